/*
 * Swing window that lets management list the syllabus content a teacher uploaded, or the
 * notifications sent to teachers, for one institution, optionally limited to a class, a teacher
 * and a date range. Every query runs through the shared admin object in one pattern: a handler
 * puts SQL in admin.glbObj.tlvStr2, calls get_generic_ex, checks admin.log.error_code (0 success,
 * 2 no rows, 101 no connection) and reads result columns from genMap under keys "1", "2" and so
 * on, in select order. The column lists go back onto admin.glbObj, so the table, row clicks and
 * the printable report all read whatever query ran last. Classes must be loaded before teachers,
 * because each combo's index minus one indexes the list behind it. Other handlers open a selected
 * file, send a notification or write HTML reports.
 */
package miderex;

import java.awt.Color;
import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

public class New_Teachers_Detailed_Monitoring_Report extends javax.swing.JFrame {

     /**
      * Taken from the login window's static field when this frame is built, so it is the same
      * object that window holds, and values written to admin.glbObj here can be seen by other code
      * that holds that object.
      */
     public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Location of the content for the last clicked table row: either a web link or a server path.
     * jTable1MouseClicked sets it and jButton1ActionPerformed reads it. Empty means there is
     * nothing to open.
     */
    String path1="";
    
    /**
     * User id of the chosen teacher, not the teacher id. The notification filter and the
     * notification insert compare it with ntouid.
     */
    public  String  teacher_usrid="";
    /**
     * Third column of the Load Teacher query, parallel to admin.glbObj.teacher_id_lst, so index i
     * in both lists is the same teacher. It stays null until that query succeeds, so any handler
     * that indexes it needs teachers loaded first.
     */
    public List teacher_usrid_lst=null;
    /**
     * Only builds the widgets. No query runs until the user presses a button.
     */
    public New_Teachers_Detailed_Monitoring_Report() {
         initComponents();
    }

