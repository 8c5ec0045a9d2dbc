/*
 * Builds a full-screen Swing form that records a fee concession for one student, keeping its
 * working values as strings in the shared admin.glbObj and reading and writing the server through
 * admin.FeesObj. The constructor loads the fee-structure rows, the total fees and the amount still
 * owed, then fills the table. The user first confirms one concession amount, then clicks table
 * rows and deducts parts of it against individual particulars until the undistributed balance
 * reaches zero, which enables submit. Submit either inserts a new fees row or updates the existing
 * one, depending on admin.glbObj.details_rcvd, writes a transaction, updates the particulars,
 * reloads them and opens the screen named by from_feature. Any part of the concession above the
 * amount owed is added to shared excess totals, and is taken back out on rollback, on the back
 * arrow or when the amount is unconfirmed.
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
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Amounts are parsed with Integer.parseInt at each use, so a shared value that is not a plain
 * integer makes the handler reading it throw NumberFormatException instead of showing a message.
 */
public class New_Student_Fees_Concession extends javax.swing.JFrame {

    /**
     * Copied from the login frame's static fields when the frame is built, so every instance of
     * this form works on the same objects as the other screens.
     */
    public glbUI glb = New_Login_MideRex.glb;
    /**
     * All server calls report their outcome through admin.log.error_code rather than by return
     * value, so each call below is followed by a check of that code.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Becomes true when the confirmed concession is larger than the amount still to be paid. It
     * selects which balance submit writes, and whether remove_cur_excess has anything to undo.
     */
    public boolean excess_amount = false;
    /**
     * Becomes true once this frame has written the transaction row, so a retried submit in the
     * update branch does not repeat the concession update and the transaction insert.
     */
    private boolean trans_inserted = false;
            
