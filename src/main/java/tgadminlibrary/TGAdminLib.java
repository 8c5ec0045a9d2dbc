package tgadminlibrary;

import fileFormatUtil.fileFormatUtil_2;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import trueguidelibrary.TrueGuideLibrary;

// The administration library: the shared state (glbObj), the log, the database core and the
// sub-objects the screens reach through it; all of them share one glbObj, log and connection.
public class TGAdminLib {

    public TGAdminGlobal glbObj;
    public TrueGuideLibrary log;
    public DbLib dblib;
    public fileFormatUtil_2 excel = new fileFormatUtil_2();
    public FacultyPanelLib FacultyPaneObj;
    public FeesLib FeesObj;
    public ReportsLib ReportsObj;
    public ReportsLibNew ReportsObj_new;
    public ReportsLibObjNew Reports_Lib_Obj_new;
    public StudentPanelLib StudentPanelObj;
    public CtrlPanelLib CtrlPanelObj;
    public ScholarshipLib ScholarshipObj;
    public AccLib AccObj;
    public LoginLib loginobj;

    public TGAdminLib() {
        this(new TGAdminGlobal(), new TrueGuideLibrary(), new DbLib());
    }

    // a library over the state of another: the warden and library libraries share admin's
    protected TGAdminLib(TGAdminGlobal glbObj, TrueGuideLibrary log, DbLib dblib) {
        this.glbObj = glbObj;
        this.log = log;
        this.dblib = dblib;
        FacultyPaneObj = new FacultyPanelLib(this);
        FeesObj = new FeesLib(this);
        ReportsObj = new ReportsLib(this);
        ReportsObj_new = new ReportsLibNew(this);
        Reports_Lib_Obj_new = new ReportsLibObjNew(this);
        StudentPanelObj = new StudentPanelLib(this);
        CtrlPanelObj = new CtrlPanelLib(this);
        ScholarshipObj = new ScholarshipLib(this);
        AccObj = new AccLib(this);
        loginobj = new LoginLib(this);
    }

    // Runs glbObj.tlvStr2; genMap "1".."n" gets one List per column, values as String, NULL as "None".
    // error_code: 0 rows, 2 no rows, 9 duplicate, 101 database not reachable, 1 any other error.
    public void get_generic_ex(String type) {
        get_generic_ps(glbObj.tlvStr2);
    }

    // get_generic_ex for a query whose ? take the values params
    public void get_generic_ps(String q, Object... params) {
        log.error_code = 0;
        glbObj.genMap = new HashMap<>();
        try (PreparedStatement ps = prepare(q, false, params); ResultSet rs = ps.executeQuery()) {
            read_columns(rs);
        } catch (SQLException ex) {
            sql_error(ex);
        }
    }

    // values go as untyped parameters, so that the database casts '12' to an integer column
    private PreparedStatement prepare(String q, boolean keys, Object... params) throws SQLException {
        PreparedStatement ps = keys ? dblib.connection().prepareStatement(q, Statement.RETURN_GENERATED_KEYS)
                : dblib.connection().prepareStatement(q);
        for (int i = 0; i < params.length; i++) {
            ps.setObject(i + 1, params[i] == null ? null : params[i].toString(), Types.OTHER);
        }
        return ps;
    }

    private void read_columns(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        int n = md.getColumnCount();
        for (int i = 1; i <= n; i++) {
            glbObj.genMap.put("" + i, new ArrayList());
        }
        boolean rows = false;
        while (rs.next()) {
            rows = true;
            for (int i = 1; i <= n; i++) {
                String v = rs.getString(i);
                glbObj.genMap.get("" + i).add(v == null ? "None" : v);
            }
        }
        if (!rows) {
            log.error_code = 2;
        }
    }

    private void sql_error(SQLException ex) {
        String state = ex.getSQLState() == null ? "" : ex.getSQLState();
        log.error_code = state.startsWith("08") ? 101 : state.equals("23505") ? 9 : 1;
        log.println("query failed (" + log.error_code + "): " + ex.getMessage());
    }

    // Runs an insert, update or delete; returns the value of its returning clause, or for an insert
    // the generated key, which also goes to dblib.autoIncr. Error codes as get_generic_ex.
    public String non_select(String q) {
        return non_select_ps(q);
    }

