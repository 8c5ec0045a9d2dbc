/*
 * Tests, through the school admin's Swing screens, the student menus that follow the main menu:
 * parent and student notifications, promotion and demotion into a new batch, coach records, sports
 * achievements and their import and report. Each test gets a fresh school from the @Before
 * fixture, written straight into the database, and points the shared admin global at it before
 * opening a screen. The screens read that global, and the tests drive them by reading their
 * private widgets by field name, setting combos and text and clicking buttons. Results are checked
 * against shown messages and direct SQL counts.
 */
package miderex;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Component;
import java.awt.Container;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// Student configuration, promotion, achievements, scrutiny, scholarship disbursal, notifications.
public class StudentsAfterMenuTest {

    /**
     * Shared static state taken from the logged-in admin; every test sets its fields before
     * building a screen, because the screens read their context from here rather than from
     * parameters.
     */
    static TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    String u, inst, batch, cls, stud, studusr, parentusr;

    // a school with a batch, class 5 section A, one student (roll 1) and the student's parent
    @Before
    public void school() throws Exception {
        // Hides every frame left from an earlier test, so the screens found showing are only those
        // this test opens.
        for (Frame fr : Frame.getFrames()) fr.setVisible(false);
        // A per-test suffix keeps names and mobile numbers from colliding with rows left by
        // earlier runs.
        u = Dialogs.unique();
        // ids[0] is the clerk's user id and ids[1] the institution id, as the next lines use them.
        String[] ids = Dialogs.clerk("i8" + u, "pw", "School " + u);
        inst = ids[1];
        g.userid = ids[0];
        g.instid = inst;
        g.inst_name = "School " + u;
        g.noti_batchid_lst = new java.util.ArrayList();
        // The fixture's current batch; deploy() later adds a second batch as the promotion target.
        batch = sql("insert into trueguide.tbatchtbl(instid,status,year,srno) values(?,1,'2026-27',1) returning batchid", inst);
        cls = sql("insert into trueguide.pclasstbl(classname) values(?) returning classid", "Class" + u);
        // Registers the class for this batch with ctype '0'; the promotion tests later look for
        // ctype '1' rows as held-back copies.
        sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','1')", inst, cls, batch);
        sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", inst, batch, cls);
        studusr = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", "Ann " + u, "s" + u);
        // The single student starts active (status 1) in section A with roll number 1; the
        // notification combos and promotion checks depend on these values.
        stud = sql("insert into trueguide.tstudenttbl(usrid,instid,batchid,classid,ctype,status,secdesc,rollno) values(?,?,?,?,'0',1,'A','1') returning studid",
                studusr, inst, batch, cls);
        parentusr = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", "Pa " + u, "p" + u);
        String parent = sql("insert into trueguide.tparenttbl(usrid,status) values(?,1) returning parentid", parentusr);
        // Links the parent to the student by the student's user id, with the parent's own mobile.
        sql("insert into trueguide.tparentstudtbl(parentid,usrid,mobno,status) values(?,?,?,1)", parent, studusr, "p" + u);
    }

    /**
     * Reads a private widget by name through Dialogs.field; the unchecked cast lets the caller
     * pick the type, so a wrong type fails with ClassCastException at the call site.
     */
    @SuppressWarnings("unchecked")
    static <T> T f(Object o, String name) throws Exception {
        return (T) Dialogs.field(o, name);
    }

    static void choose(Object o, String combo, int index) throws Exception {
        ((JComboBox) f(o, combo)).setSelectedIndex(index);
    }

    static void click(Object o, String button) throws Exception {
        ((AbstractButton) f(o, button)).doClick();
    }

    static void type(Object o, String field, String text) throws Exception {
        ((JTextComponent) f(o, field)).setText(text);
    }

