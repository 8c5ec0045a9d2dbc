package miderex;

import java.awt.Toolkit;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Swing frame for one payment session. Nearly all of its working data lives in admin.glbObj rather
 * than in its own fields, so the handlers talk to each other through that shared object: the
 * constructor fills the parallel row lists, row clicks set the selected-row values, and the add
 * and submit buttons read them back.
 */
public class New_Student_Transport_Fees_Transaction extends javax.swing.JFrame {
   /**
    * Both fields refer to objects held by New_Login_MideRex. The state they carry is shared
    * with other screens, which is why the constructor clears it on every open.
    */
   public glbUI glb=New_Login_MideRex.glb;
   public TGAdminLib admin=New_Login_MideRex.admin;
    
   /**
    * IFSC codes for the accounts of the bank picked in jComboBox2, set by
    * jComboBox2ActionPerformed. jComboBox3ActionPerformed reads it by position, so entry i must
    * belong to the account at combo index i+1.
    */
   public List ifsc = null;
   /**
    * Account numbers of the bank picked in jComboBox2, set by jComboBox2ActionPerformed and copied
    * into jComboBox3 after its "Select" entry.
    */
   public List accont = null;
   /**
    * True once the student already has a fee structure on the server (the details_rcvd path). The
    * submit handlers read it to choose between updating that structure and inserting a new one
    * from the frozen profile.
    */
   public boolean update=false;
   
