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

    // withdrawl: the ids of the institution's expense transactions of batch selected_batchid (all
    // batches when empty), into pw_id_lst
    public void get_todays_expenseids_optimized() throws java.io.IOException {
        get_generic_ps("select expnstransid from trueguide.texpnstranstbl where instid=? and (?='' or batchid::text=?) order by expnstransid",
                glbObj.instid, glbObj.selected_batchid, glbObj.selected_batchid);
        if (log.error_code == 0) {
            glbObj.pw_id_lst = glbObj.genMap.get("1");
        }
    }

    // the name of the student of roll number rollNo in the section Section_cur of class classid
    // and batch batch_id ("NA" when none)
    public String getRollToName(String rollNo) {
        get_generic_ps("select u.usrname from trueguide.tstudenttbl s join trueguide.tusertbl u on u.usrid=s.usrid"
                + " where s.instid=? and s.classid::text=? and s.batchid::text=? and s.secdesc=? and s.rollno=? limit 1",
                glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur, rollNo);
        return log.error_code == 0 ? glbObj.genMap.get("1").get(0).toString() : "NA";
    }

    // the present days (add_console_attnd: of term attend_term out of total_working_days) or the
    // height and weight (add_health_stats) of the student stdids_cur (user userid_ha_cur); a
    // student's later sheet of the same term replaces the earlier
    public void insert_attendence_hight_wight() throws java.io.IOException {
        if (glbObj.add_console_attnd) {
            non_select_ps("delete from trueguide.tstudconsoleattendtbl where studid=? and term=?", glbObj.stdids_cur, glbObj.attend_term);
            non_select_ps("insert into trueguide.tstudconsoleattendtbl(studid,usrid,instid,classid,batchid,secdesc,term,presentdays,workingdays)"
                    + " values(?,?,?,?,?,?,?,?,?)", glbObj.stdids_cur, glbObj.userid_ha_cur, glbObj.instid, glbObj.classid, glbObj.batch_id,
                    glbObj.Section_cur, glbObj.attend_term, glbObj.present_days_cur, glbObj.total_working_days);
        }
        if (glbObj.add_health_stats) {
            non_select_ps("delete from trueguide.tstudhealthtbl where studid=?", glbObj.stdids_cur);
            non_select_ps("insert into trueguide.tstudhealthtbl(studid,usrid,instid,classid,batchid,secdesc,height,weight) values(?,?,?,?,?,?,?,?)",
                    glbObj.stdids_cur, glbObj.userid_ha_cur, glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur,
                    glbObj.hieght_cur, glbObj.weight_cur);
        }
    }
}
