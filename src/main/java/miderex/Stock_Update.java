/*
 * A Swing screen for looking up recorded stock items and correcting their quantity and cost. It
 * can load the purchase requests for a chosen date, the stock items of a selected request, the
 * categories of the current hid, or the stock items of one category, optionally narrowed by
 * purchase date. Each load places a query in the shared admin object's glbObj.tlvStr2 and calls
 * get_generic_ex. It then checks log.error_code and reads one list per selected column from
 * glbObj.genMap under the keys "1", "2" and onward. The lists stay in fields so that a later click
 * can map a selected table row back to its record by index. Clicking a row of the lower table
 * copies that record into the form fields. The update button then writes the edited quantity and
 * cost back by stock id and reloads the items of the selected request.
 */
package miderex;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Query results are held between clicks in parallel lists, where index i of every list in a group
 * belongs to row i of the table that group fills; this alignment is what lets a selected row be
 * turned back into an id.
 */
public class Stock_Update extends javax.swing.JFrame {
    
    /**
     * Shared admin object taken from the login screen when this class is first initialised; every
     * query, error code and result map below goes through it, so the login screen must have set it
     * before this frame is used.
     */
    public static TGAdminLib hotel = New_Login_MideRex.admin;
    /**
     * Category names, ids and visibility flags from Load Categories; the combo box lists cat_lst
     * after a leading SELECT entry, so combo index i corresponds to catid_lst index i-1.
     */
    private List cat_lst=null,visib_lst=null,catid_lst=null;
    private List tcatid_lst=null,tcatname_lst=null,status_lst2=null;
    private List rem_catid_lst=new ArrayList<>(),rem_catname_lst=new ArrayList<>(),rem_itemid_lst=new ArrayList<>();
    private List rem_itemname_lst=new ArrayList<>();
    private List pitemid_lst=null,pitemname_lst=null,titemid_lst=null,titemname_lst=null,descrption_lst=null,status_lst=null;
    private boolean ctl_pressed;
    private int k=1,flag=0;
    private boolean alt_pressed;
    private Date date;
    private Date time;
     private String item_name="",item_price="",item_qty="",total_cost="";
     private String vendorid="";
    private List pckid_lst=null,retLst=null,itemid_lst1=null,itemname_lst1=null,packname_lst=null,itemcost_lst=null;
    private List gst_lst=null,rem_lst=null;
    /**
     * Static, so one map is shared by every instance of this frame; getAllItems searches its keys.
     */
    public static Map<String,List> items = new HashMap<>();
    public itemPackge obj= null;
    private List pkid_list=new ArrayList<>(),itmid_list=new ArrayList<>();
    private List itmname_lst1=new ArrayList<>(),pkgname_lst=new ArrayList<>();
    private List packcost_lst=new ArrayList<>(),qnty_lst=new ArrayList<>();
    private List cityid_lst=null,cityname_lst=null;
    private List hid=null,hname=null,hmidlst=null;
    private List vname=null,pkgid_lst=null,vendid_lst=null,contact=null,prpoidvendid_lst=null,invoiceamt_lst=null;
    private String budget="",pdsc="",itemid="";
    /**
     * Columns of the purchase requests loaded for the chosen date, aligned with the rows of the
     * upper table; prpoid_lst supplies the request id for the row selected there.
     */
    private List prpoid_lst=null,budget_lst=null,realamt_lst=null,status_lst1=null,dsc_lst=null,prdate_lst=null;
    private List vendorid_lst=null,uname_lst=null,muli_lst=null,unit_lst=null,unitid_lst=null,unitname_lst=null;
    /**
     * Columns of the stock items of one purchase request, filled by Load Stock Items Of PR and
     * read only while that handler builds the lower table.
     */
    private List multiplier=null,stockid_lst=null,itemname_lsts=null,aproxqty_lst=null,quantity_lst=null,aproxcost_lst=null,cost_lst=null;
    /**
     * The _lst2 lists on this line and the next five hold the columns of the category item query,
     * aligned by index with the rows of the lower table; the row click and the update button read
     * them at the selected row.
     */
    private List stockid_lst2=null,catid_lst2=null,itemid_lst2=null,quantity_lst2=null,cost_lst2=null,unit_lst2=null;
    private List aproxqty_lst2=null,aproxcost_lst2=null,prpoid_lst2=null,multiplier_lst2=null,unitname_lst2=null;
    private List cgstp_lst2=null,sgstp_lst2=null,cgstamt_lst2=null,sgstamt_lst2=null,gstamt_lst2=null;
    private List itemrcvd_lst2=null,facultycode_lst2=null,facultyname_lst2=null,itemlocation_lst2=null, dateofpurchase_lst2=null; 
    private List itemdsc_lst2=null,itemsrno_lst2=null,vendorname_lst2=null,fundsource_lst2=null, percentfedrlfund_lst2=null, itemcondition_lst2=null;
    private List disposaldate_lst2=null,disposalprice_lst2=null,itemname_lst2=null ;

