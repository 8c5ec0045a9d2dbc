/*
 * A test suite drives the student control panel of a school prepared by a shared
 * StudentControlPanelTest fixture, whose suffix u, class, institution and batch ids, and student
 * and user lookups the tests reuse. Each test sets up its students either through the Create
 * Student screen or by inserting marks, subject and attendance rows straight into the database
 * with sql. It then clicks through the panel and the STUDENT menus, and checks screen labels,
 * dialog messages recorded in Dialogs, report files, database rows and admin.glbObj totals.
 */
package miderex;

import static miderex.StudentControlPanelTest.*;
import static org.junit.Assert.*;

import javax.swing.JComboBox;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The student chosen in the control panel: its caste as the admission stored it, and its exam performance
// and attendance under the section the panel names, and its photo.
public class ChosenStudentTest {

    /**
     * JUnit 4 builds a new test instance per test method, so each test gets its own fixture
     * object.
     */
    StudentControlPanelTest s = new StudentControlPanelTest();

    @Before
    public void school() throws Exception {
        s.school();
    }

    @After
    public void reports_back() {
        // Runs after every test, including one whose assertions failed.
        s.reports_back();
    }

    // Create Student with a caste and an income
    void admit(New_Student_Hostel_Control_Panel p, String name, String roll, String caste) throws Exception {
        click(p, "jButton10");
        New_Student_Configure c = Dialogs.showing(New_Student_Configure.class);
        type(c, "jTextField6", name + " " + s.u);
        // Gets "9", the roll and the suffix, so roll "1" gives "91" followed by s.u.
        type(c, "jTextField9", "9" + roll + s.u);
        ((com.toedter.calendar.JDateChooser) f(c, "jDateChooser1")).setDate(new java.util.Date());
        ((JComboBox) f(c, "jComboBox7")).setSelectedIndex(1);
        type(c, "jTextField33", roll);
        ((JComboBox) f(c, "jComboBox2")).setSelectedIndex(1);
        ((JComboBox) f(c, "jComboBox3")).setSelectedIndex(1);
        type(c, "jTextField29", caste);
        // Income is "INC" plus the roll, so Ravi gets INC1 and Sita INC2, matching the rows table
        // below.
        type(c, "jTextField30", "INC" + roll);
        click(c, "jButton2");
        assertEquals("Student created successfully!! Now u can create paerent if needed", Dialogs.last());
        // Returning to the panel lets the next admit click jButton10 on the same panel again.
        back(c);
    }

    // Ravi (GM) and Sita (OBC) admitted; each one's Configure shows the caste and income given, and Submit
    // unchanged keeps them
    @Test
    public void configure_shows_and_keeps_the_caste_given_at_admission() throws Exception {
        New_Student_Hostel_Control_Panel p = s.panel();
        admit(p, "Ravi", "1", "GM");
        admit(p, "Sita", "2", "OBC");
        click(p, "jButton8");
        // Row indices assume the listing keeps admission order, Ravi at 0 and Sita at 1.
        String[][] rows = {{"Ravi", "GM", "INC1"}, {"Sita", "OBC", "INC2"}};
        for (int row = 0; row < 2; row++) {
            New_Student_Configure c = s.configure(p, row);
            assertEquals(rows[row][1] + " " + rows[row][2], text(c, "jTextField29") + " " + text(c, "jTextField30"));
            click(c, "jButton2");
            assertEquals("Information updated successfully", Dialogs.last());
            String usr = s.usr(rows[row][0]);
            // Caste is expected twice because both tusertbl and tstudinfotbl hold it, so Ravi's
            // row must read "GM GM INC1".
            assertEquals(rows[row][1] + " " + rows[row][1] + " " + rows[row][2], sql("select u.caste||' '||i.caste||' '||u.incmno from trueguide.tusertbl u"
                    + " join trueguide.tstudinfotbl i on i.usrid=u.usrid where u.usrid=?", usr));
            back(c);
        }
    }

