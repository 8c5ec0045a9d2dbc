/*
 * Swing screen that splits one class's students between a promote list and a demote list, shows
 * both lists, and on CONFIRM writes the moves to the new deployment batch through the shared admin
 * object. The constructor reads the student lists and the selected row indices from admin.glbObj
 * and, according to op, fills the stud_*_to_promote and stud_*_to_demote lists; the two
 * add_into_*_tbl methods only render those lists. The CONFIRM handler sets glbObj fields such as
 * pd_classid, stud_stat and the promote and demote flags before each admin or StudentPanelObj
 * call. After each call it checks admin.log.error_code and returns at the first nonzero value it
 * checks. create_promote_demote_classes is the shared step that creates the target class for the
 * new batch when none exists; the op values tested are "None", "", "null", "0", "1" and "2".
 */
package miderex;

import java.awt.Toolkit;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * The frame keeps no student data of its own except no_students. Every list it reads or fills
 * lives on admin.glbObj. The screen that opens it must first set stud_userids_lst,
 * stud_rollno_lst, username_lst, stud_secdesc_classwise_lst, studids_lst, selected_rows_lst and
 * op, and the five student lists must be parallel, with index i naming the same student in each.
 */
public class promote_demote_students extends javax.swing.JFrame {
        
    /**
     * Copied from New_Login_MideRex's static fields when the frame is built. If those fields are
     * reassigned later, this frame keeps the earlier objects.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Stays false unless the constructor finds stud_userids_lst empty. Even when it is true, the
     * class-creation, status-marking and class-hiding calls in CONFIRM that sit outside the
     * no_students checks still run, working on the empty lists.
     */
    public boolean no_students = false;
    

