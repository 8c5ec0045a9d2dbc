/*
 * Checks that the seal image chosen on the Hall Tickets screen reaches both the screen's preview
 * and every generated ticket, and that cancelling the chooser leaves both without a seal. @Before
 * seeds a new institution with one batch, class, section, subject, exam and two students through
 * StudentControlPanelTest.sql. hall_tickets logs in through the login screen and opens the screen
 * from the menus, answering the file chooser. tickets then walks the selection combos in order and
 * returns the report's HTML.
 */
package miderex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import org.junit.Before;
import org.junit.Test;

// The principal's seal and sign on the hall tickets, chosen on the Hall Tickets screen from the program's start.
public class HallTicketSealTest {

    String mob;

    // a clerk's institution, no seal yet: batch 2026, class Tenth with section A, Physics scheduled in Unit 1, Asha and Ravi in it
    @Before
    public void school() throws Exception {
        // This runs on the event thread and closes windows left from earlier tests. It keeps
        // JOptionPane's shared root frame, which option panes without a parent use.
        SwingUtilities.invokeAndWait(() -> { for (java.awt.Window w : java.awt.Window.getWindows()) if (w != javax.swing.JOptionPane.getRootFrame()) w.dispose(); });
        mob = "hs" + Dialogs.unique();
        String inst = Dialogs.clerk(mob, "pw", "Seal School " + mob)[1];
        // a seal an earlier run left for an institution of the same id is not this one's
        new File(New_Login_MideRex.admin.ReportsObj.filepath, "principal_sign_" + inst + ".png").delete();
        String batch = StudentControlPanelTest.sql("insert into trueguide.tbatchtbl(year,instid,status) values('2026',?,2) returning batchid", inst);
        String cls = StudentControlPanelTest.sql("insert into trueguide.pclasstbl(classname) values('Tenth') returning classid");
        StudentControlPanelTest.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','2')", inst, cls, batch);
        StudentControlPanelTest.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", inst, batch, cls);
        String phy = StudentControlPanelTest.sql("insert into trueguide.psubtbl(subname,classid) values('Physics',?) returning subid", cls);
        StudentControlPanelTest.sql("insert into trueguide.tinstdcstbl(instid,batchid,classid,subid) values(?,?,?,?)", inst, batch, cls, phy);
        for (String name : new String[]{"Asha", "Ravi"}) {
            String u = StudentControlPanelTest.sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", name, Dialogs.unique());
            // The two students get roll numbers 1 and 2 in section A, subdivision P1.
            StudentControlPanelTest.sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,subdiv,rollno,status,ctype) values(?,?,?,?,'A','P1',?::text,'1','0')",
                    u, inst, cls, batch, name.equals("Asha") ? "1" : "2");
        }
        // The exam id is given explicitly as the current maximum plus one, or 1 when the table is
        // empty.
        StudentControlPanelTest.sql("insert into trueguide.texamtbl(examid,examname,instid,classid,batchid,ctype,secdesc,subid,exdate,stime,etime,totmarks,passingmarks,extype,status)"
                + " values((select coalesce(max(examid),0)+1 from trueguide.texamtbl),'Unit 1',?,?,?,'0','A',?,'2026-01-10','10:00','12:00','50','18','1','1')", inst, cls, batch, phy);
    }

    // login, the institution, Student Reports > Hall Tickets; the seal chosen (null: the chooser cancelled)
    New_Student_Hall_Tickets_For_All hall_tickets(File seal) throws Exception {
        New_Login_MideRex login = new New_Login_MideRex();
        login.jTextField1.setText(mob);
        login.jPasswordField1.setText("pw");
        login.jButton1.doClick();
        Dialogs.click_row((javax.swing.JTable) Dialogs.field(Dialogs.showing(New_Institution_List.class), "jTable1"), 0);
        StudentControlPanelTest.hub(Welcome_New.class, "Student Reports");
        StudentControlPanelTest.hub(New_Student_Reports.class, "Hall Tickets");
        New_Student_Hall_Tickets_For_All s = Dialogs.showing(New_Student_Hall_Tickets_For_All.class);
        // The chooser answer is arranged before jButton8 is clicked. A modal chooser would block
        // the click until it is closed.
        if (seal != null) ExamsAndMarksTest.choose(seal);
        else cancel();
        ExamsAndMarksTest.click(s, "jButton8");
        return s;
    }

    // the tickets of the section A and Unit 1
    String tickets(New_Student_Hall_Tickets_For_All s) throws Exception {
        // jButton17 is clicked only when it is enabled.
        if (((AbstractButton) Dialogs.field(s, "jButton17")).isEnabled()) ExamsAndMarksTest.click(s, "jButton17");
        ExamsAndMarksTest.pick(s, "jComboBox6", 1);
        ExamsAndMarksTest.click(s, "jButton6");
        ExamsAndMarksTest.pick(s, "jComboBox2", 1);
        ExamsAndMarksTest.pick(s, "jComboBox4", 1);
        ExamsAndMarksTest.click(s, "jButton7");
        ExamsAndMarksTest.pick(s, "jComboBox3", 1);
        ExamsAndMarksTest.click(s, "jButton4");
        ExamsAndMarksTest.pick(s, "jComboBox1", 1);
        ExamsAndMarksTest.click(s, "jButton2");
        return ExamsAndMarksTest.report("students_hall_tickets.html");
    }

    static void cancel() {
        // The thread polls every 30 ms, up to 300 times (about 9 s). It cancels the first chooser
        // found in a showing window on the event thread and then stops. It is a daemon and stops
        // on interrupt, so a chooser that never appears leaves nothing running.
        Thread t = new Thread(() -> {
            for (int k = 0; k < 300; k++) {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    JFileChooser c = w.isShowing() ? ExamsAndMarksTest.chooser(w) : null;
                    if (c != null) { SwingUtilities.invokeLater(c::cancelSelection); return; }
                }
                try { Thread.sleep(30); } catch (InterruptedException e) { return; }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    static int preview_width(New_Student_Hall_Tickets_For_All s) throws Exception {
        return ((ImageIcon) ((javax.swing.JLabel) Dialogs.field(s, "jLabel5")).getIcon()).getIconWidth();
    }

    @Test
    public void both_tickets_and_the_preview_show_the_chosen_seal() throws Exception {
        File png = File.createTempFile("seal", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        New_Student_Hall_Tickets_For_All s = hall_tickets(png);
        // The 4×4 image is shown 120 wide, so the preview is scaled.
        assertEquals(120, preview_width(s));
        String html = tickets(s);
        // Splitting on the img prefix gives three pieces, which means two images: one seal for
        // each student's ticket.
        String[] imgs = html.split("<img src=\"");
        assertEquals(html, 3, imgs.length);
        for (int i = 1; i < imgs.length; i++) {
            // Each src is a file URI. The file must exist and have exactly the chosen image's
            // bytes.
            File seal = Paths.get(new java.net.URI(imgs[i].substring(0, imgs[i].indexOf('"')))).toFile();
            assertTrue(seal + " a file", seal.isFile());
            assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(seal.toPath()));
        }
        assertTrue(html, html.contains("Name: Asha") && html.contains("Name: Ravi"));
    }

    @Test
    public void no_image_chosen_leaves_the_tickets_without_a_seal() throws Exception {
        New_Student_Hall_Tickets_For_All s = hall_tickets(null);
        // A label with no image gives a width of zero or less.
        assertTrue(preview_width(s) <= 0);
        String html = tickets(s);
        assertTrue(html, html.contains("Name: Asha") && html.contains("Name: Ravi") && !html.contains("<img"));
    }
}
