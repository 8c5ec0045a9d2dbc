package miderex;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.DbLib;
import tgadminlibrary.TGAdminGlobal;
import tgadminlibrary.TGAdminLib;

// The screens on their error, no-data and repeated paths: what the user is told, what is left
// showing or enabled, and which rows are written.
public class ErrorPathFaultsTest {

    static TGAdminLib admin = New_Login_MideRex.admin;
    static TGAdminGlobal g = admin.glbObj;
    String u, inst, batch, cls, stud, studusr;
    boolean dropped;

    // a clerk's school as login and the institution choice leave it: a batch, a class with section A
    // and the student Ann (roll 1)
    @Before
    public void school() throws Exception {
        SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) if (w != JOptionPane.getRootFrame()) w.dispose(); });
        u = Dialogs.unique();
        String[] ids = Dialogs.clerk("ep" + u, "pw", "School " + u);
        inst = ids[1];
        g.userid = ids[0];
        g.instid = inst;
        g.inst_name = "School " + u;
        g.instid_lst = new ArrayList(Arrays.asList(inst));
        g.inst_name_lst = new ArrayList(Arrays.asList("School " + u));
        g.batchid_lst = new ArrayList();
        g.noti_batchid_lst = new ArrayList();
        batch = sql("insert into trueguide.tbatchtbl(instid,status,year,srno) values(?,2,'2026',1) returning batchid", inst);
        cls = sql("insert into trueguide.pclasstbl(classname) values(?) returning classid", "Class" + u);
        sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op,batch) values(?,?,?,'0','1','2026')", inst, cls, batch);
        sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", inst, batch, cls);
        studusr = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", "Ann " + u, "s" + u);
        stud = sql("insert into trueguide.tstudenttbl(usrid,instid,batchid,classid,ctype,status,secdesc,rollno,batch) values(?,?,?,?,'0',1,'A','1','2026') returning studid",
                studusr, inst, batch, cls);
        Dialogs.answer = JOptionPane.YES_OPTION;
        Dialogs.messages.clear();
    }

    @After
    public void done() {
        if (dropped) admin.dblib.resync_db();
        Dialogs.answer = JOptionPane.YES_OPTION;
        g.from_feature = "";
        g.details_rcvd = false;
        g.dep_op = "";
    }

    // fixture SQL with ids (strings of digits) bound as integers
    static String sql(String q, Object... p) throws Exception {
        for (int i = 0; i < p.length; i++) if (p[i] instanceof String && ((String) p[i]).matches("\\d{1,9}")) p[i] = Integer.valueOf((String) p[i]);
        return Dialogs.sql(q, p);
    }

    @SuppressWarnings("unchecked")
    static <T> T f(Object o, String name) throws Exception {
        return (T) Dialogs.field(o, name);
    }

    static void click(Object o, String button) throws Exception {
        ((AbstractButton) f(o, button)).doClick();
    }

    static void pick(Object o, String combo, int index) throws Exception {
        JComboBox c = f(o, combo);
        assertTrue(combo + ": " + Dialogs.last(), index < c.getItemCount());
        c.setSelectedIndex(index);
    }

    static void type(Object o, String field, String text) throws Exception {
        ((JTextComponent) f(o, field)).setText(text);
    }

    static <T extends java.awt.Frame> T hub(Hub h, String button, Class<T> screen) {
        h.setVisible(true);
        HostelTest.hub_button(h, button);
        T s = Dialogs.showing(screen);
        assertNotNull(screen.getSimpleName(), s);
        return s;
    }

    // the database connection drops at the statement whose text holds marker (after a while, as a
    // lost connection does); statements before it run as usual
    void connection_drops_at(String marker) throws Exception {
        admin.dblib.resync_db();
        Connection real = Dialogs.db();
        Connection lost = (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class[]{Connection.class}, (p, m, a) -> {
            if (m.getName().startsWith("prepare") && a[0].toString().contains(marker)) {
                Thread.sleep(400);
                throw new SQLException("An I/O error occurred while sending to the backend.", "08006");
            }
            try {
                return m.invoke(real, a);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
        java.lang.reflect.Field conn = DbLib.class.getDeclaredField("conn");
        conn.setAccessible(true);
        conn.set(admin.dblib, lost);
        dropped = true;
    }

    // a "Please Wait" dialog still on screen a while after the handler returned
    static boolean waiting() throws Exception {
        Thread.sleep(500);
        for (Window w : Window.getWindows()) if (w instanceof JDialog && w.isShowing() && "Please Wait".equals(((JDialog) w).getTitle())) return true;
        return false;
    }

    // the student's admission account (Tuition 4000 and Library 4000 still owed) and a Merit
    // scholarship of 5000, chosen on the student's scholarship details and disbursed from there
    New_Student_Disburse_Scholarship disbursal() throws Exception {
        String prof = sql("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,status,freezstat) values(?,'Adm','1','1','1') returning profid", inst);
        sql("insert into trueguide.tstudfeesprofiletbl(studid,instid,profid,ptype) values(?,?,?,'1')", stud, inst, prof);
        String acc = sql("insert into trueguide.tstudfeestbl(studid,usrid,instid,profid,collegefees,feespaid,balance,status) values(?,?,?,?,10000,2000,8000,'0') returning studfeesid",
                stud, studusr, inst, prof);
        sql("insert into trueguide.tstudfeestructuretbl(studfeesid,studid,instid,srno,particulars,amount,adjustedamount,remaining) values(?,?,?,'1','Tuition',6000,2000,4000),"
                + "(?,?,?,'2','Library',4000,0,4000)", acc, stud, inst, acc, stud, inst);
        sql("insert into trueguide.tscholarshiptbl(instid,batchid,studid,usrid,secdesc,schtype,appdate,sancstatus,sancdate,sancamount,dispamount,remamount,chqno,chqdate,bankname)"
                + " values(?,?,?,?,'A','Merit','2026-05-01','1','2026-05-20',5000,0,5000,'CH1','2026-06-01','SBI')", inst, batch, stud, studusr);
        g.studid_ctrlpnl = stud;
        g.ctrl_userid = studusr;
        g.ctrl_status = "1";
        g.selected_batchid = batch;
        g.sch_update_stat = false;
        g.transadjid_lst = new ArrayList();
        g.fstruct_paid_amount_lst = new ArrayList();
        g.fstruct_rem_amount_lst = new ArrayList();
        New_Student_Scholarship_Details s = new New_Student_Scholarship_Details();
        s.setVisible(true);
        JTable t = f(s, "jTable1");
        t.setRowSelectionInterval(0, 0);
        Dialogs.click_row(t, 0);
        click(s, "jButton5");
        return Dialogs.showing(New_Student_Disburse_Scholarship.class);
    }

    // 4000 added to Tuition, Library clicked, then Tuition clicked again and its undo declined: Add does
    // not allocate to Tuition a second time
    @Test
    public void a_particular_takes_one_allocation_of_the_scholarship() throws Exception {
        New_Student_Disburse_Scholarship d = disbursal();
        JTable t = f(d, "jTable1");
        Dialogs.click_row(t, 0);
        click(d, "jButton8");
        assertEquals("1000", g.part_balance);
        Dialogs.click_row(t, 1);
        Dialogs.answer = JOptionPane.NO_OPTION;
        Dialogs.click_row(t, 0);
        Dialogs.answer = JOptionPane.YES_OPTION;
        click(d, "jButton8");
        assertEquals("1000", g.part_balance);
        assertEquals("6000(P)", t.getValueAt(0, 3));
        assertEquals("0(P)", t.getValueAt(0, 4));
        assertEquals("4000", t.getValueAt(1, 4));
    }

    // class, section and Ann and Bela with marks in Physics, as the goal-setting cards read them
    void marks() throws Exception {
        String phy = sql("insert into trueguide.psubtbl(subname,classid) values('Physics',?) returning subid", cls);
        String bela = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", "Bela " + u, "b" + u);
        String belastud = sql("insert into trueguide.tstudenttbl(usrid,instid,batchid,classid,ctype,status,secdesc,rollno) values(?,?,?,?,'0',1,'A','2') returning studid",
                bela, inst, batch, cls);
        String exam = sql("insert into trueguide.texamtbl(examid,examname,instid,classid,batchid,ctype,secdesc,subid,exdate,totmarks,passingmarks,extype,status)"
                + " values((select coalesce(max(examid),0)+1 from trueguide.texamtbl),'Unit 1',?,?,?,'0','A',?,'2026-01-10','20','7','1','1') returning examid", inst, cls, batch, phy);
        for (String[] m : new String[][]{{stud, "1", "16"}, {belastud, "2", "10"}})
            sql("insert into trueguide.tstudmarkstbl(examid,studid,marksobt,totmarks,rollno,instid,classid,secdesc,subid,subname,examname,batchid,resultstatus,ctype)"
                    + " values(?,?,?,20,?,?,?,'A',?,'Physics','Unit 1',?,'2','0')", exam, m[0], Integer.valueOf(m[2]), m[1], inst, cls, phy, batch);
        // an online test of the concept Speed, both students answering
        String idx = sql("insert into trueguide.tindextbl(indexname,instid,batchid,classid,subid) values('Motion',?,?,?,?) returning indexid", inst, batch, cls, phy);
        String sidx = sql("insert into trueguide.tsubindextbl(subindexname,indexid,instid,batchid,classid,subid) values('Speed',?,?,?,?,?) returning subindexid", idx, inst, batch, cls, phy);
        sql("update trueguide.texamtbl set online=1 where examid=?", exam);
        String q = sql("insert into trueguide.tonlnexmqtbl(qs,marks,subid,indexid,subindexid,instid,classid) values('Q',1,?,?,?,?,?) returning oeqid", phy, idx, sidx, inst, cls);
        for (String st : new String[]{stud, belastud})
            sql("insert into trueguide.onlineexamanstbl(studid,examid,oeqid,ans,rans,ansstat,instid,classid,secdesc,batchid) values(?,?,?,'A','A',1,?,?,'A',?)", st, exam, q, inst, cls, batch);
        g.inst_type = "1";
        g.allExams = false;
    }

    static String report(String name) throws Exception {
        File f = new File(admin.ReportsObj.filepath, name);
        return f.exists() ? new String(java.nio.file.Files.readAllBytes(f.toPath())) : "";
    }

    // both students selected on the student goal-setting card: each gets a card. Unit 2 has Maths
    // for Bela alone: Ann's exam chart names only Unit 1, Bela's Physics and Maths each average
    // the exam they were in, and Maths, with no concepts, shows 0 %
    @Test
    public void the_student_card_reports_every_selected_student() throws Exception {
        marks();
        String maths = sql("insert into trueguide.psubtbl(subname,classid) values('Maths',?) returning subid", cls);
        String bela = sql("select studid from trueguide.tstudenttbl where instid=? and rollno='2'", inst);
        String exam2 = sql("insert into trueguide.texamtbl(examid,examname,instid,classid,batchid,ctype,secdesc,subid,exdate,totmarks,passingmarks,extype,status)"
                + " values((select coalesce(max(examid),0)+1 from trueguide.texamtbl),'Unit 2',?,?,?,'0','A',?,'2026-02-10','20','7','1','1') returning examid", inst, cls, batch, maths);
        sql("insert into trueguide.tstudmarkstbl(examid,studid,marksobt,totmarks,rollno,instid,classid,secdesc,subid,subname,examname,batchid,resultstatus,ctype)"
                + " values(?,?,15,20,'2',?,?,'A',?,'Maths','Unit 2',?,'2','0')", exam2, bela, inst, cls, maths, batch);
        New_Online_Exam_Statistics_Report o = hub(new New_Student_Reports(), "Online Exam Statistics Report", New_Online_Exam_Statistics_Report.class);
        click(o, "jButton14");
        New_Stud_Goal_Setting_marks_card s = Dialogs.showing(New_Stud_Goal_Setting_marks_card.class);
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        click(s, "jButton6");
        pick(s, "jComboBox4", 1);
        click(s, "jButton8");
        pick(s, "jComboBox2", 1);
        click(s, "jButton1");
        JTable t = f(s, "jTable1");
        assertEquals(2, t.getRowCount());
        t.setRowSelectionInterval(0, 1);
        new File(admin.ReportsObj.filepath, "Students_marks_card.html").delete();
        click(s, "jButton2");
        String html = report("Students_marks_card.html");
        assertTrue(html, html.contains("Ann " + u) && html.contains("Bela " + u));
        assertTrue(html, html.contains("<td>Unit 1</td><td>80.0</td>") && html.contains("<td>Unit 1</td><td>50.0</td>") && html.contains("<td>Unit 2</td><td>75.0</td>"));
        assertTrue(html, html.contains("<td>50.00 %</td>") && html.contains("<td>75.00 %</td>") && html.contains("<td>62.50 %</td></tr>"));
    }

    // two students in the institute card's batch: its total is 2, not 2 plus the one class; both
    // passed, so its fail aggregate is 0, not the pass aggregate. Cora of a second class, promoted
    // since, passed Unit 1 with 90 %: her class's above-critical count is 100 %, not 1 of the first
    // class's 2
    @Test
    public void the_institute_card_counts_the_students() throws Exception {
        marks();
        String cls2 = sql("insert into trueguide.pclasstbl(classname) values(?) returning classid", "Next" + u);
        String cora = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", "Cora " + u, "c" + u);
        String corastud = sql("insert into trueguide.tstudenttbl(usrid,instid,batchid,classid,ctype,status,secdesc,rollno) values(?,?,?,?,'0',3,'A','1') returning studid",
                cora, inst, batch, cls2);
        sql("insert into trueguide.tstudmarkstbl(examid,studid,marksobt,totmarks,rollno,instid,classid,secdesc,subid,subname,examname,batchid,resultstatus,ctype)"
                + " values(0,?,18,20,'1',?,?,'A',0,'Physics','Unit 1',?,'2','0')", corastud, inst, cls2, batch);
        String html = institute_card();
        assertTrue(html, html.contains("<td>Total No. of students</td><td>2.0</td>"));
        assertTrue(html, html.contains("<td>100.00%</td><td>65.00%</td><td>0.00%</td><td>0%</td>"));
        assertTrue(html, html.contains("<tr><th>Next" + u + "</th><td>90.00%</td><td>100.00%</td><td>90.00%</td><td>0.00%</td><td>0%</td><td>100.00%</td><td>90.00%</td>"));
    }

    // the connection lost while the card reads the above-critical students: told, and no card is
    // made from the bands read so far
    @Test
    public void the_institute_card_stops_on_a_lost_connection() throws Exception {
        marks();
        New_Institute_Goal_Setting_marks_card s = hub(new New_Student_Reports(), "Institute Goal Setting Marks Card", New_Institute_Goal_Setting_marks_card.class);
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        new File("./Institute_Goal_Setting_Marks", "Institute_Goal_Setting_marks_card.html").delete();
        connection_drops_at("sum(totmarks)>= '");
        Dialogs.messages.clear();
        click(s, "jButton2");
        assertEquals("NO INTERNET Connection", Dialogs.last());
        assertFalse(new File("./Institute_Goal_Setting_Marks", "Institute_Goal_Setting_marks_card.html").exists());
    }

    // no marks in the batch yet: the institute card is made, with no class rows
    @Test
    public void the_institute_card_is_made_before_any_marks() throws Exception {
        String html = institute_card();
        assertTrue(html, html.contains("<td>Total No. of students</td><td>1.0</td>") && !html.contains("<tr><th>Class"));
    }

    // the institute goal-setting card of the first batch, its earlier file removed
    String institute_card() throws Exception {
        New_Institute_Goal_Setting_marks_card s = hub(new New_Student_Reports(), "Institute Goal Setting Marks Card", New_Institute_Goal_Setting_marks_card.class);
        click(s, "jButton17");
        pick(s, "jComboBox5", 1);
        new File("./Institute_Goal_Setting_Marks", "Institute_Goal_Setting_marks_card.html").delete();
        click(s, "jButton2");
        return report("Institute_Goal_Setting_marks_card.html");
    }

    // the teacher's goal-setting card at Physics, all exams, its earlier file removed
    New_Goal_Setting_marks_Card teacher_card() throws Exception {
        New_Goal_Setting_marks_Card s = ExamAnalysisNbaTest.goal_subject();
        new File("./Teachers_GoalMarks", "teachers_marks_card.html").delete();
        return s;
    }

    // a subject with no online questions: the teacher's card is made, with 0 questions
    @Test
    public void the_teacher_card_is_made_without_online_questions() throws Exception {
        marks();
        sql("delete from trueguide.tonlnexmqtbl where instid=?", inst);
        click(teacher_card(), "jButton1");
        String html = report("teachers_marks_card.html");
        assertTrue(html, html.contains("<h3>Total Questions:</h3></td><td><h3>0</h3>"));
    }

    // no marks entered yet: the teacher's card for all exams is made, with no exam rows
    @Test
    public void the_teacher_card_is_made_before_any_marks() throws Exception {
        marks();
        sql("delete from trueguide.tstudmarkstbl where instid=?", inst);
        click(teacher_card(), "jButton1");
        String html = report("teachers_marks_card.html");
        assertTrue(html, html.contains("<th>Exam names</th>") && !html.contains("<tr><td>Unit 1</td>"));
    }

    // the connection drops at the subject's teachers: the teacher's card is still made, with no teacher
    @Test
    public void the_teacher_card_is_made_when_its_teachers_cannot_be_read() throws Exception {
        marks();
        New_Goal_Setting_marks_Card s = teacher_card();
        connection_drops_at("from trueguide.tteacherdcsstbl,trueguide.tteachertbl");
        click(s, "jButton1");
        String html = report("teachers_marks_card.html");
        assertTrue(html, html.contains("<h3>Teacher Name:</h3></td><td><h3></h3>"));
    }

    // the academic year set back to Select after the class and subject were chosen: the card and the
    // count statistics each ask for the year
    @Test
    public void the_teacher_card_asks_for_the_year_set_back_to_select() throws Exception {
        marks();
        New_Goal_Setting_marks_Card s = teacher_card();
        pick(s, "jComboBox5", 0);
        for (String button : new String[]{"jButton1", "jButton2"}) {
            Dialogs.messages.clear();
            click(s, button);
            assertEquals("Please select the Academic year first!!", Dialogs.last());
        }
        assertEquals("", report("teachers_marks_card.html"));
    }

    // a sheet saved into a folder that does not exist: each create-sheet button says so, none reports success
    @Test
    public void a_sheet_that_cannot_be_written_is_reported() throws Exception {
        File nowhere = new File("/nonexistent_" + u, "sheet.xls");
        // the exam schedule of section A
        ExamsAndMarksTest.institution();
        g.instid = ExamsAndMarksTest.inst;
        g.inst_type = "1";
        g.batchid_lst = new ArrayList();
        g.clerk_id = "1";
        Create_Schedule_exam_through_excel e = hub(new New_Exam_Management(), "Schedule Exam Through Excel", Create_Schedule_exam_through_excel.class);
        click(e, "jButton17");
        pick(e, "jComboBox12", 1);
        click(e, "jButton11");
        pick(e, "jComboBox8", 1);
        click(e, "jButton12");
        ((JTable) f(e, "jTable2")).setRowSelectionInterval(0, 0);
        type(e, "jTextField3", "Final " + u);
        pick(e, "jComboBox6", 2);
        Dialogs.messages.clear();
        AttendanceHealthTest.click_choosing(e, "jButton10", nowhere);
        assertTrue(Dialogs.messages.toString(), Dialogs.last().startsWith("Excel Sheet could not be created"));
        assertFalse(Dialogs.messages.contains("Excel Sheet Created Successfully!!!"));
        assertTrue(((AbstractButton) f(e, "jButton10")).isEnabled());
        assertFalse(waiting());
        // the time table sheet of a class
        FacultyFinanceTest.school();
        g.batchid_lst = new ArrayList(Arrays.asList(FacultyFinanceTest.batch));
        g.selected_batchid = FacultyFinanceTest.batch;
        g.class_type_cur = "0";
        New_Add_Time_Table_Excel tt = hub(new New_Faculty_Panel(), "Time Table through Excel", New_Add_Time_Table_Excel.class);
        click(tt, "jButton6");
        pick(tt, "jComboBox1", 1);
        Dialogs.messages.clear();
        AttendanceHealthTest.click_choosing(tt, "jButton10", nowhere);
        assertTrue(Dialogs.messages.toString(), Dialogs.last().startsWith("Excel Sheet could not be created"));
        assertFalse(Dialogs.messages.contains("Excel Sheet Created Successfully!!!"));
        // the teacher's marks sheet of the subjects the teacher takes
        sql("update trueguide.tstudenttbl set status=1 where instid=?", FacultyFinanceTest.inst);
        g.teacherid_ctrlpnl = FacultyFinanceTest.teacher;
        g.intent = "";
        New_Faculty_Add_Marks m = hub(new New_Faculty_Panel(), "Add Marks through Excel (Teacher)", New_Faculty_Add_Marks.class);
        click(m, "jButton17");
        pick(m, "jComboBox6", 1);
        click(m, "jButton6");
        pick(m, "jComboBox2", 1);
        click(m, "jButton7");
        pick(m, "jComboBox3", 1);
        click(m, "jButton8");
        Dialogs.messages.clear();
        AttendanceHealthTest.click_choosing(m, "jButton1", nowhere);
        assertTrue(Dialogs.messages.toString(), Dialogs.last() != null && Dialogs.last().startsWith("Excel Sheet could not be created"));
    }

    // the class chosen on the teacher's marks screen but no section: it asks for the section
    @Test
    public void add_marks_asks_for_the_section() throws Exception {
        g.teacherid_ctrlpnl = "-1";
        g.intent = "";
        g.clerk_id = "1";
        New_Faculty_Add_Marks m = hub(new New_Faculty_Panel(), "Add Marks through Excel (Teacher)", New_Faculty_Add_Marks.class);
        click(m, "jButton17");
        pick(m, "jComboBox6", 1);
        click(m, "jButton6");
        pick(m, "jComboBox2", 1);
        click(m, "jButton2");
        assertEquals("Please select the Section First", Dialogs.last());
        click(m, "jButton7");
        click(m, "jButton2");
        assertEquals("Please select the Section First", Dialogs.last());
    }

    // the class chosen on the teacher's marks screen, nothing else: Load Subject asks for the section, Set Details for the exam
    @Test
    public void add_marks_asks_for_the_section_and_the_exam_before_loading() throws Exception {
        g.teacherid_ctrlpnl = "-1";
        g.intent = "";
        g.clerk_id = "1";
        New_Faculty_Add_Marks m = hub(new New_Faculty_Panel(), "Add Marks through Excel (Teacher)", New_Faculty_Add_Marks.class);
        click(m, "jButton17");
        pick(m, "jComboBox6", 1);
        click(m, "jButton6");
        pick(m, "jComboBox2", 1);
        click(m, "jButton8");
        assertEquals("Please select the Section First", Dialogs.last());
        click(m, "jButton4");
        assertEquals("Please select the Exam First", Dialogs.last());
    }

    // the connection lost while the notification screen fetches the section's student names: the user is told
    @Test
    public void a_lost_connection_is_told() throws Exception {
        New_Notification_To_A_Student n = hub(new New_Notification_Welcome(), "Notification To A Student", New_Notification_To_A_Student.class);
        click(n, "jButton17");
        pick(n, "jComboBox6", 1);
        click(n, "jButton6");
        pick(n, "jComboBox1", 1);
        click(n, "jButton7");
        pick(n, "jComboBox2", 1);
        connection_drops_at("u.usrname,coalesce(nullif(u.mobno");
        Dialogs.messages.clear();
        click(n, "jButton2");
        assertEquals("No Internet Connection... Please Check the Internet Connection!!!", Dialogs.last());
        assertEquals(0, ((JComboBox) f(n, "jComboBox3")).getItemCount());
        // and on the MCQ report, while it loads the sections: told, the box left with ALL Sections alone
        admin.dblib.resync_db();
        New_Teacher_MCQ_Question_Reports q = hub(new New_Student_Reports(), "MCQ Question Reports", New_Teacher_MCQ_Question_Reports.class);
        connection_drops_at("select secdesc from trueguide.tbatchtbl,trueguide.tclasectbl");
        Dialogs.messages.clear();
        click(q, "jButton8");
        assertEquals("NO INTERNET Connection", Dialogs.last());
        JComboBox sections = f(q, "jComboBox2");
        assertEquals(1, sections.getItemCount());
        assertEquals("ALL Sections", sections.getItemAt(0));
    }

    // another screen's load that found nothing just before: Leave Status still reports the day
    @Test
    public void leave_status_does_not_answer_for_the_call_before_it() throws Exception {
        StudentScrutinyTest.school();
        g.instid = StudentScrutinyTest.inst;
        g.inst_name = "Scrutiny School " + StudentScrutinyTest.u;
        g.instid_lst = new ArrayList(Arrays.asList(StudentScrutinyTest.inst));
        g.inst_name_lst = new ArrayList(Arrays.asList(g.inst_name));
        StudentScrutinyTest.report(StudentScrutinyTest.DAY, "jButton3", "leave_status.html");
        New_Teacher_MCQ_Question_Reports q = hub(new New_Student_Reports(), "MCQ Question Reports", New_Teacher_MCQ_Question_Reports.class);
        click(q, "jButton12");
        pick(q, "jComboBox3", 1);
        click(q, "jButton7");
        assertEquals("No Exam Found!!!", Dialogs.last());
        String html = StudentScrutinyTest.report(null, "jButton4", "leave_status.html");
        assertNotNull(Dialogs.messages.toString(), html);
        assertTrue(html, html.contains("Bala " + StudentScrutinyTest.u));
    }

    // Submit of the fee report without a batch, or without a profile type: told, and Submit works again
    @Test
    public void the_fee_report_submit_comes_back() throws Exception {
        g.profile_type = g.admission_fees_profile;
        g.feature_type = "Admission";
        g.admission_fees = true;
        New_Student_Fees_Details r = hub(new New_Student_Fees_Repots(), "Student Fees Details", New_Student_Fees_Details.class);
        AbstractButton submit = f(r, "jButton6");
        click(r, "jCheckBox5");
        click(r, "jButton6");
        assertEquals("Please select the institution batch", Dialogs.last());
        assertTrue(submit.isEnabled());
        click(r, "jCheckBox5");
        click(r, "jCheckBox4");
        pick(r, "jComboBox5", 0);
        click(r, "jButton17");
        pick(r, "jComboBox6", 1);
        click(r, "jButton3");
        pick(r, "jComboBox2", 1);
        click(r, "jButton4");
        pick(r, "jComboBox1", 1);
        click(r, "jButton6");
        assertEquals("Please select the profile type First", Dialogs.last());
        assertTrue(submit.isEnabled());
    }

    // the connection lost during the syllabus overview and while binding a transport profile: the wait
    // dialog goes
    @Test
    public void the_wait_dialog_goes_when_a_fetch_fails() throws Exception {
        FacultyFinanceTest.school();
        New_Faculty_Syllabus_Overview s = hub(new New_Student_Reports(), "Syllabus Overview", New_Faculty_Syllabus_Overview.class);
        FacultyFinanceTest.choose_class(s, "jButton17", "jButton6", "jButton7", "jComboBox2");
        connection_drops_at("from trueguide.tteacherdcsstbl where instid=? and classid=?");
        click(s, "jButton1");
        assertEquals("No Internet Connection... Please Check the Internet Connection!!!", Dialogs.last());
        assertFalse(waiting());
        admin.dblib.resync_db();
        // Ann's transport screen: a frozen transport profile chosen to bind
        g.instid = inst;
        g.studid_ctrlpnl = stud;
        g.ctrl_userid = studusr;
        g.frm_feature = "";
        g.stud_control_panel = false;
        g.details_rcvd = false;
        String profid = sql("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,status,freezstat) values(?,?,'3','1','1') returning profid", inst, "Bus " + u);
        sql("insert into trueguide.tproffeestructuretbl(profid,instid,srno,particular,amount) values(?,?,'1','Fare',2000)", profid, inst);
        New_Student_Transport_Fees_Payment_Details t = new New_Student_Transport_Fees_Payment_Details();
        t.setVisible(true);
        // the frame shown before its button is clicked off the event thread
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
        click(t, "jButton7");
        pick(t, "jComboBox4", 1);
        connection_drops_at("insert into trueguide.tstudfeesprofiletbl");
        click(t, "jButton8");
        assertEquals("Something went wrong with db or query!!", Dialogs.last());
        assertFalse(waiting());
    }

    // a premises profile name refused as taken, then a hostel fees profile of a name the hostel already
    // has: the hostel check looks at the hostel profiles and refuses it
    @Test
    public void the_hostel_profile_check_is_not_the_premises_one() throws Exception {
        New_Premises_Fees_Profile p = hub(new New_Hostel_Welcome(), "Premises Fees Profiles", New_Premises_Fees_Profile.class);
        for (int k = 0; k < 2; k++) {
            type(p, "jTextField3", "Flats " + u);
            click(p, "jButton5");
        }
        assertEquals("Already Profile Name Exists... Please Give Different Name", Dialogs.last());
        New_Hostel_Fees_Profile h = hub(new New_Hostel_Welcome(), "Hostel Fees Profiles", New_Hostel_Fees_Profile.class);
        for (int k = 0; k < 2; k++) {
            type(h, "jTextField3", "Rooms " + u);
            click(h, "jButton5");
        }
        assertEquals("Already Profile Name Exists... Please Give Different Name", Dialogs.last());
        assertEquals("1", sql("select count(*) from trueguide.tfeesprofiletbl where instid=? and profile=?", inst, "Rooms " + u));
    }

    // all staff loaded, then one found by name: the table shows that staff's own login id
    @Test
    public void a_staff_found_by_search_shows_their_login_id() throws Exception {
        g.non_academic_instid_lst = new ArrayList(Arrays.asList(inst));
        g.non_academic_inst_name_lst = new ArrayList(Arrays.asList("School " + u));
        g.non_academic_unittype_lst = new ArrayList(Arrays.asList("0"));
        g.non_academic_unit_desc = new ArrayList(Arrays.asList("School"));
        String[] logins = {"k" + u, "m" + u};
        for (String[] t : new String[][]{{"Karan Das", logins[0]}, {"Meera Pillai", logins[1]}}) {
            String usr = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,?) returning usrid", t[0], t[1], "pw" + t[1]);
            sql("insert into trueguide.tteachertbl(usrid,instid,status,joiningdate) values(?,?,1,'2026-06-01')", usr, inst);
        }
        NewStaffDetailsLatest s = hub(new Welcome_New(), "Staff Details", NewStaffDetailsLatest.class);
        pick(s, "jComboBox2", 1);
        click(s, "jButton10");
        JTable t = f(s, "jTable1");
        assertEquals(2, t.getRowCount());
        type(s, "jTextField1", "meera");
        click(s, "jButton1");
        assertEquals(1, t.getRowCount());
        String row = "";
        for (int c = 0; c < t.getColumnCount(); c++) row += t.getValueAt(0, c) + "|";
        assertTrue(row, row.contains("|" + logins[1] + "|") || row.endsWith(logins[1] + "|"));
        assertFalse(row, row.contains(logins[0]));
    }

    // a first part payment whose submit loses the connection, submitted again: one structure row a particular
    @Test
    public void a_part_payment_submitted_again_writes_each_particular_once() throws Exception {
        StudentFeesMenuTest m = new StudentFeesMenuTest();
        m.school();
        m.bound("3");
        New_Student_Transport_Fees_Transaction t = m.transaction();
        type(t, "jTextField1", "1200");
        click(t, "jCheckBox1");
        Dialogs.click_row(f(t, "jTable1"), 0);
        click(t, "jButton7");
        pick(t, "jComboBox1", 1);
        connection_drops_at("(studid,usrid,instid,profid,collegefees");
        click(t, "jButton3");
        assertEquals("No Internet Connection... Please Check the Internet Connection!!!", Dialogs.last());
        admin.dblib.resync_db();
        click(t, "jButton3");
        assertEquals("Fees Details inserted Successfully!!", Dialogs.last());
        assertEquals("2", sql("select count(*) from trueguide.tstudfeestructuretbl where studid=?", m.studid));
    }
}
