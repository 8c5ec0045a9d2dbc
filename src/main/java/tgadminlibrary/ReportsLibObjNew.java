package tgadminlibrary;

// admin.Reports_Lib_Obj_new: reports and marks cards.
public class ReportsLibObjNew extends LibPart {

    ReportsLibObjNew(TGAdminLib admin) {
        super(admin);
    }

    public void delete_console_fee_all_years_new() {
        admin.ReportsObj.delete_report("console_fee_all_years_new.html");
    }

    // writes html as a report; returns its path
    public String create_console_fee_all_years_new(String html) {
        admin.ReportsObj.createReport(html, "console_fee_all_years_new.html");
        return admin.ReportsObj.filepath + "/" + "console_fee_all_years_new.html";
    }
}
