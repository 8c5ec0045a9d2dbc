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

    // a bar chart as an HTML table: one row per label with its value and a bar of its width in the div div
    public String get_2d_bar(java.util.List labels, java.util.List values, String title, String vtitle, String htitle,
            String fn, String div, int ht, String sub, String opt) {
        double max = 0;
        for (Object v : values) {
            max = Math.max(max, Double.parseDouble(v.toString()));
        }
        StringBuilder sb = new StringBuilder("<div id=\"" + div + "_bars\"><h3>" + title + "</h3><table><tr><th>" + htitle
                + "</th><th>" + vtitle + "</th><th></th></tr>");
        for (int i = 0; i < labels.size(); i++) {
            double v = Double.parseDouble(values.get(i).toString());
            int w = max == 0 ? 0 : (int) (300 * v / max);
            sb.append("<tr><td>").append(labels.get(i)).append("</td><td>").append(values.get(i))
                    .append("</td><td><div style=\"background:#3366cc;height:12px;width:").append(w).append("px\"></div></td></tr>");
        }
        return sb.append("</table></div>").toString();
    }
}
