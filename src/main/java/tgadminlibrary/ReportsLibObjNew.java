/*
 * Builds the fee, faculty, expense and marks-card reports as HTML files through admin.ReportsObj
 * and returns their paths. Most create_ methods turn lists already held in glbObj into columns for
 * write_table, each paired with a delete_ method for the same file; a few build whole pages for
 * createReport. Several marks cards reuse merged_marks_cards, merged_terms and grade from
 * admin.ReportsObj_new. The scheme-wise cards read marksCardMap through exam_marks, compute each
 * head with head_value by evaluating its equation in a JavaScript engine created on first use, and
 * grade with scheme_grade.
 */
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
        // The page arrives ready-made; this method only writes it and builds the path, joined with
        // "/" rather than the platform separator.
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
        // Paid, refunded and balance columns line up with the prof_demand_ lists, one entry per
        // student and profile.
        java.util.List paid = new java.util.ArrayList(), refund = new java.util.ArrayList(), bal = new java.util.ArrayList();
        for (int i = 0; i < glbObj.prof_demand_usrid_lst.size(); i++) {
            double p = 0, r = 0;
            for (int k = 0; k < glbObj.prof_crdr_usrid_lst.size(); k++) {
                // A payment entry counts only when both its user id and its profile id match the
                // demand row; every demand row scans all entries.
                if (!glbObj.prof_crdr_usrid_lst.get(k).equals(glbObj.prof_demand_usrid_lst.get(i))
                        || !glbObj.prof_crdr_profid_lst.get(k).equals(glbObj.prof_demand_profid_lst.get(i))) continue;
                double a = Double.parseDouble(glbObj.prof_crdr_sum_lst.get(k).toString());
                // Entry type "1" adds to paid and "0" to refunded; other types are ignored.
                if (glbObj.prof_crdr_enttype_lst.get(k).toString().equals("1")) p += a;
                if (glbObj.prof_crdr_enttype_lst.get(k).toString().equals("0")) r += a;
            }
            paid.add(p);
            refund.add(r);
            // Balance is demand − paid + refunded; e.g. a demand of 10000, 7000 paid and 500
            // refunded leaves 3500.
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
        // genMap columns are keyed by position and index-aligned: "1" holds the sums, "2" the
        // names, "3" the user ids and "4" the entry types.
        java.util.List sum = glbObj.genMap.get("1"), usr = glbObj.genMap.get("3"), ent = glbObj.genMap.get("4");
        for (int i = 0; i < usr.size(); i++) {
            // ids serves as an insertion-ordered set: a new student gets zeroed demand, paid and
            // refund slots at index k, and later rows for the same student add into those slots.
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
            // Entry type 2 and above counts as demand, 1 as paid, and anything lower as refunded.
            java.util.List to = e >= 2 ? dem : e == 1 ? paid : refund;
            to.set(k, (Double) to.get(k) + Double.parseDouble(sum.get(i).toString()));
        }
        // Balance per student is demand − paid + refunded; e.g. 12000 − 9000 + 0 = 3000.
        for (int k = 0; k < ids.size(); k++) bal.add((Double) dem.get(k) - (Double) paid.get(k) + (Double) refund.get(k));
        return admin.ReportsObj.write_table("student_fee_details_consolidated.html", hdr, new String[]{"Student", "Demand", "Paid", "Refunded", "Balance"},
                names, dem, paid, refund, bal);
    }

    public void delete_create_student_fees_report_html() {
        admin.ReportsObj.delete_report("student_fees_report.html");
    }

    // the fee report of the class select_payments_tstudfeestbl read; closes the wait dialog; returns its path
    public String create_student_fees_report_html() {
        // Every column comes straight from the fee-payment lists, so those lists must share one
        // order per student.
        String path = admin.ReportsObj.write_table("student_fees_report.html", glbObj.fees_type + " " + glbObj.sel_classname + " " + glbObj.sel_secdesc,
                new String[]{"Student Name", "Roll No", "Section", "Total Fees", "Fees Paid", "Balance Fees", "Profile Name"}, glbObj.username_payment_lst_ex,
                glbObj.stud_rollno_lst_fees_pay, glbObj.stud_secdesc_lst_fees_pay, glbObj.stud_total_college_fees_fees_pay, glbObj.stud_fees_paid_lst,
                glbObj.stud_balance_lst_fees_pay, glbObj.fees_profiles_lst);
        // The wait dialog is closed only after the file is written, and only when one is open.
        if (glbObj.dlg != null) glbObj.dlg.dispose();
        return path;
    }

    public void delete_create_student_fees_headwise_report_html() {
        admin.ReportsObj.delete_report("student_fees_headwise_report.html");
    }

    // the head-wise report: a row per student and head, with the demand, paid and remaining
    // columns chosen (demand_heads, paid_heads, remaining_heads); returns its path
    public String create_student_fees_headwise_report_html() {
        // The name and head columns are always present; the flags append Demand, Paid and
        // Remaining in that order, with each header added together with its column so the two stay
        // aligned.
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
        // The file name depends on school_copy, so the flag must have the same value when deleting
        // and when creating the report.
        admin.ReportsObj.delete_report(glbObj.school_copy ? "grand_grade_and_percent_school_copy.html" : "grand_grade_and_percent.html");
    }

    // each student's grand total, percentage and grade over the chosen exams
    public String create_grand_grade_and_precent() {
        java.util.List name = new java.util.ArrayList(), obt = new java.util.ArrayList(), max = new java.util.ArrayList(),
                perc = new java.util.ArrayList(), grd = new java.util.ArrayList();
        // Every fetched term is used when merged_term_marks_cards or cbse_old_scheme is set;
        // otherwise only the current term is used.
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
                        // Same rule as the merged cards: only cells that have both marks and a
                        // maximum count, and an absent mark adds 0 against its full maximum.
                        if (v != null && tm != null) {
                            o += Math.max(Float.parseFloat(v), 0);
                            m += Float.parseFloat(tm);
                        }
                    }
                }
            }
            // A student with no counted cells gets 0% and grade E rather than dividing by zero.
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
                // Keys are exam^subid^ followed by a statistic name; missing counts show "0" and a
                // missing average shows "-".
                String k = e + "^" + glbObj.subid_lst.get(j) + "^";
                // Rows run exam by exam, and within each exam subject by subject in subid_lst
                // order.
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

    // ---- faculty and finance screens ----

    // the institution's teachers and their details
    public void delete_create_Teacher_Details_Control_Panel_html() {
        admin.ReportsObj.delete_report("teacher_details.html");
    }

    public String create_Teacher_Details_Control_Panel_html() {
        // One query fills the columns read next through admin.col(1..6), in select order. A
        // stafftype of '1' shows Non-Teaching and anything else shows Teaching. A status of '1'
        // shows Active, '0' InActive, and any other value, null included, shows Blocked. Missing
        // contact, joining date and qualification show None.
        admin.get_generic_ps("select u.usrname, coalesce(u.contactno,'None'), case t.stafftype when '1' then 'Non-Teaching' else 'Teaching' end,"
                + " coalesce(t.joiningdate,'None'), coalesce(t.qualification,'None'), case t.status when '1' then 'Active' when '0' then"
                + " 'InActive' else 'Blocked' end from trueguide.tteachertbl t, trueguide.tusertbl u where t.instid=? and u.usrid=t.usrid"
                + " order by u.usrname", glbObj.instid);
        return admin.ReportsObj.write_table("teacher_details.html", glbObj.inst_name + " - Faculty Details",
                new String[]{"Name", "Contact No", "Staff Type", "Joining Date", "Qualification", "Status"},
                admin.col(1), admin.col(2), admin.col(3), admin.col(4), admin.col(5), admin.col(6));
    }

    // a bar chart as an HTML table: one row per label with its value and a bar of its width in the div div,
    // ht pixels high
    public String get_2d_bar(java.util.List labels, java.util.List values, String title, String vtitle, String htitle,
            String fn, String div, int ht, String sub, String opt) {
        // The largest value sets the bar scale, and every value must parse as a number.
        double max = 0;
        for (Object v : values) {
            max = Math.max(max, Double.parseDouble(v.toString()));
        }
        StringBuilder sb = new StringBuilder("<div id=\"" + div + "_bars\" style=\"min-height:" + ht + "px\"><h3>" + title + "</h3><table><tr><th>" + htitle
                + "</th><th>" + vtitle + "</th><th></th></tr>");
        for (int i = 0; i < labels.size(); i++) {
            double v = Double.parseDouble(values.get(i).toString());
            // Widths are proportional, with the largest value at 300 px; e.g. values 20 and 50
            // give 120 and 300 px. A maximum of 0 or less gives every bar width 0.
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
        // The map's keys "1" to "6" are read as the Date, Type, Description, Mode, Bank and Amount
        // columns.
        java.util.Map m = glbObj.exp_transid_lst_map;
        // all_expns puts "All" in the title in place of expns_type.
        return admin.ReportsObj.write_table(fileName, "Expenses " + glbObj.selected_batchname + " " + (glbObj.all_expns ? "All" : glbObj.expns_type) + " " + filter,
                new String[]{"Date", "Type", "Description", "Mode", "Bank", "Amount"}, (java.util.List) m.get("1"), (java.util.List) m.get("2"),
                (java.util.List) m.get("3"), (java.util.List) m.get("4"), (java.util.List) m.get("5"), (java.util.List) m.get("6"));
    }

    // ---- marks-card schemes ----

    javax.script.ScriptEngine js;

    // the marks of an exam and subject (marksCardMap, key batch-class-section-exam-subid, then suffix)
    marksObj exam_marks(String exam, Object subid, String suffix) {
        // The key joins its parts with "-"; e.g. batch 5, class 2, section A, exam FA1, subject 9
        // and an empty suffix give "5-2-A-FA1-9".
        return glbObj.marksCardMap.get(glbObj.selected_batchid + "-" + glbObj.classid + "-" + glbObj.Section_cur + "-" + exam + "-" + subid + suffix);
    }

    // a head's value for a student and subject: the equation's ^-separated parts joined, each E_<exam>
    // being the student's marks in that exam (absent or without marks 0), evaluated as arithmetic in which
    // BESTOF(a,b,..) is the highest of its terms; "NA" when an exam of the equation has no marks at all
    public String head_value(String equation, Object subid, Object studid, String suffix) throws javax.script.ScriptException {
        StringBuilder e = new StringBuilder();
        // The equation is split on ^ and rejoined without separators, so e.g.
        // BESTOF(^E_FA1^,^E_FA2^)^/2 with marks 38 and 42 becomes Math.max(38.0,42.0)/2, which
        // evaluates to 21.0.
        for (String tup : equation.split("\\^")) {
            if (tup.contains("E_")) {
                // The exam name is the text between the first and second underscores of the part.
                marksObj m = exam_marks(tup.split("_")[1], subid, suffix);
                // A single exam with no marks object makes the whole head NA, before anything is
                // evaluated.
                if (m == null) return "NA";
                int i = m.studid.indexOf(studid.toString());
                // A student missing from the exam's list counts 0, and negative (absent) marks are
                // floored to 0.0.
                tup = i == -1 ? "0" : "" + Math.max(0, Float.parseFloat(m.obtain_marks.get(i).toString()));
            }
            e.append(tup);
        }
        // Created on the first call and kept in js for later calls.
        if (js == null) js = new javax.script.ScriptEngineManager().getEngineByName("JavaScript");
        // Formatted to one decimal in Locale.ROOT so the decimal point is always '.', which
        // callers parse back with Float.parseFloat.
        return String.format(java.util.Locale.ROOT, "%.1f", Double.parseDouble(js.eval(e.toString().replace("BESTOF", "Math.max")).toString()));
    }

    // the grade of marks out of 100 on the scale of the scheme-wise marks cards
    public String scheme_grade(float tot) {
        // Bands are inclusive lower bounds tried from the top: 91 A1, 81 A2, 71 B1, 61 B2, 51 C1,
        // 41 C2, 33 D1, and anything lower is E(N.I.). Values above 100 give NA; e.g. 90.5 is A2,
        // which is why callers round first.
        int[] min = {91, 81, 71, 61, 51, 41, 33};
        String[] g = {"A1", "A2", "B1", "B2", "C1", "C2", "D1"};
        for (int i = 0; tot <= 100 && i < min.length; i++) if (tot >= min[i]) return g[i];
        return tot <= 100 ? "E(N.I.)" : "NA";
    }

    /**
     * Writes hdr as one header row, then a row per inner list with its cells in order; a row may
     * hold a different number of cells than hdr.
     */
    String html_table(java.util.List hdr, java.util.List<java.util.List> rows) {
        StringBuilder sb = new StringBuilder("<table border=1><tr>");
        for (Object h : hdr) sb.append("<th>").append(h).append("</th>");
        sb.append("</tr>");
        for (java.util.List r : rows) {
            sb.append("<tr>");
            for (Object c : r) sb.append("<td>").append(c).append("</td>");
            sb.append("</tr>");
        }
        return sb.append("</table>").toString();
    }

    /**
     * s indexes the marks_ student lists that the card loops walk.
     */
    String student_head(int s) {
        return "<h3>Name: " + glbObj.marks_usrname_lst.get(s) + " &nbsp; Roll No: " + glbObj.marks_rollno_lst.get(s) + " &nbsp; Section: "
                + glbObj.marks_secdesc_lst.get(s) + "</h3>";
    }

    public void delete_student_markscard_report() {
        admin.ReportsObj.delete_report("student_markscard_report.html");
    }

    // the scheme-wise marks cards of the section (GET_STUDID): per student a row per subject of the scheme
    // (subjects_id_lst), a column per head (headtbl_headname_lst, eqntbl_equation_lst) over the marks of the
    // scheme's exams (marksCardMap), the subject's total and grade, then the overall marks, percentage and
    // grade; with consolidated_marks_view_scheme a row per student with the subjects' totals
    public String create_student_markscard_report() throws javax.script.ScriptException {
        // The scheme name is left blank when schemeid_cur isn't in the scheme list.
        int k = glbObj.schemetbl_schemeid_lst.indexOf(glbObj.schemeid_cur);
        String title = glbObj.inst_name + " - " + (k == -1 ? "" : glbObj.schemetbl_schemename_lst.get(k)) + " (" + glbObj.exam_name_cur + ")";
        java.util.List hdr = new java.util.ArrayList(java.util.List.of("Subject"));
        hdr.addAll(glbObj.headtbl_headname_lst);
        hdr.addAll(java.util.List.of("Total", "Grade"));
        java.util.List<java.util.List> cls = new java.util.ArrayList<>();
        StringBuilder sb = new StringBuilder("<html><body><h2>" + title + "</h2>");
        // For each student, one subject table is appended to sb, and one consolidated row cl
        // (roll, name, subject totals, overall, grade) is collected in cls.
        for (int s = 0; s < glbObj.marks_studid_lst.size(); s++) {
            java.util.List<java.util.List> rows = new java.util.ArrayList<>();
            java.util.List cl = new java.util.ArrayList(java.util.List.of(glbObj.marks_rollno_lst.get(s), glbObj.marks_usrname_lst.get(s)));
            int overall = 0;
            for (int j = 0; j < glbObj.subjects_id_lst.size(); j++) {
                java.util.List row = new java.util.ArrayList(java.util.List.of(glbObj.subjects_name_lst.get(j)));
                float tot = 0;
                for (int h = 0; h < glbObj.headtbl_headid_lst.size(); h++) {
                    // Heads and their equations are read at the same index h; each is evaluated
                    // for this subject and student.
                    String v = head_value(glbObj.eqntbl_equation_lst.get(h).toString(), glbObj.subjects_id_lst.get(j), glbObj.marks_studid_lst.get(s), "");
                    row.add(v);
                    // NA heads add nothing to the subject total.
                    tot += v.equals("NA") ? 0 : Float.parseFloat(v);
                }
                // The subject total is rounded before grading; e.g. heads of 38.5 and 40.0 give
                // 78.5, rounded to 79, grade B1.
                row.add(Math.round(tot));
                row.add(scheme_grade(Math.round(tot)));
                rows.add(row);
                cl.add(Math.round(tot));
                overall += Math.round(tot);
            }
            // The percentage is the rounded mean of the subject totals, so each subject is taken
            // as out of 100; e.g. 79+85+62 = 226 over 3 subjects gives 75 (from 75.33), grade B1.
            // With no subjects it is 0.
            float perc = glbObj.subjects_id_lst.isEmpty() ? 0 : Math.round((float) overall / glbObj.subjects_id_lst.size());
            cl.addAll(java.util.List.of(overall, scheme_grade(perc)));
            cls.add(cl);
            sb.append(student_head(s)).append(html_table(hdr, rows)).append("<p>Overall Marks: ").append(overall).append(" &nbsp; Percentage: ")
                    .append(perc).append(" % &nbsp; Grade: ").append(scheme_grade(perc)).append("</p><hr>");
        }
        // The consolidated view replaces the per-student pages already built with a single table
        // of the cls rows under the same title.
        if (glbObj.consolidated_marks_view_scheme) {
            java.util.List h = new java.util.ArrayList(java.util.List.of("Roll No", "Name"));
            h.addAll(glbObj.subjects_name_lst);
            h.addAll(java.util.List.of("Grand Total", "Grade"));
            sb = new StringBuilder("<html><body><h2>" + title + "</h2>").append(html_table(h, cls));
        }
        admin.ReportsObj.createReport(sb.append("</body></html>").toString(), "student_markscard_report.html");
        return admin.ReportsObj.filepath + "/student_markscard_report.html";
    }

    // the section's marks in the exam distinct_examname_cur (marksCardMap) for each student (GET_STUDID) and
    // subject (subjects_id_lst), AB for absent, - for no marks; the totals, percentage and, with grade, grades
    String exam_marks_cards(String fileName, boolean consolidate) {
        String title = glbObj.inst_name + " - Marks Card - " + glbObj.distinct_examname_cur;
        java.util.List hdr = new java.util.ArrayList(java.util.List.of("Subject", "Marks Obtained", "Total Marks"));
        java.util.List chdr = new java.util.ArrayList(java.util.List.of("Roll No", "Name"));
        chdr.addAll(glbObj.subjects_name_lst);
        chdr.addAll(java.util.List.of("Total", "Max", "Percentage"));
        // The flag adds a Grade header to both the per-student and consolidated tables, and the
        // rows below add matching cells under the same flag.
        if (glbObj.grade) {
            hdr.add("Grade");
            chdr.add("Grade");
        }
        java.util.List<java.util.List> cls = new java.util.ArrayList<>();
        StringBuilder sb = new StringBuilder("<html><body><h2>" + title + "</h2>");
        for (int s = 0; s < glbObj.marks_studid_lst.size(); s++) {
            java.util.List<java.util.List> rows = new java.util.ArrayList<>();
            java.util.List cl = new java.util.ArrayList(java.util.List.of(glbObj.marks_rollno_lst.get(s), glbObj.marks_usrname_lst.get(s)));
            float obt = 0, max = 0;
            for (int j = 0; j < glbObj.subjects_id_lst.size(); j++) {
                marksObj m = exam_marks(glbObj.distinct_examname_cur, glbObj.subjects_id_lst.get(j), "");
                // i is -1 when the exam has no marks for the subject or the student isn't among
                // them.
                int i = m == null ? -1 : m.studid.indexOf(glbObj.marks_studid_lst.get(s).toString());
                float o = i == -1 ? 0 : Float.parseFloat(m.obtain_marks.get(i).toString()), t = i == -1 ? 0 : Float.parseFloat(m.tot_marks.get(i).toString());
                // The cell shows "-" without marks, "AB" for negative marks, and the stored text
                // otherwise.
                String cell = i == -1 ? "-" : o < 0 ? "AB" : m.obtain_marks.get(i).toString();
                java.util.List row = new java.util.ArrayList(java.util.List.of(glbObj.subjects_name_lst.get(j), cell, i == -1 ? "-" : m.tot_marks.get(i)));
                // Grades the subject's own percentage with absent taken as 0; e.g. 42/50 gives 84,
                // grade A.
                if (glbObj.grade) row.add(i == -1 || t == 0 ? "-" : admin.ReportsObj_new.grade(Math.max(o, 0) * 100 / t));
                // Subjects without marks are left out of the student's table but still add a "-"
                // cell to the consolidated row, keeping its columns aligned with the subject
                // headers.
                if (i != -1) rows.add(row);
                cl.add(cell);
                // Absent adds 0 obtained while its total still counts in max.
                obt += Math.max(o, 0);
                max += t;
            }
            // E.g. 84 obtained out of 150 gives 56.00, grade C; with max 0 the percentage is 0.
            float p = max == 0 ? 0 : obt * 100 / max;
            cl.addAll(java.util.List.of(Math.round(obt), Math.round(max), String.format(java.util.Locale.ROOT, "%.2f", p)));
            if (glbObj.grade) cl.add(admin.ReportsObj_new.grade(p));
            cls.add(cl);
            sb.append(student_head(s)).append(html_table(hdr, rows)).append("<p>Total: ").append(Math.round(obt)).append(" / ").append(Math.round(max))
                    .append(" &nbsp; Percentage: ").append(String.format(java.util.Locale.ROOT, "%.2f", p))
                    .append(glbObj.grade ? " &nbsp; Grade: " + admin.ReportsObj_new.grade(p) : "").append("</p><hr>");
        }
        // With consolidate set, the page is replaced by a single table of the cls rows, one per
        // student.
        if (consolidate) sb = new StringBuilder("<html><body><h2>" + title + "</h2>").append(html_table(chdr, cls));
        admin.ReportsObj.createReport(sb.append("</body></html>").toString(), fileName);
        return admin.ReportsObj.filepath + "/" + fileName;
    }

    public void delete_create_students_marks_card() {
        admin.ReportsObj.delete_report("students_exam_marks_card.html");
    }

    public String create_students_marks_card() throws javax.script.ScriptException {
        return exam_marks_cards("students_exam_marks_card.html", false);
    }

    public void delete_create_students_marks_card_consolidate() {
        admin.ReportsObj.delete_report("students_exam_marks_consolidated.html");
    }

    public String create_students_marks_card_consolidate() throws javax.script.ScriptException {
        return exam_marks_cards("students_exam_marks_consolidated.html", true);
    }
}
