/*
 * Drives the fee and accounts screens against the database: expense and income head mapping, bulk
 * fee profile binding, the consolidated cash book, receipts and payers, deposits to a central
 * unit, misc payments and fee collection reports. Each test logs a new clerk in through the real
 * login screen with enter, which first sets the institution's cid so that central heads and
 * centres seeded with that id are offered. Helper methods seed rows through n and set the fields
 * of the shared admin.glbObj that an earlier screen would have set. Screens are then constructed
 * directly, and results are checked in table cells, HTML files, the last dialog message and
 * database counts.
 */
package miderex;

import static org.junit.Assert.*;

import java.awt.Frame;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// Misc. payments, receipts, fee collection ledgers, bulk binding and income heads.
public class PaymentsLedgersHeadsTest {

    /**
     * The static admin held by the login screen. Its glbObj and ReportsObj are the objects the
     * screens read.
     */
    static TGAdminLib admin = New_Login_MideRex.admin;

    // logs in as a new clerk and chooses his new institution (its central unit cid); returns the instid
    static String enter(String cid) throws Exception {
        // A fresh unique value serves both as the clerk's mobile number and as the login typed
        // below.
        String mob = Dialogs.unique();
        String[] ids = Dialogs.clerk(mob, "pw", "School " + mob);
        // The cid is bound as a string and cast in SQL, so it must be numeric. Tests pass "-1", a
        // unique number, or the id of a seeded central institution.
        Dialogs.sql("update trueguide.pinsttbl set cid=cast(? as integer) where instid=?", cid, Integer.parseInt(ids[1]));
        New_Login_MideRex login = new New_Login_MideRex();
        login.jTextField1.setText(mob);
        login.jPasswordField1.setText("pw");
        // The real login button is clicked so the screens get the global state a login sets. Row 0
        // of the institution list then chooses the new institution.
        login.jButton1.doClick();
        New_Institution_List list = Dialogs.showing(New_Institution_List.class);
        Dialogs.click_row((JTable) Dialogs.field(list, "jTable1"), 0);
        // Every frame is hidden once the institution is chosen, so only the screens the test
        // constructs itself are in use.
        for (Frame f : Frame.getFrames()) f.setVisible(false);
        return ids[1];
    }

    static Object f(Object o, String name) throws Exception {
        return Dialogs.field(o, name);
    }

    /**
     * Throws ClassCastException if the named field is not a button. doClick runs the button's
     * action listeners on the calling thread.
     */
    static void click(Object o, String button) throws Exception {
        ((javax.swing.AbstractButton) f(o, button)).doClick();
    }

    /**
     * setSelectedIndex fires the combo's action listeners, so the screen reacts as it would to a
     * user's pick.
     */
    static void pick(Object o, String combo, int i) throws Exception {
        ((JComboBox) f(o, combo)).setSelectedIndex(i);
    }

    /**
     * Returns the query result as a string. Counts and returned ids are compared in that form.
     */
    static String n(String q, Object... p) throws Exception {
        return Dialogs.sql(q, p);
    }

    @Test
    public void expense_head_is_mapped_shown_and_deleted() throws Exception {
        String cid = Dialogs.unique();
        String instid = enter(cid);
        // The central expense type carries the new institution's cid, which is how it is offered
        // to this institution for mapping.
        n("insert into trueguide.tinstexpnstypetbl(type,descr,exptype,cehid,head,cid) values('Rent','Hall rent','1',7,'Premises',?)", Integer.parseInt(cid));
        Map_Expense_Income_heads s = new Map_Expense_Income_heads();
        pick(s, "jComboBox5", 1);
        pick(s, "jComboBox2", 1);
        // jButton11 loads the central types after the choices in jComboBox5 and jComboBox2.
        // jComboBox3 then picks that type and jButton6 maps it.
        click(s, "jButton11");
        pick(s, "jComboBox3", 1);
        click(s, "jButton6");
        assertEquals("Premises", n("select head from trueguide.tmapinstexpnstypetbl where instid=?", Integer.parseInt(instid)));
        JTable t = (JTable) f(s, "jTable2");
        // Column 2 shows the expense kind as text: exptype '1' reads Direct Expenses.
        assertEquals("Direct Expenses", t.getValueAt(0, 2));
        // Mapping the same type a second time is refused with a message containing "already
        // exists".
        click(s, "jButton6");
        assertTrue(Dialogs.last().contains("already exists"));
        t.setRowSelectionInterval(0, 0);
        click(s, "jButton7");
        assertEquals("0", n("select count(*) from trueguide.tmapinstexpnstypetbl where instid=?", Integer.parseInt(instid)));
    }

