/*
 * Swing screen that lists a faculty member's attended-conference records and lets the user add one
 * or edit a selected one. The constructor clears eleven index-aligned lists on the shared
 * admin.glbObj, fills them through admin.FacultyPaneObj (all conference ids first, then the
 * details), and copies them into a read-only table. Clicking a row copies that row's values into
 * glbObj's single-value fields and the form and switches to Update mode; any key press in the
 * table returns to Add mode. Add validates the form, inserts, and appends one row. Update
 * validates, updates, then reloads both fetches and rebuilds the whole table.
 */
package miderex;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

public class New_Faculty_Attended_Conference extends javax.swing.JFrame {
     /**
      * Both shared objects are read from New_Login_MideRex's static fields when the frame is
      * built, so the login screen must have set them before this frame is created; every other
      * method here reads and writes state through admin.
      */
     public  glbUI glb=New_Login_MideRex.glb;
    public TGAdminLib admin=New_Login_MideRex.admin;
    
    /**
     * Order matters: the form is built, the menu is added, the lists are cleared, the two fetches
     * run, and only then is the table filled from the lists. Each fetch is judged by
     * admin.log.error_code, because IOException is caught and ignored.
     */
    public New_Faculty_Attended_Conference() {
        initComponents(); 
        glb.populate_menu(this);
        // Runs after pack() in initComponents, so the frame ends up at full screen size rather
        // than the packed 1350 by 735.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing and the back arrow is the way out of this screen.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        
         // Start in Add mode: Add is active and Update stays off until a table row is clicked.
         jButton3.setEnabled(true);
         jButton2.setEnabled(false);
         // -1 means no table row is selected; the row click handler sets it to the clicked row
         // index.
         admin.glbObj.ac_table_index=-1;
         
       // The eleven lists hold one record per index, and add_into_table and the row click handler
       // read them by that shared index. Clearing them here keeps entries from an earlier use of
       // the shared glbObj out of this screen.
       admin.glbObj.fac_conf_title_lst.clear();//clearing the arraylist
       admin.glbObj.fac_conf_from_date_lst.clear();
       admin.glbObj.fac_conf_to_date_lst.clear();
       admin.glbObj.fac_conf_name_lst.clear();
       admin.glbObj.fac_dept_cond_lst.clear();
       admin.glbObj.fac_conf_type_lst.clear();
       admin.glbObj.fac_conf_venue_lst.clear();
       admin.glbObj.fac_callof_paper_lst.clear();
       admin.glbObj.fac_conf_publication_lst.clear();
       admin.glbObj.fac_conf_author_lst.clear();
       admin.glbObj.fac_conf_athor_id_lst.clear();
      
       //get all att conf ids from db
    try {
      // Error codes are checked in this order: 101 shows the connection message, 2 returns
      // silently with the table left empty, and any other nonzero code shows the generic db
      // message. Only code 0 reaches the details fetch.
      admin.FacultyPaneObj.get_all_att_conf_ids_optimized();
      } catch (IOException ex) {}
    if(admin.log.error_code==101){
      JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
      return;
      
      }
   if(admin.log.error_code==2){
      return;
      }  
    
    if(admin.log.error_code!=0){
      JOptionPane.showMessageDialog(null, "Something went wrong with db");  
     return;
     }
    
     
     // Runs only after the id fetch returned 0, which keeps the same id-then-details order that
     // the Update handler uses when it reloads.
     try {
        admin.FacultyPaneObj.get_faculty_attended_conference_details();
     } catch (IOException ex) {}
    if(admin.log.error_code==101){
      JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
      return;
      
      }
      if(admin.log.error_code==2){
      return;
      }  
     
    if(admin.log.error_code!=0){
        JOptionPane.showMessageDialog(null, "Something went wrong with db");
    return;
    }
    
    // Reached only when both fetches returned 0; it rebuilds the table from the refreshed lists.
    add_into_table();
    
     
    }

   
    @SuppressWarnings("unchecked")
    
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel6 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTextField7 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jTextField10 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel13 = new javax.swing.JLabel();

