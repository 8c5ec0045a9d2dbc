/*
 * Swing window that lists the receipt and payment entries of one batch, optionally narrowed to a
 * single payer or center, and lets the user add payers, open a credit-entry screen and confirm
 * pending entries. Every action talks to the backend the same way: it sets request flags on the
 * shared admin.glbObj, calls a method on admin.FeesObj, FacultyPaneObj or StudentPanelObj, resets
 * the flags, reads admin.log.error_code, and then reads result lists back from glbObj. Load Years
 * must run before LOAD or Add Cr. Entry, because the batch combo's positions index into
 * batchid_lst. Load Payer and Load Center fill the two filter combos, which the handlers keep
 * mutually exclusive. LOAD then fills the table row by row from parallel glbObj lists, and the
 * row-click and CONFIRM handlers read those same lists by row index.
 */
package miderex;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibrary.TGAdminLib;

public class Receipts_Screen extends javax.swing.JFrame {

    /**
     * Shared instance taken from the login screen when this frame is built. Every handler reads
     * and writes its glbObj, log and panel objects, so results from one screen's calls remain
     * visible to the next.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Index of the table row last clicked, or -1 for none. It is set by a mouse click, cleared by
     * any key press in the table, and checked by CONFIRM before it does anything.
     */
    public int tbl_ind = -1;
    public List ifsc = null, accont = null;
    public List remaining_lst = new ArrayList();
    public List remaining_lst_petty = new ArrayList();


    /**
     * CONFIRM starts disabled and is enabled only when a clicked row is pending and awaits the
     * institution's confirmation.
     */
    public Receipts_Screen() {
        initComponents();
        jButton22.setEnabled(false);

    }


