/*
 * Drives the admin Swing screens end to end against a live database, checking what each hub hands
 * over to the screens it opens. Each test inserts fixture rows through sql and fills the shared
 * TGAdminGlobal g as a login would. It then opens a hub from a new dashboard or hub frame and
 * clicks through to a target screen. Results are checked through the last message Dialogs
 * recorded, fields read by name, database rows, or values left in g. The helpers reach buttons and
 * combos by field name or by walking a container's children, and open returns the frame of the
 * asked class that Dialogs.showing reports. Setup disposes leftover windows, so each test starts
 * with none showing.
 */
package miderex;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// Values the library, hostel, premises, inventory, notification and accreditation hubs hand over
// to the screens they open, chosen on the hubs from the dashboard on.
public class HandedOverPremisesTest {

    /**
     * g is the same global object the login's admin holds, so every screen reads what is written
     * here. Being static, it keeps values between tests, which is why setup overwrites its lists.
     */
    static TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    /**
     * u is a fresh suffix per test that keeps names, mobile numbers and logins apart from rows of
     * earlier runs. inst, batch and cls hold this test's ids as strings of digits.
     */
    String u, inst, batch, cls;

    // a clerk of a new school with a batch and a class, chosen as New_Institution_List does
    @Before
    public void school() throws Exception {
        // Runs on the event thread through invokeAndWait, so every old window is gone before setup
        // goes on. JOptionPane's shared root frame is skipped because option panes use it as their
        // default owner.
        javax.swing.SwingUtilities.invokeAndWait(() -> { for (java.awt.Window w : java.awt.Window.getWindows()) if (w != javax.swing.JOptionPane.getRootFrame()) w.dispose(); });
        u = Dialogs.unique();
        // clerk returns the user id at index 0 and the institution id at index 1.
        String[] ids = Dialogs.clerk("h18" + u, "pw", "School " + u);
        inst = ids[1];
        g.userid = ids[0];
        g.instid = inst;
        g.inst_name = "School " + u;
        // One-element lists make the new school the only entry in the institution lists.
        g.instid_lst = new ArrayList(Arrays.asList(inst));
        g.inst_name_lst = new ArrayList(Arrays.asList("School " + u));
        // Empty lists and a blank dep_op keep values written by a previous test from reaching this
        // one through the static g.
        g.non_academic_instid_lst = new ArrayList();
        g.noti_batchid_lst = new ArrayList();
        g.dep_op = "";
        g.batchid_lst = new ArrayList();
        // A batch with status 1 and srno 1. sql returns the generated id as text, which later
        // calls bind back as an integer.
        batch = sql("insert into trueguide.tbatchtbl(instid,status,year,srno,prevbatch) values(?,1,'2026-27',1,'0') returning batchid", inst);
        cls = sql("insert into trueguide.pclasstbl(classname) values(?) returning classid", "Class" + u);
        // Links the class to the school for that batch, so the screens can offer it under the
        // batch's year.
        sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype,op) values(?,?,?,'0','1')", inst, cls, batch);
        // Cleared last, so Dialogs.last in a test never returns a message from setup or from an
        // earlier test.
        Dialogs.messages.clear();
    }

    @SuppressWarnings("unchecked")
    static <T> T f(Object o, String name) throws Exception {
        // The cast is unchecked, so a field of the wrong type fails with ClassCastException where
        // the caller assigns or casts the result.
        return (T) Dialogs.field(o, name);
    }

    // fixture SQL with ids (strings of digits) bound as integers
    static String sql(String q, Object... p) throws Exception {
        // Rewrites the caller's array in place: "42" becomes Integer 42, while "ACC3", "r"+u or
        // "Class"+u stay strings. A digit string beyond the int range makes Integer.valueOf throw
        // NumberFormatException.
        for (int i = 0; i < p.length; i++) if (p[i] instanceof String && ((String) p[i]).matches("\\d+")) p[i] = Integer.valueOf((String) p[i]);
        return Dialogs.sql(q, p);
    }

    /**
     * doClick fires the button's action listeners at once on the calling thread, so their effects
     * are visible on return.
     */
    static void click(Object o, String button) throws Exception {
        ((AbstractButton) f(o, button)).doClick();
    }

    static void label(Object o, String name) throws Exception {
        // Labels carry no action, so a MOUSE_CLICKED event with click count 1 is dispatched at
        // point (2,2). This runs the label's mouse listeners synchronously.
        JComponent c = f(o, name);
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 2, 2, 1, false));
    }

    /**
     * setText sends no key events, so key listeners on the field do not run; a test needing them
     * calls them itself, as the order test does.
     */
    static void type(Object o, String field, String text) throws Exception {
        ((JTextComponent) f(o, field)).setText(text);
    }

    static void choose(JComboBox c, String item) {
        // Matches the item's toString exactly and selects the first match, which fires the combo's
        // listeners. If nothing matches, the failure text carries the last recorded message to
        // show what went wrong.
        for (int i = 0; i < c.getItemCount(); i++) if (c.getItemAt(i).toString().equals(item)) { c.setSelectedIndex(i); return; }
        fail(item + " not in combo; " + Dialogs.last());
    }

    /**
     * Returns the n-th match in the depth-first order that collect builds. An n past the number of
     * matches throws IndexOutOfBoundsException.
     */
    static <T extends Component> T find(Container c, Class<T> type, int n) {
        java.util.List<T> l = new ArrayList<>();
        collect(c, type, l);
        return l.get(n);
    }

    static <T extends Component> void collect(Container c, Class<T> type, java.util.List<T> l) {
        // A parent is added before its children, and children are visited in index order. Swing
        // components are themselves containers, so a combo box's internal parts are walked too and
        // count toward n.
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) l.add(type.cast(k));
            if (k instanceof Container) collect((Container) k, type, l);
        }
    }

    // the hub's button of that text; the screen it opens
    static <T extends java.awt.Frame> T open(Hub h, String text, Class<T> screen) {
        // Every child of h.buttons is cast to AbstractButton. The first one whose text matches is
        // clicked, and the visible frame of the given class is returned, or null when
        // Dialogs.showing finds none.
        for (Component c : h.buttons.getComponents())
            if (((AbstractButton) c).getText().equals(text)) { ((AbstractButton) c).doClick(); return Dialogs.showing(screen); }
        // fail throws AssertionError, so the null return below only satisfies the compiler.
        fail(text + " not on " + h.getTitle());
        return null;
    }

    /**
     * Each call builds and shows a new dashboard. Setup has already disposed the last one, so
     * screens read the current g.
     */
    static Welcome_New dashboard() {
        Welcome_New w = new Welcome_New();
        w.setVisible(true);
        return w;
    }

    // a student of the class in section A with that roll number
    String student(String name, String roll) throws Exception {
        // The mobile number name+u keeps this user apart from students of other runs.
        String usr = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", name, name + u);
        // Roll number and ids are bound as integers by sql. The method returns the usrid, not the
        // studid, which is looked up separately where needed.
        sql("insert into trueguide.tstudenttbl(usrid,instid,batchid,classid,ctype,status,secdesc,rollno) values(?,?,?,?,'0',1,'A',?)", usr, inst, batch, cls, roll);
        return usr;
    }

    @Test
    public void library_control_panel_hands_over_the_library_and_the_student_chosen() throws Exception {
        // Only Ann borrows below, so Bob's panel must find nothing.
        String ann = student("Ann", "1");
        student("Bob", "2");
        // The same title in libraries 3 and 4, with accession numbers ACC3 and ACC4.
        for (String lib : new String[]{"3", "4"})
            sql("insert into trueguide.tuniquebooktbl(instid,libid,bname,author,accno) values(?,?,'Kim','Kipling',?)", inst, lib, "ACC" + lib);
        // Ann has one open borrow in each library, Kim from 3 and Emma from 4, both due in the
        // future.
        sql("insert into trueguide.tbookborrowtbl(libid,instid,userid,bookname,author,issuedate,duedate,fine,status) values(3,?,?,'Kim','Kipling',current_date-10,current_date+5,0,'0'),"
                + "(4,?,?,'Emma','Austen',current_date-10,current_date+5,0,'0')", inst, ann, inst, ann);
        Welcom_Library l = open(dashboard(), "Library", Welcom_Library.class);
        choose(find(l.choices, JComboBox.class, 0), "3");
        Library_control_panel c = open(l, "Library Control Panel", Library_control_panel.class);
        // Opened before any student is chosen, so the panel has no student handed over yet.
        Library_Studentconf_Panel p = open(c, "Student Control Panel", Library_Studentconf_Panel.class);
        label(p, "jLabel5");
        assertEquals("Please Select Student from Control Panel", Dialogs.last());
        label(p, "jLabel1");
        // The control panel is fetched again after going back, because the frame showing may be a
        // new instance.
        c = Dialogs.showing(Library_control_panel.class);
        choose(find(c.choices, JComboBox.class, 0), "Class" + u + "(2026-27)");
        JComboBox students = find(c.choices, JComboBox.class, 1);
        // Three items are the class's two students plus one other entry.
        assertEquals(3, students.getItemCount());
        choose(students, "Bob [Roll No:2]");
        p = open(c, "Student Control Panel", Library_Studentconf_Panel.class);
        // The chosen student's name reaches the panel's label.
        assertEquals("Bob", ((JLabel) f(p, "jLabel23")).getText());
        label(p, "jLabel5");
        // Bob has no borrows, so the panel reports that nothing was found.
        assertEquals("No data Found......", Dialogs.last());
        label(p, "jLabel1");
        c = Dialogs.showing(Library_control_panel.class);
        choose(find(c.choices, JComboBox.class, 0), "Class" + u + "(2026-27)");
        choose(find(c.choices, JComboBox.class, 1), "Ann [Roll No:1]");
        label(open(c, "Student Control Panel", Library_Studentconf_Panel.class), "jLabel5");
        // Ann has a borrow in library 3, so the issue-dates screen opens.
        assertNotNull(Dialogs.showing(Library_issue_dates.class));
        // Only Kim appears under key "2". Ann's Emma borrow sits in library 4, so the library
        // chosen on the hub filtered the list.
        assertEquals(Arrays.asList("Kim"), g.genMap.get("2"));
    }

    @Test
    public void library_reports_are_of_the_library_chosen() throws Exception {
        String ann = student("Ann", "1");
        // Each library has one overdue borrow for Ann, due the day before today: Kim in 3 and Emma
        // in 4.
        for (String[] b : new String[][]{{"3", "Kim"}, {"4", "Emma"}}) {
            sql("insert into trueguide.tuniquebooktbl(instid,libid,bname,author,accno) values(?,?,?,'A',?)", inst, b[0], b[1], "ACC" + b[0]);
            sql("insert into trueguide.tbookborrowtbl(libid,instid,userid,bookname,author,issuedate,duedate,fine,status) values(?,?,?,?,'A',current_date-10,current_date-1,0,'0')",
                    b[0], inst, ann, b[1]);
        }
        // Each row holds a library, the book its report must contain and the book it must not.
        // Library 4 runs first, so a report stuck on the first choice fails in the second round.
        for (String[] lib : new String[][]{{"4", "Emma", "Kim"}, {"3", "Kim", "Emma"}}) {
            // A new dashboard each round, so the library is chosen afresh.
            Welcom_Library l = open(dashboard(), "Library", Welcom_Library.class);
            choose(find(l.choices, JComboBox.class, 0), lib[0]);
            Library_Reports r = open(l, "Library Reports", Library_Reports.class);
            com.toedter.calendar.JDateChooser from = f(r, "jDateChooser1");
            from.setDate(new java.util.Date());
            label(r, "jLabel6");
            // With only a from date set, jLabel6 shows this message.
            assertEquals("Please select from Date ", Dialogs.last());
            from.setDate(null);
            // With the date cleared, jLabel6 writes the due-date file that is read next.
            label(r, "jLabel6");
            String due = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(New_Login_MideRex.lib.filepath, "student_duedate_details.html")));
            // The file text is the failure message, so a wrong report shows what it held.
            assertTrue(due, due.contains(lib[1]) && !due.contains(lib[2]));
        }
    }

    @Test
    public void student_hostel_fees_bind_goes_back_to_the_student_hostel_fees() throws Exception {
        String usr = student("Asha", "7");
        // The studid is read back to compare with the id the control panel hands over.
        String studid = sql("select studid from trueguide.tstudenttbl where usrid=?", usr);
        // Two profiles, so binding the second shows the choice was used and not a default.
        for (String p : new String[]{"Hostel 2026", "Hostel 2027"})
            sql("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,status,freezstat) values(?,?,'4','1','1')", inst, p);
        // the student set for operation in the hostel student control panel
        New_Hostel_Stud_Panel sp = open(dashboard(), "Hostel Student Panel", New_Hostel_Stud_Panel.class);
        New_Student_Hostel_Control_Panel cp = open(sp, "Student Hostel Control Panel", New_Student_Hostel_Control_Panel.class);
        click(cp, "jButton17");
        choose(f(cp, "jComboBox4"), "2026-27");
        click(cp, "jButton6");
        ((JComboBox) f(cp, "jComboBox1")).setSelectedIndex(1);
        click(cp, "jButton8");
        // Picks the one student listed in the table.
        Dialogs.click_row(f(cp, "jTable1"), 0);
        click(cp, "jButton15");
        // g.studid_ctrlpnl now carries this student's studid, the value the hostel fees screens
        // use.
        assertEquals(studid, g.studid_ctrlpnl);
        New_Hostel_Welcome h = open(dashboard(), "Hostel", New_Hostel_Welcome.class);
        choose(find(h.choices, JComboBox.class, 0), "academic");
        New_Student_Hostel_Fees_Payment_Activity a = open(h, "Student Hostel Fees", New_Student_Hostel_Fees_Payment_Activity.class);
        New_Bind_Student_Hostel_Fees_Profile b = open(a, "Bind Hostel Fees Profile", New_Bind_Student_Hostel_Fees_Profile.class);
        click(b, "jButton1");
        choose(f(b, "jComboBox1"), "Hostel 2027");
        click(b, "jButton2");
        // The join shows the student's bound profile is the one chosen.
        assertEquals("Hostel 2027", sql("select p.profile from trueguide.tstudfeesprofiletbl b join trueguide.tfeesprofiletbl p on p.profid=b.profid where b.studid=?", studid));
        // After binding, the bind screen closes and the fees payment screen is showing again.
        assertFalse(b.isShowing());
        a = Dialogs.showing(New_Student_Hostel_Fees_Payment_Activity.class);
        assertNotNull(a);
        b = open(a, "Bind Hostel Fees Profile", New_Bind_Student_Hostel_Fees_Profile.class);
        // jLabel8 also leaves the bind screen and returns to the fees payment screen.
        label(b, "jLabel8");
        assertFalse(b.isShowing());
        assertNotNull(Dialogs.showing(New_Student_Hostel_Fees_Payment_Activity.class));
    }

    // a frozen premises profile with a particular of 3000
    String premises_profile(String name) throws Exception {
        // Status and freezstat are both '1', and the new profid is returned for the fee structure
        // row.
        String profid = sql("insert into trueguide.tpremisefeesprofiletbl(instid,profile,status,freezstat) values(?,?,'1','1') returning profid", inst, name);
        sql("insert into trueguide.tpremiseproffeestructuretbl(profid,instid,srno,particular,amount) values(?,?,'1','Rent',3000)", profid, inst);
        return profid;
    }

    @Test
    public void premises_user_found_by_login_bound_given_a_concession_and_reported() throws Exception {
        // Two profiles, so binding Flat 5C shows the choice was used.
        premises_profile("Flat 4B");
        premises_profile("Flat 5C");
        sql("insert into trueguide.thosteltbl(instid,hostelname) values(?,'Block A')", inst);
        String ravi = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", "Ravi " + u, "r" + u);
        New_Hostel_Welcome h = open(dashboard(), "Hostel", New_Hostel_Welcome.class);
        choose(find(h.choices, JComboBox.class, 0), "non_academic");
        New_Premises_Bind_User pu = open(h, "Premises Users", New_Premises_Bind_User.class);
        JTextField login = find(pu.choices, JTextField.class, 0);
        login.setText("nobody" + u);
        find(pu.choices, AbstractButton.class, 0).doClick();
        // An unknown login is refused with a message and hands over no user.
        assertEquals("No user with this login id", Dialogs.last());
        login.setText("r" + u);
        find(pu.choices, AbstractButton.class, 0).doClick();
        // The found user's id is handed over through g.ctrl_userid.
        assertEquals(ravi, g.ctrl_userid);
        New_Premises_Hostel_Fees_Payment_Activity a = open(pu, "Premises Fees Payment", New_Premises_Hostel_Fees_Payment_Activity.class);
        click(a, "jButton6");
        // Fetched through Dialogs.showing because jButton6 opens it directly rather than through a
        // hub button.
        New_Bind_Premises_Fees_Profile b = Dialogs.showing(New_Bind_Premises_Fees_Profile.class);
        click(b, "jButton1");
        choose(f(b, "jComboBox1"), "Flat 5C");
        click(b, "jButton2");
        assertEquals("Flat 5C", sql("select profile from trueguide.tuserpremisefeesprofiletbl where usrid=?", ravi));
        // the account a payment would open (the transaction screen is not held)
        String profid = sql("select profid from trueguide.tuserpremisefeesprofiletbl where usrid=?", ravi);
        // The account starts at 3000 due, 0 paid, balance 3000 and no concession.
        String acc = sql("insert into trueguide.tpremisefeestbl(usrid,instid,profid,collegefees,feespaid,balance,concession,status,transdate,fromdate,tilldate)"
                + " values(?,?,?,3000,0,3000,0,'0','2026/01/05','-','-') returning premfeesid", ravi, inst, profid);
        // One Rent particular with 3000 remaining, matching the profile's structure.
        sql("insert into trueguide.tuserpremisefeestructuretbl(usrid,instid,profid,srno,particulars,amount,adjustedamount,remaining) values(?,?,?,'1','Rent',3000,0,3000)", ravi, inst, profid);
        // The screen is hidden and opened again, so its table reloads and lists the account
        // inserted above.
        Dialogs.showing(New_Premises_Hostel_Fees_Payment_Activity.class).setVisible(false);
        a = open(pu, "Premises Fees Payment", New_Premises_Hostel_Fees_Payment_Activity.class);
        Dialogs.click_row(f(a, "jTable1"), 0);
        click(a, "jButton5");
        New_Premises_Fees_Concession c = Dialogs.showing(New_Premises_Fees_Concession.class);
        // A concession of 500 is entered, then applied to the selected particular and saved.
        type(c, "jTextField1", "500");
        click(c, "jCheckBox1");
        Dialogs.click_row(f(c, "jTable1"), 0);
        click(c, "jButton7");
        click(c, "jButton3");
        // Concession and balance are joined into one string so a single query checks both: 3000 -
        // 500 gives "500 2500".
        assertEquals("500 2500", sql("select concession||' '||balance from trueguide.tpremisefeestbl where premfeesid=?", acc));

        // A hub built directly rather than from the dashboard, still with the non-academic choice
        // made on it.
        h = new New_Hostel_Welcome();
        h.setVisible(true);
        choose(find(h.choices, JComboBox.class, 0), "non_academic");
        New_Student_Report rep = open(h, "Reports", New_Student_Report.class);
        New_Warden_User_Fees_Report r = open(rep, "Premises Fees Report", New_Warden_User_Fees_Report.class);
        assertEquals("PREMISES FEES REPORT", ((JLabel) f(r, "jLabel3")).getText());
        // The report heading carries the name of the school from g.inst_name.
        assertEquals("School " + u, ((JLabel) f(r, "jLabel13")).getText());
        g.feature_type = "";
        // The hostel report is opened from a bare New_Student_Report with feature_type blank, and
        // must carry its own title.
        New_Warden_Hostel_Fees_Report hr = open(new New_Student_Report(), "Hostel Fees Report", New_Warden_Hostel_Fees_Report.class);
        assertEquals("HOSTEL FEES REPORT", ((JLabel) f(hr, "jLabel3")).getText());
    }

    @Test
    public void inventory_of_a_school_lists_its_institutions_and_the_unit_s_categories() throws Exception {
        // Both categories have vtype '16', and TABLES has '1'. The check below expects only the
        // first two to be listed.
        for (String c : new String[]{"SNACKS", "DRINKS"})
            sql("insert into trueguide.pfoodcategorytbl(category,vtype) values(?,'16')", c + u);
        sql("insert into trueguide.pfoodcategorytbl(category,vtype) values(?,'1')", "TABLES" + u);
        Inventory inv = open(dashboard(), "Inventory", Inventory.class);
        MenuCreation m = open(inv, "Menu Creation", MenuCreation.class);
        JComboBox insts = f(m, "jComboBox9");
        // Index 0 is not an institute, so loading categories is refused with a message.
        insts.setSelectedIndex(0);
        click(m, "jButton8");
        assertEquals("Please select the Institute!", Dialogs.last());
        choose(insts, "School " + u);
        click(m, "jButton8");
        JComboBox cats = f(m, "jComboBox1");
        java.util.List<String> items = new ArrayList<>();
        for (int i = 0; i < cats.getItemCount(); i++) items.add(cats.getItemAt(i).toString());
        assertTrue(items.toString(), items.contains("SNACKS" + u) && items.contains("DRINKS" + u) && !items.contains("TABLES" + u));
        choose(cats, "DRINKS" + u);
        click(m, "jButton1");
        // The chosen category is saved under the school's id as hid.
        assertEquals("DRINKS" + u, sql("select category from trueguide.thotelcategorytbl where hid=?", inst));

        // A new Inventory not opened from the dashboard, so the back action must return to it.
        inv = new Inventory();
        Item_stock_Reports r = open(inv, "Item Stock Reports", Item_stock_Reports.class);
        choose(f(r, "jComboBox5"), "School " + u);
        label(r, "jLabel14");
        assertNotNull(Dialogs.showing(Inventory.class));
        // Hides every frame, so the showing checks that follow see only what the back action
        // brings up.
        for (java.awt.Frame fr : java.awt.Frame.getFrames()) fr.setVisible(false);
        r = open(new New_Student_Reports(), "Item Stock Reports", Item_stock_Reports.class);
        label(r, "jLabel14");
        // Opened from New_Student_Reports, the back action returns there and not to Inventory.
        assertNotNull(Dialogs.showing(New_Student_Reports.class));
        assertNull(Dialogs.showing(Inventory.class));
    }

    static void press(JTable t, int row) {
        // The row is selected before the event, so a listener reading the selection sees this row.
        // Only a press is sent, with no release or click.
        t.setRowSelectionInterval(row, row);
        java.awt.Rectangle r = t.getCellRect(row, 0, true);
        t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 1, false));
    }

    @Test
    public void order_for_a_school_is_the_unit_s_and_counts_in_the_customer_s_outstanding() throws Exception {
        // A fresh category id, so items of earlier runs are not listed.
        String cat = Dialogs.unique();
        sql("insert into trueguide.thotelcategorytbl(hid,category,categoryid) values(?,'DRINKS',?)", inst, cat);
        // TEA costs 10 and COFFEE 15, each as one CUP package under its pitemid.
        for (String[] it : new String[][]{{"TEA", "10", "77"}, {"COFFEE", "15", "78"}}) {
            sql("insert into trueguide.titemtbl(hid,itemname,categoryid,pitemid) values(?,?,?,?)", inst, it[0] + u, cat, it[2]);
            sql("insert into trueguide.titempackagetbl(hid,itemcost,descrption,pitemid,status) values(?,?,'CUP',?,'1')", inst, it[1], it[2]);
        }
        String tid = sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Teacher A',?,'x') returning usrid", "t" + u);
        sql("insert into trueguide.tteachertbl(usrid,instid,status) values(?,?,1)", tid, inst);
        // the school's inventory unit, chosen at login as New_Institution_List does
        String unit = sql("insert into trueguide.pinsttbl(instname,type,expiry,status,unittype) values(?,'1','2099-12-31',1,'1') returning instid", "Store " + u);
        sql("insert into trueguide.nonacademicunitinstlinktbl values(?,?)", unit, inst);
        // g reads as logged into the unit, with the map entry listing the school as its linked
        // institution.
        g.instid = unit;
        g.inst_name = "Store " + u;
        g.non_academic_instid_lst = new ArrayList(Arrays.asList(unit));
        LinkedUnitsObj lu = new LinkedUnitsObj();
        lu.LinkedInstid = new ArrayList(Arrays.asList(inst));
        lu.LinkedInstNames = new ArrayList(Arrays.asList("School " + u));
        g.non_academic_unit_to_inst_details_map.put(unit, lu);
        // Orders.items is static, so items added in an earlier test would otherwise stay in the
        // order.
        Orders.items.clear();
        Inventory inv = open(dashboard(), "Inventory", Inventory.class);
        // Switched only after the hub opens, as choosing the school in the menu screen would leave
        // it.
        g.instid = inst; // the institution chosen last in the menu screen
        Orders o = open(inv, "Orders", Orders.class);
        choose(f(o, "jComboBox1"), "School " + u);
        JTextField search = f(o, "jTextField10");
        // The reply Dialogs gives to each input prompt while adding items, here a quantity of 1.
        Dialogs.input = "1";
        for (String item : new String[]{"TEA", "COFFEE"}) {
            search.setText(item.toLowerCase());
            // setText fires no key events, so each key listener is called by hand with a
            // KEY_RELEASED event to run the search.
            for (java.awt.event.KeyListener l : search.getKeyListeners())
                l.keyReleased(new java.awt.event.KeyEvent(search, java.awt.event.KeyEvent.KEY_RELEASED, 0, 0, java.awt.event.KeyEvent.VK_A, 'a'));
            // Pressing the first result adds that item to the order table.
            press(f(o, "jTable2"), 0);
        }
        assertEquals(2, ((JTable) f(o, "jTable3")).getRowCount());
        choose(f(o, "jComboBox4"), "Teacher");
        click(o, "jButton11");
        click(o, "jButton6");
        // Ordering with no customer row selected is refused with a message.
        assertEquals("Please Select Customer", Dialogs.last());
        JTable cust = f(o, "jTable4");
        cust.setRowSelectionInterval(0, 0);
        click(o, "jButton6");
        // The order row is stored under the school's id for the teacher with vtype 16.
        assertEquals("16", sql("select vtype from trueguide.tdotbl where hid=? and usrid=?", inst, tid));
        Dialogs.click_row(cust, 0);
        // The teacher's outstanding is 10 + 15 = 25. Any ".0" the label shows is stripped before
        // comparing.
        assertEquals("25", ((JLabel) f(o, "jLabel4")).getText().replace(".0", ""));
    }

    // a parent of a student of section A, chosen on the parent's recipient screen
    New_Notification_To_A_Parent parent_chosen() throws Exception {
        // A new notification hub each time, not one reached through the dashboard.
        New_Notification_Welcome w = new New_Notification_Welcome();
        w.setVisible(true);
        New_Notification_To_A_Parent p = open(w, "Notification To A Parent", New_Notification_To_A_Parent.class);
        // Each click fills the next combo, whose index 1 is then chosen, ending with the parent in
        // jComboBox3.
        click(p, "jButton17");
        ((JComboBox) f(p, "jComboBox6")).setSelectedIndex(1);
        click(p, "jButton6");
        ((JComboBox) f(p, "jComboBox1")).setSelectedIndex(1);
        click(p, "jButton7");
        ((JComboBox) f(p, "jComboBox2")).setSelectedIndex(1);
        click(p, "jButton2");
        ((JComboBox) f(p, "jComboBox3")).setSelectedIndex(1);
        return p;
    }

    // that parent, listed on the parent's recipient screen
    New_Send_Notification to_a_parent(String subject) throws Exception {
        New_Notification_To_A_Parent p = parent_chosen();
        // jButton1 opens the send screen, and its heading shows which recipient screen it came
        // from.
        click(p, "jButton1");
        New_Send_Notification n = Dialogs.showing(New_Send_Notification.class);
        assertEquals("Notification To A Parent", ((JLabel) f(n, "jLabel5")).getText());
        type(n, "jTextArea1", subject);
        type(n, "jTextArea2", "School closed tomorrow");
        return n;
    }

    // the section set back to "Select" after a parent was chosen: the parent must be chosen again
    @Test
    public void changing_the_section_clears_the_parent_chosen() throws Exception {
        // Section A is defined for the class, so the section combo has an entry to choose.
        sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", inst, batch, cls);
        String pa = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", "Pa " + u, "p" + u);
        String parent = sql("insert into trueguide.tparenttbl(usrid,status) values(?,1) returning parentid", pa);
        // Links the parent to student Ann by the parent's mobile number.
        sql("insert into trueguide.tparentstudtbl(parentid,usrid,mobno,status) values(?,?,?,1)", parent, student("Ann", "1"), "p" + u);
        New_Notification_To_A_Parent p = parent_chosen();
        ((JComboBox) f(p, "jComboBox2")).setSelectedIndex(0);
        // With the section back at index 0, sending is disabled and the parent list is empty.
        assertFalse(((javax.swing.JButton) f(p, "jButton1")).isEnabled());
        assertEquals(0, ((JComboBox) f(p, "jComboBox3")).getItemCount());
    }

    @Test
    public void notification_to_a_parent_is_from_the_admin_to_a_parent_and_goes_back_to_the_parents() throws Exception {
        sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", inst, batch, cls);
        String stud = student("Ann", "1");
        String pa = sql("insert into trueguide.tusertbl(usrname,mobno,password) values(?,?,'pw') returning usrid", "Pa " + u, "p" + u);
        String parent = sql("insert into trueguide.tparenttbl(usrid,status) values(?,1) returning parentid", pa);
        sql("insert into trueguide.tparentstudtbl(parentid,usrid,mobno,status) values(?,?,?,1)", parent, stud, "p" + u);
        // Two sends in a row check that the screen can be used again after a send returns.
        for (String s : new String[]{"Holiday " + u, "Fees " + u}) {
            click(to_a_parent(s), "jButton1");
            assertEquals("Notification Sent Successfully!!!!!", Dialogs.last());
            assertNotNull(Dialogs.showing(New_Notification_To_A_Parent.class));
            assertNull(Dialogs.showing(New_Notification_Welcome.class));
            // Each row is from Admin to the parent role and is addressed to the parent's user id.
            assertEquals("Admin parent", sql("select nfrom||' '||ntorole from trueguide.tacademicnotificationtbl where ntype=? and ntouid=?", s, pa));
        }
        // a send the database refuses
        sql("alter table trueguide.tacademicnotificationtbl add constraint refuse_" + u + " check (ntype<>'Refused " + u + "') not valid");
        try {
            New_Send_Notification n = to_a_parent("Refused " + u);
            click(n, "jButton1");
            assertEquals("Something went wrong, Notification not sent!!!", Dialogs.last());
            // After a refused send, the send screen stays open.
            assertTrue(n.isShowing());
        } finally {
            // Dropped in finally, so the shared table is restored even when an assertion fails.
            sql("alter table trueguide.tacademicnotificationtbl drop constraint refuse_" + u);
        }
    }

    @Test
    public void nba_course_outcomes_and_attainment_open_from_types_of_accreditation() throws Exception {
        // A second batch with status 2, so the year list grows by one.
        sql("insert into trueguide.tbatchtbl(instid,status,year,srno,prevbatch) values(?,2,'2027-28',2,'0')", inst);
        New_Types_Of_Accreditation t = open(dashboard(), "Types Of Accreditation", New_Types_Of_Accreditation.class);
        New_NBA_CO co = open(t, "NBA CO", New_NBA_CO.class);
        click(co, "jButton6");
        // Asking for course outcomes before any year is loaded is refused with a message.
        assertEquals("Please select the Academic year first!!", Dialogs.last());
        click(co, "jButton17");
        JComboBox years = f(co, "jComboBox5");
        // Three items are the two batches' years plus one other entry.
        assertEquals(3, years.getItemCount());
        label(co, "jLabel12");
        New_NBA_ATTENMENT at = Dialogs.showing(New_NBA_ATTENMENT.class);
        assertNotNull(at);
        // jLabel3 on each screen steps back one level, from attainment to course outcomes and then
        // to the accreditation types.
        label(at, "jLabel3");
        label(Dialogs.showing(New_NBA_CO.class), "jLabel3");
        assertNotNull(Dialogs.showing(New_Types_Of_Accreditation.class));
    }
}