    @Test
    public void income_head_is_mapped_and_shown() throws Exception {
        String cid = Dialogs.unique();
        String instid = enter(cid);
        n("insert into trueguide.tincomeheadstbl(headname,descr,headtype,cehid,head,cid) values('Donation','Gifts','0',3,'Central gifts',?)", Integer.parseInt(cid));
        Map_Expense_Income_heads s = new Map_Expense_Income_heads();
        pick(s, "jComboBox5", 1);
        click(s, "jButton1");
        pick(s, "jComboBox1", 1);
        click(s, "jButton2");
        // The mapped row holds the central headname, Donation, in its head column, not the central
        // head text.
        assertEquals("Donation", n("select head from trueguide.tinstincmheadstbl where instid=?", Integer.parseInt(instid)));
        assertEquals("Donation", ((JTable) f(s, "jTable1")).getValueAt(0, 0));
    }

    // "Add New", after the central unit's one head, picked and mapped: refused as no head chosen
    @Test
    public void add_new_is_not_mapped_as_an_income_head() throws Exception {
        String cid = Dialogs.unique();
        enter(cid);
        n("insert into trueguide.tincomeheadstbl(headname,descr,headtype,cehid,head,cid) values('Donation','Gifts','0',3,'Central gifts',?)", Integer.parseInt(cid));
        Map_Expense_Income_heads s = new Map_Expense_Income_heads();
        pick(s, "jComboBox5", 1);
        click(s, "jButton1");
        // Index 2 is the entry after the only central head. Mapping it is refused with the
        // choose-a-head message.
        pick(s, "jComboBox1", 2);
        click(s, "jButton2");
        assertEquals("Please select the income head to map", Dialogs.last());
    }

    @Test
    public void expense_head_in_use_is_not_deleted() throws Exception {
        String cid = Dialogs.unique();
        int instid = Integer.parseInt(enter(cid));
        // The mapping and a transaction share expnstypeid 41, so the type is in use.
        n("insert into trueguide.tmapinstexpnstypetbl(expnstypeid,instid,exptype,descr,type,cid,cehid,head) values(41,?,'0','d','Fuel',?,1,'h')", instid, Integer.parseInt(cid));
        n("insert into trueguide.texpnstranstbl(expnstypeid,instid) values(41,?)", instid);
        Map_Expense_Income_heads s = new Map_Expense_Income_heads();
        pick(s, "jComboBox5", 1);
        click(s, "jButton8");
        JTable t = (JTable) f(s, "jTable2");
        t.setRowSelectionInterval(0, 0);
        // Deleting a type that has a transaction is refused, and the mapping row stays.
        click(s, "jButton7");
        assertEquals("Sorry this transaction cannot be deleted", Dialogs.last());
        assertEquals("1", n("select count(*) from trueguide.tmapinstexpnstypetbl where instid=?", instid));
    }

    // a class of two students (usrid, studid) in instid, chosen as the student fee screen chooses it
    static String[] students(String instid) throws Exception {
        // Sets the class, section, batch and class name the student fee screen would have chosen.
        // The seeded students use the same classid 5, section A and batchid 9.
        int inst = Integer.parseInt(instid);
        admin.glbObj.classid_search = "5";
        admin.glbObj.secid_search = "A";
        admin.glbObj.batch_id = "9";
        admin.glbObj.classname_search = "Fifth";
        // The four lists are parallel: entry i of each holds student i's studid, user id, name and
        // roll number.
        admin.glbObj.studids_lst = new java.util.ArrayList();
        admin.glbObj.stud_userids_lst = new java.util.ArrayList();
        admin.glbObj.username_lst = new java.util.ArrayList();
        admin.glbObj.stud_rollno_lst = new java.util.ArrayList();
        String[] r = new String[4];
        for (int i = 0; i < 2; i++) {
            // Fills r as {usrid0, studid0, usrid1, studid1}, so st[1] is the first student's
            // studid.
            r[2 * i] = n("insert into trueguide.tusertbl(usrname,mobno) values(?,?) returning usrid", "Pupil " + i, Dialogs.unique());
            r[2 * i + 1] = n("insert into trueguide.tstudenttbl(usrid,instid,classid,secdesc,batchid,ctype) values(?,?,5,'A',9,'0') returning studid", Integer.parseInt(r[2 * i]), inst);
            admin.glbObj.studids_lst.add(r[2 * i + 1]);
            admin.glbObj.stud_userids_lst.add(r[2 * i]);
            admin.glbObj.username_lst.add("Pupil " + i);
            admin.glbObj.stud_rollno_lst.add("" + (i + 1));
        }
        return r;
    }

    // a frozen fee profile of class 5 with two particulars; returns its profid
    static String profile(String instid, String name) throws Exception {
        int inst = Integer.parseInt(instid);
        String profid = n("insert into trueguide.tfeesprofiletbl(profile,instid,classid,batchid,freezstat,ptype,ctype) values(?,?,5,9,'1','1','0') returning profid", name, inst);
        // The two particulars, 1000 and 200, give a bound student a total of 1200.
        n("insert into trueguide.tproffeestructuretbl(profid,instid,classid,srno,particular,amount) values(?,?,5,'1','Tuition',1000),(?,?,5,'2','Library',200)",
                Integer.parseInt(profid), inst, Integer.parseInt(profid), inst);
        return profid;
    }

