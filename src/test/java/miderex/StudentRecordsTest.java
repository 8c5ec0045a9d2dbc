/*
 * Drives the student screens and student report screens through their Swing buttons, combo boxes
 * and tables, which it reaches by field name. It runs against rows seeded before each test and
 * checks the dialog messages, the database rows and the HTML report files written. school() lays
 * down the institution, batch, class, subjects and student. For the student screens, student()
 * copies that student into the control panel fields of the shared admin object. Report tests
 * choose batch, class and section through choose() in the order each screen loads its lists. The
 * admin object outlives every test, so setup overwrites what the screens read, and the teardown
 * puts the reports folder back.
 */
package miderex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// Student records and reports: subjects, deployment, hostel, route, scholarships, ID cards, attendance.
public class StudentRecordsTest {

    /**
     * The one admin object held by the login class; the screens under test read their selections
     * from its glbObj, so anything a test leaves there is still there for the next test unless
     * school() or student() overwrites it.
     */
    TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * The reports folder as it stood when this test instance was made; reports_back() writes it
     * back after each test so a changed path does not reach the next test.
     */
    String reports = admin.ReportsObj.filepath;
    /**
     * u, from Dialogs.unique(), is built into the clerk login, the institution name, the batch
     * year text and the student's mobile number.
     */
    String inst, batch, cls, sub1, sub2, usr, stud, u = Dialogs.unique();

    /**
     * Ids come back from Dialogs.sql as text; this turns them into ints for integer columns, and
     * throws NumberFormatException on null or non-numeric text.
     */
    static int n(String s) {
        return Integer.parseInt(s);
    }

