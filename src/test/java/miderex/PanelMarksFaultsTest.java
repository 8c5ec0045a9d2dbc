/*
 * Drives the admin application's Swing screens end to end against the database. Rows are seeded
 * through Dialogs.sql, and results are read back from table cells, generated HTML report files and
 * the last dialog message. Before each test, clean disposes every window except the option pane
 * root frame, sets Dialogs.answer to YES and resets the shared global's batch list and report
 * path, because one static TGAdminGlobal is shared by every screen and test. The marks card tests
 * reuse the exam institution built by ExamsAndMarksTest. The panel, deployment and misc payment
 * tests build a fresh institution with school() and open the control panel through class_5().
 * Field access, clicks, typing and choices go through the helpers statically imported from
 * HostelTest.
 */
package miderex;

import static miderex.HostelTest.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// The marks card's reports, the hostel control panel's student choice and listing, deployment's
// active batch, the admission profile's undo and the misc payments' dates, each reached through
// the screens a user opens.
public class PanelMarksFaultsTest {

    /**
     * Global object of the static admin held by the login screen. Screens read institution, batch
     * and user ids from it, so tests set these fields before opening a screen, in place of the
     * choices a user would have made earlier.
     */
    static TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    /**
     * Read once at class load, so that clean can restore the report directory after a test has
     * changed it.
     */
    static String reports = New_Login_MideRex.admin.ReportsObj.filepath;

    @Before
    public void clean() throws Exception {
        // Runs on the event thread and waits for the result. It disposes the windows left by
        // earlier tests so that Dialogs.showing only finds this test's screens. The option pane
        // root frame is kept because JOptionPane uses it as the parent of dialogs shown without an
        // owner.
        javax.swing.SwingUtilities.invokeAndWait(() -> { for (java.awt.Window w : java.awt.Window.getWindows()) if (w != JOptionPane.getRootFrame()) w.dispose(); });
        // Reset before each test so that an answer set by an earlier test does not carry over.
        Dialogs.answer = JOptionPane.YES_OPTION;
        // Emptied so that a screen which appends batches does not start from the previous test's
        // list.
        g.batchid_lst = new ArrayList();
        New_Login_MideRex.admin.ReportsObj.filepath = reports;
    }

    /**
     * Dialogs.sql returns ids as strings, while the integer columns need int parameters. A null or
     * non-numeric id throws NumberFormatException.
     */
    static int i(String s) {
        return Integer.parseInt(s);
    }

    // ---- marks card ----

    // the exam school of the marks tests (Asha 45+40 in Unit 1 and 35 in Unit 2), chosen as the
    // institution list does; the marks card opened from the student reports
    static New_Student_Marks_Card marks_card(String inst_type, String mode) throws Exception {
        // The exam institution is built once and kept in ExamsAndMarksTest.inst, so later calls
        // from either class reuse the same seeded marks.
        if (ExamsAndMarksTest.inst == null) ExamsAndMarksTest.institution();
        g.instid = ExamsAndMarksTest.inst;
        g.inst_name = "Exam School";
        // The caller picks the institution type: the studentwise report test passes "1" and the
        // other marks card tests pass "2".
        g.inst_type = inst_type;
        g.batchid_lst = new ArrayList();
        g.clerk_id = "1";
        // The card is reached through the reports hub's Marks Cards button, the way a user reaches
        // it, instead of being constructed directly.
        new New_Student_Reports().setVisible(true);
        hub_button(Dialogs.showing(New_Student_Reports.class), "Marks Cards");
        New_Student_Marks_Card s = Dialogs.showing(New_Student_Marks_Card.class);
        // Chooses batch, class and section with these buttons and combo boxes, in the order
        // ExamsAndMarksTest.section takes them.
        ExamsAndMarksTest.section(s, "jButton17", "jComboBox6", "jButton6", "jComboBox2", "jButton7", "jComboBox3");
        // mode names the check box of the report kind. It is ticked before jButton2, so the card
        // loads in that kind.
        click(s, mode);
        click(s, "jButton2");
        return s;
    }

