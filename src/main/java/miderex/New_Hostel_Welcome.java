package miderex;

// The hostel hub: the warden's premises management and the hostel and premises fee profiles return to it.
public class New_Hostel_Welcome extends Hub {

    public New_Hostel_Welcome() {
        super("Hostel");
        screen("Premises Management", New_Warden_Hostel_Management::new);
        // the hostel fee profiles are the profiles of the hostel type, as the menu's hostel items set it
        screen("Hostel Fees Profiles", () -> {
            New_Login_MideRex.ward.glbObj.profile_type = New_Login_MideRex.ward.glbObj.hostel_fees_profile;
            return new New_Hostel_Fees_Profile();
        });
        screen("Premises Fees Profiles", New_Premises_Fees_Profile::new);
        screen("Premises Users", New_Premises_Bind_User::new);
        screen("Student Hostel Fees", New_Student_Hostel_Fees_Payment_Activity::new);
        screen("Reports", New_Student_Report::new);
        // the warden's organisation and vertical: the report titles, the premises management title
        // and the way back from a bound hostel fee profile read them
        New_Login_MideRex.ward.glbObj.org_name = New_Login_MideRex.ward.glbObj.inst_name;
        // The index the choice passes is an index into this list, so its order decides which
        // vertical each entry sets.
        java.util.List verticals = java.util.Arrays.asList("academic", "non_academic");
        choice("Vertical", verticals, i -> New_Login_MideRex.ward.glbObj.warden_verticle = verticals.get(i).toString());
    }
}
