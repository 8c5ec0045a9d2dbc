/*
 * Records a deposit or transfer through the shared TGAdminLib instance and writes it with
 * insert_expns_transaction_details. The constructor loads the institution's bank ids, names,
 * accounts and IFSC codes into admin.glbObj. For a bank-to-bank transfer it removes the source
 * account from those lists, then fills the mode combo according to the cash_deposit and internal
 * flags already in admin.glbObj. Choosing a mode enables the matching inputs, and each bank,
 * account and unit combo maps its selected index, minus one for the leading Select entry, onto
 * parallel id, account and IFSC lists. Submit validates the form, copies every value into
 * admin.glbObj, inserts one or two records depending on the flags, reloads the bank lists, resets
 * the flags and calls click_submit on a new New_Cash_And_Bank_Book. All state is shared through
 * admin.glbObj, so the flags must be set before construction, and the trans_mode written by the
 * mode handler steers every later handler.
 */
package miderex;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import tgadminlibrary.TGAdminLib;

/**
 * A JFrame whose handlers mostly read and write admin.glbObj instead of fields of their own; only
 * pmode and the four list fields below keep per-window state between events.
 */
public class New_Deposite_Managemet extends javax.swing.JFrame {

    /**
     * Read from New_Login_MideRex's static field when the frame is built, so it must be set before
     * construction; the constructor dereferences it at once and would fail on null.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * A copy of admin.glbObj.trans_mode, taken at the end of every mode change: an empty string
     * after Select, otherwise the exact mode name the handler assigned.
     */
    public String pmode = "";
    /**
     * IFSC codes of the bank chosen in jComboBox3, aligned by position with accont, so the account
     * at position i has its code at position i; jComboBox5's handler reads it with the Select
     * offset.
     */
    public List ifsc = null;
    /**
     * Account numbers of the bank chosen in jComboBox3, taken from accont_lst_map by bank id;
     * jComboBox5 lists them after Select, so combo index n is position n - 1 here.
     */
    public List accont = null;
    /**
     * IFSC codes of the central bank chosen in jComboBox4, aligned by position with center_accont;
     * jComboBox2's handler reads position index - 1 into jLabel30.
     */
    public List center_ifsc = null;
    /**
     * Account numbers of the central bank chosen in jComboBox4, shown in jComboBox2 after its
     * Select entry.
     */
    public List center_accont = null;
    
