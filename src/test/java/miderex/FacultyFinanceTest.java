/*
 * Runs the time table, attendance, faculty search, syllabus, consolidated collection and expense
 * screens through their buttons against a school built directly in the trueguide tables, then
 * checks database rows, table cells, recorded messages and written HTML reports. Every test calls
 * school() first: it makes a new clerk and institution, fills the shared TGAdminGlobal g and the
 * static ids, and the helpers hour, student, debit, head and the screen builders all read those
 * ids. File choosers are answered by a daemon thread started in the static block; a test puts a
 * file in choose before the click that opens a chooser, and that thread approves it once. The
 * screens read g too, so fields such as disallfeatures, batch_id and batchid_lst are set in g to
 * steer them.
 */
package miderex;

import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.swing.*;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// The faculty and finance screens, used as a clerk does.
public class FacultyFinanceTest {

    /**
     * The same global object the screens read, so a value written here is what the next click
     * sees.
     */
    static final TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    /**
     * Set by a test just before a click that opens a file chooser, and read and cleared by the
     * watcher thread; volatile because both threads touch it.
     */
    static volatile File choose;
    /**
     * Ids of the current school as text, all replaced by each call to school().
     */
    static String inst, batch, cls, sub, teacher, tusr, tmob, stud1, stud2;
    /**
     * The English short name of today's weekday, for example Tue, matched against ttimetbl.day so
     * that hours made for today show on the attendance and live class screens.
     */
    static final String today = new SimpleDateFormat("EE", Locale.ENGLISH).format(new Date());

