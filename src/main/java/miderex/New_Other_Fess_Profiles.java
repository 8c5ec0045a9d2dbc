/*
 * Runs a full-screen Swing form for fee profiles of the category held in
 * admin.glbObj.profile_type: listing, creating and renaming profiles, loading a profile's
 * particulars into a table, adding or altering particulars, and freezing a profile. State lives in
 * lists on the shared admin.glbObj. The profile lists are parallel and are indexed by combo
 * position minus one, since position 0 is "Select", and the four particular lists stay in step
 * with the table rows. Inputs reach the backend through glbObj fields set before each call, and
 * outcomes come back only through admin.log.error_code, checked after every call.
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
 * The frame keeps almost no data of its own: profiles and particulars are read from and written to
 * lists on the shared admin.glbObj, and the frame only tracks which profile is in hand (indx) and
 * which one-time steps have run since that profile was chosen.
 */
public class New_Other_Fess_Profiles extends javax.swing.JFrame {
    /**
     * Taken from New_Login_MideRex's static fields when the frame is built, so those fields must
     * be set before construction; the constructor calls methods on admin straight away.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin=New_Login_MideRex.admin;
    /**
     * Becomes true after the first successful add, so the Alter and Freeze buttons are switched on
     * once rather than on every add; Load sets it back to false.
     */
    public boolean button_enable = false;
    /**
     * Combo position of the profile being worked on, and indx-1 is its slot in the parallel
     * profile lists. It is set by the combo handler for status "0" and by Load, and the add and
     * freeze handlers use it, so it must hold a position above 0 before those run.
     */
    public int indx = -1;
    /**
     * False until the first particular added since the profile was chosen has recorded status "1"
     * for it; this keeps update_fees_profile_status to one call per selection unless that call
     * fails.
     */
    boolean profile_status_update = false;

