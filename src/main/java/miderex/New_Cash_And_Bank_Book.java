/*
 * A cash and bank book hub turns its choices into shared global values just before it opens each
 * of its screens. The constructor loads the institution's batches and bank accounts into the
 * choices and keeps their ids in lists parallel to the items. set_values reads the current choices
 * through those lists and writes the dates, batch, account, balance and destination into
 * admin.glbObj. Unlike a plain hub, the book stays visible while its screens are open.
 */
package miderex;

import com.toedter.calendar.JDateChooser;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import tgadminlibrary.TGAdminLib;

// Cash And Bank Book: the hub the deposits screen returns to; its submit shows the book. Its
// choices set what the deposits screen and the consolidated report read: the batch, the period, the cash or
// the bank account (the deposit's source), where the deposit goes, the balance and more info.
public class New_Cash_And_Bank_Book extends Hub {

    TGAdminLib admin = New_Login_MideRex.admin;
    JDateChooser from = new JDateChooser(), till = new JDateChooser();
    /**
     * The order of the destination items fixes what index 0, 1 and 2 mean in set_values.
     */
    JComboBox<String> batch = new JComboBox<>(), account = new JComboBox<>(), to = new JComboBox<>(new String[]{"Internal Bank", "Central Unit", "Other"});
    JTextField balance = new JTextField(8);
    JCheckBox more_info = new JCheckBox("More Info");
    /**
     * bank, accno and ifsc hold one entry per bank account item; because Cash is item 0, account
     * item k matches entry k-1.
     */
    List batchid = new ArrayList(), bank = new ArrayList(), accno = new ArrayList(), ifsc = new ArrayList();

    public New_Cash_And_Bank_Book() {
        super("Cash And Bank Book");
        // the institution's batches, and its bank accounts as the deposits screen loads them
        account.addItem("Cash");
        admin.glbObj.ids_only = false;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
            for (int i = 0; admin.log.error_code == 0 && i < admin.glbObj.batchid_lst.size(); i++) {
                batchid.add(admin.glbObj.batchid_lst.get(i));
                batch.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
            admin.get_all_bank_names();
            if (admin.log.error_code == 0) admin.get_all_bank_account_names();
        } catch (IOException ex) {
            admin.log.println("bank accounts: " + ex);
        }
        if (admin.log.error_code == 0) {
            for (int i = 0; i < admin.glbObj.inst_bank_id_lst.size(); i++) {
                List bank_accnos = admin.glbObj.accont_lst_map.get(admin.glbObj.inst_bank_id_lst.get(i).toString());
                List bank_ifscs = admin.glbObj.ifsc_list_map.get(admin.glbObj.inst_bank_id_lst.get(i).toString());
                // A bank with no account list adds no items; each account's IFSC is taken from the
                // same position as its number.
                for (int j = 0; bank_accnos != null && j < bank_accnos.size(); j++) {
                    bank.add(admin.glbObj.inst_bank_name_lst.get(i));
                    accno.add(bank_accnos.get(j));
                    ifsc.add(bank_ifscs.get(j));
                    account.addItem(admin.glbObj.inst_bank_name_lst.get(i) + " - " + bank_accnos.get(j));
                }
            }
        }
        // The error code is cleared so a failed load here is not left in the shared log; the book
        // then shows only what did load.
        admin.log.error_code = 0;
        choices.add(new JLabel("Batch:"));
        choices.add(batch);
        choices.add(new JLabel("From:"));
        choices.add(from);
        choices.add(new JLabel("Till:"));
        choices.add(till);
        choices.add(new JLabel("Account:"));
        choices.add(account);
        choices.add(new JLabel("Balance:"));
        choices.add(balance);
        choices.add(more_info);
        choices.add(new JLabel("Deposit To:"));
        choices.add(to);
        over("Deposits", New_Deposite_Managemet::new);
        over("Consolidated Expense Income Report", New_Consolidate_Expense_Income_Report::new);
    }

    // the deposits screen and the report open over the book: their back arrows only hide them
    JButton over(String text, Supplier<JFrame> open) {
        JButton b = new JButton(text);
        b.addActionListener(e -> {
            // The values are set before the screen is built, so it sees the current choices.
            set_values();
            open.get().setVisible(true);
        });
        buttons.add(b);
        return b;
    }

    void set_values() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        admin.glbObj.frm_dt = from.getDate() == null ? "" : df.format(from.getDate());
        admin.glbObj.tll_dt = till.getDate() == null ? "" : df.format(till.getDate());
        // Each condition quotes the current instid; for instance, 7 gives instid='7'.
        admin.glbObj.instid_cond_tuple = "instid='" + admin.glbObj.instid + "'";
        admin.glbObj.instid_cond_tuple_tinstincmliabilitytbl = "tinstincmliabilitytbl.instid='" + admin.glbObj.instid + "'";
        admin.glbObj.instid_cond_tuple_tinstexpnsliabilitytbl = "tinstexpnsliabilitytbl.instid='" + admin.glbObj.instid + "'";
        // With no batches the index is -1, and the batch id and name become empty.
        admin.glbObj.selected_batchid = batch.getSelectedIndex() == -1 ? "" : batchid.get(batch.getSelectedIndex()).toString();
        admin.glbObj.selected_batchname = batch.getSelectedIndex() == -1 ? "" : batch.getSelectedItem().toString();
        int ind = account.getSelectedIndex();
        // Index 0, the Cash item, marks both a cash book and a cash deposit and blanks the bank
        // fields; index 2, for example, reads the bank, number and IFSC from entry 1.
        admin.glbObj.cash_book_report = admin.glbObj.cash_deposit = ind == 0;
        admin.glbObj.bank_name_cur = admin.glbObj.from_bank_name_cur = ind == 0 ? "" : bank.get(ind - 1).toString();
        admin.glbObj.account_cur = admin.glbObj.from_account_cur = ind == 0 ? "" : accno.get(ind - 1).toString();
        admin.glbObj.from_ifsc_cur = ind == 0 ? "" : ifsc.get(ind - 1).toString();
        admin.glbObj.dep_amount = balance.getText().trim();
        // For example, Cash with 500 typed gives "Cash Balance: 500".
        admin.glbObj.bal_str = account.getSelectedItem() + " Balance: " + admin.glbObj.dep_amount;
        admin.glbObj.more_info = more_info.isSelected();
        // Exactly one of the three flags is true, matching the chosen destination.
        admin.glbObj.internal = to.getSelectedIndex() == 0;
        admin.glbObj.central_unit = to.getSelectedIndex() == 1;
        admin.glbObj.other = to.getSelectedIndex() == 2;
    }

    /**
     * Submitting only shows the book again; it does not rebuild its choices or reload any data.
     */
    public void click_submit() {
        setVisible(true);
    }
}