    // non_select for a statement whose ? take the values params
    public String non_select_ps(String q, Object... params) {
        log.error_code = 0;
        String ret = "";
        boolean insert = q.trim().toLowerCase().startsWith("insert");
        boolean keys = insert && !q.toLowerCase().contains("returning");
        try (PreparedStatement ps = prepare(q, keys, params)) {
            boolean has_rs = ps.execute();
            ResultSet rs = keys ? ps.getGeneratedKeys() : has_rs ? ps.getResultSet() : null;
            if (rs != null && rs.next()) {
                ret = rs.getString(1);
            }
        } catch (SQLException ex) {
            sql_error(ex);
        }
        if (insert) {
            dblib.autoIncr = ret;
        }
        return ret;
    }

    public void generic_insert(String q) {
        non_select(q);
    }
    // runs each line of the file fileUpload as a statement and returns a file listing each line's
    // outcome; error_code 0 all done, 8 some failed, 101 database not reachable
    public java.io.File upload_and_exec2(String fileUpload) {
        java.io.File out = new java.io.File(fileUpload + ".log");
        int err = 0;
        StringBuilder sb = new StringBuilder();
        try {
            for (String q : java.nio.file.Files.readAllLines(new java.io.File(fileUpload).toPath())) {
                if (q.trim().isEmpty()) continue;
                non_select(q);
                sb.append(log.error_code == 0 ? "OK     " : "FAILED ").append(q).append("\r\n");
                if (log.error_code == 101) {
                    err = 101;
                    break;
                }
                if (log.error_code != 0) err = 8;
            }
            java.nio.file.Files.write(out.toPath(), sb.toString().getBytes());
        } catch (java.io.IOException ex) {
            log.println("upload_and_exec2 " + fileUpload + ": " + ex);
            err = 1;
        }
        log.error_code = err;
        return out;
    }
    // the institution's banks: inst_bank_id_lst, unless ids_only also inst_bank_name_lst
    public void get_all_bank_names() throws java.io.IOException {
        get_generic_ps("select instbnkid,bankname from trueguide.tinstbanktbl where instid=? order by instbnkid", glbObj.instid);
        if (log.error_code != 0) return;
        glbObj.inst_bank_id_lst = glbObj.genMap.get("1");
        if (!glbObj.ids_only) glbObj.inst_bank_name_lst = glbObj.genMap.get("2");
    }

    // the accounts and IFSC codes of the institution's banks, by bank id: accont_lst_map, ifsc_list_map
    public void get_all_bank_account_names() throws java.io.IOException {
        bank_accounts(glbObj.instid, glbObj.accont_lst_map, glbObj.ifsc_list_map);
    }

    // the banks of the central unit centerid_cur: its ids into inst_bank_id_lst when ids_only,
    // else central_bank_id_lst and central_bank_name_lst
    public void get_all_bank_names_central() throws java.io.IOException {
        get_generic_ps("select instbnkid,bankname from trueguide.tinstbanktbl where instid=? order by instbnkid", glbObj.centerid_cur);
        if (log.error_code != 0) return;
        if (glbObj.ids_only) {
            glbObj.inst_bank_id_lst = glbObj.genMap.get("1");
            return;
        }
        glbObj.central_bank_id_lst = glbObj.genMap.get("1");
        glbObj.central_bank_name_lst = glbObj.genMap.get("2");
    }

    // the accounts and IFSC codes of the banks of centerid_cur: central_accont_lst_map, central_ifsc_list_map
    public void get_all_bank_account_names_central() throws java.io.IOException {
        bank_accounts(glbObj.centerid_cur, glbObj.central_accont_lst_map, glbObj.central_ifsc_list_map);
    }

