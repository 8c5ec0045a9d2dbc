/*
 * Holds a login-id lookup beside one payment screen. Find User writes the typed mobile number to
 * the warden globals and runs the warden library's control-panel user lookup. When its error code
 * is zero, it copies the found user id and name into ctrl_userid and ctrl_user_name and shows the
 * name.
 */
package miderex;

import java.io.IOException;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import tgadminlibrary.TGAdminGlobal;

// The premises users: a user found by login (mobile number), as the hostel student control panel
// finds one; the premises fees payment is that user's and returns here.
public class New_Premises_Bind_User extends Hub {

    public New_Premises_Bind_User() {
        super("Premises Users");
        screen("Premises Fees Payment", New_Premises_Hostel_Fees_Payment_Activity::new);
        TGAdminGlobal g = New_Login_MideRex.ward.glbObj;
        JTextField mobno = new JTextField(12);
        JLabel user = new JLabel();
        JButton find = new JButton("Find User");
        find.addActionListener(e -> {
            g.ctrl_panel_mobno = mobno.getText().trim();
            try {
                New_Login_MideRex.ward.handleLogin_select_user_id_ctrl_panel();
            } catch (IOException ex) {
                New_Login_MideRex.ward.log.println("user: " + ex);
            }
            // On failure nothing is copied, so the last user found stays set.
            if (New_Login_MideRex.ward.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "No user with this login id");
                return;
            }
            g.ctrl_userid = g.ctrl_userid_cur;
            g.ctrl_user_name = g.ctrl_user_name_cur;
            user.setText(g.ctrl_user_name);
        });
        choices.add(new JLabel("Login Id"));
        choices.add(mobno);
        choices.add(find);
        choices.add(user);
    }
}
