package tgadminlibrary;

// admin.FeesObj (and ward.FeesObj): the fees queries.
public class FeesLib extends LibPart {

    FeesLib(TGAdminLib admin) {
        super(admin);
    }

    // the account and payment tables of the fee being paid: the other fees (transport, hostel,
    // miscellaneous) or the admission fees
    String acc_tbl() {
        return glbObj.from_feature.equals("Admission_Fees") || glbObj.from_feature.equals("Scholarship") ? "trueguide.tstudfeestbl" : "trueguide.tstudotherfeestbl";
    }

    String trans_tbl() {
        return acc_tbl().replace("feestbl", "feestranstbl");
    }

    // the profiles of the current type (profile_type) that the student (studid_ctrlpnl) is bound to
    public void check_whether_student_binded_to_other_fees_profile() throws java.io.IOException {
        admin.get_generic_ps("select b.profid, p.profile from trueguide.tstudfeesproftbl b join trueguide.tfeesprofiletbl p on p.profid=b.profid"
                + " where b.studid=? and p.type=? order by b.profid", glbObj.studid_ctrlpnl, glbObj.profile_type);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.profid_lst_details_abscent = glbObj.genMap.get("1");
            glbObj.profid_name_lst_details_abscent = glbObj.genMap.get("2");
        }
    }

    // total_college_fees: the fees of the account paid on (details_rcvd), else the sum of the profile's particulars
    public void get_total_college_fees() throws java.io.IOException {
        if (glbObj.details_rcvd) {
            admin.get_generic_ps("select collegefees from " + acc_tbl() + " where studfeesid=?", glbObj.stud_fees_tbl_id);
        } else {
            admin.get_generic_ps("select coalesce(sum(amount),0) from trueguide.pfeestbl where profid=?", glbObj.adm_fees_profid);
        }
        if (log.error_code == 0) {
            glbObj.total_college_fees = glbObj.genMap.get("1").get(0).toString();
        }
    }

    // the ids of the student's fee structure rows of the account stud_fees_tbl_id
    public void get_stud_fees_structure_trans_ids_from_server() throws java.io.IOException {
        admin.get_generic_ps("select fstructid from trueguide.tstudfeestructuretbl where studfeesid=? order by fstructid", glbObj.stud_fees_tbl_id);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.adjtransid_lst = glbObj.genMap.get("1");
        }
    }

    // the student's fee structure of the account stud_fees_tbl_id, a row per particular
    public void get_student_fees_structure() throws java.io.IOException {
        admin.get_generic_ps("select fstructid, srno, particular, amount, paid, rem from trueguide.tstudfeestructuretbl where studfeesid=? order by fstructid", glbObj.stud_fees_tbl_id);
        if (log.error_code == 0 || log.error_code == 2) {
            glbObj.adjtransid_lst = glbObj.genMap.get("1");
            glbObj.srno_lst = glbObj.genMap.get("2");
            glbObj.particulars_lst = glbObj.genMap.get("3");
            glbObj.amount_lst = glbObj.genMap.get("4");
            glbObj.paid_amount_lst = glbObj.genMap.get("5");
            glbObj.remaining_amount_lst = glbObj.genMap.get("6");
        }
    }

    // student_fees_to_be_paid: the balance of the account stud_fees_tbl_id
    public void get_students_fees_amount_to_be_paid() throws java.io.IOException {
        admin.get_generic_ps("select balance from " + acc_tbl() + " where studfeesid=?", glbObj.stud_fees_tbl_id);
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
    }

    // the whole fees paid at once: an account with nothing left to pay
    public void insert_into_tstud_other_feestbl_complete_fees_payment() throws java.io.IOException {
        insert_other_fees(glbObj.total_college_fees, "0", "0", "1");
    }

    // the first part payment (pamount) on the profile: an account with total_college_fee_balance left
    public void insert_into_tstud_other_feestbl_partial_fees_payment() throws java.io.IOException {
        insert_other_fees(glbObj.pamount, glbObj.total_college_fee_balance, "0", "0");
    }

    // the first part payment or concession (admission fees): an account with total_college_fee_balance left
    public void insert_into_tstudfeestbl_partial_fees_payment() throws java.io.IOException {
        insert_other_fees(glbObj.pamount, glbObj.total_college_fee_balance, glbObj.concession_amount, glbObj.fstatus);
    }

    // a payment (fees_paid_trans) on the account stud_fees_tbl_id; its id goes to dblib.autoIncr
    public void insert_into_tstudfeestranstbl() throws java.io.IOException {
        admin.non_select_ps("insert into " + trans_tbl() + "(studfeesid,amount,transdate,mode,checkno,checkdate,ddno,dddate,bankname,challanno,accountno,ifsc,remark)"
                + " values(?,?,?,?,?,?,?,?,?,?,?,?,?)", glbObj.stud_fees_tbl_id, glbObj.fees_paid_trans, glbObj.fees_trans_date, glbObj.trans_mode,
                glbObj.check_no, glbObj.check_date, glbObj.dd_no, glbObj.dd_date, glbObj.bank_name, glbObj.challanno, glbObj.bank_account_no,
                glbObj.ifsc_code, glbObj.trans_remark);
    }

    public void insert_into_tstudotherfeestranstbl() throws java.io.IOException {
        insert_into_tstudfeestranstbl();
    }

    // what is paid (feespaid_stud) and left (total_college_fee_balance) on the account after a part payment
    public void update_studotherfeestbl_balance() throws java.io.IOException {
        admin.non_select_ps("update trueguide.tstudotherfeestbl set feespaid=?, balance=?, transdate=? where studfeesid=?",
                glbObj.feespaid_stud, glbObj.total_college_fee_balance, glbObj.fees_trans_date, glbObj.stud_fees_tbl_id);
    }

    // the paid and remaining amounts of the particulars paid on: transadjid_lst (structure ids),
    // fstruct_paid_amount_lst, fstruct_rem_amount_lst
    public void update_student_fees_structure_particular_details_by_id() throws java.io.IOException {
        for (int i = 0; i < glbObj.transadjid_lst.size() && log.error_code == 0; i++) {
            admin.non_select_ps("update trueguide.tstudfeestructuretbl set paid=?, rem=? where fstructid=?", glbObj.fstruct_paid_amount_lst.get(i),
                    glbObj.fstruct_rem_amount_lst.get(i), glbObj.transadjid_lst.get(i));
        }
    }

    // the whole fees paid on an existing account: every particular paid in full
    public void update_complete_fees_payment_details_student_fee_structure() throws java.io.IOException {
        admin.non_select_ps("update trueguide.tstudfeestructuretbl set paid=amount, rem=0 where studfeesid=?", glbObj.stud_fees_tbl_id);
    }

    // a concession on the account: the whole concession (total_concession_amount) and what is left (remaining_fees)
    public void update_concession_amount_to_studfeestbl() throws java.io.IOException {
        admin.non_select_ps("update " + acc_tbl() + " set concession=?, balance=? where studfeesid=?", glbObj.total_concession_amount,
                glbObj.remaining_fees, glbObj.stud_fees_tbl_id);
    }
}
