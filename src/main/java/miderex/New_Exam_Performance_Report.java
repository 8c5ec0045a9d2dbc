/*
 * Shows an exam performance screen for one student taken from the shared state in admin.glbObj. It
 * fetches that student's marks from a server and opens them as HTML reports, and arrow icons step
 * through a list of students found by an earlier search. admin and glb are the objects held by
 * New_Login_MideRex, so every field written here is also seen by the other screens. Each handler
 * copies the control-panel selection into the fields the fetch calls use, calls admin's fetch
 * methods, and checks admin.log.error_code after a call. "Get All Marks Cards" starts disabled and
 * is enabled by the fetch button; the back arrow hides this frame and opens
 * New_Individual_Student_Reports.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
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
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.border.SoftBevelBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import tgadminlibrary.TGAdminLib;

/**
 * Frame whose widgets are built in initComponents, set up in the constructor, and then driven by
 * two buttons and three clickable icons.
 */
public class New_Exam_Performance_Report extends javax.swing.JFrame {

    /**
     * Builds the widgets, adds the shared menu, and fills the header and student labels from
     * admin.glbObj. It then loads subject ids and, after them, subject names for the current
     * student. If either load leaves error_code at 101, a message is shown and the constructor
     * returns early: the frame still exists, but the later steps are skipped.
     */
    public New_Exam_Performance_Report() {
        initComponents();
        glb.populate_menu(this);
        admin.log.println("Institute name is========" + admin.glbObj.inst_name);
        jLabel13.setText(admin.glbObj.inst_name);
            // Replaces the size that pack() chose in initComponents, so the frame fills the
            // screen.
            setSize(Toolkit.getDefaultToolkit().getScreenSize());       
            // Replaces the EXIT_ON_CLOSE set in initComponents, so closing the window does nothing
            // and the back arrow is the way out. This must stay after initComponents; moved above
            // it, EXIT_ON_CLOSE would win.
            setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            /*Show the selected student's data if one is set in the global object*/
            admin.glbObj.selected_class_id = admin.glbObj.classid_ctrlpnl;
            // jLabel10 sits beside "Class :" but first gets the institute name; when a student is
            // set, the branch below overwrites it with the class name.
            jLabel10.setText(admin.glbObj.inst_name);  
            // The name, roll, class and section labels are filled only when set_student_for_op is
            // 1; otherwise they keep their empty text.
            if(admin.glbObj.set_student_for_op == 1)
            {
                jLabel2.setText(admin.glbObj.ctrl_user_name);
                jLabel3.setText(admin.glbObj.rollno_ctrlpnl);
                jLabel10.setText(admin.glbObj.classname_ctrlpnl);  
                jLabel12.setText(admin.glbObj.secdesc_ctrlpnl);
            }
            // Stays disabled until the fetch button has been pressed, because its report depends
            // on data that fetch loads.
            jButton7.setEnabled(false);
            /*Getting  SUBNAME==========================================================================================*/
            
            admin.glbObj.selected_secdesc = admin.glbObj.secdesc_ctrlpnl;
            // The section and roll, together with selected_class_id above, are assigned before the
            // two fetch calls that follow.
            admin.glbObj.stud_roll = admin.glbObj.rollno_ctrlpnl;
            try {
                // An IOException is only logged and control goes on to the error_code check, so
                // any failure that does not set code 101 still lets the next fetch run.
                admin.select_student_marks_card_subid();
            } catch (IOException ex) {
                Logger.getLogger(New_Exam_Performance_Report.class.getName()).log(Level.SEVERE, null, ex);
            }
             // Code 101 is the only value checked here; after the message the constructor returns,
             // so the subject names are never requested.
             if(admin.log.error_code==101)
            {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            try {
                // Runs only after the subject-id fetch above passed its 101 check.
                admin.get_Marks_card_subname();
            } catch (IOException ex) {
                Logger.getLogger(New_Exam_Performance_Report.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code==101)
            {
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            admin.log.println("recieved subname===="+admin.glbObj.sub_name);
    }
    /**
     * Holds the report viewer created by the latest press of either button; each press replaces
     * it.
     */
    private HtmlEditorKitTest htmlPane;
    /**
     * Field initializers run before the constructor body, so admin and glb are already set when
     * the constructor uses them. Both are read from New_Login_MideRex, so that class must have set
     * them before this frame is created.
     */
    public TGAdminLib admin = New_Login_MideRex.admin;   
    public glbUI glb = New_Login_MideRex.glb;    
    /**
     * Reset to empty and rebuilt on every press of the fetch button.
     */
    public String html = "";  

    /**
     * Builds the widget tree: a scroll pane holding jPanel1, which holds the institute header,
     * title, separator, back arrow and the inner jPanel2 with the student labels, both buttons and
     * the two arrows. Both panels use fixed pixel positions, and the scroll pane lets the view
     * scroll when the window is smaller than the layout.
     */
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jSeparator1 = new JSeparator();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel8 = new JLabel();
        jLabel10 = new JLabel();
        jLabel7 = new JLabel();
        jLabel3 = new JLabel();
        jLabel9 = new JLabel();
        jLabel12 = new JLabel();
        jButton6 = new JButton();
        jButton7 = new JButton();
        jLabel26 = new JLabel();
        jLabel27 = new JLabel();
        jLabel28 = new JLabel();
        jLabel29 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel13 = new JLabel();

        // Overridden later by the constructor with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(0, 153, 153));
        jPanel1.setLayout(new AbsoluteLayout());
        jPanel1.add(jSeparator1, new AbsoluteConstraints(0, 84, 1380, 10));

        jPanel2.setBackground(new Color(0, 153, 153));
        jPanel2.setBorder(new SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Times New Roman", Font.PLAIN, 14));
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Name :");
        jPanel2.add(jLabel1, new AbsoluteConstraints(290, 265, 41, 24));

        jLabel2.setForeground(new Color(255, 255, 255));
        jPanel2.add(jLabel2, new AbsoluteConstraints(361, 265, 160, 24));

        jLabel8.setFont(new Font("Times New Roman", Font.PLAIN, 14));
        jLabel8.setForeground(new Color(255, 255, 255));
        jLabel8.setText("Class :");
        jPanel2.add(jLabel8, new AbsoluteConstraints(290, 313, 41, 24));

        jLabel10.setForeground(new Color(255, 255, 255));
        jPanel2.add(jLabel10, new AbsoluteConstraints(361, 313, 160, 24));

        jLabel7.setFont(new Font("Times New Roman", Font.PLAIN, 14));
        jLabel7.setForeground(new Color(255, 255, 255));
        jLabel7.setText("Roll No :");
        // A width of -1 in AbsoluteConstraints uses the label's preferred width.
        jPanel2.add(jLabel7, new AbsoluteConstraints(635, 265, -1, 24));

        jLabel3.setForeground(new Color(255, 255, 255));
        jPanel2.add(jLabel3, new AbsoluteConstraints(708, 265, 116, 24));

        jLabel9.setFont(new Font("Times New Roman", Font.PLAIN, 14));
        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setText("Section :");
        jPanel2.add(jLabel9, new AbsoluteConstraints(635, 307, -1, 24));

        jLabel12.setForeground(new Color(255, 255, 255));
        jPanel2.add(jLabel12, new AbsoluteConstraints(708, 307, 116, 24));

        jButton6.setFont(new Font("Times New Roman", Font.PLAIN, 14));
        jButton6.setText("Fetch Full Performance Matrix For Printable Report");
        jButton6.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new AbsoluteConstraints(239, 407, -1, 37));

        jButton7.setFont(new Font("Times New Roman", Font.PLAIN, 14));
        jButton7.setText("Get All Marks Cards");
        jButton7.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new AbsoluteConstraints(606, 407, 269, 37));

        // getResource returns null when the image is not on the classpath, and the ImageIcon
        // constructor then throws, so the frame cannot be built; the same holds for the other two
        // icons.
        jLabel26.setIcon(new ImageIcon(getClass().getResource("/img/Previous.png")));
        jLabel26.setText("jLabel26");
        jLabel26.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel26MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel26, new AbsoluteConstraints(331, 119, 70, 60));

        jLabel27.setIcon(new ImageIcon(getClass().getResource("/img/Next.png")));
        jLabel27.setText("jLabel27");
        jLabel27.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel27MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel27, new AbsoluteConstraints(675, 119, 70, 60));