    /**
     * Resolves against the directory captured at class load, not against the current
     * ReportsObj.filepath.
     */
    static File report(String name) {
        return new File(reports, name);
    }

    static String read(String name) throws Exception {
        return new String(Files.readAllBytes(report(name).toPath()));
    }

    @Test
    public void studentwise_report_of_an_older_institution_type_is_its_own_report_alone() throws Exception {
        New_Student_Marks_Card s = marks_card("1", "jCheckBox6");
        ((JComboBox) f(s, "jComboBox1")).setSelectedIndex(1);
        click(s, "jButton3");
        // Deleted before the click, so its absence afterwards shows that jButton5 wrote only
        // students_marks.html.
        report("students_marks_details.html").delete();
        click(s, "jButton5");
        assertTrue(read("students_marks.html"), read("students_marks.html").contains("Students Marks - Unit 1"));
        assertFalse(report("students_marks_details.html").exists());
    }

    @Test
    public void consolidated_marks_follow_the_grades_box_at_every_click() throws Exception {
        New_Student_Marks_Card s = marks_card("2", "jCheckBox6");
        ((JComboBox) f(s, "jComboBox1")).setSelectedIndex(1);
        click(s, "jButton3");
        click(s, "jCheckBox4");
        click(s, "jButton8");
        // Deleting inside assertTrue proves the first click wrote the file. The second click must
        // then write it again, still with the grade column.
        assertTrue(report("students_consolidated_marks_card_grades.html").delete());
        click(s, "jButton8");
        // The row traces the Unit 1 marks: 45 + 40 = 85 out of 100, printed as 85.00 percent with
        // grade A.
        assertTrue(read("students_consolidated_marks_card_grades.html").contains("<td>1</td><td>Asha</td><td>85</td><td>100</td><td>85.00</td><td>A</td>"));
    }

    @Test
    public void merged_marks_report_with_term_2_ticked_heads_its_exams_term_2() throws Exception {
        New_Student_Marks_Card s = marks_card("2", "jCheckBox5");
        // Term 2 is ticked after the merged mode is chosen, so the header must carry the TERM 2
        // prefix before the exam name.
        click(s, "jCheckBox7");
        ((JTable) f(s, "jTable1")).setRowSelectionInterval(1, 1);
        click(s, "jButton4");
        String html = read("students_marks_card_studentwise.html");
        assertTrue(html, html.contains("<th>Subject</th><th>TERM 2 Unit 2</th>"));
        assertTrue(html, html.contains("<tr><td>Physics</td><td>35</td>"));
    }

    @Test
    public void one_exam_chosen_after_a_summary_of_all_exams_is_that_exam() throws Exception {
        New_Student_Marks_Card s = marks_card("2", "jCheckBox6");
        // An all-exams summary is generated first. The card is then disposed and a new one chooses
        // exam index 1, which must report Unit 1 alone with 85 out of 100.
        click(s, "jCheckBox1");
        click(s, "jButton3");
        assertEquals("Done Successfully, Now you can Generate Reports...", Dialogs.last());
        s.dispose();
        s = marks_card("2", "jCheckBox6");
        ((JComboBox) f(s, "jComboBox1")).setSelectedIndex(1);
        click(s, "jButton3");
        click(s, "jButton5");
        String html = read("students_marks_details.html");
        assertTrue(html, html.contains("Marks Details - Unit 1</h2>"));
        assertTrue(html, html.contains("<td>1</td><td>Asha</td><td>85</td><td>100</td><td>85.00</td>"));
    }

    // ---- hostel control panel, deployment, misc payments ----

    String u, inst, batch, cls, ravi, sita, stud;

