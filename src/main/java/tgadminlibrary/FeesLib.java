package tgadminlibrary;

import java.util.List;

// admin.FeesObj (and ward.FeesObj): the fees queries.
public class FeesLib extends LibPart {

    FeesLib(TGAdminLib admin) {
        super(admin);
    }
    // runs glbObj.tlvStr2 as admin.get_generic_ex does; a type also copies the columns into the
    // lists the fee collection report reads after it
    public void get_generic_ex(String type) {
        admin.get_generic_ex(type);
        // On failure nothing is copied, and the lists keep what the last successful run gave them.
        if (log.error_code != 0) return;
        java.util.Map<String, List> m = glbObj.genMap;
        // A type not named here only fills genMap.
        if (type.equals("GET_INCM_HEADS")) {
            glbObj.incm_heads_prepop_lst = m.get("1");
        } else if (type.equals("GET_STUD_FEES_PROFILES")) {
            glbObj.icm_profid_lst = m.get("1");
            glbObj.icm_profile_name = m.get("2");
        } else if (type.equals("GET_CLASSES")) {
            glbObj.gen_classid_lst = m.get("1");
            glbObj.gen_classname_lst = m.get("2");
            glbObj.gen_batch_lst = m.get("3");
            glbObj.gen_batchid_lst = m.get("4");
        } else if (type.equals("GET_PROF_DEMAND_SUM")) {
            glbObj.prof_demand_usrid_lst = m.get("1");
            glbObj.prof_demand_sum_lst = m.get("2");
            glbObj.prof_demand_usrname_lst = m.get("3");
            glbObj.prof_demand_profid_lst = m.get("4");
            glbObj.prof_demand_profile_lst = m.get("5");
        } else if (type.equals("GET_PROF_CR_DR_SUM")) {
            glbObj.prof_crdr_usrid_lst = m.get("1");
            glbObj.prof_crdr_enttype_lst = m.get("2");
            glbObj.prof_crdr_profid_lst = m.get("3");
            glbObj.prof_crdr_sum_lst = m.get("4");
        }
    }

    // runs the query q; returns column col of its first row ("None" when NULL or no row)
    public String get_sum(String q, int col) {
        admin.get_generic_ps(q);
        if (log.error_code != 0) {
            // Every nonzero code gives "None". That includes 2, which the lookups here treat as no
            // rows, so get(0) is never reached on an empty result.
            return "None";
        }
        return glbObj.genMap.get("" + col).get(0).toString();
    }

    // runs an insert, update or delete built by the screen; returns its returning value
    public String non_select_incm_all(String q) {
        return admin.non_select(q);
    }
    // add_payer: a payer named expense_person_name for the institution
    public void add_buyee_and_vendor() throws java.io.IOException {
        if (glbObj.add_payer) {
            // Runs only when add_payer is set; otherwise the method does nothing.
            admin.non_select_ps("insert into trueguide.tinstpayertbl(payername,instid) values (?,?)", glbObj.expense_person_name, glbObj.instid);
        }
    }

    // get_payer: the institution's payers into payerid_lst, payername_lst; get_center: its central
    // units into center_id_lst, center_name_lst; get_buyee, get_vendor: the payees and vendors the
    // expenses name, into buyeeid_lst, buyeename_lst and vendorid_lst, vendorname_lst; ids_only: the
    // ids alone; no rows: the ids null
    public void get_buyee_and_vendor() throws java.io.IOException {
        if (glbObj.get_payer) {
            admin.get_generic_ps("select payerid,payername from trueguide.tinstpayertbl where instid=? order by payername", glbObj.instid);
            // Code 2 means no rows, so the ids become null and the screen sees none.
            glbObj.payerid_lst = log.error_code == 2 ? null : glbObj.genMap.get("1");
            if (!glbObj.ids_only) glbObj.payername_lst = glbObj.genMap.get("2");
        } else if (glbObj.get_center) {
            // A self join: the centre is the pinsttbl row whose instid is the institution's cid.
            admin.get_generic_ps("select c.instid,c.instname from trueguide.pinsttbl i,trueguide.pinsttbl c where i.instid=? and c.instid=i.cid", glbObj.instid);
            glbObj.center_id_lst = log.error_code == 2 ? null : glbObj.genMap.get("1");
            if (!glbObj.ids_only) glbObj.center_name_lst = glbObj.genMap.get("2");
        } else if (glbObj.get_buyee) {
            // With distinct, Postgres only orders by columns of the select list, so the names and
            // ids sorted on are the ones selected.
            admin.get_generic_ps("select distinct buyeeid,buyname from trueguide.texpnstranstbl where instid=? and buyeeid is not null order by buyname,buyeeid", glbObj.instid);
            glbObj.buyeeid_lst = log.error_code == 2 ? null : glbObj.genMap.get("1");
            if (!glbObj.ids_only) glbObj.buyeename_lst = glbObj.genMap.get("2");
        } else if (glbObj.get_vendor) {
            admin.get_generic_ps("select distinct vandorid,vendorname from trueguide.texpnstranstbl where instid=? and vandorid is not null order by vendorname,vandorid", glbObj.instid);
            glbObj.vendorid_lst = log.error_code == 2 ? null : glbObj.genMap.get("1");
            if (!glbObj.ids_only) glbObj.vendorname_lst = glbObj.genMap.get("2");
        }
    }

