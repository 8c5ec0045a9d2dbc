/*
 * Drives a full-screen Swing window where a faculty user picks a batch, a class, a section or
 * practical division, and a date. It loads that day's timetable into the left table, then either
 * records absentees for a class hour or reviews and corrects recorded attendance in the right
 * table. Every handler passes its inputs and results through admin.glbObj fields and reads
 * admin.log.error_code after each server call, treating 101 as an unreachable server and 2 as no
 * data. The controls are used in order: Load All Batches, Load Classes, Load Sections or Load
 * Divisions, Load Time Table, a timetable row, then Load Students or View Attendance. atttype_cur,
 * taken from the chosen class, switches each later step between a per-hour path ("0") and a
 * console path ("1"), which use separate status lists and server calls.
 */
package miderex;

import java.awt.Toolkit;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Keeps its cross-step state in admin.glbObj rather than in its own fields, so any frame holding
 * the same admin object sees the same selections and lists.
 */
public class New_Faculty_Attendance_Report extends javax.swing.JFrame {
    /**
     * Both references are read from static fields of New_Login_MideRex when the frame is built,
     * and the constructor dereferences both at once, so they must already be set by then.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    public int pos;
    /**
     * Builds the components, passes the frame to glb.populate_menu, stretches the window to the
     * screen size and resets the selection state that earlier use of admin.glbObj may have left.
     */
    public New_Faculty_Attendance_Report() {
        // Must run first, because every later line of the constructor dereferences a component
        // that it creates.
        initComponents();
        glb.populate_menu(New_Faculty_Attendance_Report.this);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE set inside initComponents, because the constructor runs
        // afterwards; closing the window then does nothing and the user leaves through the back
        // arrow.
        setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE); 
        
