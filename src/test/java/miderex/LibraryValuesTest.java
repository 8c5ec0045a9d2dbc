/*
 * Runs the admin screens end to end on a new institution and checks what they store or show: table
 * rows read back by SQL, HTML reports read from disk, combo items, table cells, and Excel sheets
 * saved through the file chooser. Most tests start with enter() or a fixture built on it
 * (expense_school, transport_pupil). enter() logs a clerk in through New_Login_MideRex and picks
 * the new institution, which leaves its id in g.instid. All state lives on the shared static
 * TGAdminGlobal g. @Before replaces null List fields with empty lists and answers confirmations
 * with YES, and @After hides every frame.
 */
package miderex;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;
import tgadminlibrary.TGAdminLib;

// Values the screens read back from the library under their own names: the text markers, the
// chart height, the batch's class lists, the fee reports' totals, the expenses' payees and
// vendors, the classes still without particulars, a concession's remark, the misc. fee paid at
// once, the demand of a bound profile, the type of a distributed expense, the rows of the fee
// reports' Excel sheets and the journal row of an expense's TDS.
public class LibraryValuesTest {

    /**
     * The login screen's static admin library, whose glbObj g is the global state these tests set
     * and check.
     */
    static final TGAdminLib admin = New_Login_MideRex.admin;
    static final TGAdminGlobal g = admin.glbObj;
    /**
     * Id of the institution that enter() created for the current test.
     */
    String inst;

    // the lists a screen left null where a query found nothing; the next screen expects lists
    @Before
    public void lists() throws Exception {
        // Only public fields declared exactly as java.util.List are matched by the == test, not
        // ArrayList or other subtypes. Each one that is null on g gets a new empty ArrayList.
        for (java.lang.reflect.Field f : TGAdminGlobal.class.getFields()) {
            if (f.getType() == java.util.List.class && f.get(g) == null) f.set(g, new ArrayList());
        }
        // Confirmation prompts are answered YES, and messages from earlier tests are cleared from
        // Dialogs.messages.
        Dialogs.answer = JOptionPane.YES_OPTION;
        Dialogs.messages.clear();
    }

    @After
    public void close() {
        for (Frame f : Frame.getFrames()) f.setVisible(false);
    }

    // a clerk logs in and chooses the new institution, as the program starts
    String enter() throws Exception {
        // The unique value serves as the clerk's mobile login and also names the school.
        String mob = Dialogs.unique();
        inst = Dialogs.clerk(mob, "pw", "Values School " + mob)[1];
        New_Login_MideRex login = new New_Login_MideRex();
        login.jTextField1.setText(mob);
        login.jPasswordField1.setText("pw");
        login.jButton1.doClick();
        New_Institution_List list = Dialogs.showing(New_Institution_List.class);
        // Row 0 of the institution list is clicked. The assertion below checks that this row was
        // the new institution, by its id now in g.instid.
        Dialogs.click_row((JTable) Dialogs.field(list, "jTable1"), 0);
        for (Frame f : Frame.getFrames()) f.setVisible(false);
        assertEquals(inst, g.instid);
        return inst;
    }

    static Object f(Object o, String name) throws Exception {
        return Dialogs.field(o, name);
    }

    static void click(Object o, String name) throws Exception {
        ((AbstractButton) f(o, name)).doClick();
    }

    static void pick(Object o, String name, int i) throws Exception {
        JComboBox c = (JComboBox) f(o, name);
        // Fails before setSelectedIndex would throw. The failure message includes the latest
        // dialog message.
        assertTrue(name + ": " + Dialogs.last(), i < c.getItemCount());
        c.setSelectedIndex(i);
    }

    static void type(Object o, String name, String text) throws Exception {
        ((javax.swing.text.JTextComponent) f(o, name)).setText(text);
    }

    static String q(String sql, Object... p) throws Exception {
        // Returns a single value as a string. For the insert ... returning statements, that value
        // is the new row's id.
        return Dialogs.sql(sql, p);
    }

    int i(String s) {
        return Integer.parseInt(s);
    }

    static String read(String dir, String name) throws Exception {
        // Reads a whole file in the platform's default charset.
        return new String(Files.readAllBytes(Paths.get(dir, name)));
    }

    static JButton button(JFrame f, String text) {
        // The first JButton with exactly this text among those FacultyRecordsTest.all collects
        // from the content pane. Returns null when there is none.
        for (JButton b : FacultyRecordsTest.all(f.getContentPane(), JButton.class, new ArrayList<>())) if (b.getText().equals(text)) return b;
        return null;
    }