    // the receipt and payment entries of selected_batchid, of payer payerid_cur or centre
    // selected_centerid as load_through says, into rcptid_list and the lists beside it
    public void get_treceipttbl_details() throws java.io.IOException {
        String q = "select rcptid,transdate,descr,bankname,accno,ifsc,enttype,mode,coalesce(payername,'-'),amount,status,cby,epoch"
                + " from trueguide.treceipttbl left join trueguide.tinstpayertbl using (payerid) where treceipttbl.instid=? and batchid=?";
        if (glbObj.load_through.equals("Payer")) {
            // Parameter order is instid, selected_batchid, then the payer or centre id.
            admin.get_generic_ps(q + " and payerid=? order by transdate", glbObj.instid, glbObj.selected_batchid, glbObj.payerid_cur);
        } else if (glbObj.load_through.equals("Center")) {
            admin.get_generic_ps(q + " and centerid=? order by transdate", glbObj.instid, glbObj.selected_batchid, glbObj.selected_centerid);
        } else {
            admin.get_generic_ps(q + " order by transdate", glbObj.instid, glbObj.selected_batchid);
        }
        // On error the receipt lists keep their previous values.
        if (log.error_code != 0) return;
        glbObj.rcptid_list = glbObj.genMap.get("1");
        glbObj.trans_date_list = glbObj.genMap.get("2");
        glbObj.desc_list = glbObj.genMap.get("3");
        glbObj.c_bank_name_lst = glbObj.genMap.get("4");
        glbObj.accno_list = glbObj.genMap.get("5");
        glbObj.c_ifsc_lst = glbObj.genMap.get("6");
        glbObj.enttype_list = glbObj.genMap.get("7");
        glbObj.mode_list = glbObj.genMap.get("8");
        glbObj.payername_list = glbObj.genMap.get("9");
        glbObj.feespaid_list = glbObj.genMap.get("10");
        glbObj.c_stat_lst = glbObj.genMap.get("11");
        glbObj.cby_lst = glbObj.genMap.get("12");
        glbObj.c_epch_lst = glbObj.genMap.get("13");
    }
    // misc_fee_type: the institution's misc. fee types (mfid_lst, misc_fee_type_lst);
    // get_fees_records_for_type: the student's misc. fee records, of type mfid_cur or all types
    // (msfid_lst and the lists beside it); get_fees_trans_records_for_type: the payments of the
    // record misc_msfid_cur (misc_mftransid_lst and the lists beside it); ids_only: the ids alone
    public void get_miscellaneous_fee_types() throws java.io.IOException {
        if (glbObj.misc_fee_type) {
            admin.get_generic_ps("select mfid,feetype from trueguide.tmiscfeetypetbl where instid=? order by feetype", glbObj.instid);
            // On error mfid_lst and the names keep their previous values.
            if (log.error_code != 0) return;
            glbObj.mfid_lst = glbObj.genMap.get("1");
            if (!glbObj.ids_only) glbObj.misc_fee_type_lst = glbObj.genMap.get("2");
        } else if (glbObj.get_fees_records_for_type) {
            String q = "select msfid,total,paid,balance,feetype,mfid from trueguide.tstudmiscfeetbl where instid=? and studid=?";
            if (glbObj.load_all_misc_fee_records) {
                admin.get_generic_ps(q + " order by msfid", glbObj.instid, glbObj.studid_adm_fees);
            } else {
                admin.get_generic_ps(q + " and mfid=? order by msfid", glbObj.instid, glbObj.studid_adm_fees, glbObj.mfid_cur);
            }
            if (log.error_code != 0) return;
            glbObj.msfid_lst = glbObj.genMap.get("1");
            // With ids_only the other lists keep their earlier contents.
            if (glbObj.ids_only) return;
            glbObj.total_misc_fee_lst = glbObj.genMap.get("2");
            glbObj.paid_misc_fee_lst = glbObj.genMap.get("3");
            glbObj.balance_misc_fee_lst = glbObj.genMap.get("4");
            glbObj.fee_type_lst = glbObj.genMap.get("5");
            glbObj.fee_type_id_lst = glbObj.genMap.get("6");
        } else if (glbObj.get_fees_trans_records_for_type) {
            admin.get_generic_ps("select sftransid,feespaid,transdate,mode,scholarship,scholtype,checkno,ddno,bankname,challanno,dddate,checkdate,"
                    + "scholid,accountno,ifsc,remark from trueguide.tstudfeestranstbl where msfid=? order by sftransid", glbObj.misc_msfid_cur);
            if (log.error_code != 0) return;
            glbObj.misc_mftransid_lst = glbObj.genMap.get("1");
            // With ids_only only misc_mftransid_lst is replaced.
            if (glbObj.ids_only) return;
            glbObj.misc_fees_paid_lst = glbObj.genMap.get("2");
            glbObj.misc_trans_date_lst = glbObj.genMap.get("3");
            glbObj.misc_mode_lst = glbObj.genMap.get("4");
            glbObj.misc_scholarship_lst = glbObj.genMap.get("5");
            glbObj.misc_scholtype_lst = glbObj.genMap.get("6");
            glbObj.misc_checkno_lst = glbObj.genMap.get("7");
            glbObj.misc_ddno_lst = glbObj.genMap.get("8");
            glbObj.misc_bankname_lst = glbObj.genMap.get("9");
            glbObj.misc_chalanno_lst = glbObj.genMap.get("10");
            glbObj.misc_dddate_lst = glbObj.genMap.get("11");
            glbObj.misc_checkdate_lst = glbObj.genMap.get("12");
            glbObj.misc_scholid_lst = glbObj.genMap.get("13");
            glbObj.misc_bnk_account_lst = glbObj.genMap.get("14");
            glbObj.misc_ifsc_code_lst = glbObj.genMap.get("15");
            glbObj.misc_trans_remark_lst = glbObj.genMap.get("16");
        }
    }

