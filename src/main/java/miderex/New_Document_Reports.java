/*
 * Lets staff pick an institution, batch, class, section and student, record a document request for
 * that student, and view the requests already stored for them. The frame works through the shared
 * admin object. Each button builds a SQL string into glbObj.tlvStr2, runs it through
 * get_generic_ex or non_select, checks log.error_code, and reads result columns out of genMap by
 * position. Choices flow down in order: Load Batch fills the batch combo, Load Classes fixes the
 * batch and fills the classes, picking a class sets glbObj.classid, Load Sections fills the
 * sections, and Load Students lists matching students in jTable1. GET REPORT and Load Status both
 * act on the student row selected there. The institution picked here changes glbObj.instid for the
 * whole program until the back arrow restores the value saved at construction.
 */
package miderex;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

import tgadminlibrary.TGAdminLib;

/**
 * A full-screen frame that keeps batch, class and section ids in admin.glbObj rather than in its
 * own fields, so each later handler reads what an earlier one chose.
 */
public class New_Document_Reports extends javax.swing.JFrame 
{
    /**
     * Shares the admin object created by the login screen. New_Login_MideRex.admin must
     * already be set before this frame is built, because the constructor reads glbObj straight
     * away.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;				
    /**
     * Institution name as it was when the frame opened; the back arrow copies it back into
     * glbObj.inst_name, paired with temp_instid_stud_search for the id.
     */
    String temp_instname="";
    /**
     * Doc_type, Status, Usrname and Dates are parallel column lists from the last Load Status
     * query, filled by jButton1ActionPerformed and turned into jTable2 rows by Load_Status; entry
     * i of each belongs to the same request.
     */
    private java.util.List Doc_type = null;
    private java.util.List Status = null;
    private java.util.List Usrname = null;
    private java.util.List TakenNo = null;
    private java.util.List Dates = null;
 
    /**
     * Builds the widgets, then fills the institution combo and records the starting institution so
     * the back arrow can undo any change made here.
     */
    public New_Document_Reports() 
    {
        initComponents();
        // Runs after initComponents has packed, so the screen size replaces the packed size.
        setSize(java.awt.Toolkit.getDefaultToolkit().getScreenSize());
        // Overrides the EXIT_ON_CLOSE set in initComponents because this call comes later; the
        // window's close button then does nothing and the back arrow is the way out.
        setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
        // The combo's action listener is already attached, so these calls fire
        // jComboBox10ActionPerformed; adding "Select" to the emptied combo selects index 0, which
        // that handler ignores.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
      
        // Saved before the combo can change glbObj.instid, so jLabel1MouseClicked can put it back.
        admin.glbObj.temp_instid_stud_search=admin.glbObj.instid;
        temp_instname=admin.glbObj.inst_name;
        System.out.println("temp_instid_stud_search="+admin.glbObj.temp_instid_stud_search); 
        System.out.println("temp_instname="+temp_instname); 
			
        // Loops over instid_lst but reads inst_name_lst, so both lists must have the same length
        // and order; combo index k+1 then stands for list entry k.
        for (int x=0;x<admin.glbObj.instid_lst.size();x++)
        {
            jComboBox10.addItem(admin.glbObj.inst_name_lst.get(x).toString());
        }
        // Selecting the current name fires jComboBox10ActionPerformed, which sets glbObj.instid
        // from the matching list entry; a name not in the combo leaves "Select" showing, because a
        // non-editable combo ignores unknown items.
        jComboBox10.setSelectedItem(admin.glbObj.inst_name);
    
    }

        @SuppressWarnings("unchecked")
       