    // a conference named "R&D #5 of a_b.c@d $" is stored in the markers the screen turns back, and
    // its row shows the name as typed
    @Test
    public void text_stored_with_markers_comes_back_as_typed() throws Exception {
        enter();
        // The conference row is stored under g.userid, which is set to this institution's clerk so
        // the query below can find the row.
        g.userid = q("select usrid from trueguide.tclerktbl where instid=?", i(inst));
        New_Faculty_Attended_Conference c = new New_Faculty_Attended_Conference();
        int n = 0;
        // Text fields get distinct numbers 10, 11, 12 and so on. Date choosers get today, tomorrow
        // and so on (86400000 ms is one day), so no field is left blank.
        for (JTextField t : FacultyRecordsTest.all(c.getContentPane(), JTextField.class, new ArrayList<>())) t.setText("" + (10 + n++));
        n = 0;
        for (com.toedter.calendar.JDateChooser d : FacultyRecordsTest.all(c.getContentPane(), com.toedter.calendar.JDateChooser.class, new ArrayList<>()))
            d.setDate(new java.util.Date(System.currentTimeMillis() + 86400000L * n++));
        String name = "R&D #5 of a_b.c@d";
        type(c, "jTextField4", name);
        button(c, "Add").doClick();
        // The stored form replaces &, #, _, . and @ with the markers -amp-, -hash-, -underscore-,
        // -dot- and -at-.
        assertEquals("R-amp-D -hash-5 of a-underscore-b-dot-c-at-d", q("select confname from trueguide.tfacattconftbl where usrid=?", i(g.userid)));
        // Clicking the row loads it back into the form, and the name field shows the text as first
        // typed.
        Dialogs.click_row((JTable) f(c, "jTable1"), 0);
        assertEquals(name, ((JTextField) f(c, "jTextField4")).getText());
    }

    // an expense head RENT in a school with a batch; returns the batch
    String expense_school() throws Exception {
        enter();
        // batchid_lst is set to null and lists() then makes it an empty ArrayList, so batch ids
        // left by an earlier test are dropped.
        g.inst_cid_cur = "-1";
        g.batchid_lst = null;
        lists();
        // Maps the expense head RENT to the institution (exptype 0, cid '-1', expnstypeid -1). The
        // expense screen's head field then offers it.
        q("insert into trueguide.tmapinstexpnstypetbl(type,instid,exptype,cid,expnstypeid) values('RENT',?,0,'-1',-1)", i(inst));
        return q("insert into trueguide.tbatchtbl(instid,year,status) values(?,'2026','2') returning batchid", i(inst));
    }

    // a debit of 500 paid in cash (500 in hand) and distributed to RENT on the expense screen, then
    // the expense report: the debit is there under RENT, its chart 40 pixels high for its one row
    @Test
    public void expense_report_shows_a_debit_made_on_the_screens() throws Exception {
        expense_school();
        // A cash income row of 500 (enttype 1) gives the 500 in hand that the debit is paid from.
        q("insert into trueguide.tstudfeestranstbl(instid,feespaid,enttype,lentry,mode) values(?,500,1,'1','Cash')", i(inst));
        click(new New_Tg_Expense_Record(), "jButton2");
        New_Expense_Management e = Dialogs.showing(New_Expense_Management.class);
        // jButton18 loads the batches, index 1 picks this school's batch, and the amount is 500.
        click(e, "jButton18");
        pick(e, "jComboBox6", 1);
        type(e, "jTextField8", "500");
        click(e, "jCheckBox1");
        JTextField h = (JTextField) f(e, "jTextField3");
        h.setText("RENT");
        // setText fires no key events, so each key listener is called directly with a keyPressed
        // of T, the last letter of RENT.
        for (java.awt.event.KeyListener l : h.getKeyListeners()) l.keyPressed(new KeyEvent(h, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_T, 'T'));
        type(e, "jTextField4", "500");
        // Distributes the 500 typed in jTextField4 to the head, then sets mode Cash, the first row
        // of jTable3 and the description before jButton2 saves.
        click(e, "jButton1");
        ((JComboBox) f(e, "jComboBox8")).setSelectedItem("Cash");
        ((JTable) f(e, "jTable3")).setRowSelectionInterval(0, 0);
        ((JTextArea) f(e, "jTextArea1")).setText("June rent");
        click(e, "jButton2");
        assertEquals("Expense inserted successfully!!!", Dialogs.last());
        File rep = new File("./concepts_reports/concept_student.html");
        // Deleting the old report means the read below sees only the file jButton8 writes. If none
        // is written, readAllBytes throws.
        rep.delete();
        click(Dialogs.showing(New_Tg_Expense_Record.class), "jButton8");
        String html = new String(Files.readAllBytes(rep.toPath()));
        assertTrue(html, html.contains("<td>RENT</td><td>500</td>"));
        assertTrue(html, html.contains("min-height:40px"));
    }

