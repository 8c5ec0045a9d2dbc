package miderex;

// The dashboard, opened once an institution is chosen.
public class Welcome_New extends Hub {

    public Welcome_New() {
        super("Welcome - " + New_Login_MideRex.admin.glbObj.inst_name);
        screen("Enquiry Search", Enquiry_Search::new);
        screen("Counselling", Counselling_Mgmt::new);
        screen("Alumni", allumini_welcome_new::new);
        screen("Student Reports", New_Student_Reports::new);
    }
}
