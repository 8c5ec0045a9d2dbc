package miderex;

import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import tgadminlibrary.TGAdminLib;

// Fee Collection Details: the hub the fee collection screens return to. For the student chosen in
// the student control panel it lists the academic years (the institution's batches, in the order the
// income screens list them) with the student's record in each, and sets the chosen year's record (and
// its institution's cid, as the institution list sets it, and its demands) for the credit entry screens.
public class New_Student_All_Fee_Collection_Details_Optimized_latest extends Hub {

    TGAdminLib admin = New_Login_MideRex.admin;
    JComboBox<String> year = new JComboBox<>();
    List rows = new ArrayList(), batchid = new ArrayList(), years = new ArrayList(), cid = new ArrayList();

    public New_Student_All_Fee_Collection_Details_Optimized_latest() {
        super("Fee Collection Details");
        // The left join keeps one row for every batch of the institution; a batch where the
        // student has no record gets studid '-1' from coalesce.
        admin.get_generic_ps("select coalesce(s.studid::text,'-1'), coalesce(s.classid::text,'-1'), coalesce(s.secdesc,'-1'), b.batchid, b.year, p.cid"
                + " from trueguide.tbatchtbl b join trueguide.pinsttbl p on p.instid=b.instid left join trueguide.tstudenttbl s on s.batchid=b.batchid and s.usrid::text=? where b.instid=? order by b.srno",
                admin.glbObj.ctrl_userid, admin.glbObj.instid);
        // On a failed query the lists stay empty and the year choice has no items.
        if (admin.log.error_code == 0) {
            admin.glbObj.icm_studid_lst = admin.glbObj.genMap.get("1");
            admin.glbObj.icm_classid_lst = admin.glbObj.genMap.get("2");
            admin.glbObj.icm_secdesc_lst = admin.glbObj.genMap.get("3");
            for (int i = 0; i < admin.glbObj.icm_studid_lst.size(); i++) {
                // Batches without a record get no combo entry. For example, batches 2021 (no
                // record) and 2022 (record, section A) give one item, "2022 (A)", and rows = [1].
                if (admin.glbObj.icm_studid_lst.get(i).equals("-1")) continue;
                // rows maps a combo index to a row of the query, because skipped batches leave
                // gaps.
                rows.add(i);
                year.addItem(admin.glbObj.genMap.get("5").get(i) + " (" + admin.glbObj.icm_secdesc_lst.get(i) + ")");
            }
            batchid = admin.glbObj.genMap.get("4");
            years = admin.glbObj.genMap.get("5");
            // These lists hold every batch row, skipped ones included, so they are indexed through
            // rows and not by combo index.
            cid = admin.glbObj.genMap.get("6");
        }
        // Reset so that a failed lookup here does not leave an error code for the next library
        // call.
        admin.log.error_code = 0;
        choices.add(new JLabel(admin.glbObj.ctrl_user_name + " - Academic Year:"));
        choices.add(year);
        screen("Credit Entry", () -> entry(Add_Cr_Dr_Jr::new));
        screen("Credit Entry (new)", () -> entry(New_Add_Cr_Dr_Jr::new));
        screen("Fee Collection Reports", New_Student_All_Fee_Collection_Details_report::new);
    }

    // a credit entry for the student's record in the chosen year
    JFrame entry(java.util.function.Supplier<JFrame> open) {
        // i is a row of the full query lists, or -1 when no year is chosen; in that case every
        // field below is set empty.
        int i = year.getSelectedIndex() == -1 ? -1 : (Integer) rows.get(year.getSelectedIndex());
        admin.glbObj.icm_studid = i == -1 ? "" : admin.glbObj.icm_studid_lst.get(i).toString();
        admin.glbObj.icm_classid = i == -1 ? "" : admin.glbObj.icm_classid_lst.get(i).toString();
        admin.glbObj.icm_secdesc = i == -1 ? "" : admin.glbObj.icm_secdesc_lst.get(i).toString();
        admin.glbObj.icm_batchid = i == -1 ? "" : batchid.get(i).toString();
        admin.glbObj.icm_year = i == -1 ? "" : years.get(i).toString();
        admin.glbObj.inst_cid_cur = i == -1 ? "" : cid.get(i).toString();
        // the record's demands (its bound particulars) and what its credits less its debits paid on each
        admin.get_generic_ps("select f.transdate, p.particular, f.enttype, f.feespaid, f.transadjid, f.sftransid, f.profid, f.pfeesid, (select coalesce(sum(case l.enttype"
                + " when 1 then l.amount else -l.amount end),0) from trueguide.tinstincmliabilitytbl l where l.jtransid=f.sftransid and l.enttype in (0,1)) from trueguide.tstudfeestranstbl f"
                + " join trueguide.tproffeestructuretbl p on p.pfeesid=f.pfeesid where f.studid::text=? and f.enttype=3 order by f.sftransid", admin.glbObj.icm_studid);
        admin.glbObj.j_icm_transdate_lst = admin.col(1);
        admin.glbObj.incm_heads_prepop_lst = admin.col(2);
        admin.glbObj.j_icm_enttype_lst = admin.col(3);
        admin.glbObj.j_icm_amount_lst = admin.col(4);
        admin.glbObj.j_icm_transjid_lst = admin.col(5);
        admin.glbObj.j_icm_sftransid_lst = admin.col(6);
        admin.glbObj.j_icm_trans_profid_lst = admin.col(7);
        admin.glbObj.j_icm_pfeesid_lst = admin.col(8);
        admin.glbObj.journal_transid_paid_amount_lst = admin.col(9);
        // the banks, which the credit entries clear and fill, as a list: the deposits and transport
        // payment screens leave none (null) for an institution without banks
        admin.glbObj.inst_bank_id_lst = new ArrayList();
        // These shared flags are reset on every entry, so a reverse, other-income or salary mode
        // left by another screen is not carried into the credit entry.
        admin.glbObj.icm_enttype = "1";
        admin.glbObj.icm_head = "NA";
        admin.glbObj.icm_rev_transid = "-1";
        admin.glbObj.icm_reverse_transaction = false;
        admin.glbObj.non_academic_instid_cur = "-1";
        admin.glbObj.other_income = false;
        admin.glbObj.pay_sal = false;
        return open.get();
    }
}
