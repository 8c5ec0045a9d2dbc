/*
 * A Swing screen for viewing, adding and editing a faculty member's published-journal records,
 * backed by calls on the shared admin object. Each record is held as one element in each of eleven
 * parallel lists in admin.glbObj, and a single set of scalar fields there carries the record
 * currently being saved or edited. On opening, the constructor loads the lists through two calls
 * in a fixed order and copies them into a read-only table. Clicking a row copies that index into
 * the form and switches to Update mode, and any key pressed in the table switches back to Add
 * mode. Add appends one row locally, while Update reloads every list from the server and rebuilds
 * the table.
 */
package miderex;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

public class New_Faculty_Journal_Published extends javax.swing.JFrame {

    /**
     * glb and admin are the objects held in New_Login_MideRex's static fields when this frame is
     * built, so everything written to admin.glbObj here is visible through that holder too.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * The table fill at the end runs only if both load calls report error_code 0. On any failure
     * the frame is still fully built, but its table is left empty.
     */
    public New_Faculty_Journal_Published() {
        initComponents();
        glb.populate_menu(this);
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // This runs after initComponents, which set EXIT_ON_CLOSE, so it wins. Closing the window
        // therefore does nothing, and the back arrow is the way out of this screen.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // -1 means no table row is selected. Every handler that finishes an edit sets it back to
        // -1.
        admin.glbObj.fac_jrn_table_index = -1;
        // All eleven lists are emptied before loading. Row i of the table is built from element i
        // of every list, so they must start together and grow together.
        admin.glbObj.fac_jour_aouth_lst.clear();
        admin.glbObj.fac_jour_paper_lst.clear();
        admin.glbObj.fac_jour_pubs_lst.clear();
        admin.glbObj.fac_jour_year_lst.clear();
        admin.glbObj.fac_jour_issue_lst.clear();
        admin.glbObj.fac_jour_page_lst.clear();
        admin.glbObj.fac_jour_isbnp_lst.clear();
        admin.glbObj.fac_jour_ispsbno_lst.clear();
        admin.glbObj.fac_jour_ssnp_lst.clear();
        admin.glbObj.fac_jour_ssno_lst.clear();
        admin.glbObj.fac_jour_id_lst.clear();
        
        // Add mode is the starting state: Add is enabled and Update stays disabled until a row is
        // clicked.
        jButton4.setEnabled(true);
        jButton2.setEnabled(false);
        
        
        try {
            // The record ids are fetched first and the details second, and each call is checked
            // before the next one runs. Both calls set admin.log.error_code.
            admin.FacultyPaneObj.get_all_jor_pub_ids_optimized();
        } catch (IOException ex) {
            
        }
        // 101 gets a connection message and 2 returns without any dialog. Any other non-zero code
        // gets the database message. Each branch returns, so add_into_table is skipped.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please Check the Internet Connection...");
            return;
        } 
        
        if (admin.log.error_code == 2) {
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        // The second load runs only after the id load returned 0, and its error_code is checked
        // the same way.
        try {
            admin.FacultyPaneObj.get_journal_published_details();
        } catch(IOException ex) {
            
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please Check the Internet Connection...");
            return;
        } 
        
        if (admin.log.error_code == 2) {
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        // Copies the loaded lists into the table.
        add_into_table();
    }

    /**
     * Builds the form and table with absolute pixel positions inside jPanel1, wraps jPanel1 in a
     * scroll pane, and packs the frame.
     */
    private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jTextField11 = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel15 = new javax.swing.JLabel();
        jTextField12 = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel17 = new javax.swing.JLabel();
        jTextField21 = new javax.swing.JTextField();
        jLabel18 = new javax.swing.JLabel();
        jTextField22 = new javax.swing.JTextField();
        jLabel28 = new javax.swing.JLabel();
        jTextField23 = new javax.swing.JTextField();
        jLabel29 = new javax.swing.JLabel();
        jTextField24 = new javax.swing.JTextField();
        jLabel30 = new javax.swing.JLabel();
        jTextField25 = new javax.swing.JTextField();
        jLabel31 = new javax.swing.JLabel();
        jTextField26 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JSeparator();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel12 = new javax.swing.JLabel();

        // Overridden by the constructor with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Faculty Journal Published");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(537, 20, 244, 43));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, -1, -1));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 81, 1356, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Author :");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(107, 22, -1, 20));

        jTextField11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField11ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField11, new org.netbeans.lib.awtextra.AbsoluteConstraints(248, 23, 191, -1));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Paper Submission :");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(107, 73, -1, -1));