        // -1 is the "nothing selected" value that Take Attendance and both mark buttons test
        // before they use a timetable row or a student row.
        admin.glbObj.ttimetbl_indx = -1;
        admin.glbObj.attd_stud = -1;
        // The action buttons stay disabled until a timetable row click or a load step decides
        // which of them fit the attendance state of that hour.
        jButton2.setEnabled(false);
        jButton5.setEnabled(false);
        jButton4.setEnabled(false);
        jButton10.setEnabled(false);
        jButton9.setEnabled(false);
        jButton1.setEnabled(false);
        // Matches the unchecked Practical and detained boxes: theory classes chosen by section,
        // and class type "0" for ordinary classes.
        admin.glbObj.practicle = false;
        admin.glbObj.class_type_cur = "0";
        // Division controls stay off until Practical is checked, when jCheckBox3ActionPerformed
        // swaps them with the section controls.
        jButton14.setEnabled(false);
        jComboBox5.setEnabled(false);
        // With visible true, Load Classes lists ordinary classes, with a DELAYED prefix where
        // needed, instead of the FAILED list used for detained classes.
        admin.glbObj.visible = true;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.manage_detaine_classes = false;
        // Multiple-interval selection lets the user pick several absentees before Take Attendance;
        // View Attendance later switches the table to single selection.
        jTable2.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION); 
        // Placeholder shown whenever no percentage has been fetched for the current student.
        jLabel4.setText("--%");
        admin.glbObj.form_open = false;
        
        
    }

    
    /**
     * Places every component at fixed coordinates inside a scrolled panel; each listener only
     * forwards to a handler below, so behaviour changes belong in those handlers.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jButton8 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel12 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jCheckBox3 = new javax.swing.JCheckBox();
        jButton11 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton14 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox();
        jLabel16 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();


        // Overridden by the constructor, which sets DO_NOTHING_ON_CLOSE after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        // The back arrow is a label, and a disabled label still receives clicks, so
        // jLabel2MouseClicked tests isEnabled itself.
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(19, 11, -1, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Faculty Attendance Report");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(552, 30, 289, 33));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 73, 1370, 10));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Student table. Handlers use a row number directly as an index into the status, id and
        // roll-number lists, so rows must stay in the order they were added; no sorter or filter
        // is installed.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Roll No", "Name", "Attedance Status"
            }
        ) {
            // One flag per column, all false, so cells can't be edited and a status changes only
            // through the mark buttons.
            boolean[] canEdit = new boolean [] {
                false, false, false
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
        // Key presses go to jTable2KeyPressed, which drops the selection, because moving with the
        // keyboard would change rows without updating attd_stud.
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 590, 440));

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Mark As Present");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 550, -1, 30));

        jButton9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton9.setText("Mark As Absent");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 550, -1, 30));

        jButton10.setText("Take Attendence");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 550, 130, 30));

        jButton5.setText("Load Students");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 30, 130, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("View Attendance");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, -1, 29));

        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Please Select the Abscent Numbers:");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 330, 20));

        jButton1.setText("VIEW STUDENTS ATTENDENCE PERCENTAGE");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 590, 340, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(722, 94, 620, 630));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Load Time Table");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 310, 170, 32));

        // Timetable table. Its row index is used directly into today_ttimetblid_lst,
        // View_todaysTime_subId and att_stat_count_lst, which add_into_table fills in the same
        // order.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Subjects", "Start Time", "End Time", "Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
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
        // Key presses go to jTable1KeyPressed for the same reason as in the student table: only a
        // mouse click sets ttimetbl_indx.
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable1);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 10, 380, 460));
        // The chosen date is read only when Load Time Table runs, so changing it has no effect
        // until that button is pressed again.
        jPanel3.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 260, 140, 30));

        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Please Select the Date:");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 270, -1, 22));

        // Unlabelled box next to the "Load Detained Classes:" label; it switches the class list
        // between ordinary and detained classes.
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 14, -1, -1));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, 29));

        jComboBox6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 50, 150, 29));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 120, 30));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, 150, 34));

        jCheckBox3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jCheckBox3.setText("Practical ");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 120, -1));

        jButton11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton11.setText("Load Sections");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, 130, 33));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 160, 140, 33));

        jButton14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton14.setText("Load Divisions");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 130, 30));

        jComboBox5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 210, 140, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Load Detained Classes:");
        jPanel3.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(52, 14, -1, -1));

        // Large label for the fetched attendance fraction; its click handler is empty.
        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 48)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("jLabel4");
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 420, 280, 40));

        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Students Attendence Percentage: ");
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 390, 220, 30));

        jButton3.setText("Create Old Time Table");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 480, 160, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 690, 610));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane gets a fixed preferred width and grows vertically; pack sizes the frame
        // before the constructor enlarges it to the screen.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 1358, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 752, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Back navigation. Disabling the label on the first click stops a second click from opening
     * another panel before this frame is hidden.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if (!jLabel2.isEnabled()) {              
                return;
            } else {
                    jLabel2.setEnabled(false);
                    admin.glbObj.from_feature = "";
                    // Both branches open a new New_Faculty_Panel and hide this frame without
                    // disposing it; the teacher branch only clears from_feature a second time.
                    if (admin.glbObj.intent.equals("teacher")) {
                        admin.glbObj.from_feature = "";
                        New_Faculty_Panel obj = new New_Faculty_Panel();
                        obj.setVisible(true);
                        setVisible(false);
                    } else {
                        New_Faculty_Panel obj = new New_Faculty_Panel();
                        obj.setVisible(true);
                        setVisible(false);
                    }
            }
    }                                    

    /**
     * Stores the clicked student row. Once attendance exists for the hour, it reads that student's
     * status from the list for the current attendance type and enables the one mark button that
     * can change it.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        admin.glbObj.attd_stud = jTable2.rowAtPoint(evt.getPoint());
        admin.log.println("status attendence=======" + admin.glbObj.stud_stat_mpa );
        // att_stat is "1" when the chosen per-hour entry is recorded, and att_stat_count_console
        // is "1" when console attendance is recorded; either one enables the lookup.
        if (admin.glbObj.att_stat.equals("1") || admin.glbObj.att_stat_count_console.equals("1")) {
            if(admin.glbObj.atttype_cur.equals("0"))
            {
                // The row number is also a list index. This holds because add_into_table_2 adds
                // one row per list entry, which is true only while every status is "0" or "1".
                admin.glbObj.stud_stat_mpa = admin.glbObj.status_taken.get(admin.glbObj.attd_stud).toString();
            }
            if(admin.glbObj.atttype_cur.equals("1"))
            {
                admin.glbObj.stud_stat_mpa = admin.glbObj.console_status_taken.get(admin.glbObj.attd_stud).toString();
            }
            // studid_mpa is the id that the mark buttons later copy into Roll_takeAttendence for
            // their server calls.
            admin.glbObj.studid_mpa = admin.glbObj.StudIds1_marks.get(admin.glbObj.attd_stud).toString();
            // Status "0" (shown ABSENT) enables only Mark As Present, and "1" (shown PRESENT) only
            // Mark As Absent; for example, clicking an ABSENT row turns on jButton4 and turns off
            // jButton9.
            if (admin.glbObj.stud_stat_mpa.equals("0")) {
                jButton4.setEnabled(true);
                jButton9.setEnabled(false);
            }
            if (admin.glbObj.stud_stat_mpa.equals("1")) {
                jButton4.setEnabled(false);
                jButton9.setEnabled(true);
            }
            jButton1.setEnabled(true);
        }
        // Clears any percentage still showing for the previously selected student.
        jLabel4.setText("--%");
    }                                    

    /**
     * Marks the selected student present, then updates that student's stored percentage. It
     * fetches the class totals, adds one attended class locally, recomputes the percentage and
     * sends it back, then refreshes the table through View Attendance.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jLabel4.setText("--%");
        if (admin.glbObj.attd_stud == -1) {
            JOptionPane.showMessageDialog(null, "Please select the student first!!!");
        } else {
                // The percentage button stays off until the next row click, since the figures are
                // about to change.
                jButton1.setEnabled(false);
                if(admin.glbObj.atttype_cur.equals("0"))
                {
                    // The helper shows its own messages, but its return does not end this method,
                    // so error_code is checked again here before going on.
                    mark_student_present();
                    if (admin.log.error_code != 0) {
                        return;
                    }
                    // Roll_takeAttendence carries the single student id into the totals and update
                    // calls that follow.
                    admin.glbObj.Roll_takeAttendence = admin.glbObj.studid_mpa;
                    try {
                    admin.get_total_class_taken_total_classes_attended();
                } catch (IOException e) {
                        e.printStackTrace();
                }
                if (admin.log.error_code == 101) {
                        JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
                    return;
                }
                else if (admin.log.error_code != 0) {

                        return;
                }
                else if (admin.log.error_code == 0) {
                        // Worked example: attended_classes "7" becomes "8"; with total_class "10",
                        // set_percentage puts 8000 in att_perc before
                        // update_percentage_into_tattperctbl runs. parseInt throws if the value
                        // isn't an integer.
                        int b = Integer.parseInt(admin.glbObj.attended_classes);
                        admin.glbObj.attended_classes = (b + 1) + "";
                        set_percentage();
                        try {
                        admin.update_percentage_into_tattperctbl();
                    } catch (IOException e) {
                e.printStackTrace();
                }
                if (admin.log.error_code == 101) {
                            JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
                        return;
                    }
                    else if (admin.log.error_code != 0) {
                        return;
                    }
                }   
                }
                // Console path: the same steps, using the console counters, the console totals
                // call and the console update call.
                if(admin.glbObj.atttype_cur.equals("1"))
                {
                    mark_student_present();
                    if (admin.log.error_code != 0) {
                        return;
                    }
                    admin.glbObj.Roll_takeAttendence = admin.glbObj.studid_mpa;
                    try {
                    admin.get_total_class_taken_total_classes_attended_console();
                } catch (IOException e) {
                        e.printStackTrace();
                }
                if (admin.log.error_code == 101) {
                        JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
                    return;
                }
                else if (admin.log.error_code != 0) {
                        return;
                }
                else if (admin.log.error_code == 0) {
                       // For example, console_attended_classes "3" with console_total_class "4"
                       // becomes "4", and set_percentage_console gives 10000.
                       int b = Integer.parseInt(admin.glbObj.console_attended_classes);
                       admin.glbObj.console_attended_classes = (b + 1) + "";
                        set_percentage_console();
                        try {
                        admin.update_percentage_into_tattperctbl_console();
                    } catch (IOException e) {
                    e.printStackTrace();
                        }
                        if (admin.log.error_code == 101) {
                            JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
                            return;
                        } else if (admin.log.error_code != 0) {

                    return;
                }
                }
                
            }
            // Reached after whichever branch ran has finished without an early return.
            JOptionPane.showMessageDialog(null, "Student Marked Present Successfully");
                // doClick does nothing on a disabled button, and add_into_table_2 disables View
                // Attendance after every redraw, so it must be enabled here for the refresh to
                // run.
                jButton2.setEnabled(true);
                jButton2.doClick();
            jButton4.setEnabled(false);
            // Drops the selection index so that another mark needs a fresh row click.
            admin.glbObj.attd_stud = -1;
            
        }
    }                                        

     
    
    /**
     * Loads the recorded attendance for the chosen hour into the student table. For per-hour
     * attendance it fetches the tstudsubtbl student records and the students already marked, then
     * removes the former from the marked lists; console attendance fetches only its marked
     * students. Both paths then turn student ids into user ids and user ids into names before
     * add_into_table_2 draws the rows.
     */
    public void view_timetbl() {
        if(admin.glbObj.atttype_cur.equals("0"))
        {
            try {
                admin.get_student_subdetails_tstudsubtbl();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
                return;
            } else if (admin.log.error_code == 2) {
                // Code 2 is not fatal here. The list is set to null so the removal step is
                // skipped, and error_code is reset to 0 because the next check reads it.
                admin.glbObj.tstudid_lst = null;
                admin.log.error_code = 0;

            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "something wrong");
                return;
            }
            
            
           try {
                admin.get_students_whose_attendence_is_done();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
                return;
            } else if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "raise bug");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "something wrong");
                return;
            }
            
            // Each listed id is removed at the same index from the roll-number, id and status
            // lists, keeping them parallel. For example, StudIds1_marks [a, b, c] with tstudid_lst
            // [b] loses index 1 from all three lists.
            if (admin.glbObj.tstudid_lst != null) {
                for (int i = 0; i < admin.glbObj.tstudid_lst.size(); i++) {
                    int index1 = admin.glbObj.StudIds1_marks.indexOf(admin.glbObj.tstudid_lst.get(i).toString());
                    if (index1 > -1) {
                        admin.glbObj.rollnolist_marks.remove(index1);
                        admin.glbObj.StudIds1_marks.remove(index1);
                        admin.glbObj.status_taken.remove(index1);
                    }
                }
            } 
        }
        // Console attendance has no exclusion step; only the already-marked console students are
        // fetched.
        if(admin.glbObj.atttype_cur.equals("1"))
        {
            admin.log.println("in here=---------");
            try {
                admin.get_students_whose_attendence_is_done_console();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
                return;
            }
            else if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Data Found");
                return;
            }
            else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "something wrong");
                return;
            }
        }
            // The marked ids are copied as strings into studid_lst, in the same order, for the
            // user-id lookup.
            admin.glbObj.studid_lst = new ArrayList<String>();
            for (int i = 0; i < admin.glbObj.StudIds1_marks.size(); i++) {
            admin.glbObj.studid_lst.add(admin.glbObj.StudIds1_marks.get(i).toString());
        }
            // An IOException is ignored here, and only error_code decides whether the load goes
            // on.
            try {
            admin.get_usrid_from_studenttbl();
        }
        catch (IOException e){

        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }

        // User ids are copied in order into stud_usrid_lst_attndnce for the name lookup.
        admin.glbObj.stud_usrid_lst_attndnce = new ArrayList<String>();
        for (int i = 0; i < admin.glbObj.usrid_lst.size(); i++) {
            admin.glbObj.stud_usrid_lst_attndnce.add(admin.glbObj.usrid_lst.get(i).toString());
        }
        try {
            admin.get_usernames_from_userids_attandance();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "raise bug");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "something wrong");
            return;
        }
        // Rows are drawn only after every lookup succeeds; any early return leaves the table as it
        // was.
        add_into_table_2();
        
    }

    /**
     * Fills the student table for taking attendance. Each entry of stud_userids_lst adds one row
     * with roll number, name and "--", since no status exists yet. Returns without touching the
     * table when studids_lst is null. stud_rollno_lst and username_lst are read at the same index,
     * so each must be at least as long as stud_userids_lst.
     */
    public void add_into_table_3()
    {
       if (admin.glbObj.studids_lst == null) {
            return;
        }
        
        // Stores the student count from studids_lst in admin.glbObj; here it is only logged.
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
        admin.log.println("Total students are===========" + admin.glbObj.total_students);
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel)this.jTable2.getModel();
        
        // Removes rows from the top until none remain, so results from an earlier hour or section
        // disappear.
        while (model.getRowCount()>0)
            model.removeRow(0);

        String status = "";
        admin.log.println("search type=========" + admin.glbObj.search_stud_by);
        for (int i = 0; i < admin.glbObj.stud_userids_lst.size(); i++) {
            model.addRow( new Object[]{admin.glbObj.stud_rollno_lst.get(i).toString(),
                                      admin.glbObj.username_lst.get(i).toString(),
                                      "--"
           });
         }
    }
    /**
     * Rebuilds the student table from the status list of the current attendance type: status_taken
     * for per-hour, console_status_taken for console. 1 is drawn as PRESENT and 0 as ABSENT; any
     * other number adds no row, which shifts later rows off their list indexes. Roll numbers and
     * names come from rollnolist_marks and studusrname_lst at the same index.
     */
    public void add_into_table_2() {
        
        DefaultTableModel model = (DefaultTableModel)this.jTable2.getModel();
        while (model.getRowCount()>0)
        model.removeRow(0);
        if(admin.glbObj.atttype_cur.equals("0"))
        {
            for (int i = 0; i < admin.glbObj.StudIds1_marks.size(); i++) {
                // parseInt throws NumberFormatException on a non-numeric status, which stops the
                // redraw partway through.
                int status = Integer.parseInt(admin.glbObj.status_taken.get(i).toString());
                if(status == 1)
                {
                    model.addRow(new Object[]{admin.glbObj.rollnolist_marks.get(i).toString(),
                                                  admin.glbObj.studusrname_lst.get(i).toString(),
                                                  "PRESENT"});
                }
                else if(status == 0)
                {
                    model.addRow(new Object[]{admin.glbObj.rollnolist_marks.get(i).toString(),
                                                  admin.glbObj.studusrname_lst.get(i).toString(),
                                                  "ABSENT"});
                }
            }   
        }
        if(admin.glbObj.atttype_cur.equals("1"))
        {
            admin.log.println("================" + admin.glbObj.StudIds1_marks);
            for (int i = 0; i < admin.glbObj.StudIds1_marks.size(); i++) {
                admin.log.println("--------------------i===" + i);
                int status = Integer.parseInt(admin.glbObj.console_status_taken.get(i).toString());
                admin.log.println("status==========" +status);
                if(status == 1 )
                {
                    admin.log.println("adding into row ===" + status);
                    model.addRow(new Object[]{admin.glbObj.rollnolist_marks.get(i).toString(),
                                                  admin.glbObj.studusrname_lst.get(i).toString(),
                                                  "PRESENT"});
                }
                else if(status == 0)
                {
                    admin.log.println("adding into row ===" + status);
                    model.addRow(new Object[]{admin.glbObj.rollnolist_marks.get(i).toString(),
                                                  admin.glbObj.studusrname_lst.get(i).toString(),
                                                  "ABSENT"});
                }
            } 
            admin.log.println("out of the loop");
            admin.log.println("");
        }
        // View Attendance is disabled after every draw, so any caller that wants another refresh
        // must enable it before calling doClick.
        jButton2.setEnabled(false);
    }

    /**
     * Stores the attendance percentage in hundredths of a percent. 3 of 4 classes gives
     * 0.75*100*100 = 7500; 2 of 3 gives about 6666.67, which the int cast truncates to 6666. If
     * total_class is "0", the float division gives Infinity, which casts to Integer.MAX_VALUE, or
     * NaN when attended is also "0", which casts to 0.
     */
    public void set_percentage() {
        Float marks_obt = Float.parseFloat(admin.glbObj.attended_classes);
        Float total_marks = Float.parseFloat(admin.glbObj.total_class);
        int perc = (int)((marks_obt / total_marks * 100) * 100);
        admin.glbObj.att_perc = perc;
        admin.log.println("perc========" + perc);
    }
    /**
     * Same formula applied to the console counters. It writes the same att_perc field, so only the
     * most recent result of either method is kept.
     */
    public void set_percentage_console()
    {
        Float marks_obt = Float.parseFloat(admin.glbObj.console_attended_classes);
        Float total_marks = Float.parseFloat(admin.glbObj.console_total_class);
        int perc = (int)((marks_obt / total_marks * 100) * 100);
        admin.glbObj.att_perc = perc;
        admin.log.println("perc========" + perc);
    }
    /**
     * Calls admin.mark_student_present and shows "Marked As Present" only when error_code is 0.
     * Code 101 shows the connection message, and any other code shows nothing. Its return does not
     * stop the caller, which must read error_code itself.
     */
    public void mark_student_present()
    {
        try {
            admin.mark_student_present();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
            return;
        }
        else if (admin.log.error_code != 0) {
            return;
        }
        JOptionPane.showMessageDialog(null, "Marked As Present");
    }
    /**
     * Mirrors Mark As Present: marks the selected student absent, lowers the attended count by
     * one, then recomputes and stores the percentage before refreshing through View Attendance.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jLabel4.setText("--%");
        if (admin.glbObj.attd_stud == -1) {
            JOptionPane.showMessageDialog(null, "Please select the student first!!!");
        } else {  
                jButton1.setEnabled(false);
                if(admin.glbObj.atttype_cur.equals("0"))
                {
                    mark_student_absent();
                    if (admin.log.error_code != 0) {
                        return;
                    }
                    admin.glbObj.Roll_takeAttendence = admin.glbObj.studid_mpa;
                    try {
                    admin.get_total_class_taken_total_classes_attended();
                } catch (IOException e) {
                       e.printStackTrace();
                }

                if (admin.log.error_code == 101) {
                        JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
                    return;
                }
                else if (admin.log.error_code != 0) {
                        return;
                }
                else if (admin.log.error_code == 0) {
                        // Worked example: attended_classes "8" with total_class "10" becomes "7",
                        // and set_percentage gives 7000.
                        int b = Integer.parseInt(admin.glbObj.attended_classes);
                        admin.glbObj.attended_classes = (b - 1) + "";
                        set_percentage();
                        try {
                            admin.update_percentage_into_tattperctbl();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    if (admin.log.error_code == 101) {
                            JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
                        return;
                    }    
                    else if (admin.log.error_code != 0) {
                        return;
                }
                }   
                }
                if(admin.glbObj.atttype_cur.equals("1"))
                {
                    mark_student_absent();
                    if (admin.log.error_code != 0) {
                        return;
                    }
                    admin.glbObj.Roll_takeAttendence = admin.glbObj.studid_mpa;
                    try {
                    admin.get_total_class_taken_total_classes_attended_console();
                } catch (IOException e) {
                               e.printStackTrace();
                    }
                    if (admin.log.error_code == 101) {
                            JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
                        return;
                    }
                    else if (admin.log.error_code != 0) {
                            return;
                    }
                    else if (admin.log.error_code == 0) {
                        // Console counterpart: console_attended_classes is lowered by one before
                        // set_percentage_console runs.
                        int b = Integer.parseInt(admin.glbObj.console_attended_classes);
                        admin.glbObj.console_attended_classes = (b - 1) + "";
                        set_percentage_console();
                    try {
                            admin.update_percentage_into_tattperctbl_console();
                        } catch (IOException e) {
                                e.printStackTrace();
                                }
                          if (admin.log.error_code == 101) {
                                JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
                            return;
                          }    
                          else if (admin.log.error_code != 0) {
                                return;
                        }
                }   
                }
                JOptionPane.showMessageDialog(null, "Student marked abscent successfully");
                // Here the mark button is disabled before the refresh, and View Attendance is
                // enabled because its doClick would otherwise do nothing.
                jButton9.setEnabled(false);
                jButton2.setEnabled(true);
                jButton2.doClick();
            admin.glbObj.attd_stud = -1;
            
        }
    }                                        

    /**
     * Mirrors mark_student_present for absence: it shows "Marked As Absent" only when error_code
     * is 0, and the caller must check error_code itself.
     */
    public void mark_student_absent()
    {
        try {
            admin.mark_student_absent();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
            return;
        }
        else if (admin.log.error_code != 0) {
            return;
        }
        JOptionPane.showMessageDialog(null, "Marked As Absent");
     }

    /**
     * Fills the timetable table with one row per entry of View_todaysTime_subId: subject name,
     * start and end time, and a status of Taken or Not Taken. Per-hour classes take the status
     * from att_stat_count_lst at that row's index. Console classes use the single
     * att_stat_count_console flag for every row. Any other value leaves the status blank.
     */
    public void add_into_table() {
        DefaultTableModel model = (DefaultTableModel)this.jTable1.getModel();
        while (model.getRowCount()>0)
        model.removeRow(0);
        String status = "";
        Date stime = null;
        Date etime = null;
        // Times arrive as 24-hour "HH:mm" and are shown as 12-hour "hh:mm a". For example, "14:30"
        // shows as 02:30 with the PM marker of the default locale.
        SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a");

        for (int i = 0; i < admin.glbObj.View_todaysTime_subId.size(); i++) {
            // If a parse fails, the exception is printed and stime or etime keeps the value from
            // the previous row.
            try {
                stime = new SimpleDateFormat("HH:mm").parse(admin.glbObj.View_todaysTime_startTime.get(i).toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                etime = new SimpleDateFormat("HH:mm").parse(admin.glbObj.View_todaysTime_endTime.get(i).toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            admin.log.println("admin.glbObj.subname--------" + admin.glbObj.subname);
            admin.log.println("stime====" + stime);
            admin.log.println("etime----" + etime);
            String att_status = "";
            if(admin.glbObj.atttype_cur.equals("0"))
            {
                String att_cnt = admin.glbObj.att_stat_count_lst.get(i).toString();
                if(att_cnt.equals("0"))
                {
                    att_status = "Not Taken";
                }
                if(att_cnt.equals("1"))
                {
                    att_status = "Taken";
                }
            }
            if(admin.glbObj.atttype_cur.equals("1"))
            {
                if(admin.glbObj.att_stat_count_console.equals("0"))
                {
                    att_status = "Not Taken";
                }
                if(admin.glbObj.att_stat_count_console.equals("1"))
                {
                    att_status = "Taken";
                }
            }
            // subname is read at the same index as the timetable lists, so it must be at least as
            // long as View_todaysTime_subId.
            model.addRow(new Object[]{admin.glbObj.subname.get(i).toString(),
                                      displayFormat.format(stime),
                                      displayFormat.format(etime),
                                      att_status});
        }
        // Console rows can't be selected (jTable1MouseClicked clears them), so the buttons are set
        // here from the one flag. Not taken enables Load Students and Take Attendance; taken
        // enables only View Attendance.
        if(admin.glbObj.atttype_cur.equals("1"))
        {
            if(admin.glbObj.att_stat_count_console.equals("0"))
            {
                jButton2.setEnabled(false);
                jButton5.setEnabled(true);
                jButton10.setEnabled(true);
            }
            if(admin.glbObj.att_stat_count_console.equals("1"))
            {
                jButton2.setEnabled(true);
                jButton5.setEnabled(false);
                jButton10.setEnabled(false);
            }
        }
        // For per-hour classes the student table is emptied, because a timetable row must be
        // chosen before students are loaded or viewed.
        if(admin.glbObj.atttype_cur.equals("0"))
        {
            model = (DefaultTableModel)this.jTable2.getModel();
            while (model.getRowCount()>0)
            model.removeRow(0);
        }
    }

    /**
     * View Attendance: drops the selected student, switches to single selection so each click
     * picks one student for the mark buttons, and reloads the table through view_timetbl.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        admin.glbObj.attd_stud = -1;
        jTable2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        view_timetbl();
    }                                        

    /**
     * Handles a click on a class hour. For per-hour classes it stores the row index, the timetable
     * id and subject id, and copies the row's attendance flag into att_stat. "0" enables Load
     * Students and Take Attendance; "1" enables View Attendance and both mark buttons. For console
     * classes the click is undone, because console attendance is not tied to one row.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        admin.log.println("in oncl");
        // Runs before att_stat is overwritten, so it tests the previously chosen hour. If that
        // hour had recorded attendance, its student rows are cleared rather than shown under the
        // new hour.
        if(admin.glbObj.atttype_cur.equals("0") && admin.glbObj.att_stat.equals("1"))
        {
            DefaultTableModel model = (DefaultTableModel)this.jTable2.getModel();
            while (model.getRowCount()>0)
            model.removeRow(0);
        }
        
        if(admin.glbObj.atttype_cur.equals("0"))
        {
            admin.glbObj.ttimetbl_indx = jTable1.rowAtPoint(evt.getPoint());
            admin.glbObj.ttimetblid_cur  = admin.glbObj.today_ttimetblid_lst.get(admin.glbObj.ttimetbl_indx).toString();
            admin.glbObj.SubIds_cur = admin.glbObj.View_todaysTime_subId.get(admin.glbObj.ttimetbl_indx).toString();
            admin.log.println("admin.glbObj.ttimetbl_indx------" + admin.glbObj.ttimetbl_indx );
            admin.log.println("admin.glbObj.SubIds_cur-------" + admin.glbObj.SubIds_cur);
            admin.log.println("admin.glbObj.ttimetblid_cur------------------" + admin.glbObj.ttimetblid_cur);
            admin.glbObj.att_stat = admin.glbObj.att_stat_count_lst.get(admin.glbObj.ttimetbl_indx).toString();
            if (admin.glbObj.att_stat.equals("0")) {
                jButton2.setEnabled(false);
                jButton5.setEnabled(true);
                jButton4.setEnabled(false);
                jButton9.setEnabled(false);
                jButton10.setEnabled(true);

            }
            if (admin.glbObj.att_stat.equals("1")) {
                jButton2.setEnabled(true);
                jButton5.setEnabled(false);
                jButton4.setEnabled(true);
                jButton9.setEnabled(true);
                jButton10.setEnabled(false);
            }
        }
        if(admin.glbObj.atttype_cur.equals("1"))
        {
            jTable1.clearSelection();
            admin.glbObj.ttimetbl_indx = -1;
        }
        // Any earlier student selection belonged to the previous hour.
        admin.glbObj.attd_stud = -1;
        
    }                                    

    /**
     * Load Time Table: checks the batch, class, section or division, and date, stores them in
     * admin.glbObj, then makes four server calls in order (the day's timetable ids, the timetable,
     * subject names, attendance status per class). add_into_table then draws the result. The first
     * three calls stop on any nonzero code; the last stops only on 101 or 2.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
     admin.glbObj.ttimetbl_indx = -1;
     // Index 0 is the "Select" placeholder and -1 means an empty combo. Otherwise index n reads
     // element n-1; for example, index 3 reads element 2 of batchid_lst and of each list parallel
     // to it.
     int ind =  jComboBox6.getSelectedIndex();
     if(ind == 0 || ind == -1)
     {
         JOptionPane.showMessageDialog(null, "Please select the batch first!!");
     }
     else
     {
         jButton2.setEnabled(false);
         jButton5.setEnabled(false);
         jButton4.setEnabled(false);
         jButton10.setEnabled(false);
         jButton9.setEnabled(false);
         admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
         admin.glbObj.selected_batchid_prev = admin.glbObj.prevbatch_lst.get(ind - 1).toString();
         admin.glbObj.sel_next_batchid = admin.glbObj.next_batchid_lst.get(ind - 1).toString();
         admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(ind-1).toString();
         int index = jComboBox1.getSelectedIndex();
         if (index == -1) {
                jButton8.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select the Class first");
                return;
            }else if (index == 0) {
                jButton8.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select the Class first");
                return;
            }
            admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
            admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index-1).toString();
            // The atttype_cur set here chooses per-hour or console handling in every later handler
            // until Load Time Table runs again.
            admin.glbObj.atttype_cur =  admin.glbObj.atttype_lst.get(index-1).toString();
            // Theory classes need a section and practical ones a division; whichever is unused is
            // stored as "None".
            if(!admin.glbObj.practicle)
            {
               int sec_index = jComboBox3.getSelectedIndex();
               if (sec_index == -1) {
                    jButton8.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the Section first");
                    return;
                }
                else if (sec_index == 0) {
                    jButton8.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the Section first");
                    return;
                }
                admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(sec_index - 1).toString();
                admin.glbObj.division = "None";
            }  
          if(admin.glbObj.practicle)
          {
            int div_index = jComboBox5.getSelectedIndex();
            if (div_index == -1) {
                    jButton8.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the Division first");
                 return;
            }
            else if (div_index == 0) {
                    jButton8.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Please select the Division first");
                return;
            }
            admin.glbObj.division = admin.glbObj.sub_div_lst.get(div_index - 1).toString();
            admin.glbObj.Section_cur = "None";
          }
          
            java.util.Date dt = jDateChooser1.getDate();
            if (dt == null)
            {
                JOptionPane.showMessageDialog(null,"Please selecct the date");
                return;
            }
            //Current System date
            java.util.Date date = new java.util.Date();
            // Compared with the current moment, so any date after now is rejected.
            if (dt.after(date))
            {
                JOptionPane.showMessageDialog(null,"Future Date not allowed!!");
                return;
            }
            // att_date holds year, month and day as yyyy-MM-dd. att_day holds the English short
            // weekday ("Mon" to "Sun"); Locale.ENGLISH keeps it the same whatever the machine's
            // locale.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            admin.glbObj.att_date = dateFormat.format(dt);
            admin.glbObj.att_day = new SimpleDateFormat("EE",Locale.ENGLISH).format(dt.getTime());
            // teacherid_ctrlpnl is copied from teacherid_cur only when intent is "teacher";
            // otherwise it keeps whatever value it already had.
            if(admin.glbObj.intent.equals("teacher"))
            {
                admin.glbObj.teacherid_ctrlpnl = admin.glbObj.teacherid_cur;
            }
            try { 
                admin.get_all_todays_timetblids_from_server();
            }
            catch(IOException e){}
            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null,"Unable To Reach Server");
                return;
            }
            else if(admin.log.error_code == 2)
            {
                // No timetable for that day: the id list is set to null and nothing is drawn, so
                // any earlier rows stay in the table.
                admin.glbObj.today_ttimetblid_lst = null;
                JOptionPane.showMessageDialog(null,"No Data Found");
                return;
            }
            else if(admin.log.error_code != 0 )
            {
                JOptionPane.showMessageDialog(null,"Something Wrong");
                return; 
            }
           try{ 
                admin.view_today_time_table_teacher();
           }
            catch(IOException e){}
            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null,"Unable To Reach Server");
                return;
            }
            else if(admin.log.error_code == 2)
            {
                JOptionPane.showMessageDialog(null,"No Data Found");
                return;
            }
            else if(admin.log.error_code != 0 )
            {
                JOptionPane.showMessageDialog(null,"Something Wrong");
                return; 
            }
            // teacher_subid now refers to the same list object as View_todaysTime_subId, not a
            // copy.
            admin.glbObj.teacher_subid = admin.glbObj.View_todaysTime_subId;
            try {
                admin.get_subnames_from_subid_other();
            }
            catch(IOException e){}
            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null,"Unable To Reach Server");
                return;
            }
            else if(admin.log.error_code == 2)
            {
                JOptionPane.showMessageDialog(null,"No Data Found");
                return;
            }
            else if(admin.log.error_code != 0 )
            {
                JOptionPane.showMessageDialog(null,"Something Wrong");
                return; 
            }
            // After this call only codes 101 and 2 stop the load; any other nonzero code still
            // goes on to add_into_table.
            try {
                admin.FacultyPaneObj.get_attendence_status_for_classes();
            }
            catch(IOException e){}
            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null,"Unable To Reach Server");
                return;
            }
            else if(admin.log.error_code == 2)
            {
                JOptionPane.showMessageDialog(null,"No Data Found");
                return;
            }
            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null,"Unable To Reach Server");
                return;
            }
            add_into_table();
        }
    }                                        

    /**
     * Load All Batches: calls get_all_batches_for_the_institution twice, first with ids_only true
     * and then false. It fills the batch combo with a "Select" placeholder and one entry per
     * batch. Entries flagged "1" in prevbatch_lst get the DATA ENTRY suffix; otherwise status "2"
     * gets LATEST BATCH. The button disables itself after a successful fill.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException e) {
        }
        // A return at this point leaves ids_only set to true.
        if (admin.log.error_code == 2) {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
        admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException e) {

        }
        if (admin.log.error_code == 2) {
                jButton17.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            // Combo entry i+1 matches index i of batchid_lst and its parallel lists, which Load
            // Classes and Load Time Table rely on when they subtract one.
            for(int i=0; i<admin.glbObj.batchid_lst.size(); i++)
            {
                if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
                {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
                }
                else
                {
                    if(admin.glbObj.status_lst.get(i).toString().equals("2"))
                    {
                        jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
                    }
                    else
                    {
                        jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                    }
                }
            }
            jButton17.setEnabled(false);

    }                                         

    /**
     * A new batch makes the class list, both tables and both row indexes stale, so all are cleared
     * before any row can be acted on.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        jComboBox1.removeAllItems();
        DefaultTableModel model = (DefaultTableModel)this.jTable1.getModel();
        while (model.getRowCount()>0)
        model.removeRow(0);
        model = (DefaultTableModel)this.jTable2.getModel();
        while (model.getRowCount()>0)
        model.removeRow(0);
        admin.glbObj.ttimetbl_indx = -1;
        admin.glbObj.attd_stud = -1;
    }                                          

    /**
     * Load Classes: stores the chosen batch the same way Load Time Table does, fetches class ids
     * and names, and fills the class combo after a "select" placeholder. The timetable table is
     * cleared afterwards.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int ind = jComboBox6.getSelectedIndex();
        if(ind == 0 || ind == -1)
        {
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
        }
        else
        {
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
            admin.glbObj.selected_batchid_prev = admin.glbObj.prevbatch_lst.get(ind - 1).toString();
            admin.glbObj.sel_next_batchid = admin.glbObj.next_batchid_lst.get(ind - 1).toString();
            admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(ind-1).toString();
           
        try {
            admin.FacultyPaneObj.get_classids_from_instid_opt();
        } catch (IOException e) {
        }
        // Code 2 from this first call means there are no classes and stops the load; other codes
        // go on to the next call.
        if (admin.log.error_code == 2) {
            jButton6.setEnabled(true);
            jComboBox1.removeAllItems();
            JOptionPane.showMessageDialog(null, "Sorry No classes found!!!");
        return;
        }
        try {
        admin.FacultyPaneObj.get_classids_from_instid();
        } catch (IOException e) {

        }
        // tt_classid copies classid as it stands after the class-id calls.
        admin.glbObj.tt_classid = admin.glbObj.classid;
        if (admin.log.error_code == 101) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        }
        try {
        admin.FacultyPaneObj.get_classname_from_classid_studereg();
        } catch (IOException e) {
           
        }
     if (admin.log.error_code == 101) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        } else if (admin.log.error_code == 2) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "no data found");
        return;
        } else if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
        return;
        }
        jComboBox1.removeAllItems();
            jComboBox1.addItem("select");
            
            // With visible true each class shows as "name(batch)", prefixed "DELAYED: " where
            // class_op_lst is "0"; with visible false every entry is prefixed "FAILED: ".
            if(admin.glbObj.visible)
            {
                for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
                    if(admin.glbObj.class_op_lst.get(i).toString().equals("0"))
                    {
                        jComboBox1.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
                    }
                    else
                    {
                        jComboBox1.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
                    }
                }
            }
            if(!admin.glbObj.visible)
            {
                for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
                    jComboBox1.addItem("FAILED: " + admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
                }
            }
            jButton6.setEnabled(true);
            jTable1.clearSelection();
            DefaultTableModel  model = (DefaultTableModel)this.jTable1.getModel();
            while (model.getRowCount()>0)
            model.removeRow(0);
        }
    }                                        

    /**
     * A new class makes the section list, both tables and both row indexes stale, so all are
     * cleared.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        jComboBox3.removeAllItems();
        DefaultTableModel model = (DefaultTableModel)this.jTable1.getModel();
        while (model.getRowCount()>0)
        model.removeRow(0);
        model = (DefaultTableModel)this.jTable2.getModel();
        while (model.getRowCount()>0)
        model.removeRow(0);
        admin.glbObj.ttimetbl_indx = -1;
        admin.glbObj.attd_stud = -1;
    }                                           

    /**
     * Practical: swaps the section controls for the division controls and sets practicle. Load
     * Time Table reads it to choose section or division, and Take Attendance reads it to choose
     * the insert call.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(jCheckBox3.isSelected())
        {
            admin.glbObj.practicle = true;
            jButton11.setEnabled(false);
            jComboBox3.setEnabled(false);
            jButton14.setEnabled(true);
            jComboBox5.setEnabled(true);
        }
        if(!jCheckBox3.isSelected())
        {
            admin.glbObj.practicle = false;
            jButton11.setEnabled(true);
            jComboBox3.setEnabled(true);
            jButton14.setEnabled(false);
            jComboBox5.setEnabled(false);
        }
    }                                          

    /**
     * Load Sections: stores the chosen class's id, type and batch, fetches sections in two passes
     * (ids only, then full), and lists each as "section(batch description)" after a "Select"
     * placeholder. The button disables itself while the calls run, to block repeat clicks.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        jButton11.setEnabled(false);
        int index = jComboBox1.getSelectedIndex();
        if (index == -1) {
            jButton11.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        } else if (index == 0) {
            jButton11.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.class_names_list.get(index - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index - 1).toString();
        admin.glbObj.tt_classid = admin.glbObj.classid;
        admin.log.println(" admin.glbObj.class_name=====" + admin.glbObj.class_name);
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(index - 1).toString();
        // The ids-only pass is checked only for 101 and 2; ids_only is set back to false before
        // the full pass.
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
        } catch (IOException e) {

        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            jButton11.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Section Found");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
        admin.FacultyPaneObj.select_secdesc_tclasectbl();
        } catch (IOException e) {

        }
        if (admin.log.error_code == 101) {
            jButton11.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            jButton11.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Section Found");
            return;
        } else if (admin.log.error_code != 0) {
            jButton11.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
                
            jComboBox3.addItem(admin.glbObj.sec_id_lst.get(i).toString()+"("+admin.glbObj.sec_desc_batch_lst.get(i).toString()+")");
        }
        jButton11.setEnabled(true);
    }                     
    /**
     * A new section makes both tables and both row indexes stale, so all are cleared.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        DefaultTableModel model = (DefaultTableModel)this.jTable1.getModel();
        while (model.getRowCount()>0)
        model.removeRow(0);
        model = (DefaultTableModel)this.jTable2.getModel();
        while (model.getRowCount()>0)
        model.removeRow(0);
        admin.glbObj.ttimetbl_indx = -1;
        admin.glbObj.attd_stud = -1;
    }                                          

    /**
     * Load Divisions: does the same class bookkeeping as Load Sections, then an _opt call and a
     * full call. Division names are listed as they are; Load Time Table later stores the chosen
     * one in division.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int index = jComboBox1.getSelectedIndex();
        if (index == -1) {
            jButton14.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        } else if (index == 0) {
            jButton14.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.class_names_list.get(index - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index - 1).toString();
        admin.glbObj.tt_classid = admin.glbObj.classid;
        admin.log.println(" admin.glbObj.class_name=====" + admin.glbObj.class_name);
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(index - 1).toString();
        try {
        admin.FacultyPaneObj.select_sub_divisions_opt();
        } catch (IOException e) {

        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
            return;
        }
        try {
        admin.FacultyPaneObj.select_sub_divisions();
        } catch (IOException e) {

        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
            return;
        }
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < admin.glbObj.sub_div_lst.size(); i++) {
            jComboBox5.addItem(admin.glbObj.sub_div_lst.get(i).toString());
        }
    }                                         

    /**
     * A new division makes both tables and both row indexes stale, so all are cleared.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        DefaultTableModel model = (DefaultTableModel)this.jTable1.getModel();
        while (model.getRowCount()>0)
        model.removeRow(0);
        model = (DefaultTableModel)this.jTable2.getModel();
        while (model.getRowCount()>0)
        model.removeRow(0);
        admin.glbObj.ttimetbl_indx = -1;
        admin.glbObj.attd_stud = -1;
    }                                          

    /**
     * Detained box. Checked sets visible false and class_type_cur "1"; unchecked sets visible true
     * and "0". The class and section combos are emptied so classes must be reloaded in the new
     * mode. manage_detaine_classes is false either way.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(jCheckBox2.isSelected())
        {
            admin.glbObj.visible = false;
            admin.glbObj.manage_detaine_classes = false; 
            admin.glbObj.class_type_cur = "1";
            
        }
        if(!jCheckBox2.isSelected())
        {
            admin.glbObj.visible = true;
            admin.glbObj.manage_detaine_classes = false;
            admin.glbObj.class_type_cur = "0";
        }
        jComboBox1.removeAllItems();
        jComboBox3.removeAllItems();
        
    }                                          

    /**
     * Load Students: fetches the section's student ids, removes those found in the tstudsubtbl
     * records, resolves user ids and user details for role "Student", and draws the rows with
     * add_into_table_3. Multiple selection is restored so several absentees can be picked. The
     * button disables itself on success.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jTable2.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        admin.glbObj.attd_stud = -1;
        // In detained mode class_type_cur is set to "1"; in ordinary mode ctrl_class_type_cur is
        // set to "0" and class_type_cur keeps its value.
        if(!admin.glbObj.visible)
        {
          admin.glbObj.class_type_cur = "1";
        }
        if(admin.glbObj.visible)
        {
            admin.glbObj.ctrl_class_type_cur = "0";
        }
        try {
           admin.StudentPanelObj.get_student_ids_from_server_for_particular_section_opt();
        } catch (IOException e) {

        }
        if (admin.log.error_code == 101) {
            jButton8.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            jButton11.setEnabled(false);
            jButton8.setEnabled(true);
            DefaultTableModel model = (DefaultTableModel)this.jTable2.getModel();
            while (model.getRowCount()>0)
            model.removeRow(0);
            JOptionPane.showMessageDialog(null, "No data found returning");
        return;
        } else if (admin.log.error_code != 0) {
            jButton8.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
        return;
        }
        
        try {
            admin.get_student_subdetails_tstudsubtbl();
        }
        catch (IOException e) {
    
        }
        if (admin.log.error_code == 2) {
            admin.glbObj.tstudid_lst = null;
        }
        // Only studids_lst is trimmed; for example, [11, 12, 13] with tstudid_lst [12] becomes
        // [11, 13]. Take Attendance later reads this list by table row.
        if (admin.glbObj.tstudid_lst != null) {
            for (int i = 0; i < admin.glbObj.tstudid_lst.size(); i++) {
                int ind = admin.glbObj.studids_lst.indexOf(admin.glbObj.tstudid_lst.get(i).toString());
                if(ind > -1)
                {
                    admin.glbObj.studids_lst.remove(ind );
                }                
            }
        }
        try {
            admin.StudentPanelObj.get_studentids_userids_for_particular_section();
        } catch (IOException e) {

        }
        if (admin.log.error_code == 101) {
            jButton8.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        String role = "Student";
        try {
                admin.get_all_user_details_from_userids(role);
            } catch (IOException e) {

            }
        if (admin.log.error_code == 101) {
            jButton8.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        add_into_table_3();
        jButton5.setEnabled(false);
    }                                        

    /**
     * Take Attendance: turns the selected rows into comma-separated student ids and roll numbers,
     * and sends them with the insert call for the attendance type (console, practical or theory).
     * It then reloads the timetable so the hour shows as taken.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        jLabel4.setText("--%");
        if(admin.glbObj.atttype_cur.equals("0"))
        {
            // Only per-hour attendance needs a chosen timetable row; console attendance is not
            // tied to one.
            if (admin.glbObj.ttimetbl_indx == -1)
        {
              JOptionPane.showMessageDialog(null,"Please the class hour!!");
              return;
        }
        }
        admin.glbObj.attd_stud = -1;
        // getSelectedRows returns indexes in ascending order, so the ids are joined in table
        // order.
        admin.glbObj.selected_rows_lst_student = jTable2.getSelectedRows();
        admin.log.println("select rows count===" + admin.glbObj.selected_rows_lst_student.length);
        admin.glbObj.Roll_takeAttendence = "";
        admin.glbObj.attrollno_cur = "";
        // With no row selected, both strings are set to "0" rather than left empty.
        if(admin.glbObj.selected_rows_lst_student.length == 0)
        {
            admin.glbObj.Roll_takeAttendence = "0";
            admin.glbObj.attrollno_cur = "0";
        }
        else
        {
           // For example, selected rows {0, 2} with studids_lst [11, 12, 13] give "11,13"; roll
           // numbers from stud_rollno_lst are joined the same way.
           for(int i = 0; i < admin.glbObj.selected_rows_lst_student.length; i++)
           {
            if(i == 0)
            {
                admin.glbObj.Roll_takeAttendence = admin.glbObj.Roll_takeAttendence+admin.glbObj.studids_lst.get(admin.glbObj.selected_rows_lst_student[i]).toString();
                admin.glbObj.attrollno_cur = admin.glbObj.attrollno_cur + admin.glbObj.stud_rollno_lst.get(admin.glbObj.selected_rows_lst_student[i]).toString();
            }
            if(i > 0)
            {
               admin.glbObj.Roll_takeAttendence = admin.glbObj.Roll_takeAttendence+","+admin.glbObj.studids_lst.get(admin.glbObj.selected_rows_lst_student[i]).toString();
               admin.glbObj.attrollno_cur = admin.glbObj.attrollno_cur + ","+ admin.glbObj.stud_rollno_lst.get(admin.glbObj.selected_rows_lst_student[i]).toString();
            }
           }
        }
        if(admin.glbObj.atttype_cur.equals("1"))
        {
            try {
              admin.FacultyPaneObj.insert_console_attendence_teacher_abscent();
            } catch (IOException e) {

            }
        }    
        if(admin.glbObj.atttype_cur.equals("0"))
        {
         if(admin.glbObj.practicle)
         {
             try {
                 admin.FacultyPaneObj.insert_attendence_teacher_abscent_3();
             } catch (IOException e) {

             }
         }
          if(!admin.glbObj.practicle)
         {
            try {
             admin.FacultyPaneObj.insert_attendence_teacher_abscent_2();
            } catch (IOException e) {

            }
         }
        }
        // One check covers whichever insert call ran above.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Unable To Reach A Server,Please Check Internet Connection");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "something wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Attendence taken successfully");
        jButton10.setEnabled(false);
        // View Attendance is enabled only so that the console refresh through doClick runs, then
        // disabled again.
        jButton2.setEnabled(true);
        if(admin.glbObj.atttype_cur.equals("1"))
        {
            jButton2.doClick();
        }
        jButton2.setEnabled(false);
        admin.log.println("did auto click to take attendence");
        // Reloading the timetable checks the same selections again and redraws the status column;
        // for console classes it also resets the buttons from the new flag.
        jButton8.doClick();
    }                                         

    /**
     * A key press can move the timetable selection without setting ttimetbl_indx, so the selection
     * and index are cleared and a mouse click is needed again. A recorded hour's student rows are
     * cleared along with it.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
        jTable1.clearSelection();
        admin.glbObj.ttimetbl_indx = -1;
        jButton2.setEnabled(false);
        jButton10.setEnabled(false);
        if(admin.glbObj.atttype_cur.equals("0") && admin.glbObj.att_stat.equals("1"))
        {
            DefaultTableModel model = (DefaultTableModel)this.jTable2.getModel();
            while (model.getRowCount()>0)
            model.removeRow(0);
        }
    }                                  

    /**
     * Once attendance exists, a key press in the student table clears the selection, both mark
     * buttons, the percentage button and the shown percentage, so a mouse click is needed again.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {                                   
        admin.log.println("Key pressed");
        if (admin.glbObj.att_stat.equals("1") || admin.glbObj.att_stat_count_console.equals("1")) {
            jTable2.clearSelection();
            admin.glbObj.attd_stud = -1;
            jButton4.setEnabled(false);
            jButton9.setEnabled(false);
            jButton1.setEnabled(false);
            jLabel4.setText("--%");
        }
    }                                  

    /**
     * Fetches attendance figures and shows them as "attended/taken=percent". attendence_percentage
     * is in hundredths; for example, "8000" shows as 80.0, giving "8/10=80.0".
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        try {
            admin.FacultyPaneObj.get_student_attendence_percentage_take_attendece();
      } catch (IOException e) {

      }
      // Only codes 2 and 101 stop here; parseInt throws if attendence_percentage isn't an integer
      // string.
      if (admin.log.error_code == 2) {
          JOptionPane.showMessageDialog(null, "Sorry!! No data found");
          return;
      } else if (admin.log.error_code == 101) {
          JOptionPane.showMessageDialog(null, "No internet connection!!");
          return;
      }
      float prec = (Integer.parseInt(admin.glbObj.attendence_percentage)) / 100f;
      jLabel4.setText(admin.glbObj.total_classes_attended + "/" + admin.glbObj.total_classes_taken + "=" + prec);
      jButton1.setEnabled(false);
    }                                        

    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    /**
     * Opens New_Add_Old_Attendence and hides this frame rather than disposing it.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       New_Add_Old_Attendence obj = new New_Add_Old_Attendence();
       obj.setVisible(true);
       setVisible(false);
    }                                        

    /**
     * Standalone launcher: selects the Nimbus look and feel if it is installed and logs any
     * failure, otherwise keeping the default. The frame is then built on the event dispatch
     * thread, and its constructor still reads the static glb and admin of New_Login_MideRex.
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
            java.util.logging.Logger.getLogger(New_Faculty_Attendance_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Attendance_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Attendance_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Attendance_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Faculty_Attendance_Report().setVisible(true);
            }
        });
    }

    /**
     * Button roles, going by their text: 1 percentage, 2 View Attendance, 3 Create Old Time Table,
     * 4 Mark As Present, 5 Load Students, 6 Load Classes, 8 Load Time Table, 9 Mark As Absent, 10
     * Take Attendence, 11 Load Sections, 14 Load Divisions, 17 Load All Batches.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * jCheckBox2 toggles detained classes and jCheckBox3 toggles practical classes.
     */
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    /**
     * jComboBox1 holds classes, 3 sections, 5 divisions and 6 batches; each gets a placeholder at
     * index 0 when filled.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    /**
     * jTable1 shows the day's timetable and jTable2 the students of the chosen hour.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;

}
