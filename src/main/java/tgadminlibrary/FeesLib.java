package tgadminlibrary;

// admin.FeesObj (and ward.FeesObj): the fees queries.
public class FeesLib extends LibPart {

    FeesLib(TGAdminLib admin) {
        super(admin);
    }
    // runs glbObj.tlvStr2 as admin.get_generic_ex does
    public void get_generic_ex(String type) {
        admin.get_generic_ex(type);
    }

    // runs the query q; returns column col of its first row ("None" when NULL or no row)
    public String get_sum(String q, int col) {
        admin.get_generic_ps(q);
        if (log.error_code != 0) {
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
            admin.non_select_ps("insert into trueguide.tinstpayertbl(payername,instid) values (?,?)", glbObj.expense_person_name, glbObj.instid);
        }
    }

    // get_payer: the institution's payers into payerid_lst, payername_lst; get_center: its central
    // units into center_id_lst, center_name_lst; ids_only: the ids alone; no rows: the ids null
    public void get_buyee_and_vendor() throws java.io.IOException {
        if (glbObj.get_payer) {
            admin.get_generic_ps("select payerid,payername from trueguide.tinstpayertbl where instid=? order by payername", glbObj.instid);
            glbObj.payerid_lst = log.error_code == 2 ? null : glbObj.genMap.get("1");
            if (!glbObj.ids_only) glbObj.payername_lst = glbObj.genMap.get("2");
        } else if (glbObj.get_center) {
            admin.get_generic_ps("select c.instid,c.instname from trueguide.pinsttbl i,trueguide.pinsttbl c where i.instid=? and c.instid::text=i.cid", glbObj.instid);
            glbObj.center_id_lst = log.error_code == 2 ? null : glbObj.genMap.get("1");
            if (!glbObj.ids_only) glbObj.center_name_lst = glbObj.genMap.get("2");
        }
    }

    // the receipt and payment entries of selected_batchid, of payer payerid_cur or centre
    // selected_centerid as load_through says, into rcptid_list and the lists beside it
    public void get_treceipttbl_details() throws java.io.IOException {
        String q = "select rcptid,transdate,descr,bankname,accno,ifsc,enttype,mode,coalesce(payername,'-'),amount,status,cby,epoch"
                + " from trueguide.treceipttbl left join trueguide.tinstpayertbl using (payerid) where treceipttbl.instid=? and batchid=?";
        if (glbObj.load_through.equals("Payer")) {
            admin.get_generic_ps(q + " and payerid=? order by transdate", glbObj.instid, glbObj.selected_batchid, glbObj.payerid_cur);
        } else if (glbObj.load_through.equals("Center")) {
            admin.get_generic_ps(q + " and centerid=? order by transdate", glbObj.instid, glbObj.selected_batchid, glbObj.selected_centerid);
        } else {
            admin.get_generic_ps(q + " order by transdate", glbObj.instid, glbObj.selected_batchid);
        }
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
}
