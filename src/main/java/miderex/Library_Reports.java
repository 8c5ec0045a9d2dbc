/*
 * Builds the library reports window and runs each report the user clicks. The frame holds a
 * from/to date pair, a category combo box and clickable labels. Each report handler writes a SQL
 * string into lib.glbObj.tlvStr2 and calls lib.get_generic_ex. It then checks lib.log.error_code
 * and reads the result columns from lib.glbObj.genMap, where key "1" is the first selected column,
 * "2" the second, and so on. The rows become HTML, either through the lib create_ helpers or as a
 * string this class builds, and that HTML or its file path is passed to HtmlEditorKitTest. The
 * Load Category button must succeed before the category detail report can run, because it fills
 * bcatid and bcatname, which that report indexes.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import tglibrarylib.TGLibraryLib;

/**
 * Frame whose handlers share the lib handle and the two category lists, so a report depends on
 * whatever earlier clicks left in lib.glbObj and in bcatid and bcatname.
 */
public class Library_Reports extends javax.swing.JFrame {

    /**
     * Both handles are read from New_Login_MideRex once, when the frame is built, so the login
     * screen must have set them before any Library_Reports is created.
     */
    public TGLibraryLib lib = New_Login_MideRex.lib;
    /**
     * Only the back-arrow handler reads this second handle, to check glbObj.intent; every report
     * handler goes through lib.
     */
    public TGLibraryLib Lib = New_Login_MideRex.Lib;

    /**
     * Holds the HtmlEditorKitTest made by the latest due-date, fine or book-details report; the
     * two category reports create theirs without keeping it.
     */
    private HtmlEditorKitTest htmlPane;

    /**
     * Category ids from the Load Category query, parallel to bcatname; combo index k matches list
     * index k - 1, because combo item 0 is the "Select Category" prompt.
     */
    private List bcatid = null;
    /**
     * Category names in the same order as bcatid; both stay null until Load Category returns error
     * code 0.
     */
    private List bcatname = null;

    /**
     * Only lays out the components; no query runs until the user clicks something.
     */
    public Library_Reports() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLayeredPane1 = new javax.swing.JLayeredPane();
        jScrollPane2 = new javax.swing.JScrollPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel4 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();

