package miderex;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;
import javax.swing.JOptionPane;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibrary.TGAdminLib;

/**
 * One frame that holds both the selection controls and the report logic; all computed values live
 * in instance fields or in admin.glbObj, so each handler depends on earlier handlers having filled
 * those shared lists.
 */
public class New_Goal_Setting_marks_Card extends javax.swing.JFrame {
        /**
         * Copied from the static admin of New_Login_MideRex when the frame is constructed, so the
         * login screen must have set that object first; every query, id list and error code in
         * this class goes through it.
         */
        public TGAdminLib admin = New_Login_MideRex.admin;       
     /**
      * Single-row result of the whole-class aggregate query in the report handler; its first
      * element holds the rounded percentage, or the text "None" when the database returned no
      * value.
      */
     private List tot_mrks_lst = null;
       
        /**
         * First column of the result used to grade below-critical students; read as a single
         * value, with "None" treated as no data.
         */
        private List bccp_lst = null;
        /**
         * Single-row aggregate percentage of the students at or above the above-critical
         * percentage, graded into Exm_accp_grd.
         */
        private List accp_lst = null;
     private List bccpcnt_lst = null;
        /**
         * Overwritten by get_count on every call with the rows of the count query it ran, so after
         * a call it belongs to the last query counted.
         */
        private List accpcnt_lst = null;
        /**
         * Filled by get_tot_students with the one-row count of active students for the selected
         * batch, institution and class.
         */
        private List tot_std_lst = null;
        private List objective_BCCA_COUNT_LST = null;
        private List objective_ACCA_COUNT_LST = null;
        private List OBJ_BCCAgg_lst = null;
        private List teacher_name_lst = null;
        /**
         * Exam names from the per-exam average query, in the same order as all_exm_avg_lst, so
         * index i of both lists describes one exam.
         */
        private List all_exm_lst = null;
        /**
         * Rounded per-exam class averages paired by index with all_exm_lst; both start as empty
         * lists in the all-exams branch.
         */
        private List all_exm_avg_lst = null;
        /**
         * Per-student rounded percentages of border-line students; its size becomes BLX, the
         * border-line student count.
         */
        private List BL_agg_lst = null;
    private List BL_cnt_lst = null;
    /**
     * Concept percentages whose average gives the border-line concept grade shown in the
     * border-line table.
     */
    private List BL_cnpt_agg_lst = null;
    private List BL_obj_agg_lst = null;
   
     /**
      * Each grade string below follows the getGrade format "<letter>-[<n>%] <narration>", and
      * later code takes the letter by splitting on the first hyphen.
      */
     private String Exmgrd = "";
     private String Exm_bccp_grd = "";
     private String Exm_accp_grd = "";
     private String bccpcnt_grd = "";
     private String accp_cnt_grd = "";
     private String bccp_cnt_grd = "";
     private String OBJ_BCCA_count_grd = "";
     private String OBJ_ACCA_count_grd = "";
     private String OBJ_BCCA_grd = "";
     private String OBJ_ACCA_grd = "";
     private String OBJ_OverAll_grd = "";
     /**
      * HTML table built by getSeriousness and appended right after a goal comment; reset before
      * the above-critical section so an earlier verdict is not repeated.
      */
     private String seriousness = "";
      /**
       * Grade of the average percentage of border-line students, shown in the border-line
       * performance table.
       */
      private String BL_OvrAL_grd = "";
      private String BL_cnt_grd= "";
      private String BL_cnpt_agg_grd = "";
      private String BL_obj_agg_grd = "";
 
    private String  concept_BCCAgg_grd= "";
    private String agg ="";
    /**
     * Row labels for the two model tables; the Exms, concepts and objectives lists and their
     * description twins must hold five entries in the same order because the table loops index all
     * of them by position.
     */
    private List<String> models = Arrays.asList("Overall %", "Below Critical(BC) Aggegate %", "Above Critical(AC) Aggegate %","Below Critical(BC) Count %","Above Critical(AC) Count %");
         /**
          * Grades for the examination column of the model table, built in the order of models just
          * before the table is written.
          */
         private List<String> Exms = null;
         private List<String> concepts = null;
         private List<String> objectives = null;
         private List<String> OBJ_BCCA_lst = null;
         private List<String> OBJ_ACCA_lst = null;
         private List<String> Exms1 = null;
         private List<String> concepts1 = null;
         private List<String> objectives1 = null;
        private String concet_overall_grd = "";
        private String concept_BCCA_grd = "";
        private String concept_ACCA_grd = "";
        private String concept_BCCA__count_grd = "";
        private String concept_ACCA_count_grd = "";
        private List<String> cnpt_overall_lst = null;
        private List<String> cnpt_BCCA_lst = null;
        private List<String> cnpt_ACCA_lst = null;
         private List<String> concept_BCCA__count_grd_lst = null;
         private List<String> cnpt_ACCA_count_lst = null;
     private List<String> cnpt_overAll_count_lst = null;
    /**
     * Side output of getConceptHtmlTable: the percentage column of the last concept query it ran,
     * or null when that query found nothing; callers copy it into locals before the next call
     * replaces it.
     */
    private List percentage_lst  = null;
    /**
     * Side output of getConceptHtmlTable holding the concept-name column, paired by index with
     * percentage_lst.
     */
    private List concept_name_lst = null;
    /**
     * Result-status column of the per-exam status count query, aligned by index with count_lst and
     * examname_lst; get_c_per scans the three together.
     */
    private List res_stts_lst = null;
    /**
     * Row counts for each status and exam pair from the same query as res_stts_lst.
     */
    private List count_lst = null;
    private List examname_lst = null;
    /**
     * Per-exam counts of below-critical students, paired with the exam names in bcexm_lst and read
     * by get_per.
     */
    private List bcc_cnt_lst = null;
    private List bcexm_lst = null;
    /**
     * Per-exam counts of above-critical students, paired with acexm_lst.
     */
    private List acc_cnt_lst = null;
    private List acexm_lst = null;
    /**
     * Per-exam counts of border-line students, paired with BL_exmname.
     */
    private List BrL_cnt_lst = null;
    private List BL_exmname = null;
     /**
      * Total active students in the selected class and batch, set at the start of the report
      * handler; get_c_per and get_per divide by it, so it must be set before the per-exam table is
      * built.
      */
     private int Y = 0;


