/*
 * Builds a full-screen Swing window that produces inventory reports for one institute. The user
 * picks an institute from a combo filled from the shared login object's lists, can load that
 * institute's categories into a second combo, and can load one category's stock into a read-only
 * table. Each data step follows the same pattern: the handler writes SQL into
 * hotel.glbObj.tlvStr2, calls hotel.get_generic_ex, checks hotel.log.error_code, and reads result
 * columns from hotel.glbObj.genMap as lists keyed "1", "2", … in select-list order. Each report
 * button builds an HTML page from those lists, has hotel.ReportsObj write it under
 * ./concepts_reports, and opens it in an HtmlEditorKitTest window. The order of use matters: the
 * category reports need Load Categories first, because catid_lst is filled only there, and the
 * single-item report needs Load All Stock first, because it reads the stock lists that load_stock
 * stores on hotel.glbObj.
 */
package miderex;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

public class Item_stock_Reports extends javax.swing.JFrame {
    /**
     * Shared handle copied from the login screen's static admin field when this class is first
     * initialised. The query string, result map, error code, selected ids and report writer all
     * live on it, so values written here (glbObj.hid, glbObj.instid, glbObj.catid and the stock
     * lists) remain on that shared object for other code that holds it.
     */
    public static TGAdminLib hotel= New_Login_MideRex.admin;
    
    private List itemid_lst=null;
    private List itemname_lst=null;
    private List itemtype_lst=null;
    private List fragile_lst=null;
    private List visible_lst=null;
    private List nature_lst=null;
    private List mesure_lst=null;
    private List appreciating_lst=null;
    private List appdeppp_rate_lst=null;
    
    /**
     * Unit cost of each stock row, filled by load_stock from the second result column and shown in
     * the table's COST column.
     */
    private List price_lst=null; 
    /**
     * Quantity of each stock row, filled by load_stock from the first result column; it is
     * parallel to price_lst and itemname_lst by index.
     */
    private List Quantity_lst=null;  
    private List uname_lst=null;   
    private List muli_lst=null;
    private List unit_lst=null;
    private List unitid_lst=null;
    private List unitname_lst=null;
    private List multiplier=null;
    private List stockid_lst=null;
    private List itemname_lsts=null;
    private List aproxqty_lst=null;
    private List quantity_lst=null;
    private List aproxcost_lst=null;
    private List cost_lst=null;
    private List maintcharge_lst=null;
    private List itmdtlid_lst=null;
    private List brandname_lst=null;
    private List mentainance_lst=null;
    private List maintanacedate_lst =null;
    private List workingcond_lst=null;
    private List usagestat_lst=null;
    private List location_lst=null;
    private List dop_lst=null;
    private List key_lst=null;
    
    /**
     * Category names from the last successful Load Categories. Entry i is shown in jComboBox1 at
     * index i+1, after the SELECT placeholder.
     */
    private List cat_lst=null;
    /**
     * Category ids parallel to cat_lst. Still null until Load Categories succeeds, which is the
     * condition FORM 7F checks before running. FORM 7E and load_stock index it with the category
     * combo index minus one.
     */
    private List catid_lst=null;
    /**
     * Visibility column of the category query, assigned alongside the other two category lists.
     */
    private List visib_lst=null;
    
    /**
     * Stock ids of the rows now shown in jTable2, in table-row order; load_stock also stores this
     * list on hotel.glbObj for FORM 7D.
     */
    private List stockid_lst1=null;
    /**
     * Item ids of the rows now shown in jTable2, parallel to stockid_lst1.
     */
    private List itemid_lst1=null;
    
    /**
     * The order of steps matters. initComponents must create the combos before load_inst fills the
     * institute combo, and the close-operation change must come after initComponents so that it
     * replaces the generated setting.
     */
    public Item_stock_Reports() {
        initComponents();
    
        // Sizes the frame to the full screen after the generated pack(), so the absolutely
        // positioned content keeps its fixed pixel layout inside a larger window.
        Toolkit kit = Toolkit.getDefaultToolkit();
        Dimension screenSize = kit.getScreenSize();
        this.setSize(screenSize);
        
        // Replaces the EXIT_ON_CLOSE set inside initComponents, so the window's close button does
        // nothing and the user leaves through the back-arrow label. Placing this line before
        // initComponents would let the generated setting win, and closing would end the whole
        // program.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        
        // Fills the institute combo from the lists already held on hotel.glbObj; no query is run
        // at start-up.
        load_inst();
    }
    
