/*
 * Shows one student's hostel allotment (hostel name, floor, room and bed) in a full-screen Swing
 * frame, together with the student's photo, name, UID, class, section, roll number and status. All
 * input and output goes through shared fields on admin.glbObj, so the caller must set the
 * student's fields before constructing the frame. The constructor fetches the allotment through
 * admin.StudentPanelObj.get_student_hostel_info and branches on admin.log.error_code. When that
 * code is 0 it records details_rcvd and adds the single table row. The Bind, Fees and Back
 * controls hand over to other frames, and Unbind clears the allotment in place. The Previous and
 * Next icons copy another search result into the same globals and open a fresh instance of this
 * class, whose constructor repeats the whole fetch.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Full-screen frame for one student's hostel record. It keeps no per-student state of its own:
 * each value it shows is read from admin.glbObj at construction time, and the navigation handlers
 * re-create the frame rather than refreshing it.
 */
public class New_Student_Hostel_Details extends javax.swing.JFrame {
    /**
     * UI helper taken from the static held by New_Login_MideRex when the frame is built; the
     * constructor uses it only to install the menu, so that static must be set before any instance
     * is made.
     */
    public glbUI glb = New_Login_MideRex.glb;
    /**
     * Shared handle to the global object, the log and the student-panel calls; each instance reads
     * the same New_Login_MideRex.admin, so writes made here are seen by every other frame.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    
    /**
     * Builds the widgets, fills the header labels and photo from the globals, then fetches the
     * hostel allotment and adds it to the table only when error_code comes back 0.
     */
    public New_Student_Hostel_Details() 
    {
        // Must run first, because every later step sets text or icons on labels that
        // initComponents creates.
        initComponents();
        
        glb.populate_menu(this);
        
         // Institute name and type go into the header panel; ctrl_status, ctrl_user_name and the
         // other _ctrlpnl fields below must also be filled by the caller before construction.
         jLabel24.setText(admin.glbObj.inst_name);
        jLabel26.setText(admin.glbObj.inst_type);
        
        // The roll number is copied into roll_num_id before getStudentphotoPath runs, and the
        // photo path is then read from tmpPath, so this assignment decides which student's photo
        // is looked up.
        admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
        admin.log.println("cntrl panel selected batchid===="+admin.glbObj.cntrl_pnl_selected_batchid);
        // Copies batch_id over selected_batchid for the other calls to read, after logging the
        // control-panel batch id for comparison.
        admin.glbObj.selected_batchid = admin.glbObj.batch_id;
        admin.getStudentphotoPath();
        admin.log.println("logo path==="+admin.glbObj.tmpPath);
         ImageIcon icon=new ImageIcon(admin.glbObj.tmpPath);
         // Only the file's existence on disk is tested; whether the image inside it decodes is not
         // checked here.
         File file = new File(admin.glbObj.tmpPath);
         if(file.exists())
         {
            admin.log.println("icon========"+icon);
            if (icon != null)
            {
                Image image = icon.getImage(); // transform it 
                // Scales to a fixed 120 by 120 to fit jLabel14, whose bounds are 120 wide and 130
                // high, so a photo that is not square is stretched rather than cropped.
                Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way 
                ImageIcon imageIcon = new ImageIcon(newimg);
                admin.log.println("img================="+imageIcon);
                jLabel14.setIcon(imageIcon);
            }
         }
         else
         {
             // Fallback photo built from the working directory plus "\src\img\Student1.png"; for
             // example, with the working directory C:\app the icon is read from
             // C:\app\src\img\Student1.png, and the backslashes are Windows separators.
             admin.log.println("Image path------------"+getCwd()+"\\src\\img\\Student1.png");
            icon=new ImageIcon(getCwd() +"\\src\\img\\Student1.png");
            if(icon != null)
            {    
                Image image = icon.getImage(); // transform it 
                Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way 
                ImageIcon imageIcon = new ImageIcon(newimg);
                jLabel14.setIcon(imageIcon);
            }
         }
        admin.log.println("admin.glbObj.ctrl_status======="+admin.glbObj.ctrl_status);
        // These labels show whatever the selected student's globals hold, so a navigation handler
        // must update these fields before it constructs a new frame.
        jLabel23.setText(admin.glbObj.ctrl_user_name);
        jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
        jLabel33.setText(admin.glbObj.ctrl_userid);
        jLabel30.setText(admin.glbObj.classname_ctrlpnl);
        jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
        
        // Maps the numeric status string to a word: "0" InActive, "1" Active, "2" Demoted, "3"
        // Promoted, "4" Readmission, "5" Passed, "6" Failed, "7" Enrolled. Any other value leaves
        // jLabel35 blank. ctrl_status must not be null, since equals is called on it.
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
        // Modal "Please Wait" dialog shown while the allotment is fetched; the label is added to
        // CENTER after the panel, so the label replaces the panel in that slot.
        JDialog dlg  = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb;
        lb = new Label("Fetching Student hostel Details From Server...");
        lb.setBackground(java.awt.Color.WHITE);
        dlg.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        
        
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb,BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        // setVisible(true) on a modal dialog blocks its caller until the dialog is hidden, so it
        // is started on its own thread to keep the constructor running on to the fetch.
        Thread t = new Thread(new Runnable() {
            public void run()
            {
                dlg.setVisible(true); 
            }
        });
        t.start();

        // Resets the profile-change flag and the old profile and fee ids to empty before this
        // student's data is loaded.
        admin.glbObj.change_profile = false;
        admin.glbObj.old_profid = "";
        admin.glbObj.old_stud_feesid = "";
        // The dialog is hidden here and again on every error_code branch below, so it is not left
        // open on any path.
        dlg.setVisible(false);
        admin.log.println("Institute name is========"+admin.glbObj.inst_name);
        jLabel13.setText(admin.glbObj.inst_name);
        // Overrides the EXIT_ON_CLOSE set in initComponents because it runs later; closing the
        // window then does nothing, and the user leaves through the Back icon or the buttons.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // Sizes the frame to the whole screen, replacing the size pack() chose in initComponents.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
  
        // Only jButton4 (Hostel Fees Details) depends on stud_control_panel. The next statement is
        // outside the if, so jButton3 (Unbind) starts disabled on every construction until a table
        // click enables it.
        if(admin.glbObj.stud_control_panel) /*if invoked from control panel disable the fees details option*/
            jButton4.setEnabled(false);
            jButton3.setEnabled(false);
        // An IOException is only logged; the outcome is then judged from admin.log.error_code, not
        // from whether an exception was thrown.
        try {
             admin.StudentPanelObj.get_student_hostel_info();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 101 is reported as no internet connection. The method returns with the table empty
        // and details_rcvd left as it was.
        if(admin.log.error_code == 101)
        {
             dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... "
                    + "Please Check the Internet Connection!!!");
            return;
        }
        else if(admin.log.error_code == 2) /*if details not added to table*/
        {
             dlg.setVisible(false);
            admin.glbObj.details_rcvd = false;
        }
        else if(admin.log.error_code != 0)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        else 
        {
            // Success: details_rcvd is set before the row is added, so a later Bind click sees
            // that an allotment exists and refuses.
            admin.glbObj.details_rcvd = true; //set details recieved to true
            dlg.setVisible(false);
            this.add_into_table();
        }
    }
    /**
     * Appends one row to jTable1 built from the student_hostelname, student_floor, student_room
     * and student_bed globals. Each call adds another row; it does not replace the old one.
     */
    public void add_into_table()
    {
            JCheckBox[] checkBoxList = new JCheckBox[1];
            admin.log.println("Table model-====");
            DefaultTableModel model = ((DefaultTableModel)jTable1.getModel());
            String status = "";
            // The value order must match the model's column order: Hostel Name, Floor, Room, Bed.
            model.addRow(new Object[]{
                    admin.glbObj.student_hostelname,admin.glbObj.student_floor,admin.glbObj.student_room,admin.glbObj.student_bed});
       
    }
    
    
    /**
     * Builds the widget tree. Nearly every panel uses NetBeans AbsoluteLayout, so each component
     * sits at the fixed x, y, width and height given in its AbsoluteConstraints, where -1 means
     * the preferred size.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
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
        jLabel7 = new javax.swing.JLabel();

        // This close operation is replaced later by the constructor's DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // Separator spanning the top panel at y 94, under the title text placed at y 65.
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 94, 1370, -1));

        // jPanel2 holds the Bind and Fees rows, the allotment table and the Unbind button.
        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Click Here to Bind the Student to the Hostel: ");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 40, -1, -1));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Bind");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        // Bind button, enabled again by a key press in the table or after a successful Unbind.
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 40, 166, -1));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Hostel Fees Payment Details :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 90, -1, -1));

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Hostel Fees Details");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 80, 167, -1));

        jTable1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Table model with no rows at first and four string headers; the constructor fills it
        // through add_into_table.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Hostel Name", "Floor", "Room", "Bed"
            }
        ) {
            // canEdit is indexed by column, so its length must stay equal to the header count of
            // four; adding a column without extending it would make isCellEditable throw for that
            // column.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A mouse click on the table enables Unbind and disables Bind, and a key press does the
        // reverse; see the two handlers below.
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

        // The table's scroll pane is 774 by 160 inside jPanel2, which itself sits at (280, 330) in
        // the main panel.
        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 130, 774, 160));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Unbind");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        // Unbind button, disabled by the constructor on every run and enabled only by a mouse
        // click on the table.
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 310, 150, 31));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 330, 1030, 360));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Student Hostel Details");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(578, 65, -1, 20));

        // Back icon, loaded as a classpath resource; its click handler chooses the return frame.
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel5.setToolTipText("Back");
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 24, 62, -1));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Hostel.png"))); // NOI18N
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 300, 213, 194));

        // Bold centred institute name across the top; the constructor replaces the placeholder
        // text with inst_name.
        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Institute name");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 1020, 30));

        // jPanel5 is the student profile strip: caption labels, the value labels the constructor
        // fills, the photo, the upload icon and the Previous and Next icons.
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

        // jLabel23 and the other caption-less labels after it are value slots; they have a font
        // and colour but no text until the constructor sets them.
        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 20, 270, 20));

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

        // Previous-student icon; the text set here is a label name, and the image is what shows.
        jLabel27.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Previous.png"))); // NOI18N
        jLabel27.setText("jLabel26");
        jLabel27.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel27MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 70, 60));

        // Next-student icon, handled by jLabel28MouseClicked.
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
        // The Previous and Next captions are placed at y 550, below the 170-pixel height that
        // jPanel5 is given in jPanel1.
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

        // Default photo from the classpath. The constructor replaces it with a scaled file-system
        // image, either the student's own or Student1.png under the working directory.
        jLabel14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Student1.png"))); // NOI18N
        jPanel5.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 120, 130));

        // Upload icon; clicking it lets the user pick a PNG as the student's photo.
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/rsz_uplod.png"))); // NOI18N
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 110, 60, 50));

        // Profile strip placed at (0, 130), full width, 170 high.
        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 130, 1320, 170));

        // The whole AbsoluteLayout panel sits inside a scroll pane, so parts beyond the window can
        // still be scrolled to.
        jScrollPane1.setViewportView(jPanel1);

        // The content pane holds only the scroll pane, stretched both ways through a GroupLayout
        // with preferred size 1350 by 735.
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
    }                      

    /**
     * Opens the room-allotment frame unless an allotment is already known. The button is disabled
     * before the check, so on the refusal path it stays disabled until a table key press or an
     * Unbind enables it again.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton2.setEnabled(false);
        // details_rcvd is true only after a successful fetch in the constructor; an Unbind clears
        // it.
        if(admin.glbObj.details_rcvd) //if hostel allotment details already inserted
        {
            JOptionPane.showMessageDialog(null, "hostel details already inserted");
            return;
        }
        // Hands over to the allotment frame and hides this one rather than disposing it.
        New_Student_Hostel_Room_Allotment obj = new New_Student_Hostel_Room_Allotment();
        obj.setVisible(true);
        this.setVisible(false);
    }                                        
    /**
     * Opens the hostel fee payment frame unless "3" appears in disallfeatures, the list of
     * features barred for this login.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        if(admin.glbObj.disallfeatures.contains("3"))
        {
            JOptionPane.showMessageDialog(null, "Sorry this feeture is not allowed for u");
            return;
        }
        // Disables the button before hiding this frame, so this instance cannot open a second fee
        // frame.
        jButton4.setEnabled(false);
        jButton4.setEnabled(false);
        New_Student_Hostel_Fees_Payment_Details obj = new New_Student_Hostel_Fees_Payment_Details();
        obj.setVisible(true);
        this.setVisible(false);
    }                                        
    /**
     * Selecting with the mouse turns the selection black and allows Unbind. The handler does not
     * check which row, or whether any, was clicked.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        jTable1.setSelectionBackground(java.awt.Color.BLACK);
        jButton2.setEnabled(false);
        jButton3.setEnabled(true);
    }                                    

    /**
     * Any key press in the table turns the selection grey and switches back to Bind only.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
        jTable1.setSelectionBackground(java.awt.Color.gray);
        jButton2.setEnabled(true);
        jButton3.setEnabled(false);
    }                                  

    /**
     * Asks the server to remove the student's hostel binding, then clears the table and the
     * allotment globals only when error_code is 0.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // As in the constructor, an IOException is only logged, and error_code alone decides
        // whether the local state is cleared.
        try {
            admin.StudentPanelObj.unbind_student_hostel();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Hostel_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!");
            return;
        }
        // Removes row 0, the row add_into_table placed; on a model with no rows
        // DefaultTableModel.removeRow(0) throws an index exception.
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        model.removeRow(0);
        // After unbinding, only Bind is usable.
        jButton3.setEnabled(false);
        jButton2.setEnabled(true);
        // Clear above details
        admin.glbObj.student_hostelname="";
        admin.glbObj.student_floor = "";
        admin.glbObj.student_room="";
        admin.glbObj.student_bed="";
        admin.glbObj.hostelid_cur="";
        admin.glbObj.details_rcvd =false;
    }                                        

    /**
     * Returns to the screen the user came from. The icon disables itself on the first click, and
     * the early return stops a second click before the frame is hidden.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {                                    
        if(!jLabel5.isEnabled())
        return;
        jLabel5.setEnabled(false);
        // Coming from the student search, this frame is only hidden, so the frame underneath it is
        // shown again.
        if(admin.glbObj.frm_feature.equals("Student_Search"))
        {
            this.setVisible(false);
            return;
        }
        // Coming from the control panel, from_feature is cleared and the frame is hidden.
        if(admin.glbObj.stud_control_panel)
        {
            admin.glbObj.from_feature ="";
            this.setVisible(false);
            return;
        }
        // On the default path from_feature and profile_type are cleared and a new
        // New_Student_Panel is opened.
        admin.glbObj.from_feature ="";
        admin.glbObj.profile_type="";
        New_Student_Panel obj = new New_Student_Panel();
        obj.setVisible(true);
        this.setVisible(false);
    }                                   

    /**
     * Loads the previous student from the current search result into the globals and opens a new
     * frame for that student. It runs only when total_students is positive; -1 means no search has
     * been made, and 0 does nothing.
     */
    private void jLabel27MouseClicked(java.awt.event.MouseEvent evt) {                                      
        if(admin.glbObj.total_students > 0)
        {
            // At table_indx -1 or 0 there is nothing before the current student. The index is
            // raised by one and the user is refused; for example, 0 becomes 1, so the next Next
            // click reads entry 1.
            if(admin.glbObj.table_indx == -1)
            {
                admin.glbObj.table_indx++;
                JOptionPane.showMessageDialog(null,"Not Allowed!!");
                return;
            }
            if(admin.glbObj.table_indx == 0)
            {
                admin.glbObj.table_indx++;
                JOptionPane.showMessageDialog(null,"Not Allowed!!");
                return;
            }
            // Example: showing the third student (table_indx 3) loads list entry 1. table_indx is
            // then lowered to 2 in the block below.
            admin.glbObj.count = admin.previous_student_index();
            // A negative index from previous_student_index is taken to mean the start of the list
            // was passed, and nothing is loaded.
            if(admin.glbObj.count < 0)
            {
                JOptionPane.showMessageDialog(null,"Students over!!!");
                return;
            }
            // Which lists are read depends on how the students were found. "Normal" (one login's
            // enrolments) takes the name and user id of that login and the status of the row.
            // Every list used must have at least total_students entries.
            if(admin.glbObj.search_stud_by.equals("Normal"))
            {
                // On the Normal path the list entry at count supplies the student, class, section,
                // roll number, class name and status; the user id and name come from the _cur
                // fields of the current login.
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_userid = admin.glbObj.ctrl_userid_cur;
                admin.glbObj.ctrl_user_name = admin.glbObj.ctrl_user_name_cur;
                admin.glbObj.ctrl_status = admin.glbObj.stud_status_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.log.println("Slected index===="+admin.glbObj.count);
            }
            else if(admin.glbObj.search_stud_by.equals("Class"))
            {
                // On the Class path the class id and name come from the last search, while the
                // student id, section, roll number, user id, name, status, mobile and contact
                // number come from the search lists at count.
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
            else if(admin.glbObj.search_stud_by.equals("Section"))
            {
                // The Section path matches Class, except that the section shown is secid_search
                // from the search, not a per-student value.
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
            // table_indx is lowered by one before the new frame is built, so that the next
            // Previous or Next click steps from the student now shown.
            if(admin.glbObj.table_indx > 0)
            {
                admin.glbObj.table_indx--;
                this.setVisible(false);
                // The new frame's constructor reads the globals set above and fills its own labels
                // and photo. The label and photo updates that follow are applied to this frame,
                // which setVisible(false) has already hidden.
                New_Student_Hostel_Details obj = new New_Student_Hostel_Details();
                obj.setVisible(true);
                // Same status mapping as in the constructor, without the "7" case; the new frame
                // shows its own status through the constructor.
                jLabel26.setText(admin.glbObj.inst_type);
                jLabel23.setText(admin.glbObj.ctrl_user_name);
                jLabel24.setText(admin.glbObj.inst_name);
                jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
                jLabel33.setText(admin.glbObj.ctrl_userid);
                jLabel30.setText(admin.glbObj.classname_ctrlpnl);
                jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
                admin.glbObj.roll_num_id=admin.glbObj.rollno_ctrlpnl;
                admin.getStudentphotoPath();
                admin.log.println("logo path==="+admin.glbObj.tmpPath);
                ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
                File file = new File(admin.glbObj.tmpPath);
                if(file.exists())
                {
                    admin.log.println("icon========"+icon);
                    if (icon != null)
                    {
                        Image image = icon.getImage(); // transform it 
                        Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way 
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        admin.log.println("img================="+imageIcon);
                        jLabel14.setIcon(imageIcon);
                    }
                }
                else
                {
                    admin.log.println("Image path------------"+getCwd()+"\\src\\img\\Student1.png");
                   icon=new ImageIcon(getCwd() +"\\src\\img\\Student1.png");
                   if(icon != null)
                   {    
                       Image image = icon.getImage(); // transform it 
                       Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way 
                       ImageIcon imageIcon = new ImageIcon(newimg);
                       jLabel14.setIcon(imageIcon);
                   }
                }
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
                
            }
        }
        else if(admin.glbObj.total_students == -1)
        {
            // Only total_students of -1 produces this prompt; a total of 0, or any other value
            // that is not positive, falls through silently.
            JOptionPane.showMessageDialog(null,"Please search the students first");
            return;
        }
    }                                     
    /**
     * Absolute, normalized form of the process's working directory; the fallback photo path is
     * built from it.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * Loads the student at table_indx from the search result, advances the index and opens a new
     * frame for that student. A fresh search result starts at -1, which is treated as 0.
     */
    private void jLabel28MouseClicked(java.awt.event.MouseEvent evt) {                                      
        if(admin.glbObj.total_students > 0)
        {
            // student_count is the list position to read: 0 at the first click after a search,
            // otherwise the current table_indx.
            if(admin.glbObj.table_indx == -1)
            {
                admin.glbObj.table_indx = 0;
                admin.glbObj.student_count = 0;
            }
            else
            admin.glbObj.student_count = admin.glbObj.table_indx;
            // Past the end of the list. For example, with total_students 3 and table_indx 3,
            // student_count is 3, so table_indx drops to 2 and "Students over" is shown. The next
            // click then reads entry 2 again.
            if(admin.glbObj.student_count  >= admin.glbObj.total_students)
            {
                admin.glbObj.table_indx--;
                JOptionPane.showMessageDialog(null,"Students over!!!");
                return;
            }
            if(admin.glbObj.search_stud_by.equals("Normal"))
            {
                // The Normal branch takes the same fields in the same way as in
                // jLabel27MouseClicked, but at student_count.
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.student_count).toString();
                admin.glbObj.ctrl_userid = admin.glbObj.ctrl_userid_cur;
                admin.glbObj.ctrl_user_name = admin.glbObj.ctrl_user_name_cur;
                admin.glbObj.ctrl_status = admin.glbObj.stud_status_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                admin.log.println("Slected index===="+admin.glbObj.student_count);
            }
            else if(admin.glbObj.search_stud_by.equals("Class"))
            {
                // The Class branch reads the per-student search lists at student_count; each list
                // must have at least total_students entries.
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
            else if(admin.glbObj.search_stud_by.equals("Section"))
            {
                // The Section branch uses secid_search as the section, as Previous does.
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
            // Raises table_indx past the entry just loaded, so Previous (which reads table_indx -
            // 2) stays in step. The frame is then rebuilt as in jLabel27MouseClicked. Here the
            // inst_type text goes to jLabel25, the "Type" caption, not jLabel26.
            if(admin.glbObj.table_indx < admin.glbObj.total_students)
            {
                admin.glbObj.table_indx++;
                this.setVisible(false);
                // As in Previous, the constructor of the new frame fills its own labels from the
                // updated globals, so the label writes after it change only this hidden frame.
                New_Student_Hostel_Details obj = new New_Student_Hostel_Details();
                obj.setVisible(true);
                jLabel25.setText(admin.glbObj.inst_type);
                jLabel23.setText(admin.glbObj.ctrl_user_name);
                jLabel24.setText(admin.glbObj.inst_name);
                jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
                jLabel33.setText(admin.glbObj.ctrl_userid);
                jLabel30.setText(admin.glbObj.classname_ctrlpnl);
                jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
                admin.glbObj.roll_num_id=admin.glbObj.rollno_ctrlpnl;
                admin.getStudentphotoPath();
                admin.log.println("logo path==="+admin.glbObj.tmpPath);
                ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
                File file = new File(admin.glbObj.tmpPath);
                if(file.exists())
                {
                    admin.log.println("icon========"+icon);
                    if (icon != null)
                    {
                        Image image = icon.getImage(); // transform it 
                        Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way 
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        admin.log.println("img================="+imageIcon);
                        jLabel14.setIcon(imageIcon);
                    }
                }
                else
                {
                    admin.log.println("Image path------------"+getCwd()+"\\src\\img\\Student1.png");
                   icon=new ImageIcon(getCwd() +"\\src\\img\\Student1.png");
                   if(icon != null)
                   {    
                       Image image = icon.getImage(); // transform it 
                       Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way 
                       ImageIcon imageIcon = new ImageIcon(newimg);
                       jLabel14.setIcon(imageIcon);
                   }
                }
                // Status words for "0" to "6", as above; "7" is shown by the new frame's
                // constructor.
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
            }
        }
        else if(admin.glbObj.total_students == -1)
        {
            JOptionPane.showMessageDialog(null,"Please search the students first");
            return;
        } 
    }                                     

    /**
     * Lets the user pick a PNG, copies it to the student's photo path and shows the image found at
     * the ID-photo path. Cancelling only logs a line.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {                                     
        final JFileChooser fc = new JFileChooser();
        // The filter keeps only files whose extension is png in the chooser's list, though the
        // user can still switch the chooser to all files.
        fc.setFileFilter(new FileNameExtensionFilter("png File","png"));
        File file = null;
        int returnVal = fc.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            file = fc.getSelectedFile();
            admin.log.println("Opening: " + file.getAbsolutePath());
            // Copies the current student's class, section and roll number into the search and roll
            // fields before asking for the photo path. These writes also change classname_search
            // and secname_search, which the Class and Section navigation paths read later.
            admin.glbObj.classname_search = admin.glbObj.classname_ctrlpnl;
            admin.glbObj.secname_search = admin.glbObj.secdesc_ctrlpnl;
            admin.glbObj.roll_num_id=admin.glbObj.rollno_ctrlpnl;
            String logoPath = admin.getStudentphotoPath();
            admin.log.println("logo path==="+admin.glbObj.tmpPath);
            // Copies the chosen file to the tmpPath left by getStudentphotoPath, so this copy
            // needs that call to have run first.
            admin.log.copyImgFile(file.getAbsolutePath(), admin.glbObj.tmpPath);
            // tmpPath is read again after getIdPhotoPath, and the image shown comes from that
            // second path, not from the one just copied to.
            logoPath = admin.getIdPhotoPath();
            admin.log.println("logo path==="+admin.glbObj.tmpPath);
            
            ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
           
            if (icon != null)
            {
                Image image = icon.getImage(); // transform it 
                // Same fixed 120 by 120 scaling as in the constructor, so the preview matches the
                // photo slot.
                Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH); // scale it the smooth way 
                ImageIcon imageIcon = new ImageIcon(newimg);
                jLabel14.setIcon(imageIcon);
            }
        }
        else
        {
            // Cancel path: only logs that the open was cancelled; no globals are changed.
            admin.log.println("log.append(\"Open command cancelled by user.\" + newline");
        }
    }                                    


    /**
     * Stand-alone entry point. The frame still reads admin and glb from New_Login_MideRex, so
     * those must already be set.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Chooses Nimbus if it is installed; otherwise the default look and feel stays. Each
            // failure below is only logged, and the frame still opens.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_Hostel_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Hostel_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Hostel_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Hostel_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread, as Swing requires.
            public void run() {
                new New_Student_Hostel_Details().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton2;
    /**
     * Unbind button; it starts disabled on every construction and is enabled only by a mouse click
     * in jTable1.
     */
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    /**
     * Photo slot, set from the classpath default, then from the student's file or the
     * working-directory fallback, and after an upload from the ID-photo path.
     */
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
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    /**
     * Status value label; it stays blank when ctrl_status is outside the mapped codes.
     */
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Allotment table; its model gets one row for each add_into_table call, and Unbind removes the
     * row at index 0.
     */
    private javax.swing.JTable jTable1;
    // End of variables declaration          

}
