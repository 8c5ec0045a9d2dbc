/*
 * Shows the staff attendance of one institution for one date in a Swing frame, with two modes
 * picked at construction from admin.glbObj.att_count. When attendance already exists,
 * view_attendence loads the active staff and the date's attendance rows into parallel lists, and
 * add_into_table_2 renders them into jTable1 through the status filter. The update, leave-lookup
 * and approve handlers then write to the database and patch those lists in place. When no
 * attendance exists, the active staff fill jTable2, and jButton4 writes one insert per staff
 * member to upload.txt and hands that file to admin.upload_and_exec2. All queries and the
 * institution, batch and date come from the shared admin object, and every database call reports
 * its outcome through admin.log.error_code.
 */
package miderex;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibrary.TGAdminLib;

public class NewTakeViewAttendenceCompany extends JFrame {
      /**
       * Taken from New_Login_MideRex.admin when the frame is constructed, so that static field
       * must already be set. Every query, the institution id, the batch, the attendance date and
       * the error code are read from and written to this one object.
       */
      public TGAdminLib admin = New_Login_MideRex.admin;
      /**
       * remaining_leave_type_lst is built by jButton1 at the same index as fac_type_leave_lst,
       * holding either a remaining count or "UNDEF". leavetype_lst is one of the parallel
       * attendance lists and holds the leave type of each attendance row.
       */
      public List remaining_leave_type_lst = null, leavetype_lst = null;

      /**
       * Leave allocation lists filled by jButton1 for the selected staff member, index-aligned
       * with one another. The approved lists are aligned with each other by leave type and are not
       * aligned with the allocation lists.
       */
      public List teacher_lev_id = null, fac_leavetype_id_lst = null, approved_leave_count_lst = null, fac_type_leave_lst = null, fac_tot_leaves_lst = null, approved_leave_type_lst = null;
      /**
       * In view mode these form parallel lists in which index i describes one staff member's
       * attendance row: aeaid, usrid, name, contact, status code, leave code and, through
       * leavetype_lst, leave type. In take mode only usrid_lst, usrname_lst and contact_lst are
       * filled, from the active staff query.
       */
      public List usrid_lst = null, auto_id_lst = null, cempid_lst = null, empid_lst = null, usrname_lst = null, contact_lst = null, att_status_lst = null, reason_lst = null;
      /**
       * leave_stat_auto holds the tlsid of the leave application that jButton5 loaded, and
       * jButton6 updates that row. filter is one of "all", "abscent", "present" or "NA" and
       * decides which rows add_into_table_2 shows.
       */
      public String leave_stat_auto = "", filter = "";
      /**
       * Set by jButton5 from the leave application found for the selected row, and read later by
       * jButton6. The local status_cur in add_into_table_2 shadows this field and does not touch
       * it.
       */
      public String leavetype_cur = "", status_cur = "";
      // Active staff of the institution, used to fill in entries with no attendence record
      public List act_usrid_lst = null, act_usrname_lst = null, act_contact_lst = null;

      public NewTakeViewAttendenceCompany() {
            initComponents();
            jButton1.setEnabled(false);
            jButton2.setEnabled(false);
            // jLabel34 is the "YEAR:" slot in the leave panel, and it shows the batch whose leave
            // allocation and approvals are queried.
            jLabel34.setText(admin.glbObj.att_batchname);
            jButton2.setEnabled(false);
            
            String attendence_for = "";
            // The title suffix tells the user whether admin.glbObj.attdate is today. The same flag
            // later decides whether trip rows get the server epoch or '-1'.
            if (admin.glbObj.today_attendence) {
                  attendence_for = "-TODAY ATTENDENCE(" + admin.glbObj.attdate + ")";
            } else {
                  attendence_for = "-PAST ATTENDENCE(" + admin.glbObj.attdate + ")";
            }

            jLabel27.setText(admin.glbObj.emp_bind_non_academic_instname_cur + attendence_for);
            Date attdt = null;

            // A positive att_count opens the frame in view mode: the "all" filter is set before
            // view_attendence renders, and Take Attendence is disabled so no second batch of
            // inserts can be written for the date.
            if (admin.glbObj.att_count > 0) {
                  filter = "all";
                  jButton4.setEnabled(false);
                  jLabel31.setText(admin.glbObj.attdate);
                  view_attendence();
            } else {
                  // Active staff are the tteachertbl rows with status '1' for the bound
                  // institution, sorted by name. genMap keys "1" to "3" follow the select-list
                  // order of contactno, usrname and usrid.
                  admin.glbObj.tlvStr2 = "select contactno,usrname,tteachertbl.usrid from trueguide.tusertbl,trueguide.tteachertbl where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and tteachertbl.usrid=tusertbl.usrid and tteachertbl.status='1' order by usrname";
                  admin.get_generic_ex("");
                  // The code treats error code 2 from get_generic_ex as an empty result. With no
                  // staff, the frame is left with empty tables and the constructor returns early.
                  if (admin.log.error_code == 2) {
                        JOptionPane.showMessageDialog(null, "Staff not found");
                        return;
                  }
                  contact_lst = (List) admin.glbObj.genMap.get("1");
                  usrname_lst = (List) admin.glbObj.genMap.get("2");
                  usrid_lst = (List) admin.glbObj.genMap.get("3");
                  // In take mode there are no attendance rows to filter or update, so the view
                  // controls stay disabled until jButton4 has written the day's attendance.
                  jComboBox2.setEnabled(false);
                  jComboBox1.setEnabled(false);
                  jButton3.setEnabled(false);
                  jLabel28.setText(admin.glbObj.attdate);
                  jLabel31.setText(admin.glbObj.attdate);
                  // Fills jTable2 in usrid_lst order, and jButton4 relies on that order to map
                  // selected rows back to staff.
                  add_into_table();
            }

      }

      /**
       * Clears jTable2 and adds one row per entry of usrid_lst, in list order and without
       * filtering, so a table row index equals a list index. If usrid_lst is null the table is
       * simply left empty.
       */
      public void add_into_table() {

            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            // Removing row 0 until the count reaches zero empties the model while keeping its
            // column definitions.
            while (model.getRowCount() > 0) {
                  model.removeRow(0);
            }

            String status_cur = "";
            String ftype = "";
            String clstcr = "", shift_str = "";

            if (usrid_lst != null) {
                  for (int i = 0; i < usrid_lst.size(); i++) {
                        model.addRow(new Object[]{usrid_lst.get(i).toString(), usrname_lst.get(i).toString(), contact_lst.get(i).toString()});
                  }
            }

      }

