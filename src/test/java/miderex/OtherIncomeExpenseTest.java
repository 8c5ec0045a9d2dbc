/*
 * Drives the institution income and expense Swing screens end to end against the database: each
 * test seeds rows with raw SQL, sets components by their field names, clicks buttons, and then
 * checks the dialog messages, the rows written or the tables shown. Setup makes a new clerk and
 * unit, fills the shared global object as login would, and adds a current-year batch and a payer;
 * teardown disposes every frame. Helpers fetch components through Dialogs.field and cast them.
 * Builders such as expense() and optimized() repeat the clicks that pick the unit, the payer and
 * the year, in that order, since the payer combo has an entry to pick only after the search.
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

// The jobs of the institution income screens not tried elsewhere: heads and demands,
// debits, the ledger and receipt, editing a demand (New_Insnt_Other_Income_Expense), and the
// reverse entry of New_Insnt_Other_Income. Each runs on a non-academic unit of the clerk.
public class OtherIncomeExpenseTest {

    /**
     * The login screen's global object, the same one for every test and every screen, so setup
     * overwrites the fields the income screens read rather than making a new one.
     */
    TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    /**
     * Ids of this test's unit, its current-year batch and its payer, set by setup before each
     * test.
     */
    int unit, batch, payer;

    @Before
    public void unit() throws Exception {
        // Every public List field of the global object that is still null gets an empty list, so
        // the clear calls below cannot throw NullPointerException on the first test.
        for (java.lang.reflect.Field f : TGAdminGlobal.class.getFields())
            if (f.getType() == java.util.List.class && f.get(g) == null) f.set(g, new java.util.ArrayList());
        // One value is used both as the clerk's login and in the unit's name.
        String mob = Dialogs.unique();
        // The returned array holds the clerk's user id first and the unit's institution id second.
        String[] ids = Dialogs.clerk(mob, "pw", "Canteen " + mob);
        unit = Integer.parseInt(ids[1]);
        g.userid = ids[0];
        g.instid = ids[1];
        g.inst_name = "Canteen " + mob;
        // as the institution list leaves a clerk's non-academic unit
        g.non_academic_instid_lst = new java.util.ArrayList(java.util.Arrays.asList(ids[1]));
        g.non_academic_inst_name_lst = new java.util.ArrayList(java.util.Arrays.asList(g.inst_name));
        // Each of the three lists holds one entry at the same index, so combo index 0 points at
        // the unit in all of them.
        g.non_academic_inst_cid_lst = new java.util.ArrayList(java.util.Arrays.asList("-1"));
        g.non_acm_inst_combo = 0;
        g.combo_ind = 0;
        g.year_table_indx = -1;
        g.other_incm_heads = null;
        // as the income screens' back arrow leaves them
        for (java.util.List l : new java.util.List[]{g.incm_heads_prepop_lst, g.j_icm_transdate_lst, g.j_icm_amount_lst, g.j_icm_sftransid_lst, g.journal_transid_paid_amount_lst})
            l.clear();
        // The current year's batch, status 2 and serial 1; the heads test adds an older batch with
        // status 1 to check that only this one is counted.
        batch = Integer.parseInt(q("insert into trueguide.tbatchtbl(instid,status,year,srno) values(?,2,'2026-27',1) returning batchid", unit));
        // The payer that each test finds by typing part of its name into the payer search.
        payer = Integer.parseInt(q("insert into trueguide.tinstpayertbl(payername,instid) values('Ravi Traders',?) returning payerid", unit));
        Dialogs.answer = JOptionPane.YES_OPTION;
        // Emptied so that Dialogs.last() and the message list given as assertion text hold only
        // this test's dialogs.
        Dialogs.messages.clear();
    }

    @After
    public void close() {
        // Every open frame, screens and dialogs alike, is disposed, so a later test cannot find a
        // window left showing by an earlier one.
        for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
    }

    static String q(String sql, Object... p) throws Exception {
        // Runs one statement with positional parameters and returns its result as a string; tests
        // parse returned ids and compare counts and sums through it.
        return Dialogs.sql(sql, p);
    }

    /**
     * Clicks the named component the way a user would, firing its action listeners at once; a
     * component that is not a button fails the cast with ClassCastException.
     */
    static void click(Object f, String name) throws Exception {
        ((AbstractButton) Dialogs.field(f, name)).doClick();
    }

    /**
     * setText replaces the whole text, so typing again, as the debit test does, swaps the amount
     * rather than adding to it.
     */
    static void type(Object f, String name, String text) throws Exception {
        ((JTextComponent) Dialogs.field(f, name)).setText(text);
    }

    static JComboBox combo(Object f, String name) throws Exception {
        return (JComboBox) Dialogs.field(f, name);
    }

    static JTable table(Object f, String name) throws Exception {
        return (JTable) Dialogs.field(f, name);
    }

    // a credit of 800 in cash from the payer, entered against Rent
    void credit() throws Exception {
        // The credit row, entry type 1, paid in cash in the current batch with head NA on the
        // transaction itself; its id is returned so the head row can point to it.
        int tr = Integer.parseInt(q("insert into trueguide.tstudfeestranstbl(instid,payerid,transdate,feespaid,mode,remark,batchid,enttype,revsftransid,head,prchg,prcchrg,othpayer,nonacademicinstid)"
                + " values(?,?,'2026-05-03',800,'Cash','May rent',?,1,-1,'NA','0',0,'Ravi Traders',?) returning sftransid", unit, payer, batch, unit));
        // The whole 800 goes on Rent with jtransid -1, so none of the credit is left undistributed
        // until a test lowers it.
        q("insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,payerid,batchid,dt) values(-1,?,1,'Rent',800,?,?,?,'2026-05-03')", tr, unit, payer, batch);
    }

    // the expense screen on the unit with the payer chosen and the year selected
    New_Insnt_Other_Income_Expense expense() throws Exception {
        New_Insnt_Other_Income_Expense f = new New_Insnt_Other_Income_Expense();
        combo(f, "jComboBox6").setSelectedIndex(1);
        type(f, "jTextField4", "ravi");
        // jButton22 runs the payer search on the typed text; jComboBox3 has an index 1 only after
        // it, and setSelectedIndex throws IllegalArgumentException otherwise.
        click(f, "jButton22");
        combo(f, "jComboBox3").setSelectedIndex(1);
        // Row 0 of the year table; the tests expect it to be the current batch.
        table(f, "jTable1").setRowSelectionInterval(0, 0);
        return f;
    }

    void date_and_apply(Object c) throws Exception {
        ((com.toedter.calendar.JDateChooser) Dialogs.field(c, "jDateChooser3")).setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-06-01"));
        // jButton2 applies the entry with the chosen date; each test then reads the saved row back
        // by its entry type.
        click(c, "jButton2");
    }

    // an income head made on the unit, then a demand (journal entry) of 500 raised on it
    @Test
    public void head_added_and_demand_journalled() throws Exception {
        New_Insnt_Other_Income_Expense f = new New_Insnt_Other_Income_Expense();
        combo(f, "jComboBox6").setSelectedIndex(1);
        type(f, "jTextField2", "Rent");
        // jButton1 creates the head typed in jTextField2, which the demand step later picks in
        // jComboBox4.
        click(f, "jButton1");
        assertEquals("Head created successfully", Dialogs.last());
        click(f, "jButton2");
        type(f, "jTextField4", "ravi");
        click(f, "jButton22");
        combo(f, "jComboBox3").setSelectedIndex(1);
        table(f, "jTable1").setRowSelectionInterval(0, 0);
        combo(f, "jComboBox2").setSelectedIndex(1);
        combo(f, "jComboBox4").setSelectedItem("Rent");
        // jButton8 opens the demand dialog, which is then looked up by its class.
        click(f, "jButton8");
        New_Add_Cr_Dr_Jr c = Dialogs.showing(New_Add_Cr_Dr_Jr.class);
        assertNotNull(Dialogs.messages.toString(), c);
        type(c, "jTextField1", "500");
        // jCheckBox1 takes the amount in; the debit test shows that a bad amount is refused at
        // this step.
        click(c, "jCheckBox1");
        date_and_apply(c);
        // Entry type 2 marks the demand; the messages are passed as the failure text so a failed
        // save shows what the screens said.
        assertEquals(Dialogs.messages.toString(), "Rent,500", q("select head||','||feespaid::int from trueguide.tstudfeestranstbl where instid=? and payerid=? and enttype=2", unit, payer));
    }

    // a debit in cash is refused above the cash in hand (800), then entered at 100
    @Test
    public void debit_up_to_the_cash_in_hand() throws Exception {
        credit();
        New_Insnt_Other_Income_Expense f = expense();
        // On this screen jButton16 opens the debit dialog.
        click(f, "jButton16");
        New_Add_Cr_Dr_Jr c = Dialogs.showing(New_Add_Cr_Dr_Jr.class);
        assertNotNull(Dialogs.messages.toString(), c);
        combo(c, "jComboBox1").setSelectedItem("Cash");
        table(c, "jTable3").setRowSelectionInterval(0, 0);
        // 900 is above the 800 in hand from credit(), so the check refuses it and nothing is
        // saved.
        type(c, "jTextField1", "900");
        click(c, "jCheckBox1");
        assertTrue(Dialogs.last(), Dialogs.last().startsWith("Not Allowed: Invalid debit amount"));
        // 100 fits within the 800 and is saved as entry type 0, the debit.
        type(c, "jTextField1", "100");
        click(c, "jCheckBox1");
        date_and_apply(c);
        assertEquals(Dialogs.messages.toString(), "100", q("select feespaid::int from trueguide.tstudfeestranstbl where instid=? and payerid=? and enttype=0", unit, payer));
    }

    // the payer's ledger of the year loaded, and the receipt of its credit printed
    @Test
    public void ledger_loaded_and_receipt_printed() throws Exception {
        credit();
        New_Insnt_Other_Income_Expense f = expense();
        // jButton19 loads the payer's ledger of the chosen year into jTable2; the one credit is
        // its only row, with its remark in column 1.
        click(f, "jButton19");
        JTable t = table(f, "jTable2");
        assertEquals(1, t.getRowCount());
        assertEquals("May rent", t.getValueAt(0, 1));
        t.setRowSelectionInterval(0, 0);
        // jButton7 writes the receipt of the selected row to an HTML file in the reports folder,
        // where the 800 appears in words.
        click(f, "jButton7");
        // new String decodes the bytes with the platform's default charset.
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(New_Login_MideRex.admin.ReportsObj.filepath, "fee_reciept_demand.html")));
        assertTrue(html, html.contains("EIGHT HUNDRED RUPEES ONLY") && html.contains("May rent"));
    }

    // a demand of the year listed and opened for editing
    @Test
    public void demand_opened_for_editing() throws Exception {
        // A demand of 500, entry type 2, seeded straight into the table with no liability rows.
        q("insert into trueguide.tstudfeestranstbl(instid,payerid,transdate,feespaid,batchid,enttype,head,nonacademicinstid) values(?,?,'2026-05-01',500,?,2,'Rent',?)", unit, payer, batch, unit);
        New_Insnt_Other_Income_Expense f = expense();
        // Picking the year in jComboBox2 lists its demands in jTable4, with the head in column 0.
        combo(f, "jComboBox2").setSelectedIndex(1);
        JTable t = table(f, "jTable4");
        assertEquals("Rent", t.getValueAt(0, 0));
        t.setRowSelectionInterval(0, 0);
        click(f, "jButton13");
        assertNotNull(Dialogs.messages.toString(), Dialogs.showing(Edit_Trans_Details_2.class));
        // The editing screen receives the demand's amount through the global object as a string.
        assertEquals("500", g.j_demand);
    }

    // New_Insnt_Other_Income: a credit of 800 reversed by 300 in cash
    @Test
    public void other_income_credit_reversed() throws Exception {
        // The plain income screen keeps its rows in a table of its own, which has no
        // nonacademicinstid column.
        q("insert into trueguide.tinstotherincometbl(instid,payerid,transdate,feespaid,mode,remark,batchid,enttype,revsftransid,head,prchg,prcchrg,othpayer) values(?,?,'2026-05-03',800,'Cash','May rent',?,1,-1,'NA','0',0,'Ravi Traders')", unit, payer, batch);
        New_Insnt_Other_Income f = new New_Insnt_Other_Income();
        combo(f, "jComboBox6").setSelectedIndex(1);
        type(f, "jTextField4", "ravi");
        click(f, "jButton22");
        combo(f, "jComboBox3").setSelectedIndex(1);
        table(f, "jTable1").setRowSelectionInterval(0, 0);
        click(f, "jButton19");
        // On this screen jButton16 opens the dialog for a reverse entry on the loaded ledger.
        click(f, "jButton16");
        Add_Cr_Dr_Jr c = Dialogs.showing(Add_Cr_Dr_Jr.class);
        assertNotNull(Dialogs.messages.toString(), c);
        combo(c, "jComboBox1").setSelectedItem("Cash");
        type(c, "jTextField1", "300");
        click(c, "jCheckBox1");
        date_and_apply(c);
        // The reverse entry of 300 against the 800 credit is saved as entry type 0.
        assertEquals(Dialogs.messages.toString(), "300", q("select feespaid::int from trueguide.tinstotherincometbl where instid=? and payerid=? and enttype=0", unit, payer));
    }

    // the optimized screen on the unit, the payer chosen, the year selected in the table and the combo
    New_Insnt_Other_Income_Expense_Optimized optimized() throws Exception {
        // A Rent head with id 1, so the heads table has a row to show.
        q("insert into trueguide.tinstincmheadstbl(head,headid,instid) values('Rent',1,?)", unit);
        New_Insnt_Other_Income_Expense_Optimized f = new New_Insnt_Other_Income_Expense_Optimized();
        combo(f, "jComboBox6").setSelectedIndex(1);
        type(f, "jTextField4", "ravi");
        click(f, "jButton22");
        combo(f, "jComboBox3").setSelectedIndex(1);
        table(f, "jTable1").setRowSelectionInterval(0, 0);
        // The ledger has to be loaded before a test can select rows of jTable2.
        click(f, "jButton19");
        combo(f, "jComboBox2").setSelectedIndex(1);
        return f;
    }

    static String paid(int unit) throws Exception {
        // Sums the Rent distributions of entry type 1; over no rows SQL sum gives null, which the
        // delete test asserts.
        return q("select sum(amount)::int from trueguide.tinstincmliabilitytbl where instid=? and head='Rent' and enttype=1", unit);
    }

    // a credit of 800 with 800 on Rent: 100 more refused; once 300 of it is taken off, 200 added
    @Test
    public void credit_distributed_to_a_head_up_to_what_remains() throws Exception {
        credit();
        // Lowers Rent to 500, leaving 300 of the 800 credit undistributed.
        q("update trueguide.tinstincmliabilitytbl set amount=500 where instid=?", unit);
        New_Insnt_Other_Income_Expense_Optimized f = optimized();
        table(f, "jTable2").setRowSelectionInterval(0, 0);
        table(f, "jTable3").setRowSelectionInterval(0, 0);
        // 400 is above the 300 left and is refused.
        type(f, "jTextField3", "400");
        click(f, "jButton3");
        assertEquals("Amount u r adding is invalid", Dialogs.last());
        type(f, "jTextField3", "200");
        // 200 fits, bringing Rent to 500 + 200 = 700.
        click(f, "jButton3");
        assertEquals("700", paid(unit));
    }

    // a credit deleted from the ledger with its distribution
    @Test
    public void transaction_deleted_with_its_distribution() throws Exception {
        credit();
        New_Insnt_Other_Income_Expense_Optimized f = optimized();
        table(f, "jTable2").setRowSelectionInterval(0, 0);
        // jButton9 deletes the selected ledger row; the checks below show that the credit and its
        // Rent row both go.
        click(f, "jButton9");
        assertEquals("Record deleted successfully", Dialogs.last());
        assertEquals("0", q("select count(*) from trueguide.tstudfeestranstbl where instid=?", unit));
        // Null rather than 0, because no Rent row is left to sum.
        assertNull(paid(unit));
    }

    // the heads of the year show its debit on Rent (100), not with the debit of another year added
    @Test
    public void heads_of_the_year_show_its_debits_alone() throws Exception {
        credit();
        // An older batch of the previous year, status 1.
        int old = Integer.parseInt(q("insert into trueguide.tbatchtbl(instid,status,year,srno) values(?,1,'2025-26',2) returning batchid", unit));
        // Two Rent debits, entry type 0: 100 in the current batch and 200 in the older one.
        q("insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,payerid,batchid,dt) values"
                + "(-1,-1,0,'Rent',100,?,?,?,'2026-06-01'),(-1,-1,0,'Rent',200,?,?,?,'2025-06-01')", unit, payer, batch, unit, payer, old);
        New_Insnt_Other_Income_Expense_Optimized f = optimized();
        JTable heads = table(f, "jTable3");
        assertEquals("Rent", heads.getValueAt(0, 0));
        assertEquals("800", heads.getValueAt(0, 1));
        // The debit column shows 100, not 100 + 200 = 300, so only the selected batch counts;
        // column 1 holds the 800 credit.
        assertEquals("100", heads.getValueAt(0, 2));
    }

    // New_Insnt_Other_Income: a demand of 500 on Rent entered and listed under the year
    @Test
    public void other_income_demand_entered_and_listed() throws Exception {
        q("insert into trueguide.tinstincmheadstbl(head,headid,instid) values('Rent',1,?)", unit);
        New_Insnt_Other_Income f = new New_Insnt_Other_Income();
        combo(f, "jComboBox6").setSelectedIndex(1);
        click(f, "jButton2");
        type(f, "jTextField4", "ravi");
        click(f, "jButton22");
        combo(f, "jComboBox3").setSelectedIndex(1);
        table(f, "jTable1").setRowSelectionInterval(0, 0);
        combo(f, "jComboBox2").setSelectedIndex(1);
        combo(f, "jComboBox4").setSelectedItem("Rent");
        // On this screen too, jButton8 opens the demand dialog.
        click(f, "jButton8");
        Add_Cr_Dr_Jr c = Dialogs.showing(Add_Cr_Dr_Jr.class);
        assertNotNull(Dialogs.messages.toString(), c);
        type(c, "jTextField1", "500");
        click(c, "jCheckBox1");
        date_and_apply(c);
        assertEquals(Dialogs.messages.toString(), "Rent,500", q("select head||','||feespaid::int from trueguide.tinstotherincometbl where instid=? and enttype=2", unit));
        // Once the entry is applied the income screen is showing again, and choosing the year
        // lists the new demand.
        New_Insnt_Other_Income back = Dialogs.showing(New_Insnt_Other_Income.class);
        assertNotNull(back);
        combo(back, "jComboBox2").setSelectedIndex(1);
        assertEquals("Rent", table(back, "jTable4").getValueAt(0, 0));
    }

    // New_Insnt_Other_Income: a credit of 500 with 300 given to Rent; 600 to Rent is refused and
    // the credit is saved with its 300 on Rent
    @Test
    public void other_income_credit_keeps_its_head_when_more_is_refused() throws Exception {
        q("insert into trueguide.tinstincmheadstbl(head,headid,instid) values('Rent',1,?)", unit);
        New_Insnt_Other_Income f = new New_Insnt_Other_Income();
        combo(f, "jComboBox6").setSelectedIndex(1);
        click(f, "jButton2");
        type(f, "jTextField4", "ravi");
        click(f, "jButton22");
        combo(f, "jComboBox3").setSelectedIndex(1);
        table(f, "jTable1").setRowSelectionInterval(0, 0);
        combo(f, "jComboBox2").setSelectedIndex(1);
        // jButton10 opens the credit dialog.
        click(f, "jButton10");
        Add_Cr_Dr_Jr c = Dialogs.showing(Add_Cr_Dr_Jr.class);
        assertNotNull(Dialogs.messages.toString(), c);
        combo(c, "jComboBox1").setSelectedItem("Cash");
        type(c, "jTextField1", "500");
        click(c, "jCheckBox1");
        // Each pass picks Rent in jComboBox7, types an amount and adds it with jButton1; 300 fits
        // in the 500 credit, then 600 more is refused.
        for (String amount : new String[]{"300", "600"}) {
            combo(c, "jComboBox7").setSelectedIndex(1);
            type(c, "jTextField8", amount);
            click(c, "jButton1");
        }
        assertEquals("Sorry distribution cannot be more than total transaction amount", Dialogs.last());
        date_and_apply(c);
        // string_agg joins rows with commas, so the single row of 300 shows that the refused 600
        // neither added a row nor changed the first.
        assertEquals(Dialogs.messages.toString(), "Rent 300", q("select string_agg(head||' '||amount::int, ',') from trueguide.tinstotherincmliabilitytbl where instid=? and payerid=?", unit, payer));
    }

    // the dashboard's institution is back in force after the unit's income screen is left
    @Test
    public void back_from_the_income_screen_restores_the_dashboards_institution() throws Exception {
        // A separate institution, put in force as the dashboard's before the dashboard opens.
        String school = Dialogs.clerk(Dialogs.unique(), "pw", "Main School")[1];
        g.instid = school;
        g.inst_name = "Main School";
        Welcome_New w = new Welcome_New();
        // The dashboard's button panel is searched by label and the matching button clicked; each
        // component there is cast to a button.
        for (java.awt.Component b : w.buttons.getComponents())
            if (((AbstractButton) b).getText().equals("Institution Other Income & Expense")) ((AbstractButton) b).doClick();
        New_Insnt_Other_Income_Expense f = Dialogs.showing(New_Insnt_Other_Income_Expense.class);
        combo(f, "jComboBox6").setSelectedIndex(1);
        type(f, "jTextField4", "ravi");
        click(f, "jButton22");
        combo(f, "jComboBox3").setSelectedIndex(1);
        // Choosing the payer on the unit switches the global institution id to the unit's.
        assertEquals("" + unit, g.instid);
        javax.swing.JComponent back = (javax.swing.JComponent) Dialogs.field(f, "jLabel8");
        // A JLabel has no doClick, so a single mouse click event is dispatched straight to the
        // back arrow.
        back.dispatchEvent(new java.awt.event.MouseEvent(back, java.awt.event.MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, 2, 1, false));
        assertEquals(school, g.instid);
        // The dashboard shown again carries the restored institution's name in its title.
        assertEquals("Welcome - Main School", Dialogs.showing(Welcome_New.class).getTitle());
    }

    // 300 of an undistributed credit of 800 paid against the payer's Rent demand of 500
    @Test
    public void credit_paid_against_a_demand() throws Exception {
        // A Rent demand of 500, whose id is kept to find the payments made against it.
        String demand = q("insert into trueguide.tstudfeestranstbl(instid,payerid,transdate,feespaid,batchid,enttype,head,nonacademicinstid) values(?,?,'2026-05-01',500,?,2,'Rent',?) returning sftransid", unit, payer, batch, unit);
        // A credit of 800 with no liability rows, so all of it is undistributed.
        q("insert into trueguide.tstudfeestranstbl(instid,payerid,transdate,feespaid,mode,remark,batchid,enttype,revsftransid,head,prchg,prcchrg,nonacademicinstid)"
                + " values(?,?,'2026-05-03',800,'Cash','May rent',?,1,-1,'NA','0',0,?)", unit, payer, batch, unit);
        New_Insnt_Other_Income_Expense_Optimized f = optimized();
        table(f, "jTable2").setRowSelectionInterval(0, 0);
        table(f, "jTable4").setRowSelectionInterval(0, 0);
        type(f, "jTextField1", "300");
        // jButton4 pays the typed 300 from the selected credit against the selected demand.
        click(f, "jButton4");
        // Payments against the demand are liability rows of entry type 1 whose jtransid is the
        // demand's id, where credit() uses -1.
        assertEquals(Dialogs.messages.toString(), "300", q("select sum(amount)::int from trueguide.tinstincmliabilitytbl where jtransid=? and enttype=1", Integer.parseInt(demand)));
        // Column 3 of the demand table shows the 300 now paid.
        assertEquals("300", "" + table(f, "jTable4").getValueAt(0, 3));
    }
}
