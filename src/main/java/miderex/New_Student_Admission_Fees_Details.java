package miderex;

// The admission fees hub: the fee screens return to it.
public class New_Student_Admission_Fees_Details extends Hub {

    public New_Student_Admission_Fees_Details() {
        super("Admission Fees");
        // the profiles its binding screen lists and binds are admission fee profiles
        New_Login_MideRex.admin.glbObj.profile_type = New_Login_MideRex.admin.glbObj.admission_fees_profile;
        screen("Bind Student Fees Profiles", New_Bind_Student_Fees_Profiles::new);
        // from the admission fees a misc. fee is recorded and paid at once (its way back clears the flag)
        screen("Misc Payments", () -> {
            New_Login_MideRex.admin.glbObj.add_and_pay_misc_fee = true;
            return new New_Misc_Payments();
        });
    }
}
