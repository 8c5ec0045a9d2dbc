package miderex;

// The dashboard, opened once an institution is chosen.
public class Welcome_New extends Hub {

    public Welcome_New() {
        super("Welcome - " + New_Login_MideRex.admin.glbObj.inst_name);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        screen("Student Panel", New_Student_Panel::new);
        screen("Student Transport Details", New_Student_Transport_Details::new);
        screen("Hostel Student Panel", New_Hostel_Stud_Panel::new);
        screen("Fees Profile Types", New_Fees_Profile_Types::new);
        screen("Student Fees Reports", New_Student_Fees_Repots::new);
    }
}
