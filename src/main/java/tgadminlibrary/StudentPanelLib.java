package tgadminlibrary;

// admin.StudentPanelObj: the student panel's queries.
public class StudentPanelLib extends LibPart {

    StudentPanelLib(TGAdminLib admin) {
        super(admin);
    }
    // confirms the receipt entry epoch_cur: update_status_center for the centre, update_status_institute
    // for the institution
    public void insert_question_details_new() throws java.io.IOException {
        if (glbObj.update_status_center) {
            admin.non_select_ps("update trueguide.treceipttbl set cntrstatus='1' where epoch=?", glbObj.epoch_cur);
        }
        if (glbObj.update_status_institute) {
            admin.non_select_ps("update trueguide.treceipttbl set status='1' where epoch=? and instid=?", glbObj.epoch_cur, glbObj.instid);
        }
    }
}
