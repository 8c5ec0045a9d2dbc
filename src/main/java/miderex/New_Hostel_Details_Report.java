package miderex;

// Hostel Allocation Report: a screen that the menu opens and that this program does not hold yet.
public class New_Hostel_Details_Report extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Hostel_Details_Report() {
        super("Hostel Allocation Report");
    }
}
