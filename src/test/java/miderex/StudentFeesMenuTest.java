/*
 * Drives the student fees and hostel screens end to end against the trueguide database, as a user
 * would. Each test gets a fresh clerk, institute and student from school(), which also fills the
 * shared TGAdminGlobal fields that the screens read. The helpers profile(), bound() and paid()
 * seed the profile, binding and account rows directly with SQL. A test then opens a screen, sets
 * its named components, clicks its buttons and checks both the rows written and the messages
 * reported through Dialogs. close() hides every frame afterwards, so a window left over from one
 * test is never found showing by the next.
 */
package miderex;

import static org.junit.Assert.*;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// The student fees screens (other fees profiles, payments, transactions,
// concessions) and the student hostel details.
public class StudentFeesMenuTest {

    /**
     * One global object is shared by every screen, so each field the screens depend on must be set
     * before a screen is constructed.
     */
    TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    String instid, studid;

    @Before
    public void school() throws Exception {
        // The unique mobile number also names the school, so repeated runs never collide on either
        // value.
        String mob = Dialogs.unique();
        String[] ids = Dialogs.clerk(mob, "pw", "Fees School " + mob);
        g.userid = ids[0];
        g.instid = instid = ids[1];
        g.inst_name = "Fees School " + mob;
        // The student's usrid is the clerk's own user id, and the same studid goes into both the
        // local field and g.studid_ctrlpnl, which the payment screens read.
        g.studid_ctrlpnl = studid = q("insert into trueguide.tstudenttbl(usrid,instid) values(?,?) returning studid", Integer.parseInt(ids[0]), Integer.parseInt(instid));
        g.ctrl_userid = ids[0];
        g.frm_feature = "";
        g.stud_control_panel = false;
        g.details_rcvd = false;
        // YES_OPTION is the default reply for the whole test; tests that need another reply set it
        // only around one click and then restore it.
        Dialogs.answer = JOptionPane.YES_OPTION;
    }

    @After
    public void close() {
        // Frames are hidden rather than disposed; this still matters because several tests look up
        // or count frames that are showing.
        for (java.awt.Frame f : java.awt.Frame.getFrames()) f.setVisible(false);
    }

    static AbstractButton btn(Object f, String name) throws Exception {
        return (AbstractButton) Dialogs.field(f, name);
    }

    static void type(Object f, String name, String text) throws Exception {
        ((JTextComponent) Dialogs.field(f, name)).setText(text);
    }

    static void pick(Object f, String name, int i) throws Exception {
        JComboBox c = (JComboBox) Dialogs.field(f, name);
        // The failure message carries the component, the screen and the last dialog text, so a
        // combo that stayed empty because loading failed shows why in the assertion.
        assertTrue(name + " of " + f.getClass().getSimpleName() + ": " + Dialogs.last(), i < c.getItemCount());
        c.setSelectedIndex(i);
    }

    static JTable table(Object f) throws Exception {
        return (JTable) Dialogs.field(f, "jTable1");
    }

    static String q(String sql, Object... p) throws Exception {
        return Dialogs.sql(sql, p);
    }

    // a profile of the type with a particular of 3000; frozen when freez is "1"
    String profile(String type, String status, String freez) throws Exception {
        // The profile name gets a unique suffix, so two profiles made in one test stay distinct;
        // the reports match only on its "Bus " prefix.
        String profid = q("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,status,freezstat) values(?,?,?,?,?) returning profid",
                Integer.parseInt(instid), "Bus " + Dialogs.unique(), type, status, freez);
        // Only an active profile (status "1") gets its two particulars, Fare 2000 and Pass 1000,
        // which make up the total of 3000 that later tests check.
        if (status.equals("1")) {
            q("insert into trueguide.tproffeestructuretbl(profid,instid,srno,particular,amount) values(?,?,'1','Fare',2000)", Integer.parseInt(profid), Integer.parseInt(instid));
            q("insert into trueguide.tproffeestructuretbl(profid,instid,srno,particular,amount) values(?,?,'2','Pass',1000)", Integer.parseInt(profid), Integer.parseInt(instid));
        }
        return profid;
    }

    /**
     * Binds the student to a new active, frozen profile of the type and returns its profid; the
     * tests only bind frozen profiles this way.
     */
    String bound(String type) throws Exception {
        String profid = profile(type, "1", "1");
        q("insert into trueguide.tstudfeesprofiletbl(studid,instid,profid) values(?,?,?)", Integer.parseInt(studid), Integer.parseInt(instid), Integer.parseInt(profid));
        return profid;
    }

