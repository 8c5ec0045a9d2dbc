package tgadminlibrary;

// admin.Reports_Lib_Obj_new: reports and marks cards.
public class ReportsLibObjNew extends LibPart {

    ReportsLibObjNew(TGAdminLib admin) {
        super(admin);
    }
    public void delete_create_student_profile_report() {
        admin.ReportsObj.delete_report("student_profile_report.html");
    }

    // the fee profile report of the bulk binding screen, html as the caller built it; returns its path
    public String create_student_profile_report(String html) {
        admin.ReportsObj.createReport(html, "student_profile_report.html");
        return admin.ReportsObj.filepath + "/student_profile_report.html";
    }
    public void delete_console_fee_all_years_new() {
        admin.ReportsObj.delete_report("console_fee_all_years_new.html");
    }

    // Form 5C, the consolidated fee summary html the caller built; returns its path
    public String create_console_fee_all_years_new(String html) {
        admin.ReportsObj.createReport(html, "console_fee_all_years_new.html");
        return admin.ReportsObj.filepath + "/console_fee_all_years_new.html";
    }

    public void delete_create_student_fee_details() {
        admin.ReportsObj.delete_report("student_fee_details.html");
    }

    // the students' profile ledgers: the demands of GET_PROF_DEMAND_SUM against the payments (1)
    // and refunds (0) of GET_PROF_CR_DR_SUM, under the heading hdr; returns its path
    public String create_student_fee_details(String hdr) {
        java.util.List paid = new java.util.ArrayList(), refund = new java.util.ArrayList(), bal = new java.util.ArrayList();
        for (int i = 0; i < glbObj.prof_demand_usrid_lst.size(); i++) {
            double p = 0, r = 0;
            for (int k = 0; k < glbObj.prof_crdr_usrid_lst.size(); k++) {
                if (!glbObj.prof_crdr_usrid_lst.get(k).equals(glbObj.prof_demand_usrid_lst.get(i))
                        || !glbObj.prof_crdr_profid_lst.get(k).equals(glbObj.prof_demand_profid_lst.get(i))) continue;
                double a = Double.parseDouble(glbObj.prof_crdr_sum_lst.get(k).toString());
                if (glbObj.prof_crdr_enttype_lst.get(k).toString().equals("1")) p += a;
                if (glbObj.prof_crdr_enttype_lst.get(k).toString().equals("0")) r += a;
            }
            paid.add(p);
            refund.add(r);
            bal.add(Double.parseDouble(glbObj.prof_demand_sum_lst.get(i).toString()) - p + r);
        }
        return admin.ReportsObj.write_table("student_fee_details.html", hdr, new String[]{"Student", "Profile", "Demand", "Paid", "Refunded", "Balance"},
                glbObj.prof_demand_usrname_lst, glbObj.prof_demand_profile_lst, glbObj.prof_demand_sum_lst, paid, refund, bal);
    }

    public void delete_create_student_fee_details_consolidated() {
        admin.ReportsObj.delete_report("student_fee_details_consolidated.html");
    }

    // the students' consolidated ledgers from the sums by student and entry type the caller left in
    // genMap (sum, name, usrid, enttype): demands (2 and up), paid (1), refunded (0); returns its path
    public String create_student_fee_details_consolidated(String hdr) {
        java.util.List names = new java.util.ArrayList(), ids = new java.util.ArrayList();
        java.util.List dem = new java.util.ArrayList(), paid = new java.util.ArrayList(), refund = new java.util.ArrayList(), bal = new java.util.ArrayList();
        java.util.List sum = glbObj.genMap.get("1"), usr = glbObj.genMap.get("3"), ent = glbObj.genMap.get("4");
        for (int i = 0; i < usr.size(); i++) {
            int k = ids.indexOf(usr.get(i));
            if (k == -1) {
                ids.add(usr.get(i));
                names.add(glbObj.genMap.get("2").get(i));
                dem.add(0.0);
                paid.add(0.0);
                refund.add(0.0);
                k = ids.size() - 1;
            }
            int e = Integer.parseInt(ent.get(i).toString());
            java.util.List to = e >= 2 ? dem : e == 1 ? paid : refund;
            to.set(k, (Double) to.get(k) + Double.parseDouble(sum.get(i).toString()));
        }
        for (int k = 0; k < ids.size(); k++) bal.add((Double) dem.get(k) - (Double) paid.get(k) + (Double) refund.get(k));
        return admin.ReportsObj.write_table("student_fee_details_consolidated.html", hdr, new String[]{"Student", "Demand", "Paid", "Refunded", "Balance"},
                names, dem, paid, refund, bal);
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
