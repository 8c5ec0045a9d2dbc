/*
 * Records and allocates income and expense of a non-academic unit against a payer, year by year,
 * reading and writing the trueguide tables through the shared admin object. Choosing a unit in
 * jComboBox6 loads its income heads, and choosing a payer in jComboBox3 builds the year balance
 * table jTable1. Load (jButton19) then fills the ledger jTable2 and, by selecting the year in
 * jComboBox2 again, the demand table jTable4 and the head totals in jTable3. Parts of a ledger
 * transaction are assigned to a demand or a head by inserting rows into tinstincmliabilitytbl,
 * after which get_academic_years and a clicked Load rebuild the tables. Data lives in parallel
 * lists on admin.glbObj indexed by table row, and steps chain through combo and button listeners
 * fired from code, so the order of selections and clicks matters; add, edit and back actions leave
 * their context in admin.glbObj, open another screen and hide this one, and the constructor
 * restores the saved unit, payer and year.
 */
package miderex;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.File;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

public class New_Insnt_Other_Income_Expense_Optimized extends javax.swing.JFrame {

    /**
     * glb and admin are taken from New_Login_MideRex's static fields, so every read and write of
     * admin.glbObj in this screen acts on the same objects as any other code holding them.
     */
    public glbUI glb = New_Login_MideRex.glb;
    private HtmlEditorKitTest htmlPane;
    public TGAdminLib admin = New_Login_MideRex.admin;
    public boolean profile_details = false;
    /**
     * Formats receipt amounts with exactly two decimals, for example 1250.5 becomes "1250.50" and
     * 300 becomes "300.00".
     */
    DecimalFormat df1 = new DecimalFormat("0.00");
    public int current_interest = 0;
    /**
     * Per-year credit and debit sums as strings, one entry per batch in the order of
     * incm_batchid_lst, so index i of each list is the year in row i of jTable1;
     * get_academic_years clears and refills both on each call.
     */
    public List sum_credit_lst = new ArrayList();
    public List sum_debit_lst = new ArrayList();
    /**
     * Opening and closing balance of each year in the same row order as jTable1, rebuilt from
     * scratch by add_into_academic_year_tbl.
     */
    public List closing_balance_lst = new ArrayList();
    public List opening_balence_lst = new ArrayList();

    /**
     * Running balance carried from one year to the next while add_into_academic_year_tbl walks the
     * years; after it finishes they hold the last year's values.
     */
    public String opening_balance = "0";
    public String closing_balance = "0";
    /**
     * Context of the last profile journal row (entry type 3) clicked in jTable4;
     * jTable4MouseClicked fills all three for such a row and resets the particular and its id to
     * "" and "-1" for any other row.
     */
    public String interest_particular_id = "-1";
    public String interest_particular = "";
    public String interest_profid = "-1";
    /**
     * Sum of the demand amounts listed in jTable4, recomputed by add_into_journal_table; the
     * receipt prints it as the total demand and subtracts total_recieved from it for the pending
     * amount.
     */
    public float total_demand = 0;
    /**
     * Net amount of the loaded year, credit totals minus debit totals as computed by
     * add_into_trans_table, and 0 when Load finds no transactions.
     */
    public float total_recieved = 0;
    public List linked_inst_cid_lst = null;
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    /**
     * Fee paid plus processing charge of each fetched transaction, one entry per entry of the
     * icm_* lists in the same order; jButton4, jTable4MouseClicked and jTable3MouseClicked read it
     * by the selected jTable2 row.
     */
    public List icm_total_amount = new ArrayList();
    public List rcpt_jtransid_lst = new ArrayList();
    public List rcpt_j_paid_amount_lst = new ArrayList();
    public List rcpt_j_tot_amount_lst = new ArrayList();
    public List rcpt_j_remark_lst = new ArrayList();
    
    /**
     * Parses the transdate strings of fetched rows before they are written back in day-first form
     * for the ledger.
     */
    DateFormat dtFrmt = new SimpleDateFormat("yyyy-mm-dd");

    /**
     * Builds the form, fills the unit combo, and then restores the unit, payer and year chosen
     * when this screen was last left, using indexes kept in admin.glbObj.
     */
    public New_Insnt_Other_Income_Expense_Optimized() {
        initComponents();

        glb.populate_menu(this);
        // The frame covers the whole screen; the form itself scrolls inside the nested scroll
        // panes built by initComponents.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there: closing the
        // window does nothing, and the back arrow (jLabel8) is the way out, which also resets the
        // shared state.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // tgVer is 1 while this screen is in use; the back arrow sets it to 0 again.
        admin.log.tgVer = 1;
        // Item 0 is "Select", so combo index i+1 stands for entry i of non_academic_instid_lst and
        // its sibling lists; every handler subtracts 1 for that reason.
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        System.out.println("admin.glbObj.non_academic_instid_lst======" + admin.glbObj.non_academic_instid_lst);
        System.out.println("admin.glbObj.instid_lst=========" + admin.glbObj.instid_lst);
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox6.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }

        // non_acm_inst_combo is the unit index saved by jComboBox6ActionPerformed. Selecting it
        // again fires that listener, which reloads the unit's heads, resets the payer combo to
        // Select and Other and empties the tables, so the payer list below has to be rebuilt after
        // this step, not before it.
        if (admin.glbObj.non_acm_inst_combo != 0) {
            admin.glbObj.instid = admin.glbObj.non_academic_instid_lst.get(admin.glbObj.non_acm_inst_combo - 1).toString();
            jComboBox6.setSelectedIndex(admin.glbObj.non_acm_inst_combo);
            jComboBox6.setEnabled(true);

        }