    /**
     * Builds the UI and then turns op and selected_rows_lst into the promote and demote lists that
     * CONFIRM later sends. The tables are filled only from those lists, so what the user sees is
     * exactly what CONFIRM will use.
     */
    public promote_demote_students() {
        initComponents();
        glb.populate_menu(this);        
        // Overrides the EXIT_ON_CLOSE set inside initComponents. Closing the window therefore does
        // nothing, and the only ways out are the back arrow and CONFIRM.
        setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
        Toolkit tk = Toolkit.getDefaultToolkit();
        // Replaces the size that pack() chose in initComponents, so the frame covers the whole
        // screen.
        setSize(tk.getScreenSize());
        
        // Shows the target batch name next to the "Deployment Batch:" label.
        jLabel13.setText(admin.glbObj.deployment_batch_name);
        // Cleared so flags left by an earlier screen cannot steer create_promote_demote_classes or
        // the StudentPanelObj calls. CONFIRM raises them again only around the calls that need
        // them.
        admin.glbObj.promote = false;
        admin.glbObj.demote = false;
        admin.glbObj.promote_class = false;
                
       // selected_rows_lst is an array of int indices into the parallel student lists. Only the
       // log uses it here; the op branches below read it again.
       admin.log.println("selected rows=========="+admin.glbObj.selected_rows_lst);
       for(int i=0;i<admin.glbObj.selected_rows_lst.length;i++)
       {
          admin.log.println("selected row:======"+admin.glbObj.selected_rows_lst[i]);
       }
        
        // The list objects are cleared so a second visit starts empty. For op "1" and "0" these
        // same objects are appended to. The op "None"/""/"null"/"2" branch replaces the five
        // promote-side objects with new lists instead.
        admin.glbObj.stud_usrids_to_demote.clear();
        admin.glbObj.stud_rollno_to_demote.clear();
        admin.glbObj.stud_name_to_demote.clear();
        admin.glbObj.stud_secdesc_to_demote.clear();
        admin.glbObj.stud_ids_to_demote.clear();
        admin.glbObj.stud_usrids_to_promote.clear();
        admin.glbObj.stud_rollno_to_promote.clear();
        admin.glbObj.stud_name_to_promote.clear();
        admin.glbObj.stud_secdesc_to_promote.clear();
        admin.glbObj.stud_ids_to_promote.clear();
        admin.glbObj.stud_ids_to_promote_demote.clear();
       // With no students the constructor returns early. The tables stay empty, the stud_* lists
       // are left empty by the clears above, and no_students makes CONFIRM skip every student move.
       if(admin.glbObj.stud_userids_lst.size()==0)
       {
         
           no_students = true;
           JOptionPane.showMessageDialog(null, "No student found in this this class- Pushing this class into th old batch and disable teacher joins for this class");
           return;       
       }
        
        admin.log.println("OP==================================="+admin.glbObj.op);
        // Mixed mode: every student starts on the promote side, and each selected row is moved to
        // the demote side. Op "2" builds its lists the same way, but CONFIRM treats it
        // differently. An op outside all four tested groups fills nothing, and both tables stay
        // empty.
        if(admin.glbObj.op.equals("None") || admin.glbObj.op.equals("") || admin.glbObj.op.equals("null") || admin.glbObj.op.equals("2"))
        {
               admin.log.println("usrids::"+admin.glbObj.stud_userids_lst);
               admin.log.println("rollno::"+admin.glbObj.stud_rollno_lst);
               admin.log.println("names::"+admin.glbObj.username_lst);
               admin.log.println("secdesc::"+admin.glbObj.stud_secdesc_classwise_lst);
               
            // Each of the five source lists is copied element by element as strings, so index i in
            // every copy still names the same student. The in-place marking below depends on that.
            List stud_usrids_to_promote = new ArrayList();
            for(int i=0;i<admin.glbObj.stud_userids_lst.size();i++)
            {
                stud_usrids_to_promote.add(admin.glbObj.stud_userids_lst.get(i).toString());                   
            }

             List stud_rollno_to_promote = new ArrayList();
             for(int i=0;i<admin.glbObj.stud_rollno_lst.size();i++)
             {
                 stud_rollno_to_promote.add(admin.glbObj.stud_rollno_lst.get(i).toString());
            }

            List stud_name_to_promote = new ArrayList();
            for(int i=0;i<admin.glbObj.username_lst.size();i++){
                stud_name_to_promote.add(admin.glbObj.username_lst.get(i).toString());
            }
                        
            List stud_secdesc_to_promote = new ArrayList();
            for(int i=0;i<admin.glbObj.stud_secdesc_classwise_lst.size();i++)
            {
                stud_secdesc_to_promote.add(admin.glbObj.stud_secdesc_classwise_lst.get(i).toString());
            }             
            
            List stud_id_to_promote = new ArrayList();
            for(int i=0;i<admin.glbObj.studids_lst.size();i++)
            {
                stud_id_to_promote.add(admin.glbObj.studids_lst.get(i).toString());
            }

           // The new lists take the place of the ones cleared above rather than filling them.
           admin.glbObj.stud_usrids_to_promote = stud_usrids_to_promote;
           admin.glbObj.stud_rollno_to_promote = stud_rollno_to_promote;
           admin.glbObj.stud_name_to_promote = stud_name_to_promote;
           admin.glbObj.stud_secdesc_to_promote = stud_secdesc_to_promote;
           admin.glbObj.stud_ids_to_promote = stud_id_to_promote;
           
           
           // Selected indices are used as they are. Each must be below the size of all five source
           // lists, or get throws IndexOutOfBoundsException. A duplicated index adds that student
           // to the demote lists twice.
           for(int i=0;i<admin.glbObj.selected_rows_lst.length;i++)
           {
               int ind = admin.glbObj.selected_rows_lst[i];
               admin.log.println("ind======="+ind);
                     
               admin.log.println("userid============="+admin.glbObj.stud_userids_lst.get(ind).toString());
               admin.glbObj.stud_usrids_to_demote.add(admin.glbObj.stud_userids_lst.get(ind).toString());
                     
               admin.log.println("rollno============="+admin.glbObj.stud_rollno_lst.get(ind).toString());
               admin.glbObj.stud_rollno_to_demote.add(admin.glbObj.stud_rollno_lst.get(ind).toString());
                     
               admin.log.println("student name============="+admin.glbObj.username_lst.get(ind).toString());
               admin.glbObj.stud_name_to_demote.add(admin.glbObj.username_lst.get(ind).toString());
                     
               admin.log.println("sec============="+admin.glbObj.stud_secdesc_classwise_lst.get(ind).toString());
               admin.glbObj.stud_secdesc_to_demote.add(admin.glbObj.stud_secdesc_classwise_lst.get(ind).toString());
               admin.glbObj.stud_ids_to_demote.add(admin.glbObj.studids_lst.get(ind).toString());
           }
      
            // mark the selected rows so they can be dropped from the promote lists
            for(int i=0;i<admin.glbObj.selected_rows_lst.length;i++)
            {
              // remove followed by add at the same index swaps the entry for "N-A" and keeps every
              // position fixed, so later indices in selected_rows_lst still point at the right
              // student. Removing outright would shift the later elements. Example: students
              // A,B,C,D with rows {1,3} give A,N-A,C,N-A.
              int ind = admin.glbObj.selected_rows_lst[i];                 
              admin.glbObj.stud_usrids_to_promote.remove(ind);
              admin.glbObj.stud_usrids_to_promote.add(ind,"N-A");
         
              admin.glbObj.stud_rollno_to_promote.remove(ind);
              admin.glbObj.stud_rollno_to_promote.add(ind, "N-A");
         
              admin.glbObj.stud_name_to_promote.remove(ind);
              admin.glbObj.stud_name_to_promote.add(ind, "N-A");
         
              admin.glbObj.stud_secdesc_to_promote.remove(ind);
              admin.glbObj.stud_secdesc_to_promote.add(ind, "N-A");
              admin.glbObj.stud_ids_to_promote.remove(ind);
              admin.glbObj.stud_ids_to_promote.add(ind, "N-A");
            }
        
         while(admin.glbObj.stud_usrids_to_promote.remove("N-A")){};
         while(admin.glbObj.stud_rollno_to_promote.remove("N-A")){};
         while(admin.glbObj.stud_name_to_promote.remove("N-A")){};
         while(admin.glbObj.stud_secdesc_to_promote.remove("N-A")){};
         while(admin.glbObj.stud_ids_to_promote.remove("N-A")){};
             
         // The while loops above call remove("N-A") until it returns false, so every marker is
         // dropped. In the example the promote side becomes A,C and the demote side B,D. Both
         // tables are then redrawn from the finished lists.
         add_into_demote_tbl();
         add_into_promote_tbl();
           
        }
        
        // Promote-only: the selected rows go to the promote lists, and their ids go to
        // stud_ids_to_promote_demote, which CONFIRM does not reassign for this op. The demote
        // table is disabled and stays empty.
        if(admin.glbObj.op.equals("1"))
        {
        
            // jTable1 is the demoted-students table, which has nothing to show for this op.
            jTable1.setEnabled(false);
            for(int i=0;i<admin.glbObj.selected_rows_lst.length;i++)
            {
                int ind = admin.glbObj.selected_rows_lst[i];
                admin.log.println("ind======="+ind);
                admin.glbObj.stud_usrids_to_promote.add(admin.glbObj.stud_userids_lst.get(ind).toString());
                admin.glbObj.stud_rollno_to_promote.add(admin.glbObj.stud_rollno_lst.get(ind).toString());
                admin.glbObj.stud_name_to_promote.add(admin.glbObj.username_lst.get(ind).toString());
                admin.glbObj.stud_secdesc_to_promote.add(admin.glbObj.stud_secdesc_classwise_lst.get(ind).toString());
                admin.glbObj.stud_ids_to_promote_demote.add(admin.glbObj.studids_lst.get(ind).toString());
                
                
                // Called on every pass of the loop. Each call clears the table and redraws all
                // rows collected so far, so when the loop ends the table matches the full
                // selection.
                add_into_promote_tbl();
                           
            }
        }
        
        // Demote-only: the mirror of op "1". The selected rows fill the demote lists and
        // stud_ids_to_promote_demote. The promote lists stay empty and the promote table is
        // disabled.
        if(admin.glbObj.op.equals("0"))
        {                    
            jTable2.setEnabled(false);
            for(int i=0;i<admin.glbObj.selected_rows_lst.length;i++)
            {
                int ind = admin.glbObj.selected_rows_lst[i];
                admin.log.println("ind======="+ind);
                
                admin.glbObj.stud_usrids_to_demote.add(admin.glbObj.stud_userids_lst.get(ind).toString());
                admin.glbObj.stud_rollno_to_demote.add(admin.glbObj.stud_rollno_lst.get(ind).toString());
                admin.glbObj.stud_name_to_demote.add(admin.glbObj.username_lst.get(ind).toString());
                admin.glbObj.stud_secdesc_to_demote.add(admin.glbObj.stud_secdesc_classwise_lst.get(ind).toString());
                admin.glbObj.stud_ids_to_promote_demote.add(admin.glbObj.studids_lst.get(ind).toString());
                
                // Rebuilds the demote table on each pass, for the same reason as the promote case
                // above.
                add_into_demote_tbl();
                
            }
           
        }
        
           
        
    }
    
    
    /**
     * Redraws jTable1 from scratch. It removes row 0 until the model is empty, then adds one row
     * per entry of stud_usrids_to_demote with the name, roll number, the shared classname_search
     * and the section. The name, rollno and secdesc lists must be at least as long as the userid
     * list. Empty lists leave an empty table.
     */
    public void add_into_demote_tbl()
    {
     
        
          DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
          while(model.getRowCount()>0)
          model.removeRow(0);
                     
          
          for(int i=0;i<admin.glbObj.stud_usrids_to_demote.size();i++)
          {
              model.addRow(new Object[]{admin.glbObj.stud_name_to_demote.get(i).toString(),
                                    admin.glbObj.stud_rollno_to_demote.get(i).toString(),
                                    admin.glbObj.classname_search,
                                    admin.glbObj.stud_secdesc_to_demote.get(i).toString()                         
                                     });
         }
        
   
             
    } 
    
    
             /**
              * Promote-side twin of add_into_demote_tbl, drawing jTable2 from the
              * stud_*_to_promote lists. The row count follows stud_usrids_to_promote, and the
              * class column is always classname_search.
              */
             public void add_into_promote_tbl()
               {
           
                   
                   DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
          
                   while(model.getRowCount()>0)
                   model.removeRow(0);
                   
                    for(int i=0;i<admin.glbObj.stud_usrids_to_promote.size();i++)
                    {
      
                      model.addRow(new Object[] {admin.glbObj.stud_name_to_promote.get(i).toString(),
                                                admin.glbObj.stud_rollno_to_promote.get(i).toString(),
                                                admin.glbObj.classname_search,
                                                admin.glbObj.stud_secdesc_to_promote.get(i).toString()
                                      });
                 
            }
             
   }
           
   
    