    /**
     * Builds the widgets, clears any particulars left in the shared lists, loads this category's
     * profiles and sets up the combo, header and image from the result code.
     */
    public New_Other_Fess_Profiles() {
        initComponents();
        glb.populate_menu(this);
        // Runs after the pack() at the end of initComponents, so the full-screen size replaces the
        // packed size.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Overrides the EXIT_ON_CLOSE set inside initComponents; the window's close button then
        // does nothing and the back arrow is the way to leave the screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // The four particular lists are cleared together so their lengths stay equal;
        // add_into_table_2 and the table click handler index all four with the same row number.
        admin.glbObj.prof_pfeesid_lst.clear();
        admin.glbObj.prof_srno_lst.clear();
        admin.glbObj.prof_particular_lst.clear();
        admin.glbObj.prof_amount_lst.clear();

        try {
            // Fills the shared profile lists (ids, names and the status lists used by the
            // handlers) and sets admin.log.error_code; the IOException is only logged, so the
            // branches below decide purely on error_code.
            admin.load_other_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        } 
        else if (admin.log.error_code == 2) {
            this.jTextField5.setEnabled(false);
            this.jButton10.setEnabled(false);
            this.jComboBox1.addItem("Select");
            this.jComboBox1.setSelectedIndex(0);
        } 
        else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
        } 
        else {
            // removeAllItems leaves the combo with no selection and reaches
            // jComboBox1ActionPerformed with index -1; the final setSelectedIndex(0) then runs its
            // "Select" branch, which sets the buttons for the no-profile state.
            this.jComboBox1.removeAllItems();
            this.jComboBox1.addItem("Select");
            // Entry k of the combo (k from 1) shows profile_lst entry k-1. Example: with two
            // profiles the combo reads "Select", first, second, and choosing the second gives
            // index 2, which maps to list slot 1.
            for (int i = 0; i < admin.glbObj.profid_lst.size(); i++) {
                // Names are stored in the form produced by replaceSpecial; restoreValues turns
                // them back for display, while profile_lst keeps the stored form.
                this.jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
            }
            this.jComboBox1.setSelectedIndex(0);
           
            // Header text and image are picked by matching profile_type against the four category
            // constants; if none match, the header stays empty and no image is set.
            if (admin.glbObj.profile_type.equals(admin.glbObj.transport_fees_profile)) {
                jLabel8.setText("Transport Fees Profiles");
                // ImageIcon(String) reads a file path relative to the working directory, unlike
                // the back arrow in initComponents, which loads its image from the classpath with
                // getResource.
                javax.swing.ImageIcon icon1 = new javax.swing.ImageIcon("img/Transport.png");
                if (icon1 != null) {
                this.jLabel2.setIcon(icon1);
                }
            }
            else if (admin.glbObj.profile_type.equals(admin.glbObj.hostel_fees_profile)) {
                jLabel8.setText("Hostel Fees Profiles");
                javax.swing.ImageIcon icon1 = new javax.swing.ImageIcon("img/Hostel.png");
                if (icon1 != null) {
                this.jLabel2.setIcon(icon1);
                }
            }
            else if (admin.glbObj.profile_type.equals(admin.glbObj.mess_fees_profile)) {
                jLabel8.setText("Mess Fees Profiles");
                javax.swing.ImageIcon icon1 = new javax.swing.ImageIcon("img/Mess.png");
                if (icon1 != null) {
                this.jLabel2.setIcon(icon1);
                }
            }
            else if (admin.glbObj.profile_type.equals(admin.glbObj.miscellaneous_fees_profile)) {
                jLabel8.setText("Miscellaneous Fees Profiles");
                javax.swing.ImageIcon icon1 = new javax.swing.ImageIcon("img/miscellaneous.png");
                if (icon1 != null) {
                this.jLabel2.setIcon(icon1);
            }
            }

        }
        
    }

 

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel3 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel6 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton5 = new javax.swing.JButton();
        jLabel16 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jSeparator2 = new javax.swing.JSeparator();
        jButton8 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jButton10 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jTextField7 = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();

        // Replaced by the constructor's later call, which sets DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // AbsoluteLayout places every widget at fixed pixel coordinates, so moving one widget
        // means editing its AbsoluteConstraints by hand.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        // Left without text here; the constructor fills it with the category name once the profile
        // type is known.
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 20, 293, 49));

        // Loaded from the classpath, so the image must be packaged under /img in the built
        // application.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 20, 66, -1));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 82, 1380, 10));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createSoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Select Profile :");
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(74, 57, -1, -1));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Every selection change, including those caused by removeAllItems, addItem on an empty
        // combo and setSelectedIndex, runs through jComboBox1ActionPerformed, which drives most
        // button states.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(208, 51, 165, 28));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Create New Profile :");
        jPanel3.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(74, 170, -1, -1));

        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(208, 164, 165, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton5.setText("Create Profile");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(456, 164, 119, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Add Particular Amount : ");
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 431, 176, -1));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // A keyTyped filter that runs before the character is inserted, so consuming the event
        // keeps the character out of the amount field.
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField4KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 428, 143, -1));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Add Fees Particular");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(159, 479, 213, -1));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Alter Fees Particular Details");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(159, 522, 213, -1));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Particular :");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 370, 176, 26));

        // Columns match the particular lists: serial number, particular name, amount; the row
        // order follows the order of those lists.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No.", "Particulars", "Amount"
            }
        ) {
            // No cell can be edited in place; rows change only through add_row_into_table,
            // add_into_table_2 and clear_table2.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click loads the clicked particular into the edit fields; see jTable2MouseClicked.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        // Any key pressed while the table has focus cancels the current row choice; see
        // jTable2KeyPressed.
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(626, 221, 479, 384));
        jPanel3.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(3, 205, 1112, 10));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Load Profile Details");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 258, -1, -1));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Click to Load Profile Details:");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 260, 176, 21));

        jButton10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton10.setText("Rename Profile");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(456, 115, -1, 31));

        jButton11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton11.setText("Freeze Profile");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(159, 565, 214, -1));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Selected Profile:");
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 221, 176, 19));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 221, 210, 19));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Rename Profile");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(74, 120, 113, -1));
        // The rename field has no listener; its text is read only when the Rename button is
        // pressed.
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(206, 114, 167, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Sr No :");
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 317, 176, -1));

        jTextField6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Restricts the serial number field to digits as they are typed.
        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField6KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 314, 143, -1));

        jTextField7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField7ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 372, 143, -1));
        // Empty slot for the category image chosen in the constructor.
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(866, 16, 196, 178));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(107, 103, -1, 650));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 782, Short.MAX_VALUE)
        );

        // Packs to the preferred size; the constructor then resizes the frame to the full screen.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens the profile-type screen and hides this frame without disposing it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // The label is disabled on the first click, so further clicks return here and do not open
        // a second profile-type screen.
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        New_Fees_Profile_Types obj = new New_Fees_Profile_Types();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Runs on every combo selection change and has three cases: -1 means no selection (such as
     * during removeAllItems), 0 is the "Select" placeholder, and above 0 is a real profile.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        int indx1 = jComboBox1.getSelectedIndex();
        // With no selection the chosen-profile fields are blanked and only profile creation is
        // left enabled; the table is not cleared in this branch.
        if (indx1 == -1){
            admin.glbObj.selected_profid = "";
            admin.glbObj.selected_prof_status ="";
            admin.glbObj.selected_profile_name="";
             jTextField5.setEnabled(false);
             jButton10.setEnabled(false);
             
            jButton5.setEnabled(true);
             jTextField3.setEnabled(true);
                jLabel11.setText("");
                jButton8.setEnabled(false);
                jButton6.setEnabled(false);
                jButton7.setEnabled(false);
                jButton11.setEnabled(false);
                jTextField6.setText("");
                jTextField7.setText("");
                jTextField4.setText("");
        }
        // Same reset as the -1 case, and this branch also empties the table, so going back to
        // "Select" leaves no particulars on screen.
        if (indx1 == 0) {
            admin.glbObj.selected_profid = "";
            admin.glbObj.selected_prof_status ="";
            admin.glbObj.selected_profile_name="";
            jLabel11.setText("");
            clear_table2();
             jTextField5.setEnabled(false);
             jButton10.setEnabled(false);
            jButton5.setEnabled(true);
             jTextField3.setEnabled(true);
              jButton8.setEnabled(false);
                jButton6.setEnabled(false);
                jButton7.setEnabled(false);
                jButton11.setEnabled(false);  
                jTextField6.setText("");
                jTextField7.setText("");
                jTextField4.setText("");
        }

        // Reads the chosen profile's name and status from slot indx1-1 of the parallel lists,
        // skipping the "Select" entry at position 0.
        if (indx1 > 0) {
            admin.glbObj.selected_profile_name = admin.glbObj.profile_lst.get(indx1 - 1).toString();
            admin.glbObj.selected_prof_status = admin.glbObj.prof_status_lst.get(indx1 - 1).toString();
            admin.log.println("Selected profile statatus is"+admin.glbObj.selected_prof_status);
            // Status "0" is the value the add handler replaces with "1" after a profile's first
            // particular, so this branch treats the profile as having nothing to load: Load is
            // disabled and adding is enabled at once.
            if (admin.glbObj.selected_prof_status.equals("0")) {
                // The freeze state is set to "0" directly rather than read from
                // prof_freez_stat_lst, so table clicks are accepted for this profile.
                admin.glbObj.prof_freez_status = "0";
                // Only this branch records indx and selected_profid here; for other statuses they
                // keep their previous values until Load sets them.
                indx = indx1;
                admin.glbObj.selected_profid = admin.glbObj.profid_lst.get(indx1 - 1).toString();
                // Reset so that the first particular added to this profile updates its stored
                // status.
                profile_status_update = false;
                jButton8.setEnabled(false);
                jButton7.setEnabled(false);
                jButton11.setEnabled(true);
                jLabel11.setText(admin.log.restoreValues(admin.glbObj.selected_profile_name));
                clear_table2();
                jTextField3.setEnabled(false);
                jButton5.setEnabled(false);
                jButton10.setEnabled(true);
                jTextField5.setEnabled(true);
                jButton6.setEnabled(true);
                jTextField6.setText("");
                jTextField7.setText("");
                jTextField4.setText("");
                admin.glbObj.prof_pfeesid_lst.clear();
                admin.glbObj.prof_srno_lst.clear();
                admin.glbObj.prof_particular_lst.clear();
                admin.glbObj.prof_amount_lst.clear();
            } else {
                jButton8.setEnabled(true);
                // indx here may still hold the previously worked-on profile, because this branch
                // does not update it.
                admin.log.println("Profile list=======" + admin.glbObj.profile_lst + "=======index=======" + indx);
                jLabel11.setText(admin.log.restoreValues(admin.glbObj.selected_profile_name));
                clear_table2();
                jTextField3.setEnabled(false);
                jButton5.setEnabled(false);
                jButton10.setEnabled(true);
                jButton6.setEnabled(false);
                jButton7.setEnabled(false);
                jButton11.setEnabled(false);
                jTextField5.setEnabled(true);
                jTextField6.setText("");
                jTextField7.setText("");
                jTextField4.setText("");

            }
        }
        // Runs after whichever branch matched, so every selection change leaves the four
        // particular lists empty.
        admin.glbObj.prof_pfeesid_lst.clear();
        admin.glbObj.prof_srno_lst.clear();
        admin.glbObj.prof_particular_lst.clear();
        admin.glbObj.prof_amount_lst.clear();

    }//GEN-LAST:event_jComboBox1ActionPerformed
    /**
     * Removes row 0 repeatedly until the model is empty; removing from the front keeps the index
     * valid as rows shift up. Only the table is cleared, not the shared lists.
     */
    public void clear_table2() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }
    /**
     * Creates a profile from the name in jTextField3, then reloads the profile list and rebuilds
     * the combo so the new profile appears.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        admin.glbObj.prof_pfeesid_lst.clear();
        admin.glbObj.prof_srno_lst.clear();
        admin.glbObj.prof_particular_lst.clear();
        admin.glbObj.prof_amount_lst.clear();

        try {
            // The name is trimmed and then passed through replaceSpecial; insert_fees_profile
            // takes its input from glbObj.profile rather than from a parameter.
            admin.glbObj.profile = admin.log.replaceSpecial(this.jTextField3.getText().trim().toString());
            admin.log.println("Created Profile=======" + admin.glbObj.profile);
            // Checked after trimming, so a name of only spaces counts as empty and is rejected.
            if (admin.glbObj.profile.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please provide the profile name!!");
                // Returning inside the try leaves the method at once, so the error-code checks
                // below are not reached.
                return;
            }

            // The IOException is only logged; what follows depends solely on the error_code the
            // call left.
            admin.insert_fees_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somethig went wrong with db!!");
        } else {
            try {
                // Reload after a successful insert refreshes the profile lists the combo is built
                // from.
                admin.load_other_institution_fees_profiles();
            } catch (IOException ex) {
                Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            } else if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            } else {
                // Same rebuild as in the constructor; setting index 0 runs the combo handler's
                // "Select" branch and resets the buttons.
                this.jComboBox1.removeAllItems();
                this.jComboBox1.addItem("Select");
                for (int i = 0; i < admin.glbObj.profid_lst.size(); i++) {
                    this.jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
                }
                this.jComboBox1.setSelectedIndex(0);
                this.jTextField3.setText("");
            }
        }

    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Adds one particular to the profile in hand: it validates the three fields, inserts through
     * the backend, records the result in the four lists and appends a table row.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String amount = jTextField4.getText().toString();
        int i = 0;
        // Counts dots and rejects the amount as soon as a second dot is found. Example: "12.5.0"
        // reaches its second '.' at j=4 with i=2 and is rejected, while "12.50" passes.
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
        admin.log.println("Amount Enetered======" + amount);
        // The serial number is passed as typed; only the particular name goes through
        // replaceSpecial before storage.
        String srno = jTextField6.getText().toString();
        String particular = admin.log.replaceSpecial(jTextField7.getText().toString());

        // Checks run in the order serial, particular, amount, and the first empty one is reported.
        if (srno.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Serial No!!!!");
            return;
        }
        if (particular.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Particular Name !!!!");
            return;
        }
        if (amount.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter an Amount!!");
            return;
        }
        // insert_particular_to_profile reads these three glbObj fields, and add_row_into_table
        // reads them again afterwards, so they must stay unchanged between the two calls.
        admin.glbObj.serial_no_cur = srno;
        admin.glbObj.part_cur = particular;
        admin.glbObj.amnt_cur = amount;
        try {
            admin.insert_particular_to_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
        } else {
            admin.log.println("auto incr-----------" + admin.dblib.autoIncr);
            // The value left in admin.dblib.autoIncr by the insert is recorded as this
            // particular's fees id; the table click handler later reads it back as
            // other_prof_feesid.
            String autoincr = admin.dblib.autoIncr;
            // All four lists are appended together so each keeps the same length and order as the
            // table rows.
            admin.glbObj.prof_pfeesid_lst.add(autoincr);
            admin.glbObj.prof_srno_lst.add(srno);
            admin.glbObj.prof_particular_lst.add(particular);
            admin.glbObj.prof_amount_lst.add(amount);
            admin.log.println("profidlist"+admin.glbObj.prof_pfeesid_lst);
            admin.log.println("srno list"+admin.glbObj.prof_srno_lst);
            admin.log.println("particular list"+admin.glbObj.prof_particular_lst);
            admin.log.println("Amount list"+admin.glbObj.prof_amount_lst);
            jTextField4.setText("");
            jTextField6.setText("");
            jTextField7.setText("");
            // Alter and Freeze are switched on after the first successful add only.
            if (!button_enable) {
                jButton7.setEnabled(true);
                jButton11.setEnabled(true);
                button_enable = true;
            }
            // On the first successful add since the profile was chosen, the stored status is
            // updated with fzstat "0" and the local status list is set to "1". A later reselect of
            // this profile then takes the Load branch of the combo handler.
            if (!profile_status_update) {
                admin.glbObj.fzstat ="0";
                try {
                    admin.update_fees_profile_status();
                } catch (IOException ex) {
                    Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(Level.SEVERE, null, ex);
                }
               // Either error returns before add_row_into_table and leaves profile_status_update
               // false, so the next add tries the status update again.
               if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                } else if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
                    return;
                } else {
                    // Remove then add at the same index replaces the entry. Example: indx 3
                    // replaces slot 2 of prof_status_lst with "1".
                    admin.glbObj.prof_status_lst.remove(indx-1);
                    admin.glbObj.prof_status_lst.add(indx-1, "1");
                    profile_status_update = true;
                }
            }

            // Appends just the new row from the *_cur fields instead of redrawing the whole table
            // from the lists.
            add_row_into_table();

        }
    }//GEN-LAST:event_jButton6ActionPerformed
    /**
     * Builds the row from the glbObj *_cur fields set by the add handler; the particular is passed
     * through restoreValues for display, while the serial number and amount are shown as entered.
     */
    public void add_row_into_table() {
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        model.addRow(new Object[]{admin.glbObj.serial_no_cur, admin.log.restoreValues(admin.glbObj.part_cur), admin.glbObj.amnt_cur});
    }
    /**
     * Changes the particular chosen by a table click, using the same field checks as adding, and
     * then redraws the table from the particular lists.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        // The index is -1 until a table row is clicked, and it is set back to -1 by a key press in
        // the table, by Load and by a successful alter.
        if (admin.glbObj.table_indx_other_fees_particular == -1) {
            JOptionPane.showMessageDialog(null, "Please select particular from table!!! to rename!!!");
            return;
        }
        // Same single-dot check as the add handler. Example: "3..5" is rejected when its second
        // dot is found at j=2.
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
        admin.log.println("Amount to be Altered======" + amount);
        String srno = jTextField6.getText().toString();
        String particular = admin.log.replaceSpecial(jTextField7.getText().toString());

        if (srno.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Serial No!!!!");
            return;
        }
        if (particular.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Particular Name!!!!");
            return;
        }
        if (amount.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter an Amount!!");
            return;
        }
        // update_other_profile_fees_particular_amount takes its new values from these glbObj
        // fields.
        admin.glbObj.serial_no_cur = srno;
        admin.glbObj.part_cur = particular;
        admin.glbObj.amnt_cur = amount;
        try {
            admin.update_other_profile_fees_particular_amount();
        } catch (IOException ex) {
            Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
         if (admin.log.error_code == 101) {
               JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
               return;
           }
            else if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "Something wrong with db or query");
                return;
            }
         else{
                    try {
                        // Fetches the profile's fee structure again after the update;
                        // add_into_table_2 below then redraws the table from the particular lists.
                        admin.FacultyPaneObj.get_profile_selected_feestructure();
                    } catch (IOException ex) {
                        Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // Only code 101 stops here; any other code from the refetch goes on to the
                    // success message.
                    if(admin.log.error_code==101)
                    {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                    }
                  JOptionPane.showMessageDialog(null, "Altered successfully!!!");
                  jTextField6.setText("");
                     jTextField7.setText("");
                     jTextField4.setText("");
                     // Returns the form to add mode, so a further change needs a fresh row click.
                     jButton7.setEnabled(false);
                     jButton6.setEnabled(true);
                     admin.glbObj.table_indx_other_fees_particular = -1;
                     add_into_table_2();
         }
         
         
    }//GEN-LAST:event_jButton7ActionPerformed
/**
 * Clears the table, then adds one row per entry of prof_pfeesid_lst, taking the serial, particular
 * and amount from the same index of their lists. Those three lists must be at least as long as the
 * id list.
 */