        // Index 0 is the placeholder "Select", and both save handlers reject it. Indexes 1 to 3
        // are the three levels, and the selected text is what gets stored.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "State Level", "National Level", "International Level" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(248, 72, 191, -1));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Publication :");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(107, 127, -1, -1));
        jPanel2.add(jTextField12, new org.netbeans.lib.awtextra.AbsoluteConstraints(248, 126, 191, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Date :");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(107, 178, -1, -1));

        // The display pattern matches the yyyy-MM-dd pattern the save handlers use to format the
        // date and the row click uses to parse it back.
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(248, 178, 191, -1));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Issue :");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(107, 231, -1, -1));
        jPanel2.add(jTextField21, new org.netbeans.lib.awtextra.AbsoluteConstraints(248, 230, 191, -1));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Page No's :");
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(541, 22, -1, 21));

        // Key filter that restricts the page-number field to digits, handled in
        // jTextField22KeyTyped.
        jTextField22.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField22KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField22, new org.netbeans.lib.awtextra.AbsoluteConstraints(675, 23, 170, -1));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("ISBN Print :");
        jPanel2.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(541, 71, -1, 20));
        jPanel2.add(jTextField23, new org.netbeans.lib.awtextra.AbsoluteConstraints(675, 72, 170, -1));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("ISBN Online :");
        jPanel2.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(541, 127, -1, -1));
        jPanel2.add(jTextField24, new org.netbeans.lib.awtextra.AbsoluteConstraints(675, 126, 170, -1));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("SSN Print :");
        jPanel2.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(541, 179, -1, -1));
        jPanel2.add(jTextField25, new org.netbeans.lib.awtextra.AbsoluteConstraints(675, 178, 170, -1));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("SSN Online :");
        jPanel2.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(541, 231, -1, -1));
        jPanel2.add(jTextField26, new org.netbeans.lib.awtextra.AbsoluteConstraints(675, 230, 170, -1));

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Add");
        // Add button; it is enabled only in Add mode.
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(385, 279, 90, -1));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Update");
        // Update button; it is enabled only after a row click loads a record into the form.
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(514, 279, 90, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(284, 101, 920, 310));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 425, 1346, -1));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Author", "Paper Submission", "Publication", "Date", "Issue", "Page Numbers", "ISBN Print", "ISBN Online", "SSN Print", "SSN Online"
            }
        ) {
            // Every column is non-editable, so the table only displays records and all changes go
            // through the form.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false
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
        // Any key pressed while the table has focus clears the form and returns to Add mode.
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable1);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 433, 1346, 305));

        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Faculty.png"))); // NOI18N
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(53, 126, 175, 195));

        // jPanel1 sits inside a scroll pane, so on screens smaller than the fixed layout the
        // content scrolls instead of being cut off.
        jScrollPane1.setViewportView(jPanel1);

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

        // pack sizes the frame to the layout, and the constructor then resizes it to the full
        // screen.
        pack();
    }

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        // the label is disabled after the first click so the panel opens only once
        if (jLabel2.isEnabled() == false) {
            return;
        }
        jLabel2.setEnabled(false);
        // Opens the faculty panel and only hides this frame; it is not disposed.
        New_Faculty_Panel obj = new New_Faculty_Panel();
        obj.setVisible(true);
        this.setVisible(false);
        
    }

    /**
     * Bound to Enter in the author field; the empty body means Enter has no effect.
     */
    private void jTextField11ActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    /**
     * Bound to combo box selection changes; nothing reacts until a save reads the selection.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    private void jTextField22KeyTyped(java.awt.event.KeyEvent evt) {
        // page numbers accept digits only
        char c = evt.getKeyChar();

        // Any character that is not a digit is refused: the toolkit beeps and consuming the event
        // stops the character from being inserted.
        if (!(Character.isDigit(c))) {
            getToolkit().beep();
            evt.consume();

        }
    }

    /**
     * Checks each field in form order and writes it into the matching admin.glbObj scalar, then
     * inserts the record on the server and appends it to the lists and the table. The first failed
     * check shows a dialog and returns. Fields checked before it have already been written into
     * admin.glbObj and keep those values.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        
        admin.glbObj.fac_jour_aouth = jTextField11.getText().toString();
        // Author, paper level, date, issue and page numbers are required. An input of only spaces
        // counts as empty because of trim(). A non-empty value is passed through
        // admin.log.replaceSpecial before it is stored.
        if (admin.glbObj.fac_jour_aouth.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Author Name");
            return;
        } else {
            if (admin.glbObj.fac_jour_aouth.length() > 0) {
                admin.glbObj.fac_jour_aouth = admin.log.replaceSpecial(admin.glbObj.fac_jour_aouth);
            }
        }
        // -1 is what the combo box reports when nothing is selected, and 0 is the "Select"
        // placeholder. The item text is stored before this check, but the method returns before
        // anything is sent.
        int ind = jComboBox2.getSelectedIndex();
        admin.glbObj.fac_jour_paper = jComboBox2.getSelectedItem().toString();
        if ((ind == 0) || (ind == -1)) {
            JOptionPane.showMessageDialog(null, "Please Select the Paper Submission");
            return;
        }
        
        admin.glbObj.fac_jour_pubs = jTextField12.getText().toString();
        if (admin.glbObj.fac_jour_pubs.trim().length() == 0) {
            // Optional fields that are left blank are stored as the literal text "NA". The same
            // happens for the two ISBN and two SSN fields below.
            admin.glbObj.fac_jour_pubs = "NA";
        } else {
            if (admin.glbObj.fac_jour_pubs.length() > 0) {
                admin.glbObj.fac_jour_pubs = admin.log.replaceSpecial(admin.glbObj.fac_jour_pubs);
            }
        }
        Date date = null;
        date = jDateChooser1.getDate();
        // The chooser returns null when no date is picked, and the method stops here.
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the From Date");
            return;
        }
        // The date is stored as text in the form four-digit year, two-digit month and two-digit
        // day, the same pattern that jTable1MouseClicked parses.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String newDateString = df.format(date);
        admin.glbObj.fac_jour_year = newDateString;
        admin.log.println("Date string--==" + newDateString);

        admin.glbObj.fac_jour_issue = jTextField21.getText().toString();
        if (admin.glbObj.fac_jour_issue.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Issue");
            return;
        } else {
            if (admin.glbObj.fac_jour_issue.length() > 0) {
                admin.glbObj.fac_jour_issue = admin.log.replaceSpecial(admin.glbObj.fac_jour_issue);
            }
        }
        admin.glbObj.fac_jour_page = jTextField22.getText().toString();
        if (admin.glbObj.fac_jour_page.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Page No's");
            return;
        } else {
            if (admin.glbObj.fac_jour_page.length() > 0) {
                admin.glbObj.fac_jour_page = admin.log.replaceSpecial(admin.glbObj.fac_jour_page);
            }
        }
        admin.glbObj.fac_jour_isbnp = jTextField23.getText().toString();
        if (admin.glbObj.fac_jour_isbnp.trim().length() == 0) {
            admin.glbObj.fac_jour_isbnp = "NA";
        } else {
            if (admin.glbObj.fac_jour_isbnp.length() > 0) {
                admin.glbObj.fac_jour_isbnp = admin.log.replaceSpecial(admin.glbObj.fac_jour_isbnp);
            }
        }
        admin.glbObj.fac_jour_ispsbno = jTextField24.getText().toString();
        if (admin.glbObj.fac_jour_ispsbno.trim().length() == 0) {
            admin.glbObj.fac_jour_ispsbno = "NA";
        } else {
            if (admin.glbObj.fac_jour_ispsbno.length() > 0) {
                admin.glbObj.fac_jour_ispsbno = admin.log.replaceSpecial(admin.glbObj.fac_jour_ispsbno);
            }
        }
        admin.glbObj.fac_jour_ssnp = jTextField25.getText().toString();
        if (admin.glbObj.fac_jour_ssnp.trim().length() == 0) {
            admin.glbObj.fac_jour_ssnp = "NA";
        } else {
            if (admin.glbObj.fac_jour_ssnp.length() > 0) {
                admin.glbObj.fac_jour_ssnp = admin.log.replaceSpecial(admin.glbObj.fac_jour_ssnp);
            }
        }
        admin.glbObj.fac_jour_ssno = jTextField26.getText().toString();
        if (admin.glbObj.fac_jour_ssno.trim().length() == 0) {
            admin.glbObj.fac_jour_ssno = "NA";
        } else {
            if (admin.glbObj.fac_jour_ssno.length() > 0) {
                admin.glbObj.fac_jour_ssno = admin.log.replaceSpecial(admin.glbObj.fac_jour_ssno);
            }
        }
        try {
            // Sends the record built from the scalar fields above. Success is judged only by
            // error_code afterwards.
            admin.FacultyPaneObj.insert_journal_published_details();
        } catch (IOException ex) {
            
        }
        // On failure the form keeps what the user typed, and neither the lists nor the table are
        // changed.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        // The new record's id is taken from admin.dblib.autoIncr right after the insert. It is
        // appended to fac_jour_id_lst so that later clicks on this row read the correct id.
        admin.glbObj.fac_jour_id = admin.dblib.autoIncr;
        
        
        // The form is reset, including the date chooser and the combo box back to "Select", ready
        // for the next record.
        jTextField11.setText("");
        jComboBox2.setSelectedIndex(0);
        jTextField12.setText("");
        jTextField21.setText("");
        jTextField22.setText("");
        jTextField23.setText("");
        jTextField24.setText("");
        jTextField25.setText("");
        jTextField26.setText("");
        jDateChooser1.setDate(null);
        
        // All eleven lists get exactly one element each, which keeps them aligned. For example,
        // with 4 records loaded the new one becomes index 4 in every list.
        admin.glbObj.fac_jour_aouth_lst.add(admin.glbObj.fac_jour_aouth);
        admin.glbObj.fac_jour_paper_lst.add(admin.glbObj.fac_jour_paper);
        admin.glbObj.fac_jour_pubs_lst.add(admin.glbObj.fac_jour_pubs);
        admin.glbObj.fac_jour_year_lst.add(admin.glbObj.fac_jour_year);
        admin.glbObj.fac_jour_issue_lst.add(admin.glbObj.fac_jour_issue);
        admin.glbObj.fac_jour_page_lst.add(admin.glbObj.fac_jour_page);
        admin.glbObj.fac_jour_isbnp_lst.add(admin.glbObj.fac_jour_isbnp);
        admin.glbObj.fac_jour_ispsbno_lst.add(admin.glbObj.fac_jour_ispsbno);
        admin.glbObj.fac_jour_ssnp_lst.add(admin.glbObj.fac_jour_ssnp);
        admin.glbObj.fac_jour_ssno_lst.add(admin.glbObj.fac_jour_ssno);
        admin.glbObj.fac_jour_id_lst.add(admin.glbObj.fac_jour_id);
        // Appends only the new row instead of rebuilding, so the table's rows match the list
        // indexes; the example record becomes table row 4.
        add_row_into_table();
            
        // Any earlier row selection no longer applies after a save.
        admin.glbObj.fac_jrn_table_index = -1;
        JOptionPane.showMessageDialog(null, "Infromations are Inserted Successfully...");
        return;
    }
    /**
     * Adds one table row from the current scalar values in admin.glbObj, in the column order of
     * the table model. Callers must have already appended the same values to the lists to keep
     * table rows and list indexes aligned.
     */
    public void add_row_into_table() {
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        
        model.addRow(new Object[]{admin.glbObj.fac_jour_aouth,admin.glbObj.fac_jour_paper,admin.glbObj.fac_jour_pubs,admin.glbObj.fac_jour_year,admin.glbObj.fac_jour_issue,admin.glbObj.fac_jour_page,admin.glbObj.fac_jour_isbnp,admin.glbObj.fac_jour_ispsbno,admin.glbObj.fac_jour_ssnp,admin.glbObj.fac_jour_ssno});
        
    }

    /**
     * Validates and stores the form exactly as the Add handler does, then calls the update on the
     * server. Instead of changing one row locally, it empties the lists, reloads them with the
     * same two calls the constructor uses, and rebuilds the whole table.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.fac_jour_aouth = jTextField11.getText().toString();
        if (admin.glbObj.fac_jour_aouth.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Author Name");
            return;
        } else {
            if (admin.glbObj.fac_jour_aouth.length() > 0) {
                admin.glbObj.fac_jour_aouth = admin.log.replaceSpecial(admin.glbObj.fac_jour_aouth);
            }
        }
        int ind = jComboBox2.getSelectedIndex();
        admin.glbObj.fac_jour_paper = jComboBox2.getSelectedItem().toString();
        if ((ind == 0) || (ind == -1)) {
            JOptionPane.showMessageDialog(null, "Please Select the Paper Submission");
            return;
        }
        
        admin.glbObj.fac_jour_pubs = jTextField12.getText().toString();
        if (admin.glbObj.fac_jour_pubs.trim().length() == 0) {
            admin.glbObj.fac_jour_pubs = "NA";
        } else {
            if (admin.glbObj.fac_jour_pubs.length() > 0) {
                admin.glbObj.fac_jour_pubs = admin.log.replaceSpecial(admin.glbObj.fac_jour_pubs);
            }
        }
        Date date = null;
        date = jDateChooser1.getDate();
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Enter the From Date");
            return;
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String newDateString = df.format(date);
        admin.glbObj.fac_jour_year = newDateString;
        admin.log.println("Date string--==" + newDateString);

        admin.glbObj.fac_jour_issue = jTextField21.getText().toString();
        if (admin.glbObj.fac_jour_issue.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Issue");
            return;
        } else {
            if (admin.glbObj.fac_jour_issue.length() > 0) {
                admin.glbObj.fac_jour_issue = admin.log.replaceSpecial(admin.glbObj.fac_jour_issue);
            }
        }
        admin.glbObj.fac_jour_page = jTextField22.getText().toString();
        if (admin.glbObj.fac_jour_page.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Page No's");
            return;
        } else {
            if (admin.glbObj.fac_jour_page.length() > 0) {
                admin.glbObj.fac_jour_page = admin.log.replaceSpecial(admin.glbObj.fac_jour_page);
            }
        }
        admin.glbObj.fac_jour_isbnp = jTextField23.getText().toString();
        if (admin.glbObj.fac_jour_isbnp.trim().length() == 0) {
            admin.glbObj.fac_jour_isbnp = "NA";
        } else {
            if (admin.glbObj.fac_jour_isbnp.length() > 0) {
                admin.glbObj.fac_jour_isbnp = admin.log.replaceSpecial(admin.glbObj.fac_jour_isbnp);
            }
        }
        admin.glbObj.fac_jour_ispsbno = jTextField24.getText().toString();
        if (admin.glbObj.fac_jour_ispsbno.trim().length() == 0) {
            admin.glbObj.fac_jour_ispsbno = "NA";
        } else {
            if (admin.glbObj.fac_jour_ispsbno.length() > 0) {
                admin.glbObj.fac_jour_ispsbno = admin.log.replaceSpecial(admin.glbObj.fac_jour_ispsbno);
            }
        }
        admin.glbObj.fac_jour_ssnp = jTextField25.getText().toString();
        if (admin.glbObj.fac_jour_ssnp.trim().length() == 0) {
            admin.glbObj.fac_jour_ssnp = "NA";
        } else {
            if (admin.glbObj.fac_jour_ssnp.length() > 0) {
                admin.glbObj.fac_jour_ssnp = admin.log.replaceSpecial(admin.glbObj.fac_jour_ssnp);
            }
        }
        admin.glbObj.fac_jour_ssno = jTextField26.getText().toString();
        if (admin.glbObj.fac_jour_ssno.trim().length() == 0) {
            admin.glbObj.fac_jour_ssno = "NA";
        } else {
            if (admin.glbObj.fac_jour_ssno.length() > 0) {
                admin.glbObj.fac_jour_ssno = admin.log.replaceSpecial(admin.glbObj.fac_jour_ssno);
            }
        }
        // Runs with the scalars just read from the form, while fac_jour_id still holds the id
        // copied in by the last row click.
        try {
            admin.FacultyPaneObj.update_journal_published_details();
        } catch (IOException ex) {
            
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        
        // All eleven lists are emptied before the reload. add_into_table then rebuilds the table
        // from whatever the lists hold after the two load calls.
        admin.glbObj.fac_jour_aouth_lst.clear();
        admin.glbObj.fac_jour_paper_lst.clear();
        admin.glbObj.fac_jour_pubs_lst.clear();
        admin.glbObj.fac_jour_year_lst.clear();
        admin.glbObj.fac_jour_issue_lst.clear();
        admin.glbObj.fac_jour_page_lst.clear();
        admin.glbObj.fac_jour_isbnp_lst.clear();
        admin.glbObj.fac_jour_ispsbno_lst.clear();
        admin.glbObj.fac_jour_ssnp_lst.clear();
        admin.glbObj.fac_jour_ssno_lst.clear();
        admin.glbObj.fac_jour_id_lst.clear();
        // Same order as in the constructor: ids first, then details, each checked before going on.
        try {
            admin.FacultyPaneObj.get_all_jor_pub_ids_optimized();
        } catch (IOException ex) {
            
        }
        // A code of 2 returns without a dialog. In that case the lists have already been cleared,
        // and the form and the table keep their current contents.
        if (admin.log.error_code == 2) {
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        try {
            admin.FacultyPaneObj.get_journal_published_details();
        } catch(IOException ex) {
            
        }
        if (admin.log.error_code == 2) {
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        
        // After a successful reload the form is cleared and the buttons return to Add mode.
        jTextField11.setText("");
        jComboBox2.setSelectedIndex(0);
        jTextField12.setText("");
        jTextField21.setText("");
        jTextField22.setText("");
        jTextField23.setText("");
        jTextField24.setText("");
        jTextField25.setText("");
        jTextField26.setText("");
        
        // Back to Add mode: Add is enabled and Update is disabled.
        jButton4.setEnabled(true);
        jButton2.setEnabled(false);
        jTable1.clearSelection();
        // Rebuilds every row from the reloaded lists, so the edited record shows its new values.
        add_into_table();
            
        admin.glbObj.fac_jrn_table_index = -1;
        JOptionPane.showMessageDialog(null, "Infromations are Updated Successfully...");
        return;

    }
    /**
     * Replaces the table's contents with one row per element of fac_jour_aouth_lst. Each cell is
     * the toString of the element at the same index in the matching list. The loop length comes
     * from the author list alone, so every other list must be at least that long.
     */
    public void add_into_table() {
        JCheckBox[] checkBoxList = new JCheckBox[1];
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        // Removes row 0 until none are left. For example, a table with 3 rows takes three
        // removals.
        while(model.getRowCount() > 0)
        {
          model.removeRow(0);
        }
        // For example, if the lists hold 5 records, rows 0 to 4 are added in list order.
        for(int i=0; i<admin.glbObj.fac_jour_aouth_lst.size(); i++) {
            model.addRow(new Object[]{admin.glbObj.fac_jour_aouth_lst.get(i).toString(),admin.glbObj.fac_jour_paper_lst.get(i).toString(),admin.glbObj.fac_jour_pubs_lst.get(i).toString(),admin.glbObj.fac_jour_year_lst.get(i).toString(),admin.glbObj.fac_jour_issue_lst.get(i).toString(),admin.glbObj.fac_jour_page_lst.get(i).toString(),admin.glbObj.fac_jour_isbnp_lst.get(i).toString(),admin.glbObj.fac_jour_ispsbno_lst.get(i).toString(),admin.glbObj.fac_jour_ssnp_lst.get(i).toString(),admin.glbObj.fac_jour_ssno_lst.get(i).toString()});
        }
    }

    /**
     * Loads the clicked row back into the form and switches to Update mode. The table has no
     * sorter, so the row number from the click is used directly as the list index.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        jTable1.setSelectionBackground(Color.BLACK);
        // rowAtPoint gives -1 when the click falls below the last row, and the method then returns
        // without changing the form. Clicking the third row gives 2, which reads element 2 of
        // every list.
        admin.glbObj.fac_jrn_table_index = jTable1.rowAtPoint(evt.getPoint());
        if (admin.glbObj.fac_jrn_table_index < 0) {
            return;
        }
        admin.glbObj.fac_jour_aouth = admin.glbObj.fac_jour_aouth_lst.get(admin.glbObj.fac_jrn_table_index).toString();
        admin.glbObj.fac_jour_paper = admin.glbObj.fac_jour_paper_lst.get(admin.glbObj.fac_jrn_table_index).toString();
        admin.glbObj.fac_jour_pubs = admin.glbObj.fac_jour_pubs_lst.get(admin.glbObj.fac_jrn_table_index).toString();
        admin.glbObj.fac_jour_year = admin.glbObj.fac_jour_year_lst.get(admin.glbObj.fac_jrn_table_index).toString();
        admin.log.println("year......." + admin.glbObj.fac_jour_year);
        admin.glbObj.fac_jour_issue = admin.glbObj.fac_jour_issue_lst.get(admin.glbObj.fac_jrn_table_index).toString();
        admin.glbObj.fac_jour_page = admin.glbObj.fac_jour_page_lst.get(admin.glbObj.fac_jrn_table_index).toString();
        admin.glbObj.fac_jour_isbnp = admin.glbObj.fac_jour_isbnp_lst.get(admin.glbObj.fac_jrn_table_index).toString();
        admin.glbObj.fac_jour_ispsbno = admin.glbObj.fac_jour_ispsbno_lst.get(admin.glbObj.fac_jrn_table_index).toString();
        admin.glbObj.fac_jour_ssnp = admin.glbObj.fac_jour_ssnp_lst.get(admin.glbObj.fac_jrn_table_index).toString();
        admin.glbObj.fac_jour_ssno = admin.glbObj.fac_jour_ssno_lst.get(admin.glbObj.fac_jrn_table_index).toString();
        // The record's id is kept in admin.glbObj so it stays set while the user edits the form
        // and presses Update.
        admin.glbObj.fac_jour_id = admin.glbObj.fac_jour_id_lst.get(admin.glbObj.fac_jrn_table_index).toString();
        Date fac_jour_year = null;
        // The stored text is parsed back into a Date for the chooser. If parsing fails, the
        // ParseException is caught and the date stays null, so the chooser is cleared.
        try {
            fac_jour_year = new SimpleDateFormat("yyyy-MM-dd").parse(admin.glbObj.fac_jour_year);
            admin.log.println("year->" + fac_jour_year);
        } catch (ParseException ex) {
            
        }
        jTextField11.setText(admin.glbObj.fac_jour_aouth);
        // The stored level text is used to select the matching combo box entry.
        jComboBox2.setSelectedItem(admin.glbObj.fac_jour_paper);
        jTextField12.setText(admin.glbObj.fac_jour_pubs);
        jDateChooser1.setDate(fac_jour_year);
        jTextField21.setText(admin.glbObj.fac_jour_issue);
        jTextField22.setText(admin.glbObj.fac_jour_page);
        jTextField23.setText(admin.glbObj.fac_jour_isbnp);
        jTextField24.setText(admin.glbObj.fac_jour_ispsbno);
        jTextField25.setText(admin.glbObj.fac_jour_ssnp);
        jTextField26.setText(admin.glbObj.fac_jour_ssno);
        // Update mode: Add is disabled and Update is enabled, so the next save goes through
        // jButton2ActionPerformed.
        jButton4.setEnabled(false);
        jButton2.setEnabled(true);
    }

    /**
     * Triggered by any key pressed in the table, including arrow keys. It blanks every scalar
     * field, the id and the form, and returns to Add mode. The lists and the table rows are not
     * changed.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
        jTable1.setSelectionBackground(Color.lightGray);
        admin.glbObj.fac_jour_aouth = "";
        admin.glbObj.fac_jour_paper = "";
        admin.glbObj.fac_jour_pubs = "";
        admin.glbObj.fac_jour_year = "";
        admin.glbObj.fac_jour_issue = "";
        admin.glbObj.fac_jour_page = "";
        admin.glbObj.fac_jour_isbnp = "";
        admin.glbObj.fac_jour_ispsbno = "";
        admin.glbObj.fac_jour_ssnp = "";
        admin.glbObj.fac_jour_ssno = "";
        admin.glbObj.fac_jour_id = "";
        // With the index set back to -1 and the id blanked, no row counts as selected any more.
        admin.glbObj.fac_jrn_table_index = -1;
        jTextField11.setText("");
        jComboBox2.setSelectedIndex(0);
        jTextField12.setText("");
        jTextField21.setText("");
        jTextField22.setText("");
        jTextField23.setText("");
        jTextField24.setText("");
        jTextField25.setText("");
        jTextField26.setText("");
        jButton4.setEnabled(true);
        jButton2.setEnabled(false);
    }

    /**
     * Standalone launcher that uses Nimbus when it is installed and the default look and feel
     * otherwise. The constructor still reads the static fields in New_Login_MideRex, so those must
     * already be set.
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
            java.util.logging.Logger.getLogger(New_Faculty_Journal_Published.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Journal_Published.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Journal_Published.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Journal_Published.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The frame is created and shown on the Swing event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Faculty_Journal_Published().setVisible(true);
            }
        });
    }

    /**
     * jButton2 is Update and jButton4 is Add. Their enabled states are switched together to mark
     * which of the two save handlers is active.
     */
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JComboBox jComboBox2;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    /**
     * The text fields hold, in order: author (11), publication (12), issue (21), page numbers (22,
     * digits only), ISBN print (23), ISBN online (24), SSN print (25) and SSN online (26). Both
     * save handlers read them into the admin.glbObj field with the same meaning.
     */
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField21;
    private javax.swing.JTextField jTextField22;
    private javax.swing.JTextField jTextField23;
    private javax.swing.JTextField jTextField24;
    private javax.swing.JTextField jTextField25;
    private javax.swing.JTextField jTextField26;
}
