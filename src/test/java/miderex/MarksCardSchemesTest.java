/*
 * Seeds one institution with class Ninth, section A, subjects Physics and Maths, students Asha and
 * Ravi, exams Unit 1 and Unit 2 and two marks-card schemes. It then drives New_Marks_Scard_Scheme
 * through its check boxes and buttons and reads the HTML reports it writes. The seed is built once
 * in @BeforeClass and kept in static fields, so every test reads the same data, while @Before puts
 * the institution back into the shared glbObj before each test. Each expected figure in the
 * reports is derived from the seeded marks, where -1 stands for an absent student.
 */
package miderex;

import static miderex.ExamsAndMarksTest.click;
import static miderex.ExamsAndMarksTest.i;
import static miderex.ExamsAndMarksTest.pick;
import static miderex.ExamsAndMarksTest.report;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;
import tgadminlibrary.marksObj;

// Marks-card schemes (New_Marks_Scard_Scheme).
public class MarksCardSchemesTest {

    static TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Ids of the seeded rows, as each insert's returning clause gives them, shared by every test
     * of the class.
     */
    static String inst, batch, cls, phy, mat, asha, ravi, term1, term2;

    @BeforeClass
    public static void institution() throws Exception {
        String mob = Dialogs.unique();
        inst = Dialogs.clerk(mob, "pw", "Scheme School " + mob)[1];
        batch = Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status) values('2026',?,2) returning batchid", i(inst));
        cls = Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Ninth') returning classid");
        // The class is tied to this institution's 2026 batch and given section A, the section
        // whose exams and students the tests read.
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','2')", i(inst), i(cls), i(batch));
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", i(inst), i(batch), i(cls));
        // ord sets the subject order: Physics first, Maths second.
        phy = Dialogs.sql("insert into trueguide.psubtbl(subname,classid,ord) values('Physics',?,1) returning subid", i(cls));
        mat = Dialogs.sql("insert into trueguide.psubtbl(subname,classid,ord) values('Maths',?,2) returning subid", i(cls));
        for (String s : new String[]{phy, mat}) {
            Dialogs.sql("insert into trueguide.tinstdcstbl(instid,batchid,classid,subid) values(?,?,?,?)", i(inst), i(batch), i(cls), i(s));
        }
        asha = student("Asha", "1");
        ravi = student("Ravi", "2");
        // Unit 1 is set for both subjects but Unit 2 only for Physics, each out of 50 with 18 to
        // pass.
        for (String[] e : new String[][]{{"Unit 1", phy}, {"Unit 1", mat}, {"Unit 2", phy}}) {
            // examid is given explicitly as one more than the largest so far, so the three exams
            // get distinct ids.
            Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,batchid,ctype,secdesc,subid,totmarks,passingmarks,extype,status)"
                    + " values((select coalesce(max(examid),0)+1 from trueguide.texamtbl),?,?,?,?,'0','A',?,'50','18','1','1')", e[0], i(inst), i(cls), i(batch), i(e[1]));
        }
        marks("Unit 1", asha, phy, "Physics", 45, "2");
        marks("Unit 1", asha, mat, "Maths", 40, "2");
        // -1 marks Ravi absent from Unit 1 Physics; the reports below show it as AB.
        marks("Unit 1", ravi, phy, "Physics", -1, "2");
        marks("Unit 1", ravi, mat, "Maths", 10, "1");
        // Asha alone has Unit 2 marks, and only in Physics.
        marks("Unit 2", asha, phy, "Physics", 35, "2");
        term1 = Dialogs.sql("insert into trueguide.tschemetbl(schemename,examname,instid,classid) values('Term 1','Unit 1,Unit 2',?,?) returning schemeid", i(inst), i(cls));
        // FA is each subject's Unit 1 marks; Best is the higher of the Unit 1 and Unit 2 marks.
        Dialogs.sql("insert into trueguide.theadtbl(headname,equation,schemeid,ord) values('FA','E_Unit 1',?,1),('Best','BESTOF(^E_Unit 1^,^E_Unit 2^)',?,2)", i(term1), i(term1));
        // Term 1's condition is the whole class, so both subjects appear on its cards.
        Dialogs.sql("insert into trueguide.tschemecondtbl(key,cond) values(?,?)", "Term 1-" + cls, "classid=" + cls);
        // the second term's scheme takes Physics only
        term2 = Dialogs.sql("insert into trueguide.tschemetbl(schemename,examname,instid,classid) values('Term 2','Unit 2',?,?) returning schemeid", i(inst), i(cls));
        Dialogs.sql("insert into trueguide.theadtbl(headname,equation,schemeid,ord) values('SA','E_Unit 2^*2',?,1)", i(term2));
        Dialogs.sql("insert into trueguide.tschemecondtbl(key,cond) values(?,?)", "Term 2-" + cls, "subid=" + phy);
    }

    static String student(String name, String roll) throws Exception {
        String u = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", name, Dialogs.unique());
        return Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status,ctype) values(?,?,?,?,'A',?,'1','0') returning studid",
                i(u), i(inst), i(cls), i(batch), roll);
    }

    /**
     * Every row carries examid 1 and the exam's name in examname; rollno is copied from the
     * student's own row by the subselect.
     */
    static void marks(String exam, String stud, String sub, String subname, int m, String result) throws Exception {
        Dialogs.sql("insert into trueguide.tstudmarkstbl(examid,studid,marksobt,totmarks,rollno,instid,classid,secdesc,subid,subname,examname,batchid,resultstatus,ctype)"
                + " values(1,?,?,50,(select rollno from trueguide.tstudenttbl where studid=?),?,?,'A',?,?,?,?,?,'0')",
                i(stud), m, i(stud), i(inst), i(cls), i(sub), subname, exam, i(batch), result);
    }

    @Before
    public void login() {
        // Reset before each test because the screens read these globals and
        // head_equations_and_grades overwrites others on the same object.
        admin.glbObj.instid = inst;
        admin.glbObj.inst_name = "Scheme School";
        admin.glbObj.batchid_lst = new ArrayList();
        admin.glbObj.allExams = false;
        admin.glbObj.grade = false;
    }

    // the screen with batch, class and section chosen as the user does, and the section's exams loaded
    // into the exam combo (single) or the exams table (multiple)
    static New_Marks_Scard_Scheme screen(boolean multiple) throws Exception {
        New_Marks_Scard_Scheme s = new New_Marks_Scard_Scheme();
        ExamsAndMarksTest.section(s, "jButton17", "jComboBox6", "jButton6", "jComboBox2", "jButton7", "jComboBox3");
        click(s, multiple ? "jCheckBox5" : "jCheckBox6");
        click(s, "jButton2");
        return s;
    }

    @Test
    public void completed_exams_of_the_section() throws Exception {
        New_Marks_Scard_Scheme s = screen(false);
        JComboBox exams = (JComboBox) Dialogs.field(s, "jComboBox1");
        // Only the first three items are compared: the leading Select and the two exams, Unit 2
        // included though it is set for Physics only.
        assertEquals(Arrays.asList("Select", "Unit 1", "Unit 2"), Arrays.asList(exams.getItemAt(0), exams.getItemAt(1), exams.getItemAt(2)));
        // Maths has ord 2 and is expected at index 2 of the subject combo.
        assertEquals("Maths", ((JComboBox) Dialogs.field(s, "jComboBox7")).getItemAt(2));
    }

    @Test
    public void exam_result_analysis_of_the_chosen_exams() throws Exception {
        New_Marks_Scard_Scheme s = screen(true);
        ((JTable) Dialogs.field(s, "jTable1")).setRowSelectionInterval(0, 0);
        click(s, "jButton9");
        String html = report("exam_count_report.html");
        // Physics' 45.00 is 45 over the one student present, Ravi's -1 left out; Maths' 25.00 is
        // (40 + 10) / 2 over both.
        assertTrue(html, html.contains("<td>Unit 1</td><td>Physics</td><td>1</td><td>0</td><td>1</td><td>2</td><td>45.00</td>"));
        assertTrue(html, html.contains("<td>Unit 1</td><td>Maths</td><td>0</td><td>1</td><td>1</td><td>2</td><td>25.00</td>"));
    }

    @Test
    public void class_marks_cards_of_one_exam_with_grades() throws Exception {
        New_Marks_Scard_Scheme s = screen(false);
        click(s, "jCheckBox4");
        pick(s, "jComboBox1", 1);
        click(s, "jButton5");
        assertEquals("Done Successfully, Now you can Generate Reports...", Dialogs.last());
        String html = report("students_exam_marks_card.html");
        // 45 of 50 grades A+ and 40 of 50 grades A.
        assertTrue(html, html.contains("Name: Asha &nbsp; Roll No: 1 &nbsp; Section: A</h3><table border=1><tr><th>Subject</th><th>Marks Obtained</th>"
                + "<th>Total Marks</th><th>Grade</th></tr><tr><td>Physics</td><td>45</td><td>50</td><td>A+</td></tr><tr><td>Maths</td><td>40</td><td>50</td><td>A</td></tr>"));
        // Ravi's absent Physics is shown as AB and graded E.
        assertTrue(html, html.contains("<tr><td>Physics</td><td>AB</td><td>50</td><td>E</td></tr>"));
        // The absent paper adds nothing to Ravi's total: 10 of 100, 10.00 percent.
        assertTrue(html, html.contains("Total: 10 / 100 &nbsp; Percentage: 10.00 &nbsp; Grade: E"));
    }

    @Test
    public void consolidated_class_marks_of_one_exam() throws Exception {
        New_Marks_Scard_Scheme s = screen(false);
        click(s, "jCheckBox3");
        pick(s, "jComboBox1", 1);
        click(s, "jButton5");
        String html = report("students_exam_marks_consolidated.html");
        // Each row is roll number, name, Physics, Maths, total, maximum and percentage: Asha 45 +
        // 40 = 85 of 100, 85.00.
        assertTrue(html, html.contains("<tr><td>1</td><td>Asha</td><td>45</td><td>40</td><td>85</td><td>100</td><td>85.00</td></tr>"
                + "<tr><td>2</td><td>Ravi</td><td>AB</td><td>10</td><td>10</td><td>100</td><td>10.00</td></tr>"));
    }

    @Test
    public void exam_marks_sent_to_the_parents_by_sms() throws Exception {
        New_Marks_Scard_Scheme s = screen(false);
        click(s, "jCheckBox15");
        // Index 2 is Unit 2.
        pick(s, "jComboBox1", 2);
        click(s, "jButton5");
        assertEquals("allparent", Dialogs.sql("select nto from trueguide.tsmstbl where instid=? and subject='exammarks^Unit 2'", i(inst)));
        assertEquals(cls, Dialogs.sql("select classid::text from trueguide.tacademicnotificationtbl where instid=? and ntype='exammarks^Unit 2'", i(inst)));
    }

    @Test
    public void marks_summary_of_all_exams() throws Exception {
        New_Marks_Scard_Scheme s = screen(false);
        click(s, "jCheckBox1");
        click(s, "jButton5");
        click(s, "jButton10");
        String html = report("student_marks_summary.html");
        // Asha's Unit 2 is 35/50 since it was set for Physics only; Ravi has no Unit 2 marks,
        // shown as -, and his Unit 1 total is 10/100.
        assertTrue(html, html.contains("<th>Roll No</th><th>Unit 1</th><th>Unit 2</th></tr><tr><td>1</td><td>85/100</td><td>35/50</td></tr>"
                + "<tr><td>2</td><td>10/100</td><td>-</td></tr>"));
    }

    @Test
    public void merged_marks_report_of_the_chosen_exams() throws Exception {
        New_Marks_Scard_Scheme s = screen(true);
        ((JTable) Dialogs.field(s, "jTable1")).setRowSelectionInterval(0, 1);
        click(s, "jButton4");
        String html = report("students_marks_card_studentwise.html");
        assertTrue(html, html.contains("Name: Asha"));
        // Physics merges both units: 45 + 35 = 80 of 100, 80.00 percent, grade A.
        assertTrue(html, html.contains("<tr><td>Physics</td><td>45</td><td>35</td><td>80.0</td><td>100.0</td><td>80.00</td><td>A</td></tr>"));
        // For Ravi, Physics is AB in Unit 1 and - in Unit 2, where he has no row.
        assertTrue(html.substring(html.indexOf("Name: Ravi")).contains("<tr><td>Physics</td><td>AB</td><td>-</td>"));
    }

    @Test
    public void schemewise_marks_card() throws Exception {
        New_Marks_Scard_Scheme s = screen(false);
        // jButton3 lists the schemes into jTable2, Term 1 first.
        click(s, "jButton3");
        JTable schemes = (JTable) Dialogs.field(s, "jTable2");
        assertEquals("Term 1", schemes.getValueAt(0, 0));
        schemes.setRowSelectionInterval(0, 0);
        click(s, "jButton1");
        String html = report("student_markscard_report.html");
        // Best is the higher of the two units; Unit 2 has no Maths marks, so it counts 0 there
        assertTrue(html, html.contains("<tr><th>Subject</th><th>FA</th><th>Best</th><th>Total</th><th>Grade</th></tr>"
                + "<tr><td>Physics</td><td>45.0</td><td>45.0</td><td>90</td><td>A2</td></tr><tr><td>Maths</td><td>40.0</td><td>40.0</td><td>80</td><td>B1</td></tr>"));
        // Physics totals 45 + 45 = 90 and Maths 40 + 40 = 80, the Maths Best taking 40 over Unit
        // 2's 0; 170 of 200 is 85.0 percent.
        assertTrue(html, html.contains("Overall Marks: 170 &nbsp; Percentage: 85.0 % &nbsp; Grade: A2"));
    }

    @Test
    public void two_schemes_consolidated_view_takes_the_subjects_of_each_schemes_condition() throws Exception {
        New_Marks_Scard_Scheme s = screen(false);
        click(s, "jButton3");
        click(s, "jCheckBox8");
        ((JTable) Dialogs.field(s, "jTable2")).setRowSelectionInterval(0, 1);
        click(s, "jButton1");
        String html = report("console_fee_all_years_new.html");
        // Term 2 takes Physics only (its condition), twice the Unit 2 marks: 70
        assertFalse(html, html.contains("Maths"));
        assertTrue(html, html.contains("<td><b>Asha </b></td><td>45.0</td>"));
        // Term 1's Physics total of 90 grades A2, as on the single-scheme card.
        assertTrue(html, html.contains("45.0</th><td><b>90</b></td><td><b>A2</b></td>"));
        // overall (90 + 70) / 2
        assertTrue(html, html.contains("<td>70.0</td><td><b>70</b></td><td><b>B2</b></td><td>70.0</td><td>B2</td><td><b>80</b></td><td><b>B1</b></td>"));
    }

    @Test
    public void head_equations_and_grades() throws Exception {
        // These three values form the start of each marksCardMap key below, in batch-class-section
        // order.
        admin.glbObj.selected_batchid = "b";
        admin.glbObj.classid = "c";
        admin.glbObj.Section_cur = "s";
        marksObj m = new marksObj();
        m.studid = new ArrayList(Arrays.asList("7", "8"));
        m.obtain_marks = new ArrayList(Arrays.asList("30", "-1"));
        admin.glbObj.marksCardMap.clear();
        // The key ends in the exam FA1 and 9, the same 9 passed to head_value; student 7 has 30
        // and student 8 is absent with -1.
        admin.glbObj.marksCardMap.put("b-c-s-FA1-9", m);
        // FA2 has an entry but holds no marks.
        admin.glbObj.marksCardMap.put("b-c-s-FA2-9", new marksObj());
        tgadminlibrary.ReportsLibObjNew r = admin.Reports_Lib_Obj_new;
        // 30 × 1.5 = 45 beats the inner BESTOF of FA2 and 10, so the result is 45.0.
        assertEquals("45.0", r.head_value("BESTOF(^E_FA1^*1.5,BESTOF(^E_FA2^,10))", "9", "7", ""));
        // Student 8's -1 gives 0.0, not -0.5, so an absent mark counts as 0 before the division.
        assertEquals("0.0", r.head_value("E_FA1^/2", "9", "8", ""));
        // FA3 has no map entry, so the whole equation gives NA.
        assertEquals("NA", r.head_value("E_FA3^+^E_FA1", "9", "7", ""));
        // 91 is A1 but 90.5 only A2; 33 is D1 while 32.9 falls to E(N.I.); 101, above a full
        // score, gives NA.
        assertEquals(Arrays.asList("A1", "A2", "D1", "E(N.I.)", "NA"),
                Arrays.asList(r.scheme_grade(91), r.scheme_grade(90.5f), r.scheme_grade(33), r.scheme_grade(32.9f), r.scheme_grade(101)));
    }
}
