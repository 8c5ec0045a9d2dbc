package miderex;

// Genderwise Reports: a screen that the menu opens and that this program does not hold yet.
public class New_Student_Categories_Reports extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Student_Categories_Reports() {
        super("Genderwise Reports");
    }
}
