/*
 * A Swing screen that manages an institution's fee particulars and its fee profiles, where a
 * profile gives each particular an amount. Each action first writes its inputs into fields of the
 * shared admin.glbObj and calls a TGAdminLib method. It then reads admin.log.error_code, where 0
 * is success, 101 is shown as no connection and 2 is handled as the empty case, and reads any
 * results back from admin.glbObj lists. The left table draws three parallel fstruct lists, and the
 * right table draws four parallel prof lists for the loaded profile. Amounts are queued as pending
 * rows and saved together, after which a profile can be frozen and unfrozen.
 */
package miderex;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * The frame keeps almost no data of its own. Particulars, profiles and the rows of the loaded
 * profile all live in admin.glbObj, so every handler reads and writes that shared object instead
 * of fields of this class. The only local state is the combo index captured at load time and the
 * rows selected in selective mode.
 */
public class New_Admission_Fees_Profiles_new extends javax.swing.JFrame {

    //Admin library object
    public glbUI glb = New_Login_MideRex.glb;
    /**
     * admin and glb are read from static fields of the login screen when this frame is
     * constructed, so that screen must have set them first. Every database call below and every
     * value passed between handlers goes through admin.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Set to true after the first particular is added in this window. No handler shown here sets
     * it back to false.
     */
    public boolean status_change = false;
    /**
     * Combo index captured by Load Profile Details. Freeze, unfreeze and apply-cost update the
     * status lists at position indx-1, so Load Profile Details must run before them. The combo
     * handler disables those three buttons whenever the selection changes, so they wait for a new
     * load. Two handlers declare a local variable with the same name, which leaves this field
     * unchanged.
     */
    int indx;

    /**
     * The constructor builds the form, then loads data in four stages: particular ids, particular
     * details, profile ids and profile details. Each stage returns early on a failing code,
     * leaving the controls as last set. The particular table is filled at the end only if no stage
     * returned early; an empty profile list counts as a pass.
     */
    public New_Admission_Fees_Profiles_new() {
        initComponents();
        glb.populate_menu(this);
        // DO_NOTHING_ON_CLOSE replaces the EXIT_ON_CLOSE set inside initComponents because this
        // call runs later. Closing the window therefore neither exits the program nor hides the
        // frame; leaving goes through the back arrow.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // The selective-particulars box stays disabled until the profile combo selects a profile
        // whose status is not "1".
        jCheckBox1.setEnabled(false);
        
        // Delete, rename, add amount, load details, alter, apply cost, freeze and unfreeze all
        // start disabled. Only a particular row click or a profile choice in the combo turns them
        // on.
        jButton2.setEnabled(false);
        jButton3.setEnabled(false);
        jButton6.setEnabled(false);
        jButton2.setEnabled(false);
        jButton8.setEnabled(false);
        jButton7.setEnabled(false);
        jButton12.setEnabled(false);
        jButton11.setEnabled(false);
        jButton9.setEnabled(false);
        // -1 marks that no particular row is chosen, and the delete handler checks it. The three
        // fstruct lists are emptied before the fetches below, and the particular table is later
        // drawn from them.
        admin.glbObj.table_indx_fees_particular = -1;
        admin.glbObj.fstruct_serial_no_list.clear();
        admin.glbObj.fstruct_particulars_list.clear();
        admin.glbObj.fstruct_frpid_lst.clear();
        //get all fees particular ids
        try {
            // Stage one fetches the particular ids. Code 2 is the case with no particulars at all:
            // the particular inputs stay open and every profile control is disabled, because a
            // profile needs particulars to price.
            admin.get_fees_structure_ids_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No fees particulars inserted!!"); 
            // feespartstatus "0" records that no particulars exist. The add handler reads it to
            // open the profile controls once the first particular is saved.
            admin.glbObj.feespartstatus = "0";
            jButton2.setEnabled(false);
            jTextField1.setEnabled(true);
            jTextField2.setEnabled(true);
            jButton1.setEnabled(true);
            jComboBox1.setEnabled(false);
            jButton5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton8.setEnabled(false);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jComboBox2.setEnabled(false);
            jButton13.setEnabled(false);
            return;
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "check internet");
            return;
        }
        //get all fees particulars for the institution
        
