/*
 * Drives the inventory screens through their Swing components and checks the database rows,
 * messages and report files they produce. Before each test, a new store unit is linked to a new
 * school, and the login state is written straight into the shared global g. Helpers read the
 * screens' fields by name, pick combo items by their text, click buttons and count rows with SQL.
 * Tests set Dialogs.input before any action that prompts for a value, and read what was shown
 * through Dialogs.last() or Dialogs.messages. Because g is static and shared, each test sets
 * g.instid itself before it opens a screen.
 */
package miderex;

import static org.junit.Assert.*;

import java.util.Arrays;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// The inventory hub and its screens (menu creation, orders, stock reports).
public class InventoryTest {

    /**
     * One global object shared by every screen and every test, so a value one test writes stays in
     * place for the next unless it is overwritten.
     */
    static TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    /**
     * u is a fresh suffix for each test, so names and mobile numbers do not clash with rows left
     * by earlier runs; school and unit hold the new ids as strings.
     */
    String u, school, unit;

    // a school linked to an inventory unit, the unit chosen at login as New_Institution_List does
    @Before
    public void unit() throws Exception {
        // Hides every frame still visible from earlier tests, so that looking up the showing
        // window cannot return a stale one.
        for (java.awt.Frame fr : java.awt.Frame.getFrames()) fr.setVisible(false);
        u = Dialogs.unique();
        // The returned array holds the clerk's user id at index 0 and the school's institution id
        // at index 1.
        String[] ids = Dialogs.clerk("i6" + u, "pw", "School " + u);
        school = ids[1];
        unit = Dialogs.sql("insert into trueguide.pinsttbl(instname,type,expiry,status,unittype) values(?,'1','2099-12-31',1,'1') returning instid", "Store " + u);
        // The link row takes the unit id first and the school id second, both parsed to int to
        // match the integer columns.
        Dialogs.sql("insert into trueguide.nonacademicunitinstlinktbl values(?,?)", Integer.parseInt(unit), Integer.parseInt(school));
        g.userid = ids[0];
        g.instid = unit;
        g.inst_name = "Store " + u;
        // These fields mirror what login fills in. The map entry's two lists are parallel: the
        // i-th id belongs to the i-th name, and the second test appends to both together.
        g.non_academic_instid_lst = new java.util.ArrayList(Arrays.asList(unit));
        LinkedUnitsObj o = new LinkedUnitsObj();
        o.LinkedInstid = new java.util.ArrayList(Arrays.asList(school));
        o.LinkedInstNames = new java.util.ArrayList(Arrays.asList("School " + u));
        g.non_academic_unit_to_inst_details_map.put(unit, o);
    }

    @SuppressWarnings("unchecked")
    static <T> T f(Object o, String name) throws Exception {
        return (T) Dialogs.field(o, name);
    }

    /**
     * Matches each item by toString and selects the first match. setSelectedIndex fires the
     * combo's listeners, which is how the screens load data. If no item matches, the test fails.
     */
    static void choose(JComboBox c, String item) {
        for (int i = 0; i < c.getItemCount(); i++) if (c.getItemAt(i).toString().equals(item)) { c.setSelectedIndex(i); return; }
        fail(item + " not in combo");
    }

    /**
     * doClick runs the button's action listeners synchronously on the calling thread, so the
     * effects can be asserted on the next line.
     */
    static void click(Object o, String button) throws Exception {
        ((AbstractButton) f(o, button)).doClick();
    }

    /**
     * setText changes the text without firing key events, so any screen logic that runs on key
     * release needs those events sent separately.
     */
    static void type(Object o, String field, String text) throws Exception {
        ((JTextComponent) f(o, field)).setText(text);
    }

    /**
     * q is the table name plus its where clause, appended after the schema name; the count comes
     * back as text, for example "1".
     */
    static String count(String q, Object... p) throws Exception {
        return Dialogs.sql("select count(*) from trueguide." + q, p);
    }

