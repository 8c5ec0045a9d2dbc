package miderex;

import static org.junit.Assert.*;

import javax.swing.JTable;
import org.junit.Test;

public class LoginTest {

    @Test
    public void right_password_lists_institutions_and_choosing_one_opens_the_dashboard() throws Exception {
        String mob = Dialogs.unique();
        String[] ids = Dialogs.clerk(mob, "secret", "Login School " + mob);
        New_Login_MideRex login = new New_Login_MideRex();
        login.jTextField1.setText(mob);
        login.jPasswordField1.setText("secret");
        login.jButton1.doClick();
        assertEquals(ids[0], New_Login_MideRex.admin.glbObj.userid);
        New_Institution_List list = Dialogs.showing(New_Institution_List.class);
        assertNotNull(list);
        JTable t = (JTable) Dialogs.field(list, "jTable1");
        assertEquals(1, t.getRowCount());
        assertEquals("Login School " + mob, t.getValueAt(0, 0));
        Dialogs.click_row(t, 0);
        assertNotNull(Dialogs.showing(Welcome_New.class));
        assertEquals(ids[1], New_Login_MideRex.admin.glbObj.instid);
        assertFalse(list.isShowing());
    }

    @Test
    public void wrong_password_is_refused() throws Exception {
        String mob = Dialogs.unique();
        Dialogs.clerk(mob, "secret", "Refused School");
        New_Login_MideRex.admin.glbObj.userid = "";
        New_Login_MideRex login = new New_Login_MideRex();
        login.jTextField1.setText(mob);
        login.jPasswordField1.setText("wrong");
        login.jButton1.doClick();
        assertEquals("Invalid mobile number or password", Dialogs.last());
        assertEquals("", New_Login_MideRex.admin.glbObj.userid);
    }
}
