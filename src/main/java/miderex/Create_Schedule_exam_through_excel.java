/*
 * Lets a user create exams for one class through a spreadsheet. The user picks a batch, loads its
 * classes, picks sections (or sub-divisions for a practical exam), writes an .xls template listing
 * the class's subjects, then reads the filled template back and inserts one exam per subject row
 * for each chosen section or division. Every server call goes through the shared admin object:
 * inputs are set on admin.glbObj first, the outcome is read from admin.log.error_code (0 success,
 * 2 no data, 101 server unreachable), and results come back as lists on admin.glbObj. Combo boxes
 * keep a "Select" entry at index 0, so list lookups use index minus one.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import jxl.write.WriteException;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibrary.TGAdminLib;

/**
 * Single frame holding the whole workflow. All selection state that matters to the server calls
 * lives in admin.glbObj rather than in fields of this class. The Swing components hold only what
 * the user currently sees and has selected.
 */
public class Create_Schedule_exam_through_excel extends javax.swing.JFrame {

     /**
      * Both fields are copied from static fields of New_Login_MideRex when the frame is built.
      * Every value written to admin.glbObj here is therefore written to that shared object and
      * stays there after this screen is hidden.
      */
     public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Builds the form, then puts admin.glbObj flags into a state that matches the unticked
     * checkboxes. pract_sub false and subtype "0" match an unticked Practical Exam box. visible
     * true and manage_detaine_classes false are the same values jCheckBox5ActionPerformed sets
     * when Load Detained Classes is unticked.
     */
    public Create_Schedule_exam_through_excel() {
        initComponents();
        glb.populate_menu(this);
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Runs after initComponents, which set EXIT_ON_CLOSE, so this later value wins. The
        // window's close button does nothing, and the back arrow label is the way to leave the
        // screen.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // Import stays disabled until Create Excel Sheet turns it on. The division table stays
        // disabled until Practical Exam is ticked, because division rows matter only in that mode.
        jButton1.setEnabled(false);
        jTable1.setEnabled(false);
        
        // Get Division is usable only while Practical Exam is ticked; jCheckBox4ActionPerformed
        // switches it and Load Sections in opposite directions.
        jButton14.setEnabled(false);
        // Resets shared flags that other screens may have left set, so that server calls made from
        // here start from the non-practical defaults.
        admin.glbObj.from_feature = "";
        admin.glbObj.pract_sub = false;
        admin.glbObj.subtype = "0";
        
        // These three flags are left with these values for later calls; the detained-classes
        // checkbox changes visible when it is toggled.
        admin.glbObj.visible = true;
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.stud_control_panel = true; 
        // Several rows can be selected in either table. Each selected row becomes one entry in
        // secids_lst_cur or subdivi_lst_cur, and the duplicate check and the exam insert each run
        // once per entry.
        jTable1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        jTable2.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        
        
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane4 = new JScrollPane();
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jPanel4 = new JPanel();
        jLabel11 = new JLabel();
        jTextField3 = new JTextField();
        jButton10 = new JButton();
        jButton11 = new JButton();
        jComboBox8 = new JComboBox<>();
        jLabel14 = new JLabel();
        jButton12 = new JButton();
        jCheckBox4 = new JCheckBox();
        jButton14 = new JButton();
        jLabel7 = new JLabel();
        jComboBox6 = new JComboBox<>();
        jButton1 = new JButton();
        jCheckBox5 = new JCheckBox();
        jLabel17 = new JLabel();
        jButton17 = new JButton();
        jComboBox12 = new JComboBox<>();
        jScrollPane2 = new JScrollPane();
        jTable1 = new JTable();
        jScrollPane3 = new JScrollPane();
        jTable2 = new JTable();

        jSeparator1 = new JSeparator();

        jLabel2 = new JLabel();
        jLabel1 = new JLabel();

        // Overwritten by the constructor, which sets DO_NOTHING_ON_CLOSE after this method
        // returns.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 153, 153));
        jPanel1.setLayout(new AbsoluteLayout());

        jPanel4.setBackground(new Color(0, 153, 153));
        jPanel4.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel4.setLayout(new AbsoluteLayout());

        jLabel11.setFont(new Font("Times New Roman", 0, 14)); 
        jLabel11.setForeground(new Color(255, 255, 255));
        jLabel11.setText("Exam Name :");
        jPanel4.add(jLabel11, new AbsoluteConstraints(90, 560, 80, 30));

        jTextField3.setFont(new Font("Times New Roman", 1, 14));
        jPanel4.add(jTextField3, new AbsoluteConstraints(230, 560, 198, 30));

        jButton10.setFont(new Font("Times New Roman", 0, 14));
        jButton10.setText("Create Excel Sheet");
        // Each button forwards its click to the matching handler method below; the handlers run on
        // the event dispatch thread and block the form while their server calls run.
        jButton10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton10, new AbsoluteConstraints(80, 650, -1, 34));

