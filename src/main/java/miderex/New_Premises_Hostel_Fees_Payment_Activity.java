/*
 * Shows a full-screen window for a student's hostel (premises) fees. It holds a combo of fee
 * profiles, buttons to bind, unbind, pay, summarise and grant concessions, and a table of past
 * transactions. All data lives in the shared ward.glbObj object. The constructor resets its
 * selection fields, asks ward to check the binding and load profiles and transactions, then fills
 * the combo and table from parallel lists. Choosing a combo entry prepares a new transaction for
 * that profile; clicking a table row copies that row's values into glbObj and sets details_rcvd.
 * The flags clicked and details_rcvd, together with table_indx_transport_fees_details, decide
 * which buttons are enabled and which path jButton3 takes; the navigation buttons open the next
 * window and hide this one.
 */
package miderex;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgwardenlibrary.TGWardenLibrary;

/**
 * The frame keeps only two flags of its own; everything it shows or passes on is read from, or
 * written to, ward.glbObj.
 */
public class New_Premises_Hostel_Fees_Payment_Activity extends javax.swing.JFrame {
    /**
     * These are the glbUI and TGWardenLibrary objects held in static fields of New_Login_MideRex,
     * so those fields must hold usable objects before this frame is built. Values written to
     * ward.glbObj here remain there for the windows opened next.
     */
    public glbUI glb=New_Login_MideRex.glb;
    public TGWardenLibrary ward=New_Login_MideRex.ward;
    /**
     * Becomes true only once the constructor finds the student bound to a hostel fees profile;
     * jButton3 and jButton2 refuse to proceed while it is false.
     */
    public boolean profile_details=false;
    /**
     * A table-row click sets this to true just before it selects combo index 0. That lets the
     * combo handler tell this reset apart from a user choosing "Select", so it keeps the row
     * context instead of clearing it.
     */
    public boolean clicked=false;
    
