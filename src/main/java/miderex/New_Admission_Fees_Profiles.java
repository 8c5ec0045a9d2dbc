/*
 * Keeps an institution's fee particulars, and builds, prices, freezes and maintains fee profiles
 * for the current class and batch. Its data lives on admin.glbObj as parallel lists, where
 * position i of each list describes one particular or one profile, and both tables and the profile
 * combo are redrawn from those lists. Calls into admin report their outcome through
 * admin.log.error_code instead of exceptions, so handlers check that code after their calls before
 * they change lists or controls. The usual sequence is to choose a profile, press Load Profile
 * Details, click rows to set amounts, apply cost, then freeze; several handlers depend on the
 * combo index that loading saved.
 */
package miderex;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * All shared state comes from the admin and glb objects copied from New_Login_MideRex when the
 * frame is built, so that screen must have set them first. The handlers below pass data to each
 * other mostly through admin.glbObj fields, not through fields of this class.
 */
public class New_Admission_Fees_Profiles extends javax.swing.JFrame {

    /**
     * Creates new form New_Admission_Fees_Profiles
     */
    
    public glbUI glb = New_Login_MideRex.glb;
    /**
     * Same object as the login screen's admin field, so changes made to lists and flags through
     * admin.glbObj here are seen by any other code holding that object.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    
    /**
     * Becomes true after the first particular is added through jButton1, and nothing in this class
     * sets it back to false.
     */
    public boolean status_change = false;
    /**
     * Combo index of the profile whose details were last loaded by jButton8ActionPerformed. The
     * freeze, unfreeze and apply-cost handlers use indx-1 to patch the cached status lists, so
     * they must only run after a load for the same profile. Several handlers declare a local named
     * indx that hides this field.
     */
    int indx;
    
    /**
     * Row indexes picked in jTable1 while selective mode is on. jButton8ActionPerformed captures
     * them to decide which particulars go into the profile table. Example: rows {0, 2} of
     * particulars [A, B, C] give a profile table of A and C.
     */
    private int[] selected_rows_lst;
    
