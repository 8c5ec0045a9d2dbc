/*
 * Renders the section's marks reports as HTML files through admin.ReportsObj and returns each
 * file's path. Some go through write_table as plain tables; others are whole pages handed to
 * createReport. Each named report pairs a delete_ method that removes its file with a create_
 * method that rebuilds it from marks already loaded into glbObj. exam_marks_report turns
 * rollObj_marks_map into a row per student. merged_marks_cards builds a card per student from
 * merged_marks_map over the terms that merged_terms picks. The summary report first falls back to
 * summary_from_marks_lists when all_exam_summary holds no marks, and every percentage is graded on
 * the same grade scale.
 */
package tgadminlibrary;

// admin.ReportsObj_new: reports.
public class ReportsLibNew extends LibPart {

    ReportsLibNew(TGAdminLib admin) {
        super(admin);
    }

    // --- marks cards: one renderer per kind of card; the named reports below share them
    String path(String fileName) {
        // Builds the path the create methods return from ReportsObj.filepath and the platform
        // separator; e.g. a directory "reports" and "x.html" give "reports/x.html" on Unix-like
        // systems.
        return admin.ReportsObj.filepath + java.io.File.separator + fileName;
    }

    String marks_cell(Object m) {
        // Null (no marks entered) prints "-", the exact string "-1" prints "AB", and any other
        // value prints as it is.
        return m == null ? "-" : m.toString().equals("-1") ? "AB" : m.toString();
    }

    String grade(float perc) {
        // Thresholds are inclusive lower bounds tried from the top: 90 and up is A+, 75 A, 60 B,
        // 50 C, 35 D, and anything lower, including the 0 used for a zero total, is E; e.g. 74.99
        // gives B.
        return perc >= 90 ? "A+" : perc >= 75 ? "A" : perc >= 60 ? "B" : perc >= 50 ? "C" : perc >= 35 ? "D" : "E";
    }

    // the section's marks in the exam distinct_examname_cur (rollObj_marks_map), a row per student
    String exam_marks_report(String fileName, String title) {
        // Parallel column lists with one entry per student in studids_lst order, handed to
        // write_table as the table's columns.
        java.util.List roll = new java.util.ArrayList(), name = new java.util.ArrayList(), obt = new java.util.ArrayList(),
                tot = new java.util.ArrayList(), perc = new java.util.ArrayList(), grd = new java.util.ArrayList();
        for (int i = 0; i < glbObj.studids_lst.size(); i++) {
            // The roll number is the key into rollObj_marks_map, and stud_rollno_lst is read at
            // the same index as studids_lst, so the two lists must be aligned.
            String r = glbObj.stud_rollno_lst.get(i).toString();
            usrInfoObj o = null;
            try {
                // A roll number that isn't an integer leaves o null, so the student still gets a
                // row, with "-" in every marks column.
                o = glbObj.rollObj_marks_map.get(Integer.parseInt(r.trim()));
            } catch (NumberFormatException ex) {
            }
            roll.add(r);
            name.add(glbObj.username_lst.get(i));
            obt.add(o == null ? "-" : o.obtained_marks);
            tot.add(o == null ? "-" : o.total_marks);
            // The percentage is 0 when there is no marks object or the total is 0, which avoids a
            // division by zero; e.g. 45 of 60 gives 75.0, printed 75.00 and graded A. A
            // non-numeric marks string throws NumberFormatException out of the method.
            float p = o == null || Float.parseFloat(o.total_marks) == 0 ? 0 : Float.parseFloat(o.obtained_marks) * 100 / Float.parseFloat(o.total_marks);
            perc.add(o == null ? "-" : String.format("%.2f", p));
            grd.add(o == null ? "-" : grade(p));
        }
        String t = glbObj.inst_name + " - " + title + " - " + glbObj.distinct_examname_cur;
        // Either flag adds the Grade column; create_students_mahaveer_marks_card_grad_sys_html
        // sets grade only for the length of its own call.
        if (glbObj.with_grades || glbObj.grade) {
            return admin.ReportsObj.write_table(fileName, t, new String[]{"Roll No", "Name", "Marks Obtained", "Total", "Percentage", "Grade"}, roll, name, obt, tot, perc, grd);
        }
        return admin.ReportsObj.write_table(fileName, t, new String[]{"Roll No", "Name", "Marks Obtained", "Total", "Percentage"}, roll, name, obt, tot, perc);
    }

