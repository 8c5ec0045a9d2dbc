/*
 * Swing screen for workshop records, each with title, workshop name, From and To dates,
 * department, venue, a date field, location, type and stream. It loads the records through
 * admin.FacultyPaneObj into a read-only table and lets the user add a record or edit one through a
 * single form. State passes through the shared admin.glbObj: eleven parallel lists back the table
 * row by row, and scalar fields hold the record being added, edited or shown. Clicking a row fills
 * the form and switches from Add to Update mode, and any key pressed in the table switches back.
 * After each FacultyPaneObj call, admin.log.error_code is checked.
 */
package miderex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

public class New_Faculty_Attended_Workshop extends javax.swing.JFrame {

    /**
     * Both fields read New_Login_MideRex's static fields when the frame is built, so those must be
     * set before this screen is constructed. Any glbObj state written here is seen by every other
     * holder of the same admin object.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    
    /**
     * Order matters here: the components must exist before the menu, buttons and table are
     * touched. The lists must be emptied before the two loads, and the table is filled only after
     * both loads report no error.
     */
    public New_Faculty_Attended_Workshop() {
        initComponents();
        glb.populate_menu(this);
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        this.setSize(d);
        // Must come after initComponents, which sets EXIT_ON_CLOSE. Swapping the two lines would
        // let the window's close button end the whole program. As written, the close button does
        // nothing and the back arrow is the way out.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // An index of -1 means no table row is loaded into the form. The Update handler refuses to
        // run while it is -1, and a row click sets it to that row's index.
        admin.glbObj.fac_att_table_index=-1;
        // These are eleven parallel lists in the shared glbObj, one per table column plus the
        // record ids. Entry i of each list belongs to the same record and to table row i. They are
        // emptied here before the loads below.
        admin.glbObj.faculty_attendedwork_title_lst.clear();
        admin.glbObj.faculty_attendedwork_workshopname_lst.clear();
        admin.glbObj.faculty_attendedwork_wshopfrom_lst.clear();
        admin.glbObj.faculty_attendedwork_wshopto_lst.clear();
        admin.glbObj.faculty_attendedwork_conddept_lst.clear();
        admin.glbObj.faculty_attendedwork_venue_lst.clear();
        admin.glbObj.faculty_attendedwork_wshopdate_lst.clear();
        admin.glbObj.faculty_attendedwork_location_lst.clear();
        admin.glbObj.faculty_attendedwork_wshoptype_lst.clear();
        admin.glbObj.faculty_attendedwork_stream_lst.clear();
        admin.glbObj.fac_att_wrkshp_id_lst.clear();
        // The screen starts in Add mode: Add is live and Update is off until a table row is
        // clicked.
        jButton1.setEnabled(true);
        jButton2.setEnabled(false);
        try {
            // First of two loads; the ids come before the details. An IOException is caught with
            // no action, so the outcome is judged only by admin.log.error_code below.
            admin.FacultyPaneObj.get_all_att_wrshp_ids_optimized();
        } catch (IOException ex) {
        }
        // Code 2 is reset to 0 and the constructor returns with no message, which leaves the table
        // empty. Any other nonzero code shows a dialog and also returns before the table is
        // filled.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        try {
            // Runs only if the id load left error_code at 0.
            admin.FacultyPaneObj.get_faculty_attendedworkshop_details();
        } catch (IOException ex) {
        }
        // Unlike the first check, code 2 is not reset here, so it stays in admin.log for the next
        // caller to see.
        if (admin.log.error_code == 2) {
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        // Reached only when both loads returned code 0; builds one table row per loaded record.
        add_into_table();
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
        jTextField9 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel6 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel19 = new javax.swing.JLabel();
        jTextField17 = new javax.swing.JTextField();
        jLabel20 = new javax.swing.JLabel();
        jTextField19 = new javax.swing.JTextField();
        jLabel21 = new javax.swing.JLabel();
        jTextField20 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTextField8 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JSeparator();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel8 = new javax.swing.JLabel();

        // This close operation is replaced by DO_NOTHING_ON_CLOSE in the constructor right after
        // this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // AbsoluteLayout places each component at the fixed x, y, width and height given in its
        // AbsoluteConstraints, where -1 means preferred size. The form does not reflow when the
        // frame is resized to the screen size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        // The arrow label acts as the Back button; see jLabel2MouseClicked.
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(18, 11, -1, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Faculty Attended Workshop");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(545, 20, 260, 43));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 81, 1393, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Title :");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(64, 27, 119, -1));
        jPanel2.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(219, 27, 190, -1));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Name of Workshop :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(64, 73, -1, -1));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(219, 72, 190, -1));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("From :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(64, 116, 119, -1));

        // This pattern sets how the chooser shows its date. The handlers format the chosen Date
        // with the same yyyy-MM-dd pattern before storing it, so the stored text matches what the
        // user saw.
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(219, 116, 190, -1));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("To :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(64, 162, 119, -1));

        jDateChooser2.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(219, 159, 190, -1));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Department Conducted :");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(64, 211, -1, -1));
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 210, 190, -1));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Venue :");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 28, -1, -1));

        // The venue field's Enter key is routed to jTextField5ActionPerformed, whose body is
        // empty, so pressing Enter there has no effect.
        jTextField5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField5ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(579, 27, 190, -1));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Date :");
        jPanel2.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 73, -1, -1));

        // Filters typed characters in the Date text field; see jTextField17KeyTyped.
        jTextField17.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField17KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField17, new org.netbeans.lib.awtextra.AbsoluteConstraints(579, 72, 190, -1));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Location :");
        jPanel2.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 117, -1, -1));
        jPanel2.add(jTextField19, new org.netbeans.lib.awtextra.AbsoluteConstraints(579, 116, 190, -1));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Work Shop Type :");
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 160, -1, -1));
        jPanel2.add(jTextField20, new org.netbeans.lib.awtextra.AbsoluteConstraints(579, 159, 190, -1));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Stream :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 211, -1, -1));
        jPanel2.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(579, 210, 190, -1));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Add");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(317, 248, 94, -1));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Update");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(443, 248, 102, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(382, 94, 810, 290));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 404, 1393, -1));

        // The column order here must match the order of values in the row arrays built by
        // add_row_into_table and add_into_table. A mismatch would put values under the wrong
        // headings.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Title ", "Name of Workshop", "From", "To", "Department Conducted", "Venue", "Date", "Location", "Workshop Type", "Stream"
            }
        ) {
            // Every column is read-only, so a double-click cannot edit a cell. Changes go through
            // the form and the Update button instead.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click loads the clicked row into the form; see jTable1MouseClicked.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        // Any key pressed while the table has focus clears the form and returns to Add mode; see
        // jTable1KeyPressed.
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable1);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 412, 1353, 309));

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Faculty.png"))); // NOI18N
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(38, 129, 200, 185));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The outer scroll pane fills the content pane both ways. The fixed-size panel inside it
        // scrolls when the screen is smaller than the layout.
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

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        // The label disables itself on the first click, so a quick second click returns here. This
        // prevents a second New_Faculty_Panel from opening.
        if(!jLabel2.isEnabled()) return;
        jLabel2.setEnabled(false);
        New_Faculty_Panel obj = new New_Faculty_Panel();
        obj.setVisible(true);
        // This frame is only hidden, not disposed, after the panel is shown.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Empty on purpose in effect: Enter in the venue field does nothing.
     */
    private void jTextField5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField5ActionPerformed
    }//GEN-LAST:event_jTextField5ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Add flow: each field is read into its glbObj scalar and checked for blank input,
        // stopping at the first blank field with a dialog. Then the record is inserted and
        // appended to the lists and the table. Nothing is sent unless all ten values pass.
        admin.glbObj.faculty_attendedwork_title = jTextField9.getText().toString();
        // trim() makes input of only spaces count as empty. For example, "   " has trimmed length
        // 0 and triggers the prompt.
        if (admin.glbObj.faculty_attendedwork_title.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Title...");
            return;
        }
        // replaceSpecial is applied only after the blank check, so the check sees the raw text.
        // The stored value is the converted one, and the table and lists receive that converted
        // form.
        if(admin.glbObj.faculty_attendedwork_title.length() > 0) admin.glbObj.faculty_attendedwork_title = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_title);
        admin.glbObj.faculty_attendedwork_workshopname = jTextField1.getText().toString();
        if (admin.glbObj.faculty_attendedwork_workshopname.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Workshop Name...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_workshopname.length() > 0) admin.glbObj.faculty_attendedwork_workshopname = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_workshopname);
        Date date = null;
        date = jDateChooser1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the From Date...");
            return;
        }
        // The From date is kept as yyyy-MM-dd text. jTable1MouseClicked parses that exact pattern
        // to fill the chooser again.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String newDateString = df.format(date);
        admin.glbObj.faculty_attendedwork_wshopfrom = newDateString;
        admin.log.println("Date string--==" + newDateString);
        Date con_date = null;
        con_date = jDateChooser2.getDate();
        if (con_date == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the TO Date...");
            return;
        }
        // Only a From later than To is rejected. Equal dates pass because after() is false for
        // equal instants. A To one day before From triggers this dialog.
        if (date.after(con_date)) {
            JOptionPane.showMessageDialog(null, "TO Date should not be less than From Date");
            return;
        }
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        String newDateString1 = df1.format(con_date);
        admin.glbObj.faculty_attendedwork_wshopto = newDateString1;
        admin.glbObj.faculty_attendedwork_conddept = jTextField4.getText().toString();
        if (admin.glbObj.faculty_attendedwork_conddept.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Department...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_conddept.length() > 0) admin.glbObj.faculty_attendedwork_conddept = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_conddept);
        admin.glbObj.faculty_attendedwork_venue = jTextField5.getText().toString();
        if (admin.glbObj.faculty_attendedwork_venue.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Venue...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_venue.length() > 0) admin.glbObj.faculty_attendedwork_venue = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_venue);
        admin.glbObj.faculty_attendedwork_wshopdate = jTextField17.getText().toString();
        if (admin.glbObj.faculty_attendedwork_wshopdate.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Workshop Date...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_wshopdate.length() > 0) admin.glbObj.faculty_attendedwork_wshopdate = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_wshopdate);
        admin.glbObj.faculty_attendedwork_location = jTextField19.getText().toString();
        if (admin.glbObj.faculty_attendedwork_location.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Location...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_location.length() > 0) admin.glbObj.faculty_attendedwork_location = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_location);
        admin.glbObj.faculty_attendedwork_wshoptype = jTextField20.getText().toString();
        if (admin.glbObj.faculty_attendedwork_wshoptype.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Workshop Type...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_wshoptype.length() > 0) admin.glbObj.faculty_attendedwork_wshoptype = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_wshoptype);
        admin.glbObj.faculty_attendedwork_stream = jTextField8.getText().toString();
        if (admin.glbObj.faculty_attendedwork_stream.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Stream...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_stream.length() > 0) admin.glbObj.faculty_attendedwork_stream = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_stream);
        try {
            // Insert uses the glbObj scalar fields just filled. Any IOException is dropped here,
            // so success is judged only by error_code below.
            admin.FacultyPaneObj.insert_eng_attendedworkshop_details();
        } catch (IOException ex) {
            
        }
        // On any nonzero code the form keeps the user's input, and nothing is added to the lists
        // or table.
        if(admin.log.error_code != 0) { JOptionPane.showMessageDialog(null, "Something went wrong with db..."); return; }
        // The new record's id is taken from admin.dblib.autoIncr as left by the insert. It is
        // stored so the id list stays aligned with the other ten lists.
        admin.glbObj.fac_att_wrkshp_id=admin.dblib.autoIncr;
        // The form is cleared before the lists are appended. This is possible because the appended
        // values come from the glbObj scalars, not from the text fields.
        jTextField9.setText("");
        jTextField1.setText("");
        jDateChooser1.setDate(null);
        jDateChooser2.setDate(null);
        jTextField4.setText("");
        jTextField5.setText("");
        jTextField17.setText("");
        jTextField19.setText("");
        jTextField20.setText("");
        jTextField8.setText("");
        // All eleven lists get one entry each, in one pass, so index i still names the same record
        // in every list. This keeps table row i matched to list entry i after the row is added
        // below.
        admin.glbObj.faculty_attendedwork_title_lst.add(admin.glbObj.faculty_attendedwork_title);
        admin.glbObj.faculty_attendedwork_workshopname_lst.add(admin.glbObj.faculty_attendedwork_workshopname);
        admin.glbObj.faculty_attendedwork_wshopfrom_lst.add(admin.glbObj.faculty_attendedwork_wshopfrom);
        admin.glbObj.faculty_attendedwork_wshopto_lst.add(admin.glbObj.faculty_attendedwork_wshopto);
        admin.glbObj.faculty_attendedwork_conddept_lst.add(admin.glbObj.faculty_attendedwork_conddept);
        admin.glbObj.faculty_attendedwork_venue_lst.add(admin.glbObj.faculty_attendedwork_venue);
        admin.glbObj.faculty_attendedwork_wshopdate_lst.add(admin.glbObj.faculty_attendedwork_wshopdate);
        admin.glbObj.faculty_attendedwork_location_lst.add(admin.glbObj.faculty_attendedwork_location);
        admin.glbObj.faculty_attendedwork_wshoptype_lst.add(admin.glbObj.faculty_attendedwork_wshoptype);
        admin.glbObj.faculty_attendedwork_stream_lst.add(admin.glbObj.faculty_attendedwork_stream);
        admin.glbObj.fac_att_wrkshp_id_lst.add(admin.glbObj.fac_att_wrkshp_id);
        // Appends just the new row rather than rebuilding the table. The new row lands last,
        // matching the new last list entries.
        add_row_into_table();
        JOptionPane.showMessageDialog(null, "Infromations are Inserted Successfully...");
        // Leaves the screen in Add mode with no row loaded for editing.
        admin.glbObj.fac_att_table_index=-1;
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Appends one row built from the current glbObj scalars, not from the lists. The caller must
     * fill all ten scalars first, and the row lands at the end of the model.
     */
    public void add_row_into_table() {
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Only three columns are decoded for display. Department and stream turn "-amp-" into "&",
        // and venue also turns "-hash-", "-underscore-", "-dot-" and "-at-" into "#", "_", "." and
        // "@". For example, a venue "Hall-amp-Lab-dot-2" shows as "Hall&Lab.2", while the other
        // columns show stored text unchanged.
        model.addRow(new Object[]{admin.glbObj.faculty_attendedwork_title, admin.glbObj.faculty_attendedwork_workshopname,
            admin.glbObj.faculty_attendedwork_wshopfrom, admin.glbObj.faculty_attendedwork_wshopto,
            admin.glbObj.faculty_attendedwork_conddept.replace("-amp-","&"), admin.glbObj.faculty_attendedwork_venue.replace("-amp-","&").replace("-hash-","#").replace("-underscore-", "_").replace("-dot-", ".").replace("-at-", "@"), admin.glbObj.faculty_attendedwork_wshopdate,
            admin.glbObj.faculty_attendedwork_location, admin.glbObj.faculty_attendedwork_wshoptype,
            admin.glbObj.faculty_attendedwork_stream.replace("-amp-","&")});
    }
    /**
     * Update flow: the same validation as Add, then an update call, then a full reload of ids and
     * details, and finally a rebuild of the whole table from the reloaded lists.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Refuses to run unless a row click has loaded a record. Both the constructor and every
        // finished Add or Update set the index back to -1.
        if(admin.glbObj.fac_att_table_index==-1){JOptionPane.showMessageDialog(null, "Please Select from table to Edit...");return;}
        admin.glbObj.faculty_attendedwork_title = jTextField9.getText().toString();
        if (admin.glbObj.faculty_attendedwork_title.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Title...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_title.length() > 0) admin.glbObj.faculty_attendedwork_title = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_title);
        admin.glbObj.faculty_attendedwork_workshopname = jTextField1.getText().toString();
        if (admin.glbObj.faculty_attendedwork_workshopname.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Workshop Name...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_workshopname.length() > 0) admin.glbObj.faculty_attendedwork_workshopname = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_workshopname);
        Date date = null;
        date = jDateChooser1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the From Date...");
            return;
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String newDateString = df.format(date);
        admin.glbObj.faculty_attendedwork_wshopfrom = newDateString;
        admin.log.println("Date string--==" + newDateString);
        Date con_date = null;
        con_date = jDateChooser2.getDate();
        if (con_date == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the TO Date...");
            return;
        }
        if (date.after(con_date)) {
            JOptionPane.showMessageDialog(null, "TO Date should not be less than From Date");
            return;
        }
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        String newDateString1 = df1.format(con_date);
        admin.glbObj.faculty_attendedwork_wshopto = newDateString1;
        admin.glbObj.faculty_attendedwork_conddept = jTextField4.getText().toString();
        if (admin.glbObj.faculty_attendedwork_conddept.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Department...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_conddept.length() > 0) admin.glbObj.faculty_attendedwork_conddept = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_conddept);
        admin.glbObj.faculty_attendedwork_venue = jTextField5.getText().toString();
        if (admin.glbObj.faculty_attendedwork_venue.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Venue...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_venue.length() > 0) admin.glbObj.faculty_attendedwork_venue = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_venue);
        admin.glbObj.faculty_attendedwork_wshopdate = jTextField17.getText().toString();
        if (admin.glbObj.faculty_attendedwork_wshopdate.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Workshop Date...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_wshopdate.length() > 0)admin.glbObj.faculty_attendedwork_wshopdate = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_wshopdate);
        admin.glbObj.faculty_attendedwork_location = jTextField19.getText().toString();
        if (admin.glbObj.faculty_attendedwork_location.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Location...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_location.length() > 0)admin.glbObj.faculty_attendedwork_location = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_location);
        admin.glbObj.faculty_attendedwork_wshoptype = jTextField20.getText().toString();
        if (admin.glbObj.faculty_attendedwork_wshoptype.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Workshop Type...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_wshoptype.length() > 0)admin.glbObj.faculty_attendedwork_wshoptype = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_wshoptype);
        admin.glbObj.faculty_attendedwork_stream = jTextField8.getText().toString();
        if (admin.glbObj.faculty_attendedwork_stream.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Stream...");
            return;
        }
        if(admin.glbObj.faculty_attendedwork_stream.length() > 0) admin.glbObj.faculty_attendedwork_stream = admin.log.replaceSpecial(admin.glbObj.faculty_attendedwork_stream);
        try {
            // fac_att_wrkshp_id, set by the last row click, is still in glbObj when this call
            // runs.
            admin.FacultyPaneObj.update_attendedworkshop_details();
        } catch (IOException ex) {
            
        }
        if(admin.log.error_code != 0) { JOptionPane.showMessageDialog(null, "Something went wrong with db..."); return; }
        try {
            // Unlike Add, an update is not patched into the lists in place. Both lists are fetched
            // again, so the table reflects what the reload returns.
            admin.FacultyPaneObj.get_all_att_wrshp_ids_optimized();
        } catch (IOException ex) {
        }
        // On code 2 from either reload, details_rcvd is set false and the method returns with no
        // message. The form stays filled, Update stays enabled, and the table is not rebuilt.
        if (admin.log.error_code == 2) {
            admin.glbObj.details_rcvd = false;
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        try {
            admin.FacultyPaneObj.get_faculty_attendedworkshop_details();
        } catch (IOException ex) {
        }
        if (admin.log.error_code == 2) {
            admin.glbObj.details_rcvd = false;
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        // Reached only when the update and both reloads returned code 0.
        jTextField9.setText("");
        jTextField1.setText("");
        jDateChooser1.setDate(null);
        jDateChooser2.setDate(null);
        jTextField4.setText("");
        jTextField5.setText("");
        jTextField17.setText("");
        jTextField19.setText("");
        jTextField20.setText("");
        jTextField8.setText("");
        // Back to Add mode, the same state as after construction.
        jButton1.setEnabled(true);
        jButton2.setEnabled(false);
        // Rebuilds every row from the freshly loaded lists, so rows changed by the update show
        // their new values.
        add_into_table();
        JOptionPane.showMessageDialog(null, "Infromations are Updated Successfully...");
        admin.glbObj.fac_att_table_index=-1;
    }//GEN-LAST:event_jButton2ActionPerformed
    /**
     * Replaces the whole table with one row per entry of the title list, taking column values from
     * the ten data lists at the same index. Each of the other lists must be at least as long as
     * the title list. A shorter list would make get(i) throw part way through, leaving a partial
     * table.
     */
    public void add_into_table(){
        JCheckBox[] check_boxs = new JCheckBox[1];
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until none remain empties the model whatever its size. An empty model
        // skips the loop.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // Decoding matches add_row_into_table, so a row looks the same whether it was just added
        // or rebuilt from the lists.
        for (int i = 0; i < admin.glbObj.faculty_attendedwork_title_lst.size(); i++) {
            model.addRow(new Object[]{admin.glbObj.faculty_attendedwork_title_lst.get(i).toString(), admin.glbObj.faculty_attendedwork_workshopname_lst.get(i).toString(),
                admin.glbObj.faculty_attendedwork_wshopfrom_lst.get(i).toString(), admin.glbObj.faculty_attendedwork_wshopto_lst.get(i).toString(),
                admin.glbObj.faculty_attendedwork_conddept_lst.get(i).toString().replace("-amp-","&"), admin.glbObj.faculty_attendedwork_venue_lst.get(i).toString().replace("-amp-","&").replace("-hash-","#").replace("-underscore-", "_").replace("-dot-", ".").replace("-at-", "@"), admin.glbObj.faculty_attendedwork_wshopdate_lst.get(i).toString(),
                admin.glbObj.faculty_attendedwork_location_lst.get(i).toString(), admin.glbObj.faculty_attendedwork_wshoptype_lst.get(i).toString(),
                admin.glbObj.faculty_attendedwork_stream_lst.get(i).toString().replace("-amp-","&")});
        }    
    }
    /**
     * Loads the clicked row into the form. The row's position is used as the index into every
     * parallel list, which holds because rows are always added in list order.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        // rowAtPoint maps the click position to a view row. That number is stored as the list
        // index and is used later by the Update guard.
        admin.glbObj.fac_att_table_index = jTable1.rowAtPoint(evt.getPoint());
        // Black selection marks a row loaded for editing. jTable1KeyPressed sets it back to light
        // gray when it clears the form.
        jTable1.setSelectionBackground(Color.BLACK);
        admin.glbObj.faculty_attendedwork_title = admin.glbObj.faculty_attendedwork_title_lst.get(admin.glbObj.fac_att_table_index).toString();
        admin.glbObj.faculty_attendedwork_workshopname = admin.glbObj.faculty_attendedwork_workshopname_lst.get(admin.glbObj.fac_att_table_index).toString();
        admin.glbObj.faculty_attendedwork_wshopfrom = admin.glbObj.faculty_attendedwork_wshopfrom_lst.get(admin.glbObj.fac_att_table_index).toString();
        admin.glbObj.faculty_attendedwork_wshopto = admin.glbObj.faculty_attendedwork_wshopto_lst.get(admin.glbObj.fac_att_table_index).toString();
        admin.glbObj.faculty_attendedwork_conddept = admin.glbObj.faculty_attendedwork_conddept_lst.get(admin.glbObj.fac_att_table_index).toString();
        admin.glbObj.faculty_attendedwork_venue = admin.glbObj.faculty_attendedwork_venue_lst.get(admin.glbObj.fac_att_table_index).toString();
        admin.glbObj.faculty_attendedwork_wshopdate = admin.glbObj.faculty_attendedwork_wshopdate_lst.get(admin.glbObj.fac_att_table_index).toString();
        admin.glbObj.faculty_attendedwork_location = admin.glbObj.faculty_attendedwork_location_lst.get(admin.glbObj.fac_att_table_index).toString();
        admin.glbObj.faculty_attendedwork_wshoptype = admin.glbObj.faculty_attendedwork_wshoptype_lst.get(admin.glbObj.fac_att_table_index).toString();
        admin.glbObj.faculty_attendedwork_stream = admin.glbObj.faculty_attendedwork_stream_lst.get(admin.glbObj.fac_att_table_index).toString();
        // The record id is kept in glbObj so the later update call has it alongside the edited
        // values.
        admin.glbObj.fac_att_wrkshp_id = admin.glbObj.fac_att_wrkshp_id_lst.get(admin.glbObj.fac_att_table_index).toString();
        jTextField9.setText(admin.glbObj.faculty_attendedwork_title);
        jTextField1.setText(admin.glbObj.faculty_attendedwork_workshopname);
        // Parses with the same yyyy-MM-dd pattern the Add and Update handlers write. A value
        // stored as "2" or in any other shape fails to parse, leaving date null.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
        Date date = null;
        // "NA" and "None" mean no date; the chooser is cleared for them.
        if(!admin.glbObj.faculty_attendedwork_wshopfrom.equals("NA") && !admin.glbObj.faculty_attendedwork_wshopfrom.equals("None"))
        {
            try {
                date = format.parse(admin.glbObj.faculty_attendedwork_wshopfrom);
            } catch (ParseException ex) {
            }
        }
            // A null date clears the chooser. This covers "NA", "None" and any unparseable text
            // alike.
            jDateChooser1.setDate(date);
        
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
        Date con_date = null;
        if(!admin.glbObj.faculty_attendedwork_wshopto.equals("NA") && !admin.glbObj.faculty_attendedwork_wshopto.equals("None"))
        {
            try {
                con_date = format1.parse(admin.glbObj.faculty_attendedwork_wshopto);
            } catch (ParseException ex) {
            }
        }
            jDateChooser2.setDate(con_date);
        // Department, venue and stream get the same token decoding as the table. The other fields
        // are shown as stored, so a later Update sends them through replaceSpecial again.
        jTextField4.setText(admin.glbObj.faculty_attendedwork_conddept.replace("-amp-","&"));
        jTextField5.setText(admin.glbObj.faculty_attendedwork_venue.replace("-amp-","&").replace("-hash-","#").replace("-underscore-", "_").replace("-dot-", ".").replace("-at-", "@"));
        jTextField17.setText(admin.glbObj.faculty_attendedwork_wshopdate);
        jTextField19.setText(admin.glbObj.faculty_attendedwork_location);
        jTextField20.setText(admin.glbObj.faculty_attendedwork_wshoptype);
        jTextField8.setText(admin.glbObj.faculty_attendedwork_stream.replace("-amp-","&"));
        // Switches to Update mode: Add is off until a key press in the table or a finished Update
        // resets it.
        jButton1.setEnabled(false);
        jButton2.setEnabled(true);
        
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Any key while the table has focus, including arrow keys, clears the glbObj scalars, the form
     * and the selected index. Update will then refuse to run until another row is clicked.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        jTable1.setSelectionBackground(Color.lightGray);
        admin.glbObj.faculty_attendedwork_title = "";
        admin.glbObj.faculty_attendedwork_workshopname = "";
        admin.glbObj.faculty_attendedwork_wshopfrom = "";
        admin.glbObj.faculty_attendedwork_wshopto = "";
        admin.glbObj.faculty_attendedwork_conddept = "";
        admin.glbObj.faculty_attendedwork_venue = "";
        admin.glbObj.faculty_attendedwork_wshopdate = "";
        admin.glbObj.faculty_attendedwork_location = "";
        admin.glbObj.faculty_attendedwork_wshoptype = "";
        admin.glbObj.fac_att_wrkshp_id = "";
        admin.glbObj.faculty_attendedwork_stream = "";
        // Without this reset, Update would still accept the cleared form as an edit of the old
        // row.
        admin.glbObj.fac_att_table_index=-1;
        jTextField9.setText("");
        jTextField1.setText("");
        jDateChooser1.setDate(null);
        jDateChooser2.setDate(null);
        jTextField4.setText("");
        jTextField5.setText("");
        jTextField17.setText("");
        jTextField19.setText("");
        jTextField20.setText("");
        jTextField8.setText("");
        jButton1.setEnabled(true);
        jButton2.setEnabled(false);
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Each typed character that is not a digit beeps and is consumed before it reaches the field.
     * Typing "12a" leaves "12" in the Date field.
     */
    private void jTextField17KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField17KeyTyped
        char vChar = evt.getKeyChar();
        if (!(Character.isDigit(vChar))) {
            getToolkit().beep();
            evt.consume();
        }
    }//GEN-LAST:event_jTextField17KeyTyped

    /**
     * Launches this screen on its own. The admin fields still read New_Login_MideRex's statics,
     * which must be set for the constructor to work.
     */
    public static void main(String args[]) {

        try {
            // Switches to Nimbus if that look and feel is installed; otherwise the default stays.
            // Each failure is logged and the frame is still shown.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Attended_Workshop.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Attended_Workshop.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Attended_Workshop.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Attended_Workshop.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The frame is built and shown on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Faculty_Attended_Workshop().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    /**
     * Update button, enabled only while a table row is loaded into the form.
     */
    private javax.swing.JButton jButton2;
    /**
     * From date chooser. jDateChooser2 below is the To date, which must not be earlier than this
     * one.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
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
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    /**
     * The free-text Date field, limited by jTextField17KeyTyped to typed digits.
     */
    private javax.swing.JTextField jTextField17;
    private javax.swing.JTextField jTextField19;
    private javax.swing.JTextField jTextField20;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField8;
    /**
     * Title field, the first value checked by both Add and Update and the list whose size sets the
     * table's row count.
     */
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