    @Test
    public void profile_is_bound_to_many_students_then_unbound_and_reported() throws Exception {
        String instid = enter("-1");
        String[] st = students(instid);
        String profid = profile(instid, "Regular");
        New_Bulk_Bind_Fee_Profiles s = new New_Bulk_Bind_Fee_Profiles();
        pick(s, "jComboBox1", 1);
        ((JTable) f(s, "jTable3")).setRowSelectionInterval(0, 1);
        click(s, "jButton6");
        assertEquals("2", n("select count(*) from trueguide.tstudfeesprofiletbl where profid=?", Integer.parseInt(profid)));
        // The first student's copied fee structure sums to 1000 + 200 = 1200.
        assertEquals("1200", n("select sum(amount) from trueguide.tstudfeestructuretbl where studid=?", Integer.parseInt(st[1])));
        JTable bound = (JTable) f(s, "jTable2");
        assertEquals(2, bound.getRowCount());
        assertEquals("Regular", bound.getValueAt(0, 4));
        bound.setRowSelectionInterval(0, 0);
        // Unbinding the first bound row leaves one binding, and that student is listed again as
        // the one row of jTable3.
        click(s, "jButton2");
        assertEquals("1", n("select count(*) from trueguide.tstudfeesprofiletbl where profid=?", Integer.parseInt(profid)));
        assertEquals(1, ((JTable) f(s, "jTable3")).getRowCount());
        java.io.File rep = new java.io.File(admin.ReportsObj.filepath, "student_profile_report.html");
        // Deleted first, so the file read afterwards can only have come from jButton5.
        rep.delete();
        pick(s, "jComboBox2", 1);
        click(s, "jButton5");
        assertTrue(new String(java.nio.file.Files.readAllBytes(rep.toPath())).contains("Tuition"));
    }

    @Test
    public void student_with_profile_liability_is_not_unbound() throws Exception {
        String instid = enter("-1");
        String[] st = students(instid);
        String profid = profile(instid, "Hostel");
        n("insert into trueguide.tstudfeesprofiletbl(studid,instid,profid,ptype,profile,batchid) values(?,?,?,'1','Hostel',9)", Integer.parseInt(st[1]), Integer.parseInt(instid), Integer.parseInt(profid));
        // The liability row has head PROFILE for the same profid and student as the binding
        // inserted by hand above.
        n("insert into trueguide.tinstincmliabilitytbl(profid,head,studid,instid) values(?,'PROFILE',?,?)", Integer.parseInt(profid), Integer.parseInt(st[1]), Integer.parseInt(instid));
        New_Bulk_Bind_Fee_Profiles s = new New_Bulk_Bind_Fee_Profiles();
        ((JTable) f(s, "jTable2")).setRowSelectionInterval(0, 0);
        // The binding count stays at 1 because the student has a liability on this profile.
        click(s, "jButton2");
        assertEquals("1", n("select count(*) from trueguide.tstudfeesprofiletbl where profid=?", Integer.parseInt(profid)));
    }

    // the cash book of instid for December 2026, as the cash and bank book screen sets it
    static void cash_book(String instid) {
        // The screens use these strings as SQL conditions, with the instid written inside quotes.
        admin.glbObj.instid_cond_tuple = "instid='" + instid + "'";
        admin.glbObj.instid_cond_tuple_tinstincmliabilitytbl = "tinstincmliabilitytbl.instid='" + instid + "'";
        admin.glbObj.instid_cond_tuple_tinstexpnsliabilitytbl = "tinstexpnsliabilitytbl.instid='" + instid + "'";
        // Range and cash book flag are set before construction, because the report screen fills
        // its table without any click.
        admin.glbObj.frm_dt = "2026-12-01";
        admin.glbObj.tll_dt = "2026-12-31";
        admin.glbObj.cash_book_report = true;
    }

