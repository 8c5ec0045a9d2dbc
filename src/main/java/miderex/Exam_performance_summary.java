/*
 * Builds three HTML exam-performance reports for one class and academic year in a Swing window.
 * The shared admin object both carries query parameters and results and writes the report file.
 * Calls must follow an order: Load Academic Years fills the year list, choosing a year runs Load
 * Classes, and subjects and exams are then loaded for the chosen class. The year, class and
 * subject lists keep a placeholder at index 0, so entry k maps to element k-1 of the matching
 * admin list. The EXAMWISE, SUBJECTWISE and ALL SUB-EXAM buttons each put SQL text into
 * admin.glbObj.tlvStr2, run it, read the columns back from genMap and fold them into exsum records
 * keyed by exam name, and for the last report also by subject. Each report is then rendered as an
 * HTML table, written to ./ExamSummary/exam_summary.html and opened in a viewer.
 */
package miderex;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import tgadminlibrary.TGAdminLib;

public class Exam_performance_summary extends javax.swing.JFrame {

    /**
     * Same object as the static admin field of New_Login_MideRex. Every query here is set up by
     * writing fields of admin.glbObj and read back from that object, so each handler depends on
     * values earlier handlers left there: the batch list, the class list, batch_id and the subject
     * lists.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    private List tot_mrks_lst = null;
    private List bccp_lst = null, accp_lst;
    private List bccpcnt_lst = null, accpcnt_lst = null;
    private List tot_std_lst = null;
    private List objective_BCCA_COUNT_LST = null, objective_ACCA_COUNT_LST = null, OBJ_BCCAgg_lst = null;
    private List teacher_name_lst = null;
    private List all_exm_lst = null;
    private List all_exm_avg_lst = null;
    private List BL_agg_lst = null, BL_cnt_lst = null, BL_cnpt_agg_lst = null, BL_obj_agg_lst = null;
    private String tableStr = "";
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
    private String seriousness = "";
    private String BL_OvrAL_grd = "", BL_cnt_grd = "", BL_cnpt_agg_grd = "", BL_obj_agg_grd = "";
    private String concept_BCCAgg_grd = "";
    private String agg = "";
    private List<String> models = Arrays.asList(new String[]{"Overall %", "Below Critical(BC) Aggegate %", "Above Critical(AC) Aggegate %", "Below Critical(BC) Count %", "Above Critical(AC) Count %"});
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
    private List percentage_lst = null, concept_name_lst = null, res_stts_lst = null, count_lst = null, examname_lst = null;
    private List bcc_cnt_lst = null, bcexm_lst = null;
    private List acc_cnt_lst = null, acexm_lst = null;
    private List BrL_cnt_lst = null;
    private List BL_exmname = null;
    /**
     * Scratch lists for the report queries. avg_lst takes the aggregate-percentage column of the
     * latest average query, and examname_lst (declared above) takes the exam-name column of
     * whichever query ran last. Both are set to null before each read, so a failed query leaves no
     * list from an earlier query in them.
     */
    private List avg_lst;
    private int Y = 0;
    /**
     * Per-exam accumulator for EXAMWISE and SUBJECTWISE. Each query looks up the exam's exsum,
     * creates it if missing and puts it back, so later queries add fields to the same record. The
     * TreeMap keeps exam names sorted, which fixes the row order of the table. It is cleared at
     * the start of each of those reports.
     */
    private Map<String, exsum> exam_sum = new TreeMap<String, exsum>();
    /**
     * Two-level accumulator for ALL SUB-EXAM: exam name maps to a sorted map of subject name to
     * exsum. Both levels are TreeMaps, so rows come out in exam-name order and cells in
     * subject-name order.
     */
    private Map<String, Map<String, exsum>> exam_sum_tot = new TreeMap<String, Map<String, exsum>>();
    /**
     * Subject names seen by the ALL SUB-EXAM aggregate query, stored as both key and value. Its
     * sorted keys fix the subject column order of both header rows and of every data row, which
     * keeps header and cells aligned.
     */
    private Map<String, String> sub_map = new TreeMap<String, String>();

