/*
 * Checks the scrutiny screen's reports for one institution on one Monday, against a school built
 * once for the whole class. school() lays down hours, attendance, syllabus binding, a leave and
 * marks so that each report has rows on both sides of its test. chosen() puts the institution
 * lists into the shared admin object before every test. report() builds a fresh screen, sets or
 * leaves the day, deletes the old file, clicks the button and returns the file's text, or null if
 * nothing was written. row() cuts the HTML down to the table row holding a cell, so each assertion
 * compares cells of one row only.
 */
package miderex;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import javax.swing.AbstractButton;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// New_Student_Scrutiny, the scrutiny reports of the clerk's institutions for a chosen day.
public class StudentScrutinyTest {

    static TGAdminLib admin = New_Login_MideRex.admin;
    static String u, inst, batch, tenth, ninth, asha, bala, h1, h2, h3;
    /**
     * hour() puts every hour on day 'Mon', which is why this date finds them and the Sunday
     * 2026-03-08 does not.
     */
    static final String DAY = "2026-03-02"; // a Monday

    // a school (current year) with Tenth A, attendance by the hour, and Ninth A, the day's attendance; on
    // Mondays Asha takes Physics in Tenth A (attendance taken: one present, one absent; a syllabus topic bound)
    // and in Ninth A, Bala Chemistry in Tenth A (no attendance, nothing bound, on leave that day); Physics
    // marks are entered by Asha, Chemistry marks are not
    @BeforeClass
    public static void school() throws Exception {
        u = Dialogs.unique();
        String[] ids = Dialogs.clerk("sc" + u, "pw", "Scrutiny School " + u);
        inst = ids[1];
        // Status 2 marks the current year; no_current_year makes a batch with status 1 for
        // contrast.
        batch = sql("insert into trueguide.tbatchtbl(instid,status,year) values(?,2,'2026') returning batchid", inst);
        tenth = sql("insert into trueguide.pclasstbl(classname) values('Tenth') returning classid");
        ninth = sql("insert into trueguide.pclasstbl(classname) values('Ninth') returning classid");
        // Each pair is class id and atttype: '0' for Tenth, '1' for Ninth.
        for (String[] c : new String[][]{{tenth, "0"}, {ninth, "1"}}) {
            // sql() binds the batch id as an integer, and the query casts it to text for this
            // column.
            sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,atttype) values(?,?,?::text,'0',?)", inst, c[0], batch, c[1]);
            sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", inst, batch, c[0]);
        }
        String phy = sql("insert into trueguide.psubtbl(subname,classid) values('Physics',?) returning subid", tenth);
        String chem = sql("insert into trueguide.psubtbl(subname,classid) values('Chemistry',?) returning subid", tenth);
        String ashausr = sql("insert into trueguide.tusertbl(usrname,mobno) values(?,?) returning usrid", "Asha " + u, "a" + u);
        String balausr = sql("insert into trueguide.tusertbl(usrname,mobno) values(?,?) returning usrid", "Bala " + u, "b" + u);
        asha = sql("insert into trueguide.tteachertbl(usrid,instid,status) values(?,?,1) returning teacherid", ashausr, inst);
        bala = sql("insert into trueguide.tteachertbl(usrid,instid,status) values(?,?,1) returning teacherid", balausr, inst);
        // h1 and h2 are Tenth A's 09:00 and 10:00 hours; h3 is Asha's 11:00 hour in Ninth A, which
        // the attendance status leaves out.
        h1 = hour(tenth, phy, asha, "09:00");
        h2 = hour(tenth, chem, bala, "10:00");
        h3 = hour(ninth, phy, asha, "11:00");
        // Students 1 and 2 in the 09:00 hour, one present and one absent: the status report counts
        // 2 and the student report 1 present and 1 absent.
        sql("insert into trueguide.tattendencetbl(timetblid,studid,status,attdate,instid,classid,secdesc,subid) values(?,1,'1',?,?,?,'A',?),(?,2,'0',?,?,?,'A',?)",
                h1, DAY, inst, tenth, phy, h1, DAY, inst, tenth, phy);
        // Ninth A's day attendance has no hour: timetblid and subid are -1, with one student
        // present.
        sql("insert into trueguide.tattendencetbl(timetblid,studid,status,attdate,instid,classid,secdesc,subid) values(-1,3,'1',?,?,?,'A',-1)", DAY, inst, ninth);
        // A topic is bound only for Asha's Physics in Tenth A; her Ninth A hour and Bala's hour
        // stay unbound.
        sql("insert into trueguide.tsyllbusbndgtbl(teacherid,subid,subindx,classid,secdesc) values(?,?,'Motion',?,'A')", asha, phy, tenth);
        // The leave is keyed by Bala's user id, not his teacher id, and its type Casual is what
        // the leave column shows.
        sql("insert into trueguide.tleavestattbl(instid,batchid,status,usrid,ldate,leavetype) values(?,?,'1',?,?,'Casual')", inst, batch, balausr, DAY);
        // Unit Test 1 on Physics gets a mark row and Unit Test 2 on Chemistry none, which splits
        // the marks entered and not entered reports.
        String e1 = exam("Unit Test 1", phy);
        exam("Unit Test 2", chem);
        // 30 out of 50 for student 1, entered under Asha's teacher id; the marks entered report
        // shows 1 row and her name.
        sql("insert into trueguide.tstudmarkstbl(examid,studid,marksobt,totmarks,teacherid,instid,classid,secdesc,subid,batchid) values(?,1,30,50,?,?,?,'A',?,?)",
                e1, asha, inst, tenth, phy, batch);
    }

    static String hour(String cls, String sub, String teacher, String stime) throws Exception {
        // One Monday hour for section A with etime 'x', which the reports print as e.g. '09:00-x'.
        return sql("insert into trueguide.ttimetbl(instid,batchid,classid,secdesc,subid,teacherid,day,stime,etime,status) values(?,?,?,'A',?,?,'Mon',?,'x','1')"
                + " returning timetblid", inst, batch, cls, sub, teacher, stime);
    }

    static String exam(String name, String sub) throws Exception {
        // examid is one more than the table's largest, or 1 when the table is empty, worked out
        // inside the insert itself.
        return sql("insert into trueguide.texamtbl(examid,examname,instid,classid,batchid,secdesc,subid,exdate) values((select coalesce(max(examid),0)+1"
                + " from trueguide.texamtbl),?,?,?,?,'A',?,'2026-03-10') returning examid", name, inst, tenth, batch, sub);
    }

    // fixture SQL; numbers go as integers
    static String sql(String q, Object... p) throws Exception {
        // Strings of 1 to 9 digits with an optional minus become Integers, so ids bind to integer
        // columns; '-1' becomes -1 while '2026-03-02', names and mobile numbers stay text.
        for (int i = 0; i < p.length; i++) if (p[i] instanceof String && ((String) p[i]).matches("-?\\d{1,9}")) p[i] = Integer.valueOf((String) p[i]);
        return Dialogs.sql(q, p);
    }

    // the clerk's institutions and the chosen one, as login and the institution list leave them
    @Before
    public void chosen() {
        admin.glbObj.instid = inst;
        admin.glbObj.inst_name = "Scrutiny School " + u;
        // Single-entry lists; no_current_year swaps them for another institution, so they are
        // reset before every test.
        admin.glbObj.instid_lst = new java.util.ArrayList(Arrays.asList(inst));
        admin.glbObj.inst_name_lst = new java.util.ArrayList(Arrays.asList("Scrutiny School " + u));
        // Cleared so Dialogs.last() sees only this test's messages.
        Dialogs.messages.clear();
    }

    // the scrutiny screen with the day chosen (or none), its button clicked; the report file's text
    static String report(String day, String button, String file) throws Exception {
        // A fresh screen each call, disposed after the click, so anything passing between reports
        // goes through shared objects such as glbObj, as leave_status relies on.
        New_Student_Scrutiny s = new New_Student_Scrutiny();
        if (day != null) {
            ((com.toedter.calendar.JDateChooser) Dialogs.field(s, "jDateChooser15")).setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(day));
        }
        // Deleting the old file first means a null return shows this click wrote nothing, as with
        // no day or no data.
        Files.deleteIfExists(Paths.get(admin.ReportsObj.filepath, file));
        ((AbstractButton) Dialogs.field(s, button)).doClick();
        s.dispose();
        return Files.exists(Paths.get(admin.ReportsObj.filepath, file)) ? new String(Files.readAllBytes(Paths.get(admin.ReportsObj.filepath, file))) : null;
    }

    static String row(String html, String cell) {
        int i = html.indexOf(cell);
        // Fails with the whole HTML when the cell is absent.
        assertTrue(cell + " in " + html, i >= 0);
        // From the last <tr> before the cell up to, but not including, the first </tr> after it.
        return html.substring(html.lastIndexOf("<tr>", i), html.indexOf("</tr>", i));
    }

    @Test
    public void attendance_status() throws Exception {
        String html = report(DAY, "jButton2", "attendance_status.html");
        // 2 is the number of students marked in the 09:00 hour.
        assertTrue(row(html, "Physics").contains("<td>Asha " + u + "</td><td>09:00-x</td><td>2</td><td>Taken</td>"));
        assertTrue(row(html, "Chemistry").contains("<td>0</td><td>Not Taken</td>"));
        // Ninth A shows no hour or teacher ('-') and 1 student, from the single day row with
        // timetblid -1.
        assertTrue(row(html, "Ninth A").contains("Day's attendance</td><td>-</td><td>-</td><td>1</td><td>Taken"));
        // the hour of Ninth A is left out: that class takes the day's attendance
        assertFalse(html.contains("11:00"));
    }

    @Test
    public void teachers_who_took_no_attendance() throws Exception {
        String html = report(DAY, "jButton5", "teacher_attendance_not_taken.html");
        // Bala's row carries his mobile number b+u; Asha took attendance at 09:00 and her Ninth A
        // hour is covered by the day's attendance, so she is not listed.
        assertTrue(row(html, "Bala " + u).contains("<td>b" + u + "</td><td>Tenth A</td><td>Chemistry</td><td>10:00-x</td>"));
        assertFalse(html.contains("Asha"));
    }

    @Test
    public void student_attendance_report() throws Exception {
        String html = report(DAY, "jButton1", "student_attendance_report.html");
        // Physics 1 present and 1 absent, Chemistry none, Ninth A 1 present and 0 absent.
        assertTrue(row(html, "Physics").contains("<td>1</td><td>1</td>"));
        assertTrue(row(html, "Chemistry").contains("<td>0</td><td>0</td>"));
        assertTrue(row(html, "Ninth A").contains("<td>1</td><td>0</td>"));
    }

    @Test
    public void syllabus_bound() throws Exception {
        // This report is written to leave_status.html, the same file the Leave Status button
        // writes.
        String html = report(DAY, "jButton3", "leave_status.html");
        assertTrue(row(html, "Tenth A</td><td>Physics").contains("<td>1</td><td>-</td>"));
        // Chemistry has nothing bound and shows Bala's Casual leave; Tenth A Physics has one topic
        // and no leave ('-').
        assertTrue(row(html, "Chemistry").contains("<td>0</td><td>Casual</td>"));
        assertTrue(row(html, "Ninth A").contains("<td>Asha " + u + "</td><td>a" + u + "</td><td>Ninth A</td><td>Physics</td><td>0</td>"));
    }

    @Test
    public void syllabus_not_bound() throws Exception {
        String html = report(DAY, "jButton6", "syllabus_not_binded.html");
        assertTrue(row(html, "Chemistry").contains("<td>Bala " + u + "</td><td>Tenth A</td><td>Chemistry</td><td>10:00-x</td>"));
        assertTrue(row(html, "Ninth A").contains("Physics"));
        // Asha's Tenth A Physics hour has a bound topic, so it is left out.
        assertFalse(html.contains("Tenth A</td><td>Physics"));
    }

    // the day's hours fetched by another report first; Leave Status keeps those whose teacher bound no syllabus
    @Test
    public void leave_status() throws Exception {
        report(DAY, "jButton3", "leave_status.html");
        // This screen gets no day, yet its heading names DAY.
        String html = report(null, "jButton4", "leave_status.html");
        assertTrue(html.contains("Leave Status on " + DAY));
        assertTrue(row(html, "Bala " + u).contains("<td>Chemistry</td><td>0</td><td>Casual</td>"));
        assertFalse(html.contains("Tenth A</td><td>Physics"));
    }

    @Test
    public void marks_entered() throws Exception {
        // The marks reports run with no day set.
        String html = report(null, "jButton9", "marks_entered.html");
        // 1 is the number of mark rows entered, by Asha.
        assertTrue(row(html, "Unit Test 1").contains("<td>Tenth A</td><td>Physics</td><td>2026-03-10</td><td>1</td><td>Asha " + u + "</td>"));
        assertFalse(html.contains("Unit Test 2"));
    }

    @Test
    public void marks_not_entered() throws Exception {
        String html = report(null, "jButton8", "marks_not_entered.html");
        assertTrue(row(html, "Unit Test 2").contains("<td>Tenth A</td><td>Chemistry</td><td>2026-03-10</td>"));
        assertFalse(html.contains("Unit Test 1"));
    }

    // the reports of a day need the day
    @Test
    public void a_day_is_needed() throws Exception {
        // The day is checked before any file is written, so report() returns null.
        assertNull(report(null, "jButton2", "attendance_status.html"));
        assertEquals("Please Select Date...", Dialogs.last());
    }

    // a day without hours: the attendance status still shows the classes that take the day's attendance, the
    // teachers' report finds no data
    @Test
    public void a_day_without_hours() throws Exception {
        // A Sunday: Ninth A is still listed, with 0 students.
        String html = report("2026-03-08", "jButton2", "attendance_status.html");
        assertTrue(row(html, "Ninth A").contains("<td>0</td><td>Not Taken</td>"));
        assertFalse(html.contains("Tenth A"));
        // With no hours the teachers' report writes no file.
        assertNull(report("2026-03-08", "jButton5", "teacher_attendance_not_taken.html"));
        assertEquals("No Data Found...", Dialogs.last());
    }

    // an institution with no class in a current year (status 2) has nothing to scrutinise
    @Test
    public void no_current_year() throws Exception {
        String[] ids = Dialogs.clerk("sd" + u, "pw", "Old School " + u);
        // Status 1 makes this batch not current even though a class is bound to it below.
        String b = sql("insert into trueguide.tbatchtbl(instid,status,year) values(?,1,'2025') returning batchid", ids[1]);
        sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,atttype) values(?,?,?::text,'0','0')", ids[1], tenth, b);
        // Only the old school is in the list for this test; chosen() restores the list before the
        // next one.
        admin.glbObj.instid_lst = new java.util.ArrayList(Arrays.asList(ids[1]));
        assertNull(report(null, "jButton8", "marks_not_entered.html"));
        assertEquals("No Data Found...", Dialogs.last());
    }
}
