package tgadminlibrary;

// admin.StudentPanelObj: the student panel's queries.
public class StudentPanelLib extends LibPart {

    StudentPanelLib(TGAdminLib admin) {
        super(admin);
    }
    // confirms the receipt entry epoch_cur: update_status_center for the centre, update_status_institute
    // for the institution
    public void insert_question_details_new() throws java.io.IOException {
        // Both flags may be set, and then both updates run. The centre update matches on epoch
        // alone, across institutions, while the institute one also matches instid.
        if (glbObj.update_status_center) {
            admin.non_select_ps("update trueguide.treceipttbl set cntrstatus='1' where epoch=?", glbObj.epoch_cur);
        }
        if (glbObj.update_status_institute) {
            admin.non_select_ps("update trueguide.treceipttbl set status='1' where epoch=? and instid=?", glbObj.epoch_cur, glbObj.instid);
        }
    }
    // the batches of the institution to search by: instbatchid_lst, instbatch_lst
    public void load_all_institution_batches() throws java.io.IOException {
        // Ordering by srno and then batchid keeps batches with equal srno in a fixed order.
        admin.get_generic_ps("select batchid,year from trueguide.tbatchtbl where instid=? order by srno,batchid", glbObj.instid);
        glbObj.instbatchid_lst = glbObj.genMap.get("1");
        glbObj.instbatch_lst = glbObj.genMap.get("2");
    }

    // error_code 2 when the chosen batch (instbatchid_cur, by academic year selected_batchid) has no class
    public void get_batch_infos() throws java.io.IOException {
        // academic_year_wise_search wins over batch_wise_search; with neither set, batch_id is
        // used.
        String batchid = glbObj.academic_year_wise_search ? glbObj.selected_batchid : glbObj.batch_wise_search ? glbObj.instbatchid_cur : glbObj.batch_id;
        admin.get_generic_ps("select classid from trueguide.tinstclasstbl where instid=? and batchid=?", glbObj.instid, batchid);
    }

    // the students of class classid_search in batch batch_id whose name holds search_pattern: search_stud_*
    public void search_students_of_institution_by_name() throws java.io.IOException {
        // The trimmed pattern is wrapped in %, so an empty pattern lists every student of the
        // class, and a % or _ typed by the user acts as a wildcard.
        admin.get_generic_ps("select tstudenttbl.usrid,studid,secdesc,rollno,tstudenttbl.status,contactno,street,year,batch,batchid,psngyear,reason,adhar,password,remark,mothername,admno,stsno,usnno,mobno,dob,usrname from trueguide.tstudenttbl,trueguide.tusertbl where tstudenttbl.usrid=tusertbl.usrid and instid=? and classid=? and batchid=? and usrname ilike ? order by usrname",
                glbObj.instid, glbObj.classid_search, glbObj.batch_id, "%" + glbObj.search_pattern.trim() + "%");
        // genMap keys are the 1-based column positions of the select, so adding or moving a column
        // means renumbering every line below.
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
        // Any update_to other than Examination or Registration gives status 3.
        String status = glbObj.update_to.equals("Examination") ? "1" : glbObj.update_to.equals("Registration") ? "2" : "3";
        // The status is bound twice. admdt is stamped with Date.toString() text only on the move
        // to 3; otherwise it keeps its value.
        admin.non_select_ps("update trueguide.tenquirytbl set status=?,admdt=case when ?='3' then ? else admdt end where enquiryid=?", status, status, new java.util.Date().toString(), glbObj.enquiry_id_cur);
    }

    // a new user (student, or the parent when paretnt_create) from the add_user_* fields
    public void reg_insert_user_details() throws java.io.IOException {
        // A parent's mobno comes from paretnt_mobno_i_u; a student's is the login id.
        String mobno = glbObj.paretnt_create ? glbObj.paretnt_mobno_i_u : glbObj.add_user_loginid;
        admin.non_select_ps("insert into trueguide.tusertbl(usrname,mobno,password,phint,status,contactno,dl,pan,adhar,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl) values(?,?,?,?,1,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                glbObj.add_user_username, mobno, glbObj.add_user_password, glbObj.add_user_phint, glbObj.add_user_contactno, glbObj.add_user_dl, glbObj.add_user_pan, glbObj.add_user_aadhar,
                glbObj.add_user_address, glbObj.add_user_dob, glbObj.add_user_mother_name, glbObj.admission_no, glbObj.stud_sts_no, glbObj.student_usn_no,
                glbObj.add_user_father_name, glbObj.father_contact_cur, glbObj.mother_contact_cur, glbObj.stud_caste, glbObj.stud_incm_no, glbObj.stud_lst_school);
    }

