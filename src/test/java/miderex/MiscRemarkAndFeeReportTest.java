/*
 * Each test logs a clerk into a fresh institution through the login window and its institution
 * list, seeds a 2026 batch with Class 5, section A and one student, then works the Welcome_New
 * menus as a user would. Results are checked in the tables the screens fill, in the database rows
 * they write and in the HTML files saved under the reports object's filepath. The shared glbObj g
 * carries the chosen institution and student between screens, and close() puts the misc-fee flag
 * back and hides the windows after each test.
 */
package miderex;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Paths;
import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// A misc. fee paid at once from the admission fees carries its own remark; the admission fees
// report offers its profiles.
public class MiscRemarkAndFeeReportTest {

    /**
     * The same global object the login and every screen read and write.
     */
    static final TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    String inst, batch, stud;

    // a clerk logs in and chooses the new institution; a student of Class 5, section A, batch 2026
    @Before
    public void enter() throws Exception {
        // Set before each test so that Dialogs.last() can't return a message left by an earlier
        // test.
        Dialogs.answer = JOptionPane.YES_OPTION;
        Dialogs.messages.clear();
        String mob = Dialogs.unique();
        inst = Dialogs.clerk(mob, "pw", "Remark School " + mob)[1];
        New_Login_MideRex login = new New_Login_MideRex();
        login.jTextField1.setText(mob);
        login.jPasswordField1.setText("pw");
        login.jButton1.doClick();
        Dialogs.click_row((JTable) Dialogs.field(Dialogs.showing(New_Institution_List.class), "jTable1"), 0);
        // Choosing row 0 must make the new institution the current one, since the rows seeded next
        // belong to it.
        assertEquals(inst, g.instid);
        batch = q("insert into trueguide.tbatchtbl(year,instid,status,prevbatch,active,srno) values('2026',?,2,'0',1,1) returning batchid", n(inst));
        String cls = q("insert into trueguide.pclasstbl(classname) values('Class 5') returning classid");
        q("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op,batch) values(?,?,?,'0','2','2026')", n(inst), n(cls), n(batch));
        q("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", n(inst), n(batch), n(cls));
        String usr = q("insert into trueguide.tusertbl(usrname,mobno,password) values('Asha Rao',?,'x') returning usrid", "s" + Dialogs.unique());
        stud = q("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status,ctype,batch) values(?,?,?,?,'A','7','1','0','2026') returning studid",
                n(usr), n(inst), n(cls), n(batch));
    }

    @After
    public void close() {
        // Put back to false after each test so the next one starts with the flag off.
        g.add_and_pay_misc_fee = false;
        // Hides every frame so that no window from this test stays on screen for the next one.
        for (Frame f : Frame.getFrames()) f.setVisible(false);
    }

    static String q(String sql, Object... p) throws Exception {
        return Dialogs.sql(sql, p);
    }

    static int n(String s) {
        return Integer.parseInt(s);
    }

    static void click(Object o, String name) throws Exception {
        ((AbstractButton) Dialogs.field(o, name)).doClick();
    }

    static void type(Object o, String name, String text) throws Exception {
        ((javax.swing.text.JTextComponent) Dialogs.field(o, name)).setText(text);
    }