    // insert_total_misc_amount: a misc. fee of tot_misc_amount of type mfid_cur for the student
    // (already paid when add_and_pay_misc_fee; its id goes to misc_msfid_cur);
    // delete_miscfeetbl_amount / delete_miscfeetranstbl_amount: the record misc_msfid_cur / its
    // payments; none of them: a new fee type misc_fee_type_cur
    public void insert_misc_fee_options() throws java.io.IOException {
        if (glbObj.insert_total_misc_amount) {
            // Nothing is paid unless the fee is added and paid in one step.
            String paid = glbObj.add_and_pay_misc_fee ? glbObj.tot_misc_amount : "0";
            // its payment's remark is its own, not that of a transaction row clicked before
            glbObj.trans_remark = "NA";
            // The balance is worked out in SQL as total minus paid, with both cast to numeric.
            // Adding and paying 5000 at once stores paid 5000 and balance 0. Adding it unpaid
            // stores 0 and 5000. tot_misc_amount and paid are each passed twice, in placeholder
            // order.
            glbObj.misc_msfid_cur = admin.non_select_ps("insert into trueguide.tstudmiscfeetbl(instid,studid,batchid,mfid,feetype,total,paid,balance)"
                    + " values (?,?,?,?,?,?,?,?::numeric-?::numeric)", glbObj.instid, glbObj.studid_adm_fees, glbObj.selected_batchid, glbObj.mfid_cur,
                    glbObj.misc_fee_type_cur, glbObj.tot_misc_amount, paid, glbObj.tot_misc_amount, paid);
        } else if (glbObj.delete_miscfeetbl_amount) {
            admin.non_select_ps("delete from trueguide.tstudmiscfeetbl where msfid=?", glbObj.misc_msfid_cur);
        } else if (glbObj.delete_miscfeetranstbl_amount) {
            admin.non_select_ps("delete from trueguide.tstudfeestranstbl where msfid=?", glbObj.misc_msfid_cur);
        } else {
            admin.non_select_ps("insert into trueguide.tmiscfeetypetbl(instid,feetype) values (?,?)", glbObj.instid, glbObj.misc_fee_type_cur);
        }
    }

