package miderex;

// A student's hostel fees: the hostel fee profile binding and the hostel fees concession return to it.
public class New_Student_Hostel_Fees_Payment_Activity extends Hub {

    public New_Student_Hostel_Fees_Payment_Activity() {
        super("Student Hostel Fees");
        New_Login_MideRex.glb.populate_menu(this);
        // both screens go back by from_feature, the hostel's here; the binding lists the profiles of
        // profile_type
        screen("Bind Hostel Fees Profile", () -> {
            New_Login_MideRex.ward.glbObj.from_feature = "Hostel";
            New_Login_MideRex.ward.glbObj.profile_type = New_Login_MideRex.ward.glbObj.hostel_fees_profile;
            return new New_Bind_Student_Hostel_Fees_Profile();
        });
        screen("Hostel Fees Concession", () -> {
            New_Login_MideRex.ward.glbObj.from_feature = "Hostel";
            return new New_Student_Hostel_Fees_Concession();
        });
    }
}
