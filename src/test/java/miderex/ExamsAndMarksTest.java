/*
 * Drives the exam and marks screens through their buttons and combos and checks the results in
 * three ways: the HTML reports they write, the last dialog message, or rows read back through
 * Dialogs.sql. A one-time setup creates an institution with one batch, class Tenth with section A,
 * Physics and Maths, two students, three scheduled exams and their marks. Each test then builds a
 * screen and reaches its private widgets with Dialogs.field. The admin object is one static
 * instance shared across tests, so login() resets its global fields before each test. File
 * choosers are answered from a background thread that choose() starts before the click that opens
 * them. Excel sheets are edited with fill() between export and import.
 */
package miderex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// Exams and marks.
public class ExamsAndMarksTest {

    /**
     * One library instance for the whole run; tests set its glbObj fields and read
     * ReportsObj.filepath, where the reports are read from and the test sheets are placed.
     */
    static TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Ids of the fixture rows, kept as the strings Dialogs.sql returns and parsed with i()
     * wherever a query needs an integer parameter.
     */
    static String inst, batch, cls, phy, mat, asha, ravi;

    @BeforeClass
    public static void institution() throws Exception {
        // A fresh mobile number keeps the clerk login and the institution name distinct across
        // runs on the same database.
        String mob = Dialogs.unique();
        String[] ids = Dialogs.clerk(mob, "pw", "Exam School " + mob);
        // Element 1 of the clerk result is the one used as the institution id by every later
        // insert.
        inst = ids[1];
        batch = Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status) values('2026',?,2) returning batchid", i(inst));
        cls = Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Tenth') returning classid");
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','2')", i(inst), i(cls), batch);
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", i(inst), i(batch), i(cls));
        phy = Dialogs.sql("insert into trueguide.psubtbl(subname,classid) values('Physics',?) returning subid", i(cls));
        mat = Dialogs.sql("insert into trueguide.psubtbl(subname,classid) values('Maths',?) returning subid", i(cls));
        // Both subjects are also registered for this institution, batch and class, not only tied
        // to the class in psubtbl.
        for (String s : new String[]{phy, mat}) {
            Dialogs.sql("insert into trueguide.tinstdcstbl(instid,batchid,classid,subid) values(?,?,?,?)", i(inst), i(batch), i(cls), i(s));
        }
        // Both students sit in section A, subdivision P1, with roll numbers 1 and 2; the reports
        // print these roll numbers in their first column.
        asha = student("Asha", "1", "P1");
        ravi = student("Ravi", "2", "P1");
        // Only Ravi gets a row pairing him with Maths, and the merged-card and hall-ticket tests
        // expect Maths to be missing from his output while Asha's Maths still appears.
        Dialogs.sql("insert into trueguide.tstudsubtbl(instid,studid,subid) values(?,?,?)", i(inst), i(ravi), i(mat));
        // Two exams share the name Unit 1 on different subjects, so lists built by exam name show
        // two entries, Unit 1 and Unit 2, from three exam rows.
        exam("Unit 1", phy, "2026-01-10");
        exam("Unit 1", mat, "2026-01-11");
        exam("Unit 2", phy, "2026-02-10");
        // Asha scores 45+40=85 of 100 in Unit 1 and 35 of 50 in Unit 2; Ravi's -1 in Unit 1
        // Physics is what the reports show as AB, as 0 marks or as one absent.
        marks("Unit 1", asha, "1", phy, "Physics", "45");
        marks("Unit 1", asha, "1", mat, "Maths", "40");
        marks("Unit 1", ravi, "2", phy, "Physics", "-1");
        marks("Unit 2", asha, "1", phy, "Physics", "35");
    }

    /**
     * Creates a login user with a unique mobile number and a student row for it in section A of
     * the fixture class and batch, and returns the new student id; roll number and subdivision
     * come from the arguments.
     */
    static String student(String name, String roll, String div) throws Exception {
        String u = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", name, Dialogs.unique());
        return Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,subdiv,rollno,status,ctype) values(?,?,?,?,'A',?,?,'1','0') returning studid",
                i(u), i(inst), i(cls), i(batch), div, roll);
    }

    /**
     * Schedules one exam for section A with 50 total and 18 passing marks, from 10:00 to 12:00.
     * The id is the current maximum plus one, computed inside the insert itself.
     */
    static void exam(String name, String sub, String date) throws Exception {
        Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,batchid,ctype,secdesc,subid,exdate,stime,etime,totmarks,passingmarks,extype,status)"
                + " values((select coalesce(max(examid),0)+1 from trueguide.texamtbl),?,?,?,?,'0','A',?,?,'10:00','12:00','50','18','1','1')",
                name, i(inst), i(cls), i(batch), i(sub), date);
    }

    /**
     * Stores mark m out of 50 for one student, subject and exam name; m arrives as text and is
     * cast to integer in SQL, so -1 is stored as a number.
     */
    static void marks(String exam, String stud, String roll, String sub, String subname, String m) throws Exception {
        Dialogs.sql("insert into trueguide.tstudmarkstbl(examid,studid,marksobt,totmarks,rollno,instid,classid,secdesc,subid,subname,examname,batchid,resultstatus,ctype)"
                + " values(1,?,cast(? as integer),'50',?,?,?,'A',?,?,?,?,'2','0')", i(stud), m, roll, i(inst), i(cls), i(sub), subname, exam, i(batch));
    }

    /**
     * Integer.parseInt throws NumberFormatException on null or non-numeric text, so a failed
     * insert stops the test before a bad parameter is sent.
     */
    static int i(String s) {
        return Integer.parseInt(s);
    }

    /**
     * Runs before each test, so changes one test makes to the shared glbObj, such as inst_type, do
     * not carry into the next.
     */
    @Before
    public void login() {
        admin.glbObj.instid = inst;
        admin.glbObj.inst_name = "Exam School";
        // Type 1 is the default; marks_details_of_one_exam overrides it to reach its report.
        admin.glbObj.inst_type = "1";
        // A new empty list replaces any batch ids an earlier screen stored in the shared object.
        admin.glbObj.batchid_lst = new ArrayList();
        admin.glbObj.allExams = false;
        admin.glbObj.clerk_id = "1";
    }

    // writes text into the cells of an Excel sheet: {column, row, text} each
    static void fill(File xls, Object[]... cells) throws Exception {
        // jxl reads the workbook and writes a copy back to the same file. Columns and rows are
        // zero-based, so {2, 1, "42"} lands in the third column of the second row.
        jxl.Workbook in = jxl.Workbook.getWorkbook(xls);
        jxl.write.WritableWorkbook out = jxl.Workbook.createWorkbook(xls, in);
        // Only sheet 0 is written, and each cell becomes a text Label, even when it holds a
        // number.
        for (Object[] c : cells) out.getSheet(0).addCell(new jxl.write.Label((Integer) c[0], (Integer) c[1], c[2].toString()));
        // The writable copy is written and closed before the source workbook it was built from is
        // closed.
        out.write();
        out.close();
        in.close();
    }

    /**
     * doClick runs the button's listeners on the calling thread, so a click that opens a modal
     * dialog returns only after that dialog closes.
     */
    static void click(Object screen, String button) throws Exception {
        ((AbstractButton) Dialogs.field(screen, button)).doClick();
    }

    /**
     * Selecting by index fires the combo's listeners as a user choice would; an index past the end
     * throws IllegalArgumentException.
     */
    static void pick(Object screen, String combo, int index) throws Exception {
        ((JComboBox) Dialogs.field(screen, combo)).setSelectedIndex(index);
    }

    /**
     * Fails with the file name when the report is missing; otherwise returns its whole text,
     * decoded with the platform charset, for substring checks.
     */
    static String report(String name) throws Exception {
        File f = new File(admin.ReportsObj.filepath, name);
        assertTrue(name + " written", f.exists());
        return new String(Files.readAllBytes(f.toPath()));
    }

    // batch, class and section chosen as the user does: load buttons, then the first entry of each combo
    static void section(Object s, String batches, String batch_combo, String classes, String class_combo, String sections, String sec_combo) throws Exception {
        // Each load button fills the combo picked next, and index 1 is taken because index 0 is
        // not treated as an entry.
        click(s, batches);
        pick(s, batch_combo, 1);
        click(s, classes);
        pick(s, class_combo, 1);
        click(s, sections);
        pick(s, sec_combo, 1);
    }

    // answers the next file chooser with file
    static void choose(File file) {
        // The search runs on its own thread because the click that opens the chooser blocks the
        // test thread until the chooser closes. It polls 300 times at 30 ms, about 9 seconds, and
        // gives up silently if no chooser shows.
        Thread t = new Thread(() -> {
            for (int k = 0; k < 300; k++) {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    // Only showing windows are searched, so a hidden window still holding a
                    // chooser is passed over.
                    JFileChooser c = w.isShowing() ? chooser(w) : null;
                    if (c != null) {
                        // The file is set and approved on the event thread. The thread then
                        // returns after the first chooser it finds, so each chooser needs its own
                        // choose() call armed beforehand.
                        SwingUtilities.invokeLater(() -> {
                            c.setSelectedFile(file);
                            c.approveSelection();
                        });
                        return;
                    }
                }
                try { Thread.sleep(30); } catch (InterruptedException e) { return; }
            }
        });
        // As a daemon, the thread cannot keep the JVM alive if no chooser ever appears.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Depth-first search of the component tree; it returns the first JFileChooser found, or null.
     */
    static JFileChooser chooser(java.awt.Component c) {
        if (c instanceof JFileChooser) return (JFileChooser) c;
        if (c instanceof java.awt.Container) for (java.awt.Component k : ((java.awt.Container) c).getComponents()) {
            JFileChooser f = chooser(k);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * With single-exam mode and all exams ticked, the summary totals each student per exam name.
     * Asha's Unit 1 is 45+40=85/100 and her Unit 2 is 35/50. Ravi's absent -1 shows as 0/50, with
     * a dash for Unit 2, where he has no mark.
     */
    @Test
    public void marks_summary_of_all_completed_exams() throws Exception {
        New_Student_Marks_Card s = new New_Student_Marks_Card();
        section(s, "jButton17", "jComboBox6", "jButton6", "jComboBox2", "jButton7", "jComboBox3");
        click(s, "jCheckBox6");
        click(s, "jButton2");
        JComboBox exams = (JComboBox) Dialogs.field(s, "jComboBox1");
        // Three items: index 0 plus the two exam names, since the two Unit 1 rows share one name.
        assertEquals(3, exams.getItemCount());
        assertEquals("Unit 1", exams.getItemAt(1));
        click(s, "jCheckBox1");
        click(s, "jButton3");
        // jButton3 runs and reports success before any report button is pressed.
        assertEquals("Done Successfully, Now you can Generate Reports...", Dialogs.last());
        click(s, "jButton10");
        String html = report("student_marks_summary.html");
        assertTrue(html, html.contains("<th>Roll No</th><th>Unit 1</th><th>Unit 2</th></tr><tr><td>1</td><td>85/100</td><td>35/50</td></tr><tr><td>2</td><td>0/50</td><td>-</td>"));
    }

    /**
     * With only Unit 1 picked, Asha gets 85 of 100, which is 85.00 percent. Ravi's -1 becomes 0 of
     * 50, or 0.00, so only his Physics total of 50 counts.
     */
    @Test
    public void marks_details_of_one_exam() throws Exception {
        // types 1 and 13 get the students-marks report instead
        admin.glbObj.inst_type = "2";
        New_Student_Marks_Card s = new New_Student_Marks_Card();
        section(s, "jButton17", "jComboBox6", "jButton6", "jComboBox2", "jButton7", "jComboBox3");
        click(s, "jCheckBox6");
        click(s, "jButton2");
        pick(s, "jComboBox1", 1);
        click(s, "jButton3");
        click(s, "jButton5");
        String html = report("students_marks_details.html");
        assertTrue(html, html.contains("Unit 1</h2>"));
        assertTrue(html, html.contains("<td>1</td><td>Asha</td><td>85</td><td>100</td><td>85.00</td>"));
        assertTrue(html, html.contains("<td>2</td><td>Ravi</td><td>0</td><td>50</td><td>0.00</td>"));
    }

    /**
     * Selecting both rows merges Unit 1 and Unit 2: Asha's Physics is 45+35=80 of 100, giving
     * 80.00 and grade A.
     */
    @Test
    public void merged_marks_cards_of_the_chosen_exams() throws Exception {
        New_Student_Marks_Card s = new New_Student_Marks_Card();
        section(s, "jButton17", "jComboBox6", "jButton6", "jComboBox2", "jButton7", "jComboBox3");
        click(s, "jCheckBox5");
        click(s, "jButton2");
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        // One row per exam name: Unit 1 and Unit 2.
        assertEquals(2, t.getRowCount());
        t.setRowSelectionInterval(0, 1);
        click(s, "jButton1");
        String html = report("students_marks_card_merge.html");
        assertTrue(html, html.contains("<tr><td>Physics</td><td>45</td><td>35</td><td>80.0</td><td>100.0</td><td>80.00</td><td>A</td></tr>"));
        // Ravi does not take Maths, and was absent in Physics
        String ravi_card = html.substring(html.indexOf("Name: Ravi"));
        // The checks below run on the text from Ravi's name to the end of the page.
        assertFalse(ravi_card.contains("Maths"));
        assertTrue(ravi_card, ravi_card.contains("<tr><td>Physics</td><td>AB</td><td>-</td>"));
    }

    /**
     * For Unit 1 Physics, with 18 needed to pass, Ravi's -1 counts as absent, no one fails, and
     * Asha's 45 passes. That gives two students in all, and 45.00 matches Asha's mark.
     */
    @Test
    public void exam_result_analysis_counts_absent_failed_and_passed() throws Exception {
        New_Student_Marks_Card s = new New_Student_Marks_Card();
        section(s, "jButton17", "jComboBox6", "jButton6", "jComboBox2", "jButton7", "jComboBox3");
        click(s, "jCheckBox5");
        click(s, "jButton2");
        ((JTable) Dialogs.field(s, "jTable1")).setRowSelectionInterval(0, 0);
        // Only the first exam row is selected, so the report holds that one exam.
        click(s, "jButton9");
        String html = report("exam_count_report.html");
        assertTrue(html, html.contains("<td>Unit 1</td><td>Physics</td><td>1</td><td>0</td><td>1</td><td>2</td><td>45.00</td>"));
    }

    @Test
    public void hall_tickets_of_a_scheduled_exam_with_the_principals_sign() throws Exception {
        // The signature path is resolved for this institution and the file deleted, so its
        // existence after jButton8 shows that the chosen image was saved there.
        admin.glbObj.instid = inst;
        admin.getSignaturePath();
        new File(admin.glbObj.tmpPath).delete();
        File png = File.createTempFile("sign", ".png");
        // A 4x4 image is written so the chooser is given a readable PNG.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        New_Student_Hall_Tickets_For_All s = new New_Student_Hall_Tickets_For_All();
        // The chooser answer is armed before jButton8, whose click opens the chooser and blocks.
        choose(png);
        click(s, "jButton8");
        assertTrue(new File(admin.glbObj.tmpPath).exists());
        click(s, "jButton17");
        pick(s, "jComboBox6", 1);
        click(s, "jButton6");
        pick(s, "jComboBox2", 1);
        // jComboBox4 is set after the class is picked and before sections are loaded.
        pick(s, "jComboBox4", 1);
        click(s, "jButton7");
        pick(s, "jComboBox3", 1);
        click(s, "jButton4");
        assertEquals("Unit 1", ((JComboBox) Dialogs.field(s, "jComboBox1")).getItemAt(1));
        pick(s, "jComboBox1", 1);
        click(s, "jButton2");
        String html = report("students_hall_tickets.html");
        // Subjects follow the schedule from exam(): Physics on its date, then Maths, both from
        // 10:00 to 12:00.
        assertTrue(html, html.contains("<tr><td>Physics</td><td>2026-01-10</td><td>10:00</td><td>12:00</td></tr><tr><td>Maths</td><td>2026-01-11</td>"));
        // An img tag shows the saved signature is placed in the page.
        assertTrue(html, html.contains("<img src="));
        // Ravi's ticket leaves out Maths, which he does not take
        assertFalse(html.substring(html.indexOf("Name: Ravi")).contains("Maths"));
    }

    @Test
    public void exam_performance_of_the_control_panel_student() throws Exception {
        // These globals name Asha by class, section A and roll number 1. The constructor below
        // reads them and fills sub_name with her class's two subjects.
        admin.glbObj.classid_ctrlpnl = cls;
        admin.glbObj.secdesc_ctrlpnl = "A";
        admin.glbObj.rollno_ctrlpnl = "1";
        admin.glbObj.ctrl_user_name = "Asha";
        admin.glbObj.set_student_for_op = 1;
        New_Exam_Performance_Report s = new New_Exam_Performance_Report();
        assertEquals("[Physics, Maths]", admin.glbObj.sub_name.toString());
        click(s, "jButton6");
        String html = report("student_exam_performance.html");
        assertTrue(html, html.contains("<tr><td>Unit 2</td><td>Physics</td><td>50</td><td>35</td></tr>"));
        // Asha's marks are 45+40+35=120 over three exams of 50 each, 150 in all.
        assertTrue(html, html.contains("Total: 120.0 / 150"));
        click(s, "jButton7");
        html = report("student_marks_all_exam.html");
        // Maths has only a Unit 1 mark, 40 of 50, so the Unit 2 cell is a dash.
        assertTrue(html, html.contains("<td>Maths</td><td>40 / 50</td><td>-</td>"));
    }

    @Test
    public void marks_added_through_an_excel_sheet() throws Exception {
        // A new section C with its own student Kiran, roll number 7, and one exam keeps this test
        // apart from the section A fixture.
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'C')", i(inst), i(batch), i(cls));
        String u = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Kiran',?,'pw') returning usrid", Dialogs.unique());
        String kiran = Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status,ctype) values(?,?,?,?,'C','7','1','0') returning studid",
                i(u), i(inst), i(cls), i(batch));
        String ex = Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,batchid,ctype,secdesc,subid,exdate,totmarks,passingmarks,status)"
                + " values((select coalesce(max(examid),0)+1 from trueguide.texamtbl),'Unit 4',?,?,?,'0','C',?,'2026-03-01','50','18','1') returning examid",
                i(inst), i(cls), i(batch), i(phy));
        New_Add_Marks s = new New_Add_Marks();
        click(s, "jButton17");
        pick(s, "jComboBox12", 1);
        click(s, "jButton6");
        pick(s, "jComboBox1", 1);
        click(s, "jButton4");
        pick(s, "jComboBox3", 3);
        click(s, "jButton2");
        pick(s, "jComboBox5", 1);
        ((AbstractButton) Dialogs.field(s, "jCheckBox6")).setSelected(true);
        // A unique file name avoids picking up a sheet left by an earlier run.
        File xls = new File(admin.ReportsObj.filepath, "marks_" + Dialogs.unique() + ".xls");
        choose(xls);
        click(s, "jButton1");
        assertEquals("Excel Sheet Created Successfully!!!", Dialogs.last());
        // Row 1, column 2 receives 42, the value the query below expects to find as Kiran's stored
        // mark.
        fill(xls, new Object[]{2, 1, "42"});
        // A second choose() is needed because the first thread ended after answering the export
        // chooser.
        choose(xls);
        click(s, "jButton3");
        assertEquals(" Excel Sheet Imported Successfully... ", Dialogs.last());
        // The imported 42 comes back with resultstatus 2, and the exam's status moves from the 1
        // it was inserted with to 2.
        assertEquals("42 2", Dialogs.sql("select marksobt||' '||resultstatus from trueguide.tstudmarkstbl where studid=? and examid=?", i(kiran), i(ex)));
        assertEquals("2", Dialogs.sql("select status from trueguide.texamtbl where examid=?", i(ex)));
    }

    @Test
    public void exam_scheduled_through_an_excel_sheet() throws Exception {
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'B')", i(inst), i(batch), i(cls));
        Create_Schedule_exam_through_excel s = new Create_Schedule_exam_through_excel();
        click(s, "jButton17");
        pick(s, "jComboBox12", 1);
        click(s, "jButton11");
        pick(s, "jComboBox8", 1);
        click(s, "jButton12");
        ((JTable) Dialogs.field(s, "jTable2")).setRowSelectionInterval(1, 1);
        ((javax.swing.JTextField) Dialogs.field(s, "jTextField3")).setText("Midterm");
        // Row 1 of jTable2 and index 2 of jComboBox6 are chosen before the sheet is exported.
        pick(s, "jComboBox6", 2);
        File xls = new File(admin.ReportsObj.filepath, "schedule_" + Dialogs.unique() + ".xls");
        choose(xls);
        click(s, "jButton10");
        assertEquals("Excel Sheet Created Successfully!!!", Dialogs.last());
        // Rows 1 and 2 give the date, start time, end time, total marks and passing marks in
        // columns 1 to 5, one row for each subject.
        fill(xls, new Object[]{1, 1, "05-04-2026"}, new Object[]{2, 1, "10:00"}, new Object[]{3, 1, "12:00"}, new Object[]{4, 1, "80"}, new Object[]{5, 1, "28"},
                new Object[]{1, 2, "06-04-2026"}, new Object[]{2, 2, "10:00"}, new Object[]{3, 2, "12:00"}, new Object[]{4, 2, "80"}, new Object[]{5, 2, "28"});
        choose(xls);
        click(s, "jButton1");
        assertEquals("Imported Successfully...", Dialogs.last());
        // Dates typed day first are expected back year first. They are ordered by date, Physics
        // before Maths, each with 80 total, 28 passing and extype 1.
        assertEquals("Physics 2026-04-05 80 28 1;Maths 2026-04-06 80 28 1", Dialogs.sql("select string_agg(subname||' '||exdate||' '||totmarks||' '||passingmarks||' '||extype, ';' order by exdate)"
                + " from trueguide.texamtbl e join trueguide.psubtbl p on p.subid=e.subid where instid=? and examname='Midterm' and secdesc='B'", i(inst)));
        // the same name again for the section is refused
        s = new Create_Schedule_exam_through_excel();
        // No choose() is armed for this second export, so the refusal has to come before any
        // chooser opens, or the click would block.
        click(s, "jButton17");
        pick(s, "jComboBox12", 1);
        click(s, "jButton11");
        pick(s, "jComboBox8", 1);
        click(s, "jButton12");
        ((JTable) Dialogs.field(s, "jTable2")).setRowSelectionInterval(1, 1);
        ((javax.swing.JTextField) Dialogs.field(s, "jTextField3")).setText("Midterm");
        pick(s, "jComboBox6", 2);
        click(s, "jButton10");
        assertEquals("Duplicate exam name for the section not allowed!!!!", Dialogs.last());
    }

    // a sheet whose second row has no end time: nothing is scheduled and the import can be run again
    @Test
    public void a_sheet_with_an_empty_cell_schedules_nothing() throws Exception {
        // Same steps as the scheduling test, but with row 0 of jTable2 and a fresh exam name.
        Create_Schedule_exam_through_excel s = new Create_Schedule_exam_through_excel();
        click(s, "jButton17");
        pick(s, "jComboBox12", 1);
        click(s, "jButton11");
        pick(s, "jComboBox8", 1);
        click(s, "jButton12");
        ((JTable) Dialogs.field(s, "jTable2")).setRowSelectionInterval(0, 0);
        // A unique name keeps the duplicate check and the count below independent of earlier runs.
        String name = "Weekly " + Dialogs.unique();
        ((javax.swing.JTextField) Dialogs.field(s, "jTextField3")).setText(name);
        pick(s, "jComboBox6", 2);
        File xls = new File(admin.ReportsObj.filepath, "schedule_" + Dialogs.unique() + ".xls");
        choose(xls);
        click(s, "jButton10");
        // Row 2 has no column 3, the end time, while row 1 is complete.
        fill(xls, new Object[]{1, 1, "05-04-2026"}, new Object[]{2, 1, "10:00"}, new Object[]{3, 1, "12:00"}, new Object[]{4, 1, "80"}, new Object[]{5, 1, "28"},
                new Object[]{1, 2, "06-04-2026"}, new Object[]{2, 2, "10:00"}, new Object[]{4, 2, "80"}, new Object[]{5, 2, "28"});
        choose(xls);
        click(s, "jButton1");
        assertTrue(Dialogs.last(), Dialogs.last().contains("empty"));
        // A count of zero means even the complete first row was not saved.
        assertEquals("0", Dialogs.sql("select count(*) from trueguide.texamtbl where instid=? and examname=?", i(inst), name));
        // The import button stays enabled, so a corrected sheet can be imported again.
        assertTrue(((AbstractButton) Dialogs.field(s, "jButton1")).isEnabled());
    }

    /**
     * Creates an index row and a sub-index row linked to it for the subject, and returns {indexid,
     * subindexid}.
     */
    static String[] syllabus(String sub, String index, String subindex) throws Exception {
        String ix = Dialogs.sql("insert into trueguide.tindextbl(indexname,instid,batchid,classid,subid) values(?,?,?,?,?) returning indexid", index, i(inst), i(batch), i(cls), i(sub));
        String sx = Dialogs.sql("insert into trueguide.tsubindextbl(subindexname,indexid,instid,batchid,classid,subid) values(?,?,?,?,?,?) returning subindexid",
                subindex, i(ix), i(inst), i(batch), i(cls), i(sub));
        return new String[]{ix, sx};
    }

    static void text(Object s, String field, String value) throws Exception {
        ((javax.swing.text.JTextComponent) Dialogs.field(s, field)).setText(value);
    }

    @Test
    public void questions_added_updated_and_imported() throws Exception {
        String[] sy = syllabus(phy, "Mechanics", "Motion");
        New_Add_Question_Through_Excel_Sheet s = new New_Add_Question_Through_Excel_Sheet();
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        click(s, "jButton16");
        pick(s, "jComboBox10", 1);
        click(s, "jButton20");
        pick(s, "jComboBox3", 1);
        click(s, "jButton19");
        pick(s, "jComboBox11", 1);
        click(s, "jButton18");
        pick(s, "jComboBox12", 1);
        text(s, "jTextArea1", "What is force?");
        text(s, "jTextField2", "2");
        text(s, "jTextField3", "Easy");
        // The count of 1 confirms the question was stored with the chosen institution, class,
        // subject, index and sub-index ids.
        click(s, "jButton1");
        assertEquals("1", Dialogs.sql("select count(*) from trueguide.tonlnexmqtbl where qs='What is force?' and instid=? and classid=? and subid=? and indexid=? and subindexid=?",
                i(inst), i(cls), i(phy), i(sy[0]), i(sy[1])));
        click(s, "jButton3");
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        assertEquals("What is force?", t.getValueAt(0, 1));
        t.setRowSelectionInterval(0, 0);
        // Besides the selection, click_row is applied to the row, so the screen loads the question
        // into jTextArea1 before it is edited and jButton5 saves it.
        Dialogs.click_row(t, 0);
        text(s, "jTextArea1", "What is a force?");
        click(s, "jButton5");
        assertEquals("Updated Successfully!!", Dialogs.last());
        assertEquals("What is a force?", Dialogs.sql("select qs from trueguide.tonlnexmqtbl where instid=? and indexid=?", i(inst), i(sy[0])));
        File xls = new File(admin.ReportsObj.filepath, "questions_" + Dialogs.unique() + ".xls");
        // LinkedHashMap keeps the insertion order, Question then Option, for the exported columns.
        java.util.Map<String, java.util.List> m = new java.util.LinkedHashMap<>();
        // The shared suffix lets the pattern "% "+u count exactly the two questions imported here.
        String u = Dialogs.unique();
        m.put("1_Question", java.util.Arrays.asList("Define velocity " + u, "Define speed " + u));
        m.put("2_Option", java.util.Arrays.asList("4", "4"));
        admin.excel.exportToExcel(xls.getPath(), m);
        choose(xls);
        click(s, "jButton13");
        assertEquals("2", Dialogs.sql("select count(*) from trueguide.tonlnexmqtbl where qs like ? and noop='4'", "% " + u));
    }

    @Test
    public void question_linked_ordered_and_unlinked_to_material() throws Exception {
        String[] sy = syllabus(mat, "Algebra", "Equations");
        // One Maths question and one material under the new index and sub-index give the screen a
        // single row in each table.
        String q = Dialogs.sql("insert into trueguide.tonlnexmqtbl(qs,subid,instid,classid) values('Solve x+1=2',?,?,?) returning oeqid", i(mat), i(inst), i(cls));
        String m = Dialogs.sql("insert into trueguide.tmaterialtbl(type,description,link,instid,classid,subid,indexid,subindxid) values('pdf','Equations notes','eq.pdf',?,?,?,?,?) returning matid",
                i(inst), i(cls), i(mat), i(sy[0]), i(sy[1]));
        New_Bind_Question_To_Concept s = new New_Bind_Question_To_Concept();
        click(s, "jButton6");
        pick(s, "jComboBox1", 1);
        click(s, "jButton8");
        pick(s, "jComboBox3", 2);
        click(s, "jButton19");
        pick(s, "jComboBox11", 1);
        click(s, "jButton18");
        pick(s, "jComboBox12", 1);
        JTable qs = (JTable) Dialogs.field(s, "jTable1"), mats = (JTable) Dialogs.field(s, "jTable2"), links = (JTable) Dialogs.field(s, "jTable3");
        // The first column of jTable1 holds the question id returned by the insert.
        assertEquals(q, qs.getValueAt(0, 0));
        assertEquals("Equations notes", mats.getValueAt(0, 2));
        qs.setRowSelectionInterval(0, 0);
        mats.setRowSelectionInterval(0, 0);
        // The new link gets order value 1, which is checked in tqmattbl below.
        text(s, "jTextField1", "1");
        click(s, "jButton3");
        assertEquals("Inserted SuccessFully!!", Dialogs.last());
        assertEquals("1", Dialogs.sql("select ord from trueguide.tqmattbl where qid=? and matid=?", i(q), i(m)));
        // After insertion, the links table shows the new pair as its only row.
        assertEquals(1, links.getRowCount());
        links.setRowSelectionInterval(0, 0);
        Dialogs.click_row(links, 0);
        text(s, "jTextField1", "2");
        click(s, "jButton4");
        assertEquals("2", Dialogs.sql("select ord from trueguide.tqmattbl where qid=? and matid=?", i(q), i(m)));
        // Rows in all three tables are selected before jButton1 removes the link. With no row
        // left, Dialogs.sql returns null.
        qs.setRowSelectionInterval(0, 0);
        mats.setRowSelectionInterval(0, 0);
        links.setRowSelectionInterval(0, 0);
        Dialogs.click_row(links, 0);
        click(s, "jButton1");
        assertNull(Dialogs.sql("select ord from trueguide.tqmattbl where qid=? and matid=?", i(q), i(m)));
    }

    @Test
    public void course_outcomes_and_their_questions() throws Exception {
        // The table shows the outcome upper-cased, while the updated row is looked up by the text
        // as typed, in mixed case.
        New_NBA s = new New_NBA();
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        click(s, "jButton6");
        pick(s, "jComboBox4", 1);
        pick(s, "jComboBox2", 1);
        text(s, "jTextArea1", "Understand motion");
        click(s, "jButton3");
        assertEquals("CO Inserted Sucessfully", Dialogs.last());
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        assertEquals("UNDERSTAND MOTION", t.getValueAt(0, 1));
        t.setRowSelectionInterval(0, 0);
        Dialogs.click_row(t, 0);
        text(s, "jTextArea1", "Understand motion and force");
        click(s, "jButton4");
        String co = Dialogs.sql("select coidd from trueguide.cotbl where instid=? and subid=? and co='Understand motion and force'", i(inst), i(phy));
        assertNotNull(co);
        text(s, "jTextArea2", "Define velocity");
        // Maximum marks 10 and passing marks 4 are stored with the question under the updated
        // outcome's id.
        text(s, "jTextField1", "10");
        text(s, "jTextField2", "4");
        click(s, "jButton2");
        assertEquals("Define velocity 10 4", Dialogs.sql("select question||' '||maxmarks||' '||pasmarks from trueguide.coqtbl where coid=? and instid=? and subid=?",
                i(co), i(inst), i(phy)));
    }

    // choosing a subject reloads the class's subjects: each is listed once and the chosen one stays chosen
    @Test
    public void subjects_are_listed_once_after_a_subject_is_chosen() throws Exception {
        // The class is picked again after the second subject. The list keeps three items, index 0
        // and two subjects, with index 2 still selected.
        New_NBA s = new New_NBA();
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        click(s, "jButton6");
        pick(s, "jComboBox4", 1);
        pick(s, "jComboBox2", 2);
        pick(s, "jComboBox4", 1);
        JComboBox subjects = (JComboBox) Dialogs.field(s, "jComboBox2");
        assertEquals(3, subjects.getItemCount());
        assertEquals(2, subjects.getSelectedIndex());
    }

    // the marks card screen with section A chosen and its exams in the table (MULTIPLE) or combo (SINGLE)
    static New_Student_Marks_Card marks_card(String mode) throws Exception {
        // mode is the checkbox that selects single or multiple exam listing before jButton2 loads
        // the exams.
        New_Student_Marks_Card s = new New_Student_Marks_Card();
        section(s, "jButton17", "jComboBox6", "jButton6", "jComboBox2", "jButton7", "jComboBox3");
        click(s, mode);
        click(s, "jButton2");
        return s;
    }

    @Test
    public void consolidated_marks_of_one_exam_with_grades() throws Exception {
        // jCheckBox4 adds grades: Asha's 85 of 100 gives 85.00 and grade A.
        New_Student_Marks_Card s = marks_card("jCheckBox6");
        pick(s, "jComboBox1", 1);
        click(s, "jButton3");
        click(s, "jCheckBox4");
        click(s, "jButton8");
        String html = report("students_consolidated_marks_card_grades.html");
        assertTrue(html, html.contains("<td>1</td><td>Asha</td><td>85</td><td>100</td><td>85.00</td><td>A</td>"));
    }

    @Test
    public void studentwise_merged_marks_report() throws Exception {
        // Asha's Maths has only its Unit 1 mark: 40 of 50, giving 80.00 and grade A.
        New_Student_Marks_Card s = marks_card("jCheckBox5");
        ((JTable) Dialogs.field(s, "jTable1")).setRowSelectionInterval(0, 0);
        click(s, "jButton4");
        String html = report("students_marks_card_studentwise.html");
        assertTrue(html, html.contains("<tr><td>Maths</td><td>40</td><td>40.0</td><td>50.0</td><td>80.00</td><td>A</td></tr>"));
    }

    @Test
    public void cbse_marks_cards_of_two_terms() throws Exception {
        // jCheckBox10 and a first jButton1 click leave one table row and tick jCheckBox7. The
        // second selection and click then write the term report, its student copy and the grand
        // grade file.
        New_Student_Marks_Card s = marks_card("jCheckBox5");
        click(s, "jCheckBox10");
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        t.setRowSelectionInterval(0, 0);
        click(s, "jButton1");
        assertEquals(1, t.getRowCount());
        assertTrue(((AbstractButton) Dialogs.field(s, "jCheckBox7")).isSelected());
        t.setRowSelectionInterval(0, 0);
        click(s, "jButton1");
        String html = report("students_marks_card_old_scheme.html");
        // Each exam name becomes a term column, in order.
        assertTrue(html, html.contains("<th>Subject</th><th>TERM 1 Unit 1</th><th>TERM 2 Unit 2</th>"));
        assertTrue(html, html.contains("<tr><td>Physics</td><td>45</td><td>35</td><td>80.0</td><td>100.0</td>"));
        assertTrue(report("students_marks_card_old_scheme_student_copy.html").contains("Student Copy"));
        html = report("grand_grade_and_percent.html");
        // Asha's 120 of 150 gives 80.00 and grade A.
        assertTrue(html, html.contains("<td>Asha</td><td>120.0</td><td>150.0</td><td>80.00</td><td>A</td>"));
    }
}
