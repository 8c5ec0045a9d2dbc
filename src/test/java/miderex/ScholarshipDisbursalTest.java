package miderex;

import static miderex.StudentControlPanelTest.*;
import static org.junit.Assert.*;

import javax.swing.JTable;
import org.junit.Before;
import org.junit.Test;

// The scholarship disbursal from the program's start for students bound to an admission profile
// who have paid nothing yet: the disbursal opens their account on the profile.
public class ScholarshipDisbursalTest {

    /**
     * The control panel tests' instance holds the school, its students and the helpers used here.
     */
    StudentControlPanelTest s = new StudentControlPanelTest();

    // Ann and Bob admitted through the control panel; the profile Regular (Tuition 1000, Library 200)
    // bound to both by Bulk Bind Fee Profiles from their section listed on the panel
    @Before
    public void school() throws Exception {
        s.school();
        New_Student_Hostel_Control_Panel p = s.two_admitted();
        s.profile("Regular");
        s.bulk_bound(p, 2);
    }

    // logged in afresh: the student of the panel's row set for operation, a scholarship of the amount
    // left given to him; STUDENT > SCHOLARSHIP, the scholarship chosen, Disperse to the Student
    void disperse(int row, String name, int left) throws Exception {
        // Runs on the event thread and keeps JOptionPane's shared root frame; every other window
        // goes, so the screens found next are new.
        javax.swing.SwingUtilities.invokeAndWait(() -> { for (java.awt.Window w : java.awt.Window.getWindows()) if (w != javax.swing.JOptionPane.getRootFrame()) w.dispose(); });
        New_Student_Hostel_Control_Panel p = s.listed(false);
        Dialogs.click_row(f(p, "jTable1"), row);
        click(p, "jButton15");
        // Sanctioned 2000; disbursed 2000 minus the amount left. The cheque is 'CH' plus the row,
        // so Bob's is CH1.
        sql("insert into trueguide.tscholarshiptbl(instid,usrid,studid,schtype,sancstatus,sancamount,dispamount,remamount,chqno,chqdate,bankname)"
                + " values(?,?,?,'Merit','1',2000,?,?,'CH'||?,'2026-06-01','SBI')", s.inst, s.usr(name), s.stud(name), 2000 - left, left, row);
        menu(Dialogs.showing(New_Hostel_Stud_Panel.class), "SCHOLARSHIP");
        New_Student_Scholarship_Details d = Dialogs.showing(New_Student_Scholarship_Details.class);
        JTable t = f(d, "jTable1");
        // The row is selected before it is clicked.
        t.setRowSelectionInterval(0, 0);
        Dialogs.click_row(t, 0);
        click(d, "jButton5");
    }

    // Ann's Merit (1500 left) pays her 1200 in full; Bob's (1000 left) pays his Tuition, Library left
    @Test
    public void a_scholarship_opens_the_account_of_a_student_bound_to_a_profile() throws Exception {
        // Ann has 1500 left and owes 1000 + 200 = 1200, so she is paid in full: disbursed 500 +
        // 1200 = 1700, remaining 1500 - 1200 = 300.
        disperse(0, "Ann", 1500);
        New_Student_Disburse_Scholarship d = Dialogs.showing(New_Student_Disburse_Scholarship.class);
        assertEquals(Dialogs.messages.toString(), "1200 1200", text(d, "jLabel3") + " " + text(d, "jTextField1"));
        click(d, "jButton2");
        assertEquals("Transaction Successfull", Dialogs.last());
        String ann = s.stud("Ann");
        assertEquals("1200 0 1", sql("select feespaid::int||' '||balance::int||' '||status from trueguide.tstudfeestbl where studid=?", ann));
        assertEquals("1:1000/0,2:200/0", sql("select string_agg(f.srno||':'||adjustedamount::int||'/'||remaining::int,',' order by fstructid)"
                + " from trueguide.tstudfeestructuretbl f join trueguide.tstudfeestbl a using(studfeesid) where f.studid=?", ann));
        assertEquals("1700 300", sql("select dispamount::int||' '||remamount::int from trueguide.tscholarshiptbl where studid=?", ann));
        // Bob has 1000 left, which covers only Tuition; Library's 200 stays as his balance.
        disperse(1, "Bob", 1000);
        d = Dialogs.showing(New_Student_Disburse_Scholarship.class);
        JTable t = f(d, "jTable1");
        assertEquals(Dialogs.messages.toString(), "Tuition Library", t.getValueAt(0, 1) + " " + t.getValueAt(1, 1));
        Dialogs.click_row(t, 0);
        click(d, "jButton8");
        click(d, "jButton3");
        assertEquals("Transaction Successfull", Dialogs.last());
        String bob = s.stud("Bob");
        assertEquals("1000 200", sql("select feespaid::int||' '||balance::int from trueguide.tstudfeestbl where studid=?", bob));
        assertEquals("1:1000/0,2:0/200", sql("select string_agg(f.srno||':'||adjustedamount::int||'/'||remaining::int,',' order by fstructid)"
                + " from trueguide.tstudfeestructuretbl f join trueguide.tstudfeestbl a using(studfeesid) where f.studid=?", bob));
        assertEquals("1", sql("select count(*) from trueguide.tstudfeestranstbl where studid=? and feespaid=1000 and scholarship='Yes' and checkno='CH1'", bob));
    }

    // a spent scholarship: nothing to pay, back on the scholarships with no disbursal to submit
    @Test
    public void a_spent_scholarship_pays_nothing() throws Exception {
        // Nothing left means nothing is paid, and no fees account may be created for Ann.
        disperse(0, "Ann", 0);
        assertEquals("Cannot Pay zero amount", Dialogs.last());
        assertNull(Dialogs.showing(New_Student_Disburse_Scholarship.class));
        assertNotNull(Dialogs.showing(New_Student_Scholarship_Details.class));
        assertEquals("0", sql("select count(*) from trueguide.tstudfeestbl where studid=?", s.stud("Ann")));
    }
}