    // the user stud_usrid admitted to class classid_search of batch batch_id
    public void create_student_new_admission() throws java.io.IOException {
        // An empty adm_date is stored as the current time in Date.toString() form; adm_date must
        // not be null, or isEmpty() throws.
        admin.non_select_ps("insert into trueguide.tstudenttbl(usrid,classid,secdesc,rollno,status,batchid,instid,year,batch,ctype,remark,advpay,admstat,afps,admdate) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                glbObj.stud_usrid, glbObj.classid_search, glbObj.stud_secdesc_i_u, glbObj.stud_rollno_i_u, glbObj.create_stud_stat, glbObj.batch_id, glbObj.instid,
                glbObj.stud_year_lst_cur, glbObj.selected_batchname, glbObj.class_type_cur, glbObj.stud_remark_i_o, glbObj.ctrl_stud_adv_pay, glbObj.ctrl_stud_adm_status,
                glbObj.afpts, glbObj.adm_date.isEmpty() ? new java.util.Date().toString() : glbObj.adm_date);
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
        // Only profiles with freezstat '1' are listed.
        admin.get_generic_ps("select profid, profile, ptype from trueguide.tfeesprofiletbl where instid=? and ptype=? and freezstat='1' order by profid",
                glbObj.instid, glbObj.profile_type);
        // Error 2 is accepted too, so the lists are taken from genMap even when nothing matched.
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.freezed_fees_profid_lst = glbObj.genMap.get("1");
            glbObj.freezed_fees_profile_lst = glbObj.genMap.get("2");
            glbObj.prof_type_lst = glbObj.genMap.get("3");
        }
    }

    // total_prof_amount: the sum of the particulars of the profile freezed_fees_profid_cur
    public void get_total_profile_amount() throws java.io.IOException {
        // An aggregate with no group by always returns one row, and coalesce makes a profile
        // without particulars give "0" rather than null.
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
        // This and the next query both order by pfeesid, so index i in pfeesid_lst matches index i
        // in the serial, particular and amount lists; change one order and change both.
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
        // instid is copied from the profile's particulars, not taken from glbObj.instid;
        // adjustedamount 0 and remaining equal to amount mean nothing has been paid.
        admin.non_select_ps("insert into trueguide.tstudfeestructuretbl(studid,instid,profid,pfeesid,srno,particulars,amount,adjustedamount,remaining)"
                + " select ?::integer, instid, profid, pfeesid, srno, particular, amount, 0, amount from trueguide.tproffeestructuretbl where profid=? order by pfeesid",
                glbObj.studid_ctrlpnl, glbObj.freezed_fees_profid_cur);
    }

    // the fee structure of the account stud_fees_tbl_id paid in full at once
    public void insert_fees_profile_particulars_into_student_fees_structure_table_2() throws java.io.IOException {
        // Here adjustedamount equals amount and remaining is 0, as after a full payment.
        admin.non_select_ps("insert into trueguide.tstudfeestructuretbl(studfeesid,studid,instid,profid,pfeesid,srno,particulars,amount,adjustedamount,remaining)"
                + " select ?::integer, ?::integer, instid, profid, pfeesid, srno, particular, amount, amount, 0 from trueguide.tproffeestructuretbl where profid=? order by pfeesid",
                glbObj.stud_fees_tbl_id, glbObj.studid_adm_fees, glbObj.adm_fees_profid);
    }

    // the fee structure of the account stud_fees_tbl_id after its first part payment: a row per
    // particular (transadjid_lst) with fstruct_srno_lst, fstruct_particular_lst, fstruct_amount_lst,
    // fstruct_paid_amount_lst and fstruct_rem_amount_lst
    public void insert_fees_profile_particulars_into_student_fees_structure_table_3() throws java.io.IOException {
        // All six lists must be at least as long as transadjid_lst, whose values go into pfeesid.
        // The loop stops at the first insert that sets an error code, and the rows already
        // inserted stay.
        for (int i = 0; i < glbObj.transadjid_lst.size() && log.error_code == 0; i++) {
            admin.non_select_ps("insert into trueguide.tstudfeestructuretbl(studfeesid,studid,instid,profid,pfeesid,srno,particulars,amount,adjustedamount,remaining) values(?,?,?,?,?,?,?,?,?,?)",
                    glbObj.stud_fees_tbl_id, glbObj.studid_adm_fees, glbObj.instid, glbObj.adm_fees_profid, glbObj.transadjid_lst.get(i), glbObj.fstruct_srno_lst.get(i),
                    glbObj.fstruct_particular_lst.get(i), glbObj.fstruct_amount_lst.get(i), glbObj.fstruct_paid_amount_lst.get(i), glbObj.fstruct_rem_amount_lst.get(i));
        }
    }

    // stud_fees_tbl_id and concession_amount: the student's latest account on the profile adm_fees_profid
    public void get_fees_transid_id_tstudfeestbl() throws java.io.IOException {
        // The table name comes from FeesObj.acc_tbl(). Ordering by studfeesid desc with limit 1
        // picks the newest account when the student has several on the profile.
        admin.get_generic_ps("select studfeesid, concession from " + admin.FeesObj.acc_tbl() + " where studid=? and profid=? order by studfeesid desc limit 1",
                glbObj.studid_adm_fees, glbObj.adm_fees_profid);
        if (log.error_code == 0) {
            glbObj.stud_fees_tbl_id = glbObj.genMap.get("1").get(0).toString();
            glbObj.concession_amount = glbObj.genMap.get("2").get(0).toString();
        }
    }

    // the hostel, floor, room and bed of the student (studid_ctrlpnl); error 2 when none is allotted
    public void get_student_hostel_info() throws java.io.IOException {
        // When several rows match, only the first is kept; on any error the four fields keep their
        // old values.
        admin.get_generic_ps("select hostelname, floor, room, bed from trueguide.tstudenthosteltbl where studid=?", glbObj.studid_ctrlpnl);
        if (log.error_code == 0) {
            glbObj.student_hostelname = glbObj.genMap.get("1").get(0).toString();
            glbObj.student_floor = glbObj.genMap.get("2").get(0).toString();
            glbObj.student_room = glbObj.genMap.get("3").get(0).toString();
            glbObj.student_bed = glbObj.genMap.get("4").get(0).toString();
        }
    }

    // frees the student's hostel bed
    public void unbind_student_hostel() throws java.io.IOException {
        admin.non_select_ps("delete from trueguide.tstudenthosteltbl where studid=?", glbObj.studid_ctrlpnl);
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
        // The left join keeps a subid that has no psubtbl row, and its name then comes back null.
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
        // An empty batch_id is stored as null; batch_id must not be null itself.
        admin.non_select_ps("insert into trueguide.tstudsubtbl (studid, subid, instid, classid, batchid, secdesc) values (?,?,?,?,?,?)",
                glbObj.studid_ctrlpnl, glbObj.subject_id_cur, glbObj.instid, glbObj.classid_ctrlpnl,
                glbObj.batch_id.isEmpty() ? null : glbObj.batch_id, glbObj.secdesc_ctrlpnl);
    }

    // students of the section in roll order with their rolls: studids_lst, stud_userids_lst, stud_rollno_lst
    public void get_studentids_userids_for_particular_section() throws java.io.IOException {
        // Rolls are fetched first but assigned only once the usrids also succeed, so a 101 on the
        // second call leaves stud_rollno_lst as it was. Any code other than 101 is reset to 0.
        java.util.List rolls = admin.by_ids("tstudenttbl", "studid", "rollno", glbObj.studids_lst);
        if (log.error_code == 101) return;
        glbObj.stud_userids_lst = admin.by_ids("tstudenttbl", "studid", "usrid", glbObj.studids_lst);
        if (log.error_code == 101) return;
        glbObj.stud_rollno_lst = rolls;
        log.error_code = 0;
    }

    // how many exams named examname the section secid_cur (or else the division subdivi_cur) has: exam_count_add_exam
    public void get_count_check_duplicate_exam_name() throws java.io.IOException {
        // A non-empty secid_cur selects by section; otherwise the count is by subdiv.
        boolean section = !glbObj.secid_cur.isEmpty();
        admin.get_generic_ps("select count(*) from trueguide.texamtbl where instid=? and classid=? and batchid=? and examname=? and "
                + (section ? "secdesc" : "subdiv") + "=?", glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.examname,
                section ? glbObj.secid_cur : glbObj.subdivi_cur);
        // secid_cur is cleared on every call, even a failed one, so the next call counts by
        // division unless it is set again.
        glbObj.secid_cur = "";
        if (log.error_code != 0) return;
        glbObj.exam_count_add_exam = glbObj.genMap.get("1").get(0).toString();
    }

    // per subject of subid_lst in the exam distinct_examname_cur, the number of students absent
    // (abscent_count), failed (faild_count), passed (passed_count) or all (total_stud_count): exam_count_map
    public void get_exam_student_count() throws java.io.IOException {
        // The flags are checked in order absent, failed, passed; with none set, all students are
        // counted.
        String kind = glbObj.abscent_count ? "absent" : glbObj.faild_count ? "failed" : glbObj.passed_count ? "passed" : "total";
        // A negative marksobt means absent. Failed is resultstatus '1'; passed is <>'1', which
        // leaves out rows whose resultstatus is null.
        String cond = glbObj.abscent_count ? " and marksobt::numeric<0" : glbObj.faild_count ? " and marksobt::numeric>=0 and resultstatus='1'"
                : glbObj.passed_count ? " and marksobt::numeric>=0 and resultstatus<>'1'" : "";
        count_per_subject(kind, "count(*)", cond);
    }

    // per subject of subid_lst in the exam distinct_examname_cur, the average marks of those present: exam_count_map
    public void get_exam_tot_marks_and_tot_obt_marks_all_subjects() throws java.io.IOException {
        // Absentees, with negative marks, are left out of the average.
        count_per_subject("avg", "round(avg(marksobt::numeric),2)", " and marksobt::numeric>=0");
    }

    /**
     * Fills exam_count_map for every subject of subid_lst, with "0" for a subject the query
     * returned no row for.
     */
    void count_per_subject(String kind, String agg, String cond) {
        admin.get_generic_ps("select subid," + agg + " from trueguide.tstudmarkstbl where instid=? and classid=? and batchid=? and secdesc=?"
                + " and examname=?" + cond + " group by subid", glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur,
                glbObj.distinct_examname_cur);
        // No rows is not an error here: every subject then gets "0".
        if (log.error_code == 2) log.error_code = 0;
        if (log.error_code != 0) return;
        for (Object s : glbObj.subid_lst) {
            // Matching is by the subid's string form.
            int i = glbObj.genMap.get("1").indexOf(s.toString());
            // For the exam "Mid", subid 12 and kind "absent", the key is "Mid^12^absent".
            glbObj.exam_count_map.put(glbObj.distinct_examname_cur + "^" + s + "^" + kind, i < 0 ? "0" : glbObj.genMap.get("2").get(i).toString());
        }
    }

    // ---- faculty and finance screens ----

    // the students of the class classid of type class_type_cur in the batch selected_batchid and the section
    // Section_cur (all sections for a practical division): studids_lst
    public void get_student_ids_from_server_for_particular_section_opt() throws java.io.IOException {
        // Section_cur 'None' takes every section; it is bound twice, once for each placeholder.
        admin.get_generic_ps("select studid from trueguide.tstudenttbl where instid=? and classid=? and batchid=? and ctype=?"
                + " and (?='None' or secdesc=?) order by rollno", glbObj.instid, glbObj.classid, glbObj.selected_batchid,
                glbObj.class_type_cur, glbObj.Section_cur, glbObj.Section_cur);
        glbObj.studids_lst = admin.col(1);
    }

    // a list as a postgres array literal: {1,2}
    static String ids(java.util.List l) {
        StringBuilder b = new StringBuilder("{");
        // A length over 1 means an element is already written, so the comma goes before every
        // element but the first.
        for (Object o : l) b.append(b.length() > 1 ? "," : "").append(o);
        return b.append("}").toString();
    }

    // the students pd_stud_usrids of class classid in batch_id enrolled into class pd_classid of batch_id_create (the detained class when demote)
    public void promote_demote_students_to_new_batch() throws java.io.IOException {
        // Rows are matched by usrid, not studid. Each new row copies secdesc and rollno from the
        // old one with status 1, and coalesce makes a null ctype match class_type_cur "0".
        admin.non_select_ps("insert into trueguide.tstudenttbl(usrid,instid,batchid,batch,classid,ctype,status,secdesc,rollno)"
                + " select usrid,instid,?::int,?,?::int,?,1,secdesc,rollno from trueguide.tstudenttbl"
                + " where instid=? and batchid=? and classid=? and coalesce(ctype,'0')=? and usrid=any(?::int[])",
                glbObj.batch_id_create, glbObj.batch_name_create, glbObj.pd_classid, admin.pd_ctype(),
                glbObj.instid, glbObj.batch_id, glbObj.classid, glbObj.class_type_cur, ids(glbObj.pd_stud_usrids));
    }

    // status stud_stat (3 promoted, 5 passed out, 6 detained) on the students stud_ids_to_promote_demote
    public void mark_students_promoted() throws java.io.IOException {
        // These are studids, unlike the usrid lists used by the insert above and the update below.
        admin.non_select_ps("update trueguide.tstudenttbl set status=?::int where studid=any(?::int[])", glbObj.stud_stat, ids(glbObj.stud_ids_to_promote_demote));
    }

    // the students demoted again from a detained class are detained (6) in the class promote_from_cur they were held back from
    public void update_root_class_student_status_to_demoted() throws java.io.IOException {
        // Only rows with ctype '0' or null are changed.
        admin.non_select_ps("update trueguide.tstudenttbl set status=6 where instid=? and classid=? and coalesce(ctype,'0')='0' and usrid=any(?::int[])",
                glbObj.instid, glbObj.promote_from_cur, ids(glbObj.stud_usrids_to_demote));
    }

    // records that class classid of batch_id went on to batch_id_create
    public void insert_promoted_class_for_the_active_batch() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tclasspromotiontbl(instid,batchid,classid,ctype,tobatchid) values(?,?,?,?,?)",
                glbObj.instid, glbObj.batch_id, glbObj.classid, glbObj.class_type_cur, glbObj.batch_id_create);
    }

    // class classid of batch_id hidden (class_invisible), or its teachers' joins removed (teacher_class_invisible)
    public void make_class_section_invisible() throws java.io.IOException {
        // class_invisible takes precedence; teacher_class_invisible is looked at only when it is
        // false.
        if (glbObj.class_invisible) {
            admin.non_select_ps("update trueguide.tinstclasstbl set visible=0 where instid=? and batchid=? and classid=? and coalesce(ctype,'0')=?",
                    glbObj.instid, glbObj.batch_id, glbObj.classid, glbObj.class_type_cur);
        } else if (glbObj.teacher_class_invisible) {
            // This delete ignores ctype, so teacher joins for every class type of that class and
            // batch go.
            admin.non_select_ps("delete from trueguide.tteacherdcsstbl where instid=? and batchid=? and classid=?",
                    glbObj.instid, glbObj.batch_id, glbObj.classid);
        }
    }

    // For the exam marks_exam_name_cur of the section Section_cur of class classid, batch batch_id:
    // exam_subs: the subjects with marks entered (marks_subid_lst, marks_subname_lst);
    // get_exam_id_for_sub: each subject's exam id, total and passing marks into subj_examid_map,
    // subj_tot_marks_map, subj_pass_marks_map, keyed batch_id+Section_cur+class_type_cur+exam+subid;
    // get_marks_obt: the marks of the student studid_cur in subject marks_subid_cur of the exam
    // ex_examid_cur into marks_obt_cur ("NA" and error 2 when none)
    public void get_subids_and_marks_obt_and_exam_id_for_subject_for_exam() throws java.io.IOException {
        if (glbObj.exam_subs) {
            // max() gives one name per subid when rows differ, preferring the psubtbl name over
            // the stored subname.
            admin.get_generic_ps("select m.subid, max(coalesce(p.subname, m.subname)) from trueguide.tstudmarkstbl m left join trueguide.psubtbl p on p.subid=m.subid"
                    + " where m.instid=? and m.classid::text=? and m.batchid=? and m.secdesc=? and m.examname=? group by m.subid order by m.subid",
                    glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur, glbObj.marks_exam_name_cur);
            if (log.error_code == 0) {
                glbObj.marks_subid_lst = glbObj.genMap.get("1");
                glbObj.marks_subname_lst = glbObj.genMap.get("2");
            }
        } else if (glbObj.get_exam_id_for_sub) {
            admin.get_generic_ps("select subid, examid, totmarks, passingmarks from trueguide.texamtbl"
                    + " where instid=? and classid::text=? and batchid=? and secdesc=? and examname=?", glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur, glbObj.marks_exam_name_cur);
            // On any error, including an exam with no rows, the three maps are left as they were.
            if (log.error_code != 0) {
                return;
            }
            // The parts are joined with no separator: batch "5", section "A", ctype "0", exam
            // "Mid" and subid "12" give "5A0Mid12".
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
            // Every non-zero error code, not only 2, yields "NA".
            glbObj.marks_obt_cur = log.error_code == 0 ? glbObj.genMap.get("1").get(0).toString() : "NA";
        }
    }

    // delete_op: removes the marks of the student studid_cur in subject marks_subid_cur of the exam
    // ex_examid_cur; else updates them to marks_obt_cur (update_op) or adds them (insert_op), with
    // result_status, perc_cep and who entered them (add_teacherid, clerkid_add_marks)
    public void insert_update_delete_exam_marks_for_a_subject() throws java.io.IOException {
        // Delete returns before the count, so update_op and insert_op are not set. Those flags are
        // only ever set here, never cleared.
        if (glbObj.delete_op) {
            admin.non_select_ps("delete from trueguide.tstudmarkstbl where examid::text=? and studid::text=? and subid::text=?",
                    glbObj.ex_examid_cur, glbObj.studid_cur, glbObj.marks_subid_cur);
            return;
        }
        // marks_count_cur is read after this call to choose between update and insert.
        admin.FacultyPaneObj.marks_count(glbObj.marks_subid_cur);
        if (log.error_code != 0) {
            return;
        }
        // An update changes only marksobt, resultstatus and perc; totmarks, rollno and who entered
        // them stay as first stored.
        if (!glbObj.marks_count_cur.equals("0")) {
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

    // ---- student configuration ----

    // roll_count: the students of the class classid_search of batch batch_id in section
    // stud_secdesc_i_u with the roll number stud_rollno_i_u, the student edited (ctrl_userid) aside
    public void get_duplicate_rollno() throws java.io.IOException {
        // Outside Edit, usrid::text<>'' excludes nobody, so every match counts; in Edit the
        // student's own row is skipped.
        admin.get_generic_ps("select count(*) from trueguide.tstudenttbl where instid=? and batchid=? and classid=? and secdesc=? and rollno=? and usrid::text<>?",
                glbObj.instid, glbObj.batch_id, glbObj.classid_search, glbObj.stud_secdesc_i_u, glbObj.stud_rollno_i_u,
                glbObj.Operation.equals("Edit") ? glbObj.ctrl_userid : "");
        if (log.error_code == 0) {
            glbObj.roll_count = admin.col(1).get(0).toString();
        }
    }

    // stud_conf_count: the student profiles of the user stud_usrid in the institution
    public void get_total_institution_student_count() throws java.io.IOException {
        admin.get_generic_ps("select count(*) from trueguide.tstudenttbl where usrid=? and instid=?", glbObj.stud_usrid, glbObj.instid);
        if (log.error_code == 0) {
            glbObj.stud_conf_count = admin.col(1).get(0).toString();
        }
    }

    // the student studid_ctrlpnl as edited: section, roll number, remark, status, admission
    public void update_student_details_into_student_table() throws java.io.IOException {
        // adm_date is written as given, even when empty.
        admin.non_select_ps("update trueguide.tstudenttbl set secdesc=?,rollno=?,remark=?,status=?,admstat=?,afps=?,admdate=? where studid=?",
                glbObj.stud_secdesc_i_u, glbObj.stud_rollno_i_u, glbObj.stud_remark_i_o, glbObj.create_stud_stat, glbObj.ctrl_stud_adm_status,
                glbObj.afpts, glbObj.adm_date, glbObj.studid_ctrlpnl);
    }

    // the children of the parent merge_parentid_to_remove linked to the parent merge_parent_id;
    // with remove_parent, that parent (user merge_parent_usrid_to_remove) removed
    public void update_parentid_to_parentstudtbl() throws java.io.IOException {
        // Each call does only one step. Moving the children needs a call with remove_parent false;
        // the delete needs both parentid and usrid to match.
        if (glbObj.remove_parent) {
            admin.non_select_ps("delete from trueguide.tparenttbl where parentid=? and usrid=?", glbObj.merge_parentid_to_remove, glbObj.merge_parent_usrid_to_remove);
        } else {
            admin.non_select_ps("update trueguide.tparentstudtbl set parentid=? where parentid=?", glbObj.merge_parent_id, glbObj.merge_parentid_to_remove);
        }
    }

    // the sections of the class selected_class_id of batch batch_id: sec_id_lst, sec_desc_batch_lst
    public void select_secids_reg_student() throws java.io.IOException {
        // select_secdesc_tclasectbl reads glbObj.classid, so it is swapped to selected_class_id
        // for the call and restored after.
        String classid = glbObj.classid;
        glbObj.classid = glbObj.selected_class_id;
        admin.FacultyPaneObj.select_secdesc_tclasectbl();
        glbObj.classid = classid;
    }
}
