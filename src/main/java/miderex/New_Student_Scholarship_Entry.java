package miderex;

// Scholarship Entry: a screen that New_Student_Scholarship_Details opens and that this program does not hold yet.
public class New_Student_Scholarship_Entry extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Student_Scholarship_Entry() {
        super("Scholarship Entry");
    }
}
