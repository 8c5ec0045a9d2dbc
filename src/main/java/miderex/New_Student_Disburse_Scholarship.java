/*
 * Shows a full-screen Swing form that pays a student's fees out of a sanctioned scholarship, using
 * the scholarship's cheque details. The constructor loads the college total, the fee-structure
 * rows and the amount still owed through admin.FeesObj, checking admin.log.error_code after each
 * call. It then picks full or part payment from how the remaining scholarship compares with what
 * the student owes. A full payment posts with one Submit. A part payment first spreads the
 * available amount over table rows through two maps keyed by adjustment transaction id, and Submit
 * Part Payment then writes them. All working values pass through the shared admin.glbObj, so the
 * handlers depend on each other running in order, and both submits end by writing a cashbook entry
 * and opening New_Student_Scholarship_Details.
 */
package miderex;

import java.awt.Toolkit;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Every handler reads and writes admin.glbObj rather than fields of its own, so two of these forms
 * open at once would share one set of working values.
 */
public class New_Student_Disburse_Scholarship extends javax.swing.JFrame {

     /**
      * Both references are copied from New_Login_MideRex when the form is built, so the login
      * screen must have set them before this form is created.
      */
     public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin=New_Login_MideRex.admin;
    /**
     * Set to "less" when the remaining scholarship covers everything the student owes, and to
     * "more" when it falls short. It stays empty if the constructor returns early, and it is read
     * only to choose the label texts after a submit.
     */
    String status_str="";
    
    /**
     * Creates new form New_Student_Disburse_Scholarship
     */
    public New_Student_Disburse_Scholarship() {
        // Must run first, because every step below writes into the widgets it creates.
        initComponents();
       glb.populate_menu(this);
         setSize(Toolkit.getDefaultToolkit().getScreenSize());
         // glbObj outlives this form, so the payment mode and both allocation maps are reset here;
         // otherwise add_into_table could show "(P)" allocations left over from an earlier visit.
         admin.glbObj.payment_type = "";
         admin.glbObj.part_paid_amount_map.clear(); 
         admin.glbObj.part_rem_amount_map.clear(); 
       try {
            // This is the first of four server loads, and each is followed by the same error_code
            // checks. Code 101 gets the connection message and any other non-zero code a generic
            // one. In both cases the constructor returns early, leaving the remaining labels with
            // their placeholder text.
            admin.FeesObj.get_total_college_fees();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
        }   
        // 101 is tested before the general non-zero test so that a lost connection gets its own
        // message.
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        
        if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Something went wrong !!!");
           return;
        }
        try {
            admin.FeesObj.get_stud_fees_structure_trans_ids_from_server();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        
        if(admin.log.error_code !=0 )
        {
            JOptionPane.showMessageDialog(null,"Something went wrong !!!");
           return;
        }
          try {
            // This load has one extra outcome: error_code 2 means the student has no fee structure
            // yet, and it is reported separately.
            admin.FeesObj.get_student_fees_structure();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
          // The specific code 2 must be tested before the catch-all non-zero test below, or its
          // message would never show.
          if(admin.log.error_code == 2)
           {
                JOptionPane.showMessageDialog(null, "Student Fees Structure is not available!! plz prepare student fees srturctre");
                   return;
           }
          if(admin.log.error_code !=0)
           {
               JOptionPane.showMessageDialog(null, "Something went wrong !!!");
              return;
           }
           
         try {
            // Fills student_fees_to_be_paid, which the comparison below and
            // set_part_and_full_payment both parse as an integer.
            admin.FeesObj.get_students_fees_amount_to_be_paid();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
        } 
           if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                
                if(admin.log.error_code !=0 )
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                        return;
                    }
            
            // Defaults the transaction date to now; both submits later reject any date after the
            // moment they run.
            java.util.Date date = new java.util.Date();
          jDateChooser3.setDate(date);
            
            
       admin.log.println("Remaning amount==============****************======" + admin.glbObj.sh_remaining_amount_cur);
           
             jLabel3.setText(admin.glbObj.total_college_fees); 
        jLabel15.setText(admin.glbObj.sch_sanc_amount_cur);
        jLabel2.setText(admin.glbObj.student_fees_to_be_paid); 
              // Both strings must hold plain integers. Integer.parseInt throws
              // NumberFormatException on empty or non-numeric text, and nothing in the constructor
              // catches it.
              int stud_fees_to_be_paid = Integer.parseInt(admin.glbObj.student_fees_to_be_paid);  
                 int remaining_sch_amount = Integer.parseInt(admin.glbObj.sh_remaining_amount_cur);
        
          // Disburses the smaller of the two amounts. Example: owed 8000 with 10000 of scholarship
          // left gives 8000 paid and 2000 remaining ("less"); owed 12000 with 10000 left gives
          // 10000 paid and 0 remaining ("more").
          if(stud_fees_to_be_paid <= remaining_sch_amount)
        {
            
            int remaining_scholarship_amount = remaining_sch_amount - stud_fees_to_be_paid;
            // The same figure is stored under two names because later code reads one or the other
            // depending on status_str.
            admin.glbObj.remaining_scholarship_amount = remaining_scholarship_amount +"";
            admin.glbObj.rem_scholarship_amount = remaining_scholarship_amount + "";
            jLabel6.setText(admin.glbObj.remaining_scholarship_amount +"(Pendig)");
            jLabel8.setText(admin.glbObj.student_fees_to_be_paid+"(Pendig)");
            jTextField1.setText(admin.glbObj.student_fees_to_be_paid);
             // tot_dispersed_amount is the amount this visit will post; the full submit copies it
             // into amount_paid, and the part submit uses it as the payment amount.
             admin.glbObj.tot_dispersed_amount =admin.glbObj.student_fees_to_be_paid;
             status_str = "less";
           
        }
          else if(stud_fees_to_be_paid > remaining_sch_amount)
          {
              
             // The whole remaining scholarship is used, so nothing is left after this payment.
             admin.glbObj.rem_scholarship_amount = "0";
             admin.glbObj.remaining_scholarship_amount = admin.glbObj.rem_scholarship_amount;
              jLabel6.setText(admin.glbObj.rem_scholarship_amount+"(Pendig)");
            jLabel8.setText(admin.glbObj.sh_remaining_amount_cur+"(Pending)");
            jTextField1.setText(admin.glbObj.sh_remaining_amount_cur);
            admin.glbObj.tot_dispersed_amount = admin.glbObj.sh_remaining_amount_cur;
               status_str = "more";
           
          }
          
        // Must come after the branch above, because it reads the amount just written into
        // jTextField1 to pick full or part mode.
        set_part_and_full_payment();
          
          // Cheque number, date and bank come from the scholarship record and are disabled so the
          // payment always carries the scholarship's own cheque details.
          jTextField2.setText(admin.glbObj.sch_chqno_cur);
        jTextField2.setEnabled(false);
       
                   DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    Date chdate = null;
                 
                try {
                    chdate = format1.parse(admin.glbObj.sch_chqdate_cur);
                    
                } catch (ParseException ex) {
                    Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
                }
                jDateChooser1.setDate(date);
        jDateChooser1.setEnabled(false);
        
        jTextField14.setText(admin.glbObj.sch_bankname_cur);
        jTextField14.setEnabled(false);
          
         // Runs after the mode is chosen; the maps were cleared above, so even in part mode every
         // row shows the server's paid and remaining values.
         add_into_table();
    }
    