        // No reversal is pending when the screen opens; Add Dr. sets these again when a debit is
        // started.
        admin.glbObj.icm_rev_transid = "-1";
        admin.glbObj.icm_reverse_transaction = false;
        System.out.println("admin.glbObj.combo_ind+++++" + admin.glbObj.combo_ind);
        // combo_ind is the payer index saved by jComboBox3ActionPerformed. The list is rebuilt in
        // the same Select, names, Other order as the search builds it, so the index points to the
        // same item: with three found payers, Other is index 4. Selecting it fires
        // jComboBox3ActionPerformed, which loads the payer's years and, if a year was kept,
        // selects it and clicks Load.
        if (admin.glbObj.combo_ind != 0) {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            for (int z = 0; z < admin.glbObj.search_stud_usr_id_lst.size(); z++) {

                jComboBox3.addItem(admin.glbObj.search_stud_usr_name_lst.get(z).toString());
            }
            System.out.println("admin.glbObj.combo_ind=======" + admin.glbObj.combo_ind);
            jComboBox3.addItem("Other");
            jComboBox3.setSelectedIndex(admin.glbObj.combo_ind);

        } else {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            jComboBox3.addItem("Other");
        }

    }

    /**
     * Loads the batches (years) of the selected unit, sums the payer's credits and debits per
     * year, and hands the sums to add_into_academic_year_tbl to fill jTable1 and jComboBox2. It
     * reads ctrl_userid for the payer and non_academic_instid_cur for the unit filter, so both
     * must be set before the call; jComboBox3ActionPerformed and the refresh after each change
     * call it.
     */
    public void get_academic_years() {

        int non_acdm_ind = jComboBox6.getSelectedIndex();
        // Index 0 is the "Select" item and -1 means nothing is selected; both fall through to the
        // message at the end.
        if (non_acdm_ind != 0 && non_acdm_ind != -1) {

            if (non_acdm_ind > 0) {
                // instid and inst_cid_cur are taken from the unit combo on each call, so the
                // queries below use the unit now shown even if another screen changed instid.
                admin.glbObj.instid = admin.glbObj.non_academic_instid_lst.get(non_acdm_ind - 1).toString();

                System.out.println("admin.glbObj.non_academic_inst_cid_lst======" + admin.glbObj.non_academic_inst_cid_lst);
                admin.glbObj.inst_cid_cur = admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("non academijc admin.glbObj.inst_cid_cur==" + admin.glbObj.inst_cid_cur);
            }

            // Years come back in srno order; that order fixes the rows of jTable1, the items of
            // jComboBox2 and the index of every per-year list.
            admin.glbObj.tlvStr2 = "select batchid,year from trueguide.tbatchtbl where " + "instid='" + admin.glbObj.instid + "' order by srno";
            admin.get_generic_ex("");
            // Error code 101 is the unreachable-server case and 2 the empty result; each is reset
            // to 0 so later queries start clean, and the tables keep whatever rows they had.
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Server unreachable plz check internet connection");
                admin.log.error_code = 0;
                return;
            }
            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Batches Present");
                admin.log.error_code = 0;
                return;
            }
            // Column 1 of the result is batchid and column 2 the year label, in the order of the
            // select list.
            admin.glbObj.incm_batchid_lst = (java.util.List) admin.glbObj.genMap.get("1");
            admin.glbObj.incm_year_lst = (java.util.List) admin.glbObj.genMap.get("2");
            // a payer has no student record in any year: the lists Delete Demand reads by the year row
            admin.glbObj.icm_studid_lst = admin.glbObj.icm_classid_lst = admin.glbObj.icm_secdesc_lst = java.util.Collections.nCopies(admin.glbObj.incm_batchid_lst.size(), "-1");
            // Cleared before refilling so each list gets exactly one entry per year and stays
            // aligned with incm_batchid_lst.
            sum_credit_lst.clear();
            sum_debit_lst.clear();
            //////////****************for getting the remaining account balance of every Batch*****************////                                      

            //////////*************************sum for credit amount for every batch of a payer**************////
            admin.glbObj.tlvStr2 = "select sum(feespaid+prcchrg),batchid from trueguide.tstudfeestranstbl where " + "payerid='" + admin.glbObj.ctrl_userid + "' and enttype='1' and instid='" + admin.glbObj.instid + "' and nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' group by batchid";
            // Credits are rows of entry type 1 for this payer, unit and non-academic unit, each
            // counted as fee paid plus processing charge and summed per batch.
            admin.get_generic_ex("");
            java.util.List temp_sum_credit_lst = (java.util.List) admin.glbObj.genMap.get("1");
            java.util.List temp_credit_batchid_lst = (java.util.List) admin.glbObj.genMap.get("2");
            // Spreads the grouped sums onto the year order, "0" where a year has no group.
            // Example: years [B1, B2, B3] with groups (B3: 700) and (B1: 200) give ["200", "0",
            // "700"]. A null batch list from the query makes every year "0".
            for (int i = 0; i < admin.glbObj.incm_batchid_lst.size(); i++) {
                String batchid_itr = admin.glbObj.incm_batchid_lst.get(i).toString();
                if (temp_credit_batchid_lst != null) {
                    int batchid_ind = temp_credit_batchid_lst.indexOf(batchid_itr);
                    if (batchid_ind == -1) {
                        sum_credit_lst.add("0");
                    }
                    if (batchid_ind > -1) {
                        sum_credit_lst.add(temp_sum_credit_lst.get(batchid_ind).toString());
                    }
                } else {
                    sum_credit_lst.add("0");
                }
            }

            temp_sum_credit_lst = null;
            temp_credit_batchid_lst = null;
            //////////*************************sum for debit amount for every batch of a payer**************////
            admin.glbObj.tlvStr2 = "select sum(feespaid+prcchrg),batchid from trueguide.tstudfeestranstbl where " + "payerid='" + admin.glbObj.ctrl_userid + "'  and (enttype='0' or enttype>'1') and instid='" + admin.glbObj.instid + "' and nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' group by batchid";
            admin.get_generic_ex("");
            java.util.List temp_sum_debit_lst = (java.util.List) admin.glbObj.genMap.get("1");
            java.util.List temp_debit_batchid_lst = (java.util.List) admin.glbObj.genMap.get("2");
            for (int i = 0; i < admin.glbObj.incm_batchid_lst.size(); i++) {
                String batchid_itr = admin.glbObj.incm_batchid_lst.get(i).toString();
                if (temp_debit_batchid_lst != null) {
                    int batchid_ind = temp_debit_batchid_lst.indexOf(batchid_itr);
                    if (batchid_ind == -1) {
                        sum_debit_lst.add("0");
                    }
                    if (batchid_ind > -1) {
                        sum_debit_lst.add(temp_sum_debit_lst.get(batchid_ind).toString());
                    }
                } else {
                    sum_debit_lst.add("0");
                }
            }
            temp_sum_debit_lst = null;
            temp_debit_batchid_lst = null;

            //////////*************************get the opening and closing balance for a particular payer**************////
            add_into_academic_year_tbl();
            return;
        }
        // Reached only when no unit is chosen in jComboBox6.
        JOptionPane.showMessageDialog(null, "Please Select the  non academic unit");
        return;
    }

    /**
     * Rebuilds jTable1 and jComboBox2 from the per-year sums, carrying each year's closing balance
     * into the next year's opening balance. The balance runs as debit minus credit, so a positive
     * figure means more was debited than credited. It needs incm_batchid_lst, incm_year_lst and
     * both sum lists of equal length.
     */
    public void add_into_academic_year_tbl() {
        closing_balance_lst.clear();
        opening_balence_lst.clear();
        javax.swing.table.DefaultTableModel model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jComboBox2.removeAllItems();
        jComboBox2.removeAllItems();
        // Adding "Years" to the emptied combo selects it, which fires jComboBox2ActionPerformed
        // with index 0 and empties jTable4; years added after it leave the selection alone. Combo
        // item i+1 is year i.
        jComboBox2.addItem("Years");

        for (int i = 0; i < admin.glbObj.incm_batchid_lst.size(); i++) {

            String credit = sum_credit_lst.get(i).toString();
            String debit = sum_debit_lst.get(i).toString();
            // A sum over no rows can arrive as the text "None" or "null"; both count as 0 so
            // parseFloat gets a number.
            if (credit.equals("None") || credit.equals("null")) {
                credit = "0";
            }
            if (debit.equals("None") || debit.equals("null")) {
                debit = "0";
            }

            float cr = Float.parseFloat(credit);
            float dr = Float.parseFloat(debit);

            // Example: year 1 has credit 500 and debit 800, giving opening 0 and closing 300.0;
            // year 2 has credit 100 and debit 0, giving opening 300.0 and closing -100 + 300 =
            // 200.0.
            if (i == 0) {
                opening_balance = "0";
                // Equal sums keep the closing balance as "0" rather than "0.0".
                if (cr == dr) {
                    closing_balance = "0";
                } else {
                    closing_balance = dr - cr + "";
                }

            } else {
                // Later years start from the closing balance left in closing_balance by the
                // previous pass.
                opening_balance = closing_balance;
                closing_balance = ((dr - cr) + Float.parseFloat(opening_balance)) + "";
            }
            opening_balence_lst.add(opening_balance);
            closing_balance_lst.add(closing_balance);

            // Cells are the year label, opening, the debit and credit sums as fetched, and
            // closing, so jTable1 row i matches index i of every per-year list.
            model.addRow(new Object[]{admin.glbObj.incm_year_lst.get(i).toString(), opening_balance, debit, credit, closing_balance});
            jComboBox2.addItem(admin.glbObj.incm_year_lst.get(i).toString());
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

        jScrollPane3 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel23 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator4 = new javax.swing.JSeparator();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jLabel15 = new javax.swing.JLabel();
        jLabel37 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton8 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jLabel43 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel45 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jButton12 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jCheckBox6 = new javax.swing.JCheckBox();
        jButton5 = new javax.swing.JButton();
        jLabel44 = new javax.swing.JLabel();
        jButton19 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jButton16 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel8 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jTextField4 = new javax.swing.JTextField();
        jButton22 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel61 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel42 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel40 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jLabel58 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();

        // This close operation is replaced by the constructor, which runs after initComponents.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("-------------------------------------------------");
        jPanel5.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 20, 280, 20));

        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Previous.png"))); // NOI18N
        jLabel27.setText("jLabel26");
        jLabel27.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel27MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 60));

        jLabel28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Next.png"))); // NOI18N
        jLabel28.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel28MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 0, 60, 60));

        jLabel29.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Get Previous Student");
        jPanel5.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 550, 150, 24));

        jLabel36.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("Get Next Student");
        jPanel5.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 550, 150, 24));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/repico.png"))); // NOI18N
        jLabel1.setText("Reports");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 0, 120, 60));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 50, 510, 60));
        jPanel1.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 1120, 1580, 10));

        // Year balance table: every cell is read-only and rows come from
        // add_into_academic_year_tbl, one per batch.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Year", "Opening Balance", "Debit", "Credit", "Closing Balance"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 810, 110));

        // Ledger table of the loaded year; add_into_trans_table fills it, and its selected row
        // indexes the icm_* lists, icm_total_amount and transid_dist_amount_lst.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Date", "Remark", "Mode", "Bank", "Acnt No", "IFSC ", "Vch ", "Debit", "Credit", "Prcs Fee", "Total", "Dist Amnt"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false,false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable2);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 1210, 190));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Demand (journal) table; add_into_journal_table fills it, and its selected row indexes
        // the j_icm_* lists, incm_heads_prepop_lst and journal_transid_paid_amount_lst.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "HEAD(Journal Entries)", "Date", "Amount(Jr.)", "Paid"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jTable4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable4KeyPressed(evt);
            }
        });
        jScrollPane6.setViewportView(jTable4);

        jPanel3.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 680, 150));
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 300, 110, 30));

        jButton1.setText("Add");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 110, 30));

        jButton4.setText("Update Amount");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 300, 120, 30));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("-");
        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 300, 100, 30));

        jLabel37.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel37.setForeground(new java.awt.Color(255, 255, 255));
        jLabel37.setText("-");
        jPanel3.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 300, 90, 30));
        jPanel3.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 10, 130, 30));

        jButton8.setText("Add Demand");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 60, 130, 30));

        jButton13.setText("Edit Demand/Liability");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 160, 30));

        jLabel43.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel43.setForeground(new java.awt.Color(255, 255, 255));
        jLabel43.setText("Remaining:");
        jPanel3.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 300, 70, 30));

        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 60, 270, 30));

        jButton2.setText(" Income Heads");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 110, 30));

        jButton11.setText("Delete Demand/Liability");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 100, 170, 30));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 120, 30));

        jLabel45.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel45.setForeground(new java.awt.Color(255, 255, 255));
        jLabel45.setText("Total:");
        jPanel3.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 40, 30));

        jLabel41.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel41.setForeground(new java.awt.Color(255, 255, 255));
        jLabel41.setText("Enter Amount:");
        jPanel3.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 300, 90, 30));

        jLabel59.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Income Head Name:");
        jPanel3.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 120, 30));

        jButton12.setText("Add Liability");
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 60, 120, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 370, 700, 340));

        jButton9.setText("Delete");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 330, 100, 30));

        jButton10.setText("Add Cr.");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 210, 100, 30));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jCheckBox6.setText("All Years");
        jCheckBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 10, 70, 30));

        jButton5.setText("Get Ledger");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 10, 110, 30));

        jLabel44.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel44.setForeground(new java.awt.Color(255, 255, 255));
        jLabel44.setText("Academic Year:");
        jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 90, 30));

        jButton19.setText("Load ");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 70, 33));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 110, 510, 50));

        jButton15.setText("Edit");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 290, 100, 30));

        jButton16.setText("Add Dr.");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 250, 100, 30));

        jButton7.setText("PRINT RCPT.");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 170, 100, 30));

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jPanel6.setBackground(new java.awt.Color(0, 153, 153));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTextField4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField4ActionPerformed(evt);
            }
        });
        jPanel6.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 10, 200, 30));

        jButton22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton22.setText("Search");
        jButton22.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton22ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton22, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 10, 116, 30));

        // The payer combo starts with only Select; the constructor, the search and
        // jComboBox6ActionPerformed rebuild it.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1010, 10, 260, 30));

        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(16, 10, 610, 30));

        jLabel61.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Payer:");
        jPanel6.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 10, 40, 30));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 0, 1280, 50));

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Head totals table; only the Dr. column accepts edits, while HEAD and Cr. are fixed. Rows
        // come from add_into_head_table.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "HEAD", "Cr.", "Dr."
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable3);

        jPanel4.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 43, 570, 250));

        jLabel42.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel42.setForeground(new java.awt.Color(255, 255, 255));
        jLabel42.setText("-");
        jPanel4.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 300, 100, 30));

        jLabel46.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel46.setForeground(new java.awt.Color(255, 255, 255));
        jLabel46.setText("Total:");
        jPanel4.add(jLabel46, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 300, 40, 30));

        jLabel40.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel40.setForeground(new java.awt.Color(255, 255, 255));
        jLabel40.setText("Enter Amount:");
        jPanel4.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 300, 90, 30));
        jPanel4.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 300, 120, 30));

        jButton3.setText("Update Amount");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 300, 110, 30));

        jLabel58.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Enter Payer Name:");
        jPanel4.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 110, 30));
        jPanel4.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 280, 30));

        jButton6.setText("Create Payer");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 10, 140, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 370, 610, 340));

        jScrollPane1.setViewportView(jPanel1);

        jScrollPane3.setViewportView(jScrollPane1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1363, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1140, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    public void add_into_combo() {
    }

    /**
     * Clicking a year only empties the ledger; that year's transactions appear after Load is
     * pressed, so a ledger from another year is not left on screen beside it.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked

        jTable1.setSelectionBackground(Color.BLACK);
        int ind = jTable1.getSelectedRow();
        String batchid = admin.glbObj.incm_batchid_lst.get(ind).toString();
        String batchname = admin.glbObj.incm_year_lst.get(ind).toString();
        javax.swing.table.DefaultTableModel model = (javax.swing.table.DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Fills jTable2 from the icm_* lists loaded by Load and computes the net received amount. Each
     * list is read at the same index, so they must be parallel; only entry types 1 and 0 produce
     * rows, while icm_total_amount gets an entry for every fetched row. Handlers use the selected
     * jTable2 row as an index into these lists, which matches while every fetched row has type 0
     * or 1.
     */
    public void add_into_trans_table() {

        javax.swing.table.DefaultTableModel model = (javax.swing.table.DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        float tot_credit = 0.0f;
        float tot_debit = 0.0f;
        icm_total_amount.clear();
        for (int i = 0; i < admin.glbObj.icm_transdate_lst.size(); i++) {
            String sftransid = admin.glbObj.icm_sftransid_lst.get(i).toString();
            String enttype = admin.glbObj.icm_enttype_lst.get(i).toString();
            String amnt = admin.glbObj.icm_amount_lst.get(i).toString();
            String prchg = admin.glbObj.icm_prchg_lst.get(i).toString();
            String process_charge = admin.glbObj.icm_processing_charges.get(i).toString();
            // Total is fee paid plus processing charge: 1000 and 20 give "1020.0". It is what the
            // Total column shows and what the remaining-amount checks start from.
            String total = Float.parseFloat(amnt) + Float.parseFloat(process_charge) + "";
            icm_total_amount.add(total);

            if (enttype.equals("1") == true) {
                // A prchg flag of "0" leaves the remark as it is; any other value puts "PROCESSING
                // CHARGES" in front of the remark.
                if (prchg.equals("0")) {
                    prchg = "";
                } else {
                    prchg = "PROCESSING CHARGES";
                }
                tot_credit = tot_credit + Float.parseFloat(total);
                String dist_amnt_sum = "0";
                // transid_dist_amount_lst holds the amount already assigned from each transaction,
                // in the same order; when it is empty the column shows 0.
                if (admin.glbObj.transid_dist_amount_lst.size() > 0) {
                    dist_amnt_sum = admin.glbObj.transid_dist_amount_lst.get(i).toString();
                }
                String date_str = "";
                Date date = null;
                try {
                    date = dtFrmt.parse(admin.glbObj.icm_transdate_lst.get(i).toString());

                } catch (ParseException ex) {
                    Logger.getLogger(New_Student_All_Fee_Collection_Details_Optimized_latest.class.getName()).log(Level.SEVERE, null, ex);
                }

                // The parsed date is written back day first for display.
                SimpleDateFormat fdate = new SimpleDateFormat("dd-mm-yyyy");
                date_str = fdate.format(date);

                // A credit fills the Credit column and leaves "-" under Debit; Vch shows the fixed
                // text "vch".
                model.addRow(new Object[]{date_str, prchg + admin.glbObj.icm_remark_lst.get(i).toString(), admin.glbObj.icm_mode_lst.get(i).toString(), admin.glbObj.icm_bank_lst.get(i).toString(), admin.glbObj.icm_acnt_no_lst.get(i).toString(), admin.glbObj.icm_ifsc_lst.get(i).toString(), "vch", "-", admin.glbObj.icm_amount_lst.get(i).toString(), process_charge, total, dist_amnt_sum});

            }
            if (enttype.equals("0") == true) {
                tot_debit = tot_debit + Float.parseFloat(total);
                String dist_amnt_sum = "0";
                if (admin.glbObj.transid_dist_amount_lst.size() > 0) {
                    dist_amnt_sum = admin.glbObj.transid_dist_amount_lst.get(i).toString();
                }
                String date_str = "";
                Date date = null;
                try {
                    date = dtFrmt.parse(admin.glbObj.icm_transdate_lst.get(i).toString());

                } catch (ParseException ex) {
                    Logger.getLogger(New_Student_All_Fee_Collection_Details_Optimized_latest.class.getName()).log(Level.SEVERE, null, ex);
                }

                SimpleDateFormat fdate = new SimpleDateFormat("dd-mm-yyyy");
                date_str = fdate.format(date);
                // A debit fills the Debit column and leaves "-" under Credit; its remark gets no
                // processing-charge prefix.
                model.addRow(new Object[]{date_str, admin.glbObj.icm_remark_lst.get(i).toString(), admin.glbObj.icm_mode_lst.get(i).toString(), admin.glbObj.icm_bank_lst.get(i).toString(), admin.glbObj.icm_acnt_no_lst.get(i).toString(), admin.glbObj.icm_ifsc_lst.get(i).toString(), "vch", admin.glbObj.icm_amount_lst.get(i).toString(), "-", process_charge, total, dist_amnt_sum});
            }

        }

        // Example: credits with totals 1020 and 500 and one debit of 200 give 1320.0. The string
        // copy is what Add Dr. passes on as the largest amount that may be reversed.
        total_recieved = tot_credit - tot_debit;
        admin.glbObj.icm_rep_tot_rcvd_amount = total_recieved + "";

    }


    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Back arrow: clears the payer search, challan data and journal lists, forgets the saved unit,
     * payer and year, restores the academic instid and name kept in temp_instid and temp_instname,
     * and opens Welcome_New.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        admin.glbObj.from_feature = "";
        admin.glbObj.fee_op = false;
        admin.glbObj.other_income = false;
        admin.glbObj.search_stud_usr_id_lst.clear();
        admin.glbObj.search_stud_usr_name_lst.clear();
        admin.glbObj.challan_profid_lst.clear();
        admin.glbObj.challan_count_lst.clear();
        admin.glbObj.challan_profname.clear();
        admin.glbObj.challan_paid_amount_map.clear();
        admin.glbObj.challan_paid_particular_map.clear();
        admin.glbObj.challan_particular_map.clear();
        // The journal lists are left empty, not null: the other income screens clear and fill them.
        admin.glbObj.j_icm_transdate_lst = new ArrayList();
        admin.glbObj.j_icm_remark_lst.clear();
        admin.glbObj.j_icm_enttype_lst = new ArrayList();
        admin.glbObj.j_icm_amount_lst = new ArrayList();
        admin.glbObj.j_icm_transjid_lst = new ArrayList();
        admin.glbObj.j_icm_trans_profid_lst = new ArrayList();
        admin.glbObj.j_icm_sftransid_lst = new ArrayList();
        admin.glbObj.j_icm_pfeesid_lst = new ArrayList();
        admin.glbObj.journal_transid_paid_amount_lst = new ArrayList();
        admin.glbObj.incm_heads_prepop_lst = new ArrayList();
        // With year_table_indx at -1 and combo_ind and non_acm_inst_combo at 0, a new instance of
        // this screen restores no unit, payer or year.
        admin.glbObj.year_table_indx = -1;
        admin.glbObj.year_str = "-";
        admin.glbObj.combo_ind = 0;
        admin.glbObj.non_acm_inst_combo = 0;
        admin.glbObj.inst_combo = 0;
        admin.glbObj.instid = admin.glbObj.temp_instid;
        admin.glbObj.inst_name = admin.glbObj.temp_instname;
        admin.log.tgVer = 0;
        Welcome_New obj = new Welcome_New();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel27MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel27MouseClicked
    }//GEN-LAST:event_jLabel27MouseClicked

    private void jLabel28MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel28MouseClicked
    }//GEN-LAST:event_jLabel28MouseClicked
    /**
     * Absolute, normalized working directory; the receipt and header code build image paths under
     * it.
     */
    String getCwd() {

        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * Creates an income head for the selected unit, refusing an empty name or one already in the
     * cached head list, then reloads the year's tables and the head cache.
     * jComboBox6ActionPerformed enables this button only for a unit whose cid is "-1".
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        int non_acdm_ind = jComboBox6.getSelectedIndex();
        if (non_acdm_ind != 0 && non_acdm_ind != -1) {
            if (non_acdm_ind > 0) {
                admin.glbObj.instid = admin.glbObj.non_academic_instid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("admin.glbObj.non_academic_inst_cid_lst======" + admin.glbObj.non_academic_inst_cid_lst);
                admin.glbObj.inst_cid_cur = admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("non academijc admin.glbObj.inst_cid_cur==" + admin.glbObj.inst_cid_cur);
            }
            String head = jTextField2.getText().toString();
            if (head.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please enter the head");
                return;
            }
            // other_incm_heads is null when no heads have been loaded yet, and then no head is a
            // duplicate.
            int ind = admin.glbObj.other_incm_heads == null ? -1 : admin.glbObj.other_incm_heads.indexOf(head);
            if (ind > -1) {
                JOptionPane.showMessageDialog(null, "Duplicate income head cannot be created");
                return;
            }
            String query = "";
            // Single quotes in the name are doubled so it stays inside its SQL literal; headid is
            // stored as '-1'.
            query = "insert into trueguide.tinstincmheadstbl(head,instid,headid) values ('" + head.replace("'", "''") + "','" + admin.glbObj.instid + "','-1')";
            admin.FeesObj.non_select_incm_all(query);

            JOptionPane.showMessageDialog(null, "Head created successfully");
            // Selecting the already selected year again still fires jComboBox2ActionPerformed,
            // which rebuilds jTable3 and jTable4 for that year.
            int sel_ind = jComboBox2.getSelectedIndex();
            jComboBox2.setSelectedIndex(sel_ind);
            // Clearing the cache makes the clicked Income Heads button query the heads again, so
            // the new head shows up in jComboBox4.
            admin.glbObj.other_incm_heads = null;
            jButton2.doClick();
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select the institution or non academic unit");
        return;
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Picking a ledger row drops any demand selection and clears the remaining labels and amount
     * field, so a demand row must be picked again before Update Amount; jTable4MouseClicked then
     * works out the labels for this transaction.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        int transid_indx = jTable2.getSelectedRow();
        jTable4.clearSelection();
        jLabel37.setText("-");
        jLabel15.setText("-");
        jTextField1.setText("");
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Any key pressed in the ledger clears its selection and paid_trans_table_indx.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
        admin.glbObj.paid_trans_table_indx = -1;
        jTable2.clearSelection();
    }//GEN-LAST:event_jTable2KeyPressed

    /**
     * Whole days from d1 to d2, cut toward zero: 36 hours gives 1, and d2 before d1 gives a
     * negative count. Only the millisecond difference is used, so a daylight-saving shift counts
     * as plain hours.
     */
    public int getDifferenceDays(Date d1, Date d2) {
        int daysdiff = 0;
        long diff = d2.getTime() - d1.getTime();
        long diffDays = diff / (24 * 60 * 60 * 1000);
        System.out.println("diffDays=======" + diffDays);
        daysdiff = (int) diffDays;
        return daysdiff;
    }
    /**
     * Starts a credit (entry type 1) for the selected year: stores the batch, year and entry type
     * in admin.glbObj, marks it as not a reversal, opens New_Add_Cr_Dr_Jr and hides this screen.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        admin.glbObj.icm_head = "NA";
        admin.glbObj.icm_rev_transid = "-1";
        // The year comes from the jTable1 row here, not from jComboBox2.
        int ind = jTable1.getSelectedRow();
        if (ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the academic year");
            return;
        }
        admin.glbObj.icm_batchid = admin.glbObj.incm_batchid_lst.get(ind).toString();
        admin.glbObj.icm_year = admin.glbObj.incm_year_lst.get(ind).toString();
        admin.glbObj.icm_enttype = "1";
        admin.glbObj.icm_reverse_transaction = false;
        admin.glbObj.other_income = true;
        String itm = jComboBox3.getSelectedItem().toString();
        String oth_nm = "";
        // For the Other payer the typed name becomes ctrl_user_name and the payer id becomes "-1";
        // an empty name stops the action before the next screen opens.
        if (itm.equalsIgnoreCase("Other")) {
            oth_nm = jTextField4.getText().toString();
            if (oth_nm.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please Enter the Other Payer Name");
                return;
            }
            admin.glbObj.ctrl_user_name = oth_nm;
            admin.glbObj.ctrl_userid = "-1";
        }

        New_Add_Cr_Dr_Jr obj = new New_Add_Cr_Dr_Jr();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Starts a debit (entry type 0) for the selected year, marked as a reversal with no linked
     * transaction, and opens New_Add_Cr_Dr_Jr with the same Other-payer handling as Add Cr.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        admin.glbObj.icm_head = "NA";
        int ind = jTable1.getSelectedRow();
        if (ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the academic year");
            return;
        }
        admin.glbObj.icm_batchid = admin.glbObj.incm_batchid_lst.get(ind).toString();
        admin.glbObj.icm_year = admin.glbObj.incm_year_lst.get(ind).toString();
        admin.glbObj.icm_enttype = "0";
        admin.glbObj.icm_reverse_transaction = true;
        admin.glbObj.icm_rev_transid = "-1";
        // The most that may be reversed is the net received amount last computed, for example
        // "1320.0".
        admin.glbObj.max_rev_amount = admin.glbObj.icm_rep_tot_rcvd_amount + "";
        admin.glbObj.other_income = true;
        String itm = jComboBox3.getSelectedItem().toString();
        String oth_nm = "";
        if (itm.equalsIgnoreCase("Other")) {
            oth_nm = jTextField4.getText().toString();
            if (oth_nm.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please Enter the Other Payer Name");
                return;
            }
            admin.glbObj.ctrl_user_name = oth_nm;
            admin.glbObj.ctrl_userid = "-1";
        }
        New_Add_Cr_Dr_Jr obj = new New_Add_Cr_Dr_Jr();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * Starts a demand (entry type 2) for the selected year and income head; the Other payer is
     * refused before anything is stored.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        String itm = jComboBox3.getSelectedItem().toString();
        if (itm.equalsIgnoreCase("Other")) {
            JOptionPane.showMessageDialog(null, "No Allowed");
            return;
        }
        int ind = jTable1.getSelectedRow();
        if (ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the academic year");
            return;
        }
        admin.glbObj.icm_batchid = admin.glbObj.incm_batchid_lst.get(ind).toString();
        admin.glbObj.icm_year = admin.glbObj.incm_year_lst.get(ind).toString();
        admin.glbObj.icm_enttype = "2";
        // jComboBox4 lists "Select" and then the cached heads, so item row is head row - 1.
        int row = jComboBox4.getSelectedIndex();
        if (row == -1 || row == 0) {
            JOptionPane.showMessageDialog(null, "Please select the head");
            return;
        }
        admin.glbObj.icm_head = admin.glbObj.other_incm_heads.get(row - 1).toString();
        admin.glbObj.other_income = true;
        New_Add_Cr_Dr_Jr obj = new New_Add_Cr_Dr_Jr();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Assigns part of the selected ledger transaction to the selected demand row by inserting one
     * row into tinstincmliabilitytbl, then rebuilds the years and reloads the year. The amount is
     * checked against the transaction's unassigned part and against the demand's unpaid part
     * (credit) or paid part (debit).
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        // Disabled during the action so a second click cannot insert twice; a return that does not
        // enable it again leaves it off until a jTable4 row is clicked, which enables it.
        jButton4.setEnabled(false);
        int non_acdm_ind = jComboBox6.getSelectedIndex();
        if (non_acdm_ind != 0 && non_acdm_ind != -1) {
            if (non_acdm_ind > 0) {
                admin.glbObj.instid = admin.glbObj.non_academic_instid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("admin.glbObj.non_academic_inst_cid_lst======" + admin.glbObj.non_academic_inst_cid_lst);
                admin.glbObj.inst_cid_cur = admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("non academijc admin.glbObj.inst_cid_cur==" + admin.glbObj.inst_cid_cur);
                // The unit is also stored in non_academic_instid_cur, which the refresh queries
                // filter on.
                admin.glbObj.non_academic_instid_cur = admin.glbObj.instid;
            }
            // The year comes from jComboBox2, whose item 0 is "Years", so ind1 - 1 is the batch
            // index.
            int ind1 = jComboBox2.getSelectedIndex();
            if (ind1 == 0 || ind1 == -1) {
                JOptionPane.showMessageDialog(null, "Please select the acdemic year");
                return;
            }

            String batchid = admin.glbObj.incm_batchid_lst.get(ind1 - 1).toString();
            int row = jTable2.getSelectedRow();
            if (row == -1) {
                jButton4.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select the Entry");
                return;
            }

            // All of these read the same index, which lines up because Load filled the lists and
            // jTable2 together.
            String transid = admin.glbObj.icm_sftransid_lst.get(row).toString();
            String dist_amount = admin.glbObj.transid_dist_amount_lst.get(row).toString();
            String enttype = admin.glbObj.icm_enttype_lst.get(row).toString();
            String tt_amount = icm_total_amount.get(row).toString();
            String jtrans_dt = admin.glbObj.icm_transdate_lst.get(row).toString();
            String mode_cur = admin.glbObj.icm_mode_lst.get(row).toString();
            String bankname_cur = admin.glbObj.icm_bank_lst.get(row).toString();
            String bnk_account_cur = admin.glbObj.icm_acnt_no_lst.get(row).toString();
            // The remaining amount counts the processing charge, as the jTable4 popup (jLabel37)
            // does: the transaction's total is the Total column, icm_total_amount.
            String rem_amount = (Float.parseFloat(tt_amount) - Float.parseFloat(dist_amount)) + "";

            int row2 = jTable4.getSelectedRow();
            // jButton4 was disabled at the top of the method, so it is enabled again before
            // returning when nothing is selected in jTable4.
            if (row2 == -1) {
                jButton4.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select the journal entry");
                return;
            }
            // jtransid links the new liability row to the demand; the paid and demand amounts set
            // the limits checked below.
            String jtransid = admin.glbObj.j_icm_sftransid_lst.get(row2).toString();
            String paid_amount = admin.glbObj.journal_transid_paid_amount_lst.get(row2).toString();
            String tot_amnt = admin.glbObj.j_icm_amount_lst.get(row2).toString();
            String j_enttype = admin.glbObj.j_icm_enttype_lst.get(row2).toString();
            String head = "";
            String head_id = "";
            String chead = "";
            String cehid = "";
            // Profile rows (entry type 3) have no head record, so fixed values are used; other
            // rows look the head up in the cached list for its id, chead and cehid, and an unknown
            // head stops with "FATAL".
            if (j_enttype.equals("3")) {
                head = "PROFILE";
                head_id = "-1";
                chead = "NA";
                cehid = "-1";
            } else {
                head = admin.glbObj.incm_heads_prepop_lst.get(row2).toString();
                int other_head_ind = admin.glbObj.other_incm_heads.indexOf(head);
                if (other_head_ind == -1) {
                    JOptionPane.showMessageDialog(null, "FATAL");
                    return;
                }
                head_id = admin.glbObj.other_incm_head_ids.get(other_head_ind).toString();
                chead = admin.glbObj.other_incm_cheads.get(other_head_ind).toString();
                cehid = admin.glbObj.other_incm_cehid.get(other_head_ind).toString();

            }
            String jtrans_dt1 = admin.glbObj.j_icm_transdate_lst.get(row2).toString();
            String pfeesid = admin.glbObj.j_icm_pfeesid_lst.get(row2).toString();
            String j_profid = admin.glbObj.j_icm_trans_profid_lst.get(row2).toString();
            String rmrk = admin.glbObj.incm_heads_prepop_lst.get(row2).toString();

            Float tt_amnt = Float.parseFloat(tot_amnt);
            Float pd_amnt = Float.parseFloat(paid_amount);
            // Unpaid part of the demand: demand 500 with 300 paid gives "200.0".
            String jremaining = (tt_amnt - pd_amnt) + "";

            // main_rem is the transaction's unassigned amount and j_rem the demand's unpaid part;
            // the checks below compare the entered amount with them.
            float main_rem = Float.parseFloat(rem_amount);
            float j_rem = Float.parseFloat(jremaining);

            // The amount is typed into jTextField1; empty input stops here, and text that is not a
            // number makes parseFloat throw NumberFormatException.
            String jamount = jTextField1.getText().toString();
            if (jamount.length() == 0) {
                jButton4.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please enter the amount");
                return;
            }

            // Credit example: transaction total 1000 with 600 assigned leaves 400, and the demand
            // has 200 unpaid. On a profile row 250 is refused because it exceeds 200; on any other
            // row it passes, because only the 400 limit applies.
            if (enttype.equals("1")) {
                float jamnt = Float.parseFloat(jamount);
                if (j_enttype.equals("3")) {
                    if (jamnt <= main_rem && jamnt <= j_rem) {
                        // The liability row records the demand, transaction, entry type, head
                        // details, amount, unit, payer, year, the transaction's date and its mode,
                        // bank and account; text values have quotes doubled by sqlText.
                        String query = "insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,payerid,batchid,dt,cehid,chead,headid,mode,bankname,accountno)" + "values('" + jtransid + "','" + transid + "','" + enttype + "','" + sqlText(head) + "','" + sqlText(jamount) + "','" + admin.glbObj.instid + "','" + admin.glbObj.ctrl_userid + "','" + batchid + "','" + sqlText(jtrans_dt) + "','" + sqlText(cehid) + "','" + sqlText(chead) + "','" + sqlText(head_id) + "','" + sqlText(mode_cur) + "','" + sqlText(bankname_cur) + "','" + sqlText(bnk_account_cur) + "')";
                        admin.FeesObj.non_select_incm_all(query);
                    } else {
                        jButton4.setEnabled(true);
                        JOptionPane.showMessageDialog(null, "Amount u r adding is invalid");
                        return;
                    }
                } else {
                    if (jamnt <= main_rem) {
                        String query = "insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,payerid,batchid,dt,cehid,chead,headid,mode,bankname,accountno)" + "values('" + jtransid + "','" + transid + "','" + enttype + "','" + sqlText(head) + "','" + sqlText(jamount) + "','" + admin.glbObj.instid + "','" + admin.glbObj.ctrl_userid + "','" + batchid + "','" + sqlText(jtrans_dt) + "','" + sqlText(cehid) + "','" + sqlText(chead) + "','" + sqlText(head_id) + "','" + sqlText(mode_cur) + "','" + sqlText(bankname_cur) + "','" + sqlText(bnk_account_cur) + "')";
                        admin.FeesObj.non_select_incm_all(query);
                    } else {
                        jButton4.setEnabled(true);
                        JOptionPane.showMessageDialog(null, "Amount u r adding is invalid");
                        return;
                    }
                }
            }
            if (enttype.equals("0")) {
                // Example: 400 unassigned and 150 paid allow at most 150.
                float jamnt = Float.parseFloat(jamount);
                // A debit reverses a distribution, so the amount is bounded by what has already been
                // paid against the journal (pd_amnt), as the jTable4 popup shows for a debit.
                if (jamnt <= main_rem && jamnt <= pd_amnt) {
                    String query = "insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,payerid,batchid,dt,cehid,chead,headid,mode,bankname,accountno)" + "values('" + jtransid + "','" + transid + "','" + enttype + "','" + sqlText(head) + "','" + sqlText(jamount) + "','" + admin.glbObj.instid + "','" + admin.glbObj.ctrl_userid + "','" + batchid + "','" + sqlText(jtrans_dt) + "','" + sqlText(cehid) + "','" + sqlText(chead) + "','" + sqlText(head_id) + "','" + sqlText(mode_cur) + "','" + sqlText(bankname_cur) + "','" + sqlText(bnk_account_cur) + "')";
                    admin.FeesObj.non_select_incm_all(query);
                } else {
                    jButton4.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Amount u r adding is invalid");
                    return;
                }
            }
            // Refresh chain: get_academic_years rebuilds jTable1 and loses its selection, so the
            // row Load last used is selected again and Load is clicked to refetch the ledger and,
            // through jComboBox2, the demands and heads.
            get_academic_years();
            jTable1.setRowSelectionInterval(admin.glbObj.year_table_indx, admin.glbObj.year_table_indx);
            jButton19.doClick();
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select the institution or non academic unit");
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Shows how much can still be assigned between the selected ledger transaction and the clicked
     * demand: jLabel37 is the transaction's unassigned amount and jLabel15 the demand's limit. It
     * also records profile context and sets which buttons may act on the row.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
        String enttype = "";
        jTextField1.setText("");
        int row1 = jTable2.getSelectedRow();
        // Without a ledger row the transaction label shows "-" and enttype stays empty, so
        // jLabel15 is left unchanged below.
        if (row1 == -1) {

            jLabel37.setText("-");

        } else {
            String sftransid = admin.glbObj.icm_sftransid_lst.get(row1).toString();
            String dist_amount = admin.glbObj.transid_dist_amount_lst.get(row1).toString();
            String rev_amount = "0";
            String tt_amount = icm_total_amount.get(row1).toString();
            enttype = admin.glbObj.icm_enttype_lst.get(row1).toString();
            // Example: total 1020 with 700 assigned shows "320.0".
            String rem_amount = (Float.parseFloat(tt_amount) - (Float.parseFloat(rev_amount) + Float.parseFloat(dist_amount))) + "";
            jLabel37.setText(rem_amount);

        }

        int row = jTable4.getSelectedRow();
        // row is the clicked jTable4 row; it indexes the j_icm_* lists, incm_heads_prepop_lst and
        // journal_transid_paid_amount_lst.
        String pfeesid = admin.glbObj.j_icm_pfeesid_lst.get(row).toString();
        String paid_amount = admin.glbObj.journal_transid_paid_amount_lst.get(row).toString();
        String tot_amnt = admin.glbObj.j_icm_amount_lst.get(row).toString();
        String j_enttype = admin.glbObj.j_icm_enttype_lst.get(row).toString();
        String head = "";
        if (j_enttype.equals("3")) {
            head = "PROFILE";
            head = admin.glbObj.incm_heads_prepop_lst.get(row).toString();
        } else {
            head = admin.glbObj.incm_heads_prepop_lst.get(row).toString();
            String heads = head;
        }
        String trans_dt = admin.glbObj.j_icm_transdate_lst.get(row).toString();
        String j_profid = admin.glbObj.j_icm_trans_profid_lst.get(row).toString();

        Float tt_amnt = Float.parseFloat(tot_amnt);
        Float pd_amnt = Float.parseFloat(paid_amount);

        String remaining = (tt_amnt - pd_amnt) + "";

        // For a credit the demand's unpaid part is shown (500 - 300 = 200.0); for a debit the
        // amount already paid, which is what a reversal may take back.
        if (enttype.equals("1")) {
            jLabel15.setText(remaining);
        }

        if (enttype.equals("0")) {
            jLabel15.setText(paid_amount);

        }

        // Profile rows keep their remark, pfeesid and profid in the interest_* fields; any other
        // row clears the particular and its id.
        if (j_enttype.equals("3")) {
            String j_remark = admin.glbObj.incm_heads_prepop_lst.get(row).toString();
            interest_particular = j_remark;
            interest_particular_id = pfeesid;
            interest_profid = j_profid;
        } else {
            interest_particular = "";
            interest_particular_id = "-1";

        }
        // Edit Demand is enabled for demand rows (type 2) and for profile rows whose demand is
        // "0", and disabled for other profile rows; for any other type it keeps its earlier state.
        if (j_enttype.equals("2")) {
            jButton13.setEnabled(true);
        }
        if (tot_amnt.equals("0") && j_enttype.equals("3")) {
            jButton13.setEnabled(true);
        }
        // Clicking a demand row enables Update Amount again after an action left it disabled.
        jButton4.setEnabled(true);
        if (j_enttype.equals("3") && tot_amnt.equals("0") == false) {
            jButton13.setEnabled(false);
        }
    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * Opens Edit_Transaction_Details for the selected ledger transaction, passing its fields
     * through the *_cur values of admin.glbObj.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        int ind = jTable1.getSelectedRow();
        if (ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the academic year");
            return;
        }
        admin.glbObj.icm_batchid = admin.glbObj.incm_batchid_lst.get(ind).toString();
        admin.glbObj.icm_rev_transid = "-1";
        int paid_trans_table_indx = jTable2.getSelectedRow();
        if (paid_trans_table_indx == -1) {
            JOptionPane.showMessageDialog(null, "Please select a transaction to edit");
            return;
        }

        admin.glbObj.sftransid_cur = admin.glbObj.icm_sftransid_lst.get(paid_trans_table_indx).toString();
        admin.glbObj.feespaid_cur = admin.glbObj.icm_amount_lst.get(paid_trans_table_indx).toString();
        admin.glbObj.transdate_cur = admin.glbObj.icm_transdate_lst.get(paid_trans_table_indx).toString();
        admin.glbObj.mode_cur = admin.glbObj.icm_mode_lst.get(paid_trans_table_indx).toString();
        admin.glbObj.bankname_cur = admin.glbObj.icm_bank_lst.get(paid_trans_table_indx).toString();
        admin.glbObj.dddate_cur = admin.glbObj.icm_transdate_lst.get(paid_trans_table_indx).toString();
        admin.glbObj.bnk_account_cur = admin.glbObj.icm_acnt_no_lst.get(paid_trans_table_indx).toString();
        admin.glbObj.ifsc_code_cur = admin.glbObj.icm_ifsc_lst.get(paid_trans_table_indx).toString();
        admin.glbObj.trans_remark = admin.glbObj.icm_remark_lst.get(paid_trans_table_indx).toString();
        admin.glbObj.checkno_cur = admin.glbObj.icm_checkno_lst.get(paid_trans_table_indx).toString();
        admin.glbObj.ddno_cur = admin.glbObj.icm_ddno_lst.get(paid_trans_table_indx).toString();
        admin.glbObj.checkdate_cur = admin.glbObj.icm_checkdt_lst.get(paid_trans_table_indx).toString();
        admin.glbObj.chlno_cur = admin.glbObj.icm_challanno_lst.get(paid_trans_table_indx).toString();
        // dddate_cur is set twice; this later value, the DD date column, is the one passed on.
        admin.glbObj.dddate_cur = admin.glbObj.icm_dddate_lst.get(paid_trans_table_indx).toString();
        // The edited transaction is passed as not reversed.
        admin.glbObj.reversed_cur = "0";

        admin.glbObj.enttype_cur = admin.glbObj.icm_enttype_lst.get(paid_trans_table_indx).toString();
        admin.glbObj.other_income = true;
        Edit_Transaction_Details obj = new Edit_Transaction_Details();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton15ActionPerformed

    /**
     * Deletes the selected ledger transaction together with every transaction that reverses it and
     * the liability rows of all of them, without asking for confirmation, then refreshes the year.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        admin.glbObj.icm_rev_transid = "-1";
        int ind1 = jTable1.getSelectedRow();
        if (ind1 == -1) {
            JOptionPane.showMessageDialog(null, "Please select the acdemic year");
            return;
        }
        int row2 = jTable2.getSelectedRow();
        if (row2 == -1) {
            JOptionPane.showMessageDialog(null, "Please select the transaction");
            return;
        }
        String transid = admin.glbObj.icm_sftransid_lst.get(row2).toString();

        // transactions that reverse the selected one
        java.util.List transid_of_revtransid_lst = new ArrayList();
        // Reversing transactions are found in memory as rows whose revsftransid equals the
        // selected id; their ids are collected now because the refresh replaces these lists.
        // Example: T9 with revsftransid T4 is collected when T4 is deleted.
        for (int m = 0; m < admin.glbObj.icm_rev_sftransid_lst.size(); m++) {
            String rev_transid = admin.glbObj.icm_rev_sftransid_lst.get(m).toString();
            if (rev_transid.equals(transid) == true) {
                transid_of_revtransid_lst.add(admin.glbObj.icm_sftransid_lst.get(m).toString());
            }
        }

        String query = "";
        // One delete removes the transaction and every row that reverses it.
        query = "delete from trueguide.tstudfeestranstbl where sftransid='" + transid + "' or revsftransid='" + transid + "'";
        admin.FeesObj.non_select_incm_all(query);
        String query1 = "delete from trueguide.tinstincmliabilitytbl where transid='" + transid + "'";
        admin.FeesObj.non_select_incm_all(query1);
        // The liability rows of each collected reversal are removed one id at a time.
        for (int m = 0; m < transid_of_revtransid_lst.size(); m++) {
            String transid_rv = transid_of_revtransid_lst.get(m).toString();
            query1 = "delete from trueguide.tinstincmliabilitytbl where transid='" + transid_rv + "'";
            admin.FeesObj.non_select_incm_all(query1);
        }

        JOptionPane.showMessageDialog(null, "Record deleted successfully");
        get_academic_years();
        jTable1.setRowSelectionInterval(admin.glbObj.year_table_indx, admin.glbObj.year_table_indx);
        jButton19.doClick();

    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Builds an HTML receipt for the selected ledger transaction, with two identical copies side
     * by side, writes it through ReportsObj and opens it in HtmlEditorKitTest.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int non_acdm_ind = jComboBox6.getSelectedIndex();
        if (non_acdm_ind != 0 && non_acdm_ind != -1) {
            if (non_acdm_ind > 0) {
                admin.glbObj.instid = admin.glbObj.non_academic_instid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("admin.glbObj.non_academic_inst_cid_lst======" + admin.glbObj.non_academic_inst_cid_lst);
                admin.glbObj.inst_cid_cur = admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("non academijc admin.glbObj.inst_cid_cur==" + admin.glbObj.inst_cid_cur);
                admin.glbObj.inst_name = admin.glbObj.non_academic_inst_name_lst.get(non_acdm_ind - 1).toString();
            }
            int ind1 = jTable1.getSelectedRow();
            if (ind1 == -1) {
                jButton4.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select the acdemic year");
                return;
            }
            String batchid = admin.glbObj.incm_batchid_lst.get(ind1).toString();

            int row = jTable2.getSelectedRow();
            if (row == -1) {
                jButton4.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select the Entry");
                return;
            }

            String transid = admin.glbObj.icm_sftransid_lst.get(row).toString();
            String dist_amount = admin.glbObj.transid_dist_amount_lst.get(row).toString();
            String enttype = admin.glbObj.icm_enttype_lst.get(row).toString();
            // The receipt amount is the fee paid alone, without the processing charge that the
            // ledger's Total column adds.
            String tt_amount = admin.glbObj.icm_amount_lst.get(row).toString();
            String dt = admin.glbObj.icm_transdate_lst.get(row).toString();
            System.out.println("admin.glbObj.icm_other_payer_name=======" + admin.glbObj.icm_other_payer_name);
            // The othpayer column of the row; it is the printed name when the payer id is "-1".
            String other_payer = admin.glbObj.icm_other_payer_name.get(row).toString();
            System.out.println("other payer=====" + other_payer);

            // Total demand and received come from the last fill of jTable4 and jTable2, and
            // pending is their difference: 750 - 320 gives 430.0.
            admin.glbObj.icm_rep_tot_demand = total_demand + "";
            admin.glbObj.icm_rep_tot_rcvd_amount = total_recieved + "";
            admin.glbObj.icm_rep_pending_amount = (total_demand - total_recieved) + "";
            admin.glbObj.icm_rcpt_no = transid;
            admin.glbObj.icm_rep_rcvd_amount = tt_amount;
            admin.glbObj.icm_rep_enttype = enttype;
            admin.glbObj.icm_rep_date = dt;

            admin.glbObj.icm_dist_amount_lst = null;
            admin.glbObj.icm_dist_remarks_lst = null;
            // Receipt lines are the liability rows assigned from this transaction, amount and
            // head, joined to the transaction table on transid.
            admin.glbObj.tlvStr2 = "select tinstincmliabilitytbl.amount,tinstincmliabilitytbl.head from trueguide.tinstincmliabilitytbl,trueguide.tstudfeestranstbl where " + "tstudfeestranstbl.sftransid=tinstincmliabilitytbl.transid and tinstincmliabilitytbl.transid='" + transid + "'";
            admin.get_generic_ex("");
            admin.glbObj.icm_dist_amount_lst = (java.util.List) admin.glbObj.genMap.get("1");
            admin.glbObj.icm_dist_remarks_lst = (java.util.List) admin.glbObj.genMap.get("2");
            System.out.println("admin.glbObj.icm_dist_amount_lst===" + admin.glbObj.icm_dist_amount_lst);
            System.out.println("admin.glbObj.icm_dist_remarks_lst===" + admin.glbObj.icm_dist_remarks_lst);

            // The narration is the first remark row returned for the transaction id; the cast and
            // get(0) expect at least one row.
            admin.glbObj.tlvStr2 = "select remark from trueguide.tstudfeestranstbl where sftransid='" + transid + "'";
            admin.get_generic_ex("");
            admin.glbObj.narration = ((ArrayList) (admin.glbObj.genMap.get("1"))).get(0).toString();
            //////////////////////////////// for building the reports//////////////////////////////////

            String html_str = "";
            String header = "";
            // The unit id is compared with fixed ids, each selecting its own set of header rows;
            // any other id gets the last set.
            if (admin.glbObj.instid.equals("320")) {
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">NORTHFIELD LEARNING FOUNDATION</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Maplewood Bilingual Primary & Secondary Academy</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Northfield Junior Academy</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">12 Sample Road, Springtown - 000000</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">Website: www.northfield.example E-mail:office@northfield.example</span></Strong></td></tr>";

            } else if (admin.glbObj.instid.equals("292")) {
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">RIVERSIDE TRUST'S</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Riverside Athletic Academy - A</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Lakeview-000000 Dist:Hillcrest</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Code:00000000000</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">Ph. No.(00000)000000,000001</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">E-Mail:office@riverside.example: Website:www.riverside.example</span></Strong></td></tr>";
            } else if (admin.glbObj.instid.equals("291")) {
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">RIVERSIDE TRUST'S</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Riverside Athletic Academy - B</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Lakeview-000000 Dist:Hillcrest</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Code:00000000000</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">Ph. No.(00000)000000,000001</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">E-Mail:office@riverside.example: Website:www.riverside.example</span></Strong></td></tr>";
            } else if (admin.glbObj.instid.equals("279")) {
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">RIVERSIDE TRUST'S</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">RIVERSIDE BOARDING JUNIOR ACADEMY</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Lakeview-000000 Dist:Hillcrest</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Code:00000000000</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">Ph. No.(00000)000000,000001</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">E-Mail:office@riverside.example: Website:www.riverside.example</span></Strong></td></tr>";
            } else if (admin.glbObj.instid.equals("300")) {
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">RIVERSIDE TRUST'S</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Riverside Athletic Boarding Academy & Junior Academy</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Lakeview-000000 Dist:Hillcrest</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">Code:00000000000</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">Ph. No.(00000)000000,000001</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">E-Mail:office@riverside.example: Website:www.riverside.example</span></Strong></td></tr>";
            } else if (admin.glbObj.instid.equalsIgnoreCase("65")) {
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">HARBOUR PHYSIO ACADEMY</span></Strong></td></tr>";
            } else if (admin.glbObj.instid.equalsIgnoreCase("70")) {
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">HARBOUR HEALTH ACADEMY</span></Strong></td></tr>";
            } else if (admin.glbObj.instid.equalsIgnoreCase("78")) {
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">HARBOUR OPTICS TRAINING CENTRE</span></Strong></td></tr>";
            } else if (admin.glbObj.instid.equalsIgnoreCase("77")) {
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">HARBOUR LAB TRAINING CENTRE</span></Strong></td></tr>";
            } else {
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">GREENVALE TRUST'S</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">GREENVALE HEALTH SCIENCES ACADEMY</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:15px;\">MSBTE CODE:0000 :DTE CODE:0000</span></Strong></td></tr>";
                header = header + "<tr><td align=\"center\"><Strong><span style=\"font-size:10px;\">Ph. No.(00000)000000: E-Mail:office@greenvale.example</span></Strong></td></tr>";
            }
            html_str = html_str + "<html><body>";
            html_str = html_str + "<table align=\"center\" border=\"1\"  style=\"width: 1000px;\">";
            html_str = html_str + "<tbody>";
            html_str = html_str + "<tr>";
            int count = 0;
            // Two passes build two identical copies, each a 500-pixel cell inside the 1000-pixel
            // outer table.
            count = 2;
            for (int i = 0; i < count; i++) {
                html_str = html_str + "<td>";
                html_str = html_str + "<table align=\"center\" border=\"0\" style=\"width: 500px;\">";
                html_str = html_str + "<tbody>";
                // Logos are read from images\soclogo and images\logo\<instid> under the working
                // directory.
                String socicon_path = getCwd() + "\\images\\soclogo\\logo.png";
                html_str = html_str + "<tr><td><img  src=\"" + socicon_path + "\" alt=\"upload society icon\"/></td>";
                html_str = html_str + "<td><table align=\"center\" border=\"0\"></td>";

                html_str = html_str + "<tbody>" + header + "</tbody></table></td>";

                String insticon_path = getCwd() + "\\images\\logo\\" + admin.glbObj.instid + "\\logo.png";
                html_str = html_str + "<td><img  src=\"" + insticon_path + "\" alt=\"upload institution icon\"/></td></tr>";
                html_str = html_str + "</tbody></table>";
                html_str = html_str + "<br><br>";
                html_str = html_str + "<table align=\"center\" border=\"1\" style=\"width: 500px;\">";

                html_str = html_str + "<tbody>";
                // Entry type 1 is titled as a receipt and type 0 as a refund; any other type gets
                // no title row.
                if (admin.glbObj.icm_rep_enttype.equals("1")) {
                    html_str = html_str + "<tr><td align=\"center\"><Strong><FONT COLOR=#0>FEE RECIEPT</FONT></strong></td></tr>";
                }
                if (admin.glbObj.icm_rep_enttype.equals("0")) {
                    html_str = html_str + "<tr><td align=\"center\"><Strong><FONT COLOR=#0>FEE REFUND</FONT></strong></td></tr>";
                }
                html_str = html_str + "</tbody></table>";
                html_str = html_str + "<br><br>";

                // The stored date is parsed again and printed day first; a date that cannot be
                // parsed stops the receipt before any file is written.
                String rcpt_dt = admin.glbObj.icm_rep_date;
                DateFormat dateFormat1 = new SimpleDateFormat("yyyy-mm-dd");
                Date date = null;
                boolean except = false;
                try {
                    date = dateFormat1.parse(rcpt_dt);
                } catch (ParseException ex) {
                    Logger.getLogger(New_Insnt_Other_Income_Expense_Optimized.class.getName()).log(Level.SEVERE, null, ex);
                    except = true;
                }
                if (except == true) {
                    JOptionPane.showMessageDialog(null, "Unknow Date format");
                    return;
                }
                SimpleDateFormat fdate = new SimpleDateFormat("dd-mm-yyyy");
                String icm_rep_date = fdate.format(date);

                html_str = html_str + "<table align=\"center\" border=\"0\" style=\"width: 500px;\">";
                html_str = html_str + "<tbody>";
                html_str = html_str + "<tr></tr>";
                html_str = html_str + "<tr></tr><tr></tr>";
                System.out.println("admin.glbObj.ctrl_userid in print reciept==" + admin.glbObj.ctrl_userid + "======other_payer=====" + other_payer);
                // For the Other payer (id "-1") the name stored on the transaction is printed;
                // otherwise the selected payer's name is.
                if (admin.glbObj.ctrl_userid.equalsIgnoreCase("-1")) {
                    html_str = html_str + "<tr><td><b>Name       </b></td><td>:<u>" + other_payer + "</u></td></tr>";
                } else {
                    html_str = html_str + "<tr><td><b>Name       </b></td><td>:<u>" + admin.glbObj.ctrl_user_name + "</u></td></tr>";
                }
                html_str = html_str + "<tr><td><b>Date       </b></td><td>:<u>" + icm_rep_date + "</u></td></tr>";
                html_str = html_str + "<tr><td><b>Reciept No </b></td><td>:<u>" + admin.glbObj.icm_rcpt_no + "</u></td></tr>";
                html_str = html_str + "</tbody>";
                html_str = html_str + "</table>";

                html_str = html_str + "<BR>";

                html_str = html_str + "<table align=\"center\" border=\"1\" style=\"width: 500px;\">";
                html_str = html_str + "<tr>";
                html_str = html_str + "<td align=\"center\"><b>SR NO</td>";
                html_str = html_str + "<td align=\"center\"><b>PARTICULAR</td>";
                html_str = html_str + "<td align=\"center\"><b> AMOUNT</td>";
                html_str = html_str + "</tr>";
                String html_trans = "";
                String html = "";

                // One numbered row per assigned line, amounts with two decimals; with no lines
                // only the total row follows.
                if (admin.glbObj.icm_dist_amount_lst != null) {
                    for (int m = 0; m < admin.glbObj.icm_dist_amount_lst.size(); m++) {
                        html_str = html_str + "<TR><TD align=\"center\">" + (m + 1) + "</TD><TD align=\"center\">" + admin.glbObj.icm_dist_remarks_lst.get(m).toString() + "</TD><TD align=\"center\">" + df1.format(Float.parseFloat(admin.glbObj.icm_dist_amount_lst.get(m).toString())) + "</TD></TR>";
                    }

                }

                // The total row prints the transaction's fee paid, not the sum of the listed
                // lines.
                html_str = html_str + "<TR><TD align=\"center\">-</TD><TD align=\"center\">TOTAL</TD><TD align=\"center\">" + df1.format(Float.parseFloat(admin.glbObj.icm_rep_rcvd_amount)) + "</TD></TR>";
                html_str = html_str + "</tbody>";
                html_str = html_str + "</table>";
                html_str = html_str + "<BR>";
                html_str = html_str + "<table align=\"center\" border=\"0\" style=\"width: 500px;\">";
                html_str = html_str + "<tbody>";
                // Words are built from the whole-number part only: 1250.75 is cast to 1250 before
                // conversion.
                html_str = html_str + "<TR><TD><b>AMOUNT IN WORDS </b></TD><TD>:<u>" + admin.ReportsObj.convert((int) Float.parseFloat(admin.glbObj.icm_rep_rcvd_amount)) + " RUPEES ONLY</TD></TR>";
                html_str = html_str + "<TR><TD></TD></TR>";
                html_str = html_str + "<TR><TD></TD></TR>";
                // Stored remarks carry "-dot-" and "-amp-" markers, turned back into "." and "&"
                // for printing.
                html_str = html_str + "<TR><TD><b>REMARK</b></TD><TD>:<u>" + admin.glbObj.narration.replace("-dot-", ".").replace("-amp-", "&") + "</u></TD></TR>";
                html_str = html_str + "<TR><TD></TD></TR>";
                html_str = html_str + "<TR><TD></TD></TR>";
                html_str = html_str + "</tbody>";
                html_str = html_str + "</table>";
                html_str = html_str + "<BR>";
                html_str = html_str + "<table align=\"center\" border=\"0\" style=\"width: 500px;\">";
                html_str = html_str + "<tbody>";
                html_str = html_str + "<BR><BR><BR><BR><BR><BR>";
                // Four unit ids get an authorised-signatory line; all others get an accountant
                // line.
                if (admin.glbObj.instid.equalsIgnoreCase("65") || admin.glbObj.instid.equalsIgnoreCase("70") || admin.glbObj.instid.equalsIgnoreCase("78") || admin.glbObj.instid.equalsIgnoreCase("77")) {
                    html_str = html_str + "<tr><td align=\"left\"><b></b></td><td></td><td align=\"right\"><b>Authorised Signatory</b></td></tr>";
                } else {
                    html_str = html_str + "<tr><td align=\"right\">ACCOUNTANT</td></tr>";
                }
                html_str = html_str + "</tbody>";
                html_str = html_str + "</table>";

                html_str = html_str + "</td>";
            }
            html_str = html_str + "</tr>";
            html_str = html_str + "</tbody>";
            html_str = html_str + "</table>";
            html_str = html_str + "</body>";
            html_str = html_str + "</html>";
            // The old receipt file is deleted and a new one written; the returned path is what the
            // viewer opens.
            admin.ReportsObj.delete_create_fee_reciept_demand_html();
            String admission_fees = admin.ReportsObj.create_fee_reciept_demand_html(html_str);
            try {
                htmlPane = new HtmlEditorKitTest(admission_fees);
            } catch (URISyntaxException ex) {
                Logger.getLogger(New_Student_Admission_Fees_Transaction_Latest.class.getName()).log(Level.SEVERE, null, ex);
            }
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select the institution or non academic unit");
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Deletes the selected demand row of jTable4 with its liability rows and refreshes the year;
     * the Other payer is refused.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        String itm = jComboBox3.getSelectedItem().toString();
        if (itm.equalsIgnoreCase("Other")) {
            JOptionPane.showMessageDialog(null, "No Allowed");
            return;
        }
        int non_acdm_ind = jComboBox6.getSelectedIndex();
        if (non_acdm_ind != 0 && non_acdm_ind != -1) {
            if (non_acdm_ind > 0) {
                admin.glbObj.instid = admin.glbObj.non_academic_instid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("admin.glbObj.non_academic_inst_cid_lst======" + admin.glbObj.non_academic_inst_cid_lst);
                admin.glbObj.inst_cid_cur = admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("non academijc admin.glbObj.inst_cid_cur==" + admin.glbObj.inst_cid_cur);
            }
            // Here the year is the selected jTable1 row, which also indexes the per-year student
            // lists.
            int ind1 = jTable1.getSelectedRow();
            if (ind1 == -1) {
                JOptionPane.showMessageDialog(null, "Please select the acdemic year");
                return;
            }
            // icm_studid_lst, icm_classid_lst and icm_secdesc_lst are indexed by the year row.
            String studid = admin.glbObj.icm_studid_lst.get(ind1).toString();
            String batchid = admin.glbObj.incm_batchid_lst.get(ind1).toString();

            String classid = admin.glbObj.icm_classid_lst.get(ind1).toString();
            String classes_sec = admin.glbObj.icm_secdesc_lst.get(ind1).toString();
            int row = jTable4.getSelectedRow();
            if (row == -1) {
                JOptionPane.showMessageDialog(null, "Please select the entry to delete");
                return;
            }
            String head = admin.glbObj.incm_heads_prepop_lst.get(row).toString();

            String j_enttype = admin.glbObj.j_icm_enttype_lst.get(row).toString();
            String j_profid = admin.glbObj.j_icm_trans_profid_lst.get(row).toString();
            String jtransid = admin.glbObj.j_icm_sftransid_lst.get(row).toString();

            // For a profile row only the liability rows linked to it are removed, since no demand
            // transaction is deleted for it.
            if (j_enttype.equals("3")) {
                String query = "delete from trueguide.tinstincmliabilitytbl where jtransid='" + jtransid + "'";
                admin.FeesObj.non_select_incm_all(query);
                JOptionPane.showMessageDialog(null, "Record deleted successfully");
                get_academic_years();
                jTable1.setRowSelectionInterval(ind1, ind1);
                jButton19.doClick();
                return;
            }
            // For other rows the demand transaction itself goes first, then the liability rows for
            // the same head, unit, payer and demand.
            String query = "delete from trueguide.tstudfeestranstbl where sftransid='" + jtransid + "'";
            admin.FeesObj.non_select_incm_all(query);
            query = "delete from trueguide.tinstincmliabilitytbl where head='" + sqlText(head) + "' and instid='" + admin.glbObj.instid + "' and payerid='" + admin.glbObj.ctrl_userid + "' and jtransid='" + jtransid + "'";
            admin.FeesObj.non_select_incm_all(query);
            // A PENALTY head also removes interest rows for the student, payer and profile; studid
            // comes from the per-year list that get_academic_years fills with "-1".
            if (head.equals("PENALTY") == true) {
                query = "delete from trueguide.tintrtranstbl where studid='" + studid + "' and usrid='" + admin.glbObj.ctrl_userid + "' and profid='" + j_profid + "'";
                admin.FeesObj.non_select_incm_all(query);
            }
            JOptionPane.showMessageDialog(null, "Record deleted successfully");
            // ind1 is the row chosen before the refresh, selected again so Load reloads the same
            // year.
            get_academic_years();
            jTable1.setRowSelectionInterval(ind1, ind1);
            jButton19.doClick();
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select the institution or non academic unit");
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Opens Edit_Trans_Details_2 for the selected demand row, passing its id, date, remark, type,
     * paid amount and demand through admin.glbObj; the Other payer is refused.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        String itm = jComboBox3.getSelectedItem().toString();
        if (itm.equalsIgnoreCase("Other")) {
            JOptionPane.showMessageDialog(null, "No Allowed");
            return;
        }
        int ind = jComboBox2.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the academic year");
            return;
        }

        int row = jTable4.getSelectedRow();
        if (row == -1) {
            JOptionPane.showMessageDialog(null, "Please select entry to edit");
            return;
        }
        admin.glbObj.sftransid_cur = admin.glbObj.j_icm_sftransid_lst.get(row).toString();
        // An id of "-1" marks a row with no demand record behind it, which cannot be edited.
        if (admin.glbObj.sftransid_cur.equals("-1")) {
            JOptionPane.showMessageDialog(null, "No demand(journal) added");
            return;
        }
        admin.glbObj.transdate_cur = admin.glbObj.j_icm_transdate_lst.get(row).toString();
        admin.glbObj.trans_remark = admin.glbObj.incm_heads_prepop_lst.get(row).toString();
        admin.glbObj.rep_enttype = admin.glbObj.j_icm_enttype_lst.get(row).toString();
        admin.glbObj.j_paid_amount_cur = admin.glbObj.journal_transid_paid_amount_lst.get(row).toString();
        admin.glbObj.j_demand = admin.glbObj.j_icm_amount_lst.get(row).toString();
        if (admin.glbObj.rep_enttype.equals("3")) {
            admin.glbObj.j_head = "PROFILE";
        } else {
            admin.glbObj.j_head = admin.glbObj.incm_heads_prepop_lst.get(row).toString();
        }
        admin.glbObj.j_pfeesid = admin.glbObj.j_icm_pfeesid_lst.get(row).toString();
        admin.glbObj.other_income = true;
        Edit_Trans_Details_2 obj = new Edit_Trans_Details_2();
        obj.setVisible(true);
        this.setVisible(false);
        return;
    }//GEN-LAST:event_jButton13ActionPerformed

    private void jCheckBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox6ActionPerformed
    }//GEN-LAST:event_jCheckBox6ActionPerformed

    /**
     * Load: fetches the payer's ledger for the year selected in jTable1 and the amount already
     * assigned from each transaction, fills jTable2, and selects the year in jComboBox2 so the
     * demand and head tables reload too.
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton19ActionPerformed
        // Labels and the amount field are reset so figures from the previous selection are not
        // reused.
        rcpt_jtransid_lst.clear();
        rcpt_j_paid_amount_lst.clear();
        rcpt_j_tot_amount_lst.clear();
        rcpt_j_remark_lst.clear();
        jLabel37.setText("-");
        jLabel15.setText("-");
        jTextField1.setText("");
        int non_acdm_ind = jComboBox6.getSelectedIndex();
        if (non_acdm_ind != 0 && non_acdm_ind != -1) {

            if (non_acdm_ind > 0) {
                admin.glbObj.instid = admin.glbObj.non_academic_instid_lst.get(non_acdm_ind - 1).toString();
                admin.glbObj.non_academic_instid_cur = admin.glbObj.instid;
                System.out.println("admin.glbObj.non_academic_inst_cid_lst======" + admin.glbObj.non_academic_inst_cid_lst);
                admin.glbObj.inst_cid_cur = admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("non academijc admin.glbObj.inst_cid_cur==" + admin.glbObj.inst_cid_cur);
            }
            int ind = jTable1.getSelectedRow();
            if (ind == -1) {
                JOptionPane.showMessageDialog(null, "Please select the year");
                return;
            }
            String batchid = admin.glbObj.incm_batchid_lst.get(ind).toString();
            String batchname = admin.glbObj.incm_year_lst.get(ind).toString();
            // The row and label are kept in admin.glbObj so refreshes after edits and a reopened
            // screen can select the same year.
            admin.glbObj.year_table_indx = ind;
            admin.glbObj.year_str = batchname;
            // Only entry types up to '1' are fetched, ordered by date. The twenty selected columns
            // arrive in genMap under "1" to "20" in select order and are stored as parallel lists.
            admin.glbObj.tlvStr2 = "select transdate,remark,mode,bankname,accountno,ifsccode,enttype,feespaid,head,transadjid,sftransid,checkno,ddno,checkdate,chalanno,dddate,revsftransid,prchg,prcchrg,othpayer from trueguide.tstudfeestranstbl where " + "instid='" + admin.glbObj.instid + "' and batchid='" + batchid + "' " + "and payerid='" + admin.glbObj.ctrl_userid + "' and enttype<='1' and nonacademicinstid='" + admin.glbObj.non_academic_instid_cur + "' order by transdate";
            admin.FeesObj.get_generic_ex("");

            admin.glbObj.icm_transdate_lst = (java.util.List) admin.glbObj.genMap.get("1");
            admin.glbObj.icm_remark_lst = (java.util.List) admin.glbObj.genMap.get("2");
            admin.glbObj.icm_mode_lst = (java.util.List) admin.glbObj.genMap.get("3");
            admin.glbObj.icm_bank_lst = (java.util.List) admin.glbObj.genMap.get("4");
            admin.glbObj.icm_acnt_no_lst = (java.util.List) admin.glbObj.genMap.get("5");
            admin.glbObj.icm_ifsc_lst = (java.util.List) admin.glbObj.genMap.get("6");
            admin.glbObj.icm_enttype_lst = (java.util.List) admin.glbObj.genMap.get("7");
            admin.glbObj.icm_amount_lst = (java.util.List) admin.glbObj.genMap.get("8");
            admin.glbObj.icm_head_lst = (java.util.List) admin.glbObj.genMap.get("9");
            admin.glbObj.icm_transjid_lst = (java.util.List) admin.glbObj.genMap.get("10");
            admin.glbObj.icm_sftransid_lst = (java.util.List) admin.glbObj.genMap.get("11");
            admin.glbObj.icm_checkno_lst = (java.util.List) admin.glbObj.genMap.get("12");
            admin.glbObj.icm_ddno_lst = (java.util.List) admin.glbObj.genMap.get("13");
            admin.glbObj.icm_checkdt_lst = (java.util.List) admin.glbObj.genMap.get("14");
            admin.glbObj.icm_challanno_lst = (java.util.List) admin.glbObj.genMap.get("15");
            admin.glbObj.icm_dddate_lst = (java.util.List) admin.glbObj.genMap.get("16");
            admin.glbObj.icm_rev_sftransid_lst = (java.util.List) admin.glbObj.genMap.get("17");
            admin.glbObj.icm_prchg_lst = (java.util.List) admin.glbObj.genMap.get("18");
            admin.glbObj.icm_processing_charges = (java.util.List) admin.glbObj.genMap.get("19");
            admin.glbObj.icm_other_payer_name = (java.util.List) admin.glbObj.genMap.get("20");

            // No transactions: net received becomes 0, the ledger and demand tables are emptied,
            // and selecting the year in jComboBox2 still reloads its demands and heads.
            if (admin.log.error_code == 2) {
                total_recieved = 0;
                admin.glbObj.icm_rep_tot_rcvd_amount = total_recieved + "";
                admin.log.error_code = 0;
                javax.swing.table.DefaultTableModel model = (javax.swing.table.DefaultTableModel) jTable2.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                javax.swing.table.DefaultTableModel model2 = (javax.swing.table.DefaultTableModel) jTable4.getModel();
                while (model2.getRowCount() > 0) {
                    model2.removeRow(0);
                }
                jComboBox2.setSelectedItem(batchname);
                return;
            }
            admin.glbObj.transid_dist_amount_lst.clear();
            // Sums what has been assigned from each transaction of this unit, year and payer.
            admin.glbObj.tlvStr2 = "select sum(amount),transid from trueguide.tinstincmliabilitytbl where " + "instid='" + admin.glbObj.instid + "' and batchid='" + batchid + "' and payerid='" + admin.glbObj.ctrl_userid + "' group by transid";
            admin.get_generic_ex("");
            java.util.List sum_amount_lst = (java.util.List) admin.glbObj.genMap.get("1");
            java.util.List sum_transid_lst = (java.util.List) admin.glbObj.genMap.get("2");
            // Aligns the sums to the ledger order, "0" where a transaction has nothing assigned.
            // Example: ledger [T1, T2, T3] with sums (T3: 200) and (T1: 50) gives ["50", "0",
            // "200"].
            for (int x = 0; x < admin.glbObj.icm_sftransid_lst.size(); x++) {
                String itr_transid_cur = admin.glbObj.icm_sftransid_lst.get(x).toString();
                if (sum_transid_lst != null) {
                    int transid_ind = sum_transid_lst.indexOf(itr_transid_cur);
                    if (transid_ind == -1) {
                        admin.glbObj.transid_dist_amount_lst.add("0");
                    }
                    if (transid_ind > -1) {
                        admin.glbObj.transid_dist_amount_lst.add(sum_amount_lst.get(transid_ind).toString());
                    }
                } else {
                    admin.glbObj.transid_dist_amount_lst.add("0");
                }
            }
            sum_amount_lst = null;
            sum_transid_lst = null;
            // The ledger is built after the assigned sums, since add_into_trans_table reads them
            // by row.
            add_into_trans_table();
            System.out.println("batchname while set=====" + batchname);
            // Selecting the year fires jComboBox2ActionPerformed, which fills jTable4 and jTable3
            // for the same batch.
            jComboBox2.setSelectedItem(batchname);
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select the institution or non academic unit");
        return;
    }//GEN-LAST:event_jButton19ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        JOptionPane.showMessageDialog(null, "Feature under developement");
        return;

    }//GEN-LAST:event_jButton5ActionPerformed
    /**
     * Returns an HTML table with the unit's header image when that file exists, or else its logo
     * beside inst_name.
     */
    private String get_header_html() {
        // getHdrPath runs first because it sets hdrPath, the plain file path that the existence
        // check reads.
        String hdrFile = getHdrPath();
        boolean hdr = checkIfFileExists(admin.glbObj.hdrPath);
        String html = "";

        if (hdr == true) {
            html = "<table align=\"center\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" style=\"width: 100px;\">"
                    + "<tbody><tr><td><img  src=\"" + hdrFile + "\" alt=\"upload institute icon\"/></td></tr></tbody></table>";

        } else {
            // logoPath is set from getInstLogoPath, which also records the plain path in tmpPath.
            admin.glbObj.logoPath = this.getInstLogoPath();
            html = "<table align=\"center\" border=\"1\" cellpadding=\"0\" cellspacing=\"0\" style=\"width: 50px;\">"
                    + "<tbody><tr><td><img alt=\"Icon\" src=\"" + admin.glbObj.logoPath + "\"style=\"width: 80px; height: 80px; border-width: 1px; "
                    + "border-style: solid; margin: 25px;\" alt=\"upload institute icon\"/></td><td>&nbsp; &nbsp; &nbsp; &nbsp;  " + admin.glbObj.inst_name + "</td></tr></tbody></table>";

        }
        return html;
    }

    /**
     * Makes sure images\logo exists under the working directory and returns a "file:\" reference
     * to <instid>.png there; the plain path goes to tmpPath.
     */
    public String getInstLogoPath() {
        String imgBasePath = getCwd() + "\\images\\logo\\";
        File file = new File(imgBasePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        admin.glbObj.tmpPath = imgBasePath + "\\" + admin.glbObj.instid + ".png";
        return ("file:\\" + imgBasePath + "\\" + admin.glbObj.instid + ".png");
    }

    /**
     * Same for the header image, kept per unit as images\hdr\<instid>\hdr.png; the plain path goes
     * to hdrPath.
     */
    public String getHdrPath() {
        String imgBasePath = getCwd() + "\\images\\hdr\\" + admin.glbObj.instid + "\\";
        File file = new File(imgBasePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        admin.glbObj.hdrPath = imgBasePath + "\\hdr.png";
        return ("file:\\" + imgBasePath + "\\hdr.png");
    }

    public boolean checkIfFileExists(String fileName) {
        File file = new File(fileName);
        return file.exists();
    }

    /**
     * Doubles single quotes for use inside an SQL string literal: O'Neil becomes O''Neil.
     */
    private String sqlText(String value) {
        return value.replace("'", "''");
    }

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField4ActionPerformed
    }//GEN-LAST:event_jTextField4ActionPerformed

    /**
     * Searches the unit's payers by part of the name and refills jComboBox3 with the matches.
     */
    private void jButton22ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton22ActionPerformed
        admin.glbObj.frm_feature = "";
        int non_acdm_ind = jComboBox6.getSelectedIndex();
        if (non_acdm_ind != 0 && non_acdm_ind != -1) {
            if (non_acdm_ind > 0) {
                admin.glbObj.instid = admin.glbObj.non_academic_instid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("admin.glbObj.non_academic_inst_cid_lst======" + admin.glbObj.non_academic_inst_cid_lst);
                admin.glbObj.inst_cid_cur = admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("non academijc admin.glbObj.inst_cid_cur==" + admin.glbObj.inst_cid_cur);
                admin.glbObj.non_academic_instid_cur = admin.glbObj.instid;
            }
            admin.glbObj.search_pattern = jTextField4.getText().toString();
            // A pattern of fewer than three characters is refused.
            if (admin.glbObj.search_pattern.length() < 3) {
                JOptionPane.showMessageDialog(null, "Sorry pattern u r seraching must be atleast 3 chars long");
                return;
            } else {
                // Case-insensitive match anywhere in the name, within the selected unit, ordered
                // by name; quotes in the pattern are doubled.
                admin.glbObj.tlvStr2 = "select payerid,payername  from trueguide.tinstpayertbl where UPPER(payername)"
                        + " like UPPER('%" + admin.glbObj.search_pattern.replace("'", "''") + "%') and instid='" + admin.glbObj.instid + "'   order by payername";
                admin.FeesObj.get_generic_ex("");
                // The search box is emptied after the query; the same box holds the Other payer's
                // name that Add Cr. and Add Dr. read.
                jTextField4.setText("");
                // No match clears both search lists; the combo keeps its items.
                if (admin.log.error_code == 2) {
                    admin.glbObj.search_stud_usr_id_lst.clear();
                    admin.glbObj.search_stud_usr_name_lst.clear();
                    JOptionPane.showMessageDialog(null, "Sorry No data found");
                    return;
                }
                admin.glbObj.search_stud_usr_id_lst = (java.util.List) admin.glbObj.genMap.get("1");
                admin.glbObj.search_stud_usr_name_lst = (java.util.List) admin.glbObj.genMap.get("2");
                // Rebuilding resets the selection to Select, which fires jComboBox3ActionPerformed
                // and empties the tables; payer z is item z+1 and Other is the last item.
                jComboBox3.removeAllItems();
                jComboBox3.addItem("Select");
                for (int z = 0; z < admin.glbObj.search_stud_usr_id_lst.size(); z++) {
                    jComboBox3.addItem(admin.glbObj.search_stud_usr_name_lst.get(z).toString());
                }
                jComboBox3.addItem("Other");
                return;
            }

        }
        JOptionPane.showMessageDialog(null, "Please Select the institution or non academic unit");
        return;

    }//GEN-LAST:event_jButton22ActionPerformed

    /**
     * Payer choice: stores the index for a later restore, sets ctrl_userid (and ctrl_user_name for
     * a listed payer), then loads the payer's years and, if a year was kept, selects it and clicks
     * Load. Select or no selection empties the three tables.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        int ind = jComboBox3.getSelectedIndex();
        if (ind != 0 && ind != -1) {
            admin.glbObj.combo_ind = ind;
            String itm = jComboBox3.getSelectedItem().toString();
            String oth_nm = "";
            // The Other payer needs a unit; without one the combo returns to Select, which runs
            // this handler again and empties the tables.
            if (itm.equalsIgnoreCase("Other")) {
                jTextField4.setText("");
                int non_acdm_ind = jComboBox6.getSelectedIndex();
                if (non_acdm_ind == 0 || non_acdm_ind == -1) {
                    jComboBox3.setSelectedIndex(0);
                    JOptionPane.showMessageDialog(null, "Please Select the institution or non academic unit");
                    return;
                }
                if (non_acdm_ind > 0) {
                    admin.glbObj.instid = admin.glbObj.non_academic_instid_lst.get(non_acdm_ind - 1).toString();
                    System.out.println("admin.glbObj.non_academic_inst_cid_lst======" + admin.glbObj.non_academic_inst_cid_lst);
                    admin.glbObj.inst_cid_cur = admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind - 1).toString();
                    System.out.println("non academijc admin.glbObj.inst_cid_cur==" + admin.glbObj.inst_cid_cur);
                }
                // The label above the navigation reads "Gneral Payers" for Other and is blanked
                // for a listed payer.
                oth_nm = "Gneral Payers";
                admin.glbObj.ctrl_userid = "-1";
            } else {
                // Item ind maps to search entry ind - 1 because item 0 is Select.
                admin.glbObj.ctrl_user_name = admin.glbObj.search_stud_usr_name_lst.get(ind - 1).toString();
                admin.glbObj.ctrl_userid = admin.glbObj.search_stud_usr_id_lst.get(ind - 1).toString();
            }
            System.out.println("ind---------" + ind);
            jLabel23.setText(oth_nm);
            get_academic_years();
            // year_table_indx is -1 until a year has been loaded, so the first payer choice only
            // shows the years.
            if (admin.glbObj.year_table_indx != -1) {
                jTable1.setRowSelectionInterval(admin.glbObj.year_table_indx, admin.glbObj.year_table_indx);
                jButton19.doClick();
            }
        } else {
            System.out.println("in here combo");
            javax.swing.table.DefaultTableModel model = null;
            model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            model = (javax.swing.table.DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            model = (DefaultTableModel) jTable4.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }

        }

    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jTable4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable4KeyPressed
    }//GEN-LAST:event_jTable4KeyPressed

    /**
     * Income Heads: loads the heads of the selected unit when none are cached and refills
     * jComboBox4.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int non_academic_ind = jComboBox6.getSelectedIndex();
        if (non_academic_ind != 0 && non_academic_ind != -1) {
            System.out.println("Selected index===" + non_academic_ind);
            // The unit id is stored for the head query and for the unit filter of the year and
            // ledger queries.
            admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_academic_ind - 1).toString();
            System.out.println("admin.glbObj.other_incm_heads=========" + admin.glbObj.other_incm_heads);
            // The cached heads belong to the unit selected when they were loaded; jComboBox6
            // drops them when the unit changes.
            if (admin.glbObj.other_incm_heads == null) {
                // Heads, their ids, chead and cehid arrive as four parallel lists, indexed alike
                // by every lookup.
                admin.glbObj.tlvStr2 = "select head,headid,chead,cehid from trueguide.tinstincmheadstbl where instid='" + admin.glbObj.non_academic_instid_cur + "'";
                admin.get_generic_ex("");
                // With no heads the error code is reset; the lists are then taken from genMap, and
                // add_into_incm_head_combo adds nothing when the id list is null.
                if (admin.log.error_code == 2) {
                    admin.glbObj.other_incm_heads = null;
                    admin.glbObj.other_incm_head_ids = null;
                    admin.glbObj.other_incm_cheads = null;
                    admin.glbObj.other_incm_cehid = null;
                    admin.log.error_code = 0;
                }
                admin.glbObj.other_incm_heads = (java.util.List) admin.glbObj.genMap.get("1");
                admin.glbObj.other_incm_head_ids = (java.util.List) admin.glbObj.genMap.get("2");
                admin.glbObj.other_incm_cheads = (java.util.List) admin.glbObj.genMap.get("3");
                admin.glbObj.other_incm_cehid = (java.util.List) admin.glbObj.genMap.get("4");

            }

            add_into_incm_head_combo();
            return;
        }

        JOptionPane.showMessageDialog(null, "Please Select the institution or non academic unit");
        return;
    }//GEN-LAST:event_jButton2ActionPerformed
    /**
     * Fills jTable3 with each head's credit and debit sums for the year, reading
     * head_paid_amount_lst and head_dr_amount_lst at the same index as other_incm_heads.
     */
    public void add_into_head_table() {
        // total_demand is zeroed here; add_into_journal_table, called right after, sums it again.
        total_demand = 0;
        javax.swing.table.DefaultTableModel model2 = (javax.swing.table.DefaultTableModel) jTable3.getModel();
        while (model2.getRowCount() > 0) {
            model2.removeRow(0);
        }
        if (admin.glbObj.other_incm_head_ids != null) {
            for (int i = 0; i < admin.glbObj.other_incm_head_ids.size(); i++) {
                // heads with neither credit nor debit are not listed
                if (admin.glbObj.head_paid_amount_lst.get(i).toString().equalsIgnoreCase("0") && admin.glbObj.head_dr_amount_lst.get(i).toString().equalsIgnoreCase("0")) {

                } else {
                    model2.addRow(new Object[]{admin.glbObj.other_incm_heads.get(i).toString(), admin.glbObj.head_paid_amount_lst.get(i).toString(), admin.glbObj.head_dr_amount_lst.get(i).toString()});
                }
            }
        }
    }
    /**
     * Unit choice: remembers its index, sets the unit id, allows head creation only for a unit
     * whose cid is "-1", and reloads the heads. Every call, with or without a unit, resets the
     * payer combo to Select and Other and empties the tables and the search box.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        int non_acdm_ind = jComboBox6.getSelectedIndex();
        System.out.println("non_acdm_ind======" + non_acdm_ind);
        if (non_acdm_ind != 0 && non_acdm_ind != -1) {
            admin.glbObj.non_acm_inst_combo = non_acdm_ind;
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(non_acdm_ind - 1).toString();
            String non_acdm_inst_cid_cur = admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind - 1).toString();
            admin.glbObj.non_academic_instid_cur = non_acm_instid;            
            if (non_acdm_inst_cid_cur.equals("-1")) {
                jButton1.setEnabled(true);
                jTextField2.setEnabled(true);
            } else {
                jButton1.setEnabled(false);
                jTextField2.setEnabled(false);
            }
            // Clicking jButton2 loads and caches the income heads for the selected unit. The cache
            // is skipped while other_incm_heads is non-null, which is why jButton1 and a change of
            // unit set it to null before clicking.
            admin.glbObj.other_incm_heads = null;
            jButton2.doClick();
        }
        // The payer combo is reset because payers are searched within a unit.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        jComboBox3.addItem("Other");
        javax.swing.table.DefaultTableModel model = null;
        model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        model = (javax.swing.table.DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        model = (DefaultTableModel) jTable4.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
         jTextField4.setText("");
        return;
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Year choice in jComboBox2: loads the payer's demand rows for the year, what has been paid
     * against each, and the per-head credit and debit sums, then fills jTable3 and jTable4. Item 0
     * (Years) or no selection only empties jTable4.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int non_acdm_ind = jComboBox6.getSelectedIndex();
        if (non_acdm_ind != 0 && non_acdm_ind != -1) {

            if (non_acdm_ind > 0) {
                admin.glbObj.instid = admin.glbObj.non_academic_instid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("admin.glbObj.non_academic_inst_cid_lst======" + admin.glbObj.non_academic_inst_cid_lst);
                admin.glbObj.inst_cid_cur = admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("non academijc admin.glbObj.inst_cid_cur==" + admin.glbObj.inst_cid_cur);
            }

            int ind = jComboBox2.getSelectedIndex();
            System.out.println("in combo ind===" + ind);
            if (ind == 0 || ind == -1) {
                javax.swing.table.DefaultTableModel model2 = (javax.swing.table.DefaultTableModel) jTable4.getModel();
                while (model2.getRowCount() > 0) {
                    model2.removeRow(0);
                }
                return;
            }
            // Item ind is batch ind - 1, as item 0 is Years.
            String batchid = admin.glbObj.incm_batchid_lst.get(ind - 1).toString();
            String batchname = admin.glbObj.incm_year_lst.get(ind - 1).toString();
            ////////////////////*************************To add data into journal entries table*********************///////////                                
            admin.glbObj.j_icm_transdate_lst = null;
            // This list is cleared in place rather than replaced, so it must already exist.
            admin.glbObj.j_icm_remark_lst.clear();
            admin.glbObj.j_icm_enttype_lst = null;
            admin.glbObj.j_icm_amount_lst = null;
            admin.glbObj.j_icm_transjid_lst = null;
            admin.glbObj.j_icm_trans_profid_lst = null;
            admin.glbObj.j_icm_sftransid_lst = null;
            admin.glbObj.j_icm_pfeesid_lst = null;

            java.util.List other_heads_transdate_lst = null;
            java.util.List other_heads_head_lst = null;
            java.util.List other_enttype_lst = null;
            java.util.List other_feespaid_lst = null;
            java.util.List other_tranadjid_lst = null;
            java.util.List other_profid_lst = null;
            java.util.List other_sftransid_lst = null;
            java.util.List other_pfeesid_lst = null;
            // Reset so the checks below reflect this query alone.
            admin.log.error_code = 0;
            // Demands are rows of entry type 2 for this unit, year and payer, by date; the head
            // column goes to incm_heads_prepop_lst, the text shown in jTable4.
            admin.glbObj.tlvStr2 = "select transdate,head,enttype,feespaid,transadjid,sftransid,profid,pfeesid from trueguide.tstudfeestranstbl where "
                    + "instid='" + admin.glbObj.instid + "' and enttype='2' and batchid='" + batchid + "' and payerid='" + admin.glbObj.ctrl_userid + "' order by transdate";
            admin.FeesObj.get_generic_ex("");            
            if (admin.log.error_code == 0) {
                admin.glbObj.j_icm_transdate_lst = (java.util.List) admin.glbObj.genMap.get("1");
                admin.glbObj.incm_heads_prepop_lst = (java.util.List) admin.glbObj.genMap.get("2");
                admin.glbObj.j_icm_enttype_lst = (java.util.List) admin.glbObj.genMap.get("3");
                admin.glbObj.j_icm_amount_lst = (java.util.List) admin.glbObj.genMap.get("4");
                admin.glbObj.j_icm_transjid_lst = (java.util.List) admin.glbObj.genMap.get("5");
                admin.glbObj.j_icm_sftransid_lst = (java.util.List) admin.glbObj.genMap.get("6");
                admin.glbObj.j_icm_trans_profid_lst = (java.util.List) admin.glbObj.genMap.get("7");
                admin.glbObj.j_icm_pfeesid_lst = (java.util.List) admin.glbObj.genMap.get("8");

            }
            // No demands: every list becomes empty, so jTable4 ends up with no rows.
            if (admin.log.error_code == 2) {
                admin.glbObj.j_icm_transdate_lst = new ArrayList();
                admin.glbObj.incm_heads_prepop_lst = new ArrayList();
                admin.glbObj.j_icm_enttype_lst = new ArrayList();
                admin.glbObj.j_icm_amount_lst = new ArrayList();
                admin.glbObj.j_icm_transjid_lst = new ArrayList();
                admin.glbObj.j_icm_sftransid_lst = new ArrayList();
                admin.glbObj.j_icm_trans_profid_lst = new ArrayList();
                admin.glbObj.j_icm_pfeesid_lst = new ArrayList();
                admin.log.error_code = 0;
            }

            // Paid amounts are the sums of liability rows grouped by the demand they point to.
            admin.glbObj.tlvStr2 = "select sum(amount),jtransid from trueguide.tinstincmliabilitytbl where "
                    + " instid='" + admin.glbObj.instid + "' and batchid='" + batchid + "' and payerid='" + admin.glbObj.ctrl_userid + "' group by jtransid";
            admin.get_generic_ex("");
            java.util.List j_icm_sum_amount_lst = (java.util.List) admin.glbObj.genMap.get("1");
            java.util.List j_icm_sum_transid_lst = (java.util.List) admin.glbObj.genMap.get("2");
            int j_icm_sum_transid_ind = -1;
            admin.glbObj.journal_transid_paid_amount_lst = new ArrayList();

            // One paid entry per demand, "0" where nothing points to it. Example: demands [J1, J2]
            // with sums (J2: 300) give ["0", "300"].
            if (admin.glbObj.j_icm_sftransid_lst != null) {
                for (int k = 0; k < admin.glbObj.j_icm_sftransid_lst.size(); k++) {

                    String j_icm_sftransid_lst_cur = admin.glbObj.j_icm_sftransid_lst.get(k).toString();

                    // j_icm_sum_transid_lst is null when the sum query returns nothing. In that
                    // case every journal row counts as unpaid.
                    j_icm_sum_transid_ind = j_icm_sum_transid_lst == null ? -1 : j_icm_sum_transid_lst.indexOf(j_icm_sftransid_lst_cur);
                    if (j_icm_sum_transid_ind == -1) {
                        admin.glbObj.journal_transid_paid_amount_lst.add("0");
                    }
                    if (j_icm_sum_transid_ind > -1) {
                        admin.glbObj.journal_transid_paid_amount_lst.add(j_icm_sum_amount_lst.get(j_icm_sum_transid_ind).toString());
                    }
                }
            } else {
                // If the demand list is null, as after a query error other than 2, a single "0" is
                // stored.
                admin.glbObj.journal_transid_paid_amount_lst.add("0");
            }
            j_icm_sum_amount_lst = null;
            j_icm_sum_transid_lst = null;
            admin.glbObj.head_paid_amount_lst.clear();
            admin.glbObj.head_dr_amount_lst.clear();
            
            java.util.List other_incm_head_debit_lst=null;
            java.util.List other_incm_head_sum_debit_lst=null;
            java.util.List other_incm_head_sum_credit_lst=null;
            java.util.List other_incm_head_credit_lst=null;
            // Credits assigned to each head for this year: liability rows of entry type 1 grouped
            // by head.
            admin.glbObj.tlvStr2="select sum(amount),head from trueguide.tinstincmliabilitytbl where "+
            " enttype='1' and instid='"+admin.glbObj.instid+"' and payerid='"+admin.glbObj.ctrl_userid+"' and batchid='"+batchid+"' group by head";
            admin.get_generic_ex("");           
            if(admin.log.error_code==2)
            {
                other_incm_head_sum_credit_lst=null;
                other_incm_head_credit_lst=null;
                
                admin.log.error_code=0;
            }

            other_incm_head_sum_credit_lst=(java.util.List)admin.glbObj.genMap.get("1");
            other_incm_head_credit_lst=(java.util.List)admin.glbObj.genMap.get("2");

            System.out.println("other_incm_head_sum_credit_lst==" + other_incm_head_sum_credit_lst);
            System.out.println("other_incm_head_credit_lst===" + other_incm_head_credit_lst);
            // Like the credit query above, this debit sum is of the selected year alone.
            admin.glbObj.tlvStr2="select sum(amount),head from trueguide.tinstincmliabilitytbl where "+
            "enttype='0' and instid='"+admin.glbObj.instid+"' and payerid='"+admin.glbObj.ctrl_userid+"' and batchid='"+batchid+"' group by head";
            admin.get_generic_ex(""); 
                        
            if(admin.log.error_code==2)
            {
                other_incm_head_sum_debit_lst= null; 
                other_incm_head_debit_lst=null;
                admin.log.error_code=0;
            }
            other_incm_head_sum_debit_lst=(java.util.List)admin.glbObj.genMap.get("1");
            other_incm_head_debit_lst=(java.util.List)admin.glbObj.genMap.get("2");
            System.out.println("other_incm_head_sum_debit_lst===="+other_incm_head_sum_debit_lst);
            System.out.println("other_incm_head_debit_lst==" + other_incm_head_debit_lst);
            
            // Maps both sums onto the cached head order, "0" where a head has no rows. Example:
            // heads [Rent, Fees] with credit (Fees: 300) and debit (Fees: 50) give paid ["0",
            // "300"] and debit ["0", "50"]. Without a cached list both stay empty.
            if(admin.glbObj.other_incm_heads!=null)
            for(int r=0;r<admin.glbObj.other_incm_heads.size();r++)
            {
            String incm_head_itr=admin.glbObj.other_incm_heads.get(r).toString();
            int ind1=-1;
            int ind2=-1;
          
            if(other_incm_head_credit_lst!=null)
            ind1=other_incm_head_credit_lst.indexOf(incm_head_itr);
            else
            ind1=-1;
            if(other_incm_head_debit_lst!=null)            
            ind2=other_incm_head_debit_lst.indexOf(incm_head_itr);
            else
            ind2=-1;
            if(ind1>-1&&ind2==-1)
            {
                admin.glbObj.head_paid_amount_lst.add(other_incm_head_sum_credit_lst.get(ind1).toString());
                admin.glbObj.head_dr_amount_lst.add("0");                                
            }    
            else if(ind1>-1&&ind2>-1)
            {
              String cr=other_incm_head_sum_credit_lst.get(ind1).toString();
              String dr=other_incm_head_sum_debit_lst.get(ind2).toString();
              admin.glbObj.head_paid_amount_lst.add(cr);
              admin.glbObj.head_dr_amount_lst.add(dr);                 
            }
            else if(ind1==-1&&ind2==-1)
            {
                admin.glbObj.head_paid_amount_lst.add("0");
                admin.glbObj.head_dr_amount_lst.add("0");
            }
            else if(ind1==-1&&ind2>-1)
            {
                admin.glbObj.head_paid_amount_lst.add("0");
                admin.glbObj.head_dr_amount_lst.add(other_incm_head_sum_debit_lst.get(ind2).toString());
            }
                        
            }
          
            // The head table is filled before the journal table; both zero total_demand and the
            // journal table sums it last, so it ends as the demand total.
            add_into_head_table();
            add_into_journal_table();

            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select the non academic unit");
        return;
    }//GEN-LAST:event_jComboBox2ActionPerformed

    

    /**
     * Shows in jLabel42 how much of the selected ledger transaction is still unassigned, clears
     * the amount field and enables the head panel's Update Amount button.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        String enttype = "";
        jTextField3.setText("");
        int row1 = jTable2.getSelectedRow();
        if (row1 == -1) {

            jLabel42.setText("-");

        } else {
            String sftransid = admin.glbObj.icm_sftransid_lst.get(row1).toString();
            String dist_amount = admin.glbObj.transid_dist_amount_lst.get(row1).toString();
            String rev_amount = "0";
            String tt_amount = icm_total_amount.get(row1).toString();
            enttype = admin.glbObj.icm_enttype_lst.get(row1).toString();
            // Example: total 1020 with 700 assigned shows "320.0".
            String rem_amount = (Float.parseFloat(tt_amount) - (Float.parseFloat(rev_amount) + Float.parseFloat(dist_amount))) + "";

            jLabel42.setText(rem_amount);
        }
        int row = jTable3.getSelectedRow();

        String pfeesid = "-1";
        String trans_dt = "-";
        String j_profid = "-1";

        jButton3.setEnabled(true);
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Assigns part of the selected ledger transaction straight to the head selected in jTable3,
     * with no demand link, by inserting a liability row; then it refreshes the year the same way
     * as jButton4.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        jButton3.setEnabled(false);
        int non_acdm_ind = jComboBox6.getSelectedIndex();
        if (non_acdm_ind != 0 && non_acdm_ind != -1) {
            if (non_acdm_ind > 0) {
                admin.glbObj.instid = admin.glbObj.non_academic_instid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("admin.glbObj.non_academic_inst_cid_lst======" + admin.glbObj.non_academic_inst_cid_lst);
                admin.glbObj.inst_cid_cur = admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("non academijc admin.glbObj.inst_cid_cur==" + admin.glbObj.inst_cid_cur);
            }
            // The year comes from jComboBox2, so ind1 - 1 is the batch index.
            int ind1 = jComboBox2.getSelectedIndex();
            if (ind1 == 0 || ind1 == -1) {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select the acdemic year");
                return;
            }

            String batchid = admin.glbObj.incm_batchid_lst.get(ind1 - 1).toString();
            int row = jTable2.getSelectedRow();
            if (row == -1) {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select the Entry");
                return;
            }

            String transid = admin.glbObj.icm_sftransid_lst.get(row).toString();
            String dist_amount = admin.glbObj.transid_dist_amount_lst.get(row).toString();
            String enttype = admin.glbObj.icm_enttype_lst.get(row).toString();
            String tt_amount = admin.glbObj.icm_amount_lst.get(row).toString();
            String jtrans_dt = admin.glbObj.icm_transdate_lst.get(row).toString();
            String mode_cur = admin.glbObj.icm_mode_lst.get(row).toString();
            String bankname_cur = admin.glbObj.icm_bank_lst.get(row).toString();
            String bnk_account_cur = admin.glbObj.icm_acnt_no_lst.get(row).toString();
            // Here the remaining amount is the fee paid minus what is assigned: 1000 with 700
            // assigned gives 300.0.
            String rem_amount = (Float.parseFloat(tt_amount) - Float.parseFloat(dist_amount)) + "";
            int row2 = jTable3.getSelectedRow();
            if(row2== -1)
            {
                // Without a head row the button stays disabled until a jTable3 row is clicked.
                jButton3.setEnabled(false);
                JOptionPane.showMessageDialog(null, "Please select a row from head table");
                return;
            }
            
            // A jtransid of "-1" marks the liability row as tied to a head, not to a demand.
            String jtransid = "-1";
            String head = "";
            String head_id = "";
            String chead = "";
            String cehid = "";
            javax.swing.table.DefaultTableModel model3 = (javax.swing.table.DefaultTableModel) jTable3.getModel();
            
            // The head name is read from the table cell and looked up in the cached list for its
            // id, chead and cehid; a name missing from the cache stops with "FATAL".
            String other_head_str = model3.getValueAt(row2, 0).toString();
            if (other_head_str.length() == 0) {
                JOptionPane.showMessageDialog(null, "Please Select head from table");
                return;
            }
            head = other_head_str;

            int other_head_ind = admin.glbObj.other_incm_heads.indexOf(head);
            if (other_head_ind == -1) {
                JOptionPane.showMessageDialog(null, "FATAL");
                return;
            }
            head_id = admin.glbObj.other_incm_head_ids.get(other_head_ind).toString();
            chead = admin.glbObj.other_incm_cheads.get(other_head_ind).toString();
            cehid = admin.glbObj.other_incm_cehid.get(other_head_ind).toString();

            String rmrk = head;

            float main_rem = Float.parseFloat(rem_amount);

            String jamount = jTextField3.getText().toString();
            if (jamount.length() == 0) {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please enter the amount");
                return;
            }

            // Both a credit and a debit are limited to the remaining amount; any other entry type
            // inserts nothing but still refreshes.
            if (enttype.equals("1")) {
                float jamnt = Float.parseFloat(jamount);
                if (!(jamnt <= main_rem)) {
                    jButton3.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Amount u r adding is invalid");
                    return;
                }
                String query = "insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,payerid,batchid,dt,cehid,chead,headid,mode,bankname,accountno)"
                        + "values('" + jtransid + "','" + transid + "','" + enttype + "','" + sqlText(head) + "','" + sqlText(jamount) + "','" + admin.glbObj.instid + "','" + admin.glbObj.ctrl_userid + "','" + batchid + "','" + sqlText(jtrans_dt) + "','" + sqlText(cehid) + "','" + sqlText(chead) + "','" + sqlText(head_id) + "','" + sqlText(mode_cur) + "','" + sqlText(bankname_cur) + "','" + sqlText(bnk_account_cur) + "')";
                admin.FeesObj.non_select_incm_all(query);
            }
            if (enttype.equals("0")) {
                float jamnt = Float.parseFloat(jamount);
                if (jamnt <= main_rem) {
                    String query = "insert into trueguide.tinstincmliabilitytbl(jtransid,transid,enttype,head,amount,instid,payerid,batchid,dt,cehid,chead,headid,mode,bankname,accountno)" + "values('" + jtransid + "','" + transid + "','" + enttype + "','" + sqlText(head) + "','" + sqlText(jamount) + "','" + admin.glbObj.instid + "','" + admin.glbObj.ctrl_userid + "','" + batchid + "','" + sqlText(jtrans_dt) + "','" + sqlText(cehid) + "','" + sqlText(chead) + "','" + sqlText(head_id) + "','" + sqlText(mode_cur) + "','" + sqlText(bankname_cur) + "','" + sqlText(bnk_account_cur) + "')";
                    admin.FeesObj.non_select_incm_all(query);
                } else {
                    jButton3.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Amount u r adding is invalid");
                    return;
                }
            }
            // Same refresh as jButton4: years rebuilt, the last loaded year selected again, Load
            // clicked.
            get_academic_years();
            jTable1.setRowSelectionInterval(admin.glbObj.year_table_indx, admin.glbObj.year_table_indx);
            jButton19.doClick();
            return;
        }
        // Enabled again here so the button works once a unit is chosen.
        jButton3.setEnabled(true);
        JOptionPane.showMessageDialog(null, "Please Select the institution or non academic unit");
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Creates a payer with the typed name in the selected unit; it appears in jComboBox3 only
     * after a search finds it.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int non_acdm_ind = jComboBox6.getSelectedIndex();
        if (non_acdm_ind != 0 && non_acdm_ind != -1) {
            if (non_acdm_ind > 0) {
                admin.glbObj.instid = admin.glbObj.non_academic_instid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("admin.glbObj.non_academic_inst_cid_lst======" + admin.glbObj.non_academic_inst_cid_lst);
                admin.glbObj.inst_cid_cur = admin.glbObj.non_academic_inst_cid_lst.get(non_acdm_ind - 1).toString();
                System.out.println("non academijc admin.glbObj.inst_cid_cur==" + admin.glbObj.inst_cid_cur);
                admin.glbObj.non_academic_instid_cur = admin.glbObj.instid;
            }
            String payer_name = jTextField5.getText().toString();
            if (payer_name.length() == 0) {

                JOptionPane.showMessageDialog(null, "Please Enter the payer name");
                return;
            }
            // Quotes in the payer name are doubled so it stays inside its SQL literal.
            String query = "insert into trueguide.tinstpayertbl(payername,instid) values ('" + payer_name.replace("'", "''") + "','" + admin.glbObj.instid + "')";
            admin.non_select(query);
            // Any non-zero error code from the insert is reported as a failure and the name stays
            // in the field.
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
            JOptionPane.showMessageDialog(null, "Payer inserted successfully");
            jTextField5.setText("");
            return;
        }
        JOptionPane.showMessageDialog(null, "Please Select the institution or non academic unit");
        return;
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed

    }//GEN-LAST:event_jComboBox4ActionPerformed
    /**
     * Refills jComboBox4 with Select and then the cached heads, so item j+1 is head j; with no
     * cached ids only Select remains.
     */
    public void add_into_incm_head_combo() {
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        System.out.println("admin.glbObj.other_incm_head_ids==========" + admin.glbObj.other_incm_head_ids);
        if (admin.glbObj.other_incm_head_ids != null) {
            for (int j = 0; j < admin.glbObj.other_incm_head_ids.size(); j++) {
                jComboBox4.addItem(admin.glbObj.other_incm_heads.get(j).toString());
            }
        }
    }
    /**
     * Fills jTable4 with one row per demand (head, date, demand, paid) and sums the demands into
     * total_demand; paid amounts come from journal_transid_paid_amount_lst at the same index.
     */
    public void add_into_journal_table() {
        total_demand = 0;
        javax.swing.table.DefaultTableModel model2 = (javax.swing.table.DefaultTableModel) jTable4.getModel();
        while (model2.getRowCount() > 0) {
            model2.removeRow(0);
        }
        if (admin.glbObj.incm_heads_prepop_lst != null) {
            for (int i = 0; i < admin.glbObj.incm_heads_prepop_lst.size(); i++) {
                String paid_amnt_sum = admin.glbObj.journal_transid_paid_amount_lst.get(i).toString();
                model2.addRow(new Object[]{admin.glbObj.incm_heads_prepop_lst.get(i).toString(), admin.glbObj.j_icm_transdate_lst.get(i).toString(), admin.glbObj.j_icm_amount_lst.get(i).toString(), paid_amnt_sum});
                // Example: demands 500 and 250 give total_demand 750.0.
                total_demand = total_demand + Float.parseFloat(admin.glbObj.j_icm_amount_lst.get(i).toString());
            }

        }

    }

    
    
    /**
     * Standalone start: applies the Nimbus look and feel when it is installed and opens this
     * screen on the Swing event thread.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // A failure to set the look and feel is logged and the default one stays in use.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Insnt_Other_Income_Expense_Optimized.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Insnt_Other_Income_Expense_Optimized.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Insnt_Other_Income_Expense_Optimized.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Insnt_Other_Income_Expense_Optimized.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Insnt_Other_Income_Expense_Optimized().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton22;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox6;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    // End of variables declaration//GEN-END:variables
}
