package tgadminlibrary;

// admin.FacultyPaneObj: the faculty panel's queries.
public class FacultyPanelLib extends LibPart {

    FacultyPanelLib(TGAdminLib admin) {
        super(admin);
    }
    // the batches (academic years) of the institution: batchid_lst, btc_year_lst, status_lst,
    // prevbatch_lst, next_batchid_lst
    public void get_all_batches_for_the_institution() throws java.io.IOException {
        admin.get_generic_ps("select batchid,year,status,prevbatch,nextbatchid from trueguide.tbatchtbl where instid=? order by srno,batchid", glbObj.instid);
        glbObj.batchid_lst = glbObj.noti_batchid_lst = glbObj.genMap.get("1");
        glbObj.btc_year_lst = glbObj.noti_btc_year_lst = glbObj.genMap.get("2");
        glbObj.status_lst = glbObj.noti_batch_stats_lst = glbObj.genMap.get("3");
        glbObj.prevbatch_lst = glbObj.genMap.get("4");
        glbObj.next_batchid_lst = glbObj.genMap.get("5");
    }

    // the classes of the institution in the batch selected_batchid (all batches when empty), in the
    // order get_classname_from_classid_studereg names them: classid_lst, batch_id_lst, ctype_lst
    // (dep_ctype_lst), op_lst, atttype_lst and the promote_from_* lists
    public void get_classids_from_instid_opt() throws java.io.IOException {
        admin.get_generic_ps("select classid, batchid, coalesce(ctype,'0'), op, coalesce(atttype,'0'), promotefrom,"
                + " promotefromclass, promotefromnextclass, promotefrombatchid from trueguide.tinstclasstbl"
                + " where instid=? and (?='' or batchid::text=?) order by batchid, classid",
                glbObj.instid, glbObj.selected_batchid, glbObj.selected_batchid);
        if (log.error_code != 0) {
            return;
        }
        glbObj.classid_lst = glbObj.genMap.get("1");
        glbObj.batch_id_lst = glbObj.genMap.get("2");
        glbObj.ctype_lst = glbObj.genMap.get("3");
        glbObj.dep_ctype_lst = glbObj.ctype_lst;
        glbObj.op_lst = glbObj.genMap.get("4");
        glbObj.atttype_lst = glbObj.genMap.get("5");
        glbObj.promote_from_lst = glbObj.genMap.get("6");
        glbObj.promote_from_class_lst = glbObj.genMap.get("7");
        glbObj.promote_from_next_class_lst = glbObj.genMap.get("8");
        glbObj.promote_from_batchid_lst = glbObj.genMap.get("9");
    }

    // whether the institution has any class (error 2 when none)
    public void get_classids_from_instid() throws java.io.IOException {
        admin.get_generic_ps("select classid from trueguide.tinstclasstbl where instid=? limit 1", glbObj.instid);
    }

    // the names of the classes get_classids_from_instid_opt loaded, in its order: class_names_list,
    // batch_name_lst, class_op_lst
    public void get_classname_from_classid_studereg() throws java.io.IOException {
        admin.get_generic_ps("select c.classname, b.year, ic.op from trueguide.tinstclasstbl ic"
                + " left join trueguide.pclasstbl c on c.classid=ic.classid left join trueguide.tbatchtbl b on b.batchid::text=ic.batchid::text"
                + " where ic.instid=? and (?='' or ic.batchid::text=?) order by ic.batchid, ic.classid",
                glbObj.instid, glbObj.selected_batchid, glbObj.selected_batchid);
        if (log.error_code != 0) {
            return;
        }
        glbObj.class_names_list = glbObj.genMap.get("1");
        glbObj.batch_name_lst = glbObj.genMap.get("2");
        glbObj.class_op_lst = glbObj.genMap.get("3");
    }

    // whether the class classid of batch batch_id has sections (error 2 when none)
    public void select_secdesc_tclasectbl_ids() throws java.io.IOException {
        admin.get_generic_ps("select secdesc from trueguide.tclasectbl where instid=? and batchid::text=? and classid::text=? limit 1",
                glbObj.instid, glbObj.batch_id, glbObj.classid);
    }

    // the sections of the class classid of batch batch_id: sec_id_lst (secdesc), sec_desc_batch_lst
    public void select_secdesc_tclasectbl() throws java.io.IOException {
        admin.get_generic_ps("select s.secdesc, b.year from trueguide.tclasectbl s left join trueguide.tbatchtbl b on b.batchid=s.batchid"
                + " where s.instid=? and s.batchid::text=? and s.classid::text=? order by s.secdesc",
                glbObj.instid, glbObj.batch_id, glbObj.classid);
        if (log.error_code != 0) {
            return;
        }
        glbObj.sec_id_lst = glbObj.genMap.get("1");
        glbObj.sec_desc_batch_lst = glbObj.genMap.get("2");
    }

    // the particulars of the profile selected_profid: prof_pfeesid_lst, prof_srno_lst,
    // prof_particular_lst, prof_amount_lst
    public void get_profile_selected_feestructure() throws java.io.IOException {
        admin.get_generic_ps("select pfeesid, srno, particular, amount from trueguide.tproffeestructuretbl where profid=? order by pfeesid", glbObj.selected_profid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.prof_pfeesid_lst = glbObj.genMap.get("1");
            glbObj.prof_srno_lst = glbObj.genMap.get("2");
            glbObj.prof_particular_lst = glbObj.genMap.get("3");
            glbObj.prof_amount_lst = glbObj.genMap.get("4");
        }
    }

