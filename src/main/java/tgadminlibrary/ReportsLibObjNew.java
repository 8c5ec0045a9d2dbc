package tgadminlibrary;

// admin.Reports_Lib_Obj_new: reports and marks cards.
public class ReportsLibObjNew extends LibPart {

    ReportsLibObjNew(TGAdminLib admin) {
        super(admin);
    }
}
