package miderex;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// Screens reached from the dashboard as a clerk: the other-income screens on a non-academic unit (a
// credit with a processing charge paid against a demand, the heads of the unit chosen, the journal
// lists the three income screens share), the time table through Excel (sheet of the class chosen,
// import of free slots) and the questions through Excel (a listed question edited, the template).
public class IncomeImportFaultsTest {

    /**
     * The screens read and write this shared global, so every setup below assigns the fields they
     * read rather than relying on what an earlier test left.
     */
    TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    int unit, batch, payer;

    @Before
    public void dialogs() {
        // Any confirmation a screen asks is answered yes; messages are cleared so the assertions
        // below see only this test's dialogs.
        Dialogs.answer = JOptionPane.YES_OPTION;
        Dialogs.messages.clear();
    }

    // a clerk's non-academic unit with a year, a payer and the income head Rent
    void unit() throws Exception {
        // A fresh mobile number per run keeps the clerk, the unit name and its rows apart from
        // earlier runs.
        String mob = Dialogs.unique();
        String[] ids = Dialogs.clerk(mob, "pw", "Canteen " + mob);
        unit = Integer.parseInt(ids[1]);
        // as the login and the institution list leave a clerk's non-academic unit
        g.userid = ids[0];
        g.instid = ids[1];
        g.inst_name = "Canteen " + mob;
        // These three lists are parallel, one entry per unit at the same index; a unit added later
        // must go into all three.
        g.non_academic_instid_lst = new ArrayList(Arrays.asList(ids[1]));
        g.non_academic_inst_name_lst = new ArrayList(Arrays.asList(g.inst_name));
        g.non_academic_inst_cid_lst = new ArrayList(Arrays.asList("-1"));
        // The batch row is the year the screens offer; unit, batch and payer ids are kept for the
        // rows inserted by the tests.
        batch = Integer.parseInt(q("insert into trueguide.tbatchtbl(instid,status,year,srno) values(?,2,'2026-27',1) returning batchid", unit));
        payer = Integer.parseInt(q("insert into trueguide.tinstpayertbl(payername,instid) values('Ravi Traders',?) returning payerid", unit));
        q("insert into trueguide.tinstincmheadstbl(head,headid,instid) values('Rent',1,?)", unit);
    }

    @After
    public void close() {
        // Frames are disposed so a screen left by one test is not the one a later test finds
        // showing.
        for (java.awt.Frame f : java.awt.Frame.getFrames()) if (f instanceof javax.swing.JFrame) f.dispose();
    }

    static String q(String sql, Object... p) throws Exception {
        return Dialogs.sql(sql, p);
    }

    static void click(Object f, String name) throws Exception {
        ((AbstractButton) Dialogs.field(f, name)).doClick();
    }

    static JComboBox combo(Object f, String name) throws Exception {
        return (JComboBox) Dialogs.field(f, name);
    }

    static JTable table(Object f, String name) throws Exception {
        return (JTable) Dialogs.field(f, name);
    }

    static void back(Object f) throws Exception {
        // The back arrow is a label, not a button, so only a mouse click event reaches its
        // listener; dispatchEvent delivers it at once.
        javax.swing.JComponent b = (javax.swing.JComponent) Dialogs.field(f, "jLabel8");
        b.dispatchEvent(new java.awt.event.MouseEvent(b, java.awt.event.MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, 2, 1, false));
    }

    // the dashboard's button of that text clicked; the screen it opens
    static <T extends java.awt.Frame> T open(String text, Class<T> type) throws Exception {
        // An open dashboard is reused; every button whose text matches exactly is clicked, and all
        // of its children must be buttons.
        Welcome_New w = Dialogs.showing(Welcome_New.class);
        if (w == null) w = new Welcome_New();
        for (java.awt.Component b : w.buttons.getComponents())
            if (((AbstractButton) b).getText().equals(text)) ((AbstractButton) b).doClick();
        // Null when the click opened no screen of that type.
        return Dialogs.showing(type);
    }

