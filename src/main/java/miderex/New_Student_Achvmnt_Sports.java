/*
 * Lets the user pick an academic year, class and optional section, load those students, keep a
 * coach list, and record one sports achievement per student, either by hand or through an Excel
 * sheet the screen generates and then imports, with an HTML report of saved achievements. The
 * year, class and section combos are filled from parallel lists in admin.glbObj, and each combo
 * index minus one (for its leading prompt) indexes those lists. Read queries go through
 * admin.glbObj.tlvStr2 and admin.get_generic_ex, returning columns in genMap under "1", "2" and so
 * on by select position. Writes use admin.non_select, and both report through
 * admin.log.error_code.
 */
package miderex;

import fileFormatUtil.fileFormatUtil_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import jxl.write.WriteException;

import tgadminlibrary.TGAdminLib;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Selection context is read from and written to admin.glbObj, so other objects holding the same
 * admin instance see it too. Coach rows and report rows are kept in the private parallel lists
 * below. The expected order is: Load Academic Years, then a year (which clicks Load Classes), then
 * a class (which clicks Load Sections), then Load Students or a name search, with Load Coachs run
 * before any coach row is used.
 */
public class New_Student_Achvmnt_Sports extends javax.swing.JFrame {

    /**
     * Both references are copied from static fields of New_Login_MideRex when the frame is
     * constructed. This frame therefore acts on the same objects that class holds. If those fields
     * were still null at construction time, these fields would stay null.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * After any handler here that validates a class selection, exactly one of these two flags is
     * true. class_wise_search is set when no section is chosen (section index 0 or -1), and
     * sec_wise_search when one is. add_into_table_2 reads them to decide whether the Section
     * column shows each student's own secdesc or the selected section id.
     */
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    private HtmlEditorKitTest htmlPane;
    /**
     * Holds the user ids of students who have a parent link. It is filled by Load Students only
     * when Parent App is ticked. Null means either the box was unticked or the lookup found no
     * rows. In that case add_into_table_2 adds plain six-value rows instead of marking each
     * student Yes or No.
     */
    public List paret_stud_usrid_lst = null;
    public boolean parent_search = false;

    /**
     * Scratch values shared by the coach handlers. uname and mobno hold the trimmed text fields,
     * and stat holds "1" for ACTIVE or "0" for IN-ACTIVE. jdat holds the join date as yyyy-MM-dd,
     * and q holds the last statement sent. Each handler overwrites them before use, so their
     * values between clicks carry no meaning.
     */
    private String uname = "";
    private String mobno = "";
    private String stat = "";
    private String jdat = "";
    private String q = "";
    private String q1 = "";
    /**
     * Holds the user id that Add Coach finds or creates, until it is passed to create_coach.
     */
    private String usrid = "";
    /**
     * Add Coach and Update Coach both overwrite this from the date chooser. Both return when the
     * chooser is empty, so the value set at construction is never the one formatted into joindate.
     */
    private Date date = new Date();
    /**
     * The single-column result of the mobile-number lookup in Add Coach; only its first entry is
     * read.
     */
    private List usrid_lst = null;
    /**
     * achieveid_lst down to deprtmt_lst are the eleven result columns of Get Report, taken from
     * genMap keys "1" to "11" in select order. The HTML rows are built by walking all of them with
     * one shared index, so they come from one result and have equal length.
     */
    private List achieveid_lst = null;
    private List secdesc_lst = null;
    private List sportsname_lst = null;
    private List sportslevel_lst = null;
    private List secured_lst = null;
    private List description_lst = null;
    private List type_lst = null;
    private List subtype_lst = null;
    private List student_lst = null;
    private List coach_lst = null;
    private List deprtmt_lst = null;
    /**
     * Parallel lists from Load Coachs, with one entry per coach row: coachid_lst, usrid_lst1,
     * usrname_lst, contactno_lst, mobno_lst and status_lst. A jTable2 row index picks the same
     * position in each list. This holds because the table is rebuilt from these lists in their
     * order and has no row sorter.
     */
    private List coachid_lst = null;
    private List usrid_lst1 = null;
    private List usrname_lst = null;
    private List contactno_lst = null;
    private List mobno_lst = null;
    private List status_lst = null;

    public New_Student_Achvmnt_Sports() {
        initComponents();
        glb.populate_menu(this);
        // Sets shared flags in admin.glbObj for this screen. stud_control_panel stays true until
        // the back arrow clears it.
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;

        // Load Students writes its student query into tlvStr2 only while this flag is true. It
        // must therefore still be set when that button is pressed.
        admin.glbObj.visible = true;
    }