    // an account on the profile with 1000 paid on the Fare, 2000 to pay
    String paid(String profid) throws Exception {
        // The account row stores 3000 in collegefees, 1000 in feespaid and 2000 in balance, which
        // equals the two structure rows' remaining amounts of 1000 + 1000.
        String id = q("insert into trueguide.tstudotherfeestbl(studid,instid,profid,collegefees,feespaid,balance,concession,status,transdate,fromdate,tilldate)"
                + " values(?,?,?,3000,1000,2000,0,'0','2026/01/05','-','-') returning studfeesid", Integer.parseInt(studid), Integer.parseInt(instid), Integer.parseInt(profid));
        q("insert into trueguide.tstudfeestructuretbl(studfeesid,studid,profid,srno,particulars,amount,adjustedamount,remaining) values(?,?,?,'1','Fare',2000,1000,1000)",
                Integer.parseInt(id), Integer.parseInt(studid), Integer.parseInt(profid));
        q("insert into trueguide.tstudfeestructuretbl(studfeesid,studid,profid,srno,particulars,amount,adjustedamount,remaining) values(?,?,?,'2','Pass',1000,0,1000)",
                Integer.parseInt(id), Integer.parseInt(studid), Integer.parseInt(profid));
        return id;
    }

    <T extends JFrame> T open(T f) {
        f.setVisible(true);
        return f;
    }

    /**
     * Constructs and shows a fresh transport payment screen each time, so a test that reopens it
     * sees rows reloaded from the database.
     */
    New_Student_Transport_Fees_Payment_Details transport() {
        return open(new New_Student_Transport_Fees_Payment_Details());
    }

    // from the transport payment screen, a new transaction on its first bound profile, without dates
    New_Student_Transport_Fees_Transaction transaction() throws Exception {
        New_Student_Transport_Fees_Payment_Details pay = transport();
        // Index 1 is the first loaded profile; create_a_profile shows that index 0 of these combos
        // is not a profile.
        pick(pay, "jComboBox1", 1);
        // NO_OPTION is set only for the jButton3 click and YES_OPTION is restored straight after,
        // so prompts later in the test get the default reply.
        Dialogs.answer = JOptionPane.NO_OPTION;
        btn(pay, "jButton3").doClick();
        Dialogs.answer = JOptionPane.YES_OPTION;
        New_Student_Transport_Fees_Transaction t = Dialogs.showing(New_Student_Transport_Fees_Transaction.class);
        assertNotNull(t);
        return t;
    }

    @Test
    public void create_a_profile() throws Exception {
        // With profile_type set to transport_fees_profile, the row the screen creates is expected
        // to carry ptype "3", the same type that profile("3", …) seeds for the transport tests.
        g.profile_type = g.transport_fees_profile;
        New_Other_Fess_Profiles s = open(new New_Other_Fess_Profiles());
        type(s, "jTextField3", "Route 9");
        btn(s, "jButton5").doClick();
        assertEquals("3", q("select ptype from trueguide.tfeesprofiletbl where instid=? and profile='Route 9'", Integer.parseInt(instid)));
        // The new name appears at index 1 of the combo, which shows that the screen reloads its
        // profile list after creating a profile.
        assertEquals("Route 9", ((JComboBox) Dialogs.field(s, "jComboBox1")).getItemAt(1));
    }

    @Test
    public void add_and_alter_particulars_of_a_profile() throws Exception {
        g.profile_type = g.transport_fees_profile;
        // The profile starts inactive with no particulars, so the particular added here is its
        // first, and adding it is expected to switch its status to "1".
        String profid = profile("3", "0", "0");
        New_Other_Fess_Profiles s = open(new New_Other_Fess_Profiles());
        pick(s, "jComboBox1", 1);
        type(s, "jTextField6", "1");
        type(s, "jTextField7", "Fare");
        type(s, "jTextField4", "2500");
        btn(s, "jButton6").doClick();
        assertEquals("2500", q("select amount from trueguide.tproffeestructuretbl where profid=? and particular='Fare'", Integer.parseInt(profid)));
        assertEquals("1", q("select status from trueguide.tfeesprofiletbl where profid=?", Integer.parseInt(profid)));
        JTable t = (JTable) Dialogs.field(s, "jTable2");
        // After the row is clicked, jTextField4 gets the new amount of 2700; jButton7 must update
        // both the stored row and column 2 of the table.
        Dialogs.click_row(t, 0);
        type(s, "jTextField4", "2700");
        btn(s, "jButton7").doClick();
        assertEquals("2700", q("select amount from trueguide.tproffeestructuretbl where profid=? and particular='Fare'", Integer.parseInt(profid)));
        assertEquals("2700", t.getValueAt(0, 2));
    }