        // Closing this window ends the whole application, not just this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The arrow icon is loaded from the classpath, so the image must be packaged under /img
        // with exactly this file name, including the space.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        // A width and height of -1 in AbsoluteConstraints leave the label at its preferred size.
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, -1, -1));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 1370, 11));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel1.setText("  LIBRARY   REPORTS");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 10, 250, 57));

        jLabel6.setBackground(new java.awt.Color(0, 153, 153));
        jLabel6.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("               USER DUE DATE REPORT");
        // Each report label gets a raised bevel border and a mouse listener so that it acts as a
        // button.
        jLabel6.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel6.setOpaque(true);
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel6MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 350, 303, 76));

        jLabel7.setBackground(new java.awt.Color(0, 153, 153));
        jLabel7.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("                   USER FINE REPORT");
        jLabel7.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel7.setOpaque(true);
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel7MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 260, 303, 79));

        jLabel3.setBackground(new java.awt.Color(0, 153, 153));
        jLabel3.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("               LIBRARY BOOK DETAILS");
        jLabel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Unlike the other report labels, this one is never made opaque, so the background colour
        // set above is not painted and the label shows the panel colour behind it.
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 450, 303, 73));

        // This pattern only controls how the picked date is shown in the field; the handlers
        // reformat the Date object as yyyy-MM-dd before putting it into SQL.
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 100, 240, 31));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("From Date :");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 100, -1, 31));

        // jDateChooser2 is the upper bound and jDateChooser1 the lower bound of every date-range
        // report.
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 150, 240, 31));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("To Date :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 150, 80, 40));

        jLabel8.setBackground(new java.awt.Color(0, 153, 153));
        jLabel8.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("       Categorywise  Books Count ");
        jLabel8.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel8.setOpaque(true);
        jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel8MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel8MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 250, 260, 79));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 15)); // NOI18N
        jButton1.setText("Load Category");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 190, -1, 40));

        jComboBox4.setFont(new java.awt.Font("Times New Roman", 1, 15)); // NOI18N
        // These four entries are placeholders until Load Category replaces them; while they are
        // present bcatid is still null, which the category detail handler checks for.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 190, 300, 40));

        jLabel9.setBackground(new java.awt.Color(0, 153, 153));
        jLabel9.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("       Categorywise  Books Details ");
        jLabel9.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel9.setOpaque(true);
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel9MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 340, 260, 79));

        // The panel is wrapped in one scroll pane, and that scroll pane in a second, before going
        // into the layered pane.
        jScrollPane1.setViewportView(jPanel1);

        jScrollPane2.setViewportView(jScrollPane1);

        jLayeredPane1.setLayer(jScrollPane2, javax.swing.JLayeredPane.DEFAULT_LAYER);

        javax.swing.GroupLayout jLayeredPane1Layout = new javax.swing.GroupLayout(jLayeredPane1);
        jLayeredPane1.setLayout(jLayeredPane1Layout);
        // A preferred width of 1453 and height of 974 for the outer scroll pane set the window
        // size that pack() uses; Short.MAX_VALUE lets it grow with the frame.
        jLayeredPane1Layout.setHorizontalGroup(
            jLayeredPane1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1453, Short.MAX_VALUE)
        );
        jLayeredPane1Layout.setVerticalGroup(
            jLayeredPane1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 974, Short.MAX_VALUE)
        );

    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    layout.setHorizontalGroup(
        layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(jLayeredPane1, javax.swing.GroupLayout.Alignment.TRAILING)
    );
    layout.setVerticalGroup(
        layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(jLayeredPane1, javax.swing.GroupLayout.Alignment.TRAILING)
    );

    // Sizes the frame to the preferred sizes of the groups above before the caller shows it.
    pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hides this frame and opens either the student reports screen or the library welcome screen,
     * depending on glbObj.intent.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked

        // An intent of "1", compared without regard to case, sends the user back to
        // New_Student_Reports; this check comes before the enabled test below, so that path is
        // taken on every click.
        if (Lib.glbObj.intent.equalsIgnoreCase("1")) {
            New_Student_Reports obj = new New_Student_Reports();
            obj.setVisible(true);
            this.setVisible(false);
            return;
        }
        // Disabling the label before opening Welcom_Library makes any further clicks on this
        // hidden frame return here, so a second welcome screen is not opened.
        if (!jLabel2.isEnabled()) {
            return;
        }
        jLabel2.setEnabled(false);
        Welcom_Library obj = new Welcom_Library();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Due-date report: with no dates picked it lists open borrows already due by today; with dates
     * picked it lists open borrows whose due date falls inside the range.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        String q = "";
        // The overdue mode needs both pickers empty; if only one date is set, the code goes to the
        // range branch, which asks for the missing date.
        if (jDateChooser1.getDate() == null && jDateChooser2.getDate() == null) {
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Today's date is also stored in lib.glbObj.sysDate as a yyyy-MM-dd string, so other
            // code that reads sysDate sees the value from this click.
            lib.glbObj.sysDate = format.format(date);
            // A status of '0' with a due date on or before today selects the borrows this report
            // treats as overdue; rows are limited to the logged-in library and institution.
            q = "select bookname,author,userid,duedate from trueguide.tbookborrowtbl where libid='" +lib.glbObj.libid+ "'" + "and instid='"+ lib.glbObj.instid + "' and duedate <= '" + lib.glbObj.sysDate + "' and status = '0'";
        } else {
           
            Date frm_date = null;
            Date to_date = null;

            String frm_cur_date = "";
            String to_cur_date = "";
            // The from date is checked first; if it is empty the user is prompted and the handler
            // returns without querying.
            frm_date = jDateChooser1.getDate();
            if (frm_date == null || frm_date.equals("None")) {
                JOptionPane.showMessageDialog(null, "Please select from Date ");
                return;
            } else {

                // Each handler builds its own SimpleDateFormat, so no shared formatter is used
                // across calls; yyyy-MM-dd matches the due-date strings in the query.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String newDateString = df.format(frm_date);
                frm_cur_date = newDateString;
                System.out.println("frmDate==" + frm_cur_date);
            }
            to_date = jDateChooser2.getDate();
            if (to_date == null || frm_date.equals("None")) {
                JOptionPane.showMessageDialog(null, "Please select from Date ");
                return;
            } else {

                DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
                String newDateString1 = df1.format(to_date);
                to_cur_date = newDateString1;
                System.out.println("toDate==" + to_cur_date);
            }

            // Both bounds are inclusive: with the same day picked in both choosers, every open
            // borrow due on that day is listed.
            q = " select bookname,author,userid,duedate from trueguide.tbookborrowtbl where libid='" +lib.glbObj.libid+"' and instid='"+ lib.glbObj.instid + "' and status = '0' and (duedate>='" + frm_cur_date + "' and duedate<='" + to_cur_date + "')";
        }
        // get_generic_ex reads its SQL from glbObj.tlvStr2, so the query must be stored there
        // before the call; the empty argument is passed as is.
        lib.glbObj.tlvStr2 = q;
        lib.get_generic_ex("");
        // Code 2 is reported as no rows and 101 as no connection; any other non-zero code gets a
        // generic message, and every error path returns before the frame is replaced.
        if (lib.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        } else if (lib.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong With db");
            return;
        } else {
            // Keys "1" to "4" follow the select order bookname, author, userid, duedate; the lists
            // go into shared glbObj fields before the HTML helper is called.
            lib.glbObj.booknm_rep_lst = (List) lib.glbObj.genMap.get("1");
            lib.glbObj.auth_rep_lst = (List) lib.glbObj.genMap.get("2");
            lib.glbObj.userid_lst = (List) lib.glbObj.genMap.get("3");
            lib.glbObj.borrow_duedate_lst = (List) lib.glbObj.genMap.get("4");
            // The old due-date HTML is deleted first and then rebuilt, so the string passed to
            // HtmlEditorKitTest comes from this query's lists.
            lib.delete_create_student_duedate_details_html();
            String student_duedate_details_html = lib.create_student_duedate_details_html();
            try {
                htmlPane = new HtmlEditorKitTest(student_duedate_details_html);
            } catch (URISyntaxException ex) {
                java.util.logging.Logger.getLogger(Library_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            }
        }

        // After a successful report this frame is replaced by a fresh one, which clears both date
        // pickers and the category combo; the error paths above keep the current frame and its
        // inputs.
        Library_Reports obj = new Library_Reports();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Fine report: with no dates it lists every borrow of this library and institution whatever
     * its status; with dates it filters on issue date, not due date.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        String q = "";
        if (jDateChooser1.getDate() == null && jDateChooser2.getDate() == null) {
            // No status condition here, so returned and open borrows both appear, and column six
            // carries each row's status for the report.
            q = "select bookname,author, fine,returndate,userid,status from trueguide.tbookborrowtbl where libid='" + lib.glbObj.libid + "' and instid='" +lib.glbObj.instid +"'" ;
        } else {
            
            Date frm_date = null;
            Date to_date = null;

            String frm_cur_date = "";
            String to_cur_date = "";
            
            frm_date = jDateChooser1.getDate();
            if (frm_date == null || frm_date.equals("None")) {
                JOptionPane.showMessageDialog(null, "Please select from Date ");
                return;
            } else {

                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String newDateString = df.format(frm_date);
                frm_cur_date = newDateString;
                System.out.println("frmDate==" + frm_cur_date);
            }
            to_date = jDateChooser2.getDate();
            if (to_date == null || frm_date.equals("None")) {
                JOptionPane.showMessageDialog(null, "Please select from Date ");
                return;
            } else {

                DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
                String newDateString1 = df1.format(to_date);
                to_cur_date = newDateString1;
                System.out.println("toDate==" + to_cur_date);
            }

            // The range is inclusive on issuedate, so a borrow is included by when it was issued
            // even if it was returned or fined later.
            q = "select bookname,author, fine,returndate,userid,status from trueguide.tbookborrowtbl where libid='" + lib.glbObj.libid + "'  and instid='" + lib.glbObj.instid + "' and (issuedate>='" + frm_cur_date + "' and issuedate<='" + to_cur_date + "')";
        }
        lib.glbObj.tlvStr2 = q;
        lib.get_generic_ex("");
        if (lib.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        } else if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        } else if (lib.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong With db");
            return;
        } else {
            // Keys "1" to "6" follow the select order bookname, author, fine, returndate, userid,
            // status; key "3" is the fine column.
            lib.glbObj.booknm_rep_lst = (List) lib.glbObj.genMap.get("1");
            lib.glbObj.auth_rep_lst = (List) lib.glbObj.genMap.get("2");
            lib.glbObj.fine_rep_lst = (List) lib.glbObj.genMap.get("3");
            lib.glbObj.returndate_rep_lst = (List) lib.glbObj.genMap.get("4");
            lib.glbObj.userid_lst = (List) lib.glbObj.genMap.get("5");
            lib.glbObj.bstatus_lst = (List) lib.glbObj.genMap.get("6");
            // Delete-then-create is the same order as in the due-date report, here for the fine
            // HTML.
            lib.delete_create_student_fine_details_html();
            String student_fine_details_html = lib.create_student_fine_details_html();
            
            try {
                htmlPane = new HtmlEditorKitTest(student_fine_details_html);
            } catch (URISyntaxException ex) {
                java.util.logging.Logger.getLogger(Library_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            }
        }

        Library_Reports obj = new Library_Reports();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Book details report for the whole institution: shows a wait dialog, runs one joined query,
     * fills seventeen shared glbObj lists and the set of distinct category ids, then builds the
     * book HTML.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseClicked
        // Declared final so that the anonymous Runnable below can use it.
        final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");

        lb.setBackground(Color.WHITE);

        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        // Both components go to BorderLayout.CENTER; that position holds only one component, so
        // the label added second is the one laid out and sliderPanel is not shown.
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);

        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        // This call sets the location again, relative to the frame, so it takes the place of the
        // fixed (100, 100) set two lines earlier.
        dlg.setLocationRelativeTo(this);

        // The modal wait dialog is shown from its own thread so the query below can run
        Thread t = new Thread(new Runnable() {
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();
        // Joins categories to books on tbookcatid for this institution, sorted by book name; the
        // seventeen selected columns fix the genMap keys used below.
        String q = "select bname,bookcategoryname,price,tuniquebooktbl.tbookcatid,ubookid,author,publisher,tuniquebooktbl.edition,tuniquebooktbl.nopage,tuniquebooktbl.source,tuniquebooktbl.billno,tuniquebooktbl.billdt,tuniquebooktbl.classno,tuniquebooktbl.bookno,tuniquebooktbl.subjrem,tuniquebooktbl.accno,tuniquebooktbl.accdt from trueguide.tbookcategorytbl,trueguide.tuniquebooktbl where tuniquebooktbl.instid='" + lib.glbObj.instid + "' and tbookcategorytbl.tbookcatid=tuniquebooktbl.tbookcatid order by bname";

        lib.glbObj.tlvStr2 = q;
        lib.get_generic_ex("");
        // Each error path hides the wait dialog before showing its message, so the modal dialog
        // does not stay on screen; code 101 falls into the generic message here.
        if (lib.log.error_code == 2) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Data Found...");
            return;
        }
        if (lib.log.error_code != 0) {
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something Went Wrong With db");
            return;
        }
        // Every list is cleared before being reassigned, so no list keeps rows from an earlier
        // run.
        lib.glbObj.librarian_bookname_lst = null;
        lib.glbObj.book_cat_name_lst = null;
        lib.glbObj.book_price_lst = null;
        lib.glbObj.all_book_cat_id_lst = null;
        lib.glbObj.book_bookid = null;
        lib.glbObj.librarian_author_lst = null;
        lib.glbObj.librarian_totalbooks_lst = null;
        lib.glbObj.edition_lst = null;
        lib.glbObj.nopage_lst = null;
        lib.glbObj.source_lst = null;
        lib.glbObj.billno_lst = null;
        lib.glbObj.billdt_lst = null;
        lib.glbObj.classno_lst = null;
        lib.glbObj.bookno_lst = null;
        lib.glbObj.subjrem_lst = null;
        lib.glbObj.accno_lst = null;
        lib.glbObj.accdt_lst = null;

        // Keys follow the select order: "4" is the category id, "5" the unique book id, "7" the
        // publisher column (stored in librarian_totalbooks_lst), and "16" and "17" the accession
        // number and date.
        lib.glbObj.librarian_bookname_lst = (List) lib.glbObj.genMap.get("1");
        lib.glbObj.book_cat_name_lst = (List) lib.glbObj.genMap.get("2");
        lib.glbObj.book_price_lst = (List) lib.glbObj.genMap.get("3");
        lib.glbObj.all_book_cat_id_lst = (List) lib.glbObj.genMap.get("4");
        lib.glbObj.book_bookid = (List) lib.glbObj.genMap.get("5");
        lib.glbObj.librarian_author_lst = (List) lib.glbObj.genMap.get("6");
        lib.glbObj.librarian_totalbooks_lst = (List) lib.glbObj.genMap.get("7");
        lib.glbObj.edition_lst = (List) lib.glbObj.genMap.get("8");
        lib.glbObj.nopage_lst = (List) lib.glbObj.genMap.get("9");
        lib.glbObj.source_lst = (List) lib.glbObj.genMap.get("10");
        lib.glbObj.billno_lst = (List) lib.glbObj.genMap.get("11");
        lib.glbObj.billdt_lst = (List) lib.glbObj.genMap.get("12");
        lib.glbObj.classno_lst = (List) lib.glbObj.genMap.get("13");
        lib.glbObj.bookno_lst = (List) lib.glbObj.genMap.get("14");
        lib.glbObj.subjrem_lst = (List) lib.glbObj.genMap.get("15");
        lib.glbObj.accno_lst = (List) lib.glbObj.genMap.get("16");
        lib.glbObj.accdt_lst = (List) lib.glbObj.genMap.get("17");

        // Category ids are turned into strings before being deduplicated, so numeric and string
        // ids with the same text count as one; for example ids 3, 3, 7 give the set {"3", "7"}.
        List mylist = new ArrayList();
        for (int i = 0; i < lib.glbObj.all_book_cat_id_lst.size(); i++) {
            mylist.add(lib.glbObj.all_book_cat_id_lst.get(i).toString());
        }
        // A HashSet keeps no order, so uniquebookcatlist does not follow the book-name sort of the
        // query.
        Set<String> uniquebookcatlist = new HashSet<String>(mylist);
        System.out.println("mylist===" + lib.glbObj.all_book_cat_id_lst);
        lib.glbObj.uniquebookcatlist = uniquebookcatlist;
        System.out.println("mylist===" + lib.glbObj.uniquebookcatlist);

        // The report and this closing of the dialog happen only on error code 0.
        if (lib.log.error_code == 0) {
            // The book-details HTML is deleted and rebuilt from the lists assigned above, and the
            // wait dialog is hidden only after HtmlEditorKitTest has been created.
            lib.delete_create_tbook_details_html();
            String hall_ticket_html = lib.create_tbook_details_html();
            try {
                htmlPane = new HtmlEditorKitTest(hall_ticket_html);
            } catch (URISyntaxException ex) {
                java.util.logging.Logger.getLogger(Library_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            }

            dlg.setVisible(false);
        }
    }

    private void jLabel6MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseEntered
    }//GEN-LAST:event_jLabel6MouseEntered

    private void jLabel7MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseEntered
    }//GEN-LAST:event_jLabel7MouseEntered

    /**
     * Counts books per category for this institution and writes the counts, with a total row, to
     * an HTML file that is passed to HtmlEditorKitTest.
     */
    private void jLabel8MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseClicked
        // Grouping by category name merges categories that share a name into one row.
        lib.glbObj.tlvStr2 = "select bookcategoryname,count(*) from trueguide.tbookcategorytbl,trueguide.tuniquebooktbl where tuniquebooktbl.tbookcatid=tbookcategorytbl.tbookcatid and tuniquebooktbl.instid='" + lib.glbObj.instid + "' group by bookcategoryname";
        lib.get_generic_ex("");
        if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO Internet Cconnection!");
            return;
        }
        if (lib.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO DATA Found!");
            return;
        }
        if (lib.log.error_code != 0) {
            // Unknown failures show the raw error code to the user.
            JOptionPane.showMessageDialog(null, "Something Went Wrong! :" + lib.log.error_code);
            return;
        }
        if (lib.log.error_code == 0) {
            List Cat_lst = null;
            List bookcnt_lst = null;
            
            Cat_lst = (List) lib.glbObj.genMap.get("1");
            bookcnt_lst = (List) lib.glbObj.genMap.get("2");
            String tableStr = "<br><br><center><b><h1> Book Count Report </b></h1></center><table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "  <tr>\n"
                + "    <th>SL NO</th>\n"
                + "    <th>Category NAME</th>\n"
                + "    <th>Total Book Count</th>\n"
                + "  </tr>";
        // c is the serial number printed in the first column, starting at 1; totbok adds up every
        // category count.
        int c = 0;
        int totbok = 0;

        for (int i = 0; i < Cat_lst.size(); i++) {
            c++;
            // Each count is parsed as an int, so counts of "4" and "6" give rows 1 and 2 and a
            // total of 10; a value that is not an integer would throw NumberFormatException.
            totbok += Integer.parseInt(bookcnt_lst.get(i).toString());
            tableStr += "<tr>"
                    + "<td>" + c + "</td>"
                    + "<td>" + Cat_lst.get(i).toString() + "</td>"
                    + "<td>" + bookcnt_lst.get(i).toString() + "</td>"
                    + "</tr>";

        }
        // The total goes in its own last row, with an empty serial cell.
        tableStr += "<tr><td></td><td> Total Book Count </td><td> " + totbok + " </td></tr></center></table>";
        String fileName = "bookcount.html";
        // The folder is relative to the working directory, so the report lands in
        // ./Library_reports/bookcount.html; lib.filepath stays changed for later callers.
        lib.filepath = "./Library_reports";
        lib.createReport(tableStr, fileName);
        try {
            // The path passed here is built the same way as the one createReport received, so it
            // points at the file just written.
            new HtmlEditorKitTest(lib.filepath + "/" + fileName);
        } catch (URISyntaxException ex) {
            java.util.logging.Logger.getLogger(Library_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
    }
    }//GEN-LAST:event_jLabel8MouseClicked

    private void jLabel8MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseEntered
    }//GEN-LAST:event_jLabel8MouseEntered

    /**
     * Fills the category combo with the categories that have at least one book in this institution
     * and library, and keeps their ids and names for the detail report.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed

        // The subquery limits categories to those used in tuniquebooktbl for both the current
        // instid and libid.
        lib.glbObj.tlvStr2 = "select tbookcategorytbl.tbookcatid,bookcategoryname from trueguide.tbookcategorytbl where tbookcatid in (select distinct(tbookcatid) from trueguide.tuniquebooktbl where instid='" + lib.glbObj.instid + "' and libid='" + lib.glbObj.libid + "')";
        lib.get_generic_ex("");

        if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No InterNet Connection !!!");
            return;
        }
        // An empty result returns silently, leaving the combo and both lists as they were.
        if (lib.log.error_code == 2) {
            return;
        }
        if (lib.log.error_code == 0) {
            // Both lists are cleared before being reassigned, so they always come from the same
            // query.
            bcatname = null;
            bcatid = null;
            bcatid = (List) lib.glbObj.genMap.get("1");
            bcatname = (List) lib.glbObj.genMap.get("2");
            // The old entries, including the placeholders, are removed; item 0 becomes the prompt,
            // and category i from the query becomes item i + 1.
            jComboBox4.removeAllItems();

            jComboBox4.addItem("Select Category");
            for (int i = 0; i < bcatid.size(); i++) {
                jComboBox4.addItem(bcatname.get(i).toString());
            }
        }
        // On success this check does nothing; it only catches non-zero codes other than 2 and 101.
        if (lib.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !!!");
            return;
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Detail report for one category: one row per book with accession, billing and classification
     * data, written to an HTML file and passed to HtmlEditorKitTest.
     */
    private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseClicked

        String cat = "";
        String catname = "";
        List accno_lst = null;
        List accdt_lst = null;
        List bname_lst = null;
        List author_lst = null;
        List publisher_lst = null;
        List price_lst = null;
        List edition_lst = null;
        List nopage_lst = null;
        List source_lst = null;
        List billno_lst = null;
        List billdt_lst = null;
        List classno_lst = null;
        List bookno_lst = null;
        List subjrem_lst = null;

        // Index -1 (nothing selected) and 0 (the prompt) are both rejected; a null bcatid means
        // Load Category has not succeeded and the combo still holds placeholders.
        int ind = jComboBox4.getSelectedIndex();
        if (ind <= 0 || bcatid == null) {
            JOptionPane.showMessageDialog(null, "Please Select Book Category From Above Combo Box");
            return;
        }
        // The combo index is shifted by one to skip the prompt: picking item 2 takes bcatid.get(1)
        // and bcatname.get(1).
        cat = bcatid.get(ind - 1).toString();
        catname = bcatname.get(ind - 1).toString();
        // Filters only on the category id, so books of that category are listed regardless of
        // instid or libid.
        lib.glbObj.tlvStr2 = "select accno,accdt,bname,author,publisher,price,edition,nopage,source,billno,billdt,classno,bookno,subjrem from trueguide.tuniquebooktbl where tbookcatid='" + cat + "'";
        lib.get_generic_ex("");
        if (lib.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO Internet Connection!");
            return;
        }
        if (lib.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "NO DATA Found!");
            return;
        }
        if (lib.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong! :" + lib.log.error_code);
            return;
        }
        if (lib.log.error_code == 0) {

            // Keys "1" to "14" follow the select order from accno to subjrem; each list must be as
            // long as accno_lst, because the loop indexes all of them by the same i.
            accno_lst = (List) lib.glbObj.genMap.get("1");
            accdt_lst = (List) lib.glbObj.genMap.get("2");
            bname_lst = (List) lib.glbObj.genMap.get("3");
            author_lst = (List) lib.glbObj.genMap.get("4");
            publisher_lst = (List) lib.glbObj.genMap.get("5");
            price_lst = (List) lib.glbObj.genMap.get("6");
            edition_lst = (List) lib.glbObj.genMap.get("7");
            nopage_lst = (List) lib.glbObj.genMap.get("8");
            source_lst = (List) lib.glbObj.genMap.get("9");
            billno_lst = (List) lib.glbObj.genMap.get("10");
            billdt_lst = (List) lib.glbObj.genMap.get("11");
            classno_lst = (List) lib.glbObj.genMap.get("12");
            bookno_lst = (List) lib.glbObj.genMap.get("13");
            subjrem_lst = (List) lib.glbObj.genMap.get("14");
            // A summary table with the category name and accno_lst.size() as the book count comes
            // before the detail table.
            String tableStr = "<br><br><center><b><h1> Detailed Book Report </b></h1>" + "<br><br><table align=\"center\"  style=\"width:75%\" border=\"1\">"
                    + " <td>Category : " + catname + "</td>" + "<td>Total Book Count : " + accno_lst.size() + "</td></table></center>"
                    + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                    + "  <tr>\n"
                    + "    <th>SL NO</th>\n"
                    + "    <th>AccNo</th>\n"
                    + "    <th>AccDate</th>\n"
                    + "    <th>Book Name</th>\n"
                    + "    <th>Author</th>\n"
                    + "    <th>Publisher</th>\n"
                    + "    <th>Price</th>\n"
                    + "    <th>Edition</th>\n"
                    + "    <th>No_Of_Pages</th>\n"
                    + "    <th>Source</th>\n"
                    + "    <th>Bill_No</th>\n"
                    + "    <th>Bill Date</th>\n"
                    + "    <th>Classification No</th>\n"
                    + "    <th>ISBN NO</th>\n"
                    + "    <th>Subject Remark</th>\n"
                    + "  </tr>";
            int c = 0;
            int totbok = 0;

            // c numbers the rows from 1; each book adds one row with the same fourteen fields, in
            // select order.
            for (int i = 0; i < accno_lst.size(); i++) {
                c++;
                tableStr += "<tr>"
                        + "<td>" + c + "</td>"
                        + "<td>" + accno_lst.get(i).toString() + "</td>"
                        + "<td>" + accdt_lst.get(i).toString() + "</td>"
                        + "<td>" + bname_lst.get(i).toString() + "</td>"
                        + "<td>" + author_lst.get(i).toString() + "</td>"
                        + "<td>" + publisher_lst.get(i).toString() + "</td>"
                        + "<td>" + price_lst.get(i).toString() + "</td>"
                        + "<td>" + edition_lst.get(i).toString() + "</td>"
                        + "<td>" + nopage_lst.get(i).toString() + "</td>"
                        + "<td>" + source_lst.get(i).toString() + "</td>"
                        + "<td>" + billno_lst.get(i).toString() + "</td>"
                        + "<td>" + billdt_lst.get(i).toString() + "</td>"
                        + "<td>" + classno_lst.get(i).toString() + "</td>"
                        + "<td>" + bookno_lst.get(i).toString() + "</td>"
                        + "<td>" + subjrem_lst.get(i).toString() + "</td>"
                        + "</tr>";
            }
            tableStr += "</center></table>";
            // The file name is the same as the category count report's, so whichever of the two
            // reports ran last is the file left in ./Library_reports.
            String fileName = "bookcount.html";
            lib.filepath = "./Library_reports";
            lib.createReport(tableStr, fileName);
            try {
                new HtmlEditorKitTest(lib.filepath + "/" + fileName);
            } catch (URISyntaxException ex) {
                java.util.logging.Logger.getLogger(Library_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
            }
        }
    }//GEN-LAST:event_jLabel9MouseClicked

    private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel9MouseEntered
    }//GEN-LAST:event_jLabel9MouseEntered

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Nimbus is applied only if it is installed; if it is missing or fails to load, the
            // failure is logged and the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Library_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Library_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Library_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Library_Reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created and shown on the event dispatch thread.
                new Library_Reports().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    /**
     * Holds the prompt at index 0 followed by the loaded category names, parallel to bcatid and
     * bcatname.
     */
    private javax.swing.JComboBox<String> jComboBox4;
    /**
     * Lower bound of the date-range reports; when both choosers are empty, the due-date and fine
     * handlers switch to their no-date queries.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    /**
     * Upper bound of the date-range reports, included in the range.
     */
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLayeredPane jLayeredPane1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator2;
    // End of variables declaration//GEN-END:variables
}