        jButton11.setFont(new Font("Times New Roman", 0, 14));
        jButton11.setText("Load Classes");
        jButton11.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton11, new AbsoluteConstraints(70, 110, 140, 33));

        jComboBox8.setFont(new Font("Times New Roman", 1, 14)); 
        // Fires whenever the selected class changes. Swing also fires it when Load Classes clears
        // and refills the list, so reloading classes also empties both tables and resets the name
        // and type fields.
        jComboBox8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox8, new AbsoluteConstraints(240, 110, 210, 33));

        jLabel14.setFont(new Font("Times New Roman", 0, 14));
        jLabel14.setForeground(new Color(255, 255, 255));
        jLabel14.setText("Create and Schedule  Exam through Excel Sheet For A Section:");
        jPanel4.add(jLabel14, new AbsoluteConstraints(30, 10, -1, -1));

        jButton12.setFont(new Font("Times New Roman", 0, 14));
        jButton12.setText("Load Sections");
        jButton12.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton12, new AbsoluteConstraints(70, 370, 380, 34));

        jCheckBox4.setFont(new Font("Times New Roman", 0, 14));
        jCheckBox4.setForeground(new Color(255, 255, 255));
        jCheckBox4.setText("Practical Exam");
        jCheckBox4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox4, new AbsoluteConstraints(70, 160, 380, -1));

        jButton14.setFont(new Font("Times New Roman", 0, 14));
        jButton14.setText("Get Division");
        jButton14.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton14, new AbsoluteConstraints(70, 200, 380, 34));

        jLabel7.setFont(new Font("Times New Roman", 0, 14)); 
        jLabel7.setForeground(new Color(255, 255, 255));
        jLabel7.setText("Get Exam Type :");
        jPanel4.add(jLabel7, new AbsoluteConstraints(90, 610, -1, 20));

        jComboBox6.setFont(new Font("Times New Roman", 1, 14));
        // Index order matters: index 1 "Final Exam" and index 2 "Regular Exam" are mapped to
        // stored type codes in the import handler, and index 0 is the placeholder that both
        // handlers refuse.
        jComboBox6.setModel(new DefaultComboBoxModel<>(new String[] { "Select", "Final Exam", "Regular Exam"}));
        jPanel4.add(jComboBox6, new AbsoluteConstraints(230, 600, 198, 32));

        jButton1.setFont(new Font("Times New Roman", 0, 14)); 
        jButton1.setText("Import Excel Sheet");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new AbsoluteConstraints(290, 650, 145, 34));

        // This checkbox has no text of its own; jLabel17 placed beside it carries its "Load
        // Detained Classes" caption.
        jCheckBox5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox5, new AbsoluteConstraints(70, 40, -1, -1));

        jLabel17.setFont(new Font("Times New Roman", 0, 16));
        jLabel17.setForeground(new Color(255, 255, 255));
        jLabel17.setText("Load Detained Classes:");
        jPanel4.add(jLabel17, new AbsoluteConstraints(110, 40, -1, -1));

        jButton17.setFont(new Font("Times New Roman", 0, 14));
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton17, new AbsoluteConstraints(70, 70, 140, 29));

        // Batch combo, filled by Load All Batches. Its index minus one selects the entry in
        // admin.glbObj.batchid_lst.
        jComboBox12.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox12ActionPerformed(evt);
            }
        }); 
        jPanel4.add(jComboBox12, new AbsoluteConstraints(240, 70, 210, 29));

        
        // Division table with one read-only column. add_into_division_table fills row i from
        // sub_div_lst.get(i), so a selected row index is used directly as an index into that list.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Divisions"
            }
        ) {
            // canEdit needs one entry per column; isCellEditable indexes it by column, so adding a
            // column without extending this array would throw ArrayIndexOutOfBoundsException.
            boolean[] canEdit = new boolean [] {
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
         
         // The click handler changes only the selection colour; row selection itself is done by
         // JTable and read later with getSelectedRows.
         jTable1.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
         
        jScrollPane2.setViewportView(jTable1);

        jPanel4.add(jScrollPane2, new AbsoluteConstraints(70, 240, 380, 120));

        // Section table with one read-only column. add_into_section_table fills row i from
        // sec_id_lst.get(i), so selected row indexes map straight back to that list.
        jTable2.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sections"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        
        jTable2.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);
        

        jPanel4.add(jScrollPane3, new AbsoluteConstraints(70, 410, 380, 130));

        // The whole form panel is placed at a fixed offset below the title and separator within
        // jPanel1.
        jPanel1.add(jPanel4, new AbsoluteConstraints(50, 140, 490, 700));
        jPanel1.add(jSeparator1, new AbsoluteConstraints(0, 113, 1370, -1));

        // The back icon is loaded from the classpath. The resource must be present, because
        // ImageIcon is given the URL that getResource returns.
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel2MouseEntered(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLabel2MousePressed(evt);
            }
        });
        jPanel1.add(jLabel2, new AbsoluteConstraints(10, 11, 61, 56));

        jLabel1.setFont(new Font("Tahoma", 1, 18)); 
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Create and Schedule Exam Through Excel Sheet");
        jPanel1.add(jLabel1, new AbsoluteConstraints(450, 34, 456, 45));

        jScrollPane1.setViewportView(jPanel1);

        jScrollPane4.setViewportView(jScrollPane1);

        // The outer scroll pane fills the content pane, with a preferred size of 1350 by 895 that
        // can grow with the window.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane4, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane4, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 895, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Creates the template sheet. It checks batch, class, exam type, selected rows and exam name,
     * then asks the server whether the name already exists for each chosen section or division.
     * Next it asks where to save the file, fetches the class's subjects, and writes an .xls file
     * with six header columns in which only the subject column is filled. On success it locks the
     * inputs and enables import, so the import uses the same selection.
     */
    private void jButton10ActionPerformed(ActionEvent evt) {
        int ind=jComboBox12.getSelectedIndex();
        if(ind==0 || ind==-1){
            JOptionPane.showMessageDialog(null,"Please select the batch first!!");
            return;
        }
        // ind is the combo index. Example: ind 3 means the third real batch, which is
        // batchid_lst.get(2), because index 0 is "Select".
        admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString();  
        int index = jComboBox8.getSelectedIndex();
        if (index == -1) {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the class First");
            return;
        }
        if (index == 0) {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the class First");
            return;
        }
        // The exam type must be chosen before the sheet is made, even though only the import
        // handler stores it.
        int indexx = jComboBox6.getSelectedIndex();
        if (indexx == -1) {
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the exam type");
            return;
        }
        if (indexx == 0) {
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the xam type");
            return;
        }
        // classid_lst, batch_id_lst and ctype_lst are parallel lists filled by Load Classes in the
        // same order as the class combo entries after "Select". Example: combo index 2 reads entry
        // 1 of all three lists.
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(index - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index - 1).toString();
        admin.log.println("admin.glbObj.class_type_cur==" + admin.glbObj.class_type_cur);

        // A fresh list is built on each click, so divisions selected on an earlier click are
        // dropped. Each value is the division text stored at that row's index in sub_div_lst.
        if (jCheckBox4.isSelected()) {
            admin.glbObj.subdivi_lst_cur = new ArrayList<>();
            int divisions[] = jTable1.getSelectedRows();
            if (divisions.length == 0) {
                JOptionPane.showMessageDialog(null, "Please select Diviion");
                return;
            }
            for (int i = 0; i < divisions.length; i++) {
                admin.glbObj.subdivi_lst_cur.add(admin.glbObj.sub_div_lst.get(divisions[i]).toString());
            }

        }
        // Non-practical mode uses sections instead; the two branches are mutually exclusive
        // because they test the same checkbox state.
        if (!jCheckBox4.isSelected()) {
            admin.glbObj.secids_lst_cur = new ArrayList<>();
            int sections[] = jTable2.getSelectedRows();
            if (sections.length == 0) {
                JOptionPane.showMessageDialog(null, "Please select Section");
                return;
            }
            for (int i = 0; i < sections.length; i++) {
                admin.glbObj.secids_lst_cur.add(admin.glbObj.sec_id_lst.get(sections[i]).toString());
            }
        }
        // Trimmed before the empty test, so a name made only of spaces counts as empty.
        String ex_name = jTextField3.getText().toString().trim();

        if (ex_name.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please select the exam name!!");
            return;
        }
        admin.glbObj.examname = ex_name;
        
        // Checks the name once per selected section. secid_cur is set before each call, and
        // exam_count_add_exam is read back as a decimal count. Example: with three sections chosen
        // and a count of "1" for the second, the loop stops there, clears the name and type, and
        // no file dialog opens. Integer.parseInt throws NumberFormatException if the count text is
        // not a number.
        int ex_count = -1;
        if (!jCheckBox4.isSelected()) {
            for (int i = 0; i < admin.glbObj.secids_lst_cur.size(); i++) {

                admin.glbObj.secid_cur = admin.glbObj.secids_lst_cur.get(i).toString();
                // section_dup is forced to false both before and after the call, so it is false
                // whatever value the call leaves in it.
                admin.glbObj.section_dup=false;
                try {
                    admin.StudentPanelObj.get_count_check_duplicate_exam_name();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                admin.glbObj.section_dup=false;
                // Errors are tested in a fixed order: 101 first, then 2, then any other non-zero
                // code. An IOException from the call is only printed, so the result is judged
                // solely by error_code.
                if (admin.log.error_code == 101) {
                    jButton1.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Unable To Reach Server,Please Check Internet Connection!!");
                    return;
                }
                if (admin.log.error_code == 2) {
                    jButton1.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "No Data Fond");
                    return;
                }
                if (admin.log.error_code != 0) {
                    jButton1.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;
                }
                 // Only a count above zero blocks the name; zero means the name is free for this
                 // section.
                 ex_count = Integer.parseInt(admin.glbObj.exam_count_add_exam);
                if (ex_count > 0) {
                    jButton1.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Duplicate exam name for the section not allowed!!!!");
                    jTextField3.setText("");
                    jComboBox6.setSelectedIndex(0);
                    return;
                }

            }
        }
        // Same duplicate check for practical exams, keyed by subdivi_cur for each selected
        // division instead of by section id.
        if (jCheckBox4.isSelected()) {
            for (int i = 0; i < admin.glbObj.subdivi_lst_cur.size(); i++) {
                admin.glbObj.subdivi_cur = admin.glbObj.subdivi_lst_cur.get(i).toString();
                admin.glbObj.section_dup=false;
                try {
                    admin.StudentPanelObj.get_count_check_duplicate_exam_name();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                admin.glbObj.section_dup=false;
                    if (admin.log.error_code == 101) {
                        jButton1.setEnabled(true);
                        JOptionPane.showMessageDialog(null, "Unable To Reach Server,Please Check Internet Connection!!");
                        return;
                    }
                    if (admin.log.error_code == 2) {
                        jButton1.setEnabled(true);
                        JOptionPane.showMessageDialog(null, "No Data Fond");
                        return;
                    }
                    if (admin.log.error_code != 0) {
                        jButton1.setEnabled(true);
                        JOptionPane.showMessageDialog(null, "Something went wrong");
                        return;
                    }
                    ex_count =Integer.parseInt(admin.glbObj.exam_count_add_exam);
                    if(ex_count>0){
                        jButton1.setEnabled(true);
                        JOptionPane.showMessageDialog(null,"Duplicate exam name for the Division not allowed!!!!");
                        jTextField3.setText("");
                        jComboBox6.setSelectedIndex(0);
                         return;
                     }
            }
        }

        // The save dialog suggests the exam name plus ".xls" in both modes. The filter shows files
        // ending in xls or Excels, compared without regard to case. JFileChooser returns exactly
        // the path the user confirms, so no extension is added if the user removes it.
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter(
                "Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        if (!jCheckBox4.isSelected()) {
            fileChooser.setSelectedFile(new File(ex_name+".xls"));
        }
        
        if (jCheckBox4.isSelected()) {
            fileChooser.setSelectedFile(new File(ex_name+".xls"));
        }
      
        
        // Cancelling returns before any subject fetch or file write. The selections already copied
        // into admin.glbObj stay set.
        int save_result = fileChooser.showSaveDialog(Create_Schedule_exam_through_excel.this);
        if (save_result != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // The absolute path is kept only for the export call below; it is logged so the written
        // location can be found.
        String excelfile_tosave=fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave====="+excelfile_tosave);
        
        // The wait dialog is modal, and a modal setVisible(true) blocks its calling thread until
        // the dialog is hidden. It is therefore opened from a separate thread while this thread
        // does the work. Every exit path after this point calls dlg.setVisible(false), which
        // closes it and unblocks that thread.
        final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server And Generating Excel Sheet...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(Create_Schedule_exam_through_excel.this);
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start(); 
        // The subject calls below are made after classid_cncp has been copied from the class
        // chosen above.
        admin.glbObj.classid_cncp=admin.glbObj.classid;
        try {
            // Two calls run in sequence, each followed by its own error check. Only subname_lst is
            // read in this handler afterwards; the import handler also uses cncpt_subid_lst.
            admin.FacultyPaneObj.get_subid_to_get_subnames();
        } catch (IOException ex) {
            Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        // On any other non-zero code the wait dialog is hidden and an error is shown.
        if(admin.log.error_code!=0){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong!!");
            return;
        }
        try {
            admin.FacultyPaneObj.get_all_subjects();
        } catch (IOException ex) {
           Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2){
            dlg.setVisible(false);
            jButton10.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if(admin.log.error_code!=0){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong!!");
            return;
        }
        // A class with no subjects gets no sheet. The dialog is hidden and the problem is only
        // logged, with no message box for the user.
        int subsz=admin.glbObj.subname_lst.size();
        String hdr[] = null;
        if(subsz==0){
            dlg.setVisible(false);
            jButton10.setEnabled(true);
            admin.log.println("ERROR!!!No subjects found in the class!");
            return;
        }
        // Ten column slots are allocated, but only cols[0] is filled; the other entries stay null
        // and are passed on as they are.
        List cols[]=new List[10];
      
        admin.log.println("cols=="+cols.length);
        // The header texts are the exact keys the import handler later passes to getListByName.
        // Changing any of them here requires the same change there, or the import will find a
        // missing column and stop.
        hdr=new String[6];
        hdr[0]="1_Subject Name";
        hdr[1]="2_Date";
        hdr[2]="3_Start Time";
        hdr[3]="4_End Time";
        hdr[4]="5_Total Marks";
        hdr[5]="6_Passing Marks";
        
        cols[0]=null;
        cols[0]=new ArrayList<String>();
        // Fills the subject column in subname_lst order. Example: subjects A, B and C give cols[0]
        // = [A, B, C]. The import later refuses a sheet whose subject column is not exactly that
        // list in that order.
        for(int i=0;i<admin.glbObj.subname_lst.size();i++){
            
            cols[0].add(admin.glbObj.subname_lst.get(i).toString());
            
        }
      
        // A sheet that could not be written is reported and the inputs stay open.
        Map<String, List> createExcelHeader = admin.excel.createExcelHeader2(hdr, cols);
        // The inner catch handles IOException and the outer one handles jxl's WriteException from
        // the same export call. Both hide the dialog and report the message in the same way.
        try {
            try {
                admin.excel.exportToExcel(excelfile_tosave, createExcelHeader);
            } catch (IOException ex) {
                Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Excel Sheet could not be created: " + ex.getMessage());
                return;
            }
        } catch (WriteException ex) {
            Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Excel Sheet could not be created: " + ex.getMessage());
            return;
        }
        // On success, create is turned off and name, type and both tables are frozen. The later
        // import then reuses the selection that produced the sheet; Clearfields turns them back on
        // when the class or batch changes.
        dlg.setVisible(false);
        JOptionPane.showMessageDialog(null, "Excel Sheet Created Successfully!!!");
        jButton1.setEnabled(true);
        jButton10.setEnabled(false);
        jTextField3.setEnabled(false);
        jComboBox6.setEnabled(false);
        jTable2.setEnabled(false);
        jTable1.setEnabled(false);
        
    }                                        

    /**
     * Loads the classes of the chosen batch. Three server calls run in sequence, and each must
     * return error_code 0 before the next runs. The combo is then rebuilt from the lists those
     * calls leave in admin.glbObj.
     */
    private void jButton11ActionPerformed(ActionEvent evt) {                                          
        int ind=jComboBox12.getSelectedIndex();
        if(ind==0 || ind==-1){
            JOptionPane.showMessageDialog(null,"Please select the batch first!!");
            return;
        }
        // The batch id is set before the class calls, using the same index-minus-one rule as the
        // other handlers.
        admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString(); 
        try {
            // This call and the next are both checked for 101, 2 and other codes before the class
            // names are requested.
            admin.FacultyPaneObj.get_classids_from_instid_opt();
        } catch (IOException ex) {
           Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection");
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null, "Sorry No classes found!!!");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
            return;
        }
        try {
            admin.FacultyPaneObj.get_classids_from_instid();
        } catch (IOException ex) {
            Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection");
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null, "Sorry No classes found!!!");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong With DB...");
            return;
        }  
        // Only 101 is tested before the combo is cleared; 2 and other codes are tested after it.
        try {
            admin.FacultyPaneObj.get_classname_from_classid_studereg();
        } catch (IOException ex) {
           Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection");
            return;
        }
        // Clearing here means a "no data" or other error from the third call leaves only "Select"
        // in the combo. Clearing and refilling also fires jComboBox8ActionPerformed, which empties
        // both tables.
        jComboBox8.removeAllItems();
        jComboBox8.addItem("Select");
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null, "no data found");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        }
        // class_names_list and batch_name_lst are parallel lists. Entry i becomes combo index i +
        // 1, shown as "class(batch)", which keeps the index-minus-one lookups in the other
        // handlers aligned.
        for(int i=0;i<admin.glbObj.class_names_list.size();i++){
            jComboBox8.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
        }
    }                                         

    /**
     * Any change of class drops the loaded sections and divisions, because they belong to the
     * previous class.
     */
    private void jComboBox8ActionPerformed(ActionEvent evt) {                                           
        Clearfields();
    }                                          
    
    
     /**
      * Resets the form for a new selection. Only the table that matches the Practical Exam box is
      * enabled, the name is cleared, the type goes back to "Select", and Create is enabled. Import
      * is not touched, so it stays in whatever state the last handler left it.
      */
     public void Clearfields(){
          if(jCheckBox4.isSelected()){
             jTable1.setEnabled(true);
             jTable2.setEnabled(false);
          }
          if(!jCheckBox4.isSelected()){
             jTable1.setEnabled(false);
             jTable2.setEnabled(true);
          } 
          jTextField3.setText("");
          jTextField3.setEnabled(true);
          jComboBox6.setEnabled(true);
          jComboBox6.setSelectedIndex(0);
          jButton10.setEnabled(true);
            // Rows are removed one at a time from index 0 until none remain; the same loop empties
            // both tables.
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
     }
    
    /**
     * Loads the sections of the chosen class. It sets the class fields in admin.glbObj, makes two
     * calls with ids_only true and then false, and fills the section table from sec_id_lst.
     */
    private void jButton12ActionPerformed(ActionEvent evt) {                                          
        int cls = jComboBox8.getSelectedIndex();
        if(cls==-1 || cls==0){
               JOptionPane.showMessageDialog(null,"Please Select the Class First");
               return;
        }  
        int class_indx = jComboBox8.getSelectedIndex();
        // The same parallel-list lookup as in the create handler, repeated here so the section
        // calls use the class currently shown in the combo.
        admin.glbObj.classid=admin.glbObj.classid_lst.get(class_indx-1).toString();
        admin.glbObj.batch_id=admin.glbObj.batch_id_lst.get(class_indx-1).toString();
        admin.glbObj.class_type_cur=admin.glbObj.ctype_lst.get(class_indx-1).toString();
        // Only 101 and 2 are checked after this first call; any other non-zero code falls through
        // to the second call, which is fully checked.
        admin.glbObj.ids_only=true;
        try{
            admin.FacultyPaneObj.select_secdesc_tclasectbl_ids(); 
        } catch (IOException ex) {
            Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"No Section Found");
            return;
        }    
        admin.glbObj.ids_only=false;    
        try{
            admin.FacultyPaneObj.select_secdesc_tclasectbl(); 
        } catch (IOException ex) {
            Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"No section Found");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Something Went Wrong!!!");
            return;
        }
       // Runs only after the second call returned error_code 0.
       add_into_section_table();
    }                                         
    
    /**
     * Rebuilds the section table from sec_id_lst, one row per entry in list order. Row index i
     * therefore always equals list index i, which the create and import handlers rely on when
     * mapping selected rows.
     */
    public void add_into_section_table(){
       DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for(int i = 0; i < admin.glbObj.sec_id_lst.size(); i++ ) {
            model.addRow(new Object[]{admin.glbObj.sec_id_lst.get(i).toString()});
        }
   }
    /**
     * Switching modes empties both tables so no selection from the other mode is kept. subtype is
     * "1" for practical and "0" otherwise, and pract_sub follows the box. The button and table for
     * the chosen mode are enabled while the other pair is disabled.
     */
    private void jCheckBox4ActionPerformed(ActionEvent evt) {
         DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        if(jCheckBox4.isSelected()){
                admin.glbObj.pract_sub=true;
                admin.glbObj.subtype="1";
                jButton14.setEnabled(true);
                jButton12.setEnabled(false);
                jTable2.setEnabled(false);
                jTable1.setEnabled(true);
        }
        else{
            admin.glbObj.pract_sub=false;
            admin.glbObj.subtype="0";
                jButton14.setEnabled(false);
                jButton12.setEnabled(true);
                jTable2.setEnabled(true);
                jTable1.setEnabled(false);
        }
   }                                         

    /**
     * Loads the sub-divisions of the chosen class for practical exams. Class fields and
     * classid_cncp are set first, then two calls run in sequence, each checked for 2 and other
     * non-zero codes before the table is filled from sub_div_lst.
     */
    private void jButton14ActionPerformed(ActionEvent evt) {                                          
        int cls = jComboBox8.getSelectedIndex();
        if(cls==-1 || cls==0){
            JOptionPane.showMessageDialog(null,"Please Select the Class First");
            return;
        }  
         int class_indx = jComboBox8.getSelectedIndex();
         admin.glbObj.classid=admin.glbObj.classid_lst.get(class_indx-1).toString();
         admin.glbObj.batch_id=admin.glbObj.batch_id_lst.get(class_indx-1).toString();
         // classid_cncp is set from the same class before the division calls, as it is before the
         // subject calls in the other handlers.
         admin.glbObj.classid_cncp=admin.glbObj.classid;
         admin.glbObj.class_type_cur=admin.glbObj.ctype_lst.get(class_indx-1).toString();
         try {
            admin.FacultyPaneObj.select_sub_divisions_opt();
        } catch (IOException ex) {
            Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"No Data Found...");
            return;
        }
        if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null,"Something Went Wrong With DB...");
            return;
        }
        try {
            admin.FacultyPaneObj.select_sub_divisions();
        } catch (IOException ex) {
            Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"No Data Found...");
            return;
        }
        if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null,"Something Went Wrong With DB...");
            return;
        }
        // Runs only after both division calls returned error_code 0.
        add_into_division_table(); 
       
    }                                         

    /**
     * Rebuilds the division table from sub_div_lst, one row per entry in list order, so selected
     * row i maps to sub_div_lst.get(i).
     */
    public void add_into_division_table(){
       DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for(int i = 0; i < admin.glbObj.sub_div_lst.size(); i++ ) {
            model.addRow(new Object[]{admin.glbObj.sub_div_lst.get(i).toString()});
        }
   }
    /**
     * Returns to the exam management screen. The practical flags are reset on the shared object
     * before leaving, and this frame is hidden, not disposed.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {                                     
        // The label is disabled on the first click, so further clicks before the new frame appears
        // are ignored instead of opening extra windows.
        if(!jLabel2.isEnabled()){
            return;
        }
        jLabel2.setEnabled(false);
          admin.glbObj.pract_sub=false;
            admin.glbObj.subtype="0";
           New_Exam_Management obj=new New_Exam_Management();
           obj.setVisible(true);
           this.setVisible(false);
    }                                    

    private void jLabel2MouseEntered(MouseEvent evt) {                                     
    }                                    

    private void jLabel2MousePressed(MouseEvent evt) {                                     
    }                                    

    /**
     * Imports a filled template. It repeats the batch, class and row checks, reloads the class's
     * subjects, checks type and name, and runs the duplicate-name check again. It then reads the
     * six columns and refuses sheets whose shape, subject list, dates or cells are invalid. For
     * each row whose date is not "NA" it calls create_insert_exm once per selected section or
     * division, and on success resets the form.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {                                         
       // The button is disabled for the whole run. Every early return re-enables it.
       jButton1.setEnabled(false);
       int ind=jComboBox12.getSelectedIndex();
        if(ind==0 || ind==-1){
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the batch first!!");
            return;
        }
        // Same index-minus-one batch lookup as the create handler; the import can run without a
        // sheet having been created in this session.
        admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString();   
        int index = jComboBox8.getSelectedIndex();
        if (index == -1) {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the class First");
            return;
        }
        if (index == 0) {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the class First");
            return;
        }
        // Parallel-list lookup of class id, batch id and class type for the class shown in the
        // combo.
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(index - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index - 1).toString();
        admin.log.println("admin.glbObj.class_type_cur==" + admin.glbObj.class_type_cur);

        // Selected rows are read again here instead of reusing the lists from sheet creation, so
        // the current table selection decides where exams are inserted.
        if (jCheckBox4.isSelected()) {
            admin.glbObj.subdivi_lst_cur = new ArrayList<>();
            int divisions[] = jTable1.getSelectedRows();
            if (divisions.length == 0) {
                jButton1.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select Diviion");
                return;
            }
            for (int i = 0; i < divisions.length; i++) {
                admin.glbObj.subdivi_lst_cur.add(admin.glbObj.sub_div_lst.get(divisions[i]).toString());
            }

        }
        if (!jCheckBox4.isSelected()) {
            admin.glbObj.secids_lst_cur = new ArrayList<>();
            int sections[] = jTable2.getSelectedRows();
            if (sections.length == 0) {
                jButton1.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select Section");
                return;
            }
            for (int i = 0; i < sections.length; i++) {
                admin.glbObj.secids_lst_cur.add(admin.glbObj.sec_id_lst.get(sections[i]).toString());
            }
        }
        // Subject ids and names are fetched again here, so cncpt_subid_lst and subname_lst are
        // current for this class even when no sheet was created in this session.
        admin.glbObj.classid_cncp=admin.glbObj.classid;
        try {
            admin.FacultyPaneObj.get_subid_to_get_subnames();
        } catch (IOException ex) {
           Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2){
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if(admin.log.error_code!=0){
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong!!");
            return;
        }  
        try {
            admin.FacultyPaneObj.get_all_subjects();
        } catch (IOException ex) {
           Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2){
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if(admin.log.error_code!=0){
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong!!");
            return;
        }
        // The type is checked only after the subject fetch, so a missing type is reported after
        // two server calls have run.
        int exam_index = jComboBox6.getSelectedIndex();
        if (exam_index == -1) {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Exam Type");
            return;
        }
        if (exam_index == 0) {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Exam Type");
            return;
        }
        // The name is passed through replaceSpecial first, and examname and excl_exam_name are
        // given the same processed value. The empty test therefore applies to the processed text.
        admin.glbObj.examname = admin.glbObj.excl_exam_name =admin.log.replaceSpecial(jTextField3.getText().toString());
        admin.log.println("admin.glbObj.examname="+admin.glbObj.examname);
        admin.log.println("admin.glbObj.examname="+admin.glbObj.excl_exam_name);
        if (admin.glbObj.excl_exam_name.length()==0 || admin.glbObj.excl_exam_name.isEmpty()) {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please Enter the Exam Name");
            return;
        }
        // "Final Exam" is stored as type 2, "Regular Exam" as type 1
         int ex_type = jComboBox6.getSelectedIndex();
        if (ex_type == 1) {
            admin.glbObj.exam_type = "2";
        }
         if (ex_type == 2) {
            admin.glbObj.exam_type = "1";
        }
       // The count is preset to "0" before the per-section and per-division checks, which then
       // read it back after each call exactly as the create handler does.
       int ex_count =-1;
       admin.glbObj.exam_count_add_exam="0";
       if (!jCheckBox4.isSelected()) {
            for (int i = 0; i < admin.glbObj.secids_lst_cur.size(); i++) {
                admin.glbObj.secid_cur = admin.glbObj.secids_lst_cur.get(i).toString();
                admin.glbObj.section_dup=false;
                try{
                    admin.StudentPanelObj.get_count_check_duplicate_exam_name();
                }catch (IOException e) {
                    e.printStackTrace();
                }
                admin.glbObj.section_dup=false;
                    if (admin.log.error_code == 101) {
                        jButton1.setEnabled(true);
                        JOptionPane.showMessageDialog(null, "Unable To Reach Server,Please Check Internet Connection!!");
                        return;
                    }
                    if (admin.log.error_code == 2) {
                        jButton1.setEnabled(true);
                        JOptionPane.showMessageDialog(null, "No Data Fond");
                        return;
                    }
                    if (admin.log.error_code != 0) {
                        jButton1.setEnabled(true);
                        JOptionPane.showMessageDialog(null, "Something went wrong");
                        return;
                    }
                    ex_count =Integer.parseInt(admin.glbObj.exam_count_add_exam);
                    if(ex_count>0){
                        jButton1.setEnabled(true);
                        JOptionPane.showMessageDialog(null,"Duplicate exam name for the section not allowed!!!!");
                        jTextField3.setText("");
                        jComboBox6.setSelectedIndex(0);
                         return;
                     }
          
            }
        }
        if (jCheckBox4.isSelected()) {
            for (int i = 0; i < admin.glbObj.subdivi_lst_cur.size(); i++) {
                admin.glbObj.subdivi_cur = admin.glbObj.subdivi_lst_cur.get(i).toString();
                admin.glbObj.section_dup=false;
                try {
                    admin.StudentPanelObj.get_count_check_duplicate_exam_name();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                admin.glbObj.section_dup=false;
                    if (admin.log.error_code == 101) {
                        jButton1.setEnabled(true);
                        JOptionPane.showMessageDialog(null, "Unable To Reach Server,Please Check Internet Connection!!");
                        return;
                    }
                    if (admin.log.error_code == 2) {
                        jButton1.setEnabled(true);
                        JOptionPane.showMessageDialog(null, "No Data Fond");
                        return;
                    }
                    if (admin.log.error_code != 0) {
                        jButton1.setEnabled(true);
                        JOptionPane.showMessageDialog(null, "Something went wrong");
                        return;
                    }
                    ex_count =Integer.parseInt(admin.glbObj.exam_count_add_exam);
                    if(ex_count>0){
                        jButton1.setEnabled(true);
                        JOptionPane.showMessageDialog(null,"Duplicate exam name for the Division not allowed!!!!");
                        jTextField3.setText("");
                        jComboBox6.setSelectedIndex(0);
                         return;
                     }
            }
		}
               
        // Same filter as the save dialog. Cancelling re-enables import and leaves every earlier
        // setting in place.
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter(
        "Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        int open_result = fileChooser.showOpenDialog(Create_Schedule_exam_through_excel.this);
        if (open_result != JFileChooser.APPROVE_OPTION) {
            jButton1.setEnabled(true);
            return;
        }
        String excelfile_path=fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path======="+excelfile_path);
        // readExcel returns the sheet as lists keyed by header text. Each getListByName call uses
        // the exact header written by the create handler, and a null result means that column was
        // not found.
        Map<String, List> readExcelMap = admin.excel.readExcel(excelfile_path);
        List sub_name = admin.excel.getListByName(readExcelMap,"1_Subject Name");
        admin.log.println("admin.glbObj.sub_name="+sub_name);
        List dates = admin.excel.getListByName(readExcelMap,"2_Date");
        admin.log.println("dates====="+dates);
        List start_time = admin.excel.getListByName(readExcelMap,"3_Start Time");
        admin.log.println("start_time====="+start_time);
        List end_time = admin.excel.getListByName(readExcelMap,"4_End Time");
        admin.log.println("end_time====="+end_time);
        List tot_marks = admin.excel.getListByName(readExcelMap,"5_Total Marks");
        admin.log.println("tot_marks====="+tot_marks);
        List pas_marks = admin.excel.getListByName(readExcelMap,"6_Passing Marks");
        admin.log.println("pas_marks====="+pas_marks);
        // Any of the six columns missing stops the import before any row is looked at.
        if(sub_name==null||pas_marks==null||tot_marks==null||dates==null||start_time==null||end_time==null){
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "sorry excel sheet error please re-import the excel sheet...");
            return;
        }
        // All six lists must be the same length. Example: five subject entries with only four
        // dates is refused.
        if(sub_name.size()!=pas_marks.size() ||pas_marks.size()!=tot_marks.size()||tot_marks.size()!=dates.size()||dates.size()!=end_time.size()||end_time.size()!=start_time.size()){
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "sorry no empty spaces allowed");
            return;
        }
        // The sheet must list exactly as many subjects as the class has, so rows cannot be added
        // or removed.
        if(admin.glbObj.subname_lst.size()!=sub_name.size()){
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null, "cannot delete subjects");
            return;
        }
        // Compared position by position with String.equals. Example: class list [Maths, Physics]
        // against sheet [Physics, Maths] fails at i = 0.
        for(int i=0;i<admin.glbObj.subname_lst.size();i++){
        String subject_name=admin.glbObj.subname_lst.get(i).toString();
        String excel_subname=sub_name.get(i).toString();
            if(!subject_name.equals(excel_subname)){
                jButton1.setEnabled(true);
                JOptionPane.showMessageDialog(null, "cannot rearrange the subjects");
                return;
            }
        }
// Validation pass over every row before anything is inserted, so a bad row anywhere stops the
// whole import with nothing written.
for(int j=0;j<dates.size();j++){
     Date v_date=null;
// Double quotes are stripped from the date cell. A date of exactly "NA" means the row is skipped,
// and no exam is created for that subject.
String exm_date=dates.get(j).toString().replace("\"", "");
if(!exm_date.equals("NA")){
    System.out.println("exm_date====="+exm_date);
      // Non-lenient parsing accepts only real calendar days in dd-MM-yyyy form; a day past the end
      // of its month is refused rather than rolled into the next month.
      DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
      boolean except=false;
      df.setLenient(false);
        try {
           v_date = df.parse(exm_date);
        } catch (ParseException ex) {
            jButton1.setEnabled(true);
             JOptionPane.showMessageDialog(null,"invalid date format.. please provide dd-MM-yyyy");
             return;
        }
    // An empty time or marks cell is refused here, before any exam is inserted.
    if(start_time.get(j).toString().trim().equals("")||end_time.get(j).toString().trim().equals("")||tot_marks.get(j).toString().trim().equals("")||pas_marks.get(j).toString().equals("")){
        jButton1.setEnabled(true);
        JOptionPane.showMessageDialog(null,sub_name.get(j)+" Exam Date : "+exm_date+" row number:"+j+" start time, end time, total marks or passing marks empty");
        return;
    }
}
}

// Same modal wait dialog pattern as in sheet creation: opened on its own thread, and hidden on
// every exit from here on.
final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server And Generating Excel Sheet...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(Create_Schedule_exam_through_excel.this);
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();
// Row j of the sheet is paired by position with cncpt_subid_lst.get(j). The order check above
// compared the sheet with subname_lst, so the two lists are taken to be in the same order.
int tot_opt=admin.glbObj.cncpt_subid_lst.size();
admin.log.println("admin.glbObj.cncpt_subid_lst======"+admin.glbObj.cncpt_subid_lst);
admin.log.println("  ");
    for(int j=0;j<tot_opt;j++){
            
            // The subject id and sheet subject name for row j are stored on admin.glbObj before
            // any insert for that row.
            admin.glbObj.excl_subid=admin.glbObj.cncpt_subid_lst.get(j).toString();
            admin.log.println("subid=="+admin.glbObj.excl_subid);
            
            admin.glbObj.excl_sub_name=sub_name.get(j).toString();
            admin.log.println("excl_sub_name=="+admin.glbObj.excl_sub_name);
            
            // Quotes are stripped again and "NA" is tested again, so rows skipped in the
            // validation pass are also skipped here.
            admin.glbObj.excl_date=dates.get(j).toString().replace("\"", "");
            if(!admin.glbObj.excl_date.equals("NA")){
                admin.log.println("dt=="+admin.glbObj.excl_date);
            
            // This parser is lenient, but the same text already passed the strict parse in the
            // validation pass, so it gives the same day.
            DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            Date v_date=null;
            boolean except=false;
            try {
                v_date = df.parse(admin.glbObj.excl_date);
            } catch (ParseException ex) {
                JOptionPane.showMessageDialog(null,"invalid date format.. please provide dd-MM-yyyy");
                    except=true;
            }
            // The date is rewritten year first, dd-MM-yyyy becoming yyyy-MM-dd for the same day,
            // and that form is what the insert receives.
            DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
            String newDateString = df2.format(v_date);
            admin.glbObj.excl_date=newDateString;
            // Start time, end time, total marks and passing marks are copied as the text read from
            // the sheet; each is set on admin.glbObj before its own empty test.
            admin.glbObj.excl_st=start_time.get(j).toString();
            admin.log.println("st=="+admin.glbObj.excl_st);
            // The pre-check pass above already refuses empty cells before anything is inserted.
            // These checks hide the wait dialog and re-enable import.
            if(admin.glbObj.excl_st.trim().equals("")){
            dlg.setVisible(false);
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null,admin.glbObj.excl_sub_name+" Exam Date : "+admin.glbObj.excl_date+" row number:"+j+" start time empty ");
            return;
            }
            admin.glbObj.excl_et=end_time.get(j).toString();
            admin.log.println("et=="+admin.glbObj.excl_et);
            if(admin.glbObj.excl_et.trim().equals("")){
                dlg.setVisible(false);
                jButton1.setEnabled(true);
                JOptionPane.showMessageDialog(null,admin.glbObj.excl_sub_name+" Exam Date : "+admin.glbObj.excl_date+" row number:"+j+" start time  :"+admin.glbObj.excl_st+" end time empty");
                return;
            }
            System.out.println("end_time==="+end_time.size());
             System.out.println("tot_marks==="+tot_marks.size());
            // Sizes are printed just above for tracing; the equal-size check earlier guarantees
            // index j exists in every column.
            admin.glbObj.excl_tm=tot_marks.get(j).toString();
            admin.log.println("tm=="+admin.glbObj.excl_tm);
            if(admin.glbObj.excl_tm.trim().equals("")){
                dlg.setVisible(false);
                jButton1.setEnabled(true);
                JOptionPane.showMessageDialog(null,admin.glbObj.excl_sub_name+" Exam Date : "+admin.glbObj.excl_date+" row number:"+j+" start time  :"+admin.glbObj.excl_st+" end time :"+admin.glbObj.excl_et+" total marks empty ");
            return;    
            }
            admin.glbObj.excl_pas_marks=pas_marks.get(j).toString();
            admin.log.println("pm=="+admin.glbObj.excl_pas_marks);
            if(admin.glbObj.excl_pas_marks.equals("")){
               dlg.setVisible(false);
               jButton1.setEnabled(true);
               JOptionPane.showMessageDialog(null,admin.glbObj.excl_sub_name+" Exam Date : "+admin.glbObj.excl_date+" row number:"+j+" start time  :"+admin.glbObj.excl_st+" end time :"+admin.glbObj.excl_et+" total marks :"+admin.glbObj.excl_tm+" passing marks empty");
               return; 
            }
            }
    // Inserts run only for dated rows, once per selected section or division. Example: four
    // subjects with one "NA" row and two sections selected give six create_insert_exm calls.
    if (!admin.glbObj.excl_date.equals("NA")) {
        if (!jCheckBox4.isSelected()) {
            for (int i = 0; i < admin.glbObj.secids_lst_cur.size(); i++) {

                admin.glbObj.secid_cur = admin.glbObj.secids_lst_cur.get(i).toString();
                try {

                    // secid_cur is set before each call. A non-zero error code stops the import at
                    // once, and exams already inserted for earlier rows or sections are not
                    // removed by this code.
                    admin.create_insert_exm();
                } catch (IOException ex) {
                    Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (admin.log.error_code != 0) {
                    dlg.setVisible(false);
                    jButton1.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Something Went Wrong With Db...");
                    return;
                }

            }
        }
        if (jCheckBox4.isSelected()) {
            for (int i = 0; i < admin.glbObj.subdivi_lst_cur.size(); i++) {
                admin.glbObj.subdivi_cur = admin.glbObj.subdivi_lst_cur.get(i).toString();
                try {

                    admin.create_insert_exm();
                } catch (IOException ex) {
                    Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
                }
                // The practical branch is the same, keyed by subdivi_cur, with the same
                // stop-on-error rule.
                if (admin.log.error_code != 0) {
                    dlg.setVisible(false);
                    jButton1.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Something Went Wrong With Db...");
                    return;
                }
            }
        }
    }
}
// Reached only after every dated row was inserted for every selected section or division without
// an error code.
dlg.setVisible(false);
JOptionPane.showMessageDialog(null,"Imported Successfully...");
jButton1.setEnabled(false);
// setSelected does not fire the checkbox's ActionListener, so the practical flags, Get Division
// and Load Sections are reset by hand below.
jCheckBox4.setSelected(false);
admin.glbObj.pract_sub=false;
admin.glbObj.subtype="0";
jButton14.setEnabled(false);
jTextField3.setText("");
jComboBox6.setSelectedIndex(0);
jButton12.setEnabled(true);
// Runs after the box is unticked, so it enables the section table and disables the division table,
// and empties both.
Clearfields();
        
    }                                        

    /**
     * Ticking sets visible to false and unticking sets it back to true; manage_detaine_classes is
     * false either way. The class list is cleared so classes must be loaded again after switching.
     */
    private void jCheckBox5ActionPerformed(ActionEvent evt) {                                           
        if(jCheckBox5.isSelected()){
            admin.glbObj.visible=false;
            admin.glbObj.manage_detaine_classes=false;
            
        }
        if(!jCheckBox5.isSelected()){
            admin.glbObj.visible=true;
            admin.glbObj.manage_detaine_classes=false;
            
        }
        // Clearing the combo also fires its change handler, which empties both tables.
        jComboBox8.removeAllItems();
    }                                          

    /**
     * Loads the institution's batches with two calls of the same method, first with ids_only true
     * and then with it false, each checked for 2 and other non-zero codes.
     */
    private void jButton17ActionPerformed(ActionEvent evt) {                                          
        admin.glbObj.ids_only=true;
       
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
             Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2){
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        // The second call runs only if the first returned error_code 0.
        admin.glbObj.ids_only=false;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
             Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2){
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        // The batch combo is rebuilt with "Select" at index 0, keeping batch index i at combo
        // index i + 1.
        jComboBox12.removeAllItems();
        jComboBox12.addItem("Select");
        // batchid_lst, prevbatch_lst, status_lst and btc_year_lst are read as parallel lists.
        // prevbatch "1" wins over status "2". Example: an entry with both gives the "DATA ENTRY"
        // suffix, one with only status "2" gives "LATEST BATCH", and any other gives the plain
        // year.
        for(int i=0;i<admin.glbObj.batchid_lst.size();i++){
            if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1")){
                jComboBox12.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- DATA ENTRY");
            }else if(admin.glbObj.status_lst.get(i).toString().equals("2")){
                jComboBox12.addItem(admin.glbObj.btc_year_lst.get(i).toString()+"- LATEST BATCH");
            }else{
                jComboBox12.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }
        }
        // Disabled after a successful load, so batches are loaded once per visit to this frame.
        jButton17.setEnabled(false);
        
    }                                         

    /**
     * A new batch invalidates the loaded classes and tables, so the class combo is emptied and
     * Clearfields resets the rest.
     */
    private void jComboBox12ActionPerformed(ActionEvent evt) {                                            
        jComboBox8.removeAllItems();
        Clearfields();
    }                                           

    /**
     * Only the highlight colour changes; which rows are selected is still decided by JTable
     * itself.
     */
    private void jTable2MouseClicked(MouseEvent evt) {                                     
       jTable2.setSelectionBackground(Color.black);
    }                                    

    private void jTable1MouseClicked(MouseEvent evt) {                                     
       jTable1.setSelectionBackground(Color.black);
    }                                    
    /**
     * Uses Nimbus when it is installed; any failure is logged and the default look is kept. The
     * frame is then built on the event dispatch thread.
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
            Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
        }
               
        // The constructor reads admin and glb from New_Login_MideRex's static fields, so those
        // must be set before the frame is built.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Create_Schedule_exam_through_excel().setVisible(true);
            }
        });
    }

    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton14;
    private JButton jButton17;
    /**
     * jCheckBox4 is the Practical Exam switch between division mode and section mode; jCheckBox5
     * is the Load Detained Classes switch.
     */
    private JCheckBox jCheckBox4;
    private JCheckBox jCheckBox5;
    /**
     * jComboBox12 holds batches, jComboBox6 exam types and jComboBox8 classes; each has the
     * "Select" placeholder at index 0 once filled.
     */
    private JComboBox jComboBox12;
    private JComboBox jComboBox6;
    private JComboBox<String> jComboBox8;
    private JLabel jLabel1;
    private JLabel jLabel11;
    private JLabel jLabel14;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JPanel jPanel4;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JSeparator jSeparator1;
    /**
     * jTable1 lists divisions for practical exams and jTable2 lists sections; row order matches
     * sub_div_lst and sec_id_lst respectively.
     */
    private JTable jTable1;
    private JTable jTable2;
    private JTextField jTextField3;
                   
}
