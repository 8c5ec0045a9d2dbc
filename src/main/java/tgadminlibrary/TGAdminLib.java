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
import java.util.List;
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
        // A fresh library has its own state and connection. Sub-libraries share another's through
        // the protected constructor.
        this(new TGAdminGlobal(), new TrueGuideLibrary(), new DbLib());
    }

    // a library over the state of another: the warden and library libraries share admin's
    protected TGAdminLib(TGAdminGlobal glbObj, TrueGuideLibrary log, DbLib dblib) {
        this.glbObj = glbObj;
        this.log = log;
        this.dblib = dblib;
        // The sub-objects are made last, after glbObj, log and dblib are set, so each receives a
        // library whose shared fields are already in place.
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
        // The three typed queries build their own SQL from glbObj. For them, tlvStr2 is not run.
        if (typed_query(type)) return;
        get_generic_ps(glbObj.tlvStr2);
        copy_typed_columns(type);
    }

    // get_generic_ex for a query whose ? take the values params
    public void get_generic_ps(String q, Object... params) {
        log.error_code = 0;
        // genMap is replaced before the query runs, so no column of an earlier query survives.
        // After a failed query it stays empty and genMap.get("1") returns null. col(n) exists for
        // that case.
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
            // Every value goes over as its toString(), so an Integer 12 arrives as "12" and a
            // Boolean as "true" or "false", which the database then casts to the column or to the
            // ::boolean/::integer in the SQL. A null element stays SQL NULL rather than the text
            // "null".
            ps.setObject(i + 1, params[i] == null ? null : params[i].toString(), Types.OTHER);
        }
        return ps;
    }

    private void read_columns(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        int n = md.getColumnCount();
        for (int i = 1; i <= n; i++) {
            // One list per column is made before any row is read. A query that returns no rows
            // therefore still leaves empty lists under "1".."n", and callers that accept error 2
            // get empty lists rather than null.
            glbObj.genMap.put("" + i, new ArrayList());
        }
        // Recs: the rows of the last query, which the charts size themselves by
        glbObj.Recs = 0;
        while (rs.next()) {
            glbObj.Recs++;
            for (int i = 1; i <= n; i++) {
                String v = rs.getString(i);
                // SQL NULL is stored as the text "None". fee_totals and other readers test for
                // that text, so this marker cannot change on its own.
                glbObj.genMap.get("" + i).add(v == null ? "None" : v);
            }
        }
        // Error 2 for an empty result makes every caller that checks only for 0 keep its previous
        // lists. Callers that also accept 2 overwrite their lists with empty ones.
        if (glbObj.Recs == 0) {
            log.error_code = 2;
        }
    }

    private void sql_error(SQLException ex) {
        String state = ex.getSQLState() == null ? "" : ex.getSQLState();
        // SQLSTATE class 08 is the standard connection-exception class, and 23505 is PostgreSQL's
        // unique_violation. Any other state, or none at all (a null state is read as ""), gives 1.
        // Callers rely on 101 to stop a loop of queries early.
        log.error_code = state.startsWith("08") ? 101 : state.equals("23505") ? 9 : 1;
        log.println("query failed (" + log.error_code + "): " + ex.getMessage());
    }

    // Runs an insert, update or delete; returns the value of its returning clause, or for an insert
    // the generated key, which also goes to dblib.autoIncr. Error codes as get_generic_ex.
    public String non_select(String q) {
        return non_select_ps(q);
    }

    // the rows the last update or delete run by non_select touched (-1: a failed or row-returning statement)
    public int updated_rows = -1;

    // non_select for a statement whose ? take the values params
    public String non_select_ps(String q, Object... params) {
        log.error_code = 0;
        updated_rows = -1;
        String ret = "";
        // An insert is recognised only by its leading keyword. A statement that starts with
        // "with", like the one in insert_studdent_information_in_studentinformationtbl, is not
        // treated as an insert: no generated key is asked for and dblib.autoIncr is left as it
        // was.
        boolean insert = q.trim().toLowerCase().startsWith("insert");
        // Generated keys are asked for only when the insert has no returning clause of its own.
        // With a returning clause, its first column is read from the result set instead.
        boolean keys = insert && !q.toLowerCase().contains("returning");
        try (PreparedStatement ps = prepare(q, keys, params)) {
            boolean has_rs = ps.execute();
            // execute() returns true only for a statement that yields rows, which here means one
            // with a returning clause. Only then is updated_rows left at -1 instead of the update
            // count.
            updated_rows = has_rs ? -1 : ps.getUpdateCount();
            ResultSet rs = keys ? ps.getGeneratedKeys() : has_rs ? ps.getResultSet() : null;
            // Only the first column of the first row is returned. If a returning update touches
            // several rows, the others are dropped, and if it touches none, the result is "".
            if (rs != null && rs.next()) {
                ret = rs.getString(1);
            }
        } catch (SQLException ex) {
            sql_error(ex);
        }
        // For an insert, autoIncr is written even when the insert failed, so after a failure it
        // holds "". A caller reading autoIncr has to check error_code first.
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
                // A failed line returns "", so any __X__ on the next line is replaced with an
                // empty string. Blank lines are skipped without resetting last, so __X__ reaches
                // past them. For example, "insert ... returning id" followed by "update t set
                // ref=__X__" puts that id into the update.
                last = java.util.Objects.toString(non_select(q.replace("__X__", last)), "");
                sb.append(log.error_code == 0 ? "OK     " : "FAILED ").append(q).append("\r\n");
                // Once the database is unreachable, every further line would fail too, so the loop
                // stops there. The outcomes gathered so far are still written to the .log file
                // below.
                if (log.error_code == 101) {
                    err = 101;
                    break;
                }
                if (log.error_code != 0) err = 8;
            }
            // The outcome file is always written beside the input as <fileUpload>.log. Its bytes
            // use the platform's default charset.
            java.nio.file.Files.write(out.toPath(), sb.toString().getBytes());
        } catch (java.io.IOException ex) {
            log.println("upload_and_exec2 " + fileUpload + ": " + ex);
            err = 1;
        }
        // The summary code replaces whatever the last non_select left: 0 when all lines worked, 8
        // when some failed, 101 when the connection was lost, and 1 when the file could not be
        // read or written.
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
        // The maps are cleared before the error check, so after a failure or an empty result they
        // hold no stale banks. The caller's own map objects are filled in place.
        for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
            String id = glbObj.genMap.get("1").get(i).toString();
            acc.computeIfAbsent(id, k -> new ArrayList()).add(glbObj.genMap.get("2").get(i));
            ifsc.computeIfAbsent(id, k -> new ArrayList()).add(glbObj.genMap.get("3").get(i));
        }
    }

    // the central unit of the institution: centerid_lst, centername_lst; the id "-1" when it has none
    public void get_centeral_units() throws java.io.IOException {
        // The left join keeps an institution without a central unit, giving "-1" and "None".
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
        // The photo folder lies beside the reports folder, under the parent of
        // ReportsObj.filepath.
        glbObj.tmpPath = new java.io.File(new java.io.File(ReportsObj.filepath).getParentFile(),
                "miderex_photos" + java.io.File.separator + glbObj.instid + java.io.File.separator + glbObj.roll_num_id).getPath();
        return glbObj.tmpPath;
    }

    // writes html to glbObj.filepath/fileName
    public void createReport(String html, String fileName) {
        // This writes under glbObj.filepath, while the other report methods use
        // ReportsObj.filepath.
        ReportsObj.createReport_in(glbObj.filepath, html, fileName);
    }

    // glbObj.tmpPath = the photo of the student whose roll number is glbObj.roll_num_id: the
    // newest file in the folder photos/<instid>/<roll number> beside the reports (the photo last
    // uploaded), else a file name there that does not exist yet
    public String getIdPhotoPath() {
        java.io.File dir = new java.io.File(new java.io.File(ReportsObj.filepath).getParentFile(),
                "miderex_photos" + java.io.File.separator + glbObj.instid + java.io.File.separator + glbObj.roll_num_id);
        java.io.File[] files = dir.listFiles();
        if (files != null) java.util.Arrays.sort(files, java.util.Comparator.comparingLong(java.io.File::lastModified).reversed());
        // listFiles() returns null when the folder is missing. The newest file by modification
        // time wins. Without any file, the path of a photo.png that does not exist yet is given.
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
        // cou_id_lst holds Strings, so indexOf matches the id given as text.
        return i < 0 ? "" : glbObj.cou_name_lst.get(i).toString();
    }

    // the classes of a batch of the institution: by academic year (selected_batchid) into acdm_yr_*,
    // by institution batch (instbatchid_cur) into batch_* and instclassid_lst
    public void get_classname_from_pclasstbl() throws java.io.IOException {
        if (!glbObj.academic_year_wise_search && !glbObj.batch_wise_search) {
            // neither search: every class of the institution, into class_id_lst and classname_lst
            get_generic_ps("select distinct t.classid,classname from trueguide.tinstclasstbl t join trueguide.pclasstbl p on p.classid=t.classid where instid=? order by t.classid", glbObj.instid);
            glbObj.class_id_lst = glbObj.genMap.get("1");
            glbObj.classname_lst = glbObj.genMap.get("2");
            return;
        }
        String batchid = glbObj.academic_year_wise_search ? glbObj.selected_batchid : glbObj.instbatchid_cur;
        // tinstclasstbl.batchid is cast to integer to meet tbatchtbl.batchid. NULL attendance and
        // class types become "0".
        get_generic_ps("select tinstclasstbl.classid,classname,tinstclasstbl.batchid,year,coalesce(tinstclasstbl.atttype,'0'),coalesce(tinstclasstbl.ctype,'0'),tinstclasstbl.instbatchid from trueguide.tinstclasstbl,trueguide.pclasstbl,trueguide.tbatchtbl where tinstclasstbl.classid=pclasstbl.classid and tbatchtbl.batchid=cast(tinstclasstbl.batchid as integer) and tinstclasstbl.instid=? and tinstclasstbl.batchid=? order by tinstclasstbl.classid", glbObj.instid, batchid);
        if (glbObj.academic_year_wise_search) {
            glbObj.acdm_yr_classid_lst = glbObj.genMap.get("1");
            glbObj.acdm_yr_classname_lst = glbObj.genMap.get("2");
            glbObj.acdm_yr_batchid_lst = glbObj.genMap.get("3");
            glbObj.acdm_year_batch_lst = glbObj.genMap.get("4");
            glbObj.acdm_year_atttype_lst = glbObj.genMap.get("5");
            glbObj.acdm_yr_ctype_lst = glbObj.genMap.get("6");
            glbObj.acdm_year_instbatchid_lst = glbObj.genMap.get("7");
        } else {
            glbObj.batch_classid_lst = glbObj.genMap.get("1");
            glbObj.batch_classname_lst = glbObj.genMap.get("2");
            glbObj.batch_batchid_lst = glbObj.genMap.get("3");
            glbObj.batch_ctype_lst = glbObj.genMap.get("6");
            // instclassid_lst is the same List object as batch_classid_lst, the class ids.
            glbObj.instclassid_lst = glbObj.genMap.get("1");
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
            // The limit of 2 keeps any '#' in the message. A line without '#' is skipped.
            String[] p = line.trim().split("#", 2);
            if (p.length < 2) continue;
            // The message date is Date.toString(), in the JVM's default time zone. Status 0 leaves
            // the row for the phone app to send.
            non_select_ps("insert into trueguide.tsmstbl(instid,mobno,msg,smsdate,status) values(?,?,?,?,0)", glbObj.instid, p[0], p[1].trim(), new java.util.Date().toString());
            // The first failure stops the upload. The rows queued before it stay.
            if (log.error_code != 0) return f;
        }
        return f;
    }

    // the institution's fee profiles of the current type (profile_type): profid_lst, profile_lst,
    // prof_status_lst ("1" once it has particulars), prof_freez_stat_lst ("1" frozen), prof_type_lst
    public void load_other_institution_fees_profiles() throws java.io.IOException {
        // An empty profile_type lists the profiles of every type.
        get_generic_ps("select profid, profile, status, freezstat, ptype from trueguide.tfeesprofiletbl where instid=? and (ptype=? or ?='') order by profid",
                glbObj.instid, glbObj.profile_type, glbObj.profile_type);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.profid_lst = glbObj.genMap.get("1");
            glbObj.profile_lst = glbObj.genMap.get("2");
            glbObj.prof_status_lst = glbObj.genMap.get("3");
            glbObj.prof_freez_stat_lst = glbObj.genMap.get("4");
            glbObj.prof_type_lst = glbObj.genMap.get("5");
        }
    }

    public void load_institution_fees_profiles() throws java.io.IOException {
        load_other_institution_fees_profiles();
    }

    // a new profile named profile, of the current type, for the class classid of batch batch_id (type class_type_cur)
    public void insert_fees_profile() throws java.io.IOException {
        // An empty classid or batch_id becomes NULL instead of failing the integer cast.
        non_select_ps("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,classid,batchid,ctype,status,freezstat) values(?,?,?,nullif(?,'')::integer,nullif(?,'')::integer,?,'0','0')",
                glbObj.instid, glbObj.profile, glbObj.profile_type, glbObj.classid, glbObj.batch_id, glbObj.class_type_cur);
    }

    public void rename_fees_profile() throws java.io.IOException {
        non_select_ps("update trueguide.tfeesprofiletbl set profile=? where profid=?", glbObj.profile, glbObj.profid);
    }

    // freezes the profile selected_profid (unfreezes it when unfreez)
    public void freez_selected_fees_profile() throws java.io.IOException {
        non_select_ps("update trueguide.tfeesprofiletbl set freezstat=? where profid=?", glbObj.unfreez ? "0" : "1", glbObj.selected_profid);
    }

    // marks the profile selected_profid as having particulars, frozen as fzstat says
    public void update_fees_profile_status() throws java.io.IOException {
        non_select_ps("update trueguide.tfeesprofiletbl set status='1', freezstat=? where profid=?", glbObj.fzstat, glbObj.selected_profid);
    }

    // a particular (serial_no_cur, part_cur, amnt_cur) of the profile selected_profid; its id goes to dblib.autoIncr
    public void insert_particular_to_profile() throws java.io.IOException {
        non_select_ps("insert into trueguide.tproffeestructuretbl(profid,instid,srno,particular,amount) values(?,?,?,?,?)", glbObj.selected_profid, glbObj.instid, glbObj.serial_no_cur,
                glbObj.part_cur, glbObj.amnt_cur);
    }

    // the particular other_prof_feesid altered to serial_no_cur, part_cur, amnt_cur
    public void update_other_profile_fees_particular_amount() throws java.io.IOException {
        non_select_ps("update trueguide.tproffeestructuretbl set srno=?, particular=?, amount=? where pfeesid=?", glbObj.serial_no_cur, glbObj.part_cur,
                glbObj.amnt_cur, glbObj.other_prof_feesid);
    }

    // unbinds the student (studid_ctrlpnl) from the profile adm_fees_profid
    public void unbind_student_admission_fees_profile() throws java.io.IOException {
        non_select_ps("delete from trueguide.tstudfeesprofiletbl where studid=? and profid=?", glbObj.studid_ctrlpnl, glbObj.adm_fees_profid);
    }

    // the student's accounts on profiles of the current type
    void get_other_fees_accounts(String cols) {
        get_generic_ps("select " + cols + " from trueguide.tstudotherfeestbl a join trueguide.tfeesprofiletbl p on p.profid=a.profid"
                + " where a.studid=? and p.ptype=? order by a.studfeesid", glbObj.studid_ctrlpnl, glbObj.profile_type);
    }

    // the profiles of the current type the student is bound to, with their payments counted:
    // profid_lst_details_present, profid_name_lst_details_present are those paid on
    public void get_student_other_fees_profile_transaction_count_details() throws java.io.IOException {
        get_generic_ps("select b.profid, p.profile, count(a.studfeesid) from trueguide.tstudfeesprofiletbl b join trueguide.tfeesprofiletbl p on p.profid=b.profid"
                + " left join trueguide.tstudotherfeestbl a on a.studid=b.studid and a.profid=b.profid where b.studid=? and p.ptype=?"
                + " group by b.profid, p.profile order by b.profid", glbObj.studid_ctrlpnl, glbObj.profile_type);
        profiles_paid_on();
    }

    // of the profiles just listed with their payment counts (profid, name, count), those paid on
    protected void profiles_paid_on() {
        if (log.error_code == 0) {
            glbObj.profid_lst_details_present = new java.util.ArrayList();
            glbObj.profid_name_lst_details_present = new java.util.ArrayList();
            for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
                // The count arrives as text, so "0" means no payments.
                if (!glbObj.genMap.get("3").get(i).equals("0")) {
                    glbObj.profid_lst_details_present.add(glbObj.genMap.get("1").get(i));
                    glbObj.profid_name_lst_details_present.add(glbObj.genMap.get("2").get(i));
                }
            }
        }
    }

    public void get_student_other_fees_profile_transids() throws java.io.IOException {
        get_other_fees_accounts("a.studfeesid");
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.transport_fees_transid_lst = glbObj.genMap.get("1");
        }
    }

    // the student's accounts, a row each: transport_fees_transid_lst, transport_profid_lst, ...
    public void get_student_other_fees_profile_transaction_details() throws java.io.IOException {
        get_other_fees_accounts("a.studfeesid, a.profid, a.transdate, a.collegefees, a.feespaid, a.balance, a.status, a.fromdate, a.tilldate, a.concession");
        fee_accounts();
    }

    // the fee accounts just fetched (id, profile, date, fees, paid, balance, status, from, till,
    // concession), a row each: transport_fees_transid_lst, transport_profid_lst, ...
    protected void fee_accounts() {
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.transport_fees_transid_lst = glbObj.genMap.get("1");
            glbObj.transport_profid_lst = glbObj.genMap.get("2");
            glbObj.transport_transition_date_lst = glbObj.genMap.get("3");
            glbObj.transport_collegefees_lst = glbObj.genMap.get("4");
            glbObj.transport_feespaid_lst = glbObj.genMap.get("5");
            glbObj.transport_balance_lst = glbObj.genMap.get("6");
            glbObj.transport_fees_status_lst = glbObj.genMap.get("7");
            glbObj.transport_fromdate_lst = glbObj.genMap.get("8");
            glbObj.transport_tilldate_lst = glbObj.genMap.get("9");
            glbObj.concession_amount_cur_lst = glbObj.genMap.get("10");
        }
    }

    // today's date into glbObj.sysDate (yyyy-MM-dd)
    public void set_system_date_and_time() {
        glbObj.sysDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    // the cash book entry of a payment of amnt on fees_trans_date in trans_mode (bank: 1 when paid
    // into the bank); true when written
    public boolean insert_into_cashbook(int amnt, int bank) throws java.io.IOException {
        non_select_ps("insert into trueguide.tcashbooktbl(instid,amount,mode,transdate,particular,transid,bank) values(?,?,?,?,?,?,?)", glbObj.instid,
                amnt, glbObj.trans_mode, glbObj.fees_trans_date, glbObj.from_feature + " fees: " + glbObj.cb_profile, glbObj.cash_trans_id, bank);
        return log.error_code == 0;
    }

    // the fees accounts (admission or other fees, by profile_type) of the students of class sel_classid (section sel_secdesc when set) of
    // batch batch_id, on profiles of the current type (the profile rep_prof_id when chosen, prof_wise); payment_rep_type fullsecwise: paid up,
    // partialsecwise: with a balance, allsec: all. A row each into username_payment_lst_ex,
    // stud_rollno_lst_fees_pay, stud_secdesc_lst_fees_pay, stud_total_college_fees_fees_pay,
    // stud_fees_paid_lst, stud_balance_lst_fees_pay, fees_profiles_lst, and their totals
    public void select_payments_tstudfeestbl() throws java.io.IOException {
        // The admission profile type keeps its accounts in tstudfeestbl, and every other type in
        // tstudotherfeestbl.
        String acc = glbObj.profile_type.equals(glbObj.admission_fees_profile) ? "trueguide.tstudfeestbl" : "trueguide.tstudotherfeestbl";
        // Each ? binds once, so a value tested twice is passed twice. The flag admission_fees &&
        // prof_wise goes over as "true" or "false" and is cast to boolean. A payment_rep_type
        // other than allsec, fullsecwise or partialsecwise matches no row, giving error 2.
        get_generic_ps("select u.usrname, s.rollno, s.secdesc, a.collegefees, a.feespaid, a.balance, p.profile from " + acc + " a"
                + " join trueguide.tfeesprofiletbl p on p.profid=a.profid join trueguide.tstudenttbl s on s.studid=a.studid"
                + " join trueguide.tusertbl u on u.usrid=s.usrid where a.instid=? and p.ptype=? and s.classid::text=? and (?='' or s.secdesc=?)"
                + " and (?='' or s.batchid::text=?) and (?='allsec' or (?='fullsecwise' and a.balance=0) or (?='partialsecwise' and a.balance>0))"
                + " and (not ? or p.profid::text=?)" + (glbObj.order_by_rollno ? " order by s.rollno, u.usrname" : " order by u.usrname"),
                glbObj.instid, glbObj.profile_type, glbObj.sel_classid, glbObj.sel_secdesc, glbObj.sel_secdesc, glbObj.batch_id, glbObj.batch_id,
                glbObj.payment_rep_type, glbObj.payment_rep_type, glbObj.payment_rep_type, glbObj.admission_fees && glbObj.prof_wise, glbObj.rep_prof_id);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.username_payment_lst_ex = glbObj.genMap.get("1");
            glbObj.stud_rollno_lst_fees_pay = glbObj.genMap.get("2");
            glbObj.stud_secdesc_lst_fees_pay = glbObj.genMap.get("3");
            glbObj.stud_total_college_fees_fees_pay = glbObj.genMap.get("4");
            glbObj.stud_fees_paid_lst = glbObj.genMap.get("5");
            glbObj.stud_balance_lst_fees_pay = glbObj.genMap.get("6");
            glbObj.fees_profiles_lst = glbObj.genMap.get("7");
            fee_totals(glbObj.stud_total_college_fees_fees_pay, glbObj.stud_fees_paid_lst, glbObj.stud_balance_lst_fees_pay);
        }
    }

    // the totals row of the fee reports' Excel sheets: tot_tot_fees, tot_paid_fees, tot_remaining_fees
    public void fee_totals(List total, List paid, List balance) {
        List[] cols = {total, paid, balance};
        String[] sums = new String[3];
        for (int c = 0; c < 3; c++) {
            java.math.BigDecimal t = java.math.BigDecimal.ZERO;
            for (Object v : cols[c]) {
                // BigDecimal keeps the sums exact: 100.50 and 200 give 300.50. "None" is skipped,
                // and any other value that is not a number throws NumberFormatException.
                if (!v.toString().equals("None")) t = t.add(new java.math.BigDecimal(v.toString()));
            }
            sums[c] = t.toString();
        }
        glbObj.tot_tot_fees = sums[0];
        glbObj.tot_paid_fees = sums[1];
        glbObj.tot_remaining_fees = sums[2];
    }

    // the heads (particulars) of the profile rep_prof_id (prof_wise) or of all the profiles of the
    // current type (collective_head_wise): head_particular_lst
    public void get_details_from_tfeesprofiletbl_for_headwise() throws java.io.IOException {
        // A profile id given in rep_prof_id matches on its own. collective_head_wise, passed as
        // "true" or "false", adds all profiles of profile_type.
        get_generic_ps("select distinct f.particular from trueguide.tproffeestructuretbl f join trueguide.tfeesprofiletbl p on p.profid=f.profid"
                + " where p.instid=? and (p.profid::text=? or (? and p.ptype=?)) order by 1", glbObj.instid, glbObj.rep_prof_id, glbObj.collective_head_wise, glbObj.profile_type);
        if (log.error_code == 0) {
            glbObj.head_particular_lst = glbObj.genMap.get("1");
        }
    }

    // with getParticulars the students with a fee structure on those profiles (dist_stud_studid_lst,
    // dist_stud_usr_id_lst, dist_profid_lst), else their structure, a row per student and head
    // (head_usrname_lst, head_particular_row_lst, head_amount_lst, head_paid_lst, head_rem_lst)
    public void get_details_from_tstudfeestructuretbl_for_headwise() throws java.io.IOException {
        String from = " from trueguide.tstudfeestructuretbl f join trueguide.tfeesprofiletbl p on p.profid=f.profid join trueguide.tstudenttbl s on s.studid=f.studid"
                + " join trueguide.tusertbl u on u.usrid=s.usrid where p.instid=? and (p.profid::text=? or (? and p.ptype=?)) and s.classid::text=? and (?='' or s.secdesc=?)";
        Object[] params = {glbObj.instid, glbObj.rep_prof_id, glbObj.collective_head_wise, glbObj.profile_type, glbObj.sel_classid, glbObj.sel_secdesc, glbObj.sel_secdesc};
        if (glbObj.getParticulars) {
            get_generic_ps("select distinct s.studid, s.usrid, f.profid" + from + " order by 1", params);
            if (log.error_code == 0) {
                glbObj.dist_stud_studid_lst = glbObj.genMap.get("1");
                glbObj.dist_stud_usr_id_lst = glbObj.genMap.get("2");
                glbObj.dist_profid_lst = glbObj.genMap.get("3");
            }
            return;
        }
        get_generic_ps("select u.usrname, f.particulars, f.amount, f.adjustedamount, f.remaining" + from + " order by s.rollno, u.usrname, f.fstructid", params);
        if (log.error_code == 0) {
            glbObj.head_usrname_lst = glbObj.genMap.get("1");
            glbObj.head_particular_row_lst = glbObj.genMap.get("2");
            glbObj.head_amount_lst = glbObj.genMap.get("3");
            glbObj.head_paid_lst = glbObj.genMap.get("4");
            glbObj.head_rem_lst = glbObj.genMap.get("5");
        }
    }

    // activates the pending batch deployment_batch_id, handed over from the batch prev ("0": none)
    public void activate_deployment_profile() throws java.io.IOException {
        // The returning clause is what shows whether any row was changed. "0" for prev is cast to
        // the integer 0.
        String id = non_select_ps("update trueguide.tbatchtbl set active=1, prevbatchid=?::integer where instid=? and batchid::text=? returning batchid",
                glbObj.prev, glbObj.instid, glbObj.deployment_batch_id);
        // No batch with that id in the institution: error 2 instead of 0.
        if (log.error_code == 0 && id.isEmpty()) {
            log.error_code = 2;
        }
    }

    // retires the batch active before next, linking it to next: its name into active_batch_name
    public void deactivate_current_active_batch() throws java.io.IOException {
        // The batch next is left out, so it is never retired by this call. With several active
        // batches, all are retired but only the first name comes back.
        String name = non_select_ps("update trueguide.tbatchtbl set active=0, nextbatchid=?::integer where instid=? and active=1"
                + " and batchid::text<>? returning batch", glbObj.next, glbObj.instid, glbObj.next);
        if (log.error_code == 0 && name.isEmpty()) {
            log.error_code = 2;
        }
        // The name is written even on failure, when it is "".
        glbObj.active_batch_name = name;
    }

    // each class with the class that follows it (-1: the last class): pclass_id_lst, pnext_classid_lst
    public void get_classids_and_next_classids_for_the_type() throws java.io.IOException {
        get_generic_ps("select classid, coalesce(nextclassid,-1) from trueguide.pclasstbl order by classid");
        if (log.error_code != 0) {
            return;
        }
        glbObj.pclass_id_lst = glbObj.genMap.get("1");
        glbObj.pnext_classid_lst = glbObj.genMap.get("2");
    }

    // marks the class classid of batch batch_id as detained (op "0": its results delayed)
    public void set_class_status_2_demote_only() throws java.io.IOException {
        String id = non_select_ps("update trueguide.tinstclasstbl set op='0' where instid=? and classid::text=? and batchid::text=? returning classid",
                glbObj.instid, glbObj.classid, glbObj.batch_id);
        if (log.error_code == 0 && id.isEmpty()) {
            log.error_code = 2;
        }
    }

    // the hostel allotments of section secdesc of class classid, batch batch_id: hostel_*_lst
    public void get_student_hostel_details_tstudentroutetbl() throws java.io.IOException {
        get_generic_ps("select u.usrname, s.rollno, h.hostelname, h.floor, h.room, h.bed from trueguide.tstudenthosteltbl h"
                + " join trueguide.tstudenttbl s on s.studid=h.studid left join trueguide.tusertbl u on u.usrid=s.usrid"
                + " where h.instid=? and s.classid::text=? and s.secdesc=? and s.batchid::text=? order by s.rollno",
                glbObj.instid, glbObj.classid, glbObj.secdesc, glbObj.batch_id);
        if (log.error_code != 0) {
            return;
        }
        glbObj.hostel_stud_name_lst = glbObj.genMap.get("1");
        glbObj.hostel_rollno_lst = glbObj.genMap.get("2");
        glbObj.hostel_name_lst = glbObj.genMap.get("3");
        glbObj.hostel_floor_lst = glbObj.genMap.get("4");
        glbObj.hostel_room_lst = glbObj.genMap.get("5");
        glbObj.hostel_bed_lst = glbObj.genMap.get("6");
    }

    public String create_Student_Hostel_Details_html() {
        return ReportsObj.write_table("Student_Hostel_Details.html", "Student Hostel Details",
                new String[]{"Roll No", "Student Name", "Hostel", "Floor", "Room", "Bed"},
                glbObj.hostel_rollno_lst, glbObj.hostel_stud_name_lst, glbObj.hostel_name_lst,
                glbObj.hostel_floor_lst, glbObj.hostel_room_lst, glbObj.hostel_bed_lst);
    }

    public void delete_create_Student_Hostel_Details_html() {
        ReportsObj.delete_report("Student_Hostel_Details.html");
    }

    // the routes of the students of section secdesc of class classid, batch batch_id:
    // route_stud_name_lst, route_rollno_lst, stud_trip_from_lst, stud_trip_to_lst
    public void get_student_routes_tstudentroutetbl() throws java.io.IOException {
        get_generic_ps("select u.usrname, s.rollno, r.tripfrom, r.tripto from trueguide.tstudentroutetbl r"
                + " join trueguide.tstudenttbl s on s.studid=r.studid left join trueguide.tusertbl u on u.usrid=s.usrid"
                + " where r.instid=? and s.classid::text=? and s.secdesc=? and s.batchid::text=? order by s.rollno",
                glbObj.instid, glbObj.classid, glbObj.secdesc, glbObj.batch_id);
        if (log.error_code != 0) {
            return;
        }
        glbObj.route_stud_name_lst = glbObj.genMap.get("1");
        glbObj.route_rollno_lst = glbObj.genMap.get("2");
        glbObj.stud_trip_from_lst = glbObj.genMap.get("3");
        glbObj.stud_trip_to_lst = glbObj.genMap.get("4");
    }

    public String create_Student_Route_html() {
        return ReportsObj.write_table("Student_Route.html", "Student Route",
                new String[]{"Roll No", "Student Name", "From", "To"},
                glbObj.route_rollno_lst, glbObj.route_stud_name_lst, glbObj.stud_trip_from_lst, glbObj.stud_trip_to_lst);
    }

    public void delete_create_Student_Route_html() {
        ReportsObj.delete_report("Student_Route.html");
    }

    // the students of section secid_search of class classid_search, batch batch_id:
    // student_usrid_lst_id, studids_lst, stud_rollno_lst
    public void select_all_rollno_from_section_for_allids() throws java.io.IOException {
        get_generic_ps("select usrid, studid, rollno from trueguide.tstudenttbl where instid=? and classid::text=? and secdesc=?"
                + " and batchid::text=? order by rollno", glbObj.instid, glbObj.classid_search, glbObj.secid_search, glbObj.batch_id);
        if (log.error_code != 0) {
            return;
        }
        glbObj.student_usrid_lst_id = glbObj.genMap.get("1");
        glbObj.studids_lst = glbObj.genMap.get("2");
        glbObj.stud_rollno_lst = glbObj.genMap.get("3");
    }

    // names of the users in stud_userids_lst, in order: username_lst; ids of the exam distinct_examname_cur: examids_lst, examids_cur
    public void get_all_user_details_from_userid() throws java.io.IOException {
        get_generic_ps("select examid from trueguide.texamtbl where instid=? and classid=? and batchid=? and examname=? order by examid",
                glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.distinct_examname_cur);
        if (log.error_code == 101) return;
        if (log.error_code == 0) {
            glbObj.examids_lst = glbObj.genMap.get("1");
            // The cast holds because read_columns stores only Strings. For example, exams 12 and
            // 15 give examids_cur "12,15".
            glbObj.examids_cur = String.join(",", (java.util.List<String>) glbObj.examids_lst);
        }
        glbObj.username_lst = new java.util.ArrayList();
        for (Object u : glbObj.stud_userids_lst) {
            // One query runs per user. A user that is not found gets "NA", and 101 stops the loop
            // with username_lst only partly filled.
            get_generic_ps("select usrname from trueguide.tusertbl where usrid=?", u);
            if (log.error_code == 101) return;
            glbObj.username_lst.add(log.error_code == 0 ? glbObj.genMap.get("1").get(0) : "NA");
        }
        // Reset so that a miss ("NA") on the last user does not leave error 2 behind.
        log.error_code = 0;
    }

    // classes taken and attended by each student of stud_userids_lst in section secid_search of
    // class classid_search (of subject sub_id_cur when attendance is subject-wise, atttype "0"):
    // stud_engaged_lst, stud_attended_lst
    public void get_all_student_total_attendence() throws java.io.IOException {
        String subid = glbObj.atttype.equals("0") ? glbObj.sub_id_cur : "";
        // unnest with ordinality keeps the order of stud_userids_lst, and the left join gives each
        // user a row even without attendance, where count(a.timetblid) is 0. For example, users
        // {5,9} give two rows in that order. The array literal is built by joining the ids with
        // commas, so every id must be an integer.
        get_generic_ps("select count(a.timetblid), count(a.timetblid) filter (where a.status='1')"
                + " from unnest(?::integer[]) with ordinality x(id, n) left join (trueguide.tattendencetbl a join trueguide.ttimetbl t"
                + " on t.timetblid=a.timetblid and t.instid=? and t.classid::text=? and t.secdesc=? and (?='' or t.subid::text=?))"
                + " on a.usrid=x.id group by x.n order by x.n", "{" + String.join(",", glbObj.stud_userids_lst) + "}",
                glbObj.instid, glbObj.classid_search, glbObj.secid_search, subid, subid);
        if (log.error_code != 0) {
            return;
        }
        glbObj.stud_engaged_lst = glbObj.genMap.get("1");
        glbObj.stud_attended_lst = glbObj.genMap.get("2");
    }

    public String create_students_attendence_report_html() {
        return ReportsObj.write_table("students_attendence_report.html", "Student Attendence: " + glbObj.classname_search
                + " " + glbObj.secname_search + (glbObj.atttype.equals("0") ? " " + glbObj.sub_nam_cur : ""),
                new String[]{"Roll No", "Student Name", "Total Classes Taken", "Total Classes Attended"},
                glbObj.stud_rollno_lst, glbObj.username_lst, glbObj.stud_engaged_lst, glbObj.stud_attended_lst);
    }

    public void delete_create_students_attendence_report_html() {
        ReportsObj.delete_report("students_attendence_report.html");
    }

    // the attendance of section secid_search of class classid_search between att_from_date and
    // att_to_date: att_date_lst (a date per entry), attendence_full_map "usrid date" -> "P"/"A"
    public void get_student_attendence() throws java.io.IOException {
        String subid = glbObj.atttype.equals("0") ? glbObj.sub_id_cur : "";
        get_generic_ps("select a.attdate, a.usrid, a.status from trueguide.tattendencetbl a join trueguide.ttimetbl t on t.timetblid=a.timetblid"
                + " where t.instid=? and t.classid::text=? and t.secdesc=? and (?='' or t.subid::text=?) and a.attdate between ? and ?"
                + " order by a.attdate", glbObj.instid, glbObj.classid_search, glbObj.secid_search, subid, subid,
                glbObj.att_from_date, glbObj.att_to_date);
        if (log.error_code != 0) {
            glbObj.att_date_lst = null;
            return;
        }
        glbObj.att_date_lst = glbObj.genMap.get("1");
        for (int i = 0; i < glbObj.att_date_lst.size(); i++) {
            // attendence_full_map is not cleared here, so entries from earlier calls stay. Keys
            // are "usrid date", and a status "1" is P while anything else is A.
            glbObj.attendence_full_map.put(glbObj.genMap.get("2").get(i) + " " + glbObj.att_date_lst.get(i),
                    glbObj.genMap.get("3").get(i).equals("1") ? "P" : "A");
        }
    }

    // a row per student, a column per date of unique_att_dates; returns its path
    public String create_students_attendence_datewise_report_html() {
        String html = "<html><body><h2>Student Attendence: " + glbObj.classname_search + " " + glbObj.secname_search
                + " from " + glbObj.att_from_date + " to " + glbObj.att_to_date + "</h2><table border=1><tr><th>Roll No</th><th>Student Name</th>";
        for (Object d : glbObj.unique_att_dates) {
            html += "<th>" + d + "</th>";
        }
        html += "</tr>";
        // The rows follow stud_userids_lst and index stud_rollno_lst and username_lst at the same
        // position, so the three lists must be parallel. A date without an entry shows "-".
        for (int i = 0; i < glbObj.stud_userids_lst.size(); i++) {
            html += "<tr><td>" + glbObj.stud_rollno_lst.get(i) + "</td><td>" + glbObj.username_lst.get(i) + "</td>";
            for (Object d : glbObj.unique_att_dates) {
                Object v = glbObj.attendence_full_map.get(glbObj.stud_userids_lst.get(i) + " " + d);
                html += "<td>" + (v == null ? "-" : v) + "</td>";
            }
            html += "</tr>";
        }
        ReportsObj.createReport(html + "</table></body></html>", "students_attendence_datewise_report.html");
        return ReportsObj.filepath + java.io.File.separator + "students_attendence_datewise_report.html";
    }

    public void delete_create_students_attendence_datewise_report_html() {
        ReportsObj.delete_report("students_attendence_datewise_report.html");
    }

    // the attendance of the student roll stud_roll of section selected_secdesc of class
    // selected_class_id, subject by subject: atttype, att_subids_lst, engaged_classes_lst,
    // attendend_class_lst, and the sums total_engaged, total_attended
    public void get_student_attendence_values_for_all_the_subjects() throws java.io.IOException {
        get_generic_ps("select t.subid, count(*), count(*) filter (where a.status='1'), coalesce(max(ic.atttype),'0')"
                + " from trueguide.tattendencetbl a join trueguide.ttimetbl t on t.timetblid=a.timetblid"
                + " join trueguide.tstudenttbl s on s.usrid=a.usrid and s.instid=t.instid and s.classid=t.classid and s.secdesc=t.secdesc"
                + " left join trueguide.tinstclasstbl ic on ic.instid=s.instid and ic.classid=s.classid and ic.batchid::text=s.batchid::text"
                + " where s.instid=? and s.classid::text=? and s.secdesc=? and s.rollno=? group by t.subid order by t.subid",
                glbObj.instid, glbObj.selected_class_id, selected_section(), glbObj.stud_roll);
        if (log.error_code != 0) {
            return;
        }
        glbObj.att_subids_lst = glbObj.genMap.get("1");
        glbObj.engaged_classes_lst = glbObj.genMap.get("2");
        glbObj.attendend_class_lst = glbObj.genMap.get("3");
        // atttype is read from the first subject row. The query takes it from the class row, so it
        // is the same on every row.
        glbObj.atttype = glbObj.genMap.get("4").get(0).toString();
        for (int i = 0; i < glbObj.att_subids_lst.size(); i++) {
            // The totals are added to whatever total_engaged and total_attended already hold. They
            // are not reset here, so the caller zeroes them first.
            glbObj.total_engaged += Integer.parseInt(glbObj.engaged_classes_lst.get(i).toString());
            glbObj.total_attended += Integer.parseInt(glbObj.attendend_class_lst.get(i).toString());
        }
    }

    // the names of the subjects subid_lst, in that order: sub_name
    public void get_Marks_card_subname() throws java.io.IOException {
        get_generic_ps("select p.subname from unnest(?::integer[]) with ordinality x(id, n)"
                + " left join trueguide.psubtbl p on p.subid=x.id order by x.n", "{" + String.join(",", glbObj.subid_lst) + "}");
        if (log.error_code == 0) {
            glbObj.sub_name = glbObj.genMap.get("1");
        }
    }

    // fetches the stored file path to local (created with its folders); returns the local file
    public java.io.File Download_File(String path, String local) throws java.io.IOException {
        // Backslashes become the platform separator, and one leading separator is removed, so the
        // file lands relative to the working directory. For example, "\docs\a.pdf" becomes
        // docs/a.pdf on Unix.
        java.io.File to = new java.io.File(local.replace("\\", java.io.File.separator).replaceFirst("^" + java.util.regex.Pattern.quote(java.io.File.separator), ""));
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        // An existing local file is replaced.
        java.nio.file.Files.copy(new java.io.File(path).toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return to;
    }

    // the database server's time (seconds since 1970, as NewStaffDetailsLatest reads it) into glbObj.server_epoch
    public void get_epoch_from_server() throws java.io.IOException {
        get_generic_ps("select extract(epoch from now())::bigint");
        if (log.error_code == 0) {
            glbObj.server_epoch = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // get_generic_ex's typed results: the columns also go into the lists its callers read
    void copy_typed_columns(String type) {
        if (log.error_code != 0 || type == null) return;
        // The type names must match the strings the callers pass. An unknown type copies nothing.
        if (type.equals("GET_INDEX")) {
            glbObj.index_id_lst = glbObj.genMap.get("1");
            glbObj.index_name_lst = glbObj.genMap.get("2");
        } else if (type.equals("GET_SUB_INDEX")) {
            glbObj.sub_index_id_lst = glbObj.genMap.get("1");
            glbObj.sub_index_name_lst = glbObj.genMap.get("2");
        } else if (type.equals("GET_CO")) {
            glbObj.co_id_lst = glbObj.genMap.get("1");
            glbObj.co_dsc_lst = glbObj.genMap.get("2");
            // A GET_CO query with fewer than 9 columns fills only the ids and descriptions.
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

    // the name of a student user; the student's (studid_cur) details go to the lists of the marks card;

    // "NA" when the user is not found
    public String get_uname(String usrid) throws java.io.IOException {
        get_generic_ps("select usrname,coalesce(admno,'NA'),coalesce(stsno,'NA'),coalesce(fathername,'NA'),coalesce(u.dob,'NA'),"
                + "coalesce(regno,'NA'),coalesce(mothername,'NA') from trueguide.tusertbl u join trueguide.tstudenttbl s on s.usrid=u.usrid"
                + " where u.usrid=? and s.studid=?", usrid, glbObj.studid_cur);
        if (log.error_code != 0) return "NA";
        // The details are appended only when the student is found. A miss appends nothing, so
        // these lists hold only the students that were found.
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
        // greatest(...,0) makes a negative mark, such as the -1 that marks an absence, count as 0.
        // For example, 45, -1 and 30 sum to 75.
        get_generic_ps("select rollno,sum(greatest(marksobt::numeric,0)),sum(totmarks::numeric) from trueguide.tstudmarkstbl"
                + " where instid=? and classid=? and batchid=? and secdesc=? and examname=? group by rollno",
                glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur, glbObj.distinct_examname_cur);
        if (log.error_code != 0) return;
        for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
            usrInfoObj o = new usrInfoObj();
            o.obtained_marks = glbObj.genMap.get("2").get(i).toString();
            o.total_marks = glbObj.genMap.get("3").get(i).toString();
            try {
                // The map is keyed by the roll number as an Integer. A roll number that is not
                // numeric is logged and left out.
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
            // The total-marks key exam^subid is written once per row, so the last row of a subject
            // decides it. The exam part of both keys includes term_str, so separate terms do not
            // collide.
            glbObj.merged_marks_map.put(ex + "^" + glbObj.genMap.get("1").get(i) + "^" + glbObj.genMap.get("2").get(i), glbObj.genMap.get("3").get(i).toString());
            glbObj.merged_marks_map.put(ex + "^" + glbObj.genMap.get("2").get(i), glbObj.genMap.get("4").get(i).toString());
        }
    }

    // passing marks of the exam distinct_examname_cur: passing_marks_merge_marks_map (exam+term -> marks)
    public void select_all_student_exams_merge() throws java.io.IOException {
        get_generic_ps("select max(passingmarks) from trueguide.texamtbl where instid=? and classid=? and batchid=? and secdesc=? and examname=?",
                glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.Section_cur, glbObj.distinct_examname_cur);
        if (log.error_code != 0) return;
        // max() always returns one row. With no matching exam the value is NULL, stored as "None".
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
        // For a whole class the filter "?::text<>'-'" is always true for the "" passed, and it
        // keeps the number of parameters the same in all three cases.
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

    // the subjects of the class: subid_lst
    public void get_subid_from_tinstdcstbl() throws java.io.IOException {
        select_student_marks_card_subid_1();
    }

    // the subjects each student does not take: uncocrn_subid_map (studid -> subids)
    public void get_subid_from_tstudsubtbl() throws java.io.IOException {
        glbObj.uncocrn_subid_map = new java.util.HashMap<>();
        // The ids are joined with commas and split again in the database, and compared as text.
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
            // indexOf finds the first row of the subject. A subject with several rows for this
            // exam uses that first one, and a subject without one gets "NA".
            int i = glbObj.genMap.get("1").indexOf(s.toString());
            glbObj.examdate_lst.add(i < 0 ? "NA" : glbObj.genMap.get("2").get(i));
            glbObj.stime_lst.add(i < 0 ? "NA" : glbObj.genMap.get("3").get(i));
            glbObj.etime_lst.add(i < 0 ? "NA" : glbObj.genMap.get("4").get(i));
        }
    }

    // the image of the principal's seal and sign of the institution: tmpPath
    public void getSignaturePath() {
        java.io.File dir = new java.io.File(ReportsObj.filepath);
        // The folder is made so that the caller can write the image into it.
        dir.mkdirs();
        glbObj.tmpPath = new java.io.File(dir, "principal_sign_" + glbObj.instid + ".png").getPath();
    }

    // the search entry before the student on screen, for the previous-student arrows: table_indx is
    // that student's row when he was chosen in the control panel, but one past it after a next
    public int previous_student_index() {
        int count = glbObj.table_indx - 1;
        List ids = glbObj.search_stud_by.equals("Normal") ? glbObj.studid_ctrlpnl_lst : glbObj.studids_lst;
        // Example: with the student shown at row 5 after a "next", table_indx is 6. Row 5 is then
        // the current student, so 4 is returned. Had the student been chosen at row 5 in the
        // control panel, table_indx would be 5 and 4 would come straight from the subtraction.
        if (count < ids.size() && ids.get(count).toString().equals(glbObj.studid_ctrlpnl)) count--;
        return count;
    }

    // --- exam performance of the student chosen in the control panel (selected_class_id, selected_secdesc, stud_roll)

    // the section selected_secdesc as stored: the control panel's listings name it secdesc(batch year), the
    // name Configure's section list matches; a stored name stays as it is
    String selected_section() throws java.io.IOException {
        get_generic_ps("select s.secdesc from trueguide.tclasectbl s join trueguide.tbatchtbl b on b.batchid=s.batchid"
                + " where s.instid=? and s.classid::text=? and s.secdesc||'('||b.year||')'=?", glbObj.instid, glbObj.selected_class_id, glbObj.selected_secdesc);
        return log.error_code == 0 ? glbObj.genMap.get("1").get(0).toString() : glbObj.selected_secdesc;
    }

    // the subjects the student has marks in: subid_lst
    public void select_student_marks_card_subid() throws java.io.IOException {
        get_generic_ps("select distinct subid from trueguide.tstudmarkstbl where instid=? and classid=? and secdesc=? and rollno=? order by subid",
                glbObj.instid, glbObj.selected_class_id, selected_section(), glbObj.stud_roll);
        if (log.error_code != 0) return;
        glbObj.subid_lst = glbObj.genMap.get("1");
    }

    // the exams the student has marks in: distinct_examname_lst
    public void select_student_exam() throws java.io.IOException {
        get_generic_ps("select examname from trueguide.tstudmarkstbl where instid=? and classid=? and secdesc=? and rollno=? group by examname order by min(examid)",
                glbObj.instid, glbObj.selected_class_id, selected_section(), glbObj.stud_roll);
        if (log.error_code != 0) return;
        glbObj.distinct_examname_lst = glbObj.genMap.get("1");
    }

    // the student's subjects, total and obtained marks per exam: all_ex_sub_map, all_ex_tot_map, all_ex_obt_map
    public void select_student_marks_card_all_exam() throws java.io.IOException {
        glbObj.all_ex_sub_map = new java.util.HashMap();
        glbObj.all_ex_tot_map = new java.util.HashMap();
        glbObj.all_ex_obt_map = new java.util.HashMap();
        String secdesc = selected_section();
        for (Object ex : glbObj.distinct_examname_lst) {
            get_generic_ps("select subname,totmarks,marksobt from trueguide.tstudmarkstbl where instid=? and classid=? and secdesc=? and rollno=?"
                    + " and examname=? order by subid", glbObj.instid, glbObj.selected_class_id, secdesc, glbObj.stud_roll, ex);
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
                // -1 in marksobt means absent: the row shows "AB", and 0 goes into
                // marks_obtained_lst.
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
        // The exam id is one above the highest in texamtbl, or 1 when the table is empty. Only one
        // of secdesc and subdiv is set; the other is NULL.
        non_select_ps("insert into trueguide.texamtbl (examid,examname,instid,classid,batchid,ctype,secdesc,subdiv,subid,exdate,stime,etime,totmarks,"
                + "passingmarks,extype,status) values ((select coalesce(max(examid),0)+1 from trueguide.texamtbl),?,?,?,?,?,?,?,?,?,?,?,?,?,?,'1')",
                glbObj.excl_exam_name, glbObj.instid, glbObj.classid, glbObj.batch_id, glbObj.class_type_cur, section ? glbObj.secid_cur : null,
                section ? null : glbObj.subdivi_cur, glbObj.excl_subid, glbObj.excl_date, glbObj.excl_st, glbObj.excl_et, glbObj.excl_tm,
                glbObj.excl_pas_marks, glbObj.exam_type);
        // The section is cleared after each exam, so the next row falls back to the division
        // unless the caller sets secid_cur again.
        glbObj.secid_cur = "";
    }

    // ---- faculty and finance screens ----

    // a list as a PostgreSQL text array literal, for a ?::text[] parameter
    public static String pg_array(java.util.List lst) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; lst != null && i < lst.size(); i++) {
            // The backslash is escaped before the quote, and the order matters: escaping the quote
            // first would add a backslash that the second replace then doubles. For example [a"b,
            // c] becomes {"a\"b","c"}.
            String v = String.valueOf(lst.get(i)).replace("\\", "\\\\").replace("\"", "\\\"");
            // Every element is quoted, so commas, braces, blanks and empty strings stay inside one
            // element. A null list gives "{}", which unnests to no rows. A null element becomes
            // the quoted text "null", not an SQL NULL.
            sb.append(i == 0 ? "" : ",").append('"').append(v).append('"');
        }
        return sb.append("}").toString();
    }

    // genMap column n of the last query, or an empty list
    public java.util.List col(int n) {
        // After a failed query, genMap is empty, so this returns a fresh empty list instead of
        // null.
        java.util.List c = glbObj.genMap == null ? null : glbObj.genMap.get("" + n);
        return c == null ? new ArrayList() : c;
    }

    // the column col of table for each id (its column key) in ids, in their order; "None" where there is no row
    public java.util.List by_ids(String table, String key, String col, java.util.List ids) {
        // table, key and col are placed into the SQL text as they are, and the callers pass fixed
        // names. The result has one entry per id, in order, with "None" where no row matches.
        get_generic_ps("select coalesce(t." + col + "::text,'None') from unnest(?::text[]) with ordinality u(id,n)"
                + " left join trueguide." + table + " t on t." + key + "::text=u.id order by u.n", pg_array(ids));
        return col(1);
    }

    // today's date (yyyy-MM-dd) into todays_date
    public void set_todays_day_and_date() {
        glbObj.todays_date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    // the time table hours of the teacher for att_day in the class and section (or division): today_ttimetblid_lst
    public void get_all_todays_timetblids_from_server() throws java.io.IOException {
        get_generic_ps("select timetblid from trueguide.ttimetbl where instid=? and classid=? and teacherid=? and day=?"
                + " and secdesc=? and division=? and status='1' order by stime", glbObj.instid, glbObj.classid,
                glbObj.teacherid_ctrlpnl, glbObj.att_day, glbObj.Section_cur, glbObj.division);
        // col() gives an empty list when there are no hours or the query failed.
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
                + " where a.timetblid='-1' and a.instid=? and a.classid=? and a.secdesc=? and a.attdate=? and s.studid=a.studid order by s.rollno",
                glbObj.instid, glbObj.classid, glbObj.Section_cur, glbObj.att_date);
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
        // Day attendance (atttype_cur "1") is stored under timetblid -1.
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
            // Only the first row is read.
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
        // The row with subid '-1' holds the student's day attendance.
        non_select_ps("update trueguide.tattperctbl set attended=?, perc=? where studid=? and subid='-1'",
                glbObj.console_attended_classes, glbObj.att_perc, glbObj.studid_mpa);
    }

    // name, login, password and contact of each user: students' (stud_userids_lst) or else usrid_lst
    public void get_all_user_details_from_userids(String role) throws java.io.IOException {
        java.util.List ids = role.equals("Student") ? glbObj.stud_userids_lst : glbObj.usrid_lst;
        get_generic_ps("select coalesce(t.usrname,'None'), coalesce(t.mobno,'None'), coalesce(t.password,'None'),"
                + " coalesce(t.contactno,'None') from unnest(?::text[]) with ordinality u(id,n)"
                + " left join trueguide.tusertbl t on t.usrid::text=u.id order by u.n", pg_array(ids));
        // username_lst and noti_user_name_lst are the same List object.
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
        // classid and secdesc are unnested side by side, one sum per pair, in cons_classid_lst
        // order. With by_section false, a single "-" pair and the flag '0' make one row, the batch
        // total of that type. Only entries with enttype 1 are counted.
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
                // The positions of cons_other_fees follow the order of set. A type that is not set
                // keeps its earlier value.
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
        // An entry with enttype '1' adds its amount and any other subtracts it. For example, 500
        // spent and 200 reversed give 300. A type without entries gives 0.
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
        // Each subject and teacher pair is counted on its own, in the order of the two parallel
        // lists, and gets 0 when it has bound no topic.
        get_generic_ps("select count(distinct b.subindx) from unnest(?::text[], ?::text[]) with ordinality u(subid,teacherid,n)"
                + " left join trueguide.tsyllbusbndgtbl b on b.subid::text=u.subid and b.teacherid::text=u.teacherid"
                + " and b.classid=? and b.secdesc=? group by u.n order by u.n", pg_array(glbObj.teacher_subid),
                pg_array(glbObj.syl_teacherid_lst), glbObj.classid, glbObj.Section);
        glbObj.syl_covered_lst = col(1);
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

    // the name of the student of roll number rollno among the students studids_lst that the caller
    // lists (a section); "NA" when not found
    public String getRollToName(String rollno) {
        get_generic_ps("select usrname from trueguide.tstudenttbl s join trueguide.tusertbl u on u.usrid=s.usrid"
                + " where s.rollno=? and s.studid::text=any(?::text[]) limit 1", rollno, pg_array(glbObj.studids_lst));
        // The roll number is looked for only among studids_lst. The first match is taken, and "NA"
        // is returned otherwise.
        return log.error_code == 0 ? glbObj.genMap.get("1").get(0).toString() : "NA";
    }

    // the exams of the section (classid, exam_section) held till today: distinct_exam_name_lst and
    // exam_ids_lst (its first exam id); sub_ids_lst: the subjects of those exams
    public void select_all_completed_exams() throws java.io.IOException {
        // yyyy-MM-dd compares in date order, both as a date and as text in that form.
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
        // student is compared as text with 2. For any value other than 2 the student condition is
        // dropped, and every question of the exam is listed.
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
        // Other students' rows add NULL, so the sum is this student's marks only, or 0 if he has
        // none. max(allotedmrks) is the question's own marks.
        get_generic_ps("select queid,coalesce(sum(case when m.studentid=? then obtainedmrks end),0),max(allotedmrks)" + exam_qmarks
                + " where e.examid=? group by queid order by queid", glbObj.studid_ctrlpnl, glbObj.examid_cur);
        if (log.error_code != 0) return;
        for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
            String qid = glbObj.genMap.get("1").get(i).toString();
            // The cast truncates, so 7.5 becomes 7.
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
        get_generic_ps("select distinct subindex" + exam_qmarks + " where e.examid=? and m.studentid=? order by subindex", glbObj.examid_cur, glbObj.studid_ctrlpnl);
        // The concepts are added to what student_concptid_lst already holds, so the caller clears
        // it between students.
        if (log.error_code == 0) glbObj.student_concptid_lst.addAll(glbObj.genMap.get("1"));
    }

    // the names of the concepts of exam examid_cur, in the order of their ids: student_description_lst
    public void select_description_from_tconcepttbl() throws java.io.IOException {
        get_generic_ps("select distinct m.subindex, s.subindexname" + exam_qmarks + " join trueguide.tsubindextbl s on s.subindexid=m.subindex where e.examid=? order by m.subindex", glbObj.examid_cur);
        if (log.error_code == 0) glbObj.student_description_lst = glbObj.genMap.get("2");
    }

    // error_code 0 when the questions of exam examid_cur stand under chapters (indexes)
    public void select_index_from_pindextbl() throws java.io.IOException {
        get_generic_ps("select distinct m.index" + exam_qmarks + " where e.examid=? and m.index is not null", glbObj.examid_cur);
    }

    // each concept of exam examid_cur: the marks of the student studid_ctrlpnl (concpt_obt_map) out
    // of the concept's marks (concpt_max_map)
    public void select_subndex_from_psubindextbl() throws java.io.IOException {
        // The window sums each student's allotted marks per concept, and max() over the students
        // gives the concept's total marks. For example, questions of 2 and 3 marks make 5.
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
        // An unknown concept id is shown as the id itself.
        return log.error_code == 0 ? glbObj.genMap.get("1").get(0).toString() : subindexid;
    }

    // the students of section SecIds_cur of class ClassIds_cur in batch_id, by roll number, with the columns cols and the joins joins
    private void noti_students(String cols, String joins) {
        get_generic_ps("select " + cols + " from trueguide.tstudenttbl s " + joins + " where s.instid=? and s.batchid=? and s.classid=? and s.secdesc=?"
                + " order by s.rollno,s.usrid", glbObj.instid, glbObj.batch_id, glbObj.ClassIds_cur, glbObj.SecIds_cur);
    }

    // the students of the chosen section: noti_stud_usrid_list, noti_roll_list
    public void select_fees_rolls_reg_student() throws java.io.IOException {
        noti_students("s.usrid,s.rollno", "");
        if (log.error_code != 0) return;
        glbObj.noti_stud_usrid_list = glbObj.genMap.get("1");
        glbObj.noti_roll_list = glbObj.genMap.get("2");
    }

    // the parent of each of those students, same order ("None" where none): noti_parentid_lst
    public void get_all_parentid_parentstudtbl() throws java.io.IOException {
        noti_students("ps.parentid", "left join trueguide.tparentstudtbl ps on ps.usrid=s.usrid");
        if (log.error_code != 0) return;
        glbObj.noti_parentid_lst = glbObj.genMap.get("1");
    }

    // the login of each of those parents, same order: parent_usrid_lst
    public void get_all_parent_usrid_parenttbl() throws java.io.IOException {
        noti_students("p.usrid", "left join trueguide.tparentstudtbl ps on ps.usrid=s.usrid left join trueguide.tparenttbl p on p.parentid=ps.parentid");
        if (log.error_code != 0) return;
        glbObj.parent_usrid_lst = glbObj.genMap.get("1");
    }

    // names and contacts of those students ("NA" where none): noti_stud_usrid_list, noti_roll_list, noti_usrname_lst, noti_contact_no_lst
    public void get_usernames_from_userids() throws java.io.IOException {
        noti_students("s.usrid,s.rollno,u.usrname,coalesce(nullif(u.mobno,''),'NA')", "join trueguide.tusertbl u on u.usrid=s.usrid");
        if (log.error_code != 0) return;
        glbObj.noti_stud_usrid_list = glbObj.genMap.get("1");
        glbObj.noti_roll_list = glbObj.genMap.get("2");
        glbObj.noti_usrname_lst = glbObj.genMap.get("3");
        glbObj.noti_contact_no_lst = glbObj.genMap.get("4");
    }

    // the type of class promotion works on: "1" the detained class (demote), else "0"
    String pd_ctype() {
        return glbObj.demote ? "1" : "0";
    }

    // whether class pd_classid of that type stands in batch_id_create: classid_count ("0" or "1")
    public void select_classid_count_for_new_batch() throws java.io.IOException {
        // A missing ctype counts as "0", the normal class.
        get_generic_ps("select count(*) from trueguide.tinstclasstbl where instid=? and classid=? and batchid=? and coalesce(ctype,'0')=?",
                glbObj.instid, glbObj.pd_classid, glbObj.batch_id_create, pd_ctype());
        if (log.error_code != 0) return;
        glbObj.classid_count = glbObj.genMap.get("1").get(0).toString();
    }

    // class pd_classid in batch_id_create; a detained class records the class (promo_next_classid next) and batch it holds back from
    public void insert_classid_for_new_batch() throws java.io.IOException {
        // The promotion-from columns are NULL unless the class is detained.
        non_select_ps("insert into trueguide.tinstclasstbl(instid,classid,batchid,batch,ctype,promotefrom,promotefromnextclass,promotefrombatchid)"
                + " values(?,?,?,?,?,?,?,?)", glbObj.instid, glbObj.pd_classid, glbObj.batch_id_create, glbObj.batch_name_create, pd_ctype(),
                glbObj.demote ? glbObj.demote_classid : null, glbObj.demote ? glbObj.promo_next_classid : null, glbObj.demote ? glbObj.batch_id : null);
    }

    // the promotion mode op of class pd_classid in batch_id_create
    public void update_classid_status_and_op() throws java.io.IOException {
        non_select_ps("update trueguide.tinstclasstbl set op=? where instid=? and classid=? and batchid=? and coalesce(ctype,'0')=?",
                glbObj.op, glbObj.instid, glbObj.pd_classid, glbObj.batch_id_create, pd_ctype());
    }

    // a cell of an imported sheet without surrounding blanks and without control or non-breaking characters
    public String give_clean(String s) {
        // \p{Cntrl}, the non-breaking space and the byte-order mark are removed before trim(),
        // which alone would keep the last two.
        return s.replaceAll("[\\p{Cntrl}\\u00a0\\ufeff]", "").trim();
    }

    // the institution's fee particulars of the class classid (institution-wide when none is
    // chosen): fstruct_frpid_lst; the other classes of the batch batch_id that have none yet, to
    // apply them to: rem_classid_lst
    public void get_fees_structure_ids_for_institution() throws java.io.IOException {
        // The chosen class is left out, and so are classes that already have particulars of their
        // own.
        get_generic_ps("select distinct classid from trueguide.tinstclasstbl t where instid=? and batchid=? and classid::text<>? and not exists"
                + " (select 1 from trueguide.pfeesreceiptparticularstbl p where p.instid=t.instid and p.classid=t.classid) order by classid", glbObj.instid, glbObj.batch_id, glbObj.classid);
        glbObj.rem_classid_lst = log.error_code == 0 ? glbObj.genMap.get("1") : new ArrayList();
        // An empty classid matches the institution-wide particulars, whose classid is NULL.
        get_generic_ps("select frpid from trueguide.pfeesreceiptparticularstbl where instid=? and coalesce(classid::text,'')=? order by frpid", glbObj.instid, glbObj.classid);
        if (log.error_code == 0) {
            glbObj.fstruct_frpid_lst = glbObj.genMap.get("1");
        }
    }

    // their serial numbers and names, in the same order: fstruct_serial_no_list, fstruct_particulars_list
    public void get_fees_structure_particulars_for_institution() throws java.io.IOException {
        get_generic_ps("select srno, particulars from trueguide.pfeesreceiptparticularstbl where instid=? and coalesce(classid::text,'')=? order by frpid", glbObj.instid, glbObj.classid);
        if (log.error_code == 0) {
            glbObj.fstruct_serial_no_list = glbObj.genMap.get("1");
            glbObj.fstruct_particulars_list = glbObj.genMap.get("2");
        }
    }

    // a fee particular (sirial_no, fees_particular) of the institution's class classid; its id goes to dblib.autoIncr
    public void add_admission_fees_particular_for_institution() throws java.io.IOException {
        non_select_ps("insert into trueguide.pfeesreceiptparticularstbl(instid,srno,particulars,classid,batchid,ctype) values(?,?,?,nullif(?,'')::integer,nullif(?,'')::integer,?)",
                glbObj.instid, glbObj.sirial_no, glbObj.fees_particular, glbObj.classid, glbObj.batch_id, glbObj.class_type_cur);
    }

    // the particular selected_frpid deleted (remove_particular), else renamed to rename_particular
    public void rename_fees_particular_by_particular_id() throws java.io.IOException {
        if (glbObj.remove_particular) {
            non_select_ps("delete from trueguide.pfeesreceiptparticularstbl where frpid=?", glbObj.selected_frpid);
        } else {
            non_select_ps("update trueguide.pfeesreceiptparticularstbl set particulars=? where frpid=?", glbObj.rename_particular, glbObj.selected_frpid);
        }
    }

    // the amounts given to the particulars of the profile selected_profid, under its class: prof_serial_no_add_lst,
    // prof_particular_add_lst, prof_amount_add_lst ("-": none, as salary particulars left out)
    public void insert_cost_to_profile_particulars() throws java.io.IOException {
        log.error_code = 0;
        // The loop stops at the first failed insert.
        for (int i = 0; i < glbObj.prof_particular_add_lst.size() && log.error_code == 0; i++) {
            // '-' becomes a NULL amount. The class is copied from the profile. The loop stops at
            // the first failure, and the rows inserted before it stay.
            non_select_ps("insert into trueguide.tproffeestructuretbl(profid,instid,srno,particular,amount,classid) values(?,?,?,?,nullif(?,'-')::numeric,(select classid from trueguide.tfeesprofiletbl where profid=?))", glbObj.selected_profid, glbObj.instid,
                    glbObj.prof_serial_no_add_lst.get(i), glbObj.prof_particular_add_lst.get(i), glbObj.prof_amount_add_lst.get(i), glbObj.selected_profid);
        }
    }

    // the amount of the profile's particular prof_pfeesid altered to prof_alter_amount
    public void update_profile_fees_particular_amount() throws java.io.IOException {
        non_select_ps("update trueguide.tproffeestructuretbl set amount=? where pfeesid=?", glbObj.prof_alter_amount, glbObj.prof_pfeesid);
    }

    // the type (proftype) of the profile selected_profid, in the table tbl (the profile, the
    // students bound to it, their accounts)
    public void update_prof_type(String tbl) throws java.io.IOException {
        // tbl is placed into the SQL text as it is, so it must be one of the fixed table names
        // that have proftype and profid.
        non_select_ps("update trueguide." + tbl + " set proftype=? where profid=?", glbObj.proftype, glbObj.selected_profid);
    }

    // the expense types of the institution: expense_type_id_lst, expns_type_lst
    public void get_all_epnse_type() throws java.io.IOException {
        get_generic_ps("select expnstypeid, type from trueguide.tmapinstexpnstypetbl where instid=? order by type", glbObj.instid);
        if (log.error_code == 0) {
            glbObj.expense_type_id_lst = glbObj.genMap.get("1");
            glbObj.expns_type_lst = glbObj.genMap.get("2");
        }
    }

    // the expenses of batch selected_batchid, of type expns_type (all types when all_expns), as
    // columns date, type, description, mode, bank, amount into exp_transid_lst_map "1".."6" and
    // their ids into expense_id_lst; cond (the screen's filter tuple) narrows them further
    void get_expenses(String cond) {
        // cond is appended to the SQL text as it is, so it may name only texpnstranstbl columns.
        // m.type comes from a left join and is "None" for an expense without a mapped type; such
        // an expense is matched only when all_expns is true.
        get_generic_ps("select texpnstranstbl.expnstransid, texpnstranstbl.tdysdate, coalesce(m.type,'None'), texpnstranstbl.description, texpnstranstbl.mode,"
                + " texpnstranstbl.bankname, texpnstranstbl.amount from trueguide.texpnstranstbl left join trueguide.tmapinstexpnstypetbl m"
                + " on m.expnstypeid=texpnstranstbl.expnstypeid and m.instid=texpnstranstbl.instid where texpnstranstbl.instid=?"
                + " and texpnstranstbl.batchid::text=? and (? or m.type=?)" + cond + " order by texpnstranstbl.tdysdate, texpnstranstbl.expnstransid",
                glbObj.instid, glbObj.selected_batchid, glbObj.all_expns, glbObj.expns_type);
        if (log.error_code == 0) {
            glbObj.expense_id_lst = glbObj.genMap.get("1");
            glbObj.exp_transid_lst_map = new java.util.HashMap();
            for (int i = 1; i <= 6; i++) {
                // The id column is kept apart in expense_id_lst, so genMap columns 2..7 become
                // keys "1".."6": date, type, description, mode, bank and amount.
                glbObj.exp_transid_lst_map.put(i + "", glbObj.genMap.get((i + 1) + ""));
            }
        }
    }

    // the expenses filtered by condition_tuple: each "&texpnstranstbl^N_col_?$#<test>" adds
    // "and texpnstranstbl.col<test>"
    public void get_todays_expenseids_optimized() throws java.io.IOException {
        // The pattern rewrites each condition of the tuple into SQL. For example,
        // "&texpnstranstbl^1_mode_?$#='Cash'" becomes " and texpnstranstbl.mode='Cash'", and
        // "&texpnstranstbl^2_(amount_?$#>0" becomes " and (texpnstranstbl.amount>0". Anything
        // outside the pattern is passed into the SQL text unchanged.
        get_expenses(glbObj.condition_tuple.replaceAll("&(\\w+)\\^\\w+?_(\\(?)(\\w+)_\\?\\$#", " and $2$1.$3"));
    }

    // the expenses of the batch and type, unfiltered
    public void get_todays_expns_amnt() throws java.io.IOException {
        get_expenses("");
    }

    // the present days (add_console_attnd: of term attend_term out of total_working_days) or the
    // height and weight (add_health_stats) of the student stdids_cur (user userid_ha_cur); a
    // student's later sheet of the same term replaces the earlier
    public void insert_attendence_hight_wight() throws java.io.IOException {
        if (glbObj.add_console_attnd) {
            // The delete runs first, so after the insert there is one row per student and term.
            // The health row is replaced per student, whatever the term.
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
    // ---- student configuration ----

    // the user whose login is loginobj.mobno: userid_adm, status_adm, and its password in
    // loginobj.gen_passwd (error 2: no such user)
    public void check_number_already_registered_or_approved_2() throws java.io.IOException {
        // The first matching user is taken. With none, error 2 leaves the fields as they were.
        get_generic_ps("select usrid,status,password from trueguide.tusertbl where mobno=?", loginobj.mobno);
        if (log.error_code == 0) {
            glbObj.userid_adm = col(1).get(0).toString();
            glbObj.status_adm = col(2).get(0).toString();
            loginobj.gen_passwd = col(3).get(0).toString();
        }
    }

    // the student's information row (caste): the row of the user ctrl_userid when editing
    // (new_student_edit), else of the new student created_studid (user stud_usrid); made when it has none
    public void insert_studdent_information_in_studentinformationtbl() throws java.io.IOException {
        String usrid = glbObj.new_student_edit ? glbObj.ctrl_userid : glbObj.stud_usrid;
        String studid = glbObj.new_student_edit ? glbObj.studid_ctrlpnl : glbObj.created_studid;
        // The update changes an existing row. The insert runs only when the update touched none,
        // so the student keeps one row per institution. The parameters follow the SQL order:
        // caste, usrid and instid for the update, then studid, usrid, instid and caste for the
        // insert.
        non_select_ps("with u as (update trueguide.tstudinfotbl set caste=? where usrid=? and instid=? returning usrid)"
                + " insert into trueguide.tstudinfotbl(studid,usrid,instid,caste) select ?,?,?,? where not exists (select 1 from u)",
                glbObj.stud_caste, usrid, glbObj.instid, studid, usrid, glbObj.instid, glbObj.stud_caste);
    }

    // the login and details of the student ctrl_userid as edited (error 9: the login is taken)
    public void update_stud_details_into_usertbl() throws java.io.IOException {
        non_select_ps("update trueguide.tusertbl set usrname=?,mobno=?,password=?,contactno=?,dob=?,mothername=?,fathername=?,adhar=?,street=?,"
                + "admno=?,stsno=?,usnno=?,fcontact=?,mcontact=?,caste=?,incmno=?,lastschl=? where usrid=?",
                glbObj.stud_user_name_i_u, glbObj.stud_mobno_i_u, glbObj.stud_password_i_u, glbObj.stud_contact_no_i_u, glbObj.stud_dob_i_u,
                glbObj.stud_mothername_i_u, glbObj.stud_fathername_i_u, glbObj.stud_adhar_i_u, glbObj.stud_address, glbObj.admission_no,
                glbObj.stud_sts_no, glbObj.student_usn_no, glbObj.father_contact_cur, glbObj.mother_contact_cur, glbObj.stud_caste,
                glbObj.stud_incm_no, glbObj.stud_lst_school, glbObj.ctrl_userid);
    }
    // ---- marks-card schemes

    // get_generic_ex's types that build their own query from glbObj; false for any other type
    // GET_SUBJECTS: the subjects of class classid: subjects_id_lst, subjects_name_lst (also subid_lst, sub_name)
    // GET_STUDID: the students of the section (selected_batchid, classid, Section_cur): marks_studid_lst,
    //   marks_rollno_lst, marks_usrname_lst, marks_secdesc_lst (also studids_lst, stud_rollno_lst,
    //   username_lst, student_name_lst, admno_lst of the merged marks cards)
    // GET_MARKS: the section's marks in exam exam_name_curr, of every subject (all_subjects) or of
    //   selected_subid: marks_sub_id_lst, marks_stud_id_lst, marks_marksobt_lst, marks_totalmarks_lst
    //   (also merged_marks_map of the merged marks cards, under term term_str)
    boolean typed_query(String type) {
        if ("GET_SUBJECTS".equals(type)) {
            get_generic_ps("select p.subid,p.subname from trueguide.psubtbl p where p.subid in (select subid from trueguide.tinstdcstbl"
                    + " where instid=? and classid=?) order by p.ord nulls last,p.subid", glbObj.instid, glbObj.classid);
            // Both names refer to the same List, so a change through one shows through the other.
            // Subjects without an ord come last.
            glbObj.subjects_id_lst = glbObj.subid_lst = col(1);
            glbObj.subjects_name_lst = glbObj.sub_name = col(2);
        } else if ("GET_STUDID".equals(type)) {
            get_generic_ps("select s.studid,s.rollno,u.usrname,s.secdesc,coalesce(u.admno,'NA') from trueguide.tstudenttbl s join trueguide.tusertbl u"
                    + " on u.usrid=s.usrid where s.instid=? and s.classid=? and s.batchid=? and s.secdesc=? and s.status>='1' order by s.rollno,u.usrname",
                    glbObj.instid, glbObj.classid, glbObj.selected_batchid, glbObj.Section_cur);
            glbObj.marks_studid_lst = glbObj.studids_lst = col(1);
            glbObj.marks_rollno_lst = glbObj.stud_rollno_lst = col(2);
            // The three name lists share one List object, as studids_lst and stud_rollno_lst share
            // theirs.
            glbObj.marks_usrname_lst = glbObj.username_lst = glbObj.student_name_lst = col(3);
            glbObj.marks_secdesc_lst = col(4);
            glbObj.admno_lst = col(5);
        } else if ("GET_MARKS".equals(type)) {
            get_generic_ps("select subid,studid,marksobt,totmarks from trueguide.tstudmarkstbl where instid=? and classid=? and batchid=?"
                    + " and secdesc=? and examname=? and (?::boolean or subid::text=?) order by subid,studid", glbObj.instid, glbObj.classid,
                    glbObj.selected_batchid, glbObj.Section_cur, glbObj.exam_name_curr, glbObj.all_subjects, glbObj.selected_subid);
            glbObj.marks_sub_id_lst = col(1);
            glbObj.marks_stud_id_lst = col(2);
            glbObj.marks_marksobt_lst = col(3);
            glbObj.marks_totalmarks_lst = col(4);
            String ex = glbObj.exam_name_curr + glbObj.term_str;
            for (int i = 0; i < glbObj.marks_sub_id_lst.size(); i++) {
                glbObj.merged_marks_map.put(ex + "^" + glbObj.marks_stud_id_lst.get(i) + "^" + glbObj.marks_sub_id_lst.get(i), glbObj.marks_marksobt_lst.get(i).toString());
                glbObj.merged_marks_map.put(ex + "^" + glbObj.marks_sub_id_lst.get(i), glbObj.marks_totalmarks_lst.get(i).toString());
            }
        } else {
            return false;
        }
        return true;
    }

    // ---- student scrutiny: the institutions of instid_lst, their current year (tbatchtbl status 2) ----

    // the classes of each institution's current year: scr_instid_lst, scr_classid_lst, scr_atttype_lst ("1": the
    // class's attendance is taken for the day, not by the hour)
    public void get_tinstclsid_from_tinstclstbl() throws java.io.IOException {
        // tinstclasstbl.batchid is compared as text against tbatchtbl.batchid, and only batches
        // with status 2 count as the current year.
        get_generic_ps("select distinct ic.instid, ic.classid, coalesce(ic.atttype,'0') from trueguide.tinstclasstbl ic join trueguide.tbatchtbl b"
                + " on b.batchid::text=ic.batchid and b.instid=ic.instid and b.status=2 where ic.instid::text=any(?::text[]) order by 1,2",
                pg_array(glbObj.instid_lst));
        glbObj.scr_instid_lst = col(1);
        glbObj.scr_classid_lst = col(2);
        glbObj.scr_atttype_lst = col(3);
    }

    // the name and the current year (batchid) of each class of scr_classid_lst: scr_classname_lst, scr_batchid_lst
    public void get_classid_batch_batchid_from_tinstclstbl() throws java.io.IOException {
        // The scalar subquery picks the highest batchid with status 2 of each class's institution.
        // An institution without one gets "None".
        get_generic_ps("select coalesce(p.classname,'None'), (select max(b.batchid) from trueguide.tbatchtbl b where b.instid::text=u.instid and b.status=2)"
                + " from unnest(?::text[], ?::text[]) with ordinality u(instid,classid,n) left join trueguide.pclasstbl p on p.classid::text=u.classid"
                + " order by u.n", pg_array(glbObj.scr_instid_lst), pg_array(glbObj.scr_classid_lst));
        glbObj.scr_classname_lst = col(1);
        glbObj.scr_batchid_lst = col(2);
    }

    // the sections (tclasectbl) of those classes: scr_sec_instid_lst, scr_sec_classid_lst, scr_secdesc_lst,
    // scr_sec_lst (class and section, as the reports show them), scr_sec_atttype_lst
    public void get_section_from_tclssectbl_2() throws java.io.IOException {
        // The five arrays are unnested side by side, so the scr_* lists have to be parallel, one
        // entry per class. Classes without any tclasectbl row in their current batch drop out of
        // the result.
        get_generic_ps("select s.instid, s.classid, s.secdesc, u.classname||' '||s.secdesc, u.atttype"
                + " from unnest(?::text[], ?::text[], ?::text[], ?::text[], ?::text[]) u(instid,classid,classname,batchid,atttype)"
                + " join trueguide.tclasectbl s on s.instid::text=u.instid and s.classid::text=u.classid and s.batchid::text=u.batchid order by 1,4",
                pg_array(glbObj.scr_instid_lst), pg_array(glbObj.scr_classid_lst), pg_array(glbObj.scr_classname_lst),
                pg_array(glbObj.scr_batchid_lst), pg_array(glbObj.scr_atttype_lst));
        glbObj.scr_sec_instid_lst = col(1);
        glbObj.scr_sec_classid_lst = col(2);
        glbObj.scr_secdesc_lst = col(3);
        glbObj.scr_sec_lst = col(4);
        glbObj.scr_sec_atttype_lst = col(5);
    }

    // the hours of the weekday of date in the current year's time tables of the classes whose attendance is
    // taken by the hour, by institution (a List under each instid): teacherid_map, subid1_map, ttimetblid_map,
    // sec_map (class and section); tt_time_map timetblid -> "start-end"; attend_types2 "1" when some class
    // takes its attendance for the day
    public void get_teacherid_subid_ttimetblid_ttimetbl(java.util.Date date) throws java.io.IOException {
        scr_time_table(date, true);
        // This reads scr_atttype_lst, so get_tinstclsid_from_tinstclstbl must have run first for
        // the same institutions.
        glbObj.attend_types2 = glbObj.scr_atttype_lst.contains("1") ? "1" : "0";
    }

    // the same with the hours of every class (the syllabus reports)
    public void get_teacherid_subid_ttimetblid_ttimetbl_1(java.util.Date date) throws java.io.IOException {
        scr_time_table(date, false);
    }

    void scr_time_table(java.util.Date date, boolean by_hour) {
        get_generic_ps("select t.instid, t.teacherid, t.subid, t.timetblid, p.classname||' '||t.secdesc, t.stime||'-'||t.etime"
                + " from trueguide.ttimetbl t join trueguide.tbatchtbl b on b.batchid=t.batchid and b.status=2 join trueguide.pclasstbl p on p.classid=t.classid"
                + " where t.instid::text=any(?::text[]) and t.day=? and t.status='1' and not (?::boolean and exists (select 1 from trueguide.tinstclasstbl ic"
                + " where ic.instid=t.instid and ic.classid=t.classid and ic.batchid=t.batchid::text and ic.atttype='1')) order by t.instid, t.stime, 5",
                pg_array(glbObj.instid_lst), new java.text.SimpleDateFormat("EE", java.util.Locale.ENGLISH).format(date), by_hour);
        // The maps are rebuilt on each call. After a failed query they stay empty, because col()
        // then returns empty lists.
        glbObj.teacherid_map = new HashMap<>();
        glbObj.subid1_map = new HashMap<>();
        glbObj.ttimetblid_map = new HashMap<>();
        glbObj.sec_map = new HashMap<>();
        glbObj.tt_time_map = new HashMap();
        java.util.List inst = col(1);
        for (int i = 0; i < inst.size(); i++) {
            String k = inst.get(i).toString();
            glbObj.teacherid_map.computeIfAbsent(k, x -> new ArrayList()).add(col(2).get(i));
            glbObj.subid1_map.computeIfAbsent(k, x -> new ArrayList()).add(col(3).get(i));
            glbObj.ttimetblid_map.computeIfAbsent(k, x -> new ArrayList()).add(col(4).get(i));
            glbObj.sec_map.computeIfAbsent(k, x -> new ArrayList()).add(col(5).get(i));
            // tt_time_map is keyed by timetblid alone across all institutions, as "start-end", for
            // example "09:00-09:45".
            glbObj.tt_time_map.put(col(4).get(i), col(6).get(i));
        }
    }

    // all the values of the lists of a map by institution
    java.util.List scr_all(java.util.Map<String, java.util.List> m) {
        java.util.List all = new ArrayList();
        for (java.util.List l : m.values()) {
            all.addAll(l);
        }
        // The values keep each list's order, but the institutions come in HashMap order.
        return all;
    }

    // the attendance entries on sysDate whose status is among statuses ({0,1}: all, {1}: present, {0}: absent):
    // returned as timetblid -> count for each hour of ttimetblid_map; for each section of scr_sec_lst whose
    // attendance is taken for the day, the count of its day's entries in scr_sec_count_lst ("-" for the others)
    java.util.Map scr_att_counts(String statuses) {
        java.util.Map m = new HashMap();
        // Each hour id is unnested and left-joined, so every hour of ttimetblid_map gets a row,
        // with count 0 when it has no entries. statuses is itself an array literal such as
        // "{0,1}". With no hours at all, the array is "{}", which gives no rows and error 2.
        get_generic_ps("select u.id, count(a.attid) from unnest(?::text[]) u(id) left join trueguide.tattendencetbl a on a.timetblid::text=u.id"
                + " and a.attdate=? and a.status=any(?::text[]) group by u.id", pg_array(scr_all(glbObj.ttimetblid_map)), glbObj.sysDate, statuses);
        for (int i = 0; i < col(1).size(); i++) {
            m.put(col(1).get(i), col(2).get(i));
        }
        // The first query's code is kept, because the section query below overwrites error_code. A
        // real failure there (not 0 or 2) returns at once, and scr_sec_count_lst is then left as
        // before.
        int hours_error = log.error_code;
        if (hours_error != 0 && hours_error != 2) {
            return m;
        }
        // Only sections whose atttype is "1" get a count. Their entries use timetblid -1 and are
        // matched by institution, class and section. Every other section still gets its own row,
        // holding "-", so scr_sec_count_lst lines up with scr_sec_lst.
        get_generic_ps("select case when u.atttype='1' then count(a.attid)::text else '-' end"
                + " from unnest(?::text[], ?::text[], ?::text[], ?::text[]) with ordinality u(instid,classid,secdesc,atttype,n)"
                + " left join trueguide.tattendencetbl a on u.atttype='1' and a.timetblid=-1 and a.instid::text=u.instid and a.classid::text=u.classid"
                + " and a.secdesc=u.secdesc and a.attdate=? and a.status=any(?::text[]) group by u.n, u.atttype order by u.n",
                pg_array(glbObj.scr_sec_instid_lst), pg_array(glbObj.scr_sec_classid_lst), pg_array(glbObj.scr_secdesc_lst),
                pg_array(glbObj.scr_sec_atttype_lst), glbObj.sysDate, statuses);
        glbObj.scr_sec_count_lst = col(1);
        // The section query returns no rows when no section is listed. If the hours query did find
        // rows, that empty section result is not reported as error 2. If both are empty, 2 stays.
        if (log.error_code == 2 && hours_error == 0) {
            log.error_code = 0;
        }
        return m;
    }

    // the students marked on sysDate in each hour: att_count_map (timetblid -> count), and in each section
    // that takes the day's attendance: sec_att_count_lst
    public void get_count_tattendstattbl_1() throws java.io.IOException {
        glbObj.att_count_map = scr_att_counts("{0,1}");
        glbObj.sec_att_count_lst = glbObj.scr_sec_count_lst;
    }

    // the same, of the students present (present) or absent: present_count_map and sec_present_lst, or
    // absent_count_map and sec_absent_lst
    public void get_count_tattendstattbl_2() throws java.io.IOException {
        if (glbObj.present) {
            glbObj.present_count_map = scr_att_counts("{1}");
            glbObj.sec_present_lst = glbObj.scr_sec_count_lst;
        } else {
            glbObj.absent_count_map = scr_att_counts("{0}");
            glbObj.sec_absent_lst = glbObj.scr_sec_count_lst;
        }
    }

    // for each hour of ttimetblid_map, the syllabus topics its teacher has bound (tsyllbusbndgtbl) in its
    // subject, class and section: count_syllabus_map (by institution, in the order of ttimetblid_map's lists),
    // syllabus_count_map (timetblid -> count); error 2 when there is no hour
    public void get_count_tsyllabusbindingtbl() throws java.io.IOException {
        glbObj.count_syllabus_map = new HashMap<>();
        glbObj.syllabus_count_map = new HashMap();
        // Error 2 is set in advance and stays when no institution in instid_lst has any hour.
        // Otherwise the last query's code remains. A failure returns at once, leaving the maps
        // filled only for the institutions done so far.
        log.error_code = 2;
        for (Object inst : glbObj.instid_lst) {
            // Institutions are looked up by their id as text, the key scr_time_table uses.
            java.util.List ids = glbObj.ttimetblid_map.get(inst.toString());
            if (ids == null || ids.isEmpty()) {
                continue;
            }
            // The left joins give every hour a row in the order of ids, with count 0 when its
            // teacher has bound no topic. That is why col(1) can be stored beside ids position by
            // position.
            get_generic_ps("select count(distinct b.subindx) from unnest(?::text[]) with ordinality u(id,n) left join trueguide.ttimetbl t on t.timetblid::text=u.id"
                    + " left join trueguide.tsyllbusbndgtbl b on b.teacherid=t.teacherid and b.subid=t.subid and b.classid=t.classid and b.secdesc=t.secdesc"
                    + " group by u.n order by u.n", pg_array(ids));
            if (log.error_code != 0) {
                return;
            }
            glbObj.count_syllabus_map.put(inst.toString(), col(1));
            for (int i = 0; i < ids.size(); i++) {
                glbObj.syllabus_count_map.put(ids.get(i), col(1).get(i));
            }
        }
    }

    // the lookups below find a value, or "None", for each id; with no id there is nothing to find, which is no
    // error (the attendance status of a day without hours still shows the classes that take the day's attendance)

    // the user of each teacher of teacherid_map: teacher_usrid_map (teacherid -> usrid, "None" if none)
    public void get_userid_info_from_teacherid_view_today_time_tbl_principal_2() throws java.io.IOException {
        scr_teacher_usrids(scr_all(glbObj.teacherid_map));
    }

    // the same for the teachers who entered the marks of the exams of get_all_exam_details
    public void get_userid_info_from_teacherid_view_today_time_tbl_principal_3() throws java.io.IOException {
        scr_teacher_usrids(glbObj.exm_teacherid_lst);
    }

    void scr_teacher_usrids(java.util.List teacherids) {
        glbObj.teacher_usrid_map = new HashMap();
        log.error_code = 0;
        // With no ids there is no query. The map stays empty and error_code stays 0 (see the note
        // above).
        if (teacherids.isEmpty()) {
            return;
        }
        // distinct, because a teacher with several hours appears several times in the list. A
        // teacher id with no tteachertbl row maps to "None".
        get_generic_ps("select distinct u.id, coalesce(t.usrid::text,'None') from unnest(?::text[]) u(id) left join trueguide.tteachertbl t"
                + " on t.teacherid::text=u.id", pg_array(teacherids));
        for (int i = 0; i < col(1).size(); i++) {
            glbObj.teacher_usrid_map.put(col(1).get(i), col(2).get(i));
        }
    }

    // the name, mobile number and leave on sysDate (tleavestattbl, "-" when none) of each user of
    // teacher_usrid_map: teacher_usrname_map, teacher_mobno_map, teacher_leave_map (usrid -> value)
    public void get_teacher_info_from_usrid_view_today_time_tbl_principal_2() throws java.io.IOException {
        glbObj.teacher_usrname_map = new HashMap();
        glbObj.teacher_mobno_map = new HashMap();
        glbObj.teacher_leave_map = new HashMap();
        log.error_code = 0;
        if (glbObj.teacher_usrid_map.isEmpty()) {
            return;
        }
        get_generic_ps("select distinct u.id, coalesce(s.usrname,'None'), coalesce(s.mobno,'None'), coalesce((select string_agg(l.leavetype, ', ')"
                + " from trueguide.tleavestattbl l where l.usrid::text=u.id and l.ldate=? and l.status='1'),'-') from unnest(?::text[]) u(id)"
                + " left join trueguide.tusertbl s on s.usrid::text=u.id", glbObj.sysDate, pg_array(new ArrayList(glbObj.teacher_usrid_map.values())));
        for (int i = 0; i < col(1).size(); i++) {
            glbObj.teacher_usrname_map.put(col(1).get(i), col(2).get(i));
            glbObj.teacher_mobno_map.put(col(1).get(i), col(3).get(i));
            glbObj.teacher_leave_map.put(col(1).get(i), col(4).get(i));
        }
    }

    // the name of each subject of subid1_map and of the exams: sub_name_map (subid -> name)
    public void get_subname_from_subid_principal_view_staff_info_2() throws java.io.IOException {
        java.util.List ids = scr_all(glbObj.subid1_map);
        // scr_all builds a new list, so adding the exams' subjects here leaves subid1_map
        // untouched.
        ids.addAll(glbObj.exm_subid_lst);
        // The map is new on each call, so subjects of an earlier date do not remain.
        glbObj.sub_name_map = new HashMap();
        log.error_code = 0;
        if (ids.isEmpty()) {
            return;
        }
        get_generic_ps("select distinct u.id, coalesce(p.subname,'None') from unnest(?::text[]) u(id) left join trueguide.psubtbl p on p.subid::text=u.id",
                pg_array(ids));
        for (int i = 0; i < col(1).size(); i++) {
            glbObj.sub_name_map.put(col(1).get(i), col(2).get(i));
        }
    }

    // the exams of the institutions' current years whose marks are not entered yet (exam_status_ex "1") or are
    // ("2"): exm_instid_lst, exm_examname_lst, exm_sec_lst (class and section), exm_subid_lst, exm_date_lst,
    // exm_count_lst (marks entered), exm_teacherid_lst (who entered them)
    public void get_all_exam_details() throws java.io.IOException {
        // The place of an exam is its section, else its division, else "", so the class name is
        // followed by whichever is set.
        get_generic_ps("select e.instid, e.examname, p.classname||' '||coalesce(e.secdesc,e.subdiv,''), e.subid, coalesce(e.exdate,'None'),"
                + " count(m.studid), coalesce(max(m.teacherid)::text,'None') from trueguide.texamtbl e join trueguide.tbatchtbl b on b.batchid=e.batchid"
                + " and b.status=2 join trueguide.pclasstbl p on p.classid=e.classid left join trueguide.tstudmarkstbl m on m.examid=e.examid"
                + " where e.instid::text=any(?::text[]) group by e.instid, e.examid, e.examname, p.classname, e.secdesc, e.subdiv, e.subid, e.exdate"
                + " having (count(m.studid)>0)=(?='2') order by 1,2,3", pg_array(glbObj.instid_lst), glbObj.exam_status_ex);
        glbObj.exm_instid_lst = col(1);
        glbObj.exm_examname_lst = col(2);
        glbObj.exm_sec_lst = col(3);
        glbObj.exm_subid_lst = col(4);
        glbObj.exm_date_lst = col(5);
        glbObj.exm_count_lst = col(6);
        glbObj.exm_teacherid_lst = col(7);
    }
}
