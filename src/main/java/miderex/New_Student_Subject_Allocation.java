/*
 * Shows one student, chosen through the shared admin.glbObj state, in a full-screen Swing frame
 * with the student's details and photo, and lets subjects of the student's class be bound or
 * unbound. The constructor loads the class subjects into jTable1 and copies them into the disp id,
 * name and type lists. It then removes from those lists each id in subject_id_lst_alloted and
 * shows what remains in jTable2. Each load step is a no-argument call on admin.FacultyPaneObj or
 * admin.StudentPanelObj whose outcome is read back from admin.log.error_code, while a modal wait
 * dialog runs on its own thread. A row click in either table stores that subject's id, name and
 * type in glbObj and enables one button; the buttons make StudentPanelObj calls and then bring the
 * disp lists and jTable2 back in step. The previous and next icons copy another searched student's
 * fields into glbObj and build a fresh frame, whose constructor repeats the whole load.
 */
package miderex;

import java.awt.Color;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * The StudentPanelObj and FacultyPaneObj calls made here take no arguments. The handlers therefore
 * set subject_id_cur, subject_name_cur, subject_type and the table indexes in glbObj before the
 * buttons make those calls, and the constructor sets classid_cncp and roll_num_id before its
 * loads.
 */
public class New_Student_Subject_Allocation extends javax.swing.JFrame {
    