    /**
     * Builds every component, wires each listener to its handler method, and places the sections
     * at fixed pixel positions inside jPanel1. jPanel1 sits in a scroll pane, so the wide layout
     * scrolls on smaller screens.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {


        jScrollPane3 = new JScrollPane();
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jLabel6 = new JLabel();
        jPanel9 = new JPanel();
        jComboBox9 = new JComboBox<>();
        jTextField8 = new JTextField();
        jButton18 = new JButton();
        jButton19 = new JButton();
        jButton7 = new JButton();
        jLabel13 = new JLabel();
        jPanel2 = new JPanel();
        jComboBox10 = new JComboBox<>();
        jButton9 = new JButton();
        jButton23 = new JButton();
        jComboBox6 = new JComboBox<>();
        jButton1 = new JButton();
        jButton8 = new JButton();
        jButton20 = new JButton();
        jScrollPane4 = new JScrollPane();
        jTable2 = new JTable();
        jButton22 = new JButton();
        jPanel3 = new JPanel();
        jComboBox2 = new JComboBox<>();
        jButton2 = new JButton();
        jComboBox1 = new JComboBox<>();
        jLabel15 = new JLabel();
        jDateChooser1 = new JDateChooser();
        jDateChooser2 = new JDateChooser();
        jButton4 = new JButton();

        // Closing this window ends the whole program. Going back to the welcome screen is done
        // through the arrow label instead.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 153, 153));
        jPanel1.setLayout(new AbsoluteLayout());

        // The icon must exist on the classpath under /img. If it is missing, getResource returns
        // null and the ImageIcon constructor throws a NullPointerException, so the frame is never
        // built.
        jLabel6.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.setText("jLabel1");
        jLabel6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new AbsoluteConstraints(0, 0, 60, 54));

        jPanel9.setBackground(new Color(0, 153, 153));
        jPanel9.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jComboBox9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });

        jButton18.setText("ADD");
        jButton18.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });

        jButton19.setText("DELETE");
        jButton19.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });

        jButton7.setText("Load Payer");
        jButton7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        jLabel13.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel13.setForeground(new Color(255, 255, 255));
        jLabel13.setText("PAYER :");

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addComponent(jLabel13)
                        .addContainerGap(336, Short.MAX_VALUE))
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jButton7, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                            .addComponent(jTextField8))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel9Layout.createSequentialGroup()
                                .addComponent(jButton18, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addGroup(jPanel9Layout.createSequentialGroup()
                                .addComponent(jComboBox9, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jButton19, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addGap(10, 10, 10))))
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel9Layout.createSequentialGroup()
                .addComponent(jLabel13)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jButton7, GroupLayout.DEFAULT_SIZE, 33, Short.MAX_VALUE)
                    .addComponent(jComboBox9)
                    .addComponent(jButton19, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jButton18, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE)
                    .addComponent(jTextField8))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The payer section sits to the right of the batch and center sections at x=880. Its -1
        // height lets the panel take its preferred height.
        jPanel1.add(jPanel9, new AbsoluteConstraints(880, 60, 420, -1));

        jPanel2.setBackground(new Color(0, 153, 153));
        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jComboBox10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });

        jButton9.setText("Load Payer");
        jButton9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });

        jButton23.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton23.setText("Load Years");
        jButton23.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton23ActionPerformed(evt);
            }
        });

        jComboBox6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jButton23, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                .addGap(20, 20, 20)
                .addComponent(jComboBox6, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                .addGap(37, 37, 37)
                .addComponent(jButton9, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 38, Short.MAX_VALUE)
                .addComponent(jComboBox10, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jComboBox6)
                            .addComponent(jComboBox10, GroupLayout.DEFAULT_SIZE, 33, Short.MAX_VALUE)
                            .addComponent(jButton23, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(0, 1, Short.MAX_VALUE))
                    .addComponent(jButton9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        jPanel1.add(jPanel2, new AbsoluteConstraints(10, 60, 750, 60));

        jButton1.setText("LOAD");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new AbsoluteConstraints(400, 190, 158, 30));

        jButton8.setText("Add Cr. Entry");
        jButton8.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton8MouseClicked(evt);
            }
        });
        jButton8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new AbsoluteConstraints(580, 190, 180, 30));

        jButton20.setText("Get Ledger");
        jButton20.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton20, new AbsoluteConstraints(890, 190, 140, 30));

        // The table has twelve columns, filled only by add_into_table. The Debit and Credit
        // columns hold the amount on one side and "-" on the other.
        jTable2.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Date", "Description", "Bank", "Account", "IFSC", "Vch Type", "Mode", "Payer", "Debit", "Credit", "Status", "Confirmation Pending by"
            }
        ) {
            // There is one flag per column, all false, so no cell can be edited in place. If a
            // column is added, this array must grow with it, or isCellEditable will index past its
            // end.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A mouse click records the clicked row and decides whether CONFIRM may be used for it.
        jTable2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        // Keyboard navigation can move the selection without updating tbl_ind, so any key press
        // drops the recorded row instead.
        jTable2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable2);

        jPanel1.add(jScrollPane4, new AbsoluteConstraints(10, 230, 1310, 580));

        jButton22.setText("CONFIRM");
        jButton22.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton22ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton22, new AbsoluteConstraints(1210, 190, 100, 30));

        jPanel3.setBackground(new Color(0, 153, 153));
        jPanel3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        // Fixed deposit-status choices, with the "Select" placeholder at index 0.
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] { "Select", "Confirmed", "Unconfirmed" }));

        jButton2.setText("Load Center");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });

        jLabel15.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel15.setForeground(new Color(255, 255, 255));
        jLabel15.setText("Type of Deposite :");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap(173, Short.MAX_VALUE)
                .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, 175, GroupLayout.PREFERRED_SIZE)
                .addGap(41, 41, 41)
                .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGap(20, 20, 20)
                    .addComponent(jLabel15, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                    .addGap(581, 581, 581))
            )
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(8, 8, 8)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, Short.MAX_VALUE))
            .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel15, GroupLayout.DEFAULT_SIZE, 24, Short.MAX_VALUE)
                    .addContainerGap())
            )
        );

        jPanel1.add(jPanel3, new AbsoluteConstraints(10, 120, 750, 50));
        jPanel1.add(jDateChooser1, new AbsoluteConstraints(190, 190, 170, 30));
        jPanel1.add(jDateChooser2, new AbsoluteConstraints(10, 190, 170, 30));

        jButton4.setText("Get  Ledger");
        jPanel1.add(jButton4, new AbsoluteConstraints(10, 830, 230, 30));

        // The whole absolute-positioned panel becomes the scroll pane's view. The content pane
        // then stacks this scroll pane above jScrollPane3.
        jScrollPane1.setViewportView(jPanel1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 1341, Short.MAX_VALUE)
            .addComponent(jScrollPane1)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 933, Short.MAX_VALUE)
                .addGap(0, 0, 0)
                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        pack();
    }

    /**
     * The label is disabled on the first click, so repeated clicks before the frame hides cannot
     * open several welcome windows. This frame is only hidden, not disposed.
     */
    private void jLabel6MouseClicked(MouseEvent evt) {
        if (!jLabel6.isEnabled()) {
            return;
        } else {
            jLabel6.setEnabled(false);
        }
        Welcome_New obj = new Welcome_New();
        obj.setVisible(true);
        this.setVisible(false);

    }

