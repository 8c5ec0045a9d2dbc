/*
 * Records one credit, debit or journal transaction against a student's fee account, or against
 * institution other income when admin.glbObj.other_income is set, and splits its amount over
 * income heads or earlier journal transactions. The constructor reads the entry type (icm_enttype
 * "0", "1" or "2") and the context from admin.glbObj, loads the institution's bank accounts and
 * IFSC codes into maps keyed by bank id, and fills the two head pickers. The user must tick
 * Confirm first, which puts amount plus charge into jLabel9. Add Amount then appends rows to ten
 * parallel dist_* lists, each checked against that total. Apply validates the payment details,
 * inserts the transaction row, and inserts one liability row per dist_* entry carrying the
 * returned id. Most values pass between handlers through admin.glbObj (trans_mode, for example, is
 * set by the mode picker and read by Apply), so the order in which controls are used changes what
 * gets written.
 */
package miderex;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * The transaction being entered lives only in the controls, the dist_* lists and admin.glbObj. A
 * fresh instance starts with empty lists, which is what a credit entry gets when Apply rebuilds
 * the frame.
 */
public class Add_Cr_Dr_Jr extends javax.swing.JFrame {

    /**
     * Shared admin object read from the login screen's static field when the frame is built.
     * glbObj carries entry context and results between handlers and screens, log carries
     * error_code and logging, and FeesObj and ScholarshipObj are called for the database work.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Account numbers and IFSC codes of the bank picked in jComboBox2, taken from the maps built
     * in the constructor. Position i in one list matches position i in the other and item i+1 of
     * jComboBox3.
     */
    public List ifsc = null;
    public List accont = null;
    /**
     * Remaining amount text of the scholarship picked in jComboBox4, also shown in jLabel38. It is
     * empty while "Select" is shown.
     */
    public String rem_amount = "";
    /**
     * Set by Apply. It is true when the scholarship type was typed rather than picked from the
     * fetched list, and in that case the dispersal update after the insert is skipped.
     */
    public boolean dont_update_sch_stat = false;
    /**
     * True while the Journal box is ticked. It lets Apply go on with no payment mode and take
     * trans_mode from the journal mode picker instead.
     */
    public boolean journal = false;
    /**
     * One distribution row per index across these lists: entry type, journal transaction id ("-1"
     * for rows from the other-income head picker), head name, amount text, fee id, profile id,
     * cehid, chead and head id. Add Amount appends and removes at the same index in each list. The
     * exception is that cehid, chead and head id gain an entry only for rows of entry type 2 or 3.
     * Apply reads every list by the same index.
     */
    List dist_icm_enttype_lst = new ArrayList<>();
    List dist_incm_jtransid_lst = new ArrayList<>();
    List dist_incm_head_lst = new ArrayList<>();
    List dist_incm_amount_lst = new ArrayList<>();
    List dist_incm_pfeesid_lst = new ArrayList<>();
    List dist_incm_profid_lst = new ArrayList<>();
    List dist_incm_particular_lst = new ArrayList<>();
    List dist_incm_cehid_lst = new ArrayList<>();
    List dist_incm_chead_lst = new ArrayList<>();
    List dist_incm_headid_lst = new ArrayList<>();

    /**
     * Builds the form for the entry type already in admin.glbObj.icm_enttype. Nothing here reads
     * user input, so every later handler depends on the bank maps and head lists prepared here.
     */
    public Add_Cr_Dr_Jr() {
        initComponents();

        // For other income the scholarship controls are locked. Apply's other-income insert has no
        // scholarship columns at all.
        if (admin.glbObj.other_income) {

            jButton4.setEnabled(false);
            jCheckBox6.setEnabled(false);
            jTextField4.setEnabled(false);

        }

        journal = false;
        admin.log.error_code = 0;
        // Journal entries cannot be distributed: the Add Amount button, the journal-transaction
        // picker and the distribution amount field are locked.
        if (admin.glbObj.icm_enttype.equals("2")) {

            jButton1.setEnabled(false);
            jComboBox6.setEnabled(false);
            jTextField8.setEnabled(false);

        }

        // jLabel19 is the running distributed total. Starting it at 0 keeps it parseable by
        // Apply's credit check before anything has been distributed.
        jLabel19.setText(0 + "");

        jLabel5.setText(admin.glbObj.icm_year);
        jLabel14.setText(admin.glbObj.icm_secdesc);
        // Setting index 0 fires the mode handler with "Select", which clears and locks the cheque,
        // DD, IFSC and bank controls until a mode is chosen.
        jComboBox1.setSelectedIndex(0);
        // The refund-charge field is opened only for debit entries just below. Apply reads it only
        // for entry type "0".
        jTextField5.setEnabled(false);

        if (admin.glbObj.icm_enttype.equals("1")) {
            jLabel10.setText("Credit Entry");
        }

        if (admin.glbObj.icm_enttype.equals("0")) {
            jLabel10.setText("Debit Entry");
            jCheckBox6.setSelected(false);
            jCheckBox6.setEnabled(false);
            jTextField5.setEnabled(true);

        }

        // Journal entries carry no instrument, so the payment fields get the same fixed values as
        // Apply's Cash path. trans_mode "-" matches none of Apply's mode branches, so these values
        // reach the insert unchanged. This runs after the mode reset above, so the handler cannot
        // overwrite trans_mode afterwards.
        if (admin.glbObj.icm_enttype.equals("2")) {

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
            jLabel10.setText("Journal Entry");
            jComboBox1.setEnabled(false);
            jCheckBox2.setEnabled(false);
            jComboBox5.setEnabled(false);

        }

        // For a reversal, the caption shows the cap that Apply enforces on the amount, and
        // scholarship payment is turned off.
        if (admin.glbObj.icm_reverse_transaction) {
            jLabel10.setText("Max Reverse Amount(Dr.):" + admin.glbObj.max_rev_amount);
            jCheckBox6.setSelected(false);
            jCheckBox6.setEnabled(false);
        }

        admin.glbObj.inst_bank_id_lst.clear();
        admin.glbObj.inst_bank_name_lst.clear();

        admin.log.error_code = 0;
        // Joins each of the institution's banks with its account rows, so a bank with several
        // accounts comes back as several rows with the same instbnkid. The four selected columns
        // are read back from genMap under keys "1" to "4".
        admin.glbObj.tlvStr2 = "select tinstbanktbl.instbnkid,bankname,accntno,ifsccode from trueguide.tinstbanktbl,trueguide.tinstbankdetailstbl where tinstbanktbl.instid='" + admin.glbObj.instid + "' and tinstbanktbl.instid=tinstbankdetailstbl.instid and tinstbanktbl.instbnkid=tinstbankdetailstbl.instbnkid";
        admin.get_generic_ex("");

        // An error_code of 2 (reported as "No Data Found" by the scholarship fetch) is treated as
        // having no banks. The code is reset so the checks that follow start from 0.
        if (admin.log.error_code == 2) {
            admin.glbObj.inst_bank_id_lst.clear();
            admin.glbObj.inst_bank_name_lst.clear();
            admin.log.error_code = 0;
        }

        // Columns arrive as parallel lists indexed by row. The null check below covers the case
        // where no id column is present.
        List instbankid_lst = (List) admin.glbObj.genMap.get("1");
        List bank_lst = (List) admin.glbObj.genMap.get("2");
        List accnt_lst = (List) admin.glbObj.genMap.get("3");
        List ifsc_lst = (List) admin.glbObj.genMap.get("4");

        // Keeps each bank id once, in first-seen order, together with the name from its first row.
        // Example: rows (10, A, 111, X), (10, A, 222, Y), (12, B, 333, Z) give ids [10, 12] and
        // names [A, B].
        if (instbankid_lst != null) {
            for (int z = 0; z < instbankid_lst.size(); z++) {
                String instbankid_cur = instbankid_lst.get(z).toString();
                String bankname = bank_lst.get(z).toString();
                int bnkind = admin.glbObj.inst_bank_id_lst.indexOf(instbankid_cur);

                if (bnkind == -1) {
                    admin.glbObj.inst_bank_id_lst.add(instbankid_cur);
                    admin.glbObj.inst_bank_name_lst.add(bankname);
                }

            }
        }

        admin.glbObj.accont_lst_map.clear();
        admin.glbObj.ifsc_list_map.clear();

        // Groups account numbers and IFSC codes per distinct bank, keeping row order, so position
        // i of a bank's account list matches position i of its IFSC list. For the example above,
        // 10 maps to [111, 222] and [X, Y], and 12 maps to [333] and [Z]. The loop runs only when
        // ids were added above, so instbankid_lst is non-null whenever it is read here.
        for (int z = 0; z < admin.glbObj.inst_bank_id_lst.size(); z++) {
            String itr_inst_bnk_id = admin.glbObj.inst_bank_id_lst.get(z).toString();
            List acnt_lst = new ArrayList<>();
            List ifs_lst = new ArrayList<>();

            for (int y = 0; y < instbankid_lst.size(); y++) {
                String instbnkid_str = instbankid_lst.get(y).toString();

                if (itr_inst_bnk_id.equalsIgnoreCase(instbnkid_str)) {
                    acnt_lst.add(accnt_lst.get(y).toString());
                    ifs_lst.add(ifsc_lst.get(y).toString());

                }

            }

            if (acnt_lst.size() > 0) {
                admin.glbObj.accont_lst_map.put(itr_inst_bnk_id, acnt_lst);
                admin.glbObj.ifsc_list_map.put(itr_inst_bnk_id, ifs_lst);

            }

        }

        // Item i of jComboBox2 (after "Select" at 0) is inst_bank_id_lst entry i-1, which the bank
        // handler uses to look up that bank's accounts.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");

        if (admin.glbObj.inst_bank_id_lst != null) {
            for (int i = 0; i < admin.glbObj.inst_bank_id_lst.size(); i++) {
                String bank_name = admin.glbObj.inst_bank_name_lst.get(i).toString();
                jComboBox2.addItem(bank_name);

            }
        }

        jComboBox3.addItem("Select");

        jComboBox5.setEnabled(false);

        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        // Each journal item shows date/head, then the journal amount after -T- and the unpaid part
        // after -R-. Picker index z+1 matches index z of incm_heads_prepop_lst and the j_icm_*
        // lists. Example: amount "500" with "200" paid shows ...-T-500-R-300.0, because the float
        // difference prints with a decimal.
        for (int z = 0; z < admin.glbObj.incm_heads_prepop_lst.size(); z++) {

            float rem = Float.parseFloat(admin.glbObj.j_icm_amount_lst.get(z).toString()) - Float.parseFloat(admin.glbObj.journal_transid_paid_amount_lst.get(z).toString());
            jComboBox6.addItem(admin.glbObj.j_icm_transdate_lst.get(z).toString() + "/" + admin.glbObj.incm_heads_prepop_lst.get(z).toString() + "-T-" + admin.glbObj.j_icm_amount_lst.get(z).toString() + "-R-" + rem);

        }

        // Other-income heads are listed with their paid amounts. Picker index z+1 matches index z
        // of other_incm_heads, other_incm_head_ids, other_incm_cehid, other_incm_cheads and
        // head_paid_amount_lst, which Add Amount reads. Outside other income the picker stays at
        // "Select" and is locked, so Add Amount never takes its head branch.
        if (admin.glbObj.other_income) {

            jComboBox7.removeAllItems();
            jComboBox7.addItem("Select");
            for (int z = 0; z < admin.glbObj.other_incm_head_ids.size(); z++) {

                jComboBox7.addItem(admin.glbObj.other_incm_heads.get(z).toString() + "Paid:[" + admin.glbObj.head_paid_amount_lst.get(z).toString() + "]");

            }

        } else {
            jComboBox7.removeAllItems();
            jComboBox7.addItem("Select");
            jComboBox7.setEnabled(false);
        }

    }

