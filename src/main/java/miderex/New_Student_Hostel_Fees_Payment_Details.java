/*
 * Runs a Swing window for one student's hostel fees. It lists the payments made against the hostel
 * fees profiles bound to the student, binds and unbinds profiles, and opens separate windows for a
 * new payment, a concession or a summary. Nearly all state lives in the shared admin.glbObj
 * object: admin calls fill its parallel lists, this window reads them by index, and the chosen
 * profile, row, balance and period are written back into its single-value fields before the next
 * window is opened. Construction fills the student header and then clicks jButton1, which loads
 * the bound profiles and payments. After that, a clicked table row or a jComboBox1 entry decides
 * what the action buttons do. The previous and next arrows replace this window with a fresh
 * instance for another student from the last search.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Every instance reads and writes the same admin.glbObj, so instances share their state.
 * Navigation relies on this: it hides this frame and builds a new one, whose constructor reads the
 * student that was just written into the globals.
 */
public class New_Student_Hostel_Fees_Payment_Details extends javax.swing.JFrame { 
    
    /**
     * glb and admin are copied from static fields of New_Login_MideRex when the instance is
     * created. The constructor calls glb.populate_menu and many admin members, so both must
     * already be set before this frame is built.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    
    /**
     * Set true by jButton1 only when the binding check returns code 0, and set false when that
     * check returns code 2. jButton2 and jButton3 refuse to continue while it is false.
     */
    public boolean profile_details = false;
    /**
     * True after a table row is chosen with the mouse, and cleared by a key press in the table or
     * by choosing a profile in jComboBox1. jComboBox1ActionPerformed reads it to tell whether a
     * reset to index 0 came from a row click, in which case the row is kept, or from anywhere
     * else, in which case the row context is dropped.
     */
    public boolean clicked = false;

    /**
     * Creates new form New_Student_Hostel_Fees_Payment_Details
     */
    public New_Student_Hostel_Fees_Payment_Details() {
        // initComponents must run first, because every later line reads or writes components that
        // it creates.
        initComponents();
        
        glb.populate_menu(this);  
        // initComponents sets EXIT_ON_CLOSE, and this later call replaces it, so the close box
        // does nothing. The frame is left through the back arrow jLabel5, which hides it.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        
    // The frame takes the whole screen size. The content sits inside jScrollPane1, so parts that
    // do not fit can be scrolled to.
    this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        
    // Marks the hostel fees profile as the kind being worked on. jButton1 sets the same value
    // again before loading, so a later reload uses it too.
    admin.glbObj.profile_type = admin.glbObj.hostel_fees_profile;
        
        jLabel24.setText(admin.glbObj.inst_name);
        jLabel26.setText(admin.glbObj.inst_type);
        
        // The selected student's roll number is put into roll_num_id before getStudentphotoPath is
        // called. tmpPath is read right after that call as the photo location.
        admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl; 
        admin.log.println("cntrl panel selected batchid===="+admin.glbObj.cntrl_pnl_selected_batchid);
        // selected_batchid takes batch_id. The control-panel batch id on the line above is only
        // written to the log.
        admin.glbObj.selected_batchid = admin.glbObj.batch_id;
        admin.getStudentphotoPath();

        admin.log.println("logo path===" + admin.glbObj.tmpPath);
        ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
        File file = new File(admin.glbObj.tmpPath);
        
        // If the stored photo file exists, it is scaled to 120 by 120 pixels to fit jLabel14.
        // Otherwise a default picture is loaded from src\img under the working directory, using
        // Windows-style backslash separators.
        if(file.exists())
        {
            admin.log.println("icon========" + icon);
            if (icon != null) {
                  Image image = icon.getImage(); // transform it 
                  // getScaledInstance with SCALE_SMOOTH favours quality over speed. The fixed 120
                  // by 120 size ignores the aspect ratio, so a photo that is not square is
                  // stretched or squeezed to fit.
                  Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH); // scale it the smooth way  
                  ImageIcon imageIcon = new ImageIcon(newimg);  // transform it back
                  admin.log.println("img=================" + imageIcon);
                  jLabel14.setIcon(imageIcon);
            }
         }
        