    // class 5 of a school's batch 2026 with Asha Rao in section A on a transport profile of 3000,
    // 1000 of it paid; returns the account
    String transport_pupil() throws Exception {
        enter();
        String batch = q("insert into trueguide.tbatchtbl(instid,year,status) values(?,'2026','2') returning batchid", i(inst));
        String cls = q("insert into trueguide.pclasstbl(classname) values('Class 5') returning classid");
        // Class 5 is tied to the institution and batch with ctype '0' and op '2', and section A is
        // added in tclasectbl.
        q("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','2')", i(inst), i(cls), batch);
        q("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", i(inst), i(batch), i(cls));
        String usr = q("insert into trueguide.tusertbl(usrname,mobno,password) values('Asha Rao',?,'x') returning usrid", "p" + Dialogs.unique());
        String studid = q("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status) values(?,?,?,?,'A','7','1') returning studid",
                i(usr), i(inst), i(cls), i(batch));
        // The fee screens read the pupil from these control-panel fields. The flags and
        // frm_feature are cleared so no earlier test's setting is kept.
        g.studid_ctrlpnl = studid;
        g.ctrl_userid = usr;
        g.frm_feature = "";
        g.stud_control_panel = false;
        g.details_rcvd = false;
        // A ptype '3' profile whose name is Bus plus a unique suffix. The sheet test matches it
        // only by its prefix.
        String profid = q("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,status,freezstat) values(?,?,'3','1','1') returning profid", i(inst), "Bus " + Dialogs.unique());
        // Particulars Fare 2000 and Pass 1000 sum to the profile's 3000.
        q("insert into trueguide.tproffeestructuretbl(profid,instid,srno,particular,amount) values(?,?,'1','Fare',2000),(?,?,'2','Pass',1000)", i(profid), i(inst), i(profid), i(inst));
        q("insert into trueguide.tstudfeesprofiletbl(studid,instid,profid) values(?,?,?)", i(studid), i(inst), i(profid));
        // The pupil's account: fees 3000, paid 1000, balance 2000 (3000 - 1000), no concession,
        // status '0'. Its id is returned.
        String acc = q("insert into trueguide.tstudotherfeestbl(studid,instid,profid,collegefees,feespaid,balance,concession,status,transdate,fromdate,tilldate)"
                + " values(?,?,?,3000,1000,2000,0,'0','2026/01/05','-','-') returning studfeesid", i(studid), i(inst), i(profid));
        // Per particular: Fare has 1000 adjusted and 1000 left, Pass has 0 adjusted and 1000 left.
        // The remaining amounts, 1000 + 1000, match the balance 2000.
        q("insert into trueguide.tstudfeestructuretbl(studfeesid,studid,profid,srno,particulars,amount,adjustedamount,remaining) values(?,?,?,'1','Fare',2000,1000,1000),"
                + "(?,?,?,'2','Pass',1000,0,1000)", i(acc), i(studid), i(profid), i(acc), i(studid), i(profid));
        return acc;
    }

    // the transport fee report of the school's batch, by institution batch: classes loaded, then
    // the payments of the class
    @Test
    public void fee_report_by_institution_batch() throws Exception {
        transport_pupil();
        // Sets the report screen to the transport profile type and the Transport feature, not
        // admission fees.
        g.profile_type = g.transport_fees_profile;
        g.feature_type = "Transport";
        g.admission_fees = false;
        New_Student_Fees_Details r = new New_Student_Fees_Details();
        r.setVisible(true);
        // jCheckBox5 selects reporting by institution batch. jButton5 loads the batches and
        // jButton7 the classes of the one picked.
        click(r, "jCheckBox5");
        click(r, "jButton5");
        pick(r, "jComboBox7", 1);
        click(r, "jButton7");
        JComboBox classes = (JComboBox) f(r, "jComboBox8");
        assertEquals("Class 5-REGULAR", classes.getItemAt(1));
        classes.setSelectedIndex(1);
        pick(r, "jComboBox3", 3);
        pick(r, "jComboBox5", 1);
        // The old report is removed so the read after jButton6 can only see the new one.
        new File(admin.ReportsObj.filepath, "student_fees_report.html").delete();
        click(r, "jButton6");
        String html = read(admin.ReportsObj.filepath, "student_fees_report.html");
        // One pupil row: name, roll 7, section A, then fees 3000, paid 1000 and balance 2000.
        assertTrue(html, html.contains("<td>Asha Rao</td><td>7</td><td>A</td><td>3000</td><td>1000</td><td>2000</td>"));
    }

    // the menu item of that name, on the screen's menu bar or in a submenu, clicked
    static void menu(java.awt.Container c, String item) {
        // A JMenu keeps its items in its popup, so getMenuComponents is used for menus and
        // getComponents otherwise. The method recurses into submenus and clicks every item with a
        // matching text, not only the first.
        for (java.awt.Component k : c instanceof javax.swing.JMenu ? ((javax.swing.JMenu) c).getMenuComponents() : c.getComponents()) {
            if (k instanceof javax.swing.JMenu) menu((javax.swing.JMenu) k, item);
            else if (k instanceof javax.swing.JMenuItem && ((javax.swing.JMenuItem) k).getText().equals(item)) ((javax.swing.JMenuItem) k).doClick();
        }
    }

