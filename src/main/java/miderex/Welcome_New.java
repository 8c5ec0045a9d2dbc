package miderex;

// The dashboard, opened once an institution is chosen.
public class Welcome_New extends Hub {

    public Welcome_New() {
        super("Welcome - " + New_Login_MideRex.admin.glbObj.inst_name);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        screen("Reports", New_Student_Reports::new);
        screen("Exam Management", New_Exam_Management::new);
        screen("Faculty Panel", New_Faculty_Panel::new);
        screen("Knowledge Management", New_Knowledge_Management::new);
        screen("Individual Student Reports", New_Individual_Student_Reports::new);
        screen("Types Of Accreditation", New_Types_Of_Accreditation::new);
    }
}
