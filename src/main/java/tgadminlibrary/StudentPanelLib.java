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
    // the institution's academic years: instbatchid_lst, instbatch_lst
    public void load_all_institution_batches() throws java.io.IOException {
        admin.get_generic_ps("select instbatchid,instbatch from trueguide.tinstbatchtbl where instid=? order by instbatch", glbObj.instid);
        if (log.error_code != 0) return;
        glbObj.instbatchid_lst = glbObj.genMap.get("1");
        glbObj.instbatch_lst = glbObj.genMap.get("2");
    }
}
