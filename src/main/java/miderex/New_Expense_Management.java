/*
 * Records one expense transaction for an institution in a Swing form, driven by shared session
 * fields in admin.glbObj such as entry_type (0 debit, 1 credit, 2 journal), exp_type and exp_adj.
 * The constructor labels the form from those fields, disables payment widgets that do not apply,
 * and loads the institution's banks and accounts. The user loads batches, picks a payment mode
 * (for a plain debit this fills the balance table through get_withdrawls), ticks Confirm to fix
 * the total amount, and spreads that total over expense heads with Add Amount, which keeps six
 * parallel dist_* lists. Submit validates the input, inserts the expense row, writes one liability
 * row per distributed head, and for a debit with TDS adds the TDS to a journal row. When a
 * database step after the first insert fails, expense_failed deletes what was written.
 */
package miderex;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibrary.TGAdminLib;

public class New_Expense_Management extends javax.swing.JFrame
{
    /**
     * Both references are copied from the login screen's static fields, so this form reads and
     * writes the same session state that screen and the other forms use through admin.glbObj.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;

    public String pmode = ""; // this keeps track of previous mode
    int table_indx_for_exp_tbl = -1;
    
    // For Entry Type 0 (debit) 1 (credit) global access of these list is needed.
    public List ifsc = null;
    /**
     * Account numbers and IFSC codes of the bank chosen in jComboBox3, looked up by bank id in
     * jComboBox3ActionPerformed. jComboBox5ActionPerformed reads ifsc at position ind-1, because
     * index 0 of the account combo is "Select", so the two lists must line up by position with the
     * combo entries.
     */
    public List accont = null;
    public List remaining_lst = new ArrayList();   
    public List remaining_lst_petty = new ArrayList(); 
    /**
     * The six expense_* lists hold one entry per row of the balance table jTable3. get_withdrawls
     * refills them and add_into_table shows them, so a selected table row index points at the same
     * position in each list; Submit relies on this when it reads expense_remaining for the
     * selected row.
     */
    List expense_bank_name_lst = new ArrayList();
    List expense_account_lst = new ArrayList();
    List expense_ifsc_lst = new ArrayList();
    List expense_total_lst = new ArrayList();
    List expense_spent_lst = new ArrayList();
    List expense_remaining = new ArrayList();
    
    /**
     * The six dist_* lists describe how the total is split over expense heads: position k in every
     * list is the same head (type id, type name, 0/1 type, cehid, head, amount).
     * jButton1ActionPerformed keeps at most one entry per type name, and Submit writes one
     * liability row for each position.
     */
    List        dist_expns_type_id_lst = new ArrayList();
    List        dist_expns_type_lst = new ArrayList();
    List        dist_expns_type_int_lst = new ArrayList(); //int 0 or 1
    List      	dist_expns_cehid_lst = new ArrayList();
    List        dist_expns_amount_lst = new ArrayList();    
    List        dist_expns_head_lst = new ArrayList();
    
    /**
     * Creates new form New_Expense_Management
     */
    public New_Expense_Management() 
    {
        // Every widget field used below is null until initComponents has built it, so this call
        // must come first.
        initComponents();
        glb.populate_menu(this);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // This runs after initComponents, which sets EXIT_ON_CLOSE, so the window's close button
        // does nothing and the screen is left only through the back arrow jLabel1 or a successful
        // submit.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        
        // The bank and account combos start disabled; a credit entry enables them when a bank mode
        // is picked, and a debit entry fills them from a clicked balance row.
        jComboBox3.setEnabled(false);
        jComboBox5.setEnabled(false);
        
        // The distributed sum starts as "0" rather than the "-" set in initComponents because
        // jButton2ActionPerformed parses this label with Float.parseFloat.
        jLabel7.setText("0"); // Sum of distributed amount
        jLabel4.setText(""); // Setting empty as initially no distrinution select head is there
        System.out.println("admin.glbObj.exp_type_id=========" +admin.glbObj.exp_type_id);
        // Shows the expense type name and id from the session, joined by a dash.
        jLabel11.setText(admin.glbObj.expns_type + "-" +admin.glbObj.exp_type_id);
        
        // Only debit entries (entry_type "0") let the user type an expense TDS amount; for other
        // entry types the field stays empty and Submit stores "0".
        if(admin.glbObj.entry_type.equals("0"))
            jTextField1.setEnabled(true); //extds
        else
            jTextField1.setEnabled(false);
       // Distribution controls stay off until Confirm is ticked, because jCheckBox1ActionPerformed
       // is what puts the total into jLabel6, which the Add Amount button parses.
       jButton1.setEnabled(false);
       jTextField3.setEnabled(false);
       jTextField4.setEnabled(false);
        
        
        Date date1 = new Date();
        // Both combos get "Select" at index 0; every index check in this class treats index 0 or
        // -1 as "nothing chosen" and maps index i to list position i-1.
        jComboBox3.removeAllItems();
        jComboBox5.removeAllItems();
        jComboBox3.addItem("Select");
        jComboBox5.addItem("Select");
        // The date is set before the listener below is attached, so the weekday label jLabel12
        // keeps "-" until the user changes the date.
        jDateChooser1.setDate(date1);
        
        // Journal entries and adjustments carry no payment details: the session gets fixed default
        // values for every payment column and all payment widgets are disabled. Submit's payment
        // checks run only for non-adjusted debit and credit entries, so these defaults go straight
        // into the insert.
        if(admin.glbObj.entry_type.equals("2") || admin.glbObj.exp_adj == true)
        {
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
            admin.glbObj.trans_mode = "-";
            
            jComboBox8.setEnabled(false);
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField6.setEnabled(false);
            jDateChooser4.setEnabled(false);
            jComboBox3.setEnabled(false);
            jComboBox5.setEnabled(false);
            jTextField15.setEnabled(false);
            jTextField5.setEnabled(false);
            
            jLabel10.setText("Journal");
            admin.glbObj.tag_via = "NA";
            admin.glbObj.et_id_cur = "-1";
        }
        System.out.println("admin.glbObj.jexpns_transid++++" + admin.glbObj.jexpns_transid);
        
        // Exactly one of these four tests can match for entry types 0 and 1; for a journal none
        // matches and "Journal" from above stays. A non-adjusted credit shows its reversable
        // limit, which Submit also enforces.
        if(admin.glbObj.entry_type.equals("0") && admin.glbObj.exp_adj == false)
            jLabel10.setText("debit");
        if(admin.glbObj.entry_type.equals("0") && admin.glbObj.exp_adj == true)
            jLabel10.setText("ADJ-debit");
        if(admin.glbObj.entry_type.equals("1") && admin.glbObj.exp_adj == true)
            jLabel10.setText("ADJ-credit");
        if(admin.glbObj.entry_type.equals("1") && admin.glbObj.exp_adj == false)
            jLabel10.setText("Reverse (credit) Max Reversable Amount:" +admin.glbObj.reversable_amount );
        
        // Clears error codes left by earlier screens so they do not trip the checks below;
        // all_expns and the selected-row index are reset to their idle values for the same reason.
        admin.log.error_code = 0;
        admin.glbObj.all_expns = false;
        admin.glbObj.table_indx_for_exp_trans_tbl = -1;
        
        // todays_date is parsed with pattern yyyy-MM-dd only to pull out the four-digit year,
        // which is kept in expnyear and written into the year column of the expense insert.
        admin.set_todays_day_and_date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try 
        {
            date = format.parse(admin.glbObj.todays_date);
        } 
        catch (ParseException ex) 
        {
            Logger.getLogger(New_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy"); 
        admin.glbObj.expnyear = df.format(date);
        admin.log.println("admin.glbObj.expnyear==" + admin.glbObj.expnyear);
        
        // Keeps jLabel12 showing the English short weekday name (for example "Mon") of the chosen
        // date; a null value, as when the editor is cleared, leaves the label unchanged.
        jDateChooser1.getDateEditor().addPropertyChangeListener(new PropertyChangeListener() 
        {
            @Override
            public void propertyChange(PropertyChangeEvent e) 
            {
                if ("date".equals(e.getPropertyName())) 
                {
                    Date d = (Date)e.getNewValue();
                    admin.log.println("Cossen date======" +d);
                    if(d == null)
                    return;
                    
                    
                    //Get day as a string
                    String day = new SimpleDateFormat("EE", Locale.ENGLISH)
                    .format(d.getTime());
                    jLabel12.setText(day);
                        
                }
            }
        });
        
        admin.log.error_code = 0;
        // One value, a backslash followed by a dot, is assigned to both delimiter fields in a
        // single chained assignment.
        admin.dblib.pme.delim = admin.log.delim = "\\.";
        // Banks load in two passes: the first with ids_only true fetches only ids, and only if ids
        // exist does a second pass with ids_only false fetch the names and then the accounts.
        admin.glbObj.ids_only = true; 
        try {
            admin.get_all_bank_names();
        } catch (IOException ex) {
            Logger.getLogger(New_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Error code 2 is handled as "nothing found": the id list is set to null and the name list
        // emptied. get_withdrawls and the combo filling below rely on that null or empty state to
        // skip banks entirely.
        if (admin.log.error_code == 2)
        {
            admin.glbObj.inst_bank_id_lst = null;
            admin.glbObj.inst_bank_name_lst.clear();
            admin.log.error_code = 0;
        }

        if (admin.glbObj.inst_bank_id_lst != null)
        {
            admin.glbObj.ids_only = false;

            try {
                admin.get_all_bank_names();
            } catch (IOException ex) {
                Logger.getLogger(New_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
            }

            // A code 2 on the later passes is only cleared so that it does not block the error
            // checks made later in Submit.
            if (admin.log.error_code == 2)
            {
                admin.log.error_code = 0;
            }

            try {
                admin.get_all_bank_account_names();
            } catch (IOException ex) {
                Logger.getLogger(New_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
            }

            if (admin.log.error_code == 2)
            {
                admin.log.error_code = 0;
            }

        }
        
        // Bank names follow "Select", so combo index i+1 matches position i of inst_bank_id_lst;
        // jComboBox3ActionPerformed reads the id at ind-1.
        for(int i=0;i<admin.glbObj.inst_bank_name_lst.size();i++)
            jComboBox3.addItem(admin.glbObj.inst_bank_name_lst.get(i).toString());
        
        // Set Expense Category 
        if(admin.glbObj.exp_type.equals("2"))
        {
            jLabel23.setText("Petty Cash Expense");
            // Selecting index 1 ("Cash") fires jComboBox8ActionPerformed at once, which sets
            // trans_mode and tag_via to Cash and, for a non-adjusted debit, loads the cash balance
            // row before the combo is locked.
            jComboBox8.setSelectedIndex(1); // Now Icant select mode of expense and it sets as cash type
            jComboBox8.setEnabled(false);
        }            
        // exp_type "0" labels the form Indirect and "1" Direct; "2" keeps the petty cash label set
        // above.
        if(admin.glbObj.exp_type.equals("0"))
            jLabel23.setText("Indirect");
        if(admin.glbObj.exp_type.equals("1"))
            jLabel23.setText("Direct");
        if(admin.glbObj.exp_type.equals("2"))
            jLabel23.setText("Petty Cash Expense");
        
    }

 
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jTextField8 = new JTextField();
        jLabel15 = new JLabel();
        jScrollPane2 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jButton2 = new JButton();
        jDateChooser1 = new JDateChooser();
        jLabel13 = new JLabel();
        jLabel10 = new JLabel();
        jLabel12 = new JLabel();
        jLabel14 = new JLabel();
        jLabel16 = new JLabel();
        jTextField2 = new JTextField();
        jLabel17 = new JLabel();
        jDateChooser3 = new JDateChooser();
        jLabel18 = new JLabel();
        jTextField6 = new JTextField();
        jLabel21 = new JLabel();
        jDateChooser4 = new JDateChooser();
        jLabel27 = new JLabel();
        jLabel29 = new JLabel();
        jComboBox3 = new JComboBox<>();
        jComboBox5 = new JComboBox<>();
        jTextField15 = new JTextField();
        jLabel30 = new JLabel();
        jTextField5 = new JTextField();
        jComboBox8 = new JComboBox<>();
        jLabel32 = new JLabel();
        jScrollPane5 = new JScrollPane();
        jTable3 = new JTable();
        jLabel11 = new JLabel();
        jLabel23 = new JLabel();
        jLabel25 = new JLabel();
        jLabel20 = new JLabel();
        jButton18 = new JButton();
        jComboBox6 = new JComboBox<>();
        jLabel31 = new JLabel();
        jTextField1 = new JTextField();
        jLabel5 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPanel3 = new JPanel();
        jLabel4 = new JLabel();
        jTextField3 = new JTextField();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jTextField4 = new JTextField();
        jScrollPane3 = new JScrollPane();
        jTable1 = new JTable();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel19 = new JLabel();
        jLabel22 = new JLabel();
        jButton1 = new JButton();

        // The constructor later replaces this with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 153, 153));
        jPanel1.setLayout(new AbsoluteLayout());

        jPanel2.setBackground(new Color(0, 153, 153));
        jPanel2.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel2.setLayout(new AbsoluteLayout());

        jTextField8.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jTextField8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField8ActionPerformed(evt);
            }
        });
        // jTextField8 takes the expense amount; Confirm and Submit both read it.
        jPanel2.add(jTextField8, new AbsoluteConstraints(120, 140, 120, 31));

        jLabel15.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel15.setForeground(new Color(255, 255, 255));
        jLabel15.setText("Description :");
        jPanel2.add(jLabel15, new AbsoluteConstraints(60, 550, 120, -1));

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jTextArea1.setRows(5);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel2.add(jScrollPane2, new AbsoluteConstraints(210, 540, 690, 30));

        jButton2.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Submit");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new AbsoluteConstraints(400, 580, 180, -1));

        // The choosers only display dd-MM-yyyy; Submit reformats the chosen dates to yyyy-MM-dd or
        // yyyy/MM/dd before storing them.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser1, new AbsoluteConstraints(470, 10, 140, 29));

        jLabel13.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new Color(255, 255, 255));
        jLabel13.setText("Amount :");
        jPanel2.add(jLabel13, new AbsoluteConstraints(50, 150, -1, -1));

        jLabel10.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new Color(255, 255, 255));
        jLabel10.setText("-");
        jPanel2.add(jLabel10, new AbsoluteConstraints(410, 90, 420, 30));

        jLabel12.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setForeground(new Color(255, 255, 255));
        jLabel12.setText("-");
        jPanel2.add(jLabel12, new AbsoluteConstraints(630, 10, 140, 30));

        jLabel14.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new Color(255, 255, 255));
        jLabel14.setText("Mode of Expense :");
        jPanel2.add(jLabel14, new AbsoluteConstraints(570, 140, -1, 30));

