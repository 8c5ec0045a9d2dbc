/*
 * Shows a full-screen window with one student's attendance, read from and written to the shared
 * admin.glbObj state and filled by fetch calls on admin. The constructor and the report button run
 * the same sequence. They copy the current student's class, section and roll into the selection
 * fields, zero the totals and fetch the attendance. For atttype "0" they also fetch subject names,
 * and HtmlContent.start then renders everything as an HTML table in jEditorPane1. The Previous and
 * Next icons step table_indx through lists left by an earlier student search, but they refresh
 * only the header labels. The back arrow hides this window and opens
 * New_Individual_Student_Reports.
 */
package miderex;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibrary.TGAdminLib;

public class New_Student_Attendance_Performance_Individual extends JFrame {
    
    /**
     * Both references are copied from New_Login_MideRex's static fields when the window is built,
     * so this screen works on the same admin.glbObj fields the other screens set before opening
     * it.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Assigned by the report button from the HTML string that admin.ReportsObj returns.
     */
    private HtmlEditorKitTest htmlPane;
    
    /**
     * Creates new form New_Student_Attendance_Performance_Individual
     */
    public New_Student_Attendance_Performance_Individual() {
        // Must come first, because every label and the editor pane written below are created
        // inside initComponents; setText on them earlier would throw NullPointerException.
        initComponents();
        glb.populate_menu(this); // populate the menu
        // The institute name goes into jLabel13, replacing the heading text that initComponents
        // gives it.
        admin.log.println("Institute name is========" + admin.glbObj.inst_name);
        jLabel13.setText(admin.glbObj.inst_name);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the title-bar close button does
        // nothing and the back arrow is the way out of this screen.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // Runs after pack() in initComponents, so the packed size is discarded in favour of the
        // full screen size.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        //Set student Info from the local Variables
        jLabel2.setText(admin.glbObj.ctrl_user_name);
        // These *_ctrlpnl fields are the same ones the Previous and Next handlers overwrite when
        // stepping to another student.
        jLabel3.setText(admin.glbObj.rollno_ctrlpnl);
        jLabel4.setText(admin.glbObj.classname_ctrlpnl);
        jLabel5.setText(admin.glbObj.secdesc_ctrlpnl);
        //Get the student attendence for all the subjects
        admin.glbObj.selected_class_id = admin.glbObj.classid_ctrlpnl;
        // The fetch call below takes no arguments, so these selection fields are set right before
        // it; the report button repeats the same assignments.
        admin.glbObj.selected_secdesc = admin.glbObj.secdesc_ctrlpnl;
        admin.glbObj.stud_roll = admin.glbObj.rollno_ctrlpnl;
        //Set the total engagd and total attended to zero
        admin.glbObj.total_engaged = 0;
        // Zeroed before each fetch, because the summary row built by HtmlContent prints these
        // totals exactly as the fetch leaves them.
        admin.glbObj.total_attended = 0;
        // An IOException is swallowed here, and the outcome is judged only by admin.log.error_code
        // in the checks that follow.
        try {
            admin.get_student_attendence_values_for_all_the_subjects();
        } catch (IOException io) {
        }
        // On code 101 the connection message is shown and the constructor returns early, so the
        // window still opens with its labels set but with an empty attendance pane.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 also returns before any table is built, so the pane stays empty.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Attendence Found");
            return;
        }
        // Only the "0" attendance type carries subject ids to name. Assigning subid_lst makes it
        // refer to the same list object as att_subids_lst, and get_Marks_card_subname is then
        // called to fill sub_name.
        if (admin.glbObj.atttype.equals("0")) { //Simple type of attendence
            admin.glbObj.subid_lst = admin.glbObj.att_subids_lst;
            try {
                admin.get_Marks_card_subname(); //Get the subname on the subjectid
            } catch (IOException io) {
            }
            // Only code 101 is checked after the subject-name fetch; any other code continues on
            // to building the table.
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
        }
        admin.log.println("subid attendence=========" + admin.glbObj.att_subids_lst);
        admin.log.println("Total classes attended======" + admin.glbObj.attendend_class_lst);
        admin.log.println("Total classes taken=====" + admin.glbObj.engaged_classes_lst);
        //Set the html content to scroll pane
        HtmlContent ob = new HtmlContent();
        // start runs on the calling thread and writes straight into this window's jEditorPane1,
        // which it can reach because HtmlContent is an inner class.
        ob.start();
    }
    
    /**
     * A non-static inner class, so every instance is tied to the enclosing window and reads its
     * admin and jEditorPane1 fields directly.
     */
    public class HtmlContent extends JFrame {
        
        /**
         * Builds the table as one string: a heading row, a column-title row, then a branch chosen
         * by atttype. For example, with atttype "0", two subject ids, sub_name
         * ["Maths","Physics"], engaged [10,12], attended [8,11] and totals 22 and 19, it gives two
         * subject rows and a "Total Summary | 22 | 19" row.
         */
        void start() {
            try {
                String html = "<TABLE BORDER=\"5\" WIDTH=\"50%\"   CELLPADDING=\"4\" CELLSPACING=\"3\">";
                html = html + "<TR>";
                html = html + "<TH COLSPAN=\"2\"><BR><H3>Student Attendence </H3>";
                html = html + "</TH>";
                html = html + "</TR>";
                html = html + "<TR>";
                html = html + "<TH>Subject Name </TH>";
                html = html + "<TH>Total Classes Taken </TH>";
                html = html + "<TH>Total Classes Attended </TH>";
                html = html + "</TR>";
                if (admin.glbObj.atttype.equals("0")) {
                    // Index i is shared by three parallel lists, but the loop is bounded only by
                    // att_subids_lst. If sub_name, engaged_classes_lst or attendend_class_lst is
                    // shorter, get throws IndexOutOfBoundsException, which lands in the catch
                    // below.
                    for (int i = 0; i < admin.glbObj.att_subids_lst.size(); i++) {
                        html = html + "<TR>" + "<TD>" + admin.glbObj.sub_name.get(i).toString() + "</TD>"
                                + "<TD>" + admin.glbObj.engaged_classes_lst.get(i).toString() + "</TD>"
                                + "<TD>" + admin.glbObj.attendend_class_lst.get(i).toString() + "</TD>" + "</TR>";
                    }
                    html = html + "<TR>" + "<TD>Total Summary</TD>"
                            + "<TD>" + admin.glbObj.total_engaged + "</TD>"
                            + "<TD>" + admin.glbObj.total_attended + "</TD>" + "</TR>";
                    // The closing tag is added inside each branch, so for an atttype other than
                    // "0" or "1" only the two heading rows are set.
                    html = html + "</TABLE>";
                }
                // Type "1" has no subject names, so each row's first cell is a non-breaking space
                // and the loop length comes from engaged_classes_lst.
                if (admin.glbObj.atttype.equals("1")) {
                    for (int i = 0; i < admin.glbObj.engaged_classes_lst.size(); i++) {
                        html = html + "<TR>" + "<TD>&nbsp;</TD>"
                                + "<TD>" + admin.glbObj.engaged_classes_lst.get(i).toString() + "</TD>"
                                + "<TD>" + admin.glbObj.attendend_class_lst.get(i).toString() + "</TD>" + "</TR>";
                    }
                    html = html + "<TR>" + "<TD>Total Summary</TD>"
                            + "<TD>" + admin.glbObj.total_engaged + "</TD>"
                            + "<TD>" + admin.glbObj.total_attended + "</TD>" + "</TR>";
                    html = html + "</TABLE>";
                }
                // Setting the content type before setText makes the pane parse the string as HTML
                // rather than show the tags as plain text.
                jEditorPane1.setContentType("text/html");
                jEditorPane1.setText(html);
            } catch (Exception ex) {
                // Any failure while building, such as a list index error, is printed and logged.
                // setText is then skipped, so the pane keeps whatever it showed before.
                ex.printStackTrace();
                admin.log.println("Some problem has occured" + ex.getMessage());
            }
        }
    }
    
    
    
    
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        jScrollPane2 = new JScrollPane();
        jPanel3 = new JPanel();
        jSeparator3 = new JSeparator();
        jPanel4 = new JPanel();
        jLabel6 = new JLabel();
        jLabel2 = new JLabel();
        jLabel7 = new JLabel();
        jLabel3 = new JLabel();
        jLabel8 = new JLabel();
        jLabel4 = new JLabel();
        jLabel9 = new JLabel();
        jLabel5 = new JLabel();
        jLabel1 = new JLabel();
        jLabel10 = new JLabel();
        jLabel28 = new JLabel();
        jLabel29 = new JLabel();
        jButton4 = new JButton();
        jSeparator1 = new JSeparator();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jScrollPane3 = new JScrollPane();
        jEditorPane1 = new JEditorPane();
        jLabel14 = new JLabel();

        // This is later replaced by DO_NOTHING_ON_CLOSE in the constructor.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        jPanel3.setBackground(new Color(0, 153, 153));
        // AbsoluteLayout places each child by the AbsoluteConstraints given to add (x, y, width,
        // height); a width or height of -1 keeps the child's preferred size.
        jPanel3.setLayout(new AbsoluteLayout());
        jPanel3.add(jSeparator3, new AbsoluteConstraints(0, 78, 1356, -1));

        jPanel4.setBackground(new Color(0, 153, 153));
        // jPanel4 is the raised box holding the student's details and the Previous/Next icons, and
        // is itself placed inside jPanel3 further down.
        jPanel4.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel4.setLayout(new AbsoluteLayout());

        jLabel6.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel6.setForeground(new Color(255, 255, 255));
        jLabel6.setText("Name :");
        jPanel4.add(jLabel6, new AbsoluteConstraints(42, 32, -1, -1));

        jLabel2.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        // Left blank here; the constructor and the Previous/Next handlers put the student's name
        // in it.
        jPanel4.add(jLabel2, new AbsoluteConstraints(127, 32, 232, 17));

        jLabel7.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel7.setForeground(new Color(255, 255, 255));
        jLabel7.setText("Roll No :");
        jPanel4.add(jLabel7, new AbsoluteConstraints(42, 81, 58, -1));

        jLabel3.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setForeground(new Color(255, 255, 255));
        jPanel4.add(jLabel3, new AbsoluteConstraints(127, 81, 232, 17));

        jLabel8.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel8.setForeground(new Color(255, 255, 255));
        jLabel8.setText("Class :");
        jPanel4.add(jLabel8, new AbsoluteConstraints(42, 123, 58, -1));

        // jLabel4 and jLabel5 get no font, so they use the look-and-feel default, unlike their
        // captions.
        jLabel4.setForeground(new Color(255, 255, 255));
        jPanel4.add(jLabel4, new AbsoluteConstraints(127, 123, 232, 17));

        jLabel9.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setText("Section :");
        jPanel4.add(jLabel9, new AbsoluteConstraints(42, 165, -1, -1));

        jLabel5.setForeground(new Color(255, 255, 255));
        jPanel4.add(jLabel5, new AbsoluteConstraints(127, 157, 232, 25));

        // getResource returns null when the image is missing from the classpath, and new
        // ImageIcon(null URL) then throws, so building the window depends on /img/Previous.png
        // being packaged.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Previous.png"))); // NOI18N
        // Navigation is wired to mouse clicks on plain labels rather than buttons, so it responds
        // to clicks only and not to keyboard focus or Enter.
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel4.add(jLabel1, new AbsoluteConstraints(422, 210, 74, 65));

        jLabel10.setIcon(new ImageIcon(getClass().getResource("/img/Next.png"))); // NOI18N
        jLabel10.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel4.add(jLabel10, new AbsoluteConstraints(666, 210, 65, 65));

        jLabel28.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel28.setForeground(new Color(255, 255, 255));
        jLabel28.setText("Get Previous Student");
        jPanel4.add(jLabel28, new AbsoluteConstraints(392, 281, 150, 24));

        jLabel29.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel29.setForeground(new Color(255, 255, 255));
        jLabel29.setText("Get Next Student");
        jPanel4.add(jLabel29, new AbsoluteConstraints(642, 281, 115, 24));

        // The 770 by 320 details box sits in jPanel3 at x 406, y 91.
        jPanel3.add(jPanel4, new AbsoluteConstraints(406, 91, 770, 320));

        jButton4.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Generate Printable Report");
        // Routes the button to jButton4ActionPerformed, which refetches the attendance and also
        // builds the printable report.
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new AbsoluteConstraints(458, 416, -1, -1));
        jPanel3.add(jSeparator1, new AbsoluteConstraints(0, 447, 1356, -1));

        jLabel11.setIcon(new ImageIcon(getClass().getResource("/img/Student1.png"))); // NOI18N
        jPanel3.add(jLabel11, new AbsoluteConstraints(41, 208, 219, 202));

        // The back arrow, handled by jLabel12MouseClicked, is the way back to the reports screen.
        jLabel12.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel12.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
        });
        jPanel3.add(jLabel12, new AbsoluteConstraints(10, 11, -1, -1));

        jLabel13.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel13.setForeground(new Color(255, 255, 255));
        // Placeholder text that the constructor replaces with the institute name.
        jLabel13.setText("Student Attendance Performance");
        jPanel3.add(jLabel13, new AbsoluteConstraints(546, 50, 315, 20));

        // The editor pane is wrapped in jScrollPane3, so a table taller than its 250-pixel slot
        // scrolls instead of being clipped.
        jScrollPane3.setViewportView(jEditorPane1);

        jPanel3.add(jScrollPane3, new AbsoluteConstraints(10, 460, 1306, 250));

        jLabel14.setFont(new Font("Times New Roman", 1, 18)); // NOI18N
        jLabel14.setForeground(new Color(255, 255, 255));
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setText("Institute name");
        jPanel3.add(jLabel14, new AbsoluteConstraints(130, 10, 1090, 30));

        // The whole absolute-layout panel sits in jScrollPane2, so scroll bars let the fixed
        // layout be reached when the window is smaller.
        jScrollPane2.setViewportView(jPanel3);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // 1350 by 735 is the preferred size, and Short.MAX_VALUE lets the scroll pane stretch to
        // fill the window.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE)
        );

        // pack applies the preferred sizes; the constructor then overrides the size with the
        // screen size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Repeats the constructor's fetch, but the roll number comes from jLabel3, and
     * selected_class_id from classid_ctrlpnl, which Previous and Next update. So after stepping,
     * this shows and reports the student now displayed.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        //Get the student attendence for all the subjects
        admin.glbObj.selected_class_id = admin.glbObj.classid_ctrlpnl;
        admin.glbObj.selected_secdesc = admin.glbObj.secdesc_ctrlpnl;
        admin.glbObj.stud_roll = jLabel3.getText().toString();
        admin.glbObj.total_engaged = 0;
        admin.glbObj.total_attended = 0;
        try {
            admin.get_student_attendence_values_for_all_the_subjects();
        } catch (IOException io) {
        }
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Attendence Found");
            return;
        }
        if (admin.glbObj.atttype.equals("0")) { //Simple type of attendence
            admin.glbObj.subid_lst = admin.glbObj.att_subids_lst;
            try {
                admin.get_Marks_card_subname(); //Get the subname on the subjectid
            } catch (IOException io) {
            }
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
        }
        admin.log.println("subid attendence=========" + admin.glbObj.att_subids_lst);
        admin.log.println("Total classes attended======" + admin.glbObj.attendend_class_lst);
        admin.log.println("Total classes taken=====" + admin.glbObj.engaged_classes_lst);
        //Set the html content to scroll pane
        HtmlContent ob = new HtmlContent();
        ob.start();
        //Create a html file from the details
        admin.ReportsObj.delete_create_student_attendence_performance_html();
        String attendence_html = admin.ReportsObj.create_student_attendence_performance_html();
        try {
            // A URISyntaxException here is ignored, leaving htmlPane as it was.
            htmlPane = new HtmlEditorKitTest(attendence_html);
        } catch (URISyntaxException ex) {
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jLabel12MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel12MouseClicked
        // The label is disabled on the first click and this check returns on later ones, so one
        // click opens one reports window.
        if (jLabel12.isEnabled() == false)
            return;
        jLabel12.setEnabled(false);
        New_Individual_Student_Reports obj = new New_Individual_Student_Reports();
        obj.setVisible(true);
        // This window is hidden, not disposed, so its components and listeners stay in memory.
        this.setVisible(false);
    }//GEN-LAST:event_jLabel12MouseClicked

    private void jLabel1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        // Stepping works only when bulk_op is true and a search has filled total_students and the
        // student lists. When total_students is 0, or negative other than -1, the click does
        // nothing.
        if (admin.glbObj.bulk_op == false) {
            JOptionPane.showMessageDialog(null, "Sorry!! Bulk operation is not set!!");
            return;
        }
        if (admin.glbObj.total_students > 0) {
            // Index -1 (none chosen yet) and 0 (the first student) both have no previous entry, so
            // both are refused.
            if (admin.glbObj.table_indx == -1) {
                JOptionPane.showMessageDialog(null, "Not Allowed!!");
                return;
            }
            if (admin.glbObj.table_indx == 0) {
                JOptionPane.showMessageDialog(null, "Not Allowed!!");
                return;
            }
            // For example, table_indx 3 gives count 2: fields load from entry 2 of the lists and
            // table_indx is decremented to 2.
            admin.glbObj.count = admin.glbObj.table_indx - 1;
            if (admin.glbObj.count < 0) {
                JOptionPane.showMessageDialog(null, "Students over!!!");
                return;
            }
            // search_stud_by chooses the lists. "Normal" uses the *_ctrlpnl_lst lists and keeps
            // the name from ctrl_user_name_cur. "Class" and "Section" read per-student lists and
            // take the class from classid_search and classname_search. "Section" also takes the
            // section from secid_search. Any other value changes no field, yet the index still
            // moves.
            if (admin.glbObj.search_stud_by.equals("Normal")) {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_user_name = admin.glbObj.ctrl_user_name_cur;
                admin.log.println("Slected index====" + admin.glbObj.count);
            } else if (admin.glbObj.search_stud_by.equals("Class")) {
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
            } else if (admin.glbObj.search_stud_by.equals("Section")) { //Search by Section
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
            // Ends equal to count, keeping table_indx on the student now shown.
            admin.glbObj.table_indx--;
            //Assign calculated datavalues to the labels
            jLabel2.setText(admin.glbObj.ctrl_user_name);
            // Only the labels change here; the attendance table is refreshed only when the report
            // button is pressed.
            jLabel3.setText(admin.glbObj.rollno_ctrlpnl);
            jLabel4.setText(admin.glbObj.classname_ctrlpnl);
            jLabel5.setText(admin.glbObj.secdesc_ctrlpnl);
        } else if (admin.glbObj.total_students == -1) {
            JOptionPane.showMessageDialog(null, "Please search the students first");
            return;
        }
    }//GEN-LAST:event_jLabel1MouseClicked

    private void jLabel10MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel10MouseClicked
        // Same guards as the Previous handler: bulk_op must be true, and a total_students of -1
        // means no search has been run yet.
        if (admin.glbObj.bulk_op == false) {
            JOptionPane.showMessageDialog(null, "Sorry!! Bulk operation is not set!!");
            return;
        }
        if (admin.glbObj.total_students > 0) {
            // An index of -1 means no student has been chosen yet, so the first step lands on
            // entry 0 instead of 1.
            if (admin.glbObj.table_indx == -1) {
                admin.glbObj.table_indx = 0;
                admin.glbObj.count = 0;
            } else {
                admin.glbObj.count = admin.glbObj.table_indx + 1;
            }
            // For example, with total_students 5 and table_indx 4, count becomes 5, the "Students
            // over" message appears, and table_indx stays at 4.
            if (admin.glbObj.count >= admin.glbObj.total_students) {
                JOptionPane.showMessageDialog(null, "Students over!!!");
                return;
            }
            // The list selection matches the Previous handler case by case; any change to one
            // branch needs the same change in the other handler.
            if (admin.glbObj.search_stud_by.equals("Normal")) {
                admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.count).toString();
                admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.count).toString();
                admin.glbObj.ctrl_user_name = admin.glbObj.ctrl_user_name_cur;
                admin.log.println("Slected index====" + admin.glbObj.count);
            } else if (admin.glbObj.search_stud_by.equals("Class")) {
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
            } else if (admin.glbObj.search_stud_by.equals("Section")) { //Search by Section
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
            // Stored only after a successful load, so a refused step leaves the index where it
            // was.
            admin.glbObj.table_indx = admin.glbObj.count;
            //Assign calculated datavalues to the labels
            jLabel2.setText(admin.glbObj.ctrl_user_name);
            jLabel3.setText(admin.glbObj.rollno_ctrlpnl);
            jLabel4.setText(admin.glbObj.classname_ctrlpnl);
            jLabel5.setText(admin.glbObj.secdesc_ctrlpnl);
        } else if (admin.glbObj.total_students == -1) {
            JOptionPane.showMessageDialog(null, "Please search the students first");
            return;
        }
    }//GEN-LAST:event_jLabel10MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // If no installed look and feel is named "Nimbus", the loop ends without a change and
            // the default stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure to set the look and feel is only logged, and the window is still created
            // below.
            Logger.getLogger(New_Student_Attendance_Performance_Individual.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(New_Student_Attendance_Performance_Individual.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(New_Student_Attendance_Performance_Individual.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(New_Student_Attendance_Performance_Individual.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Built on the event dispatch thread, so the constructor's fetch calls and dialogs
                // also run on that thread.
                new New_Student_Attendance_Performance_Individual().setVisible(true);
            }
        });
    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton4;
    /**
     * Written by HtmlContent.start with the rendered attendance table.
     */
    private JEditorPane jEditorPane1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    /**
     * Shows the institute name set by the constructor.
     */
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel2;
    private JLabel jLabel28;
    private JLabel jLabel29;
    /**
     * Holds the displayed roll number, which the report button reads back as stud_roll.
     */
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JSeparator jSeparator1;
    private JSeparator jSeparator3;
    // End of variables declaration//GEN-END:variables
}