    // fixture SQL with ids (strings of digits) bound as integers
    static String sql(String q, Object... p) throws Exception {
        // Digit-only strings become Integer so they bind to integer columns, e.g. "42" becomes 42
        // while "A" or "Ann x" stay text. The varargs array is changed in place, and a digit
        // string above Integer.MAX_VALUE throws NumberFormatException.
        for (int i = 0; i < p.length; i++) if (p[i] instanceof String && ((String) p[i]).matches("\\d+")) p[i] = Integer.valueOf((String) p[i]);
        return Dialogs.sql(q, p);
    }

    static String count(String q, Object... p) throws Exception {
        // Prefixes the schema to the table clause and returns the count as a string, so callers
        // compare against "0" or "1".
        return sql("select count(*) from trueguide." + q, p);
    }

    // the hub's button of that text
    static void button(Container c, String text) {
        AbstractButton b = find(c, text);
        // The button text is the failure message, so a missing hub button is named in the report.
        assertNotNull(text, b);
        b.doClick();
    }

    /**
     * Depth-first search in component order that returns the first button whose text matches
     * exactly, or null. Buttons are containers too, so the search also enters their children when
     * the text differs.
     */
    static AbstractButton find(Component c, String text) {
        if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) return (AbstractButton) c;
        if (c instanceof Container) for (Component k : ((Container) c).getComponents()) {
            AbstractButton b = find(k, text);
            if (b != null) return b;
        }
        return null;
    }

    // batch, class, section and student chosen on a recipient screen, then its button to the sending screen
    static void recipient(Object s) throws Exception {
        // The order matters: each load button fills the combo chosen right after it, and index 1
        // takes the entry after the first. The last button opens the sending screen.
        click(s, "jButton17");
        choose(s, "jComboBox6", 1);
        click(s, "jButton6");
        choose(s, "jComboBox1", 1);
        click(s, "jButton7");
        choose(s, "jComboBox2", 1);
        click(s, "jButton2");
        choose(s, "jComboBox3", 1);
        click(s, "jButton1");
    }

    /**
     * Expects the sending screen opened by recipient(). It fills subject and body, sends, then
     * requires the success text and that the screen has closed.
     */
    void send(String subject) throws Exception {
        New_Send_Notification n = Dialogs.showing(New_Send_Notification.class);
        assertNotNull(n);
        type(n, "jTextArea1", subject);
        type(n, "jTextArea2", "School closed tomorrow");
        click(n, "jButton1");
        assertEquals("Notification Sent Successfully!!!!!", Dialogs.last());
        assertFalse(n.isShowing());
    }

    @Test
    public void notification_to_a_parent() throws Exception {
        New_Notification_Welcome w = new New_Notification_Welcome();
        w.setVisible(true);
        button(w.getContentPane(), "Notification To A Parent");
        New_Notification_To_A_Parent p = Dialogs.showing(New_Notification_To_A_Parent.class);
        recipient(p);
        // The student combo lists each entry as name followed by the roll number, here roll 1 from
        // the fixture.
        assertTrue(((JComboBox) f(p, "jComboBox3")).getItemAt(1).toString().startsWith("Ann " + u + "[Roll No:1]"));
        send("Holiday " + u);
        // The subject is stored in ntype, and the row is addressed to the parent's user id, not to
        // the student's.
        assertEquals("1", count("tacademicnotificationtbl where ntype=? and ntouid=? and instid=? and info='School closed tomorrow'",
                "Holiday " + u, Integer.parseInt(parentusr), Integer.parseInt(inst)));
    }

    @Test
    public void notification_to_a_student() throws Exception {
        New_Notification_Welcome w = new New_Notification_Welcome();
        w.setVisible(true);
        button(w.getContentPane(), "Notification To A Student");
        recipient(Dialogs.showing(New_Notification_To_A_Student.class));
        send("Exam " + u);
        assertEquals("1", count("tacademicnotificationtbl where ntype=? and ntouid=? and classid=? and secdesc='A'",
                "Exam " + u, Integer.parseInt(studusr), Integer.parseInt(cls)));
    }

    // a student without a mobile number cannot be sent to
    @Test
    public void no_contact_no_notification() throws Exception {
        // With the student's mobile cleared, choosing the student must stop with the error and
        // never open the sending screen.
        sql("update trueguide.tusertbl set mobno=null where usrid=?", Integer.parseInt(studusr));
        g.feature = "app";
        New_Notification_To_A_Student s = new New_Notification_To_A_Student();
        s.setVisible(true);
        recipient(s);
        assertEquals("selected student contact is invalid", Dialogs.last());
        assertNull(Dialogs.showing(New_Send_Notification.class));
    }

    // the class's students as the control panel lists them, the class chosen on the deployment screen
    String[] deploy(String op, boolean last_class, String next, int... selected) throws Exception {
        String bob = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", "Bob " + u, "b" + u);
        String bobstud = sql("insert into trueguide.tstudenttbl(usrid,instid,batchid,classid,ctype,status,secdesc,rollno) values(?,?,?,?,'0',1,'A','2') returning studid",
                bob, inst, batch, cls);
        String newbatch = sql("insert into trueguide.tbatchtbl(instid,status,year,srno) values(?,1,'2027-28',2) returning batchid", inst);
        g.deployment_batch_id = newbatch;
        g.deployment_batch_name = "2027-28";
        g.op = op;
        g.classid = cls;
        g.batch_id = batch;
        g.class_type_cur = "0";
        g.classname_search = "Class" + u;
        g.last_class = last_class;
        // In the last class the promotion target is the current class itself; otherwise it is
        // `next`.
        g.promote_classid = last_class ? cls : next;
        g.promo_next_classid = "-1";
        g.demote_classid = cls;
        g.stud_userids_lst = new java.util.ArrayList(java.util.Arrays.asList(studusr, bob));
        g.studids_lst = new java.util.ArrayList(java.util.Arrays.asList(stud, bobstud));
        g.stud_rollno_lst = new java.util.ArrayList(java.util.Arrays.asList("1", "2"));
        g.username_lst = new java.util.ArrayList(java.util.Arrays.asList("Ann " + u, "Bob " + u));
        g.stud_secdesc_classwise_lst = new java.util.ArrayList(java.util.Arrays.asList("A", "A"));
        g.selected_rows_lst = selected;
        return new String[]{bob, bobstud, newbatch};
    }

    @Test
    public void promote_and_demote_students() throws Exception {
        String next = sql("insert into trueguide.pclasstbl(classname) values(?) returning classid", "Next" + u);
        // Op "None" with row 1 selected. The second student is the one held back, and the fixture
        // student is the one promoted.
        String[] d = deploy("None", false, next, 1);
        promote_demote_students p = new promote_demote_students();
        p.setVisible(true);
        // jTable1 shows the single selected row, and jTable2 the unselected fixture student.
        assertEquals(1, ((javax.swing.JTable) f(p, "jTable1")).getRowCount());
        assertEquals("Ann " + u, ((javax.swing.JTable) f(p, "jTable2")).getValueAt(0, 0));
        click(p, "jButton2");
        assertEquals("Successfully promoted and demoted selected students!!", Dialogs.last());
        // The old rows are closed: status 3 for the promoted student, 6 for the held-back one.
        assertEquals("3", sql("select status from trueguide.tstudenttbl where studid=?", stud));
        assertEquals("6", sql("select status from trueguide.tstudenttbl where studid=?", d[1]));
        // The promoted student gets a new active row in the next class of the new batch and keeps
        // roll number 1.
        assertEquals("1", count("tstudenttbl where usrid=? and batchid=? and classid=? and ctype='0' and status=1 and rollno='1'", studusr, d[2], next));
        // The held-back student is enrolled again in the same class under ctype '1' in the new
        // batch.
        assertEquals("1", count("tstudenttbl where usrid=? and batchid=? and classid=? and ctype='1' and status=1", d[0], d[2], cls));
        // batchid::int is needed because sql() binds the batch id as an integer, while the trigger
        // in confirm_refusing compares this column as quoted text.
        assertEquals(cls, sql("select promotefrom from trueguide.tinstclasstbl where instid=? and batchid::int=? and classid=? and ctype='1'", inst, d[2], cls));
        // The old batch's class row is hidden (visible 0) once its students move on.
        assertEquals("0", sql("select visible from trueguide.tinstclasstbl where instid=? and batchid::int=? and classid=?", inst, batch, cls));
        assertEquals("1", count("tclasspromotiontbl where instid=? and batchid=? and tobatchid=?", inst, batch, d[2]));
        assertNotNull(Dialogs.showing(New_Deployment_Basics.class));
    }

    // in the last class, promoting only the chosen students passes them out (5) and enrols no one anew
    @Test
    public void last_class_promote_passes_out() throws Exception {
        // Op "1" in the last class with row 0 selected. Only the fixture student changes, to
        // status 5, the second stays 1, and the new batch gets no student rows.
        String[] d = deploy("1", true, null, 0);
        promote_demote_students p = new promote_demote_students();
        p.setVisible(true);
        click(p, "jButton2");
        assertEquals("5", sql("select status from trueguide.tstudenttbl where studid=?", stud));
        assertEquals("1", sql("select status from trueguide.tstudenttbl where studid=?", d[1]));
        assertEquals("0", count("tstudenttbl where batchid=?", d[2]));
    }

    // a class without students, opened after a class with students: its CONFIRM changes no one's status
    @Test
    public void a_class_without_students_changes_no_status() throws Exception {
        String next = sql("insert into trueguide.pclasstbl(classname) values(?) returning classid", "Next" + u);
        deploy("2", false, next);
        // A first screen is built while the class still has students. The lists are then emptied
        // and the class switched to a new empty one before a second screen confirms.
        new promote_demote_students();
        g.stud_userids_lst = new java.util.ArrayList();
        g.classid = g.demote_classid = sql("insert into trueguide.pclasstbl(classname) values(?) returning classid", "Empty" + u);
        click(new promote_demote_students(), "jButton2");
        assertEquals("Successfully promoted and demoted selected students!!", Dialogs.last());
        // The fixture student's status stays 1, so nothing from the first screen is applied by the
        // second screen's CONFIRM.
        assertEquals("1", sql("select status from trueguide.tstudenttbl where studid=?", stud));
    }

    // CONFIRM while the new batch refuses the class rows that match `when`: it stops at the refusal
    String[] confirm_refusing(String when) throws Exception {
        String[] d = deploy("None", false, sql("insert into trueguide.pclasstbl(classname) values(?) returning classid", "Next" + u), 1);
        // A plpgsql trigger function that always raises, used to make chosen inserts fail inside
        // the CONFIRM.
        sql("create function trueguide.refuse() returns trigger language plpgsql as 'begin raise exception ''refused''; end'");
        // The trigger fires only for class rows in the new batch that also match `when`. The batch
        // id is concatenated as quoted text.
        sql("create trigger refuse before insert on trueguide.tinstclasstbl for each row when (new.batchid='" + d[2] + "' and " + when
                + ") execute function trueguide.refuse()");
        try {
            click(new promote_demote_students(), "jButton2");
        } finally {
            // Dropping the function with cascade also removes the trigger, and doing it in finally
            // keeps later tests unaffected even if the click throws.
            sql("drop function trueguide.refuse() cascade");
        }
        assertEquals("Something went wrong with db", Dialogs.last());
        return d;
    }

    @Test
    public void no_one_is_promoted_into_a_class_not_made() throws Exception {
        // Refusing the promoted class row (ctype '0') leaves the new batch with no student rows at
        // all.
        assertEquals("0", count("tstudenttbl where batchid=?", confirm_refusing("new.ctype='0'")[2]));
    }

    @Test
    public void no_one_is_held_back_into_a_class_not_made() throws Exception {
        // Refusing only the held-back row (ctype '1') still leaves the promoted student's row in
        // the new batch. The ctype '0' work is therefore written before the failing insert, and
        // the held-back student gets nothing.
        String[] d = confirm_refusing("new.ctype='1'");
        assertEquals("1", count("tstudenttbl where usrid=? and batchid=?", studusr, d[2]));
        assertEquals("0", count("tstudenttbl where usrid=? and batchid=?", d[0], d[2]));
    }

    // the sports screen with the coaches loaded
    New_Student_Achvmnt_Sports sports() throws Exception {
        New_Student_Achvmnt_Sports s = new New_Student_Achvmnt_Sports();
        s.setVisible(true);
        return s;
    }

    String coach(String name) throws Exception {
        // A coach fixture: a user whose mobile and contact number are both "c" plus the suffix,
        // with password 'pw', and an active (status '1') coach row; returns the coachid.
        String cu = sql("insert into trueguide.tusertbl(usrname,mobno,password,contactno) values(?,?,'pw',?) returning usrid", name, "c" + u, "c" + u);
        return sql("insert into trueguide.tcoachtbl(usrid,instid,joindate,status) values(?,?,'2026-06-01','1') returning coachid", cu, inst);
    }

    @Test
    public void add_coach() throws Exception {
        New_Student_Achvmnt_Sports s = sports();
        type(s, "jTextField4", "Coach " + u);
        type(s, "jTextField5", "m" + u);
        ((com.toedter.calendar.JDateChooser) f(s, "jDate1")).setDate(new java.util.Date());
        click(s, "jButton8");
        assertEquals("Coach Created Sucessfully", Dialogs.last());
        assertEquals("1", count("tcoachtbl c join trueguide.tusertbl u on u.usrid=c.usrid where c.instid=? and u.usrname=? and c.status='1'", inst, "Coach " + u));
        // the coach's login gets a password of its own, not the mobile
        String pw = sql("select password from trueguide.tusertbl where mobno=?", "m" + u);
        // An 8-character password that does not contain the mobile number shows that one was
        // generated rather than copied from the mobile.
        assertEquals(8, pw.length());
        assertFalse(pw.contains("m" + u));
    }

    @Test
    public void update_coach() throws Exception {
        String c = coach("Coach " + u);
        New_Student_Achvmnt_Sports s = sports();
        // jButton4 loads the coaches into jTable2. Selecting row 0 and clicking it copies that
        // coach into the edit fields.
        click(s, "jButton4");
        ((javax.swing.JTable) f(s, "jTable2")).setRowSelectionInterval(0, 0);
        Dialogs.click_row(f(s, "jTable2"), 0);
        assertEquals("Coach " + u, ((JTextComponent) f(s, "jTextField4")).getText());
        type(s, "jTextField4", "Renamed " + u);
        // Index 1 of jComboBox9 is the choice that sets the coach's status to '0', as the check
        // below shows.
        choose(s, "jComboBox9", 1);
        ((com.toedter.calendar.JDateChooser) f(s, "jDate1")).setDate(new java.util.Date());
        click(s, "jButton10");
        assertEquals("Information Updated Sucessfully", Dialogs.last());
        assertEquals("0", sql("select status from trueguide.tcoachtbl where coachid=?", c));
        assertEquals("1", count("tcoachtbl c join trueguide.tusertbl u on u.usrid=c.usrid where coachid=? and u.usrname=?", c, "Renamed " + u));
        // the coach's own password stays as it was
        assertEquals("pw", sql("select u.password from trueguide.tcoachtbl c join trueguide.tusertbl u on u.usrid=c.usrid where coachid=?", c));
    }

    @Test
    public void delete_coach() throws Exception {
        String c = coach("Coach " + u);
        New_Student_Achvmnt_Sports s = sports();
        click(s, "jButton4");
        ((javax.swing.JTable) f(s, "jTable2")).setRowSelectionInterval(0, 0);
        click(s, "jButton5");
        // Searches all shown messages rather than only the last one.
        assertTrue(Dialogs.messages.contains("Coach Deleted Sucessfully"));
        assertEquals("0", count("tcoachtbl where coachid=?", c));
    }

    // every main type, the last (Kabaddi) too, has a sub type to choose
    @Test
    public void kabaddi_has_a_sub_type() throws Exception {
        New_Student_Achvmnt_Sports s = sports();
        // Index 14 is the last main type. After jButton2 loads sub types, a count of 2 means the
        // combo has one entry beyond its first.
        choose(s, "jComboBox3", 14);
        click(s, "jButton2");
        assertEquals(2, ((JComboBox) f(s, "jComboBox7")).getItemCount());
    }

    // a sheet row with a sports name in a regional script is imported whole
    @Test
    public void achievement_in_a_regional_script_is_imported() throws Exception {
        New_Student_Achvmnt_Sports s = sports();
        // Loads year, class and section in turn and fills the student list before the import, as
        // the import needs that context.
        click(s, "jButton17");
        choose(s, "jComboBox5", 1);
        choose(s, "jComboBox4", 1);
        click(s, "jButton7");
        choose(s, "jComboBox6", 1);
        click(s, "jButton9");
        String[][] sheet = {{"1_studentname", "2_rollno", "3_level", "4_sportsmaincategory", "5_sportssubcategory", "6_department", "7_sportsname",
                "8_description", "9_placesecured", "9a_userid", "9b_studid", "9c_coachname"},
                {"Ann " + u, "1", "State", "Kabaddi", "N", "Sports", "\u0c95\u0cac\u0ca1\u0ccd\u0ca1\u0cbf", "Final", "First", studusr, stud, "Coach " + u}};
        java.io.File xls = java.io.File.createTempFile("sports", ".xls");
        xls.deleteOnExit();
        jxl.write.WritableWorkbook w = jxl.Workbook.createWorkbook(xls);
        jxl.write.WritableSheet sh = w.createSheet("Sheet1", 0);
        // jxl Label takes column, then row. Row 0 is the header and row 1 the one achievement,
        // with the sports name in a regional script.
        for (int r = 0; r < 2; r++) for (int c = 0; c < 12; c++) sh.addCell(new jxl.write.Label(c, r, sheet[r][c]));
        w.write();
        // Both write and close are needed before the file is complete enough to be read back.
        w.close();
        // Hands the sheet to the screen's file chooser through the helper in ExamsAndMarksTest
        // before the import button is clicked.
        ExamsAndMarksTest.choose(xls);
        click(s, "jButton13");
        // An exact match on sportsname proves the script text was stored unchanged.
        assertEquals("1", count("tsportsachvmnt where studid=? and sportsname=?", stud, sheet[1][6]));
    }

    // an achievement of the student chosen by year, class and section, under the chosen coach; then the report of the year
    @Test
    public void add_achievement_and_report() throws Exception {
        coach("Coach " + u);
        New_Student_Achvmnt_Sports s = sports();
        click(s, "jButton4");
        click(s, "jButton17");
        choose(s, "jComboBox5", 1);
        choose(s, "jComboBox4", 1);
        click(s, "jButton7");
        choose(s, "jComboBox6", 1);
        click(s, "jButton9");
        ((javax.swing.JTable) f(s, "jTable1")).setRowSelectionInterval(0, 0);
        ((javax.swing.JTable) f(s, "jTable2")).setRowSelectionInterval(0, 0);
        type(s, "jTextField2", "Chess " + u);
        choose(s, "jComboBox2", 1);
        choose(s, "jComboBox3", 1);
        click(s, "jButton2");
        choose(s, "jComboBox7", 1);
        choose(s, "jComboBox1", 1);
        choose(s, "jComboBox10", 1);
        click(s, "jButton3");
        assertEquals("Data Inserted Sucessfully...", Dialogs.last());
        assertEquals("1", count("tsportsachvmnt where instid=? and studid=? and sportsname=? and coachname=? and batchid=?", inst, stud, "Chess " + u, "Coach " + u, batch));
        ((javax.swing.JTable) f(s, "jTable1")).clearSelection();
        ((javax.swing.JTable) f(s, "jTable2")).clearSelection();
        click(s, "jButton11");
        // The report is read from a path relative to the working directory, using the platform's
        // default charset.
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("./concepts_reports/SAReports.html")));
        assertTrue(html.contains("Chess " + u) && html.contains("Ann " + u));
    }
}
