package miderex;

// Premises Fees Summary: a screen that the hostel and premises fee screens open and that this program does not hold.
public class New_Premises_Fees_Summary extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Premises_Fees_Summary() {
        super("Premises Fees Summary");
    }
}