    // the admission fee report by institution batch: the class's profiles loaded, then the menu's
    // HOSTEL FEES PROFILES looked at and the profiles loaded again, of which there are none: the
    // earlier profile is no longer offered, and Submit asks for a profile
    @Test
    public void profiles_loaded_again_when_there_are_none_offer_no_earlier_profile() throws Exception {
        transport_pupil();
        // A second profile of ptype '1', the admission type, whose returned name is looked for in
        // the profile combo.
        String term = q("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,status,freezstat) values(?,?,'1','1','1') returning profile", i(inst), "Term " + Dialogs.unique());
        menu(HandedOverPremisesTest.dashboard().getJMenuBar(), "ADMISSION FEES REPORTS");
        New_Student_Fees_Details r = Dialogs.showing(New_Student_Fees_Details.class);
        click(r, "jCheckBox5");
        click(r, "jButton5");
        pick(r, "jComboBox7", 1);
        click(r, "jButton7");
        pick(r, "jComboBox8", 1);
        click(r, "jButton1");
        JComboBox profiles = (JComboBox) f(r, "jComboBox4");
        // With the class chosen, jButton1 loads the profiles, and the Term profile is at index 2.
        assertEquals(term, profiles.getItemAt(2));
        menu(r.getJMenuBar(), "HOSTEL FEES PROFILES");
        // Opening HOSTEL FEES PROFILES shows New_Other_Fess_Profiles, which is hidden at once so
        // the report screen is used again.
        Dialogs.showing(New_Other_Fess_Profiles.class).setVisible(false);
        click(r, "jButton1");
        // After jButton1 loads profiles again, the Term profile must be at no index of the combo.
        for (int k = 0; k < profiles.getItemCount(); k++) assertNotEquals(term, profiles.getItemAt(k));
        click(r, "jButton6");
        assertEquals("Please Select Profile", Dialogs.last());
    }

    // Dashboard > Expense Record: two RENT debits paid in cash (1000 in hand), with expense TDS of
    // 50 and then 30; the first makes the TDS journal row, the second adds to it
    @Test
    public void expense_tds_goes_to_its_journal_row() throws Exception {
        expense_school();
        // 1000 in hand covers both debits of 500.
        q("insert into trueguide.tstudfeestranstbl(instid,feespaid,enttype,lentry,mode) values(?,1000,1,'1','Cash')", i(inst));
        New_Tg_Expense_Record rec = HandedOverPremisesTest.open(HandedOverPremisesTest.dashboard(), "Expense Record", New_Tg_Expense_Record.class);
        for (String tds : new String[]{"50", "30"}) {
            click(rec, "jButton2");
            New_Expense_Management e = Dialogs.showing(New_Expense_Management.class);
            click(e, "jButton18");
            pick(e, "jComboBox6", 1);
            type(e, "jTextField8", "500");
            click(e, "jCheckBox1");
            JTextField h = (JTextField) f(e, "jTextField3");
            h.setText("RENT");
            for (java.awt.event.KeyListener l : h.getKeyListeners()) l.keyPressed(new KeyEvent(h, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_T, 'T'));
            type(e, "jTextField4", "500");
            click(e, "jButton1");
            ((JComboBox) f(e, "jComboBox8")).setSelectedItem("Cash");
            ((JTable) f(e, "jTable3")).setRowSelectionInterval(0, 0);
            ((JTextArea) f(e, "jTextArea1")).setText("Rent with TDS " + tds);
            type(e, "jTextField1", tds);
            click(e, "jButton2");
            assertEquals("Expense inserted successfully!!!", Dialogs.last());
            // The management screen is hidden and the expense record screen fetched again, so the
            // next pass starts from the one now showing.
            e.setVisible(false);
            rec = Dialogs.showing(New_Tg_Expense_Record.class);
            // Only one TDS journal row may exist. Its amount is 50 after the first debit and 80
            // (50 + 30) after the second, so the second debit adds to the row rather than making
            // another.
            assertEquals("1 " + (tds.equals("50") ? "50" : "80"), q("select count(*)||' '||sum(amount) from trueguide.texpnstranstbl where instid=? and type='EXPENSE TDS' and enttype=2"
                    + " and description='EXPNSE TDS JOURNAL'", i(inst)));
        }
    }