    // the terms of the merged cards and their exams: every term fetched (all_terms), else the current one
    java.util.Map<String, java.util.List> merged_terms(boolean all_terms) {
        java.util.Map<String, java.util.List> terms = new java.util.LinkedHashMap<>();
        // With all_terms set and terms fetched, the map holds every term of
        // selected_exam_names_map in sorted key order, each with its exam list, and the
        // LinkedHashMap keeps that order for the card columns. Otherwise it holds only term_str
        // with selected_exam_names.
        if (all_terms && !glbObj.selected_exam_names_map.isEmpty()) {
            java.util.List<String> keys = new java.util.ArrayList<>(glbObj.selected_exam_names_map.keySet());
            java.util.Collections.sort(keys);
            for (String k : keys) terms.put(k, (java.util.List) glbObj.selected_exam_names_map.get(k));
        } else {
            terms.put(glbObj.term_str, glbObj.selected_exam_names);
        }
        return terms;
    }

    // a marks card per student: a row per subject the student takes, a column per chosen exam of the
    // terms (merged_marks_map), with totals and percentage when totals is set
    String merged_marks_cards(String fileName, String title, boolean totals, boolean all_terms) {
        // Every student's card is appended to one page, separated by <hr>, and the page is written
        // once at the end.
        StringBuilder sb = new StringBuilder("<html><body>");
        java.util.Map<String, java.util.List> terms = merged_terms(all_terms);
        for (int s = 0; s < glbObj.studids_lst.size(); s++) {
            String studid = glbObj.studids_lst.get(s).toString();
            // Subjects listed here for the student are skipped in both the rows and the totals.
            java.util.List uncon = (java.util.List) glbObj.uncon_subname_merge_marks_map.get(studid);
            // Falls back to username_lst when student_name_lst is shorter than the student list.
            String name = s < glbObj.student_name_lst.size() ? glbObj.student_name_lst.get(s).toString() : glbObj.username_lst.get(s).toString();
            sb.append("<h2>").append(glbObj.inst_name).append(" - ").append(title).append("</h2><p>Name: ").append(name);
            if (s < glbObj.admno_lst.size()) sb.append(" &nbsp; Adm No: ").append(glbObj.admno_lst.get(s));
            if (glbObj.health_map.containsKey(studid)) sb.append(" &nbsp; Height/Weight: ").append(glbObj.health_map.get(studid));
            if (!glbObj.sysDate.isEmpty()) sb.append(" &nbsp; Date: ").append(glbObj.sysDate);
            sb.append("</p><table border=1><tr><th>Subject</th>");
            for (java.util.Map.Entry<String, java.util.List> t : terms.entrySet()) {
                // Column headers are the term followed by the exam, e.g. "T1 FA1"; an empty term
                // key gives just the exam name.
                for (Object ex : t.getValue()) sb.append("<th>").append(t.getKey().isEmpty() ? "" : t.getKey() + " ").append(ex).append("</th>");
            }
            if (totals) sb.append("<th>Total</th><th>Max</th><th>Percentage</th><th>Grade</th>");
            sb.append("</tr>");
            float all_obt = 0, all_max = 0;
            for (int j = 0; j < glbObj.subid_lst.size(); j++) {
                Object subid = glbObj.subid_lst.get(j);
                if (uncon != null && uncon.contains(subid)) continue;
                sb.append("<tr><td>").append(glbObj.sub_name.get(j)).append("</td>");
                float obt = 0, max = 0;
                for (java.util.Map.Entry<String, java.util.List> t : terms.entrySet()) {
                    for (Object ex : t.getValue()) {
                        // Keys join the exam name and term directly, then the studid and subid
                        // with ^ for a student's marks, or just the subid for the exam's maximum.
                        // E.g. exam FA1, term T1, student 7 and subject 3 read "FA1T1^7^3" and
                        // "FA1T1^3".
                        String m = glbObj.merged_marks_map.get(ex + t.getKey() + "^" + studid + "^" + subid);
                        String tm = glbObj.merged_marks_map.get(ex + t.getKey() + "^" + subid);
                        sb.append("<td>").append(marks_cell(m)).append("</td>");
                        // A cell counts only when both the marks and the maximum exist. Absent
                        // (-1) adds 0 obtained but the full maximum, so 40/50 plus an absent /50
                        // gives 40/100 = 40.00%, grade D.
                        if (m != null && tm != null) {
                            obt += Math.max(Float.parseFloat(m), 0);
                            max += Float.parseFloat(tm);
                        }
                    }
                }
                if (totals) {
                    float p = max == 0 ? 0 : obt * 100 / max;
                    sb.append("<td>").append(obt).append("</td><td>").append(max).append("</td><td>").append(String.format("%.2f", p))
                            .append("</td><td>").append(grade(p)).append("</td>");
                }
                // Subject totals roll up into the grand total printed under the table.
                all_obt += obt;
                all_max += max;
                sb.append("</tr>");
            }
            sb.append("</table>");
            if (totals) {
                float p = all_max == 0 ? 0 : all_obt * 100 / all_max;
                sb.append("<p>Grand Total: ").append(all_obt).append(" / ").append(all_max).append(" &nbsp; Percentage: ")
                        .append(String.format("%.2f", p)).append(" &nbsp; Grade: ").append(grade(p)).append("</p>");
            }
            sb.append("<hr>");
        }
        // createReport writes the whole page; the returned path is built separately by path.
        admin.ReportsObj.createReport(sb.append("</body></html>").toString(), fileName);
        return path(fileName);
    }