    @Test
    public void rename_a_profile() throws Exception {
        g.profile_type = g.transport_fees_profile;
        String profid = profile("3", "0", "0");
        New_Other_Fess_Profiles s = open(new New_Other_Fess_Profiles());
        pick(s, "jComboBox1", 1);
        type(s, "jTextField5", "Route 7");
        btn(s, "jButton10").doClick();
        assertEquals("Route 7", q("select profile from trueguide.tfeesprofiletbl where profid=?", Integer.parseInt(profid)));
    }

    @Test
    public void freeze_a_profile_once_its_particulars_are_loaded() throws Exception {
        g.profile_type = g.transport_fees_profile;
        // The profile is active with two particulars but not frozen; the particulars must be
        // loaded with jButton8, giving 2 table rows, before jButton11 freezes it.
        String profid = profile("3", "1", "0");
        New_Other_Fess_Profiles s = open(new New_Other_Fess_Profiles());
        pick(s, "jComboBox1", 1);
        btn(s, "jButton8").doClick();
        assertEquals(2, ((JTable) Dialogs.field(s, "jTable2")).getRowCount());
        btn(s, "jButton11").doClick();
        assertEquals("Profile freezed successfully!!!", Dialogs.last());
        assertEquals("1", q("select freezstat from trueguide.tfeesprofiletbl where profid=?", Integer.parseInt(profid)));
    }

    // a key pressed in the particulars of a frozen profile leaves Add and Freeze off
    @Test
    public void a_key_in_a_frozen_profiles_particulars_keeps_add_and_freeze_off() throws Exception {
        g.profile_type = g.transport_fees_profile;
        // The profile is both active and frozen, so Add (jButton6) and Freeze (jButton11) must
        // stay disabled even after the table's key handling runs.
        profile("3", "1", "1");
        New_Other_Fess_Profiles s = open(new New_Other_Fess_Profiles());
        pick(s, "jComboBox1", 1);
        btn(s, "jButton8").doClick();
        JTable t = (JTable) Dialogs.field(s, "jTable2");
        // The KEY_PRESSED event for VK_DOWN is passed straight to each registered listener, which
        // reaches the handler without needing keyboard focus.
        for (java.awt.event.KeyListener l : t.getKeyListeners())
            l.keyPressed(new java.awt.event.KeyEvent(t, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_DOWN, java.awt.event.KeyEvent.CHAR_UNDEFINED));
        assertFalse(btn(s, "jButton6").isEnabled());
        assertFalse(btn(s, "jButton11").isEnabled());
    }

    @Test
    public void a_profile_without_particulars_is_not_frozen() throws Exception {
        g.profile_type = g.transport_fees_profile;
        // The profile has status "0" and no particulars, so clicking Freeze must leave freezstat
        // at "0".
        String profid = profile("3", "0", "0");
        New_Other_Fess_Profiles s = open(new New_Other_Fess_Profiles());
        pick(s, "jComboBox1", 1);
        btn(s, "jButton11").doClick();
        assertEquals("0", q("select freezstat from trueguide.tfeesprofiletbl where profid=?", Integer.parseInt(profid)));
    }

    @Test
    public void bind_and_unbind_a_transport_profile() throws Exception {
        // Two transport profiles exist, but only the first is frozen; the bind combo then holds 2
        // items, index 0 and that one profile, so an unfrozen profile is never offered for
        // binding.
        String profid = profile("3", "1", "1");
        profile("3", "1", "0");
        New_Student_Transport_Fees_Payment_Details s = transport();
        assertTrue(Dialogs.last().startsWith("Student is not binded"));
        btn(s, "jButton7").doClick();
        JComboBox frozen = (JComboBox) Dialogs.field(s, "jComboBox4");
        assertEquals(2, frozen.getItemCount());
        frozen.setSelectedIndex(1);
        btn(s, "jButton8").doClick();
        assertEquals("Successfully Binded to Fees Profile", Dialogs.last());
        assertEquals(profid, q("select profid from trueguide.tstudfeesprofiletbl where studid=?", Integer.parseInt(studid)));
        // A fresh screen is opened because the bound profile must be loaded from the database into
        // jComboBox1 before jButton4 can unbind it.
        s = transport();
        pick(s, "jComboBox1", 1);
        btn(s, "jButton4").doClick();
        // Unbinding removes the binding row, so the lookup yields null.
        assertNull(q("select profid from trueguide.tstudfeesprofiletbl where studid=?", Integer.parseInt(studid)));
    }