    @Test
    public void consolidated_report_lists_income_expense_and_deposit_and_prints() throws Exception {
        String instid = enter("-1");
        int inst = Integer.parseInt(instid);
        String usrid = n("insert into trueguide.tusertbl(usrname,mobno) values('Payer',?) returning usrid", Dialogs.unique());
        // Seeds: a fee of 500 inside the range, a fee of 100 before it, an expense of 40, a cash
        // deposit of 300 and a fee of 250000.10.
        n("insert into trueguide.tstudfeestranstbl(usrid,instid,feespaid,enttype,lentry,transdate,remark,secdesc,mode) values(?,?,500,1,'1','2026-12-02','Term fee','A','Cash')", Integer.parseInt(usrid), inst);
        n("insert into trueguide.tstudfeestranstbl(usrid,instid,feespaid,enttype,lentry,transdate,remark,secdesc,mode) values(?,?,100,1,'1','2026-11-02','Old fee','A','Cash')", Integer.parseInt(usrid), inst);
        n("insert into trueguide.texpnstranstbl(instid,tdysdate,description,amount,enttype,mode) values(?,'2026-12-03','Chalk',40,0,'Cash')", inst);
        n("insert into trueguide.tdepositetbl(instid,tdysdate,description,amount,enttype,mode,status) values(?,'2026-12-04','To bank',300,0,'Cash','1')", inst);
        n("insert into trueguide.tstudfeestranstbl(usrid,instid,feespaid,enttype,lentry,transdate,remark,secdesc,mode) values(?,?,250000.10,1,'1','2026-12-05','Building fund','A','Cash')", Integer.parseInt(usrid), inst);
        cash_book(instid);
        New_Consolidate_Expense_Income_Report s = new New_Consolidate_Expense_Income_Report();
        JTable t = (JTable) f(s, "jTable1");
        String all = "";
        // All cells are joined with "|" so that one substring can match neighbouring cells of a
        // row.
        for (int r = 0; r < t.getRowCount(); r++) for (int c = 0; c < t.getColumnCount(); c++) all += t.getValueAt(r, c) + "|";
        assertTrue(all, all.contains("Term fee") && all.contains("Chalk") && all.contains("To bank") && all.contains("100.00"));
        // to the cent: 250000.10 received on the day the balance brought forward is 260.00
        assertTrue(all, all.contains("|250000.10|-|") && all.contains("|250260.10|0.00|") && all.contains("By Closing Balance|-|-|-|250260.10|"));
        assertFalse(all, all.contains("Old fee"));
        // The report path is built from the institution id. The file and then its folder are
        // removed after the check.
        java.io.File rep = new java.io.File(".\\CashBookBankBookLedger\\" + instid + "\\cash_bank_book.html");
        click(s, "jButton2");
        assertTrue(new String(java.nio.file.Files.readAllBytes(rep.toPath())).contains("Term fee"));
        rep.delete();
        new java.io.File(".\\CashBookBankBookLedger\\" + instid + "\\").delete();
    }

    @Test
    public void payer_is_added_once_and_listed() throws Exception {
        String instid = enter("-1");
        Receipts_Screen s = new Receipts_Screen();
        // jButton7 loads the payers into jComboBox9. Index 1, with a name in jTextField8, then
        // adds that payer through jButton18.
        click(s, "jButton7");
        pick(s, "jComboBox9", 1);
        ((javax.swing.JTextField) f(s, "jTextField8")).setText("Parents Union");
        click(s, "jButton18");
        assertEquals("1", n("select count(*) from trueguide.tinstpayertbl where instid=? and payername='Parents Union'", Integer.parseInt(instid)));
        // After the reload the new payer sits at index 1, so the second attempt picks index 2 with
        // the same name and is refused.
        click(s, "jButton7");
        assertEquals("Parents Union", ((JComboBox) f(s, "jComboBox9")).getItemAt(1));
        pick(s, "jComboBox9", 2);
        ((javax.swing.JTextField) f(s, "jTextField8")).setText("Parents Union");
        click(s, "jButton18");
        assertEquals("Duplicate payer not allowed", Dialogs.last());
    }

    @Test
    public void ledger_of_a_centre_is_loaded_and_its_pending_receipt_confirmed() throws Exception {
        // The centre is a plain institution row whose instid becomes the new institution's cid.
        String centre = n("insert into trueguide.pinsttbl(instname,status) values('Central Trust',1) returning instid");
        int inst = Integer.parseInt(enter(centre));
        String batch = n("insert into trueguide.tbatchtbl(instid,year,status,prevbatch,srno) values(?,'2026-27','2','0',1) returning batchid", inst);
        // Two receipts linked to the centre: 5000 with enttype 1 and status '0', and 700 with
        // enttype 0 and status '1'.
        n("insert into trueguide.treceipttbl(instid,batchid,centerid,transdate,descr,bankname,accno,ifsc,mode,amount,enttype,status,cby,epoch) values"
                + "(?,?,?,'2026-12-01','Grant','SBI','11','I1','Bank',5000,1,'0','Institution','e1'),(?,?,?,'2026-12-02','Refund','SBI','11','I1','Bank',700,0,'1','Center','e2')",
                inst, Integer.parseInt(batch), Integer.parseInt(centre), inst, Integer.parseInt(batch), Integer.parseInt(centre));
        Receipts_Screen s = new Receipts_Screen();
        // jButton23 loads the years, index 1 picks the seeded batch, jButton2 lists the centres,
        // and jButton1 loads the chosen centre's ledger.
        click(s, "jButton23");
        pick(s, "jComboBox6", 1);
        click(s, "jButton2");
        assertEquals("Central Trust", ((JComboBox) f(s, "jComboBox1")).getItemAt(1));
        pick(s, "jComboBox1", 1);
        click(s, "jButton1");
        JTable t = (JTable) f(s, "jTable2");
        assertEquals(2, t.getRowCount());
        // Amounts fall into columns by entry type: 5000 in column 9 and 700 in column 8.
        assertEquals("5000", t.getValueAt(0, 9));
        assertEquals("700", t.getValueAt(1, 8));
        Dialogs.click_row(t, 0);
        // Selecting the pending receipt enables jButton22. Confirming it sets the stored status to
        // 1 and shows Confirmed in column 10.
        assertTrue(((javax.swing.JButton) f(s, "jButton22")).isEnabled());
        click(s, "jButton22");
        assertEquals("1", n("select status from trueguide.treceipttbl where epoch='e1' and instid=?", inst));
        assertEquals("Confirmed", t.getValueAt(0, 10));
    }