        // The constructor replaces this with DO_NOTHING_ON_CLOSE right after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The icon is loaded from the classpath under /img; the label then works as the back
        // button through jLabel2MouseClicked.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, -1, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Faculty Attended Conference");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(543, 30, 272, 33));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 74, 1555, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Title :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(57, 15, -1, -1));

        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(258, 14, 191, -1));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("From :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(57, 63, 50, -1));

        // Both date choosers use yyyy-MM-dd, the same pattern the handlers use to parse stored
        // dates and to format the values they send.
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(258, 60, 191, -1));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("To :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(57, 115, -1, -1));

        jDateChooser3.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(259, 112, 190, -1));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Name of the Conference :");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(57, 157, -1, -1));

        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(259, 156, 191, -1));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Department Conducted By :");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(57, 203, -1, -1));

        jTextField5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField5ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(259, 202, 191, -1));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Conference Type :");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(537, 15, -1, -1));
        jPanel2.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(666, 14, 191, -1));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Venue :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(537, 67, -1, -1));

        jTextField7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField7ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(666, 66, 191, -1));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Call of Papers :");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(537, 113, -1, -1));
        jPanel2.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(666, 112, 191, -1));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Publication :");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(537, 157, -1, -1));
        jPanel2.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(666, 156, 191, -1));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("List of Authors :");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(537, 203, -1, -1));

        jTextField10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField10ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(666, 202, 191, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Add");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(329, 266, 145, -1));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Update");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(506, 266, 145, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(255, 82, 900, 300));

        // Ten columns in the fixed order that add_into_table and add_row_into_table use for their
        // row arrays. The record id in fac_conf_athor_id_lst has no column.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Title ", "From", "To", "Name of Conference", "Department Conducted By", "Conference Type", "Venue", "Call of Papers", "Publication", "List of Authors"
            }
        ) {
            // No cell can be edited in place, so changes go only through the form and the Update
            // button.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click loads the clicked row into the form; any key press while the table has focus
        // clears the form, as handled in jTable1KeyPressed.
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

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 410, 1328, 293));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 398, 1555, -1));

        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Faculty.png"))); // NOI18N
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(31, 112, 184, 181));

        // The whole content panel sits inside a scroll pane, so a screen smaller than the fixed
        // layout can still reach every control.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE)
        );

        pack();
    }                       

    /**
     * The label is disabled before the faculty panel is opened, so a second click during the
     * switch returns at once instead of opening another panel. This frame is hidden, not disposed.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                     
       if(jLabel2.isEnabled()==false){
          return;
        }
        
        jLabel2.setEnabled(false);
        New_Faculty_Panel obj=new New_Faculty_Panel();
        obj.setVisible(true);
        this.setVisible(false);
    }                                    

    private void jTextField5ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    /**
     * The table is always built from the lists in index order and never sorted, so the clicked row
     * number is also the list index. For example, clicking the third row gives 2, and index 2 is
     * read from all eleven lists. The values go into glbObj's single-value fields, where the
     * Update handler overwrites them after validation.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
admin.glbObj.ac_table_index=jTable1.rowAtPoint(evt.getPoint());
// Black selection marks edit mode; jTable1KeyPressed sets it back to light gray.
jTable1.setSelectionBackground(Color.black);
admin.glbObj.fac_conf_title=admin.glbObj.fac_conf_title_lst.get(admin.glbObj.ac_table_index).toString();
admin.glbObj.fac_conf_from_date=admin.glbObj.fac_conf_from_date_lst.get(admin.glbObj.ac_table_index).toString();
admin.glbObj.fac_conf_to_date=admin.glbObj.fac_conf_to_date_lst.get(admin.glbObj.ac_table_index).toString();
admin.glbObj.fac_conf_name=admin.glbObj.fac_conf_name_lst.get(admin.glbObj.ac_table_index).toString();
admin.glbObj.fac_dept_cond=admin.glbObj.fac_dept_cond_lst.get(admin.glbObj.ac_table_index).toString();
admin.glbObj.fac_conf_type=admin.glbObj.fac_conf_type_lst.get(admin.glbObj.ac_table_index).toString();
admin.glbObj.fac_conf_venue=admin.glbObj.fac_conf_venue_lst.get(admin.glbObj.ac_table_index).toString();
admin.glbObj.fac_callof_paper=admin.glbObj.fac_callof_paper_lst.get(admin.glbObj.ac_table_index).toString();
admin.glbObj.fac_conf_publication=admin.glbObj.fac_conf_publication_lst.get(admin.glbObj.ac_table_index).toString();
admin.glbObj.fac_conf_author=admin.glbObj.fac_conf_author_lst.get(admin.glbObj.ac_table_index).toString();
// The record id is not shown in the form but stays in glbObj next to the other selected values.
admin.glbObj.fac_conf_athor_id=admin.glbObj.fac_conf_athor_id_lst.get(admin.glbObj.ac_table_index).toString();
jTextField1.setText(admin.glbObj.fac_conf_title.trim());

     // A stored date that fails to parse leaves date null, so the chooser is cleared just as it is
     // for "NA".
     DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    Date date = null;
// "NA" marks a missing date. The chooser is then cleared.
if(!admin.glbObj.fac_conf_from_date.equals("NA")){
     try {
        date = format.parse(admin.glbObj.fac_conf_from_date);
         } 
     catch (java.text.ParseException ex) {}
}
        jDateChooser1.setDate(date);
 
 
// Same handling for the To date: "NA" or a value that fails to parse leaves con_date null and
// clears the chooser.
DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    Date con_date = null;
if(!admin.glbObj.fac_conf_to_date.equals("NA")){
     try {
        con_date = format1.parse(admin.glbObj.fac_conf_to_date);
         } 
     catch (java.text.ParseException ex) {}
}
        jDateChooser3.setDate(con_date);

// Stored text holds tokens such as -amp- in place of characters; each field undoes its own set.
// Name and venue undo five tokens, department only -amp-, and authors three, which matches the
// decoding in add_into_table. For example, "R-amp-D" is shown as "R&D".
jTextField4.setText(admin.glbObj.fac_conf_name.trim().replace("-amp-", "&").replace("-hash-", "#").replace("-underscore-", "_").replace("-dot-", ".").replace("-at-", "@"));
jTextField5.setText(admin.glbObj.fac_dept_cond.trim().replace("-amp-", "&"));
jTextField6.setText(admin.glbObj.fac_conf_type.trim());
jTextField7.setText(admin.glbObj.fac_conf_venue.trim().replace("-amp-", "&").replace("-at-", "@").replace("-hash-", "#").replace("-underscore-", "_").replace("-dot-", "."));
// Call of papers and authors may hold "NA", because Add and Update store that for a blank entry;
// it appears in the form as the text NA.
jTextField8.setText(admin.glbObj.fac_callof_paper.trim());
jTextField9.setText(admin.glbObj.fac_conf_publication.trim());
jTextField10.setText(admin.glbObj.fac_conf_author.trim().replace("-amp-", "&").replace("-hash-", "#").replace("-dot-", "."));

// Switch to edit mode: a click on Update now sends the loaded record, and Add stays off until a
// key press or a finished update.
jButton3.setEnabled(false);
jButton2.setEnabled(true);
    }                                    

    /**
     * Any key pressed while the table has focus, arrow keys included, ends edit mode. It resets
     * the index to -1, empties every selected value and form field, and re-enables Add.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
admin.glbObj.ac_table_index = -1;
jTable1.setSelectionBackground(Color.lightGray);
admin.glbObj.fac_conf_title="";
admin.glbObj.fac_conf_from_date="";
admin.glbObj.fac_conf_to_date="";
admin.glbObj.fac_conf_name="";
admin.glbObj.fac_dept_cond="";
admin.glbObj.fac_conf_type="";
admin.glbObj.fac_conf_venue="";
admin.glbObj.fac_callof_paper="";
admin.glbObj.fac_conf_publication="";
admin.glbObj.fac_conf_author="";
admin.glbObj.fac_conf_athor_id="";

jTextField1.setText("");
jDateChooser1.setDate(null);
jDateChooser3.setDate(null);
jTextField4.setText("");
jTextField5.setText("");
jTextField6.setText("");
jTextField7.setText("");
jTextField8.setText("");
jTextField9.setText("");
jTextField10.setText("");
jButton3.setEnabled(true);
jButton2.setEnabled(false);
    }                                        

    private void jTextField7ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    private void jTextField10ActionPerformed(java.awt.event.ActionEvent evt) {                                             
    }                                            

    /**
     * The checks run in form order, and the first failure shows a message and returns before any
     * database call. Fields checked before the failure have already been written to glbObj by
     * then. Title, both dates, name, department, type, venue and publication are required; call of
     * papers and authors are optional.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        admin.glbObj.fac_conf_title=jTextField1.getText().toString();
        if(admin.glbObj.fac_conf_title.trim().length()==0){
        JOptionPane.showMessageDialog(null,"Please enter the title...");
        return;
        }
        // Each text value goes through admin.log.replaceSpecial before it is stored; the display
        // code later turns tokens such as -amp- back into characters.
        if(admin.glbObj.fac_conf_title.length()>0){       
            admin.glbObj.fac_conf_title=admin.log.replaceSpecial(admin.glbObj.fac_conf_title);
        }
        
         Date date = null;
         date = jDateChooser1.getDate();
         if(date==null){
         JOptionPane.showMessageDialog(null, "Please enter the From Date...");
         return;
         }
         
        String newDateString;
        // The chosen date is stored as a yyyy-MM-dd string, the same pattern the row click handler
        // parses back.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        newDateString = df.format(date);
        admin.glbObj.fac_conf_from_date=newDateString;
        admin.log.println("Date string--=="+newDateString);
     
     
     
          Date con_date = null;
          con_date = jDateChooser3.getDate();
         if(con_date==null){
         JOptionPane.showMessageDialog(null, "Please enter the To Date...");
         return;
         }
         // Date.after is strict, so equal From and To dates pass; only a From date later than the
         // To date is rejected.
         if(date.after(con_date)==true){
         JOptionPane.showMessageDialog(null, " 'To' Date Should be After the 'From' Date...");
         return;
         }
         
       String newDateString1;
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        newDateString1 = df1.format(con_date);
        admin.glbObj.fac_conf_to_date=newDateString1;
       
        
       admin.glbObj.fac_conf_name=jTextField4.getText().toString();
       if(admin.glbObj.fac_conf_name.trim().length()==0){
       JOptionPane.showMessageDialog(null, "Please Enter the Conference Name...");
       return;
       }
       if(admin.glbObj.fac_conf_name.length()>0){       
            admin.glbObj.fac_conf_name=admin.log.replaceSpecial(admin.glbObj.fac_conf_name);
        }
       
       
       admin.glbObj.fac_dept_cond=jTextField5.getText().toString();
       if(admin.glbObj.fac_dept_cond.trim().length()==0){
       JOptionPane.showMessageDialog(null, "Please Enter the Department Conducted...");
       return;
       }
       if(admin.glbObj.fac_dept_cond.length()>0){       
            admin.glbObj.fac_dept_cond=admin.log.replaceSpecial(admin.glbObj.fac_dept_cond);
        }
       
        admin.glbObj.fac_conf_type=jTextField6.getText().toString();
       if(admin.glbObj.fac_conf_type.trim().length()==0){
       JOptionPane.showMessageDialog(null, "Please Enter the Conference Type...");
       return;
       }
       if(admin.glbObj.fac_conf_type.length()>0){       
            admin.glbObj.fac_conf_type=admin.log.replaceSpecial(admin.glbObj.fac_conf_type);
        }
       
       
        admin.glbObj.fac_conf_venue=jTextField7.getText().toString();
       if(admin.glbObj.fac_conf_venue.trim().length()==0){
       JOptionPane.showMessageDialog(null, "Please Enter the Conference Venue...");
       return;
       }
       if(admin.glbObj.fac_conf_venue.length()>0){       
            admin.glbObj.fac_conf_venue=admin.log.replaceSpecial(admin.glbObj.fac_conf_venue);
        }
       
       
       admin.glbObj.fac_callof_paper=jTextField8.getText().toString();
       // A blank call of papers is stored as "NA" instead of an empty string, and "NA" then goes
       // through replaceSpecial like any other value.
       if(admin.glbObj.fac_callof_paper.trim().length()==0){
       admin.glbObj.fac_callof_paper="NA";
       }
       if(admin.glbObj.fac_callof_paper.length()>0){       
            admin.glbObj.fac_callof_paper=admin.log.replaceSpecial(admin.glbObj.fac_callof_paper);
        }
       
       
        admin.glbObj.fac_conf_publication=jTextField9.getText().toString();
       if(admin.glbObj.fac_conf_publication.trim().length()==0){
       JOptionPane.showMessageDialog(null, "Please Enter the Publication...");
       return;
       }
       if(admin.glbObj.fac_conf_publication.length()>0){       
            admin.glbObj.fac_conf_publication=admin.log.replaceSpecial(admin.glbObj.fac_conf_publication);
        }
       
        
       admin.glbObj.fac_conf_author=jTextField10.getText().toString();
       // Authors are optional in the same way: blank becomes "NA" before the special-character
       // replacement.
       if(admin.glbObj.fac_conf_author.trim().length()==0){
       admin.glbObj.fac_conf_author="NA";
       }
       if(admin.glbObj.fac_conf_author.length()>0){       
            admin.glbObj.fac_conf_author=admin.log.replaceSpecial(admin.glbObj.fac_conf_author);
        }
       
        // Any nonzero error_code after the insert shows the generic db message. Here code 101 gets
        // no connection message of its own.
        try {
           //insert details to db
           admin.FacultyPaneObj.insert_faculty_attended_conference_details();
            } catch (IOException ex) { }
    if(admin.log.error_code!=0){
    JOptionPane.showMessageDialog(null,"Something went wrong with db!!!");
    return;
      }
    // The new entry's id is taken from admin.dblib.autoIncr as the insert left it, so the id list
    // gets an entry at the same index as the other lists.
    admin.glbObj.fac_conf_athor_id=admin.dblib.autoIncr;
    
    
    
       
       //after inserting
    
    
    
       jTextField1.setText("");
       // The form is cleared only after the insert reports code 0; on failure it keeps what the
       // user typed.
       jDateChooser1.setDate(null);
       jDateChooser3.setDate(null);
       jTextField4.setText("");
       jTextField5.setText("");
       jTextField6.setText("");
       jTextField7.setText("");
       jTextField8.setText("");
       jTextField9.setText("");
       jTextField10.setText("");
       
       // Adding the conference details to ArrayList
     admin.glbObj.fac_conf_title_lst.add(admin.glbObj.fac_conf_title);
     // All eleven lists are appended in one step, so the new record's index equals its row in the
     // table: with four records loaded, the new one is index 4 and the fifth row.
     admin.glbObj.fac_conf_from_date_lst.add(admin.glbObj.fac_conf_from_date);
     admin.glbObj.fac_conf_to_date_lst.add(admin.glbObj.fac_conf_to_date);
     admin.glbObj.fac_conf_name_lst.add(admin.glbObj.fac_conf_name);
     admin.glbObj.fac_dept_cond_lst.add(admin.glbObj.fac_dept_cond);
     
     admin.glbObj.fac_conf_type_lst.add(admin.glbObj.fac_conf_type);
     admin.glbObj.fac_conf_venue_lst.add(admin.glbObj.fac_conf_venue);
     admin.glbObj.fac_callof_paper_lst.add(admin.glbObj.fac_callof_paper);
     admin.glbObj.fac_conf_publication_lst.add(admin.glbObj.fac_conf_publication);
     admin.glbObj.fac_conf_author_lst.add(admin.glbObj.fac_conf_author);
     admin.glbObj.fac_conf_athor_id_lst.add(admin.glbObj.fac_conf_athor_id);
    
    
    
    // Only one row is appended, instead of a full rebuild, using the single-value fields just
    // stored.
    add_row_into_table();
    JOptionPane.showMessageDialog(null, "Informations are Inserted Successfully...");
    
    // Add mode continues: Update was never enabled here, so the user can enter the next record at
    // once.
    admin.glbObj.ac_table_index = -1;
    }                                        
    
   /**
    * Builds one table row from glbObj's single-value fields instead of the lists. It applies the
    * same per-column token decoding as add_into_table so that a new row looks like a reloaded one.
    */
   public void add_row_into_table(){
    
    admin.log.println("Table model-====");
    DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
    
    model.addRow(new Object[]{admin.glbObj.fac_conf_title,admin.glbObj.fac_conf_from_date,admin.glbObj.fac_conf_to_date,admin.glbObj.fac_conf_name.replace("-amp-", "&").replace("-hash-", "#").replace("-underscore-", "_").replace("-dot-", ".").replace("-at-", "@"),admin.glbObj.fac_dept_cond.replace("-amp-", "&"),admin.glbObj.fac_conf_type,admin.glbObj.fac_conf_venue.replace("-amp-", "&").replace("-hash-", "#").replace("-underscore-", "_").replace("-dot-", ".").replace("-at-", "@"),admin.glbObj.fac_callof_paper,admin.glbObj.fac_conf_publication,admin.glbObj.fac_conf_author.replace("-amp-", "&").replace("-dot-", ".").replace("-hash-", "#")});
            
   }

    /**
     * Runs the same checks and replacements as the Add handler, sends the update, then reloads
     * both fetches and rebuilds the whole table rather than patching one row. Any check or error
     * code that fails returns and leaves the form and edit mode as they were.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        admin.glbObj.fac_conf_title=jTextField1.getText().toString();
        if(admin.glbObj.fac_conf_title.trim().length()==0){
        JOptionPane.showMessageDialog(null,"Please enter the title...");
        return;
        }
         if(admin.glbObj.fac_conf_title.length()>0){       
            admin.glbObj.fac_conf_title=admin.log.replaceSpecial(admin.glbObj.fac_conf_title);
        }
         
          Date date = null;
         date = jDateChooser1.getDate();
         if(date==null){
         JOptionPane.showMessageDialog(null, "Please enter the From Date...");
         return;
         }
         
        String newDateString;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        newDateString = df.format(date);
        admin.glbObj.fac_conf_from_date=newDateString;
        admin.log.println("Date string--=="+newDateString);
     
        
        Date con_date = null;
          con_date = jDateChooser3.getDate();
         if(con_date==null){
         JOptionPane.showMessageDialog(null, "Please enter the To Date...");
         return;
         }
         if(date.after(con_date)==true){
         // The same strict Date.after check as in Add: equal dates are accepted.
         JOptionPane.showMessageDialog(null, "To Date Should be After the From Date...");
         return;
         }
         
       String newDateString1;
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        newDateString1 = df1.format(con_date);
        admin.glbObj.fac_conf_to_date=newDateString1;
        
       admin.glbObj.fac_conf_name=jTextField4.getText().toString();
       if(admin.glbObj.fac_conf_name.trim().length()==0){
       JOptionPane.showMessageDialog(null, "Please Enter the Conference Name...");
       return;
       }
       if(admin.glbObj.fac_conf_name.length()>0){       
            admin.glbObj.fac_conf_name=admin.log.replaceSpecial(admin.glbObj.fac_conf_name);
        }
       
       
       admin.glbObj.fac_dept_cond=jTextField5.getText().toString();
       if(admin.glbObj.fac_dept_cond.trim().length()==0){
       JOptionPane.showMessageDialog(null, "Please Enter the Department Conducted...");
       return;
       }
       if(admin.glbObj.fac_dept_cond.length()>0){       
            admin.glbObj.fac_dept_cond=admin.log.replaceSpecial(admin.glbObj.fac_dept_cond);
        }
       
        admin.glbObj.fac_conf_type=jTextField6.getText().toString();
       if(admin.glbObj.fac_conf_type.trim().length()==0){
       JOptionPane.showMessageDialog(null, "Please Enter the Conference Type...");
       return;
       }
       if(admin.glbObj.fac_conf_type.length()>0){       
            admin.glbObj.fac_conf_type=admin.log.replaceSpecial(admin.glbObj.fac_conf_type);
        }
       
       
        admin.glbObj.fac_conf_venue=jTextField7.getText().toString();
       if(admin.glbObj.fac_conf_venue.trim().length()==0){
       JOptionPane.showMessageDialog(null, "Please Enter the Conference Venue...");
       return;
       }
        if(admin.glbObj.fac_conf_venue.length()>0){       
            admin.glbObj.fac_conf_venue=admin.log.replaceSpecial(admin.glbObj.fac_conf_venue);
        }
        
        
       admin.glbObj.fac_callof_paper=jTextField8.getText().toString();
       if(admin.glbObj.fac_callof_paper.trim().length()==0){
       admin.glbObj.fac_callof_paper="NA";
       }
        if(admin.glbObj.fac_callof_paper.length()>0){       
            admin.glbObj.fac_callof_paper=admin.log.replaceSpecial(admin.glbObj.fac_callof_paper);
        }
        
        
        admin.glbObj.fac_conf_publication=jTextField9.getText().toString();
       if(admin.glbObj.fac_conf_publication.trim().length()==0){
       JOptionPane.showMessageDialog(null, "Please Enter the Publication...");
       return;
       }
        if(admin.glbObj.fac_conf_publication.length()>0){       
            admin.glbObj.fac_conf_publication=admin.log.replaceSpecial(admin.glbObj.fac_conf_publication);
        }
        
        
       admin.glbObj.fac_conf_author=jTextField10.getText().toString();
       if(admin.glbObj.fac_conf_author.trim().length()==0){
       admin.glbObj.fac_conf_author="NA";
       }
       if(admin.glbObj.fac_conf_author.length()>0){       
            admin.glbObj.fac_conf_author=admin.log.replaceSpecial(admin.glbObj.fac_conf_author);
        }
        
        
        try {
           // Sends the values just validated into glbObj. Code 101 gets the connection message and
           // any other nonzero code the generic one, and neither path changes the table.
           admin.FacultyPaneObj.update_faculty_attended_conference_details();
            } catch (IOException ex) {}
        if(admin.log.error_code==101){
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;   
        }
    
        if(admin.log.error_code!=0){
        JOptionPane.showMessageDialog(null, "Something went Wrong with db!!!");
        return;
        }
   
       
       
       //After updating get all att conf optimized
       
       try {
            // Reloads in the same id-then-details order as the constructor, with the same handling
            // of codes 101, 2 and other nonzero values.
            admin.FacultyPaneObj.get_all_att_conf_ids_optimized();
      } catch (IOException ex) {}
      if(admin.log.error_code==101){
      JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
      return;
      
      }
      if(admin.log.error_code==2){
      return;
      }  
      if(admin.log.error_code!=0){
      JOptionPane.showMessageDialog(null, "Something went wrong with db!!!");
      return;
      }
      
      
      
      
      
                
        
     try {
           admin.FacultyPaneObj.get_faculty_attended_conference_details();
        } catch (IOException ex) {}
       if(admin.log.error_code==101){
       JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
       return;   
       }
       
     if(admin.log.error_code==2){
       return;
      }    
     
       
       if(admin.log.error_code!=0){
       JOptionPane.showMessageDialog(null, "Something went wrong with db!!!");
       return;
       }
        
        
      
      // Reached only after the update and both reloads returned 0. The form is cleared and the
      // buttons return to Add mode.
      jTextField1.setText("");
       jDateChooser1.setDate(null);
       jDateChooser3.setDate(null);
       jTextField4.setText("");
       jTextField5.setText("");
       jTextField6.setText("");
       jTextField7.setText("");
       jTextField8.setText("");
       jTextField9.setText("");
       jTextField10.setText("");
       jButton2.setEnabled(false);
       jButton3.setEnabled(true);
       
       
       // Drops the old selection before the rows are replaced, because the selected index would no
       // longer refer to the record that was edited.
       jTable1.clearSelection();
     
      add_into_table();
      // With the index reset, a new row click is needed before Update can be used again.
      admin.glbObj.ac_table_index = -1;
      JOptionPane.showMessageDialog(null, "Informations are Updated Successfully...");
    
        
    }                                        

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        
    }                                           
    
    /**
     * Rebuilds the table from the lists. The title list's size sets the row count, so every other
     * list must be at least as long or get(i) throws IndexOutOfBoundsException.
     */
    public void add_into_table() {
    JCheckBox[] checkBoxList = new JCheckBox[1];
    admin.log.println("Table model-====");
     DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
       //to clear the table each row one by one
       while(model.getRowCount()>0){
       model.removeRow(0);
        }
     
    
        
    for (int i = 0; i < admin.glbObj.fac_conf_title_lst.size(); i++) {
      // Columns follow the model's header order. Name and venue undo five tokens, department
      // undoes -amp-, and authors undo -amp-, -dot- and -hash-, matching add_row_into_table and
      // the row click handler.
      model.addRow(new Object[]{admin.glbObj.fac_conf_title_lst.get(i).toString(), admin.glbObj.fac_conf_from_date_lst.get(i).toString(), admin.glbObj.fac_conf_to_date_lst.get(i).toString(),admin.glbObj.fac_conf_name_lst.get(i).toString().replace("-amp-", "&").replace("-hash-", "#").replace("-underscore-", "_").replace("-dot-", ".").replace("-at-", "@"),admin.glbObj.fac_dept_cond_lst.get(i).toString().replace("-amp-", "&"),admin.glbObj.fac_conf_type_lst.get(i).toString(),admin.glbObj.fac_conf_venue_lst.get(i).toString().replace("-amp-", "&").replace("-hash-", "#").replace("-underscore-", "_").replace("-dot-", ".").replace("-at-", "@"),admin.glbObj.fac_callof_paper_lst.get(i).toString(),admin.glbObj.fac_conf_publication_lst.get(i).toString(),admin.glbObj.fac_conf_author_lst.get(i).toString().replace("-amp-", "&").replace("-dot-", ".").replace("-hash-", "#")});
    }
    
    
    
  
  }
    

    /**
     * Standalone start. It uses Nimbus if installed and otherwise keeps the default look. The
     * shared admin and glb objects still come from New_Login_MideRex.
     */
    public static void main(String args[]) {
        // Takes the first installed look and feel named Nimbus. Any of the four exceptions below
        // is logged, and the frame then opens with the default look.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Attended_Conference.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Attended_Conference.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Attended_Conference.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Attended_Conference.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
       
        // The frame is created on the event dispatch thread, so the constructor's database fetches
        // and their dialogs also run there before the window appears.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Faculty_Attended_Conference().setVisible(true);
            }
        });
    }

    
    
                   
    /**
     * jButton2 is Update and jButton3 is Add; jDateChooser1 holds the From date and jDateChooser3
     * the To date.
     */
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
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
     * jTextField1 holds the title, jTextField4 the conference name, jTextField5 the department,
     * jTextField6 the type, jTextField7 the venue, jTextField8 the call of papers, jTextField9 the
     * publication, and jTextField10 the authors.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
                        
}