    // STUDENT > FEES > ADMISSION FEES > Misc Payments: Bus 300, Uniform 150 (its receipt printed)
    // and Bus 50 recorded and paid at once; each payment's remark names its own fee. An empty
    // amount is refused.
    @Test
    public void each_misc_fee_paid_at_once_has_its_own_remark() throws Exception {
        // These control-panel fields name the student whose admission fees the menu opens.
        g.studid_ctrlpnl = stud;
        g.rollno_ctrlpnl = "7";
        g.ctrl_user_name = "Asha Rao";
        g.ctrl_status = "1";
        g.batch_id = batch;
        // Two misc fee types for the institution; the fees below choose Bus at combo index 2 and
        // Uniform at index 3.
        q("insert into trueguide.tmiscfeetypetbl(instid,feetype) values(?,'Bus'),(?,'Uniform')", n(inst), n(inst));
        Welcome_New w = new Welcome_New();
        w.setVisible(true);
        ReportFaultsTest.menu(w, "ADMISSION FEES").doClick();
        LibraryValuesTest.button(Dialogs.showing(New_Student_Admission_Fees_Details.class), "Misc Payments").doClick();
        New_Misc_Payments s = Dialogs.showing(New_Misc_Payments.class);
        ((com.toedter.calendar.JDateChooser) Dialogs.field(s, "jDateChooser3")).setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-12-07"));
        // Index 3 with the amount field still empty must be refused.
        LibraryValuesTest.pick(s, "jComboBox1", 3);
        click(s, "jButton3");
        assertEquals("Please enter the amount", Dialogs.last());
        String[][] fees = {{"Bus", "300", "2"}, {"Uniform", "150", "3"}, {"Bus", "50", "2"}};
        for (String[] f : fees) {
            type(s, "jTextField1", f[1]);
            LibraryValuesTest.pick(s, "jComboBox1", n(f[2]));
            click(s, "jButton3");
            // Only the Uniform payment goes on to be viewed and have its receipt printed.
            if (!f[0].equals("Uniform")) continue;
            // the Uniform payment viewed and its receipt printed before the next fee
            Dialogs.click_row((JTable) Dialogs.field(s, "jTable3"), 0);
            click(s, "jButton4");
            Dialogs.click_row((JTable) Dialogs.field(s, "jTable2"), 0);
            click(s, "jButton6");
            String receipt = new String(Files.readAllBytes(Paths.get(New_Login_MideRex.admin.ReportsObj.filepath, "student_admission_fees_summary.html")));
            assertTrue(receipt, receipt.contains("<td>Misc Fee Added - Uniform</td>"));
        }
        // Ordered by sftransid, the three payments come back in the order they were made, each
        // remark naming its own head, the second Bus included.
        assertEquals("Bus:300:Misc Fee Added - Bus,Uniform:150:Misc Fee Added - Uniform,Bus:50:Misc Fee Added - Bus",
                q("select string_agg(head||':'||feespaid||':'||remark, ',' order by sftransid) from trueguide.tstudfeestranstbl where studid=?", n(stud)));
    }

    // Reports > ADMISSION FEES REPORTS: Get Profiles lists the two admission profiles and each
    // one's report shows its own account; without a class chosen Get Profiles asks for one. The
    // transport report opened next keeps its profile choices off.
    @Test
    public void admission_fees_report_by_each_profile() throws Exception {
        String[] prof = new String[2];
        for (int k = 0; k < 2; k++) {
            // Two profiles of 3000 each: Term 1 with 500 paid and 2500 due, Term 2 with 900 paid
            // and 2100 due.
            prof[k] = q("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,status,freezstat) values(?,?,'1','1','1') returning profid", n(inst), "Term " + (k + 1));
            q("insert into trueguide.tstudfeestbl(studid,instid,profid,collegefees,feespaid,balance,status) values(?,?,?,3000,?,?,'0')",
                    n(stud), n(inst), n(prof[k]), k == 0 ? 500 : 900, k == 0 ? 2500 : 2100);
        }
        g.batchid_lst = new java.util.ArrayList();
        Welcome_New w = new Welcome_New();
        w.setVisible(true);
        ReportFaultsTest.menu(w, "ADMISSION FEES REPORTS").doClick();
        New_Student_Fees_Details r = Dialogs.showing(New_Student_Fees_Details.class);
        click(r, "jCheckBox4");
        click(r, "jButton17");
        LibraryValuesTest.pick(r, "jComboBox6", 1);
        click(r, "jButton3");
        click(r, "jButton2");
        // Get Profiles pressed before a class is picked must be refused.
        assertEquals("Please select the Class First", Dialogs.last());
        LibraryValuesTest.pick(r, "jComboBox2", 1);
        click(r, "jButton4");
        LibraryValuesTest.pick(r, "jComboBox1", 1);
        click(r, "jButton2");
        javax.swing.JComboBox profiles = (javax.swing.JComboBox) Dialogs.field(r, "jComboBox9");
        // Two entries come before the two profiles, which sit at indexes 2 and 3.
        assertEquals(4, profiles.getItemCount());
        String[] shown = {"<td>500</td><td>2500</td><td>Term 1</td>", "<td>900</td><td>2100</td><td>Term 2</td>"};
        for (int k = 0; k < 2; k++) {
            LibraryValuesTest.pick(r, "jComboBox9", k + 2);
            click(r, "jButton6");
            String html = new String(Files.readAllBytes(Paths.get(New_Login_MideRex.admin.ReportsObj.filepath, "student_fees_report.html")));
            // Each profile's report must hold its own paid, balance and profile cells and not the
            // other profile's.
            assertTrue(html, html.contains(shown[k]) && !html.contains(shown[1 - k]));
        }
        r.setVisible(false);
        ReportFaultsTest.menu(w, "TRANSPORT FEES REPORTS").doClick();
        // jButton2, the Get Profiles button that asked for a class above, must be disabled on the
        // transport report.
        assertFalse(((AbstractButton) Dialogs.field(Dialogs.showing(New_Student_Fees_Details.class), "jButton2")).isEnabled());
    }
}
