/*
 * Runs the miscellaneous fees screen for one student: it lists the fees profiles bound to the
 * student and their payment transactions, binds and unbinds profiles, and opens the transaction,
 * summary and concession screens. Nearly all state sits in the shared admin.glbObj, and every
 * server call reports through admin.log.error_code, which each handler checks right after the
 * call. Get Binded Profiles (jButton1) must run first, because it sets profile_details and fills
 * jComboBox1 and jTable1. After that, a choice in the combo or a click on a table row decides
 * which buttons are enabled and which profile id is stored before another screen opens. Get Fees
 * Profiles (jButton7) fills jComboBox4 with profiles the student does not yet have, jButton8 binds
 * the chosen one, and the Previous and Next labels move through a searched student list by opening
 * a fresh copy of this frame.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Full-screen JFrame whose working data lives in admin.glbObj; profile_details and clicked are the
 * only state kept in the frame itself.
 */
public class New_Student_Misc_Fees_Payment_Details extends javax.swing.JFrame {

    /**
     * Shared UI helper taken from the login screen's static field; here it is used only to build
     * the menu in the constructor.
     */
    public glbUI glb = New_Login_MideRex.glb;
    /**
     * Shared library instance from the login screen. Every server call, the glbObj state and the
     * error_code that follows each call go through it, so a new frame sees whatever the previous
     * screen left there.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Becomes true only after jButton1 confirms that the student is bound to a miscellaneous
     * profile, and false again when that check returns code 2. Until then jButton3 and jButton2
     * stop with the "Please bind" message.
     */
    public boolean profile_details = false;
    /**
     * Set true by a table-row click and false by a combo choice or a key press. It lets
     * jComboBox1ActionPerformed tell the reset to "Select" done by jTable1MouseClicked apart from
     * a user picking "Select".
     */
    public boolean clicked = false;
    
    /**
     * Builds the components, fills the header from the control-panel globals, loads the student
     * photo, turns the status code into text and fills the month combos. initComponents must run
     * first because every later step touches the components it creates.
     */
    public New_Student_Misc_Fees_Payment_Details() {
        initComponents();
        glb.populate_menu(this);
        admin.log.println("Institute name is========" + admin.glbObj.inst_name);
        jLabel13.setText(admin.glbObj.inst_name);
        // Replaces the EXIT_ON_CLOSE set inside initComponents, so the window's close button does
        // nothing and the back-arrow label is the way out.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // Sizes the frame to the whole screen after pack(); the fixed-position panels sit inside
        // scroll panes, so a smaller screen scrolls instead of clipping.
        this.setSize(toolkit.getScreenSize());
        // Marks the shared state with the miscellaneous profile type. jButton1 sets the same value
        // again, and the back path that opens the student panel clears it to empty.
        admin.glbObj.profile_type = admin.glbObj.miscellaneous_fees_profile;
        jLabel24.setText(admin.glbObj.inst_name);
        jLabel26.setText(admin.glbObj.inst_type);
        // Copies the roll number into roll_num_id before getStudentphotoPath is called, the same
        // order the upload handler uses.
        admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
        admin.log.println("cntrl panel selected batchid====" + admin.glbObj.cntrl_pnl_selected_batchid);
        // Takes selected_batchid from batch_id; the control-panel batch id is only logged on the
        // line above.
        admin.glbObj.selected_batchid = admin.glbObj.batch_id;

        // Its return value is ignored here; the photo path is read from glbObj.tmpPath after the
        // call.
        admin.getStudentphotoPath();
        admin.log.println("logo path===" + admin.glbObj.tmpPath);
        ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
        File file = new File(admin.glbObj.tmpPath);
        boolean exists = file.exists();
        // A photo file that exists is scaled to 120x120 with smooth scaling to fit jLabel14, which
        // is laid out 120 wide; otherwise the default student image is loaded instead.
        if (exists) {
            admin.log.println("icon========" + icon);
            if (icon != null) {
                Image image = icon.getImage();
                Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                ImageIcon imageIcon = new ImageIcon(newimg);
                admin.log.println("img=================" + imageIcon);
                jLabel14.setIcon(imageIcon);
            }
        } else {
            // The fallback path is the working directory plus a Windows-style
            // src\img\Student1.png, so it points at a real image only when that file exists under
            // the directory the program was started from.
            admin.log.println("Image path------------" + getCwd() + "\\src\\img\\Student1.png");
            icon = new ImageIcon(getCwd() + "\\src\\img\\Student1.png");
            if (icon != null) {
                Image image = icon.getImage();
                Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                ImageIcon imageIcon = new ImageIcon(newimg);
                jLabel14.setIcon(imageIcon);
            }
        }
        admin.log.println("admin.glbObj.ctrl_status=======" + admin.glbObj.ctrl_status);
        jLabel23.setText(admin.glbObj.ctrl_user_name);
        jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
        jLabel33.setText(admin.glbObj.ctrl_userid);
        jLabel30.setText(admin.glbObj.classname_ctrlpnl);
        jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
        // Maps the status code to text for codes "0" to "7". Any other code leaves jLabel35 blank,
        // since initComponents gives it no text, and ctrl_status must not be null or equals is
        // called on null.
        if (admin.glbObj.ctrl_status.equals("0")) {
            jLabel35.setText("InActive");
        }
        if (admin.glbObj.ctrl_status.equals("1")) {
            jLabel35.setText("Active");
        }
        if (admin.glbObj.ctrl_status.equals("2")) {
            jLabel35.setText("Demoted");
        }
        if (admin.glbObj.ctrl_status.equals("3")) {
            jLabel35.setText("Promoted");
        }
        if (admin.glbObj.ctrl_status.equals("4")) {
            jLabel35.setText("Readmission");
        }
        if (admin.glbObj.ctrl_status.equals("5")) {
            jLabel35.setText("Passed");
        }
        if (admin.glbObj.ctrl_status.equals("6")) {
            jLabel35.setText("Failed");
        }
        if (admin.glbObj.ctrl_status.equals("7")) {
            jLabel35.setText("Enrolled");
        }

        // The month combos and date choosers start disabled; only the two checkbox handlers enable
        // them, and only one pair at a time.
        jComboBox2.setEnabled(false);
        jComboBox3.setEnabled(false);
        jDateChooser1.setEnabled(false);
        jDateChooser2.setEnabled(false);

        // Month names in calendar order. Because "-Select-" is added first, a month's combo index
        // is its position plus one: "March" sits at index 3, and jButton3 treats index 0 as no
        // choice.
        List months = new ArrayList();
        months.add("Jan");
        months.add("Feb");
        months.add("March");
        months.add("April");
        months.add("May");
        months.add("June");
        months.add("July");
        months.add("Aug");
        months.add("Sept");
        months.add("Oct");
        months.add("Nov");
        months.add("Dec");
        jComboBox2.removeAllItems();
        jComboBox3.removeAllItems();
        jComboBox2.addItem("-Select-");
        jComboBox3.addItem("-Select-");
        // Both combos get the same twelve entries, so the same index means the same month in the
        // From and Till combos.
        for (int i = 0; i < months.size(); i++) {
            jComboBox2.addItem(months.get(i).toString());
            jComboBox3.addItem(months.get(i).toString());
        }
        jComboBox2.setSelectedIndex(0);
        jComboBox3.setSelectedIndex(0);
        jComboBox2.setEnabled(false);
        jComboBox3.setEnabled(false);

        // Get Fees Profiles stays disabled until jButton1 ends on its success path or on code 2,
        // meaning the student has no miscellaneous profile yet.
        jButton7.setEnabled(false);
    }