        else
        {
            // Unlike the classpath resource /img/Student1.png that initComponents puts on
            // jLabel14, this fallback path is resolved against the process working directory
            // returned by getCwd.
            admin.log.println("Image path------------"+getCwd()+"\\src\\img\\Student1.png");
            icon = new ImageIcon(getCwd()+"\\src\\img\\Student1.png");
            if(icon!=null)
            {
                Image image = icon.getImage(); // transform it
                Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH); // scale it the smooth way
                ImageIcon imageIcon = new ImageIcon(newimg);  // transform it back
                jLabel14.setIcon(imageIcon);
            }  
        }
        admin.log.println("admin.glbObj.ctrl_status======="+admin.glbObj.ctrl_status);
        // The header labels come from the ctrl_* and *_ctrlpnl fields. The previous and next
        // handlers fill these fields before they build a new instance, so the new frame shows the
        // newly chosen student.
        jLabel23.setText(admin.glbObj.ctrl_user_name);
        jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
        jLabel33.setText(admin.glbObj.ctrl_userid);
        jLabel30.setText(admin.glbObj.classname_ctrlpnl);
        jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
        
        
        // ctrl_status is a digit string, and each of "0" to "7" maps to one label text; for
        // example "3" shows Promoted. Any other value leaves jLabel35 empty on a new frame, and a
        // null ctrl_status throws because equals is called on it.
        if(admin.glbObj.ctrl_status.equals("0"))
        {
            jLabel35.setText("InActive");
        }
        if(admin.glbObj.ctrl_status.equals("1"))
        {
            jLabel35.setText("Active"); 
        }
        if(admin.glbObj.ctrl_status.equals("2"))
        {
            jLabel35.setText("Demoted");
        }
        if(admin.glbObj.ctrl_status.equals("3"))
        {
            jLabel35.setText("Promoted");
        }       
        if(admin.glbObj.ctrl_status.equals("4"))
        {
            jLabel35.setText("Readmission");
        }
        if(admin.glbObj.ctrl_status.equals("5"))
        {
            jLabel35.setText("Passed");
        }
        if(admin.glbObj.ctrl_status.equals("6"))
        {
            jLabel35.setText("Failed");
        }  
        if(admin.glbObj.ctrl_status.equals("7"))
        {
            jLabel35.setText("Enrolled");
        }
        
        
        // jButton7, which fetches bindable profiles, stays disabled until jButton1 finishes a load
        // or finds no binding. The month combos and date choosers stay disabled until their check
        // box is ticked.
        jButton7.setEnabled(false);
        jComboBox2.setEnabled(false);
        jComboBox3.setEnabled(false);
        jDateChooser1.setEnabled(false);
        jDateChooser2.setEnabled(false);
        
        // Month names are kept as display text. When the month option is used, the chosen text
        // itself, such as "March", becomes from_date or till_date in jButton3ActionPerformed.
        List months = new ArrayList<>();
        
        months.add("Jan");
        months.add("Feb");
        months.add("March");
        months.add("April");
        months.add("May");
        months.add("June");
        months.add("July");
        months.add("Aug");
        months.add("Sept");
        months.add("Oct");
        months.add("Nov");
        months.add("Dec");
        jComboBox2.removeAllItems();
        jComboBox3.removeAllItems();
        
        // "-Select-" takes index 0 of both month combos, so combo index i holds months entry i-1;
        // for example, index 3 is "March". jButton3 treats index 0 as no month chosen.
        jComboBox2.addItem("-Select-");
        jComboBox3.addItem("-Select-");
        
        for(int i=0;i<months.size();i++)
        {
           jComboBox2.addItem(months.get(i).toString());
           jComboBox3.addItem(months.get(i).toString());
        }
        
        jComboBox2.setSelectedIndex(0);
        jComboBox3.setSelectedIndex(0);
        
        jComboBox2.setEnabled(false);
        jComboBox3.setEnabled(false); 
        // doClick runs jButton1ActionPerformed synchronously on this thread. The student's
        // profiles and payments are therefore loaded while the constructor is still running,
        // before the caller makes the frame visible.
        jButton1.doClick();
    }
    
    /**
     * Rebuilds jTable1 from the transport_* parallel lists. Row i takes element i of every list,
     * so each of these lists, and concession_amount_cur_lst, must hold at least as many entries as
     * transport_profid_lst. The profile name is found at the position of the row's profile id in
     * profid_lst_details_present; an id that is not in that list gives index -1, and get(-1)
     * throws.
     */
    public void add_into_table()
    {
        JCheckBox[] checkBoxList = new JCheckBox[1];
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until the count reaches 0 empties the model, so rows from an earlier load
        // do not stay above the new ones.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        
        for(int i=0;i<admin.glbObj.transport_profid_lst.size();i++)
        {
            String profid = admin.glbObj.transport_profid_lst.get(i).toString();
            int indx = admin.glbObj.profid_lst_details_present.indexOf(profid);
            // Status 0 is shown as Part Payment and 1 as Full Payment. Any other number leaves the
            // Payment Mode cell empty, and status text that is not a number throws
            // NumberFormatException.
            int status = Integer.parseInt(admin.glbObj.transport_fees_status_lst.get(i).toString());
            String fees_status = "";
            if(status==0)
            {
                fees_status = "Part Payment";
            }
            else if(status==1)
            {
                fees_status = "Full Payment"; 
            }
            
            
            // The cell order must match the nine column headers set in initComponents: profile,
            // transaction date, total fees, concession, paid, balance, status text, from and till.
            model.addRow(new Object[] {admin.glbObj.profid_name_lst_details_present.get(indx),admin.glbObj.transport_transition_date_lst.get(i).toString(),admin.glbObj.transport_collegefees_lst.get(i).toString(),admin.glbObj.concession_amount_cur_lst.get(i).toString(),admin.glbObj.transport_feespaid_lst.get(i).toString(),admin.glbObj.transport_balance_lst.get(i).toString(),fees_status,admin.glbObj.transport_fromdate_lst.get(i).toString(),admin.glbObj.transport_tilldate_lst.get(i).toString()});
        }

        // setSelectedIndex notifies jComboBox1's action listener even when index 0 is already
        // selected. jComboBox1ActionPerformed therefore runs and resets the row selection and
        // button states after every rebuild of the table.
        jComboBox1.setSelectedIndex(0);
    }
    
    /**
     * Builds the component tree with absolute coordinates. jPanel1, inside jScrollPane1, holds the
     * student header jPanel5, the binding strip jPanel8, the action panel jPanel2 and the payments
     * table. Each listener only forwards to a handler method further down, so changes in behaviour
     * belong in those handlers.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel3 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel6 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jSeparator3 = new javax.swing.JSeparator();
        jLabel9 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel5 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        jButton7 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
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
        jLabel13 = new javax.swing.JLabel();

        // This EXIT_ON_CLOSE is replaced by DO_NOTHING_ON_CLOSE in the constructor once
        // initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 62, 1364, 10));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jComboBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox1MouseClicked(evt);
            }
        });
        // jComboBox1 lists the names from profid_name_lst_details_abscent after a "Select" entry.
        // Its action handler decides which of the unbind, add-transaction and summary buttons are
        // enabled.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 10, 200, 28));

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Unbind  Fees Profile");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 10, 200, 30));
        jPanel2.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(3, 51, 1092, 10));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Add New Transaction Info :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 100, -1, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Add New Transaction");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 90, 200, 31));

        // jPanel4 groups the two period choices that jButton3 reads: a date range, made of
        // jCheckBox1 and the two date choosers, or a month range, made of jCheckBox2 and the two
        // month combos. The check-box handlers keep at most one of the two active.
        jPanel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jPanel4MouseClicked(evt);
            }
        });
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setText("From");
        jPanel4.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 37, 36, 22));
        jPanel4.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(57, 39, 131, -1));

        jLabel6.setText("Till");
        jPanel4.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(214, 36, 27, 23));
        jPanel4.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(254, 39, 155, -1));

        jCheckBox1.setText(" Add Dates");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jCheckBox2.setText("Add Months");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, -1));
        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(57, 102, 131, -1));
        jPanel4.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(254, 102, 139, -1));

        jLabel7.setText("From");
        jPanel4.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 101, 36, 22));

        jLabel8.setText("Till");
        jPanel4.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(217, 101, 27, 23));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 60, 430, 130));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Get Summary Of Transactions :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 160, -1, -1));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Get Transaction Summary");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 150, 200, 31));
        jPanel2.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(3, 198, 1092, 10));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Concession :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 220, 120, -1));

        jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton5.setText("Add Fees Concession");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 210, 200, 30));

        jButton1.setText("Get Binded Fees Profiles");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 210, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 320, -1, 250));

        // The columns are fixed here, and rows come only from add_into_table. Every canEdit entry
        // is false, so no cell can be edited and the table serves only to pick a payment row.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Profile", "Transaction Date ", "Total Hostel Fees", "Concession", "Fees Paid ", "Balance", "Payment Mode", "From(Date)", "Till(Date)"
            }
        ) {
            // canEdit holds one entry per column. Adding a column without extending this array
            // makes isCellEditable throw ArrayIndexOutOfBoundsException for the new column.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false,false,false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A mouse click picks a payment row and any key press drops it again; see
        // jTable1MouseClicked and jTable1KeyPressed.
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

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 580, 1350, 180));

        // getResource returns null for an image not on the classpath, and new ImageIcon with a
        // null URL throws. Each /img resource used in this method must therefore be present for
        // the frame to build.
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel5.setToolTipText("Back");
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, -1, -1));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Hostel Fees Payment Section");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(574, 24, 304, -1));

        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Hostel.png"))); // NOI18N
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 260, 195, 194));

        // jPanel8 holds the binding strip: jButton7 fills jComboBox4 with the profiles that can
        // still be bound, and jButton8 binds the one chosen.
        jPanel8.setBackground(new java.awt.Color(102, 102, 255));
        jPanel8.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Get  Fees Profiles");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Bind  Fees Profile");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Bind New Fees Profile:");

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jLabel12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jButton7, javax.swing.GroupLayout.DEFAULT_SIZE, 208, Short.MAX_VALUE))
                .addGap(60, 60, 60)
                .addComponent(jComboBox4, javax.swing.GroupLayout.PREFERRED_SIZE, 199, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(71, 71, 71)
                .addComponent(jButton8, javax.swing.GroupLayout.PREFERRED_SIZE, 203, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(345, Short.MAX_VALUE))
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel12)
                .addGap(3, 3, 3)
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton7)
                    .addComponent(jComboBox4, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton8))
                .addGap(31, 31, 31))
        );

        jPanel1.add(jPanel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 240, 1100, 70));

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

        // jLabel27 and jLabel28 act as previous and next buttons through their mouse listeners.
        // Both work through the shared table_indx and total_students values.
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
        jPanel5.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 50, 70, 60));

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

        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Student1.png"))); // NOI18N
        jPanel5.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 120, 130));

        // Clicking jLabel13 opens a file chooser to replace the student's photo shown in jLabel14;
        // see jLabel13MouseClicked.
        jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/rsz_uplod.png"))); // NOI18N
        jLabel13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel13MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 110, 60, 50));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, 1320, 170));

        jScrollPane1.setViewportView(jPanel1);

        // The content pane places jScrollPane1, which holds jPanel1, at its preferred size. Beside
        // it is jScrollPane2, which gets no view in this class and takes the remaining width.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 855, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 836, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * Any key press in the table discards the chosen payment row: the row index goes to -1, the
     * row values copied into admin.glbObj are blanked, and clicked is cleared. Because clicked is
     * now false, the setSelectedIndex(0) call makes jComboBox1ActionPerformed take its full reset
     * path, which turns details_rcvd off and disables jButton2, jButton3 and jButton4. The gray
     * selection colour marks a row that is not in use, against black for a clicked row.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
        admin.glbObj.table_indx_transport_fees_details = -1;
        admin.glbObj.adm_fees_profid = "";
        admin.glbObj.fees_status ="";
        admin.glbObj.balance = "";
        admin.glbObj.stud_fees_tbl_id = "";
        clicked = false;
        jComboBox1.setSelectedIndex(0);
        jTable1.setSelectionBackground(Color.gray);
    }

    /**
     * Copies every value of the clicked payment row from the transport_* lists into the
     * single-value fields of admin.glbObj. jButton2, jButton3 and jButton5 then read the current
     * payment from there. The view row index is used directly as the list index, which holds
     * because add_into_table adds rows in list order and no row sorter is set on jTable1.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        admin.glbObj.table_indx_transport_fees_details = jTable1.rowAtPoint(evt.getPoint());
        admin.glbObj.adm_fees_profid = admin.glbObj.transport_profid_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.fees_status = admin.glbObj.transport_fees_status_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.balance = admin.glbObj.transport_balance_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.stud_fees_tbl_id = admin.glbObj.transport_fees_transid_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        // fees_transid holds a second copy of the row's transaction id, next to stud_fees_tbl_id.
        admin.glbObj.fees_transid = admin.glbObj.stud_fees_tbl_id;
        admin.glbObj.transition_date = admin.glbObj.transport_transition_date_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.collegefees = admin.glbObj.transport_collegefees_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.feespaid = admin.glbObj.transport_feespaid_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.balance = admin.glbObj.transport_balance_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        // The profile id is mapped to its name through its position in profid_lst_details_present,
        // the same lookup that add_into_table uses for the Profile column.
        int indx = admin.glbObj.profid_lst_details_present.indexOf(admin.glbObj.adm_fees_profid);
        admin.glbObj.profile_name = admin.glbObj.profid_name_lst_details_present.get(indx).toString();
        admin.glbObj.cb_profile = admin.glbObj.profile_name;
        admin.glbObj.concession_amount_cur = admin.glbObj.concession_amount_cur_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        jTable1.setSelectionBackground(Color.BLACK);
        // details_rcvd set true tells jButton2 and jButton3 that the next action concerns this
        // payment row rather than a jComboBox1 profile.
        admin.glbObj.details_rcvd = true;
        jCheckBox1.setSelected(false);
        jCheckBox2.setSelected(false);
        jCheckBox1.setEnabled(false);
        jCheckBox2.setEnabled(false);
        // clicked must be set before setSelectedIndex(0). The combo handler then sees a row index
        // above -1 together with clicked true, takes its early return and keeps the row. That
        // return also enables jButton2 and jButton3 and disables jButton4 and the period check
        // boxes.
        clicked = true;
        jComboBox1.setSelectedIndex(0);
        
        // The concession button follows the balance: 1500 enables it and 0 disables it. A negative
        // balance leaves the button as it was, and a balance that is not an integer string throws
        // NumberFormatException.
        int balance = Integer.parseInt(admin.glbObj.balance);
        if(balance>0)
        {
           jButton5.setEnabled(true);
        }
        if(balance==0)
        {
           jButton5.setEnabled(false);
        }
    }

    /**
     * Opens the concession window for the row chosen by jTable1MouseClicked, whose values are
     * already in admin.glbObj, and hides this frame without disposing it. The button disables
     * itself first, and only a later row click with a positive balance enables it again.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton5.setEnabled(false);
        New_Student_Fees_Concession obj = new New_Student_Fees_Concession();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Opens the summary window with from_feature set to Hostel. This needs a bound profile
     * (profile_details) and a clicked payment row (details_rcvd). The button disables itself first
     * and is enabled again through jComboBox1ActionPerformed, for example after the next row
     * click.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton2.setEnabled(false);
        if (!profile_details) {
            jButton4.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please bind student to admission fees profile");
            return;
        }
        if (!admin.glbObj.details_rcvd) {
            JOptionPane.showMessageDialog(null, "Please Make Payment first...");
            return;
        }

        admin.glbObj.from_feature = "Hostel";
        New_Student_Transport_Fees_Summary obj = new New_Student_Transport_Fees_Summary();
        obj.setVisible(true);
        this.setVisible(false);

    }

    /**
     * Ticking Add Months enables both month combos at "-Select-" and clears and disables the date
     * choosers; unticking resets and disables the combos. Calling setSelected on jCheckBox1 does
     * not fire that box's action listener, so this handler clears the date side itself.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        if(jCheckBox2.isSelected())
        {
           jComboBox2.setSelectedIndex(0);
           jComboBox2.setEnabled(true);
           jComboBox3.setSelectedIndex(0);
           jComboBox3.setEnabled(true);
           jCheckBox1.setSelected(false);
           jDateChooser1.setDate(null);
           jDateChooser2.setDate(null);
           jDateChooser1.setEnabled(false);
           jDateChooser2.setEnabled(false);
        }
        if(!jCheckBox2.isSelected())
        {
           jComboBox2.setSelectedIndex(0);
           jComboBox3.setSelectedIndex(0);
           jComboBox2.setEnabled(false);
           jComboBox3.setEnabled(false); 
        }
    }

    /**
     * Ticking Add Dates enables the two empty date choosers and resets and disables the month
     * combos, so at most one kind of period is active when jButton3 reads them. Unticking clears
     * and disables the choosers.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        if(jCheckBox1.isSelected())
        {
            jDateChooser1.setDate(null);
            jDateChooser2.setDate(null);
            jDateChooser1.setEnabled(true);
            jDateChooser2.setEnabled(true);
            jCheckBox2.setSelected(false);
            jComboBox2.setSelectedIndex(0);
            jComboBox2.setEnabled(false);
            jComboBox3.setSelectedIndex(0);
            jComboBox3.setEnabled(false);   
        }
        if(!jCheckBox1.isSelected())
        {
            jDateChooser1.setDate(null);
            jDateChooser2.setDate(null);
            jDateChooser1.setEnabled(false);
            jDateChooser2.setEnabled(false);
        }
    }

    /**
     * Starts a new payment in the transaction window, along one of two paths. With no payment row
     * chosen (details_rcvd false), the profile comes from jComboBox1 and the period from the date
     * or month controls. With a row chosen, the row's profile set by jTable1MouseClicked is used,
     * and only a fully paid row is refused. The button disables itself at once and is re-enabled
     * on the returns where the user is expected to correct the input.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton3.setEnabled(false);   
        if (!profile_details) {
            jButton4.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please bind student to hostel fees profile");
            return;
        }

        // ind 0 is the "Select" entry and -1 means an empty combo. Any other combo index ind
        // stands for list entry ind-1; for example, ind 2 picks profid_lst_details_abscent.get(1).
        if (!admin.glbObj.details_rcvd) {
            int ind = jComboBox1.getSelectedIndex();
            if (ind == 0 || ind == -1) {
                JOptionPane.showMessageDialog(null, "Please select profile from combo!!");
                return;
            }
            if (ind > 0) {
                // When neither period is chosen, both ends of the period are stored as "-". Yes
                // returns with the button enabled so a check box can be ticked, and Cancel returns
                // with the button still disabled.
                if ((!jCheckBox1.isSelected() && !jCheckBox2.isSelected())) {
                    admin.glbObj.from_date = "-";
                    admin.glbObj.till_date = "-";
                    int dialogResult = JOptionPane.showConfirmDialog(null, "Date not Provided... Do you want to Add Date???");
                    if (dialogResult == JOptionPane.YES_OPTION) {
                        jButton3.setEnabled(true);
                        return;
                    } else if (dialogResult == JOptionPane.NO_OPTION) {
                        admin.glbObj.from_feature = "Hostel";
                        // With No, the combo profile and the student are stored and the
                        // transaction window opens at once. The date, month and row checks below
                        // are skipped on this path.
                        admin.glbObj.adm_fees_profid = admin.glbObj.profid_lst_details_abscent.get(ind - 1).toString();
                        admin.glbObj.cb_profile = admin.glbObj.profid_name_lst_details_abscent.get(ind - 1).toString();
                        admin.glbObj.studid_adm_fees = admin.glbObj.studid_ctrlpnl;

                        New_Student_Transport_Fees_Transaction obj = new New_Student_Transport_Fees_Transaction();
                        obj.setVisible(true);
                        this.setVisible(false);
                        return;
                    } else if (dialogResult == JOptionPane.CANCEL_OPTION) {
                        return;
                    }
                }

                if (jCheckBox1.isSelected()) {
                    if (jDateChooser1.getDate() == null || jDateChooser2.getDate() == null) {
                        admin.glbObj.from_date = "-";
                        admin.glbObj.till_date = "-";
                        JOptionPane.showMessageDialog(null, "Please provide the date");
                        jButton3.setEnabled(true);
                        return;
                    } else {
                        Date fromdate = jDateChooser1.getDate();
                        Date tilldate = jDateChooser2.getDate();
                        // Date.before is strict, so equal from and till dates pass, while a till
                        // date earlier than the from date is refused.
                        if (tilldate.before(fromdate)) {
                            JOptionPane.showMessageDialog(null, "Please provide the appropriate date");
                            jButton3.setEnabled(true);
                            return;
                        }
                        Date dt = jDateChooser1.getDate();
                        // Dates are stored as text in yyyy/MM/dd form: a four-digit year, then the
                        // month and day padded to two digits, such as 03 and 05.
                        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                        admin.glbObj.from_date = dateFormat.format(dt);
                        dt = jDateChooser2.getDate();
                        admin.glbObj.till_date = dateFormat.format(dt);
                    }
                }

                // Months are passed as their combo text, so from_date and till_date then hold
                // names such as "Jan" rather than formatted dates.
                if (jCheckBox2.isSelected()) {
                    int fmindx = jComboBox2.getSelectedIndex();
                    int tmindx = jComboBox3.getSelectedIndex();
                    if (fmindx == 0 || fmindx == -1 || tmindx == 0 || tmindx == -1) {
                        admin.glbObj.from_date = "-";
                        admin.glbObj.till_date = "-";

                        JOptionPane.showMessageDialog(null, "Please provide the date");
                        jButton3.setEnabled(true);
                        return;
                    } else {
                        admin.glbObj.from_date = jComboBox2.getSelectedItem().toString();
                        admin.glbObj.till_date = jComboBox3.getSelectedItem().toString();
                    }
                }
                // The combo profile is stored as the current profile only after every period check
                // has passed.
                admin.glbObj.adm_fees_profid = admin.glbObj.profid_lst_details_abscent.get(ind - 1).toString();
                admin.glbObj.cb_profile = admin.glbObj.profid_name_lst_details_abscent.get(ind - 1).toString();
            }
        }
        // For a clicked row, a balance of 0 with status 0 or 1 means the fees are fully paid, and
        // a further payment is blocked. Status 0 with a balance of 200, for example, passes on to
        // the transaction window.
        if (admin.glbObj.details_rcvd) {
               if(admin.glbObj.table_indx_transport_fees_details == -1)
               {
                   JOptionPane.showMessageDialog(null, "Please select a transport profile first");
                   return;
               }
               int status = Integer.parseInt(admin.glbObj.fees_status);
               int balance = Integer.parseInt(admin.glbObj.balance);
               if(status==0 && balance==0)
               {
                   JOptionPane.showMessageDialog(null, "Fees Completely Paid, no more transactions are allowed");
                   return;
               }
               if(status==1 && balance==0)
               {
                   JOptionPane.showMessageDialog(null, "Fees Completely Paid, no more transactions are allowed");
                   return;
               }    
           }    

        // Every path that reaches this point leaves the profile in adm_fees_profid and cb_profile
        // and the student in studid_adm_fees. The transaction window is opened and this frame is
        // only hidden.
        admin.glbObj.from_feature = "Hostel";
        admin.glbObj.studid_adm_fees = admin.glbObj.studid_ctrlpnl;
        New_Student_Transport_Fees_Transaction obj = new New_Student_Transport_Fees_Transaction();
        obj.setVisible(true);
        this.setVisible(false);
    }

    /**
     * Unbinds the profile chosen in jComboBox1 on the server. On success it removes that profile
     * from both abscent lists at the same index, so the two lists stay aligned, and rebuilds the
     * combo. An IOException is only logged, so admin.log.error_code alone decides whether the
     * unbind counts as done. jComboBox1ActionPerformed enables this button for a profile with no
     * payment in transport_profid_lst and disables it for one that has payments.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        int indx = jComboBox1.getSelectedIndex();
        if (indx == 0 || indx == -1) {

            JOptionPane.showMessageDialog(null, "Plese select the tranport profile first");
            return;

        } else {
            admin.glbObj.adm_fees_profid = admin.glbObj.profid_lst_details_abscent.get(indx-1).toString();
            try {
                admin.unbind_student_admission_fees_profile();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Hostel_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query" + admin.log.error_code);
                return;
            }

            admin.glbObj.adm_fees_profid = "";
            admin.glbObj.profid_lst_details_abscent.remove(indx - 1);
            admin.glbObj.profid_name_lst_details_abscent.remove(indx - 1);
            // add_into_combo ends with setSelectedIndex(0), which runs jComboBox1ActionPerformed
            // and resets the buttons for the shortened list.
            add_into_combo();
            // stud_fstruct_transid_map is emptied and jComboBox4 is cleared, so jButton7 must
            // fetch the bindable profiles again before jButton8 can bind one.
            admin.glbObj.stud_fstruct_transid_map.clear();
            JOptionPane.showMessageDialog(null, "Profile unbinded successfully!!");
            jComboBox4.removeAllItems();
        }
    }

    /**
     * Fills jComboBox1 with "Select" at index 0, then one name for each entry of
     * profid_lst_details_abscent, taken from profid_name_lst_details_abscent at the same position.
     * Combo index i therefore refers to list entry i-1, and with an empty list only "Select"
     * remains.
     */
    public void add_into_combo()
    {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for(int i=0;i<admin.glbObj.profid_lst_details_abscent.size();i++)
        {
            jComboBox1.addItem(admin.glbObj.profid_name_lst_details_abscent.get(i).toString());
        }
        jComboBox1.setSelectedIndex(0);
    }

    /**
     * Acts as the central state switch for the action buttons and runs on every selection change
     * and every setSelectedIndex call. Index 0 or -1 with a clicked row keeps that row and returns
     * early. Index 0 or -1 without one clears the row context and disables the buttons. A profile
     * index enables jButton3 and the period check boxes and decides jButton4. Every path except
     * the early return ends with the row index at -1 and jButton5 disabled.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox1.getSelectedIndex();
        if(ind==0 || ind == -1)
        {
            // This is the row-click case: jTable1MouseClicked set clicked and a row index before
            // resetting the combo to 0. This branch keeps that row as the subject for jButton2 and
            // jButton3.
            if(admin.glbObj.table_indx_transport_fees_details>-1 && clicked)
            {
                jCheckBox1.setSelected(false);
                jCheckBox2.setSelected(false);
                jCheckBox1.setEnabled(false);
                jCheckBox2.setEnabled(false);
                jButton4.setEnabled(false);
                jButton3.setEnabled(true);
                jButton2.setEnabled(true);   
                return;
            }
            admin.glbObj.details_rcvd = false;
            jButton4.setEnabled(false);
            jButton2.setEnabled(false);
            jButton3.setEnabled(false);
            jCheckBox1.setSelected(false);
            jCheckBox2.setSelected(false);
            jCheckBox1.setEnabled(false);
            jCheckBox2.setEnabled(false);
            clicked = false;
            jTable1.clearSelection();
            admin.glbObj.table_indx_transport_fees_details = -1;
        }
        
        if(ind > 0)
        {
        // A profile that already has a payment in transport_profid_lst cannot be unbound from
        // here. A match at any index, such as 2, disables jButton4, and -1 enables it.
        String combo_profid = admin.glbObj.profid_lst_details_abscent.get(ind-1).toString();
        int indx = 0;
        indx = admin.glbObj.transport_profid_lst.indexOf(combo_profid);
        if(indx>-1)
        {
            jButton4.setEnabled(false);
            admin.log.println("index found in transaction list===" + indx);
        }
        if(indx==-1)
        {
            jButton4.setEnabled(true);
            admin.log.println("Found=====");
        }
        // Choosing a combo profile replaces any clicked row. details_rcvd becomes false, so
        // jButton3 will use the combo profile and the period controls, and the summary button is
        // disabled.
        jTable1.clearSelection();
        admin.glbObj.details_rcvd = false;
        jButton2.setEnabled(false);
        jButton3.setEnabled(true);
        jCheckBox1.setEnabled(true);
        jCheckBox1.setSelected(false);
        jCheckBox2.setEnabled(true);
        jCheckBox2.setSelected(false);
        clicked = false;
        }
        
        // From here on no payment row is selected. jButton5 needs a new row click to come back.
        if(admin.glbObj.table_indx_transport_fees_details>-1)
        {
            jTable1.clearSelection();
            admin.glbObj.table_indx_transport_fees_details = -1;
            clicked = false;
        }
        admin.glbObj.table_indx_transport_fees_details = -1;
        jButton5.setEnabled(false);
    }

    private void jComboBox1MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Handles the back arrow. The label disables itself, and while it is disabled the handler
     * returns at once, so repeated clicks do nothing. The target depends on shared flags: from the
     * student control panel the frame is just hidden; for intent "warden" the hostel student panel
     * opens; frm_feature Student_Search or AlStudOpRep just hides the frame; anything else opens
     * the hostel details window. intent and frm_feature must not be null, because equals is called
     * on them.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        if(!jLabel5.isEnabled())
        {
            return;
        }
       
       jLabel5.setEnabled(false);
       if (admin.glbObj.stud_control_panel == true) {
            admin.glbObj.from_feature = "";
            this.setVisible(false);
            return;
        }
       
       if(admin.glbObj.intent.equals("warden"))
       {
          New_Hostel_Stud_Panel obj = new New_Hostel_Stud_Panel();
          obj.setVisible(true);
          this.setVisible(false);
       }
       else
       {
        if(admin.glbObj.frm_feature.equals("Student_Search") || admin.glbObj.frm_feature.equals("AlStudOpRep"))
        {
            this.setVisible(false);
            return;
        }
        New_Student_Hostel_Details obj = new New_Student_Hostel_Details();
        obj.setVisible(true);
        this.setVisible(false);
       }
    }

    private void jPanel4MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Fetches every fees profile id and the frozen profiles of the institution, then filters the
     * frozen lists down to the profiles the student can still bind and shows them in jComboBox4
     * after "Select". Each server call reports through admin.log.error_code: 101 is no connection,
     * 2 is nothing found, and any other non-zero value is a database error. An IOException is only
     * logged, so the code check decides. The wait dialog is hidden on every return.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.from_feature = "Hostel";
        
        // The wait dialog is modal, so setVisible(true) blocks the thread that calls it. Calling
        // it from a new thread lets the server calls below run on this thread while the dialog
        // shows, and the later setVisible(false) closes it and releases that thread.
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        java.awt.Label lb = new java.awt.Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);

        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);

        // BorderLayout shows one component per region, so the label, added last at CENTER, is what
        // appears.
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);

        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();
        
        try {
            admin.StudentPanelObj.get_all_fees_profileids_from_server();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code == 2) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }

        if (admin.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }

        // The frozen-profile load runs only after the profile id fetch has ended with code 0.
        try {
            admin.StudentPanelObj.load_freezed_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        if (admin.log.error_code == 2) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }

        if (admin.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }

        admin.log.println("profile types=======" + admin.glbObj.prof_type_lst);
        // Profiles already in profid_lst_details_abscent are dropped from the frozen lists, except
        // when change_profile is set, in which case they stay on offer. The three frozen lists are
        // parallel, so each removal takes the same index from all three to keep them aligned.
        for (int i = 0; i < admin.glbObj.profid_lst_details_abscent.size(); i++) {
            int indx = admin.glbObj.freezed_fees_profid_lst.indexOf(admin.glbObj.profid_lst_details_abscent.get(i).toString());
            if (indx > -1 && !admin.glbObj.change_profile) {
                admin.glbObj.freezed_fees_profid_lst.remove(indx);
                admin.glbObj.freezed_fees_profile_lst.remove(indx);
                admin.glbObj.prof_type_lst.remove(indx);
            }
        }

        // Profiles in profid_lst_details_present are dropped whatever change_profile holds.
        for (int i = 0; i < admin.glbObj.profid_lst_details_present.size(); i++) {
            int indx = admin.glbObj.freezed_fees_profid_lst.indexOf(admin.glbObj.profid_lst_details_present.get(i).toString());
            if (indx > -1) {
                admin.glbObj.freezed_fees_profid_lst.remove(indx);
                admin.glbObj.freezed_fees_profile_lst.remove(indx);
                admin.glbObj.prof_type_lst.remove(indx);
            }
        }

        // jComboBox4 index i then refers to frozen list entry i-1, the mapping that
        // jButton8ActionPerformed relies on.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for (int i = 0; i < admin.glbObj.freezed_fees_profid_lst.size(); i++) {
            jComboBox4.addItem(admin.glbObj.freezed_fees_profile_lst.get(i).toString());
        }

        jComboBox4.setSelectedIndex(0);
        dlg.setVisible(false);
    }

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Binds the frozen profile chosen in jComboBox4 to the student. The chosen id, name and type
     * are stored in admin.glbObj before the server calls, which take no arguments. After a
     * successful bind, jComboBox1, jComboBox4 and the table are emptied, and jButton1 loads the
     * new state.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        int indx = jComboBox4.getSelectedIndex();
        if (indx == -1) {
            JOptionPane.showMessageDialog(null, "Please Select the Profile First!!");
            return;
        }
        if (indx == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Profile First!!");
            return;
        }
        
        // indx is at least 1 here, and the three frozen lists are read at the same position; for
        // example, combo index 2 reads entry 1 of each.
        admin.glbObj.freezed_fees_profid_cur = admin.glbObj.freezed_fees_profid_lst.get(indx - 1).toString();
        admin.glbObj.freezed_fees_profile_cur = admin.glbObj.freezed_fees_profile_lst.get(indx - 1).toString();
        admin.glbObj.freezed_fees_profile_type_cur = admin.glbObj.prof_type_lst.get(indx - 1).toString();

        // When the student is changing profile, the amount already settled under the old profile
        // must fit within the new one. Fees paid of 4000 plus a concession of 500 gives 4500:
        // against a new profile total of 4000 this is refused and the admission fees window opens,
        // while against 5000 it is accepted. All three values are parsed as integers, so text that
        // is not a number throws.
        if (admin.glbObj.change_profile) {
            admin.log.println("fees paid by old profile is====" + admin.glbObj.feespaid);
            admin.log.println("Concession done by old profile is====" + admin.glbObj.concession_amount_cur);
            try {
                admin.StudentPanelObj.get_total_profile_amount();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Hostel_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                return;
            }
            int tot_prof_amount = Integer.parseInt(admin.glbObj.total_prof_amount);
            int fees_paid = Integer.parseInt(admin.glbObj.feespaid);
            int concession = Integer.parseInt(admin.glbObj.concession_amount_cur);
            int tot_amount = fees_paid + concession;
            if (tot_amount > tot_prof_amount) {
                JOptionPane.showMessageDialog(null, "Sorry!! this profile cant be binded!! total amount exceeds profile amount!!!");
                New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
                obj.setVisible(true);
                this.setVisible(false);
                return;
            }
        }

        // The same modal wait dialog as in jButton7ActionPerformed. It is created only after the
        // amount check, so that check's early returns have no dialog to hide.
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        java.awt.Label lb = new java.awt.Label("Fetching Data From Server...");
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
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();
        try {
            admin.StudentPanelObj.bind_admission_fees_profile_to_student();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
            return;
        }

        // This block runs only when from_feature is Admission_Fees or Scholarship. With Hostel,
        // the value that this window's own handlers store, binding ends after
        // bind_admission_fees_profile_to_student.
        if (admin.glbObj.from_feature.equals("Admission_Fees") || admin.glbObj.from_feature.equals("Scholarship")) {
            if (admin.glbObj.profid_lst_details_abscent.indexOf(admin.glbObj.freezed_fees_profid_cur) > -1) {
            }
            if (admin.glbObj.profid_lst_details_abscent.indexOf(admin.glbObj.freezed_fees_profid_cur) == -1) {
                // profile not bound earlier: copy its particulars into the student's fees structure
                try {
                    // The copy is done in three ordered server calls: the particular ids, then the
                    // particulars for those ids, then the insert. Each call must end with code 0
                    // before the next one runs.
                    admin.StudentPanelObj.get_profile_pfeesids_ids_from_server();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Hostel_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (admin.log.error_code == 101) {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                // Code 2 here means the frozen profile has no particulars. error_code is reset to
                // 0 before returning, while the other failure branches leave their code in place.
                if (admin.log.error_code == 2) {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Sorry!!FATAL!! Freezed profile dosent have particurs in it!!");
                    admin.log.error_code = 0;
                    return;
                }
                if (admin.log.error_code != 0) {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;
                }

                try {
                    admin.StudentPanelObj.get_fees_particulars_from_pfeesids();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Hostel_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (admin.log.error_code == 101) {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if (admin.log.error_code != 0) {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;
                }

                try {
                    admin.StudentPanelObj.insert_fees_profile_particulars_into_student_fees_structure_table();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Hostel_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
                }
                // By this point the bind call above has already succeeded, and jButton4 is enabled
                // on both insert failure branches.
                if (admin.log.error_code == 101) {
                    jButton4.setEnabled(true);
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if (admin.log.error_code != 0) {
                    jButton4.setEnabled(true);
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;
                }
            }
        }

        // The combos and the table are emptied rather than reloaded, so nothing about the new
        // binding shows until jButton1 is pressed.
        dlg.setVisible(false);
        JOptionPane.showMessageDialog(null, "Successfully Binded to Fees Profile");
        jComboBox1.removeAllItems();
        jComboBox4.removeAllItems();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }

    /**
     * Reloads everything for the current student. It checks that a hostel profile is bound,
     * fetches the transaction counts and fills jComboBox1, then fetches the transaction ids and
     * details and fills the table. Shared state left by an earlier student or action (row index,
     * profile lists, maps, change-profile settings) is reset first. The constructor runs this
     * handler through doClick.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.details_rcvd = false;
        admin.log.error_code = 0;
        admin.glbObj.profile_type = admin.glbObj.hostel_fees_profile;
        admin.glbObj.table_indx_transport_fees_details = -1;
        admin.glbObj.from_feature = "Hostel";
        admin.glbObj.other_fees_profid_lst = null;
        admin.glbObj.other_fees_profile_lst = null;
        // The two detail lists and profid_transid_lst_map are cleared, so the calls below start
        // from empty collections.
        admin.glbObj.profid_lst_details_abscent.clear();
        admin.glbObj.profid_lst_details_present.clear();
        jButton4.setEnabled(false);
        admin.glbObj.profid_transid_lst_map.clear();
        jButton5.setEnabled(false);
        
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        java.awt.Label lb = new java.awt.Label("Fetching Student hostel Details From Server...");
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
        
        // The same modal wait dialog pattern as in jButton7ActionPerformed; every return below
        // hides it.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();

        
        // change_profile and the old-profile ids are reset, so jButton7 and jButton8 treat the
        // next binding as a first binding rather than a change.
        admin.glbObj.change_profile = false;
        admin.glbObj.old_profid = "";
        admin.glbObj.old_stud_feesid = "";
        
        // The binding check runs first. The count, transaction id and detail calls follow only
        // after it returns code 0.
        try {
            admin.FeesObj.check_whether_student_binded_to_other_fees_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Admission_Fees_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 means the student has no hostel profile binding. profile_details goes false,
        // jComboBox1 keeps only "Select", jButton7 is enabled so a profile can be fetched and
        // bound, and error_code is reset to 0.
        if(admin.log.error_code == 2)
        {
            dlg.setVisible(false);
            
            jButton7.setEnabled(true);
            admin.log.error_code = 0;
            profile_details = false;
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            jComboBox1.setSelectedIndex(0);
            JOptionPane.showMessageDialog(null, "Student is not binded to any of the Hostel fees profiles, please bind Hostel profile befor paying!!!");
            return;
        }
        if(admin.log.error_code != 0)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Somethig went wrong with db/ query!!!");
            return;
        }
        // Reached only after the binding check returned code 0, so jButton2 and jButton3 may now
        // get past their binding test.
        profile_details = true;
        
        try {
            admin.get_student_other_fees_profile_transaction_count_details();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 from the count call returns quietly. jComboBox1, the table and jButton7 are left
        // as they were before this load.
        if(admin.log.error_code == 2)
        {
            dlg.setVisible(false);
            return;
        }
        if(admin.log.error_code != 0)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
            
        // add_into_combo fires jComboBox1ActionPerformed, which resets the buttons before the
        // table is refilled below.
        add_into_combo();
            
        // If either fetch fails, the table is emptied and add_into_table is not run. Error code 2
        // (no payments on the bound profiles yet) is not a failure: the table stays empty.
        try {
            admin.get_student_other_fees_profile_transids();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
            fail_transaction_fetch(dlg);
            return;
        }
        if (admin.log.error_code != 0 && admin.log.error_code != 2) {
            fail_transaction_fetch(dlg);
            return;
        }
            
        try {
            admin.get_student_other_fees_profile_transaction_details();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
            fail_transaction_fetch(dlg);
            return;
        }
        if (admin.log.error_code != 0 && admin.log.error_code != 2) {
            fail_transaction_fetch(dlg);
            return;
        }
        // add_into_table ends with a combo reset, so once loading finishes the row index is -1 and
        // jButton5 is disabled. jButton7 is enabled here on the full success path and in the code
        // 2 branch of the binding check.
        add_into_table();
        jButton7.setEnabled(true);
   
        
        dlg.setVisible(false);
    }

    /**
     * Serves as the shared failure exit for the two transaction fetches. It hides the wait dialog,
     * empties the table so no rows from an earlier load remain, and shows one generic message;
     * callers return right after it.
     */
    private void fail_transaction_fetch(JDialog dlg) {
        dlg.setVisible(false);
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        JOptionPane.showMessageDialog(null, "Something went wrong with db");
    }

    private void jLabel27MouseClicked(java.awt.event.MouseEvent evt) {
           // Previous-student navigation. table_indx points one past the student shown, so count =
           // table_indx - 2. For example, table_indx 3 loads list entry 1. A total_students value
           // of 0 does nothing, and -1 asks for a search first.
           if (admin.glbObj.total_students > 0) {

            // table_indx -1 or 0 means no earlier student can be shown. The index moves up by one
            // (-1 becomes 0 and 0 becomes 1), and the move is refused.
            if (admin.glbObj.table_indx == -1) {
                admin.glbObj.table_indx++;
                JOptionPane.showMessageDialog(null, "Not Allowed!!");
                return;
            }
            if (admin.glbObj.table_indx == 0) {
                admin.glbObj.table_indx++;
                JOptionPane.showMessageDialog(null, "Not Allowed!!");
                return;
            }

            // previous_student_index supplies the list position. A negative result ends the walk
            // with "Students over".
            admin.glbObj.count = admin.previous_student_index();
            if (admin.glbObj.count < 0) {
                JOptionPane.showMessageDialog(null, "Students over!!!");
                return;
            }
                
            // search_stud_by selects which set of parallel lists the student is read from.
            // "Normal" (one login's enrolments) takes the name and user id of that login and the
            // status of the row.
            if(admin.glbObj.search_stud_by.equals("Normal"))
            {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_userid = admin.glbObj.ctrl_userid_cur;
                admin.glbObj.ctrl_user_name = admin.glbObj.ctrl_user_name_cur;
                admin.glbObj.ctrl_status = admin.glbObj.stud_status_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.log.println("Slected index====" + admin.glbObj.count);
            }
            
            else if (admin.glbObj.search_stud_by.equals("Class")) {
                // For a "Class" search, the class id and name come from the search itself. The
                // section, roll number, login, name, status, mobno and contact_no come from the
                // row of the class lists.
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

            } else if (admin.glbObj.search_stud_by.equals("Section")) {
                // For a "Section" search, both class and section come from the search, so only the
                // roll number, login, name, status, mobno and contact_no differ from row to row.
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
                
            // When table_indx is above 0, it moves one step back and this frame is hidden. The new
            // instance's constructor shows the student now held in the globals and reloads that
            // student's fees through jButton1.
            if (admin.glbObj.table_indx > 0) {
                admin.glbObj.table_indx--;
                this.setVisible(false);
                New_Student_Hostel_Fees_Payment_Details obj = new New_Student_Hostel_Fees_Payment_Details();
                obj.setVisible(true);
                jLabel26.setText(admin.glbObj.inst_type);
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

                File file = new File(admin.glbObj.tmpPath);

                if (file.exists()) {
                    admin.log.println("icon========" + icon);
                    if (icon != null) {
                        Image image = icon.getImage(); // transform it 
                        Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH); // scale it the smooth way  
                        ImageIcon imageIcon = new ImageIcon(newimg);  // transform it back
                        admin.log.println("img=================" + imageIcon);
                        jLabel14.setIcon(imageIcon);
                    }
                } else {
                    admin.log.println("Image path------------" + getCwd() + "\\src\\img\\Student1.png");
                    icon = new ImageIcon(getCwd() + "\\src\\img\\Student1.png");
                    if (icon != null) {
                        Image image = icon.getImage(); // transform it 
                        Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH); // scale it the smooth way  
                        ImageIcon imageIcon = new ImageIcon(newimg);  // transform it back
                        jLabel14.setIcon(imageIcon);
                    }
                }

                if (admin.glbObj.ctrl_status.equals("0")) {
                    jLabel35.setText("InActive");
                }
                if (admin.glbObj.ctrl_status.equals("1")) {
                    jLabel35.setText("Active");
                }
                if (admin.glbObj.ctrl_status.equals("2")) {
                    jLabel35.setText("Demoted");
                }
                if (admin.glbObj.ctrl_status.equals("3")) {
                    jLabel35.setText("Promoted");
                }
                if (admin.glbObj.ctrl_status.equals("4")) {
                    jLabel35.setText("Readmission");
                }
                if (admin.glbObj.ctrl_status.equals("5")) {
                    jLabel35.setText("Passed");
                }
                if (admin.glbObj.ctrl_status.equals("6")) {
                    jLabel35.setText("Failed");
                }
            }
        } else if (admin.glbObj.total_students == -1) {
            JOptionPane.showMessageDialog(null, "Please search the students first");
            return;
        }

    }
    
    /**
     * Returns the process working directory as an absolute, normalized path, that is "." resolved
     * against the directory the program started in. It is used to locate the fallback student
     * picture.
     */
    String getCwd()
    {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * Moves to the next student in the same list as jLabel27. student_count is the position to
     * load: 0 when nothing has been shown yet (table_indx -1), otherwise table_indx itself, which
     * points one past the student shown. With total_students 3, a walk from -1 loads entries 0, 1
     * and 2, leaving table_indx at 1, 2 and 3. One more click sees 3 >= 3, sets table_indx to 2
     * and refuses.
     */
    private void jLabel28MouseClicked(java.awt.event.MouseEvent evt) {
        if (admin.glbObj.total_students > 0) {
            if (admin.glbObj.table_indx == -1) {
                admin.glbObj.table_indx = 0;
                admin.glbObj.student_count = 0;
            } else {
                admin.glbObj.student_count = admin.glbObj.table_indx;
            }
            if (admin.glbObj.student_count >= admin.glbObj.total_students) {
                admin.glbObj.table_indx--;
                JOptionPane.showMessageDialog(null, "Students over!!!");
                return;
            }
            
            // Uses the same field mapping for each search kind as jLabel27MouseClicked, read at
            // student_count instead of count.
            if(admin.glbObj.search_stud_by.equals("Normal"))
            {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_userid = admin.glbObj.ctrl_userid_cur;
                admin.glbObj.ctrl_user_name = admin.glbObj.ctrl_user_name_cur;
                admin.glbObj.ctrl_status = admin.glbObj.stud_status_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.log.println("Slected index====" + admin.glbObj.student_count);
            }
            
            else if (admin.glbObj.search_stud_by.equals("Class")) {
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

            } else if (admin.glbObj.search_stud_by.equals("Section")) {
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
            

            // student_count is below total_students here and equals table_indx, or 0 after a start
            // from -1. This test therefore holds, and table_indx moves one step forward before the
            // new instance is built.
            if (admin.glbObj.table_indx < admin.glbObj.total_students) {
                admin.glbObj.table_indx++;
                this.setVisible(false);
                New_Student_Hostel_Fees_Payment_Details obj = new New_Student_Hostel_Fees_Payment_Details();
                obj.setVisible(true);

                jLabel25.setText(admin.glbObj.inst_type);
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

                File file = new File(admin.glbObj.tmpPath);

                if (file.exists()) {
                    admin.log.println("icon========" + icon);
                    if (icon != null) {
                        Image image = icon.getImage(); // transform it 
                        Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH); // scale it the smooth way  
                        ImageIcon imageIcon = new ImageIcon(newimg);  // transform it back
                        admin.log.println("img=================" + imageIcon);
                        jLabel14.setIcon(imageIcon);
                    }
                } else {
                    admin.log.println("Image path------------" + getCwd() + "\\src\\img\\Student1.png");
                    icon = new ImageIcon(getCwd() + "\\src\\img\\Student1.png");
                    if (icon != null) {
                        Image image = icon.getImage(); // transform it 
                        Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH); // scale it the smooth way  
                        ImageIcon imageIcon = new ImageIcon(newimg);  // transform it back
                        jLabel14.setIcon(imageIcon);
                    }
                }

                if (admin.glbObj.ctrl_status.equals("0")) {
                    jLabel35.setText("InActive");
                }
                if (admin.glbObj.ctrl_status.equals("1")) {
                    jLabel35.setText("Active");
                }
                if (admin.glbObj.ctrl_status.equals("2")) {
                    jLabel35.setText("Demoted");
                }
                if (admin.glbObj.ctrl_status.equals("3")) {
                    jLabel35.setText("Promoted");
                }
                if (admin.glbObj.ctrl_status.equals("4")) {
                    jLabel35.setText("Readmission");
                }
                if (admin.glbObj.ctrl_status.equals("5")) {
                    jLabel35.setText("Passed");
                }
                if (admin.glbObj.ctrl_status.equals("6")) {
                    jLabel35.setText("Failed");
                }
            }
        } else if (admin.glbObj.total_students == -1) {
            JOptionPane.showMessageDialog(null, "Please search the students first");
            return;
        }
    }

    /**
     * Replaces the student's photo with a PNG chosen by the user. The class, section and roll
     * number of the current student are copied into the search fields before getStudentphotoPath
     * is called, and the chosen file is copied to the tmpPath that call leaves. The label then
     * shows the image at tmpPath as it stands after getIdPhotoPath, scaled to 120 by 120.
     * Cancelling only writes a log line.
     */
    private void jLabel13MouseClicked(java.awt.event.MouseEvent evt) {
        JFileChooser fc = new JFileChooser();
        fc.setFileFilter(new FileNameExtensionFilter("png File", "png"));
        File file = null;
        int returnVal = fc.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            file = fc.getSelectedFile();
            admin.log.println("Opening: " + file.getAbsolutePath());

            admin.glbObj.classname_search = admin.glbObj.classname_ctrlpnl;
            admin.glbObj.secname_search = admin.glbObj.secdesc_ctrlpnl;
            admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;

            String logoPath = admin.getStudentphotoPath();

            admin.log.println("logo path===" + admin.glbObj.tmpPath);

            admin.log.copyImgFile(file.getAbsolutePath(), admin.glbObj.tmpPath);
            logoPath = admin.getIdPhotoPath();

            admin.log.println("logo path===" + admin.glbObj.tmpPath);

            ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
            if (icon != null) {
                Image image = icon.getImage(); // transform it 
                Image newimg = image.getScaledInstance(120, 120, java.awt.Image.SCALE_SMOOTH); // scale it the smooth way  
                ImageIcon imageIcon = new ImageIcon(newimg);  // transform it back
                jLabel14.setIcon(imageIcon);
            }
        } else {
            admin.log.println("log.append(\"Open command cancelled by user.\" + newline");
        }
    }

    /**
     * Starts this window on its own, using the Nimbus look and feel if it is installed. A failure
     * to set the look and feel is logged and the default one stays. The frame is created on the
     * event dispatch thread through invokeLater, and it still needs admin and glb to be set in
     * New_Login_MideRex.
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
            Logger.getLogger(New_Student_Hostel_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(New_Student_Hostel_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(New_Student_Hostel_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(New_Student_Hostel_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Student_Hostel_Fees_Payment_Details().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * Index 0 is "Select"; index i is entry i-1 of profid_lst_details_abscent and of its parallel
     * name list.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * The from-month picker; index 0 is "-Select-", and the text of the chosen item becomes
     * from_date.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * The till-month picker; index 0 is "-Select-", and the text of the chosen item becomes
     * till_date.
     */
    private javax.swing.JComboBox jComboBox3;
    /**
     * Index 0 is "Select"; index i is entry i-1 of the three frozen-profile lists, as filtered by
     * jButton7.
     */
    private javax.swing.JComboBox jComboBox4;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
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
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    /**
     * Each view row matches the same position in the transport_* lists, which jTable1MouseClicked
     * relies on.
     */
    private javax.swing.JTable jTable1;
    
}
