/*
 * Swing screen for finding and managing an institute's faculty. It loads teacher records from the
 * database in one of three ways: all of them, only teaching or only non-teaching staff, or those
 * whose name contains a search text. It then shows them in a table and acts on the selected row.
 * Load and search both run a 51-column query, copy each result column from admin.glbObj.genMap
 * into a parallel list field, and rebuild the table and an HTML login report from those lists in
 * one pass, so table row i always matches element i of every list. Row actions either stage the
 * row's values in admin.glbObj before opening another screen or run SQL statements directly. Excel
 * templates can be written and imported to insert faculty in bulk, every row being validated
 * before any insert, and reports and a QR-code page are produced as HTML and shown in an
 * HtmlEditorKitTest window.
 */
package miderex;

import fileFormatUtil.fileFormatUtil_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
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
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import jxl.write.WriteException;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibrary.TGAdminLib;

public class New_Faculty_Search extends javax.swing.JFrame{
    /**
     * Shared state taken from static fields of New_Login_MideRex when the frame is built, so the
     * login screen must have set them first. admin.glbObj is the channel through which this screen
     * hands values to the database helpers and to the screens it opens. admin.log.error_code is
     * where those helpers leave their outcome, with 0 treated as success and every other value
     * checked case by case below.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin  =  New_Login_MideRex.admin;
    /**
     * HTML login report listing name, login id and password of active staff. add_into_table
     * rebuilds it on every load or search, and the Login Report button displays it. It stays empty
     * until the first successful load or search.
     */
    public String tableStr_new  = "";
   
    private HtmlEditorKitTest htmlPane;
    /**
     * Extra per-teacher columns filled by load and search: employee code, caste, salary and
     * increment figures, and the tusertbl experience and publication fields, from genMap keys 37
     * to 51. Only Edit Details reads them, when it stages a row. Like every list below, element i
     * belongs to table row i.
     */
    private List empcode_lst = null;
    private List caste_lst   = null;
    private List this_exp_lst = null;     
    private List add_qual_lst  =    null;       
    private List nconf_lst      =   null;        
    private List inconf_lst      =     null;      
    private List npaper_lst      =     null;      
    private List intpaper_lst    =     null;    
    private List active_memeber_lst  =null;          
    private List passion_mem_lst  =   null;          
    private List awards_lst      =    null;       
    private List grossalary_lst  =    null;           
    private List incrementamt_lst =   null;            
    private List grosafterincrement_lst =null;                  
    private List incrementpercent_lst  =null; 
    /**
     * Per-teacher columns filled from genMap keys 1 to 27 in query order, for example contact_lst
     * from key 1, loginid_lst from key 8 (the mobno column), usrid_lst from key 23 and
     * teacherid_lst from key 24. add_into_table loops up to usrid_lst.size() and reads every list
     * at the same index, so all of them must hold the same number of elements.
     */
    public List contact_lst = null;
    public List dob_lst    = null;
    public List age_lst    =null;
    public List gender_lst = null;
    public  List spousename_lst = null;
    public  List address_lst  =  null;
    public  List maritalstat_lst = null;
    public  List loginid_lst =null;
    public  List passwd_lst =null;
    public  List staff_type_lst  = null;
    public  List classteacher_lst = null;
    public  List jdate_lst            =null;
    public  List pan_lst  =  null;
    public  List dl_lst    =null;
    public  List adhar_lst=null;
    public  List usrid_lst =null;
    public  List teacherid_lst =null;
    public  List usrname_lst =null;
    public  List post_lst =null;
    public  List uanno_lst =null;
    public  List esnno_lst=null;
    public  List qual_lst  = null;
    public  List exp_lst  = null;
    public  List exp_years_lst  = null;
    public  List desig_lst  =null;
    public  List netexm_lst=null;
    public  List fdp_lst  = null;
    public  List stat_lst  = null;
    /**
     * Lists from genMap keys 28 to 36, the unqualified this_exp to awards columns of the query.
     * Keys 37 to 45 repeat the same column names qualified with tusertbl and go into the matching
     * _lst fields above.
     */
    public List this_exp = null;
    List add_qual  =    null;       
    List nconf      =   null;        
     List inconf     =     null;      
    List npaper     =     null;      
    List intpaper    =     null;    
    List active_memeber  =null;          
    List passion_mem =   null;          
    List awards      =    null; 

    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton13;
    private JButton jButton14;
    private JButton jButton15;
    private JButton jButton16;
    private JButton jButton18;
    private JButton jButton2;
    private JButton jButton24;
    private JButton jButton25;
    private JButton jButton26;
    private JButton jButton27;
    private JButton jButton28;
    private JButton jButton29;
    private JButton jButton3;
    private JButton jButton30;
    private JButton jButton31;
    private JButton jButton4;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox3;
    private JCheckBox jCheckBox5;
    private JComboBox jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel38;
    private JLabel jLabel39;
    private JLabel jLabel40;
    private JLabel jLabel41;
    private JLabel jLabel42;
    private JLabel jLabel43;
    private JLabel jLabel44;
    private JLabel jLabel45;
    private JLabel jLabel46;
    private JLabel jLabel47;
    private JLabel jLabel48;
    private JLabel jLabel49;
    private JLabel jLabel50;
    private JLabel jLabel51;
    private JLabel jLabel7;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel11;
    private JPanel jPanel12;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    /**
     * Result grid. Column 12 holds the teacher id and column 13 the user id. Row i was added from
     * element i of the list fields, and the row actions rely on that when they index those lists
     * by the selected row.
     */
    private JTable jTable1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;

    /**
     * Builds the widgets and passes the frame to glb.populate_menu. It then stretches the frame to
     * the full screen size, which replaces the size chosen by pack at the end of initComponents.
     */
    public New_Faculty_Search() {
        initComponents();
        glb.populate_menu(this);
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the window's close button does
        // nothing and the back arrow is the way out of this screen.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // No faculty is selected on entry: the shared faculty index is reset to -1 and any table
        // selection is cleared, so nothing from an earlier visit counts as the current selection.
        admin.glbObj.faculty_table_indx=-1;
        jTable1.clearSelection();
        // The Import button of the student-update panel starts disabled.
        jButton9.setEnabled(false);
        
    }
     private void initComponents()
        {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jButton8 = new JButton();
        jScrollPane2 = new JScrollPane();
        jTable1 = new JTable();
        jPanel9 = new JPanel();
        jPanel7 = new JPanel();
        jLabel9 = new JLabel();
        jButton25 = new JButton();
        jButton29 = new JButton();
        jLabel24 = new JLabel();
        jLabel28 = new JLabel();
        jPanel8 = new JPanel();
        jLabel39 = new JLabel();
        jLabel40 = new JLabel();
        jButton30 = new JButton();
        jButton31 = new JButton();
        jLabel41 = new JLabel();
        jLabel42 = new JLabel();
        jLabel43 = new JLabel();
        jLabel44 = new JLabel();
        jLabel45 = new JLabel();
        jPanel3 = new JPanel();
        jLabel46 = new JLabel();
        jLabel47 = new JLabel();
        jLabel48 = new JLabel();
        jButton7 = new JButton();
        jButton9 = new JButton();
        jTextField3 = new JTextField();
        jPanel5 = new JPanel();
        jLabel7 = new JLabel();
        jButton24 = new JButton();
        jButton26 = new JButton();
        jLabel23 = new JLabel();
        jLabel27 = new JLabel();
        jPanel6 = new JPanel();
        jLabel29 = new JLabel();
        jLabel30 = new JLabel();
        jButton27 = new JButton();
        jButton28 = new JButton();
        jLabel31 = new JLabel();
        jLabel32 = new JLabel();
        jLabel33 = new JLabel();
        jLabel34 = new JLabel();
        jLabel35 = new JLabel();
        jPanel2 = new JPanel();
        jLabel36 = new JLabel();
        jLabel37 = new JLabel();
        jLabel38 = new JLabel();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jTextField2 = new JTextField();
        jPanel10 = new JPanel();
        jButton1 = new JButton();
        jTextField1 = new JTextField();
        jLabel49 = new JLabel();
        jPanel11 = new JPanel();
        jCheckBox3 = new JCheckBox();
        jCheckBox5 = new JCheckBox();
        jButton10 = new JButton();
        jButton11 = new JButton();
        jButton12 = new JButton();
        jButton13 = new JButton();
        jPanel4 = new JPanel();
        jButton2 = new JButton();
        jComboBox1 = new JComboBox<>();
        jButton6 = new JButton();
        jButton14 = new JButton();
        jCheckBox1 = new JCheckBox();
        jButton15 = new JButton();
        jButton16 = new JButton();
        jLabel51 = new JLabel();
        jPanel12 = new JPanel();
        jButton18 = new JButton();
        jTextField4 = new JTextField();
        jLabel50 = new JLabel();

        // Overridden by the constructor, which switches to DO_NOTHING_ON_CLOSE after this method
        // returns.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 153, 153));
        // Absolute layout with fixed pixel positions. Each component below is placed by
        // AbsoluteConstraints(x, y, width, height), where -1 keeps the component's preferred size.
        jPanel1.setLayout(new AbsoluteLayout());

        // The back-arrow icon is loaded from /img on the classpath, and a click on the label goes
        // to jLabel1MouseClicked.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt)
            {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new AbsoluteConstraints(10, 20, 50, 50));

        jButton8.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Delete Teacher");
        jButton8.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new AbsoluteConstraints(1170, 720, 167, 30));

