/*
 * Lets a user attach income heads and expense heads defined for a central unit to one chosen
 * institution or non-academic unit, then list and delete those attachments. Every action first
 * turns the selection in jComboBox5 or jComboBox10 into admin.glbObj.instid and inst_cid_cur. It
 * then puts SQL text in admin.glbObj.tlvStr2 and reads the result columns back from
 * admin.glbObj.genMap into parallel lists kept on admin.glbObj. Combo boxes show those lists
 * behind a leading "Select" entry, so combo index i maps to list index i-1, while table rows map
 * one to one. The map and delete handlers call the load buttons through doClick so the tables
 * refresh after each write. A head combo must be loaded before mapping, because the map handlers
 * read the lists that the load fills.
 */
package miderex;

import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Frame with two side-by-side panels under a shared unit selector row: expense heads on the left
 * (jPanel3 at x 100) and income heads on the right (jPanel2 at x 700).
 */
public class Map_Expense_Income_heads extends javax.swing.JFrame {
 /**
  * Shared session object taken from the login screen. Every handler writes the chosen unit into
  * its glbObj, so the selection made here stays in effect for anything else using this object
  * until the back arrow restores instid and inst_name.
  */
 public TGAdminLib admin=New_Login_MideRex.admin;
    
    /**
     * Fills the two unit selectors from the session lists, each starting with "Select", and locks
     * the non-academic selector when it cannot offer a real choice.
     */
    public Map_Expense_Income_heads() {
        initComponents();
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        
        // The non-academic list may be null. Names are read from non_academic_inst_name_lst at the
        // same index, so the id and name lists are expected to be parallel.
        if(admin.glbObj.non_academic_instid_lst!=null)
        {
        for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
        {
          jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());  
        }
       } 
        // Academic institutions are listed without a null check, so instid_lst must be set before
        // this frame is built; names come from inst_name_lst at the same position.
        for(int x=0;x<admin.glbObj.instid_lst.size();x++)
        {
          jComboBox5.addItem(admin.glbObj.inst_name_lst.get(x).toString());  
        }
        if(admin.glbObj.non_academic_instid_lst!=null){
            // With exactly one non-academic unit and no academic institution there is nothing to
            // choose: index 1 is that unit, so it is preselected and the box is disabled.
            if(admin.glbObj.non_academic_instid_lst.size()==1 && admin.glbObj.instid_lst.size()==0){
                jComboBox10.setSelectedIndex(1);
                 jComboBox10.setEnabled(false);
            }
        }else{
          // Without a non-academic list the box keeps only "Select" and is disabled, which leaves
          // jComboBox5 as the only way to pick a unit.
          jComboBox10.setSelectedIndex(0);
         jComboBox10.setEnabled(false);
        }
        
    }

   
    /**
     * Builds the absolute-positioned layout and wires each button and combo to its handler. The
     * whole panel sits inside jScrollPane3, so it can scroll when the window is smaller than the
     * content, which reaches x 1270 (700 + 570).
     */
    private void initComponents() {

        jScrollPane3 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel8 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton11 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel58 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel59 = new javax.swing.JLabel();

        // Closing this frame ends the whole application, not just this screen; the back arrow is
        // the way to return to the welcome screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Description:");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 520, 30));

        // Selecting an income head shows its description in jLabel6.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, 260, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Mapped Institution Income Heads:");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 220, -1));

        // This Load fills jComboBox1 with the central unit's income heads.
        jButton1.setText("Load");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 110, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Income heads through Central Unit:");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 13, 245, -1));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Expense Head", "Description"
            }
        ));
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, 550, 440));

        // Map Head on the income side inserts the selected jComboBox1 entry into the current
        // unit's income head mappings.
        jButton2.setText("Map Head");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 50, 140, 30));

        jButton3.setText("Delete");
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 650, 130, -1));

        // This Load lists the current unit's already mapped income heads in jTable1; it is also
        // clicked by the income map handler after an insert.
        jButton4.setText("Load");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 130, -1));

        jButton9.setText("Print");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 170, 130, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 90, 570, 680));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Description:");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 550, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Mapped Institution Expense Heads:");
        jPanel3.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 220, -1));

        // jTable2 shows mapped expense heads, and its row order matches
        // mapped_expense_type_id_lst, which the delete handler relies on.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Expense Head", "Description", "Type"
            }
        ));
        jScrollPane2.setViewportView(jTable2);

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, 550, 440));

        // Deletes the selected jTable2 mapping, but only when no transaction references it.
        jButton7.setText("Delete");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 650, 130, -1));

        // Loads the mapped expense heads into jTable2; it is also clicked from code after each
        // expense map or delete.
        jButton8.setText("Load");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 130, -1));

        jButton10.setText("Print");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 170, 130, -1));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Select Expense Category:");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 30));

        // The item order fixes the codes used in jButton11: index 1 Direct gives "1", index 2
        // Indirect gives "0", and index 3 Petty Cash gives "2".
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Direct", "Indirect", "Petty Cash" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 10, 240, 30));

        // Selecting an expense head shows its description in jLabel9.
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 50, 240, 30));

        jButton11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Load Type fills jComboBox3 with the central unit's expense heads of the chosen category;
        // jComboBox2 also clicks it on each real category change.
        jButton11.setText("Load Type");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 160, 30));

        // Map Head on the expense side inserts the selected jComboBox3 entry for the current unit.
        jButton6.setText("Map Head");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 50, 130, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 90, 570, 680));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Expense heads through Central Unit:");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 60, 245, -1));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        // The back arrow label acts as a button through a mouse listener.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        // jComboBox5 and jComboBox10 exclude each other: choosing a unit in one resets and
        // disables the other and clears all loaded heads and tables.
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 20, 320, 30));

        jLabel58.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Non-Academic Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 20, 150, 30));

        // Starts with only "Select"; the constructor clears and refills it.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 20, 190, 30));

        jLabel59.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Institutiton:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 20, 70, 30));

        jScrollPane3.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING)
        );

        // pack sizes the frame to the preferred size of jScrollPane3 and its content.
        pack();
    }

    /**
     * Reacts to a change of expense category. A real category reloads the head list through
     * jButton11. In every case jTable2 is emptied, so the expense Load must be pressed again to
     * see mapped heads.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    
    int ind=jComboBox2.getSelectedIndex();
    // Index -1 occurs when the box has no selection. "Select" at index 0 clears jComboBox1 instead
    // of loading anything.
    if(ind==0 || ind==-1)
    {
        jComboBox1.removeAllItems();
    }
    else
    {
       
      // doClick runs jButton11's handler right away on this thread, so its validation messages can
      // appear from here too.
      jButton11.doClick();
    }
         DefaultTableModel model=(DefaultTableModel)this.jTable2.getModel();
        // Removing row 0 until the count reaches zero empties the model one row at a time.
        while(model.getRowCount()>0)
        {
          model.removeRow(0);  
        }
    }                                          

    /**
     * Shows the description of the chosen expense head. Item i in jComboBox3 is element i-1 of
     * expns_desc_lst because of the leading "Select"; for example, index 3 reads element 2.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
     int ind=jComboBox3.getSelectedIndex();
     if(ind==0 || ind==-1)
     {
       jLabel9.setText("");   
     }
     else
     {
      String desc=admin.glbObj.expns_desc_lst.get(ind-1).toString();
      jLabel9.setText(desc);
     }
    }                                          

    /**
     * Loads the central unit's expense heads of the chosen category into jComboBox3 and into six
     * parallel lists, which are later read by jComboBox3ActionPerformed and the expense map
     * handler.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int inst_ind=jComboBox5.getSelectedIndex();
        int non_acdm_ind=jComboBox10.getSelectedIndex();
        // A unit must be chosen in one of the two selectors; the nested check fails only when both
        // are at "Select" or have no selection.
        if(inst_ind==0 || inst_ind==-1 ){
           if(non_acdm_ind==0 || non_acdm_ind==-1){
                   JOptionPane.showMessageDialog(null,"Please Select the institution or non academic unit");
                   return;
           }
        }
        // Selector indexes are offset by the leading "Select": index 2 in jComboBox5 reads element
        // 1 of instid_lst and of inst_cid_lst.
        if(inst_ind>0){
            admin.glbObj.instid=admin.glbObj.instid_lst.get(inst_ind-1).toString();
            admin.glbObj.inst_cid_cur=admin.glbObj.inst_cid_lst.get(inst_ind-1).toString();
        }
        // This block runs second, so if both selectors held a unit, the non-academic values would
        // be the ones kept.
        if(non_acdm_ind>0){
            admin.glbObj.instid=admin.glbObj.non_academic_instid_lst.get(non_acdm_ind-1).toString();
            System.out.println("admin.glbObj.non_academic_inst_cid_lst======"+admin.glbObj.non_academic_inst_cid_lst);
            admin.glbObj.inst_cid_cur=admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind-1).toString();
            System.out.println("non academijc admin.glbObj.inst_cid_cur=="+admin.glbObj.inst_cid_cur);
        }
     
      // Turns the category position into the stored exptype code. Indirect becomes "0" and Petty
      // Cash "2", the same codes add_into_table turns back into labels.
      int type_ind=jComboBox2.getSelectedIndex();
      if(type_ind==0 || type_ind==-1)
      {
        JOptionPane.showMessageDialog(null,"Please select the type of expense");
        return;
      }
      else
      {
          if(type_ind==1)
          {
            admin.glbObj.exp_type="1";
          }
          if(type_ind==2)
          {
              admin.glbObj.exp_type="0";
          }
          if(type_ind==3)
          {
              admin.glbObj.exp_type="2";
          }
      }
      // A central unit id of "-1" or "None" is treated as no central unit, and nothing is queried.
      if (admin.glbObj.inst_cid_cur.equals("-1") || admin.glbObj.inst_cid_cur.equals("None")) {
            JOptionPane.showMessageDialog(null, "No Central unit found, ur institution must be attached to a central unit");
            return;
        }
         // Six columns are selected, sorted by head name, and the lists below are read from genMap
         // under keys "1" to "6" in that column order.
         admin.glbObj.tlvStr2="select  expnstypeid,type,descr,exptype,cehid,head from trueguide.tinstexpnstypetbl where cid='"+admin.glbObj.inst_cid_cur+"' and exptype='"+admin.glbObj.exp_type+"' order by type ASC";
          admin.FeesObj.get_generic_ex("");
          admin.glbObj.expense_type_id_lst=(List)admin.glbObj.genMap.get("1");
          admin.glbObj.expns_type_lst=(List)admin.glbObj.genMap.get("2");
          admin.glbObj.expns_desc_lst=(List)admin.glbObj.genMap.get("3");
          admin.glbObj.expns_type_int_lst=(List)admin.glbObj.genMap.get("4");
          admin.glbObj.expns_center_head_id_lst=(List)admin.glbObj.genMap.get("5");
          admin.glbObj.expns_center_head_lst=(List)admin.glbObj.genMap.get("6");
          // jComboBox3 is rebuilt with "Select" first, which keeps the i-1 offset the other
          // handlers assume.
          jComboBox3.removeAllItems();
          jComboBox3.addItem("Select");
          for(int i=0;i<admin.glbObj.expense_type_id_lst.size();i++)
          {
              jComboBox3.addItem(admin.glbObj.expns_type_lst.get(i).toString());
          }
    }                                         

    /**
     * Reads the current unit's mapped expense heads into the mapped_expns lists and redraws
     * jTable2 from them.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         int inst_ind=jComboBox5.getSelectedIndex();
        int non_acdm_ind=jComboBox10.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1 ){
           if(non_acdm_ind==0 || non_acdm_ind==-1){
                   JOptionPane.showMessageDialog(null,"Please Select the institution or non academic unit");
                   return;
           }
        }
        if(inst_ind>0){
            admin.glbObj.instid=admin.glbObj.instid_lst.get(inst_ind-1).toString();
            admin.glbObj.inst_cid_cur=admin.glbObj.inst_cid_lst.get(inst_ind-1).toString();
        }
        if(non_acdm_ind>0){
            admin.glbObj.instid=admin.glbObj.non_academic_instid_lst.get(non_acdm_ind-1).toString();
            System.out.println("admin.glbObj.non_academic_inst_cid_lst======"+admin.glbObj.non_academic_inst_cid_lst);
            admin.glbObj.inst_cid_cur=admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind-1).toString();
            System.out.println("non academijc admin.glbObj.inst_cid_cur=="+admin.glbObj.inst_cid_cur);
        }
         // Four columns are enough here: three are shown in the table, and the id column feeds
         // jButton7's delete.
         admin.glbObj.tlvStr2="select  expnstypeid,type,descr,exptype from trueguide.tmapinstexpnstypetbl where instid='"+admin.glbObj.instid+"' order by type ASC";
          admin.FeesObj.get_generic_ex("");
           // Error code 2 is reported as no mapped heads, and the method returns before the lists
           // or the table change, so rows from an earlier load can remain.
           if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No expens heads mapped");
            return;
        }
          // These four lists stay parallel and in query order, and add_into_table turns them into
          // table rows one for one.
          admin.glbObj.mapped_expense_type_id_lst=(List)admin.glbObj.genMap.get("1");
          admin.glbObj.mapped_expns_type_lst=(List)admin.glbObj.genMap.get("2");
          admin.glbObj.mapped_expns_desc_lst=(List)admin.glbObj.genMap.get("3");
          admin.glbObj.mapped_expns_type_int_lst=(List)admin.glbObj.genMap.get("4");
          add_into_table();
    }                                        

    /**
     * Maps the selected central expense head to the current unit, skipping the insert when the
     * unit already has a head with the same type name.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       int inst_ind=jComboBox5.getSelectedIndex();
        int non_acdm_ind=jComboBox10.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1 ){
           if(non_acdm_ind==0 || non_acdm_ind==-1){
                   JOptionPane.showMessageDialog(null,"Please Select the institution or non academic unit");
                   return;
           }
        }
        if(inst_ind>0){
            admin.glbObj.instid=admin.glbObj.instid_lst.get(inst_ind-1).toString();
            admin.glbObj.inst_cid_cur=admin.glbObj.inst_cid_lst.get(inst_ind-1).toString();
        }
        if(non_acdm_ind>0){
            admin.glbObj.instid=admin.glbObj.non_academic_instid_lst.get(non_acdm_ind-1).toString();
            System.out.println("admin.glbObj.non_academic_inst_cid_lst======"+admin.glbObj.non_academic_inst_cid_lst);
            admin.glbObj.inst_cid_cur=admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind-1).toString();
            System.out.println("non academijc admin.glbObj.inst_cid_cur=="+admin.glbObj.inst_cid_cur);
        }
      // jComboBox3 must hold a real head. Its index minus one picks the same position from all six
      // lists loaded by jButton11.
      int ind=jComboBox3.getSelectedIndex();
      if(ind==0 || ind==-1)
      {
        JOptionPane.showMessageDialog(null,"Please select the expense head to map");  
      }
      else
      {
        String exp_type_id=admin.glbObj.expense_type_id_lst.get(ind-1).toString();
        String exp_type_cur=admin.glbObj.expns_type_lst.get(ind-1).toString();
        String exp_desc_cur=admin.glbObj.expns_desc_lst.get(ind-1).toString();
        String exp_type_int=admin.glbObj.expns_type_int_lst.get(ind-1).toString();
        String expns_cntr_head_id=admin.glbObj.expns_center_head_id_lst.get(ind-1).toString();
        String expns_center_head=admin.glbObj.expns_center_head_lst.get(ind-1).toString();
        // Duplicates are detected by head name and unit id, not by expnstypeid, so two central
        // heads with the same name cannot both be mapped to one unit.
        admin.glbObj.tlvStr2="select count(*) from trueguide.tmapinstexpnstypetbl where type='"+sqlText(exp_type_cur)+"' and  instid='"+sqlText(admin.glbObj.instid)+"'";
        String q1 =admin.glbObj.tlvStr2;
        // get_sum returns the count as text, so the test compares it with the string "0".
        String count=admin.FeesObj.get_sum(q1, 1);
        if(count.equals("0"))
        {
        // Every value goes through sqlText, so a quote inside a name or description, such as
        // Staff's Fund, is sent as Staff''s Fund inside the literal.
        String query="insert into trueguide.tmapinstexpnstypetbl(expnstypeid,instid,exptype,descr,type,cid,cehid,head) values ('"+sqlText(exp_type_id)+"','"+sqlText(admin.glbObj.instid)+"','"+sqlText(exp_type_int)+"','"+sqlText(exp_desc_cur)+"','"+sqlText(exp_type_cur)+"','"+sqlText(admin.glbObj.inst_cid_cur)+"','"+sqlText(expns_cntr_head_id)+"','"+sqlText(expns_center_head)+"')";    
        admin.FeesObj.non_select_incm_all(query); 
        // Clicking the expense Load button refreshes jTable2 so it shows the new mapping.
        jButton8.doClick();
        }
        else
        {
         JOptionPane.showMessageDialog(null,"Sorry this head already exists so cant delete this head");   
        }
        
    } 
    }                                        

    /**
     * Maps the selected central income head to the current unit. It uses the lists filled by
     * jButton1 and the same count-then-insert steps as the expense side.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       int inst_ind=jComboBox5.getSelectedIndex();
        int non_acdm_ind=jComboBox10.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1 ){
           if(non_acdm_ind==0 || non_acdm_ind==-1){
                   JOptionPane.showMessageDialog(null,"Please Select the institution or non academic unit");
                   return;
           }
        }
        if(inst_ind>0){
            admin.glbObj.instid=admin.glbObj.instid_lst.get(inst_ind-1).toString();
            admin.glbObj.inst_cid_cur=admin.glbObj.inst_cid_lst.get(inst_ind-1).toString();
        }
        if(non_acdm_ind>0){
            admin.glbObj.instid=admin.glbObj.non_academic_instid_lst.get(non_acdm_ind-1).toString();
            System.out.println("admin.glbObj.non_academic_inst_cid_lst======"+admin.glbObj.non_academic_inst_cid_lst);
            admin.glbObj.inst_cid_cur=admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind-1).toString();
            System.out.println("non academijc admin.glbObj.inst_cid_cur=="+admin.glbObj.inst_cid_cur);
        }
     int ind=jComboBox1.getSelectedIndex();
     // The last item is the "Add New" entry appended by jButton1, so it is rejected here along
     // with "Select". For example, with three heads the box holds five items and index 4 is
     // refused.
     if(ind==0 || ind==-1 || ind==jComboBox1.getItemCount()-1)
     {
        JOptionPane.showMessageDialog(null,"Please select the income head to map");   
     }
     else
     {
      String incm_head_id=admin.glbObj.income_headid_lst.get(ind-1).toString();
      String incm_head_name=admin.glbObj.income_headname_lst.get(ind-1).toString();
      String incm_head_desc=admin.glbObj.income_head_desc_lst.get(ind-1).toString();
      String incm_head_type=admin.glbObj.income_headtype_lst.get(ind-1).toString();
      String incm_cntr_headid=admin.glbObj.income_cntr_headid_lst.get(ind-1).toString();
      String incm_cntr_head=admin.glbObj.income_cntr_head_lst.get(ind-1).toString();
      // Duplicates are found by head name within the unit in tinstincmheadstbl.
      admin.glbObj.tlvStr2="select count(*) from trueguide.tinstincmheadstbl where head='"+sqlText(incm_head_name)+"' and  instid='"+sqlText(admin.glbObj.instid)+"'";
      String q1 =admin.glbObj.tlvStr2;
      String count=admin.FeesObj.get_sum(q1, 1);
      if(count.equals("0"))
      {  
       // The inserted row stores the central head's id and name (cehid, chead) next to the head's
       // own id, type and description, all escaped with sqlText.
       String query="insert into trueguide.tinstincmheadstbl(head,instid,cid,type,headid,descr,chead,cehid) values ('"+sqlText(incm_head_name)+"','"+sqlText(admin.glbObj.instid)+"','"+sqlText(admin.glbObj.inst_cid_cur)+"','"+sqlText(incm_head_type)+"','"+sqlText(incm_head_id)+"','"+sqlText(incm_head_desc)+"','"+sqlText(incm_cntr_head)+"','"+sqlText(incm_cntr_headid)+"')";    
      admin.FeesObj.non_select_incm_all(query);  
      // Clicking the income Load button refreshes jTable1.
      jButton4.doClick();
      }
      else
      {
         JOptionPane.showMessageDialog(null,"Sorry this head already exists so cant delete this head");   
      } 
    }
    }                                        

    /**
     * Returns to the welcome screen. It first restores instid and inst_name from temp_instid and
     * temp_instname, undoing the unit that the handlers here wrote into the shared state.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if (!jLabel1.isEnabled()) {
            return;
        }
        // Disabling the label first means the check above ignores any further click while the new
        // frame opens.
        jLabel1.setEnabled(false);
        admin.glbObj.instid=admin.glbObj.temp_instid;
        admin.glbObj.inst_name=admin.glbObj.temp_instname;
        Welcome_New obj=new Welcome_New();
        obj.setVisible(true);
        // The frame is hidden rather than disposed.
        this.setVisible(false);
    }                                    

    /**
     * Removes one expense mapping for the current unit, and refuses when texpnstranstbl holds any
     * transaction with that head id.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
     int ind=this.jTable2.getSelectedRow();
     if(ind==-1)  
     {
      JOptionPane.showMessageDialog(null,"Please select the head to delete");   
      return;
     }
    // The table row index is used directly on mapped_expense_type_id_lst, which relies on
    // add_into_table having added rows in list order; for example, the third row selects element
    // 2.
    String id=admin.glbObj.mapped_expense_type_id_lst.get(ind).toString();
    // instid here is whatever the last handler stored; this method does not read the selectors
    // again.
    admin.glbObj.tlvStr2="select count(*) from trueguide.texpnstranstbl where expnstypeid='"+id+"' and  instid='"+admin.glbObj.instid+"'";
    String q1 =admin.glbObj.tlvStr2;
    String count=admin.FeesObj.get_sum(q1, 1);
    if(count.equals("0"))
    {
     // The delete matches the head id and the unit id together, so other units' mappings of the
     // same head stay.
     String query="delete from trueguide.tmapinstexpnstypetbl where expnstypeid='"+id+"' and instid='"+admin.glbObj.instid+"'";
     admin.FeesObj.non_select_incm_all(query);
     // Reloads jTable2 so its rows match the lists again.
     jButton8.doClick();
    }
    else
    {
        JOptionPane.showMessageDialog(null,"Sorry this transaction cannot be deleted");   
    }
    }                                        

    /**
     * Loads every income head of the unit's central unit into jComboBox1, with "Select" at index 0
     * and "Add New" at the end.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
      int inst_ind=jComboBox5.getSelectedIndex();
        int non_acdm_ind=jComboBox10.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1 ){
           if(non_acdm_ind==0 || non_acdm_ind==-1){
                   JOptionPane.showMessageDialog(null,"Please Select the institution or non academic unit");
                   return;
           }
        }
        if(inst_ind>0){
            admin.glbObj.instid=admin.glbObj.instid_lst.get(inst_ind-1).toString();
            admin.glbObj.inst_cid_cur=admin.glbObj.inst_cid_lst.get(inst_ind-1).toString();
        }
        if(non_acdm_ind>0){
            admin.glbObj.instid=admin.glbObj.non_academic_instid_lst.get(non_acdm_ind-1).toString();
            admin.glbObj.inst_cid_cur=admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind-1).toString();
        }
       
        String q ="";
        if (admin.glbObj.inst_cid_cur.equals("-1") || admin.glbObj.inst_cid_cur.equals("None")) {
            JOptionPane.showMessageDialog(null, "No Central unit found, ur institution must be attached to a central unit");
            return;
        }
        // Six columns are selected and read below from genMap keys "1" to "6" in column order;
        // this query goes through admin directly rather than FeesObj.
        q = "select headid,headname,descr,headtype,cehid,head from trueguide.tincomeheadstbl where cid='" + admin.glbObj.inst_cid_cur + "' order by headname ASC";
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        admin.glbObj.income_headid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.income_headname_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.income_head_desc_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.income_headtype_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.income_cntr_headid_lst = (List) admin.glbObj.genMap.get("5");
        admin.glbObj.income_cntr_head_lst = (List) admin.glbObj.genMap.get("6");
        // Error codes are checked in order: 101 reports no connection, 2 leaves only "Select" and
        // "Add New" and reports no heads, and any other nonzero code gives a generic failure. Only
        // code 0 fills the list.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            jComboBox1.addItem("Add New");
            JOptionPane.showMessageDialog(null, "No Income Heads Found....");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        // The box is rebuilt from scratch, so repeated loads do not duplicate entries.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int i = 0; i < admin.glbObj.income_headid_lst.size(); i++) {
            jComboBox1.addItem(admin.glbObj.income_headname_lst.get(i).toString());
        }
        jComboBox1.addItem("Add New");
    }               

    /**
     * Shows the chosen income head's description. "Select", -1 and the trailing "Add New" have no
     * list entry, so they clear the label.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int ind=jComboBox1.getSelectedIndex();
        if(ind==0 || ind==-1 || ind==jComboBox1.getItemCount()-1)
        {
          jLabel6.setText("");  
        }
        else
        {
            String descr=admin.glbObj.income_head_desc_lst.get(ind-1).toString();
            jLabel6.setText(descr);
        }
    }                                          

    /**
     * Reads the current unit's mapped income heads into the mapped_incm lists and redraws jTable1
     * through add_into_table_2.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         int inst_ind=jComboBox5.getSelectedIndex();
        int non_acdm_ind=jComboBox10.getSelectedIndex();
        if(inst_ind==0 || inst_ind==-1 ){
           if(non_acdm_ind==0 || non_acdm_ind==-1){
                   JOptionPane.showMessageDialog(null,"Please Select the institution or non academic unit");
                   return;
           }
        }
        if(inst_ind>0){
            admin.glbObj.instid=admin.glbObj.instid_lst.get(inst_ind-1).toString();
            admin.glbObj.inst_cid_cur=admin.glbObj.inst_cid_lst.get(inst_ind-1).toString();
        }
        if(non_acdm_ind>0){
            admin.glbObj.instid=admin.glbObj.non_academic_instid_lst.get(non_acdm_ind-1).toString();
            System.out.println("admin.glbObj.non_academic_inst_cid_lst======"+admin.glbObj.non_academic_inst_cid_lst);
            admin.glbObj.inst_cid_cur=admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind-1).toString();
            System.out.println("non academijc admin.glbObj.inst_cid_cur=="+admin.glbObj.inst_cid_cur);
        }
         admin.glbObj.tlvStr2="select  ihid,head,descr,type from trueguide.tinstincmheadstbl where instid='"+admin.glbObj.instid+"' order by head ASC";
          admin.FeesObj.get_generic_ex("");
           // As on the expense side, error code 2 returns before the lists or the table are
           // touched.
           if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Income heads mapped");
            return;
        }
          admin.glbObj.mapped_incm_type_id_lst=(List)admin.glbObj.genMap.get("1");
          admin.glbObj.mapped_incm_head_lst=(List)admin.glbObj.genMap.get("2");
          admin.glbObj.mapped_incm_desc_lst=(List)admin.glbObj.genMap.get("3");
          admin.glbObj.mapped_incm_type_int_lst=(List)admin.glbObj.genMap.get("4");
          add_into_table_2(); 
    }                                        

    /**
     * Keeps the two unit selectors exclusive and discards everything loaded for the previous unit.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {     
        int acdm_ind=jComboBox5.getSelectedIndex();
        // Back at "Select", the other selector is enabled again so either kind of unit can be
        // chosen.
        if(acdm_ind==0 ||acdm_ind==-1){
          jComboBox10.setEnabled(true);  
        }else{
            // The other selector is enabled, moved to "Select", then disabled again.
            jComboBox10.setEnabled(true);
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
            
        }
        // Both head combos and both tables are cleared, since their contents belong to the unit
        // selected before.
        jComboBox3.removeAllItems();
        jComboBox1.removeAllItems();
        DefaultTableModel model =null;
       model=(DefaultTableModel)this.jTable1.getModel();
       while(model.getRowCount()>0)
       {
           model.removeRow(0);
       }
       model=(DefaultTableModel)this.jTable2.getModel();
       while(model.getRowCount()>0)
       {
           model.removeRow(0);
       }
        
    }                                        

    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
    }                                         

    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
    }                                        

    /**
     * Mirror of jComboBox5ActionPerformed: a real non-academic unit resets and locks jComboBox5,
     * and "Select" unlocks it.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
              int non_acdm_ind=jComboBox10.getSelectedIndex();
        if(non_acdm_ind==0 ||non_acdm_ind==-1){
          jComboBox5.setEnabled(true);  
        }else{
            jComboBox5.setEnabled(true);
            jComboBox5.setSelectedIndex(0);
            jComboBox5.setEnabled(false);
            
        }
        // Loaded heads and mapped tables are cleared for the same reason as in the institution
        // selector.
        jComboBox3.removeAllItems();
        jComboBox1.removeAllItems();
        DefaultTableModel model =null;
       model=(DefaultTableModel)this.jTable1.getModel();
       while(model.getRowCount()>0)
       {
           model.removeRow(0);
       }
       model=(DefaultTableModel)this.jTable2.getModel();
       while(model.getRowCount()>0)
       {
           model.removeRow(0);
       }
    }                                           

    /**
     * Rebuilds jTable1 from the mapped income lists, one row per element in list order. The type
     * code "0" becomes Other, "1" becomes Admission, and any other code is shown as stored.
     */
    public void add_into_table_2()
    {
      // The model is emptied first, so a reload replaces rows instead of appending them.
      DefaultTableModel model =(DefaultTableModel)this.jTable1.getModel();
       while(model.getRowCount()>0)
        {
           model.removeRow(0);
        }  
        for(int i=0;i<admin.glbObj.mapped_incm_type_id_lst.size();i++)
        {
          String incm_cat=admin.glbObj.mapped_incm_head_lst.get(i).toString();
          String incm_desc=admin.glbObj.mapped_incm_desc_lst.get(i).toString();
          String incm_type_int=admin.glbObj.mapped_incm_type_int_lst.get(i).toString(); 
          if(incm_type_int.equals("0"))
          {
           incm_type_int="Other";   
          }
          
          if(incm_type_int.equals("1"))
          {
           incm_type_int="Admission";   
          }
          model.addRow(new Object[]{incm_cat,incm_desc,incm_type_int});
           
        }  
    }
    /**
     * Rebuilds jTable2 from the mapped expense lists. Codes "1", "0" and "2" become Direct,
     * Indirect and PettyCash Expenses, the reverse of jButton11's mapping, and any other code is
     * shown as stored.
     */
    public void add_into_table()
    {
      DefaultTableModel model =(DefaultTableModel)this.jTable2.getModel();
       while(model.getRowCount()>0)
        {
           model.removeRow(0);
        }  
        for(int i=0;i<admin.glbObj.mapped_expense_type_id_lst.size();i++)
        {
          String exp_cat=admin.glbObj.mapped_expns_type_lst.get(i).toString();
          String exp_desc=admin.glbObj.mapped_expns_desc_lst.get(i).toString();
          String exp_type_int=admin.glbObj.mapped_expns_type_int_lst.get(i).toString();
          // The checks are separate ifs; after a match the text no longer equals any code, so at
          // most one replacement applies.
          if(exp_type_int.equals("1"))
          {
           exp_type_int="Direct Expenses";   
          }
          if(exp_type_int.equals("0"))
          {
           exp_type_int="Indirect Expenses";   
          }
          
          if(exp_type_int.equals("2"))
          {
           exp_type_int="PettyCash Expenses";   
          }
          model.addRow(new Object[]{exp_cat,exp_desc,exp_type_int});
           
        }  
    }
    /**
     * Escapes text for a single-quoted SQL literal by doubling each single quote; null is returned
     * unchanged.
     */
    private static String sqlText(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
         // Switches to the Nimbus look and feel when it is installed; any failure is logged and
         // the default look and feel stays.
         try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Map_Expense_Income_heads.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Map_Expense_Income_heads.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Map_Expense_Income_heads.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Map_Expense_Income_heads.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        // The frame is created and shown on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The constructor reads admin.glbObj, so New_Login_MideRex.admin must already hold
                // a session when this runs.
                new Map_Expense_Income_heads().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * Central unit income heads, with "Select" first and "Add New" last.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Non-academic unit selector; index i maps to element i-1 of the non_academic lists.
     */
    private javax.swing.JComboBox jComboBox10;
    /**
     * Expense category; its index decides exp_type.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * Central unit expense heads of the chosen category, with "Select" first.
     */
    private javax.swing.JComboBox jComboBox3;
    /**
     * Academic institution selector; index i maps to element i-1 of instid_lst.
     */
    private javax.swing.JComboBox jComboBox5;
    /**
     * Back arrow that returns to the welcome screen.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    /**
     * Shows the selected income head's description.
     */
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    /**
     * Shows the selected expense head's description.
     */
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * Mapped income heads of the current unit, in mapped_incm list order.
     */
    private javax.swing.JTable jTable1;
    /**
     * Mapped expense heads; row i matches element i of the mapped_expns lists.
     */
    private javax.swing.JTable jTable2;
    // End of variables declaration                   
}
