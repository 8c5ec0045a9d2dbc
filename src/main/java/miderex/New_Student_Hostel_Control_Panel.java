/*
 * Runs a full-screen Swing panel for finding students and acting on them, with every query and
 * update handed to the shared TGWardenLibrary in ward. The usual path is to pick a batch in
 * jComboBox4, load its classes (jButton6), optionally load sections (jButton7), then load students
 * (jButton8) into jTable1. A row click copies that student's values from the parallel lists in
 * ward.glbObj into the ctrl_* fields, which later buttons and the screens they open read. Two
 * check boxes switch the class view through the visible and manage_detaine_classes flags, and a
 * "promote demote" dep_op turns the panel into a locked, preloaded class view.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import tgwardenlibrary.TGWardenLibrary;

/**
 * Every handler follows one pattern: call a library method, then read ward.log.error_code. The
 * messages treat 101 as no internet connection, 2 as nothing found and any other nonzero value as
 * a database or query failure. A handler returns at the first failure, so later steps do not run
 * on lists left from an earlier call. An IOException from the library is only logged, and the
 * error_code check that follows decides what happens next.
 */
public class New_Student_Hostel_Control_Panel extends javax.swing.JFrame {

   /**
    * Taken from the static field of New_Login_MideRex when this frame is built, so this panel and
    * the screens it opens share one glbObj state. Those screens are created with no arguments, so
    * everything they need (selected student, class, batch and flags) must already be stored in
    * ward.glbObj before they are made visible.
    */
   public TGWardenLibrary ward = New_Login_MideRex.ward;

   /**
    * Holds the report viewer built by jButton11 from the HTML that the library produces; a new one
    * replaces the old one on each report.
    */
   private HtmlEditorKitTest htmlPane;
   public String html = "";