        jLabel16.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel16.setForeground(new Color(255, 255, 255));
        jLabel16.setText("Cheque No :");
        jPanel2.add(jLabel16, new AbsoluteConstraints(60, 390, 120, -1));

        // Cheque number field; jTextField2KeyTyped lets only digits through.
        jTextField2.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField2, new AbsoluteConstraints(210, 380, 190, 30));

        jLabel17.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel17.setForeground(new Color(255, 255, 255));
        jLabel17.setText("Cheque Date :");
        jPanel2.add(jLabel17, new AbsoluteConstraints(490, 380, -1, 20));

        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser3, new AbsoluteConstraints(590, 380, 170, 30));

        jLabel18.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel18.setForeground(new Color(255, 255, 255));
        jLabel18.setText("DD No :");
        jPanel2.add(jLabel18, new AbsoluteConstraints(60, 430, -1, -1));

        // DD number field, limited to digits by jTextField6KeyTyped.
        jTextField6.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jTextField6KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField6, new AbsoluteConstraints(210, 420, 190, 30));

        jLabel21.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel21.setForeground(new Color(255, 255, 255));
        jLabel21.setText("DD Date :");
        jPanel2.add(jLabel21, new AbsoluteConstraints(490, 430, 70, 20));

        jDateChooser4.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser4, new AbsoluteConstraints(590, 420, 170, 30));

        jLabel27.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel27.setForeground(new Color(255, 255, 255));
        jLabel27.setText("Bank Name:");
        jPanel2.add(jLabel27, new AbsoluteConstraints(60, 470, 87, 20));

        jLabel29.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel29.setForeground(new Color(255, 255, 255));
        jLabel29.setText("+ EXPENSE TDS:");
        jPanel2.add(jLabel29, new AbsoluteConstraints(250, 150, 110, -1));

        jComboBox3.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        // Choosing a bank reloads the account combo through jComboBox3ActionPerformed, but only
        // while a bank-based payment mode is active.
        jComboBox3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new AbsoluteConstraints(210, 460, 190, 30));

        jComboBox5.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        // Choosing an account copies its IFSC into jTextField15 through jComboBox5ActionPerformed.
        jComboBox5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new AbsoluteConstraints(210, 500, 190, 30));

        // IFSC field; it is kept disabled and filled from the chosen account, and its key filter
        // allows only letters and digits.
        jTextField15.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jTextField15KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField15, new AbsoluteConstraints(590, 460, 170, 30));

        jLabel30.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel30.setForeground(new Color(255, 255, 255));
        jLabel30.setText("IFSC Code :");
        jPanel2.add(jLabel30, new AbsoluteConstraints(490, 460, -1, 30));

        jTextField5.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        // Challan number field, letters and digits only; Submit stores "NA" when it is left empty.
        jTextField5.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jTextField5KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField5, new AbsoluteConstraints(590, 500, 170, 30));

        // Index 0 "Select" means no mode; the petty cash path in the constructor depends on "Cash"
        // being at index 1.
        jComboBox8.setModel(new DefaultComboBoxModel<>(new String[] { "Select", "Cash", "Cheque", "DD", "NEFT", "RTGS", "SWIPE" }));
        jComboBox8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox8, new AbsoluteConstraints(690, 140, 210, 30));

        jLabel32.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel32.setForeground(new Color(255, 255, 255));
        jLabel32.setText("Challan No.:");
        jPanel2.add(jLabel32, new AbsoluteConstraints(490, 500, 87, 30));

        // Balance table: each row written by add_into_table has exactly these seven values, and
        // canEdit makes every cell read-only so the user can only select a row.
        jTable3.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Expense Through", "Bank", "Account", "IFSC", "Total", "Spent", "Remaining"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click copies the row's bank and account into the combos through jTable3MouseClicked.
        jTable3.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jTable3MouseEntered(evt);
            }
            public void mouseClicked(MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setResizable(false);
            jTable3.getColumnModel().getColumn(1).setResizable(false);
            jTable3.getColumnModel().getColumn(3).setResizable(false);
            jTable3.getColumnModel().getColumn(4).setResizable(false);
            jTable3.getColumnModel().getColumn(5).setResizable(false);
            jTable3.getColumnModel().getColumn(6).setResizable(false);
        }

        jPanel2.add(jScrollPane5, new AbsoluteConstraints(10, 200, 890, 140));

        jLabel11.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel11.setForeground(new Color(255, 255, 255));
        jLabel11.setText("-");
        jPanel2.add(jLabel11, new AbsoluteConstraints(220, 90, 160, 30));

        jLabel23.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new Color(255, 255, 255));
        jLabel23.setText("-");
        jPanel2.add(jLabel23, new AbsoluteConstraints(220, 50, 390, 30));

        jLabel25.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel25.setForeground(new Color(255, 255, 255));
        jLabel25.setText("Expense Category:");
        jPanel2.add(jLabel25, new AbsoluteConstraints(50, 50, 150, 30));

        jLabel20.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel20.setForeground(new Color(255, 255, 255));
        jLabel20.setText("Expense Type:");
        jPanel2.add(jLabel20, new AbsoluteConstraints(48, 90, 120, 30));

        jButton18.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton18.setText("Load Years");
        // Loads the batch list into jComboBox6; Submit refuses to run until a batch there is
        // chosen.
        jButton18.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton18, new AbsoluteConstraints(40, 10, 140, 26));

        jComboBox6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new AbsoluteConstraints(220, 10, 160, 28));

        jLabel31.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel31.setForeground(new Color(255, 255, 255));
        jLabel31.setText("Account No :");
        jPanel2.add(jLabel31, new AbsoluteConstraints(60, 510, 80, -1));
        // jTextField1 is the expense TDS amount; Confirm adds it to the amount to form the total.
        jPanel2.add(jTextField1, new AbsoluteConstraints(370, 140, 100, 30));

        jLabel5.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel5.setText("Date :");
        jPanel2.add(jLabel5, new AbsoluteConstraints(400, 20, -1, -1));

        // Ticking Confirm computes the total into jLabel6 and unlocks the distribution controls;
        // Submit also requires it to be ticked.
        jCheckBox1.setText("Confirm");
        jCheckBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new AbsoluteConstraints(480, 143, 80, 30));

        // Every child is placed at fixed pixel positions by AbsoluteLayout, so moving a widget
        // means editing its constraints here.
        jPanel1.add(jPanel2, new AbsoluteConstraints(60, 10, 910, 690));

        // jLabel1 shows the back arrow image from the classpath and acts as the back button.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new AbsoluteConstraints(0, 0, 60, 50));

        jLabel2.setText("jLabel2");
        jPanel1.add(jLabel2, new AbsoluteConstraints(10, 1080, -1, -1));

        jPanel3.setBackground(new Color(0, 153, 153));
        jPanel3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel3.setLayout(new AbsoluteLayout());

        jLabel4.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new Color(255, 255, 255));
        jLabel4.setText("Head:");
        jPanel3.add(jLabel4, new AbsoluteConstraints(10, 90, 330, 30));

        // Typing in the head search field runs getHeadName on key press to show the matching head
        // in jLabel4.
        jTextField3.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextField3KeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                jTextField3KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField3, new AbsoluteConstraints(150, 50, 190, 30));

        jLabel6.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel6.setForeground(new Color(255, 255, 255));
        // jLabel6 holds the total (amount plus TDS) once Confirm is ticked; it shows "-" until
        // then.
        jLabel6.setText("-");
        jPanel3.add(jLabel6, new AbsoluteConstraints(150, 17, 150, 20));

        jLabel7.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel7.setForeground(new Color(255, 255, 255));
        // jLabel7 shows the running sum of distributed amounts.
        jLabel7.setText("-");
        jPanel3.add(jLabel7, new AbsoluteConstraints(160, 490, 170, 30));
        // jTextField4 takes the amount to give to the head shown in jLabel4.
        jPanel3.add(jTextField4, new AbsoluteConstraints(110, 140, 200, 30));

        // Distribution table mirroring the dist_* lists; add_into_distribution_table rebuilds it
        // after each change.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Head", "Dist Amount"
            }
        ));
        jScrollPane3.setViewportView(jTable1);

        jPanel3.add(jScrollPane3, new AbsoluteConstraints(20, 240, 320, 230));

        jLabel8.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new Color(255, 255, 255));
        jLabel8.setText("Search Expense Head:");
        jPanel3.add(jLabel8, new AbsoluteConstraints(10, 60, -1, -1));

        jLabel9.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setText("Total Amount:");
        jPanel3.add(jLabel9, new AbsoluteConstraints(10, 20, -1, -1));

        jLabel19.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel19.setForeground(new Color(255, 255, 255));
        jLabel19.setText("Add Amount");
        jPanel3.add(jLabel19, new AbsoluteConstraints(10, 140, -1, 30));

        jLabel22.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new Color(255, 255, 255));
        jLabel22.setText("Distributed Amount:");
        jPanel3.add(jLabel22, new AbsoluteConstraints(10, 490, -1, 30));

        jButton1.setText("Add Amount");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new AbsoluteConstraints(20, 200, 110, 30));

        jPanel1.add(jPanel3, new AbsoluteConstraints(970, 10, 350, 530));

        jScrollPane1.setViewportView(jPanel1);

        // The whole content sits in one scroll pane so the fixed-size panels can be scrolled on
        // smaller screens.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 731, GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButton2ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
        // The button is disabled at once so a second click cannot submit twice, and each early
        // return below turns it back on, including the one inside expense_failed.
        jButton2.setEnabled(false);
        // Batch combo index ind maps to batchid_lst and btc_year_lst at ind-1 because
        // jButton18ActionPerformed adds batches in list order after "Select".
        int ind = jComboBox6.getSelectedIndex();
        if(ind == 0 || ind == -1)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
        
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind-1).toString();
        admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(ind-1).toString();
            
        // A ticked Confirm also means jLabel6 holds a number, which the parse just below needs.
        if(jCheckBox1.isSelected() == false)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please confirm the amount first");
            return;
        }
        
        // For debit and credit the whole total must be distributed. Example: amount 1000 and TDS
        // 100 give 1100.0 in jLabel6; heads of 600 and 500 give 1100.0 in jLabel7 and pass, while
        // 600 and 400 are refused. The two floats are compared exactly.
        if(admin.glbObj.entry_type.equals("1") || admin.glbObj.entry_type.equals("0")) 
        {
            String total_amount = jLabel6.getText().toString();
            String dist_amount = jLabel7.getText().toString();
            float tt_amnt = Float.parseFloat(total_amount);
            float dist_amnt = Float.parseFloat(dist_amount);

            if(tt_amnt != dist_amnt)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Sorry Distribution is in complete");
                return;
            }
            
        }

        admin.glbObj.all_expns = false;
        jButton2.setEnabled(false);

        admin.glbObj.tag_pw_id_cur = "-1";
        // The trimmed amount goes into both expnamnt and expns_amnt; the inserts use expns_amnt.
        admin.glbObj.expnamnt = jTextField8.getText().trim().toString();
        admin.glbObj.expns_amnt = admin.glbObj.expnamnt;
        if(admin.glbObj.expnamnt.length() == 0)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Amount...");
            return;
        }
        // isNumber accepts any text BigDecimal can parse, such as "12.50" or "1E3", and refuses
        // text like "12a".
        if(!isNumber(admin.glbObj.expnamnt))
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Valid Amount...");
            return;
        }
        
        // Only in case of reverse entry : make sure the difference beteen reversable and entered amount is not negative
        if(admin.glbObj.entry_type.equals("1") && admin.glbObj.exp_adj == false)
        {
            float rev_amnt = Float.parseFloat(admin.glbObj.reversable_amount);
            float exp_amnt = Float.parseFloat(admin.glbObj.expnamnt);
            if(exp_amnt > rev_amnt)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Sorry enter amount greater than max reversable amount");
                return;
            }
        }

        // Payment details are collected only for non-adjusted debit and credit entries; journals
        // and adjustments keep the defaults set in the constructor.
        if((admin.glbObj.entry_type.equals("0") && admin.glbObj.exp_adj == false) ||
				(admin.glbObj.entry_type.equals("1") && admin.glbObj.exp_adj == false))
        {
            int combo_sel_ind = jComboBox8.getSelectedIndex();
            if(combo_sel_ind == 0 || combo_sel_ind == -1)
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select the mode of payment");
                return;
            }
            
            int selected_row = -1;
            // A debit must come from a row of the balance table. Example: the row's remaining is
            // "2500.0" and the amount is 3000, so it is refused. The check uses the amount without
            // TDS.
            if(admin.glbObj.entry_type.equals("0"))
            {
                selected_row = jTable3.getSelectedRow();
                if(selected_row == -1)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please Select an entry from table");
                    return;
                }
                admin.glbObj.et_id_cur = "-1";

                String rem_amnt = expense_remaining.get(selected_row).toString();
                float rem_amnt_cur = Float.parseFloat(rem_amnt); 

                float exp_amnt_cur = Float.parseFloat(admin.glbObj.expns_amnt);
                if(exp_amnt_cur > rem_amnt_cur)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Sorry amount is more than the remaining balance");
                    return;
                }
            }

            // Each mode branch fills the fields that mode uses and resets the rest to fixed
            // defaults, so every column of the insert has a value. Single quotes are doubled so
            // the text stays inside the quoted SQL literal.
            if(admin.glbObj.trans_mode.equals("Cheque"))
            {
                admin.glbObj.check_no = jTextField2.getText().toString().replace("'", "''");
                if(admin.glbObj.check_no.length() == 0)
                {   
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please Enter Cheque Number");
                    return;
                }

                Date date = null;
                date = jDateChooser3.getDate();
                if(date == null)
                 {
                       jButton2.setEnabled(true);
                       JOptionPane.showMessageDialog(null, "Please Enter Cheque Date");
                       return;
                 }
                 else
                 {
                    // Cheque dates are stored in yyyy/MM/dd form, unlike the transaction date,
                    // which uses yyyy-MM-dd.
                    DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
                    String newDateString = df.format(date);
                    admin.glbObj.check_date = newDateString;
                    admin.log.println("Date string--==" +newDateString);
                 }

                 admin.glbObj.dd_no = "-";
                 admin.glbObj.dd_date = "20901231";
                 admin.glbObj.scholarship = "No";
                 admin.glbObj.scholaship_type = "-";
                 admin.glbObj.scholarship_id = "-1";
            }
            else if(admin.glbObj.trans_mode.equals("DD"))
            {
                admin.glbObj.check_no = "-";
                admin.glbObj.check_date = "20901231";
                admin.glbObj.dd_no = jTextField6.getText().toString().replace("'", "''");
                if(admin.glbObj.dd_no.length() == 0)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please Enter DD Number");
                    return;
                }

                Date dddate = null;
                dddate = jDateChooser4.getDate();
                if(dddate == null)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please Enter DD Date");
                    return;
                }
                else
                {
                    DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
                    String newDateString = df.format(dddate);
                    admin.glbObj.dd_date = newDateString;
                    admin.log.println("Date string--==" +newDateString);
                }

                admin.glbObj.scholarship = "No";
                admin.glbObj.scholaship_type = "-";
                admin.glbObj.scholarship_id = "-1";
            }
            else if(admin.glbObj.trans_mode.equals("Cash") || admin.glbObj.trans_mode.equals("Petty Cash"))
            {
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
            }
            else if(admin.glbObj.trans_mode.equals("Bank Deposite") || admin.glbObj.trans_mode.equals("NEFT") || admin.glbObj.trans_mode.equals("RTGS") || admin.glbObj.trans_mode.equals("SWIPE"))
            {    
                admin.glbObj.check_no = "-";
                admin.glbObj.check_date = "20901231";
                admin.glbObj.dd_no = "-";
                admin.glbObj.dd_date = "20901231";
                admin.glbObj.scholarship = "No";
                admin.glbObj.scholaship_type = "-";
                admin.glbObj.scholarship_id = "-1";
            }

            // Any mode other than exactly "Cash" needs a bank, an account and an IFSC. The bank
            // name and account number are taken from the combo text, and the IFSC from the field
            // filled by jComboBox5ActionPerformed.
            if(!admin.glbObj.trans_mode.equals("Cash"))
            {
                int bnk_ind = jComboBox3.getSelectedIndex();
                
                if(bnk_ind == 0 || bnk_ind == -1 )
                {   
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please Select Bank Name");
                    return;
                }
                admin.glbObj.bank_name = jComboBox3.getSelectedItem().toString();

                int acnt_ind = jComboBox5.getSelectedIndex();
                if(acnt_ind == 0 || acnt_ind == -1)
                {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the  bank account number");
                    return;
                }

                admin.glbObj.bank_account_no = jComboBox5.getSelectedItem().toString();

                admin.glbObj.ifsc_code = jTextField15.getText().toString();
                if(admin.glbObj.ifsc_code.length() == 0)
                {   
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                    return;
                }

                // The challan number is optional: an empty field is stored as "NA".
                admin.glbObj.challanno = jTextField5.getText().toString().replace("'", "''");
                if(admin.glbObj.challanno.length() == 0)
                {
                    admin.glbObj.challanno = "NA";
                }

            }

        }
        // The chosen transaction date replaces todays_date in the session in yyyy-MM-dd form, so
        // the inserts below, and any later reader of todays_date, use this date.
        Date date = null;
        date = jDateChooser1.getDate();
        if(date == null)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Select Date");
            return;
        }
        else
        {
            admin.log.println("got date of birth===" + date);
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String newDateString = df.format(date);
            admin.glbObj.todays_date = newDateString;
            admin.log.println("Date string--==" +newDateString);
        }

        // The description is required, and it is passed through admin.log.replaceSpecial before it
        // goes into the query text.
        admin.glbObj.expndesc = jTextArea1.getText().trim().toString();
        if(admin.glbObj.expndesc.length() == 0)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Description...");
            return;
        }
        
        if(admin.glbObj.expndesc.length() > 0)
            admin.glbObj.expndesc = admin.log.replaceSpecial(admin.glbObj.expndesc);

        // An empty TDS field is stored as "0". The TDS block further down runs only when extds is
        // not exactly the string "0".
        String extds = jTextField1.getText().toString().trim();
        if(extds.length() == 0)
            admin.glbObj.extds = "0";
        else
        {
            if(!isNumber(extds))
            {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Valid Expense TDS...");
                return;
            }
            admin.glbObj.extds = extds;
        }

        // enttype = 0(debit) 1(credit) 2(journal)
        String query = "";
        // Debit and credit rows end with "returning expnstransid", so non_select hands back the
        // new id as ret_id; the liability rows link to it and expense_failed uses it to delete.
        if(admin.glbObj.entry_type.equals("1") || admin.glbObj.entry_type.equals("0")) 
        {
            query = "insert into trueguide.texpnstranstbl(amount,instid,tdysdate,year,description,batchid,mode,checkno,checkdate,bankname,ddno," +
            "dddate,chalanno,accountno,ifsccode,enttype,tvia,extds)" +

            " values('" + admin.glbObj.expns_amnt  + "','" + admin.glbObj.instid  + 
            "','" + admin.glbObj.todays_date  + "','"  + admin.glbObj.expnyear  + "','" + admin.glbObj.expndesc  + "','" + admin.glbObj.selected_batchid  + 
            "','" + admin.glbObj.trans_mode  + "','" + admin.glbObj.check_no  + "','" + admin.glbObj.check_date + "','" + 
            admin.glbObj.bank_name  + "','" + admin.glbObj.dd_no  + "','" + admin.glbObj.dd_date  + "','" + 
            admin.glbObj.challanno  + "','" + admin.glbObj.bank_account_no  + "','" + admin.glbObj.ifsc_code  + "','" + 
            admin.glbObj.entry_type  + "','" + admin.glbObj.tag_via  + "','" + admin.glbObj.extds +"')" +
            " returning expnstransid";
        }
        // Journal rows also carry the expense type, head and type name from the session. This
        // query has no returning clause and journals write no liability rows.
        if(admin.glbObj.entry_type.equals("2"))
        {
            query = "insert into trueguide.texpnstranstbl(amount,instid,tdysdate,year,description,batchid,mode,checkno,checkdate,bankname,ddno," +
            "dddate,chalanno,accountno,ifsccode,enttype,tvia,extds,exptype,expnstypeid,cehid,head,type)" +

            " values('" + admin.glbObj.expns_amnt  + "','" + admin.glbObj.instid  + 
            "','" + admin.glbObj.todays_date  + "','"  + admin.glbObj.expnyear  + "','" + admin.glbObj.expndesc  + "','" + admin.glbObj.selected_batchid  + 
            "','" + admin.glbObj.trans_mode  + "','" + admin.glbObj.check_no  + "','" + admin.glbObj.check_date + "','" + 
            admin.glbObj.bank_name  + "','" + admin.glbObj.dd_no  + "','" + admin.glbObj.dd_date  + "','" + 
            admin.glbObj.challanno  + "','" + admin.glbObj.bank_account_no  + "','" + admin.glbObj.ifsc_code  + "','" + 
            admin.glbObj.entry_type  + "','" + admin.glbObj.tag_via  + "','" + admin.glbObj.extds + "','" + admin.glbObj.exp_type + "','" + 
            admin.glbObj.exp_type_id + "','" + admin.glbObj.expns_center_headid + "','" + admin.glbObj.expns_center_head + "','" + admin.glbObj.expns_type + "')";
        }

        // If this first insert fails nothing has been written yet, so the method just re-enables
        // the button and stops without cleanup.
        String ret_id = admin.non_select(query);
        if(admin.log.error_code != 0)
        {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }

        // A debit transaction writes each distributed head as a liability row with enttype '1'.
        // After every insert, expense_failed checks the error code and, on failure, deletes the
        // expense and the liability rows written so far.
        if(admin.glbObj.entry_type.equals("0")) // debit entry
        {
            for(int z=0;z<dist_expns_type_id_lst.size();z++)
            {
                String dist_expns_type_id_cur = dist_expns_type_id_lst.get(z).toString();
                String dist_expns_type_cur = dist_expns_type_lst.get(z).toString();
                String dist_expns_typenum_cur = dist_expns_type_int_lst.get(z).toString();
                String dist_expns_cehid_cur = dist_expns_cehid_lst.get(z).toString();
                String dist_expns_head = dist_expns_head_lst.get(z).toString();
                String dist_amnt_now = dist_expns_amount_lst.get(z).toString();

                // update expense liablity table
                query = "insert into trueguide.tinstexpnsliabilitytbl(expnstransid,enttype,amount,instid,expnstypeid,type,cehid,head,cid,dt,mode,bankname,accountno)" +
                    " values ('" + ret_id  + "','" + 1 + "','" + dist_amnt_now  + "','" + admin.glbObj.instid  + "','" + dist_expns_type_id_cur  + "','" + dist_expns_type_cur  + "','" + dist_expns_cehid_cur  +
                    "','" + dist_expns_head  + "','" + admin.glbObj.inst_cid_cur  + "','" + admin.glbObj.todays_date  + "','" + admin.glbObj.trans_mode + "','" + admin.glbObj.bank_name  + "','" + admin.glbObj.bank_account_no + "')";
                admin.FeesObj.non_select_incm_all(query);
                if(expense_failed(ret_id))
                    return;
            }
        }
        // A credit transaction mirrors the debit loop but writes its liability rows with enttype
        // '0'.
        if(admin.glbObj.entry_type.equals("1")) // credit entry
        {
            for(int z=0;z<dist_expns_type_id_lst.size();z++)
            {
                String dist_expns_type_id_cur = dist_expns_type_id_lst.get(z).toString();
                String dist_expns_type_cur = dist_expns_type_lst.get(z).toString();
                String dist_expns_typenum_cur = dist_expns_type_int_lst.get(z).toString();
                String dist_expns_cehid_cur = dist_expns_cehid_lst.get(z).toString();
                String dist_expns_head = dist_expns_head_lst.get(z).toString();
                String dist_amnt_now = dist_expns_amount_lst.get(z).toString();

                // update expense liablity table
                query = "insert into trueguide.tinstexpnsliabilitytbl(expnstransid,enttype,amount,instid,expnstypeid,type,cehid,head,cid,dt,mode,bankname,accountno)" +
                    " values ('" + ret_id  + "','" + 0 + "','" + dist_amnt_now  + "','" + admin.glbObj.instid  + "','" + dist_expns_type_id_cur  + "','" + dist_expns_type_cur  + "','" + dist_expns_cehid_cur  +
                    "','" + dist_expns_head  + "','" + admin.glbObj.inst_cid_cur  + "','" + admin.glbObj.todays_date  + "','" + admin.glbObj.trans_mode + "','" + admin.glbObj.bank_name  + "','" + admin.glbObj.bank_account_no + "')";
                admin.FeesObj.non_select_incm_all(query);
                if(expense_failed(ret_id))
                    return;
            }

        }
        
        // Only a debit with nonzero TDS text reaches here. The institution's 'EXPENSE TDS' mapping
        // is looked up first, and if it is missing (code 2) it is created before being read again.
        if(admin.glbObj.entry_type.equals("0") && !admin.glbObj.extds.equals("0"))
        {
          // get final ext id
          admin.glbObj.tlvStr2 = "select expnstypeid,cehid,head from trueguide.tmapinstexpnstypetbl where type='EXPENSE TDS' and instid='" + admin.glbObj.instid + "'";
          // get_generic_ex fills genMap with one list per selected column, keyed "1", "2", "3" in
          // select order, as the reads further down show.
          admin.get_generic_ex("");
          String expnstypeid = "",cheid="",head="";
          if(admin.log.error_code == 2)
          {
              // check if institute has tds or not
              if(admin.glbObj.inst_cid_cur.equals("-1")) // if not effliate id
              {
                 admin.log.error_code = 0;
                // add to map 
                query = "insert into trueguide.tmapinstexpnstypetbl(type,instid,exptype,cid,expnstypeid) values ('EXPENSE TDS','" + admin.glbObj.instid + "','0" + "','" + 
                        admin.glbObj.inst_cid_cur +"','-1'" + ")";
                admin.FeesObj.non_select_incm_all(query);
              }
              else // has effeliate id
              {
                   admin.glbObj.tlvStr2 = "select expnstypeid,descr,cehid,head from trueguide.tinstexpnstypetbl where type='EXPENSE TDS' and cid='" + admin.glbObj.inst_cid_cur + "'";
                   admin.FeesObj.get_generic_ex("");
                   // These defaults are written when a new affiliate-level TDS type has to be
                   // created.
                   String expnstypeid2 = "-1",descr="EXPENSE TDS HEAD",cehid="-1",chead="NA";
                   String ret_id2 = "-1";
                   if(admin.log.error_code == 2)
                   {
                       // Now add a high level EXPENSE TDS Head
                       query = "insert into trueguide.tinstexpnstypetbl(type,instid,exptype,cid,descr,cehid,head) values ('EXPENSE TDS','-1','0','" + admin.glbObj.inst_cid_cur + "','EXPENSE TDS HEAD','-1','NA'" + ") returning expnstypeid";
                       // The new type's id comes back through the returning clause and becomes
                       // expnstypeid2 for the mapping insert.
                       ret_id2 = admin.non_select(query);
                       expnstypeid2 = ret_id2;
                   }
                   else
                   {

                       // An existing type's values come from the first row of the select:
                       // expnstypeid, descr, cehid, head.
                       expnstypeid2 = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
                       descr = ((ArrayList) admin.glbObj.genMap.get("2")).get(0).toString();
                       cehid = ((ArrayList) admin.glbObj.genMap.get("3")).get(0).toString();
                       chead = ((ArrayList) admin.glbObj.genMap.get("4")).get(0).toString();
                   }

                   // add to map 
                   query = "insert into trueguide.tmapinstexpnstypetbl(expnstypeid,instid,exptype,descr,type,cid,cehid,head) values ('" + expnstypeid2 + "','" + admin.glbObj.instid  + "','0" + "','" +  descr + "','" + 
                           "EXPENSE TDS" + "','" + admin.glbObj.inst_cid_cur +"','" + cehid +"','" + chead +"'" + ")";
                   admin.FeesObj.non_select_incm_all(query);
              }
              // get final ext id
              admin.glbObj.tlvStr2 = "select expnstypeid,cehid,head from trueguide.tmapinstexpnstypetbl where type='EXPENSE TDS' and instid='" + admin.glbObj.instid + "'";
              admin.get_generic_ex("");
              
          }
          if(expense_failed(ret_id))
              return;

          // The mapping's first row gives the type id, cehid and head for the journal row.
          expnstypeid = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
          cheid = ((ArrayList) admin.glbObj.genMap.get("2")).get(0).toString();
          head = ((ArrayList) admin.glbObj.genMap.get("3")).get(0).toString();
          
          // The TDS is added to the institution's running 'EXPENSE TDS' journal row (enttype '2').
          // Example: the row holds 300 and extds is 100, so it becomes 400, and its date becomes
          // this transaction's date.
          query = "update trueguide.texpnstranstbl set amount=amount+" + admin.glbObj.extds + " , tdysdate='" + admin.glbObj.todays_date + "'"
                + " where instid='" + admin.glbObj.instid + "' and type='EXPENSE TDS' and enttype='2'";

          admin.non_select(query);

          // no journal row to update yet, so create it
          if(admin.log.error_code == 9 || admin.updated_rows == 0)
          {
            query = "insert into trueguide.texpnstranstbl(amount,instid,tdysdate,description,type,batchid,enttype,exptype,expnstypeid,cehid,head) values " +
               "('" + admin.glbObj.extds  + "','" + admin.glbObj.instid  + "','" + admin.glbObj.todays_date 
              + "','EXPNSE TDS JOURNAL','EXPENSE TDS','" + admin.glbObj.selected_batchid  + "','2','0','" + expnstypeid  + "','" + cheid  + "','" + head + "')";                        

            admin.non_select(query);
          }
          if(expense_failed(ret_id))
              return;
        
        }

        // On success the amount and description are cleared, the session flags reset, and the
        // expense record screen opened; this frame is only hidden.
        jTextField8.setText("");
        jTextArea1.setText("");
        jButton2.setEnabled(true);
        admin.log.error_code = 0;
        // get_sum_rev_amount is set false on both ways out of this screen, here and in the
        // back-arrow handler.
        admin.glbObj.get_sum_rev_amount = false;
        JOptionPane.showMessageDialog(null, "Expense inserted successfully!!!");
        
        New_Tg_Expense_Record obj = new New_Tg_Expense_Record();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jLabel1MouseClicked(MouseEvent evt)//GEN-FIRST:event_jLabel1MouseClicked
    {//GEN-HEADEREND:event_jLabel1MouseClicked
        // A disabled JLabel still receives mouse clicks, so the handler checks isEnabled itself.
        // It then disables the label, which means repeated clicks cannot open several record
        // screens.
        if(jLabel1.isEnabled() == false)
            return;

        jLabel1.setEnabled(false);
        admin.glbObj.get_sum_rev_amount = false;
        New_Tg_Expense_Record obj = new New_Tg_Expense_Record();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jTextField8ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jTextField8ActionPerformed
    {//GEN-HEADEREND:event_jTextField8ActionPerformed
    }//GEN-LAST:event_jTextField8ActionPerformed

    private void jTextField2KeyTyped(KeyEvent evt)//GEN-FIRST:event_jTextField2KeyTyped
    {//GEN-HEADEREND:event_jTextField2KeyTyped
            // Any typed character that is not a digit gets a beep and is consumed, so it never
            // reaches the cheque number field.
            char c = evt.getKeyChar();
            if(!Character.isDigit(c))
                {
                   getToolkit().beep();
               evt.consume();
                }
    }//GEN-LAST:event_jTextField2KeyTyped

    private void jTextField6KeyTyped(KeyEvent evt)//GEN-FIRST:event_jTextField6KeyTyped
    {//GEN-HEADEREND:event_jTextField6KeyTyped
        // Same digit-only rule as the cheque number, applied to the DD number.
        char c = evt.getKeyChar();
        if(!Character.isDigit(c))
        {
           getToolkit().beep();
           evt.consume();
        }
    }//GEN-LAST:event_jTextField6KeyTyped

    private void jTextField15KeyTyped(KeyEvent evt)//GEN-FIRST:event_jTextField15KeyTyped
    {//GEN-HEADEREND:event_jTextField15KeyTyped
        // Character.isLetterOrDigit counts any Unicode letter, so the IFSC filter is not limited
        // to Latin letters.
        char c = evt.getKeyChar();
        if(!Character.isLetterOrDigit(c))
        {
           getToolkit().beep();
           evt.consume();
        }
    }//GEN-LAST:event_jTextField15KeyTyped

    private void jTextField5KeyTyped(KeyEvent evt)//GEN-FIRST:event_jTextField5KeyTyped
    {//GEN-HEADEREND:event_jTextField5KeyTyped
        // The challan filter uses the same rule as the IFSC filter, written as two separate tests.
        char c = evt.getKeyChar();
        if(!Character.isDigit(c) && !Character.isLetter(c))
        {
           getToolkit().beep();
           evt.consume();
        }
    }//GEN-LAST:event_jTextField5KeyTyped

    private void jComboBox5ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jComboBox5ActionPerformed
    {//GEN-HEADEREND:event_jComboBox5ActionPerformed
        // removeAllItems and addItem in jComboBox3ActionPerformed also fire this handler; those
        // calls land on index -1 or 0 and only clear the IFSC field.
        int ind = jComboBox5.getSelectedIndex();
        if(ind == 0 || ind == -1)
        {
            jTextField15.setEnabled(true);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
        }
        else
        {
            // The field is enabled only long enough to set its text and is then disabled again, so
            // the IFSC is shown but cannot be edited; it is stored in the session as
            // cash_ifsc_code.
            jTextField15.setEnabled(true);
            jTextField15.setText("");
            admin.glbObj.cash_ifsc_code = ifsc.get(ind-1).toString();
            jTextField15.setText(admin.glbObj.cash_ifsc_code);
            jTextField15.setEnabled(false);
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jComboBox3ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jComboBox3ActionPerformed
    {//GEN-HEADEREND:event_jComboBox3ActionPerformed
        // Banks matter only for bank-based modes; in Cash mode or with no mode chosen, changing
        // this combo leaves the account list alone.
        if(admin.glbObj.trans_mode.equals("Bank Deposite") || admin.glbObj.trans_mode.equalsIgnoreCase("NEFT") || 
            admin.glbObj.trans_mode.equalsIgnoreCase("RTGS") || admin.glbObj.trans_mode.equalsIgnoreCase("SWIPE") ||
           admin.glbObj.trans_mode.equalsIgnoreCase("DD") || admin.glbObj.trans_mode.equalsIgnoreCase("Cheque"))
        {
            int ind = jComboBox3.getSelectedIndex();
            if(ind != 0 && ind != -1)
            {
                jComboBox5.removeAllItems();
                // Index ind maps to inst_bank_id_lst at ind-1, and that id is the key into both
                // accont_lst_map and ifsc_list_map.
                String id =  admin.glbObj.inst_bank_id_lst.get(ind-1).toString();
                admin.log.println("id==" +id);
                admin.log.println("admin.glbObj.inst_bank_id_lst==" +admin.glbObj.inst_bank_id_lst);

                accont = (List)admin.glbObj.accont_lst_map.get(id);
                admin.log.println("accont==" +accont);
                admin.log.println("admin.glbObj.accont_lst_map" +admin.glbObj.accont_lst_map);
                admin.log.println("admin.glbObj.accont_lst_map.get(i)=== " +admin.glbObj.accont_lst_map.get(id));

                ifsc = (List)admin.glbObj.ifsc_list_map.get(id);
                admin.log.println("admin.glbObj.==" +ifsc);
                admin.log.println("admin.glbObj.accont_lst_map" +admin.glbObj.ifsc_list_map);
                admin.log.println("admin.glbObj.accont_lst_map.get(i)=== " +admin.glbObj.ifsc_list_map.get(id));

                // The account combo is rebuilt with "Select" first, so its index i+1 lines up with
                // position i of accont and ifsc.
                jComboBox5.addItem("Select");
                for(int i=0;i<accont.size();i++)
                    jComboBox5.addItem(accont.get(i).toString());
            }
            else
            {
                jComboBox5.removeAllItems();
            }

        }
    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jComboBox8ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jComboBox8ActionPerformed
    {//GEN-HEADEREND:event_jComboBox8ActionPerformed
        // Rows from the previous mode are cleared first, so the balance table never shows cash and
        // bank balances mixed.
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) 
        {
            model.removeRow(0);
        } 

        String sel_str = jComboBox8.getSelectedItem().toString();
        admin.log.println("selected string ===" +sel_str);
        // "Select" empties trans_mode and clears and disables every cheque, DD and IFSC input;
        // tag_via is left as it was.
        if(sel_str.equalsIgnoreCase("Select"))
        {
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
            jTextField5.setEnabled(false);
        }
        else if(sel_str.equalsIgnoreCase("Cash"))
        {
            // Cash sets both trans_mode and tag_via to "Cash". The bank and account combos are
            // reset to "Select" and locked, since cash has no account.
            admin.glbObj.trans_mode = "Cash";
            admin.glbObj.withdraw_mode = "Cash";

            // Now disable cheque and DD fields
            jTextField2.setText("");
            jDateChooser3.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser4.setDate(null);
            jDateChooser4.setEnabled(false);
            jTextField5.setEnabled(false);
            admin.glbObj.tag_via = "Cash";

            jComboBox3.setEnabled(true);
            jComboBox3.setSelectedIndex(0);
            jComboBox3.setEnabled(false);
            jComboBox5.setEnabled(true);
            jComboBox5.setSelectedIndex(0);
            jComboBox5.setEnabled(false);
            jTextField15.setEnabled(true);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            
        }
        else if(sel_str.equalsIgnoreCase("Cheque"))
        {
            // Cheque enables the cheque number and date and clears the DD fields. Only a credit
            // entry unlocks the bank combos here; a debit picks its account by clicking a
            // balance-table row.
            admin.glbObj.tag_via = "Bank";
            admin.glbObj.trans_mode = "Cheque";
            
            // Cheque
            jTextField2.setEnabled(true);
            jDateChooser3.setEnabled(true);
            // Now disable DD fields
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser4.setDate(null);
            jDateChooser4.setEnabled(false);
            jTextField5.setEnabled(false);
            if(admin.glbObj.entry_type.equals("1"))
            {
                jComboBox3.setEnabled(true);
                jComboBox5.setEnabled(true);
            }
            
        }
        else if(sel_str.equalsIgnoreCase("DD"))
        {
            // DD mirrors the cheque branch with the DD fields enabled and the cheque fields
            // cleared.
            admin.glbObj.tag_via = "Bank";
            admin.glbObj.trans_mode = "DD";

            jTextField2.setText("");
            jDateChooser3.setDate(null);
            jTextField6.setEnabled(true);
            jDateChooser4.setEnabled(true);

            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField5.setEnabled(false);
            if(admin.glbObj.entry_type.equals("1"))
            {
                jComboBox3.setEnabled(true);
                jComboBox5.setEnabled(true);
            }
            
        }
        else if(sel_str.equalsIgnoreCase("Bank Deposite") || sel_str.equalsIgnoreCase("NEFT") || sel_str.equalsIgnoreCase("RTGS") || sel_str.equalsIgnoreCase("SWIPE"))
        {
            // The four transfer modes share one branch: no cheque or DD details, tag_via "Bank",
            // and trans_mode set to the matching text.
            admin.glbObj.tag_via = "Bank";
            if(sel_str.equalsIgnoreCase("Bank Deposite"))
                admin.glbObj.trans_mode = "Bank Deposite";

            if(sel_str.equalsIgnoreCase("NEFT"))
                admin.glbObj.trans_mode = "NEFT";

            if(sel_str.equalsIgnoreCase("RTGS"))
                admin.glbObj.trans_mode = "RTGS";

            if(sel_str.equalsIgnoreCase("SWIPE"))
                admin.glbObj.trans_mode = "SWIPE";

            jTextField2.setText("");
            jDateChooser3.setDate(null);
            // Now disable cheque and DD fields
            jTextField2.setEnabled(false);
            jDateChooser3.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser4.setDate(null);
            jDateChooser4.setEnabled(false);
            jTextField5.setEnabled(false);
            if(admin.glbObj.entry_type.equals("1"))
            {
                jComboBox3.setEnabled(true);
                jComboBox5.setEnabled(true);
            }
        }

        // pmode is set to the mode just chosen, after trans_mode has been updated above.
        pmode = admin.glbObj.trans_mode; 
        // Get available amount for the selected account or from cash
        if(!sel_str.equals("Select") && admin.glbObj.entry_type.equals("0") && admin.glbObj.exp_adj == false)
            get_withdrawls();

        admin.log.println("in combo   transmode======" +admin.glbObj.trans_mode);
    }//GEN-LAST:event_jComboBox8ActionPerformed

    private void jTable3MouseClicked(MouseEvent evt)//GEN-FIRST:event_jTable3MouseClicked
    {//GEN-HEADEREND:event_jTable3MouseClicked
        // In Cash mode the combos are just reset to "Select". Otherwise the row's bank is selected
        // first, because the bank handler rebuilds the account list, and only then the row's
        // account, which fills the IFSC.
        int ind = jTable3.getSelectedRow();
        if(admin.glbObj.trans_mode.equals("Cash"))
        {
            jComboBox3.setEnabled(true);
            jComboBox3.setSelectedIndex(0);
            jComboBox3.setEnabled(false);
            jComboBox5.setEnabled(true);
            jComboBox5.setSelectedIndex(0);
            jComboBox5.setEnabled(false);
        }
        else
        {
            String bank = expense_bank_name_lst.get(ind).toString();
            String acnt = expense_account_lst.get(ind).toString();
            jComboBox3.setEnabled(true);
            jComboBox3.setSelectedItem(bank);
            jComboBox3.setEnabled(false);

            jComboBox5.setEnabled(true);
            jComboBox5.setSelectedItem(acnt);
            jComboBox5.setEnabled(false);
        }
    }//GEN-LAST:event_jTable3MouseClicked

    private void jTable3MouseEntered(MouseEvent evt)//GEN-FIRST:event_jTable3MouseEntered
    {//GEN-HEADEREND:event_jTable3MouseEntered
    }//GEN-LAST:event_jTable3MouseEntered

    private void jButton18ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton18ActionPerformed
    {//GEN-HEADEREND:event_jButton18ActionPerformed
        // Batches load in the same two passes as banks: ids first, then full details. Code 2 means
        // no batches and any other nonzero code is a database error.
        admin.glbObj.ids_only = true;
        try 
        {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(New_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        }

        if(admin.log.error_code == 2)
        {
            jButton18.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }

        if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        admin.glbObj.ids_only = false;
        try 
        {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(New_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        }

        if(admin.log.error_code == 2)
        {
            jButton18.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }

        if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);
        // Each batch is listed by year after "Select", in list order. A data-entry batch
        // (prevbatch "1") or the latest batch (status "2") gets a suffix, and the data-entry test
        // is checked first.
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        for(int i=0;i<admin.glbObj.batchid_lst.size();i++)
        {
            if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            else
            if(admin.glbObj.status_lst.get(i).toString().equals("2")) // means latast batch
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            else
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
        }
        // After a successful load the button is disabled, so batches load once per visit to this
        // screen.
        jButton18.setEnabled(false);


    }//GEN-LAST:event_jButton18ActionPerformed

    private void jComboBox6ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jComboBox6ActionPerformed
    {//GEN-HEADEREND:event_jComboBox6ActionPerformed
    }//GEN-LAST:event_jComboBox6ActionPerformed

    private void jCheckBox1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jCheckBox1ActionPerformed
    {//GEN-HEADEREND:event_jCheckBox1ActionPerformed
        if(jCheckBox1.isSelected() == true)
        {
            // The total is the amount plus the TDS, with an empty TDS read as 0. Example: 1000 and
            // 150 give "1150.0", since the float is turned into text.
            if(admin.glbObj.entry_type.equals("0") || admin.glbObj.entry_type.equals("1"))
            {
                String exp_amount = jTextField8.getText().toString();
                if(exp_amount.length() == 0)
                {
                    // With no amount the tick is undone at once, so Submit's Confirm check still
                    // fails.
                    jCheckBox1.setSelected(false);
                    JOptionPane.showMessageDialog(null,"Please enter the expense amount");
                    return;
                }
                String tds = jTextField1.getText().toString();
                if(tds.length() == 0)
                    tds = "0";

                float eamnt = Float.parseFloat(exp_amount);
                float td = Float.parseFloat(tds);
                float tt_amount = eamnt + td;
                jLabel6.setText("" + tt_amount);
            }
            // Journals never distribute, so their distribution controls stay locked even when
            // Confirm is ticked.
            if(admin.glbObj.entry_type.equals("2")) // is journal
            {
                jButton1.setEnabled(false);
                jTextField3.setEnabled(false);
                jTextField4.setEnabled(false);
            }
            else
            {
                jButton1.setEnabled(true);
                jTextField3.setEnabled(true);
                jTextField4.setEnabled(true);
            }
        }
        else
        {
            // Unticking only locks the controls; the dist_* lists and the total in jLabel6 keep
            // their values.
            jButton1.setEnabled(false);
            jTextField3.setEnabled(false);
            jTextField4.setEnabled(false);
        }

    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void jTextField3KeyPressed(KeyEvent evt)//GEN-FIRST:event_jTextField3KeyPressed
    {//GEN-HEADEREND:event_jTextField3KeyPressed
        // This runs on key press, before the typed character is inserted, so the search sees the
        // text without the key just pressed.
        String myString="";
        myString = jTextField3.getText().toString().toUpperCase().trim();
        // Fewer than four characters leave jLabel4 unchanged. The text is uppercased because
        // getHeadName matches case-sensitively.
        if(myString.length() < 4)
            return;

        String retStr = getHeadName(myString);
        System.out.println("my string===" + myString + " retStr=" +retStr);
        // getHeadName returns "NA" when nothing matches; the label is then emptied, and Add Amount
        // rejects an empty head as invalid.
        if(retStr.equalsIgnoreCase("NA"))
        {
            jLabel4.setText("");
        }
        else
            jLabel4.setText(retStr);

    }//GEN-LAST:event_jTextField3KeyPressed

    // After a failed step of the submit: takes back the expense ret_id and its distribution,
    // so that the ledger holds none of it, and says so.
    private boolean expense_failed(String ret_id)
    {
        // With no error recorded the caller carries on; otherwise both tables are cleaned and the
        // caller must return.
        if(admin.log.error_code == 0)
            return false;
        // Both deletes key on the same expnstransid and pass it as a statement parameter; the
        // liability rows go first, then the expense row.
        admin.non_select_ps("delete from trueguide.tinstexpnsliabilitytbl where expnstransid=?", ret_id);
        admin.non_select_ps("delete from trueguide.texpnstranstbl where expnstransid=?", ret_id);
        jButton2.setEnabled(true);
        JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
        return true;
    }

    private boolean isNumber(String s)
    {
        try
        {
            // BigDecimal parsing decides validity. Example: "12.50" and "1E3" give true, while ""
            // and "12a" throw NumberFormatException and give false.
            new BigDecimal(s);
            return true;
        }
        catch (NumberFormatException ex)
        {
            return false;
        }
    }

    // Returns the first mapped expense type containing the pattern, or "NA"
    String getHeadName(String patt)
    {
            // The list is scanned in order and the first entry containing the pattern wins.
            // Example: with "OFFICE RENT" and "TRAVEL" mapped, the pattern "TRAV" returns
            // "TRAVEL".
            int sz = admin.glbObj.mapped_expns_type_lst.size();
		
            for(int i=0;i<sz;i++)
		{
                    if(admin.glbObj.mapped_expns_type_lst.get(i).toString().contains(patt))
                        return admin.glbObj.mapped_expns_type_lst.get(i).toString();
			
            }

            return "NA";
    }
    
    private void jTextField3KeyTyped(KeyEvent evt)//GEN-FIRST:event_jTextField3KeyTyped
    {//GEN-HEADEREND:event_jTextField3KeyTyped
    }//GEN-LAST:event_jTextField3KeyTyped

    private void jButton1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        // First check selected
        String tt_trans_amount = jLabel6.getText().toString();
        // jLabel6 holds a number here because this button is enabled only after Confirm has
        // written the total.
        float tt_trans_amount_cur = Float.parseFloat(tt_trans_amount);
        String head = jLabel4.getText().toString();  // head
        
        // A head already in the distribution takes the replace path below; a new head takes the
        // else branch.
        int row_cur = dist_expns_type_lst.indexOf(head);
        if(row_cur > -1)
        {
            // The head must also be in the mapped list, because its id, type, cehid and head
            // fields are copied from that position.
            int row = admin.glbObj.mapped_expns_type_lst.indexOf(head);
            if(row == -1)
            {
                JOptionPane.showMessageDialog(null,"Invalid head");
                return;
            }

            String dist_amount = jTextField4.getText().toString();
            if(dist_amount.length() == 0)
            {
                JOptionPane.showMessageDialog(null,"Please enter the distribution amount");
                return;
            }

            // check total..total distribution amount should not be more than tt amount
            float total_dist_amount = 0f;
            for(int k=0;k<dist_expns_type_id_lst.size();k++)
            {
                if(k == row_cur)
                    continue;
                String dist_amnt_cur = dist_expns_amount_lst.get(k).toString();
                total_dist_amount += Float.parseFloat(dist_amnt_cur);
            }

            total_dist_amount += Float.parseFloat(dist_amount);
            if(total_dist_amount > tt_trans_amount_cur)
            {
                JOptionPane.showMessageDialog(null,"Sorry distribution cannot be more than total transaction amount");
                return;
            }

            // In case of reverse entry no head should become negative
            
            if(admin.glbObj.entry_type.equals("1"))
            {
                System.out.println("in here======== reverse entry index found");
                float cr_head_amnt = 0f,dr_head_amnt=0f;
                
                String exp_type_id = admin.glbObj.mapped_expense_type_id_lst.get(row).toString();
                int ex_type_id_ind = -1;
                
                if(admin.glbObj.cr_expense_typeid_lst != null)
                {
                    ex_type_id_ind = admin.glbObj.cr_expense_typeid_lst.indexOf(exp_type_id);
                    if(ex_type_id_ind > -1)
                        cr_head_amnt = Float.parseFloat(admin.glbObj.cr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
                }
                if(admin.glbObj.dr_expense_typeid_lst != null)
                {
                    ex_type_id_ind = admin.glbObj.dr_expense_typeid_lst.indexOf(exp_type_id);
                    if(ex_type_id_ind > -1)
                        dr_head_amnt = Float.parseFloat(admin.glbObj.dr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
                }
                float amnt = cr_head_amnt - dr_head_amnt;
                float damnt = Float.parseFloat(dist_amount);
                if(damnt > amnt)
                {
                    JOptionPane.showMessageDialog(null,"Sorry cannot distribute more than the head amount");
                    return;
                }
                
            }
            
            // add to dist list only if above two os correct
            dist_expns_type_id_lst.add(admin.glbObj.mapped_expense_type_id_lst.get(row).toString());
            dist_expns_type_lst.add(admin.glbObj.mapped_expns_type_lst.get(row).toString());
            dist_expns_type_int_lst.add(admin.glbObj.mapped_expns_type_int_lst.get(row).toString());
            dist_expns_cehid_lst.add(admin.glbObj.mapped_expns_cehid_lst.get(row).toString());
            dist_expns_head_lst.add(admin.glbObj.mapped_expns_chead_lst.get(row).toString());
            dist_expns_amount_lst.add(dist_amount);

            // Now remove earlier row for selected head
            dist_expns_type_id_lst.remove(row_cur);
            dist_expns_type_lst.remove(row_cur);
            dist_expns_type_int_lst.remove(row_cur);
            dist_expns_cehid_lst.remove(row_cur);
            dist_expns_head_lst.remove(row_cur);
            dist_expns_amount_lst.remove(row_cur);

            // The label shows the float sum, for example "800.0", which Submit compares with the
            // total.
            jLabel7.setText("" + total_dist_amount) ;
        }
        else
        {
            int row = admin.glbObj.mapped_expns_type_lst.indexOf(head);
            if(row == -1)
            {
                JOptionPane.showMessageDialog(null,"Invalid head");
                return;
            }

            String dist_amount = jTextField4.getText().toString();
            if(dist_amount.length() == 0)
            {
                JOptionPane.showMessageDialog(null,"Please enter the distribution amount");
                return;
            }

            // check total..total distribution amount should not be more than tt amount
            float total_dist_amount = 0f;
            for(int k=0;k<dist_expns_type_id_lst.size();k++)
            {
                String dist_amnt_cur = dist_expns_amount_lst.get(k).toString();
                total_dist_amount += Float.parseFloat(dist_amnt_cur);
            }

            total_dist_amount += Float.parseFloat(dist_amount);
            if(total_dist_amount > tt_trans_amount_cur)
            {
                JOptionPane.showMessageDialog(null,"Sorry distribution cannot be more than total transaction amount");
                return;
            }

            // In case of reverse entry no head should become negative

            if(admin.glbObj.entry_type.equals("1"))
            {
                System.out.println("in here======== reverse entry index not found");
                float cr_head_amnt = 0f,dr_head_amnt=0f;
                
                String exp_type_id = admin.glbObj.mapped_expense_type_id_lst.get(row).toString();
                int ex_type_id_ind = -1;
                
                if(admin.glbObj.cr_expense_typeid_lst != null)
                {
                    ex_type_id_ind = admin.glbObj.cr_expense_typeid_lst.indexOf(exp_type_id);
                    if(ex_type_id_ind > -1)
                        cr_head_amnt = Float.parseFloat(admin.glbObj.cr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
                }
                if(admin.glbObj.dr_expense_typeid_lst != null)
                {
                    ex_type_id_ind = admin.glbObj.dr_expense_typeid_lst.indexOf(exp_type_id);
                    if(ex_type_id_ind > -1)
                        dr_head_amnt = Float.parseFloat(admin.glbObj.dr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
                }
                float amnt = cr_head_amnt - dr_head_amnt;
                float damnt = Float.parseFloat(dist_amount);
                if(damnt > amnt)
                {
                    JOptionPane.showMessageDialog(null,"Sorry cannot distribute more than the head amount");
                    return;
                }
                
            }
            
            // add to dist list only if above two os correct
            dist_expns_type_id_lst.add(admin.glbObj.mapped_expense_type_id_lst.get(row).toString());
            dist_expns_type_lst.add(admin.glbObj.mapped_expns_type_lst.get(row).toString());
            dist_expns_type_int_lst.add(admin.glbObj.mapped_expns_type_int_lst.get(row).toString());
            dist_expns_cehid_lst.add(admin.glbObj.mapped_expns_cehid_lst.get(row).toString());
            dist_expns_head_lst.add(admin.glbObj.mapped_expns_chead_lst.get(row).toString());
            dist_expns_amount_lst.add(dist_amount);
            jLabel7.setText("" + total_dist_amount) ;
        }

        // The inputs are cleared and the table redrawn so it matches the updated lists.
        jTextField3.setText("");
        jLabel4.setText("");
        jTextField4.setText("");
        add_into_distribution_table();
    }//GEN-LAST:event_jButton1ActionPerformed

   public void add_into_distribution_table()
   {
        // The table is rebuilt from scratch on every change, in the order of the dist_* lists.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) 
        {
            model.removeRow(0);
        }

        for (int i = 0; i < dist_expns_type_id_lst.size(); i++) 
        {
            model.addRow(new Object[]{
                dist_expns_type_lst.get(i).toString(), dist_expns_amount_lst.get(i).toString()
            });
        }

   }
   public void get_withdrawls()
   {
        // All six lists are cleared together so their positions stay aligned with the rows
        // add_into_table will draw.
        expense_bank_name_lst.clear();
        expense_account_lst.clear();
        expense_ifsc_lst.clear();
        expense_total_lst.clear();
        expense_spent_lst.clear();
        expense_remaining.clear();
        
        // Now find out remaining from cash
        if(admin.glbObj.tag_via.equalsIgnoreCase("Cash"))
        {
            expense_bank_name_lst.add("-");
            expense_account_lst.add("-");
            expense_ifsc_lst.add("-");

            float sum_credit = 0f;
            float sum_debit = 0f;
            String sum = "";

            admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where enttype='1' and lentry='1' and instid='" + admin.glbObj.instid + "' and mode='Cash'";
            sum = admin.FeesObj.get_sum(admin.glbObj.tlvStr2,1);
            // get_sum returns "None" when there is nothing to add up, so each such result counts
            // as 0.
            if(sum.equals("None"))
                sum = "0";
            sum_credit += Float.parseFloat(sum);

            admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where enttype='0' and lentry='1' and instid='" + admin.glbObj.instid + "' and mode='Cash'";
            sum = admin.FeesObj.get_sum(admin.glbObj.tlvStr2,1);
            if(sum.equals("None"))
                sum = "0";
            sum_debit += Float.parseFloat(sum);

            admin.glbObj.tlvStr2 = "select sum(amount) from trueguide.texpnstranstbl where  enttype='1' and instid='" + admin.glbObj.instid + 
                    "' and mode='Cash'";
            sum = admin.FeesObj.get_sum(admin.glbObj.tlvStr2,1);
            if(sum.equals("None"))
                sum = "0";
            sum_credit += Float.parseFloat(sum);

            admin.glbObj.tlvStr2 = "select sum(amount) from trueguide.texpnstranstbl where  enttype='0' and instid='" + admin.glbObj.instid + 
                    "' and mode='Cash'";
            sum = admin.FeesObj.get_sum(admin.glbObj.tlvStr2,1);
            if(sum.equals("None"))
                sum = "0";
            sum_debit += Float.parseFloat(sum);

            admin.glbObj.tlvStr2 = "select sum(amount) from trueguide.tdepositetbl where  enttype='1'  and instid='" + admin.glbObj.instid + 
                    "' and mode='Cash' and status='1'";
            sum = admin.FeesObj.get_sum(admin.glbObj.tlvStr2,1);
            if(sum.equals("None"))
                sum = "0";
            sum_credit += Float.parseFloat(sum);

            admin.glbObj.tlvStr2 = "select sum(amount) from trueguide.tdepositetbl where  enttype='0'  and instid='" + admin.glbObj.instid +
                    "' and mode='Cash' and status='1'";
            sum = admin.FeesObj.get_sum(admin.glbObj.tlvStr2,1);
            if(sum.equals("None"))
                sum = "0";
            sum_debit += Float.parseFloat(sum);

            // Example: fee credits 5000, expense credits 200, deposit credits 0 give a total of
            // 5200; expense debits 1200 and deposit debits 1000 give spent 2200, so remaining is
            // "3000.0".
            expense_total_lst.add(sum_credit);
            expense_spent_lst.add(sum_debit);
            String total_cash = (sum_credit - sum_debit) + "";
            expense_remaining.add(total_cash);

        }
        // Bank mode gets one row per account of each loaded bank. The bank id, name and account
        // lists share index h, while account and IFSC share index j.
        if(admin.glbObj.tag_via.equalsIgnoreCase("Bank") && admin.glbObj.inst_bank_id_lst != null)
        {
            for (int h = 0; h < admin.glbObj.inst_bank_id_lst.size(); h++)
            {
                // calculate total amount for that account no 
                String instbankid = admin.glbObj.inst_bank_id_lst.get(h).toString();
                String bank_name = admin.glbObj.inst_bank_name_lst.get(h).toString();

                List acnt_lst = (List) admin.glbObj.accont_lst_map.get(instbankid);

                List ifsc_lst = (List) admin.glbObj.ifsc_list_map.get(instbankid);

                for (int j = 0; j < acnt_lst.size(); j++) 
                {
                    expense_bank_name_lst.add(bank_name);
                    String acnt_cur = acnt_lst.get(j).toString();
                    String ifsc_cur = ifsc_lst.get(j).toString();

                    expense_account_lst.add(acnt_cur);
                    expense_ifsc_lst.add(ifsc_cur);
                    float sum_credit = 0f;
                    float sum_debit = 0f;
                    String sum = "";

                    // These are the same six sums as for cash, limited to non-cash rows of this
                    // bank name and account number.
                    admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where enttype='1' and lentry='1' and instid='" + admin.glbObj.instid + "' and mode!='Cash' and bankname='" + bank_name +
                            "' and accountno='" + acnt_cur + "'";
                    sum = admin.FeesObj.get_sum(admin.glbObj.tlvStr2,1);
                    if(sum.equals("None"))
                        sum = "0";
                    sum_credit += Float.parseFloat(sum);

                    admin.glbObj.tlvStr2 = "select sum(feespaid) from trueguide.tstudfeestranstbl where enttype='0' and lentry='1' and instid='" + admin.glbObj.instid + "' and mode!='Cash' and bankname='" + bank_name +
                            "' and accountno='" + acnt_cur + "'";

                    sum = admin.FeesObj.get_sum(admin.glbObj.tlvStr2,1);
                    if(sum.equals("None"))
                        sum = "0";
                    sum_debit += Float.parseFloat(sum);

                    admin.glbObj.tlvStr2 = "select sum(amount) from trueguide.texpnstranstbl where  enttype='1' and instid='" + admin.glbObj.instid + 
                            "' and mode!='Cash' and bankname='" + bank_name + "' and accountno='" + acnt_cur +"'";
                    sum = admin.FeesObj.get_sum(admin.glbObj.tlvStr2,1);
                    if(sum.equals("None"))
                        sum = "0";
                    sum_credit += Float.parseFloat(sum);

                    admin.glbObj.tlvStr2 = "select sum(amount) from trueguide.texpnstranstbl where  enttype='0' and instid='" + admin.glbObj.instid + 
                                "' and mode!='Cash' and bankname='" + bank_name + "' and accountno='" + acnt_cur + "'";

                    sum = admin.FeesObj.get_sum(admin.glbObj.tlvStr2,1);
                    if(sum.equals("None"))
                    sum = "0";
                    sum_debit += Float.parseFloat(sum);

                    admin.glbObj.tlvStr2 = "select sum(amount) from trueguide.tdepositetbl where  enttype='1'  and instid='" + admin.glbObj.instid +
                            "' and mode!='Cash' and bankname='" + bank_name + "' and accountno='" + acnt_cur + "' and status='1'";

                    sum = admin.FeesObj.get_sum(admin.glbObj.tlvStr2,1);
                    if(sum.equals("None"))
                    sum = "0";
                    sum_credit += Float.parseFloat(sum);

                    admin.glbObj.tlvStr2 = "select sum(amount) from trueguide.tdepositetbl where  enttype='0'  and instid='" + admin.glbObj.instid +
                            "' and mode!='Cash' and bankname='" + bank_name + "' and accountno='" + acnt_cur + "' and status='1'";

                    sum = admin.FeesObj.get_sum(admin.glbObj.tlvStr2,1);
                    if(sum.equals("None"))
                    sum = "0";
                    sum_debit += Float.parseFloat(sum);

                    expense_total_lst.add(sum_credit);
                    expense_spent_lst.add(sum_debit);

                    // Remaining is stored as text, while total and spent are stored as Float;
                    // add_into_table turns each one into text.
                    String total_cash = (sum_credit - sum_debit) + "";
                    expense_remaining.add(total_cash);

                }
            }

        }

        // When tag_via is neither Cash nor Bank, the lists stay empty and the table is drawn
        // empty.
        add_into_table();
   } 
   
   public void add_into_table()
   {
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) 
        {
            model.removeRow(0);
        }
        for (int i = 0; i < expense_bank_name_lst.size(); i++)
         {
            // The first column repeats tag_via on every row; the other six come from the lists at
            // the same index.
            model.addRow(new Object[]{
            admin.glbObj.tag_via,expense_bank_name_lst.get(i).toString(), expense_account_lst.get(i).toString(), expense_ifsc_lst.get(i).toString(),
            expense_total_lst.get(i).toString(),expense_spent_lst.get(i).toString(),expense_remaining.get(i).toString()
            });
        }
        
   }
    public static void main(String args[]) 
    {
        /* Set the Nimbus look and feel */
        try {
            // Nimbus is used when it is installed; otherwise the default look and feel stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(New_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(New_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(New_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(New_Expense_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new New_Expense_Management().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JButton jButton18;
    private JButton jButton2;
    private JCheckBox jCheckBox1;
    private JComboBox jComboBox3;
    private JComboBox jComboBox5;
    /**
     * Batch chooser filled by jButton18ActionPerformed; Submit maps its index to batchid_lst at
     * index-1.
     */
    private JComboBox jComboBox6;
    /**
     * Payment mode chooser; its handler sets trans_mode and tag_via, which the bank combo, balance
     * table and Submit all read.
     */
    private JComboBox jComboBox8;
    private JDateChooser jDateChooser1;
    private JDateChooser jDateChooser3;
    private JDateChooser jDateChooser4;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel25;
    private JLabel jLabel27;
    private JLabel jLabel29;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel32;
    /**
     * Shows the head matched by the search; Add Amount reads this label as the head to distribute
     * to.
     */
    private JLabel jLabel4;
    private JLabel jLabel5;
    /**
     * Total amount label, written by Confirm and parsed by Add Amount and Submit.
     */
    private JLabel jLabel6;
    /**
     * Distributed sum label, written by Add Amount and compared with the total by Submit.
     */
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane5;
    private JTable jTable1;
    private JTable jTable3;
    private JTextArea jTextArea1;
    private JTextField jTextField1;
    private JTextField jTextField15;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField5;
    private JTextField jTextField6;
    private JTextField jTextField8;
    // End of variables declaration//GEN-END:variables
}
