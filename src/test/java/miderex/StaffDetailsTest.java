/*
 * Tests the staff details screen for a single unit. Each test logs in a fresh clerk through
 * FacultyRecordsTest.login and sets that institution on the shared admin object as the only
 * non-academic unit, with unit type 1. It then selects the unit and seeds teachers, years or keys
 * before clicking buttons. The checks cover the staff table, the year combo, the QR key rows, the
 * glbObj fields a button sets, and the screen that opens.
 */
package miderex;

import static org.junit.Assert.*;

import com.toedter.calendar.JDateChooser;
import java.util.ArrayList;
import java.util.Arrays;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// The staff of a unit: listed and searched, its years, the QR code key, attendance, a new staff.
public class StaffDetailsTest {

    static TGAdminLib admin = New_Login_MideRex.admin;

    // a clerk of a unit (unittype 1): the institution list puts it in the mother units
    static NewStaffDetailsLatest unit_screen() throws Exception {
        String inst = FacultyRecordsTest.login()[1];
        admin.glbObj.non_academic_instid_lst = new ArrayList(Arrays.asList(inst));
        admin.glbObj.non_academic_inst_name_lst = new ArrayList(Arrays.asList("Unit " + inst));
        // Unit type "1" puts the unit among the mother units, and its description is Office.
        admin.glbObj.non_academic_unittype_lst = new ArrayList(Arrays.asList("1"));
        admin.glbObj.non_academic_unit_desc = new ArrayList(Arrays.asList("Office"));
        NewStaffDetailsLatest s = new NewStaffDetailsLatest();
        ((JComboBox) Dialogs.field(s, "jComboBox2")).setSelectedIndex(1);
        return s;
    }

    static void click(Object f, String button) throws Exception {
        ((JButton) Dialogs.field(f, button)).doClick();
    }

    @Test
    public void staff_of_the_unit_are_listed_and_searched() throws Exception {
        NewStaffDetailsLatest s = unit_screen();
        FacultyControlPanelTest.teacher(admin.glbObj.instid, "Meera Pillai");
        FacultyControlPanelTest.teacher(admin.glbObj.instid, "Karan Das");
        click(s, "jButton10");
        JTable t = (JTable) Dialogs.field(s, "jTable1");
        assertEquals(2, t.getRowCount());
        ((JTextField) Dialogs.field(s, "jTextField1")).setText("meera");
        // The lower-case text "meera" still finds Meera Pillai, so the search matches regardless
        // of case and leaves one row out of two.
        click(s, "jButton1");
        assertEquals(1, t.getRowCount());
    }

    @Test
    public void years_are_loaded_with_the_latest_chosen() throws Exception {
        NewStaffDetailsLatest s = unit_screen();
        // Of the two years, the one with status 2 is the one loaded as chosen, shown as
        // "2026-LATEST".
        Dialogs.sql("insert into trueguide.tbatchtbl(instid,status,year) values(?,1,'2025'),(?,2,'2026')", Integer.parseInt(admin.glbObj.instid), Integer.parseInt(admin.glbObj.instid));
        click(s, "jButton17");
        assertEquals("2026-LATEST", ((JComboBox) Dialogs.field(s, "jComboBox7")).getSelectedItem());
    }

    @Test
    public void qr_code_key_is_added_then_changed() throws Exception {
        NewStaffDetailsLatest s = unit_screen();
        click(s, "jButton16");
        assertEquals("No key found", Dialogs.last());
        ((JTextField) Dialogs.field(s, "jTextField4")).setText("K1");
        click(s, "jButton15");
        click(s, "jButton16");
        ((JTextField) Dialogs.field(s, "jTextField4")).setText("K2");
        // The key is stored as the typed text plus "-" plus the instid. string_agg returns one
        // value, so after the change only K2's row remains.
        click(s, "jButton15");
        assertEquals("QR CODE Key Added Successfully", Dialogs.last());
        assertEquals("K2-" + admin.glbObj.instid, Dialogs.sql("select string_agg(randno,',') from trueguide.tinstattqrcoderandno where instid=?", Integer.parseInt(admin.glbObj.instid)));
    }

    @Test
    public void attendance_of_a_day_opens_with_its_count() throws Exception {
        NewStaffDetailsLatest s = unit_screen();
        Dialogs.sql("insert into trueguide.tbatchtbl(instid,status,year) values(?,2,'2026')", Integer.parseInt(admin.glbObj.instid));
        click(s, "jButton17");
        ((JDateChooser) Dialogs.field(s, "dob5")).setDate(new java.util.Date());
        click(s, "jButton2");
        // No attendance exists for today, so the count is 0 and the today flag is set before the
        // attendance screen opens.
        assertEquals(0, admin.glbObj.att_count);
        assertTrue(admin.glbObj.today_attendence);
        assertNotNull(Dialogs.showing(NewTakeViewAttendenceCompany.class));
    }

    @Test
    public void a_listed_staff_is_opened_for_editing_with_their_details() throws Exception {
        NewStaffDetailsLatest s = unit_screen();
        FacultyControlPanelTest.teacher(admin.glbObj.instid, "Meera Pillai");
        click(s, "jButton10");
        ((JTable) Dialogs.field(s, "jTable1")).setRowSelectionInterval(0, 0);
        // Editing the selected teacher sets the operation to "Edit" and copies the name and PAN
        // into glbObj; PAN1 is the value the teacher helper gives.
        click(s, "jButton13");
        assertEquals("Edit", admin.glbObj.Operation);
        assertEquals("Meera Pillai/PAN1", admin.glbObj.ctrl_teacher_user_name + "/" + admin.glbObj.teacher_ctrl_pan);
        assertNotNull(Dialogs.showing(New_Teacher_Configure.class));
    }
}