    // the receipts of the year loaded for a payer, then with the payer set back to Select: all of them
    @Test
    public void receipts_of_a_payer_then_of_the_whole_year() throws Exception {
        int inst = Integer.parseInt(enter("-1"));
        int batch = Integer.parseInt(n("insert into trueguide.tbatchtbl(instid,year,status,prevbatch,srno) values(?,'2026-27','2','0',1) returning batchid", inst));
        int payer = Integer.parseInt(n("insert into trueguide.tinstpayertbl(payername,instid) values('Parents Union',?) returning payerid", inst));
        // One receipt names the payer and the other has a null payerid.
        n("insert into trueguide.treceipttbl(instid,batchid,payerid,transdate,descr,bankname,accno,ifsc,mode,amount,enttype,status,cby,epoch) values"
                + "(?,?,?,'2026-12-01','Union grant','SBI','11','I1','Bank',5000,1,'1','Institution','e1'),(?,?,null,'2026-12-02','Gift','SBI','11','I1','Cash',700,1,'1','Institution','e2')",
                inst, batch, payer, inst, batch);
        Receipts_Screen s = new Receipts_Screen();
        click(s, "jButton23");
        pick(s, "jComboBox6", 1);
        click(s, "jButton7");
        pick(s, "jComboBox9", 1);
        click(s, "jButton1");
        JTable t = (JTable) f(s, "jTable2");
        assertEquals(1, t.getRowCount());
        // Setting the payer combo back to index 0 and loading again drops the payer filter. Both
        // receipts show, with the null-payer Gift second.
        pick(s, "jComboBox9", 0);
        click(s, "jButton1");
        assertEquals(2, t.getRowCount());
        assertEquals("Gift", t.getValueAt(1, 1));
    }

    // a deposit to the central unit of a new institution, as the cash book opens it; returns {instid, centre}
    static String[] deposit_screen() throws Exception {
        String centre = n("insert into trueguide.pinsttbl(instname,status) values('Head Office',1) returning instid");
        String instid = enter(centre);
        // The bank and its account details belong to the centre, so the deposit screen offers the
        // centre's account.
        String bank = n("insert into trueguide.tinstbanktbl(instid,bankname) values(?,'Canara') returning instbnkid", Integer.parseInt(centre));
        n("insert into trueguide.tinstbankdetailstbl(instbnkid,instid,accntno,ifsccode) values(?,?,'5501','CNRB1')", Integer.parseInt(bank), Integer.parseInt(centre));
        // Shared flags for a cash deposit to the central unit. internal and other are cleared so
        // that no mode set by an earlier test stays on.
        admin.glbObj.cash_deposit = true;
        admin.glbObj.central_unit = true;
        admin.glbObj.internal = false;
        admin.glbObj.other = false;
        // Cash in hand for the screen: a deposit of 1500 is refused against this 1000.
        admin.glbObj.dep_amount = "1000";
        admin.glbObj.selected_batchid = "1";
        return new String[]{instid, centre};
    }

    /**
     * Sets the date, amount and description that both deposit tests need before jButton2.
     */
    static void fill_deposit(New_Deposite_Managemet s, String amount) throws Exception {
        ((com.toedter.calendar.JDateChooser) f(s, "jDateChooser5")).setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-12-05"));
        ((javax.swing.JTextField) f(s, "jTextField8")).setText(amount);
        ((javax.swing.JTextArea) f(s, "jTextArea1")).setText("Fees to head office");
    }

    @Test
    public void bank_deposit_to_a_central_unit_is_recorded_twice() throws Exception {
        String[] ids = deposit_screen();
        New_Deposite_Managemet s = new New_Deposite_Managemet();
        ((JComboBox) f(s, "jComboBox8")).setSelectedItem("Bank Deposite");
        click(s, "jButton1");
        pick(s, "jComboBox1", 1);
        click(s, "jButton3");
        pick(s, "jComboBox4", 1);
        pick(s, "jComboBox2", 1);
        fill_deposit(s, "800");
        click(s, "jButton2");
        assertEquals("Deposite done successfully!!!", Dialogs.last());
        // A single deposit of 800 leaves two rows for the institution and centre, both with status
        // '0'.
        assertEquals("2", n("select count(*) from trueguide.tdepositetbl where instid=? and centerid=? and amount=800 and status='0'", Integer.parseInt(ids[0]), Integer.parseInt(ids[1])));
        // The enttype 1 row carries the centre's account number and the enttype 0 row carries the
        // Cash mode.
        assertEquals("5501", n("select accountno from trueguide.tdepositetbl where instid=? and enttype=1", Integer.parseInt(ids[0])));
        assertEquals("Cash", n("select mode from trueguide.tdepositetbl where instid=? and enttype=0", Integer.parseInt(ids[0])));
        assertNotNull(Dialogs.showing(New_Cash_And_Bank_Book.class));
    }