    static {
        Dialogs.unique();
        // answers a file chooser with the file in choose
        Thread t = new Thread(() -> {
            // Every 30 ms it looks at each showing dialog for a JFileChooser; when choose is set
            // it takes the file and clears choose first, so a later pass cannot approve a second
            // chooser with the same file.
            while (true) {
                for (Window w : Window.getWindows()) {
                    JFileChooser fc = w instanceof JDialog && w.isShowing() ? chooser(w) : null;
                    if (fc != null && choose != null) {
                        File f = choose;
                        choose = null;
                        // Selection and approval run on the event dispatch thread, where Swing
                        // components must be changed.
                        SwingUtilities.invokeLater(() -> { fc.setSelectedFile(f); fc.approveSelection(); });
                    }
                }
                // An interrupt ends the loop; setting the thread as a daemon lets the JVM exit
                // while it still runs.
                try { Thread.sleep(30); } catch (InterruptedException e) { return; }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /**
     * Depth-first search of the component tree that returns the first JFileChooser found, or null
     * when there is none.
     */
    static JFileChooser chooser(java.awt.Container c) {
        for (java.awt.Component k : c.getComponents()) {
            if (k instanceof JFileChooser) return (JFileChooser) k;
            if (k instanceof java.awt.Container && chooser((java.awt.Container) k) != null) return chooser((java.awt.Container) k);
        }
        return null;
    }

    /**
     * Reads a private field through Dialogs.field and casts it to the type the caller assigns, so
     * a wrong type fails with ClassCastException where the value is used.
     */
    @SuppressWarnings("unchecked")
    static <T> T f(Object o, String name) throws Exception {
        return (T) Dialogs.field(o, name);
    }

    static void click(Object screen, String button) throws Exception {
        ((AbstractButton) f(screen, button)).doClick();
    }

    /**
     * The tests always pick index 1, the first entry after index 0 of each combo that a list
     * button fills.
     */
    static void pick(Object screen, String combo, int i) throws Exception {
        ((JComboBox) f(screen, combo)).setSelectedIndex(i);
    }

    /**
     * Passes through to Dialogs.sql, which gives back a single value as text; inserts use
     * returning so the new id comes back this way.
     */
    static String sql(String q, Object... p) throws Exception {
        return Dialogs.sql(q, p);
    }

    static int n(String s) {
        return Integer.parseInt(s);
    }

    // a school as login and the institution choice leave it: a batch, class 10 with section A, the subject Maths
    // taught there by a teacher, and two students
    static void school() throws Exception {
        // Hides every frame still open from earlier tests before this test opens its own screens.
        for (java.awt.Frame fr : java.awt.Frame.getFrames()) fr.setVisible(false);
        String u = Dialogs.unique();
        // Element 0 is the new clerk's user id and element 1 the institution id.
        String[] ids = Dialogs.clerk(u, "pw", "School " + u);
        g.userid = ids[0];
        g.instid = inst = ids[1];
        g.inst_name = "School " + u;
        // Clears the selections in g that an earlier test may have left: no current class, no
        // batch list, no intent and class type 0.
        g.inst_cid_cur = "-1";
        g.batchid_lst = null;
        g.intent = "";
        g.class_type_cur = "0";
        batch = sql("insert into trueguide.tbatchtbl(instid,year,status) values(?,'2026','2') returning batchid", n(inst));
        cls = sql("insert into trueguide.pclasstbl(classname) values('10') returning classid");
        // Links the class to the institution and batch with ctype '0', the same class type that
        // class_type_cur holds, which the batch and class buttons then list.
        sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,batch,op,ctype) values(?,?,?,'2026','1','0')", n(inst), n(cls), batch);
        sql("insert into trueguide.tclasectbl(instid,classid,batchid,secdesc) values(?,?,?,'A')", n(inst), n(cls), n(batch));
        sub = sql("insert into trueguide.psubtbl(classid,subname) values(?,'Maths') returning subid", n(cls));
        // A ten-digit mobile number: 8 followed by the unique value padded to nine digits, so
        // unique 123 gives 8000000123; Long.parseLong requires the unique value to be all digits.
        tmob = String.format("8%09d", Long.parseLong(u));
        tusr = sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Teacher T',?,'pw') returning usrid", tmob);
        teacher = sql("insert into trueguide.tteachertbl(usrid,instid,status,stafftype,stafftype1) values(?,?,1,'0','0') returning teacherid", n(tusr), n(inst));
        // The allotment ties the teacher to Maths in the class's section A, which the subject
        // lists on the time table and syllabus screens read.
        sql("insert into trueguide.tteacherdcsstbl(teacherid,subid,instid,batchid,classid,secdesc) values(?,?,?,?,?,'A')",
                n(teacher), n(sub), n(inst), n(batch), n(cls));
        // Roll numbers 1 and 2 are stored; the attendance tests expect stud1 in row 0 and stud2 in
        // row 1.
        stud1 = student("Asha", "1", u);
        stud2 = student("Bala", "2", u);
        // The screens that act on a chosen teacher read teacherid_ctrlpnl, so it points at this
        // school's teacher.
        g.teacherid_ctrlpnl = teacher;
    }

    static String student(String name, String roll, String u) throws Exception {
        // The mobile field is the name followed by the unique value, so it differs from school to
        // school.
        String usr = sql("insert into trueguide.tusertbl(usrname,mobno) values(?,?) returning usrid", name, name + u);
        return sql("insert into trueguide.tstudenttbl(usrid,classid,secdesc,rollno,batchid,instid,ctype) values(?,?,'A',?,?,?,'0')"
                + " returning studid", n(usr), n(cls), roll, n(batch), n(inst));
    }

    /**
     * Adds one 45-minute Maths period, 09:00 to 09:45, in section A on the given day, and returns
     * its timetblid.
     */
    static String hour(String day) throws Exception {
        return sql("insert into trueguide.ttimetbl(instid,teacherid,batchid,classid,ctype,secdesc,division,subid,day,stime,etime,minutes)"
                + " values(?,?,?,?,'0','A','None',?,?,'09:00','09:45','45') returning timetblid", n(inst), n(teacher), n(batch),
                n(cls), n(sub), day);
    }

    // batch, class and section chosen on a screen with the usual buttons
    static void choose_class(Object s, String batches, String classes, String sections, String sec_combo) throws Exception {
        // The order is required: each list button reads the choice made before it, with the batch
        // in jComboBox6 and the class in jComboBox1 feeding the sections button, whose combo
        // differs from screen to screen.
        click(s, batches);
        pick(s, "jComboBox6", 1);
        click(s, classes);
        pick(s, "jComboBox1", 1);
        click(s, sections);
        pick(s, sec_combo, 1);
    }

    static New_Faculty_Add_Time_Table time_table(String day) throws Exception {
        // Builds on choose_class with the subject step, jButton10 then jComboBox4, and jButton12
        // before the day is set.
        New_Faculty_Add_Time_Table s = new New_Faculty_Add_Time_Table();
        choose_class(s, "jButton17", "jButton6", "jButton9", "jComboBox3");
        click(s, "jButton10");
        pick(s, "jComboBox4", 1);
        click(s, "jButton12");
        ((JComboBox) f(s, "jComboBox2")).setSelectedItem(day);
        return s;
    }

    @Test
    public void time_table_hour_is_added_and_viewed() throws Exception {
        school();
        New_Faculty_Add_Time_Table s = time_table("Tue");
        ((JTextField) f(s, "jTextField1")).setText("45");
        ((JSpinner) f(s, "jSpinner1")).setValue(new SimpleDateFormat("HH:mm").parse("10:00"));
        click(s, "jCheckBox1");
        click(s, "jButton8");
        assertEquals("Time Table Added Successfully...", Dialogs.last());
        assertEquals("1", sql("select count(*) from trueguide.ttimetbl where teacherid=? and day='Tue' and stime='10:00'"
                + " and etime='10:45' and subid=? and secdesc='A' and status='1'", n(teacher), n(sub)));
        JTable t = f(s, "jTable1");
        assertEquals(1, t.getRowCount());
        assertEquals("Maths", t.getValueAt(0, 3));
        // Column 7 shows status 1 as Valid; the next test sees -1 shown as Invalid.
        assertEquals("Valid", t.getValueAt(0, 7));
    }

    @Test
    public void time_table_hour_is_marked_invalid_then_valid_and_deleted() throws Exception {
        school();
        String id = hour("Wed");
        New_Faculty_Add_Time_Table s = time_table("Wed");
        // jButton13 lists the hours of the chosen day; the row is clicked again before each action
        // because each action works on the clicked row.
        click(s, "jButton13");
        JTable t = f(s, "jTable1");
        Dialogs.click_row(t, 0);
        click(s, "jButton15");
        // jButton15 sets the hour's status to -1 and jButton16 sets it back to 1, with the table
        // cell following.
        assertEquals("-1", sql("select status from trueguide.ttimetbl where timetblid=?", n(id)));
        assertEquals("Invalid", t.getValueAt(0, 7));
        Dialogs.click_row(t, 0);
        click(s, "jButton16");
        assertEquals("1", sql("select status from trueguide.ttimetbl where timetblid=?", n(id)));
        Dialogs.click_row(t, 0);
        t.setRowSelectionInterval(0, 0);
        click(s, "jButton11");
        assertEquals("Updated Time table successfully", Dialogs.last());
        assertEquals(0, t.getRowCount());
        // jButton11 removes the row from the table but leaves the hour in ttimetbl with status -1,
        // so the asserted removal is a status change.
        assertEquals("-1", sql("select status from trueguide.ttimetbl where timetblid=?", n(id)));
    }

    @Test
    public void time_table_is_made_from_its_excel_sheet() throws Exception {
        school();
        New_Faculty_Add_Time_Table s = time_table("Select");
        // With jCheckBox4 ticked, jButton2 writes the template to the chosen file, and its
        // 1_Joined Subject column lists the subjects allotted to the teacher.
        click(s, "jCheckBox4");
        File xls = File.createTempFile("ttx", ".xls");
        choose = xls;
        click(s, "jButton2");
        assertEquals("Excel Sheet Created Successfully!!!", Dialogs.last());
        Map<String, List> sheet = fileFormatUtil.fileFormatUtil_2.readExcel(xls.getAbsolutePath());
        assertEquals(Arrays.asList("Maths"), fileFormatUtil.fileFormatUtil_2.getListByName(sheet, "1_Joined Subject"));
        // One Day Timings cell holds several periods: each is a day and a time range joined by #,
        // and periods are joined by &, so this cell gives one Monday and one Friday period, the
        // two rows counted below.
        List[] cols = {new ArrayList(Arrays.asList("Maths")), new ArrayList(Arrays.asList("Mon#08:00-08:50&Fri#11:00-11:50"))};
        New_Login_MideRex.admin.excel.exportToExcel(xls.getAbsolutePath(),
                fileFormatUtil.fileFormatUtil_2.createExcelHeader2(new String[]{"1_Joined Subject", "2_Day Timings"}, cols));
        choose = xls;
        click(s, "jButton3");
        assertEquals("Imported Successfully...", Dialogs.last());
        assertEquals("2", sql("select count(*) from trueguide.ttimetbl where teacherid=? and ((day='Mon' and stime='08:00')"
                + " or (day='Fri' and etime='11:50'))", n(teacher)));
    }

    @Test
    public void live_class_link_is_added_and_fetched_and_its_attendance_reported() throws Exception {
        school();
        // The hour is made for today so the live class attendance and report tie to the current
        // date.
        String id = hour(today);
        New_Faculty_Add_Time_Table s = time_table(today);
        click(s, "jButton13");
        JTable t = f(s, "jTable1");
        Dialogs.click_row(t, 0);
        t.setRowSelectionInterval(0, 0);
        click(s, "jButton4");
        // With no link stored for the selected hour, jButton4 says so instead of filling the
        // field.
        assertEquals("NO Link added for this class", Dialogs.last());
        ((JTextField) f(s, "jTextField2")).setText("https://meet.example/x");
        // jButton7 stores the field's text against the selected hour's timetblid, and the field
        // keeps showing it.
        click(s, "jButton7");
        assertEquals("https://meet.example/x", sql("select link from trueguide.tliveconflinktbl where timetblid=?", n(id)));
        assertEquals("https://meet.example/x", ((JTextField) f(s, "jTextField2")).getText());
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Three joins for stud1 and none for stud2, so the report shows 3 present for one and 0
        // absent for the other.
        sql("insert into trueguide.tliveconfstudattendtbl(timetblid,studid,sbdate,livetime,cnt) values(?,?,?,'1700000000',3)",
                n(id), n(stud1), date);
        // jButton18 reads the batch from g.batch_id, which school() does not set.
        g.batch_id = batch;
        click(s, "jButton18");
        // This report is read from ./reports under its own file name, not from
        // ReportsObj.filepath.
        String html = new String(Files.readAllBytes(new File("./reports/headwise_fee_report.html").toPath()));
        assertTrue(html.contains("Asha</td><td>1</td>") && html.contains("3[PRESENT]") && html.contains("0[ABSCENT]"));
    }

    @Test
    public void time_table_printable_report_is_written() throws Exception {
        school();
        hour("Thu");
        New_Faculty_Add_Time_Table s = time_table("Thu");
        click(s, "jButton13");
        click(s, "jButton1");
        String html = new String(Files.readAllBytes(new File(New_Login_MideRex.admin.ReportsObj.filepath, "faculty_details.html").toPath()));
        // The row is expected as day, start, end and section cells in that order.
        assertTrue(html.contains("Maths") && html.contains("<td>Thu</td><td>09:00</td><td>09:45</td><td>A</td>"));
    }

    @Test
    public void time_table_excel_sheet_lists_the_class_subjects() throws Exception {
        school();
        New_Add_Time_Table_Excel s = new New_Add_Time_Table_Excel();
        // This screen takes its batch from g, so the batch list and chosen batch are put there
        // before the class button is clicked.
        g.batchid_lst = new ArrayList(Arrays.asList(batch));
        g.selected_batchid = batch;
        g.class_type_cur = "0";
        click(s, "jButton6");
        pick(s, "jComboBox1", 1);
        click(s, "jButton9");
        // Section entries show the section followed by the batch year in parentheses.
        assertEquals("A(2026)", ((JComboBox) f(s, "jComboBox3")).getItemAt(1));
        File xls = File.createTempFile("tte", ".xls");
        choose = xls;
        click(s, "jButton10");
        assertEquals("Excel Sheet Created Successfully!!!", Dialogs.last());
        Map<String, List> sheet = fileFormatUtil.fileFormatUtil_2.readExcel(xls.getAbsolutePath());
        assertEquals(Arrays.asList("Maths"), fileFormatUtil.fileFormatUtil_2.getListByName(sheet, "1_Subject Name"));
    }

    // the attendance screen at today's hour of the class, its students loaded
    static New_Faculty_Attendance_Report attendance() throws Exception {
        New_Faculty_Attendance_Report s = new New_Faculty_Attendance_Report();
        // After the class, today's date is set and jButton8 lists that date's hours; clicking row
        // 0 selects the single hour the test made.
        choose_class(s, "jButton17", "jButton6", "jButton11", "jComboBox3");
        ((com.toedter.calendar.JDateChooser) f(s, "jDateChooser1")).setDate(new Date());
        click(s, "jButton8");
        Dialogs.click_row((JTable) f(s, "jTable1"), 0);
        return s;
    }

    static String att(String studid) throws Exception {
        // Gives a student's attendance status and its totalclass/attended/perc row as one string,
        // for example 1 1/1/10000 after one class attended, so perc holds the percentage times
        // 100; the scalar subquery needs at most one percentage row per student.
        return sql("select status || ' ' || (select totalclass || '/' || attended || '/' || perc from trueguide.tattperctbl p"
                + " where p.studid=a.studid) from trueguide.tattendencetbl a where studid=?", n(studid));
    }

    @Test
    public void attendance_is_taken_with_the_selected_students_absent() throws Exception {
        school();
        hour(today);
        New_Faculty_Attendance_Report s = attendance();
        JTable hours = f(s, "jTable1");
        assertEquals("Not Taken", hours.getValueAt(0, 3));
        click(s, "jButton5");
        JTable st = f(s, "jTable2");
        assertEquals(2, st.getRowCount());
        assertEquals("Asha", st.getValueAt(0, 1));
        // Selected rows are marked absent: selecting row 0 gives stud1 status 0 with 0 of 1
        // attended and perc 0, while the unselected stud2 gets 1 of 1 and 10000.
        st.setRowSelectionInterval(0, 0);
        click(s, "jButton10");
        assertEquals("Attendence taken successfully", Dialogs.last());
        assertEquals("0 1/0/0", att(stud1));
        assertEquals("1 1/1/10000", att(stud2));
        // The hour's column 3 changes from Not Taken to Taken once attendance is saved.
        assertEquals("Taken", hours.getValueAt(0, 3));
    }

    @Test
    public void attendance_is_viewed_and_a_student_marked_present_then_absent_with_the_percentage() throws Exception {
        school();
        hour(today);
        New_Faculty_Attendance_Report s = attendance();
        click(s, "jButton5");
        ((JTable) f(s, "jTable2")).setRowSelectionInterval(0, 0);
        click(s, "jButton10");
        // jButton2 shows the saved attendance of the clicked hour, one status per student in
        // column 2.
        Dialogs.click_row((JTable) f(s, "jTable1"), 0);
        click(s, "jButton2");
        JTable st = f(s, "jTable2");
        assertEquals("ABSENT", st.getValueAt(0, 2));
        assertEquals("PRESENT", st.getValueAt(1, 2));
        Dialogs.click_row(st, 0);
        // Marking present updates both the attendance row and the percentage row, from 0/0 to
        // 1/1/10000.
        click(s, "jButton4");
        assertEquals("Student Marked Present Successfully", Dialogs.last());
        assertEquals("1 1/1/10000", att(stud1));
        assertEquals("PRESENT", st.getValueAt(0, 2));
        Dialogs.click_row(st, 0);
        click(s, "jButton1");
        // jButton1 shows attended/total=percent for the clicked student, 1/1=100.0 after being
        // marked present.
        assertEquals("1/1=100.0", ((JLabel) f(s, "jLabel4")).getText());
        Dialogs.click_row(st, 0);
        click(s, "jButton9");
        assertEquals("Student marked abscent successfully", Dialogs.last());
        assertEquals("0 1/0/0", att(stud1));
    }

    @Test
    public void a_class_with_day_attendance_takes_it_once_for_the_day() throws Exception {
        school();
        // atttype '1' switches the class to one attendance per day, whose rows carry timetblid -1
        // instead of the hour's id.
        sql("update trueguide.tinstclasstbl set atttype='1' where classid=?", n(cls));
        hour(today);
        New_Faculty_Attendance_Report s = attendance();
        click(s, "jButton5");
        ((JTable) f(s, "jTable2")).setRowSelectionInterval(1, 1);
        click(s, "jButton10");
        assertEquals("1 1/1/10000", att(stud1));
        assertEquals("-1", sql("select timetblid from trueguide.tattendencetbl where studid=?", n(stud2)));
        assertEquals("0 1/0/0", att(stud2));
        assertEquals("Taken", ((JTable) f(s, "jTable1")).getValueAt(0, 3));
        assertEquals("ABSENT", ((JTable) f(s, "jTable2")).getValueAt(1, 2));
    }

    // another school's class of the same id took its day attendance today: this class's is still to
    // take, and lists this class's students only
    @Test
    public void another_school_s_day_attendance_is_not_this_class_s() throws Exception {
        school();
        // The other school's student shares the class id and section A but has a different instid.
        String other = Dialogs.clerk(Dialogs.unique(), "pw", "Other")[1];
        String ostud = sql("insert into trueguide.tstudenttbl(usrid,classid,secdesc,rollno,instid) values(?,?,'A','1',?) returning studid",
                n(sql("insert into trueguide.tusertbl(usrname) values('Other') returning usrid")), n(cls), n(other));
        // Today's day attendance, with timetblid -1, recorded in the other institution only.
        sql("insert into trueguide.tattendencetbl(timetblid,studid,status,attdate,instid,classid,secdesc) values(-1,?,'1',?,?,?,'A')",
                n(ostud), new SimpleDateFormat("yyyy-MM-dd").format(new Date()), n(other), n(cls));
        sql("update trueguide.tinstclasstbl set atttype='1' where classid=?", n(cls));
        hour(today);
        New_Faculty_Attendance_Report s = attendance();
        assertEquals("Not Taken", ((JTable) f(s, "jTable1")).getValueAt(0, 3));
        click(s, "jButton5");
        click(s, "jButton10");
        // Only this school's two students are listed, not the other school's.
        assertEquals(2, ((JTable) f(s, "jTable2")).getRowCount());
    }

    static String report(String name) throws Exception {
        // Reads a report written under ReportsObj.filepath as text in the platform's default
        // charset.
        return new String(Files.readAllBytes(new File(New_Login_MideRex.admin.ReportsObj.filepath, name).toPath()));
    }

    // the faculty search with all the institution's faculty loaded
    static New_Faculty_Search faculty() throws Exception {
        New_Faculty_Search s = new New_Faculty_Search();
        // jButton10 loads all of the institution's faculty into jTable1.
        click(s, "jButton10");
        return s;
    }

    @Test
    public void faculty_are_created_from_an_excel_sheet_and_an_existing_login_is_skipped() throws Exception {
        school();
        String mob = String.format("9%09d", Long.parseLong(Dialogs.unique()));
        File xls = File.createTempFile("fac", ".xls");
        String[] hdr = {"1_facultyname", "2_conatactno", "3_fpan", "4_Adhar", "5_ftype", "6_drivingLicence", "7_joiningdate",
            "8_UAN_NO", "9_ESN_NO"};
        // The second row reuses tmob, the school teacher's mobile number, so its login already
        // exists and the import skips it.
        String[][] rows = {{"Ravi Kumar", mob, "PAN1", "AAD1", "0", "NA", "2026-06-01", "UAN7", "ESN7"},
            {"Old Login", tmob, "PAN2", "AAD2", "0", "NA", "NA", "NA", "NA"}};
        List[] cols = new List[9];
        // createExcelHeader2 takes one list per column, so the rows are turned into columns:
        // column c holds rows[0][c] then rows[1][c].
        for (int c = 0; c < 9; c++) cols[c] = new ArrayList(Arrays.asList(rows[0][c], rows[1][c]));
        New_Login_MideRex.admin.excel.exportToExcel(xls.getAbsolutePath(), fileFormatUtil.fileFormatUtil_2.createExcelHeader2(hdr, cols));
        New_Faculty_Search s = new New_Faculty_Search();
        choose = xls;
        click(s, "jButton25");
        assertEquals("Complete excel sheet imported  successfully!!!", Dialogs.last());
        // The imported teacher keeps staff type 0, the joining date, the UAN and ESN values, and
        // is active with status 1.
        assertEquals("Ravi Kumar 0 2026-06-01 UAN7 ESN7 1", sql("select usrname||' '||stafftype||' '||joiningdate||' '||uanno||' '||esnno"
                + "||' '||t.status from trueguide.tusertbl u, trueguide.tteachertbl t where u.mobno=? and t.usrid=u.usrid and t.instid=?",
                mob, n(inst)));
        // Two teachers in all: the school's own and the imported one; the skipped row added none.
        assertEquals("2", sql("select count(*) from trueguide.tteachertbl where instid=?", n(inst)));
    }

    @Test
    public void faculty_are_loaded_and_searched_with_their_details_and_login_reports() throws Exception {
        school();
        New_Faculty_Search s = faculty();
        JTable t = f(s, "jTable1");
        assertEquals(1, t.getRowCount());
        assertEquals("Teacher T", t.getValueAt(0, 0));
        assertEquals("Active", t.getValueAt(0, 10));
        // jButton11 writes teacher_details.html, and jButton16 writes a login report with name,
        // mobile and password cells.
        click(s, "jButton11");
        assertTrue(report("teacher_details.html").contains("<td>Teacher T</td>"));
        click(s, "jButton16");
        assertTrue(report("console_fee_all_years_new.html").contains("<td>Teacher T</td><td>" + tmob + "</td><td>pw</td>"));
        ((JTextField) f(s, "jTextField1")).setText("teach");
        // The lower-case fragment teach still matches the one teacher, and a fragment that matches
        // no one shows the empty message.
        click(s, "jButton1");
        assertEquals(1, t.getRowCount());
        ((JTextField) f(s, "jTextField1")).setText("nobody");
        click(s, "jButton1");
        assertEquals("No faculty found in this institution...", Dialogs.last());
    }

    @Test
    public void faculty_is_disabled_and_enabled() throws Exception {
        school();
        New_Faculty_Search s = faculty();
        ((JTable) f(s, "jTable1")).setRowSelectionInterval(0, 0);
        // jButton15 sets the selected teacher's status to 0 and jButton14 back to 1.
        click(s, "jButton15");
        assertEquals("0", sql("select status from trueguide.tteachertbl where teacherid=?", n(teacher)));
        click(s, "jButton14");
        assertEquals("1", sql("select status from trueguide.tteachertbl where teacherid=?", n(teacher)));
    }

    @Test
    public void faculty_is_deleted_only_when_forced() throws Exception {
        school();
        hour("Mon");
        New_Faculty_Search s = faculty();
        ((JTable) f(s, "jTable1")).setRowSelectionInterval(0, 0);
        // The Mon hour is one time table record, so a delete without jCheckBox1 fails and names
        // the count; with the box ticked the same delete goes through.
        click(s, "jButton6");
        assertTrue(Dialogs.last().startsWith("Delete Failed") && Dialogs.last().contains("time Table Record:1"));
        click(s, "jCheckBox1");
        click(s, "jButton6");
        assertEquals("0", sql("select count(*) from trueguide.tteachertbl where teacherid=?", n(teacher)));
    }

    @Test
    public void a_faculty_without_records_is_deleted_without_forcing() throws Exception {
        school();
        // tmob with its first digit replaced by 7, so this teacher's number differs from the
        // school teacher's; it has no allotment or hours.
        String u = sql("insert into trueguide.tusertbl(usrname,mobno) values('Anu New',?) returning usrid", "7" + tmob.substring(1));
        String t = sql("insert into trueguide.tteachertbl(usrid,instid,status) values(?,?,1) returning teacherid", n(u), n(inst));
        New_Faculty_Search s = faculty();
        ((JTable) f(s, "jTable1")).setRowSelectionInterval(0, 0);
        click(s, "jButton6");
        // Row 0 is expected to be this new teacher, and having no records it is deleted without
        // the force box.
        assertTrue(Dialogs.last().startsWith("Deleted Sucess"));
        assertEquals("0", sql("select count(*) from trueguide.tteachertbl where teacherid=?", n(t)));
    }

    @Test
    public void a_faculty_found_by_search_is_handed_over_for_editing() throws Exception {
        school();
        New_Faculty_Search s = new New_Faculty_Search();
        ((JTextField) f(s, "jTextField1")).setText("teach");
        // A search result is used instead of the full list; jButton13 on the selected row hands it
        // over with Operation set to Edit.
        click(s, "jButton1");
        ((JTable) f(s, "jTable1")).setRowSelectionInterval(0, 0);
        click(s, "jButton13");
        assertEquals("Edit", g.Operation);
        assertEquals("Teacher T", g.ctrl_teacher_user_name);
    }

    @Test
    public void faculty_edit_and_create_hand_over_the_teacher_unless_disallowed() throws Exception {
        school();
        New_Faculty_Search s = faculty();
        ((JTable) f(s, "jTable1")).setRowSelectionInterval(0, 0);
        click(s, "jButton13");
        assertEquals("Edit", g.Operation);
        assertEquals(teacher, g.teacherid_ctrlpnl);
        assertEquals("Teacher T", g.ctrl_teacher_user_name);
        // With disallfeatures "6" the create button refuses and Operation keeps its Edit value;
        // cleared, it sets Create.
        g.disallfeatures = "6";
        click(s, "jButton12");
        assertEquals("This feature is dissalowed by ur management for time being!!!", Dialogs.last());
        assertEquals("Edit", g.Operation);
        g.disallfeatures = "";
        click(s, "jButton12");
        assertEquals("Create", g.Operation);
    }

    @Test
    public void syllabus_overview_reports_the_topics_each_teacher_covered() throws Exception {
        school();
        // Topic 1.2 is inserted twice but counts once, so the report shows 2 topics for the
        // teacher and subject.
        for (String idx : new String[]{"1.1", "1.2", "1.2"})
            sql("insert into trueguide.tsyllbusbndgtbl(teacherid,subid,subindx,classid,secdesc) values(?,?,?,?,'A')", n(teacher), n(sub), idx, n(cls));
        New_Faculty_Syllabus_Overview s = new New_Faculty_Syllabus_Overview();
        choose_class(s, "jButton17", "jButton6", "jButton7", "jComboBox2");
        click(s, "jButton1");
        assertTrue(report("faculty_syllabus.html").contains("<tr><td>Teacher T</td><td>Maths</td><td>2</td></tr>"));
    }

    // a debit of amount in the batch, distributed to the head RENT as given, and reversals of it
    static String debit(String amount, String distributed, String reversed) throws Exception {
        // Inserts a cash debit of amount in the batch, then a liability row for the distribution
        // (enttype 1) and one for the reversal (enttype 0) under RENT, each skipped when null;
        // returns the debit's expnstransid.
        String id = sql("insert into trueguide.texpnstranstbl(amount,instid,tdysdate,batchid,mode,bankname,accountno,enttype,extds,description)"
                + " values(?::numeric,?,'2026-06-01',?,'Cash','-','-','0',0,'rent') returning expnstransid", amount, n(inst), n(batch));
        for (String[] l : new String[][]{{"1", distributed}, {"0", reversed}})
            if (l[1] != null) sql("insert into trueguide.tinstexpnsliabilitytbl(expnstransid,enttype,amount,instid,expnstypeid,type)"
                    + " values(?,?,?::numeric,?,-1,'RENT')", n(id), l[0], l[1], n(inst));
        return id;
    }

    @Test
    public void consolidated_collection_and_expense_of_a_batch_are_reported() throws Exception {
        school();
        // Two fee profiles: ptype 1 with 1000 paid is reported as the class fees, ptype 3 with 200
        // as transport fees, so collection totals 1200.0.
        for (String[] paid : new String[][]{{"1", "1000"}, {"3", "200"}}) {
            String prof = sql("insert into trueguide.tfeesprofiletbl(profile,instid,batchid,ptype) values('P',?,?,?) returning profid", n(inst), n(batch), paid[0]);
            sql("insert into trueguide.tstudfeestranstbl(studid,instid,classid,secdesc,batchid,profid,feespaid,enttype) values(?,?,?,'A',?,?,?::numeric,1)",
                    n(stud1), n(inst), n(cls), n(batch), n(prof), paid[1]);
        }
        // 500 distributed less 100 reversed gives 400 under RENT, and 1200 collected less 400
        // gives the balance 800.0.
        debit("500", "500", "100");
        New_Consolidated_Expence_Collection s = new New_Consolidated_Expence_Collection();
        click(s, "jButton17");
        pick(s, "jComboBox6", 1);
        click(s, "jButton2");
        String html = report("consolidated_fees.html");
        assertTrue(html.contains("<td>Fees: 10 A</td><td>1000</td>") && html.contains("<td>Transport Fees</td><td>200</td>")
                && html.contains("<td>Total Collection</td><td>1200.0</td>"));
        click(s, "jButton4");
        assertTrue(report("all_expence.html").contains("<td>RENT</td><td>400</td>"));
        click(s, "jButton5");
        assertTrue(report("all_fees.html").contains("<td>Balance</td><td>800.0</td>"));
    }

    static void head(String name) throws Exception {
        // Maps an expense head of the given name to the institution, with expnstypeid -1 and cid
        // '-1'.
        sql("insert into trueguide.tmapinstexpnstypetbl(type,instid,exptype,cid,expnstypeid) values(?,?,0,'-1',-1)", name, n(inst));
    }

    @Test
    public void expense_heads_are_added_refused_when_duplicate_or_special_and_deleted() throws Exception {
        school();
        New_Tg_Expense_Record s = new New_Tg_Expense_Record();
        JTextField name = f(s, "jTextField2");
        // The head is stored upper-cased, so rent shows as RENT and Rent is then refused as a
        // duplicate; salary is refused as a special head.
        name.setText("rent");
        click(s, "jButton9");
        assertEquals("Expense type inserted successfully!!!", Dialogs.last());
        assertEquals("RENT", ((JTable) f(s, "jTable3")).getValueAt(0, 0));
        name.setText("Rent");
        click(s, "jButton9");
        assertEquals("Duplicate expense type", Dialogs.last());
        name.setText("salary");
        click(s, "jButton9");
        assertEquals("Sorry you cannot create the special heads!!!", Dialogs.last());
        ((JTable) f(s, "jTable3")).setRowSelectionInterval(0, 0);
        // jButton7 deletes the selected head, leaving the institution with none.
        click(s, "jButton7");
        assertEquals("0", sql("select count(*) from trueguide.tmapinstexpnstypetbl where instid=?", n(inst)));
    }

    // the expense screen of an entry: batch, amount confirmed, distributed to RENT, paid in cash, described
    static New_Expense_Management entry(String amount, boolean pay) throws Exception {
        // The entry screen opened by the caller's previous click, fetched from the showing
        // windows.
        New_Expense_Management e = Dialogs.showing(New_Expense_Management.class);
        click(e, "jButton18");
        pick(e, "jComboBox6", 1);
        ((JTextField) f(e, "jTextField8")).setText(amount);
        click(e, "jCheckBox1");
        JTextField h = f(e, "jTextField3");
        h.setText("RENT");
        // The key listeners are called directly with a key press so the head field reacts as if
        // RENT had been typed.
        for (java.awt.event.KeyListener l : h.getKeyListeners())
            l.keyPressed(new KeyEvent(h, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_T, 'T'));
        ((JTextField) f(e, "jTextField4")).setText(amount);
        // jButton1 adds a distribution of the amount in jTextField4 to the RENT head.
        click(e, "jButton1");
        ((JComboBox) f(e, "jComboBox8")).setSelectedItem("Cash");
        // With pay true row 0 of jTable3 is selected; the reversal tests call this with pay false
        // and leave it unselected.
        if (pay) ((JTable) f(e, "jTable3")).setRowSelectionInterval(0, 0);
        ((JTextArea) f(e, "jTextArea1")).setText("June rent");
        return e;
    }

    // a debit of 500 in cash: refused while the cash in hand is 400, recorded once it is 500
    @Test
    public void debit_entry_is_recorded_with_its_distribution() throws Exception {
        school();
        head("RENT");
        // Cash fee rows make the cash in hand: 400 at first, then 100 more, giving 500.
        String cash = "insert into trueguide.tstudfeestranstbl(instid,feespaid,enttype,lentry,mode) values(?,?::numeric,1,'1','Cash')";
        sql(cash, n(inst), "400");
        click(new New_Tg_Expense_Record(), "jButton2");
        New_Expense_Management e = entry("500", true);
        click(e, "jButton2");
        // 500 is more than the 400 in hand, so the debit is refused.
        assertEquals("Sorry amount is more than the remaining balance", Dialogs.last());
        e.dispose();
        sql(cash, n(inst), "100");
        // the connection lost at its distribution: told so, and nothing of it kept
        click(new New_Tg_Expense_Record(), "jButton2");
        e = entry("500", true);
        // The connection is made to drop at the liability insert, which runs after the debit row;
        // a count of 0 afterwards shows the debit row was not kept either.
        new ErrorPathFaultsTest().connection_drops_at("insert into trueguide.tinstexpnsliabilitytbl");
        try {
            click(e, "jButton2");
        } finally {
            // resync_db runs in finally so the rest of this test and later tests get a working
            // connection even if the click throws.
            New_Login_MideRex.admin.dblib.resync_db();
        }
        assertEquals("Something Went wrong with db...", Dialogs.last());
        assertEquals("0", sql("select count(*) from trueguide.texpnstranstbl where instid=?", n(inst)));
        e.dispose();
        click(new New_Tg_Expense_Record(), "jButton2");
        e = entry("500", true);
        ((JTextField) f(e, "jTextField4")).setText("");
        click(e, "jButton2");
        assertEquals("Expense inserted successfully!!!", Dialogs.last());
        String id = sql("select expnstransid from trueguide.texpnstranstbl where instid=? and enttype='0' and amount=500 and mode='Cash'"
                + " and batchid=?", n(inst), n(batch));
        assertEquals("1 500 RENT", sql("select enttype||' '||amount||' '||type from trueguide.tinstexpnsliabilitytbl where expnstransid=?", n(id)));
        // After saving, the record screen is showing again.
        assertNotNull(Dialogs.showing(New_Tg_Expense_Record.class));
    }

    @Test
    public void reverse_entry_is_recorded_up_to_the_reversible_amount() throws Exception {
        school();
        head("RENT");
        debit("500", "500", null);
        New_Tg_Expense_Record s = new New_Tg_Expense_Record();
        click(s, "jButton5");
        // jLabel20 shows 500.0, the distributed amount still open to reversal.
        assertEquals("500.0", ((JLabel) f(s, "jLabel20")).getText());
        click(s, "jButton19");
        // A 600 reversal is more than the 500 available, so it is refused with the distribution
        // message.
        New_Expense_Management e = entry("600", false);
        click(e, "jButton2");
        assertEquals("Sorry Distribution is in complete", Dialogs.last());
        e.dispose();
        // The record is reloaded before the next reversal, then 100 is reversed and stored as a
        // reversal (enttype '1') with a RENT liability of enttype 0.
        click(s, "jButton5");
        click(s, "jButton19");
        click(entry("100", false), "jButton2");
        assertEquals("Expense inserted successfully!!!", Dialogs.last());
        String id = sql("select expnstransid from trueguide.texpnstranstbl where instid=? and enttype='1' and amount=100", n(inst));
        assertEquals("0 100 RENT", sql("select enttype||' '||amount||' '||type from trueguide.tinstexpnsliabilitytbl where expnstransid=?", n(id)));
    }

    @Test
    public void undistributed_debit_is_distributed_to_a_head_from_the_record() throws Exception {
        school();
        head("RENT");
        // A 300 debit with no distribution at all.
        String id = debit("300", null, null);
        New_Tg_Expense_Record s = new New_Tg_Expense_Record();
        click(s, "jButton5");
        JTable tr = f(s, "jTable2"), heads = f(s, "jTable3");
        tr.setRowSelectionInterval(0, 0);
        Dialogs.click_row(tr, 0);
        heads.setRowSelectionInterval(0, 0);
        Dialogs.click_row(heads, 0);
        ((JTextField) f(s, "jTextField1")).setText("400");
        click(s, "jButton4");
        assertEquals("Sorry cannot distribue more than the existing distribution amount", Dialogs.last());
        ((JTextField) f(s, "jTextField1")).setText("300");
        click(s, "jButton4");
        assertEquals("1 300 RENT", sql("select enttype||' '||amount||' '||type from trueguide.tinstexpnsliabilitytbl where expnstransid=?", n(id)));
    }

    @Test
    public void journal_entry_is_recorded_under_its_head_and_the_expense_report_written() throws Exception {
        school();
        head("RENT");
        New_Tg_Expense_Record s = new New_Tg_Expense_Record();
        ((JTable) f(s, "jTable3")).setRowSelectionInterval(0, 0);
        // With a head selected, jButton15 opens a journal entry, which needs no distribution step.
        click(s, "jButton15");
        New_Expense_Management e = Dialogs.showing(New_Expense_Management.class);
        click(e, "jButton18");
        pick(e, "jComboBox6", 1);
        ((JTextField) f(e, "jTextField8")).setText("75");
        click(e, "jCheckBox1");
        ((JTextArea) f(e, "jTextArea1")).setText("journal");
        click(e, "jButton2");
        assertEquals("Expense inserted successfully!!!", Dialogs.last());
        // The journal entry is stored with enttype '2' under the selected head.
        assertEquals("1", sql("select count(*) from trueguide.texpnstranstbl where instid=? and enttype='2' and type='RENT' and amount=75", n(inst)));
        // A 250 debit under RENT is put straight in, and jButton8 writes the expense report to
        // ./concepts_reports.
        sql("insert into trueguide.texpnstranstbl(amount,instid,enttype,exptype,type) values(250,?,'0',0,'RENT')", n(inst));
        click(new New_Tg_Expense_Record(), "jButton8");
        assertTrue(new String(Files.readAllBytes(new File("./concepts_reports/concept_student.html").toPath())).contains("<td>RENT</td><td>250</td>"));
    }
}