    /**
     * Builder-generated layout: every control sits at fixed coordinates in nested absolute-layout
     * panels, and each listener just forwards to a handler below. Roles follow from the labels
     * placed beside them: jTextField1 amount, jTextField5 refund charges,
     * jTextField2/jDateChooser1 cheque number and date, jTextField6/jDateChooser2 DD number and
     * date, jDateChooser3 transaction date, jComboBox2/jComboBox3/jTextField15 bank, account and
     * IFSC, jTextField4 scholarship type, jTextField3 remark, jTextField8 distribution amount,
     * jLabel9 total, jLabel19 distributed, jLabel23 remaining.
     */
    @SuppressWarnings("unchecked")
    
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jTextField2 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel13 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel27 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jButton2 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel29 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel30 = new javax.swing.JLabel();
        jTextField15 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jCheckBox6 = new javax.swing.JCheckBox();
        jLabel32 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel37 = new javax.swing.JLabel();
        jLabel38 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel28 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel31 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel24 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jComboBox7 = new javax.swing.JComboBox<>();

        // Closing this window ends the whole application, not just this form. Leaving the form
        // otherwise goes through the back arrow or a finished Apply.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 110, 160, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Amount");
        jPanel4.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, -1, -1));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("-");
        jPanel4.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 110, 260, 30));

        // These strings drive both the mode handler and Apply's trans_mode branches, and they are
        // written to the mode column. A change here must be matched in both places, spelling
        // included ("Bank Deposite"). Apply compares them case-sensitively.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Cash", "Cheque", "DD", "Bank Deposite", "NEFT", "RTGS", "SWIPE" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 150, 160, 30));

        jCheckBox1.setText("Confirm ");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 110, 70, 30));

        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 190, 160, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Cheque No :");
        jPanel4.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 200, -1, -1));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Cheque Date :");
        jPanel4.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 240, -1, -1));

        // This is the display format only. Apply formats the chosen Date itself.
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jPanel4.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 230, 160, 30));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("DD No :");
        jPanel4.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 280, -1, -1));

        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField6KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 270, 160, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("DD Date :");
        jPanel4.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 320, -1, -1));

        jDateChooser2.setDateFormatString("yyyy-MM-dd");
        jPanel4.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 310, 160, 30));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Bank Name:");
        jPanel4.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 360, 87, -1));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("-");
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 150, 20));

        jDateChooser3.setDateFormatString("yyyy-MM-dd");
        jPanel4.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 158, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Apply");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 470, 160, 40));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 350, 160, 30));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Account No :");
        jPanel4.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 400, 80, -1));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 390, 160, 30));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("+Refund Charges:");
        jPanel4.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 110, -1, 30));

        jTextField15.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField15KeyTyped(evt);
            }
        });
        jPanel4.add(jTextField15, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 430, 160, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Transaction Date :");
        jPanel4.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 116, -1));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("-");
        jPanel4.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 40, 160, 20));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Academic Year:");
        jPanel4.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 116, -1));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Class Name:");
        jPanel4.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 40, 116, -1));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Mode of Payment :");
        jPanel4.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 160, -1, -1));

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jCheckBox6.setText("Payment Through Scholarship?");
        jCheckBox6.setContentAreaFilled(false);
        jCheckBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox6ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 9, 220, -1));

        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("REMAINING AMOUNT:");
        jPanel5.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 40, -1, 30));

        jPanel5.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(138, 80, 350, 30));

        jButton4.setText("Get Scholarships");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 120, 30));

        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(143, 40, 140, 30));

        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("SCHOLARSHIP TYPE:");
        jPanel5.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 80, -1, 30));

        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jLabel38.setText("-");
        jPanel5.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 40, 90, 30));

        jPanel5.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 130, 350, 30));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("REMARK:");
        jPanel5.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 87, 30));

        jPanel4.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 330, 500, 180));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jCheckBox2.setBackground(new java.awt.Color(255, 255, 255));
        jCheckBox2.setText("Journal");
        jCheckBox2.setContentAreaFilled(false);
        jCheckBox2.setFocusPainted(false);
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 75, 30));

        // Journal modes: Apply writes the chosen text straight into trans_mode, or "NA" while
        // "Select" is shown.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "CONCESSION", "SAVINGS", "AGENT", "TRUST", "KEA" }));
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 202, 30));

        jPanel4.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 150, 320, 50));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("IFSC Code :");
        jPanel4.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 430, -1, 30));

        jPanel4.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 110, 100, 30));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("-");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 17, 150, 20));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("-");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 530, 170, 30));

        jPanel3.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 210, 200, 30));

        // Two-column view of the distribution rows. add_into_distribution_table rebuilds it in
        // full after every change.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Head", "Dist Amount"
                }
        ));
        jScrollPane3.setViewportView(jTable1);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 290, 320, 230));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Income Heads:");
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, -1, -1));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Total Amount:");
        jPanel3.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, -1));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Add Amount");
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, -1, 30));

        jButton1.setText("Add Amount");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 250, 110, 30));

        // Starts with "Select" only. The constructor replaces the items with the journal
        // transactions.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 330, 30));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("Distributed Amount:");
        jPanel3.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 530, -1, 30));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Remaining Distributed Amount:");
        jPanel3.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 570, 210, 30));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("-");
        jPanel3.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 570, 120, 30));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jLabel26.setText("Income Heads liabilities:");
        jPanel3.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, -1));

        // No model is set here, so the picker starts empty until the constructor adds "Select" and
        // any heads.
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, 330, 30));

        jPanel4.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 20, 350, 610));

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel6)
                .addGap(18, 18, 18)
                .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, 1252, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(34, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel6))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(36, 36, 36)
                        .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, 640, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(92, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Disabling the arrow first makes further clicks return at once, so only one next frame is
     * created. other_income is cleared before going back to the other-income screen so the flag
     * does not carry into the next form. This frame is hidden, not disposed.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {                                     
        //Back Arrow
        if (!jLabel6.isEnabled()) {
            return;
        }

        jLabel6.setEnabled(false);

        System.out.println("admin.glbObj.other_income======" + admin.glbObj.other_income);

        if (admin.glbObj.other_income) {

            admin.glbObj.other_income = false;
            New_Insnt_Other_Income obj = new New_Insnt_Other_Income();
            obj.setVisible(true);
            this.setVisible(false);

        } else {

            New_Student_All_Fee_Collection_Details_Optimized_latest obj = new New_Student_All_Fee_Collection_Details_Optimized_latest();
            obj.setVisible(true);
            this.setVisible(false);

        }
    }                                    

    /**
     * Sets admin.glbObj.trans_mode for the chosen mode and opens only the fields that mode needs,
     * clearing the rest. "Select" leaves trans_mode as it was, and Apply refuses index 0 unless
     * the entry is a journal. The account list is emptied on every change and refilled only by the
     * bank handler, so the bank has to be picked again before an account can be chosen.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // Combo Box 1
        String sel_str = jComboBox1.getSelectedItem().toString();
        jComboBox3.removeAllItems();
        admin.log.println("selected string ===" + sel_str);

        if (sel_str.equalsIgnoreCase("Select")) {

            jTextField2.setEnabled(false);
            jDateChooser1.setEnabled(false);
            jTextField6.setEnabled(false);
            jDateChooser2.setEnabled(false);
            jTextField15.setEnabled(false);

            jTextField2.setText("");
            jDateChooser1.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser1.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser2.setDate(null);
            jDateChooser2.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            jComboBox2.setEnabled(false);
            jComboBox3.setEnabled(false);

        } else if (sel_str.equalsIgnoreCase("Cash")) {
            admin.glbObj.trans_mode = "Cash";

            jTextField2.setText("");
            jDateChooser1.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser1.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser2.setDate(null);
            jDateChooser2.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            jComboBox2.setEnabled(false);
            jComboBox3.setEnabled(false);

        } else if (sel_str.equalsIgnoreCase("Cheque")) {
            // IFSC stays locked for cheque and DD, yet Apply requires it. It therefore has to come
            // from choosing an account, whose handler copies that account's IFSC into the field.
            // The cheque number and date are opened but not cleared, so earlier text stays.
            admin.glbObj.trans_mode = "Cheque";

            jTextField2.setEnabled(true);
            jDateChooser1.setEnabled(true);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser2.setDate(null);
            jDateChooser2.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            jComboBox2.setEnabled(true);
            jComboBox3.setEnabled(true);

        } else if (sel_str.equalsIgnoreCase("DD")) {
            admin.glbObj.trans_mode = "DD";

            jTextField2.setText("");
            jDateChooser1.setDate(null);
            jTextField6.setEnabled(true);
            jDateChooser2.setEnabled(true);
            jTextField2.setEnabled(false);
            jDateChooser1.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(false);
            jComboBox2.setEnabled(true);
            jComboBox3.setEnabled(true);

        } else if (sel_str.equalsIgnoreCase("Bank Deposite") || sel_str.equalsIgnoreCase("NEFT") || sel_str.equalsIgnoreCase("RTGS") || sel_str.equalsIgnoreCase("SWIPE")) {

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
            jDateChooser1.setDate(null);
            jTextField2.setEnabled(false);
            jDateChooser1.setEnabled(false);
            jTextField6.setText("");
            jTextField6.setEnabled(false);
            jDateChooser2.setDate(null);
            jDateChooser2.setEnabled(false);
            jTextField15.setText("");
            jTextField15.setEnabled(true);
            jComboBox2.setEnabled(true);
            jComboBox3.setEnabled(true);
        }

        admin.log.println("in combo   transmode======" + admin.glbObj.trans_mode);
        admin.log.println("in combo   transmode======" + admin.glbObj.trans_mode);
    }                                          

    /**
     * Confirming fixes the amount. It copies jTextField1 into fees_paid_trans and paid_amount,
     * locks the amount and charge fields, and shows amount plus charge in jLabel9, the total that
     * Add Amount distributes against. Example: 1000 with charge 50 shows 1050.0, and an empty
     * charge counts as 0. Non-numeric text makes Float.parseFloat throw after the box is ticked
     * and the fields are locked.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // Confirm amount
        if (jCheckBox1.isSelected()) {

            admin.glbObj.fees_paid_trans = jTextField1.getText().toString().trim();
            if (admin.glbObj.fees_paid_trans.length() == 0) {
                jCheckBox1.setSelected(false);
                JOptionPane.showMessageDialog(null, "Please enter the amount");
                return;
            }
            admin.glbObj.paid_amount = admin.glbObj.fees_paid_trans;

            jTextField1.setEnabled(false);
            jTextField5.setEnabled(false);
            String processing_fee = jTextField5.getText().toString();

            if (processing_fee.length() == 0) {
                processing_fee = "0";
            }

            float iamnt = Float.parseFloat(admin.glbObj.fees_paid_trans) + Float.parseFloat(processing_fee);

            float tt_amount = iamnt;
            jLabel9.setText(tt_amount + "");

        } else {

            // Unticking clears and reopens both fields and empties paid_amount. jLabel9 keeps the
            // last total, and the charge field reopens for every entry type, although Apply reads
            // it only for debits.
            jTextField1.setText("");
            jTextField1.setEnabled(true);
            jTextField5.setText("");
            jTextField5.setEnabled(true);
            admin.glbObj.paid_amount = "";

        }

    }                                          

    /**
     * Each typed key that is not a digit is consumed with a beep, so only digits can be typed into
     * the cheque number.
     */
    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {                                     
        // Cheque No
        char c = evt.getKeyChar();
        if (!(Character.isDigit(c))) {
            getToolkit().beep();
            evt.consume();
        }

    }                                    

    /**
     * Same digit-only typing filter, applied to the DD number.
     */
    private void jTextField6KeyTyped(java.awt.event.KeyEvent evt) {                                     
        // DD No
        char c = evt.getKeyChar();
        if (!(Character.isDigit(c))) {
            getToolkit().beep();
            evt.consume();
        }

    }                                    

    /**
     * Validates in a fixed order and stops at the first failure with a message: confirmed amount,
     * reversal cap, date, mode-specific fields, scholarship. It then inserts the transaction row,
     * optionally updates the scholarship, inserts one liability row per distribution entry using
     * the returned id, and navigates away. The button is turned off at the start and turned back
     * on at each early return and before each success message.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Apply 

        jButton2.setEnabled(false);

        if (!jCheckBox1.isSelected()) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please confirm the  amount first!!!");
            return;
        }

        System.out.println("admin.glbObj.icm_enttype=======" + admin.glbObj.icm_enttype);

        // For credit entries the confirmed and distributed totals are parsed and printed only;
        // nothing is compared. Both labels must still hold numbers, or parsing throws here.
        if (admin.glbObj.icm_enttype.equals("1")) {
            String tot_amnt = jLabel9.getText().toString();
            String dist_amnt = jLabel19.getText().toString();

            System.out.println("tot_amnt==" + tot_amnt);
            System.out.println("dist_amnt===" + dist_amnt);

            float tamnt = Float.parseFloat(tot_amnt);
            float damnt = Float.parseFloat(dist_amnt);

            System.out.println("tot_amnt" + tamnt);
            System.out.println("dist_amnt===" + damnt);
        }

        // jTextField1 is locked once the amount is confirmed, so this re-read gives the confirmed
        // amount.
        admin.glbObj.fees_paid_trans = jTextField1.getText().toString().trim();
        if (admin.glbObj.fees_paid_trans.length() == 0) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please save the amount");
            return;
        }

        // A reversal may not exceed max_rev_amount: paying 600 against a cap of 500 is refused,
        // while 500 passes.
        if (admin.glbObj.icm_reverse_transaction) {

            float paid_amount = Float.parseFloat(admin.glbObj.fees_paid_trans);
            float max_rev_amnt = Float.parseFloat(admin.glbObj.max_rev_amount);

            if (paid_amount > max_rev_amnt) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Sorry maximum reverse amount ism exceeding than  the paid amount");
                return;
            }

        }

        Date tdate = null;
        tdate = jDateChooser3.getDate();
        if (tdate == null) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter Date");
            return;
        }

        Date todaydate = new Date();

        // Compares against the current moment, so any chosen date later than now is refused.
        if (todaydate.before(tdate)) {
            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Future Fees Payment Date not allowed!!!");
            return;
        }

        // The transaction date is stored as yyyy-MM-dd and also becomes todays_date. todays_day
        // gets the English short weekday, such as "Mon", so from here on glbObj's notion of today
        // is the transaction date.
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        String tnewDateString = tdf.format(tdate);
        admin.glbObj.fees_trans_date = tnewDateString;

        admin.glbObj.todays_date = admin.glbObj.fees_trans_date;
        admin.glbObj.todays_day = new SimpleDateFormat("EE", Locale.ENGLISH).format(tdate.getTime());

        // Having no mode chosen is accepted only for journal entries (type "2") or with the
        // Journal box ticked. With the box ticked, the payment fields get the same fixed values as
        // Cash, and trans_mode comes from the journal mode picker or is "NA". For type "2",
        // trans_mode is still "-" from the constructor. Neither case matches the mode branches
        // below.
        int indx = jComboBox1.getSelectedIndex();
        if (indx == 0 || indx == -1) {

            if (admin.glbObj.icm_enttype.equals("2") || journal) {

            } else {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Select Mode of Payment...");
                return;

            }

            if (journal) {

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
                int in = jComboBox5.getSelectedIndex();

                if (in == 0 || in == -1) {
                    admin.glbObj.trans_mode = "NA";
                } else {
                    admin.glbObj.trans_mode = jComboBox5.getSelectedItem().toString();
                }

            }
        }

        // Cheque needs a number, a date, a bank with an account, and a non-empty IFSC. The cheque
        // date is kept as yyyy/MM/dd, unlike the transaction date's dashes. The account is checked
        // only once a bank is picked, so with no bank the bank message shows first. challanno ends
        // as "-" once IFSC passes.
        if (admin.glbObj.trans_mode.equals("Cheque")) {

            admin.glbObj.check_no = admin.log.replaceSpecial(jTextField2.getText().toString());
            if (admin.glbObj.check_no.length() == 0) {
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
            admin.glbObj.check_date = newDateString;
            admin.log.println("Date string--==" + newDateString);

            admin.glbObj.dd_no = "-";
            admin.glbObj.dd_date = "20901231";

            int bnk_ind = jComboBox2.getSelectedIndex();

            if (bnk_ind > 0) {

                admin.glbObj.bank_name = jComboBox2.getSelectedItem().toString();
                int acnt_ind = jComboBox3.getSelectedIndex();
                if (acnt_ind == 0 || acnt_ind == -1) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the  bank account number");
                    return;
                }

                admin.glbObj.bank_account_no = jComboBox3.getSelectedItem().toString();

            }

            if (bnk_ind == 0 || bnk_ind == -1) {

                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
                return;

            }

            admin.glbObj.challanno = "NA";

            admin.glbObj.ifsc_code = admin.log.replaceSpecial(jTextField15.getText().toString());

            if (admin.glbObj.ifsc_code.length() == 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                return;
            }

            admin.glbObj.challanno = "-";

        } else if (admin.glbObj.trans_mode.equals("DD")) {

            // DD follows the cheque path with the DD number and date, and sets the cheque fields
            // to the fixed values instead.
            admin.glbObj.check_no = "-";
            admin.glbObj.check_date = "20901231";

            admin.glbObj.dd_no = admin.log.replaceSpecial(jTextField6.getText().toString());
            if (admin.glbObj.dd_no.length() == 0) {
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
            admin.glbObj.dd_date = newDateString;
            admin.log.println("Date string--==" + newDateString);

            int bnk_ind = jComboBox2.getSelectedIndex();

            if (bnk_ind > 0) {

                admin.glbObj.bank_name = jComboBox2.getSelectedItem().toString();

                int acnt_ind = jComboBox3.getSelectedIndex();
                if (acnt_ind == 0 || acnt_ind == -1) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the  bank account number");
                    return;
                }

                admin.glbObj.bank_account_no = jComboBox3.getSelectedItem().toString();

            }

            if (bnk_ind == 0 || bnk_ind == -1) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
                return;

            }
            admin.glbObj.challanno = "NA";

            admin.glbObj.ifsc_code = admin.log.replaceSpecial(jTextField15.getText().toString());

            if (admin.glbObj.ifsc_code.length() == 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                return;
            }

            admin.glbObj.challanno = "-";

        } else if (admin.glbObj.trans_mode.equals("Cash")) {
            // Cash sets every instrument, bank and scholarship field to fixed values. The
            // scholarship ones are set again by the scholarship step below, whichever way it goes.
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

        } else if (admin.glbObj.trans_mode.equals("Bank Deposite") || admin.glbObj.trans_mode.equals("NEFT") || admin.glbObj.trans_mode.equals("RTGS") || admin.glbObj.trans_mode.equals("SWIPE")) {

            // Transfers keep bank_name and bank_account_no from the pickers and leave challanno as
            // "NA", whereas cheque and DD end with "-".
            admin.glbObj.check_no = "-";
            admin.glbObj.check_date = "20901231";
            admin.glbObj.dd_no = "-";
            admin.glbObj.dd_date = "20901231";
            admin.glbObj.scholarship = "No";
            admin.glbObj.scholaship_type = "-";
            admin.glbObj.scholarship_id = "-1";

            int bnk_ind = jComboBox2.getSelectedIndex();

            if (bnk_ind > 0) {

                admin.glbObj.bank_name = jComboBox2.getSelectedItem().toString();
                int acnt_ind = jComboBox3.getSelectedIndex();
                if (acnt_ind == 0 || acnt_ind == -1) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the  bank account number");
                    return;
                }

                admin.glbObj.bank_account_no = jComboBox3.getSelectedItem().toString();

            }

            if (bnk_ind == 0 || bnk_ind == -1) {

                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please Enter Bank Name");
                return;

            }

            admin.glbObj.challanno = "NA";

            admin.glbObj.ifsc_code = admin.log.replaceSpecial(jTextField15.getText().toString());

            if (admin.glbObj.ifsc_code.length() == 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please mention ifsc code");
                return;
            }

        }

        // With scholarship ticked and nothing picked, the typed type is used with id -1, and the
        // dispersal update is skipped. With a scholarship picked, the paid amount must fit within
        // its remaining balance, and the new dispersed and remaining totals are stored in glbObj
        // before the update runs. Example: remaining 3000, dispersed 2000, paying 1000 gives
        // "3000.0" and "2000.0"; paying 3500 is refused.
        if (jCheckBox6.isSelected()) {

            int ind = jComboBox4.getSelectedIndex();

            if (ind == 0 || ind == -1) {

                admin.glbObj.scholaship_type = admin.log.replaceSpecial(jTextField4.getText().toString());

                if (admin.glbObj.scholaship_type.length() == 0) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please enter the scholarship type");
                    return;
                }

                admin.glbObj.scholarship_id = "-1";
                dont_update_sch_stat = true;

            } else {

                // Picker index ind matches index ind-1 of the lists filled by Get Scholarships.
                float rem_sch_amnt = Float.parseFloat(admin.glbObj.sch_remamount_lst.get(ind - 1).toString());

                float pamount = Float.parseFloat(admin.glbObj.paid_amount);

                if (rem_sch_amnt < pamount) {
                    jButton2.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Sorry the remaining scholarship amount is less than the amount u r paying!!");
                    return;
                }

                admin.glbObj.scholarship_id = admin.glbObj.schid_lst.get(ind - 1).toString();
                admin.glbObj.scholaship_type = admin.glbObj.schtype_lst.get(ind - 1).toString();
                float sch_disp_amount = Float.parseFloat(admin.glbObj.sch_dispamount_lst.get(ind - 1).toString());

                admin.glbObj.tot_dispersed_amount = (sch_disp_amount + pamount) + "";
                admin.glbObj.rem_scholarship_amount = (rem_sch_amnt - pamount) + "";
                dont_update_sch_stat = false;
            }

            admin.glbObj.scholarship = "Yes";

        } else {
            admin.glbObj.scholarship = "No";
            admin.glbObj.scholaship_type = "-";
            admin.glbObj.scholarship_id = "-1";
        }

        String remark = jTextField3.getText().toString();

        // An empty remark is stored as "NA".
        if (remark.length() == 0) {
            admin.glbObj.trans_remark = "NA";
        } else {
            admin.glbObj.trans_remark = admin.log.replaceSpecial(remark);
        }

        // Only debit entries carry a processing charge. prchg is "1" with the typed amount when
        // the charge field is non-empty, and "0" with "0" otherwise. Other entry types always send
        // "0" and "0".
        admin.glbObj.process_amount = "0";

        String prcss_charge_stat = "0";

        if (admin.glbObj.icm_enttype.equals("0")) {

            String process_charges = jTextField5.getText().toString();

            if (process_charges.length() == 0) {
                prcss_charge_stat = "0";
                admin.glbObj.process_amount = "0";

            } else {
                prcss_charge_stat = "1";
                admin.glbObj.process_amount = process_charges;
            }

        }

        String query = "";

        // Other income goes to its own table, which records ctrl_userid as payer and has no
        // student, class or scholarship columns. Both inserts return the new row's id. The result
        // of non_select_incm_all is taken as that id and links every liability row below.
        if (admin.glbObj.other_income) {

            query = "insert into trueguide.tinstotherincometbl(instid,payerid,transdate,feespaid,mode,checkno,checkdate,bankname,ddno,dddate,chalanno,accountno,ifsccode,remark,deduct,batchid,enttype,revsftransid,head,prchg,prcchrg,othpayer) values ('" + admin.glbObj.instid + "','" + admin.glbObj.ctrl_userid + "','" + admin.glbObj.fees_trans_date + "','" + admin.glbObj.fees_paid_trans + "','" + admin.glbObj.trans_mode + "','" + admin.glbObj.check_no + "','" + admin.glbObj.check_date + "','" + admin.glbObj.bank_name + "','" + admin.glbObj.dd_no + "','" + admin.glbObj.dd_date + "','" + admin.glbObj.challanno + "','" + admin.glbObj.bank_account_no + "','" + admin.glbObj.ifsc_code + "','" + admin.glbObj.trans_remark + "','1','" + admin.glbObj.icm_batchid + "','" + admin.glbObj.icm_enttype + "','" + admin.glbObj.icm_rev_transid + "','" + admin.glbObj.icm_head + "','" + prcss_charge_stat + "','" + admin.glbObj.process_amount + "','" + admin.glbObj.ctrl_user_name + "') returning iotransiid";
        } else {
            query = "insert into trueguide.tstudfeestranstbl(instid,studid,transdate,feespaid,mode,scholarship,checkno,checkdate,bankname,ddno,dddate,scholtype,schid,chalanno,accountno,ifsccode,remark,lentry,usrid,deduct,batchid,classid,secdesc,enttype,revsftransid,head,prchg,prcchrg,nonacademicinstid) values ('" + admin.glbObj.instid + "','" + admin.glbObj.icm_studid + "','" + admin.glbObj.fees_trans_date + "','" + admin.glbObj.fees_paid_trans + "','" + admin.glbObj.trans_mode + "','" + admin.glbObj.scholarship + "','" + admin.glbObj.check_no + "','" + admin.glbObj.check_date + "','" + admin.glbObj.bank_name + "','" + admin.glbObj.dd_no + "','" + admin.glbObj.dd_date + "','" + admin.glbObj.scholaship_type + "','" + admin.glbObj.scholarship_id + "','" + admin.glbObj.challanno + "','" + admin.glbObj.bank_account_no + "','" + admin.glbObj.ifsc_code + "','" + admin.glbObj.trans_remark + "','1','" + admin.glbObj.ctrl_userid + "','1','" + admin.glbObj.icm_batchid + "','" + admin.glbObj.icm_classid + "','" + admin.glbObj.icm_secdesc + "','" + admin.glbObj.icm_enttype + "','" + admin.glbObj.icm_rev_transid + "','" + admin.glbObj.icm_head + "','" + prcss_charge_stat + "','" + admin.glbObj.process_amount + "','" + admin.glbObj.non_academic_instid_cur + "') returning sftransid";
        }

        String sftransid = admin.FeesObj.non_select_incm_all(query);

        // The dispersal update runs only for student entries with a picked scholarship. It runs
        // after the transaction insert, so a failure here shows a message with that row already
        // written and no liability rows added yet.
        if (admin.glbObj.scholarship.equals("Yes") && !dont_update_sch_stat && !admin.glbObj.other_income) {
            try {
                admin.FeesObj.update_scholarsh_to_disperse_scholarship_table();
            } catch (IOException ex) {
                Logger.getLogger(Add_Cr_Dr_Jr.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code != 0) {
                jButton2.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something went wrong with db or query while updating scholarship");
                return;
            }

        }

        // Writes one liability row per distribution entry, linked to the new transaction by
        // sftransid and to its journal transaction (or "-1") by jtransid. Profile rows (type "3")
        // are written with head PROFILE, ids -1 and chead NA, and their head text goes into the
        // particular column. Other rows use their own head data and repeat the head as the
        // particular.
        for (int m = 0; m < dist_incm_jtransid_lst.size(); m++) {
            String jtransid = dist_incm_jtransid_lst.get(m).toString();
            String j_enttype = dist_icm_enttype_lst.get(m).toString();

            String head = "";
            String head_id = "";
            String chead = "";
            String cehid = "";
            String rmrk = "";

            if (j_enttype.equals("3")) {

                head = "PROFILE";
                head_id = "-1";
                chead = "NA";
                cehid = "-1";
                rmrk = dist_incm_head_lst.get(m).toString();

            } else {
                head = dist_incm_head_lst.get(m).toString();
                head_id = dist_incm_headid_lst.get(m).toString();
                chead = dist_incm_chead_lst.get(m).toString();
                cehid = dist_incm_cehid_lst.get(m).toString();
                rmrk = head;
            }

            String jamount = dist_incm_amount_lst.get(m).toString();
            String pfeesid = dist_incm_pfeesid_lst.get(m).toString();
            String profid = dist_incm_profid_lst.get(m).toString();

            // The other-income table has no fee, profile, student, class or particular columns, so
            // those values are used only in the student insert.
            if (admin.glbObj.other_income) {
                query = "insert into trueguide.tinstotherincmliabilitytbl(jtransid,transid,enttype,head,headid,amount,instid,payerid,batchid,dt,cehid,chead,mode,bankname,accountno,othpayer)values('" + jtransid + "','" + sftransid + "','" + admin.glbObj.icm_enttype + "','" + head + "','" + head_id + "','" + jamount + "','" + admin.glbObj.instid + "','" + admin.glbObj.ctrl_userid + "','" + admin.glbObj.icm_batchid + "','" + admin.glbObj.fees_trans_date + "','" + cehid + "','" + chead + "','" + admin.glbObj.trans_mode + "','" + admin.glbObj.bank_name + "','" + admin.glbObj.bank_account_no + "','" + admin.glbObj.ctrl_user_name + "')";

            } else {

                query = "insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,headid,amount,instid,studid,usrid,classid,secdesc,batchid,dt,pfeesid,profid,particular,cehid,chead,mode,bankname,accountno,nonacademicinstid)values('" + jtransid + "','" + sftransid + "','" + admin.glbObj.icm_enttype + "','" + head + "','" + head_id + "','" + jamount + "','" + admin.glbObj.instid + "','" + admin.glbObj.icm_studid + "','" + admin.glbObj.ctrl_userid + "','" + admin.glbObj.icm_classid + "','" + admin.glbObj.icm_secdesc + "','" + admin.glbObj.icm_batchid + "','" + admin.glbObj.fees_trans_date + "','" + pfeesid + "','" + profid + "','" + rmrk + "','" + cehid + "','" + chead + "','" + admin.glbObj.trans_mode + "','" + admin.glbObj.bank_name + "','" + admin.glbObj.bank_account_no + "','" + admin.glbObj.non_academic_instid_cur + "')";

            }

            admin.FeesObj.non_select_incm_all(query);
        }

        // After a credit, the form is rebuilt as a new instance with empty distribution lists,
        // read again from glbObj. Debits and journals return to the screen matching other_income.
        if (admin.glbObj.icm_enttype.equals("1")) {

            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Credit Entry added successfully");
            Add_Cr_Dr_Jr obj = new Add_Cr_Dr_Jr();
            obj.setVisible(true);
            this.setVisible(false);

        }

        if (admin.glbObj.icm_enttype.equals("0")) {

            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Debit Entry added successfully");

            // As with the back arrow, other_income is cleared before returning to the other-income
            // screen.
            if (admin.glbObj.other_income) {

                admin.glbObj.other_income = false;
                New_Insnt_Other_Income obj = new New_Insnt_Other_Income();
                obj.setVisible(true);
                this.setVisible(false);

            } else {

                New_Student_All_Fee_Collection_Details_Optimized_latest obj = new New_Student_All_Fee_Collection_Details_Optimized_latest();
                obj.setVisible(true);
                this.setVisible(false);

            }

        }

        if (admin.glbObj.icm_enttype.equals("2")) {

            jButton2.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Journal Entry added successfully");

            if (admin.glbObj.other_income) {

                admin.glbObj.other_income = false;
                New_Insnt_Other_Income obj = new New_Insnt_Other_Income();
                obj.setVisible(true);
                this.setVisible(false);

            } else {

                New_Student_All_Fee_Collection_Details_Optimized_latest obj = new New_Student_All_Fee_Collection_Details_Optimized_latest();
                obj.setVisible(true);
                this.setVisible(false);

            }

        }

    }                                        

    /**
     * Loads the picked bank's accounts into jComboBox3 and keeps that bank's IFSC list in ifsc for
     * the account handler. Index 0 or -1 only resets the accounts to "Select".
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // combo Box 2 //Bank Name
        int ind = jComboBox2.getSelectedIndex();
        if (ind == 0 || ind == -1) {

            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");

        } else {

            jComboBox3.removeAllItems();
            // Picker index ind maps to inst_bank_id_lst entry ind-1. Every listed bank id was
            // added to the maps from at least one row, so its account list is never missing.
            String id = admin.glbObj.inst_bank_id_lst.get(ind - 1).toString();
            admin.log.println("id==" + id);
            admin.log.println("admin.glbObj.inst_bank_id_lst==" + admin.glbObj.inst_bank_id_lst);
            accont = (List) admin.glbObj.accont_lst_map.get(id);
            admin.log.println("accont==" + accont);
            admin.log.println("admin.glbObj.accont_lst_map" + admin.glbObj.accont_lst_map);
            admin.log.println("admin.glbObj.accont_lst_map.get(i)=== " + admin.glbObj.accont_lst_map.get(id));
            ifsc = (List) admin.glbObj.ifsc_list_map.get(id);
            admin.log.println("admin.glbObj.==" + ifsc);
            admin.log.println("admin.glbObj.accont_lst_map" + admin.glbObj.ifsc_list_map);
            admin.log.println("admin.glbObj.accont_lst_map.get(i)=== " + admin.glbObj.ifsc_list_map.get(id));

            jComboBox3.addItem("Select");
            for (int i = 0; i < accont.size(); i++) {
                jComboBox3.addItem(accont.get(i).toString());
            }

        }
    }                                          

    /**
     * For modes that use a bank, picking an account copies the IFSC at the same position in ifsc
     * into the IFSC field and locks it. For Cash, "-" or a journal mode nothing happens.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // account number
        if (admin.glbObj.trans_mode.equals("Cheque") || admin.glbObj.trans_mode.equals("DD") || admin.glbObj.trans_mode.equals("Bank Deposite") || admin.glbObj.trans_mode.equalsIgnoreCase("NEFT") || admin.glbObj.trans_mode.equalsIgnoreCase("RTGS") || admin.glbObj.trans_mode.equalsIgnoreCase("SWIPE")) {
            int ind = jComboBox3.getSelectedIndex();
            if (ind == 0 || ind == -1) {

            } else {
                jTextField15.setEnabled(false);
                admin.glbObj.cash_ifsc_code = ifsc.get(ind - 1).toString();
                jTextField15.setText(admin.glbObj.cash_ifsc_code);
            }
        }
    }                                          

    /**
     * Same digit-only typing filter, applied to the IFSC field. The account handler's setText is
     * not a key event, so it bypasses this filter.
     */
    private void jTextField15KeyTyped(java.awt.event.KeyEvent evt) {                                      
        // IFSC Code
        char c = evt.getKeyChar();
        if (!(Character.isDigit(c))) {
            getToolkit().beep();
            evt.consume();
        }

    }                                     

    /**
     * Ticking opens the scholarship picker, Get Scholarships and jTextField3 (the field beside
     * REMARK), clearing its text. Unticking clears jTextField3 and locks all three. jTextField4,
     * the typed scholarship type, is not touched here.
     */
    private void jCheckBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // CheckBox for scholarship
        if (jCheckBox6.isSelected()) {

            jTextField3.setText("");
            jTextField3.setEnabled(true);
            jComboBox4.setEnabled(true);
            jButton4.setEnabled(true);

        }

        if (!jCheckBox6.isSelected()) {

            jTextField3.setEnabled(true);
            jTextField3.setText("");
            jTextField3.setEnabled(false);
            jComboBox4.setEnabled(false);
            jButton4.setEnabled(false);
        }

    }                                          

    /**
     * Fetches the student's scholarships, then lists one schtype_lst entry per schid_lst entry
     * after "Select". Apply later reads these lists, plus sch_remamount_lst and
     * sch_dispamount_lst, at the same index.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // get scholarship
        admin.glbObj.ids_only = false;
        try {
            admin.ScholarshipObj.get_entered_scholarships_for_the_student();
        } catch (IOException ex) {
            Logger.getLogger(Add_Cr_Dr_Jr.class.getName()).log(Level.SEVERE, null, ex);
        }

        // error_code 101 is reported as no connection, and 2 as no data, which also empties the
        // picker and resets the code. Any other non-zero code gives a generic message and leaves
        // the old picker items in place.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            admin.log.error_code = 0;
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somethig went wrong with db/ query!!!");
            return;
        }

        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; i < admin.glbObj.schid_lst.size(); i++) {
            jComboBox4.addItem(admin.glbObj.schtype_lst.get(i).toString());
        }

    }                                        

    /**
     * Shows the picked scholarship's remaining amount in jLabel38 and keeps it in rem_amount. A
     * picked scholarship locks jTextField3, and "Select" reopens it.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // combo box 4
        int ind = jComboBox4.getSelectedIndex();

        if (ind == 0 || ind == -1) {

            rem_amount = "";
            jLabel38.setText("");
            jTextField3.setEnabled(true);

        }

        if (ind > 0) {

            rem_amount = admin.glbObj.sch_remamount_lst.get(ind - 1).toString();
            jLabel38.setText(rem_amount);
            jTextField3.setEnabled(false);

        }

    }                                          

    /**
     * Nothing happens on selection; Apply reads the chosen journal mode directly.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // Journal mode
    }                                          

    /**
     * Ticking Journal resets the payment mode to "Select", which runs the mode handler and clears
     * the bank fields, and then locks the mode picker, so Apply takes its journal path. Unticking
     * reopens the mode picker.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // Journal Check Box
        if (jCheckBox2.isSelected()) {
            jComboBox5.setEnabled(true);
            jComboBox1.setSelectedIndex(0);
            jComboBox1.setEnabled(false);
            journal = true;
        } else {
            jComboBox5.setEnabled(false);
            jComboBox1.setEnabled(true);
            journal = false;
        }
    }                                          

    /**
     * Returns the first journal head, in list order, whose trimmed upper-case text contains the
     * trimmed upper-case pattern, or "NA" when none does. Example: "fee" matches "Tuition Fee",
     * which is returned as stored.
     */
    String getHeadName(String patt) {

        int sz = admin.glbObj.incm_heads_prepop_lst.size();
        for (int i = 0; i < sz; i++) {
            System.out.println("pattern-----" + patt.toUpperCase().trim());
            System.out.println("admin.glbObj.incm_heads_prepop_lst==" + admin.glbObj.incm_heads_prepop_lst);
            if (admin.glbObj.incm_heads_prepop_lst.get(i).toString().trim().toUpperCase().contains(patt.toUpperCase().trim())) {
                return admin.glbObj.incm_heads_prepop_lst.get(i).toString();
            }
        }

        return "NA";
    }


    /**
     * Adds or replaces one distribution row, for either the picked other-income head (jComboBox7)
     * or the picked journal transaction (jComboBox6). Picking one resets the other, so normally
     * one branch runs. Each path sums the other rows plus the new amount and refuses it when that
     * passes the confirmed total in jLabel9. It then applies entry-type limits: debits may not
     * exceed what was paid, and credits on journal rows may not exceed what is unpaid. jLabel19
     * and jLabel23 show the distributed and remaining totals.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Add Amount
        int indd = jComboBox6.getSelectedIndex();
        int income_head_ind = jComboBox7.getSelectedIndex();

        if ((indd == 0 || indd == -1) && (income_head_ind == 0 || income_head_ind == -1)) {
            JOptionPane.showMessageDialog(null, "Please select the Income Head Journal or Income Head");
            return;
        }

        if (income_head_ind > 0) {

            // jLabel9 must hold the confirmed total. It still shows "-" until Confirm is ticked,
            // and parsing that throws.
            String tt_trans_amount = jLabel9.getText().toString();
            float tt_trans_amount_cur = Float.parseFloat(tt_trans_amount);
            int row_cur = -1;

            String incm_head = admin.glbObj.other_incm_heads.get(income_head_ind - 1).toString();

            // Finds this head's existing row among rows with jtransid "-1". The loop keeps the
            // last match, so adding the same head again replaces its row rather than adding a
            // second one.
            for (int u = 0; u < dist_incm_head_lst.size(); u++) {

                String itr_incm_head = dist_incm_head_lst.get(u).toString();
                String itr_jtransid = dist_incm_jtransid_lst.get(u).toString();
                if (itr_incm_head.equalsIgnoreCase(incm_head) && itr_jtransid.equalsIgnoreCase("-1")) {
                    row_cur = u;
                }

            }

            if (row_cur > -1) {

                String j_enttype = dist_icm_enttype_lst.get(row_cur).toString();

                String dist_amount = jTextField8.getText().toString();

                if (dist_amount.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Please enter the distribution amount");
                    return;
                }

                float total_dist_amount = 0;
                float damnt_cur = 0;

                System.out.println("dist_incm_amount_lst=======" + dist_incm_amount_lst);
                // Sums every other row, leaving out this head's old amount so the new one counts
                // in its place. Example: total 1000, other rows 600, old amount 300, new 500 gives
                // 1100, which exceeds 1000. The labels then go back to 900 distributed and 100
                // remaining, and the row keeps 300.
                for (int k = 0; k < dist_incm_jtransid_lst.size(); k++) {
                    if (k == row_cur) {
                        continue;
                    }
                    String dist_amnt_cur = dist_incm_amount_lst.get(k).toString();
                    total_dist_amount += Float.parseFloat(dist_amnt_cur);
                }
                damnt_cur = total_dist_amount;

                total_dist_amount += Float.parseFloat(dist_amount);

                System.out.println("total_dist_amount=====" + total_dist_amount);
                System.out.println("tt_trans_amount_cur=====" + tt_trans_amount_cur);

                if (total_dist_amount > tt_trans_amount_cur) {

                    total_dist_amount = damnt_cur + Float.parseFloat(dist_incm_amount_lst.get(row_cur).toString());

                    jLabel19.setText(total_dist_amount + "");

                    float rem_dist = tt_trans_amount_cur - total_dist_amount;

                    jLabel23.setText(rem_dist + "");

                    add_into_distribution_table();

                    JOptionPane.showMessageDialog(null, "Sorry distribution cannot be more than total transaction amount");
                    return;

                }

                float rem_dist = tt_trans_amount_cur - total_dist_amount;

                jLabel23.setText(rem_dist + "");

                jLabel19.setText(total_dist_amount + "");

                System.out.println("admin.glbObj.icm_enttype=======" + admin.glbObj.icm_enttype);

                // Debit entries may not take more from a head than head_paid_amount_lst records as
                // paid for it.
                if (admin.glbObj.icm_enttype.equals("0")) {

                    String paid_amnt = admin.glbObj.head_paid_amount_lst.get(income_head_ind - 1).toString();

                    float damnt = Float.parseFloat(dist_amount);

                    float pamnt = Float.parseFloat(paid_amnt);

                    if (damnt > pamnt) {

                        total_dist_amount = damnt_cur + Float.parseFloat(dist_incm_amount_lst.get(row_cur).toString());

                        jLabel19.setText(total_dist_amount + "");

                        rem_dist = tt_trans_amount_cur - total_dist_amount;

                        jLabel23.setText(rem_dist + "");

                        add_into_distribution_table();

                        JOptionPane.showMessageDialog(null, "Sorry cannot reverse distribute more than the paid amount++--");
                        return;

                    }

                }

                jLabel19.setText(total_dist_amount + "");

                rem_dist = tt_trans_amount_cur - total_dist_amount;

                jLabel23.setText(rem_dist + "");

                // Replacing removes the row from every list and appends it at the end, so a
                // replaced head moves to the bottom of the table.
                dist_incm_jtransid_lst.remove(row_cur);
                dist_incm_cehid_lst.remove(row_cur);
                dist_incm_chead_lst.remove(row_cur);
                dist_incm_headid_lst.remove(row_cur);
                dist_incm_head_lst.remove(row_cur);
                dist_incm_amount_lst.remove(row_cur);
                dist_incm_pfeesid_lst.remove(row_cur);
                dist_incm_profid_lst.remove(row_cur);
                dist_icm_enttype_lst.remove(row_cur);

                dist_incm_jtransid_lst.add("-1");
                dist_incm_head_lst.add(admin.glbObj.other_incm_heads.get(income_head_ind - 1).toString());
                dist_incm_amount_lst.add(dist_amount);
                dist_incm_pfeesid_lst.add("-1");
                dist_incm_profid_lst.add("-1");
                dist_icm_enttype_lst.add("2");

                if (j_enttype.equalsIgnoreCase("2")) {
                    dist_incm_cehid_lst.add(admin.glbObj.other_incm_cehid.get(income_head_ind - 1).toString());
                    dist_incm_chead_lst.add(admin.glbObj.other_incm_cheads.get(income_head_ind - 1).toString());
                    dist_incm_headid_lst.add(admin.glbObj.other_incm_head_ids.get(income_head_ind - 1).toString());
                }

            } else {

                // A head without a row is added as entry type "2" with jtransid, pfeesid and
                // profid "-1", plus its cehid, chead and head id from the other-income lists.
                String j_enttype = "2";

                String dist_amount = jTextField8.getText().toString();

                if (dist_amount.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Please enter the distribution amount");
                    return;
                }

                float total_dist_amount = 0;
                float damnt_cur = 0;

                // Sums all existing rows plus the new amount. Example: rows totalling 700 with 400
                // new against 1000 is refused, the labels show 700 and 300, and nothing is added.
                for (int k = 0; k < dist_incm_jtransid_lst.size(); k++) {
                    String dist_amnt_cur = dist_incm_amount_lst.get(k).toString();
                    total_dist_amount += Float.parseFloat(dist_amnt_cur);
                }
                damnt_cur = total_dist_amount;
                total_dist_amount += Float.parseFloat(dist_amount);

                if (total_dist_amount > tt_trans_amount_cur) {

                    total_dist_amount = damnt_cur;

                    jLabel19.setText(total_dist_amount + "");

                    float rem_dist = tt_trans_amount_cur - total_dist_amount;

                    jLabel23.setText(rem_dist + "");

                    add_into_distribution_table();

                    JOptionPane.showMessageDialog(null, "Sorry distribution cannot be more than total transaction amount++");
                    return;

                }

                jLabel19.setText(total_dist_amount + "");

                float rem_dist = tt_trans_amount_cur - total_dist_amount;

                jLabel23.setText(rem_dist + "");

                System.out.println("admin.glbObj.icm_enttype==============*******" + admin.glbObj.icm_enttype);

                if (admin.glbObj.icm_enttype.equals("0")) {

                    String paid_amnt = admin.glbObj.head_paid_amount_lst.get(income_head_ind - 1).toString();

                    float damnt = Float.parseFloat(dist_amount);

                    float pamnt = Float.parseFloat(paid_amnt);

                    if (damnt > pamnt) {

                        total_dist_amount -= damnt_cur;

                        jLabel19.setText(total_dist_amount + "");

                        rem_dist = tt_trans_amount_cur - total_dist_amount;

                        jLabel23.setText(rem_dist + "");

                        add_into_distribution_table();

                        JOptionPane.showMessageDialog(null, "Sorry cannot reverse distribute more than the paid amount");
                        return;

                    }

                }

                dist_incm_jtransid_lst.add("-1");
                dist_incm_head_lst.add(admin.glbObj.other_incm_heads.get(income_head_ind - 1).toString());
                dist_incm_amount_lst.add(dist_amount);
                dist_incm_pfeesid_lst.add("-1");
                dist_incm_profid_lst.add("-1");
                dist_icm_enttype_lst.add("2");

                if (j_enttype.equalsIgnoreCase("2")) {
                    dist_incm_cehid_lst.add(admin.glbObj.other_incm_cehid.get(income_head_ind - 1).toString());
                    dist_incm_chead_lst.add(admin.glbObj.other_incm_cheads.get(income_head_ind - 1).toString());
                    dist_incm_headid_lst.add(admin.glbObj.other_incm_head_ids.get(income_head_ind - 1).toString());
                }

            }

            // Resets the head picker and amount field for the next add. The picker handler does
            // nothing at index 0.
            jComboBox7.setSelectedIndex(0);
            jTextField8.setText("");

        }

        if (indd > 0) {

            String tt_trans_amount = jLabel9.getText().toString();
            float tt_trans_amount_cur = Float.parseFloat(tt_trans_amount);
            // Journal rows are keyed by journal transaction id, so picking the same journal
            // transaction again finds and replaces its row.
            String jtransid = admin.glbObj.j_icm_sftransid_lst.get(indd - 1).toString();

            int row_cur = dist_incm_jtransid_lst.indexOf(jtransid);

            if (row_cur > -1) {

                String j_enttype = dist_icm_enttype_lst.get(row_cur).toString();

                String j_amount = admin.glbObj.j_icm_amount_lst.get(indd - 1).toString();

                // The old row is removed before validation so that the sum below covers only the
                // other rows and the new amount takes its place.
                dist_incm_jtransid_lst.remove(row_cur);
                dist_incm_cehid_lst.remove(row_cur);
                dist_incm_chead_lst.remove(row_cur);
                dist_incm_headid_lst.remove(row_cur);
                dist_incm_head_lst.remove(row_cur);
                dist_incm_amount_lst.remove(row_cur);
                dist_incm_pfeesid_lst.remove(row_cur);
                dist_incm_profid_lst.remove(row_cur);
                dist_icm_enttype_lst.remove(row_cur);

                String dist_amount = jTextField8.getText().toString();

                if (dist_amount.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Please enter the distribution amount");
                    return;
                }

                float total_dist_amount = 0;
                float damnt_cur = 0;

                for (int k = 0; k < dist_incm_jtransid_lst.size(); k++) {
                    String dist_amnt_cur = dist_incm_amount_lst.get(k).toString();
                    total_dist_amount += Float.parseFloat(dist_amnt_cur);
                }
                damnt_cur = total_dist_amount;

                total_dist_amount += Float.parseFloat(dist_amount);

                if (total_dist_amount > tt_trans_amount_cur) {

                    total_dist_amount = damnt_cur;

                    jLabel19.setText(total_dist_amount + "");

                    float rem_dist = tt_trans_amount_cur - total_dist_amount;

                    jLabel23.setText(rem_dist + "");

                    add_into_distribution_table();

                    JOptionPane.showMessageDialog(null, "Sorry distribution cannot be more than total transaction amount");
                    return;

                }

                float rem_dist = tt_trans_amount_cur - total_dist_amount;

                jLabel23.setText(rem_dist + "");

                jLabel19.setText(total_dist_amount + "");

                System.out.println("admin.glbObj.icm_enttype=======" + admin.glbObj.icm_enttype);

                // Debit entries may not take more from a journal transaction than
                // journal_transid_paid_amount_lst records as paid.
                if (admin.glbObj.icm_enttype.equals("0")) {

                    String paid_amnt = admin.glbObj.journal_transid_paid_amount_lst.get(indd - 1).toString();

                    float damnt = Float.parseFloat(dist_amount);

                    float pamnt = Float.parseFloat(paid_amnt);

                    if (damnt > pamnt) {

                        total_dist_amount -= damnt_cur;

                        jLabel19.setText(total_dist_amount + "");

                        rem_dist = tt_trans_amount_cur - total_dist_amount;

                        jLabel23.setText(rem_dist + "");

                        add_into_distribution_table();

                        JOptionPane.showMessageDialog(null, "Sorry cannot reverse distribute more than the paid amount");
                        return;

                    }

                }

                // For credits on journal rows of type 2 or 3, the amount may not exceed the
                // journal amount minus what is already paid: a journal of 500 with 200 paid allows
                // at most 300.
                if ((j_enttype.equals("3") || j_enttype.equals("2")) && admin.glbObj.icm_enttype.equals("1")) {
                    float damnt = Float.parseFloat(dist_amount);
                    float jamnt = Float.parseFloat(j_amount);
                    String paid_amnt = admin.glbObj.journal_transid_paid_amount_lst.get(indd - 1).toString();
                    float pamnt = Float.parseFloat(paid_amnt);
                    float rem_amnt = jamnt - pamnt;

                    if (damnt > rem_amnt) {

                        total_dist_amount -= damnt_cur;

                        jLabel19.setText(total_dist_amount + "");

                        rem_dist = tt_trans_amount_cur - total_dist_amount;

                        jLabel23.setText(rem_dist + "");

                        add_into_distribution_table();

                        JOptionPane.showMessageDialog(null, "sorry cannot pay more than the remaining amount");
                        return;
                    }

                }

                jLabel19.setText(total_dist_amount + "");

                rem_dist = tt_trans_amount_cur - total_dist_amount;

                jLabel23.setText(rem_dist + "");

                // Appends the row with ids taken from the journal lists at the picker's position.
                // The entry type comes from j_icm_enttype_lst.
                dist_incm_jtransid_lst.add(admin.glbObj.j_icm_sftransid_lst.get(indd - 1).toString());
                dist_incm_head_lst.add(admin.glbObj.incm_heads_prepop_lst.get(indd - 1).toString());
                dist_incm_amount_lst.add(dist_amount);
                dist_incm_pfeesid_lst.add(admin.glbObj.j_icm_pfeesid_lst.get(indd - 1).toString());
                dist_incm_profid_lst.add(admin.glbObj.j_icm_trans_profid_lst.get(indd - 1).toString());
                dist_icm_enttype_lst.add(admin.glbObj.j_icm_enttype_lst.get(indd - 1).toString());

                // Type 2 rows take cehid, chead and head id from the other-income lists, found by
                // exact head name. The name must be present in other_incm_heads, because indexOf
                // returns -1 otherwise and get(-1) throws. Type 3 rows get -1, NA and -1.
                if (j_enttype.equalsIgnoreCase("2")) {

                    String main_head = admin.glbObj.incm_heads_prepop_lst.get(indd - 1).toString();
                    int main_head_ind = admin.glbObj.other_incm_heads.indexOf(main_head);

                    dist_incm_cehid_lst.add(admin.glbObj.other_incm_cehid.get(main_head_ind).toString());
                    dist_incm_chead_lst.add(admin.glbObj.other_incm_cheads.get(main_head_ind).toString());
                    dist_incm_headid_lst.add(admin.glbObj.other_incm_head_ids.get(main_head_ind).toString());

                }

                if (j_enttype.equalsIgnoreCase("3")) {
                    dist_incm_cehid_lst.add("-1");
                    dist_incm_chead_lst.add("NA");
                    dist_incm_headid_lst.add("-1");
                }

            } else {

                // A journal transaction without a row takes its entry type and amount straight
                // from the journal lists at the picker position.
                String j_enttype = admin.glbObj.j_icm_enttype_lst.get(indd - 1).toString();

                String j_amount = admin.glbObj.j_icm_amount_lst.get(indd - 1).toString();

                String dist_amount = jTextField8.getText().toString();

                if (dist_amount.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Please enter the distribution amount");
                    return;
                }

                float total_dist_amount = 0;
                float damnt_cur = 0;

                for (int k = 0; k < dist_incm_jtransid_lst.size(); k++) {
                    String dist_amnt_cur = dist_incm_amount_lst.get(k).toString();
                    total_dist_amount += Float.parseFloat(dist_amnt_cur);
                }
                damnt_cur = total_dist_amount;

                total_dist_amount += Float.parseFloat(dist_amount);

                if (total_dist_amount > tt_trans_amount_cur) {

                    total_dist_amount = damnt_cur;

                    jLabel19.setText(total_dist_amount + "");

                    float rem_dist = tt_trans_amount_cur - total_dist_amount;

                    jLabel23.setText(rem_dist + "");

                    add_into_distribution_table();

                    JOptionPane.showMessageDialog(null, "Sorry distribution cannot be more than total transaction amount");
                    return;

                }

                jLabel19.setText(total_dist_amount + "");

                float rem_dist = tt_trans_amount_cur - total_dist_amount;

                jLabel23.setText(rem_dist + "");

                System.out.println("admin.glbObj.icm_enttype==============*******" + admin.glbObj.icm_enttype);

                if (admin.glbObj.icm_enttype.equals("0")) {

                    String paid_amnt = admin.glbObj.journal_transid_paid_amount_lst.get(indd - 1).toString();

                    float damnt = Float.parseFloat(dist_amount);

                    float pamnt = Float.parseFloat(paid_amnt);

                    if (damnt > pamnt) {

                        total_dist_amount -= damnt_cur;

                        jLabel19.setText(total_dist_amount + "");

                        rem_dist = tt_trans_amount_cur - total_dist_amount;

                        jLabel23.setText(rem_dist + "");

                        add_into_distribution_table();

                        JOptionPane.showMessageDialog(null, "Sorry cannot reverse distribute more than the paid amount");
                        return;

                    }

                }

                // Here the unpaid-balance limit applies to credits of every journal entry type.
                // Example: journal 800 with 800 paid allows nothing more, so any positive amount
                // is refused.
                if (admin.glbObj.icm_enttype.equals("1")) {
                    float damnt = Float.parseFloat(dist_amount);
                    float jamnt = Float.parseFloat(j_amount);
                    String paid_amnt = admin.glbObj.journal_transid_paid_amount_lst.get(indd - 1).toString();
                    float pamnt = Float.parseFloat(paid_amnt);
                    float rem_amnt = jamnt - pamnt;

                    if (damnt > rem_amnt) {

                        total_dist_amount -= damnt_cur;

                        jLabel19.setText(total_dist_amount + "");

                        rem_dist = tt_trans_amount_cur - total_dist_amount;

                        jLabel23.setText(rem_dist + "");

                        add_into_distribution_table();

                        JOptionPane.showMessageDialog(null, "sorry cannot pay more than the remaining amount");
                        return;
                    }

                }

                dist_incm_jtransid_lst.add(admin.glbObj.j_icm_sftransid_lst.get(indd - 1).toString());
                dist_incm_head_lst.add(admin.glbObj.incm_heads_prepop_lst.get(indd - 1).toString());
                dist_incm_amount_lst.add(dist_amount);
                dist_incm_pfeesid_lst.add(admin.glbObj.j_icm_pfeesid_lst.get(indd - 1).toString());
                dist_incm_profid_lst.add(admin.glbObj.j_icm_trans_profid_lst.get(indd - 1).toString());
                dist_icm_enttype_lst.add(admin.glbObj.j_icm_enttype_lst.get(indd - 1).toString());

                if (j_enttype.equalsIgnoreCase("2")) {

                    String main_head = admin.glbObj.incm_heads_prepop_lst.get(indd - 1).toString();
                    int main_head_ind = admin.glbObj.other_incm_heads.indexOf(main_head);

                    dist_incm_cehid_lst.add(admin.glbObj.other_incm_cehid.get(main_head_ind).toString());
                    dist_incm_chead_lst.add(admin.glbObj.other_incm_cheads.get(main_head_ind).toString());
                    dist_incm_headid_lst.add(admin.glbObj.other_incm_head_ids.get(main_head_ind).toString());

                }

                if (j_enttype.equalsIgnoreCase("3")) {
                    dist_incm_cehid_lst.add("-1");
                    dist_incm_chead_lst.add("NA");
                    dist_incm_headid_lst.add("-1");
                }

            }

            // Resets the journal picker and amount field for the next add.
            jComboBox6.setSelectedIndex(0);
            jTextField8.setText("");

        }

        // Redraws the table from the lists once either branch has finished without an early
        // return.
        add_into_distribution_table();
    }                                        

    /**
     * Picking a journal transaction clears the other-income head picker, keeping Add Amount to one
     * source at a time. The reset fires the other handler with index 0, which does nothing, so the
     * two handlers do not loop.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       
        int ind = jComboBox6.getSelectedIndex();

        if (ind == 0 || ind == -1) {

        } else {

            jComboBox7.setSelectedIndex(0);

        }

    }                                          

    /**
     * Mirror of the journal picker: choosing an other-income head resets the journal picker to
     * "Select".
     */
    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
        int ind = jComboBox7.getSelectedIndex();

        if (ind == 0 || ind == -1) {

        } else {

            jComboBox6.setSelectedIndex(0);

        }
    }            

    /**
     * Clears jTable1 and refills it with one row per distribution entry, showing head name and
     * amount text in list order. The table holds no state of its own; Apply reads only the lists.
     */
    public void add_into_distribution_table() {

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; i < dist_incm_head_lst.size(); i++) {

            model.addRow(new Object[]{dist_incm_head_lst.get(i).toString(), dist_incm_amount_lst.get(i).toString()});

        }

    }

    /**
     * Starts the frame directly, using the Nimbus look and feel when it is installed and the
     * default otherwise. A failure to set it is only logged. The frame is built on the event
     * dispatch thread and still takes its context from the shared admin object.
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
            java.util.logging.Logger.getLogger(Add_Cr_Dr_Jr.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Add_Cr_Dr_Jr.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Add_Cr_Dr_Jr.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Add_Cr_Dr_Jr.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
       
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Add_Cr_Dr_Jr().setVisible(true);
            }
        });
    }


    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox6;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox jComboBox7;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    /**
     * jLabel9, jLabel19 and jLabel23 double as state: Add Amount and Apply parse their text back
     * as numbers, so anything written to them must stay a plain float string.
     */
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField15;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField8;

}
