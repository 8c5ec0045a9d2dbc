/*
 * Drives the institution's fee-profile, student-binding, expense-report, demand-editing and
 * other-income Swing screens against the database, then checks the stored rows, the last recorded
 * message or a generated HTML report. Each test seeds rows through q, sets fields on the global
 * object g, builds a screen and works its components by field name through Dialogs. @Before makes
 * a new clerk and institution for every test, so queries filtered on inst see only that test's
 * rows. costed_profile, expenses, edit_demand and income build shared starting state, and the
 * order of clicks in each test follows the screen's own steps.
 */
package miderex;

import static org.junit.Assert.*;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// Admission and salary fee profiles, binding them to students, journal entries and the
// institution's other income and expense screens.
public class FeeProfilesIncomeTest {

    TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    /**
     * This is the numeric form of g.instid. It is passed as the instid parameter of each query,
     * which keeps every check inside this test's institution.
     */
    int inst;

    // the screens leave glbObj lists null where a query found nothing; later screens expect lists
    void lists() throws Exception {
        // The field type is compared by identity, not by assignability. Only fields declared
        // exactly as java.util.List and still null get a new empty ArrayList. Lists that are
        // already set keep their contents.
        for (java.lang.reflect.Field f : TGAdminGlobal.class.getFields()) {
            if (f.getType() == java.util.List.class && f.get(g) == null) f.set(g, new java.util.ArrayList());
        }
    }

    @Before
    public void school() throws Exception {
        // lists runs before anything else, so a List left null by an earlier test is empty by the
        // time this test touches g.fstruct_frpid_lst.
        lists();
        String mob = Dialogs.unique();
        // ids[0] becomes the user id and ids[1] the institution id. The institution name repeats
        // the unique mobile so that names differ between runs.
        String[] ids = Dialogs.clerk(mob, "pw", "Profile School " + mob);
        g.userid = ids[0];
        g.instid = ids[1];
        inst = Integer.parseInt(ids[1]);
        g.inst_name = "Profile School " + mob;
        // Class 5, batch 3, class type "0" and profile type "1" are the values that the direct
        // inserts in costed_profile and the ptype='1' check in the first test use.
        g.classid = "5";
        g.batch_id = "3";
        g.class_type_cur = "0";
        g.profile_type = "1";
        // Entries left by an earlier test are dropped.
        g.fstruct_frpid_lst.clear();
        Dialogs.answer = JOptionPane.YES_OPTION;
        // Clearing the messages means the Dialogs.messages text passed to assertions on failure
        // shows only this test's messages.
        Dialogs.messages.clear();
    }

    @After
    public void close() throws Exception {
        // Every open frame is disposed, so no screen from this test stays open into the next one.
        for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
        lists();
    }

    /**
     * doClick fires the button's action listeners on the calling thread, so whatever the screen
     * does on a click is finished when click returns.
     */
    static void click(Object f, String name) throws Exception {
        ((AbstractButton) Dialogs.field(f, name)).doClick();
    }

    static void type(Object f, String name, String text) throws Exception {
        ((JTextComponent) Dialogs.field(f, name)).setText(text);
    }

    static JComboBox combo(Object f, String name) throws Exception {
        // A name that refers to a component of another type fails here with a ClassCastException.
        return (JComboBox) Dialogs.field(f, name);
    }

    static String q(String sql, Object... p) throws Exception {
        // The result is a String. Callers use it both as the value to assert and as the id from a
        // "returning" clause, and parse it with Integer.parseInt when it is passed back as a key.
        return Dialogs.sql(sql, p);
    }

