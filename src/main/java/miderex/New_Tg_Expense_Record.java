/*
 * Swing window for an institution's expense ledger: a left table of expense heads with their
 * totals, and a right table of payment and receipt transactions, with controls that split
 * (distribute) a transaction's amount across heads. All data goes through the shared admin object:
 * each query string is put in admin.glbObj.tlvStr2, run by get_generic_ex, and read back column by
 * column from genMap keyed "1", "2" and so on, with error code 2 handled as no rows.
 * load_expense_heads fills the head lists and sums, then add_into_table draws the left table; Get
 * Transactions fills the transaction and per-transaction distribution lists, then add_into_table_2
 * draws the right table. Clicking a row in each table copies that row into
 * admin.glbObj.dist_expns_* fields, and Add Distribution reads those fields, so both rows must be
 * clicked first; afterwards it reloads both tables. Other buttons set entry flags in admin.glbObj
 * and hand over to New_Expense_Management or the welcome window, hiding this frame.
 */
package miderex;

import java.net.URISyntaxException;
import java.text.DateFormat;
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

/**
 * Holds little ledger data of its own beyond the per-row totals and the reverse-entry flag; every
 * list it reads and writes lives in admin.glbObj, so screens opened from here see the same
 * selections and entry flags this frame set.
 */
public class New_Tg_Expense_Record extends javax.swing.JFrame
{
     /**
      * Shared session object taken from the login window when this frame is constructed; it must
      * already be set, because the constructor queries through it straight away.
      */
     public TGAdminLib admin=New_Login_MideRex.admin;
     public int table_indx_for_exp_tbl=-1;
    public String exp_type="",exp_cat="";
    private HtmlEditorKitTest htmlPane;
    /**
     * Set by Get Transactions: true only when both date choosers are empty and the query returned
     * rows. add_into_table_2 uses it to enable the reverse entry button, so a reverse entry is
     * offered only against the full, unfiltered balance.
     */
    public boolean allow_rev_entry=false;
    
     /**
      * One total per row of the transaction table, in row order, rebuilt by add_into_table_2:
      * amount plus TDS for a payment, plain amount for a receipt. jTable2MouseClicked reads it by
      * the clicked row index to get the amount that can be distributed.
      */
     public List total_cost_all_entries=new ArrayList();
    public New_Tg_Expense_Record()
    {
        initComponents();
      
        // Adding a new head is allowed only when the current cid is "-1"; any other value disables
        // the Add button and its text field.
        if(admin.glbObj.inst_cid_cur.equals("-1")==true)
        {
            jButton9.setEnabled(true);
            jTextField2.setEnabled(true);
        }else
        {
            jButton9.setEnabled(false);
            jTextField2.setEnabled(false);
        }
        
        // The reverse entry button stays off until Get Transactions is run with both dates empty.
        jButton19.setEnabled(false);
       
        // Fills the head table at once, so the window opens with current head totals.
        load_expense_heads();
    }
    
  /**
   * Reloads every expense head of the institution with exptype "0" plus three sets of per-head
   * sums, then redraws the head table. The six mapped_* lists are parallel, one entry per head
   * ordered by type, and jTable3 row indexes point straight into them. The sums are enttype "2"
   * transactions (l_*), enttype "1" liability rows (cr_*) and enttype "0" liability rows (dr_*),
   * each kept with both head id and type name. It runs again after a head is added or deleted and
   * after each distribution.
   */
  public void load_expense_heads()
  {
       // Fixes the expense kind to "0" for the head query below and for anything later that reads
       // admin.glbObj.exp_type.
       admin.glbObj.exp_type="0";
     
      admin.glbObj.tlvStr2="select  expnstypeid,type,descr,exptype,cehid,head from trueguide.tmapinstexpnstypetbl where instid='"+admin.glbObj.instid+"' and exptype='"+admin.glbObj.exp_type+"' order by type";
      // Runs the query held in tlvStr2; results come back in genMap keyed by column position.
      admin.FeesObj.get_generic_ex("");
      // Code 2 is handled as no heads: the lists are nulled so add_into_table draws an empty
      // table, and the code is cleared so later checks do not see a stale 2.
      if(admin.log.error_code==2)
      {
          
            admin.glbObj.mapped_expense_type_id_lst=null;
            admin.glbObj.mapped_expns_type_lst=null;
            admin.glbObj.mapped_expns_desc_lst =null;
            admin.glbObj.mapped_expns_type_int_lst =null;
            admin.glbObj.mapped_expns_cehid_lst=null;
            admin.glbObj.mapped_expns_chead_lst=null;
            admin.log.error_code=0;
      }else
      {
            // Keys 1 to 6 follow the select order: id, type name, description, exptype, centre
            // head id and head name.
            admin.glbObj.mapped_expense_type_id_lst=(List)admin.glbObj.genMap.get("1");
            admin.glbObj.mapped_expns_type_lst=(List)admin.glbObj.genMap.get("2");
            admin.glbObj.mapped_expns_desc_lst =(List)admin.glbObj.genMap.get("3");
            admin.glbObj.mapped_expns_type_int_lst =(List)admin.glbObj.genMap.get("4");
            admin.glbObj.mapped_expns_cehid_lst=(List)admin.glbObj.genMap.get("5");
            admin.glbObj.mapped_expns_chead_lst=(List)admin.glbObj.genMap.get("6");
      }
               
       // Sums are fetched only when at least one head exists.
       if(admin.glbObj.mapped_expense_type_id_lst!=null)
      {
            // Per head, the sum of enttype "2" transactions matched to the head by type name;
            // add_into_table shows these in the Debit(L) column.
            admin.glbObj.tlvStr2="select  tmapinstexpnstypetbl.expnstypeid,tmapinstexpnstypetbl.type,sum(amount) from trueguide.tmapinstexpnstypetbl,trueguide.texpnstranstbl where tmapinstexpnstypetbl.instid='"+admin.glbObj.instid+"' and tmapinstexpnstypetbl.instid=texpnstranstbl.instid and texpnstranstbl.enttype='2' and tmapinstexpnstypetbl.type=texpnstranstbl.type group by tmapinstexpnstypetbl.expnstypeid,tmapinstexpnstypetbl.type";
          admin.FeesObj.get_generic_ex("");
          if(admin.log.error_code==2)
          {
              admin.glbObj.l_expense_typeid_lst=null;
              admin.glbObj.l_expense_type_lst=null;
              admin.glbObj.l_expense_sum_amount_lst=null;
              admin.log.error_code=0;
          }
          admin.glbObj.l_expense_typeid_lst=(List)admin.glbObj.genMap.get("1");
          admin.glbObj.l_expense_type_lst=(List)admin.glbObj.genMap.get("2");
          admin.glbObj.l_expense_sum_amount_lst=(List)admin.glbObj.genMap.get("3");
    
          // Per head, the sum of enttype "1" rows in the liability table, which Add Distribution
          // writes when a payment is split.
          admin.glbObj.tlvStr2="select  tmapinstexpnstypetbl.expnstypeid,tmapinstexpnstypetbl.type,sum(amount) from trueguide.tinstexpnsliabilitytbl,trueguide.tmapinstexpnstypetbl where tmapinstexpnstypetbl.instid='"+admin.glbObj.instid+"' and tmapinstexpnstypetbl.instid=tinstexpnsliabilitytbl.instid and tinstexpnsliabilitytbl.enttype='1' and tmapinstexpnstypetbl.type=tinstexpnsliabilitytbl.type group by tmapinstexpnstypetbl.expnstypeid,tmapinstexpnstypetbl.type";
          admin.FeesObj.get_generic_ex("");
          if(admin.log.error_code==2)
          {
              admin.glbObj.cr_expense_typeid_lst=null;
              admin.glbObj.cr_expense_type_lst=null;
              admin.glbObj.cr_expense_sum_amount_lst=null;
              admin.log.error_code=0;
          }
          admin.glbObj.cr_expense_typeid_lst=(List)admin.glbObj.genMap.get("1");
          admin.glbObj.cr_expense_type_lst=(List)admin.glbObj.genMap.get("2");
          admin.glbObj.cr_expense_sum_amount_lst=(List)admin.glbObj.genMap.get("3");
    
          // Per head, the sum of enttype "0" rows in the liability table, which Add Distribution
          // writes when a receipt is split. The head table's Credit column is the enttype "1" sum
          // minus this one.
          admin.glbObj.tlvStr2="select  tmapinstexpnstypetbl.expnstypeid,tmapinstexpnstypetbl.type,sum(amount) from trueguide.tinstexpnsliabilitytbl,trueguide.tmapinstexpnstypetbl where tmapinstexpnstypetbl.instid='"+admin.glbObj.instid+"' and tmapinstexpnstypetbl.instid=tinstexpnsliabilitytbl.instid and tinstexpnsliabilitytbl.enttype='0' and tmapinstexpnstypetbl.type=tinstexpnsliabilitytbl.type group by tmapinstexpnstypetbl.expnstypeid,tmapinstexpnstypetbl.type";
          admin.FeesObj.get_generic_ex("");
          if(admin.log.error_code==2)
          {
              admin.glbObj.dr_expense_typeid_lst=null;
              admin.glbObj.dr_expense_type_lst=null;
              admin.glbObj.dr_expense_sum_amount_lst=null;
              admin.log.error_code=0;
          }
          admin.glbObj.dr_expense_typeid_lst=(List)admin.glbObj.genMap.get("1");
          admin.glbObj.dr_expense_type_lst=(List)admin.glbObj.genMap.get("2");
          admin.glbObj.dr_expense_sum_amount_lst=(List)admin.glbObj.genMap.get("3");
      }
                      
      // Called even when no heads were found, which clears the old rows from the head table.
      add_into_table();
       
  }
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton9 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton7 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jButton16 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jButton17 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel17 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel8 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jButton5 = new javax.swing.JButton();
        jButton19 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel20 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jPanel7 = new javax.swing.JPanel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();

