/*
 * Lists fees profiles fetched from the server and binds the chosen one to the current student,
 * then opens whichever fees screen admin.glbObj.from_feature names. The fetch button runs two
 * server loads through admin.StudentPanelObj and prunes three parallel lists in the shared
 * admin.glbObj. It then fills the combo box with "Select" followed by the remaining profile names.
 * The bind button reads the selection back by index, checks amounts when change_profile is set,
 * binds the profile and, for admission or scholarship fees, copies its particulars into the
 * student's fee structure. Server steps report through admin.log.error_code, and IOExceptions are
 * only logged, so every step checks that code before going on. The fetch button has to run first;
 * until then the combo is empty and binding only shows a prompt.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import tgadminlibrary.TGAdminLib;

public class New_Bind_Student_Fees_Profiles extends javax.swing.JFrame {
 /**
  * Both references are copied from the login frame's static fields when this frame is built, so
  * those fields must be set first; a null glb makes the constructor's populate_menu call throw a
  * NullPointerException.
  */
 public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    
    public New_Bind_Student_Fees_Profiles() {
       initComponents();
       glb.populate_menu(this);
       // Sized to the full screen after initComponents has packed the frame, so the packed size is
       // replaced.
       setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE set in initComponents, since this runs afterwards. The
        // window's close button therefore does nothing, and the frame is left only through the
        // back arrow or a bind, which hide it and open another screen.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    }

   
    /**
     * Builds the form with absolute pixel positions inside a scroll pane. The fetch button, the
     * profile combo box and the bind button sit in one row of the inner panel, with the back-arrow
     * label and the title above. Each control forwards its events to one of the handler methods
     * below.
     */
    @SuppressWarnings("unchecked")
    
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 98, 1356, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Get  Fees Profiles");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 200, 208, 38));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 200, 169, 38));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Bind  Fees Profile");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 200, 203, 38));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(297, 133, 990, 598));
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(34, 133, 202, 225));

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(23, 26, 63, 54));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Bind Fees Profile");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(599, 26, 301, 47));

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

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        jButton1.setEnabled(false);
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        // Both components go to CENTER of the dialog's BorderLayout, which keeps only the last one
        // added, so the label is what shows and the empty panel is displaced.
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        // Overrides the fixed position set just above and centres the dialog on this frame.
        dlg.setLocationRelativeTo(this);

        // A modal dialog's setVisible(true) blocks its caller until the dialog is hidden, so it is
        // shown from a separate thread. This handler then carries on with the server calls and
        // hides the dialog itself, whether it finishes or fails.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();
        try {
            // Failure is reported through admin.log.error_code, not exceptions: 101 means no
            // connection, 2 means nothing found, and any other non-zero value is a general
            // failure. An IOException is only logged, after which the code check decides whether
            // to continue.
            admin.StudentPanelObj.get_all_fees_profileids_from_server();
        } catch (IOException ex) {
            Logger.getLogger(New_Bind_Student_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Each failure path re-enables the button and hides the wait dialog before returning, so
        // the user can press it again.
        if(admin.log.error_code == 101){
            jButton1.setEnabled(true);
               dlg.setVisible(false);
       JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
       return;
        }
        if(admin.log.error_code==2)
        {
             jButton1.setEnabled(true);
          dlg.setVisible(false);
       JOptionPane.showMessageDialog(null, "Profile Not Found!!");
       return;
        }
        if(admin.log.error_code!=0)
        {
             jButton1.setEnabled(true);
          dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
        return;
          
        }
        
        // Runs only after the profile-id fetch succeeded. It fills the freezed_fees lists and
        // prof_type_lst that the pruning below works on, and its result codes are handled the same
        // way.
        try {
            admin.StudentPanelObj.load_freezed_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Bind_Student_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
       if(admin.log.error_code == 101){
             jButton1.setEnabled(true);
               dlg.setVisible(false);
       JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
       return;
        }
        if(admin.log.error_code==2)
        {
              jButton1.setEnabled(true);
          dlg.setVisible(false);
       JOptionPane.showMessageDialog(null, "Profile Not Found!!");
       return;
        }
        if(admin.log.error_code!=0)
        {
              jButton1.setEnabled(true);
          dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
        return;
          
        }
        
        admin.log.println("profile types=======" + admin.glbObj.prof_type_lst);
        // freezed_fees_profid_lst, freezed_fees_profile_lst and prof_type_lst are parallel, so
        // position i in each describes the same profile. Every removal therefore takes the same
        // index from all three to keep them aligned. indexOf compares with equals against a
        // String, so the id list must hold strings for a match.
        for (int i = 0; i < admin.glbObj.profid_lst_details_abscent.size(); i++) {
            int indx = admin.glbObj.freezed_fees_profid_lst.
                    indexOf(admin.glbObj.profid_lst_details_abscent.get(i).toString());
            // Ids in the absent list are dropped only when no profile change is in progress;
            // during a change they stay selectable. indexOf finds only the first match, so a
            // duplicate id would leave its later copy in the lists.
            if (indx > -1  && !admin.glbObj.change_profile) {//change profile check is done here only!!!

                admin.glbObj.freezed_fees_profid_lst.remove(indx);
                admin.glbObj.freezed_fees_profile_lst.remove(indx);
                admin.glbObj.prof_type_lst.remove(indx);
            }

        }
        // Ids in the present list are always dropped. Example: freezed ids [5, 7, 9] with a
        // present list of [7] leave [5, 9], with their names and types in the same order.
        for (int i = 0; i < admin.glbObj.profid_lst_details_present.size(); i++) {
            int indx = admin.glbObj.freezed_fees_profid_lst.
                    indexOf(admin.glbObj.profid_lst_details_present.get(i).toString());
            if (indx > -1) {

                admin.glbObj.freezed_fees_profid_lst.remove(indx);
                admin.glbObj.freezed_fees_profile_lst.remove(indx);
                admin.glbObj.prof_type_lst.remove(indx);
            }

        }
        //load into combobox
     
        jComboBox1.removeAllItems();
        // Index 0 is the "Select" placeholder, so combo index i maps to list position i - 1, and
        // the bind handler relies on this offset. Continuing the example, the entries are Select,
        // name of 5, name of 9; choosing index 2 picks list position 1, which is id 9.
        jComboBox1.addItem("Select");
        
        // Loops over the id list's size but reads names, which holds only while the parallel lists
        // have equal length.
        for (int i = 0; i < admin.glbObj.freezed_fees_profid_lst.size(); i++) {
            jComboBox1.addItem(admin.glbObj.freezed_fees_profile_lst.get(i).toString());
        }
        jComboBox1.setSelectedIndex(0);   
         dlg.setVisible(false);
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        jButton2.setEnabled(false);
        // getSelectedIndex returns -1 when the combo is empty, which is the case until the fetch
        // button has filled it; index 0 is the placeholder. Both cases show a prompt and re-enable
        // the button.
        int indx = jComboBox1.getSelectedIndex();
        if (indx == -1) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Select the Profile First!!");
            return;
        }
        if(indx==0)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please Select the Profile First!!");
                return;
        }
        // Stores the chosen profile's id, name and type in shared state, taking position indx - 1
        // of the parallel lists to skip the placeholder. The bind and particulars calls below read
        // these current values.
        admin.glbObj.freezed_fees_profid_cur = admin.glbObj.freezed_fees_profid_lst.get(indx-1).toString();
        admin.glbObj.freezed_fees_profile_cur = admin.glbObj.freezed_fees_profile_lst.get(indx - 1).toString();
        admin.glbObj.freezed_fees_profile_type_cur = admin.glbObj.prof_type_lst.get(indx - 1).toString();

        //change profile ongoing .....
        if (admin.glbObj.change_profile) {
            // When switching profiles, the new profile's total must cover what the old one has
            // already taken in payments and concession; otherwise the bind is refused.
            admin.log.println("fees paid by old profile is====" + admin.glbObj.feespaid);
            admin.log.println("Concession done by old profile is====" + admin.glbObj.concession_amount_cur);
            
            try {
                // Fills admin.glbObj.total_prof_amount for the chosen profile. Any non-zero error
                // code stops here and re-enables the button.
                admin.StudentPanelObj.get_total_profile_amount();
            } catch (IOException ex) {
                Logger.getLogger(New_Bind_Student_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
            }
             if(admin.log.error_code!=0)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!");
                return;
            }
            
            // The three amounts are strings in shared state. Integer.parseInt throws
            // NumberFormatException, which is not caught here, if any of them is null or not a
            // whole number.
            int tot_prof_amount = Integer.parseInt(admin.glbObj.total_prof_amount);
            int fees_paid = Integer.parseInt(admin.glbObj.feespaid);
            int concession = Integer.parseInt(admin.glbObj.concession_amount_cur);
            
            int tot_amount = fees_paid+concession;
            
            // The sum may equal the profile total but not exceed it. Example: paid 8000 plus
            // concession 2000 makes 10000, so a profile totalling 9000 is refused and one
            // totalling 10000 is accepted. A refusal returns to the admission fees details screen
            // without binding.
            if (tot_amount > tot_prof_amount) {
                JOptionPane.showMessageDialog(null, "Sorry!! this profile cant be binded!! total amount exceeds profile amount!!!");
                New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
                obj.setVisible(true);
                setVisible(false);
                return;
            }
            
            
        }
        
         // Same wait dialog as in the fetch handler, shown from its own thread so the calls below
         // can proceed.
         JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();
        try {
            // Binds the current profile chosen above to the student; only a zero error code lets
            // the flow continue.
            admin.StudentPanelObj.bind_admission_fees_profile_to_student();
        } catch (IOException ex) {
            Logger.getLogger(New_Bind_Student_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
     
         if(admin.log.error_code!=0)
             {
         jButton2.setEnabled(true);
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
         return;
             }
        
         // Particulars are copied only for admission or scholarship fees, and only when the chosen
         // id is not in profid_lst_details_abscent. Transport, Hostel and Misc binds stop after
         // the bind call.
         if(admin.glbObj.from_feature.equals("Admission_Fees")||admin.glbObj.from_feature.equals("Scholarship")){
         if(admin.glbObj.profid_lst_details_abscent.indexOf(admin.glbObj.freezed_fees_profid_cur)>-1)
          {
       
                      
          }
            if(admin.glbObj.profid_lst_details_abscent.indexOf(admin.glbObj.freezed_fees_profid_cur)==-1)
         { //get the particulars for the selected profile and insert it into student table
             
            
             
                    // Three calls run in a fixed order: fetch the profile's pfeesids, then the
                    // particulars for those ids, then insert the particulars for the student. Each
                    // uses the previous call's result in shared state, so each failure returns
                    // before the next call.
                    try {
                        admin.StudentPanelObj.get_profile_pfeesids_ids_from_server();
                    } catch (IOException ex) {
                        Logger.getLogger(New_Bind_Student_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
                    }
                     if(admin.log.error_code == 101){
                  jButton2.setEnabled(true);
                  dlg.setVisible(false);
       JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
       return;
        }
                    
                    // Code 2 means the profile has no particulars. The code is reset to 0 before
                    // returning, while the other failure paths leave it set.
                    if(admin.log.error_code==2)
                    {
                              jButton2.setEnabled(true);
                              dlg.setVisible(false);
      JOptionPane.showMessageDialog(null, "Sorry!!FATAL!! Freezed profile dosent have particurs in it!!");
      admin.log.error_code=0;
      return;
                    }
                    if(admin.log.error_code!=0)
                    {       
                                 jButton2.setEnabled(true);
                                 dlg.setVisible(false);
           JOptionPane.showMessageDialog(null, "Something went wrong");
           return;
                    }
                    
                    try {
                        admin.StudentPanelObj.get_fees_particulars_from_pfeesids();
                    } catch (IOException ex) {
                        Logger.getLogger(New_Bind_Student_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if(admin.log.error_code == 101){
                                 jButton2.setEnabled(true);
                                 dlg.setVisible(false);
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
         }
                    if(admin.log.error_code!=0)
                    {
                                 jButton2.setEnabled(true);
                                 dlg.setVisible(false);
           JOptionPane.showMessageDialog(null, "Something went wrong");
           return;
                    }
                    try {
                        admin.StudentPanelObj.insert_fees_profile_particulars_into_student_fees_structure_table();
                    } catch (IOException ex) {
                        Logger.getLogger(New_Bind_Student_Fees_Profiles.class.getName()).log(Level.SEVERE, null, ex);
                    }
                   if(admin.log.error_code==101){
                                 jButton2.setEnabled(true);
                                 dlg.setVisible(false);
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
       return;
           }
                     if(admin.log.error_code!=0)
                    {
                                 jButton2.setEnabled(true);
                                 dlg.setVisible(false);
           JOptionPane.showMessageDialog(null, "Something went wrong");
           return;
                    }
               


         }
         }
         // Reached after a successful bind and, where they ran, the particulars steps. The screen
         // opened next depends on from_feature.
         dlg.setVisible(false);
          JOptionPane.showMessageDialog(null, "Successfully Binded to Fees Profile");
         if(admin.glbObj.from_feature.equals("Admission_Fees"))
         {
                   // During a profile change, the admission profile id and combo profile name in
                   // shared state are updated to the new profile before the transaction details
                   // screen opens. Otherwise the admission fees details screen opens.
                   if(admin.glbObj.change_profile)
                   {
                   admin.glbObj.adm_fees_profid = admin.glbObj.freezed_fees_profid_cur;
                   admin.glbObj.cb_profile = admin.glbObj.freezed_fees_profile_cur;
                    admin.glbObj.freezed_fees_profile_type_cur =admin.glbObj.freezed_fees_profile_type_cur;
                   New_Student_AdmissionFees_Transaction_Details obj = new New_Student_AdmissionFees_Transaction_Details();
                   obj.setVisible(true);
                   setVisible(false);
                   }
                   
                   if(!admin.glbObj.change_profile)
                   {
                          New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
                          obj.setVisible(true);
                         setVisible(false);
                   }
                   

          }
          // These checks are separate ifs, but from_feature holds one value, so at most one screen
          // opens. For any value not listed, the frame stays visible after the success message.
          if(admin.glbObj.from_feature.equals("Scholarship"))
          {
                    New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
                            obj.setVisible(true);
                           setVisible(false);
          }
             
         if(admin.glbObj.from_feature.equals("Transport"))
         {
                   New_Student_Transport_Fees_Payment_Details obj = new New_Student_Transport_Fees_Payment_Details();
           obj.setVisible(true);
           setVisible(false);
         }
         if(admin.glbObj.from_feature.equals("Hostel"))
         {
                   New_Student_Hostel_Fees_Payment_Details obj = new New_Student_Hostel_Fees_Payment_Details();
           obj.setVisible(true);
           setVisible(false);
         }
         if(admin.glbObj.from_feature.equals("Misc"))
         {
                   New_Student_Misc_Fees_Payment_Details obj = new New_Student_Misc_Fees_Payment_Details();
           obj.setVisible(true);
           setVisible(false);
         }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Back arrow handler. Ignoring clicks while the label is disabled, then disabling it, stops
     * repeated clicks from opening several screens. It opens the screen for the current
     * from_feature, using the same mapping as after a bind, except that Admission_Fees always goes
     * to the admission fees details screen. For any other value the label stays disabled and
     * nothing opens.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
         if(!jLabel8.isEnabled())
             return;
        jLabel8.setEnabled(false);
        
                             
                            if(admin.glbObj.from_feature.equals("Admission_Fees")){
                              New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
                              obj.setVisible(true);
                              setVisible(false);
                            }
                            else if(admin.glbObj.from_feature.equals("Scholarship")){
                             New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
                             obj.setVisible(true);
                            setVisible(false);
                            }
                            else if(admin.glbObj.from_feature.equals("Transport")){
                                New_Student_Transport_Fees_Payment_Details obj = new New_Student_Transport_Fees_Payment_Details();
                                obj.setVisible(true);
                                setVisible(false);
                            }
                            else if(admin.glbObj.from_feature.equals("Hostel"))
                            {
                              New_Student_Hostel_Fees_Payment_Details obj = new New_Student_Hostel_Fees_Payment_Details();
                              obj.setVisible(true);
                              setVisible(false);
                            }
                            else if(admin.glbObj.from_feature.equals("Misc"))
                            {
                              New_Student_Misc_Fees_Payment_Details obj = new New_Student_Misc_Fees_Payment_Details();
                              obj.setVisible(true);
                              setVisible(false);
                            }
                            
       
    }//GEN-LAST:event_jLabel8MouseClicked

    /**
     * Selection changes need no action here; the bind handler reads the selected index when it is
     * pressed.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Standalone entry point. It tries the Nimbus look and feel and keeps the default if Nimbus is
     * not installed or fails to load. The frame still depends on New_Login_MideRex.glb and
     * admin being set when it is constructed.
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
            java.util.logging.Logger.getLogger(New_Bind_Student_Fees_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Bind_Student_Fees_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Bind_Student_Fees_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Bind_Student_Fees_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      
        // The frame is built and shown on the event dispatch thread, after the look and feel has
        // been chosen.
        java.awt.EventQueue.invokeLater(new Runnable() {
            
            public void run() {
                new New_Bind_Student_Fees_Profiles().setVisible(true);
            }
        });
    }

  
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    /**
     * Raw-typed combo holding the "Select" placeholder at index 0, followed by profile names in
     * the order of admin.glbObj.freezed_fees_profile_lst.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
   
}