    // a screen of the three with the unit, the payer and the year chosen, as the user picks them
    static void payer_and_year(Object f) throws Exception {
        // Index 1 is the first real entry (the heads test shows item 0 is not one). Each step
        // loads what the next picks from, so the order is the user's: unit, payer search, payer,
        // year.
        combo(f, "jComboBox6").setSelectedIndex(1);
        ((JTextComponent) Dialogs.field(f, "jTextField4")).setText("ravi");
        click(f, "jButton22");
        combo(f, "jComboBox3").setSelectedIndex(1);
        table(f, "jTable1").setRowSelectionInterval(0, 0);
        click(f, "jButton19");
        combo(f, "jComboBox2").setSelectedIndex(1);
    }

    /**
     * A demand is entered as enttype 2 on the payer's year; the credit it is paid from is enttype
     * 1.
     */
    String demand(String head, int amount) throws Exception {
        return q("insert into trueguide.tstudfeestranstbl(instid,payerid,transdate,feespaid,batchid,enttype,head,nonacademicinstid) values(?,?,'2026-05-01',?,?,2,?,?) returning sftransid",
                unit, payer, amount, batch, head, unit);
    }

    // a credit of 1000 in cash with a processing charge of 20: all 1020 of it goes to the Rent demand
    @Test
    public void credit_with_its_processing_charge_paid_against_a_demand() throws Exception {
        unit();
        String d = demand("Rent", 1500);
        // prcchrg 20 on a 1000 credit: 1000 + 20 = 1020 is what the screens must show and pay.
        q("insert into trueguide.tstudfeestranstbl(instid,payerid,transdate,feespaid,mode,remark,batchid,enttype,revsftransid,head,prchg,prcchrg,nonacademicinstid)"
                + " values(?,?,'2026-05-03',1000,'Cash','May rent',?,1,-1,'NA','1',20,?)", unit, payer, batch, unit);
        New_Insnt_Other_Income_Expense_Optimized f = open("Institution Other Income & Expense (Optimized)", New_Insnt_Other_Income_Expense_Optimized.class);
        payer_and_year(f);
        assertEquals("1020.0", "" + table(f, "jTable2").getValueAt(0, 10));
        table(f, "jTable2").setRowSelectionInterval(0, 0);
        table(f, "jTable4").setRowSelectionInterval(0, 0);
        // Selecting a row fires no mouse listener, so the click is sent as well.
        Dialogs.click_row(table(f, "jTable4"), 0);
        assertEquals("1020.0", ((javax.swing.JLabel) Dialogs.field(f, "jLabel37")).getText());
        ((JTextComponent) Dialogs.field(f, "jTextField1")).setText("1020");
        click(f, "jButton4");
        // The liability rows for the demand must sum to 1020, not 1000; the message list is shown
        // on failure.
        assertEquals(Dialogs.messages.toString(), "1020", q("select sum(amount)::int from trueguide.tinstincmliabilitytbl where jtransid=?", Integer.parseInt(d)));
    }

    // a second unit with its own head: choosing it offers its heads, not the first unit's
    @Test
    public void heads_offered_are_the_chosen_units() throws Exception {
        unit();
        String mob = Dialogs.unique();
        String other = Dialogs.clerk(mob, "pw", "Stores " + mob)[1];
        // The second unit also uses headid 1, so heads must be told apart by unit, not by id.
        q("insert into trueguide.tinstincmheadstbl(head,headid,instid) values('Stationery',1,?)", Integer.parseInt(other));
        // Added before the screen opens, to all three parallel lists at once.
        g.non_academic_instid_lst.add(other);
        g.non_academic_inst_name_lst.add("Stores " + mob);
        g.non_academic_inst_cid_lst.add("-1");
        New_Insnt_Other_Income_Expense_Optimized f = open("Institution Other Income & Expense (Optimized)", New_Insnt_Other_Income_Expense_Optimized.class);
        JComboBox heads = combo(f, "jComboBox4");
        combo(f, "jComboBox6").setSelectedIndex(1);
        assertEquals("Rent", heads.getItemAt(1));
        combo(f, "jComboBox6").setSelectedIndex(2);
        assertEquals("Stationery", heads.getItemAt(1));
        // Two items means the first unit's Rent was replaced, not kept beside Stationery.
        assertEquals(2, heads.getItemCount());
    }