    /**
     * Creates new form Exam_performance_summary
     */
    public Exam_performance_summary() {
        initComponents();
        // Default thresholds: above-critical 75 and below-critical 55. The report handlers read
        // these fields on each run, so with the defaults a student over 75% counts as above, under
        // 55% as below, and 55% to 75% inclusive as mid range.
        jTextField1.setText("75");
        jTextField4.setText("55");

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();

        // Closing this window ends the whole application. The back-arrow label is the way to leave
        // this screen without exiting.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel1.setForeground(new java.awt.Color(0, 153, 153));
        // Components are placed at fixed pixel positions and sizes given by each
        // AbsoluteConstraints (x, y, width, height), so nothing resizes with the window.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED), new javax.swing.border.MatteBorder(null)));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 190, 30));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Fires on user selection and also while the list is being rebuilt. The handler
                // cascades to the class load only when a real year, at index above 0, is selected.
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 10, 160, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 10, 180, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox4MouseClicked(evt);
            }
        });
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 10, 190, 30));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // Starts with a single SELECT entry. Load Subjects replaces it with ALL followed by the
        // class's subjects, and index 0 then stands for all subjects.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"SELECT"}));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 50, 160, 30));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Load Subjects");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, 190, 30));

        jButton12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton12.setText("Load Exams");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 50, 180, 30));

        jComboBox6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Placeholder until Load Exams rebuilds the list with ALL Exams followed by the exam
        // names. None of the three report handlers reads this selection.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"All Exams"}));
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 50, 190, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton3.setText("EXAMWISE");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 250, 180, 40));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton5.setText("SUBJECTWISE");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 250, 180, 40));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setText("Above Critcal % :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 90, 120, 30));
        // jTextField1 holds the above-critical percentage and jTextField4, placed below it, the
        // below-critical one. EXAMWISE and SUBJECTWISE parse both through to_percentage on each
        // run.
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 90, 80, 30));
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 140, 80, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setText("Below Critcal % :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 140, 120, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton4.setText("ALL SUB-EXAM");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 250, 180, 40));

        // All controls sit on jPanel2, which sits on jPanel1 inside the scroll pane. The fixed
        // 1365x691 layout can therefore be scrolled when the window is smaller.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(2, 57, 1365, 691));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(2, 2, 50, 49));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The scroll pane is held at its preferred 1371x768 size, with stretchable gaps to the
        // right and below.
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 1371, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 130, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 768, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 122, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // The label is disabled on the first click, so further clicks return here and a quick
        // double click cannot open a second report window.
        if (jLabel1.isEnabled() == false) {
            return;
        }
        jLabel1.setEnabled(false);
        New_Online_Exam_Statistics_Report obj = new New_Online_Exam_Statistics_Report();

        obj.setVisible(true);
        // The frame is hidden, not disposed, so its fields and selections stay in memory.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Fetches the institution's batches by running the same call twice, first with ids_only set
     * and then with it cleared. Each pass reports through admin.log.error_code: 2 shows No Batches
     * Found, any other non-zero value shows a database error, and either case stops the load
     * before the year list is touched.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        admin.glbObj.ids_only = true;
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

        // Second pass with ids_only cleared. The lists read below (batchid_lst, btc_year_lst,
        // prevbatch_lst, status_lst) are read after this pass and indexed in parallel, so they
        // must all have the same length.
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

        // Index 0 is the Select placeholder, so combo entry i+1 is batch i. Load Classes, Load
        // Exams and the report handlers subtract one to get back to batchid_lst.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            // A batch flagged 1 in prevbatch_lst gets the DATA ENTRY suffix, and this check comes
            // before the status check. A batch with prevbatch 1 and status 2 therefore shows only
            // DATA ENTRY, while status 2 alone shows LATEST BATCH.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                {
                    jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                }
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Resets the shared student search index and, when a real year is picked, runs Load Classes
     * through doClick so the class list follows the year. Rebuilding the list with removeAllItems
     * and addItem also fires this handler, but then the index is -1 or 0 and nothing cascades.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            jButton6.doClick();
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Loads the classes of the selected academic year into the class list. The button is disabled
     * while the load runs and re-enabled before each return.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jButton6.setEnabled(false);

        admin.log.println("in load class Instid==============" + admin.glbObj.instid);

        int ind = jComboBox5.getSelectedIndex();
        // -1 means the year list is empty and 0 is the Select placeholder. Both stop here with the
        // button re-enabled.
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        }

        // Combo index ind maps to batch ind-1. The batch_id set here is the value every report
        // query in this window filters on, so the reports use the year chosen at the last class
        // load.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
        admin.glbObj.academic_year_wise_search = true;
        admin.glbObj.search_type = "AW";
        // Same two-pass pattern as the batch load: ids_only true first, then false, with
        // academic_year_wise_search and search_type AW set for both calls.
        admin.glbObj.ids_only = true;
        try {
            admin.StudentPanelObj.get_batch_infos();
        } catch (IOException ex) {
            Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            // On no data the year-wise flag is cleared and the class list emptied, so no class
            // from an earlier year stays selectable.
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

        // get all the class names and ique id accordingly
        admin.glbObj.academic_year_wise_search = true;

        try {
            admin.get_classname_from_pclasstbl();
        } catch (IOException ex) {
            Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Cleared before the error checks, so the flag is off whichever way this method returns.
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

        // Entry 0 is Select and entry k is class k-1 in acdm_yr_classid_lst. Its name comes from
        // the parallel acdm_yr_classname_lst, so both lists need the same length.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
            jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
        }

        jButton6.setEnabled(true);
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jComboBox4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox4MouseClicked
    }//GEN-LAST:event_jComboBox4MouseClicked

    /**
     * Only resets the shared student search index when the class changes. The subject and exam
     * lists are not reloaded here, so after switching class they must be loaded again.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        admin.glbObj.student_search_table_indx = -1;
        jComboBox4.getSelectedIndex();
    }//GEN-LAST:event_jComboBox4ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Loads the selected class's subjects into the subject list. The list is reset to ALL before
     * validation, so even a rejected click leaves only ALL, and the report buttons then see index
     * 0.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        jComboBox2.removeAllItems();
        jComboBox2.addItem("ALL");
        int cls = jComboBox4.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        // classid_cncp carries the class to the subject lookup and is cleared at the end. The
        // report handlers set it again from the class combo before they query.
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();

        admin.log.println("admin.glbObj.classid_cncp=" + admin.glbObj.classid_cncp);

        admin.glbObj.from_feature = "add_del_sub";
        try {
            admin.FacultyPaneObj.get_subid_to_get_subnames();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            admin.glbObj.cncpt_sub_name_lst.clear();
            admin.glbObj.cncpt_subid_lst_2.clear();
            admin.glbObj.sub_type_lst.clear();
            admin.glbObj.cncpt_subid_lst = null;
            JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }
        // Names are looked up only when the id lookup left a non-null id list.
        if (admin.glbObj.cncpt_subid_lst != null) {
            try {
                admin.FacultyPaneObj.get_subject_names();
            } catch (IOException ex) {
                Logger.getLogger(Exam_performance_summary.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Data Found...");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }
        }
        // Subject entry k (k>0) is cncpt_subid_lst_2 element k-1, with its name taken from the
        // parallel cncpt_sub_name_lst. Load Exams and SUBJECTWISE rely on that mapping.
        for (int i = 0; i < admin.glbObj.cncpt_subid_lst_2.size(); i++) {
            jComboBox2.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
        }
        admin.glbObj.classid_cncp = "";
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Lists the exam names held for the chosen year and class, optionally narrowed to one subject.
     * Year and class are required. The subject combo at index 0 (ALL) adds no filter, and any
     * other entry restricts the query to that subject id.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        jComboBox6.removeAllItems();
        jComboBox6.addItem("ALL Exams");
        if (jComboBox5.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Academic Year");
            return;
        }
        int idx = jComboBox5.getSelectedIndex();
        // batid is taken from the year combo at click time, and in this window only this exam
        // query reads it.
        admin.glbObj.batid = admin.glbObj.batchid_lst.get(idx - 1).toString();
        int cls = jComboBox4.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();

        admin.log.println("admin.glbObj.classid_cncp=" + admin.glbObj.classid_cncp);
        String subfltr = "";

        int sub = jComboBox2.getSelectedIndex();
        if (sub == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");
            return;
        } else if (sub == 0) {
            subfltr = "";
        } else {
            String subid = admin.glbObj.cncpt_subid_lst_2.get(sub - 1).toString();
            // Appended as one more condition; for subject id 7 the query ends with and subid='7'.
            subfltr = "and subid='" + subid + "'";
        }
        String type = "GET_EXAM";

        // distinct covers both examname and totmarks, so an exam stored with two different total
        // marks comes back as two rows and appears twice in the list.
        String q = " select distinct examname,totmarks from trueguide.texamtbl where batchid='" + admin.glbObj.batid + "' and instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "' " + subfltr + "";
        System.out.println("Query deklo :   " + q);
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex(type);

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data foound in CO Questions ");
        }
        System.out.println("Array size========= " + admin.glbObj.exm_name_lst.size());
        int size = admin.glbObj.exm_name_lst.size();
        for (int i = 0; i < size; i++) {
            jComboBox6.addItem(admin.glbObj.exm_name_lst.get(i).toString());
        }

    }//GEN-LAST:event_jButton12ActionPerformed

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * Builds the EXAMWISE report for the selected class and year across all subjects. It runs a
     * chain of queries, each adding fields to the exsum of every exam it returns. It then turns
     * per-subject row counts into per-student figures by dividing by the subject count and writes
     * the HTML table.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        exam_sum.clear();

        int cls = jComboBox4.getSelectedIndex();
        exam_sum.clear();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();

        int idx = jComboBox5.getSelectedIndex();
        if (idx <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        }
        admin.glbObj.batid_curr = admin.glbObj.batchid_lst.get(idx - 1).toString();

        // number of students in the class
        admin.glbObj.tlvStr2 = "select count(*)  from trueguide.tstudenttbl "
                + "where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "' "
                + "and batchid='" + admin.glbObj.batch_id + "' ";
        // Student count for class and batch. It fills the Total column and is the denominator of
        // every percentage below. If the query reports an error, tot_students stays empty.
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        List std_cnt = null;
        String tot_students = "";
        if (admin.log.error_code == 0) {
            // The code reads the first selected column from genMap key "1", the second from "2",
            // and so on. count(*) gives one row, so element 0 is the total.
            std_cnt = (List) admin.glbObj.genMap.get("1");
            tot_students = std_cnt.get(0).toString();

        }

        // Counts tinstdcstbl rows for the class. The result, tot_sub, is used below as the number
        // of subjects that turns per-subject row counts into student counts.
        admin.glbObj.tlvStr2 = "select count(*)  from trueguide.tinstdcstbl "
                + "where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        List cls_cnt = null;
        String tot_sub = "";
        if (admin.log.error_code == 0) {
            cls_cnt = (List) admin.glbObj.genMap.get("1");
            tot_sub = cls_cnt.get(0).toString();

        }

        // Aggregate per exam over all students and subjects is 100*sum(marksobt)/sum(totmarks),
        // formatted by to_char with two decimals. For example, rows 45/50 and 30/50 give 7500/100
        // = 75.00.
        admin.glbObj.tlvStr2 = "select to_char((100*sum(marksobt))/sum(totmarks),'999.99') as avg,examname "
                + " from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "' "
                + "and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' "
                + "group by examname";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }

        examname_lst = null;
        avg_lst = null;
        if (admin.log.error_code == 0) {
            avg_lst = (List) admin.glbObj.genMap.get("1");
            examname_lst = (List) admin.glbObj.genMap.get("2");
            // The column lists are parallel: element i of avg_lst belongs to exam i of
            // examname_lst.
            for (int i = 0; i < examname_lst.size(); i++) {
                exsum get = exam_sum.get(examname_lst.get(i).toString());
                if (get == null) {
                    get = new exsum();
                }
                get.agg = avg_lst.get(i).toString();
                exam_sum.put(examname_lst.get(i).toString(), get);

            }

        }

        // Row counts per exam and result status. A student with four subject rows adds four to
        // their status count, which is why the rendering divides by the subject count.
        admin.glbObj.tlvStr2 = "select count(*),examname,resultstatus "
                + " from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "' "
                + "and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' "
                + "group by examname,resultstatus order by examname";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        List cnt_lst = null;
        List rsts = null;
        examname_lst = null;
        if (admin.log.error_code == 0) {
            cnt_lst = (List) admin.glbObj.genMap.get("1");
            examname_lst = (List) admin.glbObj.genMap.get("2");
            rsts = (List) admin.glbObj.genMap.get("3");
            for (int i = 0; i < examname_lst.size(); i++) {
                exsum get = exam_sum.get(examname_lst.get(i).toString());
                if (get == null) {
                    get = new exsum();
                }

                // Status 2 goes to pass_cnt, 1 to fail_cnt and -1 to absent, and any other status
                // is ignored. The group by yields at most one row per exam and status, so within
                // this query no field is written twice.
                if (rsts.get(i).toString().equalsIgnoreCase("2")) {
                    get.pass_cnt = cnt_lst.get(i).toString();
                }
                if (rsts.get(i).toString().equalsIgnoreCase("1")) {
                    get.fail_cnt = cnt_lst.get(i).toString();
                }
                if (rsts.get(i).toString().equalsIgnoreCase("-1")) {
                    get.absent = cnt_lst.get(i).toString();
                }
                exam_sum.put(examname_lst.get(i).toString(), get);
            }
        }

        // Highest and lowest percentage per exam take the best and worst marksobt over all rows
        // and divide by the largest totmarks. Max 48, min 12 and max totmarks 50 give 96.00 and
        // 24.00.
        admin.glbObj.tlvStr2 = "select to_char((100*max(marksobt))/max(totmarks),'999.99') as max,examname,"
                + "to_char((100*min(marksobt))/max(totmarks),'999.99') as min "
                + " from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "' "
                + "and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' "
                + "group by examname order by examname";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        List max_lst = null, min_lst = null;
        examname_lst = null;
        if (admin.log.error_code == 0) {
            max_lst = (List) admin.glbObj.genMap.get("1");
            examname_lst = (List) admin.glbObj.genMap.get("2");
            min_lst = (List) admin.glbObj.genMap.get("3");
            for (int i = 0; i < examname_lst.size(); i++) {
                exsum get = exam_sum.get(examname_lst.get(i).toString());
                if (get == null) {
                    get = new exsum();
                }
                get.highest_per = max_lst.get(i).toString();
                get.lowest_per = min_lst.get(i).toString();
                exam_sum.put(examname_lst.get(i).toString(), get);
            }
        }

        String ACC = "", BCC = "";

        // to_percentage returns null for non-numeric text, which aborts the report here. Blank
        // text comes back empty and skips the band counts below.
        ACC = to_percentage(jTextField1.getText().toString().trim());
        BCC = to_percentage(jTextField4.getText().toString().trim());
        if (ACC == null || BCC == null) {
            JOptionPane.showMessageDialog(null, "Please enter valid critical percentages");
            return;
        }

        // The three band queries run only when both thresholds are given.
        if (ACC.isEmpty() == false && BCC.isEmpty() == false) {
            //ABOVE CRITCAL PERCENTAGE
            admin.glbObj.tlvStr2 = "select count(*),examname  from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "' "
                    + "and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' group by examname,studid "
                    + " having ((100*sum(marksobt))/sum(totmarks)) > '" + ACC + "' order by examname";
            // Grouping by exam and student makes each returned row one student whose overall
            // percentage in that exam, over all subjects, exceeds ACC. The loop counts rows into
            // acc_cnt and does not read the count(*) column. A student at 80% overall with ACC 75
            // adds one.
            admin.get_generic_ex("");
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            }
            List cnt = null;
            List examname_lst = null;
            if (admin.log.error_code == 0) {
                cnt = (List) admin.glbObj.genMap.get("1");
                examname_lst = (List) admin.glbObj.genMap.get("2");

                for (int i = 0; i < examname_lst.size(); i++) {
                    exsum get = exam_sum.get(examname_lst.get(i).toString());
                    if (get == null) {
                        get = new exsum();
                    }
                    get.acc_cnt++;
                    exam_sum.put(examname_lst.get(i).toString(), get);
                }
            }

            // BELOW CRITCAL PERCENTAGE
            admin.glbObj.tlvStr2 = "select count(*),examname  from trueguide.tstudmarkstbl "
                    + "where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' "
                    + "group by examname,studid  having ((100*sum(marksobt))/sum(totmarks)) < '" + BCC + "' order by examname";

            // Below band is strictly under BCC and, like the above band, counts one per returned
            // student row, here into bcc_cnt.
            admin.get_generic_ex("");
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            }
            examname_lst = null;
            cnt = null;
            if (admin.log.error_code == 0) {
                cnt = (List) admin.glbObj.genMap.get("1");
                examname_lst = (List) admin.glbObj.genMap.get("2");

                for (int i = 0; i < examname_lst.size(); i++) {
                    exsum get = exam_sum.get(examname_lst.get(i).toString());
                    if (get == null) {
                        get = new exsum();
                    }
                    get.bcc_cnt++;
                    exam_sum.put(examname_lst.get(i).toString(), get);
                }

            }

            //MID RNAGE
            admin.glbObj.tlvStr2 = "select count(*),examname  from trueguide.tstudmarkstbl "
                    + "where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "' "
                    + "and batchid='" + admin.glbObj.batch_id + "' "
                    + "group by examname,studid  having ((100*sum(marksobt))/sum(totmarks)) >= '" + BCC + "' and ((100*sum(marksobt))/sum(totmarks)) <= '" + ACC + "' "
                    + "   order by examname";
            // Mid band is inclusive at both ends, so with 55 and 75 a student at exactly 55% or
            // 75% counts here and not in the above or below band. The three bands do not overlap.
            admin.get_generic_ex("");
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            }
            examname_lst = null;
            cnt = null;
            if (admin.log.error_code == 0) {
                cnt = (List) admin.glbObj.genMap.get("1");
                examname_lst = (List) admin.glbObj.genMap.get("2");

                for (int i = 0; i < examname_lst.size(); i++) {
                    exsum get = exam_sum.get(examname_lst.get(i).toString());
                    if (get == null) {
                        get = new exsum();
                    }
                    get.mid_cnt++;
                    exam_sum.put(examname_lst.get(i).toString(), get);
                }

            }
        }

        // Header table shows the class name, both thresholds and the mid band written as BCC% to
        // ACC%.
        String tableStr = "<br><br><center> <h1>Examination Performance Summary - EXAMWISE </h1> </center><br><table border=\"1\">"
                + "<tr><td>Class Name: </td>"
                + "<td>" + jComboBox4.getSelectedItem().toString() + "</td>"
                + "<td>ABOVE CRITICAL :</td>"
                + "<td>" + ACC + "% </td>"
                + "<td>BELOW CRITICAL :</td>"
                + "<td>" + BCC + "%</td>"
                + "<td>MID PERCENTAGE : </td>"
                + "<td>" + BCC + "% to " + ACC + "% </td>"
                + "</tr>";

        tableStr = tableStr + "</table><br><table border=\"1\">"
                + " <tr><td>Exam Name</td><td>Total</td><td>Pass</td><td>Fail</td><td>Agg %</td><td>Absent</td><td>Present</td><td>Highest</td><td>Lowest</td><td>ACC</td><td>BCC</td><td>Mid Range</td></tr>";

        // Rows follow exam_sum's sorted exam names. The stored absent value is replaced here by
        // the per-student figure. exam_sum is cleared on the next run, so the division is not
        // applied twice.
        for (Map.Entry<String, exsum> entry : exam_sum.entrySet()) {
            String ExName = entry.getKey();
            exsum obj = entry.getValue();
            obj.tot_students = tot_students;
            // Absent rows are per subject, so dividing by the subject count gives absent students.
            // 12 rows over 4 subjects give 3, and with 40 students presents becomes 37. tot_sub is
            // parsed as a double first and truncated to int.
            obj.absent = (Integer.parseInt(obj.absent) / (int) Double.parseDouble(tot_sub)) + "";
            obj.presents = (Integer.parseInt(obj.tot_students) - Integer.parseInt(obj.absent)) + "";

            // pass rows are counted per subject, so divide by the number of subjects
            int subcnt = (int) Double.parseDouble(tot_sub);
            int passcnt = (int) Double.parseDouble(obj.pass_cnt);
            // Integer division truncates: 118 pass rows over 4 subjects give 29 passing students.
            passcnt = passcnt / subcnt;

            // Fail is everyone not counted as passing, so absent students are included. With 40
            // students and 29 passes it is 11.
            int failcnt = Integer.parseInt(tot_students) - passcnt;
            System.out.println("subject count==" + subcnt);
            // Band columns are integer percentages of the class size: 13 above-critical students
            // out of 40 give 1300/40 = 32%.
            tableStr = tableStr + "<tr>"
                    + "<td>" + ExName + "</td>"
                    + "<td>" + obj.tot_students + "</td>"
                    + "<td>" + passcnt + "</td>"
                    + "<td>" + failcnt + "</td>"
                    + "<td>" + obj.agg + "</td>"
                    + "<td>" + obj.absent + "</td>"
                    + "<td>" + obj.presents + "</td>"
                    + "<td>" + obj.highest_per + "</td>"
                    + "<td>" + obj.lowest_per + "</td>"
                    + "<td>" + ((100 * obj.acc_cnt) / Integer.parseInt(tot_students)) + "% </td>"
                    + "<td>" + ((100 * obj.bcc_cnt) / Integer.parseInt(tot_students)) + "% </td>"
                    + "<td>" + ((100 * obj.mid_cnt) / Integer.parseInt(tot_students)) + "% </td>"
                    + "</tr>";

        }
        tableStr = tableStr + "</table>";

        // All three reports write the same ./ExamSummary/exam_summary.html, so each run replaces
        // the previous file before HtmlEditorKitTest opens it.
        String fileName = "exam_summary.html";
        admin.ReportsObj.filepath = "./ExamSummary";
        admin.ReportsObj.createReport(tableStr, fileName);
        try {
            new HtmlEditorKitTest(admin.ReportsObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * SUBJECTWISE runs the same queries as EXAMWISE, each narrowed by subid to the subject chosen
     * in the subject list. A subject is required: index 0 (ALL) is rejected because every query
     * needs one subject id.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        exam_sum.clear();

        int sub = jComboBox2.getSelectedIndex();
        if (sub == -1 || sub == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");
            return;
        }

        // Subject entry k maps to cncpt_subid_lst_2 element k-1, the list filled by Load Subjects.
        admin.glbObj.subid1_curr = admin.glbObj.cncpt_subid_lst_2.get(sub - 1).toString();
        int cls = jComboBox4.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();

        int idx = jComboBox5.getSelectedIndex();
        if (idx <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        }
        admin.glbObj.batid_curr = admin.glbObj.batchid_lst.get(idx - 1).toString();

        // number of students in the class
        admin.glbObj.tlvStr2 = "select count(*)  from trueguide.tstudenttbl "
                + "where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "' "
                + "and batchid='" + admin.glbObj.batch_id + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        List std_cnt = null;
        String tot_students = "";
        if (admin.log.error_code == 0) {
            std_cnt = (List) admin.glbObj.genMap.get("1");
            tot_students = std_cnt.get(0).toString();

        }

        admin.glbObj.tlvStr2 = "select to_char((100*sum(marksobt))/sum(totmarks),'999.99') as avg,examname "
                + " from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "' "
                + "and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' and subid='" + admin.glbObj.subid1_curr + "' "
                + "group by examname";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }

        examname_lst = null;
        avg_lst = null;
        if (admin.log.error_code == 0) {
            avg_lst = (List) admin.glbObj.genMap.get("1");
            examname_lst = (List) admin.glbObj.genMap.get("2");
            for (int i = 0; i < examname_lst.size(); i++) {
                exsum get = exam_sum.get(examname_lst.get(i).toString());
                if (get == null) {
                    get = new exsum();
                }
                get.agg = avg_lst.get(i).toString();
                exam_sum.put(examname_lst.get(i).toString(), get);

            }

        }

        // Rows are already limited to one subject, so the status counts go into the table without
        // the subject-count division that EXAMWISE applies, and no tinstdcstbl count is needed.
        admin.glbObj.tlvStr2 = "select count(*),examname,resultstatus "
                + " from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "' "
                + "and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' and subid='" + admin.glbObj.subid1_curr + "' "
                + "group by examname,resultstatus order by examname";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        List cnt_lst = null;
        List rsts = null;
        examname_lst = null;
        if (admin.log.error_code == 0) {
            cnt_lst = (List) admin.glbObj.genMap.get("1");
            examname_lst = (List) admin.glbObj.genMap.get("2");
            rsts = (List) admin.glbObj.genMap.get("3");
            for (int i = 0; i < examname_lst.size(); i++) {
                exsum get = exam_sum.get(examname_lst.get(i).toString());
                if (get == null) {
                    get = new exsum();
                }

                if (rsts.get(i).toString().equalsIgnoreCase("2")) {
                    get.pass_cnt = cnt_lst.get(i).toString();
                }
                if (rsts.get(i).toString().equalsIgnoreCase("1")) {
                    get.fail_cnt = cnt_lst.get(i).toString();
                }
                if (rsts.get(i).toString().equalsIgnoreCase("-1")) {
                    get.absent = cnt_lst.get(i).toString();
                }
                exam_sum.put(examname_lst.get(i).toString(), get);
            }
        }

        // Unlike EXAMWISE, highest and lowest are divided by avg(totmarks): max 48 and min 12,
        // with totmarks averaging 50, give 96.00 and 24.00.
        admin.glbObj.tlvStr2 = "select to_char((100*max(marksobt))/avg(totmarks),'999.99') as max,examname,"
                + "to_char((100*min(marksobt))/avg(totmarks),'999.99') as min "
                + " from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "' "
                + "and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' and subid='" + admin.glbObj.subid1_curr + "' "
                + "group by examname order by examname";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        List max_lst = null, min_lst = null;
        examname_lst = null;
        if (admin.log.error_code == 0) {
            max_lst = (List) admin.glbObj.genMap.get("1");
            examname_lst = (List) admin.glbObj.genMap.get("2");
            min_lst = (List) admin.glbObj.genMap.get("3");
            for (int i = 0; i < examname_lst.size(); i++) {
                exsum get = exam_sum.get(examname_lst.get(i).toString());
                if (get == null) {
                    get = new exsum();
                }
                get.highest_per = max_lst.get(i).toString();
                get.lowest_per = min_lst.get(i).toString();
                exam_sum.put(examname_lst.get(i).toString(), get);
            }
        }

        String ACC = "", BCC = "";

        // Same threshold parsing as EXAMWISE: null aborts the report and blank skips the band
        // counts.
        ACC = to_percentage(jTextField1.getText().toString().trim());
        BCC = to_percentage(jTextField4.getText().toString().trim());
        if (ACC == null || BCC == null) {
            JOptionPane.showMessageDialog(null, "Please enter valid critical percentages");
            return;
        }

        if (ACC.isEmpty() == false && BCC.isEmpty() == false) {
            //ABOVE CRITCAL PERCENTAGE
            admin.glbObj.tlvStr2 = "select count(*),examname  from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "' "
                    + "and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' and subid='" + admin.glbObj.subid1_curr + "' group by examname,studid "
                    + " having ((100*sum(marksobt))/sum(totmarks)) > '" + ACC + "' order by examname";
            // Band counts per student for this subject only. Each row is a student whose
            // percentage in this subject for the exam is above ACC.
            admin.get_generic_ex("");
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            }
            List cnt = null;
            List examname_lst = null;
            if (admin.log.error_code == 0) {
                cnt = (List) admin.glbObj.genMap.get("1");
                examname_lst = (List) admin.glbObj.genMap.get("2");

                for (int i = 0; i < examname_lst.size(); i++) {
                    exsum get = exam_sum.get(examname_lst.get(i).toString());
                    if (get == null) {
                        get = new exsum();
                    }
                    get.acc_cnt++;
                    exam_sum.put(examname_lst.get(i).toString(), get);
                }
            }

            // BELOW CRITCAL PERCENTAGE
            admin.glbObj.tlvStr2 = "select count(*),examname  from trueguide.tstudmarkstbl "
                    + "where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' and subid='" + admin.glbObj.subid1_curr + "' "
                    + "group by examname,studid  having ((100*sum(marksobt))/sum(totmarks)) < '" + BCC + "' order by examname";

            admin.get_generic_ex("");
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            }
            examname_lst = null;
            cnt = null;
            if (admin.log.error_code == 0) {
                cnt = (List) admin.glbObj.genMap.get("1");
                examname_lst = (List) admin.glbObj.genMap.get("2");

                for (int i = 0; i < examname_lst.size(); i++) {
                    exsum get = exam_sum.get(examname_lst.get(i).toString());
                    if (get == null) {
                        get = new exsum();
                    }
                    get.bcc_cnt++;
                    exam_sum.put(examname_lst.get(i).toString(), get);
                }

            }

            //MID RNAGE
            admin.glbObj.tlvStr2 = "select count(*),examname  from trueguide.tstudmarkstbl "
                    + "where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "' "
                    + "and batchid='" + admin.glbObj.batch_id + "' and subid='" + admin.glbObj.subid1_curr + "' "
                    + "group by examname,studid  having ((100*sum(marksobt))/sum(totmarks)) >= '" + BCC + "' and ((100*sum(marksobt))/sum(totmarks)) <= '" + ACC + "' "
                    + "   order by examname";
            admin.get_generic_ex("");
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            }
            examname_lst = null;
            cnt = null;
            if (admin.log.error_code == 0) {
                cnt = (List) admin.glbObj.genMap.get("1");
                examname_lst = (List) admin.glbObj.genMap.get("2");

                for (int i = 0; i < examname_lst.size(); i++) {
                    exsum get = exam_sum.get(examname_lst.get(i).toString());
                    if (get == null) {
                        get = new exsum();
                    }
                    get.mid_cnt++;
                    exam_sum.put(examname_lst.get(i).toString(), get);
                }

            }
        }

        // Header adds the subject name next to the class name and threshold cells.
        String tableStr = "<br><br><center> <h1>Examination Performance Summary - SUBJECTWISE </h1> </center><br><table border=\"1\">"
                + "<tr><td>Class Name: </td>"
                + "<td>" + jComboBox4.getSelectedItem().toString() + "</td>"
                + "<td>Subject Name: </td>"
                + "<td>" + jComboBox2.getSelectedItem().toString() + "</td>"
                + "<td>ABOVE CRITICAL : </td>"
                + "<td>" + ACC + "% </td>"
                + "<td>BELOW CRITICAL </td>"
                + "<td>:" + BCC + "%</td>"
                + "<td>MID PERCENTAGE : </td>"
                + "<td>" + BCC + "% to " + ACC + "% </td>"
                + "</tr>";

        tableStr = tableStr + "</table><br><table border=\"1\">"
                + "<tr><td>Exam Name</td><td>Total</td><td>Pass</td><td>Fail</td><td>Agg %</td><td>Absent</td><td>Present</td><td>Highest</td><td>Lowest</td><td>ACC</td><td>BCC</td><td>Mid Range</td></tr>";

        for (Map.Entry<String, exsum> entry : exam_sum.entrySet()) {
            String ExName = entry.getKey();
            exsum obj = entry.getValue();
            obj.tot_students = tot_students;
            // Present is class size minus the absent row count for this subject. Fail shows the
            // status-1 count directly, not class size minus passes as in EXAMWISE.
            obj.presents = (Integer.parseInt(obj.tot_students) - Integer.parseInt(obj.absent)) + "";
            tableStr = tableStr + "<tr>"
                    + "<td>" + ExName + "</td>"
                    + "<td>" + obj.tot_students + "</td>"
                    + "<td>" + obj.pass_cnt + "</td>"
                    + "<td>" + obj.fail_cnt + "</td>"
                    + "<td>" + obj.agg + "</td>"
                    + "<td>" + obj.absent + "</td>"
                    + "<td>" + obj.presents + "</td>"
                    + "<td>" + obj.highest_per + "</td>"
                    + "<td>" + obj.lowest_per + "</td>"
                    + "<td>" + ((100 * obj.acc_cnt) / Integer.parseInt(tot_students)) + "% </td>"
                    + "<td>" + ((100 * obj.bcc_cnt) / Integer.parseInt(tot_students)) + "% </td>"
                    + "<td>" + ((100 * obj.mid_cnt) / Integer.parseInt(tot_students)) + "% </td>"
                    + "</tr>";

        }
        tableStr = tableStr + "</table>";

        String fileName = "exam_summary.html";
        admin.ReportsObj.filepath = "./ExamSummary";
        admin.ReportsObj.createReport(tableStr, fileName);
        try {
            new HtmlEditorKitTest(admin.ReportsObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * ALL SUB-EXAM report is a grid with one row per exam and three columns per subject:
     * aggregate, pass % and fail %. Data goes into exam_sum_tot, mapping exam to subject to exsum.
     * Subject columns come from sub_map, which the aggregate query fills.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        exam_sum_tot.clear();

        int cls = jComboBox4.getSelectedIndex();
        exam_sum.clear();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();

        int idx = jComboBox5.getSelectedIndex();
        if (idx <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        }
        admin.glbObj.batid_curr = admin.glbObj.batchid_lst.get(idx - 1).toString();

        // number of students in the class
        admin.glbObj.tlvStr2 = "select count(*)  from trueguide.tstudenttbl "
                + "where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "' "
                + "and batchid='" + admin.glbObj.batch_id + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        List std_cnt = null;
        String tot_students = "";
        if (admin.log.error_code == 0) {
            std_cnt = (List) admin.glbObj.genMap.get("1");
            tot_students = std_cnt.get(0).toString();

        }

        // Aggregate percentage per exam and subject, with subname as the third column. These rows
        // both create the grid cells and register each subject in sub_map.
        admin.glbObj.tlvStr2 = "select to_char((100*sum(marksobt))/sum(totmarks),'999.99') as avg,examname,subname "
                + " from trueguide.tstudmarkstbl where instid='" + admin.glbObj.instid + "' "
                + "and classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' "
                + "group by examname,subname";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }

        List sublst = null;
        examname_lst = null;
        avg_lst = null;
        if (admin.log.error_code == 0) {
            avg_lst = (List) admin.glbObj.genMap.get("1");
            examname_lst = (List) admin.glbObj.genMap.get("2");
            sublst = (List) admin.glbObj.genMap.get("3");
            exam_sum_tot.clear();
            sub_map.clear();
            for (int i = 0; i < examname_lst.size(); i++) {
                // The inner map is fetched or created and put back on every row, so all subjects
                // of one exam end up in one map.
                Map<String, exsum> map2 = exam_sum_tot.get(examname_lst.get(i).toString());
                if (map2 == null) {
                    map2 = new TreeMap<String, exsum>();
                }
                // Only this query adds subjects to sub_map, so a subject that appears only in the
                // status query below gets no column.
                sub_map.put(sublst.get(i).toString(), sublst.get(i).toString());
                exsum get = map2.get(sublst.get(i).toString());
                if (get == null) {
                    get = new exsum();
                }
                get.agg = avg_lst.get(i).toString();
                System.out.println("\nAggregate = " + get.agg);
                map2.put(sublst.get(i).toString(), get);

                exam_sum_tot.put(examname_lst.get(i).toString(), map2);
            }

        }
        System.out.println("exam_sum_tot=" + exam_sum_tot);

        // Status counts per exam and subject, joined to psubtbl on class and subject id to get the
        // subject name used as the inner key.
        admin.glbObj.tlvStr2 = "select count(*),examname,resultstatus,psubtbl.subname  from trueguide.psubtbl,trueguide.tstudmarkstbl"
                + " where tstudmarkstbl.classid=psubtbl.classid  and psubtbl.subid=tstudmarkstbl.subid "
                + " and  instid='" + admin.glbObj.instid + "' "
                + "and tstudmarkstbl.classid='" + admin.glbObj.classid_cncp + "' and batchid='" + admin.glbObj.batch_id + "' "
                + "group by examname,resultstatus,psubtbl.subname order by examname,subname";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
        }
        List cnt_lst = null;
        List rsts = null;
        sublst = null;
        examname_lst = null;
        if (admin.log.error_code == 0) {
            cnt_lst = (List) admin.glbObj.genMap.get("1");
            examname_lst = (List) admin.glbObj.genMap.get("2");
            rsts = (List) admin.glbObj.genMap.get("3");
            sublst = (List) admin.glbObj.genMap.get("4");
            for (int i = 0; i < examname_lst.size(); i++) {
                Map<String, exsum> map2 = exam_sum_tot.get(examname_lst.get(i).toString());
                if (map2 == null) {
                    map2 = new TreeMap<String, exsum>();
                }
                exsum get = map2.get(sublst.get(i).toString());
                if (get == null) {
                    get = new exsum();
                }

                if (rsts.get(i).toString().equalsIgnoreCase("2")) {
                    // Counts become integer percentages of the class size: 30 pass rows with 40
                    // students give 3000/40 = 75. tot_students must parse as a non-zero int here.
                    get.pass_cnt = (Integer.parseInt(cnt_lst.get(i).toString()) * 100 / Integer.parseInt(tot_students)) + "";
                }
                if (rsts.get(i).toString().equalsIgnoreCase("1")) {
                    get.fail_cnt = (Integer.parseInt(cnt_lst.get(i).toString()) * 100 / Integer.parseInt(tot_students)) + "";
                }
                if (rsts.get(i).toString().equalsIgnoreCase("-1")) {
                    get.absent = (Integer.parseInt(cnt_lst.get(i).toString()) * 100 / Integer.parseInt(tot_students)) + "";
                }
                map2.put(sublst.get(i).toString(), get);
                exam_sum_tot.put(examname_lst.get(i).toString(), map2);
            }
        }

        // Header carries only the class name, since this report does not read the thresholds.
        String tableStr = "<br><br><center> <h1>Examination Performance Summary - EXAMWISE </h1> </center><br><table border=\"1\">"
                + "<tr><td>Class Name: </td>"
                + "<td>" + jComboBox4.getSelectedItem().toString() + "</td>"
                + "</tr>";

        tableStr = tableStr + "</table><br><table border=\"1\">"
                + " <tr><td>SubjectName</td>";

        // First header row puts each subject name across its three value columns, in sub_map
        // order.
        for (Map.Entry<String, String> entry : sub_map.entrySet()) {
            tableStr = tableStr + "<td colspan=\"3\">" + entry.getKey() + "</td>";
        }
        tableStr = tableStr + "</tr><tr>"
                + "<td>Exam Name</td>";
        // Second header row repeats Agg %, Pass % and Fail % for each subject in the same order,
        // so the columns line up with the cells below.
        for (Map.Entry<String, String> entry : sub_map.entrySet()) {
            tableStr = tableStr + "<td >Agg %</td>";
            tableStr = tableStr + "<td >Pass %</td>";
            tableStr = tableStr + "<td >Fail %</td>";

        }
        tableStr = tableStr + "</tr>";
        for (Map.Entry<String, Map<String, exsum>> entry : exam_sum_tot.entrySet()) {
            String ExName = entry.getKey();
            Map<String, exsum> value = entry.getValue();

            tableStr = tableStr + "<tr>";
            tableStr = tableStr + "<td>" + ExName + "</td>";

            // Cells are emitted in sub_map order. An exam with no record for a subject gets three
            // NA cells, so later subjects do not shift left.
            for (Map.Entry<String, String> entry2 : sub_map.entrySet()) {
                exsum obj = value.get(entry2.getKey());
                if (obj == null) {
                    tableStr = tableStr + "<td>NA</td><td>NA </td><td>NA</td>";
                } else {
                    tableStr = tableStr + "<td>" + obj.agg + "</td>"
                            + "<td>" + obj.pass_cnt + "% </td>"
                            + "<td>" + obj.fail_cnt + "% </td>";
                }
            }

            tableStr = tableStr + "</tr>";

        }
        tableStr = tableStr + "</table>";

        String fileName = "exam_summary.html";
        admin.ReportsObj.filepath = "./ExamSummary";
        admin.ReportsObj.createReport(tableStr, fileName);
        try {
            new HtmlEditorKitTest(admin.ReportsObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Checks a threshold typed by the user. Blank text comes back unchanged, numeric text is
     * normalised by BigDecimal.toPlainString ('75' stays '75', '7.5E1' becomes '75'), and anything
     * else yields null so the caller can reject it.
     */
    private static String to_percentage(String text) {
        if (text.isEmpty()) {
            return text;
        }
        try {
            return new java.math.BigDecimal(text).toPlainString();
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to the Nimbus look and feel when it is installed. If the lookup or switch
            // fails, the error is logged and the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_performance_summary.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_performance_summary.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_performance_summary.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_performance_summary.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the event dispatch thread, as Swing requires for
                // building components.
                new Exam_performance_summary().setVisible(true);
            }
        });
    }

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton8;
    /**
     * Subject list: entry 0 is ALL and entry k is cncpt_subid_lst_2 element k-1.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    /**
     * Class list: entry 0 is Select and entry k is acdm_yr_classid_lst element k-1.
     */
    private javax.swing.JComboBox<String> jComboBox4;
    /**
     * Academic-year list: entry 0 is Select and entry k is batchid_lst element k-1.
     */
    private javax.swing.JComboBox jComboBox5;
    /**
     * Exam list filled by Load Exams; the report handlers do not read its selection.
     */
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Above-critical threshold, 75 by default.
     */
    private javax.swing.JTextField jTextField1;
    /**
     * Below-critical threshold, 55 by default.
     */
    private javax.swing.JTextField jTextField4;
    // End of variables declaration//GEN-END:variables

}
