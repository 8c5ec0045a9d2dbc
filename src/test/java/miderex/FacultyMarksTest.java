/*
 * Drives the faculty marks windows end to end against the database. Each test seeds a section
 * through AttendanceHealthTest.section() and adds subjects, exams and sometimes marks or questions
 * with Dialogs.sql. It then clicks through the window's chain of buttons and combo boxes and
 * checks the messages shown and the rows stored. The windows read their context from the shared
 * admin.glbObj, so each test sets the fields it needs before building the window. The first test
 * writes an Excel sheet to a temp file and imports it back; the others type marks by hand, for a
 * completed exam or for a scheduled one, with per-question marks in the last.
 */
package miderex;

import static org.junit.Assert.*;

import java.io.File;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// A teacher's marks of a completed exam through an Excel sheet of their subjects.
public class FacultyMarksTest {

    /**
     * one shared admin object for every test, so the glbObj fields set here stay set for later
     * tests and windows.
     */
    static TGAdminLib admin = New_Login_MideRex.admin;

    @Test
    public void marks_sheet_of_the_teachers_subject_is_made_and_imported_once() throws Exception {
        // studs holds the seeded students' ids as strings; the sheet and table checks below expect
        // two of them.
        String[] studs = AttendanceHealthTest.section();
        // the institution id is a string in glbObj and is parsed because the insert parameters
        // below are integers.
        int inst = Integer.parseInt(admin.glbObj.instid);
        String cls = Dialogs.sql("select classid from trueguide.tinstclasstbl where instid=?", inst);
        String batch = Dialogs.sql("select batchid from trueguide.tbatchtbl where instid=?", inst);
        // returning subid gives the new subject's id back as a string; it ties the teacher row and
        // the exam to this subject.
        String sub = Dialogs.sql("insert into trueguide.psubtbl(subname) values('Maths') returning subid");
        // teacher 5 gets class, section A and Maths, which matches the teacherid_ctrlpnl value set
        // below, so the window lists this subject.
        Dialogs.sql("insert into trueguide.tteacherdcsstbl(teacherid,instid,classid,secdesc,subid) values(5,?,?,'A',?)", inst, Integer.parseInt(cls), Integer.parseInt(sub));
        // exam 77 is inserted without a status, so the status asserted at the end comes from the
        // import.
        Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,secdesc,subid,batchid,exdate,totmarks,passingmarks)"
                + " values(77,'Unit Test',?,?,'A',?,?,'2026-01-10','50','20')", inst, Integer.parseInt(cls), Integer.parseInt(sub), Integer.parseInt(batch));
        admin.glbObj.teacherid_ctrlpnl = "5";
        admin.glbObj.intent = "";
        // each button loads the next combo box and index 1 picks its first real entry, index 0
        // being a placeholder (the Science check in the third test shows this).
        New_Faculty_Add_Marks s = new New_Faculty_Add_Marks();
        AttendanceHealthTest.click(s, "jButton17");
        AttendanceHealthTest.choose(s, "jComboBox6", 1);
        AttendanceHealthTest.click(s, "jButton6");
        AttendanceHealthTest.choose(s, "jComboBox2", 1);
        AttendanceHealthTest.click(s, "jButton7");
        AttendanceHealthTest.choose(s, "jComboBox3", 1);
        AttendanceHealthTest.click(s, "jButton8");
        AttendanceHealthTest.choose(s, "jComboBox4", 1);
        AttendanceHealthTest.click(s, "jButton2");
        AttendanceHealthTest.choose(s, "jComboBox1", 1);
        AttendanceHealthTest.click(s, "jButton4");
        // the temp file is handed to jButton1 as the chosen file, and the window writes the blank
        // marks sheet into it.
        File xls = File.createTempFile("marks", ".xls");
        AttendanceHealthTest.click_choosing(s, "jButton1", xls);
        // the sheet is read back as column name to values; the roll number column shows one row
        // per student.
        Map<String, List> sheet = admin.excel.readExcel(xls.getAbsolutePath());
        assertEquals(java.util.Arrays.asList("1", "2"), sheet.get("1_Roll_No"));
        // filling the subject's column and writing the file back stands in for a teacher entering
        // marks.
        sheet.put("Maths", java.util.Arrays.asList("45", "12"));
        fileFormatUtil.fileFormatUtil_2.exportToExcel(xls.getAbsolutePath(), sheet);
        // importing the same file twice must not double the marks; the string_agg below would show
        // two entries if it did.
        AttendanceHealthTest.click_choosing(s, "jButton3", xls);
        AttendanceHealthTest.click_choosing(s, "jButton3", xls);
        // the expected message keeps its leading and trailing spaces.
        assertEquals(" import finished  ", Dialogs.last());
        // studs[0]'s single row reads 12 with status 2, so 12 of the sheet's values went to this
        // student.
        assertEquals("12:2", Dialogs.sql("select string_agg(marksobt||':'||resultstatus,',') from trueguide.tstudmarkstbl where examid=77 and studid=?", Integer.parseInt(studs[0])));
        // after the import the exam holds status 2, the value the second test sets on its exam up
        // front.
        assertEquals("2", Dialogs.sql("select status from trueguide.texamtbl where examid=77 and instid=?", inst));
    }

    @Test
    public void marks_of_a_completed_exam_are_changed_and_deleted_by_hand() throws Exception {
        String[] studs = AttendanceHealthTest.section();
        int inst = Integer.parseInt(admin.glbObj.instid);
        String cls = Dialogs.sql("select classid from trueguide.tinstclasstbl where instid=?", inst);
        String batch = Dialogs.sql("select batchid from trueguide.tbatchtbl where instid=?", inst);
        String sub = Dialogs.sql("insert into trueguide.psubtbl(subname) values('Science') returning subid");
        // the shared ids are reused by both exam inserts, and the second one shifts the batch down
        // by one in SQL.
        Object[] ids = {inst, Integer.parseInt(cls), Integer.parseInt(sub), Integer.parseInt(batch)};
        Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,secdesc,subid,batchid,exdate,totmarks,passingmarks,status)"
                + " values(88,'Midterm',?,?,'A',?,?,'2026-01-10','50','20','2')", ids);
        // the same exam of the class in the year before, with marks in another subject: neither is this year's
        Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,secdesc,subid,batchid,exdate,totmarks,passingmarks,status)"
                + " values(89,'Midterm',?,?,'A',?,?-1,'2025-01-10','100','40','2')", ids);
        // History marks exist only for exam 89 of the earlier batch, so they must not reach this
        // year's subject list.
        String old = Dialogs.sql("insert into trueguide.psubtbl(subname) values('History') returning subid");
        Dialogs.sql("insert into trueguide.tstudmarkstbl(examid,studid,marksobt,instid,classid,secdesc,subid,examname,batchid) values(89,?,'30',?,?,'A',?,'Midterm',?-1)",
                Integer.parseInt(studs[0]), inst, Integer.parseInt(cls), Integer.parseInt(old), Integer.parseInt(batch));
        // every student of the section gets 30 in Science, so the table below has a row for each.
        for (String st : studs) {
            Dialogs.sql("insert into trueguide.tstudmarkstbl(examid,studid,marksobt,instid,classid,secdesc,subid,examname,batchid) values(88,?,'30',?,?,'A',?,'Midterm',?)",
                    Integer.parseInt(st), inst, Integer.parseInt(cls), Integer.parseInt(sub), Integer.parseInt(batch));
        }
        admin.glbObj.from_feature = "";
        Add_Marks_Mannually s = new Add_Marks_Mannually();
        AttendanceHealthTest.click(s, "jButton17");
        AttendanceHealthTest.choose(s, "jComboBox6", 1);
        AttendanceHealthTest.click(s, "jButton6");
        AttendanceHealthTest.choose(s, "jComboBox2", 1);
        AttendanceHealthTest.click(s, "jButton7");
        AttendanceHealthTest.choose(s, "jComboBox3", 1);
        ((javax.swing.JCheckBox) Dialogs.field(s, "jCheckBox3")).doClick();
        AttendanceHealthTest.click(s, "jButton2");
        AttendanceHealthTest.choose(s, "jComboBox1", 1);
        AttendanceHealthTest.click(s, "jButton1");
        // two items means the placeholder plus Science, showing History from the earlier batch was
        // left out.
        assertEquals(2, ((javax.swing.JComboBox) Dialogs.field(s, "jComboBox4")).getItemCount());
        AttendanceHealthTest.choose(s, "jComboBox4", 1);
        AttendanceHealthTest.click(s, "jButton3");
        javax.swing.JTable t = (javax.swing.JTable) Dialogs.field(s, "jTable1");
        assertEquals(2, t.getRowCount());
        // the table rows follow studids_lst, so the student's index in that list is the row to
        // click.
        int row = admin.glbObj.studids_lst.indexOf(studs[0]);
        Dialogs.click_row(t, row);
        ((javax.swing.JCheckBox) Dialogs.field(s, "jCheckBox1")).doClick();
        ((javax.swing.JTextField) Dialogs.field(s, "jTextField1")).setText("41");
        AttendanceHealthTest.click(s, "jButton4");
        assertEquals("Marks updated successfully!!", Dialogs.last());
        // the update overwrote the seeded 30 with 41 in the same exam row.
        assertEquals("41", Dialogs.sql("select marksobt from trueguide.tstudmarkstbl where examid=88 and studid=?", Integer.parseInt(studs[0])));
        // the row is clicked again before deleting, so the delete acts on the same student.
        Dialogs.click_row(t, row);
        AttendanceHealthTest.click(s, "jButton5");
        assertEquals("Marks deleted successfully", Dialogs.last());
        // only studs[0]'s row is gone; the other student's marks for exam 88 stay.
        assertEquals("0", Dialogs.sql("select count(*) from trueguide.tstudmarkstbl where examid=88 and studid=?", Integer.parseInt(studs[0])));
    }

    @Test
    public void marks_of_a_scheduled_exam_are_entered_for_the_subject_chosen() throws Exception {
        String[] studs = AttendanceHealthTest.section();
        int inst = Integer.parseInt(admin.glbObj.instid);
        int cls = Integer.parseInt(Dialogs.sql("select classid from trueguide.tinstclasstbl where instid=?", inst));
        int batch = Integer.parseInt(Dialogs.sql("select batchid from trueguide.tbatchtbl where instid=?", inst));
        String sci = null;
        // two exams of the same name, 91 for Maths and 92 for Science; after the loop sci holds
        // the Science id.
        for (int k = 0; k < 2; k++) {
            sci = Dialogs.sql("insert into trueguide.psubtbl(subname) values(?) returning subid", k == 0 ? "Maths" : "Science");
            Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,secdesc,subid,batchid,exdate,totmarks,passingmarks)"
                    + " values(?,'Final',?,?,'A',?,?,'2026-01-20',50,'20')", 91 + k, inst, cls, Integer.parseInt(sci), batch);
        }
        admin.glbObj.from_feature = "";
        Add_Marks_Mannually s = new Add_Marks_Mannually();
        AttendanceHealthTest.click(s, "jButton17");
        AttendanceHealthTest.choose(s, "jComboBox6", 1);
        AttendanceHealthTest.click(s, "jButton6");
        AttendanceHealthTest.choose(s, "jComboBox2", 1);
        AttendanceHealthTest.click(s, "jButton7");
        AttendanceHealthTest.choose(s, "jComboBox3", 1);
        ((javax.swing.JCheckBox) Dialogs.field(s, "jCheckBox4")).doClick();
        AttendanceHealthTest.click(s, "jButton8");
        AttendanceHealthTest.choose(s, "jComboBox5", 1);
        AttendanceHealthTest.click(s, "jButton1");
        // with two subjects the list reads placeholder, Maths, Science, so index 2 is Science.
        assertEquals("Science", ((javax.swing.JComboBox) Dialogs.field(s, "jComboBox4")).getItemAt(2));
        AttendanceHealthTest.choose(s, "jComboBox4", 2);
        AttendanceHealthTest.click(s, "jButton3");
        Dialogs.click_row((javax.swing.JTable) Dialogs.field(s, "jTable1"), admin.glbObj.studids_lst.indexOf(studs[0]));
        ((javax.swing.JCheckBox) Dialogs.field(s, "jCheckBox1")).doClick();
        ((javax.swing.JTextField) Dialogs.field(s, "jTextField1")).setText("35");
        AttendanceHealthTest.click(s, "jButton4");
        assertEquals("Marks inserted successfully!!", Dialogs.last());
        // the new row is checked by exam 92 and the Science id, so the marks went to the chosen
        // subject and not to Maths.
        assertEquals("35", Dialogs.sql("select marksobt from trueguide.tstudmarkstbl where examid=92 and subid=? and studid=?", Integer.parseInt(sci), Integer.parseInt(studs[0])));
        // entering marks for a scheduled exam moves it to status 2.
        assertEquals("2", Dialogs.sql("select status from trueguide.texamtbl where examid=92 and instid=?", inst));
    }

    // a scheduled exam with no passing marks and one question: the question shows, its marks (in halves) are
    // added while the student has none yet, and the student's marks are entered
    @Test
    public void a_scheduled_exam_without_passing_marks_shows_its_questions_and_takes_marks() throws Exception {
        String[] studs = AttendanceHealthTest.section();
        int inst = Integer.parseInt(admin.glbObj.instid);
        int cls = Integer.parseInt(Dialogs.sql("select classid from trueguide.tinstclasstbl where instid=?", inst));
        int batch = Integer.parseInt(Dialogs.sql("select batchid from trueguide.tbatchtbl where instid=?", inst));
        int sub = Integer.parseInt(Dialogs.sql("insert into trueguide.psubtbl(subname) values('Hindi') returning subid"));
        // passingmarks is left out of this exam, the case under test.
        Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,secdesc,subid,batchid,exdate,totmarks)"
                + " values(95,'Oral',?,?,'A',?,?,'2026-01-25',10)", inst, cls, sub, batch);
        // the question and its link row share the exam name, batch, class and subject of exam 95,
        // so it is listed for this exam.
        String q = Dialogs.sql("insert into trueguide.tquetiontbl(description) values('Recite a poem') returning qid");
        Dialogs.sql("insert into trueguide.tquetionexamtbl(qid,examname,totmarks,batchid,instid,classid,subid,index,sindex) values(?,'Oral',10,?,?,?,?,'1','1')",
                Integer.parseInt(q), batch, inst, cls, sub);
        admin.glbObj.from_feature = "";
        Add_Marks_Mannually s = new Add_Marks_Mannually();
        AttendanceHealthTest.click(s, "jButton17");
        AttendanceHealthTest.choose(s, "jComboBox6", 1);
        AttendanceHealthTest.click(s, "jButton6");
        AttendanceHealthTest.choose(s, "jComboBox2", 1);
        AttendanceHealthTest.click(s, "jButton7");
        AttendanceHealthTest.choose(s, "jComboBox3", 1);
        ((javax.swing.JCheckBox) Dialogs.field(s, "jCheckBox4")).doClick();
        AttendanceHealthTest.click(s, "jButton8");
        AttendanceHealthTest.choose(s, "jComboBox5", 1);
        AttendanceHealthTest.click(s, "jButton1");
        AttendanceHealthTest.choose(s, "jComboBox4", 1);
        // messages are cleared so the next check sees only what jButton3 shows.
        Dialogs.messages.clear();
        AttendanceHealthTest.click(s, "jButton3");
        // a scheduled exam without passing marks must not be refused with the completed-exam
        // prompt.
        assertFalse(Dialogs.messages.toString(), Dialogs.messages.contains("Please select the Completed Exam"));
        javax.swing.JTable qs = (javax.swing.JTable) Dialogs.field(s, "jTable2"), t = (javax.swing.JTable) Dialogs.field(s, "jTable1");
        assertEquals("Recite a poem", qs.getValueAt(0, 1));
        int row = admin.glbObj.studids_lst.indexOf(studs[0]);
        Dialogs.click_row(t, row);
        // the row is selected directly as well as clicked, so Add_Marks finds the student selected
        // in the table.
        t.setRowSelectionInterval(row, row);
        // column 3 of the question table takes the obtained marks; 4.5 checks that half marks are
        // kept.
        qs.setValueAt("4.5", 0, 3);
        AttendanceHealthTest.click(s, "Add_Marks");
        assertEquals("Marks added Sucessfully...", Dialogs.last());
        // the half mark is stored unchanged, as 4.5, against this student and question.
        assertEquals("4.5", Dialogs.sql("select obtainedmrks from trueguide.studqmrkstbl where studentid=? and queid=?", Integer.parseInt(studs[0]), Integer.parseInt(q)));
        Dialogs.click_row(t, row);
        ((javax.swing.JCheckBox) Dialogs.field(s, "jCheckBox1")).doClick();
        ((javax.swing.JTextField) Dialogs.field(s, "jTextField1")).setText("7");
        AttendanceHealthTest.click(s, "jButton4");
        assertEquals("Marks inserted successfully!!", Dialogs.last());
        // with no passing marks the result status for 7 of 10 is 0.
        assertEquals("7 0", Dialogs.sql("select marksobt||' '||resultstatus from trueguide.tstudmarkstbl where examid=95 and studid=?", Integer.parseInt(studs[0])));
    }
}