   /**
    * Builds the panel from batch lists already held in ward.glbObj rather than querying for them,
    * then either leaves it in the normal browse state or, in "promote demote" mode, locks it onto
    * one class and loads its students at once. Most action buttons start disabled and are enabled
    * later by the combo box and table handlers as a class, section or student is chosen.
    */
   public New_Student_Hostel_Control_Panel() {
      initComponents();
      jButton11.setEnabled(false);
      this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
      // Replaces the EXIT_ON_CLOSE set inside initComponents, because the constructor runs after
      // it; the window's close button then does nothing, and the panel is left through the back
      // arrow or a button that opens another screen.
      this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

      jComboBox4.addItem("Select");
      // Handlers repeat this copy of temp_instid into orgid before their queries, so any change
      // another screen made to orgid is undone while this panel is in use.
      ward.glbObj.orgid = ward.glbObj.temp_instid;
      jButton2.setEnabled(false);
      jButton4.setEnabled(false);
      jButton3.setEnabled(false);
      jButton16.setEnabled(false);
      ward.glbObj.manage_detaine_classes = false;
      ward.glbObj.latest_detained_classes = false;
      ward.glbObj.stud_control_panel = true;
      ward.glbObj.visible = true;
      jButton20.setEnabled(false);
      jButton13.setEnabled(false);
      jLabel10.setText("--");
      // A table_indx of -1 means no student row is chosen; the readmission, operation and submit
      // buttons refuse to act while it holds -1.
      ward.glbObj.table_indx = -1;
      jButton12.setEnabled(false);
      ward.glbObj.visible = true;
      jCheckBox1.setSelected(false);
      jButton14.setEnabled(false);
      jButton10.setEnabled(false);
      jComboBox3.setEnabled(false);
      jComboBox1.removeAllItems();
      jComboBox2.removeAllItems();
      jButton18.setEnabled(false);
      jButton19.setEnabled(false);
      jButton25.setEnabled(false);
      jButton21.setEnabled(false);

      DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
      while (model.getRowCount() > 0) {
         model.removeRow(0);
      }
      jTable1.setRowSelectionAllowed(true);
      jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      ward.log.println("batchid======" + ward.glbObj.batchid_lst);
      ward.log.println("batchyear======" + ward.glbObj.btc_year_lst);

      // When batches are already loaded, jButton17 (Load All Batches) is disabled so it cannot
      // append them a second time; with no batches the combo box keeps only the "Select" entry
      // added above.
      if (ward.glbObj.batchid_lst.size() > 0) {
         jButton17.setEnabled(false);
         jComboBox4.removeAllItems();
         jComboBox4.addItem("Select");
         for (int i = 0; i < ward.glbObj.batchid_lst.size(); i++) {
            // The batch lists are parallel, and combo entry i+1 shows list item i because of the
            // "Select" entry at 0. A batch whose prevbatch value is "1" is tagged as a data-entry
            // batch even if its status is "2"; only otherwise does status "2" earn the
            // latest-batch tag. For example, with btc_year_lst ["A","B"], prevbatch ["0","0"] and
            // status ["1","2"], the entries are "Select", "A", "B- LATEST BATCH".
            if (ward.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
               jComboBox4.addItem(ward.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            } else if (ward.glbObj.status_lst.get(i).toString().equals("2")) {
               jComboBox4.addItem(ward.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            } else {
               jComboBox4.addItem(ward.glbObj.btc_year_lst.get(i).toString());
            }
         }
         jComboBox4.setSelectedIndex(0);
      }

      // In "promote demote" mode the panel shows only the class prepared by the deployment screen:
      // the batch and class controls are disabled, and jLabel10 states what jButton13 (ANNOUNCE
      // RESULTS) is allowed to do.
      if (ward.glbObj.dep_op.equals("promote demote")) {
         jCheckBox1.setEnabled(false);
         jButton13.setEnabled(true);
         ward.log.println("dep op=====" + ward.glbObj.op);
         // The op value chooses the label: "None", "" or "null" allow both directions, "1" only
         // promotion, "0" only demotion, and "2" promotes the whole class. Any other value leaves
         // the label at "--".
         if (ward.glbObj.op.equals("None") || ward.glbObj.op.equals("") || ward.glbObj.op.equals("null")) {
            jLabel10.setText("Promote And Demote");
         }
         if (ward.glbObj.op.equals("1")) {
            jLabel10.setText("Promote only");
         }
         if (ward.glbObj.op.equals("0")) {
            jLabel10.setText("Demote only");
         }
         // For op "2" the current class, its name and its chosen next class are saved as the
         // source of the promote-all step before the promote_demote_students screen opens.
         if (ward.glbObj.op.equals("2")) {
            ward.glbObj.promote_all_from = ward.glbObj.classid;
            ward.glbObj.promote_all_from_class = ward.glbObj.class_name;
            ward.glbObj.promote_from_next_classid = ward.glbObj.sel_next_class_id;
            jLabel10.setText("Promote All");
         }
         // Multiple rows may be selected here because jTable1MouseClicked returns early in this
         // mode without storing a single student; jButton13 later reads every selected row through
         // getSelectedRows.
         jTable1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
         ward.log.println("Deployment batch====" + ward.glbObj.deployment_batch_name);
         ward.log.println("Deployment batchid===" + ward.glbObj.deployment_batch_id);
         jLabel13.setText(ward.glbObj.deployment_batch_name);
         jButton6.setEnabled(false);
         jButton7.setEnabled(false);
         jComboBox2.setEnabled(false);
         jComboBox1.removeAllItems();
         jComboBox1.addItem("select");
         // Entries read "name(batch)", taken from class_names_list and batch_name_lst at the same
         // index, after a leading "select"; jButton8 later maps combo index n back to list index
         // n-1.
         for (int i = 0; i < ward.glbObj.class_names_list.size(); i++) {
            ward.log.println("Adding=====" + ward.glbObj.class_names_list.get(i).toString() + "(" + ward.glbObj.batch_name_lst.get(i).toString() + ")");
            jComboBox1.addItem(ward.glbObj.class_names_list.get(i).toString() + "(" + ward.glbObj.batch_name_lst.get(i).toString() + ")");
         }
         ward.log.println("==============selected item=====" + ward.glbObj.class_name);
         jComboBox1.setSelectedItem(ward.glbObj.class_name);
         jComboBox1.setEnabled(false);
         jButton10.setEnabled(false);
         jButton15.setEnabled(false);
         jButton5.setEnabled(false);
         jButton19.setEnabled(false);
         // The load is triggered before jButton8 is disabled because Swing's default button model
         // ignores presses on a disabled button, so doClick would then fire no action and the
         // table would stay empty.
         jButton8.doClick();
         jButton8.setEnabled(false);
         ward.log.println("+++++++++++++++ op+++++++++" + ward.glbObj.op);
      }

   }

   /**
    * Builds every widget and places it at fixed pixel coordinates, and registers the listeners
    * that forward each event to the matching handler method below. Listener order matters only
    * where a widget has more than one listener.
    */
   @SuppressWarnings("unchecked")
   // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
   private void initComponents() {

      jScrollPane2 = new javax.swing.JScrollPane();
      jPanel4 = new javax.swing.JPanel();
      jLabel1 = new javax.swing.JLabel();
      jLabel8 = new javax.swing.JLabel();
      jCheckBox1 = new javax.swing.JCheckBox();
      jLabel16 = new javax.swing.JLabel();
      jButton17 = new javax.swing.JButton();
      jButton18 = new javax.swing.JButton();
      jButton6 = new javax.swing.JButton();
      jComboBox1 = new javax.swing.JComboBox<String>();
      jButton7 = new javax.swing.JButton();
      jComboBox2 = new javax.swing.JComboBox<String>();
      jLabel11 = new javax.swing.JLabel();
      jLabel14 = new javax.swing.JLabel();
      jTextField6 = new javax.swing.JTextField();
      jButton12 = new javax.swing.JButton();
      jLabel15 = new javax.swing.JLabel();
      jLabel6 = new javax.swing.JLabel();
      jButton15 = new javax.swing.JButton();
      jButton10 = new javax.swing.JButton();
      jButton5 = new javax.swing.JButton();
      jButton8 = new javax.swing.JButton();
      jButton11 = new javax.swing.JButton();
      jPanel5 = new javax.swing.JPanel();
      jLabel7 = new javax.swing.JLabel();
      jLabel17 = new javax.swing.JLabel();
      jTextField1 = new javax.swing.JTextField();
      jButton1 = new javax.swing.JButton();
      jLabel5 = new javax.swing.JLabel();
      jTextField5 = new javax.swing.JTextField();
      jButton9 = new javax.swing.JButton();
      jLabel3 = new javax.swing.JLabel();
      jTextField3 = new javax.swing.JTextField();
      jButton3 = new javax.swing.JButton();
      jLabel2 = new javax.swing.JLabel();
      jTextField2 = new javax.swing.JTextField();
      jButton2 = new javax.swing.JButton();
      jLabel4 = new javax.swing.JLabel();
      jTextField4 = new javax.swing.JTextField();
      jButton4 = new javax.swing.JButton();
      jLabel12 = new javax.swing.JLabel();
      jSeparator1 = new javax.swing.JSeparator();
      jScrollPane1 = new javax.swing.JScrollPane();
      // Cells cannot be edited, so a click on the table only selects a row and reaches
      // jTable1MouseClicked and never opens an editor.
      jTable1 = new javax.swing.JTable() {
         public boolean isCellEditable(int rowIndex, int colIndex) {
            return false;
         }
         ;
      };
      jButton13 = new javax.swing.JButton();
      jLabel13 = new javax.swing.JLabel();
      jLabel18 = new javax.swing.JLabel();
      jLabel19 = new javax.swing.JLabel();
      jComboBox4 = new javax.swing.JComboBox<String>();
      jButton14 = new javax.swing.JButton();
      jComboBox3 = new javax.swing.JComboBox();
      jLabel10 = new javax.swing.JLabel();
      jButton16 = new javax.swing.JButton();
      jButton19 = new javax.swing.JButton();
      jCheckBox2 = new javax.swing.JCheckBox();
      jLabel20 = new javax.swing.JLabel();
      jButton20 = new javax.swing.JButton();
      jButton25 = new javax.swing.JButton();
      jButton21 = new javax.swing.JButton();

      // Overridden by the constructor right after this method returns; see the DO_NOTHING_ON_CLOSE
      // call there.
      setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

      jPanel4.setBackground(new java.awt.Color(0, 153, 153));
      // AbsoluteLayout places every widget at the x, y, width and height given in its constraints,
      // so moving or resizing one widget means editing its numbers by hand; a -1 keeps the
      // preferred size in that direction.
      jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

      jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png")));
      jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
         public void mouseClicked(java.awt.event.MouseEvent evt) {
            jLabel1MouseClicked(evt);
         }
      });
      jPanel4.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, 60, -1));

      jLabel8.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
      jLabel8.setForeground(new java.awt.Color(255, 255, 255));
      jLabel8.setText("Search Student By Class and Section :");
      jPanel4.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 40, -1, -1));

      jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jCheckBox1ActionPerformed(evt);
         }
      });
      jPanel4.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 140, -1, -1));

      jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
      jLabel16.setForeground(new java.awt.Color(255, 255, 255));
      jLabel16.setText("Manage Detained Classes:");
      jPanel4.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 140, -1, -1));

      jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton17.setText("Load All Batches");
      jButton17.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton17ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 176, -1, 30));

      jButton18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton18.setText("Apply for Readmission");
      jButton18.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton18ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 350, 220, 30));

      jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton6.setText("Load Classes");
      jButton6.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton6ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(88, 220, 136, 30));

      jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
      jComboBox1.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jComboBox1ActionPerformed(evt);
         }
      });
      jPanel4.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(242, 220, 189, 30));

      jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton7.setText("Load Sections");
      jButton7.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton7ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(88, 264, 136, 30));

      jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
      jComboBox2.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jComboBox2ActionPerformed(evt);
         }
      });
      jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(242, 264, 190, 30));

      jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
      jLabel11.setForeground(new java.awt.Color(255, 255, 255));
      jLabel11.setText("Create Section:");
      jPanel4.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(458, 266, -1, -1));

      jLabel14.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
      jLabel14.setForeground(new java.awt.Color(255, 255, 255));
      jLabel14.setText("--");
      jPanel4.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(557, 266, 60, -1));

      jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
         public void keyTyped(java.awt.event.KeyEvent evt) {
            jTextField6KeyTyped(evt);
         }
      });
      jPanel4.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 260, 44, 30));

      jButton12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton12.setText("Create Section");
      jButton12.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton12ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 260, -1, -1));

      jLabel15.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
      jLabel15.setForeground(new java.awt.Color(255, 255, 255));
      jLabel15.setText("--");
      jPanel4.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 259, 20, 30));

      jLabel6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jLabel6.setForeground(new java.awt.Color(255, 255, 255));
      jLabel6.setText("Students Informtion :");
      jPanel4.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(88, 394, -1, -1));

      jButton15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton15.setText("Set User for Operation");
      jButton15.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton15ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 390, -1, -1));

      jButton10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton10.setText("Create Student");
      jButton10.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton10ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(419, 390, -1, -1));

      jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton5.setText("Set Bulk Operation");
      jButton5.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton5ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(567, 390, 156, -1));

      jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton8.setText("Load Students");
      jButton8.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton8ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(88, 302, 136, 30));

      jButton11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton11.setText("Get Printable Report");
      jButton11.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton11ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(242, 302, 190, 30));

      jPanel5.setBackground(new java.awt.Color(0, 153, 153));
      jPanel5.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
      jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

      jLabel7.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
      jLabel7.setForeground(new java.awt.Color(255, 255, 255));
      jLabel7.setText("Search Student By LoginId or Other Parameters :");
      jPanel5.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(36, 14, -1, -1));

      jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jLabel17.setForeground(new java.awt.Color(255, 255, 255));
      jLabel17.setText("Student LoginId :");
      jPanel5.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(22, 48, 120, -1));

      jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
      jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
         public void keyTyped(java.awt.event.KeyEvent evt) {
            jTextField1KeyTyped(evt);
         }
      });
      jPanel5.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(173, 45, 168, -1));

      jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton1.setText("Search");
      jButton1.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton1ActionPerformed(evt);
         }
      });
      jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(359, 44, -1, -1));

      jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jLabel5.setForeground(new java.awt.Color(255, 255, 255));
      jLabel5.setText("Parent LoginId :");
      jPanel5.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(22, 102, 147, -1));

      jTextField5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
      jTextField5.addKeyListener(new java.awt.event.KeyAdapter() {
         public void keyTyped(java.awt.event.KeyEvent evt) {
            jTextField5KeyTyped(evt);
         }
      });
      jPanel5.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(173, 99, 168, -1));

      jButton9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton9.setText("Search");
      jButton9.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton9ActionPerformed(evt);
         }
      });
      jPanel5.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(359, 98, -1, -1));

      jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jLabel3.setForeground(new java.awt.Color(255, 255, 255));
      jLabel3.setText("Aadhar Card :");
      jPanel5.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(22, 156, 147, -1));

      jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
      jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
         public void keyTyped(java.awt.event.KeyEvent evt) {
            jTextField3KeyTyped(evt);
         }
      });
      jPanel5.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(173, 153, 168, -1));

      jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton3.setText("Search");
      jButton3.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton3ActionPerformed(evt);
         }
      });
      jPanel5.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(359, 152, -1, -1));

      jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jLabel2.setForeground(new java.awt.Color(255, 255, 255));
      jLabel2.setText("PAN Card       :");
      jPanel5.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(22, 212, 147, -1));

      jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
      jPanel5.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(173, 209, 168, -1));

      jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton2.setText("Search");
      jButton2.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton2ActionPerformed(evt);
         }
      });
      jPanel5.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(359, 208, -1, -1));

      jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jLabel4.setForeground(new java.awt.Color(255, 255, 255));
      jLabel4.setText("Driving Licence :");
      jPanel5.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(22, 265, 119, -1));

      jTextField4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
      jPanel5.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(173, 262, 168, -1));

      jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton4.setText("Search");
      jButton4.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton4ActionPerformed(evt);
         }
      });
      jPanel5.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(359, 261, -1, -1));

      // The search-by-login sub-panel sits at a fixed 450 by 300 area of the main panel; its own
      // widgets are positioned relative to this sub-panel.
      jPanel4.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(891, 23, 450, 300));

      jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Student1.png"))); // NOI18N
      jPanel4.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(662, 24, 132, 141));
      jPanel4.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 333, 1420, 10));

      // The column order here is the order every add_into_table method writes its values in: name,
      // login id, PAN, licence, Aadhaar, contact, class, section, roll number, status, batch,
      // passing year. Adding or moving a column means changing every addRow call to match.
      jTable1.setModel(new javax.swing.table.DefaultTableModel(
         new Object[][]{},
         new String[]{
            "Name", "Login ID", "PAN No", "Driving Licence No", "Aadhaar No", "Contact Number", "Class", "Section", "Roll No", "Status", "Batch", "Passing Year"
         }
      ));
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
      jScrollPane1.setViewportView(jTable1);

      jPanel4.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 442, 1352, 340));

      jButton13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton13.setText("ANNOUNCE RESULTS");
      jButton13.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton13ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 810, 190, -1));

      jLabel13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jLabel13.setForeground(new java.awt.Color(255, 255, 255));
      jLabel13.setText("--");
      jPanel4.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 790, 120, -1));

      jLabel18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jLabel18.setForeground(new java.awt.Color(255, 255, 255));
      jLabel18.setText("Deployment Batch:");
      jPanel4.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 790, 120, -1));

      jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
      jLabel19.setForeground(new java.awt.Color(255, 255, 255));
      jLabel19.setText("All Batches:");
      jPanel4.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 180, -1, -1));

      jComboBox4.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jComboBox4ActionPerformed(evt);
         }
      });
      jPanel4.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(239, 178, 190, 30));

      jButton14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton14.setText("Submit");
      jButton14.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton14ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(916, 389, 96, 27));

      jComboBox3.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jComboBox3ActionPerformed(evt);
         }
      });
      jPanel4.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(741, 389, 149, 25));

      jLabel10.setText("--");
      jPanel4.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 830, 176, 18));

      jButton16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton16.setText("Dont Show This Class");
      jButton16.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton16ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 800, -1, -1));

      jButton19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
      jButton19.setText("Add Students To the Class");
      jButton19.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton19ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(458, 302, -1, 30));

      jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jCheckBox2ActionPerformed(evt);
         }
      });
      jPanel4.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 110, -1, -1));

      jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
      jLabel20.setForeground(new java.awt.Color(255, 255, 255));
      jLabel20.setText("Load Detained Classes:");
      jPanel4.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 110, -1, -1));

      jButton20.setText("Add (Detaine) Class To Latest Batch");
      jButton20.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton20ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 217, 260, 30));

      jButton25.setText("Enroll Student To Regular Class");
      jButton25.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton25ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton25, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 410, 220, 30));

      jButton21.setText("Enroll Student To Detain Class");
      jButton21.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButton21ActionPerformed(evt);
         }
      });
      jPanel4.add(jButton21, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 380, 220, 30));

      // The whole control panel sits inside jScrollPane2, so on a screen smaller than the fixed
      // coordinates need, the panel scrolls instead of clipping.
      jScrollPane2.setViewportView(jPanel4);

      javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
      getContentPane().setLayout(layout);
      layout.setHorizontalGroup(
         layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1420, Short.MAX_VALUE)
      );
      layout.setVerticalGroup(
         layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
            .addGap(0, 0, Short.MAX_VALUE)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
      );

      pack();
   }// </editor-fold>                        

   /**
    * Back arrow. It disables itself first so that a second click, arriving before the next screen
    * appears, returns at the isEnabled check and does not open a second screen.
    */
   private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
      if (!jLabel1.isEnabled()) {
         return;
      }
      jLabel1.setEnabled(false);
      // Clears this panel's mode flags before leaving, so the next screen does not see
      // detained-class or control-panel state from here.
      ward.glbObj.stud_control_panel = false;
      ward.glbObj.manage_detaine_classes = false;
      ward.glbObj.latest_detained_classes = false;
      ward.glbObj.orgid = ward.glbObj.temp_instid;
      // The destination depends on how the panel was reached: the "academic" warden_verticle
      // returns to the hostel student panel, and the two deployment modes return to
      // New_Deployment_Basics. Any other case also clears from_feature and dep_op before going
      // back to the hostel student panel.
      if (ward.glbObj.warden_verticle.equals("academic")) {
         New_Hostel_Stud_Panel obj = new New_Hostel_Stud_Panel();
         obj.setVisible(true);
         this.setVisible(false);
      } else if ((ward.glbObj.dep_op.equals("new admissions")) || (ward.glbObj.dep_op.equals("promote demote"))) {
         New_Deployment_Basics obj = new New_Deployment_Basics();
         obj.setVisible(true);
         this.setVisible(false);
      } else {
         ward.glbObj.from_feature = "";
         ward.glbObj.dep_op = "";
         New_Hostel_Stud_Panel obj = new New_Hostel_Stud_Panel();
         obj.setVisible(true);
         this.setVisible(false);

      }
   }                                    

   /**
    * Turns on the managed-detained-classes view. It locks the batch choice onto the latest batch
    * and disables the section, bulk and hand-over controls that do not apply. Clearing the box
    * restores the normal visible view and empties the class, section and student lists.
    */
   private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
      if (jCheckBox1.isSelected()) {
         // Without loaded batches there is no latest batch to lock onto, so the box is unticked
         // again and nothing changes.
         if (ward.glbObj.batchid_lst.size() == 0) {
            jCheckBox1.setSelected(false);
            JOptionPane.showMessageDialog(null, "Please the batches first!!!");
            return;
         }
         jCheckBox2.setEnabled(false);
         jButton7.setEnabled(false);
         jComboBox2.setEnabled(false);
         jButton12.setEnabled(false);
         jButton15.setEnabled(false);
         jButton5.setEnabled(false);
         ward.log.println("stats================" + ward.glbObj.status_lst);
         // The latest batch is the first one whose status is "2", and the +1 skips the "Select"
         // entry. For example, status_lst ["1","2","1"] gives ind 1, so combo index 2 is selected
         // and the batch id, previous-batch flag, next batch id and name are read from index 1 of
         // their lists.
         int ind = ward.glbObj.status_lst.indexOf("2");
         if (ind == -1) {
            JOptionPane.showMessageDialog(null, "Something is seriusly wromng cause no latest batch");
            return;
         }
         ward.glbObj.visible = false;
         ward.glbObj.manage_detaine_classes = true;
         if (ind > -1) {
            // Selecting a batch programmatically also runs jComboBox4ActionPerformed, which clears
            // the class list and table; the removals below then repeat that for the section list.
            jComboBox4.setSelectedIndex(ind + 1);
            jComboBox4.setEnabled(false);
            ward.glbObj.selected_batchid = ward.glbObj.batchid_lst.get(ind).toString();
            ward.glbObj.selected_batchid_prev = ward.glbObj.prevbatch_lst.get(ind).toString();
            ward.glbObj.sel_next_batchid = ward.glbObj.next_batchid_lst.get(ind).toString();
            ward.glbObj.selected_batchname = ward.glbObj.btc_year_lst.get(ind).toString();
         }
         jComboBox1.removeAllItems();
         jComboBox2.removeAllItems();
         DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
         while (model.getRowCount() > 0) {
            model.removeRow(0);
         }

      }

      // Unticking returns to the regular class view: visible is set back to true, the check box
      // for detained classes and the batch box become usable again, and all loaded lists are
      // emptied so that the old mode's data cannot be acted on.
      if (!jCheckBox1.isSelected()) {
         ward.glbObj.visible = true;
         ward.glbObj.manage_detaine_classes = false;
         jCheckBox2.setEnabled(true);
         jComboBox2.setEnabled(true);
         jButton12.setEnabled(true);
         jButton20.setEnabled(false);
         jComboBox4.setEnabled(true);
         jButton15.setEnabled(true);
         jButton5.setEnabled(true);
         jComboBox1.removeAllItems();
         jComboBox2.removeAllItems();
         DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
         while (model.getRowCount() > 0) {
            model.removeRow(0);
         }

      }

   }                                          

   /**
    * Loads the institution's batches in two passes of the same library call, first with ids_only
    * set and then with it cleared. A result of 2 from either pass ends with "No Batches Found" and
    * leaves the button usable for another try.
    */
   private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
      ward.glbObj.ids_only = true;
      try {
         ward.get_all_batches_for_the_institution();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code == 2) {
         jButton17.setEnabled(true);
         JOptionPane.showMessageDialog(null, "No Batches Found!!!");
         return;
      }
      if (ward.log.error_code != 0) {
         JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
         return;
      }
      // ids_only is reset only when the first pass succeeds; the second pass fills the parallel
      // batch lists read below.
      ward.glbObj.ids_only = false;
      try {
         ward.get_all_batches_for_the_institution();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }

      if (ward.log.error_code == 2) {
         jButton17.setEnabled(true);
         JOptionPane.showMessageDialog(null, "No Batches Found!!!");
         return;
      }
      if (ward.log.error_code != 0) {
         JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
         return;
      }
      ward.log.println("recived batchids=========" + ward.glbObj.batchid_lst);
      // Entries are appended without clearing the box. That relies on this button being enabled
      // only while the box holds just "Select", and on it disabling itself after a successful
      // load. The tagging rules match those in the constructor.
      for (int i = 0; i < ward.glbObj.batchid_lst.size(); i++) {
         if (ward.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
            jComboBox4.addItem(ward.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
         } else if (ward.glbObj.status_lst.get(i).toString().equals("2")) {
            jComboBox4.addItem(ward.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
         } else {
            jComboBox4.addItem(ward.glbObj.btc_year_lst.get(i).toString());
         }
      }
      jButton17.setEnabled(false);
   }                                         

   /**
    * Readmission for the chosen student: marks the current record for readmission, then creates
    * the student in the current batch, then reloads the table. Both steps require a clicked row,
    * checked through studid_ctrlpnl and table_indx.
    */
   private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {                                          
      jButton18.setEnabled(false);
      if (ward.glbObj.studid_ctrlpnl.length() == 0) {
         jButton18.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Cant set student for Readmission , Please Select the student from table!!!");
         return;
      }
      if (ward.glbObj.table_indx == -1) {
         jButton18.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Cant set student for Readmission , Please select the student from table!!!");
         return;
      }
      ward.log.println("in readmission----------");
      ward.log.println("Current inst batchid---" + ward.glbObj.temp_inst_batch_id + "========== batch====" + ward.glbObj.temp_inst_batch_name);
      try {
         // The two library calls must run in this order; if the status update fails, the method
         // returns before a new batch record is created.
         ward.set_student_status_to_re_admission();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code != 0) {
         JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
         return;
      }
      try {
         ward.create_student_new_current_batch();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code != 0) {
         JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
         return;
      }
      JOptionPane.showMessageDialog(null, "Readmission successfully Done!! Student Created Successfully");
      jButton8.doClick();
   }                                         

   /**
    * Loads the classes for the chosen batch into jComboBox1. Which queries run and how each class
    * is labelled depend on the visible and manage_detaine_classes flags set by the two check
    * boxes. The button disables itself while working and is enabled again on every exit path.
    */
   private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         

      jButton6.setEnabled(false);
      ward.log.println("in load class Instid==============" + ward.glbObj.orgid);
      ward.glbObj.orgid = ward.glbObj.temp_instid;
      if (!ward.glbObj.manage_detaine_classes) {
         // Outside managed mode the batch comes from jComboBox4: index 0 is "Select" and -1 means
         // empty, so index n reads list item n-1. In managed mode jCheckBox1 has already set these
         // fields from the latest batch.
         int ind = jComboBox4.getSelectedIndex();
         if ((ind == 0) || (ind == -1)) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
         }
         ward.glbObj.selected_batchid = ward.glbObj.batchid_lst.get(ind - 1).toString();
         ward.glbObj.selected_batchid_prev = ward.glbObj.prevbatch_lst.get(ind - 1).toString();
         ward.glbObj.sel_next_batchid = ward.glbObj.next_batchid_lst.get(ind - 1).toString();
         ward.glbObj.selected_batchname = ward.glbObj.btc_year_lst.get(ind - 1).toString();
      }

      // latest_detained_classes is false for this first query and is set true only around the
      // managed-mode calls further down, then reset, so any library call made later sees it false.
      ward.glbObj.latest_detained_classes = false;
      try {
         ward.get_classids_from_instid_opt();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }

      if (ward.log.error_code == 101) {
         jButton6.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Sorry! No internet Connection!!");
         return;
      }
      if (ward.log.error_code == 2) {
         jButton6.setEnabled(true);
         jComboBox1.removeAllItems();
         jComboBox2.removeAllItems();

         DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
         while (model.getRowCount() > 0) {
            model.removeRow(0);
         }
         JOptionPane.showMessageDialog(null, "Sorry No classes found!!!");
         return;
      }
      if (ward.log.error_code != 0) {
         jButton6.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Something went wrong with db");
         return;
      }

      // In the regular view the class ids and their names are fetched here; a 2 from the id query
      // clears all lists and the table, so no stale classes stay selectable.
      if (ward.glbObj.visible) {
         try {
            ward.get_classids_from_instid();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         if (ward.log.error_code == 2) {
            jButton6.setEnabled(true);
            jComboBox1.removeAllItems();
            jComboBox2.removeAllItems();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
               model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "Sorry No invisible classes found!!!");
            return;
         }
         if (ward.log.error_code == 101) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }

         try {
            ward.get_classname_from_classid_studereg();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }

         if (ward.log.error_code == 101) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }
         if (ward.log.error_code == 2) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
         }
      }

      // In managed mode the query runs again with latest_detained_classes set. A 2 here empties
      // mng_classid_lst, so every class is then labelled "(CNC)" below, and the full class list is
      // fetched only when that query succeeded.
      if (ward.glbObj.manage_detaine_classes) {
         ward.glbObj.latest_detained_classes = true;
         try {
            ward.get_classids_from_instid_opt();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         if (ward.log.error_code == 101) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Sorry! No internet Connection!!");
            return;
         }
         if (ward.log.error_code == 2) {
            ward.glbObj.mng_classid_lst.clear();

         }

         if (ward.log.error_code == 0) {
            try {
               ward.get_classids_from_instid();
            } catch (IOException ex) {
               Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (ward.log.error_code == 2) {
            }
            if (ward.log.error_code == 101) {
               jButton6.setEnabled(true);
               JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
               return;
            }
         }
         ward.glbObj.latest_detained_classes = false;
      }

      if (!ward.glbObj.manage_detaine_classes) {
         try {
            ward.get_classids_from_instid();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         if (ward.log.error_code == 2) {
         }
         if (ward.log.error_code == 101) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }

         try {
            ward.get_classname_from_classid_studereg();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }

         if (ward.log.error_code == 101) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }
      }
      // The class box is rebuilt from scratch with "Select" first. Each branch adds exactly one
      // entry per class, in class_names_list order, so combo index n still maps to list index n-1
      // in the other handlers.
      ward.log.println("mng classids===================" + ward.glbObj.mng_classid_lst);
      jComboBox1.removeAllItems();
      jComboBox1.addItem("Select");
      // In the regular view class_op picks a prefix: "1" gives "FAILED: ", "0" gives "DELAYED: ",
      // anything else none. For example, class "C" in batch "B" with class_op "0" shows as
      // "DELAYED: C(B)".
      if (ward.glbObj.visible) {
         for (int i = 0; i < ward.glbObj.class_names_list.size(); i++) {
            if (ward.glbObj.class_op_lst.get(i).toString().equals("1")) {
               jComboBox1.addItem("FAILED: " + ward.glbObj.class_names_list.get(i).toString() + "(" + ward.glbObj.batch_name_lst.get(i).toString() + ")");
            } else if (ward.glbObj.class_op_lst.get(i).toString().equals("0")) {
               jComboBox1.addItem("DELAYED: " + ward.glbObj.class_names_list.get(i).toString() + "(" + ward.glbObj.batch_name_lst.get(i).toString() + ")");
            } else {
               jComboBox1.addItem(ward.glbObj.class_names_list.get(i).toString() + "(" + ward.glbObj.batch_name_lst.get(i).toString() + ")");
            }
         }
         jComboBox1.setSelectedIndex(0);
      }

      // In the detained views the batch name comes from selected_batchname rather than a per-class
      // list. Outside managed mode every class is shown with the "FAILED: " prefix.
      if (!ward.glbObj.visible) {
         if (!ward.glbObj.manage_detaine_classes) {
            for (int i = 0; i < ward.glbObj.class_names_list.size(); i++) {
               jComboBox1.addItem("FAILED: " + ward.glbObj.class_names_list.get(i).toString() + "(" + ward.glbObj.selected_batchname + ")");
            }
         }
         if (ward.glbObj.manage_detaine_classes) {
            if (ward.glbObj.mng_classid_lst.size() == 0) {
               for (int i = 0; i < ward.glbObj.class_names_list.size(); i++) {
                  jComboBox1.addItem(ward.glbObj.class_names_list.get(i).toString() + "(CNC)");
               }
            }
            // In managed mode a class found in mng_classid_lst is shown with the batch name and
            // any other with "(CNC)". The two indexOf tests exclude each other, so each class
            // still gets exactly one entry.
            if (ward.glbObj.mng_classid_lst.size() > 0) {
               ward.log.println("ward.glbObj.classid_lst==========" + ward.glbObj.classid_lst);
               ward.log.println("ward.glbObj.class_names_list=======" + ward.glbObj.class_names_list);
               for (int i = 0; i < ward.glbObj.class_names_list.size(); i++) {
                  String classid = ward.glbObj.classid_lst.get(i).toString();
                  if (ward.glbObj.mng_classid_lst.indexOf((classid)) > -1) {
                     jComboBox1.addItem(ward.glbObj.class_names_list.get(i).toString() + "(" + ward.glbObj.selected_batchname + ")");
                  }
                  if (ward.glbObj.mng_classid_lst.indexOf((classid)) == -1) {
                     jComboBox1.addItem(ward.glbObj.class_names_list.get(i).toString() + "(CNC)");
                  }
               }
            }
         }
      }
      jButton6.setEnabled(true);
   }                                        

   /**
    * Runs on a user choice and also whenever the box is refilled or emptied, because Swing fires
    * an action event when the selected item changes. It therefore has to cope with index -1 and 0.
    * It stores the chosen class, sets which buttons apply to it, and always clears the student
    * table.
    */
   private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           

      jButton11.setEnabled(false);
      jComboBox2.removeAllItems();
      int ind = jComboBox1.getSelectedIndex();
      // With no class chosen, outside the two deployment modes, the section-name labels are reset
      // to "--" and every class-level and student-level action button is disabled.
      if (((ind == 0) || (ind == -1)) && (!ward.glbObj.dep_op.equals("new admissions")) && (!ward.glbObj.dep_op.equals("promote demote"))) {
         ward.log.println("in here");
         jLabel14.setText("--");
         jTextField6.setText("");
         jLabel15.setText("--");
         jButton10.setEnabled(false);
         jComboBox3.setEnabled(false);
         jButton14.setEnabled(false);
         jButton18.setEnabled(false);
         jButton21.setEnabled(false);
         jButton25.setEnabled(false);
         jButton12.setEnabled(false);
         jButton19.setEnabled(false);
         jButton20.setEnabled(false);
      }
      // Index n maps to list item n-1 because of the "Select" entry. The deployment modes are
      // excluded, since their class is fixed by the constructor.
      if ((ind > 0) && (!ward.glbObj.dep_op.equals("new admissions")) && (!ward.glbObj.dep_op.equals("promote demote"))) {
         ward.glbObj.class_name = ward.glbObj.class_names_list.get(ind - 1).toString();
         ward.glbObj.classid = ward.glbObj.classid_lst.get(ind - 1).toString();
         ward.glbObj.sel_next_classid = ward.glbObj.next_classids.get(ind - 1).toString();
         ward.glbObj.classname_ctrlpnl = ward.glbObj.class_name + "(" + ward.glbObj.sec_batch_name + ")";
         String next_classid = ward.glbObj.sel_next_classid;
         // The two labels frame jTextField6 so the user sees the full section name being built.
         // For class "C", typing "A" shows C( A ), and jButton12 stores "C(A)".
         jLabel14.setText(ward.glbObj.class_name + "(");
         jLabel15.setText(")");
         // Detained views take the batch from the latest or selected batch and fix class_op and
         // class_type_cur at "1". In managed mode, jButton20 (add detained class to latest batch)
         // is enabled only for a class not yet in mng_classid_lst.
         if (!ward.glbObj.visible) {
            if (ward.glbObj.manage_detaine_classes) {
               if (ward.glbObj.mng_classid_lst.indexOf((ward.glbObj.classid)) == -1) {
                  jButton20.setEnabled(true);
               }
               if (ward.glbObj.mng_classid_lst.indexOf((ward.glbObj.classid)) > -1) {
                  jButton20.setEnabled(false);
               }
               jButton7.setEnabled(false);
            }
            ward.glbObj.batch_id = ward.glbObj.selected_batchid;
            ward.glbObj.class_op = "1";
            ward.glbObj.class_type_cur = "1";
            ward.glbObj.sec_batch_name = ward.glbObj.selected_batchname;
            ward.glbObj.batch = ward.glbObj.sec_batch_name;
            jButton10.setEnabled(false);
            if (!ward.glbObj.manage_detaine_classes) {
               jButton12.setEnabled(true);
               jButton7.setEnabled(true);
            }
            jComboBox3.removeAllItems();
            jComboBox3.setEnabled(false);
            jButton14.setEnabled(false);
            jButton18.setEnabled(false);
            jButton25.setEnabled(false);
            jButton21.setEnabled(false);

         }

         // In the regular view the class's own batch, type, previous-batch flag and visibility
         // decide the buttons. When the class's batch differs from the deployment batch: prev "0"
         // with visibility "1" allows sections and students; prev "0" with visibility "0" allows
         // nothing; prev "1" allows both. When the class's batch is the deployment batch, both are
         // allowed and adding students is not.
         if (ward.glbObj.visible) {
            ward.glbObj.batch_id = ward.glbObj.batch_id_lst.get(ind - 1).toString();
            ward.glbObj.class_op = ward.glbObj.class_op_lst.get(ind - 1).toString();
            ward.glbObj.class_type_cur = ward.glbObj.ctype_lst.get(ind - 1).toString();
            ward.glbObj.sec_batch_name = ward.glbObj.batch_name_lst.get(ind - 1).toString();
            ward.glbObj.prev_batch_cur = ward.glbObj.prevbatch.get(ind - 1).toString();
            ward.glbObj.visiblity = ward.glbObj.visible_lst.get(ind - 1).toString();
            if (((!ward.glbObj.batch_id.equals(ward.glbObj.dep_inst_batch_id)) && (ward.glbObj.prev_batch_cur.equals("0") && (ward.glbObj.visiblity.equals("1"))))) {
               jButton12.setEnabled(true);
               jButton10.setEnabled(true);
            }
            if (((!ward.glbObj.batch_id.equals(ward.glbObj.dep_inst_batch_id)) && (ward.glbObj.prev_batch_cur.equals("0") && (ward.glbObj.visiblity.equals("0"))))) {
               jButton12.setEnabled(false);
               jButton10.setEnabled(false);
               jButton19.setEnabled(false);
            }
            // For a previous-batch class, adding students (jButton19) also needs a next class. For
            // example, a sel_next_classid of "-1" leaves that button disabled.
            if ((!ward.glbObj.batch_id.equals(ward.glbObj.dep_inst_batch_id)) && (ward.glbObj.prev_batch_cur.equals("1"))) {
               ward.log.println("++++++++++++++++++next classid=" + ward.glbObj.sel_next_classid + "*******" + next_classid);
               ward.log.println("ward.glbObj.prev_batch_cur==========" + ward.glbObj.prev_batch_cur);
               jButton12.setEnabled(true);
               jButton10.setEnabled(true);
               if (ward.glbObj.sel_next_classid.equals("-1")) {
                  jButton19.setEnabled(false);
               } else {
                  jButton19.setEnabled(true);
               }
            }

            if (ward.glbObj.batch_id.equals(ward.glbObj.dep_inst_batch_id) && (!ward.glbObj.manage_detaine_classes)) {
               jButton12.setEnabled(true);
               jButton10.setEnabled(true);
               jButton19.setEnabled(false);
            }
         }

      }

      // Whatever the branch, the table is emptied and table_indx reset, so a row chosen for a
      // different class can never drive the readmission or enroll buttons.
      DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
      while (model.getRowCount() > 0) {
         model.removeRow(0);
      }
      jButton18.setEnabled(false);
      jButton25.setEnabled(false);
      jButton21.setEnabled(false);
      ward.glbObj.table_indx = -1;
   }

   /**
    * Loads the sections of the chosen class into jComboBox2, using two passes of the section query
    * like jButton17 does, first with ids_only set and then cleared. In the regular view the class
    * fields are refreshed from the lists before querying.
    */
   private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         

      jButton7.setEnabled(false);
      ward.glbObj.orgid = ward.glbObj.temp_instid;
      int index = jComboBox1.getSelectedIndex();
      if (index == -1) {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Please select the Class first");
         return;
      }
      if (index == 0) {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Please select the Class first");
         return;
      }
      if (ward.glbObj.visible) {
         ward.glbObj.classid = ward.glbObj.classid_lst.get(index - 1).toString();
         ward.glbObj.batch_id = ward.glbObj.batch_id_lst.get(index - 1).toString();
         ward.glbObj.class_op = ward.glbObj.class_op_lst.get(index - 1).toString();
         ward.glbObj.inst_batch_id = ward.glbObj.batch_id;
         ward.glbObj.class_type_cur = ward.glbObj.ctype_lst.get(index - 1).toString();
         ward.glbObj.sel_next_classid = ward.glbObj.next_classids.get(index - 1).toString();
      }
      ward.log.println(" ward.glbObj.class_name=====" + ward.glbObj.class_name);
      ward.glbObj.ids_only = true;
      try {
         ward.select_secdesc_tclasectbl_ids();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code == 101) {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
         return;
      }
      if (ward.log.error_code == 2) {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null, "No Section Found");
         return;
      }
      ward.glbObj.ids_only = false;
      try {
         ward.select_secdesc_tclasectbl();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code == 101) {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
         return;
      }
      if (ward.log.error_code == 2) {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null, "No Section Found");
         return;
      }
      // Entries read "section(batch description)" after a "Select" entry; jButton8 maps section
      // index n to sec_id_lst item n-1.
      jComboBox2.removeAllItems();
      jComboBox2.addItem("Select");
      for (int i = 0; i < ward.glbObj.sec_id_lst.size(); i++) {
         ward.log.println("ward.glbObj.sec_id_lst==" + ward.glbObj.sec_id_lst);
         jComboBox2.addItem(ward.glbObj.sec_id_lst.get(i).toString() + "(" + ward.glbObj.sec_desc_batch_lst.get(i).toString() + ")");
      }
      jButton7.setEnabled(true);
   }                                        

   /**
    * Choosing or clearing a section invalidates the loaded students: the table is emptied,
    * table_indx reset, and the report and student-operation buttons disabled until students are
    * loaded again.
    */
   private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           

      jButton11.setEnabled(false);
      int ind = jComboBox2.getSelectedIndex();
      if (((ind == 0) || (ind == -1)) && (!ward.glbObj.dep_op.equals("new admissions")) && (!ward.glbObj.dep_op.equals("promote demote"))) {
         jComboBox3.setEnabled(false);
         jButton14.setEnabled(false);
         jButton18.setEnabled(false);
         jButton25.setEnabled(false);
         jButton21.setEnabled(false);
      }

      DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
      while (model.getRowCount() > 0) {
         model.removeRow(0);
      }
      jButton18.setEnabled(false);
      jButton25.setEnabled(false);
      jButton2.setEnabled(false);
      ward.glbObj.table_indx = -1;
   }                                          

   /**
    * Section names accept only letters and digits; any other typed character beeps and is
    * consumed, so it never reaches the field.
    */
   private void jTextField6KeyTyped(java.awt.event.KeyEvent evt) {                                     
      char c = evt.getKeyChar();
      if ((!(Character.isDigit(c) || Character.isLetter(c)))) {
         getToolkit().beep();
         evt.consume();
      }
   }                                    

   /**
    * Creates a section for the chosen class. It builds the stored name as "class(typed name)",
    * checks that the class has no section with that name yet, then inserts it. A section list
    * already loaded is cleared afterwards, so jButton7 must be used again to see the new section.
    */
   private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          

      ward.glbObj.orgid = ward.glbObj.temp_instid;
      ward.glbObj.secname = "";
      int index = jComboBox1.getSelectedIndex();
      if (index == -1) {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Please select the Class first");
         return;
      }
      if (index == 0) {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Please select the Class first");
         return;
      }
      ward.glbObj.secname = jTextField6.getText().toString().trim();
      if ((ward.glbObj.secname.equals(""))) {
         JOptionPane.showMessageDialog(null, "Please Enter the section name");
         return;
      }
      ward.glbObj.classid = ward.glbObj.classid_lst.get(index - 1).toString();
      // For class_name "C" and typed text "A", secname becomes "C(A)"; this composed name is what
      // the duplicate check and the insert both receive.
      String secname = ward.glbObj.class_name + "(" + ward.glbObj.secname + ")";
      ward.glbObj.secname = secname;

      if (ward.glbObj.visible) {
         ward.glbObj.batch_id = ward.glbObj.batch_id_lst.get(index - 1).toString();
         ward.glbObj.batch = ward.glbObj.batch_name_lst.get(index - 1).toString();
         ward.glbObj.class_type_cur = ward.glbObj.ctype_lst.get(index - 1).toString();
      }

      int ex_count = -1;
      // section_dup is true only while the duplicate count is fetched, and section_count is preset
      // to "0" so the parse below has a number even if the call sets none.
      ward.glbObj.section_dup = true;
      ward.log.println(" ward.glbObj.class_name=====" + ward.glbObj.class_name);
      ward.glbObj.section_count = "0";
      try {
         ward.get_count_check_duplicate_exam_name();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code == 101) {
         JOptionPane.showMessageDialog(null, "No Internet Connection....");
         return;
      }
      if (ward.log.error_code == 2) {
         JOptionPane.showMessageDialog(null, "No Data Found");
         return;
      }
      if (ward.log.error_code != 0) {
         JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
         return;
      }
      // Any count above zero means the name already exists for this class, so the field is cleared
      // and nothing is inserted.
      ex_count = Integer.parseInt(ward.glbObj.section_count);
      if (ex_count > 0) {
         ward.glbObj.section_dup = false;
         jTextField6.setText("");
         JOptionPane.showMessageDialog(null, "Duplicate Section name for the class not allowed!!!!");
         return;
      }
      ward.glbObj.section_dup = false;

      try {
         ward.add_section_to_class_for_batch();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code != 0) {
         JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
         return;
      }
      jTextField6.setText("");
      jComboBox2.removeAllItems();
      JOptionPane.showMessageDialog(null, "Section Inserted successfully!!!");
   }                                         

   /**
    * Hands the clicked student to the hostel student panel for single-student operations. It needs
    * a clicked row, a student id and a configured class (classid_ctrlpnl not "None").
    */
   private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {                                          

      jButton15.setEnabled(false);
      if (ward.glbObj.studid_ctrlpnl.length() == 0) {
         jButton15.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Cant set student for operation , Please Select the student from table!!!");
         return;
      }
      if (ward.glbObj.table_indx == -1) {
         jButton15.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Cant set student for operation , Please select the student from table!!!");
         return;
      }
      if (ward.glbObj.classid_ctrlpnl.equals("None")) {
         jButton15.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Cant set student for operation , Please Configure student Class!!!");
         return;
      }

      // A ctrl_status of "0" (inactive) blocks handing the student over. Every row click sets it
      // from the clicked row.
      if (ward.glbObj.ctrl_status.equals("0")) {
         jButton15.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Student Is Inactive Cant Set User For Operation....");
         return;

      }
      ward.log.println("inst type===" + ward.glbObj.inst_type);
      // table_indx is reset before leaving, and set_student_for_op = 1 with stud_control_panel =
      // false marks that the next panel was opened for one chosen student.
      ward.glbObj.table_indx = -1;
      ward.glbObj.set_student_for_op = 1;
      ward.glbObj.stud_control_panel = false;
      New_Hostel_Stud_Panel obj = new New_Hostel_Stud_Panel();
      obj.setVisible(true);
      this.setVisible(false);

   }                                         

   /**
    * Opens New_Student_Configure to create a student in the chosen class; this panel stays visible
    * behind it. feature_code "1" is checked first, and a disallowed feature stops here.
    */
   private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          

      ward.glbObj.feature_code = "1";
      boolean ret = ward.check_feature_disallowed();
      if (ret) {
         JOptionPane.showMessageDialog(null, "This feature is dissalowed by ur management for time being!!!");
         return;
      }
      int index = jComboBox1.getSelectedIndex();
      if (index == -1) {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Please select the Class first");
         return;
      }
      if (index == 0) {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Please select the Class first");
         return;
      }

      ward.glbObj.classid_search = ward.glbObj.classid_lst.get(index - 1).toString();
      ward.glbObj.batch_id = ward.glbObj.batch_id_lst.get(index - 1).toString();
      ward.glbObj.prev_batch_cur = ward.glbObj.prevbatch.get(index - 1).toString();
      // Classes of an earlier batch that is not marked as a previous batch are refused. For
      // example, with batch_id "5", dep_inst_batch_id "7" and prev_batch_cur "0", the operation is
      // blocked; with prev_batch_cur "1" it goes ahead.
      if (((!ward.glbObj.batch_id.equals(ward.glbObj.dep_inst_batch_id)) && (ward.glbObj.prev_batch_cur.equals("0")))) {
         JOptionPane.showMessageDialog(null, "This operation is not allowed for past classes!!");
         return;
      }
      ward.glbObj.from_feature = "configure";
      ward.glbObj.Operation = "Create";
      New_Student_Configure obj = new New_Student_Configure();
      obj.setVisible(true);

   }                                         

   /**
    * Starts a bulk operation over the loaded students by opening the hostel student panel with
    * bulk_op set. Results of a parent search are excluded.
    */
   private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         

      jButton5.setEnabled(false);
      if (ward.glbObj.search_stud_by.equals("Parent")) {
         jButton5.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Bulk Operation is not allowed here!! ");
         return;
      }
      // total_students is set to -1 when jButton8 starts loading and to the row count when the
      // table is filled, so an empty or failed load leaves the bulk operation refused.
      if (ward.glbObj.total_students > 0) {
         ward.glbObj.bulk_op = true;
      } else {
         jButton5.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Bulk Operation is not allowed!! Please Load students first");
         return;
      }
      ward.glbObj.set_student_for_op = 1;
      ward.glbObj.stud_control_panel = false;
      New_Hostel_Stud_Panel obj = new New_Hostel_Stud_Panel();
      obj.setVisible(true);
      this.setVisible(false);

   }                                        

   /**
    * Loads the students of the chosen class, or of one section when a section is chosen, into
    * jTable1. It resolves the class and batch fields, fetches student ids, then user details, and
    * fills the table through add_into_table_2. The choice between class and section mode is stored
    * in search_stud_by, which jTable1MouseClicked reads.
    */
   private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
      jComboBox3.removeAllItems();
      jComboBox3.setEnabled(false);
      jButton14.setEnabled(false);
      // After an inter-institution shift the class and section boxes are emptied and the flag is
      // cleared; the class index read below is then -1, so the method stops at the class check.
      if (ward.glbObj.inter_inst) {
         jComboBox1.removeAllItems();
         jComboBox2.removeAllItems();
         DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
         while (model.getRowCount() > 0) {
            model.removeRow(0);
         }
         ward.glbObj.inter_inst = false;
         JOptionPane.showMessageDialog(null, "Inter Institution Student Shift has been done !! Please load the class again and search!!!");
      }
      jButton8.setEnabled(false);
      // Per-load state is reset before anything else, so a failed load leaves no row chosen, no
      // bulk operation and total_students at -1.
      ward.glbObj.count = 0;
      ward.glbObj.total_students = -1;
      ward.glbObj.table_indx = -1;
      ward.glbObj.bulk_op = false;
      ward.log.println("In load student instid--------" + ward.glbObj.orgid);
      int class_indx = jComboBox1.getSelectedIndex();
      int sec_indx = jComboBox2.getSelectedIndex();
      // These checks run before the wait dialog is created, so their early returns have no dialog
      // to hide.
      if (class_indx == 0) {
         jButton8.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Please select the class first");
         return;
      }
      if (class_indx == -1) {
         jButton8.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Please select the class first");
         return;
      }

      // The modal wait dialog is shown from its own thread because setVisible on a modal dialog
      // blocks its caller, which would otherwise halt the loading below. It is hidden once the
      // table is filled, or before the message of any early return.
      final JDialog dlg = new JDialog();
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
      Thread t = new Thread(new Runnable() {
         public void run() {
            dlg.setVisible(true);
         }
      });
      t.start();

      // Class mode: no section chosen. The class and batch come from the parallel lists in the
      // regular view and in "promote demote" mode. In the detained views they come from the fields
      // set by jComboBox1ActionPerformed and jCheckBox1, with the class type fixed at "1".
      if (((sec_indx == 0) || (sec_indx == -1)) && (class_indx > 0)) {
         ward.glbObj.search_stud_by = "Class";
         if (ward.glbObj.dep_op.equals("promote demote")) {
            ward.glbObj.classid_search = ward.glbObj.classid_lst.get(class_indx - 1).toString();
            ward.glbObj.classname_search = ward.glbObj.class_names_list.get(class_indx - 1).toString() + "(" + ward.glbObj.batch_name_lst.get(class_indx - 1) + ")";
            ward.glbObj.classname_ctrlpnl = ward.glbObj.classname_search;
            ward.log.println("Chosen batchid+===" + ward.glbObj.batch_id);
            ward.glbObj.batch_id = ward.glbObj.batch_id_lst.get(class_indx - 1).toString();
         } else {
            if (!ward.glbObj.visible) {
               ward.glbObj.classid_search = ward.glbObj.classid;
               ward.glbObj.classname_search = ward.glbObj.classname_ctrlpnl;
               ward.glbObj.classname_ctrlpnl = ward.glbObj.classname_search;
               ward.glbObj.batch_id = ward.glbObj.selected_batchid;
               ward.glbObj.class_op = "1";
               ward.glbObj.class_type_cur = "1";
               ward.glbObj.ctrl_class_type_cur = ward.glbObj.class_type_cur;
               ward.glbObj.sec_batch_name = ward.glbObj.selected_batchname;
            }
            if (ward.glbObj.visible) {
               ward.glbObj.classid_search = ward.glbObj.classid_lst.get(class_indx - 1).toString();
               ward.glbObj.classname_search = ward.glbObj.class_names_list.get(class_indx - 1).toString() + "(" + ward.glbObj.batch_name_lst.get(class_indx - 1) + ")";
               ward.glbObj.classname_ctrlpnl = ward.glbObj.classname_search;
               ward.log.println("Chosen batchid+===" + ward.glbObj.batch_id);
               ward.glbObj.batch_id = ward.glbObj.batch_id_lst.get(class_indx - 1).toString();
               ward.glbObj.class_op = ward.glbObj.class_op_lst.get(class_indx - 1).toString();
               ward.glbObj.class_type_cur = ward.glbObj.ctype_lst.get(class_indx - 1).toString();
               ward.glbObj.ctrl_class_type_cur = ward.glbObj.class_type_cur;
            }

         }
         // Attendance type and section batch name have per-class lists only in these two cases;
         // the detained views keep the values set earlier.
         if (ward.glbObj.dep_op.equals("promote demote") || ward.glbObj.visible) {
            ward.glbObj.sec_batch_name = ward.glbObj.batch_name_lst.get(class_indx - 1).toString();
            ward.glbObj.atttype = ward.glbObj.atttype_lst.get(class_indx - 1).toString();
         }
         ward.glbObj.inst_batch_id = ward.glbObj.batch_id;
         ward.log.println("atttpe======" + ward.glbObj.atttype);
         try {
            ward.get_student_ids_from_server_for_particular_class_opt();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }

         // An empty class clears every per-student list and sets studids_lst to null, so
         // add_into_table_2 returns at once, and other screens do not see students of a previous
         // load. In "promote demote" mode it offers to hide the empty class instead of announcing
         // results.
         if (ward.log.error_code == 2) {
            jButton8.setEnabled(true);
            ward.glbObj.studids_lst = null;
            ward.glbObj.stud_userids_lst.clear();
            ward.glbObj.stud_secdesc_classwise_lst.clear();
            ward.glbObj.stud_rollno_lst.clear();
            ward.glbObj.stud_status_lst.clear();
            ward.glbObj.stud_year_lst.clear();
            ward.glbObj.username_lst.clear();
            ward.glbObj.mobno_lst.clear();
            ward.glbObj.pan_lst.clear();
            ward.glbObj.dl_lst.clear();
            ward.glbObj.adhar_lst.clear();
            ward.glbObj.pwd_lst.clear();
            ward.glbObj.contact_no_lst.clear();
            ward.glbObj.stud_addrs_lst.clear();
            ward.glbObj.stud_no_lst.clear();
            ward.glbObj.stud_usn_no_lst.clear();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
               model.removeRow(0);
            }
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
            if (ward.glbObj.dep_op.equals("promote demote")) {
               jButton13.setEnabled(false);
               jButton16.setEnabled(true);
            }
            return;
         }
         if (ward.log.error_code == 101) {
            jButton8.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }

         // tlvStrType is emptied before the user-id query for the class; the section path does not
         // touch it.
         ward.glbObj.tlvStrType = "";
         try {
            ward.get_studentids_userids_for_parcular_class();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         if (ward.log.error_code == 101) {
            jButton8.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }
      }
      // Section mode: the printable report is enabled only after a section load, since jButton11
      // needs a chosen section. secid_search and exam_section both take the section id at index
      // sec_indx-1.
      if (((sec_indx > 0) && (class_indx > 0))) {
         jButton11.setEnabled(true);
         ward.glbObj.search_stud_by = "Section";
         if (!ward.glbObj.visible) {
            ward.glbObj.classid_search = ward.glbObj.classid;
            ward.glbObj.classname_search = ward.glbObj.classname_ctrlpnl;
            ward.glbObj.classname_ctrlpnl = ward.glbObj.classname_search;
            ward.glbObj.class_type_cur = "1";
            ward.glbObj.ctrl_class_type_cur = ward.glbObj.class_type_cur;
         }
         if (ward.glbObj.visible) {
            ward.glbObj.classid_search = ward.glbObj.classid_lst.get(class_indx - 1).toString();
            ward.glbObj.classname_search = ward.glbObj.class_names_list.get(class_indx - 1).toString() + "(" + ward.glbObj.batch_name_lst.get(class_indx - 1) + ")";
            ward.glbObj.classname_ctrlpnl = ward.glbObj.classname_search;
            ward.glbObj.atttype = ward.glbObj.atttype_lst.get(class_indx - 1).toString();
            ward.glbObj.class_type_cur = ward.glbObj.ctype_lst.get(class_indx - 1).toString();
            ward.glbObj.ctrl_class_type_cur = ward.glbObj.class_type_cur;
         }
         ward.glbObj.secid_search = ward.glbObj.sec_id_lst.get(sec_indx - 1).toString();
         ward.glbObj.secdesc_ctrlpnl = ward.glbObj.sec_id_lst.get(sec_indx - 1).toString() + "(" + ward.glbObj.sec_desc_batch_lst.get(sec_indx - 1).toString() + ")";
         ward.glbObj.exam_section = ward.glbObj.secid_search;
         ward.log.println("ward.glbObj.exam_section here=" + ward.glbObj.exam_section);
         ward.log.println("atttpe======" + ward.glbObj.atttype);
         try {
            ward.get_student_ids_from_server_for_particular_section_opt();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         if (ward.log.error_code == 101) {
            jButton8.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }
         if (ward.log.error_code == 2) {
            jButton11.setEnabled(false);
            jButton8.setEnabled(true);
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
               model.removeRow(0);
            }
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No data found returning");
            return;
         }
         if (ward.log.error_code != 0) {
            jButton8.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
         }
         try {
            ward.get_studentids_userids_for_particular_section();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         if (ward.log.error_code == 101) {
            jButton8.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }

      }

      // Both modes end here: the user details for every id in stud_userids_lst are fetched with
      // role "Student", and the table is filled before the wait dialog is hidden.
      String role = "Student";

      try {
         ward.get_all_user_details_from_userids(role);
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code == 101) {
         jButton8.setEnabled(true);
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
         return;
      }

      add_into_table_2();
      dlg.setVisible(false);
      jButton8.setEnabled(true);
   }                                        

   /**
    * Fills jTable1 from the lists left by jButton8. Row i is built from index i of every
    * per-student list, and the table has no sorter, so the row number that jTable1MouseClicked
    * reads is also the list index.
    */
   public void add_into_table_2() {
      if (ward.glbObj.studids_lst == null) {
         return;
      }
      // total_students counts studids_lst, while the rows come from stud_userids_lst; jButton5 and
      // other screens read the count.
      ward.glbObj.total_students = ward.glbObj.studids_lst.size();
      ward.log.println("Total students are===========" + ward.glbObj.total_students);
      ward.log.println("Table model-====");
      DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
      while (model.getRowCount() > 0) {
         model.removeRow(0);
      }
      String status = "";
      ward.log.println("search type=========" + ward.glbObj.search_stud_by);
      for (int i = 0; i < ward.glbObj.stud_userids_lst.size(); i++) {
         ward.log.println("status==============" + ward.glbObj.stud_status_lst.get(i).toString());
         // Status codes: 1 Active, 0 InActive, -1 Blocked, 2 Demoted, 3 Promoted, 4 Readmission, 5
         // Passed, 6 Failed, 7 Enrolled. An unknown code leaves the label empty.
         status = "";
         if (ward.glbObj.stud_status_lst.get(i).toString().equals("1")) {
            status = "Active";
         } else if (ward.glbObj.stud_status_lst.get(i).toString().equals("0")) {
            status = "InActive";
         } else if (ward.glbObj.stud_status_lst.get(i).toString().equals("-1")) {
            status = "Blocked";
         } else if (ward.glbObj.stud_status_lst.get(i).toString().equals("2")) {
            status = "Demoted";
         } else if (ward.glbObj.stud_status_lst.get(i).toString().equals("3")) {
            status = "Promoted";
         } else if (ward.glbObj.stud_status_lst.get(i).toString().equals("4")) {
            status = "Readmission";
         } else if (ward.glbObj.stud_status_lst.get(i).toString().equals("5")) {
            status = "Passed";
         } else if (ward.glbObj.stud_status_lst.get(i).toString().equals("6")) {
            status = "Failed";
         } else if (ward.glbObj.stud_status_lst.get(i).toString().equals("7")) {
            status = "Enrolled";
         }

         // In class mode each row shows its own section from stud_secdesc_classwise_lst. In
         // section mode every row shows the one loaded section id.
         if (ward.glbObj.search_stud_by.equals("Class")) {
            String reason = "";
            // A reason other than "None" or "null" is appended to the status in parentheses. For
            // example, status "6" with reason "R" shows "Failed(R)".
            if ((!ward.glbObj.reason_lst.get(i).toString().equals("None")) && (!ward.glbObj.reason_lst.get(i).toString().equals("null"))) {
               reason = "(" + ward.glbObj.reason_lst.get(i).toString() + ")";
            } else {
               reason = "";
            }
            model.addRow(new Object[]{ward.glbObj.username_lst.get(i).toString(), ward.glbObj.mobno_lst.get(i).toString(),
               ward.glbObj.pan_lst.get(i).toString(), ward.glbObj.dl_lst.get(i).toString(), ward.glbObj.adhar_lst.get(i).toString(),
               ward.glbObj.contact_no_lst.get(i).toString(), ward.glbObj.classname_search, ward.glbObj.stud_secdesc_classwise_lst.get(i).toString(),
               ward.glbObj.stud_rollno_lst.get(i).toString(), status + reason, ward.glbObj.batch_lst.get(i).toString(), ward.glbObj.passing_year_lst.get(i).toString()});
         } else if (ward.glbObj.search_stud_by.equals("Section")) {
            String reason = "";
            if ((!ward.glbObj.reason_lst.get(i).toString().equals("None")) && (!ward.glbObj.reason_lst.get(i).toString().equals("null"))) {
               reason = "(" + ward.glbObj.reason_lst.get(i).toString() + ")";
            } else {
               reason = "";
            }
            model.addRow(new Object[]{ward.glbObj.username_lst.get(i).toString(), ward.glbObj.mobno_lst.get(i).toString(),
               ward.glbObj.pan_lst.get(i).toString(), ward.glbObj.dl_lst.get(i).toString(), ward.glbObj.adhar_lst.get(i).toString(),
               ward.glbObj.contact_no_lst.get(i).toString(), ward.glbObj.classname_search, ward.glbObj.secid_search,
               ward.glbObj.stud_rollno_lst.get(i).toString(), status + reason, ward.glbObj.batch_lst.get(i).toString(), ward.glbObj.passing_year_lst.get(i).toString()});
         }

      }

   }

   /**
    * Builds a printable report for the loaded section. It takes the parents of the loaded students
    * through three chained lookups: parent ids, then parent user ids, then parent details. It then
    * writes the HTML and opens it in a viewer. The wait dialog runs on its own thread, as in
    * jButton8, and is hidden on every exit.
    */
   private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          

      int sec = jComboBox2.getSelectedIndex();
      if (sec == -1) {
         JOptionPane.showMessageDialog(null, "Please Load the Section First");
         return;
      }
      if (sec == 0) {
         JOptionPane.showMessageDialog(null, "Please select the Section First");
         return;
      }
      jButton11.setEnabled(false);
      final JDialog dlg = new JDialog();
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
      Thread t = new Thread(new Runnable() {
         public void run() {
            dlg.setVisible(true);
         }
      });
      t.start();
      ward.log.println("stud_userids_lst>>" + ward.glbObj.stud_userids_lst);
      // Each lookup feeds the next through ward.glbObj, so a failure at any step stops the report
      // before HTML is generated.
      try {
         ward.get_parentids_from_student_usrids();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }

      if (ward.log.error_code == 101) {
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
         return;
      }
      if (ward.log.error_code == 2) {
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null, "No data found returning");
         return;
      }
      if (ward.log.error_code != 0) {
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null, "Something went wrong with db");
         return;
      }
      ward.log.println("parentids_lst>>" + ward.glbObj.parentids_lst);
      try {
         ward.get_parent_usrids_from_parentids();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      ward.log.println("parent_userid_lst>>" + ward.glbObj.parent_userid_lst);
      if (ward.log.error_code == 101) {
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
         return;
      }
      if (ward.log.error_code == 2) {
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null, "No data found returning");
         return;
      }
      if (ward.log.error_code != 0) {
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null, "Something went wrong with db");
         return;
      }
      try {
         ward.get_parent_details_from_parent_usrids();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }

      if (ward.log.error_code == 101) {
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
         return;
      }
      if (ward.log.error_code == 2) {
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null, "No data found returning");
         return;
      }
      if (ward.log.error_code != 0) {
         dlg.setVisible(false);
         JOptionPane.showMessageDialog(null, "Something went wrong with db");
         return;
      }
      dlg.setVisible(false);

      ward.log.println("parent_username_lst>>" + ward.glbObj.parent_username_lst);
      ward.log.println("parent_contact_no_lst>>" + ward.glbObj.parent_contact_no_lst);

      // The old report file is deleted before a new one is created, and the returned HTML is what
      // the viewer shows.
      ward.delete_create_Student_Details_Control_Panel_html();
      String Student_Details_Control_html = ward.create_Student_Details_Control_Panel_html();
      try {
         htmlPane = new HtmlEditorKitTest(Student_Details_Control_html);
      } catch (URISyntaxException e) {
      }
      // The button stays disabled after a report; the next section load through jButton8 enables
      // it again.
      jButton11.setEnabled(false);
   }                                         

   /**
    * Student login ids accept only letters and digits; any other typed character beeps and is
    * consumed.
    */
   private void jTextField1KeyTyped(java.awt.event.KeyEvent evt) {                                     
      char c = evt.getKeyChar();
      if (!((Character.isDigit(c) || (Character.isAlphabetic(c))))) {
         getToolkit().beep();
         evt.consume();
      }
   }                                    

   /**
    * Searches one student by login id. It resets every ctrl_* selection field, marks
    * search_stud_by "Normal", resolves the user, confirms the user is a student, then fetches
    * every enrolment and its class names for add_into_table. The button is disabled while working
    * and enabled again on every exit.
    */
   private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         

      jButton1.setEnabled(false);
      ward.glbObj.table_indx = -1;
      ward.glbObj.search_stud_by = "Normal";
      ward.glbObj.set_student_for_op = 0;
      ward.glbObj.studid_ctrlpnl = "";
      ward.glbObj.classid_ctrlpnl = "";
      ward.glbObj.ctrl_userid = "";
      ward.glbObj.ctrl_user_name = "";
      ward.glbObj.classname_ctrlpnl = "";
      ward.glbObj.secdesc_ctrlpnl = "";
      ward.glbObj.rollno_ctrlpnl = "";
      ward.glbObj.ctrl_student_contact_no = "";
      ward.glbObj.orgid = ward.glbObj.temp_instid;
      ward.glbObj.table_indx = -1;
      int stud_count = -1;
      String mobno = jTextField1.getText().toString();
      ward.glbObj.ctrl_panel_mobno = mobno;
      try {
         ward.handleLogin_select_user_id_ctrl_panel();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code == 101) {
         jButton1.setEnabled(true);
         JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
         return;
      }
      // A result of 2 means no user has this login id, and the stored login id is cleared again.
      if (ward.log.error_code == 2) {
         jButton1.setEnabled(true);
         ward.glbObj.ctrl_panel_mobno = "";
         JOptionPane.showMessageDialog(null, "No such user found, Please create a trueguide student");
         return;
      }
      if (ward.log.error_code == 0) {
         try {
            ward.check_whether_user_exists_as_a_student_ctrl_panel();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         if (ward.log.error_code == 101) {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }
         if (ward.log.error_code == 0) {
         } else {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "something went wrong with db");
            return;
         }

         // stud_exist_count is the number of student records for the user; zero ends the search
         // with a message.
         stud_count = Integer.parseInt(ward.glbObj.stud_exist_count);
         if (stud_count == 0) {
            int lock = 1;
            if (lock == 1) {
               jButton1.setEnabled(true);
               JOptionPane.showMessageDialog(null, "NO student with this user details found");
               return;
            }
            int dialogButton = JOptionPane.YES_NO_OPTION;
            int dialogResult = JOptionPane.showConfirmDialog(null, "This user is not registred as a student, do u want to create a student???", "Warning", dialogButton);
            if (dialogResult != JOptionPane.YES_OPTION && dialogResult == JOptionPane.NO_OPTION) {
               ward.log.println("In no option========");
               return;

            }
         }

         try {
            ward.handleLogin_select_student_id_info_ctrl_panel();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         if (ward.log.error_code == 101) {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }
         if (ward.log.error_code != 0) {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "something went wrong with db");
            return;
         }
         try {
            ward.get_classname_from_classid_ctrl_panel();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         if (ward.log.error_code == 101) {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }

         ward.log.println("control panel student userids======" + ward.glbObj.studid_ctrlpnl_lst);
         ward.log.println("control panel class id======" + ward.glbObj.classid_ctrlpnl_lst);
         ward.log.println("control panel student secdesc=====" + ward.glbObj.secdesc_ctrlpnl_lst);
         ward.log.println("control panel student rollno======" + ward.glbObj.rollno_ctrlpnl_lst);
         ward.log.println("classname list==================" + ward.glbObj.classname_control_panel_lst);
         // The enrolment lists (studid_ctrlpnl_lst and the class, section, roll and status lists)
         // are now parallel; add_into_table writes one row per enrolment.
         this.add_into_table();
         jButton1.setEnabled(true);

      } else {
         if (ward.log.error_code != 0) {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "something went wrong with db");
            return;
         }
      }
   }                                        

   /**
    * Writes one row per enrolment of the single student found by login id. Name, login id, PAN,
    * licence, Aadhaar and contact repeat on every row from the ctrl_* fields, and class, section,
    * roll number and status come from each enrolment. Only status codes 1, 0 and -1 get a label.
    */
   public void add_into_table() {
      ward.glbObj.total_students = ward.glbObj.studid_ctrlpnl_lst.size();
      ward.log.println("Total students========" + ward.glbObj.total_students);
      ward.log.println("Table model-====");
      DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
      while (model.getRowCount() > 0) {
         model.removeRow(0);
      }
      String status = "";
      for (int i = 0; i < ward.glbObj.studid_ctrlpnl_lst.size(); i++) {
         status = "";
         if (ward.glbObj.stud_status_ctrlpnl_lst.get(i).toString().equals("1")) {
            status = "Active";
         } else if (ward.glbObj.stud_status_ctrlpnl_lst.get(i).toString().equals("0")) {
            status = "InActive";
         } else if (ward.glbObj.stud_status_ctrlpnl_lst.get(i).toString().equals("-1")) {
            status = "Blocked";
         }
         // Each row supplies ten values for twelve columns, and DefaultTableModel pads a short
         // row, so the batch and passing-year cells stay empty.
         model.addRow(new Object[]{ward.glbObj.ctrl_user_name_cur, ward.glbObj.ctrl_panel_mobno, ward.glbObj.ctrl_pan, ward.glbObj.ctrl_dl, ward.glbObj.ctrl_adhar,
            ward.glbObj.ctrl_student_contact_no, ward.glbObj.classname_control_panel_lst.get(i).toString(),
            ward.glbObj.secdesc_ctrlpnl_lst.get(i).toString(), ward.glbObj.rollno_ctrlpnl_lst.get(i).toString(), status});
      }

   }

   /**
    * Parent login ids accept only letters and digits; any other typed character beeps and is
    * consumed.
    */
   private void jTextField5KeyTyped(java.awt.event.KeyEvent evt) {                                     
      char c = evt.getKeyChar();
      if (!((Character.isDigit(c) || (Character.isAlphabetic(c))))) {
         getToolkit().beep();
         evt.consume();
      }
   }                                    

   /**
    * Searches by a parent's login id and lists every student linked to that parent. The chain
    * runs: parent user, parent check, parent id, parent user id, linked students, class names,
    * then student details. search_stud_by becomes "Parent", which changes how row clicks and
    * jButton14 read the lists.
    */
   private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
      ward.glbObj.table_indx = -1;
      ward.glbObj.search_stud_by = "Parent";
      ward.glbObj.set_student_for_op = 0;
      ward.glbObj.studid_ctrlpnl = "";
      ward.glbObj.classid_ctrlpnl = "";
      ward.glbObj.ctrl_userid = "";
      ward.glbObj.ctrl_user_name = "";
      ward.glbObj.classname_ctrlpnl = "";
      ward.glbObj.secdesc_ctrlpnl = "";
      ward.glbObj.rollno_ctrlpnl = "";
      ward.glbObj.ctrl_student_contact_no = "";
      ward.glbObj.orgid = ward.glbObj.temp_instid;
      ward.glbObj.table_indx = -1;
      int parent_count = -1;
      String mobno = jTextField5.getText().toString();
      ward.glbObj.cntrl_parent_mobno = mobno;
      // Input shorter than ten characters is refused before any query. For example, "12345" shows
      // the message and nothing is looked up.
      if (ward.glbObj.cntrl_parent_mobno.length() < 10) {
         JOptionPane.showMessageDialog(null, "Please Enter a valid LoginId");
         return;
      }
      try {
         ward.handleLogin_select_user_id_parent_ctrl_panel();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code == 101) {
         JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
         return;
      }
      if (ward.log.error_code == 2) {
         ward.glbObj.cntrl_parent_mobno = "";
         JOptionPane.showMessageDialog(null, "No such user found, Please create a trueguide student");
         return;
      }

      if (ward.log.error_code == 0) {
         try {
            ward.check_whether_user_exists_as_a_parent_ctrl_panel();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         ward.log.println("parent count---" + ward.glbObj.parent_exist_count);
         if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }
         if (ward.log.error_code == 0) {
         } else {
            JOptionPane.showMessageDialog(null, "something went wrong with db");
            return;
         }

         parent_count = Integer.parseInt(ward.glbObj.parent_exist_count);
         if (parent_count == 0) {
            int lock = 1;
            if (lock == 1) {
               JOptionPane.showMessageDialog(null, "No Parent with this user details found");
               return;
            }
            int dialogButton = JOptionPane.YES_NO_OPTION;
            int dialogResult = JOptionPane.showConfirmDialog(null, "This user is not registred as a Parent, do u want to create a Parent???", "Warning", dialogButton);
            if (dialogResult == JOptionPane.YES_OPTION) {
               ward.log.println("In yes option========");
            } else if (dialogResult == JOptionPane.NO_OPTION) {
               ward.log.println("In no option========");
               return;

            }
         }
         try {
            ward.get_parentid_from_usertbl();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         ward.log.println("parent id======" + ward.glbObj.ctrl_parentid_cur);
         if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }
         if (ward.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found");
            return;
         }
         if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "something went wrong with db");
            return;
         }
         try {
            ward.get_usrid_from_parenttbl();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         ward.log.println("parent user id===" + ward.glbObj.control_parent_usrid);
         if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }
         if (ward.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found");
            return;
         }
         if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "something went wrong with db");
            return;
         }
         try {
            ward.get_student_details_from_parentstudtbl();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         ward.log.println("Class id list----=========" + ward.glbObj.classid_ctrlpnl_lst);
         ward.log.println("student user id list======" + ward.glbObj.control_student_usrid_lst);
         // error_code is set to 0 here, so the result of the linked-students call is not checked,
         // and only the class-name lookup below decides whether to continue.
         ward.log.error_code = 0;
         try {
            ward.get_classname_from_classid_ctrl_panel();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         ward.log.println("classnames=============" + ward.glbObj.classname_control_panel_lst);
         if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }
         if (ward.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found");
            return;
         }
         if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "something went wrong with db");
            return;
         }
         // stud_userids_lst now refers to the same list object as control_student_usrid_lst, so
         // the user-details call reads the linked students' user ids.
         ward.glbObj.stud_userids_lst = ward.glbObj.control_student_usrid_lst;
         String role = "Student";
         try {
            ward.get_all_user_details_from_userids(role);
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         if (ward.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
         }
         if (ward.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found");
            return;
         }
         if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "something went wrong with db");
            return;
         }
         this.add_into_table_3();

      } else {
         if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "something went wrong with db");
            return;
         }
      }
   }                                        

   /**
    * Writes one row per linked student. Row i combines that student's user details (username_lst
    * and the others) with their enrolment lists at the same index, so both sets of lists must be
    * in the same order. Only status codes 1, 0 and -1 get a label, and the last two columns stay
    * empty as in add_into_table.
    */
   public void add_into_table_3() {
      ward.log.println("Total students========" + ward.glbObj.studid_ctrlpnl_lst);
      ward.log.println("Total students========" + ward.glbObj.total_students);
      ward.log.println("Table model-====");
      DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
      while (model.getRowCount() > 0) {
         model.removeRow(0);
      }
      String status = "";
      for (int i = 0; i < ward.glbObj.studid_ctrlpnl_lst.size(); i++) {
         status = "";
         if (ward.glbObj.stud_status_ctrlpnl_lst.get(i).toString().equals("1")) {
            status = "Active";
         } else if (ward.glbObj.stud_status_ctrlpnl_lst.get(i).toString().equals("0")) {
            status = "InActive";
         } else if (ward.glbObj.stud_status_ctrlpnl_lst.get(i).toString().equals("-1")) {
            status = "Blocked";
         }
         model.addRow(new Object[]{ward.glbObj.username_lst.get(i).toString(), ward.glbObj.mobno_lst.get(i).toString(),
            ward.glbObj.pan_lst.get(i).toString(), ward.glbObj.dl_lst.get(i).toString(), ward.glbObj.adhar_lst.get(i).toString(),
            ward.glbObj.contact_no_lst.get(i).toString(), ward.glbObj.classname_control_panel_lst.get(i).toString(),
            ward.glbObj.secdesc_ctrlpnl_lst.get(i).toString(), ward.glbObj.rollno_ctrlpnl_lst.get(i).toString(), status});
      }

   }

   /**
    * The Aadhaar field accepts digits only; any other typed character beeps and is consumed.
    */
   private void jTextField3KeyTyped(java.awt.event.KeyEvent evt) {                                     
      char c = evt.getKeyChar();
      if (!(Character.isDigit(c))) {
         getToolkit().beep();
         evt.consume();
      }
   }                                    

   private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         


   }                                        

   private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         


   }                                        

   private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         


   }                                        

   /**
    * Turns a row click into the chosen student: stores the row in table_indx, copies that row's
    * values from the lists of the current search mode into the ctrl_* fields, then sets which
    * operations apply. Nothing is stored in the two deployment modes.
    */
   private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
      // In "promote demote" mode selection is left to the table. With op "2" (promote all) the
      // selection is cleared, since every student is handled; otherwise the rows stay selected for
      // jButton13.
      if (ward.glbObj.dep_op.equals("promote demote")) {
         if (ward.glbObj.op.equals("2")) {
            jTable1.clearSelection();
            JOptionPane.showMessageDialog(null, "Delayed Results flag set!! Default operation is promote All!!!");
            return;
         }
         jTable1.setSelectionBackground(Color.BLACK);
         return;

      }
      if (ward.glbObj.dep_op.equals("new admissions")) {
         ward.glbObj.table_indx = -1;
         jTable1.clearSelection();
         return;
      }

      // rowAtPoint gives the clicked row, which equals the list index because rows are written in
      // list order and never sorted.
      ward.glbObj.table_indx = jTable1.rowAtPoint(evt.getPoint());
      ward.log.println("selected table index=====" + ward.glbObj.table_indx);
      ward.log.println("in mouse clicked Instid==============+++++" + ward.glbObj.orgid);
      // A login-id search has one user, so the user id and name come from the single ctrl_*_cur
      // values while the enrolment values come from the row's index.
      if (ward.glbObj.search_stud_by.equals("Normal")) {
         ward.log.println("in normal");
         ward.glbObj.studid_ctrlpnl = ward.glbObj.studid_ctrlpnl_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.classid_ctrlpnl = ward.glbObj.classid_ctrlpnl_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.secdesc_ctrlpnl = ward.glbObj.secdesc_ctrlpnl_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.rollno_ctrlpnl = ward.glbObj.rollno_ctrlpnl_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.classname_ctrlpnl = ward.glbObj.classname_control_panel_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_userid = ward.glbObj.ctrl_userid_cur;
         ward.glbObj.ctrl_user_name = ward.glbObj.ctrl_user_name_cur;
         ward.glbObj.ctrl_status = ward.glbObj.stud_status_ctrlpnl_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.stud_year_lst_cur = ward.glbObj.stud_year_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.stud_address = ward.glbObj.stud_addrs_lst.get(ward.glbObj.table_indx).toString();
         ward.log.println("stud_year_lst_cur=>" + ward.glbObj.stud_year_lst_cur);
         ward.log.println("stud_year_lst=>" + ward.glbObj.stud_year_lst);
         ward.log.println("Slected index====" + ward.glbObj.table_indx);
      }
      if (ward.glbObj.search_stud_by.equals("Parent")) {
         ward.log.println("in parent");
         ward.glbObj.studid_ctrlpnl = ward.glbObj.studid_ctrlpnl_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.classid_ctrlpnl = ward.glbObj.classid_ctrlpnl_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.secdesc_ctrlpnl = ward.glbObj.secdesc_ctrlpnl_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.rollno_ctrlpnl = ward.glbObj.rollno_ctrlpnl_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.classname_ctrlpnl = ward.glbObj.classname_control_panel_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_userid = ward.glbObj.control_student_usrid_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_user_name = ward.glbObj.username_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_status = ward.glbObj.stud_status_ctrlpnl_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_panel_mobno = ward.glbObj.mobno_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_student_contact_no = ward.glbObj.contact_no_lst.get(ward.glbObj.table_indx).toString();
         ward.log.println("Slected index====" + ward.glbObj.table_indx);
      }
      // The section comes from the student's own entry. For example, section "S" in a class whose
      // sec_batch_name is "B" gives secdesc_ctrlpnl "S(B)", while secid_search and exam_section
      // hold just "S".
      if (ward.glbObj.search_stud_by.equals("Class")) {
         ward.log.println("in class");
         ward.glbObj.studid_ctrlpnl = ward.glbObj.studids_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.classid_ctrlpnl = ward.glbObj.classid_search;
         ward.glbObj.secdesc_ctrlpnl = ward.glbObj.stud_secdesc_classwise_lst.get(ward.glbObj.table_indx).toString() + "(" + ward.glbObj.sec_batch_name + ")";
         ward.glbObj.secid_search = ward.glbObj.stud_secdesc_classwise_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.exam_section = ward.glbObj.stud_secdesc_classwise_lst.get(ward.glbObj.table_indx).toString();
         ward.log.println("ward.glbObj.exam_section=" + ward.glbObj.exam_section);
         ward.glbObj.ctrl_adhar = ward.glbObj.adhar_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.rollno_ctrlpnl = ward.glbObj.stud_rollno_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_userid = ward.glbObj.stud_userids_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_user_name = ward.glbObj.username_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_status = ward.glbObj.stud_status_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_panel_mobno = ward.glbObj.mobno_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_student_contact_no = ward.glbObj.contact_no_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.stud_address = ward.glbObj.stud_addrs_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.stud_year_lst_cur = ward.glbObj.stud_year_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.stud_no = ward.glbObj.stud_no_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.student_usn_no = ward.glbObj.stud_usn_no_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.stud_division = ward.glbObj.subdivision_lst.get(ward.glbObj.table_indx).toString();
         ward.log.println("ward.glbObj.student_usn_no==" + ward.glbObj.student_usn_no);
         ward.log.println("ward.glbObj.stud_usn_no_lst==" + ward.glbObj.stud_usn_no_lst);
         ward.log.println("ward.glbObj.stud_no==" + ward.glbObj.stud_no);
         ward.log.println("stud_year_lst_cur_cls=>" + ward.glbObj.stud_year_lst_cur);
         ward.log.println("stud_year_lst_cls=>" + ward.glbObj.stud_year_lst);
      }
      // In section mode classid and section come from the loaded section, so only per-student
      // values are copied; exam_section keeps the value set by jButton8.
      if (ward.glbObj.search_stud_by.equals("Section")) {
         ward.log.println("in section");
         ward.glbObj.studid_ctrlpnl = ward.glbObj.studids_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.classid_ctrlpnl = ward.glbObj.classid_search;
         ward.glbObj.rollno_ctrlpnl = ward.glbObj.stud_rollno_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_userid = ward.glbObj.stud_userids_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_user_name = ward.glbObj.username_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_status = ward.glbObj.stud_status_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_panel_mobno = ward.glbObj.mobno_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_student_contact_no = ward.glbObj.contact_no_lst.get(ward.glbObj.table_indx).toString();
         ward.log.println("ward.glbObj.exam_section++>>=" + ward.glbObj.exam_section);
         ward.glbObj.stud_year_lst_cur = ward.glbObj.stud_year_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.stud_address = ward.glbObj.stud_addrs_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.ctrl_adhar = ward.glbObj.adhar_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.stud_no = ward.glbObj.stud_no_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.student_usn_no = ward.glbObj.stud_usn_no_lst.get(ward.glbObj.table_indx).toString();
         ward.glbObj.stud_division = ward.glbObj.subdivision_lst.get(ward.glbObj.table_indx).toString();

         ward.log.println("ward.glbObj.student_usn_no section==" + ward.glbObj.student_usn_no);
         ward.log.println("ward.glbObj.stud_usn_no_lst section==" + ward.glbObj.stud_usn_no_lst);
         ward.log.println("ward.glbObj.stud_no section==" + ward.glbObj.stud_no);
         ward.log.println("stud_year_lst_cur_sec=>" + ward.glbObj.stud_year_lst_cur);
         ward.log.println("stud_year_lst_sec=>" + ward.glbObj.stud_year_lst);

      }
      // A black highlight marks a row whose details were loaded by a click; jTable1KeyPressed
      // switches it to light gray when a key clears them.
      jTable1.setSelectionBackground(Color.BLACK);
      ward.log.println("class operation===========" + ward.glbObj.class_op);
      // In the regular view jComboBox3 lists "Select" and "Configure", plus "Activate" for status
      // "0" or "Deativate" for status "1". Previous-batch classes offer only Configure, and a
      // hidden past class (visibility "0") has its list filled but disabled. Readmission and
      // regular enrolment stay off in this view.
      if (ward.glbObj.visible) {
         ward.log.println("deployed batchid=======" + ward.glbObj.dep_inst_batch_id);
         ward.log.println("deployed batchname=======" + ward.glbObj.dep_inst_batch_name);
         ward.log.println("class batchid==========" + ward.glbObj.batch_id);
         if (!ward.glbObj.batch_id.equals(ward.glbObj.dep_inst_batch_id)) {
            if (ward.glbObj.prev_batch_cur.equals("1")) {
               jComboBox3.setEnabled(true);
               jButton14.setEnabled(true);
               jComboBox3.removeAllItems();
               jComboBox3.addItem("Select");
               jComboBox3.addItem("Configure");
               jComboBox3.setEnabled(true);
               jButton14.setEnabled(true);
               jButton18.setEnabled(false);
               jButton25.setEnabled(false);
            }
            if (ward.glbObj.prev_batch_cur.equals("0") && (ward.glbObj.visiblity.equals("1"))) {
               jButton12.setEnabled(true);
               jComboBox3.removeAllItems();
               jComboBox3.setEnabled(true);
               jButton14.setEnabled(true);
               jComboBox3.addItem("Select");
               jComboBox3.addItem("Configure");
               jButton18.setEnabled(false);
               jButton25.setEnabled(false);
               if (ward.glbObj.ctrl_status.equals("0")) {
                  jComboBox3.addItem("Activate");
               }
               if (ward.glbObj.ctrl_status.equals("1")) {
                  jComboBox3.addItem("Deativate");
               }
            }
            if (ward.glbObj.prev_batch_cur.equals("0") && (ward.glbObj.visiblity.equals("0"))) {
               jButton12.setEnabled(false);
               jComboBox3.removeAllItems();
               jComboBox3.setEnabled(false);
               jButton14.setEnabled(false);
               jComboBox3.addItem("Select");
               jComboBox3.addItem("Configure");
               jButton18.setEnabled(false);
               jButton25.setEnabled(false);
               if (ward.glbObj.ctrl_status.equals("0")) {
                  jComboBox3.addItem("Activate");
               }
               if (ward.glbObj.ctrl_status.equals("1")) {
                  jComboBox3.addItem("Deativate");
               }
            }
         }
         if (ward.glbObj.batch_id.equals(ward.glbObj.dep_inst_batch_id)) {
            jComboBox3.setEnabled(true);
            jButton14.setEnabled(true);
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            jComboBox3.addItem("Configure");
            jButton18.setEnabled(false);
            jButton25.setEnabled(false);
            if (ward.glbObj.ctrl_status.equals("0")) {
               jComboBox3.addItem("Activate");
            }
            if (ward.glbObj.ctrl_status.equals("1")) {
               jComboBox3.addItem("Deativate");
            }
         }
      }

      // In the detained views, readmission (jButton18), regular enrolment (jButton25) and detained
      // enrolment (jButton21) depend on the student's status and on whether the class is in
      // mng_classid_lst. Outside it, status "4" turns all three off, and any other status enables
      // the first two. Inside it, "6" enables all three, "7" or "4" disables all three, and other
      // statuses leave them unchanged.
      if (!ward.glbObj.visible) {
         if (ward.glbObj.manage_detaine_classes) {
            jComboBox3.removeAllItems();
            jButton10.setEnabled(false);
            jComboBox3.setEnabled(false);
            jButton14.setEnabled(false);
            ward.log.println("ward.glbObj.ctrl_status=====" + ward.glbObj.ctrl_status);
            if (ward.glbObj.mng_classid_lst.indexOf((ward.glbObj.classid)) == -1) {
               if (ward.glbObj.ctrl_status.equals("4")) {
                  jButton18.setEnabled(false);
                  jButton25.setEnabled(false);
                  jButton21.setEnabled(false);

               } else {
                  jButton18.setEnabled(true);
                  jButton25.setEnabled(true);
                  jButton21.setEnabled(false);
               }
            }
            if (ward.glbObj.mng_classid_lst.indexOf((ward.glbObj.classid)) > -1) {
               if (ward.glbObj.ctrl_status.equals("6")) {
                  jButton21.setEnabled(true);
                  jButton18.setEnabled(true);
                  jButton25.setEnabled(true);
               } else if (ward.glbObj.ctrl_status.equals("7") || (ward.glbObj.ctrl_status.equals("4"))) {
                  jButton21.setEnabled(false);
                  jButton18.setEnabled(false);
                  jButton25.setEnabled(false);
               }
            }
         }
         // The detained-classes view offers only Configure, and allows readmission and regular
         // enrolment just for status "7".
         if (!ward.glbObj.manage_detaine_classes) {
            jComboBox3.removeAllItems();
            jComboBox3.addItem("Select");
            jComboBox3.addItem("Configure");
            jButton10.setEnabled(false);
            jComboBox3.setEnabled(true);
            jButton14.setEnabled(true);
            if (ward.glbObj.ctrl_status.equals("7")) {
               jButton18.setEnabled(true);
               jButton25.setEnabled(true);
            } else {
               jButton18.setEnabled(false);
               jButton25.setEnabled(false);
            }
            ward.log.println("ward.glbObj.ctrl_status=====" + ward.glbObj.ctrl_status);
         }
      }
   }                                    

   /**
    * Any key on the table clears the chosen student, because keyboard moves change the highlighted
    * row without running the click handler. table_indx becomes -1 so buttons refuse until a row is
    * clicked again. In "promote demote" mode the key is ignored, keeping the multi-row selection.
    */
   private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
      if (ward.glbObj.dep_op.equals("promote demote")) {
         return;
      }
      jTable1.setSelectionBackground(Color.lightGray);
      // How much is cleared depends on the mode: an Operation of "Normal" or a parent search also
      // clears class and section fields, while the else branch keeps class and section, which in
      // class and section mode come from the load and not from the row.
      if (ward.glbObj.Operation.equalsIgnoreCase("Normal")) {
         ward.glbObj.studid_ctrlpnl = "";
         ward.glbObj.classid_ctrlpnl = "";
         ward.glbObj.secdesc_ctrlpnl = "";
         ward.glbObj.rollno_ctrlpnl = "";
         ward.glbObj.ctrl_status = "";
         ward.glbObj.classname_ctrlpnl = "";
         ward.glbObj.ctrl_panel_mobno = "";
         ward.glbObj.ctrl_userid = "";
         ward.glbObj.ctrl_user_name = "";
         ward.glbObj.table_indx = -1;

      } else if (ward.glbObj.search_stud_by.equals("Parent")) {
         ward.glbObj.studid_ctrlpnl = "";
         ward.glbObj.classid_ctrlpnl = "";
         ward.glbObj.secdesc_ctrlpnl = "";
         ward.glbObj.rollno_ctrlpnl = "";
         ward.glbObj.classname_ctrlpnl = "";
         ward.glbObj.ctrl_panel_mobno = "";
         ward.glbObj.ctrl_userid = "";
         ward.glbObj.ctrl_user_name = "";
         ward.glbObj.table_indx = -1;

      } else {
         ward.glbObj.studid_ctrlpnl = "";
         ward.glbObj.rollno_ctrlpnl = "";
         ward.glbObj.ctrl_userid = "";
         ward.glbObj.ctrl_user_name = "";
         ward.glbObj.ctrl_panel_mobno = "";
         ward.glbObj.table_indx = -1;

      }
      // The operation list is emptied and disabled, so jButton14 cannot act on the cleared row.
      jComboBox3.removeAllItems();
      jComboBox3.setEnabled(false);
      jButton14.setEnabled(false);
   }                                  

   /**
    * Opens the promote/demote screen with the selected rows stored in selected_rows_lst. For op
    * "1" or "0" at least one row is needed. With op "2", or the "Promote And Demote" case, an
    * empty selection is accepted.
    */
   private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                          
      ward.glbObj.selected_rows_lst = jTable1.getSelectedRows();
      // For example, op "1" with no selected row shows the message and stays on this panel, while
      // op "2" with no selection goes ahead.
      if ((ward.glbObj.op.equals("1") || ward.glbObj.op.equals("0")) && (ward.glbObj.selected_rows_lst.length == 0)) {
         JOptionPane.showMessageDialog(null, "Please select atleast one student!!");
         return;
      }

      promote_demote_students obj = new promote_demote_students();
      obj.setVisible(true);
      this.setVisible(false);
   }                                         

   /**
    * A new batch makes the loaded classes and students invalid, so both are cleared and table_indx
    * reset; classes must be loaded again for the new batch.
    */
   private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
      jComboBox1.removeAllItems();
      DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
      while (model.getRowCount() > 0) {
         model.removeRow(0);
      }
      ward.glbObj.table_indx = -1;
   }                                          

   /**
    * Runs the operation chosen in jComboBox3 on the clicked student. Activate and deactivate
    * update the status and reload the table, and Configure opens New_Student_Configure in edit
    * mode with the student's details. The chosen item's text is compared with literal strings,
    * including "Deativate", so the texts added in jTable1MouseClicked must match these exactly.
    */
   private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {                                          
      if (ward.glbObj.table_indx == -1) {
         jComboBox3.setSelectedIndex(0);
         JOptionPane.showMessageDialog(null, "Please select the student first!!");
         return;
      }

      int ind = jComboBox3.getSelectedIndex();
      if ((ind == 0) || (ind == -1)) {
         JOptionPane.showMessageDialog(null, "Please seledct the operation!!");
         return;
      }
      String op = jComboBox3.getSelectedItem().toString();
      ward.log.println("Operation=========+" + op);
      if (op.equals("Activate")) {
         // An inactive student can be activated only when both a section and a roll number are
         // assigned; "NA" in either blocks it.
         if ((ward.glbObj.ctrl_status.equals("0")) && (ward.glbObj.secdesc_ctrlpnl.equals("NA") || (ward.glbObj.rollno_ctrlpnl.equals("NA")))) {
            JOptionPane.showMessageDialog(null, "Cant activate!! Please assign section and roll no to the student!!");
            return;
         }
         ward.glbObj.prof_status = "1";
         try {
            ward.enable_disable_current_studentid();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
            return;
         }
         JOptionPane.showMessageDialog(null, "Student activated successfully!!!!");
         // After a status change the selection is cleared and the table reloaded through jButton8,
         // so the operation list is rebuilt from the new status on the next click.
         ward.glbObj.table_indx = -1;
         jComboBox3.setSelectedIndex(0);
         jButton8.doClick();
      }
      if (op.equals("Deativate")) {
         ward.glbObj.prof_status = "0";
         try {
            ward.enable_disable_current_studentid();
         } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
         }
         if (ward.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
            return;
         }
         JOptionPane.showMessageDialog(null, "Student de-activated successfully!!!!");
         ward.glbObj.table_indx = -1;
         jComboBox3.setSelectedIndex(0);
         jButton8.doClick();
      }
      // Configure is refused for a student with status "4". The copied values depend on the search
      // mode: a login search relies on fields already set by jButton1 and the row click, a parent
      // search adds parent details and ID numbers, and class or section mode copies the student's
      // full record at table_indx.
      if (op.equals("Configure")) {
         if (ward.glbObj.ctrl_status.equals("4")) {
            JOptionPane.showMessageDialog(null, "Operation  not allowed as student has taken readmission!!!");
            return;
         }
         ward.log.println("in configure instid++++}}}}" + ward.glbObj.orgid);
         if (ward.glbObj.search_stud_by.equals("Normal")) {
            ward.glbObj.Operation = "Edit";
         } else if (ward.glbObj.search_stud_by.equals("Parent")) {
            ward.glbObj.Operation = "Edit";
            ward.glbObj.parent_username = ward.glbObj.ctrl_parent_user_name_cur;
            ward.glbObj.paretnt_mobno = ward.glbObj.cntrl_parent_mobno;
            ward.glbObj.parent_contact_no = ward.glbObj.ctrl_parent_contact_no;
            ward.glbObj.ctrl_pan = ward.glbObj.pan_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_dl = ward.glbObj.dl_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_adhar = ward.glbObj.adhar_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_password = ward.glbObj.pwd_lst.get(ward.glbObj.table_indx).toString();

         } else {
            ward.log.println("configure in class section");
            ward.glbObj.Operation = "Edit";
            ward.glbObj.ctrl_pan = ward.glbObj.pan_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_dl = ward.glbObj.dl_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_adhar = ward.glbObj.adhar_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_password = ward.glbObj.pwd_lst.get(ward.glbObj.table_indx).toString();
            // the rest of the student's details that the configuration screen shows and saves back
            ward.glbObj.cntrl_dob_cur = ward.glbObj.dob_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_mother_name = ward.glbObj.mother_name_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_father_name = ward.glbObj.father_name_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_adm_no = ward.glbObj.stud_adm_no_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_sts_no = ward.glbObj.stud_sts_no_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_usn_no = ward.glbObj.stud_usn_no_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_father_contact = ward.glbObj.father_contact.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_mother_contact = ward.glbObj.mother_contact.get(ward.glbObj.table_indx).toString();
            ward.glbObj.stud_caste = ward.glbObj.stud_caste_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.stud_incm_no = ward.glbObj.stud_income_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.stud_lst_school = ward.glbObj.stud_lastschl_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.stud_remark = ward.glbObj.remarks_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.ctrl_stud_adm_status = ward.glbObj.adm_status.get(ward.glbObj.table_indx).toString();
            ward.glbObj.afpts = ward.glbObj.afps_lst.get(ward.glbObj.table_indx).toString();
            ward.glbObj.adm_date = ward.glbObj.adm_date_lst.get(ward.glbObj.table_indx).toString();
         }
         ward.glbObj.from_feature = "configure";
         New_Student_Configure obj = new New_Student_Configure();
         obj.setVisible(true);

      }

   }                                         

   private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           


   }                                          

   /**
    * Hides the current class through make_class_section_invisible with class_invisible set, then
    * returns to New_Deployment_Basics. In "promote demote" mode it is enabled only after a load
    * finds no students in the class.
    */
   private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {                                          

      ward.glbObj.class_invisible = true;
      String classid = ward.glbObj.classid;
      ward.glbObj.classid_search = classid;

      try {
         ward.make_class_section_invisible();
      } catch (IOException ex) {
         Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code != 0) {
         JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
         return;
      }
      ward.glbObj.class_invisible = false;
      JOptionPane.showMessageDialog(null, "Process successfully done");
      New_Deployment_Basics obj = new New_Deployment_Basics();
      obj.setVisible(true);
      this.setVisible(false);

   }                                         

   /**
    * Opens Add_Students_To_Previous_Batch for the chosen class; jComboBox1ActionPerformed enables
    * it only for a previous-batch class that has a next class.
    */
   private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {                                          
      ward.log.println("next batchid======" + ward.glbObj.sel_next_batchid);
      ward.log.println("next classid=====" + ward.glbObj.sel_next_classid);
      ward.log.println("current batchid======" + ward.glbObj.selected_batchid + "======== batchname=====" + ward.glbObj.sec_batch_name);
      ward.log.println("current classid=======" + ward.glbObj.classid + "======= classname====" + ward.glbObj.class_name);
      int index = jComboBox1.getSelectedIndex();
      if (index == -1) {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Please select the Class first");
         return;
      }
      if (index == 0) {
         jButton7.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Please select the Class first");
         return;
      }
      // The class name is read at index-1 because of the "Select" entry, and the next screen finds
      // it in selected_classname.
      ward.glbObj.selected_classname = ward.glbObj.class_names_list.get(index - 1).toString();
      Add_Students_To_Previous_Batch obj = new Add_Students_To_Previous_Batch();
      obj.setVisible(true);
      this.setVisible(false);

   }                                         

   /**
    * Switches to the detained-classes view (visible false, not managed) and disables jCheckBox1,
    * so the two views cannot be on together. Either change empties the class, section and student
    * lists, so nothing loaded in the other view can be acted on.
    */
   private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
      if (jCheckBox2.isSelected()) {

         jCheckBox1.setEnabled(false);
         ward.glbObj.visible = false;
         ward.glbObj.manage_detaine_classes = false;
         jComboBox1.removeAllItems();
         jComboBox2.removeAllItems();
         DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
         while (model.getRowCount() > 0) {
            model.removeRow(0);
         }
      }
      if (!jCheckBox2.isSelected()) {
         ward.glbObj.visible = true;
         ward.glbObj.manage_detaine_classes = false;
         jCheckBox1.setEnabled(true);
         jComboBox4.setEnabled(true);
         jComboBox1.removeAllItems();
         jComboBox2.removeAllItems();
         DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
         while (model.getRowCount() > 0) {
            model.removeRow(0);
         }
      }
   }                                          

   /**
    * Adds the chosen detained class to the latest batch with manage_detaine_classes set, then
    * reloads the classes through jButton6, which refreshes mng_classid_lst and so the labels and
    * this button's state.
    */
   private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {                                          
      ward.glbObj.manage_detaine_classes = true;
      try {
         ward.insert_classid_for_new_batch();
      } catch (IOException ex) {
         Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code != 0) {
         JOptionPane.showMessageDialog(null, "Something went wrong with db");
         return;
      }
      JOptionPane.showMessageDialog(null, "Detained class formed succesfully for current latest batch");
      jButton6.doClick();
   }                                         

   /**
    * Same readmission flow as jButton18, but with reg_readmission set around each library call.
    * The flag is cleared before each error check, so a failure does not leave it set.
    */
   private void jButton25ActionPerformed(java.awt.event.ActionEvent evt) {                                          
      jButton25.setEnabled(false);
      if (ward.glbObj.studid_ctrlpnl.length() == 0) {
         jButton25.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Cant set student for Readmission , Please Select the student from table!!!");
         return;
      }
      if (ward.glbObj.table_indx == -1) {
         jButton25.setEnabled(true);
         JOptionPane.showMessageDialog(null, "Cant set student for Readmission , Please select the student from table!!!");
         return;
      }
      ward.log.println("in readmission----------");
      ward.log.println("Current inst batchid---" + ward.glbObj.temp_inst_batch_id + "========== batch====" + ward.glbObj.temp_inst_batch_name);
      ward.glbObj.reg_readmission = true;
      try {
         ward.set_student_status_to_re_admission();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      ward.glbObj.reg_readmission = false;
      if (ward.log.error_code != 0) {
         JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
         return;
      }
      ward.glbObj.reg_readmission = true;
      try {
         ward.create_student_new_current_batch();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      ward.glbObj.reg_readmission = false;
      if (ward.log.error_code != 0) {
         JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
         return;
      }
      JOptionPane.showMessageDialog(null, "Readmission successfully Done!! Student Created Successfully");
      jButton8.doClick();
   }                                         

   /**
    * Enrolls the clicked student into the detained class. It first checks for an existing
    * enrolment with dup_enrolled_class set, then creates the new admission, then marks the
    * student's root class record as demoted, then reloads the table.
    */
   private void jButton21ActionPerformed(java.awt.event.ActionEvent evt) {                                          
      ward.glbObj.stud_year_lst_cur = "NA";
      ward.glbObj.manage_detaine_classes = true;
      ward.glbObj.dup_enrolled_class = true;
      try {
         ward.check_duplicate_division();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code != 0) {
         JOptionPane.showMessageDialog(null, "Something went wrong!!");
         return;
      }
      ward.glbObj.dup_enrolled_class = false;
      // dup_enrl_class_count above zero means the student is already enrolled where the result has
      // been announced, so no admission is created.
      int enrl_class_count = Integer.parseInt(ward.glbObj.dup_enrl_class_count);
      if (enrl_class_count > 0) {
         JOptionPane.showMessageDialog(null, "Cannot enroll the student as the result is announced!!");
         return;
      }

      // The root-class status update runs only after the admission has been created; if creation
      // fails, the method returns before it.
      try {
         ward.create_student_new_admission();
      } catch (IOException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code != 0) {
         JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!!");
         return;
      }
      try {
         ward.update_root_class_student_status_to_demoted();
      } catch (IOException ex) {
         Logger.getLogger(promote_demote_students.class.getName()).log(Level.SEVERE, null, ex);
      }
      if (ward.log.error_code != 0) {
         JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
         return;
      }
      JOptionPane.showMessageDialog(null, "Student Enrolled detained class successfully!!!!");
      // Both enrolment buttons are disabled before the reload so the same student cannot be
      // enrolled twice from the old selection.
      jButton18.setEnabled(false);
      jButton21.setEnabled(false);
      jButton8.doClick();
   }                                         


   /**
    * Starts this panel on its own with the Nimbus look and feel when it is installed. A failure to
    * set the look and feel is only logged, and the default one is kept. The frame is built on the
    * Swing event thread through invokeLater.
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
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      } catch (InstantiationException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      } catch (IllegalAccessException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      } catch (javax.swing.UnsupportedLookAndFeelException ex) {
         Logger.getLogger(New_Student_Hostel_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
      }

      java.awt.EventQueue.invokeLater(new Runnable() {
         public void run() {
            new New_Student_Hostel_Control_Panel().setVisible(true);
         }
      });
   }

   /**
    * Button roles by label: 1, 9, 2, 3, 4 search; 5 bulk operation; 6 load classes; 7 load
    * sections; 8 load students; 10 create student; 11 report; 12 create section; 13 announce
    * results; 14 submit operation; 15 set user; 16 hide class; 17 load batches; 18 readmission; 19
    * add students; 20 add detained class; 21 and 25 enrolment.
    */
   private javax.swing.JButton jButton1;
   private javax.swing.JButton jButton10;
   private javax.swing.JButton jButton11;
   private javax.swing.JButton jButton12;
   private javax.swing.JButton jButton13;
   private javax.swing.JButton jButton14;
   private javax.swing.JButton jButton15;
   private javax.swing.JButton jButton16;
   private javax.swing.JButton jButton17;
   private javax.swing.JButton jButton18;
   private javax.swing.JButton jButton19;
   private javax.swing.JButton jButton2;
   private javax.swing.JButton jButton20;
   private javax.swing.JButton jButton21;
   private javax.swing.JButton jButton25;
   private javax.swing.JButton jButton3;
   private javax.swing.JButton jButton4;
   private javax.swing.JButton jButton5;
   private javax.swing.JButton jButton6;
   private javax.swing.JButton jButton7;
   private javax.swing.JButton jButton8;
   private javax.swing.JButton jButton9;
   private javax.swing.JCheckBox jCheckBox1;
   private javax.swing.JCheckBox jCheckBox2;
   /**
    * Class choice; index n maps to list item n-1 because of the leading "Select" entry.
    */
   private javax.swing.JComboBox<String> jComboBox1;
   /**
    * Section choice, read with the same n-1 mapping against sec_id_lst.
    */
   private javax.swing.JComboBox<String> jComboBox2;
   /**
    * Operations for the clicked student, rebuilt on each row click and read by jButton14.
    */
   private javax.swing.JComboBox jComboBox3;
   /**
    * Batch choice, filled in the constructor or by jButton17, with the same n-1 mapping into the
    * batch lists.
    */
   private javax.swing.JComboBox jComboBox4;
   private javax.swing.JLabel jLabel1;
   private javax.swing.JLabel jLabel10;
   private javax.swing.JLabel jLabel11;
   private javax.swing.JLabel jLabel12;
   private javax.swing.JLabel jLabel13;
   private javax.swing.JLabel jLabel14;
   private javax.swing.JLabel jLabel15;
   private javax.swing.JLabel jLabel16;
   private javax.swing.JLabel jLabel17;
   private javax.swing.JLabel jLabel18;
   private javax.swing.JLabel jLabel19;
   private javax.swing.JLabel jLabel2;
   private javax.swing.JLabel jLabel20;
   private javax.swing.JLabel jLabel3;
   private javax.swing.JLabel jLabel4;
   private javax.swing.JLabel jLabel5;
   private javax.swing.JLabel jLabel6;
   private javax.swing.JLabel jLabel7;
   private javax.swing.JLabel jLabel8;
   private javax.swing.JPanel jPanel4;
   private javax.swing.JPanel jPanel5;
   private javax.swing.JScrollPane jScrollPane1;
   private javax.swing.JScrollPane jScrollPane2;
   private javax.swing.JSeparator jSeparator1;
   private javax.swing.JTable jTable1;
   private javax.swing.JTextField jTextField1;
   private javax.swing.JTextField jTextField2;
   private javax.swing.JTextField jTextField3;
   private javax.swing.JTextField jTextField4;
   private javax.swing.JTextField jTextField5;
   private javax.swing.JTextField jTextField6;
   // End of variables declaration                   
}