    @Test
    public void deposit_above_the_cash_in_hand_is_refused() throws Exception {
        String[] ids = deposit_screen();
        New_Deposite_Managemet s = new New_Deposite_Managemet();
        ((JComboBox) f(s, "jComboBox8")).setSelectedItem("Cash");
        click(s, "jButton1");
        pick(s, "jComboBox1", 1);
        fill_deposit(s, "1500");
        click(s, "jButton2");
        // 1500 exceeds the 1000 in dep_amount. The message prints the limit as a double, and no
        // row is written.
        assertEquals("Sorry maximum deposit amount is==1000.0", Dialogs.last());
        assertEquals("0", n("select count(*) from trueguide.tdepositetbl where instid=?", Integer.parseInt(ids[0])));
    }

    // a student of a new institution, chosen in the student panel; returns {instid, studid}
    static String[] misc_student(boolean add_and_pay) throws Exception {
        String instid = enter("-1");
        String studid = students(instid)[1];
        // The first student becomes the current student, as the panel's hand-over would set it.
        admin.glbObj.studid_ctrlpnl = studid;
        admin.glbObj.rollno_ctrlpnl = "1";
        admin.glbObj.ctrl_user_name = "Pupil 0";
        admin.glbObj.ctrl_status = "1";
        // With add_and_pay true, a new misc fee is paid in full at once, leaving a balance of 0.
        // With false, the whole amount stays as balance.
        admin.glbObj.add_and_pay_misc_fee = add_and_pay;
        admin.glbObj.trans_remark = "NA";
        // Bus already exists before the screen opens, so adding Bus is a duplicate.
        n("insert into trueguide.tmiscfeetypetbl(instid,feetype) values(?,'Bus')", Integer.parseInt(instid));
        return new String[]{instid, studid};
    }

    @Test
    public void fee_type_is_added_once() throws Exception {
        String instid = misc_student(false)[0];
        New_Misc_Payments s = new New_Misc_Payments();
        ((javax.swing.JTextField) f(s, "jTextField2")).setText("Uniform");
        click(s, "jButton2");
        assertEquals("1", n("select count(*) from trueguide.tmiscfeetypetbl where instid=? and feetype='Uniform'", Integer.parseInt(instid)));
        // After the reload the new type sits at combo index 3.
        assertEquals("Uniform", ((JComboBox) f(s, "jComboBox1")).getItemAt(3));
        ((javax.swing.JTextField) f(s, "jTextField2")).setText("Bus");
        click(s, "jButton2");
        assertEquals("Sorry this fee type already exist", Dialogs.last());
    }

    @Test
    public void paid_misc_fee_is_recorded_viewed_printed_and_deleted() throws Exception {
        String[] ids = misc_student(true);
        New_Misc_Payments s = new New_Misc_Payments();
        ((com.toedter.calendar.JDateChooser) f(s, "jDateChooser3")).setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-12-07"));
        ((javax.swing.JTextField) f(s, "jTextField1")).setText("300");
        pick(s, "jComboBox1", 2);
        // 300 at index 2 with add_and_pay true leaves a balance of 0 and one row in the paid
        // table.
        click(s, "jButton3");
        assertEquals("0", n("select balance from trueguide.tstudmiscfeetbl where studid=?", Integer.parseInt(ids[1])));
        JTable paid = (JTable) f(s, "jTable3");
        assertEquals(1, paid.getRowCount());
        Dialogs.click_row(paid, 0);
        // jButton4 lists the chosen paid row's transactions in jTable2. Column 13 holds the
        // remark.
        click(s, "jButton4");
        JTable trans = (JTable) f(s, "jTable2");
        assertEquals("300", trans.getValueAt(0, 1));
        assertEquals("Misc Fee Added - Bus", trans.getValueAt(0, 13));
        Dialogs.click_row(trans, 0);
        java.io.File rep = new java.io.File(admin.ReportsObj.filepath, "student_admission_fees_summary.html");
        // jButton6 prints the chosen transaction to student_admission_fees_summary.html.
        click(s, "jButton6");
        assertTrue(new String(java.nio.file.Files.readAllBytes(rep.toPath())).contains("Misc Fee Add - Bus"));
        Dialogs.click_row(paid, 0);
        // Deleting the paid row removes both the fee row and its transaction.
        click(s, "jButton7");
        assertEquals("0", n("select count(*) from trueguide.tstudmiscfeetbl where studid=?", Integer.parseInt(ids[1])));
        assertEquals("0", n("select count(*) from trueguide.tstudfeestranstbl where studid=?", Integer.parseInt(ids[1])));
    }

