/*
 * Drives the faculty control panel through its buttons as a clerk would, after
 * FacultyRecordsTest.login has made a fresh institution. Each test first writes the users,
 * teachers, allotments and periods it needs straight into the trueguide tables with Dialogs.sql,
 * then clicks the loading button before it reads the panel's table. Results are checked in four
 * places: the table cells, the last message recorded by Dialogs, the database rows and the written
 * report file. The panel reads and writes the shared admin.glbObj, so a test that changes a flag
 * there, such as disallfeatures, sets it before each click that depends on it.
 */
package miderex;

import static org.junit.Assert.*;

import java.io.File;
import javax.swing.JButton;
import javax.swing.JTable;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// The faculty control panel: the institution's teachers listed, one deleted with its allotments
// and periods, the teachers' report, the way to create one.
public class FacultyControlPanelTest {

    /**
     * The library instance held by the login screen; the tests read its glbObj, ReportsObj and
     * excel members, the same ones the panel uses.
     */
    static TGAdminLib admin = New_Login_MideRex.admin;

    /**
     * Inserts a user with a fresh mobile number from Dialogs.unique, then an active teacher
     * (status 1) of that user in the given institution, and returns the new teacher id as text;
     * the returned ids are parsed to int before they are bound.
     */
    static String teacher(String instid, String name) throws Exception {
        String u = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password,pan) values(?,?,'pw','PAN1') returning usrid", name, Dialogs.unique());
        return Dialogs.sql("insert into trueguide.tteachertbl(usrid,instid,status,joiningdate) values(?,?,1,'2026-06-01') returning teacherid",
                Integer.parseInt(u), Integer.parseInt(instid));
    }

    /**
     * Fetches the named private button from the screen and fires it with doClick, which runs its
     * listeners before returning, so the test can check the outcome on the next line.
     */
    static void click(Object f, String button) throws Exception {
        ((JButton) Dialogs.field(f, button)).doClick();
    }

    @Test
    public void teachers_are_listed_and_one_is_deleted_with_its_allotments_and_periods() throws Exception {
        // Element 1 of the login result is the institution id.
        String inst = FacultyRecordsTest.login()[1];
        String t = teacher(inst, "Anita Rao");
        teacher(inst, "Zubin Shah");
        // One allotment and one period are given to the first teacher only, so a full delete must
        // clear rows from three tables.
        Dialogs.sql("insert into trueguide.tteacherdcsstbl(teacherid,instid,subid) values(?,?,1)", Integer.parseInt(t), Integer.parseInt(inst));
        Dialogs.sql("insert into trueguide.ttimetbl(teacherid,instid,subid) values(?,?,1)", Integer.parseInt(t), Integer.parseInt(inst));
        New_Faculty_Control_Panel p = new New_Faculty_Control_Panel();
        // The loading button fills jTable1; two teachers give two rows, and row 0 is expected to
        // hold the first inserted one, its status 1 shown as Active in column 6.
        click(p, "jButton5");
        JTable table = (JTable) Dialogs.field(p, "jTable1");
        assertEquals(2, table.getRowCount());
        assertEquals("Anita Rao", table.getValueAt(0, 0));
        assertEquals("Active", table.getValueAt(0, 6));
        // The row click hands that row's teacher id to glbObj.teacherid_ctrlpnl, and the selection
        // is also set on the table, so the delete button has both the id and a selected row.
        Dialogs.click_row(table, 0);
        table.setRowSelectionInterval(0, 0);
        assertEquals(t, admin.glbObj.teacherid_ctrlpnl);
        click(p, "jButton8");
        assertEquals("Deleted Successfully...", Dialogs.last());
        assertEquals(1, table.getRowCount());
        // The three counts add up to 0 only when the teacher row, its allotment and its period are
        // all gone.
        assertEquals("0", Dialogs.sql("select (select count(*) from trueguide.tteachertbl where teacherid=?) + (select count(*) from trueguide.tteacherdcsstbl where teacherid=?)"
                + " + (select count(*) from trueguide.ttimetbl where teacherid=?)", Integer.parseInt(t), Integer.parseInt(t), Integer.parseInt(t)));
    }

    @Test
    public void no_teachers_is_said() throws Exception {
        // A fresh institution has no teachers, so loading shows the empty message instead of
        // filling the table.
        FacultyRecordsTest.login();
        click(new New_Faculty_Control_Panel(), "jButton5");
        assertEquals("No teachers found in this institution...", Dialogs.last());
    }

    @Test
    public void the_teachers_report_is_made() throws Exception {
        String inst = FacultyRecordsTest.login()[1];
        teacher(inst, "Report Teacher");
        New_Faculty_Control_Panel p = new New_Faculty_Control_Panel();
        click(p, "jButton5");
        click(p, "jButton9");
        assertTrue(new java.lang.String(java.nio.file.Files.readAllBytes(new File(admin.ReportsObj.filepath, "teacher_details.html").toPath())).contains("Report Teacher"));
    }

    @Test
    public void create_teacher_unless_disallowed() throws Exception {
        FacultyRecordsTest.login();
        // With faculty_table_indx at -1 no listed row is chosen; disallfeatures "6" makes the
        // create button refuse, and once cleared the button sets Operation to Create.
        admin.glbObj.faculty_table_indx = -1;
        admin.glbObj.disallfeatures = "6";
        click(new New_Faculty_Control_Panel(), "jButton6");
        assertEquals("This feature is dissalowed by ur management for time being!!!", Dialogs.last());
        admin.glbObj.disallfeatures = "";
        click(new New_Faculty_Control_Panel(), "jButton6");
        assertEquals("Create", admin.glbObj.Operation);
    }

    @Test
    public void teachers_are_created_through_the_excel_sheet() throws Exception {
        String inst = FacultyRecordsTest.login()[1];
        New_Faculty_Control_Panel p = new New_Faculty_Control_Panel();
        File xls = File.createTempFile("faculty", ".xls");
        // The template button writes the sheet to the chosen file; its headers come back as the
        // map's keys.
        AttendanceHealthTest.click_choosing(p, "jButton26", xls);
        java.util.Map<String, java.util.List> sheet = admin.excel.readExcel(xls.getAbsolutePath());
        String mob = "7" + Dialogs.unique().substring(0, 9);
        String[] row = {"Ravi Kumar", mob, "PAN9", "1234", "0", "NA", "2026-06-01", "UAN9", "ESN9"};
        int k = 0;
        // Sorting the header names gives a fixed column order, and row's nine values are assigned
        // in that order, so a template with more than nine headers would run past the end of row.
        for (String h : new java.util.TreeSet<>(sheet.keySet())) sheet.put(h, java.util.Arrays.asList(row[k++]));
        fileFormatUtil.fileFormatUtil_2.exportToExcel(xls.getAbsolutePath(), sheet);
        // a user answers the message only when no wait shows over it
        boolean[] waits = {true};
        // The watcher spins until the success message is recorded and only then checks whether a
        // wait indicator is showing; waits starts true, so a watcher that never sees the message
        // leaves the test failing.
        Thread watch = new Thread(() -> {
            while (!Dialogs.messages.contains("Complete excel sheet imported  successfully!!!")) Thread.onSpinWait();
            waits[0] = PanelMarksFaultsTest.waiting();
        });
        watch.start();
        AttendanceHealthTest.click_choosing(p, "jButton24", xls);
        // join gives up after 5 seconds, so an import that never reports success leaves waits true
        // and fails the next assertion.
        watch.join(5000);
        assertFalse(waits[0]);
        assertEquals("Complete excel sheet imported  successfully!!!", Dialogs.last());
        assertEquals("Ravi Kumar/UAN9", Dialogs.sql("select usrname||'/'||uanno from trueguide.tteachertbl t join trueguide.tusertbl u on u.usrid=t.usrid where t.instid=? and u.mobno=?",
                Integer.parseInt(inst), mob));
        // the teacher's login gets a password of its own, not the contact number
        String pw = Dialogs.sql("select password from trueguide.tusertbl where mobno=?", mob);
        // The stored password must be 8 characters and must not contain the mobile number given in
        // the sheet.
        assertEquals(8, pw.length());
        assertFalse(pw.contains(mob));
        // The import reloads the table, so the imported teacher is the first row.
        assertEquals("Ravi Kumar", ((JTable) Dialogs.field(p, "jTable1")).getValueAt(0, 0));
    }
}