    /**
     * The server loads run in a fixed order: transaction ids, fee structure, total fees, amount to
     * be paid. An early return leaves the table empty and the later labels unset, but the frame is
     * still shown by its caller.
     */
    public New_Student_Fees_Concession() {
        initComponents();
        
        glb.populate_menu(this);
        
        // This runs after initComponents, which sets EXIT_ON_CLOSE, so this setting wins. Closing
        // the window then does nothing, and the frame is left only through the back arrow,
        // rollback, unconfirming or submit.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // Replaces the size that pack() chose in initComponents with the whole screen.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        
        
        Date date = new Date();
        // Defaults the concession date to now; submit rejects any date after the moment it runs.
        jDateChooser3.setDate(date);
        
        jTextField1.setText("");
        
        jCheckBox4.setSelected(false);
        // The edit checkbox, the deduct button, the submit button and the per-particular field
        // stay locked until a concession amount is confirmed and a row is clicked.
        jCheckBox4.setEnabled(false);
        
        jButton7.setEnabled(false);
        jButton3.setEnabled(false);
        
        jTextField10.setText("");
        jTextField10.setEnabled(false);
        
        // A value of -1 means no table row has been clicked yet in this frame.
        admin.glbObj.fees_table_indx = -1;
        
        admin.glbObj.concession_amount="";
        
        // Marks a concession as still pending. A successful submit sets this to an empty string,
        // and remove_cur_excess only removes excess while it still reads "concession".
        admin.glbObj.payment_type = "concession";
        
        // Both maps are keyed by the adjtransid string of a row. Clearing them here is how
        // rollback and unconfirming drop every pending deduction, since both paths simply open a
        // new frame.
        admin.glbObj.part_paid_amount_map.clear();
        admin.glbObj.part_rem_amount_map.clear();
        
        // With no fees row on the server yet, the excess totals start again at zero; otherwise the
        // running totals already in shared state are shown.
        if(!admin.glbObj.details_rcvd)
        {
            admin.glbObj.tot_access_amount = "0";
            admin.glbObj.rem_access_amount = "0";
        }
        
        
        if(admin.glbObj.details_rcvd)
        {
            jLabel35.setText(admin.glbObj.tot_access_amount+"");
            jLabel36.setText(admin.glbObj.rem_access_amount+"");
        }
        
        // Exceptions from each server call are only logged; whether to continue is decided
        // afterwards from admin.log.error_code.
        try
        {
            //get all the stud fees structure details
            admin.FeesObj.get_stud_fees_structure_trans_ids_from_server();
            
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        
        
        // Code 101 means no connection; any other non-zero code stops loading with a generic
        // message.
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if(admin.log.error_code !=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong !!!");
            return;
        }
        
        try {
            
            //get all the selected stud fees structure details
    
            admin.FeesObj.get_student_fees_structure();
            
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Here only 101 and 2 stop loading, and 2 means this student has no fee structure; any
        // other code continues to the next load.
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if(admin.log.error_code ==2)
        {
            JOptionPane.showMessageDialog(null, "Student Fees Structure is not available!! Plz prepare student fees srturctre");
            return;
        }
        
        
        admin.log.println("Paid amount map==="+admin.glbObj.part_paid_amount_map);
        
        try {
            
            //get total college fees
            
            admin.FeesObj.get_total_college_fees();
            
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Only a missing connection stops loading at this step.
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        
        // Shows the total fees string exactly as the server call left it.
        jLabel3.setText(admin.glbObj.total_college_fees);
        
        //get remaiining Students Fees
        
                
        try {
            // Fills student_fees_to_be_paid, which the confirm handler later parses as the ceiling
            // for a concession without excess.
            admin.FeesObj.get_students_fees_amount_to_be_paid();
            
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        
        
        // Shows the amount still owed, which is compared against the concession on confirm.
        jLabel15.setText(admin.glbObj.student_fees_to_be_paid);
        
        
        // Built last, because it reads the lists filled by get_student_fees_structure.
        add_into_table();
        
        
        
    }
    
    /**
     * Rebuilds every table row from the parallel lists in admin.glbObj, showing pending values for
     * particulars that already have a deduction in the maps. It is called after each deduction,
     * undo and successful submit.
     */
    public void add_into_table()
    {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Empties the model by always removing the first row until none are left.
        while (model.getRowCount() > 0)
        {
            model.removeRow(0);
        }
        
        // Index i of adjtransid_lst lines up with srno_lst, particulars_lst, amount_lst,
        // paid_amount_lst and remaining_amount_lst, and table row i is built from index i. Row
        // clicks depend on this, because they use the clicked row number as an index into these
        // same lists.
        for(int i=0; i<admin.glbObj.adjtransid_lst.size(); i++)
        {
            admin.log.println("MAp=========="+admin.glbObj.part_paid_amount_map);
            // A row already deducted in this frame shows pending values. For a particular of 5000
            // with 3000 remaining and 1000 deducted, the paid map holds 5000 - 1000 = 4000 and the
            // remaining map holds 3000 - 1000 = 2000.
            if(admin.glbObj.part_paid_amount_map.containsKey(admin.glbObj.adjtransid_lst.get(i).toString()))
            {
                //show the net paid and net remaining of an already deducted particular
                int net_paid = admin.glbObj.part_paid_amount_map.get(admin.glbObj.adjtransid_lst.get(i).toString());
                int net_rem = admin.glbObj.part_rem_amount_map.get(admin.glbObj.adjtransid_lst.get(i).toString());
                
                admin.log.println("Map contains the key======"+admin.glbObj.adjtransid_lst.get(i).toString());
                
                // The (P) suffix marks pending values in the Amount and Remaining Amount columns;
                // Paid Amount still shows the server value.
                model.addRow(new Object[]{admin.glbObj.srno_lst.get(i).toString(), 
                                admin.glbObj.particulars_lst.get(i).toString(),
                                net_paid+"(P)",
                                admin.glbObj.paid_amount_lst.get(i).toString(),
                                net_rem+"(P)"
                                     });
                
            }
            else
            {
                // A row with no pending deduction shows the server values unchanged.
                model.addRow(new Object[]{admin.glbObj.srno_lst.get(i).toString(), 
                                admin.glbObj.particulars_lst.get(i).toString(),
                                admin.glbObj.amount_lst.get(i).toString(),
                                admin.glbObj.paid_amount_lst.get(i).toString(),
                                admin.glbObj.remaining_amount_lst.get(i).toString()
                                     });
            }
        }
        
    }
          

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane3 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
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
        // Every cell is read-only, so a click only selects a row and hands it to
        // jTable1MouseClicked.
        jTable1 = new javax.swing.JTable(){
            public boolean isCellEditable(int rowIndex, int colIndex) {
                
                return false;   //Disallow the editing of any cell
            }
        };
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jPanel4 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();

        // The constructor replaces this with DO_NOTHING_ON_CLOSE once initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // AbsoluteConstraints take x, y, width and height, where -1 keeps the component's
        // preferred size.
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 1356, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Total College  Fees :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 51, -1, -1));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(177, 43, 180, 25));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Concession Date    :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 97, 120, -1));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Amount to be Paid:");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 141, -1, -1));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(177, 135, 160, 23));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Enter Concession Amount:");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 184, -1, -1));
        // Takes the concession amount; the confirm handler locks it once the amount is accepted.
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(193, 183, 174, -1));

        jCheckBox1.setText("Confirm Amount");
        // Ticking validates and locks the concession amount; unticking discards it and reopens the
        // form.
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(402, 182, -1, -1));

        jPanel3.setBackground(new java.awt.Color(153, 153, 255));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Total Concession Amount :");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, -1, -1));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Add concession Amount:");
        jPanel3.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 151, -1, -1));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jButton7.setText("Deduct concession Amount");
        // Records the amount in jTextField10 against the particular clicked last.
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(347, 147, -1, -1));
        // Holds the amount to deduct from the clicked particular; it is filled by the row click
        // and editable only while Edit is unticked.
        jPanel3.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 150, 110, -1));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Remaining Concession Amount:");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, -1));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 0, 14));
        // The placeholder text is replaced with the undistributed balance when an amount is
        // confirmed.
        jLabel26.setText("jLabel26");
        jPanel3.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(223, 39, 74, 18));

        jCheckBox4.setText("Edit");
        // Ticking checks the amount typed in jTextField10; unticking unlocks that field for
        // editing.
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(286, 149, -1, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jButton3.setText("Submit Concession");
        // Enabled only when the undistributed balance reaches zero.
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(161, 183, 168, 32));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Selected Particular:");
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 75, -1, -1));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(146, 75, 151, 25));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("Particular Amount:");
        jPanel3.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 111, -1, -1));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jPanel3.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(136, 111, 161, 25));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        // Shows the whole confirmed concession amount.
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(223, 11, 96, 22));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(23, 239, 540, 230));

        jButton1.setBackground(new java.awt.Color(255, 255, 255));
        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jButton1.setText("ROLL BACK CURRENT TRANSACTION");
        // Drops everything pending in this frame and reloads the form from the server.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(139, 502, -1, 34));

        // The column order must match the arrays that add_into_table adds for each row.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No.", "Particular", "Amount", "Paid Amount", "Remaining Amount"
            }
        ));
        // Row clicks drive both selecting a particular and undoing one already deducted.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 10, 463, 510));

        // The chooser shows yyyy-MM-dd, while submit sends the date formatted as yyyy/MM/dd.
        jDateChooser3.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 90, 160, 30));

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Current Excess Amount:");

        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Total Excess Amount:");

        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setText("Remaining Excess Amount:");

        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        // The three excess values show "-" until the constructor or a confirm with excess writes
        // numbers.
        jLabel34.setText("-");

        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("-");

        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("-");

        // Lays out the excess panel as three label and value pairs: current, total and remaining
        // excess.
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel34, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel33, GroupLayout.DEFAULT_SIZE, 133, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel36, GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel25, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel35, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );
        // The vertical group stacks the three pairs, each aligned on its text baseline.
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel34, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 21, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel25, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel35, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel33, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel36, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                .addGap(24, 24, 24))
        );

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 20, 300, 150));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 14));
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("REMARK:");
        jPanel2.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 530, 70, 30));
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 530, 460, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 100, 1190, 590));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 18));
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Fees Concession");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 22, 301, 47));

        // The back-arrow icon is loaded from the classpath under /img.
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(18, 11, 63, 54));

        jScrollPane1.setViewportView(jPanel1);

        // The form panel sits in one scroll pane nested in another, which fills the whole content
        // pane.
        jScrollPane3.setViewportView(jScrollPane1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE)
        );

        // Sets a packed size, which the constructor then replaces with the screen size.
        pack();
    }// </editor-fold>

    /**
     * Confirms or discards the concession amount. Confirming computes any excess and the balance
     * to be spread over particulars; unticking removes that excess from shared totals and rebuilds
     * the form.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {

        if(jCheckBox1.isSelected())
        {
            String concession_amount_str = jTextField1.getText().toString();
            
            // An empty field is rejected and the box is unticked, so nothing further is enabled.
            if(concession_amount_str.length() == 0)
            {
                JOptionPane.showMessageDialog(null, "Please Enter the conssion amount");
                jCheckBox1.setSelected(false);
                return;
            }
            
            // The text must be a plain integer. Non-numeric input unticks the box again.
            int concession_amnt;
            try {
                concession_amnt = Integer.parseInt(concession_amount_str);
            } catch (NumberFormatException ex) {
                JOptionPane.showMessageDialog(null, "Please Enter a valid conssion amount");
                jCheckBox1.setSelected(false);
                return;
            }
            // The owed amount set by the constructor's load caps the part of the concession that
            // goes to particulars.
            int fees_to_be_paid = Integer.parseInt(admin.glbObj.student_fees_to_be_paid);
            
            // For 8000 owed and a concession of 10000, the current excess is 2000, which is added
            // to both the total and the remaining excess.
            if(concession_amnt > fees_to_be_paid)
            {
                admin.glbObj.excess_amount_cur = concession_amnt - fees_to_be_paid+"";
                
                int excess_amount_cur = Integer.parseInt(admin.glbObj.excess_amount_cur);
                
                jLabel34.setText(admin.glbObj.excess_amount_cur);
                
                int tot_excess_amount = Integer.parseInt(admin.glbObj.tot_access_amount);
                
                // For an existing total excess of 500 and a current excess of 2000, the total
                // becomes 2500.
                admin.glbObj.tot_access_amount = excess_amount_cur + tot_excess_amount + "";
                
                int rem_excess_amount = Integer.parseInt(admin.glbObj.rem_access_amount);
                
                admin.glbObj.rem_access_amount = rem_excess_amount + excess_amount_cur+"";
                
                jLabel35.setText(admin.glbObj.tot_access_amount+"");
                
                jLabel36.setText(admin.glbObj.rem_access_amount+"");
                
                excess_amount = true;
            }
            
            // paid_amount keeps the whole concession, while part_balance holds only the part that
            // must be spread across particulars.
            admin.glbObj.paid_amount = concession_amnt+"";
            
            if(excess_amount)
            {
                // With excess, only the owed amount is spread: for 8000 owed and 10000 conceded,
                // part_balance is 8000.
                admin.glbObj.part_balance = fees_to_be_paid+"";
            }
            
            if(!excess_amount)
            {
                // Without excess, the whole concession is spread: a concession of 3000 gives
                // part_balance 3000.
                admin.glbObj.part_balance = admin.glbObj.paid_amount;
            }
            
            jLabel26.setText(admin.glbObj.part_balance);
            
            jLabel17.setText(admin.glbObj.paid_amount);
            
            // After confirming, only the deduct button opens. Pressing it before clicking a row
            // shows the select-a-particular message, because the amount field is still empty.
            jCheckBox4.setSelected(false);
            jCheckBox4.setEnabled(false);
            
            jButton7.setEnabled(true);
            jButton3.setEnabled(false);
            
            jTextField10.setText("");
            jTextField10.setEnabled(false);
            
            // The amount stays locked until the box is unticked, which also reopens the whole
            // form.
            jTextField1.setEnabled(false);
        }
        else
        {
            // Unticking clears the amount field and locks every deduction control.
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
            
            // With an existing fees row, the current excess is taken back out: a total of 2500
            // with a current excess of 2000 drops to 500, and the current excess resets to "0".
            if(admin.glbObj.details_rcvd)
            {
                int excess_amount_cur = Integer.parseInt(admin.glbObj.excess_amount_cur);
                int tot_excess_amount = Integer.parseInt(admin.glbObj.tot_access_amount);
                
                admin.glbObj.tot_access_amount = Math.abs(tot_excess_amount - excess_amount_cur)+"";
                
                int rem_excess_amount = Integer.parseInt(admin.glbObj.rem_access_amount);
                
                admin.glbObj.rem_access_amount = Math.abs(rem_excess_amount - excess_amount_cur)+"";
                
                admin.glbObj.excess_amount_cur = "0";
                
            }
            
            // With no fees row yet, all excess values return to zero.
            if(!admin.glbObj.details_rcvd)
            {
                admin.glbObj.tot_access_amount = "0";
                admin.glbObj.rem_access_amount = "0";
                admin.glbObj.excess_amount_cur = "0";
            }
            
            // A new frame reruns the constructor, which clears both maps and reloads the server
            // values, so no deduction survives.
            New_Student_Fees_Concession obj = new New_Student_Fees_Concession();
            obj.setVisible(true);
            setVisible(false);
            
        }
    }

    /**
     * Records one deduction against the particular chosen by the last row click. It reads map_id,
     * map_remaining and already_paid_amount as that click left them.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {

        // The button is disabled first so repeated clicks do not record the same deduction twice;
        // each rejection turns it back on.
        jButton7.setEnabled(false);
        
        String pm = jTextField10.getText().toString();
        
        if(pm.length()==0){jButton7.setEnabled(true); JOptionPane.showMessageDialog(null, "Please select a particular to pay the amount!!"); return;}
        
        // An amount that is not an integer throws here, after the button has already been
        // disabled.
        admin.glbObj.map_paid_final = Integer.parseInt(pm);
        
        int partbal = Integer.parseInt(admin.glbObj.part_balance);
        
        // Rejects a deduction larger than the balance not yet spread; the message text is shown
        // whenever this condition holds.
        if(partbal < admin.glbObj.map_paid_final) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Sorry!! Amount you are paying is less than the part amount!!"); return;
        }
        
        // Once any deduction is recorded, the confirmed amount can no longer be unticked in this
        // frame.
        jCheckBox1.setEnabled(false);
        
        // The stored value is the particular amount minus the deduction, and undo recovers the
        // deduction as amount minus stored value: 5000 - 1000 = 4000 is stored, and 5000 - 4000 =
        // 1000 is given back.
        admin.glbObj.part_paid_amount_map.put(admin.glbObj.map_id, admin.glbObj.already_paid_amount-admin.glbObj.map_paid_final);
        
        // For 3000 remaining on the particular and 1000 deducted, 2000 is stored as its pending
        // remaining.
        admin.glbObj.map_remaining = admin.glbObj.map_remaining - admin.glbObj.map_paid_final;
        admin.glbObj.part_rem_amount_map.put(admin.glbObj.map_id, admin.glbObj.map_remaining);
        
        admin.log.println("Map paid=========="+admin.glbObj.part_paid_amount_map);
        admin.log.println("Map Remaining========="+admin.glbObj.part_rem_amount_map);
        
        jTable1.getSelectionModel().clearSelection();
        // The table rebuild puts the (P) values on the deducted row.
        add_into_table();
        
        // For a balance of 3000 and a deduction of 1000, 2000 is left to spread.
        admin.glbObj.part_balance = partbal - admin.glbObj.map_paid_final + "";
        
        jLabel26.setText(admin.glbObj.part_balance);
        
        jTextField10.setText("");
        jTextField10.setEnabled(false);
        
        jCheckBox4.setSelected(false);
        jCheckBox4.setEnabled(false);
        
        // Submit opens only when the whole balance has been spread; until then deduct stays
        // available for other rows.
        int part_bal = Integer.parseInt(admin.glbObj.part_balance);
        
        if(part_bal == 0)
        {
            jButton3.setEnabled(true);
            jButton7.setEnabled(false);
        }
        
        // Clears the selected particular and its amount, since the next deduction needs a fresh
        // row click.
        jLabel22.setText("--");
        jLabel24.setText("--");
    }

    /**
     * Checks or unlocks the amount proposed for the clicked particular. Ticking validates it
     * against both the undistributed balance and the particular's remaining amount; unticking
     * allows editing.
     */
    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {

        int part_balance = Integer.parseInt(admin.glbObj.part_balance);
        
        if(jCheckBox4.isSelected())
        {
        
            String paid_amount_str = jTextField10.getText().toString();
        
            // The field is expected to hold an integer here, either filled in by the row click or
            // typed while the box was unticked.
            int paid_amount = Integer.parseInt(paid_amount_str);

            // An amount above the undistributed balance is refused, the field is cleared and the
            // selection dropped.
            if(part_balance < paid_amount)
            {
                JOptionPane.showMessageDialog(null, "Amount you are paying is more than the selected remaining amount");

                jTextField10.setText("");
                jCheckBox4.setSelected(false);
                jTable1.clearSelection();

                return;
            }

            // map_paid is the remaining amount of the clicked row, so no particular can receive
            // more than it still owes.
            if(paid_amount > admin.glbObj.map_paid)
            {
                JOptionPane.showMessageDialog(null, "Amount you are paying is greater than the amount to be paid for this particular");

                jTextField10.setText("");
                jCheckBox4.setSelected(false);
                jTable1.clearSelection();

                return;
            }
            
            // A valid amount locks the field and allows deducting it.
            jTextField10.setEnabled(false);
        
            jButton7.setEnabled(true);
        }
        else
        {
            // Unticking opens the field for another amount and blocks deducting it until Edit is
            // ticked again, which reruns both checks.
            jTextField10.setEnabled(true);
            jButton7.setEnabled(false);
        }
    }

    /**
     * Writes the concession and its per-particular split to the server. The first branch creates
     * the student's fees row; the second updates the existing row. Both then update the
     * particulars, reload the table and return to the screen the user came from.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {

        // Disabled during the work so it cannot be pressed twice; most failures turn it back on so
        // the submit can be retried.
        jButton3.setEnabled(false);
        
        Date tdate = null;
        tdate = jDateChooser3.getDate();

        if(tdate == null)
        {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Fees Payment Date");
            return;
        }

        Date todaydate = new Date();

        // Compares full timestamps, so any date up to the current moment is accepted.
        if(todaydate.before(tdate))
        {
            jButton3.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Future Fees Payment Date not allowed!!!");
            return;
        }

        // The server receives slashes, unlike the chooser's own dashed display format.
        DateFormat tdf = new SimpleDateFormat("yyyy/MM/dd");
        String tnewDateString = tdf.format(tdate);

        admin.glbObj.fees_trans_date = tnewDateString;
        
        // A concession has no cheque, draft, bank or scholarship details, so these shared fields
        // get fixed filler values.
        admin.glbObj.trans_mode = "Fee Concession";
        
        admin.glbObj.check_no = "-";
        admin.glbObj.check_date = "20901231";
        admin.glbObj.dd_no = "-";
        admin.glbObj.dd_date = "20901231";
        admin.glbObj.bank_name = "-";
        
        
        admin.glbObj.scholarship = "No";
        admin.glbObj.scholaship_type = "-";
        admin.glbObj.scholarship_id = "-1";
        admin.glbObj.challanno = "-";
        admin.glbObj.bank_account_no = "-";
        admin.glbObj.ifsc_code = "-";
        
        String remark = jTextField4.getText().toString();
        
        // An empty remark is sent with a fixed default text; a typed one first passes through
        // replaceSpecial.
        if(remark.length() == 0) admin.glbObj.trans_remark = "AMOUNT CONCEDED";
        else admin.glbObj.trans_remark = admin.log.replaceSpecial(remark);
           
        
        // Each key and its paid value are appended in the same loop, so fstruct_paid_amount_lst
        // and transadjid_lst line up index by index. These lists are emptied here first and
        // again after a successful submit.
        admin.glbObj.fstruct_paid_amount_lst.clear();
        admin.glbObj.transadjid_lst.clear();
        admin.glbObj.fstruct_rem_amount_lst.clear();
        // Turns the pending deductions into the lists that
        // update_student_fees_structure_particular_details_by_id reads.
        Iterator<Map.Entry<String, Integer>> it = admin.glbObj.part_paid_amount_map.entrySet().iterator();
        int total_part_paid_amount = 0;
        
        while (it.hasNext()) 
        {
            Map.Entry<String, Integer> pair = it.next();
            
            total_part_paid_amount = total_part_paid_amount + pair.getValue();
            
            admin.glbObj.fstruct_paid_amount_lst.add(pair.getValue());
            admin.glbObj.transadjid_lst.add(pair.getKey());
        }
        
        // Fills the remaining-amount list from the second map; deduct and undo always add or
        // remove the same key in both maps together.
        Iterator<Map.Entry<String, Integer>> it1 = admin.glbObj.part_rem_amount_map.entrySet().iterator();
        
        while(it1.hasNext())
        {
            Map.Entry<String, Integer> pair = it1.next();
            
            admin.glbObj.fstruct_rem_amount_lst.add(pair.getValue());
        }
        
        // No fees row exists yet for this student, so one is inserted before the transaction.
        if(!admin.glbObj.details_rcvd)
        {
            admin.glbObj.fstatus = "0";

            // The full confirmed concession, including any excess, is what gets recorded as
            // conceded.
            admin.glbObj.concession_amount = admin.glbObj.paid_amount;

            int concession_amount = Integer.parseInt(admin.glbObj.concession_amount);
            int total_college_fees = Integer.parseInt(admin.glbObj.total_college_fees);
            
            // With excess the fee balance is zero; otherwise, for total fees of 50000 and a
            // concession of 3000, it is 50000 - 3000 = 47000.
            if(excess_amount)
            {
                admin.glbObj.total_college_fee_balance = "0";
            }
            else
            {
                admin.glbObj.total_college_fee_balance = total_college_fees - concession_amount + "";
            }
            
            // Nothing has been paid in cash, so the paid amount written with the new row is zero.
            admin.glbObj.pamount = "0";

            admin.log.println("did not rcived the fees paid id details===");
            //means did not received the fees paid id details
            try {
                //intert into studfees table
                admin.FeesObj.insert_into_tstudfeestbl_partial_fees_payment();

            } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code==101){
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            else if(admin.log.error_code !=0)
            {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                return;
            }

            // The id of the new fees row is fetched by query in multi-user mode; otherwise it is
            // taken from admin.dblib.autoIncr after the insert.
            if(admin.glbObj.finance_multiuser_mode){
                try{
                    admin.StudentPanelObj.get_fees_transid_id_tstudfeestbl();
                }catch(IOException ex){Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE,null,ex);}

                // Code 2 from the id lookup stops the submit before any transaction is written.
                if(admin.log.error_code==2) {JOptionPane.showMessageDialog(null,"Something seriously wrong happened, returning!!!");return;}
            }
            else admin.glbObj.stud_fees_tbl_id = admin.dblib.autoIncr;

            //enter into trans
            admin.glbObj.fees_paid_trans = admin.glbObj.concession_amount;

            // The transaction amount is the whole concession, not only the part spread over
            // particulars.
            try {
                //insert into trans table here.
                admin.FeesObj.insert_into_tstudfeestranstbl();

            } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code==101){
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            else if(admin.log.error_code !=0)
            {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                return;
            }

            // This is set as soon as the transaction row exists. If a later step fails, a new
            // submit from this frame takes the update branch, skipping the concession update and
            // transaction insert already done, instead of inserting another fees row.
            admin.glbObj.details_rcvd = true;
            trans_inserted = true;

            // Applies the per-particular split using the three lists built above.
            try {
                //update student fees structure details
                admin.FeesObj.update_student_fees_structure_particular_details_by_id();

            } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code==101){
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            else if(admin.log.error_code !=0)
            {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                return;
            }

            // Reloads the fee structure so the lists used by add_into_table hold the values just
            // written.
            try {
                //reload student fees structure details
                admin.FeesObj.get_student_fees_structure();

            } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code==101){
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            else if(admin.log.error_code !=0)
            {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                return;
            }

            // Clearing payment_type keeps remove_cur_excess from taking the submitted excess back
            // out; clearing the maps makes the table show plain server values again.
            admin.glbObj.payment_type = "";
            admin.glbObj.part_paid_amount_map.clear();
            admin.glbObj.part_rem_amount_map.clear();

            add_into_table();

            try
            {
                //update student fees amount to be paid

                admin.FeesObj.get_students_fees_amount_to_be_paid();

            } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Refreshes the owed amount; only a missing connection stops the submit at this step.
            if(admin.log.error_code==101){
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }

            jLabel15.setText(admin.glbObj.student_fees_to_be_paid);

            jTextField10.setText("");
            jTextField10.setEnabled(false);

            jButton7.setEnabled(false);
            jButton3.setEnabled(false);


            // The split lists are emptied so a later screen does not send them again.
            admin.glbObj.fstruct_paid_amount_lst.clear();
            admin.glbObj.transadjid_lst.clear();
            admin.glbObj.fstruct_rem_amount_lst.clear();

            // Records in shared state that a concession has been submitted.
            admin.glbObj.part_payment_done = true;

            JOptionPane.showMessageDialog(null, "Fees Concession Submitted  Successfully!!");
            
            // The four from_feature values lead to four screens; the back arrow is disabled first
            // so it ignores further clicks while this frame is hidden.
            if(admin.glbObj.from_feature.equals("Hostel"))
            {
                jLabel9.setEnabled(false);
                New_Student_Hostel_Fees_Payment_Details obj = new New_Student_Hostel_Fees_Payment_Details();
                obj.setVisible(true);
                setVisible(false);
            }
            
            if(admin.glbObj.from_feature.equals("Transport"))
            {
                jLabel9.setEnabled(false);
                New_Student_Transport_Fees_Payment_Details obj = new New_Student_Transport_Fees_Payment_Details();
                obj.setVisible(true);
                setVisible(false);
            }
            
            if(admin.glbObj.from_feature.equals("Misc"))
            {
                jLabel9.setEnabled(false);
                New_Student_Misc_Fees_Payment_Details obj = new New_Student_Misc_Fees_Payment_Details();
                obj.setVisible(true);
                setVisible(false);
            }
            
            if(admin.glbObj.from_feature.equals("Admission_Fees"))
            {
                jLabel9.setEnabled(false);
                New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
                obj.setVisible(true);
                setVisible(false);
            }
        }
        else
        {
            // A fees row already exists, so its concession total and remaining fees are updated
            // instead of a new row being inserted.
            admin.glbObj.concession_amount = admin.glbObj.paid_amount;

            int concession_amount = Integer.parseInt(admin.glbObj.concession_amount);
            int total_college_fees = Integer.parseInt(admin.glbObj.total_college_fees);
            int amount_to_be_paid = Integer.parseInt(admin.glbObj.student_fees_to_be_paid);

            // With excess nothing remains owed; otherwise, for 8000 owed and a concession of 3000,
            // remaining_fees is 5000.
            if(excess_amount)
            {
                admin.glbObj.remaining_fees = "0";
            }
            else
            {
                admin.glbObj.remaining_fees = (amount_to_be_paid - concession_amount)+"";
            }

            // The text None for the existing concession is treated as zero.
            if(admin.glbObj.concession_amount_cur.equals("None"))
            {
                admin.glbObj.concession_amount_cur = "0";
            }

            int already_cocesion_amount = Integer.parseInt(admin.glbObj.concession_amount_cur);

            // For an earlier concession of 2000 and a new one of 3000, the row's total becomes
            // 5000.
            admin.glbObj.total_concession_amount = (concession_amount + already_cocesion_amount)+"";

            // Skipped when a previous attempt from this frame already wrote the concession update
            // and the transaction, so a retry only repeats the particular update and the reloads.
            if(!trans_inserted)
            {
            try {
                //update concession amount in student fees tbl

                admin.FeesObj.update_concession_amount_to_studfeestbl();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
            }

            if(admin.log.error_code==101){
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            else if(admin.log.error_code !=0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query");
                return;
            }

            admin.log.println("feedpaid id alresdy found====== now into trans table====" + admin.glbObj.pamount);

            // As in the insert branch, the transaction carries the whole concession.
            admin.glbObj.fees_paid_trans = admin.glbObj.concession_amount;

            try {
                //insert into trans table here.

                admin.FeesObj.insert_into_tstudfeestranstbl();

            } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code==101){
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            else if(admin.log.error_code !=0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query");
                return;
            }
            // Set only after the transaction insert reports success.
            trans_inserted = true;
            }

            // This and every later step run on each attempt, whether or not the guarded block ran.
            try {
                //update student fees structure details

                admin.FeesObj.update_student_fees_structure_particular_details_by_id();

            } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code==101){
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            else if(admin.log.error_code !=0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query");
                return;
            }

            try {
                //reload student fees structure details
                admin.FeesObj.get_student_fees_structure();

            } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code==101){
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            else if(admin.log.error_code !=0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query");
                return;
            }

            // Same reset as in the insert branch: the submitted excess is kept and the table
            // returns to server values.
            admin.glbObj.payment_type = "";
            admin.glbObj.part_paid_amount_map.clear();
            admin.glbObj.part_rem_amount_map.clear();

            add_into_table();

            try
            {
                //update student fees amount to be paid

                admin.FeesObj.get_students_fees_amount_to_be_paid();

            } catch (IOException ex) {
                Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Unlike the insert branch, any non-zero code stops the submit here.
            if(admin.log.error_code==101){
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            else if(admin.log.error_code !=0)
            {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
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

            // Records in shared state that a concession has been submitted.
            admin.glbObj.part_payment_done = true;

            JOptionPane.showMessageDialog(null, "Fees concession done Successfully!!");

            // Navigation matches the insert branch, keyed on the same four from_feature values.
            if(admin.glbObj.from_feature.equals("Hostel"))
            {
                jLabel9.setEnabled(false);
                New_Student_Hostel_Fees_Payment_Details obj = new New_Student_Hostel_Fees_Payment_Details();
                obj.setVisible(true);
                setVisible(false);
            }
            
            if(admin.glbObj.from_feature.equals("Transport"))
            {
                jLabel9.setEnabled(false);
                New_Student_Transport_Fees_Payment_Details obj = new New_Student_Transport_Fees_Payment_Details();
                obj.setVisible(true);
                setVisible(false);
            }
            
            if(admin.glbObj.from_feature.equals("Misc"))
            {
                jLabel9.setEnabled(false);
                New_Student_Misc_Fees_Payment_Details obj = new New_Student_Misc_Fees_Payment_Details();
                obj.setVisible(true);
                setVisible(false);
            }
            
            if(admin.glbObj.from_feature.equals("Admission_Fees"))
            {
                jLabel9.setEnabled(false);
                New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
                obj.setVisible(true);
                setVisible(false);
            }

        }
    }

    /**
     * Nothing is written to the server here: the current excess is taken back out of the shared
     * totals, and a new frame reloads the server values with empty maps.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {

        jButton1.setEnabled(false);
        remove_cur_excess();
        //reload the form to clear all the fields
        New_Student_Fees_Concession obj = new New_Student_Fees_Concession();
        obj.setVisible(true);
        setVisible(false);
    }

    /**
     * Selects a particular and proposes an amount for it, or offers to undo a particular already
     * deducted in this frame. It sets map_id, map_remaining, map_paid and already_paid_amount,
     * which deduct and Edit read afterwards.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {

        admin.log.println("======= payment type====="+admin.glbObj.payment_type.length());
        
        // Rows can only be used after the concession amount is confirmed, because the proposed
        // amount depends on part_balance.
        if(!jCheckBox1.isSelected())
        {
            JOptionPane.showMessageDialog(null, "Please confirm the concesseion amount first!!!");
            jTable1.clearSelection();
            return;
        }
        
        // The clicked row number is used directly as an index into the parallel lists, which
        // add_into_table keeps in the same order.
        admin.glbObj.fees_table_indx = jTable1.rowAtPoint(evt.getPoint());
        
        // Cleared first so the Edit check never compares against a previous row's remaining
        // amount.
        admin.glbObj.map_paid = -1;
        
        admin.glbObj.map_id = admin.glbObj.adjtransid_lst.get(admin.glbObj.fees_table_indx).toString();
        
        // A row that already has a pending deduction can only be undone here, not deducted again.
        if(admin.glbObj.part_paid_amount_map.containsKey(admin.glbObj.map_id))
        {
            int dialogResult = JOptionPane.showConfirmDialog (null, "Would like to undo this particular payment?");
            
            if(dialogResult == JOptionPane.YES_OPTION)
            {
               
                //remove from paid map and from remaining map
                
                int part_bal = Integer.parseInt(admin.glbObj.part_balance);
        
                // Undo returns money to the balance, so submit closes and deduct reopens when the
                // balance was fully spread.
                if(part_bal == 0)
                {
                    jButton3.setEnabled(false);
                    jButton7.setEnabled(true);
                }
                
                int part_blnc = Integer.parseInt(admin.glbObj.part_balance);
                
                admin.log.println("Map id====== to undo====="+admin.glbObj.map_id);
                
                int map_final = admin.glbObj.part_paid_amount_map.get(admin.glbObj.map_id);
                
                admin.glbObj.already_paid_amount = Integer.parseInt(admin.glbObj.amount_lst.get(admin.glbObj.fees_table_indx).toString());
                
                // The deduction is recovered as the row amount minus the stored value: a balance
                // of 2000, amount 5000 and stored 4000 gives 2000 + 1000 = 3000.
                admin.glbObj.part_balance = part_blnc + (admin.glbObj.already_paid_amount-map_final)+"";
                
                
                admin.log.println("map===== amount======="+admin.glbObj.part_paid_amount_map);
                
                
                jLabel26.setText(admin.glbObj.part_balance);
        
                // Both maps lose the key together, so the row shows server values again after the
                // rebuild.
                admin.glbObj.part_paid_amount_map.remove(admin.glbObj.map_id);
                admin.glbObj.part_rem_amount_map.remove(admin.glbObj.map_id);
                
                admin.log.println("map===== amount======= after undo==="+admin.glbObj.part_paid_amount_map);
                
                jTable1.getSelectionModel().clearSelection();
                
                add_into_table();
                return;
            
            } else if(dialogResult == JOptionPane.NO_OPTION){
                
                return;
            }
           else if (dialogResult == JOptionPane.CANCEL_OPTION || dialogResult == JOptionPane.CLOSED_OPTION) {
             
               return;
           }
           
           
        }
        
        admin.glbObj.map_id = admin.glbObj.adjtransid_lst.get(admin.glbObj.fees_table_indx).toString();
        
        // The server's remaining amount for the row, which deduct reduces when it records an
        // amount.
        admin.glbObj.map_remaining = Integer.parseInt(admin.glbObj.remaining_amount_lst.get(admin.glbObj.fees_table_indx).toString());        
        
        // A particular with nothing left to pay cannot take any concession, so every control is
        // reset.
        if(admin.glbObj.map_remaining == 0)
        {
            jCheckBox4.setSelected(false);
            jCheckBox4.setEnabled(false);
            jButton7.setEnabled(false);
            jTextField10.setText("");
            jTable1.clearSelection();
            return;
        }
        
        int part_bal = Integer.parseInt(admin.glbObj.part_balance);
        
        // With the whole balance already spread, no further particular can be selected.
        if(part_bal == 0)
        {
            jCheckBox4.setSelected(false);
            jCheckBox4.setEnabled(false);
            jButton7.setEnabled(false);
            jTextField10.setText("");
            jTable1.clearSelection();
            return;
        }
        
        // map_paid caps the amount that Edit accepts; already_paid_amount is the row amount that
        // deduct uses for the stored value.
        admin.glbObj.map_paid = Integer.parseInt(admin.glbObj.remaining_amount_lst.get(admin.glbObj.fees_table_indx).toString());
        admin.glbObj.already_paid_amount = Integer.parseInt(admin.glbObj.amount_lst.get(admin.glbObj.fees_table_indx).toString());
        
        String sel_particular = admin.glbObj.particulars_lst.get(admin.glbObj.fees_table_indx).toString();
        
        jLabel22.setText(sel_particular);
        jLabel24.setText(admin.glbObj.map_paid+"");
        
        int pbal = Integer.parseInt(admin.glbObj.part_balance);
        
        // The smaller of balance and remaining amount is proposed: a balance of 3000 against 5000
        // remaining gives 3000, while a balance of 3000 against 1200 remaining gives 1200.
        if(pbal > admin.glbObj.map_paid)
        {
            jTextField10.setText(admin.glbObj.map_paid+"");
        }
        if(pbal <= admin.glbObj.map_paid)
        {
            jTextField10.setText(pbal+"");
        }
        
        // The proposed amount arrives already checked, so Edit starts ticked and deduct can be
        // pressed at once.
        jTextField10.setEnabled(false);
        
        jCheckBox4.setSelected(true);
        jCheckBox4.setEnabled(true);
        
        jButton7.setEnabled(true);
        
        admin.log.println("Slected index===="+admin.glbObj.fees_table_indx);
        
        
    }

    /**
     * Takes the excess of an unsubmitted concession back out of the shared totals. It acts only
     * when this frame confirmed an excess, a fees row exists and the concession is still pending.
     */
    private void remove_cur_excess()
    {
        // Takes this attempt's unsubmitted excess back out of the shared totals.
        if(excess_amount && admin.glbObj.details_rcvd && admin.glbObj.payment_type.equals("concession"))
        {
            // For a total of 2500, a remaining excess of 2500 and a current excess of 2000, both
            // become 500.
            int excess_amount_cur = Integer.parseInt(admin.glbObj.excess_amount_cur);
            int tot_excess_amount = Integer.parseInt(admin.glbObj.tot_access_amount);
            admin.glbObj.tot_access_amount = Math.abs(tot_excess_amount - excess_amount_cur)+"";
            int rem_excess_amount = Integer.parseInt(admin.glbObj.rem_access_amount);
            admin.glbObj.rem_access_amount = Math.abs(rem_excess_amount - excess_amount_cur)+"";
            admin.glbObj.excess_amount_cur = "0";
            // Resetting the flag makes a second call do nothing, so the excess is never removed
            // twice.
            excess_amount = false;
        }
    }

    /**
     * Back arrow: removes any pending excess, then opens the screen named by from_feature.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {

        // A disabled JLabel still receives mouse clicks, so this check is what makes later clicks
        // do nothing once navigation has started.
        if(!jLabel9.isEnabled()) return;
        jLabel9.setEnabled(false);
        remove_cur_excess();
        
        // If from_feature matches none of the four values, this frame stays visible with the arrow
        // disabled.
        if(admin.glbObj.from_feature.equals("Hostel"))
        {
            jLabel9.setEnabled(false);
            New_Student_Hostel_Fees_Payment_Details obj = new New_Student_Hostel_Fees_Payment_Details();
            obj.setVisible(true);
            setVisible(false);
        }
            
        if(admin.glbObj.from_feature.equals("Transport"))
        {
            jLabel9.setEnabled(false);
            New_Student_Transport_Fees_Payment_Details obj = new New_Student_Transport_Fees_Payment_Details();
            obj.setVisible(true);
            setVisible(false);
        }

        if(admin.glbObj.from_feature.equals("Misc"))
        {
            jLabel9.setEnabled(false);
            New_Student_Misc_Fees_Payment_Details obj = new New_Student_Misc_Fees_Payment_Details();
            obj.setVisible(true);
            setVisible(false);
        }
        
        if(admin.glbObj.from_feature.equals("Admission_Fees"))
        {
            jLabel9.setEnabled(false);
            New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
            obj.setVisible(true);
            setVisible(false);
        }    
    }

    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    /**
     * Submit button, enabled only when part_balance reaches zero.
     */
    private javax.swing.JButton jButton3;
    /**
     * Deduct button for the amount in jTextField10.
     */
    private javax.swing.JButton jButton7;
    /**
     * Confirm checkbox for the concession amount in jTextField1.
     */
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * Edit checkbox; ticked means the amount in jTextField10 has passed its checks.
     */
    private javax.swing.JCheckBox jCheckBox4;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel14;
    /**
     * Shows the amount still to be paid.
     */
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    /**
     * Shows the part of the concession not yet spread over particulars.
     */
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    /**
     * Concession amount typed by the user.
     */
    private javax.swing.JTextField jTextField1;
    /**
     * Amount to deduct from the clicked particular.
     */
    private javax.swing.JTextField jTextField10;
    /**
     * Remark sent with the transaction.
     */
    private javax.swing.JTextField jTextField4;
    // End of variables declaration

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /*
         * If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Picks Nimbus when it is installed; otherwise the default look and feel stays in
            // place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Fees_Concession.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /*
         * Create and display the form
         */
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                // The frame is built on the event dispatch thread, so its constructor's server
                // loads also run there.
                new New_Student_Fees_Concession().setVisible(true);
            }
        });
    }

}