    @Test
    public void unpaid_misc_fee_is_listed_as_partly_paid() throws Exception {
        String[] ids = misc_student(false);
        New_Misc_Payments s = new New_Misc_Payments();
        ((javax.swing.JTextField) f(s, "jTextField1")).setText("450");
        pick(s, "jComboBox1", 2);
        // The 450 stays as balance, so the fee is listed in jTable1 and not in the paid table.
        click(s, "jButton3");
        assertEquals("450", n("select balance from trueguide.tstudmiscfeetbl where studid=?", Integer.parseInt(ids[1])));
        assertEquals(1, ((JTable) f(s, "jTable1")).getRowCount());
        assertEquals(0, ((JTable) f(s, "jTable3")).getRowCount());
    }

    // The previous-student arrow, after two steps of "next" and after the second student's row
    // was chosen in the panel, shows the first student.
    @Test
    public void previous_student_is_the_one_before_the_student_shown() throws Exception {
        misc_student(false);
        admin.glbObj.search_stud_by = "Class";
        admin.glbObj.total_students = 2;
        // These lists are sized to total_students, giving each arrow step an entry for either
        // student.
        admin.glbObj.stud_secdesc_classwise_lst = new java.util.ArrayList(java.util.Arrays.asList("A", "A"));
        admin.glbObj.stud_status_lst = new java.util.ArrayList(java.util.Arrays.asList("1", "1"));
        admin.glbObj.mobno_lst = new java.util.ArrayList(java.util.Arrays.asList("-", "-"));
        admin.glbObj.contact_no_lst = new java.util.ArrayList(java.util.Arrays.asList("-", "-"));
        Object first = admin.glbObj.studids_lst.get(0), second = admin.glbObj.studids_lst.get(1);
        // With table_indx at -1, two clicks on jLabel28 and one on jLabel27 must end on the first
        // student.
        admin.glbObj.table_indx = -1;
        new New_Misc_Payments().setVisible(true);
        for (String arrow : new String[]{"jLabel28", "jLabel28", "jLabel27"})
            ReportFaultsTest.mouse(Dialogs.showing(New_Misc_Payments.class), arrow);
        assertEquals(first, admin.glbObj.studid_ctrlpnl);
        Dialogs.showing(New_Misc_Payments.class).setVisible(false);
        // Starting from the second student's row, a single click on jLabel27 must show the first
        // student.
        admin.glbObj.table_indx = 1;
        admin.glbObj.studid_ctrlpnl = second.toString();
        new New_Misc_Payments().setVisible(true);
        ReportFaultsTest.mouse(Dialogs.showing(New_Misc_Payments.class), "jLabel27");
        assertEquals(first, admin.glbObj.studid_ctrlpnl);
        Dialogs.showing(New_Misc_Payments.class).setVisible(false);
    }

    // class 5 of batch 2026-27 with a profile demand of 1200 on a student, who paid 700 and got 100 back
    static New_Student_All_Fee_Collection_Details_report fee_collection() throws Exception {
        String instid = enter("-1");
        int inst = Integer.parseInt(instid);
        String[] st = students(instid);
        int usrid = Integer.parseInt(st[0]);
        // A separate batch and class are made for the report, and the student is moved into them
        // so the ledger rows match.
        String batch = n("insert into trueguide.tbatchtbl(instid,year,status,prevbatch,srno) values(?,'2026-27','2','0',1) returning batchid", inst);
        int b = Integer.parseInt(batch);
        String cls = n("insert into trueguide.pclasstbl(classname) values('Fifth') returning classid");
        n("insert into trueguide.tinstclasstbl(classid,instid,batch,batchid) values(?,?,'2026-27',?)", Integer.parseInt(cls), inst, b);
        String profid = n("insert into trueguide.tfeesprofiletbl(profile,instid,classid,batchid,freezstat,ptype,ctype) values('Regular',?,?,?,'1','1','0') returning profid", inst, Integer.parseInt(cls), b);
        int p = Integer.parseInt(profid);
        int studid = Integer.parseInt(st[1]);
        n("update trueguide.tstudenttbl set classid=?, batchid=? where studid=?", Integer.parseInt(cls), b, studid);
        // Three PROFILE transactions: 1200 with enttype 3, 700 with enttype 1 and 100 with enttype
        // 0.
        String t = "insert into trueguide.tstudfeestranstbl(studid,usrid,instid,classid,batchid,profid,head,feespaid,enttype,lentry,remark) values(?,?,?,?,?,?,'PROFILE',?,?,'1','Tuition')";
        n(t, studid, usrid, inst, Integer.parseInt(cls), b, p, 1200, 3);
        n(t, studid, usrid, inst, Integer.parseInt(cls), b, p, 700, 1);
        n(t, studid, usrid, inst, Integer.parseInt(cls), b, p, 100, 0);
        String l = "insert into trueguide.tinstincmliabilitytbl(usrid,instid,classid,batchid,profid,head,amount,enttype) values(?,?,?,?,?,'PROFILE',?,?)";
        // The liability table repeats the 700 and the 100 with the same entry types.
        n(l, usrid, inst, Integer.parseInt(cls), b, p, 700, 1);
        n(l, usrid, inst, Integer.parseInt(cls), b, p, 100, 0);
        New_Student_All_Fee_Collection_Details_report s = new New_Student_All_Fee_Collection_Details_report();
        // jComboBox6 and jButton5 pick the year, then jButton18 and jComboBox5 make the next
        // choice, and jButton6 loads the classes into jTable1.
        pick(s, "jComboBox6", 1);
        click(s, "jButton5");
        click(s, "jButton18");
        pick(s, "jComboBox5", 1);
        click(s, "jButton6");
        return s;
    }

