package miderex;

import static miderex.StudentControlPanelTest.*;
import static org.junit.Assert.*;

import javax.swing.JComboBox;
import org.junit.Before;
import org.junit.Test;

// Two students of one class bound in turn to one admission profile from the program's start:
// the student set for operation in the control panel, STUDENT > FEES > ADMISSION FEES >
// Bind Student Fees Profiles.
public class BindProfileTest {

    StudentControlPanelTest s = new StudentControlPanelTest();
    String profid;

    @Before
    public void school() throws Exception {
        s.school();
        s.two_admitted();
        profid = s.profile("Regular");
    }

    // logged in afresh, the panel's row set for operation; its admission fees binding screen with the profiles got
    New_Bind_Student_Fees_Profiles binding(int row) throws Exception {
        // Closes every screen left from before, so the showing lookups below find only the new
        // ones. JOptionPane's shared root frame stays, since message dialogs are parented to it.
        javax.swing.SwingUtilities.invokeAndWait(() -> { for (java.awt.Window w : java.awt.Window.getWindows()) if (w != javax.swing.JOptionPane.getRootFrame()) w.dispose(); });
        New_Student_Hostel_Control_Panel p = s.listed(false);
        // Row 0 is Ann and row 1 is Bob.
        Dialogs.click_row(f(p, "jTable1"), row);
        click(p, "jButton15");
        menu(Dialogs.showing(New_Hostel_Stud_Panel.class), "ADMISSION FEES");
        hub(New_Student_Admission_Fees_Details.class, "Bind Student Fees Profiles");
        New_Bind_Student_Fees_Profiles b = Dialogs.showing(New_Bind_Student_Fees_Profiles.class);
        click(b, "jButton1");
        return b;
    }

    // Bind with no profile chosen is refused; Ann bound to Regular and her scholarship dispersed
    // (STUDENT > SCHOLARSHIP), then Bob gets Regular listed and is bound to it
    @Test
    public void the_second_student_is_offered_the_profile_the_first_was_bound_to() throws Exception {
        New_Bind_Student_Fees_Profiles b = binding(0);
        // Bind is pressed before any profile is chosen.
        click(b, "jButton2");
        assertEquals("Please Select the Profile First!!", Dialogs.last());
        choose(b, "jComboBox1", "Regular");
        click(b, "jButton2");
        assertEquals("Successfully Binded to Fees Profile", Dialogs.last());
        ScholarshipDisbursalTest d = new ScholarshipDisbursalTest();
        d.s = s;
        d.disperse(0, "Ann", 1500);
        assertNotNull(Dialogs.showing(New_Student_Disburse_Scholarship.class));
        b = binding(1);
        choose(b, "jComboBox1", "Regular");
        click(b, "jButton2");
        // Both students must show the same profile and the same 1200 total. Dispersing Ann's
        // scholarship in between must leave her fee structure as it was.
        for (String n : new String[]{"Ann", "Bob"})
            assertEquals(n, profid + " 1200", sql("select max(b.profid)||' '||(select sum(amount)::int from trueguide.tstudfeestructuretbl where studid=?)"
                    + " from trueguide.tstudfeesprofiletbl b where studid=?", s.stud(n), s.stud(n)));
    }
}
