/*
 * Builds the warden's fee report screen for one premises in one batch, filtering by payment type
 * and by an optional concession or head-wise mode. The screen keeps no report data itself. Each
 * step writes its inputs into the shared ward.glbObj, calls a ward fetch method, and then reads
 * ward.log.error_code and the lists the fetch left behind. The steps run in order: load batches
 * (unless the constructor already listed them), choose a batch, choose a payment type, load
 * premises, choose premises, and press Submit to fetch payments and build an HTML report. Create
 * Excel Sheet then writes a spreadsheet from the payment lists and totals found in ward.glbObj.
 */
package miderex;

import fileFormatUtil.fileFormatUtil_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import jxl.write.WriteException;

import tgwardenlibrary.TGWardenLibrary;

public class New_Warden_User_Fees_Report extends javax.swing.JFrame {
    /**
     * Shared UI helper taken from New_Login_MideRex's static field when this frame is created.
     * Here it is used only to add the common menu bar.
     */
    public glbUI glb=New_Login_MideRex.glb;
    /**
     * Shared library object, also read from New_Login_MideRex. Its glbObj holds every parameter
     * and result of the fetch calls, and log.error_code reports how the last call ended: 0
     * success, 2 no data, any other value failure.
     */
    public TGWardenLibrary ward=New_Login_MideRex.ward;
     /**
      * Viewer for the most recent HTML report. Each successful Submit replaces it with a new
      * instance.
      */
     private HtmlEditorKitTest htmlPane;

