/*
 * A Swing window for managing CO rows and their questions. The user picks an academic year, class,
 * subject, syllabus index and syllabus sub-index through a chain of combo boxes, then lists, adds
 * and edits CO rows in cotbl. A CO chosen in the table can then get questions in tquetiontbl, a
 * question can be bound to an exam, and the CO can be mapped to a PO. Each combo box is filled
 * from parallel lists on the shared admin.glbObj with a placeholder at index 0, so a selected
 * index i is turned into an id by reading element i-1 of the matching list. After every database
 * call the handler reads admin.log.error_code to choose a message. The load buttons have to be
 * used in order, because each step reads the selections made by the steps before it.
 */
package miderex;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import tgadminlibrary.TGAdminLib;

/**
 * The frame holds almost no data of its own: the current ids, descriptions and selections are
 * written to admin.glbObj, which comes from static fields of New_Login_MideRex, so any other
 * holder of that object sees the same values.
 */
public class New_NBA_CO extends javax.swing.JFrame {

    /**
     * Read from the New_Login_MideRex static when the form is constructed; if that static is still
     * null at that moment, this field stays null.
     */
    public glbUI glb = New_Login_MideRex.glb;
    /**
     * Every handler goes through this object: for queries and inserts, for the result code in
     * admin.log.error_code and for the shared selection state in admin.glbObj.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    public boolean load_def = true;
    public String cur_class_batchid = "";

    /**
     * Only builds the components; no data is loaded until the user presses the load buttons.
     */
    public New_NBA_CO() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Components are created first and placed afterwards; handlers below refer to them by
        // these generated field names.
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jButton5 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextArea2 = new javax.swing.JTextArea();
        jButton10 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jTextField6 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton12 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jButton3 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jTextField3 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jTextField5 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jPanel7 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton11 = new javax.swing.JButton();

