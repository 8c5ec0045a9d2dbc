/*
 * Lets the user pick an academic year, a class and optionally a subject, loads the matching CO ids
 * into a table, and records a weight in each of twelve PO columns, which Update writes back one
 * database row per cell. Every handler works through shared state on admin.glbObj and reads
 * admin.log.error_code after each remote call: 0 means success, 2 means no data and, where it is
 * checked, 101 means no connection. The intended order is Load Academic Years, then a year choice
 * (which triggers Load Classes), then Load Subjects, then LOAD CO's, then editing and Update. Each
 * combo puts a placeholder at index 0, so combo index k maps to entry k-1 of its parallel id list.
 */
package miderex;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Keeps no data lists of its own: the combos and the table are filled from lists on admin.glbObj,
 * and the index mapping between widgets and lists holds only while those lists are unchanged since
 * the widgets were filled.
 */
public class New_NBA_ATTENMENT extends javax.swing.JFrame {

    /**
     * Both values are read from New_Login_MideRex's static fields when this frame is constructed,
     * so the login step must have set them first, and later reassignment of those statics is not
     * seen here.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    public boolean load_def = true;
    public String cur_class_batchid = "";
    /**
     * Builds the widgets only; no query runs until the user presses one of the load buttons.
     */
    public New_NBA_ATTENMENT() {
        initComponents();
    }

    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jScrollPane3 = new javax.swing.JScrollPane();
        jPanel5 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();

