/*
 * Swing screen where a faculty user picks a batch, class, section, subject and completed exam,
 * each list loaded from the server, then exports a spreadsheet template of roll numbers and names
 * and imports the filled-in marks. Handlers pass data only through the shared admin.glbObj fields,
 * and read admin.log.error_code after each server call: 101 means no connection, 2 means no data,
 * and any other nonzero value is a failure. Each list combo keeps a placeholder at index 0, so a
 * list entry sits at the combo index minus one. The buttons have to be used in order, top to
 * bottom, because each step reads fields that the step before it set. Selecting a batch, ticking
 * the checkbox or picking a class or section clears some of the combos that follow it. Import uses
 * the exam values that Set Details copies out of the completed-exam lists.
 */
package miderex;

import fileFormatUtil.fileFormatUtil_2;

import java.awt.Toolkit;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import jxl.write.WriteException;

import tgadminlibrary.TGAdminLib;

/**
 * The frame takes its shared session objects from the login screen's static fields, so that screen
 * must have created them before this one is built.
 */
public class New_Faculty_Add_Marks extends javax.swing.JFrame {
     /**
      * Used only in the constructor, to attach the shared menu bar.
      */
     public glbUI glb = New_Login_MideRex.glb;
     /**
      * Every server query and every piece of cross-handler state goes through this object: the
      * FacultyPaneObj and StudentPanelObj calls, the glbObj fields, and log.error_code.
      */
     public TGAdminLib admin = New_Login_MideRex.admin;
    
    /**
     * Creates new form New_Faculty_Add_Marks
     */
    public New_Faculty_Add_Marks() {
        // Runs first so that the components exist before the menu is attached and the window is
        // resized.
        initComponents();
        glb.populate_menu(this);
        // Replaces the size that pack() picked in initComponents with the full screen size.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Runs after initComponents, so it overrides the EXIT_ON_CLOSE set there; the window's
        // close button then does nothing, and the back arrow is the way out.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // Starts in the non-detained mode that matches the unticked checkbox; the checkbox handler
        // switches these same flags.
        admin.glbObj.visible = true;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.manage_detaine_classes = false;
    }

    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jButton6 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel16 = new javax.swing.JLabel();

