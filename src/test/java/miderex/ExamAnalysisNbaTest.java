/*
 * Drives the school's analysis screens end to end against a real database and checks what they
 * write to their tables, tables, labels and HTML report files. One class-level setup builds a
 * single institution with a Physics subject, one index with two subindexes, two students, one exam
 * marked both on paper and online, and a teacher. The later expected figures all trace back to
 * these rows. Each test builds a screen, walks its buttons and combo boxes through the small
 * helpers by field name, then reads either the database or the report file the screen wrote. Tests
 * share the static ids and the global admin object, so any test that changes seeded rows puts them
 * back.
 */
package miderex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// Online exam statistics, goal-setting marks cards, concept and question analysis, NBA.
public class ExamAnalysisNbaTest {

    /**
     * The one shared library object whose global fields the screens read; login() re-points it at
     * this institution before each test.
     */
    static TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Ids of the seeded rows, kept as the strings returned by Dialogs.sql and turned into ints
     * with i() where a query needs a number.
     */
    static String inst, batch, cls, phy, asha, ravi, idx, sidx1, sidx2, exam1;

    /**
     * Runs once, and the order of steps matters: each insert needs ids returned by the ones before
     * it, such as the batch and class feeding the section, subject, index and subindexes.
     */
    @BeforeClass
    public static void institution() throws Exception {
        String mob = Dialogs.unique();
        // Element 1 of the array returned by Dialogs.clerk is taken as the institution id.
        inst = Dialogs.clerk(mob, "pw", "Analysis School " + mob)[1];
        batch = Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status,prevbatch,srno) values('2026',?,2,'0',1) returning batchid", i(inst));
        cls = Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Ninth') returning classid");
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','2')", i(inst), i(cls), batch);
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", i(inst), i(batch), i(cls));
        phy = Dialogs.sql("insert into trueguide.psubtbl(subname,classid) values('Physics',?) returning subid", i(cls));
        Dialogs.sql("insert into trueguide.tinstdcstbl(instid,batchid,classid,subid) values(?,?,?,?)", i(inst), i(batch), i(cls), i(phy));
        idx = Dialogs.sql("insert into trueguide.tindextbl(indexname,instid,batchid,classid,subid) values('Motion',?,?,?,?) returning indexid", i(inst), i(batch), i(cls), i(phy));
        sidx1 = Dialogs.sql("insert into trueguide.tsubindextbl(subindexname,indexid,instid,batchid,classid,subid) values('Speed',?,?,?,?,?) returning subindexid", i(idx), i(inst), i(batch), i(cls), i(phy));
        sidx2 = Dialogs.sql("insert into trueguide.tsubindextbl(subindexname,indexid,instid,batchid,classid,subid) values('Force',?,?,?,?,?) returning subindexid", i(idx), i(inst), i(batch), i(cls), i(phy));
        asha = student("Asha", "1");
        ravi = student("Ravi", "2");
        // The exam id is one more than the largest examid already stored, so an empty table gives
        // 1; total 20 and passing 7 match the marks seeded below.
        exam1 = Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,batchid,ctype,secdesc,subid,exdate,totmarks,passingmarks,extype,status)"
                + " values((select coalesce(max(examid),0)+1 from trueguide.texamtbl),'Unit 1',?,?,?,'0','A',?,'2026-01-10','20','7','1','1') returning examid",
                i(inst), i(cls), i(batch), i(phy));
        // question-wise marks: Asha 8/10 on Speed (q1) and 2/10 on Force (q2); Ravi 5/10 on Speed
        qmarks(asha, 1, sidx1, 8);
        qmarks(asha, 2, sidx2, 2);
        qmarks(ravi, 1, sidx1, 5);
        // marks of Unit 1 Physics: Asha 16/20 (passed), Ravi 6/20 (failed)
        marks(asha, "1", "16", "2");
        marks(ravi, "2", "6", "1");
        // The teacher row links a fresh user to section A Physics, which is where the teacher's
        // goal-setting card finds the name Mr Rao.
        String rao = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Mr Rao',?,'pw') returning usrid", Dialogs.unique());
        String t = Dialogs.sql("insert into trueguide.tteachertbl(usrid,instid,status) values(?,?,1) returning teacherid", i(rao), i(inst));
        Dialogs.sql("insert into trueguide.tteacherdcsstbl(teacherid,instid,batchid,classid,secdesc,subid) values(?,?,?,?,'A',?)", i(t), i(inst), i(batch), i(cls), i(phy));
        // Unit 1 also online: Asha answers q1 (Speed) right and q2 (Force) wrong, Ravi q1 right
        Dialogs.sql("update trueguide.texamtbl set online=1 where examid=?", i(exam1));
        // One question per subindex, each worth 1 mark, so each right answer counts 1 toward the
        // Speed or Force share.
        String q1 = online_question(sidx1), q2 = online_question(sidx2);
        answer(asha, q1, 1);
        answer(asha, q2, 0);
        answer(ravi, q1, 1);
    }

    /**
     * Inserts an online question on Physics and Motion under the given subindex and returns its
     * oeqid.
     */
    static String online_question(String sidx) throws Exception {
        return Dialogs.sql("insert into trueguide.tonlnexmqtbl(qs,marks,subid,indexid,subindexid,instid,classid) values('Q',1,?,?,?,?,?) returning oeqid",
                i(phy), i(idx), i(sidx), i(inst), i(cls));
    }

    /**
     * Stores the given answer as A and B and the correct answer as A, so they match only when
     * right is 1; right also goes into ansstat.
     */
    static void answer(String stud, String q, int right) throws Exception {
        Dialogs.sql("insert into trueguide.onlineexamanstbl(studid,examid,oeqid,ans,rans,ansstat,instid,classid,secdesc,batchid) values(?,?,?,?,'A',?,?,?,'A',?)",
                i(stud), i(exam1), i(q), right == 1 ? "A" : "B", right, i(inst), i(cls), i(batch));
    }

    /**
     * Records one Physics Unit 1 mark out of a fixed 20 for section A; m is parsed to an int and
     * the result code is stored as given.
     */
    static void marks(String stud, String roll, String m, String result) throws Exception {
        Dialogs.sql("insert into trueguide.tstudmarkstbl(examid,studid,marksobt,totmarks,rollno,instid,classid,secdesc,subid,subname,examname,batchid,resultstatus,ctype)"
                + " values(?,?,?,20,?,?,?,'A',?,'Physics','Unit 1',?,?,'0')", i(exam1), i(stud), Integer.parseInt(m), roll, i(inst), i(cls), i(phy), i(batch), result);
    }

    /**
     * Makes a user with a unique mobile number, then a student in section A of this class and
     * batch, and returns the student id.
     */
    static String student(String name, String roll) throws Exception {
        String u = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", name, Dialogs.unique());
        return Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status,ctype) values(?,?,?,?,'A',?,'1','0') returning studid",
                i(u), i(inst), i(cls), i(batch), roll);
    }

    /**
     * The exam is stored by its name Unit 1 and not its id, with 10 marks allotted per question;
     * Dialogs.unique() gives every row a distinct key.
     */
    static void qmarks(String stud, int q, String sidx, int obt) throws Exception {
        Dialogs.sql("insert into trueguide.studqmrkstbl(examid,subid,index,subindex,queid,obtainedmrks,allotedmrks,studentid,instid,batid,clssid,key)"
                + " values('Unit 1',?,?,?,?,?,10,?,?,?,?,?)", i(phy), i(idx), i(sidx), q, obt, i(stud), i(inst), i(batch), i(cls), Dialogs.unique());
    }

    /**
     * Throws NumberFormatException if a query returned a value that is not an integer, for example
     * null turned into text.
     */
    static int i(String s) {
        return Integer.parseInt(s);
    }

    /**
     * Finds the component by its field name and clicks it; doClick runs the action listeners
     * before returning, so the screen's work is done when the next line runs.
     */
    static void click(Object screen, String button) throws Exception {
        ((AbstractButton) Dialogs.field(screen, button)).doClick();
    }

    /**
     * Selecting an index fires the combo's listeners as a user's choice would; a field of another
     * type fails with ClassCastException.
     */
    static void pick(Object screen, String combo, int index) throws Exception {
        ((JComboBox) Dialogs.field(screen, combo)).setSelectedIndex(index);
    }

    static void type(Object screen, String field, String text) throws Exception {
        ((JTextComponent) Dialogs.field(screen, field)).setText(text);
    }

    /**
     * Only checks that the file exists, so a file left by an earlier click would pass too; callers
     * that click twice delete it first.
     */
    static String report(String name) throws Exception {
        File f = new File(admin.ReportsObj.filepath, name);
        assertTrue(name + " written", f.exists());
        // Decodes with the platform's default charset, which is enough for the ASCII markup the
        // assertions look for.
        return new String(Files.readAllBytes(f.toPath()));
    }

    /**
     * Runs before every test: points the shared admin state at this institution, resets the batch
     * list and exam flag, and clears the recorded messages so assertions see only this test's
     * dialogs.
     */
    @Before
    public void login() {
        admin.glbObj.instid = inst;
        admin.glbObj.inst_name = "Analysis School";
        admin.glbObj.inst_type = "1";
        admin.glbObj.batchid_lst = new ArrayList();
        admin.glbObj.allExams = false;
        Dialogs.messages.clear();
    }

    @Test
    public void nba_course_outcome_added_and_listed() throws Exception {
        // Walks the course-outcome screen down to subindex Speed, taking entry 1 of each combo and
        // clicking each load button before the next combo.
        New_NBA_CO s = new New_NBA_CO();
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        pick(s, "jComboBox4", 1);
        click(s, "jButton8");
        pick(s, "jComboBox2", 1);
        click(s, "jButton7");
        pick(s, "jComboBox1", 1);
        click(s, "jButton9");
        pick(s, "jComboBox3", 1);
        type(s, "jTextArea1", "Explains speed");
        click(s, "jButton3");
        // The typed text is stored upper-cased, so the count looks for EXPLAINS SPEED under
        // Speed's subindex.
        assertEquals("1", Dialogs.sql("select count(*) from trueguide.cotbl where instid=? and subindexid=? and co='EXPLAINS SPEED'", i(inst), i(sidx1)));
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        // The new outcome is expected on the last row, with its text in column 1 and the subindex
        // name in column 7.
        assertEquals("EXPLAINS SPEED", t.getValueAt(t.getRowCount() - 1, 1));
        assertEquals("Speed", t.getValueAt(t.getRowCount() - 1, 7));
    }

    // the NBA course-outcome screen at the CO of Speed (made if missing), COs loaded and the first chosen
    static New_NBA_CO co_chosen() throws Exception {
        // The guard inserts only when the institution has no outcome yet, so repeated calls across
        // tests leave one seeded row and co() finds it whatever order the tests run in.
        Dialogs.sql("insert into trueguide.cotbl(instid,batchid,classid,co,subid,subdsc,inddsc,subinddsc,indexid,subindexid,index,subindex)"
                + " select ?,?,?,'MEASURES SPEED',?,'NA','NA','NA',?,?,'Motion','Speed' where not exists (select 1 from trueguide.cotbl where instid=?)",
                i(inst), i(batch), i(cls), i(phy), i(idx), i(sidx1), i(inst));
        New_NBA_CO s = new New_NBA_CO();
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        pick(s, "jComboBox4", 1);
        click(s, "jButton8");
        pick(s, "jComboBox2", 1);
        click(s, "jButton7");
        pick(s, "jComboBox1", 1);
        click(s, "jButton9");
        pick(s, "jComboBox3", 1);
        // Loads the outcomes, and clicking row 0 makes that outcome the current one for the
        // question and mapping buttons.
        click(s, "jButton1");
        row(s, "jTable1", 0);
        return s;
    }

    /**
     * Sets the selection and also sends Dialogs.click_row for the same row, so row r is selected
     * and clicked.
     */
    static void row(Object s, String table, int r) throws Exception {
        JTable t = (JTable) Dialogs.field(s, table);
        t.setRowSelectionInterval(r, r);
        Dialogs.click_row(t, r);
    }

    /**
     * Values are kept as Objects, so contains and indexOf use equals and match only a value of the
     * same type, such as a String id.
     */
    static java.util.List<Object> column(JTable t, int c) {
        java.util.List<Object> l = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) l.add(t.getValueAt(r, c));
        return l;
    }

    /**
     * The lowest coidd of the institution, which is the seeded outcome or the one the first test
     * added.
     */
    static String co() throws Exception {
        return Dialogs.sql("select min(coidd) from trueguide.cotbl where instid=?", i(inst));
    }

    @Test
    public void nba_question_added_to_course_outcome() throws Exception {
        New_NBA_CO s = co_chosen();
        type(s, "jTextArea2", "How fast is a car going 100 m in 10 s?");
        type(s, "jTextField1", "5");
        type(s, "jTextField2", "2");
        click(s, "jButton2");
        // The marks typed as 5 are read back by the question text under the current outcome.
        assertEquals("5", Dialogs.sql("select marks from trueguide.tquetiontbl where coid=? and description like 'How fast%'", i(co())));
        JTable t = (JTable) Dialogs.field(s, "jTable2");
        assertTrue(column(t, 1).contains("How fast is a car going 100 m in 10 s?"));
    }

    @Test
    public void nba_question_edited() throws Exception {
        New_NBA_CO s = co_chosen();
        // The question is inserted straight into the table under the current outcome, then shown
        // by clicking the outcome row again.
        String q = Dialogs.sql("insert into trueguide.tquetiontbl(description,marks,subid,indx,sindex,instid,classid,coid) values('Define speed','4',?,?,?,?,?,?) returning qid",
                i(phy), i(idx), i(sidx1), i(inst), i(cls), i(co()));
        row(s, "jTable1", 0);
        // Finds the row whose column 0 equals the new qid string; -1 here would make the row
        // selection fail.
        row(s, "jTable2", column((JTable) Dialogs.field(s, "jTable2"), 0).indexOf(q));
        type(s, "jTextArea2", "Define speed with its unit");
        type(s, "jTextField1", "6");
        type(s, "jTextField2", "3");
        click(s, "jButton5");
        assertEquals("Define speed with its unit", Dialogs.sql("select description from trueguide.tquetiontbl where qid=?", i(q)));
        assertEquals("6", Dialogs.sql("select marks from trueguide.tquetiontbl where qid=?", i(q)));
    }

    @Test
    public void nba_question_bound_to_exam() throws Exception {
        New_NBA_CO s = co_chosen();
        Dialogs.sql("insert into trueguide.tquetiontbl(description,marks,subid,indx,sindex,instid,classid,coid) values('Define force','4',?,?,?,?,?,?)",
                i(phy), i(idx), i(sidx2), i(inst), i(cls), i(co()));
        row(s, "jTable1", 0);
        // Loads the exam list into jTable3; choosing its row 0 picks Unit 1 before the question
        // and its marks are bound.
        click(s, "jButton12");
        row(s, "jTable3", 0);
        row(s, "jTable2", 0);
        type(s, "jTextField6", "4");
        click(s, "jButton13");
        // The text compared must match the screen's message exactly, spelling included.
        assertEquals("Quetion binded to Exam Sucessfully", Dialogs.last());
        assertEquals("4", Dialogs.sql("select totmarks from trueguide.tquetionexamtbl where examname='Unit 1' and co=?", co()));
    }

    // binding before an exam is chosen (as at the program's start) asks for the exam and binds nothing
    @Test
    public void nba_question_not_bound_without_an_exam() throws Exception {
        // Set before the screen is built, so no exam is current when the bind button is clicked.
        admin.glbObj.examname_cur1 = "";
        New_NBA_CO s = co_chosen();
        Dialogs.sql("insert into trueguide.tquetiontbl(description,marks,subid,indx,sindex,instid,classid,coid) values('Define mass','4',?,?,?,?,?,?)",
                i(phy), i(idx), i(sidx2), i(inst), i(cls), i(co()));
        row(s, "jTable1", 0);
        click(s, "jButton12");
        row(s, "jTable2", 0);
        type(s, "jTextField6", "4");
        click(s, "jButton13");
        assertEquals("select Exam to bind", Dialogs.last());
        // An empty exam name is what a bind without an exam would store, so a count of 0 shows
        // that nothing was written.
        assertEquals("0", Dialogs.sql("select count(*) from trueguide.tquetionexamtbl where co=? and examname=''", co()));
    }

    @Test
    public void nba_course_outcome_mapped_to_program_outcome() throws Exception {
        New_NBA_CO s = co_chosen();
        // Entry 2 of the program-outcome combo is expected to be saved with pono 2 and the name
        // Problem Analysis.
        pick(s, "jComboBox6", 2);
        click(s, "jButton11");
        assertEquals("Problem Analysis", Dialogs.sql("select po from trueguide.potbl where coid=? and pono='2'", i(co())));
    }

    @Test
    public void nba_attainment_weights_saved() throws Exception {
        // Called only to make sure an outcome exists; the attainment screen is separate.
        co_chosen();
        New_NBA_ATTENMENT s = new New_NBA_ATTENMENT();
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        pick(s, "jComboBox4", 1);
        click(s, "jButton8");
        pick(s, "jComboBox2", 1);
        click(s, "jButton2");
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        // Row 0, column 0 of the matrix holds the outcome id as a string equal to co().
        assertEquals(co(), t.getValueAt(0, 0));
        // Writing the cell through the table skips the cell editor; the save is then expected to
        // store 2 for poid 3 and 0 for poid 4, a cell left alone.
        t.setValueAt("2", 0, 3);
        click(s, "jButton1");
        assertEquals("2", Dialogs.sql("select weight from trueguide.copomatrix where coid=? and poid=3", i(co())));
        assertEquals("0", Dialogs.sql("select weight from trueguide.copomatrix where coid=? and poid=4", i(co())));
    }

    // the concept reports at Physics, Motion, Speed and exam Unit 1
    static Conceptwise_reports concepts() throws Exception {
        Conceptwise_reports s = new Conceptwise_reports();
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        pick(s, "jComboBox4", 1);
        click(s, "jButton8");
        pick(s, "jComboBox2", 1);
        click(s, "jButton7");
        pick(s, "jComboBox1", 1);
        click(s, "jButton9");
        pick(s, "jComboBox3", 1);
        // Loads the exams after the subindex is chosen; entry 1 of jComboBox6 is taken as Unit 1.
        click(s, "jButton12");
        pick(s, "jComboBox6", 1);
        return s;
    }

    @Test
    public void concept_performance_of_a_subject() throws Exception {
        click(concepts(), "jButton4");
        String html = report("concept_student_classwise_subject.html");
        // Speed averages 65 from Asha's 8/10 (80) and Ravi's 5/10 (50); Force shows 20 from Asha's
        // 2/10, the only Force mark.
        assertTrue(html, html.contains("<td>Speed</td>") && html.contains("65"));
        assertTrue(html, html.contains("<td>Force</td>") && html.contains("<td>20"));
    }

    // Asha's 8/10 on Speed, not her 10/20 over Speed and Force
    @Test
    public void concept_performance_of_all_students() throws Exception {
        click(concepts(), "jButton3");
        String html = report("concept_student.html");
        assertTrue(html, html.contains("<td>Unit 1</td><td>80%</td><td>Speed</td><td>Asha</td>"));
        assertTrue(html, html.contains("<td>Unit 1</td><td>50%</td><td>Speed</td><td>Ravi</td>"));
        // the subjects loaded again (of all subjects now): the report is of the class still chosen
        Conceptwise_reports s = concepts();
        click(s, "jButton8");
        // Deleted so the report read next can only be the file written by the second click.
        new File(admin.ReportsObj.filepath, "concept_student.html").delete();
        click(s, "jButton3");
        html = report("concept_student.html");
        assertTrue(html, html.contains("<td>Unit 1</td><td>80%</td><td>Speed</td><td>Asha</td>"));
    }

    // each report, its query failing for want of a connection, says so and shows nothing
    @Test
    public void concept_reports_without_connection() throws Exception {
        Conceptwise_reports s = concepts();
        // The current URL is saved first, since the finally block must put it back for the other
        // tests sharing the connection.
        String url = System.getProperty("db.url");
        // Port 1 on localhost is expected to refuse the connection, so every query behind the four
        // buttons fails.
        System.setProperty("db.url", "jdbc:postgresql://localhost:1/none");
        admin.dblib.resync_db();
        try {
            for (String b : new String[]{"jButton3", "jButton2", "jButton4", "jButton1"}) {
                // Cleared for each button, so each assertion sees only the messages of its own
                // click.
                Dialogs.messages.clear();
                click(s, b);
                assertEquals(b, "[NO INTERNET Connection]", Dialogs.messages.toString());
            }
        } finally {
            // System.setProperty throws on a null value, so a property that was never set is
            // cleared instead.
            if (url == null) System.clearProperty("db.url");
            else System.setProperty("db.url", url);
            admin.dblib.resync_db();
        }
    }

    // online answers of Unit 1: Speed 2 right of 2, Force 0 of 1
    @Test
    public void concept_performance_of_a_class() throws Exception {
        click(concepts(), "jButton2");
        String html = report("concept_student_classwise.html");
        // The row is keyed by the exam id, not its name, so the expected text is built from exam1.
        assertTrue(html, html.contains("<td>" + exam1 + "</td><td>100%</td><td>Speed</td>"));
        assertTrue(html, html.contains("<td>" + exam1 + "</td><td>0%</td><td>Force</td>"));
    }

    @Test
    public void syllabus_coverage() throws Exception {
        // Speed and Force get different status values and the index name Motion, so the coverage
        // report has one of each kind to show.
        Dialogs.sql("update trueguide.tsubindextbl set status=2,indexname='Motion' where subindexid=?", i(sidx1));
        Dialogs.sql("update trueguide.tsubindextbl set status=0,indexname='Motion' where subindexid=?", i(sidx2));
        click(concepts(), "jButton1");
        String html = report("concept_student_classwise_subject.html");
        // Only checks that both words and Force appear, not which subindex is under which.
        assertTrue(html, html.contains("Completed") && html.contains("Incomplete") && html.contains("Force"));
    }

    @Test
    public void concept_understanding_of_a_completed_exam() throws Exception {
        // This screen reaches the exam through its own combos and buttons and writes its table in
        // upper-case TD tags.
        New_Student_Concept_Understanding_Analysis s = new New_Student_Concept_Understanding_Analysis();
        click(s, "jButton17");
        pick(s, "jComboBox6", 1);
        click(s, "jButton6");
        pick(s, "jComboBox2", 1);
        click(s, "jButton7");
        pick(s, "jComboBox3", 1);
        click(s, "jButton2");
        pick(s, "jComboBox1", 1);
        click(s, "jButton3");
        String html = report("student_concept_classwise_analyses.html");
        assertTrue(html, html.contains("<TD>Speed</TD><TD>Force</TD>"));
        // The columns follow the Speed then Force order of the header; Asha's 8/10 and 2/10 give
        // 80.0% and 20.0%.
        assertTrue(html, html.contains("<TD>Asha</TD><TD>1</TD><TD>80.0%</TD><TD>20.0%</TD>"));
        // Ravi has only a Speed mark, 5/10, so 50.0% is the last value checked on his row.
        assertTrue(html, html.contains("<TD>Ravi</TD><TD>2</TD><TD>50.0%</TD>"));
    }

    @Test
    public void question_analysis_of_a_completed_exam() throws Exception {
        New_Student_Question_Analysis s = new New_Student_Question_Analysis();
        click(s, "jButton17");
        pick(s, "jComboBox6", 1);
        click(s, "jButton6");
        pick(s, "jComboBox2", 1);
        click(s, "jButton7");
        pick(s, "jComboBox3", 1);
        click(s, "jButton2");
        pick(s, "jComboBox1", 1);
        click(s, "jButton3");
        pick(s, "jComboBox4", 1);
        click(s, "jButton5");
        String html = report("student_question_classwise_analyses.html");
        // The header lists the question numbers 1 and 2 after the name and roll number.
        assertTrue(html, html.contains("<TD>Name</TD><TD>Roll Number</TD><TD>1</TD><TD>2</TD>"));
        // Ravi has 5/10 on question 1 and no row for question 2, so that cell reads Not Entered.
        assertTrue(html, html.contains("<TD>Ravi</TD><TD>2</TD><TD>50.0%</TD><TD> Not Entered </TD>"));
    }

    // the exam performance summary at Physics and exam Unit 1
    static Exam_performance_summary summary() throws Exception {
        // The same pattern of load button then combo entry 1 for class and subject, then the exam
        // list, where entry 1 is Unit 1.
        Exam_performance_summary s = new Exam_performance_summary();
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        pick(s, "jComboBox4", 1);
        click(s, "jButton8");
        pick(s, "jComboBox2", 1);
        click(s, "jButton12");
        pick(s, "jComboBox6", 1);
        return s;
    }

    @Test
    public void exam_wise_summary() throws Exception {
        click(summary(), "jButton3");
        String html = report("exam_summary.html");
        // 16/20 and 6/20 give 80.00 and 30.00, and their mean gives 55.00.
        assertTrue(html, html.contains("Unit 1") && html.contains("55.00") && html.contains("80.00") && html.contains("30.00"));
    }

    @Test
    public void subject_wise_summary() throws Exception {
        click(summary(), "jButton5");
        String html = report("exam_summary.html");
        assertTrue(html, html.contains("Physics") && html.contains("55.00"));
    }

    // nobody above 90%: Ravi (30%) still counts below 40%, in both reports; the subjectwise one shows the 2 present
    @Test
    public void below_critical_is_counted_when_nobody_is_above_critical() throws Exception {
        for (String button : new String[]{"jButton3", "jButton5"}) {
            // A fresh screen for each button, so the cut-offs typed for the first run cannot carry
            // into the second.
            Exam_performance_summary s = summary();
            ((JTextComponent) Dialogs.field(s, "jTextField1")).setText("90");
            ((JTextComponent) Dialogs.field(s, "jTextField4")).setText("40");
            click(s, button);
            String html = report("exam_summary.html");
            // With 90 and 40 as cut-offs nobody is above, Ravi at 30% is below, and Asha at 80%
            // lies between: 0%, then 1 of 2 twice, 50% each.
            assertTrue(html, html.contains("<td>0% </td><td>50% </td><td>50% </td>"));
            if (button.equals("jButton5")) assertTrue(html, html.contains("<td>0</td><td>2</td>"));
        }
    }

    @Test
    public void all_subject_summary() throws Exception {
        click(summary(), "jButton4");
        String html = report("exam_summary.html");
        assertTrue(html, html.contains("Physics") && html.contains("Unit 1"));
    }

    @Test
    public void institute_goal_setting_marks_card() throws Exception {
        // Only the batch combo is chosen before the report button; the card is expected to show
        // the class Ninth and the 55 average.
        New_Institute_Goal_Setting_marks_card s = new New_Institute_Goal_Setting_marks_card();
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        click(s, "jButton2");
        String html = report("Institute_Goal_Setting_marks_card.html");
        assertTrue(html, html.contains("Ninth") && html.contains("55"));
    }

    // the classwise or studentwise goal-setting card at the section A and exam Unit 1
    static void goal_section(Object s) throws Exception {
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        click(s, "jButton6");
        pick(s, "jComboBox4", 1);
        click(s, "jButton8");
        pick(s, "jComboBox2", 1);
        // Loads the sections; row 0 is selected without a click event, which is enough for the
        // report button that follows.
        click(s, "jButton1");
        ((JTable) Dialogs.field(s, "jTable1")).setRowSelectionInterval(0, 0);
    }

    @Test
    public void class_goal_setting_marks_card() throws Exception {
        New_Class_Goal_Setting_marks_card s = new New_Class_Goal_Setting_marks_card();
        goal_section(s);
        click(s, "jButton2");
        String html = report("Classwise_marks_card.html");
        assertTrue(html, html.contains("Physics") && html.contains("55"));
    }

    @Test
    public void student_goal_setting_marks_card() throws Exception {
        New_Stud_Goal_Setting_marks_card s = new New_Stud_Goal_Setting_marks_card();
        goal_section(s);
        click(s, "jButton2");
        String html = report("Students_marks_card.html");
        assertTrue(html, html.contains("Asha") && html.contains("Physics"));
    }

    // the teacher's goal-setting card at Physics, all exams
    static New_Goal_Setting_marks_Card goal_subject() throws Exception {
        New_Goal_Setting_marks_Card s = new New_Goal_Setting_marks_Card();
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        click(s, "jButton6");
        pick(s, "jComboBox4", 1);
        click(s, "jButton8");
        pick(s, "jComboBox2", 1);
        click(s, "jButton12");
        // Entry 0 of the exam combo, unlike the other screens, which take entry 1.
        pick(s, "jComboBox6", 0);
        return s;
    }

    // no student between 45% and 65% (Asha 80%, Ravi 30%): the border-line objectives list none
    // and draw no chart under their title
    @Test
    public void teacher_goal_setting_marks_card() throws Exception {
        click(goal_subject(), "jButton1");
        String html = report("teachers_marks_card.html");
        assertTrue(html, html.contains("Mr Rao") && html.contains("55"));
        // Splitting on the title must give exactly two parts, so the title appears once and brd[1]
        // is everything after it.
        String[] brd = html.split("Border Line students Aggregate objectivewise performance");
        assertEquals(html, 2, brd.length);
        // Only the text up to the next table is checked, so a chart or a list further down does
        // not count.
        assertTrue(brd[1], brd[1].substring(0, brd[1].indexOf("<table width")).contains("No Concepts Found"));
    }

    // the goal comment under the teacher's card section of this title, which its cut-off follows
    static String goal_of(String html, String title) {
        // Matches the title followed by a space and a digit, the cut-off the section starts with.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(title + " \\d").matcher(html);
        assertTrue(html, m.find());
        // Ends at the first closing table tag after the title, so only this section's text is
        // searched.
        return html.substring(m.start(), html.indexOf("</table>", m.start()));
    }

    // Mark 1 at 100% and nobody at or above 90%: the objectives of the students below critical show
    // the below-critical figure (Speed, 100%), those of the students above it the above-critical one
    @Test
    public void teacher_goal_setting_objectives_of_each_critical_group() throws Exception {
        New_Goal_Setting_marks_Card s = goal_subject();
        // Sets the Mark 1 cut-off to 100 and the critical one to 90, as the existing comment above
        // describes.
        type(s, "jTextField2", "100");
        type(s, "jTextField4", "90");
        click(s, "jButton1");
        String html = report("teachers_marks_card.html");
        String below = goal_of(html, "Aggregate performance of Objective of those students who are below critical percentage");
        assertTrue(below, below.contains("performance below critical percentage of a Class -  Ninth Achieved With 100%"));
        String above = goal_of(html, "Aggregate performance of Objectives of those students who are Above critical percentage");
        assertTrue(above, above.contains("performance above critical percentage of a Class -  Ninth Achieved With 0%"));
    }

    @Test
    public void teacher_goal_setting_count_statistics() throws Exception {
        New_Goal_Setting_marks_Card s = goal_subject();
        click(s, "jButton2");
        // With the screen's default cut-offs each label counts one of the two students, 1/2, that
        // is 50 %.
        assertTrue(((javax.swing.JLabel) Dialogs.field(s, "jLabel13")).getText().endsWith("50 %    That is : 1/2"));
        assertTrue(((javax.swing.JLabel) Dialogs.field(s, "jLabel12")).getText().endsWith("50 %    That is : 1/2"));
    }

    // the online exam statistics at section A, Physics and exam Unit 1
    static New_Online_Exam_Statistics_Report online() throws Exception {
        New_Online_Exam_Statistics_Report s = new New_Online_Exam_Statistics_Report();
        // The order of steps is fixed: each load button fills the next combo, and entry 1 is taken
        // from each, ending with exam Unit 1 in jComboBox4.
        click(s, "jButton5");
        pick(s, "jComboBox2", 1);
        click(s, "jButton12");
        pick(s, "jComboBox3", 1);
        click(s, "jButton17");
        pick(s, "jComboBox9", 1);
        click(s, "jButton13");
        pick(s, "jComboBox5", 1);
        click(s, "jButton16");
        pick(s, "jComboBox4", 1);
        return s;
    }

    @Test
    public void online_exams_listed_and_subject_ordered() throws Exception {
        New_Online_Exam_Statistics_Report s = online();
        assertEquals("Unit 1", ((JComboBox) Dialogs.field(s, "jComboBox4")).getSelectedItem());
        // The typed 3 is expected to be stored as the ord of Physics when the order button is
        // clicked.
        type(s, "jTextField4", "3");
        click(s, "jButton23");
        assertEquals("3", Dialogs.sql("select ord from trueguide.psubtbl where subid=?", i(phy)));
    }

    @Test
    public void online_form_1h_overall_exam_report() throws Exception {
        click(online(), "jButton1");
        String html = report("concept_student.html");
        assertTrue(html, html.contains("Asha") && html.contains("Ravi"));
    }

    @Test
    public void online_form_1f_exam_wise_comparison() throws Exception {
        click(online(), "jButton6");
        String html = report("comp_marks.html");
        assertTrue(html, html.contains("Unit 1"));
    }

    @Test
    public void online_form_1j_concept_level_analysis() throws Exception {
        click(online(), "jButton7");
        String html = report("concept_analysis.html");
        assertTrue(html, html.contains("Speed") && html.contains("Force"));
    }

    @Test
    public void online_student_concept_analysis() throws Exception {
        New_Online_Exam_Statistics_Report s = online();
        // Loads the students into jTable1; row 0 is then selected so the next button works on one
        // student.
        click(s, "jButton8");
        ((JTable) Dialogs.field(s, "jTable1")).setRowSelectionInterval(0, 0);
        click(s, "jButton9");
        String html = report("concept_analysis.html");
        assertTrue(html, html.contains("Speed") && html.contains("Force"));
    }

    @Test
    public void online_student_performance_matrix() throws Exception {
        New_Online_Exam_Statistics_Report s = online();
        click(s, "jButton8");
        ((JTable) Dialogs.field(s, "jTable1")).setRowSelectionInterval(0, 0);
        click(s, "jButton10");
        String html = report("perf.html");
        assertTrue(html, html.contains("Physics"));
    }

    @Test
    public void online_subject_migrated_to_marks() throws Exception {
        New_Online_Exam_Statistics_Report s = online();
        ((AbstractButton) Dialogs.field(s, "jCheckBox1")).setSelected(true);
        click(s, "jButton2");
        // Ravi answered one 1-mark question right online, so his migrated mark is 1 in place of
        // his seeded 6.
        assertEquals("1", Dialogs.sql("select marksobt from trueguide.tstudmarkstbl where examid=? and studid=?", i(exam1), i(ravi)));
        // Puts back the seeded paper marks of 16 and 6 after the migration, since other tests
        // expect 80% and 30% from them whatever order the tests run in.
        Dialogs.sql("delete from trueguide.tstudmarkstbl where examid=?", i(exam1));
        marks(asha, "1", "16", "2");
        marks(ravi, "2", "6", "1");
    }
}
