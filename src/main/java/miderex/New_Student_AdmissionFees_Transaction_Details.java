package miderex;

// Admission Fees Transaction Details: a screen that the hostel and premises fee screens open and that this program does not hold.
public class New_Student_AdmissionFees_Transaction_Details extends Hub {

    public New_Student_AdmissionFees_Transaction_Details() {
        super("Admission Fees Transaction Details");
        New_Login_MideRex.glb.populate_menu(this);
    }
}