    /**
     * Builds the form only; nothing is queried until the user presses one of the load buttons.
     */
    public Stock_Update() {
        initComponents();
    }

    /**
     * Lays out the purchase request panel, the edit form, the category filter panel and the back
     * arrow with absolute positions, and wires each button and clickable component to its handler.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jDate1 = new com.toedter.calendar.JDateChooser();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jButton5 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jLabel12 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel16 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jTextField6 = new javax.swing.JTextField();
        jLabel17 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jTextField10 = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jTextField11 = new javax.swing.JTextField();
        jLabel18 = new javax.swing.JLabel();
        jTextField12 = new javax.swing.JTextField();
        jLabel19 = new javax.swing.JLabel();
        jTextField13 = new javax.swing.JTextField();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jTextField14 = new javax.swing.JTextField();
        jLabel22 = new javax.swing.JLabel();
        jTextField15 = new javax.swing.JTextField();
        jLabel24 = new javax.swing.JLabel();
        jTextField16 = new javax.swing.JTextField();
        jLabel25 = new javax.swing.JLabel();
        jDate3 = new com.toedter.calendar.JDateChooser();
        jDate4 = new com.toedter.calendar.JDateChooser();
        jButton6 = new javax.swing.JButton();
        jLabel23 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton13 = new javax.swing.JButton();
        jDate2 = new com.toedter.calendar.JDateChooser();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jDate5 = new com.toedter.calendar.JDateChooser();

        // Closing this window ends the whole application, not just this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Dialog", 1, 24)); // NOI18N
        jLabel1.setText("OLD STOCK MANAGEMENT");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 0, 330, -1));
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 250, -1, -1));

        jPanel2.setBackground(new java.awt.Color(204, 255, 204));
        jPanel2.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 51), 3, true));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(0, 51, 102));
        jLabel10.setText("Select Date");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, 30));

        jDate1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // The chooser shows yyyy-MM-dd, the same pattern Load Purchases uses to turn its value
        // into the prdate text it matches on.
        jDate1.setDateFormatString("yyyy-MM-dd");
        jDate1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, 180, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Order Id", "Order Description", "Status", "Budget", "Real Ammount"
            }
        ) {
            // All five columns are read-only, so the table serves only to pick a purchase request
            // row.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // The click handler itself does nothing; the selected row is read later by the Load Stock
        // Items Of PR button.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 610, 160));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Load Purchases");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 10, 130, 30));

        jButton12.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jButton12.setText("Load  Stock Items Of PR");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 220, -1, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 630, 270));

        jPanel3.setBackground(new java.awt.Color(255, 179, 255));
        jPanel3.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 51), 3, true));
        jPanel3.setForeground(new java.awt.Color(0, 0, 51));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton5.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jButton5.setText("Update Stock Item");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 140, 160, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel2.setText("Faculty Name");
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 10, -1, 30));

        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 90, 90, 30));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "UNIT" }));
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 90, 120, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel7.setText("% ");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1350, 90, 20, 30));

        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl.No", "Item Name", "Faculty Code", "faculty Name", "Item Location", "Date of Purchase", "Item Dsc", "Sr.No", "Vendor Name", "Real Cost", "Found Source", "Federal Fund %", "Condition", "Disposal Date", "Disposal Rate"
            }
        ) {
            // All fifteen columns are read-only; changes are typed into the form fields above the
            // table and saved with the update button.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click copies the selected row's record into the form fields.
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable4);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 1370, 230));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel12.setText("ENTER QUANTITY :");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 90, -1, 30));

        // The entry order matters: the update handler treats index 0 as no choice, index 1 as
        // included GST and index 2 as excluded GST.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select GST Type", "Included GST", "Excluded GST" }));
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 90, 120, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel16.setText("GST Type :");
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 90, 70, 30));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel15.setText("CGST :");
        jPanel3.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(1080, 90, 50, 30));
        // jTextField5 sits after the SGST label and is read as the SGST percentage; jTextField6
        // sits after the CGST label and is read as the CGST percentage.
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1270, 90, 80, 30));
        jPanel3.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1130, 90, 80, 30));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel17.setText("%  SGST :");
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 90, 60, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel6.setText("Purchase Date");
        jPanel3.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, -1, 30));
        // Each text field sits to the right of its label, and the row click fills it from the
        // matching column list; jTextField2 receives the faculty name and jTextField4 the item
        // location.
        jPanel3.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 10, 120, 30));
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 10, 120, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel8.setText("Item Location");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 10, -1, 30));
        jPanel3.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 10, 120, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel9.setText("Item DSC");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 10, -1, 30));
        jPanel3.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 10, 120, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel11.setText("Item SR.NO");
        jPanel3.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(1110, 10, -1, 30));
        // jTextField9, beside the Fed Fund label, receives the federal fund percentage;
        // jTextField10 receives the item condition and jTextField11 the disposal price.
        jPanel3.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 50, 120, 30));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel13.setText("Fed Fund");
        jPanel3.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 50, -1, 30));
        jPanel3.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 50, 120, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel14.setText("Item Condition");
        jPanel3.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 50, -1, 30));
        jPanel3.add(jTextField11, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 50, 120, 30));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel18.setText("Disposal Rate");
        jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(1110, 50, -1, 30));
        // jTextField12, beside Cost Per Item, is filled with the record's cost and is the cost
        // value the update handler writes.
        jPanel3.add(jTextField12, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 50, 120, 30));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel19.setText("Cost Per Item :");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 50, -1, 30));
        jPanel3.add(jTextField13, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 10, 120, 30));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel20.setText("Faculty Code");
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 10, -1, 30));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel21.setText("Item Name");
        jPanel3.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 30));
        jPanel3.add(jTextField14, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 120, 30));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel22.setText("Vendor Name");
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, 30));
        jPanel3.add(jTextField15, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 120, 30));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel24.setText("Found Source");
        jPanel3.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 50, -1, 30));
        jPanel3.add(jTextField16, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 50, 120, 30));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel25.setText("Purchase Date");
        jPanel3.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 90, -1, 30));

        // jDate3 shows the clicked record's purchase date and is cleared when that date is stored
        // as NA.
        jDate3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate3.setDateFormatString("yyyy-MM-dd");
        jDate3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDate3, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 90, 170, 30));

        // The row click fills jDate4 with the record's disposal date, or clears it for NA.
        jDate4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate4.setDateFormatString("yyyy-MM-dd");
        jDate4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel3.add(jDate4, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 90, 170, 30));

        jButton6.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jButton6.setText("Insert Stock Item");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 140, 160, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 310, 1390, 420));

        // Clicking this icon opens the stock item management screen and hides this one.
        jLabel23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel23.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel23MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(-2, 0, -1, 40));

        jPanel4.setBackground(new java.awt.Color(255, 179, 255));
        jPanel4.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 51), 3, true));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Load Categories");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 16, -1, 40));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel4.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, 270, 30));

        jButton13.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jButton13.setText("Load  Stock Items Of Category");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 150, -1, 30));

        jDate2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate2.setDateFormatString("yyyy-MM-dd");
        jDate2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel4.add(jDate2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 100, 180, 30));

        jLabel4.setText("To Purchase Date");
        jPanel4.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 140, 30));

        jLabel5.setText("From Purchase Date");
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 140, 30));

        // jDate5 is the From date and jDate2 the To date of the category filter; which of them are
        // set decides the date condition added to the query.
        jDate5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jDate5.setDateFormatString("yyyy-MM-dd");
        jDate5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel4.add(jDate5, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 60, 180, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 40, 750, 270));

        // The content pane holds only jPanel1, stretched horizontally and kept at 734 pixels high.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1404, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 734, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents
    /**
     * Collects the entries of every static items key that contains itm, ignoring case, into one
     * new list; itm must not be null, since toLowerCase is called on it.
     */
    private List getAllItems(String itm)
    {
        List retLst=new ArrayList<>();
        String key="";
        // Both the search text and each key are lower-cased, so "Rice" matches keys "brown rice"
        // and "RICE BAG"; an empty search matches every key because every string contains "".
        itm=itm.toLowerCase();
        for(Map.Entry<String,List> entry : items.entrySet()) 
        {
            key=entry.getKey().toLowerCase();
            if(key.contains(itm))
            {
                List value=entry.getValue();
                // Entries are appended key by key in the HashMap's iteration order, which is not
                // fixed, so the order of results across keys may vary between runs.
                for(int i=0;i<value.size();i++)
                {
                    retLst.add(value.get(i));
                }
            }
        }
        // Returns null rather than an empty list when nothing was collected, which also happens
        // when the matching keys hold only empty lists, so callers must check for null.
        if(retLst.size()==0)
        {
            return(null);
        }
        return(retLst);
    }

