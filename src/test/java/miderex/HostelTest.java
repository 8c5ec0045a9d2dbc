/*
 * Drives the hostel and premises screens as a clerk would, then checks the messages they show and
 * the rows they leave in the trueguide schema. Each screen's private widgets are reached by name
 * through Dialogs.field and set or pressed directly. Every test starts in clerk() with a new clerk
 * and institution whose ids go into the shared global g. Fixture helpers insert profile, account
 * and student rows and set the further globals a screen reads, and they must run before that
 * screen opens. The static helpers f, choose, click, type and hub_button are also called from
 * other test classes.
 */
package miderex;

import static org.junit.Assert.*;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// The hostel and premises screens, the warden's management and reports, the stock update.
public class HostelTest {

    /**
     * Every screen under test reads this one static object, so a field set by a fixture or test
     * stays set until something overwrites it, including into later tests.
     */
    static TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    /**
     * u is the unique suffix that keeps this test's logins and names apart; inst is the new
     * institution's id as a string.
     */
    String u, inst;

    // a clerk of a new institution, chosen as New_Institution_List does
    @Before
    public void clerk() throws Exception {
        // Runs on the event thread and waits for it to finish. It disposes every window left open
        // by an earlier test except JOptionPane's shared root frame, so a lookup of a screen by
        // its class does not find an old one.
        javax.swing.SwingUtilities.invokeAndWait(() -> { for (java.awt.Window w : java.awt.Window.getWindows()) if (w != javax.swing.JOptionPane.getRootFrame()) w.dispose(); });
        u = Dialogs.unique();
        // Dialogs.clerk gives back the user id first and the institution id second. The login
        // "i10" plus u comes back later in the premises users' report as the user's name.
        String[] ids = Dialogs.clerk("i10" + u, "pw", "Hostel " + u);
        inst = ids[1];
        g.userid = ids[0];
        g.instid = inst;
        g.inst_name = "Hostel " + u;
        // An empty batch list, so screens that read g.batchid_lst start without batches left by an
        // earlier test.
        g.batchid_lst = new java.util.ArrayList();
    }

    /**
     * T is inferred from the caller's assignment or argument, so a widget of the wrong type fails
     * with a ClassCastException at the caller, not here.
     */
    @SuppressWarnings("unchecked")
    static <T> T f(Object o, String name) throws Exception {
        return (T) Dialogs.field(o, name);
    }

    static void choose(JComboBox c, String item) {
        // Compares each item's toString with the text and selects the first match by index, which
        // fires the combo's listeners as a user's choice would. If nothing matches, the test
        // fails, and the last message shown is included to explain why the list lacked the item.
        for (int i = 0; i < c.getItemCount(); i++) if (c.getItemAt(i).toString().equals(item)) { c.setSelectedIndex(i); return; }
        fail(item + " not in combo; " + Dialogs.last());
    }

    /**
     * doClick fires the button's action listeners on the calling thread and returns after they
     * finish. A button that opens a modal dialog therefore blocks the caller until that dialog
     * closes.
     */
    static void click(Object o, String button) throws Exception {
        ((AbstractButton) f(o, button)).doClick();
    }

    static void type(Object o, String field, String text) throws Exception {
        ((JTextComponent) f(o, field)).setText(text);
    }

    /**
     * Finds a hub's button by its visible text rather than its field name. Every component in
     * h.buttons is cast to AbstractButton, so any other kind of component in that panel throws.
     */
    static void hub_button(Hub h, String text) {
        for (java.awt.Component c : h.buttons.getComponents())
            if (((AbstractButton) c).getText().equals(text)) { ((AbstractButton) c).doClick(); return; }
        fail(text + " not on " + h.getTitle());
    }

    @Test
    public void stock_update_lists_a_category_s_items_and_updates_the_chosen_one() throws Exception {
        // The stock screen works under g.hid, and the stock row below is written with the same
        // institution id as its hid.
        g.hid = inst;
        // The category row carries 77 in its third value, and the stock row uses catid 77, so the
        // item lists under this category.
        Dialogs.sql("insert into trueguide.thotelcategorytbl values(?,?,?,'1')", Integer.parseInt(inst), "LAB " + u, 77);
        String stockid = Dialogs.sql("insert into trueguide.tstocktbl(hid,catid,itemname,quantity,cost,facultycode,facultyname,itemlocation,dateofpurchase,"
                + "itemdsc,itemsrno,vendorname,fundsource,percentfedrlfund,itemcondition,disposaldate,disposalprice) "
                + "values(?,77,'MICROSCOPE',2,500,'F1','Ravi','Lab 1','01-02-2026','optical','S9','Vendor','grant','0','good','NA','0') returning stockid", Integer.parseInt(inst));
        Stock_item_mgmt hub = new Stock_item_mgmt();
        hub_button(hub, "Stock Update");
        Stock_Update s = Dialogs.showing(Stock_Update.class);
        // The stock screen needs jButton2 before its category combo is chosen and jButton13 after
        // it, and the list is checked only after both.
        click(s, "jButton2");
        choose(f(s, "jComboBox3"), "LAB " + u);
        click(s, "jButton13");
        JTable t = f(s, "jTable4");
        assertEquals(1, t.getRowCount());
        assertEquals("MICROSCOPE", t.getValueAt(0, 1));
        // Selects the row first, as a mouse press would, and then sends the click whose handler
        // fills the edit fields; the cost 500 shown comes from the stock row.
        t.setRowSelectionInterval(0, 0);
        Dialogs.click_row(t, 0);
        assertEquals("500", ((JTextComponent) f(s, "jTextField12")).getText());
        type(s, "jTextField3", "7");
        type(s, "jTextField6", "9");
        type(s, "jTextField5", "9");
        ((JComboBox) f(s, "jComboBox2")).setSelectedIndex(1);
        click(s, "jButton5");
        assertTrue(Dialogs.messages.contains("New Values Updated Sucessfully"));
        // Only the quantity is checked: 7 was typed over the stored 2, so reading 7 proves the
        // update wrote the chosen row.
        assertEquals("7", Dialogs.sql("select quantity from trueguide.tstocktbl where stockid=?", Integer.parseInt(stockid)));
    }

