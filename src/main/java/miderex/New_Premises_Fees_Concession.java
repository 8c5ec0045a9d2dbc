/*
 * Records a fee concession for one student: the operator enters a concession amount, spreads it
 * over the fee particulars listed in the table one row at a time, and submits once the whole
 * amount is allocated. The frame keeps almost no state of its own. Fee lists, maps, balances and
 * flags all live in the shared ward.glbObj object and are filled and written through ward.FeesObj
 * calls. Each of those calls reports its outcome in ward.log.error_code. The order of use is:
 * confirm the amount (jCheckBox1), click a row, deduct (jButton7), repeat until the balance is
 * zero, then submit (jButton3), which saves and returns to the screen named by from_feature.
 */
package miderex;

import java.awt.Toolkit;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgwardenlibrary.TGWardenLibrary;

/**
 * Opening this frame resets several shared ward.glbObj fields. Any screen that reads them
 * afterwards sees this form's values.
 */
public class New_Premises_Fees_Concession extends javax.swing.JFrame {

    /**
     * Read once from the login form's static field when the frame is built; here it is only used
     * to populate the menu.
     */
    public glbUI glb = New_Login_MideRex.glb;
    /**
     * Every server call, every shared value and the error code go through this object, taken from
     * the login form at construction.
     */
    public TGWardenLibrary ward = New_Login_MideRex.ward;
    /**
     * Set to true once a concession row has been written to the transaction table. The
     * existing-record branch of Submit checks it, so a retry after a later step fails does not
     * insert that row again.
     */
    private boolean concession_trans_inserted = false;
    /**
     * Creates new form New_Premises_Fees_Concession
     */
    public New_Premises_Fees_Concession() {
        // Must run first, because every following line touches components that initComponents
        // creates.
        initComponents();

        glb.populate_menu(this);

        // Replaces the EXIT_ON_CLOSE set inside initComponents, so the window's close button does
        // nothing. The screen is left only through the back arrow, the roll-back button or a
        // successful submit.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        // Sizes the frame to the whole screen, overriding the size that pack() chose at the end of
        // initComponents.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());

        // The concession amount field starts empty, and the confirm handler rejects an empty
        // value.
        jTextField1.setText("");

        //button disable
        //----------------------------------------------------------------------
        jCheckBox4.setSelected(false);
        // The Edit checkbox, the deduct button, the submit button and the per-particular amount
        // field all stay locked until jCheckBox1 confirms a concession amount.
        jCheckBox4.setEnabled(false);

        jButton7.setEnabled(false);
        jButton3.setEnabled(false);

        jTextField10.setText("");
        jTextField10.setEnabled(false);
        //--------------------------------------------------------------------

        //initialise required variables
        //------------------------------------------------------------
        ward.glbObj.fees_table_indx = -1;

        // payment_type is set to "concession" while this screen is active. Both submit branches
        // clear it to "" after a successful save.
        ward.glbObj.concession_amount = "";
        ward.glbObj.payment_type = "concession";

        // Clears the per-particular allocations kept from any earlier visit. add_into_table marks
        // every key found in these maps with "(P)", so stale keys would show false pending rows.
        ward.glbObj.part_paid_amount_map.clear();
        ward.glbObj.part_rem_amount_map.clear();
        //--------------------------------------------------------------------------

        //get user fees structure trans ids from the server
        //-----------------------------------------------
        try {
            // An IOException is only logged. Whether to go on is decided from ward.log.error_code
            // below, not from the exception.
            ward.FeesObj.get_user_fees_structure_trans_ids_from_server();
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Code 101 is shown as a lost connection, and any other nonzero code aborts. Returning
        // here leaves the frame built, with an empty table and unset labels.
        if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong !!!");
            return;
        }

//-----------------------------------------------------------------------------------------
        //get student fees structure details like student sr no, particular, amont, paid amount, remaining amount
        //------------------------------------------------------------------------------
        try {
            // Only codes 101 and 2 stop the constructor here. Any other nonzero code falls through
            // to the next load.
            ward.FeesObj.get_user_fees_structure();
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (ward.log.error_code == 2) {
            // Code 2 means the student has no fee structure yet, so there is nothing to spread a
            // concession over.
            JOptionPane.showMessageDialog(null, "Student Fees Structure is not available!! Plz prepare student fees srturctre");
            return;
        }

        ward.log.println("Paid amount map===" + ward.glbObj.part_paid_amount_map);

//---------------------------------------------------------------------------------------------------------------
        try {
            // Only code 101 is checked after this call.
            ward.FeesObj.get_total_college_fees_premises();
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(New_Premises_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Displays the total_college_fees string as it is. The new-record branch of Submit later
        // parses the same string as an int.
        jLabel3.setText(ward.glbObj.total_college_fees);

        //get today's date and time
        //------------------------------------------------
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date = new Date();

        String tdate = dateFormat.format(date).toString();
        // The same timestamp is kept in the shared fees_trans_date field and shown on screen, so
        // both show the moment the form was opened.
        ward.glbObj.fees_trans_date = tdate;
        jLabel5.setText(tdate);

        try {
            // student_fees_to_be_paid, shown in jLabel15, is the upper limit the confirm handler
            // checks the concession against.
            ward.FeesObj.get_users_fees_amount_to_be_paid();
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        jLabel15.setText(ward.glbObj.student_fees_to_be_paid);

        // Filled last, because it reads the shared lists that the loads above are followed by.
        add_into_table();

    }

    //------------------------------------------------------------------------------------
    //add into the Student fees details Table
    //------------------------------------------------------
    public void add_into_table() {
        // The model set in initComponents is a DefaultTableModel, so this cast holds for this
        // table.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removes rows from the top until the table is empty. Each removal shifts the next row to
        // index 0.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // adjtransid_lst drives the loop. srno_lst, particulars_lst, amount_lst, paid_amount_lst
        // and remaining_amount_lst are read at the same index i, so they are parallel lists at
        // least as long as adjtransid_lst.
        for (int i = 0; i < ward.glbObj.adjtransid_lst.size(); i++) {

            int net_paid;
            int net_rem;
            ward.log.println("MAp==========" + ward.glbObj.part_paid_amount_map);
            // The key is the string form of the row's adjtransid entry. jTable1MouseClicked uses
            // this same key as map_id when it stores an allocation.
            if (ward.glbObj.part_paid_amount_map.containsKey(ward.glbObj.adjtransid_lst.get(i).toString())) {
                // A row with a pending allocation shows the map values in the Amount and Remaining
                // columns, marked "(P)". For example, Amount 5000 and Remaining 4000 with 1500
                // deducted show as "3500(P)" and "2500(P)". Paid Amount still comes from the list.
                net_paid = ward.glbObj.part_paid_amount_map.get(ward.glbObj.adjtransid_lst.get(i).toString());
                net_rem = ward.glbObj.part_rem_amount_map.get(ward.glbObj.adjtransid_lst.get(i).toString());

                ward.log.println("Map contains the key======" + ward.glbObj.adjtransid_lst.get(i).toString());
                model.addRow(new Object[]{ward.glbObj.srno_lst.get(i).toString(), ward.glbObj.particulars_lst.get(i).toString(), net_paid + "(P)", ward.glbObj.paid_amount_lst.get(i).toString(), net_rem + "(P)"});
            } else {

                // A row with no pending allocation shows all five values straight from the shared
                // lists.
                model.addRow(new Object[]{ward.glbObj.srno_lst.get(i).toString(), ward.glbObj.particulars_lst.get(i).toString(), ward.glbObj.amount_lst.get(i).toString(), ward.glbObj.paid_amount_lst.get(i).toString(), ward.glbObj.remaining_amount_lst.get(i).toString()});

            }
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
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jCheckBox1 = new javax.swing.JCheckBox();
        jPanel3 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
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
        jButton1 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        // Cells are never editable, so a click only selects a row and triggers
        // jTable1MouseClicked. Values change only through the controls on the left.
        jTable1 = new javax.swing.JTable() {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   // Disallow the editing of any cell
            }
        };
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();

        // This is overridden to DO_NOTHING_ON_CLOSE by the constructor right after initComponents
        // returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // AbsoluteLayout places every child at the fixed pixel position given in its
        // AbsoluteConstraints.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 1420, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Total College  Fees :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 51, -1, -1));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(177, 43, 190, 25));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Today's Date :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 97, 98, -1));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(177, 89, 190, 25));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Amount to be Paid:");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 141, -1, -1));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(177, 135, 190, 23));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Enter Concession Amount:");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 184, -1, -1));

        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(193, 183, 174, -1));

        jCheckBox1.setText("Confirm Amount");
        // The confirm checkbox is the first gate of the workflow. Its handler validates the amount
        // and unlocks allocation.
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(402, 182, -1, -1));

        jPanel3.setBackground(new java.awt.Color(153, 153, 255));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Total Concession Amount :");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, -1, -1));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Add concession Amount:");
        jPanel3.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 151, -1, -1));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Deduct concession Amount");
        // Deducts the amount in jTextField10 from the remaining concession and assigns it to the
        // selected particular.
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(347, 147, -1, -1));
        jPanel3.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 150, 110, -1));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Remaining Concession Amount:");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, -1));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // The placeholder text shows until confirming the amount writes the remaining concession
        // balance here.
        jLabel26.setText("jLabel26");
        jPanel3.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(223, 39, 74, 18));

        jCheckBox4.setText("Edit");
        // The Edit checkbox switches jTextField10 between locked (checked) and editable
        // (unchecked).
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(286, 149, -1, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Submit Concession");
        // Saves the allocated concession. It is enabled only when the remaining concession balance
        // reaches exactly zero.
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(161, 183, 168, 32));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Selected Particular:");
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 75, -1, -1));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(146, 75, 151, 25));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("Particular Amount:");
        jPanel3.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 111, -1, -1));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jPanel3.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(136, 111, 161, 25));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(223, 11, 96, 22));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(23, 239, 540, 230));

        jButton1.setBackground(new java.awt.Color(255, 255, 255));
        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("ROLL BACK CURRENT TRANSACTION");
        // Discards the current screen state by opening a fresh copy of this form.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(139, 502, -1, 34));

        // The five column titles are in the same order as the arrays that add_into_table adds.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No.", "Particular", "Amount", "Paid Amount", "Remaining Amount"
            }
        ));
        // Row selection is handled on mouse click, and the row is found from the click point
        // rather than from a selection listener.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(576, 29, 463, 627));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(279, 93, 1050, -1));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Fees Concession");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 22, 301, 47));

        // The back-arrow image is loaded from the classpath folder /img.
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // This label works as the back button. Its handler decides whether it is active by
        // checking isEnabled().
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(18, 11, 63, 54));

        // GroupLayout stretches jPanel1 to fill the content pane, and all other components sit
        // inside jPanel1 at absolute positions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1424, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 864, Short.MAX_VALUE)
        );

        // pack() sets a preferred size, which the constructor then replaces with the full screen
        // size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Selecting the box validates and locks the concession amount and starts allocation. Clearing
     * it resets the allocation controls. After the first deduction the box is disabled, so a reset
     * can only happen before any particular has been allocated.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        //get whether checkbox is selected or not
        if (jCheckBox1.isSelected()) {
            //check whether user has entered the amount or not
            String concession_amount_str = jTextField1.getText().toString();
            // An empty field is refused and the box is unchecked again, so the rest of the form
            // stays locked.
            if (concession_amount_str.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please Enter the conssion amount");
                jCheckBox1.setSelected(false);
                return;
            }
            //check consession amount is greater than amount to be paid (total of all particular defined)
            int concession_amnt;
            // Text that is not a whole number, such as "12a" or "1.5", is refused the same way.
            try {
                concession_amnt = Integer.parseInt(concession_amount_str);
            } catch (NumberFormatException ex) {
                JOptionPane.showMessageDialog(null, "Please Enter a valid conssion amount");
                jCheckBox1.setSelected(false);
                return;
            }
            int fees_to_be_paid = Integer.parseInt(ward.glbObj.student_fees_to_be_paid);
            // The concession may equal the amount to be paid but not exceed it. With 10000 to be
            // paid, 10000 is accepted and 10001 clears the field.
            if (concession_amnt > fees_to_be_paid) {
                jTextField1.setText("");
                jCheckBox1.setSelected(false);
                JOptionPane.showMessageDialog(null, "Consession amount is greater the amount to be paid!!");
                return;
            }
            //now paid amount is equal the concession amouunt
            ward.glbObj.paid_amount = concession_amnt + "";
            // The remaining concession balance (part_balance, shown in jLabel26) starts equal to
            // the whole concession (jLabel17). Each deduction lowers it, and each undo raises it.
            ward.glbObj.part_balance = ward.glbObj.paid_amount;
            jLabel26.setText(ward.glbObj.part_balance);
            jLabel17.setText(ward.glbObj.paid_amount);

            jCheckBox4.setSelected(false);
            jCheckBox4.setEnabled(false);

            // Deduct becomes available, but Submit stays off until part_balance reaches zero.
            jButton7.setEnabled(true);
            jButton3.setEnabled(false);

            jTextField10.setText("");
            jTextField10.setEnabled(false);

            // The amount is locked so that it cannot change while it is being spread over
            // particulars. Unchecking the box unlocks it again.
            jTextField1.setEnabled(false);
        } else {
            // Unchecking clears the amount and both balance labels and locks every allocation
            // control again.
            jTextField1.setText("");
            jTextField1.setEnabled(true);

            jCheckBox4.setSelected(false);
            jCheckBox4.setEnabled(false);

            jButton7.setEnabled(false);
            jButton3.setEnabled(false);

            jTextField10.setText("");
            jTextField10.setEnabled(false);

            jLabel17.setText("");
            jLabel26.setText("");

            jButton7.setEnabled(false);

        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Moves the amount in jTextField10 from the remaining concession onto the particular selected
     * by the last table click. It relies on map_id, map_remaining and already_paid_amount, which
     * that click set.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        //disable button
        jButton7.setEnabled(false);

        // jTextField10 is filled only by a table click (or typed after unchecking Edit), so an
        // empty field means no particular has been chosen.
        String pm = jTextField10.getText().toString();
        //check user has not selected any particular
        if (pm.length() == 0) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select a particular to pay the amount!!");
            return;
        }

        //check the entered amount does not exceed the remaining concession balance
        ward.glbObj.map_paid_final = Integer.parseInt(pm);

        // A deduction larger than the remaining concession balance is refused. A deduction equal
        // to it is allowed.
        int partbal = Integer.parseInt(ward.glbObj.part_balance);
        if (partbal < ward.glbObj.map_paid_final) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Sorry!! Amount you are paying is less than the part amount!!");
            return;
        }

        //disable checkbox 1 as particular payment is started
        jCheckBox1.setEnabled(false);

        //now update the paid amount/remaining amount in to map with the key as selcted particular
        ward.glbObj.part_paid_amount_map.put(ward.glbObj.map_id, ward.glbObj.already_paid_amount - ward.glbObj.map_paid_final);
        // The paid map stores the row's Amount minus the deduction, and the remaining map stores
        // its remaining value minus the deduction. For example, Amount 5000, remaining 4000 and
        // deduction 1500 store 3500 and 2500. After this first deduction, jCheckBox1 is disabled.
        ward.glbObj.map_remaining = ward.glbObj.map_remaining - ward.glbObj.map_paid_final;
        ward.glbObj.part_rem_amount_map.put(ward.glbObj.map_id, ward.glbObj.map_remaining);

        // Logs both maps after the update.
        ward.log.println("Map paid==========" + ward.glbObj.part_paid_amount_map);
        ward.log.println("Map Remaining=========" + ward.glbObj.part_rem_amount_map);

        //clear the selection details in the table
        jTable1.getSelectionModel().clearSelection();
        //enter the entries into the table
        add_into_table();

        //reduce the remaining concession balance
        ward.glbObj.part_balance = partbal - ward.glbObj.map_paid_final + "";
        // The balance shown drops by the deduction. A balance of 3000 with 1500 deducted shows
        // 1500.
        jLabel26.setText(ward.glbObj.part_balance);
        //set defaulty no value in the text box and set it not editable
        jTextField10.setText("");
        // The amount field and the Edit box are reset, so the next deduction needs a new row
        // click.
        jTextField10.setEnabled(false);

        jCheckBox4.setSelected(false);
        jCheckBox4.setEnabled(false);

        // Only an exactly zero balance unlocks Submit and locks Deduct. This means the whole
        // concession must be allocated before saving.
        int part_bal = Integer.parseInt(ward.glbObj.part_balance);
        if (part_bal == 0) {
            //enable save button
            jButton3.setEnabled(true);
            jButton7.setEnabled(false);//disable deduct amount button
        }
        // Clears the selected-particular labels, because the row selection was cleared above.
        jLabel22.setText("--");
        jLabel24.setText("--");

    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * The table click fills jTextField10, locks it and checks this box. Unchecking unlocks the
     * field for a manual amount. Checking again validates that amount and locks it.
     */
    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
        // part_balance was set when the amount was confirmed, so it holds a number once this box
        // can be used.
        int part_balance = Integer.parseInt(ward.glbObj.part_balance);
        //if check box is selected
        if (jCheckBox4.isSelected()) {
            String paid_amount_str = jTextField10.getText().toString();
            // The amount typed while unchecked is parsed here as a whole number.
            int paid_amount = Integer.parseInt(paid_amount_str);

            // The typed amount may not exceed what is left of the concession. If it does, the
            // field, the box and the table selection are cleared.
            if (part_balance < paid_amount) {
                JOptionPane.showMessageDialog(null, "Amount you are paying is more than the selected remaining amount");
                //default value in text box
                jTextField10.setText("");
                //uncheck checkbox
                jCheckBox4.setSelected(false);
                //unselect selected row
                jTable1.clearSelection();
                return;
            }

            // map_paid holds the selected row's remaining amount from the last click. It is -1
            // when the last click did not load a row, and then any positive amount is refused
            // here.
            if (paid_amount > ward.glbObj.map_paid) {
                JOptionPane.showMessageDialog(null, "Amount you are paying is greater than the amount to be paid for this particular");
                //default value in text box
                jTextField10.setText("");
                //uncheck checkbox
                jCheckBox4.setSelected(false);
                //unselect selected row
                jTable1.clearSelection();
                return;
            }

            //set text box not editable
            jTextField10.setEnabled(false);
            // Deduct is enabled only after both checks pass, with the amount locked.
            jButton7.setEnabled(true);

        } else {//if checkbox is not selected
            // While the box is unchecked the amount is editable and Deduct stays off, so an
            // unchecked amount cannot be submitted.
            jTextField10.setEnabled(true);
            jButton7.setEnabled(false);
        }
    }//GEN-LAST:event_jCheckBox4ActionPerformed

    /**
     * Saves the concession. With no existing fee record (details_rcvd false) it inserts the fee
     * record, the transaction row and the particular updates, then sets details_rcvd. With an
     * existing record it updates the concession totals, inserts the transaction row once, and
     * updates the particulars. Both paths then reload the data and return to the calling screen.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        ward.set_system_date_and_time();
        // Disabled at once to block a second click. Most failure paths re-enable it so the save
        // can be retried.
        jButton3.setEnabled(false);

        // A concession has no payment instrument, so the mode is fixed. The cheque, DD, bank and
        // challan fields get "-", both dates get the same constant, and scholarship is set to "No"
        // with id "-1".
        ward.glbObj.trans_mode = "Fees Concession";
        ward.glbObj.check_no = "-";
        ward.glbObj.check_date = "20901231";
        ward.glbObj.dd_no = "-";
        ward.glbObj.dd_date = "20901231";
        ward.glbObj.bank_name = "-";
        ward.glbObj.scholarship = "No";
        ward.glbObj.scholaship_type = "-";
        ward.glbObj.scholarship_id = "-1";
        ward.glbObj.challanno = "-";

        //get the map particular and paid amount
        //------------------------------------------------
        Iterator<Map.Entry<String, Integer>> it = ward.glbObj.part_paid_amount_map.entrySet().iterator();
        int total_part_paid_amount = 0;
        // Each paid-map entry adds its value and key at the same position of
        // fstruct_paid_amount_lst and transadjid_lst, so index i in both lists refers to one
        // particular.
        while (it.hasNext()) {
            //store values
            Map.Entry<String, Integer> pair = it.next();
            total_part_paid_amount = total_part_paid_amount + pair.getValue().intValue();
            ward.glbObj.fstruct_paid_amount_lst.add(pair.getValue());
            ward.glbObj.transadjid_lst.add(pair.getKey());
        }

        // Remaining values are collected in a separate pass. The two maps gain and lose keys
        // together throughout this form, and that keeps their contents matched.
        Iterator<Map.Entry<String, Integer>> it1 = ward.glbObj.part_rem_amount_map.entrySet().iterator();

        while (it1.hasNext()) {
            //store values
            Map.Entry<String, Integer> pair = it1.next();
            ward.glbObj.fstruct_rem_amount_lst.add(pair.getValue());
        }
        //-----------------------------------------------
        //--------------------------------------------------------------------------------
        //two cases may occur
        //1. either student doenot have fees details
        //2. either student has fees details
        //------------------------------------------------------------------------------------------
        if (ward.glbObj.details_rcvd == false) {

            //insert default paid amount
            ward.glbObj.fstatus = "0";
            // New-record path. The concession is the confirmed paid_amount, and the stored balance
            // is the college total minus the concession. For example, 50000 total and 5000
            // concession give "45000".
            ward.glbObj.concession_amount = ward.glbObj.paid_amount;
            int concession_amount = Integer.parseInt(ward.glbObj.concession_amount);
            int total_college_fees = Integer.parseInt(ward.glbObj.total_college_fees);
            ward.glbObj.total_college_fee_balance = (total_college_fees - concession_amount) + "";

            // Along with fstatus "0", the new record is written with a paid amount of "0".
            ward.glbObj.pamount = "0";

            ward.log.println("did not rcived the fees paid id details===");
            //---------------------------------------------------------------------------
            //insert details into the student fees table
            //-----------------------------------------------------------------------------
            try {
                // First write of the new-record path. If it fails, nothing else in this branch
                // runs.
                ward.FeesObj.insert_into_tpremisefeestbl_partial_fees_payment();
            } catch (IOException ex) {
                java.util.logging.Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
            //-----------------------------------------------------------------------------------
            if (ward.log.error_code == 101) {
                // Re-enabling Submit allows a retry. details_rcvd is still false, so the retry
                // takes this branch again.
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (ward.log.error_code != 0) {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                //cancel the current transaction
                return;
            }
            //here last inserted id
            //---------------------------------------------------------------------
            ward.glbObj.stud_fees_tbl_id = ward.dblib.autoIncr;

            //after successfull exection insert the details into the trans table
            ward.glbObj.fees_paid_trans = ward.glbObj.concession_amount;
            try {
                // The transaction row records the concession amount against stud_fees_tbl_id,
                // which was read from ward.dblib.autoIncr straight after the first insert.
                ward.FeesObj.insert_into_tpremisefeestranstbl();
            } catch (IOException ex) {
                java.util.logging.Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
            //-----------------------------------------------------------------------------------
            if (ward.log.error_code == 101) {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (ward.log.error_code != 0) {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                //cancel the current transaction
                return;
            }

            //after successfull db insertion and table insertion
            ward.glbObj.details_rcvd = true;
            // Both flags are set only after both inserts succeed. A retry after a later failure
            // enters the existing-record branch and skips straight to the particular update.
            concession_trans_inserted = true;
            //update the payment details like amount, payment_date in to student_fees_details_table
            //---------------------------------------------------------------------------------------
            try {
                // This write reads the transadjid_lst and fstruct_* lists built at the start of
                // this handler.
                ward.FeesObj.update_user_fees_structure_particular_details_by_id();
            } catch (IOException ex) {
                java.util.logging.Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
            //-----------------------------------------------------------------------------------
            if (ward.log.error_code == 101) {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (ward.log.error_code != 0) {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                //cancel the current transaction
                return;
            }
            //-------------------------------------------------------------------

            try {
                // Reloading the fee structure refreshes the shared lists that the table is redrawn
                // from.
                ward.FeesObj.get_user_fees_structure();
            } catch (IOException ex) {
                java.util.logging.Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (ward.log.error_code == 101) {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (ward.log.error_code != 0) {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                //cancel the current transaction
                return;
            }
            //rollback the payment initialisation
            //--------------------------------------------------------------------
            ward.glbObj.payment_type = "";
            // Clears the pending allocations, so the redrawn table shows saved values without
            // "(P)".
            ward.glbObj.part_paid_amount_map.clear();
            ward.glbObj.part_rem_amount_map.clear();

            add_into_table();

            try {
                // Only code 101 is checked after this reload.
                ward.FeesObj.get_users_fees_amount_to_be_paid();
            } catch (IOException ex) {
                java.util.logging.Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (ward.log.error_code == 101) {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            jLabel15.setText(ward.glbObj.student_fees_to_be_paid);

            jTextField10.setText("");
            jTextField10.setEnabled(false);

            jButton7.setEnabled(false);//disable deduct amount button
            jButton3.setEnabled(false);//disable save button

            // The lists are cleared only on success, so the next save starts from empty lists.
            ward.glbObj.fstruct_paid_amount_lst.clear();//clear the paid amount lst
            ward.glbObj.transadjid_lst.clear();//clear the particualar by srno 
            ward.glbObj.fstruct_rem_amount_lst.clear();//clear the remaining amount lst

            // Left true in the shared state when the save completes.
            ward.glbObj.part_payment_done = true;
            JOptionPane.showMessageDialog(null, "Fees Concession Submitted  Successfully!!");
            //from implies by which feature this menu is called Admission Fees
            //disable back button 
            if (ward.glbObj.from_feature.equals("Hostel")) {
                jLabel9.setEnabled(false);
                New_Premises_Hostel_Fees_Payment_Activity obj = new New_Premises_Hostel_Fees_Payment_Activity();
                obj.setVisible(true);
                setVisible(false);
            }
            if (ward.glbObj.from_feature.equals("Transport")) {
                jLabel9.setEnabled(false);
                New_Student_Transport_Fees_Payment_Details obj = new New_Student_Transport_Fees_Payment_Details();
                obj.setVisible(true);
                setVisible(false);
            }
            if (ward.glbObj.from_feature.equals("Misc")) {
                jLabel9.setEnabled(false);
                New_Student_Misc_Fees_Payment_Details obj = new New_Student_Misc_Fees_Payment_Details();
                obj.setVisible(true);
                setVisible(false);
            }
            if (ward.glbObj.from_feature.equals("Admission_Fees")) {
                jLabel9.setEnabled(false);
                New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
                obj.setVisible(true);
                setVisible(false);
            }
            // Ends here, so the existing-record path below never runs after a new record has been
            // created.
            return;

        }
        //now user has given the details, means its record is already existed in the fees payment table
        //-----------------------------------------------------------------------------------------
        ward.glbObj.concession_amount = ward.glbObj.paid_amount;
        // Existing-record path. remaining_fees is the amount to be paid minus the concession. For
        // example, 12000 to be paid and 2000 concession give "10000".
        int concession_amount = Integer.parseInt(ward.glbObj.concession_amount);
        int total_college_fees = Integer.parseInt(ward.glbObj.total_college_fees);
        int amount_to_be_paid = Integer.parseInt(ward.glbObj.student_fees_to_be_paid);
        ward.glbObj.remaining_fees = (amount_to_be_paid - concession_amount) + "";
        // The string "None" in concession_amount_cur is read as zero before it is parsed.
        if (ward.glbObj.concession_amount_cur.equals("None")) {
            ward.glbObj.concession_amount_cur = "0";
        }

        int already_cocesion_amount = Integer.parseInt(ward.glbObj.concession_amount_cur);
        // The stored total concession adds this concession to the earlier one. For example, 2000
        // new and 1500 earlier give "3500".
        ward.glbObj.total_concession_amount = (concession_amount + already_cocesion_amount) + "";

        // Skips the concession update and the transaction insert when the transaction row already
        // exists from an earlier attempt at this screen.
        if (!concession_trans_inserted) {
        try {
            ward.FeesObj.update_concession_amount_to_studfeestbl_premise();
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(New_Premises_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query");
            //cancel the current transaction
            return;
        }

        ward.log.println("feedpaid id alresdy found====== now into trans table====" + ward.glbObj.pamount);
        //---------------------------------------------------------------------------------------

        //insert into the transaction table
        //--------------------------------------------------------
        ward.glbObj.fees_paid_trans = ward.glbObj.concession_amount;

        try {
            // Writes the transaction row with fees_paid_trans set to the concession amount.
            ward.FeesObj.insert_into_tpremisefeestranstbl();
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        //-----------------------------------------------------------------------------------
        if (ward.log.error_code == 101) {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query");
            //cancel the current transaction
            return;
        }
        // Set only after the insert succeeds, so a failed insert is tried again on the next
        // Submit.
        concession_trans_inserted = true;
        }

        //update the payment details like amount, payment_date in to student_fees_details_table
        //---------------------------------------------------------------------------------------
        try {
            // Both paths reach this point, and it writes the per-particular amounts collected at
            // the start of the handler.
            ward.FeesObj.update_user_fees_structure_particular_details_by_id();
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        //-----------------------------------------------------------------------------------
        if (ward.log.error_code == 101) {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query");
            //cancel the current transaction
            return;
        }

        //-------------------------------------------------------------------

        try {
            // Reloading the fee structure refreshes the lists that the redrawn table reads.
            ward.FeesObj.get_user_fees_structure();
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (ward.log.error_code == 101) {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query");
            //cancel the current transaction
            return;
        }

        //rollback the payment initialisation
        //--------------------------------------------------------------------
        ward.glbObj.payment_type = "";
        // Clears the pending allocations before the redraw, as in the new-record path.
        ward.glbObj.part_paid_amount_map.clear();
        ward.glbObj.part_rem_amount_map.clear();

        add_into_table();

        try {
            // Unlike in the new-record path, any nonzero code after this reload stops the handler
            // here.
            ward.FeesObj.get_users_fees_amount_to_be_paid();
        } catch (IOException ex) {
            java.util.logging.Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (ward.log.error_code == 101) {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (ward.log.error_code != 0) {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        jLabel15.setText(ward.glbObj.student_fees_to_be_paid);

        jTextField10.setText("");
        jTextField10.setEnabled(false);

        jButton7.setEnabled(false);//disable deduct amount button
        jButton3.setEnabled(false);//disable save button

        // The lists built at the start are cleared only on success.
        ward.glbObj.fstruct_paid_amount_lst.clear();//clear the paid amount lst
        ward.glbObj.transadjid_lst.clear();//clear the particualar by srno 
        ward.glbObj.fstruct_rem_amount_lst.clear();//clear the remaining amount lst

        ward.glbObj.part_payment_done = true;
        JOptionPane.showMessageDialog(null, "Fees concession done Successfully!!");

        // Navigates back the same way as the new-record path. Back is disabled first, so it cannot
        // be triggered again.
        if (ward.glbObj.from_feature.equals("Hostel")) {
            jLabel9.setEnabled(false);
            New_Premises_Hostel_Fees_Payment_Activity obj = new New_Premises_Hostel_Fees_Payment_Activity();
            obj.setVisible(true);
            setVisible(false);
        }
        if (ward.glbObj.from_feature.equals("Transport")) {
            jLabel9.setEnabled(false);
            New_Student_Transport_Fees_Payment_Details obj = new New_Student_Transport_Fees_Payment_Details();
            obj.setVisible(true);
            setVisible(false);
        }
        if (ward.glbObj.from_feature.equals("Misc")) {
            jLabel9.setEnabled(false);
            New_Student_Misc_Fees_Payment_Details obj = new New_Student_Misc_Fees_Payment_Details();
            obj.setVisible(true);
            setVisible(false);
        }
        if (ward.glbObj.from_feature.equals("Admission_Fees")) {
            jLabel9.setEnabled(false);
            New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
            obj.setVisible(true);
            setVisible(false);
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Makes no write call itself. It disables itself, builds a fresh form whose constructor clears
     * the allocation maps and reruns the whole load sequence, and hides this one.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        jButton1.setEnabled(false);

        New_Premises_Fees_Concession obj = new New_Premises_Fees_Concession();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Selects a particular for allocation, or offers to undo an allocation already made for the
     * clicked row. Nothing happens until the concession amount is confirmed.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        // Logs the length of payment_type: "concession" while this screen is active, "" after a
        // save.
        ward.log.println("======= payment type=====" + ward.glbObj.payment_type.length());

        // A click before the amount is confirmed only shows a message and clears the selection.
        if (!jCheckBox1.isSelected()) {
            JOptionPane.showMessageDialog(null, "Please confirm the concesseion amount first!!!");
            jTable1.clearSelection();
            return;
        }

        //get the selcted row details
        //------------------------------------------------------------------------------------
        ward.glbObj.fees_table_indx = jTable1.rowAtPoint(evt.getPoint());
        // Reset on every click. It keeps the value -1 whenever the click ends before a row's
        // remaining amount is loaded, for example on the undo path.
        ward.glbObj.map_paid = -1;
        //select map id to get paid/remaining amount details
        ward.glbObj.map_id = ward.glbObj.adjtransid_lst.get(ward.glbObj.fees_table_indx).toString();

        //check wether map contains the key as selected index
        if (ward.glbObj.part_paid_amount_map.containsKey(ward.glbObj.map_id)) {

            //confirm from user to undo this particular payment
            //----------------------------------------------------------------------------
            int dialogResult = JOptionPane.showConfirmDialog(null, "Would like to undo this particular payment?");

            // Yes undoes the allocation. No and Cancel both keep it and leave the form unchanged.
            if (dialogResult == JOptionPane.YES_OPTION) {

                // If the balance was zero, Submit is locked again and Deduct unlocked, because the
                // undo makes the balance positive.
                int part_bal = Integer.parseInt(ward.glbObj.part_balance);
                if (part_bal == 0) {
                    //disable save button
                    jButton3.setEnabled(false);
                    jButton7.setEnabled(true);//enable deduct amount button
                }

                //now undo the particular payment so add the amount to the remaining partial balance
                int part_blnc = Integer.parseInt(ward.glbObj.part_balance);
                ward.log.println("Map id====== to undo=====" + ward.glbObj.map_id);
                // The map holds Amount minus the deduction, so Amount minus that value gives the
                // deduction back. For example, Amount 5000, stored 3500 and balance 0 restore the
                // balance to 0 + (5000 - 3500) = 1500.
                int map_final = ward.glbObj.part_paid_amount_map.get(ward.glbObj.map_id);
                ward.glbObj.already_paid_amount = Integer.parseInt(ward.glbObj.amount_lst.get(ward.glbObj.fees_table_indx).toString());
                ward.glbObj.part_balance = (part_blnc + (ward.glbObj.already_paid_amount - map_final)) + "";
                ward.log.println("map===== amount=======" + ward.glbObj.part_paid_amount_map);
                jLabel26.setText(ward.glbObj.part_balance);

                //now remove the map id particular and amount from the table
                ward.glbObj.part_paid_amount_map.remove(ward.glbObj.map_id);
                // Both maps lose the key together, which keeps them matched for Submit.
                ward.glbObj.part_rem_amount_map.remove(ward.glbObj.map_id);
                ward.log.println("map===== amount======= after undo===" + ward.glbObj.part_paid_amount_map);

                //now clear selection from the table
                //then add into table
                jTable1.getSelectionModel().clearSelection();
                // Redraws the table so the undone row shows its list values again.
                add_into_table();

                return;
            } else if (dialogResult == JOptionPane.NO_OPTION) {
                return;
            } else {
                return;
            }
        }

        ward.glbObj.map_id = ward.glbObj.adjtransid_lst.get(ward.glbObj.fees_table_indx).toString();
        // Read from the loaded list, not from the maps. The clicked row has no allocation at this
        // point, so the list value is current.
        ward.glbObj.map_remaining = Integer.parseInt(ward.glbObj.remaining_amount_lst.get(ward.glbObj.fees_table_indx).toString());

        // A fully paid row cannot take any concession, so the click is undone and the controls are
        // locked.
        if (ward.glbObj.map_remaining == 0) {
            //you cannot allow cell to get details
            jCheckBox4.setSelected(false);
            jCheckBox4.setEnabled(false);

            jButton7.setEnabled(false);
            jTextField10.setText("");
            jTable1.clearSelection();

            return;
        }

        // Once the concession is fully allocated, clicking another row does nothing except clear
        // the controls.
        int part_bal = Integer.parseInt(ward.glbObj.part_balance);
        //if part amount paid is equal to total amount then all particualr is paid so no need to add amount into the map
        if (part_bal == 0) {
            //you cannot allow cell to get details
            jCheckBox4.setSelected(false);
            jCheckBox4.setEnabled(false);

            jButton7.setEnabled(false);
            jTextField10.setText("");
            jTable1.clearSelection();

            return;
        }

        //amount to be paid for selected particular
        //----------------------------------------------------------
        ward.glbObj.map_paid = Integer.parseInt(ward.glbObj.remaining_amount_lst.get(ward.glbObj.fees_table_indx).toString());
        //get already paid amount
        ward.glbObj.already_paid_amount = Integer.parseInt(ward.glbObj.amount_lst.get(ward.glbObj.fees_table_indx).toString());

        //now get the particular name 
        String sel_particular = ward.glbObj.particulars_lst.get(ward.glbObj.fees_table_indx).toString();
        //now  get particualr name and paid amount on the fees payment panel
        jLabel22.setText(sel_particular);
        // Shows the selected particular and its remaining amount in the allocation panel.
        jLabel24.setText(ward.glbObj.map_paid + "");
        //-----------------------------------------------------------------        
        //three cases arises here
        //1> if part bal is greater than map paid amount
        //2> if part bal is less than map paid amount
        //3> if part bal is equal to map paid amount
        //-------------------------------------------------------
        int pbal = Integer.parseInt(ward.glbObj.part_balance);

        // Proposes the smaller of the remaining balance and the row's remaining amount. A balance
        // of 3000 against 2000 remaining proposes 2000, and a balance of 1500 against 2000
        // proposes 1500. The two conditions cover every case, and they never both apply.
        if (pbal > ward.glbObj.map_paid) {
            jTextField10.setText(ward.glbObj.map_paid + "");
        }
        if (pbal <= ward.glbObj.map_paid) {
            jTextField10.setText(pbal + "");
        }
        // The proposal is locked with Edit checked. To enter a different amount, the user unchecks
        // Edit, types it and checks Edit again, which re-runs the validation.
        jTextField10.setEnabled(false);
        jCheckBox4.setSelected(true);
        jCheckBox4.setEnabled(true);

        // The proposed amount is within both limits by construction, so Deduct can be enabled
        // directly.
        jButton7.setEnabled(true);
        //-----------------------------------------------------------------------------------------------------------
        ward.log.println("Slected index====" + ward.glbObj.fees_table_indx);

    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Back-arrow handler. It returns to the calling screen without saving any pending allocation.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
        // A JLabel still delivers mouse clicks when it is disabled. This check is what makes
        // disabling the arrow stop further clicks.
        if (!jLabel9.isEnabled()) {
            return;
        }
        // Disabled on the first click so that a quick second click cannot open the calling screen
        // twice.
        jLabel9.setEnabled(false);
        // Uses the same four targets as after a save. If from_feature names none of them, the form
        // stays open with the arrow disabled.
        if (ward.glbObj.from_feature.equals("Hostel")) {
            jLabel9.setEnabled(false);
            New_Premises_Hostel_Fees_Payment_Activity obj = new New_Premises_Hostel_Fees_Payment_Activity();
            obj.setVisible(true);
            setVisible(false);
        }
        if (ward.glbObj.from_feature.equals("Transport")) {
            jLabel9.setEnabled(false);
            New_Student_Transport_Fees_Payment_Details obj = new New_Student_Transport_Fees_Payment_Details();
            obj.setVisible(true);
            setVisible(false);
        }
        if (ward.glbObj.from_feature.equals("Misc")) {
            jLabel9.setEnabled(false);
            New_Student_Misc_Fees_Payment_Details obj = new New_Student_Misc_Fees_Payment_Details();
            obj.setVisible(true);
            setVisible(false);
        }
        if (ward.glbObj.from_feature.equals("Admission_Fees")) {
            jLabel9.setEnabled(false);
            New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
            obj.setVisible(true);
            setVisible(false);
        }
    }//GEN-LAST:event_jLabel9MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus if it is installed. Otherwise the default look and feel stays in place,
            // and each failure type is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Premises_Fees_Concession.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Premises_Fees_Concession.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Premises_Fees_Concession.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Premises_Fees_Concession.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The form is built on the event dispatch thread. Its constructor dereferences ward,
            // taken from New_Login_MideRex.
            public void run() {
                new New_Premises_Fees_Concession().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    /**
     * Submit Concession. It is enabled only while the remaining concession balance is exactly
     * zero.
     */
    private javax.swing.JButton jButton3;
    /**
     * Deduct concession Amount. It is enabled after a confirm, a row click, or a validated edit.
     */
    private javax.swing.JButton jButton7;
    /**
     * Confirm Amount. It locks jTextField1 and becomes disabled after the first deduction.
     */
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Edit. When checked the proposed amount is locked, and when unchecked it can be typed.
     */
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JLabel jLabel14;
    /**
     * Amount to be paid, shown from student_fees_to_be_paid and refreshed after a save.
     */
    private javax.swing.JLabel jLabel15;
    /**
     * Total concession amount confirmed for this session.
     */
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    /**
     * Remaining concession balance, which mirrors part_balance after every deduction and undo.
     */
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    /**
     * Back arrow. It is disabled after it is used and before navigating away after a save.
     */
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Fee particulars table, refilled only by add_into_table.
     */
    private javax.swing.JTable jTable1;
    /**
     * Concession amount typed by the user and checked against the amount to be paid.
     */
    private javax.swing.JTextField jTextField1;
    /**
     * Amount for the selected particular, filled by a row click or typed after unchecking Edit.
     */
    private javax.swing.JTextField jTextField10;
    // End of variables declaration//GEN-END:variables
}
