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

    // the batch batch_id of the institution, as the academic-year search checks it
    public void get_batch_infos() throws java.io.IOException {
        admin.get_generic_ps("select batchid,batch from trueguide.tbatchtbl where instid=? and batchid=?", glbObj.instid, glbObj.batch_id);
    }

    // how many exams named examname the section secid_cur (or else the division subdivi_cur) has: exam_count_add_exam
    public void get_count_check_duplicate_exam_name() throws java.io.IOException {
        boolean section = !glbObj.secid_cur.isEmpty();
        admin.get_generic_ps("select count(*) from trueguide.texamtbl where instid=? and classid=? and batchid=? and examname=? and "
                + (section ? "secdesc" : "subdiv") + "=?", glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.examname,
                section ? glbObj.secid_cur : glbObj.subdivi_cur);
        glbObj.secid_cur = "";
        if (log.error_code != 0) return;
        glbObj.exam_count_add_exam = glbObj.genMap.get("1").get(0).toString();
    }

    // students of the section in roll order with their rolls: studids_lst, stud_userids_lst, stud_rollno_lst
    public void get_studentids_userids_for_particular_section() throws java.io.IOException {
        java.util.List ids = glbObj.studids_lst;
        java.util.List rolls = new java.util.ArrayList();
        for (Object id : ids) {
            admin.get_generic_ps("select rollno from trueguide.tstudenttbl where studid=?", id);
            if (log.error_code == 101) return;
            rolls.add(log.error_code == 0 ? glbObj.genMap.get("1").get(0) : "NA");
        }
        glbObj.stud_rollno_lst = rolls;
        log.error_code = 0;
    }

    // per subject of subid_lst in the exam distinct_examname_cur, the number of students absent
    // (abscent_count), failed (faild_count), passed (passed_count) or all (total_stud_count): exam_count_map
    public void get_exam_student_count() throws java.io.IOException {
        String kind = glbObj.abscent_count ? "absent" : glbObj.faild_count ? "failed" : glbObj.passed_count ? "passed" : "total";
        String cond = glbObj.abscent_count ? " and marksobt::numeric<0" : glbObj.faild_count ? " and marksobt::numeric>=0 and resultstatus='1'"
                : glbObj.passed_count ? " and marksobt::numeric>=0 and resultstatus<>'1'" : "";
        count_per_subject(kind, "count(*)", cond);
    }

    // per subject of subid_lst in the exam distinct_examname_cur, the average marks of those present: exam_count_map
    public void get_exam_tot_marks_and_tot_obt_marks_all_subjects() throws java.io.IOException {
        count_per_subject("avg", "round(avg(marksobt::numeric),2)", " and marksobt::numeric>=0");
    }

    void count_per_subject(String kind, String agg, String cond) {
        admin.get_generic_ps("select subid," + agg + " from trueguide.tstudmarkstbl where instid=? and classid=? and batchid=? and secdesc=?"
                + " and examname=?" + cond + " group by subid", glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur,
                glbObj.distinct_examname_cur);
        if (log.error_code == 2) log.error_code = 0;
        if (log.error_code != 0) return;
        for (Object s : glbObj.subid_lst) {
            int i = glbObj.genMap.get("1").indexOf(s.toString());
            glbObj.exam_count_map.put(glbObj.distinct_examname_cur + "^" + s + "^" + kind, i < 0 ? "0" : glbObj.genMap.get("2").get(i).toString());
        }
    }
}
