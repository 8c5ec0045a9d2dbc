package miderex;

// The admission fees hub: the fee screens return to it.
public class New_Student_Admission_Fees_Details extends Hub {

    public New_Student_Admission_Fees_Details() {
        super("Admission Fees");
        // the profiles its binding screen lists and binds are admission fee profiles
        New_Login_MideRex.admin.glbObj.profile_type = New_Login_MideRex.admin.glbObj.admission_fees_profile;
        screen("Bind Student Fees Profiles", New_Bind_Student_Fees_Profiles::new);
    }
}