    // the optimized screen used on a year with a demand and left by its back arrow; the other two
    // income screens then list the payer's year (their demands read the journal lists it leaves)
    @Test
    public void other_income_screens_after_the_optimized_one() throws Exception {
        unit();
        demand("Rent", 500);
        New_Insnt_Other_Income_Expense_Optimized f = open("Institution Other Income & Expense (Optimized)", New_Insnt_Other_Income_Expense_Optimized.class);
        payer_and_year(f);
        // Leaving by the back arrow is the path whose journal lists the next screens read.
        back(f);
        New_Insnt_Other_Income o = open("Institution Other Income", New_Insnt_Other_Income.class);
        assertNotNull(o);
        payer_and_year(o);
        back(o);
        New_Insnt_Other_Income_Expense e = open("Institution Other Income & Expense", New_Insnt_Other_Income_Expense.class);
        payer_and_year(e);
        assertEquals("Rent", table(e, "jTable4").getValueAt(0, 0));
    }

    // answers the next file chooser: approves it with file, or cancels it when file is null
    static void choose(File file) {
        // Started before the click, since a modal chooser blocks the click until it closes. Polls
        // 300 times, 30 ms apart (about 9 s), then gives up silently.
        Thread t = new Thread(() -> {
            for (int k = 0; k < 300; k++) {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    JFileChooser c = w.isShowing() ? chooser(w) : null;
                    if (c != null) {
                        // The chooser is driven on the event thread; only the first chooser found
                        // is answered.
                        SwingUtilities.invokeLater(() -> {
                            if (file == null) {
                                c.cancelSelection();
                            } else {
                                c.setSelectedFile(file);
                                c.approveSelection();
                            }
                        });
                        return;
                    }
                }
                try { Thread.sleep(30); } catch (InterruptedException e) { return; }
            }
        });
        // A daemon, so a chooser that never appears cannot keep the JVM running.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Depth-first search of the component tree; the first chooser found is returned.
     */
    static JFileChooser chooser(java.awt.Component c) {
        if (c instanceof JFileChooser) return (JFileChooser) c;
        if (c instanceof java.awt.Container)
            for (java.awt.Component k : ((java.awt.Container) c).getComponents()) {
                JFileChooser f = chooser(k);
                if (f != null) return f;
            }
        return null;
    }

    // a hub's button of that text clicked; the screen it opens
    static <T extends java.awt.Frame> T open(Hub hub, String text, Class<T> type) {
        for (java.awt.Component b : hub.buttons.getComponents())
            if (((AbstractButton) b).getText().equals(text)) ((AbstractButton) b).doClick();
        return Dialogs.showing(type);
    }

    // a school as the login and the institution choice leave it, with a year: {instid, batchid}
    String[] school() throws Exception {
        String mob = Dialogs.unique();
        String[] ids = Dialogs.clerk(mob, "pw", "School " + mob);
        g.userid = ids[0];
        g.instid = ids[1];
        g.inst_name = "School " + mob;
        g.inst_type = "1";
        // The year list and the chosen year are reset so no year from an earlier test is offered.
        g.batchid_lst = new ArrayList();
        g.selected_batchid = "";
        return new String[]{ids[1], q("insert into trueguide.tbatchtbl(instid,year,status) values(?,'2026',2) returning batchid", Integer.parseInt(ids[1]))};
    }

