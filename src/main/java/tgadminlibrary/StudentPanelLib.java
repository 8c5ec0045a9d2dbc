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

    // ---- faculty and finance screens (issue 7 part 4) ----

    // the students of the class classid of type class_type_cur in the batch selected_batchid and the section
    // Section_cur (all sections for a practical division): studids_lst
    public void get_student_ids_from_server_for_particular_section_opt() throws java.io.IOException {
        admin.get_generic_ps("select studid from trueguide.tstudenttbl where instid=? and classid=? and batchid=? and ctype=?"
                + " and (?='None' or secdesc=?) order by rollno", glbObj.instid, glbObj.classid, glbObj.selected_batchid,
                glbObj.class_type_cur, glbObj.Section_cur, glbObj.Section_cur);
        glbObj.studids_lst = admin.col(1);
    }

    // the user id and roll number of each student in studids_lst: stud_userids_lst, stud_rollno_lst
    public void get_studentids_userids_for_particular_section() throws java.io.IOException {
        admin.get_generic_ps("select s.usrid, s.rollno from unnest(?::text[]) with ordinality u(id,n)"
                + " join trueguide.tstudenttbl s on s.studid::text=u.id order by u.n", TGAdminLib.pg_array(glbObj.studids_lst));
        glbObj.stud_userids_lst = admin.col(1);
        glbObj.stud_rollno_lst = admin.col(2);
    }
}
