package miderex;

// The dashboard, opened once an institution is chosen.
public class Welcome_New extends Hub {

    public Welcome_New() {
        super("Welcome - " + New_Login_MideRex.admin.glbObj.inst_name);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        screen("Inventory", Inventory::new);
        screen("Library", Welcom_Library::new);
        screen("Library Control Panel", Library_control_panel::new);
        screen("Map Expense & Income Heads", Map_Expense_Income_heads::new);
        screen("Bulk Bind Fee Profiles", New_Bulk_Bind_Fee_Profiles::new);
        screen("Cash And Bank Book", New_Cash_And_Bank_Book::new);
        screen("Receipts", Receipts_Screen::new);
        screen("Student Panel", New_Student_Panel::new);
        screen("Fee Collection Details", New_Student_All_Fee_Collection_Details_Optimized_latest::new);
        screen("Enquiry Search", Enquiry_Search::new);
        screen("Counselling", Counselling_Mgmt::new);
        screen("Alumni", allumini_welcome_new::new);
        screen("Student Reports", New_Student_Reports::new);
        screen("Staff Details", NewStaffDetailsLatest::new);
    }
}