    /**
     * Adds the leading "select ", so callers pass only the rest of the query. Tests compare the
     * result with null when they expect no row.
     */
    static String one(String q, Object... p) throws Exception {
        return Dialogs.sql("select " + q, p);
    }

    @Test
    public void premises_management_adds_and_renames_a_premises_its_floor_and_its_flat() throws Exception {
        new Welcome_New().setVisible(true);
        hub_button(Dialogs.showing(Welcome_New.class), "Hostel");
        hub_button(Dialogs.showing(New_Hostel_Welcome.class), "Premises Management");
        New_Warden_Hostel_Management m = Dialogs.showing(New_Warden_Hostel_Management.class);
        click(m, "jButton5");
        type(m, "jTextField74", "Block A");
        // jButton26 adds the name typed; jButton27, after a row of jTable1 is clicked, renames
        // that row. Block A becoming Block B proves both steps.
        click(m, "jButton26");
        assertEquals("Created Successfully", Dialogs.last());
        Dialogs.click_row(f(m, "jTable1"), 0);
        type(m, "jTextField74", "Block B");
        click(m, "jButton27");
        assertEquals("Block B", one("hostelname from trueguide.thosteltbl where instid=?", Integer.parseInt(inst)));

        click(m, "jButton4");
        type(m, "jTextField75", "Ground");
        click(m, "jButton28");
        Dialogs.click_row(f(m, "jTable2"), 0);
        type(m, "jTextField75", "First");
        click(m, "jButton29");
        // Joins floors to this institution's premises and looks for the new name First, so a
        // non-null id shows the rename of Ground was written.
        String floor = one("floorid from trueguide.thostelfloortbl f join trueguide.thosteltbl h using(hostelid) where instid=? and floorname='First'", Integer.parseInt(inst));
        assertNotNull(floor);

        click(m, "jButton6");
        type(m, "jTextField76", "G1");
        type(m, "jTextField77", "3");
        ((AbstractButton) f(m, "jCheckBox2")).setSelected(true);
        click(m, "jButton30");
        Dialogs.click_row(f(m, "jTable3"), 0);
        type(m, "jTextField76", "G2");
        ((AbstractButton) f(m, "jCheckBox2")).setSelected(false);
        ((AbstractButton) f(m, "jCheckBox1")).setSelected(true);
        click(m, "jButton31");
        assertEquals("G2 3 1", one("roomname||' '||bedcount||' '||status from trueguide.thostelroomtbl where floorid=?", Integer.parseInt(floor)));
        // Still one flat after the alter, so jButton31 changed the row and did not add a second
        // one.
        assertEquals(1, ((JTable) f(m, "jTable3")).getRowCount());
    }

    @Test
    public void a_premises_name_the_institution_already_has_is_refused() throws Exception {
        // Block A already exists for this institution before the screen opens, so adding the same
        // name must leave the count at 1 and give no success message.
        Dialogs.sql("insert into trueguide.thosteltbl(instid,hostelname) values(?,'Block A')", Integer.parseInt(inst));
        New_Warden_Hostel_Management m = new New_Warden_Hostel_Management();
        click(m, "jButton5");
        type(m, "jTextField74", "Block A");
        click(m, "jButton26");
        assertEquals("1", one("count(*) from trueguide.thosteltbl where instid=?", Integer.parseInt(inst)));
        assertFalse(Dialogs.last().equals("Created Successfully"));
    }

    @Test
    public void a_premises_added_before_the_premises_are_listed_is_the_one_renamed() throws Exception {
        Dialogs.sql("insert into trueguide.thosteltbl(instid,hostelname) values(?,'Block A')", Integer.parseInt(inst));
        New_Warden_Hostel_Management m = new New_Warden_Hostel_Management();
        JTable t = f(m, "jTable1");
        // Sends a down-arrow key press straight to the table's key listeners before anything is
        // listed, so that a key handler runs on an empty or stale list. The rename below must then
        // still hit the newly added premises.
        for (java.awt.event.KeyListener l : t.getKeyListeners())
            l.keyPressed(new java.awt.event.KeyEvent(t, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_DOWN, java.awt.event.KeyEvent.CHAR_UNDEFINED));
        type(m, "jTextField74", "Block B");
        click(m, "jButton26");
        Dialogs.click_row(t, t.getRowCount() - 1);
        type(m, "jTextField74", "Block C");
        click(m, "jButton27");
        // Ordered by hostelid, so "Block A,Block C" means the pre-existing premises kept its name
        // and the one just added was renamed.
        assertEquals("Block A,Block C", one("string_agg(hostelname,',' order by hostelid) from trueguide.thosteltbl where instid=?", Integer.parseInt(inst)));
    }