    private void bank_accounts(String instid, java.util.Map<String, java.util.List> acc, java.util.Map<String, java.util.List> ifsc) {
        get_generic_ps("select instbnkid,accntno,ifsccode from trueguide.tinstbankdetailstbl where instid=? order by accntno", instid);
        acc.clear();
        ifsc.clear();
        if (log.error_code != 0) return;
        for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
            String id = glbObj.genMap.get("1").get(i).toString();
            acc.computeIfAbsent(id, k -> new ArrayList()).add(glbObj.genMap.get("2").get(i));
            ifsc.computeIfAbsent(id, k -> new ArrayList()).add(glbObj.genMap.get("3").get(i));
        }
    }

    // the central unit of the institution: centerid_lst, centername_lst; the id "-1" when it has none
    public void get_centeral_units() throws java.io.IOException {
        get_generic_ps("select coalesce(i.cid,-1),coalesce(c.instname,'None') from trueguide.pinsttbl i"
                + " left join trueguide.pinsttbl c on c.instid=i.cid where i.instid=?", glbObj.instid);
        if (log.error_code != 0) return;
        glbObj.centerid_lst = glbObj.genMap.get("1");
        glbObj.centername_lst = glbObj.genMap.get("2");
    }

    // add_deposit: a deposit row of entry_type, in trans_mode, to the bank or centre chosen
    public void insert_expns_transaction_details() throws java.io.IOException {
        if (!glbObj.add_deposit) return;
        non_select_ps("insert into trueguide.tdepositetbl(instid,batchid,tdysdate,description,amount,enttype,mode,bankname,accountno,ifsc,"
                + "checkno,checkdate,ddno,dddate,challanno,centerid,centername,status,epoch) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                glbObj.instid, glbObj.selected_batchid, glbObj.todays_date, glbObj.expndesc, glbObj.expns_amnt, glbObj.entry_type,
                glbObj.trans_mode, glbObj.bank_name, glbObj.bank_account_no, glbObj.ifsc_code, glbObj.check_no, glbObj.check_date,
                glbObj.dd_no, glbObj.dd_date, glbObj.challanno, glbObj.selected_centerid, glbObj.centrename_cur, glbObj.dep_status,
                glbObj.dep_epoch);
    }
    // the folder of the photos of the student roll_num_id of the institution (getIdPhotoPath reads
    // the photo from it), into tmpPath
    public String getStudentphotoPath() {
        glbObj.tmpPath = new java.io.File(new java.io.File(ReportsObj.filepath).getParentFile(),
                "miderex_photos" + java.io.File.separator + glbObj.instid + java.io.File.separator + glbObj.roll_num_id).getPath();
        return glbObj.tmpPath;
    }

    // writes html to glbObj.filepath/fileName
    public void createReport(String html, String fileName) {
        ReportsObj.createReport_in(glbObj.filepath, html, fileName);
    }

    // glbObj.tmpPath = the photo of the student whose roll number is glbObj.roll_num_id: the
    // first file in the folder photos/<instid>/<roll number> beside the reports, else a file
    // name there that does not exist yet
    public String getIdPhotoPath() {
        java.io.File dir = new java.io.File(new java.io.File(ReportsObj.filepath).getParentFile(),
                "miderex_photos" + java.io.File.separator + glbObj.instid + java.io.File.separator + glbObj.roll_num_id);
        java.io.File[] files = dir.listFiles();
        glbObj.tmpPath = files != null && files.length > 0 ? files[0].getPath() : new java.io.File(dir, "photo.png").getPath();
        return glbObj.tmpPath;
    }

    // the counsellors of the institution instid: cou_id_lst, cou_name_lst, for get_couname
    public void load_counsellor(String instid) {
        get_generic_ps("select tcounselltbl.couid,usrname from trueguide.tcounselltbl,trueguide.tteachertbl,trueguide.tusertbl where tcounselltbl.teacherid=tteachertbl.teacherid and tteachertbl.usrid=tusertbl.usrid and tcounselltbl.instid=?", instid);
        glbObj.cou_id_lst = glbObj.genMap.get("1");
        glbObj.cou_name_lst = glbObj.genMap.get("2");
    }

    // the name of the counsellor couid among those load_counsellor loaded, else ""
    public String get_couname(String couid) {
        int i = glbObj.cou_id_lst == null ? -1 : glbObj.cou_id_lst.indexOf(couid);
        return i < 0 ? "" : glbObj.cou_name_lst.get(i).toString();
    }

    // the classes of a batch of the institution: by academic year (selected_batchid) into acdm_yr_*,
    // by institution batch (instbatchid_cur) into batch_*
    public void get_classname_from_pclasstbl() throws java.io.IOException {
        String batchid = glbObj.academic_year_wise_search ? glbObj.selected_batchid : glbObj.instbatchid_cur;
        get_generic_ps("select tinstclasstbl.classid,classname,tinstclasstbl.batchid,year from trueguide.tinstclasstbl,trueguide.pclasstbl,trueguide.tbatchtbl where tinstclasstbl.classid=pclasstbl.classid and tbatchtbl.batchid=cast(tinstclasstbl.batchid as integer) and tinstclasstbl.instid=? and tinstclasstbl.batchid=? order by tinstclasstbl.classid", glbObj.instid, batchid);
        if (glbObj.academic_year_wise_search) {
            glbObj.acdm_yr_classid_lst = glbObj.genMap.get("1");
            glbObj.acdm_yr_classname_lst = glbObj.genMap.get("2");
            glbObj.acdm_yr_batchid_lst = glbObj.genMap.get("3");
            glbObj.acdm_year_batch_lst = glbObj.genMap.get("4");
        } else {
            glbObj.batch_classid_lst = glbObj.genMap.get("1");
            glbObj.batch_classname_lst = glbObj.genMap.get("2");
            glbObj.batch_batchid_lst = glbObj.genMap.get("3");
        }
    }

    // queues the SMS of fileName (one "mobno#message" a line) as rows of tsmstbl that the phone
    // app sends; returns the file
    public java.io.File upload_and_exec_sms(String fileName) {
        log.error_code = 0;
        java.io.File f = new java.io.File(fileName);
        java.util.List<String> lines;
        try {
            lines = java.nio.file.Files.readAllLines(f.toPath());
        } catch (java.io.IOException ex) {
            log.println("upload_and_exec_sms " + fileName + ": " + ex);
            log.error_code = 1;
            return f;
        }
        for (String line : lines) {
            String[] p = line.trim().split("#", 2);
            if (p.length < 2) continue;
            non_select_ps("insert into trueguide.tsmstbl(instid,mobno,msg,smsdate,status) values(?,?,?,?,0)", glbObj.instid, p[0], p[1].trim(), new java.util.Date().toString());
            if (log.error_code != 0) return f;
        }
        return f;
    }

    // ---- faculty and finance screens (issue 7 part 4) ----

    // a list as a PostgreSQL text array literal, for a ?::text[] parameter
    public static String pg_array(java.util.List lst) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; lst != null && i < lst.size(); i++) {
            String v = String.valueOf(lst.get(i)).replace("\\", "\\\\").replace("\"", "\\\"");
            sb.append(i == 0 ? "" : ",").append('"').append(v).append('"');
        }
        return sb.append("}").toString();
    }

    // genMap column n of the last query, or an empty list
    public java.util.List col(int n) {
        java.util.List c = glbObj.genMap == null ? null : (java.util.List) glbObj.genMap.get("" + n);
        return c == null ? new ArrayList() : c;
    }

    // the column col of table for each id (its column key) in ids, in their order; "None" where there is no row
    public java.util.List by_ids(String table, String key, String col, java.util.List ids) {
        get_generic_ps("select coalesce(t." + col + "::text,'None') from unnest(?::text[]) with ordinality u(id,n)"
                + " left join trueguide." + table + " t on t." + key + "::text=u.id order by u.n", pg_array(ids));
        return col(1);
    }

    // today's date (yyyy-MM-dd) into todays_date
    public void set_todays_day_and_date() {
        glbObj.todays_date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    // today's date (yyyy-MM-dd) into sysDate
    public void set_system_date_and_time() {
        glbObj.sysDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    // the time table hours of the teacher for att_day in the class and section (or division): today_ttimetblid_lst
    public void get_all_todays_timetblids_from_server() throws java.io.IOException {
        get_generic_ps("select timetblid from trueguide.ttimetbl where instid=? and classid=? and teacherid=? and day=?"
                + " and secdesc=? and division=? and status='1' order by stime", glbObj.instid, glbObj.classid,
                glbObj.teacherid_ctrlpnl, glbObj.att_day, glbObj.Section_cur, glbObj.division);
        glbObj.today_ttimetblid_lst = col(1);
    }

    // subject, start and end of each hour in today_ttimetblid_lst
    public void view_today_time_table_teacher() throws java.io.IOException {
        get_generic_ps("select t.subid, t.stime, t.etime from unnest(?::text[]) with ordinality u(id,n)"
                + " join trueguide.ttimetbl t on t.timetblid::text=u.id order by u.n", pg_array(glbObj.today_ttimetblid_lst));
        glbObj.View_todaysTime_subId = col(1);
        glbObj.View_todaysTime_startTime = col(2);
        glbObj.View_todaysTime_endTime = col(3);
    }

    // the name of each subject in teacher_subid into subname
    public void get_subnames_from_subid_other() throws java.io.IOException {
        glbObj.subname = by_ids("psubtbl", "subid", "subname", glbObj.teacher_subid);
    }

    // the students of the class and section who do not take the subject SubIds_cur: tstudid_lst
    public void get_student_subdetails_tstudsubtbl() throws java.io.IOException {
        get_generic_ps("select tstudenttbl.studid from trueguide.tstudenttbl, trueguide.tstudsubtbl where tstudenttbl.instid=?"
                + " and tstudenttbl.classid=? and tstudenttbl.secdesc=? and tstudenttbl.studid=tstudsubtbl.studid"
                + " and tstudsubtbl.subid=?", glbObj.instid, glbObj.classid, glbObj.Section_cur, glbObj.SubIds_cur);
        glbObj.tstudid_lst = col(1);
    }

    // the attendance taken for the hour ttimetblid_cur on att_date: StudIds1_marks, rollnolist_marks, status_taken
    public void get_students_whose_attendence_is_done() throws java.io.IOException {
        get_generic_ps("select a.studid, s.rollno, a.status from trueguide.tattendencetbl a, trueguide.tstudenttbl s"
                + " where a.timetblid=? and a.attdate=? and s.studid=a.studid order by s.rollno", glbObj.ttimetblid_cur, glbObj.att_date);
        glbObj.StudIds1_marks = col(1);
        glbObj.rollnolist_marks = col(2);
        glbObj.status_taken = col(3);
    }

    // the day's (console) attendance of the class and section on att_date: StudIds1_marks, rollnolist_marks, console_status_taken
    public void get_students_whose_attendence_is_done_console() throws java.io.IOException {
        get_generic_ps("select a.studid, s.rollno, a.status from trueguide.tattendencetbl a, trueguide.tstudenttbl s"
                + " where a.timetblid='-1' and a.classid=? and a.secdesc=? and a.attdate=? and s.studid=a.studid order by s.rollno",
                glbObj.classid, glbObj.Section_cur, glbObj.att_date);
        glbObj.StudIds1_marks = col(1);
        glbObj.rollnolist_marks = col(2);
        glbObj.console_status_taken = col(3);
    }

    // the user id of each student in studid_lst into usrid_lst
    public void get_usrid_from_studenttbl() throws java.io.IOException {
        glbObj.usrid_lst = by_ids("tstudenttbl", "studid", "usrid", glbObj.studid_lst);
    }

    // the name of each user in stud_usrid_lst_attndnce into studusrname_lst
    public void get_usernames_from_userids_attandance() throws java.io.IOException {
        glbObj.studusrname_lst = by_ids("tusertbl", "usrid", "usrname", glbObj.stud_usrid_lst_attndnce);
    }

    // the hour of the current attendance: the time table hour, or -1 for the day's (console) attendance
    String att_hour() {
        return glbObj.atttype_cur.equals("1") ? "-1" : glbObj.ttimetblid_cur;
    }

    // marks the student studid_mpa present in the attendance of the current hour on att_date
    public void mark_student_present() throws java.io.IOException {
        non_select_ps("update trueguide.tattendencetbl set status='1' where studid=? and timetblid=? and attdate=?",
                glbObj.studid_mpa, att_hour(), glbObj.att_date);
    }

    // marks the student studid_mpa absent in the attendance of the current hour on att_date
    public void mark_student_absent() throws java.io.IOException {
        non_select_ps("update trueguide.tattendencetbl set status='0' where studid=? and timetblid=? and attdate=?",
                glbObj.studid_mpa, att_hour(), glbObj.att_date);
    }

    // the classes held and attended by the student Roll_takeAttendence in the subject subid
    void read_attendance_count(String subid) {
        get_generic_ps("select totalclass, attended from trueguide.tattperctbl where studid=? and subid=?",
                glbObj.Roll_takeAttendence, subid);
    }

    // classes held and attended by the student Roll_takeAttendence in SubIds_cur: total_class, attended_classes
    public void get_total_class_taken_total_classes_attended() throws java.io.IOException {
        read_attendance_count(glbObj.SubIds_cur);
        if (log.error_code == 0) {
            glbObj.total_class = col(1).get(0).toString();
            glbObj.attended_classes = col(2).get(0).toString();
        }
    }

    // days held and attended by the student Roll_takeAttendence: console_total_class, console_attended_classes
    public void get_total_class_taken_total_classes_attended_console() throws java.io.IOException {
        read_attendance_count("-1");
        if (log.error_code == 0) {
            glbObj.console_total_class = col(1).get(0).toString();
            glbObj.console_attended_classes = col(2).get(0).toString();
        }
    }

    // stores attended_classes and att_perc of the student studid_mpa in SubIds_cur
    public void update_percentage_into_tattperctbl() throws java.io.IOException {
        non_select_ps("update trueguide.tattperctbl set attended=?, perc=? where studid=? and subid=?",
                glbObj.attended_classes, glbObj.att_perc, glbObj.studid_mpa, glbObj.SubIds_cur);
    }

    // stores console_attended_classes and att_perc of the student studid_mpa for the days
    public void update_percentage_into_tattperctbl_console() throws java.io.IOException {
        non_select_ps("update trueguide.tattperctbl set attended=?, perc=? where studid=? and subid='-1'",
                glbObj.console_attended_classes, glbObj.att_perc, glbObj.studid_mpa);
    }

    // name, login, password and contact of each user: students' (stud_userids_lst) or else usrid_lst
    public void get_all_user_details_from_userids(String role) throws java.io.IOException {
        java.util.List ids = role.equals("Student") ? glbObj.stud_userids_lst : glbObj.usrid_lst;
        get_generic_ps("select coalesce(t.usrname,'None'), coalesce(t.mobno,'None'), coalesce(t.password,'None'),"
                + " coalesce(t.contactno,'None') from unnest(?::text[]) with ordinality u(id,n)"
                + " left join trueguide.tusertbl t on t.usrid::text=u.id order by u.n", pg_array(ids));
        glbObj.username_lst = glbObj.noti_user_name_lst = col(1);
        glbObj.mobno_lst = col(2);
        glbObj.pwd_lst = col(3);
        glbObj.contact_no_lst = col(4);
    }

    // the classes and sections of the batch batch_id: cons_class_lst, cons_classid_lst, cons_sec_lst
    public void get_all_sections_for_batchid_tclasectbl() throws java.io.IOException {
        get_generic_ps("select p.classname, s.classid, s.secdesc from trueguide.tclasectbl s, trueguide.pclasstbl p"
                + " where s.instid=? and s.batchid=? and p.classid=s.classid order by s.classid, s.secdesc", glbObj.instid, glbObj.batch_id);
        glbObj.cons_class_lst = col(1);
        glbObj.cons_classid_lst = col(2);
        glbObj.cons_sec_lst = col(3);
    }

    // the fees paid in the batch batch_id to profiles of the type ptype, for each class and section in
    // cons_classid_lst and cons_sec_lst (all when by_section is false)
    java.util.List fees_paid(String ptype, boolean by_section) {
        get_generic_ps("select coalesce(sum(f.feespaid),0) from unnest(?::text[], ?::text[]) with ordinality u(classid,secdesc,n)"
                + " left join (trueguide.tstudfeestranstbl f join trueguide.tfeesprofiletbl p on p.profid=f.profid and p.ptype=?)"
                + " on f.instid=? and f.batchid=? and f.enttype=1 and (?='0' or (f.classid::text=u.classid and f.secdesc=u.secdesc))"
                + " group by u.n order by u.n", pg_array(by_section ? glbObj.cons_classid_lst : java.util.Arrays.asList("-")),
                pg_array(by_section ? glbObj.cons_sec_lst : java.util.Arrays.asList("-")), ptype, glbObj.instid, glbObj.batch_id,
                by_section ? "1" : "0");
        return col(1);
    }

    // the academic fees (profile type 1) collected in each of those sections: cons_sec_fees_lst
    public void select_sum_fees_details_tstudfeestbl() throws java.io.IOException {
        glbObj.cons_sec_fees_lst = fees_paid("1", true);
    }

    // the fees collected in the batch batch_id under the profile type set (mess 2, transport 3, hostel 4,
    // miscellaneous 5) into cons_other_fees
    public void select_sum_fees_details_tstudothersfeestbl() throws java.io.IOException {
        String[] set = {glbObj.mess_fees_profile, glbObj.transport_fees_profile, glbObj.hostel_fees_profile,
            glbObj.miscellaneous_fees_profile};
        for (int i = 0; i < set.length; i++) {
            if (set[i].length() > 0) {
                java.util.List paid = fees_paid(set[i], false);
                glbObj.cons_other_fees[i] = paid.isEmpty() ? "0" : paid.get(0).toString();
            }
        }
    }

    // the expense types distributed to in the batch batch_id: cons_exp_type_lst
    public void get_all_type_from_texpnsmngmtbl() throws java.io.IOException {
        get_generic_ps("select distinct l.type from trueguide.tinstexpnsliabilitytbl l, trueguide.texpnstranstbl t"
                + " where t.expnstransid=l.expnstransid and t.instid=? and t.batchid=? order by l.type",
                glbObj.instid, glbObj.batch_id);
        glbObj.cons_exp_type_lst = col(1);
    }

    // the amount spent on each of those types (debits less reversals): cons_exp_amount_lst
    public void select_sum_fees_details_texpnsmngmtbl() throws java.io.IOException {
        get_generic_ps("select coalesce(sum(case when l.enttype='1' then l.amount else -l.amount end),0) from unnest(?::text[])"
                + " with ordinality u(type,n) left join (trueguide.tinstexpnsliabilitytbl l join trueguide.texpnstranstbl t on"
                + " t.expnstransid=l.expnstransid and t.instid=? and t.batchid=?) on l.type=u.type group by u.n order by u.n",
                pg_array(glbObj.cons_exp_type_lst), glbObj.instid, glbObj.batch_id);
        glbObj.cons_exp_amount_lst = col(1);
    }

    // the subjects of the section Section and their teachers: teacher_subid, syl_teacherid_lst
    public void get_join_subjectids_teacherid_tteacherdcstbl() throws java.io.IOException {
        get_generic_ps("select subid, teacherid from trueguide.tteacherdcsstbl where instid=? and classid=? and batchid=? and secdesc=?"
                + " order by subid, teacherid", glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section);
        glbObj.teacher_subid = col(1);
        glbObj.syl_teacherid_lst = col(2);
    }

    // the user id of each teacher in syl_teacherid_lst: syl_usrid_lst
    public void get_all_teacherid() throws java.io.IOException {
        glbObj.syl_usrid_lst = by_ids("tteachertbl", "teacherid", "usrid", glbObj.syl_teacherid_lst);
    }

    // the name of each user in syl_usrid_lst: syl_teacher_name_lst
    public void get_personal_details_from_userid() throws java.io.IOException {
        glbObj.syl_teacher_name_lst = by_ids("tusertbl", "usrid", "usrname", glbObj.syl_usrid_lst);
    }

    // how many syllabus topics each teacher covered of the subject: syl_covered_lst
    public void get_distinct_subindx_for_all_teacheridtsyllbusbndgtbl() throws java.io.IOException {
        get_generic_ps("select count(distinct b.subindx) from unnest(?::text[], ?::text[]) with ordinality u(subid,teacherid,n)"
                + " left join trueguide.tsyllbusbndgtbl b on b.subid::text=u.subid and b.teacherid::text=u.teacherid"
                + " and b.classid=? and b.secdesc=? group by u.n order by u.n", pg_array(glbObj.teacher_subid),
                pg_array(glbObj.syl_teacherid_lst), glbObj.classid, glbObj.Section);
        glbObj.syl_covered_lst = col(1);
    }
}