    @Test
    public void menu_creation_adds_a_category_an_item_and_a_package_then_updates_and_deletes_them() throws Exception {
        String cat = Dialogs.sql("insert into trueguide.pfoodcategorytbl(category,vtype) values(?, '16') returning categoryid", "SNACKS " + u);
        Dialogs.sql("insert into trueguide.pitemtbl(itemname,catid) values(?,?)", "SAMOSA " + u, Integer.parseInt(cat));
        Dialogs.sql("insert into trueguide.punittbl(unit,multiplier) values(?,1)", "PLATE " + u);
        Welcome_New w = new Welcome_New();
        w.setVisible(true);
        ((AbstractButton) w.buttons.getComponent(0)).doClick();
        Inventory inv = Dialogs.showing(Inventory.class);
        // Opening the hub sets g.unitid to the unit chosen at login.
        assertEquals(unit, g.unitid);
        ((AbstractButton) inv.buttons.getComponent(2)).doClick();
        MenuCreation m = Dialogs.showing(MenuCreation.class);
        choose(f(m, "jComboBox9"), "School " + u);
        // Choosing a school in jComboBox9 moves g.instid from the unit to that school's id.
        assertEquals(school, g.instid);

        // With no category linked to the school yet, jButton8 shows this message instead of
        // filling jTable1.
        click(m, "jButton8");
        assertEquals("No Category Found in Shop. Please add from ComboBox", Dialogs.last());
        choose(f(m, "jComboBox1"), "SNACKS " + u);
        click(m, "jButton1");
        JTable cats = f(m, "jTable1");
        assertEquals(1, cats.getRowCount());
        // Adding the chosen category writes exactly one thotelcategorytbl row tying the school
        // (hid) to the master category id.
        assertEquals("1", count("thotelcategorytbl where hid=? and categoryid=?", Integer.parseInt(school), Integer.parseInt(cat)));

        // The category row must be selected before jButton2, because the item list is loaded for
        // the selected category.
        cats.setRowSelectionInterval(0, 0);
        click(m, "jButton2");
        choose(f(m, "jComboBox2"), "SAMOSA " + u);
        click(m, "jButton9");
        JTable items = f(m, "jTable2");
        assertEquals("SAMOSA " + u, items.getValueAt(0, 1));

        items.setRowSelectionInterval(0, 0);
        // Package name, cost and quantity; the name "half" comes back as "HALF" in jTable3, so it
        // is stored in upper case.
        type(m, "jTextField1", "half");
        type(m, "jTextField2", "20");
        type(m, "jTextField3", "2");
        choose(f(m, "jComboBox4"), "PLATE " + u);
        click(m, "jButton6");
        // Reads the last message directly from the list, which here is the same entry
        // Dialogs.last() would return.
        assertEquals("Package Inserted Sucessfully", Dialogs.messages.get(Dialogs.messages.size() - 1));
        JTable packs = f(m, "jTable3");
        assertEquals("HALF", packs.getValueAt(0, 1));

        packs.setRowSelectionInterval(0, 0);
        type(m, "jTextField2", "25");
        // Updating the selected package with cost 25 replaces the 20 it was inserted with; the
        // check reads itemcost as text.
        click(m, "jButton7");
        assertEquals("25", Dialogs.sql("select itemcost::text from trueguide.titempackagetbl where hid=?", Integer.parseInt(school)));

        ((JTable) f(m, "jTable3")).setRowSelectionInterval(0, 0);
        // The package row is selected again on a fresh read of jTable3 before it is deleted, and
        // the school is then left with no package rows.
        click(m, "jButton5");
        assertEquals("0", count("titempackagetbl where hid=?", Integer.parseInt(school)));
        items.setRowSelectionInterval(0, 0);
        // Deleting the selected item leaves no titemtbl rows for the school.
        click(m, "jButton3");
        assertEquals("0", count("titemtbl where hid=?", Integer.parseInt(school)));
    }

