/*
 * Manages payroll salary profiles for the institution in
 * admin.glbObj.emp_bind_non_academic_instid_cur: the standard salary particulars are listed in
 * jTable1, and a profile can be created, renamed, deleted, loaded, filled in, applied, frozen and
 * unfrozen, with its particulars shown in jTable2. Every database step goes through the shared
 * admin object. A query string is placed in glbObj.tlvStr2 or passed to non_select, and the
 * outcome is read back from log.error_code and, for most selects, from the column lists in
 * glbObj.genMap. The usual order is LOAD PROFILES to fill the combo, pick a profile, Load Profile
 * Details to fill jTable2, stage amounts against particulars, then apply, after which values can
 * be altered and the profile frozen. Parallel lists held in fields and in admin.glbObj are matched
 * by index to the combo items and table rows, and several handlers reuse others by calling doClick
 * on their buttons.
 */
package miderex;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class New_Staff_Salary_Profile extends javax.swing.JFrame {

    /**
     * Taken from the static admin of New_Login_MideRex when the frame is built. Field initializers
     * run before the constructor body, so that value must already be set. Every query, its error
     * code and the shared glbObj state pass through this one object.
     */
    public tgadminlibrary.TGAdminLib admin = New_Login_MideRex.admin;

    /**
     * Standard particulars from tsalarypartculartbl, held as four lists matched by index, so entry
     * i of each list describes the same particular. They feed jTable1, seed a profile that has no
     * stored structure, and supply the standard value when a staged amount is undone.
     */
    public java.util.List particular_lst = null;
    public java.util.List type_lst = null;
    public java.util.List percstat_lst = null;
    public java.util.List stdval_lst = null;

    /**
     * Profile names from LOAD PROFILES, matched by index with profid_lst, prof_status_lst and
     * prof_freez_stat_lst. Combo item 0 is the fixed "Select" entry, so combo index n maps to list
     * index n - 1.
     */
    public java.util.List profile_lst = null;

    /**
     * Structure of the loaded profile, with one entry per jTable2 row in the same order.
     * prof_autoid_lst holds the stored row id, or the markers -1 and 0 for rows that have no
     * stored row yet.
     */
    public java.util.List prof_particular_lst = null;
    public java.util.List prof_type_lst = null;
    public java.util.List prof_perc_stat_lst = null;
    public java.util.List prof_val_lst = null;
    public java.util.List prof_autoid_lst = null;
    public java.util.List profid_lst = null;
    public java.util.List prof_status_lst = null;
    public java.util.List prof_freez_stat_lst = null;

    /**
     * Combo index saved by Load Profile Details, and -1 until that first runs. Freeze, unfreeze
     * and apply use indx - 1 to update the profile lists, so they rely on that load having run for
     * the profile now selected.
     */
    public int indx = -1;
    private int[] selected_rows_lst;

    public boolean status_change = false;

    /**
     * initComponents must run first because get_standard_values writes rows into jTable1's model.
     * Unfreeze stays disabled until Load Profile Details finds a frozen, applied profile.
     */
    public New_Staff_Salary_Profile() {
        initComponents();
        jButton9.setEnabled(false);
        get_standard_values();
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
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
        jLabel19 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jLabel20 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();

        // Closing this window ends the whole application, while the back arrow only hides the
        // frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // AbsoluteConstraints give x, y, width and height in pixels, and -1 for a size keeps the
        // component's preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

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
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(146, 42, 165, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("--");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 320, 140, 30));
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
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 360, -1, 30));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField4KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 360, 143, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Add Value To Particular");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 440, 230, -1));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Alter Particular Value");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 470, 230, -1));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(193, 734, 143, 29));

        // Every column returns false from isCellEditable, so the table changes only through its
        // model, in add_into_table_2 and clear_table2.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Particulars", "Value", "Type"
                }) {
            boolean[] canEdit = new boolean[]{
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // Row clicks choose the particular to stage, undo or alter; see jTable2MouseClicked.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(342, 239, 500, 400));
        jPanel3.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(3, 231, 853, -1));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Load Profile Details");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 280, -1, -1));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Click to Load Profile Details:");
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 280, 170, 21));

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
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 530, 230, -1));

        jButton12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton12.setText("Apply Values to Profile Particulars");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 500, 230, -1));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Selected Profile:");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 94, 21));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jPanel3.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(126, 244, 210, 19));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Rename Profile");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 94, 113, -1));
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(144, 88, 165, 30));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Create New Profile:");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 142, 113, -1));

        jButton4.setText("LOAD PROFILES");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 130, 30));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Particulars:");
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 320, 87, 26));

        // Unfreeze is enabled only by Load Profile Details, when the profile has status 1 and
        // freeze status 1.
        jButton9.setText("Unfreez Profile");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 560, 230, 30));

        jButton14.setText("Delete Profile");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 40, 140, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 30, 846, 650));

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTable1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Particulars", "Value", "Type"
                }) {
            boolean[] canEdit = new boolean[]{
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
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

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 440, 580));

        // getResource returns null if this image is not on the classpath, and the ImageIcon
        // constructor then throws, so the frame cannot be built without it.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel4.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 30, 460, 650));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Loads the standard particulars ordered by type and then spid and shows them in jTable1.
     * get_generic_ex runs the select placed in glbObj.tlvStr2 and leaves any failure in
     * log.error_code.
     */
    public void get_standard_values() {
        admin.glbObj.tlvStr2 = "select particular,type,percstat,stdval from trueguide.tsalarypartculartbl order by type,spid";
        admin.get_generic_ex("");
        // On any error the four lists keep their earlier values, which are null on the first call,
        // and jTable1 is not refreshed.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        // genMap keys "1" to "4" are read as the selected columns in query order: particular,
        // type, percstat, stdval.
        particular_lst = (java.util.List) admin.glbObj.genMap.get("1");
        type_lst = (java.util.List) admin.glbObj.genMap.get("2");
        percstat_lst = (java.util.List) admin.glbObj.genMap.get("3");
        stdval_lst = (java.util.List) admin.glbObj.genMap.get("4");
        add_into_table_1();
    }


    /**
     * Rebuilds jTable1 from the standard lists. It iterates up to particular_lst.size(), so the
     * other three lists must be at least as long.
     */
    public void add_into_table_1() {
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until none remain empties the model. Removing by a rising index would
        // skip rows, because later rows shift up after each removal.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        // Codes become display text. A percstat of 1 appends a percent sign and 0 appends nothing,
        // and types 0, 1 and 2 become DISTRIBUTION, EMPLOYEE DEDUCTION and EMPLOYER DEDUCTION.
        // Example: stdval 12 with percstat 1 and type 1 shows as 12% and EMPLOYEE DEDUCTION. Any
        // other code is shown as it came from the database.
        for (int i = 0; i < particular_lst.size(); i++) {
            String perc_stat = percstat_lst.get(i).toString();
            if (perc_stat.equalsIgnoreCase("1")) {
                perc_stat = "%";
            }
            if (perc_stat.equalsIgnoreCase("0")) {
                perc_stat = "";
            }
            String type_cur = type_lst.get(i).toString();
            if (type_cur.equalsIgnoreCase("0")) {
                type_cur = "DISTRIBUTION";
            }
            if (type_cur.equalsIgnoreCase("1")) {
                type_cur = "EMPLOYEE DEDUCTION";
            }
            if (type_cur.equalsIgnoreCase("2")) {
                type_cur = "EMPLOYER DEDUCTION";
            }
            model.addRow(new Object[]{
                    particular_lst.get(i).toString(),
                    stdval_lst.get(i).toString() + perc_stat,
                    type_cur,
            });
        }
    }

    /**
     * Runs on every selection change, including those caused by removeAllItems, addItem and
     * setSelectedIndex during LOAD PROFILES. It uses a local indx, so the field indx keeps the
     * index saved by the last details load. Unfreeze is disabled for any selection.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        int indx = jComboBox1.getSelectedIndex();
        jButton9.setEnabled(false);
        // Index -1 means the combo has no selection, as happens while it is emptied. The selected
        // profile in glbObj is cleared, and only creating a profile is offered.
        if (indx == -1) {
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
            clear_table2();
        }
        // Index 0 is the "Select" entry. The selection is cleared, every profile action except
        // Create Profile is disabled, and jTable2 is emptied.
        if (indx == 0) {
            admin.glbObj.selected_profid = "";
            admin.glbObj.selected_prof_status = "";
            admin.glbObj.selected_profile_name = "";
            admin.glbObj.prof_freez_status = "";
            jLabel13.setText("");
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
            clear_table2();
        }

        // A real profile is chosen. Its id, name, status and freeze status are copied into glbObj
        // from list index indx - 1, and only Load Profile Details, rename and delete are offered
        // until the details are loaded. Example: the second name in the combo has index 2 and
        // reads entry 1 of each profile list.
        if (indx > 0) {
            jButton8.setEnabled(true);
            admin.log.println("Profile list=======" + admin.glbObj.profile_lst + "=======index=======" + indx);
            admin.glbObj.selected_profile_name = profile_lst.get(indx - 1).toString();
            admin.glbObj.selected_profid = profid_lst.get(indx - 1).toString();
            admin.glbObj.prof_freez_status = prof_freez_stat_lst.get(indx - 1).toString();
            admin.glbObj.selected_prof_status = prof_status_lst.get(indx - 1).toString();
            // Shows the stored name with its placeholder tokens turned back into characters, so a
            // stored name containing -dot- shows a dot in its place.
            jLabel13.setText(admin.glbObj.selected_profile_name.replace("-dot-", ".").replace("-at-", "@").replace("-hash-", "#").replace("-underscore-", "_").replace("-dollar-", "$"));
            admin.log.println("Selected Profile========" + admin.glbObj.selected_profile_name);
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
        }
    }

    /**
     * Empties jTable2's model row by row from the top, leaving the prof_ lists unchanged.
     */
    public void clear_table2() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        // The trimmed name is passed through replaceSpecial before the empty check and the insert,
        // and the combo later shows it through restoreValues.
        String profile = admin.log.replaceSpecial(jTextField3.getText().trim().toString());
        admin.log.println("Profile Created=====" + admin.glbObj.profile);
        if (profile.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please provide the profile name!!");
            return;
        }
        // The new profile starts with freeze status 0 and status 0. This is the unapplied state
        // for which Load Profile Details offers Add and Apply.
        String query = "insert into trueguide.tpayrollprofiletbl(instid,profile,freezstat,status) values ('" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + profile + "','0','0')";
        admin.non_select(query);
        // Error code 101 is reported as a lost connection, and any other non-zero code as a
        // database error.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
            return;
        }
        // Reloading refills the combo and its lists so the new profile can be chosen. Resetting to
        // index 0 leaves nothing selected.
        jButton4.doClick();
        jComboBox1.setSelectedIndex(0);
        jTextField3.setText("");
    }

    /**
     * Stages an amount for the particular shown in jLabel8 without writing to the database. The
     * amount is kept in glbObj's add lists and shown in jTable2 as pending until Apply writes the
     * whole profile. It works on the row selected in jTable2, which jTable2MouseClicked set up
     * before enabling this button.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        int r = jTable2.getSelectedRow();
        String amount = jTextField4.getText().toString();
        int i = 0;
        admin.log.println("Amount Enetered======" + amount);
        if (amount.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the amount!!");
            return;
        }
        if (!is_amount_text(amount)) {
            JOptionPane.showMessageDialog(null, "Please enter a valid amount!!");
            return;
        }
        // The particular comes from jLabel8, which jTable2MouseClicked fills for the clicked row.
        // An empty label stops the handler here, before anything is staged.
        String particular = admin.log.replaceSpecial(jLabel8.getText());
        if (particular.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please select the particular from the table!!!!");
            return;
        }
        // The two add lists stay matched by index, so entry k of the amounts belongs to entry k of
        // the particulars. The undo path and jButton12ActionPerformed depend on this pairing.
        admin.glbObj.prof_particular_add_lst.add(particular);
        admin.glbObj.prof_amount_add_lst.add(amount);
        // Replacing in place keeps row r lined up with the other prof_ lists. Example: an amount
        // of 500 makes the value 500(Pending) and the autoid 0, which the next click on that row
        // treats as staged.
        prof_val_lst.remove(r);
        prof_val_lst.add(r,amount+"(Pending)");
        prof_autoid_lst.remove(r);
        prof_autoid_lst.add(r,"0");
        jLabel8.setText("");
        jTextField4.setText("");
        add_into_table_2();
    }

    /**
     * Changes the stored value of one particular in a profile whose details were read from the
     * database. It writes straight to tsalprofilestructuretbl by the row's spsid and then reloads
     * the details.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        int r = jTable2.getSelectedRow();
        if (r == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the particular");
            return;
        }
        // For a loaded profile, this is the spsid of the stored structure row, which the update
        // below targets.
        String autoid_cur = prof_autoid_lst.get(r).toString();
        String amount = jTextField4.getText().toString();
        int i = 0;
        if (amount.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the amount!!");
            return;
        }
        if (!is_amount_text(amount)) {
            JOptionPane.showMessageDialog(null, "Please enter a valid amount!!");
            return;
        }
        String particular = admin.log.replaceSpecial(jLabel8.getText());
        if (particular.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the particular from the table!!!!");
            return;
        }
        admin.glbObj.prof_alter_amount = amount;
        // Only the val column changes; the particular, type and percstat of the stored row stay as
        // they are.
        String query = "update trueguide.tsalprofilestructuretbl set val='" + amount + "' where spsid='" + autoid_cur + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db or query");
            return;
        }
        JOptionPane.showMessageDialog(null, "Amount Altered successfully!!!");
        jLabel8.setText("");
        jTextField4.setText("");
        // doClick has no effect on a disabled button, so Load Profile Details is enabled just for
        // the reload and disabled again afterwards.
        jButton8.setEnabled(true);
        jButton8.doClick();
        jButton8.setEnabled(false);
    }

    /**
     * Decides what a click on a jTable2 row offers, based on the profile's state, the row's autoid
     * marker and whether the details came from the database. Nothing is offered for a frozen,
     * applied profile.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
        int ind = jTable2.rowAtPoint(evt.getPoint());
        jTable2.setSelectionBackground(Color.BLACK);
        // The click must land on a row, since rowAtPoint gives -1 otherwise. Integer.parseInt
        // throws if the autoid is not a whole number, but the markers -1 and 0 and numeric stored
        // ids all parse.
        int prof_pfeesid = Integer.parseInt(prof_autoid_lst.get(ind).toString());
        admin.glbObj.particular_cur = prof_particular_lst.get(ind).toString();
        if (admin.glbObj.prof_freez_status.equals("1") && admin.glbObj.selected_prof_status.equals("1")) {
            return;
        }
        // autoid -1: standard value still in place, 0: value added but not yet applied
        if ((admin.glbObj.prof_fees_details_recieved == false) && (prof_pfeesid == -1)) {
            admin.glbObj.particular_cur = prof_particular_lst.get(ind).toString();
            jLabel8.setText(admin.log.restoreValues(admin.glbObj.particular_cur));
            jTextField4.setEnabled(true);
            jTextField4.setText("");
            jButton6.setEnabled(true);
            jButton7.setEnabled(false);

        }
        // A staged row asks for confirmation before the staging is undone. Choosing No or Cancel,
        // or closing the dialog, leaves the row as it is.
        if ((admin.glbObj.prof_fees_details_recieved == false) && (prof_pfeesid == 0)) {
            int dialogResult = JOptionPane.showConfirmDialog(null, "Would you like to undo this particular payment?");
            if (dialogResult == JOptionPane.YES_OPTION) {
                System.out.println("particular_lst=======" + particular_lst);
                System.out.println("admin.glbObj.particular_cur====" + admin.glbObj.particular_cur);
                // The standard value is looked up by the particular's name in the standard list,
                // so the undo works even if the two lists are ordered differently.
                int ind_cur = particular_lst.indexOf(admin.glbObj.particular_cur);
                String std_val = stdval_lst.get(ind_cur).toString();
                prof_val_lst.remove(ind);
                prof_val_lst.add(ind, std_val);
                prof_autoid_lst.remove(ind);
                prof_autoid_lst.add(ind, "-1");
                // Removing the same index from both add lists keeps each remaining amount paired
                // with its particular.
                int indx = admin.glbObj.prof_particular_add_lst.indexOf(admin.glbObj.particular_cur);
                admin.glbObj.prof_particular_add_lst.remove(indx);
                admin.glbObj.prof_amount_add_lst.remove(indx);
                add_into_table_2();
                return;
            } else if (dialogResult == JOptionPane.NO_OPTION) {
                return;
            } else if (dialogResult == JOptionPane.CANCEL_OPTION) {
                return;
            }

        }


        // Once the details came from the database, every click offers only Alter for that row,
        // whatever the row's marker.
        if (admin.glbObj.prof_fees_details_recieved == true) {
            admin.log.println("Selected Table row=======" + admin.glbObj.table_indx_stud_fees_particular);
            prof_pfeesid = Integer.parseInt(prof_autoid_lst.get(ind).toString());
            String particular_cur = prof_particular_lst.get(ind).toString();
            jLabel8.setText(admin.log.restoreValues(particular_cur));
            jTextField4.setEnabled(true);
            jTextField4.setText("");
            jButton6.setEnabled(false);
            jButton7.setEnabled(true);
        }
    }

    /**
     * Loads the selected profile's structure into the prof_ lists and jTable2 and sets the buttons
     * to match its state. Stored rows come from tsalprofilestructuretbl. A profile with none is
     * shown with the standard particulars and values, with every row marked -1.
     * glbObj.prof_fees_details_recieved records which of the two happened, and jTable2MouseClicked
     * and Apply depend on it.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton8.setEnabled(false);
        jButton10.setEnabled(false);
        jButton14.setEnabled(false);
        jTextField5.setEnabled(false);
        jButton5.setEnabled(false);
        jTextField3.setEnabled(false);
        // Dropping the old lists and staged amounts first means nothing from a previously loaded
        // profile can be applied to this one.
        prof_particular_lst = null;
        prof_type_lst = null;
        prof_perc_stat_lst = null;
        prof_val_lst = null;
        admin.glbObj.prof_particular_add_lst.clear();
        admin.glbObj.prof_amount_add_lst.clear();
        jLabel8.setText("");
        // Stored in the field, not a local, because freeze, unfreeze and apply use it later.
        indx = jComboBox1.getSelectedIndex();
        if (indx == -1 || indx == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Profile");
            return;
        }
        admin.glbObj.selected_profid = profid_lst.get(indx - 1).toString();
        admin.glbObj.selected_prof_status = prof_status_lst.get(indx - 1).toString();
        admin.glbObj.prof_freez_status = prof_freez_stat_lst.get(indx - 1).toString();
        admin.log.println("Profile status====" + admin.glbObj.selected_prof_status);
        // Status and freeze status decide which actions are offered. Status 1 with freeze 1 is
        // frozen and offers only Unfreeze. Status 1 with freeze 0 is applied and offers Alter and
        // Freeze. Status 0 with freeze 0 is not yet applied and offers Add, Alter and Apply. Any
        // other pair changes none of these buttons.
        if (admin.glbObj.prof_freez_status.equals("1") && admin.glbObj.selected_prof_status.equals("1")) {
            jButton11.setEnabled(false);
            jButton6.setEnabled(false);
            jButton12.setEnabled(false);
            jButton7.setEnabled(false);
            jTextField4.setEnabled(false);
            jButton9.setEnabled(true);
        }
        if (admin.glbObj.prof_freez_status.equals("0") && admin.glbObj.selected_prof_status.equals("1")) {
            jButton11.setEnabled(true);
            jButton6.setEnabled(false);
            jButton12.setEnabled(false);
            jButton7.setEnabled(true);
            jButton9.setEnabled(false);
        }
        if (admin.glbObj.prof_freez_status.equals("0") && admin.glbObj.selected_prof_status.equals("0")) {
            jButton11.setEnabled(false);
            jButton6.setEnabled(true);
            jButton12.setEnabled(true);
            jButton7.setEnabled(true);
            jButton9.setEnabled(false);
        }

        // Cleared so that a code left by an earlier call is not mistaken for this query's result.
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select particular,type,percstat,val,spsid from trueguide.tsalprofilestructuretbl where payprofid='" + admin.glbObj.selected_profid + "' order by type,spsid";
        admin.get_generic_ex("");
        // The lists are taken only on success, so on any error they stay null from the reset
        // above.
        if (admin.log.error_code == 0) {
            prof_particular_lst = (java.util.List) admin.glbObj.genMap.get("1");
            prof_type_lst = (java.util.List) admin.glbObj.genMap.get("2");
            prof_perc_stat_lst = (java.util.List) admin.glbObj.genMap.get("3");
            prof_val_lst = (java.util.List) admin.glbObj.genMap.get("4");
            prof_autoid_lst = (java.util.List) admin.glbObj.genMap.get("5");
        }

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        // Error code 2 is handled as a profile without stored structure. The flag is set to false
        // and the rows are built from the standard particulars.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
            admin.glbObj.prof_fees_details_recieved = false;
            // The prof_ lists were set to null at the start and are filled only when the code is
            // 0, so this test is true on this path. The standard particulars are therefore read
            // again, here ordered by type only.
            if (prof_particular_lst == null || prof_type_lst == null || prof_perc_stat_lst == null || prof_val_lst == null) {
                admin.glbObj.tlvStr2 = "select particular,type,percstat,stdval from trueguide.tsalarypartculartbl order by type";
                admin.get_generic_ex("");
                particular_lst = (java.util.List) admin.glbObj.genMap.get("1");
                type_lst = (java.util.List) admin.glbObj.genMap.get("2");
                percstat_lst = (java.util.List) admin.glbObj.genMap.get("3");
                stdval_lst = (java.util.List) admin.glbObj.genMap.get("4");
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
            }
            // Fresh lists are built rather than shared, so staging and undo change the profile's
            // copy and leave the standard lists intact for later undo lookups.
            prof_particular_lst = new ArrayList<String>();
            prof_type_lst = new ArrayList<String>();
            prof_perc_stat_lst = new ArrayList<String>();
            prof_val_lst = new ArrayList<String>();
            prof_autoid_lst = new ArrayList<String>();
            System.out.println("particular_lst====" + particular_lst);
            for (int m = 0; m < particular_lst.size(); m++) {
                prof_particular_lst.add(particular_lst.get(m).toString());
                prof_type_lst.add(type_lst.get(m).toString());
                prof_perc_stat_lst.add(percstat_lst.get(m).toString());
                prof_val_lst.add(stdval_lst.get(m).toString());
                prof_autoid_lst.add("-1");
            }
            add_into_table_2();
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
            return;
        }
        // Reached only when the select succeeded, so the rows shown carry their stored spsid
        // values.
        admin.glbObj.prof_fees_details_recieved = true;
        add_into_table_2();
    }

    /**
     * Rebuilds jTable2 from the prof_ lists, translating codes the same way as jTable1. Example: a
     * value of 500(Pending) with percstat 1 shows as 500(Pending)%.
     */
    public void add_into_table_2() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; i < prof_particular_lst.size(); i++) {
            String perc_stat = prof_perc_stat_lst.get(i).toString();
            if (perc_stat.equalsIgnoreCase("1")) {
                perc_stat = "%";
            }
            if (perc_stat.equalsIgnoreCase("0")) {
                perc_stat = "";
            }
            String type_cur = prof_type_lst.get(i).toString();
            if (type_cur.equalsIgnoreCase("0")) {
                type_cur = "DISTRIBUTION";
            }
            if (type_cur.equalsIgnoreCase("1")) {
                type_cur = "EMPLOYEE DEDUCTION";
            }
            if (type_cur.equalsIgnoreCase("2")) {
                type_cur = "EMPLOYER DEDUCTION";
            }
            model.addRow(new Object[]{
                    prof_particular_lst.get(i).toString(),
                    prof_val_lst.get(i).toString() + perc_stat,
                    type_cur
            });
        }
    }

    /**
     * Renames the selected profile by its payprofid and reloads the combo, which resets the
     * selection to "Select".
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        int indx = jComboBox1.getSelectedIndex();
        if (indx == 0 || indx == -1) {
            JOptionPane.showMessageDialog(null, "Please select a profile to rename!!!");
            return;
        }
        // The new name gets the same replaceSpecial treatment as a created one, so restoreValues
        // can show it again.
        String profile = admin.log.replaceSpecial(jTextField5.getText().toString());
        admin.log.println("Renamed Profile====" + admin.glbObj.profile);
        if (profile.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please provide the profile name!!");
            return;
        }
        String profid = profid_lst.get(indx - 1).toString();
        String query = "update trueguide.tpayrollprofiletbl set profile='" + profile + "' where payprofid='" + profid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
            return;
        }
        jButton4.doClick();
    }

    /**
     * Marks the loaded profile as frozen in the database. It then updates glbObj and the profile
     * list so that a later selection of this profile sees the new state without a reload.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
        int dialogResult = JOptionPane.showConfirmDialog(null, "Are you sure you want to freeze profile details!!!");
        if (dialogResult != JOptionPane.YES_OPTION) {
            return;
        }
        // Only freezstat changes; status stays as it was.
        String query = "update trueguide.tpayrollprofiletbl set freezstat='1' where  payprofid='" + admin.glbObj.selected_profid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        admin.glbObj.prof_freez_status = "1";
        System.out.println("admin.glbObj.prof_freez_stat_lst=======" + admin.glbObj.prof_freez_stat_lst);
        System.out.println("indx========" + indx);
        // Uses the field indx set by the last details load, so it updates the entry of the profile
        // those details belong to.
        prof_freez_stat_lst.remove(indx-1);
        prof_freez_stat_lst.add(indx-1, "1");
        jButton6.setEnabled(false);
        jButton7.setEnabled(false);
        jButton12.setEnabled(false);
        jButton11.setEnabled(false);
        JOptionPane.showMessageDialog(null, "Profile freezed successfully!!!");
    }

    /**
     * Writes one structure row for every particular of the loaded profile, then sets the profile
     * to status 1 with freeze status 0. It then reloads the details so jTable2 shows the stored
     * rows. The button is disabled at the start and re-enabled only when the status update fails.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton12.setEnabled(false);
        for (int x = 0; x < prof_particular_lst.size(); x++) {
            String itr_particular_cur = prof_particular_lst.get(x).toString();
            String itr_type_cur = "";
            String itr_prec_stat_cur = "";
            String itr_val_cur = "";
            // A staged amount for this particular, if there is one, replaces the value shown in
            // the table.
            int ind = admin.glbObj.prof_particular_add_lst.indexOf(itr_particular_cur);
            if (ind == -1) {
                itr_type_cur = prof_type_lst.get(x).toString();
                itr_prec_stat_cur = prof_perc_stat_lst.get(x).toString();
                // The value shown may carry the (Pending) marker from staging, which is stripped
                // before the value is stored. Example: 500(Pending) is stored as 500.
                itr_val_cur = prof_val_lst.get(x).toString().replace("(Pending)", "");
                System.out.println("itr_val_cur -1======"+itr_val_cur);
            }
            if (ind > -1) {
                itr_type_cur = prof_type_lst.get(x).toString();
                itr_prec_stat_cur = prof_perc_stat_lst.get(x).toString();
                itr_val_cur = admin.glbObj.prof_amount_add_lst.get(ind).toString().replace("(Pending)", "");
                System.out.println("itr_val_cur ======"+itr_val_cur);
            }
            String query = "insert into trueguide.tsalprofilestructuretbl(payprofid,particular,type,percstat,val) values ('" + admin.glbObj.selected_profid + "','" + itr_particular_cur + "','" + itr_type_cur + "','" + itr_prec_stat_cur + "','" + itr_val_cur + "')";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
        }
        admin.glbObj.fzstat = "0";
        // glbObj.fzstat is set to 0 just above, so the profile is left unfrozen after applying.
        String query = "update trueguide.tpayrollprofiletbl set status='1',freezstat='"+admin.glbObj.fzstat+"' where payprofid='" + admin.glbObj.selected_profid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            jButton12.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        admin.glbObj.selected_prof_status = "1";
        // Keeps the cached status in step with the database so that reselecting this profile finds
        // it applied. It relies on the field indx from the last details load.
        prof_status_lst.remove(indx-1);
        prof_status_lst.add(indx-1,"1");
        JOptionPane.showMessageDialog(null, "Cost to the particulars added successfully");
        // The reload goes through the button, which must be enabled for doClick to work. It also
        // refills prof_autoid_lst with the new spsid values that Alter uses.
        jButton8.setEnabled(true);
        jButton8.doClick();
        jButton8.setEnabled(false);
        // Set again after the reload so that the row clicks that follow offer Alter.
        admin.glbObj.prof_fees_details_recieved = true;
        jButton6.setEnabled(false);
        jButton7.setEnabled(true);
        jButton12.setEnabled(false);
        jButton11.setEnabled(true);
    }

    /**
     * Reads every profile of the current institution into the four profile lists. It then refills
     * the combo with "Select" followed by the profile names in that order.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select payprofid,profile,status,freezstat from trueguide.tpayrollprofiletbl where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'";
        admin.get_generic_ex("");
        // genMap keys "1" to "4" are the selected columns in order: payprofid, profile, status,
        // freezstat.
        profid_lst = (java.util.List) admin.glbObj.genMap.get("1");
        profile_lst = (java.util.List) admin.glbObj.genMap.get("2");
        prof_status_lst = (java.util.List) admin.glbObj.genMap.get("3");
        prof_freez_stat_lst = (java.util.List) admin.glbObj.genMap.get("4");
        // Error code 2 is handled as an institution with no profiles. The lists are cleared, the
        // combo holds only "Select", and the code is reset to 0 so no error is shown.
        if (admin.log.error_code == 2) {
            profid_lst = null;
            profile_lst = null;
            prof_status_lst = null;
            prof_freez_stat_lst = null;
            jButton8.setEnabled(false);
            jButton5.setEnabled(true);
            jButton10.setEnabled(false);
            jButton14.setEnabled(false);
            // Emptying and refilling the combo changes its selection, which runs
            // jComboBox1ActionPerformed; that handler resets the buttons and clears jTable2.
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            jComboBox1.setSelectedIndex(0);
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        // Reached after the no-profile case, where the combo has already been reset.
        if (profid_lst == null) {
            return;
        }
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        // Combo item i + 1 shows profile_lst entry i. This is the offset of one that the other
        // handlers undo with indx - 1.
        for (int i = 0; i < profid_lst.size(); i++) {
            jComboBox1.addItem(admin.log.restoreValues(profile_lst.get(i).toString()));
        }
        jComboBox1.setSelectedIndex(0);
    }

    /**
     * Clears the freeze on the loaded profile unless tempsalprofiletbl already has rows for it. It
     * then reloads the profile's details so the buttons match the new state.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        int dialogResult = JOptionPane.showConfirmDialog(null, "Are you sure you want to unfreeze profile details!!!");
        if (dialogResult != JOptionPane.YES_OPTION) {
            return;
        }
        // get_sum runs the count and returns it as text, and Integer.parseInt throws if that text
        // is not a whole number.
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tempsalprofiletbl where payprofid='" + admin.glbObj.selected_profid + "'";
        String count = admin.FeesObj.get_sum(admin.glbObj.tlvStr2, 1);
        int cnt = Integer.parseInt(count);
        if(cnt > 0 ){
            JOptionPane.showMessageDialog(null, "Cannot Unfreez This Profile , Because This Profile is already binded to the Students");
            return;
        }

        // Reached only when the count is 0.
        String query = "update trueguide.tpayrollprofiletbl set freezstat='0' where  payprofid='" + admin.glbObj.selected_profid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        admin.glbObj.prof_freez_status = "0";
        // Uses the field indx from the last details load, as the freeze handler does.
        prof_freez_stat_lst.remove(indx-1);
        prof_freez_stat_lst.add(indx-1, "0");
        jButton6.setEnabled(false);
        jButton7.setEnabled(false);
        jButton12.setEnabled(false);
        jButton11.setEnabled(false);
        // Enabled so that doClick runs the reload.
        jButton8.setEnabled(true);
        jButton8.doClick();
        JOptionPane.showMessageDialog(null, "Profile unfreezed successfully!!!");
    }

    /**
     * Deletes the selected profile and its structure rows when no tempsalprofiletbl row refers to
     * it, then reloads the combo.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {
        int indx = jComboBox1.getSelectedIndex();
        if (indx == 0 || indx == -1) {
            JOptionPane.showMessageDialog(null, "Please select a profile to rename!!!");
            return;
        }
        String profid = profid_lst.get(indx - 1).toString();
        // The same count check as unfreeze, here applied to the profile chosen in the combo rather
        // than the loaded one.
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tempsalprofiletbl where payprofid='" + profid + "'";
        String count = admin.FeesObj.get_sum(admin.glbObj.tlvStr2, 1);
        int cnt = Integer.parseInt(count);
        if(cnt > 0) {
            JOptionPane.showMessageDialog(null,"Cannot Delete This Profile , Because This Profile is already binded to the Staff");
            return;
        }
        // The profile row is deleted before its structure rows. The handler stops at the first
        // non-zero error code.
        String query = "delete from trueguide.tpayrollprofiletbl where payprofid='" + profid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        query = "delete from trueguide.tsalprofilestructuretbl where payprofid='" + profid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        jButton4.doClick();
    }

    /**
     * Stores the clicked jTable1 row in glbObj and picks the entries of fstruct_frpid_lst and
     * fstruct_particulars_list at that same index. Those lists must therefore line up with
     * jTable1's rows; this class never fills them.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.table_indx_fees_particular = jTable1.rowAtPoint(evt.getPoint());
        admin.log.println("selected table index=====" + admin.glbObj.table_indx);
        admin.glbObj.selected_frpid = admin.glbObj.fstruct_frpid_lst.get(admin.glbObj.table_indx_fees_particular).toString();
        admin.glbObj.selected_particular = admin.log.restoreValues(admin.glbObj.fstruct_particulars_list.get(admin.glbObj.table_indx_fees_particular).toString());
        jTable1.setSelectionBackground(Color.BLACK);
        admin.log.println("Fees Particular========" + admin.glbObj.fstruct_particulars_list);
    }

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * Disabling the label makes later clicks return at once. The frame is hidden, not disposed,
     * and glbObj.fees_prof_form is set to false.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        admin.glbObj.fees_prof_form = false;
        this.setVisible(false);
    }

    /**
     * Consumes every typed character that is not a digit or a dot, so only those reach the amount
     * field.
     */
    private void jTextField4KeyTyped(java.awt.event.KeyEvent evt) {
        char c = evt.getKeyChar();
        admin.log.println("char typed=====" + c);
        boolean dot = (c == '.');
        if (!dot && !Character.isDigit(c) || Character.isLetter(c)) {
            evt.consume();
        }
    }

    /**
     * Returns false at the first character that is neither a dot nor a digit. It checks characters
     * only, and an empty string returns true, so callers test the length first.
     */
    private boolean is_amount_text(String amount) {
        for (int k = 0; k < amount.length(); k++) {
            char c = amount.charAt(k);
            if (c != '.' && !Character.isDigit(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts this frame on its own.
     */
    public static void main(String args[]) {

        try {
            // Nimbus is applied when installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Staff_Salary_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Staff_Salary_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Staff_Salary_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Staff_Salary_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The frame is created and shown on the event dispatch thread, where Swing components
        // belong.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Staff_Salary_Profile().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;

}
