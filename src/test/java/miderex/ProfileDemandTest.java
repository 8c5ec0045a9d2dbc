package miderex;

import static org.junit.Assert.*;
import static miderex.StudentControlPanelTest.*;

import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// A costed admission profile made on the profile screens and bound in bulk to the section of two
// students admitted through the control panel: the bulk binding's report and the fee collection's
// head-wise Form 5A show each particular's demand.
public class ProfileDemandTest {

    StudentControlPanelTest s = new StudentControlPanelTest();

    @Before
    public void school() throws Exception {
        s.school();
    }

    @After
    public void reports_back() {
        s.reports_back();
    }

    // dashboard > Fees Profile Types, class Std > Admission Fees Profiles: particulars Tuition and
    // Library, the profile Regular costed 1000 and 200, saved and frozen
    void costed() throws Exception {
        s.start();
        hub(Welcome_New.class, "Fees Profile Types");
        New_Admission_Fees_Profiles a = admission_profiles();
        // Each entry splits at the space into a serial number and a particular name.
        for (String p : new String[]{"1 Tuition", "2 Library"}) {
            type(a, "jTextField1", p.split(" ")[0]);
            type(a, "jTextField2", p.split(" ")[1]);
            click(a, "jButton1");
        }
        menu(a, "ADMISSION FEES PROFILES");
        a.dispose();
        a = admission_profiles();
        type(a, "jTextField3", "Regular");
        click(a, "jButton5");
        ((JComboBox) f(a, "jComboBox1")).setSelectedIndex(1);
        click(a, "jButton8");
        // Row 0 is costed 1000 and row 1 is costed 200, which gives the profile 1200.
        for (int r = 0; r < 2; r++) {
            Dialogs.click_row(f(a, "jTable2"), r);
            type(a, "jTextField4", r == 0 ? "1000" : "200");
            click(a, "jButton6");
        }
        click(a, "jButton12");
        click(a, "jButton11");
        a.dispose();
    }

    New_Admission_Fees_Profiles admission_profiles() throws Exception {
        // s.u keeps the class name unique, as in "Std" + u + "(2026)".
        choose(Dialogs.showing(New_Fees_Profile_Types.class), "classes", "Std" + s.u + "(2026)");
        hub(New_Fees_Profile_Types.class, "Admission Fees Profiles");
        return Dialogs.showing(New_Admission_Fees_Profiles.class);
    }

    // Ann and Bob admitted, section A listed for a bulk operation, Bulk Bind binds Regular to both
    New_Bulk_Bind_Fee_Profiles bound() throws Exception {
        costed();
        New_Bulk_Bind_Fee_Profiles b = s.bulk_bound(s.two_admitted(), 2);
        // Two students at 1000 + 200 each give 2400. The cast ::int||'' turns the sum into text
        // for the comparison.
        assertEquals("2400", sql("select sum(amount)::int||'' from trueguide.tstudfeestructuretbl where studid in (?,?)", s.stud("Ann"), s.stud("Bob")));
        return b;
    }

    // Get Report asks for a profile first; for Regular, and for All, it lists both students' Tuition
    // and Library and the section's demand
    @Test
    public void bulk_bind_report_shows_the_particulars_of_the_costed_profile() throws Exception {
        New_Bulk_Bind_Fee_Profiles b = bound();
        // No profile is chosen yet, so the report is refused first.
        click(b, "jButton5");
        assertEquals("Please select the profile", Dialogs.last());
        java.io.File rep = new java.io.File(New_Login_MideRex.admin.ReportsObj.filepath, "student_profile_report.html");
        for (String profile : new String[]{"Regular", "All"}) {
            rep.delete();
            choose(b, "jComboBox2", profile);
            click(b, "jButton5");
            String html = new String(java.nio.file.Files.readAllBytes(rep.toPath()));
            assertTrue(html, html.contains("Tuition") && html.contains("Library") && html.contains("Bob " + s.u));
            // This is the same 2400 as the section's demand, printed as a double.
            assertTrue(html, html.contains("TOTAL DEMAND=2400.0"));
        }
    }

    // Fee Collection Details > Fee Collection Reports, the class of 2026, PROFILE, ALL PROFILES,
    // head-wise: a profile is asked for first; then Form 5A has a Tuition and a Library column and
    // each student's 1000 and 200
    @Test
    public void headwise_form_5a_lists_each_particular_of_each_student() throws Exception {
        bound();
        back_8(Dialogs.showing(New_Bulk_Bind_Fee_Profiles.class));
        // An empty task run through invokeAndWait returns only after the events queued before it,
        // so the back step has finished before the next hub.
        java.awt.EventQueue.invokeAndWait(() -> { });
        hub(New_Hostel_Stud_Panel.class, "Fee Collection Details");
        hub(New_Student_All_Fee_Collection_Details_Optimized_latest.class, "Fee Collection Reports");
        New_Student_All_Fee_Collection_Details_report r = Dialogs.showing(New_Student_All_Fee_Collection_Details_report.class);
        ((JComboBox) f(r, "jComboBox6")).setSelectedIndex(1);
        click(r, "jButton5");
        click(r, "jButton18");
        choose(r, "jComboBox5", "2026- LATEST BATCH");
        click(r, "jButton6");
        ((JTable) f(r, "jTable1")).setRowSelectionInterval(0, 0);
        click(r, "jButton17");
        choose(r, "jComboBox10", "PROFILE");
        ((javax.swing.JCheckBox) f(r, "jCheckBox3")).setSelected(true);
        click(r, "jButton7");
        assertEquals("Please select the profile", Dialogs.last());
        choose(r, "jComboBox2", "ALL PROFILES");
        // This report is read from the fixed ./reports folder, not from ReportsObj.filepath.
        java.io.File rep = new java.io.File("./reports/headwise_fee_report.html");
        rep.delete();
        click(r, "jButton7");
        String html = new String(java.nio.file.Files.readAllBytes(rep.toPath()));
        // The order of the Tuition and Library columns is not fixed. Either order is accepted, and
        // each student's cells are then checked in that same order.
        boolean tl = html.contains("<td>STUDENT NAME</td><td>Tuition</td><td>Library</td>");
        assertTrue(html, tl || html.contains("<td>STUDENT NAME</td><td>Library</td><td>Tuition</td>"));
        for (String n : new String[]{"Ann", "Bob"})
            assertTrue(html, html.contains("<td>" + n + " " + s.u + "</td>" + (tl ? "<td>1000</td><td>200</td>" : "<td>200</td><td>1000</td>")));
    }
}