    @Test
    public void bind_and_unbind_on_the_hostel_and_misc_fees_screens() throws Exception {
        // Type "4" goes through the hostel screen and type "5" through the misc screen; unlike the
        // transport screen, both need jButton1 clicked before the bind and unbind buttons are
        // used.
        for (String type : new String[]{"4", "5"}) {
            // Each pass creates its own frozen profile, and the previous pass unbound the student,
            // so the new binding is the only one the query can return.
            String profid = profile(type, "1", "1");
            JFrame s = type.equals("4") ? open(new New_Student_Hostel_Fees_Payment_Details()) : open(new New_Student_Misc_Fees_Payment_Details());
            btn(s, "jButton1").doClick();
            btn(s, "jButton7").doClick();
            pick(s, "jComboBox4", 1);
            btn(s, "jButton8").doClick();
            assertEquals(profid, q("select profid from trueguide.tstudfeesprofiletbl where studid=?", Integer.parseInt(studid)));
            s = type.equals("4") ? open(new New_Student_Hostel_Fees_Payment_Details()) : open(new New_Student_Misc_Fees_Payment_Details());
            btn(s, "jButton1").doClick();
            pick(s, "jComboBox1", 1);
            btn(s, "jButton4").doClick();
            assertNull(q("select profid from trueguide.tstudfeesprofiletbl where studid=?", Integer.parseInt(studid)));
        }
    }

    // a hostel profile bound but not yet paid on: no accounts to list, and nothing went wrong
    @Test
    public void a_hostel_profile_bound_and_not_yet_paid_opens_without_an_error() throws Exception {
        bound("4");
        New_Student_Hostel_Fees_Payment_Details s = open(new New_Student_Hostel_Fees_Payment_Details());
        // Messages raised while the screen opens are cleared first, so the check covers only what
        // the jButton1 click reports.
        Dialogs.messages.clear();
        btn(s, "jButton1").doClick();
        // An empty message list means the click raised no dialog, not even one saying there are no
        // accounts.
        assertEquals(java.util.List.of(), Dialogs.messages);
        assertTrue(btn(s, "jButton7").isEnabled());
    }

    // a misc profile bound and not yet paid on: a transaction without dates opens one transaction screen
    @Test
    public void a_misc_transaction_without_dates_opens_one_transaction_screen() throws Exception {
        bound("5");
        New_Student_Misc_Fees_Payment_Details s = open(new New_Student_Misc_Fees_Payment_Details());
        btn(s, "jButton1").doClick();
        pick(s, "jComboBox1", 1);
        Dialogs.answer = JOptionPane.NO_OPTION;
        btn(s, "jButton3").doClick();
        Dialogs.answer = JOptionPane.YES_OPTION;
        int shown = 0;
        // The misc screen opens the transport transaction class; frames from earlier tests are
        // hidden by close(), so counting the frames that are showing checks that one click opened
        // exactly one screen.
        for (java.awt.Frame f : java.awt.Frame.getFrames()) if (f instanceof New_Student_Transport_Fees_Transaction && f.isShowing()) shown++;
        assertEquals(1, shown);
    }

