/*
 * Lets a user enter, correct or delete one subject's exam mark for each student in a section, and
 * record per-question marks for a student. The user works down a chain of combo boxes: batch,
 * class, section, completed or scheduled exam, then subject. Each loader button fills the next box
 * from lists on admin.glbObj that the server calls populate, and changing a box clears the student
 * table and selection state below it. Loading students fills jTable1 from parallel lists plus
 * marks_obtained, and the row index stored in glbObj.obt_tbl_indx ties the row-click, submit and
 * delete handlers together. Every server call reports through admin.log.error_code, which the
 * handlers read as 0 for success, 101 for no connection and 2 for no data.
 */
package miderex;

import fileFormatUtil.fileFormatUtil_2;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import jxl.write.WriteException;

import tgadminlibrary.TGAdminLib;

public class Add_Marks_Mannually extends javax.swing.JFrame {

    /**
     * Both references are copied from New_Login_MideRex's static fields when the window is
     * constructed; almost all state the handlers read or write lives on admin.glbObj, so other
     * screens sharing that object see the same selections.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * One string per student, in the order of glbObj.studids_lst: "NA" when no mark is stored,
     * "-1" for absent, otherwise the mark. jButton3 rebuilds it, while submit and delete overwrite
     * single entries at the selected row.
     */
    public List marks_obtained = new ArrayList();
    public String stud_name = "";
    /**
     * Passing mark of the selected exam and subject, as text; "None" or an empty string means no
     * passing mark, and jButton4 then uses 0.
     */
    public String passing_marks = "";
    public boolean insert_op = false;
    /**
     * Sum of the per-question marks computed by load_quetions; checkmarks uses it as the upper
     * bound when the selected student has no stored subject mark ("NA").
     */
    private int tot_marks = 0;
    /**
     * qid, marks, CO, index and sindex are the parallel columns of load_quetions' query, in the
     * row order of jTable2; obmarks_lst and queid come from reset_marks. All stay null until those
     * methods run, which Add_Marks checks before reading them by row.
     */
    private List CO = null, index = null, sindex = null, qid = null, marks = null, obmarks_lst = null, queid = null;
    /**
     * Running sum of the obtained-marks column of jTable2, recomputed from zero on each checkmarks
     * call.
     */
    float obtt = 0;
    /**
     * Exam name picked in load_quetions; it is stored as examid in studqmrkstbl, filters
     * reset_marks' query and forms the first part of each upsert key.
     */
    private String Exam_name = "";

    /**
     * Builds the form, disables every control that needs an earlier choice (exam loaders and
     * boxes, Edit, Submit, Delete), resets the shared selection state and, when batches are
     * already loaded, fills the batch box straight away.
     */
    public Add_Marks_Mannually() {
        initComponents();
        glb.populate_menu(this);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());

        // The frame's close button does nothing; this runs after initComponents and so replaces
        // its EXIT_ON_CLOSE, leaving the back-arrow label as the way out of this screen.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // obt_tbl_indx of -1 means no student row is selected; jButton4 refuses to submit in that
        // state.
        admin.glbObj.obt_tbl_indx = -1;
        jButton2.setEnabled(false);
        jComboBox1.setEnabled(false);
        jButton8.setEnabled(false);
        jComboBox5.setEnabled(false);
        admin.glbObj.obt_tbl_indx = -1;
        jCheckBox1.setEnabled(false);
        // Working-day and present-day maps are emptied so that values left by an earlier screen
        // are not reused here.
        admin.glbObj.total_working_days_map.clear();
        admin.glbObj.total_present_days_map.clear();
        admin.log.println("Institute name is========" + admin.glbObj.inst_name);
        // from_feature decides where the back arrow goes and who is recorded as the mark's author;
        // with "marks_cards" the back arrow opens New_Exam_Management and jButton4 records the
        // clerk id instead of a teacher id.
        admin.glbObj.from_feature = "marks_cards";
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
        admin.glbObj.visible = true;
        admin.glbObj.stud_control_panel = true;

