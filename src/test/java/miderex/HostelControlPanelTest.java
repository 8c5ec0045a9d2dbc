/*
 * Drives the hostel student control panel through its Swing fields, using the helpers imported
 * from HostelTest, and checks both the rows it writes and the fields it leaves in the shared
 * global object. Before each test, school() closes any windows left open, seeds one institution
 * with a batch, a class, a section, a student and a parent, and resets the global fields the panel
 * reads. Builder methods put the panel into a given state for the tests to act on: panel() opens
 * it from the hub, students() lists a class, manage() and detained_class() set up a failed
 * student, and results() sets up deployment. Each builder depends on the batch and class combos
 * having been loaded first.
 */
package miderex;

import static miderex.HostelTest.*;
import static org.junit.Assert.*;

import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// The hostel student control panel, reached from the hostel student panel.
public class HostelControlPanelTest {

    /**
     * Static, so every test instance shares one global object, and fields set in one test stay set
     * until another test overwrites them.
     */
    static TGAdminGlobal g = New_Login_MideRex.ward.glbObj;
    String u, inst, batch, cls, usr, stud;
    int i;

    // a clerk's institution with the latest, deployed batch 2026, its class 5 with section A and the
    // student Ravi Kumar (roll 1), child of Mala Kumar
    @Before
    public void school() throws Exception {
        // Runs on the event thread and waits for it to finish. It disposes every window except
        // JOptionPane's root frame, so Dialogs.showing finds only screens this test opens.
        javax.swing.SwingUtilities.invokeAndWait(() -> { for (java.awt.Window w : java.awt.Window.getWindows()) if (w != javax.swing.JOptionPane.getRootFrame()) w.dispose(); });
        // The unique suffix keeps login ids and institution names distinct between runs.
        u = Dialogs.unique();
        String[] ids = Dialogs.clerk("cp" + u, "pw", "Hostel " + u);
        inst = ids[1];
        // The integer form is bound to integer SQL parameters, while inst stays a string for
        // g.instid.
        i = Integer.parseInt(inst);
        g.userid = ids[0];
        g.instid = inst;
        // These fields are reset here so that values left by an earlier test or screen do not
        // change what the panel loads.
        g.batchid_lst = new java.util.ArrayList();
        g.dep_op = "";
        g.warden_verticle = "";
        // This status 2 row is the batch panel() picks as "2026- LATEST BATCH".
        batch = Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status,prevbatch,active) values('2026',?,2,'0',1) returning batchid", i);
        cls = Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Class 5') returning classid");
        // ctype '0' is the regular class; the detained-class tests look for a ctype '1' row
        // instead.
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,batch) values(?,?,?,'0','2026')", i, Integer.parseInt(cls), batch);
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", i, Integer.parseInt(batch), Integer.parseInt(cls));
        // The mobile number "s" plus the suffix is the student's login id, which the search test
        // types, and contactno 9811 is what the report test looks for.
        usr = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password,contactno) values('Ravi Kumar',?,'x','9811') returning usrid", "s" + u);
        stud = student(batch, "0", 1);
        String parent = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password,contactno) values('Mala Kumar',?,'x','9822') returning usrid", "p" + u);
        String pid = Dialogs.sql("insert into trueguide.tparenttbl(usrid,status) values(?,1) returning parentid", Integer.parseInt(parent));
        // The link stores the student's usrid and login id, which the parent search and the report
        // use to reach the student from the parent.
        Dialogs.sql("insert into trueguide.tparentstudtbl(parentid,usrid,mobno,status) values(?,?,?,1)", Integer.parseInt(pid), Integer.parseInt(usr), "s" + u);
    }

    // Ravi Kumar's record in class 5 of the batch, of the type and status given
    String student(String batchid, String ctype, int status) throws Exception {
        // The roll number and section are fixed, so each student() call adds the same pupil to
        // another batch or status; it returns the new studid.
        return Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,batch,ctype,secdesc,rollno,status) values(?,?,?,?,'2026',?,'A','1',?) returning studid",
                Integer.parseInt(usr), i, Integer.parseInt(cls), Integer.parseInt(batchid), ctype, status);
    }

    // the panel opened from the hostel student panel, the batches loaded and the latest chosen
    New_Student_Hostel_Control_Panel panel() throws Exception {
        new New_Hostel_Stud_Panel().setVisible(true);
        // The panel is opened through the hub button, just as a user would open it, rather than
        // constructed directly.
        hub_button(Dialogs.showing(New_Hostel_Stud_Panel.class), "Student Hostel Control Panel");
        New_Student_Hostel_Control_Panel p = Dialogs.showing(New_Student_Hostel_Control_Panel.class);
        // The batch combo has no items until this button loads them, so choosing the batch must
        // come after the click.
        click(p, "jButton17");
        choose(f(p, "jComboBox4"), "2026- LATEST BATCH");
        return p;
    }

    // the panel with the students of class 5 (of section A when given) listed
    New_Student_Hostel_Control_Panel students(String section) throws Exception {
        New_Student_Hostel_Control_Panel p = panel();
        // The order matters: jButton6 loads classes, jButton7 loads sections for the chosen class,
        // and jButton8 lists the students. Each combo is empty until its load button runs.
        click(p, "jButton6");
        choose(f(p, "jComboBox1"), "Class 5(2026)");
        if (section != null) {
            click(p, "jButton7");
            choose(f(p, "jComboBox2"), section);
        }
        click(p, "jButton8");
        return p;
    }

    static JTable table(Object p) throws Exception {
        return f(p, "jTable1");
    }

    static String status(String studid) throws Exception {
        // Concatenating with '' casts the integer status to text, so it compares with string
        // literals.
        return one("status||'' from trueguide.tstudenttbl where studid=?", Integer.parseInt(studid));
    }

    // section B typed for class 5 and created
    New_Student_Hostel_Control_Panel section_b() throws Exception {
        New_Student_Hostel_Control_Panel p = panel();
        click(p, "jButton6");
        choose(f(p, "jComboBox1"), "Class 5(2026)");
        // Only "B" is typed, yet the stored secdesc is checked as 'Class 5(B)', so the panel
        // builds the section name from the class name.
        type(p, "jTextField6", "B");
        click(p, "jButton12");
        return p;
    }

    @Test
    public void a_section_is_created_for_a_class() throws Exception {
        section_b();
        assertEquals("Section Inserted successfully!!!", Dialogs.last());
        assertEquals("1", one("count(*) from trueguide.tclasectbl where instid=? and classid=? and secdesc='Class 5(B)'", i, Integer.parseInt(cls)));
    }

    @Test
    public void a_section_name_the_class_already_has_is_refused() throws Exception {
        // The row already holds the name the panel would build from "B", which triggers the
        // duplicate refusal.
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'Class 5(B)')", i, Integer.parseInt(batch), Integer.parseInt(cls));
        section_b();
        assertEquals("Duplicate Section name for the class not allowed!!!!", Dialogs.last());
    }

    @Test
    public void students_are_added_to_a_class_of_a_data_entry_batch_that_has_a_next_class() throws Exception {
        // A status 1 batch is listed as "2024- DATA ENTRY", the state that jButton19 below acts
        // on.
        String b2024 = Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status,prevbatch) values('2024',?,1,'1') returning batchid", i);
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,batch) values(?,?,?,'0','2024')", i, Integer.parseInt(cls), b2024);
        // Setting nextclassid to one past the highest classid gives class 5 a non-null next class,
        // which this path requires.
        Dialogs.sql("update trueguide.pclasstbl set nextclassid=(select max(classid)+1 from trueguide.pclasstbl) where classid=?", Integer.parseInt(cls));
        New_Student_Hostel_Control_Panel p = panel();
        choose(f(p, "jComboBox4"), "2024- DATA ENTRY");
        click(p, "jButton6");
        choose(f(p, "jComboBox1"), "Class 5(2024)");
        click(p, "jButton19");
        // The class name is stored without the "(2024)" suffix that the combo shows.
        assertEquals("Class 5", g.selected_classname);
        assertNotNull(Dialogs.showing(Add_Students_To_Previous_Batch.class));
    }

    @Test
    public void create_student_opens_the_configuration_for_the_class_of_the_deployed_batch() throws Exception {
        New_Student_Hostel_Control_Panel p = panel();
        click(p, "jButton6");
        choose(f(p, "jComboBox1"), "Class 5(2026)");
        click(p, "jButton10");
        assertNotNull(Dialogs.showing(New_Student_Configure.class));
        assertEquals("Create", g.Operation);
        // classid_search is how the class id reaches the configuration screen.
        assertEquals(cls, g.classid_search);
    }

    @Test
    public void the_printable_report_of_a_section_names_students_and_parents() throws Exception {
        New_Student_Hostel_Control_Panel p = students("A(2026)");
        assertEquals("Ravi Kumar", table(p).getValueAt(0, 0));
        click(p, "jButton11");
        // The report is written as a fixed-name HTML file under the reports object's filepath.
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(New_Login_MideRex.ward.ReportsObj.filepath, "Student_Details_Control_Panel.html")));
        assertTrue(html, html.contains("Ravi Kumar") && html.contains("Mala Kumar") && html.contains("9811"));
    }

    @Test
    public void bulk_operation_hands_the_listed_class_to_the_hostel_student_panel() throws Exception {
        New_Student_Hostel_Control_Panel p = students(null);
        click(p, "jButton5");
        assertTrue(g.bulk_op);
        assertNotNull(Dialogs.showing(New_Hostel_Stud_Panel.class));
    }

    @Test
    public void a_student_chosen_in_the_table_is_set_for_operation() throws Exception {
        New_Student_Hostel_Control_Panel p = students(null);
        Dialogs.click_row(table(p), 0);
        click(p, "jButton15");
        assertEquals(usr, g.ctrl_userid);
        assertEquals(stud, g.studid_ctrlpnl);
        assertNotNull(Dialogs.showing(New_Hostel_Stud_Panel.class));
    }

    @Test
    public void set_for_operation_stays_usable_after_an_inactive_student_is_refused() throws Exception {
        Dialogs.sql("update trueguide.tstudenttbl set status=0 where studid=?", Integer.parseInt(stud));
        New_Student_Hostel_Control_Panel p = students(null);
        Dialogs.click_row(table(p), 0);
        click(p, "jButton15");
        assertEquals("Student Is Inactive Cant Set User For Operation....", Dialogs.last());
        // The button must still be enabled after the refusal, so the user can pick another row.
        assertTrue(((javax.swing.JButton) f(p, "jButton15")).isEnabled());
    }

    @Test
    public void a_student_is_deactivated() throws Exception {
        New_Student_Hostel_Control_Panel p = students(null);
        Dialogs.click_row(table(p), 0);
        // The item text must match the combo's entry exactly as listed.
        choose(f(p, "jComboBox3"), "Deativate");
        click(p, "jButton14");
        assertEquals("0", status(stud));
        // Column 9 of the table shows the status as text.
        assertEquals("InActive", table(p).getValueAt(0, 9));
    }

    @Test
    public void a_student_is_found_by_login_id_and_by_the_parent_s_login_id() throws Exception {
        New_Student_Hostel_Control_Panel p = panel();
        type(p, "jTextField1", "s" + u);
        click(p, "jButton1");
        // Columns 0, 6 and 7 hold the name, class and section.
        assertEquals("Ravi Kumar Class 5 A", table(p).getValueAt(0, 0) + " " + table(p).getValueAt(0, 6) + " " + table(p).getValueAt(0, 7));
        type(p, "jTextField5", "p" + u);
        click(p, "jButton9");
        // In the parent search result, column 1 holds the student's login id.
        assertEquals("Ravi Kumar s" + u, table(p).getValueAt(0, 0) + " " + table(p).getValueAt(0, 1));
    }

    // Ravi Kumar failed class 5 of 2025; the panel manages the detained classes of the latest batch
    String failed;

    New_Student_Hostel_Control_Panel manage() throws Exception {
        // A 2025 batch becomes the previous year of 2026. The student's 2026 record is deleted and
        // a 2025 one with status 6 is added, which the list shows as "Failed".
        String b2025 = Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status,prevbatch) values('2025',?,1,'0') returning batchid", i);
        Dialogs.sql("delete from trueguide.tstudenttbl where studid=?", Integer.parseInt(stud));
        failed = student(b2025, "0", 6);
        New_Student_Hostel_Control_Panel p = panel();
        // jCheckBox1 makes the class load offer classes to be detained, labelled "(CNC)".
        click(p, "jCheckBox1");
        click(p, "jButton6");
        return p;
    }

    // the failed students of class 5, listed once its detained class stands in the latest batch
    New_Student_Hostel_Control_Panel detained_class() throws Exception {
        New_Student_Hostel_Control_Panel p = manage();
        choose(f(p, "jComboBox1"), "Class 5(CNC)");
        click(p, "jButton20");
        // jButton20 must create a ctype '1' copy of class 5 in the latest batch before its
        // students can be listed under the regular label.
        assertEquals("1", one("count(*) from trueguide.tinstclasstbl where instid=? and classid=? and batchid=? and ctype='1'", i, Integer.parseInt(cls), batch));
        choose(f(p, "jComboBox1"), "Class 5(2026)");
        click(p, "jButton8");
        assertEquals("Failed", table(p).getValueAt(0, 9));
        Dialogs.click_row(table(p), 0);
        return p;
    }

    @Test
    public void a_failed_student_is_enrolled_in_the_detained_class_formed_in_the_latest_batch() throws Exception {
        click(detained_class(), "jButton21");
        // Reading the last entry of messages directly keeps the assertion on the final dialog
        // shown.
        assertEquals("Student Enrolled detained class successfully!!!!", Dialogs.messages.get(Dialogs.messages.size() - 1));
        // Enrolling moves the 2025 record from status 6 to 2 and adds a 2026 ctype '1' record with
        // status 7.
        assertEquals("2", status(failed));
        assertEquals("7", one("status||'' from trueguide.tstudenttbl where usrid=? and batchid=? and ctype='1'", Integer.parseInt(usr), Integer.parseInt(batch)));
    }

    @Test
    public void a_student_enrolled_in_the_detained_class_is_listed_under_detained_classes() throws Exception {
        // Here the detained class and its enrolment are written straight to the database, so
        // jCheckBox2's listing with the "FAILED:" prefix is tested on its own.
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,batch) values(?,?,?,'1','2026')", i, Integer.parseInt(cls), batch);
        student(batch, "1", 7);
        New_Student_Hostel_Control_Panel p = panel();
        click(p, "jCheckBox2");
        click(p, "jButton6");
        choose(f(p, "jComboBox1"), "FAILED: Class 5(2026)");
        click(p, "jButton8");
        assertEquals(1, table(p).getRowCount());
        assertEquals("Enrolled", table(p).getValueAt(0, 9));
    }

    @Test
    public void a_failed_student_is_readmitted_into_the_latest_batch() throws Exception {
        New_Student_Hostel_Control_Panel p = manage();
        choose(f(p, "jComboBox1"), "Class 5(CNC)");
        click(p, "jButton8");
        Dialogs.click_row(table(p), 0);
        click(p, "jButton18");
        // Readmission sets the old record to status 4 and adds a regular (ctype '0') 2026 record
        // with status 1.
        assertEquals("4", status(failed));
        assertEquals("1", one("status||'' from trueguide.tstudenttbl where usrid=? and batchid=? and ctype='0'", Integer.parseInt(usr), Integer.parseInt(batch)));
    }

    @Test
    public void a_failed_student_is_enrolled_in_the_regular_class() throws Exception {
        click(detained_class(), "jButton25");
        // Regular enrolment sets the old record to status 7, adds an active ctype '0' record, and
        // leaves reg_readmission false afterwards.
        assertEquals("7", status(failed));
        assertEquals("1", one("status||'' from trueguide.tstudenttbl where usrid=? and batchid=? and ctype='0'", Integer.parseInt(usr), Integer.parseInt(batch)));
        assertFalse(g.reg_readmission);
    }

    // the panel as deployment leaves it for announcing the results of class 5 (promote only)
    New_Student_Hostel_Control_Panel results() throws Exception {
        // The lists are parallel, each with one entry at index 0 describing class 5 of 2026. With
        // op "1" under this dep_op, the label reads "Promote only".
        g.dep_op = "promote demote";
        g.op = "1";
        g.class_names_list = new java.util.ArrayList(java.util.List.of("Class 5"));
        g.batch_name_lst = new java.util.ArrayList(java.util.List.of("2026"));
        g.classid_lst = new java.util.ArrayList(java.util.List.of(cls));
        g.batch_id_lst = new java.util.ArrayList(java.util.List.of(batch));
        g.atttype_lst = new java.util.ArrayList(java.util.List.of("0"));
        g.class_name = "Class 5(2026)";
        g.classid = cls;
        g.batch_id = batch;
        g.class_type_cur = "0";
        // The panel is constructed directly, so its constructor reads the deployment fields set
        // above.
        New_Student_Hostel_Control_Panel p = new New_Student_Hostel_Control_Panel();
        p.setVisible(true);
        return p;
    }

    @Test
    public void results_are_announced_for_the_students_chosen() throws Exception {
        New_Student_Hostel_Control_Panel p = results();
        assertEquals("Promote only", ((javax.swing.JLabel) f(p, "jLabel10")).getText());
        table(p).setRowSelectionInterval(0, 0);
        click(p, "jButton13");
        // selected_rows_lst holds the table's selected row indexes, here just row 0.
        assertArrayEquals(new int[]{0}, g.selected_rows_lst);
        assertNotNull(Dialogs.showing(promote_demote_students.class));
    }

    @Test
    public void a_class_without_students_is_hidden() throws Exception {
        Dialogs.sql("delete from trueguide.tstudenttbl where studid=?", Integer.parseInt(stud));
        // Once the only student row is deleted, jButton16 sets visible to 0 for the class and
        // moves on to the deployment basics screen.
        click(results(), "jButton16");
        assertEquals("0", one("visible||'' from trueguide.tinstclasstbl where instid=? and classid=?", i, Integer.parseInt(cls)));
        assertNotNull(Dialogs.showing(New_Deployment_Basics.class));
    }
}
