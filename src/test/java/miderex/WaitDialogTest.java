package miderex;

import static miderex.HostelTest.*;
import static org.junit.Assert.*;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import org.junit.Before;
import org.junit.Test;

// The "Please Wait" dialogs of the control panel's listing and of the marks added by hand, hidden
// again when the listing ends.
public class WaitDialogTest {

    @Before
    public void clean() throws Exception {
        javax.swing.SwingUtilities.invokeAndWait(() -> { for (java.awt.Window w : java.awt.Window.getWindows()) if (w != JOptionPane.getRootFrame()) w.dispose(); });
        Dialogs.answer = JOptionPane.YES_OPTION;
    }

    @Test
    public void a_section_without_students_leaves_no_wait_showing() throws Exception {
        new PanelMarksFaultsTest().school();
        new New_Hostel_Stud_Panel().setVisible(true);
        hub_button(Dialogs.showing(New_Hostel_Stud_Panel.class), "Student Hostel Control Panel");
        New_Student_Hostel_Control_Panel p = Dialogs.showing(New_Student_Hostel_Control_Panel.class);
        click(p, "jButton17");
        choose(f(p, "jComboBox4"), "2026- LATEST BATCH");
        click(p, "jButton6");
        choose(f(p, "jComboBox1"), "Class 6(2026)");
        click(p, "jButton7");
        ((JComboBox) f(p, "jComboBox2")).setSelectedIndex(1);
        click(p, "jButton8");
        assertEquals("No data found returning", Dialogs.last());
        Thread.sleep(500);
        assertFalse(PanelMarksFaultsTest.waiting());
    }

