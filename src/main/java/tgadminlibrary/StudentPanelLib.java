package tgadminlibrary;

// admin.StudentPanelObj: the student panel's queries.
public class StudentPanelLib extends LibPart {

    StudentPanelLib(TGAdminLib admin) {
        super(admin);
    }

    // the subjects the student studid_ctrlpnl is unbound from (tstudsubtbl holds those):
    // subject_id_lst_alloted (error 2: bound to all of the class's subjects)
    public void get_subject_details() throws java.io.IOException {
        admin.get_generic_ps("select subid from trueguide.tstudsubtbl where studid::text=? order by subid", glbObj.studid_ctrlpnl);
        if (log.error_code == 0) {
            glbObj.subject_id_lst_alloted = glbObj.genMap.get("1");
        }
    }

    // the same subjects with their names: subject_id_lst_alloted, subject_name_lst_alloted
    public void get_subject_names_for_studsubtbl() throws java.io.IOException {
        admin.get_generic_ps("select s.subid, p.subname from trueguide.tstudsubtbl s left join trueguide.psubtbl p on p.subid=s.subid"
                + " where s.studid::text=? order by s.subid", glbObj.studid_ctrlpnl);
        if (log.error_code == 0) {
            glbObj.subject_id_lst_alloted = glbObj.genMap.get("1");
            glbObj.subject_name_lst_alloted = glbObj.genMap.get("2");
        }
    }

    // binds the subject subject_id_cur to the student again
    public void delete_subject_from_studsubtbl() throws java.io.IOException {
        admin.non_select_ps("delete from trueguide.tstudsubtbl where studid::text=? and subid::text=?",
                glbObj.studid_ctrlpnl, glbObj.subject_id_cur);
    }

    // unbinds the subject subject_id_cur from the student
    public void insert_allocated_subjects_to_student() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tstudsubtbl (studid, subid, instid, classid, batchid, secdesc) values (?,?,?,?,?,?)",
                glbObj.studid_ctrlpnl, glbObj.subject_id_cur, glbObj.instid, glbObj.classid_ctrlpnl,
                glbObj.batch_id.isEmpty() ? null : glbObj.batch_id, glbObj.secdesc_ctrlpnl);
    }

    // the students of section secdesc of class classid, batch batch_id: studids_lst,
    // stud_userids_lst, stud_rollno_lst
    public void get_studentids_userids_for_particular_section() throws java.io.IOException {
        admin.get_generic_ps("select studid, usrid, rollno from trueguide.tstudenttbl where instid=? and classid::text=? and secdesc=?"
                + " and batchid::text=? order by rollno", glbObj.instid, glbObj.classid, glbObj.secdesc, glbObj.batch_id);
        if (log.error_code != 0) {
            return;
        }
        glbObj.studids_lst = glbObj.genMap.get("1");
        glbObj.stud_userids_lst = glbObj.genMap.get("2");
        glbObj.stud_rollno_lst = glbObj.genMap.get("3");
    }
}
