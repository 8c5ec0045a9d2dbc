/*
 * Builds a full-screen Swing form that walks the user through choosing a batch, class, section and
 * exam. It then renders a per-student table of concept-wise percentage scores as an HTML report.
 * Each handler writes the current choice into the shared admin.glbObj, calls a query method on
 * admin or admin.FacultyPaneObj, and checks admin.log.error_code. On success it refills the next
 * combo box from the lists that call left in glbObj. The steps must run in order (batches,
 * classes, sections, completed exams, submit), because each step reads lists the previous one
 * filled, and changing an earlier combo clears the later ones. Submit covers either the one chosen
 * exam or, with All Exams ticked, every exam in examid_lst, adds an ALL totals row, and hands the
 * markup to admin.ReportsObj and HtmlEditorKitTest.
 */
package miderex;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

import tgadminlibrary.TGAdminLib;

/**
 * Almost all working state lives in the shared admin.glbObj rather than in this frame. Lists
 * filled by one handler are therefore read by later handlers, and values left there stay visible
 * to other screens.
 */
public class New_Student_Concept_Understanding_Analysis extends javax.swing.JFrame {
    /**
     * glb and admin are copied from New_Login_MideRex's static fields when the frame is
     * constructed. The constructor calls glb.populate_menu and reads admin.glbObj at once, so both
     * must already be set.
     */
    public glbUI glb = New_Login_MideRex.glb;
    /**
     * Holds the viewer built from the report string at the end of the most recent submit; each
     * submit replaces it.
     */
    private HtmlEditorKitTest htmlPane;
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Mirrors jCheckBox1 and decides which branch jButton3ActionPerformed takes: single selected
     * exam (false) or every exam in examid_lst (true).
     */
    private boolean allExams = false;
    /**
     * Collects TR/TD rows only, with no enclosing table tag, for the report. Each submit branch
     * resets it to empty before appending the header, student rows and totals row.
     */
    private String html;
    
