/*
 * Lets a user at one institution create job drives for job postings, bind students to those drives
 * and list the bindings, all in one full-screen Swing frame. Every lookup follows the same
 * pattern: a handler writes SQL into admin.glbObj.tlvStr2, calls admin.get_generic_ex(""), then
 * reads admin.log.error_code and the column lists in admin.glbObj.genMap, keyed "1", "2", … by
 * select-list position. Inserts go through admin.non_select. Most selections are handed between
 * handlers through admin.glbObj fields or frame fields, so buttons must be used in order: sector,
 * domain, corporate, jobs, then drive creation; and batch, class, section, students, then binding.
 */
package miderex;

import static miderex.New_Login_MideRex.admin;

import java.awt.Toolkit;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * The frame holds four bevelled panels on one absolute-layout surface: the job and drive-creation
 * panel on the upper left, the drives table on the upper right, the student panel on the lower
 * right and the enrolment panel on the lower left. Every combo box that the handlers index into
 * starts with a "Select" placeholder, so entry n of a combo maps to element n-1 of its parallel id
 * list.
 */
public class New_Jobdrive extends javax.swing.JFrame {

        /**
         * Creates new form Jobdrive
         */
public New_Jobdrive() {
        // The components must exist before any handler can fire.
        initComponents();
        // Runs after the pack() call at the end of initComponents, so the frame ends up the size
        // of the whole screen rather than its packed size.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Computed once per frame, so admin.glbObj.instid must already be set when the frame is
        // built; later changes to instid are not picked up by this window.
        inst_filter = get_filter();
}

    private Object JoptionPane;
    /**
     * Sector id of the current sector selection, kept as a string; set from admin.glbObj.si_lst by
     * the sector combo and several buttons, and spliced into the domain and corporate queries.
     */
    public String sel_sectid = "";
    /**
     * SQL suffix that limits drive and corporate queries either to this institution or to its
     * whole group; see get_filter.
     */
    String inst_filter = "";
    /**
     * Returns a WHERE suffix scoping queries by institution. It reads the institution's groupid
     * from pinsttbl. A value of "-1" means the institution has no group, so the filter stays on
     * instid. Any other value widens the filter to every institution sharing that group. Example:
     * instid 9 with groupid "-1" gives " and pinsttbl.instid=9", while groupid "4" gives " and
     * pinsttbl.groupid=4".
     */
    String get_filter() {
        // Default result, also returned when the lookup fails, because the group branch runs only
        // when error_code is 0.
        String filter = " and pinsttbl.instid=" + admin.glbObj.instid;
        admin.glbObj.tlvStr2 = "select groupid from trueguide.pinsttbl where instid=" + admin.glbObj.instid;
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            // Only the first row's groupid is used. The query selects by instid, so at most one
            // institution row is expected.
            List l = (List) admin.glbObj.genMap.get("1");
            String val = l.get(0).toString();
            if (val.equalsIgnoreCase("-1")) {
                return filter;
            } else {
                filter = " and  pinsttbl.groupid=" + val;
            }
        }
        return filter;
    }
    
//variables
   List did=null;
   /**
    * Domain names, parallel to did, which holds the domain ids. Both are set by LOAD DOMAIN, and
    * entry n of jComboBox2 maps to index n-1 of each list.
    */
   List dname=null;
   /**
    * Declared alongside the other lists; the LOAD CORPORATE handler stores its corporate ids in
    * admin.glbObj.corpid instead.
    */
   List corpid=null;
   List corpname=null;
   /**
    * Usrname through Status and Corp_name are parallel columns filled by ENROLL STUDENTS; index i
    * of each belongs to the same binding row.
    */
   List Usrname=null;
   List Studid=null;
   List Driveid=null;
   List jobid=null;
   List Status=null;
   List Corp_name=null;
   /**
    * Corporate id and name per job row from Load All Jobs, kept on the frame because add_table
    * reads them beside the job columns held in admin.glbObj.
    */
   private List job_corpid=null;
   private List job_corpname=null;
        
        
        /**
         * This method is called from within the constructor to initialize the form.
         */
        @SuppressWarnings("unchecked")
// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
        private void initComponents() {

                jPanel1 = new javax.swing.JPanel();
                jPanel3 = new javax.swing.JPanel();
                jPanel2 = new javax.swing.JPanel();
                jScrollPane3 = new javax.swing.JScrollPane();
                jTable1 = new javax.swing.JTable();
                jButton8 = new javax.swing.JButton();
                jComboBox1 = new javax.swing.JComboBox<>();
                jComboBox3 = new javax.swing.JComboBox<>();
                jButton2 = new javax.swing.JButton();
                jLabel1 = new javax.swing.JLabel();
                jTextField1 = new javax.swing.JTextField();
                jLabel2 = new javax.swing.JLabel();
                jLabel3 = new javax.swing.JLabel();
                jDateChooser3 = new com.toedter.calendar.JDateChooser();
                jScrollPane1 = new javax.swing.JScrollPane();
                jTextArea1 = new javax.swing.JTextArea();
                jButton5 = new javax.swing.JButton();
                jButton1 = new javax.swing.JButton();
                jComboBox2 = new javax.swing.JComboBox<>();
                jButton4 = new javax.swing.JButton();
                jPanel4 = new javax.swing.JPanel();
                jScrollPane4 = new javax.swing.JScrollPane();
                jTable2 = new javax.swing.JTable();
                jButton3 = new javax.swing.JButton();
                jButton11 = new javax.swing.JButton();
                jLabel5 = new javax.swing.JLabel();
                jPanel5 = new javax.swing.JPanel();
                jLabel6 = new javax.swing.JLabel();
                jButton9 = new javax.swing.JButton();
                jTextField2 = new javax.swing.JTextField();
                jScrollPane2 = new javax.swing.JScrollPane();
                jTable3 = new javax.swing.JTable();
                jButton6 = new javax.swing.JButton();
                jComboBox4 = new javax.swing.JComboBox<>();
                jButton13 = new javax.swing.JButton();
                jComboBox6 = new javax.swing.JComboBox<>();
                jButton17 = new javax.swing.JButton();
                jComboBox9 = new javax.swing.JComboBox<>();
                jComboBox5 = new javax.swing.JComboBox<>();
                jPanel6 = new javax.swing.JPanel();
                jButton7 = new javax.swing.JButton();
                jScrollPane5 = new javax.swing.JScrollPane();
                jTable4 = new javax.swing.JTable();
                jComboBox7 = new javax.swing.JComboBox<>();
                jButton10 = new javax.swing.JButton();
                jLabel4 = new javax.swing.JLabel();
                jScrollBar1 = new javax.swing.JScrollBar();
                jScrollBar2 = new javax.swing.JScrollBar();

                // Closing this window ends the whole application, not only this frame.
                setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
                // AbsoluteLayout places every component at the fixed pixel position and size given
                // in its constraints; a -1 width or height means the component's preferred size.
                getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                jPanel1.setBackground(new java.awt.Color(0, 255, 255));
                jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
                getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, 800));

                jPanel3.setBackground(new java.awt.Color(0, 102, 102));
                jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                jPanel2.setBackground(new java.awt.Color(0, 102, 102));
                jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
                jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                // Column order here must match the order of the row arrays built in add_table; the
                // first column is the job id that a row click resolves.
                jTable1.setModel(new javax.swing.table.DefaultTableModel(
                        new Object[][]{

                        },
                        new String[]{
                                "JobID", "Corporate Name", "Sector", "Domain", "Title", "JD", "Date", "Status", "Corpid", "Opp"
                        }
                ));
                // A click stores the clicked row's job id as the current job, which Create Job
                // Drives then inserts.
                jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                                jTable1MouseClicked(evt);
                        }
                });
                jScrollPane3.setViewportView(jTable1);

                jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 640, 149));

                jButton8.setText("LOAD SECTOR");
                jButton8.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton8ActionPerformed(evt);
                        }
                });
                jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 13, 130, -1));

                // Only a placeholder. LOAD SECTOR replaces it with "Select" followed by the real
                // sector names.
                jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"select"}));
                jComboBox1.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                                jComboBox1MouseClicked(evt);
                        }
                });
                jComboBox1.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jComboBox1ActionPerformed(evt);
                        }
                });
                jComboBox1.addKeyListener(new java.awt.event.KeyAdapter() {
                        public void keyReleased(java.awt.event.KeyEvent evt) {
                                jComboBox1KeyReleased(evt);
                        }
                });
                jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(21, 14, 135, -1));

                jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(21, 48, 135, -1));

                jButton2.setText("LOAD CORPORATE");
                jButton2.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton2ActionPerformed(evt);
                        }
                });
                jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 47, 134, -1));

                jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
                jLabel1.setForeground(new java.awt.Color(255, 255, 255));
                jLabel1.setText("Job Drive Name:");
                jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(29, 251, 119, -1));

                jTextField1.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jTextField1ActionPerformed(evt);
                        }
                });
                jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(161, 249, 130, -1));

                jLabel2.setBackground(new java.awt.Color(255, 255, 255));
                jLabel2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
                jLabel2.setForeground(new java.awt.Color(255, 255, 255));
                jLabel2.setText("Job Drive date:");
                jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(29, 287, -1, -1));

                jLabel3.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
                jLabel3.setForeground(new java.awt.Color(255, 255, 255));
                jLabel3.setText("Eligiblity Criteria:");
                jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 250, 110, -1));

                // Affects only how the chooser shows the date; the insert formats the chosen Date
                // with its own yyyy-MM-dd formatter.
                jDateChooser3.setDateFormatString("yyyy-MM-dd");
                jPanel2.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 290, 130, -1));

                jTextArea1.setColumns(20);
                jTextArea1.setRows(5);
                jScrollPane1.setViewportView(jTextArea1);

                jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 250, -1, -1));

                jButton5.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
                jButton5.setText("Create Job Drives");
                jButton5.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton5ActionPerformed(evt);
                        }
                });
                jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(297, 322, 147, -1));

                jButton1.setText("LOAD DOMAIN");
                jButton1.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton1ActionPerformed(evt);
                        }
                });
                jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 10, -1, -1));

                jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select"}));
                jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 120, -1));

                jButton4.setText("Load All Jobs");
                jButton4.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton4ActionPerformed(evt);
                        }
                });
                jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 50, -1, -1));

                jPanel3.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 660, 380));

                jPanel4.setBackground(new java.awt.Color(0, 102, 102));
                jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
                jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                // Column 0 holds the drive id that Bind Student with Jobdrive reads from the
                // selected row, so it must stay first.
                jTable2.setModel(new javax.swing.table.DefaultTableModel(
                        new Object[][]{

                        },
                        new String[]{
                                "DriveId", "Drive Name", "Corporate Name", "jobID", "Titles", "JD", "Drive Date", "Status", "Corpid", "Opp"
                        }
                ));
                jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                                jTable2MouseClicked(evt);
                        }
                });
                jScrollPane4.setViewportView(jTable2);

                jPanel4.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 45, 630, 270));

                jButton3.setText("Load All  Drives");
                jButton3.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton3ActionPerformed(evt);
                        }
                });
                jPanel4.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 10, -1, -1));

                jButton11.setText("Load Drives");
                jButton11.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton11ActionPerformed(evt);
                        }
                });
                jPanel4.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, -1, -1));

                jPanel3.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 10, 650, 330));

                jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
                jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                                jLabel5MouseClicked(evt);
                        }
                });
                jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 50, 50));

                jPanel5.setBackground(new java.awt.Color(0, 102, 102));
                jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
                jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                jLabel6.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
                jLabel6.setForeground(new java.awt.Color(255, 255, 255));
                jLabel6.setText("Student Panel");
                jPanel5.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(284, 6, 114, -1));

                jButton9.setText("Load Students");
                jButton9.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton9ActionPerformed(evt);
                        }
                });
                jPanel5.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, -1, -1));
                jPanel5.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 80, 230, -1));

                // Column 3 holds the student id that Bind Student with Jobdrive reads from the
                // selected row; SLNo is a 1-based display counter, not a key.
                jTable3.setModel(new javax.swing.table.DefaultTableModel(
                        new Object[][]{

                        },
                        new String[]{
                                "SLNo", "Student Name", "Roll No", "STUD ID", "UID", "Counsellor"
                        }
                ));
                jScrollPane2.setViewportView(jTable3);

                jPanel5.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, 595, 250));

                jButton6.setFont(new java.awt.Font("Times New Roman", 0, 12)); // NOI18N
                jButton6.setText("Load Batch");
                jButton6.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton6ActionPerformed(evt);
                        }
                });
                jPanel5.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 120, -1));

                jComboBox4.setMinimumSize(new java.awt.Dimension(32, 23));
                jComboBox4.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jComboBox4ActionPerformed(evt);
                        }
                });
                jPanel5.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 40, 150, 20));

                jButton13.setFont(new java.awt.Font("Times New Roman", 0, 12)); // NOI18N
                jButton13.setText("Load Classes");
                jButton13.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton13ActionPerformed(evt);
                        }
                });
                jPanel5.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 40, 100, -1));

                jComboBox6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                jComboBox6.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jComboBox6ActionPerformed(evt);
                        }
                });
                jPanel5.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 40, 120, 20));

                jButton17.setFont(new java.awt.Font("Times New Roman", 0, 12)); // NOI18N
                jButton17.setText("Load Sections");
                jButton17.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton17ActionPerformed(evt);
                        }
                });
                jPanel5.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 80, -1, -1));

                jComboBox9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
                jComboBox9.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jComboBox9ActionPerformed(evt);
                        }
                });
                jPanel5.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 80, 120, 20));

                jPanel3.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 350, 640, 380));

                jComboBox5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
                jComboBox5.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jComboBox5ActionPerformed(evt);
                        }
                });
                jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 120, 260, 33));

                jPanel6.setBackground(new java.awt.Color(0, 102, 102));
                jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
                jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                jButton7.setText("ENROLL STUDENTS:");
                jButton7.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton7ActionPerformed(evt);
                        }
                });
                jPanel6.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 13, -1, -1));

                // Filled by ENROLL STUDENTS, one row per stored student–drive binding.
                jTable4.setModel(new javax.swing.table.DefaultTableModel(
                        new Object[][]{

                        },
                        new String[]{
                                "SLNo", "STUDENT NAME", "DRIVEID", "STUD ID", "JOBID", "CORPO.NAME", "STATUS"
                        }
                ));
                jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                                jTable4MouseClicked(evt);
                        }
                });
                jScrollPane5.setViewportView(jTable4);

                jPanel6.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 640, 230));

                jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Type", "Not Attended", "Attended", "Selected", "Rejected In Screening", "REjected In Tech Round", "Rejected In HR Round", " "}));
                jComboBox7.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jComboBox7ActionPerformed(evt);
                        }
                });
                jPanel6.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 20, 110, -1));

                jButton10.setText("Bind Student with Jobdrive");
                jButton10.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton10ActionPerformed(evt);
                        }
                });
                jPanel6.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 10, -1, -1));

                jLabel4.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
                jLabel4.setForeground(new java.awt.Color(255, 255, 255));
                jLabel4.setText("Type:");
                jPanel6.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 10, 50, 30));

                jPanel3.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 440, 660, 290));

                jScrollBar1.setBackground(new java.awt.Color(0, 102, 102));
                jScrollBar1.setForeground(new java.awt.Color(0, 102, 102));
                jScrollBar1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
                jPanel3.add(jScrollBar1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1350, 0, -1, 750));

                jScrollBar2.setBackground(new java.awt.Color(0, 102, 102));
                jScrollBar2.setOrientation(javax.swing.JScrollBar.HORIZONTAL);
                jScrollBar2.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
                jPanel3.add(jScrollBar2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 750, 1350, -1));

                getContentPane().add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1370, 770));

                pack();
        }// </editor-fold>//GEN-END:initComponents

    /**
     * Clicking the back arrow opens the welcome window and hides this one. The frame is hidden,
     * not disposed, so its fields and tables stay in memory.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel5MouseClicked
        // The label is disabled on the first click, so a repeated click before the window switch
        // cannot open a second welcome window.
        if (!jLabel5.isEnabled()) {
            return;
        }
        jLabel5.setEnabled(false);
        allumini_welcome_new obj = new allumini_welcome_new();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel5MouseClicked
    
    /**
     * Loads every sector into the sector combo. The ids go to admin.glbObj.si_lst and the names to
     * secnname_lst, index-aligned. Each error code gets its own message: 2 means no rows, 101
     * means no connection, and any other non-zero code means a general failure.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
         admin.glbObj.tlvStr2 = "select sectorid,sectorname from trueguide.tsecttbl ";
        admin.get_generic_ex("");
        admin.glbObj.si_lst = (ArrayList) admin.glbObj.genMap.get("1");
        admin.glbObj.secnname_lst = (ArrayList) admin.glbObj.genMap.get("2");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong");
            return;
        }

        // Clearing the combo fires its action handler with no selection, and adding "Select" to
        // the empty model selects index 0. Both give an index below 0 in
        // jComboBox1ActionPerformed, so rebuilding the list does not trigger a domain load.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int i = 0; i < admin.glbObj.si_lst.size(); i++) {
            jComboBox1.addItem(admin.glbObj.secnname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    private void jComboBox1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox1MouseClicked

    }//GEN-LAST:event_jComboBox1MouseClicked

    /**
     * Turns the chosen sector entry into its id and then clicks LOAD DOMAIN in code, so the domain
     * combo always follows the sector. Example: picking the third entry (index 2) reads
     * si_lst.get(1).
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        int idx = jComboBox1.getSelectedIndex() - 1;
        if (idx < 0) {
            return;
        }
        this.sel_sectid = admin.glbObj.si_lst.get(idx).toString();
        jButton1.doClick();
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jComboBox1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jComboBox1KeyReleased
    }//GEN-LAST:event_jComboBox1KeyReleased

    /**
     * Loads the corporates of the chosen sector and domain into jComboBox3. The query joins
     * tcorporatetbl to pinsttbl by instid and appends inst_filter, so only corporates of this
     * institution or its group appear. The ids and names are kept in admin.glbObj.corpid and
     * corpname, and later handlers index them with the corporate combo's position minus one.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int idx = jComboBox2.getSelectedIndex() - 1;
        if (idx < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Domain");
            return;
        }
        // Cleared before the query, so on any failure the corporate combo is left empty rather
        // than showing an older corporate list.
        jComboBox3.removeAllItems();
        String domainid = did.get(idx).toString();
        admin.glbObj.tlvStr2 = "select tcorporatetbl.cid,corname from trueguide.pinsttbl,trueguide.tcorporatetbl where pinsttbl.instid=tcorporatetbl.instid and  sectorid=" + sel_sectid + " and domainid=" + domainid + inst_filter;

        admin.get_generic_ex("");

        admin.glbObj.corpid = (ArrayList) admin.glbObj.genMap.get("1");
        admin.glbObj.corpname = (ArrayList) admin.glbObj.genMap.get("2");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong");
            return;
        }
        jComboBox3.addItem("Select");
        for (int i = 0; i < admin.glbObj.corpid.size(); i++) {
            jComboBox3.addItem(admin.glbObj.corpname.get(i).toString());
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Refreshes the drives table with drive rows joined to their job posting, corporate, domain
     * and sector. Beyond those joins, only inst_filter restricts the rows. The sector, domain and
     * corporate selections read above are printed but not added to the query.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        String filter = "";
        int idx = jComboBox1.getSelectedIndex() - 1;
        if (idx >= 0) {
            this.sel_sectid = admin.glbObj.si_lst.get(idx).toString();
        }
        String domainid = "";
        String cpid = "";
        idx = jComboBox2.getSelectedIndex() - 1;
        System.out.println("did=" + did + " idx=" + idx);
        if (idx >= 0 && did != null) {
            domainid = did.get(idx).toString();
        }
        idx = jComboBox3.getSelectedIndex() - 1;
        if (idx >= 0 && corpid != null) {
            cpid = corpid.get(idx).toString();
        }

        System.out.println("corpidlst===" + corpid);
        System.out.println("corpid===" + cpid);
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        // Removing row 0 until the model is empty clears the table before reloading. Rows are
        // added only when the query succeeds, so a failed load leaves the table empty with no
        // message.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        List driveid = null;
        List jobid = null;
        List corpid = null;
        List corpname = null;
        List sector = null;
        List domainname = null;
        List title = null;
        List jd = null;
        List st_lst = null;
        List opp = null;
        List drive_dtlst = null;
        List drivename = null;
        admin.glbObj.tlvStr2 = "  select driveid,drivename,tjobpostingtbl.jobid,corpid,corname,title,jd,opp,drivedate,tjobpostingtbl.status From trueguide.pinsttbl,trueguide.tdomaintbl,trueguide.tsecttbl,trueguide.tcorporatetbl,trueguide.tjobpostingtbl,trueguide.tjobdrivetbl  where tcorporatetbl.domainid=tdomaintbl.did    and   tsecttbl.sectorid=tcorporatetbl.sectorid   and  tcorporatetbl.cid=tjobpostingtbl.corpid  and  tjobpostingtbl.jobid=tjobdrivetbl.jobid and pinsttbl.instid=tjobdrivetbl.instid   " + filter + inst_filter;

        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            driveid = (List) admin.glbObj.genMap.get("1");
            drivename = (List) admin.glbObj.genMap.get("2");
            jobid = (List) admin.glbObj.genMap.get("3");
            corpid = (List) admin.glbObj.genMap.get("4");
            corpname = (List) admin.glbObj.genMap.get("5");
            title = (List) admin.glbObj.genMap.get("6");
            jd = (List) admin.glbObj.genMap.get("7");
            opp = (List) admin.glbObj.genMap.get("8");
            drive_dtlst = (List) admin.glbObj.genMap.get("9");
            st_lst = (List) admin.glbObj.genMap.get("10");
            String status = "VALID";
            // A posting status of "1" shows as ACTIVE; any other value shows as INACTIVE.
            for (int i = 0; i < jobid.size(); i++) {
                status = st_lst.get(i).toString();
                if (status.equals("1")) {
                    status = "ACTIVE";
                } else {
                    status = "INACTIVE";
                }
                // The array order follows the jTable2 header. The drive id goes first because
                // binding reads column 0.
                model.addRow(new Object[]{driveid.get(i).toString(), drivename.get(i).toString(), corpname.get(i).toString(), jobid.get(i).toString(), title.get(i).toString(), jd.get(i).toString(), drive_dtlst.get(i).toString(), status, corpid.get(i).toString(), opp.get(i).toString()});
            }
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * Loads the students of the chosen batch, class and section into jTable3, optionally narrowed
     * by a name search. The checks run in order: batch, class, section. If no class is chosen,
     * control skips the whole block and ends at "Please Select Class".
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        String filter = "";
        String batchid = "";
        String classid = "";
        String classname = "";
        if (jComboBox4.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(null, "Select batch");
            return;
        }
        // The batch id comes from admin.glbObj.selected_batchid, which Load Classes sets. The
        // batch combo's current entry is not read here, so Load Classes must be pressed after
        // choosing a batch.
        filter = filter + " and batchid='" + admin.glbObj.selected_batchid + "'";
        // Set by the class combo handler; it is "-1" while the "Select" entry is chosen.
        classid = admin.glbObj.classid;

        if (jComboBox6.getSelectedItem() != null) {
            classname = jComboBox6.getSelectedItem().toString();
            filter = filter + "  and classid='" + classid + "'";
            if (jComboBox9.getSelectedItem() == null) {
                JOptionPane.showMessageDialog(null, "Please Select Section");
                return;
            }

            // Sections are matched by their description text (secdesc), not by the section id.
            filter = filter + "  and secdesc='" + jComboBox9.getSelectedItem().toString() + "'";

            String srch = jTextField2.getText();
            // ilike is a case-insensitive LIKE, and the % on both sides match the text anywhere in
            // the name. Example: a search of O'Ne becomes ilike ('%O''Ne%').
            if (!srch.isEmpty()) {
                // single quotes are doubled so the search text stays inside the SQL literal
                filter = filter + "  and usrname ilike ('%" + srch.replace("'", "''") + "%') ";
            }
            // Loads this institution's counsellors first, so get_couname can turn each row's couid
            // into a name for the Counsellor column.
            admin.load_counsellor(admin.glbObj.instid);
            // ctype '0' and status '1' limit the rows to active students of this kind; results are
            // sorted by user name.
            admin.glbObj.tlvStr2 = "select studid,tstudenttbl.usrid,rollno,usrname,couid from trueguide.tstudenttbl,trueguide.tusertbl where  ctype='0' and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.status='1' " + filter + " order by usrname";
            admin.get_generic_ex("");
            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Data Found , see if you have missed migration or Teachers didnt bind concepts to questions ");
                return;
            }

            List stuudid_lst = (List) admin.glbObj.genMap.get("1");
            List uid_lst = (List) admin.glbObj.genMap.get("2");
            List rollno_lst = (List) admin.glbObj.genMap.get("3");
            List uname_lst = (List) admin.glbObj.genMap.get("4");
            List couid_lst = (List) admin.glbObj.genMap.get("5");

            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }

            // The null check stops an empty result from throwing before any row is added. i + 1
            // gives the 1-based SLNo column.
            for (int i = 0; stuudid_lst != null && i < stuudid_lst.size(); i++) {
                model.addRow(new Object[]{i + 1, uname_lst.get(i).toString(), rollno_lst.get(i).toString(), stuudid_lst.get(i).toString(), uid_lst.get(i).toString(), admin.get_couname(couid_lst.get(i).toString())});
            }
            return;
        }

        JOptionPane.showMessageDialog(null, "Please Select Class");
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Fills the batch combo with every batch in the institution through the faculty-pane helper.
     * That helper reports success or failure only through admin.log.error_code; an IOException is
     * logged and then the error code decides what happens next.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        //====get all batches in the institution
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Jobdrive.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Jobdrive.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        // batchid_lst, btc_year_lst, prevbatch_lst and status_lst are parallel. Entry n of the
        // combo maps to index n-1, which Load Classes relies on.
        admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            // The data-entry marker is checked before the latest-batch marker, so a batch with
            // both flags shows only "- DATA ENTRY".
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox4.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox4.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox4.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        jComboBox4.removeAll();
    }//GEN-LAST:event_jComboBox4ActionPerformed

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        jComboBox9.removeAllItems();
        // classid is reset before the early return, so an empty selection never leaves an older
        // class id behind.
        admin.glbObj.classid = "-1";
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(ind - 1).toString();

    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Records the chosen batch in admin.glbObj, then loads that batch's classes for this
     * institution into jComboBox6. Their ids go to classid_lst, aligned with combo entry minus
     * one. An error code of 2 (no rows) is allowed through; any other non-zero code stops with a
     * message.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed

        int ind = jComboBox4.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
        } else {
            // Index ind-1 is used because entry 0 is "Select". The id, previous flag, next id and
            // year all come from the same position in the parallel lists filled by Load Batch.
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
            admin.glbObj.selected_batchid_prev = admin.glbObj.prevbatch_lst.get(ind - 1).toString();
            admin.glbObj.sel_next_batchid = admin.glbObj.next_batchid_lst.get(ind - 1).toString();
            admin.glbObj.selected_batchname = admin.glbObj.btc_year_lst.get(ind - 1).toString();
            // tinstclasstbl.batchid is cast to integer so it can be joined to tbatchtbl.batchid;
            // ctype '0' limits the classes the same way the student query does.
            String q = "select tinstclasstbl.classid,classname,op,batch from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) "
                    + "and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='" + admin.glbObj.instid + "' and ctype='0'  "
                    + "and tbatchtbl.batchid='" + admin.glbObj.selected_batchid + "' order by tinstclasstbl.classid ";
            admin.glbObj.tlvStr2 = q;

            admin.get_generic_ex("");
            if (admin.log.error_code != 0 && admin.log.error_code != 2) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                return;
            }

            admin.glbObj.classid_lst = (List) admin.glbObj.genMap.get("1");
            admin.glbObj.class_names_list = (List) admin.glbObj.genMap.get("2");
            admin.glbObj.class_op_lst = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.batch_name_lst = (List) admin.glbObj.genMap.get("4");
            //lets add all classes
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
                // op "1" labels the class DETAINED, op "0" labels it DELAYED, and any other op
                // shows the plain name. Every label ends with the batch name in brackets, for
                // example "DELAYED: C1(B1)".
                if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) {
                    jComboBox6.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                } else if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) {
                    //DELAYED
                    jComboBox6.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                } else {
                    jComboBox6.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
                }

            }
            // Reselecting "Select" fires the class handler, which resets classid to "-1" and
            // clears the sections. After each reload the user must pick a class again.
            jComboBox6.setSelectedIndex(0);

        }

    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Changing the class clears the section combo, so Load Sections must be run again for the new
     * class. The class id comes from classid_lst at entry minus one, and "-1" stands for no class.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        jComboBox9.removeAllItems();
        admin.glbObj.classid = "-1";
        int ind = jComboBox6.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(ind - 1).toString();
    }//GEN-LAST:event_jComboBox6ActionPerformed

    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        // Lists sections of the selected batch, institution and class that have formed='0'. It
        // uses the batch id from Load Classes and the class id from the class combo.
        admin.glbObj.tlvStr2 = "select clasecid,secdesc From trueguide.tbatchtbl,trueguide.tclasectbl where tbatchtbl.batchid=tclasectbl.batchid and tbatchtbl.batchid = '" + admin.glbObj.selected_batchid + "' and tclasectbl.instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid + "' and formed='0'";
        admin.get_generic_ex("");
        admin.glbObj.sec_id_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.sec_desc_batch_lst = (List) admin.glbObj.genMap.get("2");
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        // secdesc values go to sec_desc_batch_lst at the same positions as the ids in sec_id_lst,
        // so combo entry n is list index n-1.
        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
            jComboBox9.addItem(admin.glbObj.sec_desc_batch_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        jComboBox5.removeAllItems();
        admin.glbObj.secid_cur = "-1";
        int ind = jComboBox9.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        // secid_cur receives the section's description text from sec_desc_batch_lst, not its
        // clasecid; "-1" marks no section.
        admin.glbObj.secid_cur = admin.glbObj.sec_desc_batch_lst.get(ind - 1).toString();

    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * Loads the chosen sector's domains into jComboBox2 and into the did/dname fields. It runs
     * both from its button and from the sector combo's doClick, and it refreshes sel_sectid from
     * the combo each time.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        int idx = jComboBox1.getSelectedIndex() - 1;
        if (idx < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Sector");
            return;
        }
        this.sel_sectid = admin.glbObj.si_lst.get(idx).toString();
        System.out.println("sel_sectid==>" + sel_sectid);
        // Cleared before the query, so a failed lookup leaves the domain combo empty and LOAD
        // CORPORATE then asks for a domain.
        jComboBox2.removeAllItems();
        admin.glbObj.tlvStr2 = "select did,domainname From trueguide.tdomaintbl where sectorid=" + this.sel_sectid;
        admin.get_generic_ex("");
        did = (List) admin.glbObj.genMap.get("1");
        dname = (List) admin.glbObj.genMap.get("2");

        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong");
            return;
        }
        jComboBox2.addItem("Select");

        for (int i = 0; i < did.size(); i++) {
            jComboBox2.addItem(dname.get(i).toString());
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Lists job postings into jTable1. Each selection adds a condition only when it is made, so an
     * empty selection widens the search. Example: with only the second sector entry chosen and
     * si_lst.get(1) equal to "5", the filter is " and tcorporatetbl.sectorid=5". Choosing the
     * first domain with id "12" then appends " and did=12".
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        String filter = "";
        int idx = jComboBox1.getSelectedIndex() - 1;
        if (idx >= 0) {
            this.sel_sectid = admin.glbObj.si_lst.get(idx).toString();
            filter = " and tcorporatetbl.sectorid=" + sel_sectid;
        }
        String domainid = "";
        String cpid = "";
        idx = jComboBox2.getSelectedIndex() - 1;
        System.out.println("did=" + did + " idx=" + idx);
        if (idx >= 0 && did != null) {
            domainid = did.get(idx).toString();
            filter = filter + " and did=" + domainid;
        }
        idx = jComboBox3.getSelectedIndex() - 1;
        // The corporate id comes from admin.glbObj.corpid, the list LOAD CORPORATE filled, at the
        // corporate combo's position minus one.
        if (idx >= 0 && admin.glbObj.corpid != null) {
            cpid = admin.glbObj.corpid.get(idx).toString();
            filter = filter + " and corpid=" + cpid;
        }

        System.out.println("corpidlst===" + corpid);
        System.out.println("corpid===" + cpid);
        List jobid = null;
        List corpid = null;
        List corpname = null;
        List sector = null;
        List domainname = null;
        List title = null;
        List jd = null;
        List st_lst = null;
        List opp = null;
        List dtlst = null;
        admin.glbObj.tlvStr2 = "select jobid,corpid,corname,tsecttbl.sectorname,tdomaintbl.domainname,title,jd,opp,dt,status From trueguide.tdomaintbl,trueguide.tsecttbl,trueguide.tcorporatetbl,trueguide.tjobpostingtbl where tcorporatetbl.domainid=tdomaintbl.did    and   tsecttbl.sectorid=tcorporatetbl.sectorid   and  tcorporatetbl.cid=tjobpostingtbl.corpid  " + filter;

        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            // The job ids are stored in admin.glbObj.jobid, so row i of jTable1 maps to
            // jobid.get(i) when a row is clicked. This holds only until the next jobs load
            // replaces the list.
            admin.glbObj.jobid = (ArrayList) admin.glbObj.genMap.get("1");
            job_corpid = (List) admin.glbObj.genMap.get("2");
            job_corpname = (List) admin.glbObj.genMap.get("3");
            admin.glbObj.sector = (ArrayList) admin.glbObj.genMap.get("4");
            admin.glbObj.domainname = (ArrayList) admin.glbObj.genMap.get("5");
            admin.glbObj.title_lst = (ArrayList) admin.glbObj.genMap.get("6");
            admin.glbObj.jd = (ArrayList) admin.glbObj.genMap.get("7");
            admin.glbObj.opp = (ArrayList) admin.glbObj.genMap.get("8");
            admin.glbObj.dtlst = (ArrayList) admin.glbObj.genMap.get("9");
            admin.glbObj.st_lst = (List) admin.glbObj.genMap.get("10");
            // The table is rebuilt only on success. The error messages below run after it, so a
            // failure keeps the previous rows.
            add_table();
        }

        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data Found");
            return;
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somethoing Went Wrong");
            return;
        }

    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Inserts one drive row into tjobdrivetbl. The row holds the corporate from jComboBox3, the
     * sector from jComboBox1, the job last clicked in jTable1 (admin.glbObj.jobid_cur), the typed
     * drive name, the chosen date and this institution.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        Date v_date = null;
        v_date = jDateChooser3.getDate();
        if (v_date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Job Drive Date");
            return;
        }
        // Formats the chosen day as year-month-day text for the insert. The time of day on the
        // Date is dropped.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String newDateString = df.format(v_date);
        admin.glbObj.Drive_date = newDateString;

        int ibd = jComboBox3.getSelectedIndex();
        // A missing corporate or sector selection returns without a message and without inserting.
        if (ibd <= 0) {
            return;
        }

        admin.glbObj.scu_cur = admin.glbObj.corpid.get(ibd - 1).toString();

        int hbd = jComboBox1.getSelectedIndex();
        if (hbd <= 0) {
            return;
        }

        admin.glbObj.scudd_cur = admin.glbObj.si_lst.get(hbd - 1).toString();

        // The name is trimmed and upper-cased, and each apostrophe becomes the text --apos-- so no
        // single quote reaches the SQL literal. Example: " o'brien fair " becomes "O--apos--BRIEN
        // FAIR". Upper-casing runs first, so the replacement token stays lower case.
        String drivename = jTextField1.getText().toString().trim().toUpperCase().replace("'", "--apos--");
        if (drivename.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Job Drive Name");
            return;
        }

        String ds = "insert into trueguide.tjobdrivetbl(corpoid,sectorid,jobid,drivename,drivedate,instid) "
                + "values('" + admin.glbObj.scu_cur + "','" + admin.glbObj.scudd_cur + "','" + admin.glbObj.jobid_cur + "','" + drivename + "','" + admin.glbObj.Drive_date + "'"
                + ",'" + admin.glbObj.instid + "')";

        // The name box is cleared before the insert runs, so it is empty whether or not the insert
        // succeeds; on failure the statement is printed to standard output.
        jTextField1.setText("");
        admin.non_select(ds);
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Inserted successfully");
        } else {
            System.out.println("out=======" + ds);
        }

    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * The selected row index picks the job id out of admin.glbObj.jobid. Example: clicking the
     * first row stores jobid.get(0) as jobid_cur. The table and the list are aligned only while
     * the last jobs load is what is shown.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int idx = jTable1.getSelectedRow();
        if (idx < 0) {
            return;
        }
        admin.glbObj.jobid_cur = admin.glbObj.jobid.get(idx).toString();

    }//GEN-LAST:event_jTable1MouseClicked

    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        // binds the selected student to the selected drive
        String studid = "";
        String driveid = "";
        String key = "";

        int ind = jTable3.getSelectedRow();
        if (ind < 0) {
            JOptionPane.showMessageDialog(null, "Please select Student ");
            return;
        }
        // Column 3 of the student table is STUD ID.
        studid = jTable3.getValueAt(ind, 3).toString();

        int indx = jTable2.getSelectedRow();
        if (indx < 0) {
            JOptionPane.showMessageDialog(null, "Please select Drive ");
            return;
        }
        // Column 0 of the drives table is DriveId.
        driveid = jTable2.getValueAt(indx, 0).toString();

        // The key joins drive and student ids with a hyphen. Example: drive 14 and student 203
        // give "14-203", one value per pairing.
        key = driveid + "-" + studid;
        String q = "insert into trueguide.tstudjobdrivetbl (studid,driveid,instid,key) values ('" + studid + "','" + driveid + "','" + admin.glbObj.instid + "','" + key + "')";
        admin.non_select(q);
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Binded Successfully!");
        }
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox7ActionPerformed
    }//GEN-LAST:event_jComboBox7ActionPerformed

    /**
     * Lists every student–drive binding for this institution. It joins each binding to its
     * student's user name, the drive's job posting and the drive's corporate, and it fills the
     * frame's Usrname…Status lists before rebuilding jTable4.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        admin.glbObj.tlvStr2 = "select usrname,tstudenttbl.studid,tstudjobdrivetbl.driveid,corname,tjobpostingtbl.jobid,tjobpostingtbl.status from trueguide.tjobpostingtbl,trueguide.tusertbl,trueguide.tstudenttbl,trueguide.tstudjobdrivetbl,trueguide.tcorporatetbl,trueguide.tjobdrivetbl where tjobpostingtbl.jobid=tjobdrivetbl.jobid and tjobpostingtbl.instid=tstudenttbl.instid  and tstudenttbl.usrid=tusertbl.usrid and tstudenttbl.studid=tstudjobdrivetbl.studid and tstudjobdrivetbl.driveid=tjobdrivetbl.driveid and tcorporatetbl.cid=tjobdrivetbl.corpoid and tstudenttbl.instid=tstudjobdrivetbl.instid and  tjobdrivetbl.instid='" + admin.glbObj.instid + "'";

        admin.get_generic_ex("");
        Usrname = (List) admin.glbObj.genMap.get("1");
        Studid = (List) admin.glbObj.genMap.get("2");
        Driveid = (List) admin.glbObj.genMap.get("3");
        Corp_name = (List) admin.glbObj.genMap.get("4");
        jobid = (List) admin.glbObj.genMap.get("5");
        Status = (List) admin.glbObj.genMap.get("6");

        DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String st = "VALID";

        // The null check on Usrname lets an empty or failed query leave the table empty; i + 1 is
        // the 1-based SLNo column.
        for (int i = 0; Usrname != null && i < Usrname.size(); i++) {
            st = Status.get(i).toString();
            if (st.equals("1")) {
                st = "ACTIVE";
            } else {
                st = "INACTIVE";
            }
            model.addRow(new Object[]{i + 1, Usrname.get(i).toString(), Driveid.get(i).toString(), Studid.get(i).toString(), jobid.get(i).toString(), Corp_name.get(i).toString(), Status.get(i).toString()});
        }


    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Same drive listing as Load All Drives, with one difference. When a corporate is chosen in
     * jComboBox3, its id from admin.glbObj.corpid is added as " and corpid=<id>", ahead of
     * inst_filter.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        String filter = "";
        int idx = jComboBox1.getSelectedIndex() - 1;
        if (idx >= 0) {
            this.sel_sectid = admin.glbObj.si_lst.get(idx).toString();
        }
        String domainid = "";
        String cpid = "";
        idx = jComboBox2.getSelectedIndex() - 1;
        System.out.println("did=" + did + " idx=" + idx);
        if (idx >= 0 && did != null) {
            domainid = did.get(idx).toString();
        }
        idx = jComboBox3.getSelectedIndex() - 1;
        if (idx >= 0 && admin.glbObj.corpid != null) {
            cpid = admin.glbObj.corpid.get(idx).toString();
            filter = filter + " and corpid=" + cpid;
        }

        System.out.println("corpidlst===" + corpid);
        System.out.println("corpid===" + cpid);
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        List driveid = null;
        List jobid = null;
        List corpid = null;
        List corpname = null;
        List sector = null;
        List domainname = null;
        List title = null;
        List jd = null;
        List st_lst = null;
        List opp = null;
        List drive_dtlst = null;
        List drivename = null;
        admin.glbObj.tlvStr2 = "  select driveid,drivename,tjobpostingtbl.jobid,corpid,corname,title,jd,opp,drivedate,tjobpostingtbl.status From trueguide.pinsttbl,trueguide.tdomaintbl,trueguide.tsecttbl,trueguide.tcorporatetbl,trueguide.tjobpostingtbl,trueguide.tjobdrivetbl  where tcorporatetbl.domainid=tdomaintbl.did    and   tsecttbl.sectorid=tcorporatetbl.sectorid   and  tcorporatetbl.cid=tjobpostingtbl.corpid  and  tjobpostingtbl.jobid=tjobdrivetbl.jobid   and   pinsttbl.instid=tjobdrivetbl.instid " + filter + inst_filter;

        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            driveid = (List) admin.glbObj.genMap.get("1");
            drivename = (List) admin.glbObj.genMap.get("2");
            jobid = (List) admin.glbObj.genMap.get("3");
            corpid = (List) admin.glbObj.genMap.get("4");
            corpname = (List) admin.glbObj.genMap.get("5");
            title = (List) admin.glbObj.genMap.get("6");
            jd = (List) admin.glbObj.genMap.get("7");
            opp = (List) admin.glbObj.genMap.get("8");
            drive_dtlst = (List) admin.glbObj.genMap.get("9");
            st_lst = (List) admin.glbObj.genMap.get("10");
            String status = "VALID";
            // A posting status of "1" shows as ACTIVE; any other value shows as INACTIVE, as in
            // the other drive load.
            for (int i = 0; i < jobid.size(); i++) {
                status = st_lst.get(i).toString();
                if (status.equals("1")) {
                    status = "ACTIVE";
                } else {
                    status = "INACTIVE";
                }
                model.addRow(new Object[]{driveid.get(i).toString(), drivename.get(i).toString(), corpname.get(i).toString(), jobid.get(i).toString(), title.get(i).toString(), jd.get(i).toString(), drive_dtlst.get(i).toString(), status, corpid.get(i).toString(), opp.get(i).toString()});
            }
        }


    }//GEN-LAST:event_jButton11ActionPerformed

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked

    }//GEN-LAST:event_jTable2MouseClicked

    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked

    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        try {
            // Uses the Nimbus look and feel when it is installed. If it is not, the loop ends
            // without a change and the default look stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure to set the look and feel is only logged, and the frame still opens with
            // the default look.
            Logger.getLogger(New_Jobdrive.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(New_Jobdrive.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(New_Jobdrive.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(New_Jobdrive.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the Jobdrive */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread, as Swing requires for creating
                // components.
                new New_Jobdrive().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox jComboBox7;
    private javax.swing.JComboBox<String> jComboBox9;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollBar jScrollBar1;
    private javax.swing.JScrollBar jScrollBar2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration//GEN-END:variables

    private void add_table() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "VALID";
        for (int i = 0; i < admin.glbObj.jobid.size(); i++) {
            status = admin.glbObj.st_lst.get(i).toString();
            if (status.equals("1")) {
                status = "ACTIVE";
            } else {
                status = "INACTIVE";
            }
            // The values go in the order of the jTable1 header: job id, corporate name, sector,
            // domain, title, JD, date, status, corporate id, opp.
            model.addRow(new Object[]{admin.glbObj.jobid.get(i).toString(), job_corpname.get(i).toString(), admin.glbObj.sector.get(i).toString(), admin.glbObj.domainname.get(i).toString(), admin.glbObj.title_lst.get(i).toString(), admin.glbObj.jd.get(i).toString(), admin.glbObj.dtlst.get(i).toString(), admin.glbObj.st_lst.get(i).toString(), job_corpid.get(i).toString(), admin.glbObj.opp.get(i).toString()});
        }
    }
    
    }