    // premises Block A with its floor Ground (and a flat G0 on it when flat is given), the management screen on
    // Block A's floors; returns the floor id
    String premises_with_a_floor(New_Warden_Hostel_Management m, String flat) throws Exception {
        // Block A with its floor Ground, and a flat only when flat is non-null; that flat has 2
        // beds and status '2'.
        String h = Dialogs.sql("insert into trueguide.thosteltbl(instid,hostelname) values(?,'Block A') returning hostelid", Integer.parseInt(inst));
        String fl = Dialogs.sql("insert into trueguide.thostelfloortbl(hostelid,floorname) values(?,'Ground') returning floorid", Integer.parseInt(h));
        if (flat != null) Dialogs.sql("insert into trueguide.thostelroomtbl(floorid,hostelid,roomname,bedcount,status) values(?,?,?,2,'2')", Integer.parseInt(fl), Integer.parseInt(h), flat);
        // Block B comes after Block A, giving jTable1 a second row for tests that switch premises.
        // Row 0 is clicked next, which these tests take to be Block A.
        Dialogs.sql("insert into trueguide.thosteltbl(instid,hostelname) values(?,'Block B')", Integer.parseInt(inst));
        click(m, "jButton5");
        Dialogs.click_row(f(m, "jTable1"), 0);
        return fl;
    }

    @Test
    public void a_flat_is_not_added_to_the_floor_of_the_premises_chosen_before() throws Exception {
        New_Warden_Hostel_Management m = new New_Warden_Hostel_Management();
        premises_with_a_floor(m, null);
        click(m, "jButton4");
        Dialogs.click_row(f(m, "jTable2"), 0);
        // After Block A's floor is clicked, the premises is switched to row 1. The flat added then
        // must go nowhere: no flat at all is expected under this institution, not even on Block
        // A's floor.
        Dialogs.click_row(f(m, "jTable1"), 1);
        type(m, "jTextField76", "B1");
        type(m, "jTextField77", "3");
        ((AbstractButton) f(m, "jCheckBox2")).setSelected(true);
        click(m, "jButton30");
        assertEquals("0", one("count(*) from trueguide.thostelroomtbl r join trueguide.thosteltbl h using(hostelid) where instid=?", Integer.parseInt(inst)));
    }

    @Test
    public void a_floor_added_before_the_floors_are_listed_is_the_one_renamed() throws Exception {
        New_Warden_Hostel_Management m = new New_Warden_Hostel_Management();
        premises_with_a_floor(m, null);
        type(m, "jTextField75", "First");
        click(m, "jButton28");
        JTable t = f(m, "jTable2");
        // The last row is the floor just added, so renaming it gives "Ground,Second", and the
        // Ground created before the screen listed anything stays as it was.
        Dialogs.click_row(t, t.getRowCount() - 1);
        type(m, "jTextField75", "Second");
        click(m, "jButton29");
        assertEquals("Ground,Second", one("string_agg(floorname,',' order by floorid) from trueguide.thostelfloortbl f join trueguide.thosteltbl h using(hostelid) where instid=?", Integer.parseInt(inst)));
    }

    @Test
    public void a_flat_added_before_the_flats_are_listed_is_the_one_altered_and_a_worded_bed_count_is_refused() throws Exception {
        New_Warden_Hostel_Management m = new New_Warden_Hostel_Management();
        String floor = premises_with_a_floor(m, "G0");
        click(m, "jButton4");
        Dialogs.click_row(f(m, "jTable2"), 0);
        type(m, "jTextField76", "G1");
        // A bed count in words is refused with the message below. The same add then succeeds once
        // the typed count is 3.
        type(m, "jTextField77", "two");
        ((AbstractButton) f(m, "jCheckBox2")).setSelected(true);
        click(m, "jButton30");
        assertEquals("Please Eneter the number of beds", Dialogs.last());
        type(m, "jTextField77", "3");
        click(m, "jButton30");
        JTable t = f(m, "jTable3");
        Dialogs.click_row(t, t.getRowCount() - 1);
        type(m, "jTextField76", "G2");
        click(m, "jButton31");
        // G0, inserted before listing with 2 beds, is untouched, while G1 (3 beds) was renamed G2:
        // "G0 2,G2 3" in roomid order.
        assertEquals("G0 2,G2 3", one("string_agg(roomname||' '||bedcount,',' order by roomid) from trueguide.thostelroomtbl where floorid=?", Integer.parseInt(floor)));
    }