    // a clerk's institution with the latest, deployed batch 2026 (the pending deployment), its class 5
    // with section A holding Ravi Kumar (roll 1, active, child of Mala Kumar), Sita Rao (roll 2,
    // inactive) and Arun Das (roll 3, a status no label names), and its class 6 with no students
    void school() throws Exception {
        // The unique suffix keeps logins, mobile numbers and institution names apart from rows
        // that other tests leave in the same database.
        u = Dialogs.unique();
        // Dialogs.clerk returns the user id at index 0 and the institution id at index 1.
        String[] ids = Dialogs.clerk("f3" + u, "pw", "Panel School " + u);
        inst = ids[1];
        g.userid = ids[0];
        g.instid = inst;
        g.inst_name = "Panel School " + u;
        g.batchid_lst = new ArrayList();
        // Cleared so that a deployment operation or batch choice left in the shared global by
        // another test does not reach this school's screens.
        g.dep_op = "";
        g.selected_batchid = "";
        // The batch is inserted directly with active set to 1. Its id is kept as a string and
        // reused below as a bind value.
        batch = Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status,prevbatch,active) values('2026',?,2,'0',1) returning batchid", i(inst));
        cls = Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Class 5') returning classid");
        String cls6 = Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Class 6') returning classid");
        for (String c : new String[]{cls, cls6}) {
            // Each of the two classes gets a class row for the batch and one section A. Only class
            // 5 receives students.
            Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,batch,atttype) values(?,?,?,'0','2026','0')", i(inst), i(c), batch);
            Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", i(inst), i(batch), i(c));
        }
        ravi = user("Ravi Kumar", "r");
        // Status 1, 0 and null give the three status cells the panel tests check: Active, InActive
        // and an empty cell.
        stud = student(ravi, "1", 1);
        sita = user("Sita Rao", "s");
        student(sita, "2", 0);
        student(user("Arun Das", "a"), "3", null);
        String parent = user("Mala Kumar", "p");
        // The parent row and its link to the first student let the panel find that student through
        // the parent's login id, "p" + u.
        String pid = Dialogs.sql("insert into trueguide.tparenttbl(usrid,status) values(?,1) returning parentid", i(parent));
        Dialogs.sql("insert into trueguide.tparentstudtbl(parentid,usrid,mobno,status) values(?,?,?,1)", i(pid), i(ravi), "r" + u);
    }

    /**
     * The login stored in mobno is the given prefix followed by u, which is exactly what the
     * login-id searches type.
     */
    String user(String name, String login) throws Exception {
        return Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password,contactno) values(?,?,'x','98') returning usrid", name, login + u);
    }

    String student(String usr, String roll, Integer status) throws Exception {
        return Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,batch,ctype,secdesc,rollno,status) values(?,?,?,?,'2026','0','A',?,?) returning studid",
                i(usr), i(inst), i(cls), i(batch), roll, status);
    }

    // the control panel opened from the hostel student panel with the students of class 5 listed
    New_Student_Hostel_Control_Panel class_5() throws Exception {
        // Opened from the hostel student panel rather than from deployment, so the control panel
        // starts in its hostel mode.
        new New_Hostel_Stud_Panel().setVisible(true);
        hub_button(Dialogs.showing(New_Hostel_Stud_Panel.class), "Student Hostel Control Panel");
        New_Student_Hostel_Control_Panel p = Dialogs.showing(New_Student_Hostel_Control_Panel.class);
        click(p, "jButton17");
        // Choices match the combo's displayed text, so they depend on the batch and class labels
        // as the screen builds them.
        choose(f(p, "jComboBox4"), "2026- LATEST BATCH");
        click(p, "jButton6");
        choose(f(p, "jComboBox1"), "Class 5(2026)");
        click(p, "jButton8");
        return p;
    }

    @Test
    public void students_found_by_login_id_or_parent_are_set_for_operation_by_their_own_status() throws Exception {
        school();
        New_Student_Hostel_Control_Panel p = class_5();
        JTable t = f(p, "jTable1");
        // Column 0 holds the name and column 9 the status label. Rows follow roll numbers 1, 2 and
        // 3.
        assertEquals("Ravi Kumar Active", t.getValueAt(0, 0) + " " + t.getValueAt(0, 9));
        assertEquals("Sita Rao InActive", t.getValueAt(1, 0) + " " + t.getValueAt(1, 9));
        assertEquals("Arun Das ", t.getValueAt(2, 0) + " " + t.getValueAt(2, 9));
        // after Ravi's row, the inactive Sita found by her login id is not handed over
        Dialogs.click_row(t, 0);
        type(p, "jTextField1", "s" + u);
        click(p, "jButton1");
        assertEquals("InActive", t.getValueAt(0, 9));
        Dialogs.click_row(t, 0);
        // jButton15 hands the selected student over to the hostel panel. For an inactive student
        // it shows the refusal message and no hostel panel opens.
        click(p, "jButton15");
        assertEquals("Student Is Inactive Cant Set User For Operation....", Dialogs.last());
        assertNull(Dialogs.showing(New_Hostel_Stud_Panel.class));
        // after Sita's row, the active Ravi found through his parent's login id is handed over
        p.dispose();
        p = class_5();
        t = f(p, "jTable1");
        // This time the inactive row is selected before the parent search, and the active student
        // found must still be handed over.
        Dialogs.click_row(t, 1);
        type(p, "jTextField5", "p" + u);
        click(p, "jButton9");
        assertEquals("Ravi Kumar Active", t.getValueAt(0, 0) + " " + t.getValueAt(0, 9));
        Dialogs.click_row(t, 0);
        click(p, "jButton15");
        assertNotNull(Dialogs.showing(New_Hostel_Stud_Panel.class));
        // A hand-over sets ctrl_userid and studid_ctrlpnl to that student's user id and student
        // id.
        assertEquals(ravi, g.ctrl_userid);
        assertEquals(stud, g.studid_ctrlpnl);
    }

    // Ravi's second enrolment, promoted (a code the login-id and parent listings give no label),
    // shows no label rather than the Active of the row before it
    @Test
    public void an_enrolment_found_by_login_id_or_parent_shows_only_its_own_status() throws Exception {
        school();
        // A second enrolment of the same user, with status 3 and roll 9, so both the login-id
        // search and the parent search list two rows.
        Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,batch,ctype,secdesc,rollno,status) values(?,?,?,?,'2026','0','A','9',3)",
                i(ravi), i(inst), i(cls), i(batch));
        New_Student_Hostel_Control_Panel p = class_5();
        JTable t = f(p, "jTable1");
        type(p, "jTextField1", "r" + u);
        click(p, "jButton1");
        // The joined string equals "Active|" only when row 0 reads Active and row 1's status cell
        // is empty.
        assertEquals("Active|", t.getValueAt(0, 9) + "|" + t.getValueAt(1, 9));
        type(p, "jTextField5", "p" + u);
        click(p, "jButton9");
        assertEquals("Active|", t.getValueAt(0, 9) + "|" + t.getValueAt(1, 9));
    }

    /**
     * True while a showing dialog is titled "Please Wait". Callers sleep first so that such a
     * dialog has time to open or close.
     */
    static boolean waiting() {
        for (java.awt.Window w : java.awt.Window.getWindows())
            if (w instanceof JDialog && w.isShowing() && "Please Wait".equals(((JDialog) w).getTitle())) return true;
        return false;
    }

    @Test
    public void a_class_without_students_is_hidden_from_promotion_without_a_wait_left_showing() throws Exception {
        school();
        new Welcome_New().setVisible(true);
        hub_button(Dialogs.showing(Welcome_New.class), "Deployment Basics");
        New_Deployment_Basics d = Dialogs.showing(New_Deployment_Basics.class);
        // Class 6 has no students, so the panel opened for promotion finds none.
        choose(f(d, "jComboBox2"), "Class 6(2026)");
        click(d, "jButton3");
        // The deployment screen records its operation in the shared global before it opens the
        // control panel.
        assertEquals("promote demote", g.dep_op);
        New_Student_Hostel_Control_Panel p = Dialogs.showing(New_Student_Hostel_Control_Panel.class);
        assertEquals("Sorry No students Found!!! ", Dialogs.last());
        Thread.sleep(500);
        assertFalse(waiting());
        // jButton16 reports success and brings the deployment screen back.
        click(p, "jButton16");
        assertEquals("Process successfully done", Dialogs.last());
        assertNotNull(Dialogs.showing(New_Deployment_Basics.class));
        Thread.sleep(300);
        assertFalse(waiting());
        // the hostel student panel opens the panel in its own mode again: detained classes can be loaded
        new New_Hostel_Stud_Panel().setVisible(true);
        hub_button(Dialogs.showing(New_Hostel_Stud_Panel.class), "Student Hostel Control Panel");
        assertTrue(((javax.swing.JCheckBox) f(Dialogs.showing(New_Student_Hostel_Control_Panel.class), "jCheckBox1")).isEnabled());
    }

    @Test
    public void activating_after_another_institution_s_deployment_opened_sets_no_active_batch() throws Exception {
        school();
        // Both are cleared so that any value found afterwards can only come from the activation
        // click.
        g.active_batch_id = "";
        g.active_batch_name = "";
        new Welcome_New().setVisible(true);
        hub_button(Dialogs.showing(Welcome_New.class), "Deployment Basics");
        New_Deployment_Basics a = Dialogs.showing(New_Deployment_Basics.class);
        assertTrue(((javax.swing.JButton) f(a, "jButton1")).isEnabled());
        // with this screen left open, the clerk switches to an institution with no pending batch
        // and opens its deployment
        String other = Dialogs.clerk("f3o" + u, "pw", "Other School " + u)[1];
        // The other institution has only a batch of status 1, with no active flag.
        Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status,prevbatch) values('2025',?,1,'0')", i(other));
        g.instid = other;
        g.inst_name = "Other School " + u;
        new Welcome_New().setVisible(true);
        hub_button(Dialogs.showing(Welcome_New.class), "Deployment Basics");
        // The shared global now points at the other institution. Clicking the first screen's
        // button must therefore set no active batch, leave its text field empty and keep the
        // school's batch active.
        click(a, "jButton1");
        assertEquals("", g.active_batch_id);
        assertEquals("", ((javax.swing.JTextField) f(a, "jTextField1")).getText());
        // active||'' turns the column into text, so the query returns "1".
        assertEquals("1", Dialogs.sql("select active||'' from trueguide.tbatchtbl where batchid=?", i(batch)));
    }

    @Test
    public void misc_payments_show_each_payment_s_own_dates() throws Exception {
        school();
        New_Student_Hostel_Control_Panel p = class_5();
        // Handing row 0 over makes the first student the current student of the panels opened
        // below.
        Dialogs.click_row(f(p, "jTable1"), 0);
        click(p, "jButton15");
        String mfid = Dialogs.sql("insert into trueguide.tmiscfeetypetbl(instid,feetype) values(?,'Bus') returning mfid", i(inst));
        String msfid = Dialogs.sql("insert into trueguide.tstudmiscfeetbl(instid,studid,batchid,mfid,feetype,total,paid,balance) values(?,?,?,?,'Bus',1000,600,400) returning msfid",
                i(inst), i(stud), i(batch), i(mfid));
        // The statement takes twelve bind values, in order: studid, usrid, instid, msfid, amount,
        // transaction date, mode, cheque number, cheque date, draft date, account number and IFSC.
        String pay = "insert into trueguide.tstudfeestranstbl(studid,usrid,instid,msfid,feespaid,transdate,mode,checkno,checkdate,ddno,dddate,bankname,challanno,"
                + "scholarship,scholtype,scholid,accountno,ifsc,remark) values(?,?,?,?,?,?,?,?,?,'NA',?,'SBI','NA','No','NA',-1,?,?,'Bus')";
        // The two payments, 400 and 200, sum to the 600 paid on the fee row. The cheque row has a
        // cheque date and the NEFT row has none.
        Dialogs.sql(pay, i(stud), i(ravi), i(inst), i(msfid), 400, "2026-01-05", "Cheque", "C1", "2026-01-04", null, "NA", "NA");
        Dialogs.sql(pay, i(stud), i(ravi), i(inst), i(msfid), 200, "2026-02-05", "NEFT", "NA", null, null, "12345", "SBIN0001");
        new Welcome_New().setVisible(true);
        hub_button(Dialogs.showing(Welcome_New.class), "Student Panel");
        hub_button(Dialogs.showing(New_Student_Panel.class), "Misc Payments");
        New_Misc_Payments m = Dialogs.showing(New_Misc_Payments.class);
        Dialogs.click_row(f(m, "jTable1"), 0);
        click(m, "jButton4");
        JTable t = f(m, "jTable2");
        assertEquals(2, t.getRowCount());
        // Columns 2, 6 and 8 are the mode, the cheque date and the draft date. A null date shows
        // as "-", so each row shows only its own dates.
        assertEquals("Cheque 2026-01-04 -", t.getValueAt(0, 2) + " " + t.getValueAt(0, 6) + " " + t.getValueAt(0, 8));
        assertEquals("NEFT - -", t.getValueAt(1, 2) + " " + t.getValueAt(1, 6) + " " + t.getValueAt(1, 8));
    }

    // ---- admission fees profile ----

    @Test
    public void undoing_the_second_of_two_like_named_particulars_undoes_that_one() throws Exception {
        String mob = Dialogs.unique();
        String[] ids = Dialogs.clerk(mob, "pw", "Profile School " + mob);
        g.userid = ids[0];
        g.instid = ids[1];
        g.inst_name = "Profile School " + mob;
        int in = i(ids[1]);
        // the class chosen on the fee profiles hub, with two particulars named alike
        int b = i(Dialogs.sql("insert into trueguide.tbatchtbl(instid,year,status) values(?,'2026',2) returning batchid", in));
        int c = i(Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Year 1') returning classid"));
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,batch) values(?,?,?,'0','2026')", in, c, b);
        // Both particulars are named Tuition and differ only by srno, so anything matched by name
        // would hit both rows.
        Dialogs.sql("insert into trueguide.pfeesreceiptparticularstbl(instid,srno,particulars,classid) values(?,'1','Tuition',?),(?,'2','Tuition',?)", in, c, in, c);
        new Welcome_New().setVisible(true);
        hub_button(Dialogs.showing(Welcome_New.class), "Fees Profile Types");
        hub_button(Dialogs.showing(New_Fees_Profile_Types.class), "Admission Fees Profiles (new)");
        New_Admission_Fees_Profiles_new f = Dialogs.showing(New_Admission_Fees_Profiles_new.class);
        // The profile is named and created first. The class is then chosen and its particulars are
        // listed in jTable2.
        type(f, "jTextField3", "First Year");
        click(f, "jButton5");
        ((JComboBox) f(f, "jComboBox1")).setSelectedIndex(1);
        click(f, "jButton8");
        JTable t = f(f, "jTable2");
        assertEquals(2, t.getRowCount());
        Dialogs.click_row(t, 0);
        type(f, "jTextField4", "1000");
        click(f, "jButton6");
        Dialogs.click_row(t, 1);
        type(f, "jTextField4", "2000");
        click(f, "jButton6");
        // Clicking a row whose cost is pending undoes it. Row 0 keeps 1000(Pending) and row 1
        // reads None, so only the clicked one of the two Tuition rows was undone.
        Dialogs.click_row(t, 1);
        assertEquals("1000(Pending) None", t.getValueAt(0, 2) + " " + t.getValueAt(1, 2));
        Dialogs.click_row(t, 1);
        type(f, "jTextField4", "2500");
        click(f, "jButton6");
        click(f, "jButton12");
        assertEquals("Cost to the particulars added successfully", Dialogs.messages.get(Dialogs.messages.size() - 1));
        // string_agg ordered by srno gives srno:amount pairs: 1:1000 for the first Tuition and
        // 2:2500 for the second, after it was set again.
        assertEquals("1:1000,2:2500", Dialogs.sql("select string_agg(s.srno||':'||s.amount::int,',' order by s.srno) from trueguide.tproffeestructuretbl s"
                + " join trueguide.tfeesprofiletbl p on p.profid=s.profid where p.instid=?", in));
    }
}
