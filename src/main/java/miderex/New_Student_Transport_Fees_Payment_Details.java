/*
 * Shows and edits one student's transport fees: a header with the student's details and photo, a
 * table of past transport fee transactions, a combo of bound profiles, and buttons that bind or
 * unbind fee profiles or open the transaction, summary and concession screens. Nearly all state
 * lives in the shared admin.glbObj object: handlers copy the chosen profile, row values, dates and
 * from_feature into it before they hide this frame and open the next one, which reads them back.
 * The constructor fills the header and then clicks jButton1, which loads the data in a fixed
 * order: binding check, transaction count, transaction ids, transaction details, then the combo
 * and the table. A table row pick and a combo pick exclude each other through the clicked flag and
 * table_indx_transport_fees_details. The arrow labels step through the student search results by
 * table_indx and build a fresh frame for each student.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.Label;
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
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Frame holding one student's transport fee screen; every field it reads or writes outside its own
 * widgets sits in admin.glbObj, so the order in which its handlers run decides what the next
 * screen sees.
 */
public class New_Student_Transport_Fees_Payment_Details extends javax.swing.JFrame
{
    /**
     * Both references are read from static fields of the login frame when this object is built, so
     * every screen built after login works on the same glbUI and TGAdminLib instances.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Set to true by jButton1 only after the binding check succeeds, and to false when the check
     * reports error 2; jButton3 and jButton2 refuse to proceed while it is false.
     */
    public boolean  profile_details = false;
    /**
     * True only after a table row click. It lets the combo handler tell the index-0 reset that the
     * row click triggers apart from a user choosing "Select", so that the row selection survives
     * that reset.
     */
    public boolean clicked = false;
    /**
     * Reads the current student from the control panel fields in admin.glbObj, fills the header
     * and photo, then loads the fee data by clicking jButton1, all before the caller makes the
     * frame visible.
     */
    public New_Student_Transport_Fees_Payment_Details()
    {
        initComponents();
        glb.populate_menu(this);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there; the window's
        // close button then does nothing and the back arrow label becomes the way out.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // jButton1 sets the same profile type again, but it is set here first so that the photo
        // lookup and every other call in this constructor see the transport profile type.
        admin.glbObj.profile_type=admin.glbObj.transport_fees_profile;
        jLabel26.setText(admin.glbObj.inst_name);
        jLabel38.setText(admin.glbObj.inst_type);
        // Each call to getStudentphotoPath in this class comes right after roll_num_id is set from
        // rollno_ctrlpnl, as here.
        admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
        admin.log.println("cntrl panel selected batchid===="+admin.glbObj.cntrl_pnl_selected_batchid);
        // The batch id used is batch_id; the control panel batch id logged above is only printed.
        admin.glbObj.selected_batchid=admin.glbObj.batch_id;
        admin.getStudentphotoPath();
        admin.log.println("logo path==="+admin.glbObj.tmpPath);
        // The ImageIcon is built before the existence check, but it is only shown when the file
        // exists; otherwise the placeholder path below replaces it.
        ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
        File file = new File(admin.glbObj.tmpPath);
        if(file.exists())
        {
            admin.log.println("icon========"+icon);
            if(icon != null)
            {
                Image image = icon.getImage();
                // Scaling to a fixed 120 by 120 ignores the aspect ratio, so a photo that is not
                // square is stretched to fit.
                Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH);
                ImageIcon imageIcon = new ImageIcon(newimg);
                admin.log.println("img================="+imageIcon);
                jLabel14.setIcon(imageIcon);
            }
        }
        else
        {
            // The placeholder path is the working directory from getCwd followed by a
            // backslash-separated relative path to Student1.png.
            admin.log.println("Image path------------"+getCwd()+"\\src\\img\\Student1.png"); 
            icon = new ImageIcon(getCwd()+"\\src\\img\\Student1.png");
            if(icon != null)
            {
                Image image = icon.getImage();
                Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH);
                ImageIcon imageIcon = new ImageIcon(newimg);
                jLabel14.setIcon(imageIcon);
            }
        }
        admin.log.println("admin.glbObj.ctrl_status======="+admin.glbObj.ctrl_status);
        jLabel24.setText(admin.glbObj.ctrl_user_name);
        jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
        jLabel33.setText(admin.glbObj.ctrl_userid);
        jLabel30.setText(admin.glbObj.classname_ctrlpnl);
        jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
        // Status codes map to text one to one, from "0" InActive through "7" Enrolled; any other
        // value leaves jLabel35 with no text, because the label starts empty in a new frame.
        if(admin.glbObj.ctrl_status.equals("0"))
             jLabel35.setText("InActive");
        if(admin.glbObj.ctrl_status.equals("1"))
             jLabel35.setText("Active") ;   
        if(admin.glbObj.ctrl_status.equals("2"))
             jLabel35.setText("Demoted") ;               
        if(admin.glbObj.ctrl_status.equals("3"))
             jLabel35.setText("Promoted") ;     
        if(admin.glbObj.ctrl_status.equals("4"))
             jLabel35.setText("Readmission") ;  
        if(admin.glbObj.ctrl_status.equals("5"))
             jLabel35.setText("Passed") ;     
        if(admin.glbObj.ctrl_status.equals("6"))
             jLabel35.setText("Failed") ;   
        if(admin.glbObj.ctrl_status.equals("7"))
             jLabel35.setText("Enrolled");   
        // jButton7 stays off until jButton1 finishes; it is turned back on either when the student
        // turns out to be unbound or after the table loads.
        jButton7.setEnabled(false);
        // doClick runs jButton1's handler synchronously on this thread, so the server calls and
        // the wait dialog happen inside the constructor, before setVisible is called on this
        // frame.
        jButton1.doClick();
    }

    /**
     * Rebuilds jTable1 from the transport_* lists, one row per index i in list order. Row i of the
     * table therefore always matches index i of every list, and jTable1MouseClicked relies on
     * this. Each list must be at least as long as transport_profid_lst. Every transport profid
     * must also appear in profid_lst_details_present, because its index there picks the display
     * name, and an index of -1 would make get throw.
     */
    public void add_into_table()
    {
        JCheckBox checkBoxList[] = new JCheckBox[1];
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 until the count is zero empties the model whatever its size, so a reload
        // never appends to old rows.
        while (model.getRowCount() > 0)
            model.removeRow(0);
        
        for(int i=0;i<admin.glbObj.transport_profid_lst.size();i++)
        {
            String profid = admin.glbObj.transport_profid_lst.get(i).toString();
            int indx = admin.glbObj.profid_lst_details_present.indexOf(profid);
            // Status 0 shows as "Part Payment" and 1 as "Full Payment"; any other number leaves
            // the column empty. A value that is not an integer makes parseInt throw.
            int status = Integer.parseInt(admin.glbObj.transport_fees_status_lst.get(i).toString());
            String fees_status="";
            if(status==0)
                fees_status="Part Payment";
            else if(status==1)
                fees_status="Full Payment";
               
              // The cell order matches the nine table headers built in initComponents, so the
              // status text goes under "Payment Mode". Reordering either side moves data under the
              // wrong heading.
              model.addRow(new Object[]{admin.glbObj.profid_name_lst_details_present.get(indx),admin.glbObj.transport_transition_date_lst.get(i).toString(),admin.glbObj.transport_collegefees_lst.get(i).toString(),
              admin.glbObj.concession_amount_cur_lst.get(i).toString(),admin.glbObj.transport_feespaid_lst.get(i).toString(),admin.glbObj.transport_balance_lst.get(i).toString(),fees_status,
                  admin.glbObj.transport_fromdate_lst.get(i).toString(),admin.glbObj.transport_tilldate_lst.get(i).toString()});
        }
        // setSelectedIndex fires the combo's action event, so jComboBox1ActionPerformed runs here
        // and resets the add, summary and unbind buttons to match the new table.
        jComboBox1.setSelectedIndex(0);
    }
    /**
     * Fills jComboBox1 with "Select" at index 0 and then the profile names from
     * profid_name_lst_details_abscent. Combo index k therefore maps to list index k-1; for
     * example, picking the second name (index 2) reads profid_lst_details_abscent.get(1).
     * removeAllItems fires the combo handler with index -1, which takes its reset branch.
     */
    public void add_into_combo()
    {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for(int i=0;i<admin.glbObj.profid_lst_details_abscent.size();i++)
                jComboBox1.addItem(admin.glbObj.profid_name_lst_details_abscent.get(i).toString());
        jComboBox1.setSelectedIndex(0);
    }
    /**
     * Builds the widget tree and wires every listener to its handler. Most panels use
     * AbsoluteLayout, so each position and size is a fixed pixel box written in an
     * AbsoluteConstraints call.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel3 = new javax.swing.JPanel();
        jSeparator2 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        jSeparator3 = new javax.swing.JSeparator();
        jLabel10 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jSeparator4 = new javax.swing.JSeparator();
        jPanel4 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel13 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jLabel16 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jSeparator5 = new javax.swing.JSeparator();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel8 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        jButton7 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jLabel22 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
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
        jLabel37 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel38 = new javax.swing.JLabel();

        // The constructor replaces this close operation once initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        // jPanel3 is the page: the bind panel jPanel8, the action panel jPanel2, the header
        // jPanel5, and the table's scroll pane all sit in it at fixed coordinates.
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel3.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 48, 1350, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // jComboBox1 lists the bound profiles; its action listener drives the button states
        // described in jComboBox1ActionPerformed, while its mouse handler is empty.
        jComboBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox1MouseClicked(evt);
            }
        });
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 10, 173, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Unbind  Fees Profile");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 10, 200, 30));
        jPanel2.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(3, 45, 1062, 10));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Add New Transaction Info :");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, -1, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Add New Transaction");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 80, 237, 31));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Get Summary Of Transactions :");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 130, -1, -1));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Get Transaction Summary");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 130, 237, 31));
        jPanel2.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(3, 176, 1062, 10));

        // jPanel4 groups the date-range controls: the Add Dates checkbox with two date choosers,
        // and the Add Months checkbox with two month combos. Only one of the two modes can be
        // selected at a time.
        jPanel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jPanel4MouseClicked(evt);
            }
        });
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel12.setText("From");
        jPanel4.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 36, 22));
        jPanel4.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 30, 131, -1));

        jLabel13.setText("Till");
        jPanel4.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 30, 27, 23));
        jPanel4.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 30, 139, -1));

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
        jPanel4.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, -1));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 90, 131, -1));

        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel4.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 90, 139, -1));

        // The label text set here is replaced by the student photo icon, which the constructor
        // puts into jLabel14.
        jLabel14.setText("From");
        jPanel4.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 36, 22));

        jLabel15.setText("Till");
        jPanel4.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 90, 27, 23));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 50, 420, 120));

        jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton5.setText("Add Fees Concession");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 190, 239, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("  Concession :");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, 100, 30));

        jButton1.setText("Get Binded Profiles");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 160, 30));

        jPanel3.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 320, 1052, 230));
        jPanel3.add(jSeparator5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 540, 1350, 0));

        // Every column is read-only because canEdit is all false; the nine header names must stay
        // in the same order as the row array built in add_into_table.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Profile", "Transaction Date ", "Total Transport Fees", "Concession", "Fees Paid ", "Balance", "Payment Mode", "From(Date)", "Till(Date)"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A mouse click loads the clicked row into admin.glbObj, and any key press clears that
        // pick, so arrow-key movement never selects a record.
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

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 560, 1340, 229));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Transport Fees Payment Section");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 0, 301, 47));

        // The back arrow image is loaded from the classpath under /img; getResource returns null
        // if the file is missing, and the ImageIcon constructor then throws.
        jLabel17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel17.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 62, 50));

        // jPanel8 holds the bind flow: jButton7 loads profiles that can be bound into jComboBox4,
        // and jButton8 binds the one chosen there.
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

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Bind New Fees Profile:");

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addComponent(jButton7, javax.swing.GroupLayout.PREFERRED_SIZE, 208, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(100, 100, 100)
                        .addComponent(jComboBox4, javax.swing.GroupLayout.PREFERRED_SIZE, 169, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(92, 92, 92)
                        .addComponent(jButton8, javax.swing.GroupLayout.PREFERRED_SIZE, 203, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 208, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(264, Short.MAX_VALUE))
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel8Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButton7, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 39, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jComboBox4, javax.swing.GroupLayout.PREFERRED_SIZE, 38, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton8, javax.swing.GroupLayout.PREFERRED_SIZE, 38, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        jPanel3.add(jPanel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 241, 1050, 80));

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("UID                  :");
        jPanel5.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 110, -1, -1));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("Student Name   :");
        jPanel5.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 20, 100, 25));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("Class                  :");
        jPanel5.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 50, 108, -1));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("Section             :");
        jPanel5.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 80, -1, -1));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Institute Name     :");
        jPanel5.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 20, 108, -1));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText("Roll Number        :");
        jPanel5.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 80, 108, -1));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("Type                :");
        jPanel5.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 50, 108, -1));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 20, 270, 20));

        jLabel26.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 20, 290, 20));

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

        // jLabel27 and jLabel28 act as previous and next buttons over the student search results;
        // the text set on them is covered by their icons' placement only as far as the 70 by 60
        // box allows.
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

        // jLabel37 always shows the bundled placeholder image in the header; the student's own
        // photo goes to jLabel14.
        jLabel37.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Student1.png"))); // NOI18N
        jPanel5.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 10, 120, 130));

        // Clicking jLabel6 opens a file chooser to replace the student photo.
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/rsz_uplod.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel5.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 110, 60, 50));

        jLabel38.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel38.setForeground(new java.awt.Color(255, 255, 255));
        jPanel5.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 50, 270, 20));

        jPanel3.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, 1340, 180));

        // The page panel sits inside jScrollPane2, which sits inside jScrollPane1, and that outer
        // pane fills the content pane through the GroupLayout below.
        jScrollPane2.setViewportView(jPanel3);

        jScrollPane1.setViewportView(jScrollPane2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 831, Short.MAX_VALUE)
        );

        // pack sizes the frame to the preferred layout, but the constructor then resizes it to the
        // full screen size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jComboBox1MouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jComboBox1MouseClicked
    {//GEN-HEADEREND:event_jComboBox1MouseClicked
        
    }//GEN-LAST:event_jComboBox1MouseClicked

    /**
     * Keeps the buttons in step with the combo. Index 0 or -1 after a row click keeps that row's
     * pick and returns early, which also leaves jButton5 as the row click set it. Index 0 or -1
     * otherwise clears every pick and disables the actions. An index above 0 starts a new
     * transaction for the chosen bound profile: Add and the date checkboxes are enabled, Summary
     * is disabled, and Unbind is enabled only when the profile has no transactions.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        
        int ind = jComboBox1.getSelectedIndex();
        if(ind==0 || ind==-1)
        {
            // Both conditions mean this event came from jTable1MouseClicked's own
            // setSelectedIndex(0). Returning here keeps table_indx_transport_fees_details and
            // details_rcvd from the row click; falling through would reset them to -1 and false.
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
            clicked=false;
            jTable1.clearSelection();
            admin.glbObj.table_indx_transport_fees_details=-1;
            
        }
        if(ind > 0)
        {
            
            // Combo index ind maps to list index ind-1 because add_into_combo put "Select" first.
            String combo_profid = admin.glbObj.profid_lst_details_abscent.get(ind-1).toString();
            admin.log.println("Combo Selected profid======" + combo_profid);
            admin.log.println("Profids whose details transactions are available===" + admin.glbObj.transport_profid_lst);
            // A profile found among the transaction profids already has payments, so Unbind stays
            // disabled; a profile with no transactions (-1) can be unbound.
            int indx = admin.glbObj.transport_profid_lst.indexOf(combo_profid); 
            if(indx > -1)
            {
                jButton4.setEnabled(false);
                admin.log.println("index found in transaction list===" + indx);
            }
            if(indx == -1)
            {
                jButton4.setEnabled(true);
                admin.log.println("Found=====");
            }
            jTable1.clearSelection();
            admin.glbObj.details_rcvd = false;
            jButton2.setEnabled(false);
            jButton3.setEnabled(true);
            jCheckBox1.setEnabled(true);
            jCheckBox1.setSelected(false);
            jCheckBox2.setEnabled(true);
            jCheckBox2.setSelected(false);
            clicked=false;
        
        }
        // Any row pick left from earlier is dropped, because a combo pick and a row pick must not
        // both drive jButton3.
        if(admin.glbObj.table_indx_transport_fees_details > -1)
        {
            jTable1.clearSelection();
            admin.glbObj.table_indx_transport_fees_details=-1;
            clicked=false;
        }
        admin.glbObj.table_indx_transport_fees_details=-1;
        // Concession works only on a picked table row with a balance, so any combo change turns it
        // off; the early return above is the one path that skips this.
        jButton5.setEnabled(false);

    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Unbinds the profile chosen in jComboBox1. The IOException is only logged; success or failure
     * is then read from admin.log.error_code as it stands after the call. On success the same
     * index is removed from both abscent lists, keeping them aligned, and the combo is rebuilt
     * from them.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        
       int indx = jComboBox1.getSelectedIndex();
        if(indx==0 || indx == -1)
        {
            JOptionPane.showMessageDialog(null, "Plese select the tranport profile first");
            return;
        }
        admin.glbObj.adm_fees_profid = admin.glbObj.profid_lst_details_abscent.get(indx-1).toString(); 
        try {
            admin.unbind_student_admission_fees_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
         if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query"+admin.log.error_code);
            return;
        }
        // Clearing adm_fees_profid after a successful unbind keeps a later screen from reading the
        // removed profile id.
        admin.glbObj.adm_fees_profid ="";
        admin.glbObj.profid_lst_details_abscent.remove(indx-1);
        admin.glbObj.profid_name_lst_details_abscent.remove(indx-1);
        add_into_combo();
        // The fee structure map and the bind combo are cleared, so jButton7 has to be clicked
        // again before another profile can be bound.
        admin.glbObj.stud_fstruct_transid_map.clear();
        jComboBox4.removeAllItems();

    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Opens the transaction screen for either a new payment on a combo-chosen profile, or a
     * further payment on a picked table row. The button disables itself first so a second click
     * cannot open two screens, and every refusal below turns it back on before returning. The date
     * range, the profile id and the profile name are left in admin.glbObj for
     * New_Student_Transport_Fees_Transaction to read.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        
        jButton3.setEnabled(false);
        if(!profile_details)
        {
            jButton4.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please bind student to transport fees profile");
            return;
        }
        if(!admin.glbObj.details_rcvd)
        {
            int ind = jComboBox1.getSelectedIndex();
            if(ind == 0 || ind == -1)
            {
                jButton3.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Please select transport profile from combo!!");
                return;
            }
            if(ind > 0)
            {
                // With neither date mode chosen, from and till become "-". Yes returns so dates
                // can be entered, No opens the transaction screen at once, and Cancel returns.
                // Closing the dialog matches none of the three branches, so the code falls through
                // and later opens the screen with "-" dates.
                if(!jCheckBox1.isSelected() && !jCheckBox2.isSelected())
                {
                    admin.glbObj.from_date = "-";
                    admin.glbObj.till_date="-";
                    int dialogResult = JOptionPane.showConfirmDialog (null, "Date not Provided... Do you want to Add Date???");
                    if(dialogResult == JOptionPane.YES_OPTION)
                    {
                        jButton3.setEnabled(true);
                        return;
                    }
                    else if(dialogResult == JOptionPane.NO_OPTION)
                    {
                        admin.glbObj.from_feature="Transport";
                        admin.glbObj.adm_fees_profid = admin.glbObj.profid_lst_details_abscent.get(ind-1).toString(); 
                        admin.glbObj.cb_profile = admin.glbObj.profid_name_lst_details_abscent.get(ind-1).toString();
                        admin.glbObj.studid_adm_fees = admin.glbObj.studid_ctrlpnl;
                        New_Student_Transport_Fees_Transaction obj = new New_Student_Transport_Fees_Transaction();
                        obj.setVisible(true);
                        setVisible(false);
                        return;
                    }
                   else if(dialogResult ==  JOptionPane.CANCEL_OPTION)
                   {
                       jButton3.setEnabled(true);
                        return;
                   }
                }
                // Both choosers must hold a date, and till may not be before from. Equal dates
                // pass, because Date.before is strict.
                if(jCheckBox1.isSelected())
                {
                        if(jDateChooser1.getDate() == null || jDateChooser2.getDate() == null)
                        {
                            admin.glbObj.from_date = "-";
                            admin.glbObj.till_date="-";
                            JOptionPane.showMessageDialog(null, "Please provide the date");
                            jButton3.setEnabled(true);
                            return;
                        }
                        Date tilldate = jDateChooser2.getDate(); 
                        Date fromdate = jDateChooser1.getDate(); 
                        if(tilldate.before(fromdate))
                        {
                            JOptionPane.showMessageDialog(null, "Please provide the appropriate date");
                            jButton3.setEnabled(true);
                            return;
                        }
                        // These toString values are replaced a few lines below by the yyyy/MM/dd
                        // text, which gives a four-digit year followed by two-digit month and day,
                        // separated by slashes.
                        admin.glbObj.from_date = jDateChooser1.getDate().toString(); 
                        admin.glbObj.till_date = jDateChooser2.getDate().toString();
                        Date dt = jDateChooser1.getDate();
                        DateFormat dateformat = new SimpleDateFormat("yyyy/MM/dd");

                        admin.glbObj.from_date = dateformat.format(dt);
                        dt = jDateChooser2.getDate();
                        admin.glbObj.till_date = dateformat.format(dt);
                     
                 }
                 // Month mode needs both combos past "-Select-" at index 0. The chosen month
                 // names, such as "March", are stored as they stand, with no check on their order,
                 // so a from month later in the list than the till month is accepted.
                 if(jCheckBox2.isSelected())
                 {
                    int fmindx = jComboBox2.getSelectedIndex();
                    int tmindx = jComboBox3.getSelectedIndex();
                    if(fmindx == 0 || fmindx == -1 ||  tmindx == 0 || tmindx == -1)
                    {
                        admin.glbObj.from_date = "-";
                        admin.glbObj.till_date="-";
                        JOptionPane.showMessageDialog(null, "Please provide the date");
                        jButton3.setEnabled(true);
                        return;
                    }
                    admin.glbObj.from_date = jComboBox2.getSelectedItem().toString();
                    admin.glbObj.till_date = jComboBox3.getSelectedItem().toString();
                 }
                 // For the new-payment path, the profile id and name come from the abscent lists
                 // at index ind-1, as in add_into_combo.
                 admin.glbObj.adm_fees_profid = admin.glbObj.profid_lst_details_abscent.get(ind-1).toString();
                 admin.glbObj.cb_profile = admin.glbObj.profid_name_lst_details_abscent.get(ind-1).toString();    
            }
        }
        // A row pick is refused once it has nothing left to pay. A balance of 0 stops it whether
        // the status is 0 or 1; for example, status "0" with balance "0" gives the message. Any
        // positive balance passes. Both strings come from jTable1MouseClicked and must parse as
        // integers.
        if(admin.glbObj.details_rcvd)
        {
            
            if(admin.glbObj.table_indx_transport_fees_details == -1)
            {
                JOptionPane.showMessageDialog(null, "Please select a transport profile first");
                return;
            }   
            int status = Integer.parseInt(admin.glbObj.fees_status);  
            int balance = Integer.parseInt(admin.glbObj.balance);
            if(status == 0 && balance == 0)
            {
                JOptionPane.showMessageDialog(null,"Fees Completely Paid, no more transactions are allowed");
                return;
            }
            if(status == 1 && balance == 0) 
            {
                JOptionPane.showMessageDialog(null,"Fees Completely Paid, no more transactions are allowed");
                return;
            }
        }
        // Both paths meet here: the student id and the "Transport" feature tag are set, then this
        // frame hides behind the transaction screen.
        admin.glbObj.studid_adm_fees = admin.glbObj.studid_ctrlpnl;
        admin.glbObj.from_feature = "Transport";
        New_Student_Transport_Fees_Transaction obj = new New_Student_Transport_Fees_Transaction();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * The summary screen needs a bound student and a picked table row; details_rcvd is true only
     * after jTable1MouseClicked and is cleared by any combo reset.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed

        if(!profile_details)
        {
            jButton4.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please bind student to transport fees profile");
            return;
        }
        if(!admin.glbObj.details_rcvd)
        {
            JOptionPane.showMessageDialog(null, "Please Make Payment first...");
            return;
        }
        admin.glbObj.from_feature = "Transport";
        New_Student_Transport_Fees_Summary obj = new New_Student_Transport_Fees_Summary();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Date mode and month mode exclude each other. setSelected on a checkbox does not fire its
     * ActionListener, so this handler has to reset and disable the month combos itself rather than
     * rely on jCheckBox2's handler.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        
        if(jCheckBox1.isSelected())
        {
            jDateChooser1.setDate(null);
            jDateChooser2.setDate(null);
            jDateChooser1.setEnabled(true);
            jDateChooser2.setEnabled(true);
            jCheckBox2.setSelected(false);
            // setSelectedIndex(0) needs the month combos to hold items; jButton1 fills them, and
            // it runs from the constructor.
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
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * The mirror of the Add Dates handler: choosing months clears and disables both date choosers,
     * and turning months off resets both combos to "-Select-".
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        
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
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * This button is enabled only by a table row click with a balance above 0. The concession
     * screen then works from the row values copied into admin.glbObj by that click.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        
        jButton5.setEnabled(false);
        New_Student_Fees_Concession obj = new New_Student_Fees_Concession();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Copies the clicked row's values from the transport_* lists into single-value fields of
     * admin.glbObj, which the transaction, summary and concession screens read. The row index
     * equals the list index because add_into_table adds rows in list order and the table is never
     * sorted. A click below the last row gives -1 from rowAtPoint, and the first get then throws.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        
        admin.glbObj.table_indx_transport_fees_details = jTable1.rowAtPoint(evt.getPoint());
        admin.glbObj.adm_fees_profid = admin.glbObj.transport_profid_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.fees_status = admin.glbObj.transport_fees_status_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.balance = admin.glbObj.transport_balance_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.stud_fees_tbl_id = admin.glbObj.transport_fees_transid_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.fees_transid=admin.glbObj.stud_fees_tbl_id;
        admin.glbObj.transition_date = admin.glbObj.transport_transition_date_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.collegefees =admin.glbObj.transport_collegefees_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.feespaid =admin.glbObj.transport_feespaid_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        admin.glbObj.balance = admin.glbObj.transport_balance_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        // The profile name is looked up by id in the present lists, not by row, so this lookup
        // depends on every transaction profid being listed there.
        int indx = admin.glbObj.profid_lst_details_present.indexOf(admin.glbObj.adm_fees_profid);
        admin.glbObj.profile_name = admin.glbObj.profid_name_lst_details_present.get(indx).toString();
        admin.glbObj.cb_profile = admin.glbObj.profile_name;
        admin.glbObj.concession_amount_cur =admin.glbObj.concession_amount_cur_lst.get(admin.glbObj.table_indx_transport_fees_details).toString();
        // Black marks an active row pick; a key press switches the selection colour back to gray.
        jTable1.setSelectionBackground(Color.BLACK);
        admin.glbObj.details_rcvd = true;
        jCheckBox1.setSelected(false);
        jCheckBox2.setSelected(false);
        jCheckBox1.setEnabled(false);
        jCheckBox2.setEnabled(false);
        // clicked must be set before setSelectedIndex(0): the combo handler it fires sees clicked
        // true with a valid table index and returns early. With the two lines swapped, the handler
        // would reset the table index to -1 and clear details_rcvd.
        clicked=true;
        jComboBox1.setSelectedIndex(0);
        // For example, a balance of "250" enables the concession button and "0" disables it; a
        // negative balance leaves the button as it was.
        int balance = Integer.parseInt(admin.glbObj.balance);
        if(balance>0)
            jButton5.setEnabled(true);
        if(balance==0)
            jButton5.setEnabled(false);
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Any key on the table drops the current row pick. The combo reset that follows runs with
     * clicked false, so it takes the full-reset branch and clears details_rcvd.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        admin.glbObj.table_indx_transport_fees_details=-1;
        admin.glbObj.adm_fees_profid="";
        admin.glbObj.fees_status="";
        admin.glbObj.balance="";
        admin.glbObj.stud_fees_tbl_id="";
        clicked=false;
        jComboBox1.setSelectedIndex(0);
        jTable1.setSelectionBackground(Color.gray);
        jButton5.setEnabled(false);
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Disabling the label first makes a second click return at once. Student search and report
     * callers just get this frame hidden, the control panel caller also gets from_feature cleared,
     * and every other caller is sent to New_Student_Transport_Details. The caller test reads
     * frm_feature, which is a different field from the from_feature this class writes.
     */
    private void jLabel17MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel17MouseClicked
       
        if(!jLabel17.isEnabled())
            return;
        jLabel17.setEnabled(false);
        if(admin.glbObj.frm_feature.equals("Student_Search") ||
            admin.glbObj.frm_feature.equals("AlStudOpRep"))
        {
            setVisible(false);
        }
        else if(admin.glbObj.stud_control_panel)
        {
            admin.glbObj.from_feature="";
            setVisible(false);
        }   
        else
        {
            New_Student_Transport_Details obj = new New_Student_Transport_Details();
            obj.setVisible(true);  
            setVisible(false);
        }
       
    }//GEN-LAST:event_jLabel17MouseClicked

    private void jPanel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jPanel4MouseClicked
    }//GEN-LAST:event_jPanel4MouseClicked

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Loads every fee profile that can still be bound into jComboBox4. Two server calls run in
     * turn, each checked for error 101 (no connection), 2 (no profile) or any other non-zero code.
     * Profiles the student already has are then removed, and the rest go into the combo behind
     * "Select".
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        
        admin.glbObj.from_feature="Transport";
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);

        // setVisible(true) on a modal dialog blocks until the dialog is hidden, so it runs on its
        // own thread while this handler carries on with the server calls. Every exit path below
        // calls dlg.setVisible(false), which ends that wait.
        Thread t = new Thread(new Runnable()
        {
            @Override
            public void run() 
            {
                dlg.setVisible(true);
            }
        });
        t.start();
        try {
            admin.StudentPanelObj.get_all_fees_profileids_from_server();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }
        if (admin.log.error_code != 0)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }
            
         try {
            admin.StudentPanelObj.load_freezed_institution_fees_profiles();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        if(admin.log.error_code == 101)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Profile Not Found!!");
            return;
        }
        if (admin.log.error_code != 0)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something wrong with db!!");
            return;
        }

        admin.log.println("profile types======="+admin.glbObj.prof_type_lst);
        
        // drop profiles the student is already bound to from the list offered for binding
        for(int i=0;i<admin.glbObj.profid_lst_details_abscent.size();i++)
        {
            // Removing at one index from all three freezed lists keeps them parallel, which
            // jButton8 needs when it reads the same index-1 from each. When change_profile is
            // true, the abscent profiles are kept so they can still be offered.
            int indx = admin.glbObj.freezed_fees_profid_lst.indexOf(admin.glbObj.profid_lst_details_abscent.get(i).toString());
            if(indx > -1 && !admin.glbObj.change_profile)
            {
                admin.glbObj.freezed_fees_profid_lst.remove(indx);
                admin.glbObj.freezed_fees_profile_lst.remove(indx);
                admin.glbObj.prof_type_lst.remove(indx);
            }
        }
        
        // Example: with freezed ids P1, P2, P3 and present id P2, index 1 is removed from all
        // three lists, leaving P1 and P3, and the combo shows Select, P1's name, P3's name.
        // indexOf finds only the first copy of an id.
        for(int i=0;i<admin.glbObj.profid_lst_details_present.size();i++)
        {
            int indx = admin.glbObj.freezed_fees_profid_lst.indexOf(admin.glbObj.profid_lst_details_present.get(i).toString());
            if(indx > -1)
            {
                admin.glbObj.freezed_fees_profid_lst.remove(indx);
                admin.glbObj.freezed_fees_profile_lst.remove(indx);
                admin.glbObj.prof_type_lst.remove(indx);
            }
        }
        // Combo index k maps to freezed list index k-1, as in jComboBox1.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        for(int i=0;i<admin.glbObj.freezed_fees_profid_lst.size();i++)
        {
            jComboBox4.addItem(admin.glbObj.freezed_fees_profile_lst.get(i).toString());
        }
        jComboBox4.setSelectedIndex(0);
        dlg.setVisible(false);
        
    }//GEN-LAST:event_jButton7ActionPerformed

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Binds the profile chosen in jComboBox4 to the student. The freezed lists must still be
     * aligned with the combo as jButton7 left them. When change_profile is set, the money already
     * paid and conceded on the old profile must fit inside the new profile's total. After the
     * bind, particulars are copied into the student's fee structure only for the Admission_Fees
     * and Scholarship features. On success the screen is cleared, and jButton1 must be clicked to
     * reload it.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
   
        int indx = jComboBox4.getSelectedIndex();
        if(indx == -1)
        {
            JOptionPane.showMessageDialog(null, "Please Select the Profile First!!");
            return;
        }
        if(indx ==0)
        {
            JOptionPane.showMessageDialog(null, "Please Select the Profile First!!");
            return;
        }
        admin.glbObj.freezed_fees_profid_cur = admin.glbObj.freezed_fees_profid_lst.get(indx-1).toString();
        admin.glbObj.freezed_fees_profile_cur = admin.glbObj.freezed_fees_profile_lst.get(indx-1).toString();
        admin.glbObj.freezed_fees_profile_type_cur = admin.glbObj.prof_type_lst.get(indx-1).toString();
        if(admin.glbObj.change_profile)
        { 
        
            admin.log.println("fees paid by old profile is===="+admin.glbObj.feespaid);
            admin.log.println("Concession done by old profile is===="+admin.glbObj.concession_amount_cur);
            try {
              admin.StudentPanelObj.get_total_profile_amount();
            } catch (IOException ex) {
                  Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code != 0)
            {
              JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
              return;
            }
            // Example: paid "3000" plus a concession of "500" gives 3500. Against a profile total
            // of "3000" the bind is refused and the admission fees screen opens instead; a total
            // of "3500" or more lets it through. All three strings must parse as integers.
            int tot_prof_amount = Integer.parseInt(admin.glbObj.total_prof_amount);
            int fees_paid = Integer.parseInt(admin.glbObj.feespaid);  
            int concession = Integer.parseInt(admin.glbObj.concession_amount_cur);
            int tot_amount = fees_paid + concession;
            if(tot_amount > tot_prof_amount)
            {
                JOptionPane.showMessageDialog(null, "Sorry!! this profile cant be binded!! total amount exceeds profile amount!!!");
                New_Student_Admission_Fees_Details obj = new New_Student_Admission_Fees_Details();
                obj.setVisible(true);
                setVisible(false);
                return;
            }
        }
            
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();        
        Label lb = new Label("Fetching Data From Server...");  
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);  
        dlg.setModal(true);  
        dlg.add(sliderPanel, BorderLayout.CENTER);    
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();  
        dlg.setLocation(100,100);  
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        
        Thread t = new Thread(new Runnable() 
        {    
            @Override    
            public void run()
            {             
                dlg.setVisible(true);   
            }  
        });  
        t.start();
        try {
            admin.StudentPanelObj.bind_admission_fees_profile_to_student();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Every return below hides the wait dialog first.
        if(admin.log.error_code != 0)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
            return;
        }
        // jButton1 and jButton7 both set from_feature to "Transport", and in that case this whole
        // block is skipped.
        if(admin.glbObj.from_feature.equals("Admission_Fees")|| admin.glbObj.from_feature.equals("Scholarship"))
        {
            if(admin.glbObj.profid_lst_details_abscent.indexOf(admin.glbObj.freezed_fees_profid_cur)>-1)
            {
            }
            if(admin.glbObj.profid_lst_details_abscent.indexOf(admin.glbObj.freezed_fees_profid_cur)==-1)
            {
                try {
                    admin.StudentPanelObj.get_profile_pfeesids_ids_from_server();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
                }
                
                if(admin.log.error_code == 101)
                {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                // Error 2 here means the profile has no particulars. error_code is reset to 0
                // before returning, so the code does not carry into the next check anywhere.
                if (admin.log.error_code == 2)
                {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Sorry!!FATAL!! Freezed profile dosent have particurs in it!!");
                    admin.log.error_code=0;
                    return;
                }
                if (admin.log.error_code != 0)
                {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;
                }
                try {
                    
                    admin.StudentPanelObj.get_fees_particulars_from_pfeesids();
                } catch (IOException ex) {
                    Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
                }
                if(admin.log.error_code == 101)
                {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if (admin.log.error_code != 0)
                {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;
                }
                try {
                    admin.StudentPanelObj.insert_fees_profile_particulars_into_student_fees_structure_table();
                } catch (IOException ex) {
                        Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
                }
                // The insert step re-enables Unbind on failure, so a profile bound without its
                // particulars can be removed again.
                if(admin.log.error_code == 101)
                {
                    jButton4.setEnabled(true);
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                    return;
                }
                if (admin.log.error_code != 0)
                {
                    jButton4.setEnabled(true);
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Something went wrong");
                    return;

                }
            }
        }
        dlg.setVisible(false);
        JOptionPane.showMessageDialog(null, "Successfully Binded to Fees Profile");
        // Clearing jComboBox1 fires its handler with index -1; the table and both combos stay
        // empty until jButton1 reloads them.
        jComboBox1.removeAllItems();
        jComboBox4.removeAllItems();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0)
            model.removeRow(0);
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Reloads the whole screen for the current student. It first resets every pick and flag, both
     * in admin.glbObj and on the widgets, then shows the wait dialog and refills the month combos.
     * The server steps follow in order, and each one's error code decides whether to go on:
     * binding check, transaction count, combo fill, transaction ids, transaction details, table
     * fill. The constructor calls this handler through doClick.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
        admin.glbObj.details_rcvd=false;
        // error_code is zeroed so that a code left by another screen cannot fail the first check
        // below.
        admin.log.error_code=0;
        admin.glbObj.profile_type=admin.glbObj.transport_fees_profile;
        admin.glbObj.table_indx_transport_fees_details=-1;
        admin.glbObj.from_feature="Transport";
        // Both lists are set to null before the binding check runs.
        admin.glbObj.other_fees_profid_lst = null;
        admin.glbObj.other_fees_profile_lst = null;
        admin.glbObj.profid_lst_details_abscent.clear();
        admin.glbObj.profid_lst_details_present.clear();
        jButton4.setEnabled(false);
        admin.glbObj.profid_transid_lst_map.clear();
        jButton5.setEnabled(false);
        jComboBox2.setEnabled(false);
        jComboBox3.setEnabled(false);
        jDateChooser1.setEnabled(false);
        jDateChooser2.setEnabled(false);
        JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();        
        Label lb = new Label("Fetching Student Transport Fees Details From Server...");  
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);  
        dlg.setModal(true);  
        dlg.add(sliderPanel, BorderLayout.CENTER);    
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();  
        dlg.setLocation(100,100);  
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        Thread t = new Thread(new Runnable() 
        {    
        @Override    
        public void run()  
            {             
                dlg.setVisible(true);   
            }  
        });  
        t.start(); 
        // Turning change_profile off here makes jButton7 drop the abscent profiles again and makes
        // jButton8 skip the amount check, until something sets the flag again.
        admin.glbObj.change_profile=false;
        admin.glbObj.old_profid="";
        admin.glbObj.old_stud_feesid="";
        // Twelve month labels go into both combos after "-Select-", so month m, counting from 0,
        // sits at combo index m+1; for example, "March" is index 3. These strings are the from and
        // till values stored in month mode.
        List months = new ArrayList(); 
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
        try {
            admin.FeesObj.check_whether_student_binded_to_other_fees_profile();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Error 2 means the student has no transport profile. Binding is then the only way
        // forward: jButton7 is re-enabled, the combo holds only "Select", and profile_details
        // stays false, which blocks Add and Summary.
        if (admin.log.error_code == 2)
        {
            dlg.setVisible(false);
            admin.log.error_code=0;
            profile_details= false;
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            jComboBox1.setSelectedIndex(0);
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Student is not binded to any of the transport fees profiles, please bind to transport profile befor paying!!!");
            return;
        }
        if (admin.log.error_code != 0)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Somethig went wrong with db/ query!!!");
            return;
        }
        profile_details= true;
       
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
        // Error 2 from the count step returns without a message and without filling the combo or
        // the table; jButton7 stays as it was set at the start.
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
        add_into_combo();
        
        try {
            admin.get_student_other_fees_profile_transids();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            admin.get_student_other_fees_profile_transaction_details();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.log.println("transids==============="+admin.glbObj.transport_fees_transid_lst);
        // The details call fills every list the table reads, so its error decides; 2 is no
        // payments yet.
        if(admin.log.error_code != 0 && admin.log.error_code != 2)
        {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        // The table is filled only after the combo, because add_into_table's closing
        // setSelectedIndex(0) then runs the combo handler against the new items.
        add_into_table();
        jButton7.setEnabled(true);
        dlg.setVisible(false);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Moves to the previous student in the current search results. At the first position
     * (table_indx -1 or 0) the move is refused, and table_indx is still incremented. Otherwise
     * previous_student_index gives the list position, and a negative result means no student is
     * before this one. The student's fields are copied into the control panel fields of
     * admin.glbObj, and a new frame is built, which reads those fields in its constructor.
     */
    private void jLabel27MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel27MouseClicked
    
        if(admin.glbObj.total_students>0)
        {
                
            if(admin.glbObj.table_indx==-1)
            {
                
                admin.glbObj.table_indx++;
                JOptionPane.showMessageDialog(null,"Not Allowed!!");
                return;
            }
             if(admin.glbObj.table_indx==0)
             {
                           
                 admin.glbObj.table_indx++;
                 JOptionPane.showMessageDialog(null,"Not Allowed!!");
                return;                                        
             }
             admin.glbObj.count = admin.previous_student_index();
             if(admin.glbObj.count < 0)
             {
                 JOptionPane.showMessageDialog(null,"Students over!!!");
                return;
             }
             // "Normal" search fills only the id, class, section, roll number and class name.
             // "Class" and "Section" also fill the user id, name, status and phone numbers, and
             // take the class, or the class and the section, from the search fields rather than
             // from per-student lists.
             if(admin.glbObj.search_stud_by.equals("Normal"))
             {
                 admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.secdesc_ctrlpnl =admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.rollno_ctrlpnl=admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_control_panel_lst.get(admin.glbObj.count).toString();
                 admin.log.println("Slected index===="+admin.glbObj.count);
            }
            else if(admin.glbObj.search_stud_by.equals("Class"))
            {
                 admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_search;
                 admin.glbObj.secdesc_ctrlpnl =admin.glbObj.stud_secdesc_classwise_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.rollno_ctrlpnl=admin.glbObj.stud_rollno_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                 admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.count).toString();
            }
            else if(admin.glbObj.search_stud_by.equals("Section"))
            {
                 admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_search;
                 admin.glbObj.secdesc_ctrlpnl =admin.glbObj.secid_search;
                 admin.glbObj.rollno_ctrlpnl=admin.glbObj.stud_rollno_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                 admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.count).toString();
                 admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.count).toString();
            }
            // The new frame built here fills its own header, photo and table in its constructor.
            // The label and photo updates that follow go to this frame, which has just been
            // hidden.
            if(admin.glbObj.table_indx > 0)
            {
                
                admin.glbObj.table_indx--;
                this.setVisible(false);
                New_Student_Transport_Fees_Payment_Details obj = new New_Student_Transport_Fees_Payment_Details();
                obj.setVisible(true);
                jLabel14.setText(admin.glbObj.inst_type);
                jLabel23.setText( admin.glbObj.ctrl_user_name);
                jLabel24.setText(admin.glbObj.inst_name);
                jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
                jLabel33.setText(admin.glbObj.ctrl_userid);
                jLabel30.setText(admin.glbObj.classname_ctrlpnl);
                jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);  
                admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
                admin.getStudentphotoPath();
                admin.log.println("logo path==="+admin.glbObj.tmpPath);
                ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
                File file = new File(admin.glbObj.tmpPath);
                if(file.exists())
                {
                    admin.log.println("icon========"+icon);
                    if(icon != null)
                    {
                        Image image = icon.getImage();
                        Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH);
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        admin.log.println("img================="+imageIcon);
                        jLabel14.setIcon(imageIcon);
                    }
                }
                else
                {
                    admin.log.println("Image path------------"+getCwd()+"\\src\\img\\Student1.png"); 
                    icon = new ImageIcon(getCwd()+"\\src\\img\\Student1.png");
                    if(icon != null)
                    {
                        Image image = icon.getImage();
                        Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH);
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        jLabel14.setIcon(imageIcon);
                    }
                }
                if(admin.glbObj.ctrl_status.equals("0"))
                     jLabel35.setText("InActive");
                if(admin.glbObj.ctrl_status.equals("1"))
                     jLabel35.setText("Active") ;   
                if(admin.glbObj.ctrl_status.equals("2"))
                     jLabel35.setText("Demoted") ;               
                if(admin.glbObj.ctrl_status.equals("3"))
                     jLabel35.setText("Promoted") ;  
                if(admin.glbObj.ctrl_status.equals("4"))
                     jLabel35.setText("Readmission"); 
                if(admin.glbObj.ctrl_status.equals("5"))
                     jLabel35.setText("Passed") ;
                if(admin.glbObj.ctrl_status.equals("6"))
                     jLabel35.setText("Failed") ;
            } 
        }
        else if(admin.glbObj.total_students == -1)
        {
            JOptionPane.showMessageDialog(null,"Please search the students first");
            return;
        }
    }//GEN-LAST:event_jLabel27MouseClicked

    /**
     * Moves to the next student. table_indx is used as the position of the student to show and is
     * advanced after that student loads. Example with 3 students: table_indx -1 becomes 0, so
     * student 0 is shown and table_indx becomes 1. Later, with table_indx at 3, the check 3 >= 3
     * steps it back to 2 and reports "Students over".
     */
    private void jLabel28MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel28MouseClicked
       
        if(admin.glbObj.total_students>0)
        {
            if(admin.glbObj.table_indx==-1)
            {    
                admin.glbObj.table_indx = 0;  
                admin.glbObj.student_count = admin.glbObj.table_indx;
            }
            else
                admin.glbObj.student_count = admin.glbObj.table_indx;
            if(admin.glbObj.student_count >= admin.glbObj.total_students)
            {
                admin.glbObj.table_indx--;
                JOptionPane.showMessageDialog(null,"Students over!!!");
                return;
            }
            if(admin.glbObj.search_stud_by.equals("Normal"))
            {
                 admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.secdesc_ctrlpnl =admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.rollno_ctrlpnl=admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_control_panel_lst.get(admin.glbObj.student_count).toString();
                 admin.log.println("Slected index===="+admin.glbObj.student_count);
            }
            else if(admin.glbObj.search_stud_by.equals("Class"))
            {
                 admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_search;
                 admin.glbObj.secdesc_ctrlpnl =admin.glbObj.stud_secdesc_classwise_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.rollno_ctrlpnl=admin.glbObj.stud_rollno_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                 admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.student_count).toString();
            }
            else if(admin.glbObj.search_stud_by.equals("Section"))
            {
                 admin.glbObj.studid_ctrlpnl = admin.glbObj.studids_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.classid_ctrlpnl=admin.glbObj.classid_search;
                 admin.glbObj.secdesc_ctrlpnl =admin.glbObj.secid_search;
                 admin.glbObj.rollno_ctrlpnl=admin.glbObj.stud_rollno_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.ctrl_userid = admin.glbObj.stud_userids_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.ctrl_user_name = admin.glbObj.username_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.ctrl_status = admin.glbObj.stud_status_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search;
                 admin.glbObj.ctrl_panel_mobno = admin.glbObj.mobno_lst.get(admin.glbObj.student_count).toString();
                 admin.glbObj.ctrl_student_contact_no = admin.glbObj.contact_no_lst.get(admin.glbObj.student_count).toString();
            }
            // As in the previous handler, a new frame is built from the updated control panel
            // fields, and the label updates after it apply to this hidden frame.
            if(admin.glbObj.table_indx < admin.glbObj.total_students)
            {
                 admin.glbObj.table_indx++;
                 this.setVisible(false);
                 New_Student_Transport_Fees_Payment_Details obj = new New_Student_Transport_Fees_Payment_Details();
                 obj.setVisible(true);
                 jLabel25.setText(admin.glbObj.inst_type);
                 jLabel23.setText( admin.glbObj.ctrl_user_name);
                 jLabel24.setText(admin.glbObj.inst_name);
                 jLabel32.setText(admin.glbObj.rollno_ctrlpnl);
                 jLabel33.setText(admin.glbObj.ctrl_userid);
                 jLabel30.setText(admin.glbObj.classname_ctrlpnl);
                 jLabel31.setText(admin.glbObj.secdesc_ctrlpnl);
                 admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
                 admin.getStudentphotoPath();
                 admin.log.println("logo path==="+admin.glbObj.tmpPath);
                 ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
                 File file = new File(admin.glbObj.tmpPath);
                 if(file.exists())
                 {
                    admin.log.println("icon========"+icon);
                    if(icon != null)
                    {
                        Image image = icon.getImage();
                        Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH);
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        admin.log.println("img================="+imageIcon);
                        jLabel14.setIcon(imageIcon);
                    }
                }
                else
                {
                    admin.log.println("Image path------------"+getCwd()+"\\src\\img\\Student1.png"); 
                    icon = new ImageIcon(getCwd()+"\\src\\img\\Student1.png");
                    if(icon != null)
                    {
                        Image image = icon.getImage();
                        Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH);
                        ImageIcon imageIcon = new ImageIcon(newimg);
                        jLabel14.setIcon(imageIcon);
                    }
                }
                 if(admin.glbObj.ctrl_status.equals("0"))
                     jLabel35.setText("InActive");
                 if(admin.glbObj.ctrl_status.equals("1"))
                     jLabel35.setText("Active") ;   
                 if(admin.glbObj.ctrl_status.equals("2"))
                     jLabel35.setText("Demoted") ;               
                 if(admin.glbObj.ctrl_status.equals("3"))
                     jLabel35.setText("Promoted") ;
                 if(admin.glbObj.ctrl_status.equals("4"))
                     jLabel35.setText("Readmission") ;
                 if(admin.glbObj.ctrl_status.equals("5"))
                     jLabel35.setText("Passed") ;
                 if(admin.glbObj.ctrl_status.equals("6"))
                     jLabel35.setText("Failed") ;
            }
        }
        else if(admin.glbObj.total_students ==-1)
        {
            JOptionPane.showMessageDialog(null,"Please search the students first");
            return;
        }
    }//GEN-LAST:event_jLabel28MouseClicked
    /**
     * Returns the process working directory as an absolute, normalized path; the constructor and
     * the arrow handlers build the placeholder photo path from it.
     */
    String getCwd() 
    {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }
    /**
     * Replaces the student's photo with a chosen file. The filter lists PNG files, but
     * JFileChooser keeps its accept-all option by default. The class, section and roll fields are
     * set first, so the path lookup works for this student. The file is copied to the path left in
     * tmpPath, and the image is then reloaded from tmpPath after getIdPhotoPath has run, scaled to
     * 120 by 120 and shown in jLabel14.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked

      JFileChooser fc = new JFileChooser();
      fc.setFileFilter(new FileNameExtensionFilter("png File", "png"));
      File file = null;
      int returnVal = fc.showOpenDialog(this);
      if (returnVal == JFileChooser.APPROVE_OPTION)
      {
          file = fc.getSelectedFile();
          admin.log.println("Opening: " + file.getAbsolutePath());  
          // These search fields are overwritten with the current student's class and section, so
          // an arrow click after an upload sees them changed.
          admin.glbObj.classname_search = admin.glbObj.classname_ctrlpnl;
          admin.glbObj.secname_search =  admin.glbObj.secdesc_ctrlpnl;
          admin.glbObj.roll_num_id = admin.glbObj.rollno_ctrlpnl;
          String logoPath=admin.getStudentphotoPath();
          admin.log.println("logo path==="+admin.glbObj.tmpPath);
          admin.log.copyImgFile(file.getAbsolutePath(),admin.glbObj.tmpPath);
          logoPath=admin.getIdPhotoPath();
          admin.log.println("logo path==="+admin.glbObj.tmpPath);
          ImageIcon icon = new ImageIcon(admin.glbObj.tmpPath);
          if(icon != null)
          {
            Image image = icon.getImage();
            Image newimg = image.getScaledInstance(120, 120,  java.awt.Image.SCALE_SMOOTH);
            ImageIcon imageIcon = new ImageIcon(newimg);
              jLabel14.setIcon(imageIcon);
          }
      } else {
          admin.log.println("log.append(\"Open command cancelled by user.\" + newline");
      }
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Launches the frame directly. Nimbus is used when installed; any look-and-feel failure is
     * only logged, and the default look stays. The frame is built on the event dispatch thread,
     * and its constructor still reads the shared objects from the login frame's static fields.
     */
    public static void main(String args[])  
        {
        try 
        {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) 
            {
                if ("Nimbus".equals(info.getName())) 
                {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } 
        catch (ClassNotFoundException ex) 
        {
            java.util.logging.Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
        catch (InstantiationException ex) 
        {
            java.util.logging.Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
        catch (IllegalAccessException ex) 
        {
            java.util.logging.Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } 
        catch (javax.swing.UnsupportedLookAndFeelException ex) 
        {
            java.util.logging.Logger.getLogger(New_Student_Transport_Fees_Payment_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      
        java.awt.EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                new New_Student_Transport_Fees_Payment_Details().setVisible(true);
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
     * Bound profiles from the abscent lists, behind "Select" at index 0.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Month combos for the from and till months, each holding "-Select-" and then twelve month
     * names once jButton1 has run.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    /**
     * Profiles that can be bound, filled by jButton7; index k maps to the freezed lists at k-1.
     */
    private javax.swing.JComboBox jComboBox4;
    /**
     * Date choosers for the from and till dates; enabled only while Add Dates is ticked, and read
     * only by jButton3.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    /**
     * Shows the student photo, scaled to 120 by 120 by the constructor, the arrow handlers and the
     * upload handler.
     */
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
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
    /**
     * Shows the text for the student status code, filled by the constructor and the arrow
     * handlers.
     */
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JSeparator jSeparator5;
    /**
     * Transaction table; row order matches the transport_* lists index for index.
     */
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
