/*
 * Swing screen for one kind of fee profile (transport, hostel, mess or miscellaneous, as chosen in
 * ward.glbObj.profile_type) that lets the user create and rename profiles, load a profile's
 * particulars into a table, add or alter particulars, and freeze a profile. Every handler writes
 * its inputs into fields of ward.glbObj, calls a ward method, and then branches on
 * ward.log.error_code before it updates any widget: 0 goes on, 101 is shown as no connection, and
 * 2 is handled as nothing found. Profiles live in the parallel lists profid_lst, profile_lst,
 * prof_status_lst and prof_freez_stat_lst, which are indexed by combo index minus one because
 * combo index 0 is "Select". The loaded profile's particulars live in the parallel
 * prof_pfeesid/srno/particular/amount lists, whose positions match the table rows. The usual order
 * is to pick a profile, load its details or add particulars to a new one, click a row to alter it,
 * and then freeze the profile.
 */
package miderex;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgwardenlibrary.TGWardenLibrary;

/**
 * Frame for one fee-profile category. Apart from three flags it keeps no data of its own: it reads
 * and writes shared state on ward.glbObj, so values set by other screens, such as profile_type,
 * steer what it shows.
 */
public class New_Hostel_Fees_Profile extends javax.swing.JFrame {
    /**
     * The same glb and ward instances the login screen holds, read when the frame is built. Every
     * database call below goes through ward.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGWardenLibrary ward= New_Login_MideRex.ward;
    /**
     * Set by the first successful add after a Load or after the frame opens, so the Alter and
     * Freeze buttons are switched on only once. jButton8ActionPerformed sets it back to false.
     */
    public boolean button_enable = false;
    /**
     * Combo index of the profile last fixed by a status-"0" selection or by a Load, and -1 until
     * then. Handlers subtract one to reach the profile lists. For example, indx 3 updates position
     * 2 of prof_status_lst and prof_freez_stat_lst.
     */
    public  int indx = -1;
    /**
     * Set back to false whenever a status-"0" profile is selected in the combo. Once it is true,
     * later adds skip update_fees_profile_status.
     */
    boolean profile_status_update = false; // updateing profile status when particular is added for the first time
    /**
     * Creates new form New_Hostel_Fees_Profile
     */
    public New_Hostel_Fees_Profile() {
        // Must run first, because every later line touches widgets that it creates.
        initComponents();
        // Runs after the widgets exist, so the shared menu is attached to a fully built frame.
        glb.populate_menu(this);
        // Sizes the frame to the whole screen, replacing the size that pack() chose in
        // initComponents.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
         // Runs after initComponents and so replaces the EXIT_ON_CLOSE set there. Closing the
         // window then does nothing, and the back-arrow label is the way to leave.
         this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // Clears particulars left behind by an earlier screen, so the Freeze check and row clicks
        // start from empty lists.
        ward.glbObj.prof_pfeesid_lst.clear();
        ward.glbObj.prof_srno_lst.clear();
        ward.glbObj.prof_particular_lst.clear();
        ward.glbObj.prof_amount_lst.clear();
        
            try {
                // The result is read from ward.glbObj.profid_lst and profile_lst below. An
                // IOException is only logged, so success or failure is judged by
                // ward.log.error_code alone.
                ward.load_other_institution_fees_profiles();
            } catch (IOException ex) {
                Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
            }
           
        // For 101 and for unknown codes the method returns before anything is added, leaving the
        // combo box empty; no profile can be picked until the screen is opened again.
        if(ward.log.error_code == 101)
             {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return; 
             }
        else if(ward.log.error_code == 2)
           {
               // With code 2 no profiles exist. Rename is turned off and only "Select" is offered,
               // so creating a profile is the only action left.
               jTextField5.setEnabled(false);
               jButton10.setEnabled(false);
               jComboBox1.addItem("Select");
               jComboBox1.setSelectedIndex(0);
               return;
           }
        else if(ward.log.error_code != 0)
           {
                JOptionPane.showMessageDialog(null, "Something wrong with db!!");
                return;
           }
        else
            {
               // Rebuilding can fire jComboBox1ActionPerformed while the box is empty (index -1)
               // or showing "Select" (index 0). Both branches only reset state, so the form ends
               // in the create-only layout.
               jComboBox1.removeAllItems();
               jComboBox1.addItem("Select");
               // The loop runs over the size of profid_lst but reads names from profile_lst, so
               // the two lists must be the same length. Combo position i+1 shows profile i after
               // restoreValues.
               for(int i = 0; i < ward.glbObj.profid_lst.size();i++)
               jComboBox1.addItem(ward.log.restoreValues(ward.glbObj.profile_lst.get(i).toString()));
               jComboBox1.setSelectedIndex(0);

          // The header text and picture follow the profile kind stored in profile_type. A type
          // that matches none of the four leaves both empty.
          if(ward.glbObj.profile_type.equals(ward.glbObj.transport_fees_profile))
            {
                jLabel8.setText("Transport Fees Profiles");
            
                    // ImageIcon(String) reads a file path relative to the working directory,
                    // whereas the back arrow is loaded from the classpath.
                    javax.swing.ImageIcon icon1 = new ImageIcon("img/Transport.png");
                    if(icon1 != null ){
                        jLabel2.setIcon(icon1);
                        }
            }
         else if(ward.glbObj.profile_type.equals(ward.glbObj.hostel_fees_profile))
            {
                // Same pattern as the transport branch, with hostel text and picture.
                jLabel8.setText("Hostel Fees Profiles");
            
                    javax.swing.ImageIcon icon1 = new ImageIcon("img/Hostel.png");
                    if(icon1 != null ){
                        jLabel2.setIcon(icon1);
                        }
            }
        else if(ward.glbObj.profile_type.equals(ward.glbObj.mess_fees_profile))
            {
                // Same pattern, with mess text and picture.
                jLabel8.setText("Mess Fees Profiles");
            
                    javax.swing.ImageIcon icon1 = new ImageIcon("img/Mess.png");
                    if(icon1 != null ){
                        jLabel2.setIcon(icon1);
                        }
            }

        else if(ward.glbObj.profile_type.equals(ward.glbObj.miscellaneous_fees_profile))
            {
                // Same pattern, with miscellaneous text and picture.
                jLabel8.setText("Miscellaneous Fees Profiles");
            
                    javax.swing.ImageIcon icon1 = new ImageIcon("img/miscellaneous.png");
                    if(icon1 != null ){
                        jLabel2.setIcon(icon1);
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

        // The constructor later replaces this with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // Children are placed at fixed pixel positions given by AbsoluteConstraints, where -1 for
        // a width or height means the component's preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 20, 293, 49));

        // Loaded from the classpath, so the image has to be packaged under /img.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // The back action is a mouse click on this label, not a button, so keyboard focus cannot
        // trigger it.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 20, 66, -1));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 82, 1420, 10));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Select Profile :");
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(74, 57, -1, -1));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Every selection change, including ones made by code during a rebuild, goes to
        // jComboBox1ActionPerformed.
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
        // Filters each typed character of the amount field in jTextField4KeyTyped before it is
        // inserted.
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

        // Three-column model: serial number, particular and amount. Rows are appended by
        // add_row_into_table and add_into_table_2, and removed by clear_table2 and
        // add_into_table_2.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No.", "Particulars", "Amount"
            }
        ) {
            // All cells are read-only, so edits go through the text fields and the Alter button,
            // never the table.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A row click copies that particular into the edit fields through jTable2MouseClicked.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        // Any key pressed while the table has focus drops the chosen row, through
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
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(206, 114, 167, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Sr No :");
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(75, 317, 176, -1));

        jTextField6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // The serial-number field accepts digits only, enforced by jTextField6KeyTyped.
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
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(866, 16, 196, 178));

        // The inner panel has a fixed height of 650 and its preferred width.
        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(107, 103, -1, 650));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 861, Short.MAX_VALUE)
        );

        // pack() sets the initial size, which the constructor then replaces with the full screen
        // size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The label is disabled on the first click, and the early return ignores repeat clicks, so
     * only one welcome frame opens. This frame is hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
              if (jLabel1.isEnabled()==false){return;}
	      jLabel1.setEnabled(false);
              New_Hostel_Welcome obj = new New_Hostel_Welcome();
              obj.setVisible(true);
              this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Branches on the selected index. Index -1 (box emptied during a rebuild) and index 0
     * ("Select") clear the chosen profile and allow only creation. An index above 0 picks profile
     * indx1-1 and lays out the buttons by its status.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        int indx1 = jComboBox1.getSelectedIndex();
        // Unlike the index-0 branch, this branch leaves the table rows in place.
        if(indx1 == -1)
        {
            ward.glbObj.selected_profid = "";
            ward.glbObj.selected_prof_status = "";
            ward.glbObj.selected_profile_name = ""; 
            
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
        if(indx1 == 0)
        {
            ward.glbObj.selected_profid = "";
            ward.glbObj.selected_prof_status = "";
            ward.glbObj.selected_profile_name = "";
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
        if(indx1 > 0)
        {
            // Reads position indx1-1 because combo position 0 is "Select". For example, choosing
            // index 2 reads list position 1.
            ward.glbObj.selected_profile_name = ward.glbObj.profile_lst.get(indx1 - 1).toString();
            ward.glbObj.selected_prof_status = ward.glbObj.prof_status_lst.get(indx1 - 1).toString();
            ward.log.println("Selected profile statatus is"+ward.glbObj.selected_prof_status);
            
            // Status "0" marks a profile that has had no particular added yet, because the first
            // add sets it to "1". Such a profile allows Add at once, while any other status allows
            // only Load and Rename until its details are loaded.
            if(ward.glbObj.selected_prof_status.equals("0"))
            {
                // The profile is treated as unfrozen without checking prof_freez_stat_lst. indx
                // and selected_profid are set here because no Load runs before adding.
                ward.glbObj.prof_freez_status = "0";
                indx = indx1;
                ward.glbObj.selected_profid = ward.glbObj.profid_lst.get(indx1 - 1).toString();
                // Reset so that the first add on this profile also sends
                // update_fees_profile_status.
                profile_status_update = false;
                jButton8.setEnabled(false);
                jButton7.setEnabled(false);
                jButton11.setEnabled(true);
                
                jLabel11.setText(ward.log.restoreValues(ward.glbObj.selected_profile_name)); 
                clear_table2();
                
                jTextField3.setEnabled(false);
                jButton5.setEnabled(false);
                
                jButton10.setEnabled(true);
                jTextField5.setEnabled(true);
                
                jButton6.setEnabled(true);
           
                jTextField6.setText("");
                jTextField7.setText("");
                jTextField4.setText("");
                ward.glbObj.prof_pfeesid_lst.clear();
                ward.glbObj.prof_srno_lst.clear();
                ward.glbObj.prof_particular_lst.clear();
                ward.glbObj.prof_amount_lst.clear();
                
            }
            else
            {
                
                // For other statuses, indx and selected_profid are left for
                // jButton8ActionPerformed to set when the details are loaded.
                jButton8.setEnabled(true);
                ward.log.println("Profile list======="+ward.glbObj.profile_lst+"=======index======="+indx);

                jLabel11.setText(ward.log.restoreValues(ward.glbObj.selected_profile_name)); 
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
            // Runs for every index, so the particulars lists are always empty after a selection
            // change. Freeze reports no particulars until Load or Add fills them again.
            ward.glbObj.prof_pfeesid_lst.clear();
            ward.glbObj.prof_srno_lst.clear();
            ward.glbObj.prof_particular_lst.clear();
            ward.glbObj.prof_amount_lst.clear();
    }//GEN-LAST:event_jComboBox1ActionPerformed
    /**
     * Removes row 0 repeatedly until no rows remain. The prof_* lists are not touched, so callers
     * clear those separately.
     */
    public void clear_table2()
    {
        DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
        while(model.getRowCount() > 0)
	{
            model.removeRow(0);
	}
    }
    
    /**
     * Pressing Enter in the create field does nothing; creating a profile goes through jButton5
     * only.
     */
    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField3ActionPerformed
    }//GEN-LAST:event_jTextField3ActionPerformed

    /**
     * Makes three ward calls in order (duplicate check, insert, then reload of all profiles) and
     * stops at the first non-zero error_code. dup_stud_profile_name is true during the check and
     * set false before the insert. The check returns its answer as a count string in
     * dup_hostel_count.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
       ward.glbObj.prof_pfeesid_lst.clear();
       ward.glbObj.prof_srno_lst.clear();
       ward.glbObj.prof_particular_lst.clear();
       ward.glbObj.prof_amount_lst.clear();
        
    // The name is trimmed and passed through replaceSpecial before it is stored. Combo and table
    // text go back through restoreValues for display.
    ward.glbObj.profile = ward.log.replaceSpecial(jTextField3.getText().trim().toString());
    ward.log.println("Created Profile======="+ward.glbObj.profile);
    // An empty or all-space name stops here, before any ward call.
    if(ward.glbObj.profile.length() == 0)
    {
        JOptionPane.showMessageDialog(null, "Please provide the profile name!!");
        return;
    }
    
          ward.glbObj.dup_stud_profile_name = true;
                try {
                    ward.check_duplicate_division();
                } catch (IOException ex) {
                    Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
                }
                 if(ward.log.error_code == 101)
                   {
                           JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                           return; 
                   }
                 else if(ward.log.error_code == 2)
                   {
                           JOptionPane.showMessageDialog(null, "No Data Found");
                           return;
                   }
                 else if(ward.log.error_code != 0)
                   {
                           JOptionPane.showMessageDialog(null, "Something Went Wrong With DB");
                           return;
                   }
                 else
                 {
                  ward.log.println("glbObj.dup_hostel_count=="+ward.glbObj.dup_hostel_count);
                  // Parses the count string. For example, "0" lets creation go on, while "1"
                  // rejects the name as taken.
                  int count = Integer.parseInt(ward.glbObj.dup_hostel_count);
                   if(count > 0)
                   {
                       JOptionPane.showMessageDialog(null, "Already Profile Name Exists... Please Give Different Name");
                       return;
                   }
                        // Cleared after a passing check, so the flag is false while
                        // insert_fees_profile runs.
                        ward.glbObj.dup_stud_profile_name = false;
                   try {
                       ward.insert_fees_profile();
                   } catch (IOException ex) {
                       Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
                   }
                   
                   if(ward.log.error_code == 101)
                   {
                           JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                           return; 
                   }
                   else if(ward.log.error_code != 0)
                   {
                           JOptionPane.showMessageDialog(null, "Somethig went wrong with db!!");
                           return;
                   }
                   else
                   {
                       try {
                           ward.load_other_institution_fees_profiles();
                       } catch (IOException ex) {
                           Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
                       }
           
                       if(ward.log.error_code == 101)
                       {
                           JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                           return; 
                       }
                       else if(ward.log.error_code == 2)
                       {
                           JOptionPane.showMessageDialog(null, "Profile Not Found!!");
                           return;
                       }
                       else if(ward.log.error_code != 0)
                       {
                           JOptionPane.showMessageDialog(null, "Something wrong with db!!");
                           return;
                       }
                       else
                       {
                           // The combo is rebuilt from the reloaded lists so that the new profile
                           // shows. Selecting index 0 then resets the form to create-only.
                           jComboBox1.removeAllItems();
                           jComboBox1.addItem("Select");
                           for(int i = 0; i < ward.glbObj.profid_lst.size();i++)
                           {
                               jComboBox1.addItem(ward.log.restoreValues(ward.glbObj.profile_lst.get(i).toString()));
                           }
                           jComboBox1.setSelectedIndex(0);
                           jTextField3.setText("");
                       }
                       // Reached only when the insert and the reload both returned code 0.
                       JOptionPane.showMessageDialog(null, "Created Successfully");
                   }
                 }
       
    }//GEN-LAST:event_jButton5ActionPerformed
    /**
     * Consumes every typed character that is neither a digit nor '.', so signs and spaces never
     * reach the amount field. A second dot still passes here and is rejected by Add or Alter.
     */
    private void jTextField4KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField4KeyTyped
    char c=evt.getKeyChar();
    ward.log.println("char typed====="+c);
    if((c == '.')==false &&  Character.isDigit(c) == false || Character.isLetter(c))
    {
        evt.consume(); 
    }
    }    
    
    /**
     * Checks the amount and the three fields, stores them as the current particular, and inserts
     * it. On success it appends the new id and the values to the prof_* lists and adds one table
     * row in the same order, so list position and row index stay equal. The first add after
     * choosing a status-"0" profile also updates that profile's status.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
   String amount = jTextField4.getText().toString(); 
   int i = 0;
  // Counts dots and stops at the second one. For example, "12.50" passes with one dot, while
  // "1.2.5" fails when the counter reaches 2.
  for (int j=0; j<amount.length(); j++) {
  if(amount.charAt(j) == '.')
  {
        ward.log.println("i======"+i);
        i++;
        ward.log.println("aftre incr i======"+i);
        if(i > 1)
        {
            ward.log.println("i > 1 in loop");
            i = 0;
            JOptionPane.showMessageDialog(null, "Invalid Value");
            return;
        }
    }
  }
    ward.log.println("Amount Enetered======"+amount);
    String srno = jTextField6.getText().toString();
    String particular = ward.log.replaceSpecial(jTextField7.getText().toString());
 
     // The emptiness checks come after the dot check, so "1..2" reports Invalid Value before a
     // missing serial number is noticed.
     if(srno.length() == 0)
    {
        JOptionPane.showMessageDialog(null, "Please Enter the Serial No!!!!");
        return;
    }
    if(particular.length() == 0)
    {
        JOptionPane.showMessageDialog(null, "Please Enter the Particular Name !!!!");
        return;
    }
    if(amount.length() == 0)
    {
        JOptionPane.showMessageDialog(null, "Please Enter an Amount!!");
        return;
    }
    
   // insert_particular_to_profile takes no arguments, so these fields carry its input.
   // add_row_into_table reads them again to build the row.
   ward.glbObj.serial_no_cur = srno; 
   ward.glbObj.part_cur = particular;
   
    ward.glbObj.amnt_cur = amount;
    
        try {
            ward.insert_particular_to_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        if(ward.log.error_code == 101)
           {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return; 
           }
        else if(ward.log.error_code != 0)
           {
                    JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
                    return;
           }
        else
           {  ward.log.println("auto incr-----------"+ward.dblib.autoIncr);
              // The value left in dblib.autoIncr after the insert is kept as this particular's
              // pfeesid. jTable2MouseClicked later copies it into other_prof_feesid.
              String autoincr = ward.dblib.autoIncr;
              ward.glbObj.prof_pfeesid_lst.add(autoincr);
              ward.glbObj.prof_srno_lst.add(srno);
              ward.glbObj.prof_particular_lst.add(particular);
              ward.glbObj.prof_amount_lst.add(amount);
    
    
              ward.log.println("profidlist"+ward.glbObj.prof_pfeesid_lst);
              ward.log.println("srno list"+ward.glbObj.prof_srno_lst);
              ward.log.println("particular list"+ward.glbObj.prof_particular_lst);
              ward.log.println("Amount list"+ward.glbObj.prof_amount_lst);
              jTextField4.setText("");
              jTextField6.setText("");
              jTextField7.setText("");
              // The first add since the last Load or since the frame opened turns on Alter and
              // Freeze. button_enable stops this from repeating.
              if(!button_enable)
              {
                  jButton7.setEnabled(true);
                  jButton11.setEnabled(true);
                  button_enable = true;
              }
              // Runs once per status-"0" selection and sends fzstat "0" with the status update.
              if(profile_status_update == false)
              {
                  ward.glbObj.fzstat = "0";
                  try {
                      ward.update_fees_profile_status();
                  } catch (IOException ex) {
                      Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
                  }
                   if(ward.log.error_code == 101)
                    {
                       JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                       return; 
                    }
                   else if(ward.log.error_code != 0)
                   {
                       JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
                       return;
                   }
                   else
                   {
                       // remove followed by add at the same position replaces the entry. For
                       // example, indx 2 sets position 1 to "1", so selecting the profile again
                       // takes the Load path.
                       ward.glbObj.prof_status_lst.remove(indx-1);
                       ward.glbObj.prof_status_lst.add(indx-1, "1"); 
                       profile_status_update = true;
                   }
              }
              // Reached only when the insert and any status update succeeded. The row is built
              // from the current-value fields set above.
              add_row_into_table();
        }
    }//GEN-LAST:event_jButton6ActionPerformed
    /**
     * Appends one row from serial_no_cur, part_cur and amnt_cur, restoring special characters in
     * the particular for display.
     */
    public void add_row_into_table()
    {
        ward.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
       model.addRow(new Object[]{ward.glbObj.serial_no_cur,ward.log.restoreValues(ward.glbObj.part_cur),ward.glbObj.amnt_cur});
    }
    
    /**
     * Needs a row picked by jTable2MouseClicked, which stored that row's values in other_prof_*.
     * It sends the new current values, reloads the particulars, rebuilds the whole table, and
     * returns the form to add mode.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        if(ward.glbObj.table_indx_other_fees_particular == -1)
        {
            JOptionPane.showMessageDialog(null, "Please select particular from table!!! to rename!!!");
            return;
        }
        // Same dot-count check as Add. For example, "3.5" passes, while "3.5." is rejected at the
        // second dot.
        String amount = jTextField4.getText().toString();
            int i = 0;
          for (int j=0; j<amount.length(); j++) {
          if(amount.charAt(j) == '.')
          {
                ward.log.println("i======"+i);
                i++;
                ward.log.println("aftre incr i======"+i);
                if(i > 1)
                {
                    ward.log.println("i > 1 in loop");
                    i = 0;
                    JOptionPane.showMessageDialog(null, "Invalid Value");
                    return;
                }
            }
        }
        ward.log.println("Amount to be Altered======"+amount); 
        String srno = jTextField6.getText().toString();
        String particular = ward.log.replaceSpecial(jTextField7.getText().toString());
     if(srno.length() == 0)
    {
        JOptionPane.showMessageDialog(null, "Please Enter the Serial No!!!!");
        return;
    }
    if(particular.length() == 0)
    {
        JOptionPane.showMessageDialog(null, "Please Enter the Particular Name!!!!");
        return;
    }
    if(amount.length() == 0)
    {
        JOptionPane.showMessageDialog(null, "Please Enter an Amount!!");
        return;
    }
   // update_other_profile_fees_particular_amount takes no arguments, so these fields and the
   // other_prof_* values set by the row click carry its input.
   ward.glbObj.serial_no_cur = srno; 
   ward.glbObj.part_cur = particular;
   
    ward.glbObj.amnt_cur = amount;
    
    try {
        ward.update_other_profile_fees_particular_amount();
} catch (IOException ex) {
    Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
}
if(ward.log.error_code == 101)
          {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return; 
           }
else if(ward.log.error_code != 0)
          {
                     JOptionPane.showMessageDialog(null, "Something wrong with db or query");
                     return;
          }
else 
          {
                   // The lists are cleared before the reload, so the rebuilt table holds only
                   // freshly loaded particulars.
                   ward.glbObj.prof_pfeesid_lst.clear();
                   ward.glbObj.prof_srno_lst.clear();
                   ward.glbObj.prof_particular_lst.clear();
                   ward.glbObj.prof_amount_lst.clear();
                   try {
                    ward.get_profile_selected_feestructure();
                    } catch (IOException ex) {
                         Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
                      }
            // Only code 101 stops here. Any other code still shows success and rebuilds the table
            // from whatever the reload left in the lists.
            if(ward.log.error_code == 101)
            {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return; 
            }
               JOptionPane.showMessageDialog(null, "Altered successfully!!!");
               jTextField6.setText("");
               jTextField7.setText("");
               jTextField4.setText("");
               jButton7.setEnabled(false);
               jButton6.setEnabled(true);
               // Resets the row choice, so another Alter needs a new row click.
               ward.glbObj.table_indx_other_fees_particular = -1;
               add_into_table_2();
          }
    }//GEN-LAST:event_jButton7ActionPerformed
    /**
     * Empties the table and then adds one row for each prof_pfeesid_lst entry, reading the same
     * position from the srno, particular and amount lists. Those three lists must therefore be at
     * least as long as prof_pfeesid_lst.
     */
    public void add_into_table_2()
    {
        DefaultTableModel model = (DefaultTableModel)jTable2.getModel();
        while(model.getRowCount() > 0)
	{
            model.removeRow(0);
	}

     ward.log.println("pfeesids========="+ward.glbObj.prof_pfeesid_lst+"===particulars-===="+ward.glbObj.prof_particular_lst);
            for(int i = 0 ; i < ward.glbObj.prof_pfeesid_lst.size() ; i++)
		{
                       model.addRow(new Object[]{ward.glbObj.prof_srno_lst.get(i).toString(),ward.log.restoreValues(ward.glbObj.prof_particular_lst.get(i).toString()),ward.glbObj.prof_amount_lst.get(i).toString()}); 
        
		}
    }
    /**
     * On a frozen profile the click is ignored after the selection colour is set. Otherwise the
     * clicked row index is used directly as a position in the four particulars lists, which works
     * because rows are added in list order. The values go to other_prof_* and into the edit
     * fields, and the form switches from Add to Alter.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        
        jTable2.setSelectionBackground(Color.BLACK);
      if(ward.glbObj.prof_freez_status.equals("1"))
      {
          ward.log.println("In here");
          return;
      }
      // The index stays in table_indx_other_fees_particular, which jButton7ActionPerformed checks
      // against -1 before altering.
      ward.glbObj.table_indx_other_fees_particular = jTable2.rowAtPoint(evt.getPoint());
      ward.log.println("table index======="+ward.glbObj.table_indx_other_fees_particular);
      ward.glbObj.other_prof_feesid = ward.glbObj.prof_pfeesid_lst.get(ward.glbObj.table_indx_other_fees_particular).toString();
      ward.glbObj.other_prof_serial_no = ward.glbObj.prof_srno_lst.get(ward.glbObj.table_indx_other_fees_particular).toString();
      ward.glbObj.other_prof_particular = ward.glbObj.prof_particular_lst.get(ward.glbObj.table_indx_other_fees_particular).toString();
      ward.glbObj.other_prof_amount = ward.glbObj.prof_amount_lst.get(ward.glbObj.table_indx_other_fees_particular).toString();
      
      
      jTextField6.setText(ward.glbObj.other_prof_serial_no);
      // The particular is restored for editing and passed through replaceSpecial again when Alter
      // reads the field.
      jTextField7.setText(ward.log.restoreValues(ward.glbObj.other_prof_particular));
      jTextField4.setText(ward.glbObj.other_prof_amount);
      jButton6.setEnabled(false);
      jButton7.setEnabled(true);  
        
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Any key pressed in the table drops the row choice and clears the edit fields. Add and Freeze
     * come back only when the loaded profile is not frozen, and Alter stays off until another row
     * click.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
      ward.glbObj.table_indx_other_fees_particular = -1;
       jTable2.setSelectionBackground(Color.GRAY);
      
      ward.glbObj.other_prof_feesid = "";
      ward.glbObj.other_prof_serial_no = "";
      ward.glbObj.other_prof_particular = "";
      ward.glbObj.other_prof_amount = "";
      
      jTextField6.setText("");
      jTextField7.setText("");
      jTextField4.setText("");
      // "1" means frozen, and any other value counts as editable.
      boolean editable = !"1".equals(ward.glbObj.prof_freez_status);
      jButton6.setEnabled(editable);
      jButton7.setEnabled(false);
      jButton11.setEnabled(editable);
    }//GEN-LAST:event_jTable2KeyPressed

    /**
     * Takes the combo's current index as indx and reads the profile id, status and freeze flag at
     * indx-1. It sets the buttons from the freeze flag and then loads the particulars. Code 2
     * means the profile has no particulars: Add keeps the state the freeze flag gave it, while
     * Alter and Freeze are turned off.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
       // Reset so that the first add after this load turns Alter and Freeze on again.
       button_enable = false;
       ward.glbObj.table_indx_other_fees_particular = -1;
       ward.log.println("profile id list===="+ward.glbObj.profid_lst);
       ward.log.println("profile list----"+ward.glbObj.profile_lst);
       ward.log.println("profile status list========="+ward.glbObj.prof_status_lst);
       // Load, Rename and Create are locked until another combo selection re-enables them, so the
       // loaded lists stay tied to one profile.
       jButton8.setEnabled(false);
       jButton10.setEnabled(false);
       jTextField5.setEnabled(false);
       jButton5.setEnabled(false);
       jTextField3.setEnabled(false);
       jTextField6.setText("");
       jTextField7.setText("");
       jTextField4.setText("");
       
       ward.glbObj.prof_pfeesid_lst.clear();
       ward.glbObj.prof_srno_lst.clear();
       ward.glbObj.prof_particular_lst.clear();
       ward.glbObj.prof_amount_lst.clear();
       // For example, combo index 3 reads position 2 of profid_lst, prof_status_lst and
       // prof_freez_stat_lst.
       indx = jComboBox1.getSelectedIndex();
       ward.glbObj.selected_profid = ward.glbObj.profid_lst.get(indx-1).toString();
       ward.glbObj.selected_prof_status = ward.glbObj.prof_status_lst.get(indx-1).toString();
       ward.glbObj.prof_freez_status = ward.glbObj.prof_freez_stat_lst.get(indx-1).toString();
       ward.log.println("Profile status===="+ward.glbObj.selected_prof_status);
       
       // Values other than "0" and "1" leave these three buttons as they were.
       if(ward.glbObj.prof_freez_status.equals("1"))
       {
           jButton11.setEnabled(false);
           jButton6.setEnabled(false);
           jButton7.setEnabled(false);
       }
       if(ward.glbObj.prof_freez_status.equals("0"))
       {
           jButton11.setEnabled(true);
           jButton6.setEnabled(true);
           jButton7.setEnabled(true);
       }    
            
          try 
          {
           ward.get_profile_selected_feestructure();
            } catch (IOException ex) {
                          Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
                   }
                       
          if(ward.log.error_code == 101)
           {
                  JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                  return; 
           }
          else if(ward.log.error_code == 2)
           {
                  // Only this branch clears error_code. prof_fees_details_recieved records that
                  // nothing was loaded.
                  ward.log.error_code = 0;
                  ward.glbObj.prof_fees_details_recieved = false;
                  jButton7.setEnabled(false);
                  jButton11.setEnabled(false);
                  JOptionPane.showMessageDialog(null, "This Profile doesnot contantain any  particulars in it!! Please add..");
                  return;
           }     
           else if(ward.log.error_code != 0)
           {
                  JOptionPane.showMessageDialog(null, "Something went wrong with db!!");
                  return;
           }
           else
           {
                  // The table is rebuilt from the lists that this load filled.
                  ward.glbObj.prof_fees_details_recieved = true;
                  add_into_table_2();
            }      
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Renames the selected profile to the text in jTextField5, with the same duplicate check as
     * creation. Afterwards it reloads the profile lists through load_other_institution_fees_profiles and
     * resets the combo box to "Select".
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
    // Index 0 is "Select" and -1 is an empty box; in both cases no profile is chosen.
    int indx1 = jComboBox1.getSelectedIndex();
    if(indx1 == 0 || indx1 == -1)
    {
        JOptionPane.showMessageDialog(null, "Please select a profile to rename first!!");
        return;
    }
    // Passed through replaceSpecial like a new name, but without trimming first.
    ward.glbObj.profile = ward.log.replaceSpecial(jTextField5.getText().toString());
    ward.log.println("Renamed Profile====="+ward.glbObj.profile);
    if(ward.glbObj.profile.length() == 0)
    {
        JOptionPane.showMessageDialog(null, "Please provide the profile name!!");
        return;
    }
             // rename_fees_profile takes no arguments, so the id at indx1-1 is stored in profid
             // for it.
             ward.glbObj.profid = ward.glbObj.profid_lst.get(indx1 - 1).toString();
                ward.glbObj.dup_stud_profile_name = true;
                try {
                    ward.check_duplicate_division();
                } catch (IOException ex) {
                    Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
                }
                 if(ward.log.error_code == 101)
                   {
                           JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                           return; 
                   }
                 else if(ward.log.error_code == 2)
                   {
                           JOptionPane.showMessageDialog(null, "No Data Found");
                           return;
                   }
                 else if(ward.log.error_code != 0)
                   {
                           JOptionPane.showMessageDialog(null, "Something Went Wrong With DB");
                           return;
                   }
                 ward.log.println("glbObj.dup_hostel_count=="+ward.glbObj.dup_hostel_count);
                  // Same rule as creation: any positive count rejects the new name.
                  int count = Integer.parseInt(ward.glbObj.dup_hostel_count);
                   if(count > 0)
                   {
                       JOptionPane.showMessageDialog(null, "Already Profile Name Exists... Please Give Different Name");
                       return;
                   }
                        ward.glbObj.dup_stud_profile_name = false;
                   try {
                       ward.rename_fees_profile();
                   } catch (IOException ex) {
                       Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
                   }
                   
                   if(ward.log.error_code == 101)
                   {
                           JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                           return; 
                   }
                   else if(ward.log.error_code != 0)
                   {
                           JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
                           return;
                   }
                   else
                   {
                       try {
                           ward.load_other_institution_fees_profiles();
                       } catch (IOException ex) {
                           Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
                       }
           
                       if(ward.log.error_code == 101)
                       {
                           JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                           return; 
                       }
                       else if(ward.log.error_code == 2)
                       {
                           JOptionPane.showMessageDialog(null, "Profile Not Found!!");
                           return;
                       }
                       else if(ward.log.error_code != 0)
                       {
                           JOptionPane.showMessageDialog(null, "Something wrong with db!!");
                           return;
                       }
                       else
                       {
                           // After the reload the combo returns to "Select", so the renamed
                           // profile has to be chosen again.
                           jComboBox1.removeAllItems();
                           jComboBox1.addItem("Select");
                           for(int i = 0; i < ward.glbObj.profid_lst.size();i++)
                           {
                               jComboBox1.addItem(ward.log.restoreValues(ward.glbObj.profile_lst.get(i).toString()));
                           }
                           jComboBox1.setSelectedIndex(0);
                           jTextField5.setText("");
                       }
                       JOptionPane.showMessageDialog(null, "Updated Successfully");
                   }       
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Needs at least one entry in prof_pfeesid_lst, which only Load or Add fills after a selection
     * change. After a Yes it freezes the profile and, on success, sets the flag both in
     * prof_freez_status and at indx-1 of prof_freez_stat_lst, so later loads and row clicks treat
     * the profile as read-only.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
       if(ward.glbObj.prof_pfeesid_lst.size() == 0)
       {
           JOptionPane.showMessageDialog(null, "Cannot freeze profile with no particulars, please add atleast one particular");     
           return;
           
       }
      
       // The dialog offers Yes, No and Cancel. No, Cancel and closing the dialog all leave the
       // profile unchanged.
       int dialogResult = JOptionPane.showConfirmDialog(null,"Are you sure you want to freeze profile details!!!");
       if(dialogResult == JOptionPane.YES_OPTION)
       {
           try {
               ward.freez_selected_fees_profile();
           } catch (IOException ex) {
                  Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
            }
           if(ward.log.error_code == 101)
            {
                   JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                   return; 
            }
           else if(ward.log.error_code != 0)
            {
                   JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
                   return;
            }
           else
           {
               ward.glbObj.prof_freez_status = "1";
               // Replaces position indx-1. For example, indx 4 sets entry 3 to "1".
               ward.glbObj.prof_freez_stat_lst.remove(indx-1);
               ward.glbObj.prof_freez_stat_lst.add(indx-1,"1");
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
     * Any typed character that is not a digit causes a beep and is dropped, so the serial number
     * holds only digits.
     */
    private void jTextField6KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField6KeyTyped
    char c=evt.getKeyChar();
    if(Character.isDigit(c)==false)
    {
      getToolkit().beep();
      evt.consume();
    }   
    }//GEN-LAST:event_jTextField6KeyTyped

    /**
     * Pressing Enter in the particular field does nothing; values are sent only by the Add and
     * Alter buttons.
     */
    private void jTextField7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField7ActionPerformed
    }//GEN-LAST:event_jTextField7ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus when it is installed and otherwise keeps the default look and feel. Any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Hostel_Fees_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The form is built on the event dispatch thread. Its constructor needs
                // New_Login_MideRex.glb and ward to be set up already, since the fields above
                // read them.
                new New_Hostel_Fees_Profile().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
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
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    // End of variables declaration//GEN-END:variables
}
