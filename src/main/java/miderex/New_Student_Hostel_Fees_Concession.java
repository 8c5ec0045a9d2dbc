/*
 * Swing screen that applies a fee concession to one student's fee structure. All data and results
 * pass through the shared ward and glb objects taken from the login screen. The constructor loads
 * the structure, the total fees and the amount due through ward.FeesObj, then add_into_table fills
 * the grid from parallel lists in ward.glbObj. The user confirms a concession amount, clicks rows
 * to pick particulars and deducts part of the amount from each until the balance reaches zero;
 * deductions are tracked in two maps keyed by particular id, and clicking a deducted row offers an
 * undo. Submit then writes the records, reloads, and opens the screen named by from_feature. The
 * handlers must run in that order because each one reads values left in ward.glbObj by the one
 * before.
 */
package miderex;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.SoftBevelBorder;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgwardenlibrary.TGWardenLibrary;

/**
 * The frame keeps almost no fee data of its own: amounts, lists and pending maps live in
 * ward.glbObj, so any new instance of this frame works on the same shared state.
 */
public class New_Student_Hostel_Fees_Concession extends javax.swing.JFrame {
/**
 * Taken from the login screen's static field; here it is only used to build the menu.
 */
public glbUI glb = New_Login_MideRex.glb;
/**
 * Gives access to the fee service (FeesObj), the log with its error_code, the database helper and
 * glbObj, which is the state every handler reads and writes.
 */
public TGWardenLibrary ward = New_Login_MideRex.ward;
/**
 * Set once the concession transaction row is written. A Submit retry after a later step fails then
 * skips both writes and resumes at the structure update. It belongs to this frame, so a fresh
 * frame starts at false.
 */
private boolean concession_trans_inserted = false;
    /**
     * Builds the UI and resets the shared concession state. It then runs four loads through
     * ward.FeesObj in order, stopping at the first failure that its check recognises, and finally
     * fills the table.
     */
    public New_Student_Hostel_Fees_Concession() {
       
        initComponents();
        glb.populate_menu(this);
        // Set after initComponents so it replaces the EXIT_ON_CLOSE set by the generated code; the
        // close button does nothing, so the user leaves through the back arrow or Submit.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        
        // Sizes the frame to the whole screen instead of the packed size.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Starts with no amount confirmed: the Edit box, deduct and submit buttons and the
        // per-particular field stay disabled until the confirm box and a row click enable them.
        jTextField1.setText("");
        jCheckBox4.setSelected(false);
        jCheckBox4.setEnabled(false);
        jButton7.setEnabled(false);
        jButton3.setEnabled(false);
        jTextField10.setText("");
        jTextField10.setEnabled(false);
        // Clears selection state left in ward.glbObj by earlier use: no row chosen, no concession,
        // payment type marked as concession, and both pending maps empty so every row shows its
        // stored amounts.
        ward.glbObj.fees_table_indx=-1;
        ward.glbObj.concession_amount="";
        ward.glbObj.payment_type="concession";
          ward.glbObj.part_paid_amount_map.clear();
          ward.glbObj.part_rem_amount_map.clear();
        // Each load reports its outcome through ward.log.error_code. An IOException is only
        // logged, and the check after the call decides whether loading goes on.
        try {
            ward.FeesObj.get_stud_fees_structure_trans_ids_from_server();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 101 is shown as no connection. Returning here only stops loading: the frame is
        // still built and the caller can still show it with an empty table.
        if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong !!!");
            return;
        }
        try {
            ward.FeesObj.get_student_fees_structure();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (ward.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Student Fees Structure is not available!! Plz prepare student fees srturctre");
            return;
        }
        ward.log.println("Paid amount map===" + ward.glbObj.part_paid_amount_map);
        try {
            ward.FeesObj.get_total_college_fees();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Shown as the returned string; the submit handler later parses total_college_fees with
        // Integer.parseInt, so it must hold an integer.
        jLabel3.setText(ward.glbObj.total_college_fees);
        // Pattern gives year/month/day and 24-hour time to the second; the string is kept in
        // fees_trans_date for the transaction and shown in jLabel5.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date = new Date();
        String tdate = dateFormat.format(date).toString();
        ward.glbObj.fees_trans_date = tdate;
        jLabel5.setText(tdate);
        try {
            ward.FeesObj.get_students_fees_amount_to_be_paid();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // The amount due shown here is the limit the confirm box checks the concession against.
        jLabel15.setText(ward.glbObj.student_fees_to_be_paid);
        // The table is filled last, after the structure lists and the amount due are loaded.
        add_into_table();
    }
    
    /**
     * Rebuilds the grid from parallel lists in ward.glbObj, all indexed by the same row i, so each
     * must hold at least adjtransid_lst.size() entries. A particular whose id is in
     * part_paid_amount_map shows its pending values from the two maps, with a (P) suffix, in the
     * Amount and Remaining Amount columns. Other rows show the stored amount and remaining.
     * Example: an id mapped to 1800 and 800 gives Amount 1800(P) and Remaining 800(P), with Paid
     * Amount unchanged.
     */
    public void add_into_table(){
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until none are left empties the model and keeps its columns.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int net_paid;
        int net_rem;
        for (int i = 0; i < ward.glbObj.adjtransid_lst.size(); i++) {
            ward.log.println("MAp==========" + ward.glbObj.part_paid_amount_map);
            // Keys are the ids in toString form, the same form the row-click handler stores in
            // map_id for the deduct handler to put into the maps.
            if (ward.glbObj.part_paid_amount_map.containsKey(ward.glbObj.adjtransid_lst.get(i).toString())) {
                net_paid = ward.glbObj.part_paid_amount_map.get(ward.glbObj.adjtransid_lst.get(i).toString());
                // The maps gain and lose keys together: deduct puts into both, undo removes from
                // both, and Submit and the constructor clear both. So a key in the paid map also
                // has a remaining value.
                net_rem = ward.glbObj.part_rem_amount_map.get(ward.glbObj.adjtransid_lst.get(i).toString());
                ward.log.println("Map contains the key======" + ward.glbObj.adjtransid_lst.get(i).toString());
                model.addRow(new Object[]{ward.glbObj.srno_lst.get(i).toString(), ward.glbObj.particulars_lst.get(i).toString(), net_paid + "(P)", ward.glbObj.paid_amount_lst.get(i).toString(), net_rem + "(P)"});
            }else{
              model.addRow(new Object[]{ward.glbObj.srno_lst.get(i).toString(),ward.glbObj.particulars_lst.get(i).toString(),ward.glbObj.amount_lst.get(i).toString(),ward.glbObj.paid_amount_lst.get(i).toString(),ward.glbObj.remaining_amount_lst.get(i).toString()});
            }
        }
        
    }
    
    /**
     * Generated form builder. It creates every component, places it at absolute coordinates and
     * wires each listener to its handler; the constructor calls it before touching any field.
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
        // Cells are read-only, so a click only selects a row and reaches jTable1MouseClicked.
        jTable1 = new javax.swing.JTable() {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
        };
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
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
        // The confirm box must be checked before the table accepts row clicks.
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
        // The deduct button moves the amount in jTextField10 onto the particular last clicked.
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
        // This designer text stays until the confirm handler writes the concession balance here.
        jLabel26.setText("jLabel26");
        jPanel3.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(223, 39, 74, 18));

        jCheckBox4.setText("Edit");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(286, 149, -1, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Submit Concession");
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
        // Receives the confirmed concession total from the confirm handler.
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(223, 11, 96, 22));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(23, 239, 540, 230));

        jButton1.setBackground(new java.awt.Color(255, 255, 255));
        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("ROLL BACK CURRENT TRANSACTION");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(139, 502, -1, 34));

        // Column order must match the five-element arrays built in add_into_table.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No.","Particular", "Amount", "Paid Amount", "Remaining Amount"
            }
        ));
        // Row clicks drive both selecting a particular and undoing a pending deduction.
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

        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(18, 11, 63, 54));

        // The GroupLayout lets jPanel1 stretch to fill the content pane, which the constructor
        // sizes to the whole screen.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1421, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 863, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Checking the box confirms the typed concession: it must be a non-empty integer no larger
     * than the amount due, otherwise the box is unchecked again. A valid amount becomes
     * paid_amount, the total shown in jLabel17, and part_balance, the share still to spread over
     * particulars, shown in jLabel26. It also locks the input field. Example: with 5000 due,
     * typing 1200 sets both values to 1200 and enables deduct; typing 6000 is rejected and the
     * field cleared. Unchecking clears the field and both labels and disables the rest of the
     * flow.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if (jCheckBox1.isSelected()) {
            String concession_amount_str = jTextField1.getText().toString();
            if (concession_amount_str.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please Enter the conssion amount");
                jCheckBox1.setSelected(false);
                return;
            } else {
                int concession_amnt;
                try {
                    concession_amnt = Integer.parseInt(concession_amount_str);
                } catch (NumberFormatException ex) {
                    JOptionPane.showMessageDialog(null, "Please Enter a valid conssion amount");
                    jCheckBox1.setSelected(false);
                    return;
                }
                // Compared against the amount due loaded by the constructor; Integer.parseInt
                // needs that string to hold an integer.
                int fees_to_be_paid = Integer.parseInt(ward.glbObj.student_fees_to_be_paid);
                if (concession_amnt > fees_to_be_paid) {
                    jTextField1.setText("");
                    jCheckBox1.setSelected(false);
                    JOptionPane.showMessageDialog(null, "Consession amount is greater the amount to be paid!!");
                    return;
                } else {
                    ward.glbObj.paid_amount = concession_amnt + "";
                    ward.glbObj.part_balance = ward.glbObj.paid_amount;
                    jLabel26.setText(ward.glbObj.part_balance);
                    jLabel17.setText(ward.glbObj.paid_amount);
                    jCheckBox4.setSelected(false);
                    jCheckBox4.setEnabled(false);
                    // Deduct is enabled now but still needs a row click to fill jTextField10 and
                    // the map fields it reads.
                    jButton7.setEnabled(true);
                    jButton3.setEnabled(false);
                    jTextField10.setText("");
                    jTextField10.setEnabled(false);
                    jTextField1.setEnabled(false);
                }
            }
        } else {
            // Unchecking reopens the amount field for a new entry and locks every later step
            // again.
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
     * Applies the amount in jTextField10 to the particular last clicked and takes it from
     * part_balance. It uses map_id, already_paid_amount and map_remaining as set by
     * jTable1MouseClicked. Example: amount 3000, remaining 2000, balance 1200, deduction 1200. The
     * paid map gets 3000 - 1200 = 1800 and the remaining map 2000 - 1200 = 800. The balance drops
     * to 0, so submit is enabled and deduct disabled.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        // Disabled first so a second click cannot apply the same deduction twice; each early
        // return turns it back on.
        jButton7.setEnabled(false);
        String pm = jTextField10.getText().toString();
        if (pm.length() == 0) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select a particular to pay the amount!!");
            return;
        }
        // The field is normally filled by the row click with a number.
        ward.glbObj.map_paid_final = Integer.parseInt(pm);
        int partbal = Integer.parseInt(ward.glbObj.part_balance);
        // Refuses any amount larger than the concession still unassigned.
        if (partbal < ward.glbObj.map_paid_final) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Sorry!! Amount you are paying is less than the part amount!!");
            return;
        }
        // Once a deduction is recorded the confirmed amount is frozen, since part_balance is
        // measured against it.
        jCheckBox1.setEnabled(false);
        // The paid map holds the particular's amount minus this deduction; add_into_table shows
        // that value in the Amount column.
        ward.glbObj.part_paid_amount_map.put(ward.glbObj.map_id, ward.glbObj.already_paid_amount - ward.glbObj.map_paid_final);
        ward.glbObj.map_remaining = ward.glbObj.map_remaining - ward.glbObj.map_paid_final;
        ward.glbObj.part_rem_amount_map.put(ward.glbObj.map_id, ward.glbObj.map_remaining);
        ward.log.println("Map paid==========" + ward.glbObj.part_paid_amount_map);
        ward.log.println("Map Remaining=========" + ward.glbObj.part_rem_amount_map);
        jTable1.getSelectionModel().clearSelection();
        // The table is rebuilt before part_balance changes; it reads only the maps and lists, not
        // the balance.
        add_into_table();
        ward.glbObj.part_balance = partbal - ward.glbObj.map_paid_final + "";
        jLabel26.setText(ward.glbObj.part_balance);

        jTextField10.setText("");
        jTextField10.setEnabled(false);
        jCheckBox4.setSelected(false);
        jCheckBox4.setEnabled(false);
        int part_bal = Integer.parseInt(ward.glbObj.part_balance);
        // Submit becomes available only when the whole concession has been spread; while a balance
        // is left the user must pick more rows.
        if (part_bal == 0) {
            jButton3.setEnabled(true);
            jButton7.setEnabled(false);
        }
        // Clears the particular name and amount labels because that selection has now been used.
        jLabel22.setText("--");
        jLabel24.setText("--");
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Checked means the amount in jTextField10 is accepted and locked. Unchecking reopens the
     * field for typing and disables deduct until the box is checked again. On checking, the amount
     * must not exceed part_balance or map_paid, the selected particular's remaining; otherwise the
     * field, box and row selection are reset. Example: balance 1200, remaining 800, typed 1000
     * passes the first test and fails the second.
     */
    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
        
        // Parsed before the branch, so both checking and unchecking need part_balance to hold an
        // integer.
        int part_balance = Integer.parseInt(ward.glbObj.part_balance);
        if (jCheckBox4.isSelected() == true) {
            String paid_amount_str = jTextField10.getText().toString();
            int paid_amount = Integer.parseInt(paid_amount_str);
            if (part_balance < paid_amount) {
                JOptionPane.showMessageDialog(null, "Amount you are paying is more than the selected remaining amount");
                jTextField10.setText("");
                jCheckBox4.setSelected(false);
                jTable1.clearSelection();
                return;
            } else if (paid_amount > ward.glbObj.map_paid) {
                JOptionPane.showMessageDialog(null, "Amount you are paying is greater than the amount to be paid for this particular");
                jTextField10.setText("");
                jCheckBox4.setSelected(false);
                jTable1.clearSelection();
                return;
            }
            jTextField10.setEnabled(false);
            jButton7.setEnabled(true);
        } else {
            jTextField10.setEnabled(true);
            jButton7.setEnabled(false);
        }
    }//GEN-LAST:event_jCheckBox4ActionPerformed

    /**
     * Writes the concession through ward.FeesObj, then reloads and leaves. With no fees record yet
     * (details_rcvd false) it creates the fees row and a transaction row; otherwise it updates the
     * existing row's concession and adds a transaction row. Both paths then update the structure
     * particulars from the lists built below, reload the structure and amount due, clear the
     * pending maps and open the screen named by from_feature. A failing step shows a message and
     * returns, and earlier writes stay in place.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        ward.set_system_date_and_time();
        // Disabled against double submits; several failure paths turn it back on so the user can
        // retry.
        jButton3.setEnabled(false);
        // Transaction fields that do not apply to a concession get fixed values before either
        // write.
        ward.glbObj.trans_mode="Fees Concession";
        ward.glbObj.check_no="-";
        ward.glbObj.check_date="20901231";
        ward.glbObj.dd_no="-";
        ward.glbObj.dd_date="20901231";
        ward.glbObj.bank_name="-";
        ward.glbObj.scholarship="No";
        ward.glbObj.scholaship_type="-";
        ward.glbObj.scholarship_id="-1";
        ward.glbObj.challanno="-";
        // Flattens the pending deductions into lists for the structure update: paid values and
        // their particular ids from the paid map, and remaining values from the remaining map in a
        // separate pass. Pairing by index therefore relies on both maps returning their shared
        // keys in the same order. These lists are cleared only after a full success.
        Iterator<Map.Entry<String, Integer>> it = ward.glbObj.part_paid_amount_map.entrySet().iterator();
        int total_part_paid_amount = 0;
        while (it.hasNext()) {
            Map.Entry<String, Integer> pair = it.next();
            total_part_paid_amount = total_part_paid_amount + pair.getValue();
            ward.glbObj.fstruct_paid_amount_lst.add(pair.getValue());
            ward.glbObj.transadjid_lst.add(pair.getKey());
        }
        Iterator<Map.Entry<String, Integer>> it1 = ward.glbObj.part_rem_amount_map.entrySet().iterator();
        while (it1.hasNext()) {
            Map.Entry<String, Integer> pair = it1.next();
            ward.glbObj.fstruct_rem_amount_lst.add(pair.getValue());
        }
        // no fees record for this student yet: create it first
        if (ward.glbObj.details_rcvd == false) {
            // Example: total fees 20000 and concession 1200 give total_college_fee_balance 18800,
            // with nothing recorded as paid (pamount 0).
            ward.glbObj.fstatus = "0";
            ward.glbObj.concession_amount = ward.glbObj.paid_amount;
            int concession_amount = Integer.parseInt(ward.glbObj.concession_amount);
            int total_college_fees = Integer.parseInt(ward.glbObj.total_college_fees);
            ward.glbObj.total_college_fee_balance = total_college_fees - concession_amount + "";
            ward.glbObj.pamount = "0";
            ward.log.println("did not rcived the fees paid id details===");
            try {
            ward.FeesObj.insert_into_tstudfeestbl_partial_fees_payment();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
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
            // Takes ward.dblib.autoIncr as it stands right after the insert and keeps it as the
            // fees row id for the transaction insert that follows.
            ward.glbObj.stud_fees_tbl_id = ward.dblib.autoIncr;
            ward.glbObj.fees_paid_trans = ward.glbObj.concession_amount;
            try {
            ward.FeesObj.insert_into_tstudfeestranstbl();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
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
            // Both flags are set once the transaction exists. If a later step fails, the next
            // click takes the existing-record path below, where concession_trans_inserted skips
            // both writes and resumes at the structure update.
            ward.glbObj.details_rcvd = true;
            concession_trans_inserted = true;
            try {
            ward.FeesObj.update_student_fees_structure_particular_details_by_id();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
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
            try {
            ward.FeesObj.get_student_fees_structure();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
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
            // Pending state is cleared before add_into_table, so the rows show the reloaded stored
            // values without (P) marks.
            ward.glbObj.payment_type = "";
            ward.glbObj.part_paid_amount_map.clear();
            ward.glbObj.part_rem_amount_map.clear();
            add_into_table();
            try {
            ward.FeesObj.get_students_fees_amount_to_be_paid();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
            if (ward.log.error_code == 101) {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            jLabel15.setText(ward.glbObj.student_fees_to_be_paid);
            jTextField10.setText("");
            jTextField10.setEnabled(false);
            jButton7.setEnabled(false);
            jButton3.setEnabled(false);
            ward.glbObj.fstruct_paid_amount_lst.clear();
            ward.glbObj.transadjid_lst.clear();
            ward.glbObj.fstruct_rem_amount_lst.clear();
            ward.glbObj.part_payment_done = true;
             JOptionPane.showMessageDialog(null, "Fees Concession Submitted  Successfully!!");
            // The destination comes from from_feature, and four values are handled; with any other
            // value this frame stays visible. The back arrow is disabled first so it cannot start
            // a second navigation.
            if(ward.glbObj.from_feature.equals("Hostel")){
                jLabel9.setEnabled(false);
              New_Student_Hostel_Fees_Payment_Activity obj=new New_Student_Hostel_Fees_Payment_Activity();
              obj.setVisible(true);
              this.setVisible(false);
            }
             if(ward.glbObj.from_feature.equals("Transport")){
                jLabel9.setEnabled(false);
              New_Student_Transport_Fees_Payment_Details obj=new New_Student_Transport_Fees_Payment_Details();
              obj.setVisible(true);
              this.setVisible(false);
            }
              if(ward.glbObj.from_feature.equals("Misc")){
                jLabel9.setEnabled(false);
             New_Student_Misc_Fees_Payment_Details obj=new New_Student_Misc_Fees_Payment_Details();
              obj.setVisible(true);
              this.setVisible(false);
            }
              if(ward.glbObj.from_feature.equals("Admission_Fees")){
                jLabel9.setEnabled(false);
             New_Student_Admission_Fees_Details obj=new New_Student_Admission_Fees_Details();
              obj.setVisible(true);
              this.setVisible(false);
            }
            return;
        }
      // A record already exists: the new concession counts against the amount due and adds to any
      // concession already stored. Example: due 5000, new 1200, stored 500 give remaining_fees
      // 3800 and total_concession_amount 1700.
      ward.glbObj.concession_amount=ward.glbObj.paid_amount;
      int concession_amount=Integer.parseInt(ward.glbObj.concession_amount);
      int total_fees=Integer.parseInt(ward.glbObj.total_college_fees);
      int amount_to_be_paid=Integer.parseInt(ward.glbObj.student_fees_to_be_paid);
      ward.glbObj.remaining_fees=(amount_to_be_paid)-(concession_amount)+"";
      // A stored value of None is read as no earlier concession.
      if(ward.glbObj.concession_amount_cur.equals("None"))
          ward.glbObj.concession_amount_cur="0";
      int already_cocesion_amount=Integer.parseInt(ward.glbObj.concession_amount_cur);
      ward.glbObj.total_concession_amount=(concession_amount+already_cocesion_amount)+"";
      // Skipped on a retry after the transaction was already written, so the concession is not
      // added twice.
      if (!concession_trans_inserted) {
      try {
            ward.FeesObj.update_concession_amount_to_studfeestbl();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query");
            return;
        }
        ward.log.println("feedpaid id alresdy found====== now into trans table===="+ward.glbObj.pamount);
          ward.glbObj.fees_paid_trans=ward.glbObj.concession_amount;
        try {
            ward.FeesObj.insert_into_tstudfeestranstbl();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
      if (ward.log.error_code == 101) {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query");
            return;
        } 
      concession_trans_inserted = true;
      }
     // Runs on every attempt, including retries, using the fstruct and transadjid lists built
     // above.
     try {
            ward.FeesObj.update_student_fees_structure_particular_details_by_id();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
     if (ward.log.error_code == 101) {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query");
            return;
        }
   try {
            ward.FeesObj.get_student_fees_structure();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
	if (ward.log.error_code == 101) {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query");
            return;
        }
        // Same reset, reload and navigation as the first-record path.
        ward.glbObj.payment_type = "";
        ward.glbObj.part_paid_amount_map.clear();
        ward.glbObj.part_rem_amount_map.clear();
        add_into_table();
      try {
            ward.FeesObj.get_students_fees_amount_to_be_paid();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_AdmissionFees_Transaction_Details.class.getName()).log(Level.SEVERE, null, ex);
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
        jButton7.setEnabled(false);
        jButton3.setEnabled(false);
        ward.glbObj.fstruct_paid_amount_lst.clear();
        ward.glbObj.transadjid_lst.clear();
        ward.glbObj.fstruct_rem_amount_lst.clear();
        ward.glbObj.part_payment_done = true;
             JOptionPane.showMessageDialog(null, "Fees concession done Successfully!!");
         if(ward.glbObj.from_feature.equals("Hostel")){
             jLabel9.setEnabled(false);
              New_Student_Hostel_Fees_Payment_Activity obj=new New_Student_Hostel_Fees_Payment_Activity();
              obj.setVisible(true);
              this.setVisible(false);
            }
             if(ward.glbObj.from_feature.equals("Transport")){
             jLabel9.setEnabled(false);
              New_Student_Transport_Fees_Payment_Details obj=new New_Student_Transport_Fees_Payment_Details();
              obj.setVisible(true);
              this.setVisible(false);
            }
              if(ward.glbObj.from_feature.equals("Misc")){
                 jLabel9.setEnabled(false);
             New_Student_Misc_Fees_Payment_Details obj=new New_Student_Misc_Fees_Payment_Details();
              obj.setVisible(true);
              this.setVisible(false);
            }
              if(ward.glbObj.from_feature.equals("Admission_Fees")){
                 jLabel9.setEnabled(false);
             New_Student_Admission_Fees_Details obj=new New_Student_Admission_Fees_Details();
              obj.setVisible(true);
              this.setVisible(false);
            }
        
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Drops unsaved deductions by opening a fresh instance of this frame, whose constructor clears
     * both pending maps and reloads. The handler itself writes nothing, so writes already made by
     * Submit are not undone. The current frame is only hidden.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        jButton1.setEnabled(false);
        New_Student_Hostel_Fees_Concession obj=new New_Student_Hostel_Fees_Concession();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Picks a particular for the next deduction, or offers to undo one already made. It needs a
     * confirmed amount. The clicked row goes into fees_table_indx and its id into map_id; both
     * index the same parallel lists that add_into_table uses.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
         ward.log.println("======= payment type====="+ward.glbObj.payment_type.length());
      if(!jCheckBox1.isSelected()){
          JOptionPane.showMessageDialog(null, "Please confirm the concesseion amount first!!!");
          jTable1.clearSelection();
          return;
      }
       ward.glbObj.fees_table_indx = jTable1.rowAtPoint(evt.getPoint());
      // Reset to -1 so the Edit check never compares against a particular chosen earlier.
      ward.glbObj.map_paid=-1;
          ward.glbObj.map_id = ward.glbObj.adjtransid_lst.get(ward.glbObj.fees_table_indx).toString();
            // A row already in the paid map holds a pending deduction, so clicking it asks for an
            // undo rather than a second deduction; each particular carries at most one deduction
            // at a time.
            if (ward.glbObj.part_paid_amount_map.containsKey(ward.glbObj.map_id)) {
                int part_bal;
                int dialogResult = JOptionPane.showConfirmDialog(null, "Would like to undo this particular payment?");
                if (dialogResult == JOptionPane.YES_OPTION) {
                    part_bal = Integer.parseInt(ward.glbObj.part_balance);
                    // A zero balance means submit was enabled; undo returns money to the balance,
                    // so the flow goes back to deducting.
                    if (part_bal == 0) {
                        jButton3.setEnabled(false);
                        jButton7.setEnabled(true);
                    }
                    int part_blnc = Integer.parseInt(ward.glbObj.part_balance);
                    ward.log.println("Map id====== to undo====="+ward.glbObj.map_id);
                    int map_final = ward.glbObj.part_paid_amount_map.get(ward.glbObj.map_id);
                    ward.glbObj.already_paid_amount=Integer.parseInt(ward.glbObj.amount_lst.get(ward.glbObj.fees_table_indx).toString());
                    // The amount minus the stored paid value is the deduction that was made, and
                    // it goes back to the balance. Example: amount 3000, stored 1800, balance 0
                    // give a new balance of 1200.
                    ward.glbObj.part_balance=part_blnc+(ward.glbObj.already_paid_amount-map_final)+"";
                    ward.log.println("map===== amount======="+ward.glbObj.part_paid_amount_map);
                    jLabel26.setText(ward.glbObj.part_balance);
                    ward.glbObj.part_paid_amount_map.remove(ward.glbObj.map_id);
                    ward.glbObj.part_rem_amount_map.remove(ward.glbObj.map_id);
                    ward.log.println("map===== amount======= after undo==="+ward.glbObj.part_paid_amount_map);
                    jTable1.getSelectionModel().clearSelection();
                    add_into_table();
                    return;
                } else if (dialogResult == JOptionPane.NO_OPTION) {
                    return;
                } else {
                    return;
                }
            }
          ward.glbObj.map_id = ward.glbObj.adjtransid_lst.get(ward.glbObj.fees_table_indx).toString();
          ward.glbObj.map_remaining = Integer.parseInt(ward.glbObj.remaining_amount_lst.get(ward.glbObj.fees_table_indx).toString());
            // Nothing is left to pay on this particular, so nothing can be deducted from it.
            if (ward.glbObj.map_remaining == 0) {
                jCheckBox4.setSelected(false);
                jCheckBox4.setEnabled(false);
                jButton7.setEnabled(false);
                 jTextField10.setText("");
                jTable1.clearSelection();
                return;
            }
            int part_bal = Integer.parseInt(ward.glbObj.part_balance);
            // The whole concession is already spread; only an undo is possible.
            if (part_bal == 0) {
                jCheckBox4.setSelected(false);
                jCheckBox4.setEnabled(false);
                jButton7.setEnabled(false);
                jTextField10.setText("");
                jTable1.clearSelection();
                return;
            }
            // map_paid and already_paid_amount are read by the Edit check and the deduct handler
            // for this row.
            ward.glbObj.map_paid = Integer.parseInt(ward.glbObj.remaining_amount_lst.get(ward.glbObj.fees_table_indx).toString());
            ward.glbObj.already_paid_amount = Integer.parseInt(ward.glbObj.amount_lst.get(ward.glbObj.fees_table_indx).toString());
            String sel_particular = ward.glbObj.particulars_lst.get(ward.glbObj.fees_table_indx).toString();
            jLabel22.setText(sel_particular);
            jLabel24.setText(ward.glbObj.map_paid + "");
            // Prefills the smaller of the balance and the particular's remaining. Balance 1200
            // with remaining 2000 gives 1200; balance 2500 with remaining 2000 gives 2000. The two
            // tests cover every case.
            int pbal = Integer.parseInt(ward.glbObj.part_balance);
         if (pbal > ward.glbObj.map_paid) {
                jTextField10.setText(ward.glbObj.map_paid+"");
            }
            if (pbal <= ward.glbObj.map_paid) {
                jTextField10.setText(pbal+ "");
            }
            // The field is locked with Edit checked, so deduct can be clicked at once; unchecking
            // Edit lets the user type a smaller amount.
            jTextField10.setEnabled(false);
            jCheckBox4.setSelected(true);
            jCheckBox4.setEnabled(true);
            jButton7.setEnabled(true);
        ward.log.println("Slected index===="+ward.glbObj.fees_table_indx);
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Back arrow: returns to the screen named by from_feature without writing anything. Pending
     * map entries stay in ward.glbObj until a new instance of this frame clears them. The enabled
     * flag acts as a guard: the first click disables it, so later clicks return at once.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked
          if(!jLabel9.isEnabled())
    return;
    jLabel9.setEnabled(false);
         if(ward.glbObj.from_feature.equals("Hostel")){
             jLabel9.setEnabled(false);
              New_Student_Hostel_Fees_Payment_Activity obj=new New_Student_Hostel_Fees_Payment_Activity();
              obj.setVisible(true);
              this.setVisible(false);
            }
             if(ward.glbObj.from_feature.equals("Transport")){
             jLabel9.setEnabled(false);
              New_Student_Transport_Fees_Payment_Details obj=new New_Student_Transport_Fees_Payment_Details();
              obj.setVisible(true);
              this.setVisible(false);
            }
              if(ward.glbObj.from_feature.equals("Misc")){
                  jLabel9.setEnabled(false);
             New_Student_Misc_Fees_Payment_Details obj=new New_Student_Misc_Fees_Payment_Details();
              obj.setVisible(true);
              this.setVisible(false);
            }
              if(ward.glbObj.from_feature.equals("Admission_Fees")){
                  jLabel9.setEnabled(false);
             New_Student_Admission_Fees_Details obj=new New_Student_Admission_Fees_Details();
              obj.setVisible(true);
              this.setVisible(false);
            }
    }//GEN-LAST:event_jLabel9MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Uses Nimbus when installed and otherwise keeps the default look; failures are only
            // logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_Hostel_Fees_Concession.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Hostel_Fees_Concession.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Hostel_Fees_Concession.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Hostel_Fees_Concession.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Built on the event dispatch thread; creating the frame reads glb and ward from
                // New_Login_MideRex's static fields.
                new New_Student_Hostel_Fees_Concession().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    /**
     * Submit Concession; enabled by the deduct handler when part_balance reaches zero and turned
     * back on by several submit failures.
     */
    private javax.swing.JButton jButton3;
    /**
     * Deduct button; reads jTextField10 and the particular chosen by the last row click.
     */
    private javax.swing.JButton jButton7;
    /**
     * Confirm Amount; the table refuses row clicks while it is unchecked.
     */
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Edit box; checked means the amount in jTextField10 is accepted and locked.
     */
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    /**
     * Shows the confirmed concession total, paid_amount.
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
     * Shows part_balance, the concession not yet assigned to particulars.
     */
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Grid of particulars filled by add_into_table.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    /**
     * Amount to deduct from the selected particular, prefilled by the row click.
     */
    private javax.swing.JTextField jTextField10;
    // End of variables declaration//GEN-END:variables
}