    // a payment of fees_paid_trans by the student studid_adm_fees in trans_mode, against the misc.
    // fee record misc_msfid_cur
    public void insert_into_tstudfeestranstbl() throws java.io.IOException {
        // a concession on a transport, hostel or miscellaneous fees account goes with that account
        // (the student fees concession names it "Fee Concession", the hostel and premises ones "Fees Concession")
        boolean concession = glbObj.trans_mode.equals("Fee Concession") || glbObj.trans_mode.equals("Fees Concession");
        // acc_tbl also answers the other fees table when from_feature is empty. The isEmpty test
        // therefore keeps a concession with no feature in tstudfeestranstbl instead of the other
        // fees transactions.
        if (concession && acc_tbl().equals("trueguide.tstudotherfeestbl") && !glbObj.from_feature.isEmpty()) {
            insert_into_tstudotherfeestranstbl();
            // insert_into_tstudotherfeestranstbl writes trans_remark as it stands, so the reset is
            // needed on this path too.
            glbObj.trans_remark = "NA";
            return;
        }
        // a payment from a scholarship belongs to no misc. fee record
        boolean misc = !glbObj.scholarship.equals("Yes");
        // enttype and lentry are literals in the SQL, so the 20 parameters follow the column list
        // with those two skipped. The six before them run from studid to feespaid, and the
        // fourteen after from transdate to remark. A scholarship payment stores a null msfid and
        // head.
        admin.non_select_ps("insert into trueguide.tstudfeestranstbl(studid,instid,batchid,msfid,head,feespaid,enttype,lentry,transdate,mode,checkno,"
                + "checkdate,ddno,dddate,bankname,challanno,accountno,ifsc,scholarship,scholtype,scholid,remark) values (?,?,?,?,?,?,1,'1',?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                glbObj.studid_adm_fees, glbObj.instid, glbObj.selected_batchid, misc ? glbObj.misc_msfid_cur : null, misc ? glbObj.misc_fee_type_cur : null, glbObj.fees_paid_trans,
                glbObj.fees_trans_date, glbObj.trans_mode, glbObj.check_no, glbObj.check_date, glbObj.dd_no, glbObj.dd_date, glbObj.bank_name,
                glbObj.challanno, glbObj.bank_account_no, glbObj.ifsc_code, glbObj.scholarship, glbObj.scholaship_type, glbObj.scholarship_id,
                log.replaceSpecial(glbObj.trans_remark));
        // the remark is this payment's own: the next payment starts with none ("NA")
        glbObj.trans_remark = "NA";
    }

    // the account and payment tables of the fee being paid: the other fees (transport, hostel,
    // miscellaneous) or the admission fees
    String acc_tbl() {
        // Any other from_feature, the empty one included, means the other fees table.
        return glbObj.from_feature.equals("Admission_Fees") || glbObj.from_feature.equals("Scholarship") ? "trueguide.tstudfeestbl" : "trueguide.tstudotherfeestbl";
    }

