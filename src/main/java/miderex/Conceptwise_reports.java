/*
 * Swing window that builds concept-wise and syllabus-coverage reports for one institution by
 * chaining combo boxes: academic year, then class, subject, syllabus index, sub-index and exam,
 * each filled by a button that runs a query through the shared admin session object. A selection
 * becomes an id by taking the combo index minus one into parallel lists held in admin.glbObj,
 * because index 0 of each data combo is a placeholder. The report buttons build SQL text with
 * quoted values, read the result columns from admin.glbObj.genMap, render an HTML table plus a
 * chart script, write it under ./concepts_reports and open it with HtmlEditorKitTest. Because
 * state passes through admin.glbObj, the loaders must run in order before a report: later handlers
 * read ids from lists that the year and class loads filled.
 */
package miderex;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import tgadminlibrary.TGAdminLib;

public class Conceptwise_reports extends javax.swing.JFrame {

    /**
     * Shared session object taken from the login frame when this frame is built; every query,
     * selection field and report writer below goes through it, so a value one handler sets there
     * (for example classid_cncp) is seen by the next.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    private HtmlEditorKitTest htmlPane;

    public boolean load_def = true;
    public String cur_class_batchid = "";
    /**
     * Syllabus index id chosen when the sub-index list is loaded, kept alongside
     * admin.glbObj.slb_indid.
     */
    private String index = "";
    /**
     * Sub-index id taken from jComboBox3 when the all-students report runs, then quoted into that
     * report's query.
     */
    private String sindex = "";

    /**
     * Result columns of the most recent report, each a List from admin.glbObj.genMap; rows line up
     * by position, so element i of examid, per and subindexname describe the same result row.
     */
    private List subjects = null;
    private List classes = null;
    private List examid = null;
    private List per = null;
    private List count = null;
    private List subindexname = null;
    private List usrname = null;
    private List indexname = null;
    private List obmrks = null;
    private List allmrks = null;
    private List Subjects = null;
    private List status = null;
    /**
     * Starts as an empty list, unlike the fields above, so the clear() at the start of the
     * coverage report has a list to act on the first time it runs; afterwards it holds the status
     * labels of the count query.
     */
    public List status1 = new ArrayList<String>();

    /**
     * Builds the widgets only; no data is loaded until the user presses Load Academic Years.
     */
    public Conceptwise_reports() {

        initComponents();
    }