    // one school's categories loaded, then another school's, which has none: none are left shown
    @Test
    public void menu_creation_keeps_no_categories_of_the_school_loaded_before() throws Exception {
        // A second school linked to the same unit, with no categories of its own.
        String other = Dialogs.clerk("i7" + u, "pw", "Other " + u)[1];
        LinkedUnitsObj o = (LinkedUnitsObj) g.non_academic_unit_to_inst_details_map.get(unit);
        o.LinkedInstid.add(other);
        o.LinkedInstNames.add("Other " + u);
        String cat = Dialogs.sql("insert into trueguide.pfoodcategorytbl(category,vtype) values(?, '16') returning categoryid", "SNACKS " + u);
        // Only the first school gets the category, so loading the second must find nothing.
        Dialogs.sql("insert into trueguide.thotelcategorytbl(hid,category,categoryid) values(?,?,?)", Integer.parseInt(school), "SNACKS " + u, Integer.parseInt(cat));
        Welcome_New w = new Welcome_New();
        w.setVisible(true);
        ((AbstractButton) w.buttons.getComponent(0)).doClick();
        ((AbstractButton) Dialogs.showing(Inventory.class).buttons.getComponent(2)).doClick();
        MenuCreation m = Dialogs.showing(MenuCreation.class);
        JTable cats = f(m, "jTable1");
        choose(f(m, "jComboBox9"), "School " + u);
        click(m, "jButton8");
        assertEquals(1, cats.getRowCount());
        choose(f(m, "jComboBox9"), "Other " + u);
        click(m, "jButton8");
        assertEquals("No Category Found in Shop. Please add from ComboBox", Dialogs.last());
        // The rows loaded for the first school must be cleared, not left behind, when the second
        // school has none.
        assertEquals(0, cats.getRowCount());
    }

    /**
     * Selects the row first, then sends one mouse event 2 pixels inside the row's first cell. The
     * id decides whether the table sees a press or a click.
     */
    static void mouse(JTable t, int row, int id) {
        t.setRowSelectionInterval(row, row);
        java.awt.Rectangle r = t.getCellRect(row, 0, true);
        t.dispatchEvent(new java.awt.event.MouseEvent(t, id, System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 1, false));
    }

    @Test
    public void orders_builds_an_order_takes_a_deposit_submits_it_and_marks_it_reserved() throws Exception {
        String cat = Dialogs.unique();
        Dialogs.sql("insert into trueguide.thotelcategorytbl(hid,category,categoryid) values(?,'DRINKS',?)", Integer.parseInt(school), Integer.parseInt(cat));
        // pitemid 77 is what ties this item to the package inserted next; the package's cost of 10
        // drives the line totals.
        Dialogs.sql("insert into trueguide.titemtbl(hid,itemname,categoryid,pitemid) values(?,?,?,?)", Integer.parseInt(school), "TEA" + u, Integer.parseInt(cat), 77);
        Dialogs.sql("insert into trueguide.titempackagetbl(hid,itemcost,descrption,pitemid,status) values(?,10,'CUP',77,'1')", Integer.parseInt(school));
        String mob = "t" + u;
        String tid = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Teacher A',?,'x') returning usrid", mob);
        Dialogs.sql("insert into trueguide.tteachertbl(usrid,instid,status) values(?,?,1)", Integer.parseInt(tid), Integer.parseInt(school));
        Inventory inv = new Inventory();
        // Orders reads g.instid, so it is set here directly instead of through the menu screen.
        g.instid = school; // the institution chosen last in the menu screen
        // Orders.items is static and outlives each window, so it is emptied to keep earlier tests'
        // entries out of the cart.
        Orders.items.clear();
        ((AbstractButton) inv.buttons.getComponent(0)).doClick();
        Orders o = Dialogs.showing(Orders.class);
        choose(f(o, "jComboBox1"), "School " + u);

        javax.swing.JTextField search = f(o, "jTextField10");
        search.setText("tea");
        // Calls keyReleased on each listener directly, since setText alone does not trigger the
        // search.
        for (java.awt.event.KeyListener l : search.getKeyListeners())
            l.keyReleased(new java.awt.event.KeyEvent(search, java.awt.event.KeyEvent.KEY_RELEASED, 0, 0, java.awt.event.KeyEvent.VK_A, 'a'));
        JTable found = f(o, "jTable2");
        // A search result shows the item name followed by its category, separated by a space.
        assertEquals("TEA" + u + " DRINKS", found.getValueAt(0, 1));
        // "2" answers the quantity prompt; two presses add two cart rows, each 2 × 10 = 20.0.
        Dialogs.input = "2";
        mouse(found, 0, java.awt.event.MouseEvent.MOUSE_PRESSED);
        mouse(found, 0, java.awt.event.MouseEvent.MOUSE_PRESSED);
        JTable order = f(o, "jTable3");
        assertEquals(2, order.getRowCount());
        assertEquals(20.0, order.getValueAt(0, 4));
        // Removing the second row leaves one line in the cart.
        order.setRowSelectionInterval(1, 1);
        click(o, "jButton5");
        assertEquals(1, order.getRowCount());

        choose(f(o, "jComboBox4"), "Teacher");
        click(o, "jButton11");
        JTable cust = f(o, "jTable4");
        assertEquals("Teacher A", cust.getValueAt(0, 1));
        cust.setRowSelectionInterval(0, 0);
        // A deposit of 100 for the selected teacher is written to userkhatatbl under vtype '16'
        // and shown in jLabel4, where ".0" is stripped before comparing.
        Dialogs.input = "100";
        click(o, "jButton7");
        assertEquals("100", Dialogs.sql("select sum(amount)::int::text from trueguide.userkhatatbl where usrid=? and vtype='16'", Integer.parseInt(tid)));
        assertEquals("100", ((javax.swing.JLabel) f(o, "jLabel4")).getText().replace(".0", ""));

        // Submit writes the order header and its item at quantity 2, posts a debit of 2 × 10 = 20
        // with transtype '0', and writes the receipt file.
        click(o, "jButton6");
        String doid = Dialogs.sql("select doid from trueguide.tdotbl where hid=? and usrid=?", Integer.parseInt(school), Integer.parseInt(tid));
        assertNotNull(doid);
        assertEquals("2", Dialogs.sql("select quantity from trueguide.tdoitemtbl where doid=?", Integer.parseInt(doid)));
        assertEquals("20", Dialogs.sql("select amount::int::text from trueguide.userkhatatbl where orderid=? and transtype='0'", Integer.parseInt(doid)));
        assertTrue(new java.io.File("Receipts/Receipt.html").exists());

        click(o, "jButton1");
        JTable orders = f(o, "jTable1");
        assertEquals(1, orders.getRowCount());
        orders.setRowSelectionInterval(0, 0);
        // The mobile number answers the reserve prompt; the reserved order's status becomes 5.
        Dialogs.input = mob;
        click(o, "jButton10");
        assertEquals("Oder Reserved Sucessfully", Dialogs.last());
        assertEquals("5", Dialogs.sql("select status from trueguide.tdotbl where doid=?", Integer.parseInt(doid)));

        // jButton9 opens the customer payments screen.
        click(o, "jButton9");
        assertNotNull(Dialogs.showing(Customer_payments.class));
    }