        jLabel28.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabel28.setForeground(new Color(255, 255, 255));
        jLabel28.setText("Get Previous Student");
        jPanel2.add(jLabel28, new AbsoluteConstraints(308, 185, 150, 24));

        jLabel29.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLabel29.setForeground(new Color(255, 255, 255));
        jLabel29.setText("Get Next Student");
        jPanel2.add(jLabel29, new AbsoluteConstraints(653, 185, 150, 24));

        jPanel1.add(jPanel2, new AbsoluteConstraints(243, 125, 1070, 580));

        jLabel4.setFont(new Font("Tahoma", Font.BOLD, 14));
        jLabel4.setForeground(new Color(255, 255, 255));
        jLabel4.setText("Exam Performance");
        jPanel1.add(jLabel4, new AbsoluteConstraints(610, 58, 220, 20));

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png")));
        jLabel5.setText("jLabel1");
        jLabel5.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel5, new AbsoluteConstraints(20, 20, 60, 54));

        jLabel13.setFont(new Font("Times New Roman", Font.BOLD, 18));
        jLabel13.setForeground(new Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Institute name");
        jPanel1.add(jLabel13, new AbsoluteConstraints(130, 10, 1090, 30));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane is stretched over the whole content pane, with a preferred size of 1350
        // by 735.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE)
        );

        pack();
    }
    
        /**
         * Copies the selected student into the fetch fields, shows a wait dialog, and loads the
         * class's exams and then the student's marks for all of them. It sums the totals into
         * glbObj and builds the printable report, keeping the viewer in htmlPane. Code 101 or 2
         * after the exam fetch hides the dialog, shows a message and returns before the marks are
         * fetched.
         */
        private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
            // Enabled first, so it stays usable after a network failure (101). The no-data path
            // (2) below turns it off again.
            jButton7.setEnabled(true);
            // the student on screen, also after the arrows stepped to another one
            admin.glbObj.selected_class_id = admin.glbObj.classid_ctrlpnl;
            admin.glbObj.selected_secdesc = admin.glbObj.secdesc_ctrlpnl;
            admin.glbObj.stud_roll = admin.glbObj.rollno_ctrlpnl;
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
                // Called after setLocation, so the dialog is centred on this frame and the (100,
                // 100) position has no effect.
                dlg.setLocationRelativeTo(this);
                /*The modal dialog is shown from its own thread so the fetch below can run*/
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        // setVisible(true) on a modal dialog blocks the calling thread until the
                        // dialog is hidden. The fetch thread hides it on every return path: on
                        // error 101, on error 2, or after the marks fetch.
                        dlg.setVisible(true);
                    }
                });
                t.start();
            try {
                // Any IOException is logged and the error_code checks below decide whether to go
                // on.
                admin.select_student_exam();/*Get all exams of the class*/
            } catch (IOException ex) {
                Logger.getLogger(New_Exam_Performance_Report.class.getName()).log(Level.SEVERE, null, ex);
            }
            if(admin.log.error_code==101)
            {
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }
            // Code 2 means the fetch returned no data. The button enabled at the top is disabled
            // again, so no marks card can be requested for a student without data.
            if(admin.log.error_code==2)
            {
                dlg.setVisible(false);
                jButton7.setEnabled(false);
                JOptionPane.showMessageDialog(null, "no Data found");
                return;
            } 
            try {
                admin.select_student_marks_card_all_exam();/*Get Subjects,total marks, obtained-Marks*/
            } catch (IOException ex) {
                Logger.getLogger(New_Exam_Performance_Report.class.getName()).log(Level.SEVERE, null, ex);
            }
               // Hidden after the marks fetch whatever its outcome; error_code is not checked
               // again after that call.
               dlg.setVisible(false);
               
            admin.log.println("exam list =="+admin.glbObj.distinct_examname_lst);
            admin.log.println("sub_name==========="+admin.glbObj.all_ex_sub_map);
            admin.log.println("max_marks==========="+admin.glbObj.all_ex_tot_map);
            admin.log.println("all_ex_obt_map="+admin.glbObj.all_ex_obt_map);
            html="";
            /*CREATE HTML OF THE MARKS CARD */
            admin.log.println("HTML="+html);
            // The HTML is built in three parts around the rows from get_individual_all_exams_htm:
            // an opening with an empty table and the start of a second table, then the rows, then
            // the closing tags.
            html += "<html><body>";
            html +="<p>&nbsp;</p><p>&nbsp;</p><table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 500px;\"><tbody></tbody></table><p>&nbsp;</p><table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 700px;\"";
            html+= admin.get_individual_all_exams_htm(); 
            html += " </tbody></table>     <p><br />&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;<strong><br /></strong>&nbsp;</p>       </body></html>";
            admin.log.println("))))html="+html);
            /*Summing total and obtained marks*/
            int total_marks_count = 0;
            float total_obt_marks = 0.0f;
            for(int i=0;i<admin.glbObj.marks_total_lst.size();i++)
            {
                // The two lists are read in parallel by index, so marks_obtained_lst must hold at
                // least as many entries as marks_total_lst. A total must parse as an int and an
                // obtained mark as a float, or a NumberFormatException ends the handler.
                int tm = Integer.parseInt(admin.glbObj.marks_total_lst.get(i).toString());
                float om = Float.parseFloat(admin.glbObj.marks_obtained_lst.get(i).toString());
                total_marks_count = total_marks_count + tm;
                total_obt_marks = total_obt_marks + om;
            }
            // Stored as strings, so the example becomes "150" and "118.5". A float that is a whole
            // number keeps its decimal, so 118 is stored as "118.0".
            admin.glbObj.tot_max_mark = total_marks_count+"";
            admin.glbObj.tot_obt_mark = total_obt_marks+"";
            // delete_create_student_marks_card_html_2 is called on the same object before
            // create_student_marks_card_html_2, whose returned page goes to the viewer; keep that
            // order.
            admin.ReportsObj_new.delete_create_student_marks_card_html_2();
            String scrutiny_html = admin.ReportsObj_new.create_student_marks_card_html_2();
            try {
                // A URISyntaxException from the viewer is logged, and htmlPane then keeps its
                // previous value.
                htmlPane = new HtmlEditorKitTest(scrutiny_html); 
            } catch (URISyntaxException ex) {
                Logger.getLogger(New_Exam_Performance_Report.class.getName()).log(Level.SEVERE, null, ex);
            }
            
        }  
                                        
    /**
     * Disables itself first, so each fetch allows one press; the fetch button enables it again. It
     * uses admin.ReportsObj, not the ReportsObj_new used by the fetch, and calls the delete_create
     * method before the create method.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton7.setEnabled(false);
            /*CREATE HTML OF THE MARKS CARD */
            admin.ReportsObj.delete_create_student_marks_all_exam_html();
            String scrutiny_html = admin.ReportsObj.create_student_marks_all_exam_html();
            try {
                htmlPane = new HtmlEditorKitTest(scrutiny_html);
            } catch (URISyntaxException ex) {
                
            }
    }                                        

    /**
     * The isEnabled guard ignores clicks after the first one, because the label is disabled before
     * the next screen opens. This frame is only hidden, not disposed.
     */
    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if(jLabel5.isEnabled() == false)
                return;
            jLabel5.setEnabled(false);
            New_Individual_Student_Reports obj = new New_Individual_Student_Reports(); 
            obj.setVisible(true);
            setVisible(false);
    }                                    

    /**
     * Steps to the previous student in the searched list. It needs bulk_op to be true and a search
     * result (total_students greater than 0). It then reads that student's fields at index
     * table_indx minus 1, decrements table_indx and refreshes the labels. No marks are fetched;
     * the fetch button reads the new selection when pressed.
     */
    private void jLabel26MouseClicked(java.awt.event.MouseEvent evt) {                                      
                if(admin.glbObj.bulk_op == false)
                {
                    JOptionPane.showMessageDialog(null,"Sorry!! Bulk operation is not set!!");
                    return;
                }
                /*Checking Size*/
                if(admin.glbObj.total_students > 0)
                {
                     // Index -1 means no student is selected yet, and index 0 is the first
                     // student, so there is no previous one in either case.
                     if(admin.glbObj.table_indx == -1)
                     {
                         JOptionPane.showMessageDialog(null,"Not Allowed!!");
                         return;
                     }
                     if(admin.glbObj.table_indx == 0)
                     {
                         JOptionPane.showMessageDialog(null,"Not Allowed!!");
                         return;
                     }
                     
                     /*set all the variables*/
                     admin.glbObj.count = (admin.glbObj.table_indx-1);
                     /*Just Check*/
                     if(admin.glbObj.count < 0 )
                     {
                         JOptionPane.showMessageDialog(null,"Students over!!!");
                         return;
                     }
                     
                     /*Select the previous student*/
                     if(admin.glbObj.search_stud_by.equals("Normal"))
                     {
                            // "Normal" search reads every field from the control-panel lists at
                            // the same index, and the name of the login searched for. "Class" and
                            // "Section" take the class, and for "Section" also the section, from
                            // the single search values. Any other value changes no fields, but the
                            // index below still moves.
                            admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                            admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                            admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.count).toString();
                            admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.count).toString();
                            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.count).toString();
                            admin.glbObj.ctrl_user_name = admin.glbObj.ctrl_user_name_cur;
                            admin.log.println("Slected index===="+admin.glbObj.count);
                     }
                     else if(admin.glbObj.search_stud_by.equals("Class"))
                     {
                            // Each list read here must have at least count + 1 entries, or get
                            // throws IndexOutOfBoundsException before any label changes.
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
                     // Decremented only after the fields are filled, so it ends equal to count,
                     // the index now shown.
                     admin.glbObj.table_indx--;
                     /*set text fields*/
                     jLabel2.setText(admin.glbObj.ctrl_user_name);
                    // jLabel10 receives the institute name and then, two lines later, the class
                    // name, so only the class name stays visible.
                    jLabel10.setText(admin.glbObj.inst_name);  
                    jLabel3.setText(admin.glbObj.rollno_ctrlpnl);
                    jLabel10.setText(admin.glbObj.classname_ctrlpnl);  
                    jLabel12.setText(admin.glbObj.secdesc_ctrlpnl);
                }
                else if(admin.glbObj.total_students == -1)
                {
                    JOptionPane.showMessageDialog(null,"Please search the students first");
                    return;
                }
    }

    /**
     * Steps to the next student under the same bulk_op and total_students checks as the previous
     * arrow. It reads the fields at index table_indx plus 1, or at 0 when nothing is selected, and
     * saves that index back to table_indx. No marks are fetched here.
     */
    private void jLabel27MouseClicked(java.awt.event.MouseEvent evt) {                                      
         if(admin.glbObj.bulk_op == false)
                {
                    JOptionPane.showMessageDialog(null,"Sorry!! Bulk operation is not set!!");
                    return;
                }
                /*Checking Size*/
                if(admin.glbObj.total_students > 0)
                {
                     // With no selection (-1), the first press selects index 0 rather than 1.
                     // table_indx is set to count at the end, so it finishes at 0 like count.
                     if(admin.glbObj.table_indx == -1)
                     {
                         admin.glbObj.table_indx = 0;
                         admin.glbObj.count = 0;
                     }
                     else
                        admin.glbObj.count = (admin.glbObj.table_indx+1);
                     /*Just Check*/
                     if(admin.glbObj.count >= admin.glbObj.total_students )
                     {
                         JOptionPane.showMessageDialog(null,"Students over!!!");
                         return;
                     }
                     /*Select the next student*/
                     if(admin.glbObj.search_stud_by.equals("Normal"))
                    {
                            // Only count varies here. The "Normal" name comes from
                            // ctrl_user_name_cur, which stays the same at every step.
                            admin.glbObj.studid_ctrlpnl = admin.glbObj.studid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                            admin.glbObj.classid_ctrlpnl = admin.glbObj.classid_ctrlpnl_lst.get(admin.glbObj.count).toString();
                            admin.glbObj.secdesc_ctrlpnl = admin.glbObj.secdesc_ctrlpnl_lst.get(admin.glbObj.count).toString();
                            admin.glbObj.rollno_ctrlpnl = admin.glbObj.rollno_ctrlpnl_lst.get(admin.glbObj.count).toString();
                            admin.glbObj.classname_ctrlpnl = admin.glbObj.classname_control_panel_lst.get(admin.glbObj.count).toString();
                            admin.glbObj.ctrl_user_name = admin.glbObj.ctrl_user_name_cur;
                            admin.log.println("Slected index===="+admin.glbObj.count);
                    }
                    else if(admin.glbObj.search_stud_by.equals("Class"))
                    {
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
                     // Keeps table_indx equal to count, the index now shown. The
                     // previous-student handler uses that value.
                     admin.glbObj.table_indx = admin.glbObj.count;
                     /*set text fields*/
                     jLabel2.setText(admin.glbObj.ctrl_user_name);
                    // As in the previous-student handler, the class name set two lines later
                    // replaces the institute name in jLabel10.
                    jLabel10.setText(admin.glbObj.inst_name);  
                    jLabel3.setText(admin.glbObj.rollno_ctrlpnl);
                    jLabel10.setText(admin.glbObj.classname_ctrlpnl);  
                    jLabel12.setText(admin.glbObj.secdesc_ctrlpnl);
                }
                else if(admin.glbObj.total_students == -1)
                {
                    JOptionPane.showMessageDialog(null,"Please search the students first");
                    return;
                }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel if it is available */
        try {
            // Nimbus is chosen when it is installed; otherwise the default look stays. Any failure
            // is logged and startup goes on.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Exam_Performance_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Exam_Performance_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Exam_Performance_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Exam_Performance_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Builds the frame on the event thread. The constructor reads admin.glbObj at
                // once, so New_Login_MideRex.admin must already be set.
                new New_Exam_Performance_Report().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton6;
    /**
     * "Get All Marks Cards": disabled in the constructor and on the no-data path, enabled when the
     * fetch button is pressed, and disabled again by its own press.
     */
    private javax.swing.JButton jButton7;
    private javax.swing.JLabel jLabel1;
    /**
     * Beside "Class :"; it shows the institute name until a student is shown, then the class name.
     */
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    /**
     * Header that shows the institute name, set in the constructor.
     */
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    /**
     * Previous-student arrow icon; clicks go to jLabel26MouseClicked.
     */
    private javax.swing.JLabel jLabel26;
    /**
     * Next-student arrow icon; clicks go to jLabel27MouseClicked.
     */
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    /**
     * Back arrow icon that opens New_Individual_Student_Reports; it disables itself so only the
     * first click acts.
     */
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    // End of variables declaration                   
}