    /**
     * Rebuilds jComboBox1 from the bound-profile lists. profid_lst_details_abscent and
     * profid_name_lst_details_abscent must be parallel: combo index i maps to list index i - 1.
     * For example, ids [P7, P9] with names [Exam, Lab] give "Select", "Exam", "Lab", and picking
     * "Lab" (index 2) resolves to P9. The loop bound comes from the id list, so the name list must
     * be at least as long.
     */
    public void add_into_combo() {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int i = 0; i < admin.glbObj.profid_lst_details_abscent.size(); i++) {
            jComboBox1.addItem(admin.glbObj.profid_name_lst_details_abscent.get(i).toString());
        }
        // Selecting index 0 runs jComboBox1ActionPerformed, so the action buttons are reset to
        // their "nothing chosen" state after each rebuild.
        jComboBox1.setSelectedIndex(0);
    }

    /**
     * Rebuilds jTable1 with one row per transaction. The transport_* lists and
     * concession_amount_cur_lst are parallel: index i in each describes the same transaction, and
     * row i of the table matches index i because rows are added in list order.
     */
    public void add_into_table() {
        JCheckBox checkBoxList[] = new JCheckBox[1];
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removes row 0 until the model is empty, which clears rows left from an earlier load or
        // an earlier student.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; i < admin.glbObj.transport_profid_lst.size(); i++) {
            String profid = admin.glbObj.transport_profid_lst.get(i).toString();
            // The profile name is found by looking up the transaction's profile id in
            // profid_lst_details_present and reading the same index of the name list. Every
            // transaction's id must therefore be in that list, since indexOf returns -1 otherwise.
            int indx = admin.glbObj.profid_lst_details_present.indexOf(profid);
            // The status string must parse as an integer. 0 shows "Part Payment", 1 shows "Full
            // Payment", and any other number shows an empty cell.
            int status = Integer.parseInt(admin.glbObj.transport_fees_status_lst.get(i).toString());
            String fees_status = "";
            if (status == 0) {
                fees_status = "Part Payment";
            }
            if (status == 1) {
                fees_status = "Full Payment";
            }

            // The values follow the header order set in initComponents: profile, date, total,
            // concession, paid, balance, status text (under "Payment Mode"), from and till.
            // jTable1MouseClicked reads the lists by row number, and no row sorter is set, so this
            // order must be kept.
            model.addRow(new Object[]{
                admin.glbObj.profid_name_lst_details_present.get(indx),
                admin.glbObj.transport_transition_date_lst.get(i).toString(),
                admin.glbObj.transport_collegefees_lst.get(i).toString(),
                admin.glbObj.concession_amount_cur_lst.get(i).toString(),
                admin.glbObj.transport_feespaid_lst.get(i).toString(),
                admin.glbObj.transport_balance_lst.get(i).toString(),
                fees_status,
                admin.glbObj.transport_fromdate_lst.get(i).toString(),
                admin.glbObj.transport_tilldate_lst.get(i).toString()});
        }
        // Resetting the combo to "Select" runs its handler. With clicked false, that disables the
        // transaction, summary and unbind buttons until a profile or a row is chosen.
        jComboBox1.setSelectedIndex(0);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel3 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel6 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jSeparator3 = new javax.swing.JSeparator();
        jLabel9 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel5 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        jButton7 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jLabel22 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();

        // The constructor later replaces this with DO_NOTHING_ON_CLOSE, so this value has no
        // effect once construction finishes.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 79, 1380, 10));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox1MouseClicked(evt);
            }
        });
        // All of the combo's logic runs in this action handler, which fires on user choices and
        // also on setSelectedIndex calls made in code.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 10, 210, 30));

        // Unbind starts enabled here, but the first reset of jComboBox1 disables it; only choosing
        // a profile with no transactions turns it back on.
        jButton4.setText("Unbind  Fees Profile");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 200, 30));
        jPanel2.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(3, 43, 1081, 10));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Add New Transaction Info :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, -1, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Add New Transaction");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 70, 203, 31));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Get Summary Of Transactions :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, -1, -1));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Get Transaction Summary");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 140, 203, 31));

        jPanel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setText("From");
        jPanel4.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 37, 36, 22));
        jPanel4.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(57, 39, 131, -1));

        jLabel6.setText("Till");
        jPanel4.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(214, 36, 27, 23));
        jPanel4.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(254, 39, 155, -1));

        // The two checkboxes choose how the transaction period is given, either as exact dates or
        // as month names; each handler unticks the other.
        jCheckBox1.setText(" Add Dates");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 11, -1, -1));

        jCheckBox2.setText("Add Months");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 71, -1, -1));

        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(57, 102, 131, -1));

        jPanel4.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(254, 102, 139, -1));

        jLabel7.setText("From");
        jPanel4.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 101, 36, 22));

        jLabel8.setText("Till");
        jPanel4.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(217, 101, 27, 23));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 50, -1, 130));
        jPanel2.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(3, 183, 1081, 10));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Concession");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 200, 143, 26));

        jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton5.setText("Add Fees Concession");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 200, 200, 30));

        jButton1.setText("Get Binded Profiles");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 190, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 360, 1080, 240));

        // Nine-column read-only model. add_into_table fills the rows in this column order, and
        // jTable1MouseClicked reads the backing lists rather than these cells.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Profile", "Transaction Date ", "Total Misc. Fees", "Concession", "Fees Paid ", "Balance", "Payment Mode", "From(Date)", "Till(Date)"
            }
        ) {
            // Every column is false, so no cell can be edited; a click only selects a row and runs
            // the mouse handler.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            // Looks up editability by model column index; all nine entries are false, so this
            // returns false for every cell.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A mouse click copies the clicked row's transaction into glbObj, and any key press clears
        // that choice again.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable1);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 610, 1320, 170));

        // The back arrow is a label that acts as a button through its mouse listener. Its icon
        // must exist on the classpath under /img, since getResource returns null otherwise.
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel5.setToolTipText("Back");
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 17, -1, -1));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Miscellaneous Fees Payment Section");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(514, 56, 340, 20));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Institute name");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 1020, 30));

        jPanel8.setBackground(new java.awt.Color(102, 102, 255));
        jPanel8.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Get  Fees Profiles");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        // The handler for jComboBox4 does nothing; the choice is read only when jButton8 is
        // pressed.
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Bind  Fees Profile");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Bind New Fees Profile:");

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel12, javax.swing.GroupLayout.PREFERRED_SIZE, 208, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addComponent(jButton7, javax.swing.GroupLayout.PREFERRED_SIZE, 187, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(117, 117, 117)
                        .addComponent(jComboBox4, javax.swing.GroupLayout.PREFERRED_SIZE, 205, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(72, 72, 72)
                        .addComponent(jButton8, javax.swing.GroupLayout.PREFERRED_SIZE, 203, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(282, Short.MAX_VALUE))
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel12)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton7)
                    .addComponent(jComboBox4, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton8))
                .addContainerGap(17, Short.MAX_VALUE))
        );

        jPanel1.add(jPanel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 260, 1080, 90));

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("UID                  :");
        jPanel5.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 110, -1, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Student Name   :");
        jPanel5.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 20, 100, 25));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Class                  :");
        jPanel5.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 50, 108, -1));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Section             :");
        jPanel5.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 80, -1, -1));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Institute Name     :");
        jPanel5.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 20, 108, -1));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Roll Number        :");
        jPanel5.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 80, 108, -1));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Type                :");
        jPanel5.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 50, 108, -1));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 20, 270, 20));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 20, 290, 20));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 50, 250, 20));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 50, 260, 16));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 80, 190, 20));

        jLabel32.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 80, 270, 20));

        jLabel33.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 110, 180, 20));

        // Previous-student label. The icon is what is shown, and clicks go to
        // jLabel27MouseClicked.
        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Previous.png"))); // NOI18N
        jLabel27.setText("jLabel26");
        jLabel27.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel27MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 70, 60));

        // Next-student label; clicks go to jLabel28MouseClicked.
        jLabel28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Next.png"))); // NOI18N
        jLabel28.setText("jLabel27");
        jLabel28.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel28MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 50, 70, 60));

        jLabel29.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Get Previous Student");
        jPanel5.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 550, 150, 24));

        jLabel36.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("Get Next Student");
        jPanel5.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 550, 150, 24));

        jLabel34.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("Status                 :");
        jPanel5.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 110, 108, -1));

        jLabel35.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 110, 280, 17));

        // The default photo from the classpath; the constructor replaces it with the scaled
        // student photo or the fallback image.
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Student1.png"))); // NOI18N
        jPanel5.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 120, 130));

        // Upload icon; a click opens the PNG file chooser in jLabel15MouseClicked.
        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/rsz_uplod.png"))); // NOI18N
        jLabel15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel15MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 110, 60, 50));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 90, 1320, 170));

        // jPanel1 uses absolute positions, so it is wrapped in two scroll panes that scroll when
        // the frame is smaller than the layout.
        jScrollPane1.setViewportView(jPanel1);

        jScrollPane2.setViewportView(jScrollPane1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1371, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 827, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // pack() sizes the frame to the preferred layout; the constructor then resizes it to the
        // full screen.
        pack();
    }// </editor-fold>                        

    private void jComboBox1MouseClicked(java.awt.event.MouseEvent evt) {                                        
    }                                       

    /**
     * Keeps the buttons in step with the combo. Index 0 or -1 means no profile: it either keeps a
     * just-clicked table row or clears everything. A higher index means a profile was chosen,
     * which switches to the combo route in which jButton3 asks for dates.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // The index is -1 while the combo is empty, for example after removeAllItems, and that
        // case is treated the same as "Select".
        int ind = jComboBox1.getSelectedIndex();

        if (ind == 0 || ind == -1) {
            // This branch is reached when jTable1MouseClicked has just stored a row and set
            // clicked before resetting the combo. It keeps the row's state: transaction and
            // summary stay on, unbind and the date options go off. The return skips the end of the
            // method, which would otherwise set the table index back to -1.
            if (admin.glbObj.table_indx_transport_fees_details > -1 && clicked == true) {
                jCheckBox1.setSelected(false);
                jCheckBox2.setSelected(false);
                jCheckBox1.setEnabled(false);
                jCheckBox2.setEnabled(false);
                jButton4.setEnabled(false); //unbind profile                
                jButton3.setEnabled(true); // add new transaction
                jButton2.setEnabled(true); // get transaction summary
                return;
            }
            // A real "Select", or an empty combo: nothing is chosen, so details_rcvd is cleared,
            // every action and date option is disabled, and the table selection and stored row
            // index are dropped.
            admin.glbObj.details_rcvd = false;
            jButton4.setEnabled(false); //unbind profile
            jButton2.setEnabled(false); // get transaction summary
            jButton3.setEnabled(false); // add new transaction
            jCheckBox1.setSelected(false);
            jCheckBox2.setSelected(false);
            jCheckBox1.setEnabled(false);
            jCheckBox2.setEnabled(false);
            clicked = false;
            jTable1.clearSelection();
            admin.glbObj.table_indx_transport_fees_details = -1;

        }
        // A profile was chosen, so any stored table row is dropped. The stored row index is
        // cleared first so that jButton3 uses this profile rather than an earlier row.
        if (ind > 0) {
            admin.glbObj.table_indx_transport_fees_details = -1;
            String combo_profid = admin.glbObj.profid_lst_details_abscent.get(ind - 1).toString();
            admin.log.println("Combo Selected profid======" + combo_profid);
            admin.log.println("Profids whose details transactkions are available===" + admin.glbObj.transport_profid_lst);
            // Unbind is offered only for a profile with no transactions. If P9 has no rows in
            // transport_profid_lst, indexOf gives -1 and unbind is enabled; a profile with rows
            // keeps it disabled.
            int indx = admin.glbObj.transport_profid_lst.indexOf(combo_profid);
            if (indx > -1) {
                jButton4.setEnabled(false); //unbind profile
                admin.log.println("index found in transaction list===" + indx);
            }
            if (indx == -1) {
                jButton4.setEnabled(true);
                admin.log.println("Found=====");
            }
            jTable1.clearSelection();
            // details_rcvd false sends jButton3 down the combo route, where dates are checked and
            // the profile comes from this combo, and makes jButton2 refuse until a row is clicked.
            admin.glbObj.details_rcvd = false;
            jButton2.setEnabled(false); // get transaction summary
            jButton3.setEnabled(true); // add new transaction
            jCheckBox1.setEnabled(true);
            jCheckBox1.setSelected(false);
            jCheckBox2.setEnabled(true);
            jCheckBox2.setSelected(false);
            clicked = false;
        }
        // Clears any table selection that is still stored; this step runs only when the early
        // return above did not happen.
        if (admin.glbObj.table_indx_transport_fees_details > -1) {
            jTable1.clearSelection();
            admin.glbObj.table_indx_transport_fees_details = -1;
            clicked = false;
        }
        admin.glbObj.table_indx_transport_fees_details = -1;
        // Concession is switched off on every path that reaches here; only a row click with a
        // positive balance turns it on.
        jButton5.setEnabled(false);
    }                                          

    /**
     * Unbinds the chosen profile. The id is put in adm_fees_profid before the library call and
     * cleared after a successful call. An IOException is only logged; the message shown afterwards
     * depends only on error_code.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // button4 -> unbind
        int indx = jComboBox1.getSelectedIndex();
        // Index 0 is "Select" and -1 is an empty combo; neither names a profile.
        if (indx == 0 || indx == -1) {
            JOptionPane.showMessageDialog(null, "Plese select the tranport profile first");
        } else {
            admin.glbObj.adm_fees_profid = admin.glbObj.profid_lst_details_abscent.get(indx - 1).toString();
            try {
                admin.unbind_student_admission_fees_profile();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Any non-zero code stops here with the code in the message, and the lists are left
            // unchanged.
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query" + admin.log.error_code);
                return;
            } else {
                admin.glbObj.adm_fees_profid = "";
                // Removes the same index from both parallel lists so that they stay aligned, and
                // does this before add_into_combo rebuilds the combo from them.
                admin.glbObj.profid_lst_details_abscent.remove(indx - 1);
                admin.glbObj.profid_name_lst_details_abscent.remove(indx - 1);
                add_into_combo();
                // Clears the transaction-id map and the unbound-profile combo, so jButton7 must be
                // pressed again before another profile can be bound.
                admin.glbObj.stud_fstruct_transid_map.clear();                
                jComboBox4.removeAllItems();
            }
        }
    }                                        

    /**
     * Opens the transaction screen for either the combo's profile (details_rcvd false) or the
     * clicked row (details_rcvd true). The button disables itself first so a second click cannot
     * open two screens. The returns that expect the user to correct input re-enable it; the others
     * leave it off until a combo or row change turns it back on.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton3.setEnabled(false); //add new transaction

        // profile_details stays false until jButton1 confirms that a miscellaneous profile is
        // bound.
        if (!profile_details) {
            jButton4.setEnabled(true); //unbind profile
            JOptionPane.showMessageDialog(null, "Please bind student to admission fees profile");
            return;
        }
        if (admin.glbObj.details_rcvd == false) {
            int ind = jComboBox1.getSelectedIndex();
            if (ind == 0 || ind == -1) {
                JOptionPane.showMessageDialog(null, "Please select profile from combo!!");
                return;
            } else if (ind > 0) {
                // With no period given, from_date and till_date become "-". Yes re-enables the
                // button so a checkbox can be ticked, No opens the transaction screen at once with
                // "-" dates, and Cancel returns. Closing the dialog gives CLOSED_OPTION, which
                // matches none of the branches, so control falls through to the code below and
                // also opens the transaction screen with "-" dates.
                if (jCheckBox1.isSelected() == false && jCheckBox2.isSelected() == false) {
                    admin.glbObj.from_date = "-";
                    admin.glbObj.till_date = "-";
                    int dialogResult = JOptionPane.showConfirmDialog(null, "Date not Provided... Do you want to Add Date???");
                    if (dialogResult == JOptionPane.YES_OPTION) {
                        jButton3.setEnabled(true);
                        return;
                    } else if (dialogResult == JOptionPane.NO_OPTION) {
                        admin.glbObj.from_feature = "Misc";
                        admin.glbObj.adm_fees_profid = admin.glbObj.profid_lst_details_abscent.get(ind - 1).toString();
                        admin.glbObj.cb_profile = admin.glbObj.profid_name_lst_details_abscent.get(ind - 1).toString();
                        New_Student_Transport_Fees_Transaction obj = new New_Student_Transport_Fees_Transaction();
                        obj.setVisible(true);
                        this.setVisible(false);
                        return;
                    } else if (dialogResult == JOptionPane.CANCEL_OPTION) {
                        //Cancel!!
                        return;
                    }
                }
                // Both dates are required and are stored as yyyy/MM/dd strings, with a four-digit
                // year and two-digit month and day. They are written to glbObj before the order
                // check, so a rejected pair stays there until it is overwritten.
                if (jCheckBox1.isSelected() == true) {
                    if (jDateChooser1.getDate() == null || jDateChooser2.getDate() == null) {
                        admin.glbObj.from_date = "-";
                        admin.glbObj.till_date = "-";
                        JOptionPane.showMessageDialog(null, "Please provide the date");
                        jButton3.setEnabled(true);
                        return;
                    }
                    Date dt = jDateChooser1.getDate();
                    DateFormat dateformat = new SimpleDateFormat("yyyy/MM/dd");
                    admin.glbObj.from_date = dateformat.format(dt);
                    dt = jDateChooser2.getDate();
                    admin.glbObj.till_date = dateformat.format(dt);
                    Date fromdate = jDateChooser1.getDate();
                    Date tilldate = jDateChooser2.getDate();
                    // before() is strict, so a Till date equal to the From date is accepted and
                    // only a Till date earlier than From is rejected.
                    if (tilldate.before(fromdate)) {
                        JOptionPane.showMessageDialog(null, "Please provide the appropriate date");
                        jButton3.setEnabled(true);
                        return;
                    }
                }
                // Both month combos must be past "-Select-". The stored values are the month names
                // themselves, such as "Jan" or "Sept", not dates.
                if (jCheckBox2.isSelected() == true) {
                    int fmindx = jComboBox2.getSelectedIndex();
                    int tmindx = jComboBox3.getSelectedIndex();
                    if (fmindx == 0 || fmindx == -1 || tmindx == 0 || tmindx == -1) {
                        admin.glbObj.from_date = "-";
                        admin.glbObj.till_date = "-";
                        JOptionPane.showMessageDialog(null, "Please provide the date");
                        jButton3.setEnabled(true);
                        return;
                    } else {
                        admin.glbObj.from_date = jComboBox2.getSelectedItem().toString();
                        admin.glbObj.till_date = jComboBox3.getSelectedItem().toString();
                    }
                }
                // Combo index minus one gives the profile id and name that the transaction screen
                // is opened with.
                admin.glbObj.adm_fees_profid = admin.glbObj.profid_lst_details_abscent.get(ind - 1).toString();
                admin.glbObj.cb_profile = admin.glbObj.profid_name_lst_details_abscent.get(ind - 1).toString();
            }
        }
        // Row route. A row must be selected (index -1 means none), and the status and balance
        // strings saved by the row click must parse as integers.
        if (admin.glbObj.details_rcvd == true) {
            if (admin.glbObj.table_indx_transport_fees_details == -1) {
                JOptionPane.showMessageDialog(null, "Please select a profile first");
                return;
            }
            int status = Integer.parseInt(admin.glbObj.fees_status);
            int balance = Integer.parseInt(admin.glbObj.balance);
            // A zero balance blocks new transactions whether the status is 0 or 1: status "0" with
            // balance "0" shows the paid-in-full message. Any non-zero balance goes on to the
            // transaction screen.
            if (status == 0 && balance == 0) {
                JOptionPane.showMessageDialog(null, "Fees Completely Paid, no more transactions are allowed");
                return;
            }
            if (status == 1 && balance == 0) {
                JOptionPane.showMessageDialog(null, "Fees Completely Paid, no more transactions are allowed");
                return;
            }
        }
        // Both routes end here. The frame is only hidden, not disposed, so it and its component
        // state stay in memory while the transaction screen is open.
        admin.glbObj.from_feature = "Misc";
        New_Student_Transport_Fees_Transaction obj = new New_Student_Transport_Fees_Transaction();
        obj.setVisible(true);
        this.setVisible(false);
    }                                        

    /**
     * Opens the summary only for a clicked row, because only jTable1MouseClicked sets details_rcvd
     * to true. The button disables itself first; a later row click or combo reset turns it back
     * on.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // button2 -> transaction summary
        jButton2.setEnabled(false);
        if (!profile_details) {
            jButton4.setEnabled(true); //unbind profile
            JOptionPane.showMessageDialog(null, "Please bind student to admission fees profile");
            return;
        }
        if (admin.glbObj.details_rcvd == false) {
            JOptionPane.showMessageDialog(null, "Please Make Payment first...");
            return;
        }
        admin.glbObj.from_feature = "Misc";
        New_Student_Transport_Fees_Summary obj = new New_Student_Transport_Fees_Summary();
        obj.setVisible(true);
        this.setVisible(false);
    }                                        

    /**
     * Dates and months are mutually exclusive. setSelected(false) on the other checkbox does not
     * fire that box's action listener, so the month combos are reset and disabled here directly.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if (jCheckBox1.isSelected() == true) {
            jDateChooser1.setDate(null);
            jDateChooser2.setDate(null);
            jDateChooser1.setEnabled(true);
            jDateChooser2.setEnabled(true);

            jCheckBox2.setSelected(false);
            jComboBox2.setSelectedIndex(0);
            jComboBox2.setEnabled(false);
            jComboBox3.setSelectedIndex(0);
            jComboBox3.setEnabled(false);
        }
        // Unticking clears and disables both choosers, so jButton3 cannot read a stale date once
        // the box is off.
        if (jCheckBox1.isSelected() == false) {
            jDateChooser1.setDate(null);
            jDateChooser2.setDate(null);
            jDateChooser1.setEnabled(false);
            jDateChooser2.setEnabled(false);
        }
    }                                          

    /**
     * The same as the dates handler with the roles swapped: ticking Months unticks Dates and
     * clears and disables the date choosers here, because setSelected does not run jCheckBox1's
     * listener.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if (jCheckBox2.isSelected() == true) {
            jComboBox2.setSelectedIndex(0);
            jComboBox2.setEnabled(true);
            jComboBox3.setSelectedIndex(0);
            jComboBox3.setEnabled(true);

            jCheckBox1.setSelected(false);
            jDateChooser1.setDate(null);
            jDateChooser2.setDate(null);
            jDateChooser1.setEnabled(false);
            jDateChooser2.setEnabled(false);
        }
        // Unticking resets both month combos to "-Select-" and disables them.
        if (jCheckBox2.isSelected() == false) {
            jComboBox2.setSelectedIndex(0);
            jComboBox3.setSelectedIndex(0);            
            jComboBox2.setEnabled(false);
            jComboBox3.setEnabled(false);

        }
    }                                          

    /**
     * Enabled only by a row click with a positive balance, so the balance, concession and ids that
     * the click stored in glbObj belong to the chosen transaction when the concession screen
     * opens. The button disables itself so it cannot open a second screen.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton5.setEnabled(false); //fees concession
        New_Student_Fees_Concession obj = new New_Student_Fees_Concession();
        obj.setVisible(true);
        this.setVisible(false);
    }                                        

    /**
     * Loads the clicked transaction into glbObj. rowAtPoint gives -1 for a click below the last
     * row, and the list reads need a real row, so the click must land on a row. Values come from
     * the parallel transport_* lists by row number, not from the table cells.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        admin.glbObj.table_indx_transport_fees_details = jTable1.rowAtPoint(evt.getPoint());
        admin.glbObj.adm_fees_profid = admin.glbObj.transport_profid_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.fees_status = admin.glbObj.transport_fees_status_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.balance = admin.glbObj.transport_balance_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.stud_fees_tbl_id = admin.glbObj.transport_fees_transid_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.fees_transid = admin.glbObj.stud_fees_tbl_id;
        admin.glbObj.transition_date = admin.glbObj.transport_transition_date_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.collegefees = admin.glbObj.transport_collegefees_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.feespaid = admin.glbObj.transport_feespaid_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.balance = admin.glbObj.transport_balance_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        // The profile name is looked up by id in profid_lst_details_present, the same lookup
        // add_into_table uses for the Profile column.
        int indx = admin.glbObj.profid_lst_details_present.indexOf(admin.glbObj.adm_fees_profid);
        admin.glbObj.profile_name = admin.glbObj.profid_name_lst_details_present.get(indx).toString();
        admin.glbObj.cb_profile = admin.glbObj.profile_name;
        admin.glbObj.concession_amount_cur = admin.glbObj.concession_amount_cur_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        jTable1.setSelectionBackground(Color.BLACK);
        // details_rcvd true switches jButton3 and jButton2 to the row route, which uses the row
        // index, status and balance stored above.
        admin.glbObj.details_rcvd = true;
        jButton3.setEnabled(true); //add new transaction
        jButton2.setEnabled(true); // get transaction summary
        jButton4.setEnabled(false); // unbind
        jCheckBox1.setSelected(false);
        jCheckBox2.setSelected(false);
        jCheckBox1.setEnabled(false);
        jCheckBox2.setEnabled(false);
        // clicked must be true before the combo is reset, so that jComboBox1ActionPerformed takes
        // its early return and keeps this row's state instead of clearing it.
        clicked = true;
        jComboBox1.setSelectedIndex(0);
        // Only a positive balance enables concession, and zero disables it; a balance that is not
        // a number throws here.
        int balance = Integer.parseInt(admin.glbObj.balance);
        if (balance > 0) {
            jButton5.setEnabled(true);
        }
        if (balance == 0) {
            jButton5.setEnabled(false);
        }

    }                                    

    /**
     * Any key on the table drops the row choice. The row index is set to -1 before the combo
     * reset, so jComboBox1ActionPerformed takes its full "Select" path: details_rcvd false, every
     * action button off, and the selection cleared.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
        admin.glbObj.table_indx_transport_fees_details = -1;
        admin.glbObj.adm_fees_profid = "";
        admin.glbObj.fees_status = "";
        admin.glbObj.balance = "";
        admin.glbObj.stud_fees_tbl_id = "";
        jComboBox1.setSelectedIndex(0);
        // Gray selection marks a row that is no longer chosen; a mouse click sets it back to
        // black.
        jTable1.setSelectionBackground(Color.gray);
        clicked = false;
    }                                  

    /**
     * Leaves this screen. The label disables itself on the first click so repeated clicks are
     * ignored. frm_feature, a different field from from_feature, must not be null.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {                                     
        // back button
        if (jLabel5.isEnabled() == false) {
            return;
        }
        jLabel5.setEnabled(false);
        // When the screen was opened from the student search or the "AlStudOpRep" feature, the
        // frame just hides and from_feature is left as it is. When stud_control_panel is set,
        // from_feature is cleared and the frame hides.
        if (admin.glbObj.frm_feature.equals("Student_Search") || admin.glbObj.frm_feature.equals("AlStudOpRep")) {
            this.setVisible(false);
        } else if (admin.glbObj.stud_control_panel) {
            admin.glbObj.from_feature = "";            
            this.setVisible(false);
        } else {
            // On any other route from_feature and profile_type are cleared and a new student panel
            // is opened before this frame hides.
            admin.glbObj.from_feature = "";            
            admin.glbObj.profile_type = "";
            New_Student_Panel obj = new New_Student_Panel();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }                                    

    /**
     * Loads the fees profiles that can be bound and lists those the student does not already have.
     * The "Please Wait" dialog is modal, and setVisible(true) on a modal dialog blocks until it is
     * hidden, so it is shown from a separate thread while the server calls run here. Every exit
     * path hides it.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // get freezed fees profiles
        admin.glbObj.from_feature = "Misc";
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new javax.swing.JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        // Both components go into BorderLayout.CENTER, and the second add replaces the first in
        // that region, so only the label is shown.
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        Thread t = new Thread(new Runnable() {
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();
        try {
            // The fetches run in a fixed order: profile ids first, then the profiles themselves.
            // After each one, code 101 shows the no-connection message, code 2 shows "Profile Not
            // Found", and any other non-zero code shows the database message.
            admin.StudentPanelObj.get_all_fees_profileids_from_server();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }
        if (admin.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        try {
            admin.StudentPanelObj.load_freezed_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }
        if (admin.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        admin.log.println("profile types=======" + admin.glbObj.prof_type_lst);
        // remove profids already binded to the student
        for (int i = 0; i < admin.glbObj.profid_lst_details_abscent.size(); i++) {
            int indx = admin.glbObj.freezed_fees_profid_lst.
                    indexOf(admin.glbObj.profid_lst_details_abscent.get(i).toString());
            if (indx > -1 && admin.glbObj.change_profile == false) {
                admin.glbObj.freezed_fees_profid_lst.remove(indx);
                admin.glbObj.freezed_fees_profile_lst.remove(indx);
                admin.glbObj.prof_type_lst.remove(indx);
            }
        }
        // remove profids already binded to the student
        for (int i = 0; i < admin.glbObj.profid_lst_details_present.size(); i++) {
            int indx = admin.glbObj.freezed_fees_profid_lst.
                    indexOf(admin.glbObj.profid_lst_details_present.get(i).toString());
            if (indx > -1) {
                admin.glbObj.freezed_fees_profid_lst.remove(indx);
                admin.glbObj.freezed_fees_profile_lst.remove(indx);
                admin.glbObj.prof_type_lst.remove(indx);
            }
        }
        // "Select" goes at index 0, so jButton8 reads the lists at combo index minus one.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; i < admin.glbObj.freezed_fees_profid_lst.size(); i++) {
            jComboBox4.addItem(admin.glbObj.freezed_fees_profile_lst.get(i).toString());
        }
        jComboBox4.setSelectedIndex(0);
        dlg.setVisible(false);
    }                                        

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           

    }                                          

    /**
     * Binds the profile chosen in jComboBox4, whose list jButton7 must have loaded. Index -1
     * (empty combo) and 0 ("Select") are both rejected with the same message.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // bind_fees_profile_to_student_from_freezed_tables
        int indx = jComboBox4.getSelectedIndex();
        if (indx == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Profile First!!");
            return;
        }

        if (indx == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Profile First!!");
            return;
        }
        // Combo index minus one picks the id, name and type from the three lists that jButton7
        // kept aligned.
        admin.glbObj.freezed_fees_profid_cur = admin.glbObj.freezed_fees_profid_lst.get(indx - 1).toString();
        admin.glbObj.freezed_fees_profile_cur = admin.glbObj.freezed_fees_profile_lst.get(indx - 1).toString();
        admin.glbObj.freezed_fees_profile_type_cur = admin.glbObj.prof_type_lst.get(indx - 1).toString();

        // When change_profile is set, the amount already paid plus the concession on the old
        // profile must fit within the new profile's total. For example, paid 3000 plus concession
        // 500 gives 3500; against a total of 3000 the bind is refused and the admission fees
        // screen opens instead. All three values must parse as integers.
        if (admin.glbObj.change_profile == true) {
            admin.log.println("fees paid by old profile is===="+admin.glbObj.feespaid);
            admin.log.println("Concession done by old profile is===="+admin.glbObj.concession_amount_cur);
            
            try {
                admin.StudentPanelObj.get_total_profile_amount();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                return;
            }
            int tot_prof_amount = Integer.parseInt(admin.glbObj.total_prof_amount);
            int fees_paid = Integer.parseInt(admin.glbObj.feespaid);
            int concession = Integer.parseInt(admin.glbObj.concession_amount_cur);
            int tot_amount = fees_paid + concession;
            if (tot_amount > tot_prof_amount) {
                JOptionPane.showMessageDialog(null, "Sorry!! this profile cant be binded!! total amount exceeds profile amount!!!");
                New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
                obj.setVisible(true);
                this.setVisible(false);

                return;
            }
        }
        // Same modal wait dialog as in jButton7, shown from its own thread while the bind call
        // runs on this one.
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new javax.swing.JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        Thread t = new Thread(new Runnable() {
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();
        try {
            admin.StudentPanelObj.bind_admission_fees_profile_to_student();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
            return;
        }
        // The particulars are copied only when from_feature is "Admission_Fees" or "Scholarship".
        // jButton7, which fills jComboBox4, sets it to "Misc", so this block runs only if
        // from_feature has been changed since then.
        if (admin.glbObj.from_feature.equals("Admission_Fees") || admin.glbObj.from_feature.equals("Scholarship")) {
            indx = admin.glbObj.profid_lst_details_abscent.indexOf(admin.glbObj.freezed_fees_profid_cur);
            if (indx > -1) {
                // no need to do any thing

            }
            // When the new profile is not already in the bound list, its fee item ids are fetched,
            // then the items, and then they are inserted into the student's fees structure,
            // stopping at the first failure.
            if (indx == - 1) {
                try {
                    admin.StudentPanelObj.get_profile_pfeesids_ids_from_server();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (admin.log.error_code == 101) {

                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                // Code 2 here means the profile has no items. error_code is reset to 0 before
                // returning so that the code does not carry over into the next check that reads
                // it.
                if (admin.log.error_code == 2) {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Sorry!!FATAL!! Freezed profile dosent have particurs in it!!");
                    admin.log.error_code = 0;
                    return;                    
                }
                if (admin.log.error_code != 0) {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;
                }
                try {
                    admin.StudentPanelObj.get_fees_particulars_from_pfeesids();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (admin.log.error_code == 101) {
                    
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if (admin.log.error_code != 0) {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;
                }
                // insert the particulars
                try {
                    admin.StudentPanelObj.insert_fees_profile_particulars_into_student_fees_structure_table();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
                }
                // A failed insert turns jButton4 back on before returning, after the profile
                // itself has already been bound.
                if (admin.log.error_code == 101) {
                    jButton4.setEnabled(true);
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if (admin.log.error_code != 0) {
                    jButton4.setEnabled(true);
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;
                }
            }
        }
        // On success the bound-profile combo, the unbound-profile combo and the table are emptied.
        // The new binding appears only after Get Binded Profiles is pressed again.
        dlg.setVisible(false);
        JOptionPane.showMessageDialog(null, "Successfully Binded to Fees Profile");
        jComboBox1.removeAllItems();

        jComboBox4.removeAllItems();

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

    }                                        
    /**
     * Returns the absolute, normalized path of the working directory; normalize drops the trailing
     * "." that Paths.get(".") adds. The photo fallback appends its image path to this.
     */
    String getCwd() {
        String cwd = Paths.get(".").toAbsolutePath().normalize().toString();
        return cwd;
    }   
    /**
     * Reloads the bound miscellaneous profiles and their transactions. It resets the row choice,
     * the profile lists and change_profile, then checks the binding, counts transactions, fills
     * the combo, fetches transaction ids and details, and fills the table.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        //get binded profiles
        admin.glbObj.details_rcvd = false;
        // Starts from code 0 so that the first check reads the result of this handler's own call.
        admin.log.error_code = 0;

        admin.glbObj.table_indx_transport_fees_details = -1;

        admin.glbObj.from_feature = "Misc";
        admin.glbObj.profile_type = admin.glbObj.miscellaneous_fees_profile;

        admin.glbObj.other_fees_profid_lst = null;
        admin.glbObj.other_fees_profile_lst = null;
        // The id lists are emptied so a second press does not add the same profiles to them again.
        admin.glbObj.profid_lst_details_abscent.clear();
        admin.glbObj.profid_lst_details_present.clear();
        jButton4.setEnabled(false);
        admin.glbObj.profid_transid_lst_map.clear(); // transition details
        jButton5.setEnabled(false);
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new javax.swing.JPanel();
        Label lb = new Label("Fetching Student miscelleneous Details From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        Thread t = new Thread(new Runnable() {
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();

        // Clearing change_profile makes jButton7 filter out already-bound profiles in both loops
        // and makes jButton8 skip the amount check.
        admin.glbObj.change_profile = false;
        admin.glbObj.old_profid = "";
        admin.glbObj.old_stud_feesid = "";
        try {
            admin.FeesObj.check_whether_student_binded_to_other_fees_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 means no miscellaneous profile is bound. Binding is then enabled, the combo is
        // left holding only "Select", and error_code is reset so that the next handler does not
        // see it.
        if (admin.log.error_code == 2) {
            dlg.setVisible(false);
            jButton7.setEnabled(true);
            admin.log.error_code = 0;
            profile_details = false;
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            jComboBox1.setSelectedIndex(0);
            JOptionPane.showMessageDialog(null, "Student is not binded to any of the miscellaneous fees profiles, please bind miscellaneous profile before paying!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Somethig went wrong with db/ query!!!");
            return;
        }

        // From here on jButton3 and jButton2 accept presses, because the binding has been
        // confirmed.
        profile_details = true;
        // load the binded profiles and their transactions
        try {
            admin.get_student_other_fees_profile_transaction_count_details();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 here ends the load without a message, so the combo and the table keep their
        // earlier contents.
        if (admin.log.error_code == 2) {
            dlg.setVisible(false);
            return;
        }
        if (admin.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        // The combo is filled before the transaction calls, so profiles appear even when the
        // detail fetch fails afterwards.
        add_into_combo();
        try {
            admin.get_student_other_fees_profile_transids();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            admin.get_student_other_fees_profile_transaction_details();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Only the code left after the second transaction call is checked. Code 2 is accepted, and
        // the table is then built from whatever lists those calls left.
        if (admin.log.error_code != 0 && admin.log.error_code != 2) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }

        add_into_table();
        // Binding from the unbound list is allowed once the bound profiles are known, so jButton7
        // can filter them out.
        jButton7.setEnabled(true);
        dlg.setVisible(false);

    }                                        

    /**
     * Moves to the previous student in the searched list and reopens this screen for that student.
     * total_students -1 means no search has been run; 0 does nothing.
     */
    private void jLabel27MouseClicked(java.awt.event.MouseEvent evt) {                                      
        if (admin.glbObj.total_students > 0) {
            // At the start of the list (index -1 or 0) the index is pushed up by one and the move
            // is refused; for example, index 0 becomes 1.
            if (admin.glbObj.table_indx == -1) {
                admin.glbObj.table_indx++;
                JOptionPane.showMessageDialog(null, "Not Allowed!!");
                return;
            }
            if (admin.glbObj.table_indx == 0) {
                admin.glbObj.table_indx++;
                JOptionPane.showMessageDialog(null, "Not Allowed!!");
                return;
            }

            // previous_student_index gives the list position of the student to load; a negative
            // value means none is left.
            admin.glbObj.count = admin.previous_student_index();
            if (admin.glbObj.count < 0) {
                JOptionPane.showMessageDialog(null, "Students over!!!");
                return;
            }

            // Each search mode reads a different set of parallel lists at the same position.
            // "Normal" copies only the id, class, section, roll number and class name, so the user
            // name, user id and status keep their earlier values. "Class" and "Section" take the
            // class name from classname_search, which the upload handler also writes.
            if (admin.glbObj.search_stud_by.equals("Normal")) {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.count).toString();
                admin.log.println("Slected index====" + admin.glbObj.count);
            } else if (admin.glbObj.search_stud_by.equals("Class")) {

                admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.stud_secdesc_classwise_lst.get(admin.glbObj.count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;

                admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.count).toString();
            } else if (admin.glbObj.search_stud_by.equals("Section")) {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search;
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.count).toString();
            }

            // The new frame's constructor reads the globals updated above to build its header and
            // photo. The setText and icon calls after it change this frame, which is now hidden.
            if (admin.glbObj.table_indx > 0) {
                admin.glbObj.table_indx--;
                this.setVisible(false);
                New_Student_Misc_Fees_Payment_Details obj = new New_Student_Misc_Fees_Payment_Details();
                obj.setVisible(true);

                jLabel26.setText(admin.glbObj.inst_type);
                jLabel23.setText(admin.glbObj.ctrl_user_name);
                jLabel24.setText(admin.glbObj.inst_name);
                jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
                jLabel33.setText(admin.glbObj.ctrl_userid);
                jLabel30.setText(admin.glbObj.classname_ctrlpnl);
                jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
                admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;

                admin.getStudentphotoPath();
                admin.log.println("logo path===" + admin.glbObj.tmpPath);
                ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
                File file = new File(admin.glbObj.tmpPath);
                boolean exists = file.exists();
                if (exists) {
                    admin.log.println("icon========" + icon);
                    if (icon != null) {
                        Image image = icon.getImage();
                        Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        admin.log.println("img=================" + imageIcon);
                        jLabel14.setIcon(imageIcon);
                    }
                } else {
                    admin.log.println("Image path------------" + getCwd() + "\\src\\img\\Student1.png");
                    icon = new ImageIcon(getCwd() + "\\src\\img\\Student1.png");
                    if (icon != null) {
                        Image image = icon.getImage();
                        Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        jLabel14.setIcon(imageIcon);
                    }
                }

                if (admin.glbObj.ctrl_status.equals("0")) {
                    jLabel35.setText("InActive");
                }
                if (admin.glbObj.ctrl_status.equals("1")) {
                    jLabel35.setText("Active");
                }
                if (admin.glbObj.ctrl_status.equals("2")) {
                    jLabel35.setText("Demoted");
                }
                if (admin.glbObj.ctrl_status.equals("3")) {
                    jLabel35.setText("Promoted");
                }
                if (admin.glbObj.ctrl_status.equals("4")) {
                    jLabel35.setText("Readmission");
                }
                if (admin.glbObj.ctrl_status.equals("5")) {
                    jLabel35.setText("Passed");
                }
                if (admin.glbObj.ctrl_status.equals("6")) {
                    jLabel35.setText("Failed");
                }
            }

        } else if (admin.glbObj.total_students == -1) {
            JOptionPane.showMessageDialog(null, "Please search the students first");
            return;
        }
    }                                     

    /**
     * Moves to the next student and reopens this screen for that student. table_indx holds one
     * past the student shown: the first press from -1 loads position 0 and leaves the index at 1,
     * the next press loads position 1 and leaves it at 2.
     */
    private void jLabel28MouseClicked(java.awt.event.MouseEvent evt) {                                      
        if (admin.glbObj.total_students > 0) {
            if (admin.glbObj.table_indx == -1) {
                admin.glbObj.table_indx = 0;
                admin.glbObj.student_count = 0;
            } else {
                admin.glbObj.student_count = admin.glbObj.table_indx;
            }

            // Past the end, the index is stepped back and the move is refused. With 5 students and
            // index 5, position 5 is out of range, so the index returns to 4 and "Students
            // over!!!" is shown.
            if (admin.glbObj.student_count >= admin.glbObj.total_students) {
                admin.glbObj.table_indx--;
                JOptionPane.showMessageDialog(null, "Students over!!!");
                return;
            }

            // The same per-mode copying as in the Previous handler, reading each list at
            // student_count.
            if (admin.glbObj.search_stud_by.equals("Normal")) {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.student_count).toString();
                admin.log.println("Slected index====" + admin.glbObj.student_count);
            } else if (admin.glbObj.search_stud_by.equals("Class")) {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.stud_secdesc_classwise_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.student_count).toString();
            } else if (admin.glbObj.search_stud_by.equals("Section")) {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search;
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.student_count).toString();
            }

            // The index moves one step forward before the new frame is built; as in the Previous
            // handler, the label updates that follow change this hidden frame.
            if (admin.glbObj.table_indx < admin.glbObj.total_students) {
                admin.glbObj.table_indx++;
                this.setVisible(false);
                New_Student_Misc_Fees_Payment_Details obj = new New_Student_Misc_Fees_Payment_Details();
                obj.setVisible(true);

                jLabel26.setText(admin.glbObj.inst_type);
                jLabel23.setText(admin.glbObj.ctrl_user_name);
                jLabel24.setText(admin.glbObj.inst_name);
                jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
                jLabel33.setText(admin.glbObj.ctrl_userid);
                jLabel30.setText(admin.glbObj.classname_ctrlpnl);
                jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
                admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;

                admin.getStudentphotoPath();
                admin.log.println("logo path===" + admin.glbObj.tmpPath);
                ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
                File file = new File(admin.glbObj.tmpPath);
                boolean exists = file.exists();
                if (exists) {
                    admin.log.println("icon========" + icon);
                    if (icon != null) {
                        Image image = icon.getImage();
                        Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        admin.log.println("img=================" + imageIcon);
                        jLabel14.setIcon(imageIcon);
                    }
                } else {
                    admin.log.println("Image path------------" + getCwd() + "\\src\\img\\Student1.png");
                    icon = new ImageIcon(getCwd() + "\\src\\img\\Student1.png");
                    if (icon != null) {
                        Image image = icon.getImage();
                        Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        jLabel14.setIcon(imageIcon);
                    }
                }
                if (admin.glbObj.ctrl_status.equals("0")) {
                    jLabel35.setText("InActive");
                }
                if (admin.glbObj.ctrl_status.equals("1")) {
                    jLabel35.setText("Active");
                }
                if (admin.glbObj.ctrl_status.equals("2")) {
                    jLabel35.setText("Demoted");
                }
                if (admin.glbObj.ctrl_status.equals("3")) {
                    jLabel35.setText("Promoted");
                }

                if (admin.glbObj.ctrl_status.equals("4")) {
                    jLabel35.setText("Readmission");
                }
                if (admin.glbObj.ctrl_status.equals("5")) {
                    jLabel35.setText("Passed");
                }
                if (admin.glbObj.ctrl_status.equals("6")) {
                    jLabel35.setText("Failed");
                }
            }

        } else if (admin.glbObj.total_students == -1) {
            JOptionPane.showMessageDialog(null, "Please search the students first");
            return;
        }
    }                                     

    /**
     * Copies a chosen PNG file to the student's photo path and shows it. Cancelling only writes a
     * log line.
     */
    private void jLabel15MouseClicked(java.awt.event.MouseEvent evt) {                                      
        //clicked on upload student photo
        JFileChooser fc;
        fc = new JFileChooser();
        fc.setFileFilter(new FileNameExtensionFilter("png File", "png"));
        File file = null;
        int returnVal = fc.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            file = fc.getSelectedFile();
            admin.log.println("Opening: " + file.getAbsolutePath());
            // copy the selected file to the student's photo path
            admin.glbObj.classname_search = admin.glbObj.classname_ctrlpnl;
            admin.glbObj.secname_search = admin.glbObj.secdesc_ctrlpnl;
            admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
            // getStudentphotoPath leaves the copy target in tmpPath. getIdPhotoPath then sets
            // tmpPath again, and the image shown is read from that second path.
            String logoPath = admin.getStudentphotoPath();
            admin.log.println("logo path===" + admin.glbObj.tmpPath);
            admin.log.copyImgFile(file.getAbsolutePath(), admin.glbObj.tmpPath);
            logoPath = admin.getIdPhotoPath();
            admin.log.println("logo path===" + admin.glbObj.tmpPath);
            ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
            if (icon != null) {
                Image image = icon.getImage();
                // The photo is scaled to 120x120 to match the size the constructor uses for
                // jLabel14.
                Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                ImageIcon imageIcon = new ImageIcon(newimg);
                jLabel14.setIcon(imageIcon);
            }
        } else {
            admin.log.println("log.append(\"Open command cancelled by user.\" + newline");
        }
    }                                     

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is used when it is installed; otherwise the default look and feel stays, and
            // any exception is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Misc_Fees_Payment_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event thread. Its field initializers read
                // New_Login_MideRex's static glb and admin, which must already be set.
                new New_Student_Misc_Fees_Payment_Details().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * Bound profiles: index 0 is "Select", and index i maps to position i - 1 in the bound-profile
     * lists.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    /**
     * Profiles that can be bound: index 0 is "Select", and index i maps to position i - 1 in the
     * three lists filtered by jButton7.
     */
    private javax.swing.JComboBox jComboBox4;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    /**
     * Holds the student photo, scaled to 120x120 by the constructor, the navigation handlers and
     * the upload handler.
     */
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    /**
     * Shows the status text mapped from ctrl_status.
     */
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    /**
     * Transaction rows whose order must match the transport_* lists, since jTable1MouseClicked
     * reads those lists by row number.
     */
    private javax.swing.JTable jTable1;
    // End of variables declaration                   
}
