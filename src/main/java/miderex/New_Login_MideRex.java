/*
 * Shows a mobile-number and password form and checks the pair with one parameterized query through
 * the shared admin library. On success it stores the matched user id in admin's globals, opens the
 * institution list and hides itself. The static library objects below are created once, when the
 * class loads, and every screen reaches them through this class.
 */
package miderex;

import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JPanel;
import javax.swing.JTextField;
import tgadminlibrary.TGAdminLib;
import tglibrarylib.TGLibraryLib;
import tgwardenlibrary.TGWardenLibrary;

// The program's start: the login window, and the library objects every screen reads.
public class New_Login_MideRex extends JFrame {

    /**
     * Built first because ward, lib and glb are each constructed with it.
     */
    public static TGAdminLib admin = new TGAdminLib();
    public static TGWardenLibrary ward = new TGWardenLibrary(admin);
    public static TGLibraryLib lib = new TGLibraryLib(admin);
    /**
     * Lib is the same object as lib under a second name, not a second library.
     */
    public static TGLibraryLib Lib = lib;
    public static glbUI glb = new glbUI(admin);

    JTextField jTextField1 = new JTextField(15);
    JPasswordField jPasswordField1 = new JPasswordField(15);
    JButton jButton1 = new JButton("LOGIN");

    public New_Login_MideRex() {
        setTitle("Login");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        JPanel p = new JPanel(new GridLayout(3, 2, 8, 8));
        p.add(new JLabel("Mobile No"));
        p.add(jTextField1);
        p.add(new JLabel("Password"));
        p.add(jPasswordField1);
        p.add(new JLabel());
        p.add(jButton1);
        add(p);
        jButton1.addActionListener(e -> jButton1ActionPerformed());
        // Pressing Enter in either field presses LOGIN.
        getRootPane().setDefaultButton(jButton1);
        pack();
        setLocationRelativeTo(null);
    }

    private void jButton1ActionPerformed() {
        admin.get_generic_ps("select usrid from trueguide.tusertbl where mobno=? and password=?",
                jTextField1.getText().trim(), new String(jPasswordField1.getPassword()));
        // Error code 101 gets its own message, and any other nonzero code is reported as a wrong
        // mobile number or password.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Invalid mobile number or password");
            return;
        }
        // The query's first column, first row, is the user id.
        admin.glbObj.userid = admin.glbObj.genMap.get("1").get(0).toString();
        new New_Institution_List().setVisible(true);
        // The login window is hidden, not disposed.
        this.setVisible(false);
    }

    public static void main(String args[]) {
        // The window is built on the Swing event thread.
        java.awt.EventQueue.invokeLater(() -> new New_Login_MideRex().setVisible(true));
    }
}
