package tgadminlibrary;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

// admin.ReportsObj (and ward.ReportsObj): the reports, written as HTML files under filepath, and
// the one writer they share.
public class ReportsLib extends LibPart {

    public String filepath = System.getProperty("java.io.tmpdir") + File.separator + "miderex_reports";

    ReportsLib(TGAdminLib admin) {
        super(admin);
    }

    // writes html to filepath/fileName
    public void createReport(String html, String fileName) {
        try {
            Files.createDirectories(new File(filepath).toPath());
            Files.write(new File(filepath, fileName).toPath(), html.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ex) {
            log.println("createReport " + fileName + ": " + ex);
        }
    }

    public void delete_report(String fileName) {
        new File(filepath, fileName).delete();
    }

    // writes a report of one table, a column per header, to filepath/fileName; returns its path
    public String write_table(String fileName, String title, String[] hdr, List... cols) {
        StringBuilder sb = new StringBuilder("<html><body><h2>" + title + "</h2><table border=1><tr>");
        for (String h : hdr) {
            sb.append("<th>").append(h).append("</th>");
        }
        sb.append("</tr>");
        int rows = cols.length == 0 || cols[0] == null ? 0 : cols[0].size();
        for (int r = 0; r < rows; r++) {
            sb.append("<tr>");
            for (List c : cols) {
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
        new File(dir, fileName).delete();
    }

    // the class fee reports of the hostel (ward.ReportsObj): the admin's fee reports
    public void delete_create_student_fees_report_html() {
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
        String path = write_table("student_fees_report.html", glbObj.inst_name + " - " + glbObj.paymnt,
                new String[]{"User Name", "Profile", "Total Fees", "Concession", "Fees Paid", "Balance"}, glbObj.username_payment_lst, glbObj.fees_profiles_lst,
                glbObj.stud_total_college_fees_fees_pay, glbObj.stud_concession_fees, glbObj.stud_fees_paid_lst, glbObj.stud_balance_lst_fees_pay);
        if (glbObj.dlg != null) glbObj.dlg.dispose();
        return path;
    }
}