    /**
     * Places every widget at fixed coordinates inside jPanel1, which sits in two nested scroll
     * panes, and connects each button, combo and click to its handler below.
     */
    private void initComponents() {

        jScrollPane3 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton15 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton12 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jPanel5 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jButton2 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel6 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();

        // Closing this frame ends the whole application, not just this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(0, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Needs the class list from Load Classes first when a class filter is wanted, because its
        // handler reads jComboBox3's index.
        jButton15.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jButton15.setText("Load Teacher");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 170, 30));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 80, 240, 30));

        jButton12.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton12.setText("Load Classes");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 170, 35));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 20, 240, 33));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 60, 480, 150));

        jPanel5.setBackground(new java.awt.Color(0, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Status :");
        jPanel5.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, 70, 30));

        // Index 0, "Till Date", applies no date bounds. Index 1, "Date Range", makes the load
        // handlers read both date choosers.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Till Date", "Date Range" }));
        jPanel5.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 20, 280, 40));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("From Date :");
        jPanel5.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 80, -1, -1));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Till Date :");
        jPanel5.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 130, -1, -1));
        jPanel5.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 80, 210, 30));
        jPanel5.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 130, 210, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 60, 470, 200));

        jButton2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton2.setText("Load Details");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 250, 120, 30));

        // The six columns match, in order, the six lists add_into_table reads. Both content rows
        // and notification rows use this one layout.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sub Index Id", "Teacher Name", "Content", "Date", "Institution Name", "Class Name"
            }
        ) {
            // Every entry is false, so no cell can be edited. The table is for display only, and a
            // row click only selects.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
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
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 320, 970, 270));

        jButton6.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jButton6.setText("LOAD NOTIFICATION");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 250, -1, 30));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("View Content");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 600, 150, -1));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton3.setText("Printable Report");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 600, -1, -1));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Selected Teacher:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 600, -1, -1));

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane4.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 630, 470, 110));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("TYPE :");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 640, 50, 30));

        // jButton5ActionPerformed compares the chosen text with "CIRRCULAR" exactly: that text
        // gives notification type "1", and any other choice gives "2".
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "CIRRCULAR", "REPLAYABLE" }));
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 640, 100, 30));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("Send Notification");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 710, 140, -1));

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel5.setText("jLabel1");
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 50, 49));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("TEACHERS DETAILED MONITORING REPORTS");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 20, -1, -1));

        jButton4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton4.setText("Live Classes Report");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 250, 170, 30));

        jScrollPane1.setViewportView(jPanel1);

        // The outer scroll pane wraps the inner one, and GroupLayout below stretches it over the
        // whole content pane from a preferred size of 1380 by 780.
        jScrollPane3.setViewportView(jScrollPane1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1380, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 780, Short.MAX_VALUE)
        );

        pack();
    }
   
      /**
       * Sets classid to "-1" before reading the index, so choosing "All", or having no selection
       * while the combo is refilled (index -1), leaves no stale class id behind.
       */
      private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        admin.glbObj.classid="-1";
        int ind=jComboBox3.getSelectedIndex();
        if(ind<=0) return;
        // Item 0 is "All", so item ind maps to classid_lst entry ind-1. For example, the third
        // class shown, at index 3, takes classid_lst.get(2).
        admin.glbObj.classid= admin.glbObj.classid_lst.get(ind-1).toString();
       
        } 
     /**
      * Loads the institution's classes that have ctype '0' and a batch with status '2', ordered by
      * class id, and refills the class combo from them.
      */
     private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {  

         
         String q="select tinstclasstbl.classid,classname,op,batch from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl "
                 + "where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='"+admin.glbObj.instid+"' and ctype='0'  and status='2' "
                 + "order by tinstclasstbl.classid ";
         admin.glbObj.tlvStr2=q;
        admin.get_generic_ex("");
        // The error codes are checked in this order: no connection, then no rows, then any other
        // nonzero code. Each one shows a message and leaves the old combo contents in place.
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null,"No Data Found");
            return;
        }
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
            return;
        }
        // Four parallel lists, where index i is the same class in each. Key "1" is classid, "2"
        // classname, "3" op and "4" batch, following the select order.
        admin.glbObj.classid_lst=(List)admin.glbObj.genMap.get("1");
        admin.glbObj.class_names_list=(List)admin.glbObj.genMap.get("2");
        admin.glbObj.class_op_lst=(List)admin.glbObj.genMap.get("3");
        admin.glbObj.batch_name_lst=(List)admin.glbObj.genMap.get("4");
        
       jComboBox3.removeAllItems();
       jComboBox3.addItem("All");
        // The op value sets the label prefix: "1" gives "DETAINED: ", "0" gives "DELAYED: ", and
        // anything else gives none. For example, class 5A in batch B1 with op "0" shows as
        // "DELAYED: 5A(B1)". Items are added in list order, which keeps combo index i+1 in step
        // with classid_lst index i.
        for(int i=0;i<admin.glbObj.class_names_list.size();i++){
            
            if(admin.glbObj.class_op_lst.get(i).toString().equals("1"))
                {
                    jComboBox3.addItem("DETAINED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
                }else if(admin.glbObj.class_op_lst.get(i).toString().equals("0")){
                    jComboBox3.addItem("DELAYED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
                }else{  jComboBox3.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");}
       
        }
           // Going back to "All" fires jComboBox3ActionPerformed, which resets
           // admin.glbObj.classid to "-1".
           jComboBox3.setSelectedIndex(0);
       
    } 

    /**
     * Loads the distinct teachers who teach in the institution's batches with status 2, limited to
     * the chosen class when one is selected.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {                                          
          
        String cf="";
        
         int ind=jComboBox3.getSelectedIndex();
        // The class clause is added only for a real class. "All" (index 0) and an empty combo
        // (index -1) both leave cf empty.
        if(ind>0 && admin.glbObj.classid_lst.size()>0 && admin.glbObj.classid_lst!=null){
            admin.glbObj.classid= admin.glbObj.classid_lst.get(ind-1).toString();
            cf=" and classid='"+admin.glbObj.classid+"'";
        }else if(ind==0){ cf="";}
           
       // The result columns are teacherid, usrname and usrid, stored below under genMap keys "1",
       // "2" and "3".
       admin.glbObj.tlvStr2="select distinct tteacherdcsstbl.teacherid,usrname,tteachertbl.usrid  from trueguide.tusertbl,trueguide.tteacherdcsstbl,trueguide.tbatchtbl,trueguide.tteachertbl  "
                +" where tbatchtbl.batchid=tteacherdcsstbl.batchid and  tteacherdcsstbl.instid='"+admin.glbObj.instid+"' and "
                + " tbatchtbl.status=2 "+cf+" and tteacherdcsstbl.teacherid=tteachertbl.teacherid "
                + "and tbatchtbl.instid=tteacherdcsstbl.instid and tteachertbl.usrid=tusertbl.usrid";
       
       admin.get_generic_ex("");
       if(admin.log.error_code==101)
       {
           JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
           return;
       }
       if(admin.log.error_code==2)
       {
            JOptionPane.showMessageDialog(null,"No Data Found");
           return;
       }if(admin.log.error_code!=0)
       {
           JOptionPane.showMessageDialog(null,"Something went wrong with db...");
           return;
       }
       // The handlers that load details and notifications later replace teacher_name_lst with
       // per-row names. After that, the teacher combo is the only record of this name list, and
       // indexing relies on teacher_id_lst and teacher_usrid_lst.
       admin.glbObj.teacher_id_lst=(List)admin.glbObj.genMap.get("1");
       admin.glbObj.teacher_name_lst=(List)admin.glbObj.genMap.get("2");
       teacher_usrid_lst=(List)admin.glbObj.genMap.get("3");
      // Rebuilds the combo with "All" at index 0, so teacher index i in the lists is combo index
      // i+1.
      jComboBox6.removeAllItems();
       jComboBox6.addItem("All");
       for(int i=0;i<admin.glbObj.teacher_name_lst.size();i++)
       {
           jComboBox6.addItem(admin.glbObj.teacher_name_lst.get(i).toString());
       }

    }    
    
    /**
     * Keeps admin.glbObj.teacherid and the recipient label in step with the teacher combo. "All"
     * or no selection leaves teacherid as "-1" and asks for a teacher.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
          admin.glbObj.teacherid="-1";
        int ind=jComboBox6.getSelectedIndex();
        
        if(ind<=0) 
        {
            jLabel4.setText("Please select teacher");
            return;
        }
        admin.glbObj.teacherid= admin.glbObj.teacher_id_lst.get(ind-1).toString();
        String tname=jComboBox6.getSelectedItem().toString().trim();
        // The label names the teacher that Send Notification will address.
        jLabel4.setText("Notification To: "+tname);
    } 

    /**
     * Loads uploaded content into the table. It builds an optional date filter on upldate,
     * resolves the chosen teacher, then runs get_content_details.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                               
        
       int idx=jComboBox2.getSelectedIndex();
         
         Date fromDate=null;
         Date toDate=null;
         
        String  filter=""; 
        
        if(idx==1)
        { 
           // With "Date Range" chosen, a missing from date ends the handler before the table is
           // cleared or any query runs.
           if(jDateChooser1==null) return;
           fromDate = jDateChooser1.getDate(); 
           if(fromDate==null) return;
          
           // Dates are written as yyyy-MM-dd, so day 5 of month 3 becomes "...-03-05" inside the
           // quoted literal.
           SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
           filter="and upldate>='"+myformat.format(fromDate)+"' "; 
               
           toDate=jDateChooser2.getDate();
           
           // Without a till date the range has only a lower bound. With one, the upper clause uses
           // <=, so that day's rows are included.
           if(toDate==null ||jDateChooser2==null ) ; 
           else { toDate=jDateChooser2.getDate(); filter+="and upldate<='"+myformat.format(toDate)+"' ";}
          
        }
           // Clearing before the query means a failed or empty query shows an empty table instead
           // of the previous rows.
           DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
           while(model.getRowCount() > 0)
              model.removeRow(0);
           
           
            int indx=jComboBox6.getSelectedIndex();
        
        // An empty teacherid tells get_content_details to skip the teacher clause. This overwrite
        // matters because the combo handler leaves "-1" for "All", and get_content_details would
        // take "-1" as a real id.
        if(indx<=0) 
        {
           admin.glbObj.teacherid="";
           
        }else{
        admin.glbObj.teacherid= admin.glbObj.teacher_id_lst.get(indx-1).toString();
        // Also records the teacher's user id and name for later handlers, such as the notification
        // filter.
        teacher_usrid=teacher_usrid_lst.get(indx-1).toString();
        String tname=jComboBox6.getSelectedItem().toString().trim();
        admin.glbObj.teacher_name_curr=tname;
        }
          // Messages for failures are shown inside get_content_details. The table is filled only
          // when it returns true.
          boolean r=get_content_details(filter);
           if(r)add_into_table();
           
    }

    /**
     * Rebuilds the table from the six parallel lists of the last query. count_lst sets the row
     * count, so every other list must have at least as many entries. The first column shows
     * count_lst, which holds subindexid for content and nid for notifications.
     */
    public void add_into_table(){
        
        
       DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
       while(model.getRowCount() > 0)
              model.removeRow(0);
     
       for(int i=0;i<admin.glbObj.count_lst.size();i++)
       {
             model.addRow(new Object[]
             {   
                admin.glbObj.count_lst.get(i).toString(),
                admin.glbObj.teacher_name_lst.get(i).toString(),
                admin.glbObj.content_lst.get(i).toString(),
                admin.glbObj.upldate_lst.get(i).toString(),
                admin.glbObj.instname_lst.get(i).toString(),
                admin.glbObj.classname_lst.get(i).toString()
         
             });
       }
    }
    /**
     * Appends teacher and class clauses to the date filter, runs the content query and stores its
     * six columns on admin.glbObj. It returns false, after showing a message, on any nonzero error
     * code.
     */
    private boolean get_content_details(String filter){
          
        boolean r=false;
        String f=filter;
        // Any non-empty teacherid, including "-1", adds a teacher clause. The caller decides by
        // setting it to empty.
        if(!admin.glbObj.teacherid.isEmpty())
         f+=" and tteachertbl.teacherid='"+admin.glbObj.teacherid+"'";
        
        // The class is read again from jComboBox3's index, not from admin.glbObj.classid. The
        // index minus one picks from classid_lst, as in the class combo handler.
        int id=jComboBox3.getSelectedIndex(); 
       
        if(id>0)
         f+=" and syldatatbl.classid='"+admin.glbObj.classid_lst.get(id-1).toString()+"'";
       // The select list fixes the genMap keys: "1" subindexid, "2" usrname, "3" fname, "4"
       // upldate, "5" instname, "6" classname. Rows are sorted by upload date, then user name,
       // then class name.
       admin.glbObj.tlvStr2="select subindexid,usrname,fname,upldate,instname,classname "
               + " From  trueguide.pinsttbl,trueguide.psubtbl,trueguide.tusertbl,trueguide.syldatatbl,trueguide.tteachertbl,trueguide.pclasstbl where pclasstbl.classid=syldatatbl.classid "
               + "and  tteachertbl.teacherid=syldatatbl.teacherid and tusertbl.usrid=tteachertbl.usrid and  psubtbl.subid=syldatatbl.subid and pinsttbl.instid=syldatatbl.instid  "
               + "and pinsttbl.instid='"+admin.glbObj.instid+"'  "+f+"  order by upldate,usrname,classname ";
       admin.get_generic_ex("");
      
       // The no-rows code is checked here before the connection code, unlike the load handlers.
       // Because the codes differ, each still gets its own message.
       if(admin.log.error_code==2)
       {
            JOptionPane.showMessageDialog(null,"No Data Found");
           return false;
       }
       if(admin.log.error_code==101)
       {
           JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
           return false;
       }if(admin.log.error_code!=0)
       {
           JOptionPane.showMessageDialog(null,"Something went wrong with the db");
           return false;
       }
       // These lists replace those from any earlier content or notification query, so later row
       // clicks and reports read this result.
       admin.glbObj.count_lst=(List)admin.glbObj.genMap.get("1");
       admin.glbObj.teacher_name_lst=(List)admin.glbObj.genMap.get("2");
       admin.glbObj.content_lst=(List)admin.glbObj.genMap.get("3");
       admin.glbObj.upldate_lst=(List)admin.glbObj.genMap.get("4");
       admin.glbObj.instname_lst=(List)admin.glbObj.genMap.get("5");
       admin.glbObj.classname_lst=(List)admin.glbObj.genMap.get("6");
       return true;
    }
    
    
    /**
     * Copies the clicked row's six values into the shared *_curr fields, then works out path1 from
     * the selected row's file name and id.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        jTable1.removeAll();
        // rowAtPoint gives -1 for a point outside every row. The lookups below need a real row
        // index.
        admin.glbObj.table_indx=jTable1.rowAtPoint(evt.getPoint());
        admin.glbObj.count_curr=admin.glbObj.count_lst.get(admin.glbObj.table_indx).toString();
        admin.glbObj.teacher_name_curr=admin.glbObj.teacher_name_lst.get(admin.glbObj.table_indx).toString();
        admin.glbObj.content_curr=admin.glbObj.content_lst.get(admin.glbObj.table_indx).toString();
        admin.glbObj.upldate_cur=admin.glbObj.upldate_lst.get(admin.glbObj.table_indx).toString();
        admin.glbObj.instname_cur=admin.glbObj.instname_lst.get(admin.glbObj.table_indx).toString();
        admin.glbObj.classname_cur=admin.glbObj.classname_lst.get(admin.glbObj.table_indx).toString();
        
        int index=jTable1.getSelectedRow();
        // path1 is reset first, so a click that leaves no valid selected row leaves View Content
        // with nothing to open.
        path1="";
     if(index>=0 && index < admin.glbObj.content_lst.size())
     {
        String id="";
        String fname=admin.glbObj.content_lst.get(index).toString();
         id=admin.glbObj.count_lst.get(index).toString();
          
      // A file name that contains an http or https scheme is used as a link as it stands.
      if(fname.contains("http://")|| fname.contains("https://") )
       {
           path1=fname;
       }else
       {
       // Otherwise the path is built from the institution id, the SYLSUBIND folder, the row's
       // first column and the file name. For example, institution 7, id 12 and file a.pdf end in
       // "/7/SYLSUBIND/12/a.pdf".
       path1="/var/trueguide/"+admin.glbObj.instid+"/SYLSUBIND/"+id+"/"+fname;
       }
      }
    
        jTable1.setSelectionBackground(Color.BLACK);
    }                                    

    /**
     * Loads the notifications whose nfromname matches admin.glbObj.intent, joined to the recipient
     * user, into the same table the content uses.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
          
        
        int idx=jComboBox2.getSelectedIndex();
         
         Date fromDate=null;
         Date toDate=null;
         
        String  filter=""; 
        int indx=jComboBox6.getSelectedIndex();
        // With a teacher chosen, only notifications addressed to that teacher's user id are kept.
        // This also updates teacher_usrid.
        if(indx>0) {
                    teacher_usrid=teacher_usrid_lst.get(indx-1).toString();
                    filter=" and ntouid='"+teacher_usrid+"' ";
        }
        if(idx==1)
            { 
              if(jDateChooser1==null) return;
              fromDate = jDateChooser1.getDate(); 
              if(fromDate==null) return;

              SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");            
              // Date bounds use ndate here, in the same yyyy-MM-dd form and with the same
              // inclusive upper bound as the content filter.
              filter+="and ndate>='"+myformat.format(fromDate)+"' "; 

              toDate=jDateChooser2.getDate();

              if(toDate==null ||jDateChooser2==null ) ;
              else { toDate=jDateChooser2.getDate(); filter+="and ndate<='"+myformat.format(toDate)+"' ";}


            }      

            // Columns are aliased and ordered so that the values land in the content lists: info
            // goes to content_lst, usrname to teacher_name_lst, ndate to upldate_lst and nid to
            // count_lst. The constant 'NA' fills the institution and class columns, so
            // add_into_table shows notifications with no change. Key "1" here is info, not an id.
            admin.glbObj.tlvStr2="select info,usrname,ndate,nid as count ,'NA' as instname,'NA' as classname "
                    + "from trueguide.tusertbl,trueguide.tacademicnotificationtbl "
                    + "where nfromname='"+admin.glbObj.intent+"' and ntouid=usrid "+filter+" "; 

          admin.get_generic_ex("");

          if(admin.log.error_code==2)
          {
               JOptionPane.showMessageDialog(null,"No Data Found");
              return;
          }
          if(admin.log.error_code==101)
          {
              JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
              return;
          }
          if(admin.log.error_code!=0)
          {
              JOptionPane.showMessageDialog(null,"Something went wrong with the db");
              return;
          }
          admin.glbObj.content_lst=(List)admin.glbObj.genMap.get("1");
          admin.glbObj.teacher_name_lst=(List)admin.glbObj.genMap.get("2");
          admin.glbObj.upldate_lst=(List)admin.glbObj.genMap.get("3");
          admin.glbObj.count_lst=(List)admin.glbObj.genMap.get("4");
          admin.glbObj.instname_lst=(List)admin.glbObj.genMap.get("5");
          admin.glbObj.classname_lst=(List)admin.glbObj.genMap.get("6");
          
          // The table is cleared and refilled only on success. On failure the earlier rows stay
          // visible.
          add_into_table();
    
    }                                        

    /**
     * Opens the content chosen by the last row click. A link goes to HtmlEditorKitTest. A server
     * path is downloaded through admin.Download_File and then opened with the desktop's default
     * application.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int index=jTable1.getSelectedRow();
     
     // Needs a selected row, but the path comes from path1, which the last row click set.
     if(index<0) {JOptionPane.showMessageDialog(null,"Plese select the document from Table");return;}
    
    String local="\\doc_mgmt_teachers\\";
    File f=null;
    File downL =null;
    System.out.println("path1=="+path1);
     if(path1.isEmpty())
        return;
     
    if(path1.contains("http://")||path1.contains("https://"))
    {
        
        try {
            new HtmlEditorKitTest(path1,true);
        } catch (URISyntaxException ex) {
            Logger.getLogger(New_Teachers_Detailed_Monitoring_Report.class.getName()).log(Level.SEVERE, null, ex);
        } 
    }else{
    f=new File(path1);
    // The local target keeps only the file's last name segment, with spaces turned into
    // underscores. For example, "my notes.pdf" becomes "\doc_mgmt_teachers\my_notes.pdf".
    local+=f.getName().replace(" ","_");
     System.out.println("File name is==="+local);
    try {
      
       downL = admin.Download_File(path1, local);
       String filepath=downL.getAbsolutePath();
               System.out.println("file is==================="+filepath);
               // A failure to open the file is caught separately, so the download itself still
               // counts as done, and only a message is printed.
               try {
                   Desktop.getDesktop().open(downL);
               } catch (IOException ex) {
                   ex.printStackTrace();
                   System.out.println("unable to open Report");
               }
    } catch (IOException ex) {
        Logger.getLogger(New_Teachers_Detailed_Monitoring_Report.class.getName()).log(Level.SEVERE, null, ex);
    }
       return;
    }
    }                                        

    /**
     * Builds an HTML report from the lists the last query left on admin.glbObj, writes it through
     * ReportsObj and shows it.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        
    int idx=jComboBox3.getSelectedIndex();
    int tindx=jComboBox6.getSelectedIndex();
    String tname="";
    String theader="";
    // Any index other than 0, including -1 when no teachers are loaded, adds a header with the
    // teacher name and the class name, and "ALL" stands in where none is chosen. For example,
    // teacher R with class "All" gives "Name of Teacher :R" and "Class Name : ALL".
    if(tindx!=0){
    tname="ALL";
     if(jComboBox6!=null)
         if(jComboBox6.getSelectedIndex()>0)
              tname=jComboBox6.getSelectedItem().toString();
    theader="<b>Name of Teacher :"+tname+"</b><br>";
     tname="ALL";
     if(jComboBox3!=null)
         if(jComboBox3.getSelectedIndex()>0)
              tname=jComboBox3.getSelectedItem().toString();
    
    theader+="<br><b>Class Name : "+tname+"</b>";
    }
    
   String head="";
   String cls="";
   String t="";
   String c="";
   // With "All" teachers there is no header, and each row gains teacher and class columns. With
   // one teacher, only the date and content columns appear.
   if(tindx==0)
   {
    head="<th width=\"50%\">Teacher Name</th>\n";
    cls="<th width=\"50%\">Class Name</th>\n";
   }
  
    String tableStr=theader+"<br><br><center><b><h1> Teachers Detailed Monitoring Reports </b></h1></center><table style=\"width:100%\" border=\"1\">\n<tr>\n"
                + head+"<th width=\"50%\">Up Till Date</th>\n<th width=\"50%\">Content</th>\n"+cls+"</tr>";
   
    
    // The loop runs over teacher_name_lst, so upldate_lst and content_lst, and classname_lst in
    // the "All" case, must be at least that long.
    for(int i=0;i<admin.glbObj.teacher_name_lst.size();i++)
    {
        t="";
        c="";
        if(tindx==0)
        {
         t="<td width=\"50%\">"+admin.glbObj.teacher_name_lst.get(i).toString()+"</td>";
         c="<td width=\"50%\">"+admin.glbObj.classname_lst.get(i).toString()+"</td>";
        }
        
      tableStr+="<tr>"+t+"<td width=\"50%\">"+admin.glbObj.upldate_lst.get(i).toString()+"</td><td width=\"50%\">"+admin.glbObj.content_lst.get(i).toString()+"</td>"+c+"</tr>";
    }
    tableStr+="</center></table>" ;
   
    // The file name is fixed, so each report goes to the same ./concepts_reports path.
    String fileName="concept_student.html";
    
     admin.ReportsObj.filepath="./concepts_reports";
    admin.ReportsObj.createReport(tableStr, fileName);
            
            
    try{ 
        new HtmlEditorKitTest(admin.ReportsObj.filepath + "/" + fileName);
     }
      catch(URISyntaxException ex){Logger.getLogger(New_Teachers_Detailed_Monitoring_Report.class.getName()).log(Level.SEVERE, null, ex);}
       
     
    
    }                                        

    /**
     * Inserts one notification row from management. The recipient is the chosen teacher, or every
     * teacher when "All" or nothing is selected.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       
        int ind;
        ind=jComboBox6.getSelectedIndex();
        String nfromuid="";
        String nfrom="";
        String ndate="";
        String instid="";
        String classid="-1";
        String secdesc="NA";
        String ntouid="";
        String ntorole="";
        String epoch="";
        String batchid="-1";
        String ctype="0";
        String status="-1";
        String nfromname="";
        // A real teacher gives that teacher's user id and role "teacher". Index 0 or -1 gives
        // ntouid "-1" and role "allteacher".
        if( !(ind==0 || ind==-1))
        {
            ntouid= teacher_usrid_lst.get(ind-1).toString();
            ntorole="teacher";
        }
        else
        {
            ntouid="-1";
            ntorole="allteacher";
        }
        
        String type="2";
        if(jComboBox4.getSelectedItem().toString().equals("CIRRCULAR")) type="1";
       
        String ntype="-";
        
        // Only a zero-length message is refused, so text made only of spaces is still sent.
        String info=jTextArea1.getText().toString();
        if(info.length()==0)
            {
            JOptionPane.showMessageDialog(null,"Please Enter the message");
            return;
            }
        nfromuid=admin.glbObj.userid;
        nfrom="Management";
        // nfromname is set to admin.glbObj.intent, the same value Load Notification filters on, so
        // sent notifications show up there.
        nfromname=admin.glbObj.intent;
        // Must run before sysDate is read on the next lines, since it sets the date stored as
        // ndate.
        admin.set_system_date_and_time();
        // The epoch is the current clock in milliseconds, stored as text.
        long epch= new Date().getTime();
        ndate=admin.glbObj.sysDate;
        instid=admin.glbObj.instid;
         if(jComboBox6!=null && jComboBox6.getSelectedItem()!=null)
         if(jComboBox6.getSelectedItem().toString().equalsIgnoreCase("ALL"))
         {
         }
          epoch=epch+"";
          // single quotes in the message are doubled so the SQL literal stays intact
          String query = "insert into trueguide.tacademicnotificationtbl(ntype,nfromuid,nfrom,info,ndate,instid,classid,secdesc,"
                  + "ntouid,ntorole,epoch,batchid,ctype,status,type,nfromname) values('"+ntype+"','"+nfromuid+"','"+nfrom+"',"
                  + "'"+info.replace("'","''")+"','"+ndate+"','"+instid+"','"+classid+"','"+secdesc+"','"+ntouid+"','"+ntorole+"','"+epoch+"','"+batchid+"',"
                          + "'"+ctype+"','"+status+"','"+type+"','"+nfromname+"')";
          // Only codes 101 and 0 produce a message. On success the text area is cleared, so the
          // same message is not sent twice by accident.
          admin.non_select(query);
          if(admin.log.error_code==101)
          {
              JOptionPane.showMessageDialog(null,"No internet connection");
              return;
          }if(admin.log.error_code==0){
              JOptionPane.showMessageDialog(null," Sent Successfully...");
              jTextArea1.setText("");
              return;
          }
          
    }                                        

     
    /**
     * Returns to New_Student_Reports and hides this frame. jLabel1's enabled state works as a
     * one-time flag: the first click disables it, so later clicks return at once and open no more
     * windows.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {                                     
        
         if(!jLabel1.isEnabled())return;
          {
            jLabel1.setEnabled(false);
            New_Student_Reports obj=new New_Student_Reports();
            obj.setVisible(true);
            this.setVisible(false);
          }
    
    }                                    

    /**
     * Counts live-conference attendance rows for each class, section and teacher, optionally
     * limited to the chosen class and teacher, and shows the counts as an HTML report.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
   
  String cf="";
  String tf="";
    int ind=jComboBox3.getSelectedIndex();
    // Filters on the attendance table's own class id. "All" or an empty combo adds no class
    // clause. This also updates admin.glbObj.classid.
    if(ind>0 && admin.glbObj.classid_lst.size()>0 && admin.glbObj.classid_lst!=null){
            admin.glbObj.classid= admin.glbObj.classid_lst.get(ind-1).toString();
            
            cf=" and tliveconfstudattendtbl.classid='"+admin.glbObj.classid+"'";
        }else if(ind==0){ cf="";}
    
        int indx=jComboBox6.getSelectedIndex();
     // The teacher clause works the same way and updates admin.glbObj.teacherid for the chosen
     // teacher.
     if(indx>0 && admin.glbObj.teacher_id_lst.size()>0 && admin.glbObj.teacher_id_lst!=null)
     {
         admin.glbObj.teacherid= admin.glbObj.teacher_id_lst.get(indx-1).toString();
             tf=" and tliveconfstudattendtbl.teacherid='"+admin.glbObj.teacherid+"'";}
     
     else if(indx==0){tf="";}

     // Grouping by class name, section, teacher id and user name gives one count per teacher and
     // section. Results are sorted by class, section and name.
     admin.glbObj.tlvStr2="select count(*),pclasstbl.classname,tteacherdcsstbl.secdesc,usrname "
             + "From trueguide.tusertbl,trueguide.tteachertbl,trueguide.tteacherdcsstbl,"
             + "trueguide.pclasstbl,trueguide.tliveconfstudattendtbl where "
             + "tteacherdcsstbl.secdesc=tliveconfstudattendtbl.secdesc and tteachertbl.usrid=tusertbl.usrid "
             + " and tteachertbl.teacherid=tteacherdcsstbl.teacherid and tteacherdcsstbl.teacherid=tliveconfstudattendtbl.teacherid "
             + "and tliveconfstudattendtbl.classid=pclasstbl.classid and tteacherdcsstbl.instid=tliveconfstudattendtbl.instid "
             + "and tliveconfstudattendtbl.classid=tteacherdcsstbl.classid and tteacherdcsstbl.classid=pclasstbl.classid "
             + " and tliveconfstudattendtbl.instid='"+admin.glbObj.instid+"' "+cf+" "+tf+" group by "
             + "pclasstbl.classname,tteacherdcsstbl.secdesc,tliveconfstudattendtbl.teacherid,usrname order by "
             + "classname,secdesc,usrname";
        
       admin.get_generic_ex("");
       if(admin.log.error_code==2){JOptionPane.showMessageDialog(null,"No Data Found");return;}
       if(admin.log.error_code==101){JOptionPane.showMessageDialog(null,"No Internet Connection!!!");return;}
       if(admin.log.error_code!=0){JOptionPane.showMessageDialog(null,"Something Went Wrong!!!");return;}
       
       // The results stay in local lists, so the table and the lists behind the printable report
       // are left as they were.
       List count=(List)admin.glbObj.genMap.get("1");
       List classname=(List)admin.glbObj.genMap.get("2");
       List secdesc=(List)admin.glbObj.genMap.get("3");
       List usrname=(List)admin.glbObj.genMap.get("4");
       
       String tableStr="<br><br><center><b><h1> Teachers Live Conference Report </b></h1></center><table style=\"width:100%\" border=\"1\">\n"
               + "<tr>\n<th>Count</th>\n<th>Class Name</th>\n<th >Section</th>\n<th >Teacher Name</th>\n</tr>";
     
       for(int i=0;i<count.size();i++)
       {
           tableStr+="<tr><td>"+count.get(i).toString()+"</td><td >"+classname.get(i).toString()+"</td><td >"+secdesc.get(i).toString()+"</td><td >"+usrname.get(i).toString()+"</td></tr>";
       }
       tableStr+="</center></table>" ;
       // Written to the same report folder as the printable report, under its own fixed name.
       String fileName="Live_Classes_Reports.html";
    
       admin.ReportsObj.filepath="./concepts_reports";
       admin.ReportsObj.createReport(tableStr, fileName);
       
               
       try{ 
           
           new HtmlEditorKitTest(admin.ReportsObj.filepath + "/" + fileName);
        
        }
          catch(URISyntaxException ex){Logger.getLogger(New_Teachers_Detailed_Monitoring_Report.class.getName()).log(Level.SEVERE, null, ex);}
     
    
    }                                        

  
    
    
    /**
     * Picks the Nimbus look and feel if it is installed; otherwise the default stays. Each failure
     * is logged and start-up goes on. The frame is then built on the event dispatch thread.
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
            java.util.logging.Logger.getLogger(New_Teachers_Detailed_Monitoring_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Teachers_Detailed_Monitoring_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Teachers_Detailed_Monitoring_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Teachers_Detailed_Monitoring_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Teachers_Detailed_Monitoring_Report().setVisible(true);
            }
        });
    }

  
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    /**
     * Combo roles: jComboBox2 holds the date mode, jComboBox3 the classes, jComboBox4 the
     * notification type and jComboBox6 the teachers. In jComboBox3 and jComboBox6, index 0 is
     * "All".
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox6;
    /**
     * jDateChooser1 holds the from date and jDateChooser2 the till date. Both are read only when
     * jComboBox2 is on "Date Range".
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextArea jTextArea1;
   
}
