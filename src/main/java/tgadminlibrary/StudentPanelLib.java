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
    // the batches of the institution to search by: instbatchid_lst, instbatch_lst
    public void load_all_institution_batches() throws java.io.IOException {
        admin.get_generic_ps("select batchid,year from trueguide.tbatchtbl where instid=? order by srno,batchid", glbObj.instid);
        glbObj.instbatchid_lst = glbObj.genMap.get("1");
        glbObj.instbatch_lst = glbObj.genMap.get("2");
    }

    // error_code 2 when the chosen batch (instbatchid_cur, by academic year selected_batchid) has no class
    public void get_batch_infos() throws java.io.IOException {
        String batchid = glbObj.academic_year_wise_search ? glbObj.selected_batchid : glbObj.batch_wise_search ? glbObj.instbatchid_cur : glbObj.batch_id;
        admin.get_generic_ps("select classid from trueguide.tinstclasstbl where instid=? and batchid=?", glbObj.instid, batchid);
    }

    // the students of class classid_search in batch batch_id whose name holds search_pattern: search_stud_*
    public void search_students_of_institution_by_name() throws java.io.IOException {
        admin.get_generic_ps("select tstudenttbl.usrid,studid,secdesc,rollno,tstudenttbl.status,contactno,street,year,batch,batchid,psngyear,reason,adhar,password,remark,mothername,admno,stsno,usnno,mobno,dob,usrname from trueguide.tstudenttbl,trueguide.tusertbl where tstudenttbl.usrid=tusertbl.usrid and instid=? and classid=? and batchid=? and usrname ilike ? order by usrname",
                glbObj.instid, glbObj.classid_search, glbObj.batch_id, "%" + glbObj.search_pattern.trim() + "%");
        glbObj.search_stud_usrid_lst = glbObj.genMap.get("1");
        glbObj.search_studid_lst = glbObj.genMap.get("2");
        glbObj.search_stud_secdesc_lst = glbObj.genMap.get("3");
        glbObj.search_stud_rollno_lst = glbObj.genMap.get("4");
        glbObj.search_stud_status_lst = glbObj.genMap.get("5");
        glbObj.search_stud_contact_lst = glbObj.genMap.get("6");
        glbObj.search_stud_address_lst = glbObj.genMap.get("7");
        glbObj.search_stud_year_lst = glbObj.genMap.get("8");
        glbObj.search_stud_batch_lst = glbObj.genMap.get("9");
        glbObj.search_stud_batchid_lst = glbObj.genMap.get("10");
        glbObj.search_stud_psngyear_lst = glbObj.genMap.get("11");
        glbObj.search_stud_reason_lst = glbObj.genMap.get("12");
        glbObj.search_stud_adhar_lst = glbObj.genMap.get("13");
        glbObj.search_pwd_lst = glbObj.genMap.get("14");
        glbObj.search_stud_remark_lst = glbObj.genMap.get("15");
        glbObj.search_stud_mothername_lst = glbObj.genMap.get("16");
        glbObj.search_stud_admno_lst = glbObj.genMap.get("17");
        glbObj.search_stud_stsno_lst = glbObj.genMap.get("18");
        glbObj.search_stud_usno_lst = glbObj.genMap.get("19");
        glbObj.search_stud_mobno_lst = glbObj.genMap.get("20");
        glbObj.search_stud_dob_lst = glbObj.genMap.get("21");
        glbObj.search_stud_usrname_lst = glbObj.genMap.get("22");
    }

    // moves the enquiry enquiry_id_cur on to the stage update_to
    public void update_enquiry_status() throws java.io.IOException {
        String status = glbObj.update_to.equals("Examination") ? "1" : glbObj.update_to.equals("Registration") ? "2" : "3";
        admin.non_select_ps("update trueguide.tenquirytbl set status=?,admdt=case when ?='3' then ? else admdt end where enquiryid=?", status, status, new java.util.Date().toString(), glbObj.enquiry_id_cur);
    }

    // a new user (student, or the parent when paretnt_create) from the add_user_* fields
    public void reg_insert_user_details() throws java.io.IOException {
        String mobno = glbObj.paretnt_create ? glbObj.paretnt_mobno_i_u : glbObj.add_user_loginid;
        admin.non_select_ps("insert into trueguide.tusertbl(usrname,mobno,password,phint,status,contactno,dl,pan,adhar,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact) values(?,?,?,?,1,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                glbObj.add_user_username, mobno, mobno, glbObj.add_user_phint, glbObj.add_user_contactno, glbObj.add_user_dl, glbObj.add_user_pan, glbObj.add_user_aadhar,
                glbObj.add_user_address, glbObj.add_user_dob, glbObj.add_user_mother_name, glbObj.admission_no, glbObj.stud_sts_no, glbObj.student_usn_no,
                glbObj.add_user_father_name, glbObj.father_contact_cur, glbObj.mother_contact_cur);
    }

    // the user stud_usrid admitted to class classid_search of batch batch_id
    public void create_student_new_admission() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tstudenttbl(usrid,classid,secdesc,rollno,status,batchid,instid,year,batch,ctype,remark,advpay,admstat,afps,admdate) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                glbObj.stud_usrid, glbObj.classid_search, glbObj.stud_secdesc_i_u, glbObj.stud_rollno_i_u, glbObj.create_stud_stat, glbObj.batch_id, glbObj.instid,
                glbObj.stud_year_lst_cur, glbObj.selected_batchname, glbObj.class_type_cur, glbObj.stud_remark_i_o, glbObj.ctrl_stud_adv_pay, glbObj.ctrl_stud_adm_status,
                glbObj.afpts, new java.util.Date().toString());
    }

    // the user parent_userid made a parent; its parentid goes to dblib.autoIncr
    public void create_parent_new_admission() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tparenttbl(usrid,status) values(?,1)", glbObj.parent_userid);
    }

    // links the parent parent_id to the student stud_usrid
    public void link_student_to_parent() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tparentstudtbl(parentid,usrid,mobno,status) values(?,?,?,1)", glbObj.parent_id, glbObj.stud_usrid, glbObj.stud_mobno_i_u);
    }

    // For the exam marks_exam_name_cur of the section Section_cur of class classid, batch batch_id:
    // exam_subs: the subjects with marks entered (marks_subid_lst, marks_subname_lst);
    // get_exam_id_for_sub: each subject's exam id, total and passing marks into subj_examid_map,
    // subj_tot_marks_map, subj_pass_marks_map, keyed batch_id+Section_cur+class_type_cur+exam+subid;
    // get_marks_obt: the marks of the student studid_cur in subject marks_subid_cur of the exam
    // ex_examid_cur into marks_obt_cur ("NA" and error 2 when none)
    public void get_subids_and_marks_obt_and_exam_id_for_subject_for_exam() throws java.io.IOException {
        if (glbObj.exam_subs) {
            admin.get_generic_ps("select m.subid, max(coalesce(p.subname, m.subname)) from trueguide.tstudmarkstbl m left join trueguide.psubtbl p on p.subid=m.subid"
                    + " where m.instid=? and m.classid::text=? and m.secdesc=? and m.examname=? group by m.subid order by m.subid",
                    glbObj.instid, glbObj.classid, glbObj.Section_cur, glbObj.marks_exam_name_cur);
            if (log.error_code == 0) {
                glbObj.marks_subid_lst = glbObj.genMap.get("1");
                glbObj.marks_subname_lst = glbObj.genMap.get("2");
            }
        } else if (glbObj.get_exam_id_for_sub) {
            admin.get_generic_ps("select subid, examid, coalesce(totmarks,'None'), coalesce(passingmarks,'None') from trueguide.texamtbl"
                    + " where instid=? and classid::text=? and secdesc=? and examname=?", glbObj.instid, glbObj.classid, glbObj.Section_cur, glbObj.marks_exam_name_cur);
            if (log.error_code != 0) {
                return;
            }
            String key = glbObj.batch_id + glbObj.Section_cur + glbObj.class_type_cur + glbObj.marks_exam_name_cur;
            for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
                String sub = glbObj.genMap.get("1").get(i).toString();
                glbObj.subj_examid_map.put(key + sub, glbObj.genMap.get("2").get(i).toString());
                glbObj.subj_tot_marks_map.put(key + sub, glbObj.genMap.get("3").get(i).toString());
                glbObj.subj_pass_marks_map.put(key + sub, glbObj.genMap.get("4").get(i).toString());
            }
        } else if (glbObj.get_marks_obt) {
            admin.get_generic_ps("select marksobt from trueguide.tstudmarkstbl where examid::text=? and studid::text=? and subid::text=?",
                    glbObj.ex_examid_cur, glbObj.studid_cur, glbObj.marks_subid_cur);
            glbObj.marks_obt_cur = log.error_code == 0 ? glbObj.genMap.get("1").get(0).toString() : "NA";
        }
    }

    // delete_op: removes the marks of the student studid_cur in subject marks_subid_cur of the exam
    // ex_examid_cur; else updates them to marks_obt_cur (update_op) or adds them (insert_op), with
    // result_status, perc_cep and who entered them (add_teacherid, clerkid_add_marks)
    public void insert_update_delete_exam_marks_for_a_subject() throws java.io.IOException {
        if (glbObj.delete_op) {
            admin.non_select_ps("delete from trueguide.tstudmarkstbl where examid::text=? and studid::text=? and subid::text=?",
                    glbObj.ex_examid_cur, glbObj.studid_cur, glbObj.marks_subid_cur);
            return;
        }
        admin.get_generic_ps("select count(*) from trueguide.tstudmarkstbl where examid::text=? and studid::text=? and subid::text=?",
                glbObj.ex_examid_cur, glbObj.studid_cur, glbObj.marks_subid_cur);
        if (log.error_code != 0) {
            return;
        }
        if (!glbObj.genMap.get("1").get(0).toString().equals("0")) {
            glbObj.update_op = true;
            admin.non_select_ps("update trueguide.tstudmarkstbl set marksobt=?, resultstatus=?, perc=? where examid::text=? and studid::text=? and subid::text=?",
                    glbObj.marks_obt_cur, glbObj.result_status, glbObj.perc_cep, glbObj.ex_examid_cur, glbObj.studid_cur, glbObj.marks_subid_cur);
            return;
        }
        glbObj.insert_op = true;
        admin.non_select_ps("insert into trueguide.tstudmarkstbl(examid,studid,marksobt,totmarks,rollno,teacherid,adminid,perc,instid,classid,secdesc,subid,subname,"
                + "examname,batchid,resultstatus) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", glbObj.ex_examid_cur, glbObj.studid_cur, glbObj.marks_obt_cur,
                glbObj.ex_totalmarks_cur, glbObj.roll_cur1, glbObj.add_teacherid, glbObj.clerkid_add_marks, glbObj.perc_cep, glbObj.instid,
                glbObj.classid, glbObj.Section_cur, glbObj.marks_subid_cur, glbObj.ex_subname_cur, glbObj.marks_exam_name_cur, glbObj.batch_id,
                glbObj.result_status);
    }
}