    /**
     * Read from the static field of New_Login_MideRex when the frame is built. It is used only for
     * populate_menu in the constructor.
     */
    public glbUI glb = New_Login_MideRex.glb;
    /**
     * Read from the static field of New_Login_MideRex when the frame is built. If login has not
     * set it, the constructor throws NullPointerException at its first use of admin.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;

    /**
     * Creates new form New_Student_Subject_Allocation
     */
    public New_Student_Subject_Allocation() {
         // Must run first: every label, table and button touched below is created inside
         // initComponents, and calling setText before it would hit null fields.
         initComponents();
        glb.populate_menu(this);
        // Sizing to the screen happens after pack in initComponents, so it replaces the packed
        // size. DO_NOTHING_ON_CLOSE overrides the EXIT_ON_CLOSE set in initComponents, so the
        // title-bar close button does nothing and the back arrow jLabel1 is the way out.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        admin.log.println("Institute name is========" + admin.glbObj.inst_name);
        // The heading jLabel13 and the details field jLabel24 both show the institute name.
        jLabel13.setText(admin.glbObj.inst_name);
       
        // Both buttons start disabled. jButton2 is enabled only by a row click in jTable1, and
        // jButton3 only by a row click in jTable2.
        jButton2.setEnabled(false); 
        jButton3.setEnabled(false);
        
        
         jLabel24.setText(admin.glbObj.inst_name);
       jLabel26.setText(admin.glbObj.inst_type );
       
       
       // roll_num_id is set before getStudentphotoPath runs. The photo path is then read back from
       // glbObj.tmpPath, not from the call's return value.
       admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
       
           admin.log.println("cntrl panel selected batchid===="+admin.glbObj.cntrl_pnl_selected_batchid);
       // selected_batchid takes batch_id, not the control-panel batch id logged on the line above.
       admin.glbObj.selected_batchid = admin.glbObj.batch_id; 
       
       admin.getStudentphotoPath();
       admin.log.println("logo path===" + admin.glbObj.tmpPath);
       // The icon is built before the existence check. When the file at tmpPath is missing, it is
       // replaced by the picture under src\img relative to the working directory.
       ImageIcon  icon = new ImageIcon(admin.glbObj.tmpPath);
        File f = new File(admin.glbObj.tmpPath);
        if (f.exists()) {
            admin.log.println("icon========" + icon);
            if (icon != null) {
                Image image = icon.getImage();
                // The picture is scaled to 120 by 120 whatever its aspect ratio, to fit the 120 by
                // 130 photo label.
                Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                ImageIcon imageIcon = new ImageIcon(newimg);
                admin.log.println("img=================" + imageIcon);
                jLabel14.setIcon(imageIcon);
            }
        }else{
            // The fallback path joins the working directory from getCwd with backslash separators,
            // so it points at src\img\Student1.png below the directory the program was started
            // from.
            admin.log.println("Image path------------" + getCwd() + "\\src\\img\\Student1.png");
            icon = new ImageIcon(getCwd()+ "\\src\\img\\Student1.png");
            if(icon != null){
                        Image image = icon.getImage();
                        Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        jLabel14.setIcon(imageIcon);
                    }
            
        }
        
        
        admin.log.println("admin.glbObj.ctrl_status======="+admin.glbObj.ctrl_status);
        jLabel23.setText(admin.glbObj.ctrl_user_name);
        jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
        jLabel33.setText(admin.glbObj.ctrl_userid);
        jLabel30.setText(admin.glbObj.classname_ctrlpnl);

        jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
        // Codes "0" to "7" each set one status text. Any other value leaves jLabel35 with no text.
        // ctrl_status must not be null, because equals is called on it.
        if(admin.glbObj.ctrl_status.equals("0")){
            jLabel35.setText("InActive");
        }
        if(admin.glbObj.ctrl_status.equals("1")){
            jLabel35.setText("Active");
        }
        if(admin.glbObj.ctrl_status.equals("2")){
            jLabel35.setText("Demoted");
        }
            if(admin.glbObj.ctrl_status.equals("3")){
            jLabel35.setText("Promoted");
        }
           if(admin.glbObj.ctrl_status.equals("4")){
            jLabel35.setText("Readmission");
        }
            if(admin.glbObj.ctrl_status.equals("5")){
            jLabel35.setText("Passed");
        }
            if(admin.glbObj.ctrl_status.equals("6")){
            jLabel35.setText("Failed");
        }
            if(admin.glbObj.ctrl_status.equals("7")){
            jLabel35.setText("Enrolled");
        }
        // setVisible(true) on a modal dialog blocks the calling thread until the dialog is hidden,
        // so the dialog is shown from a separate thread and the constructor keeps loading. Every
        // return below first calls dlg.setVisible(false) to take the dialog down.
        final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Student Fees Details From Server...");

                   dlg.setBackground(Color.WHITE);
                   dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                   dlg.setModal(true);
                   dlg.add(sliderPanel,"Center");
                   // Both components go to Center of the dialog's BorderLayout content pane, so
                   // the label, added last, replaces the panel and is what the dialog shows.
                   dlg.add(lb,"Center");
                   dlg.pack();
                   dlg.setLocation(100,100);
                   dlg.setResizable(false);
                   dlg.setTitle("Please Wait");
                   // setLocationRelativeTo overrides the 100,100 position set two lines above and
                   // centres the dialog on this frame.
                   dlg.setLocationRelativeTo(this);
                       Thread t = new Thread(new Runnable() {
                       public void run() {
                             dlg.setVisible(true);
                        }
                    });
                      t.start();
                      // These profile and fees markers are reset each time a frame is built,
                      // including each previous or next step, since those build a new frame.
                      admin.glbObj.change_profile = false;
        admin.glbObj.old_profid = "";
        admin.glbObj.old_stud_feesid = "";
        admin.log.println("exam-section==" + admin.glbObj.exam_section);
        // classid_cncp is copied from the control-panel class id before the subject calls below,
        // which take no arguments.
        admin.glbObj.classid_cncp = admin.glbObj.classid_ctrlpnl;

                   //get subjects
              admin.glbObj.disp_subid_lst.clear();
              // Both FacultyPaneObj calls are followed by the same check. error_code 2 shows "No
              // Data Found..." and any other nonzero code shows the db message. Either case hides
              // the dialog and returns with both tables empty.
              admin.glbObj.disp_sub_name_lst.clear();
       
                try {
                    // get subjects from subid_cncp
                         admin.FacultyPaneObj.get_subid_to_get_subnames();//subid
                } catch (IOException ex) {
                   // An IOException is only logged. The error_code checks that follow still decide
                   // whether loading continues.
                   Logger.getLogger(New_Student_Subject_Allocation.class.getName()).log(Level.SEVERE, null, ex);
                }
              if(admin.log.error_code == 2){
                  dlg.setVisible(false);
                  JOptionPane.showMessageDialog(null, "No Data Found...");
                  return;
               }
              else if (admin.log.error_code != 0) {
                  dlg.setVisible(false);
                  JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
               return;
            }
           
                try {
                    admin.FacultyPaneObj.get_subject_names();//sub name
                } catch (IOException ex) {
                   Logger.getLogger(New_Student_Subject_Allocation.class.getName()).log(Level.SEVERE, null, ex);
                }
              if(admin.log.error_code == 2){
                  dlg.setVisible(false);
                  JOptionPane.showMessageDialog(null, "No Data Found...");
                  return;
               }
              else if (admin.log.error_code != 0) {
                  dlg.setVisible(false);
                  JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
               return;
            }
              // Fresh ArrayList objects replace the shared lists instead of clearing them, so any
              // other holder of the old lists keeps their old contents.
              admin.glbObj.disp_subid_lst = new ArrayList<String>();
              admin.glbObj.disp_sub_name_lst = new ArrayList<String>();
              admin.glbObj.disp_sub_type = new ArrayList<String>();
                                        // Copies the class subjects index by index, so
                                        // cncpt_sub_name_lst and sub_type_lst must be at least as
                                        // long as cncpt_subid_lst. Example: three ids and two
                                        // types throws IndexOutOfBoundsException at i = 2.
                                        for(int i=0;i<admin.glbObj.cncpt_subid_lst.size();i++){
                                                     admin.glbObj.disp_subid_lst.add(admin.glbObj.cncpt_subid_lst.get(i).toString());
                                                     admin.glbObj.disp_sub_name_lst.add(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
                                                     admin.glbObj.disp_sub_type.add(admin.glbObj.sub_type_lst.get(i).toString());
                                                         
                                        }
            // jTable1 row i is built from cncpt_sub_name_lst index i. jTable1MouseClicked depends
            // on this when it reads the id and type at the clicked row.
            add_into_table();
           
              //get students subjects
               try {
                   admin.StudentPanelObj.get_subject_details();//subject_id_lst_alloted
               } catch (IOException ex) {
                  Logger.getLogger(New_Student_Subject_Allocation.class.getName()).log(Level.SEVERE, null, ex);
               }
              // error_code 2 here means no allotted ids were found. The disp lists keep every
              // class subject, jTable2 shows them all, and the constructor returns without a
              // message.
              if(admin.log.error_code == 2){
                  dlg.setVisible(false);
                  admin.glbObj.disp_flag = false;
                  add_into_table_2();
                  return;
               }
               else { //stud subjects present
                  // disp_flag is set to true before the error check, so it is also true when the
                  // call failed with another code.
                  admin.glbObj.disp_flag = true;
                   if (admin.log.error_code != 0) {
                       dlg.setVisible(false);
                       JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                    return;
                 }
                   
                   //get student sub names
                   try {
                       admin.StudentPanelObj.get_subject_names_for_studsubtbl();
                   } catch (IOException ex) {
                       Logger.getLogger(New_Student_Subject_Allocation.class.getName()).log(Level.SEVERE, null, ex);
                   }
                    // A 101 or 2 from the name lookup returns before add_into_table_2, so jTable2
                    // keeps the empty model from initComponents.
                    if (admin.log.error_code == 101) {
                        dlg.setVisible(false);
                       JOptionPane.showMessageDialog(null, "No Internet Connection...");
                   
                  return;
               }
           
                      if (admin.log.error_code == 2) {
                          dlg.setVisible(false);
                       JOptionPane.showMessageDialog(null, "No Data Found...");
                  
                  return;
               }
              
                    // For each allotted id, indexOf finds its first position in disp_subid_lst and
                    // the same index is removed from all three disp lists. Example: disp ids [11,
                    // 12, 13] and allotted [12] give index 1, and the lists keep entries 0 and 2.
                    // An allotted id not among the class subjects gives -1 and is skipped. A
                    // duplicated disp id loses only one copy per allotted entry.
                    if (admin.log.error_code == 0) {
                        //exclude stud binded subjects
                      for(int j=0;j<admin.glbObj.subject_id_lst_alloted.size(); j++) { 
                          admin.log.println("admin.glbObj.subject_id_lst_alloted.size()="+admin.glbObj.subject_id_lst_alloted.size());
                          int index = admin.glbObj.disp_subid_lst.indexOf(admin.glbObj.subject_id_lst_alloted.get(j).toString()); 
                          admin.log.println("admin.glbObj.subject_id_lst_alloted=>"+admin.glbObj.subject_id_lst_alloted);
                          admin.log.println("admin.glbObj.disp_subid_lst=>"+admin.glbObj.disp_subid_lst);
                          admin.log.println("index=>"+index);
                          if(index > -1){
                              admin.log.println("index here=>"+index);
                               admin.glbObj.disp_subid_lst.remove(index);
                               // The three removals share one index and must stay together.
                               // Removing from only one list would shift it against the others and
                               // pair later names with the wrong ids and types.
                               admin.glbObj.disp_sub_type.remove(index);
                               admin.log.println("admin.glbObj.disp_sub_type=>"+admin.glbObj.disp_sub_type);
                              admin.glbObj.disp_sub_name_lst.remove(index);
                              admin.log.println("admin.glbObj.disp_sub_name_lst=>"+admin.glbObj.disp_sub_name_lst);
                          }
                     }
                   // jTable2 row i is built from disp index i, which jTable2MouseClicked depends
                   // on when it reads the clicked row.
                   add_into_table_2();
               }
               else if (admin.log.error_code != 0) {
                   dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
            }
              }
              // Reached after a successful load and after the last db-error branch, which shows
              // its message without returning.
              dlg.setVisible(false);
    }
    
    /**
     * Empties jTable1 by removing row 0 until no rows are left, then adds one single-cell row per
     * entry of cncpt_sub_name_lst, in list order. toString is called on each entry, so a null
     * entry throws NullPointerException.
     */
    public void add_into_table(){

                         DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                         while (model.getRowCount() > 0) {
                         model.removeRow(0);
                        }
            for (int i = 0; i < admin.glbObj.cncpt_sub_name_lst.size(); i++) {
                                    model.addRow(new Object[]{admin.glbObj.cncpt_sub_name_lst.get(i).toString()});

            }
         }
      
      /**
       * Does the same for jTable2 from disp_sub_name_lst. It is called after every change to the
       * disp lists so that table rows and list indexes keep matching.
       */
      public void add_into_table_2(){

                         DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
                         while (model.getRowCount() > 0) {
                         model.removeRow(0);
                        }
            for (int i = 0; i < admin.glbObj.disp_sub_name_lst.size(); i++) {
                                    model.addRow(new Object[]{admin.glbObj.disp_sub_name_lst.get(i).toString()});

            }
         }
    

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jLabel22 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();

        // The constructor replaces this close operation with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Student Subject Allocation");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 40, 290, 30));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 54));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 67, 1390, 10));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The model has one "Subject Name" column, and canEdit, indexed by column, is false for
        // it, so no cell can be edited. A second column would need a second canEdit entry or
        // isCellEditable throws for it.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Subject Name"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A mouse click selects a subject for Un Bind. Any key press on jTable2 runs
        // jTable2KeyPressed and drops the stored selection.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 30, 460, 420));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Un Bind ");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 460, 90, -1));

        // Same single read-only column as jTable2. This table is placed on the left under the "All
        // Subjects" label and holds every class subject.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Subject Name"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A mouse click selects a subject for Bind. Any key press on jTable1 runs
        // jTable1KeyPressed and drops the stored selection.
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
        jScrollPane3.setViewportView(jTable1);

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 30, 430, 420));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Bind ");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 460, 90, -1));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("All Subjects :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, -1));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Selected Subjects :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 10, -1, -1));

        // AbsoluteLayout places each component at fixed pixel coordinates and sizes, so the layout
        // does not adapt to the screen size set in the constructor; the outer scroll pane handles
        // overflow.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 250, 1120, 490));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Subjects.png"))); // NOI18N
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 250, 149, 148));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Institute name");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 1090, 30));

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("UID                  :");
        jPanel5.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 110, -1, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Student Name   :");
        jPanel5.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 20, 100, 25));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Class                  :");
        jPanel5.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 50, 108, -1));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Section             :");
        jPanel5.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 80, -1, -1));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Institute Name     :");
        jPanel5.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 20, 108, -1));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Roll Number        :");
        jPanel5.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 80, 108, -1));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Type                :");
        jPanel5.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 50, 108, -1));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 20, 270, 20));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 20, 290, 20));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 50, 250, 20));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 50, 260, 16));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 80, 190, 20));

        jLabel32.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 80, 270, 20));

        jLabel33.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 110, 180, 20));

        // The Previous icon runs jLabel27MouseClicked and the Next icon runs jLabel28MouseClicked,
        // both defined below.
        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Previous.png"))); // NOI18N
        jLabel27.setText("jLabel26");
        jLabel27.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel27MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 70, 60));

        jLabel28.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Next.png"))); // NOI18N
        jLabel28.setText("jLabel27");
        jLabel28.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel28MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 50, 70, 60));

        jLabel29.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Get Previous Student");
        jPanel5.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 550, 150, 24));

        jLabel36.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("Get Next Student");
        jPanel5.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 550, 150, 24));

        jLabel34.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("Status                 :");
        jPanel5.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 110, 108, -1));

        jLabel35.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 110, 280, 17));

        // The classpath default picture shown until the constructor sets the student's photo or
        // the file-system fallback.
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Student1.png"))); // NOI18N
        jPanel5.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 120, 130));

        // Clicking the upload icon opens a file chooser and stores the chosen picture through
        // jLabel15MouseClicked.
        jLabel15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/rsz_uplod.png"))); // NOI18N
        jLabel15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel15MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 110, 60, 50));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 1320, 160));

        jScrollPane1.setViewportView(jPanel1);

        // GroupLayout stretches the scroll pane over the whole content pane, with preferred sizes
        // of 1350 by 735.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The back arrow is disabled after its first use here, so further clicks during the switch
     * return at once. With from_feature "Student_Search" the frame is only hidden. Otherwise
     * from_feature is cleared and a New_Student_Panel is opened. from_feature must not be null.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if(jLabel1.isEnabled() == false)
            return;
        if(admin.glbObj.from_feature.equals("Student_Search")){
            this.setVisible(false);
        }
        else{
            admin.glbObj.from_feature = "";
        jLabel1.setEnabled(false);
        New_Student_Panel obj = new New_Student_Panel();
        obj.setVisible(true);
        this.setVisible(false);
        }
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * table_indx_for_joined_sub holds the clicked jTable2 row, which is also the index into the
     * three disp lists since add_into_table_2 builds rows in list order. The id, name and type
     * stored here are the values read by the Un Bind path.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked

        admin.glbObj.table_indx_for_joined_sub = jTable2.rowAtPoint(evt.getPoint());
         admin.glbObj.subject_id_cur =  admin.glbObj.disp_subid_lst.get(admin.glbObj.table_indx_for_joined_sub).toString();
         
         admin.log.println("admin.glbObj.subject_id_cur lst false=?"+admin.glbObj.disp_subid_lst);
         admin.log.println("admin.glbObj.cncpt_subid false=?"+admin.glbObj.subject_id_cur);
         admin.glbObj.subject_name_cur = admin.glbObj.disp_sub_name_lst.get(admin.glbObj.table_indx_for_joined_sub).toString();
         admin.log.println("admin.glbObj.subject_name_cur false=?"+admin.glbObj.subject_name_cur);
         admin.log.println("admin.glbObj.cncpt_sub_name_lst false=?"+admin.glbObj.disp_sub_name_lst);
         
         admin.glbObj.subject_type = admin.glbObj.disp_sub_type.get(admin.glbObj.table_indx_for_joined_sub).toString();
         admin.log.println("admin.glbObj.subject_type false=?"+admin.glbObj.subject_type);
         // Selecting here clears jTable1's selection and swaps which button is enabled, so only
         // the button for the table last clicked can act.
         jTable2.setSelectionBackground(Color.BLACK);
         jTable1.clearSelection();
         jButton3.setEnabled(true);
         jButton2.setEnabled(false);
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Any key press resets the stored jTable2 row to -1, so a following Un Bind click asks for a
     * selection. It clears the subject_id_alloted_cur and subject_name_alloted_cur fields, not
     * subject_id_cur.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
        admin.glbObj.table_indx_for_joined_sub = -1;  
        admin.glbObj.subject_id_alloted_cur = "";
        admin.log.println("admin.glbObj.subject_id_alloted_cur=?"+admin.glbObj.subject_id_alloted_cur);
        admin.glbObj.subject_name_alloted_cur = "";      
        admin.log.println("admin.glbObj.subject_name_alloted_cur=?"+admin.glbObj.subject_name_alloted_cur);
         jTable1.setSelectionBackground(Color.LIGHT_GRAY);
    }//GEN-LAST:event_jTable2KeyPressed

    /**
     * Un Bind needs a row picked in jTable2; -1 is the value the key handler and a finished Un
     * Bind leave behind.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

        if(admin.glbObj.table_indx_for_joined_sub == -1)    {
            JOptionPane.showMessageDialog(null, "Please Select The Subject To Un Bind...");
            return;
        }
        // The button is disabled before the call and is not re-enabled on the error returns, so
        // another jTable2 row click is needed before a retry.
        jButton3.setEnabled(false);
        try {
            // Only error_code 0 counts as success. Any other code returns with the disp lists and
            // jTable2 unchanged.
            admin.StudentPanelObj.insert_allocated_subjects_to_student();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Subject_Allocation.class.getName()).log(Level.SEVERE, null, ex);
        }
         if(admin.log.error_code != 0){
             JOptionPane.showMessageDialog(null, "Something went wrong with db...");
                return;
        }
         JOptionPane.showMessageDialog(null, "Subject Un Binded Successfully...");
         try{
         // add_cncpt_table_indx records the selected row before removal. If removeRow throws, the
         // method returns before the disp lists are touched, so the lists and table still match.
         DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
         admin.glbObj.add_cncpt_table_indx = jTable2.getSelectedRow();
         model.removeRow(admin.glbObj.table_indx_for_joined_sub); 
        }catch(Exception ex){
         JOptionPane.showMessageDialog(null, "Please Select Row");
         return;
     }
       // The same index is removed from all three disp lists to keep them aligned with jTable2.
       // Example: disp ids [11, 13] with row 1 picked leave [11] and a one-row table.
       admin.glbObj.disp_subid_lst.remove(admin.glbObj.table_indx_for_joined_sub);
                         
       admin.glbObj.disp_sub_name_lst.remove(admin.glbObj.table_indx_for_joined_sub);
       admin.glbObj.disp_sub_type.remove(admin.glbObj.table_indx_for_joined_sub);
         admin.glbObj.table_indx_for_joined_sub = -1;
         jTable2.clearSelection();
         jButton3.setEnabled(false);
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * table_indx_for_sub is the clicked jTable1 row and indexes the cncpt lists, since
     * add_into_table built jTable1 from them. subject_id_cur is set from that row before the check
     * below.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked

        admin.glbObj.table_indx_for_sub = jTable1.rowAtPoint(evt.getPoint());
            admin.glbObj.subject_id_cur =  admin.glbObj.cncpt_subid_lst.get(admin.glbObj.table_indx_for_sub).toString();
            admin.log.println("admin.glbObj.subject_id_cur=>"+admin.glbObj.subject_id_cur);
             // A subject whose id is still in disp_subid_lst is refused. Example: cncpt ids [11,
             // 12, 13] and disp ids [11, 13]: row 0 gives 11, found in disp, refused; row 1 gives
             // 12, not found, selected and Bind enabled.
             if(admin.glbObj.disp_subid_lst.indexOf(admin.glbObj.subject_id_cur) > -1){
                 admin.log.println("admin.glbObj.subject_id_cur in=>"+admin.glbObj.subject_id_cur);
                 admin.log.println("admin.glbObj.disp_subid_lst in=>"+admin.glbObj.disp_subid_lst);
                 jTable1.clearSelection();
                 // Resetting the index to -1 makes a following Bind click show the selection
                 // prompt instead of acting on the refused subject.
                 admin.glbObj.table_indx_for_sub = -1;
                 jButton2.setEnabled(false);
                 JOptionPane.showMessageDialog(null, "Can't Bind this Subject...Already Binded to the Student...");
                 return;
             }
            admin.log.println("admin.glbObj.subject_id_cur=?"+admin.glbObj.subject_id_cur);
            admin.log.println("admin.glbObj.cncpt_subid_lst=?"+admin.glbObj.cncpt_subid_lst);
            // Name and type come from the same row index as the id, so the cncpt name list and
            // sub_type_lst must stay aligned with cncpt_subid_lst.
            admin.glbObj.subject_name_cur = admin.glbObj.cncpt_sub_name_lst.get(admin.glbObj.table_indx_for_sub).toString();
            admin.glbObj.subject_type = admin.glbObj.sub_type_lst.get(admin.glbObj.table_indx_for_sub).toString();
         admin.log.println("admin.glbObj.subject_type=?"+admin.glbObj.subject_type);
            admin.log.println("admin.glbObj.subject_name_cur=?"+admin.glbObj.subject_name_cur);
            admin.log.println("admin.glbObj.cncpt_sub_name_lst=?"+admin.glbObj.cncpt_sub_name_lst);
            jTable1.setSelectionBackground(Color.BLACK);
            jTable2.clearSelection();
            jButton3.setEnabled(false);
            jButton2.setEnabled(true);
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Any key press on jTable1 resets the stored row to -1 and clears subject_id_cur and
     * subject_name_cur, so a following Bind click asks for a selection.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        admin.glbObj.table_indx_for_sub = -1;  
            admin.glbObj.subject_id_cur = "";
            admin.log.println("admin.glbObj.subject_id_cur key=?"+admin.glbObj.subject_id_cur);
            admin.log.println("admin.glbObj.cncpt_subid_lst key=?"+admin.glbObj.cncpt_subid_lst);
            admin.glbObj.subject_name_cur = "";
            admin.log.println("admin.glbObj.subject_name_cur key=?"+admin.glbObj.subject_name_cur);
            admin.log.println("admin.glbObj.cncpt_sub_name_lst key=?"+admin.glbObj.cncpt_sub_name_lst);
            jTable1.setSelectionBackground(Color.LIGHT_GRAY);
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Bind needs a row picked in jTable1 that passed the check in jTable1MouseClicked.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed

        if(admin.glbObj.table_indx_for_sub == -1){
            JOptionPane.showMessageDialog(null, "Please Select The Subject To Bind...");
            return;
        }
        
        // "-1".equals is called first so a null exam_section does not throw. A null value fails
        // that test and is caught by the null check, giving the same prompt.
        if("-1".equals(admin.glbObj.exam_section) ||
                admin.glbObj.exam_section == null){
              JOptionPane.showMessageDialog(null, "Please Select The Section From Control Panel...");
                            return;
        }
        try {
            // Only error_code 0 counts as success. Any other code returns before anything is
            // reloaded, and the success message is shown only after this check.
            admin.StudentPanelObj.delete_subject_from_studsubtbl();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Subject_Allocation.class.getName()).log(Level.SEVERE, null, ex);
        }
         if(admin.log.error_code != 0){
             JOptionPane.showMessageDialog(null, "Something went wrong with db...");
                return;
        }
        JOptionPane.showMessageDialog(null, "Subject Binded Successfully...");  
        // The allotted ids are fetched again after the call, and the disp lists are rebuilt from
        // them rather than patched.
        try {
                   admin.StudentPanelObj.get_subject_details();//subject_id_lst_alloted
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Subject_Allocation.class.getName()).log(Level.SEVERE, null, ex);
                }
                    // With no allotted subjects left, the disp id, name and type lists are refilled
                    // with every subject of the class.
                    if(admin.log.error_code == 2){
                        admin.glbObj.disp_flag = false;
                        admin.glbObj.disp_subid_lst.clear();
                        admin.glbObj.disp_sub_name_lst.clear();
                        admin.glbObj.disp_sub_type.clear();
                        for(int i=0;i<admin.glbObj.cncpt_subid_lst.size();i++){
                         admin.glbObj.disp_subid_lst.add(admin.glbObj.cncpt_subid_lst.get(i).toString());
                       admin.glbObj.disp_sub_name_lst.add(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
                       admin.glbObj.disp_sub_type.add(admin.glbObj.sub_type_lst.get(i).toString());
                        }
                        // jTable2 is refreshed and the jTable1 selection cleared. Resetting
                        // table_indx_for_sub to -1 makes a following Bind click ask for a new
                        // selection.
                        add_into_table_2();
                        jTable1.clearSelection();
                         admin.glbObj.table_indx_for_sub = -1;
                       
                    } else { //stud subjects present
                        // As in the constructor, disp_flag becomes true before the error check, so
                        // it is also true on a failed fetch.
                        admin.glbObj.disp_flag = true;
                   if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
                    return;
                 }
                   
                   //get student sub names
                   try {
                       admin.StudentPanelObj.get_subject_names_for_studsubtbl();
                   } catch (IOException ex) {
                       Logger.getLogger(New_Student_Subject_Allocation.class.getName()).log(Level.SEVERE, null, ex);
                   }
         
           
                             // error_code 2 returns with jTable2 unchanged. Unlike the
                             // constructor, no separate 101 branch exists here; a 101 reaches the
                             // generic db message in the last branch.
                             if(admin.log.error_code == 2){
                                 JOptionPane.showMessageDialog(null, "No Data Found...");
                    
                   return;
               }
                             if (admin.log.error_code == 0) {
                        // The disp lists are rebuilt from the full cncpt lists, then the allotted
                        // ids are removed, just as in the constructor. The id, name and type lists
                        // are all rebuilt here.
                        admin.glbObj.disp_subid_lst.clear();
                        admin.glbObj.disp_sub_name_lst.clear();
                        admin.glbObj.disp_sub_type.clear();
                        for(int i=0;i<admin.glbObj.cncpt_subid_lst.size();i++){
                         admin.glbObj.disp_subid_lst.add(admin.glbObj.cncpt_subid_lst.get(i).toString());
                       admin.glbObj.disp_sub_name_lst.add(admin.glbObj.cncpt_sub_name_lst.get(i).toString());
                       admin.glbObj.disp_sub_type.add(admin.glbObj.sub_type_lst.get(i).toString());
                        }
                        //exclude stud binded subjects
                      for(int j=0;j<admin.glbObj.subject_id_lst_alloted.size(); j++) { 
                          int index = admin.glbObj.disp_subid_lst.indexOf(admin.glbObj.subject_id_lst_alloted.get(j).toString()); 
                          if(index > -1){
                               admin.glbObj.disp_subid_lst.remove(index);
                               admin.glbObj.disp_sub_type.remove(index);
                              admin.glbObj.disp_sub_name_lst.remove(index);
                          }
                   }
                           add_into_table_2();
                             jTable1.clearSelection();
                    admin.glbObj.table_indx_for_sub = -1;
                             // Bind is disabled again after a successful refresh, so a new jTable1
                             // row click is needed for the next one.
                             jButton2.setEnabled(false);
                   
               }
           else if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "Something Went wrong with db...");
              
           }
               
                    }
    }//GEN-LAST:event_jButton2ActionPerformed
    /**
     * Resolves "." against the JVM's working directory and normalizes it, so a run started in
     * C:\app gives "C:\app". The result depends on where the program was launched, not on where
     * this class lives.
     */
    String getCwd() {
		Path path = Paths.get(".");
		return path.toAbsolutePath().normalize().toString();

	}
    /**
     * table_indx is one past the student now shown, so count = table_indx - 2. Example: table_indx
     * 3 loads the student at index 1, then table_indx becomes 2. A value of -1 or 0 is pushed back
     * up and refused. total_students of -1 means no search has run yet.
     */
    private void jLabel27MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel27MouseClicked
        // Only a positive total_students allows navigation. A total of -1 shows the search prompt
        // below, and other values of zero or less do nothing.
        if(admin.glbObj.total_students > 0){
            // Both refused values are raised by one before the message.
            if(admin.glbObj.table_indx == -1){
                        admin.glbObj.table_indx++;
                        JOptionPane.showMessageDialog(null, "Not Allowed!!");
                        return;
                        
                    }
                  if(admin.glbObj.table_indx == 0){
                        admin.glbObj.table_indx++;
                        JOptionPane.showMessageDialog(null, "Not Allowed!!");
                        return;
                        }
                    
                    // The index comes from admin.previous_student_index. A negative result stops
                    // with "Students over!!!" and no fields change.
                    admin.glbObj.count = admin.previous_student_index();
                    if(admin.glbObj.count < 0){
                        JOptionPane.showMessageDialog(null, "Students over!!!");
                        return;
                    }
                    // search_stud_by picks the source lists. "Normal" sets five fields from the
                    // control-panel lists. "Class" and "Section" also set user id, name, status,
                    // mobile and contact number, and take class id and name from the search
                    // fields; "Section" also takes the section from secid_search. Any other value
                    // changes no fields, so the frame below is rebuilt for the same student.
                    if(admin.glbObj.search_stud_by.equals("Normal")){
                        admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.count).toString();
                     
                    admin.log.println("Slected index====" + admin.glbObj.count);
                    }
                    else if(admin.glbObj.search_stud_by.equals("Class")){
                        admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
                        admin.glbObj.secdesc_ctrlpnl = admin.glbObj.stud_secdesc_classwise_lst.get(admin.glbObj.count).toString();
                        admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                    admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.count).toString();
                    }
                    else if(admin.glbObj.search_stud_by.equals("Section")){
                        admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
                        admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search;
                        admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                    admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.count).toString();
                    admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.count).toString();
        
                    }
        
  
               // The new frame is built after glbObj holds the chosen student. Its constructor
               // reloads photo, labels, status and both subject tables from those fields, so the
               // assignments above must come first.
               if(admin.glbObj.table_indx > 0){
                        admin.glbObj.table_indx -= 1 ;
                        this.setVisible(false);
                        New_Student_Subject_Allocation obj = new New_Student_Subject_Allocation();
                        obj.setVisible(true);

         jLabel26.setText(admin.glbObj.inst_type );
         
        jLabel23.setText(admin.glbObj.ctrl_user_name); 
                        jLabel24.setText(admin.glbObj.inst_name);
                        jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
                        jLabel33.setText(admin.glbObj.ctrl_userid);

                        jLabel30.setText(admin.glbObj.classname_ctrlpnl);
                        jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
                admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
        admin.getStudentphotoPath();
        admin.log.println("logo path===" + admin.glbObj.tmpPath);
        ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
                 File f = new File(admin.glbObj.tmpPath);
                if (f.exists()) {
                     admin.log.println("icon========" + icon);
            if (icon != null) {
                Image image = icon.getImage();
                Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                ImageIcon imageIcon = new ImageIcon(newimg);
                admin.log.println("img=================" + imageIcon);
                jLabel14.setIcon(imageIcon);
            }
                }else{
                     admin.log.println("Image path------------" + getCwd() + "\\src\\img\\Student1.png");
                    icon = new ImageIcon(getCwd()+ "\\src\\img\\Student1.png");
                    if(icon != null){
                        Image image = icon.getImage();
                        Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        jLabel14.setIcon(imageIcon);
                    }
                }
        
        if(admin.glbObj.ctrl_status.equals("0")){
            jLabel35.setText("InActive");
        }
        if(admin.glbObj.ctrl_status.equals("1")){
            jLabel35.setText("Active");
        }
        if(admin.glbObj.ctrl_status.equals("2")){
            jLabel35.setText("Demoted");
        }
            if(admin.glbObj.ctrl_status.equals("3")){
            jLabel35.setText("Promoted");
        }
           if(admin.glbObj.ctrl_status.equals("4")){
            jLabel35.setText("Readmission");
        }
            if(admin.glbObj.ctrl_status.equals("5")){
            jLabel35.setText("Passed");
        }
            if(admin.glbObj.ctrl_status.equals("6")){
            jLabel35.setText("Failed");
        }
                  } }
        else if(admin.glbObj.total_students == -1){
                     JOptionPane.showMessageDialog(null, "Please search the students first");
                     return;
                 }
    }//GEN-LAST:event_jLabel27MouseClicked

    private void jLabel28MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel28MouseClicked
        // Only a positive total_students allows navigation. A total of -1 shows the search prompt
        // at the end, and other values of zero or less do nothing.
        if(admin.glbObj.total_students>0){
               // A table_indx of -1 starts at the first student, index 0. Otherwise table_indx,
               // which points one past the student shown, is the index of the next one.
               if(admin.glbObj.table_indx == -1){
                        admin.glbObj.table_indx = 0;
                        admin.glbObj.student_count = 0;
                    }
                  else  admin.glbObj.student_count = admin.glbObj.table_indx ;
                  
                    
                    // An index at or past the end is refused, and table_indx is lowered by one.
                    // Example: total_students 5 and table_indx 5 give student_count 5, a "Students
                    // over!!!" message, and table_indx 4.
                    if(admin.glbObj.student_count >= admin.glbObj.total_students){
                        admin.glbObj.table_indx -= 1;
                        JOptionPane.showMessageDialog(null, "Students over!!!");
                        return;
                    }
                    // The same branching by search_stud_by as in the Previous handler, reading
                    // each list at student_count. "Normal" sets five fields, while "Class" and
                    // "Section" also set the user id, name, status, mobile and contact number.
                    if(admin.glbObj.search_stud_by.equals("Normal")){
                        admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.student_count).toString();
                    admin.log.println("Slected index====" + admin.glbObj.student_count);
                    }
                    else if(admin.glbObj.search_stud_by.equals("Class")){
                        admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
                        admin.glbObj.secdesc_ctrlpnl = admin.glbObj.stud_secdesc_classwise_lst.get(admin.glbObj.student_count).toString();
                        admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                    admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.student_count).toString();
        
                    }
                    else if(admin.glbObj.search_stud_by.equals("Section")){
                        admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_search;
                        admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search;
                        admin.glbObj.rollno_ctrlpnl = admin.glbObj.stud_rollno_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                    admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.student_count).toString();
                    admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.student_count).toString();
        
                    }
        
    
                
               // table_indx is advanced before the new frame is built, so it points one past the
               // student now shown.
               if (admin.glbObj.table_indx < admin.glbObj.total_students) {admin.glbObj.table_indx += 1;
                      // Example: after a new search table_indx is -1, so this loads index 0 and
                      // leaves table_indx at 1. The next click loads index 1 and leaves 2. The new
                      // frame's constructor performs the reload.
                      this.setVisible(false);
                        New_Student_Subject_Allocation obj = new New_Student_Subject_Allocation();
                        obj.setVisible(true);
                    jLabel25.setText(admin.glbObj.inst_type );
        jLabel23.setText(admin.glbObj.ctrl_user_name); 
        jLabel24.setText(admin.glbObj.inst_name);
        jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
        jLabel33.setText(admin.glbObj.ctrl_userid);
        jLabel30.setText(admin.glbObj.classname_ctrlpnl);
        
        jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
        admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
        admin.getStudentphotoPath();
        admin.log.println("logo path===" + admin.glbObj.tmpPath);
        ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
                 File f = new File(admin.glbObj.tmpPath);
                if (f.exists()) {
                     admin.log.println("icon========" + icon);
            if (icon != null) {
                Image image = icon.getImage();
                Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                ImageIcon imageIcon = new ImageIcon(newimg);
                admin.log.println("img=================" + imageIcon);
                jLabel14.setIcon(imageIcon);
            }
                }else{
                     admin.log.println("Image path------------" + getCwd() + "\\src\\img\\Student1.png");
                    icon = new ImageIcon(getCwd()+ "\\src\\img\\Student1.png");
                    if(icon != null){
                        Image image = icon.getImage();
                        Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        jLabel14.setIcon(imageIcon);
                    }
                }
        
        if(admin.glbObj.ctrl_status.equals("0")){
            jLabel35.setText("InActive");
        }
        if(admin.glbObj.ctrl_status.equals("1")){
            jLabel35.setText("Active");
        }
        if(admin.glbObj.ctrl_status.equals("2")){
            jLabel35.setText("Demoted");
        }
            if(admin.glbObj.ctrl_status.equals("3")){
            jLabel35.setText("Promoted");
        }
           if(admin.glbObj.ctrl_status.equals("4")){
            jLabel35.setText("Readmission");
        }
           if(admin.glbObj.ctrl_status.equals("5")){
            jLabel35.setText("Passed");
        }
            if(admin.glbObj.ctrl_status.equals("6")){
            jLabel35.setText("Failed");
        }
                  } }
         else if(admin.glbObj.total_students == -1){
                     JOptionPane.showMessageDialog(null, "Please search the students first");
                     return;
                 }
    }//GEN-LAST:event_jLabel28MouseClicked

    /**
     * The png filter becomes the current one, but the chooser's all-files option is not removed,
     * so another file type can still be picked.
     */
    private void jLabel15MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel15MouseClicked
        JFileChooser fc = new JFileChooser();
        fc.setFileFilter(new FileNameExtensionFilter("png File", "png"));
        File file = null;
        int returnVal = fc.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            file = fc.getSelectedFile();
            admin.log.println("Opening: " + file.getAbsolutePath());
        // The class, section and roll number of the current student are copied into the search and
        // roll fields before the path lookups, which take no arguments.
        admin.glbObj.classname_search =  admin.glbObj.classname_ctrlpnl;
        admin.glbObj.secname_search =  admin.glbObj.secdesc_ctrlpnl;
        admin.glbObj.roll_num_id =admin.glbObj.rollno_ctrlpnl; 
       String logoPath = admin.getStudentphotoPath();
       admin.log.println("logo path===" + admin.glbObj.tmpPath);
       // The copy must run before getIdPhotoPath, because it uses the tmpPath set by
       // getStudentphotoPath and the next call replaces tmpPath.
       admin.log.copyImgFile(file.getAbsolutePath(),admin.glbObj.tmpPath);
        logoPath = admin.getIdPhotoPath();
        admin.log.println("logo path===" + admin.glbObj.tmpPath);
      // The icon shown is loaded from the tmpPath left by getIdPhotoPath, not from the path the
      // file was copied to, and is scaled to 120 by 120.
      ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
                    if(icon != null){
                        Image image = icon.getImage();
                        Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH);
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        jLabel14.setIcon(imageIcon);
                    }
        } else {
            // A cancelled or failed chooser only writes this log line; no fields or pictures
            // change.
            admin.log.println("log.append(\"Open command cancelled by user.\" + newline");
        }
    }//GEN-LAST:event_jLabel15MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is used when installed. Otherwise the default look and feel stays and any
            // exception is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_Subject_Allocation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Subject_Allocation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Subject_Allocation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Subject_Allocation.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread. main does not log in, so the static
            // glb and admin of New_Login_MideRex must already be set in this JVM, or the
            // constructor throws at its first use of them.
            public void run() {
                new New_Student_Subject_Allocation().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton2;
    /**
     * Un Bind button. It is enabled only in jTable2MouseClicked and disabled again by a jTable1
     * click, by its own handler and at start.
     */
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    /**
     * Student photo label. It is set in the constructor, the previous and next handlers and the
     * upload handler, always from an icon scaled to 120 by 120.
     */
    private javax.swing.JLabel jLabel14;
    /**
     * Upload icon that starts the file chooser in jLabel15MouseClicked.
     */
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    /**
     * Shows ctrl_user_name, the student's name, from the fields the constructor reads.
     */
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    /**
     * Status text mapped from the ctrl_status code, left empty for codes outside the mapping.
     */
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Left table of every class subject; row i matches index i of the cncpt lists.
     */
    private javax.swing.JTable jTable1;
    /**
     * Right table; row i matches index i of the three disp lists, which every change to those
     * lists keeps in step through add_into_table_2 or a matching removeRow.
     */
    private javax.swing.JTable jTable2;
    // End of variables declaration//GEN-END:variables
}