    // an institution with a batch (the pending deployment, status 2), a class with section A and
    // two subjects, and one student (roll 1), chosen as login and institution choice do
    @Before
    public void school() throws Exception {
        // Dialogs.clerk gives back the clerk's user id first and the institution id second, as the
        // assignments below use them.
        String[] c = Dialogs.clerk(u, "pw", "School " + u);
        inst = c[1];
        // These three fields stand in for what login and the institution choice leave in glbObj;
        // screens built later in the test read them.
        admin.glbObj.userid = c[0];
        admin.glbObj.instid = inst;
        admin.glbObj.inst_name = "School " + u;
        // The batch's year text is "B"+u, which the deployment, student row and ID card tests
        // expect to see back.
        batch = Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status) values(?,?,2) returning batchid", "B" + u, n(inst));
        // nextclassid -1 gives the class no next class; the promote/demote test checks that
        // last_class comes out true for it.
        cls = Dialogs.sql("insert into trueguide.pclasstbl(classname,nextclassid) values('Class 1',-1) returning classid");
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,atttype) values(?,?,?,'0','0')", n(inst), n(cls), n(batch));
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", n(inst), n(batch), n(cls));
        sub1 = Dialogs.sql("insert into trueguide.psubtbl(subname,classid) values('Maths',?) returning subid", n(cls));
        sub2 = Dialogs.sql("insert into trueguide.psubtbl(subname,classid) values('Science',?) returning subid", n(cls));
        // Name Asha and father Ravi are the values the hostel, scholarship, ID card and attendance
        // reports are searched for.
        usr = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,fathername,dob) values('Asha',?,'Ravi','2010-01-01') returning usrid", "s" + u);
        // Roll "1", section A and status "1" are what student() mirrors and the attendance report
        // prints in its first cell; the batch column repeats the batch's year text.
        stud = Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status,batch) values(?,?,?,?,'A','1','1',?) returning studid",
                n(usr), n(inst), n(cls), n(batch), "B" + u);
        // Reset on each test because glbObj outlives it; a batch list or selected batch left by an
        // earlier test would otherwise be seen by this test's screens.
        admin.glbObj.batchid_lst = new ArrayList();
        admin.glbObj.selected_batchid = "";
        // Cleared so Dialogs.last() and messages.get(0) see only what this test's screens show.
        Dialogs.messages.clear();
    }

    @After
    public void reports_back() {
        admin.ReportsObj.filepath = reports;
    }

    // the student as the control panel leaves it for the student screens
    void student() {
        // Each value mirrors one made in school(): student, user, class, section A, roll 1 and
        // batch, so the subject, scholarship and individual attendance screens work on this
        // student.
        admin.glbObj.studid_ctrlpnl = stud;
        admin.glbObj.ctrl_userid = usr;
        admin.glbObj.ctrl_user_name = "Asha";
        admin.glbObj.classid_ctrlpnl = cls;
        admin.glbObj.secdesc_ctrlpnl = "A";
        admin.glbObj.rollno_ctrlpnl = "1";
        admin.glbObj.batch_id = batch;
        admin.glbObj.exam_section = "A";
    }

    static JButton button(Object screen, String name) throws Exception {
        // Looks up the component by its field name through Dialogs.field; the cast throws
        // ClassCastException if that field is not a JButton.
        return (JButton) Dialogs.field(screen, name);
    }

    static JComboBox combo(Object screen, String name) throws Exception {
        return (JComboBox) Dialogs.field(screen, name);
    }

    // batch, class and section chosen as a user does on the report screens
    static void choose(Object screen, String classes, String sections) throws Exception {
        // jButton17 is clicked before the batch combo is set, jButton6 before the classes combo
        // and jButton7 before the sections combo; index 1 is chosen each time, passing over the
        // item at index 0.
        button(screen, "jButton17").doClick();
        combo(screen, "jComboBox6").setSelectedIndex(1);
        button(screen, "jButton6").doClick();
        combo(screen, classes).setSelectedIndex(1);
        button(screen, "jButton7").doClick();
        combo(screen, sections).setSelectedIndex(1);
    }

    static String read(String path) throws Exception {
        // Reads the whole file with the platform default charset; a missing file throws
        // NoSuchFileException, so a report that was not written fails the test here.
        return new String(Files.readAllBytes(new File(path).toPath()));
    }

    String value(String q, Object... p) throws Exception {
        // One value from the query; selected_scholarship_is_deleted expects null when no row
        // matches.
        return Dialogs.sql(q, p);
    }

    @Test
    public void subject_is_unbound_from_the_student_and_bound_again() throws Exception {
        student();
        New_Student_Subject_Allocation s = new New_Student_Subject_Allocation();
        JTable bound = (JTable) Dialogs.field(s, "jTable2");
        // Both subjects of Class 1 start in the bound table although tstudsubtbl holds no row for
        // the student yet.
        assertEquals(2, bound.getRowCount());
        Dialogs.click_row(bound, 0);
        button(s, "jButton3").doClick();
        assertEquals("Subject Un Binded Successfully...", Dialogs.last());
        // Unbinding Maths writes it into tstudsubtbl, so a row there marks a subject taken away
        // from the student rather than one given.
        assertEquals(sub1, value("select subid from trueguide.tstudsubtbl where studid=?", n(stud)));
        assertEquals(1, bound.getRowCount());
        // The unbound subject now sits in row 0 of jTable1; binding it again removes its
        // tstudsubtbl row, so the count drops to 0 and the bound table is back to two rows.
        Dialogs.click_row((JTable) Dialogs.field(s, "jTable1"), 0);
        button(s, "jButton2").doClick();
        assertEquals("Subject Binded Successfully...", Dialogs.last());
        assertEquals("0", value("select count(*) from trueguide.tstudsubtbl where studid=?", n(stud)));
        assertEquals(2, bound.getRowCount());
    }

    // Maths and English unbound to start with: each bound row clicked after a Bind or Un Bind gives
    // its own subject type
    @Test
    public void a_bound_row_gives_its_own_subject_type() throws Exception {
        student();
        // English gets subtype '3' so its row can be told apart from the other two.
        String eng = Dialogs.sql("insert into trueguide.psubtbl(subname,classid,subtype) values('English',?,'3') returning subid", n(cls));
        // Maths and Science take their own names as subtype, so subject_type names the row it was
        // read from.
        Dialogs.sql("update trueguide.psubtbl set subtype=subname where subid in (?,?)", n(sub1), n(sub2));
        // These rows mark Maths and English as unbound, leaving only Science in the bound table
        // when the screen opens.
        Dialogs.sql("insert into trueguide.tstudsubtbl(studid,subid) values(?,?),(?,?)", n(stud), n(sub1), n(stud), n(eng));
        New_Student_Subject_Allocation s = new New_Student_Subject_Allocation();
        JTable all = (JTable) Dialogs.field(s, "jTable1"), bound = (JTable) Dialogs.field(s, "jTable2");
        // Bound starts as [Science]; binding row 0 of jTable1 adds a subject ahead of it, so
        // Science moves to row 1.
        Dialogs.click_row(all, 0);
        button(s, "jButton2").doClick();
        Dialogs.click_row(bound, 1);
        assertEquals("Science", admin.glbObj.subject_type);
        assertTrue(button(s, "jButton3").isEnabled());
        // Unbinding row 0 leaves Science alone in row 0; its type must still be Science, not the
        // type of the row just removed.
        Dialogs.click_row(bound, 0);
        button(s, "jButton3").doClick();
        Dialogs.click_row(bound, 0);
        assertEquals("Science", admin.glbObj.subject_type);
        // Two more Binds bring the bound table to three rows, with English in row 2 giving '3', a
        // value that differs from either subject name.
        Dialogs.click_row(all, 0);
        button(s, "jButton2").doClick();
        Dialogs.click_row(all, 2);
        button(s, "jButton2").doClick();
        Dialogs.click_row(bound, 2);
        assertEquals("3", admin.glbObj.subject_type);
    }

    @Test
    public void pending_batch_is_activated() throws Exception {
        // Nothing is chosen before the click: the screen finds the status 2 batch of glbObj.instid
        // by itself.
        New_Deployment_Basics d = new New_Deployment_Basics();
        button(d, "jButton1").doClick();
        assertEquals("Profile Successfully Activated!!!", Dialogs.last());
        assertEquals("1", value("select active from trueguide.tbatchtbl where batchid=?", n(batch)));
        assertEquals("B" + u, ((javax.swing.JTextField) Dialogs.field(d, "jTextField1")).getText());
    }

    @Test
    public void promote_demote_takes_the_class_to_the_control_panel() throws Exception {
        New_Deployment_Basics d = new New_Deployment_Basics();
        // Index 1 is Class 1, the only class bound to the batch, as the classid assertion checks.
        combo(d, "jComboBox2").setSelectedIndex(1);
        button(d, "jButton3").doClick();
        assertNotNull(Dialogs.showing(New_Student_Hostel_Control_Panel.class));
        assertEquals(cls, admin.glbObj.classid);
        // Class 1 was created with nextclassid -1 in school().
        assertTrue(admin.glbObj.last_class);
        assertEquals("promote demote", admin.glbObj.dep_op);
    }

    @Test
    public void without_batches_deployment_asks_for_one() throws Exception {
        // With the institution's only batch gone, the message comes from the constructor, before
        // any click, and activation stays disabled.
        Dialogs.sql("delete from trueguide.tbatchtbl where instid=?", n(inst));
        New_Deployment_Basics d = new New_Deployment_Basics();
        assertEquals("Please create a batch and make deployments!!!", Dialogs.last());
        assertFalse(button(d, "jButton1").isEnabled());
    }

    @Test
    public void hostel_details_report_lists_the_section_s_allotments() throws Exception {
        // Floor, room and bed are stored as text and printed after the name and hostel in that
        // order.
        Dialogs.sql("insert into trueguide.tstudenthosteltbl(studid,instid,batchid,hostelname,floor,room,bed) values(?,?,?,'Ganga','1','12','B')",
                n(stud), n(inst), n(batch));
        New_Student_Hostel_Details_Report r = new New_Student_Hostel_Details_Report();
        choose(r, "jComboBox2", "jComboBox3");
        button(r, "jButton3").doClick();
        String html = read(admin.ReportsObj.filepath + "/Student_Hostel_Details.html");
        assertTrue(html.contains("<td>Asha</td><td>Ganga</td><td>1</td><td>12</td><td>B</td>"));
    }

    @Test
    public void route_report_shows_stop_wise_earning() throws Exception {
        String route = Dialogs.sql("insert into trueguide.troutetbl(instid,tripfrom,tripto) values(?,'Market','School') returning routid", n(inst));
        // Two payments of 500 and 250 on the same route; the stop-wise report sums them to 750 and
        // prints the from stop in upper case.
        Dialogs.sql("insert into trueguide.tstudtransportfeestranstbl(routeid,instid,studid,feespaid) values(?,?,?,500),(?,?,?,250)",
                n(route), n(inst), n(stud), n(route), n(inst), n(stud));
        New_Student_Route r = new New_Student_Route();
        button(r, "jButton1").doClick();
        // This report goes to ./trans_reports, relative to the working directory, not to
        // ReportsObj.filepath.
        assertTrue(read("./trans_reports/stop_wise.html").contains("<td>MARKET</td><td>750</td>"));
    }

    String scholarship(String type) throws Exception {
        // Sanctioned ('1') at 1000 with 400 dispensed and 600 remaining, so remaining equals
        // sanctioned minus dispensed; returns the new schid.
        return Dialogs.sql("insert into trueguide.tscholarshiptbl(usrid,studid,instid,classid,batchid,secdesc,schtype,appyear,appdate,sancstatus,sancamount,dispamount,remamount)"
                + " values(?,?,?,?,?,'A',?,'2026','2026-06-01','1',1000,400,600) returning schid", n(usr), n(stud), n(inst), n(cls), n(batch), type);
    }

    @Test
    public void selected_scholarship_is_deleted() throws Exception {
        // Merit is inserted first and Need second, which puts Need in row 1 of the table.
        scholarship("Merit");
        String need = scholarship("Need");
        student();
        New_Student_Scholarship_Details s = new New_Student_Scholarship_Details();
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        // Row 1 is both selected and clicked, so the screen sees the choice either way.
        t.setRowSelectionInterval(1, 1);
        Dialogs.click_row(t, 1);
        button(s, "jButton1").doClick();
        // get(0) reads the first message shown after the click; the text must match the screen's
        // exactly.
        assertEquals("Schoalrship deleted successfully", Dialogs.messages.get(0));
        assertNull(value("select schid from trueguide.tscholarshiptbl where schid=?", n(need)));
        // The Merit row remains: only the selected scholarship is removed.
        assertEquals("1", value("select count(*) from trueguide.tscholarshiptbl where usrid=?", n(usr)));
    }

    @Test
    public void delete_without_a_selected_scholarship_is_refused() throws Exception {
        scholarship("Merit");
        student();
        New_Student_Scholarship_Details s = new New_Student_Scholarship_Details();
        // No row is selected, so the delete is refused and the count stays at 1.
        button(s, "jButton1").doClick();
        assertEquals("Please select scholarship detail", Dialogs.last());
        assertEquals("1", value("select count(*) from trueguide.tscholarshiptbl where usrid=?", n(usr)));
    }

    @Test
    public void edit_takes_the_selected_scholarship_to_the_entry_screen() throws Exception {
        String id = scholarship("Merit");
        student();
        New_Student_Scholarship_Details s = new New_Student_Scholarship_Details();
        ((JTable) Dialogs.field(s, "jTable1")).setRowSelectionInterval(0, 0);
        // Only a selection is made, no click; Edit passes that row's schid through
        // glbObj.edt_sch_id along with scholarship_op "Edit".
        button(s, "jButton2").doClick();
        assertNotNull(Dialogs.showing(New_Student_Scholarship_Entry.class));
        assertEquals("Edit", admin.glbObj.scholarship_op);
        assertEquals(id, admin.glbObj.edt_sch_id);
    }

    @Test
    public void scholarships_report_lists_the_section_s_scholarships() throws Exception {
        scholarship("Merit");
        New_Student_Scholarships r = new New_Student_Scholarships();
        // On this screen the class and section combos are jComboBox1 and jComboBox2, unlike the
        // hostel report's jComboBox2 and jComboBox3.
        choose(r, "jComboBox1", "jComboBox2");
        // The list type is picked by its text; Full List rows show name, type and application
        // year.
        combo(r, "jComboBox3").setSelectedItem("Full List");
        button(r, "jButton1").doClick();
        // ./concepts_reports is fixed and relative to the working directory.
        String html = read("./concepts_reports/scholarship.html");
        assertTrue(html.contains("<td>Asha</td><td>Merit</td><td>2026</td>"));
    }

    @Test
    public void scholarships_report_shows_the_sanctioned_dispensed_and_remaining_amounts() throws Exception {
        scholarship("Merit");
        New_Student_Scholarships r = new New_Student_Scholarships();
        choose(r, "jComboBox1", "jComboBox2");
        combo(r, "jComboBox3").setSelectedItem("Sanctioned List");
        button(r, "jButton1").doClick();
        String html = read("./concepts_reports/scholarship.html");
        // The HTML is passed as the failure message so a failed match prints what was written.
        assertTrue(html, html.contains("<td>2026-06-01</td><td>1000</td><td>400</td><td>600</td>"));
    }

    @Test
    public void id_cards_are_made_for_the_section() throws Exception {
        // A photo row for the student's user; the card prints the name in upper case and the
        // father's name as stored.
        Dialogs.sql("insert into trueguide.tstudphotoes(usrid,fname) values(?,'asha.png')", n(usr));
        New_Student_ID_Cards r = new New_Student_ID_Cards();
        choose(r, "jComboBox1", "jComboBox2");
        button(r, "jButton1").doClick();
        String html = read("./concepts_reports/student_ID_Card.html");
        assertTrue(html.contains("Student Name:ASHA"));
        assertTrue(html.contains("Father Name:Ravi"));
        assertTrue(html.contains("B" + u));
    }

    // two classes of Maths for the section, the student present at the first only
    void attendance() throws Exception {
        // Each pair is date and status: '1' present on the first day and '0' absent on the second,
        // giving 2 classes engaged and 1 attended.
        for (String[] day : new String[][]{{"2026-07-01", "1"}, {"2026-07-02", "0"}}) {
            // Each day gets its own timetable hour for Maths, so the two rows count as two
            // separate classes.
            String tt = Dialogs.sql("insert into trueguide.ttimetbl(instid,batchid,classid,secdesc,subid) values(?,?,?,'A',?) returning timetblid",
                    n(inst), n(batch), n(cls), n(sub1));
            Dialogs.sql("insert into trueguide.tattendencetbl(timetblid,studid,usrid,attdate,status) values(?,?,?,?,?)",
                    n(tt), n(stud), n(usr), day[0], day[1]);
        }
    }

    New_Student_Attendance_Reports attendance_screen() throws Exception {
        // Attendance rows are laid down, the section is chosen, subjects are loaded by jButton1,
        // and index 1 of jComboBox3 picks Maths, the subject the rows were made for.
        attendance();
        New_Student_Attendance_Reports r = new New_Student_Attendance_Reports();
        choose(r, "jComboBox1", "jComboBox2");
        button(r, "jButton1").doClick();
        combo(r, "jComboBox3").setSelectedIndex(1);
        return r;
    }

    @Test
    public void attendance_report_totals_the_subject_s_classes() throws Exception {
        New_Student_Attendance_Reports r = attendance_screen();
        button(r, "jButton9").doClick();
        String html = read(admin.ReportsObj.filepath + "/students_attendence_report.html");
        // Roll 1, name, 2 classes held and 1 attended, from the two Maths hours.
        assertTrue(html.contains("<td>1</td><td>Asha</td><td>2</td><td>1</td>"));
    }

    @Test
    public void attendance_report_date_wise() throws Exception {
        New_Student_Attendance_Reports r = attendance_screen();
        ((javax.swing.JCheckBox) Dialogs.field(r, "jCheckBox2")).doClick();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        ((com.toedter.calendar.JDateChooser) Dialogs.field(r, "jDateChooser1")).setDate(f.parse("2026-07-01"));
        ((com.toedter.calendar.JDateChooser) Dialogs.field(r, "jDateChooser2")).setDate(f.parse("2026-07-31"));
        // With jCheckBox2 ticked the report goes to a separate date-wise file whose header lists
        // 2026-07-01 and 2026-07-02 side by side, with P under the present day and A under the
        // absent one.
        button(r, "jButton9").doClick();
        String html = read(admin.ReportsObj.filepath + "/students_attendence_datewise_report.html");
        assertTrue(html.contains("<th>2026-07-01</th><th>2026-07-02</th>"));
        assertTrue(html.contains("<td>Asha</td><td>P</td><td>A</td>"));
    }

    // the report made, no "Please Wait" is left over the screen
    @Test
    public void attendance_report_leaves_no_wait_showing() throws Exception {
        button(attendance_screen(), "jButton9").doClick();
        // The 300 ms pause gives the screen time to close the wait before
        // PanelMarksFaultsTest.waiting() is checked.
        Thread.sleep(300);
        assertFalse(PanelMarksFaultsTest.waiting());
    }

    // a date-wise report with the to date left empty, then a class without subjects loaded after
    // one with them: each submit is refused with a message
    @Test
    public void attendance_report_wants_both_dates_and_a_subject_of_the_class() throws Exception {
        // Class 2 is bound to the batch with section A but given no subjects.
        String cls2 = Dialogs.sql("insert into trueguide.pclasstbl(classname,nextclassid) values('Class 2',-1) returning classid");
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,atttype) values(?,?,?,'0','0')", n(inst), n(cls2), n(batch));
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", n(inst), n(batch), n(cls2));
        New_Student_Attendance_Reports r = attendance_screen();
        ((javax.swing.JCheckBox) Dialogs.field(r, "jCheckBox2")).doClick();
        ((com.toedter.calendar.JDateChooser) Dialogs.field(r, "jDateChooser1")).setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-07-01"));
        // Only the from date is set, so the date-wise submit is refused.
        button(r, "jButton9").doClick();
        assertEquals("Please select both From Date and To Date", Dialogs.last());
        ((javax.swing.JCheckBox) Dialogs.field(r, "jCheckBox2")).doClick();
        JComboBox classes = combo(r, "jComboBox1");
        // The Class 2 item is found by its text, not by index.
        for (int i = 0; i < classes.getItemCount(); i++) if (classes.getItemAt(i).toString().startsWith("Class 2")) classes.setSelectedIndex(i);
        button(r, "jButton7").doClick();
        combo(r, "jComboBox2").setSelectedIndex(1);
        // jButton1 loads subjects for Class 2, which has none, so the Maths choice made for Class
        // 1 must not carry over to the submit.
        button(r, "jButton1").doClick();
        button(r, "jButton9").doClick();
        assertEquals("Select subject", Dialogs.last());
    }

    @Test
    public void individual_attendance_is_printed() throws Exception {
        attendance();
        student();
        New_Student_Attendance_Performance_Individual p = new New_Student_Attendance_Performance_Individual();
        // The screen reads the student from the control panel fields student() set and the two
        // Maths rows attendance() wrote.
        button(p, "jButton4").doClick();
        String html = read(admin.ReportsObj.filepath + "/student_attendence_performance.html");
        assertTrue(html.contains("<td>Maths</td><td>2</td><td>1</td>"));
        // The totals also land in glbObj: 2 classes engaged and 1 attended, as in the Maths row.
        assertEquals(2, admin.glbObj.total_engaged);
        assertEquals(1, admin.glbObj.total_attended);
    }
}
