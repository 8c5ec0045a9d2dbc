/*
 * Builds a full-screen Swing form where the user picks a batch, class, section and, when needed, a
 * subject, and then gets a student attendance report as HTML. The button handlers copy the chosen
 * combo entry's id out of parallel lists held in the shared admin.glbObj state. They then call a
 * fetch on admin or admin.FacultyPaneObj and read admin.log.error_code to decide whether to stop
 * with a message or fill the next combo. The intended order is batch, Load Classes, class, Load
 * Section, section, Load Subjects when the class needs it, and finally Submit. Submit shows a
 * modal wait dialog and gathers roll numbers and user details. It then builds either a date-range
 * report or a totals report and opens it in an HTML viewer.
 */
package miderex;

import java.awt.Color;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import tgadminlibrary.TGAdminLib;

public class New_Student_Attendance_Reports extends javax.swing.JFrame {

    /**
     * The field initializers for glb and admin run before this body, so both must already be set
     * on New_Login_MideRex when the frame is built. initComponents comes first because every later
     * line touches components it creates.
     */
    public New_Student_Attendance_Reports() {
        initComponents();
        glb.populate_menu(this);
        // Subject loading stays off until a class whose atttype is "0" is picked in jComboBox1.
        jButton1.setEnabled(false);
        jComboBox3.setEnabled(false);
        // This replaces the EXIT_ON_CLOSE set inside initComponents, so the window's close button
        // does nothing and the way out is the back arrow.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());  // to get the maximum screen size
        admin.log.println("Institute name is========" + admin.glbObj.inst_name);
        jLabel13.setText(admin.glbObj.inst_name);
        // Submit starts disabled; a selection event in jComboBox2 turns it on.
        jButton9.setEnabled(false);
        // Shared counters and flags are reset each time the frame is built, so values from an
        // earlier report screen are not carried in. visible true matches the unticked
        // detained-classes box.
        admin.glbObj.total_attended = 0;
        admin.glbObj.total_engaged = 0;
        admin.glbObj.visible = true;
        admin.glbObj.stud_control_panel = true;
        // When batchid_lst already has entries, the batch combo is filled from it and Load All
        // Batches is disabled. Otherwise the combo stays empty until that button is pressed.
        if (admin.glbObj.batchid_lst.size() > 0) {
            jButton17.setEnabled(false);
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
                // prevbatch_lst, status_lst and btc_year_lst are read at the same index as
                // batchid_lst, so they must be at least as long. A prevbatch value of "1" wins
                // over status "2": with year text "Y" the entry becomes "Y- DATA ENTRY", not "Y-
                // LATEST BATCH".
                if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                } else {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                }
            }
            jComboBox6.setSelectedIndex(0);
        }
        // The date pickers can be used only while the Date Wise Report box is ticked; jCheckBox2's
        // handler toggles them.
        jDateChooser1.setEnabled(false);
        jDateChooser2.setEnabled(false);
    }

    /**
     * Places every control with absolute x, y, width and height; a -1 for width or height means
     * the component's preferred size. Each listener only forwards its event to the matching
     * handler method below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jButton6 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton9 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel16 = new javax.swing.JLabel();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel4 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel13 = new javax.swing.JLabel();

        // The constructor overrides this right after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The back-arrow image is looked up on the classpath under /img.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 26, 60, 54));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Student Attendance Reports");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(579, 54, 270, 40));

        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 98, 1419, -1));

        // jPanel2 holds all the selection controls, placed top to bottom in the order they are
        // meant to be used: detained box, batch, class, section, subject, date range, Submit.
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
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(283, 226, 149, 34));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(479, 225, 354, 35));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Load Section");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(283, 322, 149, 34));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 320, 354, 36));

        jButton9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton9.setText("Submit");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 520, 142, 35));

        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        // jLabel2 has no text until Load Subjects writes the chosen class's display text into it.
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(34, 52, 214, 202));

        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(283, 70, -1, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Load Detained Classes:");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(322, 70, -1, -1));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(283, 135, 149, 34));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(479, 137, 354, 32));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Load Subjects");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 400, 150, 30));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 390, 354, 36));

        jCheckBox2.setText("Date Wise Report");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 460, 140, -1));

        jLabel4.setText("From Date :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 460, -1, 20));
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 460, 140, -1));

        jLabel5.setText("To Date :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 460, -1, 20));
        jPanel2.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 460, 130, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 118, 1090, 580));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Institute name");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 13, 1110, 30));

        // The whole absolute-layout panel sits inside a scroll pane, so controls outside the
        // visible area can be scrolled to on smaller screens.
        jScrollPane1.setViewportView(jPanel1);

        // GroupLayout stretches the scroll pane to fill the frame in both directions.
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

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The enabled check ignores clicks after the first one, because the label is disabled before
     * the next frame opens. This frame is hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if (jLabel1.isEnabled() != true) {
            return;
        }
        jLabel1.setEnabled(false);
        New_Student_Reports obj = new New_Student_Reports();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Loads the classes of the chosen batch with three fetches in a row. Each fetch can stop the
     * handler, so a later fetch runs only after the earlier one left error_code at 0.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int ind = jComboBox6.getSelectedIndex();
        // Index 0 is the Select placeholder and -1 means an empty box; neither maps to a batch id.
        // Any other index n maps to batchid_lst entry n-1.
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        // An IOException from this first fetch is dropped without logging. The outcome is judged
        // only by error_code, as it is for the fetches that follow.
        try {
            admin.FacultyPaneObj.get_classids_from_instid_opt();
        } catch (IOException ex) {
        }
        // Code 101 shows a no-connection message, code 2 a no-data message, and any other non-zero
        // code a generic one. The same checks follow later fetches, though some handlers test
        // fewer codes.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        try {
            admin.FacultyPaneObj.get_classids_from_instid();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        // After this fetch the class combo is reset to the placeholder before the codes 2 and
        // other non-zero are tested. On those codes the combo is left holding only "select".
        try {
            admin.FacultyPaneObj.get_classname_from_classid_studereg();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        jComboBox1.removeAllItems();
        jComboBox1.addItem("select");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        // class_op_lst and batch_name_lst are indexed alongside class_names_list. Example: op "1",
        // name "X", batch "B" gives "DETAINED: X(B)"; op "0" gives "DELAYED: X(B)"; any other op
        // gives "X(B)".
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
            if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) {
                jComboBox1.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) {
                jComboBox1.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else {
                jComboBox1.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }
        }
        jComboBox1.setSelectedIndex(0);
        // Any sections shown belonged to the earlier class list, so they are cleared and must be
        // loaded again.
        jComboBox2.removeAllItems();
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Runs on every selection change, including the ones caused by refilling or clearing the box.
     * Index -1 means no items and index 0 is the placeholder. Otherwise atttype_lst entry index-1
     * decides whether the class needs a subject.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        int index = jComboBox1.getSelectedIndex();
        if (index == -1) {
            JOptionPane.showMessageDialog(null, "Please Load the Class First");
            return;
        }
        if (index == 0) {
            return;
        }
        admin.glbObj.atttype = admin.glbObj.atttype_lst.get(index - 1).toString();
        System.out.println("attendence type====" + admin.glbObj.atttype);
        // Only atttype "0" enables subject loading. Any other value clears sub_wise and locks the
        // subject controls, and Submit then skips its subject check.
        if (admin.glbObj.atttype.equalsIgnoreCase("0")) {
            jButton1.setEnabled(true);
            jComboBox3.setEnabled(true);
        } else {
            admin.glbObj.sub_wise = false;
            jButton1.setEnabled(false);
            jComboBox3.setEnabled(false);
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Loads the sections of the chosen class by calling the same fetch twice, first with ids_only
     * true and then false. The first pass stops only on codes 101 or 2; the second also stops on
     * any other non-zero code.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int index = jComboBox1.getSelectedIndex();
        if (index == -1) {
            JOptionPane.showMessageDialog(null, "Please Load the Class First");
            return;
        }
        if (index == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Class First");
            return;
        }
        // batch_id_lst, classid_lst and ctype_lst run parallel to the class combo without its
        // placeholder, so entry index-1 belongs to the class shown.
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(index - 1).toString();
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index - 1).toString();
        admin.glbObj.ids_only = true;

        try {
            admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Section Found");
            return;
        }

        // ids_only must be false again before the second call, and it stays false after this
        // handler.
        admin.glbObj.ids_only = false;
        admin.log.println(" admin.glbObj.class_name=====" + admin.glbObj.class_name);

        try {
            admin.FacultyPaneObj.select_secdesc_tclasectbl();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No section Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        // Each entry is a section id followed by the matching sec_desc_batch_lst text in brackets;
        // for example, id "A" and text "D" give "A(D)". Submit maps combo index n back to
        // sec_id_lst entry n-1.
        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
            admin.log.println("admin.glbObj.sec_id_lst==" + admin.glbObj.sec_id_lst);
            jComboBox2.addItem(admin.glbObj.sec_id_lst.get(i).toString() + "(" + admin.glbObj.sec_desc_batch_lst.get(i).toString() + ")");

        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Any selection event turns Submit on, including one fired while the box is refilled. Submit
     * repeats its own index checks.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        jButton9.setEnabled(true);
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Submit is disabled at once. The shown ways to enable it again are the totals branch below
     * and a new event in jComboBox2. Checks run in the order class, section, subject, and a
     * failing check returns with a message before the wait dialog is shown.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        jButton9.setEnabled(false);
        int class_indx = jComboBox1.getSelectedIndex();
        int sec_indx = jComboBox2.getSelectedIndex();
        if (class_indx == 0) {
            JOptionPane.showMessageDialog(null, "Please select the class first");
            return;
        }
        if (class_indx == -1) {
            JOptionPane.showMessageDialog(null, "Please Load the class first");
            return;
        }
        if (sec_indx == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Section first");
            return;
        }
        if (sec_indx == -1) {
            JOptionPane.showMessageDialog(null, "Please Load the Section first");
            return;
        }
        // atttype here still holds the value set by the last jComboBox1 selection; it is read
        // again from atttype_lst further down.
        if (admin.glbObj.atttype.equalsIgnoreCase("0")) {
            int index = jComboBox3.getSelectedIndex();
            if (index == 0 || index == -1) {
                JOptionPane.showMessageDialog(null, "Select subject");
                return;
            } else {
                // Subject combo index n maps to entry n-1 of cncpt_subid_lst and
                // cncpt_sub_name_lst, as Load Subjects filled them.
                admin.glbObj.sub_id_cur = admin.glbObj.cncpt_subid_lst.get(index - 1).toString();
                admin.glbObj.sub_nam_cur = admin.glbObj.cncpt_sub_name_lst.get(index - 1).toString();
            }

        }
        // Both choosers must hold a date. With the box ticked but a date left empty, the submit
        // stops before any fetch starts. Dates are sent as yyyy-MM-dd, e.g.
        // 2024-03-07.
        if (jCheckBox2.isSelected()) {
            if (jDateChooser1.getDate() == null || jDateChooser2.getDate() == null) {
                JOptionPane.showMessageDialog(null, "Please select both From Date and To Date");
                return;
            }
            // The flag and both date strings are stored in shared state before the fetch calls
            // below, and the date-wise branch runs only when the flag is true.
            admin.glbObj.date_wise_att = true;
            Date date = jDateChooser1.getDate();
            SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
            admin.glbObj.att_from_date = myformat.format(date);
            Date date1 = jDateChooser2.getDate();
            SimpleDateFormat myformat1 = new SimpleDateFormat("yyyy-MM-dd");
            admin.glbObj.att_to_date = myformat1.format(date1);
        } else {
            admin.glbObj.date_wise_att = false;
        }
        // Builds the wait dialog's content. Both components are added to the centre region.
        // Because setLocationRelativeTo runs after setLocation, the dialog ends up centred on this
        // frame.
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        admin.glbObj.dlg.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        admin.glbObj.dlg.setModal(true);
        admin.glbObj.dlg.add(sliderPanel, java.awt.BorderLayout.CENTER);
        admin.glbObj.dlg.add(lb, java.awt.BorderLayout.CENTER);
        admin.glbObj.dlg.pack();
        admin.glbObj.dlg.setLocation(100, 100);
        admin.glbObj.dlg.setResizable(false);
        admin.glbObj.dlg.setTitle("Please Wait");
        admin.glbObj.dlg.setLocationRelativeTo(this);
        // the modal wait dialog blocks, so it is shown from its own thread
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                admin.glbObj.dlg.setVisible(true);
            }
        });
        // t is kept so the success paths can pass the thread that showed the dialog to
        // admin.log.hide_wait_dialog.
        t.start();

        // Emptied before any fetch, so entries from an earlier submit are not mixed into this
        // report.
        admin.glbObj.attendence_full_map.clear();
        // Combo index n maps to list entry n-1 because index 0 is the "Select"/"select"
        // placeholder. The same offset is used for every list read in this class. atttype follows
        // the class picked in jComboBox1.
        admin.glbObj.classid = admin.glbObj.classid_lst.get(class_indx - 1).toString();
        // indexOf returns the first position holding this id, so atttype comes from that position.
        // For example, with classid_lst ["7","9","7"] and the third class chosen, classid is "7",
        // indx is 0 and atttype_lst entry 0 is used.
        int indx = admin.glbObj.classid_lst.indexOf(admin.glbObj.classid);
        admin.glbObj.atttype = admin.glbObj.atttype_lst.get(indx).toString();
        admin.glbObj.table_indx = -1;
        // Section and Section_cur get the same section id.
        admin.glbObj.Section = admin.glbObj.sec_id_lst.get(sec_indx - 1).toString();
        admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(sec_indx - 1).toString();
        admin.log.println("section====" + admin.glbObj.Section);
        if (sec_indx <= 0 || class_indx <= 0 || admin.glbObj.classid_lst == null || admin.glbObj.sec_id_lst == null) {
            admin.glbObj.dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Please select the Section first");
            return;
        }
        // The search names keep the combo's display text, including any DETAINED: or DELAYED:
        // prefix and the bracketed batch or description. The search ids come from the parallel
        // lists.
        admin.glbObj.classname_search = jComboBox1.getSelectedItem().toString();
        admin.glbObj.secname_search = jComboBox2.getSelectedItem().toString();
        admin.glbObj.classid_search = admin.glbObj.classid_lst.get(class_indx - 1).toString();
        admin.glbObj.secid_search = admin.glbObj.sec_id_lst.get(sec_indx - 1).toString();
        // stud_userids_lst is pointed at whatever student_usrid_lst_id holds now. It is assigned
        // again after the roll-number fetch so that it refers to the value held afterwards.
        admin.glbObj.stud_userids_lst = admin.glbObj.student_usrid_lst_id;
        admin.log.println("secid_search===========" + admin.glbObj.secid_search);
        // The roll-number fetch comes first; the user ids logged after it are handed on through
        // stud_userids_lst before the user-details fetch.
        try {
            admin.select_all_rollno_from_section_for_allids();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            admin.glbObj.dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            // Every return after the wait dialog is shown hides it first.
            admin.glbObj.dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No data found returning");
            return;
        }
        if (admin.log.error_code != 0) {
            admin.glbObj.dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        admin.log.println("user ids===========" + admin.glbObj.student_usrid_lst_id);
        admin.glbObj.stud_userids_lst = admin.glbObj.student_usrid_lst_id;
        try {
            admin.get_all_user_details_from_userid();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        // After the user-details fetch, only codes 2 and 101 stop the handler.
        if (admin.log.error_code == 2) {
            admin.glbObj.dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        admin.log.println("username_lst===========" + admin.glbObj.username_lst);
        if (admin.log.error_code == 101) {
            admin.glbObj.dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            admin.glbObj.dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        // Exactly one of the two report branches runs, chosen by date_wise_att as set from
        // jCheckBox2 above. The date-wise branch stops on an error code from its fetch.
        if (admin.glbObj.date_wise_att) {
            try {
                admin.get_student_attendence();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 101) {
                admin.glbObj.dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if (admin.log.error_code == 2) {
                admin.glbObj.dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry attendence not taken for any of the dates!!");
                return;
            }
            if (admin.log.error_code != 0) {
                admin.glbObj.dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Something went wrong with db");
                return;
            }
            SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
            System.out.println("admin.glbObj.att_date_lst===" + admin.glbObj.att_date_lst);
            List myList = new ArrayList();
            // A null date list is treated the same as no attendance being found.
            if (admin.glbObj.att_date_lst == null) {
                admin.glbObj.dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry attendence not taken for any of the dates!!");
                return;
            }
            // The dates are copied as strings into a new list, so the de-duplication below does
            // not change att_date_lst.
            for (int m = 0; m < admin.glbObj.att_date_lst.size(); m++) {
                myList.add(admin.glbObj.att_date_lst.get(m).toString());

            }
            // drop repeated dates so each attendance date is listed once
            Iterator itr = myList.iterator();
            // An element is removed while a later copy of it still exists, so the last occurrence
            // survives in its position. For example, [d1, d2, d1] becomes [d2, d1].
            while (itr.hasNext()) {
                Object element = itr.next();
                if (Collections.frequency(myList, element) > 1) {
                    itr.remove();
                }
            }
            admin.glbObj.unique_att_dates = myList;
            System.out.println("lbObj.unique_att_dates=========" + admin.glbObj.unique_att_dates);
            // The old date-wise HTML is deleted before a new one is created. The returned string
            // goes to HtmlEditorKitTest after the wait dialog is hidden.
            admin.delete_create_students_attendence_datewise_report_html();
            String attendence_html = admin.create_students_attendence_datewise_report_html();  //used to create html format of
            admin.log.hide_wait_dialog(admin.glbObj.dlg, t);
            try {
                // If the viewer's constructor throws URISyntaxException, the exception is ignored
                // and htmlPane keeps its earlier value.
                htmlPane = new HtmlEditorKitTest(attendence_html);  //student attendence report
            } catch (URISyntaxException ex) {

            }
        }

        // In the totals branch only codes 101 and 2 stop the handler. Submit is enabled again
        // before the report HTML is deleted, rebuilt and shown.
        if (!admin.glbObj.date_wise_att) { 
            System.out.println("now im in date wise equals false.......");
            try {
                admin.get_all_student_total_attendence();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 101) {
                admin.glbObj.dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if (admin.log.error_code == 2) {
                admin.glbObj.dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "No Data Found");
                return;
            }
            jButton9.setEnabled(true);
            admin.delete_create_students_attendence_report_html();
            String attendence_html = admin.create_students_attendence_report_html();  //used to create html format of
            admin.log.hide_wait_dialog(admin.glbObj.dlg, t);
            try {
                htmlPane = new HtmlEditorKitTest(attendence_html);  //student attendence report
            } catch (URISyntaxException ex) {
            }

        }
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * glb and admin are taken from New_Login_MideRex when the frame is created, so this screen
     * works on the same objects that class holds.
     */
    public glbUI glb = New_Login_MideRex.glb;
    /**
     * Holds the viewer from the latest report; each successful build replaces it.
     */
    private HtmlEditorKitTest htmlPane;
    public TGAdminLib admin = New_Login_MideRex.admin;

    /**
     * Ticking the box sets admin.glbObj.visible to false and unticking sets it to true. Either way
     * the class combo is emptied, so classes must be reloaded under the new setting.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed

        if (jCheckBox1.isSelected()) {
            admin.glbObj.visible = false;
            jComboBox1.removeAllItems();
        }
        if (!jCheckBox1.isSelected()) {
            admin.glbObj.visible = true;
            jComboBox1.removeAllItems();
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Fetches the institution's batches in two passes, ids_only true then false, as Load Section
     * does. Code 2 stops the handler and re-enables the button; any other non-zero code also stops
     * it.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(Level.SEVERE, null, ex);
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
        admin.glbObj.ids_only = false;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(Level.SEVERE, null, ex);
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
        // On success the batch combo is rebuilt with the same labels as in the constructor. The
        // button is then disabled, so batches are loaded once per screen.
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());

            }
        }
        jButton17.setEnabled(false);
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * A new batch makes the shown classes stale, so the class combo is emptied and Load Classes
     * must be pressed again.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        jComboBox1.removeAllItems();
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Loads the chosen class's subjects: ids first, then names if the id fetch left a list.
     * jComboBox3 is then filled from cncpt_sub_name_lst, up to the length of cncpt_subid_lst.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        admin.glbObj.from_feature = "add_del_sub";               //function to get subjectid,subjectname from classid
        int cls = jComboBox1.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        // classid_cncp takes the classid_lst entry at index-1, the same offset used everywhere for
        // this combo. The class's display text is echoed in jLabel2.
        admin.glbObj.classid_cncp = admin.glbObj.classid_lst.get(cls - 1).toString();
        System.out.println("admin.glbObj.classid_cncp=" + admin.glbObj.classid_cncp);
        String clas = jComboBox1.getSelectedItem().toString();
        jLabel2.setText(clas);

        try {
            admin.FacultyPaneObj.get_subid_to_get_subnames();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // On code 2 the subject lists are emptied, cncpt_subid_lst is set to null and the subject
        // combo is left with no items. Submit's subject check then sees index -1 and stops with
        // "Select subject".
        if (admin.log.error_code == 2) {
            admin.glbObj.cncpt_sub_name_lst.clear();
            admin.glbObj.cncpt_subid_lst_2.clear();
            admin.glbObj.sub_type_lst.clear();
            admin.glbObj.cncpt_subid_lst = null;
            jComboBox3.removeAllItems();
            jComboBox3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }
        // Names are fetched only when the id fetch left a non-null list.
        if (admin.glbObj.cncpt_subid_lst != null) {
            try {
                admin.FacultyPaneObj.get_subject_names();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }

            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Data Found...");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }

        }
        // Index 0 is the placeholder, so subject entry n pairs with cncpt_subid_lst entry n-1 at
        // submit time.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("select");
        for (int i = 0; i < admin.glbObj.cncpt_subid_lst.size(); i++) {
            jComboBox3.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
        }


    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * The subject choice is read only when Submit is pressed, so nothing happens here.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Keeps both date pickers' enabled state in step with the Date Wise Report box.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed

        if (jCheckBox2.isSelected()) {
            jDateChooser1.setEnabled(true);
            jDateChooser2.setEnabled(true);
        }
        if (!jCheckBox2.isSelected()) {
            jDateChooser1.setEnabled(false);
            jDateChooser2.setEnabled(false);
        }
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Standalone start: uses the Nimbus look and feel if it is installed, otherwise the default,
     * and logs any failure to set it. The frame is then built on the event dispatch thread.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Attendance_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Student_Attendance_Reports().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox6;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    // End of variables declaration//GEN-END:variables
}