    public void delete_create_student_marks_summary_html() {
        admin.ReportsObj.delete_report("student_marks_summary.html");
    }

    // the section's marks in every exam (all_exam_summary), a row per roll number
    public String create_student_marks_summary_html() {
        // allMatch is true when every exam map is empty, or when there are no exams at all, and in
        // either case the summary is rebuilt from the raw marks lists first.
        if (glbObj.all_exam_summary.values().stream().allMatch(java.util.Map::isEmpty)) summary_from_marks_lists();
        java.util.List<String> exams = new java.util.ArrayList<>();
        // Exams come first in distinct_examname_lst order, then any other summary exams in map
        // order, with no duplicates.
        for (Object e : glbObj.distinct_examname_lst) if (glbObj.all_exam_summary.containsKey(e.toString())) exams.add(e.toString());
        for (String e : glbObj.all_exam_summary.keySet()) if (!exams.contains(e)) exams.add(e);
        // The TreeSet holds each roll number once, ascending, across all exams, so a student with
        // no marks in one exam still gets a row.
        java.util.TreeSet<Integer> rolls = new java.util.TreeSet<>();
        for (java.util.Map<Integer, String> m : glbObj.all_exam_summary.values()) rolls.addAll(m.keySet());
        java.util.List[] cols = new java.util.List[exams.size() + 1];
        cols[0] = new java.util.ArrayList(rolls);
        String[] hdr = new String[exams.size() + 1];
        hdr[0] = "Roll No";
        for (int e = 0; e < exams.size(); e++) {
            hdr[e + 1] = exams.get(e);
            cols[e + 1] = new java.util.ArrayList();
            for (Integer r : rolls) {
                // Values are the "obtained/total" strings; a missing entry becomes "-".
                String v = glbObj.all_exam_summary.get(exams.get(e)).get(r);
                cols[e + 1].add(v == null ? "-" : v);
            }
        }
        return admin.ReportsObj.write_table("student_marks_summary.html", glbObj.inst_name + " - Marks Summary", hdr, cols);
    }

    public void delete_create_students_marks_card_html() {
        admin.ReportsObj.delete_report("students_marks_card.html");
    }

    public String create_students_marks_card_html() {
        return exam_marks_report("students_marks_card.html", "Marks Card");
    }

    public void delete_create_students_marks_details() {
        admin.ReportsObj.delete_report("students_marks_details.html");
    }

    public String create_students_marks_details() {
        return exam_marks_report("students_marks_details.html", "Marks Details");
    }

    public void delete_create_students_mahaveer_marks_card_html() {
        admin.ReportsObj.delete_report("students_consolidated_marks_card.html");
    }

    public String create_students_mahaveer_marks_card_html() {
        return exam_marks_report("students_consolidated_marks_card.html", "Consolidated Marks Card");
    }

    public void delete_create_students_mahaveer_marks_card_grad_sys_html() {
        admin.ReportsObj.delete_report("students_consolidated_marks_card_grades.html");
    }

    public String create_students_mahaveer_marks_card_grad_sys_html() {
        // Set only around this call so that exam_marks_report adds the Grade column, then cleared
        // so the other reports are unaffected.
        glbObj.grade = true;
        String p = exam_marks_report("students_consolidated_marks_card_grades.html", "Consolidated Marks Card");
        glbObj.grade = false;
        return p;
    }