    /**
     * Creates new form New_Deposite_Managemet
     */
    public New_Deposite_Managemet() {
        // Every statement below touches the widgets, so they must exist before anything else in
        // the constructor runs.
        initComponents();
        
        // The batch name and the maximum come straight from admin.glbObj; the same dep_amount
        // string is parsed as the upper limit when the form is submitted.
        jLabel4.setText(admin.glbObj.selected_batchname);
        jLabel13.setText("Max Deposite Amount:" + admin.glbObj.dep_amount);
        // The central-unit controls, the other-transfer text fields and the institution bank
        // combos start disabled; the mode handler turns on the ones that fit the chosen mode and
        // the central_unit, other and internal flags.
        jButton1.setEnabled(false);
        jComboBox1.setEnabled(false);
        jButton3.setEnabled(false);
        jComboBox4.setEnabled(false);
        jComboBox2.setEnabled(false);
        jTextField3.setEnabled(false);
        jTextField4.setEnabled(false);
        jTextField1.setEnabled(false);
        jComboBox3.setEnabled(false);
        jComboBox5.setEnabled(false);
        
        // error_code is zeroed first so that a code left by an earlier call is not read as this
        // lookup's result. The load runs in two passes: ids_only set fetches the ids, and only a
        // non-null id list leads to a second pass for names and accounts.
        admin.log.error_code = 0;
        admin.glbObj.get_local_bank = true;
        admin.glbObj.ids_only = true;
        try {
            admin.get_all_bank_names();
        } catch (IOException ex) {
            Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 2 is handled by nulling the id list and emptying the name list, so the bank combo
        // built below shows only Select. Any other nonzero code is left in error_code.
        if(admin.log.error_code == 2){
            admin.glbObj.inst_bank_id_lst = null;
            admin.glbObj.inst_bank_name_lst.clear();
            admin.log.error_code = 0;
        }
        // The second pass runs only when the first left ids behind; clearing ids_only lets
        // get_all_bank_names return names, and get_all_bank_account_names then fills the per-bank
        // account and IFSC maps.
        if(admin.glbObj.inst_bank_id_lst != null){
            admin.glbObj.ids_only = false;
            try {
                admin.get_all_bank_names();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Code 2 from the name pass is cleared and the lists are kept as loaded, unlike the
            // first pass.
            if(admin.log.error_code == 2){
                admin.log.error_code = 0;
            }
            try {
                admin.get_all_bank_account_names();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
            }
            // The account pass treats code 2 the same way, just resetting error_code.
            if(admin.log.error_code == 2){
                admin.log.error_code = 0;
            }
        }
        
         // For an internal bank transfer the source account cannot also be the target
         if(admin.glbObj.internal == true && admin.glbObj.cash_deposit == false){
            // Prints the loaded names and the source bank to standard output, which helps when the
            // lookup below returns -1.
            System.out.println("admin.glbObj.inst_bank_name_lst======"+admin.glbObj.inst_bank_name_lst);
           System.out.println("From bank======="+admin.glbObj.from_bank_name_cur);
           // The source bank is found by its display name. An index of -1 means it is not among
           // the loaded banks, and returning here skips the rest of the constructor, so the combos
           // and labels below are not filled.
           int bankid_ind = admin.glbObj.inst_bank_name_lst.indexOf(admin.glbObj.from_bank_name_cur);
           if(bankid_ind == -1){
               JOptionPane.showMessageDialog(null, "Bank Error, There should be atleast two banks for this operation");
               return;
           }
           // The id at the same position as the name keys both the account map and the IFSC map;
           // ids, names and the two maps stay aligned by position and key.
           String bankid = admin.glbObj.inst_bank_id_lst.get(bankid_ind).toString();
           List acnt_lst = (List)admin.glbObj.accont_lst_map.get(bankid);
           List ifsc_lst = (List)admin.glbObj.ifsc_list_map.get(bankid);
           
           // A bank with no account number stops the constructor after the message, leaving the
           // combos unfilled.
           if(acnt_lst.size() == 0){
               JOptionPane.showMessageDialog(null, "All Banks shoud compulsarily have  account no");
               return;
           }
           // With only one account, the source bank has no other account left to receive the
           // money. Its id, name and both map entries are removed together to keep the lists
           // aligned. Example: ids [10, 20], names [A, B], source B with one account; both lists
           // become one entry long and key 20 leaves both maps.
           if(acnt_lst.size() == 1){
               admin.glbObj.inst_bank_id_lst.remove(bankid_ind);
               admin.glbObj.inst_bank_name_lst.remove(bankid_ind);
               admin.glbObj.accont_lst_map.remove(bankid);
               admin.glbObj.ifsc_list_map.remove(bankid);
           }else{
               // With several accounts, only the source account and the IFSC at the same position
               // are removed. Example: accounts [111, 222] with source 222 give index 1, leaving
               // [111] and its code. These are the shared lists in admin.glbObj, which is why the
               // back arrow and submit reload them.
               int acnt_ind = acnt_lst.indexOf(admin.glbObj.from_account_cur);
               ((List)admin.glbObj.accont_lst_map.get(bankid)).remove(acnt_ind);
               ((List)admin.glbObj.ifsc_list_map.get(bankid)).remove(acnt_ind);
               
           }
        }
        // The bank combo is rebuilt with Select at index 0, so combo index n refers to
        // inst_bank_id_lst position n - 1 in the bank handler.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; i < admin.glbObj.inst_bank_name_lst.size(); i++) {
            jComboBox3.addItem(admin.glbObj.inst_bank_name_lst.get(i).toString());
        }
        // The account combo holds only Select until a bank is picked and the bank handler fills
        // it.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
       
        // Adding Select to the emptied mode combo makes it the selection, and Swing reports that
        // as an action. The mode handler therefore runs at once, resetting trans_mode to an empty
        // string and disabling the instrument fields.
        if(admin.glbObj.cash_deposit == true){
           
            jComboBox8.removeAllItems();
            jComboBox8.addItem("Select");
            // An internal cash deposit offers no Cash mode, only instruments; a cash deposit to
            // any other destination lists Cash first.
            if(admin.glbObj.internal){
                
                jComboBox8.addItem("Bank Deposite");
            jComboBox8.addItem("DD");
            jComboBox8.addItem("Cheque");
            }else{
                jComboBox8.addItem("Cash");
            jComboBox8.addItem("Bank Deposite");
            jComboBox8.addItem("DD");
            jComboBox8.addItem("Cheque");
            }
            
            // The source panel shows the account the money leaves, from the from_*_cur values in
            // admin.glbObj; the non-cash branch below fills it the same way.
            jLabel35.setText(admin.glbObj.from_bank_name_cur);
            jLabel37.setText(admin.glbObj.from_account_cur);
            jLabel39.setText(admin.glbObj.from_ifsc_cur);
           
        }
        // A bank transfer offers Cheque, DD, NEFT and RTGS only; picking one of these drives which
        // inputs the mode handler enables.
        if(admin.glbObj.cash_deposit == false){
            jComboBox8.removeAllItems();
            jComboBox8.addItem("Select");
            jComboBox8.addItem("Cheque");
            jComboBox8.addItem("DD");
            jComboBox8.addItem("NEFT");
            jComboBox8.addItem("RTGS");
            jLabel35.setText(admin.glbObj.from_bank_name_cur);
            jLabel37.setText(admin.glbObj.from_account_cur);
            jLabel39.setText(admin.glbObj.from_ifsc_cur);
        }
        // The title is chosen from two flags: central_unit picks the unit or institution wording,
        // and cash_deposit picks cash or bank.
        if(admin.glbObj.central_unit){
            if(admin.glbObj.cash_deposit){
                jLabel7.setText("CENTRAL UNIT CASH TRANSER");
            }else{
                jLabel7.setText("CENTRAL UNIT BANK TRANSER");
            }
        }else{

            if(admin.glbObj.cash_deposit){
                jLabel7.setText("INSTITUION CASH TRANSER");
            }else{
                jLabel7.setText("INSTITUTION BANK TRANSER");
            }
        }
    }
    /**
     * This method is called from within the constructor to initialize the
     * form. WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jComboBox8 = new javax.swing.JComboBox<>();
        jLabel16 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jDateChooser4 = new com.toedter.calendar.JDateChooser();
        jLabel21 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jTextField15 = new javax.swing.JTextField();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox5 = new javax.swing.JComboBox<>();
        jTextField5 = new javax.swing.JTextField();
        jLabel32 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jButton2 = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel29 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel30 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel28 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jLabel40 = new javax.swing.JLabel();
        jLabel38 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jDateChooser5 = new com.toedter.calendar.JDateChooser();
        jPanel5 = new javax.swing.JPanel();
        jLabel42 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jLabel44 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel45 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // Closing the window with its title-bar button ends the whole application, while the back
        // arrow only hides this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0,153,153));
        jPanel1.setAutoscrolls(true);
        // AbsoluteLayout places each child at fixed pixel coordinates, so a new control needs its
        // own x, y, width and height in an AbsoluteConstraints.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(0,153,153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("-");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 17, 170, 20));

        jTextField8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField8ActionPerformed(evt);
            }
        });
        // The amount field; the submit handler reads its text trimmed and copies it into both
        // expnamnt and expns_amnt.
        jPanel2.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 90, 170, 31));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("-");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 320, 30));

        jLabel41.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("Mode of Deposite:");
        jPanel2.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 177, -1, 20));

        // Every change of mode goes through jComboBox8ActionPerformed, including the automatic
        // selection of Select when the constructor fills the combo.
        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 170, 170, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Cheque No :");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 220, 120, -1));

        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 210, 170, 30));

        // The choosers show dates as dd-MM-yyyy; submit formats the chosen Date with its own
        // pattern, so this pattern affects display only.
        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 250, 170, 30));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Cheque Date :");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 260, -1, -1));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("DD No :");
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 300, -1, -1));

        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField6KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 290, 170, 30));

        jDateChooser4.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser4, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 330, 170, 30));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("DD Date :");
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 340, 70, 20));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Bank Name:");
        jPanel2.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 380, 87, 20));

        jTextField15.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField15KeyTyped(evt);
            }
        });
        // jTextField15 sits on the IFSC Code row beside jLabel38. The account handler fills it,
        // and submit reads it as ifsc_code for internal transfers.
        jPanel2.add(jTextField15, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 450, 170, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        // jComboBox3 lies on the Bank Name row and jComboBox5 on the Account No row; both serve
        // only internal transfers.
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 370, 170, 30));

        jComboBox5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 410, 170, 30));

        jTextField5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jTextField5.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField5KeyTyped(evt);
            }
        });
        // The challan number field; submit stores NA when it is left empty.
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 490, 170, -1));

        jLabel32.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("Challan No.:");
        jPanel2.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 490, 87, 20));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Description :");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 540, -1, -1));

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextArea1.setRows(5);
        jScrollPane2.setViewportView(jTextArea1);

        // The description area sits in a scroll pane one text row tall, so longer text scrolls;
        // submit requires it to be non-empty after trimming.
        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 540, 350, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Submit");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        // The Submit button, which jButton2ActionPerformed disables while it runs and re-enables
        // on every exit.
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 580, 110, -1));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Amount :");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, -1, -1));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Date :");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 60, -1, -1));

        // The central-unit panel works as a chain. Central Units fills jComboBox1, Get Banks loads
        // the chosen unit's banks into jComboBox4, jComboBox4 fills jComboBox2, and jComboBox2
        // puts the account's IFSC into jLabel30.
        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setText("Central Units");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 120, 30));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 190, 30));

        jButton3.setText("Get Banks");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 120, 30));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, 190, 30));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Account No :");
        jPanel3.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 97, 80, 20));

        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 50, 190, 30));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("-");
        // jLabel30 shows the central account's IFSC and is reset to "-" on Select; submit takes
        // its text as ifsc_code for non-cash central transfers.
        jPanel3.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 130, 190, 20));

        jLabel34.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("IFSC Code :");
        jPanel3.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 80, 20));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 210, 350, 160));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("Account No :");
        jPanel2.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 420, 80, -1));

        // The source-account panel uses GroupLayout rather than AbsoluteLayout; its three value
        // labels are filled from the from_*_cur values in the constructor.
        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("Bank Name:");

        jLabel35.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("-");

        jLabel36.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("Account No :");

        jLabel37.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("-");

        jLabel33.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setText("IFSC Code :");

        jLabel39.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel39.setForeground(new java.awt.Color(255, 255, 255));
        jLabel39.setText("-");

        jLabel40.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(255, 255, 255));
        jLabel40.setText("Bank To Bank Transfer:");

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel36, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel33)
                            .addComponent(jLabel28, javax.swing.GroupLayout.PREFERRED_SIZE, 87, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel37, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel39, javax.swing.GroupLayout.PREFERRED_SIZE, 177, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel35, javax.swing.GroupLayout.PREFERRED_SIZE, 217, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(0, 12, Short.MAX_VALUE))))
                    .addComponent(jLabel40))
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addComponent(jLabel40)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 9, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel28, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel35, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel36)
                    .addComponent(jLabel37))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel33, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel39, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 90, 350, 110));

        jLabel38.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("IFSC Code :");
        jPanel2.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 460, -1, 20));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Academic Year:");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 17, 110, 20));

        jDateChooser5.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser5, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 50, 170, 30));

        // The other-transfer panel holds typed bank details, used only when admin.glbObj.other is
        // set.
        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel42.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(255, 255, 255));
        jLabel42.setText("Bank Name:");
        jPanel5.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 80, 30));

        jLabel43.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setText("Account No :");
        jPanel5.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 80, 30));
        // jTextField1 sits on the IFSC row, jTextField3 on the Bank Name row and jTextField4 on
        // the Account No row, and submit reads them with those meanings, not in numbering order.
        jPanel5.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 110, 180, 30));
        jPanel5.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 30, 180, 30));

        jLabel44.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(255, 255, 255));
        jLabel44.setText("IFSC Code :");
        jPanel5.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, -1, 30));
        jPanel5.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 70, 180, 30));

        jLabel45.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel45.setForeground(new java.awt.Color(255, 255, 255));
        jLabel45.setText("Other Transfer:");
        jPanel5.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, -1, 30));

        jPanel2.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 380, 350, 150));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 50, 730, 620));

        // jLabel1 is placed far from the form and serves the back arrow as a one-shot latch
        // through its enabled state.
        jLabel1.setText("jLabel1");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1330, 840, -1, -1));

        // The back-arrow icon is loaded from the classpath resource /img/Back Arrow.png, and a
        // click on it runs jLabel2MouseClicked.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setText("jLabel1");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 54));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("-");
        // The title label above the form, set in the constructor from central_unit and
        // cash_deposit.
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 10, 730, 30));

        // jPanel1 is placed inside jScrollPane1 so the absolutely positioned content can scroll
        // when the window is smaller than the form.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 865, Short.MAX_VALUE)
        );

        // pack sizes the frame from the preferred sizes of the layout.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Pressing Enter in the amount field does nothing; the amount is read only on submit.
     */
    private void jTextField8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField8ActionPerformed
    }//GEN-LAST:event_jTextField8ActionPerformed

