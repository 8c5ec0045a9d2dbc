/*
 * A Swing screen that walks the user down a batch, class, section and student chain to pick one
 * parent as the target of a notification, then opens the app or SMS send screen. Each load button
 * calls a query method on admin or admin.FacultyPaneObj and then reads admin.log.error_code: the
 * code treats 101 as a lost connection, 2 as an empty result and any other non-zero value as a
 * failure. The results come back as parallel lists in admin.glbObj, and each combo puts a
 * placeholder at index 0, so combo index n reads list element n-1. Changing an upper combo clears
 * the combos below it, so the steps must be run in order again.
 */
package miderex;

import java.awt.Toolkit;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import tgadminlibrary.TGAdminLib;

public class New_Notification_To_A_Parent extends javax.swing.JFrame {
   /**
    * Per-instance reference to the shared UI helper, read from New_Login_MideRex when each frame
    * is built; the constructor uses it to add the common menu bar.
    */
   public   glbUI glb = New_Login_MideRex.glb;
   /**
    * Static, so it is read from New_Login_MideRex once, when this class is initialized, not per
    * frame. Every handler passes its inputs and gets its results through admin.glbObj and
    * admin.log.error_code.
    */
   public static TGAdminLib admin = New_Login_MideRex.admin;
    public New_Notification_To_A_Parent() {
        initComponents();
          glb.populate_menu(this);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there; closing the
        // window then does nothing, and leaving goes through the back arrow instead.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // Applied after pack() in initComponents, so the frame fills the screen rather than taking
        // its packed size.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Stays disabled until jComboBox3ActionPerformed sees a real student chosen, so
        // jButton1ActionPerformed can assume a roll index of at least 1.
        jButton1.setEnabled(false);
        // Starts with glbObj.visible true, which matches the detained-classes box being unchecked;
        // jCheckBox2ActionPerformed flips it.
        admin.glbObj.visible = true;
        admin.glbObj.stud_control_panel = true;
        // When batches were loaded earlier in the session, the combo is refilled from the shared
        // lists and Load All Batches is disabled, so the user need not query again. With an empty
        // list the combo stays empty and the button stays enabled.
        if(admin.glbObj.noti_batchid_lst.size()>0)
        {
           jButton17.setEnabled(false);
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            for(int i=0; i<admin.glbObj.noti_batchid_lst.size(); i++)
            {
                // Item i+1 shows noti_btc_year_lst element i, which pairs with noti_batchid_lst
                // element i; jButton6ActionPerformed relies on that pairing.
                jComboBox6.addItem(admin.glbObj.noti_btc_year_lst.get(i).toString());
            }
        }
    }

  
    @SuppressWarnings("unchecked")
    
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jButton6 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox();
        jButton1 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel16 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();

