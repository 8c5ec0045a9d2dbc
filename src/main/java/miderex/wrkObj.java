/*
 * Public String fields only, with no methods; each starts empty, so an unset field reads as ""
 * rather than null.
 */
package miderex;

// holder: one row of a report of New_Admission_Statistics_Reports
public class wrkObj {

    public String address = "";
    public String books = "";
    public String category = "";
    public String expense_entries = "";
    public String fees_entries = "";
    public String hostel_entries = "";
    public String leaves_entries = "";
    public String mess_entries = "";
    public String parent_cnt = "";
    public String payroll_entries = "";
    public String profession = "";
    public String religion = "";
    public String scholarship = "";
    public String sname = "";
    public String stocks = "";
    /**
     * Counts such as this and tot_students are stored as text, so any arithmetic on them needs
     * parsing first.
     */
    public String stud_cnt = "";
    public String subcast = "";
    public String tot_adm_info = "";
    public String tot_gender = "";
    public String tot_students = "";
    public String trans_routes = "";
}
