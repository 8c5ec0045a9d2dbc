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
        copy_typed_columns(type);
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

    public void generic_insert(String q) throws java.io.IOException {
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
        if (!glbObj.academic_year_wise_search && !glbObj.batch_wise_search) {
            // neither search: every class of the institution, into class_id_lst and classname_lst
            get_generic_ps("select distinct t.classid,classname from trueguide.tinstclasstbl t join trueguide.pclasstbl p on p.classid=t.classid where instid=? order by t.classid", glbObj.instid);
            glbObj.class_id_lst = glbObj.genMap.get("1");
            glbObj.classname_lst = glbObj.genMap.get("2");
            return;
        }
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

    // get_generic_ex's typed results: the columns also go into the lists its callers read
    void copy_typed_columns(String type) {
        if (log.error_code != 0 || type == null) return;
        if (type.equals("GET_INDEX")) {
            glbObj.index_id_lst = glbObj.genMap.get("1");
            glbObj.index_name_lst = glbObj.genMap.get("2");
        } else if (type.equals("GET_SUB_INDEX")) {
            glbObj.sub_index_id_lst = glbObj.genMap.get("1");
            glbObj.sub_index_name_lst = glbObj.genMap.get("2");
        } else if (type.equals("GET_CO")) {
            glbObj.co_id_lst = glbObj.genMap.get("1");
            glbObj.co_dsc_lst = glbObj.genMap.get("2");
        }
    }

    // the students of the section (classid, batch_id, Section_cur): studids_lst, stud_userids_lst, username_lst, stud_rollno_lst
    public void get_student_userid_stuids() throws java.io.IOException {
        get_generic_ps("select studid,s.usrid,usrname,rollno from trueguide.tstudenttbl s join trueguide.tusertbl u on u.usrid=s.usrid"
                + " where instid=? and classid=? and batchid=? and secdesc=? and s.status>='1' order by rollno,usrname",
                glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur);
        if (log.error_code != 0) return;
        glbObj.studids_lst = glbObj.genMap.get("1");
        glbObj.stud_userids_lst = glbObj.genMap.get("2");
        glbObj.username_lst = glbObj.genMap.get("3");
        glbObj.stud_rollno_lst = glbObj.genMap.get("4");
    }

    // the name of a student user; the student's (studid_cur) details go to the lists of the marks card;

    // "NA" when the user is not found
    public String get_uname(String usrid) throws java.io.IOException {
        get_generic_ps("select usrname,coalesce(admno,'NA'),coalesce(stsno,'NA'),coalesce(fathername,'NA'),coalesce(u.dob,'NA'),"
                + "coalesce(regno,'NA'),coalesce(mothername,'NA') from trueguide.tusertbl u join trueguide.tstudenttbl s on s.usrid=u.usrid"
                + " where u.usrid=? and s.studid=?", usrid, glbObj.studid_cur);
        if (log.error_code != 0) return "NA";
        glbObj.admno_lst.add(glbObj.genMap.get("2").get(0));
        glbObj.stsno_lst.add(glbObj.genMap.get("3").get(0));
        glbObj.fathername_lst.add(glbObj.genMap.get("4").get(0));
        glbObj.dofb_lst.add(glbObj.genMap.get("5").get(0));
        glbObj.regno_lst.add(glbObj.genMap.get("6").get(0));
        glbObj.mothername_lst.add(glbObj.genMap.get("7").get(0));
        return glbObj.genMap.get("1").get(0).toString();
    }

    // the exams of the section: distinct_examname_lst, distinct_extype_lst; with pass_marks, the
    // subjects and passing marks of the exam (Exam_name, or all exams): subid_lst_2, passingmarks_lst
    public void select_all_student_exams() throws java.io.IOException {
        if (glbObj.pass_marks) {
            get_generic_ps("select subid,passingmarks from trueguide.texamtbl where instid=? and classid=? and batchid=? and secdesc=?"
                    + " and (?::text='1' or examname=?) order by examid", glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur,
                    glbObj.allExams ? "1" : "0", glbObj.Exam_name);
            if (log.error_code != 0) return;
            glbObj.subid_lst_2 = glbObj.genMap.get("1");
            glbObj.passingmarks_lst = glbObj.genMap.get("2");
            return;
        }
        get_generic_ps("select examname,max(coalesce(extype,'1')) from trueguide.texamtbl where instid=? and classid=? and batchid=? and secdesc=?"
                + " group by examname order by min(examid)", glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur);
        if (log.error_code != 0) return;
        glbObj.distinct_examname_lst = glbObj.genMap.get("1");
        glbObj.distinct_extype_lst = glbObj.genMap.get("2");
    }

    // marks of the section in the exam distinct_examname_cur, per roll number: rollObj_marks_map
    public void select_all_student_marks_card() throws java.io.IOException {
        get_generic_ps("select rollno,sum(greatest(marksobt::numeric,0)),sum(totmarks::numeric) from trueguide.tstudmarkstbl"
                + " where instid=? and classid=? and batchid=? and secdesc=? and examname=? group by rollno",
                glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur, glbObj.distinct_examname_cur);
        if (log.error_code != 0) return;
        for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
            usrInfoObj o = new usrInfoObj();
            o.obtained_marks = glbObj.genMap.get("2").get(i).toString();
            o.total_marks = glbObj.genMap.get("3").get(i).toString();
            try {
                glbObj.rollObj_marks_map.put(Integer.parseInt(glbObj.genMap.get("1").get(i).toString().trim()), o);
            } catch (NumberFormatException ex) {
                log.println("roll number not a number: " + glbObj.genMap.get("1").get(i));
            }
        }
    }

    // the subjects of the class (classid): subid_lst
    public void select_student_marks_card_subid_1() throws java.io.IOException {
        get_generic_ps("select distinct subid from trueguide.tinstdcstbl where instid=? and classid=? order by subid", glbObj.instid, glbObj.classid);
        if (log.error_code != 0) return;
        glbObj.subid_lst = glbObj.genMap.get("1");
    }

    // names of the subjects in subid_lst, in order: sub_name
    public void get_Marks_card_subname() throws java.io.IOException {
        glbObj.sub_name = new java.util.ArrayList();
        for (Object subid : glbObj.subid_lst) {
            get_generic_ps("select subname from trueguide.psubtbl where subid=?", subid);
            if (log.error_code == 101) return;
            glbObj.sub_name.add(log.error_code == 0 ? glbObj.genMap.get("1").get(0) : "NA");
        }
        log.error_code = 0;
    }

    // the subjects the student studid_cur does not take
    public java.util.List get_unconcerned_subids() throws java.io.IOException {
        get_generic_ps("select subid from trueguide.tstudsubtbl where studid=? and instid=?", glbObj.studid_cur, glbObj.instid);
        return log.error_code == 0 ? glbObj.genMap.get("1") : null;
    }

    // all marks of the section in the exam distinct_examname_cur: merged_marks_map
    // (exam^studid^subid -> marks obtained, exam^subid -> total marks)
    public void select_all_student_marks_card_merged() throws java.io.IOException {
        get_generic_ps("select studid,subid,marksobt,totmarks from trueguide.tstudmarkstbl where instid=? and classid=? and batchid=?"
                + " and secdesc=? and examname=?", glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur, glbObj.distinct_examname_cur);
        if (log.error_code != 0) return;
        String ex = glbObj.distinct_examname_cur + glbObj.term_str;
        for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
            glbObj.merged_marks_map.put(ex + "^" + glbObj.genMap.get("1").get(i) + "^" + glbObj.genMap.get("2").get(i), glbObj.genMap.get("3").get(i).toString());
            glbObj.merged_marks_map.put(ex + "^" + glbObj.genMap.get("2").get(i), glbObj.genMap.get("4").get(i).toString());
        }
    }

    // passing marks of the exam distinct_examname_cur: passing_marks_merge_marks_map (exam+term -> marks)
    public void select_all_student_exams_merge() throws java.io.IOException {
        get_generic_ps("select max(passingmarks) from trueguide.texamtbl where instid=? and classid=? and batchid=? and secdesc=? and examname=?",
                glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur, glbObj.distinct_examname_cur);
        if (log.error_code != 0) return;
        glbObj.passing_marks_merge_marks_map.put(glbObj.distinct_examname_cur + glbObj.term_str, glbObj.genMap.get("1").get(0).toString());
    }

    // height and weight of the section's students: health_map (studid -> "height/weight")
    public void get_hieght_and_weight_detais() throws java.io.IOException {
        get_generic_ps("select studid,coalesce(height,'-'),coalesce(weight,'-') from trueguide.tstudenttbl where instid=? and classid=? and batchid=? and secdesc=?",
                glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur);
        if (log.error_code != 0) return;
        for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
            glbObj.health_map.put(glbObj.genMap.get("1").get(i).toString(), glbObj.genMap.get("2").get(i) + "/" + glbObj.genMap.get("3").get(i));
        }
    }

    // attendance of the section: none is kept for the marks cards yet (error_code 2, which the caller passes)
    public void get_term_wise_attendence_details() throws java.io.IOException {
        log.error_code = 2;
    }

    // an SMS row for the phone apps, from the notification_* and noti_* fields
    public void set_sms() throws java.io.IOException {
        non_select_ps("insert into trueguide.tsmstbl (instid,nfrom,nto,ntouid,batchid,ctype,classids,secids,subject,message,ndate,epoch,status,studstatus)"
                + " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)", glbObj.instid, glbObj.notification_from, glbObj.notification_to, glbObj.ntouid,
                glbObj.noti_batch_id, glbObj.noti_ctype, glbObj.ClassIds_cur, glbObj.SecIds_cur, glbObj.noti_subject_cur, glbObj.noti_message_cur,
                glbObj.notification_date, glbObj.nepoch, glbObj.sms_status, glbObj.stud_stat);
    }

    // an app notification row for the phone apps
    public void send_g_notification() throws java.io.IOException {
        non_select_ps("insert into trueguide.tacademicnotificationtbl (ntype,nfrom,info,ndate,instid,classid,secdesc,ntouid,ntorole,epoch,batchid,ctype,status)"
                + " values (?,?,?,?,?,?,?,?,?,?,?,?,'1')", glbObj.noti_subject_cur, glbObj.notification_from, glbObj.noti_message_cur,
                glbObj.notification_date, glbObj.instid, glbObj.ClassIds_cur, glbObj.SecIds_cur, glbObj.ntouid, glbObj.notification_to,
                glbObj.nepoch, glbObj.noti_batch_id, glbObj.noti_ctype);
    }

    // --- hall tickets

    // where an exam of the hall tickets is held: a division for practical exams, else a section
    String exam_place_sql(boolean practical) {
        return practical ? " and subdiv=?" : " and secdesc=?";
    }

    // the exams of the section (sec_ids_cur) or division (sub_div_cur, batch_type): distinct_examname_lst
    public void select_all_scheduled_exams() throws java.io.IOException {
        get_generic_ps("select examname from trueguide.texamtbl where instid=? and classid=? and batchid=?" + exam_place_sql(glbObj.batch_type)
                + " group by examname order by min(examid)", glbObj.instid, glbObj.classid, glbObj.batch_id,
                glbObj.batch_type ? glbObj.sub_div_cur : glbObj.sec_ids_cur);
        if (log.error_code != 0) return;
        glbObj.distinct_examname_lst = glbObj.genMap.get("1");
    }

    // the students of the hall tickets: the section (exam_section) for theory, the division (sub_divr)
    // for practical, the class otherwise: studids_lst, stud_userids_lst
    public void get_student_ids_section_opt() throws java.io.IOException {
        String by = glbObj.type_exam.equals("2") ? " and subdiv=?" : glbObj.type_exam.equals("1") ? " and secdesc=?" : " and ?::text<>'-'";
        String val = glbObj.type_exam.equals("2") ? glbObj.sub_divr : glbObj.type_exam.equals("1") ? glbObj.exam_section : "";
        get_generic_ps("select studid,usrid from trueguide.tstudenttbl where instid=? and classid=? and batchid=? and status>='1'" + by
                + " order by rollno", glbObj.instid, glbObj.classid, glbObj.batch_id, val);
        if (log.error_code != 0) return;
        glbObj.studids_lst = glbObj.genMap.get("1");
        glbObj.stud_userids_lst = glbObj.genMap.get("2");
    }

    public void get_studentid_userid_for_parcular_class() throws java.io.IOException {
        get_student_ids_section_opt();
    }

    // names of the users in stud_userids_lst, in order: username_lst; ids of the exam distinct_examname_cur: examids_lst, examids_cur
    public void get_all_user_details_from_userid() throws java.io.IOException {
        glbObj.username_lst = new java.util.ArrayList();
        for (Object u : glbObj.stud_userids_lst) {
            get_generic_ps("select usrname from trueguide.tusertbl where usrid=?", u);
            if (log.error_code == 101) return;
            glbObj.username_lst.add(log.error_code == 0 ? glbObj.genMap.get("1").get(0) : "NA");
        }
        get_generic_ps("select examid from trueguide.texamtbl where instid=? and classid=? and batchid=? and examname=? order by examid",
                glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.distinct_examname_cur);
        if (log.error_code != 0) return;
        glbObj.examids_lst = glbObj.genMap.get("1");
        glbObj.examids_cur = String.join(",", (java.util.List<String>) glbObj.examids_lst);
    }

    // the subjects of the class: subid_lst
    public void get_subid_from_tinstdcstbl() throws java.io.IOException {
        select_student_marks_card_subid_1();
    }

    // the subjects each student does not take: uncocrn_subid_map (studid -> subids)
    public void get_subid_from_tstudsubtbl() throws java.io.IOException {
        glbObj.uncocrn_subid_map = new java.util.HashMap<>();
        get_generic_ps("select studid,subid from trueguide.tstudsubtbl where instid=? and studid::text = any(string_to_array(?, ','))",
                glbObj.instid, String.join(",", (java.util.List<String>) glbObj.studids_lst));
        if (log.error_code != 0) return;
        for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
            glbObj.uncocrn_subid_map.computeIfAbsent(glbObj.genMap.get("1").get(i).toString(), k -> new java.util.ArrayList()).add(glbObj.genMap.get("2").get(i));
        }
    }

    // names of each student's subjects (main_subid_map): main_subname_map; the names of subid_lst: subjectname_lst
    public void get_sub_name_psubtbl() throws java.io.IOException {
        java.util.Map<String, String> names = new java.util.HashMap<>();
        get_generic_ps("select subid,subname from trueguide.psubtbl where subid::text = any(string_to_array(?, ','))",
                String.join(",", (java.util.List<String>) glbObj.subid_lst));
        if (log.error_code != 0) return;
        for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
            names.put(glbObj.genMap.get("1").get(i).toString(), glbObj.genMap.get("2").get(i).toString());
        }
        glbObj.subjectname_lst = new java.util.ArrayList();
        for (Object s : glbObj.subid_lst) {
            glbObj.subjectname_lst.add(names.getOrDefault(s.toString(), "NA"));
        }
        for (Object k : glbObj.main_subid_map.keySet()) {
            java.util.List l = new java.util.ArrayList();
            for (Object s : (java.util.List) glbObj.main_subid_map.get(k)) {
                l.add(names.getOrDefault(s.toString(), "NA"));
            }
            glbObj.main_subname_map.put(k, l);
        }
    }

    // date, start and end of the exam distinct_examname_cur in each subject of subid_lst ("NA" where
    // none): examdate_lst, stime_lst, etime_lst
    public void get_stime_etime_from_texamtbl() throws java.io.IOException {
        get_generic_ps("select subid,exdate,stime,etime from trueguide.texamtbl where instid=? and classid=? and batchid=? and examname=?",
                glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.distinct_examname_cur);
        if (log.error_code != 0) return;
        glbObj.examdate_lst = new java.util.ArrayList();
        glbObj.stime_lst = new java.util.ArrayList();
        glbObj.etime_lst = new java.util.ArrayList();
        for (Object s : glbObj.subid_lst) {
            int i = glbObj.genMap.get("1").indexOf(s.toString());
            glbObj.examdate_lst.add(i < 0 ? "NA" : glbObj.genMap.get("2").get(i));
            glbObj.stime_lst.add(i < 0 ? "NA" : glbObj.genMap.get("3").get(i));
            glbObj.etime_lst.add(i < 0 ? "NA" : glbObj.genMap.get("4").get(i));
        }
    }

    // the image of the principal's seal and sign of the institution: tmpPath
    public void getSignaturePath() {
        java.io.File dir = new java.io.File(ReportsObj.filepath);
        dir.mkdirs();
        glbObj.tmpPath = new java.io.File(dir, "principal_sign_" + glbObj.instid + ".png").getPath();
    }

    // --- exam performance of the student chosen in the control panel (selected_class_id, selected_secdesc, stud_roll)

    // the subjects the student has marks in: subid_lst
    public void select_student_marks_card_subid() throws java.io.IOException {
        get_generic_ps("select distinct subid from trueguide.tstudmarkstbl where instid=? and classid=? and secdesc=? and rollno=? order by subid",
                glbObj.instid, glbObj.selected_class_id, glbObj.selected_secdesc, glbObj.stud_roll);
        if (log.error_code != 0) return;
        glbObj.subid_lst = glbObj.genMap.get("1");
    }

    // the exams the student has marks in: distinct_examname_lst
    public void select_student_exam() throws java.io.IOException {
        get_generic_ps("select examname from trueguide.tstudmarkstbl where instid=? and classid=? and secdesc=? and rollno=? group by examname order by min(examid)",
                glbObj.instid, glbObj.selected_class_id, glbObj.selected_secdesc, glbObj.stud_roll);
        if (log.error_code != 0) return;
        glbObj.distinct_examname_lst = glbObj.genMap.get("1");
    }

    // the student's subjects, total and obtained marks per exam: all_ex_sub_map, all_ex_tot_map, all_ex_obt_map
    public void select_student_marks_card_all_exam() throws java.io.IOException {
        glbObj.all_ex_sub_map = new java.util.HashMap();
        glbObj.all_ex_tot_map = new java.util.HashMap();
        glbObj.all_ex_obt_map = new java.util.HashMap();
        for (Object ex : glbObj.distinct_examname_lst) {
            get_generic_ps("select subname,totmarks,marksobt from trueguide.tstudmarkstbl where instid=? and classid=? and secdesc=? and rollno=?"
                    + " and examname=? order by subid", glbObj.instid, glbObj.selected_class_id, glbObj.selected_secdesc, glbObj.stud_roll, ex);
            if (log.error_code == 101) return;
            if (log.error_code != 0) continue;
            glbObj.all_ex_sub_map.put(ex, glbObj.genMap.get("1"));
            glbObj.all_ex_tot_map.put(ex, glbObj.genMap.get("2"));
            glbObj.all_ex_obt_map.put(ex, glbObj.genMap.get("3"));
        }
    }

    // the rows of the student's exams (absent counts 0): marks_total_lst, marks_obtained_lst
    public String get_individual_all_exams_htm() {
        glbObj.marks_total_lst = new java.util.ArrayList();
        glbObj.marks_obtained_lst = new java.util.ArrayList();
        StringBuilder sb = new StringBuilder("<tbody><tr><th>Exam</th><th>Subject</th><th>Max Marks</th><th>Marks Obtained</th></tr>");
        for (Object ex : glbObj.distinct_examname_lst) {
            java.util.List sub = (java.util.List) glbObj.all_ex_sub_map.get(ex);
            if (sub == null) continue;
            java.util.List tot = (java.util.List) glbObj.all_ex_tot_map.get(ex);
            java.util.List obt = (java.util.List) glbObj.all_ex_obt_map.get(ex);
            for (int i = 0; i < sub.size(); i++) {
                String o = obt.get(i).toString().equals("-1") ? "0" : obt.get(i).toString();
                glbObj.marks_total_lst.add(tot.get(i));
                glbObj.marks_obtained_lst.add(o);
                sb.append("<tr><td>").append(ex).append("</td><td>").append(sub.get(i)).append("</td><td>").append(tot.get(i))
                        .append("</td><td>").append(obt.get(i).toString().equals("-1") ? "AB" : o).append("</td></tr>");
            }
        }
        return sb.toString();
    }

    // --- exams scheduled through Excel

    // one exam of a subject (excl_*) for the section secid_cur, or the division subdivi_cur when no section is set
    public void create_insert_exm() throws java.io.IOException {
        boolean section = !glbObj.secid_cur.isEmpty();
        non_select_ps("insert into trueguide.texamtbl (examid,examname,instid,classid,batchid,ctype,secdesc,subdiv,subid,exdate,stime,etime,totmarks,"
                + "passingmarks,extype,status) values ((select coalesce(max(examid),0)+1 from trueguide.texamtbl),?,?,?,?,?,?,?,?,?,?,?,?,?,?,'1')",
                glbObj.excl_exam_name, glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.class_type_cur, section ? glbObj.secid_cur : null,
                section ? null : glbObj.subdivi_cur, glbObj.excl_subid, glbObj.excl_date, glbObj.excl_st, glbObj.excl_et, glbObj.excl_tm,
                glbObj.excl_pas_marks, glbObj.exam_type);
        glbObj.secid_cur = "";
    }

    // classes of the academic year (batch_id), academic_year_wise_search: acdm_yr_classid_lst, acdm_yr_classname_lst;
}
