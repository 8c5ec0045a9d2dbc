/*
 * Seeds a teacher's CTC and a salary profile with its distribution and deduction rows, then opens
 * New_Generate_Salary_Slips for that teacher and drives it to a saved payroll row; the second test
 * opens it with no CTC. The teacher is named through the shared glbObj fields, set before the
 * constructor runs because the screen loads the CTC and profile as it is built.
 */
package miderex;

import static org.junit.Assert.*;

import com.toedter.calendar.JDateChooser;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// A teacher's salary slip: the bound profile and active CTC, the net salary, the payroll row.
public class SalarySlipsTest {

    static TGAdminLib admin = New_Login_MideRex.admin;

    static void text(Object f, String name, String v) throws Exception {
        ((JTextField) Dialogs.field(f, name)).setText(v);
    }

    @Test
    public void net_salary_of_the_bound_profile_is_calculated_and_submitted() throws Exception {
        Dialogs.messages.clear();
        // The returned ids hold the user id at 0 and the institution id at 1, as the inserts below
        // use them.
        String[] ids = FacultyRecordsTest.login();
        int inst = Integer.parseInt(ids[1]);
        Dialogs.sql("insert into trueguide.tbatchtbl(instid,status,year) values(?,1,'2026')", inst);
        // An active CTC of 31000, which the screen must show in jTextField1.
        Dialogs.sql("insert into trueguide.tteacherctctbl(usrid,ctc,instid,status) values(?,31000,?,'1')", Integer.parseInt(ids[0]), inst);
        // Profile 7 has role id 5; the rows below refer to it as 7, and teacherid_ctrlpnl 5 and
        // the payroll query use the same role id.
        Dialogs.sql("insert into trueguide.tempsalprofiletbl(payprofid,profile,role,roleid,verticle,orgid,status) values(7,'Lecturer','staff',5,'academic',?,'1')", inst);
        Dialogs.sql("insert into trueguide.tstdctcdisttbl values('academic',?,7,50,20,10,1250)", inst);
        Dialogs.sql("insert into trueguide.tstdempdeducttbl values('academic',?,7,12,0.75,200,10,0)", inst);
        Dialogs.sql("insert into trueguide.tstdemprdeducttbl values('academic',?,7,12,3.25,4.81,8.33)", inst);
        admin.glbObj.teacherid_ctrlpnl = "5";
        admin.glbObj.ctrl_teacher_userid = ids[0];
        New_Generate_Salary_Slips s = new New_Generate_Salary_Slips();
        assertEquals("31000", ((JTextField) Dialogs.field(s, "jTextField1")).getText());
        assertEquals("50", ((JTextField) Dialogs.field(s, "jTextField10")).getText());
        ((JButton) Dialogs.field(s, "jButton17")).doClick();
        ((JComboBox) Dialogs.field(s, "jComboBox6")).setSelectedIndex(1);
        ((JDateChooser) Dialogs.field(s, "jDateChooser5")).setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-01-31"));
        assertEquals("31", ((JTextField) Dialogs.field(s, "jTextField2")).getText());
        text(s, "jTextField8", "10000");
        text(s, "jTextField7", "31");
        ((JButton) Dialogs.field(s, "jButton3")).doClick();
        text(s, "jTextField9", "UAN1");
        text(s, "jTextField3", "ESI1");
        ((JButton) Dialogs.field(s, "jButton1")).doClick();
        assertEquals("Details inserted successfully", Dialogs.last());
        String net = Dialogs.sql("select netsal from trueguide.tpayrolltbl where orgid=? and roleid=5 and usrid=?", inst, Integer.parseInt(ids[0]));
        // Only a range is checked: the net salary must be positive and below the 31000 CTC.
        assertTrue(net, Float.parseFloat(net) > 0 && Float.parseFloat(net) < 31000);
        assertNotNull(Dialogs.showing(New_Teacher_Salary_Report.class));
    }

    @Test
    public void without_an_active_ctc_the_release_date_is_closed() throws Exception {
        // Cleared so that the message read below comes from this screen.
        Dialogs.messages.clear();
        String[] ids = FacultyRecordsTest.login();
        admin.glbObj.ctrl_teacher_userid = ids[0];
        New_Generate_Salary_Slips s = new New_Generate_Salary_Slips();
        // This fresh user has no tteacherctctbl row, so the constructor reports the missing CTC
        // and disables the release date.
        assertEquals("CTC not available please bind ctc !!!", Dialogs.last());
        assertFalse(((JDateChooser) Dialogs.field(s, "jDateChooser5")).isEnabled());
    }
}