        // Closing this window exits the whole application, not only this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setText("jLabel1");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1236, 895, -1, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton9.setText("Add");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 750, 90, 30));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 750, 160, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Enter Expense Type:");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 750, 140, 30));

        // Head table: column 0 is the type name, column 1 the enttype "2" sum, column 2 the credit
        // minus debit distributions. add_into_table adds rows in the same order as
        // mapped_expns_type_lst, so a row index doubles as a list index.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Expense Head", "Debit(L)", "Credit"
            }
        ));
        // A click selects a head for distribution; any key press clears that choice again (see
        // jTable3KeyPressed).
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jTable3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable3KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable3);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 340, 640));

        jButton7.setText("Delete");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 750, 90, 30));

        jButton15.setText("(Jr.)");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 10, 100, 30));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("-");
        // Shows the description of the clicked head.
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 490, 30));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("-");
        // Shows the amount still to distribute for the clicked transaction; Add Distribution
        // parses it back as a float.
        jPanel2.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 190, 130, 20));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("-");
        // Shows the clicked head's net distributed amount; Add Distribution uses it as the cap
        // when splitting a receipt.
        jPanel2.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 130, 140, 20));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Remaining Amount:");
        jPanel2.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 170, 140, 20));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jLabel26.setText("Dist. Amount:");
        jPanel2.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 230, 90, 30));
        // Amount to distribute now; must parse as a float and not exceed the remaining amount.
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 270, 130, 30));

        jButton4.setText("Add Distribution");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 310, 130, 30));

        jButton16.setText("Delete Demand");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 390, 130, 30));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setText("jLabel1");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("Head");
        jPanel2.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 90, 140, 20));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Head Amount:");
        jPanel2.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 110, 90, 20));

        jButton17.setText("Edit Demand");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 350, 130, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 510, 790));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Transaction table: Debit holds payment amounts, Credit receipt amounts, Total is amount
        // plus TDS for payments, and Dstrbn is credit minus debit distributions for that
        // transaction.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Date", "Description", "Vch Type", "Mode", "Bank", "Acnt", "Debit", "Credit", "TDS", "Total", "Dstrbn"
            }
        ) {
            // Every cell is read-only; rows change only through add_into_table_2 and the clears
            // done by the entry buttons.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false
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
        // Column 1 (Description) is the only one left resizable.
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setResizable(false);
            jTable2.getColumnModel().getColumn(2).setResizable(false);
            jTable2.getColumnModel().getColumn(3).setResizable(false);
            jTable2.getColumnModel().getColumn(4).setResizable(false);
            jTable2.getColumnModel().getColumn(5).setResizable(false);
            jTable2.getColumnModel().getColumn(6).setResizable(false);
            jTable2.getColumnModel().getColumn(7).setResizable(false);
            jTable2.getColumnModel().getColumn(8).setResizable(false);
            jTable2.getColumnModel().getColumn(9).setResizable(false);
            jTable2.getColumnModel().getColumn(10).setResizable(false);
        }

        jPanel3.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 810, 690));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("From:");
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(8, 50, 50, 30));

        // The choosers display dd-MM-yyyy; Get Transactions reformats their dates to yyyy-MM-dd
        // for the query.
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel3.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 50, 130, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Till:");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 50, 40, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel3.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 50, 130, 30));

        jButton5.setText("Get Transactions");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 50, 130, 30));

        jButton19.setText("Add A  Reverse Entry(Cr.)");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 10, -1, 30));

        jButton2.setText("Add Debit Entry(Dr.)");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 10, 150, 30));

        // When ticked, both entry buttons set exp_adj, and the reverse entry passes an empty
        // reversable amount instead of the label value.
        jCheckBox1.setText("ADJ");
        jPanel3.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 60, 30));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("-");
        // Shows total payments minus total receipts from the last fetch; the reverse entry button
        // parses this text as a float.
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 130, 30));

        jButton6.setText("Delete Transaction");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 50, 130, 30));

        jButton10.setText("Edit Transaction");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 50, 130, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 0, 830, 790));

        jPanel7.setBackground(new java.awt.Color(0, 153, 153));
        jPanel7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Direct", "Indirect", "Petty Cash" }));
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel7.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 100, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Expense Type :");
        jPanel7.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, 30));

        jButton8.setText("Fetch Report");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 10, 100, 30));

        jPanel1.add(jPanel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 820, 380, 50));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane fills the content pane, so the absolute-layout panel scrolls when the
        // window is smaller than it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 909, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton9ActionPerformed
    {//GEN-HEADEREND:event_jButton9ActionPerformed
     
        // Head creation always uses expense kind "0", matching the filter in load_expense_heads.
        admin.glbObj.exp_type="0";
        // Names are stored upper-case, so "rent" and "RENT" become the same head.
        admin.glbObj.expns_type_cur=jTextField2.getText().toString().toUpperCase();
        
        if(admin.glbObj.expns_type_cur.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter Type Name...");
            return;
        }
        // The duplicate check is an exact, case-sensitive match against the loaded type names;
        // with no heads loaded it is skipped.
        if(admin.glbObj.mapped_expns_type_lst!=null)
        {
            int ind=admin.glbObj.mapped_expns_type_lst.indexOf(admin.glbObj.expns_type_cur);
            if(ind>-1)
            {
                 JOptionPane.showMessageDialog(null, "Duplicate expense type");
                 return;
            }
         
        }
      // Ten reserved head names cannot be created here; the comparison ignores case, though the
      // name is already upper-case.
      if(admin.glbObj.expns_type_cur.equalsIgnoreCase("EXPENSE TDS")||admin.glbObj.expns_type_cur.equalsIgnoreCase("SALARY")||admin.glbObj.expns_type_cur.equalsIgnoreCase("EMPLOYEE-PF")||admin.glbObj.expns_type_cur.equalsIgnoreCase("EMPLOYEE-ESI")||admin.glbObj.expns_type_cur.equalsIgnoreCase("EMPLOYEE-PT")||admin.glbObj.expns_type_cur.equalsIgnoreCase("EMPLOYEE-TDS")||admin.glbObj.expns_type_cur.equalsIgnoreCase("EMPLOYER-PF")||admin.glbObj.expns_type_cur.equalsIgnoreCase("EMPLOYER-ESI")||admin.glbObj.expns_type_cur.equalsIgnoreCase("SALARY-OTHER-DEDUCTIONS")||admin.glbObj.expns_type_cur.equalsIgnoreCase("SALARY-SECURITY-DEPOSIT"))
       {
           JOptionPane.showMessageDialog(null, "Sorry you cannot create the special heads!!!");
       }else
       {
             // expnstypeid is written as '-1', and the typed name goes through sqlText so quotes
             // in it stay inside the literal.
             String query="insert into trueguide.tmapinstexpnstypetbl(type,instid,exptype,cid,expnstypeid) values ('"+sqlText(admin.glbObj.expns_type_cur)+"','"+admin.glbObj.instid+"','"+admin.glbObj.exp_type+"','"+admin.glbObj.inst_cid_cur+"','-1')";
        
             admin.FeesObj.non_select_incm_all(query);
             // On success the field is cleared and the heads reloaded, so the new head shows in
             // the table and later duplicate checks see it.
             if(admin.log.error_code==0)
             { 
                JOptionPane.showMessageDialog(null, "Expense type inserted successfully!!!");
                jTextField2.setText("");
                load_expense_heads();
              
             }else
             {
                JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
             }
        }
      
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Doubles each single quote so the text can sit inside a quoted SQL literal, e.g. MEN'S
     * becomes MEN''S. A null input returns null, which string concatenation then writes as the
     * text null.
     */
    private static String sqlText(String value)
    {
        return value==null?null:value.replace("'", "''");
    }

    /**
     * Selecting a transaction copies its id, total, entry type, date, mode, bank and account into
     * the dist_expns_* fields used by Add Distribution, and shows how much of it is still
     * undistributed. The row index is used directly on the fetched lists and on
     * total_cost_all_entries, so it relies on each fetched transaction having produced exactly one
     * table row.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jTable2MouseClicked
    {//GEN-HEADEREND:event_jTable2MouseClicked
        int row=jTable2.getSelectedRow();
        System.out.println(" jTable2 row=="+row);
        // A click that leaves no selection clears the id, amount and entry type, so a stale
        // transaction is not distributed.
        if(row==-1)
        {
            admin.glbObj.dist_expns_transid="";
            admin.glbObj.dist_expns_amnt="";
            admin.glbObj.dist_expns_entry_type="";
          
        }else
        {
            admin.glbObj.dist_expns_transid=admin.glbObj.expn_trans_id_lst.get(row).toString();
            admin.glbObj.dist_expns_amnt=total_cost_all_entries.get(row).toString();
            admin.glbObj.dist_expns_entry_type=admin.glbObj.expnse_entry_type_lst.get(row).toString();
            admin.glbObj.dist_expns_dt=admin.glbObj.expn_datte.get(row).toString();
            admin.glbObj.dist_expns_mode=admin.glbObj.expnse_mode_lst.get(row).toString();
            admin.glbObj.dist_expns_bankname=admin.glbObj.expnse_bnkname.get(row).toString();
            admin.glbObj.dist_expns_acnt_no=admin.glbObj.expnse_acnt_no_lst.get(row).toString();
          
           int trans_ind=-1;
           float dist_credit=0,dist_debit=0,distribution=0;
            // Distribution sums are looked up by transaction id; a transaction absent from a list
            // counts as 0.
            if(admin.glbObj.cr_expnstransid!=null)
            {
                 trans_ind=admin.glbObj.cr_expnstransid.indexOf(admin.glbObj.dist_expns_transid);
                 if(trans_ind>-1)
                 {
                     dist_credit=Float.parseFloat(admin.glbObj.cr_expns_amount.get(trans_ind).toString());
                      System.out.println("dist_credit------"+dist_credit);
                 }
                
            }
            if(admin.glbObj.dr_expnstransid!=null)
            {
                trans_ind=admin.glbObj.dr_expnstransid.indexOf(admin.glbObj.dist_expns_transid);
                if(trans_ind>-1)
                {
                     dist_debit=Float.parseFloat(admin.glbObj.dr_expns_amount.get(trans_ind).toString());
                }
                  System.out.println("dist_debit------"+dist_debit);
            }
           
          // Net distributed is credits minus debits. Payment ("0"): remaining = total − net, e.g.
          // total 1000 (900 + TDS 100), credits 600, debits 100 gives 1000 − 500 = 500. Receipt:
          // remaining = total + net, e.g. 300 with debits 200 and no credits gives 300 + (−200) =
          // 100.
          distribution=dist_credit-dist_debit;
          float amount_to_be_dist=Float.parseFloat(admin.glbObj.dist_expns_amnt);
          String tot_can_dist_amount="";
          if(admin.glbObj.dist_expns_entry_type.equals("0"))
          {
             tot_can_dist_amount=amount_to_be_dist-distribution+"";
           
          }else
          {
             tot_can_dist_amount=amount_to_be_dist+distribution+"";   
          }
            // The text is a float such as 500.0; Add Distribution parses it back and treats 0 as
            // fully distributed.
            jLabel22.setText(tot_can_dist_amount); 
        }
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Reloads the transaction list and all per-transaction distribution sums, then redraws the
     * transaction table.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton5ActionPerformed
    {//GEN-HEADEREND:event_jButton5ActionPerformed
        // Resets rev_expns_mode and all_expns in the shared state, as the entry buttons also do,
        // before a fresh fetch.
        admin.glbObj.rev_expns_mode="";
        admin.glbObj.all_expns=false;
        
        Date from_dt=jDateChooser2.getDate();
        Date till_dt=jDateChooser1.getDate();
       
        // Both dates empty fetches every transaction and is the only case that permits a reverse
        // entry; exactly one empty is rejected; both set gives an inclusive date range.
        if((from_dt==null)&&(till_dt==null))
        {
            allow_rev_entry=true;
            // enttype '2' rows are left out here; they are counted per head in the head table
            // instead.
            admin.glbObj.tlvStr2="select  expnstransid,amount,description,tdysdate,type,mode,checkno,checkdate,bankname,ddno,dddate,accountno,ifsccode,enttype,buyname,vendorname,buyeeid,vandorid,extds from trueguide.texpnstranstbl where instid='"+admin.glbObj.instid+"' and enttype!='2' order by tdysdate";
            admin.FeesObj.get_generic_ex("");
            // No rows: reverse entries stay disabled and the code is cleared.
            if(admin.log.error_code==2)
            {
                allow_rev_entry=false;
                admin.log.error_code=0;
                 
            }
        }else if((from_dt==null)||(till_dt==null))
        {
            JOptionPane.showMessageDialog(null, "Invalid Range");
            return;
        }else
        {
             allow_rev_entry=false;
            
            // A start after the end is rejected; equal dates fetch a single day, since both bounds
            // are inclusive.
            if(from_dt.after(till_dt))
            {
                JOptionPane.showMessageDialog(null, "Invalid date range");
                return;
            }
            // Dates are sent as yyyy-MM-dd, the same pattern add_into_table_2 uses to parse
            // tdysdate.
            DateFormat tdf=new SimpleDateFormat("yyyy-MM-dd");
            String frm_dt=tdf.format(from_dt);
            String tll_dt=tdf.format(till_dt);
              
             admin.glbObj.tlvStr2="select  expnstransid,amount,description,tdysdate,type,mode,checkno,checkdate,bankname,ddno,dddate,accountno,ifsccode,enttype,buyname,vendorname,buyeeid,vandorid,extds from trueguide.texpnstranstbl where instid='"+admin.glbObj.instid+"' and tdysdate>='"+frm_dt+"' and tdysdate<='"+tll_dt+"' and enttype!='2' order by tdysdate";
             admin.FeesObj.get_generic_ex("");
             if(admin.log.error_code==2)
             {
                allow_rev_entry=false;
                admin.log.error_code=0;
             
             }
         }
  
        // The 19 lists are parallel, one entry per transaction ordered by date, keyed in the
        // column order of the select.
        admin.glbObj.expn_trans_id_lst=(List)admin.glbObj.genMap.get("1");
        admin.glbObj.expn_amnt=(List)admin.glbObj.genMap.get("2");
        admin.glbObj.expn_desc=(List)admin.glbObj.genMap.get("3");
        admin.glbObj.expn_datte=(List)admin.glbObj.genMap.get("4");  
        admin.glbObj.expnse_type_lst=(List)admin.glbObj.genMap.get("5");
        admin.glbObj.expnse_mode_lst=(List)admin.glbObj.genMap.get("6");
        admin.glbObj.expnse_chkno=(List)admin.glbObj.genMap.get("7");
        admin.glbObj.expnse_chkdt=(List)admin.glbObj.genMap.get("8");
        admin.glbObj.expnse_bnkname=(List)admin.glbObj.genMap.get("9");  
        admin.glbObj.expnse_ddno_lst=(List)admin.glbObj.genMap.get("10");  
        admin.glbObj.expnse_ddate_lst=(List)admin.glbObj.genMap.get("11");
        admin.glbObj.expnse_acnt_no_lst=(List)admin.glbObj.genMap.get("12");
        admin.glbObj.expnse_ifsccode_lst=(List)admin.glbObj.genMap.get("13"); 
        admin.glbObj.expnse_entry_type_lst=(List)admin.glbObj.genMap.get("14");  
        admin.glbObj.expnse_payee_lst=(List)admin.glbObj.genMap.get("15");  
        admin.glbObj.expnse_vendor_lst=(List)admin.glbObj.genMap.get("16");
        admin.glbObj.expnse_payee_id_lst=(List)admin.glbObj.genMap.get("17");
        admin.glbObj.expnse_vendor_id_lst=(List)admin.glbObj.genMap.get("18"); 
        admin.glbObj.expnse_tds_lst=(List)admin.glbObj.genMap.get("19"); 
       
        // Credit distribution totals per transaction id (enttype '1') over all dates, so
        // distributions made against transactions outside the chosen range are still fetched.
        admin.glbObj.tlvStr2="select  expnstransid,sum(amount) from trueguide.tinstexpnsliabilitytbl where instid='"+admin.glbObj.instid+"' and enttype='1' group by expnstransid";
        admin.FeesObj.get_generic_ex("");
        if(admin.log.error_code==2)
        {
            admin.glbObj.cr_expnstransid=null;
            admin.glbObj.cr_expns_amount=null;
            admin.log.error_code=0;
        }else
        {
             admin.glbObj.cr_expnstransid=(List)admin.glbObj.genMap.get("1");
             admin.glbObj.cr_expns_amount=(List)admin.glbObj.genMap.get("2");
        }
        
        // Debit distribution totals per transaction id (enttype '0'), with the same null handling
        // as the credit sums.
        admin.glbObj.tlvStr2="select  expnstransid,sum(amount) from trueguide.tinstexpnsliabilitytbl where instid='"+admin.glbObj.instid+"' and enttype='0' group by expnstransid";
        admin.FeesObj.get_generic_ex("");
         if(admin.log.error_code==2)
        {
            admin.glbObj.dr_expnstransid=null;
            admin.glbObj.dr_expns_amount=null;
            admin.log.error_code=0;
        }else
        {
             admin.glbObj.dr_expnstransid=(List)admin.glbObj.genMap.get("1");
             admin.glbObj.dr_expns_amount=(List)admin.glbObj.genMap.get("2");
        }
        // Drawn last, because it reads every list filled above.
        add_into_table_2(); 
    }//GEN-LAST:event_jButton5ActionPerformed
     
    /**
     * Opens New_Expense_Management for an enttype '2' entry against the selected head: the head's
     * id, name, centre head id and head name are copied into admin.glbObj first, and
     * jexpns_transid is set to '-1' as the debit entry button also does.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton15ActionPerformed
    {//GEN-HEADEREND:event_jButton15ActionPerformed
        admin.glbObj.rev_expns_mode="";
        admin.glbObj.all_expns=false;
        
        admin.glbObj.exp_type="0";
        int row=jTable3.getSelectedRow();
        // A head must be selected; its row indexes the mapped_* lists loaded by
        // load_expense_heads.
        if(row==-1)
        {
            JOptionPane.showMessageDialog(null, "Please sleect the expense head");
            return;
        }
        admin.glbObj.exp_type_id=admin.glbObj.mapped_expense_type_id_lst.get(row).toString();
        admin.glbObj.expns_type=admin.glbObj.mapped_expns_type_lst.get(row).toString(); 
        admin.glbObj.expns_center_headid=admin.glbObj.mapped_expns_cehid_lst.get(row).toString();
        admin.glbObj.expns_center_head=admin.glbObj.mapped_expns_chead_lst.get(row).toString();
        jLabel20.setText("-");
        admin.glbObj.by_type=false;
        admin.glbObj.by_category=false;
        admin.glbObj.entry_type="2";
        admin.glbObj.jexpns_transid="-1";
        // This frame is hidden, not disposed, so its fields and tables stay in memory while the
        // other window is open.
        New_Expense_Management obj=new New_Expense_Management();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jButton15ActionPerformed

    /**
     * Starts a receipt (entry_type '1') in New_Expense_Management. With ADJ ticked it sends
     * exp_adj and an empty reversable amount; otherwise it passes the payments-minus-receipts
     * figure last shown in jLabel20, put through Float so "1000" becomes "1000.0".
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton19ActionPerformed
    {//GEN-HEADEREND:event_jButton19ActionPerformed
        if(jCheckBox1.isSelected()==true)
        {
            admin.glbObj.exp_adj=true;
            admin.glbObj.reversable_amount="";
        }else
        {
            admin.glbObj.exp_adj=false;
            String rev_amnt=jLabel20.getText().toString();
            float ramnt=Float.parseFloat(rev_amnt);
            admin.glbObj.reversable_amount=ramnt+"";
        }
         admin.glbObj.by_type=false;
        admin.glbObj.by_category=false;
        admin.glbObj.entry_type="1";
        // The transaction table and the reversable label are cleared before leaving, so Get
        // Transactions has to be run again to see transactions.
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) 
            {
                model.removeRow(0);
            }
        jLabel20.setText("-");
        New_Expense_Management obj=new New_Expense_Management();
        obj.setVisible(true);
        this.setVisible(false);
        
    }//GEN-LAST:event_jButton19ActionPerformed
    /**
     * Redraws the transaction table from the lists fetched by Get Transactions and rebuilds
     * total_cost_all_entries in step with the rows. Payments (entry '0') show amount plus TDS as
     * Total and add their amount to total_spent; receipts (entry '1') show '-' for TDS and Total
     * and add their amount to total_rev. Dstrbn is credit minus debit distributions for that
     * transaction.
     */
    public void add_into_table_2()
    {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) 
            {
                model.removeRow(0);
            }
      
       System.out.println("admin.glbObj.expn_trans_id_lst========="+admin.glbObj.expn_trans_id_lst);
       float total_rev=0f,total_spent=0f;
       // Cleared together with the table model, so row i and entry i stay aligned.
       total_cost_all_entries.clear();
       for(int i=0;i<admin.glbObj.expn_trans_id_lst.size();i++)
       {
           String transid=admin.glbObj.expn_trans_id_lst.get(i).toString();
           String entry=admin.glbObj.expnse_entry_type_lst.get(i).toString();
           String transdate=admin.glbObj.expn_datte.get(i).toString();
             float dist_credit=0f,dist_debit=0f,distribution=0f;
             int trans_ind=-1;
           if(admin.glbObj.cr_expnstransid!=null)
            {
                 trans_ind=admin.glbObj.cr_expnstransid.indexOf(transid);
                 if(trans_ind>-1)
                 {
                     dist_credit=Float.parseFloat(admin.glbObj.cr_expns_amount.get(trans_ind).toString());
                     System.out.println("dist_credit------"+dist_credit);
                 }
                
            }
            if(admin.glbObj.dr_expnstransid!=null)
            {
                trans_ind=admin.glbObj.dr_expnstransid.indexOf(transid);
                if(trans_ind>-1)
                {
                     dist_debit=Float.parseFloat(admin.glbObj.dr_expns_amount.get(trans_ind).toString());
                }
                  System.out.println("dist_debit------"+dist_debit);
            }
           
          distribution=dist_credit-dist_debit;
           SimpleDateFormat formatter=null;
           Date transactiondate=null;

            // Stored dates are parsed as yyyy-MM-dd and shown in the table as dd-MM-yyyy.
            try {
                formatter=new SimpleDateFormat("yyyy-MM-dd");
                transactiondate=formatter.parse(transdate);
            } catch (ParseException ex) {
                Logger.getLogger(New_Tg_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
             DateFormat df=new SimpleDateFormat("dd-MM-yyyy");

            String tdate=df.format(transactiondate); 
            System.out.println("entry======"+entry);
            if(entry.equals("0"))
           {
               String expns_tds=admin.glbObj.expnse_tds_lst.get(i).toString();
               String amnt=admin.glbObj.expn_amnt.get(i).toString();
               // A missing TDS, stored as 'None' or 'null', counts as 0 for both the TDS cell and
               // the total.
               if(expns_tds.equals("None")||expns_tds.equals("null"))
               {
                   expns_tds="0";
                            
               }
             
               // E.g. amount 900 and TDS 100 give Total "1000.0", which is also stored for the
               // click handler.
               String  total=Float.parseFloat(amnt)+Float.parseFloat(expns_tds)+"";
               total_cost_all_entries.add(total);
                // total_spent adds only the amount, without TDS.
                total_spent+=Float.parseFloat(amnt);
                model.addRow(new Object[]{tdate,admin.glbObj.expn_desc.get(i).toString(),"Payment",admin.glbObj.expnse_mode_lst.get(i).toString(),admin.glbObj.expnse_bnkname.get(i).toString(),admin.glbObj.expnse_acnt_no_lst.get(i).toString(),admin.glbObj.expn_amnt.get(i).toString(),"-",expns_tds,total,distribution});   
              
            }
             if(entry.equals("1"))
           {
               String amnt=admin.glbObj.expn_amnt.get(i).toString();
               total_cost_all_entries.add(amnt);
                total_rev+=Float.parseFloat(amnt);
                model.addRow(new Object[]{tdate,admin.glbObj.expn_desc.get(i).toString(),"Reciept",admin.glbObj.expnse_mode_lst.get(i).toString(),admin.glbObj.expnse_bnkname.get(i).toString(),admin.glbObj.expnse_acnt_no_lst.get(i).toString(),"-",admin.glbObj.expn_amnt.get(i).toString(),"-","-",distribution});   
              
            }
       }
       // E.g. payments of 900 and 400 and one receipt of 300 give 1300 − 300 = 1000.0, the amount
       // the reverse entry button then passes on.
       float reversable=total_spent-total_rev;
       jLabel20.setText(reversable+"");
       // The button follows allow_rev_entry, which only a fetch with both dates empty sets true.
       if(allow_rev_entry==true)
       {
            jButton19.setEnabled(true);
       }else
       {
            jButton19.setEnabled(false);
       }
 
       
    }
    /**
     * Redraws the head table from the lists set by load_expense_heads; each head's sums are
     * matched by type name with indexOf, and a head missing from a sum list shows 0.
     */
    public void add_into_table()
    {
        DefaultTableModel pyear = (DefaultTableModel) jTable3.getModel();
        while(pyear.getRowCount()>0)
        {
            pyear.removeRow(0);
        }
        System.out.println("admin.glbObj.mapped_expns_type_lst======"+admin.glbObj.mapped_expns_type_lst);
        if(admin.glbObj.mapped_expns_type_lst!=null)
        {
        for(int i=0;i<admin.glbObj.mapped_expns_type_lst.size();i++)
        {
            String exp_cat=admin.glbObj.mapped_expns_type_lst.get(i).toString();
            String l_amount="0";
            if(admin.glbObj.l_expense_type_lst !=null)
            {
                int ind=admin.glbObj.l_expense_type_lst.indexOf(exp_cat);
                if(ind!=-1)
                {
                   l_amount=admin.glbObj.l_expense_sum_amount_lst.get(ind).toString();
                }
            }
            String cr_amount="0";
            if(admin.glbObj.cr_expense_type_lst !=null)
            {
                int ind=admin.glbObj.cr_expense_type_lst.indexOf(exp_cat);
                if(ind!=-1)
                {
                    cr_amount=admin.glbObj.cr_expense_sum_amount_lst.get(ind).toString();
                }

            }
            String dr_amount="0";
            if(admin.glbObj.dr_expense_type_lst !=null)
            {
                int ind=admin.glbObj.dr_expense_type_lst.indexOf(exp_cat);
                if(ind!=-1)
                {
                   dr_amount=admin.glbObj.dr_expense_sum_amount_lst.get(ind).toString();
                }

            }
            // Credit column = credit distributions minus debit distributions, e.g. 500 − 200 =
            // 300.0; the L column is shown as the raw sum text.
            Float dr=Float.parseFloat(cr_amount)-Float.parseFloat(dr_amount);
            System.out.println("In table======"+exp_cat);
            pyear.addRow(new Object[]{exp_cat,l_amount,dr});
        }
        }
    }
    /**
     * Deletes the selected head only if no liability row for this institution uses its type name;
     * otherwise it refuses with a message.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton7ActionPerformed
    {//GEN-HEADEREND:event_jButton7ActionPerformed
        int ind=jTable3.getSelectedRow();
        if(ind==-1)
        {
            JOptionPane.showMessageDialog(null, "Please select the head to delete");
            return;
        }
        // The head is identified by its type name, not its id, both for the count and for the
        // delete.
        String id=admin.glbObj.mapped_expns_type_lst.get(ind).toString();
        admin.glbObj.tlvStr2="select count(*) from trueguide.tinstexpnsliabilitytbl where type='"+sqlText(id)+"' and  instid='"+admin.glbObj.instid+"'";
        // get_sum returns the count as text, so the check compares against "0".
        String count=admin.FeesObj.get_sum(admin.glbObj.tlvStr2,1);
        if(count.equals("0"))
        {
               String query="delete from trueguide.tmapinstexpnstypetbl where type='"+sqlText(id)+"' and instid='"+admin.glbObj.instid+"'";
               admin.FeesObj.non_select_incm_all(query);
               JOptionPane.showMessageDialog(null, "Sorry this expense head deleted");
               // Reload so the deleted head disappears and the remaining rows line up with the
               // lists again.
               load_expense_heads();
        }else
        {
           JOptionPane.showMessageDialog(null, "Sorry this expense head cannot be deleted"); 
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Starts a payment entry (entry_type '0') in New_Expense_Management, passing the ADJ tick as
     * exp_adj and jexpns_transid '-1', then hides this frame.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
        admin.glbObj.rev_expns_mode="";
        admin.glbObj.all_expns=false;
        
        if(jCheckBox1.isSelected()==true)
        {
            admin.glbObj.exp_adj=true;
        }else
        {
            admin.glbObj.exp_adj=false;
         
        }
         admin.glbObj.by_type=false;
        admin.glbObj.by_category=false;
        admin.glbObj.entry_type="0";
          admin.glbObj.jexpns_transid="-1";
        // The transaction table and reversable label are cleared before leaving, the same as for a
        // reverse entry.
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) 
            {
                model.removeRow(0);
            }
        jLabel20.setText("-");
        New_Expense_Management obj=new New_Expense_Management();
        obj.setVisible(true);
        this.setVisible(false);
        
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Selecting a head copies its id, type, kind, centre head id and head name into the
     * dist_expns_* fields for Add Distribution, and shows the head's net distributed amount.
     * Unlike add_into_table, the sums here are matched by head id rather than type name.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jTable3MouseClicked
    {//GEN-HEADEREND:event_jTable3MouseClicked
        int row=jTable3.getSelectedRow();
        System.out.println("row jTable3=="+row);
        if(row==-1)
        {
            // No selection clears every head field, so Add Distribution cannot use a head that is
            // no longer selected.
            admin.glbObj.dist_expns_type_id="";
            admin.glbObj.dist_expns_type="";
            admin.glbObj.dist_expns_type_int="";
            admin.glbObj.dist_expns_cehid="";
            admin.glbObj.dist_expns_head="";
        }else
        {
            String exp_desc=admin.glbObj.mapped_expns_desc_lst.get(row).toString();
            admin.glbObj.dist_expns_type_id=admin.glbObj.mapped_expense_type_id_lst.get(row).toString();
            admin.glbObj.dist_expns_type=admin.glbObj.mapped_expns_type_lst.get(row).toString(); 
            admin.glbObj.dist_expns_type_int=admin.glbObj.mapped_expns_type_int_lst.get(row).toString(); 
            admin.glbObj.dist_expns_cehid=admin.glbObj.mapped_expns_cehid_lst.get(row).toString();
            admin.glbObj.dist_expns_head=admin.glbObj.mapped_expns_chead_lst.get(row).toString();       
           
            float cr_head_amnt=0f;
            float dr_head_amnt=0f;
           int ex_type_id_ind=-1;
            if(admin.glbObj.cr_expense_typeid_lst!=null)
            {
                  ex_type_id_ind=admin.glbObj.cr_expense_typeid_lst.indexOf(admin.glbObj.dist_expns_type_id);
                  if(ex_type_id_ind>-1)
                  {
                        cr_head_amnt=Float.parseFloat(admin.glbObj.cr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
                  }
            }
            if(admin.glbObj.dr_expense_typeid_lst!=null)
            {
                ex_type_id_ind=admin.glbObj.dr_expense_typeid_lst.indexOf(admin.glbObj.dist_expns_type_id);
                 if(ex_type_id_ind>-1)
                  {
                        dr_head_amnt=Float.parseFloat(admin.glbObj.dr_expense_sum_amount_lst.get(ex_type_id_ind).toString());
                  }
            }
           // E.g. credits 500 and debits 200 show 300.0, the cap for receipt distributions in Add
           // Distribution.
           float amnt=cr_head_amnt-dr_head_amnt;
            jLabel23.setText(amnt+"");
            jLabel21.setText(exp_desc);
            jLabel24.setText(admin.glbObj.dist_expns_type);
            
        }
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * jLabel1's enabled state is a one-shot guard: the first click disables it and opens the
     * welcome window, and later clicks return at once, so repeated clicks open only one window;
     * nothing in this class enables it again.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jLabel2MouseClicked
    {//GEN-HEADEREND:event_jLabel2MouseClicked
        if(jLabel1.isEnabled()==false)
            return;
            jLabel1.setEnabled(false);
            Welcome_New obj =new Welcome_New();
            obj.setVisible(true);
            this.setVisible(false);
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Records part of the selected transaction against the selected head in the liability table.
     * Both tables need a selected row, and the amounts come from the labels and dist_expns_*
     * fields that the two click handlers fill, so rows must be picked by mouse, not keyboard.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton4ActionPerformed
    {//GEN-HEADEREND:event_jButton4ActionPerformed
        int row_1=jTable3.getSelectedRow();
        int row_2=jTable2.getSelectedRow();
        if((row_1!=-1)&&(row_2!=-1))
        {
              String dist_amount_tot=jLabel22.getText().toString();
               float dm=Float.parseFloat(dist_amount_tot);
               // A remaining amount of 0 means the transaction is already fully distributed.
               if(dm==0)
               {
                   JOptionPane.showMessageDialog(null, "Sorry Amount completely distributed");
                   return;
               }
              String dist_amnt_now=jTextField1.getText().toString();
              if(dist_amnt_now.length()==0)
              {
                  JOptionPane.showMessageDialog(null, "Please add the distribution amount");
                  return;
              }
              float danow=Float.parseFloat(dist_amnt_now);
              // The entered amount may not exceed the remaining amount: with 500 left, 600 is
              // rejected and 500 accepted.
              if(danow>dm)
              {
                  JOptionPane.showMessageDialog(null, "Sorry cannot distribue more than the existing distribution amount");
                  return;
              }
            // A payment is split as an enttype '1' row carrying the transaction's id, date, mode,
            // bank and account plus the head's id, type and centre head.
            if(admin.glbObj.dist_expns_entry_type.equals("0"))//Payment: add the Cr
            {
                 String query="insert into trueguide.tinstexpnsliabilitytbl(expnstransid,enttype,amount,instid,expnstypeid,type,cehid,head,cid,dt,mode,bankname,accountno) values ('"+admin.glbObj.dist_expns_transid+"','1','"+dist_amnt_now+"','"+admin.glbObj.instid+"','"+admin.glbObj.dist_expns_type_id+"','"+sqlText(admin.glbObj.dist_expns_type)+"','"+admin.glbObj.dist_expns_cehid+"','"+sqlText(admin.glbObj.dist_expns_head)+"','"+admin.glbObj.inst_cid_cur+"','"+admin.glbObj.dist_expns_dt+"','"+sqlText(admin.glbObj.dist_expns_mode)+"','"+sqlText(admin.glbObj.dist_expns_bankname)+"','"+sqlText(admin.glbObj.dist_expns_acnt_no)+"')";
                 admin.FeesObj.non_select_incm_all(query);
            }
             if(admin.glbObj.dist_expns_entry_type.equals("1"))//Receipt: add the Dr
            {
                String head_amnt=jLabel23.getText().toString();
                  float ha=Float.parseFloat(head_amnt);
                  // For a receipt the amount also may not exceed the head's net amount in
                  // jLabel23, e.g. a head showing 300 allows at most 300.
                  if(danow>ha)
                  {
                      JOptionPane.showMessageDialog(null, "Sorry cannot reverse more than the existing amount");
                      return;
                   
                  }
                String query="insert into trueguide.tinstexpnsliabilitytbl(expnstransid,enttype,amount,instid,expnstypeid,type,cehid,head,cid,dt,mode,bankname,accountno) values ('"+admin.glbObj.dist_expns_transid+"','0','"+dist_amnt_now+"','"+admin.glbObj.instid+"','"+admin.glbObj.dist_expns_type_id+"','"+sqlText(admin.glbObj.dist_expns_type)+"','"+admin.glbObj.dist_expns_cehid+"','"+sqlText(admin.glbObj.dist_expns_head)+"','"+admin.glbObj.inst_cid_cur+"','"+admin.glbObj.dist_expns_dt+"','"+sqlText(admin.glbObj.dist_expns_mode)+"','"+sqlText(admin.glbObj.dist_expns_bankname)+"','"+sqlText(admin.glbObj.dist_expns_acnt_no)+"')";
                admin.FeesObj.non_select_incm_all(query);
            }
            // Labels are reset and both tables reloaded; jButton5.doClick reruns Get Transactions
            // with the current date choices, which also refreshes the remaining amounts and
            // reverse-entry state.
            jTextField1.setText("");
            jLabel22.setText("-");
            jLabel23.setText("-");
            load_expense_heads();
              jButton5.doClick();
        }else
        {
           JOptionPane.showMessageDialog(null, "Please select the rows from both the tables");     
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jTable2KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jTable2KeyPressed
    {//GEN-HEADEREND:event_jTable2KeyPressed
 // Any key on the transaction table drops the selection and the transaction fields, so a
 // distribution needs a fresh mouse click.
 admin.glbObj.dist_expns_transid="";
            admin.glbObj.dist_expns_amnt="";
            admin.glbObj.dist_expns_entry_type="";
            jLabel22.setText("-");
 jTable2.clearSelection();
    }//GEN-LAST:event_jTable2KeyPressed

    private void jTable3KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jTable3KeyPressed
    {//GEN-HEADEREND:event_jTable3KeyPressed
// Any key on the head table drops the selection and the head fields, and blanks the description
// and head amount labels.
admin.glbObj.dist_expns_type_id="";
            admin.glbObj.dist_expns_type="";
            admin.glbObj.dist_expns_type_int="";
            admin.glbObj.dist_expns_cehid="";
            admin.glbObj.dist_expns_head="";
            
jLabel21.setText("-");
jLabel23.setText("-");           
jTable3.clearSelection();        
    }//GEN-LAST:event_jTable3KeyPressed

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox6ActionPerformed
    {//GEN-HEADEREND:event_jComboBox6ActionPerformed
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Builds an HTML report of payment sums (enttype '0') per type for expense kind "0", charted
     * twice by get_2d_bar, once with "Pie" and once without, then writes it under
     * ./concepts_reports and opens it in HtmlEditorKitTest.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton8ActionPerformed
    {//GEN-HEADEREND:event_jButton8ActionPerformed
 admin.glbObj.exp_type="0";
        String js=""; String htmlStr="";
            int exptype=0;
            String Q="select sum(amount),type from trueguide.texpnstranstbl where exptype ="+admin.glbObj.exp_type+" and enttype='0' and instid="+admin.glbObj.instid+" group by type ";
            admin.glbObj.tlvStr2=Q;
            // Runs through admin.get_generic_ex rather than FeesObj; results still come back in
            // genMap.
            admin.get_generic_ex("");
            List amnt= (List)admin.glbObj.genMap.get("1");
            List  type=(List)admin.glbObj.genMap.get("2");

            System.out.println("amnt="+amnt);
            System.out.println("type="+type);
            // Error codes are checked after the lists are read: 2 shows no data, 101 no
            // connection, and any other non-zero code a database error.
            if(admin.log.error_code==2)
            {
                JOptionPane.showMessageDialog(null, "No data found");
                return;
            }
            if(admin.log.error_code==101)
            {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if(admin.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with the db");
                return;
            }

            // exptype stays 0, so the ids are chart_div0 and drawMultSeries0; the second chart
            // uses chart_div2 with the same function name.
            String div="chart_div"+exptype;
            String fn="drawMultSeries"+exptype;
            // Chart height grows by 40 for each unit of admin.glbObj.Recs.
            int ht=40*admin.glbObj.Recs;
            js=admin.Reports_Lib_Obj_new.get_2d_bar(type, amnt,"Expense Report ","Amount","ExpType",fn,div,ht,"","Pie");
            String js2=admin.Reports_Lib_Obj_new.get_2d_bar(type, amnt,"Expense Report ","Amount","ExpType",fn,"chart_div2",ht,"","");
          // Both scripts come first, then the two div placeholders whose ids match the ones passed
          // to get_2d_bar.
          htmlStr=htmlStr+  js+js2  +   "   \n<tr><center><div id=\""+div+"\" ></center></tr></div> <tr><center><div id=\"chart_div2\" ></center></tr></div>  ";
         String fileName="concept_student.html";

            admin.ReportsObj.filepath= "./concepts_reports";
            admin.ReportsObj.createReport(htmlStr,fileName);

            try
            {
                // The viewer is created but not kept here; a URISyntaxException is logged and this
                // window stays open.
                new  HtmlEditorKitTest(admin.ReportsObj.filepath+"/"+fileName);

            } catch (URISyntaxException ex)
            {
                Logger.getLogger(New_Tg_Expense_Record.class.getName()).log(Level.SEVERE, null, ex);
            }
             System.out.println("js="+js);
    }//GEN-LAST:event_jButton8ActionPerformed

    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton16ActionPerformed
    {//GEN-HEADEREND:event_jButton16ActionPerformed
    }//GEN-LAST:event_jButton16ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton6ActionPerformed
    {//GEN-HEADEREND:event_jButton6ActionPerformed
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton17ActionPerformed
    {//GEN-HEADEREND:event_jButton17ActionPerformed
    }//GEN-LAST:event_jButton17ActionPerformed

    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton10ActionPerformed
    {//GEN-HEADEREND:event_jButton10ActionPerformed
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[])
    {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try
        {
            // Nimbus is used when installed; otherwise the default look and feel stays, and
            // failures are only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels())
            {
                if ("Nimbus".equals(info.getName()))
                {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Tg_Expense_Record.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Tg_Expense_Record.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Tg_Expense_Record.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Tg_Expense_Record.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable(){

            public void run() {
            
                // The frame is built on the event dispatch thread; its field initializer reads
                // New_Login_MideRex.admin, which must already be set.
                new New_Tg_Expense_Record().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jComboBox6;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables
}
