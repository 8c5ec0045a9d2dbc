/*
 * Shows a full-screen window where the user loads the premises' fees profiles, picks one from a
 * combo box and binds it, then opens the screen named by ward.glbObj.from_feature. The frame keeps
 * no data of its own: every list, selection and error code lives in the shared ward object, in its
 * glbObj and log members. The "Get Fees Profiles" handler has to run first, because it fills
 * freezed_fees_profid_lst and freezed_fees_profile_lst, and the bind handler reads those lists
 * through the combo index. Every server call is followed by a check of ward.log.error_code, and a
 * non-zero code ends the handler with a message.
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

import tgwardenlibrary.TGWardenLibrary;

public class New_Bind_Premises_Fees_Profile extends javax.swing.JFrame {

    /**
     * glb and ward refer to the same objects as the static fields of New_Login_MideRex at
     * construction, so list and flag changes made here are visible to every screen that uses those
     * objects.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGWardenLibrary ward = New_Login_MideRex.ward;

    
    public New_Bind_Premises_Fees_Profile() {
        initComponents();
        glb.populate_menu(this);
        // This runs after pack() in initComponents, so the screen size replaces the packed 1430 by
        // 864 size.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // initComponents set EXIT_ON_CLOSE; this later call replaces it, so the window's close
        // button does nothing. The frame is left through the back arrow or through a successful
        // bind.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    }
    
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {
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
        // AbsoluteLayout places every child at the fixed pixel x, y, width and height given in its
        // AbsoluteConstraints, so the layout does not reflow when the frame is resized to the
        // screen.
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

        // jPanel2 holds the fetch button, the profile combo and the bind button side by side at y
        // = 200.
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

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1430, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 864, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>                        

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // The button stays disabled while the fetch runs. Each error return below re-enables it
        // before showing its message.
        jButton1.setEnabled(false);
        
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        
        // SIMPLE MESSAGE FRAME
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // A modal dialog's setVisible(true) blocks the calling thread until the dialog is hidden.
        // That is why it is shown from thread t, so this handler can go on to the server calls and
        // hide it later.
        dlg.setModal(true);
        // ADD PANELS TO DIALOGUE
        dlg.add(sliderPanel, BorderLayout.CENTER);
        // BorderLayout keeps one component per region, so the label added second is the one placed
        // in the center.
        dlg.add(lb, BorderLayout.CENTER);
        //  ADJUST DLG SIZE
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        //Set relative to this frame
        dlg.setLocationRelativeTo(this);
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();
        
        try {
            // This is the first server step. The error code is checked in a fixed order: 101 gets
            // the no-internet message, 2 gets "Profile Not Found", and any other non-zero code
            // gets the generic message. The specific codes must be tested before the != 0 test, or
            // they would fall into the generic branch.
            ward.get_all_fees_profileids_from_server_premises();
        } catch (IOException ex) {
            Logger.getLogger(New_Bind_Premises_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==101)
        {
           
            jButton1.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
         if(ward.log.error_code==2)
        {
            
            jButton1.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }
        if(ward.log.error_code!=0)
           
        {
            
            jButton1.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        
          try {
            // This is the second server step, checked the same way. On success, the loops below
            // filter freezed_fees_profid_lst and freezed_fees_profile_lst.
            ward.load_freezed_institution_fees_profiles_premises();
        } catch (IOException ex) {
            Logger.getLogger(New_Bind_Premises_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
        }
       if(ward.log.error_code==101)
        {
            
            jButton1.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
         if(ward.log.error_code==2)
        {
           
            jButton1.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }
        if(ward.log.error_code!=0)
           
        {
            
            jButton1.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
        // Ids listed in profid_lst_details_abscent are removed from the freezed lists, but only
        // when change_profile is false. indexOf compares with equals against a String, so an entry
        // matches only if the list holds strings.
        for(int i=0;i<ward.glbObj.profid_lst_details_abscent.size();i++)
        {
            int indx=ward.glbObj.freezed_fees_profid_lst.indexOf(ward.glbObj.profid_lst_details_abscent.get(i).toString());
            if(indx>-1 && !ward.glbObj.change_profile)
            {
                // The same index is removed from the id list and the name list, which keeps the
                // two aligned. For example, ids [7, 9, 12] with names [A, B, C]: a match on "9" at
                // index 1 leaves [7, 12] and [A, C].
                ward.glbObj.freezed_fees_profid_lst.remove(indx);
                ward.glbObj.freezed_fees_profile_lst.remove(indx);

            }
        }
        
        // Ids in profid_lst_details_present are removed whatever the value of change_profile.
        for(int i=0;i<ward.glbObj.profid_lst_details_present.size();i++)
        {
            int indx=ward.glbObj.freezed_fees_profid_lst.indexOf(ward.glbObj.profid_lst_details_present.get(i).toString());
            if(indx>-1)
            {
                ward.glbObj.freezed_fees_profid_lst.remove(indx);
                ward.glbObj.freezed_fees_profile_lst.remove(indx);

            }
        }
        
       
        
        jComboBox1.removeAllItems();
        // The "Select" placeholder takes combo index 0, which shifts every profile up by one.
        // Combo index i therefore maps to list index i - 1, and the bind handler depends on this.
        jComboBox1.addItem("Select");
         for(int i=0;i<ward.glbObj.freezed_fees_profid_lst.size();i++)
         {
             jComboBox1.addItem(ward.glbObj.freezed_fees_profile_lst.get(i).toString());
         }
        jComboBox1.setSelectedIndex(0);
       
       
        
        // On success the wait dialog is hidden only after the combo is filled, and jButton1 is
        // left disabled.
        dlg.setVisible(false);
    
        
    }                                        

    /**
     * The handler is empty: the selection is read only when the bind button is pressed.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton2.setEnabled(false);
        
        // getSelectedIndex gives -1 when the combo has no items, for example before any fetch, and
        // 0 for the "Select" placeholder. Both cases are rejected with the same message.
        int indx=jComboBox1.getSelectedIndex();
         if(indx==-1)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Select the Profile First!!");
            return;
        }
         if(indx==0)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Select the Profile First!!");
            return;
        }
         
        // This undoes the placeholder shift. For example, combo index 3 reads element 2 of both
        // freezed lists, so the id and its name come from the same position.
        ward.glbObj.freezed_fees_profid_cur=ward.glbObj.freezed_fees_profid_lst.get(indx-1).toString();
        ward.glbObj.freezed_fees_profile_cur=ward.glbObj.freezed_fees_profile_lst.get(indx-1).toString();
        
        // On a profile change, the amount already settled under the old profile, meaning fees paid
        // plus concession, is compared with the new profile's total before any binding happens.
        if(ward.glbObj.change_profile)
        {
            
            ward.log.println("fees paid by old profile is===="+ward.glbObj.feespaid);
            ward.log.println("Concession done by old profile is===="+ward.glbObj.concession_amount_cur);
            
            try {
                // This call runs after freezed_fees_profid_cur is set, and its result is read from
                // glbObj.total_prof_amount.
                ward.get_total_profile_amount_premises();
            } catch (IOException ex) {
                Logger.getLogger(New_Bind_Premises_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(ward.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                return;
            }
            
            
            // All three amounts are held as strings and parsed here. Text that is not a whole
            // number makes parseInt throw NumberFormatException.
            int tot_prof_amount=Integer.parseInt(ward.glbObj.total_prof_amount);
            int fees_paid=Integer.parseInt(ward.glbObj.feespaid);
            int concession=Integer.parseInt(ward.glbObj.concession_amount_cur);
            int tot_amount=fees_paid+concession;
            
            // The bind is refused only when the settled amount is strictly greater. For example,
            // 4000 paid plus 1000 concession gives 5000, which is more than a 4500 profile, so the
            // user goes back to admission fees details. A total of exactly 4500 would pass.
            if(tot_amount>tot_prof_amount)
            {
                JOptionPane.showMessageDialog(null, "Sorry!! this profile cant be binded!! total amount exceeds profile amount!!!");
                New_Student_Admission_Fees_Details obj=new New_Student_Admission_Fees_Details();
                obj.setVisible(true);
                setVisible(false);
                return;

            }
            
        }
        
        
        
        // This is the same modal "Please Wait" dialog as in the fetch handler, shown from its own
        // thread for the same reason.
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        
        // SIMPLE MESSAGE FRAME
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        // ADD PANELS TO DIALOGUE
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        //  ADJUST DLG SIZE
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        //Set relative to this frame
        dlg.setLocationRelativeTo(this);
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();
        
        try {
            // Any non-zero error code from the bind step ends the handler with one generic
            // message. There is no separate branch for 101 or 2 here.
            ward.bind_fees_profile_to_premises();
        } catch (IOException ex) {
            Logger.getLogger(New_Bind_Premises_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code!=0)
        {
            // On the bind failure path and the particulars failure paths the wait dialog is
            // hidden before returning.
            jButton2.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
            return;
        }
        
         // Only the Admission_Fees and Scholarship features copy profile particulars. Transport,
         // Hostel and Misc go straight to the success message.
         if (ward.glbObj.from_feature.equals("Admission_Fees")||ward.glbObj.from_feature.equals("Scholarship")) 
        {
        
        
        // Particulars are copied only for profiles not yet present in the fees structure
        if(ward.glbObj.profid_lst_details_abscent.indexOf(ward.glbObj.freezed_fees_profid_cur)==-1)
        {
            try {
                // The three steps must run in this order: fetch the profile's pfeesids, fetch the
                // particulars for those ids, then insert the particulars. Each step reads what the
                // one before it stored in ward.
                ward.get_profile_pfeesids_ids_from_server_premises();
            } catch (IOException ex) {
                Logger.getLogger(New_Bind_Premises_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(ward.log.error_code==101)
            {
                jButton2.setEnabled(true);
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if(ward.log.error_code==2)
            {
                jButton2.setEnabled(true);
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry!!FATAL!! Freezed profile dosent have particurs in it!!");
                // Only this path resets the shared error_code to 0 before returning. The other
                // early returns leave the non-zero code set in ward.log.
                ward.log.error_code=0;
                return;

            }
            if(ward.log.error_code!=0)
            {
                jButton2.setEnabled(true);
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
                
            }
            try {
                ward.get_fees_particulars_from_pfeesids_premises();
            } catch (IOException ex) {
                Logger.getLogger(New_Bind_Premises_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(ward.log.error_code==101)
            {
                jButton2.setEnabled(true);
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if(ward.log.error_code!=0)
            {
                jButton2.setEnabled(true);
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
                
            }
            
            try {
                ward.insert_fees_profile_particulars_into_premise_fees_structure_table();
            } catch (IOException ex) {
                Logger.getLogger(New_Bind_Premises_Fees_Profile.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(ward.log.error_code==101)
            {
                jButton2.setEnabled(true);
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if(ward.log.error_code!=0)
            {
                jButton2.setEnabled(true);
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
                
            }
        }
        }
        // On success the wait dialog is hidden after every server step has finished.
        dlg.setVisible(false);
        
         
        // The success message comes after the wait dialog is hidden, so the modal wait dialog is
        // not left on screen behind it.
        JOptionPane.showMessageDialog(null, "Successfully Binded to Fees Profile");
        
        // The next screen is chosen by from_feature. Admission_Fees with change_profile set opens
        // the transaction details screen and records the new id and name as adm_fees_profid and
        // cb_profile. Admission_Fees without change_profile returns to admission fees details.
        if(ward.glbObj.from_feature.equals("Admission_Fees"))
        {
            
            if(ward.glbObj.change_profile)
            {
                ward.glbObj.adm_fees_profid=ward.glbObj.freezed_fees_profid_cur; 
                ward.glbObj.cb_profile=ward.glbObj.freezed_fees_profile_cur; 
                ward.glbObj.freezed_fees_profile_type_cur = ward.glbObj.freezed_fees_profile_type_cur; 
                
                New_Student_AdmissionFees_Transaction_Details obj = new New_Student_AdmissionFees_Transaction_Details();
                obj.setVisible(true);
                setVisible(false);
            }
            
            // Nothing in the branch above changes change_profile, so at most one of these two
            // Admission_Fees branches runs.
            if(!ward.glbObj.change_profile)
            {
                New_Student_Admission_Fees_Details obj=new New_Student_Admission_Fees_Details();
                obj.setVisible(true);
                setVisible(false);
            }
        }
        
         if(ward.glbObj.from_feature.equals("Scholarship"))
            {
                New_Student_Admission_Fees_Details obj=new New_Student_Admission_Fees_Details();
                obj.setVisible(true);
                setVisible(false);
            }
        if(ward.glbObj.from_feature.equals("Transport"))
        {
            New_Student_Transport_Fees_Payment_Details obj=new New_Student_Transport_Fees_Payment_Details();
                obj.setVisible(true);
                setVisible(false);
        }
        if(ward.glbObj.from_feature.equals("Hostel"))
        {
            New_Premises_Hostel_Fees_Payment_Activity obj=new New_Premises_Hostel_Fees_Payment_Activity();
                obj.setVisible(true);
                setVisible(false);
        }
        if(ward.glbObj.from_feature.equals("Misc"))
        {
            New_Student_Misc_Fees_Payment_Details obj=new New_Student_Misc_Fees_Payment_Details();
                obj.setVisible(true);
                setVisible(false);
        }
    }                                        

    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {                                     
        // The label disables itself on the first click, so further clicks return here and cannot
        // open a second screen.
        if(!jLabel8.isEnabled())
        {
            return;
        }
        jLabel8.setEnabled(false);
        // The back target follows from_feature just as it does after a bind, except that
        // Admission_Fees always returns to admission fees details. If from_feature matches none of
        // the five values, the frame stays open with the arrow disabled.
        if(ward.glbObj.from_feature.equals("Admission_Fees"))
        {
            New_Student_Admission_Fees_Details obj=new New_Student_Admission_Fees_Details();
            obj.setVisible(true);
            setVisible(false);
        }
        if(ward.glbObj.from_feature.equals("Scholarship"))
        {
            New_Student_Admission_Fees_Details obj=new New_Student_Admission_Fees_Details();
            obj.setVisible(true);
            setVisible(false);
        }
        if(ward.glbObj.from_feature.equals("Transport"))
        {
             New_Student_Transport_Fees_Payment_Details obj=new New_Student_Transport_Fees_Payment_Details();
            obj.setVisible(true);
            setVisible(false);
        }
        if(ward.glbObj.from_feature.equals("Hostel"))
        {
             New_Premises_Hostel_Fees_Payment_Activity obj=new New_Premises_Hostel_Fees_Payment_Activity();
            obj.setVisible(true);
            setVisible(false);
        }
        if(ward.glbObj.from_feature.equals("Misc"))
        {
            New_Student_Misc_Fees_Payment_Details obj=new New_Student_Misc_Fees_Payment_Details();
            obj.setVisible(true);
            setVisible(false);
        }
    }                                    

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // The installed look-and-feels are searched for Nimbus. If it is absent, the default
            // stays in place, and any failure while setting it is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Bind_Premises_Fees_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Bind_Premises_Fees_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Bind_Premises_Fees_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Bind_Premises_Fees_Profile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created and shown on the event dispatch thread through invokeLater.
            public void run() {
                new New_Bind_Premises_Fees_Profile().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    /**
     * This is the raw-typed combo. Item 0 is always the "Select" placeholder after a fetch, and
     * the profile names follow in freezed list order.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JSeparator jSeparator1;
    // End of variables declaration                   
}
