/*
 * Builds an MCQ exam report from four cascading pickers: Load Classes fills the class list, and
 * the section, subject and exam loaders read the chosen class back. Each loader puts a SQL string
 * in New_Login_MideRex.admin.glbObj.tlvStr2 and calls get_generic_ex. It then checks
 * log.error_code and reads result columns from glbObj.genMap under keys "1", "2", … in select
 * order. Combo handlers copy the picked ids into shared glbObj fields. The report button reads
 * those fields and the combos, counts questions per teacher, subject, class, section and exam,
 * writes an HTML table to a file and opens it.
 */
package miderex;

import java.net.URISyntaxException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Report screen for MCQ questions: the user picks class, section, subject and exam in a fixed
 * order, and each pick is stored in the shared New_Login_MideRex.admin.glbObj state that later
 * queries read.
 */
public class New_Teacher_MCQ_Question_Reports extends javax.swing.JFrame {

    /**
     * Section descriptions from the last Load Sections; combo index i maps to element i-1 because
     * "ALL Sections" holds index 0. It is set to null before each reload and stays null when the
     * query finds no sections.
     */
    private List secdsc_lst = null;
    
    public New_Teacher_MCQ_Question_Reports() {
        initComponents();
        // Runs after initComponents has called pack(), so the packed 1382x777 preferred size is
        // replaced by the full screen size.
        this.setSize(java.awt.Toolkit.getDefaultToolkit().getScreenSize());
        // DO_NOTHING_ON_CLOSE overrides the EXIT_ON_CLOSE set in
        // initComponents, so the window's close button does nothing and the back arrow is the way
        // out.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    }

    /**
     * Every widget is placed by absolute coordinates on jPanel1, and each combo has an action
     * listener that writes its selection into shared glbObj state as soon as it changes.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold desc="Generated Code"> 
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox();
        jButton13 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel5.setText("jLabel1");
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 50, 49));

        jPanel2.setBackground(new java.awt.Color(0, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton12.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton12.setText("Load Classes");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        // The picker panel has four rows, at y 20, 80, 130 and 180: class, section, subject, exam.
        // Each row pairs a loader button on the left with its combo at x 220.
        jPanel2.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 170, 35));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 20, 240, 33));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 80, 240, 30));

        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton8.setText("Load Sections");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 170, 30));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton7.setText("Load Exams");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, 170, 30));

        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 180, 240, 30));

        jButton13.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton13.setText("Load Subjects");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 170, 30));

        jComboBox5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 130, 240, 30));

        // The picker panel sits at 480,80 in jPanel1 and the report panel sits below it at
        // 390,340; both positions are fixed and do not follow the screen size set in the
        // constructor.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 80, 480, 230));

        jPanel3.setBackground(new java.awt.Color(0, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("MCQ Exam Report");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 60, -1, -1));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 340, 640, 140));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 20)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("MCQ QUESTIONS EXAM REPORTS");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(541, 22, 380, 30));

        // jPanel1 fills the content pane, with a default of 1382x777 and Short.MAX_VALUE as the
        // maximum, so the teal background grows when the constructor enlarges the frame.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1382, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 777, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>

    /**
     * The label disables itself on the first click, and the isEnabled check makes later clicks
     * return early, so quick repeated clicks open only one New_Student_Reports window. This frame
     * is hidden, not disposed, and the label stays disabled.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        if (!jLabel5.isEnabled()) {
            return;
        }
        jLabel5.setEnabled(false);
        New_Student_Reports obj = new New_Student_Reports();
        obj.setVisible(true);
        setVisible(false);
    }

    /**
     * Fetches classid, classname, op and batch for this institution's classes with ctype '0' in
     * batches with status '2'. The four columns arrive as parallel lists, so index i in each list
     * describes the same class.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {
        String q = "select tinstclasstbl.classid,classname,op,batch from trueguide.tbatchtbl,trueguide.tinstclasstbl,trueguide.pclasstbl where tbatchtbl.batchid=cast (tinstclasstbl.batchid  as integer) and tinstclasstbl.classid=pclasstbl.classid and tinstclasstbl.instid='" + sqlLiteral(New_Login_MideRex.admin.glbObj.instid) + "' and ctype='0'  and status='2' order by tinstclasstbl.classid ";
        New_Login_MideRex.admin.glbObj.tlvStr2 = q;
        // The query is handed over through tlvStr2 before this call; the outcome is read back from
        // log.error_code and the rows from genMap.
        New_Login_MideRex.admin.get_generic_ex("");
        // Only error_code 0 gets past these checks: 101 shows the no-connection message, 2 shows
        // "No Class Found", and any other nonzero code shows a generic failure. On every failure
        // path the combo and the glbObj class lists keep their previous contents.
        if (New_Login_MideRex.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        } else if (New_Login_MideRex.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Class Found!!!");
            return;
        } else if (New_Login_MideRex.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        // These shared lists outlive the call; the section, subject and report handlers index
        // classid_lst with the class combo's selected index minus one.
        New_Login_MideRex.admin.glbObj.classid_lst = (List) New_Login_MideRex.admin.glbObj.genMap.get("1");
        New_Login_MideRex.admin.glbObj.class_names_list = (List) New_Login_MideRex.admin.glbObj.genMap.get("2");
        New_Login_MideRex.admin.glbObj.class_op_lst = (List) New_Login_MideRex.admin.glbObj.genMap.get("3");
        New_Login_MideRex.admin.glbObj.batch_name_lst = (List) New_Login_MideRex.admin.glbObj.genMap.get("4");
        // Clearing the combo and adding "Select" changes its selection, so
        // jComboBox3ActionPerformed runs and resets classid to "-1" until the user picks a class.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for (int i = 0; i < New_Login_MideRex.admin.glbObj.class_names_list.size(); i++) {
            // The op column picks the label prefix: "1" gives "DETAINED: ", "0" gives "DELAYED: "
            // and any other value gives no prefix. For example, classname "Grade 5", batch "B1"
            // and op "1" show as "DETAINED: Grade 5(B1)".
            if (New_Login_MideRex.admin.glbObj.class_op_lst.get(i).toString().equals("1")) {
                jComboBox3.addItem("DETAINED: " + New_Login_MideRex.admin.glbObj.class_names_list.get(i).toString() + "(" + New_Login_MideRex.admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else if (New_Login_MideRex.admin.glbObj.class_op_lst.get(i).toString().equals("0")) {
                jComboBox3.addItem("DELAYED: " + New_Login_MideRex.admin.glbObj.class_names_list.get(i).toString() + "(" + New_Login_MideRex.admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else {
                jComboBox3.addItem(New_Login_MideRex.admin.glbObj.class_names_list.get(i).toString() + "(" + New_Login_MideRex.admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }
        }
        // "Select" at index 0 shifts every class by one, so combo index i corresponds to
        // classid_lst element i-1.
        jComboBox3.setSelectedIndex(0);
    }

    /**
     * classid is reset before the index check, so the placeholder, or an emptied combo (index -1),
     * leaves "-1" instead of a stale id. Picking index 3 stores classid_lst.get(2).
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {
        New_Login_MideRex.admin.glbObj.classid = "-1";
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        New_Login_MideRex.admin.glbObj.classid = New_Login_MideRex.admin.glbObj.classid_lst.get(ind - 1).toString();
    }

    /**
     * The same mapping applies to sections: "ALL Sections" (index 0) or an empty combo leaves
     * secdesc at "-1", and index i stores secdsc_lst element i-1.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        New_Login_MideRex.admin.glbObj.secdesc = "-1";
        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        New_Login_MideRex.admin.glbObj.secdesc = secdsc_lst.get(ind - 1).toString();
    }

    /**
     * The class filter is optional. A real class (index > 0 with classid_lst loaded) adds a
     * classid condition and also stores that id in glbObj.classid. Index 0 or -1 leaves clsFil
     * empty, so sections of every class in the institution are listed.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        String clsFil = "";
        jComboBox2.removeAllItems();
        jComboBox2.addItem("ALL Sections");
        int cls = jComboBox3.getSelectedIndex();
        if (cls > 0 && New_Login_MideRex.admin.glbObj.classid_lst != null && New_Login_MideRex.admin.glbObj.classid_lst.size() > 0) {
            New_Login_MideRex.admin.glbObj.classid = New_Login_MideRex.admin.glbObj.classid_lst.get(cls - 1).toString();
            // sqlLiteral doubles any single quote in the id so that the value stays inside the
            // quoted literal.
            clsFil = " and classid='" + sqlLiteral(New_Login_MideRex.admin.glbObj.classid) + "'";
        } else if (cls == 0) {
            clsFil = "";
        }
        New_Login_MideRex.admin.glbObj.tlvStr2 = "select secdesc from trueguide.tbatchtbl,trueguide.tclasectbl where  tbatchtbl.batchid=tclasectbl.batchid and tclasectbl.instid='" + sqlLiteral(New_Login_MideRex.admin.glbObj.instid) + "' " + clsFil + " and tbatchtbl.status='2' order by secdesc";
        New_Login_MideRex.admin.get_generic_ex("");
        if (New_Login_MideRex.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        // Only error_code 101 aborts. When the code is 2 (no rows), secdsc_lst stays null and the
        // combo holds only "ALL Sections", which the subject loader treats as no section filter.
        secdsc_lst = null;
        if (New_Login_MideRex.admin.log.error_code != 2) {
            secdsc_lst = (List) New_Login_MideRex.admin.glbObj.genMap.get("1");
            for (int i = 0; i < secdsc_lst.size(); i++) {
                jComboBox2.addItem(secdsc_lst.get(i).toString());
            }
        }
    }

    /**
     * Loads online exams (online='1') for the current glbObj.classid, which was last written by
     * the class combo or by the section or subject loader. The value is embedded as it stands,
     * including "-1" after a reset, so classes should be chosen before exams.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        New_Login_MideRex.admin.glbObj.tlvStr2 = "select examid,examname,pexamtbl.status from trueguide.tbatchtbl,trueguide.pexamtbl where tbatchtbl.batchid=pexamtbl.batchid and tbatchtbl.instid=pexamtbl.instid and  pexamtbl.instid='" + sqlLiteral(New_Login_MideRex.admin.glbObj.instid) + "' and tbatchtbl.status='2' and classid='" + sqlLiteral(New_Login_MideRex.admin.glbObj.classid) + "' and online='1'";
        New_Login_MideRex.admin.get_generic_ex("");
        if (New_Login_MideRex.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        } else if (New_Login_MideRex.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Exam Found!!!");
            return;
        } else if (New_Login_MideRex.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        // examid, examname and status come back under genMap "1" to "3"; only the name list is
        // used afterwards, and the report filters by exam name.
        New_Login_MideRex.admin.glbObj.new_exam_id_lst = (List) New_Login_MideRex.admin.glbObj.genMap.get("1");
        New_Login_MideRex.admin.glbObj.new_exam_name_lst = (List) New_Login_MideRex.admin.glbObj.genMap.get("2");
        New_Login_MideRex.admin.glbObj.new_exam_status_lst = (List) New_Login_MideRex.admin.glbObj.genMap.get("3");
        // "Select" sits at index 0, so exam combo index i maps to new_exam_name_lst element i-1 in
        // jComboBox4ActionPerformed.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; i < New_Login_MideRex.admin.glbObj.new_exam_id_lst.size(); i++) {
            jComboBox4.addItem(New_Login_MideRex.admin.glbObj.new_exam_name_lst.get(i).toString());
        }
    }

    /**
     * The subject and class filters are rebuilt from the combos' current indexes instead of
     * trusting earlier glbObj values. Index 0 ("All" or "Select") means no filter. The exam name
     * is always embedded, and the picked section is not used as a filter, so the report spans
     * every section.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox5.getSelectedIndex();
        String f = "";
        String cf = "";
        if (ind > 0 && New_Login_MideRex.admin.glbObj.sub_id_lst != null && New_Login_MideRex.admin.glbObj.sub_id_lst.size() > 0) {
            New_Login_MideRex.admin.glbObj.subid = New_Login_MideRex.admin.glbObj.sub_id_lst.get(ind - 1).toString();
            f = " and tonexmquestbl.subid='" + sqlLiteral(New_Login_MideRex.admin.glbObj.subid) + "'";
        } else if (ind == 0) {
            f = "";
        }

        // The class filter follows the same rule: a real index writes glbObj.classid and restricts
        // pclasstbl.classid, and index 0 or -1 leaves cf empty.
        int indx = jComboBox3.getSelectedIndex();
        if (indx > 0 && New_Login_MideRex.admin.glbObj.classid_lst != null && New_Login_MideRex.admin.glbObj.classid_lst.size() > 0) {
            New_Login_MideRex.admin.glbObj.classid = New_Login_MideRex.admin.glbObj.classid_lst.get(indx - 1).toString();
            cf = " and pclasstbl.classid='" + sqlLiteral(New_Login_MideRex.admin.glbObj.classid) + "'";
        } else if (indx == 0) {
            cf = "";
        }
        // Joins exam questions to the teacher assignment table on institution, class, section,
        // subject and batch. It counts the matching rows per section, teacher, subject, class and
        // exam name and orders them by class, subject and teacher. The select order fixes the
        // genMap keys: "1" usrname, "2" subname, "3" classname, "4" examname, "5" count, "6"
        // secdesc.
        New_Login_MideRex.admin.glbObj.tlvStr2 = "select usrname,subname,pclasstbl.classname,examname,count(*),tonexmquestbl.secdesc "
                + " From trueguide.tteacherdcsstbl,trueguide.tbatchtbl,trueguide.pclasstbl,trueguide.psubtbl,trueguide.texamtbl,trueguide.tusertbl,trueguide.tteachertbl,trueguide.tonexmquestbl "
                + "where tbatchtbl.batchid=tonexmquestbl.batchid "
                + "and  pclasstbl.classid=tonexmquestbl.classid "
                + "and pclasstbl.classid=psubtbl.classid "
                + "and  texamtbl.subid=psubtbl.subid "
                + "and tonexmquestbl.subid=psubtbl.subid "
                + "and texamtbl.examid=tonexmquestbl.examid "
                + "and tonexmquestbl.subid=texamtbl.subid "
                + " and  tteachertbl.usrid=tusertbl.usrid "
                + "and tteachertbl.instid=tonexmquestbl.instid " + f
                + " and tbatchtbl.status='2' "
                + "and tonexmquestbl.instid='" + sqlLiteral(New_Login_MideRex.admin.glbObj.instid) + "' "
                + "and tonexmquestbl.secdesc=texamtbl.secdesc " + cf + " "
                + "and examname='" + sqlLiteral(New_Login_MideRex.admin.glbObj.exam_name) + "' "
                + "and online='1' "
                + "and tteachertbl.instid=tteacherdcsstbl.instid "
                + "and tteachertbl.teacherid=tteacherdcsstbl.teacherid "
                + "and tteacherdcsstbl.instid=tonexmquestbl.instid "
                + " and tteacherdcsstbl.secdesc=tonexmquestbl.secdesc "
                + "and tteacherdcsstbl.secdesc=texamtbl.secdesc "
                + "and tteacherdcsstbl.subid=tonexmquestbl.subid "
                + "and tteacherdcsstbl.subid=texamtbl.subid "
                + "and tteacherdcsstbl.classid=tonexmquestbl.classid "
                + "and tteacherdcsstbl.classid=pclasstbl.classid "
                + "and tteacherdcsstbl.batchid=tbatchtbl.batchid "
                + "and tteacherdcsstbl.batchid=tonexmquestbl.batchid "
                + "and tteacherdcsstbl.instid=texamtbl.instid "
                + " and tteacherdcsstbl.classid=texamtbl.classid "
                + "group by tonexmquestbl.secdesc,usrname,subname,pclasstbl.classname,examname order by pclasstbl.classname,subname,usrname";
        // The checks that follow use the same error codes as the loaders: 101 means no connection,
        // 2 means no rows, and any other nonzero code is a failure; each of them returns before a
        // file is written.
        New_Login_MideRex.admin.get_generic_ex("");
        if (New_Login_MideRex.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        } else if (New_Login_MideRex.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        } else if (New_Login_MideRex.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }

        // The lists are parallel: index i across all six describes one grouped row, and the loop
        // below takes its length from usrname.
        List usrname = (List) New_Login_MideRex.admin.glbObj.genMap.get("1");
        List subname = (List) New_Login_MideRex.admin.glbObj.genMap.get("2");
        List classname = (List) New_Login_MideRex.admin.glbObj.genMap.get("3");
        List examname = (List) New_Login_MideRex.admin.glbObj.genMap.get("4");
        List count = (List) New_Login_MideRex.admin.glbObj.genMap.get("5");
        List secdesc = (List) New_Login_MideRex.admin.glbObj.genMap.get("6");

        // The HTML columns do not follow the select order: Count comes first, then teacher,
        // subject, class, section and exam.
        String tableStr = "<br><br><center><b><h1> MCQ Exam Report </b></h1></center><table style=\"width:100%\" border=\"1\">\n"
                + "<tr>\n"
                + "<th>Count</th>\n"
                + "<th>Teacher Name</th>\n"
                + "<th>Subject Name</th>\n"
                + "<th>Class Name</th>\n"
                + "<th>Section</th>\n"
                + "<th>Exam Name</th>\n"
                + "</tr>";

        // Each result row becomes one table row, and its values are inserted as their toString
        // text.
        for (int i = 0; i < usrname.size(); i++) {
            tableStr += "<tr>"
                    + "<td>" + count.get(i).toString() + "</td>"
                    + "<td>" + usrname.get(i).toString() + "</td>"
                    + "<td>" + subname.get(i).toString() + "</td>"
                    + "<td>" + classname.get(i).toString() + "</td>"
                    + "<td>" + secdesc.get(i).toString() + "</td>"
                    + "<td>" + examname.get(i).toString() + "</td>"
                    + "</tr>";
        }
        tableStr = tableStr + "</center></table>";

        // filepath is set on the shared ReportsObj before createReport is called. The same folder,
        // "/" and file name give the path for HtmlEditorKitTest, so for example
        // "./concepts_reports/MCQ_Report.html" resolves against the working directory.
        String fileName = "MCQ_Report.html";
        New_Login_MideRex.admin.ReportsObj.filepath = "./concepts_reports";

        New_Login_MideRex.admin.ReportsObj.createReport(tableStr, fileName);
        // HtmlEditorKitTest is constructed only for what its constructor does; the instance is not
        // kept, and a URISyntaxException is logged at SEVERE instead of being shown to the user.
        try {
            HtmlEditorKitTest htmlEditor = new HtmlEditorKitTest(New_Login_MideRex.admin.ReportsObj.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            Logger.getLogger(New_Student_Parent_Login_Report.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * exam_name is reset to "-1" first, so "Select" or an emptied combo never keeps an earlier
     * exam. Index i stores new_exam_name_lst element i-1.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {
        New_Login_MideRex.admin.glbObj.exam_name = "-1";
        int ind = jComboBox4.getSelectedIndex();
        if (ind <= 0) {
            return;
        }
        New_Login_MideRex.admin.glbObj.exam_name = New_Login_MideRex.admin.glbObj.new_exam_name_lst.get(ind - 1).toString();
    }

    /**
     * Lists the distinct subjects assigned to teachers in active batches (status '2') for this
     * institution. The section and class filters are optional and follow the same index rule as
     * elsewhere; a chosen section or class is also written to glbObj. For example, class index 2
     * with "ALL Sections" filters on classid_lst element 1 only.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox2.getSelectedIndex();
        String f = "";
        String cf = "";
        if (ind > 0 && secdsc_lst != null && secdsc_lst.size() > 0) {
            New_Login_MideRex.admin.glbObj.secdesc = secdsc_lst.get(ind - 1).toString();
            f = "and tteacherdcsstbl.secdesc='" + sqlLiteral(New_Login_MideRex.admin.glbObj.secdesc) + "'";
        } else if (ind == 0) {
            f = "";
        }
        int cls = jComboBox3.getSelectedIndex();
        if (cls > 0 && New_Login_MideRex.admin.glbObj.classid_lst != null && New_Login_MideRex.admin.glbObj.classid_lst.size() > 0) {
            New_Login_MideRex.admin.glbObj.classid = New_Login_MideRex.admin.glbObj.classid_lst.get(cls - 1).toString();
            cf = " and tteacherdcsstbl.classid='" + sqlLiteral(New_Login_MideRex.admin.glbObj.classid) + "'";
        } else if (cls == 0) {
            cf = "";
        }
        New_Login_MideRex.admin.glbObj.tlvStr2 = " select distinct subname,tteacherdcsstbl.subid "
                + "from trueguide.tbatchtbl,trueguide.psubtbl,trueguide.tteacherdcsstbl  "
                + "where tbatchtbl.batchid=tteacherdcsstbl.batchid  "
                + "and psubtbl.subid=tteacherdcsstbl.subid  "
                + "and status='2' and tteacherdcsstbl.instid='" + sqlLiteral(New_Login_MideRex.admin.glbObj.instid) + "' " + cf + " " + f + " ";
        New_Login_MideRex.admin.get_generic_ex("");
        if (New_Login_MideRex.admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (New_Login_MideRex.admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (New_Login_MideRex.admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        // Subject names come from genMap "1" and ids from "2". "All" at combo index 0 stands for
        // no subject filter in the report, and index i maps to sub_id_lst element i-1.
        New_Login_MideRex.admin.glbObj.cncpt_sub_name_lst = (List) New_Login_MideRex.admin.glbObj.genMap.get("1");
        New_Login_MideRex.admin.glbObj.sub_id_lst = (List) New_Login_MideRex.admin.glbObj.genMap.get("2");
        jComboBox5.removeAllItems();
        jComboBox5.addItem("All");
        for (int i = 0; i < New_Login_MideRex.admin.glbObj.cncpt_sub_name_lst.size(); i++) {
            jComboBox5.addItem(New_Login_MideRex.admin.glbObj.cncpt_sub_name_lst.get(i).toString());
        }
    }

    /**
     * String.valueOf turns null into the text "null", and each single quote is doubled. For
     * example, O'Neil becomes O''Neil, which stays one value inside a '...' literal.
     */
    private static String sqlLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * subid is reset to "-1" before the checks, so "All" (index 0) returns with "-1". A real index
     * stores sub_id_lst element indx-1. The report handler recomputes subid from the combo in any
     * case.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {
        New_Login_MideRex.admin.glbObj.subid = "-1";
        int indx = jComboBox5.getSelectedIndex();
        if (indx > 0 && New_Login_MideRex.admin.glbObj.sub_id_lst != null && New_Login_MideRex.admin.glbObj.sub_id_lst.size() >= 0) {
            New_Login_MideRex.admin.glbObj.subid = New_Login_MideRex.admin.glbObj.sub_id_lst.get(indx - 1).toString();
        } else if (indx == 0) {
            return;
        }
    }

    /**
     * Starts the screen on its own. Nimbus is used when it is installed; otherwise the default
     * look and feel stays, and any failure to set Nimbus is only logged.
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
            java.util.logging.Logger.getLogger(New_Teacher_MCQ_Question_Reports.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Teacher_MCQ_Question_Reports.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Teacher_MCQ_Question_Reports.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Teacher_MCQ_Question_Reports.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The frame is created and shown on the event dispatch thread through invokeLater, as
        // Swing requires for building components.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Teacher_MCQ_Question_Reports().setVisible(true);
            }
        });
    }
    /**
     * The generated widget fields; jComboBox4 is a raw JComboBox that holds exam names, and the
     * other combos hold Strings.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    // End of variables declaration
}
