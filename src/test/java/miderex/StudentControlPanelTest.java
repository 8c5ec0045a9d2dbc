package miderex;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// The student control panel from the program's start: students admitted, chosen, edited, their parents
// loaded and linked, their logins sent, promoted from Deployment Basics, and the screens that read the
// student or section the panel chose.
public class StudentControlPanelTest {

    static TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    String u, mob, inst, batch, next_batch, cls, next_cls;

    // a clerk's institution with the batch 2026 (deployed, where students are admitted) and the pending
    // batch 2027; the class Std (next class Nxt) with section A in 2026; the state the program starts with
    @Before
    public void school() throws Exception {
        javax.swing.SwingUtilities.invokeAndWait(() -> { for (java.awt.Window w : java.awt.Window.getWindows()) if (w != javax.swing.JOptionPane.getRootFrame()) w.dispose(); });
        u = Dialogs.unique();
        mob = "cp" + u;
        inst = Dialogs.clerk(mob, "pw", "School " + u)[1];
        batch = sql("insert into trueguide.tbatchtbl(instid,year,status,prevbatch,active,srno) values(?,'2026',1,'0',1,1) returning batchid", inst);
        next_batch = sql("insert into trueguide.tbatchtbl(instid,year,status,prevbatch,srno) values(?,'2027',2,'0',2) returning batchid", inst);
        next_cls = sql("insert into trueguide.pclasstbl(classname,nextclassid) values(?,-1) returning classid", "Nxt" + u);
        cls = sql("insert into trueguide.pclasstbl(classname,nextclassid) values(?,?) returning classid", "Std" + u, next_cls);
        sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,atttype,batch) values(?,?,?,'0','0','2026')", inst, cls, batch);
        sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", inst, batch, cls);
        g.dep_op = "";
        g.op = "";
        g.warden_verticle = "";
        g.batchid_lst = new ArrayList();
        g.selected_batchid = "";
        g.bulk_op = false;
        g.merge_parent = false;
        g.set_student_for_op = 0;
        g.Operation = "";
        Dialogs.messages.clear();
    }

    // fixture SQL with ids bound as integers
    static String sql(String q, Object... p) throws Exception {
        for (int i = 0; i < p.length; i++) if (p[i] instanceof String && ((String) p[i]).matches("-?\\d{1,9}")) p[i] = Integer.valueOf((String) p[i]);
        return Dialogs.sql(q, p);
    }

    static <T> T f(Object o, String name) throws Exception {
        return (T) Dialogs.field(o, name);
    }

    static void click(Object o, String button) throws Exception {
        ((AbstractButton) f(o, button)).doClick();
    }

    static void type(Object o, String field, String text) throws Exception {
        ((JTextComponent) f(o, field)).setText(text);
    }

    static String text(Object o, String field) throws Exception {
        Object c = f(o, field);
        return c instanceof JTextComponent ? ((JTextComponent) c).getText() : ((javax.swing.JLabel) c).getText();
    }

    static void choose(Object o, String combo, String item) throws Exception {
        JComboBox c = f(o, combo);
        for (int i = 0; i < c.getItemCount(); i++) if (String.valueOf(c.getItemAt(i)).equals(item)) { c.setSelectedIndex(i); return; }
        fail(item + " not in " + combo + "; " + Dialogs.last());
    }

    static void hub(Class<? extends Hub> type, String text) {
        Hub h = Dialogs.showing(type);
        assertNotNull(type.getSimpleName() + " not showing", h);
        for (Component c : h.buttons.getComponents())
            if (((AbstractButton) c).getText().equals(text)) { ((AbstractButton) c).doClick(); return; }
        fail(text + " not on " + h.getTitle());
    }

    static boolean on_hub(Class<? extends Hub> type, String text) {
        for (Component c : Dialogs.showing(type).buttons.getComponents()) if (((AbstractButton) c).getText().equals(text)) return true;
        return false;
    }

    // an item of the shared menu bar (first match of its text), as a user picks it
    static void menu(JFrame frame, String text) {
        JMenuItem m = item(frame.getJMenuBar(), text);
        assertNotNull(text, m);
        m.doClick();
    }

    static JMenuItem item(Container c, String text) {
        Component[] kids = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
        for (Component k : kids) {
            if (k instanceof JMenu) {
                JMenuItem m = item((JMenu) k, text);
                if (m != null) return m;
            } else if (k instanceof JMenuItem && ((JMenuItem) k).getText().equals(text)) return (JMenuItem) k;
        }
        return null;
    }

    // login, the institution chosen: the dashboard
    Welcome_New start() throws Exception {
        New_Login_MideRex login = new New_Login_MideRex();
        login.jTextField1.setText(mob);
        login.jPasswordField1.setText("pw");
        login.jButton1.doClick();
        Dialogs.click_row(f(Dialogs.showing(New_Institution_List.class), "jTable1"), 0);
        Welcome_New w = Dialogs.showing(Welcome_New.class);
        assertNotNull(w);
        return w;
    }

    // dashboard > Hostel Student Panel > Student Hostel Control Panel, the batch 2026 and the class chosen
    New_Student_Hostel_Control_Panel panel() throws Exception {
        if (Dialogs.showing(New_Hostel_Stud_Panel.class) == null) {
            if (Dialogs.showing(Welcome_New.class) == null) start();
            hub(Welcome_New.class, "Hostel Student Panel");
        }
        hub(New_Hostel_Stud_Panel.class, "Student Hostel Control Panel");
        New_Student_Hostel_Control_Panel p = Dialogs.showing(New_Student_Hostel_Control_Panel.class);
        if (((AbstractButton) f(p, "jButton17")).isEnabled()) click(p, "jButton17");
        choose(p, "jComboBox4", "2026");
        click(p, "jButton6");
        choose(p, "jComboBox1", "Std" + u + "(2026)");
        return p;
    }

    // the panel listing the class (or its section A)
    New_Student_Hostel_Control_Panel listed(boolean section) throws Exception {
        New_Student_Hostel_Control_Panel p = panel();
        if (section) {
            click(p, "jButton7");
            choose(p, "jComboBox2", "A");
        }
        click(p, "jButton8");
        return p;
    }

    // Create Student, the admission form filled (section A) and saved; the form goes back to the panel
    void admit(New_Student_Hostel_Control_Panel p, String name, String roll) throws Exception {
        click(p, "jButton10");
        New_Student_Configure c = Dialogs.showing(New_Student_Configure.class);
        assertEquals("Create", g.Operation);
        type(c, "jTextField6", name);
        type(c, "jTextField9", "9" + roll + u);
        type(c, "jTextField4", "2015-0" + roll + "-01");
        type(c, "jTextField8", "Mother of " + name);
        ((com.toedter.calendar.JDateChooser) f(c, "jDateChooser1")).setDate(new java.util.Date());
        ((JComboBox) f(c, "jComboBox7")).setSelectedIndex(1);
        type(c, "jTextField33", roll);
        ((JComboBox) f(c, "jComboBox2")).setSelectedIndex(1);
        ((JComboBox) f(c, "jComboBox3")).setSelectedIndex(1);
        click(c, "jButton2");
        assertEquals("Student created successfully!! Now u can create paerent if needed", Dialogs.last());
        back(c);
    }

    static void back(javax.swing.JFrame c) throws Exception {
        javax.swing.JLabel back = f(c, "jLabel1");
        back.dispatchEvent(new java.awt.event.MouseEvent(back, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
    }

    // Ann (roll 1) and Bob (roll 2) admitted through the panel; Bob first given Ann's roll number
    New_Student_Hostel_Control_Panel two() throws Exception {
        New_Student_Hostel_Control_Panel p = panel();
        admit(p, "Ann " + u, "1");
        click(p, "jButton10");
        New_Student_Configure c = Dialogs.showing(New_Student_Configure.class);
        type(c, "jTextField6", "Bob " + u);
        type(c, "jTextField9", "92" + u);
        ((com.toedter.calendar.JDateChooser) f(c, "jDateChooser1")).setDate(new java.util.Date());
        ((JComboBox) f(c, "jComboBox7")).setSelectedIndex(1);
        type(c, "jTextField33", "1");
        ((JComboBox) f(c, "jComboBox2")).setSelectedIndex(1);
        ((JComboBox) f(c, "jComboBox3")).setSelectedIndex(1);
        click(c, "jButton2");
        assertEquals("Student with this roll no already exists!!", Dialogs.last());
        back(c);
        admit(p, "Bob " + u, "2");
        click(p, "jButton8");
        return p;
    }

    String usr(String name) throws Exception {
        return sql("select usrid from trueguide.tusertbl where usrname=?", name + " " + u);
    }

    String stud(String name) throws Exception {
        return sql("select studid from trueguide.tstudenttbl where usrid=? and batchid=?", usr(name), batch);
    }

    // the student of the row chosen and configured: the configuration screen in Edit
    New_Student_Configure configure(New_Student_Hostel_Control_Panel p, int row) throws Exception {
        Dialogs.click_row(f(p, "jTable1"), row);
        choose(p, "jComboBox3", "Configure");
        click(p, "jButton14");
        New_Student_Configure c = Dialogs.showing(New_Student_Configure.class);
        assertEquals("Edit", g.Operation);
        return c;
    }

    @Test
    public void two_students_are_admitted_into_the_class_of_the_deployed_batch() throws Exception {
        New_Student_Hostel_Control_Panel p = two();
        JTable t = f(p, "jTable1");
        assertEquals(2, t.getRowCount());
        assertEquals("Ann " + u + " Bob " + u, t.getValueAt(0, 0) + " " + t.getValueAt(1, 0));
        assertEquals("1", sql("select count(*) from trueguide.tstudenttbl where usrid=? and instid=? and batchid=? and classid=? and secdesc='A' and rollno='2' and batch='2026' and status=1",
                usr("Bob"), inst, batch, cls));
        assertEquals("2015-02-01 Mother of Bob " + u, sql("select dob||' '||mothername from trueguide.tusertbl where usrid=?", usr("Bob")));
    }

    // Bob's row chosen: the form shows his details, and saving a new name keeps the rest
    @Test
    public void the_student_chosen_in_the_panel_is_edited() throws Exception {
        New_Student_Hostel_Control_Panel p = two();
        New_Student_Configure c = configure(p, 1);
        assertEquals("Bob " + u, text(c, "jTextField6"));
        assertEquals("2015-02-01", text(c, "jTextField4"));
        assertEquals("Mother of Bob " + u, text(c, "jTextField8"));
        assertEquals("A(2026)", ((JComboBox) f(c, "jComboBox7")).getSelectedItem());
        type(c, "jTextField6", "");
        click(c, "jButton2");
        assertNotEquals("Information updated successfully", Dialogs.last());
        type(c, "jTextField6", "Robert " + u);
        click(c, "jButton2");
        assertEquals("Information updated successfully", Dialogs.last());
        String bob = sql("select usrid from trueguide.tusertbl where usrname=?", "Robert " + u);
        assertEquals("2015-02-01 Mother of Bob " + u, sql("select dob||' '||mothername from trueguide.tusertbl where usrid=?", bob));
        assertEquals("2 A 1", sql("select rollno||' '||secdesc||' '||admstat from trueguide.tstudenttbl where usrid=? and batchid=?", bob, batch));
        assertEquals("Ann " + u, sql("select usrname from trueguide.tusertbl where usrid=?", usr("Ann")));
    }
}
