package tgadminlibrary;

// admin.ReportsObj_new: reports.
public class ReportsLibNew extends LibPart {

    ReportsLibNew(TGAdminLib admin) {
        super(admin);
    }
}
