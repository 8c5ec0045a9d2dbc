package miderex;

// Hostel Fees Transaction: a screen that the hostel and premises fee screens open and that this program does not hold.
public class New_Student_Hostel_Fees_Transaction extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Student_Hostel_Fees_Transaction() {
        super("Hostel Fees Transaction");
    }
}