public void add_into_table_2(){
        
        DefaultTableModel model = (DefaultTableModel) this.jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.log.println("pfeesids========="+admin.glbObj.prof_pfeesid_lst+"===particulars-===="+admin.glbObj.prof_particular_lst);
        for (int i = 0; i < admin.glbObj.prof_pfeesid_lst.size(); i++) {
            model.addRow(new Object[]{admin.glbObj.prof_srno_lst.get(i).toString(),admin.log.restoreValues(admin.glbObj.prof_particular_lst.get(i).toString()),admin.glbObj.prof_amount_lst.get(i).toString()});
        }
        
    }
    /**
     * Loads the clicked row's particular into the edit fields and switches the buttons from Add to
     * Alter.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        jTable2.setSelectionBackground(Color.BLACK);
         // Frozen profiles ("1") ignore clicks, so no particular can be picked for altering.
         if(admin.glbObj.prof_freez_status.equals("1"))
        {
            admin.log.println("In here");
            return; 
        }
        // rowAtPoint gives the model row under the click; the lookups below assume the click
        // landed on a row and that the row order matches the lists.
        admin.glbObj.table_indx_other_fees_particular = jTable2.rowAtPoint(evt.getPoint());
        admin.log.println("table index======="+admin.glbObj.table_indx_other_fees_particular);
        // Stores the row's values in the other_prof_* fields of glbObj, taking the same index from
        // each of the four lists.
        admin.glbObj.other_prof_feesid =admin.glbObj.prof_pfeesid_lst.get(admin.glbObj.table_indx_other_fees_particular).toString();
        admin.glbObj.other_prof_serial_no= admin.glbObj.prof_srno_lst.get(admin.glbObj.table_indx_other_fees_particular).toString();
        admin.glbObj.other_prof_particular=admin.glbObj.prof_particular_lst.get(admin.glbObj.table_indx_other_fees_particular).toString();
        admin.glbObj.other_prof_amount=admin.glbObj.prof_amount_lst.get(admin.glbObj.table_indx_other_fees_particular).toString();
        
        jTextField6.setText(admin.glbObj.other_prof_serial_no);
        // The particular is shown in restored form; the alter handler encodes it again with
        // replaceSpecial before sending it.
        jTextField7.setText(admin.log.restoreValues(admin.glbObj.other_prof_particular));
        jTextField4.setText(admin.glbObj.other_prof_amount);
       
        jButton6.setEnabled(false);
        jButton7.setEnabled(true);
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Any key in the table cancels the row choice: the index goes back to -1, the stored row
     * values and edit fields are blanked, and unless the profile is frozen the form returns to add
     * mode.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
        admin.glbObj.table_indx_other_fees_particular = -1;
        jTable2.setSelectionBackground(Color.GRAY);
        admin.glbObj.other_prof_feesid ="";
        admin.glbObj.other_prof_serial_no="";
        admin.glbObj.other_prof_particular="";
        admin.glbObj.other_prof_amount="";
        
        jTextField6.setText("");
        jTextField7.setText("");
        jTextField4.setText("");
      
        // For a frozen profile the fields are still cleared but the edit buttons stay off.
        if ("1".equals(admin.glbObj.prof_freez_status)) {
            return;
        }
        jButton6.setEnabled(true);
        jButton7.setEnabled(false);
        jButton11.setEnabled(true);
    }//GEN-LAST:event_jTable2KeyPressed

    /**
     * Loads the chosen profile's particulars. Create, rename and load are switched off until the
     * combo selection changes, and the edit buttons follow the profile's freeze state.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
       // Reset so the first add after this load switches Alter and Freeze on again.
       button_enable = false;
        admin.glbObj.table_indx_other_fees_particular = -1;
        admin.log.println("profile id list===="+admin.glbObj.profid_lst);
        admin.log.println("profile list----"+admin.glbObj.profile_lst);
        admin.log.println("profile status list========="+admin.glbObj.prof_status_lst);
        jButton8.setEnabled(false);
        jButton10.setEnabled(false);
        jTextField5.setEnabled(false);
        jButton5.setEnabled(false);
        jTextField3.setEnabled(false);
        jTextField6.setText("");
        jTextField7.setText("");
        jTextField4.setText("");
         admin.glbObj.prof_pfeesid_lst.clear();
         admin.glbObj.prof_srno_lst.clear();
         admin.glbObj.prof_particular_lst.clear();
         admin.glbObj.prof_amount_lst.clear();
         // Load is enabled only in the combo handler's branch for a real profile, so indx is above
         // 0 here and indx-1 is a valid list slot.
         indx=jComboBox1.getSelectedIndex();
        admin.glbObj.selected_profid=admin.glbObj.profid_lst.get(indx-1).toString();
        admin.glbObj.selected_prof_status=admin.glbObj.prof_status_lst.get(indx-1).toString();
        // The freeze state is read from prof_freez_stat_lst, unlike the combo handler's status-"0"
        // branch, which sets it to "0" directly.
        admin.glbObj.prof_freez_status = admin.glbObj.prof_freez_stat_lst.get(indx-1).toString();
        admin.log.println("Profile status===="+admin.glbObj.selected_prof_status);
         if(admin.glbObj.prof_freez_status.equals("1"))
        {
          jButton11.setEnabled(false);
          jButton6.setEnabled(false);
          jButton7.setEnabled(false);
        }
        // A state other than "0" or "1" leaves the edit buttons as they were before this handler.
        if(admin.glbObj.prof_freez_status.equals("0"))
        {
            jButton11.setEnabled(true);
          jButton6.setEnabled(true);
          jButton7.setEnabled(true);
        }
        try {
            // Fetches the profile's fee structure; on success add_into_table_2 draws the table
            // from the particular lists cleared above.
            admin.FacultyPaneObj.get_profile_selected_feestructure();
        } catch (IOException ex) {
            Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
          if(admin.log.error_code==101)
        {
           JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        }
         else if(admin.log.error_code==2)
         {
             // Code 2 means the profile has no particulars. The code is reset to 0 and the Add
             // button keeps the state set from the freeze state above, so particulars can still be
             // added to an unfrozen profile.
             admin.log.error_code=0;
             admin.glbObj.prof_fees_details_recieved=false;
             jButton7.setEnabled(false);
             jButton11.setEnabled(false);
             JOptionPane.showMessageDialog(null, "This Profile doesnot contantain any  particulars in it!! Please add..");
             return;
         }
          else if(admin.log.error_code!=0)
          {
              JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
              return;
          }
         else
         {
             // Marks the details as received and draws every fetched particular into the table.
             admin.glbObj.prof_fees_details_recieved=true;
             add_into_table_2();
         }
        
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Renames the selected profile and then rebuilds the combo box from a reload. The reload uses
     * load_other_institution_fees_profiles, the same other-fees loader that the constructor and
     * Create use.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        try {
            int indx1 = jComboBox1.getSelectedIndex();
            // Index 0 is the placeholder and -1 means no selection, so a real profile must be
            // chosen first.
            if (indx1 == 0 || indx1 == -1) {
                JOptionPane.showMessageDialog(null, "Please select a profile to rename first!!");
                return;
            }
            // rename_fees_profile reads the new name from glbObj.profile and the target from
            // glbObj.profid, which are both set here before the call.
            admin.glbObj.profile = admin.log.replaceSpecial(this.jTextField5.getText().toString());
            admin.log.println("Renamed Profile=====" + admin.glbObj.profile);
            if (admin.glbObj.profile.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please provide the profile name!!");
                return;
            }
            // Combo position minus one picks the profile id. Example: position 1 gives profid_lst
            // slot 0.
            admin.glbObj.profid = admin.glbObj.profid_lst.get(indx1 - 1).toString();
            // Returns inside this try leave the method at once; only a completed call reaches the
            // error-code checks below.
            admin.rename_fees_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
         if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } 
            else if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
                return;
            }
        else{
            try {
                // Reloads the profiles so the combo shows the new name.
                admin.load_other_institution_fees_profiles();
            } catch (IOException ex) {
                Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            } 
            else  if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            } else {
                // Rebuilding the combo drops the current selection, so the renamed profile must be
                // chosen again to keep working on it.
                this.jComboBox1.removeAllItems();
                this.jComboBox1.addItem("Select");
                for (int i = 0; i < admin.glbObj.profid_lst.size(); i++) {
                    this.jComboBox1.addItem(admin.log.restoreValues(admin.glbObj.profile_lst.get(i).toString()));
                }
                this.jComboBox1.setSelectedIndex(0);
                this.jTextField5.setText("");
            }     

        }
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Freezes the profile in hand after a confirmation; a frozen profile accepts no further adds,
     * alters or row clicks here.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
       
         // prof_pfeesid_lst holds the particulars loaded by Load or added since the selection, so
         // a profile showing none cannot be frozen.
         if(admin.glbObj.prof_pfeesid_lst.size()==0){
        JOptionPane.showConfirmDialog(null, "Cannot freeze profile with no particulars, please add atleast one particular");
        return;
    }
    int dialogResult = JOptionPane.showConfirmDialog (null, "Are you sure you want to freeze profile details!!!");
     // Only Yes proceeds; No, Cancel or closing the dialog leave everything unchanged.
     if(dialogResult == JOptionPane.YES_OPTION){
        try {
             // freez_selected_fees_profile takes no arguments, so it relies on the
             // selected-profile fields in glbObj set by the combo handler or Load.
             admin.freez_selected_fees_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
       if(admin.log.error_code==101)
       {
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
       }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
            return;
        }
        else{
            // The field and slot indx-1 of prof_freez_stat_lst are both set to "1". The field
            // blocks table clicks now, and the list entry makes a later Load of this profile
            // disable editing. Example: indx 2 updates slot 1.
            admin.glbObj.prof_freez_status="1";
            admin.glbObj.prof_freez_stat_lst.remove(indx-1);
            admin.glbObj.prof_freez_stat_lst.add(indx-1,"1");
            jButton6.setEnabled(false);
            jButton7.setEnabled(false);
            jButton11.setEnabled(false);
            jTextField6.setText("");
            jTextField7.setText("");
            jTextField4.setText("");
            JOptionPane.showMessageDialog(null, "Profile freezed successfully!!!");
        }
     }
        
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Pressing Enter in the particular field does nothing; the value is read only by the Add and
     * Alter buttons.
     */
    private void jTextField7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField7ActionPerformed
         
    }//GEN-LAST:event_jTextField7ActionPerformed

    /**
     * Drops every typed character that is not a digit and beeps. Character.isDigit accepts any
     * Unicode decimal digit, not only 0 to 9.
     */
    private void jTextField6KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField6KeyTyped
        char c = evt.getKeyChar();
         if(!((Character.isDigit(c))))  //if not number
         {
             getToolkit().beep();
             evt.consume();
         }
    }//GEN-LAST:event_jTextField6KeyTyped

    /**
     * Pressing Enter in the new-profile field does nothing; the profile is created only through
     * the Create button.
     */
    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField3ActionPerformed
        
    }//GEN-LAST:event_jTextField3ActionPerformed

    /**
     * Keeps only digits and dots as they are typed into the amount field; the add and alter
     * handlers then reject a second dot.
     */
    private void jTextField4KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField4KeyTyped
        char c = evt.getKeyChar();
        admin.log.println("char typed====="+c);
         // The character is consumed when it is neither a dot nor a digit. Example: typing 'a' or
         // '-' is dropped, while '7' and '.' are kept.
         if(!((c=='.'))&&!((Character.isDigit(c))) || (Character.isLetter(c)) )  //if not a digit or dot
         {
            
             evt.consume();
         }
    }//GEN-LAST:event_jTextField4KeyTyped

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to Nimbus if it is installed; otherwise the default look and feel stays in
            // place, and any failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Other_Fess_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built and shown on the event dispatch thread, as Swing requires for
                // creating components.
                new New_Other_Fess_Profiles().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton10;
    /**
     * jButton11 freezes the profile, jButton5 creates it, jButton6 adds a particular, jButton7
     * alters one and jButton8 loads the particulars, while jButton10 renames the profile.
     */
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    /**
     * Raw JComboBox holding "Select" followed by the restored profile names in the order of
     * profid_lst.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    /**
     * Its rows mirror the four particular lists in glbObj index for index.
     */
    private javax.swing.JTable jTable2;
    /**
     * jTextField3 takes the new profile name, jTextField4 the amount, jTextField5 the new name for
     * renaming, jTextField6 the serial number and jTextField7 the particular name.
     */
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    // End of variables declaration//GEN-END:variables
}
