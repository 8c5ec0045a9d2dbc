/*
 * Builds the main dashboard for the institution chosen after login. The title carries its name,
 * the current instid and name are saved to temp fields, and each dashboard entry is registered
 * with the constructor of the screen it opens.
 */
package miderex;

// The dashboard, opened once an institution is chosen.
public class Welcome_New extends Hub {

    public Welcome_New() {
        super("Welcome - " + New_Login_MideRex.admin.glbObj.inst_name);
        // Closing the dashboard ends the program, as closing the login window does.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        // the institution that the income screens and the heads mapping restore on their way back
        New_Login_MideRex.admin.glbObj.temp_instid = New_Login_MideRex.admin.glbObj.instid;
        // The name is saved with the id so that the pair restored later stays matched.
        New_Login_MideRex.admin.glbObj.temp_instname = New_Login_MideRex.admin.glbObj.inst_name;
        screen("Inventory", Inventory::new);
        // Library opens the library hub, which queries the institution's libraries when it is
        // constructed.
        screen("Library", Welcom_Library::new);
        screen("Map Expense & Income Heads", Map_Expense_Income_heads::new);
        screen("Cash And Bank Book", New_Cash_And_Bank_Book::new);
        screen("Receipts", Receipts_Screen::new);
        screen("Student Panel", New_Student_Panel::new);
        screen("Exam Management", New_Exam_Management::new);
        screen("Faculty Panel", New_Faculty_Panel::new);
        screen("Knowledge Management", New_Knowledge_Management::new);
        screen("Individual Student Reports", New_Individual_Student_Reports::new);
        screen("Types Of Accreditation", New_Types_Of_Accreditation::new);
        screen("Faculty Search", New_Faculty_Search::new);
        screen("Expense Record", New_Tg_Expense_Record::new);
        screen("Enquiry Search", Enquiry_Search::new);
        screen("Counselling", Counselling_Mgmt::new);
        screen("Alumni", allumini_welcome_new::new);
        screen("Student Reports", New_Student_Reports::new);
        screen("Student Transport Details", New_Student_Transport_Details::new);
        // Hostel Student Panel is the warden's student hub, and Hostel below is the premises hub,
        // a separate screen.
        screen("Hostel Student Panel", New_Hostel_Stud_Panel::new);
        screen("Fees Profile Types", New_Fees_Profile_Types::new);
        screen("Student Fees Reports", New_Student_Fees_Repots::new);
        screen("Deployment Basics", New_Deployment_Basics::new);
        screen("Institution Other Income", New_Insnt_Other_Income::new);
        screen("Institution Other Income & Expense", New_Insnt_Other_Income_Expense::new);
        // These three income entries are three separate screens, each registered on its own.
        screen("Institution Other Income & Expense (Optimized)", New_Insnt_Other_Income_Expense_Optimized::new);
        screen("Hostel", New_Hostel_Welcome::new);
        screen("Sports Achievements", New_Student_Achvmnt_Sports::new);
        screen("Staff Details", NewStaffDetailsLatest::new);
    }
}