        jTable1.setBackground(new Color(204, 204, 255));
        // Fourteen columns, in the order add_into_table fills each row. The last two carry the
        // teacher id and the user id, and Enable and Disable read column 12 by position.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Faculty Name", "Faculty Type", "Joining Date", "UAN No.", "ESN No.", "Post", "Qualification", "Contact", "DOB", "Gender", "Status", "Class Teacher?", "TID", "UID"
            }
        )
        {
            // Only the Class Teacher?, TID and UID cells can be edited in place, and every other
            // column is read-only.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, true, true, true
            };

            // columnIndex is a model column index and the array holds one flag per column, so
            // adding a header column also needs a flag added here.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A click on the table changes the selection colour. A key press resets the
        // selected-teacher fields in admin.glbObj, see jTable1KeyPressed.
        jTable1.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt)
            {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent evt)
            {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        // The table scrolls inside jScrollPane2, placed below the search, filter, operations and
        // QR panels.
        jPanel1.add(jScrollPane2, new AbsoluteConstraints(0, 260, 1330, 430));

        jPanel9.setBackground(new Color(25, 153, 163));
        jPanel9.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), BorderFactory.createBevelBorder(BevelBorder.RAISED)));
        jPanel9.setLayout(new AbsoluteLayout());

        jPanel7.setBackground(new Color(25, 160, 165));
        jPanel7.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel7.setLayout(new AbsoluteLayout());

        jLabel9.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setText("Import Excel Sheet:");
        jPanel7.add(jLabel9, new AbsoluteConstraints(20, 60, -1, -1));

        jButton25.setText("Import");
        // In the creation panel, Import reads the nine-column sheet and inserts one faculty per
        // row (jButton25), while Create just below writes that empty template (jButton29).
        jButton25.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton25ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton25, new AbsoluteConstraints(180, 60, 120, -1));

        jButton29.setText("Create");
        jButton29.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton29ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton29, new AbsoluteConstraints(180, 30, 120, -1));

        jLabel24.setBackground(new Color(35, 153, 163));
        jLabel24.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel24.setForeground(new Color(255, 255, 255));
        jLabel24.setText("Create Excel Sheet:");
        jPanel7.add(jLabel24, new AbsoluteConstraints(20, 30, 140, -1));

        jLabel28.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel28.setForeground(new Color(255, 255, 255));
        jLabel28.setText("Create faculty through Excel Sheet:");
        jPanel7.add(jLabel28, new AbsoluteConstraints(10, 0, -1, -1));

        jPanel8.setBackground(new Color(0, 153, 153));
        jPanel8.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel8.setLayout(new AbsoluteLayout());

        jLabel39.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel39.setForeground(new Color(255, 255, 255));
        jLabel39.setText("Import Excel Sheet:");
        jPanel8.add(jLabel39, new AbsoluteConstraints(10, 150, -1, -1));

        jLabel40.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel40.setForeground(new Color(255, 255, 255));
        jLabel40.setText("-Section-");
        jPanel8.add(jLabel40, new AbsoluteConstraints(110, 80, -1, -1));

        jButton30.setText("Import");
        jButton30.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton30ActionPerformed(evt);
            }
        });
        jPanel8.add(jButton30, new AbsoluteConstraints(170, 150, 120, -1));

        jButton31.setText("Create");
        jButton31.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton31ActionPerformed(evt);
            }
        });
        jPanel8.add(jButton31, new AbsoluteConstraints(170, 120, 120, -1));

        jLabel41.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel41.setForeground(new Color(255, 255, 255));
        jLabel41.setText("Create Excel Sheet:");
        jPanel8.add(jLabel41, new AbsoluteConstraints(10, 120, -1, -1));

        jLabel42.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel42.setForeground(new Color(255, 255, 255));
        jLabel42.setText("Select Class:");
        jPanel8.add(jLabel42, new AbsoluteConstraints(10, 40, -1, -1));

        jLabel43.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel43.setForeground(new Color(255, 255, 255));
        jLabel43.setText("-Class-");
        jPanel8.add(jLabel43, new AbsoluteConstraints(110, 40, -1, -1));

        jLabel44.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel44.setForeground(new Color(255, 255, 255));
        jLabel44.setText("Select Section:");
        jPanel8.add(jLabel44, new AbsoluteConstraints(10, 80, -1, -1));

        jLabel45.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel45.setForeground(new Color(255, 255, 255));
        jLabel45.setText("Create Students through Excel Sheet:");
        jPanel8.add(jLabel45, new AbsoluteConstraints(10, 10, -1, -1));

        jPanel7.add(jPanel8, new AbsoluteConstraints(900, 10, 440, 190));

        jPanel3.setBackground(new Color(0, 153, 153));
        jPanel3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jLabel46.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel46.setForeground(new Color(255, 255, 255));
        jLabel46.setText("Update Student Details through Excel Sheet:");

        jLabel47.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel47.setForeground(new Color(255, 255, 255));
        jLabel47.setText("Create Excel Sheet:");

        jLabel48.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel48.setForeground(new Color(255, 255, 255));
        jLabel48.setText("Import Excel Sheet:");

        jButton7.setText("Create");
        jButton7.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton7ActionPerformed(evt);
            }
        });

        jButton9.setText("Import");
        jButton9.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton9ActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(jLabel46, GroupLayout.PREFERRED_SIZE, 276, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel47)
                        .addGap(42, 42, 42)
                        .addComponent(jButton7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel48)
                        .addGap(42, 42, 42)
                        .addComponent(jButton9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jTextField3, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel46)
                    .addComponent(jTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel47)
                    .addComponent(jButton7))
                .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(jLabel48))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(jButton9)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel7.add(jPanel3, new AbsoluteConstraints(900, 210, 440, 110));

        // The creation panel goes at the top of jPanel9, with the seven-column panel jPanel5 below
        // it. jPanel9 itself sits to the right of the search panels.
        jPanel9.add(jPanel7, new AbsoluteConstraints(10, 10, 310, 90));

        jPanel5.setBackground(new Color(25, 160, 165));
        jPanel5.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel5.setLayout(new AbsoluteLayout());

        jLabel7.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel7.setForeground(new Color(255, 255, 255));
        jLabel7.setText("Import Excel Sheet:");
        jPanel5.add(jLabel7, new AbsoluteConstraints(20, 50, -1, -1));

        jButton24.setText("Import");
        // In this panel, Import reads a sheet in the seven-column layout and inserts one faculty
        // per row (jButton24), and Create writes that empty template (jButton26).
        jButton24.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton24ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton24, new AbsoluteConstraints(180, 50, 120, -1));

        jButton26.setText("Create");
        jButton26.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton26ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton26, new AbsoluteConstraints(180, 20, 120, -1));

        jLabel23.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel23.setForeground(new Color(255, 255, 255));
        jLabel23.setText("Create Excel Sheet:");
        jPanel5.add(jLabel23, new AbsoluteConstraints(20, 20, 140, -1));

        jLabel27.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel27.setForeground(new Color(255, 255, 255));
        jLabel27.setText("Update faculty through Excel Sheet:");
        jPanel5.add(jLabel27, new AbsoluteConstraints(10, 0, -1, -1));

        jPanel6.setBackground(new Color(0, 153, 153));
        jPanel6.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel6.setLayout(new AbsoluteLayout());

        jLabel29.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel29.setForeground(new Color(255, 255, 255));
        jLabel29.setText("Import Excel Sheet:");
        jPanel6.add(jLabel29, new AbsoluteConstraints(10, 150, -1, -1));

        jLabel30.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel30.setForeground(new Color(255, 255, 255));
        jLabel30.setText("-Section-");
        jPanel6.add(jLabel30, new AbsoluteConstraints(110, 80, -1, -1));

        jButton27.setText("Import");
        jButton27.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton27ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton27, new AbsoluteConstraints(170, 150, 120, -1));

        jButton28.setText("Create");
        jButton28.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton28ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton28, new AbsoluteConstraints(170, 120, 120, -1));

        jLabel31.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel31.setForeground(new Color(255, 255, 255));
        jLabel31.setText("Create Excel Sheet:");
        jPanel6.add(jLabel31, new AbsoluteConstraints(10, 120, -1, -1));

        jLabel32.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel32.setForeground(new Color(255, 255, 255));
        jLabel32.setText("Select Class:");
        jPanel6.add(jLabel32, new AbsoluteConstraints(10, 40, -1, -1));

        jLabel33.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel33.setForeground(new Color(255, 255, 255));
        jLabel33.setText("-Class-");
        jPanel6.add(jLabel33, new AbsoluteConstraints(110, 40, -1, -1));

        jLabel34.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel34.setForeground(new Color(255, 255, 255));
        jLabel34.setText("Select Section:");
        jPanel6.add(jLabel34, new AbsoluteConstraints(10, 80, -1, -1));

        jLabel35.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel35.setForeground(new Color(255, 255, 255));
        jLabel35.setText("Create Students through Excel Sheet:");
        jPanel6.add(jLabel35, new AbsoluteConstraints(10, 10, -1, -1));

        jPanel5.add(jPanel6, new AbsoluteConstraints(900, 10, 440, 190));

        jPanel2.setBackground(new Color(0, 153, 153));
        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jLabel36.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel36.setForeground(new Color(255, 255, 255));
        jLabel36.setText("Update Student Details through Excel Sheet:");

        jLabel37.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel37.setForeground(new Color(255, 255, 255));
        jLabel37.setText("Create Excel Sheet:");

        jLabel38.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel38.setForeground(new Color(255, 255, 255));
        jLabel38.setText("Import Excel Sheet:");

        jButton3.setText("Create");
        jButton3.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton3ActionPerformed(evt);
            }
        });

        jButton4.setText("Import");
        jButton4.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton4ActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(jLabel36, GroupLayout.PREFERRED_SIZE, 276, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel37)
                        .addGap(42, 42, 42)
                        .addComponent(jButton3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel38)
                        .addGap(42, 42, 42)
                        .addComponent(jButton4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jTextField2, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel36)
                    .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel37)
                    .addComponent(jButton3))
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(jLabel38))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(jButton4)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel5.add(jPanel2, new AbsoluteConstraints(900, 210, 440, 110));

        jPanel9.add(jPanel5, new AbsoluteConstraints(10, 110, 310, 80));

        jPanel1.add(jPanel9, new AbsoluteConstraints(1000, 10, 330, 200));

        jPanel10.setBackground(new Color(60, 130, 143));
        jPanel10.setBorder(new SoftBevelBorder(BevelBorder.RAISED, new Color(0, 0, 0), new Color(0, 0, 0), new Color(204, 204, 204), new Color(153, 153, 153)));
        jPanel10.setLayout(new AbsoluteLayout());

        jButton1.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Search");
        // Search runs a case-insensitive name match that needs at least three characters, see
        // jButton1ActionPerformed.
        jButton1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel10.add(jButton1, new AbsoluteConstraints(801, 10, 110, 30));

        jTextField1.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jTextField1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel10.add(jTextField1, new AbsoluteConstraints(160, 10, 630, 30));

        jLabel49.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel49.setForeground(new Color(255, 255, 255));
        jLabel49.setText("Enter Faculty Name:");
        jPanel10.add(jLabel49, new AbsoluteConstraints(10, 9, 140, 30));

        jPanel1.add(jPanel10, new AbsoluteConstraints(70, 20, 920, 50));

        jPanel11.setBackground(new Color(60, 130, 143));
        jPanel11.setBorder(new SoftBevelBorder(BevelBorder.RAISED, new Color(0, 0, 0), new Color(0, 0, 0), new Color(204, 204, 204), new Color(153, 153, 153)));
        jPanel11.setLayout(new AbsoluteLayout());

        jCheckBox3.setBackground(new Color(153, 255, 204));
        jCheckBox3.setText("Non-Teaching Staff");
        // The two staff-type boxes act as a pair through their click handlers, and whichever one
        // is ticked becomes the filter for Load All Faculty.
        jCheckBox3.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt)
            {
                jCheckBox3MouseClicked(evt);
            }
        });
        jPanel11.add(jCheckBox3, new AbsoluteConstraints(160, 10, 140, 30));

        jCheckBox5.setBackground(new Color(153, 255, 204));
        jCheckBox5.setText("Teaching Staff");
        jCheckBox5.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt)
            {
                jCheckBox5MouseClicked(evt);
            }
        });
        jPanel11.add(jCheckBox5, new AbsoluteConstraints(10, 10, 140, 30));

        jButton10.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton10.setText("Load All Faculty");
        // Load All Faculty fills the list fields and the table for the current institute, see
        // jButton10ActionPerformed.
        jButton10.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton10, new AbsoluteConstraints(310, 10, 140, 29));

        jButton11.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton11.setText("Faculty Details Reports");
        jButton11.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton11, new AbsoluteConstraints(700, 10, 190, 30));

        jButton12.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton12.setText("Create Faculty");
        // Create Faculty opens the faculty configuration screen in create mode.
        jButton12.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton12, new AbsoluteConstraints(460, 10, -1, 30));

        jButton13.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton13.setText("Edit Details");
        // Edit Details opens the same configuration screen in edit mode with the selected row's
        // values staged.
        jButton13.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton13, new AbsoluteConstraints(590, 10, -1, 30));

        jPanel1.add(jPanel11, new AbsoluteConstraints(70, 70, 920, 50));

        jPanel4.setBackground(new Color(60, 130, 143));
        jPanel4.setBorder(BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new AbsoluteLayout());

        jButton2.setText("SUBMIT");
        jButton2.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new AbsoluteConstraints(180, 30, 130, 30));

        // Item positions matter. jButton2ActionPerformed opens a screen for indexes 1, 2 and 3,
        // and index 0 (Select) opens nothing.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Select", "Add Time Table", "Add As Class Teacher", "Allot Subjects" }));
        jPanel4.add(jComboBox1, new AbsoluteConstraints(10, 30, 160, 30));

        jButton6.setText("Delete");
        jButton6.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6, new AbsoluteConstraints(430, 30, 130, 30));

        jButton14.setText("Enable");
        jButton14.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton14, new AbsoluteConstraints(720, 30, 80, 30));

        // When ticked, Delete skips the dependency counts and removes the teacher record directly.
        // It is unticked again after a successful delete.
        jCheckBox1.setText("Force Delete");
        jPanel4.add(jCheckBox1, new AbsoluteConstraints(320, 30, 100, 30));

        jButton15.setText("Disable");
        // Disable and Enable set tteachertbl.status to 0 and 1 for the selected user.
        jButton15.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton15, new AbsoluteConstraints(620, 30, 90, 30));

        jButton16.setText("Login Report");
        // Login Report shows tableStr_new as an HTML page.
        jButton16.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton16, new AbsoluteConstraints(810, 30, -1, 30));

        jLabel51.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel51.setForeground(new Color(255, 255, 255));
        jLabel51.setText("OPERATIONS:");
        jPanel4.add(jLabel51, new AbsoluteConstraints(10, 10, -1, -1));

        jPanel1.add(jPanel4, new AbsoluteConstraints(70, 120, 920, 70));

        jPanel12.setBackground(new Color(0, 153, 153));
        jPanel12.setBorder(BorderFactory.createEtchedBorder());
        jPanel12.setLayout(new AbsoluteLayout());

        jButton18.setText("GEN. QR CODE");
        // GEN. QR CODE builds a printable page with a QR image for the text typed in jTextField4.
        jButton18.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel12.add(jButton18, new AbsoluteConstraints(700, 10, 110, 30));
        jPanel12.add(jTextField4, new AbsoluteConstraints(230, 10, 440, 30));

        jLabel50.setFont(new Font("Times New Roman", 0, 16)); // NOI18N
        jLabel50.setForeground(new Color(255, 255, 255));
        jLabel50.setText("QR CODE text:");
        jPanel12.add(jLabel50, new AbsoluteConstraints(10, 10, 190, 30));

        jPanel1.add(jPanel12, new AbsoluteConstraints(70, 190, 920, 50));

        // jPanel1 is wrapped in jScrollPane1 so that the fixed-pixel layout can be scrolled when
        // the screen is smaller than the panel.
        jScrollPane1.setViewportView(jPanel1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 1365, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 807, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        // pack sizes the frame from the preferred sizes above, including the 1365 by 807 preferred
        // size of the scroll pane. The constructor then resizes the frame to the screen.
        pack();
    }

    /**
     * Back navigation. The label is disabled before screens are switched, so a second click that
     * arrives before this frame hides returns at the first check instead of opening another
     * Welcome_New.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {                                    
        if(!jLabel1.isEnabled())
        {
            return;
        }
        jLabel1.setEnabled(false);
        Welcome_New obj = new Welcome_New();
        obj.setVisible(true);
        this.setVisible(false);
    } 
    /**
     * Rebuilds both the table and tableStr_new from the list fields in a single pass. Call it only
     * after a load or search has filled every list, because each list is read at every index up to
     * usrid_lst.size().
     */
    public void add_into_table()
    {
        // total_teachers in admin.glbObj is set to the number of rows about to be shown.
        admin.glbObj.total_teachers=(int)(usrid_lst.size());
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        // Removing row 0 until none remain empties the model, so rows from an earlier load or
        // search never mix with the new ones.
        while(model.getRowCount()>0)
        {
            model.removeRow(0);
        }
      
        String status = "";
        String ftype="";
        String clstcr="";
         // The report is reset here and built alongside the table rows, with the institute name as
         // its heading.
         tableStr_new="";
            tableStr_new+="<html><body>";
        tableStr_new+="<center><p><span style=\"font-size:20px;\">"+admin.glbObj.inst_name+"<br> Teacher Login Report</span></p></center>";
        
        tableStr_new+="<table border=\"1\" style=\"width: 1000px;\"><tr><td>NAME</td><td>LOGINID</td><td>PASSWORD</td></tr>";
        
             for(int i=0;i<usrid_lst.size();i++)
             {
                  // Status codes map as 1 to Active, 0 to InActive and -1 to Blocked. The text is
                  // shown in the Status column.
                  if(stat_lst.get(i).toString().equals("1"))
                  {
                     status="Active";
                  }
               if(stat_lst.get(i).toString().equals("0"))
                  {
                     status="InActive";
                  }
               if(stat_lst.get(i).toString().equals("-1"))
               {
                   status="Blocked";
               }
                   
                  // Staff type 0 shows as Teaching and 1 as Non-Teaching. These are the same codes
                  // that the Teaching and Non-Teaching check boxes send as the stafftype1 filter.
                  if(staff_type_lst.get(i).toString().equals("0")) 
                 {
                     ftype="Teaching";
                 }
                   if(staff_type_lst.get(i).toString().equals("1")) 
                 {
                     ftype="Non-Teaching";
                 }
                   // Any class-teacher value other than 1 shows as No.
                   if(classteacher_lst.get(i).toString().equals("1"))
                   {
                       clstcr="Yes";
                   }
                   else
                   {
                       clstcr="No";
                   }
                   System.out.println("usrname_lst.get(i).toString()========"+usrname_lst.get(i).toString());
                   System.out.println("uanno_lst.get(i).toString()==="+uanno_lst.get(i).toString());
                   System.out.println("esnno_lst.get(i).toString()=="+esnno_lst.get(i).toString());
                   System.out.println("post_lst.get(i).toString()=="+post_lst.get(i).toString());
                   System.out.println("qual_lst.get(i).toString()=="+qual_lst.get(i).toString());
                   System.out.println("contact_lst.get(i).toString()=="+contact_lst.get(i).toString());
                   System.out.println("dob_lst.get(i).toString()=="+dob_lst.get(i).toString());
                   System.out.println("gender_lst.get(i).toString()=="+gender_lst.get(i).toString());
                   System.out.println("status=="+status);
                   System.out.println("clstcr=="+clstcr);
                 // only active teachers go into the login report
                 if(stat_lst.get(i).toString().equals("1"))
                 {
                     
                    // Stored names use -dot- in place of a full stop and are turned back for
                    // display, so X-dot-Y appears as X.Y in both the report and the table.
                    tableStr_new+="<tr><td>"+usrname_lst.get(i).toString().replace("-dot-", ".")+"</td><td>"+loginid_lst.get(i).toString()+"</td><td>"+passwd_lst.get(i).toString()+"</td></tr>";
                 }
                         // Rows are added in list order, which is what lets the row actions use
                         // the selected row index directly on the lists.
                         model.addRow(new Object[]{usrname_lst.get(i).toString().replace("-dot-", "."),ftype,
                                        jdate_lst.get(i).toString(),uanno_lst.get(i).toString(),esnno_lst.get(i).toString(),
                                        post_lst.get(i).toString(),qual_lst.get(i).toString(),contact_lst.get(i).toString(),dob_lst.get(i).toString(),
                                            gender_lst.get(i).toString(),status,clstcr, teacherid_lst.get(i).toString(), usrid_lst.get(i).toString()});
           }
            // Closing tags complete the page, which then stays in tableStr_new until the next load
            // or search.
            tableStr_new+="</tbody>";
            tableStr_new+="</table>";
            tableStr_new+="</body>";
            tableStr_new+="</html>";
    }
    /**
     * Only the selection colour changes on a click. The selected row itself is read later by each
     * action through getSelectedRow.
     */
    private void jTable1MouseClicked(MouseEvent evt) {                                     
        jTable1.setSelectionBackground(Color.BLACK);
    }                                    

    /**
     * Any key press in the table clears the selected teacher's id, user id, name, contact, mobile,
     * PAN, licence, Aadhaar and password fields in admin.glbObj and sets faculty_table_indx back
     * to -1. The row actions on this screen do not use these fields for their own selection; they
     * read getSelectedRow and the list fields.
     */
    private void jTable1KeyPressed(KeyEvent evt) {                                   
        jTable1.setSelectionBackground(Color.lightGray);
        admin.glbObj.teacherid_ctrlpnl="";
        admin.glbObj.ctrl_teacher_userid="";
        admin.glbObj.ctrl_teacher_user_name="";
        admin.glbObj.ctrl_teacher_contact_no="";
        admin.glbObj.cntrl_teacher_mobno="";
        admin.glbObj.teacher_ctrl_pan="";
        admin.glbObj.teacher_ctrl_dl="";
        admin.glbObj.teacher_ctrl_adhar="";
        admin.glbObj.teacher_ctrl_password="";
        admin.glbObj.faculty_table_indx=-1;
    }   

    /**
     * Imports a seven-column sheet, the layout written by jButton26, and inserts one user record
     * and one teacher record per row. The whole sheet is validated first, and the first bad row
     * stops the import with a message before anything is written.
     */
    private void jButton24ActionPerformed(ActionEvent evt)
    {                                          
        // When admin.glbObj.disallfeatures contains 4, the import is refused. The same check
        // guards both template writers and the other import.
        if(admin.glbObj.disallfeatures.contains("4"))
        {
            JOptionPane.showMessageDialog(null,"Sorry this feeture is not allowed for u");
            return;
        }
       JFileChooser fileChooser = new JFileChooser();
         // Both strings after the description are accepted extensions, so the chooser lists files
         // ending in xls or Excels.
         FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls","Excels");
         fileChooser.setFileFilter(filter);
         if(fileChooser.showOpenDialog(this)!=JFileChooser.APPROVE_OPTION)
             return;
         String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
         admin.log.println("excelfile_path======="+excelfile_path);
         // readExcel returns columns keyed by header text, and getListByName picks each one by
         // that exact text. The names here must therefore match the template written by jButton26
         // character for character, including the spelling 2_conatactno.
         Map<String, List> readExcelMap = fileFormatUtil_2.readExcel(excelfile_path);
         List faculty_name_lst           = fileFormatUtil_2.getListByName(readExcelMap,"1_facultyname");
        List faculty_contact_no_lst      = fileFormatUtil_2.getListByName(readExcelMap,"2_conatactno");
        List fpan_lst                = fileFormatUtil_2.getListByName(readExcelMap,"3_fpan");
        List fadhar_lst             = fileFormatUtil_2.getListByName(readExcelMap,"4_Adhar");
        List ftype_lst               = fileFormatUtil_2.getListByName(readExcelMap,"5_ftype");
        List drivingLicence_lst      = fileFormatUtil_2.getListByName(readExcelMap,"6_drivingLicence");
         List joiningdate_lst      = fileFormatUtil_2.getListByName(readExcelMap,"7_joiningdate");
        
       
        // Every column must have as many values as the name column. Otherwise nothing is validated
        // or inserted, and each column's size is logged in the else branch.
        if(faculty_name_lst.size()==faculty_contact_no_lst.size() && 
           faculty_contact_no_lst.size()==fpan_lst.size() &&
           fpan_lst.size()==fadhar_lst.size() &&
           fadhar_lst.size()==ftype_lst.size() && 
                ftype_lst.size()==drivingLicence_lst.size() &&
                ftype_lst.size()==joiningdate_lst.size())
        {
            // Validation pass. It only reads the lists and returns on the first failing row, so
            // the database work further down starts only after every row has passed.
            for(int x=0;x<faculty_name_lst.size();x++)
            {
                String fname = faculty_name_lst.get(x).toString();
                if(fname.length()==0)
                {
                    // Reported row numbers add 2 to the list index because the first sheet row
                    // holds the headers, so index 0 is row 2.
                    JOptionPane.showMessageDialog(null,"Empty String is not allowed in Faculty name check row=="+(x+2)+" and faculty name=="+fname);
                    return;
                }
                // Names may not be empty, may not be NA in any letter case, and may not contain
                // characters such as underscore, ampersand, full stop, at sign, hash, apostrophe,
                // equals or comma. For example, Mr. X fails on the full stop.
                if(fname.contains("_")||fname.contains("&")||fname.contains(".")||fname.contains("@")||fname.contains("#")||fname.contains("\\?")||
                        fname.contains("'")||fname.contains("\\$")||fname.contains("\\+")||fname.contains("=")||fname.contains(",")||fname.contains("\\."))
                {
                    JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In faculty Name check row=="+(x+2)+" and faculty name=="+fname);
                    return;
                }
                if(fname.equalsIgnoreCase("NA"))
                {
                    JOptionPane.showMessageDialog(null,"Sorry NA In faculty Name check row=="+(x+2)+" and faculty name=="+fname);
                    return;
                }
                // Contact numbers are trimmed at both ends. Unless the value is NA in any letter
                // case, it must be exactly 10 characters long, so 98765 43210 with an inner space
                // has 11 characters and is rejected as too long.
                String contactno = faculty_contact_no_lst.get(x).toString().trim();
                if(!contactno.equalsIgnoreCase("NA"))
                {
                    if(contactno.length()==0)
                    {
                        JOptionPane.showMessageDialog(null,"Empty String is not allowed in contact no check row=="+(x+2)+" and contact no=="+contactno+"====faculty name=="+fname);
                        return;
                    }
                    if(contactno.length()<10)
                    {
                        JOptionPane.showMessageDialog(null,"Contact  No cannot be less than 10 digits check row=="+(x+2)+" and contact no=="+contactno+"====faculty name=="+fname);
                        return;
                    }
                    if(contactno.length()>10)
                    {
                        JOptionPane.showMessageDialog(null,"Contact  No cannot be more than 10 digits check row=="+(x+2)+" and contact no=="+contactno+"====faculty name=="+fname);
                        return;
                    }
                }
                // The character check also runs for NA values, which pass it.
                if(contactno.contains("_")||contactno.contains("&")||contactno.contains(".")||contactno.contains("@")||contactno.contains("#")||contactno.contains("\\?")||
                        contactno.contains("'")||contactno.contains("\\$")||contactno.contains("\\+")||contactno.contains("=")||contactno.contains("\\."))
                {
                    JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In Contact No check row=="+(x+2)+" and contact no=="+contactno+"====faculty name=="+fname);
                    return;
                }
                
                
                // PAN is trimmed and may not be 0 or empty. NA and None meet no further check in
                // the two branches below.
                String fpan = fpan_lst.get(x).toString().trim();
                if(fpan.equals("0"))
                {
                    JOptionPane.showMessageDialog(null,"Zero PAN Number Not Allowed check row=="+(x+2)+" and PAN no=="+fpan+"====faculty name=="+fname);
                    return;
                }
                if(fpan.length()==0)
                {
                    JOptionPane.showMessageDialog(null,"Sorry Empty Pan No  not allowed, check row=="+(x+2)+" and roll no=="+fpan+"====student name=="+fname);
                    return;
                }
                if(fpan.contains("_")||fpan.contains("&")||fpan.contains(".")||fpan.contains("@")||fpan.contains("#")||fpan.contains("\\?")||
                        fpan.contains("'")||fpan.contains("\\$")||fpan.contains("\\+")||fpan.contains("=")||fpan.contains(",")||fpan.contains("\\."))
                {
                    JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In PAN No, check row=="+(x+2)+" PAN no=="+fpan+"==== faculty name=="+fname);
                    return;
                }
                if(fpan.equals("NA"))
                {
                    
                    ;
                }
                else if (fpan.equals("None"))
                {
                    ;
                }
                // Faculty type is checked untrimmed here, though the insert pass trims it before
                // storing. It may not be empty or NA in any letter case.
                String ftype = ftype_lst.get(x).toString();
                if(ftype.contains("_")||ftype.contains("&")||ftype.contains(".")||ftype.contains("@")||ftype.contains("#")||ftype.contains("\\?")||
                        ftype.contains("'")||ftype.contains("\\$")||ftype.contains("\\+")||ftype.contains("=")||ftype.contains("\\."))
                {
                    JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In faculty type  check row=="+(x+2)+" faculty name=="+fname);
                    return;
                }
                if(ftype.length()==0)
                {
                    JOptionPane.showMessageDialog(null,"Empty String not allowed in faculty type check row=="+(x+2)+" and faculty name=="+fname);
                    return;
                }
                if(ftype.equalsIgnoreCase("NA"))
                {
                    JOptionPane.showMessageDialog(null,"faculty type cannot be NA in check row=="+(x+2)+" faculty name=="+fname);
                    return;
                }
                String fdl = drivingLicence_lst.get(x).toString().trim();
                // Only the exact spellings NA, na and Na skip the driving-licence checks. nA goes
                // through them and passes as an ordinary two-letter value.
                if(fdl.equals("NA")||fdl.equals("na")||fdl.equals("Na"))
                {
                 //Checks are skipped when the field is NA
                }
                else{
                    if(fdl.length()==0)
                    {
                        JOptionPane.showMessageDialog(null,"Empty String not allowed in Driving Licence check row=="+(x+2)+" and Driving Licence=="+fdl+"====Faculty name=="+fname);
                        return;
                    }
                    if(fdl.contains("_")||fdl.contains("&")||fdl.contains(".")||fdl.contains("@")||fdl.contains("#")||fdl.contains("\\?")||
                    fdl.contains("'")||fdl.contains("\\$")||fdl.contains("\\+")||fdl.contains("=")||fdl.contains("\\."))
                    {
                        JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In Driving Licence check row=="+(x+2)+" and Driving Licence=="+fdl+"====Faculty name=="+fname);
                        return;
                    }
                }
               // Joining dates follow the same rule and no date format is checked. Because the
               // full stop is in the character list, a date written with full stops as separators
               // is rejected, while one written with hyphens or slashes passes.
               String joindate = joiningdate_lst.get(x).toString().trim();
               if(joindate.equals("NA")||joindate.equals("na")||joindate.equals("Na"))
                {
                 //Checks are skipped when the field is NA
                }
               else
                {
                    if(joindate.length()==0)
                    {
                        JOptionPane.showMessageDialog(null,"Empty String not allowed in joining date check row=="+(x+2)+" and Joining Date=="+joindate+"====Faculty name=="+fname);
                        return;
                    }
                    if(joindate.contains("_")||joindate.contains("&")||joindate.contains(".")||joindate.contains("@")||joindate.contains("#")||joindate.contains("\\?")||
                    joindate.contains("'")||joindate.contains("\\$")||joindate.contains("\\+")||joindate.contains("=")||joindate.contains("\\."))
                    {
                        JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In Joining Date check row=="+(x+2)+" and Driving Licence=="+fdl+"====Faculty name=="+fname);
                        return;
                    }
                }
    }
    // A modal Please Wait dialog covers the insert pass, showing a fixed label.
    final JDialog dlg = new JDialog();
    JPanel sliderPanel = new JPanel();
    String str="Fetching Data From Server...";
    java.awt.Label lb=new java.awt.Label(str);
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
    // setVisible(true) on a modal dialog blocks its caller until the dialog closes, so it is
    // called on a separate thread and this handler goes on with the inserts. Every return after
    // t.start() first passes the dialog and thread to admin.log.hide_wait_dialog.
    Thread t = new Thread(new Runnable() {
             public void run() {
                 dlg.setVisible(true);
             }
       });
       t.start();
    // Insert pass. Each row's values are placed in admin.glbObj fields just before the insert
    // calls, which take no arguments, so the fields must be set in that order for every row.
    for(int i=0;i<faculty_name_lst.size();i++)
    {
      admin.glbObj.teacher_user_name = faculty_name_lst.get(i).toString();
      admin.glbObj.teacher_contact_no =  faculty_contact_no_lst.get(i).toString().trim();
      admin.glbObj.teacher_pan = fpan_lst.get(i).toString().trim();
      admin.glbObj.teacher_aadhar = fadhar_lst.get(i).toString().trim();
      admin.glbObj.teacher_dl = drivingLicence_lst.get(i).toString().trim();
      admin.glbObj.staff_type = ftype_lst.get(i).toString().trim();
      admin.glbObj.joining_date = joiningdate_lst.get(i).toString().trim();
        
      try {
                            // An IOException from the user insert stops the import at this row.
                            // This handler does not undo rows inserted by earlier iterations.
                            admin.FacultyPaneObj.insert_teacher_details_into_usrtbl();
      } catch (IOException ex) {
                            Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
                            admin.log.hide_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
                            return;
      }                        
                       // error code 9: the teacher table insert is skipped for this row
                       if(admin.log.error_code==9)
                            admin.log.error_code=0;
                       else
                       {
                       // Any non-zero code other than 9 ends the import at this row with a
                       // database message.
                       if(admin.log.error_code!=0)
                       {
                            admin.log.hide_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
                            return;
                       }
                       // admin.dblib.autoIncr is read straight after the user insert and becomes
                       // teacher_usrid for the teacher insert, which ties the two records of this
                       // row together.
                       admin.glbObj.teacher_usrid=admin.dblib.autoIncr;
                       admin.log.println("usrid=="+admin.glbObj.teacher_usrid);
                       // call the insert into tteachertbl
                       try {
                            // An IOException here is only logged. Whether the row counts as failed
                            // is then decided by error_code alone.
                            admin.FacultyPaneObj.insert_teacher_details_into_teachertbl();
                        } catch (IOException ex) {
                            Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
                        }  
                        if(admin.log.error_code!=0)
                       {
                            admin.log.hide_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
                                return;
                       }
                       }
       
    }
        
    // Reached only when every row either passed both inserts or was skipped after the user insert
    // with code 9.
    admin.log.hide_wait_dialog(dlg, t);
    JOptionPane.showMessageDialog(null,"Complete excel sheet imported  successfully!!!");
        }
        else
        {
            // Each column's values and size are logged so the short column can be found. The name
            // column is logged first because every other column is compared with it.
            admin.log.println("faculty_name_lst.size()======="+faculty_name_lst+"======="+faculty_name_lst.size());
            admin.log.println("faculty_contact_no_lst.size()====="+faculty_contact_no_lst+"========"+faculty_contact_no_lst.size());
            admin.log.println("fadhar_lst.size()======="+fadhar_lst+"========"+fadhar_lst.size());
            admin.log.println("ftype_lst.size()========"+ftype_lst+"============"+ftype_lst.size());
            admin.log.println("drivingLicence_lst.size()======"+drivingLicence_lst+"============"+drivingLicence_lst.size());
            admin.log.println("fpan_lst.size()==="+fpan_lst.size()+"======="+fpan_lst);
            JOptionPane.showMessageDialog(null,"Sorry Inequal Columns");
        }
        
    }                                         

    /**
     * Writes an empty seven-column template that holds only header names. jButton24 reads this
     * layout back by the same names.
     */
    private void jButton26ActionPerformed(ActionEvent evt)
    {                                          
        // Creating xls sheet, to update teacher details
         if(admin.glbObj.disallfeatures.contains("4"))
        {
            JOptionPane.showMessageDialog(null,"Sorry this feature is not allowed for you");
            return;
        }
        JFileChooser fileChooser = new JFileChooser();
         FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls","Excels");
         fileChooser.setFileFilter(filter);
         if(fileChooser.showSaveDialog(this)!=JFileChooser.APPROVE_OPTION)
             return;
         String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
         admin.log.println("excelfile_tosave====="+excelfile_tosave);
        String[] hdr = null ; 
        hdr = new String[7];
        hdr[0] = "1_facultyname";
        hdr[1] = "2_conatactno";
        hdr[2] = "3_fpan";
        hdr[3] = "4_Adhar";
        hdr[4] = "5_ftype";
        hdr[5] = "6_drivingLicence";
        hdr[6] = "7_joiningdate";
        // The header array is turned into a column map by createExcelHeader, and exportToExcel
        // writes it to the chosen path. IO and jxl write exceptions are logged.
        Map<String, List> createExcelHeader = fileFormatUtil_2.createExcelHeader(hdr);
        try
        {
            admin.excel.exportToExcel(excelfile_tosave, createExcelHeader);
        } catch (IOException ex) {
            Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
        } catch (WriteException ex) {
            Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
        }
        JOptionPane.showMessageDialog(null,"Excel Sheet created successfully!!!");
    }                                         

    private void jButton27ActionPerformed(ActionEvent evt)
    {                                          
    }                                         

    private void jButton28ActionPerformed(ActionEvent evt)
    {                                          
    }                                         

    private void jButton3ActionPerformed(ActionEvent evt)
    {                                         
    }                                        

    private void jButton4ActionPerformed(ActionEvent evt)
    {                                          
    }                                         

    private void jButton8ActionPerformed(ActionEvent evt)
    {                                         
    }                                        

    /**
     * Imports the nine-column sheet written by jButton29. It runs the same checks as jButton24
     * plus checks on the UAN and ESN columns, then makes one user insert and one teacher insert
     * per row with UAN and ESN staged as well.
     */
    private void jButton25ActionPerformed(ActionEvent evt)
    {                                          
        // Import xls sheet to create teachers
        if(admin.glbObj.disallfeatures.contains("4"))
        {
            JOptionPane.showMessageDialog(null,"Sorry this feeture is not allowed for u");
            return;
        }
       JFileChooser fileChooser = new JFileChooser();
         FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls","Excels");
         fileChooser.setFileFilter(filter);
         if(fileChooser.showOpenDialog(this)!=JFileChooser.APPROVE_OPTION)
             return;
         String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
         admin.log.println("excelfile_path======="+excelfile_path);
         Map<String, List> readExcelMap = fileFormatUtil_2.readExcel(excelfile_path);
         List faculty_name_lst           = fileFormatUtil_2.getListByName(readExcelMap,"1_facultyname");
        List faculty_contact_no_lst      = fileFormatUtil_2.getListByName(readExcelMap,"2_conatactno");
        List fpan_lst                = fileFormatUtil_2.getListByName(readExcelMap,"3_fpan");
        List fadhar_lst             = fileFormatUtil_2.getListByName(readExcelMap,"4_Adhar");
        List ftype_lst               = fileFormatUtil_2.getListByName(readExcelMap,"5_ftype");
        List drivingLicence_lst      = fileFormatUtil_2.getListByName(readExcelMap,"6_drivingLicence");
         List joiningdate_lst      = fileFormatUtil_2.getListByName(readExcelMap,"7_joiningdate");
         List UAN_lst      = fileFormatUtil_2.getListByName(readExcelMap,"8_UAN_NO");
        List ESN_lst      = fileFormatUtil_2.getListByName(readExcelMap,"9_ESN_NO");
        // UAN and ESN are checked before anything else. If either list is null or its length
        // differs from the name column, the sheet is refused as having unequal columns and no
        // other check runs.
        if(UAN_lst==null || ESN_lst==null || UAN_lst.size()!=faculty_name_lst.size() || ESN_lst.size()!=faculty_name_lst.size())
        {
            JOptionPane.showMessageDialog(null,"Sorry Inequal Columns");
            return;
        }
        
        if(faculty_name_lst.size()==faculty_contact_no_lst.size() && 
           faculty_contact_no_lst.size()==fpan_lst.size() &&
           fpan_lst.size()==fadhar_lst.size() &&
           fadhar_lst.size()==ftype_lst.size() && 
                ftype_lst.size()==drivingLicence_lst.size() &&
                ftype_lst.size()==joiningdate_lst.size())
        {
            for(int x=0;x<faculty_name_lst.size();x++)
            {
                String fname = faculty_name_lst.get(x).toString();
                if(fname.length()==0)
                {
                    JOptionPane.showMessageDialog(null,"Empty String is not allowed in Faculty name check row=="+(x+2)+" and faculty name=="+fname);
                    return;
                }
                if(fname.contains("_")||fname.contains("&")||fname.contains(".")||fname.contains("@")||fname.contains("#")||fname.contains("\\?")||
                        fname.contains("'")||fname.contains("\\$")||fname.contains("\\+")||fname.contains("=")||fname.contains(",")||fname.contains("\\."))
                {
                    JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In faculty Name check row=="+(x+2)+" and faculty name=="+fname);
                    return;
                }
                if(fname.equalsIgnoreCase("NA"))
                {
                    JOptionPane.showMessageDialog(null,"Sorry NA In faculty Name check row=="+(x+2)+" and faculty name=="+fname);
                    return;
                }
                String contactno = faculty_contact_no_lst.get(x).toString().trim();
                if(!contactno.equalsIgnoreCase("NA"))
                {
                    if(contactno.length()==0)
                    {
                        JOptionPane.showMessageDialog(null,"Empty String is not allowed in contact no check row=="+(x+2)+" and contact no=="+contactno+"====faculty name=="+fname);
                        return;
                    }
                    if(contactno.length()<10)
                    {
                        JOptionPane.showMessageDialog(null,"Contact  No cannot be less than 10 digits check row=="+(x+2)+" and contact no=="+contactno+"====faculty name=="+fname);
                        return;
                    }
                    if(contactno.length()>10)
                    {
                        JOptionPane.showMessageDialog(null,"Contact  No cannot be more than 10 digits check row=="+(x+2)+" and contact no=="+contactno+"====faculty name=="+fname);
                        return;
                    }
                }
                if(contactno.contains("_")||contactno.contains("&")||contactno.contains(".")||contactno.contains("@")||contactno.contains("#")||contactno.contains("\\?")||
                        contactno.contains("'")||contactno.contains("\\$")||contactno.contains("\\+")||contactno.contains("=")||contactno.contains("\\."))
                {
                    JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In Contact No check row=="+(x+2)+" and contact no=="+contactno+"====faculty name=="+fname);
                    return;
                }
                
                
                String fpan = fpan_lst.get(x).toString().trim();
                if(fpan.equals("0"))
                {
                    JOptionPane.showMessageDialog(null,"Zero PAN Number Not Allowed check row=="+(x+2)+" and PAN no=="+fpan+"====faculty name=="+fname);
                    return;
                }
                if(fpan.length()==0)
                {
                    JOptionPane.showMessageDialog(null,"Sorry Empty Pan No  not allowed, check row=="+(x+2)+" and roll no=="+fpan+"====student name=="+fname);
                    return;
                }
                if(fpan.contains("_")||fpan.contains("&")||fpan.contains(".")||fpan.contains("@")||fpan.contains("#")||fpan.contains("\\?")||
                        fpan.contains("'")||fpan.contains("\\$")||fpan.contains("\\+")||fpan.contains("=")||fpan.contains(",")||fpan.contains("\\."))
                {
                    JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In PAN No, check row=="+(x+2)+" PAN no=="+fpan+"==== faculty name=="+fname);
                    return;
                }
                if(fpan.equals("NA"))
                {
                    
                    ;
                }
                else if (fpan.equals("None"))
                {
                    ;
                }
                
                
                // UAN and ESN follow the same rules as PAN: trimmed, not 0, not empty and free of
                // the listed special characters, with NA and None meeting no further check.
                String fuan = UAN_lst.get(x).toString().trim();
                if(fuan.equals("0"))
                {
                    JOptionPane.showMessageDialog(null,"Zero PAN Number Not Allowed check row=="+(x+2)+" and PAN no=="+fuan+"====faculty name=="+fname);
                    return;
                }
                if(fuan.length()==0)
                {
                    JOptionPane.showMessageDialog(null,"Sorry Empty Pan No  not allowed, check row=="+(x+2)+" and roll no=="+fuan+"====student name=="+fname);
                    return;
                }
                if(fuan.contains("_")||fuan.contains("&")||fuan.contains(".")||fuan.contains("@")||fuan.contains("#")||fuan.contains("\\?")||
                        fuan.contains("'")||fuan.contains("\\$")||fuan.contains("\\+")||fuan.contains("=")||fuan.contains(",")||fuan.contains("\\."))
                {
                    JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In PAN No, check row=="+(x+2)+" PAN no=="+fpan+"==== faculty name=="+fname);
                    return;
                }
                if(fuan.equals("NA"))
                {
                    
                    ;
                }
                else if (fuan.equals("None"))
                {
                    ;
                }
                
                
                String fesn = ESN_lst.get(x).toString().trim();
                if(fesn.equals("0"))
                {
                    JOptionPane.showMessageDialog(null,"Zero PAN Number Not Allowed check row=="+(x+2)+" and PAN no=="+fuan+"====faculty name=="+fname);
                    return;
                }
                if(fesn.length()==0)
                {
                    JOptionPane.showMessageDialog(null,"Sorry Empty Pan No  not allowed, check row=="+(x+2)+" and roll no=="+fesn+"====student name=="+fname);
                    return;
                }
                if(fesn.contains("_")||fesn.contains("&")||fesn.contains(".")||fesn.contains("@")||fesn.contains("#")||fesn.contains("\\?")||
                        fesn.contains("'")||fesn.contains("\\$")||fesn.contains("\\+")||fesn.contains("=")||fesn.contains(",")||fesn.contains("\\."))
                {
                    JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In PAN No, check row=="+(x+2)+" PAN no=="+fpan+"==== faculty name=="+fname);
                    return;
                }
                if(fesn.equals("NA"))
                {
                    
                    ;
                }
                else if (fesn.equals("None"))
                {
                    ;
                }
                
                
                // Faculty type, driving licence and joining date are checked exactly as in
                // jButton24.
                String ftype = ftype_lst.get(x).toString();
                if(ftype.contains("_")||ftype.contains("&")||ftype.contains(".")||ftype.contains("@")||ftype.contains("#")||ftype.contains("\\?")||
                        ftype.contains("'")||ftype.contains("\\$")||ftype.contains("\\+")||ftype.contains("=")||ftype.contains("\\."))
                {
                    JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In faculty type  check row=="+(x+2)+" faculty name=="+fname);
                    return;
                }
                if(ftype.length()==0)
                {
                    JOptionPane.showMessageDialog(null,"Empty String not allowed in faculty type check row=="+(x+2)+" and faculty name=="+fname);
                    return;
                }
                if(ftype.equalsIgnoreCase("NA"))
                {
                    JOptionPane.showMessageDialog(null,"faculty type cannot be NA in check row=="+(x+2)+" faculty name=="+fname);
                    return;
                }
                String fdl = drivingLicence_lst.get(x).toString().trim();
                if(fdl.equals("NA")||fdl.equals("na")||fdl.equals("Na"))
                {
                 //Checks are skipped when the field is NA
                }
                else{
                    if(fdl.length()==0)
                    {
                        JOptionPane.showMessageDialog(null,"Empty String not allowed in Driving Licence check row=="+(x+2)+" and Driving Licence=="+fdl+"====Faculty name=="+fname);
                        return;
                    }
                    if(fdl.contains("_")||fdl.contains("&")||fdl.contains(".")||fdl.contains("@")||fdl.contains("#")||fdl.contains("\\?")||
                    fdl.contains("'")||fdl.contains("\\$")||fdl.contains("\\+")||fdl.contains("=")||fdl.contains("\\."))
                    {
                        JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In Driving Licence check row=="+(x+2)+" and Driving Licence=="+fdl+"====Faculty name=="+fname);
                        return;
                    }
                }
               String joindate = joiningdate_lst.get(x).toString().trim();
               if(joindate.equals("NA")||joindate.equals("na")||joindate.equals("Na"))
                {
                 //Checks are skipped when the field is NA
                }
               else
                {
                    if(joindate.length()==0)
                    {
                        JOptionPane.showMessageDialog(null,"Empty String not allowed in joining date check row=="+(x+2)+" and Joining Date=="+joindate+"====Faculty name=="+fname);
                        return;
                    }
                    if(joindate.contains("_")||joindate.contains("&")||joindate.contains(".")||joindate.contains("@")||joindate.contains("#")||joindate.contains("\\?")||
                    joindate.contains("'")||joindate.contains("\\$")||joindate.contains("\\+")||joindate.contains("=")||joindate.contains("\\."))
                    {
                        JOptionPane.showMessageDialog(null,"Sorry No Special Characters Allowed In Joining Date check row=="+(x+2)+" and Driving Licence=="+fdl+"====Faculty name=="+fname);
                        return;
                    }
                }
    }
    final JDialog dlg = new JDialog();
    JPanel sliderPanel = new JPanel();
    String str="Fetching Data From Server...";
    java.awt.Label lb=new java.awt.Label(str);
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
    // Same insert pass as jButton24, with the UAN and ESN values added to the fields staged in
    // admin.glbObj.
    for(int i=0;i<faculty_name_lst.size();i++)
    {
      admin.glbObj.teacher_user_name = faculty_name_lst.get(i).toString();
      admin.glbObj.teacher_contact_no =  faculty_contact_no_lst.get(i).toString().trim();
      admin.glbObj.teacher_pan = fpan_lst.get(i).toString().trim();
      admin.glbObj.teacher_aadhar = fadhar_lst.get(i).toString().trim();
      admin.glbObj.teacher_dl = drivingLicence_lst.get(i).toString().trim();
      admin.glbObj.staff_type = ftype_lst.get(i).toString().trim();
      admin.glbObj.joining_date = joiningdate_lst.get(i).toString().trim();
      admin.glbObj.teacher_UAN = UAN_lst.get(i).toString().trim();
      admin.glbObj.teacher_ESN = ESN_lst.get(i).toString().trim();
        
        
      try {
                            admin.FacultyPaneObj.insert_teacher_details_into_usrtbl();
      } catch (IOException ex) {
                            Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
                            admin.log.hide_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
                            return;
      }                        
                       // error code 9: the teacher table insert is skipped for this row
                       if(admin.log.error_code==9)
                            admin.log.error_code=0;
                       else
                       {
                       if(admin.log.error_code!=0)
                       {
                            admin.log.hide_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
                            return;
                       }
                       admin.glbObj.teacher_usrid=admin.dblib.autoIncr;
                       admin.log.println("usrid=="+admin.glbObj.teacher_usrid);
                       // tech_uan_esn is set to true before each teacher insert, and this handler
                       // never sets it back, so it is still true after the import ends.
                       admin.glbObj.tech_uan_esn=true;
                       // call the insert into tteachertbl
                       try {
                            admin.FacultyPaneObj.insert_teacher_details_into_teachertbl();
                        } catch (IOException ex) {
                            Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
                        }  
                        if(admin.log.error_code!=0)
                       {
                            admin.log.hide_wait_dialog(dlg, t);
                            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
                                return;
                       }
                       }
                        
       
    }
        
    admin.log.hide_wait_dialog(dlg, t);
    JOptionPane.showMessageDialog(null,"Complete excel sheet imported  successfully!!!");
        }
        else
        {
             admin.log.println("faculty_name_lst.size()======="+faculty_name_lst+"======="+faculty_name_lst.size());
            admin.log.println("faculty_contact_no_lst.size()====="+faculty_contact_no_lst+"========"+faculty_contact_no_lst.size());
            admin.log.println("fadhar_lst.size()======="+fadhar_lst+"========"+fadhar_lst.size());
            admin.log.println("ftype_lst.size()========"+ftype_lst+"============"+ftype_lst.size());
            admin.log.println("drivingLicence_lst.size()======"+drivingLicence_lst+"============"+drivingLicence_lst.size());
            admin.log.println("fpan_lst.size()==="+fpan_lst.size()+"======="+fpan_lst);
            admin.log.println("UAN_lst.size()==="+UAN_lst.size()+"======="+UAN_lst);
            admin.log.println("ESN_lst.size()==="+ESN_lst.size()+"======="+ESN_lst);
            JOptionPane.showMessageDialog(null,"Sorry Inequal Columns");
        }
        
        
    }                                         

    /**
     * Writes the nine-column template read by jButton25. The first seven headers match
     * jButton26's, followed by 8_UAN_NO and 9_ESN_NO, and they must stay identical to the names
     * the importer asks for.
     */
    private void jButton29ActionPerformed(ActionEvent evt)
    {                                          
         // Creating xls sheet, to create teachers
         if(admin.glbObj.disallfeatures.contains("4"))
        {
            JOptionPane.showMessageDialog(null,"Sorry this feature is not allowed for you");
            return;
        }
        JFileChooser fileChooser = new JFileChooser();
         FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls","Excels");
         fileChooser.setFileFilter(filter);
         if(fileChooser.showSaveDialog(this)!=JFileChooser.APPROVE_OPTION)
             return;
         String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
         admin.log.println("excelfile_tosave====="+excelfile_tosave);
        String[] hdr = null ; 
        hdr = new String[9];
        hdr[0] = "1_facultyname";
        hdr[1] = "2_conatactno";
        hdr[2] = "3_fpan";
        hdr[3] = "4_Adhar";
        hdr[4] = "5_ftype";
        hdr[5] = "6_drivingLicence";
        hdr[6] = "7_joiningdate";
        hdr[7] = "8_UAN_NO";
        hdr[8] = "9_ESN_NO";
        
        Map<String, List> createExcelHeader = fileFormatUtil_2.createExcelHeader(hdr);
        try
        {
            admin.excel.exportToExcel(excelfile_tosave, createExcelHeader);
        } catch (IOException ex) {
            Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
        } catch (WriteException ex) {
            Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
        }
        JOptionPane.showMessageDialog(null,"Excel Sheet created successfully!!!");
    }                                         

    private void jButton30ActionPerformed(ActionEvent evt)
    {                                          
    }                                         

    private void jButton31ActionPerformed(ActionEvent evt)
    {                                          
    }                                         

    private void jButton7ActionPerformed(ActionEvent evt)
    {                                         
    }                                        

    private void jButton9ActionPerformed(ActionEvent evt)
    {                                          
    }                                         

    /**
     * Loads every faculty record of the current institute into the list fields and the table,
     * optionally filtered by staff type.
     */
    private void jButton10ActionPerformed(ActionEvent evt)
    {                                          
        String staff_type = "";
        // Teaching maps to stafftype1 value 0 and Non-Teaching to 1. With neither box ticked, the
        // empty value selects the query that has no type filter.
        if(jCheckBox5.isSelected())
            staff_type= "0";
        else if(jCheckBox3.isSelected())
            staff_type="1";
        else
            staff_type="";
        
        // Same wait-dialog pattern as the imports, and each exit below closes the dialog.
        final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        String str="Fetching Data From Server...";
        java.awt.Label lb=new java.awt.Label(str);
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
        // Both queries join tusertbl and tteachertbl on usrid, restrict rows to
        // admin.glbObj.instid and sort by usrname, and they differ only in the stafftype1
        // condition. Column order defines the genMap keys read below, so adding or moving a column
        // shifts every key after it.
        if(staff_type.length()==0)
        admin.glbObj.tlvStr2 = ("select contactno,dob,age,gender,spousename,address,maritalstatus,mobno,password,stafftype1,classteacher,joiningdate1,postname1,uanno1,esnno1,qualification1,acadmic_exp,indus_exp,netexam1,fdp1,tteachertbl.status,usrname,tteachertbl.usrid,teacherid,pan,dl,adhar,this_exp,"+ 
          "add_qual,nconf,inconf,npaper,intpaper,active_memeber,passion_mem,awards,tusertbl.this_exp,tusertbl.add_qual,tusertbl.nconf,tusertbl.inconf,"+
          "tusertbl.npaper,tusertbl.intpaper,tusertbl.active_memeber,tusertbl.passion_mem,tusertbl.awards,tusertbl.grossalary,tusertbl.incrementamt,tusertbl.grosafterincrement,"+
         "tusertbl.incrementpercent,tusertbl.caste,empcode from trueguide.tusertbl,trueguide.tteachertbl where instid='"+admin.glbObj.instid+"'and tteachertbl.usrid=tusertbl.usrid order by usrname");
        else
         admin.glbObj.tlvStr2 = ("select contactno,dob,age,gender,spousename,address,maritalstatus,mobno,password,stafftype1,classteacher,joiningdate1,postname1,uanno1,esnno1,qualification1,acadmic_exp,indus_exp,netexam1,fdp1,tteachertbl.status,usrname,tteachertbl.usrid,teacherid,pan,dl,adhar,this_exp,"+ 
          "add_qual,nconf,inconf,npaper,intpaper,active_memeber,passion_mem,awards,tusertbl.this_exp,tusertbl.add_qual,tusertbl.nconf,tusertbl.inconf,"+
          "tusertbl.npaper,tusertbl.intpaper,tusertbl.active_memeber,tusertbl.passion_mem,tusertbl.awards,tusertbl.grossalary,tusertbl.incrementamt,tusertbl.grosafterincrement,"+
         "tusertbl.incrementpercent,tusertbl.caste,empcode from trueguide.tusertbl,trueguide.tteachertbl where instid='"+admin.glbObj.instid+"' and stafftype1='" + staff_type + "' and tteachertbl.usrid=tusertbl.usrid order by usrname");
        
        // The statement is passed through admin.glbObj.tlvStr2. The code below then reads one list
        // per selected column from admin.glbObj.genMap, keyed by that column's 1-based position as
        // a string.
        admin.get_generic_ex("");
        
        // contactno is key 1, mobno key 8 (kept as loginid_lst), tteachertbl.status key 21, usrid
        // key 23 and teacherid key 24, continuing through empcode at key 51.
        contact_lst          =        (List) admin.glbObj.genMap.get("1");
        dob_lst              =        (List) admin.glbObj.genMap.get("2");
        age_lst              =        (List) admin.glbObj.genMap.get("3");
        gender_lst           =        (List) admin.glbObj.genMap.get("4");
        spousename_lst       =        (List) admin.glbObj.genMap.get("5");
        address_lst          =        (List) admin.glbObj.genMap.get("6");
        maritalstat_lst      =        (List) admin.glbObj.genMap.get("7");
        loginid_lst          =        (List) admin.glbObj.genMap.get("8");
        passwd_lst           =        (List) admin.glbObj.genMap.get("9");
        staff_type_lst        =       (List) admin.glbObj.genMap.get("10");
        classteacher_lst      =       (List) admin.glbObj.genMap.get("11");
        jdate_lst            =        (List)  admin.glbObj.genMap.get("12");
        post_lst             =        (List) admin.glbObj.genMap.get("13");
        uanno_lst            =        (List) admin.glbObj.genMap.get("14");
        esnno_lst           =          (List) admin.glbObj.genMap.get("15");
        qual_lst              =         (List) admin.glbObj.genMap.get("16");
        exp_lst                    =    (List) admin.glbObj.genMap.get("17");
        exp_years_lst              =    (List) admin.glbObj.genMap.get("18");
        netexm_lst              =       (List) admin.glbObj.genMap.get("19");
        fdp_lst                =        (List) admin.glbObj.genMap.get("20");
        stat_lst            =           (List) admin.glbObj.genMap.get("21");
        usrname_lst              =       (List) admin.glbObj.genMap.get("22");
        usrid_lst              = (List) admin.glbObj.genMap.get("23");
        teacherid_lst          =     (List) admin.glbObj.genMap.get("24");
        pan_lst          =  (List) admin.glbObj.genMap.get("25");
        dl_lst          =  (List) admin.glbObj.genMap.get("26");
        adhar_lst          =  (List) admin.glbObj.genMap.get("27");
              
        // Keys 28 to 36 are the unqualified this_exp to awards columns and keys 37 to 45 are the
        // tusertbl-qualified ones. Edit Details stages both sets.
        this_exp             =  (List) admin.glbObj.genMap.get("28");
        add_qual            =     (List) admin.glbObj.genMap.get("29");
        nconf               =        (List) admin.glbObj.genMap.get("30");
        inconf              =           (List) admin.glbObj.genMap.get("31");
        npaper              =           (List) admin.glbObj.genMap.get("32");
        intpaper            =           (List) admin.glbObj.genMap.get("33");
        active_memeber      =           (List) admin.glbObj.genMap.get("34");
        passion_mem         =           (List) admin.glbObj.genMap.get("35");
        awards              =           (List) admin.glbObj.genMap.get("36");
        this_exp_lst             = (List) admin.glbObj.genMap.get("37");
        add_qual_lst          =         (List) admin.glbObj.genMap.get("38");
        nconf_lst              =         (List) admin.glbObj.genMap.get("39");
        inconf_lst          =             (List) admin.glbObj.genMap.get("40");
        npaper_lst         =              (List) admin.glbObj.genMap.get("41");
        intpaper_lst          =           (List) admin.glbObj.genMap.get("42");
        active_memeber_lst   =            (List) admin.glbObj.genMap.get("43");
        passion_mem_lst     =             (List) admin.glbObj.genMap.get("44");
        awards_lst        =               (List) admin.glbObj.genMap.get("45");
        grossalary_lst   =                 (List) admin.glbObj.genMap.get("46");
        incrementamt_lst    =            (List) admin.glbObj.genMap.get("47");
        grosafterincrement_lst =           (List) admin.glbObj.genMap.get("48");
        incrementpercent_lst     =         (List) admin.glbObj.genMap.get("49");
        caste_lst                =       (List) admin.glbObj.genMap.get("50");
        empcode_lst              =       (List) admin.glbObj.genMap.get("51");
        
        System.out.println("usrid_lst++++++++++"+usrid_lst);
        // Code 2 is handled as an empty result: the table is cleared so that no earlier rows
        // remain, and the user is told no faculty was found. Any other non-zero code is reported
        // as a database error and leaves the table as it was.
        if(admin.log.error_code==2)
        {
            DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
             while(model.getRowCount()>0)
            {
                model.removeRow(0);
            }
            admin.log.hide_wait_dialog(dlg, t);
            JOptionPane.showMessageDialog(null,"No faculty found in this institution...");
            return;
        }   
        else if(admin.log.error_code!=0)
        {
            admin.log.hide_wait_dialog(dlg, t);
            JOptionPane.showMessageDialog(null,"Something wrong with the db");
            return;
        }
        admin.log.println("recived teacher names======"+admin.glbObj.noti_user_name_lst);
        // The table and the login report are rebuilt before the wait dialog closes.
        add_into_table();
        admin.log.hide_wait_dialog(dlg, t);
        admin.log.println("teacher details----" + admin.glbObj.username_lst);
        admin.log.println("teacher details----"+admin.glbObj.mobno_lst);
        admin.log.println("teacher details----"+admin.glbObj.contact_no_lst);
    }                                         

    /**
     * Regenerates the faculty details HTML report by deleting and then recreating it, and opens
     * the returned page in an HtmlEditorKitTest window.
     */
    private void jButton11ActionPerformed(ActionEvent evt)
    {                                          
         admin.Reports_Lib_Obj_new.delete_create_Teacher_Details_Control_Panel_html();
            String Student_Details_Control_html = admin.Reports_Lib_Obj_new.create_Teacher_Details_Control_Panel_html();    
            try {
                 htmlPane = new HtmlEditorKitTest(Student_Details_Control_html);
             } catch (URISyntaxException e){
         }
    }                                         

    /**
     * Loads the faculty whose name contains the typed text into the same list fields and table as
     * Load All Faculty, but without a staff-type filter or a wait dialog.
     */
    private void jButton1ActionPerformed(ActionEvent evt)
    {                                         
         String search_pattern = "";
        {
            search_pattern = jTextField1.getText().toString();
             // Patterns shorter than 3 characters are refused, so ab shows a message and nothing
             // is queried.
             if(search_pattern.length()<3)
             {
                 JOptionPane.showMessageDialog(null,"Search String should be atleast 3 characters long");
                 return;
             }
            else
            {
                     // Apostrophes are doubled so they stay inside the SQL literal, and both sides
                     // are upper-cased with % at each end. As a result ram matches any name
                     // containing RAM, Ram or ram. The columns sit in the same 51 positions as the
                     // load-all query, so the key-to-list mapping below is the same.
                     admin.glbObj.tlvStr2 = ("select contactno,dob,age,gender,spousename,address,maritalstatus,mobno,password,stafftype,classteacher,joiningdate,postname,uanno,esnno,qualification,experience,experienceyears,netexam,fdp,tteachertbl.status,usrname,tteachertbl.usrid,teacherid,pan,dl,adhar,this_exp,"+
                       "add_qual,nconf,inconf,npaper,intpaper,active_memeber,passion_mem,awards,tusertbl.this_exp,tusertbl.add_qual,tusertbl.nconf,tusertbl.inconf,"+
                       "tusertbl.npaper,tusertbl.intpaper,tusertbl.active_memeber,tusertbl.passion_mem,tusertbl.awards,tusertbl.grossalary,tusertbl.incrementamt,tusertbl.grosafterincrement,"+
                       "tusertbl.incrementpercent,tusertbl.caste,empcode from trueguide.tteachertbl,trueguide.tusertbl where UPPER(usrname) like UPPER('%"+search_pattern.replace("'", "''")+"%') and instid='"+admin.glbObj.instid+"'  and tteachertbl.usrid=tusertbl.usrid order by usrname");
                 // This query runs through admin.FeesObj.get_generic_ex rather than
                 // admin.get_generic_ex, and its results are read from the same
                 // admin.glbObj.genMap.
                 admin.FeesObj.get_generic_ex("");
                
                contact_lst          =        (List) admin.glbObj.genMap.get("1");
                dob_lst              =        (List) admin.glbObj.genMap.get("2");
                age_lst              =        (List) admin.glbObj.genMap.get("3");
                gender_lst           =        (List) admin.glbObj.genMap.get("4");
                spousename_lst       =        (List) admin.glbObj.genMap.get("5");
                address_lst          =        (List) admin.glbObj.genMap.get("6");
                maritalstat_lst      =        (List) admin.glbObj.genMap.get("7");
                loginid_lst          =        (List) admin.glbObj.genMap.get("8");
                passwd_lst           =        (List) admin.glbObj.genMap.get("9");
                staff_type_lst        =       (List) admin.glbObj.genMap.get("10");
                classteacher_lst      =       (List) admin.glbObj.genMap.get("11");
                jdate_lst            =        (List)  admin.glbObj.genMap.get("12");
                post_lst             =        (List) admin.glbObj.genMap.get("13");
                uanno_lst            =        (List) admin.glbObj.genMap.get("14");
                esnno_lst           =          (List) admin.glbObj.genMap.get("15");
                qual_lst              =         (List) admin.glbObj.genMap.get("16");
                exp_lst                    =    (List) admin.glbObj.genMap.get("17");
                exp_years_lst              =    (List) admin.glbObj.genMap.get("18");
                netexm_lst              =       (List) admin.glbObj.genMap.get("19");
                fdp_lst                =        (List) admin.glbObj.genMap.get("20");
                stat_lst            =           (List) admin.glbObj.genMap.get("21");
                usrname_lst              =       (List) admin.glbObj.genMap.get("22");
                usrid_lst              = (List) admin.glbObj.genMap.get("23");
                teacherid_lst          =     (List) admin.glbObj.genMap.get("24");
                pan_lst          =  (List) admin.glbObj.genMap.get("25");
                dl_lst          =  (List) admin.glbObj.genMap.get("26");
                adhar_lst          =  (List) admin.glbObj.genMap.get("27");
                this_exp             =  (List) admin.glbObj.genMap.get("28");
                add_qual            =     (List) admin.glbObj.genMap.get("29");
                nconf               =        (List) admin.glbObj.genMap.get("30");
                inconf              =           (List) admin.glbObj.genMap.get("31");
                npaper              =           (List) admin.glbObj.genMap.get("32");
                intpaper            =           (List) admin.glbObj.genMap.get("33");
                active_memeber      =           (List) admin.glbObj.genMap.get("34");
                passion_mem         =           (List) admin.glbObj.genMap.get("35");
                awards              =           (List) admin.glbObj.genMap.get("36");
                this_exp_lst             = (List) admin.glbObj.genMap.get("37");
                add_qual_lst          =         (List) admin.glbObj.genMap.get("38");
                nconf_lst              =         (List) admin.glbObj.genMap.get("39");
                inconf_lst          =             (List) admin.glbObj.genMap.get("40");
                npaper_lst         =              (List) admin.glbObj.genMap.get("41");
                intpaper_lst          =           (List) admin.glbObj.genMap.get("42");
                active_memeber_lst   =            (List) admin.glbObj.genMap.get("43");
                passion_mem_lst     =             (List) admin.glbObj.genMap.get("44");
                awards_lst        =               (List) admin.glbObj.genMap.get("45");
                grossalary_lst   =                 (List) admin.glbObj.genMap.get("46");
                incrementamt_lst    =            (List) admin.glbObj.genMap.get("47");
                grosafterincrement_lst =           (List) admin.glbObj.genMap.get("48");
                incrementpercent_lst     =         (List) admin.glbObj.genMap.get("49");
                caste_lst                =       (List) admin.glbObj.genMap.get("50");
                empcode_lst              =       (List) admin.glbObj.genMap.get("51");
                System.out.println("usrid_lst++++++++++"+usrid_lst);
                // Error handling matches Load All Faculty: code 2 clears the table and reports no
                // match, and other non-zero codes report a database error.
                if(admin.log.error_code==2)
                {
                    DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
                    while(model.getRowCount()>0)
                    {
                        model.removeRow(0);
                    }
                    JOptionPane.showMessageDialog(null,"No faculty found in this institution...");
                    return;
                }   
                else if(admin.log.error_code!=0)
                {
                    JOptionPane.showMessageDialog(null,"Something wrong with the db");
                    return;
                }
                admin.log.println("recived teacher names======"+admin.glbObj.noti_user_name_lst);
                add_into_table();
            }
        }
    }                                        

    private void jTextField1ActionPerformed(ActionEvent evt)
    {                                            
    }                                           

    /**
     * Opens New_Teacher_Configure in create mode unless feature 6 is disallowed. This frame is
     * hidden, not disposed.
     */
    private void jButton12ActionPerformed(ActionEvent evt)
    {                                          
        admin.glbObj.feature_code="6";
        // check_feature_disallowed is called straight after admin.glbObj.feature_code is set to 6,
        // the value this check is meant to test.
        boolean ret = admin.CtrlPanelObj.check_feature_disallowed();
        if(ret)
        {
            JOptionPane.showMessageDialog(null,"This feature is dissalowed by ur management for time being!!!");
            return;
        }
        admin.glbObj.Operation = "Create";
        New_Teacher_Configure obj = new New_Teacher_Configure();
        obj.setVisible(true);
        this.setVisible(false);
    }                                         

    /**
     * Stages every field of the selected teacher in admin.glbObj, many of them under two or three
     * field names at once. It then sets Operation to Edit and hands over to New_Teacher_Configure,
     * hiding this frame.
     */
    private void jButton13ActionPerformed(ActionEvent evt)
    {
        // The selected row index is used directly on the list fields. That works because
        // add_into_table added the rows in list order and the table has no sorter. The lists must
        // already have been filled by a load or search.
        int row = jTable1.getSelectedRow();
        if(row==-1)
        {
            JOptionPane.showMessageDialog(null,"Please Select A Faculty");
            return;
        }
        admin.glbObj.ctrl_teacher_contact_no=contact_lst.get(row).toString();
        admin.glbObj.teacher_dob= admin.glbObj.ctrl_teacher_dob=dob_lst.get(row).toString();
        admin.glbObj.teacher_gender= admin.glbObj.ctrl_teacher_gender=gender_lst.get(row).toString();
        admin.glbObj.teacher_spouse_name= admin.glbObj.ctrl_teacher_spousename=spousename_lst.get(row).toString();
        admin.glbObj.teacher_addr= admin.glbObj.ctrl_teacher_address=address_lst.get(row).toString();
        admin.glbObj.teacher_mart_status= admin.glbObj.ctrl_teacher_mstat=maritalstat_lst.get(row).toString();
        // The login id is the mobno column, genMap key 8.
        admin.glbObj.ctrl_teacher_mobno= admin.glbObj.cntrl_teacher_mobno=loginid_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_password=admin.glbObj.cntrl_teacher_password=admin.glbObj.ctrl_teacher_passwd=passwd_lst.get(row).toString();
        // staff_type and joining_date are also filled here, the same fields the Excel imports set
        // before each insert.
        admin.glbObj.ctrl_teacher_staff_type=admin.glbObj.staff_type=(staff_type_lst.get(row).toString());   
        admin.glbObj.ctrl_teacher_class_teacher=classteacher_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_join_dt=admin.glbObj.joining_date =jdate_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_post=post_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_uan=admin.glbObj.teacher_uan_cur=uanno_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_esn=admin.glbObj.teacher_esi_cur=esnno_lst.get(row).toString();
        admin.glbObj.teacher_qualif=admin.glbObj.ctrl_teacher_qual=qual_lst.get(row).toString();
        admin.glbObj.teacher_exprnc=admin.glbObj.ctrl_teacher_exp=exp_lst.get(row).toString();
        admin.glbObj.teacher_exprnc_yr=admin.glbObj.ctrl_teacher_exp_yr=exp_years_lst.get(row).toString();
        admin.glbObj.teacher_net_exam=admin.glbObj.ctrl_teacher_net_exm=netexm_lst.get(row).toString();
        admin.glbObj.teacher_fdp=admin.glbObj.ctrl_teacher_fdp_cur=fdp_lst.get(row).toString();
        admin.glbObj.ctrl_stat_cur=stat_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_user_name=usrname_lst.get(row).toString();  
        admin.glbObj.ctrl_teacher_userid=usrid_lst.get(row).toString();
        admin.glbObj.teacherid_ctrlpnl=teacherid_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_pan=pan_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_dl=dl_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_adhar=adhar_lst.get(row).toString();
        
        // Values from keys 28 to 36 go into teacher_this_exp, add_qual and similar fields. The
        // block after this one assigns add_qual, nconf and the other same-named fields again from
        // keys 38 to 45, so those fields end with the tusertbl-qualified values.
        admin.glbObj.teacher_this_exp             =this_exp.get(row).toString();
        admin.glbObj.add_qual            =add_qual.get(row).toString();
        admin.glbObj.nconf              =nconf.get(row).toString();
        admin.glbObj.inconf              =inconf.get(row).toString();
        admin.glbObj.npaper              =npaper.get(row).toString();
        admin.glbObj.intpaper            =intpaper.get(row).toString();
        admin.glbObj.active_memeber      =active_memeber.get(row).toString();
        admin.glbObj.passion_mem         =passion_mem.get(row).toString();
        admin.glbObj.awards              =awards.get(row).toString();
        admin.glbObj.this_exp             =this_exp_lst.get(row).toString();
        admin.glbObj.add_qual            =add_qual_lst.get(row).toString();
        admin.glbObj.nconf               =nconf_lst.get(row).toString();
        admin.glbObj.inconf              =inconf_lst.get(row).toString();
        admin.glbObj.npaper              =npaper_lst.get(row).toString();
        admin.glbObj.intpaper            =intpaper_lst.get(row).toString();
        admin.glbObj.active_memeber      =active_memeber_lst.get(row).toString();
        admin.glbObj.passion_mem         =passion_mem_lst.get(row).toString();
        admin.glbObj.awards              =awards_lst.get(row).toString();
        // Salary, increment, caste and employee code come from keys 46 to 51.
        admin.glbObj.grossalary          =grossalary_lst.get(row).toString();
        admin.glbObj.incrementamt        =incrementamt_lst.get(row).toString();
        admin.glbObj.grosafterincrement         =grosafterincrement_lst.get(row).toString();
        admin.glbObj.incrementpercent      =incrementpercent_lst.get(row).toString();
        admin.glbObj.caste               =caste_lst.get(row).toString();
        admin.glbObj.empcode              =empcode_lst.get(row).toString();
        // ind_exp takes the indus_exp column (key 18) and acadmic_exp the acadmic_exp column (key
        // 17). These are the same values already placed in teacher_exprnc_yr and teacher_exprnc.
        admin.glbObj.ind_exp               =exp_years_lst.get(row).toString();//indus
        admin.glbObj.acadmic_exp              =exp_lst.get(row).toString();
        admin.glbObj.Operation = "Edit";
       
        New_Teacher_Configure obj = new New_Teacher_Configure();
        obj.setVisible(true);
        this.setVisible(false);
       
    }                                         

    /**
     * Stages the selected teacher's core fields in admin.glbObj and opens the screen chosen in the
     * operations combo. It stages a smaller set than Edit Details does, and this frame stays
     * visible.
     */
    private void jButton2ActionPerformed(ActionEvent evt)
    {                                         
         int row = jTable1.getSelectedRow();
        if(row==-1)
        {
            JOptionPane.showMessageDialog(null,"Please Select A Faculty");
            return;
        }
        admin.glbObj.ctrl_teacher_contact_no=contact_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_dob=dob_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_gender=gender_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_spousename=spousename_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_address=address_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_mstat=maritalstat_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_mobno=admin.glbObj.cntrl_teacher_mobno=loginid_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_password=admin.glbObj.cntrl_teacher_password=admin.glbObj.ctrl_teacher_passwd=passwd_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_staff_type=admin.glbObj.staff_type=(staff_type_lst.get(row).toString());   
        admin.glbObj.ctrl_teacher_class_teacher=classteacher_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_join_dt=admin.glbObj.joining_date =jdate_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_post=post_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_uan=admin.glbObj.teacher_uan_cur=uanno_lst.get(row).toString();
        admin.glbObj.teacher_ctrl_esn=admin.glbObj.teacher_esi_cur=esnno_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_qual=qual_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_exp=exp_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_exp_yr=exp_years_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_net_exm=netexm_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_fdp_cur=fdp_lst.get(row).toString();
        admin.glbObj.ctrl_stat_cur=stat_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_user_name=usrname_lst.get(row).toString();
        admin.glbObj.ctrl_teacher_userid=usrid_lst.get(row).toString();
        admin.glbObj.teacherid_ctrlpnl=teacherid_lst.get(row).toString();
        // Index 1 opens the time-table screen, 2 the class-teacher screen and 3 subject allotment.
        // Index 0 leaves the fields staged and opens nothing.
        int ind = jComboBox1.getSelectedIndex();
        if(ind==1)
        {
             New_Faculty_Add_Time_Table obj = new New_Faculty_Add_Time_Table();
             obj.setVisible(true);
        }
        if(ind==2)
        {
            Add_Class_Teacher obj = new Add_Class_Teacher();
            obj.setVisible(true);
           
        }
        if(ind==3)
        {
            New_Faculty_Subject_Allotment obj = new New_Faculty_Subject_Allotment();
            obj.setVisible(true);
        }
       
       
    }                                        

    /**
     * Deletes the selected teacher's tteachertbl record. Without Force Delete, four count queries
     * look for questions, attendance, subject bindings and time-table entries linked to the
     * teacher id. Any non-zero count blocks the delete and is listed in the message.
     */
    private void jButton6ActionPerformed(ActionEvent evt)
    {                                         

           int idx = jTable1.getSelectedRow();
         // teacherid_lst is null until the first load or search, so this guard also covers a
         // screen where nothing has been loaded.
         if(idx>=0&& teacherid_lst != null)
         {
             List tmp=null;
             String tid = teacherid_lst.get(idx).toString();
             String uid = usrid_lst.get(idx).toString();
             System.out.println("tid-->"+tid+ " uid="+uid);
             String msg = "";
             boolean del = true;
             boolean sel=jCheckBox1.isSelected();
             
             if(!sel)
             {
                 // Counts questions in tonlnexmqtbl set by this teacher within the teacher's own
                 // institute.
                 admin.glbObj.tlvStr2 = "select count(*) from trueguide.tusertbl,trueguide.tteachertbl,trueguide.tonlnexmqtbl where tteachertbl.teacherid=tonlnexmqtbl.teacherid and tusertbl.usrid=tteachertbl.usrid and tonlnexmqtbl.instid=tteachertbl.instid and tteachertbl.teacherid=tonlnexmqtbl.teacherid and tteachertbl.teacherid="+tid+"  "; 
                 admin.get_generic_ex("");
                 if(admin.log.error_code==0)
                 {
                     tmp = (List) admin.glbObj.genMap.get("1");
                      if(tmp!=null && !tmp.get(0).toString().equals("0"))
                      {
                          msg += "\r\nQuestion Count="+tmp.get(0).toString();
                           del = false;
                      }
                 }
                  // Counts attendance rows reached through the teacher's time-table entries.
                  admin.glbObj.tlvStr2 = "select count(*) from trueguide.tteachertbl,trueguide.tusertbl,trueguide.ttimetbl,trueguide.tattendencetbl where tusertbl.usrid=tteachertbl.usrid and tteachertbl.teacherid=ttimetbl.teacherid   and  ttimetbl.timetblid=tattendencetbl.timetblid  and tteachertbl.instid=ttimetbl.instid and ttimetbl.teacherid="+tid+"  ";
                  admin.get_generic_ex("");
                  if(admin.log.error_code==0)
                 {
                     tmp = (List) admin.glbObj.genMap.get("1");
                      if(tmp!=null && !tmp.get(0).toString().equals("0"))
                      {
                          msg += "\r\nAttendace Count="+tmp.get(0).toString();
                          del = false;
                      }
                 }
              // Counts subject bindings in tteacherdcsstbl.
              admin.glbObj.tlvStr2 = ("select count(*) From trueguide.tteacherdcsstbl where teacherid="+tid);
              admin.get_generic_ex("");
               if(admin.log.error_code==0)
                 {
                     tmp = (List) admin.glbObj.genMap.get("1");
                      if(tmp!=null && !tmp.get(0).toString().equals("0"))
                      {
                          msg += "\n\nSubject Bindings:"+tmp.get(0).toString();
                          del = false;
                      }
                 }
              // Counts time-table entries. A teacher with entries here fails the check even when
              // no attendance has been taken.
              admin.glbObj.tlvStr2 = ("select count(*) From trueguide.ttimetbl where teacherid='"+tid+"'");
              admin.get_generic_ex("");
               if(admin.log.error_code==0)
                 {
                     tmp = (List) admin.glbObj.genMap.get("1");
                      if(tmp!=null && !tmp.get(0).toString().equals("0"))
                      {
                          msg += "\r\ntime Table Record:"+tmp.get(0).toString();
                          del = false;
                      }
                 }
            
             
          }
             // Example: counts of 0, 12, 3 and 5 give a message listing Attendace Count=12,
             // Subject Bindings:3 and time Table Record:5, and nothing is deleted. If all four
             // counts are 0, or Force Delete is ticked, del stays true and the delete runs.
             if(!del)
             {
                 JOptionPane.showMessageDialog(null,"Delete Failed "+msg);
             }
             else
             {
                 // Only the tteachertbl record is removed by this statement, and the tusertbl
                 // record of the same user is not touched. The table keeps showing the row until
                 // the next load or search.
                 String q = "delete from trueguide.tteachertbl where teacherid="+tid;
                 admin.non_select(q);
                 JOptionPane.showMessageDialog(null,"Deleted Sucess "+msg);
                 jCheckBox1.setSelected(false);
             }
             
         }
        else
         {
             JOptionPane.showMessageDialog(null,"Please Select A Faculty"); 
         }
       
    }                                        

    /**
     * Sets the selected user's teacher status to 0, which add_into_table shows as InActive. On the
     * next load the user also drops out of the login report, which lists status 1 only.
     */
    private void jButton15ActionPerformed(ActionEvent evt)
    {                                          

         int idx = jTable1.getSelectedRow();
         if(idx>=0&& teacherid_lst != null)
         {
             List tmp=null;
             String tid = jTable1.getValueAt(idx, 12).toString();
             String uid = usrid_lst.get(idx).toString();
             
             {
                 // The update is keyed by usrid rather than teacherid, and nothing is refreshed
                 // here, so the Status column changes only after Load All Faculty or Search runs
                 // again.
                 String q = "update trueguide.tteachertbl set status=0 where usrid="+uid;
                 admin.non_select(q);

             }
             
         }
        else
         {
             JOptionPane.showMessageDialog(null,"Please Select A Faculty"); 
         }
       
        
       
    }                                         

    /**
     * Sets status to 1, shown as Active, for the selected user, in the same way as Disable.
     */
    private void jButton14ActionPerformed(ActionEvent evt)
    {                                          
                int idx = jTable1.getSelectedRow();
         if(idx>=0&& teacherid_lst != null)
         {
             List tmp=null;
             String tid = jTable1.getValueAt(idx, 12).toString();
             String uid = usrid_lst.get(idx).toString();
             
             {
                 String q = "update trueguide.tteachertbl set status=1 where usrid="+uid;
                 admin.non_select(q);

             }
             
         }
        else
         {
             JOptionPane.showMessageDialog(null,"Please Select A Faculty"); 
         }
       
        
        
    }                                         

    /**
     * Ticking Teaching clears Non-Teaching. Unticking it leaves both boxes clear, which Load All
     * Faculty treats as no filter.
     */
    private void jCheckBox5MouseClicked(MouseEvent evt)
    {                                        
        if(jCheckBox5.isSelected())
            jCheckBox3.setSelected(false);
    }                                       

    /**
     * Ticking Non-Teaching clears Teaching, so at most one box is ticked after any click.
     */
    private void jCheckBox3MouseClicked(MouseEvent evt)
    {                                        
        if(jCheckBox3.isSelected())
            jCheckBox5.setSelected(false);
    }                                       

    /**
     * Deletes the previous report file, writes tableStr_new (the login report from the latest load
     * or search) through create_console_fee_all_years_new, and shows the page. If nothing has been
     * loaded yet, the page is empty.
     */
    private void jButton16ActionPerformed(ActionEvent evt)
    {                                          
            admin.Reports_Lib_Obj_new.delete_console_fee_all_years_new();
            String fees_report_html = admin.Reports_Lib_Obj_new.create_console_fee_all_years_new(tableStr_new);    
             try {
                 htmlPane = new HtmlEditorKitTest(fees_report_html);
             } catch (URISyntaxException ex)
             {
                 Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
             }
    }                                         

    /**
     * Builds a printable page with the institute name, a QR image for the entered text and a
     * footer line. It is shown through the same report file helper as the login report, so it
     * replaces that file.
     */
    private void jButton18ActionPerformed(ActionEvent evt)
    {                                          
       String QR_KEY = jTextField4.getText().toString().trim();
       // The text is trimmed first, so input made only of spaces is refused.
       if(QR_KEY.length()==0)
       {
           JOptionPane.showMessageDialog(null,"Please Enter QR CODE String");
           return;
       }
       String instid = admin.glbObj.instid;
       String instname = admin.glbObj.inst_name;
       String data = "";
       String tableStr = "";
       tableStr+="<html><body>";
       tableStr+="<table align=\"center\" border=\"1\"  style=\"width: 500px;\">";
       tableStr+="<tbody>";
       tableStr += "<TR><TD align=\"center\"><Strong><span style=\"font-size:30px;\">" + instname + "</TR></TD>";
       tableStr += "<TR><TD align=\"center\"><Strong><span style=\"font-size:15px;\">" ;
       tableStr += "<BR></BR>";
       tableStr += "<BR></BR>";
       tableStr += "<BR></BR>";
       tableStr += "<BR></BR>";
       // The QR fragment sits between runs of blank lines inside the middle cell of the one-column
       // table.
       tableStr += generate_qr_code_book(QR_KEY);
       tableStr += "<BR></BR>";
       tableStr += "<BR></BR>";
       tableStr += "<BR></BR>";
       tableStr += "<BR></BR>";
       tableStr += "</TD></TR>";
       tableStr += "<TR><TD align=\"center\"><Strong><span style=\"font-size:25px;\">TRUGUIDE ACADEMIC MANAGEMENT SYSTEM</TR></TD>";
       tableStr+="</tbody></table></body></html>";
       String fileName= "QR_Code_For_Attendence.html";
        admin.Reports_Lib_Obj_new.delete_console_fee_all_years_new();
        String fees_report_html = admin.Reports_Lib_Obj_new.create_console_fee_all_years_new(tableStr);    
         try {
             htmlPane = new HtmlEditorKitTest(fees_report_html);
         } catch (URISyntaxException ex)
         {
             Logger.getLogger(New_Faculty_Search.class.getName()).log(Level.SEVERE, null, ex);
         }
    }                                         

    /**
     * Returns an HTML fragment made of a script block, which loads jQuery and defines
     * generateBarCode, and an img tag. The img source asks an online QR service for a 1000 by 1000
     * image of data, displayed at 250 by 250.
     */
    public String generate_qr_code_book(String data)
    {
         String str = "";
        str = str + "<script src=\"http://ajax.googleapis.com/ajax/libs/jquery/1.11.2/jquery.min.js\"></script> ";
        str = str + "<script type=\"text/javascript\"> ";
        str = str + "function generateBarCode() ";
        str = str + "{ ";
        str = str + "var nric = $('#text').val(); ";
         str = str + "} ";
        str = str + " </script>";
        str = str + " <type=\"text\"";
        str = str + "style=\"Width:40%\"";
        str = str + " onblur='generateBarCode();'/>";
        str = str + " <img id='barcode'";
        // &amp; in the attribute is the HTML form of &, so the service receives data and size as
        // two separate parameters. For example, ROOM1 yields data=ROOM1 and size=1000x1000.
        str = str + " src=\"https://api.qrserver.com/v1/create-qr-code/?data="+data+"&amp;size=1000x1000\"";
        str = str + " alt=\"\"";
        str = str + " title=\"HELLO\"";
        str = str + " width=\"250\"";
        str = str + " height=\"250\"/>";
        System.out.println("======" + str);
    return str;
    }
    /**
     * Standalone entry point: it picks Nimbus when that look and feel is installed and opens the
     * frame on the event thread. The constructor still reads New_Login_MideRex.glb and admin, so
     * they must be set before it runs.
     */
    public static void main(String args[])
    {
        /* Set the Nimbus look and feel */
        try {
            // The loop stops at the first installed look and feel named Nimbus. If none is found
            // the default stays, and any failure while setting it is logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
               
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created and shown inside invokeLater, on the event dispatch thread.
            public void run() {
                new New_Faculty_Search().setVisible(true);
            }
        });
    }
}
