package tgadminlibrary;

// admin.Reports_Lib_Obj_new: reports and marks cards.
public class ReportsLibObjNew extends LibPart {

    ReportsLibObjNew(TGAdminLib admin) {
        super(admin);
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

    // an HTML page the caller made
    public void delete_console_fee_all_years_new() {
        admin.ReportsObj.delete_report("console_report.html");
    }

    public String create_console_fee_all_years_new(String html) {
        admin.ReportsObj.createReport(html, "console_report.html");
        return admin.ReportsObj.filepath + java.io.File.separator + "console_report.html";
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