    /**
     * Builds the widgets and fills the shared menu, then applies screen-wide settings and seeds
     * the batch combo from any batch lists already loaded in glbObj.
     */
    public New_Student_Concept_Understanding_Analysis() {
        initComponents();
        glb.populate_menu(this);
        // Runs after pack() inside initComponents, so the frame ends up screen-sized rather than
        // at the packed preferred size.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE set in initComponents, because this runs later. The window's
        // close button then does nothing, and the back arrow label is the way out.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        admin.log.println("Institute name is========" + admin.glbObj.inst_name);
        jLabel13.setText(admin.glbObj.inst_name);
        // Submit stays off until the exam combo fires an action; jButton6 and jButton7 turn it off
        // again whenever classes or sections are reloaded.
        jButton3.setEnabled(false);
        // visible=true matches the unchecked "Load Detained Classes" box;
        // jCheckBox2ActionPerformed flips it.
        admin.glbObj.visible = true;
        admin.glbObj.stud_control_panel = true;

        // When batches were already fetched elsewhere, the list is shown directly and the "Load
        // All Batches" button is disabled, since its result would be the same lists.
        if (admin.glbObj.batchid_lst.size() > 0) {
            jButton17.setEnabled(false);
            jComboBox6.removeAllItems();
            // Item 0 is a placeholder, so combo index i maps to list index i-1 in every handler
            // that reads jComboBox6.
            jComboBox6.addItem("Select");
            for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
                // prevbatch_lst is tested before status_lst, so a batch with both prevbatch "1"
                // and status "2" gets only the DATA ENTRY suffix, for example "2021- DATA ENTRY".
                // The lists are read with the same index, so they must be the same length as
                // batchid_lst.
                if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
                } else
                if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
                } else {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                }
            }
            jComboBox6.setSelectedIndex(0);
        }
    }

    /**
     * Builds the form with absolute pixel positions: batch, class, section and exam rows, each a
     * load button beside a combo box, plus the All Exams box, submit button, detained-classes box
     * and a back arrow label.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jSeparator1 = new JSeparator();
        jPanel2 = new JPanel();
        jButton6 = new JButton();
        jComboBox2 = new JComboBox<>();
        jComboBox3 = new JComboBox<>();
        jButton7 = new JButton();
        jButton2 = new JButton();
        jComboBox1 = new JComboBox<>();
        jCheckBox1 = new JCheckBox();
        jButton3 = new JButton();
        jCheckBox2 = new JCheckBox();
        jLabel16 = new JLabel();
        jButton17 = new JButton();
        jComboBox6 = new JComboBox<>();
        jLabel13 = new JLabel();

        // Superseded by DO_NOTHING_ON_CLOSE in the constructor, which runs after this method
        // returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // AbsoluteLayout places every child at fixed coordinates, so widgets do not reflow when
        // the frame is resized; the scroll pane below is what makes an oversized panel reachable.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The icon is loaded from the classpath; getResource returns null if /img/Back Arrow.png
        // is not packaged, and ImageIcon would then fail at construction.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        // The label acts as a back button through its mouse listener.
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(29, 26, 60, 54));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Student Concept Understanding Analysis");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(518, 66, 360, 20));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 98, 1445, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(238, 192, 180, 34));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(494, 192, 300, 34));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(494, 280, 300, 34));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Load Sections");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(238, 281, 180, 32));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Get Completed Exams");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(238, 369, 180, 28));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(494, 366, 300, 34));

        jCheckBox1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jCheckBox1.setText("All Exams");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(312, 444, -1, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("submit");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 504, 158, 32));

        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(212, 42, -1, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Load Detained Classes:");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(251, 42, -1, -1));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(238, 104, 180, 34));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(494, 105, 300, 34));

        // jPanel2 holds all the selection controls inside the coloured background panel jPanel1.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(249, 111, 1080, 580));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setText("Institute name");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 13, 1100, 30));

        // Wrapping jPanel1 in a scroll pane lets the fixed 1445-pixel-wide layout scroll on
        // smaller screens.
        jScrollPane1.setViewportView(jPanel1);

        // GroupLayout stretches the single scroll pane over the whole content pane, from a
        // preferred 1350x735 up to any size.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Returns to the student reports screen. The frame is hidden, not disposed, so its combos keep
     * their contents.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {
        // Disabling the label on the first click makes repeated clicks return here, so only one
        // New_Student_Reports window is opened per visit.
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        // Clears the flag the constructor set to true, telling shared code this panel is no longer
        // active.
        admin.glbObj.stud_control_panel = false;
        New_Student_Reports obj = new New_Student_Reports();
        obj.setVisible(true);
        setVisible(false);
    }

    /**
     * Loads the classes for the chosen batch through three chained queries. A failure at any step
     * shows a message and stops before the class combo is filled.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {
        jButton3.setEnabled(false);
        // Index 0 is the "Select" placeholder and -1 means the combo is empty; both stop the load.
        int ind = jComboBox6.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
        // Combo index ind maps to batchid_lst[ind-1] because of the placeholder; for example, the
        // second real batch at index 2 reads element 1.
        admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString();
        try {
            // The IOException is swallowed, so the outcome is read only from admin.log.error_code:
            // 101 is reported as no connection, 2 as no classes, and any other nonzero value as a
            // generic failure.
            admin.FacultyPaneObj.get_classids_from_instid_opt();
        } catch (IOException e) {
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Sorry No classes found!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
            return;
        }
        try {
            // Runs only after the first query returned code 0. The handler continues only if this
            // one also leaves code 0.
            admin.FacultyPaneObj.get_classids_from_instid();
        } catch (IOException e) {
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
            return;
        }
       
        try {
            // Fills class_names_list, class_op_lst and batch_name_lst, which the loop below reads
            // with one shared index, so they must be the same length.
            admin.FacultyPaneObj.get_classname_from_classid_studereg();
        } catch (IOException e) {
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // The class combo is cleared before the code 2 and generic-failure checks. After those
        // failures it holds only the placeholder, and any earlier class list is gone.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("select");
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
                 // class_op_lst chooses the prefix: "1" gives "DETAINED: ", "0" gives "DELAYED: ",
                 // anything else none. For example, name "X" in batch "2022" with op "1" becomes
                 // "DETAINED: X(2022)".
                 if(admin.glbObj.class_op_lst.get(i).toString().equals("1"))
                   {
                       jComboBox2.addItem("DETAINED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");   
                   }
                   else if(admin.glbObj.class_op_lst.get(i).toString().equals("0"))
                   {
                       jComboBox2.addItem("DELAYED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");   
                   }
                   else
                   {
                       jComboBox2.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");                                       
                   }
        }
        

        jComboBox2.setSelectedIndex(0);
        // Sections belong to the previously loaded classes, so they are cleared and must be
        // reloaded for the new class list.
        jComboBox3.removeAllItems();
    }

    /**
     * Cascading reset: changing the class invalidates the loaded sections.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {
        jComboBox3.removeAllItems();
    }

    /**
     * Changing the section invalidates the loaded exam list.
     */
    private void jComboBox3ActionPerformed(ActionEvent evt) {
        jComboBox1.removeAllItems();
    }

    /**
     * Copies the chosen class's batch, class id and class type into glbObj, then fetches that
     * class's sections in two passes.
     */
    private void jButton7ActionPerformed(ActionEvent evt) {
        jButton3.setEnabled(false);
        int index = jComboBox2.getSelectedIndex();
        if (index == -1) {
            JOptionPane.showMessageDialog(null, "Please select the Class First");
            return;
        }
        if (index == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Class First");
            return;
        }
        // batch_id_lst, classid_lst and ctype_lst are read at index-1 and must line up one-to-one
        // with the class combo items after the placeholder.
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(index - 1).toString();
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index - 1).toString();
        // The first pass runs with ids_only=true; only codes 101 and 2 stop it here. Any other
        // nonzero code falls through to the second pass.
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
        } catch (IOException e) {
        }
        if (admin.log.error_code == 101) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Section Found");
            return;
        }
        // The second pass, with ids_only=false, is the one whose result fills the section combo;
        // all nonzero codes stop it.
        admin.glbObj.ids_only = false;
        admin.log.println(" admin.glbObj.class_name====="+admin.glbObj.class_name);
        try {
            admin.FacultyPaneObj.select_secdesc_tclasectbl();
        } catch (IOException e) {
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No section Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
        admin.log.println("admin.glbObj.sec_id_lst=="+admin.glbObj.sec_id_lst);
                        // Each item shows the section id with its description in brackets. The
                        // item at combo index k corresponds to sec_id_lst[k-1], which jButton2 and
                        // jButton3 rely on.
                        jComboBox3.addItem(admin.glbObj.sec_id_lst.get(i).toString()+"("+admin.glbObj.sec_desc_batch_lst.get(i).toString()+")");
        }

    }

    /**
     * Fetches the exams already completed for the chosen class and section and lists them in the
     * exam combo.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        
        int index = jComboBox2.getSelectedIndex();
        if (index == -1) {
            JOptionPane.showMessageDialog(null, "Please select the Class First");
            return;
        }
        if (index == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Class First");
            return;
        }
        // The class-derived fields are written into glbObj before the section is checked, so a
        // missing section still leaves the new class selected in glbObj.
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(index - 1).toString();
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index - 1).toString();
        int index_sec = jComboBox3.getSelectedIndex();
        if (index_sec == -1) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        if (index_sec == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        // Section_cur is the section id that select_all_student_completed_exams reads through
        // glbObj.
        admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
        try {
            admin.select_all_student_completed_exams();
        } catch (IOException e) {
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        // Exam names come from distinct_examname_lst. Submit later pairs combo index k with
        // examid_lst[k-1], so the two lists must be parallel.
        for (int i = 0; i < admin.glbObj.distinct_examname_lst.size(); i++) {
            jComboBox1.addItem(admin.glbObj.distinct_examname_lst.get(i).toString());
            admin.log.println("combo item=" + admin.glbObj.distinct_examname_lst.get(i).toString());
        }

    }

    /**
     * Any action from the exam combo enables submit; submit itself re-checks that a real exam is
     * chosen.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {
        jButton3.setEnabled(true);
    }

    /**
     * With All Exams ticked, the exam combo is disabled but keeps its selection; submit's checks
     * still need an exam selected there before either branch runs.
     */
    private void jCheckBox1ActionPerformed(ActionEvent evt) {
        allExams = jCheckBox1.isSelected();
        if (allExams) {
            jComboBox1.setEnabled(false);
        } else {
            jComboBox1.setEnabled(true);
        }
    }

    /**
     * Validates class, section and exam, fetches the section's students, then builds one table row
     * per student and a totals row. The HTML goes to admin.ReportsObj.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        int index = jComboBox2.getSelectedIndex();
        if (index == -1) {
            JOptionPane.showMessageDialog(null, "Please Load the class First");
            return;
        }
        if (index == 0) {
            JOptionPane.showMessageDialog(null, "Please select the class First");
            return;
        }
        int ind = jComboBox3.getSelectedIndex();
        if (ind == -1) {
            JOptionPane.showMessageDialog(null, "Please Load the Section First");
            return;
        }
        if (ind == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        // These checks run before allExams is consulted, so an exam must be selected in the combo
        // even when All Exams is ticked.
        int ind_exam = jComboBox1.getSelectedIndex();
        if (ind_exam == -1) {
            JOptionPane.showMessageDialog(null, "Please Load the Exam First");
            return;
        }
        if (ind_exam == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Exam First");
            return;
        }        
        // index_exam holds the class combo's index and index_exa the exam combo's, despite the
        // names.
        int index_exam = 0, index_section = 0, index_exa = 0;
        String exam_name = "";
        boolean hdr=true;
        index_exa = jComboBox1.getSelectedIndex();
        index_exam = jComboBox2.getSelectedIndex();
        index_section = jComboBox3.getSelectedIndex();
        // Concept maps are emptied so the first student's queries start from no entries.
        admin.glbObj.concpt_obt_map.clear();
        admin.glbObj.concpt_max_map.clear();
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index_exam - 1).toString();
        // Section and secdesc both receive the section id, not its description.
        admin.glbObj.Section = admin.glbObj.secdesc = admin.glbObj.sec_id_lst.get(index_section - 1).toString();

        // error_code is reset here so the checks below reflect only the student fetch.
        admin.log.error_code = 0;
            admin.glbObj.student_description_lst.clear();
            // With ids_only=true, get_student_userid_stuids is relied on to fill studids_lst and
            // stud_rollno_lst, which the loops below read with the same index.
            admin.glbObj.ids_only=true;
            try {
                admin.get_student_userid_stuids();
            } catch (IOException e) {
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Data Found!!!");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
                return;
            }
admin.log.println("admin.glbObj.studids_lst=="+admin.glbObj.studids_lst);      
        
        if(!allExams) {  
            if (index_exam > 0 || admin.glbObj.allExams) {
                // tmp keeps the panel's current student id, because the loop overwrites
                // studid_ctrlpnl for each student; it is restored after the loop.
                String tmp = admin.glbObj.studid_ctrlpnl;
                String rollNo="",uname="";  
                // hdr stays true until the first student's concept map has produced the header
                // row, so the columns come from that student's concepts.
                hdr=true;
                admin.glbObj.concpt_obt_map.clear();
                admin.glbObj.concpt_max_map.clear();
                html="";
                for(int i=0;i<admin.glbObj.studids_lst.size();i++) {
                    // The selected exam's id and name are set on every iteration, although they do
                    // not change within the loop.
                    admin.glbObj.examid_cur = admin.glbObj.examid_lst.get(index_exa - 1).toString();
                    admin.glbObj.distinct_examname_cur = admin.glbObj.distinct_examname_lst.get(index_exa - 1).toString();
                    admin.log.println("studid_search===" + admin.glbObj.studid_ctrlpnl);
                    admin.log.println("studids_lst===" + admin.glbObj.studids_lst);       
                    admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(i).toString();
                    rollNo=admin.glbObj.stud_rollno_lst.get(i).toString();
                    // The display name is resolved from the roll number, not from the student id.
                    uname=admin.getRollToName(admin.glbObj.stud_rollno_lst.get(i).toString());
                    try {
                        // Four queries run per student. Any nonzero error_code from any of them
                        // returns from the whole handler, so no report is produced even if earlier
                        // students succeeded.
                        admin.get_student_concept_analyses();
                    } catch (IOException e) {
                    }
                    if (admin.log.error_code == 101) {
                        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                        return;
                    }
                    if (admin.log.error_code == 2) {
                        JOptionPane.showMessageDialog(null, "No Data Found!!!");
                        return;
                    }
                    if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Something went wrong with db....");
                        return;
                    }
                    try {
                        admin.select_description_from_tconcepttbl();
                    } catch (IOException e) {
                    }

                    if (admin.log.error_code == 101) {
                        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                        return;
                    }
                    if (admin.log.error_code == 2) {
                        JOptionPane.showMessageDialog(null, "No Data Found!!!");
                        return;
                    }
                    if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Something went wrong with db....");
                        return;
                    }
                    try {
                        admin.select_index_from_pindextbl();
                    } catch (IOException e) {
                    }

                    if (admin.log.error_code == 101) {
                        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                        return;
                    }
                    if (admin.log.error_code == 2) {
                        JOptionPane.showMessageDialog(null, "No Data Found!!!");
                        return;
                    }
                    if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
                        return;
                    }
                    try {
                    admin.select_subndex_from_psubindextbl();
                    } catch (IOException e) {
                    }
                    if (admin.log.error_code == 101) {
                        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                        return;
                    }
                    if (admin.log.error_code == 2) {
                        JOptionPane.showMessageDialog(null, "No Data Found!!!");
                        return;
                    }
                    if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
                        return;
                    }                 
                    String nodata="";
                    // The header row lists Name, Roll Number and one concept name per key of the
                    // first student's map. nodata gets one "No Data" cell per column, for a row
                    // without scores.
                    if(hdr) {
                    html+="<TR>";
                    html += "<TD>Name</TD>";
                    html += "<TD>Roll Number</TD>";
                    // obtm and maxm are read here but unused; only the key feeds the concept name.
                    for (Map.Entry<String, Integer> entry : admin.glbObj.concpt_obt_map.entrySet()) {
                        String key = entry.getKey();
                        int obtm = entry.getValue();
                        int maxm = (int) admin.glbObj.concpt_max_map.get(key);
                        String concept_name=admin.get_concept(key);
                        html+="<TD>"+concept_name+"</TD>";
                        nodata+="<TD>  No Data</TD>";
                    }
                    hdr=false;
                    }
                    // This "</TR>" closes the previous row (the header on the first pass), and
                    // each student's own row stays open until the next iteration or the totals
                    // block.
                    html+="</TR>";
                    html+="<TR>";
                    html+="<TD>"+uname+"</TD>";
                    html+="<TD>"+rollNo+"</TD>";
                    // When the last query left code 2, the row is padded with the placeholder
                    // cells from nodata instead of percentages.
                    if (admin.log.error_code == 2) {
                        html+=nodata;
                    } else {
                        Object get=null;
                    for (Map.Entry<String, Integer> entry : admin.glbObj.concpt_obt_map.entrySet()) {
                        String key = entry.getKey();
                        int obtm = entry.getValue();
                        // Every key in concpt_obt_map must also be in concpt_max_map; unboxing a
                        // missing max would throw a NullPointerException.
                        int maxm = (int) admin.glbObj.concpt_max_map.get(key);
                        admin.log.println("key="+key+" obtm="+obtm+" maxm="+maxm+" percentage="+(float)obtm*100/maxm);
                        // The cast makes the division floating-point: obtm 7, maxm 10 gives
                        // 7.0f*100/10 = 70.0, written as "70.0%". A maxm of 0 would print Infinity
                        // or NaN rather than throw.
                        html+="<TD>"+(float)obtm*100/maxm+"%</TD>";                       
                    // tot_max_map keeps a running "obtained/max" string per concept. The first
                    // student stores "7/10", and a later 5/30 turns it into "12/40".
                    get = admin.glbObj.tot_max_map.get(key);
                    if(get == null) {
                        admin.glbObj.tot_max_map.put(key, ""+obtm+"/"+maxm); 
                    } else {
                            String[] sp = get.toString().split("/");
                        obtm=Integer.parseInt(sp[0])+obtm;
                        maxm=Integer.parseInt(sp[1])+maxm;

                        admin.glbObj.tot_max_map.put(key, ""+obtm+"/"+maxm);
                    }
                    }
                    }
                    
                    // Clearing after each row gives the next student empty maps, so scores are not
                    // carried over between rows.
                    admin.glbObj.concpt_obt_map.clear();
                    admin.glbObj.concpt_max_map.clear();
                    
                }
                // Restores the student id the panel had before the loop.
                admin.glbObj.studid_ctrlpnl=tmp;
                    html+="<TR>";
                    html+="</TR><TR>";
                    html+="<TD> ALL</TD>";
                    html+="<TD> ALL </TD>";                        
                    admin.log.println("html="+html);
                        // The ALL row divides summed obtained marks by summed maximums, so larger
                        // papers weigh more. For example, "12/40" gives 30.0%, not the 43.3
                        // average of 70% and 16.7%.
                        for (Map.Entry<String, String> entry : admin.glbObj.tot_max_map.entrySet()) { 
                             String key = entry.getKey(); 
                             String val = entry.getValue();
                             String[] split = val.split("/");
                             int obtm=Integer.parseInt(split[0]);
                             int maxm=Integer.parseInt(split[1]);
                             html+="<TD>"+(float)obtm*100/maxm+"%</TD>";             
                        }
                    html+="</TR>";  
                // Cleared so the next submit starts its totals from zero.
                admin.glbObj.tot_max_map.clear();
            } else {
                JOptionPane.showMessageDialog(null, "Please select the exam First");
                return;
            }
        } else {
            // All-exams branch: each student's row covers every exam in examid_lst rather than the
            // selected one.
            String rollNo="",uname="";
            admin.glbObj.concpt_obt_map.clear();
            admin.glbObj.concpt_max_map.clear();
            html="";
            // html is reset but hdr is not; it is still true from its declaration, so the header
            // is again built on the first student.
            for(int j=0;j<admin.glbObj.studids_lst.size();j++) {
                admin.glbObj.studid_ctrlpnl= admin.glbObj.studids_lst.get(j).toString();
                rollNo=admin.glbObj.stud_rollno_lst.get(j).toString();
                uname=admin.getRollToName(admin.glbObj.stud_rollno_lst.get(j).toString());
                // For each exam the analysis, description and index queries are checked. The
                // sub-index query's error_code is not checked inside the loop, and the maps are
                // not cleared between exams.
                for (int i = 0; i < admin.glbObj.examid_lst.size(); i++) {
 
                    admin.glbObj.examid_cur = admin.glbObj.examid_lst.get(i).toString();
                    try {
                        admin.get_student_concept_analyses();
                    } catch (IOException e) {
                    }
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if (admin.log.error_code == 2) {
                    JOptionPane.showMessageDialog(null, "No Data Found");
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something Went Wrong");
                    return;
                }
                        try {
                            admin.select_description_from_tconcepttbl();
                        } catch (IOException e) {
                        }
                        if (admin.log.error_code == 101) {
                            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                            return;
                        }
                        if (admin.log.error_code == 2) {
                            JOptionPane.showMessageDialog(null, "No Data Found....");
                            return;
                        }
                        if (admin.log.error_code != 0) {
                            JOptionPane.showMessageDialog(null, "Something Went Wrong....");
                            return;
                        }
                    try {
                        admin.select_index_from_pindextbl();
                    } catch (IOException e) {
                    }

                    if (admin.log.error_code == 101) {
                        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                        return;
                    }

                    if (admin.log.error_code == 2) {
                        JOptionPane.showMessageDialog(null, "No Data Found....");
                        return;
                    }
                    if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Something Went Wrong....");
                        return;
                    }
                    try {
                    admin.select_subndex_from_psubindextbl();
                    } catch (IOException e) {
                    }
                }
                    // After the exam loop, error_code still reflects the last exam's sub-index
                    // query, and that value decides below between nodata and percentages.
                    String nodata="";
                    if(hdr) {
                    html+="<TR>";
                    html += "<TD>Name</TD>";
                    html += "<TD>Roll Number</TD>";
                    for (Map.Entry<String, Integer> entry : admin.glbObj.concpt_obt_map.entrySet()) {
                        String key = entry.getKey();
                        int obtm = entry.getValue();
                        int maxm = (int) admin.glbObj.concpt_max_map.get(key);
                        String concept_name=admin.get_concept(key);
                        html+="<TD>"+concept_name+"</TD>";
                        nodata+="<TD>  No Data</TD>";
                    }
                    hdr=false;
                    }
                    html+="</TR>";
                    html+="<TR>";
                    html+="<TD>"+uname+"</TD>";
                    html+="<TD>"+rollNo+"</TD>";
                    if (admin.log.error_code == 2) {
                        html+=nodata;
                    } else {
                        Object get=null;
                    // student_concptid_lst holds the concept ids entered for the student. The
                    // HashSet copy removes duplicates and discards list order, which
                    // get_if_painted does not need.
                    List myStringList = admin.glbObj.student_concptid_lst;

                        List deDupStringList = new ArrayList<>(new HashSet(myStringList));
                    for (Map.Entry<String, Integer> entry : admin.glbObj.concpt_obt_map.entrySet()) {
                        String key = entry.getKey();
                        int obtm = entry.getValue();
                        // Concepts missing from that list are shown as "Not Entered" and are left
                        // out of the ALL totals.
                        boolean paint = get_if_painted(key,deDupStringList);
                        if(!paint) {
                            html+="<TD> Not Entered </TD>";     
                        } else {
                        // As in the single-exam branch, the percentage is float obtm*100/maxm and
                        // the pair is folded into tot_max_map as "obtained/max".
                        int maxm = (int) admin.glbObj.concpt_max_map.get(key);
                        html+="<TD>"+(float)obtm*100/maxm+"%</TD>";                       
                        get = admin.glbObj.tot_max_map.get(key);
                    if(get == null) {
                        admin.glbObj.tot_max_map.put(key, ""+obtm+"/"+maxm); 
                    } else {
                            String[] sp = get.toString().split("/");
                        obtm=Integer.parseInt(sp[0])+obtm;
                        maxm=Integer.parseInt(sp[1])+maxm;

                        admin.glbObj.tot_max_map.put(key, ""+obtm+"/"+maxm);
                    }
                    }
                    }               
                    // All three per-student collections are cleared, so the next student's exams
                    // start empty.
                    admin.glbObj.student_concptid_lst.clear();
                    admin.glbObj.concpt_obt_map.clear();
                    admin.glbObj.concpt_max_map.clear();
                    // In this branch the "<TR>" opening each following row is appended here, after
                    // the student's cells.
                    html += "<TR>";
                    }
                    
            }
                    // Totals row, computed from tot_max_map exactly as in the single-exam branch.
                    html+="</TR><TR>";
                    html+="<TD> ALL</TD>";
                    html+="<TD> ALL </TD>";                        
                    admin.log.println("html="+html);
                        for (Map.Entry<String, String> entry : admin.glbObj.tot_max_map.entrySet()) { 
                             String key = entry.getKey(); 
                             String val = entry.getValue();
                             String[] split = val.split("/");
                             int obtm=Integer.parseInt(split[0]);
                             int maxm=Integer.parseInt(split[1]);
                             html+="<TD>"+(float)obtm*100/maxm+"%</TD>";
                        }
                    html+="</TR>";  
                admin.glbObj.tot_max_map.clear();
        }    
        // The previous report is deleted before the new one is created from html.
        admin.ReportsObj.delete_student_concept_classwise_analyses_html();
        // The string returned for the new report is what HtmlEditorKitTest is built with; a
        // URISyntaxException from it is ignored, leaving htmlPane unchanged.
        String student_concept_analyses = admin.ReportsObj.create_student_concept_classwise_analyses_html(html);
        try {
            htmlPane = new HtmlEditorKitTest(student_concept_analyses);
        } catch (URISyntaxException ex) {
        }
    }

    /**
     * Toggles glbObj.visible and clears the class combo either way, so classes must be reloaded
     * under the new detained setting.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        if (jCheckBox2.isSelected()) {
            admin.glbObj.visible = false;
            jComboBox2.removeAllItems();
        }
        if (!jCheckBox2.isSelected()) {
            admin.glbObj.visible = true;
            jComboBox2.removeAllItems();
        }
    }
 /**
  * Fetches all batches in two passes: ids_only=true, then false. It refills the batch combo with
  * the same labelling as the constructor.
  */
 private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException e) {
        }
        // Unlike the other loaders, these checks have no separate 101 message; any code other than
        // 0 or 2 gets the generic failure text.
        if (admin.log.error_code == 2) {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        if (admin.log.error_code != 0) {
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
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");
                for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
                    // Same precedence as the constructor: prevbatch "1" wins over status "2".
                    if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                        jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
                    }
                    else
                    if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                        jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
                    } else {
                        jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                    }
                }        
                // Disabled only after a successful fill, so a failed load can be retried.
                jButton17.setEnabled(false);
    }

    /**
     * Changing the batch invalidates the class list; the class combo must be reloaded.
     */
    private void jComboBox6ActionPerformed(ActionEvent evt) {
        jComboBox2.removeAllItems();
    }

    // True when the concept id is among the ids entered for the student
    private boolean get_if_painted(String key, List deDupStringList) {
        // Compares by toString equality with a linear scan. An empty list always yields false,
        // which makes every concept "Not Entered".
        for (int i = 0; i < deDupStringList.size(); i++) {
            if(key.equals(deDupStringList.get(i).toString()))
                return true;
        }
        return false;
    }

    /**
     * Standalone launcher: switches to Nimbus if installed, otherwise keeps the default look and
     * feel after logging any failure. It then builds the frame on the Swing event thread.
     */
    public static void main(String args[]) {
        try {
            for (LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(New_Student_Concept_Understanding_Analysis.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(New_Student_Concept_Understanding_Analysis.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(New_Student_Concept_Understanding_Analysis.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(New_Student_Concept_Understanding_Analysis.class.getName()).log(Level.SEVERE, null, ex);
        }

        // invokeLater makes the frame's construction and display happen on the event dispatch
        // thread, as Swing requires.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Student_Concept_Understanding_Analysis().setVisible(true);
            }
        });
    }

    /**
     * Roles: jComboBox6 batches, jComboBox2 classes, jComboBox3 sections, jComboBox1 exams.
     * jButton17, jButton6, jButton7 and jButton2 load them, jButton3 submits, jCheckBox1 is All
     * Exams and jCheckBox2 is detained classes.
     */
    private JButton jButton17;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton6;
    private JButton jButton7;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    private JComboBox jComboBox1;
    private JComboBox<String> jComboBox2;
    private JComboBox<String> jComboBox3;
    private JComboBox jComboBox6;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel16;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    
}
