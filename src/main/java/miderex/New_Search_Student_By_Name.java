package miderex;

// Search Student: a screen that the menu opens and that this program does not hold yet.
public class New_Search_Student_By_Name extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Search_Student_By_Name() {
        super("Search Student");
    }
}