    // the subjects of the class classid_cncp: cncpt_subid_lst
    public void get_subid_to_get_subnames() throws java.io.IOException {
        admin.get_generic_ps("select subid from trueguide.psubtbl where classid::text=? order by subid", glbObj.classid_cncp);
        if (log.error_code == 0) {
            glbObj.cncpt_subid_lst = glbObj.genMap.get("1");
        }
    }

    // the subjects cncpt_subid_lst, in subid order: cncpt_subid_lst_2, cncpt_sub_name_lst, sub_type_lst
    public void get_subject_names() throws java.io.IOException {
        admin.get_generic_ps("select subid, subname, coalesce(subtype,'0') from trueguide.psubtbl where subid::text = any(?::text[]) order by subid",
                "{" + String.join(",", glbObj.cncpt_subid_lst) + "}");
        if (log.error_code != 0) {
            return;
        }
        glbObj.cncpt_subid_lst_2 = glbObj.genMap.get("1");
        glbObj.cncpt_sub_name_lst = glbObj.genMap.get("2");
        glbObj.sub_type_lst = glbObj.genMap.get("3");
    }

    // the practical divisions of the class (classid, batch_id): sub_div_lst
    public void select_sub_divisions_opt() throws java.io.IOException {
        admin.get_generic_ps("select distinct subdiv from trueguide.tstudenttbl where instid=? and classid=? and batchid=?"
                + " and subdiv is not null and subdiv<>'' order by subdiv", glbObj.instid, glbObj.classid, glbObj.batch_id);
        if (log.error_code != 0) return;
        glbObj.sub_div_lst = glbObj.genMap.get("1");
    }

    public void select_sub_divisions() throws java.io.IOException {
        select_sub_divisions_opt();
    }

    // exams of the section (Section_cur) or division (sub_div_cur) held till today: distinct_examname_lst.
    // Unless ids_only, each exam's sitting of one subject with its exam id, total and passing marks
    // (distinct_examid_lst, distinct_totalmarks_lst, passing_marks): the subjects (add_marks_subid_lst)
    // of the scheduled (not completed_exam) exam examname_add_marks just chosen as marks_exam_name_cur, else the exams
    // (distinct_examname_lst) of the subject subid1_cur
    public void get_all_completed_exams() throws java.io.IOException {
        glbObj.sysDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        String by = glbObj.pract_sub ? "subdiv" : "secdesc";
        String val = glbObj.pract_sub ? glbObj.sub_div_cur : glbObj.Section_cur;
        if (!glbObj.ids_only) {
            boolean of_exam = !glbObj.completed_exam && !glbObj.examname_add_marks.isEmpty() && glbObj.examname_add_marks.equals(glbObj.marks_exam_name_cur);
            glbObj.examname_add_marks = "";
            admin.get_generic_ps("select examname, examid, subid, totmarks, passingmarks from trueguide.texamtbl where instid=? and classid::text=?"
                    + " and batchid::text=? and " + by + "=? and exdate<=? and " + (of_exam ? "examname=?" : "subid::text=?") + " order by examid",
                    glbObj.instid, glbObj.classid, glbObj.batch_id, val, glbObj.sysDate, of_exam ? glbObj.marks_exam_name_cur : glbObj.subid1_cur);
            if (log.error_code != 0) return;
            if (of_exam) {
                glbObj.add_marks_subid_lst = glbObj.genMap.get("3");
            } else {
                glbObj.distinct_examname_lst = glbObj.genMap.get("1");
            }
            glbObj.distinct_examid_lst = glbObj.genMap.get("2");
            glbObj.distinct_totalmarks_lst = glbObj.genMap.get("4");
            glbObj.passing_marks = glbObj.genMap.get("5");
            return;
        }
        admin.get_generic_ps("select examname from trueguide.texamtbl where instid=? and classid=? and batchid=? and " + by
                + "=? and exdate<=? group by examname order by min(examid)", glbObj.instid, glbObj.classid, glbObj.batch_id, val, glbObj.sysDate);
        if (log.error_code != 0) return;
        glbObj.distinct_examname_lst = glbObj.genMap.get("1");
    }

    // names of the subjects in cncpt_subid_lst, in order: subname_lst
    public void get_all_subjects() throws java.io.IOException {
        get_subject_names();
        glbObj.subname_lst = glbObj.cncpt_sub_name_lst;
    }

    // the subjects the teacher teacherid_ctrlpnl takes in the class tt_classid and section tt_section
    // (or division): teacher_sub_id_lst
    public void get_subid_from_tteacherdcstbl() throws java.io.IOException {
        admin.get_generic_ps("select distinct subid from trueguide.tteacherdcsstbl where teacherid=? and classid=? and secdesc=?"
                + " and division=? order by subid", glbObj.teacherid_ctrlpnl, glbObj.tt_classid, glbObj.tt_section, glbObj.division);
        glbObj.teacher_sub_id_lst = admin.col(1);
    }

