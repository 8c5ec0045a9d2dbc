/*
 * Provides a Swing window for recording course outcomes (COs) per subject, class and academic
 * year, and for attaching questions with marks to a chosen CO. The user fills the combos as a
 * cascade: Load Academic Years fills the batch combo, picking a batch clicks Load Classes, and
 * picking a class clicks Load Subjects. Each handler maps a combo index, minus one for the
 * placeholder at index 0, to an ID in the parallel lists held on the shared admin.glbObj. Add and
 * update build SQL from those IDs, send it through the admin object and then click LOAD ALL COs to
 * refresh the table. Each backend call reports through admin.log.error_code, which is checked
 * right after the call.
 */
package miderex;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import tgadminlibrary.FacultyPanelLib;
import tgadminlibrary.TGAdminLib;

public class New_NBA extends javax.swing.JFrame {
    /**
     * Taken from a static field of the login frame rather than created here.
     */
    public glbUI glb = New_Login_MideRex.glb;
   /**
    * Gives every handler its shared state (glbObj), the logger holding error_code, and the backend
    * calls; all IDs and result lists used in this frame live on it.
    */
   public TGAdminLib admin;
   public FacultyPanelLib FacultyPaneObj;
   /**
    * Set while jComboBox2 is being refilled. removeAllItems and addItem fire the combo's action
    * listener, which clicks Load Subjects; the flag makes that click return at once so the refill
    * does not start another reload.
    */
   private boolean loadingSubjects = false;
       
    /** 
     * Creates the frame with all panels and combo boxes initialized.
     */
    public New_NBA()  
    {
        // A login frame is built only to read its admin object; the frame itself is neither shown
        // nor kept.
        New_Login_MideRex tgdash = new New_Login_MideRex();
        admin = tgdash.admin;
        // This frame's own FacultyPaneObj stays null; the handlers call admin.FacultyPaneObj
        // instead.
        FacultyPaneObj = null;
        initComponents();
    }
        /**
         * Places every control at fixed pixel positions with AbsoluteLayout and wires each button,
         * combo, table and label to its handler. The top panel holds the year/class/subject
         * cascade and the CO text, the middle holds the CO table, and the bottom panel holds
         * question entry with its marks fields.
         */
        private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jButton3 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextArea2 = new javax.swing.JTextArea();
        jButton5 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();

        // Closing this window ends the whole application; the back-arrow label is the way to
        // return to the previous screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(12, 150, 155));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel1.setText("NBA CO's");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 20, 80, 30));