    @Test
    public void hostel_fee_profile_is_created_given_particulars_altered_renamed_and_frozen() throws Exception {
        new New_Hostel_Welcome().setVisible(true);
        hub_button(Dialogs.showing(New_Hostel_Welcome.class), "Hostel Fees Profiles");
        New_Hostel_Fees_Profile p = Dialogs.showing(New_Hostel_Fees_Profile.class);
        type(p, "jTextField3", "Rooms 2026");
        click(p, "jButton5");
        // A hostel profile made on this screen is expected to be stored with ptype '4'.
        String profid = one("profid from trueguide.tfeesprofiletbl where instid=? and ptype='4' and profile='Rooms 2026'", Integer.parseInt(inst));
        assertNotNull(profid);
        choose(f(p, "jComboBox1"), "Rooms 2026");
        click(p, "jButton8");
        type(p, "jTextField6", "1");
        type(p, "jTextField7", "Rent");
        type(p, "jTextField4", "1200");
        click(p, "jButton6");
        JTable t = f(p, "jTable2");
        assertEquals(1, t.getRowCount());
        Dialogs.click_row(t, 0);
        type(p, "jTextField4", "1500");
        click(p, "jButton7");
        // The particular was added at 1200 and altered to 1500 through the clicked row, so 1500
        // proves jButton7 rewrote the stored amount.
        assertEquals("Rent 1500", one("particular||' '||amount from trueguide.tproffeestructuretbl where profid=?", Integer.parseInt(profid)));
        type(p, "jTextField5", "Rooms 2026-27");
        click(p, "jButton10");
        choose(f(p, "jComboBox1"), "Rooms 2026-27");
        click(p, "jButton8");
        // Dialogs.answer is set to YES_OPTION just before jButton11. Afterwards the profile is
        // expected to have the new name and freezstat 1.
        Dialogs.answer = javax.swing.JOptionPane.YES_OPTION;
        click(p, "jButton11");
        assertEquals("Rooms 2026-27 1", one("profile||' '||freezstat from trueguide.tfeesprofiletbl where profid=?", Integer.parseInt(profid)));
    }

    @Test
    public void premises_fee_profile_is_created_given_particulars_altered_renamed_and_frozen() throws Exception {
        new New_Hostel_Welcome().setVisible(true);
        hub_button(Dialogs.showing(New_Hostel_Welcome.class), "Premises Fees Profiles");
        New_Premises_Fees_Profile p = Dialogs.showing(New_Premises_Fees_Profile.class);
        type(p, "jTextField3", "Flat maintenance");
        click(p, "jButton5");
        // Premises profiles have tables of their own, tpremisefeesprofiletbl and
        // tpremiseproffeestructuretbl, unlike hostel profiles; the same add, alter, rename and
        // freeze steps are checked against them.
        String profid = one("profid from trueguide.tpremisefeesprofiletbl where instid=? and profile='Flat maintenance'", Integer.parseInt(inst));
        assertNotNull(profid);
        choose(f(p, "jComboBox1"), "Flat maintenance");
        click(p, "jButton8");
        type(p, "jTextField6", "1");
        type(p, "jTextField7", "Water");
        type(p, "jTextField4", "300");
        click(p, "jButton6");
        JTable t = f(p, "jTable2");
        Dialogs.click_row(t, 0);
        type(p, "jTextField4", "350");
        click(p, "jButton7");
        assertEquals("Water 350", one("particular||' '||amount from trueguide.tpremiseproffeestructuretbl where profid=?", Integer.parseInt(profid)));
        type(p, "jTextField5", "Flat upkeep");
        click(p, "jButton10");
        choose(f(p, "jComboBox1"), "Flat upkeep");
        click(p, "jButton8");
        Dialogs.answer = javax.swing.JOptionPane.YES_OPTION;
        click(p, "jButton11");
        assertEquals("Flat upkeep 1", one("profile||' '||freezstat from trueguide.tpremisefeesprofiletbl where profid=?", Integer.parseInt(profid)));
    }

    // a frozen premises profile with particulars of 2000 and 1000
    String premises_profile() throws Exception {
        // Made frozen (freezstat '1') so that it can be bound. Its Rent 2000 and Water 1000 add up
        // to the 3000 that premises_account writes as the account total.
        String profid = Dialogs.sql("insert into trueguide.tpremisefeesprofiletbl(instid,profile,status,freezstat) values(?,'Flat 4B','1','1') returning profid", Integer.parseInt(inst));
        Dialogs.sql("insert into trueguide.tpremiseproffeestructuretbl(profid,instid,srno,particular,amount) values(?,?,'1','Rent',2000),(?,?,'2','Water',1000)",
                Integer.parseInt(profid), Integer.parseInt(inst), Integer.parseInt(profid), Integer.parseInt(inst));
        return profid;
    }

