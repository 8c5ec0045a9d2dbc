/*
 * Lets an operator bind a fee profile to many students of one class section and batch at once,
 * unbind it again, and print a demand report of fee amounts per student. The class, section,
 * batch, institution and student lists come from shared state on the admin object, which this
 * frame reads alongside its own query results. get_binded_studids_profids finds which students
 * already hold a profile, and add_into_table_2 splits the students into an unbound table (left)
 * and a bound table (right), filling parallel lists whose order matches the table rows. Bind
 * writes insert statements to a local file and passes it to upload_and_exec2, while unbind runs
 * delete statements one by one. Both reload the tables afterwards so row indexes line up with the
 * lists again.
 */
package miderex;

import java.awt.Color;
import java.awt.Label;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Query results are kept as raw Lists, so every element is read back through toString().
 */
public class New_Bulk_Bind_Fee_Profiles extends javax.swing.JFrame {

    /**
     * Shared session object, taken from the login screen's static field when the frame is built.
     * Its glbObj carries the institution, class, section, batch and student lists, its FeesObj
     * runs queries, and log.error_code reports each query's outcome.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Viewer for the last generated report; it is replaced each time Get Report runs.
     */
    private HtmlEditorKitTest htmlPane;
    /**
     * Three parallel lists filled by get_binded_studids_profids: index j gives one student id, the
     * profile id bound to it and that profile's name. All three are null when the query's result
     * code is 2.
     */
    List prof_studid_lst = null;
    List prof_profid_lst = null;
    List prof_profname_lst = null;

     /**
      * Profile ids and names from Load Profiles, parallel to each other. Combo index k, after the
      * leading "Select" item, maps to list index k-1, so combo index 3 picks element 2.
      */
     List profids = null;
    List profiles = null;
    
    
    /**
     * Ids of students without a bound profile, kept in the same order as the rows of jTable3, so a
     * selected row number indexes straight into them. add_into_table_2 rebuilds both lists.
     */
    List unbinded_stud_ids = new ArrayList();
    List unbinded_usrids = new ArrayList();

    /**
     * Ids of bound students and their profile ids, in the order of jTable2's rows, used by Unbind
     * to decide what to delete.
     */
    List binded_stud_ids = new ArrayList();
    List binded_profids = new ArrayList();
    /**
     * Creates new form New_Bulk_Bind_Fee_Profiles
     */
    public New_Bulk_Bind_Fee_Profiles() {
        // The components must exist before the tables are filled below.
        initComponents();
        // The header label shows the institution name with the searched section in brackets.
        this.jLabel28.setText(admin.glbObj.inst_name+"["+admin.glbObj.secid_search+"]");
        // Fills both tables from the shared student lists and the current bindings.
        get_binded_studids_profids();
        // Clicking Load Profiles from code fills both profile combo boxes before the window is
        // shown.
        this.jButton1.doClick();
    }

    /**
     * Queries which students of the current class, section, institution and batch have a fee
     * profile bound, then redraws both tables. On result code 2 the profile lists become null, so
     * every student lands in the unbound table. On any other nonzero code it shows an error and
     * returns without touching the tables. The code is reset to 0 in both cases so later calls
     * start clean.
     */
    public void get_binded_studids_profids() {
        // group by collapses repeated join rows so each student, profile id and name triple
        // appears once; a student bound to two profiles still yields two rows.
        admin.glbObj.tlvStr2 = "select tstudenttbl.studid,profid,profile from trueguide.tstudenttbl,trueguide.tstudfeesprofiletbl where tstudenttbl.studid=tstudfeesprofiletbl.studid and classid='" + admin.glbObj.classid_search + "' and tstudenttbl.instid='"+admin.glbObj.instid+"' and secdesc='" + admin.glbObj.secid_search + "' and tstudenttbl.batchid='" + admin.glbObj.batch_id + "' and ctype='0' and ptype='1' group by tstudenttbl.studid,profid,profile";
        // The query travels through tlvStr2 rather than the argument, and its columns are then
        // read from genMap by their position "1" to "3" in the select list.
        admin.FeesObj.get_generic_ex("");
        if (admin.log.error_code == 2) {
            prof_studid_lst = null;
            prof_profid_lst = null;
            prof_profname_lst = null;
            admin.log.error_code = 0;
        } else if (admin.log.error_code != 0) {
            // Other nonzero codes leave the previous tables and lists as they were.
            admin.log.error_code = 0;
            JOptionPane.showMessageDialog(null, "somthing went wrong");
            return;
        } else {
            prof_studid_lst = (List) admin.glbObj.genMap.get("1");
            prof_profid_lst = (List) admin.glbObj.genMap.get("2");
            prof_profname_lst = (List) admin.glbObj.genMap.get("3");
        }
        // Reached on success or on code 2, so an empty binding result still redraws every student
        // as unbound.
        add_into_table_2();
    
    
    }

