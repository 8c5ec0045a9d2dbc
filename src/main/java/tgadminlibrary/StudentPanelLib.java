package tgadminlibrary;

// admin.StudentPanelObj: the student panel's queries.
public class StudentPanelLib extends LibPart {

    StudentPanelLib(TGAdminLib admin) {
        super(admin);
    }
}
