/*
 * Drives the program's Swing screens from JUnit against a live database, without a user. Before
 * each test a fresh institution is built: one batch, one class with one section, and two students.
 * The shared admin.glbObj is then set the way a clerk's login would leave it. Tests reach each
 * screen's private components by field name and select combo entries, select table rows or click
 * buttons in the order a user would. They then check database rows, table contents, dialog
 * messages recorded by Dialogs, or the HTML reports written to disk, and the after-step deletes
 * those files.
 */
package miderex;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// The screens outside the menu (enquiries, counselling, alumni, job drives, status reports)
public class OutsideMenuTest {

    /**
     * The one TGAdminLib shared with the login screen; every screen reads its session state from
     * admin.glbObj. Being static, anything a test leaves in glbObj carries into the next test
     * unless school() sets it again.
     */
    static TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Kept as strings because Dialogs.sql returns strings and the ids are pasted straight into
     * later SQL text.
     */
    String usrid, instid, batchid, classid, inst;

    // a clerk logged in and his institution chosen, as login and New_Institution_List leave glbObj;
    // the institution has the latest batch 2026 with class "Class 5", section A and two students
    @Before
    public void school() throws Exception {
        // The unique suffix goes into the institution name and the students' logins, so each run's
        // rows stay apart from those of earlier runs in the same database.
        String u = Dialogs.unique();
        inst = "School " + u;
        // Dialogs.clerk hands back the clerk's user id at index 0 and the institution id at index
        // 1.
        String[] ids = Dialogs.clerk(u, "pw", inst);
        usrid = ids[0];
        instid = ids[1];
        // Gives the short name 'S' followed by the institution name; the work progress test
        // expects it upper-cased, e.g. "School 42" becomes "SSchool 42" and the report shows
        // "SSCHOOL 42".
        Dialogs.sql("update trueguide.pinsttbl set shortname='S'||instname where instid=" + instid);
        // The only batch of the fixture unless a test adds 2027 with srno 2; the tests pick this
        // batch at index 1 of a batch combo and the 2027 one at index 2.
        batchid = Dialogs.sql("insert into trueguide.tbatchtbl(instid,year,status,srno) values(" + instid + ",'2026',2,1) returning batchid");
        classid = Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Class 5') returning classid");
        // Ties the class to the institution and batch so the screens' class combos list it;
        // batchid is written quoted here while the other tables take it bare.
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,op,batch,ctype) values(" + instid + "," + classid + ",'" + batchid + "','2','2026','0')");
        // Section A is the one batch_class_section picks at index 1 of the section combo.
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(" + instid + "," + batchid + "," + classid + ",'A')");
        // Each student gets the login "S" + name + suffix, e.g. "SAsha42";
        // a_login_already_taken_is_refused_as_duplicate rebuilds that login from inst.
        for (String n : new String[]{"Asha", "Ravi"}) {
            String su = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,?) returning usrid", n + " " + u, "S" + n + u, "p" + n);
            Dialogs.sql("insert into trueguide.tstudenttbl(usrid,classid,secdesc,rollno,status,batchid,instid,ctype,year) values(" + su + "," + classid + ",'A','1',1," + batchid + "," + instid + ",'0','2026')");
        }
        // Only the student with the smallest usrid of the institution gets an info row. The status
        // report test counts that one as admitted, out of two students in all.
        Dialogs.sql("insert into trueguide.tstudinfotbl(studid,usrid,instid,gender) select studid,usrid,instid,'F' from trueguide.tstudenttbl where instid=" + instid + " and usrid=(select min(usrid) from trueguide.tstudenttbl where instid=" + instid + ")");
        // These fields stand in for what login and New_Institution_List leave set; the screens
        // read the user, institution and institution lists from here.
        admin.glbObj.userid = usrid;
        admin.glbObj.instid = instid;
        admin.glbObj.inst_name = inst;
        admin.glbObj.instid_lst = new ArrayList(Arrays.asList(instid));
        admin.glbObj.inst_name_lst = new ArrayList(Arrays.asList(inst));
        admin.glbObj.intent = "";
        // Cleared so that messages.contains() and Dialogs.last() see only the dialogs of the
        // current test.
        Dialogs.messages.clear();
    }

    /**
     * Read once when the class loads, before any test can change it, and put back after each test.
     */
    static final String reports = admin.ReportsObj.filepath;

    // reports write to ./concepts_reports, ./WP and ./login_reports, SMS uploads to ./upload_sms*.txt:
    // leave none in the work tree
    @After
    public void reports_back() throws Exception {
        // The SMS screens write these files into the working directory.
        new File("upload_sms.txt").delete();
        new File("upload_sms_existing students.txt").delete();
        // Each directory's files are deleted first, because File.delete does nothing to a
        // directory that still has entries.
        for (String d : new String[]{"concepts_reports", "WP", "login_reports"}) {
            File dir = new File(d);
            if (dir.isDirectory()) for (File x : dir.listFiles()) x.delete();
            dir.delete();
        }
        // Restores the path in case a screen changed it, so later tests look for their reports in
        // the same place.
        admin.ReportsObj.filepath = reports;
    }

    /**
     * Looks up a component field of a screen by its name through Dialogs.field; every helper below
     * reaches components this way.
     */
    static Object f(Object o, String name) throws Exception {
        return Dialogs.field(o, name);
    }

    /**
     * doClick fires the button's action listeners on the calling thread, so the button's work is
     * done when this returns, unless a modal dialog blocks it (see choose).
     */
    static void click(Object o, String name) throws Exception {
        ((AbstractButton) f(o, name)).doClick();
    }

    /**
     * setSelectedIndex fires the combo's listeners. On these screens that loads the next combo, or
     * clears it, as counselling_batch_changed_after_its_classes_were_loaded checks.
     */
    static void pick(Object o, String name, int i) throws Exception {
        ((JComboBox) f(o, name)).setSelectedIndex(i);
    }

    @Test
    public void status_report_counts_the_admitted_and_all_students_of_a_section() throws Exception {
        // The section combo of this screen is jComboBox10, and jComboBox9 is set to index 1 first;
        // jButton1 fills StsMap keyed by class name.
        New_Status_Reports s = new New_Status_Reports();
        pick(s, "jComboBox9", 1);
        batch_class_section(s, "jComboBox10");
        click(s, "jButton1");
        StatusObj row = s.StsMap.get("Class 5");
        // One admitted student, from the single info row made in school(), and two students in the
        // section.
        assertEquals("1", row.admStud);
        assertEquals("2", row.totalStud);
    }

    // one parent, Father, of both students
    void parent() throws Exception {
        // The parent's login is "P" + instid, which the counselling parent report test looks for.
        // The insert-select below links him to every student of the institution.
        String pu = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Father',?,'x') returning usrid", "P" + instid);
        String pid = Dialogs.sql("insert into trueguide.tparenttbl(usrid,status) values(" + pu + ",1) returning parentid");
        Dialogs.sql("insert into trueguide.tparentstudtbl(parentid,usrid,status) select " + pid + ",usrid,1 from trueguide.tstudenttbl where instid=" + instid);
    }

    @Test
    public void login_report_lists_the_students_who_logged_in() throws Exception {
        // Only Asha gets a login time, so the report must list her and leave Ravi out.
        Dialogs.sql("update trueguide.tusertbl set loginepoch='1600000000' where usrname like 'Asha%' and usrid in (select usrid from trueguide.tstudenttbl where instid=" + instid + ")");
        parent();
        New_Student_Parent_Login_Report r = new New_Student_Parent_Login_Report();
        // jButton12 fills the two combos, and both are picked at index 0 before jButton1 writes
        // Login_Details.html under the reports path.
        click(r, "jButton12");
        pick(r, "jComboBox4", 0);
        pick(r, "jComboBox5", 0);
        click(r, "jButton1");
        String html = new String(java.nio.file.Files.readAllBytes(new File(admin.ReportsObj.filepath, "Login_Details.html").toPath()));
        assertTrue(html.contains("ACCESSED STUDENT LOGIN REPORT"));
        assertTrue(html.contains("Asha"));
        assertFalse(html.contains("Ravi"));
    }

    // batch, class and section of the fixture chosen on a screen with the usual combos and buttons
    static void batch_class_section(Object s, String sec) throws Exception {
        // Order matters: each button loads the combo picked right after it. The batch chosen
        // decides which classes load, and the class decides which sections load. Screens name
        // their section combo differently, so it is passed in.
        click(s, "jButton5");
        pick(s, "jComboBox2", 1);
        click(s, "jButton12");
        pick(s, "jComboBox3", 1);
        click(s, "jButton17");
        pick(s, sec, 1);
    }

    @Test
    public void document_request_is_stored_and_its_status_shown() throws Exception {
        New_Document_Reports d = new New_Document_Reports();
        batch_class_section(d, "jComboBox9");
        // jButton8 lists the section's students into jTable1, one row each for Asha and Ravi.
        click(d, "jButton8");
        JTable students = (JTable) f(d, "jTable1");
        assertEquals(2, students.getRowCount());
        students.setRowSelectionInterval(0, 0);
        // Index 3 of the document type combo is stored as STUDY CERTIFICATE, as the query below
        // checks.
        pick(d, "jComboBox1", 3);
        ((com.toedter.calendar.JDateChooser) f(d, "DOA")).setDate(new java.util.Date());
        click(d, "jButton4");
        assertTrue(Dialogs.messages.contains("Request Approved"));
        // Column 4 of the student table holds the student's usrid, used here to find the stored
        // request.
        assertEquals("STUDY CERTIFICATE", Dialogs.sql("select doctype from trueguide.tdocreqtbl where instid=" + instid + " and usrid=" + students.getValueAt(0, 4)));
        JTable status = (JTable) f(d, "jTable2");
        assertEquals(1, status.getRowCount());
    }

    // GET REPORT with the document type left on its placeholder: refused, nothing stored
    @Test
    public void document_request_wants_a_document_type() throws Exception {
        // The document type combo stays at index 0, so GET REPORT has no type to store.
        New_Document_Reports d = new New_Document_Reports();
        batch_class_section(d, "jComboBox9");
        click(d, "jButton8");
        ((JTable) f(d, "jTable1")).setRowSelectionInterval(0, 0);
        ((com.toedter.calendar.JDateChooser) f(d, "DOA")).setDate(new java.util.Date());
        click(d, "jButton4");
        assertEquals("Please Select Document Type", Dialogs.last());
        assertEquals("0", Dialogs.sql("select count(*) from trueguide.tdocreqtbl where instid=" + instid));
    }

    // the counselling screen with a faculty member loaded and made counsellor
    Counselling_Mgmt counsellor() throws Exception {
        // A faculty member named Teacher with login "T" + instid, active in the fixture
        // institution.
        String tu = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Teacher',?,'t') returning usrid", "T" + instid);
        Dialogs.sql("insert into trueguide.tteachertbl(usrid,instid,status) values(" + tu + "," + instid + ",1)");
        Counselling_Mgmt c = new Counselling_Mgmt();
        batch_class_section(c, "jComboBox9");
        // jButton10 lists the faculty into jTable1, and jButton2 makes a counsellor profile for
        // the selected row, which is Teacher, the only faculty member.
        click(c, "jButton10");
        ((JTable) f(c, "jTable1")).setRowSelectionInterval(0, 0);
        click(c, "jButton2");
        return c;
    }

    @Test
    public void counsellor_profile_is_made_for_a_faculty_member() throws Exception {
        Counselling_Mgmt c = counsellor();
        String couid = Dialogs.sql("select couid from trueguide.tcounselltbl where instid=" + instid);
        assertNotNull(couid);
        // The new couid is written to both tcounselltbl and the teacher's row, and shown in column
        // 3 of the faculty table.
        assertEquals(couid, Dialogs.sql("select couid from trueguide.tteachertbl where instid=" + instid));
        assertEquals(couid, ((JTable) f(c, "jTable1")).getValueAt(0, 3));
    }

    @Test
    public void student_is_linked_to_a_counsellor_and_unlinked() throws Exception {
        Counselling_Mgmt c = counsellor();
        ((JTable) f(c, "jTable1")).setRowSelectionInterval(0, 0);
        // jButton1 lists the section's students into jTable2; jButton3 links the selected student
        // to the selected counsellor.
        click(c, "jButton1");
        JTable students = (JTable) f(c, "jTable2");
        students.setRowSelectionInterval(0, 0);
        String studid = students.getValueAt(0, 0).toString();
        click(c, "jButton3");
        String couid = Dialogs.sql("select couid from trueguide.tcounselltbl where instid=" + instid);
        // A link sets the student's couid and opens a tstudcounsellertbl record with status 1.
        assertEquals(couid, Dialogs.sql("select couid from trueguide.tstudenttbl where studid=" + studid));
        assertEquals("1", Dialogs.sql("select status from trueguide.tstudcounsellertbl where studid=" + studid));
        // jButton6 lists the counsellor's linked students into jTable3; jButton4 unlinks the
        // selected one, setting couid to -1 and the record's status to 0.
        click(c, "jButton6");
        JTable linked = (JTable) f(c, "jTable3");
        assertEquals(1, linked.getRowCount());
        linked.setRowSelectionInterval(0, 0);
        click(c, "jButton4");
        assertEquals("-1", Dialogs.sql("select couid from trueguide.tstudenttbl where studid=" + studid));
        assertEquals("0", Dialogs.sql("select status from trueguide.tstudcounsellertbl where studid=" + studid));
    }

    // linked to Teacher, then to Zeta: Teacher's record closes and Zeta's alone stays open
    @Test
    public void student_moved_to_another_counsellor() throws Exception {
        Counselling_Mgmt c = counsellor();
        // Zeta is added after the screen has loaded, so jButton10 reloads the faculty. Zeta is
        // then taken to be row 1, below Teacher, and made a counsellor too.
        String zu = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Zeta',?,'t') returning usrid", "Z" + instid);
        Dialogs.sql("insert into trueguide.tteachertbl(usrid,instid,status) values(" + zu + "," + instid + ",1)");
        click(c, "jButton10");
        JTable teachers = (JTable) f(c, "jTable1");
        teachers.setRowSelectionInterval(1, 1);
        click(c, "jButton2");
        JTable students = (JTable) f(c, "jTable2");
        // The same student, row 0, is linked first to row 0 (Teacher) and then to row 1 (Zeta).
        for (int t = 0; t < 2; t++) {
            teachers.setRowSelectionInterval(t, t);
            click(c, "jButton1");
            students.setRowSelectionInterval(0, 0);
            click(c, "jButton3");
        }
        String studid = students.getValueAt(0, 0).toString();
        // Exactly one open record must remain, and its couid must be Zeta's, read from column 3 of
        // row 1.
        assertEquals("1", Dialogs.sql("select count(*) from trueguide.tstudcounsellertbl where status=1 and studid=" + studid));
        assertEquals(teachers.getValueAt(1, 3), Dialogs.sql("select couid from trueguide.tstudcounsellertbl where status=1 and studid=" + studid));
    }

    @Test
    public void counselling_student_report_lists_the_logins_of_a_section() throws Exception {
        Counselling_Mgmt c = counsellor();
        // jButton7 writes student.html for the section chosen in counsellor(), naming both
        // students.
        click(c, "jButton7");
        String html = new String(java.nio.file.Files.readAllBytes(new File(admin.ReportsObj.filepath, "student.html").toPath()));
        assertTrue(html.contains("Asha") && html.contains("Ravi"));
    }

    @Test
    public void counselling_parent_report_lists_the_parent_logins_of_a_section() throws Exception {
        // The parent is made before the screen loads; jButton9 then writes parent.html with his
        // name and his "P" + instid login.
        parent();
        Counselling_Mgmt c = counsellor();
        click(c, "jButton9");
        String html = new String(java.nio.file.Files.readAllBytes(new File(admin.ReportsObj.filepath, "parent.html").toPath()));
        assertTrue(html.contains("Father") && html.contains("P" + instid));
    }

    // Class 5 and section A of 2026 chosen, then the batch changed to 2027: the classes and sections
    // of 2026 go, and Load Students asks for a class
    @Test
    public void counselling_batch_changed_after_its_classes_were_loaded() throws Exception {
        // The 2027 batch has no class linked to it, so choosing it at index 2 leaves the class and
        // section combos empty.
        Dialogs.sql("insert into trueguide.tbatchtbl(instid,year,status,srno) values(" + instid + ",'2027',1,2)");
        Counselling_Mgmt c = new Counselling_Mgmt();
        batch_class_section(c, "jComboBox9");
        pick(c, "jComboBox2", 2);
        assertEquals(0, ((JComboBox) f(c, "jComboBox3")).getItemCount());
        assertEquals(0, ((JComboBox) f(c, "jComboBox9")).getItemCount());
        // With no class left to choose, Load Students stops at "Please Select Class".
        click(c, "jButton1");
        assertEquals("Please Select Class", Dialogs.last());
    }

    @Test
    public void placement_report_counts_corporates_by_sector() throws Exception {
        // Two corporates of sector IT in this institution should give one row for IT with a count
        // of 2.
        Dialogs.sql("insert into trueguide.tcorporatetbl(corname,instid,sectorname,tstatus) values('Acme'," + instid + ",'IT','1'),('Beta'," + instid + ",'IT','1')");
        // jButton4 of the alumni screen writes placement.html under the reports path.
        click(new allumini_welcome_new(), "jButton4");
        String html = new String(java.nio.file.Files.readAllBytes(new File(admin.ReportsObj.filepath, "placement.html").toPath()));
        assertTrue(html.contains("PLACEMENT-CELL ACTIVITY REPORT"));
        assertTrue(html.contains("<tr><td>IT</td><td>2</td>"));
    }

    // the job drive screen with a job of a corporate chosen and a drive "CAMPUS" made for it
    New_Jobdrive drive() throws Exception {
        // The sector name carries instid so setSelectedItem can find this test's sector by its
        // text among those of earlier runs.
        String sec = Dialogs.sql("insert into trueguide.tsecttbl(sectorname) values('IT " + instid + "') returning sectorid");
        String dom = Dialogs.sql("insert into trueguide.tdomaintbl(sectorid,domainname) values(" + sec + ",'Software') returning did");
        String cid = Dialogs.sql("insert into trueguide.tcorporatetbl(corname,sectorid,domainid,instid) values('Acme'," + sec + "," + dom + "," + instid + ") returning cid");
        Dialogs.sql("insert into trueguide.tjobpostingtbl(corpid,instid,title,jd,opp,dt,status) values(" + cid + "," + instid + ",'Developer','Java','5','2026-01-01','1')");
        New_Jobdrive j = new New_Jobdrive();
        // jButton8 loads the sectors. Then the domain at index 1 is picked, jButton2 loads
        // corporates, the corporate at index 1 is picked, and jButton4 lists its jobs into
        // jTable1.
        click(j, "jButton8");
        JComboBox sectors = (JComboBox) f(j, "jComboBox1");
        sectors.setSelectedItem("IT " + instid);
        pick(j, "jComboBox2", 1);
        click(j, "jButton2");
        pick(j, "jComboBox3", 1);
        click(j, "jButton4");
        JTable jobs = (JTable) f(j, "jTable1");
        jobs.setRowSelectionInterval(0, 0);
        // The job row is both selected and clicked through Dialogs.click_row before the drive date
        // and name are set.
        Dialogs.click_row(jobs, 0);
        ((com.toedter.calendar.JDateChooser) f(j, "jDateChooser3")).setDate(new java.util.Date());
        ((JTextField) f(j, "jTextField1")).setText("campus");
        // jButton5 makes the drive; the name typed as "campus" is stored as "CAMPUS".
        click(j, "jButton5");
        return j;
    }

    @Test
    public void job_drive_is_made_for_a_job_of_a_corporate() throws Exception {
        drive();
        assertTrue(Dialogs.messages.contains("Inserted successfully"));
        assertEquals("CAMPUS", Dialogs.sql("select drivename from trueguide.tjobdrivetbl where instid=" + instid));
    }

    @Test
    public void student_is_bound_to_a_job_drive_and_shown_enrolled() throws Exception {
        New_Jobdrive j = drive();
        // jButton3 lists the drives into jTable2; the one drive made in drive() must be its only
        // row.
        click(j, "jButton3");
        JTable drives = (JTable) f(j, "jTable2");
        assertEquals(1, drives.getRowCount());
        drives.setRowSelectionInterval(0, 0);
        // jButton6, jButton13 and jButton17 each fill the combo picked right after them, down to
        // the section in jComboBox9. jButton9 then lists that section's two students into jTable3.
        click(j, "jButton6");
        pick(j, "jComboBox4", 1);
        click(j, "jButton13");
        pick(j, "jComboBox6", 1);
        click(j, "jButton17");
        pick(j, "jComboBox9", 1);
        click(j, "jButton9");
        JTable students = (JTable) f(j, "jTable3");
        assertEquals(2, students.getRowCount());
        students.setRowSelectionInterval(0, 0);
        // jButton10 binds the selected student to the selected drive; jButton7 lists the enrolled
        // students into jTable4.
        click(j, "jButton10");
        assertTrue(Dialogs.messages.contains("Binded Successfully!"));
        click(j, "jButton7");
        JTable enrolled = (JTable) f(j, "jTable4");
        assertEquals(1, enrolled.getRowCount());
        // Column 1 identifies the student in both tables, so the one enrolled row must be the
        // student bound above.
        assertEquals(students.getValueAt(0, 1), enrolled.getValueAt(0, 1));
    }

    // the domain's second corporate chosen and its job listed: the drive is made for that corporate
    @Test
    public void job_drive_is_made_for_the_corporate_chosen() throws Exception {
        String sec = Dialogs.sql("insert into trueguide.tsecttbl(sectorname) values('IT " + instid + "') returning sectorid");
        String dom = Dialogs.sql("insert into trueguide.tdomaintbl(sectorid,domainname) values(" + sec + ",'Software') returning did");
        Dialogs.sql("insert into trueguide.tcorporatetbl(corname,sectorid,domainid,instid) values('Acme'," + sec + "," + dom + "," + instid + ")");
        // Only Beta has a job posting, and it is chosen by name rather than index. So the stored
        // corpoid shows which corporate the drive went to.
        String beta = Dialogs.sql("insert into trueguide.tcorporatetbl(corname,sectorid,domainid,instid) values('Beta'," + sec + "," + dom + "," + instid + ") returning cid");
        Dialogs.sql("insert into trueguide.tjobpostingtbl(corpid,instid,title,jd,opp,dt,status) values(" + beta + "," + instid + ",'Tester','QA','2','2026-01-01','1')");
        New_Jobdrive j = new New_Jobdrive();
        click(j, "jButton8");
        ((JComboBox) f(j, "jComboBox1")).setSelectedItem("IT " + instid);
        pick(j, "jComboBox2", 1);
        click(j, "jButton2");
        ((JComboBox) f(j, "jComboBox3")).setSelectedItem("Beta");
        click(j, "jButton4");
        Dialogs.click_row((JTable) f(j, "jTable1"), 0);
        ((com.toedter.calendar.JDateChooser) f(j, "jDateChooser3")).setDate(new java.util.Date());
        ((JTextField) f(j, "jTextField1")).setText("campus");
        click(j, "jButton5");
        assertEquals(beta, Dialogs.sql("select corpoid from trueguide.tjobdrivetbl where instid=" + instid));
    }

    /**
     * Reads a report whole as a string in the platform's default charset.
     */
    static String report(String dir, String name) throws Exception {
        return new String(java.nio.file.Files.readAllBytes(new File(dir, name).toPath()));
    }

    @Test
    public void finance_statistics_report_shows_todays_credit_and_what_remains() throws Exception {
        // The rows are dated with the screen's own getTodayDate, so they fall on the day the
        // report treats as today.
        String today = New_Admission_Statistics_Reports.getTodayDate();
        Dialogs.sql("insert into trueguide.tinstincmliabilitytbl(instid,batchid,amount,dt,head,enttype) values(" + instid + "," + batchid + ",500,'" + today + "','PROFILE',1)");
        Dialogs.sql("insert into trueguide.tstudfeestranstbl(instid,batchid,feespaid,transdate,head,enttype) values(" + instid + "," + batchid + ",1200,'" + today + "','PROFILE',3)");
        click(new New_Admission_Statistics_Reports(), "jButton1");
        String html = report(admin.ReportsObj.filepath, "Finance_Statistics_Report.html");
        // 500 is the income row of today. 700 is the 1200 of fees less those 500, shown after the
        // 500.
        assertTrue(html, html.contains("<tr><td>" + inst + "</td><td>500</td>"));
        assertTrue(html, html.contains("<td>500</td><td>700</td></tr>"));
    }

    @Test
    public void admission_statistics_report_counts_the_students_of_the_latest_batch() throws Exception {
        // jButton2 counts the students of the latest batch, 2026, which holds both fixture
        // students.
        click(new New_Admission_Statistics_Reports(), "jButton2");
        String html = report(admin.ReportsObj.filepath, "Admission_Statistics_Report.html");
        assertTrue(html.contains("ADMISSION STATISTICS REPORT"));
        assertTrue(html.contains("<td>" + inst + "</td><td>2</td>"));
    }

    @Test
    public void work_progress_report_counts_the_students() throws Exception {
        New_Admission_Statistics_Reports r = new New_Admission_Statistics_Reports();
        // The work progress report is written to WP/wp.html in the working directory, not under
        // the reports path, and names the institution by its upper-cased short name.
        pick(r, "jComboBox10", 1);
        click(r, "jButton3");
        String html = report("WP", "wp.html");
        assertTrue(html, html.contains("WORK PROGRESS REPORT") && html.contains("<td>S" + inst.toUpperCase() + "</td><td>2</td>"));
    }

    @Test
    public void class_wise_count_counts_the_students_of_each_class() throws Exception {
        // The class-wise count leaves its result in genMap: class names under key "4" and their
        // counts under key "5".
        click(new New_Admission_Statistics_Reports(), "jButton4");
        assertEquals(Arrays.asList("Class 5"), admin.glbObj.genMap.get("4"));
        assertEquals(Arrays.asList("2"), admin.glbObj.genMap.get("5"));
    }

    @Test
    public void expense_report_sums_the_expenses() throws Exception {
        // An expense row of 300, entry type 0; the report must show that amount in a cell.
        Dialogs.sql("insert into trueguide.tstudfeestranstbl(instid,batchid,feespaid,transdate,head,enttype) values(" + instid + "," + batchid + ",300,'x','PROFILE',0)");
        click(new New_Admission_Statistics_Reports(), "jButton5");
        String html = report(admin.ReportsObj.filepath, "exp_report.html");
        assertTrue(html.contains("EXPENSE REPORT") && html.contains(">300<"));
    }

    @Test
    public void scholarship_matrix_shows_the_amounts_of_each_year() throws Exception {
        // One scholarship row for the 2026 batch; the matrix lists its three amounts in order
        // under the year.
        Dialogs.sql("insert into trueguide.tscholarshiptbl(instid,batchid,sancamount,dispamount,remamount) values(" + instid + "," + batchid + ",9000,4000,5000)");
        click(new New_Admission_Statistics_Reports(), "jButton6");
        // The scholarship matrix is read from exp_report.html, the same file name the expense
        // report uses.
        String html = report(admin.ReportsObj.filepath, "exp_report.html");
        assertTrue(html.contains("Scholarship Matrix") && html.contains("2026"));
        assertTrue(html.contains("<td >9000</td>\n<td >4000</td>\n<td >5000</td>"));
    }

    // answers the next file chooser with file
    static void choose(File file) {
        // A modal file chooser blocks the clicking thread, so choose must be called before the
        // click. A background thread polls up to 300 times, 30 ms apart (about 9 seconds). It
        // answers only the first showing chooser and then ends, so each chooser needs its own
        // call.
        Thread t = new Thread(() -> {
            for (int i = 0; i < 300; i++) {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    // Windows that are not showing are skipped, e.g. the dialog of a chooser
                    // answered earlier that getWindows still returns.
                    javax.swing.JFileChooser c = w.isShowing() ? chooser(w) : null;
                    if (c != null) {
                        // The file is set and approved on the event thread; the modal dialog's
                        // event loop runs it while the click is still blocked.
                        javax.swing.SwingUtilities.invokeLater(() -> {
                            c.setSelectedFile(file);
                            c.approveSelection();
                        });
                        return;
                    }
                }
                try { Thread.sleep(30); } catch (InterruptedException e) { return; }
            }
        });
        // A daemon thread, so a chooser that never shows does not keep the JVM alive after the
        // tests.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Searches the component tree depth first and returns the first JFileChooser found, or null if
     * there is none.
     */
    static javax.swing.JFileChooser chooser(java.awt.Component c) {
        if (c instanceof javax.swing.JFileChooser) return (javax.swing.JFileChooser) c;
        if (c instanceof java.awt.Container) for (java.awt.Component k : ((java.awt.Container) c).getComponents()) {
            javax.swing.JFileChooser f = chooser(k);
            if (f != null) return f;
        }
        return null;
    }

    // the enquiry screen with the enquiries of Class 5 of 2026 loaded: Kiran's, father's phone mob
    Enquiry_Search enquiries(String mob) throws Exception {
        // Status "0" is the state the tests see shown as "Enquiry".
        return enquiries(mob, "0");
    }

    // the same, the enquiry at the given status
    Enquiry_Search enquiries(String mob, String status) throws Exception {
        // The father's phone is the given mob, which later becomes the parent's login; the
        // mother's phone is fixed.
        Dialogs.sql("insert into trueguide.tenquirytbl(instid,classid,batchid,studname,dob,gender,fname,fmobno,mname,mmobno,status,enquirydate) values("
                + instid + "," + classid + "," + batchid + ",'Kiran','2019-01-01','M','Mohan','" + mob + "','Meena','9000000000','" + status + "','2026-06-01')");
        Enquiry_Search e = new Enquiry_Search();
        // jCheckBox2 and jButton17 fill the combos, and index 1 of each is taken to be the
        // fixture's batch and class. jButton9 then loads the matching enquiries into jTable1.
        click(e, "jCheckBox2");
        click(e, "jButton17");
        pick(e, "jComboBox5", 1);
        pick(e, "jComboBox4", 1);
        click(e, "jButton9");
        return e;
    }

    // the enquiry of mob admitted with Confirm Admission, dated today
    void confirm_admission(String mob) throws Exception {
        Enquiry_Search e = enquiries(mob);
        JTable t = (JTable) f(e, "jTable1");
        // click_row fills the form from the enquiry row. The admission date is then set to today,
        // and jButton13 confirms the admission.
        Dialogs.click_row(t, 0);
        t.setRowSelectionInterval(0, 0);
        ((com.toedter.calendar.JDateChooser) f(e, "jDateChooser2")).setDate(new java.util.Date());
        click(e, "jButton13");
    }

    // listed before Load Students' wait shows: the wait is hidden once shown
    @Test
    public void enquiries_of_a_class_are_listed() throws Exception {
        // The current focus manager is kept and put back in finally, so any change to it during
        // this test does not reach later tests.
        java.awt.KeyboardFocusManager focus = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager();
        try {
            WaitDialogTest.shown_late(1000);
            JTable t = (JTable) f(enquiries("9" + Dialogs.unique()), "jTable1");
            assertEquals(1, t.getRowCount());
            assertEquals("Kiran", t.getValueAt(0, 0));
            assertEquals("Enquiry", t.getValueAt(0, 8));
            // The sleep outlasts the 1000 ms given to shown_late, so the late wait has had time to
            // show and be hidden before waiting() is checked.
            Thread.sleep(1500);
            assertFalse(PanelMarksFaultsTest.waiting());
        } finally {
            java.awt.KeyboardFocusManager.setCurrentKeyboardFocusManager(focus);
        }
    }

    // the server ends the program's session (a restart) before Load Students runs again: the load
    // says it failed and leaves no wait showing
    @Test
    public void enquiries_not_loaded_when_the_server_ends_the_session() throws Exception {
        Enquiry_Search e = enquiries("9" + Dialogs.unique());
        // Runs pg_backend_pid() through the program's own connection, leaving the pid under genMap
        // key "1". Terminating that backend leaves the screen's connection dead for the next load.
        admin.glbObj.tlvStr2 = "select pg_backend_pid()";
        admin.get_generic_ex("");
        Dialogs.sql("select pg_terminate_backend(" + admin.glbObj.genMap.get("1").get(0) + ")");
        click(e, "jButton9");
        assertEquals("Something went wrong with db or query!!", Dialogs.last());
        assertFalse(ErrorPathFaultsTest.waiting());
    }

    @Test
    public void enquiry_moves_on_to_examination() throws Exception {
        Enquiry_Search e = enquiries("9" + Dialogs.unique());
        JTable t = (JTable) f(e, "jTable1");
        Dialogs.click_row(t, 0);
        // jLabel64 names the next step of the selected enquiry. A dispatched MOUSE_CLICKED runs
        // its mouse listeners as a user's click would.
        javax.swing.JLabel next = (javax.swing.JLabel) f(e, "jLabel64");
        assertEquals("Examination", next.getText());
        next.dispatchEvent(new java.awt.event.MouseEvent(next, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        // Moving on to examination stores status 1, and the table row now shows "Examination".
        assertEquals("1", Dialogs.sql("select status from trueguide.tenquirytbl where instid=" + instid));
        assertEquals("Examination", t.getValueAt(0, 8));
    }

    @Test
    public void admission_is_confirmed_with_student_and_parent_logins() throws Exception {
        String mob = "9" + Dialogs.unique();
        confirm_admission(mob);
        // The student's login is "STD" + mob under the name Kiran; the parent's login is mob
        // itself under Mohan.
        String su = Dialogs.sql("select usrid from trueguide.tusertbl where mobno=? and usrname='Kiran'", "STD" + mob);
        assertEquals(classid, Dialogs.sql("select classid from trueguide.tstudenttbl where usrid=" + su));
        String pu = Dialogs.sql("select usrid from trueguide.tusertbl where mobno=? and usrname='Mohan'", mob);
        // The student is linked to the parent through tparentstudtbl, and the enquiry ends at
        // status 3.
        assertEquals(su, Dialogs.sql("select ps.usrid from trueguide.tparentstudtbl ps, trueguide.tparenttbl p where ps.parentid=p.parentid and p.usrid=" + pu));
        assertEquals("3", Dialogs.sql("select status from trueguide.tenquirytbl where instid=" + instid));
        // the logins get passwords of their own, not the login or the father's phone
        String sp = Dialogs.sql("select password from trueguide.tusertbl where usrid=" + su);
        String pp = Dialogs.sql("select password from trueguide.tusertbl where usrid=" + pu);
        assertEquals(8, sp.length());
        assertEquals(8, pp.length());
        assertFalse(sp.contains(mob) || pp.contains(mob));
    }

    // the father already logs in as the parent of an elder child: the new student is his child too
    @Test
    public void admission_of_a_second_child_links_the_father_who_already_has_a_login() throws Exception {
        // Mohan already has the login mob, a parent row and a child Anil. Admission must reuse
        // that parentid and add no second tparenttbl row.
        String mob = "9" + Dialogs.unique();
        String pu = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Mohan',?,'pw') returning usrid", mob);
        String pid = Dialogs.sql("insert into trueguide.tparenttbl(usrid,status) values(" + pu + ",1) returning parentid");
        String cu = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Anil',?,'pw') returning usrid", "C" + mob);
        Dialogs.sql("insert into trueguide.tparentstudtbl(parentid,usrid,mobno,status) values(" + pid + "," + cu + ",'C" + mob + "',1)");
        confirm_admission(mob);
        String su = Dialogs.sql("select usrid from trueguide.tusertbl where mobno=?", "STD" + mob);
        assertEquals(pid, Dialogs.sql("select parentid from trueguide.tparentstudtbl where usrid=" + su));
        assertEquals("1", Dialogs.sql("select count(*) from trueguide.tparenttbl where usrid=" + pu));
        assertEquals("3", Dialogs.sql("select status from trueguide.tenquirytbl where instid=" + instid));
    }

    @Test
    public void admission_from_registration_gives_passwords_apart_from_the_logins() throws Exception {
        String mob = "9" + Dialogs.unique();
        // An enquiry at status "2" offers "Admission" as its next step, and clicking it admits the
        // student straight away.
        Enquiry_Search e = enquiries(mob, "2");
        Dialogs.click_row((JTable) f(e, "jTable1"), 0);
        javax.swing.JLabel next = (javax.swing.JLabel) f(e, "jLabel64");
        assertEquals("Admission", next.getText());
        next.dispatchEvent(new java.awt.event.MouseEvent(next, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        assertEquals("3", Dialogs.sql("select status from trueguide.tenquirytbl where instid=" + instid));
        String sp = Dialogs.sql("select u.password from trueguide.tusertbl u join trueguide.tstudenttbl s on s.usrid=u.usrid where u.usrname='Kiran' and s.instid=" + instid);
        // The parent's login is matched by its mob prefix rather than by equality.
        String pp = Dialogs.sql("select u.password from trueguide.tusertbl u join trueguide.tparenttbl p on p.usrid=u.usrid where u.usrname='Mohan' and u.mobno like ?", mob + "%");
        assertEquals(8, sp.length());
        assertEquals(8, pp.length());
        assertFalse(sp.contains(mob) || pp.contains(mob));
    }

    // the screen keeps its BY NAME box disabled, so the search it would run is tried on its own
    @Test
    public void admitted_students_are_found_by_name_within_class_and_batch() throws Exception {
        // The search reads its class, batch and pattern from glbObj. The lower-case "ash" finding
        // "Asha" shows the match ignores case.
        admin.glbObj.classid_search = classid;
        admin.glbObj.batch_id = batchid;
        admin.glbObj.search_pattern = "ash";
        admin.StudentPanelObj.search_students_of_institution_by_name();
        assertEquals(0, admin.log.error_code);
        // Exactly one student matches, Asha, with status "1"; error_code 0 means the query ran.
        assertEquals(1, admin.glbObj.search_stud_usrname_lst.size());
        assertTrue(admin.glbObj.search_stud_usrname_lst.get(0).toString().startsWith("Asha"));
        assertEquals("1", admin.glbObj.search_stud_status_lst.get(0));
    }

    @Test
    public void sms_sheet_of_the_loaded_enquiries_is_made_and_its_messages_queued() throws Exception {
        String mob = "9" + Dialogs.unique();
        Enquiry_Search e = enquiries(mob);
        File xls = File.createTempFile("send_SMS", ".xls");
        // The chooser is answered before jButton12 saves the sheet of loaded enquiries, with
        // columns 1_name and 2_mobno.
        choose(xls);
        click(e, "jButton12");
        java.util.Map<String, java.util.List> sheet = fileFormatUtil.fileFormatUtil_2.readExcel(xls.getPath());
        assertEquals(Arrays.asList("Kiran"), sheet.get("1_name"));
        assertEquals(Arrays.asList(mob), sheet.get("2_mobno"));
        // A second choose answers the import chooser of jButton11, which queues a message with
        // text "NA" for the enquiry's phone.
        choose(xls);
        click(e, "jButton11");
        assertEquals("NA", Dialogs.sql("select msg from trueguide.tsmstbl where mobno=?", mob));
        assertTrue(Dialogs.messages.contains(" Excel Sheet Imported Successfully... "));
        xls.delete();
    }

    @Test
    public void sms_sheet_for_random_numbers_is_made_and_its_messages_queued() throws Exception {
        Enquiry_Search e = new Enquiry_Search();
        File xls = File.createTempFile("upload_sms", ".xls");
        choose(xls);
        // jButton10 saves an empty template with the two columns 1_mobileno and 2_message. The
        // test fills one row and jButton8 imports it.
        click(e, "jButton10");
        assertEquals(java.util.Set.of("1_mobileno", "2_message"), fileFormatUtil.fileFormatUtil_2.readExcel(xls.getPath()).keySet());
        String mob = "8" + Dialogs.unique();
        java.util.Map<String, java.util.List> rows = new java.util.LinkedHashMap<>();
        rows.put("1_mobileno", Arrays.asList(mob));
        rows.put("2_message", Arrays.asList("Admissions open"));
        fileFormatUtil.fileFormatUtil_2.exportToExcel(xls.getPath(), rows);
        choose(xls);
        click(e, "jButton8");
        assertEquals("Admissions open", Dialogs.sql("select msg from trueguide.tsmstbl where mobno=?", mob));
        xls.delete();
    }

    @Test
    public void a_login_already_taken_is_refused_as_duplicate() throws Exception {
        admin.glbObj.paretnt_create = false;
        // inst is "School " + the suffix, so stripping that prefix gives back the suffix and this
        // id equals Asha's login from school(). error_code 9 marks the refused duplicate.
        admin.glbObj.add_user_loginid = "SAsha" + inst.substring("School ".length());
        admin.StudentPanelObj.reg_insert_user_details();
        assertEquals(9, admin.log.error_code);
    }

    @Test
    public void a_second_counsellor_profile_for_the_same_faculty_is_refused() throws Exception {
        // counsellor() already made Teacher a counsellor; clicking jButton2 again for the same row
        // must be refused and leave one profile.
        Counselling_Mgmt c = counsellor();
        ((JTable) f(c, "jTable1")).setRowSelectionInterval(0, 0);
        click(c, "jButton2");
        assertEquals("Already Counseller Profile Exists please proceed with other operations", Dialogs.last());
        assertEquals("1", Dialogs.sql("select count(*) from trueguide.tcounselltbl where instid=" + instid));
    }

    // the first batch's enquiry of the class, then a second batch's with the same class, whose
    // enquiry form opens on that batch
    @Test
    public void enquiries_of_a_class_are_listed_by_institution_batch() throws Exception {
        // Enquiries at status "2", which the table shows as "Registration". Each batch gets one,
        // and the class is linked to 2027 as well.
        Dialogs.sql("insert into trueguide.tenquirytbl(instid,classid,batchid,studname,status) values(" + instid + "," + classid + "," + batchid + ",'Kiran','2')");
        String b2 = Dialogs.sql("insert into trueguide.tbatchtbl(instid,year,status,srno) values(" + instid + ",'2027',1,2) returning batchid");
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,op,batch,ctype) values(" + instid + "," + classid + ",'" + b2 + "','2','2027','0')");
        Dialogs.sql("insert into trueguide.tenquirytbl(instid,classid,batchid,studname,status) values(" + instid + "," + classid + "," + b2 + ",'Ravi','2')");
        Enquiry_Search e = new Enquiry_Search();
        // jCheckBox1 and jButton3 fill the batch combo jComboBox1: index 1 is 2026 and index 2 is
        // 2027. The class is at index 1 of jComboBox2.
        click(e, "jCheckBox1");
        click(e, "jButton3");
        pick(e, "jComboBox1", 1);
        pick(e, "jComboBox2", 1);
        click(e, "jButton9");
        JTable t = (JTable) f(e, "jTable1");
        assertEquals(1, t.getRowCount());
        assertEquals("Registration", t.getValueAt(0, 8));
        pick(e, "jComboBox1", 2);
        pick(e, "jComboBox2", 1);
        // Loading again for 2027 must list only Ravi's enquiry, not Kiran's of 2026.
        click(e, "jButton9");
        t = (JTable) f(e, "jTable1");
        assertEquals(1, t.getRowCount());
        assertEquals("Ravi", t.getValueAt(0, 0));
        // jButton2 opens the enquiry form, which takes the batch chosen on the screen into
        // glbObj.batch_id.
        click(e, "jButton2");
        assertEquals(b2, admin.glbObj.batch_id);
    }
}
