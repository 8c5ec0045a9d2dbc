/*
 * A Swing screen for recording workshops that faculty have conducted: it lists the saved records
 * in a table and lets the user add a new one or edit one picked from the table. Record data lives
 * in parallel lists and scalar fields on the shared admin.glbObj object, and entry i of every list
 * describes table row i. The handlers fill the scalar fields just before calling the no-argument
 * load, insert or update methods of admin.FacultyPaneObj, then judge each call by
 * admin.log.error_code alone. The field fac_cndtd_table_index holds the selected row, or -1 when
 * none is selected, and it decides whether Update is allowed.
 */
package miderex;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * The frame holds only widgets, so the records it shows, and the state that Add, Update and a row
 * click pass between each other, all live in admin.glbObj and outlive the frame.
 */
public class New_Faculty_Conducted_Workshop extends javax.swing.JFrame {
    /**
     * glb and admin are taken from the static fields of New_Login_MideRex when the frame is
     * built, so that screen must have set them before this frame is created.
     */
    public glbUI glb=New_Login_MideRex.glb;
    public TGAdminLib admin=New_Login_MideRex.admin; 
    
    /**
     * Builds the widgets, then loads the records in two steps (ids, then details) and shows them
     * in the table; each step returns early on error, leaving the table empty.
     */
    public New_Faculty_Conducted_Workshop() {
        initComponents();
        glb.populate_menu(this);
        // Runs after pack() in initComponents, so the screen size replaces the packed size.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE set inside initComponents, because it runs later; the
        // window's close button then does nothing, and the back arrow is the way out.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // Starts with no row selected, so Update refuses to run until a row is clicked.
        admin.glbObj.fac_cndtd_table_index=-1;
                
        // The lists sit on the shared admin object and keep entries from earlier use, so they are
        // emptied before this frame loads its own set; all twelve are cleared together to keep
        // them the same length.
        admin.glbObj.faculty_conductwork_title_lst.clear();
        admin.glbObj.faculty_conductwork_workshopname_lst.clear();
        admin.glbObj.faculty_conductwork_wshopfrom_lst.clear();
        admin.glbObj.faculty_conductwork_wshopto_lst.clear();
        admin.glbObj.faculty_conductwork_conddept_lst.clear();
        admin.glbObj.faculty_conductwork_venue_lst.clear();
        admin.glbObj.faculty_conductwork_wshopdate_lst.clear();
        admin.glbObj.faculty_conductwork_location_lst.clear();
        admin.glbObj.faculty_conductwork_wshoptype_lst.clear();
        admin.glbObj.faculty_conductwork_stream_lst.clear();
        admin.glbObj.faculty_conductwork_sponsor_lst.clear();
        admin.glbObj.fac_cond_wrksh_id_lst.clear();
        // An IOException is dropped silently; success or failure is read only from
        // admin.log.error_code below.
        try{
        admin.FacultyPaneObj.get_all_cond_wrshp_ids_optimized();
        }catch(IOException e){}
        // Error code 2 returns with no message; any other nonzero code shows a database message;
        // only 0 goes on to load the details.
        if(admin.log.error_code==2){
             return;  
        }
        if(admin.log.error_code!=0)
        {
             JOptionPane.showMessageDialog(null, "Something went wrong with db");
             return;
        } 
        
       // Details are fetched only after the id load has succeeded.
       try{  
       admin.FacultyPaneObj.get_conducted_workshop_details();
       }catch(IOException e){}
       
        if(admin.log.error_code==2){
             return;  
        }
        if(admin.log.error_code!=0)
        {
             JOptionPane.showMessageDialog(null, "Something went wrong with db");
             return;
        } 
        else{
        // Starts in add mode: Add is on and Update is off until a row is clicked.
        jButton1.setEnabled(true);
        jButton2.setEnabled(false);
        add_into_table();
     }
    }

    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        jTextField10 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel11 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel4 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel6 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jTextField12 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JSeparator();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel14 = new javax.swing.JLabel();