        // Item 0 is "Select" and item i+1 is batch i, so handlers subtract one from the selected
        // index. A batch whose prevbatch value is "1" gets "- DATA ENTRY"; otherwise status "2"
        // gets "- LATEST BATCH"; any other batch shows its year alone.
        if (admin.glbObj.batchid_lst.size() > 0) {
            jButton17.setEnabled(false);
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
                if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                } else {
                    if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                        jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                    } else {
                        jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                    }
                }
            }
            jComboBox6.setSelectedIndex(0);
        }

    }

    /**
     * Builds the component tree on absolute layouts and binds each control to the handler methods
     * below; the size set by pack() at the end is replaced by the screen size in the constructor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jLabel17 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jCheckBox4 = new javax.swing.JCheckBox();
        jButton8 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jLabel18 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jCheckBox1 = new javax.swing.JCheckBox();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jLabel19 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        Add_Marks = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jButton10 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton3.setText("Load Students And Marks");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 400, 217, 30));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Load Detained Classes:");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(47, 13, -1, -1));

        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 9, -1, -1));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 43, 180, 29));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 43, 220, 29));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 93, 220, 31));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 93, 180, 31));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Load Section");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 133, 180, 32));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 133, 220, 32));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Get Completed Exams");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 220, 180, 28));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 220, 220, 29));

        jButton1.setText("Get Subjects");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 350, 180, 32));

        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 350, 220, 32));

        jCheckBox3.setText("Get Completed Exams");
        jCheckBox3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCheckBox3MouseClicked(evt);
            }
        });
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 183, 180, -1));

        jCheckBox4.setText("Get Scheduled Exams");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, 180, -1));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Get Scheduled Exams");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 180, 28));

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 300, 220, 29));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 440, 440));

        // Student table with name, roll number and mark; no cell is editable, so a student's
        // subject mark changes only through jTextField1 and the Submit button.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Student Name", "Roll No", "Marks Obtained"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false,false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click selects the student whose data the Submit and Delete handlers act on, and a key
        // press clears that selection.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 10, 360, 660));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel18.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Mark Obtained:");
        jPanel3.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 74, -1, 26));
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(166, 71, 120, 29));

        jCheckBox1.setText("Edit");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 70, 60, -1));

        jButton4.setText("Submit");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 120, 131, -1));

        jButton5.setText("Delete");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 120, 123, -1));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Student Name:");
        jPanel3.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 13, 137, 26));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("-");
        jPanel3.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(167, 45, 137, 26));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("-");
        jPanel3.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(167, 13, 381, 26));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Roll No:");
        jPanel3.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 45, 137, 26));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 510, 440, 160));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel2MouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel2MousePressed(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 61, 56));

        jLabel1.setText("jLabel1");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 810, -1, -1));

        // Question table: qid, description and allotted marks are read-only, while column 3 is the
        // obtained mark that reset_marks fills and the user edits before checkmarks and Add_Marks
        // read it.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Qid","Quetion","Marks","Obtained marks"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false,false,false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Click and release both run checkmarks, so the running total in jLabel5 is refreshed
        // whenever the user clicks in the question table.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jTable2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jTable2MouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable2MousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTable2MouseReleased(evt);
            }
        });
        jTable2.addInputMethodListener(new java.awt.event.InputMethodListener() {
            public void caretPositionChanged(java.awt.event.InputMethodEvent evt) {
            }
            public void inputMethodTextChanged(java.awt.event.InputMethodEvent evt) {
                jTable2InputMethodTextChanged(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 180, 500, 460));

        Add_Marks.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        Add_Marks.setText("ADD MARKS");
        Add_Marks.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Add_MarksActionPerformed(evt);
            }
        });
        jPanel1.add(Add_Marks, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 650, 120, 30));

        jPanel4.setBackground(new java.awt.Color(0, 163, 163));
        jPanel4.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel5.setBackground(new java.awt.Color(204, 255, 204));
        jPanel5.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setText("Update Marks throw Excel sheet");
        jPanel5.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 200, -1));

        jButton10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton10.setText("Create excel sheet");
        jPanel5.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 40, 160, 30));

        jButton9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton9.setText("Import excel sheet");
        jPanel5.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 160, 30));

        jPanel4.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 10, 240, 120));

        jPanel6.setBackground(new java.awt.Color(204, 255, 204));
        jPanel6.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setText("Import Marks throw Excel sheet");
        jPanel6.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 200, 20));

        jButton11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton11.setText("Create excel sheet");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 40, 160, 30));

        jButton12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton12.setText("Import excel sheet");
        jPanel6.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 160, 30));

        jPanel4.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 230, 120));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 10, 500, 140));

        jLabel5.setText("....");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1210, 154, 110, 20));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1384, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Toggling the detained-classes box empties the class and batch boxes and re-enables Load All
     * Batches, so batches must be reloaded; glbObj.visible is false while the box is checked and
     * true otherwise.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        jComboBox2.removeAllItems();
        jComboBox6.removeAllItems();
        jButton17.setEnabled(true);
        jCheckBox1.setSelected(false);
        if (jCheckBox2.isSelected()) {
            admin.glbObj.visible = false;
            jComboBox2.removeAllItems();
        }
        if (!jCheckBox2.isSelected()) {
            admin.glbObj.visible = true;
            jComboBox2.removeAllItems();
        }
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Fetches the institution's batches in two passes of the same call, first with ids_only true
     * and then false; each pass treats code 2 as no batches and any other nonzero code as a query
     * failure, and both stop before the box is touched.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        admin.glbObj.ids_only = true;
        // An IOException is not reported here; the result is judged only from admin.log.error_code
        // on the next lines.
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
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
        admin.glbObj.ids_only = false;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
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
        // Same labelling as the constructor: item 0 "Select", then one item per batch with its
        // DATA ENTRY or LATEST BATCH suffix; the button is then disabled until the detained box is
        // toggled again.
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else {
                if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                } else {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                }
            }
        }
        jButton17.setEnabled(false);
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * A new batch invalidates every later choice: the class box and student table are emptied and
     * the current student, roll, mark and row index are cleared. jComboBox2, jComboBox3,
     * jComboBox1, jComboBox4 and jComboBox5 run the same reset for their own level.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        jComboBox2.removeAllItems();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.obt_tbl_indx = -1;
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
        jLabel20.setText("-");
        jLabel21.setText("-");
        // The field is enabled only long enough to clear its text, leaving it empty and disabled
        // until a student row is clicked.
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
    }//GEN-LAST:event_jComboBox6ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        jComboBox3.removeAllItems();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.obt_tbl_indx = -1;
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
        jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * The button stays disabled while the three server calls run; every exit path, error or
     * success, turns it back on.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jButton6.setEnabled(false);
        int ind = jComboBox6.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
        // Example: choosing the third batch item (index 3) reads batchid_lst.get(2), because item
        // 0 is "Select".
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;

        try {
            // Three lookups run in order, each depending on the previous: class ids (optimised
            // query), class ids again, then class names; after the last one class_names_list,
            // class_op_lst and batch_name_lst are parallel, one entry per class.
            admin.FacultyPaneObj.get_classids_from_instid_opt();
        } catch (IOException ex) {
            Logger.getLogger(Add_Marks_Mannually.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Sorry No classes found!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
            return;
        }

        try {
            admin.FacultyPaneObj.get_classids_from_instid();
        } catch (IOException ex) {
            Logger.getLogger(Add_Marks_Mannually.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 101) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        }

        if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
            return;
        }

        try {
            admin.FacultyPaneObj.get_classname_from_classid_studereg();
        } catch (IOException ex) {
            Logger.getLogger(Add_Marks_Mannually.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        // The class box is reset to just "select" before the last error check, so a failed name
        // lookup leaves an empty choice rather than the previous batch's classes.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("select");

        if (admin.log.error_code == 2) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
            return;
        }
        // class_op "1" prefixes "DETAINED: ", "0" prefixes "DELAYED: ", anything else shows the
        // plain name; the batch name follows in parentheses, e.g. "DETAINED: 5A(B1)".
        for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
            if (admin.glbObj.class_op_lst.get(i).toString().equals("1")) {
                jComboBox2.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            } else {
                if (admin.glbObj.class_op_lst.get(i).toString().equals("0")) {
                    jComboBox2.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");

                } else {
                    jComboBox2.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");

                }
            }
        }

        jComboBox2.setSelectedIndex(0);
        jComboBox3.removeAllItems();
        jButton6.setEnabled(true);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Reads the chosen class's batch id, class id, class type and batch name from the lists at
     * index-1, then fetches its sections in an ids pass and a details pass. The batch id set here
     * replaces the one taken from the batch box.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        jCheckBox1.setEnabled(false);
        int index = jComboBox2.getSelectedIndex();
        if (index == -1) {
            JOptionPane.showMessageDialog(null, "Please Load the Class First");
            return;
        }
        if (index == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Classes First");
            return;
        }
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(index - 1).toString();
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index - 1).toString();
        admin.glbObj.batch_name_cur = admin.glbObj.batch_name_lst.get(index - 1).toString();
        admin.glbObj.classname_search = jComboBox2.getSelectedItem().toString();
        // On the ids pass only codes 101 and 2 stop the handler; the details pass also stops on
        // any other nonzero code before the section box is rebuilt.
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
        } catch (IOException ex) {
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
        admin.glbObj.ids_only = false;
        admin.log.println(" admin.glbObj.class_name=====" + admin.glbObj.class_name);
        try {
            admin.FacultyPaneObj.select_secdesc_tclasectbl();
        } catch (IOException ex) {
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Section Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        // Item i+1 is section i, shown as "id(description)"; later handlers read sec_id_lst at the
        // selected index minus one.
        for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
            admin.log.println("admin.glbObj.sec_id_lst==" + admin.glbObj.sec_id_lst);
            jComboBox3.addItem(admin.glbObj.sec_id_lst.get(i).toString() + "(" + admin.glbObj.sec_desc_batch_lst.get(i).toString() + ")");
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * A new section clears both exam boxes as well as the student table and selection.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        jComboBox1.removeAllItems();
        jComboBox5.removeAllItems();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.obt_tbl_indx = -1;
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
        jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Validates class and section, stores the class id and section id on glbObj, then asks for the
     * section's completed exams and lists distinct_examname_lst in jComboBox1 behind a "Select"
     * item.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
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
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        int index_sec = jComboBox3.getSelectedIndex();
        if (index_sec == -1) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        if (index_sec == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
        admin.glbObj.secid_search = admin.glbObj.Section_cur;
        // select_all_student_exams fills distinct_examname_lst, the same list jButton8 refills for
        // scheduled exams, so jButton1 and jButton3 index whichever set was loaded last.
        try {
            admin.select_all_student_exams();
        } catch (IOException ex) {
            Logger.getLogger(Add_Marks_Mannually.class.getName()).log(Level.SEVERE, null, ex);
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
        for (int i = 0; i < admin.glbObj.distinct_examname_lst.size(); i++) {
            jComboBox1.addItem(admin.glbObj.distinct_examname_lst.get(i).toString());
            admin.log.println("combo item=" + admin.glbObj.distinct_examname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * A new completed exam clears the subject box, since subjects are fetched per exam.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        jComboBox4.removeAllItems();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.obt_tbl_indx = -1;
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
        jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * The enabled check and immediate disable keep a double click from opening the next screen
     * twice; "faculty_addmarks" returns to New_Faculty_Panel and any other value to
     * New_Exam_Management.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        if (!jLabel2.isEnabled()) {
            return;
        }
        jLabel2.setEnabled(false);
        if (admin.glbObj.from_feature.equals("faculty_addmarks")) {
            admin.glbObj.from_feature = "";
            New_Faculty_Panel obj = new New_Faculty_Panel();
            obj.setVisible(true);
            setVisible(false);
        } else {
            New_Exam_Management obj = new New_Exam_Management();
            obj.setVisible(true);
            setVisible(false);
        }
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jLabel2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseEntered
    }//GEN-LAST:event_jLabel2MouseEntered

    private void jLabel2MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MousePressed
    }//GEN-LAST:event_jLabel2MousePressed

    /**
     * Fills the subject box for the chosen exam. With "Get Completed Exams" checked the subjects
     * come from stored marks; with "Get Scheduled Exams" checked they come from the exam's
     * scheduled subjects. glbObj.completed_exam records which mode jButton3 and jButton4 must
     * follow.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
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
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        int index_sec = jComboBox3.getSelectedIndex();
        if (index_sec == -1) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        if (index_sec == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
        admin.glbObj.secid_search = admin.glbObj.Section_cur;
        // exam_ind is the selected index of jComboBox1 or jComboBox5; the scheduled box is read
        // last, so it wins when it is checked.
        int exam_ind = -1;
        if (jCheckBox3.isSelected()) {
            admin.glbObj.completed_exam = true;
            exam_ind = jComboBox1.getSelectedIndex();
            if (exam_ind == 0 || exam_ind == -1) {
                JOptionPane.showMessageDialog(null, "Please select the exam!");
                return;
            }
        } else {
            admin.glbObj.completed_exam = false;
        }
        if (jCheckBox4.isSelected()) {
            admin.glbObj.completed_exam = false;
            exam_ind = jComboBox5.getSelectedIndex();
            if (exam_ind == 0 || exam_ind == -1) {
                JOptionPane.showMessageDialog(null, "Please select the exam!!!");
                return;
            }
        }
        // The exam combo lists distinct_examname_lst behind "Select", so position exam_ind-1 gives
        // the exam name; examname_add_marks keeps a second copy of it.
        admin.glbObj.marks_exam_name_cur = admin.glbObj.distinct_examname_lst.get(exam_ind - 1).toString();
        admin.glbObj.examname_add_marks = admin.glbObj.marks_exam_name_cur;
        // Scheduled-exam path: reload the exam rows, copy their subject ids into a fresh
        // cncpt_subid_lst, resolve names into subname_lst, then list them; item x+1 is subject x.
        if (admin.glbObj.completed_exam == false) {
            admin.glbObj.ids_only = false;

            try {
                admin.FacultyPaneObj.get_all_completed_exams();
            } catch (IOException ex) {
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query");
                return;
            }
            admin.glbObj.cncpt_subid_lst = new ArrayList();

            for (int i = 0; i < admin.glbObj.add_marks_subid_lst.size(); i++) {
                admin.glbObj.cncpt_subid_lst.add(admin.glbObj.add_marks_subid_lst.get(i).toString());
            }
            try {
                admin.FacultyPaneObj.get_all_subjects();
            } catch (IOException ex) {
            }
            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Data Found");
                return;
            }
            if (admin.log.error_code != 0) {
                return;
            }
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            for (int x = 0; x < admin.glbObj.cncpt_subid_lst.size(); x++) {
                jComboBox4.addItem(admin.glbObj.subname_lst.get(x).toString());
                admin.glbObj.subids.add(admin.glbObj.cncpt_subid_lst.get(x).toString());
            }
            System.out.println("this.glbObj.distinct_examid_lst==========" + admin.glbObj.distinct_examid_lst);
            System.out.println("this.glbObj.add_marks_subid_lst========" + admin.glbObj.add_marks_subid_lst);
        }
        // Completed-exam path: the same shared routine runs twice, first with exam_subs true and
        // then with get_exam_id_for_sub true; each flag is cleared after its call, because the
        // routine's behaviour depends on which flag is set.
        if (admin.glbObj.completed_exam == true) {
            admin.glbObj.exam_subs = true;
            admin.glbObj.get_exam_id_for_sub = false;
            admin.glbObj.get_marks_obt = false;
            try {
                admin.StudentPanelObj.get_subids_and_marks_obt_and_exam_id_for_subject_for_exam();
            } catch (IOException ex) {
            }
            admin.glbObj.exam_subs = false;
            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "Marks not entered for any of the subjects!!");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
            admin.glbObj.get_exam_id_for_sub = true;
            admin.glbObj.exam_subs = false;
            admin.glbObj.get_marks_obt = false;
            try {
                admin.StudentPanelObj.get_subids_and_marks_obt_and_exam_id_for_subject_for_exam();
            } catch (IOException ex) {
            }
            admin.glbObj.get_exam_id_for_sub = false;
            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "Marks not entered for any of the subjects!!");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
            // Item x+1 is marks_subname_lst[x], matching marks_subid_lst[x], which jButton3 reads
            // back at index_sub-1.
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            for (int x = 0; x < admin.glbObj.marks_subid_lst.size(); x++) {
                jComboBox4.addItem(admin.glbObj.marks_subname_lst.get(x).toString());
            }
        }

    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Loads the students of the chosen section with their stored mark for the chosen exam and
     * subject, shows them in jTable1, then loads the exam's questions into jTable2. The subject
     * id, exam id, total and passing marks are fixed here for later submits.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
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
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        int index_sec = jComboBox3.getSelectedIndex();
        if (index_sec == -1) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        if (index_sec == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
        admin.glbObj.secid_search = admin.glbObj.Section_cur;
        int index_sub = jComboBox4.getSelectedIndex();
        if (index_sub == 0 || index_sub == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the subject..");
            return;
        }
        // Completed mode reads the subject from marks_subid_lst, scheduled mode from
        // cncpt_subid_lst, matching the lists jButton1 filled the subject box from in each mode.
        if (admin.glbObj.completed_exam) {
            admin.glbObj.update_marks_entring = true;
            admin.glbObj.marks_subid_cur = admin.glbObj.marks_subid_lst.get(index_sub - 1).toString();
            admin.glbObj.ex_subname_cur = admin.glbObj.marks_subname_lst.get(index_sub - 1).toString();
        }
        if (!admin.glbObj.completed_exam) {
            admin.glbObj.update_marks_entring = false;
            admin.glbObj.marks_subid_cur = admin.glbObj.cncpt_subid_lst.get(index_sub - 1).toString();
            System.out.println("selected subject id======" + admin.glbObj.marks_subid_cur);
            admin.glbObj.ex_subname_cur = admin.glbObj.subname_lst.get(index_sub - 1).toString();
        }

        int exam_ind = -1;
        if (admin.glbObj.completed_exam) {
            exam_ind = jComboBox1.getSelectedIndex();
        }
        if (!admin.glbObj.completed_exam) {
            exam_ind = jComboBox5.getSelectedIndex();
        }
        if (exam_ind == 0 || exam_ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the exam!");
            return;
        }
        // Re-reads the exam name from the combo of the current mode, so a changed exam selection
        // since jButton1 ran is picked up here.
        admin.glbObj.marks_exam_name_cur = admin.glbObj.distinct_examname_lst.get(exam_ind - 1).toString();
        if (admin.glbObj.completed_exam) {
            // The three maps share one key: batch id, section, class type, exam name and subject
            // id joined with no separator; e.g. "7" + "A" + "1" + "Mid" + "12" gives "7A1Mid12".
            admin.glbObj.ex_examid_cur = (String) admin.glbObj.subj_examid_map.get(admin.glbObj.batch_id + admin.glbObj.Section_cur + admin.glbObj.class_type_cur + admin.glbObj.marks_exam_name_cur + admin.glbObj.marks_subid_cur);
            admin.glbObj.ex_totalmarks_cur = (String) admin.glbObj.subj_tot_marks_map.get(admin.glbObj.batch_id + admin.glbObj.Section_cur + admin.glbObj.class_type_cur + admin.glbObj.marks_exam_name_cur + admin.glbObj.marks_subid_cur);
            passing_marks = (String) admin.glbObj.subj_pass_marks_map.get(admin.glbObj.batch_id + admin.glbObj.Section_cur + admin.glbObj.class_type_cur + admin.glbObj.marks_exam_name_cur + admin.glbObj.marks_subid_cur);
        }
        // Scheduled mode reads exam id, total and passing marks from the lists at the subject's
        // position, index_sub-1.
        if (admin.glbObj.completed_exam == false) {
            admin.glbObj.ex_examid_cur = admin.glbObj.distinct_examid_lst.get(index_sub - 1).toString();
            System.out.println("selectred examid========" + admin.glbObj.ex_examid_cur);
            admin.glbObj.ex_totalmarks_cur = admin.glbObj.distinct_totalmarks_lst.get(index_sub - 1).toString();
            passing_marks = admin.glbObj.passing_marks.get(index_sub - 1).toString();
        }

        // Wait dialog shown while the data is fetched
        final javax.swing.JDialog dlg = new javax.swing.JDialog();
        final javax.swing.JPanel sliderPanel = new javax.swing.JPanel();
        java.awt.Label lb = new java.awt.Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, java.awt.BorderLayout.CENTER);
        dlg.add(lb, java.awt.BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        // The modal dialog is shown from a separate thread because setVisible(true) on a modal
        // dialog blocks its caller until it is hidden; shown here it would stop the fetch below.
        // Each exit path calls dlg.setVisible(false).
        Thread t = new Thread(new Runnable() {
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();

        admin.glbObj.classid = admin.glbObj.classid;
        admin.glbObj.secdesc = admin.glbObj.Section_cur;
        // The code is cleared first so a value left by an earlier call cannot be mistaken for this
        // call's result.
        admin.log.error_code = 0;
        // Two passes of the student lookup, ids only and then details; afterwards studids_lst,
        // stud_userids_lst and stud_rollno_lst are parallel, one entry per student, which
        // jTable1's row order relies on.
        admin.glbObj.ids_only = true;
        try {
            admin.get_student_userid_stuids();
        } catch (IOException ex) {
            Logger.getLogger(Add_Marks_Mannually.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No data found ");
            return;
        }
        if (admin.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }

        admin.log.println("username_lst==========" + admin.glbObj.username_lst);
        if (admin.log.error_code == 101) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        admin.glbObj.ids_only = false;
        try {
            admin.get_student_userid_stuids();
        } catch (IOException ex) {
            Logger.getLogger(Add_Marks_Mannually.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No data found ");
            return;
        }
        if (admin.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }

        admin.log.println("username_lst==========" + admin.glbObj.username_lst);
        if (admin.log.error_code == 101) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        // These lists are emptied, but only student_name_lst is refilled below, one name per
        // student.
        admin.glbObj.student_name_lst.clear();
        admin.glbObj.admno_lst.clear();
        admin.glbObj.stsno_lst.clear();
        admin.glbObj.fathername_lst.clear();
        admin.glbObj.dofb_lst.clear();
        admin.glbObj.regno_lst.clear();
        admin.glbObj.mothername_lst.clear();
        // One name lookup per student user id; "NA" is still stored as the name so the list keeps
        // one entry per student.
        for (int i = 0; i < admin.glbObj.studids_lst.size(); i++) {
            admin.glbObj.studid_cur = admin.glbObj.studids_lst.get(i).toString();
            String stud_usrid = admin.glbObj.stud_userids_lst.get(i).toString();
            String usrname = null;
            try {
                usrname = admin.get_uname(stud_usrid);
            } catch (IOException ex) {
            }

            if (usrname.equals("NA")) {
                admin.glbObj.student_name_lst.add(usrname);
                continue;
            }
            // "SNA" stops the whole load without a message, leaving student_name_lst shorter than
            // studids_lst and the table as it was.
            if (usrname.equals("SNA")) {
                dlg.setVisible(false);
                return;
            }
            admin.glbObj.student_name_lst.add(usrname);
        }

        // For each student, studid_cur is set and the shared routine is run with get_marks_obt
        // true; whatever it leaves in marks_obt_cur is appended, keeping marks_obtained parallel
        // to studids_lst.
        marks_obtained = new ArrayList();
        for (int i = 0; i < admin.glbObj.studids_lst.size(); i++) {
            admin.glbObj.studid_cur = admin.glbObj.studids_lst.get(i).toString();
            stud_name = admin.glbObj.student_name_lst.get(i).toString();
            admin.glbObj.get_marks_obt = true;
            admin.glbObj.exam_subs = false;
            admin.glbObj.get_exam_id_for_sub = false;
            try {
                admin.StudentPanelObj.get_subids_and_marks_obt_and_exam_id_for_subject_for_exam();
            } catch (IOException ex) {
            }
            // Code 2 (no row) is not an error here and is cleared so the next student is not
            // judged by it.
            if (admin.log.error_code == 2) {
                admin.log.error_code = 0;
            }
            // Only codes 101 and 3 abort the load; any other nonzero code is passed over and the
            // current marks_obt_cur is still appended.
            if (admin.log.error_code == 101 || admin.log.error_code == 3) {
                admin.glbObj.get_marks_obt = false;
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
            System.out.println("admin.glbObj.marks_obt_cur======" + admin.glbObj.marks_obt_cur);
            marks_obtained.add(admin.glbObj.marks_obt_cur);
        }
        // Clears the flag so later calls to the shared routine from other handlers do not fetch
        // marks.
        admin.glbObj.get_marks_obt = false;
        add_into_marks_obt_table();
        // hidden before the questions, whose message would otherwise wait on the wait for ever
        dlg.setVisible(false);
        // Questions are loaded after the students so that clicking a student can fill jTable2's
        // obtained column through reset_marks.
        load_quetions();
        dlg.setVisible(false);

    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * A new subject only clears the student table and selection; the exam boxes stay as they are.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.obt_tbl_indx = -1;
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
        jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * The clicked row index is used directly in studids_lst, stud_userids_lst, student_name_lst,
     * stud_rollno_lst and marks_obtained; this holds because add_into_marks_obt_table adds rows in
     * list order and the table has no sorter.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        admin.glbObj.obt_tbl_indx = jTable1.rowAtPoint(evt.getPoint());
        admin.glbObj.studid_cur = admin.glbObj.studids_lst.get(admin.glbObj.obt_tbl_indx).toString();
        admin.glbObj.userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.obt_tbl_indx).toString();
        stud_name = admin.glbObj.student_name_lst.get(admin.glbObj.obt_tbl_indx).toString();
        admin.glbObj.roll_cur1 = admin.glbObj.stud_rollno_lst.get(admin.glbObj.obt_tbl_indx).toString();
        admin.glbObj.marks_obt_cur = marks_obtained.get(admin.glbObj.obt_tbl_indx).toString();
        jLabel20.setText(stud_name);
        jLabel21.setText(admin.glbObj.roll_cur1);
        jTextField1.setEnabled(true);
        // "-1" is shown as "Absent" in the text field; the table shows it as "AB".
        if (admin.glbObj.marks_obt_cur.equals("-1")) {
            jTextField1.setText("Absent");
        } else {
            jTextField1.setText(admin.glbObj.marks_obt_cur);
        }
        jTextField1.setEnabled(false);
        // A stored "NA" means no mark yet, so the row is set up for insert: Submit on, Delete off.
        // Any other value sets update mode with Delete on, and the Edit box switches to Submit.
        if (admin.glbObj.marks_obt_cur.equals("NA")) {
            jCheckBox1.setEnabled(true);
            jCheckBox1.setSelected(false);
            jCheckBox1.setEnabled(false);
            jButton4.setEnabled(true);
            jButton5.setEnabled(false);
            admin.glbObj.insert_op = true;
            admin.glbObj.update_op = false;
            admin.glbObj.delete_op = false;
        } else {
            jButton4.setEnabled(false);
            jCheckBox1.setEnabled(true);
            jButton5.setEnabled(true);
            admin.glbObj.update_op = true;
            admin.glbObj.delete_op = false;
            admin.glbObj.insert_op = false;
        }
        System.out.println("stud id is== " + admin.glbObj.studid_cur);
        System.out.println("Stud userid is == " + admin.glbObj.userid);
        // Edit is enabled and cleared for every row, including rows in insert mode.
        jCheckBox1.setEnabled(true);
        jCheckBox1.setSelected(false);
        jTable1.setSelectionBackground(Color.BLACK);
        // Refills jTable2's obtained column with this student's stored question marks.
        reset_marks();
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Fetches the selected student's stored question marks for Exam_name and the current subject,
     * then writes each into column 3 of the question row with the same qid, or "0" when none is
     * stored. Needs load_quetions to have filled jTable2 and set Exam_name.
     */
    public void reset_marks() {
        // Every value is passed through escape_sql before being placed inside quotes; rows come
        // back ordered by queid.
        admin.glbObj.tlvStr2 = "select obtainedmrks,queid from trueguide.studqmrkstbl where examid='" + escape_sql(Exam_name) + "' and  subid='" + escape_sql(admin.glbObj.marks_subid_cur) + "' and studentid='" + escape_sql(admin.glbObj.studid_cur) + "'and instid='" + escape_sql(admin.glbObj.instid) + "'and batid='" + escape_sql(admin.glbObj.batch_id) + "' order by queid";

        System.out.println("select query ============" + admin.glbObj.tlvStr2);
        // get_generic_ex fills genMap with one list per selected column, keyed "1", "2", ... in
        // select order, so "1" holds obtainedmrks and "2" holds queid.
        admin.get_generic_ex("");
        obmarks_lst = null;
        queid = null;
        obmarks_lst = (List) admin.glbObj.genMap.get("1");
        queid = (List) admin.glbObj.genMap.get("2");

        int i = 0;
        int sz = jTable2.getRowCount();
        System.out.println("Row count === > " + sz);
        String marks = "0";
        String cur_qid = "0";
        // Example: genMap "2" = [5, 7] and "1" = [3, 4]; the row with qid 7 gets "4", the row with
        // qid 9 gets "0".
        for (i = 0; i < sz; i++) {
            cur_qid = jTable2.getValueAt(i, 0).toString();
            marks = get_marks(queid, obmarks_lst, cur_qid);
            jTable2.setValueAt(marks, i, 3);
            System.out.println("i==>" + i);
        }
    }

    /**
     * Lists the questions set for the chosen exam, class, batch and subject in jTable2 and sums
     * their allotted marks into tot_marks. The exam name is taken from jComboBox1 in completed
     * mode and jComboBox5 otherwise, and an unselected combo (index 0 or -1) stops the method with
     * a message.
     */
    public void load_quetions() {
        System.out.println("SUB ID == " + admin.glbObj.marks_subid_cur);
        javax.swing.JComboBox examCombo = admin.glbObj.completed_exam ? jComboBox1 : jComboBox5;
        int idx = examCombo.getSelectedIndex();
        if (idx <= 0) {
            JOptionPane.showMessageDialog(null, admin.glbObj.completed_exam ? "Please select the Completed Exam" : "Please select the Scheduled Exam");
            return;
        }
        Exam_name = examCombo.getSelectedItem().toString();
        // Joins the question and question-exam tables on qid; the six selected columns arrive in
        // genMap under "1" to "6" in this order.
        admin.glbObj.tlvStr2 = "select description,tquetiontbl.qid,totmarks,tquetionexamtbl.co,tquetionexamtbl.index,tquetionexamtbl.sindex from trueguide.tquetiontbl,trueguide.tquetionexamtbl where tquetiontbl.qid=tquetionexamtbl.qid and tquetionexamtbl.examname='" + escape_sql(Exam_name) + "' and tquetionexamtbl.batchid='" + escape_sql(admin.glbObj.batch_id) + "' and tquetionexamtbl.instid='" + escape_sql(admin.glbObj.instid) + "' and tquetionexamtbl.classid='" + escape_sql(admin.glbObj.classid) + "' and tquetionexamtbl.subid='" + escape_sql(admin.glbObj.marks_subid_cur) + "'";
        admin.get_generic_ex("");
        tot_marks = 0;
        // These fields replace any earlier question lists; index here is the field, not the local
        // int index used in the handlers.
        List dsclst = (List) admin.glbObj.genMap.get("1");
        qid = (List) admin.glbObj.genMap.get("2");
        marks = (List) admin.glbObj.genMap.get("3");
        CO = (List) admin.glbObj.genMap.get("4");
        index = (List) admin.glbObj.genMap.get("5");
        sindex = (List) admin.glbObj.genMap.get("6");

        DefaultTableModel model4 = (DefaultTableModel) jTable2.getModel();
        while (model4.getRowCount() > 0) {
            model4.removeRow(0);
        }

        // Row i holds qid, description and allotted marks; the obtained column is left empty until
        // reset_marks fills it.
        for (int i = 0; i < qid.size(); i++) {
            model4.addRow(new Object[]{qid.get(i).toString(), dsclst.get(i).toString(), marks.get(i).toString()});
            // Allotted marks are summed with Integer.parseInt, so they must be whole numbers; e.g.
            // marks 5, 10 and 5 give tot_marks 20.
            tot_marks = tot_marks + Integer.parseInt(marks.get(i).toString());
        }
    }

    /**
     * Edit switches the row between edit (text field and Submit on) and delete (Delete on) modes;
     * the two buttons are never on together here.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if (jCheckBox1.isSelected()) {
            jButton4.setEnabled(true);
            jButton5.setEnabled(false);
            jTextField1.setEnabled(true);
        } else {
            jButton4.setEnabled(false);
            jButton5.setEnabled(true);
            jTextField1.setEnabled(false);
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Validates the typed mark, works out pass or fail, records who entered it and sends an insert
     * or update through the shared routine; then, for a scheduled exam, marks the subject's exam
     * as having marks and refreshes the table from marks_obtained.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        if (admin.glbObj.obt_tbl_indx == -1) {
            JOptionPane.showMessageDialog(null, "Please select the student from table!!");
            return;
        }
        admin.glbObj.marks_obt_cur = jTextField1.getText().toString();
        if (admin.glbObj.marks_obt_cur.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter marks to obtain");
            return;
        }
        // "ab" in any case is stored as -1, the absent value the table shows as "AB".
        if (admin.glbObj.marks_obt_cur.equalsIgnoreCase("ab")) {
            admin.glbObj.marks_obt_cur = "-1";
        }
        // The entry is accepted when Integer or Double can parse it; Double accepts all whole
        // numbers as well, so its result decides, e.g. "12.5" passes and "12a" is refused.
        boolean integer = false;
        boolean decimal = false;
        try {
            Integer.parseInt(admin.glbObj.marks_obt_cur);
            integer = true;
            decimal = false;
        } catch (NumberFormatException ex) {
            integer = false;
        }
        try {
            Double.parseDouble(admin.glbObj.marks_obt_cur);
            decimal = true;
            integer = false;
        } catch (NumberFormatException ex) {
            decimal = false;
        }
        if (!integer && !decimal) {
            JOptionPane.showMessageDialog(null, "Not Allowed");
            return;
        }
        // Local tot_marks is the subject total from jButton3 and hides the field of the same name,
        // which is the question total.
        float tot_marks = Float.parseFloat(admin.glbObj.ex_totalmarks_cur);
        // No passing mark ("None" or empty) counts as 0 in the perc_cep calculation below.
        float passing = (passing_marks.equalsIgnoreCase("None") || passing_marks.length() == 0) ? 0 : Float.parseFloat(passing_marks);
        float obt = Float.parseFloat(admin.glbObj.marks_obt_cur);
        if (obt > tot_marks) {
            JOptionPane.showMessageDialog(null, "obtained marks cannot be more than total  marks");
            return;
        }
        // result_status ends as "0" without a passing mark, "1" when the passing mark is above the
        // obtained mark, otherwise "2"; e.g. passing 35 with 20 obtained gives "1", and an absent
        // -1 gives "1" too.
        if (passing_marks.equalsIgnoreCase("None") || passing_marks.length() == 0) {
            admin.glbObj.result_status = "0";
        } else {
            if (Float.parseFloat(passing_marks) <= Float.parseFloat(passing_marks)) {
                admin.glbObj.result_status = "2";
            }
            if (Float.parseFloat(passing_marks) > Float.parseFloat(admin.glbObj.marks_obt_cur)) {
                admin.glbObj.result_status = "1";
            }
        }
        if (admin.glbObj.intent.equals("teacher")) {
            admin.glbObj.add_teacherid = admin.glbObj.teacherid_cur;
        }

        // Marks entered from the faculty feature carry a teacher id and clerk id -1; from any
        // other feature the teacher id is -1 and the clerk id is recorded.
        if (admin.glbObj.from_feature.equals("faculty_addmarks")) {
            if (admin.glbObj.intent.equals("teacher")) {
                admin.glbObj.add_teacherid = admin.glbObj.teacherid_cur;
            } else {
                admin.glbObj.add_teacherid = admin.glbObj.teacherid_ctrlpnl;
            }
            admin.glbObj.clerkid_add_marks = "-1";
        } else {
            admin.glbObj.add_teacherid = "-1";
            admin.glbObj.clerkid_add_marks = admin.glbObj.clerk_id;
        }

        // Computed in float and turned into text; e.g. passing 35 with total 50 gives 35 * 10000 /
        // 50 = "7000.0".
        admin.glbObj.perc_cep = ((passing * 100 * 100) / tot_marks) + "";

        // The routine picks insert, update or delete from the insert_op, update_op and delete_op
        // flags the row click set.
        try {
            admin.StudentPanelObj.insert_update_delete_exam_marks_for_a_subject();
        } catch (IOException ex) {
        }

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found ");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        if (admin.glbObj.insert_op) {
            JOptionPane.showMessageDialog(null, "Marks inserted successfully!!");
        }
        if (admin.glbObj.update_op) {
            JOptionPane.showMessageDialog(null, "Marks updated successfully!!");
        }
        // Flags are cleared so a later call cannot repeat this operation by mistake.
        admin.glbObj.insert_op = false;
        admin.glbObj.update_op = false;
        admin.glbObj.delete_op = false;
        // For a scheduled exam, the first successful submit sets exm_stat "2" for this subject;
        // update_marks_entring then becomes true so later submits for the same subject skip this
        // call.
        if (admin.glbObj.completed_exam == false && admin.glbObj.update_marks_entring == false) {
            admin.glbObj.exm_stat = "2";
            admin.glbObj.subid1_cur = admin.glbObj.marks_subid_cur;
            try {
                admin.FacultyPaneObj.update_completed_exam_status();
            } catch (IOException ex) {
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No data found");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "something wrong");
                return;
            }
            admin.glbObj.update_marks_entring = true;
        }
        // The entry at the selected row is replaced in place, keeping marks_obtained parallel to
        // the student lists so the rebuilt table shows the new mark without a fetch.
        marks_obtained.remove(admin.glbObj.obt_tbl_indx);
        marks_obtained.add(admin.glbObj.obt_tbl_indx, admin.glbObj.marks_obt_cur);
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
        jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
        jTable1.clearSelection();
        admin.glbObj.obt_tbl_indx = -1;
        // Selection is cleared and the table rebuilt, so another student must be clicked before
        // the next submit.
        add_into_marks_obt_table();
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Any key press on the student table drops the selected student and disables Submit and
     * Delete, so keyboard moves never leave a stale row selected for them.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        admin.glbObj.obt_tbl_indx = -1;
        jTable1.setSelectionBackground(Color.gray);
        admin.glbObj.obt_tbl_indx = -1;
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
        jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Deletes the selected student's mark through the shared routine with only delete_op set, then
     * stores "NA" at that row and, if no student has a mark left, sets the subject's exam status
     * back to "1".
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        admin.glbObj.update_op = false;
        admin.glbObj.delete_op = true;
        admin.glbObj.insert_op = false;
        try {
            admin.StudentPanelObj.insert_update_delete_exam_marks_for_a_subject();
        } catch (IOException ex) {
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found ");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        JOptionPane.showMessageDialog(null, "Marks deleted successfully");

        admin.glbObj.insert_op = false;
        admin.glbObj.update_op = false;
        admin.glbObj.delete_op = false;
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
        jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);
        // "NA" makes the next click on this row offer insert instead of update.
        marks_obtained.remove(admin.glbObj.obt_tbl_indx);
        marks_obtained.add(admin.glbObj.obt_tbl_indx, "NA");
        // Example: marks [NA, 12, NA]; deleting the 12 leaves all three "NA", so exm_stat "1" is
        // sent for this subject.
        boolean all_NA = true;
        for (int x = 0; x < marks_obtained.size(); x++) {
            String mk = marks_obtained.get(x).toString();
            if (!mk.equals("NA")) {
                all_NA = false;
            }
        }
        if (all_NA) {
            admin.glbObj.exm_stat = "1";
            admin.glbObj.subid1_cur = admin.glbObj.marks_subid_cur;
            try {
                admin.FacultyPaneObj.update_completed_exam_status();
            } catch (IOException ex) {
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No data found");
                return;
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "something wrong");
                return;
            }
            admin.glbObj.update_marks_entring = true;
        }

        jTable1.clearSelection();

        admin.glbObj.obt_tbl_indx = -1;
        add_into_marks_obt_table();

    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Validates class and section, then loads scheduled exams into jComboBox5 by calling
     * get_all_completed_exams with ids_only true; the flag is reset to false right after the call,
     * before any error check.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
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

        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        int index_sec = jComboBox3.getSelectedIndex();
        if (index_sec == -1) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        if (index_sec == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
        admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
        admin.glbObj.secid_search = admin.glbObj.Section_cur;
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_completed_exams();
        } catch (IOException ex) {
            Logger.getLogger(Add_Marks_Mannually.class.getName()).log(Level.SEVERE, null, ex);

        }
        admin.glbObj.ids_only = false;
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "no Data found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        // Item i+1 is distinct_examname_lst[i]; this replaces the list jButton2 may have filled.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        for (int i = 0; i < admin.glbObj.distinct_examname_lst.size(); i++) {
            jComboBox5.addItem(admin.glbObj.distinct_examname_lst.get(i).toString());
            admin.log.println("combo item=" + admin.glbObj.distinct_examname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * A new scheduled exam clears the subject box along with the student table and selection.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        jComboBox4.removeAllItems();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        admin.glbObj.obt_tbl_indx = -1;
        admin.glbObj.studid_cur = "";
        stud_name = "";
        admin.glbObj.roll_cur1 = "";
        admin.glbObj.marks_obt_cur = "";
        jLabel20.setText("-");
        jLabel21.setText("-");
        jTextField1.setEnabled(true);
        jTextField1.setText("");
        jTextField1.setEnabled(false);
        jCheckBox1.setEnabled(false);
        jButton4.setEnabled(false);
        jButton5.setEnabled(false);

    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jCheckBox3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCheckBox3MouseClicked
    }//GEN-LAST:event_jCheckBox3MouseClicked

    /**
     * Completed and scheduled modes exclude each other: checking Completed unchecks and locks
     * Scheduled and enables its own loader and box; unchecking unlocks Scheduled. The
     * completed-exam box is emptied either way.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
        if (jCheckBox3.isSelected()) {
            jCheckBox4.setEnabled(true);
            jCheckBox4.setSelected(false);
            jCheckBox4.setEnabled(false);
            jButton2.setEnabled(true);
            jComboBox1.setEnabled(true);
        }
        if (!jCheckBox3.isSelected()) {
            jCheckBox4.setEnabled(true);
            jCheckBox4.setSelected(false);
            jButton2.setEnabled(false);
            jComboBox1.setEnabled(false);
        }
        jComboBox1.removeAllItems();
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    /**
     * Mirrors jCheckBox3: checking Scheduled unchecks and locks Completed, enables jButton8 and
     * jComboBox5 and empties both exam boxes.
     */
    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
        if (jCheckBox4.isSelected()) {
            jComboBox5.removeAllItems();
            jCheckBox3.setEnabled(true);
            jCheckBox3.setSelected(false);
            jCheckBox3.setEnabled(false);
            jButton8.setEnabled(true);
            jComboBox5.setEnabled(true);
            jComboBox1.removeAllItems();
        }
        if (!jCheckBox4.isSelected()) {
            jCheckBox3.setEnabled(true);
            jCheckBox3.setSelected(false);
            jButton8.setEnabled(false);
            jComboBox5.setEnabled(false);
        }
        jComboBox5.removeAllItems();
    }//GEN-LAST:event_jCheckBox4ActionPerformed

    /**
     * Saves every row of the question table for the selected student, not only a selected row,
     * after checkmarks has approved the figures; any nonzero result stops the save before a query
     * runs.
     */
    private void Add_MarksActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_Add_MarksActionPerformed
        int r = this.checkmarks();
        System.out.println("Returned value   " + r);
        if (r != 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "Ill not insert these marks");
            return;
        }

        int row = jTable2.getSelectedRow();
        int sz = jTable2.getRowCount();
        for (row = 0; row < sz; row++) {
            if (row < 0) {
                JOptionPane.showMessageDialog(null, "Please Select the Question");
                return;
            }
            if (admin.glbObj.studid_cur.isEmpty()) {
                JOptionPane.showMessageDialog(null, "Please Select the Student from the table");
                return;
            }
            // The question lists are null until load_quetions has run; their positions match
            // jTable2's rows, which Add_Marks reads by the same index.
            if (index == null || sindex == null || qid == null || CO == null) {
                JOptionPane.showMessageDialog(null, "Internal Error Contact Admin !!! ");
                System.out.println("index=" + index + " sindex=" + sindex + " qid=" + qid + " co=" + CO);
                return;
            }
            String idx = index.get(row).toString();
            String sidx = sindex.get(row).toString();
            String queid = qid.get(row).toString();
            String tmrks = jTable2.getValueAt(row, 2).toString();
            String co = CO.get(row).toString();
            String obtmrks = jTable2.getValueAt(row, 3).toString();
            // The key joins exam name, student id and question id with hyphens, e.g. "Mid-42-7",
            // so saving again updates the same row.
            String key = Exam_name + "-" + admin.glbObj.studid_cur + "-" + queid;

            // One upsert per question; on a key conflict only obtainedmrks is replaced. A failure
            // on one row stops the loop and leaves the rows already sent stored.
            admin.glbObj.tlvStr2 = "insert into trueguide.studqmrkstbl (examid,subid,index,subindex,queid,obtainedmrks,allotedmrks,studentid,userid,instid,batid,clssid,co,key) ";
            admin.glbObj.tlvStr2 += " values('" + escape_sql(Exam_name) + "','" + escape_sql(admin.glbObj.marks_subid_cur) + "','" + escape_sql(idx) + "','" + escape_sql(sidx) + "','" + escape_sql(queid) + "','" + escape_sql(obtmrks) + "','" + escape_sql(tmrks) + "','" + escape_sql(admin.glbObj.studid_cur) + "','" + escape_sql(admin.glbObj.userid) + "','" + escape_sql(admin.glbObj.instid) + "','" + escape_sql(admin.glbObj.batch_id) + "','" + escape_sql(admin.glbObj.classid) + "','" + escape_sql(co) + "','" + escape_sql(key) + "') on conflict (key) do update set  obtainedmrks='" + escape_sql(obtmrks) + "' ;";
            System.out.println("QUERY=== " + admin.glbObj.tlvStr2);
            try {
                admin.generic_insert(admin.glbObj.tlvStr2);
            } catch (IOException ex) {
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            // Code 9 is accepted alongside 0 as a successful write.
            if (admin.log.error_code != 0 && admin.log.error_code != 9) {
                JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                return;
            }
        }
        JOptionPane.showMessageDialog(null, "Marks added Sucessfully...");
    }//GEN-LAST:event_Add_MarksActionPerformed

    /**
     * Rechecks the totals on a click so jLabel5 shows the current sum.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        checkmarks();
    }//GEN-LAST:event_jTable2MouseClicked

    private void jTable2InputMethodTextChanged(java.awt.event.InputMethodEvent evt) {//GEN-FIRST:event_jTable2InputMethodTextChanged
    }//GEN-LAST:event_jTable2InputMethodTextChanged

    /**
     * Returns 0 when the question marks are acceptable and -1 after showing a message. Each row's
     * obtained mark must not exceed its allotted mark, and their sum must not exceed the bound
     * derived from the selected student's stored mark.
     */
    public int checkmarks() {
        int r = 0;
        int sz = jTable2.getRowCount();
        float obtmarks = 0;
        int totmarks = 0;
        // A student row must be selected in jTable1; its index picks the stored mark from
        // marks_obtained.
        int Tot = jTable1.getSelectedRow();
        if (Tot < 0 || sz < 0) {
            javax.swing.JOptionPane.showMessageDialog(null, "Please select the Student Name");
            return -1;
        }
        // the student's marks as stored (-1 when absent); none yet (NA): the questions' own total bounds them
        String given = marks_obtained.get(Tot).toString();
        float totm = given.equals("NA") ? tot_marks : Float.parseFloat(given);
        obtt = 0;
        // Column 3 is parsed as a float and column 2 as an int; jLabel5 is updated per row, so it
        // ends with the full sum.
        while (r < sz) {
            obtmarks = Float.parseFloat(jTable2.getValueAt(r, 3).toString());
            totmarks = Integer.parseInt(jTable2.getValueAt(r, 2).toString());
            // An over-limit row is reset to 0 and checking stops at that row.
            if (obtmarks > totmarks) {
                jTable2.setValueAt(0, r, 3);
                javax.swing.JOptionPane.showMessageDialog(null, "Obtain Marks should not be grater than total Marks");
                return -1;
            }
            obtt = obtt + obtmarks;
            jLabel5.setText("Marks count=== " + obtt);
            System.out.println("Obtained marks for Exam(after)==== " + obtt);
            r++;
        }
        // Example: stored mark 18 with question marks 5 + 8 + 7 = 20 is refused and row 0's
        // obtained mark is reset to 0. For an absent student the bound is -1, so even an all-zero
        // sheet (0 > -1) is refused.
        if (obtt > totm) {
            JOptionPane.showMessageDialog(null, "Found Difference between Total Given marks and Question Total");
            r = 0;
            jTable2.setValueAt(0, r, 3);
            return -1;
        }
        return 0;

    }

    private void jTable2MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseExited
    }//GEN-LAST:event_jTable2MouseExited

    /**
     * Release repeats the check so an edit committed by the click is included.
     */
    private void jTable2MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseReleased
        checkmarks();
    }//GEN-LAST:event_jTable2MouseReleased

    private void jTable2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseEntered
    }//GEN-LAST:event_jTable2MouseEntered

    private void jTable2MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MousePressed
    }//GEN-LAST:event_jTable2MousePressed

    /**
     * Saves an empty Excel sheet whose header has question, total-marks and obtained-marks
     * columns, via fileFormatUtil_2, at a file the user picks; a cancelled dialog returns without
     * writing.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of ExamDesk", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        // The dialog suggests studentsmarks.xls; the filter shows files ending in "xls" or
        // "Excels".
        fileChooser.setSelectedFile(new File("studentsmarks.xls"));
        int resp = fileChooser.showSaveDialog(this);
        if (resp != JFileChooser.APPROVE_OPTION) {
            return;
        }
        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave=====" + excelfile_tosave);
        String[] hdr = null;
        hdr = new String[3];
        hdr[0] = "1_Question";
        hdr[1] = "2_totMarks";
        hdr[2] = "3_obtainedMarks";
        Map<String, List> createExcelHeader = fileFormatUtil_2.createExcelHeader(hdr);
        try {
            fileFormatUtil_2.exportToExcel(excelfile_tosave, createExcelHeader);
        } catch (IOException ex) {
        } catch (WriteException ex) {
        }
        JOptionPane.showMessageDialog(null, "Excel Sheet created successfully!!!");
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Rebuilds jTable1 from the parallel lists, one row per entry of studids_lst;
     * student_name_lst, stud_rollno_lst and marks_obtained must each hold at least as many
     * entries.
     */
    public void add_into_marks_obt_table() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        String status = "";
        System.out.println("marks_obtained=======" + marks_obtained);

        for (int i = 0; i < admin.glbObj.studids_lst.size(); i++) {
            String marks_obt = marks_obtained.get(i).toString();
            // Absent (-1) is shown as "AB" only in the table; marks_obtained keeps "-1".
            if (marks_obt.equals("-1")) {
                marks_obt = "AB";
            }
            model.addRow(new Object[]{admin.glbObj.student_name_lst.get(i).toString(), admin.glbObj.stud_rollno_lst.get(i).toString(), marks_obt});
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to Nimbus when it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Add_Marks_Mannually.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Add_Marks_Mannually.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Add_Marks_Mannually.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Add_Marks_Mannually.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread; the constructor reads
            // New_Login_MideRex's static fields.
            public void run() {
                new Add_Marks_Mannually().setVisible(true);
            }
        });

    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton Add_Marks;
    /**
     * Button roles as wired in initComponents: jButton1 Get Subjects, jButton2 Get Completed
     * Exams, jButton3 Load Students And Marks, jButton4 Submit, jButton5 Delete, jButton6 Load
     * Classes, jButton7 Load Section, jButton8 Get Scheduled Exams, jButton11 Create excel sheet,
     * jButton17 Load All Batches.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * jCheckBox1 is Edit, jCheckBox2 loads detained classes, jCheckBox3 selects completed exams
     * and jCheckBox4 scheduled exams.
     */
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    /**
     * jComboBox6 batch, jComboBox2 class, jComboBox3 section, jComboBox1 completed exams,
     * jComboBox5 scheduled exams, jComboBox4 subject; each has "Select" at index 0 when filled.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    /**
     * jLabel20 shows the selected student's name, jLabel21 the roll number and jLabel5 the running
     * question-mark total.
     */
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * jTable1 lists students with their subject mark; jTable2 lists the exam's questions with the
     * selected student's obtained marks.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables

    private static String escape_sql(Object value) {
        // Doubles each single quote so the value can sit inside a '...' SQL literal, e.g. O'Neil
        // becomes O''Neil; null stays null and becomes the text "null" when concatenated into a
        // query.
        if (value == null) {
            return null;
        }
        return value.toString().replace("'", "''");
    }

    /**
     * Returns the obtained mark stored for cur_qid by a linear search of queid, reading
     * obmarks_lst at the same position; the two lists come from one query and are parallel.
     */
    private String get_marks(List queid, List obmarks_lst, String cur_qid) {
        String ret = "0";
        // Before reset_marks' query has produced lists, every question reads as "0".
        if (queid == null || obmarks_lst == null) {
            return "0";
        }
        int sz = queid.size();
        int i = 0;
        // With duplicate question ids the first match wins; no match returns "0".
        for (i = 0; i < sz; i++) {
            if (queid.get(i).toString().equals(cur_qid)) {
                return obmarks_lst.get(i).toString();
            }
        }
        return ret;
    }

}
