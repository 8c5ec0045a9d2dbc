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

    // the ids of the institution's profiles of the current type (profile_type); error 2 when it has none
    public void get_all_fees_profileids_from_server() throws java.io.IOException {
        admin.get_generic_ps("select profid from trueguide.tfeesprofiletbl where instid=? and ptype=?", glbObj.instid, glbObj.profile_type);
    }

    // the frozen profiles of the current type, ready to bind students to
    public void load_freezed_institution_fees_profiles() throws java.io.IOException {
        admin.get_generic_ps("select profid, profile, ptype from trueguide.tfeesprofiletbl where instid=? and ptype=? and freezstat='1' order by profid",
                glbObj.instid, glbObj.profile_type);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.freezed_fees_profid_lst = glbObj.genMap.get("1");
            glbObj.freezed_fees_profile_lst = glbObj.genMap.get("2");
            glbObj.prof_type_lst = glbObj.genMap.get("3");
        }
    }

    // total_prof_amount: the sum of the particulars of the profile freezed_fees_profid_cur
    public void get_total_profile_amount() throws java.io.IOException {
        admin.get_generic_ps("select coalesce(sum(amount),0) from trueguide.tproffeestructuretbl where profid=?", glbObj.freezed_fees_profid_cur);
        if (log.error_code == 0) {
            glbObj.total_prof_amount = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // binds the student (studid_ctrlpnl) to the profile freezed_fees_profid_cur
    public void bind_admission_fees_profile_to_student() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tstudfeesprofiletbl(studid,instid,profid,ptype,profile) values(?,?,?,?,?)", glbObj.studid_ctrlpnl,
                glbObj.instid, glbObj.freezed_fees_profid_cur, glbObj.profile_type, glbObj.freezed_fees_profile_cur);
    }

    // the particulars of the profile freezed_fees_profid_cur: pfeesid_lst
    public void get_profile_pfeesids_ids_from_server() throws java.io.IOException {
        admin.get_generic_ps("select pfeesid from trueguide.tproffeestructuretbl where profid=? order by pfeesid", glbObj.freezed_fees_profid_cur);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.pfeesid_lst = glbObj.genMap.get("1");
        }
    }

    // the serial numbers, names and amounts of those particulars, in the same order
    public void get_fees_particulars_from_pfeesids() throws java.io.IOException {
        admin.get_generic_ps("select srno, particular, amount from trueguide.tproffeestructuretbl where profid=? order by pfeesid", glbObj.freezed_fees_profid_cur);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.prof_serial_no_list = glbObj.genMap.get("1");
            glbObj.prof_particulars_list = glbObj.genMap.get("2");
            glbObj.prof_amount_list = glbObj.genMap.get("3");
        }
    }

    // the student's fee structure on the profile freezed_fees_profid_cur, nothing paid yet
    public void insert_fees_profile_particulars_into_student_fees_structure_table() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tstudfeestructuretbl(studid,instid,profid,pfeesid,srno,particulars,amount,adjustedamount,remaining)"
                + " select ?::integer, instid, profid, pfeesid, srno, particular, amount, 0, amount from trueguide.tproffeestructuretbl where profid=? order by pfeesid",
                glbObj.studid_ctrlpnl, glbObj.freezed_fees_profid_cur);
    }
}