        // The constructor replaces this close operation right after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Add Marks");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(589, 30, 272, 33));

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel7.setToolTipText("Back");
        // The back arrow is a label with a mouse listener rather than a button.
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 11, -1, -1));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 81, 1346, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        // Load Classes reads the batch combo to its right, so it only works after Load All Batches
        // has run and a batch has been chosen.
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 140, 170, 31));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 140, 254, 31));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Load Sections");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 200, 170, 32));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 200, 254, 32));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Load Subject");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(297, 263, 170, 32));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(544, 262, 254, 32));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Get Completed Exams");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(297, 352, 170, 28));

        // The exam combo is declared as a raw JComboBox, unlike the typed class, section and
        // subject combos.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(544, 353, 254, 29));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Create Excel Sheet");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Create Excel Sheet and Import Excel Sheet each open their own file chooser.
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(297, 481, 154, 31));

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Set Details");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        // Set Details has to be pressed after choosing an exam and before importing, because
        // import reads the exam total and passing marks that it stores.
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(462, 421, 121, 34));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Import Excel Sheet");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(593, 481, 176, 31));

        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        // The checkbox's caption is the separate label placed beside it, not text on the checkbox
        // itself.
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 40, -1, -1));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        // Load All Batches starts the chain; every later step depends on the batch it lists.
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 80, 170, 29));

        jComboBox6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 80, 250, 29));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Load Detained Classes:");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 40, -1, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(301, 94, 1020, 620));

        // The scroll pane keeps the fixed-size content reachable when the window is smaller than
        // the panel.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE)
        );

        // pack() sizes the frame to the preferred sizes from the group layout; the constructor
        // then resizes it to the screen.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens the faculty panel and hides this frame instead of disposing of it.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        // Disabling a lightweight label does not stop it from receiving mouse events, so this
        // check is what stops a second click from opening a second panel.
        if (!jLabel7.isEnabled()) {
            return;
        }
        jLabel7.setEnabled(false);
        New_Faculty_Panel obj = new New_Faculty_Panel();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Loads class names for the chosen batch, using three server calls in turn; each call's
     * IOException is ignored, and its result is judged by error_code alone.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int ind = jComboBox6.getSelectedIndex();
        // Index 0 is the batch placeholder and -1 means the combo is empty; both stop here with a
        // prompt.
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");

            return;
        }
        // Maps the combo position to batchid_lst, so that list must be in the same order as the
        // year labels Load All Batches put in the combo.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        try {
            // The optimized lookup runs first, and only its code 2 is checked, which gives the "no
            // classes" message before the full lookup runs.
            admin.FacultyPaneObj.get_classids_from_instid_opt();

        } catch (IOException ex) {

        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Sorry No classes found!!!");
            return;
        }

        try {
            admin.FacultyPaneObj.get_classids_from_instid();

        } catch (IOException ex) {

        }
        // Only a lost connection stops the flow after the full class-id lookup; a code 2 here is
        // replaced by the result of the name lookup that follows.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        try {
            admin.FacultyPaneObj.get_classname_from_classid_studereg();

        } catch (IOException ex) {

        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");

            return;
        }
        // The class combo is reset to just its placeholder before the no-data check, so an empty
        // result leaves no stale classes behind.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("select");

        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "no data found");
            return;
        }
        // class_names_list drives the combo, and Load Sections maps the chosen position into
        // classid_lst, batch_id_lst and ctype_lst, so all four lists must be parallel.
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
            jComboBox2.addItem(admin.glbObj.class_names_list.get(i).toString());
            
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Choosing a different class empties the section combo, so sections loaded for an earlier
     * class cannot be paired with the new one.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        jComboBox3.removeAllItems();
        
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Loads the sections of the chosen class in two passes over the same query, first for ids only
     * and then in full.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int index = jComboBox2.getSelectedIndex();
        if (index == -1) {
            JOptionPane.showMessageDialog(null, "Please select the Classes First");
            return;
        }
        if (index == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Classes First");
            return;
        }
        // All three values come from lists filled by Load Classes, at the same position as the
        // chosen class name.
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(index - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index - 1).toString();
        admin.log.println(" admin.glbObj.class_name=====" + admin.glbObj.class_name);
        // ids_only is read by the section query to choose its mode. A return before it is reset to
        // false leaves it true for the next caller.
        admin.glbObj.ids_only = true;

        try {
            admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
         } catch (IOException ex) {
           
        }

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 on the ids-only pass means the class has no sections, and the full query is
        // skipped.
        if (admin.log.error_code == 2) {

            JOptionPane.showMessageDialog(null, "No Section Found");
            return;
        }
        admin.glbObj.ids_only = false;
        
        try {
            admin.FacultyPaneObj.select_secdesc_tclasectbl();
           
        } catch (IOException ex) {
            
            
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No section Found");
            return;
        }
        // Section ids from sec_id_lst are shown as the combo labels, and later handlers map the
        // chosen position back into the same list.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
            admin.log.println("admin.glbObj.sec_id_lst==" + admin.glbObj.sec_id_lst);
            jComboBox3.addItem(admin.glbObj.sec_id_lst.get(i).toString());

        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * A new section empties the exam combo, since completed exams depend on the section; the
     * subject combo is left as it is.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        jComboBox1.removeAllItems();
    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        int index_sec = jComboBox3.getSelectedIndex();
        // A placeholder or empty section selection is rejected before the section list is read.
        if (index_sec <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        // Section_cur is stored before the class is checked, so it is updated even when the class
        // check then stops the handler.
        admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
        int index = jComboBox2.getSelectedIndex();
        if (index == -1) {

            JOptionPane.showMessageDialog(null, "Please select the Classes First");
            return;
        }
        if (index == 0) {

            JOptionPane.showMessageDialog(null, "Please select the Classes First");
            return;
        }

        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();

        // For a teacher login, the subject query is scoped to the logged-in teacher's id; for any
        // other intent, teacherid_ctrlpnl keeps whatever value it already held.
        if (admin.glbObj.intent.equals("teacher")) {
            admin.glbObj.teacherid_ctrlpnl = admin.glbObj.teacherid_cur;
        }

        try {
            // The subject ids are fetched first, and a separate call then fetches their names;
            // each step stops on 101, on 2 or on any other nonzero code.
            admin.FacultyPaneObj.get_teacher_joined_subjects();
             
        } catch (IOException ex) {
            
        }
     
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Unable To Reach Server");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Wrong");
            return;
        }

        try {
            admin.FacultyPaneObj.get_teacher_joined_sub_name();
        } catch (IOException ex) {
            
            
        }
        if (admin.log.error_code == 101) {
           JOptionPane.showMessageDialog(null, "Unable To Reach Server");
            return;
        }

         if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Wrong");
            return;
        }

        // jsubname_lst fills the combo, and Get Completed Exams maps the chosen position into
        // sub_id_lst, so the id and name lists must line up.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("select");

        for (int i = 0; i < admin.glbObj.jsubname_lst.size(); i++) {
            jComboBox4.addItem(admin.glbObj.jsubname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * No action; the subject choice is read when Get Completed Exams is pressed.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed

    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Lists the completed exams for the chosen class, section and subject, checking each selection
     * in that order and stopping at the first missing one.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int index_sec = jComboBox3.getSelectedIndex();
        int index = jComboBox2.getSelectedIndex();
        if (index == -1) {
            
            JOptionPane.showMessageDialog(null, "Please select the class First");
            return;
        }
        if (index == 0) {
           
            JOptionPane.showMessageDialog(null, "Please select the class First");
            return;
        }
        
        // classid is stored before the section check, so a later failed check still leaves the new
        // class id in glbObj.
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        if (index_sec == -1) {
            
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        if (index_sec == 0) {
           
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
         
         admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
         int sub_index = jComboBox4.getSelectedIndex();
       if (sub_index == -1) {
           
            JOptionPane.showMessageDialog(null, "Please select the Subject First");
            return;
        }
        if (sub_index == 0) {
            
            JOptionPane.showMessageDialog(null, "Please select the Subject First");
            return;
        }
        
         // subid1_cur is the subject id the completed-exam query reads.
         admin.glbObj.subid1_cur = admin.glbObj.sub_id_lst.get(sub_index - 1).toString();
         
       try {
            admin.FacultyPaneObj.get_all_completed_exams();
            
        } catch (IOException ex) {
            
        }
      
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "no Data found");
            return;
        }
        
         // Only exam names are shown, but Set Details reads the id, total and passing lists at the
         // same position, so all four lists come from this single call.
         jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int i = 0; i < admin.glbObj.distinct_examname_lst.size(); i++) {
            jComboBox1.addItem(admin.glbObj.distinct_examname_lst.get(i).toString());
            admin.log.println("combo item="+admin.glbObj.distinct_examname_lst.get(i).toString());
        }
        
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * No action; the exam choice is read by Set Details.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Saves a spreadsheet with a roll-number column, a name column and one empty column per
     * subject; import later finds these columns by the same header names.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed

        // Both indexes are read before the save dialog opens, and they decide later whether
        // student rows are filled in.
        int index = jComboBox2.getSelectedIndex();
        int index_sec = jComboBox3.getSelectedIndex();
        
        JFileChooser fileChooser = new JFileChooser();
        // The filter only limits which files the chooser shows; the chosen path is used exactly as
        // typed, with no extension added.
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        // Cancelling, or confirming without a file, exits before any server call is made.
        if (fileChooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION || fileChooser.getSelectedFile() == null) {
            return;
        }

        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave=====" + excelfile_tosave);

        try {
            // The subject lists are refreshed with whatever class, section and teacher values
            // glbObj holds right now, and they decide the subject columns.
            admin.FacultyPaneObj.get_teacher_joined_subjects();
        } catch (IOException ex) {
            
        }
        if (admin.log.error_code == 101) {
           JOptionPane.showMessageDialog(null, "Unable To Reach Server");
            return;
        }

         if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Wrong");
            return;
        }

        try {
            admin.FacultyPaneObj.get_teacher_joined_sub_name();
        } catch (IOException ex) {
            
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Unable To Reach Server");
            return;
        }
        
          if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Wrong");
            return;
        }

        // With no subjects, nothing is written and the only trace is a log line.
        int subsz = admin.glbObj.jsubname_lst.size();

        String hdr[] = null;
        if (subsz == 0) {
            admin.log.println("No Exam found so not exporting exel sheet");
            return;
        }
        // Two extra slots hold the roll and name columns. For example, three subjects give five
        // headers: "1_Roll_No", "2_Name" and the three subject names.
        List cols[] = new List[subsz + 2];
        hdr = new String[subsz + 2];
           //add roll_no and name first
        hdr[0] = "1_Roll_No";
        hdr[1] = "2_Name";
        cols[1] = null;
        cols[0] = null;
        
        // Only the roll and name columns get lists; subject columns stay null, so the sheet
        // carries their headers with no cells for the teacher to fill.
        cols[0] = new ArrayList<>();
        cols[1] = new ArrayList<>();
    
        
        for (int i = 0; i < admin.glbObj.jsubname_lst.size(); i++) {
            // Subject names are used as header text exactly as returned, and import looks the
            // columns up by these same strings.
            hdr[i + 2] = admin.glbObj.jsubname_lst.get(i).toString();
            cols[i + 2] = null;
        }
        
         // Student rows are added only when both a class and a section are chosen; otherwise the
         // sheet has headers only.
         if(index_sec > 0 && index > 0)
         {
             // The class and section are copied into the search fields that the student queries
             // read, as well as into Section and Section_cur.
             admin.glbObj.classid =admin.glbObj.classid_search =  admin.glbObj.classid_lst.get(index - 1).toString();
             admin.glbObj.classname_search = admin.glbObj.class_names_list.get(index - 1).toString();
             admin.log.println("admin.glbObj.sec_id_lst=============="+admin.glbObj.sec_id_lst);
             admin.glbObj.secid_search = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
              admin.glbObj.Section = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
                admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
                admin.log.println("admin.glbObj.secid_search===="+admin.glbObj.secid_search);
           try {
                // Any nonzero code from the section student lookup stops the export before the
                // file is written.
                admin.FacultyPaneObj.get_student_ids_from_server_for_particular_section_opt_2();
            
        } catch (IOException ex) {
            
        }

           if (admin.log.error_code == 101) {
               JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
               return;
           }

           if (admin.log.error_code == 2) {
               JOptionPane.showMessageDialog(null, "No data found returning");
               return;
           }
           if (admin.log.error_code != 0) {
               JOptionPane.showMessageDialog(null, "Something went wrong with db");
               return;
           }

           try {
               admin.StudentPanelObj.get_studentids_userids_for_particular_section();
        } catch (IOException ex) {
            
        }
           // After the roll-number lookup, only a lost connection stops the export; any other code
           // goes on with whatever stud_rollno_lst holds.
           if (admin.log.error_code == 101) {
               JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
               return;
           }

           int rollNo = 0;
           cols[0].clear();
           // Roll numbers are parsed to int and sorted by number, so 2, 10 and 9 come out as 2, 9,
           // 10 rather than in text order. A roll number that is not numeric throws
           // NumberFormatException here, and nothing in this handler catches it.
           ArrayList<Integer> tmpRollLst = new ArrayList();
           for (int j = 0; j < admin.glbObj.stud_rollno_lst.size(); j++) {
               tmpRollLst.add(Integer.parseInt(admin.glbObj.stud_rollno_lst.get(j).toString()));
           }
           Collections.sort(tmpRollLst);
           String name = "";

           for (int i = 0; i < tmpRollLst.size(); i++) {
               rollNo = tmpRollLst.get(i);
               // Each name is looked up from the sorted roll number, so the name column stays
               // aligned with the roll column row by row.
               name = admin.getRollToName(rollNo + "");
               cols[0].add(rollNo + "");
               cols[1].add(name);
        }

    }

                // The file is written even when no student rows were added. A write failure is
                // reported.
                Map<String, List> mmobj = fileFormatUtil_2.createExcelHeader2(hdr, cols);

        // Both IOException and the spreadsheet library's WriteException are shown to the user with
        // their message.
        try {
            fileFormatUtil_2.exportToExcel(excelfile_tosave, mmobj);
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, "Excel Sheet could not be created: " + ex.getMessage());
        } catch (WriteException ex) {
            JOptionPane.showMessageDialog(null, "Excel Sheet could not be created: " + ex.getMessage());
        }
}//GEN-LAST:event_jButton1ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int exam_index = jComboBox1.getSelectedIndex();
        // Index 0 is the "Select" placeholder, so list entries sit at the combo index minus one.
        // With nothing chosen the index is 0 or -1, and the user is asked to choose an exam. The four
        // parallel lists must all come from the same get_all_completed_exams call.
        if (exam_index <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Exam First");
            return;
        }
        // The chosen exam's name, id, total marks and passing marks become the current exam values
        // that import reads for every row.
        admin.glbObj.ex_examname_cur = admin.glbObj.distinct_examname_lst.get(exam_index - 1).toString();
        admin.glbObj.ex_examid_cur = admin.glbObj.distinct_examid_lst.get(exam_index - 1).toString();
        admin.glbObj.ex_totalmarks_cur = admin.glbObj.distinct_totalmarks_lst.get(exam_index - 1).toString();
        admin.glbObj.passing_marks_cur = admin.glbObj.passing_marks.get(exam_index - 1).toString();
        admin.log.println("admin.glbObj.ex_examname_cur====" + admin.glbObj.ex_examname_cur);
        admin.log.println("admin.glbObj.ex_examid_cur=====" + admin.glbObj.ex_examid_cur);
        admin.log.println("admin.glbObj.ex_totalmarks_cur=======" + admin.glbObj.ex_totalmarks_cur);
        admin.log.println("admin.glbObj.passing_marks_cur=========" + admin.glbObj.passing_marks_cur);
        
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Reads the chosen spreadsheet and, for each subject and row, stores a mark with its
     * percentage and result status, skipping blank marks, marks already stored and rows that fail.
     * It then marks each subject's exam as completed.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION || fileChooser.getSelectedFile() == null) {
            return;
        }

        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path=======" + excelfile_path);

        try {
            // The subject lists are fetched again, because jsubname_lst and sub_id_lst decide
            // which columns are read and which subject id each column is saved under.
            admin.FacultyPaneObj.get_teacher_joined_subjects();
        } catch (IOException ex) {
            
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Unable To Reach Server");
            return;
        }
        
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Wrong");
            return;
        }

        try {
            admin.FacultyPaneObj.get_teacher_joined_sub_name();
        } catch (IOException ex) {
            
        }
        if (admin.log.error_code == 101) {
              JOptionPane.showMessageDialog(null, "Unable To Reach Server");
            return;
        }

         if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Wrong");
            return;
        }

        // The sheet is read into a map of columns keyed by header text, the same layout that
        // Create Excel Sheet writes.
        Map<String, List> readExcelMap = fileFormatUtil_2.readExcel(excelfile_path);
            // The roll column is found by the header the export writes, so a sheet without
            // "1_Roll_No" gives no roll list to pair marks with.
            List listByRoll = fileFormatUtil_2.getListByName(readExcelMap, "1_Roll_No");

        // Each subject is processed in jsubname_lst order, and its id is taken from sub_id_lst at
        // the same position.
        for (int i = 0; i < admin.glbObj.jsubname_lst.size(); i++) {

            admin.glbObj.sub_cur = admin.glbObj.jsubname_lst.get(i).toString();
            admin.glbObj.sub_id1 = admin.glbObj.sub_id_lst.get(i).toString();

            admin.log.println("sub_cur=" + admin.glbObj.sub_cur);
            admin.log.println("sub_cur=" + admin.glbObj.sub_id1);
            // The marks column is found by exact subject name; a null result skips that subject
            // without a message.
            admin.glbObj.subMarks = fileFormatUtil_2.getListByName(readExcelMap, admin.glbObj.sub_cur);

         admin.log.println("admin.glbObj.subMarks=>" + admin.glbObj.subMarks);
         
         if(admin.glbObj.subMarks != null)
         {
             
            // Row j of the marks column is paired with row j of the roll column, so the roll
            // column must have at least as many rows as each marks column.
            for (int j = 0; j < admin.glbObj.subMarks.size(); j++) {
                admin.glbObj.roll_cur1 = listByRoll.get(j).toString();

                admin.glbObj.cur_marks = admin.glbObj.subMarks.get(j).toString();
                try {
                    // Finds the student id for roll_cur1. A failure is shown for that row only,
                    // and the loop moves on to the next row, so a bad sheet can raise one dialog
                    // per row.
                    admin.FacultyPaneObj.get_studid_from_rollno_tstudenttbl();

        } catch (IOException ex) {
            
        }
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                } else if (admin.log.error_code == 2) {
                    JOptionPane.showMessageDialog(null, "No data found");
                } else if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "something wrong");
                } else {
                    // blank or "NA" marks are skipped
                    if (admin.glbObj.cur_marks == null || admin.glbObj.cur_marks.isEmpty() || admin.glbObj.cur_marks.equalsIgnoreCase("na") || admin.glbObj.cur_marks.equalsIgnoreCase("n/a")) {
                        continue;
                    }

                    // Percentage is stored scaled by 100 so two decimal places survive integer
                    // division: 37 of 50 gives 37*100*100/50 = 7400, read as 74.00%. The product
                    // is computed in int, so marks above about 214748 would overflow; a total of
                    // "0" throws ArithmeticException, and any non-numeric mark other than blank or
                    // NA is reported and its row skipped.
                    try {
                        admin.glbObj.perc_cep = (((Integer.parseInt(admin.glbObj.cur_marks)) * 100*100) / Integer.parseInt(admin.glbObj.ex_totalmarks_cur)) + "";
                    } catch (NumberFormatException ex) {
                        JOptionPane.showMessageDialog(null, "Invalid marks or exam details for roll " + admin.glbObj.roll_cur1);
                        continue;
                    }

                    admin.log.println("admin.glbObj.perc_cep-=====" + admin.glbObj.perc_cep);

                    // Result status: "0" when the passing mark is "none" or 0, "2" when the mark
                    // is at or below the passing mark, and "1" when it is above. With a passing
                    // mark of 18, a mark of 18 gives "2" and a mark of 19 gives "1". A passing
                    // value that is neither "none" nor numeric throws NumberFormatException here,
                    // outside the try above.
                    if (admin.glbObj.passing_marks_cur.equalsIgnoreCase("none") || Integer.parseInt(admin.glbObj.passing_marks_cur) == 0) {
                        admin.glbObj.result_status = "0";
                    } else if (Integer.parseInt(admin.glbObj.passing_marks_cur) >= Integer.parseInt(admin.glbObj.cur_marks)) {
                        admin.glbObj.result_status = "2";
                    } else if (Integer.parseInt(admin.glbObj.passing_marks_cur) < Integer.parseInt(admin.glbObj.cur_marks)) {
                        admin.glbObj.result_status = "1";
                    } else if (Integer.parseInt(admin.glbObj.passing_marks_cur) == 0) {
                        admin.glbObj.result_status = "0";
                    } else {
                        admin.glbObj.result_status = "0";
                    }

                    admin.log.println("For roll=" + admin.glbObj.roll_cur1 + " sub_cur=" + admin.glbObj.sub_cur + " cur_marks=" + admin.glbObj.cur_marks + " sub_id=" + admin.glbObj.sub_id1);

                    try {
                        // Counts the marks already stored for this row's student; the count comes
                        // back in marks_count_cur.
                        admin.FacultyPaneObj.check_marks_eneterd_or_not();

        } catch (IOException ex) {
            
        }
                    if (admin.log.error_code == 101) {
                        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    } else if (admin.log.error_code == 2) {
                        JOptionPane.showMessageDialog(null, "No data found");
                    } else if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "something wrong");
                    } else {

                        // marks already entered for this student
                        if (!admin.glbObj.marks_count_cur.equals("0")) {
                            admin.glbObj.marks_count_cur = "";
                            
                            continue;
                        }
                        try {
                            // Runs with this row's roll, marks, percentage and status still held
                            // in glbObj, since they were set above and nothing resets them before
                            // the call.
                            admin.FacultyPaneObj.insert_teacher_exam_marks();

        } catch (IOException ex) {
           
        }
                        if (admin.log.error_code == 101) {
                            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                        } else if (admin.log.error_code == 2) {
                            JOptionPane.showMessageDialog(null, "No data found");
                        } else if (admin.log.error_code != 0) {
                            JOptionPane.showMessageDialog(null, "something wrong");
                        }
                    }
                }
            }
         }
        }
        
        admin.log.println("admin.glbObj.subid_lst--->>>"+admin.glbObj.subid_lst);
        // Runs after every subject has been imported, once per subject id. The first error stops
        // the loop, and the "import finished" message is then not shown.
        for (int i = 0; i < admin.glbObj.sub_id_lst.size(); i++) {
            admin.glbObj.sub_id1 = admin.glbObj.sub_id_lst.get(i).toString();
            admin.log.println("admin.glbObj.sub_id1="+admin.glbObj.sub_id1);
            try {
                admin.FacultyPaneObj.update_completed_exam_status();

        } catch (IOException ex) {
            
        }

            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No data found");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "something wrong");
                return;
            }

        }
        
        JOptionPane.showMessageDialog(null, " import finished  ");
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Ticking the box switches to detained classes (class_type_cur "1") and unticking it switches
     * back ("0"); both clear the four combos that follow the batch combo, so classes must be
     * loaded again.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        if (jCheckBox2.isSelected()) {
            admin.glbObj.visible = false;
            admin.glbObj.manage_detaine_classes = false;
            admin.glbObj.class_type_cur = "1";
        }
        if (!jCheckBox2.isSelected()) {
            admin.glbObj.visible = true;
            admin.glbObj.manage_detaine_classes = false;
            admin.glbObj.class_type_cur = "0";
        }
        jComboBox2.removeAllItems();
        jComboBox3.removeAllItems();
        jComboBox4.removeAllItems();
        jComboBox1.removeAllItems();
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Lists the institution's batches in two passes, first with ids_only set to true and then with
     * it false. A failure on the first pass returns with the flag still true.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        admin.glbObj.ids_only = true;