    @Test
    public void full_payment_of_a_transport_profile() throws Exception {
        String profid = bound("3");
        New_Student_Transport_Fees_Transaction t = transaction();
        // jLabel15 shows the profile total, 2000 Fare + 1000 Pass = 3000.
        assertEquals("3000", ((javax.swing.JLabel) Dialogs.field(t, "jLabel15")).getText());
        // jCheckBox5 picks full payment, and jComboBox1 index 1 picks the payment mode that the
        // cash book later records as "Cash".
        btn(t, "jCheckBox5").doClick();
        pick(t, "jComboBox1", 1);
        btn(t, "jButton2").doClick();
        assertEquals("Fees Details inserted Successfully!!", Dialogs.last());
        // A full payment leaves feespaid 3000, balance 0 and status "1", and the adjusted amounts
        // of the two particulars sum to the same 3000.
        assertEquals("3000 0 1", q("select feespaid||' '||balance||' '||status from trueguide.tstudotherfeestbl where studid=? and profid=?",
                Integer.parseInt(studid), Integer.parseInt(profid)));
        assertEquals("3000", q("select sum(adjustedamount) from trueguide.tstudfeestructuretbl where studid=? and profid=?", Integer.parseInt(studid), Integer.parseInt(profid)));
        assertEquals("Cash 3000", q("select mode||' '||amount from trueguide.tstudotherfeestranstbl t join trueguide.tstudotherfeestbl a on a.studfeesid=t.studfeesid where a.studid=?", Integer.parseInt(studid)));
        // Submitting brings the payment details screen back, and its first row shows "Full
        // Payment" in column 6.
        JTable paid = table(Dialogs.showing(New_Student_Transport_Fees_Payment_Details.class));
        assertEquals("Full Payment", paid.getValueAt(0, 6));
    }

    @Test
    public void part_payment_of_a_transport_profile() throws Exception {
        String profid = bound("3");
        New_Student_Transport_Fees_Transaction t = transaction();
        // Part payment: 1200 is entered, jCheckBox1 is ticked, and the Fare row (row 0) is
        // clicked, which puts the 1200 into jTextField10; jButton7 then applies it to that
        // particular.
        type(t, "jTextField1", "1200");
        btn(t, "jCheckBox1").doClick();
        Dialogs.click_row(table(t), 0);
        assertEquals("1200", ((JTextComponent) Dialogs.field(t, "jTextField10")).getText());
        btn(t, "jButton7").doClick();
        pick(t, "jComboBox1", 1);
        btn(t, "jButton3").doClick();
        assertEquals("Fees Details inserted Successfully!!", Dialogs.last());
        // Traced through: the account gets 1200 paid and 3000 − 1200 = 1800 balance with status
        // still "0", and the Fare row holds 1200 adjusted and 2000 − 1200 = 800 remaining.
        assertEquals("1200 1800 0", q("select feespaid||' '||balance||' '||status from trueguide.tstudotherfeestbl where studid=? and profid=?",
                Integer.parseInt(studid), Integer.parseInt(profid)));
        assertEquals("1200 800", q("select adjustedamount||' '||remaining from trueguide.tstudfeestructuretbl where studid=? and particulars='Fare'", Integer.parseInt(studid)));
    }

    // a first part payment put on the Fare, undone, and put on the Pass: each particular's row holds its own amounts
    @Test
    public void an_undone_particular_is_not_written_for_another() throws Exception {
        bound("3");
        New_Student_Transport_Fees_Transaction t = transaction();
        type(t, "jTextField1", "1000");
        btn(t, "jCheckBox1").doClick();
        Dialogs.click_row(table(t), 0);
        // The first jButton7 click applies the 1000 to the Fare and the second click on row 0
        // undoes it; clicking row 1 and jButton7 then applies it to the Pass.
        btn(t, "jButton7").doClick();
        Dialogs.click_row(table(t), 0);
        Dialogs.click_row(table(t), 1);
        btn(t, "jButton7").doClick();
        pick(t, "jComboBox1", 1);
        btn(t, "jButton3").doClick();
        assertEquals("Fees Details inserted Successfully!!", Dialogs.last());
        // The Pass ends with 1000 adjusted and 1000 − 1000 = 0 remaining, and the count of 2 shows
        // that the undo neither wrote a separate Fare row nor added any.
        assertEquals("1000 0", q("select adjustedamount||' '||remaining from trueguide.tstudfeestructuretbl where studid=? and particulars='Pass'", Integer.parseInt(studid)));
        assertEquals("2", q("select count(*) from trueguide.tstudfeestructuretbl where studid=?", Integer.parseInt(studid)));
    }