    /**
     * Generated layout: every control sits at fixed pixel positions in AbsoluteLayout on a teal
     * panel, and each button and combo box is wired to its handler. Combo boxes that later hold
     * data start with a placeholder, so index 0 never maps to a record.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel83 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jButton12 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();

        // Closing this window ends the whole application; the back arrow is the way to return to
        // the previous screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton2.setText("Concept wise performance of a class ");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 300, 270, 30));

        jButton3.setText("All students of a class");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 250, 270, 30));

        jButton4.setText("concept wise performance of a subject ");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 350, 270, 30));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 100, 180, 30));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 100, 190, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 100, 180, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14));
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
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 100, 190, 30));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Load Subjects");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 140, 180, 30));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Load Sylabus index ");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 140, 180, 30));

        jButton9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton9.setText("Load Sylabus Subindex");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 180, 180, 30));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 0, 14));
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT" }));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 180, 190, 30));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 140, 190, 30));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 140, 190, 30));

        // The back-arrow image is loaded from the classpath, and clicking it runs
        // jLabel83MouseClicked.
        jLabel83.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel83.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel83MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel83, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("CONCEPTWISE REPORTS");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 20, 370, 30));

        jButton12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton12.setText("Load Exams");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 180, 180, 30));

        jComboBox6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT" }));
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 180, 190, 30));

        jButton1.setText("Sylabuss Coverage Report");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 250, 180, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1360, 740));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Fills the academic-year combo. The batch query runs twice, first with ids_only set and then
     * with it cleared, and each pass is checked on admin.log.error_code: 2 means no batches, any
     * other non-zero value a query failure, and either one stops the handler before the combo is
     * touched.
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

        // The combo is rebuilt only after both passes succeed; 'Select' at index 0 shifts each
        // year down by one, so entry i of batchid_lst appears at combo index i + 1.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");

        admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);

        // The loop runs over batchid_lst but reads prevbatch_lst, status_lst and btc_year_lst at
        // the same i, so these lists are expected to be parallel. A prevbatch value of "1" is
        // checked before status "2", so a year with both flags shows only the DATA ENTRY suffix.
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {

            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }

        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Choosing a real year loads its classes at once by clicking Load Classes; the placeholder (0)
     * and an emptied combo (-1) start nothing, so rebuilding the list does not trigger a load.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            jButton6.doClick();
        }
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * Loads the classes of the chosen academic year. The year combo index minus one picks the
     * batch, e.g. combo index 2 gives batchid_lst.get(1); that id is stored in selected_batchid
     * and batch_id, which the class-wide, subject and coverage reports later quote into their
     * queries.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        admin.log.println("in load class Instid==============" + admin.glbObj.instid);
        int ind = jComboBox5.getSelectedIndex();
        if (ind != 0 && ind != -1) {
            admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.selected_batchid;
            admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();

            // academic_year_wise_search and search_type are set before get_batch_infos so the
            // shared calls run as a year-wise search; the flag is cleared again after the
            // class-name query and on the no-data paths.
            admin.glbObj.academic_year_wise_search = true;
            admin.glbObj.search_type = "AW";
            // As in the year loader, get_batch_infos runs twice, first with ids_only set and then
            // cleared, and each result is checked before going on.
            admin.glbObj.ids_only = true;
            try {
                admin.StudentPanelObj.get_batch_infos();
            } catch (IOException ex) {
                Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
            }

            if (admin.log.error_code == 2) {
                admin.glbObj.academic_year_wise_search = false;
                jComboBox4.removeAllItems();
                JOptionPane.showMessageDialog(null, "No data found!");
                return;
            } else if (admin.log.error_code != 0) {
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
                JOptionPane.showMessageDialog(null, "No data found!");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
                return;
            }

            admin.glbObj.academic_year_wise_search = true;
            try {
                // The class names and ids read after this call come from acdm_yr_classname_lst and
                // acdm_yr_classid_lst; the year-wise flag is reset right after the call, whatever
                // its result.
                admin.get_classname_from_pclasstbl();
            } catch (IOException ex) {
                Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
            }
            admin.glbObj.academic_year_wise_search = false;
            if (admin.log.error_code == 2) {
                jComboBox4.removeAllItems();
                JOptionPane.showMessageDialog(null, "No data found!");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
                return;
            }

            // Class names go in after a 'Select' placeholder, so class combo index k maps to
            // acdm_yr_classid_lst.get(k - 1) in the handlers below. On no data the combo is left
            // empty, and its index of -1 then makes those handlers ask for a class.
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");

            for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
                jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
            }

        } else {
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Resets the shared student_search_table_indx whenever the class selection changes.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox4.getSelectedIndex();
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Loads the subjects of the chosen class into jComboBox2. 'ALL' is added first and stays even
     * when loading fails, and the report handlers read index 0 as no subject filter.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        jComboBox2.removeAllItems();
        jComboBox2.addItem("ALL");

        int cls = jComboBox4.getSelectedIndex();
        if ((cls != -1) && (cls != 0)) {
            admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
            admin.log.println("admin.glbObj.classid_cncp=" + admin.glbObj.classid_cncp);
            // from_feature and classid_cncp are set in admin.glbObj before
            // get_subid_to_get_subnames runs, as inputs for that call; error 101 is reported as a
            // missing connection.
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
                // On no data the subject lists are emptied and cncpt_subid_lst is set to null, so
                // nothing from an earlier class stays in them.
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

            // Subject names are looked up only when cncpt_subid_lst is non-null after the id
            // query.
            if (admin.glbObj.cncpt_subid_lst != null) {
                try {
                    admin.FacultyPaneObj.get_subject_names();
                } catch (IOException ex) {
                    Logger.getLogger(Conceptwise_reports.class.getName()).log(Level.SEVERE, null, ex);
                }

                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if (admin.log.error_code == 2) {
                    JOptionPane.showMessageDialog(null, "No Data Found...");
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                    return;
                }

            }

            // The count comes from cncpt_subid_lst_2 while the names come from cncpt_sub_name_lst,
            // so subject combo index k maps to cncpt_subid_lst_2.get(k - 1) in the later handlers.
            for (int i = 0; i < admin.glbObj.cncpt_subid_lst_2.size(); i++) {
                jComboBox2.addItem(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
            }
            // classid_cncp is cleared after the load; each handler that needs the class id sets it
            // again from the class combo before use.
            admin.glbObj.classid_cncp = "";

        } else {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Loads the syllabus indexes of the chosen class and subject. A real subject is required here:
     * 'ALL' at index 0 is refused, unlike in the report handlers.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed

        jComboBox1.removeAllItems();
        jComboBox1.addItem("SELECT");
        int sub = jComboBox2.getSelectedIndex();
        if ((sub != -1) && (sub != 0)) {
            admin.glbObj.subid1_curr = admin.glbObj.cncpt_subid_lst_2.get(sub - 1).toString();
            int cls = jComboBox4.getSelectedIndex();
            if ((cls != -1) && (cls != 0)) {
                admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
                int idx = jComboBox5.getSelectedIndex();
                // batid_curr is taken from the year combo at idx - 1, relying on a year having
                // been chosen, which loading classes already needed.
                admin.glbObj.batid_curr = admin.glbObj.batchid_lst.get(idx - 1).toString();
                String type = "GET_INDEX";
                // Each value placed in the query text goes through sqlText so it stays inside its
                // quoted literal. The text is handed over in admin.glbObj.tlvStr2 with the type
                // "GET_INDEX", and the rows are then read from index_id_lst and index_name_lst.
                String q = "select indexid,indexname from trueguide.tindextbl where instid='" + sqlText(admin.glbObj.instid) + "'  and classid='" + sqlText(admin.glbObj.classid_cncp) + "' and subid='" + sqlText(admin.glbObj.subid1_curr) + "'";
                System.out.println("get index query :   " + q);
                admin.glbObj.tlvStr2 = q;
                admin.get_generic_ex(type);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                }
                if (admin.log.error_code == 2) {
                    JOptionPane.showMessageDialog(null, "No Data Found ");

                }
                if (admin.log.error_code == 0) {
                }

                // Index names are added after the 'SELECT' placeholder in index_id_lst order, so
                // the sub-index loader can map combo index k to position k - 1 of both lists.
                for (int i = 0; i < admin.glbObj.index_id_lst.size(); i++) {
                    jComboBox1.addItem(admin.glbObj.index_name_lst.get(i).toString());
                }

            } else {
                JOptionPane.showMessageDialog(null, "Please Select the Class First");
                return;
            }
        } else {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");
            return;
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Loads the sub-indexes (concepts) of the chosen syllabus index. Subject and class are re-read
     * from their combos, then a syllabus index must be selected.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed

        jComboBox3.removeAllItems();
        jComboBox3.addItem("SELECT");
        int sub = jComboBox2.getSelectedIndex();
        if ((sub != -1) && (sub != 0)) {
            admin.glbObj.subid1_curr = admin.glbObj.cncpt_subid_lst_2.get(sub - 1).toString();
            int cls = jComboBox4.getSelectedIndex();
            if ((cls != -1) && (cls != 0)) {
                admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
                int idx = jComboBox5.getSelectedIndex();
                admin.glbObj.batid_curr = admin.glbObj.batchid_lst.get(idx - 1).toString();
                // Subtracting one turns the combo index into a list position: the placeholder
                // gives -1 and an empty combo gives -2, both refused, while the first real index
                // gives 0.
                int slbind = jComboBox1.getSelectedIndex() - 1;
                if (slbind < 0) {
                    JOptionPane.showMessageDialog(null, "Please Select the Sylabus Index");
                    return;
                }
                // The chosen index name and id are kept in admin.glbObj, and the id also in the
                // index field; the id filters the sub-index query below.
                admin.glbObj.slb_ind = admin.glbObj.index_name_lst.get(slbind).toString();
                admin.glbObj.slb_indid = admin.glbObj.index_id_lst.get(slbind).toString();
                index = admin.glbObj.slb_indid;

                String type = "GET_SUB_INDEX";
                String q = "select subindexid,subindexname from trueguide.tsubindextbl where instid='" + sqlText(admin.glbObj.instid) + "'  and classid='" + sqlText(admin.glbObj.classid_cncp) + "' and subid='" + sqlText(admin.glbObj.subid1_curr) + "' and indexid='" + sqlText(admin.glbObj.slb_indid) + "'";
                System.out.println("get index query :   " + q);
                admin.glbObj.tlvStr2 = q;
                admin.get_generic_ex(type);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                }
                if (admin.log.error_code == 2) {
                    JOptionPane.showMessageDialog(null, "Something went wrong ");

                }
                if (admin.log.error_code == 0) {
                }

                // Concept names follow the 'SELECT' placeholder in sub_index_id_lst order, which
                // the all-students report relies on when it maps combo index k to
                // sub_index_id_lst.get(k - 1).
                for (int i = 0; i < admin.glbObj.sub_index_id_lst.size(); i++) {
                    jComboBox3.addItem(admin.glbObj.sub_index_name_lst.get(i).toString());
                }

            } else {
                JOptionPane.showMessageDialog(null, "Please Select the Class First");
                return;
            }
        } else {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");
            return;
        }
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Choosing an index does nothing by itself; the sub-index loader reads the selection when it
     * runs.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed

    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Builds the report of each student's concept performance for the chosen class and sub-index.
     * A class and a real sub-index are required; subject and exam are optional filters.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

        // sind is the sub-index list position, the combo index minus one, so the placeholder gives
        // -1 and is refused.
        int sind = jComboBox3.getSelectedIndex() - 1;
        int cls = jComboBox4.getSelectedIndex();
        String subfltr = "";
        if ((cls != -1) && (cls != 0)) {
            if (sind < 0) {
                JOptionPane.showMessageDialog(null, "Please Select the Sylabus Sub_Index");
                return;
            }
            admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
            sindex = admin.glbObj.sub_index_id_lst.get(sind).toString();
        } else {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }

        // The optional filters are collected in subfltr, each ending in ' and ' so the whole
        // string can sit directly before the fixed conditions after where. For example, subject id
        // 7 and exam UT1 give "studqmrkstbl.subid='7' and studqmrkstbl.examid='UT1' and ", while
        // 'ALL' or 'SELECT' at index 0 adds nothing.
        int sub = jComboBox2.getSelectedIndex();
        if (sub == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");
            return;

        } else if (sub == 0) {
            subfltr = "";
        } else {
            String subid = admin.glbObj.cncpt_subid_lst_2.get(sub - 1).toString();
            subfltr = "studqmrkstbl.subid='" + sqlText(subid) + "' and ";
        }
        int exm = jComboBox6.getSelectedIndex();
        if (exm == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");
            return;

        } else if (exm == 0) {
            subfltr = subfltr + "";
        } else {
            // The exam filter uses the entry shown in the exam combo, taken from exm_name_lst at
            // exm - 1.
            String examid1 = admin.glbObj.exm_name_lst.get(exm - 1).toString();
            subfltr = subfltr + "studqmrkstbl.examid='" + sqlText(examid1) + "' and ";
        }

        // Joins student question marks to sub-indexes, students and users, and groups per concept,
        // exam, student and user name, so each result row is one student's rounded percentage for
        // one concept in one exam, ordered by student name.
        admin.glbObj.tlvStr2 = "select  examid,round(100*(sum(obtainedmrks)/sum(allotedmrks))) as percentage,subindexname,usrname from trueguide.studqmrkstbl,trueguide.tsubindextbl,trueguide.tstudenttbl,trueguide.tusertbl  where " + subfltr + " studqmrkstbl.clssid='" + sqlText(admin.glbObj.classid_cncp) + "'  and subindexid='" + sqlText(sindex) + "' and subindexid=subindex and studqmrkstbl.instid='" + sqlText(admin.glbObj.instid) + "'  and studid=studentid and tstudenttbl.usrid=tusertbl.usrid group by subindexname,examid,studentid,usrname order by usrname,subindexname ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        // genMap keys "1" to "4" are read as the four selected columns in select order; the lists
        // are parallel, so table row i uses element i of each.
        examid = (List) admin.glbObj.genMap.get("1");
        per = (List) admin.glbObj.genMap.get("2");
        subindexname = (List) admin.glbObj.genMap.get("3");
        usrname = (List) admin.glbObj.genMap.get("4");

        String tableStr = "<br><br><center> Conceptwise performance of All Students for a Class </center>" + "<table align=\"center\"  style=\"width:100%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>Exam Name</th>\n"
                + "    <th>Concept Performance</th>\n"
                + "    <th>Concept Name</th>\n"
                + "    <th>Student Name</th>\n"
                + "  </tr>";

        // The loop is bounded by usrname, and each row writes a % sign after the percentage value.
        for (int i = 0; i < usrname.size(); i++) {
            tableStr = tableStr + "<tr><td>" + examid.get(i).toString() + "</td><td>" + per.get(i).toString() + "%</td><td>" + subindexname.get(i).toString() + "</td><td>" + usrname.get(i).toString() + "</td></tr>";
        }
        tableStr = tableStr + "</table>";

        // The div id and function name given to get_2d_bar are reused in the div appended below,
        // so the chart script and its container share the name chart_div.
        String div = "chart_div";
        String fn = "drawMultSeries";
        // Chart height grows by 40 for each unit of admin.glbObj.Recs, e.g. 12 gives 480; the bars
        // plot percentages against student names.
        int ht = 40 * (admin.glbObj.Recs);
        String js = admin.get_2d_bar(usrname, per, " Performance  ", "Names of Students", "PER", fn, div, ht);

        //concat table and js
        String htmlStr = tableStr + js
                + "   \n"
                + " <div id=\"" + div + "\" ></center></tr></div>  ";

        System.out.println("htmlStr=" + htmlStr);
        // The HTML (table, chart script, then the chart div) is written as
        // ./concepts_reports/concept_student.html, and that path is passed to HtmlEditorKitTest to
        // show it.
        String fileName = "concept_student.html";
        admin.ReportsObj.filepath = "./concepts_reports";
        admin.ReportsObj.createReport(htmlStr, fileName);

        // A URISyntaxException while opening the report is only logged; the file has already been
        // written by then.
        try {
            new HtmlEditorKitTest(admin.ReportsObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Builds the class-wide concept report from online exam answers. The result fields are cleared
     * first, so an early return leaves none of a previous report's lists in them.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed

        examid = null;
        per = null;
        indexname = null;
        subindexname = null;
        int cls = jComboBox4.getSelectedIndex();
        if ((cls != -1) && (cls != 0)) {
            admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
            admin.log.println("admin.glbObj.classid_cncp=" + admin.glbObj.classid_cncp);

        } else {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        String subfltr = "";
        int sub = jComboBox2.getSelectedIndex();
        if (sub == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");
            return;

        } else if (sub == 0) {
            subfltr = "";
        } else {
            String subid = admin.glbObj.cncpt_subid_lst_2.get(sub - 1).toString();
            // The subject filter here is on tonlnexmqtbl.subid and the exam filter compares
            // examname, matching the tables of this query; both end in ' and ' as in the other
            // reports.
            subfltr = " tonlnexmqtbl.subid='" + sqlText(subid) + "' and ";
        }
        int exm = jComboBox6.getSelectedIndex();
        if (exm == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");
            return;

        } else if (exm == 0) {
            subfltr = subfltr + "";
        } else {
            String examid1 = admin.glbObj.exm_name_lst.get(exm - 1).toString();
            subfltr = subfltr + " examname='" + sqlText(examid1) + "' and ";
        }
        // The percentage per exam and concept is 100 times the summed ansstat over the summed
        // marks, multiplying before dividing; e.g. 18 over 24 gives 1800 / 24 = 75. The question
        // table's subindexid is cast to integer to join tsubindextbl, and batch_id from the year
        // load limits rows to the chosen year.
        admin.glbObj.tlvStr2 = "select onlineexamanstbl.examid,(100*sum(ansstat))/sum(marks),tsubindextbl.subindexname from trueguide.texamtbl,trueguide.tsubindextbl,trueguide.tonlnexmqtbl,trueguide.onlineexamanstbl where texamtbl.batchid=onlineexamanstbl.batchid and    onlineexamanstbl.instid=texamtbl.instid and  onlineexamanstbl.examid=texamtbl.examid and " + subfltr + " onlineexamanstbl.oeqid=tonlnexmqtbl.oeqid and cast(tonlnexmqtbl.subindexid as integer)=tsubindextbl.subindexid and onlineexamanstbl.instid='" + sqlText(admin.glbObj.instid) + "' and onlineexamanstbl.instid=tsubindextbl.instid and onlineexamanstbl.instid=tonlnexmqtbl.instid and onlineexamanstbl.batchid=tsubindextbl.batchid and tsubindextbl.batchid='" + sqlText(admin.glbObj.batch_id) + "'  and onlineexamanstbl.classid=tonlnexmqtbl.classid  and tonlnexmqtbl.classid='" + sqlText(admin.glbObj.classid_cncp) + "' and onlineexamanstbl.classid=tsubindextbl.classid and tonlnexmqtbl.subid=tsubindextbl.subid group by onlineexamanstbl.examid,tsubindextbl.subindexname";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        examid = (List) admin.glbObj.genMap.get("1");
        per = (List) admin.glbObj.genMap.get("2");
        subindexname = (List) admin.glbObj.genMap.get("3");

        String tableStr = "<br><br><center> Concept wise performance of a class  </center>" + "<table style=\"width:100%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>Exam Name</th>\n"
                + "    <th>Concept Performance</th>\n"
                + "    <th>Concept Name</th>\n"
                + "  </tr>";

        // Rows are counted by subindexname, with examid and per read at the same position.
        for (int i = 0; i < subindexname.size(); i++) {
            tableStr = tableStr + "<tr><td>" + examid.get(i).toString() + "</td><td>" + per.get(i).toString() + "%</td><td>" + subindexname.get(i).toString() + "</td></tr>";
        }
        tableStr = tableStr + "</table>";

        String div = "chart_div";
        String fn = "drawMultSeries";
        int ht = 40 * (admin.glbObj.Recs);
        // The chart plots concept names against percentages, with a height of 40 per unit of Recs
        // as in the other reports.
        String js = admin.get_2d_bar(subindexname, per, " Performance  ", "Concept_Name", "PER", fn, div, ht);

        //concat table and js
        String htmlStr = tableStr + js
                + "   \n"
                + " <div id=\"" + div + "\" ></center></tr></div>  ";

        System.out.println("htmlStr=" + htmlStr);
        // Written under its own file name, so it does not replace the all-students report.
        String fileName = "concept_student_classwise.html";
        admin.ReportsObj.filepath = "./concepts_reports";
        admin.ReportsObj.createReport(htmlStr, fileName);

        try {
            new HtmlEditorKitTest(admin.ReportsObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Back arrow: the label is disabled on the first click and later clicks return at once, so
     * repeated clicks open one New_Student_Reports frame; this frame is then hidden, not disposed.
     */
    private void jLabel83MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel83MouseClicked
        if (!jLabel83.isEnabled()) {
            return;
        }
        jLabel83.setEnabled(false);
        New_Student_Reports obj = new New_Student_Reports();
        obj.setVisible(true);
        this.setVisible(false);

    }//GEN-LAST:event_jLabel83MouseClicked

    /**
     * Builds a concept report for the chosen subject and exam over the academic year. A class must
     * be selected, while the query filters on institution and batch_id, with subject and exam as
     * optional filters.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed

        examid = null;
        per = null;
        indexname = null;
        subindexname = null;
        obmrks = null;
        allmrks = null;
        int cls = jComboBox4.getSelectedIndex();
        if ((cls != -1) && (cls != 0)) {

        } else {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        String subfltr = "";
        int sub = jComboBox2.getSelectedIndex();
        if (sub == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");
            return;

        } else if (sub == 0) {
            subfltr = "";
        } else {
            String subid = admin.glbObj.cncpt_subid_lst_2.get(sub - 1).toString();
            subfltr = "studqmrkstbl.subid='" + sqlText(subid) + "' and ";
        }
        int exm = jComboBox6.getSelectedIndex();
        if (exm == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");
            return;

        } else if (exm == 0) {
            subfltr = subfltr + "";
        } else {
            String examid1 = admin.glbObj.exm_name_lst.get(exm - 1).toString();
            subfltr = subfltr + "studqmrkstbl.examid='" + sqlText(examid1) + "' and ";
        }
        System.out.println("before select");
        // Percentages are rounded from obtained over allotted marks times 100 and grouped per
        // index, sub-index, exam and concept name, so one concept can appear once per exam.
        admin.glbObj.tlvStr2 = "select  examid,round(sum(obtainedmrks)/sum(allotedmrks)*100) as Achivement ,subindexname from trueguide.studqmrkstbl,trueguide.tsubindextbl where  " + subfltr + " subindexid=subindex and studqmrkstbl.instid='" + sqlText(admin.glbObj.instid) + "' and studqmrkstbl.batid='" + sqlText(admin.glbObj.batch_id) + "' group by index,subindex,examid,subindexname ";
        System.out.println("the select qry===========" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        // The second column holds the rounded percentage; it is stored in obmrks and used as the
        // table's % value and the chart's values.
        examid = (List) admin.glbObj.genMap.get("1");
        obmrks = (List) admin.glbObj.genMap.get("2");
        subindexname = (List) admin.glbObj.genMap.get("3");

        String tableStr = "<br><br><center> Conceptwise Performance of a Class for a Subject </center>" + "<table style=\"width:100%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>Exam Name</th>\n"
                + "    <th>Obtained Marks</th>\n"
                + "    <th>Concept Name</th>\n"
                + "  </tr>";

        for (int i = 0; i < examid.size(); i++) {
            tableStr = tableStr + "<tr><td>" + examid.get(i).toString() + "</td><td>" + obmrks.get(i).toString() + "%</td><td>" + subindexname.get(i).toString() + "</td></tr>";
        }
        tableStr = tableStr + "</table>";

        String div = "chart_div";
        String fn = "drawMultSeries";
        int ht = 40 * (admin.glbObj.Recs);
        String js = admin.get_2d_bar(subindexname, obmrks, " Performance  ", "Concept_Name", "PER", fn, div, ht);

        String htmlStr = tableStr + js
                + "   \n"
                + " <div id=\"" + div + "\" ></center></tr></div>  ";
        System.out.println("htmlStr=" + htmlStr);
        // This report and the coverage report share one file name, so each run replaces whatever
        // the other last wrote.
        String fileName = "concept_student_classwise_subject.html";
        admin.ReportsObj.filepath = "./concepts_reports";
        admin.ReportsObj.createReport(htmlStr, fileName);

        try {
            new HtmlEditorKitTest(admin.ReportsObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Loads exam names for the chosen year and class into jComboBox6, optionally limited to the
     * chosen subject. Index 0, 'SELECT', is later read by the reports as no exam filter.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed

        jComboBox6.removeAllItems();
        jComboBox6.addItem("SELECT");

        if (jComboBox5.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Academic Year");
            return;
        }
        int idx = jComboBox5.getSelectedIndex();
        // The batch id goes into batid, a field separate from the batch_id that the reports use;
        // both come from the same year selection.
        admin.glbObj.batid = admin.glbObj.batchid_lst.get(idx - 1).toString();

        int cls = jComboBox4.getSelectedIndex();
        if ((cls != -1) && (cls != 0)) {
            admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
            admin.log.println("admin.glbObj.classid_cncp=" + admin.glbObj.classid_cncp);

        } else {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        String subfltr = "";
        int sub = jComboBox2.getSelectedIndex();
        if (sub == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");
            return;

        } else if (sub == 0) {
            subfltr = "";
        } else {
            String subid = admin.glbObj.cncpt_subid_lst_2.get(sub - 1).toString();
            // Unlike the report filters, this subject clause starts with 'and' and is appended
            // after the class condition at the end of the query.
            subfltr = "and subid='" + sqlText(subid) + "'";
        }

        String type = "GET_EXAM";
        // distinct keeps one row per pair of exam name and total marks; the names are then read
        // from exm_name_lst.
        String q = " select distinct examname,totmarks from trueguide.texamtbl where batchid='" + sqlText(admin.glbObj.batid) + "' and instid='" + sqlText(admin.glbObj.instid) + "' and classid='" + sqlText(admin.glbObj.classid_cncp) + "' " + subfltr + "";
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
        // Exam names follow the 'SELECT' placeholder, so the report handlers map exam combo index
        // k back to exm_name_lst.get(k - 1).
        for (int i = 0; i < admin.glbObj.exm_name_lst.size(); i++) {
            jComboBox6.addItem(admin.glbObj.exm_name_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Selecting an exam does nothing by itself; the reports read the selection when they run.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
    }//GEN-LAST:event_jComboBox6ActionPerformed

    private void jComboBox4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox4MouseClicked
    }//GEN-LAST:event_jComboBox4MouseClicked

    /**
     * Builds the syllabus coverage report: a table of each sub-index with its status, index,
     * subject and class, plus a pie chart of how many sub-indexes are in each status. Class and
     * subject are optional, index 0 meaning no filter, and the year comes from batch_id.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        status = null;
        indexname = null;
        subindexname = null;
        count = null;
        classes = null;
        subjects = null;
        // status1 is emptied in place before being replaced by the count query's labels.
        status1.clear();

        String subfltr = "";

        // A class index of 0 adds no class filter, so all classes of the year are covered; -1,
        // when no classes are loaded, stops the report.
        int cls = jComboBox4.getSelectedIndex();
        if (cls == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        } else if (cls == 0) {
            subfltr = "";
        } else {
            admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
            subfltr = "tsubindextbl.classid='" + sqlText(admin.glbObj.classid_cncp) + "' and ";
        }
        int sub = jComboBox2.getSelectedIndex();
        if (sub == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");
            return;

        } else if (sub == 0) {
            subfltr = subfltr + "";
        } else {
            String subid = admin.glbObj.cncpt_subid_lst_2.get(sub - 1).toString();
            subfltr = subfltr + "tsubindextbl.subid='" + sqlText(subid) + "' and ";
        }
        System.out.println("before select");
        // Sub-indexes are joined to the subject and class tables for their names, which is why the
        // subfltr conditions name tsubindextbl explicitly.
        admin.glbObj.tlvStr2 = "select  status,indexname,subindexname,subname,classname from trueguide.tsubindextbl,trueguide.psubtbl,trueguide.pclasstbl where  " + subfltr + " tsubindextbl.instid='" + sqlText(admin.glbObj.instid) + "' and tsubindextbl.batchid='" + sqlText(admin.glbObj.batch_id) + "' and tsubindextbl.subid=psubtbl.subid and tsubindextbl.classid=pclasstbl.classid";
        System.out.println("the select qry===========" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        status = (List) admin.glbObj.genMap.get("1");
        indexname = (List) admin.glbObj.genMap.get("2");
        subindexname = (List) admin.glbObj.genMap.get("3");
        subjects = (List) admin.glbObj.genMap.get("4");
        classes = (List) admin.glbObj.genMap.get("5");

        // The same subfltr is reused in this single-table query, where the tsubindextbl prefix
        // names its only table. The CASE turns status 2, 1 and 0 into labels and count(*) counts
        // sub-indexes per status; for example, 6 rows of status 2 and 3 of status 0 give Completed
        // 6 and Incomplete 3.
        admin.glbObj.tlvStr2 = "select " + "CASE when status=2 then 'Completed' when status=1 then 'On-Going' when status=0 then 'Incomplete' end , count(*)" + " from trueguide.tsubindextbl  where " + subfltr + " instid='" + sqlText(admin.glbObj.instid) + "' and batchid='" + sqlText(admin.glbObj.batch_id) + "'  group by status";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        status1 = (List) admin.glbObj.genMap.get("1");
        count = (List) admin.glbObj.genMap.get("2");

        String tableStr = "<br><br><center> Sylabuss Coverage </center>" + "<table style=\"width:100%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>Status</th>\n"
                + "    <th>Index Name</th>\n"
                + "    <th>Concept Name</th>\n"
                + "    <th>Subject Name</th>\n"
                + "    <th>Class Name</th>\n"
                + "  </tr>";
        String stat = "";
        // Status codes 0, 1 and 2 become text for the table; a value outside these keeps the
        // previous row's text, or an empty string on the first row.
        for (int i = 0; i < status.size(); i++) {
            if (status.get(i).toString().equals("0")) {
                stat = "Incomplete";
            }
            if (status.get(i).toString().equals("1")) {
                stat = "Ongoing";
            }
            if (status.get(i).toString().equals("2")) {
                stat = "Compeleted";
            }
            tableStr = tableStr + "<tr><td>" + stat + "</td><td>" + indexname.get(i).toString() + "</td><td>" + subindexname.get(i).toString() + "</td><td>" + subjects.get(i).toString() + "</td><td>" + classes.get(i).toString() + "</td></tr>";
        }
        tableStr = tableStr + "</table>";

        String div = "chart_div";
        String fn = "drawMultSeries";
        // The pie height uses 155 per unit of Recs, e.g. 3 gives 465.
        int ht = 155 * (admin.glbObj.Recs);

        // The pie comes from Reports_Lib_Obj_new, given the status labels and counts of the second
        // query, an empty extra argument and the chart type "Pie".
        String js = admin.Reports_Lib_Obj_new.get_2d_bar(status1, count, " Status  ", "subindexname", "PER", fn, div, ht, "", "Pie");

        //concat table and js
        String htmlStr = tableStr + js
                + "   \n"
                + " <div id=\"" + div + "\" ></center></tr></div>  ";

        System.out.println("htmlStr=" + htmlStr);
        String fileName = "concept_student_classwise_subject.html";
        admin.ReportsObj.filepath = "./concepts_reports";
        admin.ReportsObj.createReport(htmlStr, fileName);

        try {
            new HtmlEditorKitTest(admin.ReportsObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Prepares any value for use inside a single-quoted SQL literal: String.valueOf turns it into
     * text (null becomes "null") and each ' becomes '', e.g. O'Neil becomes O''Neil.
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }


    /**
     * Starts this frame on its own with the Nimbus look and feel when it is installed. The session
     * in New_Login_MideRex.admin is still read when the frame is built.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Failures while applying the look and feel are logged and do not stop the frame from
            // opening.
            java.util.logging.Logger.getLogger(Conceptwise_reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Conceptwise_reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Conceptwise_reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Conceptwise_reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the event dispatch thread, where Swing components are
                // meant to be built.
                new Conceptwise_reports().setVisible(true);

            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel83;
    private javax.swing.JPanel jPanel1;
    // End of variables declaration//GEN-END:variables
}