    /**
     * Builds the widget tree with absolute pixel positions: a teal outer panel holding the back
     * arrow and title, and a white inner panel with the two combos, the stock table and six report
     * buttons. Each button forwards to its handler below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton7 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // AbsoluteConstraints take x, y, width and height in pixels, so every widget keeps the
        // position given here regardless of the frame size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Back-arrow image loaded from the classpath; clicking the label runs the navigation
        // handler instead of closing the window.
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel14MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 102), 3));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // Institute chooser. Index 0 holds the "Select Institute" placeholder that load_inst
        // inserts, so entry k maps to element k-1 of hotel.glbObj.instid_lst.
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 620, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setText("Load Categories");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 140, 30));
        // Category chooser. It is empty until Load Categories adds a SELECT placeholder followed
        // by the names in cat_lst.
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 90, 470, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("Load All Stock");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 140, 30));

        // Stock table with four columns. Rows are added only by load_stock, in the same order as
        // the lists it stores, which lets FORM 7D use the selected row index directly as a list
        // index.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL.NO", "ITEM NAME", "QUANTITY", "COST"
            }
        ) {
            // One flag per column, all false, so no cell of the stock table can be edited in
            // place.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            // Looks up the flag for the requested column; indices 0–3 exist for the four columns
            // declared above.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, 620, 410));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton7.setText("FORM - 7E- Itemwise Summarized Report");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 400, 480, 40));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("FORM - 7D- Single Item Summarized Report");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 350, 480, 40));

        jLabel2.setBackground(new java.awt.Color(0, 153, 153));
        jLabel2.setFont(new java.awt.Font("Arial", 1, 24)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(102, 0, 0));
        jLabel2.setText("Stock Item Detail Reports");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, 300, 30));

        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton8.setText("FORM - 7F- CATEGORYWISE REPORT");
        jButton8.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 450, 480, 40));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton4.setText("FORM - 7A- Usage Stock Count");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 200, 480, 40));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("FORM - 7B- Dead Stock Count");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 250, 480, 40));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton6.setText("FORM - 7C- Mainatnable Stock Count");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 300, 480, 40));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 1150, 610));

        jLabel3.setBackground(new java.awt.Color(0, 153, 153));
        jLabel3.setFont(new java.awt.Font("Arial", 1, 24)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(102, 0, 0));
        jLabel3.setText("Inventory Repors");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 10, 230, 30));

        // The outer panel is fixed at 1340x670 pixels inside the content pane.
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1340, 670));

        // pack() sizes the frame to the preferred layout; the constructor then replaces that size
        // with the screen size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Produces FORM 7D for the stock row selected in the table. The selected row index is used
     * directly on the stock-id, item-id and item-name lists that load_stock stored on
     * hotel.glbObj. The handler then fetches every detail record for that item and stock id and
     * writes one HTML row per record.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String itemname = "";
        
        String itemid = "";
        String stockid = "";
        
        // Clears the detail fields first, so a failed query cannot leave values from an earlier
        // run in place; they are reassigned only on the error_code 0 path.
        maintcharge_lst=null;
        key_lst=null;
        dop_lst=null;
        location_lst=null;
        usagestat_lst=null;
        workingcond_lst=null;
        maintanacedate_lst=null; 
        mentainance_lst=null; 
        brandname_lst=null;
        itmdtlid_lst=null;
        
        // getSelectedRow returns -1 when nothing is selected, which includes the case where the
        // table has no rows.
        int row=jTable2.getSelectedRow();
        if(row<0){
            JOptionPane.showMessageDialog(null, "Please Select Item From Above Table" );
            return;
        }
        
        // Table row i was added from list index i, so the same index picks the chosen row's stock
        // id, item id and name. For example, selecting the second row (row 1) reads element 1 of
        // each of the three lists.
        stockid = hotel.glbObj.stockid_lsts1.get(row).toString();
        itemid= hotel.glbObj.itemid_lsts1.get(row).toString();
        itemname=hotel.glbObj.itemnames_lsts.get(row).toString();
        
        //searching for dat for all col of particular item 
        hotel.glbObj.tlvStr2="select itmdtlid,brandname,mentainance,maintanacedate,workingcond,usagestat,location,dop,key,maintcharge from trueguide.titemdetailstbl where itemid='"+itemid+"' and stockid= '"+stockid+"'";
        // get_generic_ex runs the query stored in tlvStr2 and reports the outcome in
        // log.error_code. A value of 101 is shown as a connection message and 2 as no data; any
        // other nonzero value is shown with its code. Only 0 continues.
        hotel.get_generic_ex("");
        if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO Internet Cconnection!" );
            return;
        }else if(hotel.log.error_code==2){
            JOptionPane.showMessageDialog(null, "NO DATA Found!" );
            return;
        }else if(hotel.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong! :"+hotel.log.error_code );
            return;
        }
        // Because every nonzero code has already returned, this branch always runs here. Keys "1"
        // to "10" follow the select list, from itmdtlid through maintcharge.
        if(hotel.log.error_code==0){
            itmdtlid_lst=(List)hotel.glbObj.genMap.get("1");
            brandname_lst=(List)hotel.glbObj.genMap.get("2");
            mentainance_lst=(List)hotel.glbObj.genMap.get("3");
            maintanacedate_lst =(List)hotel.glbObj.genMap.get("4");
            workingcond_lst=(List)hotel.glbObj.genMap.get("5");
            usagestat_lst=(List)hotel.glbObj.genMap.get("6");
            location_lst=(List)hotel.glbObj.genMap.get("7");
            dop_lst=(List)hotel.glbObj.genMap.get("8");
            key_lst=(List)hotel.glbObj.genMap.get("9");
            maintcharge_lst=(List)hotel.glbObj.genMap.get("10");
        }
        
        // These three display values are reassigned on every loop pass from the current record's
        // flags and dates.
        String mentreq="No";
        String mdate = "NA";
        String pod="";
         //Craeting the report
        Date dat=new Date();
        // The date in the heading uses Date.toString, which gives the current time in the JVM's
        // default time zone.
        String tableStr="<center><b><h1>FORM 7D - "+itemname+" Stock Details </b></h1><br><h3>Date : "+dat+"</h3></center><table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>UNIQUE KEY</th>\n"
                + "    <th>Brand Name</th>\n"
                + "    <th>Date Of Issue</th>\n"
                + "    <th>Location Of Item</th>\n"
                + "    <th>Is Maintanamce Required</th>\n"
                + "    <th>Next Maintanamce Date</th>\n"
                + "    <th>Aprox Maintanamce Cost</th>\n"
                + "    <th>Item Condition</th>\n"
                + "    <th>Usage Status</th>\n"
                + "  </tr>";

        
       // Running serial number for the SL NO column, starting at 1.
       int c=0;
       String s = "";
        // For two particular institute ids (compared as strings, ignoring case), the unique-key
        // column is prefixed with a fixed marker; every other institute gets the bare key. The id
        // tested is glbObj.instid, which load_stock sets from the institute combo.
        if(hotel.glbObj.instid.equalsIgnoreCase("226") || hotel.glbObj.instid.equalsIgnoreCase("282")){
            s = "BCSH_";
        }
        
        // All ten result lists are parallel, one element per detail record. The loop is driven by
        // the size of the id list, and the same index is read from each of the others.
        for(int i=0;i<itmdtlid_lst.size();i++){
           c++;
            // A maintenance flag of "1" prints Yes; any other value, including "0", prints No.
            if(mentainance_lst.get(i).toString().equalsIgnoreCase("1")){
                mentreq="Yes";
            }else{
                mentreq="No";
            }
            // A fixed placeholder date is printed as NA; any other maintenance date is printed
            // exactly as returned.
            if(!maintanacedate_lst.get(i).toString().equalsIgnoreCase("01-01-1000")){
                mdate = maintanacedate_lst.get(i).toString();
            }else{
                mdate = "NA";
            }
            // The purchase/issue date uses the same placeholder test as the maintenance date.
            if(dop_lst.get(i).toString().equalsIgnoreCase("01-01-1000")){
                pod = "NA";
            }else{
             pod = dop_lst.get(i).toString();   
            }
            
            // Each detail record becomes one row of ten cells, in the same order as the header
            // columns above.
            tableStr=tableStr+ "<tr>"
                    + "<td>"+c+"</td>"
                    + "<td>"+s+key_lst.get(i).toString()+"</td>"
                    + "<td>"+brandname_lst.get(i).toString()+"</td>"
                    + "<td>"+pod+"</td>"
                    + "<td>"+location_lst.get(i).toString()+"</td>"
                    + "<td>"+mentreq+"</td>"
                    + "<td>"+mdate+"</td>"
                    + "<td>"+maintcharge_lst.get(i).toString()+"</td>"
                    + "<td>"+workingcond_lst.get(i).toString()+"</td>"
                    + "<td>"+usagestat_lst.get(i).toString()+"</td>"
                    + "</tr>";
            
        }
        
        
        tableStr=tableStr+"</center></table>";
        // FORM 7B writes to the same file name, so running either report replaces the other's
        // output file.
        String fileName="Stock_Added_Report.html";
        // The path is set on the shared report writer just before createReport, and the same path
        // plus the file name is then passed to the viewer.
        hotel.ReportsObj.filepath="./concepts_reports";
        hotel.ReportsObj.createReport(tableStr, fileName);
        
        // The viewer is created only for its side effect of opening the written page. A
        // URISyntaxException from its constructor is logged at SEVERE level and no dialog is
        // shown.
        try {
            HtmlEditorKitTest s1=new HtmlEditorKitTest(hotel.ReportsObj.filepath+"/"+fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Item_stock_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Back navigation: it chooses the previous screen from two mode strings on hotel.glbObj, shows
     * that screen and hides this one without disposing it.
     */
    private void jLabel14MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel14MouseClicked
        // Resets the shared panel marker before leaving.
        hotel.glbObj.panel = "";
        // Hnnh is tested first, so a value of "2" opens Inventory even when n_ame is "3". An n_ame
        // of "3" alone leads to New_Student_Reports, and every other combination returns to
        // Item_stock_details.
        if(hotel.glbObj.Hnnh.equalsIgnoreCase("2")){
            Inventory obj=new Inventory();
            obj.setVisible(true);
            this.setVisible(false);
        }else if(hotel.glbObj.n_ame.equalsIgnoreCase("3")){
            New_Student_Reports obj=new New_Student_Reports();
            obj.setVisible(true);
            this.setVisible(false);
        }else{
            Item_stock_details obj=new Item_stock_details();
            obj.setVisible(true);
            this.setVisible(false);
        }
        
    }//GEN-LAST:event_jLabel14MouseClicked

    /**
     * Loads the selected institute's categories into the second combo and the three parallel
     * category fields that the other handlers use.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int ind=jComboBox5.getSelectedIndex();
        // Index 0 is the placeholder and -1 means the combo is empty, so both are rejected.
        if(ind<=0){
            JOptionPane.showMessageDialog(null, "Please Select Intitute" );
            return;
        }
        // Converts the combo index to a list index. Choosing the third entry (index 2), for
        // example, reads instid_lst.get(1). The result is stored as glbObj.hid, which the query
        // below and the report handlers use.
        hotel.glbObj.hid=(hotel.glbObj.instid_lst).get(ind-1).toString();
        
        //finging the categories
        hotel.glbObj.tlvStr2="select category,categoryid,visible from trueguide.thotelcategorytbl where hid='"+hotel.glbObj.hid+"' ";
        // Runs the category query for that hid. Code 101 and code 2 get their own messages, and
        // any other nonzero code returns with a generic one.
        hotel.get_generic_ex("");
        if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection" );
            return;
        }else  if(hotel.log.error_code==2){
             JOptionPane.showMessageDialog(null, "No Items Found " );
             return;
        }else  if(hotel.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "Something Went Wrong" );
            return;
        }else if(hotel.log.error_code==0 ){
            // The three lists are replaced only after a successful query. On failure the combo and
            // the lists keep the categories from the last successful load.
            visib_lst=null;
            catid_lst=null;
            cat_lst=null;
            cat_lst=(List)hotel.glbObj.genMap.get("1");
            catid_lst=(List)hotel.glbObj.genMap.get("2");
            visib_lst=(List)hotel.glbObj.genMap.get("3");
            
            // The combo is rebuilt with a leading SELECT entry, so combo index i+1 always matches
            // element i of cat_lst and catid_lst.
            jComboBox1.removeAllItems();
            jComboBox1.addItem("SELECT");
            for(int i=0; i<cat_lst.size();i++){
              jComboBox1.addItem(cat_lst.get(i).toString());

            }
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Loads the chosen category's stock into the table; all checks happen inside load_stock.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        load_stock();
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Produces FORM 7B: three category-wise counts of detail records for the selected institute.
     * The first counts all records whose working condition is not NA, the second only "Not
     * Working" records and the third only "Working" records. Each count gets its own HTML table
     * with a total row.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        //finding the count  for categorywise 
        int ind=jComboBox5.getSelectedIndex();
        if(ind<=0){
            JOptionPane.showMessageDialog(null, "Please Select Institute" );
            return;
        }
        // Sets both the id and the display name of the institute on the shared object, so later
        // code that reads glbObj.instname sees this institute.
        hotel.glbObj.hid=(hotel.glbObj.instid_lst).get(ind-1).toString();
        hotel.glbObj.instname=(hotel.glbObj.instname_lst).get(ind-1).toString();
        
        // These stay null when a query returns a nonzero code other than 101. The matching section
        // then prints only its header and a total of 0.0, because only code 101 ends the handler.
        List acount_lst = null;
        List acat_lst = null;
        List wcount_lst = null;
        List wcat_lst = null;
        List ncount_lst = null;
        List ncat_lst = null;
        
        //finding all stock 
        hotel.glbObj.tlvStr2="select count(*),category from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl "
                + "where workingcond != 'NA' and thotelcategorytbl.categoryid=tstocktbl.catid "
                + "and titemdetailstbl.stockid=tstocktbl.stockid and tstocktbl.hid='"+hotel.glbObj.hid+"' "
                + "group by category";
        
        // The first query joins category, stock and detail tables and groups by category alone,
        // giving one count per category. Key "1" is the count and key "2" is the category name.
        hotel.get_generic_ex("");
        if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection" );
            return;
        }else  if(hotel.log.error_code==0 ){
            acount_lst=null;
            acat_lst=null;   
            acount_lst=(List)hotel.glbObj.genMap.get("1");
            acat_lst=(List)hotel.glbObj.genMap.get("2");
        }
        
        
     //finding nonworking     
      hotel.glbObj.tlvStr2="select count(*),category,workingcond from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl "
                + "where workingcond = 'Not Working' and thotelcategorytbl.categoryid=tstocktbl.catid "
                + "and titemdetailstbl.stockid=tstocktbl.stockid and tstocktbl.hid='"+hotel.glbObj.hid+"' "
                + "group by workingcond,category";
        
        // Grouped by condition and category. Because the where clause fixes the condition to one
        // value, this still gives one row per category. Column 3 is not read.
        hotel.get_generic_ex("");
        if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection" );
            return;
        }else  if(hotel.log.error_code==0 ){
            ncount_lst=null;
            ncat_lst=null;   
            ncount_lst=(List)hotel.glbObj.genMap.get("1");
            ncat_lst=(List)hotel.glbObj.genMap.get("2");
        }
        
        
        //finding working    
        hotel.glbObj.tlvStr2="select count(*),category,workingcond from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl "
                + "where workingcond = 'Working' and thotelcategorytbl.categoryid=tstocktbl.catid "
                + "and titemdetailstbl.stockid=tstocktbl.stockid and tstocktbl.hid='"+hotel.glbObj.hid+"' "
                + "group by workingcond,category";
        hotel.get_generic_ex("");
        if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection" );
            return;
        }else  if(hotel.log.error_code==0 ){
            wcount_lst=null;
            wcat_lst=null;   
            wcount_lst=(List)hotel.glbObj.genMap.get("1");
            wcat_lst=(List)hotel.glbObj.genMap.get("2");
        }
        
        //report
        Date dat=new Date();
        // Report heading with the current date, followed by an empty bordered table element placed
        // before the first section.
        String tableStr="<center><b><h1>FORM 7B - Working OR Not Working Stock Details </b></h1><br><h3>Date : "
                + ""+dat+"</h3></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">"
                + "</table>\n";
        // Section header for the overall count. The same three-column header is repeated for each
        // of the following sections.
        tableStr=tableStr+"<center><b><h1> OverAll Stock Count Categorywise </b></h1>"
                + "</center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>Category Name</th>\n"
                + "    <th>Item Count</th>\n"    
                + "  </tr>";
        
        // The serial counter is reset before each section; d1, d2 and d3 accumulate the three
        // section totals.
        int c=0;
        double d1=0,d2=0,d3=0;
        if(acount_lst!=null){
            for(int i=0;i<acount_lst.size();i++){
                c++;
                // Counts are parsed as doubles, so totals print with a decimal part. For example,
                // counts "3" and "4" give 7.0 in the Total Count row.
                d1=d1+Double.parseDouble(acount_lst.get(i).toString());
                tableStr=tableStr+ "<tr><td>"+c+"</td><td>"+acat_lst.get(i).toString() +"</td><td>"+acount_lst.get(i).toString() +"</td></tr>";    
            }
        }
        // The total row is appended even when the list is null or empty, in which case it shows
        // 0.0.
        tableStr=tableStr+"<tr><td> </td><td>Total Count</td><td>"+d1+"</td></tr></center></table><br><br>";
        
        
        tableStr=tableStr+"<center><b><h1> Working Stock Count Categorywise </b></h1>"
                + "</center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>Category Name</th>\n"
                + "    <th>Item Count</th>\n"
                + "  </tr>";
        c=0;
        if(wcount_lst!=null){
            for(int i=0;i<wcount_lst.size();i++){
                c++;
                d2=d2+Double.parseDouble(wcount_lst.get(i).toString());
                tableStr=tableStr+ "<tr><td>"+c+"</td><td>"+wcat_lst.get(i).toString() +"</td><td>"+wcount_lst.get(i).toString() +"</td></tr>";
            }
        }
        tableStr=tableStr+"<tr><td> </td><td>Total Count</td><td>"+d2+"</td></tr></center></table><br><br>";
        
        tableStr=tableStr+"<center><b><h1> Non Working Stock Count Categorywise </b></h1>"
                + "</center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>Category Name</th>\n"
                + "    <th>Item Count</th>\n"
                + "  </tr>";
        c=0;
        if(ncount_lst!=null){
            for(int i=0;i<ncount_lst.size();i++){
                c++;
                d3= d3+Double.parseDouble(ncount_lst.get(i).toString());
                tableStr=tableStr+ "<tr><td>"+c+"</td><td>"+ncat_lst.get(i).toString() +"</td><td>"+ncount_lst.get(i).toString()  +"</td></tr>";
            }
        }
        tableStr=tableStr+"<tr><td> </td><td>Total Count</td><td>"+d3+"</td></tr></center></table>";
        // This file name is shared with FORM 7D, so each of those two reports overwrites the
        // other's file.
        String fileName="Stock_Added_Report.html";
        hotel.ReportsObj.filepath="./concepts_reports";
        hotel.ReportsObj.createReport(tableStr, fileName);
        
        try {
            @SuppressWarnings("UnusedAssignment")
            HtmlEditorKitTest s1=new HtmlEditorKitTest(hotel.ReportsObj.filepath+"/"+fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Item_stock_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Produces FORM 7A: the same three-section layout as FORM 7B, but counting by usage status
     * (all non-NA, "Used" and "Unused") for the selected institute. The page heading also shows
     * the institute name.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        int ind=jComboBox5.getSelectedIndex();
        if(ind<=0){
            JOptionPane.showMessageDialog(null, "Please Select Institute" );
            return;
        }
        // Index k of the institute combo maps to element k-1 of both instid_lst and instname_lst.
        hotel.glbObj.hid=(hotel.glbObj.instid_lst).get(ind-1).toString();
        hotel.glbObj.instname=(hotel.glbObj.instname_lst).get(ind-1).toString();
        //finding count categorywise 
        List alcount_lst = null;
        List alcat_lst = null;
        List uncount_lst = null;
        List uncat_lst = null;
        List ucount_lst = null;
        List ucat_lst = null;
        
        // The overall query groups by usage status and category together, so a category holding
        // both used and unused items appears twice. For example, 5 Used and 2 Unused give two
        // rows, 5 and 2, for a total of 7.0.
        hotel.glbObj.tlvStr2="select count(*),category,usagestat from "
                + "trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl "
                + "where usagestat != 'NA' and thotelcategorytbl.categoryid=tstocktbl.catid "
                + "and titemdetailstbl.stockid=tstocktbl.stockid and tstocktbl.hid='"+hotel.glbObj.hid+"' "
                + "group by usagestat,category";
        
        // As in FORM 7B, only code 101 stops the handler. Any other failure leaves that section's
        // lists null and prints a 0.0 total.
        hotel.get_generic_ex("");
        if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection" );
            return;
        }else  if(hotel.log.error_code==0 ){
            alcount_lst=null;
            alcat_lst=null;   
            alcount_lst=(List)hotel.glbObj.genMap.get("1");
            alcat_lst=(List)hotel.glbObj.genMap.get("2");
        }   
        
        //finding count for unused 
         
        hotel.glbObj.tlvStr2="select count(*),category,usagestat from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl "
                + "where usagestat = 'Unused' and thotelcategorytbl.categoryid=tstocktbl.catid "
                + "and titemdetailstbl.stockid=tstocktbl.stockid and tstocktbl.hid='"+hotel.glbObj.hid+"' "
                + "group by usagestat,category";
        
        hotel.get_generic_ex("");
        if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection" );
            return;
        }else  if(hotel.log.error_code==0 ){
            uncount_lst=null;
            uncat_lst=null;   
            uncount_lst=(List)hotel.glbObj.genMap.get("1");
            uncat_lst=(List)hotel.glbObj.genMap.get("2");
        }
        
       //finding count for used cateogry wise   
        hotel.glbObj.tlvStr2="select count(*),category,usagestat from "
                + "trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl "
                + "where usagestat = 'Used' and thotelcategorytbl.categoryid=tstocktbl.catid "
                + "and titemdetailstbl.stockid=tstocktbl.stockid and tstocktbl.hid='"+hotel.glbObj.hid+"' "
                + "group by usagestat,category";
        
        hotel.get_generic_ex("");
        if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection" );
            return;
        }else  if(hotel.log.error_code==0 ){
            ucount_lst=null;
            ucat_lst=null;   
            ucount_lst=(List)hotel.glbObj.genMap.get("1");
            ucat_lst=(List)hotel.glbObj.genMap.get("2");
        }
        
        //report
        Date dat=new Date();
        // Heading starts with the institute name set from the combo above, then the date and the
        // form title.
        String tableStr="<center><h1>"+hotel.glbObj.instname+"</h1><br><h3>Date : "
                + ""+dat+"</h3><b><h1>FORM 7A - Used OR Unused Stock Details </b></h1>"
                + "</center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">"
                + "</table>\n";
        tableStr=tableStr+"<center><b><h1> OverAll Stock Count Categorywise </b></h1>"
                + "</center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>Category Name</th>\n"
                + "    <th>Item Count</th>\n"    
                + "  </tr>";
        
        // c numbers the rows of each section. d1, d2 and d3 hold the overall, used and unused
        // totals, in that order.
        int c=0;
        double d1=0,d2=0,d3=0;
        if(alcount_lst!=null){
            for(int i=0;i<alcount_lst.size();i++){
                c++;
                d1=d1+Double.parseDouble(alcount_lst.get(i).toString());
                tableStr=tableStr+ "<tr><td>"+c+"</td><td>"+alcat_lst.get(i).toString() +"</td><td>"+alcount_lst.get(i).toString() +"</td></tr>";    
            }
        }
        tableStr=tableStr+"<tr><td> </td><td>Total Count</td><td>"+d1+"</td></tr></center></table><br><br>";
        
        
        tableStr=tableStr+"<br><center><b><h1> Used Stock Count Categorywise </b></h1>"
                + "</center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>Category Name</th>\n"
                + "    <th>Item Count</th>\n"
                + "  </tr>";
        c=0;
        if(ucount_lst!=null){
            for(int i=0;i<ucount_lst.size();i++){
                c++;
                d2=d2+Double.parseDouble(ucount_lst.get(i).toString());
                tableStr=tableStr+ "<tr><td>"+c+"</td><td>"+ucat_lst.get(i).toString() +"</td><td>"+ucount_lst.get(i).toString() +"</td></tr>";
            }
        }
        tableStr=tableStr+"<tr><td> </td><td>Total Count</td><td>"+d2+"</td></tr></center></table><br><br>";
        
        tableStr=tableStr+"<br><center><b><h1> UnUsed Stock Count Categorywise </b></h1>"
                + "</center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>Category Name</th>\n"
                + "    <th>Item Count</th>\n"
                + "  </tr>";
        
        c=0;
        // The loop is bounded by the category list and reads the count list at the same index.
        // Both come from the same result, so they have equal length.
        if(uncat_lst!=null){
            for(int i=0;i<uncat_lst.size();i++){
                c++;
                d3= d3+Double.parseDouble(uncount_lst.get(i).toString());
                tableStr=tableStr+ "<tr><td>"+c+"</td><td>"+uncat_lst.get(i).toString() +"</td><td>"+uncount_lst.get(i).toString()  +"</td></tr>";
            }
        }
        tableStr=tableStr+"<tr><td> </td><td>Total Count</td><td>"+d3+"</td></tr></center></table>";
        // This report has its own file name, so it does not replace the FORM 7B or 7D output.
        String fileName="Stock_Added_Report1.html";
        hotel.ReportsObj.filepath="./concepts_reports";
        hotel.ReportsObj.createReport(tableStr, fileName);
        
        try {
            @SuppressWarnings("UnusedAssignment")
            HtmlEditorKitTest s1=new HtmlEditorKitTest(hotel.ReportsObj.filepath+"/"+fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Item_stock_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Produces FORM 7C: maintenance-based counts and charge sums per category for the selected
     * institute, in three sections (flag not "-1", flag "0" and flag "1"). Each section shows the
     * item count and the summed maintenance charge per row, followed by grand totals.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int ind=jComboBox5.getSelectedIndex();
        if(ind<=0){
            JOptionPane.showMessageDialog(null, "Please Select Institute" );
            return;
        }
        // Sets glbObj.hid, which all three queries filter on, and the shared institute name.
        hotel.glbObj.hid=(hotel.glbObj.instid_lst).get(ind-1).toString();
        hotel.glbObj.instname=(hotel.glbObj.instname_lst).get(ind-1).toString();
        
        
        
        //finding data for maintainance require or not categorywise 
        List m1=null;
        List m2=null;
        List m3=null;
        
        List alcount_lst = null;
        List alcat_lst = null;
        List mcount_lst = null;
        List mcat_lst = null;
        List mncount_lst=null;
        List mncat_lst=null;
        List mdt_lst=null;
        List mddt_lst1=null;
        List mddt_lst2=null;
        
        List mtchrg1=null;
        List mtchrg2=null;
        List mtchrg3=null;
        
        // Groups by maintenance flag, maintenance date and category, so each distinct combination
        // gives one row, with sum(maintcharge) in column 5. For example, two items of one category
        // flagged "1" and due on the same date, with charges 100 and 150, give one row with count
        // 2 and charge 250.
        hotel.glbObj.tlvStr2="select count(*),category,mentainance,maintanacedate,sum(maintcharge) "
                + "from trueguide.thotelcategorytbl,trueguide.tstocktbl,trueguide.titemdetailstbl "
                + "where mentainance != '-1' and thotelcategorytbl.categoryid=tstocktbl.catid "
                + "and titemdetailstbl.stockid=tstocktbl.stockid and "
                + "tstocktbl.hid='"+hotel.glbObj.hid+"' group by mentainance,maintanacedate,category";
        
        // Only code 101 ends the handler; any other failure leaves this section's five lists null.
        hotel.get_generic_ex("");
        if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection" );
            return;
        }else  if(hotel.log.error_code==0 ){
            alcount_lst=null;
            alcat_lst=null;   
            m1=null;
            mdt_lst=null;
            mtchrg1=null;
            
            // The five lists are assigned together from one result, so whenever the count list is
            // non-null the others are too, and they share its length.
            alcount_lst=(List)hotel.glbObj.genMap.get("1");
            alcat_lst=(List)hotel.glbObj.genMap.get("2");
            m1=(List)hotel.glbObj.genMap.get("3");
            mdt_lst=(List)hotel.glbObj.genMap.get("4");
            mtchrg1=(List)hotel.glbObj.genMap.get("5");
        }   
        
        //for not required data 
       
        hotel.glbObj.tlvStr2="select count(*),category,mentainance,maintanacedate,sum(maintcharge) "
                + "from trueguide.thotelcategorytbl,trueguide.tstocktbl,"
                + "trueguide.titemdetailstbl where mentainance = '0' and "
                + "thotelcategorytbl.categoryid=tstocktbl.catid "
                + "and titemdetailstbl.stockid=tstocktbl.stockid and "
                + "tstocktbl.hid='"+hotel.glbObj.hid+"' group by mentainance,maintanacedate,category";
        
        // Second query: same shape, limited to records with maintenance flag "0".
        hotel.get_generic_ex("");
        if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection" );
            return;
        }else  if(hotel.log.error_code==0 ){
            mcount_lst=null;
            mcat_lst=null;   
            m2=null;
            mddt_lst1=null;
            mtchrg2=null;
            
            mcount_lst=(List)hotel.glbObj.genMap.get("1");
            mcat_lst=(List)hotel.glbObj.genMap.get("2");
            m2 = (List)hotel.glbObj.genMap.get("3");
            mddt_lst1 = (List)hotel.glbObj.genMap.get("4");
            mtchrg2 = (List)hotel.glbObj.genMap.get("5");
        }
        
        //for mentainace required 
        
        hotel.glbObj.tlvStr2="select count(*),category,mentainance,maintanacedate,sum(maintcharge) "
                + "from trueguide.thotelcategorytbl,trueguide.tstocktbl,"
                + "trueguide.titemdetailstbl where mentainance = '1' and "
                + "thotelcategorytbl.categoryid=tstocktbl.catid "
                + "and titemdetailstbl.stockid=tstocktbl.stockid and "
                + "tstocktbl.hid='"+hotel.glbObj.hid+"' group by mentainance,maintanacedate,category";
        
        // Third query: same shape, limited to records with maintenance flag "1".
        hotel.get_generic_ex("");
        if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection" );
            return;
        }else  if(hotel.log.error_code==0 ){
            mncount_lst=null;
            mncat_lst=null;
            m3=null;
            mddt_lst2=null;
            mtchrg3=null;
            
            mncount_lst=(List)hotel.glbObj.genMap.get("1");
            mncat_lst=(List)hotel.glbObj.genMap.get("2");
            m3=(List)hotel.glbObj.genMap.get("3");
            mddt_lst2=(List)hotel.glbObj.genMap.get("4");
            mtchrg3 = (List)hotel.glbObj.genMap.get("5");
        }
        
        //report
        Date dat=new Date();
        // d1–d3 sum item counts and amt1–amt3 sum maintenance charges, one pair per section, in
        // section order.
        double d1=0,d2=0,d3=0;
        double amt1=0,amt2=0,amt3=0;
        // Heading with the form title and date, followed by an empty bordered table before the
        // first section.
        String tableStr="<center><b><h1>FORM 7C - Maintenance Required OR Not Stock Details </b></h1><br><h3>Date : "
                + ""+dat+"</h3></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">"
                + "</table>\n";
        tableStr=tableStr+"<center><b><h1> OverAll Stock Count Categorywise </b></h1>"
                + "</center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>Category Name</th>\n"
                + "    <th>Maintenance Required</th>\n"
                + "    <th>Maintenance Date</th>\n"
                + "    <th>Item Count</th>\n"
                + "    <th>Maintanance Charge</th>\n"
                + "  </tr>";
        
        int c=0;
        String ment="No";
        String date="";
        // Each row adds its count and its summed charge to the section totals before the HTML row
        // is appended.
        if(alcount_lst!=null){
            for(int i=0;i<alcount_lst.size();i++){
                d1=d1+Double.parseDouble(alcount_lst.get(i).toString());
                amt1 = amt1 + Double.parseDouble(mtchrg1.get(i).toString());
                
                c++;
                // The flag shows Yes only for "1". Any other value that passed the query's filter
                // prints No.
                if(m1.get(i).toString().equalsIgnoreCase("1")){
                    ment="Yes";
                }else{
                    ment="No";
                }
                // A fixed placeholder date prints NA; any other date prints as returned.
                if(mdt_lst.get(i).toString().equalsIgnoreCase("1000-01-01")){
                    date="NA";
                }else{
                    date=mdt_lst.get(i).toString();
                }
                
                tableStr=tableStr+ "<tr><td>"+c+"</td>"
                            + "<td>"+alcat_lst.get(i).toString()+"</td>"
                            + "<td>"+ment+"</td>"
                            + "<td>"+date+"</td>"
                            + "<td>"+alcount_lst.get(i).toString() +"</td>"
                            + "<td>"+mtchrg1.get(i).toString()  +"</td>"
                        + "</tr>";    
            }
        }
        // The grand-total row puts the count total under Item Count and the charge total under
        // Maintanance Charge, leaving the other cells blank.
        tableStr=tableStr+ "<tr>"
                + "<td> </td>"
                + "<td> Grand Total </td>"
                + "<td>  </td>"
                + "<td> </td>"
                + "<td> "+d1+" </td>"
                + "<td>"+amt1+"</td>"
                    + "</tr></center></table><br><br>";
        
        
        tableStr=tableStr+"<center><b><h1> Maintanance Not Required Stock Count Categorywise </b></h1>"
                + "</center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>Category Name</th>\n"
                + "    <th>Maintenance Required</th>\n"
                + "    <th>Maintenance Date</th>\n"
                + "    <th>Item Count</th>\n"
                + "    <th>Maintanance Charge</th>\n"
                + "  </tr>";
        // The not-required section follows the same accumulate-then-append pattern using
        // mcount_lst and mtchrg2.
        c=0;
        if(mcount_lst!=null){
            for(int i=0;i<mcount_lst.size();i++){
                d2=d2+Double.parseDouble(mcount_lst.get(i).toString());
                 amt2 = amt2 +Double.parseDouble(mtchrg2.get(i).toString());
         
                c++;
                // Records in this section all have flag "0", so both the required cell and the
                // date cell print NA without checking the data.
                String mm="NA";
                tableStr=tableStr+ "<tr>"
                        + "<td>"+c+"</td>"
                        + "<td>"+mcat_lst.get(i).toString() +"</td>"
                        + "<td>"+mm+"</td>"
                        + "<td>"+mm+"</td>"
                        + "<td>"+mcount_lst.get(i).toString() +"</td>"
                        + "<td>"+mtchrg2.get(i).toString()+"</td>"
                        + "</tr>";
            }
        }
        tableStr=tableStr+  "<tr>"
                + "<td> </td>"
                + "<td> Grand Total </td>"
                + "<td>  </td>"
                + "<td> </td>"
                + "<td> "+d2+" </td>"
                + "<td>"+amt2+"</td>"
                    + "</tr></center></table><br><br>";
        
        tableStr=tableStr+"<center><b><h1> Maintanance Required Count Categorywise </b></h1>"
                + "</center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>Category Name</th>\n"
                + "    <th>Maintenance Required</th>\n"
                + "    <th>Maintenance Date</th>\n"
                + "    <th>Item Count</th>\n"
                + "    <th>Maintanance Charge</th>\n"
                + "  </tr>";
        
        c=0;
        // The loop is bounded by the category list and reads the count, date and charge lists at
        // the same index; all come from one result.
        if(mncat_lst!=null){
            for(int i=0;i<mncat_lst.size();i++){
                d3= d3+Double.parseDouble(mncount_lst.get(i).toString());
                amt3 = amt3 + Double.parseDouble(mtchrg3.get(i).toString());
                        c++;
                // The query already limits this section to flag "1", so Yes is fixed. The date
                // column is printed as returned, without the placeholder check.
                String ms="Yes";
                tableStr=tableStr+ "<tr>"
                        + "<td>"+c+"</td>"
                        + "<td>"+mncat_lst.get(i).toString() +"</td>"
                        + "<td>"+ms+"</td>"
                        + "<td>"+mddt_lst2.get(i).toString()+"</td>"
                        + "<td>"+mncount_lst.get(i).toString() +"</td>"
                        + "<td>"+mtchrg3.get(i).toString()  +"</td>"
                        + "</tr>";
            }
        }
        tableStr=tableStr+ "<tr>"
                + "<td> </td>"
                + "<td> Grand Total </td>"
                + "<td>  </td>"
                + "<td> </td>"
                + "<td> "+d3+" </td>"
                + "<td>"+amt3 +"</td>"
                    + "</tr></center></table>";
        // This report has its own file name, separate from the other forms.
        String fileName="Stock_Added_Report2.html";
        hotel.ReportsObj.filepath="./concepts_reports";
        hotel.ReportsObj.createReport(tableStr, fileName);
        
        try {
            @SuppressWarnings("UnusedAssignment")
            HtmlEditorKitTest s1=new HtmlEditorKitTest(hotel.ReportsObj.filepath+"/"+fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Item_stock_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Produces FORM 7E: one row per detail record of the chosen category and institute whose
     * working condition is not NA, showing item, brand, dates, location, maintenance and usage
     * fields.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        // finding all data w.r.t HID, Category
        String catid="";
        // These locals share names with the fields of the class and hide them inside this method,
        // so the fields are not changed by this report.
        List itemid_lst =null;
        List itemname_lst =null;
        List brandname_lst =null;
        List mentainance_lst =null;
        List maintanacedate_lst =null;
        List maintcharge_lst =null;
        List workingcond_lst =null;
        List usagestat_lst =null;
        List location_lst =null;
        List dop_lst =null;
        
        int ind=jComboBox5.getSelectedIndex();
        if(ind<=0){
            JOptionPane.showMessageDialog(null, "Please Select Intitute" );
            return;
        }
        // The institute combo index, minus one, selects the hid and name.
        hotel.glbObj.hid=(hotel.glbObj.instid_lst).get(ind-1).toString();
        hotel.glbObj.instname=(hotel.glbObj.instname_lst).get(ind-1).toString();
        
        // The category combo must also have a real selection.
        int ind1=jComboBox1.getSelectedIndex();
        if(ind1<=0){
            JOptionPane.showMessageDialog(null, "Please Select Category" );
            return;
        }
        // jComboBox1 receives entries only in the Load Categories handler, which fills catid_lst
        // in the same step. A positive index therefore means the list is loaded, and index i maps
        // to element i-1.
        catid=catid_lst.get(ind1-1).toString();
        
        // Joins stock, item and detail tables so that each detail record carries its item name.
        // The select order fixes genMap keys "1" (item id) through "10" (dop).
        hotel.glbObj.tlvStr2="select titemdetailstbl.itemid,titemtbl.itemname, brandname,mentainance,maintanacedate,maintcharge,workingcond,usagestat,location,dop "
                + "from trueguide.tstocktbl,trueguide.titemtbl,trueguide.titemdetailstbl "
                + "where titemdetailstbl.itemid=titemtbl.itemid "
                + "and tstocktbl.stockid=titemdetailstbl.stockid and workingcond != 'NA' "
                + "and tstocktbl.catid='"+catid+"' and tstocktbl.hid='"+hotel.glbObj.hid+"'";
        
        // Code 101, code 2 and any other nonzero code each show a dialog and return, so the loop
        // below runs only on success.
        hotel.get_generic_ex("");
        if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO Internet Cconnection!" );
            return;
        }else if(hotel.log.error_code==2){
            JOptionPane.showMessageDialog(null, "NO DATA Found!" );
            return;
        }else if(hotel.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong! :"+hotel.log.error_code );
            return;
        }
        if(hotel.log.error_code==0){
            itemid_lst =(List)hotel.glbObj.genMap.get("1");
            itemname_lst =(List)hotel.glbObj.genMap.get("2");
            brandname_lst =(List)hotel.glbObj.genMap.get("3");
            mentainance_lst =(List)hotel.glbObj.genMap.get("4");
            maintanacedate_lst =(List)hotel.glbObj.genMap.get("5");
            maintcharge_lst =(List)hotel.glbObj.genMap.get("6");
            workingcond_lst =(List)hotel.glbObj.genMap.get("7");
            usagestat_lst =(List)hotel.glbObj.genMap.get("8");
            location_lst =(List)hotel.glbObj.genMap.get("9");
            dop_lst =(List)hotel.glbObj.genMap.get("10");
        }
        
        // Display values are reassigned for every record inside the loop.
        String mentreq="No";
        String mdate = "NA";
        String pod="";
        // report 
        Date dat=new Date();
        String tableStr="<center><b><h1>FORM 7E - Itemwise Stock Details </b></h1> <br><h3>Date : "
                + ""+dat+"</h3></center>"
                + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>Item Name</th>\n"
                + "    <th>Brand Name</th>\n"
                + "    <th>Date Of Issue</th>\n"
                + "    <th>Location Of Item</th>\n"
                + "    <th>Is Maintanamce Required</th>\n"
                + "    <th>Next Maintanamce Date</th>\n"
                + "    <th>Aprox Maintanamce Cost</th>\n"
                + "    <th>Item Condition</th>\n"
                + "    <th>Usage Status</th>\n"
                + "  </tr>";
        
        
       int c=0;
        // The ten lists are parallel by index, one entry per detail record.
        for(int i=0;i<itemid_lst.size();i++){
           c++;
            if(mentainance_lst.get(i).toString().equalsIgnoreCase("1")){
                mentreq="Yes";
            }else{
                mentreq="No";
            }
            // A fixed placeholder maintenance date prints NA; anything else prints as returned.
            if(!maintanacedate_lst.get(i).toString().equalsIgnoreCase("1000-01-01")){
                mdate = maintanacedate_lst.get(i).toString();
            }else{
                mdate = "NA";
            }
            // The same placeholder test is applied to the date of purchase/issue.
            if(dop_lst.get(i).toString().equalsIgnoreCase("1000-01-01")){
                pod = "NA";
            }else{
             pod = dop_lst.get(i).toString();   
            }
            tableStr=tableStr+ "<tr><td>"+c+"</td>"
                    + "<td>"+itemname_lst.get(i).toString()+"</td>"
                    + "<td>"+brandname_lst.get(i).toString()+"</td>"
                    + "<td>"+pod+"</td>"
                    + "<td>"+location_lst.get(i).toString()+"</td>"
                    + "<td>"+mentreq+"</td>"
                    + "<td>"+mdate+"</td>"
                    + "<td>"+maintcharge_lst.get(i).toString()+"</td>"
                    + "<td>"+workingcond_lst.get(i).toString()+"</td>"
                    + "<td>"+usagestat_lst.get(i).toString()+"</td>"
                    + "</tr>";
            
        }
        
        
        // Closes the single table; the page has no totals.
        tableStr=tableStr+"</center></table>";
        // FORM 7F writes the same file name, so these two reports replace each other's output.
        String fileName="Stock_Added_Report3.html";
        hotel.ReportsObj.filepath="./concepts_reports";
        hotel.ReportsObj.createReport(tableStr, fileName);
        
        try {
            @SuppressWarnings("UnusedAssignment")
            HtmlEditorKitTest s1=new HtmlEditorKitTest(hotel.ReportsObj.filepath+"/"+fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Item_stock_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Produces FORM 7F: one HTML table covering every category loaded by Load Categories. Each
     * category gets a title row, a header, grouped item rows with quantity times unit cost, and a
     * subtotal. A final row gives the overall amount across all categories.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        
        String tableStr="";
        String catid="";
        String cat="";
        
        // Cost, invoice and grouped-quantity columns, used only by this report.
        List cost_lst =null;
        List invoice_lst =null;
        List qty_lst =null;
        
        List itemid_lst =null;
        List itemname_lst =null;
        List brandname_lst =null;
        List mentainance_lst =null;
        List maintanacedate_lst =null;
        List maintcharge_lst =null;
        List workingcond_lst =null;
        List usagestat_lst =null;
        List location_lst =null;
        List dop_lst =null;
        
        // Only the institute selection is required; the category selection is not used.
        int ind=jComboBox5.getSelectedIndex();
        if(ind<=0){
            JOptionPane.showMessageDialog(null, "Please Select Intitute" );
            return;
        }
        hotel.glbObj.hid=(hotel.glbObj.instid_lst).get(ind-1).toString();
        hotel.glbObj.instname=(hotel.glbObj.instname_lst).get(ind-1).toString();
        
        // The returned index is discarded, so this call has no effect on the report.
        jComboBox1.getSelectedIndex();
        
        // catid_lst stays null until the first successful Load Categories, so that step must come
        // first.
        if(catid_lst==null){
             JOptionPane.showMessageDialog(null, "Please Load All Category" );
            return;
        }
       
            // tot accumulates the subtotals of all categories for the closing row.
            Date dat=new Date();
        double tot = 0;
       tableStr="<br><center><b><h1>FORM 7F  Categorywise Stock Details </b></h1><br><h3>Date : "
                + "" + dat + "</h3></center>"
              + "<table align=\"center\"  style=\"width:75%\" border=\"1\">";
           
       // j indexes catid_lst and cat_lst together, one query per category. The categories are the
       // ones from the last Load Categories run, while hid comes from the current institute
       // selection.
       for(int j=0;j<catid_lst.size();j++){
        catid=catid_lst.get(j).toString();
        cat=cat_lst.get(j).toString();
        
        // Groups by every displayed column, so identical detail records merge into one row and
        // count(itemid) becomes column 13, the quantity. For example, three matching records give
        // one row with quantity 3.
        hotel.glbObj.tlvStr2="select titemdetailstbl.itemid,titemtbl.itemname, brandname,mentainance,maintanacedate,maintcharge,workingcond,usagestat,location,dop,cost,invoice,count(titemdetailstbl.itemid) "
                + "from trueguide.tstocktbl,trueguide.titemtbl,trueguide.titemdetailstbl "
                + "where titemdetailstbl.itemid=titemtbl.itemid "
                + "and tstocktbl.stockid=titemdetailstbl.stockid and workingcond != 'NA' "
                + "and tstocktbl.hid='"+hotel.glbObj.hid+"' and tstocktbl.catid='"+catid+"' "
                + " group by location,dop,titemdetailstbl.itemid,titemtbl.itemname,brandname,mentainance,maintanacedate,maintcharge,workingcond,usagestat,cost,invoice";
        
        // Each pass reuses the shared tlvStr2 and genMap, so the lists must be read before the
        // next pass overwrites them.
        hotel.get_generic_ex("");
        // Only code 101 ends the whole report. Any other nonzero code skips this category without
        // a title, rows or subtotal, and the loop moves on.
        if(hotel.log.error_code==101){
            JOptionPane.showMessageDialog(null, "NO Internet Cconnection!" );
            return;
        }
        // All thirteen lists are taken from the same result, one element per grouped row.
        if(hotel.log.error_code==0){
            itemid_lst =(List)hotel.glbObj.genMap.get("1");
            itemname_lst =(List)hotel.glbObj.genMap.get("2");
            brandname_lst =(List)hotel.glbObj.genMap.get("3");
            mentainance_lst =(List)hotel.glbObj.genMap.get("4");
            maintanacedate_lst =(List)hotel.glbObj.genMap.get("5");
            maintcharge_lst =(List)hotel.glbObj.genMap.get("6");
            workingcond_lst =(List)hotel.glbObj.genMap.get("7");
            usagestat_lst =(List)hotel.glbObj.genMap.get("8");
            location_lst =(List)hotel.glbObj.genMap.get("9");
            dop_lst =(List)hotel.glbObj.genMap.get("10");
            cost_lst =(List)hotel.glbObj.genMap.get("11");
            invoice_lst =(List)hotel.glbObj.genMap.get("12");
            qty_lst =(List)hotel.glbObj.genMap.get("13");
        
            String mentreq="No";
            String mdate = "NA";
            String pod="";
            // report 
            
            tableStr=tableStr+ "<tr><th colspan=\"14\"><h2><center>"+cat+"</center></h2></th></tr>\n"
                    + "  <tr>\n"
                    + "    <th>SL NO</th>\n"
                    + "    <th>Item Name</th>\n"
                    + "    <th>Brand Name</th>\n"
                    + "    <th>Date Of Issue</th>\n"
                    + "    <th>Qty</th>\n"
                    + "    <th>Price Per Unit</th>\n"
                    + "    <th>Total Amount</th>\n"
                    + "    <th>Invoice</th>\n"
                    + "    <th>Location</th>\n"
                    + "    <th>Maintanamce Required</th>\n"
                    + "    <th>Next Maintanamce Date</th>\n"
                    + "    <th>Maintanamce Cost</th>\n"
                    + "    <th>Item Condition</th>\n"
                    + "    <th>Usage Status</th>\n"
                    + "  </tr>";       
            
           // The row counter and the category subtotal restart for each category.
           int c=0;
           double tot1=0;
            for(int i=0;i<itemid_lst.size();i++){
                c++;
                if(mentainance_lst.get(i).toString().equalsIgnoreCase("1")){
                    mentreq="Yes";
                }else{
                    mentreq="No";
                }
                if(!maintanacedate_lst.get(i).toString().equalsIgnoreCase("1000-01-01")){
                    mdate = maintanacedate_lst.get(i).toString();
                }else{
                    mdate = "NA";
                }
                if(dop_lst.get(i).toString().equalsIgnoreCase("1000-01-01")){
                    pod = "NA";
                }else{
                 pod = dop_lst.get(i).toString();   
                }
                
                // Amount per row is unit cost times grouped quantity. For example, cost "250" and
                // quantity "3" give 750.0 in the Total Amount cell.
                double pricee=Double.parseDouble(cost_lst.get(i).toString());
                double qtyy=Double.parseDouble(qty_lst.get(i).toString());
                
                double amt=pricee*qtyy;
                tot1=amt+tot1;
                
                tableStr=tableStr+ "<tr><td>"+c+"</td>"
                    + "<td>"+itemname_lst.get(i).toString()+"</td>"
                    + "<td>"+brandname_lst.get(i).toString()+"</td>"
                    + "<td>"+pod+"</td>"
                    + "<td>"+qty_lst.get(i).toString()+"</td>"
                    + "<td>"+cost_lst.get(i).toString()+"</td>"        
                    + "<td>"+amt+"</td>"        
                    + "<td>"+invoice_lst.get(i).toString()+"</td>"
                    + "<td>"+location_lst.get(i).toString()+"</td>"
                    + "<td>"+mentreq+"</td>"
                    + "<td>"+mdate+"</td>"
                    + "<td>"+maintcharge_lst.get(i).toString()+"</td>"
                    + "<td>"+workingcond_lst.get(i).toString()+"</td>"
                    + "<td>"+usagestat_lst.get(i).toString()+"</td>"
                    + "</tr>";
                
            }
            // The category subtotal is added to the overall total once, after its rows.
            tot=tot+tot1;
            // colspan 6 covers SL NO through Price Per Unit, so the subtotal sits under Total
            // Amount, and the following colspan 7 fills the remaining columns to match the
            // 14-column header.
            tableStr=tableStr+"<tr><td colspan=\"6\"><center>Total Amount</center></td><td>"+tot1+"</td><td colspan=\"7\"><center> ---- </center></td></tr>";
        }
     }
       // Overall row, using the same 6 + 1 + 7 span layout. It is appended even when no category
       // returned rows, in which case it shows 0.0.
       tableStr=tableStr+"<tr><td colspan=\"6\"><center> OverAll Total Amount</center></td><td>"+tot+"</td><td colspan=\"7\"> <center> ---- </center></td></tr>";
        tableStr=tableStr+"</center></table>";
        // Same file name as FORM 7E, so each of these two reports replaces the other's file.
        String fileName="Stock_Added_Report3.html";
        hotel.ReportsObj.filepath="./concepts_reports";
        hotel.ReportsObj.createReport(tableStr, fileName);
        try {
            @SuppressWarnings("UnusedAssignment")
            HtmlEditorKitTest s1=new HtmlEditorKitTest(hotel.ReportsObj.filepath+"/"+fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Item_stock_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton8ActionPerformed

   
    /**
     * Standalone launcher: it selects the Nimbus look and feel if one is installed, otherwise
     * keeps the default, and then opens the window.
     */
    public static void main(String args[]) {

        // Any of the four look-and-feel exceptions is logged, and the window is still created with
        // the default look.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Item_stock_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Item_stock_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Item_stock_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Item_stock_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
     
        // The frame is created and shown on the Swing event thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Item_stock_Reports().setVisible(true);
            }
        });
    }
    
    /**
     * Loads the chosen category's stock for the chosen institute into jTable2. It also stores the
     * row lists on hotel.glbObj, where FORM 7D reads them by selected row index.
     */
    private void load_stock(){
        // Institute index k maps to element k-1 of instid_lst. Unlike the report handlers, this
        // method sets glbObj.instid rather than glbObj.hid.
        int ind1=jComboBox5.getSelectedIndex();
        if(ind1<=0){
            JOptionPane.showMessageDialog(null, "Please Select Institute");
            return ;
        }else{
            hotel.glbObj.instid=(hotel.glbObj.instid_lst).get(ind1-1).toString();
        }
      
        // Category index i maps to element i-1 of catid_lst, the categories from the last Load
        // Categories run.
        int  ind2 = jComboBox1.getSelectedIndex();
        if(ind2<=0){
            JOptionPane.showMessageDialog(null, "Please Select Category");
            return ;
        }else{
            hotel.glbObj.catid=(catid_lst).get(ind2-1).toString();
        }
        
        // Joins item and stock tables on both hid and item id, limited to the institute and
        // category, and sorts by item name, so table rows appear in alphabetical item order.
        hotel.glbObj.tlvStr2=" select quantity,cost,titemtbl.itemname,stockid,titemtbl.itemid from trueguide.titemtbl,trueguide.tstocktbl "
                + " where titemtbl.hid=tstocktbl.hid and tstocktbl.itemid=titemtbl.itemid and titemtbl.hid='"+hotel.glbObj.instid+"' "
                + " and tstocktbl.catid='"+hotel.glbObj.catid+"' order by titemtbl.itemname";
       // On any nonzero code the method returns before touching the fields or the table, so the
       // previously loaded rows and the glbObj lists stay as they were.
       hotel.get_generic_ex("");
        if(hotel.log.error_code==101){
           JOptionPane.showMessageDialog(null, "NO Internet Cconnection!" );
            return;
        }else if(hotel.log.error_code==2){
            JOptionPane.showMessageDialog(null, "NO DATA Found!" );
            return;
        }else if(hotel.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong! :"+hotel.log.error_code );
            return;
        }
        // The fields are reset and reassigned only on success; keys "1" to "5" follow the select
        // order.
        itemid_lst1=null;
        stockid_lst1=null;
        itemname_lst=null;
        price_lst=null;
        Quantity_lst=null;
        
        // Quantity, cost, name, stock id and item id, all parallel by index.
        Quantity_lst=(List)hotel.glbObj.genMap.get("1");
        price_lst=(List)hotel.glbObj.genMap.get("2");
        itemname_lst=(List)hotel.glbObj.genMap.get("3");
        stockid_lst1=(List)hotel.glbObj.genMap.get("4");
        itemid_lst1=(List)hotel.glbObj.genMap.get("5");
        
        // The same list references are stored on the shared object. Because table row i comes from
        // index i, FORM 7D can use getSelectedRow directly on these lists.
        hotel.glbObj.Quantity_lsts=Quantity_lst;
        hotel.glbObj.price_lsts=price_lst;
        hotel.glbObj.itemnames_lsts=itemname_lst;
        hotel.glbObj.stockid_lsts1=stockid_lst1;
        hotel.glbObj.itemid_lsts1=itemid_lst1;
        
        // The cast holds because initComponents installed a DefaultTableModel subclass on this
        // table.
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        // Removes row 0 until none remain, clearing the previous category's rows before the new
        // ones are added.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // SL.NO is the 1-based position, so the first item shows 1, and the other three cells come
        // from the same index of each list.
        for(int i=0;i<itemname_lst.size();i++){
             model.addRow(new Object[]{i+1,itemname_lst.get(i).toString(),Quantity_lst.get(i).toString(),price_lst.get(i).toString()});  
             
        }
        
    }
    
    /**
     * Fills the institute combo with a placeholder followed by one name per institute id on
     * hotel.glbObj.
     */
    private void load_inst(){
        // In mode "3" the display-name list is first replaced with inst_name_lst, so both the
        // combo and the reports' instname lookups use that list.
        if(hotel.glbObj.n_ame.equalsIgnoreCase("3")){
            hotel.glbObj.instname_lst = hotel.glbObj.inst_name_lst;
        }
        
        // Clearing first means repeated calls do not duplicate entries; the placeholder keeps
        // index 0, so combo entry x+1 matches list element x.
        jComboBox5.removeAllItems();
         jComboBox5.addItem("Select Institute");
       // The loop is bounded by instid_lst but reads instname_lst, so the two lists must line up
       // by index and the name list must be at least as long.
       for(int x=0;x<hotel.glbObj.instid_lst.size();x++){
           
           jComboBox5.addItem(hotel.glbObj.instname_lst.get(x).toString());
       }  
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    /**
     * Category chooser, filled only by the Load Categories handler.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Institute chooser, filled by load_inst at construction.
     */
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * Read-only stock table, filled by load_stock.
     */
    private javax.swing.JTable jTable2;
    // End of variables declaration//GEN-END:variables
}
