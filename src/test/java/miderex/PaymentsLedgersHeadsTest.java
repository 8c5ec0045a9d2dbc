package miderex;

import static org.junit.Assert.*;

import java.awt.Frame;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// Issue 4: misc. payments, receipts, fee collection ledgers, bulk binding and income heads.
public class PaymentsLedgersHeadsTest {

    static TGAdminLib admin = New_Login_MideRex.admin;

    // logs in as a new clerk and chooses his new institution (its central unit cid); returns the instid
    static String enter(String cid) throws Exception {
        String mob = Dialogs.unique();
        String[] ids = Dialogs.clerk(mob, "pw", "School " + mob);
        Dialogs.sql("update trueguide.pinsttbl set cid=? where instid=?", cid, Integer.parseInt(ids[1]));
        New_Login_MideRex login = new New_Login_MideRex();
        login.jTextField1.setText(mob);
        login.jPasswordField1.setText("pw");
        login.jButton1.doClick();
        New_Institution_List list = Dialogs.showing(New_Institution_List.class);
        Dialogs.click_row((JTable) Dialogs.field(list, "jTable1"), 0);
        for (Frame f : Frame.getFrames()) f.dispose();
        return ids[1];
    }

    static Object f(Object o, String name) throws Exception {
        return Dialogs.field(o, name);
    }

    static void click(Object o, String button) throws Exception {
        ((javax.swing.AbstractButton) f(o, button)).doClick();
    }

    static void pick(Object o, String combo, int i) throws Exception {
        ((JComboBox) f(o, combo)).setSelectedIndex(i);
    }

    static String n(String q, Object... p) throws Exception {
        return Dialogs.sql(q, p);
    }

    @Test
    public void expense_head_is_mapped_shown_and_deleted() throws Exception {
        String cid = Dialogs.unique();
        String instid = enter(cid);
        n("insert into trueguide.tinstexpnstypetbl(type,descr,exptype,cehid,head,cid) values('Rent','Hall rent','1',7,'Premises',?)", Integer.parseInt(cid));
        Map_Expense_Income_heads s = new Map_Expense_Income_heads();
        pick(s, "jComboBox5", 1);
        pick(s, "jComboBox2", 1);
        click(s, "jButton11");
        pick(s, "jComboBox3", 1);
        click(s, "jButton6");
        assertEquals("Premises", n("select head from trueguide.tmapinstexpnstypetbl where instid=?", Integer.parseInt(instid)));
        JTable t = (JTable) f(s, "jTable2");
        assertEquals("Direct Expenses", t.getValueAt(0, 2));
        click(s, "jButton6");
        assertTrue(Dialogs.last().contains("already exists"));
        t.setRowSelectionInterval(0, 0);
        click(s, "jButton7");
        assertEquals("0", n("select count(*) from trueguide.tmapinstexpnstypetbl where instid=?", Integer.parseInt(instid)));
    }

    @Test
    public void income_head_is_mapped_and_shown() throws Exception {
        String cid = Dialogs.unique();
        String instid = enter(cid);
        n("insert into trueguide.tincomeheadstbl(headname,descr,headtype,cehid,head,cid) values('Donation','Gifts','0',3,'Central gifts',?)", Integer.parseInt(cid));
        Map_Expense_Income_heads s = new Map_Expense_Income_heads();
        pick(s, "jComboBox5", 1);
        click(s, "jButton1");
        pick(s, "jComboBox1", 1);
        click(s, "jButton2");
        assertEquals("Donation", n("select head from trueguide.tinstincmheadstbl where instid=?", Integer.parseInt(instid)));
        assertEquals("Donation", ((JTable) f(s, "jTable1")).getValueAt(0, 0));
    }

    @Test
    public void expense_head_in_use_is_not_deleted() throws Exception {
        String cid = Dialogs.unique();
        int instid = Integer.parseInt(enter(cid));
        n("insert into trueguide.tmapinstexpnstypetbl(expnstypeid,instid,exptype,descr,type,cid,cehid,head) values(41,?,'0','d','Fuel',?,1,'h')", instid, Integer.parseInt(cid));
        n("insert into trueguide.texpnstranstbl(expnstypeid,instid) values(41,?)", instid);
        Map_Expense_Income_heads s = new Map_Expense_Income_heads();
        pick(s, "jComboBox5", 1);
        click(s, "jButton8");
        JTable t = (JTable) f(s, "jTable2");
        t.setRowSelectionInterval(0, 0);
        click(s, "jButton7");
        assertEquals("Sorry this transaction cannot be deleted", Dialogs.last());
        assertEquals("1", n("select count(*) from trueguide.tmapinstexpnstypetbl where instid=?", instid));
    }
}
