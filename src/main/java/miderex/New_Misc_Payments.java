/*
 * Shows one student's miscellaneous fee records in a Swing window. Staff can add fee types, record
 * new fee amounts, delete records, list a record's payment transactions and step to the previous
 * or next student in a search result. Nearly all state lives in the shared admin.glbObj object:
 * the constructor reads the selected student from it, and each button sets request fields and
 * flags on it, calls an admin.FeesObj method, checks admin.log.error_code and reads result lists
 * back from it. Loading goes through jButton1, which fills the completely paid table (jTable3) and
 * the partially paid table (jTable1) through add_into_fee_table. A row click in either table sets
 * the current record values that the transaction list, delete and add-transaction actions then
 * depend on.
 */
package miderex;

import java.awt.Color;
import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Each instance shows one student. Moving to another student, from the arrows, builds a new
 * instance whose constructor reads the student fields that the arrow handler has just written into
 * admin.glbObj.
 */
public class New_Misc_Payments extends javax.swing.JFrame {
    /**
     * Set by the print handler to the window that shows the generated HTML; each print replaces
     * it.
     */
    private HtmlEditorKitTest htmlPane;
    /**
     * Shared with the login screen, so this window and the windows it opens all read and write the
     * same glbObj fields, log and error code.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Row chosen in jTable1 (partially paid), or -1 when none. A row click in jTable3 or jTable2
     * and any key press in jTable1 set it back to -1, so at most one of this and
     * full_misc_fee_indx is ever set. ADD NEW TRANSACTION INFO needs this one; view and delete
     * accept either.
     */
    public int part_misc_fee_indx = -1;
    /**
     * Row chosen in jTable3 (completely paid), or -1 when none. It is reset by row clicks in the
     * other two tables, by a key press in jTable3 and whenever the fee type combo changes.
     */
    public int full_misc_fee_indx = -1;
    /**
     * Row chosen in jTable2 (transactions), or -1 when none. PRINT TRANSACTION refuses to run
     * while it is -1.
     */
    public int misc_trans_indx = -1;
    /**
     * Parallel lists for jTable3: element k of this list and of the other compl_paid_* lists
     * describes row k of that table. The row click handler can therefore read any column's value
     * by the clicked row index. add_into_fee_table replaces all six lists together on every load.
     */
    public List compl_paid_misc_fee_ids = new ArrayList();
    /**
     * Parallel lists for jTable1, kept by the same rule as the compl_paid_* lists. They also carry
     * the total, paid and balance amounts that the partially paid row click copies into glbObj for
     * the transaction entry window.
     */
    public List part_paid_misc_fee_ids = new ArrayList();
    public List compl_paid_total_misc_fee_lst = new ArrayList();
    public List compl_paid_paid_misc_fee_lst = new ArrayList();
    public List compl_paid_balance_misc_fee_lst = new ArrayList();
    public List compl_paid_fee_type_lst = new ArrayList();
    public List part_paid_total_misc_fee_lst = new ArrayList();
    public List part_paid_paid_misc_fee_lst = new ArrayList();
    public List part_paid_balance_misc_fee_lst = new ArrayList();
    public List part_paid_fee_type_lst = new ArrayList();
    public List part_paid_fee_type_id_lst = new ArrayList();
    public List compl_paid_fee_type_id_lst = new ArrayList();
    
