/*
 * A Swing screen that narrows a fees report by payment type, criterion, profile type, batch, class
 * and section, fetches the matching fee records and renders them as HTML, and can export the
 * fetched rows to an Excel sheet. Every selection and fetched list lives in the shared ward.glbObj
 * state, and each library call reports its outcome through ward.log.error_code, which the handlers
 * check before going on. The combos are filled in order: batches (preloaded or by Load All
 * Batches), then classes by Load Classes, then sections by Load Section. Changing an earlier
 * choice empties the later combos. Submit stores the chosen ids, shows a modal wait dialog from a
 * separate thread, and follows the plain or the head-wise fetch path according to the head_wise
 * flag.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import jxl.write.WriteException;

import tgwardenlibrary.TGWardenLibrary;

/**
 * Report frame for the fee type named in glbObj.feature_type, opened full screen. Its only way
 * back is the back-arrow label, because the window close button is set to do nothing.
 */
public class New_Warden_Hostel_Fees_Report extends javax.swing.JFrame {

    /**
     * Taken from the static New_Login_MideRex.ward when the frame is built, so everything this
     * screen writes into glbObj is seen by any other code holding that same library object, and
     * the reverse.
     */
    public TGWardenLibrary ward = New_Login_MideRex.ward;
    /**
     * Replaced on each successful Submit with a new HtmlEditorKitTest built from the generated
     * report HTML; this class only assigns it.
     */
    private HtmlEditorKitTest htmlPane;
    
