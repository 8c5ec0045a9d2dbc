package miderex;

// The admission fees hub: the fee screens return to it.
public class New_Student_Admission_Fees_Details extends Hub {

    public New_Student_Admission_Fees_Details() {
        super("Admission Fees");
        // the profiles its binding screen lists and binds are admission fee profiles
        New_Login_MideRex.admin.glbObj.profile_type = New_Login_MideRex.admin.glbObj.admission_fees_profile;
        // its binding screen leaves out the profiles that the student now set for operation is bound to
        screen("Bind Student Fees Profiles", () -> {
            // If the check fails it is only logged, and the binding screen still opens.
            try {
                New_Login_MideRex.admin.FeesObj.check_whether_student_binded_to_other_fees_profile();
            } catch (java.io.IOException ex) {
                New_Login_MideRex.admin.log.println("bound profiles: " + ex);
            }
            return new New_Bind_Student_Fees_Profiles();
        });
        // from the admission fees a misc. fee is recorded and paid at once (its way back clears the flag)
        screen("Misc Payments", () -> {
            // Set just before the screen is built, so it opens in add-and-pay mode.
            New_Login_MideRex.admin.glbObj.add_and_pay_misc_fee = true;
            return new New_Misc_Payments();
        });
    }
}