    /**
     * Builds two four-column tables inside jPanel1 with GroupLayout: demoted students on the left
     * in jPanel2 and promoted students on the right in jPanel3. It also builds the batch label
     * pair, the CONFIRM button and the back-arrow label.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jLabel13 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel7 = new javax.swing.JLabel();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor once this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));

        // CONFIRM triggers the whole database sequence in jButton2ActionPerformed.
        jButton2.setText("CONFIRM");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jLabel13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("--");

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Deployment Batch:");

        // The back-arrow label acts as a button through the mouse listener below.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Demoted Students:");

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "RollNo", "Class", "Section"
            }
        ) {
            // Only the Class and Section cells are editable. Nothing in this class reads cells
            // back, so an edit changes only what is displayed.
            boolean[] canEdit = new boolean [] {
                false, false, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 435, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel6)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 510, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "RollNo", "Class", "Section"
            }
        ) {
            // Same edit rule as the demoted table: Class and Section are editable, and their
            // values are never read back.
            boolean[] canEdit = new boolean [] {
                false, false, true, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Promoted Students:");

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 435, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel7)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 510, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jButton2, javax.swing.GroupLayout.PREFERRED_SIZE, 159, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabel12, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel13, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 19, Short.MAX_VALUE)
                        .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(32, 32, 32))))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 35, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel12, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel13, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jButton2)
                .addGap(44, 44, 44))
        );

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

        // pack() sizes the frame to its preferred layout; the constructor then resizes it to the
        // full screen.
        pack();
    }

    /**
     * CONFIRM: the first part creates the target classes and moves students, split by last_class.
     * The second part marks student status by op and, for the mixed and "2" modes, records the
     * promoted class and hides the old class section. Each call hands its inputs over in glbObj
     * fields set just before it. An IOException is only logged, so the decision to stop rests on
     * error_code alone.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        
        
        // Every flag is reset so a previous aborted run cannot leave a call targeting the wrong
        // thing.
        admin.glbObj.teacher_class_invisible = false;
        admin.glbObj.class_invisible = false;
        admin.glbObj.promote = false;
        admin.glbObj.demote = false;
        
        // Not the last class: a promote class and a demote class can both be created in the new
        // batch.
        if(admin.glbObj.last_class == false)
        {
            
            // These three fields aim the next creation and move at the promote class in the
            // deployment batch. The same fields are set again before the demote steps.
            admin.glbObj.pd_classid = admin.glbObj.promote_classid;
            admin.glbObj.batch_id_create = admin.glbObj.deployment_batch_id;
            admin.glbObj.batch_name_create = admin.glbObj.deployment_batch_name;
       
            // With promote false, create_promote_demote_classes only inserts a missing class and
            // leaves an existing one as it is.
            if(admin.glbObj.op.equals("None") || admin.glbObj.op.equals("") || admin.glbObj.op.equals("null") || admin.glbObj.op.equals("0"))
            {
                create_promote_demote_classes();
                if(admin.log.error_code!=0)
                    return;
            }
         
            // For op "2", promote is raised only for this one call, so an existing class goes
            // through update_classid_status_and_op. The flag is cleared right after.
            if(admin.glbObj.op.equals("2"))
            {
                admin.glbObj.promote = true;
                create_promote_demote_classes();
                admin.glbObj.promote = false;
                if(admin.log.error_code!=0)
                    return;
            }
       
                   
            // For op "0" the promote userid list is empty here, because the constructor adds
            // nothing to it for that op.
            if(no_students == false)      //move the students to be promoted into the promote class
            {
        
               admin.glbObj.pd_stud_usrids = admin.glbObj.stud_usrids_to_promote;
               try {
                   admin.StudentPanelObj.promote_demote_students_to_new_batch();
               } catch (IOException ex) {
                   Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
               }
        
               // A logged IOException does not stop the run by itself; only a nonzero error_code
               // does.
               if(admin.log.error_code!=0)
               {
                 JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
                 return;
               }
            }
                    
            // From here the target is the demote class in the same deployment batch.
            admin.glbObj.pd_classid = admin.glbObj.demote_classid;
            admin.glbObj.batch_id_create = admin.glbObj.deployment_batch_id;
            admin.glbObj.batch_name_create = admin.glbObj.deployment_batch_name;
        
            // Every op except "1" creates the demote class. promo_next_classid is pointed at the
            // promote class for that creation.
            if(admin.glbObj.op.equals("None") || admin.glbObj.op.equals("null") || admin.glbObj.op.equals("") || admin.glbObj.op.equals("0") || admin.glbObj.op.equals("2"))
            {
                admin.glbObj.demote = false;
                admin.glbObj.promote = false;
                admin.glbObj.promo_next_classid = admin.glbObj.promote_classid;
                create_promote_demote_classes();
                if(admin.log.error_code!=0)
                    return;
            }
        
       
      
      
            // The demote move runs only when students exist, the demote list is not empty and op
            // is "None", "", "0" or "null". Op "2" fills the demote lists in the constructor, but
            // this move skips it.
            if(!no_students && admin.glbObj.stud_usrids_to_demote.size()>0)
            {
                if(admin.glbObj.op.equals("None") || admin.glbObj.op.equals("") || admin.glbObj.op.equals("0") || admin.glbObj.op.equals("null"))
                {   
                     // Demote-only mode creates and fills the class given by promote_from_cur and
                     // promote_from_next_classid, not the demote_classid chosen above.
                     if(admin.glbObj.op.equals("0"))
                  {
                    admin.glbObj.pd_classid = admin.glbObj.promote_from_cur;
                    admin.glbObj.promo_next_classid = admin.glbObj.promote_from_next_classid;                
                  }
              
                   // demote stays true through the creation and the move and is cleared only after
                   // both succeed. An early return leaves it true until the next visit, when the
                   // constructor and the top of this handler clear it.
                   admin.glbObj.demote = true;
                   create_promote_demote_classes();
                   if(admin.log.error_code!=0)
                       return;
            
                   admin.glbObj.pd_stud_usrids = admin.glbObj.stud_usrids_to_demote;
                   try {
                       admin.StudentPanelObj.promote_demote_students_to_new_batch();
                   } catch (IOException ex) {
                       Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
                   }
            
                   if(admin.log.error_code!=0)
                   {
                     JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
                     return;
                   }
              
                  admin.glbObj.demote = false;
                }
            }
        
        }
        
        // Last class: there is no next class, so only the demote class is created. Promoted
        // students are handled by status marking, not by a move.
        if(admin.glbObj.last_class==true)
        {
           admin.log.println("iN LAST CLASS");
           admin.log.println("Operation======"+admin.glbObj.op);           
           admin.log.println("no_students========="+no_students);
           admin.log.println("admin.glbObj.stud_usrids_to_demote========="+admin.glbObj.stud_usrids_to_demote);
           
           // Same handover fields as the non-last path, aimed at demote_classid.
           admin.glbObj.pd_classid = admin.glbObj.demote_classid;
           admin.glbObj.batch_id_create = admin.glbObj.deployment_batch_id;
           admin.glbObj.batch_name_create = admin.glbObj.deployment_batch_name;
     
           if(admin.glbObj.op.equals("None") || admin.glbObj.op.equals("") || admin.glbObj.op.equals("0") || admin.glbObj.op.equals("null"))
           {
               admin.glbObj.demote =false;
               admin.glbObj.promote = false;
               
               create_promote_demote_classes();  //create the class for the new batch without moving any student
               if(admin.log.error_code!=0)
                   return;
           }
        
           if(no_students == false)
           {     
               
               if(admin.glbObj.op.equals("1")) //move promoted students to class det 5
               {
                   admin.log.println("Promoting student of last detained class");
                   // Status "5" is used for op "1" on the last class; non-last classes get "3"
                   // further down.
                   admin.glbObj.stud_stat = "5";
                   try {
                       admin.StudentPanelObj.mark_students_promoted();
                   } catch (IOException ex) {
                       Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
                   }
            
                   // Same error rule as the other steps: a logged IOException alone does not stop
                   // the run.
                   if(admin.log.error_code!=0)
                   {
                    JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
                    return;
                   }
                 
               }
           
      
               if(admin.glbObj.op.equals("None") || admin.glbObj.op.equals("0") || admin.glbObj.op.equals("null") || admin.glbObj.op.equals("")) //move selected students to detained and create a new class for these detained students
               {
                  // As in the non-last path, op "0" redirects the new class to promote_from_cur
                  // and promote_from_next_classid.
                  if(admin.glbObj.op.equals("0")){
                    admin.glbObj.pd_classid = admin.glbObj.promote_from_cur;
                    admin.glbObj.promo_next_classid = admin.glbObj.promote_from_next_classid;                
                  }
                  // Same rule for demote as above: it is set before creation and the move and
                  // cleared only after both succeed.
                  admin.glbObj.demote = true;
                  create_promote_demote_classes();
                  if(admin.log.error_code!=0)
                      return;
            
                  admin.glbObj.pd_stud_usrids = admin.glbObj.stud_usrids_to_demote;
                  try {                  
                      admin.StudentPanelObj.promote_demote_students_to_new_batch();
                  } catch (IOException ex) {
                      Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
                  }
            
                  if(admin.log.error_code!=0)
                  {
                   JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
                   return;
                  }
              
                  admin.glbObj.demote = false;
               }
            
           }
       
        }   
           
        if(admin.glbObj.op.equals("1") && admin.glbObj.last_class == false) //move selected students to promote
        {
            
                   try {
                       // stud_ids_to_promote_demote already holds the selected ids from the
                       // constructor's op "1" branch; nothing in this handler reassigns it for op
                       // "1".
                       admin.glbObj.stud_stat = "3";
                       admin.StudentPanelObj.mark_students_promoted();
                   } catch (IOException ex) {
                       Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
                   }
            
                   if(admin.log.error_code!=0)
                   {
                    JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
                    return;
                   }
        }
       
        
        if(admin.glbObj.op.equals("0")) //move all selected students to demoted with class det = 6
        {
               // Status "6" is applied to the ids the constructor's op "0" branch put into
               // stud_ids_to_promote_demote.
               admin.glbObj.stud_stat = "6";
               try {
                   admin.StudentPanelObj.mark_students_promoted();
               } catch (IOException ex) {
                   Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
               }
            
               if(admin.log.error_code!=0)
               {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
                return;
               }
               
               // root_up and demote are raised only for the root-class status update and lowered
               // once it succeeds.
               admin.glbObj.root_up = true;
               admin.glbObj.demote = true;
               try {
                   admin.StudentPanelObj.update_root_class_student_status_to_demoted();
               } catch (IOException ex) {
                   Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
               }
               if(admin.log.error_code!=0)
               {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
                return;
               }
               admin.glbObj.root_up = false;
               admin.glbObj.demote = false;
        }
          
         
        if(admin.glbObj.op.equals("2"))
        {
               
              // This assigns the same list object, not a copy, so the two fields share one list
              // afterwards. Only the unselected students get status "3" here; for op "2", no step
              // in this handler sets a status on the selected ones.
              admin.glbObj.stud_ids_to_promote_demote = admin.glbObj.stud_ids_to_promote;  
               
              admin.glbObj.stud_stat = "3";
              try {
                  admin.StudentPanelObj.mark_students_promoted();
              } catch (IOException ex) {
                  Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
              }
               
              if(admin.log.error_code !=0)
              {
                  JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
                  return;
                 
              }
               
             
        }
      
          // Mixed mode marks twice. Example with students A,B,C,D and rows {1,3} selected: A and C
          // get "3" (or "5" on a last class whose class_type_cur is "1"), and B and D then get
          // "6".
          if(admin.glbObj.op.equals("None") || admin.glbObj.op.equals("") || admin.glbObj.op.equals("null"))
          {
               admin.glbObj.stud_ids_to_promote_demote = admin.glbObj.stud_ids_to_promote;
             
               // "5" is used only when both conditions hold; every other case falls to "3".
               if(admin.glbObj.last_class==true && admin.glbObj.class_type_cur.equals("1"))
               admin.glbObj.stud_stat = "5";
               else
               {
                   admin.glbObj.stud_stat = "3";
               }
              
               try {
                   admin.StudentPanelObj.mark_students_promoted();     //promote students to the next level
               } catch (IOException ex) {
                   Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
               }
            
               if(admin.log.error_code!=0)
               {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
                return;
               }
            
               // The second pass reuses the same fields, pointing them at the demote ids with
               // status "6".
               admin.glbObj.stud_ids_to_promote_demote = admin.glbObj.stud_ids_to_demote;
               admin.glbObj.stud_stat = "6";
               
               try {
                   admin.StudentPanelObj.mark_students_promoted();  //move selected students to demote
               } catch (IOException ex) {
                   Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
               }
            
               if(admin.log.error_code !=0)
               {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
                return;
               }
            
         }
        
        // For mixed mode and op "2", the promoted class is recorded for the active batch and then
        // the old class section is hidden.
        if(admin.glbObj.op.equals("None") || admin.glbObj.op.equals("") || admin.glbObj.op.equals("null") || admin.glbObj.op.equals("2"))
            
        {
        
              try {
                  admin.StudentPanelObj.insert_promoted_class_for_the_active_batch();
              } catch (IOException ex) {
                  Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
              }
        
              if(admin.log.error_code!=0)
              {
               JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
               return;
              }
        
              // make_class_section_invisible is called twice. class_invisible and
              // teacher_class_invisible select what each call acts on, with exactly one of the two
              // true at each call.
              admin.glbObj.class_invisible = true;
              try {
                  admin.StudentPanelObj.make_class_section_invisible();
              } catch (IOException ex) {
                  Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
              }
        
              if(admin.log.error_code!=0)
              {
                  JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
                  return;
              }
        
              
              admin.glbObj.class_invisible = false;
              admin.glbObj.teacher_class_invisible = true;
              
              try {
                  admin.StudentPanelObj.make_class_section_invisible();
              } catch (IOException ex) {
                  Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
              }
              // Error code 9 from the teacher call is set back to 0 and so counts as success. The
              // first call has no such allowance.
              if(admin.log.error_code==9)
                  admin.log.error_code =0;
                  
        
              if(admin.log.error_code!=0)
              {
                  JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
                  return;
              }
              
              admin.glbObj.teacher_class_invisible = false;
             
        }
        
        
                   
        // Reached only when every error_code this handler checks was 0.
        admin.log.println("in here---");
        JOptionPane.showMessageDialog(null, "Successfully promoted and demoted selected students!!");
        // Opens a fresh New_Deployment_Basics and hides this frame. The frame is hidden, not
        // disposed.
        New_Deployment_Basics obj = new New_Deployment_Basics();
        obj.setVisible(true);
        this.setVisible(false);
         
    }

    /**
     * Back arrow: returns to New_Deployment_Basics without any database call. The glbObj lists
     * keep what the constructor built.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        New_Deployment_Basics obj = new New_Deployment_Basics();
        obj.setVisible(true);
        this.setVisible(false);
    }

  
   /**
    * Creates the class for the new batch only if none exists. classid_count "0" inserts a class;
    * "1" leaves the existing one, and only updates it when op is "2" and promote is set. Any other
    * count does nothing. Failures show a message and return, and each caller then stops on the
    * error_code left set.
    */
   public void create_promote_demote_classes()
   {
        try {
            // Fills glbObj.classid_count, which the branches below compare only with "1" and "0".
            admin.select_classid_count_for_new_batch();
        } catch (IOException ex) {
            Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
        }
        // A logged IOException is seen here only through error_code, the same as in the caller.
        if(admin.log.error_code !=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        
        if(admin.glbObj.classid_count.equals("1"))  //class_id exists for the new batch.
        {
            // The update runs only for op "2" with promote raised, which the caller does only
            // around its promote-class call.
            if(admin.glbObj.op.equals("2") && admin.glbObj.promote)
            {
                try {
                    admin.update_classid_status_and_op();
                } catch (IOException ex) {
                    Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
                }
                
                if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "Something went wrong with db");
                    return;
                }
            }
            
        }
        
        if(admin.glbObj.classid_count.equals("0"))
        {
            admin.log.println("op[[[[[[[[[[[[[["+admin.glbObj.op);            
            try {
                // Runs only when no class exists yet for the new batch. The caller's pd_classid,
                // batch fields and flags are left as they were.
                admin.insert_classid_for_new_batch();
            } catch (IOException ex) {
                Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with db");
                return;
            }
            
        }
   }
  
  
    /**
     * Standalone launcher. It uses Nimbus if that look and feel is installed and otherwise keeps
     * the default; each failure is only logged. The frame still takes glb and admin from
     * New_Login_MideRex when its fields initialize.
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
            java.util.logging.Logger.getLogger(promote_demote_students.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(promote_demote_students.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(promote_demote_students.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(promote_demote_students.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
       
        // The frame is built and shown on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new promote_demote_students().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * jTable1 lists the demoted students and jTable2 the promoted ones. The constructor disables
     * jTable1 for op "1" and jTable2 for op "0".
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    
}