    /**
     * Rebuilds both tables and the four row-index lists from the shared student lists, which must
     * be parallel: index i of stud_userids_lst, studids_lst, username_lst and stud_rollno_lst
     * describes one student. A student whose id appears in prof_studid_lst goes to jTable2 with
     * the profile name. Otherwise, or when that list is null, the student goes to jTable3.
     */
    public void add_into_table_2() {
        admin.log.println("admin.glbObj.username_lst===" + admin.glbObj.username_lst);
        admin.log.println("admin.glbObj.adhar_lst.get(i)======" + admin.glbObj.adhar_lst);
        admin.log.println("admin.glbObj.contact_no_lst====" + admin.glbObj.contact_no_lst);
        admin.log.println("admin.glbObj.stud_secdesc_classwise_lst===" + admin.glbObj.stud_secdesc_classwise_lst);
        admin.log.println("admin.glbObj.stud_rollno_lst==" + admin.glbObj.stud_rollno_lst);

        // With no student list loaded there is nothing to show, and the tables keep their old
        // rows.
        if (admin.glbObj.studids_lst == null) {
            return;
        }

        // total_students is updated in shared state as a side effect.
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
        admin.log.println("Total students are===========" + admin.glbObj.total_students);

        admin.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        // Removing row 0 repeatedly empties the model whatever its size.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        DefaultTableModel model_2 = (DefaultTableModel) jTable2.getModel();
        while (model_2.getRowCount() > 0) {
            model_2.removeRow(0);
        }

        String usrid_cur;
        String status = "";

        admin.log.println("search type=========" + admin.glbObj.search_stud_by);
        // The index lists are cleared together with the tables, so row r of each table and element
        // r of its lists always refer to the same student.
        unbinded_stud_ids.clear();
        unbinded_usrids.clear();
        
        binded_stud_ids.clear();
        binded_profids.clear();
        // The loop runs over stud_userids_lst. studids_lst, username_lst and stud_rollno_lst are
        // read at the same index and must be at least as long.
        for (int i = 0; i < admin.glbObj.stud_userids_lst.size(); i++) {
            usrid_cur = admin.glbObj.stud_userids_lst.get(i).toString();
                String studid = admin.glbObj.studids_lst.get(i).toString();
                if (prof_studid_lst != null) {
                    // indexOf returns the first match only, so a student with two profile rows is
                    // shown once, with the profile from the first row the query returned.
                    int ind = prof_studid_lst.indexOf(studid);
                    if (ind == -1) {
                        unbinded_stud_ids.add(studid);
                        unbinded_usrids.add(usrid_cur);
                        // Unbound rows carry name, roll number, class name and section, matching
                        // jTable3's four columns.
                        model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(), admin.glbObj.stud_rollno_lst.get(i).toString(), admin.glbObj.classname_search,admin.glbObj.secid_search});
                    } else {
                        binded_stud_ids.add(studid);
                        String prof_name = prof_profname_lst.get(ind).toString();
                        String prof_id=prof_profid_lst.get(ind).toString();
                        binded_profids.add(prof_id);
                        // Bound rows add the profile name as jTable2's fifth column.
                        model_2.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(), admin.glbObj.stud_rollno_lst.get(i).toString(), admin.glbObj.classname_search,admin.glbObj.secid_search,prof_name});
                    }
                } else {
                    unbinded_stud_ids.add(studid);
                    unbinded_usrids.add(usrid_cur);
                    model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(), admin.glbObj.stud_rollno_lst.get(i).toString(), admin.glbObj.classname_search,admin.glbObj.secid_search});
                }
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

        jButton4 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton5 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel29 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();

        jButton4.setText("jButton4");

        // Closing this window from the title bar ends the application, whereas the back arrow only
        // hides it.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setText("Load Profiles");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 110, 30));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 220, 30));

        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "RollNo", "Class","Section"
            }
        ) {
            // No cell of the unbound table can be edited, so selecting rows is the only
            // interaction.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable3);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 600, 690));

        jButton6.setText("Bind");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 10, 100, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 50, 640, 750));

        jLabel1.setText("jLabel1");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1340, 840, -1, -1));

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel4.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 10, 160, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Name", "RollNo", "Class","Section","Profile"
            }
        ) {
            // Only the fourth column, Section, is editable in the bound table. Editing it changes
            // the display but not binded_stud_ids or binded_profids.
            boolean[] canEdit = new boolean [] {
                false, false, false, true,false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(4).setHeaderValue("Profile");
        }

        jPanel4.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 580, 690));

        jButton5.setText("Get Report");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 10, 130, 30));

        jButton2.setText("Unbind");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 110, 30));

        jLabel29.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Fee Profiles:");
        jPanel4.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 110, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 50, 610, 750));

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 50));

        jLabel28.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(255, 255, 255));
        jLabel28.setText("-");
        jPanel1.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 10, 1060, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 854, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>                        

    /**
     * Back arrow handler. Disabling the label makes later clicks return at once. bind_fee_op is
     * cleared in shared state, and the frame is hidden rather than disposed.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if (!this.jLabel8.isEnabled()) {
            return;
        }
        admin.glbObj.bind_fee_op=false;
        this.jLabel8.setEnabled(false);
        this.setVisible(false);
    }                                    

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Only profiles with freezstat '1' for the same institution, class and batch are listed.
        admin.glbObj.tlvStr2 = "select profid,profile from trueguide.tfeesprofiletbl where instid='" + admin.glbObj.instid + "' and classid='" + admin.glbObj.classid_search + "' and  freezstat='1' and ptype='1' and ctype='0' and batchid='" + admin.glbObj.batch_id + "'";
        admin.FeesObj.get_generic_ex("");
        // On result code 2 both boxes keep only "Select" and are disabled; any other code is taken
        // as success.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            this.jComboBox2.removeAllItems();
            this.jComboBox2.addItem("Select");
            jComboBox1.setEnabled(false);
            this.jComboBox2.setEnabled(false);    
        } else {
            jComboBox1.removeAllItems();
            jComboBox1.addItem("Select");
            this.jComboBox2.removeAllItems();
            this.jComboBox2.addItem("Select");
            // profids and profiles are kept as fields because Bind and Get Report map combo
            // indexes back into them.
            profids = (List) admin.glbObj.genMap.get("1");
            profiles = (List) admin.glbObj.genMap.get("2");
            for (int k = 0; k < profids.size(); k++) {
                jComboBox1.addItem(profiles.get(k).toString());
                this.jComboBox2.addItem(profiles.get(k).toString());
            }
            // "All" comes after the last profile, at index profids.size()+1, so Get Report must
            // catch it by its text before indexing profids.
            this.jComboBox2.addItem("All");
        }
    }                                        

    /**
     * Binds the profile chosen in jComboBox1 to every student selected in jTable3. It writes one
     * profile insert per student and one fee-structure insert per fee line into upload.txt, sends
     * that file through upload_and_exec2, and reloads the tables. For example, three selected
     * students and a profile with four fee lines give 3 + 3×4 = 15 statements.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int ind = jComboBox1.getSelectedIndex();

        // Index 0 is the "Select" placeholder and -1 means an empty box; both stop here before
        // profids is indexed.
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the profile to bind");
            return;
        }
        // ind-1 skips the "Select" item, so combo index 1 is profids element 0.
        String freezed_fees_profid_cur = profids.get(ind-1).toString();
        String freezed_fees_profile_cur = profiles.get(ind-1).toString();
        String freezed_fees_profile_type_cur = "1";

        int rows[] = jTable3.getSelectedRows();

        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please select the students to bind the profile");
            return;
        }

        // A modal wait dialog. Both components are added to CENTER, so the label, added last, is
        // the one shown there.
        final JDialog dlg = new JDialog();

        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);

        dlg.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        dlg.setModal(true);

        dlg.add(sliderPanel, java.awt.BorderLayout.CENTER);
        dlg.add(lb, java.awt.BorderLayout.CENTER);

        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);

        // The dialog is modal, so it is shown from its own thread to keep this one running
        Thread t = new Thread(new Runnable() {
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();

       
        // The path is relative, so the file is created in the process's working directory and
        // overwritten on each bind.
        String fileUpload = "upload.txt";

        OutputStream os = null;

        try {
            File f = new File(fileUpload);

            // The old file is removed first so statements from a previous bind never remain in it.
            if (f.exists()) {
                f.delete();
            }

            os = new FileOutputStream(f);

            String unbinded_studid = "";
            String query = "";
            String usrid_cur = "";
            
            String pfeesid_cur = "";
            String srno_cur = "";
            String particular_cur = "";
            String amount_cur = "";

            // Fee lines of the chosen profile, ordered by srno so each student's rows are written
            // in serial order.
            admin.glbObj.tlvStr2 = "select pfeesid,srno,particular,amount from trueguide.tproffeestructuretbl where profid='" + freezed_fees_profid_cur + "' and instid='" + admin.glbObj.instid + "' order by srno";
            admin.FeesObj.get_generic_ex("");
            // A failure other than code 2 hides the dialog and returns. The finally block still
            // closes the stream, leaving upload.txt empty and not uploaded.
            if (admin.log.error_code != 0 && admin.log.error_code != 2) {
                admin.log.error_code = 0;
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "somthing went wrong");
                return;
            }
            // Code 2 is treated as a profile with no fee lines: pfeesid_lst becomes empty, so only
            // the profile insert is written for each student. The code is reset before genMap is
            // read.
            boolean no_fee_rows = admin.log.error_code == 2;
            admin.log.error_code = 0;
            List pfeesid_lst = no_fee_rows ? new ArrayList() : (List) admin.glbObj.genMap.get("1");
            // srno, particular and amount are read even when there were no rows; the inner loop
            // never touches them then.
            List srno_lst = (List) admin.glbObj.genMap.get("2");
            List particular_lst = (List) admin.glbObj.genMap.get("3");
            List amount_lst = (List) admin.glbObj.genMap.get("4");

            
            for (int m = 0; m < rows.length; m++) {

                // Selected row numbers index unbinded_stud_ids and unbinded_usrids directly. This
                // works because add_into_table_2 adds table rows and list entries in the same
                // order.
                unbinded_studid = unbinded_stud_ids.get(rows[m]).toString();
                usrid_cur = unbinded_usrids.get(rows[m]).toString();

                // Each statement ends with CR LF, so the file holds one statement per line. Text
                // values pass through escapeSqlText so a single quote in them is doubled rather
                // than ending the literal.
                query = "insert into trueguide.tstudfeesprofiletbl(studid,instid,profid,ptype,profile,batchid) values ('" + unbinded_studid + "','" + admin.glbObj.instid + "','" + freezed_fees_profid_cur + "','" + "1" + "','" + escapeSqlText(freezed_fees_profile_cur) + "','" + admin.glbObj.batch_id + "')\r\n";
                os.write(query.getBytes());

                // Reset for each student; the values are only used inside the inner loop.
                pfeesid_cur = "";
                srno_cur = "";
                particular_cur = "";
                amount_cur = "";

                for (int k = 0; k < pfeesid_lst.size(); k++) {

                    pfeesid_cur = pfeesid_lst.get(k).toString();
                    srno_cur = srno_lst.get(k).toString();
                    particular_cur = particular_lst.get(k).toString();
                    amount_cur = amount_lst.get(k).toString();

                    // Each fee line is copied for the student with adjustedamount '0' and
                    // remaining equal to the full amount, so an amount of 1500 gives remaining
                    // 1500.
                    query = "insert into trueguide.tstudfeestructuretbl(pfeesid,srno,particulars,amount,instid,studid,adjustedamount,remaining,profid,classid,secdesc,batchid,usrid,ctype,ptype) values ('" + escapeSqlText(pfeesid_cur) + "','" + escapeSqlText(srno_cur) + "','" + escapeSqlText(particular_cur) + "','" + escapeSqlText(amount_cur) + "','" + admin.glbObj.instid + "','" + unbinded_studid + "','0','" + escapeSqlText(amount_cur) + "','" + freezed_fees_profid_cur + "','" + admin.glbObj.classid_search + "','"+escapeSqlText(String.valueOf(admin.glbObj.secid_search))+"','"+admin.glbObj.batch_id+"','"+usrid_cur+"','0','1')\r\n";

                    os.write(query.getBytes());
                }
                     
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

        // upload_and_exec2 takes the file name and returns a File; its outcome is read from
        // log.error_code.
        File upload_and_exec = admin.upload_and_exec2(fileUpload);

        // Code 101 is reported as a missing internet connection, and the tables are not reloaded.
        if (admin.log.error_code == 101) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
              
                        } else {

            // Codes 0 and 8 both count as done: the returned file is opened in Notepad through
            // Runtime.exec so the operator can read it.
            if (admin.log.error_code == 0 || admin.log.error_code == 8) {

                int line = 0;
                System.out.println("");

                try {
                    Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
                } catch (IOException ex) {
                    Logger.getLogger(New_Bulk_Bind_Fee_Profiles.class.getName()).log(Level.SEVERE, null, ex);
                }

                
            } else {

                // Any other code shows a format error message and returns without reloading.
                String msg = "Excel Sheet format Error ";
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, msg);
                return;
            }
        }
        // Reloading rebuilds both tables, moving the newly bound students to jTable2.
        dlg.setVisible(false);
        this.get_binded_studids_profids();
    }                                        

    /**
     * Removes the bound profile from each student selected in jTable2, then reloads. A student
     * with any row in the liability table for that profile under head PROFILE is skipped without a
     * message, so a selection can end up only partly unbound. For every other student three
     * deletes run in turn: the binding, the student's fee-structure lines for that profile, and
     * fee transaction rows with enttype '3' whose pfeesid is not '-1'.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int rows[] = this.jTable2.getSelectedRows();

        if (rows.length == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the students to unbind profiles");
            return;
        }

        String binded_studid="";
        String binded_profid="";
        
        String query;
        String count="";
        for (int m = 0; m < rows.length; m++) {

            // Row numbers index binded_stud_ids and binded_profids because add_into_table_2 filled
            // them in table row order.
            binded_studid = binded_stud_ids.get(rows[m]).toString();
             binded_profid = binded_profids.get(rows[m]).toString();

             // Students with recorded profile liabilities are not unbound
             admin.glbObj.tlvStr2="select count(*) from trueguide.tinstincmliabilitytbl where profid='"+binded_profid+"' and head='PROFILE' and studid='"+binded_studid+"' and instid='"+admin.glbObj.instid+"'";
             // get_sum returns the count as a string, and anything other than exactly "0" skips
             // this student.
             count=admin.FeesObj.get_sum(admin.glbObj.tlvStr2, 1);
             if(count.equals("0")==false)
                 continue;

            query = "delete from trueguide.tstudfeesprofiletbl where studid='" + binded_studid + "' and instid='" + admin.glbObj.instid + "' and profid='" + binded_profid + "' and ptype='1'";
            // Each delete is sent on its own through non_select_incm_all, and error_code is not
            // read between them.
            admin.FeesObj.non_select_incm_all(query);
            
            query = "delete from trueguide.tstudfeestructuretbl where studid='" + binded_studid + "' and instid='" + admin.glbObj.instid + "' and profid='" + binded_profid + "'";
            admin.FeesObj.non_select_incm_all(query);

           query = "delete from trueguide.tstudfeestranstbl where studid='" + binded_studid + "' and instid='" + admin.glbObj.instid + "' and profid='" + binded_profid + "' and enttype='3' and pfeesid!='-1'";
           admin.FeesObj.non_select_incm_all(query);

              }
        
        get_binded_studids_profids();                                 
    }                                        

    /**
     * Builds an HTML demand report for the class and opens it. With "All" selected, the columns
     * are every distinct fee particular across the class's profiles for the batch, and every
     * student gets a row. With one profile selected, the columns are that profile's particulars
     * and only students bound to it are listed. Each column is summed into part_amount_sum, and
     * those sums add up to the TOTAL DEMAND line.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        String rep_profid_cur="-1";
        String rep_profile_cur="";
        
        // One running total per particular column, indexed like ptclr_lst. Entries start as the
        // string "0" and become Float once added to, so they are always read back through toString
        // and parseFloat.
        List part_amount_sum=new ArrayList();
        
        String html_str="";
        int ind=this.jComboBox2.getSelectedIndex();
        if(ind==0||ind==-1)
        {
            JOptionPane.showMessageDialog(null, "Please select the profile");
            return;
        }
        else
        {
            String item=this.jComboBox2.getSelectedItem().toString();
            
            // "All" is detected by its text, since its index lies past the end of profids.
            if(item.equalsIgnoreCase("All"))
            {
                // -1 is the marker that selects the "All" branch below.
                rep_profid_cur="-1";
                rep_profile_cur="";
            }
            else {
                // ind-1 skips "Select"; "All" never reaches this line.
                rep_profid_cur = profids.get(ind-1).toString();
                rep_profile_cur=profiles.get(ind-1).toString();
            }
        }
        
        if(rep_profid_cur.equalsIgnoreCase("-1"))
        {
            // Distinct particulars across all profiles of this class and batch become the report's
            // columns, in query order.
            admin.glbObj.tlvStr2="select distinct(particular) from trueguide.tproffeestructuretbl,trueguide.tfeesprofiletbl where tproffeestructuretbl.instid='"+admin.glbObj.instid+"' and tproffeestructuretbl.classid='"+admin.glbObj.classid_search+"' and tproffeestructuretbl.instid=tfeesprofiletbl.instid and tproffeestructuretbl.classid=tfeesprofiletbl.classid and tfeesprofiletbl.batchid='"+admin.glbObj.batch_id+"' and tproffeestructuretbl.profid=tfeesprofiletbl.profid group by particular";
            admin.get_generic_ex("");
            List ptclr_lst=(List)admin.glbObj.genMap.get("1");
            System.out.println("ptclr_lst====="+ptclr_lst);
            Map<String,List> profid_to_particular_map=new HashMap<>();
            Map<String,List> profid_to_amount_map=new HashMap<>();
            // Each loaded profile's particular names and amounts are fetched once and kept in two
            // maps keyed by profile id, so the student rows below need no further queries.
            for(int m=0;m<profids.size();m++)
            {
                String profid_cur=profids.get(m).toString();
                admin.glbObj.tlvStr2="select particular,amount from trueguide.tproffeestructuretbl where profid='"+profid_cur+"'";
                admin.get_generic_ex("");
                List prclr=(List)admin.glbObj.genMap.get("1");
                List amnt=(List)admin.glbObj.genMap.get("2");
                profid_to_particular_map.put(profid_cur, prclr);
                profid_to_amount_map.put(profid_cur, amnt);
            }
            html_str+="<html><body>";
            html_str+="<center><p><span style=\"font-size:20px;\">STUDENT FEE PROFILE REPORT - DEMAND</span></p></center>";
            html_str+="<p><span style=\"font-size:20px;\">"+admin.glbObj.inst_name+"</span></p>";
            html_str+="<p><span style=\"font-size:20px;\">Class: "+admin.glbObj.secid_search+" (BATCH) "+admin.glbObj.batch_cur+"</span></p>";
            html_str+="<table border=\"1\" style=\"width: 1000px;\">";
            html_str+="<tbody>";
            html_str+="<tr>";
            html_str+="<th style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Sr.No</th>";
            html_str+="<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Student Name</th>";
            html_str+="<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Profile</th>";
            // Adding one header cell and one zero total per particular keeps part_amount_sum the
            // same length as ptclr_lst.
            for(int k=0;k<ptclr_lst.size();k++)
            {
                part_amount_sum.add("0");
                html_str+="<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">"+ptclr_lst.get(k).toString()+"</th>";
            }
            html_str+="</tr>";
            
            String studid;
            int ind1;
            String prof_id;

             // Students are listed in the shared list order and numbered from 1, bound or not.
             for (int i = 0; i < admin.glbObj.stud_userids_lst.size(); i++) {
            String usrid_cur = admin.glbObj.stud_userids_lst.get(i).toString();
            html_str+="<tr><td>"+(i+1)+"</td>";
                studid = admin.glbObj.studids_lst.get(i).toString();
                if (prof_studid_lst != null) {
                    ind1 = prof_studid_lst.indexOf(studid);
                    // A student without a profile gets a dash under Profile and under every
                    // particular.
                    if (ind1 == -1) {
                         html_str+="<td>"+admin.glbObj.username_lst.get(i).toString()+"</td>";
                        html_str+="<td>-</td>";
                        for(int k=0;k<ptclr_lst.size();k++)
                        {
                            html_str+="<td <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">-</td>";
                        }
                    html_str+="</tr>";

                    } else {
                        String prof_name = prof_profname_lst.get(ind1).toString();
                        prof_id=prof_profid_lst.get(ind1).toString();
                        html_str+="<td>"+admin.glbObj.username_lst.get(i).toString()+"</td>";
                        html_str+="<td>"+prof_name+"</td>";
                        
                         // The bound profile's particulars and amounts, as parallel lists. A
                         // column particular missing from this profile shows a dash and adds
                         // nothing to its total.
                         List prof_prtclr_lst=profid_to_particular_map.get(prof_id);
                         List prof_prtclr_amnt_lst=profid_to_amount_map.get(prof_id);
                         
                        for (int k = 0; k < ptclr_lst.size(); k++) {
                            
                            String prtcl_cur=ptclr_lst.get(k).toString();
                            int pind=prof_prtclr_lst.indexOf(prtcl_cur);
                            
                            if(pind==-1)
                            {
                                 html_str+="<td <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">-</td>";
                            }
                            else
                            {
                                String amnt_cur=prof_prtclr_amnt_lst.get(pind).toString();
                                 // Adds this amount to the column total. remove then add at k
                                 // replaces element k without shifting the others. For example, a
                                 // total of "0" followed by amounts 1500 and 1500 gives 1500.0 and
                                 // then 3000.0.
                                 float part_sum = Float.parseFloat(part_amount_sum.get(k).toString());
                                 float tt_part_sum = part_sum + Float.parseFloat(amnt_cur);
                                part_amount_sum.remove(k);
                                part_amount_sum.add(k, tt_part_sum);
                                 html_str+="<td <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">"+amnt_cur+"</td>";
                            }
                        
                        }
                        html_str+="</tr>";
                        
                    }
                } else {

                    html_str+="<td>"+admin.glbObj.username_lst.get(i).toString()+"</td>";
                    html_str+="<td>-</td>";
                        for(int k=0;k<ptclr_lst.size();k++)
                        {
                            html_str+="<td <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">-</td>";
                        }
                        html_str+="</tr>";
                }
            }
            // The TOTAL row prints each column sum, and grand_total is their sum: columns of
            // 3000.0 and 500.0 give 3500.0.
            float grand_total=0;
            html_str+="<tr><td>-</td><td>TOTAL</td><td>-</td>";
            for(int k=0;k<ptclr_lst.size();k++)
            {
                html_str+="<td <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">"+part_amount_sum.get(k).toString()+"</td>";
                grand_total+=Float.parseFloat(part_amount_sum.get(k).toString());
            }
            html_str+="</tr>";
            
            html_str+="</tbody>";
            html_str+="</table><BR>";
            
            html_str+="<p><span style=\"font-size:20px;\">TOTAL DEMAND="+grand_total+"</span></p>";

            
            html_str+="</body></html>";
        }
        else
        {
            // The selected profile's particulars and amounts, in query order, become the columns,
            // and every bound student of that profile owes the same amounts.
            admin.glbObj.tlvStr2="select particular,amount from trueguide.tproffeestructuretbl where instid='"+admin.glbObj.instid+"' and classid='"+admin.glbObj.classid_search+"' and profid='"+rep_profid_cur+"'";
            admin.get_generic_ex("");
            List ptclr_lst=(List)admin.glbObj.genMap.get("1");
            List amnt_lst=(List)admin.glbObj.genMap.get("2");
            
            html_str+="<html><body>";
            html_str+="<center><p><span style=\"font-size:20px;\">STUDENT FEE PROFILE REPORT - DEMAND</span></p></center>";
            html_str+="<p><span style=\"font-size:20px;\">"+admin.glbObj.inst_name+"</span></p>";
            html_str+="<p><span style=\"font-size:20px;\">Class: "+admin.glbObj.secid_search+" (BATCH) "+admin.glbObj.batch_cur+"</span></p>";
            html_str+="<p><span style=\"font-size:20px;\">Profile Name: "+rep_profile_cur+"</span></p>";
            html_str+="<table border=\"1\" style=\"width: 1000px;\">";
            html_str+="<tbody>";
            html_str+="<tr>";
            html_str+="<th style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Sr.No</th>";
            html_str+="<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Student Name</th>";
            html_str+="<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Profile</th>";
            for(int k=0;k<ptclr_lst.size();k++)
            {
                part_amount_sum.add("0");
                html_str+="<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">"+ptclr_lst.get(k).toString()+"</th>";
            }
            html_str+="</tr>";
              String itr_profid;
            String itr_studid;
            int stud_ind;
            String name;
            // z numbers only the listed students, so the serial runs 1, 2, 3 over bound students
            // alone.
            int z=0;
             if (prof_studid_lst != null) {

                    // The loop walks the binding rows rather than the students, so students appear
                    // in the order the binding query returned them.
                    for (int x = 0; x < prof_studid_lst.size(); x++) {
                        
                            itr_profid = prof_profid_lst.get(x).toString();
                            String prof_name = prof_profname_lst.get(x).toString();
                            itr_studid = prof_studid_lst.get(x).toString();

                            if (itr_profid.equalsIgnoreCase(rep_profid_cur)) {
                                stud_ind = admin.glbObj.studids_lst.indexOf(itr_studid);
                                // A bound student missing from the shared student list stops the
                                // report with a FATAL message, and no report is written.
                                if (stud_ind == -1) {
                                    JOptionPane.showMessageDialog(null, "FATAL");
                                    return;
                                }
                                name = admin.glbObj.username_lst.get(stud_ind).toString();
                                z++;
                                html_str+="<tr><td>"+z+"</td>";
                                html_str+="<td>"+name+"</td>";
                                html_str+="<td>"+rep_profile_cur+"</td>";

                                for(int k=0;k<ptclr_lst.size();k++)
                                {
                                     // Every listed student adds the profile's full amount to each
                                     // column, so a column total is amount × students, for example
                                     // 1200 × 5 = 6000.0.
                                     String amnt_cur = amnt_lst.get(k).toString();
                                     float part_sum = Float.parseFloat(part_amount_sum.get(k).toString());
                                     float tt_part_sum = part_sum + Float.parseFloat(amnt_cur);
                                     part_amount_sum.remove(k);
                                     part_amount_sum.add(k, tt_part_sum);
                                     html_str+="<td <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">"+amnt_lst.get(k).toString()+"</td>";
                                }

                                html_str+="</tr>";
                               
                            }
                        
                }
            }
            
             html_str+="<tr><td>-</td><td>TOTAL</td><td>-</td>";
             float grand_total=0;
                    for (int k = 0; k < ptclr_lst.size(); k++) {

                        grand_total+= Float.parseFloat(part_amount_sum.get(k).toString());
                        html_str += "<td <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">" + part_amount_sum.get(k).toString()+ "</td>";
                    }
                html_str+="</tr>";
             
             html_str+="</tbody>";
            html_str+="</table><BR>";

            html_str += "<p><span style=\"font-size:20px;\">TOTAL DEMAND=" + grand_total + "</span></p>";
            html_str+="</body></html>";
        }
         // The previous report is deleted and the new HTML is saved; the returned value is handed
         // to the viewer.
         admin.Reports_Lib_Obj_new.delete_create_student_profile_report();
         String fees_report_html = admin.Reports_Lib_Obj_new.create_student_profile_report(html_str);

        try {
            
            // Opening the viewer is the last step, and a URISyntaxException is only logged.
            htmlPane = new HtmlEditorKitTest(fees_report_html);

        } catch (URISyntaxException ex) {
            Logger.getLogger(New_Bulk_Bind_Fee_Profiles.class.getName()).log(Level.SEVERE, null, ex);
        }
        
  }                                        

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
     * it's becomes it''s. A null input returns null, which string concatenation then writes as the
     * text null.
     */
    private static String escapeSqlText(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Nimbus is chosen if it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_Bind_Fee_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_Bind_Fee_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_Bind_Fee_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Bulk_Bind_Fee_Profiles.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created on the event dispatch thread, and its constructor already runs
            // the queries and fills the tables.
            public void run() {
                new New_Bulk_Bind_Fee_Profiles().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    /**
     * Profile choice for binding: index k of 1 or more maps to profids element k-1.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Profile choice for the report, with the same mapping plus a final "All" item.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel1;
    /**
     * Header showing the institution and section, set in the constructor.
     */
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * Bound students with their profile; row r matches binded_stud_ids element r.
     */
    private javax.swing.JTable jTable2;
    /**
     * Unbound students; row r matches unbinded_stud_ids element r.
     */
    private javax.swing.JTable jTable3;
    // End of variables declaration                   
}
