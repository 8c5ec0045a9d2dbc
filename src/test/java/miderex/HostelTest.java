package miderex;

import static org.junit.Assert.*;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// Issue 10: the hostel and premises screens, the warden's management and reports, the stock update.
public class HostelTest {

    static TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    String u, inst;

    // a clerk of a new institution, chosen as New_Institution_List does
    @Before
    public void clerk() throws Exception {
        for (java.awt.Frame fr : java.awt.Frame.getFrames()) fr.setVisible(false);
        u = Dialogs.unique();
        String[] ids = Dialogs.clerk("i10" + u, "pw", "Hostel " + u);
        inst = ids[1];
        g.userid = ids[0];
        g.instid = inst;
        g.inst_name = "Hostel " + u;
    }

    @SuppressWarnings("unchecked")
    static <T> T f(Object o, String name) throws Exception {
        return (T) Dialogs.field(o, name);
    }

    static void choose(JComboBox c, String item) {
        for (int i = 0; i < c.getItemCount(); i++) if (c.getItemAt(i).toString().equals(item)) { c.setSelectedIndex(i); return; }
        fail(item + " not in combo");
    }

    static void click(Object o, String button) throws Exception {
        ((AbstractButton) f(o, button)).doClick();
    }

    static void type(Object o, String field, String text) throws Exception {
        ((JTextComponent) f(o, field)).setText(text);
    }

    static void hub_button(Hub h, String text) {
        for (java.awt.Component c : h.buttons.getComponents())
            if (((AbstractButton) c).getText().equals(text)) { ((AbstractButton) c).doClick(); return; }
        fail(text + " not on " + h.getTitle());
    }

    @Test
    public void stock_update_lists_a_category_s_items_and_updates_the_chosen_one() throws Exception {
        g.hid = inst;
        Dialogs.sql("insert into trueguide.thotelcategorytbl values(?,?,?,'1')", Integer.parseInt(inst), "LAB " + u, 77);
        String stockid = Dialogs.sql("insert into trueguide.tstocktbl(hid,catid,itemname,quantity,cost,facultycode,facultyname,itemlocation,dateofpurchase,"
                + "itemdsc,itemsrno,vendorname,fundsource,percentfedrlfund,itemcondition,disposaldate,disposalprice) "
                + "values(?,77,'MICROSCOPE',2,500,'F1','Ravi','Lab 1','01-02-2026','optical','S9','Vendor','grant','0','good','NA','0') returning stockid", Integer.parseInt(inst));
        Stock_item_mgmt hub = new Stock_item_mgmt();
        hub_button(hub, "Stock Update");
        Stock_Update s = Dialogs.showing(Stock_Update.class);
        click(s, "jButton2");
        choose(f(s, "jComboBox3"), "LAB " + u);
        click(s, "jButton13");
        JTable t = f(s, "jTable4");
        assertEquals(1, t.getRowCount());
        assertEquals("MICROSCOPE", t.getValueAt(0, 1));
        t.setRowSelectionInterval(0, 0);
        Dialogs.click_row(t, 0);
        assertEquals("500", ((JTextComponent) f(s, "jTextField12")).getText());
        type(s, "jTextField3", "7");
        type(s, "jTextField6", "9");
        type(s, "jTextField5", "9");
        ((JComboBox) f(s, "jComboBox2")).setSelectedIndex(1);
        click(s, "jButton5");
        assertTrue(Dialogs.messages.contains("New Values Updated Sucessfully"));
        assertEquals("7", Dialogs.sql("select quantity from trueguide.tstocktbl where stockid=?", Integer.parseInt(stockid)));
    }
}
