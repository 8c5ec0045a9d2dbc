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

    public void delete_create_students_marks_card_html_merge_all_term_old_eval() {
        admin.ReportsObj.delete_report("students_marks_card_old_scheme.html");
    }

    public String create_students_marks_card_html_merge_all_term_old_eval() {
        return admin.ReportsObj_new.merged_marks_cards("students_marks_card_old_scheme.html", "CBSE Marks Card (School Copy)", true, true);
    }

    public void delete_create_students_marks_card_html_merge_all_term_old_eval_student_copy() {
        admin.ReportsObj.delete_report("students_marks_card_old_scheme_student_copy.html");
    }

    public String create_students_marks_card_html_merge_all_term_student_copy() {
        return admin.ReportsObj_new.merged_marks_cards("students_marks_card_old_scheme_student_copy.html", "CBSE Marks Card (Student Copy)", true, true);
    }

    public void delete_create_grand_grade_and_precent() {
        admin.ReportsObj.delete_report(glbObj.school_copy ? "grand_grade_and_percent_school_copy.html" : "grand_grade_and_percent.html");
    }

    // each student's grand total, percentage and grade over the chosen exams
    public String create_grand_grade_and_precent() {
        java.util.List name = new java.util.ArrayList(), obt = new java.util.ArrayList(), max = new java.util.ArrayList(),
                perc = new java.util.ArrayList(), grd = new java.util.ArrayList();
        java.util.Map<String, java.util.List> terms = admin.ReportsObj_new.merged_terms(glbObj.merged_term_marks_cards || glbObj.cbse_old_scheme);
        for (int s = 0; s < glbObj.studids_lst.size(); s++) {
            String studid = glbObj.studids_lst.get(s).toString();
            java.util.List uncon = (java.util.List) glbObj.uncon_subname_merge_marks_map.get(studid);
            float o = 0, m = 0;
            for (Object subid : glbObj.subid_lst) {
                if (uncon != null && uncon.contains(subid)) continue;
                for (java.util.Map.Entry<String, java.util.List> t : terms.entrySet()) {
                    for (Object ex : t.getValue()) {
                        String v = glbObj.merged_marks_map.get(ex + t.getKey() + "^" + studid + "^" + subid);
                        String tm = glbObj.merged_marks_map.get(ex + t.getKey() + "^" + subid);
                        if (v != null && tm != null) {
                            o += Math.max(Float.parseFloat(v), 0);
                            m += Float.parseFloat(tm);
                        }
                    }
                }
            }
            float p = m == 0 ? 0 : o * 100 / m;
            name.add(s < glbObj.student_name_lst.size() ? glbObj.student_name_lst.get(s) : glbObj.username_lst.get(s));
            obt.add(o);
            max.add(m);
            perc.add(String.format("%.2f", p));
            grd.add(admin.ReportsObj_new.grade(p));
        }
        String file = glbObj.school_copy ? "grand_grade_and_percent_school_copy.html" : "grand_grade_and_percent.html";
        return admin.ReportsObj.write_table(file, glbObj.inst_name + " - Grand Total, Percentage and Grade" + (glbObj.school_copy ? " (School Copy)" : ""),
                new String[]{"Name", "Total", "Max", "Percentage", "Grade"}, name, obt, max, perc, grd);
    }

    public void delete_create_students_marks_card_html_merge_generic() {
        admin.ReportsObj.delete_report("students_marks_card_studentwise.html");
    }

    public String create_students_marks_card_html_merge_generic() {
        return admin.ReportsObj_new.merged_marks_cards("students_marks_card_studentwise.html", "Studentwise Marks Card", true, false);
    }

    public void delete_create_students_marks_card_html_merge_generic_count_report_new() {
        admin.ReportsObj.delete_report("exam_count_report.html");
    }

    // per chosen exam and subject: students absent, failed, passed, in all, and the average marks (exam_count_map)
    public String create_students_marks_card_html_merge_generic_count_report_new() {
        java.util.List ex = new java.util.ArrayList(), sub = new java.util.ArrayList(), ab = new java.util.ArrayList(), fl = new java.util.ArrayList(),
                ps = new java.util.ArrayList(), tot = new java.util.ArrayList(), avg = new java.util.ArrayList();
        for (Object e : glbObj.selected_exam_names) {
            for (int j = 0; j < glbObj.subid_lst.size(); j++) {
                String k = e + "^" + glbObj.subid_lst.get(j) + "^";
                ex.add(e);
                sub.add(glbObj.sub_name.get(j));
                ab.add(glbObj.exam_count_map.getOrDefault(k + "absent", "0"));
                fl.add(glbObj.exam_count_map.getOrDefault(k + "failed", "0"));
                ps.add(glbObj.exam_count_map.getOrDefault(k + "passed", "0"));
                tot.add(glbObj.exam_count_map.getOrDefault(k + "total", "0"));
                avg.add(glbObj.exam_count_map.getOrDefault(k + "avg", "-"));
            }
        }
        return admin.ReportsObj.write_table("exam_count_report.html", glbObj.inst_name + " - Exam Result Analysis",
                new String[]{"Exam", "Subject", "Absent", "Failed", "Passed", "Students", "Average"}, ex, sub, ab, fl, ps, tot, avg);
    }

    // ---- faculty and finance screens (issue 7 part 4) ----

    // the institution's teachers and their details
    public void delete_create_Teacher_Details_Control_Panel_html() {
        admin.ReportsObj.delete_report("teacher_details.html");
    }

    public String create_Teacher_Details_Control_Panel_html() {
        admin.get_generic_ps("select u.usrname, coalesce(u.contactno,'None'), case t.stafftype when '1' then 'Non-Teaching' else 'Teaching' end,"
                + " coalesce(t.joiningdate,'None'), coalesce(t.qualification,'None'), case t.status when '1' then 'Active' when '0' then"
                + " 'InActive' else 'Blocked' end from trueguide.tteachertbl t, trueguide.tusertbl u where t.instid=? and u.usrid=t.usrid"
                + " order by u.usrname", glbObj.instid);
        return admin.ReportsObj.write_table("teacher_details.html", glbObj.inst_name + " - Faculty Details",
                new String[]{"Name", "Contact No", "Staff Type", "Joining Date", "Qualification", "Status"},
                admin.col(1), admin.col(2), admin.col(3), admin.col(4), admin.col(5), admin.col(6));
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
