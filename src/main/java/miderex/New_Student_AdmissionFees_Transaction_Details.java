package miderex;

// Admission Fees Transaction Details: a screen that the fee and income screens open and that this program does not hold yet.
public class New_Student_AdmissionFees_Transaction_Details extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Student_AdmissionFees_Transaction_Details() {
        super("Admission Fees Transaction Details");
    }
}
