package miderex;

// Faculty Attendence Report: a screen that the menu opens and that this program does not hold yet.
public class New_Faculty_Attend_Reports extends Hub {

    /**
     * Only the title is set; the frame opens with no buttons.
     */
    public New_Faculty_Attend_Reports() {
        super("Faculty Attendence Report");
    }
}