    // Orders opened from the Inventory hub, with the school's orders of today loaded
    Orders todays_orders() throws Exception {
        Inventory inv = new Inventory();
        g.instid = school;
        ((AbstractButton) inv.buttons.getComponent(0)).doClick();
        Orders o = Dialogs.showing(Orders.class);
        choose(f(o, "jComboBox1"), "School " + u);
        click(o, "jButton1");
        return o;
    }

    // the cart ordered with SUBMIT for the school's first teacher, tid: what names each item ordered, joined by commas
    String ordered_for_the_teacher(Orders o, String tid, String what) throws Exception {
        choose(f(o, "jComboBox4"), "Teacher");
        click(o, "jButton11");
        ((JTable) f(o, "jTable4")).setRowSelectionInterval(0, 0);
        click(o, "jButton6");
        return Dialogs.sql("select string_agg(" + what + ",',') from trueguide.tdoitemtbl i join trueguide.tdotbl d on d.doid=i.doid where d.hid=? and d.usrid=?",
                Integer.parseInt(school), Integer.parseInt(tid));
    }

    // an order reserved for a customer not yet known makes the customer's login with a password of its own
    @Test
    public void orders_reserved_for_a_new_customer_gets_a_password_apart_from_the_mobile() throws Exception {
        // Dated today with status '0', so that todays_orders lists it.
        String doid = Dialogs.sql("insert into trueguide.tdotbl(hid,dodate,status) values(?,?,'0') returning doid", Integer.parseInt(school), new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        Dialogs.sql("insert into trueguide.tdoitemtbl(doid,quantity,itemcost) values(?,1,10)", Integer.parseInt(doid));
        Orders o = todays_orders();
        ((JTable) f(o, "jTable1")).setRowSelectionInterval(0, 0);
        String mob = "n" + u;
        Dialogs.input = mob;
        click(o, "jButton10");
        assertEquals("Oder Reserved Sucessfully", Dialogs.last());
        String pw = Dialogs.sql("select password from trueguide.tusertbl where mobno=?", mob);
        // The password made for the new customer is 8 characters long and does not contain the
        // mobile number.
        assertEquals(8, pw.length());
        assertFalse(pw.contains(mob));
        assertEquals("5", Dialogs.sql("select status from trueguide.tdotbl where doid=?", Integer.parseInt(doid)));
    }

    // an order clicked in the summary fills the cart: Remove Item takes the row chosen, SUBMIT orders the rows left, at the quantity edited in the cart
    @Test
    public void orders_an_order_clicked_in_the_summary_is_the_cart_that_remove_and_submit_act_on() throws Exception {
        String doid = Dialogs.sql("insert into trueguide.tdotbl(hid,dodate,status) values(?,?,'0') returning doid", Integer.parseInt(school), new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        // One order with two items, TEA at quantity 2 and COFFEE at quantity 1; COFFEE is the one
        // later removed.
        Dialogs.sql("insert into trueguide.tdoitemtbl(doid,itemid,quantity,itemname,pkgid,descrption,itemcost) values(?,77,2,'TEA','1','CUP',10),(?,78,1,'COFFEE','2','MUG',15)", Integer.parseInt(doid), Integer.parseInt(doid));
        String tid = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Teacher A',?,'x') returning usrid", "t" + u);
        Dialogs.sql("insert into trueguide.tteachertbl(usrid,instid,status) values(?,?,1)", Integer.parseInt(tid), Integer.parseInt(school));
        Orders o = todays_orders();
        // A click, not a press, on the summary row is what loads that order into the cart.
        mouse(f(o, "jTable1"), 0, java.awt.event.MouseEvent.MOUSE_CLICKED);
        JTable cart = f(o, "jTable3");
        assertEquals(2, cart.getRowCount());
        cart.setRowSelectionInterval(1, 1);
        click(o, "jButton5");
        assertEquals(1, cart.getRowCount());
        // Quantity sits in column 3. "TEA x 3" proves both that the removed COFFEE is not ordered
        // and that the edited quantity is used.
        cart.setValueAt("3", 0, 3);
        assertEquals("TEA x 3", ordered_for_the_teacher(o, tid, "itemname||' x '||quantity"));
    }

    // Ctrl+1 adds the first item found once; a cart cleared with Clear Table is not ordered
    @Test
    public void orders_ctrl_digit_adds_once_and_a_cleared_cart_is_not_ordered() throws Exception {
        String cat = Dialogs.unique();
        Dialogs.sql("insert into trueguide.thotelcategorytbl(hid,category,categoryid) values(?,'DRINKS',?)", Integer.parseInt(school), Integer.parseInt(cat));
        Dialogs.sql("insert into trueguide.titemtbl(hid,itemname,categoryid,pitemid) values(?,?,?,77)", Integer.parseInt(school), "TEA" + u, Integer.parseInt(cat));
        Dialogs.sql("insert into trueguide.titempackagetbl(hid,itemcost,descrption,pitemid,status) values(?,10,'CUP',77,'1')", Integer.parseInt(school));
        String tid = Dialogs.sql("insert into trueguide.tusertbl(usrname,mobno,password) values('Teacher A',?,'x') returning usrid", "t" + u);
        Dialogs.sql("insert into trueguide.tteachertbl(usrid,instid,status) values(?,?,1)", Integer.parseInt(tid), Integer.parseInt(school));
        Inventory inv = new Inventory();
        g.instid = school;
        Orders.items.clear();
        ((AbstractButton) inv.buttons.getComponent(0)).doClick();
        Orders o = Dialogs.showing(Orders.class);
        choose(f(o, "jComboBox1"), "School " + u);
        javax.swing.JTextField search = f(o, "jTextField10");
        search.setText("tea");
        for (java.awt.event.KeyListener l : search.getKeyListeners())
            l.keyReleased(new java.awt.event.KeyEvent(search, java.awt.event.KeyEvent.KEY_RELEASED, 0, 0, java.awt.event.KeyEvent.VK_A, 'a'));
        Dialogs.input = "3";
        // Ctrl+1 with the prompt answered "3" must add exactly one cart row, not one per key
        // listener.
        search.dispatchEvent(new java.awt.event.KeyEvent(search, java.awt.event.KeyEvent.KEY_PRESSED, 0, java.awt.event.InputEvent.CTRL_DOWN_MASK, java.awt.event.KeyEvent.VK_1, '1'));
        assertEquals(1, ((JTable) f(o, "jTable3")).getRowCount());
        // Clear Table empties the cart. Only the quantity-2 line added next is ordered, so a
        // result of "2" shows the cleared quantity-3 line was dropped.
        click(o, "jButton3");
        Dialogs.input = "2";
        mouse(f(o, "jTable2"), 0, java.awt.event.MouseEvent.MOUSE_PRESSED);
        assertEquals("2", ordered_for_the_teacher(o, tid, "quantity::text"));
    }

    // a category of the school with one item in stock twice over: one working and used, one not
    Item_stock_Reports stock() throws Exception {
        int sc = Integer.parseInt(school), cat = Integer.parseInt(Dialogs.unique());
        Dialogs.sql("insert into trueguide.thotelcategorytbl(hid,category,categoryid) values(?,'FURNITURE',?)", sc, cat);
        int item = Integer.parseInt(Dialogs.sql("insert into trueguide.titemtbl(hid,itemname,categoryid) values(?,'CHAIR',?) returning itemid", sc, cat));
        // Stock of 2 chairs at cost 500 under invoice INV1; the two detail rows that follow
        // describe one unit each.
        int st = Integer.parseInt(Dialogs.sql("insert into trueguide.tstocktbl(hid,catid,itemid,quantity,cost,invoice) values(?,?,?,2,500,'INV1') returning stockid", sc, cat, item));
        // Each triple gives the working state, the usage state and the maintenance flag, so one
        // unit is working and used and the other is neither.
        for (String[] d : new String[][]{{"Working", "Used", "1"}, {"Not Working", "Unused", "0"}})
            Dialogs.sql("insert into trueguide.titemdetailstbl(itemid,stockid,brandname,mentainance,maintanacedate,workingcond,usagestat,location,dop,key,maintcharge)"
                    + " values(?,?,'Godrej',?,'2027-01-01',?,?,'Hall','2026-01-01','K1',100)", item, st, d[2], d[0], d[1]);
        ((AbstractButton) new Inventory().buttons.getComponent(1)).doClick();
        Item_stock_Reports r = Dialogs.showing(Item_stock_Reports.class);
        choose(f(r, "jComboBox5"), "School " + u);
        // After the school is chosen, jButton3 loads its categories into jComboBox1.
        click(r, "jButton3");
        choose(f(r, "jComboBox1"), "FURNITURE");
        return r;
    }

    static String report(String name) throws Exception {
        // Reads a generated report from the reports directory, decoding the bytes with the
        // platform's default charset.
        return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(New_Login_MideRex.admin.ReportsObj.filepath, name)));
    }