    /**
     * Payer combo handler. Index 0 is "Select", and -1 appears while the combo is emptied and
     * refilled, since removing and adding items fires this handler. Choosing a real payer resets
     * and disables the center combo, so LOAD never sees both filters set.
     */
    private void jComboBox9ActionPerformed(ActionEvent evt) {
        int ind = jComboBox9.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jTextField8.setEnabled(false);
            jButton18.setEnabled(false);
            jComboBox1.setEnabled(true);
        } else {
            int indx = jComboBox1.getSelectedIndex();
            if (indx > 0) {
                // Resetting the center combo fires its own handler with index 0, which re-enables
                // this combo. The following line then disables the center combo.
                jComboBox1.setSelectedIndex(0);
                jComboBox1.setEnabled(false);
            }
            String itm = jComboBox9.getSelectedItem().toString();
            // "Other" is the last entry added by Load Payer. It is the only choice that unlocks
            // the text field and the ADD button for typing a new payer.
            if (itm.equalsIgnoreCase("Other")) {
                jButton18.setEnabled(true);
                jTextField8.setEnabled(true);
            } else {
                jTextField8.setEnabled(false);
                jButton18.setEnabled(false);
            }
        }
    }

    /**
     * Adds a payer typed by the user. The name is trimmed, then rejected if it is empty or already
     * in payername_lst. The backend call runs with add_payer set and the buyee and vendor flags
     * cleared, and the payer lists are then reloaded.
     */
    private void jButton18ActionPerformed(ActionEvent evt) {
        String payer = jTextField8.getText().toString().trim();
        if (payer.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the payer name");
            return;
        }
        // indexOf compares with equals, so the duplicate check is exact and case-sensitive. It is
        // checked only against the names from the last load.
        int payer_indx = admin.glbObj.payername_lst.indexOf(payer);
        if (payer_indx > -1) {
            JOptionPane.showMessageDialog(null, "Duplicate payer not allowed");
            return;
        }
        admin.glbObj.expense_person_name = payer;
        admin.glbObj.add_payer = true;
        admin.glbObj.add_buyee = false;
        admin.glbObj.add_vendor = false;
        try {
            admin.FeesObj.add_buyee_and_vendor();
        } catch (IOException ex) {
            Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The flag is reset before the error check, so a failed add does not leave it set for
        // later backend calls.
        admin.glbObj.add_payer = false;
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        jTextField8.setText("");
        // The id list is cleared before reloading, and get_added_payer fills it again from the new
        // query result.
        admin.glbObj.payerid_lst = null;
        get_added_payer();
    }

    private void jButton19ActionPerformed(ActionEvent evt) {
    }

    /**
     * Rebuilds the payer combo as "Select" at 0, payer names at 1..n, and "Other" at n+1. For
     * example, with three payers, positions 1 to 3 map to payerid_lst entries 0 to 2, and position
     * 4 is "Other".
     */
    private void jButton7ActionPerformed(ActionEvent evt) {
        get_added_payer();

        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        if (admin.glbObj.payerid_lst != null) {
            // The loop is bounded by the size of the id list but reads the name list, so the
            // backend must return both lists with the same length.
            for (int k = 0; k < admin.glbObj.payerid_lst.size(); k++) {
                jComboBox9.addItem(admin.glbObj.payername_lst.get(k).toString());
                System.out.println("admin.glbObj.payername_lst.get(k).toString()==========" + admin.glbObj.payername_lst.get(k).toString());
            }

        }
        jComboBox9.addItem("Other");
    }

    /**
     * Loads payers in two phases. First it requests ids only. If ids come back, it repeats the
     * call with ids_only false to fetch the details. get_payer is reset after each call so the
     * flag does not leak into other requests.
     */
    public void get_added_payer() {
        System.out.println("in here");
        admin.glbObj.get_payer = true;
        admin.glbObj.get_vendor = false;
        admin.glbObj.get_buyee = false;
        admin.glbObj.ids_only = true;
        try {
            admin.FeesObj.get_buyee_and_vendor();
        } catch (IOException ex) {
            Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.get_payer = false;
        // Error code 2 from the id phase is treated as "no payers yet", not as a failure. It is
        // cleared so the checks below pass.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No internet connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        System.out.println("payerid_lst=========" + admin.glbObj.payerid_lst);
        // A null id list means the first phase found nothing, so the details phase is skipped.
        if (admin.glbObj.payerid_lst != null) {
            admin.glbObj.get_payer = true;
            admin.glbObj.get_buyee = false;
            admin.glbObj.get_vendor = false;
            admin.glbObj.ids_only = false;
            try {
                admin.FeesObj.get_buyee_and_vendor();
            } catch (IOException ex) {
                Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
            }
            admin.glbObj.get_payer = false;
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }

        }
        System.out.println("admin.glbObj.payerid_lst========" + admin.glbObj.payerid_lst);

    }

    /**
     * Loads centers with the same two-phase ids-then-details pattern as payers, using get_center.
     * The combo is reset to just "Select" first, so it stays that way on any error or when no
     * centers exist. Position k then maps to center_id_lst entry k-1.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        admin.glbObj.get_center = true;
        admin.glbObj.get_payer = false;
        admin.glbObj.get_vendor = false;
        admin.glbObj.get_buyee = false;
        admin.glbObj.ids_only = true;
        try {
            admin.FeesObj.get_buyee_and_vendor();
        } catch (IOException ex) {
            Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.get_center = false;
        // As with payers, code 2 means no centers and is cleared rather than reported.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No internet connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        System.out.println("payerid_lst=========" + admin.glbObj.payerid_lst);
        if (admin.glbObj.center_id_lst != null) {
            admin.glbObj.get_center = true;
            admin.glbObj.get_payer = false;
            admin.glbObj.get_buyee = false;
            admin.glbObj.get_vendor = false;
            admin.glbObj.ids_only = false;
            try {
                admin.FeesObj.get_buyee_and_vendor();
            } catch (IOException ex) {
                Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
            }
            admin.glbObj.get_center = false;
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
            System.out.println("admin.glbObj.payerid_lst========" + admin.glbObj.payerid_lst);
            // The details phase must leave center_name_lst non-null. It also has to line up with
            // center_id_lst, which LOAD indexes with the same position.
            for (int k = 0; k < admin.glbObj.center_name_lst.size(); k++) {
                jComboBox1.addItem(admin.glbObj.center_name_lst.get(k).toString());
                System.out.println("admin.glbObj.instname_lst.get(k).toString()==========" + admin.glbObj.center_name_lst.get(k).toString());
            }

        }
    }

    /**
     * Mirror of the payer combo handler. Choosing a real center resets and disables the payer
     * combo. Going back to "Select" re-enables it.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {
        int ind = jComboBox1.getSelectedIndex();
        if (ind == 0 || ind == -1) {


            jComboBox9.setEnabled(true);
        } else {
            int indx = jComboBox9.getSelectedIndex();
            if (indx > 0) {
                jComboBox9.setSelectedIndex(0);
                jComboBox9.setEnabled(false);
            }
        }
    }

    /**
     * LOAD: needs a batch; then passes the chosen payer or center to the receipt query. The lists
     * are kept mutually exclusive, so at most one of the two blocks below sets load_through; with
     * neither chosen it stays cleared and the whole year is loaded.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        // Batch combo position 0 is "Select", and position i+1 holds batchid_lst entry i.
        int index = jComboBox6.getSelectedIndex();

        if (index == 0 || index == -1) {
            jButton18.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(index - 1).toString();
        admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(index - 1).toString();
        admin.glbObj.load_through = "";
        int indx = jComboBox9.getSelectedIndex();
        // The upper bound excludes the trailing "Other" entry. With three payers, index 4 fails
        // indx <= 3, so no payer id is read for it.
        if (indx > 0 && admin.glbObj.payerid_lst != null && indx <= admin.glbObj.payerid_lst.size()) {
            admin.glbObj.load_through = "Payer";
            admin.glbObj.payerid_cur = admin.glbObj.payerid_lst.get(indx - 1).toString();
        }
        int ind = jComboBox1.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.load_through = "Center";
            admin.glbObj.selected_centerid = admin.glbObj.center_id_lst.get(ind - 1).toString();

        }
        try {
            admin.FeesObj.get_treceipttbl_details();
        } catch (IOException ex) {
            Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 2 means no entries match. The table is emptied first so rows from an earlier load
        // do not remain on screen.
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        add_into_table();
    }

    /**
     * Rebuilds the table from the parallel receipt lists in glbObj. Every list read here must have
     * at least as many entries as rcptid_list. Each entry of type "1" or "0" yields exactly one
     * row, and the row-click handler relies on rows and list positions matching.
     */
    public void add_into_table() {
        System.out.println("here=========");
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        System.out.println("admin.glbObj.ctransid_list===========" + admin.glbObj.rcptid_list);
        for (int i = 0; i < admin.glbObj.rcptid_list.size(); i++) {
            // Status "0" is shown as Pending and "1" as Confirmed. Any other value is displayed as
            // received.
            String stat = admin.glbObj.c_stat_lst.get(i).toString();
            if (stat.equals("0")) {
                stat = "Pending";
            }
            if (stat.equals("1")) {
                stat = "Confirmed";
            }
            System.out.println("admin.glbObj.enttype_list==========" + admin.glbObj.enttype_list.get(i).toString());
            System.out.println("admin.glbObj.cby_lst========" + admin.glbObj.cby_lst);
            // Type "1" is a receipt, so its amount goes in the Credit column with "-" under Debit.
            if (admin.glbObj.enttype_list.get(i).toString().equals("1")) {

                model.addRow(new Object[]{admin.glbObj.trans_date_list.get(i).toString(), admin.glbObj.desc_list.get(i).toString(), admin.glbObj.c_bank_name_lst.get(i).toString(), admin.glbObj.accno_list.get(i).toString(),
                    admin.glbObj.c_ifsc_lst.get(i).toString(), "Reciept", admin.glbObj.mode_list.get(i).toString(),
                    admin.glbObj.payername_list.get(i).toString(), "-", admin.glbObj.feespaid_list.get(i).toString(), stat, admin.glbObj.cby_lst.get(i).toString()});

            }
            // Type "0" is a payment, so its amount goes in the Debit column and Credit shows "-".
            if (admin.glbObj.enttype_list.get(i).toString().equals("0")) {
                model.addRow(new Object[]{admin.glbObj.trans_date_list.get(i).toString(), admin.glbObj.desc_list.get(i).toString(), admin.glbObj.c_bank_name_lst.get(i).toString(), admin.glbObj.accno_list.get(i).toString(),
                    admin.glbObj.c_ifsc_lst.get(i).toString(), "Payment", admin.glbObj.mode_list.get(i).toString(),
                    admin.glbObj.payername_list.get(i).toString(), admin.glbObj.feespaid_list.get(i).toString(), "-", stat, admin.glbObj.cby_lst.get(i).toString()});

            }
        }
    }

    private void jButton8MouseClicked(MouseEvent evt) {
    }

    /**
     * Opens the entry screen for a credit entry. It requires a batch, stores the batch id and name
     * in glbObj, and sets enttype to "1", the same code the table shows as a receipt. It then
     * hides this frame.
     */
    private void jButton8ActionPerformed(ActionEvent evt) {
        int index = jComboBox6.getSelectedIndex();

        if (index == 0 || index == -1) {
            jButton8.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }

        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(index - 1).toString();
        admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(index - 1).toString();

        admin.glbObj.enttype = "1";
        Add_Receipts obj = new Add_Receipts();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jButton20ActionPerformed(ActionEvent evt) {
    }

    /**
     * Records the clicked row and reads that row's entries from the shared lists by the same
     * index, so it depends on the table matching the list order. CONFIRM is enabled only when the
     * entry's confirmer is "Institution" and its status is "0". For example, a pending row
     * awaiting "Institution" enables it, while a confirmed row disables it.
     */
    private void jTable2MouseClicked(MouseEvent evt) {

        tbl_ind = jTable2.rowAtPoint(evt.getPoint());
        jTable2.setSelectionBackground(Color.BLACK);
        String conf_by = admin.glbObj.cby_lst.get(tbl_ind).toString();
        // CONFIRM passes no row index to its calls. This epoch value in glbObj is the only per-row
        // value the shown code sets for them.
        admin.glbObj.epoch_cur = admin.glbObj.c_epch_lst.get(tbl_ind).toString();
        admin.glbObj.enttype_list.get(tbl_ind).toString();
        String status = admin.glbObj.c_stat_lst.get(tbl_ind).toString();
        if (conf_by.equals("Institution") && status.equals("0")) {
            jButton22.setEnabled(true);
        } else {
            jButton22.setEnabled(false);
        }

    }

    public void add_into_table_2() {
    }

    /**
     * Confirms the clicked entry through two backend calls. Each call runs with its own status
     * flag set only for the duration of that call. Afterwards the table is reloaded.
     */
    private void jButton22ActionPerformed(ActionEvent evt) {
        if (tbl_ind == -1) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Select the Transaction From Table...");
            return;
        }
        // Confirm the transaction for the center, then for the institute
        admin.glbObj.update_status_center = true;
        try {
            admin.StudentPanelObj.insert_question_details_new();
        } catch (IOException ex) {
            Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.update_status_center = false;

        admin.glbObj.update_status_institute = true;
        try {
            admin.StudentPanelObj.insert_question_details_new();
        } catch (IOException ex) {
            Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.update_status_institute = false;
        // doClick reruns LOAD with the current batch, payer and center selections, so the table
        // shows the updated status. If no batch is selected, the batch prompt appears instead.
        jButton1.doClick();


    }

    /**
     * Loads batches in two phases, ids only and then details, treating code 2 as "no batches" in
     * either phase. It then fills the batch combo so that position i+1 corresponds to batchid_lst
     * entry i, which LOAD and Add Cr. Entry rely on.
     */
    private void jButton23ActionPerformed(ActionEvent evt) {
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            jButton18.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2) {
            jButton18.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);
        // Clearing and refilling the combo fires jComboBox6ActionPerformed. That handler does
        // nothing, so refilling has no side effects.
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {

            // The previous-batch flag is checked before status. A batch marked both ways is
            // labelled "- DATA ENTRY", and status "2" is labelled "- LATEST BATCH" only when it is
            // not a previous batch.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {

                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");

            } else {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }

        }
        jButton18.setEnabled(false);
    }

    private void jComboBox6ActionPerformed(ActionEvent evt) {
    }

    /**
     * Fills jComboBox10 with the same payer list as Load Payer, but with no trailing "Other"
     * entry. Position k therefore maps to payer k-1 up to the last position.
     */
    private void jButton9ActionPerformed(ActionEvent evt) {
        get_added_payer();
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        if (admin.glbObj.payerid_lst != null) {
            for (int k = 0; k < admin.glbObj.payerid_lst.size(); k++) {
                jComboBox10.addItem(admin.glbObj.payername_lst.get(k).toString());
                System.out.println("admin.glbObj.payername_lst.get(k).toString()==========" + admin.glbObj.payername_lst.get(k).toString());
            }
        }
    }

    private void jComboBox10ActionPerformed(ActionEvent evt) {
    }

    /**
     * Forgets the clicked row and disables CONFIRM, so a selection moved by the keyboard cannot
     * confirm the previously clicked entry.
     */
    private void jTable2KeyPressed(KeyEvent evt) {
        tbl_ind = -1;
        jButton22.setEnabled(false);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses the Nimbus look and feel if it is installed. Otherwise the default stays in
            // effect. The exceptions below are only logged, and the window still opens.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Receipts_Screen.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built and shown on the Swing event thread through invokeLater.
                new Receipts_Screen().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify

    private JButton jButton1;
    private JButton jButton18;
    private JButton jButton19;
    private JButton jButton2;
    private JButton jButton20;
    private JButton jButton22;
    private JButton jButton23;
    private JButton jButton4;
    private JButton jButton7;
    private JButton jButton8;

    private JButton jButton9;

    /**
     * Center filter combo: "Select" at 0, then the names from the last Load Center.
     */
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    /**
     * Batch combo: "Select" at 0, then the years from the last Load Years.
     */
    private JComboBox jComboBox6;
    /**
     * Payer filter combo: "Select", then the payer names, then "Other".
     */
    private JComboBox jComboBox9;
    /**
     * Second payer combo, filled by jButton9 without the "Other" entry.
     */
    private JComboBox jComboBox10;

    private JDateChooser jDateChooser1;
    private JDateChooser jDateChooser2;
    private JLabel jLabel13;

    private JLabel jLabel6;

    private JLabel jLabel15;

    private JPanel jPanel1;
    private JPanel jPanel3;
    private JPanel jPanel2;
    private JPanel jPanel9;

    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JTable jTable2;
    private JTextField jTextField8;
    // End of variables declaration
}