    @Test
    public void marks_of_a_scheduled_exam_are_listed_without_a_wait_left_showing() throws Exception {
        AttendanceHealthTest.section();
        int inst = Integer.parseInt(New_Login_MideRex.admin.glbObj.instid);
        int cls = Integer.parseInt(Dialogs.sql("select classid from trueguide.tinstclasstbl where instid=?", inst));
        int batch = Integer.parseInt(Dialogs.sql("select batchid from trueguide.tbatchtbl where instid=?", inst));
        int sub = Integer.parseInt(Dialogs.sql("insert into trueguide.psubtbl(subname) values('Maths') returning subid"));
        Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,secdesc,subid,batchid,exdate,totmarks,passingmarks)"
                + " values(95,'Final',?,?,'A',?,?,'2026-01-20',50,'20')", inst, cls, sub, batch);
        New_Login_MideRex.admin.glbObj.from_feature = "";
        new Welcome_New().setVisible(true);
        hub_button(Dialogs.showing(Welcome_New.class), "Exam Management");
        hub_button(Dialogs.showing(New_Exam_Management.class), "Add Marks Manually");
        Add_Marks_Mannually s = Dialogs.showing(Add_Marks_Mannually.class);
        click(s, "jButton17");
        ((JComboBox) f(s, "jComboBox6")).setSelectedIndex(1);
        click(s, "jButton6");
        ((JComboBox) f(s, "jComboBox2")).setSelectedIndex(1);
        click(s, "jButton7");
        ((JComboBox) f(s, "jComboBox3")).setSelectedIndex(1);
        click(s, "jCheckBox4");
        click(s, "jButton8");
        ((JComboBox) f(s, "jComboBox5")).setSelectedIndex(1);
        click(s, "jButton1");
        ((JComboBox) f(s, "jComboBox4")).setSelectedIndex(1);
        // clicked on the event thread, as a user's click is: a message shown there while the wait
        // shows cannot return until the wait is hidden
        javax.swing.JButton load = f(s, "jButton3");
        javax.swing.SwingUtilities.invokeLater(load::doClick);
        for (int n = 0; n < 100 && !"Please select the Completed Exam".equals(Dialogs.last()); n++) Thread.sleep(50);
        Thread.sleep(1000);
        assertEquals(2, ((JTable) f(s, "jTable1")).getRowCount());
        assertFalse(PanelMarksFaultsTest.waiting());
    }

    // a new institution with no class in a current year: the scrutiny's Attendance Status finds no
    // classes, says so, and hides its wait
    @Test
    public void scrutiny_of_an_institution_without_classes_leaves_no_wait_showing() throws Exception {
        String u = Dialogs.unique();
        String inst = Dialogs.clerk("sw" + u, "pw", "Empty School " + u)[1];
        New_Login_MideRex.admin.glbObj.instid = inst;
        New_Login_MideRex.admin.glbObj.inst_name = "Empty School " + u;
        New_Login_MideRex.admin.glbObj.instid_lst = new java.util.ArrayList(java.util.Arrays.asList(inst));
        New_Login_MideRex.admin.glbObj.inst_name_lst = new java.util.ArrayList(java.util.Arrays.asList("Empty School " + u));
        Dialogs.messages.clear();
        New_Student_Reports r = new New_Student_Reports();
        r.setVisible(true);
        hub_button(r, "Student Scrutiny");
        New_Student_Scrutiny s = Dialogs.showing(New_Student_Scrutiny.class);
        ((com.toedter.calendar.JDateChooser) f(s, "jDateChooser15")).setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-03-02"));
        javax.swing.JButton status = f(s, "jButton2");
        javax.swing.SwingUtilities.invokeLater(status::doClick);
        for (int n = 0; n < 100 && !"No Data Found...".equals(Dialogs.last()); n++) Thread.sleep(50);
        assertEquals("No Data Found...", Dialogs.last());
        Thread.sleep(1000);
        assertFalse(PanelMarksFaultsTest.waiting());
    }

    // every dialog's show held back until ms from now, as a busy machine would hold the thread that
    // shows a wait: a screen's fetches end before its wait is shown
    static void shown_late(int ms) {
        long until = System.currentTimeMillis() + ms;
        java.awt.KeyboardFocusManager.setCurrentKeyboardFocusManager(new java.awt.DefaultKeyboardFocusManager() {
            @Override
            protected java.awt.Window getGlobalFocusedWindow() {
                if (System.currentTimeMillis() < until && java.util.Arrays.toString(Thread.currentThread().getStackTrace()).contains("java.awt.Dialog.show"))
                    try { Thread.sleep(until - System.currentTimeMillis()); } catch (InterruptedException e) { }
                return super.getGlobalFocusedWindow();
            }
        });
    }

    // the scrutiny's Attendance Status made before its wait is shown: the report, and the wait
    // hidden once shown
    @Test
    public void scrutiny_whose_fetches_end_before_its_wait_shows_leaves_no_wait_showing() throws Exception {
        StudentScrutinyTest.school();
        new StudentScrutinyTest().chosen();
        New_Student_Scrutiny s = new New_Student_Scrutiny();
        ((com.toedter.calendar.JDateChooser) f(s, "jDateChooser15")).setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(StudentScrutinyTest.DAY));
        java.awt.KeyboardFocusManager focus = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager();
        try {
            shown_late(1000);
            click(s, "jButton2");
            assertNotNull(Dialogs.showing(HtmlEditorKitTest.class));
            Thread.sleep(1500);
            assertFalse(PanelMarksFaultsTest.waiting());
        } finally {
            java.awt.KeyboardFocusManager.setCurrentKeyboardFocusManager(focus);
        }
    }

    // New_Faculty_Control_Panel: listing the teachers of an institution that has none hides the wait
    // with the message
    @Test
    public void teachers_of_an_institution_without_any_are_listed_without_a_wait_left_showing() throws Exception {
        FacultyRecordsTest.login();
        New_Faculty_Control_Panel p = new New_Faculty_Control_Panel();
        p.setVisible(true);
        click(p, "jButton5");
        assertEquals("No teachers found in this institution...", Dialogs.last());
        Thread.sleep(500);
        assertFalse(PanelMarksFaultsTest.waiting());
    }

    // New_Warden_Hostel_Fees_Report: the hostel fees report of a section whose student has no hostel
    // account hides the wait with the message
    @Test
    public void hostel_fees_report_of_a_section_without_accounts_leaves_no_wait_showing() throws Exception {
        HostelTest h = new HostelTest();
        h.clerk();
        int i = Integer.parseInt(h.inst);
        int batch = Integer.parseInt(Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status,prevbatch) values('2026',?,1,'0') returning batchid", i));
        int cls = Integer.parseInt(Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Class 5') returning classid"));
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype) values(?,?,?,'0')", i, cls, batch);
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", i, batch, cls);
        String usr = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Asha Rao',?,'x') returning usrid", "h" + h.u);
        Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status) values(?,?,?,?,'A','7',1)", Integer.parseInt(usr), i, cls, batch);
        g.profile_type = g.hostel_fees_profile;
        g.feature_type = "Hostel";
        g.admission_fees = false;
        new New_Hostel_Welcome().setVisible(true);
        hub_button(Dialogs.showing(New_Hostel_Welcome.class), "Reports");
        hub_button(Dialogs.showing(New_Student_Report.class), "Hostel Fees Report");
        New_Warden_Hostel_Fees_Report r = Dialogs.showing(New_Warden_Hostel_Fees_Report.class);
        ((JComboBox) f(r, "jComboBox3")).setSelectedIndex(3);
        ((JComboBox) f(r, "jComboBox4")).setSelectedIndex(1);
        ((JComboBox) f(r, "jComboBox5")).setSelectedIndex(5);
        click(r, "jButton17");
        ((JComboBox) f(r, "jComboBox6")).setSelectedIndex(1);
        click(r, "jButton3");
        ((JComboBox) f(r, "jComboBox2")).setSelectedIndex(1);
        click(r, "jButton4");
        ((JComboBox) f(r, "jComboBox1")).setSelectedIndex(1);
        click(r, "jButton6");
        assertEquals("Sorry No data found!!", Dialogs.last());
        Thread.sleep(500);
        assertFalse(PanelMarksFaultsTest.waiting());
    }

    // New_Warden_User_Fees_Report: the premises users' fees report of a hostel with no user bound to
    // a profile hides the wait with the message
    @Test
    public void premises_users_fees_report_without_users_leaves_no_wait_showing() throws Exception {
        HostelTest h = new HostelTest();
        h.clerk();
        h.premises_profile();
        Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status,prevbatch) values('2026',?,1,'0')", Integer.parseInt(h.inst));
        Dialogs.sql("insert into trueguide.thosteltbl(instid,hostelname) values(?,'Block A')", Integer.parseInt(h.inst));
        g.feature_type = "Hostel";
        g.warden_verticle = "non_academic";
        New_Warden_User_Fees_Report r = new New_Warden_User_Fees_Report();
        r.setVisible(true);
        click(r, "jButton17");
        ((JComboBox) f(r, "jComboBox3")).setSelectedIndex(3);
        ((JComboBox) f(r, "jComboBox6")).setSelectedIndex(1);
        click(r, "jButton3");
        ((JComboBox) f(r, "jComboBox2")).setSelectedIndex(1);
        click(r, "jButton6");
        assertEquals("Sorry No data found!!", Dialogs.last());
        Thread.sleep(500);
        assertFalse(PanelMarksFaultsTest.waiting());
    }

    // Hall tickets of a section whose students were all removed: "no data Found", and the wait hidden
    @Test
    public void hall_tickets_of_a_section_without_students_leave_no_wait_showing() throws Exception {
        HallTicketSealTest h = new HallTicketSealTest();
        h.school();
        New_Student_Hall_Tickets_For_All s = h.hall_tickets(null);
        Dialogs.sql("delete from trueguide.tstudenttbl where instid::text=?", New_Login_MideRex.admin.glbObj.instid);
        click(s, "jButton17");
        ((JComboBox) f(s, "jComboBox6")).setSelectedIndex(1);
        click(s, "jButton6");
        ((JComboBox) f(s, "jComboBox2")).setSelectedIndex(1);
        ((JComboBox) f(s, "jComboBox4")).setSelectedIndex(1);
        click(s, "jButton7");
        ((JComboBox) f(s, "jComboBox3")).setSelectedIndex(1);
        click(s, "jButton4");
        ((JComboBox) f(s, "jComboBox1")).setSelectedIndex(1);
        click(s, "jButton2");
        assertEquals("no data Found", Dialogs.last());
        Thread.sleep(500);
        assertFalse(PanelMarksFaultsTest.waiting());
    }

    // the head-wise fee report of a section with no head ticked: "Please select alteast one
    // combination", and the wait hidden
    @Test
    public void a_head_wise_fee_report_without_heads_leaves_no_wait_showing() throws Exception {
        StudentFeesMenuTest m = new StudentFeesMenuTest();
        m.school();
        m.pupil();
        m.g.profile_type = m.g.admission_fees_profile;
        m.g.feature_type = "Admission";
        m.g.admission_fees = true;
        m.g.batchid_lst = new java.util.ArrayList();
        New_Student_Fees_Details r = m.open(new New_Student_Fees_Details());
        click(r, "jCheckBox4");
        click(r, "jCheckBox3");
        click(r, "jButton17");
        ((JComboBox) f(r, "jComboBox6")).setSelectedIndex(1);
        click(r, "jButton3");
        ((JComboBox) f(r, "jComboBox2")).setSelectedIndex(1);
        click(r, "jButton4");
        ((JComboBox) f(r, "jComboBox1")).setSelectedIndex(1);
        // clicked on the event thread, as a user's click is: a message shown there while the wait
        // shows cannot return until the wait is hidden
        Dialogs.messages.clear();
        javax.swing.JButton submit = f(r, "jButton6");
        javax.swing.SwingUtilities.invokeLater(submit::doClick);
        for (int n = 0; n < 100 && !"Please select alteast one combination".equals(Dialogs.last()); n++) Thread.sleep(50);
        assertEquals("Please select alteast one combination", Dialogs.last());
        Thread.sleep(500);
        assertFalse(PanelMarksFaultsTest.waiting());
    }

    // the consolidated transport fee reports, of section A by year and of its class by batch, made
    // before their waits are shown: each report, and its wait hidden once shown
    @Test
    public void consolidated_fee_reports_whose_fetches_end_before_their_waits_show_leave_no_wait_showing() throws Exception {
        LibraryValuesTest v = new LibraryValuesTest();
        v.lists();
        v.transport_pupil();
        g.profile_type = g.transport_fees_profile;
        g.feature_type = "Transport";
        g.admission_fees = false;
        g.batchid_lst = new java.util.ArrayList();
        java.io.File report = new java.io.File(New_Login_MideRex.admin.ReportsObj.filepath, "student_fees_report.html");
        java.awt.KeyboardFocusManager focus = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager();
        for (String mode : new String[]{"jCheckBox4", "jCheckBox5"}) {
            New_Student_Fees_Details r = new New_Student_Fees_Details();
            r.setVisible(true);
            click(r, mode);
            if (mode.equals("jCheckBox4")) {
                click(r, "jButton17");
                ((JComboBox) f(r, "jComboBox6")).setSelectedIndex(1);
                click(r, "jButton3");
                ((JComboBox) f(r, "jComboBox2")).setSelectedIndex(1);
                click(r, "jButton4");
                ((JComboBox) f(r, "jComboBox1")).setSelectedIndex(1);
            } else {
                click(r, "jButton5");
                ((JComboBox) f(r, "jComboBox7")).setSelectedIndex(1);
                click(r, "jButton7");
                ((JComboBox) f(r, "jComboBox8")).setSelectedIndex(1);
            }
            report.delete();
            try {
                shown_late(1000);
                click(r, "jButton6");
                assertTrue(mode, report.exists());
                Thread.sleep(1500);
                assertFalse(mode, PanelMarksFaultsTest.waiting());
            } finally {
                java.awt.KeyboardFocusManager.setCurrentKeyboardFocusManager(focus);
            }
        }
    }

    // the table held locked for ms, as a slow server would hold the query: a load that starts its
    // wait and then reads the table is still reading while the wait shows, so what it hides is shown
    static void held(String table, int ms) throws Exception {
        java.sql.Connection c = Dialogs.db();
        c.setAutoCommit(false);
        c.createStatement().execute("lock table trueguide." + table + " in access exclusive mode");
        new Thread(() -> { try { Thread.sleep(ms); c.close(); } catch (Exception e) { } }).start();
    }

    // the marks card's exam result analysis for a class whose subjects were never assigned: the
    // message, and no wait left showing over the screen
    @Test
    public void marks_card_analysis_of_a_class_without_subjects_leaves_no_wait_showing() throws Exception {
        MarksCardSchemesTest.institution();
        Dialogs.sql("delete from trueguide.tinstdcstbl where instid=?", Integer.parseInt(MarksCardSchemesTest.inst));
        new MarksCardSchemesTest().login();
        New_Student_Marks_Card s = new New_Student_Marks_Card();
        ExamsAndMarksTest.section(s, "jButton17", "jComboBox6", "jButton6", "jComboBox2", "jButton7", "jComboBox3");
        click(s, "jCheckBox5");
        click(s, "jButton2");
        ((JTable) f(s, "jTable1")).setRowSelectionInterval(0, 0);
        held("tinstdcstbl", 300);
        click(s, "jButton9");
        assertEquals("Sorry No subjects Found in the institution", Dialogs.last());
        Thread.sleep(500);
        assertFalse(PanelMarksFaultsTest.waiting());
    }

    // the marks-card schemes' exam result analysis of an exam whose marks are not in yet: the
    // message, and no wait left showing over the screen
    @Test
    public void scheme_analysis_of_an_exam_without_marks_leaves_no_wait_showing() throws Exception {
        MarksCardSchemesTest.institution();
        Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,batchid,ctype,secdesc,subid,totmarks,passingmarks,extype,status)"
                + " values((select coalesce(max(examid),0)+1 from trueguide.texamtbl),'Unit 3',?,?,?,'0','A',?,'50','18','1','1')",
                Integer.parseInt(MarksCardSchemesTest.inst), Integer.parseInt(MarksCardSchemesTest.cls),
                Integer.parseInt(MarksCardSchemesTest.batch), Integer.parseInt(MarksCardSchemesTest.phy));
        new MarksCardSchemesTest().login();
        New_Marks_Scard_Scheme s = MarksCardSchemesTest.screen(true);
        ((JTable) f(s, "jTable1")).setRowSelectionInterval(2, 2);
        held("tstudmarkstbl", 300);
        click(s, "jButton9");
        assertEquals("No Data Found", Dialogs.last());
        Thread.sleep(500);
        assertFalse(PanelMarksFaultsTest.waiting());
    }

    // the marks sheet of an exam scheduled for a section with no students yet: the message, and
    // no wait left showing over the screen
    @Test
    public void marks_sheet_of_a_section_without_students_leaves_no_wait_showing() throws Exception {
        MarksCardSchemesTest.institution();
        int inst = Integer.parseInt(MarksCardSchemesTest.inst), cls = Integer.parseInt(MarksCardSchemesTest.cls);
        int batch = Integer.parseInt(MarksCardSchemesTest.batch);
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'D')", inst, batch, cls);
        Dialogs.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,batchid,ctype,secdesc,subid,exdate,totmarks,passingmarks,status)"
                + " values((select coalesce(max(examid),0)+1 from trueguide.texamtbl),'Unit 5',?,?,?,'0','D',?,'2026-03-01','50','18','1')",
                inst, cls, batch, Integer.parseInt(MarksCardSchemesTest.phy));
        new MarksCardSchemesTest().login();
        New_Add_Marks s = new New_Add_Marks();
        click(s, "jButton17");
        ((JComboBox) f(s, "jComboBox12")).setSelectedIndex(1);
        click(s, "jButton6");
        ((JComboBox) f(s, "jComboBox1")).setSelectedIndex(1);
        click(s, "jButton4");
        JComboBox sections = f(s, "jComboBox3");
        for (int n = 0; n < sections.getItemCount(); n++) if (sections.getItemAt(n).toString().startsWith("D")) sections.setSelectedIndex(n);
        click(s, "jButton2");
        ((JComboBox) f(s, "jComboBox5")).setSelectedIndex(1);
        ((javax.swing.AbstractButton) f(s, "jCheckBox6")).setSelected(true);
        ExamsAndMarksTest.choose(new java.io.File(New_Login_MideRex.admin.ReportsObj.filepath, "marks_" + Dialogs.unique() + ".xls"));
        held("tstudenttbl", 1000);
        click(s, "jButton1");
        assertEquals("No Students found!!!", Dialogs.last());
        Thread.sleep(500);
        assertFalse(PanelMarksFaultsTest.waiting());
    }

    // an achievements sheet with a row of a student the school does not have (student id NA): the
    // upload fails, the message, and no wait left showing over the screen
    @Test
    public void achievements_sheet_of_an_unknown_student_leaves_no_wait_showing() throws Exception {
        StudentsAfterMenuTest k = new StudentsAfterMenuTest();
        k.school();
        New_Student_Achvmnt_Sports s = new New_Student_Achvmnt_Sports();
        s.setVisible(true);
        click(s, "jButton17");
        ((JComboBox) f(s, "jComboBox5")).setSelectedIndex(1);
        ((JComboBox) f(s, "jComboBox4")).setSelectedIndex(1);
        click(s, "jButton7");
        ((JComboBox) f(s, "jComboBox6")).setSelectedIndex(1);
        click(s, "jButton9");
        String[][] sheet = {{"1_studentname", "2_rollno", "3_level", "4_sportsmaincategory", "5_sportssubcategory", "6_department", "7_sportsname",
                "8_description", "9_placesecured", "9a_userid", "9b_studid", "9c_coachname"},
                {"Ann " + k.u, "1", "State", "Kabaddi", "N", "Sports", "Kabaddi", "Final", "First", k.studusr, "NA", "Coach " + k.u}};
        java.io.File xls = java.io.File.createTempFile("sports", ".xls");
        xls.deleteOnExit();
        jxl.write.WritableWorkbook w = jxl.Workbook.createWorkbook(xls);
        jxl.write.WritableSheet sh = w.createSheet("Sheet1", 0);
        for (int r = 0; r < 2; r++) for (int c = 0; c < 12; c++) sh.addCell(new jxl.write.Label(c, r, sheet[r][c]));
        w.write();
        w.close();
        ExamsAndMarksTest.choose(xls);
        held("tsportsachvmnt", 1000);
        click(s, "jButton13");
        assertEquals("Something went wrong with the db", Dialogs.last());
        Thread.sleep(500);
        assertFalse(PanelMarksFaultsTest.waiting());
    }
}
