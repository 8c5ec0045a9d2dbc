/*
 * Drives a Swing screen for admission enquiries: the user picks either an institution batch or an
 * academic year (two checkbox modes that exclude each other), loads that period's classes into
 * combo boxes, then loads the chosen class's enquiry rows into one shared table. Every handler
 * talks to the rest of the program through the shared admin object and its glbObj fields, and data
 * moves in a fixed order: a loader fills parallel lists in glbObj, a table-filling method turns
 * them into rows by index, and a row click copies that index's values back into scalar glbObj
 * fields. The stage-advance and confirm-admission actions then read those scalar fields to build
 * inserts and updates, and end by reloading the table through the Load Students button. Separate
 * buttons export SMS sheets and read filled sheets back into a text file that is handed to the
 * upload routine.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Label;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import jxl.write.WriteException;

import tgadminlibrary.TGAdminLib;

/**
 * Frame whose fields are the controls built in initComponents; apart from those controls, all
 * state it reads or writes lives in admin.glbObj, which every frame built from the same admin
 * object shares.
 */
public class Enquiry_Search extends javax.swing.JFrame {

    /**
     * Copied from the login screen's static admin when the frame is constructed; the constructor
     * writes to admin.glbObj straight away, so that static must be set before this frame is built.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;

    /**
     * Picks the row layout in add_into_table_2: class-wise is tested first, so if both flags were
     * true the section-wise branch would not run. Both flags start false.
     */
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    private HtmlEditorKitTest htmlPane;

    /**
     * Admission-date column of the last enquiry load, read from result key "32"; set to null
     * before each load and read by add_into_table_3 to fill the last table column.
     */
    public List adm_dt_lst = null;

    public Enquiry_Search()
    {
        // Controls are built first because every setEnabled call below needs them to exist.
        initComponents();
        // The by-name checkbox, the alphabetical checkbox, Edit Information and FollowUp start
        // disabled; Edit Information and FollowUp are enabled by jTable1MouseClicked once a row
        // has been picked.
        jCheckBox3.setEnabled(false);
        jCheckBox4.setEnabled(false);
        jButton5.setEnabled(false);
        jButton7.setEnabled(false);

        // Both ordering flags in shared state are cleared each time this screen opens.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;

        // The batch strip and the academic-year strip stay disabled until their checkbox is
        // ticked, so no period can be loaded before a mode is chosen.
        jButton3.setEnabled(false);
        jComboBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jComboBox2.setEnabled(false);

        jButton17.setEnabled(false);
        jComboBox5.setEnabled(false);
        jButton6.setEnabled(false);
        jComboBox4.setEnabled(false);

        // The name field and Search button are enabled only through jCheckBox3ActionPerformed.
        jTextField1.setEnabled(false);
        jButton1.setEnabled(false);

        // Shared flags for this screen: detained-class handling is switched off and the
        // control-panel flag on; jLabel1MouseClicked turns the control-panel flag off again when
        // the user leaves.
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;

        admin.glbObj.visible = true;

    }

    /**
     * initComponents creates every control, places most of them at fixed coordinates on jPanel1
     * (which sits in a scroll pane filling the frame), and routes each listener to the matching
     * handler in this class; the table model and its fixed column headers are also defined here.
     */
    @SuppressWarnings("unchecked")
  
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox();
        jButton4 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton8 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<String>();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jCheckBox3 = new javax.swing.JCheckBox();
        jButton9 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jCheckBox4 = new javax.swing.JCheckBox();
        jButton5 = new javax.swing.JButton();
        jLabel64 = new javax.swing.JLabel();
        jLabel65 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel8 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jButton13 = new javax.swing.JButton();