    /**
     * Builds the widgets, then sets up the window, labels the title for the current fee type,
     * seeds the criterion and profile combos and, when batches are already in glbObj, fills the
     * batch combo without a server call.
     */
    public New_Warden_Hostel_Fees_Report() {
        initComponents();
        // Must come after initComponents, which sets EXIT_ON_CLOSE; this overrides it, so the
        // close button neither exits the program nor hides the frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Logs inst_name, while the heading label below shows org_name instead.
        ward.log.println("Institute name is========"+ward.glbObj.inst_name);
        jLabel13.setText(ward.glbObj.org_name);
        // Starts in the state that jCheckBox1ActionPerformed also sets when the detained-classes
        // box is unchecked, matching the box's initial unchecked state.
        ward.glbObj.visible=true;
        // Marks this panel as open; the back-arrow handler sets it to false again before leaving.
        ward.glbObj.stud_control_panel=true;
        
         // Preselects "section wise", the one real criterion. Changing the index fires
         // jComboBox4ActionPerformed, which enables Load Classes and the class combo.
         jComboBox4.setSelectedIndex(1);
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // feature_type must be non-null, because equals is called on it, and it is matched
        // case-sensitively, so "miscellaneous" must be lowercase. For example, "Mess" sets the
        // title to "MESS FEES REPORT" and Admission_Fees to "MESS FEES DETAILS". Any other value
        // leaves the designer title "Student Fees Details" and leaves Admission_Fees unchanged.
        if(ward.glbObj.feature_type.equals("Transport"))
        {
            jLabel3.setText("TRANSPORT FEES REPORT"); 
            ward.glbObj.Admission_Fees="TRANSPORT FEES DETAILS"; 
        }
        else if(ward.glbObj.feature_type.equals("Mess"))
        {
            jLabel3.setText("MESS FEES REPORT"); 
            ward.glbObj.Admission_Fees="MESS FEES DETAILS"; 
        }
        else  if(ward.glbObj.feature_type.equals("Admission"))
        {
            jLabel3.setText("ADMISSION FEES REPORT"); 
            ward.glbObj.Admission_Fees="ADMISSION FEES DETAILS"; 
        }
        else if(ward.glbObj.feature_type.equals("Hostel"))
        {  
            jLabel3.setText("HOSTEL FEES REPORT"); 
            ward.glbObj.Admission_Fees="HOSTEL FEES DETAILS"; 
        }
        else if(ward.glbObj.feature_type.equals("miscellaneous"))
        {
            jLabel3.setText("MISCELLANEOUS FEES REPORT"); 
            ward.glbObj.Admission_Fees="MISCELLANEOUS FEES DETAILS"; 
        }
        
        // Load Section stays off until Load Classes is pressed, since jButton3ActionPerformed
        // enables it as its first step.
        jButton4.setEnabled(false);
        // Index 5 is "All" in the profile combo. Selecting it fires jComboBox5ActionPerformed,
        // which empties the class and section combos, still empty at this point.
        jComboBox5.setSelectedIndex(5);
        /*if the batches are already loaded, fill the batch combo directly*/
         if(ward.glbObj.batchid_lst.size()>0)
        {
            // Batches are already present, so the Load All Batches button is turned off. The loop
            // reads prevbatch_lst, status_lst and btc_year_lst at the same index i as batchid_lst,
            // so each must be at least as long as batchid_lst.
            jButton17.setEnabled(false);
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            for(int i=0;i<ward.glbObj.batchid_lst.size();i++)
            {
                // A batch flagged "1" in prevbatch_lst is labelled DATA ENTRY even if its status
                // is "2". For example, prevbatch "0", status "2" and year Y gives "Y- LATEST
                // BATCH", and prevbatch "0", status "1" gives just "Y".
                if(ward.glbObj.prevbatch_lst.get(i).toString().equals("1"))
                    jComboBox6.addItem(ward.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
                else if(ward.glbObj.status_lst.get(i).toString().equals("2"))
                    jComboBox6.addItem(ward.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
                else
                    jComboBox6.addItem(ward.glbObj.btc_year_lst.get(i).toString());
            }
            // Entry 0 is the "Select" placeholder, so combo index k refers to batchid_lst index
            // k-1. Load Classes relies on that offset.
            jComboBox6.setSelectedIndex(0);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel16 = new javax.swing.JLabel();
        jButton12 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jLabel13 = new javax.swing.JLabel();

        // Overridden by the constructor right after initComponents returns, so this close
        // behaviour never takes effect.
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
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(174, 78, -1, -1));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Submit reads these indexes: 1 gives the fullsecwise report, 2 partialsecwise and 3
        // allsec. Index 0 is rejected.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "select", "fully paid", "partial paid", "All" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(299, 71, 156, 31));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Select Criterion :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(526, 78, -1, -1));

        jComboBox4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Only index 1 passes the checks in Load Classes and Submit, which both reject index 0.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "select", "section wise" }));
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(667, 70, 150, 33));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Profile Type :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(299, 148, 89, -1));

        jComboBox5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // The chosen text, not the index, is stored in glbObj.rep_prof_type on Submit. Index 0 is
        // rejected and index 5 ("All") is preselected.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Government", "Management", "Confidential", "Other", "All" }));
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(511, 142, 260, 28));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Load Classes");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 340, 156, 29));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 340, 260, 29));

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Load Section");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 410, 156, 31));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 410, 260, 29));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Submit");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 550, 156, 33));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(299, 275, 156, 29));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(511, 276, 260, 29));

        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(299, 205, -1, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Load Detained Classes:");
        jLabel16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel16MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(338, 205, -1, -1));

        jButton12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton12.setText("Create Excel Sheet");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 550, 260, 31));

        jCheckBox2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jCheckBox2.setText("With Concession");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 460, 150, -1));

        jCheckBox3.setText("With HeadWise");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 510, 150, -1));

        // The form panel is placed at a fixed offset with a fixed 1030 by 620 size inside the
        // outer absolute-layout panel, so it does not grow with the full-screen window.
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
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1430, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 863, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Leaves this screen for New_Student_Report. The flag is cleared first so the next screen sees
     * this panel as closed. The frame is only hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
      
         /*setting the value to false for identifing the panel*/
         ward.glbObj.stud_control_panel=false;
         New_Student_Report obj=new New_Student_Report();
         obj.setVisible(true);
         this.setVisible(false); 
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
    }//GEN-LAST:event_jLabel3MouseClicked

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Index 0 turns off Load Classes and the class combo, and index 1 turns them back on. The
     * criterion combo holds just these two entries.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        int index =jComboBox4.getSelectedIndex();
         if(index==0)
        {
            jButton3.setEnabled(false);
            jComboBox2.setEnabled(false);
        }
        else  if(index==1)
        {
            jButton3.setEnabled(true);
            jComboBox2.setEnabled(true);
        }
        else  if(index==2)
        {
            jButton3.setEnabled(true);
            jComboBox2.setEnabled(true);
            jButton4.setEnabled(true);
            jComboBox1.setEnabled(true);
        }
        else
        {
            jButton3.setEnabled(false);
            jComboBox2.setEnabled(false);
        }
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * A new profile choice empties the class and section combos, so classes and sections have to
     * be loaded again before Submit will pass its checks.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        jComboBox2.removeAllItems();
        jComboBox1.removeAllItems();
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Checks payment type, criterion, profile and batch, stores the chosen batch id, then makes
     * three library calls in a row, each judged by ward.log.error_code, and finally fills the
     * class combo from the lists they leave in glbObj.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