    // adds the hour days_cur time_table_stime-time_table_etime of the subject cncpt_subid to the teacher's time table
    public void insert_time_table() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.ttimetbl(instid,teacherid,batchid,classid,ctype,secdesc,division,subid,day,stime,"
                + "etime,minutes,roomno,status) values (?,?,?,?,?,?,?,?,?,?,?,?,?,'1')", glbObj.instid, glbObj.teacherid_ctrlpnl,
                glbObj.batch_id, glbObj.classid, glbObj.class_type_cur, glbObj.section, glbObj.division, glbObj.cncpt_subid,
                glbObj.days_cur, glbObj.time_table_stime, glbObj.time_table_etime, glbObj.edt_minutes, glbObj.roomno);
    }

    // the teacher's hours in the class tt_classid and section tt_section (or division), for the day days_cur
    // (day_wise), the subject cncpt_subid (sub_wise, sub_all_day_wise) or both (day_sub_wise): tt_ids_lst
    public void get_all_time_table_ids_optimized() throws java.io.IOException {
        boolean by_day = glbObj.day_wise || glbObj.day_sub_wise;
        boolean by_sub = glbObj.sub_wise || glbObj.day_sub_wise || glbObj.sub_all_day_wise;
        admin.get_generic_ps("select timetblid from trueguide.ttimetbl where instid=? and teacherid=? and classid=? and secdesc=?"
                + " and division=? and (?='0' or day=?) and (?='0' or subid::text=?) order by timetblid", glbObj.instid,
                glbObj.teacherid_ctrlpnl, glbObj.tt_classid, glbObj.tt_section, glbObj.division, by_day ? "1" : "0",
                glbObj.days_cur, by_sub ? "1" : "0", glbObj.cncpt_subid);
        glbObj.tt_ids_lst = admin.col(1);
    }

    // the hours in tt_ids_lst: startTime, endTime, timetblid, tt_classid_lst, tt_sec_lst, tt_div_lst,
    // tt_sub_id_lst, tt_day_lst, tt_minutes_lst, tt_status_lst
    public void get_time_table() throws java.io.IOException {
        admin.get_generic_ps("select t.stime, t.etime, t.timetblid, t.classid, t.secdesc, t.division, t.subid, t.day, t.minutes,"
                + " t.status from unnest(?::text[]) with ordinality u(id,n) join trueguide.ttimetbl t on t.timetblid::text=u.id"
                + " order by u.n", TGAdminLib.pg_array(glbObj.tt_ids_lst));
        glbObj.startTime = admin.col(1);
        glbObj.endTime = admin.col(2);
        glbObj.timetblid = admin.col(3);
        glbObj.tt_classid_lst = admin.col(4);
        glbObj.tt_sec_lst = admin.col(5);
        glbObj.tt_div_lst = admin.col(6);
        glbObj.tt_sub_id_lst = admin.col(7);
        glbObj.tt_day_lst = admin.col(8);
        glbObj.tt_minutes_lst = admin.col(9);
        glbObj.tt_status_lst = admin.col(10);
    }

    // the hour tt_timetblid: deleted (delete_tt), else marked valid (valid) or invalid
    public void delete_time_table() throws java.io.IOException {
        if (glbObj.delete_tt) {
            admin.non_select_ps("delete from trueguide.ttimetbl where timetblid=?", glbObj.tt_timetblid);
            return;
        }
        admin.non_select_ps("update trueguide.ttimetbl set status=? where timetblid=?", glbObj.valid ? "1" : "-1", glbObj.tt_timetblid);
    }

    // for each hour in today_ttimetblid_lst whether attendance was taken on att_date ("1"/"0"): att_stat_count_lst;
    // whether the day's (console) attendance of the class and section was: att_stat_count_console
    public void get_attendence_status_for_classes() throws java.io.IOException {
        admin.get_generic_ps("select case when count(a.studid)>0 then '1' else '0' end from unnest(?::text[]) with ordinality u(id,n)"
                + " left join trueguide.tattendencetbl a on a.timetblid::text=u.id and a.attdate=? group by u.n order by u.n",
                TGAdminLib.pg_array(glbObj.today_ttimetblid_lst), glbObj.att_date);
        glbObj.att_stat_count_lst = admin.col(1);
        if (log.error_code != 0) {
            return;
        }
        admin.get_generic_ps("select case when count(*)>0 then '1' else '0' end from trueguide.tattendencetbl where timetblid='-1'"
                + " and instid=? and classid=? and secdesc=? and attdate=?", glbObj.instid, glbObj.classid, glbObj.Section_cur, glbObj.att_date);
        glbObj.att_stat_count_console = admin.col(1).get(0).toString();
    }

    // records the attendance of hour (the time table hour, or -1 for the day) on att_date for the students in
    // studids_lst: absent those in Roll_takeAttendence, present the rest; adds it to each one's count in subid
    void take_attendance(String hour, String subid) {
        java.util.List<String> absent = java.util.Arrays.asList(glbObj.Roll_takeAttendence.split(","));
        for (Object o : glbObj.studids_lst) {
            String studid = o.toString();
            String status = absent.contains(studid) ? "0" : "1";
            admin.non_select_ps("insert into trueguide.tattendencetbl(timetblid,studid,status,attdate,instid,classid,secdesc,subid)"
                    + " values (?,?,?,?,?,?,?,?)", hour, studid, status, glbObj.att_date, glbObj.instid, glbObj.classid,
                    glbObj.Section_cur, subid);
            if (log.error_code != 0) {
                return;
            }
            admin.non_select_ps("insert into trueguide.tattperctbl(studid,subid,totalclass,attended,perc) select ?,?,0,0,0"
                    + " where not exists (select 1 from trueguide.tattperctbl where studid=? and subid=?)", studid, subid, studid, subid);
            admin.non_select_ps("update trueguide.tattperctbl set totalclass=totalclass+1, attended=attended+?,"
                    + " perc=((attended+?)*10000)/(totalclass+1) where studid=? and subid=?", status, status, studid, subid);
        }
    }

    // takes the attendance of the hour ttimetblid_cur (section)
    public void insert_attendence_teacher_abscent_2() throws java.io.IOException {
        take_attendance(glbObj.ttimetblid_cur, glbObj.SubIds_cur);
    }

    // takes the attendance of the hour ttimetblid_cur (practical division)
    public void insert_attendence_teacher_abscent_3() throws java.io.IOException {
        take_attendance(glbObj.ttimetblid_cur, glbObj.SubIds_cur);
    }

    // takes the day's (console) attendance of the class and section
    public void insert_console_attendence_teacher_abscent() throws java.io.IOException {
        take_attendance("-1", "-1");
    }

    // classes held and attended and the percentage (x100) of the student studid_mpa in SubIds_cur (or the
    // days, for console attendance): total_classes_taken, total_classes_attended, attendence_percentage
    public void get_student_attendence_percentage_take_attendece() throws java.io.IOException {
        admin.get_generic_ps("select totalclass, attended, perc from trueguide.tattperctbl where studid=? and subid=?",
                glbObj.studid_mpa, glbObj.atttype_cur.equals("1") ? "-1" : glbObj.SubIds_cur);
        if (log.error_code == 0) {
            glbObj.total_classes_taken = admin.col(1).get(0).toString();
            glbObj.total_classes_attended = admin.col(2).get(0).toString();
            glbObj.attendence_percentage = admin.col(3).get(0).toString();
        }
    }

    // adds a teacher's user (teacher_user_name, teacher_contact_no as login, ...); error 9 when the login exists
    public void insert_teacher_details_into_usrtbl() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tusertbl(usrname,mobno,password,contactno,pan,adhar,dl) values (?,?,?,?,?,?,?)",
                glbObj.teacher_user_name, glbObj.teacher_contact_no, log.generatePassword(), glbObj.teacher_contact_no,
                glbObj.teacher_pan, glbObj.teacher_aadhar, glbObj.teacher_dl);
    }

    // makes the user teacher_usrid a teacher of the institution (with UAN and ESN when tech_uan_esn)
    public void insert_teacher_details_into_teachertbl() throws java.io.IOException {
        String uan = glbObj.tech_uan_esn ? glbObj.teacher_UAN : "NA";
        String esn = glbObj.tech_uan_esn ? glbObj.teacher_ESN : "NA";
        admin.non_select_ps("insert into trueguide.tteachertbl(usrid,instid,status,stafftype,stafftype1,joiningdate,joiningdate1,"
                + "uanno,uanno1,esnno,esnno1,classteacher) values (?,?,'1',?,?,?,?,?,?,?,?,'0')", glbObj.teacher_usrid, glbObj.instid,
                glbObj.staff_type, glbObj.staff_type, glbObj.joining_date, glbObj.joining_date, uan, uan, esn, esn);
        glbObj.tech_uan_esn = false;
    }

    // The records a faculty member keeps of their own work (conferences, workshops, experience,
    // journals): rows of table tbl of the user logged in (userid) in the institution (instid), in
    // the order they were added; genMap holds the columns cols.
    private void faculty_records(String tbl, String cols) {
        admin.get_generic_ps("select " + cols + " from trueguide." + tbl + " where usrid=? and instid=? order by 1", glbObj.userid, glbObj.instid);
    }

    // the conferences attended: the ids into fac_conf_athor_id_lst
    public void get_all_att_conf_ids_optimized() throws java.io.IOException {
        faculty_records("tfacattconftbl", "confid");
        if (log.error_code == 0) {
            glbObj.fac_conf_athor_id_lst = glbObj.genMap.get("1");
        }
    }

    // the conferences attended: one list per field, in the order of fac_conf_athor_id_lst
    public void get_faculty_attended_conference_details() throws java.io.IOException {
        faculty_records("tfacattconftbl", "confid,title,fromdate,todate,confname,dept,conftype,venue,callofpaper,publication,author");
        if (log.error_code != 0) {
            return;
        }
        glbObj.fac_conf_title_lst = glbObj.genMap.get("2");
        glbObj.fac_conf_from_date_lst = glbObj.genMap.get("3");
        glbObj.fac_conf_to_date_lst = glbObj.genMap.get("4");
        glbObj.fac_conf_name_lst = glbObj.genMap.get("5");
        glbObj.fac_dept_cond_lst = glbObj.genMap.get("6");
        glbObj.fac_conf_type_lst = glbObj.genMap.get("7");
        glbObj.fac_conf_venue_lst = glbObj.genMap.get("8");
        glbObj.fac_callof_paper_lst = glbObj.genMap.get("9");
        glbObj.fac_conf_publication_lst = glbObj.genMap.get("10");
        glbObj.fac_conf_author_lst = glbObj.genMap.get("11");
    }

    // adds a record of conferences attended; its id goes to dblib.autoIncr
    public void insert_faculty_attended_conference_details() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tfacattconftbl(usrid,instid,title,fromdate,todate,confname,dept,conftype,venue,callofpaper,publication,author) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                glbObj.userid, glbObj.instid, glbObj.fac_conf_title, glbObj.fac_conf_from_date, glbObj.fac_conf_to_date, glbObj.fac_conf_name, glbObj.fac_dept_cond, glbObj.fac_conf_type, glbObj.fac_conf_venue, glbObj.fac_callof_paper, glbObj.fac_conf_publication, glbObj.fac_conf_author);
    }

    // updates the record fac_conf_athor_id
    public void update_faculty_attended_conference_details() throws java.io.IOException {
        admin.non_select_ps("update trueguide.tfacattconftbl set title=?,fromdate=?,todate=?,confname=?,dept=?,conftype=?,venue=?,callofpaper=?,publication=?,author=? where confid=?",
                glbObj.fac_conf_title, glbObj.fac_conf_from_date, glbObj.fac_conf_to_date, glbObj.fac_conf_name, glbObj.fac_dept_cond, glbObj.fac_conf_type, glbObj.fac_conf_venue, glbObj.fac_callof_paper, glbObj.fac_conf_publication, glbObj.fac_conf_author, glbObj.fac_conf_athor_id);
    }

    // the workshops attended: the ids into fac_att_wrkshp_id_lst
    public void get_all_att_wrshp_ids_optimized() throws java.io.IOException {
        faculty_records("tfacattwrkshptbl", "wrkshpid");
        if (log.error_code == 0) {
            glbObj.fac_att_wrkshp_id_lst = glbObj.genMap.get("1");
        }
    }

    // the workshops attended: one list per field, in the order of fac_att_wrkshp_id_lst
    public void get_faculty_attendedworkshop_details() throws java.io.IOException {
        faculty_records("tfacattwrkshptbl", "wrkshpid,title,workshopname,wshopfrom,wshopto,conddept,venue,wshopdate,location,wshoptype,stream");
        if (log.error_code != 0) {
            return;
        }
        glbObj.faculty_attendedwork_title_lst = glbObj.genMap.get("2");
        glbObj.faculty_attendedwork_workshopname_lst = glbObj.genMap.get("3");
        glbObj.faculty_attendedwork_wshopfrom_lst = glbObj.genMap.get("4");
        glbObj.faculty_attendedwork_wshopto_lst = glbObj.genMap.get("5");
        glbObj.faculty_attendedwork_conddept_lst = glbObj.genMap.get("6");
        glbObj.faculty_attendedwork_venue_lst = glbObj.genMap.get("7");
        glbObj.faculty_attendedwork_wshopdate_lst = glbObj.genMap.get("8");
        glbObj.faculty_attendedwork_location_lst = glbObj.genMap.get("9");
        glbObj.faculty_attendedwork_wshoptype_lst = glbObj.genMap.get("10");
        glbObj.faculty_attendedwork_stream_lst = glbObj.genMap.get("11");
    }

    // adds a record of workshops attended; its id goes to dblib.autoIncr
    public void insert_eng_attendedworkshop_details() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tfacattwrkshptbl(usrid,instid,title,workshopname,wshopfrom,wshopto,conddept,venue,wshopdate,location,wshoptype,stream) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                glbObj.userid, glbObj.instid, glbObj.faculty_attendedwork_title, glbObj.faculty_attendedwork_workshopname, glbObj.faculty_attendedwork_wshopfrom, glbObj.faculty_attendedwork_wshopto, glbObj.faculty_attendedwork_conddept, glbObj.faculty_attendedwork_venue, glbObj.faculty_attendedwork_wshopdate, glbObj.faculty_attendedwork_location, glbObj.faculty_attendedwork_wshoptype, glbObj.faculty_attendedwork_stream);
    }

    // updates the record fac_att_wrkshp_id
    public void update_attendedworkshop_details() throws java.io.IOException {
        admin.non_select_ps("update trueguide.tfacattwrkshptbl set title=?,workshopname=?,wshopfrom=?,wshopto=?,conddept=?,venue=?,wshopdate=?,location=?,wshoptype=?,stream=? where wrkshpid=?",
                glbObj.faculty_attendedwork_title, glbObj.faculty_attendedwork_workshopname, glbObj.faculty_attendedwork_wshopfrom, glbObj.faculty_attendedwork_wshopto, glbObj.faculty_attendedwork_conddept, glbObj.faculty_attendedwork_venue, glbObj.faculty_attendedwork_wshopdate, glbObj.faculty_attendedwork_location, glbObj.faculty_attendedwork_wshoptype, glbObj.faculty_attendedwork_stream, glbObj.fac_att_wrkshp_id);
    }

    // the workshops conducted: the ids into fac_cond_wrksh_id_lst
    public void get_all_cond_wrshp_ids_optimized() throws java.io.IOException {
        faculty_records("tfaccondwrkshptbl", "wrkshpid");
        if (log.error_code == 0) {
            glbObj.fac_cond_wrksh_id_lst = glbObj.genMap.get("1");
        }
    }

    // the workshops conducted: one list per field, in the order of fac_cond_wrksh_id_lst
    public void get_conducted_workshop_details() throws java.io.IOException {
        faculty_records("tfaccondwrkshptbl", "wrkshpid,title,workshopname,wshopfrom,wshopto,conddept,venue,wshopdate,location,wshoptype,stream,sponsor");
        if (log.error_code != 0) {
            return;
        }
        glbObj.faculty_conductwork_title_lst = glbObj.genMap.get("2");
        glbObj.faculty_conductwork_workshopname_lst = glbObj.genMap.get("3");
        glbObj.faculty_conductwork_wshopfrom_lst = glbObj.genMap.get("4");
        glbObj.faculty_conductwork_wshopto_lst = glbObj.genMap.get("5");
        glbObj.faculty_conductwork_conddept_lst = glbObj.genMap.get("6");
        glbObj.faculty_conductwork_venue_lst = glbObj.genMap.get("7");
        glbObj.faculty_conductwork_wshopdate_lst = glbObj.genMap.get("8");
        glbObj.faculty_conductwork_location_lst = glbObj.genMap.get("9");
        glbObj.faculty_conductwork_wshoptype_lst = glbObj.genMap.get("10");
        glbObj.faculty_conductwork_stream_lst = glbObj.genMap.get("11");
        glbObj.faculty_conductwork_sponsor_lst = glbObj.genMap.get("12");
    }

    // adds a record of workshops conducted; its id goes to dblib.autoIncr
    public void insert_conducted_workshop_details() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tfaccondwrkshptbl(usrid,instid,title,workshopname,wshopfrom,wshopto,conddept,venue,wshopdate,location,wshoptype,stream,sponsor) values(?,?,?,?,?,?,?,?,?,?,?,?,?)",
                glbObj.userid, glbObj.instid, glbObj.faculty_conductwork_title, glbObj.faculty_conductwork_workshopname, glbObj.faculty_conductwork_wshopfrom, glbObj.faculty_conductwork_wshopto, glbObj.faculty_conductwork_conddept, glbObj.faculty_conductwork_venue, glbObj.faculty_conductwork_wshopdate, glbObj.faculty_conductwork_location, glbObj.faculty_conductwork_wshoptype, glbObj.faculty_conductwork_stream, glbObj.faculty_conductwork_sponsor);
    }

    // updates the record fac_cond_wrksh_id
    public void update_conducted_workshop_details() throws java.io.IOException {
        admin.non_select_ps("update trueguide.tfaccondwrkshptbl set title=?,workshopname=?,wshopfrom=?,wshopto=?,conddept=?,venue=?,wshopdate=?,location=?,wshoptype=?,stream=?,sponsor=? where wrkshpid=?",
                glbObj.faculty_conductwork_title, glbObj.faculty_conductwork_workshopname, glbObj.faculty_conductwork_wshopfrom, glbObj.faculty_conductwork_wshopto, glbObj.faculty_conductwork_conddept, glbObj.faculty_conductwork_venue, glbObj.faculty_conductwork_wshopdate, glbObj.faculty_conductwork_location, glbObj.faculty_conductwork_wshoptype, glbObj.faculty_conductwork_stream, glbObj.faculty_conductwork_sponsor, glbObj.fac_cond_wrksh_id);
    }

    // the experience (years): the ids into fac_exp_id_lst (teacher_efedid_lst, whose size the
    // table takes)
    public void get_all_exp_ids_optimized() throws java.io.IOException {
        faculty_records("tfacexptbl", "expid");
        if (log.error_code == 0) {
            glbObj.fac_exp_id_lst = glbObj.genMap.get("1");
            glbObj.teacher_efedid_lst = glbObj.fac_exp_id_lst;
        }
    }

    // the experience (years): one list per field, in the order of fac_exp_id_lst
    public void get_faculty_experience_details() throws java.io.IOException {
        faculty_records("tfacexptbl", "expid,teaching,industry,reasarch,others,total");
        if (log.error_code != 0) {
            return;
        }
        glbObj.faculty_exp_teaching_lst = glbObj.genMap.get("2");
        glbObj.faculty_exp_industry_lst = glbObj.genMap.get("3");
        glbObj.faculty_exp_reasarch_lst = glbObj.genMap.get("4");
        glbObj.faculty_exp_others_lst = glbObj.genMap.get("5");
        glbObj.faculty_exp_total_lst = glbObj.genMap.get("6");
    }

    // adds a record of experience (years); its id goes to dblib.autoIncr
    public void insert_eng_experience_details() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tfacexptbl(usrid,instid,teaching,industry,reasarch,others,total) values(?,?,?,?,?,?,?)",
                glbObj.userid, glbObj.instid, glbObj.faculty_exp_teaching, glbObj.faculty_exp_industry, glbObj.faculty_exp_reasarch, glbObj.faculty_exp_others, glbObj.faculty_exp_total);
    }

    // updates the record fac_exp_id
    public void update_experience_details() throws java.io.IOException {
        admin.non_select_ps("update trueguide.tfacexptbl set teaching=?,industry=?,reasarch=?,others=?,total=? where expid=?",
                glbObj.faculty_exp_teaching, glbObj.faculty_exp_industry, glbObj.faculty_exp_reasarch, glbObj.faculty_exp_others, glbObj.faculty_exp_total, glbObj.fac_exp_id);
    }

    // the journal papers published: the ids into fac_jour_id_lst
    public void get_all_jor_pub_ids_optimized() throws java.io.IOException {
        faculty_records("tfacjournaltbl", "jourid");
        if (log.error_code == 0) {
            glbObj.fac_jour_id_lst = glbObj.genMap.get("1");
        }
    }

    // the journal papers published: one list per field, in the order of fac_jour_id_lst
    public void get_journal_published_details() throws java.io.IOException {
        faculty_records("tfacjournaltbl", "jourid,aouth,paper,pubs,year,issue,page,isbnp,ispsbno,ssnp,ssno");
        if (log.error_code != 0) {
            return;
        }
        glbObj.fac_jour_aouth_lst = glbObj.genMap.get("2");
        glbObj.fac_jour_paper_lst = glbObj.genMap.get("3");
        glbObj.fac_jour_pubs_lst = glbObj.genMap.get("4");
        glbObj.fac_jour_year_lst = glbObj.genMap.get("5");
        glbObj.fac_jour_issue_lst = glbObj.genMap.get("6");
        glbObj.fac_jour_page_lst = glbObj.genMap.get("7");
        glbObj.fac_jour_isbnp_lst = glbObj.genMap.get("8");
        glbObj.fac_jour_ispsbno_lst = glbObj.genMap.get("9");
        glbObj.fac_jour_ssnp_lst = glbObj.genMap.get("10");
        glbObj.fac_jour_ssno_lst = glbObj.genMap.get("11");
    }

    // adds a record of journal papers published; its id goes to dblib.autoIncr
    public void insert_journal_published_details() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tfacjournaltbl(usrid,instid,aouth,paper,pubs,year,issue,page,isbnp,ispsbno,ssnp,ssno) values(?,?,?,?,?,?,?,?,?,?,?,?)",
                glbObj.userid, glbObj.instid, glbObj.fac_jour_aouth, glbObj.fac_jour_paper, glbObj.fac_jour_pubs, glbObj.fac_jour_year, glbObj.fac_jour_issue, glbObj.fac_jour_page, glbObj.fac_jour_isbnp, glbObj.fac_jour_ispsbno, glbObj.fac_jour_ssnp, glbObj.fac_jour_ssno);
    }

    // updates the record fac_jour_id
    public void update_journal_published_details() throws java.io.IOException {
        admin.non_select_ps("update trueguide.tfacjournaltbl set aouth=?,paper=?,pubs=?,year=?,issue=?,page=?,isbnp=?,ispsbno=?,ssnp=?,ssno=? where jourid=?",
                glbObj.fac_jour_aouth, glbObj.fac_jour_paper, glbObj.fac_jour_pubs, glbObj.fac_jour_year, glbObj.fac_jour_issue, glbObj.fac_jour_page, glbObj.fac_jour_isbnp, glbObj.fac_jour_ispsbno, glbObj.fac_jour_ssnp, glbObj.fac_jour_ssno, glbObj.fac_jour_id);
    }

    // get_active_ctc: the active CTC of the teacher chosen in the control panel (ctrl_teacher_userid)
    // in this institution, into active_ctc
    public void get_active_ctc_teacher() throws java.io.IOException {
        admin.get_generic_ps("select ctc from trueguide.tteacherctctbl where usrid=? and instid=? and status='1'", glbObj.ctrl_teacher_userid, glbObj.instid);
        if (log.error_code == 0 && glbObj.get_active_ctc) {
            glbObj.active_ctc = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // the teachers of the institution, by name: noti_teacherid_lst, noti_usrid_lst (usrid_lst) and their
    // teacher_* details (name, login, PAN, DL, Aadhaar, password, UAN, ESN), joining_date_lst,
    // staff_type_lst, teacher_status_ctrlpnl_lst, teacher_contact_no_lst
    public void get_all_teachers_for_current_institution() throws java.io.IOException {
        admin.get_generic_ps("select t.teacherid, t.usrid, u.usrname, u.mobno, coalesce(u.pan,'NA'), coalesce(u.dl,'NA'), coalesce(u.adhar,'NA'),"
                + " coalesce(t.joiningdate,'NA'), t.status, coalesce(t.stafftype,'0'), coalesce(t.uanno,'NA'), coalesce(t.esnno,'NA'), u.password,"
                + " coalesce(u.contactno,'NA') from trueguide.tteachertbl t join trueguide.tusertbl u on u.usrid=t.usrid where t.instid=? order by u.usrname, t.teacherid", glbObj.instid);
        if (log.error_code != 0) {
            return;
        }
        glbObj.noti_teacherid_lst = glbObj.genMap.get("1");
        glbObj.noti_usrid_lst = glbObj.usrid_lst = glbObj.genMap.get("2");
        glbObj.teacher_username_lst = glbObj.genMap.get("3");
        glbObj.teacher_mobno_lst = glbObj.genMap.get("4");
        glbObj.teacher_pan_lst = glbObj.genMap.get("5");
        glbObj.teacher_dl_lst = glbObj.genMap.get("6");
        glbObj.teacher_adhar_lst = glbObj.genMap.get("7");
        glbObj.joining_date_lst = glbObj.genMap.get("8");
        glbObj.teacher_status_ctrlpnl_lst = glbObj.genMap.get("9");
        glbObj.staff_type_lst = glbObj.genMap.get("10");
        glbObj.teacher_uan_lst = glbObj.genMap.get("11");
        glbObj.teacher_esn_lst = glbObj.genMap.get("12");
        glbObj.teacher_pwd_lst = glbObj.genMap.get("13");
        glbObj.teacher_contact_no_lst = glbObj.genMap.get("14");
    }

    // how many subject allotments the teacher teacherid_ctrlpnl has, into tteacherdcsstbl_count
    public void get_count_from_teacherdcstbl() throws java.io.IOException {
        admin.get_generic_ps("select count(*) from trueguide.tteacherdcsstbl where teacherid=? and instid=?", glbObj.teacherid_ctrlpnl, glbObj.instid);
        if (log.error_code == 0) {
            glbObj.tteacherdcsstbl_count = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // how many time-table periods the teacher teacherid_ctrlpnl has, into timetbl_count
    public void get_count_from_time_table() throws java.io.IOException {
        admin.get_generic_ps("select count(*) from trueguide.ttimetbl where teacherid=? and instid=?", glbObj.teacherid_ctrlpnl, glbObj.instid);
        if (log.error_code == 0) {
            glbObj.timetbl_count = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // removes the subject allotments of the teacher teacherid_ctrlpnl
    public void delete_teacher_from_tteacherdcsstbl() throws java.io.IOException {
        admin.non_select_ps("delete from trueguide.tteacherdcsstbl where teacherid=? and instid=?", glbObj.teacherid_ctrlpnl, glbObj.instid);
    }

    // removes the time-table periods of the teacher teacherid_ctrlpnl
    public void delete_teacher_from_ttimetbl() throws java.io.IOException {
        admin.non_select_ps("delete from trueguide.ttimetbl where teacherid=? and instid=?", glbObj.teacherid_ctrlpnl, glbObj.instid);
    }

    // removes the teacher teacherid_ctrlpnl from the institution (the user stays)
    public void delete_teacher() throws java.io.IOException {
        admin.non_select_ps("delete from trueguide.tteachertbl where teacherid=? and instid=?", glbObj.teacherid_ctrlpnl, glbObj.instid);
    }

    // the students of the section Section_cur of class classid in batch batch_id, by roll number
    // (oby_rollno: error 3 when a roll number is not a whole number) or by name: studids_lst,
    // stud_userids_lst
    public void get_student_ids_from_server_for_particular_section_opt_2() throws java.io.IOException {
        admin.get_generic_ps("select s.studid, s.usrid, s.rollno from trueguide.tstudenttbl s join trueguide.tusertbl u on u.usrid=s.usrid"
                + " where s.instid=? and s.classid::text=? and s.batchid::text=? and s.secdesc=? and s.status>=1 order by u.usrname",
                glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur);
        if (log.error_code != 0) {
            return;
        }
        java.util.List ids = glbObj.genMap.get("1"), users = glbObj.genMap.get("2"), rolls = glbObj.genMap.get("3");
        if (glbObj.oby_rollno) {
            Integer[] order = new Integer[ids.size()];
            for (int i = 0; i < order.length; i++) {
                order[i] = i;
                if (!rolls.get(i).toString().matches("\\d+")) {
                    log.error_code = 3;
                    return;
                }
            }
            java.util.Arrays.sort(order, (a, b) -> Long.compare(Long.parseLong(rolls.get(a).toString()), Long.parseLong(rolls.get(b).toString())));
            java.util.List sorted_ids = new java.util.ArrayList(), sorted_users = new java.util.ArrayList();
            for (int i : order) {
                sorted_ids.add(ids.get(i));
                sorted_users.add(users.get(i));
            }
            ids = sorted_ids;
            users = sorted_users;
        }
        glbObj.studids_lst = ids;
        glbObj.stud_userids_lst = users;
    }

    // the subjects the teacher teacherid_ctrlpnl teaches in the section Section_cur of class
    // classid (error 2 when none): sub_id_lst
    public void get_teacher_joined_subjects() throws java.io.IOException {
        admin.get_generic_ps("select distinct subid from trueguide.tteacherdcsstbl where teacherid::text=? and instid=? and classid::text=? and secdesc=? order by subid",
                glbObj.teacherid_ctrlpnl, glbObj.instid, glbObj.classid, glbObj.Section_cur);
        if (log.error_code == 0) {
            glbObj.sub_id_lst = glbObj.genMap.get("1");
        }
    }

    // the same subjects with their names, in the same order: sub_id_lst, jsubname_lst
    public void get_teacher_joined_sub_name() throws java.io.IOException {
        admin.get_generic_ps("select distinct d.subid, p.subname from trueguide.tteacherdcsstbl d join trueguide.psubtbl p on p.subid=d.subid"
                + " where d.teacherid::text=? and d.instid=? and d.classid::text=? and d.secdesc=? order by d.subid",
                glbObj.teacherid_ctrlpnl, glbObj.instid, glbObj.classid, glbObj.Section_cur);
        if (log.error_code == 0) {
            glbObj.sub_id_lst = glbObj.genMap.get("1");
            glbObj.jsubname_lst = glbObj.genMap.get("2");
        }
    }

    // the student of roll number roll_cur1 in the section Section_cur of class classid and batch
    // batch_id: studid_cur
    public void get_studid_from_rollno_tstudenttbl() throws java.io.IOException {
        admin.get_generic_ps("select studid from trueguide.tstudenttbl where instid=? and classid::text=? and batchid::text=? and secdesc=? and rollno=?",
                glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur, glbObj.roll_cur1);
        if (log.error_code == 0) {
            glbObj.studid_cur = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // how many marks the student studid_cur has for subject sub_id1 in the exam ex_examid_cur:
    // marks_count_cur
    public void check_marks_eneterd_or_not() throws java.io.IOException {
        marks_count(glbObj.sub_id1);
    }

    // how many marks the student studid_cur has for subject subid in the exam ex_examid_cur, into
    // marks_count_cur
    void marks_count(String subid) {
        admin.get_generic_ps("select count(*) from trueguide.tstudmarkstbl where examid::text=? and studid::text=? and subid::text=?",
                glbObj.ex_examid_cur, glbObj.studid_cur, subid);
        if (log.error_code == 0) {
            glbObj.marks_count_cur = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // the marks cur_marks (of ex_totalmarks_cur; perc_cep is the percentage times 100) of the student
    // studid_cur, roll roll_cur1, in subject sub_id1 (sub_cur) of the exam ex_examid_cur, by the
    // teacher teacherid_ctrlpnl; result_status 1 passed, 2 failed, 0 no passing marks
    public void insert_teacher_exam_marks() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tstudmarkstbl(examid,studid,marksobt,totmarks,rollno,teacherid,perc,instid,classid,secdesc,subid,subname,"
                + "examname,batchid,resultstatus) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", glbObj.ex_examid_cur, glbObj.studid_cur, glbObj.cur_marks,
                glbObj.ex_totalmarks_cur, glbObj.roll_cur1, glbObj.teacherid_ctrlpnl, glbObj.perc_cep, glbObj.instid, glbObj.classid,
                glbObj.Section_cur, glbObj.sub_id1, glbObj.sub_cur, glbObj.ex_examname_cur, glbObj.batch_id, glbObj.result_status);
    }

    // marks the exam ex_examid_cur of subject subid1_cur in the section Section_cur of class
    // classid as exm_stat (2 marks entered, 1 marks deleted; 2 when not set)
    public void update_completed_exam_status() throws java.io.IOException {
        admin.non_select_ps("update trueguide.texamtbl set status=? where instid=? and classid::text=? and secdesc=? and subid::text=? and examid::text=?",
                glbObj.exm_stat.isEmpty() ? "2" : glbObj.exm_stat, glbObj.instid, glbObj.classid, glbObj.Section_cur, glbObj.subid1_cur,
                glbObj.ex_examid_cur);
    }
}