    /**
     * Sets payment_type to "full" or "part" from the amount in jTextField1, and enables only the
     * controls of that mode. Example: total 20000, owed 20000, amount 20000 gives full; owed
     * 20000, amount 15000 gives part with a balance of 15000 to spread. If the amount owed exceeds
     * the college total, neither branch runs and payment_type stays "".
     */
    public void set_part_and_full_payment()
    {
               String amnt = jTextField1.getText().toString();
               // paid_amount is stored before the empty check, so an empty field still overwrites
               // the previous value.
               admin.glbObj.paid_amount = amnt;
               // Guards the parseInt below, which would throw on an empty string.
               if(amnt.length() == 0)
               {
                   JOptionPane.showMessageDialog(null, "Please fill in amount paid");
                   return;
               }
               
               int paid_amount = Integer.parseInt(amnt);
               
                String total_fees = admin.glbObj.total_college_fees;
               int total_college_fees = Integer.parseInt(total_fees);
               
               int student_fees_to_be_paid = Integer.parseInt(admin.glbObj.student_fees_to_be_paid);
               
             
              // The constructor fills the field with the smaller of the amount owed and the
              // remaining scholarship, so from there this check does not trip.
              if(paid_amount > student_fees_to_be_paid)
                {
                        JOptionPane.showMessageDialog(null, "Amount exceed than the to tatal amount to be paid");
                        return;
                }
              
                
                // A zero amount abandons the form and opens the details screen. The constructor
                // that called this method still carries on filling the now hidden form.
                if(paid_amount == 0)
                     {
                           JOptionPane.showMessageDialog(null, "Cannot Pay zero amount");
                    setVisible(false);
                    New_Student_Scholarship_Details obj=new New_Student_Scholarship_Details();
                    obj.setVisible(true);
                    return;
                      }
                   
                     // Full mode needs both conditions: the student owes the entire college fee
                     // and this amount pays all of it. Example: total 20000, owed 20000, amount
                     // 20000. In that case only the Submit button stays active.
                     if(total_college_fees == student_fees_to_be_paid && paid_amount == total_college_fees)
                     {
                         admin.glbObj.payment_type = "full";
                         
                         jTextField1.setEnabled(false);
                         jCheckBox2.setSelected(true);
                         jCheckBox2.setEnabled(false);
                         jButton2.setEnabled(true);
                         
                         jButton3.setEnabled(false);
                        jButton8.setEnabled(false);
                        jCheckBox4.setEnabled(false);
                        jCheckBox3.setSelected(false);
                        jCheckBox3.setEnabled(false);
                        jTextField10.setEnabled(false);
                         
                     }
                     
                    else if(student_fees_to_be_paid <= total_college_fees && 
                            paid_amount <= student_fees_to_be_paid)
                     {
                         // The amount has already been checked to be no more than what is owed, so
                         // this branch is taken whenever the amount owed does not exceed the
                         // college total.
                         admin.glbObj.payment_type = "part";
                        jCheckBox3.setSelected(true);
                        jCheckBox3.setEnabled(false);
                        jTextField1.setEnabled(false);
                        // The part balance starts at the full amount to spread. Each "Add To Part
                        // Payment" subtracts its allocation from it, and Submit Part Payment is
                        // enabled only once it reaches zero.
                        admin.glbObj.part_balance = admin.glbObj.paid_amount;
                        jLabel26.setText(admin.glbObj.part_balance); //----part balance
        
                        jCheckBox2.setSelected(false);
                        jCheckBox2.setEnabled(false);
                        // The full-payment Submit is disabled in part mode, so the part submit is
                        // the only way to post.
                        jButton2.setEnabled(false);
                         
                        jTextField10.setEnabled(false);
                        jButton3.setEnabled(false);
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

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabel28 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel34 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel35 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel53 = new javax.swing.JLabel();
        jTextField14 = new javax.swing.JTextField();
        jLabel38 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton2 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jLabel41 = new javax.swing.JLabel();
        jCheckBox3 = new javax.swing.JCheckBox();
        jLabel46 = new javax.swing.JLabel();
        jTextField10 = new javax.swing.JTextField();
        jLabel51 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jCheckBox4 = new javax.swing.JCheckBox();
        jButton8 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jLabel20 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        // Cells are read-only, so amounts change only through the allocation handlers, never by
        // typing in the table.
        jTable1 = new javax.swing.JTable()
        {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false; //Disallow the editing of any cell
            }
        }
        ;
        jLabel11 = new javax.swing.JLabel();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        // Closing this window ends the whole application, not just this form.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 72, 1356, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("Total College  Fees :");
        jPanel2.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 60, -1, -1));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setText("jLabel3");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(347, 60, 114, -1));

        jLabel39.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel39.setForeground(new java.awt.Color(255, 255, 255));
        jLabel39.setText("Sanctioned Scholarship Amount:");
        jPanel2.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 139, 203, -1));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel15.setText("jLabel15");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 139, 111, -1));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Dispersed Scholarship Amount For Payment:");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 177, 264, -1));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setText("jLabel8");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 177, 111, -1));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Remaining Scholarship Amount After Payment:");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 215, 291, -1));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setText("jLabel6");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 215, 111, -1));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Fees Amount To Be Paid By the Student :");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 254, 283, -1));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setText("jLabel2");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 254, 111, -1));

        jLabel32.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("Amount Paid :");
        jPanel2.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 296, -1, -1));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(286, 293, 160, -1));

        jLabel34.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("Cheque No :");
        jPanel2.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 337, -1, -1));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(286, 334, 160, -1));

        jLabel35.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("Cheque Date :");
        jPanel2.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 378, -1, -1));

        jDateChooser1.setDateFormatString("yyyy-MM-dd\n");
        jDateChooser1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(286, 375, 160, -1));

        jLabel53.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel53.setForeground(new java.awt.Color(255, 255, 255));
        jLabel53.setText("Bank Name:");
        jPanel2.add(jLabel53, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 416, 87, -1));

        jTextField14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel2.add(jTextField14, new org.netbeans.lib.awtextra.AbsoluteConstraints(286, 413, 160, -1));

        jLabel38.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("Complete Fees Payment :");
        jPanel2.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 455, -1, -1));

        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(286, 455, -1, -1));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Submit");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 497, 109, -1));

        jPanel5.setBackground(new java.awt.Color(153, 153, 255));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel41.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("Part Payment :");
        jPanel5.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, -1, -1));

        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(111, 11, -1, -1));

        jLabel46.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel46.setForeground(new java.awt.Color(255, 255, 255));
        jLabel46.setText("Add Amount:");
        jPanel5.add(jLabel46, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 148, 100, -1));
        jPanel5.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(114, 147, 97, -1));

        jLabel51.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel51.setForeground(new java.awt.Color(255, 255, 255));
        jLabel51.setText("Total Part Payment Amount:");
        jPanel5.add(jLabel51, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 42, 167, -1));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel26.setText("-");
        jPanel5.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(195, 42, 74, -1));

        jCheckBox4.setText("Edit");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(238, 146, -1, -1));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Add To Part Payment");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(307, 144, 192, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Submit Part Payment");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(133, 187, 168, 32));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Selected Particular:");
        jPanel5.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, -1));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("Particular Amount:");
        jPanel5.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 105, -1, -1));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 131, 25));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 106, 161, 25));

        jPanel2.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(33, 555, 510, 230));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("College Fee Structure");
        jPanel2.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(732, 60, -1, -1));

        jButton9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton9.setText("Print Reciept");
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(883, 52, -1, -1));

        // The column order here must match the five-element rows built in add_into_table.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No.", "Particular", "Amount", "Paid Amount", "Remaining Amount"
            }
        ));
        // A click on a row drives part-payment allocation; the handler uses the clicked row index
        // directly as an index into the glbObj lists.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(601, 95, -1, 525));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Transaction Date :");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 100, 110, -1));

        jDateChooser3.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 100, 160, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(237, 80, 1070, 810));

        // jLabel9 acts as the back control; its click handler returns to the scholarship details
        // screen.
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, 63, 54));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Student Scholarship");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(565, 11, 301, 47));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 947, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Posts a full payment in a fixed order. It validates the date, updates the fee structure,
     * inserts the fees row and then the cheque transaction row, reloads the structure, updates the
     * disbursement record, refreshes the table and writes the cashbook entry. Any error returns at
     * once, and the server writes already made are not reversed by this method.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
         Date tdate = null;
             tdate = (Date) jDateChooser3.getDate();
             // getDate gives null when the chooser is empty; the button is left enabled so the
             // user can correct the date and retry.
             if(tdate == null)
             {
                 jButton2.setEnabled(true);
                  JOptionPane.showMessageDialog(null, "Please Enter Fees Payment Date");
                  return;
             }
            Date todaydate = new Date();
        
                
            
            // Compares full instants, so any moment later than now counts as future, including a
            // later time on the same day.
            if(todaydate.before(tdate))
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Future Fees Payment Date not allowed!!!");
                return;
            }
             // The stored date uses slash-separated year/month/day, unlike the dash pattern of the
             // date choosers.
             DateFormat tdf = new SimpleDateFormat("yyyy/MM/dd");
            String tnewDateString = tdf.format(tdate);
            admin.glbObj.fees_trans_date = tnewDateString;
            admin.glbObj.todays_date = admin.glbObj.fees_trans_date;
             // Pattern "EE" with Locale.ENGLISH yields the short English day name, such as "Mon".
             admin.glbObj.todays_day = new SimpleDateFormat("EE", Locale.ENGLISH).format(tdate.getTime());
             admin.glbObj.trans_mode = "Cheque";
             
             // The server calls below take no arguments, so their inputs are placed in glbObj
             // first. Marking status "1" with balance "0" has to precede the update call.
             admin.glbObj.fstatus = "1"; //paid
             admin.glbObj.balance_amount = "0"; //no balance
       
           // The amount recorded against the fee structure is the disbursed amount chosen in the
           // constructor.
           admin.glbObj.amount_paid = admin.glbObj.tot_dispersed_amount;
           try {
            admin.FeesObj.update_complete_fees_payment_details_student_fee_structure();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
        }
               if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                
                if(admin.log.error_code !=0 )
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                   
                   // When details_rcvd is false, the concession is forced to "0" before the fees
                   // row is created.
                   if(admin.glbObj.details_rcvd == false)
                   {
                       admin.glbObj.concession_amount = "0";
                   }
                 
             try {
                 admin.FeesObj.insert_into_tstudfeestbl_complete_fees_payment();
             } catch (IOException ex) {
                 Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
             }
                   if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                   
                        // autoIncr is read immediately after the insert, before any other database
                        // call, so that it holds the new fees row id.
                        admin.glbObj.stud_fees_tbl_id = admin.dblib.autoIncr;
             
              admin.glbObj.trans_mode = "cheque";
              admin.glbObj.check_no = admin.glbObj.sch_chqno_cur;
         admin.glbObj.check_date = admin.glbObj.sch_chqdate_cur;
         admin.glbObj.dd_no = "-";
               admin.glbObj.dd_date = "20901231";
         admin.glbObj.bank_name = admin.glbObj.sch_bankname_cur;
         // Unlike the part submit, the transaction and the cashbook amount here use the total
         // college fee, not the disbursed amount.
         admin.glbObj.fees_paid_trans = admin.glbObj.total_college_fees;
         admin.glbObj.scholarship = "Yes";
         admin.glbObj.scholaship_type = admin.glbObj.sh_shtype_cur;
         admin.glbObj.scholarship_id = admin.glbObj.disperse_scholarship_id_cur;
         admin.glbObj.challanno =  "-";
   
            try {
                admin.FeesObj.insert_into_tstudfeestranstbl();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
            }
         admin.glbObj.cash_trans_id = admin.dblib.autoIncr; 
        
                 if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                   
         // Reloads the structure so that add_into_table below shows the amounts just written.
         try {
                admin.FeesObj.get_student_fees_structure();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
            }
               if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code !=0 )
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
          // From here on, tot_dispersed_amount holds the running total for the scholarship rather
          // than this posting alone. Example: 8000 now plus 5000 disbursed earlier gives "13000",
          // which the next call writes.
          admin.glbObj.tot_dispersed_amount = Integer.parseInt(admin.glbObj.tot_dispersed_amount) + Integer.parseInt(admin.glbObj.sh_dispersed_amount_cur) + "";   
            try {
                admin.FeesObj.update_scholarsh_to_disperse_scholarship_table();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
            }
               if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                 if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                   
                  
            
      
       // payment_type is "full" here, so every row shows the freshly loaded server values.
       add_into_table(); 
       jTextField1.setEnabled(false);
       jCheckBox2.setEnabled(false);
       jButton2.setEnabled(false);
       
        // fees_paid_trans was set to the total college fee above, so that figure goes into the
        // cashbook.
        int amnt = Integer.parseInt(admin.glbObj.fees_paid_trans);
       admin.glbObj.cb_amount = amnt + "";
          
       boolean ret = false;
          try {
              ret = admin.insert_into_cashbook(amnt,0);
          } catch (IOException ex) {
              Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
          }  
                if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                   
                // A false result only warns; the flow still reports success and leaves the form.
                if(ret == false)
        {
            JOptionPane.showMessageDialog(null, "Something wrong with cashbook query");      
        }
        
         if(status_str.equalsIgnoreCase("less"))
               {
                      jLabel6.setText(admin.glbObj.remaining_scholarship_amount+"(Completed)");
                      jLabel8.setText(admin.glbObj.student_fees_to_be_paid+"(Completed)");
                      
               }
               if(status_str.equalsIgnoreCase("more"))
               {
                    jLabel6.setText(admin.glbObj.rem_scholarship_amount+"(Completed)");
                      jLabel8.setText(admin.glbObj.remaining_scholarship_amount+"(Completed)");
               }               
       JOptionPane.showMessageDialog(null, "Transaction Successfull");
       New_Student_Scholarship_Details obj = new New_Student_Scholarship_Details();
       obj.setVisible(true);
       setVisible(false);
       
       
       
    }//GEN-LAST:event_jButton2ActionPerformed
    
    /**
     * Rebuilds the table from the parallel glbObj lists, which must each hold at least as many
     * entries as adjtransid_lst, with row i taken from index i of every list. In part mode, a row
     * whose id has an allocation shows the allocated paid and remaining figures marked "(P)";
     * every other row shows the server values.
     */
    public void add_into_table()
    {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removes rows one by one until the table is empty before the refill.
        while(model.getRowCount()>0)
             {
                 model.removeRow(0);
             }
              for(int i=0;i<admin.glbObj.adjtransid_lst.size();i++)
            {
                int net_paid;
                int net_rem;
                if(admin.glbObj.payment_type.equals("part"))
                {
                    admin.log.println("MAp==========" + admin.glbObj.part_paid_amount_map);
                     if(admin.glbObj.part_paid_amount_map.containsKey(admin.glbObj.adjtransid_lst.get(i).toString()))
                     {
                           // The casts rely on both maps holding Integer values under the same
                           // key. jButton8 puts the two entries together and an undo removes both.
                           net_paid = (Integer) admin.glbObj.part_paid_amount_map.get(admin.glbObj.adjtransid_lst.get(i).toString());
                           net_rem = (Integer) admin.glbObj.part_rem_amount_map.get(admin.glbObj.adjtransid_lst.get(i).toString());
                           admin.log.println("Map contains the key======" + admin.glbObj.adjtransid_lst.get(i).toString() );
                           admin.log.println("Map contains the key======" + admin.glbObj.adjtransid_lst.get(i).toString() );
                  model.addRow(new Object[]{admin.glbObj.srno_lst.get(i).toString(),admin.glbObj.particulars_lst.get(i).toString(),
                            admin.glbObj.amount_lst.get(i).toString(),net_paid + "(P)",net_rem + "(P)"});
                     }
                     else
                    {
                     model.addRow(new Object[]{admin.glbObj.srno_lst.get(i).toString(),admin.glbObj.particulars_lst.get(i).toString(),
                            admin.glbObj.amount_lst.get(i).toString(),admin.glbObj.paid_amount_lst.get(i).toString(),admin.glbObj.remaining_amount_lst.get(i).toString()});
                    }
                }
                else
                {
                    model.addRow(new Object[]{admin.glbObj.srno_lst.get(i).toString(),admin.glbObj.particulars_lst.get(i).toString(),
                            admin.glbObj.amount_lst.get(i).toString(),admin.glbObj.paid_amount_lst.get(i).toString(),admin.glbObj.remaining_amount_lst.get(i).toString()});
                }
            }
    }
    
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    /**
     * "Edit" toggles whether jTextField10 can be typed in. Checking it validates the typed amount
     * and locks the field, and unchecking it unlocks the field. Example: with a balance of 5000
     * and a particular needing 3000, typing 6000 fails the first test and 4000 fails the second.
     * An empty or non-numeric field makes parseInt throw.
     */
    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
              int part_balance = Integer.parseInt(admin.glbObj.part_balance);
        if(jCheckBox4.isSelected())
        {
                String paid_amount_str = jTextField10.getText().toString();
                int paid_amount = Integer.parseInt(paid_amount_str);
                  
                if(part_balance < paid_amount)
                {
                    JOptionPane.showMessageDialog(null, "Amount you are paying is lass than the selected remaining amount");
                    return;
                }
                
               
                // map_paid is -1 unless a row with money still due was clicked, so in that case
                // any positive amount is rejected here.
                if(paid_amount > admin.glbObj.map_paid)
                {
                    JOptionPane.showMessageDialog(null, "Amount you are paying is greater than the amount to be paid for this particular");
                    return;
                }
                 jTextField10.setEnabled(false);
        }
        else
        {
              jTextField10.setEnabled(true);
        }
  
    }//GEN-LAST:event_jCheckBox4ActionPerformed

    /**
     * Allocates the amount in jTextField10 to the last clicked particular (map_id). It records the
     * allocation in both maps, redraws the table, lowers the part balance and enables Submit Part
     * Payment once the balance is zero.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
         String pm = jTextField10.getText().toString();
        if(pm.length() == 0)
        {
            JOptionPane.showMessageDialog(null, "please select a particular to pay the amount!!");
            return;
        }      
           
        // A particular takes one allocation; clicking it again offers to undo that one first.
        if(admin.glbObj.part_paid_amount_map.containsKey(admin.glbObj.map_id))
        {
            JOptionPane.showMessageDialog(null, "This particular is already added, click it to undo!!");
            return;
        }
        // Non-numeric text makes parseInt throw here, after the empty check has passed.
        admin.glbObj.map_paid_final = Integer.parseInt(pm);  
        
           int partbal = Integer.parseInt(admin.glbObj.part_balance);
           if(partbal < admin.glbObj.map_paid_final)
           {
               JOptionPane.showMessageDialog(null, "Sorry!! amount you are paying is less than the part amount!!");
               return;
           }
         // Stores the particular's total paid after this allocation. Example: 1000 already paid
         // plus 2000 allocated stores 3000, which the undo in jTable1MouseClicked relies on when
         // it takes the old paid amount back off.
         admin.glbObj.part_paid_amount_map.put(admin.glbObj.map_id, admin.glbObj.map_paid_final + admin.glbObj.already_paid_amount);
         
    
         
         // map_remaining holds the clicked particular's remaining amount; it is reduced once, by
         // this particular's one allocation.
         admin.glbObj.map_remaining = admin.glbObj.map_remaining - admin.glbObj.map_paid_final;
         admin.glbObj.part_rem_amount_map.put(admin.glbObj.map_id,admin.glbObj.map_remaining);
    
         admin.log.println("Map paid==========" + admin.glbObj.part_paid_amount_map);
   
         admin.log.println("Map Remaining=========" + admin.glbObj.part_rem_amount_map);
        // The selection is cleared before the rows are rebuilt, so no stale row stays highlighted.
        jTable1.getSelectionModel().clearSelection();
       add_into_table();
 
        // Example: a balance of 5000 less an allocation of 2000 leaves "3000", which is shown in
        // jLabel26.
        admin.glbObj.part_balance = (partbal - admin.glbObj.map_paid_final) + "" ;
         
        jLabel26.setText(admin.glbObj.part_balance);
          jTextField10.setText("");
       jTextField10.setEnabled(false);
       jCheckBox4.setSelected(false);
       jCheckBox4.setEnabled(false);
       
           int part_bal = Integer.parseInt(admin.glbObj.part_balance);  
           // Once everything is allocated, adding is locked and only the part submit remains; an
           // undo in jTable1MouseClicked reverses both buttons.
           if(part_bal == 0)
           {
               jButton8.setEnabled(false);
               jButton3.setEnabled(true);
           }
          
         
        jLabel22.setText("--");
        jLabel24.setText("--");
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Posts a part payment. When details_rcvd is false it first creates the fees row and then the
     * transaction; otherwise it adds a transaction to the existing row and updates that row's
     * balance. Both paths then update the particulars, reload the structure, write the cashbook
     * entry, clear the allocation state and leave the form. Any error returns at once, and earlier
     * writes are not reversed by this method.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
                  Date tdate = null;
             tdate = (Date) jDateChooser3.getDate();
             if(tdate == null)
             {
                 jButton3.setEnabled(true);
                  JOptionPane.showMessageDialog(null, "Please Enter Fees Payment Date");
                  return;
             }
            Date todaydate = new Date();
        
                
            
            if(todaydate.before(tdate))
            {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Future Fees Payment Date not allowed!!!");
                return;
            }
             DateFormat tdf = new SimpleDateFormat("yyyy/MM/dd");
            String tnewDateString = tdf.format(tdate);
            admin.glbObj.fees_trans_date = tnewDateString;
            admin.glbObj.todays_date = admin.glbObj.fees_trans_date;
             admin.glbObj.todays_day = new SimpleDateFormat("EE", Locale.ENGLISH).format(tdate.getTime());
             admin.glbObj.trans_mode = "Cheque";
             admin.glbObj.check_no = admin.glbObj.sch_chqno_cur;
         admin.glbObj.check_date = admin.glbObj.sch_chqdate_cur;
         admin.glbObj.dd_no = "-";
               admin.glbObj.dd_date = "20901231";
         admin.glbObj.bank_name = admin.glbObj.sch_bankname_cur;
         admin.glbObj.fees_paid_trans = admin.glbObj.total_college_fees; 
         admin.glbObj.scholarship = "Yes";
         admin.glbObj.scholaship_type = admin.glbObj.sh_shtype_cur;
         admin.glbObj.scholarship_id = admin.glbObj.disperse_scholarship_id_cur;
         admin.glbObj.challanno =  "-";
        
             admin.glbObj.fstatus = "0";
             
              // Takes the running part balance from jLabel26.
              admin.glbObj.part_amount = jLabel26.getText().toString();
              // Flattens the allocations into lists: one pass over the paid map fills the paid
              // amounts and ids together, so those two stay paired. The remaining amounts come
              // from a separate pass over the other map.
              Iterator<Map.Entry<String, Integer>> it = admin.glbObj.part_paid_amount_map.entrySet().iterator();
              admin.glbObj.fstruct_paid_amount_lst.clear();
              admin.glbObj.transadjid_lst.clear();
              admin.glbObj.fstruct_rem_amount_lst.clear();
              // Each entry's value is the particular's total paid including earlier payments.
              int total_part_paid_amount=0;
        while (it.hasNext()) {
            
            Map.Entry<String, Integer> pair = it.next();
             total_part_paid_amount = total_part_paid_amount + Integer.parseInt(pair.getValue().toString());
            admin.glbObj.fstruct_paid_amount_lst.add(pair.getValue());
             admin.glbObj.transadjid_lst.add(pair.getKey());
              
      } 
              Iterator<Map.Entry<String, Integer>> it1 = admin.glbObj.part_rem_amount_map.entrySet().iterator();
        while (it1.hasNext()) {   
             Map.Entry<String, Integer> pair = it1.next();
              admin.glbObj.fstruct_rem_amount_lst.add(pair.getValue());
             
        }
   
            // Example: total fees 20000 less 15000 disbursed now gives a college-fee balance of
            // "5000".
            int total_college_fees = Integer.parseInt(admin.glbObj.total_college_fees);
            int student_paid_fees = Integer.parseInt(admin.glbObj.tot_dispersed_amount);
              int ttcolgfeesbalance = total_college_fees - student_paid_fees;
              admin.glbObj.total_college_fee_balance = ttcolgfeesbalance + "";
              
              admin.glbObj.pamount = admin.glbObj.tot_dispersed_amount;
              
         if(admin.glbObj.details_rcvd == false)
         {
             admin.glbObj.concession_amount = "0";
                     
         try {
                 admin.FeesObj.insert_into_tstudfeestbl_partial_fees_payment();
             } catch (IOException ex) {
                 Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
             }
                           if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                   
                        // The new fees row id is read straight after its insert; the transaction
                        // amount is then switched to this posting's disbursed amount.
                        admin.glbObj.stud_fees_tbl_id = admin.dblib.autoIncr;
                        admin.glbObj.fees_paid_trans = admin.glbObj.pamount;
                        try {
                            admin.FeesObj.insert_into_tstudfeestranstbl();
                        } catch (IOException ex) {
                            Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
                        }
                            // autoIncr is captured before the error checks, right after the
                            // transaction insert.
                            admin.glbObj.cash_trans_id = admin.dblib.autoIncr;
                              if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                
               // sch_update_stat lets the disbursement record be updated at most once while the
               // flag stays true; this method sets it and never resets it. fees_paid_trans was
               // captured before the line below changes tot_dispersed_amount, so the cashbook
               // still gets this posting. Example: 15000 now plus 5000 earlier writes 20000, while
               // the cashbook gets 15000.
               if(admin.glbObj.sch_update_stat == false) { 
                admin.glbObj.tot_dispersed_amount = Integer.parseInt(admin.glbObj.tot_dispersed_amount) + Integer.parseInt(admin.glbObj.sh_dispersed_amount_cur) + "";   
            try {
                admin.FeesObj.update_scholarsh_to_disperse_scholarship_table();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
            }
               if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                 if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                    admin.glbObj.sch_update_stat = true;
               }
       int amnt = Integer.parseInt(admin.glbObj.fees_paid_trans);
       admin.glbObj.cb_amount = amnt + "";
          
       boolean ret = false;
          try {
              ret = admin.insert_into_cashbook(amnt,0);
          } catch (IOException ex) {
              Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
          }  
                if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                   
                   
        if(ret == false)
        {
            JOptionPane.showMessageDialog(null, "Something wrong with cashbook query");      
        }
        // Set before the remaining calls, so a later part submit takes the other branch and adds
        // to the existing fees row.
        admin.glbObj.details_rcvd = true;
        try {
            // Runs while the three lists built above are still filled; they are cleared only after
            // the reload below.
            admin.FeesObj.update_student_fees_structure_particular_details_by_id();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
           try {
                admin.FeesObj.get_student_fees_structure();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
            }
               if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                // Leaves part mode and empties both maps, so the redraw shows the reloaded server
                // values.
                admin.glbObj.payment_type = "";
                admin.glbObj.part_paid_amount_map.clear(); 
                admin.glbObj.part_rem_amount_map.clear(); 
                add_into_table();
                 
                 
          try {
            // Refreshes the amount owed after the posting.
            admin.FeesObj.get_students_fees_amount_to_be_paid();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                  
                  jLabel15.setText(admin.glbObj.student_fees_to_be_paid); 
           jTextField10.setText("");
       jTextField10.setEnabled(false);
       jButton3.setEnabled(false);
       
       admin.glbObj.fstruct_paid_amount_lst.clear();
       admin.glbObj.transadjid_lst.clear();
       admin.glbObj.fstruct_rem_amount_lst.clear();
       admin.glbObj.part_payment_done = true;
         if(status_str.equalsIgnoreCase("less"))
               {
                      jLabel6.setText(admin.glbObj.remaining_scholarship_amount+"(Completed)");
                      jLabel8.setText(admin.glbObj.student_fees_to_be_paid+"(Completed)");
                      
               }
               if(status_str.equalsIgnoreCase("more"))
               {
                    jLabel6.setText(admin.glbObj.rem_scholarship_amount+"(Completed)");
                      jLabel8.setText(admin.glbObj.remaining_scholarship_amount+"(Completed)");
               }
       JOptionPane.showMessageDialog(null, "Transaction Successfull");
       New_Student_Scholarship_Details obj = new New_Student_Scholarship_Details();
       obj.setVisible(true);
       setVisible(false);
        }
         else
         {
               // For an existing fees row, the transaction records this visit's disbursed amount;
               // no new fees row is created, so stud_fees_tbl_id keeps its earlier value.
               admin.glbObj.fees_paid_trans = admin.glbObj.tot_dispersed_amount;
            try {
                admin.FeesObj.insert_into_tstudfeestranstbl();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
            }
                  if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
         admin.glbObj.cash_trans_id = admin.dblib.autoIncr;
        
         
                 try {
                     // Fills feespaid, the amount already paid on the fees row, which is parsed
                     // just below.
                     admin.FeesObj.get_already_paid_amount_student_fees_table();
                 } catch (IOException ex) {
                     Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
                 }
                 if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                 
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
         // Example: 12000 owed, 7000 paid now and 3000 paid before gives a balance of 5000 and a
         // new paid total of 10000.
         int fees_paid_now = Integer.parseInt(admin.glbObj.tot_dispersed_amount);
         int remaining_amount_to_be_paid = Integer.parseInt(admin.glbObj.student_fees_to_be_paid);
        int already_paid_fees = Integer.parseInt(admin.glbObj.feespaid);
         
        admin.log.println("fEES PAID NOW===" + fees_paid_now);
        int balance = remaining_amount_to_be_paid - fees_paid_now;
        
        admin.glbObj.total_college_fee_balance = balance + "";
        admin.log.println("Balance====" + admin.glbObj.total_college_fee_balance);
        
                 int total_fees_paid = already_paid_fees + fees_paid_now;
              
        admin.glbObj.feespaid_stud = total_fees_paid + "";
        // pay_stat "0" is sent with the balance update that follows.
        admin.glbObj.pay_stat = "0";
        
                    try {
                        admin.FeesObj.update_studfeestbl_balance();
                    } catch (IOException ex) {
                        Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                            try {
                                admin.FeesObj.update_student_fees_structure_particular_details_by_id();
                            } catch (IOException ex) {
                                Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
                            }
                                              if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                         try {
                             admin.FeesObj.get_student_fees_structure();
                         } catch (IOException ex) {
                             Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
                         }
                                                 if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                          // The same once-only guard as in the first branch; the increase below
                          // happens after fees_paid_trans was fixed, so the cashbook amount is
                          // unaffected.
                          if(admin.glbObj.sch_update_stat == false) { 
                  admin.glbObj.tot_dispersed_amount = Integer.parseInt(admin.glbObj.tot_dispersed_amount) + Integer.parseInt(admin.glbObj.sh_dispersed_amount_cur) + "";   
            try {
                admin.FeesObj.update_scholarsh_to_disperse_scholarship_table();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
            }
                if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
                 admin.glbObj.sch_update_stat = true;
            }
       
           admin.glbObj.payment_type = "";
                admin.glbObj.part_paid_amount_map.clear(); 
                admin.glbObj.part_rem_amount_map.clear(); 
                add_into_table();
               
                
                
           jTextField10.setText("");
       jTextField10.setEnabled(false);
       jButton3.setEnabled(false);
             
       // fees_paid_trans was set from tot_dispersed_amount before the guarded increase, so this is
       // the amount posted in this visit.
       int amnt = Integer.parseInt(admin.glbObj.fees_paid_trans);
       admin.glbObj.cb_amount = amnt + "";
          
       boolean ret = false;
          try {
              ret = admin.insert_into_cashbook(amnt,0);
          } catch (IOException ex) {
              Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(Level.SEVERE, null, ex);
          }
        
         if(admin.log.error_code == 101)
                {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if(admin.log.error_code != 0)
                    {
                        JOptionPane.showMessageDialog(null, "Something went wrong !!!");
                        return;
                    }
        if(ret == false)
        {
            JOptionPane.showMessageDialog(null, "Something wrong with cashbook query");      
        }
        // Clears the flattened lists and marks a part payment as done for later screens that read
        // glbObj.
        admin.glbObj.fstruct_paid_amount_lst.clear();
       admin.glbObj.transadjid_lst.clear();
       admin.glbObj.fstruct_rem_amount_lst.clear();
       admin.glbObj.part_payment_done = true;
         if(status_str.equalsIgnoreCase("less"))
               {
                      jLabel6.setText(admin.glbObj.remaining_scholarship_amount+"(Completed)");
                      jLabel8.setText(admin.glbObj.student_fees_to_be_paid+"(Completed)");
                      
               }
               if(status_str.equalsIgnoreCase("more"))
               {
                    jLabel6.setText(admin.glbObj.rem_scholarship_amount+"(Completed)");
                      jLabel8.setText(admin.glbObj.remaining_scholarship_amount+"(Completed)");
               }
       JOptionPane.showMessageDialog(null, "Transaction Successfull");
       New_Student_Scholarship_Details obj = new New_Student_Scholarship_Details();
       obj.setVisible(true);
       setVisible(false);
        }       
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Works only in part mode. Clicking a row that already has an allocation offers to undo it.
     * Otherwise the row becomes the target for "Add To Part Payment", and the amount field is
     * prefilled with what can go to it.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
           
        admin.glbObj.sch_table_indx = jTable1.rowAtPoint(evt.getPoint());
        
         // map_paid is reset on every click, so the Edit check rejects any amount until a row with
         // money still due has been chosen.
         admin.glbObj.map_paid = -1;
              if(admin.glbObj.payment_type.equals("part"))
              {   
                  admin.glbObj.map_id = admin.glbObj.adjtransid_lst.get(admin.glbObj.sch_table_indx).toString();
                 if(admin.glbObj.part_paid_amount_map.containsKey(admin.glbObj.map_id))
                 {                   
                             // Cancel or closing the dialog is treated the same as No: nothing
                             // changes.
                             int dialogResult = JOptionPane.showConfirmDialog (null, "Would like to undo this particular payment?");
                  if(dialogResult == JOptionPane.YES_OPTION)
                  {
                      int part_bal = Integer.parseInt(admin.glbObj.part_balance);
                      // When the balance was zero the part submit was active; undoing an
                      // allocation reopens adding and locks the submit again.
                      if(part_bal == 0)
                      {
                          jButton3.setEnabled(false);
                          jButton8.setEnabled(true);
                      }
                       int part_blnc = Integer.parseInt(admin.glbObj.part_balance);
                      // Recovers only this visit's allocation. The map holds the earlier paid
                      // amount plus the allocation, and paid_amount_lst still holds the earlier
                      // paid amount. Example: 3000 stored minus 1000 earlier leaves 2000, so a
                      // balance of 3000 becomes 5000.
                      int map_final = (Integer) admin.glbObj.part_paid_amount_map.get(admin.glbObj.map_id) - Integer.parseInt(admin.glbObj.paid_amount_lst.get(admin.glbObj.sch_table_indx).toString());
                      admin.glbObj.part_balance = (part_blnc + map_final ) + "";
                      
                      jLabel26.setText(admin.glbObj.part_balance);
                      admin.glbObj.part_paid_amount_map.remove(admin.glbObj.map_id);
                      admin.glbObj.part_rem_amount_map.remove(admin.glbObj.map_id);
                       jTable1.getSelectionModel().clearSelection();
                      add_into_table();
                      return;
                  }
                  else if(dialogResult == JOptionPane.NO_OPTION)
                  {
                      return;
                  }
                  else
                  {
                      return;
                  }
                  
                 
                          
                 }
                           // map_id and map_remaining are set before the zero test, so a later add
                           // acts on this row even if it is fully paid.
                           admin.glbObj.map_id = admin.glbObj.adjtransid_lst.get(admin.glbObj.sch_table_indx).toString();
                           admin.glbObj.map_remaining = Integer.parseInt(admin.glbObj.remaining_amount_lst.get(admin.glbObj.sch_table_indx).toString());
                            
                           // A particular with nothing left to pay can't take an allocation, so
                           // the add controls are locked.
                           if(admin.glbObj.map_remaining == 0)
                           {
                                jCheckBox4.setSelected(false);
                                jCheckBox4.setEnabled(false);
                                jButton8.setEnabled(false);
                               jTextField10.setText("");
                                return;
                           }
                           
                        // already_paid_amount is kept so that jButton8 can store the particular's
                        // total paid, and an undo can subtract it again.
                        admin.glbObj.map_paid = Integer.parseInt(admin.glbObj.remaining_amount_lst.get(admin.glbObj.sch_table_indx).toString());
                        admin.glbObj.already_paid_amount = Integer.parseInt(admin.glbObj.paid_amount_lst.get(admin.glbObj.sch_table_indx).toString());
                        
                        String sel_particular = admin.glbObj.particulars_lst.get(admin.glbObj.sch_table_indx).toString();
                        jLabel22.setText(sel_particular);
                        jLabel24.setText(admin.glbObj.map_paid + "");
                        
                         // Prefills the smaller of the balance and the particular's remaining
                         // amount. Example: balance 5000 with 3000 due gives 3000; balance 2000
                         // with 3000 due gives 2000; on equal values the balance is used.
                         int pbal = Integer.parseInt(admin.glbObj.part_balance);
                        if(pbal > admin.glbObj.map_paid)
                        {
                         jTextField10.setText(admin.glbObj.map_paid +"" );
                        }
                        if(pbal <= admin.glbObj.map_paid)
                        {
                             jTextField10.setText(pbal +"" );
                        }
                      
                        // The prefilled amount is already within both limits, so the field is
                        // locked with Edit checked. setSelected does not fire an ActionEvent, so
                        // the Edit checks do not run until the user toggles the box.
                        jCheckBox4.setSelected(true);
                             jCheckBox4.setEnabled(true);
                             jButton8.setEnabled(true);
                                  jTextField10.setEnabled(false);
                               jCheckBox4.setSelected(true);
                             jCheckBox4.setEnabled(true);
              }
              admin.log.println("Slected index===="+admin.glbObj.sch_table_indx);
    }//GEN-LAST:event_jTable1MouseClicked

    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
             // The label's enabled flag serves as a guard, so clicks after the first one do
             // nothing.
             if(jLabel9.isEnabled() == false)
        {
            return;
        }
        jLabel9.setEnabled(false);
        New_Student_Scholarship_Details obj = new New_Student_Scholarship_Details();
        obj.setVisible(true);
        
        setVisible(false);
    }//GEN-LAST:event_jLabel9MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is used when it is installed; otherwise the default look and feel stays. Any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Disburse_Scholarship.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The form is built on the event dispatch thread. Its constructor reads
                // admin.glbObj at once, so this works only if New_Login_MideRex has already set
                // admin.
                new New_Student_Disburse_Scholarship().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton2;
    /**
     * Submit Part Payment, enabled only once the part balance reaches zero.
     */
    private javax.swing.JButton jButton3;
    /**
     * Add To Part Payment, which is enabled by clicking a row with money still due.
     */
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    /**
     * The Edit box that locks or unlocks the part amount field.
     */
    private javax.swing.JCheckBox jCheckBox4;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    /**
     * Shows the part balance that is left to allocate.
     */
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel51;
    private javax.swing.JLabel jLabel53;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Rows line up index for index with the glbObj lists, which click handling relies on.
     */
    private javax.swing.JTable jTable1;
    /**
     * The amount to pay, filled by the constructor and then locked.
     */
    private javax.swing.JTextField jTextField1;
    /**
     * The part amount for the selected particular, prefilled by a row click.
     */
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField14;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables
}