    /**
     * Saves the edited quantity and cost of the stock item selected in the lower table, relying on
     * stockid_lst2 from Load Stock Items Of Category lining up with that table's rows.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
      String catid="",itemid="",vid="",qty="",cost="",unit="",stockid="",cgst="",sgst="",gtype="";
      int row1=jTable4.getSelectedRow();
       if(row1<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select The Item From Below Table");
            return;
        }
       // The selected row index is used directly as the index into stockid_lst2.
       stockid=stockid_lst2.get(row1).toString();
       // Cost is read without any check, so an empty field is written as an empty value.
       cost=jTextField12.getText().toString().trim();
       qty=jTextField3.getText().toString().trim();
        // An empty quantity stops the save with a prompt; the text is not checked for being a
        // number.
        if(qty.isEmpty() || qty.equalsIgnoreCase("") )
        {
            JOptionPane.showMessageDialog(null, "Please Enter Quantity" );
            return;
        }
        // Both GST percentage fields must be non-empty before the save can run; only emptiness is
        // checked, not the number format.
        cgst=jTextField6.getText().toString().trim();
            if(cgst.isEmpty()  )
            {
            JOptionPane.showMessageDialog(null, "Please Enter CGST PERCENTAGE" );
            return;
            }
            
            sgst=jTextField5.getText().toString().trim();
            if(sgst.isEmpty()  )
            {
            JOptionPane.showMessageDialog(null, "Please Enter SGST PERCENTAGE" );
            return;
            }
            // Index 0 is the prompt entry and -1 means nothing chosen, so both stop here; index 1
            // (Included GST) sets gtype to "1" and index 2 (Excluded GST) sets it to "0".
            int indx=jComboBox2.getSelectedIndex();
            if(indx<=0)
            {
                 JOptionPane.showMessageDialog(null, "Please Select GST Type" );
                return;
            }
            if(indx==1)
            {
                gtype="1";
            }
            if(indx==2)
            {
                gtype="0";
            }
    
            // The statement is built by joining the field texts, each wrapped in quotes, and
            // targets the row whose stockid matches the selected one.
            String q="update trueguide.tstocktbl set quantity='"+qty+"', cost='"+cost+"' where stockid='"+stockid+"' ;";
            hotel.non_select(q);
        // Code 101 is reported as a lost connection and any other non-zero code as a generic
        // failure; both return before the success message.
        if (hotel.log.error_code == 101) {
             JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
             return;
            }
        else if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !");
            return;
            }
            
        if(hotel.log.error_code==0)
        {
            JOptionPane.showMessageDialog(null, "New Values Updated Sucessfully");
            // After a successful save the PR items button is clicked to reload; that handler needs
            // a row selected in the upper table and otherwise only shows a prompt.
            jButton12.doClick();
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jLabel23MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel23MouseClicked
     // A new management screen is created on each click, and this frame is hidden rather than
     // disposed.
     Stock_item_mgmt obj=new Stock_item_mgmt();
     obj.setVisible(true);
     this.setVisible(false);
    }//GEN-LAST:event_jLabel23MouseClicked

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField3ActionPerformed
        
    }//GEN-LAST:event_jTextField3ActionPerformed

    /**
     * Lists the purchase requests of the current hid whose prdate equals the chosen date, showing
     * each status as a readable label.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Rows are cleared before any check, so an early return below leaves the table empty
        // rather than showing the previous results.
        while(model.getRowCount()>0)
        {
            model.removeRow(0);
        }
        SimpleDateFormat myformat=new SimpleDateFormat("yyyy-MM-dd");
        date=jDate1.getDate();
        if(date==null)
        {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        // The date is formatted with yyyy-MM-dd, the chooser's own pattern, and compared as text
        // to prdate.
        String pdate=myformat.format(date);
        hotel.glbObj.tlvStr2="select prpoid,budget,realamt,status,dsc,prdate,vendorid from trueguide.prpotbl where hid='"+hotel.glbObj.hid+"' and prdate='"+pdate+"' ";
            // The query is placed in glbObj.tlvStr2 before get_generic_ex runs, and the result
            // lists are then read from glbObj.genMap.
            hotel.get_generic_ex("");
             if (hotel.log.error_code == 101) {
             JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
             return;
            }
            else if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
            }
            else if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somethinng went wrong... "+hotel.log.error_code);
            }
            
        if (hotel.log.error_code == 0) {
            // Each list is reset, then reassigned from genMap keys "1" to "7", one list per
            // selected column in the order of the select.
            vendorid_lst=null;
            prdate_lst=null;dsc_lst=null;status_lst1=null;realamt_lst=null;budget_lst=null;prpoid_lst=null;
          prpoid_lst = (List) hotel.glbObj.genMap.get("1");//prpoid
          budget_lst = (List) hotel.glbObj.genMap.get("2");//budget
          realamt_lst = (List) hotel.glbObj.genMap.get("3");//real ammount
          status_lst1 = (List) hotel.glbObj.genMap.get("4");//status
          dsc_lst= (List) hotel.glbObj.genMap.get("5");//description
          prdate_lst = (List) hotel.glbObj.genMap.get("6");//prdate
          vendorid_lst= (List) hotel.glbObj.genMap.get("7");//vendorid
          String stat="";
          while(model.getRowCount()>0)
                {
                    model.removeRow(0);
                }
          // Status codes 0 to 4 map to the five labels below; stat is declared before the loop, so
          // a code outside them shows the previous row's label, or an empty one on the first row.
          for(int i=0;i<prpoid_lst.size();i++)
            {
               if(status_lst1.get(i).toString().equalsIgnoreCase("0"))
                {
                  stat="Request Raised";
                }
                if(status_lst1.get(i).toString().equalsIgnoreCase("1"))
                {
                  stat="Request Approved";
                }
                 if(status_lst1.get(i).toString().equalsIgnoreCase("2"))
                {
                  stat="Order Placed";
                }
                 if(status_lst1.get(i).toString().equalsIgnoreCase("3"))
                {
                  stat="Order Recived";
                 }
                 if(status_lst1.get(i).toString().equalsIgnoreCase("4"))
                {
                    stat="Request Rejected";
                }
                // Each row shows id, description, label, budget and real amount; its index equals
                // its index in prpoid_lst, which Load Stock Items Of PR depends on, while vendorid
                // and prdate are kept but not shown.
                model.addRow(new Object[]{prpoid_lst.get(i).toString(),dsc_lst.get(i).toString(),stat,budget_lst.get(i).toString(),realamt_lst.get(i).toString()});
            }
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Loads the stock items that belong to the purchase request selected in the upper table and
     * shows them in the lower table.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        double qty=0,cost=0,realqty=0,unit=0;
        jTextField3.setText("");String prpoid="";
            // No row sorter is set on the table, so the selected view row equals the model row and
            // can index prpoid_lst directly.
            int row=jTable1.getSelectedRow();
            if(row==-1)
            {
                JOptionPane.showMessageDialog(null, "Please Select the Purchase Request from First Table...");
                return;
            }
            prpoid=prpoid_lst.get(row).toString();
        // Item and stock tables are joined on itemid = pitemid and limited to this hid and
        // request; the subquery repeats the same join so only items present in this hid's stock
        // are returned.
        hotel.glbObj.tlvStr2="select stockid,itemname,aproxqty,quantity,aproxcost,cost,unit,multiplier,unitname from trueguide.titemtbl,trueguide.tstocktbl where prpoid='"+prpoid+"' and pitemid in(select tstocktbl.itemid from trueguide.tstocktbl,trueguide.titemtbl where tstocktbl.hid='"+hotel.glbObj.hid+"' and tstocktbl.itemid=titemtbl.pitemid)"+" and tstocktbl.itemid=titemtbl.pitemid and tstocktbl.hid='"+hotel.glbObj.hid+"' and prpoid='"+prpoid+"'";
        hotel.get_generic_ex("");   
         if (hotel.log.error_code == 101) {
             JOptionPane.showMessageDialog(null, "No Internet Connection...");
             return;
            }
            else if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Were Assigned To This PR ");
            return;
            }
            else if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somthing Went Wrong...");
            return;
            }
            // The nine lists are reassigned from genMap keys "1" to "9" in select order.
            if (hotel.log.error_code == 0) {
            uname_lst=null;muli_lst=null;unit_lst=null;cost_lst=null;aproxcost_lst=null;quantity_lst=null;
            aproxqty_lst=null;itemname_lsts=null;stockid_lst=null;
         stockid_lst = (List) hotel.glbObj.genMap.get("1");//stockid
         itemname_lsts= (List) hotel.glbObj.genMap.get("2");//itemname
         aproxqty_lst = (List) hotel.glbObj.genMap.get("3");//aprox quantity
         quantity_lst = (List) hotel.glbObj.genMap.get("4");//quantity
         aproxcost_lst = (List) hotel.glbObj.genMap.get("5");//aprox cost
         cost_lst = (List) hotel.glbObj.genMap.get("6");//original cost
         unit_lst = (List) hotel.glbObj.genMap.get("7");//unit
         muli_lst = ( List ) hotel.glbObj.genMap.get("8");//multiplier
         uname_lst = ( List ) hotel.glbObj.genMap.get("9");//unitname
         DefaultTableModel model1 = (DefaultTableModel) jTable4.getModel();
         while(model1.getRowCount()>0)
                {
                    model1.removeRow(0);
                }
         // Both the approximate and the recorded quantity are divided by the row's multiplier: an
         // approximate quantity of 24 with multiplier 12 and unit name box shows as "2.0 box". A
         // multiplier of 0 gives Infinity, or NaN when the quantity is also 0, and non-numeric
         // text throws NumberFormatException.
         for(int i=0;i<stockid_lst.size();i++)
         {
           unit=Double.parseDouble(muli_lst.get(i).toString());
           qty=Double.parseDouble(aproxqty_lst.get(i).toString());
           qty=qty/unit;
           realqty=Double.parseDouble(quantity_lst.get(i).toString());
           realqty=realqty/unit;
           // The six values fill the first six of the table's fifteen columns in order, and
           // DefaultTableModel pads the remaining columns with null.
           model1.addRow(new Object[]{i+1,itemname_lsts.get(i).toString(),qty+" "+uname_lst.get(i).toString(),realqty,aproxcost_lst.get(i).toString(),cost_lst.get(i).toString()});
         }
        }
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Copies the clicked row's record into the form by reading every _lst2 list at the row index,
     * so it expects the table to hold rows from Load Stock Items Of Category.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
         int row=jTable4.getSelectedRow();
        if(row<0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Item From Table");
            return;
        }
    
        
        // Quantity goes into jTextField3, the field the update handler reads as the new quantity.
        jTextField3.setText(quantity_lst2.get(row).toString());
        jTextField13.setText(facultycode_lst2.get(row).toString());
        jTextField2.setText(facultyname_lst2.get(row).toString());
        jTextField4.setText(itemlocation_lst2.get(row).toString());
        // A stored NA clears the chooser; any other value is parsed as dd-MM-yyyy, the same
        // pattern the category filter formats its dates with.
        if(dateofpurchase_lst2.get(row).toString().equalsIgnoreCase("NA"))
        {
            jDate3.setDate(null);
        }
        else
        {
            Date date1 = null;
        try
            {
                date1 = new SimpleDateFormat("dd-MM-yyyy").parse(dateofpurchase_lst2.get(row).toString());
            }
            catch (ParseException ex)
            {
                java.util.logging.Logger.getLogger(New_Student_Configure.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            }
              jDate3.setDate(date1);
        }
        jTextField7.setText(itemdsc_lst2.get(row).toString());
        jTextField8.setText(itemsrno_lst2.get(row).toString());
        jTextField15.setText(vendorname_lst2.get(row).toString());
        jTextField12.setText(cost_lst2.get(row).toString());
        jTextField16.setText(fundsource_lst2.get(row).toString());
        jTextField9.setText(percentfedrlfund_lst2.get(row).toString());
        jTextField10.setText(itemcondition_lst2.get(row).toString());
        // The disposal date goes through the same NA check and dd-MM-yyyy parse and is shown in
        // jDate4.
        if(disposaldate_lst2.get(row).toString().equalsIgnoreCase("NA"))
        {
            jDate4.setDate(null);
        }
        else
        {
            Date date2 = null;
        try
            {
                date2 = new SimpleDateFormat("dd-MM-yyyy").parse(disposaldate_lst2.get(row).toString());
            }
            catch (ParseException ex)
            {
                java.util.logging.Logger.getLogger(New_Student_Configure.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            }
              jDate4.setDate(date2);
        }
        jTextField11.setText(disposalprice_lst2.get(row).toString());
        jTextField14.setText(itemname_lst2.get(row).toString());
    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * Fetches the categories of the current hid and refills the category combo box from them.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        hotel.glbObj.tlvStr2="select category,categoryid,visible from trueguide.thotelcategorytbl where hid='"+hotel.glbObj.hid+"' ";
        hotel.get_generic_ex("");  
         if (hotel.log.error_code == 101) {
             JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
             return;
            }
            else if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found ");
            return;
            }
            else if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
            }
            // Category names come from key "1", ids from key "2" and visibility flags from key
            // "3", matching the select order.
            if (hotel.log.error_code == 0) {
                catid_lst=null;
                visib_lst=null;
                cat_lst=null;
            cat_lst = (List) hotel.glbObj.genMap.get("1");//category
            catid_lst = (List) hotel.glbObj.genMap.get("2");//categoryid
            visib_lst = (List) hotel.glbObj.genMap.get("3");//visible
            // The combo is refilled from scratch with SELECT at index 0, which is why the category
            // item loader subtracts one from the chosen index.
            jComboBox3.removeAllItems();
            jComboBox3.addItem("SELECT");
            for (int i = 0; i < cat_lst.size(); i++) {
                jComboBox3.addItem(cat_lst.get(i).toString());
            }
            }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Loads the stock items of the chosen category, optionally limited by purchase date, into the
     * lower table and keeps all thirty columns for the row click and the update.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
     String fltr = "",catid = "";
     DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
       while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
        // Index 0 is the SELECT entry and -1 means nothing is chosen; both stop here, after the
        // table has already been cleared.
        int ind=jComboBox3.getSelectedIndex();
        if(ind<=0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Category");
            return;
        }
        // Combo index minus one gives the catid_lst index, so choosing the third entry (index 2)
        // reads catid_lst.get(1); Load Categories must have run so that catid_lst matches the
        // combo.
        catid=catid_lst.get(ind-1).toString();
       fltr="and catid='"+catid+"'";
       // Dates are formatted as dd-MM-yyyy here, the pattern the row click later parses
       // dateofpurchase with.
       SimpleDateFormat myformat=new SimpleDateFormat("dd-MM-yyyy");
        Date date1=jDate5.getDate();
        Date date2=jDate2.getDate();
        String d1="",d2="";
       // The four date checks are separate ifs, but their conditions exclude each other, so
       // exactly one applies; with neither date the filter stays by category only.
       if(date1==null && date2==null)
        {
            fltr=fltr+"";
        }
        // With only the From date set, purchases on exactly that date are matched.
        if(date1!=null && date2==null)
        {
           d1=myformat.format(date1);
           fltr=fltr+" and dateofpurchase='"+d1+"' ";
        }
         // With only the To date set, that date is likewise used as an exact match.
         if(date1==null && date2!=null)
        {
            d1=myformat.format(date2);
           fltr=fltr+" and dateofpurchase='"+d1+"' ";
        }
        // With both dates set, an inclusive range is added by comparing dateofpurchase with both
        // formatted texts.
        if(date2!=null && date1!=null)
        {
            d1=myformat.format(date1);
            d2=myformat.format(date2);
            fltr=fltr+" and dateofpurchase >='"+d1+"' and dateofpurchase <='"+d2+"'";
        }
       
        // The select names thirty columns and genMap keys "1" to "30" follow that order, so adding
        // or moving a column means renumbering every read below.
        hotel.glbObj.tlvStr2="select stockid,catid,itemid,quantity,cost,unit,aproxqty,aproxcost,prpoid,multiplier,unitname,cgstp,sgstp,cgstamt,sgstamt,gstamt,itemrcvd,facultycode,facultyname,itemlocation,dateofpurchase,itemdsc,itemsrno,vendorname,fundsource,percentfedrlfund,itemcondition, disposaldate,disposalprice,itemname from trueguide.tstocktbl where hid='"+hotel.glbObj.hid+"' "+fltr+"";
        hotel.get_generic_ex("");   
         if (hotel.log.error_code == 101) {
             JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
             return;
            }
            else if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found ");
            return;
            }
            else if (hotel.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
            }
            
            // Every list is reset before reassignment, so no list from an earlier load is left
            // mixed with the new results.
            if (hotel.log.error_code == 0) {
                itemname_lst2=null;
                disposalprice_lst2=null;
                disposaldate_lst2=null;
             itemcondition_lst2=null; percentfedrlfund_lst2=null; fundsource_lst2=null; vendorname_lst2=null; itemsrno_lst2=null;
             itemdsc_lst2=null; dateofpurchase_lst2=null; itemlocation_lst2=null; facultyname_lst2=null; facultycode_lst2=null;
                 itemrcvd_lst2=null;  gstamt_lst2=null; sgstamt_lst2=null;  cgstamt_lst2=null;  sgstp_lst2=null;  cgstp_lst2=null;
             unitname_lst2=null;  multiplier_lst2=null;  prpoid_lst2=null;  aproxcost_lst2=null;  aproxqty_lst2=null;  unit_lst2=null;
             cost_lst2=null;  quantity_lst2=null;  itemid_lst2=null;  catid_lst2=null;  stockid_lst2=null;
            stockid_lst2 = (List) hotel.glbObj.genMap.get("1");//stockid
            catid_lst2 = (List) hotel.glbObj.genMap.get("2");//catid
            itemid_lst2 = (List) hotel.glbObj.genMap.get("3");//itemid
            quantity_lst2 = (List) hotel.glbObj.genMap.get("4");//quantity
            cost_lst2 = (List) hotel.glbObj.genMap.get("5");//cost
            unit_lst2 = (List) hotel.glbObj.genMap.get("6");//unit
            aproxqty_lst2 = (List) hotel.glbObj.genMap.get("7");//aproxqty
            aproxcost_lst2 = (List) hotel.glbObj.genMap.get("8");//aproxcost
            prpoid_lst2 = (List) hotel.glbObj.genMap.get("9");//prpoid
            multiplier_lst2 = (List) hotel.glbObj.genMap.get("10");//multiplier
            unitname_lst2 = (List) hotel.glbObj.genMap.get("11");//unitname
            cgstp_lst2 = (List) hotel.glbObj.genMap.get("12");//cgstp
            sgstp_lst2 = (List) hotel.glbObj.genMap.get("13");//sgstp
            cgstamt_lst2 = (List) hotel.glbObj.genMap.get("14");//cgstamt
            sgstamt_lst2 = (List) hotel.glbObj.genMap.get("15");//sgstamt
            gstamt_lst2 = (List) hotel.glbObj.genMap.get("16");//gstamt
            itemrcvd_lst2 = (List) hotel.glbObj.genMap.get("17");//itemrcvd
            facultycode_lst2 = (List) hotel.glbObj.genMap.get("18");//facultycode
            facultyname_lst2 = (List) hotel.glbObj.genMap.get("19");//facultyname
            itemlocation_lst2 = (List) hotel.glbObj.genMap.get("20");//itemlocation
            dateofpurchase_lst2 = (List) hotel.glbObj.genMap.get("21");//dateofpurchase
            itemdsc_lst2 = (List) hotel.glbObj.genMap.get("22");//itemdsc
            itemsrno_lst2 = (List) hotel.glbObj.genMap.get("23");//itemsrno
            vendorname_lst2 = (List) hotel.glbObj.genMap.get("24");//vendorname
            fundsource_lst2 = (List) hotel.glbObj.genMap.get("25");//fundsource
            percentfedrlfund_lst2 = (List) hotel.glbObj.genMap.get("26");//percentfedrlfund
            itemcondition_lst2 = (List) hotel.glbObj.genMap.get("27");//itemcondition
            disposaldate_lst2 = (List) hotel.glbObj.genMap.get("28");//disposaldate
            disposalprice_lst2 = (List) hotel.glbObj.genMap.get("29");//disposalprice
            itemname_lst2 = (List) hotel.glbObj.genMap.get("30");//itemname
                // Fifteen of the thirty lists feed the table columns in header order; the rest are
                // kept for the row click and the update, all aligned by the same row index i.
                for (int i = 0; i < stockid_lst2.size(); i++) {
                    model.addRow(new Object[]{i + 1, itemname_lst2.get(i).toString(), facultycode_lst2.get(i).toString(), facultyname_lst2.get(i).toString(), itemlocation_lst2.get(i).toString(),dateofpurchase_lst2.get(i).toString(), itemdsc_lst2.get(i).toString(), itemsrno_lst2.get(i).toString(), vendorname_lst2.get(i).toString(), cost_lst2.get(i).toString(), fundsource_lst2.get(i).toString(), percentfedrlfund_lst2.get(i).toString(),itemcondition_lst2.get(i).toString(), disposaldate_lst2.get(i).toString(), disposalprice_lst2.get(i).toString(),});
                }

            }
    }//GEN-LAST:event_jButton13ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Standalone entry point that switches to the Nimbus look and feel when it is installed and
     * keeps the default one otherwise.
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
            java.util.logging.Logger.getLogger(Stock_Update.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Stock_Update.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Stock_Update.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Stock_Update.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The frame is created through invokeLater so that its Swing components are built on the
        // event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Stock_Update().setVisible(true);
               
            }
        });
        
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private com.toedter.calendar.JDateChooser jDate1;
    private com.toedter.calendar.JDateChooser jDate2;
    private com.toedter.calendar.JDateChooser jDate3;
    private com.toedter.calendar.JDateChooser jDate4;
    private com.toedter.calendar.JDateChooser jDate5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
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
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField13;
    private javax.swing.JTextField jTextField14;
    private javax.swing.JTextField jTextField15;
    private javax.swing.JTextField jTextField16;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
