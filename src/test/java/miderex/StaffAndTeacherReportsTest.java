/*
 * Runs the staff and teacher screens end to end against the database. Each test seeds rows with
 * Dialogs.sql, builds or opens a screen, sets its combos, tables and text fields through
 * Dialogs.field, and clicks its buttons. It then checks the last message shown, the rows written,
 * or an HTML report under the reports path. A class-wide setup makes one institution with a year,
 * class Tenth, section A, subject Physics and a teacher, shared by the MCQ, monitoring and
 * salary-profile tests. The attendance and salary tests each build a fresh unit with two staff
 * through staff_institution, so their row counts never mix with rows from other tests.
 */
package miderex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// Salary, staff attendance, salary profiles, teacher monitoring, MCQ and marks-scheme screens.
public class StaffAndTeacherReportsTest {

    /**
     * The library object the screens read their ids from; the tests set its glbObj fields to
     * choose the user and institution a screen works on.
     */
    static TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Ids from the class setup, kept as strings as Dialogs.sql returns them; i turns them into
     * ints where a query parameter needs one.
     */
    static String inst, usr, batch, cls, sub, teacher;

    @BeforeClass
    public static void institution() throws Exception {
        Dialogs.unique();
        // A pane is answered once its dialog has shown: showing resets its value, so an answer given
        // earlier is lost (a confirm then returns CLOSED_OPTION or a message stays open). Until then
        // its value is null, which Dialogs leaves alone.
        java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
            // Only COMPONENT_ADDED events whose child is a JOptionPane are touched. The listener
            // is never removed, so it stays in force for panes shown later in the same JVM as
            // well.
            if (e.getID() == java.awt.event.ContainerEvent.COMPONENT_ADDED && ((java.awt.event.ContainerEvent) e).getChild() instanceof javax.swing.JOptionPane) {
                ((javax.swing.JOptionPane) ((java.awt.event.ContainerEvent) e).getChild()).setValue(null);
            }
        }, java.awt.AWTEvent.CONTAINER_EVENT_MASK);
        // A unique mobile number keeps the clerk and the institution name distinct from those of
        // earlier runs.
        String mob = Dialogs.unique();
        // The clerk's ids come back as {usrid, instid}, and both are stored for every test of the
        // class.
        String[] ids = Dialogs.clerk(mob, "pw", "Staff School " + mob);
        usr = ids[0];
        inst = ids[1];
        // Screens built later read the user and institution from glbObj, so these must be set
        // before any screen is constructed.
        admin.glbObj.userid = usr;
        admin.glbObj.instid = inst;
        admin.glbObj.inst_name = "Staff School " + mob;
        // Status '2' marks the year as the latest one; the years test of the staff details screen
        // shows such a year as "2026-LATEST".
        batch = Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status) values('2026',?,'2') returning batchid", Integer.parseInt(inst));
        cls = Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Tenth') returning classid");
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','2')", i(inst), i(cls), batch);
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", i(inst), i(batch), i(cls));
        sub = Dialogs.sql("insert into trueguide.psubtbl(subname,classid) values('Physics',?) returning subid", i(cls));
        // The teacher row belongs to the clerk's own user, which is why the notification test
        // finds the message under ntouid equal to usr.
        teacher = Dialogs.sql("insert into trueguide.tteachertbl(usrid,instid,status) values(?,?,'1') returning teacherid", i(usr), i(inst));
        // Adds a particular named PF to the shared particulars table, next to the ones the
        // salary-profile tests add themselves.
        Dialogs.sql("insert into trueguide.tsalarypartculartbl(particular,type,percstat,stdval) values('PF','1','1',12)");
        // Binds the teacher to Tenth, section A and Physics; this binding is what gives the
        // monitoring screen a teacher to pick.
        Dialogs.sql("insert into trueguide.tteacherdcsstbl(instid,teacherid,batchid,classid,secdesc,subid) values(?,?,?,?,'A',?)", i(inst), i(teacher), i(batch), i(cls), i(sub));
    }

    @Before
    public void chosen_institution() {
        // staff_institution points instid at a new unit, so it is reset here before every test
        // that relies on the shared institution.
        admin.glbObj.instid = inst;
    }

    // a new institution (chosen) with its latest year and two staff, Asha and Bala: {instid, batchid, Asha, Bala}
    static String[] staff_institution() throws Exception {
        String mob = Dialogs.unique();
        // Every call makes a new clerk and institution, so the staff lists and attendance rows
        // checked afterwards hold only Asha and Bala.
        String[] ids = Dialogs.clerk(mob, "pw", "Unit " + mob);
        admin.glbObj.instid = ids[1];
        String b = Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status) values('2026',?,2) returning batchid", i(ids[1]));
        // The result is laid out as {instid, batchid, Asha's usrid, Bala's usrid}; slots 2 and 3
        // are filled by the loop below.
        String[] st = {ids[1], b, null, null};
        String[] names = {"Asha", "Bala"};
        for (int k = 0; k < 2; k++) {
            // mob + k gives the two staff distinct mobile numbers, for example mob+"0" for Asha
            // and mob+"1" for Bala.
            st[k + 2] = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,contactno) values(?,?,'98') returning usrid", names[k], mob + k);
            Dialogs.sql("insert into trueguide.tteachertbl(usrid,instid,status) values(?,?,'1')", i(st[k + 2]), i(ids[1]));
        }
        return st;
    }

    // the unit st[0] on the staff details screen, listed as the institution list lists a clerk's
    // units, its latest year chosen; the other screens hidden
    static NewStaffDetailsLatest staff_details(String[] st) throws Exception {
        // Frames left open by earlier tests are hidden before this screen and the screens opened
        // from it come up.
        for (java.awt.Frame f : java.awt.Frame.getFrames()) f.setVisible(false);
        // One-entry lists make st[0] the only unit; the combo is then set to index 1, the entry
        // after its first one.
        admin.glbObj.non_academic_instid_lst = new java.util.ArrayList(java.util.Arrays.asList(st[0]));
        admin.glbObj.non_academic_inst_name_lst = new java.util.ArrayList(java.util.Arrays.asList("Unit " + st[0]));
        NewStaffDetailsLatest s = new NewStaffDetailsLatest();
        ((JComboBox) Dialogs.field(s, "jComboBox2")).setSelectedIndex(1);
        // Loads the unit's years; the year with status 2 comes up chosen, which the attendance and
        // salary screens opened next rely on.
        click(s, "jButton17");
        return s;
    }

    // today's staff attendance of the unit st[0], opened from the staff details screen
    static NewTakeViewAttendenceCompany attendance(String[] st) throws Exception {
        NewStaffDetailsLatest s = staff_details(st);
        ((com.toedter.calendar.JDateChooser) Dialogs.field(s, "dob5")).setDate(new java.util.Date());
        click(s, "jButton2");
        return Dialogs.showing(NewTakeViewAttendenceCompany.class);
    }

    /**
     * Gives the yyyy-MM-dd form that the attendance queries cast with ::date.
     */
    static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    /**
     * Only sets the selection and sends no mouse event; where a screen reacts to a click on a row,
     * the tests use Dialogs.click_row instead.
     */
    static void select(Object screen, String table, int row) throws Exception {
        ((JTable) Dialogs.field(screen, table)).setRowSelectionInterval(row, row);
    }

    /**
     * Throws NumberFormatException on a null or non-numeric id, so a missing row shows up at once
     * as an error.
     */
    static int i(String s) {
        return Integer.parseInt(s);
    }

    static void click(Object screen, String button) throws Exception {
        ((JButton) Dialogs.field(screen, button)).doClick();
    }

    static void pick(Object screen, String combo, int index) throws Exception {
        ((JComboBox) Dialogs.field(screen, combo)).setSelectedIndex(index);
    }

    static String report(String name) throws Exception {
        // The report is looked up by file name in ReportsObj.filepath; a file left by an earlier
        // run with the same name would also pass the existence check.
        File f = new File(admin.ReportsObj.filepath, name);
        assertTrue(name + " written", f.exists());
        return new String(Files.readAllBytes(f.toPath()));
    }

    /**
     * Three question rows for one exam, class, section and subject must show as the count 3 in the
     * report row. Each load button fills the next combo from the previous choice, and that combo
     * is set to index 1, so the clicks must run in this order.
     */
    @Test
    public void mcq_exam_report_of_a_class_section_exam_and_subject() throws Exception {
        String exam = Dialogs.sql("insert into trueguide.pexamtbl(examname,instid,batchid,classid,status,online) values('Unit 1',?,?,?,'1','1') returning examid", i(inst), i(batch), i(cls));
        Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,secdesc,subid,online) values(?,'Unit 1',?,?,'A',?,'1')", i(exam), i(inst), i(cls), i(sub));
        for (int k = 0; k < 3; k++) {
            Dialogs.sql("insert into trueguide.tonexmquestbl(instid,batchid,classid,secdesc,subid,examid) values(?,?,?,'A',?,?)", i(inst), i(batch), i(cls), i(sub), i(exam));
        }
        New_Teacher_MCQ_Question_Reports s = new New_Teacher_MCQ_Question_Reports();
        click(s, "jButton12");
        pick(s, "jComboBox3", 1);
        click(s, "jButton8");
        pick(s, "jComboBox2", 1);
        click(s, "jButton7");
        pick(s, "jComboBox4", 1);
        click(s, "jButton13");
        pick(s, "jComboBox5", 1);
        click(s, "jButton1");
        String html = report("MCQ_Report.html");
        assertTrue(html, html.contains("<td>3</td><td>User"));
        assertTrue(html.contains("<td>Physics</td><td>Tenth</td><td>A</td><td>Unit 1</td>"));
    }

    // the monitoring screen with its class and teacher chosen
    static New_Teachers_Detailed_Monitoring_Report monitoring() throws Exception {
        New_Teachers_Detailed_Monitoring_Report s = new New_Teachers_Detailed_Monitoring_Report();
        // Loads the classes and picks the first one after index 0, then loads and picks a teacher;
        // the teacher comes from the class setup's binding.
        click(s, "jButton12");
        pick(s, "jComboBox3", 1);
        click(s, "jButton15");
        pick(s, "jComboBox6", 1);
        return s;
    }

    @Test
    public void teacher_monitoring_shows_uploaded_content_and_prints_it() throws Exception {
        // One upload by the shared teacher for Tenth and Physics. Listing shows its file name in
        // column 2 and its class in column 5, and jButton3 prints date and file into
        // concept_student.html.
        Dialogs.sql("insert into trueguide.syldatatbl(instid,classid,subid,teacherid,fname,upldate) values(?,?,?,?,'Optics.pdf','2026-01-05')", i(inst), i(cls), i(sub), i(teacher));
        New_Teachers_Detailed_Monitoring_Report s = monitoring();
        click(s, "jButton2");
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        assertEquals(1, t.getRowCount());
        assertEquals("Optics.pdf", t.getValueAt(0, 2));
        assertEquals("Tenth", t.getValueAt(0, 5));
        click(s, "jButton3");
        assertTrue(report("concept_student.html").contains("<td width=\"50%\">2026-01-05</td><td width=\"50%\">Optics.pdf</td>"));
    }

    // content of another class is not listed for the class chosen
    @Test
    public void teacher_monitoring_lists_the_chosen_class_content_only() throws Exception {
        // Ninth is never bound to the institution, so its upload by the same teacher must not
        // appear among rows of the chosen class Tenth.
        String other = Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Ninth') returning classid");
        Dialogs.sql("insert into trueguide.syldatatbl(instid,classid,subid,teacherid,fname,upldate) values(?,?,?,?,'Algebra.pdf','2026-01-06')", i(inst), i(other), i(sub), i(teacher));
        New_Teachers_Detailed_Monitoring_Report s = monitoring();
        click(s, "jButton2");
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        for (int r = 0; r < t.getRowCount(); r++) assertEquals("Tenth", t.getValueAt(r, 5));
    }

    @Test
    public void teacher_monitoring_sends_a_notification_and_lists_it() throws Exception {
        New_Teachers_Detailed_Monitoring_Report s = monitoring();
        ((JTextArea) Dialogs.field(s, "jTextArea1")).setText("Submit the syllabus plan");
        click(s, "jButton5");
        assertEquals(" Sent Successfully...", Dialogs.last());
        assertEquals("teacher", Dialogs.sql("select ntorole from trueguide.tacademicnotificationtbl where ntouid=? and info='Submit the syllabus plan'", i(usr)));
        // Lists the notifications; the one just sent is expected in the last row, column 2.
        click(s, "jButton6");
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        assertEquals("Submit the syllabus plan", t.getValueAt(t.getRowCount() - 1, 2));
    }

    // Send before any teacher is loaded goes to all teachers
    @Test
    public void teacher_monitoring_sends_to_all_teachers_before_any_is_loaded() throws Exception {
        // A screen with nothing loaded, unlike monitoring(), so no teacher is chosen and the
        // notification is stored with ntorole "allteacher".
        New_Teachers_Detailed_Monitoring_Report s = new New_Teachers_Detailed_Monitoring_Report();
        ((JTextArea) Dialogs.field(s, "jTextArea1")).setText("Staff meeting " + inst);
        click(s, "jButton5");
        assertEquals("allteacher", Dialogs.sql("select ntorole from trueguide.tacademicnotificationtbl where info=?", "Staff meeting " + inst));
    }

    @Test
    public void live_classes_report_counts_attendance_per_class_section_and_teacher() throws Exception {
        // Two live-class attendance rows for Tenth A and the shared teacher must be counted as 2
        // in the report row.
        for (int k = 0; k < 2; k++) {
            Dialogs.sql("insert into trueguide.tliveconfstudattendtbl(instid,classid,secdesc,teacherid) values(?,?,'A',?)", i(inst), i(cls), i(teacher));
        }
        New_Teachers_Detailed_Monitoring_Report s = monitoring();
        click(s, "jButton4");
        assertTrue(report("Live_Classes_Reports.html").contains("<tr><td>2</td><td >Tenth</td><td >A</td><td >User"));
    }

    // a new salary profile, chosen, with its particulars loaded; returns the screen
    static New_Staff_Salary_Profile salary_profile(String name) throws Exception {
        // The profile screen works on the institution in emp_bind_non_academic_instid_cur, so this
        // is set before the screen is built.
        admin.glbObj.emp_bind_non_academic_instid_cur = inst;
        New_Staff_Salary_Profile s = new New_Staff_Salary_Profile();
        ((JTextField) Dialogs.field(s, "jTextField3")).setText(name);
        // Creates the profile by the typed name; choosing and loading it afterwards fills jTable2
        // with the particulars.
        click(s, "jButton5");
        salary_profile_choose(s, name, true);
        return s;
    }

    // clicks the row of a particular in the profile's table and types an amount
    static void amount(New_Staff_Salary_Profile s, String particular, String amount) throws Exception {
        JTable t = (JTable) Dialogs.field(s, "jTable2");
        // Selects and clicks every row whose column 0 equals the particular, so the last match
        // wins; if none matches, the amount is typed against the earlier selection.
        for (int r = 0; r < t.getRowCount(); r++) if (particular.equals(t.getValueAt(r, 0))) {
            t.setRowSelectionInterval(r, r);
            Dialogs.click_row(t, r);
        }
        ((JTextField) Dialogs.field(s, "jTextField4")).setText(amount);
    }

    static String profile_column(String col, String name) throws Exception {
        // Returns null when no profile row matches, which the deletion test checks with
        // assertNull.
        return Dialogs.sql("select " + col + " from trueguide.tpayrollprofiletbl where instid=? and profile=?", i(inst), name);
    }

    @Test
    public void salary_profile_takes_values_for_its_particulars_applies_and_alters_them() throws Exception {
        // The unique particular name lets the profile structure rows be found without rows from
        // other runs; its standard value is 10000.
        String basic = "Basic" + Dialogs.unique();
        Dialogs.sql("insert into trueguide.tsalarypartculartbl(particular,type,percstat,stdval) values(?,'0','0',10000)", basic);
        New_Staff_Salary_Profile s = salary_profile("Grade A" + basic);
        String profid = profile_column("payprofid", "Grade A" + basic);
        amount(s, basic, "15000");
        // jButton6 sets the typed 15000 on the chosen particular and jButton12 applies the
        // profile, which sets the profile status to 1 and writes the structure row.
        click(s, "jButton6");
        click(s, "jButton12");
        assertEquals("Cost to the particulars added successfully", Dialogs.last());
        assertEquals("1", profile_column("status", "Grade A" + basic));
        String q = "select val from trueguide.tsalprofilestructuretbl where payprofid=? and particular=?";
        assertEquals("15000", Dialogs.sql(q, i(profid), basic));
        amount(s, basic, "16000");
        // Altering writes 16000 over the same structure row, found again by payprofid and
        // particular.
        click(s, "jButton7");
        assertEquals("Amount Altered successfully!!!", Dialogs.last());
        assertEquals("16000", Dialogs.sql(q, i(profid), basic));
    }

    @Test
    public void a_second_profile_applied_takes_none_of_the_amounts_given_to_the_first() throws Exception {
        String basic = "Basic" + Dialogs.unique();
        Dialogs.sql("insert into trueguide.tsalarypartculartbl(particular,type,percstat,stdval) values(?,'0','0',10000)", basic);
        New_Staff_Salary_Profile s = salary_profile("Grade D" + basic);
        amount(s, basic, "15000");
        click(s, "jButton6");
        click(s, "jButton12");
        New_Staff_Salary_Profile s2 = salary_profile("Grade E" + basic);
        // The second profile is applied with no amount typed, so its row must hold the
        // particular's standard 10000 and not the first profile's 15000.
        click(s2, "jButton12");
        assertEquals("10000", Dialogs.sql("select val from trueguide.tsalprofilestructuretbl where payprofid=? and particular=?",
                i(profile_column("payprofid", "Grade E" + basic)), basic));
    }

    @Test
    public void salary_profile_is_renamed_frozen_unfrozen_and_deleted() throws Exception {
        String name = "Grade B" + Dialogs.unique();
        New_Staff_Salary_Profile s = salary_profile(name);
        click(s, "jButton12");
        String profid = profile_column("payprofid", name);
        // Renaming keeps the payprofid; the profile is chosen without loading for rename and
        // delete, and with loading for freeze and unfreeze.
        salary_profile_choose(s, name, false);
        ((JTextField) Dialogs.field(s, "jTextField5")).setText(name + "x");
        click(s, "jButton10");
        assertEquals(profid, profile_column("payprofid", name + "x"));
        salary_profile_choose(s, name + "x", true);
        click(s, "jButton11");
        // Freezing sets freezstat to 1 and unfreezing sets it back to 0; deleting removes the
        // profile row, so the lookup then returns null.
        assertEquals("1", profile_column("freezstat", name + "x"));
        salary_profile_choose(s, name + "x", true);
        click(s, "jButton9");
        assertEquals("Profile unfreezed successfully!!!", Dialogs.last());
        assertEquals("0", profile_column("freezstat", name + "x"));
        salary_profile_choose(s, name + "x", false);
        click(s, "jButton14");
        assertNull(profile_column("payprofid", name + "x"));
    }

    // chooses the profile in the list; load also shows its particulars
    static void salary_profile_choose(New_Staff_Salary_Profile s, String name, boolean load) throws Exception {
        JComboBox box = (JComboBox) Dialogs.field(s, "jComboBox1");
        // If the name is not in the list the box is left at index 0; when several entries match,
        // the last one is chosen.
        box.setSelectedIndex(0);
        for (int k = 0; k < box.getItemCount(); k++) if (name.equals(box.getItemAt(k))) box.setSelectedIndex(k);
        if (load) click(s, "jButton8");
    }

    @Test
    public void a_salary_profile_bound_to_staff_is_not_unfrozen_or_deleted() throws Exception {
        String name = "Grade C" + Dialogs.unique();
        New_Staff_Salary_Profile s = salary_profile(name);
        click(s, "jButton12");
        click(s, "jButton11");
        // A binding row for the clerk's user ties the frozen profile to staff, and that binding
        // must block both unfreezing and deleting.
        Dialogs.sql("insert into trueguide.tempsalprofiletbl(usrid,payprofid,profile,instid,status) values(?,?,?,?,'1')", i(usr), i(profile_column("payprofid", name)), name, i(inst));
        salary_profile_choose(s, name, true);
        click(s, "jButton9");
        assertEquals("Cannot Unfreez This Profile , Because This Profile is already binded to the Students", Dialogs.last());
        // After the refusals the profile is still frozen and its row still exists.
        assertEquals("1", profile_column("freezstat", name));
        salary_profile_choose(s, name, false);
        click(s, "jButton14");
        assertEquals("Cannot Delete This Profile , Because This Profile is already binded to the Staff", Dialogs.last());
        assertNotNull(profile_column("payprofid", name));
    }

    @Test
    public void staff_attendance_is_taken_with_the_selected_staff_absent() throws Exception {
        String[] st = staff_institution();
        NewTakeViewAttendenceCompany s = attendance(st);
        // Row 1 is Bala, the staff marked absent. The expected result is Asha present as "1-1"
        // (status 1, leave -1) and Bala absent as "00"; a trip row carries Asha's attendance id.
        select(s, "jTable2", 1);
        click(s, "jButton4");
        assertEquals(" Attendence Taken Successfully", Dialogs.last());
        String q = "select status||leave from trueguide.tacdmemployeeattendencetbl where usrid=? and attdate=?::date";
        assertEquals("1-1", Dialogs.sql(q, i(st[2]), today()));
        assertEquals("00", Dialogs.sql(q, i(st[3]), today()));
        assertEquals(Dialogs.sql("select aeaid from trueguide.tacdmemployeeattendencetbl where usrid=?", i(st[2])),
                Dialogs.sql("select aeaid from trueguide.tstafftripstbl where usrid=?", i(st[2])));
        // After taking attendance, jTable1 lists both staff.
        assertEquals(2, ((JTable) Dialogs.field(s, "jTable1")).getRowCount());
    }

    @Test
    public void staff_attendance_is_taken_only_once_for_the_day() throws Exception {
        String[] st = staff_institution();
        NewTakeViewAttendenceCompany s = attendance(st);
        click(s, "jButton4");
        // A second click on the same day must not add another attendance row, so Asha keeps a
        // count of 1.
        click(s, "jButton4");
        assertEquals("1", Dialogs.sql("select count(*) from trueguide.tacdmemployeeattendencetbl where usrid=?", i(st[2])));
    }

    @Test
    public void a_staff_absent_on_an_approved_leave_is_not_marked_present() throws Exception {
        String[] st = staff_institution();
        // Asha's row for today is an approved CL leave (status 0, leave 1). Marking present,
        // option 1 of jComboBox1, must be refused and leave the row at "01".
        String aeaid = Dialogs.sql("insert into trueguide.tacdmemployeeattendencetbl(usrid,instid,status,leave,leavetype,attdate) values(?,?,'0','1','CL',?::date) returning aeaid", i(st[2]), i(st[0]), today());
        NewTakeViewAttendenceCompany s = attendance(st);
        pick(s, "jComboBox1", 1);
        select(s, "jTable1", 0);
        click(s, "jButton3");
        assertEquals("Sorry Leave Already Approved U cannot Mark Present", Dialogs.last());
        assertEquals("01", Dialogs.sql("select status||leave from trueguide.tacdmemployeeattendencetbl where aeaid=?", i(aeaid)));
    }

    @Test
    public void leaves_are_applied_checked_and_approved() throws Exception {
        String[] st = staff_institution();
        String[] aeaid = new String[2];
        for (int k = 0; k < 2; k++) {
            // Both staff are absent today, with 5 CL leaves each. Only Bala has a leave request,
            // still pending with status 0.
            aeaid[k] = Dialogs.sql("insert into trueguide.tacdmemployeeattendencetbl(usrid,instid,status,leave,attdate) values(?,?,'0','0',?::date) returning aeaid", i(st[k + 2]), i(st[0]), today());
            Dialogs.sql("insert into trueguide.tteacherleavetbl(usrid,instid,batchid,totalleaves,leavetype,leavetypeid) values(?,?,?,5,'CL',1)", i(st[k + 2]), i(st[0]), i(st[1]));
        }
        Dialogs.sql("insert into trueguide.tleavestattbl(instid,batchid,status,usrid,ldate,leavetype) values(?,?,'0',?,?,'CL')", i(st[0]), i(st[1]), i(st[3]), today());
        NewTakeViewAttendenceCompany s = attendance(st);
        select(s, "jTable1", 0);
        // Asha has no request, so the check reports it. jButton1, the leave type at index 1 and
        // jButton2 then record her CL leave, so her row reads leave 1, type CL, and her request
        // row has status 1.
        click(s, "jButton5");
        assertEquals("Not Applied For the leave", Dialogs.last());
        click(s, "jButton1");
        pick(s, "jComboBox3", 1);
        click(s, "jButton2");
        String q = "select leave||leavetype from trueguide.tacdmemployeeattendencetbl where aeaid=?";
        assertEquals("1CL", Dialogs.sql(q, i(aeaid[0])));
        assertEquals("1", Dialogs.sql("select status from trueguide.tleavestattbl where usrid=?", i(st[2])));
        select(s, "jTable1", 1);
        // Bala's pending request shows as "CL-Pending"; approving it with jButton6 gives the same
        // "1CL" row and status 1.
        click(s, "jButton5");
        assertEquals("CL-Pending", ((javax.swing.JLabel) Dialogs.field(s, "jLabel32")).getText());
        pick(s, "jComboBox3", 1);
        click(s, "jButton6");
        assertEquals("1CL", Dialogs.sql(q, i(aeaid[1])));
        assertEquals("1", Dialogs.sql("select status from trueguide.tleavestattbl where usrid=?", i(st[3])));
    }

    @Test
    public void attendance_of_a_staff_is_updated() throws Exception {
        String[] st = staff_institution();
        // Asha is present today with a trip row. Option 2 of jComboBox1 marks her absent, giving
        // "00" and deleting the trip row. Option 1 then marks Bala, who had no row, present as
        // "1-1".
        String aeaid = Dialogs.sql("insert into trueguide.tacdmemployeeattendencetbl(usrid,instid,status,leave,attdate) values(?,?,'1','-1',?::date) returning aeaid", i(st[2]), i(st[0]), today());
        Dialogs.sql("insert into trueguide.tstafftripstbl(epoch,remark,usrid,instid,aeaid) values(1,'NA',?,?,?)", i(st[2]), i(st[0]), i(aeaid));
        NewTakeViewAttendenceCompany s = attendance(st);
        pick(s, "jComboBox1", 2);
        select(s, "jTable1", 0);
        click(s, "jButton3");
        assertEquals("00", Dialogs.sql("select status||leave from trueguide.tacdmemployeeattendencetbl where aeaid=?", i(aeaid)));
        assertNull(Dialogs.sql("select aeaid from trueguide.tstafftripstbl where aeaid=?", i(aeaid)));
        pick(s, "jComboBox1", 1);
        select(s, "jTable1", 1);
        click(s, "jButton3");
        assertEquals("1-1", Dialogs.sql("select status||leave from trueguide.tacdmemployeeattendencetbl where usrid=?", i(st[3])));
    }

    // Asha bound to a complete salary profile with a CTC of 30000, present on 2 January 2026;
    // the salary report opened for her unit with the period 1 to 10 January added and loaded
    static Employee_Salary_Report salary_report(String[] st) throws Exception {
        // The profile is stored already frozen and applied (freezstat 1, status 1) so it can be
        // used for salary at once.
        String prof = Dialogs.sql("insert into trueguide.tpayrollprofiletbl(instid,profile,freezstat,status) values(?,'Staff','1','1') returning payprofid", i(st[0]));
        String[] heads = {"BASIC+DA", "HRA", "CA", "MA", "SA", "PF", "ESI", "PT", "LWF", "EPF", "EESI", "GRATUITY", "BONUS", "TDS", "SECURITY DEPOSITE", "OTHER DEDUCTIONS"};
        for (String h : heads) {
            // BASIC+DA is 50 percent and every other head 0, so with a CTC of 30000 only BASIC+DA
            // is paid: 30000 × 50 / 100 = 15000.
            Dialogs.sql("insert into trueguide.tsalprofilestructuretbl(payprofid,particular,type,percstat,val) values(?,?,'0','1',?)", i(prof), h, h.equals("BASIC+DA") ? 50 : 0);
        }
        Dialogs.sql("insert into trueguide.tempsalprofiletbl(usrid,payprofid,profile,instid,status) values(?,?,'Staff',?,'1')", i(st[2]), i(prof), i(st[0]));
        Dialogs.sql("insert into trueguide.tteacherctctbl(usrid,ctc,instid,status) values(?,30000,?,'1')", i(st[2]), i(st[0]));
        Dialogs.sql("insert into trueguide.tacdmemployeeattendencetbl(usrid,instid,status,leave,attdate) values(?,?,'1','-1','2026-01-02')", i(st[2]), i(st[0]));
        // Adds the CL leave type only when the table has none, since Dialogs.sql returns null when
        // no row matches.
        if (Dialogs.sql("select leavetype from trueguide.tleavetypetbl") == null) Dialogs.sql("insert into trueguide.tleavetypetbl(leavetype) values('CL')");
        NewStaffDetailsLatest d = staff_details(st);
        // jButton10 lists the unit's staff and jButton14 opens the salary report screen for the
        // unit.
        click(d, "jButton10");
        click(d, "jButton14");
        Employee_Salary_Report s = Dialogs.showing(Employee_Salary_Report.class);
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("dd-MM-yyyy");
        ((com.toedter.calendar.JDateChooser) Dialogs.field(s, "fromdt")).setDate(f.parse("01-01-2026"));
        ((com.toedter.calendar.JDateChooser) Dialogs.field(s, "tilldt")).setDate(f.parse("10-01-2026"));
        ((com.toedter.calendar.JDateChooser) Dialogs.field(s, "tilldt1")).setDate(f.parse("10-01-2026"));
        // Adds the salary period 1 to 10 January; the period combo is then set to its entry at
        // index 1 and jButton1 loads the staff of that period.
        click(s, "jButton2");
        assertEquals("Salary Period added Successfully", Dialogs.last());
        pick(s, "jComboBox1", 1);
        click(s, "jButton1");
        select(s, "jTable1", 0);
        return s;
    }

    @Test
    public void salary_details_are_generated_shown_and_deleted_for_a_period() throws Exception {
        String[] st = staff_institution();
        Employee_Salary_Report s = salary_report(st);
        // The period is stored with dd-MM-yyyy dates and 10 days in total, since 1 to 10 January
        // is counted inclusively.
        String spid = Dialogs.sql("select spid from trueguide.tsalperiodtbl where instid=? and fromdt='01-01-2026' and tilldt='10-01-2026' and ttdays=10", i(st[0]));
        // Generating salary writes each head as a row with enttype '4'. The BASIC+DA row holds
        // 15000, and the table shows 10 days and the CTC 30000.00.
        click(s, "jButton7");
        assertEquals("Salarary details added succeessfully", Dialogs.last());
        String q = "select feespaid from trueguide.tstudfeestranstbl where usrid=? and spid=? and head='BASIC+DA' and enttype='4'";
        assertEquals(15000.0, Double.parseDouble(Dialogs.sql(q, i(st[2]), i(spid))), 0.01);
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        assertEquals("10", t.getValueAt(0, 3));
        assertEquals("30000.00", t.getValueAt(0, 4));
        select(s, "jTable1", 0);
        // The printed slip shows BASIC+DA as 15000.0 with the CTC share of 50%. Deleting the
        // details then removes the generated row.
        click(s, "jButton5");
        assertTrue(report("console_fee_all_years_new.html").contains("<td>BASIC+DA</td><td>15000.0</td><td>CTC DIST</td><td>50%</td>"));
        select(s, "jTable1", 0);
        click(s, "jButton8");
        assertNull(Dialogs.sql(q, i(st[2]), i(spid)));
    }

    @Test
    public void a_salary_period_is_added_once_and_staff_without_a_profile_gets_no_salary() throws Exception {
        String[] st = staff_institution();
        Employee_Salary_Report s = salary_report(st);
        // Adding the same period again is refused. Row 1 is Bala, who has no salary profile, so
        // generating salary for him is refused too.
        click(s, "jButton2");
        assertEquals("Salary Period Already Exist", Dialogs.last());
        select(s, "jTable1", 1);
        click(s, "jButton7");
        assertEquals("Sorry Please Bind Salary Profile to staff", Dialogs.last());
    }
}