        // Closing this window ends the whole JVM, not just this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The model starts with no rows and thirteen columns: the CO id in column 0, then PO 1 to
        // PO 12 in columns 1 to 12, which Update reads as poid 1 to 12.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "CO ID", "PO 1", "PO 2", "PO 3", "PO 4", "PO 5","PO 6","PO 7","PO 8","PO 9","PO 10","PO 11","PO 12"
            }
        ) {
            // One flag per column, so column 0 (the CO id) is read-only and the twelve PO columns
            // take typed weights; the array length must stay equal to the column count or
            // isCellEditable fails for the extra columns.
            boolean[] canEdit = new boolean [] {
                false, true, true, true, true, true, true, true, true, true, true, true, true
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // A click shows the description of the clicked CO in jLabel4.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 1300, 520));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setText("PO 1- Engineering Knowledge  PO 2- Problem Analysis PO 3- Design/Devlop Solutions PO 4- Investigations PO 5- Morden Tools PO 6- Engineer and Society ");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 40, 1000, 20));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setText("PO 7- Environment and Sustainability PO 8- Ethics PO 9- Individual and Teamwork PO 10- Communication PO 11-Project Management PO 12- Life-Long Learning");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 57, -1, 20));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton1.setText("Update");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1170, 640, 140, 40));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("LOAD CO's");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 110, 50));

        jButton17.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(147, 10, 180, 30));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 190, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 10, 150, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox4MouseClicked(evt);
            }
        });
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 10, 200, 30));

        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jButton8.setText("Load Subjects");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 10, 130, 30));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // The single "SELECT" entry is replaced by "ALL SUBJECTS" once subjects load; in either
        // case index 0 means no subject filter in LOAD CO's.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT" }));
        jComboBox2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox2MouseClicked(evt);
            }
        });
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 10, 189, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("...");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 80, 1180, 20));

        jPanel5.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 1320, 740));

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // The back-arrow image label acts as a button through this mouse listener.
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 56, 51));

        // The content panel sits inside two nested scroll panes, so the fixed absolute-layout area
        // of about 1330 by 790 can still be scrolled in a smaller window.
        jScrollPane3.setViewportView(jPanel5);

        jScrollPane1.setViewportView(jScrollPane3);

        // The outer scroll pane fills the content pane, starting at 1377 by 813 and free to grow
        // in both directions.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1377, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 813, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Loads the institution's batches in two passes through the same call, first with ids_only
     * true and then false; the second pass runs only if the first reports success. Afterwards the
     * year combo gets a "Select" placeholder and one label per entry of batchid_lst, so combo
     * index i+1 maps to list index i. prevbatch_lst, status_lst and btc_year_lst are read at the
     * same index i, so they must be at least as long as batchid_lst.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Code 2 means no batches; any other non-zero code, including 101, takes the generic
        // message.
        if (admin.log.error_code == 2) { //NO DATA FOUND
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) { //ERROR
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        
        // On the early returns above, the flag stays true for whatever reads it next.
        admin.glbObj.ids_only = false;
        
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2) { //NO DATA FOUND
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) { //ERROR
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        
        // The list is cleared and refilled with the placeholder first, so any action event fired
        // while refilling sees index 0 or lower and does not start a class load.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            // prevbatch "1" is tested first, so a batch that also has status "2" is labelled "-
            // DATA ENTRY"; for example, prevbatch "0" with status "2" gives the year text followed
            // by "- LATEST BATCH", and neither flag gives the bare year text.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }        
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Resets the shared search-table index, and for any real year (index above 0) clicks Load
     * Classes programmatically, so picking a year fills the class combo at once.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            jButton6.doClick();
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Loads the classes of the chosen year. The button is disabled for the duration and re-enabled
     * on every exit path, so repeated clicks cannot start overlapping loads. The year index maps
     * to batchid_lst[ind-1]; for example, combo index 2 selects batchid_lst.get(1). It then
     * fetches batch info twice (ids_only true, then false) and the class names, checking the error
     * code after each step before filling the class combo.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jTable1.removeAll();
        jButton6.setEnabled(false);
        admin.log.println("in load class Instid==============" + admin.glbObj.instid);
        //select batchid
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        } else {
            // Index 0 is the "Select" placeholder and -1 means no selection, so only ind of 1 or
            // more reaches this lookup.
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        }
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        // batch_cur holds the displayed year text from btc_year_lst at the same offset, beside the
        // batch id.
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
        admin.glbObj.academic_year_wise_search = true;
        
        // The search mode, the "AW" type and the batch id set above are shared state that the
        // following remote calls depend on, so they are set before those calls.
        admin.glbObj.search_type = "AW";
        //get batch info
        admin.glbObj.ids_only = true;
        try {
            admin.StudentPanelObj.get_batch_infos();
        } catch (IOException ex) {
            Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2) {
            admin.glbObj.academic_year_wise_search = false;
            jComboBox4.removeAllItems();
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        } else if (admin.log.error_code != 0) { //ERROR
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }

        admin.glbObj.academic_year_wise_search = true;
        admin.glbObj.ids_only = false;
        try {
            admin.StudentPanelObj.get_batch_infos();
        } catch (IOException ex) {
            Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2) {
            admin.glbObj.academic_year_wise_search = false;
            jComboBox4.removeAllItems();
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        } else if (admin.log.error_code != 0) { //ERROR
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }

        //call classname get query
        admin.glbObj.academic_year_wise_search = true;
      
            
            try {
                admin.get_classname_from_pclasstbl();
            } catch (IOException ex) {
                Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
            }
        
        // The year-wise flag is cleared right after the class query, whatever its outcome, so
        // later searches elsewhere do not inherit it.
        admin.glbObj.academic_year_wise_search = false;
        //CHECKING ERROR CODE
        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        } else if (admin.log.error_code != 0) { //ERROR
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }

        // "ALL CLASSES" takes index 0, so combo index k maps to acdm_yr_classid_lst index k-1; the
        // names come from acdm_yr_classname_lst at the same index, so both lists must be parallel.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("ALL CLASSES");
        for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
            jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
        }
        jButton6.setEnabled(true);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Choosing a class only resets the shared search-table index; subjects are loaded only when
     * Load Subjects is pressed.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        admin.glbObj.student_search_table_indx = -1;
        int cls = jComboBox4.getSelectedIndex();
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Loads the subjects of one specific class into the subject combo. "ALL CLASSES" (index 0) is
     * rejected here, unlike in LOAD CO's. The class id is placed in admin.glbObj.classid_cncp, a
     * first call finds subject ids, and a second call, made only when cncpt_subid_lst is non-null,
     * fetches their names.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        jTable1.removeAll();
        // The subject combo is reset before the class check, so even when the method returns early
        // it holds only "ALL SUBJECTS".
        jComboBox2.removeAllItems();
        jComboBox2.addItem("ALL SUBJECTS");
        //load for selected class
        int cls = jComboBox4.getSelectedIndex();

        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }

        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
        admin.log.println("admin.glbObj.classid_cncp=" + admin.glbObj.classid_cncp);
        String classnm_1 = jComboBox4.getSelectedItem().toString();
        // from_feature tells the shared subject query which screen is asking; it stays set after
        // this method returns.
        admin.glbObj.from_feature = "stud_sub_alot";
        try {
            admin.FacultyPaneObj.get_subid_to_get_subnames();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }

        //CHECKING ERROR CODE
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            admin.glbObj.cncpt_sub_name_lst.clear();
            admin.glbObj.cncpt_subid_lst_2.clear();
            admin.glbObj.sub_type_lst.clear();
            admin.glbObj.cncpt_subid_lst = null;
            JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        } else if (admin.log.error_code != 0) { //ERROR
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }

        if (admin.glbObj.cncpt_subid_lst != null) {//get-subinfo
            try {
                admin.FacultyPaneObj.get_subject_names();
            } catch (IOException ex) {

                Logger.getLogger(New_NBA_ATTENMENT.class.getName()).log(Level.SEVERE, null, ex);
            }
            //CHECKING ERROR CODE
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (admin.log.error_code == 2) {
                
                JOptionPane.showMessageDialog(null, "No Data Found...");
                return;
            } else if (admin.log.error_code != 0) { //ERROR
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }

        }

        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        
        // The loop runs over cncpt_subid_lst_2 but reads names from cncpt_sub_name_lst, so combo
        // index k maps to subject id cncpt_subid_lst_2[k-1] as used by LOAD CO's; both lists must
        // be the same length.
        for (int i = 0; i < admin.glbObj.cncpt_subid_lst_2.size(); i++) {
            jComboBox2.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
        }
        // The class id is cleared only on this success path; the early returns above leave it set.
        admin.glbObj.classid_cncp="";
    }//GEN-LAST:event_jButton8ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * The label is disabled before navigating, and this frame is hidden rather than disposed, so
     * it stays in memory with its current selections.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
         jLabel3.setEnabled(false);

        New_NBA_CO obj = new New_NBA_CO();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel3MouseClicked

    /**
     * Fetches the CO ids for the chosen year, narrowed by class and subject when one is chosen,
     * and lists one per table row. A year is required, but a class index of 0 ("ALL CLASSES") is
     * accepted and adds no class filter. For example, with subject index 3 and class index 0, the
     * filter is " and subid='" plus cncpt_subid_lst_2[2] plus "' ".
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // select batch

        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        } else {
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        }
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        
        int cls = jComboBox4.getSelectedIndex();
        // Only an empty class combo is rejected here; index 0 falls through and skips the classid
        // condition below.
        if (cls == -1 ) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        String classFilter="";
        //check for subject
        int sub = jComboBox2.getSelectedIndex();
        // The subject clause ends with a space and the class clause starts with "and", so the two
        // join into valid SQL in either order of presence, and the query text already ends with a
        // space before classFilter.
        if (sub > 0) {
            admin.glbObj.subid1_curr = admin.glbObj.cncpt_subid_lst_2.get(sub-1).toString();
            classFilter = classFilter + " and subid='" + admin.glbObj.subid1_curr + "' ";
        }
        if(jComboBox4.getSelectedIndex()>0){
            admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
            classFilter = classFilter +"and classid='"+admin.glbObj.classid_cncp+"'" ;
        }  
        
        String type = "GET_CO";
        // Rows are matched on batchid and instid, plus any filter built above, and ordered by
        // coidd, so table rows follow that order.
        String q = "select coidd,co,subdsc,indexid,index,subindexid,subindex,inddsc,subinddsc from trueguide.cotbl where  batchid='" 
                + admin.glbObj.batch_id + "' and instid='" + admin.glbObj.instid+"' "+classFilter+" order by coidd";
                      
        System.out.println("Query deklo :   "+q);
        // The query text is handed over through tlvStr2 and run under the "GET_CO" type; the
        // results are then read from co_id_lst and co_dsc_lst.
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex(type);
       
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;

        }
        System.out.println("coid="+admin.glbObj.co_id_lst+" co="+admin.glbObj.co_dsc_lst);
        //now display in the table
        jTable1.removeAll();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Existing rows are removed one at a time from index 0 until the model is empty, so a
        // reload replaces the old CO list instead of appending to it.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; i < 12; i++) {
                
        }

        // Only column 0 is filled, so every PO cell starts null, and Update sends "0" for any cell
        // left unedited. Row i matches co_id_lst index i, which the table click and Update both
        // rely on.
        for(int i = 0; i <admin.glbObj.co_id_lst.size(); i++ ){
                model.addRow(new Object[]{admin.glbObj.co_id_lst.get(i).toString()});
            }        
        
        
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jComboBox4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox4MouseClicked
        jTable1.removeAll();
    }//GEN-LAST:event_jComboBox4MouseClicked

    private void jComboBox2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox2MouseClicked
        jTable1.removeAll();
    }//GEN-LAST:event_jComboBox2MouseClicked

    /**
     * The selected row index is used directly as an index into co_dsc_lst, because LOAD CO's added
     * one row per entry in list order.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
      int row = jTable1.getSelectedRow();
      jLabel4.setText("Selected Co is = "+admin.glbObj.co_dsc_lst.get(row));
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Writes every CO-PO weight in the table as an upsert keyed on copoid, one statement per cell,
     * which is twelve statements per CO row. It stops at the first statement that reports a
     * non-zero error code, leaving the remaining cells unsent. The table rows must still match
     * co_id_lst as loaded by LOAD CO's, because row i-1 is paired with co_id_lst[i-1].
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // select batch

        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        } else {
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        }
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        
        String wt="";
        String co="";
        String po="";
        String key="";
        // upsert one CO-PO weight per table cell
        for (int i = 1; i <= admin.glbObj.co_id_lst.size(); i++) {
            for (int j = 1; j <= 12; j++) {
                // An empty cell is stored as weight "0".
                wt = "0";//default value is 0
                Object valueAt = jTable1.getValueAt(i - 1, j);
                if (valueAt != null) {
                    // Single quotes are doubled because the weight is placed inside a quoted SQL
                    // literal below.
                    wt =  valueAt.toString().replace("'", "''");
                }
                co = admin.glbObj.co_id_lst.get(i-1).toString();
                po = j+"";
                // The key joins CO, PO, institution and batch ids; for example, CO "17" in column
                // 3 with instid "5" and batch "9" gives "17-3-5_9". Repeating Update for the same
                // cell therefore overwrites that row instead of adding a new one.
                key = co +"-"+ po+"-"+admin.glbObj.instid+"_"+admin.glbObj.batch_id;
                admin.glbObj.tlvStr2= "insert into trueguide.copomatrix (coid,poid,copoid,instid,batchid,weight) values ('" + co + "','" + po + "','" + key + "','" + admin.glbObj.instid + "','" + admin.glbObj.batch_id + "','" + wt + "') on conflict(copoid) "
                                    + "do update set coid='" + co + "',poid='" + po + "',instid='" + admin.glbObj.instid + "',batchid='" + admin.glbObj.batch_id + "',weight='" + wt + "' ";
                System.out.println("Upsert Query===="+admin.glbObj.tlvStr2);
                admin.non_select(admin.glbObj.tlvStr2);
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                    return;
                }

            }
        }
        
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Resolves "." against the process working directory and normalizes it, so the result is an
     * absolute path without "." segments.
     */
    String getCwd() {
        Path currentRelativePath = Paths.get(".");
        String s = currentRelativePath.toAbsolutePath().normalize().toString();
        return s;
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Switches to Nimbus when it is installed; otherwise the default look and feel stays,
            // and any failure while switching is logged and ignored.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_NBA_ATTENMENT.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_NBA_ATTENMENT.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_NBA_ATTENMENT.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_NBA_ATTENMENT.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created and shown on the event dispatch thread, where Swing
                // components must be built.
                new New_NBA_ATTENMENT().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JButton jButton17;
    private JButton jButton2;
    private JButton jButton6;
    private JButton jButton8;
    /**
     * Subject choices; index 0 is the no-filter entry, and index k maps to cncpt_subid_lst_2[k-1].
     */
    private JComboBox<String> jComboBox2;
    /**
     * Class choices; index 0 is "ALL CLASSES", and index k maps to acdm_yr_classid_lst[k-1].
     */
    private JComboBox<String> jComboBox4;
    /**
     * Year choices; index 0 is the "Select" placeholder, and index k maps to batchid_lst[k-1].
     */
    private JComboBox jComboBox5;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    /**
     * Shows the description of the last clicked CO row, or "..." before any click.
     */
    private JLabel jLabel4;
    private JPanel jPanel2;
    private JPanel jPanel5;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    /**
     * One row per loaded CO id, with editable weights in PO columns 1 to 12.
     */
    private JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