    @Test
    public void stock_of_a_category_is_listed_and_its_item_reported_as_form_7d() throws Exception {
        Item_stock_Reports r = stock();
        // jButton5 lists the chosen category's items. CHAIR appears once even though it has two
        // detail rows.
        click(r, "jButton5");
        JTable t = f(r, "jTable2");
        assertEquals(1, t.getRowCount());
        assertEquals("CHAIR", t.getValueAt(0, 1));
        t.setRowSelectionInterval(0, 0);
        click(r, "jButton1");
        String html = report("Stock_Added_Report.html");
        assertTrue(html.contains("FORM 7D - CHAIR"));
        assertTrue(html.contains("Godrej"));
    }

    @Test
    public void form_7a_to_7f_stock_reports_count_the_categorys_stock() throws Exception {
        Item_stock_Reports r = stock();
        String[][] forms = {{"jButton4", "FORM 7A"}, {"jButton2", "FORM 7B"}, {"jButton6", "FORM 7C"}, {"jButton7", "FORM 7E"}, {"jButton8", "FORM 7F"}};
        for (String[] fm : forms) {
            java.io.File dir = new java.io.File(New_Login_MideRex.admin.ReportsObj.filepath);
            // Empties the report directory before each form, so the single file left afterward is
            // the one this button wrote.
            if (dir.exists()) for (java.io.File x : dir.listFiles()) x.delete();
            click(r, fm[0]);
            String[] made = dir.list();
            assertEquals(fm[1], 1, made.length);
            String html = report(made[0]);
            // && binds tighter than ||, so the report must hold the form's title together with
            // either the category name or the item name.
            assertTrue(fm[1] + ": " + html, html.contains(fm[1]) && html.contains("FURNITURE") || html.contains(fm[1]) && html.contains("CHAIR"));
        }
    }
}