    @Test
    public void a_second_part_payment_updates_the_account_and_the_cash_book() throws Exception {
        String acc = paid(bound("3"));
        New_Student_Transport_Fees_Payment_Details pay = transport();
        // Clicking the existing account row before jButton3 opens the transaction screen on that
        // account, not on a new one.
        Dialogs.click_row(table(pay), 0);
        btn(pay, "jButton3").doClick();
        New_Student_Transport_Fees_Transaction t = Dialogs.showing(New_Student_Transport_Fees_Transaction.class);
        type(t, "jTextField1", "1000");
        btn(t, "jCheckBox1").doClick();
        // Row 1 is the Pass, which paid() left with 1000 remaining; paying 1000 on it takes the
        // account from 1000/2000 to 2000 paid and 1000 balance.
        Dialogs.click_row(table(t), 1);
        btn(t, "jButton7").doClick();
        pick(t, "jComboBox1", 1);
        btn(t, "jButton3").doClick();
        assertEquals("2000 1000", q("select feespaid||' '||balance from trueguide.tstudotherfeestbl where studfeesid=?", Integer.parseInt(acc)));
        assertEquals("1000 0", q("select adjustedamount||' '||remaining from trueguide.tstudfeestructuretbl where studfeesid=? and particulars='Pass'", Integer.parseInt(acc)));
        // Only this payment goes through the screen, so the single cash book row for the institute
        // holds exactly its 1000; paid() writes no cash book row.
        assertEquals("1000", q("select amount from trueguide.tcashbooktbl where instid=?", Integer.parseInt(instid)));
    }

    @Test
    public void paying_more_than_is_due_is_refused() throws Exception {
        bound("3");
        New_Student_Transport_Fees_Transaction t = transaction();
        // 3500 is more than the 3000 total, so ticking jCheckBox1 is refused, and g.payment_type
        // must still be empty.
        type(t, "jTextField1", "3500");
        btn(t, "jCheckBox1").doClick();
        assertEquals("Amount exceed than the total amount to be paid", Dialogs.last());
        assertEquals("", g.payment_type);
    }

    @Test
    public void transaction_summary_of_a_paid_profile() throws Exception {
        paid(bound("3"));
        New_Student_Transport_Fees_Payment_Details pay = transport();
        Dialogs.click_row(table(pay), 0);
        btn(pay, "jButton2").doClick();
        assertNotNull(Dialogs.showing(New_Student_Transport_Fees_Summary.class));
        // Opening the summary from the transport screen sets g.from_feature to "Transport".
        assertEquals("Transport", g.from_feature);
    }

    @Test
    public void deduct_and_submit_a_concession() throws Exception {
        String acc = paid(bound("3"));
        New_Student_Transport_Fees_Payment_Details pay = transport();
        Dialogs.click_row(table(pay), 0);
        btn(pay, "jButton5").doClick();
        New_Student_Fees_Concession c = Dialogs.showing(New_Student_Fees_Concession.class);
        assertNotNull(c);
        // A concession of 500 is put on row 0, the Fare, and submitted with jButton3; the balance
        // drops from 2000 to 1500, and a transaction row is written with the mode "Fee
        // Concession".
        type(c, "jTextField1", "500");
        btn(c, "jCheckBox1").doClick();
        Dialogs.click_row(table(c), 0);
        btn(c, "jButton7").doClick();
        btn(c, "jButton3").doClick();
        assertEquals("Fees concession done Successfully!!", Dialogs.last());
        assertEquals("500 1500", q("select concession||' '||balance from trueguide.tstudotherfeestbl where studfeesid=?", Integer.parseInt(acc)));
        assertEquals("Fee Concession 500 AMOUNT CONCEDED", q("select mode||' '||amount||' '||remark from trueguide.tstudotherfeestranstbl where studfeesid=?", Integer.parseInt(acc)));
    }

    @Test
    public void roll_back_the_current_concession() throws Exception {
        String acc = paid(bound("3"));
        New_Student_Transport_Fees_Payment_Details pay = transport();
        Dialogs.click_row(table(pay), 0);
        btn(pay, "jButton5").doClick();
        New_Student_Fees_Concession c = Dialogs.showing(New_Student_Fees_Concession.class);
        type(c, "jTextField1", "500");
        btn(c, "jCheckBox1").doClick();
        Dialogs.click_row(table(c), 0);
        btn(c, "jButton7").doClick();
        // jButton1 rolls back the concession before it is submitted and reopens the screen as a
        // new instance; the Dialogs.showing lookup must therefore return an object other than c.
        btn(c, "jButton1").doClick();
        New_Student_Fees_Concession again = Dialogs.showing(New_Student_Fees_Concession.class);
        assertNotSame(c, again);
        // After the rollback, column 4 of the first row shows 1000 again, and the account still
        // has concession 0 and balance 2000 as paid() wrote them.
        assertEquals("1000", table(again).getValueAt(0, 4));
        assertEquals("0 2000", q("select concession||' '||balance from trueguide.tstudotherfeestbl where studfeesid=?", Integer.parseInt(acc)));
    }

