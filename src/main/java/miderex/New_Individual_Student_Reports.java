package miderex;

// The individual student reports hub: the reports of one student return to it.
public class New_Individual_Student_Reports extends Hub {

    /**
     * Only the title is set; the reports themselves open from the menu.
     */
    public New_Individual_Student_Reports() {
        super("Individual Student Reports");
        // its two reports are of the student set for operation in the student control panel: the
        // STUDENT menu opens them (PERFORMANCE REPORTS)
    }
}
