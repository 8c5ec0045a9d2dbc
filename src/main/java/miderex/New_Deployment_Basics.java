/*
 * Drives a Swing screen that moves an institution from its current batch to a deployment batch,
 * then hands one class at a time to a promote/demote screen. The constructor loads batches and,
 * when a batch with status "2" exists, loads class rows into parallel lists in admin.glbObj, shown
 * in jComboBox2 after a placeholder at index 0. jButton1ActionPerformed activates that batch. The
 * combo and checkbox handlers set admin.glbObj.op for the chosen class, and
 * jButton3ActionPerformed copies its row into globals and opens the next screen. Callers read
 * admin.log.error_code right after each remote call.
 */
package miderex;

import java.awt.Toolkit;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import tgadminlibrary.TGAdminLib;

/**
 * Every handler reads and writes class rows through admin.glbObj rather than through fields of its
 * own; active_profile is the only per-window state beyond the widgets.
 */
public class New_Deployment_Basics extends javax.swing.JFrame {
     

     /**
      * Both references are read from New_Login_MideRex's static fields when the frame is created,
      * so they must be set before this screen is built; a null glb makes the constructor's
      * populate_menu call throw NullPointerException.
      */
     public glbUI glb = miderex.New_Login_MideRex.glb;
     public TGAdminLib admin = miderex.New_Login_MideRex.admin;
     /**
      * Set true at the end of each jButton1ActionPerformed run that does not return early on an
      * error code; it decides which of that method's two activation branches can run on a later
      * click.
      */
     public boolean active_profile = false;

     

    
    /**
     * Loads batches, then class rows only when a deployment batch exists. Each failed step shows a
     * message and returns, except code 2 from the first two class queries, which returns silently.
     * The widgets stay as far as they got.
     */
    public New_Deployment_Basics() {
        initComponents();
        glb.populate_menu(this);
        // Runs after initComponents has called pack, so the screen size replaces the packed
        // 1350x735 preferred size.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        admin.glbObj.deployment_profile = false;
        // Starts each visit with no deployment profile and an empty map, so values from an earlier
        // visit don't carry into the checks below.
        admin.glbObj.class_deployment_map.clear();
        
        
        
         admin.log.println("in dep basics===========");
       
        // The batch query runs twice. This first pass, with ids_only set, only decides whether any
        // batch exists; code 2 here disables the text field, jButton3 and jButton1 and asks the
        // user to create a batch.
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Deployment_Basics.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null, "Please create a batch and make deployments!!!");
            jTextField1.setEnabled(false);
            jButton3.setEnabled(false);
            jButton1.setEnabled(false);
            return;
            
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        
        // The second pass runs with ids_only cleared, and the loop below reads batchid_lst,
        // status_lst and btc_year_lst after it.
        admin.glbObj.ids_only = false;     
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Deployment_Basics.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        // Index 0 is a placeholder, so batch entries start at index 1.
        jComboBox1.addItem("Select");//batch name
        // The lists are read at the same index, so status_lst and btc_year_lst must be at least as
        // long as batchid_lst. Status "1" batches go into jComboBox1, and a status "2" batch
        // becomes the deployment batch. If rows 1 and 4 both have status "2", row 4 is written
        // last and wins.
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            if(admin.glbObj.status_lst.get(i).toString().equals("1")){
                jComboBox1.addItem(admin.glbObj.btc_year_lst.get(i).toString());//batch name
            }
            if(admin.glbObj.status_lst.get(i).toString().equals("2")){
                jLabel8.setText(admin.glbObj.btc_year_lst.get(i).toString());
                jLabel10.setText(admin.glbObj.status_lst.get(i).toString());
                admin.glbObj.deployment_batch_id = admin.glbObj.batchid_lst.get(i).toString();
                admin.glbObj.deployment_batch_name = admin.glbObj.btc_year_lst.get(i).toString();
                admin.glbObj.deployment_status = admin.glbObj.status_lst.get(i).toString();
                admin.glbObj.deployment_profile = true;
            }
        }
        
        // Without a status "2" batch there is nothing to deploy, so the actions that need one are
        // switched off and no class rows are loaded.
        if(admin.glbObj.deployment_profile == false){
            jButton3.setEnabled(false);
            jTextField1.setEditable(false);
            jButton1.setEnabled(false);
            jComboBox2.setEnabled(false);
        }
        
        if(admin.glbObj.deployment_profile == true){
        try {
            admin.FacultyPaneObj.get_classids_from_instid_opt();
        } catch (IOException ex) {
            Logger.getLogger(New_Deployment_Basics.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Code 2 is reset to 0 and the constructor returns quietly, leaving jComboBox2 unfilled;
        // the reset keeps later checks of admin.log from seeing this 2.
        if(admin.log.error_code == 2){
            admin.log.error_code = 0;
            return;
        }
        try {
            admin.FacultyPaneObj.get_classids_from_instid();
        } catch (IOException ex) {
            Logger.getLogger(New_Deployment_Basics.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
            return;
        }

        try {
            admin.FacultyPaneObj.get_classname_from_classid_studereg();
        } catch (IOException ex) {
            Logger.getLogger(New_Deployment_Basics.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Code 101 is reported as a lost connection and code 2 as no data; either stops before the
        // class combo is filled.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "no data found");
            return;
        }
        // Combo index i+1 maps to row i of class_names_list and its parallel lists (op_lst,
        // dep_ctype_lst, classid_lst and the rest), which is why every handler below subtracts 1
        // from the selected index.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("select");
         
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
            String ctype = admin.glbObj.dep_ctype_lst.get(i).toString();
            // Prefixes are tested in order: op "0" with ctype "0" gives DELAYED, then op "1" gives
            // DETAINED, then ctype "1" gives ENROLLED, else the plain name. A row with op "1" and
            // ctype "1" shows as DETAINED, while op "0" with ctype "1" falls through to ENROLLED.
            if(admin.glbObj.op_lst.get(i).toString().equals("0") && ctype.equals("0")){ 
                jComboBox2.addItem("DELAYED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
            }else if(admin.glbObj.op_lst.get(i).toString().equals("1")){
                jComboBox2.addItem("DETAINED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
            }else if(ctype.equals("1")){
                jComboBox2.addItem("ENROLLED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
              }else{
                jComboBox2.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
            }
        }
        
        // Selecting the placeholder runs jComboBox2ActionPerformed with index 0, which disables
        // jButton3, jButton2 and the checkbox until a class is chosen.
        jComboBox2.setSelectedIndex(0);
        jTextField1.setEnabled(false);
            
            
            try {
                 // Runs after the combo is filled, so a nonzero code here shows a message but
                 // leaves the class list visible. jButton3ActionPerformed later looks classes up
                 // in pclass_id_lst and pnext_classid_lst.
                 admin.get_classids_and_next_classids_for_the_type();
            } catch (IOException ex) {
                Logger.getLogger(New_Deployment_Basics.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code != 0){
                 JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                 return;
            }
            
        

         

    }

    }
    /**
     * Generated layout: every widget sits at fixed AbsoluteLayout coordinates inside jPanel1,
     * which scrolls in jScrollPane1, and each listener only forwards to the matching handler
     * below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel13 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        // Closing this window exits the whole application, not just this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 91, 1380, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("All Batches: ");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(84, 69, 137, 29));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(254, 70, 207, 29));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Current Active Batch:");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(84, 149, -1, 29));

        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(254, 149, 207, 29));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Deployment Batch:");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(84, 236, 130, 32));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("--");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(254, 236, 130, 32));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Status:");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 236, 51, 32));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("--");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(494, 236, 70, 32));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Activate Batch");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 236, 129, 32));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Please Select the class:");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(84, 326, 187, 30));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(275, 327, 179, 30));

        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(472, 337, -1, -1));

        // jLabel1 is the caption for jCheckBox1, which has no text of its own.
        jLabel1.setText("Delayed Results");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(511, 336, 135, 21));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("PROMOTE / DEMOTE STUDENTS ");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(212, 414, 300, 40));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Post Pone Detain Class");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 332, 175, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(246, 104, 1040, 600));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Redeployment");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(499, 21, 295, 49));

        // jLabel2 serves as the back arrow; its image is loaded from the classpath, and clicks go
        // to jLabel2MouseClicked.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setText("jLabel1");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 24, 60, 49));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane fills the content pane both ways, so it grows when the constructor
        // enlarges the frame, while the panel inside keeps its absolute coordinates.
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
    }// </editor-fold>                        

    /**
     * Picking a batch here runs no code; the list is only displayed.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    /**
     * Activates the deployment batch through admin.activate_deployment_profile, setting
     * admin.glbObj.prev and next just before the call, then locks the screen. The two branches
     * cannot both run in one call, because active_profile changes only at the end.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
 
        if(active_profile == false){
            if(admin.glbObj.deployment_profile == true){
                // With no active profile yet, both prev and next are "0".
                admin.glbObj.prev = "0";
                admin.glbObj.next = "0";
                try {
                    admin.activate_deployment_profile();
                } catch (IOException ex) {
                    Logger.getLogger(New_Deployment_Basics.class.getName()).log(Level.SEVERE, null, ex);
                }

                // Each early return leaves active_profile, deployment_profile and the enabled
                // buttons untouched, so the user can click again after a failure.
                if(admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection.... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code == 2){
                    JOptionPane.showMessageDialog(null, "No Data Found!!!");
                    return;
                }
                 if(admin.log.error_code != 0){
                    JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                    return;
                }

                JOptionPane.showMessageDialog(null, "Profile Successfully Activated!!!");

            }

        }
        
        
        if(active_profile == true && admin.glbObj.deployment_profile == true){
            // Here prev carries the currently active batch id into the activation call, and next
            // stays "0" until that call succeeds.
            admin.glbObj.prev = admin.glbObj.active_batch_id;
            admin.glbObj.next = "0";
            try {
                admin.activate_deployment_profile();
            } catch (IOException ex) {
                Logger.getLogger(New_Deployment_Basics.class.getName()).log(Level.SEVERE, null, ex);
            }

             if(admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection.... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code == 2){
                    JOptionPane.showMessageDialog(null, "No Data Found!!!");
                    return;
                }
                 if(admin.log.error_code != 0){
                    JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                    return;
                }
            
            
                 // next is set to the deployment batch only after activation succeeded, and before
                 // deactivate_current_active_batch runs.
                 admin.glbObj.next = admin.glbObj.deployment_batch_id;
                 
                 try {
                     admin.deactivate_current_active_batch();
                 } catch (IOException ex) {
                     Logger.getLogger(New_Deployment_Basics.class.getName()).log(Level.SEVERE, null, ex);
                 }
                 
                 if(admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection.... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code == 2){
                    JOptionPane.showMessageDialog(null, "No Data Found!!!");
                    return;
                }
                 if(admin.log.error_code != 0){
                    JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                    return;
                }
                // Runs before the copy below overwrites active_batch_name, so the batch that was
                // active until now is what gets added. With active "A" and deployment "B", "A"
                // joins jComboBox1 and the text field then shows "B".
                jComboBox1.addItem(admin.glbObj.active_batch_name);
                
            JOptionPane.showMessageDialog(null, "Profile successfully activated!!!"); 
        }


        // Reached even when neither branch ran, for example when deployment_profile is false. The
        // deployment_* values become active_batch_* only when a branch activated them, which
        // leaves deployment_profile true.
        if (admin.glbObj.deployment_profile) {
            admin.glbObj.active_batch_id = admin.glbObj.deployment_batch_id;
            admin.glbObj.active_batch_name = admin.glbObj.deployment_batch_name;
        }

        // The screen is then locked: the deployment labels reset to "-", the text field shows the
        // new active batch name, and jButton1, jButton3 and jComboBox2 are disabled.
        jLabel8.setText("-");
        jLabel10.setText("-");
        jButton1.setEnabled(false);
        jTextField1.setText(admin.glbObj.active_batch_name);
        jTextField1.setEditable(false);
        jButton3.setEnabled(false);
        jTextField1.setEditable(false);
        jButton1.setEnabled(false);
        jComboBox2.setEnabled(false);
        
        // With deployment_profile cleared, a later run of this method activates nothing, and
        // jComboBox2ActionPerformed no longer enables jButton3.
        active_profile = true;
        admin.glbObj.deployment_profile = false;

        

    }                                        

    /**
     * Sets the enabled state of jButton3 and the checkbox from the selected row. Every real
     * selection copies that row's op into admin.glbObj.op, discarding a "2" set earlier through
     * the checkbox.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) { 
        
        int indx = jComboBox2.getSelectedIndex();
        // Index 0 is the placeholder and -1 means nothing is selected, as after removeAllItems;
        // both leave every class action disabled and the box unchecked.
        if (indx == 0 || indx == -1) {
            jButton3.setEnabled(false);
            jCheckBox1.setSelected(false);
            jCheckBox1.setEnabled(false);
            jButton2.setEnabled(false);
        }
        if (indx > 0) {
            if (admin.glbObj.deployment_profile == true) {
                jButton3.setEnabled(true);
            }   admin.glbObj.op = admin.glbObj.op_lst.get(indx - 1).toString();
            String ctype = admin.glbObj.dep_ctype_lst.get(indx - 1).toString();
            // Only a row whose op is "None", empty or "null" and whose ctype is "0" may be marked
            // for delayed results; the box starts unchecked on each selection. jButton2 stays
            // disabled in all three branches.
            if ((admin.glbObj.op.equals("None") || admin.glbObj.op.equals("") || admin.glbObj.op.equals("null")) && ctype.equals("0")) {
                jCheckBox1.setSelected(false);
                jCheckBox1.setEnabled(true);
                jButton2.setEnabled(false);
            } else if (admin.glbObj.op.equals("1") || ctype.equals("1")) {
                jCheckBox1.setSelected(false);
                jCheckBox1.setEnabled(false);
                jButton2.setEnabled(false);
            } else {
                jCheckBox1.setSelected(false);
                jCheckBox1.setEnabled(false);
                jButton2.setEnabled(false);
            }
        }

        
                
    }                                           

    /**
     * Checking the box marks the selected class for delayed results by setting op to "2".
     * Unchecking leaves op as it is; jButton3ActionPerformed then re-reads op from op_lst because
     * the box is clear.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
     if(jCheckBox1.isSelected() == true){
         int ind = jComboBox2.getSelectedIndex();
         if(ind == 0 || ind == -1){
             JOptionPane.showMessageDialog(null, "please Select the class first");
             jCheckBox1.setSelected(false);
             return;
         }
        admin.glbObj.op = "2";
        
     }
       
    }                                          

    /**
     * Copies the selected class's row, at index indx-1 in every parallel list, into the globals
     * read by New_Student_Hostel_Control_Panel, and then switches to that screen.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        int indx = jComboBox2.getSelectedIndex();
        if (indx == 0 || indx == -1) {
           JOptionPane.showMessageDialog(null, "Please select the class first!!");
           return;
        }
        
        // Every list is read at row indx-1; for combo index 3, row 2 supplies the class id, name
        // with batch, batch id, atttype and ctype.
        admin.glbObj.classid = admin.glbObj.classid_lst.get(indx - 1).toString();
        admin.glbObj.class_name = admin.glbObj.class_names_list.get(indx - 1).toString()+"("+admin.glbObj.batch_name_lst.get(indx-1).toString()+")";
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(indx - 1).toString();
        admin.log.println("Classname in promote demote======" + admin.glbObj.class_name);
        admin.glbObj.atttype = admin.glbObj.atttype_lst.get(indx - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.dep_ctype_lst.get(indx - 1).toString();
        
        
        // The class must appear in pclass_id_lst; otherwise indexOf returns -1 and get(-1) throws
        // IndexOutOfBoundsException.
        int classid_indx = admin.glbObj.pclass_id_lst.indexOf(admin.glbObj.classid);
        admin.glbObj.sel_next_class_id = admin.glbObj.pnext_classid_lst.get(classid_indx).toString();
        
        admin.log.println("pclassids========" + admin.glbObj.pclass_id_lst);
        admin.log.println("pnext clasids========" + admin.glbObj.sel_next_class_id);

        admin.log.println("choosen index=====" + admin.glbObj.sel_next_class_id + "selectected next classid====="+ admin.glbObj.sel_next_class_id );
        // A checked box keeps the "2" set by jCheckBox1ActionPerformed; otherwise op comes from
        // the row.
        if(jCheckBox1.isSelected() == false){
        admin.glbObj.op = admin.glbObj.op_lst.get(indx - 1).toString();

        }
        
        admin.glbObj.promote_from_cur = admin.glbObj.promote_from_lst.get(indx - 1).toString();
        admin.glbObj.promote_from_class = admin.glbObj.promote_from_class_lst.get(indx - 1).toString();
        admin.glbObj.promote_from_next_classid = admin.glbObj.promote_from_next_class_lst.get(indx - 1).toString();
        admin.glbObj.promote_from_batchid = admin.glbObj.promote_from_batchid_lst.get(indx - 1).toString();

        int size = admin.glbObj.classid_lst.size();
        // A next class id of "-1" marks the last class, which is promoted into itself. With
        // pclass_id_lst [10, 11, 12] and pnext_classid_lst [11, 12, -1], class 10 gives
        // promote_classid 11 and promo_next_classid 12. Class 12 gives last_class true,
        // promote_classid 12 and promo_next_classid "-1".
        if (admin.glbObj.sel_next_class_id.equals("-1")) {
            admin.glbObj.last_class = true;
            admin.glbObj.promote_classid = admin.glbObj.classid;
            admin.glbObj.promo_next_classid = "-1";
        } else {
            admin.glbObj.last_class = false;
            admin.glbObj.promote_classid = admin.glbObj.sel_next_class_id;
            // The next class must also be listed in pclass_id_lst, for the same indexOf reason as
            // above.
            int ind = admin.glbObj.pclass_id_lst.indexOf(admin.glbObj.promote_classid);
            admin.glbObj.promo_next_classid = admin.glbObj.pnext_classid_lst.get(ind).toString();
        }
        admin.glbObj.demote_classid = admin.glbObj.classid;
        
        // Checked after all the globals above are written, so a rejected click still leaves them
        // changed; it only stops the screen switch.
        if(admin.glbObj.last_class == true && admin.glbObj.op.equals("2")){
            JOptionPane.showMessageDialog(null, "Sorry!!! Delayed Results cannot be applied to Last Class!!!");
            return;
        }
        
        // batch_shift and dep_op are already set when New_Student_Hostel_Control_Panel's
        // constructor runs.
        admin.glbObj.batch_shift = true;
        admin.log.println("last class set to true" + admin.glbObj.last_class);
        admin.glbObj.dep_op = "promote demote";
        New_Student_Hostel_Control_Panel obj = new New_Student_Hostel_Control_Panel();
        obj.setVisible(true);
        this.setVisible(false);
    }                                        

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                    
        // Disabling jLabel2 on the first click sends later clicks to the else branch, so only one
        // Welcome_New opens. from_feature is cleared only after Welcome_New has been constructed.
        if(jLabel2.isEnabled() == true){
            jLabel2.setEnabled(false);
            Welcome_New obj = new Welcome_New();
            obj.setVisible(true);
            setVisible(false);
            admin.glbObj.from_feature = "";
        }else{
            return;
        }
       
    }                                   

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    /**
     * Postpones the selected class through set_class_status_2_demote_only, then reloads the class
     * rows with the same three queries as the constructor and refills jComboBox2.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
      
        int indx = jComboBox2.getSelectedIndex();
        if (indx == 0 || indx == -1) {
           JOptionPane.showMessageDialog(null, "Please select the class first!!");
           return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(indx - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(indx - 1).toString();
        
        try {
            admin.set_class_status_2_demote_only();
        } catch (IOException ex) {
            Logger.getLogger(New_Deployment_Basics.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Any nonzero code stops here, before the reload, so the combo keeps its old entries.
        if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null, "something went wrong with db or query!!");
            return;
        }
        
        JOptionPane.showMessageDialog(null, "Detained class postponed till the next deployment batch!!");
        
        try {
            admin.FacultyPaneObj.get_classids_from_instid_opt();
        } catch (IOException ex) {
            Logger.getLogger(New_Deployment_Basics.class.getName()).log(Level.SEVERE, null, ex);
        }

        // As in the constructor, code 2 is reset and the method returns silently; the success
        // message has already been shown.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
            return;
        }
        try {
            admin.FacultyPaneObj.get_classids_from_instid();
        } catch (IOException ex) {
            Logger.getLogger(New_Deployment_Basics.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
            return;
        }

        try {
            admin.FacultyPaneObj.get_classname_from_classid_studereg();
        } catch (IOException ex) {
            Logger.getLogger(New_Deployment_Basics.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "no data found");
            return;
        }
        jComboBox2.removeAllItems();
        jComboBox2.addItem("select");
        
        
        

        // Labels here come from op_lst alone: op "0" gets a "-Delayed Results" suffix and every
        // other row its plain name, without the prefixes the constructor adds.
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
            if(admin.glbObj.op_lst.get(i).toString().equals("0")){
                jComboBox2.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")"+"-Delayed Results");
            }else{
             jComboBox2.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
            }
            
        }

        // Selecting the placeholder again disables the class actions, and clearing classid leaves
        // no class chosen from the postponed selection.
        jComboBox2.setSelectedIndex(0);
        jTextField1.setEnabled(false);
        admin.glbObj.classid = "";
    }                                        

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is applied only if installed; otherwise the default look and feel stays, and
            // any failure is logged rather than stopping start-up.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Deployment_Basics.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Deployment_Basics.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Deployment_Basics.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Deployment_Basics.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread, as Swing requires.
            public void run() {
                // Started from here, the frame still takes glb and admin from New_Login_MideRex,
                // so those must be set for the constructor to run.
                new New_Deployment_Basics().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * jComboBox1 holds status "1" batches; jComboBox2 holds the class rows after its placeholder
     * at index 0.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration                   
}