    // the premises user bound to the profile, with an account of 3000 of which 1000 is paid on the rent
    String premises_account(String profid) throws Exception {
        // The local u shadows the suffix field. g.ctrl_userid must be set before this is called; a
        // null there makes parseInt throw a NumberFormatException.
        int u = Integer.parseInt(g.ctrl_userid), i = Integer.parseInt(inst), p = Integer.parseInt(profid);
        Dialogs.sql("insert into trueguide.tuserpremisefeesprofiletbl(usrid,instid,profid,profile) values(?,?,?,'Flat 4B')", u, i, p);
        // Total 3000, paid 1000, balance 2000 = 3000 - 1000, concession 0. The structure rows
        // leave Rent 1000 remaining of 2000 and Water 1000 of 1000, and these remainders add up to
        // the same 2000 balance.
        String acc = Dialogs.sql("insert into trueguide.tpremisefeestbl(usrid,instid,profid,collegefees,feespaid,balance,concession,status,transdate,fromdate,tilldate)"
                + " values(?,?,?,3000,1000,2000,0,'0','2026/01/05','-','-') returning premfeesid", u, i, p);
        Dialogs.sql("insert into trueguide.tuserpremisefeestructuretbl(usrid,instid,profid,srno,particulars,amount,adjustedamount,remaining) values(?,?,?,'1','Rent',2000,1000,1000),(?,?,?,'2','Water',1000,0,1000)",
                u, i, p, u, i, p);
        return acc;
    }

    /**
     * Reaches the payment screen through the hostel hub and then the premises users hub, the same
     * path a clerk takes.
     */
    New_Premises_Hostel_Fees_Payment_Activity premises_payment() {
        new New_Hostel_Welcome().setVisible(true);
        hub_button(Dialogs.showing(New_Hostel_Welcome.class), "Premises Users");
        hub_button(Dialogs.showing(New_Premises_Bind_User.class), "Premises Fees Payment");
        return Dialogs.showing(New_Premises_Hostel_Fees_Payment_Activity.class);
    }

    @Test
    public void premises_fee_profile_is_bound_to_a_premises_user_and_unbound() throws Exception {
        g.ctrl_userid = g.userid;
        String profid = premises_profile();
        New_Premises_Hostel_Fees_Payment_Activity a = premises_payment();
        // With no profile bound yet, opening the payment screen shows a message starting "Student
        // is not binded".
        assertTrue(Dialogs.last().startsWith("Student is not binded"));
        click(a, "jButton6");
        New_Bind_Premises_Fees_Profile b = Dialogs.showing(New_Bind_Premises_Fees_Profile.class);
        // jButton1 fills the profile list and jButton2 binds the chosen one; the payment screen is
        // then showing again for the unbind step.
        click(b, "jButton1");
        choose(f(b, "jComboBox1"), "Flat 4B");
        click(b, "jButton2");
        assertEquals(profid, one("profid from trueguide.tuserpremisefeesprofiletbl where usrid=?", Integer.parseInt(g.ctrl_userid)));
        a = Dialogs.showing(New_Premises_Hostel_Fees_Payment_Activity.class);
        ((JComboBox) f(a, "jComboBox1")).setSelectedIndex(1);
        // Item 1 of jComboBox1 is chosen and jButton4 pressed, after which the user has no bound
        // profile row left.
        click(a, "jButton4");
        assertNull(one("profid from trueguide.tuserpremisefeesprofiletbl where usrid=?", Integer.parseInt(g.ctrl_userid)));
    }

    @Test
    public void premises_payment_opens_a_transaction_and_the_summary_of_a_bound_profile() throws Exception {
        g.ctrl_userid = g.userid;
        premises_account(premises_profile());
        New_Premises_Hostel_Fees_Payment_Activity a = premises_payment();
        JTable t = f(a, "jTable1");
        // Column 5 of the account row shows the 2000 balance that premises_account wrote.
        assertEquals("2000", t.getValueAt(0, 5));
        Dialogs.click_row(t, 0);
        click(a, "jButton2");
        assertNotNull(Dialogs.showing(New_Premises_Fees_Summary.class));
        // Made visible again after the summary opens, so that the payment screen's next button is
        // pressed on a showing window.
        a.setVisible(true);
        click(a, "jButton3");
        assertNotNull(Dialogs.showing(New_Student_Hostel_Fees_Transaction.class));
        // Opening the transaction screen leaves the bound profile's name in g.cb_profile for that
        // screen.
        assertEquals("Flat 4B", g.cb_profile);
    }

    New_Premises_Fees_Concession premises_concession_of_500() throws Exception {
        New_Premises_Hostel_Fees_Payment_Activity a = premises_payment();
        Dialogs.click_row(f(a, "jTable1"), 0);
        click(a, "jButton5");
        New_Premises_Fees_Concession c = Dialogs.showing(New_Premises_Fees_Concession.class);
        // The amount is typed, confirmed with jCheckBox1, applied to row 0 of the particulars, and
        // deducted with jButton7. The caller then submits with jButton3 or closes with jButton1.
        type(c, "jTextField1", "500");
        click(c, "jCheckBox1");
        Dialogs.click_row(f(c, "jTable1"), 0);
        click(c, "jButton7");
        return c;
    }

    @Test
    public void premises_concession_is_deducted_and_submitted() throws Exception {
        g.ctrl_userid = g.userid;
        String acc = premises_account(premises_profile());
        click(premises_concession_of_500(), "jButton3");
        // Submitted: the balance 2000 less the 500 concession leaves 1500, and one transaction row
        // of 500 is written.
        assertEquals("500 1500", one("concession||' '||balance from trueguide.tpremisefeestbl where premfeesid=?", Integer.parseInt(acc)));
        assertEquals("500", one("amount from trueguide.tpremisefeestranstbl where premfeesid=?", Integer.parseInt(acc)));
    }