        // EXIT_ON_CLOSE ends the whole JVM when this window is closed, not just this form.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setForeground(new java.awt.Color(255, 255, 255));
        // AbsoluteLayout puts each child at the fixed x, y, width, height given in its
        // AbsoluteConstraints; a width or height of -1 uses the component's preferred size.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel4.setBackground(new java.awt.Color(0, 170, 170));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Saves edits to the question picked in jTable2; see jButton5ActionPerformed.
        jButton5.setText("EIDT QUESTION");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(900, 70, 130, -1));

        // Inserts a new question for the CO currently picked in jTable1.
        jButton2.setText("ADD QUESTION");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 70, -1, -1));

        // The column order is a contract: jTable2MouseClicked reads column 0 as the question id,
        // column 1 as its text and column 6 as its marks, and jButton10ActionPerformed adds rows
        // in this same order.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "QID", "Question", "COID", "Subject", "Sylabus Index", "Sylabus SubIndex", "Maz Marks"
                }
        ) {
            // All seven flags are false, so no cell can be edited in place; question edits go
            // through jTextArea2 and the marks fields instead.
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // A click loads the chosen question into the editor fields and into jTextField6.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable2);

        jPanel4.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 1300, 140));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setText("CO Questions");
        jPanel4.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 340, -1));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setText("Max Marks :");
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 30, 80, 30));
        jPanel4.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 30, 80, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setText("Passing Marks :");
        jPanel4.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 30, 100, 30));
        jPanel4.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 30, 80, 30));

        jTextArea2.setColumns(20);
        jTextArea2.setRows(5);
        jScrollPane3.setViewportView(jTextArea2);

        jPanel4.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 760, 60));

        jButton10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Reloads the question table for the CO row selected in jTable1; other handlers trigger it
        // with doClick after a change.
        jButton10.setText("Load CO Questions");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 150, -1));

        jButton13.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        // Binds the question picked in jTable2 to the exam picked in jTable3, using the marks in
        // jTextField6.
        jButton13.setText("Bind Que to EXAM");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 370, 140, 30));

        // jTextField6 holds the total marks sent by the bind button; jTable2MouseClicked pre-fills
        // it with the question's marks.
        jTextField6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField6ActionPerformed(evt);
            }
        });
        jPanel4.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 330, 140, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setText("Update Marks");
        jPanel4.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 300, 110, 30));

        // A single column of exam names; jTable3MouseClicked reads column 0 as the exam name used
        // for binding.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "Exam     Name"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // A click stores the chosen exam name in admin.glbObj.examname_cur1, which the bind button
        // checks before inserting.
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane6.setViewportView(jTable3);

        jPanel4.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 280, 530, 140));

        jButton12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Exams are listed only for the subject, class and year currently chosen in the combo
        // boxes above.
        jButton12.setText("Load Exams");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 280, 120, 30));

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setText("    CO Attenment");
        // This label acts as a link: a click opens New_NBA_ATTENMENT and hides this window.
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
                jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jLabel12, javax.swing.GroupLayout.DEFAULT_SIZE, 126, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
                jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jLabel12, javax.swing.GroupLayout.DEFAULT_SIZE, 36, Short.MAX_VALUE)
        );

        jPanel4.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 310, 130, 40));

        // The question panel sits at y=540 inside jPanel2, below the CO selection panel (y=40) and
        // the CO table panel (y=320).
        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 540, 1320, 470));

        jPanel6.setBackground(new java.awt.Color(169, 169, 169));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(0, 145, 145));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel4.setText("CO_No :");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 70, -1));

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane1.setViewportView(jTextArea1);

        jPanel3.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 610, 80));

        jButton3.setText("Add CO");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 220, 120, 30));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // The placeholder "SELECT" takes index 0, which is why every handler subtracts one from
        // this box's selected index before reading cncpt_subid_lst_2.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"SELECT"}));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 50, 189, 30));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(147, 10, 180, 30));

        // jComboBox5 gets no model here, so it is empty and getSelectedIndex() returns -1 until
        // jButton17 fills it.
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 160, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Also triggered automatically when a real academic year is chosen in jComboBox5.
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 10, 130, 30));

        // The class box starts empty; jButton6ActionPerformed fills it with "Select" followed by
        // the class names.
        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 10, 130, 30));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Subjects depend on the class chosen in jComboBox4, so classes must be loaded and one
        // picked first.
        jButton8.setText("Load Subjects");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 180, 30));

        jButton4.setText("update CO");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 220, 110, 30));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Index entries depend on the chosen subject, class and year.
        jButton7.setText("Load Sylabus index ");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 180, 30));

        jButton9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Sub-index entries depend on the chosen index as well as on subject, class and year.
        jButton9.setText("Load Sylabus Subindex");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 180, 30));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // Index 0 is the placeholder; entry i+1 matches element i of index_id_lst and
        // index_name_lst.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"SELECT"}));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 90, 190, 30));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // jComboBox3 has no action listener; its selection is read only when a CO or question is
        // saved or CO's are loaded.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"SELECT"}));
        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 130, 190, 30));

        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        // jTextField3, jTextField4 and jTextField5 hold the sub-index, index and subject
        // descriptions that are stored with a CO; jTable1MouseClicked fills them from the lists
        // loaded with the CO's.
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 130, 640, 30));

        jTextField4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField4ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 90, 640, 30));

        jTextField5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField5ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 50, 640, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setText("Enter Sylabus SubIndex descpription :");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 130, 220, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setText("Enter Sylabus Index descpription :");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 90, 210, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setText("Enter Subject descpription :");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 50, 180, 30));

        jPanel7.setBackground(new java.awt.Color(0, 102, 102));
        jPanel7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setText("    CO Attenment");
        // A second link to the same attainment window, placed in the top selection panel.
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
                jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jLabel13, javax.swing.GroupLayout.DEFAULT_SIZE, 116, Short.MAX_VALUE)
        );
        jPanel7Layout.setVerticalGroup(
                jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jLabel13, javax.swing.GroupLayout.DEFAULT_SIZE, 26, Short.MAX_VALUE)
        );

        jPanel3.add(jPanel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1118, 10, 120, 30));

        jPanel6.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, 1310, 260));

        jPanel2.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 1330, 280));

        // The back arrow image is loaded from the classpath; a click on it returns to
        // New_Types_Of_Accreditation.
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 56, 51));

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel1.setText("NBA CO's");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 10, 80, 30));

        jPanel1.setBackground(new java.awt.Color(0, 173, 173));
        jPanel1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Columns 1 and 3 are read back by jTable1MouseClicked as the CO text and the subject
        // name; the CO id is taken from co_id_lst rather than from column 0.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{
                    "COID", "CO DESCRIPTION", "SUBJECT ID", "SUBJECT NAME", "CLASS", "BATCH", "Index", "SubIndex"

                }
        ) {
            // All eight cells are read-only; CO text is edited in jTextArea1 and saved with the
            // update button.
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable1);

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 1190, 140));

        // Loads the CO rows matching the chosen year, subject, index and sub-index into jTable1.
        jButton1.setText("LOAD CO's : ");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setText("...");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, 610, 30));

        jComboBox6.setFont(new java.awt.Font("Times New Roman", 1, 15)); // NOI18N
        // Index 0 is the prompt and indices 1 to 12 are the twelve outcomes.
        // jButton11ActionPerformed stores the selected index itself as the PO number, so choosing
        // "Problem Analysis" (index 2) inserts pono '2'. Reordering these entries changes the
        // numbers saved from then on.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Program Outcome", "Engineering Knowledge", "Problem Analysis", "Design/Devlop Solutions", "Investigations", "Morden Tools", "Engineer and Society", "Environment and Sustainability", "Ethics", "Individual and Teamwork", "Communication", "Project Management", "Life-Long Learning"}));
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 160, 500, 30));

        jButton11.setText("MAP CO TO PO");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 160, 160, 30));

        jPanel2.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(14, 320, 1320, 210));

        // The whole fixed-size panel sits inside a scroll pane, so the layout of more than 1300
        // pixels can still be reached on a smaller screen.
        jScrollPane2.setViewportView(jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 1369, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1030, Short.MAX_VALUE)
        );

        // pack() sizes the frame from the group layout's preferred sizes of 1369 by 1030.
        pack();
    }// </editor-fold>                        

    /**
     * Inserts a question row for the CO whose id is in admin.glbObj.coid_cur, which is set by a
     * click on jTable1 or by jButton10. Subject, class, index and sub-index come from the current
     * combo selections.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {

        // The question text is trimmed, so text made only of spaces counts as empty.
        admin.glbObj.coque = jTextArea2.getText().toString().trim();
        if (admin.glbObj.coque.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Question for the selected CO");
        }
        admin.glbObj.maxmrks = jTextField1.getText().toString().trim();
        if (admin.glbObj.maxmrks.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Max Marks for Question");
        }
        admin.glbObj.passsmrks = jTextField2.getText().toString().trim();
        if (admin.glbObj.passsmrks.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Passing Marks for Question");
        }
        int ind = jComboBox2.getSelectedIndex();
        // The selected combo index is one past the list position because of the placeholder: the
        // second subject in the box sits at index 2 and maps to list element 1.
        admin.glbObj.subid1 = admin.glbObj.cncpt_subid_lst_2.get(ind - 1).toString();

        int cls = jComboBox4.getSelectedIndex();
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();

        // slb_indid and slb_ind are read together at the same position, so index_id_lst and
        // index_name_lst must stay parallel.
        int slbind = jComboBox1.getSelectedIndex();
        if (slbind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Sylabus Index");
        }
        admin.glbObj.slb_indid = admin.glbObj.index_id_lst.get(slbind - 1).toString();
        admin.glbObj.slb_ind = admin.glbObj.index_name_lst.get(slbind - 1).toString();
        int subind = jComboBox3.getSelectedIndex();
        if (subind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Sylabus Index");
        }
        admin.glbObj.slb_subind_id = admin.glbObj.sub_index_id_lst.get(subind - 1).toString();
        admin.glbObj.slb_subind = admin.glbObj.sub_index_name_lst.get(subind - 1).toString();

        // Columns that the form does not supply are filled with -1 and the answer column gets
        // "NA". The marks column takes the Max Marks text. Only the free-text values pass through
        // escapeQuotes; the ids are concatenated as they come from the lists.
        String q1 = "insert into trueguide.tquetiontbl (conceptid,subid,description,indx,sindex,options,marks,negmarks,complexity,instid,crctans,classid,coid) values ('" + -1 + "','" + admin.glbObj.subid1 + "','" + escapeQuotes(admin.glbObj.coque) + "','" + admin.glbObj.slb_indid + "','" + admin.glbObj.slb_subind_id + "','" + -1 + "','" + escapeQuotes(admin.glbObj.maxmrks) + "','" + -1 + "','" + -1 + "','" + admin.glbObj.instid + "','" + "NA" + "','" + admin.glbObj.classid_cncp + "','" + admin.glbObj.coid_cur + "');";

        System.out.println("Insert query :   " + q1);
        try {
            admin.generic_insert(q1);
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        // After the insert, admin.log.error_code decides the outcome: 101 is reported as no
        // connection, 2 as no data, 0 as success and any other value as a database error.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "CO Inserted Sucessfully");
            // doClick runs jButton10's listener right away on this thread, so the question table
            // is reloaded before this handler returns.
            jButton10.doClick();
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }
        jButton10.doClick();
    }

    /**
     * Lists the CO rows for one subject, batch, institution, index and sub-index. The CO ids and
     * descriptions are kept in parallel lists on glbObj, and later clicks on jTable1 read those
     * lists by row number.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {

        int ind = jComboBox2.getSelectedIndex();
        // Year, subject, index and sub-index must all be past their placeholder before any list is
        // read; the class box is not part of this check.
        if (ind <= 0 || jComboBox5.getSelectedIndex() <= 0 || jComboBox1.getSelectedIndex() <= 0 || jComboBox3.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Academic year, Subject, Index and Sub Index");
            return;
        }
        admin.glbObj.subid1 = admin.glbObj.cncpt_subid_lst_2.get(ind - 1).toString();

        int idx = jComboBox5.getSelectedIndex();
        admin.glbObj.batid = admin.glbObj.batchid_lst.get(idx - 1).toString();

        // Here the -1 offset is applied when the index is computed, which gives the same list
        // position as get(ind - 1) in the other handlers.
        int slbind = jComboBox1.getSelectedIndex() - 1;
        admin.glbObj.slb_indid = admin.glbObj.index_id_lst.get(slbind).toString();

        int subind = jComboBox3.getSelectedIndex() - 1;
        admin.glbObj.slb_subind_id = admin.glbObj.sub_index_id_lst.get(subind).toString();

        String type = "GET_CO";
        // Ordering by coidd fixes the row order, so table row i and element i of co_id_lst,
        // subdsc_lst, index_dcs_lst and subindex_dcs_lst all refer to the same CO.
        String q = "select coidd,co,subdsc,indexid,index,subindexid,subindex,inddsc,subinddsc from trueguide.cotbl where subid='" + (admin.glbObj.subid1) + "' and batchid='" + admin.glbObj.batid + "' and instid='" + admin.glbObj.instid + "' and indexid='" + admin.glbObj.slb_indid + "' and subindexid = '" + admin.glbObj.slb_subind_id + "' order by coidd";
        System.out.println("Query deklo :   " + q);
        // The SQL text is handed over through admin.glbObj.tlvStr2 together with the type tag, and
        // the rows are then read from the lists on glbObj.
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex(type);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Something went wrong ");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        System.out.println("coid=" + admin.glbObj.co_id_lst + " co=" + admin.glbObj.co_dsc_lst);
        // JTable.removeAll acts on child components; the rows themselves are cleared by the model
        // loop below.
        jTable1.removeAll();

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until the count reaches zero empties the model whatever its size.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; i < admin.glbObj.co_id_lst.size(); i++) {
            // The subject, class and batch columns come from the current combo selections, so
            // every row shows the same values. Only the id, description, index name and sub-index
            // name vary with i.
            int idx_sub = jComboBox2.getSelectedIndex() - 1;
            String subid = admin.glbObj.cncpt_subid_lst.get(idx_sub).toString();
            model.addRow(new Object[]{admin.glbObj.co_id_lst.get(i).toString(), admin.glbObj.co_dsc_lst.get(i).toString(), subid, jComboBox2.getSelectedItem().toString(), jComboBox4.getSelectedItem().toString(), jComboBox5.getSelectedItem().toString(), admin.glbObj.index_name_lst1.get(i).toString(), admin.glbObj.sub_index_name_lst1.get(i).toString()});

        }
        // Clears the CO editor fields after a reload so that text from an earlier selection is not
        // saved by mistake against another CO.
        jTextArea1.setText("");
        jTextField5.setText("");
        jTextField4.setText("");
        jTextField3.setText("");

    }

    /**
     * Makes the clicked CO the current one for the rest of the form. Its id, description and
     * subject name become the values used by the question, update and PO-mapping handlers.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        // Clears any question selection, because the question table is about to be reloaded for
        // the new CO.
        jTable2.clearSelection();
        admin.glbObj.tbindx = jTable1.getSelectedRow();

        TableModel model = jTable1.getModel();
        // The id comes from co_id_lst at the clicked row, which matches because jButton1 adds rows
        // in list order and no sorter is set on jTable1.
        admin.glbObj.coid_cur = admin.glbObj.co_id_lst.get(admin.glbObj.tbindx).toString();
        admin.glbObj.co_dsc = model.getValueAt(admin.glbObj.tbindx, 1).toString();
        jLabel10.setText("Selected Course outcome is : " + admin.glbObj.co_dsc);
        admin.glbObj.subname1 = model.getValueAt(admin.glbObj.tbindx, 3).toString();

        jTextArea1.setText("" + admin.glbObj.co_dsc);
        // The descriptions come from the parallel lists filled when the CO's were loaded, not from
        // table columns, because the table does not show them.
        admin.glbObj.sub_dsc = admin.glbObj.subdsc_lst.get(admin.glbObj.tbindx).toString();
        jTextField5.setText(admin.glbObj.sub_dsc);
        admin.glbObj.ind_dsc = admin.glbObj.index_dcs_lst.get(admin.glbObj.tbindx).toString();
        jTextField4.setText(admin.glbObj.ind_dsc);
        admin.glbObj.sub_ind_dsc = admin.glbObj.subindex_dcs_lst.get(admin.glbObj.tbindx).toString();
        jTextField3.setText(admin.glbObj.sub_ind_dsc);

        // Picking a CO immediately loads its questions into jTable2.
        jButton10.doClick();
    }

    /**
     * Inserts a new CO row built from jTextArea1, the three description fields and the current
     * year, class, subject, index and sub-index selections.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        // The CO text is uppercased before it is stored; the length check runs on the untrimmed
        // text.
        admin.glbObj.co = jTextArea1.getText().toString().toUpperCase();
        if (admin.glbObj.co.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the CO for the selected Subject");
            return;
        }
        if (jComboBox2.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Subject");
            return;
        }
        int ind = jComboBox2.getSelectedIndex() - 1;
        if (ind < 0) {
            JOptionPane.showMessageDialog(null, "Please select the Subject");
            return;
        }
        admin.glbObj.subid1 = admin.glbObj.cncpt_subid_lst_2.get(ind).toString();

        // If the class, year or index is still on its placeholder, the method returns without a
        // message.
        int cls = jComboBox4.getSelectedIndex() - 1;
        if (cls < 0) {
            return;
        }
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls).toString();

        int idx = jComboBox5.getSelectedIndex() - 1;
        if (idx < 0) {
            return;
        }
        admin.glbObj.batid = admin.glbObj.batchid_lst.get(idx).toString();

        // An empty description is stored as "NA" rather than as an empty string; the same rule
        // applies to the index and sub-index descriptions below.
        admin.glbObj.sub_dsc = jTextField5.getText().toString();
        if (admin.glbObj.sub_dsc.length() == 0) {
            admin.glbObj.sub_dsc = "NA";
        }
        admin.glbObj.ind_dsc = jTextField4.getText().toString();
        if (admin.glbObj.ind_dsc.length() == 0) {
            admin.glbObj.ind_dsc = "NA";
        }
        admin.glbObj.sub_ind_dsc = jTextField3.getText().toString();
        if (admin.glbObj.sub_ind_dsc.length() == 0) {
            admin.glbObj.sub_ind_dsc = "NA";
        }

        int slbind = jComboBox1.getSelectedIndex() - 1;
        if (slbind < 0) {
            return;
        }
        admin.glbObj.slb_ind = admin.glbObj.index_name_lst.get(slbind).toString();
        admin.glbObj.slb_indid = admin.glbObj.index_id_lst.get(slbind).toString();

        int subind = jComboBox3.getSelectedIndex() - 1;
        admin.glbObj.slb_subind = admin.glbObj.sub_index_name_lst.get(subind).toString();
        admin.glbObj.slb_subind_id = admin.glbObj.sub_index_id_lst.get(subind).toString();

        // Both the index names and the index ids are written, so each CO row carries its own copy
        // of the names as they were at insert time.
        String q = "insert into trueguide.cotbl"
                + "(instid,batchid,classid,co,subid,subdsc,inddsc,subinddsc,indexid,subindexid,index,subindex)"
                + " values('" + admin.glbObj.instid + "',"
                + "'" + admin.glbObj.batid + "',"
                + "'" + admin.glbObj.classid_cncp + "',"
                + "'" + escapeQuotes(admin.glbObj.co) + "',"
                + "'" + admin.glbObj.subid1 + "',"
                + "'" + escapeQuotes(admin.glbObj.sub_dsc) + "',"
                + "'" + escapeQuotes(admin.glbObj.ind_dsc) + "',"
                + "'" + escapeQuotes(admin.glbObj.sub_ind_dsc) + "',"
                + "'" + admin.glbObj.slb_indid + "',"
                + "'" + admin.glbObj.slb_subind_id + "',"
                + "'" + escapeQuotes(admin.glbObj.slb_ind) + "',"
                + "'" + escapeQuotes(admin.glbObj.slb_subind) + "');";
        System.out.println("Insert query :   " + q);
        try {
            admin.generic_insert(q);
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "CO Inserted Sucessfully");
            // On success the CO list is reloaded through jButton1, so the new row appears with its
            // database id; the != 0 check that follows is then false and the method ends.
            jButton1.doClick();
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }

    }

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Runs the batch lookup twice, first with ids_only set and then cleared, and checks the error
     * code after each run. The year box is rebuilt only after both runs succeed.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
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
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        // Entry i+1 of the rebuilt box matches element i of batchid_lst. Once "Select" is added
        // the box shows index 0, and jComboBox5ActionPerformed does nothing for that index except
        // reset the search index.
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);
        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {

            // The label suffix is chosen per batch: prevbatch "1" wins over status "2". A year
            // text X with prevbatch "1" is shown as "X- DATA ENTRY"; with prevbatch "0" and status
            // "2" it is shown as "X- LATEST BATCH"; otherwise it is shown as X.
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
     * Choosing a real academic year starts the class load at once by clicking jButton6; index 0
     * (the placeholder) or -1 (an empty box) does nothing beyond resetting the search index.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            jButton6.doClick();
        }
    }

    /**
     * The button is disabled while the lookups run and re-enabled on each return path, so a second
     * click cannot start an overlapping load.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton6.setEnabled(false);
        admin.log.println("in load class Instid==============" + admin.glbObj.instid);
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        }
        // Stores the chosen batch id and year text in three glbObj fields that the batch lookups
        // below read.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
        // The year-wise search flags are set before get_batch_infos, which runs twice, first with
        // ids_only on and then off. Each run's error code is checked before the next step.
        admin.glbObj.academic_year_wise_search = true;
        admin.glbObj.search_type = "AW";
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
        }

        if (admin.log.error_code != 0) {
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
        }

        if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }

        admin.glbObj.academic_year_wise_search = true;
        try {
            admin.get_classname_from_pclasstbl();
        } catch (IOException ex) {
            Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The flag is cleared before the error code is checked, so it is reset however the
        // class-name lookup ends.
        admin.glbObj.academic_year_wise_search = false;
        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No data found!");
            return;
        }

        if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            return;
        }
        // The loop runs over the size of acdm_yr_classid_lst and reads the name list at the same
        // position, so the two lists must be the same length; entry i+1 in the box matches class
        // id i.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
            jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
        }
        jButton6.setEnabled(true);
    }

    /**
     * Choosing a class only resets the search index; subjects are loaded separately with jButton8.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox4.getSelectedIndex();
    }

    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {

        // The box is reset to just the placeholder before the checks, so a failed load leaves no
        // subjects from an earlier class.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("SELECT");
        int cls = jComboBox4.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }

        // classid_cncp is set only for the subject lookup and cleared again at the end, so later
        // handlers set it once more from jComboBox4 before they use it.
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
        admin.log.println("admin.glbObj.classid_cncp=" + admin.glbObj.classid_cncp);
        jComboBox4.getSelectedItem().toString();
        admin.glbObj.from_feature = "stud_sub_alot";
        try {
            admin.FacultyPaneObj.get_subid_to_get_subnames();
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // With no data, the subject lists are emptied and cncpt_subid_lst is set to null, which
        // also skips the name lookup on any later path that checks it.
        if (admin.log.error_code == 2) {
            admin.glbObj.cncpt_sub_name_lst.clear();
            admin.glbObj.cncpt_subid_lst_2.clear();
            admin.glbObj.sub_type_lst.clear();
            admin.glbObj.cncpt_subid_lst = null;
            JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }
        // The name lookup runs only when the id lookup has left cncpt_subid_lst non-null.
        if (admin.glbObj.cncpt_subid_lst != null) {
            try {
                admin.FacultyPaneObj.get_subject_names();
            } catch (IOException ex) {
                Logger.getLogger(New_NBA_CO.class.getName()).log(Level.SEVERE, null, ex);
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
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        // Entry i1+1 in the box matches element i1 of cncpt_subid_lst_2; the names come from
        // cncpt_sub_name_lst at the same position.
        for (int i1 = 0; i1 < admin.glbObj.cncpt_subid_lst_2.size(); i1++) {

            jComboBox2.addItem(admin.glbObj.cncpt_sub_name_lst.get(i1).toString());
        }
        admin.glbObj.classid_cncp = "";

    }

    /**
     * Rewrites the CO row whose id is coid_cur. Every column is set from the current form, so the
     * CO takes on whichever year, class, subject, index and sub-index the combo boxes show at the
     * moment of the update.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {

        admin.glbObj.co_dsc = jTextArea1.getText().toString();

        // coid_cur must hold a numeric string, set by a click on jTable1; parseInt throws
        // NumberFormatException otherwise, and a value of zero or less stops with a message.
        int coid = Integer.parseInt(admin.glbObj.coid_cur);
        if (coid <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Course outcome from table");
            return;
        }

        // These values go into the separate *_curr fields, so the fields used by the insert
        // handlers stay unchanged.
        int ind = jComboBox2.getSelectedIndex();
        admin.glbObj.subid1_curr = admin.glbObj.cncpt_subid_lst_2.get(ind - 1).toString();

        int cls = jComboBox4.getSelectedIndex();
        admin.glbObj.classid_curr = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();

        int idx = jComboBox5.getSelectedIndex();
        admin.glbObj.batid_curr = admin.glbObj.batchid_lst.get(idx - 1).toString();

        admin.glbObj.sub_dsc1 = jTextField5.getText().toString();
        admin.glbObj.ind_dsc1 = jTextField4.getText().toString();
        admin.glbObj.sub_ind_dsc1 = jTextField3.getText().toString();

        int slbind = jComboBox1.getSelectedIndex() - 1;
        admin.glbObj.index1 = admin.glbObj.index_name_lst.get(slbind).toString();
        admin.glbObj.slb_indid = admin.glbObj.index_id_lst.get(slbind).toString();

        int subind = jComboBox3.getSelectedIndex() - 1;
        admin.glbObj.subindex1 = admin.glbObj.sub_index_name_lst.get(subind).toString();
        admin.glbObj.slb_subind_id = admin.glbObj.sub_index_id_lst.get(subind).toString();

        // The WHERE clause matches on coidd alone, so exactly the row picked in jTable1 is
        // changed.
        String q = "update trueguide.cotbl set "
                + "instid='" + admin.glbObj.instid + "',"
                + "batchid='" + admin.glbObj.batid_curr + "',"
                + "classid='" + admin.glbObj.classid_curr + "',"
                + "co='" + escapeQuotes(admin.glbObj.co_dsc) + "',"
                + "subid='" + admin.glbObj.subid1_curr + "',"
                + "subdsc='" + escapeQuotes(admin.glbObj.sub_dsc1) + "',"
                + "inddsc='" + escapeQuotes(admin.glbObj.ind_dsc1) + "',"
                + "subinddsc='" + escapeQuotes(admin.glbObj.sub_ind_dsc1) + "',"
                + "indexid='" + admin.glbObj.slb_indid + "',"
                + "subindexid='" + admin.glbObj.slb_subind_id + "',"
                + "index='" + escapeQuotes(admin.glbObj.index1) + "',"
                + "subindex='" + escapeQuotes(admin.glbObj.subindex1) + "'"
                + " where coidd = '" + admin.glbObj.coid_cur + "';";

        System.out.println("CO Update query :" + q);
        try {
            admin.generic_insert(q);
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "CO Updated Sucessfully");
            jButton1.doClick();
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }
        jButton1.doClick();

    }

    /**
     * Goes back to the accreditation-type window. The label is disabled first to block repeated
     * clicks, and this frame is only hidden, so its fields stay in memory.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
        jLabel3.setEnabled(false);
        New_Types_Of_Accreditation obj = new New_Types_Of_Accreditation();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Fills jComboBox3 with the sub-indexes of the chosen index, scoped by institution, batch,
     * class and subject.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {

        // The box is reset to its placeholder before the checks so that it never shows sub-indexes
        // of an earlier index.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("SELECT");
        int sub = jComboBox2.getSelectedIndex();
        if (sub == -1 || sub == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Subject First");
            return;
        }
        admin.glbObj.subid1_curr = admin.glbObj.cncpt_subid_lst_2.get(sub - 1).toString();
        int cls = jComboBox4.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
        int idx = jComboBox5.getSelectedIndex();

        admin.glbObj.batid_curr = admin.glbObj.batchid_lst.get(idx - 1).toString();
        int slbind = jComboBox1.getSelectedIndex() - 1;
        // Both the index name and the index id are stored, and the id is the filter used in the
        // query.
        admin.glbObj.slb_ind = admin.glbObj.index_name_lst.get(slbind).toString();
        admin.glbObj.slb_indid = admin.glbObj.index_id_lst.get(slbind).toString();

        String type = "GET_SUB_INDEX";
        String q = "select subindexid,subindexname from trueguide.tsubindextbl where instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.batid_curr + "' and classid='" + admin.glbObj.classid_cncp + "' and subid='" + admin.glbObj.subid1_curr + "' and indexid='" + admin.glbObj.slb_indid + "'";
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
        // Entry i+1 in the box matches element i of sub_index_id_lst and sub_index_name_lst.
        for (int i = 0; i < admin.glbObj.sub_index_id_lst.size(); i++) {
            jComboBox3.addItem(admin.glbObj.sub_index_name_lst.get(i).toString());
        }
        // This prompt becomes the CO text area's content until the user replaces it, and jButton3
        // reads the area as it stands.
        jTextArea1.setText("Add CO here...");
    }

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTextField5ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Fills jComboBox1 with the syllabus index entries for the chosen subject, class and year.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("SELECT");

        int sub = jComboBox2.getSelectedIndex();
        if (sub == -1 || sub == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        // The subject is read before the class check, so a subject must already be chosen here,
        // which in turn requires that subjects were loaded for a class.
        admin.glbObj.subid1_curr = admin.glbObj.cncpt_subid_lst_2.get(sub - 1).toString();
        int cls = jComboBox4.getSelectedIndex();
        if (cls == -1 || cls == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();
        int idx = jComboBox5.getSelectedIndex();

        admin.glbObj.batid_curr = admin.glbObj.batchid_lst.get(idx - 1).toString();

        String type = "GET_INDEX";
        String q = "select indexid,indexname from trueguide.tindextbl where instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.batid_curr + "' and classid='" + admin.glbObj.classid_cncp + "' and subid='" + admin.glbObj.subid1_curr + "'";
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
        // Entry i+1 in the box matches element i of index_id_lst and index_name_lst; jButton9 and
        // the save handlers depend on that offset.
        for (int i = 0; i < admin.glbObj.index_id_lst.size(); i++) {
            jComboBox1.addItem(admin.glbObj.index_name_lst.get(i).toString());

        }
    }

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Loads the questions of the CO row selected in jTable1. The row is read again here, so a CO
     * row must be selected when this runs directly or through doClick.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.tbindx = jTable1.getSelectedRow();
        TableModel model = jTable2.getModel();

        admin.glbObj.coid_cur = admin.glbObj.co_id_lst.get(admin.glbObj.tbindx).toString();

        if (admin.glbObj.coid_cur.equals(0)) {
            JOptionPane.showMessageDialog(null, "Please select the CO from cotbl");
            return;
        }

        // questions belonging to the selected CO
        String type = "GET_COQ";
        // Questions are filtered only by CO id, so all questions for that CO appear whatever
        // subject or index is chosen now.
        String q = "select qid,coid,description,marks,subid,indx,sindex from trueguide.tquetiontbl where coid = '" + (admin.glbObj.coid_cur) + "' order by coid";

        System.out.println("Query deklo :   " + q);
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex(type);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data foound in CO Questions ");
        }
        if (admin.log.error_code == 0) {

        }
        System.out.println("coid=" + admin.glbObj.co_id_lst + " co=" + admin.glbObj.co_dsc_lst);
        jTable1.removeAll();

        // Clears every question row first, so an empty result leaves an empty table.
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }

        for (int i = 0; i < admin.glbObj.coqid_lst.size(); i++) {
            // The subject column shows subname1, which jTable1MouseClicked sets from the clicked
            // CO row, rather than a value from the query.
            model1.addRow(new Object[]{admin.glbObj.coqid_lst.get(i).toString(), admin.glbObj.coq_lst.get(i).toString(), admin.glbObj.co_ids_lst.get(i).toString(), admin.glbObj.subname1, admin.glbObj.co_indx_lst.get(i).toString(), admin.glbObj.co_subindxlst.get(i).toString(), admin.glbObj.co_mmrks_lst.get(i).toString()});

        }

        // The question editor fields are cleared so that a following "ADD QUESTION" starts from
        // empty fields.
        jTextArea2.setText("");
        jTextField1.setText("");
        jTextField2.setText("");
        // Once the table is filled these lists are emptied; jTable2MouseClicked reads the question
        // values from the table model, not from the lists.
        admin.glbObj.coqid_lst.clear();
        admin.glbObj.coq_lst.clear();
        admin.glbObj.co_ids_lst.clear();
        admin.glbObj.co_indx_lst.clear();

    }

    /**
     * Makes the clicked question the current one: its id goes to coqid_cur for editing and
     * binding, its text to the editor and its marks to jTextField6.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.tbindx1 = jTable2.getSelectedRow();

        TableModel model = jTable2.getModel();
        admin.glbObj.coqid_cur = model.getValueAt(admin.glbObj.tbindx1, 0).toString();
        admin.glbObj.coq = model.getValueAt(admin.glbObj.tbindx1, 1).toString();
        admin.glbObj.co_mmrks = model.getValueAt(admin.glbObj.tbindx1, 6).toString();

        jTextArea2.setText("" + admin.glbObj.coq);
        jTextField6.setText("" + admin.glbObj.co_mmrks);
    }

    /**
     * Rewrites the description and marks of the question whose id is coqid_cur, then reloads the
     * question list for the current CO.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {

        admin.glbObj.coq = jTextArea2.getText().toString();
        // coqid_cur must be numeric, as set by a click on jTable2; a value of zero or less stops
        // with a message.
        int coqid = Integer.parseInt(admin.glbObj.coqid_cur);
        if (coqid <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Question from table");
            return;
        }

        admin.glbObj.coque = jTextArea2.getText().toString().trim();
        if (admin.glbObj.coque.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Question for the selected CO");
        }
        admin.glbObj.maxmrks = jTextField1.getText().toString().trim();
        if (admin.glbObj.maxmrks.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Max Marks for Question");
        }
        admin.glbObj.passsmrks = jTextField2.getText().toString().trim();
        if (admin.glbObj.passsmrks.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Passing Marks for Question");
        }

        // The description saved is coq from the first read of jTextArea2 (not trimmed), and the
        // marks come from jTextField1. The WHERE clause matches on qid alone.
        String q = "update trueguide.tquetiontbl set "
                + "description='" + escapeQuotes(admin.glbObj.coq) + "',"
                + "marks='" + escapeQuotes(admin.glbObj.maxmrks) + "'"
                + " where qid = '" + escapeQuotes(admin.glbObj.coqid_cur) + "';";

        System.out.println("COQ Update query :" + q);
        // This handler writes through admin.non_select, unlike the insert handlers, but it reads
        // the same error codes afterwards.
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "CO Updated Sucessfully");
            jButton10.doClick();
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }
    }


    /**
     * Inserts a potbl row that links the current CO to the PO chosen in jComboBox6. The PO number
     * is the combo index, and the PO text is the item label.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.poid_cur = jComboBox6.getSelectedIndex();
        if (admin.glbObj.poid_cur <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Program Outcome from combobox ");
            return;
        }
        admin.glbObj.po_cur = jComboBox6.getSelectedItem().toString();
        // tbindx is the jTable1 row set by a click or by jButton10; a negative value means no CO
        // row is picked.
        if (admin.glbObj.tbindx < 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Cource Outcome from table ");
            return;
        }
        // tbindx is reset before the insert, whatever its outcome, so mapping another PO needs a
        // fresh click on a CO row.
        admin.glbObj.tbindx = -1;

        //insert query
        String q = "insert into trueguide.potbl(pono,po,coid,co,instid,batchid) values('" + admin.glbObj.poid_cur + "','" + escapeQuotes(admin.glbObj.po_cur) + "','" + admin.glbObj.coid_cur + "','" + escapeQuotes(admin.glbObj.co_dsc) + "','" + admin.glbObj.instid + "','" + admin.glbObj.batid + "'); ";
        System.out.println("PO insert qry............ " + q);
        try {
            admin.generic_insert(q);
        } catch (IOException ex) {
            Logger.getLogger(New_NBA.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "PO Inserted Sucessfully");
            jButton1.doClick();
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            return;
        }
    }

    /**
     * Inserts a tquetionexamtbl row that ties the current question and CO to the chosen exam with
     * the total marks typed in jTextField6.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {

        // An empty id counts as "no question"; a non-numeric id would make parseInt throw
        // NumberFormatException.
        int qid = admin.glbObj.coqid_cur.isEmpty() ? -1 : Integer.parseInt(admin.glbObj.coqid_cur);
        if (qid < 0) {
            JOptionPane.showMessageDialog(null, "select Question to bind");
            return;
        }
        // examname_cur1 is set only by a click on jTable3, so exams must be loaded and one picked
        // first.
        if (admin.glbObj.examname_cur1 == null || admin.glbObj.examname_cur1.isEmpty()) {
            JOptionPane.showMessageDialog(null, "select Exam to bind");
            return;
        }
        // The marks are trimmed and must not be empty; jTable2MouseClicked pre-fills them with the
        // question's own marks.
        admin.glbObj.tot_marks_cur = jTextField6.getText().toString().trim();
        if (admin.glbObj.tot_marks_cur.length() == 0) {
            JOptionPane.showMessageDialog(null, "please add total marks");
            return;
        }
        //insert query
        String q = "insert into trueguide.tquetionexamtbl (qid,co,examname,totmarks) values ('" + escapeQuotes(admin.glbObj.coqid_cur) + "','" + admin.glbObj.coid_cur + "','" + escapeQuotes(admin.glbObj.examname_cur1) + "','" + escapeQuotes(admin.glbObj.tot_marks_cur) + "');";

        System.out.println("Insert query :   " + q);
        try {
            admin.generic_insert(q);
        } catch (IOException ex) {
            Logger.getLogger(New_NBA_CO.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // On success only a message is shown; no table is reloaded, because no list on this form
        // shows the bindings.
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Quetion binded to Exam Sucessfully");

        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong with db...");

        }

    }

    private void jTextField6ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Lists the distinct exam names for the chosen year, class and subject in jTable3.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {
        if (jComboBox2.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "Please select the Subject");
            return;
        }

        int ind = jComboBox2.getSelectedIndex();
        admin.glbObj.subid1 = admin.glbObj.cncpt_subid_lst_2.get(ind - 1).toString();

        // Only the subject is checked above; the class and year selections are used as they are.
        int cls = jComboBox4.getSelectedIndex();
        admin.glbObj.classid_cncp = admin.glbObj.acdm_yr_classid_lst.get(cls - 1).toString();

        int idx = jComboBox5.getSelectedIndex();
        admin.glbObj.batid = admin.glbObj.batchid_lst.get(idx - 1).toString();

        String type = "GET_EXAM";
        String q = " select distinct(examname) from trueguide.texamtbl where batchid='" + admin.glbObj.batid + "' and instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_cncp + "' and subid='" + admin.glbObj.subid1 + "'";
        System.out.println("Query deklo :   " + q);
        admin.glbObj.tlvStr2 = q;
        admin.get_generic_ex(type);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }
        // With no data the method returns before the table is cleared, so exams from an earlier
        // load stay in jTable3.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data foound in CO Questions ");
            return;
        }
        if (admin.log.error_code == 0) {

        }

        // Rows are removed one at a time from the top until the model is empty, and then refilled
        // from exm_name_lst.
        DefaultTableModel model2 = (DefaultTableModel) jTable3.getModel();
        while (model2.getRowCount() > 0) {
            model2.removeRow(0);
        }

        for (int i = 0; i < admin.glbObj.exm_name_lst.size(); i++) {
            model2.addRow(new Object[]{admin.glbObj.exm_name_lst.get(i).toString()});

        }
    }

    /**
     * Stores the clicked exam name; the bind button reads it from admin.glbObj.examname_cur1.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.tbindx2 = jTable3.getSelectedRow();

        TableModel model2 = jTable3.getModel();
        admin.glbObj.examname_cur1 = model2.getValueAt(admin.glbObj.tbindx2, 0).toString();

        System.out.println("exam name " + admin.glbObj.examname_cur1);
    }

    /**
     * Opens a new New_NBA_ATTENMENT window and hides this one; jLabel13 does the same from the top
     * panel.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {
        New_NBA_ATTENMENT obj = new New_NBA_ATTENMENT();
        obj.setVisible(true);
        this.setVisible(false);
    }

    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {
        New_NBA_ATTENMENT obj = new New_NBA_ATTENMENT();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Copies the student-related values on glbObj into the control-panel fields. The copy is
     * one-way and takes the values as they are when the method is called.
     */
    public void set_variables() {
        admin.glbObj.studid_ctrlpnl = admin.glbObj.created_studid;
        admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
        admin.glbObj.secdesc_ctrlpnl = admin.glbObj.stud_secdesc_i_u;
        admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_i_u;
        admin.glbObj.ctrl_userid = admin.glbObj.stud_usrid;
        admin.glbObj.ctrl_user_name = admin.glbObj.stud_user_name_i_u;
        admin.glbObj.ctrl_status = admin.glbObj.create_stud_stat;
    }

    /**
     * Returns the absolute, normalised path of the process's working directory, with "." resolved
     * against it.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * Doubles every single quote so that the value can sit inside a '...' SQL literal; for example
     * it's becomes it''s. A null input is returned as null, and string concatenation then writes
     * the text null.
     */
    private static String escapeQuotes(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Switches to the Nimbus look and feel when it is installed; if the switch fails, the
        // error is logged and the default look and feel stays in place.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_NBA_CO.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_NBA_CO.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_NBA_CO.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_NBA_CO.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_NBA_CO().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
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
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextArea jTextArea2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    // End of variables declaration                   
}