    /**
     * Builds the form, then loads the institution's particulars and the matching profiles. It
     * stops early, leaving the profile controls as set so far, when a call reports 101 or another
     * failure. It enters a particulars-only mode when the institution has no particulars.
     */
    public New_Admission_Fees_Profiles() {
        initComponents();
        glb.populate_menu(this);
        // Sizes the frame to the full screen. The content sits inside a scroll pane, so on a
        // smaller screen it scrolls instead of being clipped.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE set inside initComponents, which has already run. The window
        // close button then does nothing, and the back arrow label, which hides the frame, is the
        // way out.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        jLabel5.setText(admin.glbObj.inst_name + "[" + admin.glbObj.classname_cur + "]");
        // Buttons that need a chosen particular or a loaded profile start disabled; table clicks
        // and jButton8 turn them on.
        jCheckBox1.setEnabled(false);
        jButton2.setEnabled(false);
        jButton3.setEnabled(false);
        jButton6.setEnabled(false);
        jButton2.setEnabled(false);
        jButton8.setEnabled(false);
        jButton7.setEnabled(false);
        jButton12.setEnabled(false);
        jButton11.setEnabled(false);
        jButton9.setEnabled(false);
        jButton15.setEnabled(false);
        // -1 means no row of jTable1 is chosen, and the delete handler refuses to run while it
        // holds this value.
        admin.glbObj.table_indx_fees_particular = -1;
        // The particulars lists are emptied so nothing from an earlier visit shows up;
        // add_into_table at the end draws whatever they hold after the two admin calls.
        admin.glbObj.fstruct_serial_no_list.clear();
        admin.glbObj.fstruct_particulars_list.clear();
        admin.glbObj.fstruct_frpid_lst.clear();
        // The IOException is only logged; whether the call worked is read from error_code right
        // after it.
        try {
            admin.get_fees_structure_ids_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        // 101 is answered with the connection dialog, and the constructor returns before any
        // profile work.
        if(admin.log.error_code == 101 ) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // 2 from the ids call is treated as an institution with no particulars. feespartstatus
        // becomes "0", and only the serial, name and Add Particulars controls stay usable. The
        // first successful add in jButton1ActionPerformed checks for "0" and switches the profile
        // controls on.
        if(admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No fees particulars inserted!!");
            admin.glbObj.feespartstatus = "0";
            jButton2.setEnabled(false);
            jTextField1.setEnabled(true);
            jTextField2.setEnabled(true);
            jButton1.setEnabled(true);
            jComboBox1.setEnabled(false);
            jButton5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jButton8.setEnabled(false);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jComboBox2.setEnabled(false);
            jButton13.setEnabled(false);
            return;
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "check internet");
            return;
        }
        try {
            admin.get_fees_structure_particulars_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Any other non-zero code stops here with a generic message; jTable1 stays empty because
        // add_into_table is never reached.
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        // feespartstatus "1" records that particulars exist, so jButton1ActionPerformed will not
        // repeat this enabling.
        admin.glbObj.feespartstatus = "1";
        jComboBox1.setEnabled(true);
        jTextField3.setEnabled(true);
        jButton10.setEnabled(true);
        jButton14.setEnabled(true);
        // Load Profile Details ends up disabled here; jComboBox1ActionPerformed turns it on once a
        // real profile is picked.
        jButton8.setEnabled(true);
        jButton8.setEnabled(false);
        jButton5.setEnabled(false);
        jButton6.setEnabled(false);
        jButton7.setEnabled(false);
        jButton12.setEnabled(false);
        jButton11.setEnabled(false);
        jComboBox2.setEnabled(true);
        jButton13.setEnabled(true);
        // Cleared before the query so that, when it finds nothing, the lists read as null and the
        // combo refill below is skipped.
        admin.glbObj.profid_lst = null;
        admin.glbObj.profile_lst = null;
        admin.glbObj.prof_status_lst = null;
        admin.glbObj.prof_freez_stat_lst = null;
        admin.glbObj.prof_type_lst = null;
        // Reset so the checks after get_generic_ex start from 0.
        admin.log.error_code = 0;
        // Selects the profiles of this institution, profile type, class, batch and class type,
        // sorted by name. The column order fixes the genMap keys read below: "1" is the id, "2"
        // the name, "3" the status, "4" the type and "5" the freeze status.
        admin.glbObj.tlvStr2 = "select profid,profile,status,ptype,freezstat from trueguide.tfeesprofiletbl where instid='" + admin.glbObj.instid + "' and ptype='" + admin.glbObj.profile_type + "'"
                + " and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' order by profile";
        // Runs the statement held in tlvStr2 and leaves its columns in admin.glbObj.genMap.
        admin.get_generic_ex("");
        // The five lists are aligned by position: entry i of each describes the same profile row.
        admin.glbObj.profid_lst = (List)admin.glbObj.genMap.get("1");
        admin.glbObj.profile_lst = (List)admin.glbObj.genMap.get("2");
        admin.glbObj.prof_status_lst = (List)admin.glbObj.genMap.get("3");
        admin.glbObj.prof_type_lst = (List)admin.glbObj.genMap.get("4");
        admin.glbObj.prof_freez_stat_lst = (List)admin.glbObj.genMap.get("5");
        // 2 means the query matched no profile. The lists are nulled and only Create Profile is
        // offered. The combo gets a single "Select" entry, and the code is reset to 0 so the check
        // below does not treat an empty result as a failure.
        if(admin.log.error_code == 2) {
            admin.glbObj.profid_lst = null;
            admin.glbObj.profile_lst = null;
            admin.glbObj.prof_status_lst = null;
            admin.glbObj.prof_freez_stat_lst = null;
            admin.glbObj.prof_type_lst = null;
            jButton8.setEnabled(false);
            jButton5.setEnabled(true);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jComboBox1.addItem("Select");
            jComboBox1.setSelectedIndex(0);
            admin.log.error_code = 0;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        // The combo holds "Select" at index 0 and profile i at index i+1, which is why handlers
        // read the lists at the selected index minus one. Example: profiles [A, B] give [Select,
        // A, B], and choosing B (index 2) reads list position 1.
        if(admin.glbObj.profid_lst != null) {
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            for(int i = 0 ; i < admin.glbObj.profid_lst.size() ; i++ ) {
                // Names are displayed through restoreValues, while text typed for storage goes
                // through replaceSpecial, as in the create and rename handlers.
                jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
            }
            jComboBox1.setSelectedIndex(0);
        }
        // Fills jTable1 from the particulars lists.
        add_into_table();
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated form code: each component is created first, then configured and placed at
        // absolute coordinates on its panel.
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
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
        jLabel1 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jButton16 = new javax.swing.JButton();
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
        jLabel19 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();

        // The constructor overrides this, because it calls setDefaultCloseOperation after this
        // method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("-");
        // jLabel2 shows "Particulars already applied" once jButton16ActionPerformed finds the
        // batch already processed.
        jPanel4.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, 210, 30));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // jTextField1KeyTyped filters what is typed in the serial number field down to digits.
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 60, 47, 32));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Particulars :");
        jPanel4.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 70, -1, -1));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 60, 171, 31));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Add Particulars");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 120, 40));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Delete Particulars");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 110, 140, 40));

        jTable1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // The columns mirror fstruct_serial_no_list and fstruct_particulars_list. Row i is built
        // from position i, so a row index can be used directly as a list index.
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

            // Both canEdit entries are false, so no cell can be edited in place; all changes go
            // through the buttons.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click chooses a particular for rename or delete. Any key pressed on the table cancels
        // that choice unless selective mode is on.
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
        jScrollPane2.setViewportView(jTable1);

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 220, 423, 390));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Sr No :");
        jPanel4.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, -1, -1));

        jButton3.setText("Rename Particular");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 110, 140, 40));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel4.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 50, 50));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Institution Fees Particulars");
        jPanel4.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 20, -1, 30));

        jButton16.setText("Apply Particulars to All Classes");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 180, 190, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 440, 640));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("-");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 0, 1070, 20));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Institution Fees Profiles :");
        jPanel3.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 14, -1, -1));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        // Every selection change runs jComboBox1ActionPerformed, including changes made by code
        // while the combo is being rebuilt.
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(146, 42, 165, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("--");
        // jLabel8 carries the particular chosen in jTable2; the add, alter and delete-particular
        // handlers treat an empty label as no choice.
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 357, 140, 30));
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
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 400, -1, 30));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Typing in the amount field is limited to digits and dots; the buttons that read the
        // field catch a second dot.
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField4KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 400, 143, 30));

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
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 470, 213, -1));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(193, 734, 143, 29));

        // The columns mirror prof_srno_lst, prof_particular_lst and prof_amount_lst, which
        // add_into_table_2 fills in list order. The pfeesid list is kept alongside them but is not
        // shown.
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
        // A click on a row uses the row's pfeesid, and whether the details came from storage, to
        // decide whether it prepares an add, an undo or an alter.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(342, 239, 500, 390));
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
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 530, 215, -1));

        jButton12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton12.setText("Apply Cost to Profile Particulars");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 500, -1, -1));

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
        // Index 0, "Select", means no type. jButton13ActionPerformed refuses it, and the profile
        // selection handler falls back to it when the stored type is "None" or "null".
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

        // Selective mode lets jTable1 take several rows, so a profile can be built from only some
        // of the particulars.
        jCheckBox1.setText("SELECTIVE PARTICULARS");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 280, 160, -1));

        jButton4.setText("LOAD PROFILES");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 130, 30));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Particulars:");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 360, 87, 26));

        jButton9.setText("Unfreez Profile");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 560, 210, 30));

        jButton15.setText("Delete Particular");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 600, 210, 30));

        jButton14.setText("Delete Profile");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 40, 140, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 30, 846, 640));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("-");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1300, 750, 40, 10));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane holding jPanel1 fills the whole content pane in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1352, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 782, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Acts as the back control. The label disables itself first, so a second click before the
     * frame hides returns at once. It then clears fees_prof_form and hides the frame without
     * disposing it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if(!jLabel1.isEnabled())
            return;
        jLabel1.setEnabled(false);
        admin.glbObj.fees_prof_form = false;
        
        setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Inserts a new institution particular and appends it to the local lists instead of reloading
     * them. jTextField1KeyTyped lets the serial field accept only digits, and both fields must be
     * non-empty.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        admin.glbObj.sirial_no = jTextField1.getText().toString();
        if(admin.glbObj.sirial_no.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please provide serial number for particular");
            return;
        }
        admin.glbObj.fees_particular = jTextField2.getText().trim().toString();
        // The stored name is in replaceSpecial form; jTable1 shows it back through restoreValues.
        admin.glbObj.fees_particular = admin.log.replaceSpecial(jTextField2.getText().toString());
        admin.log.println("Fees Particular====="+admin.glbObj.fees_particular);
        if(admin.glbObj.fees_particular.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please provide fees particular detail");
            return;
        }
        try {
            admin.add_admission_fees_particular_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
            return;
        }
        // The new id comes from dblib.autoIncr after the insert. All three lists grow together, so
        // position i still matches row i of jTable1.
        admin.glbObj.fstruct_frpid_lst.add(admin.dblib.autoIncr);
        admin.glbObj.fstruct_serial_no_list.add(admin.glbObj.sirial_no);
        admin.glbObj.fstruct_particulars_list.add(admin.glbObj.fees_particular);
        jTextField1.setText("");
        jTextField2.setText("");
        if(!status_change)
            status_change = true;
        // This is the first particular on a screen that started with none. It marks particulars as
        // present and switches on the profile controls, leaving Load Profile Details off until a
        // profile is chosen.
        if(admin.glbObj.feespartstatus.equals("0")){
            admin.glbObj.feespartstatus = "1";
            jComboBox1.setEnabled(true);
            jTextField3.setEnabled(true);
            jButton10.setEnabled(true);
            jButton14.setEnabled(true);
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
        // Only the new row is appended; the lists were already extended above, so the table and
        // the lists stay the same length.
        add_row_into_table();
    }//GEN-LAST:event_jButton1ActionPerformed
    
    /**
     * Appends one jTable1 row from the current sirial_no and fees_particular globals. The caller
     * must have set both, and grown the lists, before calling.
     */
    public void add_row_into_table() {
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        model.addRow(new Object[] {admin.glbObj.sirial_no, admin.log.restoreValues(admin.glbObj.fees_particular)});
        admin.log.println("Fees Particular======"+admin.glbObj.fees_particular);
        
    }
    
    /**
     * Deletes the chosen institution particular. Both selected_frpid and
     * table_indx_fees_particular, set by jTable1MouseClicked, must be present. remove_particular
     * is raised only around the rename_fees_particular_by_particular_id call and lowered straight
     * after, so the next call from jButton3 sees it false. On success the particulars are fetched
     * again instead of being removed from the local lists.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        if(admin.glbObj.selected_frpid.length() == 0){
            JOptionPane.showMessageDialog(null, "Please select the fees particular to rename!");
            return;
        }
        if(admin.glbObj.table_indx_fees_particular == -1) {
            JOptionPane.showMessageDialog(null, "Please select the fees particular to rename!");
            return;
        }
        admin.glbObj.remove_particular = true;
        try {
            admin.rename_fees_particular_by_particular_id();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.remove_particular = false;
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // 3 and 7 each have their own message; 7 also returns the form to entry mode and clears
        // the table selection.
        if(admin.log.error_code == 3) {
            JOptionPane.showMessageDialog(null, "invalid column");
            return;
        }
        if(admin.log.error_code == 7) {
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
        try {
            admin.get_fees_structure_ids_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // 2 on the reload means the deleted particular was the last one. The screen returns to the
        // no-particulars state, and jTable1 is emptied row by row.
        if(admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No fees particulars inserted!!");
            admin.glbObj.feespartstatus = "0";
            jButton2.setEnabled(false);
            jTextField1.setEnabled(true);
            jTextField2.setEnabled(true);
            jButton1.setEnabled(true);
            jComboBox1.setEnabled(false);
            jButton5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jButton8.setEnabled(false);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jComboBox2.setEnabled(false);
            jButton13.setEnabled(false);
            admin.log.error_code = 0;
            DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
            while(model.getRowCount() > 0)
                model.removeRow(0);
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        try {
            admin.get_fees_structure_particulars_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        // The panel goes back to add mode with no particular chosen, and jTable1 is rebuilt from
        // the freshly loaded lists.
        jTextField1.setEnabled(true);
        jTextField2.setEnabled(true);
        jTextField1.setText("");
        jTextField2.setText("");
        jButton2.setEnabled(false);
        jButton1.setEnabled(true);
        jTable1.clearSelection();
        add_into_table();
    }//GEN-LAST:event_jButton2ActionPerformed
    
    /**
     * Empties jTable1, then adds one row per position of the particulars lists. The loop runs to
     * the size of fstruct_frpid_lst but reads the serial and name lists at the same index, so all
     * three must be the same length.
     */
    public void add_into_table() {
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        while(model.getRowCount() > 0){
            model.removeRow(0);
        }
        String status = "";
        for(int i = 0 ; i < admin.glbObj.fstruct_frpid_lst.size() ; i++ ) {
            model.addRow(new Object[]{admin.glbObj.fstruct_serial_no_list.get(i).toString(),admin.log.restoreValues(admin.glbObj.fstruct_particulars_list.get(i).toString())});
        }
    }
    
    /**
     * Records which particular was clicked. The row index doubles as the list index because
     * add_into_table builds rows in list order. The choice switches the panel to edit mode: delete
     * and rename go on, while add and the serial field go off, because a rename keeps the serial.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        admin.glbObj.table_indx_fees_particular = jTable1.rowAtPoint(evt.getPoint());
        admin.log.println("selected table index====="+admin.glbObj.table_indx);
        admin.glbObj.selected_frpid = admin.glbObj.fstruct_frpid_lst.get(admin.glbObj.table_indx_fees_particular).toString();
        admin.glbObj.selected_particular = admin.log.restoreValues(admin.glbObj.fstruct_particulars_list.get(admin.glbObj.table_indx_fees_particular).toString());
        // The black selection background marks an active choice; jTable1KeyPressed sets it back to
        // light gray.
        jTable1.setSelectionBackground(Color.BLACK);
        jButton2.setEnabled(true);
        jButton1.setEnabled(false);
        jButton3.setEnabled(true);
        jTextField1.setEnabled(false);
        admin.log.println("Fees Particular========"+admin.glbObj.fstruct_particulars_list);
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Any key pressed on jTable1 cancels the chosen particular and returns the panel to add mode.
     * In selective mode nothing is reset, so keyboard changes to a multi-row selection are kept.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        if(!jCheckBox1.isSelected()) {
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
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Copies the selected profile into admin.glbObj and sets which profile buttons can be used.
     * Swing also fires this while the combo is emptied and refilled, which is when the index can
     * be -1 or 0.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        int indx = jComboBox1.getSelectedIndex();
        // -1 occurs while the combo has no items, for example right after removeAllItems.
        if(indx == -1){
            admin.glbObj.selected_profid = "";
            admin.glbObj.selected_prof_status = "";
            admin.glbObj.selected_profile_name = "";
            admin.glbObj.prof_freez_status = "";
            jTextField5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jButton5.setEnabled(true);
            jTextField3.setEnabled(true);
            jLabel13.setText("");
            jComboBox2.setSelectedIndex(0);
        }
        // 0 is the "Select" entry, meaning no profile. The profile globals and jTable2 are
        // cleared, and only Create Profile is offered.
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
            jTextField3.setEnabled(true);
            jTextField5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jComboBox2.setSelectedIndex(0);
        }
        // A real profile is chosen, so its fields are read from position indx-1 of each profile
        // list. Example: index 3 reads position 2.
        if(indx > 0){
            jButton8.setEnabled(true);
            admin.log.println("Profile list======="+admin.glbObj.profile_lst+"=======index======="+indx);
            admin.glbObj.selected_profile_name = admin.glbObj.profile_lst.get(indx-1).toString();
            admin.glbObj.selected_profid = admin.glbObj.profid_lst.get(indx-1).toString();
            admin.glbObj.prof_freez_status = admin.glbObj.prof_freez_stat_lst.get(indx-1).toString();
            admin.glbObj.selected_prof_status = admin.glbObj.prof_status_lst.get(indx-1).toString(); 
            // The label text is decoded with a chain of replace calls instead of restoreValues.
            jLabel13.setText(admin.glbObj.selected_profile_name.replace("-dot-",".").replace("-at-","@").replace("-hash-","#").replace("-underscore-","_").replace("-dollar-","$"));
            admin.log.println("Selected Profile========"+admin.glbObj.selected_profile_name);
            clear_table2();
            jTextField3.setEnabled(false);
            jButton10.setEnabled(true);
            jButton14.setEnabled(true);
            jButton5.setEnabled(false);
            jButton8.setEnabled(true);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jTextField5.setEnabled(true);
            admin.log.println("PROFTYPE===="+admin.glbObj.prof_type_lst.get(indx-1));
            // A type of "None" or "null" counts as unset and shows "Select". Any other value goes
            // to setSelectedItem, which on this non-editable combo changes the selection only when
            // the text matches one of its entries.
            if(!admin.glbObj.prof_type_lst.get(indx-1).toString().equals("None") && !admin.glbObj.prof_type_lst.get(indx-1).toString().equals("null")){
                jComboBox2.setSelectedItem(admin.glbObj.prof_type_lst.get(indx-1).toString());
            }
            else 
                jComboBox2.setSelectedIndex(0); 
            // Status "1" is what the apply-cost handler stores once amounts are saved. For such a
            // profile the selective checkbox ends unchecked and disabled. Otherwise it is
            // unchecked but can be used to choose particulars before loading.
            if(admin.glbObj.selected_prof_status.equals("1")) {
                jCheckBox1.setEnabled(true);
                jCheckBox1.setSelected(false);
                jCheckBox1.setEnabled(false);
            }
            else {
                jCheckBox1.setEnabled(true);
                jCheckBox1.setSelected(false);
            }
            // Deleting a particular from the profile needs loaded details, so the button stays off
            // until jButton8ActionPerformed decides.
            jButton15.setEnabled(false);
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Creates a profile from jTextField3, then reloads the profile lists in two passes, first with
     * ids_only true and then with it false. A 2 on the first pass stops with Profile Not Found.
     * The combo is rebuilt from profid_lst and profile_lst as the second pass leaves them, then
     * reset to "Select".
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        try {
            admin.glbObj.profile = admin.log.replaceSpecial(jTextField3.getText().trim().toString());
            admin.log.println("Profile Created====="+admin.glbObj.profile);
            if(admin.glbObj.profile.length() == 0){
                JOptionPane.showMessageDialog(null, "Please provide the profile name!!");
                return;
            }
            admin.insert_fees_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
            return;
        }
        admin.glbObj.ids_only = true;
        try {
            admin.load_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
            admin.load_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        admin.log.println("profile type list  -----"+admin.glbObj.prof_type_lst);
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for(int i = 0 ; i < admin.glbObj.profid_lst.size() ; i++ ) {
            jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
            admin.log.println("Profile List====="+admin.glbObj.profile_lst.get(i).toString());
        }
        jComboBox1.setSelectedIndex(0);
        jTextField3.setText("");
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Sets an amount on a profile row locally; nothing is sent from here. The amount is queued in
     * the three *_add_lst lists, whose size jButton12ActionPerformed compares with the particulars
     * count before sending, and the row is marked pending.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String amount = jTextField4.getText().toString();
        int i = 0;
        // Counts dots and rejects the amount on the second one. Example: "12.5" passes with one
        // dot, while "1.2.3" is rejected when j reaches index 3. The empty check comes afterwards,
        // so an empty field skips the loop and gets its own message.
        for(int j = 0 ; j < amount.length() ; j++ ) {
            if(amount.charAt(j) == '.') {
                admin.log.println("i======"+i);
                i++;
                admin.log.println("aftre incr i======"+i);
                if(i > 1) {
                    admin.log.println("i > 1 in loop");
                    i = 0;
                    JOptionPane.showMessageDialog(null, "Invalid Value");
                    return;
                }
            }
        }
        admin.log.println("Amount Enetered======"+amount);
        if(amount.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the amount!!");
            return;
        }
        // A jTable2 click on a row with pfeesid -1 fills jLabel8, so an empty label means no row
        // was chosen.
        String particular = admin.log.replaceSpecial(jLabel8.getText());
        if(particular.length() == 0) {
           JOptionPane.showMessageDialog(null, "Please select the particular from the table!!!!");
           return;
        }
        admin.glbObj.prof_particular_add_lst.add(admin.glbObj.particular_cur);
        admin.glbObj.prof_serial_no_add_lst.add(admin.glbObj.serial_no);
        admin.glbObj.prof_amount_add_lst.add(amount);
        // Row entries are replaced by a remove followed by an add at the same index, so list
        // order, and with it table order, is kept. Example: a row showing "None" with pfeesid "-1"
        // becomes "500(Pending)" with pfeesid "0", and a later click on it offers an undo.
        admin.glbObj.prof_amount_lst.remove(admin.glbObj.table_indx_stud_fees_particular);
        admin.glbObj.prof_amount_lst.add(admin.glbObj.table_indx_stud_fees_particular, amount+"(Pending)");
        admin.glbObj.prof_pfeesid_lst.remove(admin.glbObj.table_indx_stud_fees_particular);
        admin.glbObj.prof_pfeesid_lst.add(admin.glbObj.table_indx_stud_fees_particular, "0");
        jLabel8.setText("");
        jTextField4.setText("");
        add_into_table_2();
    }//GEN-LAST:event_jButton6ActionPerformed
    
    /**
     * Empties jTable2 and rebuilds it from the profile lists, one row per entry of
     * prof_pfeesid_lst. The serial, particular and amount lists are read at the same index, so all
     * four must be the same length.
     */
    public void add_into_table_2() {
        DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
        while(model.getRowCount() > 0){
            model.removeRow(0);
        }
        for(int i = 0 ; i < admin.glbObj.prof_pfeesid_lst.size() ; i++ ) {
            model.addRow(new Object[]{admin.glbObj.prof_srno_lst.get(i).toString(),admin.log.restoreValues(admin.glbObj.prof_particular_lst.get(i).toString()),admin.glbObj.prof_amount_lst.get(i).toString()});
        }
    }
    
    /**
     * Empties only the view; the profile lists stay as they are.
     */
    public void clear_table2() {
        DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
        while(model.getRowCount() > 0){
            model.removeRow(0);
        }
    }
    
    /**
     * Changes the amount of a particular already stored for the profile. It repeats the dot and
     * empty checks of jButton6ActionPerformed and puts the amount in prof_alter_amount for the
     * update call. It then fetches the profile structure again before redrawing, so the table
     * shows the lists as that fetch leaves them.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        String amount = jTextField4.getText().toString();
        int i = 0;
        for(int j = 0 ; j < amount.length() ; j++ ) {
            if(amount.charAt(j) == '.') {
                admin.log.println("i======"+i);
                i++;
                admin.log.println("aftre incr i======"+i);
                if(i > 1) {
                    admin.log.println("i > 1 in loop");
                    i = 0;
                    JOptionPane.showMessageDialog(null, "Invalid Value");
                    return;
                }
            }
        }
        admin.log.println("Amount Enetered======"+amount);
        if(amount.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the amount!!");
            return;
        }
        String particular = admin.log.replaceSpecial(jLabel8.getText());
        if(particular.length() == 0) {
           JOptionPane.showMessageDialog(null, "Please Select the particular from the table!!!!");
           return;
        }
        admin.glbObj.prof_alter_amount = amount;
        admin.log.println("amount alter==="+admin.glbObj.prof_alter_amount);
        try {
            admin.update_profile_fees_particular_amount();
        } catch (IOException ex) {
             Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db or query");
            return;
        }
        try {
            admin.FacultyPaneObj.get_profile_selected_feestructure();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with the db");
            return;
        }
        JOptionPane.showMessageDialog(null, "Amount Altered successfully!!!");
        jLabel8.setText("");
        jTextField4.setText("");
        add_into_table_2();
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Handles a click on a profile row according to its pfeesid. "-1" is a particular with no
     * amount yet, set when blank rows are built, and "0" is an amount pending locally, set by
     * jButton6ActionPerformed. prof_fees_details_recieved tells whether the rows came from stored
     * details, in which case the click prepares an alter.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        admin.glbObj.table_indx_stud_fees_particular = jTable2.rowAtPoint(evt.getPoint());
        jTable2.setSelectionBackground(Color.BLACK);
        int prof_pfeesid = Integer.parseInt(admin.glbObj.prof_pfeesid_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString());
        admin.glbObj.particular_cur = admin.glbObj.prof_particular_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString();
        // A profile that is both costed and frozen is read-only, so the click does nothing more.
        if(admin.glbObj.prof_freez_status.equals("1") && admin.glbObj.selected_prof_status.equals("1")){
            return;
        }
        // An unsaved row without an amount: its name is shown in jLabel8, and Add Amount is
        // allowed but Alter is not.
        if(!admin.glbObj.prof_fees_details_recieved && prof_pfeesid == -1){
            admin.glbObj.particular_cur = admin.glbObj.prof_particular_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString();
            admin.glbObj.serial_no = admin.glbObj.prof_srno_lst.get(admin.glbObj.table_indx_stud_fees_particular).toString();
            jLabel8.setText(admin.log.restoreValues(admin.glbObj.particular_cur));
            admin.log.println("Particular====="+admin.glbObj.particular_cur);
            jTextField4.setEnabled(true);
            jTextField4.setText("");
            jButton6.setEnabled(true);
            jButton7.setEnabled(false);
        }
        // An unsaved row with a pending amount: the user is offered an undo. Yes restores "None"
        // and "-1" and removes the queued entry, while No and Cancel return. Closing the dialog
        // matches none of these, so control falls through to the check below, which does nothing
        // while details are unsaved.
        if(!admin.glbObj.prof_fees_details_recieved && prof_pfeesid == 0){
            int dialogResult = JOptionPane.showConfirmDialog (null, "Would you like to undo this particular payment?");
            if(dialogResult == JOptionPane.YES_OPTION){
                admin.glbObj.prof_amount_lst.remove(admin.glbObj.table_indx_stud_fees_particular);
                admin.glbObj.prof_amount_lst.add(admin.glbObj.table_indx_stud_fees_particular, "None");
                admin.glbObj.prof_pfeesid_lst.remove(admin.glbObj.table_indx_stud_fees_particular);
                admin.glbObj.prof_pfeesid_lst.add(admin.glbObj.table_indx_stud_fees_particular, "-1");
                // The queued entry is found by particular name with indexOf, and that position is
                // removed from all three add lists. They stay aligned because
                // jButton6ActionPerformed appends to them together.
                int indx = admin.glbObj.prof_particular_add_lst.indexOf(admin.glbObj.particular_cur);
                admin.glbObj.prof_particular_add_lst.remove(indx);
                admin.glbObj.prof_serial_no_add_lst.remove(indx);
                admin.glbObj.prof_amount_add_lst.remove(indx);
                add_into_table_2();
                return;
            }
            else if (dialogResult == JOptionPane.NO_OPTION){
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
        // Stored details: the row's pfeesid is kept in prof_pfeesid for a later alter or delete,
        // Add Amount is turned off and Alter is turned on.
        if(admin.glbObj.prof_fees_details_recieved) {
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
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Loads the selected profile into jTable2 and sets the buttons from its status pair. Rename,
     * delete, create and this button are disabled while a profile is open. All profile and pending
     * lists are cleared first, so anything queued for another profile is dropped. The combo index
     * is saved in indx; the button is only enabled for an index above 0, so indx-1 is a valid
     * position.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        admin.log.println("profile id list===="+admin.glbObj.profid_lst);
        admin.log.println("profile list----"+admin.glbObj.profile_lst);
        admin.log.println("profile status list========="+admin.glbObj.prof_status_lst);
        jButton8.setEnabled(false);
        jButton10.setEnabled(false);
        jButton14.setEnabled(false);
        jTextField5.setEnabled(false);
        jButton5.setEnabled(false);
        jTextField3.setEnabled(false);
        admin.glbObj.prof_pfeesid_lst.clear();
        admin.glbObj.prof_srno_lst.clear();
        admin.glbObj.prof_particular_lst.clear();
        admin.glbObj.prof_amount_lst.clear();
        admin.glbObj.prof_particular_add_lst.clear();
        admin.glbObj.prof_serial_no_add_lst.clear();
        admin.glbObj.prof_amount_add_lst.clear();
        jLabel8.setText("");
        indx = jComboBox1.getSelectedIndex();
        admin.glbObj.selected_profid = admin.glbObj.profid_lst.get(indx-1).toString();
        admin.glbObj.selected_prof_status = admin.glbObj.prof_status_lst.get(indx-1).toString();
        admin.glbObj.prof_freez_status = admin.glbObj.prof_freez_stat_lst.get(indx-1).toString();
        admin.log.println("Profile status===="+admin.glbObj.selected_prof_status);
        // Status pairs, freeze status then cost status: "1"/"1" is frozen and costed, with only
        // Unfreeze available. "0"/"1" is costed, with Freeze, Alter and Delete Particular
        // available. "0"/"0" is new, with Add Amount, Apply Cost and Alter available. Any other
        // pair leaves the buttons as they were.
        if(admin.glbObj.prof_freez_status.equals("1") && admin.glbObj.selected_prof_status.equals("1")){
            jButton11.setEnabled(false);
            jButton6.setEnabled(false);
            jButton12.setEnabled(false);
            jButton7.setEnabled(false);
            jTextField4.setEnabled(false);
            jButton9.setEnabled(true);
            jButton15.setEnabled(false);
        }
        if(admin.glbObj.prof_freez_status.equals("0") && admin.glbObj.selected_prof_status.equals("1")){
            jButton11.setEnabled(true);
            jButton6.setEnabled(false);
            jButton12.setEnabled(false);
            jButton7.setEnabled(true);
            jButton9.setEnabled(false);
            jButton15.setEnabled(true);
        }
        if(admin.glbObj.prof_freez_status.equals("0") && admin.glbObj.selected_prof_status.equals("0")){
            jButton11.setEnabled(false);
            jButton6.setEnabled(true);
            jButton12.setEnabled(true);
            jButton7.setEnabled(true);
            jButton9.setEnabled(false);
            jButton15.setEnabled(false);
        }
        try {
            admin.FacultyPaneObj.get_profile_selected_feestructure();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // 2 means the profile has no stored structure yet. Rows are then built from the
        // institution particulars with amount "None" and pfeesid "-1", and
        // prof_fees_details_recieved is set false so clicks prepare adds. When the local
        // particulars lists are empty, the particulars are fetched again first.
        if(admin.log.error_code == 2) {
            admin.log.error_code = 0;
            admin.glbObj.prof_fees_details_recieved = false;
            admin.log.println("================================ saved values==================");
            admin.log.println("Saved Auto Incr List::"+admin.glbObj.fstruct_frpid_lst);
            admin.log.println("Saved Serial No List::"+admin.glbObj.fstruct_serial_no_list);
            admin.log.println("Saved Particular List::"+admin.glbObj.fstruct_particulars_list);
            if(admin.glbObj.fstruct_serial_no_list.isEmpty() || admin.glbObj.fstruct_serial_no_list.isEmpty() || admin.glbObj.fstruct_particulars_list.isEmpty()) {
                System.out.println(" in here");
                try {
                    admin.get_fees_structure_ids_for_institution();
                } catch (IOException ex) {
                    Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
                }
                if(admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code == 2) {
                    return;
                }
                if(admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;
                }
                try {
                    admin.get_fees_structure_particulars_for_institution();
                } catch (IOException ex) {
                    Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
                }
                if(admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;
                }
            }
            admin.log.println("===============================================================");
            // Selective mode uses only the rows picked in jTable1, in table order. If none are
            // picked, this button is turned back on and loading stops. Afterwards the table
            // returns to single selection and the checkbox is locked, so the choice stays fixed
            // for this load.
            if(jCheckBox1.isSelected()){
                selected_rows_lst = jTable1.getSelectedRows();
                if(selected_rows_lst.length == 0) {
                    jButton8.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Please select the particulars");
                    return;
                }
                jCheckBox1.setEnabled(false);
                for(int x =0;  x<selected_rows_lst.length; x++)
                    System.out.println("selected row========"+selected_rows_lst[x]);
                System.out.println("admin.glbObj.fstruct_particulars_list======"+admin.glbObj.fstruct_particulars_list);
                System.out.println("admin.glbObj.fstruct_serial_no_list======"+admin.glbObj.fstruct_serial_no_list);
                admin.glbObj.prof_srno_lst.clear();
                admin.glbObj.prof_particular_lst.clear();
                admin.glbObj.prof_amount_lst.clear();
                admin.glbObj.prof_pfeesid_lst.clear();
                for(int x = 0; x<selected_rows_lst.length; x++){
                    admin.glbObj.prof_srno_lst.add(admin.glbObj.fstruct_serial_no_list.get(selected_rows_lst[x]).toString());
                    admin.glbObj.prof_particular_lst.add(admin.glbObj.fstruct_particulars_list.get(selected_rows_lst[x]).toString());
                    admin.glbObj.prof_amount_lst.add("None");
                    admin.glbObj.prof_pfeesid_lst.add("-1");
                }
                jTable1.clearSelection();
                admin.glbObj.table_indx_fees_particular = -1;
                jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            } else{
                // Without selective mode every institution particular gets a row. The amount and
                // pfeesid lists are sized by the id list, so all four stay equal in length.
                admin.glbObj.prof_srno_lst.clear();
                admin.glbObj.prof_particular_lst.clear();
                admin.glbObj.prof_amount_lst.clear();
                admin.glbObj.prof_pfeesid_lst.clear();
                jCheckBox1.setEnabled(false);
                for(int c=0; c<admin.glbObj.fstruct_serial_no_list.size(); c++){
                    admin.glbObj.prof_srno_lst.add(admin.glbObj.fstruct_serial_no_list.get(c).toString());
                    admin.glbObj.prof_particular_lst.add(admin.glbObj.fstruct_particulars_list.get(c).toString());
                }
                for(int i = 0 ; i < admin.glbObj.fstruct_frpid_lst.size() ; i++ ) {
                    admin.glbObj.prof_amount_lst.add("None");
                    admin.glbObj.prof_pfeesid_lst.add("-1");
                }
            }
            add_into_table_2();
            return;
        }
        // Any other failure stops here. On 0 the details came from storage, so later clicks take
        // the alter path.
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
            return;
        }
        admin.glbObj.prof_fees_details_recieved = true;
        add_into_table_2();
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Renames the selected profile to the replaceSpecial form of jTextField5. rename_fees_profile
     * is called twice, first with the rename_fees_profile flag true and then with it false, and on
     * the second call 9 is accepted as success. The profile lists are then queried again, and the
     * combo is rebuilt and reset to "Select".
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        try {
            int indx = jComboBox1.getSelectedIndex();
            if(indx == 0 || indx == -1) {
                JOptionPane.showMessageDialog(null, "Please select a profile to rename!!!");
                return;
            }
            admin.glbObj.profile = admin.log.replaceSpecial(jTextField5.getText().toString());
            admin.log.println("Renamed Profile===="+admin.glbObj.profile);
            if(admin.glbObj.profile.length() == 0){
                JOptionPane.showMessageDialog(null, "Please provide the profile name!!");
                return;
            }
            admin.glbObj.profid = admin.glbObj.profid_lst.get(indx-1).toString();
            admin.glbObj.rename_fees_profile = true;
            admin.rename_fees_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.rename_fees_profile = false;
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
            return;
        }
        try {
            admin.rename_fees_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code == 9) {
            admin.log.error_code = 0;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
            return;
        }
        admin.log.error_code = 0;
        // This is the same profile query as the constructor's, so the combo order and the index
        // mapping stay the same after a rename.
        admin.glbObj.tlvStr2 = "select profid,profile,status,ptype,freezstat from trueguide.tfeesprofiletbl where instid='" + admin.glbObj.instid + "' and ptype='" + admin.glbObj.profile_type + "'"
                + " and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' order by profile";
        admin.get_generic_ex("");
        admin.glbObj.profid_lst = (List)admin.glbObj.genMap.get("1");
        admin.glbObj.profile_lst = (List)admin.glbObj.genMap.get("2");
        admin.glbObj.prof_status_lst = (List)admin.glbObj.genMap.get("3");
        admin.glbObj.prof_type_lst = (List)admin.glbObj.genMap.get("4");
        admin.glbObj.prof_freez_stat_lst = (List)admin.glbObj.genMap.get("5");
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for(int i = 0 ; i < admin.glbObj.profid_lst.size() ; i++ ) {
            jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
            
        }
        jComboBox1.setSelectedIndex(0);
        jTextField5.setText("");
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Freezes the profile after confirmation. The cached freeze status at indx-1 is updated in
     * place, so indx must still match the loaded profile; the editing buttons then go off.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        int dialogResult = JOptionPane.showConfirmDialog (null, "Are you sure you want to freeze profile details!!!");
        if(dialogResult == JOptionPane.YES_OPTION){
            try {
                admin.freez_selected_fees_profile();
            } catch (IOException ex) {
                Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if(admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
                return;
            }
            admin.glbObj.prof_freez_status = "1";
            admin.glbObj.prof_freez_stat_lst.remove(indx-1);
            admin.glbObj.prof_freez_stat_lst.add(indx-1, "1");
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            JOptionPane.showMessageDialog(null, "Profile freezed successfully!!!");
        }
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Saves the queued amounts for the profile. The button is disabled first and turned back on at
     * each failure, so clicks made while it is disabled are ignored. Without selective mode every
     * particular must have an amount: with 5 particulars and 4 queued amounts the request is
     * refused. After the insert, update_fees_profile_status runs with fzstat "0", and the cached
     * status at indx-1 becomes "1".
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        jButton12.setEnabled(false);
        admin.log.println("fstruct list size======"+admin.glbObj.fstruct_frpid_lst.size());
        admin.log.println("prof particular size========");
        // The ternary yields true exactly when the two sizes differ. The rule is therefore: refuse
        // when selective mode is off and the counts are unequal.
        if (!jCheckBox1.isSelected() && (admin.glbObj.fstruct_frpid_lst.size() == admin.glbObj.prof_particular_add_lst.size() ? false:true)){
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Not Allowed!! Its mandatory to put cost for all the particulars!!");
            return;
        }
        try {
            admin.insert_cost_to_profile_particulars();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0) {
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        admin.glbObj.fzstat = "0";
        try {
            admin.update_fees_profile_status();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0) {
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        admin.glbObj.selected_prof_status = "1";
        admin.glbObj.prof_status_lst.remove(indx-1);
        admin.glbObj.prof_status_lst.add(indx-1, "1");
        JOptionPane.showMessageDialog(null, "Cost to the particulars added successfully");
        try {
            admin.FacultyPaneObj.get_profile_selected_feestructure();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // The details are now stored, so clicks on jTable2 prepare alters; Apply Cost stays off
        // and Freeze turns on.
        admin.glbObj.prof_fees_details_recieved = true;
        add_into_table_2();
        jButton6.setEnabled(false);
        jButton7.setEnabled(true);
        jButton12.setEnabled(false);
        jButton11.setEnabled(true);
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Choosing a type does nothing by itself; jButton13 reads the selection when pressed.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Writes the chosen profile type to tfeesprofiletbl. For a frozen profile it also writes it to
     * tstudfeesprofiletbl and tstudfeestbl, where 9 is accepted as success. The profile lists are
     * then reloaded in the two ids_only passes, and the combo is rebuilt.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        int ind2 = jComboBox1.getSelectedIndex();
        if(ind2 == 0 || ind2 == -1) {
            JOptionPane.showMessageDialog(null, "Please select the profile first!!!");
            return;
        }
        int ind = jComboBox2.getSelectedIndex();
        if(ind == 0 || ind == -1){
            JOptionPane.showMessageDialog(null, "Please select  the type of profile to update!!!");
            return;
        }
        admin.glbObj.proftype = jComboBox2.getSelectedItem().toString();
        try {
            admin.update_prof_type("tfeesprofiletbl");
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check the internet connection!!!");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!!");
            return;
        }
        // Only a frozen profile updates the student tables as well.
        if(admin.glbObj.prof_freez_status.equals("1")){
            try {
                admin.update_prof_type("tstudfeesprofiletbl");
            } catch (IOException ex) {
                Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Please check the internet connection!!!");
                return;
            }
            if(admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if(admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!!");
                return;
            }
            try {
                admin.update_prof_type("tstudfeestbl");
            } catch (IOException ex) {
                Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Please check the internet connection!!!");
                return;
            }
            if(admin.log.error_code == 9) {
                admin.log.error_code = 0;
            }
            if(admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!!");
                return;
            }
        }
        admin.glbObj.ids_only = true;
        try {
            admin.load_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
            admin.load_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for(int i = 0 ; i < admin.glbObj.profid_lst.size() ; i++ ) {
            jComboBox1.addItem(admin.glbObj.profile_lst.get(i).toString());
        }
        jComboBox1.setSelectedIndex(0);
        jTextField3.setText("");
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Consumes, with a beep, every typed character that is not a digit, which keeps the serial
     * number numeric.
     */
    private void jTextField1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyTyped
        char c = evt.getKeyChar();
        if (!(Character.isDigit(c) )) {
            getToolkit().beep();
            evt.consume();
        }
    }//GEN-LAST:event_jTextField1KeyTyped

    /**
     * Keeps only digits and dots. Letters are listed separately in the condition, but any letter
     * already fails the digit test, so letters are consumed either way.
     */
    private void jTextField4KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField4KeyTyped
        char c = evt.getKeyChar();
        admin.log.println("char typed====="+c);
        if(!(c == '.') && !(Character.isDigit(c)) || (Character.isLetter(c))) {
            evt.consume();
        }
    }//GEN-LAST:event_jTextField4KeyTyped

    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyTyped
        
    }//GEN-LAST:event_jTextField2KeyTyped

    /**
     * Switches jTable1 between multi-row and single-row selection. jButton8ActionPerformed reads
     * the selected rows and sets single selection again after loading.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if(jCheckBox1.isSelected()){
            System.out.println("Multiple selected mode enabled");
            jTable1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }
        else jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Renames the chosen particular to the replaceSpecial form of jTextField2. It uses the same
     * call as delete, with remove_particular false and rename_reciept_particular true, and lowers
     * both afterwards. The particulars are then fetched again, and the panel returns to add mode
     * as in the delete handler.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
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
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.rename_reciept_particular = false;
        admin.glbObj.remove_particular = false;
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        try {
            admin.get_fees_structure_ids_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No fees particulars inserted!!");
            admin.glbObj.feespartstatus = "0";
            jButton2.setEnabled(false);
            jTextField1.setEnabled(true);
            jTextField2.setEnabled(true);
            jButton1.setEnabled(true);
            jComboBox1.setEnabled(false);
            jButton5.setEnabled(false);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jButton8.setEnabled(false);
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton12.setEnabled(false);
            jButton11.setEnabled(false);
            jComboBox2.setEnabled(false);
            jButton13.setEnabled(false);
            admin.log.error_code = 0;
            DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
            while(model.getRowCount() > 0)
                model.removeRow(0);
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        try {
            admin.get_fees_structure_particulars_for_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code != 0) {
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
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Reloads the profile combo with the same query as the constructor. On an empty result, unlike
     * the constructor, it empties the combo before adding "Select". jButton14ActionPerformed also
     * triggers it after a delete.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select profid,profile,status,ptype,freezstat from trueguide.tfeesprofiletbl where instid='" + admin.glbObj.instid + "' and ptype='" + admin.glbObj.profile_type + "'"
                + " and classid='" + admin.glbObj.classid + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' order by profile";
        admin.get_generic_ex("");
        admin.glbObj.profid_lst = (List)admin.glbObj.genMap.get("1");
        admin.glbObj.profile_lst = (List)admin.glbObj.genMap.get("2");
        admin.glbObj.prof_status_lst = (List)admin.glbObj.genMap.get("3");
        admin.glbObj.prof_type_lst = (List)admin.glbObj.genMap.get("4");
        admin.glbObj.prof_freez_stat_lst = (List)admin.glbObj.genMap.get("5");
        if(admin.log.error_code == 2) {
            admin.glbObj.profid_lst = null;
            admin.glbObj.profile_lst = null;
            admin.glbObj.prof_status_lst = null;
            admin.glbObj.prof_freez_stat_lst = null;
            admin.glbObj.prof_type_lst = null;
            jButton8.setEnabled(false);
            jButton5.setEnabled(true);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            jComboBox1.setSelectedIndex(0);
            admin.log.error_code = 0;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        if(admin.glbObj.profid_lst != null) {
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            for(int i = 0 ; i < admin.glbObj.profid_lst.size() ; i++ ) {
                jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
            }
            jComboBox1.setSelectedIndex(0);
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Unfreezes the loaded profile after confirmation. The unfreez flag is raised around
     * freez_selected_fees_profile and lowered both on the refusal path and after the call. A
     * profile linked to any student fee structure row is refused. On success the cached status at
     * indx-1 becomes "0", and jButton8 is clicked from code to reload the details, which also sets
     * the buttons.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        int dialogResult = JOptionPane.showConfirmDialog (null, "Are you sure you want to unfreeze profile details!!!");
        if(dialogResult == JOptionPane.YES_OPTION){
            admin.glbObj.unfreez = true;
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudfeestructuretbl where profid='"+admin.glbObj.selected_profid+"'";
            // get_sum returns the count as text, which is parsed here; a count above 0 blocks the
            // unfreeze.
            String count = admin.FeesObj.get_sum(admin.glbObj.tlvStr2, 1);
            int cnt = Integer.parseInt(count);
            if(cnt > 0) {
                admin.glbObj.unfreez = false;
                JOptionPane.showMessageDialog(null, "Cannot Unfreez This Profile , Because This Profile is already binded to the Students");
                return;
            }
            try {
                admin.freez_selected_fees_profile();
            } catch (IOException ex) {
                Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
            }
            admin.glbObj.unfreez = false;
            if(admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if(admin.log.error_code != 0) {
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
            jButton8.setEnabled(true);
           
            jButton15.setEnabled(true);
            jButton8.doClick();
            JOptionPane.showMessageDialog(null, "Profile unfreezed successfully!!!");
        }
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Deletes one particular from a stored profile. A profile with a single row is refused,
     * because deleting it would leave none. jLabel8 must hold a particular; in stored mode that
     * means the same click also set prof_pfeesid. The row is deleted by institution, profile and
     * pfeesid, and the structure is fetched again; a 2 on that fetch empties jTable2.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        if(admin.glbObj.prof_pfeesid_lst.size() == 1) {
            JOptionPane.showMessageDialog(null, "Sorry U cannot delete all the particulars, if so then u can delete the complete profile");
            return;
        }
        String particular = admin.log.replaceSpecial(jLabel8.getText());
        if(particular.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the particular from the table!!!!");
            return;
        }
        String query = "delete from trueguide.tproffeestructuretbl where instid='"+admin.glbObj.instid+"' and profid='"+admin.glbObj.selected_profid+"' and pfeesid='"+admin.glbObj.prof_pfeesid+"'";
        admin.non_select(query);
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
            return;
        }
        try {
            admin.FacultyPaneObj.get_profile_selected_feestructure();
        } catch (IOException ex) {
            Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
            while(model.getRowCount() > 0){
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        }
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with the db");
            return;
        }
       JOptionPane.showMessageDialog(null, "Particular deleted successfully!!!");
        jLabel8.setText("");
        jTextField4.setText("");
        add_into_table_2();
    }//GEN-LAST:event_jButton15ActionPerformed

    /**
     * Deletes the selected profile and its structure rows, unless student fee structure rows refer
     * to it. The profile row is deleted first, then its tproffeestructuretbl rows, and
     * jButton4.doClick then reloads the combo.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        int indx = jComboBox1.getSelectedIndex();
        if(indx == 0 || indx == -1) {
            JOptionPane.showMessageDialog(null, "Please select a profile to rename!!!");
            return;
        }
        admin.glbObj.profid = admin.glbObj.profid_lst.get(indx-1).toString();
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudfeestructuretbl where profid='"+admin.glbObj.profid+"'";
        String count = admin.FeesObj.get_sum(admin.glbObj.tlvStr2, 1);
        int cnt = Integer.parseInt(count);
        if(cnt > 0) {
            JOptionPane.showMessageDialog(null, "Cannot Delete This Profile , Because This Profile is already binded to the Students");
            return;
        }
        String query = "delete from trueguide.tfeesprofiletbl where profid='"+admin.glbObj.profid+"'";
        admin.non_select(query);
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        query = "delete from trueguide.tproffeestructuretbl where profid='"+admin.glbObj.profid+"'";
        admin.non_select(query);
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        jButton4.doClick();
    }//GEN-LAST:event_jButton14ActionPerformed

    /**
     * Copies the institution's particulars to every class in rem_classid_lst for this batch, once
     * per batch. It stops on an empty class list, on an existing marker row in
     * tinstapplyparticularallclasses, or when there are no particulars. One insert per class and
     * particular pair is written to upload.txt and run through upload_and_exec. A marker row is
     * then inserted, so the count check refuses a second attempt.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        if(admin.glbObj.rem_classid_lst.size() == 0){
            JOptionPane.showMessageDialog(null, "Already applied to all the classes");
            return;
        }
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tinstapplyparticularallclasses where instid='" + admin.glbObj.instid +
                                "' and batchid='" + admin.glbObj.batch_id + "'";
        admin.get_generic_ex("");
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        // The count query returns one row, so element 0 of column "1" holds the count.
        String count = ((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
        int cnt = Integer.parseInt(count);
        if(cnt > 0) {
            jLabel2.setText("Particulars already applied");
            JOptionPane.showMessageDialog(null, "This Operation is already performed for this batch");
            return;
        }
        if(admin.glbObj.fstruct_frpid_lst.size() == 0){
            JOptionPane.showMessageDialog(null, "Not Allowed Please add the particulars first");
            return;
        }
        String fileUpload = "upload.txt";
        
	OutputStream os = null;
	try {
		// upload.txt is resolved against the working directory. An existing file is deleted, so
		// only this run's statements are sent.
		File f = new File(fileUpload);
		if (f.exists())
			f.delete();
			os = new FileOutputStream(f);
                        // Lines end in CRLF and are ordered class by class. Example: 3 classes and
                        // 4 particulars write 12 inserts, with the particular names in their
                        // stored form.
                        for(int x = 0 ; x < admin.glbObj.rem_classid_lst.size() ; x++){
                            String classid_cur = admin.glbObj.rem_classid_lst.get(x).toString();
                            for(int z = 0 ; z < admin.glbObj.fstruct_frpid_lst.size() ; z++ ) {
                               String srno = admin.glbObj.fstruct_serial_no_list.get(z).toString();
                               String fees_particular = admin.glbObj.fstruct_particulars_list.get(z).toString();
                               String query = "insert into trueguide.pfeesreceiptparticularstbl(instid,srno,particulars,classid,batchid,ctype) "
                                             + "values('" + admin.glbObj.instid + "','" + srno + "','" + fees_particular + "','" + classid_cur + "','" + 
                                               admin.glbObj.batch_id + "','" + admin.glbObj.class_type_cur + "')" + "\r\n";
                               os.write(query.getBytes());
                                }
                            }
                    } catch (IOException e) {
                    
                    e.printStackTrace();
                }finally {
                    try {
                            os.close();
                    } catch (IOException e) {
                            e.printStackTrace();
                    }
                }
        admin.upload_and_exec(fileUpload);
        if(admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // 8 is accepted along with 0. Any other code shows the format error dialog and skips the
        // marker insert, so the operation can be tried again.
        if(admin.log.error_code != 0 && admin.log.error_code != 8) {
            int line = 0;
            String msg = "Excel Sheet format Error ";
            JOptionPane.showMessageDialog(null, msg);
            return;
        }
        String query = "insert into trueguide.tinstapplyparticularallclasses (instid,batchid) values('" + admin.glbObj.instid + "','" + admin.glbObj.batch_id + "')";
        admin.non_select(query);
        if(admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Particulars to all the classes applied successfully");
    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays, and
            // each failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Admission_Fees_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created on the event dispatch thread; its field initialisers read the
            // admin objects from New_Login_MideRex.
            public void run() {
                new New_Admission_Fees_Profiles().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Holds "Select" followed by one display name per profile, so a combo index is one above the
     * matching list position.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator2;
    /**
     * Its rows mirror the fstruct particulars lists and are rebuilt by add_into_table or extended
     * by add_row_into_table.
     */
    private javax.swing.JTable jTable1;
    /**
     * Its rows mirror the prof_* lists of the loaded profile and are rebuilt by add_into_table_2.
     */
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    // End of variables declaration//GEN-END:variables
}