        private void initComponents() {

            jScrollPane4 = new javax.swing.JScrollPane();
            jScrollPane1 = new javax.swing.JScrollPane();
            jPanel1 = new javax.swing.JPanel();
            jLabel3 = new javax.swing.JLabel();
            jLabel1 = new javax.swing.JLabel();
            jPanel4 = new javax.swing.JPanel();
            jLabel59 = new javax.swing.JLabel();
            jComboBox10 = new javax.swing.JComboBox();
            jButton5 = new javax.swing.JButton();
            jComboBox2 = new javax.swing.JComboBox();
            jButton12 = new javax.swing.JButton();
            jComboBox3 = new javax.swing.JComboBox<>();
            jButton17 = new javax.swing.JButton();
            jComboBox9 = new javax.swing.JComboBox<>();
            jLabel4 = new javax.swing.JLabel();
            jComboBox1 = new javax.swing.JComboBox<>();
            jButton4 = new javax.swing.JButton();
            DOA = new com.toedter.calendar.JDateChooser();
            jLabel6 = new javax.swing.JLabel();
            jPanel2 = new javax.swing.JPanel();
            jScrollPane2 = new javax.swing.JScrollPane();
            jTable1 = new javax.swing.JTable();
            jTextField2 = new javax.swing.JTextField();
            jButton8 = new javax.swing.JButton();
            jLabel5 = new javax.swing.JLabel();
            jScrollPane3 = new javax.swing.JScrollPane();
            jTable2 = new javax.swing.JTable();
            jButton1 = new javax.swing.JButton();

            setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

            jPanel1.setBackground(new java.awt.Color(0, 153, 153));
            // AbsoluteConstraints give x, y, width and height, with -1 standing for the
            // component's preferred size.
            jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

            jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 20)); // NOI18N
            jLabel3.setForeground(new java.awt.Color(255, 255, 255));
            jLabel3.setText("DOCUMENT REPORTS");
            jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(541, 13, -1, 30));

            jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
            jLabel1.setText("jLabel1");
            // The back arrow is a label, so a mouse listener rather than an action listener starts
            // the navigation.
            jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    jLabel1MouseClicked(evt);
                }
            });
            jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 13, 50, 49));

            jPanel4.setBackground(new java.awt.Color(0, 102, 102));
            jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
            jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

            jLabel59.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
            jLabel59.setForeground(new java.awt.Color(255, 255, 255));
            jLabel59.setText("Institutiton:");
            jPanel4.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 30, -1, 30));

            jComboBox10.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jComboBox10ActionPerformed(evt);
                }
            });
            jPanel4.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 30, 380, 30));

            jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
            jButton5.setText("Load Batch");
            jButton5.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton5ActionPerformed(evt);
                }
            });
            jPanel4.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 80, 200, 31));

            jComboBox2.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jComboBox2ActionPerformed(evt);
                }
            });
            jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 80, 260, 30));

            jButton12.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
            jButton12.setText("Load Classes");
            jButton12.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton12ActionPerformed(evt);
                }
            });
            jPanel4.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 130, 200, 35));

            jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
            jComboBox3.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jComboBox3ActionPerformed(evt);
                }
            });
            jPanel4.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 130, 260, 33));

            jButton17.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
            jButton17.setText("Load Sections");
            jButton17.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton17ActionPerformed(evt);
                }
            });
            jPanel4.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 190, 200, 33));

            jComboBox9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
            jComboBox9.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jComboBox9ActionPerformed(evt);
                }
            });
            jPanel4.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 190, 260, 33));

            jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
            jLabel4.setForeground(new java.awt.Color(255, 255, 255));
            jLabel4.setText("ISSUE DATE  :");
            jPanel4.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 290, 110, 30));

            // Index 0 is a placeholder that jButton4ActionPerformed rejects; the selected text,
            // upper-cased and trimmed, is stored as doctype and forms part of the request key.
            jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT DOCUMENT TYPE", "TRANSFER CERTIFICATE", "PROVISIONAL DIPLOMA CERTIFICATE", "STUDY CERTIFICATE", "CHARACTER CERTIFICATE", "INWARD/OUTWARD", "BONIFIED CERTIFICATE", "NO OBJECTION CERTIFICATE", "RELIEVE ORDER", "EXPERIENCE CERTIFICATE" }));
            jComboBox1.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jComboBox1ActionPerformed(evt);
                }
            });
            jPanel4.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 250, 260, 30));

            jButton4.setText("GET REPORT");
            jButton4.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton4ActionPerformed(evt);
                }
            });
            jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 350, -1, -1));

            // Shows dates in the same yyyy-MM-dd pattern that jButton4ActionPerformed uses when it
            // formats the chosen date for the insert.
            DOA.setDateFormatString("yyyy-MM-dd");
            DOA.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
            jPanel4.add(DOA, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 290, 180, 30));

            jLabel6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
            jLabel6.setForeground(new java.awt.Color(255, 255, 255));
            jLabel6.setText("DOCUMENT TYPE :");
            jPanel4.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 250, 140, 30));

            jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 250, 596, 423));

            jPanel2.setBackground(new java.awt.Color(0, 102, 102));
            jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
            jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

            // Column 4 (UID) is read by both GET REPORT and Load Status to identify the selected
            // student, so this column order cannot change without updating both.
            jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "SLNo", "Student Name", "Roll No", "STUD ID", "UID", "Counsellor"
                }
            ));
            jScrollPane2.setViewportView(jTable1);

            jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 627, 278));
            // Holds the optional name search text that Load Students adds to its filter.
            jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 332, 30));

            jButton8.setText("Load Students");
            jButton8.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton8ActionPerformed(evt);
                }
            });
            jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, -1, 30));

            jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
            jLabel5.setForeground(new java.awt.Color(255, 255, 255));
            jLabel5.setText("Student Panel");
            jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 10, 109, 20));

            jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 250, 683, 423));

            jTable2.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
            // Request status table; every canEdit flag is false and isCellEditable looks one up by
            // column, so all cells are read-only and only Load_Status writes rows.
            jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "Sr No", "Student Name", "Request Status", "Type Of Document", "Taken Date"
                }
            ) {
                boolean[] canEdit = new boolean [] {
                    false, false, false, false, false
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
            jScrollPane3.setViewportView(jTable2);

            jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 80, 630, 152));

            // Load Status is also clicked from code after each successful GET REPORT.
            jButton1.setText("Load Status");
            jButton1.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton1ActionPerformed(evt);
                }
            });
            jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 80, -1, -1));

            // jPanel1 holds every widget and sits inside jScrollPane1, so the fixed layout can
            // scroll when the screen is smaller than the 1383 by 781 size given below.
            jScrollPane1.setViewportView(jPanel1);

            javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addGap(0, 0, Short.MAX_VALUE)
                    .addComponent(jScrollPane4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createSequentialGroup()
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 1383, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE))
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 781, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            );

            pack();
        }

    /**
     * Restores the institution id and name saved at construction, then opens the student reports
     * frame and hides this one.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt)                                     
    {                                         
        // The restore runs before the enabled check, so even a repeated click puts the saved
        // institution back.
        admin.glbObj.instid = admin.glbObj.temp_instid_stud_search;
        admin.glbObj.inst_name = temp_instname;
        System.out.println("admin.glbObj.instid="+admin.glbObj.instid); 
        System.out.println("admin.glbObj.inst_name="+admin.glbObj.inst_name); 
        // The label is disabled after the first click, so a second click cannot open another
        // New_Student_Reports frame.
        if (jLabel1.isEnabled()== false)
        {
            return;
        }
        jLabel1.setEnabled(false);
        New_Student_Reports obj = new New_Student_Reports();
        obj.setVisible(true);
        setVisible(false);
    }                                    

    /**
     * Switches the program's current institution to the one picked, which every later query in
     * this frame filters on.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt)                                            
    {                                                
        int ind = jComboBox10.getSelectedIndex();
        // Index 0 is the "Select" placeholder and -1 means nothing is selected, as happens while
        // the combo is cleared or refilled; both leave glbObj.instid unchanged.
        if(ind==0||ind==-1)
        {
            return;
        }
        // Offset by one for the placeholder: picking index 3 reads instid_lst entry 2.
        admin.glbObj.instid=admin.glbObj.instid_lst.get(ind-1).toString();
        admin.glbObj.inst_name =jComboBox10.getSelectedItem().toString();

        System.out.println("admin.glbObj.inst_combo in search======"+admin.glbObj.instid);
       
        
    }                                           

    /**
     * Lists the active students of the chosen batch, class and section, optionally narrowed by
     * name, into jTable1.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt)                                         
    {                                             
        String filter="";
        String batchid="";
        String classid="";
        String classname="";
        // Only an empty combo with a null selection is rejected here; a "Select" placeholder
        // counts as a choice.
        if(jComboBox2.getSelectedItem()==null)
        {
            JOptionPane.showMessageDialog(null, "Please Select Batch");
            return;
        }
      
        // The batch filter uses glbObj.selected_batchid set by Load Classes, not the combo's
        // current item, so a batch changed afterwards is not used until Load Classes runs again.
        filter =filter+" and batchid='"+ sqlText(admin.glbObj.selected_batchid) + "'" ;
         // classid comes from glbObj as set by jComboBox3ActionPerformed; it is "-1" while the
         // class combo shows its placeholder.
         classid=admin.glbObj.classid;
        if(jComboBox3.getSelectedItem()!=null)
        {
          classname=jComboBox3.getSelectedItem().toString();
        }
        else
        {
            JOptionPane.showMessageDialog(null, "Please Select Class");
            return;
        }
        filter = filter + "  and classid='" + sqlText(classid)+"'";
        if (jComboBox9.getSelectedItem()!=null) 
        {
            // Sections are filtered by their description text rather than an id, so the text
            // picked in jComboBox9 is used as is, with its quotes doubled.
            filter = filter + "  and secdesc='" + sqlText(jComboBox9.getSelectedItem().toString())+"'";

        } 
        else 
        {
            JOptionPane.showMessageDialog(null, "Please Select Section");
            return;
        }
        String srch = jTextField2.getText();
        // Blank search text adds no name filter; otherwise ilike matches the text anywhere in
        // usrname regardless of case, so "abc" matches "XABCY".
        if (!srch.isEmpty())
        {
            filter = filter + "  and usrname ilike ('%" + srch.replace("'", "''") + "%') " ;
        }
      
        // Called with the current institution before the rows are built; each row then calls
        // get_couname for its Counsellor column.
        admin.load_counsellor(admin.glbObj.instid);
        // ctype='0' and status='1' apply to every student search; the filter string begins with "
        // and", so it attaches straight after them.
        admin.glbObj.tlvStr2 ="select studid,tstudenttbl.usrid,rollno,usrname,couid from trueguide.tstudenttbl,trueguide.tusertbl where  ctype='0' and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.status='1' " + filter+" order by usrname";
        admin.get_generic_ex("");
        // Only code 2 stops the handler here, with a no-data message.
        if (admin.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "No Data Found , see if you have missed migration or Teachers didnt bind concepts to questions ");
            return;
        }
        // genMap keys are result column positions as strings, "1" for studid through "5" for
        // couid, each a list with one entry per row.
        java.util.List stuudid_lst = (java.util.List) admin.glbObj.genMap.get("1");
        java.util.List uid_lst = (java.util.List) admin.glbObj.genMap.get("2");
        java.util.List rollno_lst = (java.util.List) admin.glbObj.genMap.get("3");
        java.util.List uname_lst = (java.util.List) admin.glbObj.genMap.get("4");
        java.util.List couid_lst = (java.util.List) admin.glbObj.genMap.get("5");

        // data to jtable1
        javax.swing.table.DefaultTableModel model = (javax.swing.table.DefaultTableModel) jTable1.getModel();
        // Empties the table from the top before refilling, so no rows from an earlier search
        // remain.
        while (model.getRowCount() > 0) 
        {
            model.removeRow(0);
        }
        // A null studid list leaves the table empty; SLNo is 1-based, so the first student shows
        // 1.
        for (int i = 0; stuudid_lst!=null && i < stuudid_lst.size(); i++) 
        {           
             model.addRow(new Object[]{(i + 1), uname_lst.get(i).toString(),rollno_lst.get(i).toString(), stuudid_lst.get(i).toString(), uid_lst.get(i).toString(),
                  admin.get_couname(couid_lst.get(i).toString())
            });
        }
    }                                        

    /**
     * Fixes the chosen batch in glbObj and loads that batch's classes for the current institution
     * into jComboBox3.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) 
    {                                          
        int ind = jComboBox2.getSelectedIndex();
        
        // Index 0 is "Select" and -1 an empty combo, so Load Batch must have run and a real batch
        // must be picked.
        if (ind == 0 || ind==-1) 
        {
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
        // All four batch lists share the combo's order minus the placeholder, so combo index 2
        // reads entry 1 of each.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.selected_batchid_prev = admin.glbObj.prevbatch_lst.get(ind - 1).toString();
        admin.glbObj.sel_next_batchid = admin.glbObj.next_batchid_lst.get(ind - 1).toString();
        admin.glbObj.selected_batchname =admin.glbObj.btc_year_lst.get(ind-1).toString();
        
         // tinstclasstbl.batchid is cast to integer to join with tbatchtbl.batchid; rows come back
         // ordered by class id, which sets the order of classid_lst and of the combo.
         String q = "select tinstclasstbl.classid,classname,op,batch from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='" + sqlText(admin.glbObj.instid) + "' and ctype='0'  and tbatchtbl.batchid='" + sqlText(admin.glbObj.selected_batchid) + "' order by tinstclasstbl.classid ";
        
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        // Code 2 (no rows) is let through, unlike other failures, and the lists are then read from
        // genMap as returned.
        if (admin.log.error_code != 0 && admin.log.error_code != 2) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        // These replace the shared class lists in glbObj; jComboBox3ActionPerformed later reads
        // classid_lst by the same index.
        admin.glbObj.classid_lst = (java.util.List) admin.glbObj.genMap.get("1");
        admin.glbObj.class_names_list = (java.util.List) admin.glbObj.genMap.get("2");
        admin.glbObj.class_op_lst = (java.util.List) admin.glbObj.genMap.get("3");
        admin.glbObj.batch_name_lst= (java.util.List) admin.glbObj.genMap.get("4");


        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");

        // op "1" labels a class DETAINED and "0" DELAYED, and any other value shows the plain
        // name; class X in batch B1 with op "1" reads "DETAINED: X(B1)".
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) 
        {
            if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) 
            {
                jComboBox3.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } 
            else if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) 
            {
                jComboBox3.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } 
            else
            {
                jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }
            
        }
        // Selecting the placeholder fires jComboBox3ActionPerformed, which clears the sections and
        // resets glbObj.classid to "-1".
        jComboBox3.setSelectedIndex(0);
            
       
    }                                         

    /**
     * Records the picked class id and drops the section list, because sections belong to one
     * class.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt)                                           
    {                                               
        // Clearing sections and resetting classid first means a placeholder or empty selection
        // never leaves the previous class or its sections in place.
        jComboBox9.removeAllItems();
        admin.glbObj.classid = "-1";
        int ind = jComboBox3.getSelectedIndex();
        if(ind<=0)
        {
            return;
        }
        // Offset by the placeholder: index 1 reads classid_lst entry 0.
        admin.glbObj.classid = admin.glbObj.classid_lst.get(ind-1).toString();
     
        
    }                                              

    /**
     * Loads the sections of the current batch, institution and class whose formed flag is '0' into
     * jComboBox9.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt)                                          
    {                                              
        // All three ids come from glbObj, as left by Load Classes, the institution combo and the
        // class combo.
        admin.glbObj.tlvStr2 = "select clasecid,secdesc From trueguide.tbatchtbl,trueguide.tclasectbl where tbatchtbl.batchid=tclasectbl.batchid and tbatchtbl.batchid = '" + sqlText(admin.glbObj.selected_batchid) + "' and tclasectbl.instid='" + sqlText(admin.glbObj.instid) + "' and classid='" + sqlText(admin.glbObj.classid) + "' and formed='0'";
        admin.get_generic_ex("");
        admin.glbObj.sec_id_lst = (java.util.List) admin.glbObj.genMap.get("1");
        admin.glbObj.sec_desc_batch_lst = (java.util.List) admin.glbObj.genMap.get("2");
      
        // Clearing a combo that had a selection fires jComboBox9ActionPerformed, which resets
        // secid_cur to "-1" before the new list shows.
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) 
        {
            jComboBox9.addItem(admin.glbObj.sec_desc_batch_lst.get(i).toString());
        }
    }                                         

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt)                                           
    {                                               
        // Keeps glbObj.secid_cur in step with the section combo: "-1" for the placeholder or no
        // selection, otherwise the sec_desc_batch_lst entry at index minus one.
        admin.glbObj.secid_cur = "-1";
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0)
        {
            return;
        }
        admin.glbObj.secid_cur = admin.glbObj.sec_desc_batch_lst.get(ind-1).toString();
        
    }                                              

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt)                                           
    {                                               
        jComboBox3.removeAll();
        
    }                                              

    /**
     * Fetches the institution's batches in two passes and lists them in jComboBox2, marking
     * data-entry and latest batches.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) 
    {                                         
        // The fetch runs first with ids_only true and then again with it false; if either pass
        // returns code 2 or any other error, the handler ends before the combo is touched.
        admin.glbObj.ids_only=true;
        try {
            // An IOException is logged and the handler goes on to check log.error_code.
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
           Logger.getLogger(New_Document_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        if (admin.log.error_code == 2) 
        {
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        // ids_only is reset to false only here, so it stays true in glbObj when the first pass
        // returns early.
        admin.glbObj.ids_only = false;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
           Logger.getLogger(New_Document_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) 
        {
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } 
        else if (admin.log.error_code != 0) 
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);

        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
         // prevbatch "1" takes priority over status "2": a batch with both shows "- DATA ENTRY",
         // while status "2" alone turns year text T into "T- LATEST BATCH".
         for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) 
            {
                if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
                {
                    jComboBox2.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                } 
                else if (admin.glbObj.status_lst.get(i).toString().equals("2")) 
                {
                    jComboBox2.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                } 
                else 
                {
                    jComboBox2.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                }
            }
    }                                        

    /**
     * Records a document request for the student selected in jTable1, then refreshes the request
     * table.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) 
    {                                         
        // Checks run in order: student row, then document type, then issue date; the first one
        // missing shows its message and stops.
        int ind = jTable1.getSelectedRow();
        if (ind<0)
        {
            JOptionPane.showMessageDialog(null, "Select The Student From Below Table");
            return;
        }
        // Column 4 of jTable1 is the UID, used as the request's usrid and as the start of its key.
        String uid = jTable1.getValueAt(ind, 4).toString();
        String Type = "";
        String Key = "";
        if (jComboBox1.getSelectedIndex() <= 0)
        {
            JOptionPane.showMessageDialog(null, "Please Select Document Type");
            return;
        }
        Type = jComboBox1.getSelectedItem().toString().toUpperCase().trim();
        Date doa_date = DOA.getDate();
        java.text.SimpleDateFormat myformat1 = new java.text.SimpleDateFormat("yyyy-MM-dd");
                    
        if (doa_date==null)
        {
            JOptionPane.showMessageDialog(null, "Please Select Issue Date");
            return;
        }
        // Formatted yyyy-MM-dd, the same pattern the date chooser displays.
        admin.glbObj.date_cur=myformat1.format(doa_date);
        
        // The key joins UID and document type, so a student has at most one row per type: UID 57
        // with STUDY CERTIFICATE gives "57-STUDY CERTIFICATE".
        Key = uid + "-"+Type;
        // When the key already exists, only status and doctype are updated; the date, class and
        // batch stay as first stored.
        String q = "insert into trueguide.tdocreqtbl (status,instid,classid,usrid,batchid,doctype,key,date) values ('1','"+sqlText(admin.glbObj.instid)+"','"+sqlText(admin.glbObj.classid)+"','"+sqlText(uid)+"','"+sqlText(admin.glbObj.selected_batchid)+"','"+sqlText(Type)+"','"+sqlText(Key)+"','"+sqlText(admin.glbObj.date_cur)+"') on conflict (key) do update set status='1',doctype='"+sqlText(Type)+"'";
        admin.non_select(q);
        // Code 101 is reported as no connection and every other nonzero code as a general failure;
        // each outcome returns.
        if (admin.log.error_code==0)
        {
            JOptionPane.showMessageDialog(null, "Request Approved");
            // doClick runs Load Status for the same selected row, so the new or updated request
            // appears in jTable2.
            jButton1.doClick();
            return;
        }
        else if (admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        else if (admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        String head = "";
        int indx = jComboBox1.getSelectedIndex();
        if (indx == 1) 
        {
            head = "TRANSFER CERTIFICATE";
        }

        if (indx==1)
        {
            // Going to Create report with out stored query
            admin.glbObj.tlvStr2="";
            admin.get_generic_ex("");
            
           String tableStr = "<br><br>"+"<center><b><h1>"+" "+head + " "+"</b></h1></center>"+"<table style=\"width:100%\" border=\"1\">\n";
           tableStr = tableStr +"<tr><td><b>"+" 1) "+ "Name of the Candidate :" + " " + "<u><b><font size=\"3\"><i><strong>"+admin.glbObj.Fullname+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" 2) "+ "Father Name : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.fathername+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" 3) "+ "Religion & Caste : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.inst_name+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" 4) "+ "Date of Birth As Per college Record : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.inst_name+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" 5) "+ "Date of Admission of the Institute : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.inst_name+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" 6) "+ "Date of Leaving School : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.inst_name+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" 7) "+ "Course of Which Studying : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.inst_name+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" 8) "+ "Class At Which Studying at the time of leaving : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.inst_name+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" 9) "+ "Whether qualified for promotion to the next Higher Class : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.inst_name+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" 10) "+ "Whether he has paid all : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.inst_name+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" &nbsp; &nbsp;&nbsp;&nbsp;&nbsp; a) "+ "Institute dues : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.inst_name+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" &nbsp; &nbsp;&nbsp;&nbsp;&nbsp; b) "+ "Institute hostel dues : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.inst_name+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" 11) "+ "Whether he has returned books of Library : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.inst_name+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" 12) "+ "Conduct of the candidate : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.inst_name+"</i></strong></font></b></u></b></td></tr>";
           tableStr = tableStr +"<tr><td><b>"+" 13) "+ "Remarks : "+" "+"<u><b><font size=\"3\"><i><strong>"+admin.glbObj.inst_name+"</i></strong></font></b></u></b></td></tr>";

            tableStr = tableStr + "</center></table>";
            String fileName = "Transfer_Certificate.html";

            admin.ReportsObj.filepath = "./PDJ_TRansfer_certificate_report";
            admin.ReportsObj.createReport(tableStr,fileName);
            try {
                new HtmlEditorKitTest(admin.ReportsObj.filepath+"/"+fileName);
            } catch (URISyntaxException ex) {
                Logger.getLogger(New_Document_Reports.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
              
    }                                        

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt)                                     
    {                                         
       
    }                                    

    /**
     * Loads every stored document request for the selected student in the current institution,
     * class and batch into jTable2.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) 
    {                                         
        int ind = jTable1.getSelectedRow();
        if (ind<0)
        {
            JOptionPane.showMessageDialog(null, "Select The Student From Below Table");
            return;
        }
        String uid = jTable1.getValueAt(ind, 4).toString();
        // All four filters must match, so requests stored under another class or batch selection
        // do not appear.
        admin.glbObj.tlvStr2="select doctype,tdocreqtbl.status,usrname,date from trueguide.tdocreqtbl,trueguide.tusertbl where tdocreqtbl.usrid=tusertbl.usrid and instid='"+sqlText(admin.glbObj.instid)+"' and classid='"+sqlText(admin.glbObj.classid)+"' and batchid='"+sqlText(admin.glbObj.selected_batchid)+"' and tdocreqtbl.usrid='"+sqlText(uid)+"'";
        admin.get_generic_ex( "" );
        // Code 2 means no stored requests; the handler returns without clearing, so the table
        // keeps whatever it showed before.
        if (admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        else if (admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
       else if (admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        // Columns come back as doctype, status, usrname, date, so keys "1" to "4" follow that
        // order; the fields hold them for Load_Status.
        Doc_type=(java.util.List)admin.glbObj.genMap.get("1");
        Status=(java.util.List)admin.glbObj.genMap.get("2");
        Usrname=(java.util.List)admin.glbObj.genMap.get("3");
        Dates =(java.util.List)admin.glbObj.genMap.get("4");
        Load_Status();
    }                                        

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) 
    {                                         
        
    }                                        

    /**
     * Doubles each single quote so the text can sit inside a single-quoted SQL literal, turning
     * it's into it''s; null stays null, and string concatenation then writes the word null into
     * the query.
     */
    private static String sqlText(Object value)
    {
        return value == null ? null : value.toString().replace("'", "''");
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) 
    {
        /* Set the Nimbus look and feel */
        try 
        {
            // Uses Nimbus when installed, otherwise keeps the default look and feel; any failure
            // while setting it is logged and start-up goes on.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) 
            {
                if ("Nimbus".equals(info.getName()))
                {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex)
        {
            java.util.logging.Logger.getLogger(New_Document_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex)
        {
            java.util.logging.Logger.getLogger(New_Document_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) 
        {
            java.util.logging.Logger.getLogger(New_Document_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) 
        {
            java.util.logging.Logger.getLogger(New_Document_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Builds and shows the frame on the event dispatch thread, where Swing components must
            // be created.
            public void run() {
                new New_Document_Reports().setVisible(true);
            }
        });
    }

    
        // Variables declaration - do not modify                     
        private com.toedter.calendar.JDateChooser DOA;
        private javax.swing.JButton jButton1;
        private javax.swing.JButton jButton12;
        private javax.swing.JButton jButton17;
        private javax.swing.JButton jButton4;
        private javax.swing.JButton jButton5;
        private javax.swing.JButton jButton8;
        private javax.swing.JComboBox jComboBox1;
        private javax.swing.JComboBox jComboBox10;
        private javax.swing.JComboBox jComboBox2;
        private javax.swing.JComboBox<String> jComboBox3;
        private javax.swing.JComboBox<String> jComboBox9;
        private javax.swing.JLabel jLabel1;
        private javax.swing.JLabel jLabel3;
        private javax.swing.JLabel jLabel4;
        private javax.swing.JLabel jLabel5;
        private javax.swing.JLabel jLabel59;
        private javax.swing.JLabel jLabel6;
        private javax.swing.JPanel jPanel1;
        private javax.swing.JPanel jPanel2;
        private javax.swing.JPanel jPanel4;
        private javax.swing.JScrollPane jScrollPane1;
        private javax.swing.JScrollPane jScrollPane2;
        private javax.swing.JScrollPane jScrollPane3;
        private javax.swing.JScrollPane jScrollPane4;
        private javax.swing.JTable jTable1;
        private javax.swing.JTable jTable2;
        private javax.swing.JTextField jTextField2;
        // End of variables declaration                   

        private void Load_Status() 
        {
            int Cnt = 0;
            javax.swing.table.DefaultTableModel model = (javax.swing.table.DefaultTableModel) jTable2.getModel();
            // Clears the old rows first, so a reload replaces the last result instead of adding to
            // it.
            while (model.getRowCount() > 0)
            {
                model.removeRow(0);
            }
            for (int i = 0; i < Status.size() && Status!= null; i++)
            {
                // Entry i of each list forms one row numbered from 1, so the second request
                // becomes row 2.
                model.addRow(new Object[]{(i + 1),Usrname.get(i).toString(),Status.get(i).toString(),Doc_type.get(i).toString(),Dates.get(i).toString()});                                                        

            } 
        }
}