    @Test
    public void premises_concession_not_submitted_is_rolled_back() throws Exception {
        g.ctrl_userid = g.userid;
        String acc = premises_account(premises_profile());
        New_Premises_Fees_Concession c = premises_concession_of_500();
        click(c, "jButton1");
        // jButton1 closes the concession screen, and the account still shows concession 0 and
        // balance 2000, so the deduction was not kept.
        assertNotSame(c, Dialogs.showing(New_Premises_Fees_Concession.class));
        assertEquals("0 2000", one("concession||' '||balance from trueguide.tpremisefeestbl where premfeesid=?", Integer.parseInt(acc)));
    }

    @Test
    public void a_premises_concession_that_is_not_a_number_is_refused() throws Exception {
        g.ctrl_userid = g.userid;
        premises_account(premises_profile());
        New_Premises_Hostel_Fees_Payment_Activity a = premises_payment();
        Dialogs.click_row(f(a, "jTable1"), 0);
        click(a, "jButton5");
        New_Premises_Fees_Concession c = Dialogs.showing(New_Premises_Fees_Concession.class);
        // The amount uses letter O in place of zeros, so confirming fails and the checkbox is
        // cleared again.
        type(c, "jTextField1", "5OO");
        click(c, "jCheckBox1");
        assertEquals("Please Enter a valid conssion amount", Dialogs.last());
        assertFalse(((AbstractButton) f(c, "jCheckBox1")).isSelected());
    }

