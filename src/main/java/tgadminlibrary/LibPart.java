package tgadminlibrary;

import trueguidelibrary.TrueGuideLibrary;

// A sub-object of TGAdminLib (FacultyPaneObj, FeesObj, ReportsObj, ...): it shares the library's
// state, log and queries.
public class LibPart {

    public TGAdminLib admin;
    public TGAdminGlobal glbObj;
    public TrueGuideLibrary log;

    /**
     * glbObj and log are read once here, so a later reassignment on admin is not followed.
     */
    LibPart(TGAdminLib admin) {
        this.admin = admin;
        this.glbObj = admin.glbObj;
        this.log = admin.log;
    }
}
