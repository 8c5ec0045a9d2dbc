/*
 * Shows a faculty member's experience records (teaching, industry, research, others and total) in
 * a read-only table, and lets the user add a record or edit a selected one. All data lives in the
 * shared admin.glbObj object. It holds parallel lists with one entry per record, so index i of
 * every list describes table row i. It also holds scalar fields for the record being edited and
 * fac_exp_table_index, which is the selected row or -1 when none is selected. The constructor and
 * the Update handler both load data in the same order: get_all_exp_ids_optimized, then
 * get_faculty_experience_details, then a full table rebuild. After each server call they check
 * admin.log.error_code before going on. Clicking a row switches the form from Add mode to Update
 * mode, and a key press in the table switches it back.
 */
package miderex;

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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

public class New_Faculty_Experience_Details extends javax.swing.JFrame
{

    /**
     * Both handles come from static fields of New_Login_MideRex, so this screen shares its session
     * state, menu helper and server access with the rest of the application.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;

    /**
     * The order matters here. Layout is built first, then the menu and window settings are
     * applied, then the lists are cleared and reloaded from the server. Any failed step returns
     * early and leaves the table empty.
     */
    public New_Faculty_Experience_Details() {
        initComponents();
        glb.populate_menu(this);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // This runs after initComponents, so it replaces the EXIT_ON_CLOSE set there. Closing the
        // window does nothing, and the back arrow is the only way to leave.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        jButton4.setEnabled(true);
        jButton2.setEnabled(false);

        // The screen starts in Add mode with no row selected. The Update handler refuses to run
        // while this value is -1.
        admin.glbObj.fac_exp_table_index = -1;

        // The lists are cleared before loading so that records from an earlier visit or another
        // faculty member do not stay at the front and shift the row-to-index mapping.
        admin.glbObj.faculty_exp_teaching_lst.clear();
        admin.glbObj.faculty_exp_industry_lst.clear();
        admin.glbObj.faculty_exp_reasarch_lst.clear();
        admin.glbObj.faculty_exp_others_lst.clear();
        admin.glbObj.faculty_exp_total_lst.clear();
        admin.glbObj.fac_exp_id_lst.clear();

         // Any IOException is swallowed. The outcome is judged only by admin.log.error_code, which
         // the calls in this screen read after every server request.
         try {
                admin.FacultyPaneObj.get_all_exp_ids_optimized();
            } catch (IOException e) {
            }

            // Error code 101 gets a connection message, 2 returns without a message, and any other
            // nonzero code gets a generic database message. For example, code 5 would fall through
            // to the last branch.
            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if(admin.log.error_code == 2)
            {
                return;
            }
            if(admin.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with db");
                return;
            }


            // This second request runs only when the id lookup above returned error code 0.
            try {
                admin.FacultyPaneObj.get_faculty_experience_details();
            } catch (IOException e) {
            }

            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            if(admin.log.error_code == 2)
            {
                return;
            }
            if(admin.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with db");
                return;
            }

            // The table is filled only when both requests succeeded.
            add_into_table();
    }

   
    /**
     * Builds the layout with absolute positions. The table sits beside a bevelled form panel of
     * five text fields, and text field n matches table column n.
     */
    private void initComponents() {
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        jSeparator1 = new JSeparator();
        jScrollPane4 = new JScrollPane();
        jTable1 = new JTable();
        jPanel2 = new JPanel();
        jLabel3 = new JLabel();
        jTextField1 = new JTextField();
        jLabel4 = new JLabel();
        jTextField2 = new JTextField();
        jLabel5 = new JLabel();
        jTextField3 = new JTextField();
        jLabel6 = new JLabel();
        jTextField4 = new JTextField();
        jLabel7 = new JLabel();
        jTextField5 = new JTextField();
        jButton4 = new JButton();
        jButton2 = new JButton();
        jLabel8 = new JLabel();

        // This close operation does not last, because the constructor sets DO_NOTHING_ON_CLOSE
        // after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png")));
        jLabel2.setToolTipText("Back");
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, -1, -1));

        jLabel1.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Faculty Experience Details");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(543, 30, 272, 33));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 66, 1390, 10));

        jTable1.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "Teaching", "Industry", "Research", "Others", "Total"
                }
            ) {
                // Every entry is false, so no cell can be edited in place. All changes must go
                // through the text fields and the Add or Update buttons.
                boolean[] canEdit = new boolean [] {
                    false, false, false, false, false
                };

                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    return canEdit [columnIndex];
                }
            });
            // A mouse click selects a record for editing, and any key press cancels that
            // selection. These two listeners switch the screen between Update mode and Add mode.
            jTable1.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    jTable1MouseClicked(evt);
                }
            });
            jTable1.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent evt) {
                    jTable1KeyPressed(evt);
                }
            });
            jScrollPane4.setViewportView(jTable1);

            jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(572, 204, 754, 366));

            jPanel2.setBackground(new Color(0, 153, 153));
            jPanel2.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
            jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

            jLabel3.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel3.setForeground(new Color(255, 255, 255));
            jLabel3.setText("Teaching :");
            jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 75, 77, -1));
            jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(149, 74, 159, -1));

            jLabel4.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel4.setForeground(new Color(255, 255, 255));
            jLabel4.setText("Industry :");
            jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 130, -1, -1));
            jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(149, 129, 159, -1));

            jLabel5.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel5.setForeground(new Color(255, 255, 255));
            jLabel5.setText("Research :");
            jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 179, -1, -1));
            jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(149, 178, 159, -1));

            jLabel6.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel6.setForeground(new Color(255, 255, 255));
            jLabel6.setText("Others :");
            jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 225, 63, -1));
            jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(149, 224, 159, -1));

            jLabel7.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel7.setForeground(new Color(255, 255, 255));
            jLabel7.setText("Total :");
            jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 280, -1, -1));
            jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(149, 279, 159, -1));

            // Add is enabled and Update is disabled at start. The click and key handlers keep
            // exactly one of the two buttons enabled at a time.
            jButton4.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jButton4.setText("Add");
            jButton4.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    jButton4ActionPerformed(evt);
                }
            });
            jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(47, 356, 100, -1));

            jButton2.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jButton2.setText("Update");
            jButton2.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    jButton2ActionPerformed(evt);
                }
            });
            jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(187, 356, 93, -1));

            jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(211, 193, 330, 400));

            jLabel8.setIcon(new ImageIcon(getClass().getResource("/img/Faculty.png")));
            jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 106, 174, 182));

            jScrollPane1.setViewportView(jPanel1);

            getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1380, 720));

            pack();
        }   


    private JButton jButton2;
    private JButton jButton4;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane4;
    private JSeparator jSeparator1;
    private JTable jTable1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField5;


    /**
     * Opens a new faculty panel and hides this frame. The frame is only made invisible, so it and
     * its listeners stay in memory.
     */
    private void jLabel2MouseClicked(MouseEvent evt)                                     
    {                                         

        // The label disables itself on the first click, so any further click that still reaches
        // this handler returns here instead of opening a second panel.
        if(jLabel2.isEnabled() == false)
            return;
        jLabel2.setEnabled(false);

        New_Faculty_Panel obj = new New_Faculty_Panel();
        obj.setVisible(true);
        setVisible(false);
    }                                        

    /**
     * Loads the clicked row into the form and switches to Update mode.
     */
    private void jTable1MouseClicked(MouseEvent evt)                                     
    {                                         

        jTable1.setSelectionBackground(Color.BLACK);
        // The view row index is used directly as the list index. This works only while the table
        // shows rows in the same order as the glbObj lists, with no sorting or filtering.
        admin.glbObj.fac_exp_table_index = jTable1.rowAtPoint(evt.getPoint());

        // The selected record is copied into the scalar fields, including its id. That gives the
        // later update request the values and key of the chosen row.
        admin.glbObj.faculty_exp_teaching = admin.glbObj.faculty_exp_teaching_lst.get(admin.glbObj.fac_exp_table_index).toString();
        admin.glbObj.faculty_exp_industry = admin.glbObj.faculty_exp_industry_lst.get(admin.glbObj.fac_exp_table_index).toString();
        admin.glbObj.faculty_exp_reasarch = admin.glbObj.faculty_exp_reasarch_lst.get(admin.glbObj.fac_exp_table_index).toString();
        admin.glbObj.faculty_exp_others = admin.glbObj.faculty_exp_others_lst.get(admin.glbObj.fac_exp_table_index).toString();
        admin.glbObj.faculty_exp_total = admin.glbObj.faculty_exp_total_lst.get(admin.glbObj.fac_exp_table_index).toString();
        admin.glbObj.fac_exp_id = admin.glbObj.fac_exp_id_lst.get(admin.glbObj.fac_exp_table_index).toString();

        jTextField1.setText(admin.glbObj.faculty_exp_teaching);
        jTextField2.setText(admin.glbObj.faculty_exp_industry);
        jTextField3.setText(admin.glbObj.faculty_exp_reasarch);
        jTextField4.setText(admin.glbObj.faculty_exp_others);
        jTextField5.setText(admin.glbObj.faculty_exp_total);

        // The form now edits an existing row, so Add is turned off to keep the same values from
        // being inserted as a new record.
        jButton4.setEnabled(false);
        jButton2.setEnabled(true);
    }                                        

    /**
     * Any key press in the table ends editing. It clears the scalar fields and the text fields,
     * sets the index back to -1 and returns the buttons to Add mode.
     */
    private void jTable1KeyPressed(KeyEvent evt)                                   
    {                                        

        // The light grey selection colour marks that no row is being edited. A mouse click turns
        // it black again.
        jTable1.setSelectionBackground(Color.lightGray);
        admin.glbObj.faculty_exp_teaching = "";
        admin.glbObj.faculty_exp_industry = "";
        admin.glbObj.faculty_exp_reasarch = "";
        admin.glbObj.faculty_exp_others = "";
        admin.glbObj.faculty_exp_total = "";
        admin.glbObj.fac_exp_id = "";
        admin.glbObj.fac_exp_table_index = -1;

        jTextField1.setText("");
        jTextField2.setText("");
        jTextField3.setText("");
        jTextField4.setText("");
        jTextField5.setText("");

        jButton4.setEnabled(true);
        jButton2.setEnabled(false);        
    }                                       

    /**
     * Inserts a new record from the form. It then appends the record to the lists and to the table
     * instead of reloading everything from the server.
     */
    private void jButton4ActionPerformed(ActionEvent evt)                                         
    {                                        

        // Each field follows the same rule: blank or whitespace-only input becomes "NA", and the
        // result then goes through admin.log.replaceSpecial before it is stored. For example, "  "
        // becomes "NA", while " 3 " keeps its spaces and is passed on as entered.
        admin.glbObj.faculty_exp_teaching = jTextField1.getText().toString();
        if(admin.glbObj.faculty_exp_teaching.trim().length() == 0)
        {
            admin.glbObj.faculty_exp_teaching = "NA";
        }
        // After the "NA" substitution the string is never empty, so this branch runs for every
        // field.
        if(admin.glbObj.faculty_exp_teaching.length()>0)
        {
           admin.glbObj.faculty_exp_teaching = admin.log.replaceSpecial(admin.glbObj.faculty_exp_teaching);
        }
        admin.glbObj.faculty_exp_industry = jTextField2.getText().toString();
        if(admin.glbObj.faculty_exp_industry.trim().length() == 0)
        {
            admin.glbObj.faculty_exp_industry = "NA";
        }
        if(admin.glbObj.faculty_exp_industry.length()>0)
        {
           admin.glbObj.faculty_exp_industry = admin.log.replaceSpecial(admin.glbObj.faculty_exp_industry);
        }
        admin.glbObj.faculty_exp_reasarch = jTextField3.getText().toString();
        if(admin.glbObj.faculty_exp_reasarch.trim().length() == 0)
        {
            admin.glbObj.faculty_exp_reasarch = "NA";
        }
        if(admin.glbObj.faculty_exp_reasarch.length()>0)
        {
           admin.glbObj.faculty_exp_reasarch = admin.log.replaceSpecial(admin.glbObj.faculty_exp_reasarch);
        }
        // Total is read before Others here. Each field is stored in its own glbObj scalar, so this
        // order does not change the values sent.
        admin.glbObj.faculty_exp_total = jTextField5.getText().toString();
        if(admin.glbObj.faculty_exp_total.trim().length() == 0)
        {
            admin.glbObj.faculty_exp_total = "NA";
        }
        if(admin.glbObj.faculty_exp_total.length()>0)
        {
           admin.glbObj.faculty_exp_total = admin.log.replaceSpecial(admin.glbObj.faculty_exp_total);
        }

        admin.glbObj.faculty_exp_others = jTextField4.getText().toString();
        if(admin.glbObj.faculty_exp_others.trim().length() == 0)
        {
            admin.glbObj.faculty_exp_others = "NA";
        }
        if(admin.glbObj.faculty_exp_others.length()>0)
        {
           admin.glbObj.faculty_exp_others = admin.log.replaceSpecial(admin.glbObj.faculty_exp_others);
        }

        // The insert request reads its values from the glbObj scalars set above.
        try {
            admin.FacultyPaneObj.insert_eng_experience_details();
        } catch (IOException e) {
        }

        // Unlike the loading code, any nonzero code here gets the generic database message,
        // including 101.
        if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }
        // admin.dblib.autoIncr becomes the new record's id. It is appended below at the same index
        // as the values, so a later click on this row finds its id.
        admin.glbObj.fac_exp_id = admin.dblib.autoIncr;
        
        jTextField1.setText("");
        jTextField2.setText("");
        jTextField3.setText("");
        jTextField4.setText("");
        jTextField5.setText("");

        // All six lists get exactly one entry each, and the table gets one row. This keeps list
        // index i matched to table row i without another fetch.
        admin.glbObj.faculty_exp_teaching_lst.add(admin.glbObj.faculty_exp_teaching);
        admin.glbObj.faculty_exp_industry_lst.add(admin.glbObj.faculty_exp_industry);
        admin.glbObj.faculty_exp_reasarch_lst.add(admin.glbObj.faculty_exp_reasarch);
        admin.glbObj.faculty_exp_others_lst.add(admin.glbObj.faculty_exp_others);
        admin.glbObj.faculty_exp_total_lst.add(admin.glbObj.faculty_exp_total);
        admin.glbObj.fac_exp_id_lst.add(admin.glbObj.fac_exp_id);

        // This must run after the text fields are cleared, because it reads the saved scalar
        // values and not the text fields.
        add_row_into_table();
        admin.glbObj.fac_exp_table_index = -1;
        JOptionPane.showMessageDialog(null, "Informations are Inserted Successfully...");
    }                                        

    /**
     * Appends one row built from the current glbObj scalar values, in column order teaching,
     * industry, research, others, total. The id is not shown in the table.
     */
    public void add_row_into_table()
    {
        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();     
        model.addRow(new Object[]{admin.glbObj.faculty_exp_teaching,admin.glbObj.faculty_exp_industry,admin.glbObj.faculty_exp_reasarch,
                                  admin.glbObj.faculty_exp_others,admin.glbObj.faculty_exp_total,});
    }

    /**
     * Saves edits to the selected record. It then throws away the local lists and reloads
     * everything from the server, so the table shows the stored values.
     */
    private void jButton2ActionPerformed(ActionEvent evt)                                         
    {                                        

        // The index is -1 until a row is clicked, and it is reset to -1 after each add, key press
        // or successful update.
        if(admin.glbObj.fac_exp_table_index == -1)
        {
            JOptionPane.showMessageDialog(null, "Please Select from table to Edit...");
            return;
        }

        admin.glbObj.faculty_exp_teaching = jTextField1.getText().toString();
        if(admin.glbObj.faculty_exp_teaching.trim().length() == 0)
        {
            admin.glbObj.faculty_exp_teaching = "NA";
        }
        if(admin.glbObj.faculty_exp_teaching.length()>0)
        {
           admin.glbObj.faculty_exp_teaching = admin.log.replaceSpecial(admin.glbObj.faculty_exp_teaching);
        }
        admin.glbObj.faculty_exp_industry = jTextField2.getText().toString();
        if(admin.glbObj.faculty_exp_industry.trim().length() == 0)
        {
            admin.glbObj.faculty_exp_industry = "NA";
        }
        if(admin.glbObj.faculty_exp_industry.length()>0)
        {
           admin.glbObj.faculty_exp_industry = admin.log.replaceSpecial(admin.glbObj.faculty_exp_industry);
        }
        admin.glbObj.faculty_exp_reasarch = jTextField3.getText().toString();
        if(admin.glbObj.faculty_exp_reasarch.trim().length() == 0)
        {
            admin.glbObj.faculty_exp_reasarch = "NA";
        }
        if(admin.glbObj.faculty_exp_reasarch.length()>0)
        {
           admin.glbObj.faculty_exp_reasarch = admin.log.replaceSpecial(admin.glbObj.faculty_exp_reasarch);
        }
       
        admin.glbObj.faculty_exp_others = jTextField4.getText().toString();
        if(admin.glbObj.faculty_exp_others.trim().length() == 0)
        {
            admin.glbObj.faculty_exp_others = "NA";
        }
        if(admin.glbObj.faculty_exp_others.length()>0)
        {
           admin.glbObj.faculty_exp_others = admin.log.replaceSpecial(admin.glbObj.faculty_exp_others);
        }

        admin.glbObj.faculty_exp_total = jTextField5.getText().toString();
        if(admin.glbObj.faculty_exp_total.trim().length() == 0)
        {
            admin.glbObj.faculty_exp_total = "NA";
        }
        if(admin.glbObj.faculty_exp_total.length()>0)
        {
           admin.glbObj.faculty_exp_total = admin.log.replaceSpecial(admin.glbObj.faculty_exp_total);
        }

        // The update request uses the scalar values above together with the fac_exp_id copied when
        // the row was clicked.
        try {
            admin.FacultyPaneObj.update_experience_details();
        } catch (IOException e) {
        }

        // The message text differs from the constructor's, but the rule is the same: 101 means a
        // connection message and any other nonzero code means a database message.
        if(admin.log.error_code == 101)
        {
            JOptionPane.showMessageDialog(null, "Please Check the Internet Connection...");
            return;
        }
        if(admin.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db");
            return;
        }

        // The lists are cleared only after a successful update. If the reload below fails, the
        // lists can be left partly filled while the table still shows the old rows.
        admin.glbObj.faculty_exp_teaching_lst.clear();
        admin.glbObj.faculty_exp_industry_lst.clear();
        admin.glbObj.faculty_exp_reasarch_lst.clear();
        admin.glbObj.faculty_exp_others_lst.clear();
        admin.glbObj.faculty_exp_total_lst.clear();
        admin.glbObj.fac_exp_id_lst.clear();
        // This repeats the constructor's load sequence, with the same error codes checked in the
        // same order.
        try {
                admin.FacultyPaneObj.get_all_exp_ids_optimized();
            } catch (IOException e) {
            }

            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null, "Please Check the Internet Connection...");
                return;
            }
            if(admin.log.error_code == 2)
            {
                return;
            }
            if(admin.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with db");
                return;
            }

            try {
                admin.FacultyPaneObj.get_faculty_experience_details();
            } catch (IOException e) {
            }

            if(admin.log.error_code == 101)
            {
                JOptionPane.showMessageDialog(null, "Please Check the Internet Connection...");
                return;
            }
            if(admin.log.error_code == 2)
            {
                return;
            }
            if(admin.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null, "Something went wrong with db");
                return;
            }

        // The form is reset only when the reload succeeded. After any earlier return, the fields,
        // buttons and index stay as they were.
        jTextField1.setText("");
        jTextField2.setText("");
        jTextField3.setText("");
        jTextField4.setText("");
        jTextField5.setText("");

        jButton4.setEnabled(true);
        jButton2.setEnabled(false);

        jTable1.clearSelection();
        // The table is rebuilt from the freshly loaded lists, so its rows once again match the
        // list indexes.
        add_into_table();
        JOptionPane.showMessageDialog(null, "Informations are Updated Successfully...");
        admin.glbObj.fac_exp_table_index = -1;
    }                                        


    /**
     * Empties the table model and rebuilds it from the glbObj lists. It adds one row per entry of
     * teacher_efedid_lst and reads each column at that same index.
     */
    public void add_into_table()
    {
        JCheckBox checkBoxList[] = new JCheckBox[1];

        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        // Removing row 0 again and again until the count is zero clears every row, whatever the
        // starting count.
        while(model.getRowCount() > 0)
        {
            model.removeRow(0);
        }

        // The loop bound comes from teacher_efedid_lst. Each experience list must have at least
        // that many entries, or get throws IndexOutOfBoundsException part way through, leaving the
        // table partly filled.
        for(int i = 0 ; i < admin.glbObj.teacher_efedid_lst.size() ; i++)
        {
            model.addRow(new Object[]{admin.glbObj.faculty_exp_teaching_lst.get(i).toString(),
                                      admin.glbObj.faculty_exp_industry_lst.get(i).toString(),
                                      admin.glbObj.faculty_exp_reasarch_lst.get(i).toString(),
                                      admin.glbObj.faculty_exp_others_lst.get(i).toString(),
                                      admin.glbObj.faculty_exp_total_lst.get(i).toString()});
        }            
    }



    /**
     * Standalone launcher. It reads the shared session objects from New_Login_MideRex, so those
     * must be set before the frame is built.
     */
    public static void main(String args[]) {
 
        try {
            // Nimbus is chosen only if it is installed. If it is missing, the default look and
            // feel stays, and any failure to switch is logged without stopping startup.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Experience_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Experience_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Experience_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Experience_Details.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
 

        // The frame is created and shown on the Swing event thread, as Swing requires for building
        // components.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Faculty_Experience_Details().setVisible(true);
            }
        });
    }

}