    // Ann (roll 1, no marks) and Bob (roll 2, Maths 40 of 50 in Unit 1) listed by class: Bob set for
    // operation, STUDENT > MARKS CARDS > Fetch shows his marks; Ann's says there are none
    @Test
    public void exam_performance_of_the_student_set_from_the_class_listing() throws Exception {
        s.two_admitted();
        // The returned subid ties the marks row below to this class's Maths subject.
        String mat = sql("insert into trueguide.psubtbl(subname,classid) values('Maths',?) returning subid", s.cls);
        sql("insert into trueguide.tstudmarkstbl(examid,studid,marksobt,totmarks,rollno,instid,classid,secdesc,subid,subname,examname,batchid,resultstatus,ctype)"
                + " values(1,?,40,50,'2',?,?,'A',?,'Maths','Unit 1',?,'2','0')", s.stud("Bob"), s.inst, s.cls, mat, s.batch);
        // The second element is the panel row index; Bob comes first because the loop ends at Ann.
        String[][] rows = {{"Bob", "1"}, {"Ann", "0"}};
        for (String[] r : rows) {
            New_Student_Hostel_Control_Panel p = Dialogs.showing(New_Student_Hostel_Control_Panel.class);
            // The panel may have closed after the previous pass, so it is reopened and the class
            // listed again before choosing a row.
            if (p == null) {
                p = s.panel();
                click(p, "jButton8");
            }
            Dialogs.click_row(f(p, "jTable1"), Integer.parseInt(r[1]));
            click(p, "jButton15");
            menu(Dialogs.showing(New_Hostel_Stud_Panel.class), "MARKS CARDS");
            New_Exam_Performance_Report e = Dialogs.showing(New_Exam_Performance_Report.class);
            assertEquals(r[0] + " " + s.u + " A(2026)", text(e, "jLabel2") + " " + text(e, "jLabel12"));
            // Clearing first makes the checks at 272 and 275 see only what Fetch reported.
            Dialogs.messages.clear();
            click(e, "jButton6");
            e.dispose();
            if (r[0].equals("Ann")) {
                assertEquals("no Data found", Dialogs.last());
                // Ann has no marks, so there is no report file to read.
                break;
            }
            assertFalse(Dialogs.messages.toString(), Dialogs.messages.contains("no Data found"));
            String html = new String(java.nio.file.Files.readAllBytes(new java.io.File(New_Login_MideRex.admin.ReportsObj.filepath, "student_exam_performance.html").toPath()));
            assertTrue(html, html.contains("<tr><td>Unit 1</td><td>Maths</td><td>50</td><td>40</td></tr>"));
        }
    }

    // Bob, present on one of two Maths classes, listed by class and set for operation: STUDENT >
    // ATTENDENCE REPORT shows his classes
    @Test
    public void attendance_of_the_student_set_from_the_class_listing() throws Exception {
        New_Student_Hostel_Control_Panel p = s.two_admitted();
        String mat = sql("insert into trueguide.psubtbl(subname,classid) values('Maths',?) returning subid", s.cls);
        for (String status : new String[]{"1", "0"}) {
            // One timetable row per status makes two classes engaged, of which only the status "1"
            // row counts as attended, giving the totals 2 and 1 below.
            String tt = sql("insert into trueguide.ttimetbl(instid,batchid,classid,secdesc,subid) values(?,?,?,'A',?) returning timetblid", s.inst, s.batch, s.cls, mat);
            sql("insert into trueguide.tattendencetbl(timetblid,studid,usrid,attdate,status) values(?,?,?,'2026-07-01',?)", tt, s.stud("Bob"), s.usr("Bob"), status);
        }
        Dialogs.click_row(f(p, "jTable1"), 1);
        click(p, "jButton15");
        menu(Dialogs.showing(New_Hostel_Stud_Panel.class), "ATTENDENCE REPORT");
        assertFalse(Dialogs.messages.toString(), Dialogs.messages.contains("No Attendence Found"));
        assertEquals(2, New_Login_MideRex.admin.glbObj.total_engaged);
        assertEquals(1, New_Login_MideRex.admin.glbObj.total_attended);
    }

    // Bob's photo uploaded three times from STUDENT > SCHOLARSHIP: the screen shows the one uploaded last
    @Test
    public void the_photo_uploaded_last_is_shown() throws Exception {
        New_Student_Hostel_Control_Panel p = s.two_admitted();
        Dialogs.click_row(f(p, "jTable1"), 1);
        click(p, "jButton15");
        menu(Dialogs.showing(New_Hostel_Stud_Panel.class), "SCHOLARSHIP");
        javax.swing.JLabel photo = f(Dialogs.showing(New_Student_Scholarship_Details.class), "jLabel6");
        // The last upload, "aaa", sorts first by name, so picking by name instead of by upload
        // order would fail.
        for (String name : new String[]{"bbb", "ccc", "aaa"}) {
            java.io.File png = java.io.File.createTempFile(name, ".png");
            // A blank 4x4 image gives a valid PNG for the upload.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
            ExamsAndMarksTest.choose(png);
            photo.dispatchEvent(new java.awt.event.MouseEvent(photo, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            // Only names are compared because the screen's stored path lies elsewhere, while
            // createTempFile's random part keeps each name unique.
            assertEquals(png.getName(), new java.io.File(New_Login_MideRex.admin.glbObj.tmpPath).getName());
        }
    }
}
