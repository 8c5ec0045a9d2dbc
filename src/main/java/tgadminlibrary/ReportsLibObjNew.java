package tgadminlibrary;

// admin.Reports_Lib_Obj_new: reports and marks cards.
public class ReportsLibObjNew extends LibPart {

    ReportsLibObjNew(TGAdminLib admin) {
        super(admin);
    }
    public void delete_create_student_fees_report_html() {
        admin.ReportsObj.delete_report("student_fees_report.html");
    }

    // the fee report of the class select_payments_tstudfeestbl read; closes the wait dialog; returns its path
    public String create_student_fees_report_html() {
        String path = admin.ReportsObj.write_table("student_fees_report.html", glbObj.fees_type + " " + glbObj.sel_classname + " " + glbObj.sel_secdesc,
                new String[]{"Student Name", "Roll No", "Section", "Total Fees", "Fees Paid", "Balance Fees", "Profile Name"}, glbObj.username_payment_lst_ex,
                glbObj.stud_rollno_lst_fees_pay, glbObj.stud_secdesc_lst_fees_pay, glbObj.stud_total_college_fees_fees_pay, glbObj.stud_fees_paid_lst,
                glbObj.stud_balance_lst_fees_pay, glbObj.fees_profiles_lst);
        if (glbObj.dlg != null) glbObj.dlg.dispose();
        return path;
    }

    public void delete_create_student_fees_headwise_report_html() {
        admin.ReportsObj.delete_report("student_fees_headwise_report.html");
    }

    // the head-wise report: a row per student and head, with the demand, paid and remaining
    // columns chosen (demand_heads, paid_heads, remaining_heads); returns its path
    public String create_student_fees_headwise_report_html() {
        java.util.List<String> hdr = new java.util.ArrayList<>(java.util.Arrays.asList("Student Name", "Head"));
        java.util.List<java.util.List> cols = new java.util.ArrayList<>(java.util.Arrays.asList(glbObj.head_usrname_lst, glbObj.head_particular_row_lst));
        if (glbObj.demand_heads) { hdr.add("Demand"); cols.add(glbObj.head_amount_lst); }
        if (glbObj.paid_heads) { hdr.add("Paid"); cols.add(glbObj.head_paid_lst); }
        if (glbObj.remaining_heads) { hdr.add("Remaining"); cols.add(glbObj.head_rem_lst); }
        String path = admin.ReportsObj.write_table("student_fees_headwise_report.html", glbObj.fees_type + " " + glbObj.sel_classname + " " + glbObj.sel_secdesc,
                hdr.toArray(new String[0]), cols.toArray(new java.util.List[0]));
        if (glbObj.dlg != null) glbObj.dlg.dispose();
        return path;
    }
}