        jPanel2.setBackground(new java.awt.Color(169, 169, 169));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(0, 145, 145));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel4.setText("CO_No :");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 70, -1));

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane1.setViewportView(jTextArea1);

        jPanel3.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 50, 610, 100));

        jButton3.setText("Add CO");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 120, 120, 30));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // Index 0 is the "SELECT" placeholder; every handler treats an index of 0 or less as no
        // subject chosen and subtracts one to index the subject lists.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 10, 189, 30));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, -1, 30));

        // Batch combo, empty until Load Academic Years fills it; selecting a real entry cascades
        // into Load Classes.
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 160, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 10, 130, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Class combo; a real selection cascades into Load Subjects.
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 10, 130, 30));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Load Subjects");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 10, 125, 30));

        jButton4.setText("update CO");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 120, 110, 30));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, 1310, 160));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 1330, 180));

        jButton1.setText("LOAD ALL COs : ");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 160, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "COID", "CO DESCRIPTION", "SUBJECT ID", "SUBJECT NAME", "CLASS", "BATCH"
            }
        ) {
            // isCellEditable indexes this array by column number, so its six entries must stay in
            // step with the six header names above; an added column needs an entry here or the
            // lookup throws ArrayIndexOutOfBoundsException.
            boolean[] canEdit = new boolean [] {
                true, false, true, false, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Clicking a row copies its CO into the text area and records its ID for update and
        // question insertion.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 240, 1150, 170));

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 56, 51));

        jPanel4.setBackground(new java.awt.Color(0, 170, 170));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextArea2.setColumns(20);
        jTextArea2.setRows(5);
        jScrollPane3.setViewportView(jTextArea2);

        jPanel4.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 740, 60));

        // The label text is shown as written; the class combo handler disables this button on each
        // class change.
        jButton5.setText("EIDT QUESTION");
        jPanel4.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 60, 130, -1));

        jButton2.setText("ADD QUESTION");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 60, -1, -1));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "QID", "QDESC", "COID"
            }
        ));
        jScrollPane4.setViewportView(jTable2);
        jPanel4.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 1300, 140));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setText("CO Questions");
        jPanel4.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 340, -1));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setText("Max Marks :");
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 20, 80, 30));
        // Max and passing marks are read as raw text by the add-question handler and stored as
        // quoted literals, so no number check happens here.
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 20, 80, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setText("Passing Marks :");
        jPanel4.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 20, 100, 30));
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 20, 80, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 420, 1320, 250));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1400, 890));

        // With AbsoluteLayout the preferred size follows the constraints, so the frame is sized to
        // fit the 1400 by 890 content panel.
        pack();
    }

    /**
     * Lists every CO stored for the selected subject and batch. Both combos must be past their
     * placeholder. Example: subject index 3 and batch index 2 give subid1 from
     * cncpt_subid_lst_2.get(2) and batid from batchid_lst.get(1). The rows are rebuilt in the
     * order of co_id_lst, which the row-click handler relies on to map a row back to its CO ID.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0 || jComboBox5.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Academic year and Subject");
            return;
        }
    admin.glbObj.subid1 =admin.glbObj.cncpt_subid_lst_2.get(ind-1).toString();
    int idx=jComboBox5.getSelectedIndex();
   admin.glbObj.batid= admin.glbObj.batchid_lst.get(idx-1).toString();
    String type ="GET_CO";
    
    // Ordering by coidd keeps the table rows in ascending CO ID order, so a refresh after an
    // insert appends the new CO at the bottom.
    String q = "select coidd,co from trueguide.cotbl "
                            + "where subid='"+admin.glbObj.subid1+"' "
                                    + "and batchid='"+admin.glbObj.batid+"' and instid='"+admin.glbObj.instid+"' "
                                            + "order by coidd";
        System.out.println("Query deklo :   " + q);
        // The query text is handed over through glbObj.tlvStr2 with the type "GET_CO"; the results
        // are then read from co_id_lst and co_dsc_lst.
        admin.glbObj.tlvStr2 = q;

        admin.get_generic_ex(type);
         // Code 101 and code 2 are tested before the general nonzero test because both are also
         // nonzero; reordering would hide their specific messages.
         if (admin.log.error_code == 101) {
                                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                                return;
                            }
                            if (admin.log.error_code == 2) {

                                JOptionPane.showMessageDialog(null, "Something went wrong ");
                                return;
                            }

                            if (admin.log.error_code != 0) {
                                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                                return;
                            }
                             System.out.println("coid="+admin.glbObj.co_id_lst+" "+"co="+admin.glbObj.co_dsc_lst);
    // JTable.removeAll removes child components, not rows; the rows are cleared by the loop below,
    // which deletes row 0 until the model is empty.
    jTable1.removeAll();
       DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
       while(model.getRowCount() > 0)
    {
        model.removeRow(0);
    }
    // co_id_lst and co_dsc_lst are read at the same index i, so they must be the same length. The
    // subject name, class and batch columns repeat the current combo texts on every row.
    for(int i=0;  i<admin.glbObj.co_id_lst.size(); i++)
    {
            // The subject ID column takes cncpt_subid_lst at the subject index minus one, computed
            // again for each row.
            int idx_sub = jComboBox2.getSelectedIndex()-1;
    String subid = admin.glbObj.cncpt_subid_lst.get(idx_sub).toString();
        model.addRow(new Object[]{admin.glbObj.co_id_lst.get(i).toString(),
        admin.glbObj.co_dsc_lst.get(i).toString(),
       subid, 
            jComboBox2.getSelectedItem().toString(),
            jComboBox4.getSelectedItem().toString(),
            jComboBox5.getSelectedItem().toString()});
            
}
       
      
        
    }                                        

    /**
     * Any subject change clicks Load Subjects. During a refill the loadingSubjects flag makes that
     * click return at once; otherwise the subject list is reloaded and the current choice is
     * restored.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    jButton8.doClick();
    }                                          

    /**
     * Disabling the label blocks repeat clicks while the next frame opens. This frame is only
     * hidden, not disposed.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {                                     
         jLabel3.setEnabled(false);
       New_Types_Of_Accreditation obj= new New_Types_Of_Accreditation();
       obj.setVisible(true);
      setVisible(false);                              
    }                                    

    /**
     * Fetches the institution's batches in two passes, first with ids_only true and then with it
     * false, checking error_code after each. Only after the second pass does it read batchid_lst,
     * prevbatch_lst, status_lst and btc_year_lst. Code 2 means no batches. An early return after
     * the first pass leaves ids_only true.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
      admin.glbObj.ids_only = true;
            try {
                // An IOException is only logged; execution goes on to the error_code checks, so
                // the outcome rests on whatever code the call left set.
                admin.FacultyPaneObj.get_all_batches_for_the_institution();
            } catch (IOException ex) {
                Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
            }

            if(admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Batches Found!!!");
                return;
            }

            if(admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                return;
            }
            admin.glbObj.ids_only = false;
            try {
                admin.FacultyPaneObj.get_all_batches_for_the_institution();
            } catch (IOException ex) {
                Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
            }

            if(admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Batches Found!!!");
                return;
            }

            if(admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                return;
            }

            // Refilling fires the batch combo's listener, but that listener clicks Load Classes
            // only for an index above 0, so the "Select" placeholder stops the cascade here.
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);
            for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
                // Combo entry i+1 matches batchid_lst entry i. prevbatch "1" is tested first, so a
                // batch that is both a data-entry batch and status "2" is labelled "- DATA ENTRY".
                if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                } else {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                }
            }
    }                                         

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // Clears any remembered student table selection, then loads classes only for a real batch
        // choice.
        admin.glbObj.student_search_table_indx = -1;
            int ind = jComboBox5.getSelectedIndex();
            if(ind > 0)
            jButton6.doClick();
    }                                          

    /**
     * Loads the classes of the selected batch in three backend steps: get_batch_infos with
     * ids_only true, again with it false, then get_classname_from_pclasstbl. The button is
     * disabled for the duration and every exit path enables it again. Example: batch index 2
     * selects batchid_lst.get(1) and btc_year_lst.get(1).
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
    jButton6.setEnabled(false);
        admin.log.println("in load class Instid==============" + admin.glbObj.instid);
        int ind = jComboBox5.getSelectedIndex();

        // -1 occurs while the combo is empty, 0 while the placeholder is selected.
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        }

        // The same batch ID goes into both selected_batchid and batch_id, and the year label into
        // batch_cur, before the backend calls below run.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();

        //Listing all the branch with that selected batch.
        admin.glbObj.academic_year_wise_search = true;
        // The year-wise flag and search type "AW" are set before the first call; the two passes
        // follow the same ids_only pattern used for batches.
        admin.glbObj.search_type = "AW";
        admin.glbObj.ids_only = true;

        try {
            admin.StudentPanelObj.get_batch_infos();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }

        // On no data the class combo is emptied and the year-wise flag is reset, so no class from
        // an earlier batch can stay selectable.
        if (admin.log.error_code == 2) {
            admin.glbObj.academic_year_wise_search = false;
            jComboBox4.removeAllItems();
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        }

        if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        
        admin.glbObj.academic_year_wise_search = true;

        admin.glbObj.ids_only = false;

        try {
            admin.StudentPanelObj.get_batch_infos();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2) {
            admin.glbObj.academic_year_wise_search = false;
            jComboBox4.removeAllItems();
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        }

        if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }

        
        // The flag is set again just before the class-name lookup and cleared right after it,
        // whatever the lookup reports, so it does not leak into later calls.
        admin.glbObj.academic_year_wise_search = true;

        try {
            admin.get_classname_from_pclasstbl();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }

        admin.glbObj.academic_year_wise_search = false;

        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        }

        if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }

        // Refilling fires the class combo's listener; with the placeholder at index 0 it does not
        // click Load Subjects. Entry i+1 shows acdm_yr_classname_lst i for acdm_yr_classid_lst i,
        // so both lists must be the same length.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");

        for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) 
        {
            jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
            }
         jButton6.setEnabled(true);   
    }                                        

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // Loads subjects only for a real class choice; the edit-question button is disabled on
        // every change, including a change back to the placeholder.
        admin.glbObj.student_search_table_indx = -1;
            int ind = jComboBox4.getSelectedIndex();
            if(ind > 0)
            jButton8.doClick();
            
          jButton5.setEnabled(false);  
    }                                          

    /**
     * Rebuilds the subject combo for the selected class. get_subid_to_get_subnames runs first.
     * Code 2 clears the subject lists, sets cncpt_subid_lst to null and resets the combo to its
     * placeholder. Names are fetched only when cncpt_subid_lst is not null. The combo is then
     * refilled under the loadingSubjects guard and the earlier choice restored. With no class
     * selected it only shows the prompt.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
            if (loadingSubjects) return;
            int cls = jComboBox4.getSelectedIndex();
       if(cls==-1||cls==0)
       {
           JOptionPane.showMessageDialog(null, "Please Select the Class First");
       }
       else
       {
            // The class ID is held in classid_cncp only for the lookups below; it is cleared at
            // the end, so other handlers compute it again from the class combo.
            admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls-1).toString();
            admin.log.println("admin.glbObj.classid_cncp="+admin.glbObj.classid_cncp);
           String clas = jComboBox4.getSelectedItem().toString();
           // The question panel heading shows the selected class name.
           jLabel2.setText(clas);
            
    try {
            admin.FacultyPaneObj.get_subid_to_get_subnames();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }

         if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
        if (admin.log.error_code == 2) 
        {
         admin.glbObj.cncpt_sub_name_lst.clear();
                admin.glbObj.cncpt_subid_lst_2.clear();
                admin.glbObj.sub_type_lst.clear();
                admin.glbObj.cncpt_subid_lst = null;
                loadingSubjects = true;
                jComboBox2.removeAllItems();
                jComboBox2.addItem("SELECT");
                loadingSubjects = false;
                
         JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }
        
        if(admin.glbObj.cncpt_subid_lst!=null)
        {

        try {
            admin.FacultyPaneObj.get_subject_names();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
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
DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
         Object selSub = jComboBox2.getSelectedItem();
         // The guard stays on for the whole refill, since each removeAllItems and addItem can fire
         // the subject combo's listener.
         loadingSubjects = true;
         jComboBox2.removeAllItems();
         jComboBox2.addItem("SELECT");
         // Combo entry i+1 holds cncpt_sub_name_lst i for cncpt_subid_lst_2 i; the add, update and
         // list handlers depend on this offset of one.
         for (int i = 0; i < admin.glbObj.cncpt_subid_lst_2.size(); i++) 
         {
          jComboBox2.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString()); 
          
         }
         // setSelectedItem on a non-editable combo selects only an item found in the list, so if
         // the earlier name is gone the placeholder stays selected.
         if (selSub != null) jComboBox2.setSelectedItem(selSub);
         loadingSubjects = false;
         admin.glbObj.classid_cncp="";
         
     }  
    }                                        

    /**
     * Inserts a new CO row for the selected batch, class and subject, then clicks LOAD ALL COs to
     * show it. The text is upper-cased but not trimmed before the empty check, unlike the question
     * text.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        admin.glbObj.co = jTextArea1.getText().toString().toUpperCase();
        if (admin.glbObj.co.length() == 0) {
           
            JOptionPane.showMessageDialog(null, "Please Enter the CO for the selected Subject");
            return;
        }
        if (jComboBox2.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Subject");
            return;
        }
        int ind = jComboBox2.getSelectedIndex();
    admin.glbObj.subid1 = admin.glbObj.cncpt_subid_lst_2.get(ind - 1).toString();
        
    // Relies on the class and batch combos holding a real selection, since each index minus one is
    // used directly as a list index.
    int cls = jComboBox4.getSelectedIndex();
   admin.glbObj.classid_cncp= admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
    
    int idx=jComboBox5.getSelectedIndex();
   admin.glbObj.batid= admin.glbObj.batchid_lst.get(idx-1).toString();
   
        // single quotes in the CO text are doubled so they stay inside the SQL literal
        String q = "insert into trueguide.cotbl(instid,batchid,classid,co,subid) values('"+admin.glbObj.instid+"','"+admin.glbObj.batid+"','"+admin.glbObj.classid_cncp+"','"+admin.glbObj.co.replace("'", "''")+"','"+admin.glbObj.subid1+"');";

        System.out.println("Insert query :   " + q);


        try {
            // Success or failure is read only from error_code after the call.
            admin.generic_insert(q);
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 101) 
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code == 2) 
        {
            JOptionPane.showMessageDialog(null, "No Data Found...");
            
            return;
        }

        // On success the table is refreshed through the list handler, which needs the subject and
        // batch still selected.
        if (admin.log.error_code == 0) 
        {
                JOptionPane.showMessageDialog(null, "CO Inserted Sucessfully");
                
                jButton1.doClick();
            return;
        }

        if (admin.log.error_code != 0) 
        {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }
          jButton1.doClick();
    }                                        

    /**
     * Records the clicked row in tbindx and takes the CO ID from co_id_lst at that same index;
     * this matches because LOAD ALL COs adds rows in list order and no sorter is set. The
     * description is read from model column 1 into the text area for editing.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                    
     admin.glbObj.tbindx=jTable1.getSelectedRow();
     TableModel model = jTable1.getModel(); 
      admin.glbObj.coid_cur=admin.glbObj.co_id_lst.get(admin.glbObj.tbindx).toString();  
     
 admin.glbObj.co_dsc = model.getValueAt(admin.glbObj.tbindx , 1).toString();
            jTextArea1.setText("" + admin.glbObj.co_dsc);            
    }                                   

    /**
     * Rewrites the CO identified by coid_cur with the text area contents and the current subject,
     * class and batch. coid_cur must hold a decimal integer, since parseInt throws
     * NumberFormatException otherwise, and a value of 0 or less shows the selection prompt. The
     * text is stored as typed, not upper-cased.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
              
        admin.glbObj.co_dsc = jTextArea1.getText().toString();

        int coid = Integer.parseInt(admin.glbObj.coid_cur); 
        
        if (coid <=0) {
        
            JOptionPane.showMessageDialog(null, "Please Select the Course outcome from table");
           return;
        }
        
        int ind = jComboBox2.getSelectedIndex();
    admin.glbObj.subid1_curr = admin.glbObj.cncpt_subid_lst_2.get(ind - 1).toString();
        
    int cls = jComboBox4.getSelectedIndex();
   admin.glbObj.classid_curr= admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
    
    int idx=jComboBox5.getSelectedIndex();
   admin.glbObj.batid_curr= admin.glbObj.batchid_lst.get(idx-1).toString();
   
        
        
        // Every column is overwritten, so a CO moves to whatever subject, class and batch are
        // selected when the button is pressed; quotes in the text are doubled as in the insert.
        String q = "update trueguide.cotbl set instid='"+admin.glbObj.instid+"',batchid='"+admin.glbObj.batid_curr+"',classid='"+admin.glbObj.classid_curr+"',co='"+admin.glbObj.co_dsc.replace("'", "''")+"',subid='"+admin.glbObj.subid1_curr+"' where coidd = '"+admin.glbObj.coid_cur+"';";

        System.out.println("CO Update query :   " + q);


        try {
            admin.generic_insert(q);
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 101) 
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code == 2) 
        {
            JOptionPane.showMessageDialog(null, "No Data Found...");
            
            return;
        }

        // On success the CO table is refreshed through the list handler.
        if (admin.log.error_code == 0) 
        {
                JOptionPane.showMessageDialog(null, "CO Inserted Sucessfully");
                
                jButton1.doClick();
            return;
        }

        if (admin.log.error_code != 0) 
        {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }
          jButton8.doClick();
    }                                        

    /**
     * Inserts a question for the CO last clicked in the table (coid_cur), with the typed max and
     * passing marks and the current subject, class and batch. The question text is trimmed and
     * reuses glbObj.co. On success only the CO table is refreshed.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
                
        admin.glbObj.co  = jTextArea2.getText().toString().trim();
        if (admin.glbObj.co.length() == 0) {
           
            JOptionPane.showMessageDialog(null, "Please Enter the Question for the selected CO");
            return;
        }
        if (jComboBox2.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Subject");
            return;
        }
        int ind = jComboBox2.getSelectedIndex();
    admin.glbObj.subid1 = admin.glbObj.cncpt_subid_lst_2.get(ind - 1).toString();
        
    int cls = jComboBox4.getSelectedIndex();
   admin.glbObj.classid_cncp= admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
    
    // The batch index is used directly inside the query below, so a real batch selection is needed
    // as with the class.
    int idx=jComboBox5.getSelectedIndex();
   
        // Quotes are doubled in the question and both marks fields so each stays inside its SQL
        // literal.
        String q = "insert into trueguide.coqtbl(coid,question,maxmarks,pasmarks,instid,classid,subid,batchid) values('"+admin.glbObj.coid_cur+"','"+admin.glbObj.co.replace("'", "''")+"','"+jTextField1.getText().trim().replace("'", "''")+"','"+jTextField2.getText().trim().replace("'", "''")+"','"+admin.glbObj.instid+"','"+admin.glbObj.classid_cncp+"','"+admin.glbObj.subid1+"','"+admin.glbObj.batchid_lst.get(idx-1)+"');";

        System.out.println("Insert query :   " + q);


        try {
            admin.generic_insert(q);
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 101) 
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code == 2) 
        {
            JOptionPane.showMessageDialog(null, "No Data Found...");
            
            return;
        }

        if (admin.log.error_code == 0) 
        {
                JOptionPane.showMessageDialog(null, "CO Inserted Sucessfully");
                
                jButton1.doClick();
            return;
        }

        if (admin.log.error_code != 0) 
        {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }
          jButton1.doClick();
                
                
    }                                        

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus (introduced in Java SE 6) is not available, stay with the default look and feel.
         * For details see http://download.oracle.com/javase/tutorial/uiswing/lookandfeel/plaf.html 
         */
        try {
            // Switches to Nimbus when installed; if setting it fails, the exception is logged and
            // the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_NBA.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_NBA.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_NBA.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_NBA.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built and shown on the event dispatch thread.
            public void run() {
                new New_NBA().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton8;
    /**
     * Subject combo; entry i+1 matches cncpt_subid_lst_2 entry i.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    /**
     * Class combo; entry i+1 matches acdm_yr_classid_lst entry i.
     */
    private javax.swing.JComboBox<String> jComboBox4;
    /**
     * Batch combo; entry i+1 matches batchid_lst entry i.
     */
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    /**
     * CO table; row i matches co_id_lst entry i after each reload.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    /**
     * Holds the CO text for adding and the clicked CO for updating.
     */
    private javax.swing.JTextArea jTextArea1;
    /**
     * Holds the question text for the selected CO.
     */
    private javax.swing.JTextArea jTextArea2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration                   
}