    /**
     * The new frame takes the student currently selected in admin.glbObj (the control-panel
     * fields), so callers must set those before constructing it. Besides filling the header labels
     * and the photo, it loads the fee types into jComboBox1. When mfid_lst is non-null it then
     * selects combo index 1 and clicks LOAD FEE DETAILS, so the records of every type appear as
     * soon as the window opens.
     */
    public New_Misc_Payments() {
        initComponents();
        part_misc_fee_indx = -1;
        full_misc_fee_indx = -1;
        misc_trans_indx = -1;
        // The button stays disabled until a partially paid row is clicked; jTable1MouseClicked
        // enables it and a key press in jTable1 or a click in jTable3 disables it again.
        jButton5.setEnabled(false);
        jLabel24.setText(admin.glbObj.inst_name);
        jLabel26.setText(admin.glbObj.inst_type);
        // The roll number is copied into roll_num_id ahead of the photo lookup, as in the upload
        // and arrow handlers, so the lookup is made for the student shown here.
        admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
        admin.log.println("cntrl panel selected batchid====" + admin.glbObj.cntrl_pnl_selected_batchid);
        // selected_batchid is overwritten with batch_id each time this frame is built; the
        // control-panel batch id is only logged.
        admin.glbObj.selected_batchid = admin.glbObj.batch_id;
        // The transaction date picker is usable only in add-and-pay mode. In that mode Record Fee
        // also requires a date and follows the new amount with a payment of the same amount.
        if (!admin.glbObj.add_and_pay_misc_fee) {
            jDateChooser3.setEnabled(false);
        } else {
            jDateChooser3.setEnabled(true);
        }
        // The resulting photo path is read from glbObj.tmpPath after the call, not from the return
        // value.
        admin.getStudentphotoPath();
        admin.log.println("logo path===" + admin.glbObj.tmpPath);
        ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
        File file = new File(admin.glbObj.tmpPath);
        // If the student's photo file exists it is scaled to 120 by 120 pixels for jLabel14.
        // Otherwise the default picture under the working directory is used at the same size,
        // replacing the icon set in initComponents.
        if (file.exists()) {
            admin.log.println("icon========" + icon);
            if (icon != null) {
                Image image = icon.getImage();
                Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                ImageIcon imageIcon = new ImageIcon(newimg);
                admin.log.println("img=================" + imageIcon);
                jLabel14.setIcon(imageIcon);
            }

        } else {
            // The fallback path is joined from getCwd() with backslash separators, so it names
            // src\img\Student1.png under the directory the program was started from.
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
        // The status code string sets the label: 0 InActive, 1 Active, 2 Demoted, 3 Promoted, 4
        // Readmission, 5 Passed, 6 Failed, 7 Enrolled. Any other value leaves jLabel35 empty, and
        // a null ctrl_status throws a NullPointerException at the first equals call.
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
        // The student id is copied into studid_adm_fees before get_misc_fee_types and any later
        // fee call from this window runs.
        admin.glbObj.studid_adm_fees = admin.glbObj.studid_ctrlpnl;
        admin.log.println("Institute name is========" + admin.glbObj.inst_name);
        get_misc_fee_types();
        // Index 1 exists in both combo layouts that get_misc_fee_types builds ("All" when no types
        // exist, "ALL TYPES" otherwise), and jButton1 treats index 1 as a request for every record
        // of the student.
        if(admin.glbObj.mfid_lst != null){
            jComboBox1.setSelectedIndex(1);
            jButton1.doClick();
        }
    }
    
    /**
     * Fills jComboBox1 with the miscellaneous fee types in two passes of
     * get_miscellaneous_fee_types, first with ids_only set and then with it cleared. Error code 2
     * after the first pass means no types exist; the combo then offers only Select and All, and a
     * message is shown. Otherwise the second pass fills mfid_lst and misc_fee_type_lst, and combo
     * entry k+2 shows misc_fee_type_lst element k. Record Fee and the load handler rely on that
     * offset when they subtract 2 from the selected index.
     */
    public void get_misc_fee_types() {
        // misc_fee_type is raised only around each call, so the later calls of the same FeesObj
        // method from the load and transaction handlers run with it false.
        admin.glbObj.misc_fee_type = true;
        admin.glbObj.ids_only = true;
        try {
            admin.FeesObj.get_miscellaneous_fee_types();
        } catch (IOException ex) {
            Logger.getLogger(New_Misc_Payments.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The flag is lowered before the error check so that the early return below does not leave
        // it set.
        admin.glbObj.misc_fee_type = false;
        if (admin.log.error_code == 2) {
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            jComboBox1.addItem("All");
            JOptionPane.showMessageDialog(null, "No Miscellaneous Fees type found");
            return;
        }
         admin.glbObj.ids_only = false;
        admin.glbObj.misc_fee_type = true;
        try {
            admin.FeesObj.get_miscellaneous_fee_types();
        } catch (IOException ex) {
            Logger.getLogger(New_Misc_Payments.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.misc_fee_type = false;
        // The combo is rebuilt from scratch. Removing and adding items changes its selection,
        // which fires jComboBox1ActionPerformed and empties all three tables and selection
        // indexes.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        jComboBox1.addItem("ALL TYPES");
        // The loop runs to the size of mfid_lst but reads names from misc_fee_type_lst, so both
        // lists must have the same length; entry k of one names the id in entry k of the other.
        for (int i = 0; i < admin.glbObj.mfid_lst.size(); i++) {
            jComboBox1.addItem(admin.glbObj.misc_fee_type_lst.get(i).toString());
        }

    }
    
    /**
     * Absolute, normalized form of the directory the JVM was started in; only used to build the
     * fallback photo path.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }
    
    /**
     * Builds the form. At the top is a header panel (jPanel5) with the student's details, photo,
     * upload icon and previous/next arrows. Below it are the fee type combo, amount field, date
     * picker, add-fee-type panel and action buttons. The completely paid table jTable3 sits above
     * the partially paid table jTable1, with the transaction table jTable2 at the bottom.
     * Everything is placed on jPanel1 at absolute positions and wrapped in two nested scroll panes
     * so the tall layout can scroll. Closing the window exits the whole program.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane5 = new javax.swing.JScrollPane();
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel16 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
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
        jLabel6 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jLabel38 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jLabel8 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
        jLabel40 = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel39 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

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
        jPanel5.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 20, 270, 20));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 20, 290, 20));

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

        // Previous arrow; its handler moves to the student before the current one in the search
        // result and reopens this window for that student.
        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Previous.png"))); // NOI18N
        jLabel27.setText("jLabel26");
        jLabel27.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel27MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 70, 60));

        // Next arrow; its handler moves to the following student in the search result and reopens
        // this window for that student.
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

        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Student1.png"))); // NOI18N
        jPanel5.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 120, 130));

        // Upload icon; its handler picks a PNG file and copies it to the student's photo location.
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/rsz_uplod.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 110, 60, 50));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 50, 270, 20));

        jLabel37.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("UID                  :");
        jPanel5.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 110, -1, -1));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 1330, 170));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Enter New Amount: ");
        jPanel1.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 280, 150, 30));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 230, 200, 30));

        jButton1.setText("LOAD FEE DETAILS");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 230, 200, 30));

        jLabel38.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("Partially Paid Records:");
        jPanel1.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 540, 190, -1));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 280, 200, 30));

        jButton3.setText("Record Fee");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 280, 200, 30));

        // Partially paid table. Only the Fee Type column is marked editable, and
        // add_into_fee_table refills all rows on each load, so edits there are not kept or sent
        // anywhere by this class.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Total Amount", "Paid Amount", "Balance", "Fee Type"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A mouse click selects a record and a key press clears the selection; the two listeners
        // keep part_misc_fee_indx in step with what the user last did.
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
        jScrollPane1.setViewportView(jTable1);
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setResizable(false);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 570, 1330, 180));

        jButton4.setText("VIEW TRANSACTIONS");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 770, 220, 30));

        jButton5.setText("ADD NEW TRANSACTION INFO");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 530, 200, 30));

        // Transaction table. Its 14 columns are filled in this order by add_into_fee_table_2, and
        // no cell is editable.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Transaction Date", "Amount", "Payment Mode", "Payment by Scholarship", "Scholarship Type", "Cheque No", "Cheque Date", "DD No", "DD Date", "Bank Name", "Challan No", "Bank Account No", "IFSC code", "Remark"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 810, 1330, 220));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("PRINT TRANSACTION");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 770, -1, 30));

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 63, 50));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Other Fee Payment Section ");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 20, 240, 20));

        jLabel1.setText("-");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 884, -1, 20));

        jButton7.setText("DELETE RECORD");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 530, 200, 30));

        jLabel40.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(255, 255, 255));
        jLabel40.setText("Select Miscellaneous Fees Type:");
        jPanel1.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 190, -1));

        // Completely paid table; all four columns are read-only and the same loader that fills
        // jTable1 fills it.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Total Amount", "Paid Amount", "Balance", "Fee Type"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jTable3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable3KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setResizable(false);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 340, 1330, 180));

        jLabel2.setText("-");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 1060, -1, -1));

        jLabel41.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("Completely Paid Records:");
        jPanel1.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, 190, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        jLabel39.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel39.setForeground(new java.awt.Color(255, 255, 255));
        jLabel39.setText("Enter New Fee Type:");

        jButton2.setText("ADD FEE TYPE");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(8, 8, 8)
                .addComponent(jLabel39, javax.swing.GroupLayout.PREFERRED_SIZE, 156, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jTextField2, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jButton2, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 14, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextField2, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel39, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton2, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 5, Short.MAX_VALUE))
        );

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 230, 610, 40));

        // The picker shows yyyy-MM-dd, the same pattern Record Fee uses when it turns the chosen
        // date into fees_trans_date.
        jDateChooser3.setDateFormatString("yyyy-MM-dd");
        jPanel1.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 280, 180, 30));

        jScrollPane2.setViewportView(jPanel1);

        jScrollPane5.setViewportView(jScrollPane2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane5, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1380, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane5, javax.swing.GroupLayout.Alignment.TRAILING)
        );

        pack();
    }

    /**
     * Steps back one student in the current search result, where table_indx is the shared
     * position. On success it copies the previous student's fields into the control-panel fields
     * of glbObj, choosing the lists by search_stud_by (Normal, Class or Section). It then lowers
     * table_indx and replaces this window with a new one, whose constructor reads those fields. A
     * total_students of -1 asks for a search first, and 0 does nothing.
     */
    private void jLabel27MouseClicked(java.awt.event.MouseEvent evt) {                                      
        if (admin.glbObj.total_students > 0) {
            // A position of -1 (nothing stepped through yet) or 0 (the first student) cannot go
            // back; each refusal adds one to table_indx before showing the message.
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
            // count is the student before the one on screen. When the first student is on screen,
            // count is negative and the move is refused.
            admin.glbObj.count = admin.previous_student_index();
            if (admin.glbObj.count < 0) {
                JOptionPane.showMessageDialog(null, "Students over!!!");
                return;
            }
            // Normal mode updates only the ids, section, roll number and class name, leaving the
            // user id, name, status and phone fields as they were.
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
            if (admin.glbObj.table_indx > 0) {
                admin.glbObj.table_indx--;
                setVisible(false);
                // A new frame is built instead of refreshing this one; its constructor reads the
                // glbObj fields set above, including the photo path and status.
                New_Misc_Payments obj = new New_Misc_Payments();
                obj.setVisible(true);
                jLabel14.setText(admin.glbObj.inst_type);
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
                if (file.exists()) {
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
            // A total_students of -1 means no search has run; a value of 0 falls through without a
            // message.
            JOptionPane.showMessageDialog(null, "Please search the students first");
            return;
        }
    }                                     

// Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JComboBox jComboBox1;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel14;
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
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration                   

    private void jLabel28MouseClicked(java.awt.event.MouseEvent evt) {                                      
        // Steps forward one student. Example with 3 students: a table_indx of -1 loads index 0 and
        // leaves table_indx at 1, and the next two clicks load indexes 1 and 2, leaving 3. On the
        // following click student_count is 3, which is not below 3, so table_indx drops back to 2
        // and "Students over" is shown. Another click then reloads index 2.
        if (admin.glbObj.total_students > 0) {
            if (admin.glbObj.table_indx == -1) {
                admin.glbObj.table_indx = 0;
                admin.glbObj.student_count = 0;
            } else {
                admin.glbObj.student_count = admin.glbObj.table_indx;
            }
            // student_count equals table_indx here, so this is the only bound check; past it the
            // index is always valid for a list of total_students entries.
            if (admin.glbObj.student_count >= admin.glbObj.total_students) {
                admin.glbObj.table_indx--;
                JOptionPane.showMessageDialog(null, "Students over!!!");
                return;
            }
            // The list choice per search mode matches the previous-student handler, with the same
            // fields left unchanged in Normal mode.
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

            // Always true at this point, because student_count equals table_indx and the check
            // above returned for any value not below total_students.
            if (admin.glbObj.table_indx < admin.glbObj.total_students) {
                admin.glbObj.table_indx++;
                setVisible(false);
                // As in the previous-student handler, the new frame's constructor reads the glbObj
                // fields just written.
                New_Misc_Payments obj = new New_Misc_Payments();
                obj.setVisible(true);
                jLabel25.setText(admin.glbObj.inst_type);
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
                if (file.exists()) {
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
     * Lets the user pick a PNG file. The class, section and roll number are copied into the search
     * fields before getStudentphotoPath runs, and the chosen file is copied to the tmpPath that
     * lookup leaves. jLabel14 then shows the image at tmpPath after getIdPhotoPath, scaled to 120
     * by 120. Cancelling the dialog only writes a log line.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {                                     
        JFileChooser fc = new JFileChooser();
        fc.setFileFilter(new FileNameExtensionFilter("png File", "png"));
        File file = null;
        int returnVal = fc.showOpenDialog(this);

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            file = fc.getSelectedFile();
            admin.log.println("Opening: " + file.getAbsolutePath());
            admin.glbObj.classname_search = admin.glbObj.classname_ctrlpnl;
            admin.glbObj.secname_search = admin.glbObj.secdesc_ctrlpnl;
            admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
            String logoPath = admin.getStudentphotoPath();
            admin.log.println("logo path===" + admin.glbObj.tmpPath);
            admin.log.copyImgFile(file.getAbsolutePath(), admin.glbObj.tmpPath);
            logoPath = admin.getIdPhotoPath();
            admin.log.println("logo path===" + admin.glbObj.tmpPath);
            ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
            if (icon != null) {
                Image image = icon.getImage();
                Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                ImageIcon imageIcon = new ImageIcon(newimg);
                jLabel14.setIcon(imageIcon);
            }
        } else {
            admin.log.println("log.append(\"Open command cancelled by user.\" + newline");
        }
    }                                    

    /**
     * Copies every column of the clicked transaction from the misc_* result lists into the glbObj
     * *_cur fields, using the row as the list index. The list order must therefore still match the
     * rows add_into_fee_table_2 appended. Choosing a transaction clears both fee-row selections
     * and their indexes, so only one kind of selection is active.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        misc_trans_indx = jTable2.rowAtPoint(evt.getPoint());
        admin.glbObj.msftransid_cur = admin.glbObj.misc_mftransid_lst.get(misc_trans_indx).toString();
        admin.glbObj.feespaid_cur = admin.glbObj.misc_fees_paid_lst.get(misc_trans_indx).toString();
        admin.glbObj.transdate_cur = admin.glbObj.misc_trans_date_lst.get(misc_trans_indx).toString();
        admin.glbObj.mode_cur = admin.glbObj.misc_mode_lst.get(misc_trans_indx).toString();
        admin.glbObj.scholarshp_cur = admin.glbObj.misc_scholarship_lst.get(misc_trans_indx).toString();
        admin.glbObj.scholartype_cur = admin.glbObj.misc_scholtype_lst.get(misc_trans_indx).toString();
        admin.glbObj.checkno_cur = admin.glbObj.misc_checkno_lst.get(misc_trans_indx).toString();
        admin.glbObj.ddno_cur = admin.glbObj.misc_ddno_lst.get(misc_trans_indx).toString();
        admin.glbObj.bankname_cur = admin.glbObj.misc_bankname_lst.get(misc_trans_indx).toString();
        admin.glbObj.chlno_cur = admin.glbObj.misc_chalanno_lst.get(misc_trans_indx).toString();
        admin.glbObj.dddate_cur = admin.glbObj.misc_dddate_lst.get(misc_trans_indx).toString();
        admin.glbObj.checkdate_cur = admin.glbObj.misc_checkdate_lst.get(misc_trans_indx).toString();
        admin.glbObj.scholid_cur = admin.glbObj.misc_scholid_lst.get(misc_trans_indx).toString();
        admin.glbObj.bnk_account_cur = admin.glbObj.misc_bnk_account_lst.get(misc_trans_indx).toString();
        admin.glbObj.ifsc_code_cur = admin.glbObj.misc_ifsc_code_lst.get(misc_trans_indx).toString();
        admin.glbObj.trans_remark = admin.glbObj.misc_trans_remark_lst.get(misc_trans_indx).toString();
        jTable1.clearSelection();
        jTable3.clearSelection();
        full_misc_fee_indx = -1;
        part_misc_fee_indx=-1;
        // A black highlight marks an active choice; a key press in this table turns it gray and
        // clears the index.
        jTable2.setSelectionBackground(Color.black);
    }                                    

    /**
     * Any key press, arrow keys included, drops the transaction index to -1, so printing needs a
     * fresh mouse click on a row.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {                                   
        jTable2.setSelectionBackground(Color.gray);
        misc_trans_indx = -1;
    }                                  

    /**
     * Requires a chosen transaction. It then has admin.ReportsObj delete and rebuild its summary
     * HTML and opens the returned string in an HtmlEditorKitTest window; a URISyntaxException is
     * only logged.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        if (misc_trans_indx == -1) {
            JOptionPane.showMessageDialog(null, "Please select the transaction first!!");
            return;
        }
        admin.ReportsObj.delete_create_student_admission_fees_summary_html();
        String admission_fees = admin.ReportsObj.create_student_admission_fees_summary_html();
        try {
            htmlPane = new HtmlEditorKitTest(admission_fees);
        } catch (URISyntaxException ex) {
            Logger.getLogger(New_Misc_Payments.class.getName()).log(Level.SEVERE, null, ex);
        }
    }                                        

    /**
     * The label disables itself first, so further clicks return at once while the next window
     * opens. It clears misc_fee_type_cur, transaction_op and EXCESS_OP. It returns to the
     * admission fees details window when from_feature is Admission_Fees, only hides when opened
     * from Student_Search with an empty from_feature, and otherwise opens the student panel.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {                                    
        if (!jLabel8.isEnabled()) {
            return;
        }
        jLabel8.setEnabled(false);
        admin.glbObj.misc_fee_type_cur="";
        admin.glbObj.transaction_op="";
        admin.glbObj.EXCESS_OP="";
        if (admin.glbObj.from_feature.equals("Admission_Fees")) {
            // The excess-amount and add-and-pay flags are cleared only on this path, so on the
            // other two paths add-and-pay mode stays as it was.
            admin.glbObj.prcess_excess_amount=false;
            admin.glbObj.add_and_pay_misc_fee=false;
            New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
            obj.setVisible(true);
            setVisible(false);
        } else {
            // This test reads frm_feature, a different field from the from_feature checked above;
            // from_feature must be non-null or length() throws.
            if(admin.glbObj.frm_feature.equals("Student_Search") && admin.glbObj.from_feature.length() == 0){
                setVisible(false);
                return;
            }
            New_Student_Panel obj = new New_Student_Panel();
            obj.setVisible(true);
            setVisible(false);
        }
    }                                   

    /**
     * Opens the transaction entry window for the partially paid row chosen in jTable1, whose
     * amounts and ids jTable1MouseClicked already placed in glbObj. The balance check compares
     * strings, so only exactly "0" is refused. This window is hidden, not disposed, when the entry
     * window opens.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        if (part_misc_fee_indx == -1) {
            JOptionPane.showMessageDialog(null, "Plz select the transaction");
            return;
        }
        if (admin.glbObj.misc_balance.equals("0")) {
            JOptionPane.showMessageDialog(null, "Sorry amount is completely paid");
            return;
        }
        New_Record_Misc_Fee_Transactions obj = new New_Record_Misc_Fee_Transactions();
        obj.setVisible(true);
        setVisible(false);

    }                                        

    /**
     * Any change of fee type, including those fired while get_misc_fee_types rebuilds the combo,
     * empties all three tables and resets the three selection indexes, so no old row stays paired
     * with a new type. The parallel lists and the glbObj *_cur values are left as they were.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        DefaultTableModel model2 = (DefaultTableModel) jTable2.getModel();
        while (model2.getRowCount() > 0) {
            model2.removeRow(0);
        }
        misc_trans_indx = -1;
        full_misc_fee_indx = -1;
        part_misc_fee_indx=-1;
    }                                          

    /**
     * Adds a new fee type name from jTextField2. Empty text is refused. The name goes to
     * insert_misc_fee_options through misc_fee_type_cur, with none of the insert or delete flags
     * that other handlers raise. On success the field is cleared and the combo reloaded, which
     * also empties the tables.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String fees_type = jTextField2.getText().toString();
        if (fees_type.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the fee type");
            return;
        }
        // indexOf uses equals, so the duplicate test is exact and case-sensitive with no trimming;
        // "Exam", "exam" and " Exam" all count as different types.
        int ind=admin.glbObj.misc_fee_type_lst.indexOf(fees_type);
        if(ind>-1){
            JOptionPane.showMessageDialog(null, "Sorry this fee type already exist");
            return;
        }
        admin.glbObj.misc_fee_type_cur = fees_type;
        try {
            admin.FeesObj.insert_misc_fee_options();

        } catch (IOException ex) {
            Logger.getLogger(New_Misc_Payments.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Only error code 0 is taken as success; any other code keeps the typed name in the field.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        jTextField2.setText("");
        get_misc_fee_types();

    }                                        

    /**
     * Records a new fee amount for the selected type. Inputs are checked in order, each stopping
     * with a message before anything is written: the date (add-and-pay mode only), then the
     * amount, then the type. The amount is only checked for being non-empty after trimming; it is
     * not parsed here. It is inserted with insert_total_misc_amount raised, and in add-and-pay
     * mode a payment for the same amount follows. In both cases the tables reload through
     * jButton1.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        if (admin.glbObj.add_and_pay_misc_fee) {
            Date dt = jDateChooser3.getDate();
            if (dt == null) {
                JOptionPane.showMessageDialog(null, "Please select the date");
                return;
            }
            // The chosen date becomes a zero-padded year-month-day string, the same pattern the
            // picker displays.
            DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
            String tnewDateString = tdf.format(dt);
            admin.glbObj.fees_trans_date = tnewDateString;
        }
        admin.glbObj.tot_misc_amount = jTextField1.getText().toString().trim();
        if (admin.glbObj.tot_misc_amount.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the amount");
            return;
        }
        int ind = jComboBox1.getSelectedIndex();
        // Index 0 is Select and 1 is ALL TYPES; an amount must belong to one specific type, so
        // both are refused.
        if(ind<=1){
            JOptionPane.showMessageDialog(null, "Please select misc. fee type");
            return;
        }
        // The first two combo entries are "Select" and "ALL TYPES"
        admin.glbObj.misc_fee_type_cur = admin.glbObj.misc_fee_type_lst.get(ind - 2).toString();
        // For example, combo index 4 reads element 2 of both misc_fee_type_lst and mfid_lst, so
        // the name and id always come from the same type.
        admin.glbObj.mfid_cur = admin.glbObj.mfid_lst.get(ind - 2).toString();
        admin.glbObj.insert_total_misc_amount = true;
        try {
            admin.FeesObj.insert_misc_fee_options();
        } catch (IOException ex) {
            Logger.getLogger(New_Misc_Payments.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The flag is lowered right after the call and before the error check, so a failure does
        // not leave it raised for the next insert_misc_fee_options call, such as Add Fee Type or
        // delete.
        admin.glbObj.insert_total_misc_amount = false;
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        // The amount field is cleared only after a successful insert, so on failure the typed
        // amount stays for another try.
        jTextField1.setText("");
        if (admin.glbObj.add_and_pay_misc_fee) {
            // The payment equals the full amount just recorded, and its mode names the fee type;
            // for a type called Library the mode reads "Misc Fee Add - Library".
            admin.glbObj.fees_paid_trans = admin.glbObj.tot_misc_amount;
            admin.glbObj.trans_mode = "Misc Fee Add - " + admin.glbObj.misc_fee_type_cur;
            // trans_remark is replaced only while it still holds "NA", so a remark set earlier is
            // kept. Once it is replaced here, the second "NA" check below no longer matches and
            // its text is never used on this path.
            if(admin.glbObj.trans_remark.equals("NA")){
                admin.glbObj.trans_remark = "Misc Fee Added - " + admin.glbObj.misc_fee_type_cur;
            }
            
            // This payment uses no cheque, DD, bank, challan or scholarship, so those fields are
            // set to fixed values: "-", "No", a scholarship id of -1 and the same number for both
            // dates. add_into_fee_table_2 shows a scholarship id of -1 as "-".
            admin.glbObj.check_no = "-";
            admin.glbObj.check_date = "20901231";
            admin.glbObj.dd_no = "-";
            admin.glbObj.dd_date = "20901231";
            admin.glbObj.bank_name = "-";
            admin.glbObj.scholarship = "No";
            admin.glbObj.scholaship_type = "-";
            admin.glbObj.scholarship_id = "-1";
            admin.glbObj.challanno = "-";
            admin.glbObj.bank_account_no = "-";
            admin.glbObj.ifsc_code = "-";
            if(admin.glbObj.trans_remark.equals("NA")){
                admin.glbObj.trans_remark = admin.glbObj.misc_fee_type_cur+" PAID THROGH PROFILE";
            }
            try {
                admin.FeesObj.insert_into_tstudfeestranstbl();
            } catch (IOException ex) {
                Logger.getLogger(New_Misc_Payments.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Error 101 is reported as a lost connection and tested before the general non-zero
            // case, so it gets its own message.
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query");
                return;
            }
            
        }
        // Reloads through the LOAD button so both fee tables show the new record; the current
        // combo selection is reused.
        jButton1.doClick();
    }                                        

    /**
     * Loads the student's fee records for the selected type, or for every type at index 1. It sets
     * either mfid_cur (index minus 2) or load_all_misc_fee_records, raises
     * get_fees_records_for_type and runs get_miscellaneous_fee_types twice, first with ids_only
     * and then without. Error 2 on either pass ends with "No data found". On success
     * add_into_fee_table splits the results in msfid_lst and its related lists between the two
     * tables.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int ind = jComboBox1.getSelectedIndex();
        // Index -1 occurs while the combo has no items; index 0 is the Select prompt.
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the type of fee");
            return;
        }
        if (ind == 1) {
            admin.glbObj.load_all_misc_fee_records = true;
        } else {
            admin.glbObj.mfid_cur = admin.glbObj.mfid_lst.get(ind - 2).toString();
            admin.glbObj.load_all_misc_fee_records = false;
        }
        admin.glbObj.get_fees_records_for_type = true;
        admin.glbObj.ids_only = true;
        try {
            admin.FeesObj.get_miscellaneous_fee_types();
        } catch (IOException ex) {
            Logger.getLogger(New_Misc_Payments.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Error code 2 means no records. In that case both jTable1 and jTable3 are cleared here.
        if (admin.log.error_code == 2) {
            admin.glbObj.get_fees_records_for_type = false;
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            DefaultTableModel model3 = (DefaultTableModel) jTable3.getModel();
            while (model3.getRowCount() > 0) {
                model3.removeRow(0);
            }
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
            admin.FeesObj.get_miscellaneous_fee_types();
        } catch (IOException ex) {
            Logger.getLogger(New_Misc_Payments.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            DefaultTableModel model3 = (DefaultTableModel) jTable3.getModel();
            while (model3.getRowCount() > 0) {
                model3.removeRow(0);
            }
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        }
        // The flag is lowered before the tables are filled, so the next fee-type reload from
        // get_misc_fee_types runs without it.
        admin.glbObj.get_fees_records_for_type = false;
        add_into_fee_table();
    }                                        

    /**
     * Selects a partially paid record. The clicked row indexes the part_paid_* lists, and the
     * record's total, paid, balance, record id, type name and type id are copied to glbObj for the
     * transaction entry window. jTable3's selection and index are cleared, and the transaction
     * table is emptied because its rows belonged to the previous selection.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        part_misc_fee_indx = jTable1.rowAtPoint(evt.getPoint());
        admin.glbObj.misc_total_amount = part_paid_total_misc_fee_lst.get(part_misc_fee_indx).toString();
        admin.glbObj.misc_paid_amount = part_paid_paid_misc_fee_lst.get(part_misc_fee_indx).toString();
        admin.glbObj.misc_balance = part_paid_balance_misc_fee_lst.get(part_misc_fee_indx).toString();
        admin.glbObj.misc_msfid_cur = part_paid_misc_fee_ids.get(part_misc_fee_indx).toString();
        admin.glbObj.misc_fee_type_cur = part_paid_fee_type_lst.get(part_misc_fee_indx).toString();
        admin.glbObj.mfid_cur = part_paid_fee_type_id_lst.get(part_misc_fee_indx).toString();
        jButton5.setEnabled(true);
        full_misc_fee_indx = -1;
        jTable3.clearSelection();
        DefaultTableModel model2 = (DefaultTableModel) jTable2.getModel();
        while (model2.getRowCount() > 0) {
            model2.removeRow(0);
        }
        misc_trans_indx=-1;
        jTable1.setSelectionBackground(Color.black);
    }                                    

    /**
     * Any key press cancels the partial selection: the index and all six copied glbObj values are
     * blanked, and ADD NEW TRANSACTION INFO is disabled again.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
        part_misc_fee_indx = -1;
        admin.glbObj.misc_total_amount = "";
        admin.glbObj.misc_paid_amount = "";
        admin.glbObj.misc_balance = "";
        admin.glbObj.misc_msfid_cur = "";
        admin.glbObj.misc_fee_type_cur = "";
        admin.glbObj.mfid_cur = "";
        jButton5.setEnabled(false);
        jTable1.setSelectionBackground(Color.gray);
    }                                  

    /**
     * Deletes the chosen record, from either table, in two steps through insert_misc_fee_options:
     * first with delete_miscfeetbl_amount raised, then with delete_miscfeetranstbl_amount. The
     * second step runs only when the first returned error 0. The calls take no arguments, so the
     * record comes from the glbObj values the row click set, such as misc_msfid_cur, not from the
     * indexes tested here.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        if (part_misc_fee_indx == -1 && full_misc_fee_indx == -1) {
            JOptionPane.showMessageDialog(null, "Please select the record to delete");
            return;
        }
        admin.glbObj.delete_miscfeetbl_amount = true;
        try {
            admin.FeesObj.insert_misc_fee_options();
        } catch (IOException ex) {
            Logger.getLogger(New_Misc_Payments.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.delete_miscfeetbl_amount = false;
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        admin.glbObj.delete_miscfeetranstbl_amount = true;
        try {
            admin.FeesObj.insert_misc_fee_options();
        } catch (IOException ex) {
            Logger.getLogger(New_Misc_Payments.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Each delete flag is lowered right after its own call, so the two steps never run with
        // both flags raised.
        admin.glbObj.delete_miscfeetranstbl_amount = false;
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        // All selections are reset before reloading, because row positions change once the deleted
        // record is gone.
        part_misc_fee_indx = -1;
        full_misc_fee_indx = -1;
        misc_trans_indx = -1;
        jButton5.setEnabled(false);
        // jButton1 reloads jTable1 and jTable3 only; jTable2 is emptied separately because the
        // loader never touches it.
        jButton1.doClick();
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }                                        

    /**
     * Lists the transactions of the chosen record. jTable2 is emptied first, even when no record
     * is chosen. The two-pass get_miscellaneous_fee_types pattern runs with
     * get_fees_trans_records_for_type raised, and error 2 on either pass shows "No data found". On
     * success add_into_fee_table_2 fills jTable2 from the misc_* transaction lists.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        if (part_misc_fee_indx == -1 && full_misc_fee_indx == -1) {
            JOptionPane.showMessageDialog(null, "Please select the fee entry");
            return;
        }

        admin.glbObj.get_fees_trans_records_for_type = true;
        admin.glbObj.ids_only = true;
        try {
            admin.FeesObj.get_miscellaneous_fee_types();
        } catch (IOException ex) {
            Logger.getLogger(New_Misc_Payments.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            admin.glbObj.get_fees_trans_records_for_type = false;
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
            admin.FeesObj.get_miscellaneous_fee_types();
        } catch (IOException ex) {
            Logger.getLogger(New_Misc_Payments.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        }
        admin.glbObj.get_fees_trans_records_for_type = false;
        add_into_fee_table_2();
    }                                        

    /**
     * Selects a completely paid record. Only the record id, type name and type id are copied,
     * since there is no balance left to pay. ADD NEW TRANSACTION INFO is disabled, while delete
     * and view transactions accept this selection.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {                                     
        full_misc_fee_indx = jTable3.rowAtPoint(evt.getPoint());
        admin.glbObj.misc_msfid_cur = compl_paid_misc_fee_ids.get(full_misc_fee_indx).toString();
        admin.glbObj.misc_fee_type_cur=compl_paid_fee_type_lst.get(full_misc_fee_indx).toString();
        admin.glbObj.mfid_cur = compl_paid_fee_type_id_lst.get(full_misc_fee_indx).toString();
        jButton5.setEnabled(false);
        part_misc_fee_indx = -1;
        jTable1.clearSelection();
        DefaultTableModel model2 = (DefaultTableModel) jTable2.getModel();
        while (model2.getRowCount() > 0) {
            model2.removeRow(0);
        }
        misc_trans_indx=-1;
        // The highlight turns black for an active choice and gray again after a key press,
        // matching the other two tables.
        jTable3.setSelectionBackground(Color.black);
    }                                    

    /**
     * A key press cancels the completed-record selection and blanks the three glbObj values it had
     * copied.
     */
    private void jTable3KeyPressed(java.awt.event.KeyEvent evt) {                                   
        full_misc_fee_indx = -1;
        admin.glbObj.misc_msfid_cur = "";
        admin.glbObj.misc_fee_type_cur = "";
        admin.glbObj.mfid_cur = "";
        jTable3.setSelectionBackground(Color.gray);
    }                                  

    /**
     * Appends one jTable2 row per entry in misc_mftransid_lst, reading the same index from every
     * misc_* list, so each of those lists must be at least that long. It does not clear the table;
     * jButton4 empties it before calling. The scholarship id of each entry must parse as an
     * integer; -1 shows as "-" and any other number as itself.
     */
    public void add_into_fee_table_2() {
        String remark="",mode="";
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        String check_date = null, dd_date = null, schid_str = "";
        for (int i = 0; i < admin.glbObj.misc_mftransid_lst.size(); i++) {
            mode = admin.glbObj.misc_mode_lst.get(i).toString();
            // Only the date that belongs to the payment mode is shown. Every other mode shows "-"
            // for both.
            if (mode.equals("Cheque")) {
                check_date = admin.glbObj.misc_checkdate_lst.get(i).toString();
                dd_date = "-";
            } else if (mode.equals("DD")) {
                check_date = "-";
                dd_date = admin.glbObj.misc_dddate_lst.get(i).toString();
            } else {
                dd_date = "-";
                check_date = "-";
            }
            // A non-numeric scholarship id throws NumberFormatException here and ends the fill
            // partway, with earlier rows already added.
            int schid = Integer.parseInt(admin.glbObj.misc_scholid_lst.get(i).toString());
            if (schid == -1) {
                schid_str = "-";
            } else {
                schid_str = schid + "";
            }
             // restoreValues is applied only to the remark; every other column is shown as the
             // list stores it.
             remark=admin.log.restoreValues(admin.glbObj.misc_trans_remark_lst.get(i).toString());
            mode=admin.glbObj.misc_mode_lst.get(i).toString();
            model.addRow(new Object[]{
                admin.glbObj.misc_trans_date_lst.get(i).toString(),
                admin.glbObj.misc_fees_paid_lst.get(i).toString(),
                admin.glbObj.misc_mode_lst.get(i).toString(),
                admin.glbObj.misc_scholarship_lst.get(i).toString(),
                admin.glbObj.misc_scholtype_lst.get(i).toString(),
                admin.glbObj.misc_checkno_lst.get(i).toString(),
                check_date,
                admin.glbObj.misc_ddno_lst.get(i).toString(),
                dd_date,
                admin.glbObj.misc_bankname_lst.get(i).toString(),
                admin.glbObj.misc_chalanno_lst.get(i).toString(),
                admin.glbObj.misc_bnk_account_lst.get(i).toString(),
                admin.glbObj.misc_ifsc_code_lst.get(i).toString(),
                remark});
        }
    }

    /**
     * Rebuilds jTable3 and jTable1 from the msfid_lst result set. Both tables are emptied and the
     * twelve parallel lists replaced, then each record i goes to one side by its balance. Row k of
     * a table and element k of its lists therefore always describe the same record. For example,
     * balances 0, 150 and 0 put records 0 and 2 in jTable3 rows 0 and 1 and record 1 in jTable1
     * row 0.
     */
    public void add_into_fee_table() {
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        // Fresh lists are created instead of clearing the old ones, so any reference to a previous
        // list keeps its old contents.
        compl_paid_misc_fee_ids = new ArrayList();
        compl_paid_total_misc_fee_lst = new ArrayList();
        compl_paid_paid_misc_fee_lst = new ArrayList();
        compl_paid_balance_misc_fee_lst = new ArrayList();
        compl_paid_fee_type_lst = new ArrayList();
        compl_paid_fee_type_id_lst = new ArrayList();
        part_paid_misc_fee_ids = new ArrayList();
        part_paid_total_misc_fee_lst = new ArrayList();
        part_paid_paid_misc_fee_lst = new ArrayList();
        part_paid_balance_misc_fee_lst = new ArrayList();
        part_paid_fee_type_lst = new ArrayList();
        part_paid_fee_type_id_lst = new ArrayList();
        // msfid_lst sets the loop bound; the total, paid, balance, type and type id lists are read
        // at the same index and must be at least as long.
        for (int i = 0; i < admin.glbObj.msfid_lst.size(); i++) {
            String balance = admin.glbObj.balance_misc_fee_lst.get(i).toString();
            // A zero balance goes to the completely paid table, anything else to the partially paid one
            if (balance.equals("0") ) {
                compl_paid_misc_fee_ids.add(admin.glbObj.msfid_lst.get(i).toString());
                compl_paid_total_misc_fee_lst.add(admin.glbObj.total_misc_fee_lst.get(i).toString());
                compl_paid_paid_misc_fee_lst.add(admin.glbObj.paid_misc_fee_lst.get(i).toString());
                compl_paid_balance_misc_fee_lst.add(admin.glbObj.balance_misc_fee_lst.get(i).toString());
                compl_paid_fee_type_lst.add(admin.glbObj.fee_type_lst.get(i).toString());
                compl_paid_fee_type_id_lst.add(admin.glbObj.fee_type_id_lst.get(i).toString());
                model.addRow(new Object[]{
                    admin.glbObj.total_misc_fee_lst.get(i).toString(),
                    admin.glbObj.paid_misc_fee_lst.get(i).toString(),
                    admin.glbObj.balance_misc_fee_lst.get(i).toString(),
                    admin.glbObj.fee_type_lst.get(i).toString()});
            } else {
                part_paid_misc_fee_ids.add(admin.glbObj.msfid_lst.get(i).toString());
                part_paid_total_misc_fee_lst.add(admin.glbObj.total_misc_fee_lst.get(i).toString());
                part_paid_paid_misc_fee_lst.add(admin.glbObj.paid_misc_fee_lst.get(i).toString());
                part_paid_balance_misc_fee_lst.add(admin.glbObj.balance_misc_fee_lst.get(i).toString());
                part_paid_fee_type_lst.add(admin.glbObj.fee_type_lst.get(i).toString());
                part_paid_fee_type_id_lst.add(admin.glbObj.fee_type_id_lst.get(i).toString());
                model1.addRow(new Object[]{
                    admin.glbObj.total_misc_fee_lst.get(i).toString(),
                    admin.glbObj.paid_misc_fee_lst.get(i).toString(),
                    admin.glbObj.balance_misc_fee_lst.get(i).toString(),
                    admin.glbObj.fee_type_lst.get(i).toString()});
            }
        }
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Tries the Nimbus look and feel and keeps the default one if Nimbus is missing or
            // fails to load, logging each failure. The constructor reads the shared admin object
            // and its student fields, so these must be prepared before the window opens.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Misc_Payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Misc_Payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Misc_Payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Misc_Payments.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created and shown inside invokeLater, so its construction runs on
                // the Swing event dispatch thread.
                new New_Misc_Payments().setVisible(true);
            }
        });
    }
}