    // particulars Tuition and Library added, a profile made, both given amounts, frozen, renamed
    @Test
    public void admission_profile_made_costed_frozen_renamed() throws Exception {
        // Each particular is a serial number in jTextField1 and a name in jTextField2, added by
        // jButton1. The count of 2 shows that both additions were stored.
        New_Admission_Fees_Profiles f = new New_Admission_Fees_Profiles();
        type(f, "jTextField1", "1");
        type(f, "jTextField2", "Tuition");
        click(f, "jButton1");
        type(f, "jTextField1", "2");
        type(f, "jTextField2", "Library");
        click(f, "jButton1");
        assertEquals("2", q("select count(*) from trueguide.pfeesreceiptparticularstbl where instid=?", inst));
        f.dispose();
        f = new New_Admission_Fees_Profiles();
        type(f, "jTextField3", "First Year");
        click(f, "jButton5");
        assertEquals("First Year", q("select profile from trueguide.tfeesprofiletbl where instid=? and ptype='1'", inst));
        // Index 1 is the first profile. Index 0 holds the entry that is still there when no
        // profile exists, as the test at the end of this group shows.
        combo(f, "jComboBox1").setSelectedIndex(1);
        click(f, "jButton8");
        JTable t = (JTable) Dialogs.field(f, "jTable2");
        assertEquals(2, t.getRowCount());
        // Row 0 gets 5000 and row 1 gets 700. jButton6 applies each amount to the clicked row, and
        // jButton12 then saves the structure, whose sum is 5000 + 700 = 5700.
        for (int r = 0; r < 2; r++) {
            Dialogs.click_row(t, r);
            type(f, "jTextField4", r == 0 ? "5000" : "700");
            click(f, "jButton6");
        }
        click(f, "jButton12");
        assertEquals("5700", q("select sum(amount)::int from trueguide.tproffeestructuretbl s join trueguide.tfeesprofiletbl p on p.profid=s.profid where p.instid=?", inst));
        assertEquals("1", q("select status from trueguide.tfeesprofiletbl where instid=?", inst));
        click(f, "jButton11");
        assertEquals("1", q("select freezstat from trueguide.tfeesprofiletbl where instid=?", inst));
        // Selecting index 0 first makes the return to index 1 a real change of selection, so
        // listeners that react only to changes run again and reload the profile before it is
        // renamed.
        combo(f, "jComboBox1").setSelectedIndex(0);
        combo(f, "jComboBox1").setSelectedIndex(1);
        type(f, "jTextField5", "Year One");
        click(f, "jButton10");
        assertEquals("Year One", q("select profile from trueguide.tfeesprofiletbl where instid=?", inst));
    }

    // a salary profile made; BASIC 60% and HRA 40% of the CTC applied and saved
    @Test
    public void salary_profile_amounts_applied() throws Exception {
        // The profile type is switched from the admission value "1" set in @Before to the salary
        // one.
        g.profile_type = g.salary_profile;
        New_Salary_Profiles f = new New_Salary_Profiles();
        type(f, "jTextField3", "Teachers");
        click(f, "jButton5");
        assertEquals("Teachers", q("select profile from trueguide.tfeesprofiletbl where instid=?", inst));
        combo(f, "jComboBox1").setSelectedIndex(1);
        JTable t = (JTable) Dialogs.field(f, "jTable2");
        // Row 1 gets 60 and row 3 gets 40. After the save, the HRA row holds 40, and the profile
        // has 8 structure rows even though only two values were typed.
        Dialogs.click_row(t, 1);
        type(f, "jTextField4", "60");
        click(f, "jButton6");
        Dialogs.click_row(t, 3);
        type(f, "jTextField4", "40");
        click(f, "jButton6");
        click(f, "jButton12");
        assertEquals("8", q("select count(*) from trueguide.tproffeestructuretbl s join trueguide.tfeesprofiletbl p on p.profid=s.profid where p.instid=?", inst));
        assertEquals("40", q("select amount::int from trueguide.tproffeestructuretbl s join trueguide.tfeesprofiletbl p on p.profid=s.profid where p.instid=? and particular like 'HRA%'", inst));
        assertEquals("1", q("select status from trueguide.tfeesprofiletbl where instid=?", inst));
    }

    // the class's particulars Tuition and Library and a frozen profile of them with 5000 and 700
    String costed_profile() throws Exception {
        // Both particulars use classid 5, which is g.classid, so the screens built on class 5 list
        // them.
        q("insert into trueguide.pfeesreceiptparticularstbl(instid,srno,particulars,classid) values(?,'1','Tuition',5),(?,'2','Library',5)", inst, inst);
        // The profile is inserted already saved (status 1) and frozen (freezstat 1) for class 5,
        // batch 3 and class type '0', matching the fields set in @Before. The screens can
        // therefore use it without going through the costing steps.
        String profid = q("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,status,freezstat,classid,batchid,ctype) values(?,'First Year','1','1','1',5,3,'0') returning profid", inst);
        q("insert into trueguide.tproffeestructuretbl(profid,instid,srno,particular,amount) values(?,?,'1','Tuition',5000),(?,?,'2','Library',700)",
                Integer.parseInt(profid), inst, Integer.parseInt(profid), inst);
        // The id comes back as text, and callers parse it before using it as a query parameter.
        return profid;
    }

