package miderex;

// Admission Fees Transaction: a screen that the fee and income screens open and that this program does not hold yet.
public class New_Student_Admission_Fees_Transaction_Latest extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Student_Admission_Fees_Transaction_Latest() {
        super("Admission Fees Transaction");
    }
}
