package tgadminlibrary;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

// admin.ReportsObj (and ward.ReportsObj): the reports, written as HTML files under filepath, and
// the one writer they share.
public class ReportsLib extends LibPart {

    /**
     * Every report path is built from filepath; write_table_in and createReport_in point it
     * elsewhere for one call and then put it back.
     */
    public String filepath = System.getProperty("java.io.tmpdir") + File.separator + "miderex_reports";

    ReportsLib(TGAdminLib admin) {
        super(admin);
    }

    // writes html to filepath/fileName
    public void createReport(String html, String fileName) {
        try {
            // This makes the folder when it is missing and does nothing when it already exists;
            // Files.write then replaces any earlier file of that name.
            Files.createDirectories(new File(filepath).toPath());
            Files.write(new File(filepath, fileName).toPath(), html.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ex) {
            log.println("createReport " + fileName + ": " + ex);
        }
    }

    public void delete_report(String fileName) {
        // File.delete returns false rather than throwing when the file is absent, and that result
        // is ignored.
        new File(filepath, fileName).delete();
    }

    // writes a report of one table, a column per header, to filepath/fileName; returns its path
    public String write_table(String fileName, String title, String[] hdr, List... cols) {
        StringBuilder sb = new StringBuilder("<html><body><h2>" + title + "</h2><table border=1><tr>");
        for (String h : hdr) {
            sb.append("<th>").append(h).append("</th>");
        }
        sb.append("</tr>");
        // The first column decides the row count. Longer columns are cut and shorter ones get
        // empty cells: columns of sizes 3 and 2 give 3 rows, and the third row's second cell is
        // empty. With no columns, or a null first column, only the header row is written.
        int rows = cols.length == 0 || cols[0] == null ? 0 : cols[0].size();
        for (int r = 0; r < rows; r++) {
            sb.append("<tr>");
            for (List c : cols) {
                // append(Object) writes a null element as the text "null".
                sb.append("<td>").append(r < c.size() ? c.get(r) : "").append("</td>");
            }
            sb.append("</tr>");
        }
        createReport(sb.append("</table></body></html>").toString(), fileName);
        return filepath + File.separator + fileName;
    }
    public void delete_create_student_admission_fees_summary_html() {
        delete_report("student_admission_fees_summary.html");
    }

    // the receipt of the misc. fee payment chosen (the *_cur values); returns its path
    public String create_student_admission_fees_summary_html() {
        String[] hdr = {"Student", "Roll No", "Class", "Fee Type", "Date", "Amount", "Mode", "Cheque No", "DD No", "Bank", "Challan No", "Remark"};
        Object[] row = {glbObj.ctrl_user_name, glbObj.rollno_ctrlpnl, glbObj.classname_ctrlpnl, glbObj.misc_fee_type_cur, glbObj.transdate_cur,
            glbObj.feespaid_cur, glbObj.mode_cur, glbObj.checkno_cur, glbObj.ddno_cur, glbObj.bankname_cur, glbObj.chlno_cur, log.restoreValues(glbObj.trans_remark)};
        List[] cols = new List[row.length];
        // Wrapping each value as a one-element list makes write_table produce exactly one row.
        for (int i = 0; i < row.length; i++) cols[i] = java.util.Collections.singletonList(row[i]);
        return write_table("student_admission_fees_summary.html", glbObj.inst_name + " - Fee Receipt", hdr, cols);
    }

    // write_table into the folder dir instead of filepath
    public String write_table_in(String dir, String fileName, String title, String[] hdr, List... cols) {
        String p = filepath;
        filepath = dir;
        try {
            return write_table(fileName, title, hdr, cols);
        } finally {
            // The finally block restores filepath even when the write throws.
            filepath = p;
        }
    }

    // createReport into the folder dir instead of filepath
    public void createReport_in(String dir, String html, String fileName) {
        String p = filepath;
        filepath = dir;
        try {
            createReport(html, fileName);
        } finally {
            filepath = p;
        }
    }

    public void delete_report_in(String dir, String fileName) {
        // This deletes from dir directly and leaves filepath alone.
        new File(dir, fileName).delete();
    }

    // the printable attendance of one student, subject by subject, from what
    // get_student_attendence_values_for_all_the_subjects left; returns its path
    public String create_student_attendence_performance_html() {
        // When atttype is "0" the subject column comes from sub_name, otherwise from
        // att_subids_lst; that column sets the number of rows.
        java.util.List subjects = glbObj.atttype.equals("0") ? glbObj.sub_name : glbObj.att_subids_lst;
        return write_table("student_attendence_performance.html", "Student Attendence: " + glbObj.ctrl_user_name + " ("
                + glbObj.stud_roll + ") - Total Classes Taken " + glbObj.total_engaged + ", Attended " + glbObj.total_attended,
                new String[]{"Subject Name", "Total Classes Taken", "Total Classes Attended"},
                subjects, glbObj.engaged_classes_lst, glbObj.attendend_class_lst);
    }

    public void delete_create_student_attendence_performance_html() {
        delete_report("student_attendence_performance.html");
    }

    public void delete_create_students_marks_html() {
        delete_report("students_marks.html");
    }

    public String create_students_marks_html() {
        return admin.ReportsObj_new.exam_marks_report("students_marks.html", "Students Marks");
    }

    public void delete_create_student_marks_all_exam_html() {
        delete_report("student_marks_all_exam.html");
    }

    // the control-panel student's marks: a row per subject, a column per exam (all_ex_* maps)
    public String create_student_marks_all_exam_html() {
        java.util.List subs = new java.util.ArrayList();
        // Builds the union of every exam's subjects, in order of first appearance, with duplicates
        // skipped.
        for (Object ex : glbObj.distinct_examname_lst) {
            java.util.List l = (java.util.List) glbObj.all_ex_sub_map.get(ex);
            if (l != null) for (Object s : l) if (!subs.contains(s)) subs.add(s);
        }
        // There is one column per exam, plus the Subject column in front.
        String[] hdr = new String[glbObj.distinct_examname_lst.size() + 1];
        java.util.List[] cols = new java.util.List[hdr.length];
        hdr[0] = "Subject";
        cols[0] = subs;
        for (int e = 0; e < glbObj.distinct_examname_lst.size(); e++) {
            Object ex = glbObj.distinct_examname_lst.get(e);
            hdr[e + 1] = ex.toString();
            cols[e + 1] = new java.util.ArrayList();
            java.util.List sl = (java.util.List) glbObj.all_ex_sub_map.get(ex);
            for (Object s : subs) {
                // An exam without the subject shows "-". Otherwise the obtained and total marks
                // are read at the same index i, so the all_ex_obt_map and all_ex_tot_map lists
                // must run parallel to that exam's all_ex_sub_map list, giving for example "45 /
                // 50".
                int i = sl == null ? -1 : sl.indexOf(s);
                cols[e + 1].add(i < 0 ? "-" : admin.ReportsObj_new.marks_cell(((java.util.List) glbObj.all_ex_obt_map.get(ex)).get(i))
                        + " / " + ((java.util.List) glbObj.all_ex_tot_map.get(ex)).get(i));
            }
        }
        return write_table("student_marks_all_exam.html", glbObj.inst_name + " - All Marks Cards - " + glbObj.ctrl_user_name + " (Roll No "
                + glbObj.rollno_ctrlpnl + ")", hdr, cols);
    }

    public void delete_create_students_hall_tickets_for_practical_exam_html() {
        delete_report("students_hall_tickets.html");
    }

    // a hall ticket per student (studids_lst): the subjects he takes (main_subid_map) with the date and
    // times of the exam distinct_examname_cur, signed with the principal's seal and sign (tmpPath)
    public String create_students_hall_tickets_for_practical_exam_html() {
        // This runs before the loop reads glbObj.tmpPath.
        admin.getSignaturePath();
        StringBuilder sb = new StringBuilder("<html><body>");
        for (int s = 0; s < glbObj.studids_lst.size(); s++) {
            Object studid = glbObj.studids_lst.get(s);
            // main_subid_map is keyed by the studid's string; a student without an entry gets
            // every subject in subid_lst.
            java.util.List subs = (java.util.List) glbObj.main_subid_map.get(studid.toString());
            if (subs == null) subs = glbObj.subid_lst;
            // username_lst is read at index s, so it must run parallel to studids_lst.
            sb.append("<h2>").append(glbObj.inst_name).append(" - Hall Ticket - ").append(glbObj.distinct_examname_cur).append("</h2><p>Name: ")
                    .append(glbObj.username_lst.get(s)).append("</p><table border=1><tr><th>Subject</th><th>Date</th><th>Start</th><th>End</th></tr>");
            for (Object sub : subs) {
                int i = glbObj.subid_lst.indexOf(sub);
                // Subjects not in subid_lst, or dated "NA", are left off. examdate_lst,
                // subjectname_lst, stime_lst and etime_lst must run parallel to subid_lst.
                if (i < 0 || glbObj.examdate_lst.get(i).toString().equals("NA")) continue;
                sb.append("<tr><td>").append(glbObj.subjectname_lst.get(i)).append("</td><td>").append(glbObj.examdate_lst.get(i))
                        .append("</td><td>").append(glbObj.stime_lst.get(i)).append("</td><td>").append(glbObj.etime_lst.get(i)).append("</td></tr>");
            }
            sb.append("</table>");
            // The seal is added only when its file exists, and is linked as a file: URI so the
            // page loads it from disk.
            if (new File(glbObj.tmpPath).exists()) {
                sb.append("<p><img src=\"").append(new File(glbObj.tmpPath).toURI()).append("\" width=120 height=120></p>");
            }
            sb.append("<p>Principal</p><hr>");
        }
        // createReport is used directly because one file holds a table per student.
        createReport(sb.append("</body></html>").toString(), "students_hall_tickets.html");
        return filepath + File.separator + "students_hall_tickets.html";
    }

    // ---- faculty and finance screens ----

    // the time table shown (the tt_ lists) of the subject sub_nam_cur
    public void delete_create_faculty_details_html_html() {
        delete_report("faculty_details.html");
    }

    public String create_faculty_details_html_html() {
        return write_table("faculty_details.html", glbObj.inst_name + " - Time Table - " + glbObj.sub_nam_cur,
                new String[]{"Day", "Start", "End", "Section", "Division", "Status"}, glbObj.tt_day_lst, glbObj.startTime,
                glbObj.endTime, glbObj.tt_sec_lst, glbObj.tt_div_lst, glbObj.tt_status_lst);
    }

    // the syllabus covered by each teacher of the section (the syl_ lists)
    public void delete_create_faculty_syllabus_html() {
        delete_report("faculty_syllabus.html");
    }

    public String create_faculty_syllabus_html() {
        return write_table("faculty_syllabus.html", glbObj.inst_name + " - Syllabus Overview - Section " + glbObj.Section,
                new String[]{"Teacher", "Subject", "Topics Covered"}, glbObj.syl_teacher_name_lst, glbObj.subname,
                glbObj.syl_covered_lst);
    }

    // the collection of the batch: each section's fees, then the other fees
    public void delete_create_all_fees_details_html() {
        // Both files written by the consolidated and the full collection reports are removed.
        delete_report("consolidated_fees.html");
        delete_report("all_fees.html");
    }

    public String create_consolidated_fees_details_html() {
        java.util.List names = new java.util.ArrayList(), amounts = new java.util.ArrayList();
        collection_rows(names, amounts);
        return write_table("consolidated_fees.html", glbObj.inst_name + " - Consolidated Collection - " + glbObj.audit_batch_name,
                new String[]{"Particular", "Amount"}, names, amounts);
    }

    // the expense of the batch by type
    public void delete_create_all_expence_details_html() {
        delete_report("all_expence.html");
    }

    public String create_all_expence_details_html() {
        return write_table("all_expence.html", glbObj.inst_name + " - Consolidated Expense - " + glbObj.audit_batch_name,
                new String[]{"Expense Type", "Amount"}, glbObj.cons_exp_type_lst, glbObj.cons_exp_amount_lst);
    }

    // the collection, the expense and what remains
    public String create_all_fees_details_html() {
        java.util.List names = new java.util.ArrayList(), amounts = new java.util.ArrayList();
        double collected = collection_rows(names, amounts), spent = 0;
        for (int i = 0; i < glbObj.cons_exp_type_lst.size(); i++) {
            names.add("Expense: " + glbObj.cons_exp_type_lst.get(i));
            amounts.add(glbObj.cons_exp_amount_lst.get(i));
            // Amounts must be numeric strings; parseDouble throws on anything else.
            spent += Double.parseDouble(glbObj.cons_exp_amount_lst.get(i).toString());
        }
        names.add("Total Expense");
        // A double concatenated with "" prints as, for example, "4500.0", and from 10^7 upward in
        // E notation, such as "1.2E7". A collection of 12000 and an expense of 4500.5 give a
        // Balance of "7499.5".
        amounts.add(spent + "");
        names.add("Balance");
        amounts.add((collected - spent) + "");
        return write_table("all_fees.html", glbObj.inst_name + " - Consolidated Collection and Expense - " + glbObj.audit_batch_name,
                new String[]{"Particular", "Amount"}, names, amounts);
    }

    // the collection rows (each section, then the other fees, then the total) into names and amounts; returns the total
    double collection_rows(java.util.List names, java.util.List amounts) {
        double total = 0;
        // cons_sec_lst sets the count, so cons_class_lst and cons_sec_fees_lst must be at least as
        // long.
        for (int i = 0; i < glbObj.cons_sec_lst.size(); i++) {
            names.add("Fees: " + glbObj.cons_class_lst.get(i) + " " + glbObj.cons_sec_lst.get(i));
            amounts.add(glbObj.cons_sec_fees_lst.get(i));
            total += Double.parseDouble(glbObj.cons_sec_fees_lst.get(i).toString());
        }
        // cons_other_fees must hold at least four numeric strings in this order.
        String[] other = {"Mess Fees", "Transport Fees", "Hostel Fees", "Miscellaneous Fees"};
        for (int i = 0; i < other.length; i++) {
            names.add(other[i]);
            amounts.add(glbObj.cons_other_fees[i]);
            total += Double.parseDouble(glbObj.cons_other_fees[i]);
        }
        names.add("Total Collection");
        amounts.add(total + "");
        // The returned value equals the Total Collection row.
        return total;
    }

    // writes html to filepath/fileName, turned a quarter when rotate, at zoom per cent unless zoom is "0"
    public void createReport(String html, String fileName, boolean rotate, String zoom) {
        // rotate true with zoom "80" gives "transform:rotate(90deg);transform-origin:left
        // top;zoom:80%;". With neither set, the html is written unwrapped.
        String style = (rotate ? "transform:rotate(90deg);transform-origin:left top;" : "") + ("0".equals(zoom) ? "" : "zoom:" + zoom + "%;");
        createReport(style.isEmpty() ? html : "<div style=\"" + style + "\">" + html + "</div>", fileName);
    }

    public void delete_student_concept_classwise_analyses_html() {
        delete_report("student_concept_classwise_analyses.html");
    }

    // the rows html as a table: the file's path
    public String create_student_concept_classwise_analyses_html(String html) {
        // html is expected to hold only the table's rows; the table and page tags are added here.
        createReport("<html><body><table border=\"1\">" + html + "</table></body></html>", "student_concept_classwise_analyses.html");
        return filepath + File.separator + "student_concept_classwise_analyses.html";
    }

    // n in words, as the receipts print the amount
    public String convert(int n) {
        String[] ones = {"", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "TEN", "ELEVEN", "TWELVE", "THIRTEEN",
            "FOURTEEN", "FIFTEEN", "SIXTEEN", "SEVENTEEN", "EIGHTEEN", "NINETEEN"};
        String[] tens = {"", "", "TWENTY", "THIRTY", "FORTY", "FIFTY", "SIXTY", "SEVENTY", "EIGHTY", "NINETY"};
        // This uses lakh (100000) and crore (10^7) grouping: 1234567 gives "TWELVE LAKH THIRTY
        // FOUR THOUSAND FIVE HUNDRED SIXTY SEVEN".
        if (n == 0) return "ZERO";
        if (n < 0) return "MINUS " + convert(-n);
        if (n < 20) return ones[n];
        // trim drops the trailing space of a round ten, so 40 gives "FORTY".
        if (n < 100) return (tens[n / 10] + " " + ones[n % 10]).trim();
        // The remainder is skipped when it is zero, since convert(0) would add "ZERO": 300 gives
        // "THREE HUNDRED".
        if (n < 1000) return (ones[n / 100] + " HUNDRED " + (n % 100 == 0 ? "" : convert(n % 100))).trim();
        if (n < 100000) return (convert(n / 1000) + " THOUSAND " + (n % 1000 == 0 ? "" : convert(n % 1000))).trim();
        if (n < 10000000) return (convert(n / 100000) + " LAKH " + (n % 100000 == 0 ? "" : convert(n % 100000))).trim();
        // The crore count itself recurses, so 10^9 gives "ONE HUNDRED CRORE".
        return (convert(n / 10000000) + " CRORE " + (n % 10000000 == 0 ? "" : convert(n % 10000000))).trim();
    }

    public void delete_create_fee_reciept_demand_html() {
        delete_report("fee_reciept_demand.html");
    }

    // the receipt html the screen built; returns its path
    public String create_fee_reciept_demand_html(String html) {
        createReport(html, "fee_reciept_demand.html");
        return filepath + File.separator + "fee_reciept_demand.html";
    }

    // the class fee reports of the hostel (ward.ReportsObj): the admin's fee reports
    public void delete_create_student_fees_report_html() {
        // These calls pass to the admin's Reports_Lib_Obj_new, so both objects write and delete
        // the same files.
        admin.Reports_Lib_Obj_new.delete_create_student_fees_report_html();
    }

    public String create_student_fees_report_html() {
        return admin.Reports_Lib_Obj_new.create_student_fees_report_html();
    }

    public void delete_create_student_fees_headwise_report_html() {
        admin.Reports_Lib_Obj_new.delete_create_student_fees_headwise_report_html();
    }

    public String create_student_fees_headwise_report_html() {
        return admin.Reports_Lib_Obj_new.create_student_fees_headwise_report_html();
    }

    // the premises users' fee report select_warden_payments read; closes the wait dialog; returns its path
    public String create_student_fees_report_html_non_academic() {
        // username_payment_lst sets the row count.
        String path = write_table("student_fees_report.html", glbObj.inst_name + " - " + glbObj.paymnt,
                new String[]{"User Name", "Profile", "Total Fees", "Concession", "Fees Paid", "Balance"}, glbObj.username_payment_lst, glbObj.fees_profiles_lst,
                glbObj.stud_total_college_fees_fees_pay, glbObj.stud_concession_fees, glbObj.stud_fees_paid_lst, glbObj.stud_balance_lst_fees_pay);
        // The dialog is closed after the write even when the write failed, since failures are only
        // logged.
        if (glbObj.dlg != null) glbObj.dlg.dispose();
        return path;
    }

    // ---- student scrutiny: reports of the hours and exams the scrutiny calls left in glbObj ----

    // empty column lists for a table of n columns, and a row added to them
    List[] scr_cols(int n) {
        List[] c = new List[n];
        for (int i = 0; i < n; i++) c[i] = new java.util.ArrayList();
        return c;
    }

    void scr_add(List[] c, Object... row) {
        // A null cell shows as "-". row needs at least c.length values; any extra values are
        // ignored.
        for (int i = 0; i < c.length; i++) c[i].add(row[i] == null ? "-" : row[i]);
    }

    // each hour of the time table maps, by institution: {instid, teacherid, subid, timetblid, class and section}
    void scr_hours(java.util.function.Consumer<String[]> hour) {
        for (Object inst : glbObj.instid_lst) {
            List tt = glbObj.ttimetblid_map.get(inst.toString());
            // teacherid_map, subid1_map and sec_map must hold, for each institution, lists
            // parallel to its ttimetblid_map list. h is {instid, teacherid, subid, timetblid,
            // section}, and a null element becomes "null".
            for (int k = 0; tt != null && k < tt.size(); k++) {
                hour.accept(new String[]{inst.toString(), "" + glbObj.teacherid_map.get(inst.toString()).get(k),
                    "" + glbObj.subid1_map.get(inst.toString()).get(k), "" + tt.get(k), "" + glbObj.sec_map.get(inst.toString()).get(k)});
            }
        }
    }

    // the name of the institution instid (inst_name_lst beside instid_lst)
    String scr_inst(Object instid) {
        int i = glbObj.instid_lst.indexOf(instid);
        // When there is no name at that index, the id itself is shown.
        return i >= 0 && i < glbObj.inst_name_lst.size() ? "" + glbObj.inst_name_lst.get(i) : "" + instid;
    }

    // a value about the teacher teacherid (through teacher_usrid_map) from a map by usrid
    Object scr_teacher(Object teacherid, java.util.Map by_usrid) {
        // When either lookup finds nothing the result is null, which scr_add shows as "-".
        return by_usrid.get(glbObj.teacher_usrid_map.get(teacherid));
    }

    // a row per hour (and per section that takes the day's attendance) with its counts from the maps by
    // timetblid and the section lists
    String scr_attendance(String file, String title, String[] counts, java.util.Map[] hour, List[] day, java.util.function.Function<Object[], String> status) {
        String[] hdr = {"Institution", "Class", "Subject", "Teacher", "Time", counts[0], counts[1]};
        List[] c = scr_cols(7);
        scr_hours(h -> {
            // n[0] is the first count and n[1] the second, or null when only one map is given;
            // status receives both.
            Object[] n = {hour[0].get(h[3]), hour[1] == null ? null : hour[1].get(h[3])};
            scr_add(c, scr_inst(h[0]), h[4], glbObj.sub_name_map.get(h[2]), scr_teacher(h[1], glbObj.teacher_usrname_map),
                    glbObj.tt_time_map.get(h[3]), n[0], status.apply(n));
        });
        // The loop is bounded by both scr_sec_lst and day[0], and only sections whose atttype is
        // "1" get a row.
        for (int i = 0; i < glbObj.scr_sec_lst.size() && i < day[0].size(); i++) {
            if (glbObj.scr_sec_atttype_lst.get(i).equals("1")) {
                Object[] n = {day[0].get(i), day[1] == null ? null : day[1].get(i)};
                scr_add(c, scr_inst(glbObj.scr_sec_instid_lst.get(i)), glbObj.scr_sec_lst.get(i), "Day's attendance", "-", "-", n[0], status.apply(n));
            }
        }
        return write_table(file, title, hdr, c);
    }

    public void delete_create_attendance_status_html() {
        delete_report("attendance_status.html");
    }

    // whether attendance was taken on sysDate in each hour and in each class that takes it for the day
    public String create_attendance_status_html() {
        return scr_attendance("attendance_status.html", "Attendance Status on " + glbObj.sysDate, new String[]{"Students Marked", "Status"},
                new java.util.Map[]{glbObj.att_count_map, null}, new List[]{glbObj.sec_att_count_lst, null},
                n -> "0".equals(n[0]) ? "Not Taken" : "Taken");
    }

    public void delete_create_student_attendance_report_html() {
        delete_report("student_attendance_report.html");
    }

    // the students present and absent on sysDate in each hour and in each class that takes the day's attendance
    public String create_student_attendance_report_html() {
        return scr_attendance("student_attendance_report.html", "Student Attendance on " + glbObj.sysDate, new String[]{"Present", "Absent"},
                new java.util.Map[]{glbObj.present_count_map, glbObj.absent_count_map}, new List[]{glbObj.sec_present_lst, glbObj.sec_absent_lst},
                n -> n[1] == null ? "-" : "" + n[1]);
    }

    public void delete_create_teacher_attendance_not_taken_html() {
        delete_report("teacher_attendance_not_taken.html");
    }

    // the teachers who took no attendance in their hours on sysDate
    public String create_teacher_attendance_not_taken_html() {
        List[] c = scr_cols(6);
        scr_hours(h -> {
            // An hour missing from att_count_map is left out, as is any count other than the
            // string "0".
            if ("0".equals(glbObj.att_count_map.get(h[3]))) {
                scr_add(c, scr_inst(h[0]), scr_teacher(h[1], glbObj.teacher_usrname_map), scr_teacher(h[1], glbObj.teacher_mobno_map), h[4],
                        glbObj.sub_name_map.get(h[2]), glbObj.tt_time_map.get(h[3]));
            }
        });
        return write_table("teacher_attendance_not_taken.html", "Teachers Who Have Not Taken Attendance on " + glbObj.sysDate,
                new String[]{"Institution", "Teacher", "Mobile No", "Class", "Subject", "Time"}, c);
    }

    public void delete_create_leave_status_html() {
        delete_report("leave_status.html");
    }

    // the teacher of each hour with the syllabus topics bound and the teacher's leave on sysDate
    public String create_leave_status_html() {
        List[] c = scr_cols(7);
        scr_hours(h -> scr_add(c, scr_inst(h[0]), scr_teacher(h[1], glbObj.teacher_usrname_map), scr_teacher(h[1], glbObj.teacher_mobno_map), h[4],
                glbObj.sub_name_map.get(h[2]), glbObj.syllabus_count_map.get(h[3]), scr_teacher(h[1], glbObj.teacher_leave_map)));
        return write_table("leave_status.html", "Leave Status on " + glbObj.sysDate, new String[]{"Institution", "Teacher", "Mobile No", "Class",
            "Subject", "Syllabus Topics Bound", "Leave"}, c);
    }

    public void delete_create_syllabus_not_binded_html() {
        delete_report("syllabus_not_binded.html");
    }

    // the hours on sysDate whose teacher has bound no syllabus topic of the subject
    public String create_syllabus_not_binded_html() {
        List[] c = scr_cols(5);
        scr_hours(h -> {
            // Only a syllabus count equal to the string "0" selects the hour.
            if ("0".equals(glbObj.syllabus_count_map.get(h[3]))) {
                scr_add(c, scr_inst(h[0]), scr_teacher(h[1], glbObj.teacher_usrname_map), h[4], glbObj.sub_name_map.get(h[2]), glbObj.tt_time_map.get(h[3]));
            }
        });
        return write_table("syllabus_not_binded.html", "Syllabus Not Bound on " + glbObj.sysDate,
                new String[]{"Institution", "Teacher", "Class", "Subject", "Time"}, c);
    }

    // the exams of get_all_exam_details, with who entered their marks (marks_entered)
    String scr_exams(String file, String title, boolean marks_entered) {
        // With five columns scr_add ignores the last two values, and copyOf trims the header to
        // match.
        List[] c = scr_cols(marks_entered ? 7 : 5);
        for (int i = 0; i < glbObj.exm_instid_lst.size(); i++) {
            Object t = glbObj.exm_teacherid_lst.get(i);
            scr_add(c, scr_inst(glbObj.exm_instid_lst.get(i)), glbObj.exm_examname_lst.get(i), glbObj.exm_sec_lst.get(i),
                    glbObj.sub_name_map.get(glbObj.exm_subid_lst.get(i)), glbObj.exm_date_lst.get(i), glbObj.exm_count_lst.get(i),
                    marks_entered ? scr_teacher(t, glbObj.teacher_usrname_map) : null);
        }
        String[] hdr = {"Institution", "Exam", "Class", "Subject", "Exam Date", "Marks Entered", "Entered By"};
        return write_table(file, title, java.util.Arrays.copyOf(hdr, c.length), c);
    }

    public void delete_create_marks_not_entered_html() {
        delete_report("marks_not_entered.html");
    }

    public String create_marks_not_entered_html() {
        return scr_exams("marks_not_entered.html", "Exam Marks Not Entered", false);
    }

    public void delete_create_marks_entered_html() {
        delete_report("marks_entered.html");
    }

    public String create_marks_entered_html() {
        return scr_exams("marks_entered.html", "Exam Marks Entered", true);
    }
}
