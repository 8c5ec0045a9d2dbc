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

    // the photo of the student roll_num_id of this institution: its path, also in glbObj.tmpPath
    public String getStudentphotoPath() {
        glbObj.tmpPath = ReportsObj.filepath + java.io.File.separator + "photos" + java.io.File.separator
                + glbObj.instid + "_" + glbObj.roll_num_id + ".png";
        return glbObj.tmpPath;
    }

    // the ID-card photo of the same student: its path, also in glbObj.tmpPath
    public String getIdPhotoPath() {
        glbObj.tmpPath = ReportsObj.filepath + java.io.File.separator + "photos" + java.io.File.separator
                + glbObj.instid + "_" + glbObj.roll_num_id + "_id.png";
        return glbObj.tmpPath;
    }

    // the institution's fee profiles of the current type (profile_type): profid_lst, profile_lst,
    // prof_status_lst ("1" once it has particulars), prof_freez_stat_lst ("1" frozen), prof_type_lst
    public void load_other_institution_fees_profiles() throws java.io.IOException {
        get_generic_ps("select profid, profile, status, freez, type from trueguide.tfeesprofiletbl where instid=? and (type=? or ?='') order by profid",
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

    // a new profile named profile, of the current type
    public void insert_fees_profile() throws java.io.IOException {
        non_select_ps("insert into trueguide.tfeesprofiletbl(instid,profile,type,status,freez) values(?,?,?,'0','0')", glbObj.instid, glbObj.profile, glbObj.profile_type);
    }

    public void rename_fees_profile() throws java.io.IOException {
        non_select_ps("update trueguide.tfeesprofiletbl set profile=? where profid=?", glbObj.profile, glbObj.profid);
    }

    // freezes the profile selected_profid (unfreezes it when unfreez)
    public void freez_selected_fees_profile() throws java.io.IOException {
        non_select_ps("update trueguide.tfeesprofiletbl set freez=? where profid=?", glbObj.unfreez ? "0" : "1", glbObj.selected_profid);
    }

    // marks the profile selected_profid as having particulars, frozen as fzstat says
    public void update_fees_profile_status() throws java.io.IOException {
        non_select_ps("update trueguide.tfeesprofiletbl set status='1', freez=? where profid=?", glbObj.fzstat, glbObj.selected_profid);
    }

    // a particular (serial_no_cur, part_cur, amnt_cur) of the profile selected_profid; its id goes to dblib.autoIncr
    public void insert_particular_to_profile() throws java.io.IOException {
        non_select_ps("insert into trueguide.pfeestbl(profid,srno,particular,amount) values(?,?,?,?)", glbObj.selected_profid, glbObj.serial_no_cur,
                glbObj.part_cur, glbObj.amnt_cur);
    }

    // the particular other_prof_feesid altered to serial_no_cur, part_cur, amnt_cur
    public void update_other_profile_fees_particular_amount() throws java.io.IOException {
        non_select_ps("update trueguide.pfeestbl set srno=?, particular=?, amount=? where pfeesid=?", glbObj.serial_no_cur, glbObj.part_cur,
                glbObj.amnt_cur, glbObj.other_prof_feesid);
    }

    // unbinds the student (studid_ctrlpnl) from the profile adm_fees_profid
    public void unbind_student_admission_fees_profile() throws java.io.IOException {
        non_select_ps("delete from trueguide.tstudfeesproftbl where studid=? and profid=?", glbObj.studid_ctrlpnl, glbObj.adm_fees_profid);
    }

    // the student's accounts on profiles of the current type
    void get_other_fees_accounts(String cols) {
        get_generic_ps("select " + cols + " from trueguide.tstudotherfeestbl a join trueguide.tfeesprofiletbl p on p.profid=a.profid"
                + " where a.studid=? and p.type=? order by a.studfeesid", glbObj.studid_ctrlpnl, glbObj.profile_type);
    }

    // the profiles of the current type the student is bound to, with their payments counted:
    // profid_lst_details_present, profid_name_lst_details_present are those paid on
    public void get_student_other_fees_profile_transaction_count_details() throws java.io.IOException {
        get_generic_ps("select b.profid, p.profile, count(a.studfeesid) from trueguide.tstudfeesproftbl b join trueguide.tfeesprofiletbl p on p.profid=b.profid"
                + " left join trueguide.tstudotherfeestbl a on a.studid=b.studid and a.profid=b.profid where b.studid=? and p.type=?"
                + " group by b.profid, p.profile order by b.profid", glbObj.studid_ctrlpnl, glbObj.profile_type);
        if (log.error_code == 0) {
            glbObj.profid_lst_details_present = new java.util.ArrayList();
            glbObj.profid_name_lst_details_present = new java.util.ArrayList();
            for (int i = 0; i < glbObj.genMap.get("1").size(); i++) {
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

    // the institution's banks: inst_bank_id_lst, inst_bank_name_lst
    public void get_all_bank_names() throws java.io.IOException {
        get_generic_ps("select bankid, bankname from trueguide.tinstbanktbl where instid=? order by bankid", glbObj.instid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.inst_bank_id_lst = glbObj.genMap.get("1");
            glbObj.inst_bank_name_lst = glbObj.genMap.get("2");
        }
    }

    // the institution's bank accounts: inst_bank_det_id_lst, and per bank id its account numbers
    // (accont_lst_map) and IFSC codes (ifsc_list_map)
    public void get_all_bank_account_names() throws java.io.IOException {
        get_generic_ps("select bankdetid, bankid, accountno, ifsc from trueguide.tinstbankdettbl where instid=? order by bankdetid", glbObj.instid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.inst_bank_det_id_lst = glbObj.genMap.get("1");
            glbObj.accont_lst_map.clear();
            glbObj.ifsc_list_map.clear();
            for (int i = 0; i < glbObj.inst_bank_det_id_lst.size(); i++) {
                String bankid = glbObj.genMap.get("2").get(i).toString();
                glbObj.accont_lst_map.computeIfAbsent(bankid, k -> new java.util.ArrayList()).add(glbObj.genMap.get("3").get(i));
                glbObj.ifsc_list_map.computeIfAbsent(bankid, k -> new java.util.ArrayList()).add(glbObj.genMap.get("4").get(i));
            }
        }
    }

    // sysDate: now, as the payments record it
    public void set_system_date_and_time() {
        glbObj.sysDate = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new java.util.Date());
    }

    // the cash book entry of a payment of amnt on fees_trans_date in trans_mode (bank: 1 when paid
    // into the bank); true when written
    public boolean insert_into_cashbook(int amnt, int bank) throws java.io.IOException {
        non_select_ps("insert into trueguide.tcashbooktbl(instid,amount,mode,transdate,particular,transid,bank) values(?,?,?,?,?,?,?)", glbObj.instid,
                amnt, glbObj.trans_mode, glbObj.fees_trans_date, glbObj.from_feature + " fees: " + glbObj.cb_profile, glbObj.cash_trans_id, bank);
        return log.error_code == 0;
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
    // the fees accounts (admission or other fees, by profile_type) of the students of class sel_classid (section sel_secdesc when set) of
    // batch batch_id, on profiles of the current type (the profile rep_prof_id when chosen, prof_wise); payment_rep_type fullsecwise: paid up,
    // partialsecwise: with a balance, allsec: all. A row each into username_payment_lst_ex,
    // stud_rollno_lst_fees_pay, stud_secdesc_lst_fees_pay, stud_total_college_fees_fees_pay,
    // stud_fees_paid_lst, stud_balance_lst_fees_pay, fees_profiles_lst
    public void select_payments_tstudfeestbl() throws java.io.IOException {
        String acc = glbObj.profile_type.equals(glbObj.admission_fees_profile) ? "trueguide.tstudfeestbl" : "trueguide.tstudotherfeestbl";
        get_generic_ps("select u.usrname, s.rollno, s.secdesc, a.collegefees, a.feespaid, a.balance, p.profile from " + acc + " a"
                + " join trueguide.tfeesprofiletbl p on p.profid=a.profid join trueguide.tstudenttbl s on s.studid=a.studid"
                + " join trueguide.tusertbl u on u.usrid=s.usrid where a.instid=? and p.type=? and s.classid::text=? and (?='' or s.secdesc=?)"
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
        }
    }

    // the heads (particulars) of the profile rep_prof_id (prof_wise) or of all the profiles of the
    // current type (collective_head_wise): head_particular_lst
    public void get_details_from_tfeesprofiletbl_for_headwise() throws java.io.IOException {
        get_generic_ps("select distinct f.particular from trueguide.pfeestbl f join trueguide.tfeesprofiletbl p on p.profid=f.profid"
                + " where p.instid=? and (p.profid::text=? or (? and p.type=?)) order by 1", glbObj.instid, glbObj.rep_prof_id, glbObj.collective_head_wise, glbObj.profile_type);
        if (log.error_code == 0) {
            glbObj.head_particular_lst = glbObj.genMap.get("1");
        }
    }

    // with getParticulars the students with a fee structure on those profiles (dist_stud_studid_lst,
    // dist_stud_usr_id_lst, dist_profid_lst), else their structure, a row per student and head
    // (head_usrname_lst, head_particular_row_lst, head_amount_lst, head_paid_lst, head_rem_lst)
    public void get_details_from_tstudfeestructuretbl_for_headwise() throws java.io.IOException {
        String from = " from trueguide.tstudfeestructuretbl f join trueguide.tfeesprofiletbl p on p.profid=f.profid join trueguide.tstudenttbl s on s.studid=f.studid"
                + " join trueguide.tusertbl u on u.usrid=s.usrid where p.instid=? and (p.profid::text=? or (? and p.type=?)) and s.classid::text=? and (?='' or s.secdesc=?)";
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
        get_generic_ps("select u.usrname, f.particular, f.amount, f.paid, f.rem" + from + " order by s.rollno, u.usrname, f.fstructid", params);
        if (log.error_code == 0) {
            glbObj.head_usrname_lst = glbObj.genMap.get("1");
            glbObj.head_particular_row_lst = glbObj.genMap.get("2");
            glbObj.head_amount_lst = glbObj.genMap.get("3");
            glbObj.head_paid_lst = glbObj.genMap.get("4");
            glbObj.head_rem_lst = glbObj.genMap.get("5");
        }
    }
}