    /**
     * Creates new form New_Goal_Setting_marks_Card
     */
    public New_Goal_Setting_marks_Card() {
        // Default thresholds: 45 for below critical and Mark 1, 65 for above critical and Mark 2,
        // so the band between 45 and 65 is border line until the teacher edits the fields.
        initComponents();
        jTextField1.setText("45");
        jTextField2.setText("45");
        jTextField3.setText("65");
        jTextField4.setText("65");
        // The explanation block is included in the report by default.
        jCheckBox1.setSelected(true);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jButton17 = new JButton();
        jComboBox5 = new JComboBox<>();
        jButton6 = new JButton();
        jComboBox4 = new JComboBox<>();
        jComboBox2 = new JComboBox<>();
        jButton8 = new JButton();
        jButton12 = new JButton();
        jComboBox6 = new JComboBox<>();
        jButton1 = new JButton();
        jLabel2 = new JLabel();
        jTextField1 = new JTextField();
        jLabel3 = new JLabel();
        jTextField2 = new JTextField();
        jTextField3 = new JTextField();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jTextField4 = new JTextField();
        jButton2 = new JButton();
        jCheckBox1 = new JCheckBox();
        jPanel3 = new JPanel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel1 = new JLabel();

        // Closing this window ends the whole application rather than returning to another screen;
        // the back arrow is the way to navigate away.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 153, 153));
        jPanel1.setBorder(BorderFactory.createBevelBorder(0));
        jPanel1.setForeground(new Color(0, 153, 153));

        jPanel2.setBackground(new Color(0, 153, 153));
        jPanel2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(0), new MatteBorder(null)));
        // Absolute layout places every control at fixed pixel coordinates given as x, y, width,
        // height in each constraint.
        jPanel2.setLayout(new AbsoluteLayout());

        jButton17.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        // Load Academic Years fills jComboBox5 with one entry per batch after a placeholder.
        jPanel2.add(jButton17, new AbsoluteConstraints(30, 10, 190, 30));

        // Picking a real year in jComboBox5 clicks Load Classes automatically, so the class list
        // follows the year.
        jComboBox5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new AbsoluteConstraints(230, 10, 160, 30));

        jButton6.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new AbsoluteConstraints(400, 10, 180, 30));

        jComboBox4.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jComboBox4MouseClicked(evt);
            }
        });
        jComboBox4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new AbsoluteConstraints(590, 10, 190, 30));

        jComboBox2.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        // Shows a placeholder until Load Subjects replaces the model with "ALL" followed by the
        // subject names.
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] { "SELECT" }));
        jComboBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new AbsoluteConstraints(230, 50, 160, 30));

        jButton8.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Load Subjects");
        jButton8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new AbsoluteConstraints(30, 50, 190, 30));

        jButton12.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton12.setText("Load Exams");
        jButton12.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new AbsoluteConstraints(400, 50, 180, 30));

        jComboBox6.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        // Index 0 of this box means all exams; Load Exams replaces the items with an "ALL Exams"
        // entry followed by the exam names, keeping that meaning.
        jComboBox6.setModel(new DefaultComboBoxModel<>(new String[] { "All Exams" }));
        jComboBox6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new AbsoluteConstraints(590, 50, 190, 30));

        jButton1.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Form 2J - Get Marks Card");
        // Builds and opens the full goal-setting report.
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new AbsoluteConstraints(70, 240, 240, 40));

        jLabel2.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setText("Concept Below Critical % :");
        jPanel2.add(jLabel2, new AbsoluteConstraints(460, 90, 170, 30));
        // jTextField1 sits beside jLabel5 on the y=90 row and holds the below-critical percentage
        // used as bccp and concept_bcca.
        jPanel2.add(jTextField1, new AbsoluteConstraints(230, 90, 80, 30));

        jLabel3.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setText("Below Critcal % :");
        jPanel2.add(jLabel3, new AbsoluteConstraints(100, 140, 120, 30));
        // jTextField2 sits beside jLabel2 and holds the concept below-critical percentage, called
        // Mark 1 in the report.
        jPanel2.add(jTextField2, new AbsoluteConstraints(640, 90, 80, 30));
        // jTextField3 sits beside jLabel4 and holds the concept above-critical percentage, called
        // Mark 2 in the report.
        jPanel2.add(jTextField3, new AbsoluteConstraints(640, 130, 80, 30));

        jLabel4.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setText("Concept Above Critical % :");
        jPanel2.add(jLabel4, new AbsoluteConstraints(460, 130, 170, 30));

        jLabel5.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setText("Below Critcal % :");
        jPanel2.add(jLabel5, new AbsoluteConstraints(100, 90, 120, 30));
        // jTextField4 sits beside jLabel3 on the y=140 row and holds the above-critical percentage
        // used as accp and concept_acca.
        jPanel2.add(jTextField4, new AbsoluteConstraints(230, 140, 80, 30));

        jButton2.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Get Count Statitics");
        // Get Count Statitics only counts students per band and writes the results into the
        // jPanel3 labels.
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new AbsoluteConstraints(380, 240, 190, 40));

        jCheckBox1.setFont(new Font("Times New Roman", 1, 14)); // NOI18N
        jCheckBox1.setText("Include Explaination block");
        jPanel2.add(jCheckBox1, new AbsoluteConstraints(290, 190, -1, -1));

        // Side panel for the count statistics; jLabel13, jLabel12 and jLabel10 start as "..." and
        // are overwritten by jButton2, while jLabel11 and jLabel14 are dotted separators.
        jPanel3.setBackground(new Color(0, 153, 153));
        jPanel3.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(0), new LineBorder(new Color(0, 0, 0), 3, true)));
        jPanel3.setLayout(new AbsoluteLayout());

        jLabel6.setBackground(new Color(255, 255, 255));
        jLabel6.setFont(new Font("Times New Roman", 1, 30)); // NOI18N
        jLabel6.setForeground(new Color(255, 255, 255));
        jLabel6.setText("Count statistics");
        jPanel3.add(jLabel6, new AbsoluteConstraints(200, 10, 290, 30));

        jLabel7.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel7.setText("Border Line Students :");
        jPanel3.add(jLabel7, new AbsoluteConstraints(20, 300, 210, 20));

        jLabel8.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel8.setText("Below Critical Students :");
        jPanel3.add(jLabel8, new AbsoluteConstraints(20, 70, 210, 20));

        jLabel9.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel9.setText("Above Critical Students:");
        jPanel3.add(jLabel9, new AbsoluteConstraints(20, 190, 210, 20));

        jLabel10.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel10.setText("...");
        jPanel3.add(jLabel10, new AbsoluteConstraints(20, 340, 530, -1));

        jLabel11.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel11.setText("..........................................................................................................");
        jPanel3.add(jLabel11, new AbsoluteConstraints(20, 260, 530, -1));

        jLabel12.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel12.setText("...");
        jPanel3.add(jLabel12, new AbsoluteConstraints(20, 220, 530, -1));

        jLabel13.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel13.setText("...");
        jPanel3.add(jLabel13, new AbsoluteConstraints(20, 110, 530, -1));

        jLabel14.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel14.setText("..........................................................................................................");
        jPanel3.add(jLabel14, new AbsoluteConstraints(20, 150, 530, -1));

        // The statistics panel is nested inside jPanel2 at its right edge, so both share one
        // scrolling area.
        jPanel2.add(jPanel3, new AbsoluteConstraints(790, 10, 560, 430));

        // The back arrow image is loaded from the classpath; getResource returns null when the
        // file is absent, and the icon cannot be built without it.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });

        // jPanel1 stacks the back arrow above the control panel, which is given a fixed preferred
        // height of 691.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, 1365, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 691, GroupLayout.PREFERRED_SIZE)
                .addGap(16, 16, 16))
        );

        // The content panel sits inside a scroll pane so the fixed-size layout can still be
        // reached on smaller screens.
        jScrollPane1.setViewportView(jPanel1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 1371, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 130, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 768, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 122, Short.MAX_VALUE))
        );

        // Sizes the frame to the preferred sizes set by the group layouts.
        pack();
    }

 
    /**
     * Navigates back to the online exam statistics report; the current frame is hidden, not
     * disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        // A disabled label means a click was already handled, so repeated clicks do not open
        // several report frames.
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        New_Online_Exam_Statistics_Report obj = new New_Online_Exam_Statistics_Report();
        obj.setVisible(true);
        this.setVisible(false);
    }
                                    

    /**
     * Loads every batch of the institution into the year box; combo index i+1 corresponds to
     * element i of batchid_lst and btc_year_lst, an offset the other handlers rely on when they
     * subtract one.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        // First pass loads only the ids, second pass the full batch details
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The code treats error code 2 as no batches and any other non-zero code as a query
        // failure; either stops before the combo box is touched.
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
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        // Rebuilt from scratch so a second click does not append duplicates; "Select" keeps index
        // 0 as the no-choice value.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            // A previous-batch flag of "1" marks a data-entry year and a status of "2" marks the
            // latest batch; the flag is checked first, so a batch with both shows only the
            // data-entry suffix.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }
                                         

    /**
     * Clears the shared student-table selection whenever the year changes, so another screen does
     * not use a row from the old year.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            jButton6.doClick();
        }
    }
                                          

    /**
     * Loads the classes of the selected year into jComboBox4; the button is disabled for the
     * duration and re-enabled on every exit path, so a failure does not leave it dead.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton6.setEnabled(false);
        admin.log.println("in load class Instid==============" + admin.glbObj.instid);
        int ind = jComboBox5.getSelectedIndex();
        // Index 0 is the "Select" placeholder and -1 means an empty box; both are rejected before
        // any id is read.
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        }
        // The year index minus one picks the batch id; batch_id set here is the value several
        // later queries in this class use as the batch filter.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
        // The academic-year flag and the "AW" search type steer the shared loaders toward
        // year-wise results; the flag is cleared again on the no-data paths and after the
        // class-name lookup.
        admin.glbObj.academic_year_wise_search = true;
        admin.glbObj.search_type = "AW";
        // Two passes over get_batch_infos, first with ids only and then with full details, each
        // followed by the same error checks.
        admin.glbObj.ids_only = true;
        try {
            admin.StudentPanelObj.get_batch_infos();
        } catch (IOException ex) {
            Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            admin.glbObj.academic_year_wise_search = false;
            jComboBox4.removeAllItems();
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        } else if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        admin.glbObj.academic_year_wise_search = true;
        admin.glbObj.ids_only = false;
        try {
            admin.StudentPanelObj.get_batch_infos();
        } catch (IOException ex) {
            Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            admin.glbObj.academic_year_wise_search = false;
            jComboBox4.removeAllItems();
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        } else if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        admin.glbObj.academic_year_wise_search = true;
        try {
            // Fills acdm_yr_classid_lst and acdm_yr_classname_lst, which supply the class combo
            // and the class id lookups.
            admin.get_classname_from_pclasstbl();
        } catch (IOException ex) {
            Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.glbObj.academic_year_wise_search = false;
        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        } else if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        // Class names in order after "Select", so combo index k maps to acdm_yr_classid_lst
        // element k-1.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
            jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
        }
        jButton6.setEnabled(true);
    }
                                        

    private void jComboBox4MouseClicked(java.awt.event.MouseEvent evt) {                                        
        
    }
                                       

    /**
     * Changing the class also clears the shared student-table selection index.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        admin.glbObj.student_search_table_indx = -1;
        jComboBox4.getSelectedIndex();
    }
                                          

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
    }
                                          

    /**
     * Loads the subjects of the selected class into jComboBox2; index 0 is "ALL" and index k maps
     * to cncpt_subid_lst_2 element k-1.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox2.removeAllItems();
        jComboBox2.addItem("ALL");
        int cls = jComboBox4.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null,"Please Select the Class First");
            return;
        } else {
            // The class id is placed in classid_cncp because the subject loaders read it from
            // there.
            admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
        }
        admin.log.println("admin.glbObj.classid_cncp=" + admin.glbObj.classid_cncp);
        // Tells the shared subject loader which feature is asking, which can change what it
        // returns.
        admin.glbObj.from_feature = "add_del_sub";
        try {
            admin.FacultyPaneObj.get_subid_to_get_subnames();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        // 101 reports no connection; 2 clears the subject lists so an old subject cannot be picked
        // against the new class.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            admin.glbObj.cncpt_sub_name_lst.clear();
            admin.glbObj.cncpt_subid_lst_2.clear();
            admin.glbObj.sub_type_lst.clear();
            admin.glbObj.cncpt_subid_lst = null;
            JOptionPane.showMessageDialog(null,"No Data Found...");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null,"Something Went wrong with db...");
            return;
        }
        // The name lookup runs only when the first call produced a subject id list.
        if (admin.glbObj.cncpt_subid_lst != null) {
            try {
                admin.FacultyPaneObj.get_subject_names();
            } catch (IOException ex) {
                Logger.getLogger(New_Goal_Setting_marks_Card.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null,"No Data Found...");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null,"Something Went wrong with db...");
                return;
            }
        }
        
        // The loop is bounded by the id list and reads names at the same index, so both lists must
        // be the same length.
        for (int i = 0; i < admin.glbObj.cncpt_subid_lst_2.size(); i++) {
            jComboBox2.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
        }

        // Cleared after use so later code does not pick up this class id from shared state unless
        // it sets it again.
        admin.glbObj.classid_cncp = "";
    }
    /**
     * Loads the exam names for year, class and optional subject into jComboBox6, where index k
     * maps to exm_name_lst element k-1.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        jComboBox6.removeAllItems();
        jComboBox6.addItem("ALL Exams");
        if (jComboBox5.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Academic Year");
            return;
        }
        int idx = jComboBox5.getSelectedIndex();
        // The batch id for this query is taken from the year box directly rather than from
        // batch_id.
        admin.glbObj.batid = admin.glbObj.batchid_lst.get(idx - 1).toString();
        int cls = jComboBox4.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null,"Please Select the Class First");
            return;
        } else {
            admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
        }
        admin.log.println("admin.glbObj.classid_cncp=" + admin.glbObj.classid_cncp);
        String subfltr = "";
        int sub = jComboBox2.getSelectedIndex();
        if(sub==-1){
            JOptionPane.showMessageDialog(null,"Please Select the Subject First");
            return;
        }
        // Subject index 0 ("ALL") adds no subject condition, so exams of every subject in the
        // class are listed; any other index adds a subid condition.
        if(sub==0){
           subfltr = "";
        }else{
           String subid = admin.glbObj.cncpt_subid_lst_2.get(sub-1).toString();
           subfltr = "and subid='"+subid+"'"; 
        }
        String type = "GET_EXAM";
        // Pairs are distinct on name and total marks together, so one exam name listed with two
        // different totals returns two rows.
        String q = " select distinct examname,totmarks from trueguide.texamtbl where batchid='" + admin.glbObj.batid + "' and instid='"+admin.glbObj.instid+"' and classid='" + admin.glbObj.classid_cncp + "' "+ subfltr +"";
        System.out.println("Query deklo :   " + q);
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex(type);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data foound in CO Questions ");
        }
        System.out.println("Array size========= " + admin.glbObj.exm_name_lst.size());
        for (int i = 0; i < admin.glbObj.exm_name_lst.size(); i++) {
            jComboBox6.addItem(admin.glbObj.exm_name_lst.get(i).toString());
        }
    }
                                         

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
    }
                                          

    /**
     * Runs a query whose first column is a percentage and second a concept name, and returns an
     * HTML table of numbered rows; it also stores both columns in percentage_lst and
     * concept_name_lst for the caller.
     */
    String getConceptHtmlTable(String q) {
        String htmlStrRet = "<table >";
        
        // Cleared first so that when the query fails or finds nothing the fields stay null and the
        // caller draws no chart from a previous query.
        percentage_lst = null;
        concept_name_lst = null;
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            // An empty string adds nothing to the report when there is no connection.
            return "";
        }
        if (admin.log.error_code == 2) {
            // No rows produce a heading rather than an empty table.
            return "<center><h3>No Concepts Found</h3></center>";
        }
        if (admin.log.error_code != 0) {
            return "<tr><td>No Data</td></tr>";
        }
        percentage_lst = (List)admin.glbObj.genMap.get("1");
        concept_name_lst = (List)admin.glbObj.genMap.get("2");
        htmlStrRet += "<tr><th>SLNo</th><th>Percentage</th><th>Concept Name</th></tr>";
        // Stops at the shorter of the two lists so uneven columns cannot index past either one.
        for(int i=0;i<percentage_lst.size() && i<concept_name_lst.size();i++){
            htmlStrRet+="<tr><td>"+(i+1)+"</td><td>"+percentage_lst.get(i).toString()+"</td><td>"+concept_name_lst.get(i).toString()+"</td></tr>";
        }

        htmlStrRet += "</table>";
        return htmlStrRet;
    }
    /**
     * Returns an HTML table of roll number, name and percentage for the rows of a query that
     * returns those three columns; unlike getConceptHtmlTable it keeps its lists local and leaves
     * no side output.
     */
    String getStudNameHtmlTable(String q) {
        String htmlStrRet = "<table >";
        List R_no_lst=null;
        List stud_name_lst=null;
        List percentage_lst=null;
        
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null,"NO INTERNET Connection");
            return "";
        }
        if (admin.log.error_code == 2) {
            return "<center><h3>No Students Found</h3></center>";
        }
        if (admin.log.error_code != 0) {
            return "<tr><td>No Data</td></tr>";
        }
        R_no_lst = (List)admin.glbObj.genMap.get("1");
        stud_name_lst = (List)admin.glbObj.genMap.get("2");
        percentage_lst = (List)admin.glbObj.genMap.get("3");
        htmlStrRet += "<tr><th>SLNo</th><th>RollNo</th><th>Name</th><th>Obtained Percentage</th></tr>";
        // The loop bound checks the roll-number and name lists; the percentage column is read at
        // the same index.
        for (int i = 0; i < R_no_lst.size() && i < stud_name_lst.size(); i++) {
            htmlStrRet += "<tr><td>" + (i + 1) + "</td><td>" + R_no_lst.get(i).toString() + "</td><td>" + stud_name_lst.get(i).toString() + "</td><td>" + percentage_lst.get(i).toString() + "</td></tr>";
        }

        htmlStrRet += "</table>";
        return htmlStrRet;
    }
	
	/**
	 * Builds the full report: validates selections and thresholds, computes grades for exam,
	 * concept and objective aggregates and counts, then writes HTML sections, student lists,
	 * concept lists and charts into one file and opens it.
	 */
	private void jButton1ActionPerformed(ActionEvent evt) {                                         

		// A specific subject is required here; index 0 ("ALL") is rejected, unlike Load Exams,
		// where it removes the subject filter.
		int sub = jComboBox2.getSelectedIndex();
		if(sub != -1  && sub != 0)
			admin.glbObj.subid1_curr=admin.glbObj.cncpt_subid_lst_2.get(sub-1).toString();
		
		else
		{
			JOptionPane.showMessageDialog(null, "Please Select the Subject First");			
			return;
		}
		
		int cls =  jComboBox4.getSelectedIndex();
		if(cls != -1 && cls != 0)
			admin.glbObj.classid_cncp=admin.glbObj.acdm_yr_classid_lst.get(cls-1).toString();
		else
		{
			JOptionPane.showMessageDialog(null, "Please Select the Class First");
			return;
		}
		int idx = jComboBox5.getSelectedIndex();
		if(idx != -1 && idx != 0)
			admin.glbObj.batid_curr=admin.glbObj.batchid_lst.get(idx-1).toString();
		else
		{
			JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
			return;
		}
	
		// bccp is the below-critical percentage; students at or below it form the below-critical
		// band.
		String bccp = jTextField1.getText().toString().trim();
		if(bccp.equalsIgnoreCase(""))
		{
			JOptionPane.showMessageDialog(null, "Please Enter the Below percentage (%) ");
			return;
		}
			
		// accp is the above-critical percentage; students at or above it form the above-critical
		// band, and those strictly between bccp and accp are border line.
		String accp = jTextField4.getText().toString().trim();
		if(accp.equalsIgnoreCase(""))
		{
			JOptionPane.showMessageDialog(null, "Please Enter the Above percentage (%) Value ");
			return;
		}
		
		// concept_blw_crctl is Mark 1, the concept percentage cut used for below-critical concept
		// lists.
		String concept_blw_crctl = jTextField2.getText().toString().trim();
		if(concept_blw_crctl.equalsIgnoreCase(""))
		{
			JOptionPane.showMessageDialog(null, "Please Enter Concept Below Critical (%) : ");
			return;
		}
		// concept_acca is read from the same field as accp, so the two hold the same text; it is
		// the student cut in the above-critical objective query.
		String concept_acca = jTextField4.getText().toString().trim();
		if(concept_acca.equalsIgnoreCase(""))
		{
			JOptionPane.showMessageDialog(null, "Please Enter the Below percentage (%) ");
			return;
		}
		// concept_abv_crctl is Mark 2, the concept percentage cut used for above-critical concept
		// and objective lists.
		String concept_abv_crctl = jTextField3.getText().toString().trim();
		if(concept_abv_crctl.equalsIgnoreCase(""))
		{
			JOptionPane.showMessageDialog(null, "Please Enter Concept ABOVE Critical (%) : ");
			return;
		}
		// concept_bcca is read from the same field as bccp and is the student cut used in several
		// concept and objective queries.
		String concept_bcca = jTextField1.getText().toString().trim();
		if(concept_bcca.equalsIgnoreCase(""))
		{
			JOptionPane.showMessageDialog(null, "Please Enter the Below percentage (%) ");
			return;
		}
		
		concept_blw_crctl = jTextField2.getText().toString().trim();
		if(concept_bcca.equalsIgnoreCase(""))
		{
			JOptionPane.showMessageDialog(null, "Please Enter Concept Below Critical (%) : ");
			return;
		}
		// the percentages are put into the queries, so only numbers are accepted
		try
		{
			Double.parseDouble(bccp);
			Double.parseDouble(accp);
			Double.parseDouble(concept_blw_crctl);
			Double.parseDouble(concept_abv_crctl);
		}
		catch (NumberFormatException e)
		{
			JOptionPane.showMessageDialog(null, "Please Enter valid percentage (%) values");
			return;
		}
		// Local copies of the selected ids are spliced into the long concept queries; other
		// queries read admin.glbObj directly, including batch_id set by Load Classes.
		String batchid = admin.glbObj.batid_curr;
		String instid = admin.glbObj.instid;
		String classid = admin.glbObj.classid_cncp;
		String subid = admin.glbObj.subid1_curr;
		String student_condition = "";
		String concept_condition = "";
		String q1 = "";
		String q = "";
		String classname ="";
		String examfltr ="";
		// Index 0 of the exam box means all exams; any other index filters every marks query to
		// one exam name.
		int exm =  jComboBox6.getSelectedIndex();
	   
		// Must run before the per-exam table, whose helpers divide by Y.
		Y=get_tot_students();
		// Only in the all-exams case are per-exam lists collected, and the per-exam table further
		// down is written only under the same condition.
		if(exm==0)
		{
			
			examfltr ="";
			// Counts marks rows per result status and exam; the three genMap columns come back
			// aligned by index and get_c_per matches status and exam on them.
			admin.glbObj.tlvStr2 = "select resultstatus,count(*),examname from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' group by resultstatus, examname order by examname";
			admin.get_generic_ex("");
			if (admin.log.error_code == 101)
				JOptionPane.showMessageDialog(null, "NO INTERNET Connection");		      	
			// Nulled before the check so a no-data answer leaves null lists, which get_c_per turns
			// into "0".
			res_stts_lst = null;
			count_lst = null;
			examname_lst=	  null;
			if(admin.log.error_code != 2)
			{
				res_stts_lst = (List) admin.glbObj.genMap.get("1");
				count_lst = (List) admin.glbObj.genMap.get("2");
				examname_lst =  (List) admin.glbObj.genMap.get("3");
			}
			
			// The subquery picks students whose percentage over all their marks rows is at or
			// below bccp; the outer query counts those students' marks rows in each exam.
			admin.glbObj.tlvStr2 = "select count(*),examname  from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' and studid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) <='"+bccp+"' ) group by examname ";
			admin.get_generic_ex("");
			if (admin.log.error_code == 101)
				JOptionPane.showMessageDialog(null, "NO INTERNET Connection");		      	
			bcexm_lst = null;
			bcc_cnt_lst=null;		      	
			if(admin.log.error_code != 2)
			{
				bcc_cnt_lst = (List) admin.glbObj.genMap.get("1");
				bcexm_lst = (List) admin.glbObj.genMap.get("2");
			}
			// Same shape as the below-critical count, with students at or above accp.
			admin.glbObj.tlvStr2 = "select count(*),examname  from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' and studid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) >='"+accp+"' ) group by examname ";
			admin.get_generic_ex("");
			if (admin.log.error_code == 101)
				JOptionPane.showMessageDialog(null, "NO INTERNET Connection");    
			acexm_lst = null;
			acc_cnt_lst=null;		      	
			if(admin.log.error_code != 2)
			{
				acc_cnt_lst = (List) admin.glbObj.genMap.get("1");
				acexm_lst = (List) admin.glbObj.genMap.get("2");
			}
			
			// Border-line students per exam: the student percentage must be strictly above bccp
			// and strictly below accp.
			admin.glbObj.tlvStr2 = "select count(*),examname  from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' and studid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) < '"+accp+"' and (100*sum(marksobt))/sum(totmarks) >'"+bccp+"' ) group by examname ";
			admin.get_generic_ex("");
			if (admin.log.error_code == 101)
				JOptionPane.showMessageDialog(null, "NO INTERNET Connection");     
			
			BL_exmname = null;
			BrL_cnt_lst=null;		      	
			if(admin.log.error_code != 2)
			{
				BrL_cnt_lst = (List) admin.glbObj.genMap.get("1");
				BL_exmname = (List) admin.glbObj.genMap.get("2");
			}
			
			// Rounded class average per exam, ordered by exam name to match the row order of the
			// per-exam table.
			admin.glbObj.tlvStr2 = "select round((100*sum(marksobt))/sum(totmarks)),examname  From trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' group by examname order by examname";
			admin.get_generic_ex("");
			if (admin.log.error_code == 101)
				JOptionPane.showMessageDialog(null, "NO INTERNET Connection");		      	
			// Start as empty lists so a no-data answer gives an exam table with a header and no
			// rows.
			all_exm_avg_lst = new ArrayList();
			all_exm_lst = new ArrayList();		      	
			if(admin.log.error_code != 2)
			{
				all_exm_avg_lst = (List) admin.glbObj.genMap.get("1");
				all_exm_lst = (List) admin.glbObj.genMap.get("2");
			}
		}
		else
		{
			// Single quotes in the exam name are doubled so the name stays inside one SQL string
			// literal, e.g. Mid's becomes Mid''s.
			String exam = admin.glbObj.exm_name_lst.get(exm-1).toString().replace("'", "''");
			examfltr = examfltr+" and tstudmarkstbl.examname='"+exam+"' ";	
		}
			
		tot_mrks_lst = null;
		// Whole-class percentage is 100 times total marks obtained over total marks possible; for
		// example 520 of 800 gives 65, which getGrade turns into "B+-[65%] ".
		admin.glbObj.tlvStr2 = "select round((100*sum(marksobt))/sum(totmarks))  From trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' "+examfltr+" ";
  
		admin.get_generic_ex("");
		if (admin.log.error_code == 101)
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
		tot_mrks_lst = (List) admin.glbObj.genMap.get("1");
		System.out.println("All Exams mrks List=== "+tot_mrks_lst);
		
		int count1 = 0;
		
		// count1 stays 0 when the query returns no rows or no marks, so the grade is computed for 0%.
		if(admin.log.error_code != 2 && tot_mrks_lst != null && !(tot_mrks_lst.get(0).toString().equalsIgnoreCase("None")))
			count1 = Integer.parseInt(tot_mrks_lst.get(0).toString());

		System.out.println("Total Exams Percentage "+count1);
		
		// The grade string also serves later as input to the goal comment, which reads the letter
		// before the first hyphen.
		Exmgrd = getGrade(count1,"");
		
		System.out.println("Total Exams Percentage "+count1);
		System.out.println("Exam grd============"+Exmgrd);
		
		// Cleared so a failed query cannot leave lists from a previous report run.
		BL_obj_agg_lst = null;
		BL_cnpt_agg_lst = null;
		BL_cnt_lst = null;
		BL_agg_lst = null;
		// One row per student whose rounded percentage lies strictly between bccp and accp; the
		// row count is the border-line student count.
		admin.glbObj.tlvStr2 =  "select round((100*sum(marksobt))/sum(totmarks)) From trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' "+examfltr+" group by studid having round((100*sum(marksobt))/sum(totmarks)) <'"+accp+"' and round((100*sum(marksobt))/sum(totmarks)) >'"+bccp+"'";

		admin.get_generic_ex("");
		if (admin.log.error_code == 101)
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
		BL_agg_lst = (List) admin.glbObj.genMap.get("1");
		System.out.println("All Exams mrks List=== "+BL_agg_lst);
		
		int counts1 = 0;
		int blagg = 0;
		int size1=0; 
		int BLX=0;
		// Averages the border-line percentages with integer division; for example 50, 55 and 61
		// sum to 166, and 166 / 3 gives 55, graded B, while BLX becomes 3.
		if(admin.log.error_code != 2 && BL_agg_lst != null)
		{
			size1 = BL_agg_lst.size();
			for (int i = 0; i < BL_agg_lst.size(); i++) 
			{
				blagg = blagg+Integer.parseInt(BL_agg_lst.get(i).toString());
				BLX++;
			}
			counts1=blagg/size1;
		}
		System.out.println("Total Exams Percentage "+counts1);
		BL_OvrAL_grd = getGrade(counts1,"");
		System.out.println("Border Line students Exams Percentage "+counts1);
		System.out.println("Border Line students Exam grd============"+BL_OvrAL_grd);
		// Concepts are grouped by concept name with score 100 times answer marks over question
		// marks, rows with online equal to 2 are excluded, and both the students and the concepts
		// must fall strictly inside the border-line band.
		concept_condition = " having (100*sum(ansstat))/sum(tonlnexmqtbl.marks) < '"+accp+"' and (100*sum(ansstat))/sum(tonlnexmqtbl.marks) > '"+bccp+"' ";
		student_condition =  " having (100*sum(marksobt))/sum(totmarks) <'"+accp+"' and (100*sum(marksobt))/sum(totmarks) >"+bccp;
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid "+student_condition+")  group by subindexname "+concept_condition+" order by subindexname ";

		admin.glbObj.tlvStr2 = "select round((sum(obtainedmrks)*100) /sum(allotedmrks)) from trueguide.studqmrkstbl,trueguide.tsubindextbl where studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studqmrkstbl.subindex=tsubindextbl.subindexid and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) <'"+accp+"' and (100*sum(marksobt))/sum(totmarks) > '"+bccp+"') group by subindex having (sum(obtainedmrks)*100) /sum(allotedmrks) <'"+accp+"' and (sum(obtainedmrks)*100) /sum(allotedmrks) >'"+bccp+"' order by (sum(obtainedmrks)*100) /sum(allotedmrks)";
		
		admin.glbObj.tlvStr2 = q1;		      		
		admin.get_generic_ex("");
		if (admin.log.error_code == 101)
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
		// The query run is q1; the marks-based string assigned just before it is replaced first.
		BL_cnt_lst = (List) admin.glbObj.genMap.get("1");
		
		int counts2 = 0;
		int cnptbl = 0;
		// Averaged only when rows exist and the first value is not "None"; otherwise counts2 stays
		// 0 and grades as F.
		if (admin.log.error_code != 2&& BL_cnt_lst!=null && !(BL_cnt_lst.get(0).toString().equalsIgnoreCase("None")))
		{
			System.out.println("List    === ==== === === "+BL_cnt_lst);
			int size = BL_cnt_lst.size();
			for (int i = 0; i < BL_cnt_lst.size(); i++) {
				System.out.println("List==============="+BL_cnt_lst.get(i).toString());
				cnptbl = cnptbl + Integer.parseInt(BL_cnt_lst.get(i).toString());
			}
			System.out.println("cout===="+cnptbl+"tot size===="+size);
			counts2 = cnptbl / size;
		}
		BL_cnpt_agg_grd = getGrade(counts2,"");
		System.out.println("Border Line students Exams Percentage "+counts2);
		System.out.println("Border Line students Exam grd============"+BL_cnpt_agg_grd);
		// The same concept query without any student filter, keeping only concepts whose
		// class-wide percentage is border line.
		concept_condition = " having (100*sum(ansstat))/sum(tonlnexmqtbl.marks) < '"+accp+"' and (100*sum(ansstat))/sum(tonlnexmqtbl.marks) > '"+bccp+"' ";
		student_condition = " ";
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid "+student_condition+")  group by subindexname "+concept_condition+" order by subindexname ";
		admin.glbObj.tlvStr2 = "select  round((sum(obtainedmrks)*100)/sum(allotedmrks)) from trueguide.studqmrkstbl,trueguide.tquetiontbl where tquetiontbl.qid=studqmrkstbl.queid and  studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studqmrkstbl.subid=tquetiontbl.subid  and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid) group by tquetiontbl.coid having (sum(obtainedmrks)*100) /sum(allotedmrks) <'"+accp+"' and (sum(obtainedmrks)*100) /sum(allotedmrks) >'"+bccp+"'";
		
		admin.glbObj.tlvStr2 = q1;		      		
		admin.get_generic_ex("");
		if (admin.log.error_code == 101)
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
		// This result feeds the border-line objective column of the border-line table.
		BL_obj_agg_lst = (List) admin.glbObj.genMap.get("1");
		
		int counts3 = 0;
		int objbl = 0;
		if (admin.log.error_code != 2&& BL_obj_agg_lst!=null && !(BL_obj_agg_lst.get(0).toString().equalsIgnoreCase("None")))
		{
			System.out.println("List    === ==== === === "+BL_obj_agg_lst);
			int size = BL_obj_agg_lst.size();
			for (int i = 0; i < BL_obj_agg_lst.size(); i++) {
				System.out.println("List==============="+BL_obj_agg_lst.get(i).toString());
				objbl = objbl + Integer.parseInt(BL_obj_agg_lst.get(i).toString());
			}
			System.out.println("cout===="+objbl+"tot size===="+size);
			counts3 = objbl / size;
		}
		BL_obj_agg_grd = getGrade(counts3,"");
			
		// Students at or below bccp, with no concept filter, for the below-critical aggregate.
		bccp_lst = null;
		concept_condition = "";
		student_condition =  " having (100*sum(marksobt))/sum(totmarks) <='"+bccp+"'";
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid "+student_condition+")  group by subindexname "+concept_condition+" order by subindexname ";

		admin.glbObj.tlvStr2 = "select round((100*sum(marksobt))/sum(totmarks))  from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' "+examfltr+" and studid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) <='"+bccp+"' )";
		admin.glbObj.tlvStr2 = q1;
		
		admin.get_generic_ex("");	      	
		if (admin.log.error_code == 101)
		{
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		}
		// The first value of the result is taken as the below-critical aggregate percentage.
		bccp_lst = (List) admin.glbObj.genMap.get("1");
		
		int count2 = 0;
		if(admin.log.error_code != 2 && bccp_lst != null && !(bccp_lst.get(0).toString().equalsIgnoreCase("None")))
			count2 = Integer.parseInt(bccp_lst.get(0).toString());
		
		// Graded on 100 minus the aggregate, so a 30% aggregate grades as 70 and shows "B+-[70%]
		// "; the bracket holds the inverted value.
		Exm_bccp_grd = getGrade(100-count2,"");
		
		System.out.println("BCAgg%-="+count2);
		System.out.println("bccp grd======="+Exm_bccp_grd);
		accp_lst = null;
		// Aggregate percentage over all marks rows of students whose own percentage is at or above
		// accp, graded directly.
		admin.glbObj.tlvStr2 = "select round((100*sum(marksobt))/sum(totmarks))  from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' "+examfltr+" and studid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batch_id+"' "+examfltr+" and marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) >= "+accp+" )";
		admin.get_generic_ex("");
		if (admin.log.error_code == 101)
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");		      	
		accp_lst = (List) admin.glbObj.genMap.get("1");
		
		int count3 = 0;
		if(accp_lst != null && !(accp_lst.get(0).toString().equalsIgnoreCase("None")) && admin.log.error_code != 2)
			count3 = Integer.parseInt(accp_lst.get(0).toString());
		Exm_accp_grd = getGrade(count3,"");
		System.out.println("ACAgg%"+count3);
		
		// Counts active students at or below bccp by grouping on roll number and name; get_count
		// returns the number of groups.
		String bccpcnt = bccp;
		bccpcnt_lst = null;		
		admin.glbObj.tlvStr2 = "select tstudenttbl.rollno,tusertbl.usrname,round((100*sum(marksobt))/sum(totmarks))  from trueguide.tstudmarkstbl,trueguide.tstudenttbl,trueguide.tusertbl where tusertbl.usrid=tstudenttbl.usrid and tstudenttbl.status=1 and tstudenttbl.batchid='"+admin.glbObj.batch_id+"' "+examfltr+" and tstudenttbl.studid=tstudmarkstbl.studid and  tstudmarkstbl.instid='"+admin.glbObj.instid+"' and tstudmarkstbl.classid='"+admin.glbObj.classid_cncp+"' and marksobt >=0 and subid='"+admin.glbObj.subid1_curr+"'  and tstudenttbl.status=1 group by tstudenttbl.rollno,tusertbl.usrname having (100*sum(marksobt))/sum(totmarks) <="+bccpcnt+"";
		
		int X= get_count(admin.glbObj.tlvStr2);
		
		String accpcnt = accp;
		accpcnt_lst = null;		
		admin.glbObj.tlvStr2 = "select tstudenttbl.rollno,tusertbl.usrname,round((100*sum(marksobt))/sum(totmarks))  from trueguide.tstudmarkstbl,trueguide.tstudenttbl,trueguide.tusertbl where tusertbl.usrid=tstudenttbl.usrid and tstudenttbl.batchid='"+admin.glbObj.batch_id+"' "+examfltr+" and tstudenttbl.studid=tstudmarkstbl.studid and  tstudmarkstbl.instid='"+admin.glbObj.instid+"' and tstudmarkstbl.classid='"+admin.glbObj.classid_cncp+"' and marksobt >=0 and subid='"+admin.glbObj.subid1_curr+"' and tstudenttbl.status=1 group by tstudenttbl.rollno,tusertbl.usrname having (100*sum(marksobt))/sum(totmarks) >= "+accpcnt+"";
		
		// Same count for students at or above accp.
		int X1= get_count(admin.glbObj.tlvStr2);
		
		// BRD border count
		int BL_cnt = 0;
		// Border-line share of all active students, for example 3 of 40 gives 7.5, truncated to 7,
		// and the narration "-3/40" is appended to the grade.
		if(0 != Y)
			BL_cnt = (int)(((float)(BLX * 100)/ Y));		      		
		BL_cnt_grd = getGrade(BL_cnt,"-"+BLX+"/"+Y);
		
		//calculat ACC students count percentage
		int ACCP_COUNT =0;
		// Above-critical share, for example 9 of 40 gives 22.5, truncated to 22, graded "F-[22%]
		// -9/40".
		if(0 != Y) 
			ACCP_COUNT = (int)(((float)(X1 * 100)/ Y));
		
		accp_cnt_grd = getGrade(ACCP_COUNT,"-"+X1+"/"+Y);
		
		//calculat BCC count percentage
		int BCCP_COUNT = 0;
		// Below-critical share is inverted so fewer weak students give a higher grade: 6 of 40
		// gives 600 / 40 = 15, and 100 - 15 = 85, graded A.
		if(0 != Y)
			BCCP_COUNT = 100-(int)(float)(X*100/ Y);
		
		bccp_cnt_grd = getGrade(BCCP_COUNT,"-"+X+"/"+Y);
		
		System.out.println("Total Students="+Y);
		System.out.println("Student Below CP="+X+" BCCP_COUNT="+BCCP_COUNT);
		System.out.println("Student Above CP="+X1+" ACCP_COUNT="+ACCP_COUNT);	
		
		// The selections are read again before the concept and objective sections, and the exam
		// filter is rebuilt the same way as above.
		sub = jComboBox2.getSelectedIndex();
		if(sub != -1  && sub != 0)
			admin.glbObj.subid1_curr=admin.glbObj.cncpt_subid_lst_2.get(sub-1).toString();
		else
		{
			JOptionPane.showMessageDialog(null, "Please Select the Subject First");
			return;
		}
		
		cls =  jComboBox4.getSelectedIndex();
		if(cls != -1 && cls != 0)
			admin.glbObj.classid_cncp=admin.glbObj.acdm_yr_classid_lst.get(cls-1).toString();
		else
		{
			JOptionPane.showMessageDialog(null, "Please Select the Class First");
			return;
		}
		
		idx = jComboBox5.getSelectedIndex();
		// The year index was validated at the top of this handler, so index minus one is in range
		// here.
		admin.glbObj.batid_curr=admin.glbObj.batchid_lst.get(idx-1).toString();
		
		examfltr ="";
		exm =  jComboBox6.getSelectedIndex();
		
		if(exm==0)
		{
			examfltr ="";
		}
		else
		{
			String exam = admin.glbObj.exm_name_lst.get(exm-1).toString().replace("'", "''");
			examfltr = examfltr+" and tstudmarkstbl.examname='"+exam+"' ";	
		}
		
		cnpt_overall_lst = null;
		concept_condition = "";
		student_condition = " ";
		// Concept percentages across all students with marks and no band filter, grouped and
		// ordered by concept name.
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid "+student_condition+")  group by subindexname "+concept_condition+" order by subindexname ";
		
		admin.glbObj.tlvStr2 = "select round((sum(obtainedmrks)*100) /sum(allotedmrks)) from trueguide.studqmrkstbl where studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"'  and  marksobt >=0 "+examfltr+" group by studid) group by subindex";

		admin.glbObj.tlvStr2 = q1;
		System.out.println("qqqqqqqqqqqqqeeeeeeeeeeeeeeeyyyyyyyyyyyyyyyyyyyyy================"+admin.glbObj.tlvStr2);
		
		admin.get_generic_ex("");
		if (admin.log.error_code == 101)
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");		      	
		
		// Averaged over all concept rows with integer division; for example 62, 70 and 81 give 213
		// / 3 = 71, graded B+.
		cnpt_overall_lst = (List) admin.glbObj.genMap.get("1");
		
		int count6 = 0;
		int cnptot = 0;
		if(admin.log.error_code != 2 && cnpt_overall_lst != null && !(cnpt_overall_lst.get(0).toString().equalsIgnoreCase("None")))
		{
			for (int i = 0; i < cnpt_overall_lst.size(); i++) {
				cnptot += Integer.parseInt(cnpt_overall_lst.get(i).toString());
			}
			count6 = cnptot/cnpt_overall_lst.size();
		}
		concet_overall_grd = getGrade(count6,"");
		
		System.out.println("Total CONCEPT OVERALL Percentage "+count6);
		System.out.println("CONCEPT OVERALL GRD============"+concet_overall_grd);
		
		//calculat below CRITICAL students aggregate
		cnpt_BCCA_lst = null;
		// Below-critical concept aggregate: students at or below concept_bcca, keeping concepts at
		// or below Mark 1.
		concept_condition =  " having (100*sum(ansstat))/sum(tonlnexmqtbl.marks) <= '"+concept_blw_crctl+"' ";
		student_condition = " having (100*sum(marksobt))/sum(totmarks) <='"+concept_bcca+"' ";
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid "+student_condition+")  group by subindexname "+concept_condition+" order by subindexname ";
		admin.glbObj.tlvStr2 = "select round((sum(obtainedmrks)*100) /sum(allotedmrks)) from trueguide.studqmrkstbl where studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and  studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) <='"+concept_bcca+"' ) group by subindex having (sum(obtainedmrks)*100) /sum(allotedmrks) <= '"+concept_blw_crctl+"' ";
		admin.glbObj.tlvStr2 = q1;		      		
		admin.get_generic_ex("");
		
		// Unlike the earlier queries, a lost connection here stops the handler before any report
		// is written.
		if (admin.log.error_code == 101)
		{
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		}
		cnpt_BCCA_lst = (List) admin.glbObj.genMap.get("1");
		
		int count7 = 0;
		int cnptbcaa = 0;
		if(admin.log.error_code != 2 && cnpt_BCCA_lst != null && !(cnpt_BCCA_lst.get(0).toString().equalsIgnoreCase("None")))
		{
			System.out.println("List    === ==== === === "+cnpt_BCCA_lst);
			int size = cnpt_BCCA_lst.size();
			for (int i = 0; i < cnpt_BCCA_lst.size(); i++) {
				System.out.println("List==============="+cnpt_BCCA_lst.get(i).toString());
				cnptbcaa = cnptbcaa + Integer.parseInt(cnpt_BCCA_lst.get(i).toString());
			}
			System.out.println("cout===="+cnptbcaa+"tot size===="+size);
			count7 = cnptbcaa / size;
		}
		concept_BCCA_grd = getGrade(count7,"");
		
		System.out.println("BCAgg%-="+count7);
		System.out.println("bccp grd======="+concept_BCCA_grd);
		
		//calculat ABOVE CRITICAL students aggregate
		concept_condition =  " having (100*sum(ansstat))/sum(tonlnexmqtbl.marks) >= '"+concept_abv_crctl+"' ";
		student_condition = "  having (100*sum(marksobt))/sum(totmarks) >='"+concept_bcca+"' ";
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid "+student_condition+")  group by subindexname "+concept_condition+" order by subindexname ";
		cnpt_ACCA_lst = null;
		admin.glbObj.tlvStr2 = "select round((sum(obtainedmrks)*100) /sum(allotedmrks)) from trueguide.studqmrkstbl where studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) >='"+concept_bcca+"' ) group by subindex having (sum(obtainedmrks)*100) /sum(allotedmrks) >= '"+concept_abv_crctl+"' ";
		admin.glbObj.tlvStr2 = q1;		      		
		admin.get_generic_ex("");		      	
		if (admin.log.error_code == 101)
		{
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		}
		cnpt_ACCA_lst = (List) admin.glbObj.genMap.get("1");
		
		int count8 = 0;
		int cnptacaa = 0;
		if(admin.log.error_code != 2 && cnpt_ACCA_lst != null && !(cnpt_ACCA_lst.get(0).toString().equalsIgnoreCase("None")))
		{
			for (int i = 0; i < cnpt_ACCA_lst.size(); i++) {
				cnptacaa = cnptacaa + Integer.parseInt(cnpt_ACCA_lst.get(i).toString());
			}
			count8 = cnptacaa / cnpt_ACCA_lst.size();
		}
		concept_ACCA_grd = getGrade(count8,"");
		
		System.out.println("ACAgg%-="+count8);
		System.out.println("acagg grd======="+concept_ACCA_grd);
		
		// X2 and X3 are the numbers of concept rows in the below and above lists, used as
		// numerators of the concept count percentages.
		int X2=0;
		if( cnpt_BCCA_lst!=null)
			X2=cnpt_BCCA_lst.size();
		
		int X3=0; 
		if(cnpt_ACCA_lst!=null)
			X3=cnpt_ACCA_lst.size();
		
		cnpt_overAll_count_lst = null;
		List Y1_lst=null;
		// Y1 is the number of concepts found for students at or above concept_bcca, used as the
		// shared denominator of both concept count percentages.
		student_condition = " having (100*sum(marksobt))/sum(totmarks) >= '"+concept_bcca+"' ";
		concept_condition = "";
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid "+student_condition+")  group by subindexname "+concept_condition+" order by subindexname ";
		admin.glbObj.tlvStr2 = q1;		      		
		admin.get_generic_ex("");
		
		Y1_lst= (List) admin.glbObj.genMap.get("1");
		int Y1=0;
		if(Y1_lst!=null)
			Y1=Y1_lst.size();
		
		//calculat ACC students count percentage
		int CNPT_ACCP_COUNT =0;
		// For example X3 = 4 and Y1 = 10 give 40, graded "C-[40%] -4/10".
		if(0 != Y1) 
			CNPT_ACCP_COUNT = (int)(((float)(X3 * 100)/ Y1));
		
		concept_ACCA_count_grd = getGrade(CNPT_ACCP_COUNT,"-"+X3+"/"+Y1);
		
		//calculat BCC count percentage
		int CNPT_BCCP_COUNT = 0;
		// The below count is inverted like the student count: X2 = 3 and Y1 = 10 give 30, and 100
		// - 30 = 70.
		if(0 != Y1)
			CNPT_BCCP_COUNT = 100-(int)(float)(X2*100/ Y1);
		
		concept_BCCA__count_grd = getGrade(CNPT_BCCP_COUNT,"-"+X2+"/"+Y1);
		
		System.out.println("Total CONCEPTS BELOW CRITICAL % ="+Y1);
		System.out.println("CONCEPTS Below CP OF CRITICAL CONCEPTS ="+X2+" BCCP_COUNT="+CNPT_BCCP_COUNT);
		System.out.println("CONCEPTS Above CP OF CRITICAL CONCEPTS="+X3+" ACCP_COUNT="+CNPT_ACCP_COUNT);	
		
		//New Objectives Calculation Part
		
		OBJ_BCCA_lst = null;
		// This run keeps concepts at or above Mark 1 for students at or above concept_bcca, and
		// its average becomes the below-critical objective grade.
		concept_condition =  " having (100*sum(ansstat))/sum(tonlnexmqtbl.marks) >= '"+concept_blw_crctl+"' ";
		student_condition = "  having (100*sum(marksobt))/sum(totmarks) >='"+concept_bcca+"' ";
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid "+student_condition+")  group by subindexname "+concept_condition+" order by subindexname ";
		admin.glbObj.tlvStr2 = "select  round((sum(obtainedmrks)*100)/sum(allotedmrks)) from trueguide.studqmrkstbl,trueguide.tquetiontbl where tquetiontbl.qid=studqmrkstbl.queid and  studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studqmrkstbl.subid=tquetiontbl.subid  and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) <='"+concept_bcca+"') group by tquetiontbl.coid having (sum(obtainedmrks)*100)/sum(allotedmrks) <= '"+concept_blw_crctl+"'";
		admin.glbObj.tlvStr2 = q1;		      		
		admin.get_generic_ex("");
		
		if (admin.log.error_code == 101)
		{
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		}
		OBJ_BCCA_lst = (List) admin.glbObj.genMap.get("1");
		
		int count11 = 0;
		int objbcaa = 0;
		if(admin.log.error_code != 2 && OBJ_BCCA_lst != null && !(OBJ_BCCA_lst.get(0).toString().equalsIgnoreCase("None")))
		{
			for (int i = 0; i < OBJ_BCCA_lst.size(); i++) {
				objbcaa = objbcaa + Integer.parseInt(OBJ_BCCA_lst.get(i).toString());
			}
			count11 = objbcaa / OBJ_BCCA_lst.size();
		}
		OBJ_BCCA_grd = getGrade(count11,"");
		
		System.out.println("objective BCAgg%-="+count11);
		System.out.println("objective bccp grd======="+OBJ_BCCA_grd);
		
		//calculat ABOVE CRITICAL students aggregate
		OBJ_ACCA_lst = null;
		
		// Objective percentages come from per-question marks joined to the question table and
		// grouped by objective id, for students at or above concept_acca, keeping objectives at or
		// above Mark 2.
		admin.glbObj.tlvStr2 = "select  round((sum(obtainedmrks)*100)/sum(allotedmrks)) from trueguide.studqmrkstbl,trueguide.tquetiontbl where tquetiontbl.qid=studqmrkstbl.queid and  studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studqmrkstbl.subid=tquetiontbl.subid  and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) >='"+concept_acca+"') group by tquetiontbl.coid having (sum(obtainedmrks)*100)/sum(allotedmrks) >= '"+concept_abv_crctl+"'";
		admin.get_generic_ex("");		      	
		if (admin.log.error_code == 101)
		{
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		}
		OBJ_ACCA_lst = (List) admin.glbObj.genMap.get("1");
		
		int count12 = 0;
		int objacaa = 0;
		if(admin.log.error_code != 2 && OBJ_ACCA_lst != null && !(OBJ_ACCA_lst.get(0).toString().equalsIgnoreCase("None")))
		{
			for (int i = 0; i < OBJ_ACCA_lst.size(); i++) {
				objacaa = objacaa + Integer.parseInt(OBJ_ACCA_lst.get(i).toString());
			}
			count12 = objacaa / OBJ_ACCA_lst.size();
		}
		OBJ_ACCA_grd = getGrade(count12,"");
		
		System.out.println("OBJECT ACAgg%-="+count12);
		System.out.println("OBJECT acagg grd======="+OBJ_ACCA_grd);
		
		// X4 and X5 count the rows in the two objective lists, the numerators of the objective
		// count percentages.
		int X4=0;
		if( OBJ_BCCA_lst!=null)
			X4=OBJ_BCCA_lst.size();
		
		int X5=0; 
		if(OBJ_ACCA_lst!=null)
			X5=OBJ_ACCA_lst.size();
		List Y_lst =null;
		student_condition = " having (100*sum(marksobt))/sum(totmarks) >= '"+concept_bcca+"' ";
		student_condition = "";
		concept_condition = "";
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid "+student_condition+")  group by subindexname "+concept_condition+" order by subindexname ";
		// Percentage per objective id over all students with marks; its row count Y2 is the
		// denominator of both objective count percentages.
		admin.glbObj.tlvStr2 = "select  round((sum(obtainedmrks)*100)/sum(allotedmrks)) from trueguide.studqmrkstbl,trueguide.tquetiontbl where tquetiontbl.qid=studqmrkstbl.queid and  studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studqmrkstbl.subid=tquetiontbl.subid  and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid) group by tquetiontbl.coid";
		admin.get_generic_ex("");
		if (admin.log.error_code == 101)
		{
			JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
			return;
		}
		Y_lst = null;
		Y_lst = (List) admin.glbObj.genMap.get("1");
		int Y2=0;
		int obj_overall=0;
		int count15=0;
		// The overall and count objective grades are set only when objective rows exist; otherwise
		// those fields keep the value from an earlier run, or the initial empty string.
		if(admin.log.error_code != 2 && Y_lst != null && !(Y_lst.get(0).toString().equalsIgnoreCase("None")))
		{
			Y2 = Y_lst.size();
			for (int i = 0; i < Y_lst.size(); i++) {
				obj_overall = obj_overall + Integer.parseInt(Y_lst.get(i).toString());
			}
			count15 = obj_overall / Y_lst.size();
			OBJ_OverAll_grd = getGrade(count15,"");
			
			//calculat ACC students count percentage
			int OBJ_ACCP_COUNT =0;
			// For example X5 = 3 and Y2 = 12 give 25, graded F with narration "-3/12".
			if(0 != Y2) 
				OBJ_ACCP_COUNT = (int)(((float)(X5 * 100)/ Y2));
			
			OBJ_ACCA_count_grd = getGrade(OBJ_ACCP_COUNT,"-"+X5+"/"+Y2);
			
			//calculat BCC count percentage
			int OBJ_BCCP_COUNT = 0;
			// Inverted count: X4 = 2 and Y2 = 8 give 25, and 100 - 25 = 75, graded A.
			if(0 != Y2)
				OBJ_BCCP_COUNT = 100-(int)(float)(X4*100/ Y2);
			
			OBJ_BCCA_count_grd = getGrade(OBJ_BCCP_COUNT,"-"+X4+"/"+Y2);
			
			System.out.println("Total OBJECTIVE BELOW CRITICAL % ="+Y2);
			System.out.println("OBJECTIVE Below CP OF CRITICAL CONCEPTS ="+X4+" OBJ_BCCP_COUNT="+OBJ_BCCP_COUNT);
			System.out.println("OBJECTIVE Above CP OF CRITICAL CONCEPTS="+X5+" OBJ_ACCP_COUNT="+OBJ_ACCP_COUNT);	
		}
		
		teacher_name_lst= null;
		// Names of teachers linked to the subject in this institution; the loop joins them with a
		// trailing comma, for example "Name1,Name2,".
		admin.glbObj.tlvStr2 = "select usrname,tusertbl.epoch from trueguide.tteacherdcsstbl,trueguide.tteachertbl,trueguide.tusertbl where tteacherdcsstbl.subid='"+admin.glbObj.subid1_curr+"' and tteacherdcsstbl.instid='"+admin.glbObj.instid+"' and tteachertbl.teacherid=tteacherdcsstbl.teacherid and tteachertbl.usrid=tusertbl.usrid";
		admin.get_generic_ex("");
		
		teacher_name_lst = (List) admin.glbObj.genMap.get("1");
		List login_lst = (List) admin.glbObj.genMap.get("2");
		
		String teachernames ="";
		String logintime="";
		for(int i=0;teacher_name_lst != null && i<teacher_name_lst.size();i++)
		{
			teachernames=teachernames+teacher_name_lst.get(i).toString();
			teachernames=teachernames+",";
			logintime=logintime+login_lst.get(i).toString();
			logintime=logintime+",";
		}
		objectives=null;
		concepts=null;
		Exms=null;
		
		objectives1=null;
		concepts1=null;
		Exms1=null;
		
		// Order must match models: overall, below-critical aggregate, above-critical aggregate,
		// below-critical count, above-critical count.
		Exms 	= Arrays.asList(new String[] {Exmgrd, Exm_bccp_grd,Exm_accp_grd,bccp_cnt_grd,accp_cnt_grd});
		concepts= Arrays.asList(new String[] {concet_overall_grd,concept_BCCA_grd,concept_ACCA_grd, concept_BCCA__count_grd,concept_ACCA_count_grd});
		objectives = Arrays.asList(new String[] {OBJ_OverAll_grd,OBJ_BCCA_grd,OBJ_ACCA_grd,OBJ_BCCA_count_grd,OBJ_ACCA_count_grd});
		
		//Comments to Models
		
		Exms1 	= Arrays.asList(new String[] {"OverAll Examination performance of a class","Aggregate percentage of below critical students considering average exam performance","Aggregate percentage of above critical students considering average exam performance","Aggregate count percentage of below critical students","Aggregate count percentage of above critical students"});
		concepts1= Arrays.asList(new String[] {"OverAll conceptwise performance of a class","Aggregate performance of all those concepts which are below Mark 1 of all those students who are all below critical percentage","Aggregate performance of all those concepts which are below Mark 2 of all those students who are all below critical percentage","Aggregate count Percentage of all those concepts which are below Mark 1 of all those students who are all below critical percentage","Aggregate count Percentage of all those concepts which are below Mark 2 of all those students who are all below critical percentage"});
		objectives1 = Arrays.asList(new String[] {"OverAll Objectivewise performance of a class","Aggregate performance of Objectives of those students who are Below critical percentage","Aggregate performance of Objectives of those students who are Above critical percentage","Aggregate count percentage of Objectives of those students who are Below critical percentage","Aggregate count percentage of Objectives of those students who are Above critical percentage"});
		
		classname = "";
		String examname="";
		String subname="";
		
		// Display names come from the selected combo texts; the earlier index checks mean the
		// class and subject texts are not the placeholders.
		classname = jComboBox4.getSelectedItem().toString();
		examname  = jComboBox6.getSelectedItem().toString();
		subname   = jComboBox2.getSelectedItem().toString();
		String bindedq ="0";
		String totqs="0";
		
		String lastlogin="NA";
		String qpreperc="0";
		// Total online-exam questions for the class and subject; the ids are spliced in without
		// quotes.
		admin.glbObj.tlvStr2 = "select count(*) from trueguide.tonlnexmqtbl where instid="+instid+" and classid="+classid+" and subid="+subid;
		admin.get_generic_ex("");
		
		// On any error totqs stays "0", which leaves the pending percentage at its default.
		if (admin.log.error_code == 0)
		{
			totqs=((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
		}
		
		// Counts questions whose subindexid is not -1, the value shown as the bound question
		// total.
		admin.glbObj.tlvStr2 = "select count(*) from trueguide.tonexmquestbl,trueguide.tonlnexmqtbl where tonlnexmqtbl.classid="+classid+" and tonexmquestbl.oeqid=tonlnexmqtbl.oeqid and tonexmquestbl.subid="+subid+" and  tonlnexmqtbl.instid='"+instid+"' and subindexid != -1  and tonlnexmqtbl.instid=tonexmquestbl.instid and tonlnexmqtbl.subid=tonexmquestbl.subid";
		admin.get_generic_ex("");		            
		if (admin.log.error_code == 0)
		{
			bindedq=((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
		}			            		
		// Percentage of questions not yet bound. With 30 bound of 40, 3000/40 = 75, and 100 - 75 =
		// 25. With no questions it keeps the default "0".
		if(0 != Integer.parseInt(totqs))
			qpreperc=100-((Integer.parseInt(bindedq)*100)/Integer.parseInt(totqs))+"";
		// The tests run in rising order and each later match overwrites the label; 30 ends as
		// "BAD", while 1 to 9 matches none and keeps "NA".
		if(Integer.parseInt(qpreperc)==0)
		{
			lastlogin="V GOOD";
		}
		if(Integer.parseInt(qpreperc)>=10)
		{
			lastlogin="ATTN NEEDED";
		}
		if(Integer.parseInt(qpreperc)>=25)
		{
			lastlogin="BAD";
		}
		if(Integer.parseInt(qpreperc)>=50)
		{
			lastlogin="VERY BAD";
		}
		if(Integer.parseInt(qpreperc)>=70)
		{
			lastlogin="WORST";
		}
		if(Integer.parseInt(qpreperc)>=90)
		{
			lastlogin="DISASTEROUS";
		}
		if(Integer.parseInt(qpreperc)>=99)
		{
			lastlogin="DISASTEROUS & WORST";
		}

		// Header block with institution name, batch, the current date and time, class, subject,
		// exam, teachers and question-binding figures.
		final Date date = new Date();
		String tableStr = "<br><h1>"+admin.glbObj.instname+"</h1><br><center> <h1>Form 2J<br> Goal Setting Marks Card</h1> <br> <h3>For Teachers</h3></center><br><h3>Batch : "+jComboBox5.getSelectedItem()+" <br> "+date+"</h3><table>" +
				"<tr><td>"	+
				"<h3>Class Name:</h3></td><td><h3>"+classname+"</h3>" +
				"</td><td><h3>Subject Name:</h3></td>" +
				"<td><h3>"+subname+"</h3></td></tr><tr>" +
				"<td><h3>Exam Name:</h3></td><td><h3>"+examname+"</h3>" +
				"</td><td><h3>Teacher Name:</h3></td>" +
				"<td><h3>"+teachernames+"</h3></td></tr><tr>" +
				"<td><h3>Total Q Binded:</h3></td>" +
				"<td><h3>"+bindedq+"</h3></td>" +
				"<td><h3>Total Questions:</h3></td><td><h3>"+totqs+"</h3></td>" +
				"</tr>" +
				"<tr>" +
				"<td><h3>QBinding Status:</h3></td><td><h3>"+lastlogin+"</h3></td>"+
				"<td><h3>Q Pref Pending Work:</h3></td><td><h3>"+qpreperc+"%</h3></td></tr></table>";
		
		// The explanation block is optional and controlled by the checkbox, which starts selected.
		if(jCheckBox1.isSelected())
		{
			tableStr=tableStr+"<br><br><table border=\"1\"> " +
					"<tr><th><h3>Report Information</h3></th></tr>" +
					"<tr><td><p>Goal Setting Progress Card is Designed To Get in Depth view of Class Performance,Using this  Teacher  can  do plannning of taking the class performance to next higher level ,<br> by giving utmost insight into performance of a class. "+
					"<br><b>For this to acheive we divide Class into 3 Parts : </b><br><br>\n"+
					"1. Students Group Below Critical(BC) Percentage <br>\n"+
					"2. Students Group Above Critical(AC) Percentage <br>\n"+
					"3. Student Group at Border Line Band(BRD)  (Between BC AND AC) <br> <br>"+
					"Below Critical Percentage: Its a percentage below which Below Average Students Group exists (This will be defined by teacher at class level). <br>\n"+
					"Above Critical Percentage: Its a percentage below Which Above Average Student Group exists (This will be defined by teacher at class level).<br>\n"+
					"Broder Line Percentage : Its band of percentage between below critical and Above Critical (This will be defined by teacher at class level).<br> \n"+
					"We Analysise Class Performance in 3 Bands and Across a class. using following metrics.<br><br>"+
					"1. Examination marks performance: This shows Avg Examination performance of all groups. <br>\n"+
					"2. Concept understanding  performance. \tThis shows concept understanding of all Groups.<br>\n"+
					"3. Objective Acheived marks performance. \n"+
					"This shows objectives achived range of All Groups.<br> \n"+
					"4. Count Performance This shows percentage of students in each band. <br> \n"+
					"5. Below Critical Count percentage (BCC) Above Critical Count percentage (ACC) and Border Line count percentage (BRDC) <br> \n"+
					"6.BCC : Percentage of Count of Students Who are Below Critical Line with respect to Total Students<br> \n"+
					"7.ACC: Percentage of Count of Students Who are Above Critical Line with respect to Total Students \n"+
					"<br>8.BRDC: Percentage of Count of Students Who are Between Below Critical Line and Above Critical Line with respect to Total Students \n"+
					"<br>9.Pass Percentage: Count Percentage of Students Passed With Respect to Total \n"+
					"<br>10.Fail Percentage: Count Percentage of Students Failed With Respect to Total\n"+
					"<br><br>Since Every Question is associated with a Concept (Optional)  from Syllabus and Objective (Optional)<br> We Give Following Performance numbers as well <br><br> Concept Wise performance Has two marks - <br>\n"+
					"M1 - Find out All concepts below this marks for below critical students <br>\n"+
					"M2 - Find out all concepts below this marks for Above Critical Students <br><br>\n"+
					"These shows Which are those concepts not doing well for both set of students.<br> Objectives : These are Objectives to be acheived Associated with every concept For Ex: Problem Solving,Short Question, Descriptive etc.. </p></td></tr></table>";
		}
		// First model table with the graded values, one row per entry of models.
		tableStr=tableStr+"<br><br><table align=\"center\"  style=\"width:100%\" border=\"1\">\n"+
				"  <tr>\n"+
				"    <th>Percentage Models</th>\n"+
				"    <th>Examination</th>\n"+
				"    <th>Concept Understanding</th>\n"+
				"    <th>Objective Based Outcome</th>\n"+
				"  </tr>";
		for(int i=0;i<models.size();i++)
		{
			tableStr=tableStr+"<tr><td>"+models.get(i).toString()+"</td><td>"+Exms.get(i).toString()+"</td><td>"+concepts.get(i).toString()+"</td><td>"+objectives.get(i).toString()+"</td></tr>";
		}
		
		// Second model table with the same rows, holding the text that explains each measure.
		tableStr=tableStr+"<br><br></table><br><table align=\"center\"  style=\"width:100%\" border=\"1\">\n"+
				"  <tr>\n"+
				"    <th>Percentage Models</th>\n"+
				"    <th>Examination</th>\n"+
				"    <th>Concept Understanding</th>\n"+
				"    <th>Objective Based Outcome</th>\n"+
				"  </tr>";
		for(int i=0;i<models.size();i++)
		{
			tableStr=tableStr+"<tr><td>"+models.get(i).toString()+"</td><td>"+Exms1.get(i).toString()+"</td><td>"+concepts1.get(i).toString()+"</td><td>"+objectives1.get(i).toString()+"</td></tr>";
		}
		
		tableStr=tableStr+"</table>";
		
		// The per-exam table is written only for all exams, the only case in which its lists were
		// filled.
		if(exm==0){
			tableStr=tableStr+"<br><br><table align=\"center\"  style=\"width:100%\" border=\"1\">\n"+
					"  <tr>\n"+
					"    <th>Exam names</th>\n"+
					"    <th>Exam Aggregate Percentage</th>\n"+
					"    <th>Passing Percentage</th>\n"+
					"    <th>Fail Percentage</th>\n"+
					"    <th>BCC Percentage</th>\n"+
					"    <th>ACC Percentage</th>\n"+
					"    <th>Border Line Count Percentage</th>\n"+
					"  </tr>";
			// Pass column uses result status "2" and fail column status "1"; the band columns look
			// up each exam name in the paired count and name lists.
			for(int i=0;i<all_exm_lst.size();i++)
			{
				tableStr=tableStr+"<tr><td>"+all_exm_lst.get(i).toString()+"</td>" +
						"<td>"+all_exm_avg_lst.get(i).toString()+"%</td>" +
						"<td>"+get_c_per(all_exm_lst.get(i).toString(), "2")+"</td>" +
						"<td>"+get_c_per(all_exm_lst.get(i).toString(), "1")+"</td>" +
						"<td>"+get_per(all_exm_lst.get(i).toString(), bcc_cnt_lst, bcexm_lst)+"</td>" +
						"<td>"+get_per(all_exm_lst.get(i).toString(), acc_cnt_lst, acexm_lst)+"</td>" +
						"<td>"+get_per(all_exm_lst.get(i).toString(), BrL_cnt_lst, BL_exmname)+"</td>" +
						"</tr>";
			}
			
			tableStr=tableStr+"</table>";
		}
		
		// Border-line table of aggregate, count, concept and objective grades computed earlier.
		tableStr=tableStr+"<br><br><h3><center>Border Line Students Performance</center></h3><table align=\"center\"  " +
				"style=\"width:100%\" border=\"1\">\n  <tr>\n   " +
				" <th>Aggregate Percentage</th>\n    " +
				"<th>Count Percentage</th>\n " +
				"   <th>Concetwise Aggregate Percentage</th>\n  " +
				"  <th>Objectivewise Aggregate Percentage</th>\n " +
				" </tr>\n" +
				"<tr>\n" +
				"<td>"+BL_OvrAL_grd+" %</td><td>"+BL_cnt_grd+" %</td>" +
				"<td>"+BL_cnpt_agg_grd+" %</td><td>"+BL_obj_agg_grd+" %</td>" +
				"</tr></table>";
		// Lists the thresholds used so the reader can see which cut-offs produced the numbers.
		tableStr=tableStr+"<br><br> In thist report <br>Below critical percentage is:"+bccp+" %<br>" +
				"Above critical percentage is:"+accp+" %<br>" +
				"Border Line percentage is: From "+bccp+" % to  "+accp+" %<br>" +
				"Mark 1 percentage for conceptwise & Objectivewise analysis :"+concept_blw_crctl+" % <br> " +
				"Mark 2 percentage for conceptwise & Objectivewise analysis :"+concept_abv_crctl+" %";

		String genComment ="";

		tableStr=tableStr+"<h1> <Center> Goals  </center></h1> ";

		// The grade letter is the text before the first hyphen, for example "B+-[65%] " gives
		// "B+", so getNextSlab returns 75 and getCurSlab 60.
		String g = Exmgrd.trim().split("-")[0];
		int m1 = getNextSlab(g);
		int dif = m1-count1;
		int m = getCurSlab(g);

		String title="Aggregate average marks performance of a whole Class";
		
		// Goal comment for the whole class; the footer titles the border-line student list that
		// follows.
		genComment = getGenComment(title, "Average or Aggregate performance of Whole Class -", classname,Exmgrd,count1,"List of Students between  "+bccp+"% to "+accp+"% (Border Line Students)",0);
		tableStr=tableStr+genComment;
		
		// Active border-line students by roll number, each with a rounded percentage strictly
		// between bccp and accp.
		q = "select tstudmarkstbl.rollno,usrname,round(100*sum(marksobt)/sum(totmarks)) from trueguide.tstudmarkstbl,trueguide.tusertbl,trueguide.tstudenttbl where tstudenttbl.status =1 and tstudmarkstbl.instid='"+admin.glbObj.instid+"' and tstudmarkstbl.subid='"+admin.glbObj.subid1_curr+"' and tstudmarkstbl.classid='"+admin.glbObj.classid_cncp+"' and tstudmarkstbl.batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0 and tstudmarkstbl.studid=tstudenttbl.studid and tstudenttbl.usrid=tusertbl.usrid group by tstudmarkstbl.rollno,usrname having (100*sum(marksobt))/sum(totmarks) <'"+accp+"' and (100*sum(marksobt))/sum(totmarks) >'"+bccp+"' order by (tstudmarkstbl.rollno )";
		tableStr=tableStr+getStudNameHtmlTable(q);
		
		tableStr=tableStr+"<br><center><b><h3> Above students should focus on below concepts having percentage (which are grater than "+bccp+" % and less than "+accp+" %) and teachers to should take Classes .</h3> </b></center><br>";

		// Concepts of students between bccp and accp inclusive whose own percentage lies strictly
		// between the two, sorted by percentage.
		student_condition =  " having (100*sum(marksobt))/sum(totmarks) >= '"+bccp+"' and (100*sum(marksobt))/sum(totmarks) <= '"+accp+"' ";
		concept_condition =  " having (100*sum(ansstat))/sum(tonlnexmqtbl.marks) <'"+accp+"' and (100*sum(ansstat))/sum(tonlnexmqtbl.marks) >'"+bccp+"'";
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid "+student_condition+")    group by subindexname"+concept_condition+" order by (100*sum(ansstat))/sum(tonlnexmqtbl.marks)";
		q = "select round((sum(obtainedmrks)*100) /sum(allotedmrks)),subindexname from trueguide.studqmrkstbl,trueguide.tsubindextbl where studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studqmrkstbl.subindex=tsubindextbl.subindexid and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) <'"+accp+"' and (100*sum(marksobt))/sum(totmarks) > '"+bccp+"') group by subindexname having (sum(obtainedmrks)*100) /sum(allotedmrks) <'"+accp+"' and (sum(obtainedmrks)*100) /sum(allotedmrks) >'"+bccp+"' order by (sum(obtainedmrks)*100) /sum(allotedmrks)";
		q = q1;
		String t8 = "Conceptwise Aggregate average marks performance of Borderline students";
		System.out.println("");
		tableStr=tableStr+getConceptHtmlTable(q);
		// Copied at once because the next getConceptHtmlTable call replaces the fields; these feed
		// the chart drawn in chart_div8.
		List brdrln_percentage_lst=percentage_lst;
		List brdr_concept_name_lst=concept_name_lst;
		
		g = Exm_bccp_grd.trim().split("-")[0];
		title="Performance metric of below average students considering average exam performance and count percentage ";
		m1 = getNextSlab(g);
		
		dif = m1-count2;
		// For the below-critical section the concept cut is 100 minus the current slab, so a
		// "B+-[70%] " grade gives m1 = 75 and m = 100 - 60 = 40.
		m = 100-getCurSlab(g);
		
		// getSeriousness builds the verdict from the count grade, for example "B-[55%] -11/20"
		// gives "BAD" with 11 students named, and stores it in seriousness for the next append.
		int retS = getSeriousness(bccp_cnt_grd,"<b>Weaker</b>");
		genComment = getGenComment(title, "Aggregate or Avg percentage of student below critical percentage("+bccp+") of Whole Class -", classname,Exm_bccp_grd,count2,"List of Students Below Critical Percentage:"+bccp,retS);
		tableStr=tableStr+genComment+seriousness;
		// Active students at or below bccp, ordered by roll number.
		q = "select tstudmarkstbl.rollno,usrname,round(100*sum(marksobt)/sum(totmarks)) from trueguide.tstudmarkstbl,trueguide.tusertbl,trueguide.tstudenttbl where tstudenttbl.status=1 and tstudmarkstbl.instid='"+admin.glbObj.instid+"' and tstudmarkstbl.subid='"+admin.glbObj.subid1_curr+"' and tstudmarkstbl.classid='"+admin.glbObj.classid_cncp+"' and tstudmarkstbl.batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0 and tstudmarkstbl.studid=tstudenttbl.studid and tstudenttbl.usrid=tusertbl.usrid group by tstudmarkstbl.rollno,usrname having (100*sum(marksobt))/sum(totmarks) <='"+bccp+"' order by tstudmarkstbl.rollno";
		tableStr=tableStr+getStudNameHtmlTable(q);

		tableStr=tableStr+"<br><center><b><h3> Above students should focus on below concepts (which are <="+m+") and teachers should take revision. </h3></b></center><br>";
		
		student_condition =  " having (100*sum(marksobt))/sum(totmarks) <= '"+bccp+"'  ";
		// Concepts of below-critical students whose percentage is at or below m.
		concept_condition =  " having (100*sum(ansstat))/sum(tonlnexmqtbl.marks) <='"+m+"' ";
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid "+student_condition+")    group by subindexname"+concept_condition+" order by (100*sum(ansstat))/sum(tonlnexmqtbl.marks)";
		q = q1;
		tableStr=tableStr+getConceptHtmlTable(q);
		
		tableStr=tableStr+"<br><center><b><h3> Above students should focus on below concepts having percentage (which are >="+m+" and <="+m1+") and teachers to should Give Assignments .</h3> </b></center><br>";

		q1 = "select round((sum(obtainedmrks)*100) /sum(allotedmrks)),subindexname from trueguide.studqmrkstbl,trueguide.tsubindextbl where studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studqmrkstbl.subindex=tsubindextbl.subindexid and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) >='"+bccp+"') group by subindexname having (sum(obtainedmrks)*100) /sum(allotedmrks) >"+m+" and (sum(obtainedmrks)*100) /sum(allotedmrks) <"+m1+" order by (sum(obtainedmrks)*100) /sum(allotedmrks)";
		// Concepts strictly between m and m1 for students at or above bccp, the assignment list
		// for this section.
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid having  (100*sum(marksobt))/sum(totmarks) >='"+bccp+"' )  group by subindexname  having   (100*sum(ansstat))/sum(tonlnexmqtbl.marks) >"+m+" and (100*sum(ansstat))/sum(tonlnexmqtbl.marks) <"+m1+" order by (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname ";

		tableStr=tableStr+getConceptHtmlTable(q1);
		
		//Above CRTICAL LINE analysis
		title="Performance metric of above average students considering average exams performance and count percentage ";
		// Cleared before the above-critical section so the below-critical verdict is not appended
		// twice.
		seriousness = "";
		g = Exm_accp_grd.trim().split("-")[0];
		m1 = getNextSlab(g);
		dif = m1-count3;
		// For an "A" grade m1 is 90 and m is 75, so the headings ask for concepts up to 75 and
		// between 75 and 90.
		m = getCurSlab(g);
		
		retS = getSeriousness(accp_cnt_grd," ");
		genComment = getGenComment(title, "Aggregate or Avg percentage of student Above critical percentage("+accp+") of Whole Class -", classname,Exm_accp_grd,count3," List of Students Above Critical Percentage:"+accp,retS);
		tableStr=tableStr+genComment+seriousness;
		
		// Students at or above accp; this list has no active-status condition, unlike the two
		// lists before it.
		q = "select tstudmarkstbl.rollno,usrname,round(100*sum(marksobt)/sum(totmarks)) from trueguide.tstudmarkstbl,trueguide.tusertbl,trueguide.tstudenttbl where tstudmarkstbl.instid='"+admin.glbObj.instid+"' and tstudmarkstbl.subid='"+admin.glbObj.subid1_curr+"' and tstudmarkstbl.classid='"+admin.glbObj.classid_cncp+"' and tstudmarkstbl.batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0 and tstudmarkstbl.studid=tstudenttbl.studid and tstudenttbl.usrid=tusertbl.usrid group by tstudmarkstbl.rollno,usrname having (100*sum(marksobt))/sum(totmarks) >='"+accp+"' order by tstudmarkstbl.rollno ";
		tableStr=tableStr+getStudNameHtmlTable(q);
		tableStr=tableStr+"<br><center><b><h3> Above students should focus on below concepts (which are <="+m+") and teachers should take revesion for following Concepts</h3> </b></center><br>";
		
		student_condition =  " having (100*sum(marksobt))/sum(totmarks) >="+accp+""; 
		// Concepts of above-critical students at or below m.
		concept_condition =  " having (100*sum(ansstat))/sum(tonlnexmqtbl.marks) <='"+m+"' ";
		q = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid "+student_condition+")    group by subindexname"+concept_condition+" order by (100*sum(ansstat))/sum(tonlnexmqtbl.marks)";
		tableStr=tableStr+getConceptHtmlTable(q);
		
		tableStr=tableStr+"<br><center><b><h3> Above students should focus on below concepts having percentage (whichh are >="+m+" and <="+m1+") and teachers to should Give Assignments .</h3> </b></center><br>";
		
		q1 = "select round((sum(obtainedmrks)*100) /sum(allotedmrks)),subindexname from trueguide.studqmrkstbl,trueguide.tsubindextbl where studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studqmrkstbl.subindex=tsubindextbl.subindexid and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) >="+accp+" ) group by subindexname having (sum(obtainedmrks)*100) /sum(allotedmrks) >="+m+" and (sum(obtainedmrks)*100) /sum(allotedmrks) <="+m1+" order by (sum(obtainedmrks)*100) /sum(allotedmrks)";
		// This concept list selects students whose own percentage lies between m and m1 inclusive
		// and applies no concept filter.
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid having  (100*sum(marksobt))/sum(totmarks) >='"+m+"' and  (100*sum(marksobt))/sum(totmarks) <='"+m1+"')  group by subindexname order by subindexname ";
		tableStr=tableStr+getConceptHtmlTable(q1);
		
		//FAILED STUDENT ANALYSIS 		
		tableStr=tableStr+"<br><center><b><h3> Failed Students are ) .<br> Goal : Achive more than 35 % </h3> </b></center><br>";
		// Students whose rounded percentage is 35 or lower, listed as failed.
		q = "select tstudmarkstbl.rollno,usrname,round(100*sum(marksobt)/sum(totmarks)) from trueguide.tstudmarkstbl,trueguide.tusertbl,trueguide.tstudenttbl where tstudmarkstbl.instid='"+admin.glbObj.instid+"' and tstudmarkstbl.subid='"+admin.glbObj.subid1_curr+"' and tstudmarkstbl.classid='"+admin.glbObj.classid_cncp+"' and tstudmarkstbl.batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0 and tstudmarkstbl.studid=tstudenttbl.studid and tstudenttbl.usrid=tusertbl.usrid  group by tstudmarkstbl.rollno,usrname  having round(100*sum(marksobt)/sum(totmarks))<=35 order by tstudmarkstbl.rollno ";
		
		tableStr=tableStr+getStudNameHtmlTable(q);
		tableStr=tableStr+"<br><center><b><h3> Below concepts are having percentage  (< 35) and teachers to should Give Assignments and Exatra classes.</h3> </b></center><br>";
		
		q1 = "select round((sum(obtainedmrks)*100) /sum(allotedmrks)),subindexname from trueguide.studqmrkstbl,trueguide.tsubindextbl where studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studqmrkstbl.subindex=tsubindextbl.subindexid and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) <='35' ) group by subindexname having (sum(obtainedmrks)*100) /sum(allotedmrks) >='0' order by (sum(obtainedmrks)*100) /sum(allotedmrks)";
		// Concepts of every student at or below 35 percent, ordered by name and captured for
		// chart_div7.
		q1 = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) <='35')  group by subindexname order by subindexname ";
		tableStr=tableStr+getConceptHtmlTable(q1);
		List faild_percentage_lst=percentage_lst;
		List faild_concept_name_lst=concept_name_lst;	   			  	    			
		
		//OVERAlL CONCEPT PERFORMANCE
		String t1 = "";
		String t2 = "";
		String t3 = "";
		String t4 = "";
		String t5 = "";
		String t6 = "";
		// t1 to t6 keep section titles for reuse as chart captions after the titles move on.
		t1 = title="Aggregate conceptwise performance of whole class";
		
		classname = jComboBox4.getSelectedItem().toString();
		genComment="";
		
		g = concet_overall_grd.trim().split("-")[0];
		m1 = getNextSlab(g);
		dif = m1-count6;
		m = getCurSlab(g);
		
		genComment = getGenComment(title, "CONCEPTWISE Aggregate performance of Whole Class - ", classname,concet_overall_grd,count6," List of Concepts ",0);
		
		tableStr=tableStr+genComment;
		
		q = "select round((sum(obtainedmrks)*100) /sum(allotedmrks)),subindexname from trueguide.studqmrkstbl,trueguide.tsubindextbl,trueguide.tquetiontbl where studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and tsubindextbl.subindexid=studqmrkstbl.subindex and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid) group by subindexname order by (sum(obtainedmrks)*100)/sum(allotedmrks)";
		// Concept percentages across all answers for the class, batch and subject, with no student
		// subquery.
		q = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' group by subindexname order by subindexname ";
		tableStr=tableStr+getConceptHtmlTable(q);
		List cnpt_overall_percentage_lst=percentage_lst;
		List cnpt_overall_concept_name_lst=concept_name_lst;
		
		t2 = title="Aggregate performances of Concepts below "+concept_blw_crctl+" % of those students who are below critical percentage which is :"+bccp+"% ";						
		classname = jComboBox4.getSelectedItem().toString();
		genComment="";
		g = concept_BCCA_grd.trim().split("-")[0];
		m1 = getNextSlab(g);
		dif = m1-count7;
		m = getCurSlab(g);
		genComment = getGenComment(title, " Conceptwise Aggregate performance below critical percentage of a Class - ", classname,concept_BCCA_grd,count7," List of Concepts ",0);
		
		tableStr=tableStr+genComment;
		
		q = "select round((sum(obtainedmrks)*100) /sum(allotedmrks)),subindexname from trueguide.studqmrkstbl,trueguide.tsubindextbl where tsubindextbl.subindexid=studqmrkstbl.subindex and studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and  studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) <='"+bccp+"' ) group by subindexname having (sum(obtainedmrks)*100) /sum(allotedmrks) <= '"+concept_blw_crctl+"' order by (sum(obtainedmrks)*100) /sum(allotedmrks)";
		// Concepts for students at or below Mark 1 as a student cut, captured for chart_div2.
		q = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) <='"+concept_blw_crctl+"')  group by subindexname order by subindexname ";
		tableStr=tableStr+getConceptHtmlTable(q);
		List cnpt_blw_percentage_lst=percentage_lst;
		List cnpt_blw_concept_name_lst=concept_name_lst;
		
		t3 = title="Aggregate performances of Concepts above "+concept_abv_crctl+" % of those students who are below critical percentage which is :"+bccp+"% ";						
		
		genComment="";
		
		g = concept_ACCA_grd.trim().split("-")[0];
		m1 = getNextSlab(g);
		dif = m1-count8;
		m = getCurSlab(g);
		genComment = getGenComment(title, "     Concetwise Aggregate performance above critical percentage of a Class - ", classname,concept_ACCA_grd,count8," List of Concepts ",0);
		
		tableStr=tableStr+genComment;
		
		q = "select round((sum(obtainedmrks)*100) /sum(allotedmrks)),subindexname from trueguide.studqmrkstbl,trueguide.tsubindextbl where tsubindextbl.subindexid=studqmrkstbl.subindex and studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) >='"+bccp+"' ) group by subindexname having (sum(obtainedmrks)*100) /sum(allotedmrks) <= '"+concept_abv_crctl+"' order by (sum(obtainedmrks)*100) /sum(allotedmrks)";
		// Concepts for students at or below Mark 2 as a student cut, captured for chart_div3.
		q = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) <='"+concept_abv_crctl+"')  group by subindexname order by subindexname ";
		
		tableStr=tableStr+getConceptHtmlTable(q);
		List cnpt_abv_percentage_lst=percentage_lst;
		List cnpt_abv_concept_name_lst=concept_name_lst;
		
		//OVER ALL OBJECTIVE PERFORMANCE
		title = t4="Aggregate objectivewise performance of whole class";
		
		classname = jComboBox4.getSelectedItem().toString();
		genComment="";
		
		g = OBJ_OverAll_grd.trim().split("-")[0];
		m1 = getNextSlab(g);
		dif = m1-count15;
		m = getCurSlab(g);
		genComment = getGenComment(title, "objectivewise Aggregate performance of Whole Class - ", classname,OBJ_OverAll_grd,count15," List of Objectives ",0);
		
		tableStr=tableStr+genComment;
		
		q = "select round((sum(obtainedmrks)*100)/sum(allotedmrks)),cotbl.co from trueguide.studqmrkstbl,trueguide.tquetiontbl,trueguide.cotbl where cotbl.coidd=tquetiontbl.coid and tquetiontbl.qid=studqmrkstbl.queid and  studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studqmrkstbl.subid=tquetiontbl.subid  and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid) group by tquetiontbl.coid,cotbl.co order by (sum(obtainedmrks)*100)/sum(allotedmrks)";
		// The list shown here is a concept list for all students with marks, ordered by concept
		// name, and feeds chart_div4.
		q = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid )  group by subindexname order by subindexname ";
		System.out.println("last Query===="+q);
		tableStr=tableStr+getConceptHtmlTable(q);
		List obj_overall_percentage_lst=percentage_lst;
		List obj_overall_concept_name_lst=concept_name_lst;

		//BORDER LINE OBJECTIVE ANALYSIS
		String t9="Border Line students Aggregate objectivewise performance ";
		title = t9;
		
		classname = jComboBox4.getSelectedItem().toString();
		genComment="";
		
		// The grade passed is a single space, so the letter is empty, no goal letter is chosen,
		// and the difference is 100 - 0 = 100.
		genComment = getGenComment(title, "Objectivewise Aggregate performance of BorderLine Students - ", classname," ",0," List of Objectives ",0);
		
		tableStr=tableStr+genComment;
		
		q = "select round((sum(obtainedmrks)*100)/sum(allotedmrks)),cotbl.co from trueguide.studqmrkstbl,trueguide.tquetiontbl,trueguide.cotbl where cotbl.coidd=tquetiontbl.coid and tquetiontbl.qid=studqmrkstbl.queid and  studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studqmrkstbl.subid=tquetiontbl.subid  and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0 group by studid having (100*sum(marksobt))/sum(totmarks) >'"+bccp+"' and (100*sum(marksobt))/sum(totmarks) <'"+accp+"') group by tquetiontbl.coid,cotbl.co order by (sum(obtainedmrks)*100)/sum(allotedmrks)";
		// Concepts of border-line students, strictly between bccp and accp, captured for
		// chart_div9.
		q = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) >'"+bccp+"' and (100*sum(marksobt))/sum(totmarks) <'"+accp+"')  group by subindexname order by subindexname ";
		System.out.println("last Query===="+q);
		tableStr=tableStr+getConceptHtmlTable(q);
		List obj_brdrln_percentage_lst=percentage_lst;
		List obj_brdrln_concept_name_lst=concept_name_lst;
		
		t6 = title="Aggregate performance of Objective of those students who are below critical percentage "+bccp+"% ";						
		
		genComment="";
		
		g = OBJ_BCCA_grd.trim().split("-")[0];
		m1 = getNextSlab(g);
		dif = m1-count11;
		m = getCurSlab(g);
		genComment = getGenComment(title, " Conceptwise Aggregate performance below critical percentage of a Class - ", classname,OBJ_BCCA_grd,count11," List Of Objectives",0);
		
		tableStr=tableStr+genComment;
		
		q = "select round((sum(obtainedmrks)*100) /sum(allotedmrks)),cotbl.co from trueguide.studqmrkstbl,trueguide.tsubindextbl,trueguide.cotbl,trueguide.tquetiontbl where cotbl.coidd=tquetiontbl.coid and tquetiontbl.qid=studqmrkstbl.queid and studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studqmrkstbl.subid=tquetiontbl.subid and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) <='"+bccp+"' ) group by cotbl.co order by (sum(obtainedmrks)*100) /sum(allotedmrks)";
		// Concepts of students at or below bccp, captured under the obj_abv names and drawn in
		// chart_div6.
		q = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) <='"+bccp+"')  group by subindexname order by subindexname ";
		tableStr=tableStr+getConceptHtmlTable(q);
		List obj_abv_percentage_lst=percentage_lst;
		List obj_abv_concept_name_lst=concept_name_lst;
		String div = "";
		String fn = "";
		String js = "";
		int ht=0;		
		
		t5 = title="Aggregate performance of Objectives of those students who are Above critical percentage "+bccp+"% ";						
		classname = jComboBox4.getSelectedItem().toString();
		genComment="";
		
		g = OBJ_ACCA_grd.trim().split("-")[0];
		m1 = getNextSlab(g);
		dif = m1-count12;
		m = getCurSlab(g);
		genComment = getGenComment(title, "     Concetwise Aggregate performance above critical percentage of a Class - ", classname,OBJ_ACCA_grd,count12,"List of Objectives ",0);
		
		tableStr=tableStr+genComment;
		
		q = "select round((sum(obtainedmrks)*100) /sum(allotedmrks)),cotbl.co from trueguide.studqmrkstbl,trueguide.tsubindextbl,trueguide.cotbl,trueguide.tquetiontbl where cotbl.coidd=tquetiontbl.coid and tquetiontbl.qid=studqmrkstbl.queid and studqmrkstbl.subid='"+admin.glbObj.subid1_curr+"' and studqmrkstbl.subid=tquetiontbl.subid and studentid in (select studid from trueguide.tstudmarkstbl where instid='"+admin.glbObj.instid+"' and subid='"+admin.glbObj.subid1_curr+"' and classid='"+admin.glbObj.classid_cncp+"' and batchid='"+admin.glbObj.batid_curr+"' "+examfltr+" and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) >='"+accp+"' ) group by cotbl.co  order by (sum(obtainedmrks)*100) /sum(allotedmrks)";
		// Concepts of students at or above accp, captured under the obj_blw names and drawn in
		// chart_div5.
		q = "select (100*sum(ansstat))/sum(tonlnexmqtbl.marks),subindexname From trueguide.tsubindextbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where   pclasstbl.classid=tonlnexmqtbl.classid  and   texamtbl.instid=tonlnexmqtbl.instid and texamtbl.examid=onlineexamanstbl.examid and  onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and onlineexamanstbl.instid=tonlnexmqtbl.instid and texamtbl.instid=onlineexamanstbl.instid and onlineexamanstbl.batchid=texamtbl.batchid  and onlineexamanstbl.classid=texamtbl.classid and psubtbl.subid=texamtbl.subid and    onlineexamanstbl.instid='"+instid+"'   and online != 2 and tsubindextbl.subindexid=tonlnexmqtbl.subindexid and tsubindextbl.instid=onlineexamanstbl.instid and onlineexamanstbl.classid='"+classid+"'  and  onlineexamanstbl.batchid='"+batchid+"' and texamtbl.subid='"+subid+"' and onlineexamanstbl.studid in (select studid from trueguide.tstudmarkstbl where instid='"+instid+"' and subid='"+subid+"' and classid='"+classid+"' and batchid='"+batchid+"'  and  marksobt >=0  group by studid having (100*sum(marksobt))/sum(totmarks) >='"+accp+"')  group by subindexname order by subindexname ";
		tableStr=tableStr+getConceptHtmlTable(q);
		List obj_blw_percentage_lst=percentage_lst;
		List obj_blw_concept_name_lst=concept_name_lst;
		
		// bar charts of the collected concept and objective lists
		tableStr=tableStr+"<br><br>"; 	
		// A chart is added only when its captured list has rows; each gets its own div id and
		// drawing function name so several charts can live in one page.
		if(brdrln_percentage_lst != null && brdrln_percentage_lst.size() > 0)
		{
			div = "chart_div8";
			fn = "drawMultSeries8";
			// Chart height grows with the number of bars, 40 per entry, so 7 concepts give 280.
			ht=40*brdrln_percentage_lst.size();

			js  = admin.get_2d_bar(brdr_concept_name_lst, brdrln_percentage_lst, t8,"PER","Names of Concepts",fn,div,ht);

			// The generated script comes first, then the div it draws into.
			tableStr=tableStr+js+"   \n <div id=\""+div+"\" ></center></tr></div>  ";
		}

		//OVERALL concept BEN
		if(cnpt_overall_concept_name_lst != null && cnpt_overall_concept_name_lst.size() > 0)
		{
			div = "chart_div1";
			fn = "drawMultSeries1";
			ht=40*cnpt_overall_concept_name_lst.size();
			
			js  = admin.get_2d_bar(cnpt_overall_concept_name_lst, cnpt_overall_percentage_lst, 
					t1,"PER","Names of Concepts",fn,div,ht);
			
			tableStr=tableStr+js+"   \n <div id=\""+div+"\" ></center></tr></div>  ";
		}
		
		if(cnpt_blw_percentage_lst != null && cnpt_blw_percentage_lst.size() > 0)
		{
			div = "chart_div2";
			fn = "drawMultSeries2";
			ht=40*cnpt_blw_percentage_lst.size();
			js  = admin.get_2d_bar(cnpt_blw_concept_name_lst, cnpt_blw_percentage_lst,t2,"PER","Names of Concepts",fn,div,ht);
			
			tableStr=tableStr+js+"   \n <div id=\""+div+"\" ></center></tr></div>  ";
		}
		//ABOVE CP CONCEPT ANALYSIS
		
		if(cnpt_abv_percentage_lst != null && cnpt_abv_percentage_lst.size() > 0)
		{
			div = "chart_div3";
			fn = "drawMultSeries3";
			ht=40*cnpt_abv_percentage_lst.size();
			js  = admin.get_2d_bar(cnpt_abv_concept_name_lst, cnpt_abv_percentage_lst,t3,"PER","Names of Concepts",fn,div,ht);
			
			tableStr=tableStr+js+"   \n <div id=\""+div+"\" ></center></tr></div>  ";
		}
		
		if(obj_brdrln_concept_name_lst != null && obj_brdrln_concept_name_lst.size() > 0)
		{
			div = "chart_div9";
			fn = "drawMultSeries9";
			ht=40*obj_brdrln_concept_name_lst.size();
			js  = admin.get_2d_bar(obj_brdrln_concept_name_lst, obj_brdrln_percentage_lst,t9,"PER","Names of Objectives",fn,div,ht);
			
			tableStr=tableStr+js+"   \n <div id=\""+div+"\" ></center></tr></div>  ";
		}
		
		if(obj_overall_percentage_lst != null && obj_overall_percentage_lst.size() > 0)
		{
			div = "chart_div4";
			fn = "drawMultSeries4";
			ht=40*obj_overall_percentage_lst.size();
			js  = admin.get_2d_bar(obj_overall_concept_name_lst, obj_overall_percentage_lst,t4,"PER","Names of Objectives",fn,div,ht);
			
			tableStr=tableStr+js+"   \n <div id=\""+div+"\" ></center></tr></div>  ";
		}			       
		
		if(obj_blw_percentage_lst != null && obj_blw_percentage_lst.size() > 0)
		{
			div = "chart_div5";
			fn = "drawMultSeries5";
			ht=40*obj_blw_percentage_lst.size();
			js  = admin.get_2d_bar(obj_blw_concept_name_lst, obj_blw_percentage_lst,t5,"PER","Names of Objectives",fn,div,ht);
			
			tableStr=tableStr+js+"   \n <div id=\""+div+"\" ></center></tr></div>  ";
		}
		
		if(obj_abv_percentage_lst != null && obj_abv_percentage_lst.size() > 0)
		{
			div = "chart_div6";
			fn = "drawMultSeries6";
			ht=40*obj_abv_percentage_lst.size();
			js  = admin.get_2d_bar(obj_abv_concept_name_lst, obj_abv_percentage_lst,t6,"PER","Names of Objectives",fn,div,ht);
			
			tableStr=tableStr+js+"   \n <div id=\""+div+"\" ></center></tr></div>  ";
		}
		
		if(faild_concept_name_lst != null && faild_concept_name_lst.size() > 0)
		{
			div = "chart_div7";
			fn = "drawMultSeries7";
			ht=40*faild_concept_name_lst.size();
			js  = admin.get_2d_bar(faild_concept_name_lst, faild_percentage_lst,"Conceptwise Performance of students who are <= 35","PER","Names of Concepts",fn,div,ht);
			
			tableStr=tableStr+js+"   \n <div id=\""+div+"\" ></center></tr></div>  ";
		}
		
		// The report always goes to the same file name under a folder relative to the working
		// directory, so each run replaces the previous report.
		String fileName = "teachers_marks_card.html";
		admin.ReportsObj.filepath = "./Teachers_GoalMarks";
		admin.ReportsObj.createReport(tableStr,fileName);

		try {
			// Opens the written file in the HTML viewer; a bad path is logged and the report stays
			// on disk.
			new HtmlEditorKitTest(admin.ReportsObj.filepath+"/"+fileName);
		} catch (URISyntaxException ex) {
			Logger.getLogger(miderex.SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
    /**
     * Counts students in each band for the selected subject, class, year and exam, and shows the
     * percentages in the side panel without writing a report.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        //get the subjectid from the context
        int sub = jComboBox2.getSelectedIndex();
        // The subject and class checks are nested, so the first missing one decides which message
        // appears.
        if (sub != -1 && sub != 0) {
            admin.glbObj.subid1_curr = admin.glbObj.cncpt_subid_lst_2.get(sub - 1).toString();
            int cls = jComboBox4.getSelectedIndex();
            if (cls != -1 && cls != 0) {
                admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
                ////////////get batchid
                int idx = jComboBox5.getSelectedIndex();
                if (idx <= 0) {
                    JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
                    return;
                }
                admin.glbObj.batid_curr = admin.glbObj.batchid_lst.get(idx - 1).toString();
                ///////////////////// BATCh ID

                //fltr criteria
                String examfltr = "";
                int exm = jComboBox6.getSelectedIndex();
                // Index 0 means all exams; otherwise the exam name is quoted through sqlLiteral so
                // an apostrophe does not end the SQL string.
                if (exm == 0) {
                    examfltr = "";
                } else {
                    String exam = admin.glbObj.exm_name_lst.get(exm - 1).toString();
                    examfltr += " and tstudmarkstbl.examname='" + sqlLiteral(exam) + "' ";
                }

                String bccp = jTextField1.getText().toString().trim();
                if (bccp.equalsIgnoreCase("")) {
                    JOptionPane.showMessageDialog(null, "Please Enter the Below percentage (%) ");
                    return;
                }

                String accp = jTextField4.getText().toString().trim();
                if (accp.equalsIgnoreCase("")) {
                    JOptionPane.showMessageDialog(null, "Please Enter the Above percentage (%) Value ");
                    return;
                }

                String concept_blw_crctl = jTextField2.getText().toString().trim();
                if (concept_blw_crctl.equalsIgnoreCase("")) {
                    JOptionPane.showMessageDialog(null, "Please Enter Concept Below Critical (%) : ");
                    return;
                }

                String concept_acca = jTextField4.getText().toString().trim();
                if (concept_acca.equalsIgnoreCase("")) {
                    JOptionPane.showMessageDialog(null, "Please Enter the Below percentage (%) ");
                    return;
                }

                String concept_abv_crctl = jTextField3.getText().toString().trim();
                if (concept_abv_crctl.equalsIgnoreCase("")) {
                    JOptionPane.showMessageDialog(null, "Please Enter Concept ABOVE Critical (%) : ");
                    return;
                }

                // the percentages go into the queries, so only numbers are accepted
                try {
                    // Only the two band thresholds are parsed here because only they enter this
                    // handler's queries.
                    Double.parseDouble(bccp);
                    Double.parseDouble(accp);
                } catch (NumberFormatException ex) {
                    JOptionPane.showMessageDialog(null, "Please Enter numeric percentage (%) values ");
                    return;
                }
                List All_stud_lst = null;
                List BC_stud_lst = null;
                List AC_stud_lst = null;
                List BL_stud_lst = null;

                //all students count
                admin.glbObj.tlvStr2 = "select round((100*sum(marksobt))/sum(totmarks))  From trueguide.tstudmarkstbl "
                        + "where instid='" + admin.glbObj.instid + "' and subid='" + admin.glbObj.subid1_curr + "' and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + examfltr + " group by studid";

                // One row per student with marks; the result is run again by get_count below to
                // obtain the row count.
                admin.get_generic_ex("");
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "NO INTERNET Connection");

                }
                All_stud_lst = (List) admin.glbObj.genMap.get("1");
                System.out.println("tot students" + tot_mrks_lst);
                int Ostud = get_count(admin.glbObj.tlvStr2);
                //below critical count
                admin.glbObj.tlvStr2 = "select round((100*sum(marksobt))/sum(totmarks))  From trueguide.tstudmarkstbl "
                        + "where instid='" + admin.glbObj.instid + "' and subid='" + admin.glbObj.subid1_curr + "' and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + examfltr + " group by studid"
                        + " having (100*sum(marksobt))/sum(totmarks) <= '" + bccp + "' " + "order by studid";
                // Students at or below bccp.
                int BCstud = get_count(admin.glbObj.tlvStr2);
                //////
                //Above critcl ccunting
                admin.glbObj.tlvStr2 = "select round((100*sum(marksobt))/sum(totmarks))  From trueguide.tstudmarkstbl "
                        + "where instid='" + admin.glbObj.instid + "' and subid='" + admin.glbObj.subid1_curr + "' and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + examfltr + " group by studid"
                        + " having (100*sum(marksobt))/sum(totmarks) >= '" + accp + "' " + "order by studid";

                // Students at or above accp.
                int ACstud = get_count(admin.glbObj.tlvStr2);

                //Betwen Critical count
                admin.glbObj.tlvStr2 = "select round((100*sum(marksobt))/sum(totmarks))  From trueguide.tstudmarkstbl "
                        + "where instid='" + admin.glbObj.instid + "' and subid='" + admin.glbObj.subid1_curr + "' and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' " + examfltr + " group by studid"
                        + " having (100*sum(marksobt))/sum(totmarks) < '" + accp + "' and (100*sum(marksobt))/sum(totmarks) > '" + bccp + "' " + "order by studid";

                // Students strictly between bccp and accp.
                int BLstud = get_count(admin.glbObj.tlvStr2);
                //////

                int BC = Ostud == 0 ? 0 : (100 * BCstud) / Ostud;
                int AC = Ostud == 0 ? 0 : (100 * ACstud) / Ostud;
                int BL = Ostud == 0 ? 0 : (100 * BLstud) / Ostud;

                // jLabel13 shows the below band, jLabel12 the above band and jLabel10 the
                // border-line figures, each with the raw count over the total.
                jLabel13.setText("Below criticl students Count Percentage ====" + " " + BC + " %    That is : " + BCstud + "/" + Ostud);
                jLabel12.setText("Above criticl students Count Percentage ====" + " " + AC + " %    That is : " + ACstud + "/" + Ostud);
                jLabel10.setText("Below criticl students Count Percentage ====" + " " + BL + " %    That is : " + BLstud + "/" + Ostud);

            } else {
                JOptionPane.showMessageDialog(null, "Please Select the Class First");

            }
        } else {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");

        }

    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Upper bound of the band a grade letter falls in, the target to reach the next grade: F gives
     * 35, C 50, B 60, B+ 75, A 90, and any other text, A+ included, gives 100.
     */
    private int getNextSlab(String grade) {
        int r = 100;//this is all about what student after this grade
        if (grade.equalsIgnoreCase("F")) {
            r = 35;
        } else if (grade.equalsIgnoreCase("C")) {
            r = 50;
        } else if (grade.equalsIgnoreCase("B")) {
            r = 60;
        } else if (grade.equalsIgnoreCase("B+")) {
            r = 75;
        } else if (grade.equalsIgnoreCase("A")) {
            r = 90;
        } else {
            r = 100;
        }
        return r;
    }
    /**
     * Lower bound of the band for a grade letter: F gives 15, C 35, B 50, B+ 60, A 75, and
     * anything else 90.
     */
    private int getCurSlab(String grade) {
        int r = 100;//this is all about what in this grade
        if (grade.equalsIgnoreCase("F")) {
            r = 15;
        } else if (grade.equalsIgnoreCase("C")) {
            r = 35;
        } else if (grade.equalsIgnoreCase("B")) {
            r = 50;
        } else if (grade.equalsIgnoreCase("B+")) {
            r = 60;
        } else if (grade.equalsIgnoreCase("A")) {
            r = 75;
        } else {
            r = 90;
        }
        return r;
    }
    /**
     * Maps a percentage to a letter: below 35 F, 35 to 49 C, 50 to 59 B, 60 to 74 B+, 75 to 89 A,
     * 90 and above A+; for example 62 with narration "-5/20" gives "B+-[62%] -5/20".
     */
    String getGrade(int count1, String narr) {
        // F is the default, so negative values also give F; each later test that matches replaces
        // the string.
        String Exmgrd = "F-[" + count1 + "%] " + narr;
        if (count1 >= 35 && count1 < 50) {
            Exmgrd = "C-[" + count1 + "%] " + narr;
        }

        if (count1 >= 50 && count1 < 60) {
            Exmgrd = "B-[" + count1 + "%] " + narr;
        }

        if (count1 >= 60 && count1 < 75) {
            Exmgrd = "B+-[" + count1 + "%] " + narr;
        }
        if (count1 >= 75 && count1 < 90) {
            Exmgrd = "A-[" + count1 + "%] " + narr;
        }
        if (count1 >= 90) {
            Exmgrd = "A+-[" + count1 + "%] " + narr;
        }

        return Exmgrd;
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays and any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Goal_Setting_marks_Card.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Goal_Setting_marks_Card.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Goal_Setting_marks_Card.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Goal_Setting_marks_Card.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the Swing event thread.
                new New_Goal_Setting_marks_Card().setVisible(true);
            }
        });
    }
    /**
     * Doubles single quotes so a value can sit inside a SQL string literal, for example O'Neil
     * becomes O''Neil.
     */
    private String sqlLiteral(String value) {
        return value.replace("'", "''");
    }
    /**
     * Turns the current error code into a message: "" for success, "NO_DATA" for 2, "System Error"
     * for any other code; a 101 also ends as "System Error" because the second test matches it
     * too.
     */
    private String HandleError() {
        String msg = "";
        if (admin.log.error_code == 101) {
            msg = "NO INTERNET Connection";
        }
        if (admin.log.error_code != 2 && admin.log.error_code != 0) {
            msg = "System Error";
        }
        if (admin.log.error_code == 2) {
            msg = "NO_DATA";
        }
        return msg;
    }
    /**
     * Counts active students of the batch, institution and class selected, returning 0 when the
     * result is missing, empty or "None".
     */
    private int get_tot_students() {
        tot_std_lst = null;
        admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudenttbl "
                + "where tstudenttbl.status=1 "
                + "and batchid='" + admin.glbObj.batch_id + "' "
                + "and instid='" + admin.glbObj.instid + "' "
                + "and classid='" + admin.glbObj.classid_cncp + "' ";

        admin.get_generic_ex("");
        System.out.println("Queryyyy  === === === " + admin.glbObj.tlvStr2);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");

        }
        if (admin.log.error_code == 2) {
        }
        tot_std_lst = (List) admin.glbObj.genMap.get("1");
        System.out.println("Total COUNT LST===" + " " + tot_std_lst);
        // A local Y shadows the field; the caller assigns the returned value to the field.
        int Y = 0;
        if (tot_std_lst != null && tot_std_lst.size() > 0) {
            if (!tot_std_lst.get(0).toString().equalsIgnoreCase("None")) {
                Y = Integer.parseInt(tot_std_lst.get(0).toString());
            }
        }

        return Y;

    }
    /**
     * Runs the given query and returns its row count; no-data and success both read the size of
     * the list under key "1", while other errors show the message and return 0.
     */
    private int get_count(String tlvStr2) {
        int X1;
        admin.glbObj.tlvStr2 = tlvStr2;
        admin.get_generic_ex("");
        System.out.println("Queryyyy  === === === " + admin.glbObj.tlvStr2);

        String errmsg = "";
        errmsg = HandleError();
        X1 = 0;
        if ((errmsg.equals("NO_DATA")) || (errmsg.isEmpty())) {
            // The list from genMap is stored in accpcnt_lst, so each count overwrites that field.
            accpcnt_lst = (List) admin.glbObj.genMap.get("1");
            if (accpcnt_lst != null) {
                X1 = accpcnt_lst.size();
            }
        } else {
            JOptionPane.showMessageDialog(null, errmsg);
            return 0;
        }

        return X1;
    }
    // End of variables declaration//GEN-END:variables

    int getSeriousness(String ip, String type) {
// Grade-Average-Count/Toatal COUNT
        int retVal = 0;
        // Expects a count grade such as "B-[55%] -11/20" with at least two hyphens; callers pass
        // the count grades built with a "-X/Y" narration.
        String ret = "<table>";
        // Splitting "B+-[62%] -5/20" on hyphens gives "B+", "[62%] " and "5/20"; the part before
        // the slash is the student count named in the verdict.
        String split[] = ip.split("-");
        String grade = split[0];
        String per = split[1];
        String countRatio = split[2];
        String split1[] = countRatio.split("/");
        // A or A+ gives level 1 (GOOD), B+ level 2 (AVERAGE), B level 3 (BAD), C or F level 4
        // (WORST); any other letter leaves an empty table and returns 0.
        if (grade.equalsIgnoreCase("A") || grade.equalsIgnoreCase("A+")) {
            ret = ret + "<tr><td> PERFORMANCE IS :GOOD Because " + countRatio + " Fall into this Section , Hence Focus on " + split1[0] + type + " Students In the List given Below";
            retVal = 1;
        } else if (grade.equalsIgnoreCase("B+")) {
            ret = ret + "<tr><td> PERFORMANCE IS :AVERAGE Because " + countRatio + " Fall into this Section , Hence Its Important to Focus on " + split1[0] + type + " Students In the List given Below";
            retVal = 2;
        } else if (grade.equalsIgnoreCase("B")) {
            ret = ret + "<tr><td> PERFORMANCE IS :BAD Because " + countRatio + " Fall into this Section , Hence Its Critical to Focus on " + split1[0] + type + " Students In the List given Below";
            retVal = 3;
        } else if (grade.equalsIgnoreCase("C") || grade.equalsIgnoreCase("F")) {
            ret = ret + "<tr><td> PERFORMANCE IS :WORST Because " + countRatio + " Fall into this Section , Hence Its Very Very Critical to Focus on " + split1[0] + type + " Students In the List given Below";
            retVal = 4;
        }
        // The verdict is stored in the seriousness field, and the caller appends it after the goal
        // comment.
        this.seriousness = ret + "</table>";
        return retVal;
    }
    /**
     * Builds the goal table: heading, achieved percentage and grade, the next grade as goal, the
     * distance to the next slab and a footer line.
     */
    private String getGenComment(String hdr, String gc, String classname, String ExmgrdEx, int count1, String footer, int color) {
        String ret = "";
        ret = "<table width=\"100%\"><th><center><h3>" + hdr + "</h3></center></th><tr><td>";
        ret = ret + gc + " " + classname + " Achieved With " + count1 + "% and Grade :" + ExmgrdEx + "</td></tr>";
        String gtoa = "";
        int m = 0;
        // The letter before the first hyphen drives the goal; for "C-[42%] " with count 42 the
        // goal is B and the difference is 50 - 42 = 8.
        String Exmgrd = ExmgrdEx.trim().split("-")[0];
        m = getNextSlab(Exmgrd);//this is all about what student after this grade
        System.out.println("taken grd===[" + Exmgrd + "]");

        // Each letter maps to the next one up; A+ or any unknown text leaves the goal empty, while
        // the difference still uses the next slab of 100.
        if (Exmgrd.equalsIgnoreCase("F")) {
            gtoa = "C";
        } else if (Exmgrd.equalsIgnoreCase("C")) {
            gtoa = "B";
        } else if (Exmgrd.equalsIgnoreCase("B")) {
            gtoa = "B+";
        } else if (Exmgrd.equalsIgnoreCase("B+")) {
            gtoa = "A";
        } else if (Exmgrd.equalsIgnoreCase("A") || Exmgrd.equalsIgnoreCase("S")) {
            gtoa = "A+";
        }

        ret = ret + "<tr><td> Goal to acheive is : " + gtoa + "</td></tr>";
        ret = ret + "<tr><td>Difference Percentage for Acheivement : " + ((m - count1)) + " %</td></tr><tr><td>" + footer + "</td></tr></table>";

        int diff = 0;

        String comment___ = ret;

        return comment___;
    }
    /**
     * Pass or fail share of one exam: finds the row whose exam name and result status both match
     * and returns count * 100 / Y, for example 6 of 40 gives "15.0 %   -[6/40]".
     */
    private String get_c_per(String exName, String st) {
        double per = 0;
        if (this.examname_lst == null || this.res_stts_lst == null || this.res_stts_lst == null) {
            return "0";
        }
        // Returns at the first match; with no match the result is "0.0".
        for (int i = 0; i < this.examname_lst.size(); i++) {
            if (examname_lst.get(i).toString().equalsIgnoreCase(exName) && res_stts_lst.get(i).toString().equalsIgnoreCase(st)) {
                // The product is divided as integers before it is stored in the double, so 7 of 40
                // gives 17.0, not 17.5.
                per = (Integer.parseInt(count_lst.get(i).toString()) * 100) / this.Y;
                return per + " %   -[" + count_lst.get(i).toString() + "/" + this.Y + "]";
            }
        }
        return per + "";
    }
    /**
     * Band share of one exam from paired count and name lists, for example 6 of 40 gives "15%
     * -[6/40]"; null lists or a missing exam give "0".
     */
    private String get_per(String exName, List bcc_cnt_lst, List bcexm_lst) {
        double per = 0;
        if (bcc_cnt_lst == null || bcexm_lst == null) {
            return "0";
        }
        for (int i = 0; i < bcexm_lst.size(); i++) {
            if (bcexm_lst.get(i).toString().equalsIgnoreCase(exName)) {
                return ((100 * Integer.parseInt(bcc_cnt_lst.get(i).toString())) / this.Y) + "% -[" + bcc_cnt_lst.get(i).toString() + "/" + this.Y + "]";
            }
        }
        return "0";
    }

    // Variables declaration
    private JButton jButton1;
    private JButton jButton12;
    private JButton jButton17;
    private JButton jButton2;
    private JButton jButton6;
    private JButton jButton8;
    private JCheckBox jCheckBox1;
    /**
     * Subject box: index 0 is "ALL" once subjects are loaded, and index k maps to
     * cncpt_subid_lst_2 element k-1.
     */
    private JComboBox<String> jComboBox2;
    /**
     * Class box: index 0 is "Select" and index k maps to acdm_yr_classid_lst element k-1.
     */
    private JComboBox<String> jComboBox4;
    /**
     * Year box: index 0 is "Select" and index k maps to batchid_lst element k-1.
     */
    private JComboBox jComboBox5;
    /**
     * Exam box: index 0 means all exams and index k maps to exm_name_lst element k-1.
     */
    private JComboBox<String> jComboBox6;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    /**
     * Below-critical percentage field, default 45.
     */
    private JTextField jTextField1;
    /**
     * Mark 1 concept percentage field, default 45.
     */
    private JTextField jTextField2;
    /**
     * Mark 2 concept percentage field, default 65.
     */
    private JTextField jTextField3;
    /**
     * Above-critical percentage field, default 65.
     */
    private JTextField jTextField4;
    // End of variables declaration
}
