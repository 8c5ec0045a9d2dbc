package miderex;

// Admission Fees Profiles: a screen that the menu opens and that this program does not hold yet.
public class New_Fees_Profile_Types extends Hub {

    public New_Fees_Profile_Types() {
        super("Admission Fees Profiles");
        screen("Other Fees Profiles", New_Other_Fess_Profiles::new);
    }
}