        // Overridden by the constructor with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // Absolute layout: every child below is placed at fixed pixel coordinates, so moving a
        // control means editing its AbsoluteConstraints.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 94, 1370, 10));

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
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 160, 130, 34));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 160, 259, 34));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Load Section");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 250, 130, 34));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 250, 259, 34));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Load Roll No");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 330, 130, 34));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 330, 259, 34));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Set Details To Send Notificatiom");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 420, 236, 38));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 79, 130, 30));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 79, 260, 30));

        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        // A width and height of -1 let the checkbox and its label take their preferred sizes.
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 40, -1, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Load Detained Classes:");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 40, -1, -1));

        // The inner panel holding every selection control sits at a fixed offset inside the outer
        // panel.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(285, 122, 1010, 550));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Notification To A Parent");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(599, 39, 290, 35));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(23, 19, 66, 55));

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Parent.png"))); // NOI18N
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(64, 164, 153, 196));

        // The fixed-layout panel sits inside a scroll pane, so screens smaller than its layout can
        // still reach every control.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 731, Short.MAX_VALUE)
        );

        // Sizes the frame to the layout; the constructor then resizes it to the screen.
        pack();
    }                              

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
      // Index -1 means the combo is empty and 0 is the "Select" placeholder; both stop here.
      // Picking index 3, for example, reads noti_batchid_lst element 2.
      int ind = jComboBox6.getSelectedIndex();
      if(ind ==0 || ind ==-1)
      {
          JOptionPane.showMessageDialog(null,"Please select the batch first");
          return;
      }
      admin.glbObj.selected_batchid =     admin.glbObj.noti_batchid_lst.get(ind-1).toString();
                    try {
                        // The first of three queries run in order, each gated by error_code before
                        // the next runs. Only this call logs an IOException; the other two ignore
                        // it and rely on the error_code check after them.
                        admin.FacultyPaneObj.get_classids_from_instid_opt();
                    } catch (IOException ex) {
                        Logger.getLogger(New_Notification_To_A_Parent.class.getName()).log(Level.SEVERE, null, ex);
                    }
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }else if(admin.log.error_code==2){
             JOptionPane.showMessageDialog(null,"Sorry No classes found!!!");
             return;
        }else if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
        return;
        }
        
        
        try {
            // Runs only after the previous query ended with error_code 0.
            admin.FacultyPaneObj.get_classids_from_instid();
        } catch (IOException ex) {
        }
    
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }else if(admin.log.error_code==2){
             JOptionPane.showMessageDialog(null,"No Data Found!!!");
             return;
        }else if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
            return;
        }
        
        
        try {
            // Expected to fill class_names_list and batch_name_lst, which the loop below reads.
            admin.FacultyPaneObj.get_classname_from_classid_studereg();
            
        } catch (IOException ex) {
            
        }
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // The class combo is reset to its placeholder before the empty-result check, so an empty
        // result leaves only "select" in it.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("select");
        if(admin.log.error_code==2){
             JOptionPane.showMessageDialog(null,"No Data Found!!!");
             return;
        }else if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
        return;
        
        }
        // class_names_list and batch_name_lst are read in parallel; each entry shows as
        // "class(batch)", and item i+1 pairs with element i of classid_lst, batch_id_lst and
        // ctype_lst in jButton7ActionPerformed.
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
            jComboBox1.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
        }
        
        
         
        
    }                                        

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // A new class makes any loaded sections and students stale, so both are cleared and
        // sending is blocked until a student is chosen again.
        jComboBox2.removeAllItems();
        jComboBox3.removeAllItems();
        jButton1.setEnabled(false);
    }                                          

    /**
     * Changing the section makes any loaded students stale.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox3.removeAllItems();
        jButton1.setEnabled(false);
    }

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // -1 means classes were never loaded (the combo is empty); 0 is the placeholder.
        int index = jComboBox1.getSelectedIndex();
        if(index==-1){
             JOptionPane.showMessageDialog(null, "Please Load the Classes First");
             return;
        }
        else if(index==0){
             JOptionPane.showMessageDialog(null, "Please select the Classes First");
             return;
        }
        // Class combo index n maps to element n-1 of the three parallel lists; with index 2,
        // element 1 of each list gives the batch, class and class type.
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(index-1).toString();
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index-1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index-1).toString();
        
        // The chosen batch and class type are also kept in the notification-specific fields.
        admin.glbObj.noti_batch_id = admin.glbObj.batch_id;
        admin.glbObj.noti_ctype = admin.glbObj.class_type_cur;
        // Sections are fetched in two passes, first with ids_only true and then false, the same
        // pattern as jButton17ActionPerformed. If this first pass returns early on 101 or 2,
        // ids_only is left true.
        admin.glbObj.ids_only = true;

        try {
            // After this pass only 101 and 2 stop the handler; any other code lets the second pass
            // run.
            admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
        } catch (IOException ex) {
        }
        if(admin.log.error_code==101){
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }else if(admin.log.error_code==2){
            jButton7.setEnabled(true);
             JOptionPane.showMessageDialog(null, "No Section Found");
             return;
        }
        admin.glbObj.ids_only = false;
        admin.log.println(" admin.glbObj.class_name=====" +  admin.glbObj.class_name);
         try {
            // The second pass fills sec_id_lst and sec_desc_batch_lst, which the loop below reads.
            admin.FacultyPaneObj.select_secdesc_tclasectbl();
        } catch (IOException ex) {
        }
          if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }else if(admin.log.error_code==2){
             JOptionPane.showMessageDialog(null, "No section Found");
             return;
        }
          else if(admin.log.error_code!=0)
        {
           JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
        return;
        }
          // Each item shows as "sectionId(description)", and item n pairs with sec_id_lst element
          // n-1, which jButton2ActionPerformed and jButton1ActionPerformed read.
          jComboBox2.removeAllItems();
          jComboBox2.addItem("Select");
        for(int i=0; i<admin.glbObj.sec_id_lst.size(); i++)
        {
            admin.log.println("admin.glbObj.sec_id_lst==" + admin.glbObj.sec_id_lst);
            jComboBox2.addItem(admin.glbObj.sec_id_lst.get(i).toString()+"("+admin.glbObj.sec_desc_batch_lst.get(i).toString()+")");
        }
    }                                        

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Both the class and the section must be real selections (index 1 or more) before any
        // student query runs.
        int clas = jComboBox1.getSelectedIndex();
        if(clas==-1 || clas==0 )
        {
            JOptionPane.showMessageDialog(null,"Please Select Class From Combo...");
            return;
        }
        int section = jComboBox2.getSelectedIndex();
        if(section==-1 || section==0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Section From Combo...");
            return;
        }
        // These refresh the class fields from the current class index, so the student query uses
        // the current selection even if Load Section ran for another class.
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(clas-1).toString();
        admin.glbObj.ClassIds_cur = admin.glbObj.classid_lst.get(clas-1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(clas-1).toString();
        
        admin.glbObj.noti_ctype_cur = admin.glbObj.class_type_cur;
        int sec_indx = jComboBox2.getSelectedIndex();
        // With section index 1, for example, the first element of sec_id_lst becomes SecIds_cur.
        admin.glbObj.SecIds_cur  = admin.glbObj.sec_id_lst.get(sec_indx-1).toString();
        
        
        try {
            // The first of four queries that run in this order: students with their rolls, their
            // parent ids, the parents' user ids, then user names. Each later query depends on the
            // lists left by the one before, so each one is gated by error_code.
            admin.select_fees_rolls_reg_student();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "Unable to reach Server....please Check The Internet Connection");
            return;
        }else if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "Soory No students Found!!!" );
            return;
        }
        else  if(admin.log.error_code!=0)
        {
            return;
        }
           
        try {
                admin.get_all_parentid_parentstudtbl();
        } catch (IOException ex) {
                ex.printStackTrace();
         }
        if(admin.log.error_code==101)
        {
                JOptionPane.showMessageDialog(null, "Unable to reach Server....please Check The Internet Connection");
                return;
         }else if(admin.log.error_code==2)
         {
                JOptionPane.showMessageDialog(null, "Unable to reach Server....please Check The Internet Connection");
                return;
         }else if(admin.log.error_code!=0)
         {
             return;
         }
        // Expected to fill parent_usrid_lst, which jButton1ActionPerformed reads for the chosen
        // roll.
        try {
             admin.get_all_parent_usrid_parenttbl();
         } catch (IOException ex) {
                  ex.printStackTrace();
        }
        if(admin.log.error_code==101){
                    JOptionPane.showMessageDialog(null, "Unable to reach Server....please Check The Internet Connection");
                    return;
            }else if(admin.log.error_code==2){
                JOptionPane.showMessageDialog(null, "Unable to reach Server....please Check The Internet Connection");
                    return;
            }else if(admin.log.error_code!=0){
                return;
            }
         try {
             // The last query; it supplies the names shown in the student combo.
             admin.get_usernames_from_userids();
         } catch (IOException ex) {
             ex.printStackTrace();
         }
        if(admin.log.error_code==101){
                    JOptionPane.showMessageDialog(null, "Unable to reach Server....please Check The Internet Connection");
                    return;
            }else if(admin.log.error_code==2){
                JOptionPane.showMessageDialog(null, "Unable to reach Server....please Check The Internet Connection");
                    return;
            }else if(admin.log.error_code!=0){
                return;
            }
       // The combo is rebuilt only after all four queries succeed.
       jComboBox3.removeAllItems();
       jComboBox3.addItem("-select-");
       // Loops over noti_stud_usrid_list and reads noti_usrname_lst, noti_roll_list and
       // noti_contact_no_lst at the same index, so all four lists must be the same length. An item
       // looks like "Name[Roll No:7] Contact :number".
       for(int i=0; i<admin.glbObj.noti_stud_usrid_list.size(); i++)
       {
            jComboBox3.addItem(admin.glbObj.noti_usrname_lst.get(i).toString()+"[Roll No:"+admin.glbObj.noti_roll_list.get(i).toString()+"] Contact :"+admin.glbObj.noti_contact_no_lst.get(i).toString());
       }
    }                                        

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // The send button is enabled only for a real student (index 1 or more); clearing the combo
        // or choosing the placeholder disables it.
        int indx = jComboBox3.getSelectedIndex();
        if(indx==-1|| indx==0)
        {
           jButton1.setEnabled(false);
        }else{
        jButton1.setEnabled(true);
        }
    }                                          

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       
        // Reads every selection by index minus one. A roll index of at least 1 is guaranteed only
        // because this button is enabled just when jComboBox3 has a real selection.
        int class_indx = jComboBox1.getSelectedIndex();
        admin.glbObj.ClassIds_cur = admin.glbObj.classid_lst.get(class_indx-1).toString();
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(class_indx-1).toString();
        
        int sec_indx = jComboBox2.getSelectedIndex();
        admin.glbObj.SecIds_cur = admin.glbObj.sec_id_lst.get(sec_indx-1).toString();
        
        int roll_indx = jComboBox3.getSelectedIndex();
        admin.glbObj.noti_to_role = "parent";
        // Roll index n picks noti_roll_list element n-1 and parent_usrid_lst element n-1, so the
        // roll list and the parent user id list must be aligned.
        admin.glbObj.roll_cur = admin.glbObj.noti_roll_list.get(roll_indx-1).toString();
        admin.glbObj.stud_stat = "1";
        // ntouid is the recipient user id, the parent's user id for the chosen student.
        admin.glbObj.ntouid = admin.glbObj.parent_usrid_lst.get(roll_indx-1).toString();
        admin.log.println("admin.glbObj.roll_cur====" + admin.glbObj.roll_cur);
        admin.log.println("admin.glbObj.ntouid=====" + admin.glbObj.ntouid);
        admin.glbObj.select_cls = jComboBox1.getSelectedItem().toString();
        admin.glbObj.select_sec = jComboBox2.getSelectedItem().toString();
        admin.glbObj.select_roll = jComboBox3.getSelectedItem().toString();
        // The recipient label joins the displayed texts as section-class-student, for example
        // "3(A)-5(B)-Name[Roll No:7] Contact :number".
        admin.glbObj.to_astud = admin.glbObj.select_sec+"-"+admin.glbObj.select_cls+"-"+admin.glbObj.select_roll;
        // The contact check runs after all the fields above are set, so when a contact of "NA" is
        // rejected those shared fields still hold the chosen student.
        if(admin.glbObj.noti_contact_no_lst.get(roll_indx-1).toString().equalsIgnoreCase("NA"))
        {
            JOptionPane.showMessageDialog(null, "selected Parent contact is Invalid");
            return;
        }
        
        // glbObj.feature picks the send screen; any value other than "app" or "sms" opens nothing
        // and leaves this frame showing.
        if(admin.glbObj.feature.equals("app"))
        {
            New_Send_Notification obj = new New_Send_Notification();
            obj.setVisible(true);
            // The frame is only hidden, not disposed, and the next screen reads its target from
            // the shared fields set above.
            this.setVisible(false);
        
        }else if(admin.glbObj.feature.equals("sms"))
        {
            New_Send_Notification_Through_SMS obj = new New_Send_Notification_Through_SMS();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }                                        

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                     

        // The label is disabled on the first click, so repeated clicks cannot open more than one
        // welcome screen.
        if (!jLabel2.isEnabled()) {
            return;
        }
        jLabel2.setEnabled(false);
        New_Notification_Welcome obj = new New_Notification_Welcome();
        obj.setVisible(true);
        this.setVisible(false);
    }                                    

    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
         // Batches load in two passes with ids_only true and then false. Both check only for 2
         // (none found) and any other non-zero code; a 101 falls into the generic failure message.
         admin.glbObj.ids_only = true;
          try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
          } catch (IOException ex) {
           }
          if(admin.log.error_code==2){
              
               // Re-enables the button after an empty result so the user can try again.
               jButton17.setEnabled(true);
               JOptionPane.showMessageDialog(null, "No Batches Found!!!");
               return;
              }else if(admin.log.error_code!=0){
                  JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                  return;
              }
              admin.log.println("batchids notiifcation=======+" + admin.glbObj.batchid_batchname);
            // ids_only is reset only after the first pass succeeds; an early return above leaves
            // it true.
            admin.glbObj.ids_only = false;
           try {
                admin.FacultyPaneObj.get_all_batches_for_the_institution();
          } catch (IOException ex) {
        }
        if(admin.log.error_code==2){
            jButton17.setEnabled(true);
        JOptionPane.showMessageDialog(null, "No Batches Found!!!");
        return; }
        else if(admin.log.error_code!=0)
        {
        JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
        return;
        }
        admin.log.println("Notification batchid list====" + admin.glbObj.noti_batchid_lst);
        admin.log.println("Notification batch list====" + admin.glbObj.noti_btc_year_lst);
        // The combo is rebuilt from noti_btc_year_lst, with item i+1 pairing with noti_batchid_lst
        // element i.
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        for(int i=0; i<admin.glbObj.noti_batchid_lst.size(); i++)
        {
            jComboBox6.addItem(admin.glbObj.noti_btc_year_lst.get(i).toString());
        }
        // Disabled after a successful load; only toggling jCheckBox2 enables it again.
        jButton17.setEnabled(false);
        
    }                                         

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // Classes belong to the previously chosen batch, so they are cleared and must be loaded
        // again with Load Classes.
        jComboBox1.removeAllItems();
  
    }                                          

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // Checked sets glbObj.visible to false and unchecked sets it to true, the state the
        // constructor starts with. Either way the batch combo is cleared and Load All Batches is
        // enabled again, so batches have to be reloaded after the change.
        if(jCheckBox2.isSelected())
        {
            admin.glbObj.visible = false;
            jComboBox6.removeAllItems();
        }
        if(!jCheckBox2.isSelected())
        {
            admin.glbObj.visible = true;
            jComboBox6.removeAllItems();
        }
        jButton17.setEnabled(true);
    }                                          

  
    /**
     * Stand-alone launcher. It uses Nimbus when that look and feel is installed, and otherwise
     * logs the failure and keeps the default. The glb and admin fields are copied from
     * New_Login_MideRex when the frame is created, so they hold whatever that class holds at
     * that moment.
     */
    public static void main(String args[]) {
        // A failure to set the look and feel is logged, and the frame still opens with the default
        // look.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Notification_To_A_Parent.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Notification_To_A_Parent.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Notification_To_A_Parent.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Notification_To_A_Parent.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
 
        // The frame is built on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Notification_To_A_Parent().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * Class combo: item n matches element n-1 of classid_lst, batch_id_lst, ctype_lst and
     * class_names_list.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Section combo: item n matches sec_id_lst element n-1.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    /**
     * Student combo: item n matches element n-1 of noti_roll_list, parent_usrid_lst and
     * noti_contact_no_lst.
     */
    private javax.swing.JComboBox jComboBox3;
    /**
     * Batch combo: item n matches noti_batchid_lst element n-1.
     */
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    // End of variables declaration                   
}
