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
    // outcome; __X__ in a line stands for the value the line before returned; error_code 0 all
    // done, 8 some failed, 101 database not reachable
    public java.io.File upload_and_exec2(String fileUpload) {
        java.io.File out = new java.io.File(fileUpload + ".log");
        int err = 0;
        String last = "";
        StringBuilder sb = new StringBuilder();
        try {
            for (String q : java.nio.file.Files.readAllLines(new java.io.File(fileUpload).toPath())) {
                if (q.trim().isEmpty()) continue;
                last = non_select(q.replace("__X__", last));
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

    // the students of the section (classid, batch_id, secdesc): studids_lst, stud_userids_lst, username_lst, stud_rollno_lst
    public void get_student_userid_stuids() throws java.io.IOException {
        get_generic_ps("select studid,s.usrid,usrname,rollno from trueguide.tstudenttbl s join trueguide.tusertbl u on u.usrid=s.usrid"
                + " where instid=? and classid=? and batchid=? and secdesc=? and s.status>='1' order by rollno,usrname",
                glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.secdesc);
        if (log.error_code != 0) return;
        glbObj.studids_lst = glbObj.genMap.get("1");
        glbObj.stud_userids_lst = glbObj.genMap.get("2");
        glbObj.username_lst = glbObj.genMap.get("3");
        glbObj.stud_rollno_lst = glbObj.genMap.get("4");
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

    // a bar chart of values by labels (see Reports_Lib_Obj_new.get_2d_bar)
    public String get_2d_bar(java.util.List labels, java.util.List values, String title, String vtitle, String htitle, String fn, String div, int ht) {
        return Reports_Lib_Obj_new.get_2d_bar(labels, values, title, vtitle, htitle, fn, div, ht, "", "");
    }

    // a page break between printed parts of an HTML report
    public String get_bage_break() {
        return "<div style=\"page-break-after:always\"></div>";
    }

    // runs each line of fileUpload as a statement (see upload_and_exec2)
    public java.io.File upload_and_exec(String fileUpload) {
        return upload_and_exec2(fileUpload);
    }

    // the name of the student studid_ctrlpnl (whose roll number is rollno); "NA" when not found
    public String getRollToName(String rollno) {
        get_generic_ps("select usrname from trueguide.tstudenttbl s join trueguide.tusertbl u on u.usrid=s.usrid where s.studid=?", glbObj.studid_ctrlpnl);
        return log.error_code == 0 ? glbObj.genMap.get("1").get(0).toString() : "NA";
    }

    // the exams of the section (classid, exam_section) held till today: distinct_exam_name_lst and
    // exam_ids_lst (its first exam id); sub_ids_lst: the subjects of those exams
    public void select_all_completed_exams() throws java.io.IOException {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        get_generic_ps("select examname,min(examid) from trueguide.texamtbl where instid=? and classid=? and secdesc=? and exdate<=?"
                + " group by examname order by min(examid)", glbObj.instid, glbObj.classid, glbObj.exam_section, today);
        if (log.error_code != 0) return;
        glbObj.distinct_exam_name_lst = glbObj.genMap.get("1");
        glbObj.exam_ids_lst = glbObj.genMap.get("2");
        get_generic_ps("select distinct subid from trueguide.texamtbl where instid=? and classid=? and secdesc=? and exdate<=? order by subid",
                glbObj.instid, glbObj.classid, glbObj.exam_section, today);
        if (log.error_code == 0) glbObj.sub_ids_lst = glbObj.genMap.get("1");
    }

    // the exams of the section (classid, batch_id, Section_cur) held till today: distinct_examname_lst, examid_lst
    public void select_all_student_completed_exams() throws java.io.IOException {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        get_generic_ps("select examname,min(examid) from trueguide.texamtbl where instid=? and classid=? and batchid=? and secdesc=? and exdate<=?"
                + " group by examname order by min(examid)", glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur, today);
        if (log.error_code != 0) return;
        glbObj.distinct_examname_lst = glbObj.genMap.get("1");
        glbObj.examid_lst = glbObj.genMap.get("2");
    }

    // the question-wise marks (studqmrkstbl) of exam examid_cur: rows m, joined to its exam e
    String exam_qmarks = " from trueguide.studqmrkstbl m join trueguide.texamtbl e on m.examid=e.examname and m.subid=e.subid and m.clssid=e.classid and m.instid=e.instid";

    // the questions of exam examid_cur that the student studid_ctrlpnl has marks for (student 2), or
    // that any student has: student_qid_lst
    public void select_all_marks_from_taddmarksdetailstbl() throws java.io.IOException {
        get_generic_ps("select distinct queid" + exam_qmarks + " where e.examid=? and (m.studentid=? or ?<>2) order by queid",
                glbObj.examid_cur, glbObj.studid_ctrlpnl, glbObj.student);
        if (log.error_code == 0) glbObj.student_qid_lst = glbObj.genMap.get("1");
    }

    // error_code 0 when the questions qutn_id_lst have marks
    public void get_quetion_id_optimized() throws java.io.IOException {
        get_generic_ps("select distinct queid from trueguide.studqmrkstbl where queid::text = any(string_to_array(?, ','))",
                String.join(",", (java.util.List<String>) glbObj.qutn_id_lst));
    }

    // each question of exam examid_cur: the marks of the student studid_ctrlpnl (qid_obt_map) out of
    // the question's marks (qid_max_map)
    public void get_all_quetions_optmzd() throws java.io.IOException {
        get_generic_ps("select queid,coalesce(sum(case when m.studentid=? then obtainedmrks end),0),max(allotedmrks)" + exam_qmarks
                + " where e.examid=? group by queid order by queid", glbObj.studid_ctrlpnl, glbObj.examid_cur);
        if (log.error_code != 0) return;
        for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
            String qid = glbObj.genMap.get("1").get(i).toString();
            glbObj.qid_obt_map.put(qid, (int) Double.parseDouble(glbObj.genMap.get("2").get(i).toString()));
            glbObj.qid_max_map.put(qid, (int) Double.parseDouble(glbObj.genMap.get("3").get(i).toString()));
        }
    }

    public void delete_student_question_classwise_analyses_html() {
        ReportsObj.delete_report("student_question_classwise_analyses.html");
    }

    // the rows html as a table: the file's path
    public String create_student_question_classwise_analyses_html(String html) {
        ReportsObj.createReport("<html><body><table border=\"1\">" + html + "</table></body></html>", "student_question_classwise_analyses.html");
        return ReportsObj.filepath + java.io.File.separator + "student_question_classwise_analyses.html";
    }

    // the concepts (sub-indexes) of exam examid_cur that the student studid_ctrlpnl has marks in: student_concptid_lst
    public void get_student_concept_analyses() throws java.io.IOException {
        get_generic_ps("select distinct subindex" + exam_qmarks + " where e.examid=? and m.studentid=?", glbObj.examid_cur, glbObj.studid_ctrlpnl);
        if (log.error_code == 0) glbObj.student_concptid_lst.addAll(glbObj.genMap.get("1"));
    }

    // the names of the concepts of exam examid_cur: student_description_lst
    public void select_description_from_tconcepttbl() throws java.io.IOException {
        get_generic_ps("select distinct s.subindexname" + exam_qmarks + " join trueguide.tsubindextbl s on s.subindexid=m.subindex where e.examid=?", glbObj.examid_cur);
        if (log.error_code == 0) glbObj.student_description_lst = glbObj.genMap.get("1");
    }

    // error_code 0 when the questions of exam examid_cur stand under chapters (indexes)
    public void select_index_from_pindextbl() throws java.io.IOException {
        get_generic_ps("select distinct m.index" + exam_qmarks + " where e.examid=? and m.index is not null", glbObj.examid_cur);
    }

    // each concept of exam examid_cur: the marks of the student studid_ctrlpnl (concpt_obt_map) out
    // of the concept's marks (concpt_max_map)
    public void select_subndex_from_psubindextbl() throws java.io.IOException {
        get_generic_ps("select subindex,coalesce(sum(case when studentid=? then obtainedmrks end),0),max(allot) from (select subindex,studentid,obtainedmrks,"
                + "sum(allotedmrks) over (partition by subindex,studentid) allot" + exam_qmarks + " where e.examid=?) t group by subindex order by subindex",
                glbObj.studid_ctrlpnl, glbObj.examid_cur);
        if (log.error_code != 0) return;
        for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
            String id = glbObj.genMap.get("1").get(i).toString();
            glbObj.concpt_obt_map.put(id, (int) Double.parseDouble(glbObj.genMap.get("2").get(i).toString()));
            glbObj.concpt_max_map.put(id, (int) Double.parseDouble(glbObj.genMap.get("3").get(i).toString()));
        }
    }

    // the name of the concept (sub-index) subindexid
    public String get_concept(String subindexid) {
        get_generic_ps("select subindexname from trueguide.tsubindextbl where subindexid=?", subindexid);
        return log.error_code == 0 ? glbObj.genMap.get("1").get(0).toString() : subindexid;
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
            if (glbObj.genMap.size() < 9) return;
            glbObj.subdsc_lst = glbObj.genMap.get("3");
            glbObj.index_name_lst1 = glbObj.genMap.get("5");
            glbObj.sub_index_name_lst1 = glbObj.genMap.get("7");
            glbObj.index_dcs_lst = glbObj.genMap.get("8");
            glbObj.subindex_dcs_lst = glbObj.genMap.get("9");
        } else if (type.equals("GET_COQ")) {
            glbObj.coqid_lst = glbObj.genMap.get("1");
            glbObj.co_ids_lst = glbObj.genMap.get("2");
            glbObj.coq_lst = glbObj.genMap.get("3");
            glbObj.co_mmrks_lst = glbObj.genMap.get("4");
            glbObj.co_indx_lst = glbObj.genMap.get("6");
            glbObj.co_subindxlst = glbObj.genMap.get("7");
        } else if (type.equals("GET_EXAM")) {
            glbObj.exm_name_lst = glbObj.genMap.get("1");
        }
    }

    // today's date into glbObj.sysDate (yyyy-MM-dd)
    public void set_system_date_and_time() {
        glbObj.sysDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    // fetches the stored file path to local (created with its folders); returns the local file
    public java.io.File Download_File(String path, String local) throws java.io.IOException {
        java.io.File to = new java.io.File(local.replace("\\", java.io.File.separator).replaceFirst("^" + java.util.regex.Pattern.quote(java.io.File.separator), ""));
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        java.nio.file.Files.copy(new java.io.File(path).toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return to;
    }

    // the database server's time (milliseconds since 1970) into glbObj.server_epoch
    public void get_epoch_from_server() throws java.io.IOException {
        get_generic_ps("select (extract(epoch from now()) * 1000)::bigint");
        if (log.error_code == 0) {
            glbObj.server_epoch = glbObj.genMap.get("1").get(0).toString();
        }
    }
}
