package miderex;

// Transaction Summary: a screen that the fees payment screens open and that this program does not hold yet.
public class New_Student_Transport_Fees_Summary extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Student_Transport_Fees_Summary() {
        super("Transaction Summary");
    }
}