    // the screen's "Create Excel Sheet" (jButton12) saved to a new file, read back
    static jxl.Sheet sheet(Object screen) throws Exception {
        File xls = File.createTempFile("fees", ".xls");
        // Only the unique name is kept. The file is deleted so the sheet read back is the one the
        // chooser's save writes.
        xls.delete();
        // The click runs on its own thread because it blocks while the file chooser dialog is
        // open. Its exceptions are dropped.
        Thread t = new Thread(() -> { try { click(screen, "jButton12"); } catch (Exception e) { } });
        t.start();
        javax.swing.JFileChooser fc = null;
        // Polls every 50 ms, up to 200 times (10 seconds), for a showing JDialog from which
        // StudentFeesMenuTest.chooser returns a chooser. If none is found, fc stays null.
        for (int k = 0; k < 200 && fc == null; k++) {
            Thread.sleep(50);
            for (java.awt.Window w : java.awt.Window.getWindows()) if (w.isShowing() && w instanceof javax.swing.JDialog) fc = StudentFeesMenuTest.chooser(w);
        }
        javax.swing.JFileChooser c = fc;
        // The file is chosen and approved on the event thread. That closes the dialog and lets the
        // blocked click return and write the sheet.
        javax.swing.SwingUtilities.invokeAndWait(() -> { c.setSelectedFile(xls); c.approveSelection(); });
        // Waits up to 10 seconds for the click thread before the workbook is opened with jxl.
        t.join(10000);
        return jxl.Workbook.getWorkbook(xls).getSheet(0);
    }

    static String row(jxl.Sheet sh, int r) {
        String s = "";
        // Joins a row's cell contents with |. Example: cells Total, --, A give "Total|--|A". An
        // empty cell still adds its separator.
        for (jxl.Cell c : sh.getRow(r)) s += (s.isEmpty() ? "" : "|") + c.getContents();
        return s;
    }

    // the menu's transport fee report, then Dashboard > Student Fees Reports: the year-wise report
    // of section A as an Excel sheet lists the pupil's row, then the totals
    @Test
    public void fee_report_sheet_lists_the_rows_then_the_totals() throws Exception {
        transport_pupil();
        // left by earlier reports; a fresh login has none
        g.admission_fees = false;
        g.batchid_lst = new ArrayList();
        Welcome_New w = HandedOverPremisesTest.dashboard();
        // Only the direct items of each top-level menu are searched, with no recursion into
        // submenus as in menu().
        for (int m = 0; m < w.getJMenuBar().getMenuCount(); m++)
            for (java.awt.Component k : w.getJMenuBar().getMenu(m).getMenuComponents())
                if (k instanceof javax.swing.JMenuItem && ((javax.swing.JMenuItem) k).getText().equals("TRANSPORT FEES REPORTS")) ((javax.swing.JMenuItem) k).doClick();
        assertEquals("Transport", g.feature_type);
        // Frames opened by the menu item are hidden before the dashboard is opened again for the
        // Student Fees Reports path.
        for (Frame fr : Frame.getFrames()) fr.setVisible(false);
        New_Student_Fees_Repots hub = HandedOverPremisesTest.open(HandedOverPremisesTest.dashboard(), "Student Fees Reports", New_Student_Fees_Repots.class);
        New_Student_Fees_Details r = HandedOverPremisesTest.open(hub, "Student Fees Details", New_Student_Fees_Details.class);
        // jCheckBox4 selects the year-wise report. The batch, the class and section A are loaded
        // and picked in turn before jButton6 shows the report.
        click(r, "jCheckBox4");
        click(r, "jButton17");
        pick(r, "jComboBox6", 1);
        click(r, "jButton3");
        pick(r, "jComboBox2", 1);
        click(r, "jButton4");
        pick(r, "jComboBox1", 1);
        click(r, "jButton6");
        jxl.Sheet sh = sheet(r);
        // startsWith, because the profile name ends in a unique suffix after Bus.
        assertTrue(row(sh, 1), row(sh, 1).startsWith("Asha Rao|7|A|3000|1000|2000|Bus "));
        // The totals row after the single pupil repeats that pupil's sums: 3000, 1000 and 2000.
        assertEquals("Total|--|A|3000|1000|2000", row(sh, 2));
    }