    // a particular renamed and another deleted; the profile's type set to Management
    @Test
    public void particulars_renamed_deleted_profile_type_updated() throws Exception {
        costed_profile();
        New_Admission_Fees_Profiles_new f = new New_Admission_Fees_Profiles_new();
        JTable t = (JTable) Dialogs.field(f, "jTable1");
        // The two rows are the particulars from costed_profile.
        assertEquals(2, t.getRowCount());
        Dialogs.click_row(t, 0);
        type(f, "jTextField2", "Tuition Fee");
        // jButton3 stores the name from jTextField2 on row 0, and jButton2 deletes row 1. The
        // aggregate therefore lists only the renamed particular.
        click(f, "jButton3");
        Dialogs.click_row(t, 1);
        click(f, "jButton2");
        assertEquals("Tuition Fee", q("select string_agg(particulars,',') from trueguide.pfeesreceiptparticularstbl where instid=?", inst));
        combo(f, "jComboBox1").setSelectedIndex(1);
        combo(f, "jComboBox2").setSelectedItem("Management");
        click(f, "jButton13");
        assertEquals("Management", q("select proftype from trueguide.tfeesprofiletbl where instid=?", inst));
    }

    // a profile bound to students stays frozen
    @Test
    public void bound_profile_not_unfrozen() throws Exception {
        String profid = costed_profile();
        // A single student structure row with studid -1 that points at the profile is enough for
        // the screen to treat the profile as bound.
        q("insert into trueguide.tstudfeestructuretbl(studid,instid,profid,particulars,amount) values(-1,?,?,'Tuition',5000)", inst, Integer.parseInt(profid));
        New_Admission_Fees_Profiles f = new New_Admission_Fees_Profiles();
        combo(f, "jComboBox1").setSelectedIndex(1);
        click(f, "jButton8");
        click(f, "jButton9");
        // The message text is the assertion's failure text, so a failure shows what was actually
        // said. The freezstat check then confirms that nothing was written.
        assertTrue(Dialogs.last(), Dialogs.last().startsWith("Cannot Unfreez"));
        assertEquals("1", q("select freezstat from trueguide.tfeesprofiletbl where profid=?", Integer.parseInt(profid)));
    }

    // profiles loaded twice for a class that has none: the choice holds "Select" once
    @Test
    public void profiles_loaded_twice_without_profiles_show_select_once() throws Exception {
        New_Admission_Fees_Profiles f = new New_Admission_Fees_Profiles();
        // The class has no profiles. Loading twice must not add a second placeholder, so the combo
        // keeps exactly one item.
        click(f, "jButton4");
        click(f, "jButton4");
        assertEquals(1, combo(f, "jComboBox1").getItemCount());
    }

    // the frozen profile bound to a student, with its particulars as the student's fee structure
    @Test
    public void profile_bound_to_student() throws Exception {
        String profid = costed_profile();
        // The student row reuses the clerk's user id, and its studid is stored on g as the student
        // the bind screen works on.
        g.studid_ctrlpnl = q("insert into trueguide.tstudenttbl(usrid,instid) values(?,?) returning studid", Integer.parseInt(g.userid), inst);
        g.from_feature = "Admission_Fees";
        // Empty lists are put in place before the screen is built, so entries from an earlier bind
        // are not carried over.
        g.profid_lst_details_abscent = new java.util.ArrayList();
        g.profid_lst_details_present = new java.util.ArrayList();
        New_Bind_Student_Fees_Profiles f = new New_Bind_Student_Fees_Profiles();
        click(f, "jButton1");
        combo(f, "jComboBox1").setSelectedIndex(1);
        click(f, "jButton2");
        int stud = Integer.parseInt(g.studid_ctrlpnl);
        assertEquals(profid, q("select profid from trueguide.tstudfeesprofiletbl where studid=?", stud));
        // The student's structure must total the profile's 5000 + 700, which shows that both
        // particulars were copied.
        assertEquals("5700", q("select sum(amount)::int from trueguide.tstudfeestructuretbl where studid=?", stud));
    }