    // the profiles of the current type (profile_type) that the student (studid_ctrlpnl) is bound to
    public void check_whether_student_binded_to_other_fees_profile() throws java.io.IOException {
        admin.get_generic_ps("select b.profid, p.profile from trueguide.tstudfeesprofiletbl b join trueguide.tfeesprofiletbl p on p.profid=b.profid"
                + " where b.studid=? and p.ptype=? order by b.profid", glbObj.studid_ctrlpnl, glbObj.profile_type);
        // Code 2 (no rows) is taken as a result here, not as a failure, so the lists are replaced
        // either way.
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.profid_lst_details_abscent = glbObj.genMap.get("1");
            glbObj.profid_name_lst_details_abscent = glbObj.genMap.get("2");
        }
    }

    // total_college_fees: the fees of the account paid on (details_rcvd), else the sum of the profile's particulars
    public void get_total_college_fees() throws java.io.IOException {
        if (glbObj.details_rcvd) {
            // The account is looked up in the table acc_tbl picks, so from_feature has to be set
            // before this runs.
            admin.get_generic_ps("select collegefees from " + acc_tbl() + " where studfeesid=?", glbObj.stud_fees_tbl_id);
        } else {
            admin.get_generic_ps("select coalesce(sum(amount),0) from trueguide.tproffeestructuretbl where profid=?", glbObj.adm_fees_profid);
        }
        // Only code 0 sets the total, so with no row or on error the previous total_college_fees
        // stays.
        if (log.error_code == 0) {
            glbObj.total_college_fees = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // the ids of the student's fee structure rows of the account stud_fees_tbl_id
    public void get_stud_fees_structure_trans_ids_from_server() throws java.io.IOException {
        admin.get_generic_ps("select fstructid from trueguide.tstudfeestructuretbl" + of_account() + " order by fstructid", account_ids());
        // Code 2 (no rows) still replaces adjtransid_lst.
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.adjtransid_lst = glbObj.genMap.get("1");
        }
    }

    // the student's fee structure of the account stud_fees_tbl_id, a row per particular
    public void get_student_fees_structure() throws java.io.IOException {
        admin.get_generic_ps("select fstructid, srno, particulars, amount, adjustedamount, remaining from trueguide.tstudfeestructuretbl"
                + of_account() + " order by fstructid", account_ids());
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.adjtransid_lst = glbObj.genMap.get("1");
            glbObj.srno_lst = glbObj.genMap.get("2");
            glbObj.particulars_lst = glbObj.genMap.get("3");
            glbObj.amount_lst = glbObj.genMap.get("4");
            glbObj.paid_amount_lst = glbObj.genMap.get("5");
            glbObj.remaining_amount_lst = glbObj.genMap.get("6");
        }
    }

    // student_fees_to_be_paid: the balance of the account stud_fees_tbl_id, with none yet what its structure leaves
    public void get_students_fees_amount_to_be_paid() throws java.io.IOException {
        // With no account yet the amount due is what the unbound structure still leaves. coalesce
        // gives 0 when the student has no such rows.
        if (glbObj.stud_fees_tbl_id.isEmpty()) {
            admin.get_generic_ps("select coalesce(sum(remaining),0) from trueguide.tstudfeestructuretbl" + of_account(), account_ids());
        } else {
            admin.get_generic_ps("select balance from " + acc_tbl() + " where studfeesid=?", glbObj.stud_fees_tbl_id);
        }
        // On no row or error student_fees_to_be_paid keeps its previous value.
        if (log.error_code == 0) {
            glbObj.student_fees_to_be_paid = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // feespaid: what was paid so far on the account stud_fees_tbl_id
    public void get_already_paid_amount_other_student_fees_table() throws java.io.IOException {
        admin.get_generic_ps("select feespaid from trueguide.tstudotherfeestbl where studfeesid=?", glbObj.stud_fees_tbl_id);
        if (log.error_code == 0) {
            glbObj.feespaid = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // a new account of the student on the profile adm_fees_profid
    void insert_other_fees(String paid, String balance, String concession, String status) {
        admin.non_select_ps("insert into " + acc_tbl() + "(studid,usrid,instid,profid,collegefees,feespaid,balance,concession,status,transdate,fromdate,tilldate)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?)", glbObj.studid_adm_fees, glbObj.ctrl_userid, glbObj.instid, glbObj.adm_fees_profid,
                glbObj.total_college_fees, paid, balance, concession, status, glbObj.fees_trans_date, glbObj.from_date, glbObj.till_date);
        // an admission fees account takes the structure bound on the profile
        if (log.error_code == 0 && acc_tbl().equals("trueguide.tstudfeestbl")) {
            // autoIncr is read here, straight after the insert, as the new account's id. Any query
            // run between the two would change which account the rows join. Only rows with
            // studfeesid null are claimed, so structures already bound to earlier accounts on the
            // same profile keep theirs. The error check keeps a failed insert from binding rows to
            // an older id.
            admin.non_select_ps("update trueguide.tstudfeestructuretbl set studfeesid=? where studfeesid is null and studid=? and profid=?",
                    admin.dblib.autoIncr, glbObj.studid_adm_fees, glbObj.adm_fees_profid);
        }
    }

    // the whole fees paid at once: an account with nothing left to pay
    public void insert_into_tstud_other_feestbl_complete_fees_payment() throws java.io.IOException {
        // paid is the whole total, with balance 0, concession 0 and status "1".
        insert_other_fees(glbObj.total_college_fees, "0", "0", "1");
    }

    // the first part payment (pamount) on the profile: an account with total_college_fee_balance left
    public void insert_into_tstud_other_feestbl_partial_fees_payment() throws java.io.IOException {
        // Status "0": the account still has a balance.
        insert_other_fees(glbObj.pamount, glbObj.total_college_fee_balance, "0", "0");
    }

    // the first part payment or concession (admission fees): an account with total_college_fee_balance left
    public void insert_into_tstudfeestbl_partial_fees_payment() throws java.io.IOException {
        insert_other_fees(glbObj.pamount, glbObj.total_college_fee_balance, glbObj.concession_amount, glbObj.fstatus);
    }

    // a payment (fees_paid_trans) on the other fees account stud_fees_tbl_id; its id goes to dblib.autoIncr
    public void insert_into_tstudotherfeestranstbl() throws java.io.IOException {
        // trans_remark is stored as given, with no replaceSpecial step. The caller in
        // insert_into_tstudfeestranstbl resets it afterwards.
        admin.non_select_ps("insert into trueguide.tstudotherfeestranstbl(studfeesid,amount,transdate,mode,checkno,checkdate,ddno,dddate,bankname,challanno,accountno,ifsc,remark)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?)", glbObj.stud_fees_tbl_id, glbObj.fees_paid_trans, glbObj.fees_trans_date, glbObj.trans_mode,
                glbObj.check_no, glbObj.check_date, glbObj.dd_no, glbObj.dd_date, glbObj.bank_name, glbObj.challanno, glbObj.bank_account_no,
                glbObj.ifsc_code, glbObj.trans_remark);
    }

    // what is paid (feespaid_stud) and left (total_college_fee_balance) on the account after a part payment
    public void update_studotherfeestbl_balance() throws java.io.IOException {
        admin.non_select_ps("update trueguide.tstudotherfeestbl set feespaid=?, balance=?, transdate=? where studfeesid=?",
                glbObj.feespaid_stud, glbObj.total_college_fee_balance, glbObj.fees_trans_date, glbObj.stud_fees_tbl_id);
    }

    // the paid and remaining amounts of the particulars paid on: transadjid_lst (structure ids),
    // fstruct_paid_amount_lst, fstruct_rem_amount_lst
    public void update_student_fees_structure_particular_details_by_id() throws java.io.IOException {
        // The three lists are read by the same index and need at least transadjid_lst's size. The
        // loop stops at the first failed update, and the rows updated before it stay changed.
        for (int i = 0; i < glbObj.transadjid_lst.size() && log.error_code == 0; i++) {
            admin.non_select_ps("update trueguide.tstudfeestructuretbl set adjustedamount=?, remaining=? where fstructid=?", glbObj.fstruct_paid_amount_lst.get(i),
                    glbObj.fstruct_rem_amount_lst.get(i), glbObj.transadjid_lst.get(i));
        }
    }

    // the whole fees paid: every particular of the account (none yet: of the bound structure) paid in full
    public void update_complete_fees_payment_details_student_fee_structure() throws java.io.IOException {
        // of_account limits the update to the account's own student, so rows of the other
        // numbering are left alone.
        admin.non_select_ps("update trueguide.tstudfeestructuretbl set adjustedamount=amount, remaining=0" + of_account(), account_ids());
    }

    // a concession on the account: the whole concession (total_concession_amount) and what is left (remaining_fees)
    public void update_concession_amount_to_studfeestbl() throws java.io.IOException {
        admin.non_select_ps("update " + acc_tbl() + " set concession=?, balance=? where studfeesid=?", glbObj.total_concession_amount,
                glbObj.remaining_fees, glbObj.stud_fees_tbl_id);
    }

    // the scholarship scholarship_id after a payment from it: tot_dispersed_amount dispersed, rem_scholarship_amount left
    public void update_scholarsh_to_disperse_scholarship_table() throws java.io.IOException {
        admin.non_select_ps("update trueguide.tscholarshiptbl set dispamount=?, remamount=? where schid=?", glbObj.tot_dispersed_amount,
                glbObj.rem_scholarship_amount, glbObj.scholarship_id);
    }

    // the transaction sftransid_cur: its date (fees_trans_date) and remark (trans_remark)
    public void update_transaction_details() throws java.io.IOException {
        admin.non_select_ps("update trueguide.tstudfeestranstbl set transdate=?, remark=? where sftransid=?",
                glbObj.fees_trans_date, glbObj.trans_remark, glbObj.sftransid_cur);
    }

    // the premises user's (ctrl_userid) fee structure on the profile adm_fees_profid, a row per particular
    public void get_user_fees_structure() throws java.io.IOException {
        admin.get_generic_ps("select fstructid, srno, particulars, amount, adjustedamount, remaining from trueguide.tuserpremisefeestructuretbl where usrid=? and profid=? order by fstructid",
                glbObj.ctrl_userid, glbObj.adm_fees_profid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.adjtransid_lst = glbObj.genMap.get("1");
            glbObj.srno_lst = glbObj.genMap.get("2");
            glbObj.particulars_lst = glbObj.genMap.get("3");
            glbObj.amount_lst = glbObj.genMap.get("4");
            glbObj.paid_amount_lst = glbObj.genMap.get("5");
            glbObj.remaining_amount_lst = glbObj.genMap.get("6");
        }
    }

    // the ids of those structure rows
    public void get_user_fees_structure_trans_ids_from_server() throws java.io.IOException {
        admin.get_generic_ps("select fstructid from trueguide.tuserpremisefeestructuretbl where usrid=? and profid=? order by fstructid", glbObj.ctrl_userid, glbObj.adm_fees_profid);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.adjtransid_lst = glbObj.genMap.get("1");
        }
    }

    // total_college_fees: the fees of the premises account paid on (details_rcvd), else the sum of the profile's particulars
    public void get_total_college_fees_premises() throws java.io.IOException {
        if (glbObj.details_rcvd) {
            admin.get_generic_ps("select collegefees from trueguide.tpremisefeestbl where premfeesid=?", glbObj.stud_fees_tbl_id);
        } else {
            admin.get_generic_ps("select coalesce(sum(amount),0) from trueguide.tpremiseproffeestructuretbl where profid=?", glbObj.adm_fees_profid);
        }
        if (log.error_code == 0) {
            glbObj.total_college_fees = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // student_fees_to_be_paid: the balance of the premises account stud_fees_tbl_id
    public void get_users_fees_amount_to_be_paid() throws java.io.IOException {
        admin.get_generic_ps("select balance from trueguide.tpremisefeestbl where premfeesid=?", glbObj.stud_fees_tbl_id);
        if (log.error_code == 0) {
            glbObj.student_fees_to_be_paid = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // the user's first premises account on the profile adm_fees_profid: pamount paid, concession_amount conceded, total_college_fee_balance left
    public void insert_into_tpremisefeestbl_partial_fees_payment() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tpremisefeestbl(usrid,instid,profid,collegefees,feespaid,balance,concession,status,transdate,fromdate,tilldate)"
                + " values(?,?,?,?,?,?,?,?,?,?,?)", glbObj.ctrl_userid, glbObj.instid, glbObj.adm_fees_profid, glbObj.total_college_fees, glbObj.pamount,
                glbObj.total_college_fee_balance, glbObj.concession_amount, glbObj.fstatus, glbObj.fees_trans_date, glbObj.from_date, glbObj.till_date);
    }

    // a payment or concession (fees_paid_trans, trans_mode) on the premises account stud_fees_tbl_id
    public void insert_into_tpremisefeestranstbl() throws java.io.IOException {
        admin.non_select_ps("insert into trueguide.tpremisefeestranstbl(premfeesid,amount,transdate,mode,checkno,checkdate,ddno,dddate,bankname,challanno)"
                + " values(?,?,?,?,?,?,?,?,?,?)", glbObj.stud_fees_tbl_id, glbObj.fees_paid_trans, glbObj.fees_trans_date, glbObj.trans_mode,
                glbObj.check_no, glbObj.check_date, glbObj.dd_no, glbObj.dd_date, glbObj.bank_name, glbObj.challanno);
    }

    // a concession on the premises account: the whole concession (total_concession_amount) and what is left (remaining_fees)
    public void update_concession_amount_to_studfeestbl_premise() throws java.io.IOException {
        admin.non_select_ps("update trueguide.tpremisefeestbl set concession=?, balance=? where premfeesid=?", glbObj.total_concession_amount,
                glbObj.remaining_fees, glbObj.stud_fees_tbl_id);
    }

    // the paid and remaining amounts of the user's particulars paid on: transadjid_lst, fstruct_paid_amount_lst, fstruct_rem_amount_lst
    public void update_user_fees_structure_particular_details_by_id() throws java.io.IOException {
        // Same rules as the student version: the lists are indexed together, and it stops at the
        // first failure with earlier updates kept.
        for (int i = 0; i < glbObj.transadjid_lst.size() && log.error_code == 0; i++) {
            admin.non_select_ps("update trueguide.tuserpremisefeestructuretbl set adjustedamount=?, remaining=? where fstructid=?", glbObj.fstruct_paid_amount_lst.get(i),
                    glbObj.fstruct_rem_amount_lst.get(i), glbObj.transadjid_lst.get(i));
        }
    }

    // get_expns_amount_sum: the sum of the amounts of the expense transactions pw_id_lst of entry
    // type w_entry_type, into sum_expense_lst_debit
    public void get_total_expense_amount_for_the_withdrawl() throws java.io.IOException {
        // The ids go as one comma-joined parameter and are compared as text. pw_id_lst [12, 15]
        // becomes "12,15", which matches the transactions 12 and 15. coalesce gives "0" when none
        // match.
        admin.get_generic_ps("select coalesce(sum(amount),0) from trueguide.texpnstranstbl where instid=? and enttype::text=? and expnstransid::text = any(string_to_array(?, ','))",
                glbObj.instid, glbObj.w_entry_type, String.join(",", (java.util.List<String>) glbObj.pw_id_lst));
        if (log.error_code == 0) {
            glbObj.sum_expense_lst_debit = glbObj.genMap.get("1").get(0).toString();
        }
    }
    // ---- scholarship disbursal ----

    // feespaid: what was paid so far on the admission fees account stud_fees_tbl_id
    public void get_already_paid_amount_student_fees_table() throws java.io.IOException {
        admin.get_generic_ps("select feespaid from trueguide.tstudfeestbl where studfeesid=?", glbObj.stud_fees_tbl_id);
        if (log.error_code == 0) {
            glbObj.feespaid = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // the whole fees (total_college_fees) paid at once: the account stud_fees_tbl_id settled when
    // there is one (details_rcvd), else a new admission fees account with nothing left to pay; its
    // id goes to dblib.autoIncr
    public void insert_into_tstudfeestbl_complete_fees_payment() throws java.io.IOException {
        if (glbObj.details_rcvd) {
            // feespaid is copied from collegefees in SQL, so total_college_fees plays no part on
            // this branch.
            admin.non_select_ps("update trueguide.tstudfeestbl set feespaid=collegefees, balance=0, status='1', transdate=? where studfeesid=?",
                    glbObj.fees_trans_date, glbObj.stud_fees_tbl_id);
            // Gives callers the settled account's id in autoIncr, the same place the insert branch
            // leaves the new one.
            admin.dblib.autoIncr = glbObj.stud_fees_tbl_id;
        } else {
            // Unlike the other fees version, this keeps concession_amount on the new account.
            insert_other_fees(glbObj.total_college_fees, "0", glbObj.concession_amount, "1");
        }
    }

    // the admission fees account stud_fees_tbl_id after a part payment: feespaid_stud paid,
    // total_college_fee_balance left, status pay_stat
    public void update_studfeestbl_balance() throws java.io.IOException {
        admin.non_select_ps("update trueguide.tstudfeestbl set feespaid=?, balance=?, status=?, transdate=? where studfeesid=?",
                glbObj.feespaid_stud, glbObj.total_college_fee_balance, glbObj.pay_stat, glbObj.fees_trans_date, glbObj.stud_fees_tbl_id);
    }

    // the structure rows of the account stud_fees_tbl_id, of the account's own student: admission and
    // other fees accounts are numbered apart, so an account id alone may name rows of both; with no
    // account yet (empty), the rows bound to the student studid_adm_fees on the profile adm_fees_profid
    String of_account() {
        return glbObj.stud_fees_tbl_id.isEmpty() ? " where studfeesid is null and studid=? and profid=?"
                : " where studfeesid=? and studid=(select studid from " + acc_tbl() + " where studfeesid=?)";
    }

    /**
     * Builds the parameters for of_account in the same order as its placeholders. With
     * stud_fees_tbl_id "57" it gives 57, 57: one for studfeesid=? and one for the subquery that
     * finds the account's student. With no account it gives studid_adm_fees, then adm_fees_profid.
     * Changing either method alone misaligns the parameters.
     */
    Object[] account_ids() {
        return glbObj.stud_fees_tbl_id.isEmpty() ? new Object[]{glbObj.studid_adm_fees, glbObj.adm_fees_profid}
                : new Object[]{glbObj.stud_fees_tbl_id, glbObj.stud_fees_tbl_id};
    }
}