    @Test
    public void classes_of_a_year_show_demand_and_paid_and_form_5c_is_made() throws Exception {
        New_Student_All_Fee_Collection_Details_report s = fee_collection();
        JTable t = (JTable) f(s, "jTable1");
        assertEquals("Fifth", t.getValueAt(0, 0));
        // 1300.00 equals the 1200 demand plus the 100 returned, and 700.00 is the amount paid.
        assertEquals("1300.00", t.getValueAt(0, 2));
        assertEquals("700.00", t.getValueAt(0, 3));
        java.io.File rep = new java.io.File(admin.ReportsObj.filepath, "console_fee_all_years_new.html");
        click(s, "jButton1");
        assertTrue(new String(java.nio.file.Files.readAllBytes(rep.toPath())).contains("Form 5C"));
    }

    @Test
    public void profile_demands_and_student_ledgers_of_a_class() throws Exception {
        New_Student_All_Fee_Collection_Details_report s = fee_collection();
        ((JTable) f(s, "jTable1")).setRowSelectionInterval(0, 0);
        click(s, "jButton17");
        pick(s, "jComboBox10", 1);
        pick(s, "jComboBox2", 1);
        click(s, "jButton2");
        JTable d = (JTable) f(s, "jTable4");
        // Column 3 traces as 1200 - 700 + 100 = 600.00.
        assertEquals("1200.00 | 600.00", d.getValueAt(0, 2) + " | " + d.getValueAt(0, 3));
        java.io.File rep = new java.io.File(admin.ReportsObj.filepath, "student_fee_details.html");
        rep.delete();
        click(s, "jButton7");
        String html = new String(java.nio.file.Files.readAllBytes(rep.toPath()));
        assertTrue(html, html.contains("<td>Pupil 0</td><td>Regular</td><td>1200</td><td>700.0</td><td>100.0</td><td>600.0</td>"));
    }

    @Test
    public void consolidated_student_ledgers_of_a_class() throws Exception {
        New_Student_All_Fee_Collection_Details_report s = fee_collection();
        ((JTable) f(s, "jTable1")).setRowSelectionInterval(0, 0);
        click(s, "jButton17");
        ((JComboBox) f(s, "jComboBox10")).setSelectedItem("CONSOLIDATED");
        java.io.File rep = new java.io.File(admin.ReportsObj.filepath, "student_fee_details_consolidated.html");
        rep.delete();
        click(s, "jButton7");
        String html = new String(java.nio.file.Files.readAllBytes(rep.toPath()));
        assertTrue(html, html.contains("<td>Pupil 0</td><td>1200.0</td><td>700.0</td><td>100.0</td><td>600.0</td>"));
    }

    @Test
    public void other_income_head_report_of_a_class() throws Exception {
        New_Student_All_Fee_Collection_Details_report s = fee_collection();
        int inst = Integer.parseInt(admin.glbObj.instid);
        // The class and batch ids come from the lists the screen filled when it loaded the
        // classes.
        int cls = Integer.parseInt(admin.glbObj.gen_classid_lst.get(0).toString()), b = Integer.parseInt(admin.glbObj.gen_batchid_lst.get(0).toString());
        int usrid = Integer.parseInt(n("select usrid from trueguide.tstudfeestranstbl where instid=? limit 1", inst));
        n("insert into trueguide.tinstincmheadstbl(head,instid) values('Transport',?)", inst);
        // A Transport demand of 500 with enttype 2 and a liability of 300 with enttype 1. The
        // report row then gives 500 - 300 = 200.0.
        n("insert into trueguide.tstudfeestranstbl(usrid,instid,classid,batchid,head,feespaid,enttype,lentry) values(?,?,?,?,'Transport',500,2,'1')", usrid, inst, cls, b);
        n("insert into trueguide.tinstincmliabilitytbl(usrid,instid,classid,batchid,head,amount,enttype) values(?,?,?,?,'Transport',300,1)", usrid, inst, cls, b);
        ((JTable) f(s, "jTable1")).setRowSelectionInterval(0, 0);
        click(s, "jButton9");
        pick(s, "jComboBox4", 1);
        // Saved and restored in finally, so the report path is put back for later tests even when
        // the assertion fails.
        String path = admin.ReportsObj.filepath;
        try {
            click(s, "jButton8");
            // The file is read from the relative reports folder, not from the saved path.
            java.io.File rep = new java.io.File("reports", "other_incm_head_fee_report.html");
            assertTrue(new String(java.nio.file.Files.readAllBytes(rep.toPath())).contains("<td>Pupil 0</td><td>500</td><td>300.0</td><td>200.0</td>"));
            rep.delete();
        } finally {
            admin.ReportsObj.filepath = path;
        }
    }
}