    /**
     * Sets up the screen in a fixed order: reset shared state, fetch totals, load the rows for the
     * current case, draw the table, then load the banks. Any early return leaves the frame built
     * but only partly filled, and the caller still makes it visible.
     */
    public New_Student_Transport_Fees_Transaction() {
        // initComponents must run first, because every later step writes into the components it
        // creates.
        initComponents(); 
        glb.populate_menu(this);
        // Overrides the EXIT_ON_CLOSE set inside initComponents, so the window close button does
        // nothing. The screen is left through the back arrow or through a successful submit
        // instead.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // -1 means no particular row is selected yet; jTable1MouseClicked sets it to the clicked
        // row.
        admin.glbObj.fees_table_indx=-1;
        // These lists and maps are shared with other screens through admin.glbObj, and they
        // persist between openings. Clearing them here stops rows or staged part amounts from an
        // earlier session from showing up in this table or from being submitted again.
        admin.glbObj.part_payment_done=false;
        admin.glbObj.payment_type="";
        admin.glbObj.part_paid_amount_map.clear();
        admin.glbObj.part_rem_amount_map.clear();
        admin.glbObj.srno_lst.clear();
        admin.glbObj.particulars_lst.clear();
        admin.glbObj.remaining_amount_lst.clear();
        admin.glbObj.paid_amount_lst.clear();
        admin.glbObj.amount_lst.clear();
        admin.glbObj.transadjid_lst.clear();
        
        // The fstruct_* lists are the flat form of the part maps that jButton3ActionPerformed
        // builds just before it writes to the server.
        admin.glbObj.fstruct_amount_lst.clear();
        admin.glbObj.fstruct_rem_amount_lst.clear();
        admin.glbObj.fstruct_paid_amount_lst.clear();
        admin.glbObj.fstruct_srno_lst.clear();
        admin.glbObj.fstruct_particular_lst.clear();
         admin.glbObj.part_paid_amount_map.clear();
        admin.glbObj.part_rem_amount_map.clear();
        admin.glbObj.part_particular_map.clear();
        admin.glbObj.part_srno_map.clear();
        admin.glbObj.part_amount_map.clear();
        
        // Only the three listed feature values change the heading. Any other value leaves the
        // "jLabel1" text set in initComponents.
        if(admin.glbObj.from_feature.equals("Transport"))
        {
        jLabel1.setText("Transport Payment Section");
        }
        if(admin.glbObj.from_feature.equals("Hostel"))
        {
        jLabel1.setText("Hostel Payment Section");
        }
         if(admin.glbObj.from_feature.equals("Misc"))
        {
        jLabel1.setText("Miscellaneous Payment Section");
        }
        admin.log.println("admin.glbObj.details_rcvd======="+admin.glbObj.details_rcvd);
        
       // Both submit buttons start disabled. set_part_and_full_payment turns on the full-payment
       // submit, and jButton7ActionPerformed turns on the part-payment submit once the part
       // balance reaches zero.
       jButton2.setEnabled(false);
       jButton3.setEnabled(false);
       
      // A student with no fee structure yet starts with a concession of "0". Otherwise the
      // concession already stored in concession_amount_cur is carried over.
      if(admin.glbObj.details_rcvd==false)
      {
      admin.glbObj.concession_amount="0";
      
      }
      if(admin.glbObj.details_rcvd==true)
      {
      admin.glbObj.concession_amount=admin.glbObj.concession_amount_cur;
      }
      
       
      // Loads total_college_fees, which labels jLabel3 and is the reference amount for telling
      // full payment from part payment.
      try {
          //get the total fees
          admin.FeesObj.get_total_college_fees();
      } catch (IOException ex) {
          Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
      }
      // 101 is how the fees calls report a lost connection. The constructor stops here, so the
      // table and the bank lists stay empty.
      if(admin.log.error_code==101)
      {
      JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
      return;
      }
     // Existing-structure path. It loads the row ids into adjtransid_lst, then the rows, then the
     // amount still owed and the amount already paid, so the table shows each particular's real
     // paid and remaining values.
     if(admin.glbObj.details_rcvd==true)
      {
      admin.log.println("***************** in true");
        try {
            //get the pfeesids from the student fees structure table
            admin.FeesObj.get_stud_fees_structure_trans_ids_from_server();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101)
        {
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        }
         // Set before the structure rows are known to exist, so update is already true even if the
         // next call reports error 2.
         update=true;
        try {
            //get the particulars from the student fees structure table
            admin.FeesObj.get_student_fees_structure();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101)
        {
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        }
        // Error 2 from get_student_fees_structure means the server returned no rows for this
        // student. The screen cannot work without rows, so it stops after the message.
        if(admin.log.error_code==2)
        {
           JOptionPane.showMessageDialog(null, "Student Fees Structure is not available!! Plz prepare student fees srturctre");
        return;
        }
        
         try {
            //get the amount to be paid from the student fees structure
             admin.FeesObj.get_students_fees_amount_to_be_paid();
         } catch (IOException ex) {
             Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
         }
         if(admin.log.error_code==101)
        {
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        }
          try {
              //get the already paid amount from the student fees structure table
              admin.FeesObj.get_already_paid_amount_other_student_fees_table();
          } catch (IOException ex) {
              Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
          }
          if(admin.log.error_code==101)
        {
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        } 
          
        
      
      }
      
      // First-payment path. No structure exists yet, so the rows come from the frozen fee profile
      // whose id is admin.glbObj.adm_fees_profid, and the student starts with nothing paid.
      if(admin.glbObj.details_rcvd==false)
      {
          admin.log.println("***************** in false");
         update=false;
         // The profile calls below read freezed_fees_profid_cur to know which profile to load.
         admin.glbObj.freezed_fees_profid_cur=admin.glbObj.adm_fees_profid;
         /*************************get the pids and pfeesids from the freezed profile table**********************************/
         try {
             //get the profile and ids and pfeesids from the freezed profile table
             admin.StudentPanelObj.get_profile_pfeesids_ids_from_server();
         } catch (IOException ex) {
             Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
         }
         if(admin.log.error_code==101)
        {
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        }
         // Error 2 here means the frozen profile has no particulars. jButton2 is enabled and
         // error_code is reset to 0 before returning, so later calls do not see this stale code.
         if(admin.log.error_code==2)
         {
           jButton2.setEnabled(true);
           JOptionPane.showMessageDialog(null, "Sorry!!FATAL!! Freezed profile dosent have particurs in it!!");
           admin.log.error_code=0;
           return;
         }
         if(admin.log.error_code!=0)
         {
            jButton2.setEnabled(true);
           JOptionPane.showMessageDialog(null, "Something went wrong");
           return;
         }
         //assign the pfeesids list to the adj list to be pass in the function
         admin.glbObj.adjtransid_lst=admin.glbObj.pfeesid_lst;
         // The assignment above makes adjtransid_lst refer to the same list object as pfeesid_lst,
         // so the table rows are keyed by profile ids. A later change to either name changes both.
         try {
             //get the particulars from the particulars table
             admin.StudentPanelObj.get_fees_particulars_from_pfeesids();
         } catch (IOException ex) {
             Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
         }
         if(admin.log.error_code==101)
        {
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        }
         if(admin.log.error_code!=0)
         {
             JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
         }
          //1. add all the particulars into particulars_lst which are obtained from the pfeesids
         for(int i=0;i<admin.glbObj.prof_particulars_list.size();i++)
         {
             // Copies the profile lists into the row lists as strings, so add_into_table and the
             // row-click handler can use the same lists in both paths.
             admin.glbObj.particulars_lst.add(admin.glbObj.prof_particulars_list.get(i).toString());
         }
         for(int i=0;i<admin.glbObj.prof_amount_list.size();i++)
         {
             admin.glbObj.amount_lst.add(admin.glbObj.prof_amount_list.get(i).toString());
         }
         for(int i=0;i<admin.glbObj.prof_serial_no_list.size();i++)
         {
             admin.glbObj.srno_lst.add(admin.glbObj.prof_serial_no_list.get(i).toString());
         }
         // Cleared again before filling, and given one "0" per serial number, so that
         // paid_amount_lst has exactly as many entries as srno_lst. Every row starts unpaid.
         admin.glbObj.paid_amount_lst.clear();
         for(int i=0;i<admin.glbObj.srno_lst.size();i++){
         admin.glbObj.paid_amount_lst.add("0");
         }
         // Each remaining amount starts equal to the row amount, because nothing has been paid
         // yet. For example, an amount of 1200 gives a remaining amount of 1200.
         for(int i=0;i<admin.glbObj.amount_lst.size();i++)
         {
         admin.glbObj.remaining_amount_lst.add(admin.glbObj.amount_lst.get(i).toString());
         }
        if(admin.log.error_code!=0)
        {
         JOptionPane.showMessageDialog(null, "Something went wrong !!!");
          return;
        }
        
        // With no earlier payments, the amount owed is the whole total, so
        // set_part_and_full_payment can take this as a full payment when the entered amount equals
        // the total.
        admin.glbObj.student_fees_to_be_paid=admin.glbObj.total_college_fees;
        admin.glbObj.feespaid="0";
          
      }
     admin.log.println("Paid amount map==="+admin.glbObj.part_paid_amount_map);
     // jLabel3 shows the total fees and jLabel15 shows the amount still owed. The date chooser
     // defaults to today, because the submit handlers reject future dates.
     jLabel3.setText(admin.glbObj.total_college_fees);
     Date date=new Date();
     jDateChooser3.setDate(date);
     jLabel15.setText(admin.glbObj.student_fees_to_be_paid);
      // setSelectedIndex fires jComboBox1ActionPerformed, and its "Select" branch disables every
      // payment-detail field until a mode is chosen.
      jComboBox1.setSelectedIndex(0);
    
      // Draws the rows from the lists filled above. payment_type is "" at this point, so every row
      // shows its stored paid and remaining values.
      add_into_table();
      
      /**********Bank names and bank account number************************/
      
      admin.glbObj.ids_only = true;
                // get_all_bank_names is called twice, with ids_only set to true and then to false,
                // so the flag changes what each call loads. Error 2 on the first call clears the
                // bank lists and skips all the bank and account loading.
                try {
                    admin.get_all_bank_names();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (admin.log.error_code == 2) {
                    admin.glbObj.inst_bank_id_lst = null;
                    admin.glbObj.inst_bank_name_lst.clear();
                    
                    return;

                }
                // Second bank pass with the flag cleared. Its result fills jComboBox2 below.
                admin.glbObj.ids_only = false;
                try {
                    admin.get_all_bank_names();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (admin.log.error_code == 2) {
                    return;
                }
                
                if (admin.log.error_code == 2) {
                    JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
                    return;
                }
                // Index 0 is "Select", so bank i in inst_bank_name_lst sits at combo index i+1.
                // jComboBox2ActionPerformed relies on this offset when it reads
                // inst_bank_id_lst.get(ind-1).
                jComboBox2.removeAllItems();
                jComboBox2.addItem("Select");
                for (int i = 0; i < admin.glbObj.inst_bank_name_lst.size(); i++) {
                    jComboBox2.addItem(admin.glbObj.inst_bank_name_lst.get(i).toString());

                }
                // The same two-pass pattern for accounts. It fills accont_lst_map and
                // ifsc_list_map, which jComboBox2ActionPerformed reads using the bank id. Error 2
                // on the first pass empties both maps.
                admin.glbObj.ids_only = true;
                try {
                    admin.get_all_bank_account_names();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (admin.log.error_code == 2) {
                    admin.glbObj.inst_bank_det_id_lst = null;
                    admin.glbObj.accont_lst_map.clear();
                    admin.glbObj.ifsc_list_map.clear();
                    
                    return;

                }
                // ids_only is left false after this call.
                admin.glbObj.ids_only = false;
                try {
                    admin.get_all_bank_account_names();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (admin.log.error_code == 2) {
                    return;
                }
                
                
      
    }
      
    
    /**
     * Builds and places all the components. Most of them sit in AbsoluteLayout panels with fixed
     * pixel bounds, and the part-payment controls sit in jPanel3 under a GroupLayout. The whole
     * content sits in jScrollPane1, so the full-screen frame scrolls when the content is larger.
     */
    @SuppressWarnings("unchecked")
    
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        // Overriding isCellEditable makes every cell read-only. Clicks only select rows, and all
        // amounts are changed through the part-payment controls.
        jTable1 = new javax.swing.JTable()
        {public boolean isCellEditable(int rowIndex, int colIndex)
        {
        return false;
        }};
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jCheckBox5 = new javax.swing.JCheckBox();
        jLabel16 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel9 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel10 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel12 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel27 = new javax.swing.JLabel();
        jTextField14 = new javax.swing.JTextField();
        jLabel28 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton2 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jLabel123 = new javax.swing.JLabel();
        jCheckBox3 = new javax.swing.JCheckBox();
        jLabel21 = new javax.swing.JLabel();
        jButton7 = new javax.swing.JButton();
        jTextField10 = new javax.swing.JTextField();
        jLabel19 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jCheckBox4 = new javax.swing.JCheckBox();
        jButton3 = new javax.swing.JButton();
        jLabel20 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel29 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel30 = new javax.swing.JLabel();
        jTextField15 = new javax.swing.JTextField();
        jLabel18 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor, which runs after this method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The column order here must match the five values each addRow call in add_into_table
        // supplies: serial number, particular, amount, paid amount and remaining amount.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No.", "Particular", "Amount", "Paid Amount", "Remaining Amount"
            }
        ));
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(539, 30, 490, 525));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Total Fees :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 14, -1, -1));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, 160, 17));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Amount to be Paid:");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 70, -1, -1));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 70, 160, 17));

        // The full-payment shortcut checkbox. Its handler fills the amount and confirms it in one
        // step.
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 98, -1, -1));

        jLabel16.setText("Click Here For Full Payment");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 98, 293, 21));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Enter Amount:");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 131, -1, -1));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 130, 160, -1));

        jCheckBox1.setText("Confirm Amount");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(315, 129, -1, -1));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Mode of Payment :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, -1, -1));

        // The item order matters: the "Select" item at index 0 is treated as no mode by the submit
        // handlers, and index 4 is the one the cashbook step in jButton3ActionPerformed treats as
        // a bank deposit. The handler compares the item text without regard to case.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Cash", "Cheque", "DD", "Bank Deposite" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 160, 160, -1));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Cheque No :");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, -1, -1));

        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 190, 160, -1));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Cheque Date :");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 220, -1, -1));

        // The choosers display yyyy-MM-dd. The submit handlers format the chosen dates themselves
        // as yyyy/MM/dd.
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 220, 160, -1));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("DD No :");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 250, -1, -1));

        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField6KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 250, 160, -1));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("DD Date :");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 280, -1, -1));

        jDateChooser2.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 280, 160, -1));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Bank Name:");
        jPanel2.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 320, 87, -1));

        jTextField14.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField14KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField14, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 310, 160, 30));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("Challan No.:");
        jPanel2.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 440, 87, -1));

        jTextField5.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField5KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 430, 160, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Complete Fees Payment :");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 470, -1, -1));

        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 470, -1, -1));

        // Full-payment submit. It stays disabled until set_part_and_full_payment classifies the
        // amount as full.
        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Submit Full Payment");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 470, 200, -1));

        // jPanel3 holds the part-payment controls: the total part amount (jLabel17), the remaining
        // part balance (jLabel26), the selected particular and its remaining amount (jLabel22 and
        // jLabel24), the amount field, the Edit checkbox, and the add and submit buttons.
        jPanel3.setBackground(new java.awt.Color(153, 153, 255));

        jLabel123.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel123.setForeground(new java.awt.Color(255, 255, 255));
        jLabel123.setText("Total Part Payment Amount :");

        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });

        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Add Amount:");

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Add To Part Payment");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Remaining Part Payment Amount:");

        jLabel26.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N

        jCheckBox4.setText("Edit");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Submit Part Payment");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Selected Particular:");

        jLabel22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("Particular Amount:");

        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel123)
                        .addGap(26, 26, 26)
                        .addComponent(jLabel17, javax.swing.GroupLayout.PREFERRED_SIZE, 96, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jCheckBox3)
                        .addGap(126, 126, 126))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel20)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel23)
                                .addGap(18, 18, 18)
                                .addComponent(jLabel24, javax.swing.GroupLayout.PREFERRED_SIZE, 161, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel21, javax.swing.GroupLayout.PREFERRED_SIZE, 107, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 168, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addGroup(jPanel3Layout.createSequentialGroup()
                                        .addComponent(jTextField10, javax.swing.GroupLayout.PREFERRED_SIZE, 101, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jCheckBox4)
                                        .addGap(18, 18, 18)
                                        .addComponent(jButton7, javax.swing.GroupLayout.PREFERRED_SIZE, 192, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                        .addGap(0, 22, Short.MAX_VALUE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel19)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel22, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(218, 218, 218))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel26, javax.swing.GroupLayout.PREFERRED_SIZE, 109, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(183, 183, 183))))))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(jLabel123)
                            .addComponent(jLabel17, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jLabel19, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel26, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jLabel20, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel22, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jLabel23, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel24, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel21)
                            .addComponent(jTextField10, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jCheckBox4)
                            .addComponent(jButton7))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jCheckBox3))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // A width and height of -1 let AbsoluteLayout use jPanel3's preferred size, which its
        // GroupLayout works out.
        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 500, -1, -1));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Transaction Date :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 110, -1));

        jDateChooser3.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 40, 160, -1));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 310, 200, 30));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Account No :");
        jPanel2.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 360, 80, -1));

        jTextField8.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jTextField8.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField8KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 350, 160, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 350, 200, 30));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("IFSC Code :");
        jPanel2.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 400, -1, 20));

        jTextField15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField15ActionPerformed(evt);
            }
        });
        jTextField15.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField15KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField15, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 390, 160, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 1050, 690));

        // The back arrow is a clickable label. Its icon is loaded from the classpath resource
        // /img/Back Arrow.png.
        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 62, 54));

        // Placeholder text that the constructor replaces with the section heading for Transport,
        // Hostel or Misc.
        jLabel1.setText("jLabel1");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 830, -1, -1));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING)
        );

        // pack sizes the frame to its preferred size, but the constructor then resizes it to the
        // full screen.
        pack();
    }

    /**
     * Selects a table row to stage or undo a part amount. Clicks do nothing until
     * set_part_and_full_payment has set payment_type, and in full mode they only clear the
     * selection. The fields set here (map_id, map_remaining, map_paid, already_paid_amount,
     * sel_particular, sr_no, amount) are the inputs that jButton7ActionPerformed and
     * jCheckBox4ActionPerformed read.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
       
      admin.log.println("======= payment type====="+admin.glbObj.payment_type);
      
      // Two messages for the same missing state: an empty amount field gets the "enter and
      // confirm" prompt, and a typed but unconfirmed amount gets the "confirm" prompt.
      if(jTextField1.getText().toString().isEmpty() && admin.glbObj.payment_type.equals(""))
      {
         JOptionPane.showMessageDialog(null, "Please Enter and Confirm the Amount first...!!");
         jTable1.clearSelection();
         return;
      }
      if(admin.glbObj.payment_type.equals(""))
      {
       JOptionPane.showMessageDialog(null, "please confirm the amount first!!");
       jTable1.clearSelection();
       return;
      }
      if(admin.glbObj.payment_type.equals("full"))
      {
        jTable1.clearSelection();
        return;
      }
      
      
      // rowAtPoint gives the view row. It is used directly as an index into the parallel row
      // lists, which only works because the table has no sorting and add_into_table adds rows in
      // list order.
      admin.glbObj.fees_table_indx=jTable1.rowAtPoint(evt.getPoint());
      admin.glbObj.map_paid=-1;
      // Only part mode gets this far, because the "" and "full" cases have already returned above.
      if(admin.glbObj.payment_type.equals("part"))
      {
          // Rows are keyed by the id in adjtransid_lst at the clicked position, so the part maps
          // hold at most one staged entry per row.
          admin.glbObj.map_id=admin.glbObj.adjtransid_lst.get(admin.glbObj.fees_table_indx).toString();
          //check if paid map has this key or not 
          if(admin.glbObj.part_paid_amount_map.containsKey(admin.glbObj.map_id))
          {
              //undo the part payment
              int dialogResult=JOptionPane.showConfirmDialog(null,"Would like to undo this particular payment?");
              // Undo gives back to the part balance what this session staged for the row. The
              // staged paid value is the amount added plus the amount already paid before, so the
              // difference is the added part. For example, with a balance of 200, a staged value
              // of 500 and 300 already paid, the balance becomes 400.
              if(dialogResult==JOptionPane.YES_OPTION)
              {
                  //yes
                  //update the map
                  int part_bal=Integer.parseInt(admin.glbObj.part_balance);
                  // A zero balance means the submit button had been enabled. Undoing makes money
                  // available again, so submit goes off and adding comes back on.
                  if(part_bal==0)
                  {
                   jButton3.setEnabled(false);
                   jButton7.setEnabled(true);
                  }
                  int part_blnc=Integer.parseInt(admin.glbObj.part_balance);
                  admin.log.println("Map id====== to undo====="+admin.glbObj.map_id);
                  // The paid map stores Integer values, as put in jButton7ActionPerformed, so the
                  // cast and unboxing work only for keys staged through that method.
                  int map_final=(Integer)admin.glbObj.part_paid_amount_map.get(admin.glbObj.map_id);
                  //get already paid amount
                  admin.glbObj.already_paid_amount=Integer.parseInt(admin.glbObj.paid_amount_lst.get(admin.glbObj.fees_table_indx).toString());
                  // When the staged value equals the already-paid amount, neither branch runs and
                  // the balance does not change.
                  if(map_final>admin.glbObj.already_paid_amount)
                  {
                     admin.glbObj.part_balance=part_blnc+(map_final-admin.glbObj.already_paid_amount)+"";
                  }
                  if(map_final<admin.glbObj.already_paid_amount)
                  {
                     admin.glbObj.part_balance=part_blnc+(admin.glbObj.already_paid_amount-map_final)+"";
                  }
                  admin.log.println("map===== amount======="+admin.glbObj.part_paid_amount_map);
                  // The label is updated before the keys are removed, using the balance just
                  // worked out.
                  jLabel26.setText(admin.glbObj.part_balance);
                  // All part maps drop the key together, keeping their key sets equal for the submit
                  // step and for add_into_table.
                  admin.glbObj.part_paid_amount_map.remove(admin.glbObj.map_id);
                  admin.glbObj.part_rem_amount_map.remove(admin.glbObj.map_id);
                  admin.glbObj.part_particular_map.remove(admin.glbObj.map_id);
                  admin.glbObj.part_srno_map.remove(admin.glbObj.map_id);
                  admin.glbObj.part_amount_map.remove(admin.glbObj.map_id);
                  admin.log.println("map===== amount======= after undo==="+admin.glbObj.part_paid_amount_map);
                  // Clearing the selection first means the redraw does not leave the undone row
                  // highlighted.
                  jTable1.getSelectionModel().clearSelection();
                  add_into_table();
                  return;
              }
              // Choosing No or Cancel keeps the staged entry and does nothing else.
              if(dialogResult==JOptionPane.NO_OPTION)
              {
                  //no
                  return;
              }
              if(dialogResult==JOptionPane.CANCEL_OPTION)
              {
                  //cancel
                  return;
              }
              
          }
          // Stage a new amount for a row that has nothing staged yet.
          admin.glbObj.map_id=admin.glbObj.adjtransid_lst.get(admin.glbObj.fees_table_indx).toString();
           // map_remaining holds the row's remaining amount. jButton7ActionPerformed reduces it by
           // the amount added and stores the result as the staged remaining value.
           admin.glbObj.map_remaining=Integer.parseInt(admin.glbObj.remaining_amount_lst.get(admin.glbObj.fees_table_indx).toString());
            
           // A row with nothing left to pay cannot take any amount, so the controls are reset and
           // the click is ignored.
           if(admin.glbObj.map_remaining==0)
           {
             jCheckBox4.setSelected(false);
             jCheckBox4.setEnabled(false);
             jButton7.setEnabled(false);
             jTextField10.setText("");
             jTable1.clearSelection();
             return;
           }
           // If the whole part amount has already been placed, there is nothing left to give any
           // row.
           int part_bal=Integer.parseInt(admin.glbObj.part_balance);
           if(part_bal==0)
           {
             jCheckBox4.setSelected(false);
             jCheckBox4.setEnabled(false);
             jButton7.setEnabled(false);
             jTextField10.setText("");
             jTable1.clearSelection();
             return;
           }
           // map_paid becomes the most this row can take (its remaining amount).
           // jCheckBox4ActionPerformed uses it as the upper limit for an edited amount.
           admin.glbObj.map_paid=Integer.parseInt(admin.glbObj.remaining_amount_lst.get(admin.glbObj.fees_table_indx).toString());
           admin.glbObj.already_paid_amount=Integer.parseInt(admin.glbObj.paid_amount_lst.get(admin.glbObj.fees_table_indx).toString());
           admin.glbObj.sel_particular=admin.glbObj.particulars_lst.get(admin.glbObj.fees_table_indx).toString();
           admin.glbObj.sr_no=admin.glbObj.srno_lst.get(admin.glbObj.fees_table_indx).toString();
           admin.glbObj.amount=admin.glbObj.amount_lst.get(admin.glbObj.fees_table_indx).toString();
           jLabel22.setText(admin.glbObj.sel_particular);
           jLabel24.setText(admin.glbObj.map_paid+"");
           // Pre-fills the smaller of the part balance and the row's remaining amount. With a
           // balance of 1000 and 600 remaining it shows 600; with a balance of 400 it shows 400.
           int pbal=Integer.parseInt(admin.glbObj.part_balance);
           if(pbal>admin.glbObj.map_paid)
           {
           jTextField10.setText(admin.glbObj.map_paid+"");
           }
           if(pbal<=admin.glbObj.map_paid)
           {
            jTextField10.setText(pbal+"");
           }
           // The field stays locked with Edit ticked. Unticking Edit unlocks it so a different
           // amount can be typed.
           jTextField10.setEnabled(false);
           jCheckBox4.setSelected(true);
           jCheckBox4.setEnabled(true);
           jButton7.setEnabled(true);
           
      }
          
      admin.log.println("Slected index===="+admin.glbObj.fees_table_indx);
           
    }                      
     /**
      * Rebuilds the whole table from admin.glbObj. The loop runs over adjtransid_lst and reads
      * srno_lst, particulars_lst, amount_lst, paid_amount_lst and remaining_amount_lst at the same
      * index, so each of those lists needs at least as many entries as adjtransid_lst.
      */
     public void add_into_table()
    {
        DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
        //Empty the table
        while(model.getRowCount()>0)
        {
            // Rows are removed from the top until none remain, so calling this method again does
            // not duplicate rows.
            model.removeRow(0);
        }
        
        admin.log.println("srno======="+admin.glbObj.srno_lst);
        admin.log.println("adjtransid_lst========"+admin.glbObj.adjtransid_lst);
        admin.log.println("particulars_lst========"+admin.glbObj.particulars_lst);
        admin.log.println("remaining_amount_lst========"+admin.glbObj.remaining_amount_lst);
        admin.log.println("paid amount list======"+admin.glbObj.paid_amount_lst);
        admin.log.println("amount list========="+admin.glbObj.amount_lst);


                //show all the particulars and serial number and amount
                for(int i=0;i<admin.glbObj.adjtransid_lst.size();i++)
                {
                // In part mode, a row with a staged amount shows the staged paid and remaining
                // values, marked "(P)". Rows with nothing staged, and every row outside part mode,
                // show the stored values.
                if(admin.glbObj.payment_type.equals("part"))
                {
                admin.log.println("MAp=========="+admin.glbObj.part_paid_amount_map);
                if(admin.glbObj.part_paid_amount_map.containsKey(admin.glbObj.adjtransid_lst.get(i).toString()))
                {
                  
                  // Both lookups use the same key. This relies on part_paid_amount_map and
                  // part_rem_amount_map always receiving and losing keys together, as in
                  // jButton7ActionPerformed and the undo path.
                  int net_paid=(Integer)admin.glbObj.part_paid_amount_map.get(admin.glbObj.adjtransid_lst.get(i).toString());
                  
                  int net_rem=(Integer)admin.glbObj.part_rem_amount_map.get(admin.glbObj.adjtransid_lst.get(i).toString());
                  
                  admin.log.println("Map contains the key======"+ admin.glbObj.adjtransid_lst.get(i).toString());
                  
                  model.addRow(new Object[]{admin.glbObj.srno_lst.get(i).toString(),admin.glbObj.particulars_lst.get(i).toString(),admin.glbObj.amount_lst.get(i).toString(),net_paid+"(P)",net_rem+"(P)"});
                  
                  
                }
                else
                {
                model.addRow(new Object[]{admin.glbObj.srno_lst.get(i).toString(),admin.glbObj.particulars_lst.get(i).toString(),admin.glbObj.amount_lst.get(i).toString(),admin.glbObj.paid_amount_lst.get(i).toString(),admin.glbObj.remaining_amount_lst.get(i).toString()});
                }
                }
                else
                {
                 admin.log.println("In full");
                 model.addRow(new Object[]{admin.glbObj.srno_lst.get(i).toString(),admin.glbObj.particulars_lst.get(i).toString(),admin.glbObj.amount_lst.get(i).toString(),admin.glbObj.paid_amount_lst.get(i).toString(),admin.glbObj.remaining_amount_lst.get(i).toString()});
                }
                }
            
    }
    /**
     * Pay-in-full shortcut. It puts the whole amount owed into the amount field and confirms it.
     * Unticking it does nothing.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
        if(jCheckBox5.isSelected())
        {
        jTextField1.setText(admin.glbObj.student_fees_to_be_paid);
        jTextField1.setEnabled(false);
        jCheckBox1.setSelected(true);
        // setSelected does not fire the Confirm checkbox's action listener, so the classification
        // is called directly.
        set_part_and_full_payment();
        
        }
        
        
    }                                          

    /**
     * Ticking Confirm classifies the entered amount. Unticking it reopens the screen as a fresh
     * instance, whose constructor wipes the staged state, and hides this one.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       
        if(jCheckBox1.isSelected())
        {
          set_part_and_full_payment();
        
        }
        
        if(!jCheckBox1.isSelected())
        {
        // The rejection paths in set_part_and_full_payment untick Confirm with setSelected, which
        // does not fire this handler, so a rejected amount does not reopen the screen.
        New_Student_Transport_Fees_Transaction obj=new New_Student_Transport_Fees_Transaction();
        obj.setVisible(true);
        setVisible(false);
          
        }
        
       
    }                                          
    /**
     * Checks the entered amount and sets payment_type. It is "full" only when nothing has been
     * paid yet (amount owed equals total) and the amount equals the total. Any other accepted
     * amount is "part", including one that clears a balance that is partly paid. For example, with
     * a total of 5000, 3000 owed and an entry of 3000, the result is part.
     */
    public void set_part_and_full_payment()
    {
      String amnt=jTextField1.getText().toString();
      // paid_amount is stored before checking, so it keeps even a rejected entry. The part-payment
      // submit later reads it as the total being paid.
      admin.glbObj.paid_amount=amnt;//student singal paid amount
            //cases to check
      if(amnt.length()==0)
      {
      jCheckBox2.setSelected(false);
      jComboBox1.setSelectedIndex(0);
      jTextField1.setText("");
      JOptionPane.showMessageDialog(null, "Please Enter An Amount");
      jCheckBox1.setSelected(false);
      return;
      }
      
      // The amount field has no key filter, so a non-digit entry reaches parseInt.
      int paid_amount=Integer.parseInt(amnt);
      String total_fees=admin.glbObj.total_college_fees;
      int total_college_fees=Integer.parseInt(total_fees);
      // Entries greater than the amount owed are rejected first. After that, paid_amount is never
      // above student_fees_to_be_paid, so the part condition below rests on the owed amount not
      // exceeding the total.
      int student_fees_to_be_paid=Integer.parseInt(admin.glbObj.student_fees_to_be_paid);
      //exceeds the amount to be paid
      if(paid_amount>student_fees_to_be_paid)
      {
       jComboBox1.setSelectedIndex(0);  
       jTextField1.setText(""); 
       JOptionPane.showMessageDialog(null, "Amount exceed than the total amount to be paid");
       jCheckBox1.setSelected(false);
       return;
      }
      //amount is zero
      if(paid_amount==0)
      {
       jComboBox1.setSelectedIndex(0);
       jTextField1.setText("");
       JOptionPane.showMessageDialog(null, "Cannot Pay Zero Amount");
       jCheckBox1.setSelected(false);
       return;
      }
      //condition for full payment
      if((total_college_fees==student_fees_to_be_paid) && (paid_amount==total_college_fees)){

      // Full payment locks the part-payment panel and enables only the full submit. The
      // complete-payment checkbox is ticked and locked.
      admin.log.println("In full payment set");
      //set as full payment
      admin.glbObj.payment_type="full";
      jTextField1.setEnabled(false);
      jCheckBox2.setSelected(true);
      jCheckBox2.setEnabled(false);
      jButton2.setEnabled(true);
      
      jCheckBox3.setSelected(false);
      jCheckBox3.setEnabled(false);
      jTextField10.setEnabled(false);
      jCheckBox4.setEnabled(false);
      jButton3.setEnabled(false);
      jCheckBox5.setEnabled(false);
      
      
      }
      //condition for part payment
      else if((student_fees_to_be_paid<=total_college_fees) && (paid_amount<=student_fees_to_be_paid)){
      
     // The whole entered amount becomes the part balance to spread across rows. Row clicks and
     // "Add To Part Payment" bring it down to zero, which then enables submit.
     admin.log.println("In part payment set");
      //set as part payment
      
      admin.glbObj.payment_type="part";
      jCheckBox3.setSelected(true);
      jCheckBox3.setEnabled(false);
      
      jTextField1.setEnabled(false);
      // jLabel17 keeps the original part total, and jLabel26 tracks what is left as amounts are
      // added or undone.
      admin.glbObj.part_balance=admin.glbObj.paid_amount;
      jLabel26.setText(admin.glbObj.part_balance);
      jLabel17.setText(admin.glbObj.paid_amount);
      jCheckBox2.setSelected(false);
      jCheckBox2.setEnabled(false);
      jButton2.setEnabled(false);
      
      jTextField10.setEnabled(false);
      jButton7.setEnabled(true);
      jButton3.setEnabled(false);
      
      jCheckBox5.setEnabled(false);
      
      }
    }
    /**
     * Switches which payment-detail fields are usable for the chosen mode, and records the mode in
     * trans_mode, which the submit handlers branch on. "Select" disables everything but does not
     * change trans_mode, so the submit handlers block index 0 separately.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        String sel_str=jComboBox1.getSelectedItem().toString();
        admin.log.println("selected string ==="+sel_str);
        // Also unticks and disables the full-payment and part-payment checkboxes.
        if(sel_str.equalsIgnoreCase("Select"))
        {
        jCheckBox2.setSelected(false);
        jCheckBox2.setEnabled(false);
        jCheckBox3.setSelected(false);
        jCheckBox3.setEnabled(false);
        
        jTextField14.setEnabled(false);
        jTextField2.setEnabled(false);
        jDateChooser1.setEnabled(false);
        jTextField6.setEnabled(false);
        jDateChooser2.setEnabled(false);
        jTextField10.setEnabled(false);
        jCheckBox4.setEnabled(false);
        jTextField5.setEnabled(false);
        
        jTextField2.setText("");
       jDateChooser1.setDate(null);
       jTextField2.setEnabled(false);
       jDateChooser1.setEnabled(false);
       
       jTextField6.setText("");
       jTextField6.setEnabled(false);
       jDateChooser2.setDate(null);
       jDateChooser2.setEnabled(false);
       
       jTextField14.setText("");
       jTextField14.setEnabled(false);
       
       jTextField15.setText("");
        jTextField15.setEnabled(false);
        jComboBox2.setEnabled(false);
        jComboBox3.setEnabled(false);
        jTextField8.setEnabled(false);
        
        jTextField5.setEnabled(false);
       
       }
       else if(sel_str.equalsIgnoreCase("Cash"))
       {
         // Cash needs no extra details, so every detail field is cleared and disabled.
         admin.glbObj.trans_mode="Cash";
          jTextField2.setText("");
       jDateChooser1.setDate(null);
       jTextField2.setEnabled(false);
       jDateChooser1.setEnabled(false);
       
       jTextField6.setText("");
       jTextField6.setEnabled(false);
       jDateChooser2.setDate(null);
       jDateChooser2.setEnabled(false);
       
       jTextField14.setText("");
       jTextField14.setEnabled(false);
       
       jTextField5.setText("");
        jTextField5.setEnabled(false);
       jComboBox2.setEnabled(false);
        jComboBox3.setEnabled(false);
        jTextField8.setEnabled(false);
        
        jTextField5.setEnabled(false);
       
       }
       else if(sel_str.equalsIgnoreCase("Cheque"))
       {
         // Cheque uses the cheque number, cheque date and bank name fields. The DD and
         // bank-deposit fields are cleared and disabled.
         admin.glbObj.trans_mode="Cheque";
         jTextField2.setEnabled(true);
       
       jDateChooser1.setEnabled(true);
       jTextField14.setText("");
       jTextField14.setEnabled(true);
       jTextField6.setText("");
       jTextField6.setEnabled(false);
       jDateChooser2.setDate(null);
       jDateChooser2.setEnabled(false);
       jTextField5.setText("");
        jTextField5.setEnabled(false);
       jComboBox2.setEnabled(false);
        jComboBox3.setEnabled(false);
        jTextField8.setEnabled(false);
        
        jTextField5.setEnabled(false);
      
       
       }
       else if(sel_str.equalsIgnoreCase("DD"))
       {
        // DD uses the DD number, DD date and bank name fields. The cheque fields are cleared and
        // disabled.
        admin.glbObj.trans_mode="DD";
        
         jTextField2.setText("");
       
       jDateChooser1.setDate(null);
       jTextField6.setEnabled(true);
       
       jDateChooser2.setEnabled(true);
       jTextField14.setText("");
       jTextField14.setEnabled(true);
       jTextField2.setEnabled(false);
       
       jDateChooser1.setEnabled(false);
       jTextField5.setText("");
        jTextField5.setEnabled(false);
       jComboBox2.setEnabled(false);
        jComboBox3.setEnabled(false);
        jTextField8.setEnabled(false);
        
        jTextField5.setEnabled(false);
       }
       else if (sel_str.equalsIgnoreCase("Bank Deposite"))
       {
           // A bank deposit takes either a listed bank and account from the combos or a typed bank
           // name and account number, plus a challan number. jComboBox2ActionPerformed then
           // switches between the typed and listed forms.
           admin.glbObj.trans_mode="Bank Deposite";
           jTextField2.setText("");
       jDateChooser1.setDate(null);
       jTextField2.setEnabled(false);
       jDateChooser1.setEnabled(false);
       jTextField6.setText("");
       jTextField6.setEnabled(false);
       jDateChooser2.setDate(null);
       jDateChooser2.setEnabled(false);
       jTextField14.setText("");
       jTextField14.setEnabled(true);
       jTextField5.setText("");
        jTextField5.setEnabled(true);
        jComboBox2.setEnabled(true);
        jComboBox3.setEnabled(true);
        jTextField8.setEnabled(true);
        
        jTextField5.setEnabled(true);
       
       }
          admin.log.println("in combo   transmode======"+admin.glbObj.trans_mode);
        
    }                                          

    /**
     * Does nothing. This checkbox is only ticked and locked from code, in
     * set_part_and_full_payment and the mode combo.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       
        
    }                                          

    /**
     * Records a full payment. The button is disabled at once to stop a second click, and each
     * failed check turns it back on before showing its message. On success the complete-payment
     * row and a transaction row are written, the structure is inserted or updated depending on
     * update, the rows are reloaded, and the matching details screen opens.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       
        //full payment
                                         
      jButton2.setEnabled(false);
      //get selected transaction date and day
       Date tdate = null;
       // The transaction date is required and cannot be later than now. It is stored as yyyy/MM/dd
       // in fees_trans_date and also in todays_date.
       tdate = jDateChooser3.getDate();
       if (tdate == null) {
           jButton2.setEnabled(true);
           JOptionPane.showMessageDialog(null, "Please Enter Fees Payment Date");
           return;
       }
          // Date.before compares the full timestamp, so a date the chooser marks later than the
          // current moment is refused.
          Date todaydate=new Date();
          if(todaydate.before(tdate))
          {
             jButton2.setEnabled(true);
             JOptionPane.showMessageDialog(null, "Future Fees Payment Date not allowed!!!");
             return;
          }
       DateFormat tdf = new SimpleDateFormat("yyyy/MM/dd");
       String tnewDateString = tdf.format(tdate);
       admin.glbObj.fees_trans_date=tnewDateString;
       
       admin.glbObj.todays_date=admin.glbObj.fees_trans_date;
       
       // An English short day name, such as "Mon", taken from the same chosen date.
       admin.glbObj.todays_day = new SimpleDateFormat("EE", Locale.ENGLISH).format(tdate.getTime());
    //check the mode of payment
        int indx=jComboBox1.getSelectedIndex();
        // When change_profile is true the mode check is skipped, and the branches below rely on
        // trans_mode alone.
        if(admin.glbObj.change_profile==false)
        {
        if(indx==0 || indx==-1)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Select Mode of Payment...");
            return;
        }
        }
        
//condition for check
        if(admin.glbObj.trans_mode.equals("Cheque"))
        {
            // Each mode branch fills every detail field in admin.glbObj. Fields that do not apply
            // to the mode get "-", "-1" or the fixed date string, so the insert always receives a
            // complete set.
            admin.glbObj.check_no=jTextField2.getText().toString();
            if(admin.glbObj.check_no.length()==0)
            {
                jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Cheque Number");
            return;
            }
            
            Date date = null;
        date = jDateChooser1.getDate();
            if (date == null) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Cheque Date");
                return;
            }
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
        String newDateString = df.format(date);
            admin.glbObj.check_date=newDateString;
        admin.log.println("Date string--==" + newDateString);
            //other things
            admin.glbObj.dd_no="-";
            // DD fields get fixed values on a cheque payment. The same fixed date string is used
            // for whichever cheque or DD date does not apply.
            admin.glbObj.dd_date="20901231";
            admin.glbObj.bank_name=jTextField14.getText().toString();
            if(admin.glbObj.bank_name.length()==0)
            {
                jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
            return;
            }
            
            // Scholarship fields are fixed to "No", "-" and "-1" in every mode on this screen.
            admin.glbObj.scholarship="No";
            admin.glbObj.scholaship_type="-";
            admin.glbObj.scholarship_id="-1";
            admin.glbObj.challanno="-";
            admin.glbObj.bank_account_no="-";
            admin.glbObj.ifsc_code="-";
            
        }
        else if(admin.glbObj.trans_mode.equals("DD"))
        {
         // DD mode mirrors the cheque branch, with the DD number and date filled and the cheque
         // fields fixed.
         admin.glbObj.check_no="-";
            admin.glbObj.check_date="20901231";
            admin.glbObj.dd_no=jTextField6.getText().toString();
            if(admin.glbObj.dd_no.length()==0)
            {
                jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter DD Number");
            return;
            }
            
            Date dddate = null;
        dddate = jDateChooser2.getDate();
            if (dddate == null) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter DD Date");
                return;
            }
            DateFormat df1 = new SimpleDateFormat("yyyy/MM/dd");
        String newDateString = df1.format(dddate);
            admin.glbObj.dd_date=newDateString;
        admin.log.println("Date string--==" + newDateString);
            //other things
            
            admin.glbObj.bank_name=jTextField14.getText().toString();
            if(admin.glbObj.bank_name.length()==0)
            {
                jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
            return;
            }
            
            admin.glbObj.scholarship="No";
            admin.glbObj.scholaship_type="-";
            admin.glbObj.scholarship_id="-1";
            admin.glbObj.challanno="-";
            admin.glbObj.bank_account_no="-";
            admin.glbObj.ifsc_code="-";
            
            
        }
        else if(admin.glbObj.trans_mode.equals("Cash"))
        {
          // Cash fills every detail with fixed values, so it needs no input checks.
          admin.glbObj.check_no="-";
            admin.glbObj.check_date="20901231";
            admin.glbObj.dd_no="-";
            
            admin.glbObj.dd_date="20901231";
            admin.glbObj.bank_name="-";
          
            //other things
            admin.glbObj.scholarship="No";
            admin.glbObj.scholaship_type="-";
            admin.glbObj.scholarship_id="-1";
           
            admin.glbObj.challanno="-";
            admin.glbObj.bank_account_no="-";
            admin.glbObj.ifsc_code="-";
        }
        else if(admin.glbObj.trans_mode.equals("Bank Deposite"))
        {
          // For a bank deposit, either a listed bank or a typed one must be given in full, and the
          // challan and IFSC are required in both cases.
          admin.glbObj.check_no="-";
            admin.glbObj.check_date="20901231";
            admin.glbObj.dd_no="-";
            
            admin.glbObj.dd_date="20901231";
            admin.glbObj.scholarship="No";
            admin.glbObj.scholaship_type="-";
            admin.glbObj.scholarship_id="-1";
            
            // A listed bank (index above 0) also needs a listed account. The typed account field
            // is not used then.
            int bnk_ind=jComboBox2.getSelectedIndex();
            if(bnk_ind>0)
            {
                    admin.glbObj.bank_name=jComboBox2.getSelectedItem().toString();
                    int acnt_ind=jComboBox3.getSelectedIndex();
                   
                    if(acnt_ind==0 || acnt_ind==-1)
                    {
                        jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the  bank account number");
                    return;
                    }
                    admin.glbObj.bank_account_no=jComboBox3.getSelectedItem().toString();
                   
                   
            }
            // With no bank picked, the typed bank name and typed account number are both required.
            if(bnk_ind==0 || bnk_ind==-1)
            {
                admin.glbObj.bank_name=jTextField14.getText().toString();
            if(admin.glbObj.bank_name.length()==0)
            {
                jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
            return;
            }
            admin.glbObj.bank_account_no=jTextField8.getText().toString();
           if(admin.glbObj.bank_account_no.length()==0)
            {
                jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the  bank account number");
            return;
            }
            }
            
            
            admin.glbObj.challanno=jTextField5.getText().toString();
            if(admin.glbObj.challanno.length()==0)
            {
                jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Challan No");
            return;
            }
            // The IFSC comes from jTextField15, which jComboBox3ActionPerformed fills when a
            // listed account is picked.
            admin.glbObj.ifsc_code=jTextField15.getText().toString();
            if(admin.glbObj.ifsc_code.length()==0)
            {
                jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please mention ifsc code");
            return;
            }
            
        }
       //System date and time
       admin.set_system_date_and_time();
       // Writes the complete-payment row. Its generated key is read from admin.dblib.autoIncr
       // right after, before any other insert replaces it.
       try {
           admin.FeesObj.insert_into_tstud_other_feestbl_complete_fees_payment();
       } catch (IOException ex) {
           Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
       }
      if(admin.log.error_code==101)
      {      
       jButton2.setEnabled(true);
       JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
       return;
      }
       //now insert this into trans table
       
       admin.log.println("osfid========"+admin.dblib.autoIncr);
       // The new row's id links the transaction row written next.
       admin.glbObj.stud_fees_tbl_id=admin.dblib.autoIncr;
       // A full payment always records the whole total as the amount paid in the transaction.
       admin.glbObj.fees_paid_trans=admin.glbObj.total_college_fees;
       
        try {
            admin.FeesObj.insert_into_tstudotherfeestranstbl();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        }
      
     
      
        //now insert freezed particulars into student fees structure
        if(update==false)
        {
        // First payment: the frozen profile's particulars are written as the student's structure.
        try {
            admin.StudentPanelObj.insert_fees_profile_particulars_into_student_fees_structure_table_2();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101)
        {
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        }
        if(admin.log.error_code!=0)
        {
           JOptionPane.showMessageDialog(null, "Something went wrong");
           return;
        }
        
        }
        if(update==true)
        {
            // Existing structure: it is marked as completely paid instead of re-inserted.
            try {
                admin.FeesObj.update_complete_fees_payment_details_student_fee_structure();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code==101)
            {
             jButton2.setEnabled(true);
             JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
             return;
            }
            
        }
       try {
           // Reloads the row ids and the rows from the server, so the table shows the state after
           // payment.
           admin.FeesObj.get_stud_fees_structure_trans_ids_from_server();
       } catch (IOException ex) {
           Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
       }
       if(admin.log.error_code==101)
        {
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        }
       admin.log.println("transid list================"+admin.glbObj.adjtransid_lst);
       
        try {
            admin.FeesObj.get_student_fees_structure();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101)
        {
         jButton2.setEnabled(true);
         JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
         return;
        }
        
        
      
       add_into_table();
        jTextField1.setEnabled(false);
        jComboBox1.setEnabled(false);
        jCheckBox2.setEnabled(false);
        jButton2.setEnabled(false);
        // Nothing is owed after a full payment. The controls are locked so the same payment cannot
        // be sent twice.
        admin.glbObj.student_fees_to_be_paid="0";
        jLabel15.setText(admin.glbObj.student_fees_to_be_paid);
         JOptionPane.showMessageDialog(null, "Fees Details inserted Successfully!!");
         // The next screen follows from_feature, like the heading. A value other than the three
         // listed leaves this screen open.
         if(admin.glbObj.from_feature.equals("Transport"))
        {
        New_Student_Transport_Fees_Payment_Details obj=new New_Student_Transport_Fees_Payment_Details();
        obj.setVisible(true);
        setVisible(false);
        }
        if(admin.glbObj.from_feature.equals("Hostel"))
        {
       New_Student_Hostel_Fees_Payment_Details obj=new New_Student_Hostel_Fees_Payment_Details();
        obj.setVisible(true);
        setVisible(false);
        }
         if(admin.glbObj.from_feature.equals("Misc"))
        {
       New_Student_Misc_Fees_Payment_Details obj=new New_Student_Misc_Fees_Payment_Details();
        obj.setVisible(true);
        setVisible(false);
        }
       
        

       
       
       
   
    }                                        

    /**
     * Does nothing. The part-payment checkbox is only ticked and locked from code.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
        
    }                                          

    /**
     * Stages the amount in jTextField10 for the row chosen by the last click, using map_id,
     * already_paid_amount, map_remaining and sel_particular from jTable1MouseClicked. The field is
     * cleared afterwards, so each add needs a new row click.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       
        jButton7.setEnabled(false);
        
        String pm=jTextField10.getText().toString();
        // An empty field means no row is selected, because a row click always pre-fills it.
        if(pm.length()==0)
        {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null,"Please select a particular to pay the amount!!");
         return;
        }
        admin.glbObj.map_paid_final=Integer.parseInt(pm);
        int partbal=Integer.parseInt(admin.glbObj.part_balance);
        // The staged amount cannot exceed the part balance still left to place.
        if(partbal<admin.glbObj.map_paid_final)
        {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null,"Sorry!! Amount you are paying is less than the part amount!!");
         return;
        }
        
    // The staged paid value is the row's earlier paid amount plus this addition. For example, 400
    // already paid and 600 added gives 1000; the undo path takes back only the 600.
    admin.glbObj.part_paid_amount_map.put(admin.glbObj.map_id,admin.glbObj.map_paid_final+admin.glbObj.already_paid_amount);
    // The remaining value goes down by the addition: 600 remaining minus 600 added leaves 0.
    admin.glbObj.map_remaining=admin.glbObj.map_remaining-admin.glbObj.map_paid_final;
    admin.glbObj.part_rem_amount_map.put(admin.glbObj.map_id,admin.glbObj.map_remaining);    
    admin.log.println("Map paid=========="+admin.glbObj.part_paid_amount_map);
    admin.log.println("Map Remaining========="+admin.glbObj.part_rem_amount_map);
    // On a first payment there are no stored structure rows to refer to, so the particular, serial
    // number and amount are kept under the same key. jButton3ActionPerformed builds the new
    // structure rows from these maps.
    if(admin.glbObj.details_rcvd==false)
    {
    //create a static copy of the map which needs to be added to the table
    admin.glbObj.part_particular_map.put(admin.glbObj.map_id, admin.glbObj.sel_particular);
    admin.glbObj.part_srno_map.put(admin.glbObj.map_id, admin.glbObj.sr_no);
    admin.glbObj.part_amount_map.put(admin.glbObj.map_id, admin.glbObj.amount);
    }
    // Redraws the table so the staged row shows the "(P)" values.
    jTable1.getSelectionModel().clearSelection();
    add_into_table();
    // With a balance of 1000 and 600 added, the balance becomes 400.
    admin.glbObj.part_balance=partbal-admin.glbObj.map_paid_final+"";
    jLabel26.setText(admin.glbObj.part_balance);
    jTextField10.setText("");
    jTextField10.setEnabled(false);
    jCheckBox4.setSelected(false);
    jCheckBox4.setEnabled(false);
   int part_bal=Integer.parseInt(admin.glbObj.part_balance);
   // Once the whole part amount is placed, submit is enabled and adding stops until an undo frees
   // some balance.
   if(part_bal==0)
   {
    jButton3.setEnabled(true);
    jButton7.setEnabled(false);
   }  
   jLabel22.setText("--");
   jLabel24.setText("--");
   
        
    }                                        

    /**
     * Edit mode. Unticking unlocks the amount field and disables adding. Ticking checks the typed
     * amount and, if it passes, locks the field and turns adding back on.
     */
    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       
        int part_balance=Integer.parseInt(admin.glbObj.part_balance);
        if(jCheckBox4.isSelected())
        {
            //active
            String paid_amount_str=jTextField10.getText().toString();
            int paid_amount=Integer.parseInt(paid_amount_str);
            // The typed amount cannot exceed the part balance still left to place.
            if(part_balance<paid_amount)
            {
                JOptionPane.showMessageDialog(null, "Amount you are paying is less than the selected remaining amount");
                return;
            }
            // The typed amount also cannot exceed the row's remaining amount, which
            // jTable1MouseClicked stored in map_paid.
            if(paid_amount>admin.glbObj.map_paid)
            {
               JOptionPane.showMessageDialog(null, "Amount you are paying is greater than the amount to be paid for this particular");
               return; 
            }
            
           // Locking the field after a passing check means jButton7ActionPerformed reads the
           // amount that was checked.
           jTextField10.setEnabled(false);
           jButton7.setEnabled(true);
        }
        else
        {
           jTextField10.setEnabled(true);
           jButton7.setEnabled(false); 
        }
        
        
    }                                          

    /**
     * Records a part payment. Date, mode and detail checks are the same as the full-payment
     * submit. The staged maps are then flattened into the fstruct lists and written. The path
     * splits on details_rcvd: a first payment inserts the paid row, the transaction and the whole
     * new structure; a later one inserts the transaction, updates the balance and the touched
     * rows, and adds a cashbook entry.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       
        //part payment
        
        jButton3.setEnabled(false);
     // Same transaction-date rule as the full-payment submit: the date is required and cannot be
     // later than now.
     Date tdate = null;
        tdate = jDateChooser3.getDate();
        if (tdate == null) {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Fees Payment Date");
            return;
        }
          Date todaydate=new Date();
          if(todaydate.before(tdate))
          {
             jButton3.setEnabled(true);
             JOptionPane.showMessageDialog(null, "Future Fees Payment Date not allowed!!!");
             return;
          }
        DateFormat tdf = new SimpleDateFormat("yyyy/MM/dd");
        String tnewDateString = tdf.format(tdate);
        admin.glbObj.fees_trans_date=tnewDateString;
        
        admin.glbObj.todays_date=admin.glbObj.fees_trans_date;
        
        admin.glbObj.todays_day = new SimpleDateFormat("EE", Locale.ENGLISH).format(tdate.getTime());
     //check the mode of payment
         int indx=jComboBox1.getSelectedIndex();
         // Same mode check as the full-payment submit, also skipped when change_profile is true.
         if(admin.glbObj.change_profile==false)
         {
         if(indx==0 || indx==-1)
         {
             jButton3.setEnabled(true);
             JOptionPane.showMessageDialog(null, "Please Select Mode of Payment...");
             return;
         }
         }
        
 //condition for check
         if(admin.glbObj.trans_mode.equals("Cheque"))
         {
             // The mode branches fill the detail fields exactly as in jButton2ActionPerformed, but
             // turn jButton3 back on when a check fails.
             admin.glbObj.check_no=jTextField2.getText().toString();
             if(admin.glbObj.check_no.length()==0)
             {
                 jButton3.setEnabled(true);
             JOptionPane.showMessageDialog(null, "Please Enter Cheque Number");
             return;
             }
             
             Date date = null;
         date = jDateChooser1.getDate();
             if (date == null) {
                 jButton3.setEnabled(true);
                 JOptionPane.showMessageDialog(null, "Please Enter Cheque Date");
                 return;
             }
             DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
         String newDateString = df.format(date);
             admin.glbObj.check_date=newDateString;
         admin.log.println("Date string--==" + newDateString);
             //other things
             admin.glbObj.dd_no="-";
             admin.glbObj.dd_date="20901231";
             admin.glbObj.bank_name=jTextField14.getText().toString();
             if(admin.glbObj.bank_name.length()==0)
             {
                 jButton3.setEnabled(true);
             JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
             return;
             }
             
             admin.glbObj.scholarship="No";
             admin.glbObj.scholaship_type="-";
             admin.glbObj.scholarship_id="-1";
             admin.glbObj.challanno="-";
             admin.glbObj.bank_account_no="-";
            admin.glbObj.ifsc_code="-";
             
         }
         else if(admin.glbObj.trans_mode.equals("DD"))
         {
          admin.glbObj.check_no="-";
             admin.glbObj.check_date="20901231";
             admin.glbObj.dd_no=jTextField6.getText().toString();
             if(admin.glbObj.dd_no.length()==0)
             {
                 jButton3.setEnabled(true);
             JOptionPane.showMessageDialog(null, "Please Enter DD Number");
             return;
             }
             
             Date dddate = null;
         dddate = jDateChooser2.getDate();
             if (dddate == null) {
                 jButton3.setEnabled(true);
                 JOptionPane.showMessageDialog(null, "Please Enter DD Date");
                 return;
             }
             DateFormat df1 = new SimpleDateFormat("yyyy/MM/dd");
         String newDateString = df1.format(dddate);
             admin.glbObj.dd_date=newDateString;
         admin.log.println("Date string--==" + newDateString);
             //other things
             
             admin.glbObj.bank_name=jTextField14.getText().toString();
             if(admin.glbObj.bank_name.length()==0)
             {
                 jButton3.setEnabled(true);
             JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
             return;
             }
             
             admin.glbObj.scholarship="No";
             admin.glbObj.scholaship_type="-";
             admin.glbObj.scholarship_id="-1";
             admin.glbObj.challanno="-";
             admin.glbObj.bank_account_no="-";
             admin.glbObj.ifsc_code="-";
         }
         else if(admin.glbObj.trans_mode.equals("Cash"))
         {
           admin.glbObj.check_no="-";
             admin.glbObj.check_date="20901231";
             admin.glbObj.dd_no="-";
             
             admin.glbObj.dd_date="20901231";
             admin.glbObj.bank_name="-";
           
             //other things
             admin.glbObj.scholarship="No";
             admin.glbObj.scholaship_type="-";
             admin.glbObj.scholarship_id="-1";
            
             admin.glbObj.challanno="-";
             admin.glbObj.bank_account_no="-";
             admin.glbObj.ifsc_code="-";
         }
         else if(admin.glbObj.trans_mode.equals("Bank Deposite"))
         {
           admin.glbObj.check_no="-";
             admin.glbObj.check_date="20901231";
             admin.glbObj.dd_no="-";
             
             admin.glbObj.dd_date="20901231";
             admin
                     .glbObj.scholarship="No";
             admin.glbObj.scholaship_type="-";
             admin.glbObj.scholarship_id="-1";
             
            // Bank-deposit rules as in the full-payment submit: a listed bank needs a listed
            // account, and a typed bank needs a typed name and account number.
            int bnk_ind=jComboBox2.getSelectedIndex();
            if(bnk_ind>0)
                {
                     admin.glbObj.bank_name=jComboBox2.getSelectedItem().toString();
                    int acnt_ind=jComboBox3.getSelectedIndex();

                    if(acnt_ind==0 || acnt_ind==-1)
                    {
                        jButton3.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the  bank account number");
                    return;
                    }
                    admin.glbObj.bank_account_no=jComboBox3.getSelectedItem().toString();


                }
            if(bnk_ind==0 || bnk_ind==-1)
            {
                admin.glbObj.bank_name=jTextField14.getText().toString();
            if(admin.glbObj.bank_name.length()==0)
            {
                jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
            return;
            }
            admin.glbObj.bank_account_no=jTextField8.getText().toString();
           if(admin.glbObj.bank_account_no.length()==0)
            {
                jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the  bank account number");
            return;
            }
            }
             admin.glbObj.challanno=jTextField5.getText().toString();
            if(admin.glbObj.challanno.length()==0)
            {
                jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Challan No");
            return;
            }
            admin.glbObj.ifsc_code=jTextField15.getText().toString();
            if(admin.glbObj.ifsc_code.length()==0)
            {
                jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please mention ifsc code");
            return;
            }
             
         }
       // Stamps the system date and time before the writes below.
       admin.set_system_date_and_time();
     //map is ready to be inserted into student fees structure table
     //insert the values only of the new profile freezed
     
     

   // The working lists are rebuilt from the maps on every submit attempt.
   admin.glbObj.fstruct_paid_amount_lst.clear();
   // transadjid_lst is a separate list from adjtransid_lst. It is filled here with the staged row
   // ids, and the other fstruct lists are filled in the same order.
   admin.glbObj.transadjid_lst.clear();
   admin.glbObj.fstruct_rem_amount_lst.clear();
   admin.glbObj.fstruct_particular_lst.clear();
   admin.glbObj.fstruct_srno_lst.clear();
   admin.glbObj.fstruct_amount_lst.clear();
   // The paid values and their ids come from one iteration, so they line up. The remaining,
   // particular, serial and amount lists come from separate iterations of the other part maps, so
   // their positions line up only if every part map returns its keys in the same order.
   Iterator<Map.Entry<String, Integer>> it = admin.glbObj.part_paid_amount_map.entrySet().iterator();
   int total_part_paid_amount = 0;
   while (it.hasNext()) {                  

       Map.Entry<String, Integer> pair = it.next();
       total_part_paid_amount += pair.getValue().intValue();
       admin.glbObj.fstruct_paid_amount_lst.add(pair.getValue());
       admin.glbObj.transadjid_lst.add(pair.getKey());
   }
   Iterator<Map.Entry<String, Integer>> it1 = admin.glbObj.part_rem_amount_map.entrySet().iterator();
   
                            
       
   while (it1.hasNext()) {
      
       Map.Entry<String, Integer> pair = it1.next();
       
       admin.glbObj.fstruct_rem_amount_lst.add(pair.getValue());
   }
   // Balance after this payment, worked out from the total. With a total of 5000 and 1500 paid
   // now, it is 3500. The existing-structure branch below recomputes it from the amount owed
   // instead.
   int total_college_fees=Integer.parseInt(admin.glbObj.total_college_fees);
   int student_paid_fees=Integer.parseInt(admin.glbObj.paid_amount);
   int ttcolgfeesbalance=total_college_fees-student_paid_fees;
   admin.glbObj.total_college_fee_balance=ttcolgfeesbalance+"";
   admin.glbObj.pamount=student_paid_fees+"";
   // First-payment branch. The new structure must include every profile particular, not just the
   // ones that received money.
   if(admin.glbObj.details_rcvd==false)
     {
     
     Iterator<Map.Entry<String, String>> it2 = admin.glbObj.part_particular_map.entrySet().iterator();
    
     while(it2.hasNext())
     {
         Map.Entry<String, String> pair=it2.next();
         admin.glbObj.fstruct_particular_lst.add(pair.getValue());
     }
     
     Iterator<Map.Entry<String, String>> it3 = admin.glbObj.part_srno_map.entrySet().iterator();
    
     while(it3.hasNext())
     {
         Map.Entry<String, String> pair=it3.next();
         admin.glbObj.fstruct_srno_lst.add(pair.getValue());
     }
     
     Iterator<Map.Entry<String, String>> it4 = admin.glbObj.part_amount_map.entrySet().iterator();
    
     while(it4.hasNext())
     {
         Map.Entry<String, String> pair=it4.next();
         admin.glbObj.fstruct_amount_lst.add(pair.getValue());
     }
           
     // Adds each profile particular with nothing staged, marked fully unpaid. For example, with
     // profile ids A, B and C and only B staged, transadjid_lst becomes B, A, C.
     for(int i=0;i<admin.glbObj.pfeesid_lst.size();i++)
     {
         // indexOf on the string form of the id stops a staged particular from being added twice.
         int indx1=admin.glbObj.transadjid_lst.indexOf(admin.glbObj.pfeesid_lst.get(i).toString());
         if(indx1==-1){
              admin.glbObj.transadjid_lst.add(admin.glbObj.pfeesid_lst.get(i).toString());
         admin.glbObj.fstruct_amount_lst.add(admin.glbObj.prof_amount_list.get(i).toString());
          admin.glbObj.fstruct_rem_amount_lst.add(admin.glbObj.prof_amount_list.get(i).toString());
         admin.glbObj.fstruct_paid_amount_lst.add("0");
         admin.glbObj.fstruct_srno_lst.add(admin.glbObj.prof_serial_no_list.get(i).toString());
         admin.glbObj.fstruct_particular_lst.add(admin.glbObj.prof_particulars_list.get(i).toString());
         }
     }
       admin.log.println("did not rcived the fees paid id details===");
       // Writes the partial-payment row. Its generated key is read from admin.dblib.autoIncr
       // straight after.
       try {
           /*
           * insert into the studotherfees table
           */
           admin.FeesObj.insert_into_tstud_other_feestbl_partial_fees_payment();
       } catch (IOException ex) {
           Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
       }
      if(admin.log.error_code==101)
      {
      jButton3.setEnabled(true);
      JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
      return;
      }
       // Links the transaction row to the new payment row. The amount recorded is the entered part
       // total, pamount.
       admin.glbObj.stud_fees_tbl_id=admin.dblib.autoIncr;
       admin.glbObj.fees_paid_trans=admin.glbObj.pamount;
        try {
            admin.FeesObj.insert_into_tstudotherfeestranstbl();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The transaction's generated id is read before the error check, while autoIncr still
        // holds it.
        admin.glbObj.cash_trans_id=admin.dblib.autoIncr;
     if(admin.log.error_code==101)
   {
    jButton3.setEnabled(true); 
   JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
   return;
   } 
     
     
     int amt=Integer.parseInt( admin.glbObj.fees_paid_trans);
     
     // From now on the student counts as having a structure, so opening the screen again takes the
     // existing-structure path.
     admin.glbObj.details_rcvd=true;
     
      // update is false here because the constructor took the first-payment path, so the flattened
      // lists are inserted as the student's new structure.
      if(update==false)
      {
        admin.log.println("In here==============");
        try {
            /*
            for first time//insert into the student fees structure table
            */
            admin.StudentPanelObj.insert_fees_profile_particulars_into_student_fees_structure_table_3();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101)
        {
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        }
        if(admin.log.error_code!=0)
        {
           JOptionPane.showMessageDialog(null, "Something went wrong");
           return;
        }
        
        
        
        
        

      }
     // Reloads the row ids and rows, so the redraw below shows the saved state.
     try {
         admin.FeesObj.get_stud_fees_structure_trans_ids_from_server();
     } catch (IOException ex) {
         Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
     }
     if(admin.log.error_code==101){
         JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
         return;
     }
      
      
        try {
            admin.FeesObj.get_student_fees_structure();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101)
         {
         jButton3.setEnabled(true);
         JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
         return;
         }
       
       // Clearing payment_type and the part maps puts the table back to showing stored values
       // only.
       admin.glbObj.payment_type="";
       admin.glbObj.part_paid_amount_map.clear();
       admin.glbObj.part_rem_amount_map.clear();
       admin.glbObj.part_srno_map.clear();
       admin.glbObj.part_particular_map.clear();
     
      
     
      
      add_into_table();
       
        //now get total fees to be paid
        
        try {
            // Refreshes the amount owed for jLabel15 after the payment.
            admin.FeesObj.get_students_fees_amount_to_be_paid();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        if(admin.log.error_code==101)
         {
         jButton3.setEnabled(true);
         JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
         return;
         }
       
       jLabel15.setText(admin.glbObj.student_fees_to_be_paid);
       jTextField10.setText("");
       jTextField10.setEnabled(false);
       jButton7.setEnabled(false);
       jButton3.setEnabled(false);
        admin.glbObj.fstruct_paid_amount_lst.clear();
        admin.glbObj.transadjid_lst.clear();
        admin.glbObj.fstruct_rem_amount_lst.clear();
        // Marks for the caller that a part payment was saved. The cashbook step further down is
        // only reached when details_rcvd was true on entry.
        admin.glbObj.part_payment_done=true;
         JOptionPane.showMessageDialog(null, "Fees Details inserted Successfully!!");
          if(admin.glbObj.from_feature.equals("Transport"))
        {
        New_Student_Transport_Fees_Payment_Details obj=new New_Student_Transport_Fees_Payment_Details();
        obj.setVisible(true);
        setVisible(false);
        }
        if(admin.glbObj.from_feature.equals("Hostel"))
        {
       New_Student_Hostel_Fees_Payment_Details obj=new New_Student_Hostel_Fees_Payment_Details();
        obj.setVisible(true);
        setVisible(false);
        }
         if(admin.glbObj.from_feature.equals("Misc"))
        {
       New_Student_Misc_Fees_Payment_Details obj=new New_Student_Misc_Fees_Payment_Details();
        obj.setVisible(true);
        setVisible(false);
        }
        
         // Ends the first-payment branch, so the update steps below only run for an existing
         // structure.
         return;
     }
           // Existing-structure branch. The transaction is recorded first, then the balance on the
           // payment row, then the staged rows by id.
           admin.log.println("feedpaid id alresdy found====== now into trans table===="+admin.glbObj.pamount);
           admin.glbObj.fees_paid_trans=admin.glbObj.pamount;
         
     
           try {
               //inser into transaction table
               admin.FeesObj.insert_into_tstudotherfeestranstbl();
           } catch (IOException ex) {
               Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
           }
            // Read before the error check, while autoIncr still holds the new transaction's id.
            admin.glbObj.cash_trans_id=admin.dblib.autoIncr;
           if(admin.log.error_code==101)
          {
          jButton3.setEnabled(true);
          JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
          return;
          }
         //update the balance of the tstudotherfeestbl
         admin.glbObj.total_college_fee_balance=Integer.parseInt(admin.glbObj.student_fees_to_be_paid)-Integer.parseInt(admin.glbObj.pamount)+"";
         // The balance comes from the amount owed, and the paid total goes up by the same amount.
         // With 3000 owed, 2000 paid before and 1000 now, the balance becomes 2000 and
         // feespaid_stud becomes 3000.
         admin.glbObj.feespaid_stud=Integer.parseInt(admin.glbObj.feespaid)+Integer.parseInt(admin.glbObj.pamount)+"";
         
            try {
                // Writes the new balance and paid total from the values worked out above.
                admin.FeesObj.update_studotherfeestbl_balance();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code==101)
            {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
            }
            // Updates only the structure rows listed in transadjid_lst, using the values in the
            // fstruct lists built above.
            try {
                /*update the record by pfessids*/
                admin.FeesObj.update_student_fees_structure_particular_details_by_id();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code==101)
            {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
            }
            try {
                admin.FeesObj.get_student_fees_structure();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code==101)
            {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
            }
    
    
       
       // Clears the staged state before the redraw, so the table shows only server values.
       admin.glbObj.payment_type="";
       admin.glbObj.part_paid_amount_map.clear();
       admin.glbObj.part_rem_amount_map.clear();
      
       // Redraws from the lists just reloaded by get_student_fees_structure.
       add_into_table();
        try {
            admin.FeesObj.get_students_fees_amount_to_be_paid();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101)
        {
        jButton3.setEnabled(true);
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        }
       jLabel15.setText(admin.glbObj.student_fees_to_be_paid);
       jTextField10.setText("");
       jTextField10.setEnabled(false);
       jButton7.setEnabled(false);
       jButton3.setEnabled(false);
       /***********************Insert to Cash book*********************/
       int amnt=Integer.parseInt(admin.glbObj.fees_paid_trans);
       // The cashbook entry takes the amount of this transaction.
       admin.glbObj.cb_amount=amnt+"";
       boolean ret=false;
       int param=-1;
       // Combo index 4 is "Bank Deposite", which is passed as param 1. Every other mode passes 0.
       if(jComboBox1.getSelectedIndex()==4)
        {
            param=1;
        }
        else
        {
            param=0;
        }
       // Adds this payment to the cashbook through admin.insert_into_cashbook, which returns false
       // if its query fails.
       try {
           ret=admin.insert_into_cashbook(amnt, param);
       } catch (IOException ex) {
           Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
       }
       if(admin.log.error_code==101)
            {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
            }
       // A failed cashbook insert only shows a message. The payment is already saved, and the
       // screen still clears its state and moves on.
       if(ret==false)
       {
           jButton3.setEnabled(true);
        JOptionPane.showMessageDialog(null, "Something wrong with cashbook query");
       }
       
        // Empties the working lists so the shared object carries no rows from this payment into
        // later screens.
        admin.glbObj.fstruct_paid_amount_lst.clear();
        admin.glbObj.transadjid_lst.clear();
        admin.glbObj.fstruct_rem_amount_lst.clear();
        admin.glbObj.fstruct_particular_lst.clear();
        admin.glbObj.fstruct_srno_lst.clear();
        admin.glbObj.fstruct_amount_lst.clear();
        // Same success message and screen switch as the first-payment branch.
        admin.glbObj.part_payment_done=true;
         JOptionPane.showMessageDialog(null, "Fees Details inserted Successfully!!");
          if(admin.glbObj.from_feature.equals("Transport"))
        {
        New_Student_Transport_Fees_Payment_Details obj=new New_Student_Transport_Fees_Payment_Details();
        obj.setVisible(true);
        setVisible(false);
        }
        if(admin.glbObj.from_feature.equals("Hostel"))
        {
       New_Student_Hostel_Fees_Payment_Details obj=new New_Student_Hostel_Fees_Payment_Details();
        obj.setVisible(true);
        setVisible(false);
        }
         if(admin.glbObj.from_feature.equals("Misc"))
        {
       New_Student_Misc_Fees_Payment_Details obj=new New_Student_Misc_Fees_Payment_Details();
        obj.setVisible(true);
        setVisible(false);
        }

    }                                        

    /**
     * Back arrow: returns to the details screen chosen by from_feature.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {                                      
    // The enabled state of jLabel8 (the "Enter Amount:" label) works as a once-only guard. The
    // first click disables it, so repeated clicks do not open more screens.
    if(jLabel8.isEnabled()==false)
    {
    return;
    }
    jLabel8.setEnabled(false);
          if(admin.glbObj.from_feature.equals("Transport"))
        {
        New_Student_Transport_Fees_Payment_Details obj=new New_Student_Transport_Fees_Payment_Details();
        obj.setVisible(true);
        setVisible(false);
        }
        if(admin.glbObj.from_feature.equals("Hostel"))
        {
       New_Student_Hostel_Fees_Payment_Details obj=new New_Student_Hostel_Fees_Payment_Details();
        obj.setVisible(true);
        setVisible(false);
        }
         if(admin.glbObj.from_feature.equals("Misc"))
        {
       New_Student_Misc_Fees_Payment_Details obj=new New_Student_Misc_Fees_Payment_Details();
        obj.setVisible(true);
        setVisible(false);
        }
    }                                     

    /**
     * Cheque number field. Typed characters other than digits are dropped with a beep.
     */
    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {                                     
        char c=evt.getKeyChar();
        if(!Character.isDigit(c))
         {
            getToolkit().beep();
            evt.consume();
         }
        
    }                                    

    /**
     * DD number field: digits only, as with the cheque number.
     */
    private void jTextField6KeyTyped(java.awt.event.KeyEvent evt) {                                     
        char c=evt.getKeyChar();
        if(!Character.isDigit(c))
         {
            getToolkit().beep();
            evt.consume();
         }
    }                                    

    /**
     * Bank name field: only letters and whitespace are accepted. Digits and punctuation are
     * dropped with a beep.
     */
    private void jTextField14KeyTyped(java.awt.event.KeyEvent evt) {                                      
       char c=evt.getKeyChar();
        if(!(Character.isAlphabetic(c))  && !(Character.isWhitespace(c)))
         {
            getToolkit().beep();
            evt.consume();
         }
       
    }                                     

    /**
     * Challan number field: digits only.
     */
    private void jTextField5KeyTyped(java.awt.event.KeyEvent evt) {                                     
        char c=evt.getKeyChar();
        if(!Character.isDigit(c))
         {
            getToolkit().beep();
            evt.consume();
         }
    }                                    

    /**
     * Bank picker, active only in bank-deposit mode. Choosing a bank loads its accounts into
     * jComboBox3 and its IFSC codes into the ifsc field. Choosing "Select" switches back to a
     * typed bank name.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(admin.glbObj.trans_mode.equals("Bank Deposite"))
        {
        
        int ind=jComboBox2.getSelectedIndex();
        // removeAllItems also fires this listener with index -1, which lands here along with
        // "Select" and does nothing harmful.
        if(ind==0 || ind==-1)
        {
        jTextField14.setText("");    
        jTextField14.setEnabled(true);
         
         // Clearing the account combo fires jComboBox3ActionPerformed with index -1, which changes
         // nothing.
         jComboBox3.removeAllItems();
        }
        else
        {
        jTextField14.setEnabled(false);
        jTextField14.setText("");
        jComboBox3.removeAllItems();
        // Subtracting one skips the "Select" entry, matching how the constructor filled the combo
        // from the bank lists.
        String id=admin.glbObj.inst_bank_id_lst.get(ind-1).toString();
        admin.log.println("id=="+id);
        admin.log.println("admin.glbObj.inst_bank_id_lst=="+admin.glbObj.inst_bank_id_lst);
        // Account and IFSC lists are looked up with the same bank id. The code treats them as
        // matched by position: the IFSC for account i is entry i.
        accont =(List)admin.glbObj.accont_lst_map.get(id);
        admin.log.println("accont=="+accont);
        admin.log.println("admin.glbObj.accont_lst_map"+admin.glbObj.accont_lst_map);
           admin.log.println("admin.glbObj.accont_lst_map.get(i)=== "+admin.glbObj.accont_lst_map.get(id));
        
        ifsc =(List)admin.glbObj.ifsc_list_map.get(id);
        admin.log.println("admin.glbObj.=="+ifsc);
        admin.log.println("admin.glbObj.accont_lst_map"+admin.glbObj.ifsc_list_map);
           admin.log.println("admin.glbObj.accont_lst_map.get(i)=== "+admin.glbObj.ifsc_list_map.get(id));
        
        // "Select" comes first, so the accounts again sit at combo index i+1.
        jComboBox3.addItem("Select");
        for(int i=0;i<accont.size();i++)
        {
            jComboBox3.addItem(accont.get(i).toString());
        }
        
        
        }
        
        }
        
        
        
        
    }                                          

    /**
     * Typed account number field: digits only.
     */
    private void jTextField8KeyTyped(java.awt.event.KeyEvent evt) {                                     
         char c=evt.getKeyChar();
        if(!Character.isDigit(c))
         {
            getToolkit().beep();
            evt.consume();
         }
        
    }                                    

    /**
     * Account picker, active only in bank-deposit mode. Picking an account fills the IFSC field
     * from the matching entry of ifsc. It also clears the typed account number and the challan
     * number, so those details are not left over from an earlier choice.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
          if(admin.glbObj.trans_mode.equals("Bank Deposite"))
        {
        
            int ind=jComboBox3.getSelectedIndex();
            // Index -1 comes from removeAllItems, and 0 is "Select". Both leave the typed account
            // field empty and disabled.
            if(ind==0 || ind==-1)
            {
             jTextField8.setEnabled(false);
             jTextField8.setText("");
            }
            else
            {
            jTextField8.setEnabled(false);
            jTextField8.setText("");
            jTextField5.setText("");
            
            // For accounts [X, Y], combo index 2 picks Y and reads ifsc.get(1).
            admin.glbObj.cash_ifsc_code=ifsc.get(ind-1).toString();
            jTextField15.setText(admin.glbObj.cash_ifsc_code);
            
            
            }
            
        }
        
        
        
    }                                          

    /**
     * IFSC field key filter.
     */
    private void jTextField15KeyTyped(java.awt.event.KeyEvent evt) {                                      
        char c=evt.getKeyChar();
        // The IFSC field takes letters and digits only.
        if(!Character.isLetterOrDigit(c))
        {
            getToolkit().beep();
            evt.consume();
        }
    }                                     

    /**
     * Does nothing. The IFSC value is read from the field when a submit button is pressed.
     */
    private void jTextField15ActionPerformed(java.awt.event.ActionEvent evt) {                                             
    
          
    }                                            

       /**
        * Standalone start for this screen. It needs New_Login_MideRex to have already set its
        * static glb and admin, because the field initializers copy them and the constructor
        * dereferences both at once.
        */
       public static void main(String args[]) {
        
        try {
            // Uses Nimbus if it is installed. Otherwise the default look and feel stays. Each
            // failure is logged and startup goes on.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Transaction.class.getName()).log(Level.SEVERE, null, ex);
        }
      
        // The frame is created on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Student_Transport_Fees_Transaction().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton2;
    /**
     * Part-payment submit, enabled only when the part balance reaches zero.
     */
    private javax.swing.JButton jButton3;
    /**
     * "Add To Part Payment", which stages the amount for the clicked row.
     */
    private javax.swing.JButton jButton7;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    /**
     * Edit toggle. Ticked, the part amount field is locked and adding is allowed; unticked, the
     * field can be typed into and adding is off.
     */
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    /**
     * Payment mode. Its item order sets the indices the submit handlers check.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel123;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    /**
     * Shows the amount still owed.
     */
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    /**
     * Shows the full part amount being spread across rows.
     */
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    /**
     * Shows the part balance not yet placed on a row.
     */
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    /**
     * Shows the total fees.
     */
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    /**
     * Amount to stage for the selected row. It is filled by jTable1MouseClicked and read by
     * jButton7ActionPerformed.
     */
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField14;
    private javax.swing.JTextField jTextField15;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    /**
     * Typed account number for a bank deposit when no listed bank is picked.
     */
    private javax.swing.JTextField jTextField8;
    // End of variables declaration                   
}