    // a premises account of 3000, 1000 of it paid, of a user who is also pupil 7 of section A;
    // Dashboard > Hostel (non-academic) > Reports > Premises Fees Report, all payments: its Excel
    // sheet lists the user's row, then the totals
    @Test
    public void premises_fees_sheet_lists_the_users_rows() throws Exception {
        enter();
        String usr = q("insert into trueguide.tusertbl(usrname,mobno,password) values('Ravi Kumar',?,'x') returning usrid", "p" + Dialogs.unique());
        // The premises user is also pupil 7 of section A. The sheet's roll and section columns
        // come from this row.
        q("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status) values(?,?,5,9,'A','7','1')", i(usr), i(inst));
        String prof = q("insert into trueguide.tpremisefeesprofiletbl(instid,profile,status,freezstat) values(?,'Flat 4B','1','1') returning profid", i(inst));
        q("insert into trueguide.tpremisefeestbl(usrid,instid,profid,collegefees,feespaid,balance,concession,status,transdate,fromdate,tilldate)"
                + " values(?,?,?,3000,1000,2000,0,'0','2026/01/05','-','-')", i(usr), i(inst), i(prof));
        q("insert into trueguide.tbatchtbl(instid,year,status,prevbatch) values(?,'2026','2','0')", i(inst));
        q("insert into trueguide.thosteltbl(instid,hostelname) values(?,'Block A')", i(inst));
        New_Hostel_Welcome h = HandedOverPremisesTest.open(HandedOverPremisesTest.dashboard(), "Hostel", New_Hostel_Welcome.class);
        // The first combo in the hostel screen's choices panel is set to non_academic before
        // Reports is opened.
        HandedOverPremisesTest.choose(HandedOverPremisesTest.find(h.choices, JComboBox.class, 0), "non_academic");
        New_Student_Report rep = HandedOverPremisesTest.open(h, "Reports", New_Student_Report.class);
        New_Warden_User_Fees_Report r = HandedOverPremisesTest.open(rep, "Premises Fees Report", New_Warden_User_Fees_Report.class);
        click(r, "jButton17");
        pick(r, "jComboBox3", 3);
        pick(r, "jComboBox6", 1);
        click(r, "jButton3");
        pick(r, "jComboBox2", 1);
        click(r, "jButton6");
        jxl.Sheet sh = sheet(r);
        // Row 1 is the user, with fees 3000, paid 1000, balance 2000 and the premises profile name
        // Flat 4B.
        assertEquals("Ravi Kumar|7|A|3000|1000|2000|Flat 4B", row(sh, 1));
        assertEquals("Total|--|A|3000|1000|2000", row(sh, 2));
    }

    // a concession of 500 with no remark, then a cash part payment of 1000 on the same account:
    // the payment carries no concession remark
    @Test
    public void a_payment_after_a_concession_keeps_no_concession_remark() throws Exception {
        String acc = transport_pupil();
        New_Student_Transport_Fees_Payment_Details pay = new New_Student_Transport_Fees_Payment_Details();
        pay.setVisible(true);
        Dialogs.click_row((JTable) f(pay, "jTable1"), 0);
        // jButton5 of the payment screen opens the concession screen for the account in row 0.
        click(pay, "jButton5");
        New_Student_Fees_Concession c = Dialogs.showing(New_Student_Fees_Concession.class);
        type(c, "jTextField1", "500");
        click(c, "jCheckBox1");
        Dialogs.click_row((JTable) f(c, "jTable1"), 0);
        click(c, "jButton7");
        click(c, "jButton3");
        assertEquals("Fees concession done Successfully!!", Dialogs.last());
        for (Frame fr : Frame.getFrames()) fr.setVisible(false);
        // A new payment screen loads the account after the concession, and jButton3 opens the
        // transaction screen.
        pay = new New_Student_Transport_Fees_Payment_Details();
        pay.setVisible(true);
        Dialogs.click_row((JTable) f(pay, "jTable1"), 0);
        click(pay, "jButton3");
        New_Student_Transport_Fees_Transaction t = Dialogs.showing(New_Student_Transport_Fees_Transaction.class);
        type(t, "jTextField1", "1000");
        click(t, "jCheckBox1");
        Dialogs.click_row((JTable) f(t, "jTable1"), 1);
        click(t, "jButton7");
        pick(t, "jComboBox1", 1);
        click(t, "jButton3");
        // Transactions are joined in transid order as mode, amount and remark. The concession row
        // comes first with its remark, and the cash row's remark is NA.
        assertEquals("Fee Concession 500 AMOUNT CONCEDED|Cash 1000 NA", q("select string_agg(mode||' '||amount||' '||remark, '|' order by transid)"
                + " from trueguide.tstudotherfeestranstbl where studfeesid=?", i(acc)));
    }