        try {
            // Stage two fetches the particular details. Any nonzero code stops here, before the
            // profile controls are enabled.
            admin.get_fees_structure_particulars_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        // From here particulars exist, so the profile combo, the new-profile field, rename and the
        // type controls open. Actions that need a loaded profile stay off until the combo handler
        // or Load Profile Details enables them.
        admin.glbObj.feespartstatus = "1";
        jComboBox1.setEnabled(true);
        jTextField3.setEnabled(true);
        jButton10.setEnabled(true);
        jButton8.setEnabled(true);
        jButton8.setEnabled(false);
        jButton5.setEnabled(false);
        jButton6.setEnabled(false);
        jButton7.setEnabled(false);
        jButton12.setEnabled(false);
        jButton11.setEnabled(false);
        jComboBox2.setEnabled(true);
        jButton13.setEnabled(true);
        //populate the profile names
        admin.glbObj.ids_only = true;
        try {
            admin.load_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 means the institution has no profile yet. The five profile lists are nulled so
        // the second pass is skipped, and Create Profile is enabled. The code is reset to 0 so the
        // check below passes and the particular table still fills.
        if (admin.log.error_code == 2) {
            admin.glbObj.profid_lst = null;
            admin.glbObj.profile_lst = null;
            admin.glbObj.prof_status_lst = null;
            admin.glbObj.prof_freez_stat_lst = null;
            admin.glbObj.prof_type_lst = null;
            jButton8.setEnabled(false);
            jButton5.setEnabled(true);
            jButton10.setEnabled(false);
            // 'Select' sits at combo index 0, so the profile at list position i appears at index
            // i+1. Every handler that reads the profile lists subtracts 1 from the combo index.
            jComboBox1.addItem("Select");
            jComboBox1.setSelectedIndex(0);
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        // The second pass runs only when the first pass found profiles. The names, statuses,
        // freeze states and types read by the combo handler are used after it.
        if (admin.glbObj.profid_lst != null) {
            admin.glbObj.ids_only = false;
            try {
                admin.load_institution_fees_profiles();
            } catch (IOException ex) {
                Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something wrong with db!!");
                return;
            }
            admin.log.println("profile type list  -----"+admin.glbObj.prof_type_lst);
            // The combo is rebuilt from scratch, with each name passed through restoreValues for
            // display while profile_lst keeps the stored form. Selecting index 0 afterwards
            // triggers the combo handler's 'Select' branch, which clears any chosen profile.
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            if (admin.glbObj.profid_lst != null) {
                for (int i = 0; i < admin.glbObj.profid_lst.size(); i++) {
                    jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
                }
            }
            jComboBox1.setSelectedIndex(0);

        }
        // Reached only when no stage returned early. The particular table is drawn from the three
        // fstruct lists filled above.
        add_into_table();

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel4 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel4 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton5 = new javax.swing.JButton();
        jLabel16 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jSeparator2 = new javax.swing.JSeparator();
        jButton8 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jButton10 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton4 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();

        // Overridden by the constructor's DO_NOTHING_ON_CLOSE, which runs after initComponents
        // returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // Absolute layout places every component below at fixed pixel coordinates. The whole panel
        // is later wrapped in jScrollPane1, so parts past the window edge can be scrolled into
        // view.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, 66, -1));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 73, 1385, 10));

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Institution Fees Particulars");
        jPanel4.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, 30));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Typing in the serial number field passes through jTextField1KeyTyped, which drops
        // non-digits.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 50, 47, 32));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Particulars :");
        jPanel4.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 60, -1, -1));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 50, 171, 31));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Add Particulars");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 120, 40));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Delete Particulars");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 110, 140, 40));

        jTable1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Particulars table with columns serial number and particular name. isCellEditable returns
        // false for both columns, so clicks only select rows. Row i always shows list index i of
        // the fstruct lists.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr No", "Particulars"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click on a particular row makes it the target of delete and rename, through
        // jTable1MouseClicked.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        // Any key pressed while the particulars table has focus drops the chosen particular,
        // unless selective mode is on.
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 170, 423, 440));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Sr No :");
        jPanel4.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, -1, -1));

        jButton3.setText("Rename Particular");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 110, 140, 40));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 89, 460, 620));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Admission fees Profiles");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(556, 14, 293, 49));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Institution Fees Profiles :");
        jPanel3.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 14, -1, -1));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Each selection change in the profile combo, including the setSelectedIndex calls after
        // every rebuild, runs jComboBox1ActionPerformed.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(146, 42, 165, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        // jLabel8 shows the particular picked in the profile table. Add and alter amount treat an
        // empty label as no row picked, and both clear it after success.
        jLabel8.setText("--");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 370, 140, -1));
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(146, 136, 165, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton5.setText("Create Profile");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(359, 141, 145, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Add Particular Amount: ");
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 400, -1, -1));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField4KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 400, 143, -1));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Add Amount To Fees Particular");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 440, -1, -1));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Alter Fees Particular Amount");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 480, 213, -1));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Particulars:");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 360, 87, 26));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(193, 734, 143, 29));

        // Profile table with serial, particular and amount columns, all read-only. Its rows are
        // redrawn from the four prof lists and never edited in place.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No.", "Particulars", "Amount"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A row click here picks the particular whose amount will be added, undone or altered.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(342, 239, 500, 370));
        jPanel3.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(3, 231, 853, -1));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Load Profile Details");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 320, -1, -1));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Click to Load Profile Details:");
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(14, 320, 170, 21));

        jButton10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton10.setText("Rename Profile");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(359, 88, 145, 30));

        jButton11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton11.setText("Freeze Profile");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 550, 215, -1));

        jButton12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton12.setText("Apply Cost to Profile Particulars");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 520, -1, -1));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Selected Profile:");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 240, 94, 21));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jPanel3.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(186, 244, 150, 19));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Rename Profile");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 94, 113, -1));
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(144, 88, 165, 30));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Profile Type:");
        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 192, -1, -1));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Index 0, 'Select', counts as no type in the update handler. The other names are stored
        // as the profile type text, and a loaded type is reselected by that text.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Government", "Management", "Confidential", "Other" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(146, 189, 165, -1));

        jButton13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton13.setText("Update Profile Type");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(359, 188, -1, -1));

        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Admissions.png"))); // NOI18N
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(628, 38, 170, 175));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Create New Profile:");
        jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 142, 113, -1));

        // When ticked, Load Profile Details builds the profile only from particular rows selected
        // in the left table.
        jCheckBox1.setText("SELECTIVE PARTICULARS");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 280, 210, -1));

        // Reloads the profile combo without touching the particulars.
        jButton4.setText("LOAD PROFILES");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 130, 30));

        jButton9.setText("Unfreez Profile");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 590, 220, -1));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(489, 89, 846, 620));

        // The scroll pane is the only component in the content pane's GroupLayout and is stretched
        // to fill the frame.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1370, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 737, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>                        

    /**
     * The back arrow opens the fee profile types screen and hides this frame. The label disables
     * itself on the first click, and the check returns at once while it is disabled, so repeated
     * clicks open a single screen.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                    
        if(jLabel1.isEnabled() == false)
            return;
        jLabel1.setEnabled(false);
        New_Fees_Profile_Types obj = new New_Fees_Profile_Types();
        obj.setVisible(true);
        this.setVisible(false);
    }                                   

    /**
     * Adds a particular in four steps: it checks the serial number and name, saves through
     * add_admission_fees_particular_for_institution, appends the new id, serial and stored name to
     * the three fstruct lists, and appends one table row. The table is not redrawn, so the lists
     * and the table stay aligned only because both grow by one at the end.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        admin.glbObj.sirial_no = jTextField1.getText().toString();
        // Typing in the serial field is limited to digits by its key filter; this check catches an
        // empty field.
        if(admin.glbObj.sirial_no.length() == 0){
            JOptionPane.showMessageDialog(null, "Please provide serial number for particular");
            return;
        }
        admin.glbObj.fees_particular = jTextField2.getText().trim().toString();
        // The value saved and stored in the list is replaceSpecial applied to the field text. The
        // table shows it back through restoreValues.
        admin.glbObj.fees_particular = admin.log.replaceSpecial(jTextField2.getText().toString());
        admin.log.println("Fees Particular====="+admin.glbObj.fees_particular);
        if(admin.glbObj.fees_particular.length() == 0){
            JOptionPane.showMessageDialog(null, "Please provide fees particular detail");
            return;
        }
        
        //call the function to add fees particular
        try {
            admin.add_admission_fees_particular_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        // dblib.autoIncr is read right after the insert as the new particular's id. All three
        // lists are appended in the same order, because add_into_table sizes its loop by the id
        // list and indexes the other two with the same i.
        admin.glbObj.fstruct_frpid_lst.add(admin.dblib.autoIncr);   
        admin.glbObj.fstruct_serial_no_list.add(admin.glbObj.sirial_no);
        admin.glbObj.fstruct_particulars_list.add(admin.glbObj.fees_particular);
        jTextField1.setText("");
        jTextField2.setText("");
        if(status_change == false){
            status_change = true;
        }
        // When this is the first particular (feespartstatus "0", set when none existed), the
        // profile controls are opened the same way the constructor opens them after a successful
        // load.
        if(admin.glbObj.feespartstatus.equals("0")){
            admin.glbObj.feespartstatus = "1";
            jComboBox1.setEnabled(true);
            jTextField3.setEnabled(true);
            jButton10.setEnabled(true);
            jButton8.setEnabled(true);
            jButton8.setEnabled(false);
            jButton5.setEnabled(false);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jComboBox2.setEnabled(true);
            jButton13.setEnabled(true);
        }
        // Only one row is appended. It reads sirial_no and fees_particular, which still hold this
        // insert's values.
        add_row_into_table();
    }                                        
    /**
     * Appends one row built from the current glbObj serial and particular, shown through
     * restoreValues. It must be called only after those two fields hold the row to add. The table
     * stays in step with the fstruct lists only when the lists were appended in the same call.
     */
    public void add_row_into_table(){
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        model.addRow(new Object[]{admin.glbObj.sirial_no,admin.log.restoreValues(admin.glbObj.fees_particular)});
        admin.log.println("Fees Particular======"+admin.glbObj.fees_particular);
    }
    /**
     * Deletes the chosen particular. It uses the same library call as rename, with
     * remove_particular true for this call only. A row click must first have set both
     * selected_frpid and the row index; a key press in the table clears them. After success, all
     * particulars are refetched and the table is rebuilt, since the positions of later rows shift.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        if(admin.glbObj.selected_frpid.length() == 0){
            JOptionPane.showMessageDialog(null, "Please select the fees particular to rename!");
            return;
        }
        if(admin.glbObj.table_indx_fees_particular == -1){
            JOptionPane.showMessageDialog(null, "Please select the fees particular to rename!");
            return;
        }
        // The flag is cleared right after the call, whether or not the call threw. A later rename
        // through the same call therefore runs without the delete flag.
        admin.glbObj.remove_particular = true;
        try {
            admin.rename_fees_particular_by_particular_id();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.remove_particular = false;
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 3 is shown as an invalid column. Code 7 is shown as a failed delete, and on 7 the
        // code is cleared and the form returns to add mode with the selection dropped.
        if(admin.log.error_code == 3){
            JOptionPane.showMessageDialog(null, "invalid column");
            return;
        }
        if(admin.log.error_code == 7){
            JOptionPane.showMessageDialog(null, "Delete failed!!");
            admin.log.error_code = 0;
            jTextField1.setEnabled(true);
            jTextField2.setEnabled(true);
            jTextField1.setText("");
            jTextField2.setText("");
            jButton2.setEnabled(false);
            jButton1.setEnabled(true);
            jTable1.clearSelection();
            return;
        }
        JOptionPane.showMessageDialog(null, "Particular deleted successfully");
        //get all fees particular ids
        try {
            admin.get_fees_structure_ids_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 after a delete means the last particular is gone. The table is emptied row by
        // row, and the profile controls close as they do at startup.
        if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null, "No fees particulars inserted!!");
            admin.glbObj.feespartstatus = "0";
            jButton2.setEnabled(false);
            jTextField1.setEnabled(true);
            jTextField2.setEnabled(true);
            jButton1.setEnabled(true);
            jComboBox1.setEnabled(false);
            jButton5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton8.setEnabled(false);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jComboBox2.setEnabled(false);
            jButton13.setEnabled(false);
            admin.log.error_code = 0;
            DefaultTableModel model = (DefaultTableModel)jTable1.getModel();  // Getting the model from the JTable
            while(model.getRowCount()>0)  //This is for clearing out all the earlier rows
            {
                model.removeRow(0);
            }
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        //get all fees particulars for the institution
        try {
            admin.get_fees_structure_particulars_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        // The form returns to add mode: the inputs are enabled and emptied, delete is off, add is
        // on and the selection is cleared. The table is then rebuilt from the refetched lists.
        jTextField1.setEnabled(true);
        jTextField2.setEnabled(true);
        jTextField1.setText("");
        jTextField2.setText("");
        jButton2.setEnabled(false);
        jButton1.setEnabled(true);
        jTable1.clearSelection();
        add_into_table();
    }                                        

    /**
     * Redraws the particular table from the three fstruct lists. The row count comes from the id
     * list and the cells from the serial and name lists, so all three must have the same length.
     * Row i matches list index i, which the click handler relies on when it maps a row back to an
     * id.
     */
    public void add_into_table(){
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while(model.getRowCount()>0)  //This is for clearing out all the earlier rows
        {
            model.removeRow(0);
        }
        String status = "";
        for (int i = 0; i < admin.glbObj.fstruct_frpid_lst.size(); i++) {
            model.addRow(new Object[]{admin.glbObj.fstruct_serial_no_list.get(i).toString(),admin.log.restoreValues(admin.glbObj.fstruct_particulars_list.get(i).toString())});
        }
    }
    /**
     * Picks a particular. The clicked row index is used directly as the index into the fstruct
     * lists, giving the id used by delete and rename and the display name. Add and the serial
     * field are switched off and delete and rename switched on, until a key press in the table
     * resets them.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        admin.glbObj.table_indx_fees_particular = jTable1.rowAtPoint(evt.getPoint());
        admin.log.println("selected table index====="+admin.glbObj.table_indx);
        // Works only because add_into_table draws rows in list order with no sorting. For example,
        // a click on the third row reads list index 2.
        admin.glbObj.selected_frpid = admin.glbObj.fstruct_frpid_lst.get(admin.glbObj.table_indx_fees_particular).toString();
        admin.glbObj.selected_particular = admin.log.restoreValues(admin.glbObj.fstruct_particulars_list.get(admin.glbObj.table_indx_fees_particular).toString());
        jTable1.setSelectionBackground(Color.BLACK);
        jButton2.setEnabled(true);
        jButton1.setEnabled(false);
        jButton3.setEnabled(true);
        jTextField1.setEnabled(false);
        admin.log.println("Fees Particular========"+admin.glbObj.fstruct_particulars_list);
    }                                    

    /**
     * Any key pressed in the particular table drops the chosen particular and returns the form to
     * add mode. While the selective box is ticked it returns at once, leaving the selection and
     * buttons as they are.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
        if(jCheckBox1.isSelected())
            return;
        admin.glbObj.table_indx_fees_particular = -1;
        admin.glbObj.selected_frpid = "";
        jTable1.setSelectionBackground(Color.lightGray);
        jButton2.setEnabled(false);
        jButton1.setEnabled(true);
        jButton3.setEnabled(false);
        jTextField1.setEnabled(true);
        jTextField2.setEnabled(true);
        jTextField1.setText("");
        jTextField2.setText("");
    }                                  

    /**
     * The combo handler copies the chosen profile's id, status, freeze state and name from four
     * parallel lists at position indx-1. It clears the profile table and sets the buttons so that
     * only Load Profile Details, rename and the type update act on the choice. It runs on every
     * selection change, including the setSelectedIndex(0) after each rebuild.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // This local indx is separate from the field of the same name. The field used by freeze,
        // unfreeze and apply cost is set only in Load Profile Details.
        int indx = jComboBox1.getSelectedIndex();
        // -1 means no item is selected, as happens when the box has been emptied; no list is read
        // in this branch.
        if(indx == -1){
            admin.glbObj.selected_profid = "";
            admin.glbObj.selected_prof_status = "";
            admin.glbObj.selected_profile_name = "";
            admin.glbObj.prof_freez_status = "";
            jTextField5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton5.setEnabled(true);
            jTextField3.setEnabled(true);
            jLabel13.setText("");
            jComboBox2.setSelectedIndex(0);
        }
        // Index 0 is 'Select'. The selection state is cleared, the profile table is emptied, and
        // among the profile actions only Create Profile and its name field stay usable.
        if(indx == 0){
            admin.glbObj.selected_profid = "";
            admin.glbObj.selected_prof_status = "";
            admin.glbObj.selected_profile_name = "";
            admin.glbObj.prof_freez_status = "";
            jLabel13.setText("");
            clear_table2();
            jButton5.setEnabled(true);
            jButton8.setEnabled(false);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jButton9.setEnabled(false);
            jTextField3.setEnabled(true);
            jTextField5.setEnabled(false);
            jButton10.setEnabled(false);
            jComboBox2.setSelectedIndex(0);
        }
        // A real profile is chosen. For example, combo index 3 reads list position 2, the third
        // profile loaded.
        if(indx > 0){
            jButton8.setEnabled(true);
            admin.log.println("Profile list======="+admin.glbObj.profile_lst+"=======index======="+indx);
            admin.glbObj.selected_profile_name = admin.glbObj.profile_lst.get(indx-1).toString();
            admin.glbObj.selected_profid =  admin.glbObj.profid_lst.get(indx-1).toString();
            admin.glbObj.prof_freez_status = admin.glbObj.prof_freez_stat_lst.get(indx-1).toString();
            admin.glbObj.selected_prof_status = admin.glbObj.prof_status_lst.get(indx-1).toString(); 
            // The label replaces markers in the stored name with their characters. For example,
            // "class-hash-1" shows as "class#1" and "a-dot-b" as "a.b".
            jLabel13.setText(admin.glbObj.selected_profile_name.replace("-dot-",".").replace("-at-", "@")
                    .replace("-hash-", "#").replace("-underscore-", "_")
                    .replace("-dollar-","$"));
            admin.log.println("Selected Profile========"+admin.glbObj.selected_profile_name);
            clear_table2();
            jTextField3.setEnabled(false);
            jButton10.setEnabled(true);
            jButton5.setEnabled(false);
            jButton8.setEnabled(true);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jButton9.setEnabled(false);
            jTextField5.setEnabled(true);
            admin.log.println("PROFTYPE===="+admin.glbObj.prof_type_lst.get(indx-1));
            // A stored type of "None" or "null" shows as 'Select'. Any other type text is selected
            // by name in the type box.
            if(admin.glbObj.prof_type_lst.get(indx-1).toString().equals("None")||admin.glbObj.prof_type_lst.get(indx-1).toString().equals("null"))
                jComboBox2.setSelectedIndex(0);
            else 
                jComboBox2.setSelectedItem(admin.glbObj.prof_type_lst.get(indx-1).toString());
            // Status "1" is what Apply Cost sets after saving amounts. For such a profile the
            // selective box is left unticked and disabled. For any other status it is enabled and
            // unticked, so the particular set can be chosen before the first load.
            if(admin.glbObj.selected_prof_status.equals("1")){
                jCheckBox1.setEnabled(true);
                jCheckBox1.setSelected(false);
                jCheckBox1.setEnabled(false);
            }
            else{
                jCheckBox1.setEnabled(true);
                jCheckBox1.setSelected(false);
            }
        }
        
    }                                          

    /**
     * Creates a profile from the new-profile field, stored through replaceSpecial. It then reloads
     * all profiles with the same two-pass load as the constructor and rebuilds the combo, which
     * leaves 'Select' chosen. The empty-name check is inside the try, so it returns before
     * insert_fees_profile is called.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         //add the profile name for the institution
        try {
            admin.glbObj.profile = admin.log.replaceSpecial(jTextField3.getText().trim().toString());
            admin.log.println("Profile Created====="+admin.glbObj.profile);
            if(admin.glbObj.profile.length() == 0){
                JOptionPane.showMessageDialog(null, "Please provide the profile name!!");
                return;
            }
            admin.insert_fees_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
            return;
        }
        // The reload keeps profid_lst, profile_lst, the status lists and the type list at matching
        // positions, so the combo index-1 rule still holds after a new profile is added.
        admin.glbObj.ids_only = true;
        try {
            admin.load_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 right after an insert is reported as 'Profile Not Found'.
        if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
            admin.load_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        admin.log.println("profile type list  -----"+admin.glbObj.prof_type_lst);
         //populate profile names
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int i = 0; i < admin.glbObj.profid_lst.size(); i++){
            jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
            admin.log.println("Profile List====="+admin.glbObj.profile_lst.get(i).toString());
        }
        jComboBox1.setSelectedIndex(0);
        jTextField3.setText("");
    }                                        

    /**
     * Queues an amount for the row picked in the profile table without saving it. The particular,
     * serial number and amount are appended to the three add lists, which Apply Cost reads. In the
     * main lists at the picked row, the amount becomes amount+"(Pending)" and the pfeesid becomes
     * "0", the mark the table click handler uses to offer an undo.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String amount = jTextField4.getText().toString();
        int i = 0;
        // The key filter lets several dots be typed, so the text is scanned for them. "12.50"
        // passes with one dot, while "1.2.3" is rejected when the second dot is reached. An empty
        // field passes the scan and is caught just below.
        for (int j = 0; j < amount.length(); j++) {
            if (amount.charAt(j) == '.') {
                admin.log.println("i======" + i);
                i++;
                admin.log.println("aftre incr i======" + i);
                if (i > 1) {
                    admin.log.println("i > 1 in loop");
                    i = 0;
                    JOptionPane.showMessageDialog(null, "Invalid Value");
                    return;
                }

            }
        }
        admin.log.println("Amount Enetered======"+amount);
        if(amount.length() == 0){
            JOptionPane.showMessageDialog(null, "Please enter the amount!!");
            return;
        }
        // jLabel8 is set by a click on a profile table row and cleared after each add or alter. An
        // empty label therefore means no row is picked.
        String particular = admin.log.replaceSpecial(jLabel8.getText());
        if(particular.length() == 0){
            JOptionPane.showMessageDialog(null, "Please select the particular from the table!!!!");
            return;
        }
        // particular_cur and serial_no come from the last profile table click, so this must follow
        // a click on a row whose pfeesid is "-1".
        admin.glbObj.prof_particular_add_lst.add(admin.glbObj.particular_cur);
        admin.glbObj.prof_serial_no_add_lst.add(admin.glbObj.serial_no);
        admin.glbObj.prof_amount_add_lst.add(amount);
        //update the main list also
        admin.glbObj.prof_amount_lst.remove(admin.glbObj.table_indx_stud_fees_particular);
        admin.glbObj.prof_amount_lst.add(admin.glbObj.table_indx_stud_fees_particular, amount+"(Pending)");
        admin.glbObj.prof_pfeesid_lst.remove(admin.glbObj.table_indx_stud_fees_particular);
        admin.glbObj.prof_pfeesid_lst.add(admin.glbObj.table_indx_stud_fees_particular, "0");
        jLabel8.setText("");
        jTextField4.setText("");
        // The table is redrawn from the updated lists, so the pending amount shows at once.
        add_into_table_2();
    }
    
    /**
     * Redraws the profile table from four parallel lists. The row count comes from the pfeesid
     * list and the cells from the serial, particular and amount lists, so all four must be the
     * same length. Amounts show exactly as stored, including "None" and the "(Pending)" suffix.
     */
    public void add_into_table_2(){
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) //This is for clearing out all the earlier rows
        {
            model.removeRow(0);
        }
        for (int i = 0; i < admin.glbObj.prof_pfeesid_lst.size(); i++) {
            model.addRow(new Object[]{admin.glbObj.prof_srno_lst.get(i).toString(), admin.log.restoreValues(admin.glbObj.prof_particular_lst.get(i).toString()), admin.glbObj.prof_amount_lst.get(i).toString()});
        }
    }
    /**
     * Empties the profile table without touching the prof lists. The combo handler calls it so
     * rows from the previous profile are not left on screen.
     */
    public void clear_table2(){
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) //This is for clearing out all the earlier rows
        {
            model.removeRow(0);
        }
    }
    /**
     * Changes an amount already saved for a loaded profile. It runs the same dot and empty checks
     * as add, then sends prof_alter_amount through update_profile_fees_particular_amount. It
     * relies on the profile table click having stored the row's values in glbObj. The profile
     * structure is then refetched and the table redrawn from the prof lists.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String amount = jTextField4.getText().toString();
        int i = 0;
        for (int j = 0; j < amount.length(); j++) {
            if (amount.charAt(j) == '.') {
                admin.log.println("i======" + i);
                i++;
                admin.log.println("aftre incr i======" + i);
                if (i > 1) {
                    admin.log.println("i > 1 in loop");
                    i = 0;
                    JOptionPane.showMessageDialog(null, "Invalid Value");
                    return;
                }

            }
        }
        admin.log.println("Amount Enetered======"+amount);
        if(amount.length() == 0){
            JOptionPane.showMessageDialog(null, "Please enter the amount!!");
            return;
        }
        String particular = admin.log.replaceSpecial(jLabel8.getText());
        if(particular.length() == 0){
            JOptionPane.showMessageDialog(null, "Please Select the particular from the table!!!!");
            return;
        }
        admin.glbObj.prof_alter_amount = amount;
        admin.log.println("amount alter==="+admin.glbObj.prof_alter_amount);
        try {
            admin.update_profile_fees_particular_amount();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something wrong with db or query");
            return;
        }
        // The structure is refetched through FacultyPaneObj before the redraw below reads the prof
        // lists.
        try {
            admin.FacultyPaneObj.get_profile_selected_feestructure();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something wrong with the db");
            return;
        }
        JOptionPane.showMessageDialog(null, "Amount Altered successfully!!!");
        jLabel8.setText("");
        jTextField4.setText("");
        add_into_table_2();
    }                                        

    /**
     * Picks a row in the profile table and decides what may be done with it, using its pfeesid and
     * whether saved details were loaded. "-1" on an unsaved profile opens Add Amount, and "0"
     * offers to undo the pending amount. On a profile with loaded details, any row opens Alter
     * Amount. A profile that is both frozen and costed returns after noting the particular, so no
     * action opens.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        admin.glbObj.table_indx_stud_fees_particular = jTable2.rowAtPoint(evt.getPoint());
        jTable2.setSelectionBackground(Color.BLACK);
        // pfeesid is parsed as an integer for comparison with -1 and 0. The list holds "-1" or "0"
        // written by this screen, or the values fetched for saved rows.
        int prof_pfeesid = Integer.parseInt(admin.glbObj.prof_pfeesid_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString());
        admin.glbObj.particular_cur = admin.glbObj.prof_particular_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString(); 
        if(admin.glbObj.prof_freez_status.equals("1")&&admin.glbObj.selected_prof_status.equals("1"))
            return;
        //if not pay then populate the particular and the serial no
        
        if(admin.glbObj.prof_fees_details_recieved == false && prof_pfeesid == -1){
            admin.glbObj.particular_cur = admin.glbObj.prof_particular_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString();
            admin.glbObj.serial_no = admin.glbObj.prof_srno_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString();
            jLabel8.setText(admin.log.restoreValues(admin.glbObj.particular_cur));
            admin.log.println("Particular====="+admin.glbObj.particular_cur);
            jTextField4.setEnabled(true);
            jTextField4.setText("");
            jButton6.setEnabled(true);
            jButton7.setEnabled(false);
        }
        //already exits but does not decide to pay 
        if(admin.glbObj.prof_fees_details_recieved == false && prof_pfeesid == 0){
            // Yes undoes the pending amount; No and Cancel return with nothing changed. Closing
            // the dialog returns CLOSED_OPTION, which falls through to the block below, and that
            // block does nothing while details are not received.
            int dialogResult = JOptionPane.showConfirmDialog(null, "Would you like to undo this particular payment?");
            if(dialogResult == JOptionPane.YES_OPTION){
                //undo payment
                String pending = admin.glbObj.prof_amount_lst.remove(admin.glbObj.table_indx_stud_fees_particular).toString();
                admin.glbObj.prof_amount_lst.add(admin.glbObj.table_indx_stud_fees_particular, "None");
                admin.glbObj.prof_pfeesid_lst.remove(admin.glbObj.table_indx_stud_fees_particular);
                admin.glbObj.prof_pfeesid_lst.add(admin.glbObj.table_indx_stud_fees_particular, "-1");
                // The pending entry is the one with this row's particular, serial number and
                // amount; entries alike in all three would be saved alike. The three add lists
                // must stay the same length, because one index is removed from each.
                int indx = 0;
                while (!(admin.glbObj.prof_particular_add_lst.get(indx).equals(admin.glbObj.particular_cur)
                        && admin.glbObj.prof_serial_no_add_lst.get(indx).equals(admin.glbObj.prof_srno_lst.get(admin.glbObj.table_indx_stud_fees_particular))
                        && (admin.glbObj.prof_amount_add_lst.get(indx) + "(Pending)").equals(pending))) {
                    indx++;
                }
                admin.glbObj.prof_particular_add_lst.remove(indx);
                admin.glbObj.prof_serial_no_add_lst.remove(indx);
                admin.glbObj.prof_amount_add_lst.remove(indx);
                // Returns after the redraw so the alter branch below is not reached.
                add_into_table_2();
                return;
            }
            else if (dialogResult == JOptionPane.NO_OPTION) {
                return;
            }
            else if (dialogResult == JOptionPane.CANCEL_OPTION) {
                return;
            }
        }
        admin.log.println("admin.glbObj.prof_pfeesid_lst==="+admin.glbObj.prof_pfeesid_lst);
        admin.log.println("admin.glbObj.prof_srno_lst========="+admin.glbObj.prof_srno_lst);
        admin.log.println("admin.glbObj.prof_particular_lst======="+admin.glbObj.prof_particular_lst);
        admin.log.println("admin.glbObj.prof_amount_lst========"+admin.glbObj.prof_amount_lst);
        // For a profile whose saved structure was loaded, any row can be altered. Its pfeesid,
        // particular and serial are stored for the alter handler, Alter Amount is enabled and Add
        // Amount is disabled.
        if(admin.glbObj.prof_fees_details_recieved == true){
            admin.log.println("Selected Table row======="+admin.glbObj.table_indx_stud_fees_particular);
            admin.glbObj.prof_pfeesid = admin.glbObj.prof_pfeesid_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString();
            admin.glbObj.particular_cur = admin.glbObj.prof_particular_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString(); 
            admin.glbObj.serial_no = admin.glbObj.prof_srno_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString();
            admin.log.println("Selected Prof fees ID========="+admin.glbObj.prof_pfeesid);
            jLabel8.setText(admin.log.restoreValues(admin.glbObj.particular_cur));
            jTextField4.setEnabled(true);
            jTextField4.setText("");
            jButton6.setEnabled(false);
            jButton7.setEnabled(true);
        }
    }                                    

    /**
     * Loads the selected profile's rows. It clears all seven prof lists, stores the combo index in
     * the indx field, sets the buttons from the freeze and status pair, then fetches the saved
     * structure. Code 2 means nothing is saved yet, so rows are built locally with amount "None"
     * and pfeesid "-1". Otherwise the fetched rows are shown and prof_fees_details_recieved is set
     * true.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        admin.log.println("profile id list===="+admin.glbObj.profid_lst);
        admin.log.println("profile list----"+admin.glbObj.profile_lst);
        admin.log.println("profile status list========="+admin.glbObj.prof_status_lst);
        // Load and the rename and create inputs are switched off so the loaded rows are not mixed
        // with a profile change; picking another profile turns them back on.
        jButton8.setEnabled(false);
        jButton10.setEnabled(false);
        jTextField5.setEnabled(false);
        jButton5.setEnabled(false);
        jTextField3.setEnabled(false);
        // The add lists are cleared as well, so amounts queued for a previous profile never reach
        // Apply Cost for this one.
        admin.glbObj.prof_pfeesid_lst.clear();
        admin.glbObj.prof_srno_lst.clear();
        admin.glbObj.prof_particular_lst.clear();
        admin.glbObj.prof_amount_lst.clear();
        admin.glbObj.prof_particular_add_lst.clear();
        admin.glbObj.prof_serial_no_add_lst.clear();
        admin.glbObj.prof_amount_add_lst.clear();
        jLabel8.setText("");
        // The combo handler enables this button only in its index-above-0 branch, so indx-1 points
        // at the chosen profile in the lists.
        indx = jComboBox1.getSelectedIndex();
        admin.glbObj.selected_profid =  admin.glbObj.profid_lst.get(indx-1).toString();
        admin.glbObj.selected_prof_status = admin.glbObj.prof_status_lst.get(indx-1).toString(); 
        admin.glbObj.prof_freez_status = admin.glbObj.prof_freez_stat_lst.get(indx-1).toString();
        admin.log.println("Profile status===="+admin.glbObj.selected_prof_status);
        // Freeze "1" with status "1" means frozen, and only Unfreeze is offered. Freeze "0" with
        // status "1" means costs are applied, and Freeze and Alter are offered. Both "0" means a
        // new profile, and Add Amount, Apply Cost and Alter are offered; any other pair leaves the
        // buttons as they were.
        if(admin.glbObj.prof_freez_status.equals("1")&&admin.glbObj.selected_prof_status.equals("1")) {
            jButton11.setEnabled(false);
            jButton6.setEnabled(false);
            jButton12.setEnabled(false);
            jButton7.setEnabled(false);
            jTextField4.setEnabled(false);
            jButton9.setEnabled(true);
        }
        if(admin.glbObj.prof_freez_status.equals("0")&&admin.glbObj.selected_prof_status.equals("1")){
            jButton11.setEnabled(true);
            jButton6.setEnabled(false);
            jButton12.setEnabled(false);
            jButton7.setEnabled(true);
            jButton9.setEnabled(false);
        }
        if(admin.glbObj.prof_freez_status.equals("0")&&admin.glbObj.selected_prof_status.equals("0")){
            jButton11.setEnabled(false);
            jButton6.setEnabled(true);
            jButton12.setEnabled(true);
            jButton7.setEnabled(true);
            jButton9.setEnabled(false);
        }
        //load profile details if already available
        try {
            admin.FacultyPaneObj.get_profile_selected_feestructure();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 means nothing is saved for this profile. The code is cleared, and the rows are
        // built locally from the particulars. If any cached particular list is empty, the
        // particulars are refetched first, and a code 2 from that refetch returns quietly with an
        // empty table.
        if(admin.log.error_code == 2){
            admin.log.error_code = 0;
            admin.glbObj.prof_fees_details_recieved = false;
            //build the colunms and lists for further execution
            admin.log.println("================================ saved values==================");
            admin.log.println("Saved Auto Incr List::"+admin.glbObj.fstruct_frpid_lst);
            admin.log.println("Saved Serial No List::"+admin.glbObj.fstruct_serial_no_list);
            admin.log.println("Saved Particular List::"+admin.glbObj.fstruct_particulars_list);
            if(admin.glbObj.fstruct_serial_no_list.isEmpty()||admin.glbObj.fstruct_serial_no_list.isEmpty()||admin.glbObj.fstruct_particulars_list.isEmpty()){
                System.out.println(" in here");
                //get all fees particular ids
                try {
                    admin.get_fees_structure_ids_for_institution();
                } catch (IOException ex) {
                    Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }

                if (admin.log.error_code == 2) {
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;
                }
                //get all fees particulars for the institution
                try {
                    admin.get_fees_structure_particulars_for_institution();
                } catch (IOException ex) {
                    Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;
                }
            }
            admin.log.println("===============================================================");
            // In selective mode, only the rows highlighted in the left table join the profile, in
            // row order. With none highlighted this button is re-enabled so the load can be
            // retried after selecting.
            if(jCheckBox1.isSelected()){
                selected_rows_lst = jTable1.getSelectedRows();
                if(selected_rows_lst.length == 0){
                    jButton8.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the particulars");
                    return;
                }
                // The box is locked for this load. The combo handler re-enables it when a profile
                // whose status is not "1" is chosen.
                jCheckBox1.setEnabled(false);
                for(int x = 0; x < selected_rows_lst.length;x++){
                    System.out.println("selected row========"+selected_rows_lst[x]);
                }
                System.out.println("admin.glbObj.fstruct_particulars_list======"+admin.glbObj.fstruct_particulars_list);
                System.out.println("admin.glbObj.fstruct_serial_no_list======"+admin.glbObj.fstruct_serial_no_list);
                for(int x = 0; x < selected_rows_lst.length;x++){
                    // The row index maps straight to the fstruct list index, as add_into_table
                    // drew it. For example, selecting rows 0 and 2 adds the first and third
                    // particulars as the profile's first two rows.
                    admin.glbObj.prof_srno_lst.add(admin.glbObj.fstruct_serial_no_list.get(selected_rows_lst[x]).toString());
                    admin.glbObj.prof_particular_lst.add(admin.glbObj.fstruct_particulars_list.get(selected_rows_lst[x]).toString());
                    admin.glbObj.prof_amount_lst.add("None");
                    admin.glbObj.prof_pfeesid_lst.add("-1");
                }
                // The selection is cleared and the table returned to single selection, so the next
                // row click again picks one particular for delete or rename.
                jTable1.clearSelection();
                admin.glbObj.table_indx_fees_particular = -1;
                jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            }
            else{
                // Without selective mode, every particular is copied. The amount and pfeesid lists
                // get one "None" and one "-1" per id so all four lists match in length, which
                // Apply Cost's count check depends on.
                jCheckBox1.setEnabled(false);
                //add the table data to profile table
                admin.glbObj.prof_srno_lst.addAll(admin.glbObj.fstruct_serial_no_list);
                admin.glbObj.prof_particular_lst.addAll(admin.glbObj.fstruct_particulars_list);
                for (int i = 0; i < admin.glbObj.fstruct_frpid_lst.size(); i++) {
                    admin.glbObj.prof_amount_lst.add("None");
                    admin.glbObj.prof_pfeesid_lst.add("-1");
                }
            }
            add_into_table_2();
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
            return;
        }
        // Saved rows were loaded, so the table click handler offers Alter Amount instead of Add
        // Amount for every row.
        admin.glbObj.prof_fees_details_recieved = true;
        add_into_table_2();
    }                                        

    /**
     * Renames the chosen profile to the rename field text, stored through replaceSpecial.
     * rename_fees_profile is called twice: first with the rename_fees_profile flag true, then
     * again after the flag is cleared. Code 9 from the second call counts as success. The profiles
     * are then reloaded in two passes and the combo rebuilt, which resets the choice to 'Select'.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        try {
            //get the selected profile name
            int indx  = jComboBox1.getSelectedIndex();
            if(indx == 0 || indx == -1){
                JOptionPane.showMessageDialog(null, "Please select a profile to rename!!!");
                return;
            }
            admin.glbObj.profile = admin.log.replaceSpecial(jTextField5.getText().toString());
            admin.log.println("Renamed Profile===="+admin.glbObj.profile);
            if(admin.glbObj.profile.length() == 0){
                JOptionPane.showMessageDialog(null, "Please provide the profile name!!");
                return;
            }
            // profid comes from list position indx-1 of the local combo index. For example, combo
            // index 1 is the first profile.
            admin.glbObj.profid = admin.glbObj.profid_lst.get(indx-1).toString();
            admin.glbObj.rename_fees_profile = true;
            admin.rename_fees_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The flag is cleared before any error return, including after a thrown exception, so the
        // second call runs without it.
        admin.glbObj.rename_fees_profile = false;
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
            return;
        }
        //update profile
        try {
            admin.rename_fees_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 9 from the second rename call is accepted as success and cleared before the general
        // check.
        if(admin.log.error_code == 9)
            admin.log.error_code = 0;
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
            return;
        }
         //reload the institution profiles
        admin.glbObj.ids_only = true;
        try {
            admin.load_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
            admin.load_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
         //populate profile names
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int i = 0; i < admin.glbObj.profid_lst.size(); i++){
            jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
        }
        jComboBox1.setSelectedIndex(0);
        jTextField5.setText("");
        
    }

    /**
     * Freezes the loaded profile after a confirmation. On success the local freeze state and its
     * list entry at indx-1 become "1", so a later load of this profile offers only Unfreeze. The
     * amount, apply and freeze buttons are switched off.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        //You are freezing the profile !! are you sure to continue?
        int dialogResult = JOptionPane.showConfirmDialog(null, "Are you sure you want to freeze profile details!!!");
        if(dialogResult == JOptionPane.YES_OPTION){
            //freeze the profile data 
            try {
                admin.freez_selected_fees_profile();
            } catch (IOException ex) {
                Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code == 101){
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if(admin.log.error_code != 0){
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
                return;
            }
            
            admin.glbObj.prof_freez_status = "1";
            // Removing and then inserting at the same position replaces the entry in place,
            // keeping the freeze list aligned with the profile id list.
            admin.glbObj.prof_freez_stat_lst.remove(indx-1);
            admin.glbObj.prof_freez_stat_lst.add(indx-1, "1");
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            JOptionPane.showMessageDialog(null, "Profile freezed successfully!!!");
        }
    }                                         

    /**
     * Saves the pending amounts. Outside selective mode there must be one queued amount per
     * particular; with 5 particulars and 4 amounts queued, the save is refused. It then inserts
     * the costs and updates the profile status with fzstat "0". It marks the status "1" locally,
     * refetches the structure and shows the saved rows with Alter and Freeze enabled. The button
     * is turned off at the start and back on at each failure, so a failed save can be retried.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        //adding cost to profile particular
        jButton12.setEnabled(false);
        admin.log.println("fstruct list size======"+admin.glbObj.fstruct_frpid_lst.size());
        admin.log.println("prof particular size========");
        // Selective mode skips the count check, since there the profile covers only the
        // particulars that were selected at load.
        if(jCheckBox1.isSelected() == false){
            if((admin.glbObj.fstruct_frpid_lst.size() == admin.glbObj.prof_particular_add_lst.size()) != true){
                jButton12.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Not Allowed!! Its mandatory to put cost for all the particulars!!");
                return;
            }
        }
        try {
            admin.insert_cost_to_profile_particulars();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0){
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        // fzstat "0" is the input to the status update that follows. Locally only
        // selected_prof_status and its list entry change.
        admin.glbObj.fzstat = "0";
        try {
            admin.update_fees_profile_status();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0){
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        // The status list entry at indx-1 becomes "1", so the combo handler later keeps the
        // selective box off for this profile and Load Profile Details offers Freeze and Alter.
        admin.glbObj.selected_prof_status = "1";
        admin.glbObj.prof_status_lst.remove(indx-1);
        admin.glbObj.prof_status_lst.add(indx-1, "1");
        JOptionPane.showMessageDialog(null, "Cost to the particulars added successfully");
        //load profile details if already available
        try {
            admin.FacultyPaneObj.get_profile_selected_feestructure();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Only a connection failure is reported here. For any other code, details are still marked
        // received and the table redrawn.
        if(admin.log.error_code == 101){
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
       
        admin.glbObj.prof_fees_details_recieved = true;
        add_into_table_2();
        jButton6.setEnabled(false);
        jButton7.setEnabled(true);
        jButton12.setEnabled(false);
        jButton11.setEnabled(true);
    }                                         

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    /**
     * Sets the profile type from the type box. tfeesprofiletbl is updated first. For a frozen
     * profile, tstudfeesprofiletbl and tstudfeestbl are updated as well, where code 9 counts as
     * success. Profiles are then reloaded in two passes and the combo rebuilt, leaving 'Select'
     * chosen.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int ind2 = jComboBox1.getSelectedIndex();
        if(ind2 == 0||ind2 == -1){
            JOptionPane.showMessageDialog(null, "Please select the profile first!!!");
            return;
        }
        int ind = jComboBox2.getSelectedIndex();
        if(ind == 0||ind == -1){
            JOptionPane.showMessageDialog(null, "Please select  the type of profile to update!!!");
            return;
        }
        // The type is sent as the visible item text, for example "Management". The combo handler
        // later selects the saved text back by name.
        admin.glbObj.proftype = jComboBox2.getSelectedItem().toString();
        try {
           admin.update_prof_type("tfeesprofiletbl");
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "Please check the internet connection!!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!!");
            return;
        }
        // prof_freez_status holds the value copied by the last combo selection or Load Profile
        // Details. The extra tables are updated only when it is "1".
        if(admin.glbObj.prof_freez_status.equals("1")) {
            try {
                admin.update_prof_type("tstudfeesprofiletbl");
            } catch (IOException ex) {
                Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Please check the internet connection!!!");
                return;
            }
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!!");
                return;
            }
            try {
                admin.update_prof_type("tstudfeestbl");
            } catch (IOException ex) {
                Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Please check the internet connection!!!");
                return;
            }
            if (admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!!");
                return;
            }

        }
        //reload with the profiles
        admin.glbObj.ids_only = true;
        try {
            admin.load_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
            admin.load_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
         //populate profile names
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int i = 0; i < admin.glbObj.profid_lst.size(); i++){
            jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
        }
        jComboBox1.setSelectedIndex(0);
        jTextField3.setText("");
        
    }                                         

    /**
     * In the serial number field, any typed character that is not a digit is consumed with a beep.
     * For example, typing "1a2" gives "12".
     */
    private void jTextField1KeyTyped(java.awt.event.KeyEvent evt) {                                     
        char c = evt.getKeyChar();
        if (!(Character.isDigit(c))) {
            getToolkit().beep();
            evt.consume();
        }
    }                                    

    /**
     * In the amount field, only digits and '.' get through. Several dots can still be typed, so
     * add and alter count them before using the text.
     */
    private void jTextField4KeyTyped(java.awt.event.KeyEvent evt) {                                     
        char c = evt.getKeyChar();
        admin.log.println("char typed====="+c);
        if((c != '.' && !Character.isDigit(c)) || Character.isLetter(c)){
            evt.consume();
        }
    }

    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {                                     
        
    }

    /**
     * Ticking allows several particular rows to be selected for Load Profile Details, and
     * unticking returns to single selection. Load Profile Details reads the selection while the
     * box is ticked and then disables it.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(jCheckBox1.isSelected()){
            System.out.println("Multiple selected mode enabled");
            jTable1.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }
        else{
            jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        }
    }                                          

    /**
     * Renames the chosen particular to the particulars field text, stored through replaceSpecial.
     * It uses the same library call as delete, with remove_particular false and
     * rename_reciept_particular true for this call only. The button is enabled only by a
     * particular row click, which also sets selected_frpid. Afterwards the particulars are
     * refetched and the table rebuilt, with the same empty-case handling as delete.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String rename_particular = jTextField2.getText().toString();
        if(rename_particular.length() == 0){
            JOptionPane.showMessageDialog(null, "Please enter the particular");
            return;
        }
        admin.glbObj.rename_particular = admin.log.replaceSpecial(rename_particular);
        admin.glbObj.remove_particular = false;
        admin.glbObj.rename_reciept_particular = true;
        try {
            admin.rename_fees_particular_by_particular_id();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Both flags are cleared right after the call, before any error return, so later calls
        // through the same method start from false.
        admin.glbObj.rename_reciept_particular = false;
        admin.glbObj.remove_particular = false;
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        //reload the fees particular ids
        try {
            admin.get_fees_structure_ids_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null, "No fees particulars inserted!!");
            admin.glbObj.feespartstatus = "0";
            jButton2.setEnabled(false);
            jTextField1.setEnabled(true);
            jTextField2.setEnabled(true);
            jButton1.setEnabled(true);
            jComboBox1.setEnabled(false);
            jButton5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton8.setEnabled(false);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jComboBox2.setEnabled(false);
            jButton13.setEnabled(false);
            admin.log.error_code = 0;
            DefaultTableModel model = (DefaultTableModel)jTable1.getModel();  // Getting the model from the JTable
            while(model.getRowCount()>0)  //This is for clearing out all the earlier rows
            {
                model.removeRow(0);
            }
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        //get all fees particulars for the institution
        try {
            admin.get_fees_structure_particulars_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        jTextField1.setEnabled(true);
        jTextField2.setEnabled(true);
        jTextField1.setText("");
        jTextField2.setText("");
        jButton2.setEnabled(false);
        jButton1.setEnabled(true);
        jTable1.clearSelection();
        add_into_table();

    }                                        

    /**
     * Reloads the profile combo on demand with the same two passes as the constructor, and leaves
     * the particular table alone. On code 2 it also empties the combo before adding 'Select', so
     * no stale names remain.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        //populate the profile names
        admin.glbObj.ids_only = true;
        try {
            admin.load_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code == 2){
            jComboBox1.removeAllItems();
            admin.glbObj.profid_lst = null;
            admin.glbObj.profile_lst = null;
            admin.glbObj.prof_status_lst = null;
            admin.glbObj.prof_freez_stat_lst = null;
            admin.glbObj.prof_type_lst = null;
            jButton8.setEnabled(false);
            jButton5.setEnabled(true);
            jButton10.setEnabled(false);
            jComboBox1.addItem("Select");
            jComboBox1.setSelectedIndex(0);
            admin.log.error_code = 0;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        if (admin.glbObj.profid_lst != null) {
            admin.glbObj.ids_only = false;
            try {
                admin.load_institution_fees_profiles();
            } catch (IOException ex) {
                Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something wrong with db!!");
                return;
            }
            admin.log.println("profile type list  -----" + admin.glbObj.prof_type_lst);
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            if (admin.glbObj.profid_lst != null) {
                for (int i = 0; i < admin.glbObj.profid_lst.size(); i++) {
                    jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
                }
            }
            jComboBox1.setSelectedIndex(0);
        }
    }                                        

    /**
     * Unfreezes after a confirmation. unfreez is set true only around freez_selected_fees_profile.
     * On success the local freeze state and its list entry at indx-1 become "0". Load Profile
     * Details is then re-run so the buttons and rows follow the new state.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int dialogResult = JOptionPane.showConfirmDialog(null, "Are you sure you want to unfreeze profile details!!!");
        if(dialogResult == JOptionPane.YES_OPTION){
            admin.glbObj.unfreez = true;
            try {
                admin.freez_selected_fees_profile();
            } catch (IOException ex) {
                Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(Level.SEVERE, null, ex);
            }
            admin.glbObj.unfreez = false;
            if(admin.log.error_code == 101){
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if(admin.log.error_code != 0){
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
                return;
            }
            admin.glbObj.prof_freez_status = "0";
            admin.glbObj.prof_freez_stat_lst.remove(indx-1);
            admin.glbObj.prof_freez_stat_lst.add(indx-1, "0");
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            // The button is enabled first because doClick on a disabled button fires no action,
            // and the reload would not run.
            jButton8.setEnabled(true);
            jButton8.doClick();
            JOptionPane.showMessageDialog(null, "Profile unfreezed successfully!!!");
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
            // Nimbus is chosen if installed; otherwise the default look and feel stays and any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Admission_Fees_Profiles_new.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the event thread. Its constructor reads
                // New_Login_MideRex.admin and glb, so they must be set before this runs.
                new New_Admission_Fees_Profiles_new().setVisible(true);
            }
        });
    }

    // Variables declaration                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    /**
     * Load Profile Details: enabled by the combo handler for a real profile, re-enabled after an
     * empty selective load, and re-run by Unfreeze through doClick.
     */
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Profile names, with 'Select' at index 0; the profile at list position i appears at index
     * i+1.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    /**
     * Shows the display name of the profile chosen in the combo, and is cleared when 'Select' is
     * chosen.
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    /**
     * Holds the particular picked in the profile table. Add and alter amount refuse to run while
     * it is empty.
     */
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    /**
     * Particulars table whose row i always matches index i of the three fstruct lists.
     */
    private javax.swing.JTable jTable1;
    /**
     * Profile table whose row i always matches index i of the four prof lists.
     */
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    /**
     * Amount input used by both add and alter.
     */
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    /**
     * Rows of the particular table selected when Load Profile Details ran in selective mode. It is
     * replaced at each such load and read only there.
     */
    private int[] selected_rows_lst;
    // End of variables declaration                   
}
