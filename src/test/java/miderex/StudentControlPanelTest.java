/*
 * Walks the program from login through the dashboard hubs to the student control panel, checking
 * database rows after each flow. The screens it drives admit, edit, link, send logins, promote,
 * bind fees and build reports. @Before closes every window but JOptionPane's root frame, builds a
 * school with class Std whose next class is Nxt, and resets the g fields the panel reads. @After
 * puts the reports folder back. Helpers build on one another: start() logs in, panel() reaches the
 * panel and chooses batch and class, two_admitted() admits Ann and Bob, and configure() opens a
 * listed row in Edit. Most tests start from the rows and the open panel that two_admitted()
 * leaves.
 */
package miderex;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// The student control panel from the program's start: students admitted, chosen, edited, their parents
// loaded and linked, their logins sent, promoted from Deployment Basics, and the screens that read the
// student or section the panel chose.
public class StudentControlPanelTest {

    /**
     * The same static global object the program's screens use; setUp resets the fields these flows
     * depend on.
     */
    static TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    static final String reports = New_Login_MideRex.admin.ReportsObj.filepath;
    String u, mob, inst, batch, cls, next_cls;

    // a clerk's institution with the latest batch 2026 (deployed, where students are admitted); the class
    // Std (next class Nxt) with section A in 2026; the state the program starts with
    @Before
    public void school() throws Exception {
        // Windows are disposed on the event thread; JOptionPane's shared root frame, which option
        // dialogs are parented to, is kept.
        javax.swing.SwingUtilities.invokeAndWait(() -> { for (java.awt.Window w : java.awt.Window.getWindows()) if (w != javax.swing.JOptionPane.getRootFrame()) w.dispose(); });
        u = Dialogs.unique();
        mob = "cp" + u;
        inst = Dialogs.clerk(mob, "pw", "School " + u)[1];
        // The latest batch, year 2026, active; the panel lists it as "2026- LATEST BATCH", and it
        // is the batch students are admitted into.
        batch = sql("insert into trueguide.tbatchtbl(instid,year,status,prevbatch,active,srno) values(?,'2026',2,'0',1,1) returning batchid", inst);
        // Nxt is the class students of Std are promoted into, and its own next class is -1; the
        // results test finds Ann there in the next batch.
        next_cls = sql("insert into trueguide.pclasstbl(classname,nextclassid) values(?,-1) returning classid", "Nxt" + u);
        cls = sql("insert into trueguide.pclasstbl(classname,nextclassid) values(?,?) returning classid", "Std" + u, next_cls);
        sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,atttype,batch) values(?,?,?,'0','0','2026')", inst, cls, batch);
        sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", inst, batch, cls);
        // Everything the panel and hubs read from g is cleared so an earlier test's operation,
        // batch, bulk or merge choice does not steer these flows.
        g.dep_op = "";
        g.op = "";
        g.warden_verticle = "";
        g.batchid_lst = new ArrayList();
        g.selected_batchid = "";
        g.bulk_op = false;
        g.merge_parent = false;
        g.set_student_for_op = 0;
        g.Operation = "";
        Dialogs.messages.clear();
    }

    // the report screens move the report folder; the next test class finds it where it was
    @After
    public void reports_back() {
        New_Login_MideRex.admin.ReportsObj.filepath = reports;
    }

    // fixture SQL with ids bound as integers
    static String sql(String q, Object... p) throws Exception {
        // Like StudentConfigureTest.sql but also binds a leading minus sign, so "-1" goes in as
        // the integer -1; nine digits at most always fit an int.
        for (int i = 0; i < p.length; i++) if (p[i] instanceof String && ((String) p[i]).matches("-?\\d{1,9}")) p[i] = Integer.valueOf((String) p[i]);
        return Dialogs.sql(q, p);
    }

    /**
     * The cast is unchecked; the caller's target type decides it, so a component of the wrong kind
     * fails with ClassCastException where the value is used.
     */
    static <T> T f(Object o, String name) throws Exception {
        return (T) Dialogs.field(o, name);
    }

    static void click(Object o, String button) throws Exception {
        ((AbstractButton) f(o, button)).doClick();
    }

    static void type(Object o, String field, String text) throws Exception {
        ((JTextComponent) f(o, field)).setText(text);
    }

    static String text(Object o, String field) throws Exception {
        Object c = f(o, field);
        // Report and fee screens show names in labels, so both text components and labels are
        // read.
        return c instanceof JTextComponent ? ((JTextComponent) c).getText() : ((javax.swing.JLabel) c).getText();
    }

    static void choose(Object o, String combo, String item) throws Exception {
        JComboBox c = f(o, combo);
        // Items are matched by their displayed text; the failure lists the captured messages,
        // which usually show why the list lacks the item.
        for (int i = 0; i < c.getItemCount(); i++) if (String.valueOf(c.getItemAt(i)).equals(item)) { c.setSelectedIndex(i); return; }
        fail(item + " not in " + combo + "; " + Dialogs.messages);
    }

    static void hub(Class<? extends Hub> type, String text) {
        Hub h = Dialogs.showing(type);
        assertNotNull(type.getSimpleName() + " not showing", h);
        // Hub buttons are found by their exact text in the hub's button container, and only the
        // first match is clicked.
        for (Component c : h.buttons.getComponents())
            if (((AbstractButton) c).getText().equals(text)) { ((AbstractButton) c).doClick(); return; }
        fail(text + " not on " + h.getTitle());
    }

    static boolean on_hub(Class<? extends Hub> type, String text) {
        // The hub must be showing; this only looks for the button and never clicks it.
        for (Component c : Dialogs.showing(type).buttons.getComponents()) if (((AbstractButton) c).getText().equals(text)) return true;
        return false;
    }

    // an item of the shared menu bar (first match of its text), as a user picks it
    static void menu(JFrame frame, String text) {
        JMenuItem m = item(frame.getJMenuBar(), text);
        assertNotNull(text, m);
        m.doClick();
    }

    static JMenuItem item(Container c, String text) {
        // A JMenu's items live in its popup, so getMenuComponents is read for menus and
        // getComponents for the bar; the search is depth-first and returns the first item whose
        // text matches, or null.
        Component[] kids = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
        for (Component k : kids) {
            if (k instanceof JMenu) {
                JMenuItem m = item((JMenu) k, text);
                if (m != null) return m;
            } else if (k instanceof JMenuItem && ((JMenuItem) k).getText().equals(text)) return (JMenuItem) k;
        }
        return null;
    }

    // login, the institution chosen: the dashboard
    Welcome_New start() throws Exception {
        New_Login_MideRex login = new New_Login_MideRex();
        // The login fields and button are reached directly, not by reflection; row 0 of the
        // institution list is the clerk's only institution.
        login.jTextField1.setText(mob);
        login.jPasswordField1.setText("pw");
        login.jButton1.doClick();
        Dialogs.click_row(f(Dialogs.showing(New_Institution_List.class), "jTable1"), 0);
        Welcome_New w = Dialogs.showing(Welcome_New.class);
        assertNotNull(w);
        return w;
    }

    // dashboard > Hostel Student Panel > Student Hostel Control Panel, the batch 2026 and the class chosen
    New_Student_Hostel_Control_Panel panel() throws Exception {
        // An open hub is reused; otherwise the dashboard is reached, by logging in only when it is
        // not already showing.
        if (Dialogs.showing(New_Hostel_Stud_Panel.class) == null) {
            if (Dialogs.showing(Welcome_New.class) == null) start();
            hub(Welcome_New.class, "Hostel Student Panel");
        }
        hub(New_Hostel_Stud_Panel.class, "Student Hostel Control Panel");
        New_Student_Hostel_Control_Panel p = Dialogs.showing(New_Student_Hostel_Control_Panel.class);
        // jButton17 is clicked only while enabled, so calling panel() again on a reused panel
        // still works.
        if (((AbstractButton) f(p, "jButton17")).isEnabled()) click(p, "jButton17");
        choose(p, "jComboBox4", "2026- LATEST BATCH");
        click(p, "jButton6");
        // The class is listed with its batch year in parentheses.
        choose(p, "jComboBox1", "Std" + u + "(2026)");
        return p;
    }

    // the panel listing the class (or its section A)
    New_Student_Hostel_Control_Panel listed(boolean section) throws Exception {
        New_Student_Hostel_Control_Panel p = panel();
        if (section) {
            // jButton7 loads the class's sections and jButton8 lists the students of the chosen
            // class or section.
            click(p, "jButton7");
            choose(p, "jComboBox2", "A(2026)");
        }
        click(p, "jButton8");
        return p;
    }

    // Create Student, the admission form filled (section A) and saved; the form goes back to the panel
    void admit(New_Student_Hostel_Control_Panel p, String name, String roll) throws Exception {
        click(p, "jButton10");
        New_Student_Configure c = Dialogs.showing(New_Student_Configure.class);
        assertEquals("Create", g.Operation);
        type(c, "jTextField6", name);
        // The contact is 9<roll><u> and the birth date uses the roll as its month, so roll 2 gives
        // 2015-02-01; a roll number must be a single digit for that month to be valid.
        type(c, "jTextField9", "9" + roll + u);
        type(c, "jTextField4", "2015-0" + roll + "-01");
        type(c, "jTextField8", "Mother of " + name);
        ((com.toedter.calendar.JDateChooser) f(c, "jDateChooser1")).setDate(new java.util.Date());
        ((JComboBox) f(c, "jComboBox7")).setSelectedIndex(1);
        type(c, "jTextField33", roll);
        ((JComboBox) f(c, "jComboBox2")).setSelectedIndex(1);
        ((JComboBox) f(c, "jComboBox3")).setSelectedIndex(1);
        click(c, "jButton2");
        assertEquals("Student created successfully!! Now u can create paerent if needed", Dialogs.last());
        // Returning to the panel before the next admission lets the panel's Create Student button
        // be used again.
        back(c);
    }

    static void back(javax.swing.JFrame c) throws Exception {
        javax.swing.JLabel back = f(c, "jLabel1");
        // Back is a label, so the click is sent as a MOUSE_CLICKED event instead of doClick.
        back.dispatchEvent(new java.awt.event.MouseEvent(back, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
    }

    // Ann (roll 1) and Bob (roll 2) admitted through the panel; Bob first given Ann's roll number
    New_Student_Hostel_Control_Panel two_admitted() throws Exception {
        New_Student_Hostel_Control_Panel p = panel();
        admit(p, "Ann " + u, "1");
        click(p, "jButton10");
        New_Student_Configure c = Dialogs.showing(New_Student_Configure.class);
        type(c, "jTextField6", "Bob " + u);
        type(c, "jTextField9", "92" + u);
        ((com.toedter.calendar.JDateChooser) f(c, "jDateChooser1")).setDate(new java.util.Date());
        ((JComboBox) f(c, "jComboBox7")).setSelectedIndex(1);
        // Bob first gets Ann's roll 1 in section A, which is refused before he is admitted with
        // roll 2.
        type(c, "jTextField33", "1");
        ((JComboBox) f(c, "jComboBox2")).setSelectedIndex(1);
        ((JComboBox) f(c, "jComboBox3")).setSelectedIndex(1);
        click(c, "jButton2");
        assertEquals("Student with this roll no already exists!!", Dialogs.last());
        back(c);
        admit(p, "Bob " + u, "2");
        // The list is refreshed so the table holds both admitted students, Ann in row 0 and Bob in
        // row 1.
        click(p, "jButton8");
        return p;
    }

    String usr(String name) throws Exception {
        return sql("select usrid from trueguide.tusertbl where usrname=?", name + " " + u);
    }

    String stud(String name) throws Exception {
        // Limited to the batch of setUp; after promotion the same user also has a row in the next
        // batch.
        return sql("select studid from trueguide.tstudenttbl where usrid=? and batchid=?", usr(name), batch);
    }

    // the student of the row chosen and configured: the configuration screen in Edit
    New_Student_Configure configure(New_Student_Hostel_Control_Panel p, int row) throws Exception {
        Dialogs.click_row(f(p, "jTable1"), row);
        // Choosing Configure in jComboBox3 and running it with jButton14 opens the form in Edit
        // for the selected row.
        choose(p, "jComboBox3", "Configure");
        click(p, "jButton14");
        New_Student_Configure c = Dialogs.showing(New_Student_Configure.class);
        assertEquals("Edit", g.Operation);
        return c;
    }

    @Test
    public void two_students_are_admitted_into_the_class_of_the_deployed_batch() throws Exception {
        New_Student_Hostel_Control_Panel p = two_admitted();
        JTable t = f(p, "jTable1");
        assertEquals(2, t.getRowCount());
        assertEquals("Ann " + u + " Bob " + u, t.getValueAt(0, 0) + " " + t.getValueAt(1, 0));
        // The admitted row keeps the batch year as text beside the batch id, and is in section A
        // with roll 2.
        assertEquals("1", sql("select count(*) from trueguide.tstudenttbl where usrid=? and instid=? and batchid=? and classid=? and secdesc='A' and rollno='2' and batch='2026' and status=1",
                usr("Bob"), inst, batch, cls));
        assertEquals("2015-02-01 Mother of Bob " + u, sql("select dob||' '||mothername from trueguide.tusertbl where usrid=?", usr("Bob")));
    }

    // Bob's row chosen: the form shows his details, and saving a new name keeps the rest
    @Test
    public void the_student_chosen_in_the_panel_is_edited() throws Exception {
        New_Student_Hostel_Control_Panel p = two_admitted();
        New_Student_Configure c = configure(p, 1);
        assertEquals("Bob " + u, text(c, "jTextField6"));
        assertEquals("2015-02-01", text(c, "jTextField4"));
        assertEquals("Mother of Bob " + u, text(c, "jTextField8"));
        assertEquals("A(2026)", ((JComboBox) f(c, "jComboBox7")).getSelectedItem());
        // An empty name is refused, so no success message appears and nothing is saved.
        type(c, "jTextField6", "");
        click(c, "jButton2");
        assertNotEquals("Information updated successfully", Dialogs.last());
        type(c, "jTextField6", "Robert " + u);
        click(c, "jButton2");
        assertEquals("Information updated successfully", Dialogs.last());
        String bob = sql("select usrid from trueguide.tusertbl where usrname=?", "Robert " + u);
        assertEquals("2015-02-01 Mother of Bob " + u, sql("select dob||' '||mothername from trueguide.tusertbl where usrid=?", bob));
        // Only the name changed: Bob keeps roll 2, section A and admission status 1, and Ann's row
        // is untouched.
        assertEquals("2 A 1", sql("select rollno||' '||secdesc||' '||admstat from trueguide.tstudenttbl where usrid=? and batchid=?", bob, batch));
        assertEquals("Ann " + u, sql("select usrname from trueguide.tusertbl where usrid=?", usr("Ann")));
    }

    // a parent login (loginid p<name>, password pp<name>) linked to the student
    String parent(String name) throws Exception {
        // The parent's login is p<name><u>, the password pp<name>, and the contact 8<length of
        // name><u>; the link row names the student's user but no mobno.
        String pu = sql("insert into trueguide.tusertbl(usrname,mobno,password,contactno) values(?,?,?,?) returning usrid",
                "Parent of " + name + " " + u, "p" + name + u, "pp" + name, "8" + name.length() + u);
        String pid = sql("insert into trueguide.tparenttbl(usrid,status) values(?,1) returning parentid", pu);
        sql("insert into trueguide.tparentstudtbl(parentid,usrid,status) values(?,?,1)", pid, usr(name));
        return pid;
    }

    // Ann's parent loaded and set to merge into; Bob's parent loaded and linked: Bob is her child, his own parent gone
    // (no screen of the program makes a parent login for a student the configuration admitted: their
    // parents stand as rows)
    @Test
    public void the_parent_of_the_chosen_student_is_loaded_and_linked() throws Exception {
        New_Student_Hostel_Control_Panel p = two_admitted();
        String ann_parent = parent("Ann");
        String bob_parent = parent("Bob");
        Dialogs.click_row(f(p, "jTable1"), 0);
        // Running the panel with no operation chosen only asks for one.
        click(p, "jButton14");
        assertEquals("Please seledct the operation!!", Dialogs.last());
        New_Student_Configure a = configure(p, 0);
        click(a, "jButton10");
        assertEquals("Parent of Ann " + u, text(a, "jTextField7"));
        assertEquals("pAnn" + u, text(a, "jTextField1"));
        // Ann's parent becomes the merge target; the flag in g is what Bob's form reads when
        // linking.
        click(a, "jCheckBox5");
        assertTrue(g.merge_parent);
        back(a);
        New_Student_Configure b = configure(p, 1);
        click(b, "jButton10");
        assertEquals("Parent of Bob " + u, text(b, "jTextField7"));
        click(b, "jButton12");
        assertTrue(Dialogs.messages.contains("Parent linked successfully!!!"));
        assertEquals(ann_parent, sql("select parentid from trueguide.tparentstudtbl where usrid=?", usr("Bob")));
        // Bob is now under Ann's parent, and his own parent row is deleted.
        assertEquals("0", sql("select count(*) from trueguide.tparenttbl where parentid=?", bob_parent));
    }

    // the chosen student's login and her parent's, by SMS and notification
    @Test
    public void the_logins_of_the_chosen_student_and_her_parent_are_sent() throws Exception {
        New_Student_Hostel_Control_Panel p = two_admitted();
        String pu = sql("select usrid from trueguide.tparenttbl where parentid=?", parent("Ann"));
        New_Student_Configure c = configure(p, 0);
        String ann = usr("Ann");
        click(c, "jButton5");
        assertEquals("Notification Sent Successfully!!!!!", Dialogs.last());
        // The expected text is built from Ann's stored row; as roll 1, her login is her contact
        // 91<u>.
        String login = sql("select 'LoginId:'||mobno||'Password:'||password from trueguide.tusertbl where usrid=?", ann);
        assertTrue(login.startsWith("LoginId:91" + u));
        assertTrue(sql("select message from trueguide.tsmstbl where ntouid=?::text and nto='student' and instid=?", ann, inst).startsWith(login));
        assertEquals("1", sql("select count(*) from trueguide.tacademicnotificationtbl where ntouid=? and ntorole='student' and classid=? and secdesc='A' and batchid=?", ann, cls, batch));
        click(c, "jButton10");
        click(c, "jButton6");
        assertEquals("Notification Sent Successfully!!!!!", Dialogs.last());
        // After her parent is loaded, jButton6 sends the parent's login pAnn<u> with password
        // ppAnn.
        assertTrue(sql("select message from trueguide.tsmstbl where ntouid=?::text and nto='parent'", pu).startsWith("LoginId:pAnn" + u + "Password:ppAnn"));
        assertEquals("1", sql("select count(*) from trueguide.tacademicnotificationtbl where ntouid=? and ntorole='parent'", pu));
    }

    // Deployment Basics > the class > PROMOTE / DEMOTE (Delayed Results ticked by mistake and unticked):
    // the panel lists the class; Bob chosen to hold back and the results announced: Ann promoted into
    // the next class of the batch being deployed, Bob detained in his class there
    @Test
    public void results_are_announced_from_deployment_through_the_panel() throws Exception {
        back(two_admitted());
        // A second batch, year 2027, not active: the batch being deployed, which the promoted and
        // detained students are placed into.
        String next_batch = sql("insert into trueguide.tbatchtbl(instid,year,status,prevbatch,srno) values(?,'2027',2,'0',2) returning batchid", inst);
        new Welcome_New().setVisible(true);
        hub(Welcome_New.class, "Deployment Basics");
        New_Deployment_Basics d = Dialogs.showing(New_Deployment_Basics.class);
        choose(d, "jComboBox2", "Std" + u + "(2026)");
        // Ticking Delayed Results sets g.op to "2"; unticking it leaves the plain promote and
        // demote flow.
        click(d, "jCheckBox1");
        assertEquals("2", g.op);
        click(d, "jCheckBox1");
        // jButton3 opens the control panel already listing the class, with no batch or class to
        // choose.
        click(d, "jButton3");
        New_Student_Hostel_Control_Panel p = Dialogs.showing(New_Student_Hostel_Control_Panel.class);
        assertNotNull(p);
        JTable t = f(p, "jTable1");
        assertEquals(2, t.getRowCount());
        // Bob's row is selected to be held back, and every other listed student is promoted.
        t.setRowSelectionInterval(1, 1);
        click(p, "jButton13");
        promote_demote_students r = Dialogs.showing(promote_demote_students.class);
        click(r, "jButton2");
        assertEquals("Successfully promoted and demoted selected students!!", Dialogs.last());
        // The old rows change status, Ann's to 3 and Bob's to 6. New rows in the next batch put
        // Ann in Nxt with ctype 0 and Bob back in Std with ctype 1.
        assertEquals("3", sql("select status||'' from trueguide.tstudenttbl where studid=?", stud("Ann")));
        assertEquals("6", sql("select status||'' from trueguide.tstudenttbl where studid=?", stud("Bob")));
        assertEquals("1", sql("select count(*) from trueguide.tstudenttbl where usrid=? and batchid=? and classid=? and ctype='0' and status=1", usr("Ann"), next_batch, next_cls));
        assertEquals("1", sql("select count(*) from trueguide.tstudenttbl where usrid=? and batchid=? and classid=? and ctype='1'", usr("Bob"), next_batch, cls));
    }

    // Ann (not the last admitted) set for operation: the STUDENT menu's screens open on her
    @Test
    public void the_student_menu_screens_open_on_the_student_chosen_in_the_panel() throws Exception {
        New_Student_Hostel_Control_Panel p = two_admitted();
        click(p, "jButton15");
        // Without a selected row the panel refuses to set a student; with row 0 it opens the
        // hostel student panel on Ann.
        assertTrue(Dialogs.last(), Dialogs.last().startsWith("Cant set student for operation"));
        Dialogs.click_row(f(p, "jTable1"), 0);
        click(p, "jButton15");
        New_Hostel_Stud_Panel h = Dialogs.showing(New_Hostel_Stud_Panel.class);
        assertNotNull(h);
        String ann = usr("Ann");
        // menu item, screen, its name and roll labels
        Object[][] screens = {{"HOSTEL FEES", New_Student_Hostel_Fees_Payment_Details.class, "jLabel23", "jLabel32"},
            {"TRANSPORT FEES", New_Student_Transport_Fees_Payment_Details.class, "jLabel24", "jLabel32"},
            {"MISC. FEES", New_Student_Misc_Fees_Payment_Details.class, "jLabel23", "jLabel32"},
            {"SCHOLARSHIP", New_Student_Scholarship_Details.class, "jLabel23", "jLabel32"},
            {"SUBJECT ALLOTMENT", New_Student_Subject_Allocation.class, "jLabel23", "jLabel32"},
            {"MARKS CARDS", New_Exam_Performance_Report.class, "jLabel2", "jLabel3"},
            {"ATTENDENCE REPORT", New_Student_Attendance_Performance_Individual.class, "jLabel2", "jLabel3"}};
        // Each menu screen must show Ann's name and roll 1 in its two labels; disposing it means
        // the next lookup finds the newly opened screen.
        for (Object[] s : screens) {
            menu(h, (String) s[0]);
            JFrame f = Dialogs.showing((Class<JFrame>) s[1]);
            assertNotNull((String) s[0], f);
            assertEquals((String) s[0], "Ann " + u + " 1", text(f, (String) s[2]) + " " + text(f, (String) s[3]));
            f.dispose();
        }
        New_Student_Scholarship_Details sd = new New_Student_Scholarship_Details();
        // A screen built after all the menu screens are closed still shows Ann's user id and
        // Active, since the chosen student stays in g.
        assertEquals(ann + " Active", text(sd, "jLabel33") + " " + text(sd, "jLabel35"));
    }

    // section A listed for a bulk operation: STUDENT > MARKS CARDS steps to Ann, then to Bob
    @Test
    public void marks_cards_step_through_the_listed_section_one_student_at_a_time() throws Exception {
        New_Student_Hostel_Control_Panel p = two_admitted();
        click(p, "jButton7");
        choose(p, "jComboBox2", "A(2026)");
        click(p, "jButton8");
        // jButton5 sets the listed section for a bulk operation, so the marks card screen steps
        // through its students.
        click(p, "jButton5");
        menu(Dialogs.showing(New_Hostel_Stud_Panel.class), "MARKS CARDS");
        New_Exam_Performance_Report e = Dialogs.showing(New_Exam_Performance_Report.class);
        // Fetch reports the student stepped to: Ann has no marks, Bob Maths 40 of 50
        String mat = sql("insert into trueguide.psubtbl(subname,classid) values('Maths',?) returning subid", cls);
        // Bob alone has a result, Maths 40 of 50 in Unit 1, so fetching for Ann finds no data.
        sql("insert into trueguide.tstudmarkstbl(examid,studid,marksobt,totmarks,rollno,instid,classid,secdesc,subid,subname,examname,batchid,resultstatus,ctype)"
                + " values(1,?,40,50,'2',?,?,'A',?,'Maths','Unit 1',?,'2','0')", stud("Bob"), inst, cls, mat, batch);
        java.io.File report = new java.io.File(New_Login_MideRex.admin.ReportsObj.filepath, "student_exam_performance.html");
        for (String name : new String[]{"Ann", "Bob"}) {
            // Each mouse click on jLabel27 moves to the next listed student; the report file is
            // deleted first so the file read afterwards can only be Bob's.
            ReportFaultsTest.mouse(e, "jLabel27");
            assertEquals(Dialogs.messages.toString(), name + " " + u, text(e, "jLabel2"));
            report.delete();
            Dialogs.messages.clear();
            click(e, "jButton6");
            assertEquals(name.equals("Ann"), Dialogs.messages.contains("no Data found"));
        }
        String html = new String(java.nio.file.Files.readAllBytes(report.toPath()));
        assertTrue(html, html.contains("<tr><td>Unit 1</td><td>Maths</td><td>50</td><td>40</td></tr>"));
        e.dispose();
    }

    // a frozen admission fee profile (Tuition 1000, Library 200) of the class in 2026
    String profile(String name) throws Exception {
        // A frozen admission profile of this class and batch whose two particulars add to 1000 +
        // 200 = 1200.
        String profid = sql("insert into trueguide.tfeesprofiletbl(profile,instid,classid,batchid,freezstat,ptype,ctype,status) values(?,?,?,?,'1','1','0','1') returning profid",
                name, inst, cls, batch);
        sql("insert into trueguide.tproffeestructuretbl(profid,instid,classid,srno,particular,amount) values(?,?,?,'1','Tuition',1000),(?,?,?,'2','Library',200)",
                profid, inst, cls, profid, inst, cls);
        return profid;
    }

    // the panel's section A listed for a bulk operation: Bulk Bind Fee Profiles binds Regular to its
    // first n students
    New_Bulk_Bind_Fee_Profiles bulk_bound(New_Student_Hostel_Control_Panel p, int n) throws Exception {
        click(p, "jButton7");
        choose(p, "jComboBox2", "A(2026)");
        click(p, "jButton8");
        click(p, "jButton5");
        hub(New_Hostel_Stud_Panel.class, "Bulk Bind Fee Profiles");
        New_Bulk_Bind_Fee_Profiles b = Dialogs.showing(New_Bulk_Bind_Fee_Profiles.class);
        choose(b, "jComboBox1", "Regular");
        ((JTable) f(b, "jTable3")).setRowSelectionInterval(0, n - 1);
        click(b, "jButton6");
        return b;
    }

    // Ann set for operation; STUDENT > FEES > ADMISSION FEES > Bind Student Fees Profiles: the profile is hers
    @Test
    public void a_fee_profile_is_bound_to_the_student_chosen_in_the_panel() throws Exception {
        New_Student_Hostel_Control_Panel p = two_admitted();
        String profid = profile("Regular");
        Dialogs.click_row(f(p, "jTable1"), 0);
        click(p, "jButton15");
        menu(Dialogs.showing(New_Hostel_Stud_Panel.class), "ADMISSION FEES");
        hub(New_Student_Admission_Fees_Details.class, "Bind Student Fees Profiles");
        New_Bind_Student_Fees_Profiles b = Dialogs.showing(New_Bind_Student_Fees_Profiles.class);
        // jButton2 is pressed once before a profile is chosen and again after jButton1 and
        // choosing entry 1, the profile made here.
        click(b, "jButton2");
        click(b, "jButton1");
        ((JComboBox) f(b, "jComboBox1")).setSelectedIndex(1);
        click(b, "jButton2");
        assertEquals(profid, sql("select profid from trueguide.tstudfeesprofiletbl where studid=?", stud("Ann")));
        assertEquals("0", sql("select count(*) from trueguide.tstudfeesprofiletbl where studid=?", stud("Bob")));
        // The profile's particulars are copied to Ann: 1000 + 200 = 1200; Bob gets nothing.
        assertEquals("1200", sql("select sum(amount)::int||'' from trueguide.tstudfeestructuretbl where studid=?", stud("Ann")));
    }

    // section A listed and set for a bulk operation: Bulk Bind Fee Profiles binds the profile to both
    @Test
    public void a_fee_profile_is_bound_in_bulk_to_the_section_listed_in_the_panel() throws Exception {
        two_admitted();
        String profid = profile("Regular");
        New_Student_Hostel_Control_Panel p = Dialogs.showing(New_Student_Hostel_Control_Panel.class);
        click(p, "jButton7");
        choose(p, "jComboBox2", "A(2026)");
        click(p, "jButton8");
        click(p, "jButton5");
        // The failure message joins the captured messages, the panel's row count and g.bulk_op, to
        // show why the bulk button is missing.
        assertTrue(Dialogs.messages.toString() + ((JTable) f(p, "jTable1")).getRowCount() + g.bulk_op, on_hub(New_Hostel_Stud_Panel.class, "Bulk Bind Fee Profiles"));
        hub(New_Hostel_Stud_Panel.class, "Bulk Bind Fee Profiles");
        New_Bulk_Bind_Fee_Profiles b = Dialogs.showing(New_Bulk_Bind_Fee_Profiles.class);
        JTable unbound = f(b, "jTable3");
        assertEquals(2, unbound.getRowCount());
        // Binding without a profile chosen only asks for one.
        click(b, "jButton6");
        assertEquals("Please select the profile to bind", Dialogs.last());
        ((JComboBox) f(b, "jComboBox1")).setSelectedIndex(1);
        unbound.setRowSelectionInterval(0, 1);
        click(b, "jButton6");
        assertEquals("2", sql("select count(*) from trueguide.tstudfeesprofiletbl where profid=? and studid in (?,?)", profid, stud("Ann"), stud("Bob")));
        // The screen's back label is jLabel8; the queue is drained so that the hub it reopens is
        // showing before the check.
        back_8(b);
        java.awt.EventQueue.invokeAndWait(() -> { });
        assertNotNull(Dialogs.showing(New_Hostel_Stud_Panel.class));
    }

    static void back_8(javax.swing.JFrame c) throws Exception {
        javax.swing.JLabel back = f(c, "jLabel8");
        back.dispatchEvent(new java.awt.event.MouseEvent(back, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
    }

    // the dashboard opens no bulk binding with nothing listed
    @Test
    public void the_dashboard_and_the_hostel_student_panel_offer_no_bulk_binding_without_a_listing() throws Exception {
        start();
        // Only a listing in bulk mode adds the bulk binding button, so neither hub offers it
        // straight after login.
        assertFalse(on_hub(Welcome_New.class, "Bulk Bind Fee Profiles"));
        hub(Welcome_New.class, "Hostel Student Panel");
        assertFalse(on_hub(New_Hostel_Stud_Panel.class, "Bulk Bind Fee Profiles"));
    }

    // the ID cards of section A (STUDENT > REPORTS > ID CARDS) carry the batch the panel admitted them into
    @Test
    public void id_cards_of_students_admitted_through_the_panel_name_their_batch() throws Exception {
        two_admitted();
        // Each student is given a photo row before the cards are made.
        for (String n : new String[]{"Ann", "Bob"}) sql("insert into trueguide.tstudphotoes(usrid,fname) values(?,?)", usr(n), n + ".png");
        back(Dialogs.showing(New_Student_Hostel_Control_Panel.class));
        menu(Dialogs.showing(New_Hostel_Stud_Panel.class), "ID CARDS");
        New_Student_ID_Cards r = Dialogs.showing(New_Student_ID_Cards.class);
        click(r, "jButton17");
        choose(r, "jComboBox6", "2026- LATEST BATCH");
        click(r, "jButton6");
        choose(r, "jComboBox1", "Std" + u + "(2026)");
        click(r, "jButton7");
        choose(r, "jComboBox2", "A");
        click(r, "jButton1");
        // The ID cards are written to a fixed folder under the working directory, not to the
        // reports folder, and names appear in upper case.
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("./concepts_reports/student_ID_Card.html")));
        assertTrue(html, html.contains("Student Name:ANN " + u) && html.contains("Student Name:BOB " + u));
        assertTrue(html, html.contains("<tr><td> Batch:</td><td>2026</td></tr>"));
    }

    // Bob linked to Ann's parent: the parent login report lists both children of the parent who never
    // logged in; the counselling parent report lists her login once
    @Test
    public void parent_reports_list_the_linked_parent() throws Exception {
        New_Student_Hostel_Control_Panel p = two_admitted();
        parent("Ann");
        parent("Bob");
        New_Student_Configure a = configure(p, 0);
        // The same merge as the linking test: Ann's parent becomes the target and Bob is linked to
        // her.
        click(a, "jButton10");
        click(a, "jCheckBox5");
        back(a);
        New_Student_Configure b = configure(p, 1);
        click(b, "jButton10");
        click(b, "jButton12");
        back(b);
        back(p);
        new Welcome_New().setVisible(true);
        hub(Welcome_New.class, "Student Reports");
        hub(New_Student_Reports.class, "Student Parent Login Report");
        New_Student_Parent_Login_Report r = Dialogs.showing(New_Student_Parent_Login_Report.class);
        click(r, "jButton12");
        // Entry 1 of jComboBox5 is chosen after Parent in jComboBox4; jButton1 writes
        // Parent_Login_Report.html, which must list both of her children with class and section.
        choose(r, "jComboBox4", "Parent");
        ((JComboBox) f(r, "jComboBox5")).setSelectedIndex(1);
        click(r, "jButton1");
        String html = new String(java.nio.file.Files.readAllBytes(new java.io.File(New_Login_MideRex.admin.ReportsObj.filepath, "Parent_Login_Report.html").toPath()));
        assertTrue(html, html.contains("<tr><td>Ann " + u + "</td><td>Std" + u + "</td><td>A</td></tr>")
                && html.contains("<tr><td>Bob " + u + "</td><td>Std" + u + "</td><td>A</td></tr>"));
        r.dispose();
        new Welcome_New().setVisible(true);
        // A teacher of the institution is added before Counselling is opened.
        sql("insert into trueguide.tteachertbl(usrid,instid,status) values(?,?,1)",
                sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Teacher',?,'t') returning usrid", "T" + u), inst);
        hub(Welcome_New.class, "Counselling");
        Counselling_Mgmt c = Dialogs.showing(Counselling_Mgmt.class);
        click(c, "jButton5");
        choose(c, "jComboBox2", "2026- LATEST BATCH");
        click(c, "jButton12");
        choose(c, "jComboBox3", "Std" + u + "(2026)");
        click(c, "jButton17");
        choose(c, "jComboBox9", "A");
        click(c, "jButton10");
        ((JTable) f(c, "jTable1")).setRowSelectionInterval(0, 0);
        click(c, "jButton2");
        click(c, "jButton9");
        html = new String(java.nio.file.Files.readAllBytes(new java.io.File(New_Login_MideRex.admin.ReportsObj.filepath, "parent.html").toPath()));
        assertTrue(html, html.contains("Parent of Ann " + u) && html.contains("pAnn" + u));
        // The parent report lists Ann's parent and login, and no row names Bob's old parent, which
        // the merge deleted.
        assertFalse(html, html.contains("Parent of Bob " + u));
    }
}