    @Test
    public void unbind_a_hostel_and_bind_through_the_allotment_screen() throws Exception {
        // The hostel row is inserted directly, so the details screen lists it at once, with
        // "North" in the first column.
        q("insert into trueguide.tstudenthosteltbl(studid,instid,hostelname,floor,room,bed) values(?,?,'North','1','12','B')", Integer.parseInt(studid), Integer.parseInt(instid));
        New_Student_Hostel_Details h = open(new New_Student_Hostel_Details());
        assertEquals("North", table(h).getValueAt(0, 0));
        Dialogs.click_row(table(h), 0);
        btn(h, "jButton3").doClick();
        // After the unbind the query for the student's bed yields null, and the screen's table is
        // emptied without being reopened.
        assertNull(q("select bed from trueguide.tstudenthosteltbl where studid=?", Integer.parseInt(studid)));
        assertEquals(0, table(h).getRowCount());
        // jButton2 must open the room allotment screen so that a new bed can be bound.
        btn(h, "jButton2").doClick();
        assertNotNull(Dialogs.showing(New_Student_Hostel_Room_Allotment.class));
    }
    // a student of class "Class 5" section A of batch 2026 with a transport account
    String pupil() throws Exception {
        // Creates a batch, a class linked to the institute, section A and a named user, which the
        // report needs to list the student.
        int inst = Integer.parseInt(instid);
        int batch = Integer.parseInt(q("insert into trueguide.tbatchtbl(year,instid,status,prevbatch) values('2026',?,1,'0') returning batchid", inst));
        int cls = Integer.parseInt(q("insert into trueguide.pclasstbl(classname) values('Class 5') returning classid"));
        q("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','2')", inst, cls, batch);
        q("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", inst, batch, cls);
        String usr = q("insert into trueguide.tusertbl(usrname,mobno,password) values('Asha Rao',?,'x') returning usrid", "p" + Dialogs.unique());
        // Replaces studid with a new student who has a class, section and roll number, so the
        // bound() and paid() calls that follow attach the transport account to this student, not
        // to the one made in school().
        studid = q("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status) values(?,?,?,?,'A','7','1') returning studid",
                Integer.parseInt(usr), inst, cls, batch);
        return paid(bound("3"));
    }

    // the year-wise fee report of section A, its profile shown
    New_Student_Fees_Details report() throws Exception {
        // The report screen reads these globals when it is constructed, so they must be set before
        // it is opened; batchid_lst starts as a new empty list.
        g.profile_type = g.transport_fees_profile;
        g.feature_type = "Transport";
        g.admission_fees = false;
        g.batchid_lst = new java.util.ArrayList();
        New_Student_Fees_Details r = open(new New_Student_Fees_Details());
        // Each pick takes index 1 after the previous button has loaded its combo, so the order of
        // clicks and picks must be kept as it is.
        btn(r, "jCheckBox4").doClick();
        btn(r, "jButton17").doClick();
        pick(r, "jComboBox6", 1);
        btn(r, "jButton3").doClick();
        pick(r, "jComboBox2", 1);
        btn(r, "jButton4").doClick();
        pick(r, "jComboBox1", 1);
        btn(r, "jButton6").doClick();
        return r;
    }