    public void delete_create_students_marks_card_html_merge() {
        admin.ReportsObj.delete_report("students_marks_card_merge.html");
    }

    public String create_students_marks_card_html_merge() {
        return merged_marks_cards("students_marks_card_merge.html", "Marks Card", true, false);
    }

    public void delete_create_students_marks_card_html_merge_all_term() {
        admin.ReportsObj.delete_report("students_marks_card_all_term.html");
    }

    public String create_students_marks_card_html_merge_all_term() {
        return merged_marks_cards("students_marks_card_all_term.html", "Marks Card - All Terms", true, true);
    }

    public void delete_create_students_marks_card_html_merge_all_term_ncert() {
        admin.ReportsObj.delete_report("students_marks_card_all_term_ncert.html");
    }

    public String create_students_marks_card_html_merge_all_term_ncert() {
        return merged_marks_cards("students_marks_card_all_term_ncert.html", "CBSE Marks Card - All Terms", true, true);
    }

    public void delete_create_student_marks_card_html_2() {
        admin.ReportsObj.delete_report("student_exam_performance.html");
    }

    // the control-panel student's marks in every exam, with the totals tot_max_mark and tot_obt_mark
    public String create_student_marks_card_html_2() {
        // The table rows come from admin.get_individual_all_exams_htm(), and tot_obt_mark and
        // tot_max_mark are read as glbObj holds them after that call.
        String html = "<html><body><h2>" + glbObj.inst_name + " - Exam Performance</h2><p>Name: " + glbObj.ctrl_user_name + " &nbsp; Roll No: "
                + glbObj.rollno_ctrlpnl + " &nbsp; Class: " + glbObj.classname_ctrlpnl + " " + glbObj.secdesc_ctrlpnl
                + "</p><table border=1>" + admin.get_individual_all_exams_htm() + "</table><p>Total: " + glbObj.tot_obt_mark + " / "
                + glbObj.tot_max_mark + "</p></body></html>";
        admin.ReportsObj.createReport(html, "student_exam_performance.html");
        return path("student_exam_performance.html");
    }

    // ---- marks-card schemes ----

    // the marks the marks-card schemes screen fetched (studid_lst, marks_obtained_lst_2, tot_marks; of the
    // exams examname_lst with allExams, else of distinct_examname_cur) summed per exam and student into
    // all_exam_summary (exam -> roll number of marks_rollno_lst -> "obtained/total"), absent counting 0
    void summary_from_marks_lists() {
        // Keys "exam^roll" map to {obtained, total} sums, so several rows for one student and exam
        // add up; the LinkedHashMap keeps first-seen order.
        java.util.Map<String, long[]> sums = new java.util.LinkedHashMap<>();
        for (int i = 0; i < glbObj.studid_lst.size(); i++) {
            // Rows whose student isn't in marks_studid_lst are dropped; k also picks that
            // student's roll number.
            int k = glbObj.marks_studid_lst.indexOf(glbObj.studid_lst.get(i).toString());
            if (k == -1) continue;
            // With allExams each row carries its own exam name; otherwise every row belongs to
            // distinct_examname_cur.
            String exam = glbObj.allExams ? glbObj.examname_lst.get(i).toString() : glbObj.distinct_examname_cur;
            long[] t = sums.computeIfAbsent(exam + "^" + glbObj.marks_rollno_lst.get(k), x -> new long[2]);
            // Obtained marks are rounded and floored at 0, so a negative (absent) value adds
            // nothing while its total still counts; e.g. 38.6/50 and -1/50 sum to 39/100.
            t[0] += Math.max(0, Math.round(Double.parseDouble(glbObj.marks_obtained_lst_2.get(i).toString())));
            t[1] += Math.round(Double.parseDouble(glbObj.tot_marks.get(i).toString()));
        }
        for (java.util.Map.Entry<String, long[]> e : sums.entrySet()) {
            // Splits the key back into exam and roll, which requires exam names without ^.
            String[] er = e.getKey().split("\\^");
            try {
                // A non-integer roll number is logged and left out of the summary.
                glbObj.all_exam_summary.computeIfAbsent(er[0], x -> new java.util.HashMap<>()).put(Integer.parseInt(er[1].trim()), e.getValue()[0] + "/" + e.getValue()[1]);
            } catch (NumberFormatException ex) {
                log.println("roll number not a number: " + er[1]);
            }
        }
    }
}
