/*
 * Runs the attendance-and-health screen from start to finish against the database. section()
 * inserts a fresh batch, a class, section A and two students, and screen_for_section() opens the
 * screen and selects them with roll order ticked. Each test then makes a sheet, edits it and
 * imports it. Buttons and boxes are reached by field name through Dialogs.field. File choosers are
 * answered by click_choosing, which clicks on a second thread while the test thread fills in the
 * chooser. Results are checked through the last dialog message and by reading the written rows
 * back with SQL.
 */
package miderex;

import static org.junit.Assert.*;

import java.io.File;
import java.util.List;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// Attendance and health of a section through an Excel sheet: the sheet made, filled, imported.
public class AttendanceHealthTest {

    /**
     * The shared admin library; the tests use only its Excel reader.
     */
    static TGAdminLib admin = New_Login_MideRex.admin;

    // a section 'A' of class 'Class 4' in the latest year, with students rolls 2 (Bela) and 1 (Arun)
    static String[] section() throws Exception {
        // Element 1 of the login result serves as the institution id for every insert below.
        int i = Integer.parseInt(FacultyRecordsTest.login()[1]);
        String batch = Dialogs.sql("insert into trueguide.tbatchtbl(instid,status,year) values(?,2,'2026') returning batchid", i);
        String cls = Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Class 4') returning classid");
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype) values(?,?,?,'0')", i, Integer.parseInt(cls), batch);
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", i, Integer.parseInt(batch), Integer.parseInt(cls));
        String[] studs = new String[2];
        // Bela is inserted first but has roll 2, so the returned array (Bela at index 0) is in the
        // reverse order of a roll-ordered sheet; the tests rely on this to show rows are matched
        // by roll.
        String[][] kids = {{"Bela", "2"}, {"Arun", "1"}};
        for (int k = 0; k < 2; k++) {
            // Each user gets a mobile number from Dialogs.unique(), so repeated runs insert
            // distinct users.
            String u = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno) values(?,?) returning usrid", kids[k][0], Dialogs.unique());
            studs[k] = Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid,batchid,classid,secdesc,rollno,status) values(?,?,?,?,'A',?,1) returning studid",
                    Integer.parseInt(u), i, Integer.parseInt(batch), Integer.parseInt(cls), kids[k][1]);
        }
        return studs;
    }

    static void click(Object f, String name) throws Exception {
        ((JButton) Dialogs.field(f, name)).doClick();
    }

    static void choose(Object f, String combo, int index) throws Exception {
        ((JComboBox) Dialogs.field(f, combo)).setSelectedIndex(index);
    }

    // clicks the button that asks for a file in a file chooser and answers it with file
    static void click_choosing(Object f, String name, File file) throws Exception {
        // The click runs off the test thread because the button opens a modal chooser, which
        // blocks the clicking thread until it is answered.
        Thread t = new Thread(() -> {
            try { click(f, name); } catch (Exception e) { throw new RuntimeException(e); }
        });
        t.start();
        // Polls up to 200 times, 50 ms apart (about 10 seconds), and stops as soon as the click
        // thread ends. If the screen refuses with a message before any chooser opens, the loop
        // returns without choosing anything.
        for (int n = 0; n < 200 && t.isAlive(); n++) {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                JFileChooser c = w.isShowing() && w instanceof javax.swing.JDialog ? find((java.awt.Container) w) : null;
                // Selecting and approving on the event thread closes the chooser as if the user
                // had picked the file.
                if (c != null) SwingUtilities.invokeAndWait(() -> { c.setSelectedFile(file); c.approveSelection(); });
            }
            Thread.sleep(50);
        }
        // Waits at most 20 seconds more for the handler to finish, so its messages are in place
        // before the test asserts.
        t.join(20000);
    }

    /**
     * Searches the component tree depth first and returns the first chooser found, or null.
     */
    static JFileChooser find(java.awt.Container c) {
        for (java.awt.Component k : c.getComponents()) {
            if (k instanceof JFileChooser) return (JFileChooser) k;
            if (k instanceof java.awt.Container && find((java.awt.Container) k) != null) return find((java.awt.Container) k);
        }
        return null;
    }

    /**
     * Each load button is clicked before its box is set to index 1, since the box has nothing to
     * choose until it is loaded. The later pick of index 2 in jComboBox3 for section B shows that
     * this box lists the sections.
     */
    static Console_Attendence_And_Health screen_for_section() throws Exception {
        Console_Attendence_And_Health s = new Console_Attendence_And_Health();
        click(s, "jButton17");
        choose(s, "jComboBox12", 1);
        click(s, "jButton6");
        choose(s, "jComboBox1", 1);
        click(s, "jButton4");
        choose(s, "jComboBox3", 1);
        ((JCheckBox) Dialogs.field(s, "jCheckBox7")).setSelected(true);
        return s;
    }

    @Test
    public void term_attendance_sheet_is_made_by_roll_and_imported() throws Exception {
        String[] studs = section();
        Console_Attendence_And_Health s = screen_for_section();
        ((JCheckBox) Dialogs.field(s, "jCheckBox2")).setSelected(true);
        ((JCheckBox) Dialogs.field(s, "jCheckBox3")).setSelected(true);
        ((javax.swing.JTextField) Dialogs.field(s, "jTextField1")).setText("90");
        // a folder that does not exist: the sheet is not written and that is said
        Dialogs.messages.clear();
        // A path under a folder that does not exist makes the write fail.
        click_choosing(s, "jButton1", new File("/nonexistent_" + Dialogs.unique(), "attendance.xls"));
        assertTrue(Dialogs.messages.toString(), Dialogs.last().startsWith("Excel Sheet could not be created"));
        assertFalse(Dialogs.messages.contains("Excel Sheet Created Successfully!!!"));
        File xls = File.createTempFile("attendance", ".xls");
        click_choosing(s, "jButton1", xls);
        Map<String, List> sheet = admin.excel.readExcel(xls.getAbsolutePath());
        // Arun comes first although he was inserted second, because the sheet is ordered by roll
        // (Arun 1, Bela 2).
        assertEquals("Arun", admin.excel.getListByName(sheet, "2_Name").get(0));
        // Present days are replaced by position: Arun gets 88 and Bela 80. The file is then
        // rewritten from the edited map and imported.
        sheet.put("3_Present_Days", java.util.Arrays.asList("88", "80"));
        fileFormatUtil.fileFormatUtil_2.exportToExcel(xls.getAbsolutePath(), sheet);
        click_choosing(s, "jButton3", xls);
        assertEquals(" Excel Sheet Imported Successfully... ", Dialogs.last());
        // studs[0] is Bela, so her TERM 1 row must hold 80 of 90, which shows the import matched
        // rows by roll and not by insertion order.
        assertEquals("80/90", Dialogs.sql("select presentdays||'/'||workingdays from trueguide.tstudconsoleattendtbl where studid=? and term='TERM 1'", Integer.parseInt(studs[0])));
    }

    // attendance of TERM 2 in alphabetical order: the order tick stays; ticking roll order then
    // clears the alphabetical tick, not the term
    @Test
    public void alphabetical_order_is_ticked_with_term_2() throws Exception {
        // These clicks use doClick, so the boxes' action handlers run and can untick one another;
        // setSelected in the other tests changes the state without firing them.
        Console_Attendence_And_Health s = new Console_Attendence_And_Health();
        JCheckBox term2 = (JCheckBox) Dialogs.field(s, "jCheckBox4"), alpha = (JCheckBox) Dialogs.field(s, "jCheckBox6"), roll = (JCheckBox) Dialogs.field(s, "jCheckBox7");
        ((JCheckBox) Dialogs.field(s, "jCheckBox2")).doClick();
        term2.doClick();
        alpha.doClick();
        assertTrue(alpha.isSelected());
        roll.doClick();
        assertTrue(term2.isSelected());
        assertTrue(roll.isSelected());
        assertFalse(alpha.isSelected());
    }

    @Test
    public void height_and_weight_sheet_is_made_and_imported() throws Exception {
        String[] studs = section();
        Console_Attendence_And_Health s = screen_for_section();
        ((JCheckBox) Dialogs.field(s, "jCheckBox1")).setSelected(true);
        File xls = File.createTempFile("health", ".xls");
        click_choosing(s, "jButton1", xls);
        Map<String, List> sheet = admin.excel.readExcel(xls.getAbsolutePath());
        // Row 0 is Arun and row 1 is Bela, so Bela gets 118 and 23, as the first check below reads
        // back.
        sheet.put("3_Hieght", java.util.Arrays.asList("120", "118"));
        sheet.put("4_Wieght", java.util.Arrays.asList("25", "23"));
        fileFormatUtil.fileFormatUtil_2.exportToExcel(xls.getAbsolutePath(), sheet);
        click_choosing(s, "jButton3", xls);
        assertEquals("118/23", Dialogs.sql("select height||'/'||weight from trueguide.tstudhealthtbl where studid=?", Integer.parseInt(studs[0])));
        // section B of the class (Dev roll 1, Esha roll 2) chosen next, its sheet made earlier: its
        // values go to B's students, A's stay
        String[] bc = Dialogs.sql("select instid||','||batchid||','||classid from trueguide.tstudenttbl where studid=?", Integer.parseInt(studs[0])).split(",");
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'B')", Integer.parseInt(bc[0]), Integer.parseInt(bc[1]), Integer.parseInt(bc[2]));
        String[] b = new String[2];
        for (int k = 0; k < 2; k++) {
            String u = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno) values(?,?) returning usrid", k == 0 ? "Dev" : "Esha", Dialogs.unique());
            b[k] = Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid,batchid,classid,secdesc,rollno,status) values(?,?,?,?,'B',?,1) returning studid",
                    Integer.parseInt(u), Integer.parseInt(bc[0]), Integer.parseInt(bc[1]), Integer.parseInt(bc[2]), "" + (k + 1));
        }
        // Reloading the sections makes B appear, at index 2 after A.
        click(s, "jButton4");
        choose(s, "jComboBox3", 2);
        // A LinkedHashMap keeps the columns in insertion order when the sheet is exported.
        Map<String, List> sheet_b = new java.util.LinkedHashMap<>();
        sheet_b.put("1_Roll_No", java.util.Arrays.asList("1", "2"));
        sheet_b.put("2_Name", java.util.Arrays.asList("Dev", "Esha"));
        sheet_b.put("3_Hieght", java.util.Arrays.asList("130", "125"));
        sheet_b.put("4_Wieght", java.util.Arrays.asList("30", "27"));
        // Overwrites the same file, so the import reads only B's two rows.
        fileFormatUtil.fileFormatUtil_2.exportToExcel(xls.getAbsolutePath(), sheet_b);
        click_choosing(s, "jButton3", xls);
        // Dev, roll 1, gets the first row's 130 and 30, and his health row carries section B.
        assertEquals("130/30 B", Dialogs.sql("select height||'/'||weight||' '||secdesc from trueguide.tstudhealthtbl where studid=?", Integer.parseInt(b[0])));
        assertEquals("118/23", Dialogs.sql("select height||'/'||weight from trueguide.tstudhealthtbl where studid=?", Integer.parseInt(studs[0])));
    }

    @Test
    public void rolls_that_are_not_numbers_cannot_order_the_sheet() throws Exception {
        String[] studs = section();
        // A single roll that is not an integer is enough for the roll-ordered sheet to be refused.
        Dialogs.sql("update trueguide.tstudenttbl set rollno='A1' where studid=?", Integer.parseInt(studs[0]));
        Console_Attendence_And_Health s = screen_for_section();
        ((JCheckBox) Dialogs.field(s, "jCheckBox1")).setSelected(true);
        click_choosing(s, "jButton1", File.createTempFile("health", ".xls"));
        assertEquals("To Make Students Order By Roll No. Please assign all roll nos to integer value!!!", Dialogs.last());
    }
}
