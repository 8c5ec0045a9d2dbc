package miderex;

// The accreditation hub: the accreditation screens return to it.
public class New_Types_Of_Accreditation extends Hub {

    public New_Types_Of_Accreditation() {
        super("Types Of Accreditation");
        // Each button builds a fresh accreditation screen.
        screen("NBA", New_NBA::new);
        screen("NBA CO", New_NBA_CO::new);
    }
}
