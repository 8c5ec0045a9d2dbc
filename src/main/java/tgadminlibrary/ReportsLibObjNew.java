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

    public void delete_create_expence_report_html() {
        admin.ReportsObj.delete_report("expence_report.html");
    }

    // the expenses get_todays_expenseids_optimized read, with the filters applied; returns its path
    public String create_expence_report_html() {
        return expence_report("expence_report.html", glbObj.filter_str);
    }

    public void delete_create_all_expence_report_html() {
        admin.ReportsObj.delete_report("all_expence_report.html");
    }

    // the expenses get_todays_expns_amnt read; returns its path
    public String create_all_expence_report_html() {
        return expence_report("all_expence_report.html", "");
    }

    String expence_report(String fileName, String filter) {
        java.util.Map m = glbObj.exp_transid_lst_map;
        return admin.ReportsObj.write_table(fileName, "Expenses " + glbObj.selected_batchname + " " + (glbObj.all_expns ? "All" : glbObj.expns_type) + " " + filter,
                new String[]{"Date", "Type", "Description", "Mode", "Bank", "Amount"}, (java.util.List) m.get("1"), (java.util.List) m.get("2"),
                (java.util.List) m.get("3"), (java.util.List) m.get("4"), (java.util.List) m.get("5"), (java.util.List) m.get("6"));
    }
}