try {
                    admin.FacultyPaneObj.get_all_batches_for_the_institution();

        } catch (IOException ex) {
           
        }
        // Re-enables the button so the user can retry after an empty result.
        if (admin.log.error_code == 2) {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
                    admin.FacultyPaneObj.get_all_batches_for_the_institution();

        } catch (IOException ex) {
            
        }
        if (admin.log.error_code == 2) {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        // The noti_ lists are parallel. A status of "2" adds a latest-batch suffix to that year's
        // label, and every other status shows the bare year.
        for (int i = 0; i < admin.glbObj.noti_batchid_lst.size(); i++) {
          if (admin.glbObj.noti_batch_stats_lst.get(i).toString().equals("2")) {

                jComboBox6.addItem(admin.glbObj.noti_btc_year_lst.get(i).toString() +"- LATEST BATCH" );
            }
             else {
                jComboBox6.addItem(admin.glbObj.noti_btc_year_lst.get(i).toString());

             }
            
        }

        // After a successful load the button is disabled, so batches load only once per screen;
        // closing and reopening the screen is needed to reload them.
        jButton17.setEnabled(false);
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * A new batch turns the export button back on and clears the class, section, subject and exam
     * combos, so every step after it must run again.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        jButton1.setEnabled(true);
        jComboBox2.removeAllItems();
        jComboBox3.removeAllItems();
        jComboBox4.removeAllItems();
        jComboBox1.removeAllItems();
        
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel; stay with the default look and feel if it is not available */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses Nimbus when it is installed and otherwise keeps the default look and feel; any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Add_Marks.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Add_Marks.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Add_Marks.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Add_Marks.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the event dispatch thread, as Swing requires; its
                // constructor still needs the login screen's static objects.
                new New_Faculty_Add_Marks().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * Exam names from Get Completed Exams, with the "Select" placeholder at index 0.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Class names from Load Classes, with the "select" placeholder at index 0.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    /**
     * Section ids from Load Sections, with the "Select" placeholder at index 0.
     */
    private javax.swing.JComboBox<String> jComboBox3;
    /**
     * Subject names from Load Subject, with the "select" placeholder at index 0.
     */
    private javax.swing.JComboBox<String> jComboBox4;
    /**
     * Batch years from Load All Batches, with the "Select" placeholder at index 0.
     */
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    // End of variables declaration//GEN-END:variables

   
}