    // a batch with an electricity bill in May paid in cash and one in July by cheque
    void expenses() throws Exception {
        // The batch id is needed on both expense rows. The expense type is inserted on its own and
        // then mapped to this institution.
        String batch = q("insert into trueguide.tbatchtbl(instid,status,year) values(?,2,'2026') returning batchid", inst);
        String type = q("insert into trueguide.tinstexpnstypetbl(type) values('Electricity') returning expnstypeid");
        q("insert into trueguide.tmapinstexpnstypetbl(expnstypeid,instid,type) values(?,?,'Electricity')", Integer.parseInt(type), inst);
        // The May bill is 1200 in cash on 2026-05-03, and the July bill is 900 by cheque on
        // 2026-07-03. These give the date and mode filters one row to keep and one to drop.
        q("insert into trueguide.texpnstranstbl(expnstypeid,instid,tdysdate,description,amount,mode,batchid) values(?,?,'2026-05-03','May bill',1200,'Cash',?),"
                + "(?,?,'2026-07-03','July bill',900,'Cheque',?)", Integer.parseInt(type), inst, Integer.parseInt(batch), Integer.parseInt(type), inst, Integer.parseInt(batch));
    }

    static String read(String path) throws Exception {
        // The whole report is read with the platform's default charset.
        return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)));
    }

    // the printable report of all the batch's electricity expenses
    @Test
    public void expense_report_printed() throws Exception {
        expenses();
        New_All_Expense_Till_Today f = new New_All_Expense_Till_Today();
        // jButton18 and jComboBox6 pick the batch. jButton1 and jComboBox1 pick the expense type,
        // and jButton3 writes all_expence_report.html into the reports folder.
        click(f, "jButton18");
        combo(f, "jComboBox6").setSelectedIndex(1);
        click(f, "jButton1");
        combo(f, "jComboBox1").setSelectedIndex(1);
        click(f, "jButton3");
        String html = read(New_Login_MideRex.admin.ReportsObj.filepath + "/all_expence_report.html");
        assertTrue(html, html.contains("May bill") && html.contains("July bill"));
    }

    // the summary narrowed to cash payments from May to June
    @Test
    public void expense_summary_by_date() throws Exception {
        expenses();
        New_All_Expense_Till_Today f = new New_All_Expense_Till_Today();
        click(f, "jButton18");
        combo(f, "jComboBox6").setSelectedIndex(1);
        click(f, "jButton1");
        combo(f, "jComboBox1").setSelectedItem("All");
        combo(f, "jComboBox8").setSelectedItem("Cash");
        // The range 2026-05-01 to 2026-06-30 with mode Cash keeps the May bill (cash, 05-03). The
        // July bill fails both the date and the mode, so either filter alone would drop it.
        java.text.SimpleDateFormat d = new java.text.SimpleDateFormat("yyyy-MM-dd");
        ((com.toedter.calendar.JDateChooser) Dialogs.field(f, "jDateChooser1")).setDate(d.parse("2026-05-01"));
        ((com.toedter.calendar.JDateChooser) Dialogs.field(f, "jDateChooser2")).setDate(d.parse("2026-06-30"));
        click(f, "jButton2");
        String html = read(New_Login_MideRex.admin.ReportsObj.filepath + "/expence_report.html");
        assertTrue(html, html.contains("May bill") && !html.contains("July bill"));
    }

    // a demand of 500 with 100 distributed, opened for editing as the income screens open it
    Edit_Trans_Details_2 edit_demand() throws Exception {
        // The demand row is stored as enttype 3 with feespaid 500. The g fields below give the
        // same date, type, head, remark, the 100 already distributed and the 500 demand to the
        // edit screen, which is built only after all of them are set.
        g.sftransid_cur = q("insert into trueguide.tstudfeestranstbl(instid,transdate,feespaid,enttype,head,remark) values(?,'2026-05-03',500,3,'Rent','Rent') returning sftransid", inst);
        g.transdate_cur = "2026-05-03";
        g.rep_enttype = "3";
        g.j_paid_amount_cur = "100";
        g.j_demand = "500";
        g.j_head = "Rent";
        g.trans_remark = "Rent";
        g.other_income = false;
        g.edit_from_old = true;
        return new Edit_Trans_Details_2();
    }

    // the demand's date moved
    @Test
    public void transaction_date_edited() throws Exception {
        Edit_Trans_Details_2 f = edit_demand();
        ((com.toedter.calendar.JDateChooser) Dialogs.field(f, "jDateChooser3")).setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-05-09"));
        click(f, "jButton1");
        // The date is expected back in the form 2026/05/09, even though the seed used 2026-05-03.
        assertEquals("2026/05/09", q("select transdate from trueguide.tstudfeestranstbl where sftransid=?", Integer.parseInt(g.sftransid_cur)));
    }

    // the demand raised to 650; it may not fall below what was distributed
    @Test
    public void demand_changed_not_below_distributed() throws Exception {
        Edit_Trans_Details_2 f = edit_demand();
        // 50 is below the 100 distributed, so it is refused. 650 is above it, so it is saved as
        // the new demand.
        type(f, "jTextField1", "50");
        click(f, "jButton2");
        assertTrue(Dialogs.last(), Dialogs.last().startsWith("Sorry u cannot reduced"));
        type(f, "jTextField1", "650");
        click(f, "jButton2");
        assertEquals("650", q("select feespaid::int from trueguide.tstudfeestranstbl where sftransid=?", Integer.parseInt(g.sftransid_cur)));
    }

    // the income screen on this institution as its unit
    New_Insnt_Other_Income_Expense_Optimized income() throws Exception {
        // Each of the three lists holds one entry: this institution's id, its name and "-1".
        // Indices 0 point the screen at that entry, and jComboBox6 index 1 then selects it.
        g.non_academic_instid_lst = new java.util.ArrayList(java.util.Arrays.asList(g.instid));
        g.non_academic_inst_name_lst = new java.util.ArrayList(java.util.Arrays.asList(g.inst_name));
        g.non_academic_inst_cid_lst = new java.util.ArrayList(java.util.Arrays.asList("-1"));
        g.non_acm_inst_combo = 0;
        g.combo_ind = 0;
        New_Insnt_Other_Income_Expense_Optimized f = new New_Insnt_Other_Income_Expense_Optimized();
        combo(f, "jComboBox6").setSelectedIndex(1);
        return f;
    }

    // a payer created and found by part of the name
    @Test
    public void payer_created_and_found() throws Exception {
        New_Insnt_Other_Income_Expense_Optimized f = income();
        type(f, "jTextField5", "Ravi Traders");
        click(f, "jButton6");
        assertEquals("Ravi Traders", q("select payername from trueguide.tinstpayertbl where instid=?", inst));
        // The lowercase search text finds the payer's capitalised name at combo index 1, so the
        // search ignores case.
        type(f, "jTextField4", "ravi");
        click(f, "jButton22");
        assertEquals("Ravi Traders", combo(f, "jComboBox3").getItemAt(1));
    }

    // a credit of 800 in cash from a payer against the head Rent
    @Test
    public void payer_credit_entered() throws Exception {
        // The batch, a Rent head and a payer are seeded directly. g.other_incm_heads is nulled
        // before the screen is built.
        q("insert into trueguide.tbatchtbl(instid,status,year,srno) values(?,2,'2026',1)", inst);
        q("insert into trueguide.tinstincmheadstbl(head,headid,instid) values('Rent',1,?)", inst);
        String payer = q("insert into trueguide.tinstpayertbl(payername,instid) values('Ravi Traders',?) returning payerid", inst);
        g.other_incm_heads = null;
        New_Insnt_Other_Income_Expense_Optimized f = income();
        click(f, "jButton2");
        type(f, "jTextField4", "ravi");
        click(f, "jButton22");
        combo(f, "jComboBox3").setSelectedIndex(1);
        ((JTable) Dialogs.field(f, "jTable1")).setRowSelectionInterval(0, 0);
        click(f, "jButton10");
        // Dialogs.showing returns the credit screen opened by jButton10. If it is null, the
        // failure prints the messages that were shown instead.
        New_Add_Cr_Dr_Jr c = Dialogs.showing(New_Add_Cr_Dr_Jr.class);
        assertNotNull(Dialogs.messages.toString(), c);
        // The 800 entered in jTextField1 is put in full against the head picked at index 1 of
        // jComboBox7. It is then paid in cash today and saved by jButton2.
        type(c, "jTextField1", "800");
        click(c, "jCheckBox1");
        combo(c, "jComboBox7").setSelectedIndex(1);
        type(c, "jTextField8", "800");
        click(c, "jButton1");
        ((com.toedter.calendar.JDateChooser) Dialogs.field(c, "jDateChooser3")).setDate(new java.util.Date());
        combo(c, "jComboBox1").setSelectedItem("Cash");
        click(c, "jButton2");
        // Both the payer's credit (enttype 1) and the Rent liability must total 800.
        assertEquals(Dialogs.messages.toString(), "800", q("select sum(feespaid)::int from trueguide.tstudfeestranstbl where instid=? and payerid=? and enttype=1", inst, Integer.parseInt(payer)));
        assertEquals("800", q("select sum(amount)::int from trueguide.tinstincmliabilitytbl where instid=? and head='Rent'", inst));
    }

    // the receipt of a payer's credit of 800 entered against Rent, the amount in words
    @Test
    public void payer_receipt_printed() throws Exception {
        int batch = Integer.parseInt(q("insert into trueguide.tbatchtbl(instid,status,year,srno) values(?,2,'2026',1) returning batchid", inst));
        int payer = Integer.parseInt(q("insert into trueguide.tinstpayertbl(payername,instid) values('Ravi Traders',?) returning payerid", inst));
        // The credit and its Rent liability are inserted directly, so the receipt screen has one
        // transaction to print without the entry screen being used.
        int tr = Integer.parseInt(q("insert into trueguide.tstudfeestranstbl(instid,payerid,transdate,feespaid,mode,remark,batchid,enttype,revsftransid,head,prchg,prcchrg,othpayer,nonacademicinstid)"
                + " values(?,?,'2026-05-03',800,'Cash','May rent',?,1,-1,'NA','0',0,'Ravi Traders',?) returning sftransid", inst, payer, batch, inst));
        q("insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,payerid,batchid,dt) values(-1,?,1,'Rent',800,?,?,?,'2026-05-03')", tr, inst, payer, batch);
        New_Insnt_Other_Income_Expense_Optimized f = income();
        type(f, "jTextField4", "ravi");
        click(f, "jButton22");
        combo(f, "jComboBox3").setSelectedIndex(1);
        ((JTable) Dialogs.field(f, "jTable1")).setRowSelectionInterval(0, 0);
        // jButton19 lists the payer's transactions in jTable2. Row 0 is then selected, and
        // jButton7 writes fee_reciept_demand.html with 800 spelled out in words and the remark.
        click(f, "jButton19");
        ((JTable) Dialogs.field(f, "jTable2")).setRowSelectionInterval(0, 0);
        click(f, "jButton7");
        String html = read(New_Login_MideRex.admin.ReportsObj.filepath + "/fee_reciept_demand.html");
        assertTrue(html, html.contains("EIGHT HUNDRED RUPEES ONLY") && html.contains("May rent"));
    }

    // the same credit entered from the first income screen's Add Cr.
    @Test
    public void other_income_credit_entered() throws Exception {
        q("insert into trueguide.tbatchtbl(instid,status,year,srno) values(?,2,'2026',1)", inst);
        q("insert into trueguide.tinstincmheadstbl(head,headid,instid) values('Rent',1,?)", inst);
        String payer = q("insert into trueguide.tinstpayertbl(payername,instid) values('Ravi Traders',?) returning payerid", inst);
        g.other_incm_heads = null;
        // These are the same institution settings that income() applies, here for the older
        // New_Insnt_Other_Income screen.
        g.non_academic_instid_lst = new java.util.ArrayList(java.util.Arrays.asList(g.instid));
        g.non_academic_inst_name_lst = new java.util.ArrayList(java.util.Arrays.asList(g.inst_name));
        g.non_academic_inst_cid_lst = new java.util.ArrayList(java.util.Arrays.asList("-1"));
        g.non_acm_inst_combo = 0;
        g.combo_ind = 0;
        New_Insnt_Other_Income f = new New_Insnt_Other_Income();
        combo(f, "jComboBox6").setSelectedIndex(1);
        click(f, "jButton2");
        type(f, "jTextField4", "ravi");
        click(f, "jButton22");
        combo(f, "jComboBox3").setSelectedIndex(1);
        ((JTable) Dialogs.field(f, "jTable1")).setRowSelectionInterval(0, 0);
        click(f, "jButton10");
        Add_Cr_Dr_Jr c = Dialogs.showing(Add_Cr_Dr_Jr.class);
        assertNotNull(Dialogs.messages.toString(), c);
        type(c, "jTextField1", "800");
        click(c, "jCheckBox1");
        combo(c, "jComboBox7").setSelectedIndex(1);
        type(c, "jTextField8", "800");
        click(c, "jButton1");
        ((com.toedter.calendar.JDateChooser) Dialogs.field(c, "jDateChooser3")).setDate(new java.util.Date());
        combo(c, "jComboBox1").setSelectedItem("Cash");
        click(c, "jButton2");
        // This screen's credit is checked in tinstotherincometbl rather than tstudfeestranstbl.
        assertEquals(Dialogs.messages.toString(), "800", q("select sum(feespaid)::int from trueguide.tinstotherincometbl where instid=? and payerid=?", inst, Integer.parseInt(payer)));
    }

    // a student's credit of 400 paid from a sanctioned scholarship of 1000
    @Test
    public void credit_paid_from_scholarship() throws Exception {
        g.icm_studid = q("insert into trueguide.tstudenttbl(usrid,instid) values(?,?) returning studid", Integer.parseInt(g.userid), inst);
        // The scholarship is sanctioned at 1000, with 0 disbursed and 1000 remaining, so each
        // payment moves amounts from remaining to disbursed.
        String sch = q("insert into trueguide.tscholarshiptbl(instid,studid,schtype,sancamount,dispamount,remamount) values(?,?,'Merit',1000,0,1000) returning schid",
                inst, Integer.parseInt(g.icm_studid));
        // These g fields describe the student entry that the credit screen records: entry type 1,
        // batch 3, class 5, section A, head NA and no reversal.
        g.other_income = false;
        g.icm_enttype = "1";
        g.icm_batchid = "3";
        g.icm_classid = "5";
        g.icm_secdesc = "A";
        g.icm_year = "2026";
        g.icm_head = "NA";
        g.icm_rev_transid = "-1";
        g.icm_reverse_transaction = false;
        g.non_academic_instid_cur = g.instid;
        g.ctrl_userid = g.userid;
        Add_Cr_Dr_Jr c = new Add_Cr_Dr_Jr();
        pay_from_scholarship(c, "400");
        // Paying 400 leaves 400 disbursed and 600 remaining, and the transaction is flagged as
        // paid from a scholarship.
        assertEquals(Dialogs.messages.toString(), "400,600", q("select dispamount::int||','||remamount::int from trueguide.tscholarshiptbl where schid=?", Integer.parseInt(sch)));
        assertEquals("Yes", q("select scholarship from trueguide.tstudfeestranstbl where studid=?", Integer.parseInt(g.icm_studid)));
        // then 100.50 more, paise and all, on the entry screen that opens again (hidden, as the
        // first was never shown: clicks off the event thread on a showing screen can deadlock)
        c = Dialogs.showing(Add_Cr_Dr_Jr.class);
        c.setVisible(false);
        pay_from_scholarship(c, "100.50");
        // Another 100.50 makes 400 + 100.50 = 500.5 disbursed and 1000 − 500.5 = 499.5 remaining.
        // This is read as float8 so that the paise are kept.
        assertEquals(Dialogs.messages.toString(), "500.5,499.5", q("select dispamount::float8||','||remamount::float8 from trueguide.tscholarshiptbl where schid=?", Integer.parseInt(sch)));
        // the scholarship offered again with what is left of it, unrounded
        c = Dialogs.showing(Add_Cr_Dr_Jr.class);
        c.setVisible(false);
        click(c, "jCheckBox6");
        click(c, "jButton4");
        combo(c, "jComboBox4").setSelectedIndex(1);
        // The screen shows the remainder as 499.5, not rounded to a whole number.
        assertEquals("499.5", ((javax.swing.JLabel) Dialogs.field(c, "jLabel38")).getText());
    }

    // amount paid in cash from the student's first scholarship, dated today
    void pay_from_scholarship(Add_Cr_Dr_Jr c, String amount) throws Exception {
        // Amount, both check boxes, then jButton4 to load the student's scholarships into
        // jComboBox4. Index 1 picks the first of them, before the date and mode are set and
        // jButton2 saves.
        type(c, "jTextField1", amount);
        click(c, "jCheckBox1");
        click(c, "jCheckBox6");
        click(c, "jButton4");
        combo(c, "jComboBox4").setSelectedIndex(1);
        ((com.toedter.calendar.JDateChooser) Dialogs.field(c, "jDateChooser3")).setDate(new java.util.Date());
        combo(c, "jComboBox1").setSelectedItem("Cash");
        click(c, "jButton2");
    }
}