    /**
     * Rebuilds jTable1 from the search_stud_* lists in admin.glbObj rather than from the lists
     * Load Students fills. Every list is indexed by the same row number as search_stud_usrid_lst,
     * so each must be at least that long; otherwise get throws IndexOutOfBoundsException. Each row
     * gets fourteen values, with the class name from classname_ctrlpnl repeated on every row.
     */
    public void add_into_search_table() {
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        // Removes rows from the top until the model is empty, so a rebuild never appends below
        // rows left from an earlier load.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        // Writes each search list to the shared log before rendering. These calls only read the
        // lists and change no state.
        admin.log.println("this.glbObj.search_stud_usrid_lst========" + admin.glbObj.search_stud_usrid_lst);
        admin.log.println("this.glbObj.search_stud_usrname_lst=============" + admin.glbObj.search_stud_usrname_lst);
        admin.log.println(admin.glbObj.search_stud_usrid_lst + "");

        admin.log.println(admin.glbObj.search_studid_lst + "");

        admin.log.println(admin.glbObj.search_stud_secdesc_lst + "");

        admin.log.println(admin.glbObj.search_stud_rollno_lst + "");
        admin.log.println(admin.glbObj.search_stud_status_lst + "");
        admin.log.println(admin.glbObj.search_stud_contact_lst + "");
        admin.log.println(admin.glbObj.search_stud_address_lst + "");
        admin.log.println(admin.glbObj.search_stud_year_lst + "");
        admin.log.println(admin.glbObj.search_stud_subdiv_lst + "");
        admin.log.println(admin.glbObj.search_stud_batch_lst + "");
        admin.log.println(admin.glbObj.search_stud_batchid_lst + "");

        admin.log.println(admin.glbObj.search_stud_psngyear_lst + "");

        admin.log.println(admin.glbObj.search_stud_reason_lst + "");
        admin.log.println(admin.glbObj.search_stud_adhar_lst + "");
        admin.log.println(admin.glbObj.search_pwd_lst + "");
        admin.log.println(admin.glbObj.search_stud_remark_lst + "");
        admin.log.println(admin.glbObj.search_stud_mothername_lst + "");
        admin.log.println(admin.glbObj.search_stud_admno_lst + "");
        admin.log.println(admin.glbObj.search_stud_stsno_lst + "");
        admin.log.println(admin.glbObj.search_stud_usno_lst + "");
        admin.log.println(admin.glbObj.search_stud_mobno_lst + "");
        admin.log.println(admin.glbObj.search_stud_dob_lst + "");

        String status = "";
        String ctype = "";
        // The row count comes from search_stud_usrid_lst alone. Each of the other lists is read at
        // the same index i, so a shorter list fails partway through and leaves a partly filled
        // table.
        for (int i = 0; i < admin.glbObj.search_stud_usrid_lst.size(); i++) {
            // Maps the status codes "0" to "7" to labels, so "3" becomes Promoted. Any other
            // value, such as "-1", is shown as its raw text, because status keeps the string read
            // from the list.
            status = admin.glbObj.search_stud_status_lst.get(i).toString();

            if (status.equals("0")) {
                status = "InActive";
            } else if (status.equals("1")) {
                status = "Active";
            } else if (status.equals("2")) {
                status = "Demoted";
            } else if (status.equals("3")) {
                status = "Promoted";
            } else if (status.equals("4")) {
                status = "Readmission";
            } else if (status.equals("5")) {
                status = "Passed";
            } else if (status.equals("6")) {
                status = "Failed";
            } else if (status.equals("7")) {
                status = "Enrolled";
            }

            // The class type comes from the single value search_ctype, not from a per-student
            // list. "1" gives DETAINED and "0" gives REGULAR. Any other value leaves ctype as it
            // was on the previous row, or empty on the first row.
            if (admin.glbObj.search_ctype.equals("1")) {
                ctype = "DETAINED";
            } else if (admin.glbObj.search_ctype.equals("0")) {
                ctype = "REGULAR";
            }

            // A reason of "None", or the literal text "null", is dropped. Anything else is wrapped
            // in brackets and appended to the status label. For example, status "6" with reason
            // "fees" shows as Failed(fees).
            String reason = "";
            if ((admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None")) || (admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null"))) {
                reason = "";
            } else {
                reason = "(" + admin.glbObj.search_stud_reason_lst.get(i).toString() + ")";
            }

            // Column order is name, dob, admission number, stsno, mother name, adhar, contact,
            // class, section, roll number, status plus reason, batch, passing year and remark.
            model.addRow(new Object[]{
                admin.glbObj.search_stud_usrname_lst.get(i).toString(),
                admin.glbObj.search_stud_dob_lst.get(i).toString(),
                admin.glbObj.search_stud_admno_lst.get(i).toString(),
                admin.glbObj.search_stud_stsno_lst.get(i).toString(),
                admin.glbObj.search_stud_mothername_lst.get(i).toString(),
                admin.glbObj.search_stud_adhar_lst.get(i).toString(),
                admin.glbObj.search_stud_contact_lst.get(i).toString(),
                admin.glbObj.classname_ctrlpnl,
                admin.glbObj.search_stud_secdesc_lst.get(i).toString(),
                admin.glbObj.search_stud_rollno_lst.get(i).toString(),
                status + reason,
                admin.glbObj.search_stud_batch_lst.get(i).toString(),
                admin.glbObj.search_stud_psngyear_lst.get(i).toString(),
                admin.glbObj.search_stud_remark_lst.get(i).toString()
            });
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jCheckBox4 = new javax.swing.JCheckBox();
        jCheckBox5 = new javax.swing.JCheckBox();
        jComboBox8 = new javax.swing.JComboBox<>();
        jCheckBox10 = new javax.swing.JCheckBox();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jCheckBox3 = new javax.swing.JCheckBox();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton2 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jComboBox7 = new javax.swing.JComboBox<>();
        jLabel12 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jButton4 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jLabel6 = new javax.swing.JLabel();
        jDate1 = new com.toedter.calendar.JDateChooser();
        jButton5 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jButton11 = new javax.swing.JButton();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel13 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();

        // Closing this window with its title-bar button ends the whole application, not just this
        // screen. The back-arrow label is the path that returns to the welcome screen instead.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // AbsoluteLayout places each child at the fixed x, y, width and height given in its
        // constraints, where -1 means the component's preferred size. Moving or resizing a control
        // means editing those numbers.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Six read-only columns. add_into_table_2 supplies name, roll number, contact, father
        // name, class and section in that order. The selected row index is later used directly as
        // an index into admin.glbObj.studids_lst and its parallel lists, so rows must stay in list
        // order.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "Roll No ", "Student Contact ", "Father Name", "Class", "Section"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            // Returns false for every column, so cells cannot be edited in place and selecting a
            // row is the only interaction.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click only changes the selection colour. The row choice itself is read later by Add
        // Achievement and Get Report through getSelectedRow.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        // Any key press in the table resets student_search_table_indx and clears the selection.
        // After typing, Add Achievement asks for a student again and Get Report drops its student
        // filter.
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 220, 710, 430));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 50));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Departments :");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 700, 110, 30));

        jButton9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton9.setText("Load Students");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, -1, 30));

        jLabel2.setText("jLabel2");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 1100, -1, -1));

        jCheckBox4.setBackground(new java.awt.Color(0, 153, 153));
        jCheckBox4.setText("Alph. Order");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 140, -1, 30));

        jCheckBox5.setBackground(new java.awt.Color(0, 153, 153));
        jCheckBox5.setText("Roll Order");
        jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 140, 80, 30));

        // The admission filter. Handlers disable it on a year or class change and re-enable it
        // after Load Students; no method in this class reads its selection.
        jComboBox8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "All", "Admission Confirmed", "Admission Not Confirmed" }));
        jPanel1.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 180, 150, 30));

        jCheckBox10.setBackground(new java.awt.Color(0, 153, 153));
        jCheckBox10.setText("Parent App");
        jPanel1.add(jCheckBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 140, -1, 30));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, -1, 30));

        // Choosing a year clears the student table. For a real year, it clicks Load Classes so the
        // class combo follows the year.
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 100, 155, 30));

        jComboBox6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 140, 130, 30));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Load Sections");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 130, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 100, 120, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 100, 120, 30));

        jCheckBox3.setText("BY NAME");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 106, -1));

        jTextField1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 60, 320, 27));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Search");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 60, 116, -1));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Index 0 is a prompt. Add Achievement requires index 1 or more and stores the item text
        // itself, so renaming an entry changes both the value saved and the value Get Report
        // filters on.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Price Secured", "Gold", "Silver", "Bronz" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1180, 740, 160, 30));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Level prompt at index 0. The chosen label text, for example Dist-Level at index 3, is
        // saved as sportslevel and matched exactly by the report filter.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Level", "Inter-School", "Taluka Level", "Dist-Level", "State-Level", "National-Level", "International-Level" }));
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 660, 110, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Main sport types. Load Sub Type picks sub-types by this combo's index, so entries 1 to
        // 14 must keep this order; otherwise the sub-type lists attach to the wrong sport.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Sports MainType", "Athletics", "Basket Ball", "Aty Patya", "Cycling", "Wrestling", "Badminton", "Swimming", "Sapak Takaraw", "Kho-Kho", "Volly Ball", "Foot Ball", "Hockey", "Gymnastic", "Kabaddi" }));
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 660, 170, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Load Sub Type");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1030, 660, 130, 30));

        jLabel11.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Student Search ");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 10, -1, 30));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 740, 280, 30));

        jComboBox7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Holds only the prompt until Load Sub Type repopulates it for the chosen main type.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Sports Sub Type" }));
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1170, 660, 170, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Description :");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 780, 110, 30));

        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 780, 450, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton3.setText("Add Achievement");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 860, 180, 40));

        // The coach panel. Its table, text fields, status combo and date chooser serve Load, Add,
        // Update and Delete Coach, which all share the coach lists declared above.
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(0, 0, 51), new java.awt.Color(0, 0, 51)));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton4.setText("Load Coachs");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 13, -1, 30));

        // The coach table. Load Coachs rebuilds its rows from the coach lists, and the LoginID
        // column shows each coach's mobile number.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Coach Name", "Contact", "LoginID", "status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Clicking a coach row copies its name, mobile number and status into the edit fields
        // below it.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 580, 220));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setText("Joining Date :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 330, -1, 30));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 290, 200, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setText("Mobile Number :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 290, -1, 30));

        jTextField5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 290, 150, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setText("Coach Name :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, -1, 30));

        jComboBox9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // ACTIVE at index 0 is saved as status "1", and IN-ACTIVE at index 1 as "0". Load Coachs
        // and the row-click handler use the same mapping in reverse.
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ACTIVE", "IN-ACTIVE" }));
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 330, 140, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel6.setText("Status          :");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 330, -1, 30));

        jDate1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Matches the yyyy-MM-dd SimpleDateFormat used when the chosen date is written to
        // joindate, so the displayed and stored forms agree.
        jDate1.setDateFormatString("yyyy-MM-dd");
        jDate1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel2.add(jDate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 330, 190, 30));

        jButton5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton5.setText("Delete Coach");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 370, -1, 30));

        jButton8.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton8.setText("Add Coach");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 370, -1, 30));

        jButton10.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton10.setText("Update Coach");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 370, -1, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 220, 600, 430));

        jButton11.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jButton11.setText("Get Report");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 860, 180, 40));

        jComboBox10.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        // Department prompt at index 0. The selected text is saved in the department column and
        // matched exactly by the report filter.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Sports Department", "SGFI(dept)", "Association", "khelo India" }));
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 700, 170, 30));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Enter Sports Name :");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 740, 160, 30));

        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton12.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jButton12.setText("Create");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 40, 130, 30));

        jButton13.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jButton13.setText("Import");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 90, 130, 30));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel7.setText("Import Excel Sheet :");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, -1, 30));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel8.setText("Create Excel Sheet : ");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, -1, 30));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel9.setText("Create Students Sports Achievement Through Excel Sheet ");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        // The panel for the bulk path. Create writes a sheet prefilled from the loaded students,
        // and Import reads that sheet back into achievements.
        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 50, 410, 130));

        // The whole absolute-layout panel sits inside a scroll pane, so controls placed beyond the
        // window size can still be reached.
        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1360, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1140, Short.MAX_VALUE)
        );

        // pack sizes the frame from the preferred sizes the layout reports.
        pack();
    }// </editor-fold>                        

    /**
     * Builds an SQL condition in admin.glbObj.condition_tuple from entries written as
     * "(classid,batchid)". For ["(5,7)", "(6,8)"], the first entry gives " and ((classid='5' and
     * batchid='7')" and the second appends "or (classid='6' and batchid='8')". An empty list
     * leaves just ");". An entry without a comma throws ArrayIndexOutOfBoundsException at
     * tuple[1].
     */
    public void form_tuple(List batchidclassidlst) {
        admin.glbObj.condition_tuple = "";
        for (int i = 0; i < batchidclassidlst.size(); i++) {
            String classid_batchid = batchidclassidlst.get(i).toString();

            // Splitting "(5,7)" gives "(5" and "7)". The replace calls strip those brackets so
            // only the bare ids are quoted.
            String[] tuple = classid_batchid.split(",");
            if (i == 0) {
                admin.glbObj.condition_tuple += " and ((classid='" + tuple[0].replace("(", "") + "' and batchid='" + tuple[1].replace(")", "") + "')";
            }
            if (i > 0) {
                admin.glbObj.condition_tuple += "or (classid='" + tuple[0].replace("(", "") + "' and batchid='" + tuple[1].replace(")", "") + "')";
            }
        }

        // The closing bracket ends the group opened by the first entry, and the semicolon ends the
        // statement. The condition must therefore come last in any query built with it.
        admin.glbObj.condition_tuple += ");";
    }

    /**
     * Fills the academic-year combo by calling get_all_batches_for_the_institution twice. The
     * first call, with ids_only set, checks that any batch exists. The second, with it cleared,
     * fetches batchid_lst, btc_year_lst, prevbatch_lst and status_lst. Combo index i + 1 then
     * corresponds to list index i, which Load Classes relies on when it subtracts one.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
        // Get Batches
        admin.glbObj.ids_only = true;
        // An IOException is only logged. The outcome is decided by admin.log.error_code below, so
        // the combo is filled only when the shared code ends at 0.
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Achvmnt_Sports.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 2 is reported as no batches and re-enables the button. Any other non-zero code
        // shows the database message.
        if (admin.log.error_code == 2) {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        } else {
            admin.glbObj.ids_only = false;
            try {
                admin.FacultyPaneObj.get_all_batches_for_the_institution();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Achvmnt_Sports.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 2) {
                jButton17.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Batches Found!!!");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                return;
            } else {
                // removeAllItems and the first addItem each change the selection, which fires
                // jComboBox5's action handler with index -1 or 0. At those indexes the handler
                // only clears the student table and disables the admission filter; it does not
                // load classes.
                jComboBox5.removeAllItems();
                jComboBox5.addItem("Select");
                admin.log.println("recived batchids=========" + admin.glbObj.batchid_lst);
                for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
                    // A previous-batch flag of "1" is checked first and wins, labelling the year
                    // "- DATA ENTRY". Otherwise a status of "2" adds "- LATEST BATCH". The labels
                    // are for display only, because Load Classes reads ids by index, not by label
                    // text.
                    if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                        jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                        continue;
                    }
                    if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                        jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                    } else {
                        jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                    }
                }
                // Disabled after a successful fill, so years are loaded once per visit. Within
                // this method, only the no-batches paths re-enable it.
                jButton17.setEnabled(false);
            }
        }
    }

    /**
     * The enabled check plus the immediate disable turn a second click on the back arrow, made
     * while the welcome screen is opening, into a no-op.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                    
        if(!jLabel1.isEnabled()){
            return;
        }
        jLabel1.setEnabled(false);
        // Clears the shared feature and panel markers and sets tgVer to 0 before the welcome
        // screen is built, so it starts from empty values. This frame is then hidden, not
        // disposed.
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";
        TrueGuideLibrary.tgVer = 0;
        Welcome_New obj = new Welcome_New();
        obj.setVisible(true);
        this.setVisible(false);
    }                                   

    /**
     * Turns the selection highlight black. The key handler below restores light grey.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        jTable1.setSelectionBackground(Color.black);
    }                                    

    /**
     * Any key press resets student_search_table_indx to -1 and clears the selection. A following
     * Add Achievement then finds no selected student, and Get Report drops the studid filter.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
        admin.glbObj.student_search_table_indx = -1;
        jTable1.setSelectionBackground(Color.LIGHT_GRAY);
        jTable1.clearSelection();
    }                                  

    /**
     * A new year invalidates everything below it. The student rows are cleared, the admission
     * filter stays disabled until the next Load Students, and for a real year (index above 0) Load
     * Classes is clicked.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jComboBox8.setEnabled(false);

        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            // doClick runs Load Classes' listener synchronously on this thread, so the class combo
            // is filled before this handler returns.
            jButton6.doClick();
        }

        parent_search = false;
    }                                          

    /**
     * Loads the classes of the chosen year. The year combo index minus one picks the batch id,
     * which is stored as selected_batchid, batch_id and batch_cur. get_batch_infos then runs twice
     * (ids_only true, then false), and get_classname_from_pclasstbl runs before
     * acdm_yr_classid_lst and acdm_yr_classname_lst are read. The button is disabled while working
     * and re-enabled on every exit path.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton6.setEnabled(false);

        admin.log.println("in load class Instid==============" + admin.glbObj.instid);

        int ind = jComboBox5.getSelectedIndex();
        // Index 0 is the Select prompt and -1 means an empty combo. Both mean no year was chosen;
        // subtracting one below would otherwise give -1 or -2.
        if ((ind == 0) || (ind == -1)) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Academic year first!!");
            return;
        }
        // With "Select" at index 0, choosing combo index 3 takes batchid_lst index 2. Get Report
        // later filters on this selected_batchid.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();

        admin.glbObj.batch_id = admin.glbObj.selected_batchid;
        admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
        // academic_year_wise_search and search_type "AW" are set before the shared lookups run.
        // The flag is cleared on a no-data result and again after the class-name query.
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
        } else if (admin.log.error_code != 0) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
        } else {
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
            } else if (admin.log.error_code != 0) {
                jButton6.setEnabled(true);
                JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
            } else {
                admin.glbObj.academic_year_wise_search = true;
                try {
                    admin.get_classname_from_pclasstbl();
                } catch (IOException ex) {
                    Logger.getLogger(Batch_Management.class.getName()).log(Level.SEVERE, null, ex);
                }
                admin.glbObj.academic_year_wise_search = false;

                if (admin.log.error_code == 2) {
                    jComboBox4.removeAllItems();
                    jButton6.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "No data found!");
                    return;
                } else if (admin.log.error_code != 0) {
                    jButton6.setEnabled(true);
                    JOptionPane.showMessageDialog(null, "Something went wrong with db / query!!");
                    return;
                } else {
                    // The class combo is rebuilt with a prompt at index 0. Rebuilding fires
                    // jComboBox4's handler, which clears the students and asks for sections only
                    // when a real class ends up selected.
                    jComboBox4.removeAllItems();
                    jComboBox4.addItem("Select");
                    for (int i = 0; i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
                        jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
                    }

                    jButton6.setEnabled(true);
                }
            }

        }
    }

    /**
     * A class change clears the student rows and disables the admission filter. For a real class,
     * it clicks Load Sections so the section combo matches the class.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jComboBox8.setEnabled(false);

        admin.glbObj.student_search_table_indx = -1;
        int ind = jComboBox4.getSelectedIndex();
        if (ind > 0) {
            jButton7.doClick();
        }

        String classname = "";
        String itm = "";
        int indn = jComboBox4.getSelectedIndex();
        if ((indn != 0) && (indn != -1)) {
            itm = admin.glbObj.acdm_yr_classname_lst.get(indn - 1).toString();
        }
        parent_search = false;
    }                                          

    /**
     * Loads the sections for the selected class. The class combo index minus one picks classid,
     * batch_id, class_type_cur and the institution batch id from the acdm_yr lists and writes them
     * into admin.glbObj. Section ids are then fetched in two passes, with ids_only true and then
     * false. sec_id_lst and sec_desc_batch_lst fill the section combo in matching order.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton7.setEnabled(false);
        int index = jComboBox4.getSelectedIndex();
        // -1 (empty combo) and 0 (prompt) both stop here, before the index arithmetic below.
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
        admin.glbObj.classid = admin.glbObj.acdm_yr_classid_lst.get(index - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(index - 1).toString();
        admin.glbObj.inst_batch_id = admin.glbObj.batch_id;
        admin.glbObj.class_type_cur = admin.glbObj.acdm_yr_ctype_lst.get(index - 1).toString();
        admin.glbObj.acdm_yr_inst_batchid_cur = admin.glbObj.acdm_year_instbatchid_lst.get(index - 1).toString();
        admin.log.println(" admin.glbObj.class_name=====" + admin.glbObj.class_name);

        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Achvmnt_Sports.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 101 is reported as a lost connection and code 2 as no sections. Each re-enables the
        // button and leaves the section combo unchanged.
        if (admin.log.error_code == 101) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Section Found");
            return;
        } else {
            admin.glbObj.ids_only = false;
            try {
                admin.FacultyPaneObj.select_secdesc_tclasectbl();
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Achvmnt_Sports.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (admin.log.error_code == 101) {
                jButton7.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (admin.log.error_code == 2) {
                jButton7.setEnabled(true);
                JOptionPane.showMessageDialog(null, "No Section Found");
                return;
            } else {
                // Each entry is the section id followed by its description in brackets, so id A
                // with description Morning gives "A(Morning)". Load Students keeps the full text
                // as secdesc_ctrlpnl but uses only sec_id_lst's value, A, in its query.
                jComboBox6.removeAllItems();

                jComboBox6.addItem("Select");

                for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {

                    admin.log.println("admin.glbObj.sec_id_lst==" + admin.glbObj.sec_id_lst);
                    jComboBox6.addItem(admin.glbObj.sec_id_lst.get(i).toString() + "(" + admin.glbObj.sec_desc_batch_lst.get(i).toString() + ")");
                }
                jButton7.setEnabled(true);
            }
        }
    }

    /**
     * A section change only resets parent_search. Students are reloaded only when Load Students or
     * Search is pressed.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int index = jComboBox6.getSelectedIndex();
        parent_search = false;
    }                                          

    /**
     * Loads the students of the chosen class or section into jTable1. It validates year and class,
     * copies the class context into admin.glbObj and picks class-wise or section-wise mode. It
     * then runs one 25-column query, plus an optional parent-link query, and stores each column
     * into its admin.glbObj list. Finally it calls add_into_table_2. The Alph. Order and Roll
     * Order boxes choose the ORDER BY clause.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        paret_stud_usrid_lst = null;
        // Roll Order is tested first, so if both boxes were ticked, roll order would win. With
        // neither ticked, rows come back in database order.
        if (jCheckBox5.isSelected()) {
            admin.glbObj.oby_rollno = true;
            admin.glbObj.oby_aplha = false;
        } else if (jCheckBox4.isSelected()) {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha = true;
        } else {
            admin.glbObj.oby_rollno = false;
            admin.glbObj.oby_aplha = false;
        }
        int batch_ind = jComboBox5.getSelectedIndex();
        if ((batch_ind == 0) || (batch_ind == -1)) {
            JOptionPane.showMessageDialog(null, "Please select the batch!!!");
            return;
        }

        int class_ind = jComboBox4.getSelectedIndex();
        if ((class_ind == 0) || (class_ind == -1)) {
            JOptionPane.showMessageDialog(null, "Please select the class!!!");
            return;
        }

        // The class combo index minus one picks the class id, batch id and attendance type. The
        // selected item text becomes the class name shown in every row.
        admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind - 1).toString();
        admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
        admin.glbObj.atttype = admin.glbObj.acdm_year_atttype_lst.get(class_ind - 1).toString();
        // The class type is forced to "0" here, overwriting what Load Sections took from
        // acdm_yr_ctype_lst, and the query below filters on that ctype.
        admin.glbObj.class_type_cur = admin.glbObj.ctrl_class_type_cur = "0";

        int sec_ind = jComboBox6.getSelectedIndex();
        if (sec_ind > 0) {
            admin.glbObj.secid_search = admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
            admin.glbObj.exam_section = admin.glbObj.secid_search;
            admin.glbObj.secdesc_ctrlpnl = jComboBox6.getSelectedItem().toString();
        }
        // With no section chosen, secid_search and secdesc_ctrlpnl both become the text "NA". A
        // class-wise Excel import stores this same "NA" as each row's secdesc.
        if ((sec_ind == 0) || (sec_ind == -1)) {
            admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = "NA";
        }

        if ((class_ind > 0) && ((sec_ind == -1) || (sec_ind == 0))) {
            admin.glbObj.search_stud_by = "Class";
            class_wise_search = true;
            sec_wise_search = false;
        }
        if ((class_ind > 0) && (sec_ind > 0)) {
            admin.glbObj.search_stud_by = "Section";
            sec_wise_search = true;
            class_wise_search = false;
        }

        // Wait dialog shown while the data is fetched
        JDialog dlg = new JDialog();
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
        // The wait dialog is modal, so setVisible(true) blocks its caller. It is shown from a new
        // thread so this handler can go on to run the query, and later setVisible(false) calls
        // close it.
        Thread t = new Thread(new Runnable() {
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();

        if (class_wise_search) {
            parent_search = false;
            if (admin.glbObj.visible == true) {
                // The three variants differ only in ORDER BY: cast(rollno as integer) for roll
                // order, usrname ASC for alphabetical, and none otherwise. The cast needs every
                // roll number in the class to be integer text, which the code-3 message below asks
                // the user to correct.
                if (admin.glbObj.oby_rollno) {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,"
                            + "tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,"
                            + "caste,incmno,lastschl"
                            + " from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "'"
                            + " and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid order by cast(rollno as integer)";
                } else if (admin.glbObj.oby_aplha) {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,"
                            + "tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,"
                            + "caste,incmno,lastschl"
                            + " from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "'"
                            + " and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid order by usrname ASC";
                } else {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,"
                            + "tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,"
                            + "caste,incmno,lastschl"
                            + " from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "'"
                            + " and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid";
                }
            }
            // The result arrives in genMap. Any non-zero code hides the wait dialog at once, so
            // the early returns below leave nothing on screen.
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                dlg.setVisible(false);
            }

            // genMap keys follow select-column positions: "1" is studid, "3" usrid, "9" usrname,
            // and so on up to "25" lastschl. Adding or reordering a select column shifts every key
            // after it, here and in the name search.
            admin.glbObj.studids_lst = admin.glbObj.genMap.get("1");
            admin.glbObj.remarks_lst = admin.glbObj.genMap.get("2");
            admin.glbObj.stud_userids_lst = admin.glbObj.genMap.get("3");
            admin.glbObj.stud_secdesc_classwise_lst = admin.glbObj.genMap.get("4");
            admin.glbObj.stud_rollno_lst = admin.glbObj.genMap.get("5");
            admin.glbObj.stud_status_lst = admin.glbObj.genMap.get("6");
            admin.glbObj.adm_status = admin.glbObj.genMap.get("7");
            admin.glbObj.afps_lst = admin.glbObj.genMap.get("8");
            admin.glbObj.username_lst = admin.glbObj.genMap.get("9");
            admin.glbObj.mobno_lst = admin.glbObj.genMap.get("10");
            admin.glbObj.adhar_lst = admin.glbObj.genMap.get("11");
            admin.glbObj.pwd_lst = admin.glbObj.genMap.get("12");
            admin.glbObj.contact_no_lst = admin.glbObj.genMap.get("13");
            admin.glbObj.stud_addrs_lst = admin.glbObj.genMap.get("14");
            admin.glbObj.dob_lst = admin.glbObj.genMap.get("15");
            admin.glbObj.mother_name_lst = admin.glbObj.genMap.get("16");
            admin.glbObj.stud_adm_no_lst = admin.glbObj.genMap.get("17");
            admin.glbObj.stud_sts_no_lst = admin.glbObj.genMap.get("18");
            admin.glbObj.stud_usn_no_lst = admin.glbObj.genMap.get("19");
            admin.glbObj.father_name_lst = admin.glbObj.genMap.get("20");
            admin.glbObj.father_contact = admin.glbObj.genMap.get("21");
            admin.glbObj.mother_contact = admin.glbObj.genMap.get("22");
            admin.glbObj.stud_caste_lst = admin.glbObj.genMap.get("23");
            admin.glbObj.stud_income_lst = admin.glbObj.genMap.get("24");
            admin.glbObj.stud_lastschl_lst = admin.glbObj.genMap.get("25");

            // Code 2 is reported as no students. The table is cleared so no rows from an earlier
            // class remain, and the method returns without calling add_into_table_2.
            if (admin.log.error_code == 2) {
                DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }

                JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                return;
            }

            if (admin.glbObj.dep_op.equals("promote demote")) {

            }
            // Code 3 is reported as a roll-number problem when roll order was requested. Otherwise
            // it is reported as a generic failure with the code appended.
            if (admin.log.error_code == 3) {
                if (admin.glbObj.oby_rollno == true) {
                    JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                    return;
                } else {
                    JOptionPane.showMessageDialog(null, "Something went wrong" + admin.log.error_code);
                    return;
                }

            }

            // Code 101 is reported as a lost connection. The table keeps whatever rows it had
            // before.
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }

            // With Parent App ticked, a second query collects the usrids of students in this class
            // that appear in tparentstudtbl and whose parent joins to tusertbl. add_into_table_2
            // then marks each student Yes or No by membership in that list.
            if (jCheckBox10.isSelected()) {
                parent_search = true;
                admin.glbObj.tlvStr2 = "select tparentstudtbl.usrid from trueguide.tusertbl,trueguide.tstudenttbl,trueguide.tparentstudtbl,trueguide.tparenttbl "
                        + "where tstudenttbl.usrid=tparentstudtbl.usrid and tparenttbl.usrid=tusertbl.usrid "
                        + "and tparenttbl.parentid=tparentstudtbl.parentid "
                        + " and instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "'";

                admin.get_generic_ex("");

                paret_stud_usrid_lst = admin.glbObj.genMap.get("1");
                // Finding no parent links is not treated as an error. The list becomes null and
                // the shared code is reset to 0, and the rows are then added without the Yes/No
                // marker.
                if (admin.log.error_code == 2) {
                    paret_stud_usrid_lst = null;
                    admin.log.error_code = 0;
                }
            }

        }
        // Section mode repeats the class-mode steps, adding a secdesc filter on secid_search to
        // both the student query and the parent-link query.
        if (sec_wise_search) {
            parent_search = false;
            if (admin.glbObj.visible == true) {
                if (admin.glbObj.oby_rollno) {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,"
                            + "tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,"
                            + "caste,incmno,lastschl"
                            + " from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "'"
                            + " and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "' order by cast(rollno as integer)";
                } else if (admin.glbObj.oby_aplha) {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,"
                            + "tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,"
                            + "caste,incmno,lastschl"
                            + " from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "'"
                            + " and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "' order by usrname ASC";
                } else {
                    admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,"
                            + "tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,"
                            + "caste,incmno,lastschl"
                            + " from trueguide.tstudenttbl,trueguide.tusertbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "'"
                            + " and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and tstudenttbl.usrid=tusertbl.usrid and secdesc='" + admin.glbObj.secid_search + "'";
                }
            }
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                dlg.setVisible(false);
            }

            admin.glbObj.studids_lst = admin.glbObj.genMap.get("1");
            admin.glbObj.remarks_lst = admin.glbObj.genMap.get("2");
            admin.glbObj.stud_userids_lst = admin.glbObj.genMap.get("3");
            admin.glbObj.stud_secdesc_classwise_lst = admin.glbObj.genMap.get("4");
            admin.glbObj.stud_rollno_lst = admin.glbObj.genMap.get("5");
            admin.glbObj.stud_status_lst = admin.glbObj.genMap.get("6");
            admin.glbObj.adm_status = admin.glbObj.genMap.get("7");
            admin.glbObj.afps_lst = admin.glbObj.genMap.get("8");
            admin.glbObj.username_lst = admin.glbObj.genMap.get("9");
            admin.glbObj.mobno_lst = admin.glbObj.genMap.get("10");
            admin.glbObj.adhar_lst = admin.glbObj.genMap.get("11");
            admin.glbObj.pwd_lst = admin.glbObj.genMap.get("12");
            admin.glbObj.contact_no_lst = admin.glbObj.genMap.get("13");
            admin.glbObj.stud_addrs_lst = admin.glbObj.genMap.get("14");
            admin.glbObj.dob_lst = admin.glbObj.genMap.get("15");
            admin.glbObj.mother_name_lst = admin.glbObj.genMap.get("16");
            admin.glbObj.stud_adm_no_lst = admin.glbObj.genMap.get("17");
            admin.glbObj.stud_sts_no_lst = admin.glbObj.genMap.get("18");
            admin.glbObj.stud_usn_no_lst = admin.glbObj.genMap.get("19");
            admin.glbObj.father_name_lst = admin.glbObj.genMap.get("20");
            admin.glbObj.father_contact = admin.glbObj.genMap.get("21");
            admin.glbObj.mother_contact = admin.glbObj.genMap.get("22");
            admin.glbObj.stud_caste_lst = admin.glbObj.genMap.get("23");
            admin.glbObj.stud_income_lst = admin.glbObj.genMap.get("24");
            admin.glbObj.stud_lastschl_lst = admin.glbObj.genMap.get("25");

            if (admin.log.error_code == 2) {
                DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }

                JOptionPane.showMessageDialog(null, "Sorry No students Found!!! ");
                return;
            }

            if (admin.glbObj.dep_op.equals("promote demote")) {

            }
            if (admin.log.error_code == 3) {
                if (admin.glbObj.oby_rollno == true) {
                    JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                    return;
                } else {
                    JOptionPane.showMessageDialog(null, "Something went wrong" + admin.log.error_code);
                    return;
                }

            }

            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }

            if (jCheckBox10.isSelected()) {
                parent_search = true;
                admin.glbObj.tlvStr2 = "select tparentstudtbl.usrid from trueguide.tusertbl,trueguide.tstudenttbl,trueguide.tparentstudtbl,trueguide.tparenttbl "
                        + "where tstudenttbl.usrid=tparentstudtbl.usrid and tparenttbl.usrid=tusertbl.usrid "
                        + "and tparenttbl.parentid=tparentstudtbl.parentid "
                        + " and instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.class_type_cur + "' and secdesc='" + admin.glbObj.secid_search + "'";

                admin.get_generic_ex("");

                paret_stud_usrid_lst = admin.glbObj.genMap.get("1");
                if (admin.log.error_code == 2) {
                    paret_stud_usrid_lst = null;
                    admin.log.error_code = 0;
                }
            }

        }
        // add_into_table_2 fills the table from the lists just stored. Only after that are the
        // wait dialog closed and the admission filter enabled.
        add_into_table_2();
        dlg.setVisible(false);
        jComboBox8.setEnabled(true);
    }

    /**
     * Rebuilds jTable1 from the student lists that Load Students or Search stored in admin.glbObj.
     * Each branch adds exactly one row per entry of stud_userids_lst, in list order, which lets
     * other handlers use a table row index directly as a list index. Every list read here must
     * have at least that many entries.
     */
    public void add_into_table_2() {

        admin.log.println("admin.glbObj.username_lst===" + admin.glbObj.username_lst);
        admin.log.println("admin.glbObj.adhar_lst.get(i)======" + admin.glbObj.adhar_lst);
        admin.log.println("admin.glbObj.contact_no_lst====" + admin.glbObj.contact_no_lst);
        admin.log.println("admin.glbObj.stud_secdesc_classwise_lst===" + admin.glbObj.stud_secdesc_classwise_lst);
        admin.log.println("admin.glbObj.stud_rollno_lst==" + admin.glbObj.stud_rollno_lst);

        // A null studids_lst, for example before any load, leaves the table unchanged.
        // total_students is set only when there is data.
        if (admin.glbObj.studids_lst == null) {
            return;
        }

        // total_students records the student count in admin.glbObj for other readers; it is not
        // used in the loop below.
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
        admin.log.println("Total students are===========" + admin.glbObj.total_students);
        admin.log.println("Table model-====");

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        String status = "";
        admin.log.println("search type=========" + admin.glbObj.search_stud_by);
        for (int i = 0; i < admin.glbObj.stud_userids_lst.size(); i++) {

            admin.log.println("status==============" + admin.glbObj.stud_status_lst.get(i).toString());
            String stud_usrid_cur = admin.glbObj.stud_userids_lst.get(i).toString();
            // Student status codes map to labels, for example "-1" to Blocked and "4" to
            // Readmission. This mapping differs from the one in add_into_search_table, which has
            // no Blocked entry.
            if (admin.glbObj.stud_status_lst.get(i).toString().equals("1")) {
                status = "Active";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("0")) {
                status = "InActive";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("-1")) {
                status = "Blocked";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("2")) {
                status = "Demoted";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("3")) {
                status = "Promoted";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("4")) {
                status = "Readmission";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("5")) {
                status = "Passed";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("6")) {
                status = "Failed";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("7")) {
                status = "Enrolled";
            }
            // An admission status of "1" is Confirmed. Any other value, including "0" or an empty
            // string, is Not Confirmed.
            String admission_status = admin.glbObj.adm_status.get(i).toString();
            if (admission_status.equals("1")) {
                admission_status = "Confirmed";
            } else {
                admission_status = "Not Confirmed";
            }
            // In class mode the Section column shows each student's own secdesc. In section mode
            // it shows the selected secid_search on every row.
            if (class_wise_search) {

                String reason = "";
                // With Parent App ticked and a parent list present, each row carries extra details
                // and a final Yes or No, according to whether the student's usrid is in
                // paret_stud_usrid_lst. indexOf compares with equals, so the ids must match in
                // type and text in both lists.
                if (jCheckBox10.isSelected()) {
                    if (paret_stud_usrid_lst != null) {
                        int pind = paret_stud_usrid_lst.indexOf(stud_usrid_cur);
                        if (pind > -1) {
                            System.out.println("Parent Exist==" + admin.glbObj.username_lst.get(i).toString());
                            System.out.println("paret_stud_usrid_lst=====" + paret_stud_usrid_lst);
                            System.out.println("stud_usrid_cur===" + stud_usrid_cur + "-----------ind======" + pind);
                            model.addRow(new Object[]{
                                admin.glbObj.username_lst.get(i).toString(),
                                admin.glbObj.stud_rollno_lst.get(i).toString(),
                                admin.glbObj.contact_no_lst.get(i).toString(),
                                admin.glbObj.father_name_lst.get(i).toString(),
                                admin.glbObj.classname_search,
                                admin.glbObj.stud_secdesc_classwise_lst.get(i).toString(),
                                admin.glbObj.dob_lst.get(i).toString(),
                                admin.glbObj.mother_name_lst.get(i).toString(),
                                admin.glbObj.father_contact.get(i).toString(),
                                admin.glbObj.mother_contact.get(i).toString(),
                                admin.glbObj.stud_usn_no_lst.get(i).toString(),
                                admin.glbObj.remarks_lst.get(i).toString(),
                                admission_status,
                                status,
                                admin.glbObj.mobno_lst.get(i).toString(),
                                admin.glbObj.pwd_lst.get(i).toString(),
                                "Yes"
                            });

                        } else {
                            System.out.println("Parent Doesnt Exist==" + admin.glbObj.username_lst.get(i).toString());
                            System.out.println("paret_stud_usrid_lst=====" + paret_stud_usrid_lst);
                            System.out.println("stud_usrid_cur===" + stud_usrid_cur);
                            String stud_usrid_cur1 = admin.glbObj.stud_userids_lst.get(i).toString();
                            System.out.println("stud_usrid_cur======" + stud_usrid_cur1);
                            model.addRow(new Object[]{
                                admin.glbObj.username_lst.get(i).toString(),
                                admin.glbObj.stud_rollno_lst.get(i).toString(),
                                admin.glbObj.contact_no_lst.get(i).toString(),
                                admin.glbObj.father_name_lst.get(i).toString(),
                                admin.glbObj.classname_search,
                                admin.glbObj.stud_secdesc_classwise_lst.get(i).toString(),
                                admin.glbObj.dob_lst.get(i).toString(),
                                admin.glbObj.mother_name_lst.get(i).toString(),
                                admin.glbObj.father_contact.get(i).toString(),
                                admin.glbObj.mother_contact.get(i).toString(),
                                admin.glbObj.stud_usn_no_lst.get(i).toString(),
                                admin.glbObj.remarks_lst.get(i).toString(),
                                admission_status,
                                status,
                                admin.glbObj.mobno_lst.get(i).toString(),
                                admin.glbObj.pwd_lst.get(i).toString(),
                                "No"
                            });
                        }
                    } else {
                        model.addRow(new Object[]{
                            admin.glbObj.username_lst.get(i).toString(),
                            admin.glbObj.stud_rollno_lst.get(i).toString(),
                            admin.glbObj.contact_no_lst.get(i).toString(),
                            admin.glbObj.father_name_lst.get(i).toString(),
                            admin.glbObj.classname_search,
                            admin.glbObj.stud_secdesc_classwise_lst.get(i).toString()
                        });
                    }
                } else {
                    model.addRow(new Object[]{
                        admin.glbObj.username_lst.get(i).toString(),
                        admin.glbObj.stud_rollno_lst.get(i).toString(),
                        admin.glbObj.contact_no_lst.get(i).toString(),
                        admin.glbObj.father_name_lst.get(i).toString(),
                        admin.glbObj.classname_search,
                        admin.glbObj.stud_secdesc_classwise_lst.get(i).toString()
                    });
                }
            } else if (sec_wise_search) {

                String reason = "";
                // In section mode, both parent outcomes add the same six values. The Yes/No result
                // only changes the console output.
                if (jCheckBox10.isSelected()) {
                    if (paret_stud_usrid_lst != null) {
                        int pind = paret_stud_usrid_lst.indexOf(stud_usrid_cur);
                        if (pind > -1) {
                            System.out.println("Parent Exist==" + admin.glbObj.username_lst.get(i).toString());
                            System.out.println("paret_stud_usrid_lst=====" + paret_stud_usrid_lst);
                            System.out.println("stud_usrid_cur===" + stud_usrid_cur);

                            model.addRow(new Object[]{
                                admin.glbObj.username_lst.get(i).toString(),
                                admin.glbObj.stud_rollno_lst.get(i).toString(),
                                admin.glbObj.contact_no_lst.get(i).toString(),
                                admin.glbObj.father_name_lst.get(i).toString(),
                                admin.glbObj.classname_search,
                                admin.glbObj.secid_search
                            });

                        } else {
                            System.out.println("Parent Doesnt Exist==" + admin.glbObj.username_lst.get(i).toString());
                            System.out.println("paret_stud_usrid_lst=====" + paret_stud_usrid_lst);
                            System.out.println("stud_usrid_cur===" + stud_usrid_cur);
                            String stud_usrid_cur1 = admin.glbObj.stud_userids_lst.get(i).toString();
                            System.out.println("stud_usrid_cur======" + stud_usrid_cur1);

                            model.addRow(new Object[]{
                                admin.glbObj.username_lst.get(i).toString(),
                                admin.glbObj.stud_rollno_lst.get(i).toString(),
                                admin.glbObj.contact_no_lst.get(i).toString(),
                                admin.glbObj.father_name_lst.get(i).toString(),
                                admin.glbObj.classname_search,
                                admin.glbObj.secid_search
                            });
                        }
                    } else {
                        model.addRow(new Object[]{
                            admin.glbObj.username_lst.get(i).toString(),
                            admin.glbObj.stud_rollno_lst.get(i).toString(),
                            admin.glbObj.contact_no_lst.get(i).toString(),
                            admin.glbObj.father_name_lst.get(i).toString(),
                            admin.glbObj.classname_search,
                            admin.glbObj.secid_search
                        });
                    }
                } else {
                    model.addRow(new Object[]{
                        admin.glbObj.username_lst.get(i).toString(),
                        admin.glbObj.stud_rollno_lst.get(i).toString(),
                        admin.glbObj.contact_no_lst.get(i).toString(),
                        admin.glbObj.father_name_lst.get(i).toString(),
                        admin.glbObj.classname_search,
                        admin.glbObj.secid_search
                    });
                }
            }
        }
    }

    /**
     * BY NAME switches between two ways of loading. Ticked enables the name box and Search and
     * disables Load Students; unticked does the reverse.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if (jCheckBox3.isSelected()) {
            jTextField1.setEnabled(true);
            jButton1.setEnabled(true);
            jButton9.setEnabled(false);
        }
        if (jCheckBox3.isSelected() == false) {
            jTextField1.setEnabled(false);
            jButton1.setEnabled(false);
            jButton9.setEnabled(true);
        }
    }                                          

    /**
     * Searches the students of the chosen class, or section, whose name contains the typed text,
     * and renders them with add_into_table_2. It repeats Load Students' validation and context
     * copying, and also writes the class and section flags into admin.glbObj. Its genMap keys
     * follow the same 25-column order.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        admin.glbObj.student_search_table_indx = -1;
        admin.glbObj.search_pattern = jTextField1.getText().toString();
        // Input made only of whitespace counts as empty and is rejected before any combo is read.
        if (admin.glbObj.search_pattern.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the student name!!!");
            return;
        }

        int batch_ind = jComboBox5.getSelectedIndex();
        if ((batch_ind == 0) || (batch_ind == -1)) {
            JOptionPane.showMessageDialog(null, "Please select the batch!!!");
            return;
        }
        int class_ind = jComboBox4.getSelectedIndex();
        if ((class_ind == 0) || (class_ind == -1)) {
            JOptionPane.showMessageDialog(null, "Please select the class!!!");
            return;
        }

        admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind - 1).toString();
        admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
        admin.glbObj.atttype = admin.glbObj.acdm_year_atttype_lst.get(class_ind - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctrl_class_type_cur = "0";

        int sec_ind = jComboBox6.getSelectedIndex();
        if (sec_ind > 0) {
            admin.glbObj.secid_search = admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
            admin.glbObj.exam_section = admin.glbObj.secid_search;
            admin.glbObj.secdesc_ctrlpnl = jComboBox6.getSelectedItem().toString();
        }
        if ((sec_ind == 0) || (sec_ind == -1)) {
            admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = "NA";
        }

        if ((class_ind > 0) && ((sec_ind == -1) || (sec_ind == 0))) {
            admin.glbObj.search_stud_by = "Class";
            admin.glbObj.class_wise_search = true;
            admin.glbObj.sec_wise_search = false;

            class_wise_search = true;
            sec_wise_search = false;
        }
        if ((class_ind > 0) && (sec_ind > 0)) {
            admin.glbObj.search_stud_by = "Section";
            admin.glbObj.sec_wise_search = true;
            admin.glbObj.class_wise_search = false;

            class_wise_search = false;
            sec_wise_search = true;
        }
        admin.log.println("==== admin.glbObj.sec_wise_search=" + admin.glbObj.sec_wise_search);
        admin.log.println("===== admin.glbObj.class_wise_search=" + admin.glbObj.class_wise_search);

        // Wait dialog shown while the data is fetched
        JDialog dlg = new JDialog();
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

        // The query branch follows the admin.glbObj copies of the mode flags set just above. These
        // are set together with the frame's own fields, so the two agree here.
        if (admin.glbObj.class_wise_search) {
            // UPPER on both sides with % wildcards gives a case-insensitive substring match, so
            // typing "ab" finds names containing AB, Ab or ab anywhere. sqlText doubles any
            // apostrophe in the typed text. No ORDER BY is given, so the ordering boxes have no
            // effect on a name search.
            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,"
                    + "tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,"
                    + "caste,incmno,lastschl from trueguide.tusertbl,trueguide.tstudenttbl  where UPPER(usrname) like UPPER('%" + sqlText(admin.glbObj.search_pattern) + "%')"
                    + " and tusertbl.usrid=tstudenttbl.usrid and instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.ctrl_class_type_cur + "'";
        }
        if (admin.glbObj.sec_wise_search) {
            admin.glbObj.tlvStr2 = "select studid,remark,tstudenttbl.usrid,secdesc,rollno,tstudenttbl.status,admstat,afps,usrname,mobno,"
                    + "tusertbl.adhar,password,contactno,street,dob,mothername,admno,stsno,usnno,fathername,fcontact,mcontact,"
                    + "caste,incmno,lastschl from trueguide.tusertbl,trueguide.tstudenttbl  where UPPER(usrname) like UPPER('%" + sqlText(admin.glbObj.search_pattern) + "%')"
                    + " and tusertbl.usrid=tstudenttbl.usrid and instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and batchid='" + admin.glbObj.batch_id + "' and ctype='" + admin.glbObj.ctrl_class_type_cur + "' and secdesc='" + admin.glbObj.secid_search + "'";
        }

        admin.get_generic_ex("");

        // Stores the columns under the same keys as Load Students, so add_into_table_2 and Add
        // Achievement work the same whichever loaded the list.
        admin.glbObj.studids_lst = admin.glbObj.genMap.get("1");
        admin.glbObj.remarks_lst = admin.glbObj.genMap.get("2");
        admin.glbObj.stud_userids_lst = admin.glbObj.genMap.get("3");
        admin.glbObj.stud_secdesc_classwise_lst = admin.glbObj.genMap.get("4");
        admin.glbObj.stud_rollno_lst = admin.glbObj.genMap.get("5");
        admin.glbObj.stud_status_lst = admin.glbObj.genMap.get("6");
        admin.glbObj.adm_status = admin.glbObj.genMap.get("7");
        admin.glbObj.afps_lst = admin.glbObj.genMap.get("8");
        admin.glbObj.username_lst = admin.glbObj.genMap.get("9");
        admin.glbObj.mobno_lst = admin.glbObj.genMap.get("10");
        admin.glbObj.adhar_lst = admin.glbObj.genMap.get("11");
        admin.glbObj.pwd_lst = admin.glbObj.genMap.get("12");
        admin.glbObj.contact_no_lst = admin.glbObj.genMap.get("13");
        admin.glbObj.stud_addrs_lst = admin.glbObj.genMap.get("14");
        admin.glbObj.dob_lst = admin.glbObj.genMap.get("15");
        admin.glbObj.mother_name_lst = admin.glbObj.genMap.get("16");
        admin.glbObj.stud_adm_no_lst = admin.glbObj.genMap.get("17");
        admin.glbObj.stud_sts_no_lst = admin.glbObj.genMap.get("18");
        admin.glbObj.stud_usn_no_lst = admin.glbObj.genMap.get("19");
        admin.glbObj.father_name_lst = admin.glbObj.genMap.get("20");
        admin.glbObj.father_contact = admin.glbObj.genMap.get("21");
        admin.glbObj.mother_contact = admin.glbObj.genMap.get("22");
        admin.glbObj.stud_caste_lst = admin.glbObj.genMap.get("23");
        admin.glbObj.stud_income_lst = admin.glbObj.genMap.get("24");
        admin.glbObj.stud_lastschl_lst = admin.glbObj.genMap.get("25");

        // Code 2 clears the table and resets the shared search markers. Any other non-zero code
        // leaves the previous rows in place. The dialog is closed on each branch.
        if (admin.log.error_code == 2) {
            dlg.setVisible(false);
            admin.glbObj.search_student_by_inst_batch = false;
            admin.glbObj.student_search_table_indx = -1;
            JOptionPane.showMessageDialog(null, "No data found!!");
            DefaultTableModel model = null;
            model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
        } else if (admin.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db or query!!");
        } else {
            add_into_table_2();
            dlg.setVisible(false);

        }
    }

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    /**
     * Roll Order and Alph. Order untick each other, so at most one ordering is active; both may be
     * unticked.
     */
    private void jCheckBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if (jCheckBox5.isSelected()) {
            jCheckBox4.setSelected(false);
        }
    }                                          

    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if (jCheckBox4.isSelected()) {
            jCheckBox5.setSelected(false);
        }
    }                                          

    /**
     * Saves one achievement for the selected student. The jTable1 row picks usrid, studid and
     * secdesc from the student lists, the jTable2 row picks the coach name, and every sports field
     * must be chosen. The insert is keyed on usrid-studid with on conflict (key) do update, so
     * there is at most one row per key, and adding again overwrites the sports fields.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String coachname = "";
        String q = "";
        String usrid = "";
        String studid = "";
        String classid = "";
        String batchid = "";
        String secdesc = "";
        String sprtname = "";
        String slvl = "";
        String secu = "";
        String desc = "";
        String type = "";
        String stype = "";
        String deptmt = "";

        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Student from table");
            return;
        } else {
            // Valid because add_into_table_2 adds one row per student in list order, so a selected
            // row index serves directly as a list index.
            usrid = admin.glbObj.stud_userids_lst.get(row).toString();
            studid = admin.glbObj.studids_lst.get(row).toString();
            secdesc = admin.glbObj.stud_secdesc_classwise_lst.get(row).toString();
        }

        int row1 = jTable2.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Coach from table");
            return;
        } else {
            // A coach row can be selected only after Load Coachs has filled the table, and that
            // same call fills usrname_lst.
            coachname = usrname_lst.get(row1).toString();
        }

        sprtname = jTextField2.getText().toString().trim();
        // A name that is empty after trimming jumps to the prompt at the end. Otherwise every
        // combo must be past its prompt at index 0; for example, Level index 3 gives "Dist-Level".
        if ((sprtname.isEmpty() == false) && (sprtname.equalsIgnoreCase("") == false)) {
            int ind = jComboBox2.getSelectedIndex();
            if (ind < 1) {
                JOptionPane.showMessageDialog(null, "Please Select Level");
                return;
            } else {
                slvl = jComboBox2.getSelectedItem().toString();
            }
            int ind1 = jComboBox3.getSelectedIndex();
            if (ind1 < 1) {
                JOptionPane.showMessageDialog(null, "Please Select Sports Main Type");
                return;
            } else {
                type = jComboBox3.getSelectedItem().toString();
            }
            int ind2 = jComboBox7.getSelectedIndex();
            if (ind2 < 1) {
                JOptionPane.showMessageDialog(null, "Please Select Sports Sub Type");
                return;
            } else {
                stype = jComboBox7.getSelectedItem().toString();
            }
            int ind3 = jComboBox1.getSelectedIndex();
            if (ind3 < 1) {
                JOptionPane.showMessageDialog(null, "Please Select Secured");
                return;
            } else {
                secu = jComboBox1.getSelectedItem().toString();
            }
            int ind4 = jComboBox10.getSelectedIndex();
            if (ind4 < 1) {
                JOptionPane.showMessageDialog(null, "Please Select Department");
                return;
            } else {
                deptmt = jComboBox10.getSelectedItem().toString();
            }
            // An empty description is stored as the text "NA" rather than as an empty string.
            desc = jTextField3.getText().toString().trim();
            if ((desc.isEmpty() == true) || (desc.equalsIgnoreCase(""))) {
                desc = "NA";
            }
            // usrid 12 and studid 40 give the key "12-40". A later insert with the same key
            // updates sportsname, level, secured, description, type, subtype, coach and
            // department. It keeps the instid, classid, secdesc and batchid stored first.
            String key = usrid + "-" + studid;
            // Every free-text value goes through sqlText. classid_search and batch_id come from
            // the context stored by the last Load Students, Search, Create or Import, not from the
            // selected row.
            q = "insert into trueguide.tsportsachvmnt "
                    + "(instid,usrid,studid,classid,secdesc,sportsname,sportslevel,secured,description,type,subtype,batchid,coachname,department,key) "
                    + "values"
                    + "('" + admin.glbObj.instid + "','" + usrid + "','" + studid + "','" + admin.glbObj.classid_search + "','" + sqlText(secdesc) + "',"
                    + "'" + sqlText(sprtname) + "','" + sqlText(slvl) + "','" + sqlText(secu) + "','" + sqlText(desc) + "','" + sqlText(type) + "','" + sqlText(stype) + "','" + admin.glbObj.batch_id + "',"
                    + "'" + sqlText(coachname) + "', '" + sqlText(deptmt) + "', '" + sqlText(key) + "' ) "
                    + "on conflict (key) do update set "
                    + "sportsname='" + sqlText(sprtname) + "', "
                    + "sportslevel='" + sqlText(slvl) + "',"
                    + "secured='" + sqlText(secu) + "',"
                    + "description='" + sqlText(desc) + "',"
                    + "type='" + sqlText(type) + "',"
                    + "subtype='" + sqlText(stype) + "',"
                    + "coachname='" + sqlText(coachname) + "',"
                    + "department='" + sqlText(deptmt) + "'";
            System.out.println("Q===" + q);
            admin.non_select(q);

            // Code 101 is shown as a connection problem and any other non-zero code as a database
            // failure. Only code 0 shows the success message.
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Please Check Internet Connection!!!");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
                return;
            } else if (admin.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Data Inserted Sucessfully...");
            }
        } else {
            JOptionPane.showMessageDialog(null, "Please Enter Sort Name");
            return;
        }
    }                                        

    /**
     * Rebuilds the sub-type combo from the main-type index. Each branch starts with the prompt, so
     * Add Achievement's index check still applies. The index-to-sport pairs follow jComboBox3's
     * model; for example, index 4 (Cycling) gives Road Race, Track Race and Mountain Bike.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jComboBox7.removeAllItems();
        // With the main-type prompt selected (index 0), no branch matches and the combo stays
        // empty. getSelectedIndex is then -1, so Add Achievement asks for a sub type.
        int ind = jComboBox3.getSelectedIndex();
        if (ind < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Sports Main Type");
            return;
        }
        if (ind == 1) { // Athletics
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("Running Events");
            jComboBox7.addItem("Jumping Events");
            jComboBox7.addItem("Throwing Events");
        }
        if (ind == 2) { // Basket Ball
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("B");
        }
        if (ind == 3) { // Aty Patya
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("C");
        }
        if (ind == 4) { // Cycling
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("Road Race");
            jComboBox7.addItem("Track Race");
            jComboBox7.addItem("Mountain Bike");
        }
        if (ind == 5) { // Wrestling
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("Free Style");
            jComboBox7.addItem("Greko Roman");
        }
        if (ind == 6) { // Badminton
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("Single");
            jComboBox7.addItem("Double");
        }
        if (ind == 7) { // Swimming
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("G");
        }
        if (ind == 8) { // Sapak Takaraw
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("H");
        }
        if (ind == 9) { // Kho-Kho
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("I");
        }
        if (ind == 10) { // Volly Ball
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("J");
        }
        if (ind == 11) { // Foot Ball
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("K");
        }
        if (ind == 12) { // Hockey
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("L");
        }

        if (ind == 13) { // Gymnastic
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("M");
        }
        if (ind == 14) { // Kabaddi
            jComboBox7.addItem("Select Sports Sub Type");
            jComboBox7.addItem("N");
        }
    }                                        

    /**
     * Updates the selected coach. The user row gets the new name, and the mobile number goes into
     * both contactno and mobno. Then the coach row gets the join date and status, and the coach
     * table is reloaded. The user row is written first, so if the coach update fails, the name and
     * number changes remain.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String cid = "";
        String uid = "";
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Coach From Table 2");
            return;
        } else {
            // coachid_lst and usrid_lst1 line up with jTable2 rows because Load Coachs builds both
            // from the same result.
            cid = coachid_lst.get(row).toString();
            uid = usrid_lst1.get(row).toString();
        }

        mobno = jTextField5.getText().toString().trim();
        if ((mobno.isEmpty() == true) || (mobno.equalsIgnoreCase(""))) {
            JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
            return;
        }
        uname = jTextField4.getText().toString().trim();

        if ((uname.isEmpty() == true) || (uname.equalsIgnoreCase(""))) {
            JOptionPane.showMessageDialog(null, "Please Enter Coach Name");
            return;
        }
        // The status combo has only ACTIVE and IN-ACTIVE, so stat is always set: index 0 gives "1"
        // and index 1 gives "0".
        int ind = jComboBox9.getSelectedIndex();
        if (ind == 0) {
            stat = "1";
        }
        if (ind == 1) {
            stat = "0";
        }

        // A null date means nothing was picked, and the update stops before any statement is sent.
        // Otherwise the date is formatted with the same yyyy-MM-dd pattern the chooser displays.
        date = jDate1.getDate();
        SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
        if (date == null) {
            JOptionPane.showMessageDialog(null, "Please Select the Date");
            return;
        }
        jdat = myformat.format(date);

        q = "update trueguide.tusertbl set usrname='" + sqlText(uname) + "',"
                + "contactno='" + sqlText(mobno) + "',"
                + "mobno='" + sqlText(mobno) + "'"
                + " where usrid='" + uid + "';";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please Check Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 9) {
            JOptionPane.showMessageDialog(null, "Mobno Already Exist");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        } else if (admin.log.error_code == 0) {
            // The coach row is updated only after the user row succeeded, so a rejected number
            // changes neither table.
            q = "update trueguide.tcoachtbl set joindate='" + jdat + "',status='" + stat + "' where coachid='" + cid + "'; ";
            admin.non_select(q);
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Please Check Internet Connection!!!");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            } else if (admin.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Information Updated Sucessfully");
                // Reloading through doClick refreshes jTable2 and the coach lists together,
                // keeping row indexes aligned.
                jButton4.doClick();
            }
        }
    }                                         

    /**
     * Adds a coach by mobile number. If no user has that number (code 2), a user row is inserted
     * with a generated password, and the returned value is used as the new usrid. If one exists
     * (code 0), its first usrid is reused and the typed name is not read. create_coach then adds
     * the coach row. The coach table is not reloaded here; Load Coachs shows the new entry.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        mobno = jTextField5.getText().toString().trim();
        if ((mobno.isEmpty() == true) || (mobno.equalsIgnoreCase(""))) {
            JOptionPane.showMessageDialog(null, "Please Enter Mobile Number");
            return;
        }
        // Looks up an existing user by the typed mobile number, escaped through sqlText.
        admin.glbObj.tlvStr2 = "select usrid from trueguide.tusertbl where mobno='" + sqlText(mobno) + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Network Connection Problem");
            return;
        } else if (admin.log.error_code == 2) // no user with this number yet: create one
        {
            uname = jTextField4.getText().toString().trim();
            if ((uname.isEmpty() == true) || (uname.equalsIgnoreCase(""))) {
                JOptionPane.showMessageDialog(null, "Please Enter Coach Name");
                return;
            }
            int ind = jComboBox9.getSelectedIndex();
            if (ind == 0) {
                stat = "1";
            }
            if (ind == 1) {
                stat = "0";
            }

            date = jDate1.getDate();
            SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
            if (date == null) {
                JOptionPane.showMessageDialog(null, "Please Select the Date");
                return;
            }
            jdat = myformat.format(date);

            // returning usrid makes the statement yield the new id. create_coach is called only
            // when the shared code is 0 afterwards.
            q = "insert into trueguide.tusertbl (usrname,mobno,password,contactno) values('" + sqlText(uname) + "','" + sqlText(mobno) + "','" + admin.log.generatePassword() + "','" + sqlText(mobno) + "') returning usrid ;";
            usrid = admin.non_select(q);
            if (admin.log.error_code == 0) {
                create_coach(usrid, stat, jdat);
            }
        } else if (admin.log.error_code == 0) {
            // Only the first matching usrid is used when more than one user shares the number.
            usrid_lst = admin.glbObj.genMap.get("1");
            usrid = usrid_lst.get(0).toString();
            int ind = jComboBox9.getSelectedIndex();
            if (ind == 0) {
                stat = "1";
            }
            if (ind == 1) {
                stat = "0";
            }

            date = jDate1.getDate();
            SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
            if (date == null) {
                JOptionPane.showMessageDialog(null, "Please Select the Date");
                return;
            }
            jdat = myformat.format(date);
            create_coach(usrid, stat, jdat);
        }
    }                                        

    /**
     * Loads every coach of the institution into jTable2. The six columns return as genMap keys "1"
     * to "6": coachid, usrid, usrname, contactno, mobno and status. On any error the method
     * returns before touching the lists or the table, so the earlier rows stay aligned with the
     * earlier lists.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Clears the edit fields first, so after an update or delete reload they no longer show
        // the coach just changed.
        jTextField4.setText("");
        jTextField5.setText("");

        admin.glbObj.tlvStr2 = "select coachid,tcoachtbl.usrid,usrname,contactno,mobno,tcoachtbl.status from trueguide.tusertbl,trueguide.tcoachtbl "
                + "where instid='" + admin.glbObj.instid + "' and tcoachtbl.usrid=tusertbl.usrid";

        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection !!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !!!");
            return;
        }
        // The lists are cleared only after the error checks, and are then reassigned together from
        // one result.
        status_lst = null;
        mobno_lst = null;
        contactno_lst = null;
        usrname_lst = null;
        usrid_lst1 = null;
        coachid_lst = null;
        if (admin.log.error_code == 0) {
            coachid_lst = admin.glbObj.genMap.get("1");
            usrid_lst1 = admin.glbObj.genMap.get("2");
            usrname_lst = admin.glbObj.genMap.get("3");
            contactno_lst = admin.glbObj.genMap.get("4");
            mobno_lst = admin.glbObj.genMap.get("5");
            status_lst = admin.glbObj.genMap.get("6");
            String st = "";
            DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            // Status "1" shows Active and "0" shows In-Active. Row order matches list order, which
            // the row-index lookups in the other coach handlers depend on.
            for (int i = 0; i < coachid_lst.size(); i++) {
                stat = status_lst.get(i).toString();
                if (stat.equalsIgnoreCase("1")) {
                    st = "Active";
                }
                if (stat.equalsIgnoreCase("0")) {
                    st = "In-Active";
                }
                model1.addRow(new Object[]{
                    usrname_lst.get(i).toString(),
                    contactno_lst.get(i).toString(),
                    mobno_lst.get(i).toString(),
                    st
                });
            }

        }
    }                                        

    /**
     * Deletes only the coach row for this institution; the coach's user row in tusertbl is left as
     * it is. On success the coach table is reloaded, so the lists and rows stay aligned.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String cid = "";
        String uid = "";
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Coach From Table 2");
            return;
        } else {
            cid = coachid_lst.get(row).toString();
        }
        // Matching on both coachid and instid limits the delete to coaches of the current
        // institution.
        q = "delete from trueguide.tcoachtbl where coachid='" + cid + "' and instid='" + admin.glbObj.instid + "';";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return;
        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Coach Deleted Sucessfully");
            jButton4.doClick();
        }
    }                                        

    /**
     * Builds an HTML report of saved achievements. A filter string starts with the batch and adds
     * one condition for each selection past its prompt: class, section, level, main type, sub
     * type, secured and department, plus the selected coach and student rows. For example, batch
     * id 7, class id 3 and level Dist-Level give " and batchid='7' and classid='3' and
     * sportslevel='Dist-Level'".
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        String classid = "";
        String batchid = "";
        String secdesc = "";
        String slvl = "";
        String secu = "";
        String type = "";
        String stype = "";
        String fltr = "";

        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            // Uses selected_batchid, which Load Classes set from the year combo. The chosen year
            // must therefore have gone through Load Classes for this value to match it.
            fltr += " and batchid='"+admin.glbObj.selected_batchid+"'";
        } else {
            JOptionPane.showMessageDialog(null, "Please Select Batch");
            return;
        }
        int ind1 = jComboBox4.getSelectedIndex();
        if (ind1 <= 0) {
            fltr += "";
        }else{
            fltr += " and classid='"+admin.glbObj.acdm_yr_classid_lst.get(ind1 - 1).toString()+"'";
        }

        int ind2 = jComboBox6.getSelectedIndex();
        if (ind2 <= 0) {
            fltr += "";
        }else{
            // The section filter matches the bare section id, not the combo text with its
            // description.
            fltr += " and secdesc='"+admin.glbObj.sec_id_lst.get(ind2 - 1).toString()+"'";
        }
        int ind3 = jComboBox2.getSelectedIndex();
        if (ind3 <= 0) {
            fltr += "";
        }else{
            // Combo texts are matched exactly against stored values, which Add Achievement took
            // from the same combo texts.
            fltr += " and sportslevel='"+jComboBox2.getSelectedItem().toString()+"'";
        }
        int ind4 = jComboBox3.getSelectedIndex();
        if (ind4 <= 0) {
            fltr += "";
        }else{
            fltr += " and type='"+jComboBox3.getSelectedItem().toString()+"'";
        }
        int ind5 = jComboBox7.getSelectedIndex();
        if (ind5 <= 0) {
            fltr += "";
        }else{
            fltr += " and subtype='"+jComboBox7.getSelectedItem().toString()+"'";
        }
        int ind6 = jComboBox1.getSelectedIndex();
        if (ind6 <= 0) {
            fltr += "";
        }else{
            fltr += " and secured='"+jComboBox1.getSelectedItem().toString()+"'";
        }
        int ind7 = jComboBox10.getSelectedIndex();
        if (ind7 <= 0) {
            fltr += "";
        }else{
            fltr += " and department='"+jComboBox10.getSelectedItem().toString()+"'";
        }
        int row1 = jTable2.getSelectedRow();
        if (row1 < 0) {
            fltr += "";
        }else{
            fltr += " and coachid ='"+coachid_lst.get(row1).toString()+"'";
        }
        int row2 = jTable1.getSelectedRow();
        if (row2 < 0) {
            fltr += "";
        }else{
            // A selected student row narrows the report to that student's studid. Clearing the
            // selection, by pressing any key in the table, widens it again.
            fltr += " and studid ='"+admin.glbObj.studids_lst.get(row2).toString()+"'";
        }
        System.out.println("Filter ="+fltr);

        // usrname comes from tusertbl joined on the achievement's usrid, so the Student Name
        // column holds the student's name. coachname is the text stored with the achievement.
        admin.glbObj.tlvStr2 = "select  achieveid,secdesc,sportsname,sportslevel,secured,description,type,subtype,usrname,coachname,department "
                + "from trueguide.tusertbl,trueguide.tsportsachvmnt  where tusertbl.usrid=tsportsachvmnt.usrid "
                + "and instid='" + admin.glbObj.instid + "' "+fltr+"";

        admin.get_generic_ex("");

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found !!!");
            return;
        } else if (admin.log.error_code == 0) {

            coach_lst = null;
            student_lst = null;
            subtype_lst = null;
            type_lst = null;
            description_lst = null;
            secured_lst = null;
            sportslevel_lst = null;
            sportsname_lst = null;
            secdesc_lst = null;
            achieveid_lst = null;

            // Keys "1" to "11" follow the select list; for example, "9" is usrname and "11" is
            // department.
            achieveid_lst = admin.glbObj.genMap.get("1");
            secdesc_lst = admin.glbObj.genMap.get("2");
            sportsname_lst = admin.glbObj.genMap.get("3");
            sportslevel_lst = admin.glbObj.genMap.get("4");
            secured_lst = admin.glbObj.genMap.get("5");
            description_lst = admin.glbObj.genMap.get("6");
            type_lst = admin.glbObj.genMap.get("7");
            subtype_lst = admin.glbObj.genMap.get("8");
            student_lst = admin.glbObj.genMap.get("9");
            coach_lst = admin.glbObj.genMap.get("10");
            deprtmt_lst = admin.glbObj.genMap.get("11");

            // The report's Class column shows secdesc. Sports Type joins type and subtype with " -
            // ", giving for example Cycling - Road Race.
            String tableStr = "<br><br>"
                    + "<center> <h1>  Sports Achievement Reports </h1> </center>"
                    + "<br><br><br>"
                    + "<table align=\"center\" border=\"1\"> <tr><td>Sl.No</td><td>Student Name</td>"
                    + "<td>Coach Name</td><td>Class</td><td>Sports Name</td><td>Sports Type</td><td>Level</td><td>Secured</td>"
                    + "<td>Description</td><td>Department</td></tr>";
            for (int i = 0; i < achieveid_lst.size(); i++) {
                // Serial numbers start at 1 and come from the loop index, not from achieveid.
                int k = i + 1;
                tableStr += "<tr><td>" + k + "</td><td>" + student_lst.get(i).toString() + "</td><td>" + coach_lst.get(i).toString() + "</td>"
                        + "<td>" + secdesc_lst.get(i).toString() + "</td><td>" + sportsname_lst.get(i).toString() + "</td>"
                        + "<td>" + type_lst.get(i).toString() + " - " + subtype_lst.get(i).toString() + "</td><td>" + sportslevel_lst.get(i).toString() + "</td><td>" + secured_lst.get(i).toString() + "</td>"
                        + "<td>" + description_lst.get(i).toString() + "</td><td>" + deprtmt_lst.get(i).toString() + "</td></tr>";
            }
            tableStr += "</table><br><br><br>"
                    + "<p style=text-align:left><br><br>Seal and Sign</p>";

            // Sets ReportsObj.filepath to ./concepts_reports, writes SAReports.html there, and
            // opens that path in HtmlEditorKitTest. Every run uses the same file name.
            String fileName = "SAReports.html";
            admin.ReportsObj.filepath = "./concepts_reports";
            admin.ReportsObj.createReport(tableStr, fileName);
            try {
                new HtmlEditorKitTest(admin.ReportsObj.filepath + "/" + fileName);
            } catch (URISyntaxException ex) {
                Logger.getLogger(New_Student_Achvmnt_Sports.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // Any code still non-zero after the branches above, including one left by the report step,
        // shows the database message.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Somthing Went Wrong With DB Query !!!");
            return;
        }

    }                                         

    /**
     * Copies the clicked coach's name and mobile number into the edit fields and sets the status
     * combo: "0" selects IN-ACTIVE and "1" selects ACTIVE. The join-date chooser is not filled, so
     * Update Coach needs a date chosen there.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int row = jTable2.getSelectedRow();

        jTextField4.setText(usrname_lst.get(row).toString());
        jTextField5.setText(mobno_lst.get(row).toString());
        if (status_lst.get(row).toString().equalsIgnoreCase("0")) {
            jComboBox9.setSelectedIndex(1);
        }
        if (status_lst.get(row).toString().equalsIgnoreCase("1")) {
            jComboBox9.setSelectedIndex(0);
        }

    }                                    

    /**
     * Imports achievements from a sheet made by Create. After the same context checks as Create,
     * it reads the file into named columns and validates every row. It then writes one upsert per
     * row to upload.txt and sends the file through admin.upload_and_exec. Statements use the same
     * usrid-studid key as Add Achievement, so re-importing a sheet updates rows rather than
     * duplicating them.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        // When the shared disallfeatures value contains "4", the import is refused before any
        // work.
        if(admin.glbObj.disallfeatures.contains("4")){
            JOptionPane.showMessageDialog(null, "Sorry this feeture is not allowed for u");
            return;
        }
        if (admin.glbObj.studids_lst == null) {
            JOptionPane.showMessageDialog(null, "Please load the student first");
            return;
        }
        if (admin.glbObj.studids_lst.size() == 0) {
            JOptionPane.showMessageDialog(null, "Please load the student first");
            return;
        }
        int batch_ind = jComboBox5.getSelectedIndex();
        if ((batch_ind == 0) || (batch_ind == -1)) {
            JOptionPane.showMessageDialog(null, "Please select the batch!!!");
            return;
        }
        int class_ind = jComboBox4.getSelectedIndex();
        if ((class_ind == 0) || (class_ind == -1)) {
            JOptionPane.showMessageDialog(null, "Please select the class!!!");
            return;
        }

        // The class and section context is recomputed exactly as in Load Students. classid_search,
        // batch_id and secid_search go into every imported statement.
        admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind - 1).toString();
        admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
        admin.glbObj.atttype = admin.glbObj.acdm_year_atttype_lst.get(class_ind - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctrl_class_type_cur = "0";

        int sec_ind = jComboBox6.getSelectedIndex();
        if (sec_ind > 0) {
            admin.glbObj.secid_search = admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
            admin.glbObj.exam_section = admin.glbObj.secid_search;
            admin.glbObj.secdesc_ctrlpnl = jComboBox6.getSelectedItem().toString();
        }
        if ((sec_ind == 0) || (sec_ind == -1)) {
            admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = "NA";
        }

        if ((class_ind > 0) && ((sec_ind == -1) || (sec_ind == 0))) {
            admin.glbObj.search_stud_by = "Class";
            class_wise_search = true;
            sec_wise_search = false;
        }
        if ((class_ind > 0) && (sec_ind > 0)) {
            admin.glbObj.search_stud_by = "Section";
            sec_wise_search = true;
            class_wise_search = false;
        }
        JFileChooser fileChooser = new JFileChooser();
        // The filter shows .xls files. The header names read below must match the ones Create
        // writes.
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }

        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path=======" + excelfile_path);

        Map<String, List> readExcelMap;
        // The sheet comes back as a map from name to column list. Each getListByName call below
        // fetches one column using the header names Create wrote.
        readExcelMap = fileFormatUtil_2.readExcel(excelfile_path);

        fileFormatUtil_2.getListByName(readExcelMap, "1_Studentname");
        admin.log.println("admin.glbObj.subname_lst==============" + admin.glbObj.subname_lst);

        // Wait dialog shown while the sheet is processed
        JDialog dlg = new JDialog();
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
        // Same modal wait dialog as Load Students, shown from a separate thread so the validation
        // and upload can run while it is visible.
        Thread t = new Thread(new Runnable() {
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();

        List username_lst = fileFormatUtil_2.getListByName(readExcelMap, "1_studentname");
        List roll_no_lst = fileFormatUtil_2.getListByName(readExcelMap, "2_rollno");
        List level_lst = fileFormatUtil_2.getListByName(readExcelMap, "3_level");

        List sprt_main_ctgy_lst = fileFormatUtil_2.getListByName(readExcelMap, "4_sportsmaincategory");
        List sprt_sub_ctgy_lst = fileFormatUtil_2.getListByName(readExcelMap, "5_sportssubcategory");
        List department_lst = fileFormatUtil_2.getListByName(readExcelMap, "6_department");
        List sportsname_lst = fileFormatUtil_2.getListByName(readExcelMap, "7_sportsname");
        List description_lst = fileFormatUtil_2.getListByName(readExcelMap, "8_description");
        List place_secured_lst = fileFormatUtil_2.getListByName(readExcelMap, "9_placesecured");

        List Usrid_lst = fileFormatUtil_2.getListByName(readExcelMap, "9a_userid");
        List Studid_lst = fileFormatUtil_2.getListByName(readExcelMap, "9b_studid");
        List Coach_lst = fileFormatUtil_2.getListByName(readExcelMap, "9c_coachname");

        // The eleven lists from student name through studid are compared pairwise in a chain. Any
        // mismatch stops the import before a single row is checked.
        if ((username_lst.size() != roll_no_lst.size()) || (roll_no_lst.size() != level_lst.size())
                || (level_lst.size() != sprt_main_ctgy_lst.size()) || (sprt_main_ctgy_lst.size() != sprt_sub_ctgy_lst.size()) || (sprt_sub_ctgy_lst.size() != department_lst.size())
                || (department_lst.size() != sportsname_lst.size()) || (sportsname_lst.size() != description_lst.size()) || (description_lst.size() != place_secured_lst.size())
                || (place_secured_lst.size() != Usrid_lst.size()) || (Usrid_lst.size() != Studid_lst.size())) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Sorry Inequal Columns");
            return;
        }
        // Rows are reported as x + 2 because sheet row 1 holds the headers, so the first data row
        // (x = 0) is row 2.
        for (int x = 0; x < username_lst.size(); x++) {
            String sname = admin.give_clean(username_lst.get(x).toString());
            if (sname.length() == 0) {
                JOptionPane.showMessageDialog(null, "in student name Empty strings now allowed check row===" + (x + 2));
            }
            // Each field is rejected if it contains, among others, _, &, @, #, an apostrophe, = or
            // a comma. Rejecting the apostrophe keeps the unescaped values written below from
            // breaking a statement.
            if (sname.contains("_") || sname.contains("&") || sname.contains("@") || sname.contains("#")
                    || sname.contains("\\?") || sname.contains("'") || sname.contains("\\$") || sname.contains("\\+")
                    || sname.contains("=") || sname.contains(",")) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Student Name, check row no: " + (x + 2));
                return;
            }
            String rollno_cur = admin.give_clean(roll_no_lst.get(x).toString().trim());
            if (rollno_cur.length() == 0) {

                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry Empty Roll No  not allowed, check row no: " + (x + 2));
                return;
            }
            if (rollno_cur.contains("_") || rollno_cur.contains("&") || rollno_cur.contains(".") || rollno_cur.contains("@") || rollno_cur.contains("#")
                    || rollno_cur.contains("\\?") || rollno_cur.contains("'") || rollno_cur.contains("\\$") || rollno_cur.contains("\\+")
                    || rollno_cur.contains("=") || rollno_cur.contains(",") || rollno_cur.contains("\\.")) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Roll No, check row no: " + (x + 2));
                return;
            }

            // Roll numbers other than NA or None must parse as an int: "12" passes, while "12A"
            // stops the import with the integer message.
            if (!rollno_cur.equals("NA") && !rollno_cur.equals("None")) {
                try {
                    int i = Integer.parseInt(rollno_cur);
                } catch (NumberFormatException nfe) {
                    dlg.setVisible(false);
                    JOptionPane.showMessageDialog(null, "Sorry Roll No should be an integer value");
                    return;
                }
                int occ = Collections.frequency(roll_no_lst, rollno_cur);
            }

            String level = admin.give_clean(level_lst.get(x).toString().trim());

            if (level.equalsIgnoreCase("NA") || level.equalsIgnoreCase("None")) {
            }
            if (level.length() == 0) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "in Level Empty strings not allowed check row===" + (x + 2));
                return;
            }
            if (level.contains("_") || level.contains("&") || level.contains("@") || level.contains("#")
                    || level.contains("\\?") || level.contains("'") || level.contains("\\$") || level.contains("\\+")
                    || level.contains("=") || level.contains(",")) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In  Level , check row no: " + (x + 2));
                return;
            }

            String sprt_main_category = admin.give_clean(sprt_main_ctgy_lst.get(x).toString().trim());
            if (sprt_main_category.equalsIgnoreCase("NA") || sprt_main_category.equalsIgnoreCase("None")) {
            }
            if (sprt_main_category.length() == 0) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "in Sport Main Category===" + (x + 2));
                return;
            }
            if (sprt_main_category.contains("_") || sprt_main_category.contains("&") || sprt_main_category.contains("@") || sprt_main_category.contains("#")
                    || sprt_main_category.contains("\\?") || sprt_main_category.contains("'") || sprt_main_category.contains("\\$") || sprt_main_category.contains("\\+")
                    || sprt_main_category.contains("=") || sprt_main_category.contains(",")) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In  Sport Main Category , check row no: " + (x + 2));
                return;
            }
            String sprt_sub_ctgy = admin.give_clean(sprt_sub_ctgy_lst.get(x).toString().trim());
            if (sprt_sub_ctgy.equalsIgnoreCase("NA") || sprt_sub_ctgy.equalsIgnoreCase("None")) {
            }
            if (sprt_sub_ctgy.length() == 0) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "in Sport Sub Category Empty strings not allowed check row===" + (x + 2));
                return;
            }
            if (sprt_sub_ctgy.contains("_") || sprt_sub_ctgy.contains("&") || sprt_sub_ctgy.contains("@") || sprt_sub_ctgy.contains("#")
                    || sprt_sub_ctgy.contains("\\?") || sprt_sub_ctgy.contains("'") || sprt_sub_ctgy.contains("\\$") || sprt_sub_ctgy.contains("\\+")
                    || sprt_sub_ctgy.contains("=") || sprt_sub_ctgy.contains(",")) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In  Sport Sub Category , check row no: " + (x + 2));
                return;
            }

            String department = admin.give_clean(department_lst.get(x).toString().trim());
            if (department.equalsIgnoreCase("NA") || department.equalsIgnoreCase("None")) {
            }
            if (department.length() == 0) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "in Department Empty strings not allowed check row===" + (x + 2));
                return;
            }
            if (department.contains("_") || department.contains("&") || department.contains("@") || department.contains("#")
                    || department.contains("\\?") || department.contains("'") || department.contains("\\$") || department.contains("\\+")
                    || department.contains("=") || department.contains(",")) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In  Department , check row no: " + (x + 2));
                return;
            }

            String sportsname = admin.give_clean(sportsname_lst.get(x).toString().trim());
            if (sportsname.equalsIgnoreCase("NA") || sportsname.equalsIgnoreCase("None")) {
            }
            if (sportsname.length() == 0) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "in Sports Name Empty strings not allowed check row===" + (x + 2));
                return;
            }
            if (sportsname.contains("_") || sportsname.contains("&") || sportsname.contains("@") || sportsname.contains("#")
                    || sportsname.contains("\\?") || sportsname.contains("'") || sportsname.contains("\\$") || sportsname.contains("\\+")
                    || sportsname.contains("=") || sportsname.contains(",")) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In  Sports Name , check row no: " + (x + 2));
                return;
            }

            String description = admin.give_clean(description_lst.get(x).toString().trim());
            if (description.equalsIgnoreCase("NA") || description.equalsIgnoreCase("None")) {
            }
            if (description.length() == 0) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "in Description Empty strings not allowed check row===" + (x + 2));
                return;
            }
            if (description.contains("_") || description.contains("&") || description.contains("@") || description.contains("#")
                    || description.contains("\\?") || description.contains("'") || description.contains("\\$") || description.contains("\\+")
                    || description.contains("=") || description.contains(",")) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In  Description , check row no: " + (x + 2));
                return;
            }

            String place_secured = admin.give_clean(place_secured_lst.get(x).toString().trim());
            if (place_secured.equalsIgnoreCase("NA") || place_secured.equalsIgnoreCase("None")) {
            }
            if (place_secured.length() == 0) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "in Place Secured Empty strings not allowed check row===" + (x + 2));
                return;
            }
            if (place_secured.contains("_") || place_secured.contains("&") || place_secured.contains("@") || place_secured.contains("#")
                    || place_secured.contains("\\?") || place_secured.contains("'") || place_secured.contains("\\$") || place_secured.contains("\\+")
                    || place_secured.contains("=") || place_secured.contains(",")) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In  Place Secured , check row no: " + (x + 2));
                return;
            }

            // studid and usrid must be present in every row, because together they form the upsert
            // key.
            String studid_cur = admin.give_clean(Studid_lst.get(x).toString().trim());
            if (studid_cur.isEmpty()) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Please Add Studid , check row :" + (x + 2));
                return;
            }
            if (studid_cur.length() == 0) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, " in Studid Empty String is not allowed");
                return;
            }
            if (studid_cur.contains("_") || studid_cur.contains("&") || studid_cur.contains("@") || studid_cur.contains("#")
                    || studid_cur.contains("\\?") || studid_cur.contains("'") || studid_cur.contains("\\$") || studid_cur.contains("\\+")
                    || studid_cur.contains("=") || studid_cur.contains(",")) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In  Studid Column , check row no: " + (x + 2));
                return;
            }

            String usrid_cur = admin.give_clean(Usrid_lst.get(x).toString().trim());
            if (usrid_cur.isEmpty()) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Please Add Userid , check row :" + (x + 2));
                return;
            }
            if (usrid_cur.length() == 0) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, " in Userid Empty String is not allowed");
                return;
            }
            if (usrid_cur.contains("_") || usrid_cur.contains("&") || usrid_cur.contains("@") || usrid_cur.contains("#")
                    || usrid_cur.contains("\\?") || usrid_cur.contains("'") || usrid_cur.contains("\\$") || usrid_cur.contains("\\+")
                    || usrid_cur.contains("=") || usrid_cur.contains(",")) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In  Coach Name Column , check row no: " + (x + 2));
                return;
            }

            String coach_name = admin.give_clean(Coach_lst.get(x).toString().trim());
            if (coach_name.equalsIgnoreCase("NA") || coach_name.equalsIgnoreCase("None")) {
            }
            if (coach_name.length() == 0) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "in Coach Name Empty strings now allowed check row===" + (x + 2));
                return;
            }
            if (coach_name.contains("_") || coach_name.contains("&") || coach_name.contains("@") || coach_name.contains("#")
                    || coach_name.contains("\\?") || coach_name.contains("'") || coach_name.contains("\\$") || coach_name.contains("\\+")
                    || coach_name.contains("=") || coach_name.contains(",")) {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Sorry No Special Characters Allowed In Coach Name, check row no: " + (x + 2));
                return;
            }
        }

        // The statements are written first to upload.txt in the working directory, deleting any
        // earlier copy. The file is then handed to upload_and_exec as a whole.
        String fileUpload = "upload.txt";
        OutputStream os = null;
        try {
            File f = new File(fileUpload);
            if (f.exists()) {
                f.delete();
            }
            os = new FileOutputStream(f);

            // Loops over level_lst, which the size check has made equal in length to the other
            // checked columns.
            for (int i = 0; i < level_lst.size(); i++) {

                String stud_name = admin.give_clean(username_lst.get(i).toString());
                String stud_enroll_no = admin.give_clean(roll_no_lst.get(i).toString().trim());
                String stud_level = admin.give_clean(level_lst.get(i).toString());
                String stud_sprt_main_category = admin.give_clean(sprt_main_ctgy_lst.get(i).toString());
                String stud_sprt_sub_category = admin.give_clean(sprt_sub_ctgy_lst.get(i).toString().trim());
                String stud_department = admin.give_clean(department_lst.get(i).toString().trim());
                String stud_sprt_name = admin.give_clean(sportsname_lst.get(i).toString().trim());
                String stud_sprt_description = admin.give_clean(description_lst.get(i).toString().trim());
                String stud_place_secured = admin.give_clean(place_secured_lst.get(i).toString().trim());

                String stud_id = admin.give_clean(Studid_lst.get(i).toString().trim());
                String usr_id = admin.give_clean(Usrid_lst.get(i).toString().trim());
                String coach_cur = admin.give_clean(Coach_lst.get(i).toString().trim());

                // Same key rule as Add Achievement: usrid 12 and studid 40 give "12-40". secdesc
                // comes from secid_search, so a class-wise import stores "NA".
                String key = usr_id + "-" + stud_id;
                // Values are inserted without sqlText. The apostrophe checks above keep each
                // statement well formed, so any new field needs the same check.
                String q = "insert into trueguide.tsportsachvmnt "
                        + "(sportsname,sportslevel,secured,description,type,subtype,department,instid,classid,secdesc,batchid,key,usrid,studid,coachname) "
                        + "values "
                        + "('" + stud_sprt_name + "', '" + stud_level + "','" + stud_place_secured + "',"
                        + "'" + stud_sprt_description + "','" + stud_sprt_main_category + "','" + stud_sprt_sub_category + "',"
                        + "'" + stud_department + "','" + admin.glbObj.instid + "',"
                        + "'" + admin.glbObj.classid_search + "','" + admin.glbObj.secid_search + "','" + admin.glbObj.batch_id + "',"
                        + "'" + key + "','" + usr_id + "','" + stud_id + "','" + coach_cur + "'"
                        + ") on conflict (key) do update set "
                        + "sportsname='" + stud_sprt_name + "',"
                        + "sportslevel='" + stud_level + "',"
                        + "secured='" + stud_place_secured + "',"
                        + "description='" + stud_sprt_description + "',"
                        + "type='" + stud_sprt_main_category + "',"
                        + "subtype='" + stud_sprt_sub_category + "',"
                        + "department='" + stud_department + "',"
                        + "coachname='" + coach_cur + "';";
                // getBytes uses the platform default charset. Statements are concatenated with
                // their trailing semicolons and no line breaks between them.
                os.write(q.getBytes());
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Codes 2 and 101, and any other non-zero code, each close the dialog and stop with a
        // message.
        File upload_and_exec = admin.upload_and_exec(fileUpload);
        if (admin.log.error_code == 2) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        } else if (admin.log.error_code == 101) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with the db");
            return;
        }
        if (admin.log.error_code == 9) {
            JOptionPane.showMessageDialog(null, "Update Failed...");
            return;
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        // With code 0, the file returned by upload_and_exec is opened in notepad.exe, a Windows
        // program, before the success message is shown.
        if ((admin.log.error_code == 0) || (admin.log.error_code == 8)) {
            try {
                Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Achvmnt_Sports.class.getName()).log(Level.SEVERE, null, ex);
            }
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, " Excel Sheet Imported Successfully... ");
        } else {
            int line = 0;
            String msg = "Excel Sheet format Error ";
            System.out.println("admin.log.error_code=" + admin.log.error_code);
            line = admin.log.error_code / 9;
            msg += " Line Number=" + line;
            JOptionPane.showMessageDialog(null, msg);
        }
    }                                         

    /**
     * Creates the Excel template for the loaded students. Name, roll number, usrid and studid are
     * prefilled for each student. The seven sports columns and the coach name are left empty for
     * the user to fill before Import.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        if(admin.glbObj.disallfeatures.contains("4")){
            JOptionPane.showMessageDialog(null, "Sorry this feeture is not allowed for u");
            return;
        }
        JFileChooser fileChooser = null;
        if(admin.glbObj.studids_lst==null){
            JOptionPane.showMessageDialog(null, "Please load the student first");
            return;
        }
        if(admin.glbObj.studids_lst.size()==0){
            JOptionPane.showMessageDialog(null, "Please load the student first");
            return;
        }
            int batch_ind = jComboBox5.getSelectedIndex();
            if ((batch_ind == 0) || (batch_ind == -1)) {
                JOptionPane.showMessageDialog(null, "Please select the batch!!!");
                return;
            }
            int class_ind = jComboBox4.getSelectedIndex();
            if ((class_ind == 0) || (class_ind == -1)) {
                JOptionPane.showMessageDialog(null, "Please select the class!!!");
                return;
            }

            admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.batch_id = admin.glbObj.acdm_yr_batchid_lst.get(class_ind - 1).toString();
            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_search = jComboBox4.getSelectedItem()
                    .toString();
            admin.glbObj.atttype = admin.glbObj.acdm_year_atttype_lst.get(class_ind - 1).toString();
            admin.glbObj.class_type_cur = admin.glbObj.ctrl_class_type_cur = "0";

            int sec_ind = jComboBox6.getSelectedIndex();
            if (sec_ind > 0) {
                admin.glbObj.secid_search = admin.glbObj.sec_id_lst.get(sec_ind - 1).toString();
                admin.glbObj.exam_section = admin.glbObj.secid_search;
                admin.glbObj.secdesc_ctrlpnl = jComboBox6.getSelectedItem().toString();
            }
            if ((sec_ind == 0) || (sec_ind == -1)) {
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secid_search = "NA";
            }

            if ((class_ind > 0) && ((sec_ind == -1) || (sec_ind == 0))) {
                admin.glbObj.search_stud_by = "Class";
                class_wise_search = true;
                sec_wise_search = false;
            }
            if ((class_ind > 0) && (sec_ind > 0)) {
                admin.glbObj.search_stud_by = "Section";
                sec_wise_search = true;
                class_wise_search = false;
            }

            fileChooser = new JFileChooser();
            FileNameExtensionFilter filter = new FileNameExtensionFilter(
                    "Excel File Templates of TrueGuide", "xls", "Excels");
            fileChooser.setFileFilter(filter);
            // The suggested file name uses the institution name and either the class name or the
            // section id. For example, institution X and class 5A give
            // X_5A_Sports_Achievment_details.xls.
            if (class_wise_search == true) {
                fileChooser.setSelectedFile(new File(admin.glbObj.inst_name + "_" + admin.glbObj.classname_search + "_Sports_Achievment_details.xls"));
            }
            if (sec_wise_search == true) {
                fileChooser.setSelectedFile(new File(admin.glbObj.inst_name + "_" + admin.glbObj.secid_search + "_Sports_Achievment_details.xls"));
            }
            if (fileChooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
                return;
            }

            String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
            admin.log.println("excelfile_tosave=====" + excelfile_tosave);
            String[] hdr = null;
            List cols[] = null;
            // Twelve headers. Their text is exactly what Import looks up, so renaming one here
            // needs the same change there.
            hdr = new String[12];

            cols = new List[12];

            hdr[0] = "1_studentname";
            hdr[1] = "2_rollno";
            hdr[2] = "3_level";

            hdr[3] = "4_sportsmaincategory";
            hdr[4] = "5_sportssubcategory";
            hdr[5] = "6_department";
            hdr[6] = "7_sportsname";
            hdr[7] = "8_description";
            hdr[8] = "9_placesecured";

            hdr[9] = "9a_userid";
            hdr[10] = "9b_studid";
            hdr[11] = "9c_coachname";

            cols[11] = null;
            cols[10] = null;
            cols[9] = null;
            cols[8] = null;
            cols[7] = null;
            cols[6] = null;
            cols[5] = null;
            cols[4] = null;
            cols[3] = null;
            cols[2] = null;
            cols[1] = null;
            cols[0] = null;

            // Each column gets its own list. The empty ones still reach createExcelHeader2, so the
            // sheet carries every header Import expects.
            cols[0] = new ArrayList();

            cols[1] = new ArrayList();
            cols[2] = new ArrayList();
            cols[3] = new ArrayList();
            cols[4] = new ArrayList();
            cols[5] = new ArrayList();
            cols[6] = new ArrayList();
            cols[7] = new ArrayList();
            cols[8] = new ArrayList();
            cols[9] = new ArrayList();
            cols[10] = new ArrayList();
            cols[11] = new ArrayList();

            // Rows come from the current student lists, so a sheet made after a name search
            // contains only the matching students.
            for (int i = 0; i < admin.glbObj.stud_userids_lst.size(); i++) {
                cols[0].add(admin.glbObj.username_lst.get(i).toString());
                cols[1].add(admin.glbObj.stud_rollno_lst.get(i).toString());
                
                cols[9].add(admin.glbObj.stud_userids_lst.get(i).toString());
                cols[10].add(admin.glbObj.studids_lst.get(i).toString());

            }

            // createExcelHeader2 pairs each header with its column list, and exportToExcel writes
            // that map to the chosen path. An IOException or a jxl WriteException ends with Create
            // Failed.
            Map<String, List> createExcelHeader = admin.excel.createExcelHeader2(hdr, cols);

            try {
                admin.excel.exportToExcel(excelfile_tosave, createExcelHeader);
            } catch (IOException ex) {
                Logger.getLogger(New_Student_Achvmnt_Sports.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null, "Create Failed...");
                return;
            } catch (WriteException ex) {
                Logger.getLogger(New_Student_Achvmnt_Sports.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null, "Create Failed...");
                return;
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with the db");
                return;
            }
            if (admin.log.error_code == 9) {
                JOptionPane.showMessageDialog(null, "Create Failed...");
                return;
            }
            JOptionPane.showMessageDialog(null, "Excel Sheet created successfully!!!");
        


    }                                         

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus when it is installed. Otherwise the default look and feel stays, and any
            // exception is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_Achvmnt_Sports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Achvmnt_Sports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Achvmnt_Sports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Achvmnt_Sports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread, where Swing expects components
                // to be created and shown.
                new New_Student_Achvmnt_Sports().setVisible(true);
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
    private javax.swing.JCheckBox jCheckBox10;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox jComboBox8;
    private javax.swing.JComboBox<String> jComboBox9;
    private com.toedter.calendar.JDateChooser jDate1;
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
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * jTable1 row indexes double as indexes into the admin.glbObj student lists, and jTable2 row
     * indexes double as indexes into the coach lists declared above.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    // End of variables declaration                   

    private void create_coach(String usrid, String stat, String jdat) {
        // Adds a coach row for this institution unless one already exists for the user. If the
        // select on usrid and instid returns rows (code 0), the coach exists and nothing is
        // written. Code 2, meaning no rows, leads to the insert with the given join date and
        // status.
        admin.glbObj.tlvStr2 = "select * from trueguide.tcoachtbl where usrid='" + usrid + "' and instid='" + admin.glbObj.instid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Network Connection Problem");
            return;
        } else if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "This Coach is Already Exist In this Institution");
            return;
        } else if (admin.log.error_code == 2) {
            // Status and date are stored as passed in, for example stat "1" with the formatted
            // chooser date. The new coach appears in jTable2 after Load Coachs.
            q = "insert into trueguide.tcoachtbl (usrid,instid,joindate,status) values('" + usrid + "','" + admin.glbObj.instid + "','" + jdat + "','" + stat + "')";
            admin.non_select(q);

            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "Network Connection Problem");
                return;
            } else if (admin.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Coach Created Sucessfully");
                return;

            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong in create coach !!");
                return;
            }
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong in create coach !");
            return;
        }
    }

    /**
     * Doubles each apostrophe so the text can sit inside a single-quoted SQL literal: it's becomes
     * it''s. A null argument returns null, which string concatenation then turns into the text
     * null.
     */
    private static String sqlText(String s) {
        return s == null ? null : s.replace("'", "''");
    }
}