        // EXIT_ON_CLOSE ends the whole Java process when this frame is closed, not only this
        // screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // jPanel1 and its sub-panels use AbsoluteLayout, so every position and size below is in
        // pixels and nothing reflows when the window is resized; the outer scroll pane is what
        // lets a smaller window reach all of it.
        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Load Batch");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        // Load Batch sits left of the batch combo; together with Load Classes and the class combo
        // it forms the batch-mode chain jButton3 to jComboBox1 to jButton4 to jComboBox2.
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 161, -1));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 50, 155, 28));

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Load Classes");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 50, 138, 30));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 50, 176, 31));

        // Ticking this box switches the screen into batch mode; see jCheckBox1ActionPerformed for
        // how it locks out the academic-year box.
        jCheckBox1.setText("LOAD STUDENTS BY BATCH:");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 9, -1, -1));

        // The two spreadsheet buttons on this strip work on arbitrary numbers typed into a sheet
        // and do not depend on the loaded enquiries.
        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton8.setText("Upload Excelsheet to send sms bulk for random numbers");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 50, 420, -1));

        jButton10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton10.setText("Create Excelsheet to send sms bulk for random numbers");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 10, 420, -1));

        // Batch strip at y 20 and academic-year strip at y 110 have the same inner layout, so the
        // two modes look alike to the user.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 20, 1186, 90));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, 60, 50));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The academic-year chain mirrors the batch one: jButton17 to jComboBox5 to jButton6 to
        // jComboBox4.
        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 44, -1, 30));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(175, 45, 155, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 44, 144, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(494, 43, 180, 30));

        jCheckBox2.setText("LOAD STUDENTS BY ACADEMIC YEAR:");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 18, -1, -1));

        // The two buttons on this strip work on the enquiries currently loaded in the table: one
        // exports them, the other reads the filled sheet back.
        jButton11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton11.setText("Upload Excel Sheet To Send SMS for Loaded Students");
        jButton11.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 50, 410, 30));

        jButton12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton12.setText("Create Excel Sheet To Send SMS for Loaded Students");
        jButton12.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 102), new java.awt.Color(0, 0, 102)));
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 10, 410, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 110, 1186, 90));

        // jPanel5 holds the name-search row and, unlike the other strips, is laid out with
        // GroupLayout.
        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Search");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jCheckBox3.setText("BY NAME");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });

        // Horizontal order is checkbox, text field, Search button, each at a fixed preferred
        // width, with the spare width left as a trailing gap.
        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addComponent(jCheckBox3, javax.swing.GroupLayout.PREFERRED_SIZE, 106, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jTextField1, javax.swing.GroupLayout.PREFERRED_SIZE, 710, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 116, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(210, Short.MAX_VALUE))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextField1, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton1)
                    .addComponent(jCheckBox3))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 200, -1, -1));

        // Load Students is the refresh point of the screen: other handlers press it through
        // doClick after they change enquiry data.
        jButton9.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton9.setText("Load Students");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 260, 150, 30));

        // Eleven columns, matching the eleven values add_into_table_3 adds per row; the row order
        // of this model is the index into the glbObj enquiry lists.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "DOB", "Gender", "Father Name", "Mother Name", "Father ContactNo", "Mother Contact No", "Class", "Status", "Enquiry Date", "Admission Date "
            }
        ) {
            // One flag per column, all false, so no cell can be edited in place; isCellEditable
            // indexes this array by column, so adding a header without extending the array would
            // throw ArrayIndexOutOfBoundsException for the new column.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false,false,false,false,false,false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click makes the row the current enquiry by copying its fields into glbObj; a key press
        // clears that choice again, see jTable1KeyPressed.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        // The table area is fixed at 1200 by 525 pixels; longer results scroll inside
        // jScrollPane1.
        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 350, 1200, 525));

        jCheckBox4.setText("Alphabetical Order");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 260, -1, 30));

        jButton5.setText("Edit Information");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 260, 140, 30));

        // jLabel64 and jLabel65 act as buttons: their text is set per row by jTable1MouseClicked
        // and their click handlers branch on that text, so the strings used there must match
        // exactly.
        jLabel64.setBackground(new java.awt.Color(0, 153, 153));
        jLabel64.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel64.setOpaque(true);
        jLabel64.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel64MouseClicked(evt);
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel64MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 260, 230, 33));

        jLabel65.setBackground(new java.awt.Color(0, 153, 153));
        jLabel65.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel65.setOpaque(true);
        jLabel65.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel65MouseClicked(evt);
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel65MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(822, 260, 230, 33));

        // Create New Enquiry stays enabled from the start, but its handler refuses to open the
        // form until a mode and a class are chosen.
        jButton2.setText("Create New Enquiry");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 260, 140, 30));

        jButton7.setText("FollowUp");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 260, 110, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Admission Date:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 310, -1, 30));

        // The chooser shows dates as day-month-year; jButton13ActionPerformed reformats the chosen
        // Date to yyyy-MM-dd before storing it, so this display format can change without
        // affecting stored values.
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jDateChooser2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 310, 180, 30));

        // Confirm Admission works on the last clicked row together with the date in the chooser to
        // its left.
        jButton13.setText("Confirm Admission");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 310, 140, 30));

        // Everything is placed on jPanel1 inside jScrollPane2, so the fixed design, sized 1356 by
        // 1208, can still be scrolled on smaller screens.
        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1356, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1208, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Fills jComboBox1 with institution batches, headed by a "Select" entry so that combo index i
     * maps to list index i-1 in the later handlers. Error code 2 from the shared log is shown as
     * no data and any other non-zero code as a query failure; in both cases the combo keeps its
     * previous items.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt)
    {
        // An IOException is only logged; whether the load worked is then judged solely from
        // admin.log.error_code, so this handler relies on the loader leaving that code set.
        try {
            //loads the institution batches
            admin.glbObj.get_academic_year_inst_batch = false;
            admin.StudentPanelObj.load_all_institution_batches();
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        }

        if (admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
            return;
        }

        // The combo is rebuilt from scratch each time, so pressing Load Batch twice does not
        // duplicate entries.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        // The loop bound comes from instbatchid_lst while the labels come from instbatch_lst, so
        // the two lists must be the same length and in the same order.
        for (int i = 0; i < admin.glbObj.instbatchid_lst.size(); i++)
        {
            jComboBox1.addItem(admin.glbObj.instbatch_lst.get(i).toString());
        }

    }

    /**
     * Any change of batch empties the class combo and the table and forgets the remembered row
     * index, so a row from the old batch can never stay visible under a new one.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt)
    {
        jComboBox2.removeAllItems();

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        //Remove Previous Rows from the table
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox1.getSelectedIndex();
        // Only a real batch (index above 0) goes on to load classes; "Select" or an emptied combo
        // (index 0 or -1) stops here.
        if (ind > 0)
        {
            // doClick runs jButton4's listener at once on this same thread, so the classes are
            // loaded before this handler returns.
            jButton4.doClick();
        }
    }

    /**
     * Loads the classes of the chosen batch into jComboBox2 in three shared calls: get_batch_infos
     * with ids_only true, get_batch_infos again with ids_only false, then
     * get_classname_from_pclasstbl. Each call is checked before the next one runs, and
     * batch_wise_search is set around them and cleared after the last call and on the no-data
     * paths of the first two.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt)
    {
        int ind = jComboBox1.getSelectedIndex();
        // -1 means the combo is empty and 0 is the "Select" placeholder; neither names a batch.
        if (ind == 0 || ind == -1)
        {
            JOptionPane.showMessageDialog(null, "Please select the institution batch");
            return;
        }

        // Index ind-1 because entry 0 is "Select": choosing the third item (ind 2) picks list
        // entry 1, the second batch.
        admin.glbObj.instbatchid_cur = admin.glbObj.instbatchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_cur = admin.glbObj.instbatch_lst.get(ind - 1).toString();

        admin.glbObj.batch_wise_search = true;
        admin.glbObj.ids_only = true;

        try {
            admin.StudentPanelObj.get_batch_infos();
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        // No data from the first call also empties the class combo, so an old batch's classes
        // cannot stay selectable.
        if (admin.log.error_code == 2)
        {
            admin.glbObj.batch_wise_search = false;
            jComboBox2.removeAllItems();
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        }
        if (admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }

        admin.glbObj.batch_wise_search = true;
        admin.glbObj.ids_only = false;

        try {
            admin.StudentPanelObj.get_batch_infos();
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2)
        {
            admin.glbObj.batch_wise_search = false;
            jComboBox2.removeAllItems();
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        }
        if (admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }

        // Set again just before the class-name query; it is cleared straight after that query
        // returns, whatever the outcome.
        admin.glbObj.batch_wise_search = true;

        //Get only ClassNames batchwise at institution
        try {
            admin.get_classname_from_pclasstbl();
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        admin.glbObj.batch_wise_search = false;

        if (admin.log.error_code == 2)
        {
            jComboBox2.removeAllItems();
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        }
        if (admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }

        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");

        // batch_classid_lst bounds the loop and batch_classname_lst supplies the text; jButton9,
        // jButton1 and jButton2 later read batch_classid_lst and batch_batchid_lst at the same
        // position minus one, so all three lists must stay parallel.
        for (int i = 0; i < admin.glbObj.batch_classid_lst.size(); i++)
        {
            jComboBox2.addItem(admin.glbObj.batch_classname_lst.get(i).toString());
        }

    }

    /**
     * Changing the class only clears the table and the remembered row; nothing is loaded until
     * Load Students or Search is pressed.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt)
    {
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        //Remove Previous Rows from the table
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        admin.glbObj.student_search_table_indx = -1;

        int ind = jComboBox2.getSelectedIndex();
    }

    /**
     * Switches the screen into or out of batch mode. Ticking it enables the batch controls and
     * unticks the academic-year checkbox, enabling it just long enough to untick it and then
     * disabling it; unticking it disables the batch controls and gives the other checkbox back.
     * Either way the table is emptied, so rows loaded in one mode are never shown under the other.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt)
    {

        if (jCheckBox1.isSelected())
        {
            jButton3.setEnabled(true);
            jComboBox1.setEnabled(true);
            jButton4.setEnabled(true);
            jComboBox2.setEnabled(true);

            jCheckBox2.setEnabled(true);
            jCheckBox2.setSelected(false);
            jCheckBox2.setEnabled(false);
        }

        if (!jCheckBox1.isSelected())
        {
            jButton3.setEnabled(false);
            jComboBox1.setEnabled(false);
            jButton4.setEnabled(false);
            jComboBox2.setEnabled(false);

            jCheckBox2.setEnabled(true);
        }

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        //Remove Previous Rows from the table
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

    }

    /**
     * Back arrow. The label disables itself on the first click, so a second click before the frame
     * hides does nothing; the navigation fields in glbObj are cleared, a new Welcome_New frame is
     * shown and this frame is hidden rather than disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt)
    {
        if (!jLabel1.isEnabled())
        {
            return;
        }

        jLabel1.setEnabled(false);
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";

        Welcome_New obj = new Welcome_New();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Fills jComboBox5 with the institution's academic years through two calls to the same loader,
     * first with ids_only true and then false, checking the error code after each. On success the
     * button disables itself, so years are loaded once per frame; on no data it is left enabled
     * for another try.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {

        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2)
        {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        if (admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        admin.glbObj.ids_only = false;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2)
        {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        if (admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        // "Select" again occupies index 0, so jButton6 reads the year lists at the combo index
        // minus one.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++)
        {
            // The suffix marks the year's kind: prevbatch_lst "1" gives "- DATA ENTRY", otherwise
            // status_lst "2" gives "- LATEST BATCH", else the bare year is shown; prevbatch is
            // tested first, so a year matching both shows only DATA ENTRY. batchid_lst,
            // prevbatch_lst, status_lst and btc_year_lst are read at the same index and must be
            // parallel.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
            {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            }
            else if(admin.glbObj.status_lst.get(i).toString().equals("2"))
            {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            }
            else
            {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
        jButton17.setEnabled(false);
    }

    /**
     * Same pattern as the batch combo: the table and the remembered row are cleared on every
     * change.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        //Remove Previous Rows from the table
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        // With "Select" or nothing chosen the class combo is emptied, so no class of an earlier
        // year stays selectable.
        if (ind == 0 || ind == -1)
        {
            jComboBox4.removeAllItems();
        }
        if (ind > 0)
        {
            jButton6.doClick();
        }
    }

    /**
     * Academic-year counterpart of jButton4ActionPerformed: the same three shared calls, with
     * academic_year_wise_search in place of batch_wise_search and the acdm_yr_* lists in place of
     * the batch_* lists.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt)
    {
        // The button disables itself while loading so a repeat press cannot start a second load;
        // every return path below turns it back on.
        jButton6.setEnabled(false);

        admin.log.println("in load class Instid==============" + admin.glbObj.instid);

        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        }

        // The year id and year text come from the lists at ind-1; the "- DATA ENTRY" and "- LATEST
        // BATCH" suffixes exist only in the combo text, not in btc_year_lst.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();

        admin.glbObj.academic_year_wise_search = true;
        admin.glbObj.ids_only = true;

        try {
            admin.StudentPanelObj.get_batch_infos();
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2)
        {
            admin.glbObj.academic_year_wise_search = false;
            jComboBox4.removeAllItems();
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        }
        if (admin.log.error_code != 0)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }

        admin.glbObj.academic_year_wise_search = true;
        admin.glbObj.ids_only = false;

        try {
            admin.StudentPanelObj.get_batch_infos();
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 2)
        {
            admin.glbObj.academic_year_wise_search = false;
            jComboBox4.removeAllItems();
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        }
        if (admin.log.error_code != 0)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }

        admin.glbObj.academic_year_wise_search = true;

        //Get only ClassNames batchwise at institution
        try {
            admin.get_classname_from_pclasstbl();
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The academic-year flag is cleared straight after the class-name query, before its result
        // is checked.
        admin.glbObj.academic_year_wise_search = false;

        if (admin.log.error_code == 2)
        {
            jComboBox4.removeAllItems();

            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        }
        if (admin.log.error_code != 0)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }

        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");

        // Filled from acdm_yr_classid_lst (loop bound) and acdm_yr_classname_lst (text); the load
        // and search handlers also read acdm_yr_batchid_lst and acdm_year_batch_lst at the same
        // position, so these lists have to be parallel.
        for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++)
        {
            jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
        }

        jButton6.setEnabled(true);

    }

    /**
     * Changing the academic-year class clears the table and the remembered row; loading waits for
     * a button press.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        //Remove Previous Rows from the table
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.student_search_table_indx = -1;

        int ind = jComboBox4.getSelectedIndex();
    }

    /**
     * Academic-year twin of jCheckBox1ActionPerformed: ticking enables the year controls and
     * unticks and disables the batch checkbox, unticking disables the year controls and gives the
     * batch checkbox back; the table is emptied in both cases.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {

        if (jCheckBox2.isSelected())
        {
            jButton17.setEnabled(true);
            jComboBox5.setEnabled(true);
            jButton6.setEnabled(true);
            jComboBox4.setEnabled(true);
            jCheckBox1.setEnabled(true);
            jCheckBox1.setSelected(false);
            jCheckBox1.setEnabled(false);
        }

        if (!jCheckBox2.isSelected())
        {
            jButton17.setEnabled(false);
            jComboBox5.setEnabled(false);
            jButton6.setEnabled(false);
            jComboBox4.setEnabled(false);

            jCheckBox1.setEnabled(true);
        }

        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        //Remove Previous Rows from the table
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt)
    {
    }

    /**
     * Name search. Stores the text field as search_pattern, copies the class id, batch id and
     * class name from whichever mode checkbox is ticked, shows a wait dialog and runs
     * search_students_of_institution_by_name. On no data the table is emptied; on success
     * add_into_search_table rebuilds it from the search lists.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)
    {

        // Forgetting the selected row first means a later failure cannot leave an index that
        // points into an old result.
        admin.glbObj.student_search_table_indx = -1;

        // The text is stored untrimmed; only the emptiness test trims, so a blank or spaces-only
        // entry is refused while "  abc " is passed on with its spaces.
        admin.glbObj.search_pattern = jTextField1.getText().toString();
        if (admin.glbObj.search_pattern.trim().length() == 0)
        {
            JOptionPane.showMessageDialog(null, "Please enter the student name!!!");
            return;
        }

        if (jCheckBox1.isSelected())
        {
            //Check input
            int batch_ind = jComboBox1.getSelectedIndex();
            if (batch_ind == 0 || batch_ind == -1)
            {
                JOptionPane.showMessageDialog(null, "Please select the batch!!!");
                return;
            }

            int class_ind = jComboBox2.getSelectedIndex();
            if (class_ind == 0 || class_ind == -1)
            {
                JOptionPane.showMessageDialog(null, "Please select the class!!!");
                return;
            }

            // class_ind-1 indexes both the class id list and the batch id list; in batch mode
            // batch_id comes from the class's entry, not from the position in jComboBox1.
            admin.glbObj.classid_search = admin.glbObj.batch_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.batch_batchid_lst.get(class_ind- 1).toString();
            // classname_ctrlpnl is what the table-filling methods print in the class column of
            // every row.
            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox2.getSelectedItem().toString();
        }

        if (jCheckBox2.isSelected())
        {
            int batch_ind = jComboBox5.getSelectedIndex();
            if (batch_ind == 0 || batch_ind == -1)
            {
                JOptionPane.showMessageDialog(null, "Please select the batch!!!");
                return;
            }

            int class_ind = jComboBox4.getSelectedIndex();
            if (class_ind == 0 || class_ind == -1)
            {
                JOptionPane.showMessageDialog(null, "Please select the class!!!");
                return;
            }

            admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind - 1).toString();
            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
        }

        admin.log.println("==== admin.glbObj.sec_wise_search=" + admin.glbObj.sec_wise_search);
        admin.log.println("===== admin.glbObj.class_wise_search=" + admin.glbObj.class_wise_search);

        // Wait dialog. It is modal, so setVisible(true) blocks its caller; showing it from a
        // separate thread lets this handler go on with the query while it is up. Both components
        // are added to BorderLayout.CENTER, which holds only the last one added, so the label is
        // what shows; setLocationRelativeTo replaces the earlier setLocation.
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();

        try {
            admin.StudentPanelObj.search_students_of_institution_by_name();
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Error code 2 also clears search_student_by_inst_batch and the row index before the table
        // is emptied, so no stale search rows or selection survive a search that found nothing.
        if(admin.log.error_code==2)
        {
            dlg.setVisible(false);
            admin.glbObj.search_student_by_inst_batch = false;
            admin.glbObj.student_search_table_indx = -1;
            JOptionPane.showMessageDialog(null, "No data found!!");

            //Clear the table
            DefaultTableModel model = null;
            model = (DefaultTableModel) jTable1.getModel();
            //Remove Previous Rows from the table
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            return;
        }
        // Any other non-zero code hides the dialog and leaves the table as it was.
        if (admin.log.error_code != 0)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
            return;
        }

        // Only reached with error code 0; the dialog is hidden after the rows are in place.
        add_into_search_table();

        dlg.setVisible(false);

    }

    /**
     * Toggles between name search (text field and Search enabled, Load Students disabled) and
     * loading the whole class (the reverse), so only one of the two loaders can be pressed at a
     * time.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {

        if (jCheckBox3.isSelected())
        {
            jTextField1.setEnabled(true);
            jButton1.setEnabled(true);
            jButton9.setEnabled(false);
        }

        if (!jCheckBox3.isSelected())
        {
            jTextField1.setEnabled(false);
            jButton1.setEnabled(false);
            jButton9.setEnabled(true);
        }

    }

    /**
     * Loads every enquiry of the chosen class: validates the mode and both combos, copies class
     * and batch ids and names into glbObj, runs a select on the enquiry table for the institution,
     * batch and class, spreads its columns into glbObj lists and rebuilds the table. Other
     * handlers call this through doClick to refresh after a change.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {

        // Both stage labels are blanked first because they describe a selected row, and the reload
        // starts with no row selected.
        jLabel65.setText("");
        jLabel64.setText("");

        // With neither mode ticked there is no class to query, so the load is refused before any
        // shared state is touched.
        if (!jCheckBox1.isSelected() && !jCheckBox2.isSelected())
        {
            JOptionPane.showMessageDialog(null, "Please select any of the checkbox!!!");
            return;
        }

        if (jCheckBox1.isSelected())
        {
            //Check input
            int batch_ind = jComboBox1.getSelectedIndex();
            if (batch_ind == 0 || batch_ind == -1)
            {
                JOptionPane.showMessageDialog(null, "Please select the batch!!!");
                return;
            }

            int class_ind = jComboBox2.getSelectedIndex();
            if (class_ind == 0 || class_ind == -1)
            {
                JOptionPane.showMessageDialog(null, "Please select the class!!!");
                return;
            }

            admin.glbObj.classid_search = admin.glbObj.batch_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.class_name = admin.glbObj.batch_classname_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.batch_batchid_lst.get(class_ind - 1).toString();
            // In batch mode the batch name comes from the batch combo position (batch_ind-1),
            // while the batch id comes from the class list position.
            admin.glbObj.batch_name = admin.glbObj.instbatch_lst.get(batch_ind - 1).toString();
            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox2.getSelectedItem().toString();
        }

        if (jCheckBox2.isSelected())
        {
            int batch_ind = jComboBox5.getSelectedIndex();
            if (batch_ind == 0 || batch_ind == -1)
            {
                JOptionPane.showMessageDialog(null, "Please select the batch!!!");
                return;
            }

            int class_ind = jComboBox4.getSelectedIndex();
            if (class_ind == 0 || class_ind == -1)
            {
                JOptionPane.showMessageDialog(null, "Please select the class!!!");
                return;
            }

            admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.class_name = admin.glbObj.acdm_yr_classname_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind - 1).toString();
            // In academic-year mode the batch name is read at the class position in
            // acdm_year_batch_lst, not at the year combo position.
            admin.glbObj.batch_name = admin.glbObj.acdm_year_batch_lst.get(class_ind - 1).toString();
            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
        }

        //opens the slider screen for search & displays the search batch students.
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();

        // The admission-date list is dropped before the query so this field never mixes with a
        // previous class's dates.
        adm_dt_lst = null;
        // The query is stored in tlvStr2 before get_generic_ex runs, and every id is passed
        // through sqlText before it is put between single quotes. The select list has 32 columns
        // in a fixed order, and the assignments below read result keys "1" to "32" in that same
        // order, so adding, removing or reordering a column means renumbering every key after it.
        admin.glbObj.tlvStr2 = "select instid,classid,batchid,studname,admissionclass,academicyear,dob,gender,fname,fmobno,fdesignation,foccu,fqualification,mname,mmobno,mdesignation,moccu,mqualification,prevschool,clspassed,howadmps,status,enquirydate,city,area,street,landmark,houseno,newspapername,referername,enquiryid,admdt from trueguide.tenquirytbl where instid='"+sqlText(admin.glbObj.instid)+"' and batchid='"+sqlText(admin.glbObj.batch_id)+"' " +
                "and classid='"+sqlText(admin.glbObj.classid_search)+"'";
        admin.get_generic_ex("");

        // Key "1" is instid, "2" classid, "3" batchid, "4" studname, up to "31" enquiryid and "32"
        // admdt. The lists are copied before the error code is checked, but add_into_table_3 only
        // runs when that code is 0.
        admin.glbObj.instid_list=(List)admin.glbObj.genMap.get("1");
        admin.glbObj.classid_list=(List)admin.glbObj.genMap.get("2");
        admin.glbObj.batchid_list=(List)admin.glbObj.genMap.get("3");
        admin.glbObj.stud_name_list=(List)admin.glbObj.genMap.get("4");
        admin.glbObj.admclass_list=(List)admin.glbObj.genMap.get("5");
        admin.glbObj.acayear_list=(List)admin.glbObj.genMap.get("6");
        admin.glbObj.dob_list=(List)admin.glbObj.genMap.get("7");
        admin.glbObj.gender_list=(List)admin.glbObj.genMap.get("8");
        admin.glbObj.father_name_list=(List)admin.glbObj.genMap.get("9");
        admin.glbObj.fcontact_list=(List)admin.glbObj.genMap.get("10");
        admin.glbObj.fdesig_list=(List)admin.glbObj.genMap.get("11");
        admin.glbObj.foccu_list=(List)admin.glbObj.genMap.get("12");
        admin.glbObj.fquali_list=(List)admin.glbObj.genMap.get("13");
        admin.glbObj.mother_name_list=(List)admin.glbObj.genMap.get("14");
        admin.glbObj.mcontact_list=(List)admin.glbObj.genMap.get("15");
        admin.glbObj.mdesig_list=(List)admin.glbObj.genMap.get("16");
        admin.glbObj.moccu_list=(List)admin.glbObj.genMap.get("17");
        admin.glbObj.mquali_list=(List)admin.glbObj.genMap.get("18");
        admin.glbObj.prevsch_list=(List)admin.glbObj.genMap.get("19");
        admin.glbObj.prevclspassed_list=(List)admin.glbObj.genMap.get("20");
        admin.glbObj.howadmps_list=(List)admin.glbObj.genMap.get("21");
        admin.glbObj.status_list=(List)admin.glbObj.genMap.get("22");
        admin.glbObj.enquirydate_list=(List)admin.glbObj.genMap.get("23");
        admin.glbObj.city_list=(List)admin.glbObj.genMap.get("24");
        admin.glbObj.area_list=(List)admin.glbObj.genMap.get("25");
        admin.glbObj.street_list=(List)admin.glbObj.genMap.get("26");
        admin.glbObj.landmark_list=(List)admin.glbObj.genMap.get("27");
        admin.glbObj.houseno_list=(List)admin.glbObj.genMap.get("28");
        admin.glbObj.newspaper_name_list=(List)admin.glbObj.genMap.get("29");
        admin.glbObj.ref_name_list=(List)admin.glbObj.genMap.get("30");
        admin.glbObj.enquiry_id_lst=(List)admin.glbObj.genMap.get("31");
        adm_dt_lst=(List)admin.glbObj.genMap.get("32");

        // Error code 101 is reported as a lost internet connection, 2 as no rows and any other
        // non-zero value as a query failure; each path passes the dialog and its thread to
        // hide_wait_dialog before showing the message.
        if (admin.log.error_code == 101)
        {
            admin.log.hide_wait_dialog(dlg, t);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2)
        {
            admin.log.hide_wait_dialog(dlg, t);
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        }
        if (admin.log.error_code != 0)
        {
            admin.log.hide_wait_dialog(dlg, t);
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
            return;
        }

        // Rows are added before the dialog is hidden, so the user never sees a half-filled table
        // without the wait notice.
        add_into_table_3();
        admin.log.hide_wait_dialog(dlg, t);

    }

    /**
     * Rebuilds the table from the enquiry lists, one row per entry of enquiry_id_lst; row i of the
     * table is list index i, which jTable1MouseClicked relies on when it reads the lists by
     * clicked row. Every list read here must have at least as many entries as enquiry_id_lst.
     */
    public void add_into_table_3()
    {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        //Remove Previous Rows from the table
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; i < admin.glbObj.enquiry_id_lst.size(); i++)
        {
            // Status codes map 0 to Enquiry, 1 to Examination, 2 to Registration and 3 to
            // Admission Confirmed; any other value leaves the Status cell blank.
            String status = "";
            if (admin.glbObj.status_list.get(i).toString().equals("0"))
            {
                status = "Enquiry";
            }
            if (admin.glbObj.status_list.get(i).toString().equals("1"))
            {
                status = "Examination";
            }
            if (admin.glbObj.status_list.get(i).toString().equals("2"))
            {
                status = "Registration";
            }
            if (admin.glbObj.status_list.get(i).toString().equals("3"))
            {
                status = "Admission Confirmed";
            }

            String dob_cur=admin.glbObj.dob_list.get(i).toString();
            // A stored date equal to 2190-12-31 is displayed as NA; all other dates are shown
            // exactly as stored.
            if(dob_cur.equalsIgnoreCase("2190-12-31"))
                    {
                        dob_cur="NA";
                    }
          
            // The Class column shows classname_ctrlpnl for every row, the name taken from the
            // class combo, not a per-row value.
            model.addRow(new Object[]{admin.glbObj.stud_name_list.get(i).toString(),
                    dob_cur,
                    admin.glbObj.gender_list.get(i).toString(),
                    admin.glbObj.father_name_list.get(i).toString(),
                    admin.glbObj.mother_name_list.get(i).toString(),
                    admin.glbObj.fcontact_list.get(i).toString(),
                    admin.glbObj.mcontact_list.get(i).toString(),
                    admin.glbObj.classname_ctrlpnl,
                    status,
                    admin.glbObj.enquirydate_list.get(i).toString(),
                    adm_dt_lst.get(i).toString()
                    });
        }

    }

    /**
     * Makes the clicked row the current enquiry: rowAtPoint gives the row under the mouse, and
     * since no row sorter is installed that is also the list index, used to copy every column of
     * the last load into scalar glbObj fields. jButton13ActionPerformed and jLabel64MouseClicked
     * build their inserts from these fields, so they act on the last clicked row.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt)
    {

        // Edit Information and FollowUp need a chosen enquiry, so they are enabled here.
        jButton5.setEnabled(true);
        jButton7.setEnabled(true);

        admin.glbObj.student_search_indx = jTable1.rowAtPoint(evt.getPoint());

        // The enquiry id picked here is the key jButton13ActionPerformed uses when it marks the
        // enquiry as admitted.
        admin.glbObj.enquiry_id_cur = admin.glbObj.enquiry_id_lst.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.allumini_instid = admin.glbObj.instid_list.get(admin.glbObj.student_search_indx).toString();
        // classid_search and batch_id are overwritten with the row's own ids, replacing the values
        // taken from the combos; the admission inserts use these row values.
        admin.glbObj.classid_search = admin.glbObj.classid_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.batch_id = admin.glbObj.batchid_list.get(admin.glbObj.student_search_indx).toString();

        admin.glbObj.firstname = admin.glbObj.stud_name_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.admission_class = admin.glbObj.admclass_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.academic_year = admin.glbObj.acayear_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.birth_date = admin.glbObj.dob_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.yd_gender = admin.glbObj.gender_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.fathername = admin.glbObj.father_name_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.father_phoneno = admin.glbObj.fcontact_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.father_designation = admin.glbObj.fdesig_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.father_occu = admin.glbObj.foccu_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.father_quali = admin.glbObj.fquali_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.mothername = admin.glbObj.mother_name_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.mother_phoneno = admin.glbObj.mcontact_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.mother_designation = admin.glbObj.mdesig_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.mother_occu = admin.glbObj.moccu_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.mother_quali = admin.glbObj.mquali_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.prev_school = admin.glbObj.prevsch_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.prev_class = admin.glbObj.prevclspassed_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.howyouknow = admin.glbObj.howadmps_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.city = admin.glbObj.city_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.area = admin.glbObj.area_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.street = admin.glbObj.street_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.landmark = admin.glbObj.landmark_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.houseno = admin.glbObj.houseno_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.newspaper_name = admin.glbObj.newspaper_name_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.ref_name = admin.glbObj.ref_name_list.get(admin.glbObj.student_search_indx).toString();
        admin.glbObj.status = admin.glbObj.status_list.get(admin.glbObj.student_search_indx).toString();

        // The two labels show what the row can do next: jLabel64 names the stage a click will
        // advance to and jLabel65 the page for the current stage. Status 0 sets only jLabel64, and
        // status 3 sets jLabel64 to "None", which jLabel64MouseClicked treats as the end of the
        // process.
        if (admin.glbObj.status.equals("0"))
        {
            jLabel64.setText("Examination");

        }

        if (admin.glbObj.status.equals("1"))
        {
            jLabel65.setText("Go to Examination");
            jLabel64.setText("Registration");
        }

        if (admin.glbObj.status.equals("2"))
        {
            jLabel65.setText("Go to Registration");
            jLabel64.setText("Admission");
        }

        if (admin.glbObj.status.equals("3"))
        {
            jLabel65.setText("Admission Confirmed");
            jLabel64.setText("None");
        }

        //MAKE SURE THAT SELECTED ROW IS HIGHLIGHTED
        jTable1.setSelectionBackground(Color.black);

    }

    /**
     * Any key press forgets the chosen row and clears the table selection, so Confirm Admission
     * then finds no selected row; the copied glbObj fields themselves are left as they were.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {

        admin.glbObj.student_search_indx = -1;

        jTable1.setSelectionBackground(Color.LIGHT_GRAY);
        jTable1.clearSelection();
    }

    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {
        if (jCheckBox4.isSelected())
        {
        }

    }

    /**
     * Sets glbObj.enquiry to "edit" and opens a new YDMane_Enquiry_Form; the button is enabled
     * only after a row click.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.enquiry = "edit";

        //Opens Edit Information Form
        YDMane_Enquiry_Form obj = new YDMane_Enquiry_Form();
        obj.setVisible(true);

    }

    private void jLabel64MouseEntered(java.awt.event.MouseEvent evt) {
    }

    /**
     * Advances the current enquiry one stage according to the label text set in
     * jTable1MouseClicked. Examination and Registration only set update_to and call
     * update_enquiry_status; Admission creates a student login and record, a parent login and
     * record and their link before updating the status, stopping at the first non-zero error code.
     * "None" shows a message and returns; every other outcome, including an empty label, reloads
     * the table.
     */
    private void jLabel64MouseClicked(java.awt.event.MouseEvent evt) {
        if (jLabel64.getText().toString().equals("Examination"))
        {
            admin.glbObj.update_to = "Examination";
            try {
                admin.StudentPanelObj.update_enquiry_status();
            } catch (IOException ex) {
                Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        if (jLabel64.getText().toString().equals("Registration"))
        {
            admin.glbObj.update_to = "Registration";
            try {
                admin.StudentPanelObj.update_enquiry_status();
            } catch (IOException ex) {
                Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        if (jLabel64.getText().toString().equals("Admission"))
        {
            //store admission information

             admin.glbObj.stud_user_name_i_u=admin.glbObj.firstname;
             // The student's user name is the first name copied from the clicked row; the
             // add_user_* fields below are what reg_insert_user_details is given through glbObj.
             admin.glbObj.add_user_username = admin.glbObj.stud_user_name_i_u ;

             admin.glbObj.stud_contact_no_i_u = admin.glbObj.father_phoneno;
          admin.glbObj.add_user_contactno = admin.glbObj.stud_contact_no_i_u.trim();

            String stud_loginid=admin.glbObj.father_phoneno;
            String logidtup = admin.log.getRandomNum(4);
            // Student login id is the trimmed father number, then the class id, then the
            // getRandomNum(4) result: with 9000000001, class id 12 and a returned 4821 it becomes
            // 9000000001124821.
            admin.glbObj.stud_mobno_i_u = stud_loginid.trim() + admin.glbObj.classid_search + logidtup;
            admin.glbObj.add_user_loginid = admin.glbObj.stud_mobno_i_u;
            // The generated password is kept in stud_password_i_u because the user-id lookup below
            // passes it along with the login id.
            admin.glbObj.stud_password_i_u=admin.log.generatePassword();
            admin.glbObj.add_user_password = admin.glbObj.stud_password_i_u.trim();

            admin.glbObj.add_user_phint = "NA";
            admin.glbObj.add_user_address = admin.glbObj.street;
            admin.glbObj.add_user_dob = admin.glbObj.birth_date;

            admin.glbObj.add_user_mother_name = admin.glbObj.mothername;
            admin.glbObj.add_user_father_name = admin.glbObj.fathername;
       
            admin.glbObj.father_contact_cur = admin.glbObj.father_phoneno;
            admin.glbObj.mother_contact_cur = admin.glbObj.mother_phoneno;
            admin.glbObj.add_user_pan = "NA";
            admin.glbObj.add_user_dl="NA";
            admin.glbObj.add_user_aadhar="NA";
            admin.glbObj.admission_no="NA";
            admin.glbObj.stud_sts_no="NA";
            admin.glbObj.student_usn_no="NA";

            // Batch name, year and selected batch name are all set from the batch_name chosen in
            // the combos.
            admin.glbObj.selected_batchname = admin.glbObj.stud_year_lst_cur = admin.glbObj.batch_name;
            admin.glbObj.class_type_cur = "0";
            admin.glbObj.create_stud_stat = "1";
            admin.glbObj.ctrl_stud_adv_pay = "0";
            admin.glbObj.ctrl_stud_adm_status = "1";

            admin.glbObj.stud_secdesc_i_u = "NA";
            admin.glbObj.stud_rollno_i_u = "NA";
            admin.glbObj.stud_remark_i_o = "NA";


            admin.glbObj.parent_username_i_u = admin.glbObj.fathername;
            admin.glbObj.add_user_father_name = admin.glbObj.parent_username_i_u;
            admin.glbObj.father_contact_cur=admin.glbObj.parent_contact_no_i_u = admin.glbObj.father_phoneno;

            ///Query for the control panel users and student,parent creation

            admin.glbObj.new_student_edit = false;

            admin.glbObj.new_parent_edit = false;
            admin.glbObj.paretnt_create = false;

            try {
                admin.StudentPanelObj.reg_insert_user_details();
            } catch (IOException ex) {
               Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Error code 9 from the insert is handled as a login id clash: the code is reset, the
            // getRandomNum(2) result is appended (9000000001124821 plus 37 gives
            // 900000000112482137) and the insert is tried once more. A second clash falls through
            // to the generic failure message.
            if (admin.log.error_code == 9)
            {
                admin.log.error_code = 0;
                logidtup = admin.log.getRandomNum(2);
                stud_loginid = admin.glbObj.stud_mobno_i_u;
                admin.glbObj.stud_mobno_i_u = stud_loginid.trim() + logidtup;
                admin.glbObj.add_user_loginid = admin.glbObj.stud_mobno_i_u;
                try {
                    admin.StudentPanelObj.reg_insert_user_details();
                } catch (IOException ex) {
                    Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            if (admin.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                return;
            }

            //To get stud userid
                             admin.loginobj.mobno = admin.glbObj.stud_mobno_i_u;
                             // The new user's id is obtained by passing the login id and password
                             // to reg_get_usrid and then reading loginobj.userid.
                             admin.loginobj.cnfrmpass = admin.glbObj.stud_password_i_u;
                             try {
                                 admin.loginobj.reg_get_usrid(1);
                             } catch (IOException ex) {
                                 Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
                             }

                             if(admin.log.error_code!=0)
                             {
                                 JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                                 return;
                             }

                             String stud_usrid = admin.loginobj.userid;
                             admin.glbObj.stud_usrid = stud_usrid;
                             admin.glbObj.ctrl_userid = stud_usrid;

                             // create_stud_stat becomes 3 when prev_batch_cur is "1" and 1 when it
                             // is "0"; any other value keeps the 1 set earlier.
                             if (admin.glbObj.prev_batch_cur.equals("1"))
                             {
                                 admin.glbObj.create_stud_stat = "3";
                             }

                             //Set the particular status
                             if (admin.glbObj.prev_batch_cur.equals("0"))
                             {
                                 admin.glbObj.create_stud_stat = "1";
                             }

                             // afpts is set before the student record is created.
                             admin.glbObj.afpts = "0";

                             try {
                                 admin.StudentPanelObj.create_student_new_admission();
                             } catch (IOException ex) {
                                 Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
                             }

                             if (admin.log.error_code != 0)
                             {
                                 JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                                 return;
                             }

            ////////////////Parent creation

            String parent_loginid = admin.glbObj.father_phoneno ;
            // Parent login id follows the same pattern as the student's, with a fresh random
            // suffix, so the two ids normally differ.
            logidtup = admin.log.getRandomNum(4);
            admin.glbObj.paretnt_mobno_i_u = parent_loginid + admin.glbObj.classid_search + logidtup;

            admin.glbObj.add_user_loginid = admin.glbObj.paretnt_mobno_i_u;

            admin.glbObj.ctrl_parent_password = admin.log.generatePassword();
            admin.glbObj.add_user_password = admin.glbObj.ctrl_parent_password;

            admin.glbObj.parent_username_i_u = admin.glbObj.fathername;
            admin.glbObj.add_user_father_name=admin.glbObj.add_user_username =admin.glbObj.parent_username_i_u;
            admin.glbObj.father_contact_cur=admin.glbObj.parent_contact_no_i_u = admin.glbObj.father_phoneno;
            admin.glbObj.add_user_contactno = admin.glbObj.parent_contact_no_i_u;

            // Set before the parent insert and cleared only after the link succeeds.
            admin.glbObj.paretnt_create = true;
 
            try {
                admin.StudentPanelObj.reg_insert_user_details();
            } catch (IOException ex) {
               Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Same one-retry rule on error 9 as for the student: two more random characters are
            // appended to the parent login id.
            if (admin.log.error_code == 9)
            {
                admin.log.error_code = 0;
                logidtup = admin.log.getRandomNum(2);
                parent_loginid= admin.glbObj.paretnt_mobno_i_u;
                admin.glbObj.paretnt_mobno_i_u = parent_loginid + logidtup;

                try {
                    admin.StudentPanelObj.reg_insert_user_details();
                } catch (IOException ex) {
                    Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            if (admin.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                return;
            }

            //TO USERTBL- Get usrid
                             admin.loginobj.mobno = admin.glbObj.paretnt_mobno_i_u;
                             admin.loginobj.cnfrmpass = admin.glbObj.ctrl_parent_password;
                             try {
                                 admin.loginobj.reg_get_usrid(1);
                             } catch (IOException ex) {
                                 Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
                             }

                             if (admin.log.error_code != 0)
                             {
                                 JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                                 return;
                             }
                             // The parent's user id comes from the lookup by login id and
                             // password, just as for the student.
                             admin.glbObj.parent_userid = admin.loginobj.userid;

                             
                             try {
                                 admin.StudentPanelObj.create_parent_new_admission();
                             } catch (IOException ex) {
                                 Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
                             }

                             if (admin.log.error_code != 0)
                             {
                                 JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                                 return;
                             }

                             // parent_id is read from admin.dblib.autoIncr immediately after the
                             // parent insert.
                             admin.glbObj.parent_id= admin.dblib.autoIncr;

                             ///To link student to parent

                             try {
                                 admin.StudentPanelObj.link_student_to_parent();
                             } catch (IOException ex) {
                                 Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
                             }

                             if (admin.log.error_code != 0)
                             {
                                 JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                                 return;
                             }

                             admin.glbObj.paretnt_create  = false;

            // The enquiry status is updated last, after all accounts and links exist.
            admin.glbObj.update_to = "Admission";
            try {
                admin.StudentPanelObj.update_enquiry_status();
            } catch (IOException ex) {
                Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        // "None" is the final-stage text; the return skips the reload.
        if (jLabel64.getText().toString().equals("None"))
        {
               JOptionPane.showMessageDialog(null, "You Reached Last Stage of the process...!!!");
               return;
        }

        // Reload so the new status shows; this also clears both stage labels until the next row
        // click.
        jButton9.doClick();

    }

    private void jLabel65MouseEntered(java.awt.event.MouseEvent evt) {
    }

    /**
     * Opens the examination screen when jLabel65 reads "Go to Examination" and is enabled; "Go to
     * Admission Form" only records admission_from.
     */
    private void jLabel65MouseClicked(java.awt.event.MouseEvent evt) {
        if (jLabel65.getText().toString().equals("Go to Examination"))
        {
            if (!jLabel65.isEnabled())
            {
                return;
            }

            YDMane_Examination obj = new YDMane_Examination();
            obj.setVisible(true);
        }

        if (jLabel65.getText().toString().equals("Go to Registration"))
        {
        }

        if (jLabel65.getText().toString().equals("Go to Admission Form"))
        {
            admin.glbObj.admission_from = "Enquiry Form";
        }
    }

    /**
     * Validates the same mode and class selection as Load Students and copies the class and batch
     * ids and names into glbObj before a new enquiry form is opened.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {

        // Without a mode there is no class or batch to attach the enquiry to, so the form is not
        // opened.
        if (!jCheckBox1.isSelected() && !jCheckBox2.isSelected())
        {
            JOptionPane.showMessageDialog(null, "Please select any of the checkbox!!!");
            return;
        }

        if (jCheckBox1.isSelected())
        {
            //Check input
            int batch_ind = jComboBox1.getSelectedIndex();
            if (batch_ind == 0 || batch_ind == -1)
            {
                JOptionPane.showMessageDialog(null, "Please select the batch!!!");
                return;
            }

            int class_ind = jComboBox2.getSelectedIndex();
            if (class_ind == 0 || class_ind == -1)
            {
                JOptionPane.showMessageDialog(null, "Please select the class!!!");
                return;
            }

            admin.glbObj.classid_search = admin.glbObj.batch_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.class_name = admin.glbObj.batch_classname_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.batch_batchid_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_name = admin.glbObj.instbatch_lst.get(batch_ind - 1).toString();
            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox2.getSelectedItem().toString();
        }

        if (jCheckBox2.isSelected())
        {
            int batch_ind = jComboBox5.getSelectedIndex();
            if (batch_ind == 0 || batch_ind == -1)
            {
                JOptionPane.showMessageDialog(null, "Please select the batch!!!");
                return;
            }

            int class_ind = jComboBox4.getSelectedIndex();
            if (class_ind == 0 || class_ind == -1)
            {
                JOptionPane.showMessageDialog(null, "Please select the class!!!");
                return;
            }

            admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.class_name = admin.glbObj.acdm_yr_classname_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_name = admin.glbObj.acdm_year_batch_lst.get(class_ind - 1).toString();
            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
        }

        // The enabled test comes after validation, so the selection messages are shown even when
        // this handler is reached while the button is disabled.
        if (!jButton2.isEnabled())
        {
            return;
        }

        YDMane_Enquiry_Form obj = new YDMane_Enquiry_Form();
        obj.setVisible(true);

    }//end method

    /**
     * Opens the follow-up screen; the button is enabled only after a row click.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        Follow_Up_Screen obj = new Follow_Up_Screen();
        obj.setVisible(true);

    }//end method

    /**
     * Writes an empty two-column sheet with headers 1_mobileno and 2_message to the path the user
     * picks, defaulting to upload_sms.xls; jButton8ActionPerformed reads these same header names,
     * so both must change together.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {

        //choose the file
        JFileChooser fileChooser = null;
        fileChooser = new JFileChooser();

        //Set the FileName Filter to only display TGAdmin Files (i.e excels))
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        
        // sets the selected file
        fileChooser.setSelectedFile(new File("upload_sms.xls"));

        //show save dialog
        if (fileChooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }

        //Get the location of the file
        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave=====" + excelfile_tosave);

        String[] hdr = null;
        hdr = new String[2];
        List[] cols = new List[2];
        hdr[0] = "1_mobileno";
        hdr[1] = "2_message";

        // createExcelHeader builds the sheet content from headers only, so the saved template has
        // no data rows.
        Map<String, List> createExcelHeader = admin.excel.createExcelHeader(hdr);
        try {
            // Both IOException and WriteException from the writer end with the same failure
            // message and no success message.
            admin.excel.exportToExcel(excelfile_tosave, createExcelHeader);
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Create Failed...");
            return;
        } catch (WriteException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Create Failed...");
            return;
        }
        JOptionPane.showMessageDialog(null, "Excel Sheet created successfully!!!");

    }

    /**
     * Reads a filled two-column sheet, checks each mobile number, writes upload_sms.txt in the
     * working directory as one number#message line per row, and passes that file to
     * admin.upload_and_exec_sms; the File it returns is then opened in notepad.exe.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser fileChooser = new JFileChooser();

        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);

        //show open dialog
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }

        //Get the location of the file
        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path=======" + excelfile_path);

        //load the excel form
        Map<String, List> readExcelMap = admin.excel.readExcel(excelfile_path);

        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();

        // Columns are looked up by their header names 1_mobileno and 2_message.
        List mobile1 = admin.excel.getListByName(readExcelMap, "1_mobileno");
        List sms = admin.excel.getListByName(readExcelMap, "2_message");

        // Both columns must be the same length; otherwise the dialog is hidden, a message is shown
        // and nothing is written.
        if (mobile1.size() == sms.size())
        {
            for (int x = 0; x < mobile1.size(); x++)
            {
                String mobileno = mobile1.get(x).toString();//contactno validation

                // An empty number only warns here; the length test below then rejects it, so the
                // user sees two messages and processing stops. Row numbers use x+2, so list entry
                // 0 is reported as sheet row 2, with the header as row 1.
                if (mobileno.length() == 0)
                {
                    JOptionPane.showMessageDialog(null, "in Contact No Empty strings now allowed check row===" + (x + 2));
                }

                // These ten characters are refused anywhere in the number; letters, spaces,
                // hyphens and other symbols are not tested here.
                if (mobileno.contains("_") || mobileno.contains("&") || mobileno.contains("@") || mobileno.contains("#") || mobileno.contains("?") || mobileno.contains("'") || mobileno.contains("$") || mobileno.contains("+") || mobileno.contains("=") || mobileno.contains(","))
                {
                    admin.log.hide_wait_dialog(dlg, t);
                    JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Contact No, check row no: " + (x + 2));
                    return;
                }
                // Fewer than 10 characters is rejected; longer values pass, so an 11-character
                // value with a leading 0 is accepted.
                if (mobileno.length() < 10)
                {
                    admin.log.hide_wait_dialog(dlg, t);
                    JOptionPane.showMessageDialog(null, "Contact  No cannot be less than 10 digits, check row no: " + (x + 2));
                    return;
                }
                String msg = sms.get(x).toString().trim();

                if (msg.equalsIgnoreCase("NA") || msg.equalsIgnoreCase("None"))
                {
                    msg = "NA";
                }
            }
        }
        else
        {
            admin.log.hide_wait_dialog(dlg, t);
            JOptionPane.showMessageDialog(null, "Sorry Inequal Columns");
            return;
        }

        //generate file
        String fileUpload = "upload_sms.txt";
        OutputStream os = null;

        try {
            // Any existing file is deleted first, then one line per row is written as number, '#',
            // trimmed message, a space and CRLF: 9000000001 with "Fee due" gives "9000000001#Fee
            // due \r\n". getBytes uses the platform's default charset.
            File f = new File(fileUpload);
            if (f.exists())
            {
                f.delete();
            }

            os = new FileOutputStream(f);
            for (int i = 0; i < mobile1.size(); i++)
            {
                String mob=mobile1.get(i).toString();
                String msg = sms.get(i).toString().trim();//message
                String q = mob + "#" + msg + " \r\n";
                byte[] bytes = q.getBytes();
                os.write(bytes, 0, bytes.length);
            }
        } catch (IOException e) {
            // A write error is only printed; the upload below still runs with whatever was
            // written.
            e.printStackTrace();
        } finally {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //upload the file and execute the sms sending
        File upload_and_exec_sms = admin.upload_and_exec_sms(fileUpload);

        // Code 101 is reported as no internet connection.
        if (admin.log.error_code == 101)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        // Code 8 is accepted alongside 0 as success; any other code is reported as a sheet format
        // error.
        if (admin.log.error_code != 0 && admin.log.error_code != 8)
        {
            int line = 0;
            String msg = "Excel Sheet format Error ";
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, msg);
            return;
        }

        System.out.println("");

        try {
            // Opens the file returned by the upload in notepad.exe through Runtime.exec, so this
            // step needs that program to be reachable; a launch failure is logged and the success
            // message still shows.
            Runtime.getRuntime().exec("notepad.exe " + upload_and_exec_sms.getAbsolutePath());
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        dlg.setVisible(false);

        JOptionPane.showMessageDialog(null, " Excel Sheet Imported Successfully... ");
    }//end method

    /**
     * Exports the currently loaded enquiries as a three-column sheet (1_name, 2_mobno, 3_sms) for
     * jButton11ActionPerformed to read back: student name, father contact and "NA" as the default
     * message for each row. It reads stud_name_list and fcontact_list filled by the last Load
     * Students, so a load must have happened first.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {

        //choose the file
        JFileChooser fileChooser = new JFileChooser();

        //Set the FileName Filter to only display TGAdmin Files (i.e excels))
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);

        // sets the selected file
        fileChooser.setSelectedFile(new File("send_SMS.xls"));

        //show save dialog
        if (fileChooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }

        //Get the location of the file
        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave=====" + excelfile_tosave);

        String[] hdr = null;
        hdr = new String[3];
        List[] cols = new List[3];
        hdr[0] = "1_name";
        hdr[1] = "2_mobno";
        hdr[2] = "3_sms";
        cols[2] = null;
        cols[1] = null;
        cols[0] = null;

        cols[0] = new ArrayList();
        cols[1] = new ArrayList();
        cols[2] = new ArrayList();


        // One row per entry of stud_name_list; fcontact_list is read at the same index and must be
        // at least as long.
        for (int i = 0; i < admin.glbObj.stud_name_list.size(); i++) {
            cols[0].add(admin.glbObj.stud_name_list.get(i).toString());
            cols[1].add(admin.glbObj.fcontact_list.get(i).toString());
            cols[2].add("NA");//By default add message as "NA"
        }

        //Convert into excel sheet binary by giving headers as well as columns.
        Map<String, List> createExcelHeader = admin.excel.createExcelHeader2(hdr, cols);
        try {
            //Export the created excelsheet to target (to save location)
            admin.excel.exportToExcel(excelfile_tosave, createExcelHeader);
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Create Failed...");
            return;
        } catch (WriteException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Create Failed...");
            return;
        }
        JOptionPane.showMessageDialog(null, "Excel Sheet created successfully!!!");
    }//end method

    /**
     * Same checks and output format as jButton8ActionPerformed, but for the three-column sheet:
     * all three columns must be the same length, only number and message are written to the text
     * file, and the name column is used only in the length test.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {

        JFileChooser fileChooser = new JFileChooser();

        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);

        //show open dialog
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }

        //Get the location of the file
        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path=======" + excelfile_path);

        //load the excel form
        Map<String, List> readExcelMap = admin.excel.readExcel(excelfile_path);

        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();

        List name = admin.excel.getListByName(readExcelMap, "1_name");
        List mobile1 = admin.excel.getListByName(readExcelMap, "2_mobno");
        List sms = admin.excel.getListByName(readExcelMap, "3_sms");

        // Equal length is required across name, number and message, so a sheet with a blank
        // trailing name cell can be rejected even when numbers and messages match.
        if (name.size() == mobile1.size() && mobile1.size() == sms.size())
        {
            for (int x = 0; x < mobile1.size(); x++)
            {
                String mobileno = mobile1.get(x).toString();

                if (mobileno.length() == 0)
                {
                    JOptionPane.showMessageDialog(null, "in Contact No Empty strings now allowed check row===" + (x + 2));
                }
                if (mobileno.contains("_") || mobileno.contains("&") || mobileno.contains("@") || mobileno.contains("#") || mobileno.contains("?") || mobileno.contains("'") || mobileno.contains("$") || mobileno.contains("+") || mobileno.contains("=") || mobileno.contains(","))
                {
                    admin.log.hide_wait_dialog(dlg, t);
                    JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Contact No, check row no: " + (x + 2));
                    return;
                }
                if (mobileno.length() < 10)
                {
                    admin.log.hide_wait_dialog(dlg, t);
                    JOptionPane.showMessageDialog(null, "Contact  No cannot be less than 10 digits, check row no: " + (x + 2));
                    return;
                }
                String msg = sms.get(x).toString().trim();

                if (msg.equalsIgnoreCase("NA") || msg.equalsIgnoreCase("None"))
                {
                    msg = "NA";
                }
            }
        }
        else
        {
            admin.log.hide_wait_dialog(dlg, t);
            JOptionPane.showMessageDialog(null, "Sorry Inequal Columns");
            return;
        }

        //generate file
        String fileUpload = "upload_sms_existing students.txt";
        OutputStream os = null;

        try {
            File f = new File(fileUpload);
            if (f.exists())
            {
                f.delete();
            }

            os = new FileOutputStream(f);
            for (int i = 0; i < mobile1.size(); i++)
            {
                String mob=mobile1.get(i).toString();
                String msg = sms.get(i).toString().trim();
                String q = mob + "#" + msg + " \r\n";
                byte[] bytes = q.getBytes();
                os.write(bytes, 0, bytes.length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //upload the file and execute the sms sending
        File upload_and_exec_sms = admin.upload_and_exec_sms(fileUpload);

        if (admin.log.error_code == 101)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code != 0 && admin.log.error_code != 8)
        {
            int line = 0;
            String msg = "Excel Sheet format Error ";
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, msg);
            return;
        }

        System.out.println("");

        try {
            Runtime.getRuntime().exec("notepad.exe " + upload_and_exec_sms.getAbsolutePath());
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        dlg.setVisible(false);

        JOptionPane.showMessageDialog(null, " Excel Sheet Imported Successfully... ");
    }//end method

    /**
     * Confirms admission of the last clicked enquiry directly with SQL: it needs a selected row,
     * an admission date and a usable father number, then inserts a student user, a student record,
     * a parent user or reuses an existing one, a parent record when none was found, the
     * parent-student link, and finally sets the enquiry status to 3 with the date. Each step stops
     * with a message on a non-zero error code, and success reloads the table.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {

        // The selected row only proves that a row is chosen; all values used below come from the
        // glbObj fields copied by the last row click.
        int row=jTable1.getSelectedRow();

        if(row<0)
        {
            JOptionPane.showMessageDialog(null," Please Select Student from Below Table");
            return;
        }

        Date admdate = null;
        admdate = jDateChooser2.getDate();
       if (admdate == null)
       {
           JOptionPane.showMessageDialog(null," Please Select the Admission Date");
           return;
       }
      
       // The chooser's day-month-year display is converted to year-month-day text, the form
       // written into both admdate and admdt.
       SimpleDateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
	String tnewDateString = tdf.format(admdate);

        String adm_dt=tnewDateString;

       // NA is compared case-insensitively after trimming; a 10-character number passes and a
       // 9-character one fails.
       if(admin.glbObj.father_phoneno.trim().equalsIgnoreCase("NA")||admin.glbObj.father_phoneno.trim().length()<10)
       {
           JOptionPane.showMessageDialog(null,"Invalid contact no");
           return;
       }
      
        admin.glbObj.stud_user_name_i_u = admin.glbObj.firstname;
        admin.glbObj.add_user_username = admin.glbObj.stud_user_name_i_u;

        // Student login id and contact number are "STD" plus the father's number, so 9000000001
        // becomes STD9000000001; a second enquiry with the same father number produces the same
        // login id, and error code 9 from that insert is shown as an existing user.
        admin.glbObj.stud_contact_no_i_u = "STD"+admin.glbObj.father_phoneno;
        admin.glbObj.stud_mobno_i_u=admin.glbObj.add_user_contactno = admin.glbObj.stud_contact_no_i_u.trim();
        admin.glbObj.add_user_loginid =admin.glbObj.stud_mobno_i_u;
        admin.glbObj.stud_password_i_u=admin.log.generatePassword();
        admin.glbObj.add_user_password = admin.glbObj.stud_password_i_u.trim();
        admin.glbObj.add_user_phint = "NA";
        admin.glbObj.add_user_address = admin.glbObj.street;
        admin.glbObj.add_user_dob = admin.glbObj.birth_date;
        admin.glbObj.add_user_mother_name = admin.glbObj.mothername;
        admin.glbObj.add_user_father_name = admin.glbObj.fathername;

        admin.glbObj.father_contact_cur = admin.glbObj.father_phoneno;
        admin.glbObj.mother_contact_cur = admin.glbObj.mother_phoneno;
        admin.glbObj.add_user_pan = "NA";
        admin.glbObj.add_user_dl="NA";
        admin.glbObj.add_user_aadhar="NA";
        admin.glbObj.admission_no="NA";
        admin.glbObj.stud_sts_no="NA";
        admin.glbObj.student_usn_no="NA";
        admin.glbObj.selected_batchname = admin.glbObj.stud_year_lst_cur = admin.glbObj.batch_name;
        admin.glbObj.class_type_cur = "0";
        // Starts at "0"; prev_batch_cur below may raise it to "3" once the user row exists.
        admin.glbObj.create_stud_stat = "0";
        admin.glbObj.ctrl_stud_adv_pay = "0";
        admin.glbObj.ctrl_stud_adm_status = "1";
        admin.glbObj.stud_secdesc_i_u = "NA";
        admin.glbObj.stud_rollno_i_u = "NA";
        admin.glbObj.stud_remark_i_o = "NA";
        admin.glbObj.parent_username_i_u = admin.glbObj.fathername;
        admin.glbObj.add_user_father_name = admin.glbObj.parent_username_i_u;
        admin.glbObj.father_contact_cur=admin.glbObj.parent_contact_no_i_u = admin.glbObj.father_phoneno;

        admin.glbObj.new_student_edit = false;
        admin.glbObj.new_parent_edit = false;
        admin.glbObj.paretnt_create = false;

        // Every value is passed through sqlText before it is placed between single quotes; the
        // user status is fixed at '1', and ret_usrid receives what non_select returns for the
        // returning usrid clause.
        String query="insert into trueguide.tusertbl(usrname,mobno,password,phint,status,contactno,dl,pan,adhar,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl) " +
                "values('"+sqlText(admin.glbObj.add_user_username)+"','"+sqlText(admin.glbObj.add_user_loginid)+"','"+sqlText(admin.glbObj.add_user_password)+"','"+sqlText(admin.glbObj.add_user_phint)+"','1','"+sqlText(admin.glbObj.add_user_contactno)+"','"+sqlText(admin.glbObj.add_user_dl)+"'," +
                "'"+sqlText(admin.glbObj.add_user_pan)+"','"+sqlText(admin.glbObj.add_user_aadhar)+"','"+sqlText(admin.glbObj.add_user_address)+"','"+sqlText(admin.glbObj.add_user_dob)+"'," +
                "'"+sqlText(admin.glbObj.add_user_mother_name)+"','"+sqlText(admin.glbObj.admission_no)+"','"+sqlText(admin.glbObj.stud_sts_no)+"','"+sqlText(admin.glbObj.student_usn_no)+"'," +
                "'"+sqlText(admin.glbObj.add_user_father_name)+"','"+sqlText(admin.glbObj.father_contact_cur)+"','"+sqlText(admin.glbObj.mother_contact_cur)+"','"+sqlText(admin.glbObj.stud_caste)+"','"+sqlText(admin.glbObj.stud_incm_no)+"','"+sqlText(admin.glbObj.stud_lst_school)+"') returning usrid";
        String ret_usrid=admin.non_select(query);
        if(admin.log.error_code==9)
                {
                    JOptionPane.showMessageDialog(null, "Sorry This student(user) already exist");
                    return;
                }
        if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                    return;
                }

         admin.glbObj.stud_usrid = ret_usrid;
         admin.glbObj.ctrl_userid = ret_usrid;

         // create_stud_stat becomes 3 when prev_batch_cur is "1" and stays 0 when it is "0" or
         // anything else.
         if (admin.glbObj.prev_batch_cur.equals("1"))
        {
            admin.glbObj.create_stud_stat = "3";
        }

        //Set the particular status
        if (admin.glbObj.prev_batch_cur.equals("0"))
        {
            admin.glbObj.create_stud_stat = "0";
        }

        admin.glbObj.afpts = "0";
        // advpay is written as the literal '0', and admdate receives the formatted admission date
        // from the chooser.
        query="insert into trueguide.tstudenttbl(usrid,classid,secdesc,rollno,status,batchid,instid,year,batch,ctype,remark,advpay,admstat,afps,admdate) " +
                "values ('"+sqlText(admin.glbObj.stud_usrid)+"','"+sqlText(admin.glbObj.classid_search)+"'," +
                "'"+sqlText(admin.glbObj.stud_secdesc_i_u)+"','"+sqlText(admin.glbObj.stud_rollno_i_u)+"','"+sqlText(admin.glbObj.create_stud_stat)+"'," +
                "'"+sqlText(admin.glbObj.batch_id)+"','"+sqlText(admin.glbObj.instid)+"','"+sqlText(admin.glbObj.stud_year_lst_cur)+"'," +
                "'"+sqlText(admin.glbObj.selected_batchname)+"','"+sqlText(admin.glbObj.class_type_cur)+"','"+sqlText(admin.glbObj.stud_remark_i_o)+"','0','"+sqlText(admin.glbObj.ctrl_stud_adm_status)+"','"+sqlText(admin.glbObj.afpts)+"','"+sqlText(adm_dt)+"')";
         admin.non_select(query);
         if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                    return;
                }

        //////////////////////parent details//////

        String parent_loginid = admin.glbObj.father_phoneno ;
        // The parent logs in with the bare father number, so parents are shared across students
        // with the same father number; the existing-user path below depends on that.
        admin.glbObj.paretnt_mobno_i_u = admin.glbObj.father_phoneno;

        admin.glbObj.add_user_loginid = admin.glbObj.paretnt_mobno_i_u;
        admin.glbObj.ctrl_parent_password = admin.log.generatePassword();
        admin.glbObj.add_user_password = admin.glbObj.ctrl_parent_password;
        admin.glbObj.parent_username_i_u = admin.glbObj.fathername;

        admin.glbObj.add_user_father_name=admin.glbObj.add_user_username =admin.glbObj.parent_username_i_u;
        admin.glbObj.father_contact_cur=admin.glbObj.parent_contact_no_i_u = admin.glbObj.father_phoneno;
        admin.glbObj.add_user_contactno = admin.glbObj.parent_contact_no_i_u;

        admin.glbObj.paretnt_create = true;

        // Reset so the parent insert is judged only on its own result.
        admin.log.error_code=0;
       query="insert into trueguide.tusertbl(usrname,mobno,password,phint,status,contactno,dl,pan,adhar,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,caste,incmno,lastschl) " +
                "values('"+sqlText(admin.glbObj.add_user_username)+"','"+sqlText(admin.glbObj.add_user_loginid)+"','"+sqlText(admin.glbObj.add_user_password)+"','"+sqlText(admin.glbObj.add_user_phint)+"','1','"+sqlText(admin.glbObj.add_user_contactno)+"','"+sqlText(admin.glbObj.add_user_dl)+"'," +
                "'"+sqlText(admin.glbObj.add_user_pan)+"','"+sqlText(admin.glbObj.add_user_aadhar)+"','"+sqlText(admin.glbObj.add_user_address)+"','"+sqlText(admin.glbObj.add_user_dob)+"'," +
                "'"+sqlText(admin.glbObj.add_user_mother_name)+"','"+sqlText(admin.glbObj.admission_no)+"','"+sqlText(admin.glbObj.stud_sts_no)+"','"+sqlText(admin.glbObj.student_usn_no)+"'," +
                "'"+sqlText(admin.glbObj.add_user_father_name)+"','"+sqlText(admin.glbObj.father_contact_cur)+"','"+sqlText(admin.glbObj.mother_contact_cur)+"','"+sqlText(admin.glbObj.stud_caste)+"','"+sqlText(admin.glbObj.stud_incm_no)+"','"+sqlText(admin.glbObj.stud_lst_school)+"') returning usrid";
        String ret_pusrid=admin.non_select(query);
        String ret_parentid="None";
         // Error 9 here means the father's login already exists: the prepared lookup joins users
         // to parents on usrid and takes the first row ordered by parentid, giving the existing
         // user id and parent id; if the lookup succeeds the error code is back to 0 and the flow
         // goes on with those ids.
         if(admin.log.error_code==9)
                {
                    admin.get_generic_ps("select u.usrid,p.parentid from trueguide.tusertbl u left join trueguide.tparenttbl p on p.usrid=u.usrid where u.mobno=? order by p.parentid", admin.glbObj.paretnt_mobno_i_u);
                    if(admin.log.error_code==0)
                    {
                        ret_pusrid=admin.glbObj.genMap.get("1").get(0).toString();
                        ret_parentid=admin.glbObj.genMap.get("2").get(0).toString();
                    }
                }
        if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                    return;
                }
        
        if(admin.log.error_code==0)
        {
        admin.glbObj.parent_userid = ret_pusrid;

        query="insert into trueguide.tparenttbl(usrid,status) values('"+sqlText(admin.glbObj.parent_userid)+"','1') returning parentid";
        // A new parent row is inserted only when no parent id was found, that is when ret_parentid
        // still holds "None".
        if(ret_parentid.equals("None"))
        ret_parentid=admin.non_select(query);
         if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                    return;
                }
        admin.glbObj.parent_id= ret_parentid;

          // The link row records the student's login id as well as the parent and student ids.
          query="insert into trueguide.tparentstudtbl(parentid,usrid,mobno,status) values('"+sqlText(admin.glbObj.parent_id)+"','"+sqlText(admin.glbObj.stud_usrid)+"','"+sqlText(admin.glbObj.stud_mobno_i_u)+"','1')";
         admin.non_select(query);
         if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                    return;
                }
         admin.glbObj.paretnt_create  = false;
        }

          // Status '3' is the code add_into_table_3 shows as Admission Confirmed, and admdt fills
          // the table's last column after the reload.
          query="update trueguide.tenquirytbl set status='3',admdt='"+sqlText(adm_dt)+"' where enquiryid='"+sqlText(admin.glbObj.enquiry_id_cur)+"'";
          admin.non_select(query);
           if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
                    return;
                }
          JOptionPane.showMessageDialog(null, "Enquiry coverted to admission successfully");
          jButton9.doClick();
    }

    /**
     * Turns any value into text for a single-quoted SQL literal by doubling each single quote, so
     * it's becomes it''s; a null argument becomes the four letters null, because
     * String.valueOf(Object) returns "null" for null.
     */
    private static String sqlText(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Rebuilds the table from the per-student lists in glbObj, one row per entry of
     * stud_userids_lst, choosing between the class-wise and section-wise row layouts by the two
     * flags on this frame.
     */
    public void add_into_table_2()
    {

        admin.log.println("admin.glbObj.username_lst==="+admin.glbObj.username_lst);   admin.log.println("admin.glbObj.adhar_lst.get(i)======"+admin.glbObj.adhar_lst);
        admin.log.println("admin.glbObj.contact_no_lst===="+admin.glbObj.contact_no_lst);
        admin.log.println("admin.glbObj.stud_secdesc_classwise_lst==="+admin.glbObj.stud_secdesc_classwise_lst);
        admin.log.println("admin.glbObj.stud_rollno_lst=="+admin.glbObj.stud_rollno_lst);

        // Returns without touching the table when studids_lst is null; otherwise total_students is
        // set from its size.
        if(admin.glbObj.studids_lst==null)
            return;

        admin.glbObj.total_students =admin.glbObj.studids_lst.size();

        admin.log.println("Total students are===========" + admin.glbObj.total_students);

        //search results
        admin.log.println("Table model-====");

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        //Remove Previous Rows from the table
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        String status = "";

        admin.log.println("search type========="+admin.glbObj.search_stud_by);

        // Rows follow stud_userids_lst, and every other list is read at the same index, so all of
        // them must be at least that long.
        for (int i = 0; i < admin.glbObj.stud_userids_lst.size(); i++)
        {
            admin.log.println("status=============="+admin.glbObj.stud_status_lst.get(i).toString());
            // Student status codes map 1 Active, 0 InActive, -1 Blocked, 2 Demoted, 3 Promoted, 4
            // Readmission, 5 Passed, 6 Failed and 7 Enrolled.
            if (admin.glbObj.stud_status_lst.get(i).toString().equals("1"))
            {
                status = "Active";
            }
            else if (admin.glbObj.stud_status_lst.get(i).toString().equals("0"))
            {
                status = "InActive";
            }
            else if (admin.glbObj.stud_status_lst.get(i).toString().equals("-1"))
            {
                status = "Blocked";
            }
            else if (admin.glbObj.stud_status_lst.get(i).toString().equals("2"))
            {
                status = "Demoted";
            }
            else if (admin.glbObj.stud_status_lst.get(i).toString().equals("3"))
            {
                status = "Promoted";
            }
            else if (admin.glbObj.stud_status_lst.get(i).toString().equals("4"))
            {
                status = "Readmission";
            }
            else if (admin.glbObj.stud_status_lst.get(i).toString().equals("5"))
            {
                status = "Passed";
            }

            else if (admin.glbObj.stud_status_lst.get(i).toString().equals("6"))
            {
                status = "Failed";
            }
            else if (admin.glbObj.stud_status_lst.get(i).toString().equals("7"))
            {
                status = "Enrolled";
            }

            // An admission status of "1" shows as Confirmed; every other value, including an empty
            // one, shows as Not Confirmed.
            String admission_status=admin.glbObj.adm_status.get(i).toString();//1-Confirmed
            if(admission_status.equals("1"))
            {
                admission_status="Confirmed";
            }
            else
            {
                admission_status="Not Confirmed";
            }

            // Class-wise rows take each student's section from stud_secdesc_classwise_lst, while
            // section-wise rows show secid_search on every row; with neither flag set the loop
            // adds no rows, although the table was already emptied.
            if(class_wise_search)//Class-wise search
            {
                String reason = "";
                if(!admin.glbObj.reason_lst.get(i).toString().equals("None")&&!admin.glbObj.reason_lst.get(i).toString().equals("null"))
                {
                    reason="("+admin.glbObj.reason_lst.get(i).toString()+")";
                }
                else
                {
                    reason="";
                }

                model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(),
                    admin.glbObj.dob_lst.get(i).toString(),
                    admin.glbObj.contact_no_lst.get(i).toString(),
                    admin.glbObj.father_name_lst.get(i).toString(),
                    admin.glbObj.mother_name_lst.get(i).toString(),
                    admin.glbObj.father_contact.get(i).toString(),
                    admin.glbObj.mother_contact.get(i).toString(),
                    admin.glbObj.stud_rollno_lst.get(i).toString(),
                    admin.glbObj.stud_usn_no_lst.get(i).toString(),
                    admin.glbObj.classname_search,
                    admin.glbObj.stud_secdesc_classwise_lst.get(i).toString(),
                    admin.glbObj.remarks_lst.get(i).toString(),
                    admission_status,
                    status });
                
            }
            else if(sec_wise_search)//Sec-wise search
            {
                String reason = "";
                    if(!admin.glbObj.reason_lst.get(i).toString().equals("None")&&!admin.glbObj.reason_lst.get(i).toString().equals("null"))
                    {
                        reason="("+admin.glbObj.reason_lst.get(i).toString()+")";
                    }
                    else
                    {
                        reason="";
                    }
                model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(),
                    admin.glbObj.dob_lst.get(i).toString(),
                    admin.glbObj.contact_no_lst.get(i).toString(),
                    admin.glbObj.father_name_lst.get(i).toString(),
                    admin.glbObj.mother_name_lst.get(i).toString(),
                    admin.glbObj.father_contact.get(i).toString(),
                    admin.glbObj.mother_contact.get(i).toString(),
                    admin.glbObj.stud_rollno_lst.get(i).toString(),
                    admin.glbObj.stud_usn_no_lst.get(i).toString(),
                    admin.glbObj.classname_search,
                    admin.glbObj.secid_search,
                    admin.glbObj.remarks_lst.get(i).toString(),
                    admission_status,
                    status });
             
            }
        }

    }//end method 

    /**
     * Rebuilds the table from the name-search lists, one row per entry of search_stud_usrid_lst;
     * every other search list is read at the same index.
     */
    public void add_into_search_table()
    {
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        //Remove Previous Rows from the table
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        admin.log.println("this.glbObj.search_stud_usrid_lst========" + admin.glbObj.search_stud_usrid_lst);
        admin.log.println("this.glbObj.search_stud_usrname_lst=============" + admin.glbObj.search_stud_usrname_lst);

        admin.log.println(admin.glbObj.search_stud_usrid_lst + "");
        admin.log.println(admin.glbObj.search_studid_lst + "");
        admin.log.println(admin.glbObj.search_stud_secdesc_lst + "");
        admin.log.println(admin.glbObj.search_stud_rollno_lst + "");
        admin.log.println(admin.glbObj.search_stud_status_lst + "");
        admin.log.println(admin.glbObj.search_stud_contact_lst + "");
        admin.log.println(admin.glbObj.search_stud_address_lst + "");
        admin.log.println(admin.glbObj.search_stud_year_lst + "");
        admin.log.println(admin.glbObj.search_stud_subdiv_lst + "");
        admin.log.println(admin.glbObj.search_stud_batch_lst + "");
        admin.log.println(admin.glbObj.search_stud_batchid_lst + "");
        admin.log.println(admin.glbObj.search_stud_psngyear_lst + "");
        admin.log.println(admin.glbObj.search_stud_reason_lst + "");
        admin.log.println(admin.glbObj.search_stud_adhar_lst + "");
        admin.log.println(admin.glbObj.search_pwd_lst + "");
        admin.log.println(admin.glbObj.search_stud_remark_lst + "");
        admin.log.println(admin.glbObj.search_stud_mothername_lst + "");

        admin.log.println(admin.glbObj.search_stud_admno_lst + "");
        admin.log.println(admin.glbObj.search_stud_stsno_lst + "");
        admin.log.println(admin.glbObj.search_stud_usno_lst + "");
        admin.log.println(admin.glbObj.search_stud_mobno_lst + "");
        admin.log.println(admin.glbObj.search_stud_dob_lst + "");

        String status = "";
        String ctype = "";

        for (int i = 0; i < admin.glbObj.search_stud_usrid_lst.size(); i++)
        {
            // The tests are separate ifs, but once a code is replaced by a word no later test can
            // match, so each row is translated at most once; an unknown code is shown as its raw
            // value.
            status = admin.glbObj.search_stud_status_lst.get(i).toString();

            if (status.equals("0"))
            {
                status = "InActive";
            }
            if (status.equals("1"))
            {
                status = "Active";
            }
            if (status.equals("2"))
            {
                status = "Demoted";
            }
            if (status.equals("3"))
            {
                status = "Promoted";
            }
            if (status.equals("4"))
            {
                status = "Readmission";
            }
            if (status.equals("5"))
            {
                status = "Passed";
            }
            if (status.equals("6"))
            {
                status = "Failed";
            }
            if (status.equals("7"))
            {
                status = "Enrolled";
            }

            // search_ctype is a single value, so every row gets the same DETAINED or REGULAR
            // result.
            if (admin.glbObj.search_ctype.equals("1"))
            {
                ctype = "DETAINED";
            }
            if (admin.glbObj.search_ctype.equals("0"))
            {
                ctype = "REGULAR";
            }

            String reason = "";
            // A reason other than "None" or "null" is appended in brackets to the status, so
            // status 6 with reason "absent" shows as Failed(absent).
            if (!admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None")
                    && !admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null"))
            {
                reason = "(" + admin.glbObj.search_stud_reason_lst.get(i).toString() + ")";
            }
            else
            {
                reason = "";
            }

            model.addRow(new Object[]{admin.glbObj.search_stud_usrname_lst.get(i).toString(),
                        admin.glbObj.search_stud_dob_lst.get(i).toString(),
                        admin.glbObj.search_stud_admno_lst.get(i).toString(),
                        admin.glbObj.search_stud_stsno_lst.get(i).toString(),
                        admin.glbObj.search_stud_mothername_lst.get(i).toString(),
                        admin.glbObj.search_stud_adhar_lst.get(i).toString(),
                        admin.glbObj.search_stud_contact_lst.get(i).toString(),
                       admin.glbObj.classname_ctrlpnl,
                        admin.glbObj.search_stud_secdesc_lst.get(i).toString(),
                        admin.glbObj.search_stud_rollno_lst.get(i).toString(),
                        status + reason,
                        admin.glbObj.search_stud_batch_lst.get(i).toString(),
                        admin.glbObj.search_stud_psngyear_lst.get(i).toString(),
                        admin.glbObj.search_stud_remark_lst.get(i).toString() });
        }
    }

    /**
     * Standalone entry point: picks the Nimbus look and feel when installed, otherwise keeps the
     * default, and opens this frame.
     */
    public static void main(String args[]) {
        // Look-and-feel failures are only logged; the frame still opens with the default look.
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The frame is built and shown on the event dispatch thread, as Swing requires; the
        // constructor uses admin right away, so New_Login_MideRex.admin must already be set when
        // started this way.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new Enquiry_Search().setVisible(true);
            }
        });
    }

   
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    /**
     * Load Students; doClick on it is how other handlers reload the table after changing enquiry
     * data.
     */
    private javax.swing.JButton jButton9;
    /**
     * Batch-mode checkbox; it and jCheckBox2 are kept from both being ticked by their handlers.
     */
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    /**
     * Institution batches, "Select" at index 0 followed by instbatch_lst in order.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Class names of the chosen batch, "Select" at index 0 followed by batch_classname_lst in
     * order.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * Class names of the chosen academic year, "Select" at index 0 followed by
     * acdm_yr_classname_lst in order.
     */
    private javax.swing.JComboBox<String> jComboBox4;
    /**
     * Academic years, "Select" at index 0, each entry possibly carrying a DATA ENTRY or LATEST
     * BATCH suffix.
     */
    private javax.swing.JComboBox jComboBox5;
    /**
     * Admission date used only by Confirm Admission.
     */
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    /**
     * Next-stage label; its exact text selects the branch in jLabel64MouseClicked.
     */
    private javax.swing.JLabel jLabel64;
    /**
     * Current-stage label; its exact text selects the branch in jLabel65MouseClicked.
     */
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * The one result table shared by enquiry loads, name search and add_into_table_2; each of them
     * empties it before adding rows.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables

}