    // a student of the institution, chosen as the student panel does
    String student() throws Exception {
        // The student row uses the clerk's own user id. Both student id globals are set, because
        // different hostel screens read different ones.
        String studid = Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid) values(?,?) returning studid", Integer.parseInt(g.userid), Integer.parseInt(inst));
        g.studid_ctrlpnl = g.studid_adm_fees = studid;
        g.ctrl_userid = g.userid;
        g.from_feature = "Hostel";
        g.warden_verticle = "";
        return studid;
    }

    @Test
    public void hostel_fee_profile_is_bound_to_a_student() throws Exception {
        String studid = student();
        String profid = Dialogs.sql("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,status,freezstat) values(?,'Hostel 2026','4','1','1') returning profid", Integer.parseInt(inst));
        Dialogs.sql("insert into trueguide.tproffeestructuretbl(profid,instid,srno,particular,amount) values(?,?,'1','Room',4000)", Integer.parseInt(profid), Integer.parseInt(inst));
        // The bind screen lists profiles of g.profile_type; the profile inserted above has ptype
        // '4'.
        g.profile_type = g.hostel_fees_profile;
        new New_Hostel_Welcome().setVisible(true);
        hub_button(Dialogs.showing(New_Hostel_Welcome.class), "Student Hostel Fees");
        hub_button(Dialogs.showing(New_Student_Hostel_Fees_Payment_Activity.class), "Bind Hostel Fees Profile");
        New_Bind_Student_Hostel_Fees_Profile b = Dialogs.showing(New_Bind_Student_Hostel_Fees_Profile.class);
        click(b, "jButton1");
        choose(f(b, "jComboBox1"), "Hostel 2026");
        click(b, "jButton2");
        assertEquals(profid, one("profid from trueguide.tstudfeesprofiletbl where studid=?", Integer.parseInt(studid)));
        assertNotNull(Dialogs.showing(New_Student_Hostel_Fees_Payment_Activity.class));
    }

    // the student's hostel account on a profile of 3000, 1000 paid on the room, as the hostel payment screen leaves it chosen
    String hostel_account(String studid) throws Exception {
        String profid = Dialogs.sql("insert into trueguide.tfeesprofiletbl(instid,profile,ptype,status,freezstat) values(?,'Hostel 2026','4','1','1') returning profid", Integer.parseInt(inst));
        // Same figures as the premises account: 3000 total, 1000 paid, 2000 balance. Room keeps
        // 1000 remaining and Mess 1000.
        String acc = Dialogs.sql("insert into trueguide.tstudotherfeestbl(studid,instid,profid,collegefees,feespaid,balance,concession,status,transdate,fromdate,tilldate)"
                + " values(?,?,?,3000,1000,2000,0,'0','2026/01/05','-','-') returning studfeesid", Integer.parseInt(studid), Integer.parseInt(inst), Integer.parseInt(profid));
        Dialogs.sql("insert into trueguide.tstudfeestructuretbl(studfeesid,studid,profid,srno,particulars,amount,adjustedamount,remaining) values(?,?,?,'1','Room',2000,1000,1000),(?,?,?,'2','Mess',1000,0,1000)",
                Integer.parseInt(acc), Integer.parseInt(studid), Integer.parseInt(profid), Integer.parseInt(acc), Integer.parseInt(studid), Integer.parseInt(profid));
        // These globals are what the hostel payment screen sets once an account is chosen; setting
        // them here lets the concession screen open on this account directly.
        g.stud_fees_tbl_id = acc;
        g.adm_fees_profid = profid;
        g.details_rcvd = true;
        g.concession_amount_cur = "0";
        return acc;
    }

    New_Student_Hostel_Fees_Concession hostel_concession_of_500() throws Exception {
        new New_Student_Hostel_Fees_Payment_Activity().setVisible(true);
        hub_button(Dialogs.showing(New_Student_Hostel_Fees_Payment_Activity.class), "Hostel Fees Concession");
        New_Student_Hostel_Fees_Concession c = Dialogs.showing(New_Student_Hostel_Fees_Concession.class);
        type(c, "jTextField1", "500");
        click(c, "jCheckBox1");
        Dialogs.click_row(f(c, "jTable1"), 0);
        click(c, "jButton7");
        return c;
    }

    @Test
    public void student_hostel_concession_is_deducted_and_submitted() throws Exception {
        String acc = hostel_account(student());
        click(hostel_concession_of_500(), "jButton3");
        assertEquals("Fees concession done Successfully!!", Dialogs.last());
        assertEquals("500 1500", one("concession||' '||balance from trueguide.tstudotherfeestbl where studfeesid=?", Integer.parseInt(acc)));
        // Along with the 500 off the balance, the transaction row records the concession with mode
        // "Fees Concession".
        assertEquals("500 Fees Concession", one("amount||' '||mode from trueguide.tstudotherfeestranstbl where studfeesid=?", Integer.parseInt(acc)));
    }

    @Test
    public void student_hostel_concession_not_submitted_is_rolled_back() throws Exception {
        String acc = hostel_account(student());
        New_Student_Hostel_Fees_Concession c = hostel_concession_of_500();
        click(c, "jButton1");
        assertNotSame(c, Dialogs.showing(New_Student_Hostel_Fees_Concession.class));
        assertEquals("0 2000", one("concession||' '||balance from trueguide.tstudotherfeestbl where studfeesid=?", Integer.parseInt(acc)));
    }

    static String report_html() throws Exception {
        // The reports write student_fees_report.html into ReportsObj.filepath. Reading it back
        // after the Submit shows what was reported; it is decoded with the platform's default
        // charset.
        return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(New_Login_MideRex.ward.ReportsObj.filepath, "student_fees_report.html")));
    }

    // the hostel fees report of section A of class 5, whose one student has a hostel account
    New_Warden_Hostel_Fees_Report hostel_report() throws Exception {
        int i = Integer.parseInt(inst);
        // Batch 2026, Class 5 and its section A, and a student with roll 7 in them. That student
        // gets the hostel account of 3000, 1000 paid, before the report screen opens.
        int batch = Integer.parseInt(Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status,prevbatch) values('2026',?,1,'0') returning batchid", i));
        int cls = Integer.parseInt(Dialogs.sql("insert into trueguide.pclasstbl(classname) values('Class 5') returning classid"));
        Dialogs.sql("insert into trueguide.tinstclasstbl(instid,classid,batchid,ctype) values(?,?,?,'0')", i, cls, batch);
        Dialogs.sql("insert into trueguide.tclasectbl(instid,batchid,classid,secdesc) values(?,?,?,'A')", i, batch, cls);
        String usr = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Asha Rao',?,'x') returning usrid", "h" + u);
        String studid = Dialogs.sql("insert into trueguide.tstudenttbl(usrid,instid,classid,batchid,secdesc,rollno,status) values(?,?,?,?,'A','7',1) returning studid",
                Integer.parseInt(usr), i, cls, batch);
        hostel_account(studid);
        g.profile_type = g.hostel_fees_profile;
        g.feature_type = "Hostel";
        g.admission_fees = false;
        new New_Hostel_Welcome().setVisible(true);
        hub_button(Dialogs.showing(New_Hostel_Welcome.class), "Reports");
        hub_button(Dialogs.showing(New_Student_Report.class), "Hostel Fees Report");
        New_Warden_Hostel_Fees_Report r = Dialogs.showing(New_Warden_Hostel_Fees_Report.class);
        ((JComboBox) f(r, "jComboBox3")).setSelectedIndex(3);
        ((JComboBox) f(r, "jComboBox4")).setSelectedIndex(1);
        ((JComboBox) f(r, "jComboBox5")).setSelectedIndex(5);
        click(r, "jButton17");
        ((JComboBox) f(r, "jComboBox6")).setSelectedIndex(1);
        click(r, "jButton3");
        ((JComboBox) f(r, "jComboBox2")).setSelectedIndex(1);
        click(r, "jButton4");
        ((JComboBox) f(r, "jComboBox1")).setSelectedIndex(1);
        click(r, "jButton6");
        return r;
    }

    @Test
    public void hostel_fees_report_of_a_section() throws Exception {
        hostel_report();
        // The student's row: name, roll 7, section A, total 3000, paid 1000, balance 2000, profile
        // Hostel 2026, all from hostel_account.
        assertTrue(report_html(), report_html().contains("<td>Asha Rao</td><td>7</td><td>A</td><td>3000</td><td>1000</td><td>2000</td><td>Hostel 2026</td>"));
    }

    // a head-wise report of a section whose profile has no heads: "No Data Found", and Submit works again
    @Test
    public void a_head_wise_hostel_fees_report_without_heads_can_be_submitted_again() throws Exception {
        New_Warden_Hostel_Fees_Report r = hostel_report();
        // Head-wise is switched on and Submit pressed with a profile that has no heads. It is
        // switched off again before the checks, so both the message and the re-enabled Submit are
        // tested.
        click(r, "jCheckBox3");
        click(r, "jButton6");
        click(r, "jCheckBox3");
        assertEquals("No Data Found", Dialogs.last());
        assertTrue(((AbstractButton) f(r, "jButton6")).isEnabled());
    }

    /**
     * Depth-first search through the component tree; returns the first JFileChooser found, or
     * null.
     */
    static javax.swing.JFileChooser chooser(java.awt.Component c) {
        if (c instanceof javax.swing.JFileChooser) return (javax.swing.JFileChooser) c;
        if (c instanceof java.awt.Container) for (java.awt.Component k : ((java.awt.Container) c).getComponents()) {
            javax.swing.JFileChooser f = chooser(k);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void hostel_fees_report_as_an_excel_sheet() throws Exception {
        New_Warden_Hostel_Fees_Report r = hostel_report();
        // Only a fresh name is wanted, so the temp file is deleted and the export creates it.
        java.io.File xls = java.io.File.createTempFile("hostelfees", ".xls");
        xls.delete();
        // Clicked on another thread because the save dialog is modal, and doClick would block
        // until it closes.
        Thread t = new Thread(() -> { try { click(r, "jButton12"); } catch (Exception e) { } });
        t.start();
        javax.swing.JFileChooser fc = null;
        // Polls every 50 ms for up to 200 tries, about 10 seconds, for a showing JDialog that
        // holds a chooser. If none turns up, c is null and the step below fails the test.
        for (int i = 0; i < 200 && fc == null; i++) {
            Thread.sleep(50);
            for (java.awt.Window w : java.awt.Window.getWindows()) if (w.isShowing() && w instanceof javax.swing.JDialog) fc = chooser(w);
        }
        javax.swing.JFileChooser c = fc;
        // Choosing the file and approving are done on the event thread, which closes the dialog
        // and lets the export thread finish before join returns.
        javax.swing.SwingUtilities.invokeAndWait(() -> { c.setSelectedFile(xls); c.approveSelection(); });
        t.join(10000);
        jxl.Sheet sh = jxl.Workbook.getWorkbook(xls).getSheet(0);
        // jxl's getCell takes column then row. Row 1, the row below the first, holds the student:
        // name in column 0 and balance 2000 in column 5.
        assertEquals("Asha Rao", sh.getCell(0, 1).getContents());
        assertEquals("2000", sh.getCell(5, 1).getContents());
    }

    // the premises users' fees report of the hostel's one premises, whose user has an account
    New_Warden_User_Fees_Report premises_report() throws Exception {
        g.ctrl_userid = g.userid;
        premises_account(premises_profile());
        Dialogs.sql("insert into trueguide.tbatchtbl(year,instid,status,prevbatch) values('2026',?,1,'0')", Integer.parseInt(inst));
        Dialogs.sql("insert into trueguide.thosteltbl(instid,hostelname) values(?,'Block A')", Integer.parseInt(inst));
        g.feature_type = "Hostel";
        // The users' report takes its non-academic path with this value in g.warden_verticle,
        // which the premises rows here rely on.
        g.warden_verticle = "non_academic";
        New_Warden_User_Fees_Report r = new New_Warden_User_Fees_Report();
        r.setVisible(true);
        click(r, "jButton17");
        ((JComboBox) f(r, "jComboBox3")).setSelectedIndex(3);
        ((JComboBox) f(r, "jComboBox6")).setSelectedIndex(1);
        click(r, "jButton3");
        ((JComboBox) f(r, "jComboBox2")).setSelectedIndex(1);
        click(r, "jButton6");
        return r;
    }

    @Test
    public void premises_users_fees_report() throws Exception {
        premises_report();
        // The user shows as "User" followed by the clerk's login. After it come profile Flat 4B,
        // total 3000, concession 0, paid 1000 and balance 2000, all as premises_account wrote
        // them.
        assertTrue(report_html(), report_html().contains("<td>User i10" + u + "</td><td>Flat 4B</td><td>3000</td><td>0</td><td>1000</td><td>2000</td>"));
    }

    // Submit after the report, then head-wise, which finds no heads for premises: "No Data Found", and
    // Submit works each time
    @Test
    public void the_premises_users_fees_report_can_be_submitted_again() throws Exception {
        New_Warden_User_Fees_Report r = premises_report();
        // The same head-wise round as the hostel report, with premises, which have no heads, and
        // with Submit expected to be enabled afterwards.
        click(r, "jCheckBox3");
        click(r, "jButton6");
        click(r, "jCheckBox3");
        assertEquals("No Data Found", Dialogs.last());
        assertTrue(((AbstractButton) f(r, "jButton6")).isEnabled());
    }
}
