package miderex;

import static org.junit.Assert.*;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import tgadminlibrary.TGAdminGlobal;

// Issue 9: admission and salary fee profiles, binding them to students, journal entries and the
// institution's other income and expense screens.
public class FeeProfilesIncomeTest {

    TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
    int inst;

    @Before
    public void school() throws Exception {
        Dialogs.unique();
        String mob = Dialogs.unique();
        String[] ids = Dialogs.clerk(mob, "pw", "Profile School " + mob);
        g.userid = ids[0];
        g.instid = ids[1];
        inst = Integer.parseInt(ids[1]);
        g.inst_name = "Profile School " + mob;
        g.classid = "5";
        g.batch_id = "3";
        g.class_type_cur = "0";
        g.profile_type = "1";
        g.fstruct_frpid_lst.clear();
        Dialogs.answer = JOptionPane.YES_OPTION;
        Dialogs.messages.clear();
    }

    @After
    public void close() {
        for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
    }

    static void click(Object f, String name) throws Exception {
        ((AbstractButton) Dialogs.field(f, name)).doClick();
    }

    static void type(Object f, String name, String text) throws Exception {
        ((JTextComponent) Dialogs.field(f, name)).setText(text);
    }

    static JComboBox combo(Object f, String name) throws Exception {
        return (JComboBox) Dialogs.field(f, name);
    }

    static String q(String sql, Object... p) throws Exception {
        return Dialogs.sql(sql, p);
    }

    // particulars Tuition and Library added, a profile made, both given amounts, frozen, renamed
    @Test
    public void admission_profile_made_costed_frozen_renamed() throws Exception {
        New_Admission_Fees_Profiles f = new New_Admission_Fees_Profiles();
        type(f, "jTextField1", "1");
        type(f, "jTextField2", "Tuition");
        click(f, "jButton1");
        type(f, "jTextField1", "2");
        type(f, "jTextField2", "Library");
        click(f, "jButton1");
        assertEquals("2", q("select count(*) from trueguide.pfeesreceiptparticularstbl where instid=?", inst));
        f.dispose();
        f = new New_Admission_Fees_Profiles();
        type(f, "jTextField3", "First Year");
        click(f, "jButton5");
        assertEquals("First Year", q("select profile from trueguide.tfeesprofiletbl where instid=? and ptype='1'", inst));
        combo(f, "jComboBox1").setSelectedIndex(1);
        click(f, "jButton8");
        JTable t = (JTable) Dialogs.field(f, "jTable2");
        assertEquals(2, t.getRowCount());
        for (int r = 0; r < 2; r++) {
            Dialogs.click_row(t, r);
            type(f, "jTextField4", r == 0 ? "5000" : "700");
            click(f, "jButton6");
        }
        click(f, "jButton12");
        assertEquals("5700", q("select sum(amount)::int from trueguide.tproffeestructuretbl s join trueguide.tfeesprofiletbl p on p.profid=s.profid where p.instid=?", inst));
        assertEquals("1", q("select status from trueguide.tfeesprofiletbl where instid=?", inst));
        click(f, "jButton11");
        assertEquals("1", q("select freezstat from trueguide.tfeesprofiletbl where instid=?", inst));
        combo(f, "jComboBox1").setSelectedIndex(0);
        combo(f, "jComboBox1").setSelectedIndex(1);
        type(f, "jTextField5", "Year One");
        click(f, "jButton10");
        assertEquals("Year One", q("select profile from trueguide.tfeesprofiletbl where instid=?", inst));
    }
}
