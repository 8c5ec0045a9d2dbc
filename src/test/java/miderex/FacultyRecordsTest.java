/*
 * Tests the faculty member's record screens. Each test logs in a fresh clerk and institution,
 * opens one record screen and drives it through add_and_update, which fills its fields, adds a
 * record, edits it from the table row and checks the database after each step. The last test
 * checks that a reopened screen lists only the rows of the user now in glbObj.
 */
package miderex;

import static org.junit.Assert.*;

import com.toedter.calendar.JDateChooser;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.Test;
import tgadminlibrary.TGAdminLib;

// The faculty member's own records: conferences, workshops attended and conducted, experience,
// journals; each added, then updated from its row.
public class FacultyRecordsTest {

    /**
     * Shared with the login screen. Each test overwrites its glbObj, so login must run before a
     * screen is built.
     */
    static TGAdminLib admin = New_Login_MideRex.admin;

    // the user and institution that login and the institution list leave in glbObj
    static String[] login() throws Exception {
        // A new mobile number each time gives every test its own user, so counts by usrid see only
        // that test's rows.
        String mob = Dialogs.unique();
        String[] ids = Dialogs.clerk(mob, "pw", "Faculty College " + mob);
        admin.glbObj.userid = ids[0];
        admin.glbObj.instid = ids[1];
        admin.glbObj.inst_name = "Faculty College " + mob;
        // The clerk id is looked up by the new institution rather than taken from ids.
        admin.glbObj.clerk_id = Dialogs.sql("select clerkrid from trueguide.tclerktbl where instid=?", Integer.parseInt(ids[1]));
        admin.glbObj.batchid_lst = new ArrayList();
        return ids;
    }

    /**
     * Walks the tree depth first and collects matches in screen order. It does not descend into
     * date choosers, so their inner editors and buttons stay out of the text field and button
     * lists.
     */
    static <T extends Component> List<T> all(Container c, Class<T> type, List<T> out) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) out.add(type.cast(k));
            if (k instanceof Container && !(k instanceof JDateChooser)) all((Container) k, type, out);
        }
        return out;
    }

    static JButton button(JFrame f, String text) {
        // Returns null when no button has that text, so the doClick that follows fails the test.
        for (JButton b : all(f.getContentPane(), JButton.class, new ArrayList<>())) if (b.getText().equals(text)) return b;
        return null;
    }

    // fills every field as a user would (texts, dates in order, the first real choice of each list),
    // adds the record, then changes its first text and updates it from its table row
    static void add_and_update(JFrame f, String table) throws Exception {
        Dialogs.messages.clear();
        int n = 0;
        // Texts get 10, 11, 12 and so on in tree order, so every value is distinct and none is 99.
        for (JTextField t : all(f.getContentPane(), JTextField.class, new ArrayList<>())) t.setText("" + (10 + n++));
        n = 0;
        // Dates go up a day (86400000 ms) per chooser, so the first is today and the second
        // tomorrow, keeping from before till.
        for (JDateChooser d : all(f.getContentPane(), JDateChooser.class, new ArrayList<>())) d.setDate(new java.util.Date(System.currentTimeMillis() + 86400000L * n++));
        // Index 1 skips each list's first entry; lists with one item or none are left as they are.
        for (JComboBox c : all(f.getContentPane(), JComboBox.class, new ArrayList<>())) if (c.getItemCount() > 1) c.setSelectedIndex(1);
        button(f, "Add").doClick();
        assertEquals("1", Dialogs.sql("select count(*) from trueguide." + table + " where usrid=" + admin.glbObj.userid));
        JTable t = (JTable) Dialogs.field(f, "jTable1");
        assertEquals(1, t.getRowCount());
        Dialogs.click_row(t, 0);
        // Clicking the row loads the record back into the fields; only the first text field then
        // changes.
        all(f.getContentPane(), JTextField.class, new ArrayList<>()).get(0).setText("99");
        button(f, "Update").doClick();
        // Matches the row whose JSON holds "99" as a quoted text value. A count of 1 also shows
        // that Update did not insert a second row.
        assertEquals("1", Dialogs.sql("select count(*) from trueguide." + table + " t where usrid=" + admin.glbObj.userid + " and row_to_json(t)::text like '%\"99\"%'"));
        assertEquals(1, t.getRowCount());
    }

    @Test
    public void attended_conference_is_added_and_updated() throws Exception {
        login();
        add_and_update(new New_Faculty_Attended_Conference(), "tfacattconftbl");
    }

    @Test
    public void attended_workshop_is_added_and_updated() throws Exception {
        login();
        add_and_update(new New_Faculty_Attended_Workshop(), "tfacattwrkshptbl");
    }

    @Test
    public void conducted_workshop_is_added_and_updated() throws Exception {
        login();
        add_and_update(new New_Faculty_Conducted_Workshop(), "tfaccondwrkshptbl");
    }

    @Test
    public void experience_is_added_and_updated() throws Exception {
        login();
        add_and_update(new New_Faculty_Experience_Details(), "tfacexptbl");
    }

    @Test
    public void journal_is_added_and_updated() throws Exception {
        login();
        add_and_update(new New_Faculty_Journal_Published(), "tfacjournaltbl");
    }

    @Test
    public void records_reopen_with_the_users_own_rows_only() throws Exception {
        login();
        add_and_update(new New_Faculty_Experience_Details(), "tfacexptbl");
        assertEquals(1, ((JTable) Dialogs.field(new New_Faculty_Experience_Details(), "jTable1")).getRowCount());
        // A second login makes a new user, whose freshly opened screen must not list the first
        // user's row.
        login();
        assertEquals(0, ((JTable) Dialogs.field(new New_Faculty_Experience_Details(), "jTable1")).getRowCount());
    }
}