    /**
     * The handler works on the displayed text. Each branch writes that exact text to trans_mode,
     * which the bank-combo handlers and submit compare against later, then enables only the inputs
     * the mode needs.
     */
    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox8ActionPerformed
        String sel_str = jComboBox8.getSelectedItem().toString();
        admin.log.println("selected string ===" + sel_str);
        // Select clears every instrument field and returns both institution bank combos to their
        // Select entry. With trans_mode already empty, the bank handlers ignore the events these
        // selections raise.
        if (sel_str.equalsIgnoreCase("Select")) {
            admin.glbObj.trans_mode = "";
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField6.setEnabled(false);
            jDateChooser4.setEnabled(false);
            jTextField15.setEnabled(false);
            jTextField2.setText("");
            jDateChooser3.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser4.setDate(null);
            jDateChooser4.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            jComboBox3.setSelectedIndex(0);
            jComboBox5.setSelectedIndex(0);
            jTextField5.setEnabled(false);
            jTextField3.setEnabled(false);
            jTextField4.setEnabled(false);
            jTextField1.setEnabled(false);
        } else if (sel_str.equalsIgnoreCase("Cash")) {
            // Cash needs no instrument details. For a central unit only the unit picker is
            // enabled, which matches submit reading the central bank combos only for modes other
            // than Cash.
            admin.glbObj.trans_mode = "Cash";
            jTextField2.setText("");
            jDateChooser3.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser4.setDate(null);
            jDateChooser4.setEnabled(false);
            jTextField15.setText("");
            if (admin.glbObj.central_unit) {
                jButton1.setEnabled(true);
                jComboBox1.setEnabled(true);
                jButton3.setEnabled(false);
                jComboBox4.setEnabled(false);
                jComboBox2.setEnabled(false);
            }
            // For other transfers the typed bank fields stay disabled, and submit writes NA to the
            // bank details when the mode is Cash.
            if (admin.glbObj.other) {
                jTextField3.setEnabled(false);
                jTextField4.setEnabled(false);
                jTextField1.setEnabled(false);
            }
        } else if (sel_str.equalsIgnoreCase("Cheque")) {
            // Cheque enables its number and date and clears the DD and IFSC inputs, so a value
            // from an earlier mode is not carried over.
            admin.glbObj.trans_mode = "Cheque";
            jTextField2.setEnabled(true);
            jDateChooser3.setEnabled(true);

            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser4.setDate(null);
            jDateChooser4.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            // The challan field is enabled for every instrument mode; Cash leaves it as it was.
            jTextField5.setEnabled(true);
            if (admin.glbObj.central_unit) {
                jButton1.setEnabled(true);
                jComboBox1.setEnabled(true);
                jButton3.setEnabled(true);
                jComboBox4.setEnabled(true);
                jComboBox2.setEnabled(true);
            }
            if (admin.glbObj.other) {
                jTextField3.setEnabled(true);
                jTextField4.setEnabled(true);
                jTextField1.setEnabled(true);
            }
            // Internal transfers choose the receiving account through the institution bank combos,
            // enabled here for instrument modes.
            if (admin.glbObj.internal) {
                jComboBox3.setEnabled(true);
                jComboBox5.setEnabled(true);
            }

        } else if (sel_str.equalsIgnoreCase("DD")) {
            // DD mirrors Cheque: DD number and date on, cheque inputs cleared and off.
            admin.glbObj.trans_mode = "DD";
            jTextField2.setText("");
            jDateChooser3.setDate(null);
            jTextField6.setEnabled(true);
            jDateChooser4.setEnabled(true);
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            jTextField5.setEnabled(true);
            if (admin.glbObj.central_unit) {
                jButton1.setEnabled(true);
                jComboBox1.setEnabled(true);
                jButton3.setEnabled(true);
                jComboBox4.setEnabled(true);
                jComboBox2.setEnabled(true);
            }
            if (admin.glbObj.other) {
                jTextField3.setEnabled(true);
                jTextField4.setEnabled(true);
                jTextField1.setEnabled(true);
            }
            if (admin.glbObj.internal) {
                jComboBox3.setEnabled(true);
                jComboBox5.setEnabled(true);
            }

        } else if (sel_str.equalsIgnoreCase("Bank Deposite") || sel_str.equalsIgnoreCase("NEFT") || sel_str.equalsIgnoreCase("RTGS") || sel_str.equalsIgnoreCase("SWIPE")) {
            // trans_mode takes the spelling of the literal even though the test ignores case.
            // jTextField15 is enabled only in this branch, but choosing an account later fills it
            // and disables it again.
            if (sel_str.equalsIgnoreCase("Bank Deposite")) {
                admin.glbObj.trans_mode = "Bank Deposite";
            }
            if (sel_str.equalsIgnoreCase("NEFT")) {
                admin.glbObj.trans_mode = "NEFT";
            }
            if (sel_str.equalsIgnoreCase("RTGS")) {
                admin.glbObj.trans_mode = "RTGS";
            }
            if (sel_str.equalsIgnoreCase("SWIPE")) {
                admin.glbObj.trans_mode = "SWIPE";
            }
            jTextField2.setText("");
            jDateChooser3.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser4.setDate(null);
            jDateChooser4.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(true);
            jTextField5.setEnabled(true);
            if (admin.glbObj.central_unit) {
                jButton1.setEnabled(true);
                jComboBox1.setEnabled(true);
                jButton3.setEnabled(true);
                jComboBox4.setEnabled(true);
                jComboBox2.setEnabled(true);
            }
            if (admin.glbObj.other) {
                jTextField3.setEnabled(true);
                jTextField4.setEnabled(true);
                jTextField1.setEnabled(true);
            }
            if (admin.glbObj.internal) {
                jComboBox3.setEnabled(true);
                jComboBox5.setEnabled(true);
            }

        }
        // pmode mirrors the mode after every branch, including the empty value after Select.
        pmode = admin.glbObj.trans_mode;
        admin.log.println("in combo   transmode======" + admin.glbObj.trans_mode);
    }//GEN-LAST:event_jComboBox8ActionPerformed

    /**
     * A keystroke that is not a digit is dropped with a beep, so typing can put only digits into
     * the cheque number; text pasted in is not seen by this listener.
     */
    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyTyped
        char c = evt.getKeyChar();
        if (!Character.isDigit(c)) {
            getToolkit().beep();
            evt.consume();
        }
    }//GEN-LAST:event_jTextField2KeyTyped

    /**
     * The same digit-only filter for the DD number.
     */
    private void jTextField6KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField6KeyTyped
        char c = evt.getKeyChar();
        if (!Character.isDigit(c)) {
            getToolkit().beep();
            evt.consume();
        }
    }//GEN-LAST:event_jTextField6KeyTyped

    /**
     * The IFSC field, when it is typed by hand, takes letters and digits only.
     */
    private void jTextField15KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField15KeyTyped
        // Letters and digits pass and anything else is dropped with a beep.
        char c = evt.getKeyChar();
        if (!Character.isLetterOrDigit(c)) {
            getToolkit().beep();
            evt.consume();
        }
    }//GEN-LAST:event_jTextField15KeyTyped

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        // Nothing happens until a mode has been chosen: an empty trans_mode matches none of the
        // names, so events raised while the combos are filled or reset are ignored.
        if (admin.glbObj.trans_mode.equals("Bank Deposite") || admin.glbObj.trans_mode.equalsIgnoreCase("NEFT") || admin.glbObj.trans_mode.equalsIgnoreCase("RTGS") || admin.glbObj.trans_mode.equalsIgnoreCase("SWIPE") || admin.glbObj.trans_mode.equalsIgnoreCase("DD") || admin.glbObj.trans_mode.equalsIgnoreCase("Cheque") || admin.glbObj.trans_mode.equalsIgnoreCase("Cash")) {
            int ind = jComboBox3.getSelectedIndex();
            // Index 0 is Select and -1 is no selection, as while items are being removed; both
            // leave the account combo empty.
            if (ind == 0 || ind == -1) {
                jComboBox5.removeAllItems();
            } else {
                jComboBox5.removeAllItems();
                // The Select entry shifts positions by one. Example: picking the third entry,
                // index 2, reads inst_bank_id_lst[1], and that id keys both the account and IFSC
                // maps.
                String id = admin.glbObj.inst_bank_id_lst.get(ind - 1).toString();
                admin.log.println("id==" + id);
                admin.log.println("admin.glbObj.inst_bank_id_lst==" + admin.glbObj.inst_bank_id_lst);
                // accont and ifsc are kept in fields because jComboBox5's handler later indexes
                // ifsc with the same offset.
                accont = (List) admin.glbObj.accont_lst_map.get(id);
                admin.log.println("accont==" + accont);
                admin.log.println("admin.glbObj.accont_lst_map" + admin.glbObj.accont_lst_map);
                admin.log.println("admin.glbObj.accont_lst_map.get(i)=== " + admin.glbObj.accont_lst_map.get(id));
                ifsc = (List) admin.glbObj.ifsc_list_map.get(id);
                admin.log.println("admin.glbObj.==" + ifsc);
                admin.log.println("admin.glbObj.accont_lst_map" + admin.glbObj.ifsc_list_map);
                admin.log.println("admin.glbObj.accont_lst_map.get(i)=== " + admin.glbObj.ifsc_list_map.get(id));
                // Select goes first, so account combo index n maps to accont and ifsc position n -
                // 1.
                jComboBox5.addItem("Select");
                for (int i = 0; i < accont.size(); i++) {
                    jComboBox5.addItem(accont.get(i).toString());
                }
            }
        }
    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        if (admin.glbObj.trans_mode.equals("Bank Deposite") || admin.glbObj.trans_mode.equalsIgnoreCase("NEFT") || admin.glbObj.trans_mode.equalsIgnoreCase("RTGS") || admin.glbObj.trans_mode.equalsIgnoreCase("SWIPE") || admin.glbObj.trans_mode.equalsIgnoreCase("DD") || admin.glbObj.trans_mode.equalsIgnoreCase("Cheque") || admin.glbObj.trans_mode.equalsIgnoreCase("Cash")) {
            int ind = jComboBox5.getSelectedIndex();
            // On a real choice the IFSC at the same offset is stored in cash_ifsc_code and shown
            // in jTextField15, which is disabled after being filled. Example: the second account,
            // index 2, takes ifsc[1].
            if (ind != 0 && ind != -1) {
                jTextField15.setEnabled(false);
                jTextField15.setText("");
                admin.glbObj.cash_ifsc_code = ifsc.get(ind - 1).toString();
                jTextField15.setText(admin.glbObj.cash_ifsc_code);
            }
        }

    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * The challan field accepts letters and digits only; Character.isLetter also accepts letters
     * outside the ASCII range.
     */
    private void jTextField5KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField5KeyTyped
        char c = evt.getKeyChar();
        if (!(Character.isDigit(c) || (Character.isLetter(c)))) {
            getToolkit().beep();
            evt.consume();
        }
    }//GEN-LAST:event_jTextField5KeyTyped

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
       
       // jLabel1's enabled state acts as a latch: the first click disables it, and any later click
       // on this frame returns at once.
       if(jLabel1.isEnabled() == false){
           return;
       }
        jLabel1.setEnabled(false);
        // After a bank transfer the shared bank lists are reloaded with the constructor's two-pass
        // pattern, which restores any bank or account the constructor removed for the source.
        if(admin.glbObj.cash_deposit == false){
            admin.log.error_code = 0;
            // The id list is nulled before the reload so that, when the id pass leaves it
            // untouched, the names and accounts are not fetched again.
            admin.glbObj.inst_bank_id_lst = null;
            admin.glbObj.get_local_bank = true;
            admin.glbObj.ids_only = true;
            try {
                admin.get_all_bank_names();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code == 2){
                admin.glbObj.inst_bank_id_lst = null;
                admin.glbObj.inst_bank_name_lst.clear();
                admin.log.error_code = 0;
            }
            if(admin.glbObj.inst_bank_id_lst != null){
                admin.glbObj.ids_only = false;
                try {
                    admin.get_all_bank_names();
                } catch (IOException ex) {
                    Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                }
           
                if(admin.log.error_code == 2){
                    admin.log.error_code = 0;
                }
                try {
                    admin.get_all_bank_account_names();
                } catch (IOException ex) {
                    Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                }
           
                if(admin.log.error_code == 2){
                    admin.log.error_code = 0;
                }
            }
        }
        // cash_deposit and add_deposit are cleared before hiding, so the next screen that reads
        // admin.glbObj starts without them; central_unit is left as it is here, unlike after a
        // successful submit.
        admin.glbObj.cash_deposit = false;
        admin.glbObj.add_deposit = false;
        // The frame is hidden, not disposed, so its widgets keep their contents.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Disabling the button first means repeated clicks have no effect while the handler runs;
        // every early return re-enables it before showing its message.
        jButton2.setEnabled(false);
        
        Date tgdt = jDateChooser5.getDate();
        if (tgdt == null) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please enter the date");
            return;
        }
        // The transaction date goes to todays_date as yyyy-MM-dd, while cheque and DD dates below
        // use yyyy/MM/dd; the patterns differ only in the separator.
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        String tnewDateString = tdf.format(tgdt);
        admin.glbObj.todays_date = tnewDateString;
        int combo_sel_ind = jComboBox8.getSelectedIndex();
        // Index 0 is Select and -1 is no selection; either stops the submit before any other field
        // is read.
        if (combo_sel_ind == 0 || combo_sel_ind == -1) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the mode of payment");
            return;
        }

        
        // Only the chosen instrument's fields are read. The others get "-" and the same fixed date
        // string used throughout this class, and every mode stores scholarship No with type "-"
        // and id "-1".
        if (admin.glbObj.trans_mode.equals("Cheque")) {
            admin.glbObj.check_no = jTextField2.getText().toString();
            // An empty cheque number stops the submit; the key filter already limits the field to
            // digits.
            if (admin.glbObj.check_no.length() == 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Cheque Number");
                return;
            }
            Date date = null;
            date = jDateChooser3.getDate();
            if (date == null) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Cheque Date");
                return;
                
            }
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
            String newDateString = df.format(date);
            admin.glbObj.check_date = newDateString;
            admin.log.println("Date string--==" + newDateString);
            admin.glbObj.dd_no = "-";
            admin.glbObj.dd_date = "20901231";
            admin.glbObj.scholarship = "No";
            admin.glbObj.scholaship_type = "-";
            admin.glbObj.scholarship_id = "-1";
        } else if (admin.glbObj.trans_mode.equals("DD")) {
            // The DD branch mirrors the cheque one, with the cheque fields set to the fixed
            // values.
            admin.glbObj.check_no = "-";
            admin.glbObj.check_date = "20901231";
            admin.glbObj.dd_no = jTextField6.getText().toString();
            if (admin.glbObj.dd_no.length() == 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter DD Number");
                return;
            }
            Date dddate = null;
            dddate = jDateChooser4.getDate();
            if (dddate == null) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter DD Date");
                return;
            }
            DateFormat df1 = new SimpleDateFormat("yyyy/MM/dd");
            String newDateString = df1.format(dddate);
            admin.glbObj.dd_date = newDateString;
            admin.log.println("Date string--==" + newDateString);
            admin.glbObj.scholarship = "No";
            admin.glbObj.scholaship_type = "-";
            admin.glbObj.scholarship_id = "-1";
        } else if (admin.glbObj.trans_mode.equals("Cash")) {
            // Cash also sets bank_name to "-"; the other modes leave bank_name for the destination
            // blocks below.
            admin.glbObj.check_no = "-";
            admin.glbObj.check_date = "20901231";
            admin.glbObj.dd_no = "-";
            admin.glbObj.dd_date = "20901231";
            admin.glbObj.bank_name = "-";
            admin.glbObj.scholarship = "No";
            admin.glbObj.scholaship_type = "-";
            admin.glbObj.scholarship_id = "-1";
        } else if (admin.glbObj.trans_mode.equals("Bank Deposite") || admin.glbObj.trans_mode.equals("NEFT") || admin.glbObj.trans_mode.equals("RTGS") || admin.glbObj.trans_mode.equals("SWIPE")) {
            // Bank Deposite, NEFT, RTGS and SWIPE need no instrument number, so only the fixed
            // values are written here.
            admin.glbObj.check_no = "-";
            admin.glbObj.check_date = "20901231";
            admin.glbObj.dd_no = "-";
            admin.glbObj.dd_date = "20901231";
            admin.glbObj.scholarship = "No";
            admin.glbObj.scholaship_type = "-";
            admin.glbObj.scholarship_id = "-1";
        }

        // For an internal transfer the receiving bank, account and IFSC come from jComboBox3,
        // jComboBox5 and jTextField15. The centre id is written as -1, the centre name as NA and
        // dep_status as 1.
        if (admin.glbObj.internal == true) {
            int bnk_ind = jComboBox3.getSelectedIndex();
            if (bnk_ind == 0 || bnk_ind == -1) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
                return;
            }
            if (bnk_ind > 0) {
                admin.glbObj.bank_name = jComboBox3.getSelectedItem().toString();
            }
            int acnt_ind = jComboBox5.getSelectedIndex();
            if (acnt_ind == 0 || acnt_ind == -1) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select the  bank account number");
                return;

            }
            // The account number is taken as the combo's displayed text, not looked up by
            // position.
            admin.glbObj.bank_account_no = jComboBox5.getSelectedItem().toString();
            // jTextField15 is filled by the account handler, so an empty value stops the submit
            // here.
            admin.glbObj.ifsc_code = jTextField15.getText().toString();
            if (admin.glbObj.ifsc_code.length() == 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                return;
            }

            admin.glbObj.selected_centerid = "-1";
            admin.glbObj.centrename_cur = "NA";
            admin.glbObj.dep_status = "1";

        }

        if (admin.glbObj.central_unit == true) {
            // The centre id is centerid_lst[ind - 1], matching the Select offset in jComboBox1.
            int ind = jComboBox1.getSelectedIndex();
            if (ind == 0 || ind == -1) {

                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select the central unit");
                return;
            }
            admin.glbObj.selected_centerid = admin.glbObj.centerid_lst.get(ind - 1).toString();
            admin.glbObj.centrename_cur = jComboBox1.getSelectedItem().toString();
            // The bank details default to NA and are replaced from the central combos and jLabel30
            // only for modes other than Cash.
            admin.glbObj.bank_name = "NA";
            admin.glbObj.bank_account_no = "NA";
            admin.glbObj.ifsc_code = "NA";
            if (!admin.glbObj.trans_mode.equals("Cash")) {
                int bnk_ind = jComboBox4.getSelectedIndex();
                if (bnk_ind == 0 || bnk_ind == -1) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
                    return;
                }
                admin.glbObj.bank_name = jComboBox4.getSelectedItem().toString();
                int acnt_ind = jComboBox2.getSelectedIndex();
                if (acnt_ind == 0 || acnt_ind == -1) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the  bank account number");
                    return;

                }
                admin.glbObj.bank_account_no = jComboBox2.getSelectedItem().toString();
                admin.glbObj.ifsc_code = jLabel30.getText().toString();
                if (admin.glbObj.ifsc_code.length() == 0) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                    return;
                }
            }

            // Central-unit deposits get dep_status 0, while the internal and other blocks write 1.
            admin.glbObj.dep_status = "0";

        }

        if (admin.glbObj.other == true) {
            // For other transfers the bank details default to NA and are read from the three typed
            // fields only when the mode is not Cash. Each of the three is required then.
            admin.glbObj.bank_name = "NA";
            admin.glbObj.bank_account_no = "NA";
            admin.glbObj.ifsc_code = "NA";

            if (!admin.glbObj.trans_mode.equals("Cash")) {
                admin.glbObj.bank_name = jTextField3.getText().toString();
                if (admin.glbObj.bank_name.length() == 0) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
                    return;
                }
                admin.glbObj.bank_account_no = jTextField4.getText().toString();
                if (admin.glbObj.bank_account_no.length() == 0) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please Enter Account No");
                    return;

                }
                admin.glbObj.ifsc_code = jTextField1.getText().toString();
                if (admin.glbObj.ifsc_code.length() == 0) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                    return;

                }
            }
            // As in the internal block, the centre id is written as -1, the centre name as NA and
            // dep_status as 1.
            admin.glbObj.selected_centerid = "-1";
            admin.glbObj.centrename_cur = "NA";
            admin.glbObj.dep_status = "1";

        }
        // The challan number is optional, and an empty field is stored as NA.
        admin.glbObj.challanno = jTextField5.getText().toString();
        if (admin.glbObj.challanno.length() == 0) {
            admin.glbObj.challanno = "NA";
        }
        // The amount is trimmed and stored in both expnamnt and expns_amnt; only its emptiness is
        // checked before parsing.
        admin.glbObj.expnamnt = jTextField8.getText().trim().toString();
        admin.glbObj.expns_amnt = admin.glbObj.expnamnt;
        if (admin.glbObj.expnamnt.length() == 0) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Amount...");
            return;
        }
        // The amount field is not filtered, so non-numeric text is refused here. An amount above
        // dep_amount is refused too: "1500" against a maximum of "1000" is rejected.
        float expns_amnt;
        float max_dep_amnt;
        try {
            expns_amnt = Float.parseFloat(admin.glbObj.expns_amnt);
            max_dep_amnt = Float.parseFloat(admin.glbObj.dep_amount);
        } catch (NumberFormatException ex) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter valid Amount...");
            return;
        }
        // The test is strictly greater, so an amount equal to the limit passes: 1000 against 1000
        // is accepted.
        if (expns_amnt > max_dep_amnt) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Sorry maximum deposit amount is==" + max_dep_amnt);
            return;
        }
        // The trimmed description is required. After this check it is always non-empty, so
        // replaceSpecial runs on every description that is stored.
        admin.glbObj.expndesc = jTextArea1.getText().trim().toString();
        if (admin.glbObj.expndesc.length() == 0) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Description...");
            return;
        }
        if (admin.glbObj.expndesc.length() > 0) {
            admin.glbObj.expndesc = admin.log.replaceSpecial(admin.glbObj.expndesc);
        }
        // dep_epoch is the current time in milliseconds as a decimal string, taken when Submit is
        // pressed, not from the chosen date.
        Calendar calendar = Calendar.getInstance();
        long epoc = calendar.getTimeInMillis();
        admin.glbObj.dep_epoch = epoc + "";
        // add_deposit is raised before the inserts and cleared again after a successful submit.
        admin.glbObj.add_deposit = true;

        // An internal cash deposit writes two records: entry_type 1 carries the form's details,
        // then entry_type 0 is written with every instrument and bank field reset and the mode set
        // to Cash.
        if (admin.glbObj.cash_deposit == true && admin.glbObj.internal == true) {
            admin.glbObj.entry_type = "1";
            try {
                // An IOException from this first insert is only logged, and the second insert
                // still runs.
                admin.insert_expns_transaction_details();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
            }
            // The entry_type 0 record is always stored as cash
            admin.glbObj.entry_type = "0";
            admin.glbObj.check_no = "-";
            admin.glbObj.check_date = "20901231";
            admin.glbObj.dd_no = "-";
            admin.glbObj.dd_date = "20901231";
            admin.glbObj.bank_name = "-";
            admin.glbObj.scholarship = "No";
            admin.glbObj.scholaship_type = "-";
            admin.glbObj.scholarship_id = "-1";
            admin.glbObj.bank_account_no = "-";
            admin.glbObj.ifsc_code = "-";
            admin.glbObj.trans_mode = "Cash";
            try {
                admin.insert_expns_transaction_details();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
            }
            // error_code is examined once, after both inserts, before the bank reload and the
            // success message.
            if (admin.log.error_code != 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }
        }

        if (admin.glbObj.cash_deposit == true && admin.glbObj.central_unit == true) {
            // For Cash both entry types are written with the same details. For any other mode the
            // entry_type 0 record is rewritten as cash with the bank fields set to "-" before it
            // is inserted, as in the internal case.
            if (admin.glbObj.trans_mode.equals("Cash")) {
                admin.glbObj.entry_type = "1";
                try {
                    admin.insert_expns_transaction_details();
                } catch (IOException ex) {
                    Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                }
                admin.glbObj.entry_type = "0";
                try {
                    admin.insert_expns_transaction_details();
                } catch (IOException ex) {
                    Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                admin.glbObj.entry_type = "1";
                try {
                    admin.insert_expns_transaction_details();
                } catch (IOException ex) {
                    Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                }
                admin.glbObj.entry_type = "0";
                admin.glbObj.check_no = "-";
                admin.glbObj.check_date = "20901231";
                admin.glbObj.dd_no = "-";
                admin.glbObj.dd_date = "20901231";
                admin.glbObj.bank_name = "-";
                admin.glbObj.scholarship = "No";
                admin.glbObj.scholaship_type = "-";
                admin.glbObj.scholarship_id = "-1";
                admin.glbObj.trans_mode = "Cash";
                admin.glbObj.bank_account_no = "-";
                admin.glbObj.ifsc_code = "-";
                try {
                    admin.insert_expns_transaction_details();
                } catch (IOException ex) {
                    Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (admin.log.error_code != 0) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                    return;
                }
            }
        }

        // A bank transfer to a central unit writes two records that share every field except
        // entry_type. An IOException from either insert stops with the db message, and error_code
        // is checked after both.
        if (admin.glbObj.cash_deposit == false && admin.glbObj.central_unit == true) {
            admin.glbObj.entry_type = "1";
            try {
                admin.insert_expns_transaction_details();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }
            admin.glbObj.entry_type = "0";
            try {
                admin.insert_expns_transaction_details();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }
            if (admin.log.error_code != 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }
        }

        // An internal bank transfer follows the same pattern: records 1 and 0 with the same
        // details, each insert stopping on an IOException.
        if(admin.glbObj.cash_deposit == false && admin.glbObj.internal == true){
            admin.glbObj.entry_type = "1";
            try {
                admin.insert_expns_transaction_details();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }
            admin.glbObj.entry_type = "0";
            try {
                admin.insert_expns_transaction_details();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }
            if (admin.log.error_code != 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }
            
        } 
        
        // A cash deposit to another party writes a single entry_type 0 cash record.
        // bank_account_no and ifsc_code are not reset here and keep what the other block stored.
        if (admin.glbObj.cash_deposit == true && admin.glbObj.other == true) {
            admin.glbObj.entry_type = "0";
            admin.glbObj.check_no = "-";
            admin.glbObj.check_date = "20901231";
            admin.glbObj.dd_no = "-";
            admin.glbObj.dd_date = "20901231";
            admin.glbObj.bank_name = "-";
            admin.glbObj.scholarship = "No";
            admin.glbObj.scholaship_type = "-";
            admin.glbObj.scholarship_id = "-1";
            admin.glbObj.trans_mode = "Cash";
            try {
                admin.insert_expns_transaction_details();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code != 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }
        }

        // A bank transfer to another party writes a single entry_type 0 record with the typed bank
        // details.
        if (admin.glbObj.cash_deposit == false && admin.glbObj.other == true) {
            admin.glbObj.entry_type = "0";
            try {
                admin.insert_expns_transaction_details();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }
            if (admin.log.error_code != 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }
        }
       
        // Only the amount and the description are cleared; the other inputs keep their values
        // while the frame is hidden.
        jTextField8.setText("");
        jTextArea1.setText("");
        // After a bank transfer the shared lists are reloaded with the two-pass pattern, so the
        // source entries the constructor removed are back for the next screen. get_local_bank is
        // not set here and keeps its current value.
        if(admin.glbObj.cash_deposit == false){
            admin.log.error_code = 0;
            admin.glbObj.inst_bank_id_lst = null;
            admin.glbObj.ids_only = true;
            try {
                admin.get_all_bank_names();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code == 2){
                admin.glbObj.inst_bank_id_lst = null;
                admin.glbObj.inst_bank_name_lst.clear();
                admin.log.error_code = 0;
            }
            if(admin.glbObj.inst_bank_id_lst != null){
                admin.glbObj.ids_only = false;
                try {
                    admin.get_all_bank_names();
                } catch (IOException ex) {
                    Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                }
                if(admin.log.error_code == 2){
                    admin.log.error_code = 0;
                }
                try {
                    admin.get_all_bank_account_names();
                } catch (IOException ex) {
                    Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
                }
                if(admin.log.error_code == 2){
                    admin.log.error_code = 0;
                }
            }
        }

        // The success message is shown once the inserts have passed their error checks.
        JOptionPane.showMessageDialog(null, "Deposite done successfully!!!");
        // All three flags are cleared, central_unit included, so the next deposit screen begins
        // from a neutral state.
        admin.glbObj.central_unit = false;
        admin.glbObj.cash_deposit = false;
        admin.glbObj.add_deposit = false;
        jButton2.setEnabled(true);
        // This frame is hidden, then a new New_Cash_And_Bank_Book is built and its click_submit is
        // called; that frame's visibility is left to its own code.
        this.setVisible(false);
        New_Cash_And_Bank_Book obj = new New_Cash_And_Bank_Book();
         obj.click_submit();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // A unit must be chosen first, and its id, centerid_lst[cind - 1], goes to centerid_cur
        // for the central lookups.
        int cind = jComboBox1.getSelectedIndex();
        if (cind == 0 || cind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the central unit");
            return;
        }
        
        admin.glbObj.centerid_cur = admin.glbObj.centerid_lst.get(cind - 1).toString();
        admin.log.error_code = 0;
        // get_local_bank is false during the central lookups and set back to true at the end, so
        // institution loads elsewhere see it true again.
        admin.glbObj.get_local_bank = false;
        admin.glbObj.ids_only = true;
        try {
            admin.get_all_bank_names_central();
        } catch (IOException ex) {
            Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 2 from the id pass is handled as in the constructor, by clearing inst_bank_id_lst
        // and inst_bank_name_lst. The name and account passes run only while inst_bank_id_lst is
        // non-null.
        if (admin.log.error_code == 2) {
            admin.glbObj.inst_bank_id_lst = null;
            admin.glbObj.inst_bank_name_lst.clear();
            admin.log.error_code = 0;
        }
        if (admin.glbObj.inst_bank_id_lst != null) {
            admin.glbObj.ids_only = false;
            try {
                admin.get_all_bank_names_central();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            admin.glbObj.get_local_bank = false;
            try {
                admin.get_all_bank_account_names_central();
            } catch (IOException ex) {
                Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
        }
        // The bank combo is filled from central_bank_name_lst while counting along
        // central_bank_id_lst, so the two lists must be the same length. Select at index 0 gives
        // the minus-one offset that jComboBox4's handler uses.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int x = 0; x < admin.glbObj.central_bank_id_lst.size(); x++)
        {
            jComboBox4.addItem(admin.glbObj.central_bank_name_lst.get(x).toString());
        }
        admin.glbObj.get_local_bank = true;

    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // get_centers is raised only around get_centeral_units and lowered straight after it,
        // whatever the result.
        admin.glbObj.get_centers = true;
        try {
            admin.get_centeral_units();
        } catch (IOException ex) {
            Logger.getLogger(New_Deposite_Managemet.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.get_centers = false;
        // Any nonzero error_code stops here, before the unit list is read.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        // A first id of "-1" is reported as no central unit, and the combo is left as it was.
        String centerid = admin.glbObj.centerid_lst.get(0).toString();
        if (centerid.equals("-1")) {
            JOptionPane.showMessageDialog(null, "Sorry not central unit found");
            return;
        }
        // Unit names fill jComboBox1 after Select, so name k lands at combo index k + 1, and
        // submit and Get Banks read centerid_lst[index - 1].
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int k = 0; k < admin.glbObj.centerid_lst.size(); k++) {
            jComboBox1.addItem(admin.glbObj.centername_lst.get(k).toString());
        }

    }//GEN-LAST:event_jButton1ActionPerformed

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        // The central counterpart of the institution bank handler: nothing happens without a mode,
        // Select or no selection empties jComboBox2, and a real choice keys the central maps with
        // central_bank_id_lst[ind - 1].
        if (admin.glbObj.trans_mode.equals("Bank Deposite") || admin.glbObj.trans_mode.equalsIgnoreCase("NEFT") || admin.glbObj.trans_mode.equalsIgnoreCase("RTGS") || admin.glbObj.trans_mode.equalsIgnoreCase("SWIPE") || admin.glbObj.trans_mode.equalsIgnoreCase("DD") || admin.glbObj.trans_mode.equalsIgnoreCase("Cheque") || admin.glbObj.trans_mode.equalsIgnoreCase("Cash")) {
            int ind = jComboBox4.getSelectedIndex();
            if (ind == 0 || ind == -1) {
                jComboBox2.removeAllItems();
            } else {
                jComboBox2.removeAllItems();
                String id = admin.glbObj.central_bank_id_lst.get(ind - 1).toString();
                admin.log.println("id==" + id);
                admin.log.println("admin.glbObj.inst_bank_id_lst==" + admin.glbObj.central_bank_id_lst);
                // center_accont and center_ifsc are kept for jComboBox2's handler, which indexes
                // center_ifsc with the same offset.
                center_accont = (List) admin.glbObj.central_accont_lst_map.get(id);
                admin.log.println("accont==" + accont);
                admin.log.println("admin.glbObj.accont_lst_map" + admin.glbObj.central_accont_lst_map);
                admin.log.println("admin.glbObj.accont_lst_map.get(i)=== " + admin.glbObj.central_accont_lst_map.get(id));
                center_ifsc = (List) admin.glbObj.central_ifsc_list_map.get(id);
                admin.log.println("admin.glbObj.==" + ifsc);
                admin.log.println("admin.glbObj.accont_lst_map" + admin.glbObj.central_ifsc_list_map);
                admin.log.println("admin.glbObj.accont_lst_map.get(i)=== " + admin.glbObj.central_ifsc_list_map.get(id));
                // Select goes first, so account combo index n maps to center_accont and
                // center_ifsc position n - 1.
                jComboBox2.addItem("Select");
                for (int i = 0; i < center_accont.size(); i++) {
                    jComboBox2.addItem(center_accont.get(i).toString());
                }
            }
        }

    }//GEN-LAST:event_jComboBox4ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        if (admin.glbObj.trans_mode.equals("Bank Deposite") || admin.glbObj.trans_mode.equalsIgnoreCase("NEFT") || admin.glbObj.trans_mode.equalsIgnoreCase("RTGS") || admin.glbObj.trans_mode.equalsIgnoreCase("SWIPE") || admin.glbObj.trans_mode.equalsIgnoreCase("DD") || admin.glbObj.trans_mode.equalsIgnoreCase("Cheque") || admin.glbObj.trans_mode.equalsIgnoreCase("Cash")) {
            int ind = jComboBox2.getSelectedIndex();
            // Select or no selection resets jLabel30 to "-". A real choice stores center_ifsc[ind
            // - 1] in cash_ifsc_code and shows it in jLabel30, where submit reads it.
            if (ind == 0 || ind == -1) {
                jLabel30.setText("-");
            } else {
                admin.glbObj.cash_ifsc_code = center_ifsc.get(ind - 1).toString();
                jLabel30.setText(admin.glbObj.cash_ifsc_code);
            }
        }

    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Choosing a unit does nothing by itself; Get Banks and submit read the selected index when
     * they run.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses Nimbus when it is installed and otherwise keeps the default look and feel; any
            // failure to switch is logged and startup goes on.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Deposite_Managemet.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Deposite_Managemet.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Deposite_Managemet.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Deposite_Managemet.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread. Its field initializer still
                // reads New_Login_MideRex.admin, so that must already be set when starting from
                // here.
                new New_Deposite_Managemet().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    /**
     * jComboBox1 lists central-unit names after Select, aligned with admin.glbObj.centerid_lst.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    /**
     * jComboBox8 is the mode combo whose text becomes admin.glbObj.trans_mode.
     */
    private javax.swing.JComboBox jComboBox8;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private com.toedter.calendar.JDateChooser jDateChooser4;
    private com.toedter.calendar.JDateChooser jDateChooser5;
    /**
     * jLabel1 is used only for its enabled state, the back arrow's latch.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    /**
     * jLabel30 holds the central account's IFSC that submit reads.
     */
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    /**
     * jTextField15 holds the institution account's IFSC, filled by the account handler.
     */
    private javax.swing.JTextField jTextField15;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField8;
    // End of variables declaration//GEN-END:variables
}
