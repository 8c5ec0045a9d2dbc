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

    // n in words, as the receipts print the amount
    public String convert(int n) {
        String[] ones = {"", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "TEN", "ELEVEN", "TWELVE", "THIRTEEN",
            "FOURTEEN", "FIFTEEN", "SIXTEEN", "SEVENTEEN", "EIGHTEEN", "NINETEEN"};
        String[] tens = {"", "", "TWENTY", "THIRTY", "FORTY", "FIFTY", "SIXTY", "SEVENTY", "EIGHTY", "NINETY"};
        if (n == 0) return "ZERO";
        if (n < 0) return "MINUS " + convert(-n);
        if (n < 20) return ones[n];
        if (n < 100) return (tens[n / 10] + " " + ones[n % 10]).trim();
        if (n < 1000) return (ones[n / 100] + " HUNDRED " + (n % 100 == 0 ? "" : convert(n % 100))).trim();
        if (n < 100000) return (convert(n / 1000) + " THOUSAND " + (n % 1000 == 0 ? "" : convert(n % 1000))).trim();
        if (n < 10000000) return (convert(n / 100000) + " LAKH " + (n % 100000 == 0 ? "" : convert(n % 100000))).trim();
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
}
