package tgadminlibrary;

// admin.FacultyPaneObj: the faculty panel's queries.
public class FacultyPanelLib extends LibPart {

    FacultyPanelLib(TGAdminLib admin) {
        super(admin);
    }
}
