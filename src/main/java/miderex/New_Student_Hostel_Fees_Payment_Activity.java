package miderex;

// A student's hostel fees: the hostel fee profile binding and the hostel fees concession return to it.
public class New_Student_Hostel_Fees_Payment_Activity extends Hub {

    public New_Student_Hostel_Fees_Payment_Activity() {
        super("Student Hostel Fees");
        screen("Bind Hostel Fees Profile", New_Bind_Student_Hostel_Fees_Profile::new);
        screen("Hostel Fees Concession", New_Student_Hostel_Fees_Concession::new);
        // as the premises fees payment does: both screens go back by from_feature, and the binding
        // lists the profiles of profile_type
        New_Login_MideRex.ward.glbObj.from_feature = "Hostel";
        New_Login_MideRex.ward.glbObj.profile_type = New_Login_MideRex.ward.glbObj.hostel_fees_profile;
    }
}
