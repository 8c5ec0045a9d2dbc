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

    // exams of the section (Section_cur) or division (sub_div_cur) held till today: distinct_examname_lst
    public void get_all_completed_exams() throws java.io.IOException {
        glbObj.sysDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        String by = glbObj.pract_sub ? "subdiv" : "secdesc";
        String val = glbObj.pract_sub ? glbObj.sub_div_cur : glbObj.Section_cur;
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
                + " and classid=? and secdesc=? and attdate=?", glbObj.classid, glbObj.Section_cur, glbObj.att_date);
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
                glbObj.teacher_user_name, glbObj.teacher_contact_no, glbObj.teacher_contact_no, glbObj.teacher_contact_no,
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
}