      /**
       * initComponents builds two side-by-side panels inside one scroll pane. jPanel3 on the left
       * holds the attendance view with its filter, update and leave controls, and jPanel5 on the
       * right holds the take-attendance table. Every listener only forwards to a handler method.
       */
      @SuppressWarnings("unchecked")
      // <editor-fold defaultstate="collapsed" desc="Generated Code">
      private void initComponents() {

            jScrollPane3 = new JScrollPane();
            jPanel1 = new JPanel();
            jPanel3 = new JPanel();
            jScrollPane1 = new JScrollPane();
            jTable1 = new JTable();
            jComboBox1 = new JComboBox<>();
            jButton3 = new JButton();
            jLabel31 = new JLabel();
            jComboBox2 = new JComboBox<>();
            jLabel32 = new JLabel();
            jPanel2 = new JPanel();
            jButton1 = new JButton();
            jComboBox3 = new JComboBox<>();
            jButton2 = new JButton();
            jLabel34 = new JLabel();
            jButton5 = new JButton();
            jLabel37 = new JLabel();
            jButton6 = new JButton();
            jLabel27 = new JLabel();
            jPanel5 = new JPanel();
            jScrollPane2 = new JScrollPane();
            jTable2 = new JTable();
            jButton4 = new JButton();
            jLabel33 = new JLabel();
            jLabel28 = new JLabel();
            jLabel35 = new JLabel();
            jLabel36 = new JLabel();
            jLabel1 = new JLabel();

            // Closing this window ends the whole application, whereas the back arrow only hides
            // the frame.
            setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

            jPanel1.setBackground(new Color(0, 153, 153));
            jPanel1.setLayout(new AbsoluteLayout());

            jPanel3.setBackground(new Color(255, 255, 255));
            jPanel3.setBorder(BorderFactory.createEtchedBorder());
            jPanel3.setLayout(new AbsoluteLayout());

            // The handlers read jTable1 cells by fixed column index: 0 is the usrid, 3 the status
            // text, 4 the leave text and 5 the aeaid, or "-1" for staff without a record.
            // Reordering these columns would break every handler.
            jTable1.setModel(new DefaultTableModel(
                    new Object[][]{},
                    new String[]{
                          "UsrId", "Staff Name", "Contact ", "Status", "Leave Applied", "Autoserial"
                    }
            ) {
                  // No cell is editable, so the table only displays values, and changes go through
                  // the UPDATE and APPROVE buttons. No row sorter is set, so a selected view row
                  // is also the model row.
                  boolean[] canEdit = new boolean[]{
                        false, false, false, false, false, false
                  };

                  @Override
                  public boolean isCellEditable(int rowIndex, int columnIndex) {
                        return canEdit[columnIndex];
                  }
            });
            // A click on any attendance row resets the leave panel, so leave data loaded for one
            // staff member cannot be approved against another.
            jTable1.addMouseListener(new MouseAdapter() {
                  @Override
                  public void mouseClicked(MouseEvent evt) {
                        jTable1MouseClicked(evt);
                  }
            });
            jScrollPane1.setViewportView(jTable1);

            jPanel3.add(jScrollPane1, new AbsoluteConstraints(10, 150, 630, 590));

            // jButton3 maps index 1 (PRESENT) to status "1" and index 2 (ABSCENT) to status "0",
            // and it rejects index 0.
            jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"Select", "PRESENT", "ABSCENT"}));
            jComboBox1.addActionListener(new java.awt.event.ActionListener() {
                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                        jComboBox1ActionPerformed(evt);
                  }
            });
            jPanel3.add(jComboBox1, new AbsoluteConstraints(420, 110, 110, 30));

            jButton3.setText("UPDATE");
            jButton3.addActionListener(new java.awt.event.ActionListener() {
                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                        jButton3ActionPerformed(evt);
                  }
            });
            jPanel3.add(jButton3, new AbsoluteConstraints(540, 110, 100, 30));

            jLabel31.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel31.setText("-");
            jPanel3.add(jLabel31, new AbsoluteConstraints(150, 110, 100, 30));

            // The item order must match jComboBox2ActionPerformed, which turns index 0 to 3 into
            // the filter values "all", "abscent", "present" and "NA".
            jComboBox2.setModel(new DefaultComboBoxModel<>(new String[]{"ALL", "ABSCENT", "PRESENT", "NA"}));
            jComboBox2.addActionListener(new java.awt.event.ActionListener() {
                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                        jComboBox2ActionPerformed(evt);
                  }
            });
            jPanel3.add(jComboBox2, new AbsoluteConstraints(260, 110, 140, 30));

            jLabel32.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel32.setText("-");
            jPanel3.add(jLabel32, new AbsoluteConstraints(180, 60, 340, 30));

            // jPanel2 is the leave strip across the top of the view panel, holding the batch
            // label, Get Leaves, the leave-type combo jComboBox3 and the APPROVE button that
            // records a new leave.
            jPanel2.setBackground(new Color(153, 153, 255));

            jButton1.setText("Get Leaves");
            jButton1.addActionListener(new java.awt.event.ActionListener() {
                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                        jButton1ActionPerformed(evt);
                  }
            });

            jButton2.setText("APPROVE");
            jButton2.addActionListener(new java.awt.event.ActionListener() {
                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                        jButton2ActionPerformed(evt);
                  }
            });

            jLabel34.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel34.setText("YEAR:");

            GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
            jPanel2.setLayout(jPanel2Layout);
            // The leave combo gets the stretchable width in the horizontal group, and the label
            // and buttons keep fixed preferred sizes.
            jPanel2Layout.setHorizontalGroup(
                    jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                            .addContainerGap()
                            .addComponent(jLabel34, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)
                            .addGap(18, 18, 18)
                            .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(jComboBox3, 0, 267, Short.MAX_VALUE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jButton2)
                            .addContainerGap())
            );
            jPanel2Layout.setVerticalGroup(
                    jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jComboBox3, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel34, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                            .addContainerGap())
            );

            jPanel3.add(jPanel2, new AbsoluteConstraints(0, 0, 650, 50));

            // Checks whether the selected absent staff member applied for leave on the date, and
            // prepares jButton6 for approving that application.
            jButton5.setText("Check Applied Leave");
            jButton5.addActionListener(new java.awt.event.ActionListener() {
                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                        jButton5ActionPerformed(evt);
                  }
            });
            jPanel3.add(jButton5, new AbsoluteConstraints(10, 60, 150, 30));

            jLabel37.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel37.setText("VIEW ATTENDENCE");
            jPanel3.add(jLabel37, new AbsoluteConstraints(10, 110, 130, 30));

            // The second APPROVE button, which approves an existing application loaded by
            // jButton5, unlike jButton2, which inserts a new approved leave.
            jButton6.setText("APPROVE");
            jButton6.addActionListener(new java.awt.event.ActionListener() {
                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                        jButton6ActionPerformed(evt);
                  }
            });
            jPanel3.add(jButton6, new AbsoluteConstraints(540, 60, 100, 30));

            // Absolute layout places the view panel at a fixed 650 by 750 area, next to the take
            // panel at x 680.
            jPanel1.add(jPanel3, new AbsoluteConstraints(20, 80, 650, 750));

            jLabel27.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel27.setText("Unit/Company Name");
            jPanel1.add(jLabel27, new AbsoluteConstraints(180, 20, 1070, 30));

            jPanel5.setBackground(new Color(255, 255, 255));
            jPanel5.setBorder(BorderFactory.createEtchedBorder());
            jPanel5.setLayout(new AbsoluteLayout());

            // The take table shows only usrid, name and contact, and its row order is the order of
            // usrid_lst that jButton4 walks.
            jTable2.setModel(new DefaultTableModel(
                    new Object[][]{},
                    new String[]{
                          "UserId", "Staff Name", "Contact "
                    }
            ) {
                  boolean[] canEdit = new boolean[]{
                        false, false, false
                  };

                  @Override
                  public boolean isCellEditable(int rowIndex, int columnIndex) {
                        return canEdit[columnIndex];
                  }
            });
            jScrollPane2.setViewportView(jTable2);

            jPanel5.add(jScrollPane2, new AbsoluteConstraints(10, 100, 630, 640));

            // Marks selected jTable2 rows absent and the rest present when clicked.
            jButton4.setText("Take Attendence");
            jButton4.addActionListener(new java.awt.event.ActionListener() {
                  public void actionPerformed(java.awt.event.ActionEvent evt) {
                        jButton4ActionPerformed(evt);
                  }
            });
            jPanel5.add(jButton4, new AbsoluteConstraints(280, 50, 130, 30));

            jLabel33.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel33.setText("Attendence Date:");
            jPanel5.add(jLabel33, new AbsoluteConstraints(10, 50, 110, 30));

            jLabel28.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel28.setText("-");
            jPanel5.add(jLabel28, new AbsoluteConstraints(120, 50, 110, 30));

            jLabel35.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel35.setText("TAKE ATTENDENCE");
            jPanel5.add(jLabel35, new AbsoluteConstraints(10, 10, 280, 30));

            jLabel36.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
            jLabel36.setText("TAKE ATTENDENCE");
            jPanel5.add(jLabel36, new AbsoluteConstraints(10, 10, 280, 30));

            jPanel1.add(jPanel5, new AbsoluteConstraints(680, 80, 650, 750));

            // The icon is loaded from the classpath resource /img/Back Arrow.png, which must be
            // packaged with the application.
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
            jLabel1.addMouseListener(new MouseAdapter() {
                  @Override
                  public void mouseClicked(MouseEvent evt) {
                        jLabel1MouseClicked(evt);
                  }
            });
            jPanel1.add(jLabel1, new AbsoluteConstraints(10, 10, 60, -1));

            // The whole content panel sits in a scroll pane, so the fixed 1330-pixel-wide layout
            // can still be reached on smaller screens.
            jScrollPane3.setViewportView(jPanel1);

            GroupLayout layout = new GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane3)
            );
            layout.setVerticalGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane3)
            );

            pack();
      }// </editor-fold>                        

      /**
       * Two reads feed the view: first all active staff into the act_ lists, then the date's
       * attendance rows into the parallel lists that add_into_table_2 renders.
       */
      public void view_attendence() {
            admin.glbObj.tlvStr2 = "select contactno,usrname,tteachertbl.usrid from trueguide.tusertbl,trueguide.tteachertbl where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and tteachertbl.usrid=tusertbl.usrid and tteachertbl.status='1' order by usrname";
            admin.get_generic_ex("");
            // With no active staff the attendance query is skipped and the table is not rebuilt.
            if (admin.log.error_code == 2) {
                  JOptionPane.showMessageDialog(null, "Staff not found");
                  return;
            }
            act_contact_lst = (List) admin.glbObj.genMap.get("1");
            act_usrname_lst = (List) admin.glbObj.genMap.get("2");
            act_usrid_lst = (List) admin.glbObj.genMap.get("3");
            // The join with tusertbl supplies names and contacts, and ordering by usrname keeps
            // the recorded rows alphabetical. Keys "1" to "7" follow the order of the select list.
            admin.glbObj.tlvStr2 = "select aeaid,tacdmemployeeattendencetbl.usrid,usrname,contactno,tacdmemployeeattendencetbl.status,leave,leavetype from trueguide.tacdmemployeeattendencetbl,trueguide.tusertbl where tacdmemployeeattendencetbl.instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "'  and attdate='" + admin.glbObj.attdate + "' and tusertbl.usrid=tacdmemployeeattendencetbl.usrid  order by usrname";
            admin.get_generic_ex("");
            // These assignments replace whatever the lists held before, so each call starts from
            // the database state and the placeholder rows are rebuilt afterwards.
            auto_id_lst = (List) admin.glbObj.genMap.get("1");
            usrid_lst = (List) admin.glbObj.genMap.get("2");
            usrname_lst = (List) admin.glbObj.genMap.get("3");
            contact_lst = (List) admin.glbObj.genMap.get("4");
            att_status_lst = (List) admin.glbObj.genMap.get("5");
            reason_lst = (List) admin.glbObj.genMap.get("6");
            leavetype_lst = (List) admin.glbObj.genMap.get("7");

            // add_into_table_2 appends the staff who have no record before rendering, so the table
            // lists every active staff member.
            add_into_table_2();

      }

      /**
       * Takes attendance from the jTable2 selection: selected rows become absent and all others
       * present. The inserts are written to upload.txt and run through admin.upload_and_exec2, and
       * afterwards the frame switches to view mode.
       */
      private void jButton4ActionPerformed(ActionEvent evt) {
            // The error code is reset first, because get_epoch_from_server reports failure only by
            // setting it and a stale value from an earlier call would otherwise block the action.
            admin.log.error_code = 0;
            try {
                  admin.get_epoch_from_server();
            } catch (IOException ex) {
                  ex.printStackTrace();
            }
            if (admin.log.error_code != 0) {
                  JOptionPane.showMessageDialog(null, "Unable to get the server epoch");
                  return;
            }
            // Row indexes are stored as strings so that indexOf(i + "") can test membership inside
            // the loop. For example, selecting rows 1 and 3 gives locs ["1", "3"].
            int rows[] = jTable2.getSelectedRows();
            List locs = new ArrayList();
            for (int k = 0; k < rows.length; k++) {
                  locs.add(rows[k] + "");
            }

            String query = "";

            String fileUpload = "upload.txt";
            OutputStream os = null;

            try {
                  // Any earlier upload.txt is deleted first, so the file holds only this run's
                  // statements.
                  File f = new File(fileUpload);
                  if (f.exists()) {
                        f.delete();
                  }
                  os = new FileOutputStream(f);

                  System.out.println("locs====" + locs);

                  // For example, with three staff and row 1 selected, entries 0 and 2 get status
                  // '1' with leave '-1', and entry 1 gets status '0' with leave '0'. The file then
                  // holds three attendance lines and two trip lines, five in all.
                  for (int i = 0; i < usrid_lst.size(); i++) {
                        String usrid_cur = usrid_lst.get(i).toString();

                        // Selected rows are marked absent, all others present
                        String attendence_stat = "";
                        String leave_app = "";
                        // With no rows selected, every staff member is recorded present.
                        if (locs.size() > 0) {
                              System.out.println("here=======");
                              int st_ind = locs.indexOf(i + "");
                              if (st_ind > -1) {
                                    System.out.println("found=====" + i);
                                    attendence_stat = "0";
                                    leave_app = "0";
                              } else {
                                    attendence_stat = "1";
                                    leave_app = "-1";
                              }
                        } else {
                              attendence_stat = "1";
                              leave_app = "-1";
                        }

                        // Each statement ends with CRLF, which keeps one statement per line in the
                        // upload file, and asks the database to return the new aeaid.
                        query = "insert into trueguide.tacdmemployeeattendencetbl(usrid,instid,status,leave,attdate) values('" + usrid_cur + "','" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + attendence_stat + "','" + leave_app + "','" + admin.glbObj.attdate + "') returning aeaid\r\n";

                        System.out.println("query==" + query);

                        os.write(query.getBytes());

                        // Only present staff get a tstafftripstbl line, written directly after
                        // their attendance line and carrying the literal "__X__" in the aeaid
                        // column.
                        if (attendence_stat.equalsIgnoreCase("1")) {
                              // A today attendance stores the server epoch fetched above, and a
                              // past attendance stores '-1' as the epoch.
                              if (admin.glbObj.today_attendence) {
                                    query = "insert into trueguide.tstafftripstbl(epoch,remark,usrid,instid,aeaid) values ('" + admin.glbObj.server_epoch + "','NA','" + usrid_cur + "','" + admin.glbObj.emp_bind_non_academic_instid_cur + "','__X__')\r\n";

                              } else {
                                    query = "insert into trueguide.tstafftripstbl(epoch,remark,usrid,instid,aeaid) values ('-1','NA','" + usrid_cur + "','" + admin.glbObj.emp_bind_non_academic_instid_cur + "','__X__')\r\n";
                              }
                              os.write(query.getBytes());

                        }

                  }
            } catch (IOException ex) {
                  ex.printStackTrace();
            } finally {
                  try {
                        // The stream is closed whether or not writing failed, so the file is
                        // released before it is uploaded.
                        os.close();
                  } catch (IOException ex) {
                        ex.printStackTrace();

                  }
            }

            // The uploaded file is sent to admin.upload_and_exec2, which reports its outcome
            // through error_code and returns a file that is opened below.
            File upload_and_exec = admin.upload_and_exec2(fileUpload);

            // Code 101 means no connection, and codes 0 and 8 both count as success. Any other
            // code stops here with a format error message, and the frame stays in take mode.
            if (admin.log.error_code == 101) {
                  JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                  return;
            } else if (admin.log.error_code == 0 || admin.log.error_code == 8) {
                  System.out.println("");
            } else {
                  int line = 0;
                  String msg = "Excel Sheet format Error ";
                  JOptionPane.showMessageDialog(null, msg);
                  return;
            }
            try {
                  // Opens the returned file in Notepad so the user can read the result of the run.
                  // If launching fails, the failure is only logged.
                  Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
            } catch (IOException ex) {
                  Logger.getLogger(NewTakeViewAttendenceCompany.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Emptying jTable2 and disabling the button keeps the same staff from being submitted
            // a second time.
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                  model.removeRow(0);
            }

            JOptionPane.showMessageDialog(null, " Attendence Taken Successfully");
            jButton4.setEnabled(false);
            // Reloads from the database so the view shows the rows just inserted with their new
            // aeaid values, then enables the view controls.
            view_attendence();
            jComboBox2.setEnabled(true);
            jComboBox1.setEnabled(true);
            jButton3.setEnabled(true);
            // Selecting index 0 fires jComboBox2ActionPerformed, which sets the filter to "all"
            // and renders jTable1 again.
            jComboBox2.setSelectedIndex(0);
      }

      /**
       * Maps the filter combo index to the filter string, with 1 giving "abscent" and 3 giving
       * "NA", then renders jTable1 again from the lists without querying the database.
       */
      private void jComboBox2ActionPerformed(ActionEvent evt) {
            int ind = jComboBox2.getSelectedIndex();
            if (ind == 0) {
                  filter = "all";
            }
            if (ind == 1) {
                  filter = "abscent";
            }
            if (ind == 2) {
                  filter = "present";
            }
            if (ind == 3) {
                  filter = "NA";
            }

            add_into_table_2();
      }

      /**
       * A JLabel still receives mouse clicks while disabled, so the enabled flag serves as a
       * one-shot guard against repeated clicks before the frame hides.
       */
      private void jLabel1MouseClicked(MouseEvent evt) {
            if (!jLabel1.isEnabled()) {
                  return;
            }
            jLabel1.setEnabled(false);

            setVisible(false);
      }

      /**
       * Changes one attendance entry to the status chosen in jComboBox1. A placeholder row with
       * aeaid "-1" gets a new attendance record, an existing record is updated, and the matching
       * lists are patched so the view refreshes without a reload.
       */
      private void jButton3ActionPerformed(ActionEvent evt) {
            int ind = jComboBox1.getSelectedIndex();
            // Index 0 is "Select" and -1 means no selection, so only PRESENT (1) or ABSCENT (2) go
            // on.
            if (ind == 0 || ind == -1) {
                  JOptionPane.showMessageDialog(null, "Please select the status");
                  return;
            }
            int row = jTable1.getSelectedRow();

            if (row == -1) {
                  JOptionPane.showMessageDialog(null, "Pease select an attendence entry");
                  return;
            }
            // The server epoch is fetched before any write, because marking a staff member present
            // for today stores it in the trip row.
            admin.log.error_code = 0;
            try {
                  admin.get_epoch_from_server();
            } catch (IOException ex) {
                  ex.printStackTrace();
            }
            if (admin.log.error_code != 0) {
                  JOptionPane.showMessageDialog(null, "Unable to get the server epoch");
                  return;
            }

            // The current filter index is saved so it can be selected again at the end, which
            // renders the table with the patched lists.
            int inddd = jComboBox2.getSelectedIndex();
            String usr_id_cur = jTable1.getValueAt(row, 0).toString();
            String auto_id_cur = jTable1.getValueAt(row, 5).toString();
            String stat = jTable1.getValueAt(row, 3).toString();
            String query = "";

            String leave_app = jTable1.getValueAt(row, 4).toString();
            // An aeaid of "-1" marks a placeholder added by add_into_table_2, meaning no
            // attendance record exists yet for this staff member on this date.
            if (auto_id_cur.equalsIgnoreCase("-1")) {
                  String att_stat = "";
                  // The codes match those written by jButton4: PRESENT stores status "1" with
                  // leave "-1", and ABSCENT stores status "0" with leave "0".
                  if (ind == 1) {
                        att_stat = "1";
                        leave_app = "-1";
                  }
                  if (ind == 2) {
                        att_stat = "0";
                        leave_app = "0";
                  }

                  query = "insert into trueguide.tacdmemployeeattendencetbl(usrid,instid,status,attdate,leave) values('" + usr_id_cur + "','" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + att_stat + "','" + admin.glbObj.attdate + "','" + leave_app + "') returning aeaid";
                  // The string non_select returns is kept as this row's new aeaid and used both
                  // for the trip row and for the list patch.
                  String auto_id = admin.non_select(query);
                  if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Something went wrong");
                        return;
                  }

                  // A newly present staff member gets a trip row tied to the new aeaid, and any
                  // leave application for the date is set back to status '0'.
                  if (att_stat.equalsIgnoreCase("1")) {
                        if (admin.glbObj.today_attendence) {
                              query = "insert into trueguide.tstafftripstbl(epoch,remark,usrid,instid,aeaid) values ('" + admin.glbObj.server_epoch + "','NA','" + usr_id_cur + "','" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + auto_id + "')";

                        } else {
                              query = "insert into trueguide.tstafftripstbl(epoch,remark,usrid,instid,aeaid) values ('-1','NA','" + usr_id_cur + "','" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + auto_id + "')";
                        }
                        admin.non_select(query);
                        if (admin.log.error_code != 0) {
                              JOptionPane.showMessageDialog(null, "Something went wrong");
                              return;
                        }
                        query = "update trueguide.tleavestattbl set status='0' where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and usrid='" + usr_id_cur + "' and ldate='" + admin.glbObj.attdate + "'";
                        admin.non_select(query);
                        // Error code 9 from the leave-status update is cleared and not reported as
                        // a failure, so only other codes abort.
                        if (admin.log.error_code == 9) {
                              admin.log.error_code = 0;
                        }
                        if (admin.log.error_code != 0) {
                              JOptionPane.showMessageDialog(null, "Something went wrong");
                              return;
                        }

                  }
                  // Placeholders were appended to the parallel lists, so the usrid finds the list
                  // slot that add_into_table_2 filled. Replacing the -1 values there turns the
                  // placeholder into a real entry.
                  int indx = usrid_lst.indexOf(usr_id_cur);
                  if (indx == -1) {
                        JOptionPane.showMessageDialog(null, "FATAL");
                        return;
                  }
                  auto_id_lst.remove(indx);
                  auto_id_lst.add(indx, auto_id);
                  att_status_lst.remove(indx);
                  att_status_lst.add(indx, att_stat);
                  reason_lst.remove(indx);
                  reason_lst.add(indx, leave_app);

            } else {
                  // Choosing the status the entry already has is rejected before any write.
                  if (stat.equals("ABSCENT") && ind == 2) {
                        JOptionPane.showMessageDialog(null, "Sorry selected entry is already abscent");
                        return;
                  }
                  if (stat.equals("PRESENT") && ind == 1) {
                        JOptionPane.showMessageDialog(null, "Sorry selected entry is already present");
                        return;
                  }
                  // The leave column shows "NO" for leave code 0 and "-" for code -1, and anything
                  // else is a leave type name, meaning leave is recorded as approved, so the
                  // status change is refused.
                  if (!leave_app.equals("NO") && !leave_app.equals("-")) {
                        JOptionPane.showMessageDialog(null, "Sorry Leave Already Approved U cannot Mark Present");
                        return;
                  }

                  String att_stat = "";
                  if (ind == 1) {
                        att_stat = "1";
                        leave_app = "-1";
                  }
                  if (ind == 2) {
                        att_stat = "0";
                        leave_app = "0";
                  }

                  // The existing record is changed in place by its aeaid, using the same status
                  // and leave codes as the insert path.
                  query = "update trueguide.tacdmemployeeattendencetbl set status='" + att_stat + "',leave='" + leave_app + "' where aeaid='" + auto_id_cur + "'";
                  admin.non_select(query);
                  if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Something went wrong");
                        return;
                  }
                  // Moving to present adds a trip row tied to the existing aeaid and sets any
                  // leave application for the date back to status '0'.
                  if (att_stat.equalsIgnoreCase("1")) {
                        if (admin.glbObj.today_attendence) {
                              query = "insert into trueguide.tstafftripstbl(epoch,remark,usrid,instid,aeaid) values ('" + admin.glbObj.server_epoch + "','NA','" + usr_id_cur + "','" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + auto_id_cur + "')";

                        } else {
                              query = "insert into trueguide.tstafftripstbl(epoch,remark,usrid,instid,aeaid) values ('-1','NA','" + usr_id_cur + "','" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + auto_id_cur + "')";
                        }

                        admin.non_select(query);
                        if (admin.log.error_code != 0) {
                              JOptionPane.showMessageDialog(null, "Something went wrong");
                              return;
                        }

                        query = "update trueguide.tleavestattbl set status='0' where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and usrid='" + usr_id_cur + "' and ldate='" + admin.glbObj.attdate + "'";
                        admin.non_select(query);
                        if (admin.log.error_code == 9) {
                              admin.log.error_code = 0;
                        }
                        if (admin.log.error_code != 0) {
                              JOptionPane.showMessageDialog(null, "Something went wrong");
                              return;
                        }
                  }

                  // Moving to absent deletes every trip row tied to this aeaid.
                  if (att_stat.equalsIgnoreCase("0")) {
                        query = "delete from trueguide.tstafftripstbl where aeaid='" + auto_id_cur + "'";
                        admin.non_select(query);
                        if (admin.log.error_code != 0) {
                              JOptionPane.showMessageDialog(null, "Something went wrong");
                              return;
                        }
                  }
                  // The entry is located by aeaid and not by table row, because the filter may
                  // hide rows and make the two indexes differ.
                  int indx = auto_id_lst.indexOf(auto_id_cur);
                  if (indx == -1) {
                        JOptionPane.showMessageDialog(null, "FATAL");
                        return;
                  }

                  att_status_lst.remove(indx);
                  att_status_lst.add(indx, att_stat);
                  reason_lst.remove(indx);
                  reason_lst.add(indx, leave_app);

            }

            // Selecting the saved filter index again fires the filter listener, so jTable1 shows
            // the patched status without another query.
            jComboBox2.setSelectedIndex(inddd);

      }

      /**
       * Has an empty body: the status choice is only read when UPDATE is pressed.
       */
      private void jComboBox1ActionPerformed(ActionEvent evt) {

      }

      /**
       * Any row click disables both APPROVE buttons and Get Leaves and clears the leave label, so
       * jButton5 must be used again for the newly selected row.
       */
      private void jTable1MouseClicked(MouseEvent evt) {
            jButton1.setEnabled(false);
            jButton2.setEnabled(false);
            jLabel32.setText("-");
            jButton6.setEnabled(false);

      }

      /**
       * Loads the selected staff member's leave allocation for the batch, counts the approved
       * leaves per type and fills jComboBox3 with total, approved and remaining figures for each
       * allocated type.
       */
      private void jButton1ActionPerformed(ActionEvent evt) {
            int row = jTable1.getSelectedRow();

            if (row == -1) {
                  JOptionPane.showMessageDialog(null, "Pease select an attendence entry");
                  return;
            }
            String usrid = jTable1.getValueAt(row, 0).toString();
            String leave_app = jTable1.getValueAt(row, 4).toString();
            String attstat = jTable1.getValueAt(row, 3).toString();

            // Keys "1" to "4" follow the select order of tleaveid, totalleaves, leavetype and
            // leavetypeid, and each becomes one of the parallel allocation lists.
            admin.glbObj.tlvStr2 = "select tleaveid,totalleaves,leavetype,leavetypeid from trueguide.tteacherleavetbl where "
                    + "usrid='" + usrid + "' and instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and batchid='" + admin.glbObj.att_batchid + "'";
            admin.get_generic_ex("");
            if (admin.log.error_code == 2) {
                  JOptionPane.showMessageDialog(null, "Sorry No leaves allocated for the selected statff");
                  return;

            }
            teacher_lev_id = (List) admin.glbObj.genMap.get("1");
            fac_tot_leaves_lst = (List) admin.glbObj.genMap.get("2");
            fac_type_leave_lst = (List) admin.glbObj.genMap.get("3");
            fac_leavetype_id_lst = (List) admin.glbObj.genMap.get("4");
            // Both lists are cleared before the count query, so values from an earlier staff
            // member cannot be reused if the query returns nothing.
            approved_leave_count_lst = null;
            approved_leave_type_lst = null;
            // Counts approved (status '1') leave applications for this user and batch, grouped by
            // leave type. The count is column "1" and the type is column "2".
            admin.glbObj.tlvStr2 = "select count(*),leavetype from trueguide.tleavestattbl where instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and batchid='" + admin.glbObj.att_batchid + "' and status='1' and usrid='" + usrid + "' group by leavetype";
            admin.get_generic_ex("");
            // No approved leaves is a normal case, so error code 2 is cleared instead of stopping.
            if (admin.log.error_code == 2) {
                  admin.log.error_code = 0;
            }
            approved_leave_count_lst = (List) admin.glbObj.genMap.get("1");
            approved_leave_type_lst = (List) admin.glbObj.genMap.get("2");

            remaining_leave_type_lst = new ArrayList();
            jComboBox3.removeAllItems();
            // "Select" occupies index 0, so combo index k refers to list index k - 1 in
            // fac_type_leave_lst and remaining_leave_type_lst.
            jComboBox3.addItem("Select");
            for (int m = 0; m < teacher_lev_id.size(); m++) {
                  String leave_type = fac_type_leave_lst.get(m).toString();
                  String tot_leaves = fac_tot_leaves_lst.get(m).toString();

                  String approved_leaves = "0";
                  String rem_leaves = "0";
                  // A type with no matching approved count, or no approved list at all, counts as
                  // zero approved.
                  if (approved_leave_type_lst != null) {
                        int appind = approved_leave_type_lst.indexOf(leave_type);
                        if (appind == -1) {
                              approved_leaves = "0";
                        } else {
                              approved_leaves = approved_leave_count_lst.get(appind).toString();

                        }
                  } else {
                        approved_leaves = "0";

                  }
                  // LWP, OD and COMPOFF have no fixed allocation
                  if (leave_type.equalsIgnoreCase("LWP") || leave_type.equalsIgnoreCase("OD") || leave_type.equalsIgnoreCase("COMPOFF")) {
                        rem_leaves = "UNDEF";
                  } else {
                        // totalleaves must hold integer text. For example, a total of 10 with 3
                        // approved gives remaining "7" and an item ending "-T(10)-A(3)-R(7)".
                        rem_leaves = (Integer.parseInt(tot_leaves) - Integer.parseInt(approved_leaves)) + "";
                  }
                  remaining_leave_type_lst.add(rem_leaves);

                  jComboBox3.addItem(leave_type + "-T(" + tot_leaves + ")-A(" + approved_leaves + ")-R(" + rem_leaves + ")");

            }

      }

      /**
       * Records a new approved leave for the selected absent entry. It sets the attendance row's
       * leave to '1' with the chosen type and inserts an approved row into tleavestattbl for the
       * date.
       */
      private void jButton2ActionPerformed(ActionEvent evt) {
            int row = jTable1.getSelectedRow();
            if (row == -1) {
                  JOptionPane.showMessageDialog(null, "Pease select an attendence entry");
                  return;
            }
            int inddd = jComboBox2.getSelectedIndex();
            String usrid = jTable1.getValueAt(row, 0).toString();
            String leave_app = jTable1.getValueAt(row, 4).toString();
            String attstat = jTable1.getValueAt(row, 3).toString();
            String auto_incr = jTable1.getValueAt(row, 5).toString();

            // Leave can be recorded only against an entry that is not present.
            if (attstat.equalsIgnoreCase("PRESENT")) {
                  JOptionPane.showMessageDialog(null, "Not Allowed");
                  return;
            }

            int lind = jComboBox3.getSelectedIndex();
            if (lind == 0 || lind == -1) {
                  JOptionPane.showMessageDialog(null, "Please Select the leave type");
                  return;
            }

            // lind - 1 skips the "Select" item, reading the same index jButton1 used when it built
            // the combo.
            String leave_type = fac_type_leave_lst.get(lind - 1).toString();
            String rem_leaves = remaining_leave_type_lst.get(lind - 1).toString();

            // LWP, OD and COMPOFF carry "UNDEF" as remaining and skip the balance check. For the
            // other types a remaining count of exactly 0 blocks approval.
            if (leave_type.equalsIgnoreCase("LWP") || leave_type.equalsIgnoreCase("OD") || leave_type.equalsIgnoreCase("COMPOFF")) {

            } else {
                  int rm_leave = Integer.parseInt(rem_leaves);
                  if (rm_leave == 0) {
                        JOptionPane.showMessageDialog(null, "Sorry no remaining leaves here");
                        return;
                  }
            }
            // Leave code '1' makes add_into_table_2 show the leave type in the Leave Applied
            // column in place of NO or "-".
            String query = "update trueguide.tacdmemployeeattendencetbl set leave='1',leavetype='" + leave_type + "' where aeaid='" + auto_incr + "'";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                  JOptionPane.showMessageDialog(null, "Something went wrong");
                  return;
            }
            query = "insert into trueguide.tleavestattbl(instid,batchid,status,usrid,ldate,leavetype) values ('" + admin.glbObj.emp_bind_non_academic_instid_cur + "','" + admin.glbObj.att_batchid + "','1','" + usrid + "','" + admin.glbObj.attdate + "','" + leave_type + "')";
            admin.non_select(query);
            if (admin.log.error_code != 0) {
                  JOptionPane.showMessageDialog(null, "Something went wrong");
                  return;
            }
            // The lists are patched by aeaid, setting the leave code to "1" and the type to the
            // chosen one, so the table can be redrawn without a reload.
            int indx = auto_id_lst.indexOf(auto_incr);
            if (indx == -1) {
                  JOptionPane.showMessageDialog(null, "FATAL");
                  return;
            }

            reason_lst.remove(indx);
            reason_lst.add(indx, "1");
            leavetype_lst.remove(indx);
            leavetype_lst.add(indx, leave_type);
            // The leave panel is cleared after approval, so the next approval needs Get Leaves
            // again.
            jButton1.setEnabled(false);
            jButton2.setEnabled(false);
            jComboBox3.removeAllItems();
            jLabel32.setText("-");

            jComboBox2.setSelectedIndex(inddd);

      }

      /**
       * For an absent entry, looks up the leave application filed for the date. When one is found,
       * it stores its type, status and tlsid for jButton6 and loads the leave balance through
       * jButton1. Entries with status NA do nothing.
       */
      private void jButton5ActionPerformed(ActionEvent evt) {
            int row = jTable1.getSelectedRow();
            if (row == -1) {
                  JOptionPane.showMessageDialog(null, "Pease select an attendence entry");
                  return;
            }
            String usrid = jTable1.getValueAt(row, 0).toString();
            String leave_app = jTable1.getValueAt(row, 4).toString();
            String attstat = jTable1.getValueAt(row, 3).toString();
            if (attstat.equalsIgnoreCase("PRESENT")) {
                  JOptionPane.showMessageDialog(null, "Not Allowed");
                  return;
            }
            if (attstat.equalsIgnoreCase("ABSCENT")) {

                  // Columns "1" to "3" are leavetype, status and tlsid, and only the first
                  // returned row is used.
                  admin.glbObj.tlvStr2 = "select leavetype,status,tlsid from trueguide.tleavestattbl where ldate='" + admin.glbObj.attdate + "' and usrid='" + usrid + "' and instid='" + admin.glbObj.emp_bind_non_academic_instid_cur + "' and batchid='" + admin.glbObj.att_batchid + "'";
                  admin.get_generic_ex("");
                  // With no application, jButton6 is disabled and Get Leaves and jButton2 are
                  // enabled, so the user can record a leave directly.
                  if (admin.log.error_code == 2) {
                        jLabel32.setText("-");
                        jButton6.setEnabled(false);
                        jButton1.setEnabled(true);
                        jButton2.setEnabled(true);

                        JOptionPane.showMessageDialog(null, "Not Applied For the leave");
                        return;
                  }

                  leavetype_cur = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
                  status_cur = ((ArrayList) admin.glbObj.genMap.get("2")).get(0).toString();

                  leave_stat_auto = ((ArrayList) admin.glbObj.genMap.get("3")).get(0).toString();
                  String stat = "";
                  // Application status codes map as "0" to Pending, "1" to Approved and "-1" to
                  // Rejected. Any other code leaves the text empty, so the label shows only the
                  // type and a dash.
                  if (status_cur.equals("0")) {
                        stat = "Pending";
                  } else {
                        if (status_cur.equals("1")) {
                              stat = "Approved";
                        } else {
                              if (status_cur.equals("-1")) {
                                    stat = "Rejected";
                              }
                        }
                  }

                  jLabel32.setText(leavetype_cur + "-" + stat);
                  jButton6.setEnabled(true);
                  // doClick does nothing on a disabled button, so jButton1 is enabled first.
                  // doClick then runs jButton1ActionPerformed at once, filling jComboBox3 with the
                  // balances.
                  jButton1.setEnabled(true);
                  jButton1.doClick();
                  jButton1.setEnabled(true);

            }
      }

      /**
       * Approves the leave application that jButton5 loaded, so it depends on leavetype_cur,
       * status_cur and leave_stat_auto being set first. Clicking a table row disables this button
       * until jButton5 runs again.
       */
      private void jButton6ActionPerformed(ActionEvent evt) {
            int row = jTable1.getSelectedRow();
            if (row == -1) {
                  JOptionPane.showMessageDialog(null, "Pease select an attendence entry");
                  return;
            }
            int inddd = jComboBox2.getSelectedIndex();
            String usrid = jTable1.getValueAt(row, 0).toString();
            String leave_app = jTable1.getValueAt(row, 4).toString();
            String attstat = jTable1.getValueAt(row, 3).toString();

            String auto_incr = jTable1.getValueAt(row, 5).toString();

            // When a leave type is picked in jComboBox3 it replaces the applied type and its
            // balance is checked. With "Select" or an empty combo, the applied type from jButton5
            // is kept.
            int lind = jComboBox3.getSelectedIndex();
            if (lind > 0) {

                  String leave_type = fac_type_leave_lst.get(lind - 1).toString();
                  String rem_leaves = remaining_leave_type_lst.get(lind - 1).toString();
                  leavetype_cur = leave_type;
                  if (leave_type.equalsIgnoreCase("LWP") || leave_type.equalsIgnoreCase("OD") || leave_type.equalsIgnoreCase("COMPOFF")) {

                  } else {
                        int rm_leave = Integer.parseInt(rem_leaves);
                        if (rm_leave == 0) {
                              JOptionPane.showMessageDialog(null, "Sorry no remaining leaves here");
                              return;
                        }
                  }
            }
            String query = "";

            // Whatever status_cur holds, the attendance row gets leave '1' with leavetype_cur, and
            // the application row leave_stat_auto gets status '1' with the same type.
            if (status_cur.equals("1")) {

                  query = "update trueguide.tacdmemployeeattendencetbl set leave='1',leavetype='" + leavetype_cur + "' where aeaid='" + auto_incr + "'";
                  admin.non_select(query);
                  if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
                        return;
                  }
                  query = "update trueguide.tleavestattbl set status='1',leavetype='" + leavetype_cur + "' where tlsid='" + leave_stat_auto + "'";
                  admin.non_select(query);
                  if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
                        return;
                  }

            } else {
                  query = "update trueguide.tacdmemployeeattendencetbl set leave='1',leavetype='" + leavetype_cur + "' where aeaid='" + auto_incr + "'";
                  admin.non_select(query);
                  if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
                        return;
                  }
                  query = "update trueguide.tleavestattbl set status='1',leavetype='" + leavetype_cur + "' where tlsid='" + leave_stat_auto + "'";
                  admin.non_select(query);
                  if (admin.log.error_code != 0) {
                        JOptionPane.showMessageDialog(null, "Something went wrong with db or query");
                        return;
                  }

            }

            // The lists are patched by aeaid, with the leave code set to "1" and the approved
            // type, so the Leave Applied column shows the type after the filter is selected again.
            int indx = auto_id_lst.indexOf(auto_incr);
            if (indx == -1) {
                  JOptionPane.showMessageDialog(null, "FATAL");
                  return;
            }

            leavetype_lst.remove(indx);
            leavetype_lst.add(indx, leavetype_cur);
            reason_lst.remove(indx);
            reason_lst.add(indx, "1");

            jComboBox3.removeAllItems();
            jLabel32.setText("-");

            jComboBox2.setSelectedIndex(inddd);

      }

      /**
       * Appends a placeholder entry to every parallel list for each active staff member without an
       * attendance row, then renders all entries that match the current filter into jTable1.
       */
      public void add_into_table_2() {
            int usrid_ind;
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                  model.removeRow(0);
            }

            // Staff with no attendence entry for the date get placeholder rows
            for (int i = 0; i < act_usrid_lst.size(); i++) {
                  String usrid_cur = act_usrid_lst.get(i).toString();
                  usrid_ind = usrid_lst.indexOf(usrid_cur);
                  if (usrid_ind == -1) {
                        auto_id_lst.add("-1");
                        usrid_lst.add(act_usrid_lst.get(i).toString());
                        usrname_lst.add(act_usrname_lst.get(i).toString());
                        contact_lst.add(act_contact_lst.get(i).toString());
                        att_status_lst.add("-1");
                        reason_lst.add("-1");
                        leavetype_lst.add("NA");
                  }
            }

            // auto_id_lst sets the row count, and all seven lists must have the same length at
            // this point.
            for (int i = 0; i < auto_id_lst.size(); i++) {
                  String usrid_cur = usrid_lst.get(i).toString();
                  String usrname_cur = usrname_lst.get(i).toString();
                  String contact_cur = contact_lst.get(i).toString();
                  String status_cur = att_status_lst.get(i).toString();
                  String reason_cur = reason_lst.get(i).toString();
                  String autoserial = auto_id_lst.get(i).toString();
                  String leave_type = leavetype_lst.get(i).toString();

                  // Status codes 0, 1 and -1 become ABSCENT, PRESENT and NA, matching the strings
                  // the handlers compare against.
                  if (status_cur.equals("0")) {
                        status_cur = "ABSCENT";
                  }
                  if (status_cur.equals("1")) {
                        status_cur = "PRESENT";
                  }
                  if (status_cur.equals("-1")) {
                        status_cur = "NA";
                  }
                  // Leave codes 0, 1 and -1 become NO, the leave type and "-". For example, status
                  // "0" with leave "1" and type LWP renders as ABSCENT with LWP in the Leave
                  // Applied column.
                  if (reason_cur.equals("0")) {
                        reason_cur = "NO";
                  }
                  if (reason_cur.equals("1")) {
                        reason_cur = leave_type;
                  }
                  if (reason_cur.equals("-1")) {
                        reason_cur = "-";
                  }

                  // A row is shown when the filter is "all" or when the filter matches its status
                  // text. For example, "abscent" shows only ABSCENT rows, and the hidden rows stay
                  // in the lists.
                  if (filter.equals("all")) {
                        model.addRow(new Object[]{usrid_cur, usrname_cur, contact_cur, status_cur, reason_cur, autoserial});
                  }

                  if (filter.equals("abscent") && status_cur.equals("ABSCENT")) {
                        model.addRow(new Object[]{usrid_cur, usrname_cur, contact_cur, status_cur, reason_cur, autoserial});
                  }
                  if (filter.equals("present") && status_cur.equals("PRESENT")) {
                        model.addRow(new Object[]{usrid_cur, usrname_cur, contact_cur, status_cur, reason_cur, autoserial});
                  }
                  if (filter.equals("NA") && status_cur.equals("NA")) {
                        model.addRow(new Object[]{usrid_cur, usrname_cur, contact_cur, status_cur, reason_cur, autoserial});

                  }

            }

      }

      /**
       * Starts the frame on its own, trying the Nimbus look and feel first. If Nimbus is absent or
       * fails to load, the default look stays and the failure is logged.
       */
      public static void main(String args[]) {
		/* Set the Nimbus look and feel */
          /*<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">*/
          /* If Nimbus is not available, stay with the default look and feel. */
		try {
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					javax.swing.UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException ex) {
			java.util.logging.Logger.getLogger(NewTakeViewAttendenceCompany.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		} catch (InstantiationException ex) {
			java.util.logging.Logger.getLogger(NewTakeViewAttendenceCompany.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			java.util.logging.Logger.getLogger(NewTakeViewAttendenceCompany.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		} catch (javax.swing.UnsupportedLookAndFeelException ex) {
			java.util.logging.Logger.getLogger(NewTakeViewAttendenceCompany.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}
        /* </editor-fold>*/

        /* Create and display the form*/
          EventQueue.invokeLater(new Runnable() {
			public void run() {

				// Builds and shows the frame on the event dispatch thread. The constructor runs
				// its database queries there as well.
				new NewTakeViewAttendenceCompany().setVisible(true);

			}
		});
	}
      // Variables declaration - do not modify                     
      private JButton jButton1;
      private JButton jButton2;
      private JButton jButton3;
      private JButton jButton4;
      private JButton jButton5;
      private JButton jButton6;
      private JComboBox jComboBox1;
      private JComboBox jComboBox2;
      private JComboBox jComboBox3;
      private JLabel jLabel1;
      private JLabel jLabel27;
      private JLabel jLabel28;
      private JLabel jLabel31;
      private JLabel jLabel32;
      private JLabel jLabel33;
      private JLabel jLabel34;
      private JLabel jLabel35;
      private JLabel jLabel36;
      private JLabel jLabel37;
      private JPanel jPanel1;
      private JPanel jPanel2;
      private JPanel jPanel3;
      private JPanel jPanel5;
      private JScrollPane jScrollPane1;
      private JScrollPane jScrollPane2;
      private JScrollPane jScrollPane3;
      /**
       * jTable1 lists the attendance rows in view mode, and every update and leave handler works
       * from its selected row.
       */
      private JTable jTable1;
      /**
       * jTable2 lists the active staff in take mode, and its selected rows are the staff recorded
       * absent.
       */
      private JTable jTable2;
      // End of variables declaration                   
}