    /**
     * initComponents must run first because every later line touches widgets it creates. After
     * that the constructor adds the menu, sets the heading from the feature type, and pre-fills
     * the batch list when batches are already loaded.
     */
    public New_Warden_User_Fees_Report() {
        initComponents();
        glb.populate_menu(this);
        
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing and the back arrow is the way out of this screen.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // Runs after pack() in initComponents, so the frame ends up filling the screen instead of
        // taking the layout's preferred size.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
         ward.log.println("Institute name is========"+ward.glbObj.inst_name);
         jLabel13.setText(ward.glbObj.org_name);
            // The feature type chooses both the visible heading and the Admission_Fees caption
            // stored for later report code. A value that matches no branch keeps the "Student Fees
            // Details" heading and leaves Admission_Fees unchanged.
            if(ward.glbObj.feature_type.equals("Transport")){
             jLabel3.setText("TRANSPORT FEES REPORT");
             ward.glbObj.Admission_Fees="TRANSPORT FEES DETAILS";
            }
            else if(ward.glbObj.feature_type.equals("Mess")){
               jLabel3.setText("MESS FEES REPORT");
               ward.glbObj.Admission_Fees="MESS FEES DETAILS";
            }
            else if(ward.glbObj.feature_type.equals("Admission")){
                 jLabel3.setText("ADMISSION FEES REPORT");
                 ward.glbObj.Admission_Fees="ADMISSION FEES DETAILS";
            }
            else if(ward.glbObj.feature_type.equals("Hostel")){
                // For hostels the heading depends on the vertical: non_academic shows "PREMISES
                // FEES REPORT". Both branches store the same HOSTEL FEES DETAILS caption.
                if(ward.glbObj.warden_verticle.equals("non_academic"))
                 {
                 jLabel3.setText("PREMISES FEES REPORT");
                 ward.glbObj.Admission_Fees="HOSTEL FEES DETAILS";
                 }
                else
                {
                jLabel3.setText("HOSTEL FEES REPORT");
                ward.glbObj.Admission_Fees="HOSTEL FEES DETAILS";
                }
            }
             else if(ward.glbObj.feature_type.equals("miscellaneous")){
                jLabel3.setText("MISCELLANEOUS FEES REPORT");
                ward.glbObj.Admission_Fees="MISCELLANEOUS FEES DETAILS";
            }
       // When batch lists already exist in glbObj, the combo is filled now and Load All Batches is
       // disabled. Otherwise the combo stays empty until that button is pressed.
       if(ward.glbObj.batchid_lst.size()>0){
            jButton17.setEnabled(false);
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            // batchid_lst, prevbatch_lst, status_lst and btc_year_lst are parallel lists read at
            // the same index. Combo entry i+1 is batch i, because entry 0 is the "Select"
            // placeholder, and Load Premises relies on that offset.
            for(int i=0; i<ward.glbObj.batchid_lst.size(); i++){
                // A prevbatch flag of "1" wins over a status of "2". For example, a batch with
                // year X, prevbatch "0" and status "2" shows as "X- LATEST BATCH", while prevbatch
                // "1" gives "X- DATA ENTRY" whatever its status.
                if(ward.glbObj.prevbatch_lst.get(i).toString().equals("1")){
                     jComboBox6.addItem(ward.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
                }
                else if(ward.glbObj.status_lst.get(i).toString().equals("2")){
                     jComboBox6.addItem(ward.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
                }
                else
                {
                    jComboBox6.addItem(ward.glbObj.btc_year_lst.get(i).toString());
                }
            }
            jComboBox6.setSelectedIndex(0);
        }
    }

    /**
     * Creates every widget, places each one at fixed coordinates in an absolute layout, and routes
     * each control's events to its handler method below.
     */
    @SuppressWarnings("unchecked")
   
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton12 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jLabel13 = new javax.swing.JLabel();

        // The constructor later overrides this with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(31, 23, 60, 54));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Student Fees Details");
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(601, 60, 240, 30));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Payment Type :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 70, -1, -1));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // The order of these items is part of the logic: index 0 means nothing chosen, 1 fully
        // paid, 2 partial paid, and 3 All. Both jButton3ActionPerformed and
        // jButton6ActionPerformed test these indices rather than the text.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "select", "fully paid", "partial paid", "All" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 60, 156, 31));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Load Premises");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 210, 156, 29));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 210, 260, 29));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Submit");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 400, 156, 33));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 140, 156, 29));

        // Batch selector. Its listener empties the premises combo on every change, so premises
        // loaded for one batch can't be submitted under another.
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 140, 260, 29));

        jButton12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton12.setText("Create Excel Sheet");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 400, 260, 31));

        jCheckBox2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jCheckBox2.setText("With Concession");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 290, 150, -1));

        jCheckBox3.setText("With HeadWise");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 290, 150, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(285, 115, 1030, 620));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Institute name");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 13, 1100, 30));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1431, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 861, Short.MAX_VALUE)
        );

        // Sizes the frame to the layout's preferred size (1431 by 861 for the outer panel). The
        // constructor then resizes it to the screen.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Back arrow: clears the stud_control_panel and non_academic flags in glbObj, opens a new
     * New_Student_Report, and hides this frame without disposing it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
         ward.glbObj.stud_control_panel=false;
         ward.glbObj.non_academic=false;
        New_Student_Report obj=new New_Student_Report();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
    }//GEN-LAST:event_jLabel3MouseClicked

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Load Premises requires a payment type and a real batch. It stores the batch id, asks ward
     * for that batch's premises, and fills the premises combo with "Select" followed by each
     * premise name.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int indextype=jComboBox3.getSelectedIndex();
                if(indextype==0){
                    JOptionPane.showMessageDialog(null, "Please select the Payment Type First");
                    return;
                }
                int ind=jComboBox6.getSelectedIndex();
                // Index 0 is the placeholder and -1 means the combo is empty, for example when no
                // batches have been loaded yet.
                if(ind==0 || ind==-1){
                   jButton6.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the batch first!!");
                    return;
                }
                // Removes the placeholder offset. Choosing combo entry 3, for instance, selects
                // batchid_lst.get(2).
                ward.glbObj.batch_id=ward.glbObj.batchid_lst.get(ind-1).toString();
                // ids_only is set to true for get_premises and is not reset here. Load All Batches
                // sets this flag itself before each of its calls.
                ward.glbObj.ids_only=true;
                try {
                    ward.get_premises();
                } catch (IOException ex) {
                    Logger.getLogger(New_Warden_User_Fees_Report.class.getName()).log(Level.SEVERE, null, ex);
                }
                // error_code is tested even when an IOException was only logged, so the message
                // shown depends on whatever code the call left behind.
                if(ward.log.error_code==2){
                    JOptionPane.showMessageDialog(null,"No data found");
                    return;
                }
                else if(ward.log.error_code!=0){
                    JOptionPane.showMessageDialog(null,"Something Went Wrong with db...");  
                    return;
                }
                // premise_name_lst and premise_id_lst are read at the same index. Submit maps
                // premises combo entry k back to premise_id_lst.get(k-1).
                jComboBox2.removeAllItems();
                jComboBox2.addItem("Select");
                for(int i=0; i<ward.glbObj.premise_name_lst.size(); i++){
                    jComboBox2.addItem(ward.glbObj.premise_name_lst.get(i).toString());
                }
                jComboBox2.setSelectedIndex(0);
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Submit disables its own button straight away to block repeat clicks. Every return path shown
     * below turns it back on.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jButton6.setEnabled(false);
         int ind_cls=jComboBox2.getSelectedIndex();
                // Index 0 is the "Select" entry. Index -1 means the combo is empty, either because
                // premises were never loaded or because a batch change cleared them.
                if(ind_cls==0){
                    jButton6.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the Premises First");
                    return;
                }
                if(ind_cls==-1){
                    jButton6.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please Load the Premises First");
                    return;
                }
                 int indx=jComboBox3.getSelectedIndex();
                 
                if(indx==0){
                   jButton6.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the type of payment");
                    return;
                }
                // Stores the chosen payment type's text, such as "partial paid", alongside the
                // numeric mode set below.
                ward.glbObj.paymnt =jComboBox3.getSelectedItem().toString();
                        // Payment type indices 1, 2 and 3 map to payment_rep_type values
                        // "fullsecwise", "partialsecwise" and "allsec". Each of the three branches
                        // also sets the same premises_id.
                        if(indx==1){
                           ward.log.println("In full payment class");
                           ward.log.println("In section full");
                            ward.glbObj.payment_rep_type="fullsecwise";
                            int classsindx=jComboBox2.getSelectedIndex();
                            if(classsindx==0||classsindx==-1){
                                jButton6.setEnabled(true);
                                 JOptionPane.showConfirmDialog(null, "Please select the Premises first!!");
                                 return;
                            }
                            // Uses the same minus-one offset as Load Premises. Choosing premises
                            // entry 1 gives premise_id_lst.get(0).
                            ward.glbObj.premises_id=ward.glbObj.premise_id_lst.get(classsindx-1).toString();
                            ward.log.println("Selected classid======" + ward.glbObj.premises_id);
                        }
                        if(indx==2){
                            ward.log.println("In partial payment class");
                            ward.log.println("In partial secwise");
                         ward.glbObj.payment_rep_type="partialsecwise";
                            int classsindx=jComboBox2.getSelectedIndex();
                            if(classsindx==0||classsindx==-1){
                                jButton6.setEnabled(true);
                                 JOptionPane.showConfirmDialog(null, "Please select the Premises first!!");
                                 return;
                            }
                          ward.log.println("Classid list======" + ward.glbObj.classid_lst);
                            ward.glbObj.premises_id=ward.glbObj.premise_id_lst.get(classsindx-1).toString();                            
                            ward.log.println("Selected classid======" + ward.glbObj.premises_id);
                        }
                         if(indx==3){
                           ward.glbObj.payment_rep_type="allsec";
                            int classsindx=jComboBox2.getSelectedIndex();
                            if(classsindx==0||classsindx==-1){
                                jButton6.setEnabled(true);
                                 JOptionPane.showConfirmDialog(null, "Please select the Premises first!!");
                                 return;
                            }
                            
                              ward.log.println("Classid list======" + ward.glbObj.classid_lst);
                            ward.glbObj.premises_id=ward.glbObj.premise_id_lst.get(classsindx-1).toString();                            
                            ward.log.println("Selected classid======" + ward.glbObj.premises_id);
                        }
                        ward.log.println(" ward.glbObj.payment_rep_type================="+ward.glbObj.payment_rep_type);
                         JDialog dlg=new JDialog();
                        JPanel slider_panel=new JPanel();
                        Label lb=new Label("Fetching Data From Server...");
                        lb.setBackground(Color.WHITE);
                        // The wait dialog is the shared ward.glbObj.dlg, so every exit that
                        // follows must call its dispose() to take it down.
                        ward.glbObj.dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                        ward.glbObj.dlg.setModal(true);
                        ward.glbObj.dlg.add(slider_panel,BorderLayout.CENTER);
                        ward.glbObj.dlg.add(lb, BorderLayout.CENTER);
                        ward.glbObj.dlg.pack();
                        ward.glbObj.dlg.setLocation(100,100);
                        ward.glbObj.dlg.setResizable(false);

                        ward.glbObj.dlg.setTitle("Please Wait");
                        ward.glbObj.dlg.setLocationRelativeTo(this);

                        // The wait dialog is modal, so it is shown from its own thread
                        Thread t=new Thread(new Runnable() {

                            @Override
                            public void run() {
                                ward.glbObj.dlg.setVisible(true);
                            }
                        });
                        t.start();                              
 
                            // This block handles the default (non head-wise) report. It fetches
                            // payments ordered by roll number, builds the HTML report, and returns
                            // before the head-wise block below.
                            if ( ward.glbObj.head_wise == false){ 
                             ward.glbObj.order_by_rollno = true;
                                try {
                                    ward.select_warden_payments();
                                } catch (IOException ex) {
                                    Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                // Error code 3 from the first fetch triggers a second fetch with
                                // admission_fees set and roll-number ordering turned off. The
                                // checks below then judge only the code left by whichever fetch
                                // ran last.
                                if(ward.log.error_code==3){
                                    
                                    ward.glbObj.admission_fees = true;
                                    ward.glbObj.order_by_rollno = false;
                                    ward.log.println("here 3");
                                    try {
                                        ward.select_warden_payments();
                                    } catch (IOException ex) {
                                        Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                                // Code 101 is reported as a lost internet connection and 2 as no
                                // data. Any other non-zero code is reported as a general failure.
                                if(ward.log.error_code==101){
                                    jButton6.setEnabled(true);
                                    ward.glbObj.dlg.dispose();
                                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                                    return;
                                }
                                else if(ward.log.error_code==2){
                                    jButton6.setEnabled(true);
                                    ward.glbObj.dlg.dispose();
                                    JOptionPane.showMessageDialog(null, "Sorry No data found!!");
                                    return;
                                }
                                else if(ward.log.error_code!=0){
                                    jButton6.setEnabled(true);
                                    ward.glbObj.dlg.dispose();
                                    JOptionPane.showMessageDialog(null, "Something went wrong!!");
                                    return;
                                }
                                ward.log.println("glbObj.stud_usrid_lst_fees_pay ===-" + ward.glbObj.stud_usrid_lst_fees_pay);
                                ward.log.println("glbObj.stud_profid_lst_fees_pay ===-" + ward.glbObj.stud_profid_lst_fees_pay);
                                ward.log.println("glbObj.stud_balance_lst_fees_pay ===-" + ward.glbObj.stud_balance_lst_fees_pay);
                                ward.log.println("glbObj.stud_fees_paid_lst ===-" + ward.glbObj.stud_fees_paid_lst);
                                ward.log.println("glbObj.stud_total_college_fees_fees_pay ===-" + ward.glbObj.stud_total_college_fees_fees_pay);
                                ward.log.println("glbObj.stud_concession_fees ===-" + ward.glbObj.stud_concession_fees);
                                ward.log.println("this.glbObj.username_payment_lst="+ward.glbObj.username_payment_lst);
                                ward.log.println("ward.glbObj.fees_profiles_lst="+ward.glbObj.fees_profiles_lst);
                                ward.log.println("=======================================================================================");
                            
                            // The report file is deleted before the non-academic HTML report is
                            // created, and the returned HTML is passed to a new HtmlEditorKitTest.
                            ward.ReportsObj.delete_create_student_fees_report_html();
                            String fees_report_html=ward.ReportsObj.create_student_fees_report_html_non_academic();
                           
                                try {
                                    htmlPane = new HtmlEditorKitTest(fees_report_html);
                                } catch (URISyntaxException ex) {
                                    Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
                                }
                                jButton6.setEnabled(true);
                                   // Returning here keeps the head-wise block from running after a
                                   // default report.
                                   return;
                                    
                }
                // The head-wise report needs three fetches in a fixed order: fee profiles first,
                // then the fee structure with getParticulars true, then the fee structure again
                // with it false. Each one must return code 0 before the next runs.
                if(ward.glbObj.head_wise){
                  
                   try {
                       ward.get_details_from_tfeesprofiletbl_for_headwise();
                   } catch (IOException ex) {
                       Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
                   }
                   if(ward.log.error_code == 2){
                       ward.glbObj.dlg.dispose();
                       jButton6.setEnabled(true);
                       JOptionPane.showMessageDialog(null, "No Data Found");
                       return;
                   }
                   else if(ward.log.error_code!=0){
                       ward.glbObj.dlg.dispose();
                       jButton6.setEnabled(true);
                       JOptionPane.showMessageDialog(null, "Something Went Wrong With DB");
                       return;
                   }
                   // getParticulars switches what the next structure fetch loads. It is reset to
                   // false for the second pass.
                   ward.glbObj.getParticulars = true;
                   try {
                       ward.get_details_from_tstudfeestructuretbl_for_headwise();
                   } catch (IOException ex) {
                       Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
                   }
                   if(ward.log.error_code == 2){
                       ward.glbObj.dlg.dispose();
                       jButton6.setEnabled(true);
                       JOptionPane.showMessageDialog(null, "No Data Found");
                       return;
                   }
                   else if(ward.log.error_code!=0){
                       ward.glbObj.dlg.dispose();
                       jButton6.setEnabled(true);
                       JOptionPane.showMessageDialog(null, "Something Went Wrong With DB");
                       return;
                   }
                   ward.glbObj.getParticulars = false;
                   try {
                       ward.get_details_from_tstudfeestructuretbl_for_headwise();
                   } catch (IOException ex) {
                       Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
                   }
                   if(ward.log.error_code == 2){
                       ward.glbObj.dlg.dispose();
                       jButton6.setEnabled(true);
                       JOptionPane.showMessageDialog(null, "No Data Found");
                       return;
                   }
                   else if(ward.log.error_code!=0){
                       ward.glbObj.dlg.dispose();
                       jButton6.setEnabled(true);
                       JOptionPane.showMessageDialog(null, "Something Went Wrong With DB");
                       return;
                   }
                   // The dialog is closed only after all three fetches succeed, before the
                   // head-wise HTML is built.
                   ward.glbObj.dlg.dispose();
                
                   String fees_report_html;
                    ward.ReportsObj.delete_create_student_fees_headwise_report_html();
                    fees_report_html = ward.ReportsObj.create_student_fees_headwise_report_html();
                    
                   
                   try {
                       htmlPane = new HtmlEditorKitTest(fees_report_html);
                   } catch (URISyntaxException ex) {
                       Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
                   }
               }
               
                
                jButton6.setEnabled(true);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Load All Batches runs the same query twice, first with ids_only true and then with it false.
     * It fills the batch combo only after both passes return code 0.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
         ward.glbObj.ids_only=true;
    try {
        ward.get_all_premise_batches_for_the_institution();
    } catch (IOException ex) {
        Logger.getLogger(New_Warden_User_Fees_Report.class.getName()).log(Level.SEVERE, null, ex);
    }
        // A "no batches" result leaves the button enabled so the user can try again. A successful
        // load disables it at the end.
        if(ward.log.error_code==2){
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        else if(ward.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        ward.glbObj.ids_only=false;
        try {
            ward.get_all_premise_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Warden_User_Fees_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==2){
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        else if(ward.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        // Rebuilds the combo with the same labels, and the same plus-one offset, as the
        // constructor uses.
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        ward.log.println("recived batchids=========" + ward.glbObj.batchid_lst);
        for(int i=0; i<ward.glbObj.batchid_lst.size(); i++){
            if(ward.glbObj.prevbatch_lst.get(i).toString().equals("1")){
                 jComboBox6.addItem(ward.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
            }
            else if(ward.glbObj.status_lst.get(i).toString().equals("2")){
                 jComboBox6.addItem(ward.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
            }
            else
            {
                jComboBox6.addItem(ward.glbObj.btc_year_lst.get(i).toString());
            }
        }
        jButton17.setEnabled(false);
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Clearing the premises here makes Submit see index -1 and ask for premises to be reloaded for
     * the new batch.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
         jComboBox2.removeAllItems();
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Create Excel Sheet asks for a file path, builds a seven-column table from the payment lists
     * in glbObj, adds a totals row, and writes it out with fileFormatUtil_2.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        JFileChooser fileChooser = new JFileChooser();
                FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of SchoolDesk", "xls", "Excels");
                fileChooser.setFileFilter(filter);
                int rv = fileChooser.showSaveDialog(this);
                // Cancelling the dialog or choosing no file ends the export with nothing written.
                if (rv != JFileChooser.APPROVE_OPTION || fileChooser.getSelectedFile() == null) {
                    return;
                }
                String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
                
                String filename = fileChooser.getSelectedFile().getName();
                ward.log.println("file_NAME=" + filename);
                // The extension is only logged. The path chosen is used exactly as entered.
                String extension = filename.substring(filename.lastIndexOf(".") + 1, filename.length());
                ward.log.println("extension=" + extension);
                
                String excel = "xls";
        
                int subsz = ward.glbObj.username_payment_lst_ex.size();
                String[] hdr = null;
                
                // With no student rows, the export stops after a log line and the user sees no
                // message.
                if (subsz == 0) {
                    ward.log.println("ERROR!!!No Students found in the class!");
                    return;
                    
                }
                // Seven columns, each matched by position to the header of the same index.
                List cols[] = new List[7];
                ward.log.println("subsz==" + subsz);
                ward.log.println("cols==" + cols.length);
                hdr = new String[7];
                hdr[0] = "1_Student Name";
                hdr[1] = "2_Roll No";
                hdr[2] = "3_Class";
                hdr[3] = "4_Total Fees";
                hdr[4] = "5_Fees Paid";
                hdr[5] = "6_Balance Fees";
                hdr[6] = "7_Profile Name";
                
        
                cols[0] = null;
                cols[0] = new ArrayList();

                cols[1] = null;
                cols[1] = new ArrayList();

                cols[2] = null;
                cols[2] = new ArrayList();
                cols[3] = null;
                cols[3] = new ArrayList();
                cols[4] = null;
                cols[4] = new ArrayList();
                cols[5] = null;
                cols[5] = new ArrayList();
                cols[6] = null;
                cols[6] = new ArrayList();
                 
        // All seven source lists are parallel to username_payment_lst_ex and are read at the same
        // index i, so each must have at least as many entries as that list.
        for (int i = 0; i < ward.glbObj.username_payment_lst_ex.size(); i++) {
                cols[0].add(ward.glbObj.username_payment_lst_ex.get(i).toString());
                cols[1].add(ward.glbObj.stud_rollno_lst_fees_pay.get(i).toString());
                cols[2].add(ward.glbObj.stud_secdesc_lst_fees_pay.get(i).toString());
                cols[3].add(ward.glbObj.stud_total_college_fees_fees_pay.get(i).toString());
                cols[4].add(ward.glbObj.stud_fees_paid_lst.get(i).toString());
               cols[5].add(ward.glbObj.stud_balance_lst_fees_pay.get(i).toString());
               cols[6].add(ward.glbObj.fees_profiles_lst.get(i).toString());
 
            }

            // Totals row
            cols[0].add("Total");
            // In the totals row, the class cell repeats the first student's class and the three
            // amount cells take the totals stored in glbObj.
            cols[1].add("--");
            cols[2].add(ward.glbObj.stud_secdesc_lst_fees_pay.get(0).toString());
            cols[3].add(ward.glbObj.tot_tot_fees);
            cols[4].add(ward.glbObj.tot_paid_fees);
            cols[5].add(ward.glbObj.tot_remaining_fees);
            // Headers and columns are combined into one map and written to the chosen path. An
            // IOException or WriteException is only logged, and the user gets no message.
            Map<String, List> createExcelHeader = fileFormatUtil_2.createExcelHeader2(hdr, cols);
            
            try {
                try {
                    fileFormatUtil_2.exportToExcel(excelfile_tosave, createExcelHeader);
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (WriteException ex) {
                Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
    }//GEN-LAST:event_jButton12ActionPerformed

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
       // The concession flag always mirrors the checkbox. Ticking it clears and disables the
       // head-wise box, and unticking re-enables it, so both modes can't be chosen together on
       // this screen.
       ward.glbObj.concession = jCheckBox2.isSelected();
        if(jCheckBox2.isSelected())
        {
            jCheckBox3.setSelected(false);
            jCheckBox3.setEnabled(false);
        }
        else{
              jCheckBox3.setEnabled(true);
        }
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
       // The head_wise flag decides which of Submit's two report paths runs. Ticking this box
       // clears and disables the concession box, as the concession handler does the other way
       // round.
       if(jCheckBox3.isSelected()){
           jCheckBox2.setSelected(false);
           jCheckBox2.setEnabled(false);
           ward.glbObj.head_wise = true;
       }
       else{
          ward.glbObj.head_wise = false;
          jCheckBox2.setEnabled(true);
       }
    }//GEN-LAST:event_jCheckBox3ActionPerformed

  
    /**
     * Standalone launcher that uses Nimbus when it is installed and otherwise keeps the default
     * look and feel. It builds the frame on the event dispatch thread. The frame's fields are read
     * from New_Login_MideRex's static glb and ward at construction.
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
            java.util.logging.Logger.getLogger(New_Warden_User_Fees_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Warden_User_Fees_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Warden_User_Fees_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Warden_User_Fees_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      
        
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Warden_User_Fees_Report().setVisible(true);
            }
        });
    }

   
    
    /**
     * jComboBox2 holds the premises, jComboBox3 the payment type and jComboBox6 the batches. Their
     * selected indices drive all the handlers above.
     */
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton6;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
   
}
