package miderex;

import static miderex.StudentControlPanelTest.*;
import static org.junit.Assert.*;

import javax.swing.JComboBox;
import org.junit.Before;
import org.junit.Test;

// A student's demands on the credit entries of Fee Collection Details: Ann admitted through the control
// panel from the program's start, her section bound in bulk to the profile Regular (Tuition 1000,
// Library 200), then set for operation; the credit entries of her 2026 record offer her two demands.
public class CreditEntryDemandTest {

    /**
     * Shared fixture; each test starts from the state built in ann(), with the bank list nulled
     * after the deposits screen.
     */
    StudentControlPanelTest s = new StudentControlPanelTest();

    @Before
    public void ann() throws Exception {
        s.school();
        New_Student_Hostel_Control_Panel p = s.panel();
        s.admit(p, "Ann " + s.u, "1");
        s.profile("Regular");
        back_8(s.bulk_bound(p, 1));
        p = s.panel();
        click(p, "jButton8");
        Dialogs.click_row(f(p, "jTable1"), 0);
        click(p, "jButton15");
        // the bank list as the deposits screen leaves it for a school without banks
        New_Login_MideRex.admin.glbObj.inst_bank_id_lst = null;
        hub(New_Hostel_Stud_Panel.class, "Fee Collection Details");
    }

    // the credit entry that the hub's button opens for the 2026 record
    <T extends javax.swing.JFrame> T entry(String button, Class<T> type) throws Exception {
        New_Student_All_Fee_Collection_Details_Optimized_latest h = Dialogs.showing(New_Student_All_Fee_Collection_Details_Optimized_latest.class);
        // The year is set before the hub button is pressed, so the entry screen opens on the 2026
        // record and not on whichever year was selected first.
        h.year.setSelectedItem("2026 (A)");
        hub(New_Student_All_Fee_Collection_Details_Optimized_latest.class, button);
        return Dialogs.showing(type);
    }

    static String items(JComboBox c) {
        String all = "";
        // Index 0 is skipped and each item keeps only the text after its first slash, each
        // followed by a comma. For example, "x/Library-T-200-R-200.0" gives
        // "Library-T-200-R-200.0,".
        for (int i = 1; i < c.getItemCount(); i++) all += c.getItemAt(i).toString().replaceAll("^[^/]*/", "") + ",";
        return all;
    }

    // 1100 in cash: 300 on Library refused (200 owed), then 1000 on Tuition and 100 on Library
    @Test
    public void credit_entry_puts_the_credit_on_the_student_s_demands() throws Exception {
        Add_Cr_Dr_Jr a = entry("Credit Entry", Add_Cr_Dr_Jr.class);
        JComboBox d = f(a, "jComboBox6");
        assertEquals("Tuition-T-1000-R-1000.0,Library-T-200-R-200.0,", items(d));
        type(a, "jTextField1", "1100");
        click(a, "jCheckBox1");
        choose(a, "jComboBox1", "Cash");
        ((com.toedter.calendar.JDateChooser) f(a, "jDateChooser3")).setDate(new java.util.Date());
        // Item 1 is Tuition and item 2 is Library. 300 on Library exceeds the 200 left, so Add is
        // refused.
        d.setSelectedIndex(2);
        type(a, "jTextField8", "300");
        click(a, "jButton1");
        assertEquals("sorry cannot pay more than the remaining amount", Dialogs.last());
        d.setSelectedIndex(1);
        type(a, "jTextField8", "1000");
        click(a, "jButton1");
        d.setSelectedIndex(2);
        type(a, "jTextField8", "100");
        click(a, "jButton1");
        click(a, "jButton2");
        assertEquals("Credit Entry added successfully", Dialogs.last());
        // Only liability rows tied by transaction and fee id to an enttype 3 fee transaction
        // count. Ordering by amount descending fixes the text to "1000 Tuition,100 Library".
        assertEquals("1000 Tuition,100 Library", sql("select string_agg(l.amount||' '||l.particular,',' order by l.amount desc) from trueguide.tinstincmliabilitytbl l"
                + " join trueguide.tstudfeestranstbl f on f.sftransid=l.jtransid and f.pfeesid=l.pfeesid and f.enttype=3 where l.studid=? and l.enttype=1", s.stud("Ann")));
    }

    // 400 on Tuition from the new credit entry, which returns to the hub; opened again, Tuition shows 600 left
    @Test
    public void new_credit_entry_puts_the_credit_on_the_student_s_demand() throws Exception {
        New_Add_Cr_Dr_Jr a = entry("Credit Entry (new)", New_Add_Cr_Dr_Jr.class);
        JComboBox d = f(a, "jComboBox6");
        assertEquals("Tuition-T-1000-R-1000.0,Library-T-200-R-200.0,", items(d));
        type(a, "jTextField1", "400");
        click(a, "jCheckBox1");
        choose(a, "jComboBox1", "Cash");
        ((com.toedter.calendar.JDateChooser) f(a, "jDateChooser3")).setDate(new java.util.Date());
        d.setSelectedIndex(1);
        type(a, "jTextField8", "400");
        click(a, "jButton1");
        click(a, "jButton2");
        assertEquals("Credit Entry added successfully", Dialogs.last());
        // Reopening reads the demand again. The figure after R drops from 1000 to 600 once 400 has
        // been credited.
        a = entry("Credit Entry (new)", New_Add_Cr_Dr_Jr.class);
        assertEquals("Tuition-T-1000-R-600.0,Library-T-200-R-200.0,", items(f(a, "jComboBox6")));
    }
}