    // payees Kiran and Zoya, vendors Apex and Metro, named by the batch's expenses: the summary
    // by payee lists only Kiran's, the one by vendor only Metro's
    @Test
    public void expense_summary_by_payee_and_vendor() throws Exception {
        String batch = expense_school();
        String type = q("insert into trueguide.tinstexpnstypetbl(type) values('Electricity') returning expnstypeid");
        q("insert into trueguide.tmapinstexpnstypetbl(expnstypeid,instid,type) values(?,?,'Electricity')", i(type), i(inst));
        // One insert used for both expenses. buyname/buyeeid hold the payee and
        // vendorname/vandorid the vendor, all in this school's batch.
        String e = "insert into trueguide.texpnstranstbl(expnstypeid,instid,tdysdate,description,amount,mode,batchid,buyname,buyeeid,vendorname,vandorid) values(?,?,'2026-05-03',?,?,'Cash',?,?,?,?,?)";
        // Zoya and Apex pay the May bill of 1200. Kiran and Metro pay the June bill of 900.
        q(e, i(type), i(inst), "May bill", 1200, i(batch), "Zoya", 8, "Apex", 4);
        q(e, i(type), i(inst), "June bill", 900, i(batch), "Kiran", 7, "Metro", 3);
        New_All_Expense_Till_Today s = new New_All_Expense_Till_Today();
        JComboBox payees = (JComboBox) f(s, "jComboBox2"), vendors = (JComboBox) f(s, "jComboBox9");
        // Kiran comes before Zoya, and Apex before Metro, although Zoya's and Apex's row was
        // inserted first.
        assertEquals("Select Kiran Zoya", payees.getItemAt(0) + " " + payees.getItemAt(1) + " " + payees.getItemAt(2));
        assertEquals("Select Apex Metro", vendors.getItemAt(0) + " " + vendors.getItemAt(1) + " " + vendors.getItemAt(2));
        click(s, "jButton18");
        pick(s, "jComboBox6", 1);
        click(s, "jButton1");
        ((JComboBox) f(s, "jComboBox1")).setSelectedItem("All");
        // Payee index 1 is Kiran, so only the June bill may appear.
        payees.setSelectedIndex(1);
        click(s, "jButton2");
        String html = read(admin.ReportsObj.filepath, "expence_report.html");
        assertTrue(html, html.contains("June bill") && !html.contains("May bill"));
        payees.setSelectedIndex(0);
        // The payee goes back to Select and the vendor at index 1, Apex, is chosen, so only the
        // May bill may appear.
        vendors.setSelectedIndex(1);
        click(s, "jButton2");
        html = read(admin.ReportsObj.filepath, "expence_report.html");
        assertTrue(html, html.contains("May bill") && !html.contains("June bill"));
    }

    // class Sixth's particulars Tuition and Library applied to the batch's other classes, which
    // have none; a second time it is already done
    @Test
    public void particulars_applied_to_the_other_classes() throws Exception {
        enter();
        String batch = q("insert into trueguide.tbatchtbl(instid,year,status) values(?,'2026','2') returning batchid", i(inst));
        String[] cls = new String[3];
        for (int k = 0; k < 3; k++) {
            cls[k] = q("insert into trueguide.pclasstbl(classname) values(?) returning classid", "Class " + (6 + k));
            // Three classes, 6, 7 and 8, in the new batch, each with ctype '0' and no particulars
            // yet.
            q("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype) values(?,?,?,'0')", i(inst), i(cls[k]), batch);
        }
        // The profile screen works on Class 6 of this batch, class type 0, profile type 1.
        g.classid = cls[0];
        g.batch_id = batch;
        g.class_type_cur = "0";
        g.profile_type = "1";
        New_Admission_Fees_Profiles p = new New_Admission_Fees_Profiles();
        // Serial 1 Tuition and serial 2 Library are added to Class 6 with jButton1.
        type(p, "jTextField1", "1");
        type(p, "jTextField2", "Tuition");
        click(p, "jButton1");
        type(p, "jTextField1", "2");
        type(p, "jTextField2", "Library");
        click(p, "jButton1");
        p.setVisible(false);
        // A new screen instance is made before jButton16 applies Class 6's particulars to the
        // other classes.
        p = new New_Admission_Fees_Profiles();
        click(p, "jButton16");
        assertEquals("Particulars to all the classes applied successfully", Dialogs.last());
        for (int k = 1; k < 3; k++)
            assertEquals("Tuition,Library", q("select string_agg(particulars, ',' order by srno) from trueguide.pfeesreceiptparticularstbl where instid=? and classid=?", i(inst), i(cls[k])));
        p.setVisible(false);
        p = new New_Admission_Fees_Profiles();
        // A second apply on a new screen finds nothing left to do and says so.
        click(p, "jButton16");
        assertEquals("Already applied to all the classes", Dialogs.last());
    }