    String class_with_subject(String[] s, String cls, String sub) throws Exception {
        String c = q("insert into trueguide.pclasstbl(classname) values(?) returning classid", cls);
        q("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','1')", Integer.parseInt(s[0]), Integer.parseInt(c), s[1]);
        q("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(c));
        q("insert into trueguide.psubtbl(classid,subname) values(?,?)", Integer.parseInt(c), sub);
        return c;
    }

    // classes 10 (Maths) and 9 (Science): class 10's sections loaded, then class 9 chosen for the
    // sheet; the sheet filled with a Monday hour and Tuesday free as "na", and imported
    @Test
    public void time_table_sheet_of_the_class_chosen_and_free_slots_imported() throws Exception {
        String[] s = school();
        class_with_subject(s, "10", "Maths");
        class_with_subject(s, "9", "Science");
        New_Add_Time_Table_Excel t = open(new New_Faculty_Panel(), "Time Table through Excel", New_Add_Time_Table_Excel.class);
        click(t, "jButton6");
        JComboBox classes = combo(t, "jComboBox1");
        // Classes are listed as name(year); item 0 is not a class.
        assertEquals("10(2026)", classes.getItemAt(1));
        classes.setSelectedIndex(1);
        click(t, "jButton9");
        combo(t, "jComboBox3").setSelectedIndex(1);
        // Class 10's sections were loaded first, so the sheet must still follow the class now
        // chosen: Science, not Maths.
        classes.setSelectedItem("9(2026)");
        File xls = File.createTempFile("timetable", ".xls");
        choose(xls);
        click(t, "jButton10");
        assertEquals("Excel Sheet Created Successfully!!!", Dialogs.last());
        // Column keys carry a number prefix that fixes their order in the sheet.
        Map<String, List> sheet = fileFormatUtil.fileFormatUtil_2.readExcel(xls.getAbsolutePath());
        assertEquals(Arrays.asList("Science"), fileFormatUtil.fileFormatUtil_2.getListByName(sheet, "1_Subject Name"));
        Map<String, List> filled = new LinkedHashMap<>();
        filled.put("1_Subject Name", Arrays.asList("Science"));
        filled.put("2_Mon", Arrays.asList("09:00-09:45"));
        filled.put("3_Tue", Arrays.asList("na"));
        // Day keys are spelled as the sheet names its columns; Tuesday's lower-case na and these
        // upper-case NA both mark free slots.
        for (String day : new String[]{"4_Wend", "5_Thru", "6_Fri", "7_Sat", "8_Sun"}) filled.put(day, Arrays.asList("NA"));
        New_Login_MideRex.admin.excel.exportToExcel(xls.getAbsolutePath(), filled);
        choose(xls);
        click(t, "jButton1");
        assertEquals("Sun", g.days_cur);
        // 09:00-09:45 gives 45 minutes, and the last day column read is Sun.
        assertEquals("45", g.edt_minutes);
        xls.delete();
    }

    // a class with Physics (Mechanics, Motion) and Maths (Algebra, Equations) and a question on each
    String[] question_bank() throws Exception {
        String[] s = school();
        // The local batch hides the field; unit() is not used for a school.
        int inst = Integer.parseInt(s[0]), batch = Integer.parseInt(s[1]);
        int c = Integer.parseInt(q("insert into trueguide.pclasstbl(classname) values('Tenth') returning classid"));
        q("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','2')", inst, c, s[1]);
        // Holds {instid, Physics ids, Maths ids}, each as subid/indexid/subindexid.
        String[] out = new String[3];
        String[][] subs = {{"Physics", "Mechanics", "Motion", "What is force?"}, {"Maths", "Algebra", "Equations", "Solve x+1=2"}};
        for (int k = 0; k < 2; k++) {
            int sub = Integer.parseInt(q("insert into trueguide.psubtbl(subname,classid) values(?,?) returning subid", subs[k][0], c));
            int ix = Integer.parseInt(q("insert into trueguide.tindextbl(indexname,instid,batchid,classid,subid) values(?,?,?,?,?) returning indexid", subs[k][1], inst, batch, c, sub));
            int sx = Integer.parseInt(q("insert into trueguide.tsubindextbl(subindexname,indexid,instid,batchid,classid,subid) values(?,?,?,?,?,?) returning subindexid", subs[k][2], ix, inst, batch, c, sub));
            q("insert into trueguide.tonlnexmqtbl(qs,marks,orient,subid,indexid,subindexid,instid,classid) values(?,2,'Easy',?,?,?,?,?)", subs[k][3], sub, ix, sx, inst, c);
            out[k + 1] = sub + "/" + ix + "/" + sx;
        }
        out[0] = s[0];
        return out;
    }

    // the screen with the year and the class chosen and the class's subjects loaded
    New_Add_Question_Through_Excel_Sheet questions() throws Exception {
        New_Add_Question_Through_Excel_Sheet s = open(new New_Knowledge_Management(), "Add Questions Through Excel", New_Add_Question_Through_Excel_Sheet.class);
        click(s, "jButton17");
        combo(s, "jComboBox5").setSelectedIndex(1);
        click(s, "jButton16");
        combo(s, "jComboBox10").setSelectedIndex(1);
        click(s, "jButton20");
        return s;
    }

    // the class's questions listed, the Maths one clicked: its subject, index and subindex are
    // chosen; edited and updated, it keeps them and the list shows the new text
    @Test
    public void listed_question_clicked_edited_and_updated() throws Exception {
        String[] b = question_bank();
        New_Add_Question_Through_Excel_Sheet s = questions();
        click(s, "jButton3");
        JTable t = table(s, "jTable1");
        assertEquals(2, t.getRowCount());
        // The row order is not fixed, so the Maths question is found by its text.
        int row = "Solve x+1=2".equals(t.getValueAt(0, 1)) ? 0 : 1;
        t.setRowSelectionInterval(row, row);
        Dialogs.click_row(t, row);
        assertEquals("Maths", combo(s, "jComboBox3").getSelectedItem());
        assertEquals("Algebra", combo(s, "jComboBox11").getSelectedItem());
        assertEquals("Equations", combo(s, "jComboBox12").getSelectedItem());
        ((JTextComponent) Dialogs.field(s, "jTextArea1")).setText("Solve x+2=3");
        click(s, "jButton5");
        assertTrue(Dialogs.messages.toString(), Dialogs.messages.contains("Updated Successfully!!"));
        // The Maths ids are unchanged and only the text is new.
        assertEquals(b[2] + ",Solve x+2=3", q("select subid||'/'||indexid||'/'||subindexid||','||qs from trueguide.tonlnexmqtbl where instid=? and qs like 'Solve%'", Integer.parseInt(b[0])));
        assertEquals("Solve x+2=3", t.getValueAt(0, 1));
    }

    // the question template's save dialog cancelled: no sheet is written
    @Test
    public void question_template_not_written_when_cancelled() throws Exception {
        question_bank();
        New_Add_Question_Through_Excel_Sheet s = questions();
        combo(s, "jComboBox3").setSelectedItem("Physics");
        click(s, "jButton19");
        combo(s, "jComboBox11").setSelectedIndex(1);
        click(s, "jButton18");
        combo(s, "jComboBox12").setSelectedIndex(1);
        // Deleted first, so a file there afterwards can only have been written by the click.
        File preset = new File("studentsmarks.xls").getAbsoluteFile();
        preset.delete();
        choose(null);
        click(s, "jButton12");
        // delete returns true only if the file existed, that is, if a sheet was written.
        boolean written = preset.delete();
        assertFalse(Dialogs.messages.toString(), Dialogs.messages.contains("Excel Sheet created successfully!!!"));
        assertFalse(written);
    }
}
