/*
 * Drives the login window the way a user would, by filling its mobile and password fields and
 * clicking its button, against a clerk that Dialogs.clerk seeds. The shared
 * New_Login_MideRex.admin.glbObj then shows who logged in and which institution was chosen. A good
 * login opens New_Institution_List, and clicking a row there opens Welcome_New and sets instid; a
 * refused login leaves userid as it was.
 */
package miderex;

import static org.junit.Assert.*;

import javax.swing.JTable;
import org.junit.Test;

public class LoginTest {

    @Test
    public void right_password_lists_institutions_and_choosing_one_opens_the_dashboard() throws Exception {
        String mob = Dialogs.unique();
        // ids[0] is checked against the logged-in userid and ids[1] against the chosen instid, so
        // the result holds the new user's id and then the institution's id.
        String[] ids = Dialogs.clerk(mob, "secret", "Login School " + mob);
        New_Login_MideRex login = new New_Login_MideRex();
        login.jTextField1.setText(mob);
        login.jPasswordField1.setText("secret");
        login.jButton1.doClick();
        assertEquals(ids[0], New_Login_MideRex.admin.glbObj.userid);
        New_Institution_List list = Dialogs.showing(New_Institution_List.class);
        assertNotNull(list);
        JTable t = (JTable) Dialogs.field(list, "jTable1");
        // The clerk belongs to the one institution made above, so exactly one row is expected,
        // with its name in column 0.
        assertEquals(1, t.getRowCount());
        assertEquals("Login School " + mob, t.getValueAt(0, 0));
        Dialogs.click_row(t, 0);
        assertNotNull(Dialogs.showing(Welcome_New.class));
        assertEquals(ids[1], New_Login_MideRex.admin.glbObj.instid);
        // Choosing a row must also take the list off the screen.
        assertFalse(list.isShowing());
    }

    // a clerk of two non-academic units and no school: both are listed, and the one chosen opens
    @Test
    public void a_clerk_of_two_units_chooses_one() throws Exception {
        String mob = Dialogs.unique();
        String[] ids = Dialogs.clerk(mob, "secret", "Canteen " + mob);
        String store = Dialogs.sql("insert into trueguide.pinsttbl(instname,type,expiry,status,unittype) values(?,'1','2099-12-31',1,'1') returning instid", "Store " + mob);
        // The Canteen made by clerk gets unittype '1' too, so both of the clerk's institutions
        // have the same unit type as Store.
        Dialogs.sql("update trueguide.pinsttbl set unittype='1' where instid=?", Integer.parseInt(ids[1]));
        // The same user is made clerk of Store as well, giving two institutions to list.
        Dialogs.sql("insert into trueguide.tclerktbl(usrid,instid,prevlg) values(?,?,'1')", Integer.parseInt(ids[0]), Integer.parseInt(store));
        // the later tests' screens read the school's cid list that a school's login leaves
        java.util.List cids = New_Login_MideRex.admin.glbObj.inst_cid_lst;
        try {
            New_Login_MideRex login = new New_Login_MideRex();
            login.jTextField1.setText(mob);
            login.jPasswordField1.setText("secret");
            login.jButton1.doClick();
            JTable t = (JTable) Dialogs.field(Dialogs.showing(New_Institution_List.class), "jTable1");
            assertEquals(2, t.getRowCount());
            // The two rows may come back in either order, so the Store row is found by its name.
            int row = ("Store " + mob).equals(t.getValueAt(0, 0)) ? 0 : 1;
            Dialogs.click_row(t, row);
            assertNotNull(Dialogs.showing(Welcome_New.class));
            assertEquals(store, New_Login_MideRex.admin.glbObj.instid);
        } finally {
            // Put back in finally so that even a failed assertion leaves the list as it was.
            New_Login_MideRex.admin.glbObj.inst_cid_lst = cids;
        }
    }

    @Test
    public void wrong_password_is_refused() throws Exception {
        String mob = Dialogs.unique();
        Dialogs.clerk(mob, "secret", "Refused School");
        // Cleared first, so the final check proves the refused login set no userid rather than
        // seeing one left by an earlier test.
        New_Login_MideRex.admin.glbObj.userid = "";
        New_Login_MideRex login = new New_Login_MideRex();
        login.jTextField1.setText(mob);
        login.jPasswordField1.setText("wrong");
        login.jButton1.doClick();
        assertEquals("Invalid mobile number or password", Dialogs.last());
        assertEquals("", New_Login_MideRex.admin.glbObj.userid);
    }
}