    @Test
    public void fee_report_of_a_section_by_profile() throws Exception {
        pupil();
        report();
        assertNotNull(Dialogs.showing(HtmlEditorKitTest.class));
        // The report is read back from the file that the screen writes under ReportsObj.filepath.
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(New_Login_MideRex.admin.ReportsObj.filepath, "student_fees_report.html")));
        // The expected row is the name, roll number 7, section A, total 3000, paid 1000 and
        // balance 2000 from paid(), followed by the profile name with its "Bus " prefix.
        assertTrue(html, html.contains("<td>Asha Rao</td><td>7</td><td>A</td><td>3000</td><td>1000</td><td>2000</td><td>Bus "));
    }

    @Test
    public void fee_report_as_an_excel_sheet() throws Exception {
        pupil();
        New_Student_Fees_Details r = report();
        // A temporary file is created and then deleted, so its unique path is free for the export
        // to write.
        java.io.File xls = java.io.File.createTempFile("fees", ".xls");
        xls.delete();
        // The click runs on its own thread because it opens a file chooser in a JDialog and does
        // not return until the dialog closes; any exception from the click is ignored, so a
        // failure only shows up in the later checks.
        Thread t = new Thread(() -> { try { btn(r, "jButton12").doClick(); } catch (Exception e) { } });
        t.start();
        javax.swing.JFileChooser fc = null;
        // Polls up to 200 times at 50 ms each, about 10 seconds, for a showing JDialog that holds
        // a file chooser.
        for (int i = 0; i < 200 && fc == null; i++) {
            Thread.sleep(50);
            for (java.awt.Window w : java.awt.Window.getWindows()) if (w.isShowing() && w instanceof javax.swing.JDialog) fc = chooser(w);
        }
        // Copied into a local variable so that the lambda, which needs an effectively final value,
        // can use it.
        javax.swing.JFileChooser c = fc;
        // The chooser is set on the event dispatch thread and waited on; approving it lets the
        // export thread go on and write the file.
        javax.swing.SwingUtilities.invokeAndWait(() -> { c.setSelectedFile(xls); c.approveSelection(); });
        t.join(10000);
        // jxl getCell takes the column and then the row, so row 1 holds the student: the name is
        // in column 0 and the balance of 2000 is in column 5.
        jxl.Sheet sh = jxl.Workbook.getWorkbook(xls).getSheet(0);
        assertEquals("Asha Rao", sh.getCell(0, 1).getContents());
        assertEquals("2000", sh.getCell(5, 1).getContents());
    }

    @Test
    public void admission_fee_report_of_one_profile() throws Exception {
        pupil();
        // Two admission profiles (ptype "1") get accounts of 3000 each: the first with 500 paid
        // and 2500 balance, the second with 900 paid and 2100 balance.
        String[] prof = {profile("1", "1", "1"), profile("1", "1", "1")};
        for (String p : prof) {
            q("insert into trueguide.tstudfeestbl(studid,instid,profid,collegefees,feespaid,balance,status) values(?,?,?,3000,?,?,'0')", Integer.parseInt(studid),
                    Integer.parseInt(instid), Integer.parseInt(p), p.equals(prof[0]) ? 500 : 900, p.equals(prof[0]) ? 2500 : 2100);
            q("insert into trueguide.tstudfeestructuretbl(studid,profid,srno,particulars,amount,adjustedamount,remaining) values(?,?,'1','Tuition',3000,0,3000)", Integer.parseInt(studid), Integer.parseInt(p));
        }
        // admission_fees is set to true here, where report() sets it to false; this route also
        // clicks jButton2 and picks index 3 of jComboBox9 before the report is built.
        g.admission_fees = true;
        g.batchid_lst = new java.util.ArrayList();
        New_Student_Fees_Details r = open(new New_Student_Fees_Details());
        btn(r, "jCheckBox4").doClick();
        btn(r, "jButton17").doClick();
        pick(r, "jComboBox6", 1);
        btn(r, "jButton3").doClick();
        pick(r, "jComboBox2", 1);
        btn(r, "jButton4").doClick();
        pick(r, "jComboBox1", 1);
        btn(r, "jButton2").doClick();
        pick(r, "jComboBox9", 3);
        btn(r, "jButton6").doClick();
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(New_Login_MideRex.admin.ReportsObj.filepath, "student_fees_report.html")));
        // Only the profile chosen in jComboBox9 is reported, so the second account's 900 and 2100
        // appear and the first account's 500 is absent.
        assertTrue(html, html.contains("<td>900</td><td>2100</td>"));
        assertFalse(html, html.contains("<td>500</td>"));
    }

    /**
     * Depth-first search through the component tree that returns the first JFileChooser found, or
     * null if there is none.
     */
    static javax.swing.JFileChooser chooser(java.awt.Component c) {
        if (c instanceof javax.swing.JFileChooser) return (javax.swing.JFileChooser) c;
        if (c instanceof java.awt.Container) for (java.awt.Component k : ((java.awt.Container) c).getComponents()) {
            javax.swing.JFileChooser f = chooser(k);
            if (f != null) return f;
        }
        return null;
    }
}
