package tgadminlibrary;

import trueguidelibrary.TrueGuideLibrary;

// admin.FacultyPaneObj: the faculty panel's queries, over the library's shared state.
public class FacultyPanelLib {

    public TGAdminLib admin;
    public TGAdminGlobal glbObj;
    public TrueGuideLibrary log;

    FacultyPanelLib(TGAdminLib admin) {
        this.admin = admin;
        this.glbObj = admin.glbObj;
        this.log = admin.log;
    }
}