    public New_Premises_Hostel_Fees_Payment_Activity() {
        initComponents();
        this.glb.populate_menu(this);
        // This runs after initComponents, so it replaces the EXIT_ON_CLOSE set there: closing the
        // window does nothing, and the user leaves through the back label or the buttons.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
          

        // Replaces the size pack() gave in initComponents with the full screen size.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        
        
        
        // Shared glbObj fields are reset before any ward call so values left by an earlier window
        // do not carry over. The reset gives no details received, error code 0, the hostel profile
        // type, no table row selected (-1), the feature tag "Hostel", empty present and absent
        // profile lists, and an empty transid map.
        this.ward.glbObj.details_rcvd=false;
        this.ward.log.error_code=0;
        this.ward.glbObj.profile_type=this.ward.glbObj.hostel_fees_profile;
        this.ward.glbObj.table_indx_transport_fees_details=-1;
        this.ward.glbObj.from_feature="Hostel";
        this.ward.glbObj.other_fees_profid_lst=null;
        this.ward.glbObj.other_fees_profile_lst=null;
        this.ward.glbObj.profid_lst_details_abscent.clear();
        this.ward.glbObj.profid_lst_details_present.clear();
        // Bind, unbind and concession start disabled; the combo and table handlers enable them
        // once a profile or row is chosen.
        this.jButton6.setEnabled(false);
        this.jButton4.setEnabled(false);
        this.ward.glbObj.profid_transid_lst_map.clear();
         this.jButton5.setEnabled(false);
         
         // The month combos and date choosers stay disabled until the matching checkbox in jPanel4
         // is ticked.
         this.jComboBox2.setEnabled(false);
         this.jComboBox3.setEnabled(false);
        this.jDateChooser1.setEnabled(false);
        this.jDateChooser2.setEnabled(false);
        // Twelve month names follow a leading "-Select-", so a combo index equals the month number
        // (index 3 is "March") and index 0 means nothing chosen.
        List months = new ArrayList();
        months.add("Jan");
        months.add("Feb");
        months.add("March");
        months.add("April");
        months.add("May");
        months.add("June");
        months.add("July");
        months.add("Aug");
        months.add("Sept");
        months.add("Oct");
        months.add("Nov");
        months.add("Dec");
        this.jComboBox2.removeAllItems();
        this.jComboBox3.removeAllItems();
        this.jComboBox2.addItem("-Select-");
        this.jComboBox3.addItem("-Select-");
        for(int i=0;i<months.size();i++)
        {
            this.jComboBox2.addItem(months.get(i).toString());
            this.jComboBox3.addItem(months.get(i).toString());
        }
        this.jComboBox2.setSelectedIndex(0);
        this.jComboBox3.setSelectedIndex(0);
        this.jComboBox2.setEnabled(false);
        this.jComboBox3.setEnabled(false);
        // After this call log.error_code carries the outcome, read below as the messages show. 101
        // means no connection, 2 means no hostel profile is bound, any other non-zero value is a
        // database error, and 0 means success.
        try {
            this.ward.check_whether_user_binded_to_premise_fees_profile();
        } catch (IOException ex) {
            // An IOException is only logged; the branch below is chosen from log.error_code alone.
            Logger.getLogger(New_Student_Admission_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(this.ward.log.error_code==101)
        {
            javax.swing.JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if(this.ward.log.error_code==2)
        {
            // Code 2 is cleared and the combo is cut down to its placeholder, so the window stays
            // usable with profile_details false. jButton3 and jButton2 then ask the user to bind
            // first.
            this.ward.log.error_code=0;
            this.profile_details=false;
            
            this.jComboBox1.removeAllItems();
            this.jComboBox1.addItem("Select");
            this.jComboBox1.setSelectedIndex(0);
            javax.swing.JOptionPane.showMessageDialog(null,"Student is not binded to any of the Hostel fees profiles, please bind Hostel profile befor paying!!!");
            return;
        }
        else if(this.ward.log.error_code!=0)
        {
            javax.swing.JOptionPane.showMessageDialog(null,"Somethig went wrong with db/ query!!!");
            return;
        }
        // Reached only when the binding check ends with code 0.
        this.profile_details=true;
        
        try {
            // For this second call, code 2 ends the constructor without a message, leaving the
            // combo and table unfilled even though profile_details is already true.
            this.ward.get_user_other_fees_profile_transaction_count_details();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(this.ward.log.error_code==101)
        {
            javax.swing.JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if(this.ward.log.error_code==2)
        {
            return;
        }
        else if(this.ward.log.error_code!=0)
        {
            javax.swing.JOptionPane.showMessageDialog(null,"Something went wrong with db");
            return;
        }
        
        // add_into_combo reads the absent-profile lists, which must be filled by now. The two ward
        // calls that follow must run before add_into_table, because it reads the transport_*
        // lists, the concession list and the present-profile lists.
        this.add_into_combo();
        try {
            this.ward.get_premises_fees_profile_transids();

        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
           this.ward.get_user_fees_profile_transaction_details();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        this.add_into_table();
        
    }
    /**
     * Appends one row per entry of transport_profid_lst and reads the same index i from each
     * parallel transport_* list and from concession_amount_cur_lst, so all of them need at least
     * that many entries. The profile name is found by position: the profid's index in
     * profid_lst_details_present picks the name from profid_name_lst_details_present, so every
     * transaction profid must appear there. Rows are only added here, never removed.
     */
    public void add_into_table()
    {
        this.ward.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        for(int i=0;i<this.ward.glbObj.transport_profid_lst.size();i++)
        {
            String profid=this.ward.glbObj.transport_profid_lst.get(i).toString();
            int indx=this.ward.glbObj.profid_lst_details_present.indexOf(profid);
            // The status text goes into the column headed "Payment Mode": 0 gives "Part Payment",
            // 1 gives "Full Payment", and any other number gives an empty cell. A non-numeric
            // status throws NumberFormatException.
            int status=Integer.parseInt(this.ward.glbObj.transport_fees_status_lst.get(i).toString());
            String fees_status="";
            if(status==0)
            {
                fees_status="Part Payment";
            }
            else if(status==1)
            {
                fees_status="Full Payment";
            }
            model.addRow(new Object[]{
                     this.ward.glbObj.profid_name_lst_details_present.get(indx),
                     this.ward.glbObj.transport_transition_date_lst.get(i).toString(),
                     this.ward.glbObj.transport_collegefees_lst.get(i).toString(),
                     this.ward.glbObj.concession_amount_cur_lst.get(i).toString(),
                     this.ward.glbObj.transport_feespaid_lst.get(i).toString(),
                      this.ward.glbObj.transport_balance_lst.get(i).toString(),
                      fees_status,
                      this.ward.glbObj.transport_fromdate_lst.get(i).toString(),
                      this.ward.glbObj.transport_tilldate_lst.get(i).toString()
                    });
        }
        // Setting the selection notifies jComboBox1's action listener, so
        // jComboBox1ActionPerformed runs. With clicked false and no row index, it takes its reset
        // branch and sets the buttons for "nothing selected".
        this.jComboBox1.setSelectedIndex(0);
        
    }
    /**
     * Rebuilds jComboBox1 as "Select" followed by the absent-profile names, so combo index k (k at
     * least 1) maps to list index k-1 in both profid_lst_details_abscent and its name list. Every
     * handler that reads this combo relies on that offset.
     */
    public void add_into_combo()
    {
        this.jComboBox1.removeAllItems();
        this.jComboBox1.addItem("Select");
        
        // The loop is bounded by the id list but reads the name list, so the name list must be at
        // least as long.
        for(int i=0;i<this.ward.glbObj.profid_lst_details_abscent.size();i++)
        {
            this.jComboBox1.addItem(this.ward.glbObj.profid_name_lst_details_abscent.get(i).toString());
        }
        this.jComboBox1.setSelectedIndex(0);
    }
    
    /**
     * Builds the fixed-position layout and only wires listeners to the handler methods; no data is
     * loaded here. The layout has a header with the back icon and title, and jPanel2 with the
     * profile, bind, unbind, transaction, summary and concession controls plus the date/month
     * panel jPanel4. The transaction table sits below.
     */
    @SuppressWarnings("unchecked")                          
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel3 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel6 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jSeparator3 = new javax.swing.JSeparator();
        jLabel9 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jSeparator4 = new javax.swing.JSeparator();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel5 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 1430, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Fees Profiles:");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(52, 37, 120, 31));

        jComboBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox1MouseClicked(evt);
            }
        });
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(269, 39, 200, 28));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Bind Fees Profile");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(548, 37, 200, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Unbind  Fees Profile");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(829, 37, 200, 30));
        jPanel2.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(3, 99, 1092, -1));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Add New Transaction Info :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(46, 151, -1, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Add New Transaction");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(274, 144, 197, 31));

        jPanel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jPanel4MouseClicked(evt);
            }
        });
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setText("From");
        jPanel4.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 37, 36, 22));
        jPanel4.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(57, 39, 131, -1));

        jLabel6.setText("Till");
        jPanel4.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(214, 36, 27, 23));
        jPanel4.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(254, 39, 155, -1));

        jCheckBox1.setText(" Add Dates");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 11, -1, -1));

        jCheckBox2.setText("Add Months");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 71, -1, -1));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(57, 102, 131, -1));
        jPanel4.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(254, 102, 139, -1));

        jLabel7.setText("From");
        jPanel4.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 101, 36, 22));

        jLabel8.setText("Till");
        jPanel4.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(217, 101, 27, 23));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(603, 119, 420, 140));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Get Summary Of Transactions :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(46, 228, -1, -1));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Get Transaction Summary");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(274, 221, 200, 31));
        jPanel2.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(3, 296, 1092, -1));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Concession :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(53, 333, 120, -1));

        jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton5.setText("Add Fees Concession");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(278, 326, 200, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(256, 88, -1, 385));
        jPanel1.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 479, 1430, -1));

        // The table has nine columns, and add_into_table must supply its values in this order.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Profile", "Transaction Date ", "Total Hostel Fees", "Concession", "Fees Paid ", "Balance", "Payment Mode", "From(Date)", "Till(Date)"
            }
        ) {
            // Every cell is read-only; the array is indexed by column, so it must keep exactly one
            // entry per column.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A mouse click selects a transaction row as context, and any key press clears that
        // context again (see the two handlers).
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
        jScrollPane3.setViewportView(jTable1);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 487, 1354, 223));

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel5.setToolTipText("Back");
        // The back-arrow label acts as the back button; its click handler picks the previous
        // window.
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel5MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(19, 11, -1, -1));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Premises Fees Payment Section");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(574, 24, 304, -1));

        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Hostel.png"))); // NOI18N
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(43, 117, 195, 194));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 867, Short.MAX_VALUE)
        );

        pack();
    }

    private void jComboBox1MouseClicked(java.awt.event.MouseEvent evt) {                                        
        
    }                                       

    /**
     * Sets button state from the combo index and the clicked flag. Index 0 or -1 keeps a table
     * row's context when clicked is true and a row index is set; otherwise it fully resets to
     * "bind a profile" mode. Index -1 arises while the combo is empty, for example during
     * removeAllItems. An index above 0 picks profile ind-1 of the absent lists for a new
     * transaction. Every path that does not return early ends by clearing the row index and
     * disabling concession.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int ind=this.jComboBox1.getSelectedIndex();
        if(ind==0 || ind==-1)
        {
            // This branch is reached from jTable1MouseClicked, which sets clicked and the row
            // index before selecting index 0. Returning early keeps details_rcvd, the row index
            // and the concession button as that handler set them, and enables add-transaction and
            // summary for the chosen row.
            if(this.ward.glbObj.table_indx_transport_fees_details>-1 && this.clicked)
            {
                this.jCheckBox1.setSelected(false);
                this.jCheckBox2.setSelected(false);
                this.jCheckBox1.setEnabled(false);
                this.jCheckBox2.setEnabled(false);
                
                this.jButton6.setEnabled(false);
                this.jButton4.setEnabled(false);
                    
                    this.jButton3.setEnabled(true);
                    this.jButton2.setEnabled(true);
                    
                return;
            }
            // This is the plain reset with no row and no profile. Only bind is offered;
            // add-transaction, summary and the date checkboxes stay disabled until a profile or
            // row is chosen.
            this.ward.glbObj.details_rcvd=false;
            this.jButton6.setEnabled(true);
            this.jButton4.setEnabled(false);
            
                this.jButton2.setEnabled(false);
                this.jButton3.setEnabled(false);
                this.jCheckBox1.setSelected(false);
                
                this.jCheckBox2.setSelected(false);
                
                this.jCheckBox1.setEnabled(false);
                this.jCheckBox2.setEnabled(false);
                this.clicked=false;
                this.jTable1.clearSelection();
                this.ward.glbObj.table_indx_transport_fees_details=-1;
                
            
        }
        if(ind>0)
        {
            // The combo index maps to list index ind-1; for example, choosing the second profile
            // name (ind 2) reads profid_lst_details_abscent.get(1).
            String combo_profid=this.ward.glbObj.profid_lst_details_abscent.get(ind-1).toString();
            // A profile that already has entries in the transaction list gets neither unbind nor
            // bind here. A profile with no transactions may be unbound.
            int indx=this.ward.glbObj.transport_profid_lst.indexOf(combo_profid);
            if(indx>-1)
            {
                this.jButton4.setEnabled(false);
                this.jButton6.setEnabled(false);
                this.ward.log.println("index found in transaction list==="+indx);
            }
            if(indx==-1)
            {
                this.jButton4.setEnabled(true);
                this.jButton6.setEnabled(false);
                this.ward.log.println("Found=====");
            }
            
            this.jTable1.clearSelection();
            
            // Choosing a profile switches jButton3 to its new-transaction path (details_rcvd
            // false) and offers the date and month checkboxes, both unticked.
            this.ward.glbObj.details_rcvd=false;
            
                this.jButton2.setEnabled(false);
                this.jButton3.setEnabled(true);
                
                this.jCheckBox1.setEnabled(true);
                this.jCheckBox1.setSelected(false);
                
                this.jCheckBox2.setEnabled(true);
                this.jCheckBox2.setSelected(false);
            
            this.clicked=false;
        }
        
        if(this.ward.glbObj.table_indx_transport_fees_details>-1)
        {
            this.jTable1.clearSelection();
            this.ward.glbObj.table_indx_transport_fees_details=-1;
            this.clicked=false;
        }
        
        this.ward.glbObj.table_indx_transport_fees_details=-1;
        
        
        
        // Concession needs a selected row with a positive balance, and no path that reaches this
        // line has one.
        this.jButton5.setEnabled(false);
        
    }                                          

    /**
     * The button is disabled first, then the bind window opens with from_feature "Hostel" and this
     * frame is hidden.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        this.jButton6.setEnabled(false);
        
        this.ward.glbObj.from_feature="Hostel";
        New_Bind_Premises_Fees_Profile obj=new New_Bind_Premises_Fees_Profile();
        obj.setVisible(true);
        this.setVisible(false);
    }                                        

    /**
     * Unbinds the combo's selected profile by passing its id to the ward call through
     * glbObj.adm_fees_profid. On success the entry is removed from both absent lists at the same
     * position, so ids and names stay aligned. The combo is then rebuilt, which resets it to
     * "Select", and stud_fstruct_transid_map is cleared. A non-zero error code shows the code in a
     * message and leaves the lists and combo unchanged.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int indx=this.jComboBox1.getSelectedIndex();
        if(indx==0 || indx==-1)
        {
            javax.swing.JOptionPane.showMessageDialog(null,"Plese select the tranport profile first");
            return;
        }
        else
        {
            this.ward.glbObj.adm_fees_profid=this.ward.glbObj.profid_lst_details_abscent.get(indx-1).toString();
            try {
                this.ward.unbind_student_admission_fees_profile_premises();
            } catch (IOException ex) {
                Logger.getLogger(New_Premises_Hostel_Fees_Payment_Activity.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(this.ward.log.error_code!=0)
            {
                javax.swing.JOptionPane.showMessageDialog(null,"Something went wrong with db/query"+this.ward.log.error_code);
                return;
            }
            
            this.ward.glbObj.adm_fees_profid="";
            // Once the profile is unbound, binding is offered again.
            this.jButton6.setEnabled(true);
            
            this.ward.glbObj.profid_lst_details_abscent.remove(indx-1);
            this.ward.glbObj.profid_name_lst_details_abscent.remove(indx-1);
            this.add_into_combo();
            this.ward.glbObj.stud_fstruct_transid_map.clear();
            return;
        }
    }                                        

    /**
     * Starts a payment in New_Student_Hostel_Fees_Transaction by one of two paths. With
     * details_rcvd false it uses the combo profile and an optional date or month range, storing
     * from_date, till_date, adm_fees_profid and cb_profile in glbObj. With details_rcvd true it
     * continues the table row copied by jTable1MouseClicked, unless that row is fully paid. The
     * button is disabled on entry and re-enabled only when the user chooses to go back and add
     * dates.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) { 
        this.jButton3.setEnabled(false);
        if(this.profile_details==false)
        {
            this.jButton4.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null,"Please bind student to hostel fees profile");
            return;
        }
        if(this.ward.glbObj.details_rcvd==false)
        {
            int ind=this.jComboBox1.getSelectedIndex();
            if(ind==0 || ind==-1)
            {
                javax.swing.JOptionPane.showMessageDialog(null,"Please select profile from combo!!");
                return;
            }
            if(ind>0)
            {
                // With neither checkbox ticked, both dates become "-". Yes returns with the button
                // re-enabled so the user can tick a checkbox. No opens the transaction window at
                // once with "-" dates. Cancel returns and leaves the button disabled.
                if(this.jCheckBox1.isSelected()==false && this.jCheckBox2.isSelected()==false)
                {
                    this.ward.glbObj.from_date="-";
                    this.ward.glbObj.till_date="-";

                    int dialogResult = JOptionPane.showConfirmDialog (null, "Date not Provided... Do you want to Add Date???");
                    if(dialogResult == JOptionPane.YES_OPTION)
                    { 
                        this.jButton3.setEnabled(true);
                        return;
                    }
                    else if(dialogResult == JOptionPane.NO_OPTION) 
                    { 
                        this.ward.glbObj.from_feature="Hostel";
                        this.ward.glbObj.adm_fees_profid=this.ward.glbObj.profid_lst_details_abscent.get(ind-1).toString();
                        this.ward.glbObj.cb_profile=this.ward.glbObj.profid_name_lst_details_abscent.get(ind-1).toString();
                        New_Student_Hostel_Fees_Transaction obj=new New_Student_Hostel_Fees_Transaction();
                        obj.setVisible(true);
                        this.setVisible(false);
                        return;
                    }
                    else if(dialogResult == JOptionPane.CANCEL_OPTION)
                    {
                        return;
                    }

                }


               if(this.jCheckBox1.isSelected())
               {
                   // Both choosers must hold a date; the till date may equal the from date but
                   // must not come before it.
                   if(this.jDateChooser1.getDate()==null || this.jDateChooser2.getDate()==null)
                   {
                        this.ward.glbObj.from_date="-";
                       this.ward.glbObj.till_date="-";
                       javax.swing.JOptionPane.showMessageDialog(null,"Please provide the date");
                       return;
                   }
                    
                    Date fromdate = this.jDateChooser1.getDate();
                    Date tilldate  = this.jDateChooser2.getDate();
                    if(tilldate.before(fromdate))
                    {
                       javax.swing.JOptionPane.showMessageDialog(null,"Please provide the appropriate date");
                       return;
                    }

                   Date dt=jDateChooser1.getDate();
                   // Dates are stored as text with a four-digit year, two-digit month and
                   // two-digit day, separated by slashes.
                   DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                   this.ward.glbObj.from_date=dateFormat.format(dt);
                   dt=jDateChooser2.getDate();
                   this.ward.glbObj.till_date=dateFormat.format(dt);
               }
                if(this.jCheckBox2.isSelected())
               {
                   // Month mode stores the month names themselves, such as "Jan" or "Sept", not
                   // numbers; index 0 ("-Select-") or -1 in either combo is rejected.
                   int fmindx=this.jComboBox2.getSelectedIndex();
                   int tmindx=this.jComboBox3.getSelectedIndex();
                   if(fmindx==0 || fmindx==-1 || tmindx==0 || tmindx==-1)
                   {
                       this.ward.glbObj.from_date="-";
                        this.ward.glbObj.till_date="-";
                       javax.swing.JOptionPane.showMessageDialog(null,"Please provide the date");
                       return;
                   }
                   
                   this.ward.glbObj.from_date=this.jComboBox2.getSelectedItem().toString();
                   this.ward.glbObj.till_date=this.jComboBox3.getSelectedItem().toString();
               }
              // The combo offset applies again, picking profile ind-1 of the absent lists; the
              // window is then opened by the shared code at the end.
              this.ward.glbObj.adm_fees_profid=this.ward.glbObj.profid_lst_details_abscent.get(ind-1).toString();
              this.ward.glbObj.cb_profile=this.ward.glbObj.profid_name_lst_details_abscent.get(ind-1).toString();
              
            }
        }
        if(this.ward.glbObj.details_rcvd==true)
        {
            // Row mode needs a selected row. This check must come before the parsing below:
            // jTable1KeyPressed sets fees_status and balance to "" along with index -1, and
            // parsing "" would throw.
            if(this.ward.glbObj.table_indx_transport_fees_details==-1)
            {
                javax.swing.JOptionPane.showMessageDialog(null,"Please select a transport profile first");
                return;
            }
            int status=Integer.parseInt(this.ward.glbObj.fees_status);
            int balance=Integer.parseInt(this.ward.glbObj.balance);
                // With a balance of 0 and status 0 or 1 no more payments are taken. For example,
                // status "1" with balance "0" is blocked, while balance "250" with either status
                // goes on.
                if(status==0 && balance==0)
                {
                    javax.swing.JOptionPane.showMessageDialog(null,"Fees Completely Paid, no more transactions are allowed");
                    return;
                }
                if(status==1 && balance==0)
                {
                    javax.swing.JOptionPane.showMessageDialog(null,"Fees Completely Paid, no more transactions are allowed");
                    return;
                }
        }
        // Both the date/month path and the row path reach this shared exit; the path where the
        // dialog answer is No opened the window itself and returned.
        this.ward.glbObj.from_feature="Hostel";
         New_Student_Hostel_Fees_Transaction obj=new New_Student_Hostel_Fees_Transaction();
        obj.setVisible(true);
        this.setVisible(false);
    }                                        

    /**
     * Date mode and month mode exclude each other. Ticking dates clears and enables both choosers,
     * and unticks, resets and disables the month controls; unticking clears and disables the
     * choosers. setSelected on the other checkbox fires no action event, so this handler must
     * reset the month controls itself.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(this.jCheckBox1.isSelected())// Date selected
        {
            this.jDateChooser1.setDate(null);
            this.jDateChooser2.setDate(null);
            this.jDateChooser1.setEnabled(true);
            this.jDateChooser2.setEnabled(true);
            
                this.jCheckBox2.setSelected(false);
                this.jComboBox2.setSelectedIndex(0);
                this.jComboBox2.setEnabled(false);
                this.jComboBox3.setSelectedIndex(0);
                this.jComboBox3.setEnabled(false);
            
        }
        if(this.jCheckBox1.isSelected()==false)
        {
            this.jDateChooser1.setDate(null);
            this.jDateChooser2.setDate(null);
            this.jDateChooser1.setEnabled(false);
            this.jDateChooser2.setEnabled(false);
            
        }
    }                                          

    /**
     * This mirrors the date checkbox. Ticking months enables both month combos at "-Select-" and
     * unticks dates, clearing and disabling the choosers. Unticking resets and disables the month
     * combos.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(this.jCheckBox2.isSelected())
        {
                this.jComboBox2.setSelectedIndex(0);
                this.jComboBox2.setEnabled(true);
                this.jComboBox3.setSelectedIndex(0);
                this.jComboBox3.setEnabled(true);
                this.jCheckBox1.setSelected(false);
                this.jDateChooser1.setDate(null);
                this.jDateChooser2.setDate(null);
                this.jDateChooser1.setEnabled(false);
                this.jDateChooser2.setEnabled(false);
        }
        if(this.jCheckBox2.isSelected()==false)
        {
            this.jComboBox2.setSelectedIndex(0);
            this.jComboBox3.setSelectedIndex(0);
            this.jComboBox2.setEnabled(false);
            this.jComboBox3.setEnabled(false);
        }
    }                                          

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       
    }                                          

    private void jPanel4MouseClicked(java.awt.event.MouseEvent evt) {                                     
     
    }                                    

    /**
     * Opens the summary window only when a hostel profile is bound and a table row has been
     * clicked (details_rcvd true). The button is disabled on entry and stays disabled when a check
     * fails, until a row click re-enables it through the combo handler.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        this.jButton2.setEnabled(false);
        if(this.profile_details==false)
        {
            this.jButton4.setEnabled(true);
            javax.swing.JOptionPane.showMessageDialog(null,"Please bind student to admission fees profile");
            return;
        }
        if(this.ward.glbObj.details_rcvd==false)
        {
            javax.swing.JOptionPane.showMessageDialog(null,"Please Make Payment first...");
            return;
        }
        this.ward.glbObj.from_feature="Hostel";
        New_Premises_Fees_Summary obj=new New_Premises_Fees_Summary();
        obj.setVisible(true);
        this.setVisible(false);
    }                                        

    /**
     * Opens the concession window. This button is enabled only by jTable1MouseClicked, when the
     * selected row's balance is above 0; that row's values are still in glbObj when the new window
     * opens.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        this.jButton5.setEnabled(false);
        New_Premises_Fees_Concession obj=new New_Premises_Fees_Concession();
        obj.setVisible(true);
        this.setVisible(false);
    }                                        

    /**
     * Copies the clicked row's values from the parallel transport_* lists into single glbObj
     * fields: profile id, status, balance, transaction id, date, fees, amount paid and concession.
     * They stay there for the windows opened from this frame. The row index is used directly as a
     * list index, which holds while the table rows stay in the order add_into_table added them.
     * The profile name is looked up through profid_lst_details_present, as in add_into_table.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        this.ward.glbObj.table_indx_transport_fees_details=this.jTable1.rowAtPoint(evt.getPoint());
        this.ward.glbObj.adm_fees_profid=this.ward.glbObj.transport_profid_lst.get(this.ward.glbObj.table_indx_transport_fees_details).toString();
        
        this.ward.glbObj.fees_status=this.ward.glbObj.transport_fees_status_lst.get(this.ward.glbObj.table_indx_transport_fees_details).toString();
        this.ward.glbObj.balance=this.ward.glbObj.transport_balance_lst.get(this.ward.glbObj.table_indx_transport_fees_details).toString();
        this.ward.glbObj.stud_fees_tbl_id=this.ward.glbObj.transport_fees_transid_lst.get(this.ward.glbObj.table_indx_transport_fees_details).toString();
        // The row's transaction id is stored under both stud_fees_tbl_id and fees_transid.
        this.ward.glbObj.fees_transid=this.ward.glbObj.stud_fees_tbl_id;
        this.ward.glbObj.transition_date=this.ward.glbObj.transport_transition_date_lst.get(this.ward.glbObj.table_indx_transport_fees_details).toString();
        this.ward.glbObj.collegefees=this.ward.glbObj.transport_collegefees_lst.get(this.ward.glbObj.table_indx_transport_fees_details).toString();
        this.ward.glbObj.feespaid=this.ward.glbObj.transport_feespaid_lst.get(this.ward.glbObj.table_indx_transport_fees_details).toString();
        this.ward.glbObj.balance=this.ward.glbObj.transport_balance_lst.get(this.ward.glbObj.table_indx_transport_fees_details).toString();
        int indx=this.ward.glbObj.profid_lst_details_present.indexOf(this.ward.glbObj.adm_fees_profid);
        this.ward.glbObj.profile_name=this.ward.glbObj.profid_name_lst_details_present.get(indx).toString();
        this.ward.glbObj.cb_profile=this.ward.glbObj.profile_name;
        this.ward.glbObj.concession_amount_cur=this.ward.glbObj.concession_amount_cur_lst.get(this.ward.glbObj.table_indx_transport_fees_details).toString();
        
        this.jTable1.setSelectionBackground(Color.BLACK);
        // details_rcvd true switches jButton3 and jButton2 to row mode. clicked must be true
        // before combo index 0 is selected, so the combo handler takes its keep-row branch instead
        // of clearing the row index.
        this.ward.glbObj.details_rcvd=true;
            this.jCheckBox1.setSelected(false);
            this.jCheckBox2.setSelected(false);
            this.jCheckBox1.setEnabled(false);
            this.jCheckBox2.setEnabled(false);
        this.clicked=true;    
        this.jComboBox1.setSelectedIndex(0);
        // Parsed from the row's balance text: "1500" enables concession, "0" disables it, a
        // negative value leaves the button as it was, and non-numeric text throws.
        int balance=Integer.parseInt(this.ward.glbObj.balance);
        if(balance>0)
        {
            this.jButton5.setEnabled(true);
        }
        if(balance==0)
        {
            this.jButton5.setEnabled(false);
        }
    }                                    

    /**
     * Any key pressed on the table drops the row context: the index becomes -1, the copied row
     * fields are emptied and clicked is set to false. Selecting combo index 0 then makes the combo
     * handler run its full reset, which also sets details_rcvd to false. The selection colour goes
     * back to gray from the black set on click.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
        this.ward.glbObj.table_indx_transport_fees_details=-1;
            this.ward.glbObj.adm_fees_profid="";
            this.ward.glbObj.fees_status="";
            this.ward.glbObj.balance="";
            this.ward.glbObj.stud_fees_tbl_id="";
        this.clicked=false;
        this.jComboBox1.setSelectedIndex(0);
        this.jTable1.setSelectionBackground(Color.gray);
    }                                  

    /**
     * Back navigation: the label is disabled on the first click, so later clicks stop at the check
     * above. A glbObj.intent of "warden" returns to New_Premises_Bind_User; any other value
     * returns to New_Student_Hostel_Details.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {                                    
        if(this.jLabel5.isEnabled()==false)
            return;
        this.jLabel5.setEnabled(false);
        if(this.ward.glbObj.intent.equals("warden"))
        {
            New_Premises_Bind_User obj=new New_Premises_Bind_User();
            obj.setVisible(true);
            this.setVisible(false);
        }
        else
        {
            New_Student_Hostel_Details obj=new New_Student_Hostel_Details();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }                                   

    private void jLabel5MouseEntered(java.awt.event.MouseEvent evt) {                                     
    }                                    

    /**
     * Uses the Nimbus look and feel when it is installed; otherwise it logs the error and keeps
     * the default. It then builds and shows the frame on the event dispatch thread.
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
            java.util.logging.Logger.getLogger(New_Premises_Hostel_Fees_Payment_Activity.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Premises_Hostel_Fees_Payment_Activity.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Premises_Hostel_Fees_Payment_Activity.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Premises_Hostel_Fees_Payment_Activity.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Premises_Hostel_Fees_Payment_Activity().setVisible(true);
            }
        });
        
    }
   
    /**
     * jComboBox1 lists the absent-profile names, jComboBox2 and jComboBox3 the from and till
     * months, jDateChooser1 and jDateChooser2 the from and till dates, and jTable1 the past
     * transactions.
     */
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JTable jTable1;
    // End of variables declaration                   
}