//        check if the payment type is selected or not
        jButton4.setEnabled(true);
        int indextype=jComboBox3.getSelectedIndex();
        if(indextype==0)
        {
            JOptionPane.showMessageDialog(null,"Please select the Payment Type First");
            return;
        }
        /*check that a criterion is selected before loading the classes*/
        int indexcrit=jComboBox4.getSelectedIndex();
        if(indexcrit==0)
        {
            JOptionPane.showMessageDialog(null,"Please select the Criterion First");
            return;
        }
        /*check that a profile type is selected*/
        int profile_type=jComboBox5.getSelectedIndex();
        if(profile_type==0)
        {
            JOptionPane.showMessageDialog(null,"Please select the Profile Type First");
            return;
        }
       // -1 means the combo has no selection at all, which happens after its items have been
       // removed.
       if(profile_type==-1)
       {
           JOptionPane.showMessageDialog(null,"Please select the Profile Type First");
           return;
       }
       
       // Both the placeholder (0) and an empty combo (-1) are rejected. Otherwise combo index k
       // maps to batchid_lst index k-1; for example, the third entry, index 2, selects
       // batchid_lst.get(1).
       int ind=jComboBox6.getSelectedIndex();
       if(ind==0 || ind==-1)
       {
           jButton6.setEnabled(true);
           JOptionPane.showMessageDialog(null,"Please select the batch first!!");
           return;
       }
       ward.glbObj.selected_batchid=ward.glbObj.batchid_lst.get(ind-1).toString();
       /*-----------------CODE TO RETRIEVE CLASSID FROM INSTITUTEID SELECTED------------------*/
        try {
            // First of the class calls. Code 2 means no classes, and any other nonzero code stops
            // the load with a generic message, so the next call runs only after a result of 0.
            ward.get_classids_from_instid_opt();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==2) {
            JOptionPane.showMessageDialog(null,"Sorry No classes found!!!");
            return;}
        else if(ward.log.error_code!=0) {
            JOptionPane.showMessageDialog(null,"Something Went Wrong!!!");
            return;}
        try {
            // Second class call. Here 101 is reported as a lost connection and 2 as no data, and
            // only a code of 0 moves on to the name lookup.
            ward.get_classids_from_instid();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==101) {
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;}
        else if(ward.log.error_code==2){
            JOptionPane.showMessageDialog(null,"No Data Found!!!");
            return;}
        else if(ward.log.error_code!=0) {
            JOptionPane.showMessageDialog(null,"Something Went Wrong...!!!");
            return;}
        
        /*--------------Code to get the class name from classids---------------------------*/
        try {
            // Fills the class lists read below: class_names_list, class_op_lst and batch_name_lst,
            // plus the id lists used later at the same index.
            ward.get_classname_from_classid_studereg();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;}
        else if(ward.log.error_code==2){
            JOptionPane.showMessageDialog(null,"No Data Found");
            return;}
        else  if(ward.log.error_code!=0) {
            JOptionPane.showMessageDialog(null,"Something Went Wrong...");
        return;}
         /*populate the (class section)combo*/
        jComboBox2.removeAllItems();
        jComboBox2.addItem("select");
        for(int i=0;i<ward.glbObj.class_names_list.size();i++)
        {
            if(ward.glbObj.class_op_lst.get(i).toString().equals("1"))
                    jComboBox2.addItem("DETAINED: "+ward.glbObj.class_names_list.get(i).toString()+"("+ward.glbObj.batch_name_lst.get(i).toString()+")");
            else if(ward.glbObj.class_op_lst.get(i).toString().equals("0"))
                    jComboBox2.addItem("DELAYED: "+ward.glbObj.class_names_list.get(i).toString()+"("+ward.glbObj.batch_name_lst.get(i).toString()+")");
            else
                jComboBox2.addItem(ward.glbObj.class_names_list.get(i).toString()+"("+ward.glbObj.batch_name_lst.get(i).toString()+")");
        }
        jComboBox2.setSelectedIndex(0);
        // Sections belong to the class chosen before, so the section combo is emptied until Load
        // Section runs for the new class.
        jComboBox1.removeAllItems();
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        /*when the class is selected then the section combo should again get initialised*/
         jComboBox1.removeAllItems();
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Loads the sections of the chosen class. It stores that class's batch id, class id and class
     * type from the parallel lists, then queries sections in two passes, first ids only and then
     * details, and lists them in the section combo.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
         int index=jComboBox2.getSelectedIndex();
         
        if(index==0)
        {
         
            JOptionPane.showMessageDialog(null,"Please select the Class First");
            return;
        }
       
                if(index==-1)
                {
                   JOptionPane.showMessageDialog(null,"Please Load the Class First");
                    return;
                }
                 /*get the batch_id, class_id and class type for the corresponding class*/
        
        ward.glbObj.batch_id=ward.glbObj.batch_id_lst.get(index-1).toString();
        ward.glbObj.classid=ward.glbObj.classid_lst.get(index-1).toString();
        ward.glbObj.class_type_cur=ward.glbObj.ctype_lst.get(index-1).toString();
        // The same query runs twice: with ids_only true here, then with it false below. After this
        // first pass only 101 and 2 stop the handler; other codes go on to the second pass.
        ward.glbObj.ids_only=true;
        try {
            ward.select_secdesc_tclasectbl_ids();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;}
        else if(ward.log.error_code==2){
            JOptionPane.showMessageDialog(null,"No Section Found");
            return;}
       // Cleared before the detail pass, so that later calls using this flag do not stay in
       // ids-only mode.
       ward.glbObj.ids_only=false;
       ward.log.println(" ward.glbObj.class_name====="+ward.glbObj.class_name);
       try {
           ward.select_secdesc_tclasectbl();
       } catch (IOException ex) {
           Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
       }
       if(ward.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;}
        else if(ward.log.error_code==2){
            JOptionPane.showMessageDialog(null,"No Section Found");
            return;}
        else if(ward.log.error_code!=0) {
            JOptionPane.showMessageDialog(null,"Something Went Wrong");
            return;
        }
       /*update section combo*/
       jComboBox1.removeAllItems();
       jComboBox1.addItem("Select");
       for(int i=0;i<ward.glbObj.sec_id_lst.size();i++)
        {
           jComboBox1.addItem(ward.glbObj.sec_id_lst.get(i).toString()+"("+ward.glbObj.sec_desc_batch_lst.get(i).toString()+")");
        }
        jComboBox1.setSelectedIndex(0);
        
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Picking a section makes Submit usable again after an earlier rejected click turned it off.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
   jButton6.setEnabled(true);
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        // Disabled at once so repeated clicks do not start a second fetch while this one runs.
        // The early returns turn it back on.
        jButton6.setEnabled(false);
       
        // The checks run in this order: profile, criterion, class, section, payment type, then
        // criterion and profile again. Each failure turns Submit back on and shows a message
        // before returning.
        int indexcrit=jComboBox4.getSelectedIndex();
        int prof_type=jComboBox5.getSelectedIndex();
        if(prof_type==0)
        { 
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the profile type First");
            return;

       }
        if(prof_type==-1)
        { 
           jButton6.setEnabled(true);
           JOptionPane.showMessageDialog(null,"Please select the profile type First");
            return;
       }
       if(indexcrit==0)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the Criterion First");
            return;
        }
       
            /*check that a class and then a section are selected*/
            int ind_cls=jComboBox2.getSelectedIndex();
            if(ind_cls==0)
            {
               jButton6.setEnabled(true);
               JOptionPane.showMessageDialog(null,"Please select the Class First");
               return;
            }
             if(ind_cls==-1)
             {
                 jButton6.setEnabled(true);
                 JOptionPane.showMessageDialog(null,"Please Load the Class First");
                 return;
             }

             int ind_sec=jComboBox1.getSelectedIndex();
             if(ind_sec==0)
             {
                jButton6.setEnabled(true);
                JOptionPane.showMessageDialog(null,"Please select the Section First");
                return;
             }
             if(ind_sec==-1)
             {
                jButton6.setEnabled(true);
                JOptionPane.showMessageDialog(null,"Please Load the Section First");
                return;
             }
       
        /*selected index in the combo box for payment type*/
         
        int indx=jComboBox3.getSelectedIndex();
        if(indx==0)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the type of payment");
            return;
        }
        // Stores the visible text, for example "partial paid", not the index.
        ward.glbObj.paymnt=jComboBox3.getSelectedItem().toString();
          /*selected index in the combo box for criterion*/
       
      
          int indx1=jComboBox4.getSelectedIndex();
        if(indx1==0)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select criteria");
            return;
                
        }
        
         /*the profile type must be selected*/
        int cind=jComboBox5.getSelectedIndex();
        if(cind==0 || cind==-1)
        {
              jButton6.setEnabled(true);
                JOptionPane.showMessageDialog(null,"Please Select the type...");
                return;
        }
            
        // Stores the profile text, for example "All" when the default selection is kept.
        ward.glbObj.rep_prof_type=jComboBox5.getSelectedItem().toString();
        
        
        // indx is the payment index and indx1 the criterion index. With the checks above, (1,1)
        // gives fullsecwise, (2,1) partialsecwise and (3,1) allsec; all three blocks store the
        // selected class id and section in the same way.
        if(indx==1 && indx1==1) /*complete payment type is selected*/
        {
            ward.log.println("In full payment class");
            {
                ward.log.println("In section full");
                ward.glbObj.payment_rep_type="fullsecwise";
                int classsindx=jComboBox2.getSelectedIndex();
       
                if(classsindx==0||classsindx==-1)
                {
                    jButton6.setEnabled(true);
                    JOptionPane.showConfirmDialog(null,"Please select the class first!!");
                    return;
                }

                ward.log.println("Classid list======"+ward.glbObj.classid_lst);
                // Class combo index k maps to classid_lst index k-1. For example, picking the
                // second class, index 2, reads classid_lst.get(1).
                ward.glbObj.sel_classid=ward.glbObj.classid_lst.get(classsindx-1).toString();
                ward.log.println("Selected classid======"+ward.glbObj.sel_classid);
                int secindx=jComboBox1.getSelectedIndex();
           
                if(secindx==0||secindx==-1)
                {
                    jButton6.setEnabled(true);
                    JOptionPane.showConfirmDialog(null,"Please select the Section first!!");
                    return;
                } 

                ward.log.println("All secdesc========"+ ward.glbObj.sec_id_lst);
                // Takes the sec_id_lst value, the part of the section entry shown before the
                // parentheses, at section index minus one.
                ward.glbObj.sel_secdesc=ward.glbObj.sec_id_lst.get(secindx-1).toString();
                ward.log.println("selected secdesc========"+ward.glbObj.sel_secdesc);
              
                ward.log.println("student user id=======----"+ward.glbObj.stud_usrid_lst_class_full);
                
            }
           
          
        }
 /*-----------------------------PARTIAL PAYMENT--------------------------------------------*/
        if(indx==2 && indx1==1)/*if partial payment is selected*/
        {
            ward.log.println("In partial payment class");
            {
                ward.log.println("In partial secwise");
                ward.glbObj.payment_rep_type="partialsecwise";
                int classsindx=jComboBox2.getSelectedIndex();
       
                if(classsindx==0||classsindx==-1)
                {
                    jButton6.setEnabled(true);
                    JOptionPane.showConfirmDialog(null,"Please select the class first!!");
                    return;
                }

                ward.log.println("Classid list======"+ward.glbObj.classid_lst);
                ward.glbObj.sel_classid=ward.glbObj.classid_lst.get(classsindx-1).toString();
                ward.log.println("Selected classid======"+ward.glbObj.sel_classid);
                int secindx=jComboBox1.getSelectedIndex();
           
                if(secindx==0||secindx==-1)
                {
                    jButton6.setEnabled(true);
                    JOptionPane.showConfirmDialog(null,"Please select the Section first!!");
                    return;
                } 

                ward.log.println("All secdesc========"+ ward.glbObj.sec_id_lst);
                ward.glbObj.sel_secdesc=ward.glbObj.sec_id_lst.get(secindx-1).toString();
                ward.log.println("selected secdesc========"+ward.glbObj.sel_secdesc);
                 
                ward.log.println("student user id=======----"+ward.glbObj.stud_usrid_lst_class_full);
                
            }
           
          
        }
        if(indx==3 && indx1==1)
        {
            {  
                // "All" payment: same class and section lookups as the two blocks above, with only
                // the report type value differing.
                ward.glbObj.payment_rep_type="allsec";
                int classsindx=jComboBox2.getSelectedIndex();
       
                if(classsindx==0||classsindx==-1)
                {
                    jButton6.setEnabled(true);
                    JOptionPane.showConfirmDialog(null,"Please select the class first!!");
                    return;
                }

                ward.log.println("Classid list======"+ward.glbObj.classid_lst);
                ward.glbObj.sel_classid=ward.glbObj.classid_lst.get(classsindx-1).toString();
                ward.log.println("Selected classid======"+ward.glbObj.sel_classid);
                int secindx=jComboBox1.getSelectedIndex();
           
                if(secindx==0||secindx==-1)
                {
                    jButton6.setEnabled(true);
                    JOptionPane.showConfirmDialog(null,"Please select the Section first!!");
                    return;
                } 

                ward.log.println("All secdesc========"+ ward.glbObj.sec_id_lst);
                ward.glbObj.sel_secdesc=ward.glbObj.sec_id_lst.get(secindx-1).toString();
                ward.log.println("selected secdesc========"+ward.glbObj.sel_secdesc);
                
                ward.log.println("student user id=======----"+ward.glbObj.stud_usrid_lst_class_full);
            }

        }
        // The report type chosen above (fullsecwise, partialsecwise or allsec) is what the report
        // builders below read from glbObj.
        ward.log.println(" ward.glbObj.payment_rep_type================="+ward.glbObj.payment_rep_type);
        // The dialog actually shown is the shared ward.glbObj.dlg; it is set up here on each
        // Submit.
        JDialog dlg=new JDialog();
     JPanel sliderPanel=new JPanel();
        Label lb=new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        ward.glbObj.dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        ward.glbObj.dlg.setModal(true);
        ward.glbObj.dlg.add(sliderPanel,BorderLayout.CENTER);
        // Both components go to CENTER, and BorderLayout keeps only the last one added there, so
        // the dialog shows the label rather than the panel.
        ward.glbObj.dlg.add(lb,BorderLayout.CENTER);
        ward.glbObj.dlg.pack();
        ward.glbObj.dlg.setLocation(100, 100);
        ward.glbObj.dlg.setResizable(false);
        ward.glbObj.dlg.setTitle("Please Wait");
        // Replaces the fixed position set a few lines above, centring the dialog over this frame.
        ward.glbObj.dlg.setLocationRelativeTo(this);
       
        /*the wait dialog is modal, so it is shown from its own thread*/
        Thread t=new Thread(new Runnable() {

        @Override
        public void run() {
            // setVisible(true) on a modal dialog blocks until the dialog is disposed, so calling
            // it here keeps the handler free to fetch. The failure paths below dispose the dialog
            // to release that thread.
            ward.glbObj.dlg.setVisible(true);
        }
        });
        t.start();

        // Plain path. The fetch is first asked for results ordered by roll number. If that call
        // reports code 3, it is repeated with order_by_rollno false, and the code from the second
        // call is the one checked below.
        if(ward.glbObj.head_wise==false)
        {   
         ward.glbObj.order_by_rollno=true;
         
            try {
                 ward.select_payments_tstudfeestbl();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
        if(ward.log.error_code==3)
        {
           
             ward.glbObj.order_by_rollno=false;
          
            try {
                ward.select_payments_tstudfeestbl();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
       
      
 ward.log.println("this.glbObj.sel_secdesc======="+ward.glbObj.sel_secdesc);
         // 101 is reported as no connection and 2 as no data, and any other nonzero code as a
         // generic failure. Each of these closes the wait dialog and turns Submit back on before
         // returning.
         if(ward.log.error_code==101)
        {
                jButton6.setEnabled(true);
           
                ward.glbObj.dlg.dispose();
                JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                return;
            
        }
      
        else if(ward.log.error_code==2)
        {
                jButton6.setEnabled(true);
                ward.glbObj.dlg.dispose();
                JOptionPane.showMessageDialog(null,"Sorry No data found!!");
                return;
        }
        else if(ward.log.error_code!=0)
        {
            jButton6.setEnabled(true);
           
                ward.glbObj.dlg.dispose();
                JOptionPane.showMessageDialog(null,"Something went wrong!!");
                return;
            
        }
     
        /*
        for the not paid report types, the students who have already paid
        are removed from the list of all user ids
        */

        if(ward.glbObj.payment_rep_type.equals("notpaidinstwise") || ward.glbObj.payment_rep_type.equals("notpaidsecwise") || ward.glbObj.payment_rep_type.equals("notpaidclasswise"))
        {
            if(ward.glbObj.stud_usrid_lst_fees_pay!=null)
            {
                /*all students*/
                List all_stud_usrids=new ArrayList();
                // The new ArrayList is replaced by a reference to user_id_lst itself, so the
                // removeAll below changes glbObj.user_id_lst in place. For example, [u1,u2,u3]
                // minus paid [u2] leaves [u1,u3] in both names.
                all_stud_usrids=ward.glbObj.user_id_lst;
                List paid_stud_usrids=new ArrayList();
                paid_stud_usrids=ward.glbObj.stud_usrid_lst_fees_pay;

                /*drop the students who have already paid fees*/
                all_stud_usrids.removeAll(paid_stud_usrids);
                /*user id students who have not paid fees in the particular class*/
                ward.glbObj.stud_usrid_lst_class_full=all_stud_usrids;
            }
            else
            {
                ward.glbObj.stud_usrid_lst_class_full=ward.glbObj.user_id_lst;
            }
        }
      
         
         // The previous report is deleted before the new HTML is created. The returned string goes
         // to HtmlEditorKitTest, and a URISyntaxException from it is only logged, without a
         // message to the user.
         ward.ReportsObj.delete_create_student_fees_report_html();
         String fees_report_html= ward.ReportsObj.create_student_fees_report_html();
         try {
            htmlPane=new HtmlEditorKitTest(fees_report_html);
         } catch (URISyntaxException ex) {
             Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
         }
        }
   
       /*-------------------HEAD WISE CONDITION CHECKED HERE----------------------*/
       if(ward.glbObj.head_wise)
       {
           try {
               ward.get_details_from_tfeesprofiletbl_for_headwise();
           } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
           }
           // On these early returns, the wait dialog is closed and Submit is enabled again.
           if(ward.log.error_code==2)
             {
                ward.glbObj.dlg.dispose();
                jButton6.setEnabled(true);
                JOptionPane.showMessageDialog(null,"No Data Found");
                return;
             }
                else if(ward.log.error_code!=0)
                {
                    ward.glbObj.dlg.dispose();
                    jButton6.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Something Went Wrong With DB");
                    return;
                }
                // The same structure query runs once with getParticulars true and once with it
                // false, and the second pass starts only after the first returns 0.
                ward.glbObj.getParticulars=true;
           try {
                ward.get_details_from_tstudfeestructuretbl_for_headwise();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
           if(ward.log.error_code==2)
             {
                ward.glbObj.dlg.dispose();
                jButton6.setEnabled(true);
                JOptionPane.showMessageDialog(null,"No Data Found");
                return;
             }
                else if(ward.log.error_code!=0)
                {
                    ward.glbObj.dlg.dispose();
                    jButton6.setEnabled(true);
                    JOptionPane.showMessageDialog(null,"Something Went Wrong With DB");
                    return;
                }
                
                ward.glbObj.getParticulars=false;
                try {
                    ward.get_details_from_tstudfeestructuretbl_for_headwise();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
                }
                if(ward.log.error_code==2)
              {
                 ward.glbObj.dlg.dispose();
                 jButton6.setEnabled(true);
                 JOptionPane.showMessageDialog(null,"No Data Found");
                 return;
              }
                 else if(ward.log.error_code!=0)
                 {
                     ward.glbObj.dlg.dispose();
                     jButton6.setEnabled(true);
                     JOptionPane.showMessageDialog(null,"Something Went Wrong With DB");
                     return;
                 
                 }
                 
                 // All three fetches have succeeded, so the wait dialog is closed before the
                 // head-wise HTML is deleted, rebuilt and shown.
                 ward.glbObj.dlg.dispose();
                 ward.ReportsObj.delete_create_student_fees_headwise_report_html();
                 String fees_report_html=ward.ReportsObj.create_student_fees_headwise_report_html();
                 try {
                      htmlPane=new HtmlEditorKitTest(fees_report_html);
                 } catch (URISyntaxException ex) {
                     Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
                 }
       }
       
        
            // Reached when either path finishes, so Submit can be used again for the next report.
            jButton6.setEnabled(true);        
        
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Loads the institution's batches in two passes, first with ids_only true and then with it
     * false, and rebuilds the batch combo with the same labels as the constructor.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        /*load all batches of the institution, first the ids only and then the details*/
        ward.glbObj.ids_only=true;
        try {
            ward.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 2 leaves Load All Batches usable so the user can try again. Other nonzero codes
        // return with the button state unchanged.
        if(ward.log.error_code==2)
        {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null,"No Batches Found!!!");
            return;
        }else if(ward.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!");
            return;
        }
        ward.glbObj.ids_only=false;
        try {
            ward.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==2)
        {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null,"No Batches Found!!!");
            return;
        }else if(ward.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!");
            return;
        }

        // As in the constructor: placeholder first, so batch combo index k maps to batchid_lst
        // index k-1. The four batch lists must have matching lengths.
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
         
        
        for(int i=0;i<ward.glbObj.batchid_lst.size();i++)
        {
            if(ward.glbObj.prevbatch_lst.get(i).toString().equals("1"))
                jComboBox6.addItem(ward.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
            else if(ward.glbObj.status_lst.get(i).toString().equals("2"))
                jComboBox6.addItem(ward.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
            else
                jComboBox6.addItem(ward.glbObj.btc_year_lst.get(i).toString());        
        }
        // Turned off after a successful load, as the constructor does when batches are already
        // present.
        jButton17.setEnabled(false);
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * A different batch makes the loaded classes and sections stale, so both combos are emptied
     * and must be reloaded.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        jComboBox2.removeAllItems();
         jComboBox1.removeAllItems();
    }//GEN-LAST:event_jComboBox6ActionPerformed

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
      // Checked sets visible false and unchecked sets it true. manage_detaine_classes is set to
      // false in both cases. The class combo is emptied either way so Load Classes runs again
      // under the new setting.
      if(jCheckBox1.isSelected())
      {
          ward.glbObj.visible=false;
          ward.glbObj.manage_detaine_classes=false;
      }
      if(jCheckBox1.isSelected()==false)
      { 
          ward.glbObj.visible=true;
          ward.glbObj.manage_detaine_classes=false;
      }
      jComboBox2.removeAllItems();
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void jLabel16MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel16MouseClicked
    }//GEN-LAST:event_jLabel16MouseClicked

    /**
     * Writes the rows last fetched into glbObj to an .xls file chosen by the user. Cancelling the
     * save dialog writes nothing.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
         final JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter(
        "Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        if (fileChooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        String excelfile_tosave=fileChooser.getSelectedFile().getAbsolutePath();
        String filename = fileChooser.getSelectedFile().getName();
        ward.log.println("file_NAME=" + filename);
        // Text after the last dot: "fees.xls" gives "xls". For a name with no dot, lastIndexOf
        // returns -1, so the whole name is returned.
        String extension = filename.substring(filename.lastIndexOf(".") + 1, filename.length());
        ward.log.println("extension=" + extension);
        String excel="xls";
        // Row count comes from username_payment_lst_ex. When it is 0, the handler only logs and
        // returns, with no file written and no message shown.
        int subsz = ward.glbObj.username_payment_lst_ex.size();//row size
        /*check if no student data is found*/
        String[] hdr = null;

        if (subsz == 0) {
            ward.log.println("ERROR!!!No Students found in the class!");
            return;
         } 
            /*--------------------Else students exist for the class--------------------*/
            else {
                // Seven columns, one per header below. The "1_" to "7_" prefixes are part of the
                // header text passed to createExcelHeader2.
                List[] cols = new List[7];
                ward.log.println("subsz==" + subsz);
                ward.log.println("cols==" + cols.length);
                /*7 col*/
        
                hdr = new String[7];

                hdr[0] = "1_Student Name";
                hdr[1] = "2_Roll No";
                hdr[2] = "3_Class";
                hdr[3] = "4_Total Fees";
                hdr[4] = "5_Fees Paid";
                hdr[5] = "6_Balance Fees";
                hdr[6] = "7_Profile Name";
                cols[0] = null;
                cols[0] = new ArrayList<>();
                cols[1] = null;
                cols[1] = new ArrayList<>();
                cols[2] = null;
                cols[2] = new ArrayList<>();
                cols[3] = null;
                cols[3] = new ArrayList<>();
                cols[4] = null;
                cols[4] = new ArrayList<>();
                cols[5] = null;
                cols[5] = new ArrayList<>();
                cols[6] = null;
                cols[6] = new ArrayList<>();
         
                // Row i reads index i from seven parallel lists, so each must hold at least subsz
                // entries.
                for (int i = 0; i < ward.glbObj.username_payment_lst_ex.size(); i++) {
                    cols[0].add(ward.glbObj.username_payment_lst_ex.get(i).toString());
                    cols[1].add(ward.glbObj.stud_rollno_lst_fees_pay.get(i).toString());
                    cols[2].add(ward.glbObj.stud_secdesc_lst_fees_pay.get(i).toString());
                    cols[3].add(ward.glbObj.stud_total_college_fees_fees_pay.get(i).toString());
                    cols[4].add(ward.glbObj.stud_fees_paid_lst.get(i).toString());
                    cols[5].add(ward.glbObj.stud_balance_lst_fees_pay.get(i).toString());
                    cols[6].add(ward.glbObj.fees_profiles_lst.get(i).toString());
                }
           
                /*totals row*/
                cols[0].add("Total");
                cols[1].add("--");
                cols[2].add(ward.glbObj.stud_secdesc_lst_fees_pay.get(0).toString());
                cols[3].add(ward.glbObj.tot_tot_fees);
                cols[4].add(ward.glbObj.tot_paid_fees);
                cols[5].add(ward.glbObj.tot_remaining_fees);
              
                // createExcelHeader2 pairs headers with columns, and exportToExcel writes them to
                // the chosen path. IOException and WriteException are only logged, so a failed
                // write is not reported to the user.
                Map<String, List> createExcelHeader2 = fileFormatUtil_2.createExcelHeader2(hdr, cols);
                try {
                    fileFormatUtil_2.exportToExcel(excelfile_tosave, createExcelHeader2);
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
                } catch (WriteException ex) {
                    Logger.getLogger(New_Student_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
                }
         
         
        }
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Concession and head-wise exclude each other: checking concession clears and disables the
     * head-wise box, and unchecking it enables that box again. glbObj.concession follows the box
     * state.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        ward.glbObj.concession=jCheckBox2.isSelected();
        if(jCheckBox2.isSelected())
        {
            jCheckBox3.setSelected(false);
            jCheckBox3.setEnabled(false);
        }
        else if(!jCheckBox2.isSelected())
            jCheckBox3.setEnabled(true);
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
        // head_wise is the flag Submit reads to choose the head-wise fetch path. While it is
        // checked, the concession box is cleared and disabled.
        if(jCheckBox3.isSelected())
        {
            jCheckBox2.setSelected(false);
            jCheckBox2.setEnabled(false);
            ward.glbObj.head_wise=true;
        }
        else
        {
            ward.glbObj.head_wise=false;
            jCheckBox2.setEnabled(true);
        }
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Looks for Nimbus among the installed look-and-feels. Any failure is only logged and
            // the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(New_Warden_Hostel_Fees_Report.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(New_Warden_Hostel_Fees_Report.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(New_Warden_Hostel_Fees_Report.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(New_Warden_Hostel_Fees_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Built on the event dispatch thread. The constructor reads
                // New_Login_MideRex.ward, so that field must already hold the library object when
                // the frame is created.
                new New_Warden_Hostel_Fees_Report().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton12;
    /**
     * "Load All Batches" button; turned off once the batch combo has been filled.
     */
    private javax.swing.JButton jButton17;
    /**
     * "Load Classes" button; enabled or disabled by the criterion combo.
     */
    private javax.swing.JButton jButton3;
    /**
     * "Load Section" button; off until Load Classes is pressed.
     */
    private javax.swing.JButton jButton4;
    /**
     * Submit button; turned off while a report is being fetched.
     */
    private javax.swing.JButton jButton6;
    /**
     * "Load Detained Classes" box; sets glbObj.visible.
     */
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * "With Concession" box; sets glbObj.concession.
     */
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * "With HeadWise" box; sets glbObj.head_wise.
     */
    private javax.swing.JCheckBox jCheckBox3;
    /**
     * Section combo; its entries are built from sec_id_lst and sec_desc_batch_lst.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Class combo; entry index minus one indexes the class lists in glbObj.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * Payment type combo: select, fully paid, partial paid, All.
     */
    private javax.swing.JComboBox jComboBox3;
    /**
     * Criterion combo: select, section wise.
     */
    private javax.swing.JComboBox jComboBox4;
    /**
     * Profile type combo; its text is stored in rep_prof_type.
     */
    private javax.swing.JComboBox jComboBox5;
    /**
     * Batch combo; entry index minus one indexes batchid_lst.
     */
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    // End of variables declaration//GEN-END:variables
}
