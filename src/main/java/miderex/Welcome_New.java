package miderex;

// The dashboard, opened once an institution is chosen.
public class Welcome_New extends Hub {

    public Welcome_New() {
        super("Welcome - " + New_Login_MideRex.admin.glbObj.inst_name);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        screen("Faculty Panel", New_Faculty_Panel::new);
        screen("Faculty Search", New_Faculty_Search::new);
        screen("Student Reports", New_Student_Reports::new);
        screen("Expense Record", New_Tg_Expense_Record::new);
    }
}