    // from the admission fees, a Bus fee of 300 recorded and paid at once: its payment is viewed
    // and printed
    @Test
    public void misc_fee_paid_from_the_admission_fees_is_viewed_and_printed() throws Exception {
        enter();
        String usr = q("insert into trueguide.tusertbl(usrname,mobno) values('Pupil M',?) returning usrid", Dialogs.unique());
        // The pupil's control-panel fields: student id, roll 1, name, status 1 and batch 9, which
        // the misc payment screen reads.
        g.studid_ctrlpnl = q("insert into trueguide.tstudenttbl(usrid,instid,classid,secdesc,batchid,ctype) values(?,?,5,'A',9,'0') returning studid", i(usr), i(inst));
        g.rollno_ctrlpnl = "1";
        g.ctrl_user_name = "Pupil M";
        g.ctrl_status = "1";
        g.batch_id = "9";
        // The institution's misc fee type Bus, offered in the fee type combo.
        q("insert into trueguide.tmiscfeetypetbl(instid,feetype) values(?,'Bus')", i(inst));
        g.from_feature = "Admission_Fees";
        New_Student_Admission_Fees_Details hub = new New_Student_Admission_Fees_Details();
        hub.setVisible(true);
        button(hub, "Misc Payments").doClick();
        New_Misc_Payments s = Dialogs.showing(New_Misc_Payments.class);
        ((com.toedter.calendar.JDateChooser) f(s, "jDateChooser3")).setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-12-07"));
        type(s, "jTextField1", "300");
        pick(s, "jComboBox1", 2);
        // jButton3 records the 300 fee and pays it at once, so the paid table holds exactly one
        // row.
        click(s, "jButton3");
        JTable paid = (JTable) f(s, "jTable3");
        assertEquals(1, paid.getRowCount());
        Dialogs.click_row(paid, 0);
        // With that row selected, jButton4 lists its transactions. The one row's amount, in column
        // 1, is the string 300.
        click(s, "jButton4");
        JTable trans = (JTable) f(s, "jTable2");
        assertEquals(1, trans.getRowCount());
        assertEquals("300", trans.getValueAt(0, 1));
        Dialogs.click_row(trans, 0);
        // The summary report is deleted before printing so the check below reads only what
        // jButton6 writes.
        File rep = new File(admin.ReportsObj.filepath, "student_admission_fees_summary.html");
        rep.delete();
        click(s, "jButton6");
        assertTrue(new String(Files.readAllBytes(rep.toPath())).contains("Misc Fee Add - Bus"));
    }

    // a profile of 1000 + 200 bound to the two students of class Fifth on the bulk bind screen:
    // the fee collection report shows their demand of 2400
    @Test
    public void bulk_bound_profile_is_the_classes_demand() throws Exception {
        enter();
        String batch = q("insert into trueguide.tbatchtbl(instid,year,status,prevbatch,srno) values(?,'2026-27','2','0',1) returning batchid", i(inst));
        String cls = q("insert into trueguide.pclasstbl(classname) values('Fifth') returning classid");
        // Class Fifth in batch 2026-27, stored with both the batch's text and its id.
        q("insert into trueguide.tinstclasstbl(classid,instid,batch,batchid) values(?,?,'2026-27',?)", i(cls), i(inst), i(batch));
        g.classid_search = cls;
        g.secid_search = "A";
        g.batch_id = batch;
        g.classname_search = "Fifth";
        // New parallel lists, filled so that index k of each describes the same student: id, user
        // id, name and roll k + 1.
        g.studids_lst = new ArrayList();
        g.stud_userids_lst = new ArrayList();
        g.username_lst = new ArrayList();
        g.stud_rollno_lst = new ArrayList();
        for (int k = 0; k < 2; k++) {
            String usr = q("insert into trueguide.tusertbl(usrname,mobno) values(?,?) returning usrid", "Pupil " + k, Dialogs.unique());
            g.studids_lst.add(q("insert into trueguide.tstudenttbl(usrid,instid,classid,secdesc,batchid,ctype) values(?,?,?,'A',?,'0') returning studid", i(usr), i(inst), i(cls), i(batch)));
            g.stud_userids_lst.add(usr);
            g.username_lst.add("Pupil " + k);
            g.stud_rollno_lst.add("" + (k + 1));
        }
        // A frozen profile Regular for Fifth in this batch, ptype '1', ctype '0'.
        String profid = q("insert into trueguide.tfeesprofiletbl(profile,instid,classid,batchid,freezstat,ptype,ctype) values('Regular',?,?,?,'1','1','0') returning profid", i(inst), i(cls), i(batch));
        // Tuition 1000 plus Library 200 gives 1200 per student.
        q("insert into trueguide.tproffeestructuretbl(profid,instid,classid,srno,particular,amount) values(?,?,?,'1','Tuition',1000),(?,?,?,'2','Library',200)",
                i(profid), i(inst), i(cls), i(profid), i(inst), i(cls));
        New_Bulk_Bind_Fee_Profiles b = new New_Bulk_Bind_Fee_Profiles();
        pick(b, "jComboBox1", 1);
        ((JTable) f(b, "jTable3")).setRowSelectionInterval(0, 1);
        click(b, "jButton6");
        b.setVisible(false);
        New_Student_All_Fee_Collection_Details_report s = new New_Student_All_Fee_Collection_Details_report();
        pick(s, "jComboBox6", 1);
        click(s, "jButton5");
        click(s, "jButton18");
        pick(s, "jComboBox5", 1);
        click(s, "jButton6");
        JTable t = (JTable) f(s, "jTable1");
        assertEquals("Fifth", t.getValueAt(0, 0));
        // The demand is 2 students × 1200 = 2400, shown with two decimals in column 2 of the
        // class's row.
        assertEquals("2400.00", t.getValueAt(0, 2));
    }
}