        // The constructor later replaces this close operation with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        // Clicking the arrow icon leads back to the faculty panel.
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(18, 11, -1, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Faculty Conducted Workshop");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(545, 20, 274, 43));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 74, 1421, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Title :");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(82, 33, -1, -1));
        jPanel2.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(256, 32, 171, -1));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Name of Workshop :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(82, 71, -1, -1));
        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(256, 70, 171, -1));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("From :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(82, 111, -1, -1));

        // The chooser shows dates in the same yyyy-MM-dd pattern that the handlers use to store
        // them and that a row click uses to parse them back.
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(256, 108, 171, -1));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("To :");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(82, 149, -1, -1));

        jDateChooser2.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(256, 146, 171, -1));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Department Conducted :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(82, 185, -1, -1));

        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(256, 184, 171, -1));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Venue :");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(82, 223, -1, -1));

        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(256, 222, 171, -1));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Date :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(497, 32, -1, -1));

        jDateChooser3.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(638, 29, 170, -1));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Location :");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(497, 70, -1, -1));
        jPanel2.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(638, 67, 170, -1));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Work Shop Type :");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(497, 106, -1, -1));
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(638, 105, 170, -1));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Sponser :");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(497, 144, -1, -1));
        jPanel2.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(638, 143, 170, -1));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Stream :");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(497, 188, -1, -1));

        jTextField12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField12ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField12, new org.netbeans.lib.awtextra.AbsoluteConstraints(638, 185, 170, -1));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Add");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(297, 266, 101, -1));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Update");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(454, 266, 105, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(398, 87, 880, 300));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 398, 1421, -1));

        // These eleven headers fix the column order that both add_row_into_table and
        // add_into_table follow when they build row arrays.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Title ", "Name of Workshop", "From", "To", "Department Conducted", "Venue", "Date", "Location", "Workshop Type", "Sponsor", "Stream"
            }
        ) {
            // No cell can be edited in place; changes go through the form and the Update button.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click loads the clicked row into the form for editing.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        // Any key pressed while the table has focus, including arrow keys, leaves edit mode and
        // clears the form.
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 406, 1401, 318));

        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Faculty.png"))); // NOI18N
        jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(51, 120, 199, 192));

        jScrollPane1.setViewportView(jPanel1);

        // The outer scroll pane fills the whole content pane, so the fixed-position panel inside
        // it can scroll when the window is smaller than its layout.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hides this frame (it is not disposed) and opens a new faculty panel.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
             // The label is disabled on its first click, so further clicks before the frame hides
             // return here and do not open a second panel.
             if(!jLabel2.isEnabled())
               {
                 return;
               }
               jLabel2.setEnabled(false);
               New_Faculty_Panel obj=new New_Faculty_Panel();
               obj.setVisible(true);
               this.setVisible(false);
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Pressing Enter in the department, venue or stream fields runs these empty handlers and has
     * no effect.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    private void jTextField2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField2ActionPerformed
    }//GEN-LAST:event_jTextField2ActionPerformed

    private void jTextField12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField12ActionPerformed
    }//GEN-LAST:event_jTextField12ActionPerformed

    /**
     * Reads and checks the form in a fixed order, writing each value into its glbObj field as it
     * passes; the first failing check shows a message and returns. Fields checked before that
     * failure stay overwritten in glbObj, but nothing is sent to the database until every check
     * has passed.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
       
        // Text that is empty or only whitespace is rejected, but the stored value keeps any
        // surrounding spaces, because only the test uses trim().
        admin.glbObj.faculty_conductwork_title=jTextField10.getText().toString();
        if(admin.glbObj.faculty_conductwork_title.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Title");
          return;
        }
        if(admin.glbObj.faculty_conductwork_title.length()>0)
        {
            // The value stored and inserted is the output of replaceSpecial; the display code
            // reverses markers such as "-amp-" only for the department, venue and stream columns.
            admin.glbObj.faculty_conductwork_title= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_title);
        }
        admin.glbObj.faculty_conductwork_workshopname=jTextField3.getText().toString();
        if(admin.glbObj.faculty_conductwork_workshopname.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Workshop Name");
          return;
        }
        if(admin.glbObj.faculty_conductwork_workshopname.length()>0)
        {
            admin.glbObj.faculty_conductwork_workshopname= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_workshopname);
        }
        Date date=null;
        date = jDateChooser1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the From Date");
            return;
        }
        // Formats the chosen day as a four-digit year, two-digit month and two-digit day joined by
        // hyphens, which is the form that add_into_table shows and a row click parses back.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String newDateString = df.format(date);
        admin.glbObj.faculty_conductwork_wshopfrom=newDateString;
        admin.log.println("Date string--=="+newDateString);
        Date wsto = null;
        wsto = jDateChooser2.getDate();
        if (wsto == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the To Date");
            return;
        }
            // Rejects only a From date strictly after the To date, so a workshop that starts and
            // ends on the same day passes; by this point From has already been written to glbObj.
            if (date.after(wsto)) {
            JOptionPane.showMessageDialog(null, "To Date Should not be before than From Date");
            return;
        }
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        String newDateString1 = df1.format(wsto);
        admin.glbObj.faculty_conductwork_wshopto=newDateString1;
        
        admin.glbObj.faculty_conductwork_conddept=jTextField1.getText().toString();
        if(admin.glbObj.faculty_conductwork_conddept.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Department");
          return;
        }
        if(admin.glbObj.faculty_conductwork_conddept.length()>0)
        {
            admin.glbObj.faculty_conductwork_conddept= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_conddept);
        }
        
        admin.glbObj.faculty_conductwork_venue=jTextField2.getText().toString();
        if(admin.glbObj.faculty_conductwork_venue.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Venue");
          return;
        }
        if(admin.glbObj.faculty_conductwork_venue.length()>0)
        {
            admin.glbObj.faculty_conductwork_venue= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_venue);
        }
        // This third date is only required to be present; it is not compared with From or To.
        Date wsd=null;
        wsd = jDateChooser3.getDate();
        if (wsd == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the Date");
            return;
        }
        
        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
        String newDateString2 = df2.format(wsd);
        admin.glbObj.faculty_conductwork_wshopdate=newDateString2;
        
        admin.glbObj.faculty_conductwork_location=jTextField8.getText().toString();
        if(admin.glbObj.faculty_conductwork_location.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Location...");
          return;
        }
        if(admin.glbObj.faculty_conductwork_location.length()>0)
        {
            admin.glbObj.faculty_conductwork_location= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_location);
        }
        admin.glbObj.faculty_conductwork_wshoptype=jTextField5.getText().toString();
        if(admin.glbObj.faculty_conductwork_wshoptype.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the WorkShop Type");
          return;
        }
        if(admin.glbObj.faculty_conductwork_wshoptype.length()>0)
        {
            admin.glbObj.faculty_conductwork_wshoptype= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_wshoptype);
        }
        admin.glbObj.faculty_conductwork_sponsor=jTextField6.getText().toString();
        if(admin.glbObj.faculty_conductwork_sponsor.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Sponsor");
          return;
        }
        if(admin.glbObj.faculty_conductwork_sponsor.length()>0)
        {
            admin.glbObj.faculty_conductwork_sponsor= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_sponsor);
        }
        admin.glbObj.faculty_conductwork_stream=jTextField12.getText().toString();
        if(admin.glbObj.faculty_conductwork_stream.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Stream...");
          return;
        }
        if(admin.glbObj.faculty_conductwork_stream.length()>0)
        {
            admin.glbObj.faculty_conductwork_stream= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_stream);
        }
        
    try{
      // Inserts the record from the glbObj scalar fields filled above; an IOException is ignored
      // and the outcome is judged from error_code.
      admin.FacultyPaneObj.insert_conducted_workshop_details();
    }catch(IOException e){}
          // Any nonzero code, 2 included, counts as a failure here, unlike the load in the
          // constructor, which returns quietly on 2; the form keeps its text so the user can try
          // again.
          if(admin.log.error_code!=0)
          {
             JOptionPane.showMessageDialog(null, "Something went wrong with db...");
             return;
          }
          else{ 
              // The value in admin.dblib.autoIncr after the insert becomes this record's id; it is
              // appended to the id list below, so clicking the new row later gives Update the
              // right id.
              admin.glbObj.fac_cond_wrksh_id= admin.dblib.autoIncr;
              // Clearing the form is harmless here, because the rows added below take their values
              // from the glbObj fields, not from the widgets.
              jTextField10.setText("");
              jTextField3.setText("");
              jDateChooser1.setDate(null);
              jDateChooser2.setDate(null);
              jTextField1.setText("");
              jDateChooser3.setDate(null);
              jTextField2.setText("");
              jTextField8.setText("");
              jTextField5.setText("");
              jTextField6.setText("");
              jTextField12.setText("");
              
              // One value is appended to each list in the same step as the single table row below,
              // which keeps list index i aligned with table row i without reloading from the
              // database.
              admin.glbObj.faculty_conductwork_title_lst.add(admin.glbObj.faculty_conductwork_title);
              admin.glbObj.faculty_conductwork_workshopname_lst.add(admin.glbObj.faculty_conductwork_workshopname);
              admin.glbObj.faculty_conductwork_wshopfrom_lst.add(admin.glbObj.faculty_conductwork_wshopfrom);
              admin.glbObj.faculty_conductwork_wshopto_lst.add(admin.glbObj.faculty_conductwork_wshopto);
              admin.glbObj.faculty_conductwork_conddept_lst.add(admin.glbObj.faculty_conductwork_conddept);
              admin.glbObj.faculty_conductwork_venue_lst.add(admin.glbObj.faculty_conductwork_venue);
              admin.glbObj.faculty_conductwork_wshopdate_lst.add(admin.glbObj.faculty_conductwork_wshopdate);
              admin.glbObj.faculty_conductwork_location_lst.add(admin.glbObj.faculty_conductwork_location);
              admin.glbObj.faculty_conductwork_wshoptype_lst.add(admin.glbObj.faculty_conductwork_wshoptype);
              admin.glbObj.faculty_conductwork_stream_lst.add(admin.glbObj.faculty_conductwork_stream);
              admin.glbObj.faculty_conductwork_sponsor_lst.add(admin.glbObj.faculty_conductwork_sponsor);
              admin.glbObj.fac_cond_wrksh_id_lst.add(admin.glbObj.fac_cond_wrksh_id);
              
              add_row_into_table();
              JOptionPane.showMessageDialog(null, "Infromations are Inserted Successfully...");
              // Leaves no row selected, so Update stays blocked until a new click.
              admin.glbObj.fac_cndtd_table_index=-1;// table row selection
       }
    }//GEN-LAST:event_jButton1ActionPerformed
    /**
     * Appends one table row from the glbObj scalar fields, in header order, for the record just
     * inserted. Only department and stream have "-amp-" turned back into "&", and only venue has
     * five markers reversed; for example, a stored venue "Hall-dot-1" is shown as "Hall.1". The
     * other columns are shown exactly as stored.
     */
    public void add_row_into_table() {
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            model.addRow(new Object[]{admin.glbObj.faculty_conductwork_title, 
                                      admin.glbObj.faculty_conductwork_workshopname, 
                                      admin.glbObj.faculty_conductwork_wshopfrom, 
                                      admin.glbObj.faculty_conductwork_wshopto, 
                                      admin.glbObj.faculty_conductwork_conddept.replace("-amp-","&"),
                                      admin.glbObj.faculty_conductwork_venue.replace("-amp-","&").replace("-hash-","#").replace("-underscore-","_").replace("-dot-",".").replace("-at-","@"),
                                      admin.glbObj.faculty_conductwork_wshopdate,  
                                      admin.glbObj.faculty_conductwork_location, 
                                      admin.glbObj.faculty_conductwork_wshoptype, 
                                      admin.glbObj.faculty_conductwork_sponsor,
                                      admin.glbObj.faculty_conductwork_stream.replace("-amp-","&")
                                     });
      }

    /**
     * Saves the edited form over the record picked by the last row click. A selection is required
     * first; then the same checks as Add run. After a successful update, the lists are reloaded
     * from the database and the table is rebuilt, rather than patched in place.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
       // The index is set only by a row click and is reset to -1 after Add, after Update and on
       // any key press in the table.
       if(admin.glbObj.fac_cndtd_table_index==-1){
           JOptionPane.showMessageDialog(null, "Please Select from table to Edit...");
           return;
       }
        
        // The checks and escaping below match the Add handler step for step, so a change to one
        // should be made in both.
        admin.glbObj.faculty_conductwork_title=jTextField10.getText().toString();
        if(admin.glbObj.faculty_conductwork_title.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Title");
          return;
        }
        if(admin.glbObj.faculty_conductwork_title.length()>0)
        {
            admin.glbObj.faculty_conductwork_title= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_title);
        }
        admin.glbObj.faculty_conductwork_workshopname=jTextField3.getText().toString();
        if(admin.glbObj.faculty_conductwork_workshopname.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Workshop Name");
          return;
        }
        if(admin.glbObj.faculty_conductwork_workshopname.length()>0)
        {
            admin.glbObj.faculty_conductwork_workshopname= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_workshopname);
        }
        Date date=null;
        date = jDateChooser1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the From Date");
            return;
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String newDateString = df.format(date);
        admin.glbObj.faculty_conductwork_wshopfrom=newDateString;
        admin.log.println("Date string--=="+newDateString);
        Date wsto = null;
        wsto = jDateChooser2.getDate();
        if (wsto == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the To Date");
            return;
        }
            if (date.after(wsto)) {
            JOptionPane.showMessageDialog(null, "To Date Should not be before than From Date");
            return;
        }
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        String newDateString1 = df1.format(wsto);
        admin.glbObj.faculty_conductwork_wshopto=newDateString1;
        
        admin.glbObj.faculty_conductwork_conddept=jTextField1.getText().toString();
        if(admin.glbObj.faculty_conductwork_conddept.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Department");
          return;
        }
        if(admin.glbObj.faculty_conductwork_conddept.length()>0)
        {
            admin.glbObj.faculty_conductwork_conddept= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_conddept);
        }
        
        admin.glbObj.faculty_conductwork_venue=jTextField2.getText().toString();
        if(admin.glbObj.faculty_conductwork_venue.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Venue");
          return;
        }
        if(admin.glbObj.faculty_conductwork_venue.length()>0)
        {
            admin.glbObj.faculty_conductwork_venue= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_venue);
        }
        Date wsd=null;
        wsd = jDateChooser3.getDate();
        if (wsd == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the Date");
            return;
        }
        
        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
        String newDateString2 = df2.format(wsd);
        admin.glbObj.faculty_conductwork_wshopdate=newDateString2;
        
        admin.glbObj.faculty_conductwork_location=jTextField8.getText().toString();
        if(admin.glbObj.faculty_conductwork_location.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Location...");
          return;
        }
        if(admin.glbObj.faculty_conductwork_location.length()>0)
        {
            admin.glbObj.faculty_conductwork_location= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_location);
        }
        admin.glbObj.faculty_conductwork_wshoptype=jTextField5.getText().toString();
        if(admin.glbObj.faculty_conductwork_wshoptype.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the WorkShop Type");
          return;
        }
        if(admin.glbObj.faculty_conductwork_wshoptype.length()>0)
        {
            admin.glbObj.faculty_conductwork_wshoptype= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_wshoptype);
        }
        admin.glbObj.faculty_conductwork_sponsor=jTextField6.getText().toString();
        if(admin.glbObj.faculty_conductwork_sponsor.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Sponsor");
          return;
        }
        if(admin.glbObj.faculty_conductwork_sponsor.length()>0)
        {
            admin.glbObj.faculty_conductwork_sponsor= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_sponsor);
        }
        admin.glbObj.faculty_conductwork_stream=jTextField12.getText().toString();
        if(admin.glbObj.faculty_conductwork_stream.trim().length()==0){
          JOptionPane.showMessageDialog(null,"Please Enter the Stream...");
          return;
        }
        if(admin.glbObj.faculty_conductwork_stream.length()>0)
        {
            // The form showed department, venue and stream with their markers reversed, so
            // escaping runs here on plain text again, as it does for a new record.
            admin.glbObj.faculty_conductwork_stream= admin.log.replaceSpecial(admin.glbObj.faculty_conductwork_stream);
        }
        
        try{
      
          // Updates the record from the glbObj fields; fac_cond_wrksh_id still holds the id copied
          // from the id list by the row click.
          admin.FacultyPaneObj.update_conducted_workshop_details();
        }catch(IOException e){}
          if(admin.log.error_code!=0)
          {
             JOptionPane.showMessageDialog(null, "Something went wrong with db...");
             return;
          }
          else{ 
             
              // Reloads ids and then details in the same order as the constructor, so the table
              // reflects what the database now holds.
              try{
                      admin.FacultyPaneObj.get_all_cond_wrshp_ids_optimized();
              }catch(IOException e){}
        if(admin.log.error_code==2){
             return;  
        }
        if(admin.log.error_code!=0)
        {
             JOptionPane.showMessageDialog(null, "Something went wrong with db");
             return; 
        }
        else{
        
        try{  
       admin.FacultyPaneObj.get_conducted_workshop_details();
       }catch(IOException e){}
       
        // On code 2 the handler returns silently, leaving the edited text in the form and the
        // screen in edit mode.
        if(admin.log.error_code==2){
             return;  
        }
        if(admin.log.error_code!=0)
        {
             JOptionPane.showMessageDialog(null, "Something went wrong with db");
             return;
        } 
        else{
              
              jTextField10.setText("");
              jTextField3.setText("");
              jDateChooser1.setDate(null);
              jDateChooser2.setDate(null);
              jTextField1.setText("");
              jDateChooser3.setDate(null);
              jTextField2.setText("");
              jTextField8.setText("");
              jTextField5.setText("");
              jTextField6.setText("");
              jTextField12.setText("");
              // Returns to add mode after a successful update.
              jButton1.setEnabled(true);
              jButton2.setEnabled(false);
              
        // Rebuilds every row from the reloaded lists.
        add_into_table(); 
              
          JOptionPane.showMessageDialog(null, "Infromations are Updated Successfully...");
          admin.glbObj.fac_cndtd_table_index=-1;// table row selection
        
    }}}}//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Replaces all table rows with one row per entry in the title list, in header order, reversing
     * the same markers as add_row_into_table. Every other list is read at the same index, so each
     * must hold at least as many entries as the title list. For example, three titles with two
     * venues would fail on the third row.
     */
    public void add_into_table() {
        JCheckBox[] checkBoxList = new JCheckBox[1];
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
         // Each removal shifts the remaining rows up, so index 0 always holds the next row to drop
         // until the model is empty.
         while(model.getRowCount()>0)
         {
            model.removeRow(0);
         }
         // With an empty title list the loop adds nothing, and the table is left with only its
         // headers.
         for(int i=0; i<admin.glbObj.faculty_conductwork_title_lst.size();i++)
            model.addRow(new Object[]{
                                      admin.glbObj.faculty_conductwork_title_lst.get(i).toString(),
                                      admin.glbObj.faculty_conductwork_workshopname_lst.get(i).toString(),
                                      admin.glbObj.faculty_conductwork_wshopfrom_lst.get(i).toString(),
                                      admin.glbObj.faculty_conductwork_wshopto_lst.get(i).toString(),
                                      admin.glbObj.faculty_conductwork_conddept_lst.get(i).toString().replace("-amp-","&"),
                                      admin.glbObj.faculty_conductwork_venue_lst.get(i).toString().replace("-amp-","&").replace("-hash-","#").replace("-underscore-","_").replace("-dot-",".").replace("-at-","@"),
                                      admin.glbObj.faculty_conductwork_wshopdate_lst.get(i).toString(),  
                                      admin.glbObj.faculty_conductwork_location_lst.get(i).toString(),
                                      admin.glbObj.faculty_conductwork_wshoptype_lst.get(i).toString(),
                                      admin.glbObj.faculty_conductwork_sponsor_lst.get(i).toString(),
                                      admin.glbObj.faculty_conductwork_stream_lst.get(i).toString().replace("-amp-","&")
                                      
                                     });
     
    }

    /**
     * Copies the record at the clicked row from every list into the glbObj scalar fields and the
     * form, then switches to edit mode. No row sorter is set on the table in this code, so view
     * row i is list entry i.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        
        // Black marks the row being edited; a key press sets the colour back to light gray.
        jTable1.setSelectionBackground(Color.BLACK);
        admin.glbObj.fac_cndtd_table_index=jTable1.rowAtPoint(evt.getPoint());
        admin.glbObj.faculty_conductwork_title=admin.glbObj.faculty_conductwork_title_lst.get(admin.glbObj.fac_cndtd_table_index ).toString();
        admin.glbObj.faculty_conductwork_workshopname=admin.glbObj.faculty_conductwork_workshopname_lst.get(admin.glbObj.fac_cndtd_table_index ).toString();
        admin.glbObj.faculty_conductwork_wshopfrom=admin.glbObj.faculty_conductwork_wshopfrom_lst.get(admin.glbObj.fac_cndtd_table_index ).toString();
        admin.glbObj.faculty_conductwork_wshopto=admin.glbObj.faculty_conductwork_wshopto_lst.get(admin.glbObj.fac_cndtd_table_index ).toString();
        admin.glbObj.faculty_conductwork_conddept=admin.glbObj.faculty_conductwork_conddept_lst.get(admin.glbObj.fac_cndtd_table_index ).toString();
        admin.glbObj.faculty_conductwork_venue=admin.glbObj.faculty_conductwork_venue_lst.get(admin.glbObj.fac_cndtd_table_index ).toString();
        admin.glbObj.faculty_conductwork_wshopdate=admin.glbObj.faculty_conductwork_wshopdate_lst.get(admin.glbObj.fac_cndtd_table_index ).toString();
        admin.glbObj.faculty_conductwork_location=admin.glbObj.faculty_conductwork_location_lst.get(admin.glbObj.fac_cndtd_table_index ).toString();
        admin.glbObj.faculty_conductwork_wshoptype=admin.glbObj.faculty_conductwork_wshoptype_lst.get(admin.glbObj.fac_cndtd_table_index ).toString();
        admin.glbObj.faculty_conductwork_stream=admin.glbObj.faculty_conductwork_stream_lst.get(admin.glbObj.fac_cndtd_table_index ).toString();
        admin.glbObj.faculty_conductwork_sponsor=admin.glbObj.faculty_conductwork_sponsor_lst.get(admin.glbObj.fac_cndtd_table_index ).toString();
        // Keeps the record's id for the update call.
        admin.glbObj.fac_cond_wrksh_id=admin.glbObj.fac_cond_wrksh_id_lst.get(admin.glbObj.fac_cndtd_table_index ).toString();
        
        
              jTextField10.setText(admin.glbObj.faculty_conductwork_title);
              jTextField3.setText(admin.glbObj.faculty_conductwork_workshopname);
              // Parses with the same yyyy-MM-dd pattern used when the dates were stored.
              DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
              Date date = null;
              // The stored dates "NA" and "None", and any text that fails to parse, clear the chooser.
              if (!admin.glbObj.faculty_conductwork_wshopfrom.equals("NA") && !admin.glbObj.faculty_conductwork_wshopfrom.equals("None")) {
            try {
                date = format.parse(admin.glbObj.faculty_conductwork_wshopfrom);
            } catch (ParseException ex) {
            }
        }
            jDateChooser1.setDate(date);
              DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
              Date wsto = null;
              if (!admin.glbObj.faculty_conductwork_wshopto.equals("NA") && !admin.glbObj.faculty_conductwork_wshopto.equals("None")) {
            try {
                wsto = format1.parse(admin.glbObj.faculty_conductwork_wshopto);
            } catch (ParseException ex) {
            }
        }
            jDateChooser2.setDate(wsto);
              // Department, venue and stream are shown with their markers reversed, as in the
              // table; the other text fields show the stored text unchanged.
              jTextField1.setText(admin.glbObj.faculty_conductwork_conddept.replace("-amp-","&"));
              jTextField2.setText(admin.glbObj.faculty_conductwork_venue.replace("-amp-","&").replace("-hash-","#").replace("-underscore-","_").replace("-dot-",".").replace("-at-","@"));
               DateFormat format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
              Date wsd = null;
              if (!admin.glbObj.faculty_conductwork_wshopdate.equals("NA") && !admin.glbObj.faculty_conductwork_wshopdate.equals("None")) {
            try {
                wsd = format2.parse(admin.glbObj.faculty_conductwork_wshopdate);
            } catch (ParseException ex) {
            }
        }
            jDateChooser3.setDate(wsd);
              jTextField8.setText(admin.glbObj.faculty_conductwork_location);
              jTextField5.setText(admin.glbObj.faculty_conductwork_wshoptype);
              jTextField6.setText(admin.glbObj.faculty_conductwork_sponsor);
              jTextField12.setText(admin.glbObj.faculty_conductwork_stream.replace("-amp-","&"));
              // Edit mode: Add is disabled, so saving goes through Update with the id copied
              // above.
              jButton1.setEnabled(false);
              jButton2.setEnabled(true);
              
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Clears every glbObj scalar field, the selected index and the form, and returns to add mode.
     * The table's own row selection is left in place, but Update is blocked until a row is clicked
     * again.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
      
        jTable1.setSelectionBackground(Color.lightGray);
        admin.glbObj.faculty_conductwork_title="";
        admin.glbObj.faculty_conductwork_workshopname="";
        admin.glbObj.faculty_conductwork_wshopfrom="";
        admin.glbObj.faculty_conductwork_wshopto="";
        admin.glbObj.faculty_conductwork_conddept="";
        admin.glbObj.faculty_conductwork_venue="";
        admin.glbObj.faculty_conductwork_wshopdate="";
        admin.glbObj.faculty_conductwork_location="";
        admin.glbObj.faculty_conductwork_wshoptype="";
        admin.glbObj.faculty_conductwork_stream="";
        admin.glbObj.faculty_conductwork_sponsor="";
        admin.glbObj.fac_cond_wrksh_id="";
        admin.glbObj.fac_cndtd_table_index=-1;
             jTextField10.setText("");
              jTextField3.setText("");
              jDateChooser1.setDate(null);
              jDateChooser2.setDate(null);
              jTextField1.setText("");
              jDateChooser3.setDate(null);
              jTextField2.setText("");
              jTextField8.setText("");
              jTextField5.setText("");
              jTextField6.setText("");
              jTextField12.setText("");
              jButton1.setEnabled(true);
              jButton2.setEnabled(false);
              
    }//GEN-LAST:event_jTable1KeyPressed

    
    /**
     * Starts the frame directly, using the Nimbus look and feel when it is installed and the
     * default otherwise; a failure to set it is logged and startup continues.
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
            java.util.logging.Logger.getLogger(New_Faculty_Conducted_Workshop.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Conducted_Workshop.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Conducted_Workshop.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Conducted_Workshop.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
       
        // The frame is built on the Swing event thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Faculty_Conducted_Workshop().setVisible(true);
            }
        });
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    /**
     * jButton1 is Add and jButton2 is Update; the handlers enable one and disable the other to
     * switch between add and edit mode.
     */
    private javax.swing.JButton jButton2;
    /**
     * The three choosers hold, in order, the From date, the To date and the Date field.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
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
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    /**
     * In form order: jTextField10 is the title, 3 the workshop name, 1 the department, 2 the
     * venue, 8 the location, 5 the workshop type, 6 the sponsor and 12 the stream.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField8;
    // End of variables declaration//GEN-END:variables

    
   
}
