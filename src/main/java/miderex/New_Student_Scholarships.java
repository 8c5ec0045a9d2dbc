/*
 * Shows a full-screen Swing window where the user picks a batch, then a class, then a section and
 * a report type, and then writes a scholarship report as an HTML file and opens it in a viewer.
 * Each load step calls a lookup on the shared TGAdminLib object, checks admin.log.error_code, and
 * fills the next combo box from lists left in admin.glbObj. Every combo has a placeholder at index
 * 0, so a selected index i maps to entry i-1 of the list that filled it, and those lists must stay
 * index-aligned. Changing an earlier choice clears the later combo, so the steps must run in
 * order: batches, classes, sections, then Submit.
 */
package miderex;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tgadminlibrary.TGAdminLib;

/**
 * Frame whose state all lives in admin.glbObj, shared with other screens. Values it writes there,
 * such as selected_batchid, classid, batch_id and SecIds_cur, stay set after this window is
 * hidden.
 */
public class New_Student_Scholarships extends javax.swing.JFrame {

    /**
     * Both references are copied from New_Login_MideRex's static fields when the frame is built.
     * They must already be set at that point, or the first glb.populate_menu call in the
     * constructor throws a NullPointerException.
     */
    public glbUI glb = New_Login_MideRex.glb;
    public TGAdminLib admin = New_Login_MideRex.admin;
   
    /**
     * Builds the form, adds the shared menu, covers the whole screen and marks the student control
     * panel as active. If batches were already loaded earlier in the session, it fills the batch
     * combo from them at once.
     */
    public New_Student_Scholarships() {
        initComponents();
        glb.populate_menu(New_Student_Scholarships.this);
        // This has to come after initComponents, which sets EXIT_ON_CLOSE. Without it, closing
        // this window would end the whole program, so the back arrow is the only way out.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // Replaces the size that pack() chose in initComponents with the full screen size.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        admin.log.println("Institute name is========"+admin.glbObj.inst_name);
        jLabel13.setText(admin.glbObj.inst_name);
        // visible starts as true to match the unticked "Load Detained Classes" box, and
        // jCheckBox1ActionPerformed flips it. stud_control_panel is cleared again by the back
        // arrow.
        admin.glbObj.visible = true;
        admin.glbObj.stud_control_panel = true;
        // With batches already in memory, the combo is filled here and "Load All Batches" is
        // disabled. Otherwise the combo stays empty until that button runs, and Load Classes then
        // sees index -1.
        if((admin.glbObj.batchid_lst!=null)&&(admin.glbObj.batchid_lst.size()>0))
        {
            jButton17.setEnabled(false);
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");
            for(int i =0;i<admin.glbObj.batchid_lst.size();i++)
            {
                // prevbatch "1" is checked before status "2", so a batch with both flags shows
                // only "- DATA ENTRY". For example, year text "Y" with prevbatch "0" and status
                // "2" becomes "Y- LATEST BATCH". prevbatch_lst, status_lst and btc_year_lst must
                // be at least as long as batchid_lst.
                if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
                {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                }
                else if(admin.glbObj.status_lst.get(i).toString().equals("2"))
                {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                }
                else
                {
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                }              
            }
            // Starting on the placeholder means Load Classes refuses to run until a real batch is
            // picked.
            jComboBox6.setSelectedIndex(0);
        }
    }

    @SuppressWarnings("unchecked")    
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jButton6 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel16 = new javax.swing.JLabel();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The icon is loaded from the classpath under /img, so that image must be packaged with
        // the program.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        // The back arrow is a label, not a button, so clicks reach it through a mouse listener.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(29, 28, 60, 54));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Student Scholarships");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(607, 58, 260, 30));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 93, 1348, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14));  
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(334, 215, 135, 33));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 215, 250, 33));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); 
        jButton7.setText("Load Section");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(334, 303, 135, 34));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 303, 250, 34));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14));  
        jButton1.setText("Submit");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 460, 152, 35));

        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(334, 57, -1, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Load Detained Classes:");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(373, 57, -1, -1));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14));  
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(334, 128, 135, 32));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 129, 250, 32));

        // The Submit handler compares these exact names, ignoring case, to choose a query.
        // Renaming an entry here means changing the matching branch there, or Submit runs no new
        // query for it.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select", "Sanctioned List", "Full List", "UnSanctioned List", "Summary Report" }));
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 370, 240, 30));

        jLabel2.setText("Report Type : ");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 380, 100, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(265, 113, 1060, 600));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Institute name");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 13, 1100, 30));

        // The absolute-layout panel sits inside a scroll pane, so its fixed area can still be
        // reached on a screen smaller than the panel.
        jScrollPane1.setViewportView(jPanel1);

        // GroupLayout stretches the single scroll pane over the whole content pane in both
        // directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING)
        );

        pack();
    }

    /**
     * The arrow disables itself on the first click, so extra clicks before the frame hides do not
     * open more report screens. It then clears stud_control_panel, opens New_Student_Reports and
     * hides this frame without disposing it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        if (!jLabel1.isEnabled()) 
        {
            return;
        }
        jLabel1.setEnabled(false);
        admin.glbObj.stud_control_panel = false;
        New_Student_Reports obj = new New_Student_Reports();
        obj.setVisible(true);
        setVisible(false);
    }
    /**
     * Runs three lookups in a fixed order: get_classids_from_instid_opt, get_classids_from_instid,
     * then get_classname_from_classid_studereg. Each stops with a message when error_code is
     * non-zero. The lists left by the last lookup fill jComboBox1, and its entries must line up
     * with classid_lst, batch_id_lst and ctype_lst, which the later handlers read.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox6.getSelectedIndex();
        // -1 means the batch combo is empty because batches were never loaded, and 0 is the
        // "Select" placeholder.
        if((ind==0)||(ind==-1))
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the batch first!!");
            return;
        }                
        // One is subtracted to step over the placeholder, so the third entry (index 3) picks
        // batchid_lst element 2. The batch id and year are stored on the shared object before the
        // lookups are called.
        admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind-1).toString();
        admin.glbObj.batch_year=admin.glbObj.btc_year_lst.get(ind-1).toString();
        // An IOException is only logged. The code then reads error_code, so the message shown is
        // decided by whatever code the call left behind.
        try {
            admin.FacultyPaneObj.get_classids_from_instid_opt();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Scholarships.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Code 2 from the first lookup is reported as "no classes" and stops the method before the
        // full lookup runs. Any other non-zero code stops it with a general message.
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "Sorry No classes found!!!");
            return;
        }        
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Something Went Wrong!!!");
            return;
        }  
        try {
            admin.FacultyPaneObj.get_classids_from_instid();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Scholarships.class.getName()).log(Level.SEVERE, null, ex);
        }
        // From here on, code 101 is reported as a lost connection and code 2 as no data. Each
        // returns before the class combo is touched.
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        else if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        }  
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong !!!");
            return;
        }
        try{
            admin.FacultyPaneObj.get_classname_from_classid_studereg();  
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Scholarships.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // The class combo is reset to just its placeholder before the remaining error checks. A
        // failed name lookup therefore leaves only "select" rather than classes from the previous
        // batch; a 101 code returns before this point.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("select");
        if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return ;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong");
            return ;
        }
        // class_op_lst "1" adds a "DETAINED: " prefix, "0" adds "DELAYED: ", and any other value
        // adds nothing. The batch name always goes in parentheses, so class "X" in batch "B" with
        // op "1" shows "DETAINED: X(B)". class_op_lst and batch_name_lst must be at least as long
        // as class_names_list.
        for(int i=0;i<admin.glbObj.class_names_list.size();i++)
        {
            if((admin.glbObj.class_op_lst.get(i).toString().equals("1")))
            {
                 jComboBox1.addItem("DETAINED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
            }
            else if((admin.glbObj.class_op_lst.get(i).toString().equals("0")))
            {
                 jComboBox1.addItem("DELAYED: "+admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
            }
            else
            {
                jComboBox1.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
            }
                                          
        }
        jComboBox1.setSelectedIndex(0);
        // Any sections shown belonged to the previous class list, so they are removed.
        jComboBox2.removeAllItems();
    }

    /**
     * Picking another class clears the section combo, so Load Section must run again for the new
     * class before Submit.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox2.removeAllItems();
    }

    /**
     * Copies the chosen class's batch id, class id and class type into admin.glbObj. It then runs
     * the section lookup in two passes, first with ids_only true and then false, and fills
     * jComboBox2 from sec_id_lst and sec_desc_batch_lst.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        
        int index = jComboBox1.getSelectedIndex();
        // -1 means classes were never loaded into the combo, and 0 is the placeholder.
        if (index==-1)
        {
            JOptionPane.showMessageDialog(null,"Please Load the Class First");
            return;
        }
        else if (index==0)
        {
            JOptionPane.showMessageDialog(null,"Please select the Classes First");
            return;
        }
        // index-1 steps over the placeholder. batch_id_lst, classid_lst and ctype_lst must be in
        // the same order as the names shown in jComboBox1.
        admin.glbObj.batch_id=admin.glbObj.batch_id_lst.get(index-1).toString();
        admin.glbObj.classid=admin.glbObj.classid_lst.get(index-1).toString();
        admin.glbObj.class_type_cur=admin.glbObj.ctype_lst.get(index-1).toString();
        admin.log.println(" admin.glbObj.class_name====="+ admin.glbObj.class_name);
        // ids_only is set on the shared object before each pass. If the first pass returns early,
        // the flag is still true afterwards.
        admin.glbObj.ids_only = true;
        try{
            admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Scholarships.class.getName()).log(Level.SEVERE, null, ex);
        }
        // After the first pass, only codes 101 and 2 stop the method; any other non-zero code goes
        // on to the second pass.
        if(admin.log.error_code==101)
        {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }        
        else if(admin.log.error_code==2)
        {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null,"No Section Found");
            return ;
        }
        admin.glbObj.ids_only = false;
        try{
            admin.FacultyPaneObj.select_secdesc_tclasectbl();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Scholarships.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }        
        else if(admin.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null,"No section Found");
            return ;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Something Went Wrong");
            return ;
        }
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        // Each section shows its id followed by its batch description in parentheses. Submit reads
        // sec_id_lst at the combo index minus one, so this order must not change.
        for(int i=0;i<admin.glbObj.sec_id_lst.size();i++)
        {
            admin.log.println("admin.glbObj.sec_id_lst=="+admin.glbObj.sec_id_lst);
            jComboBox2.addItem(admin.glbObj.sec_id_lst.get(i).toString()+"("+admin.glbObj.sec_desc_batch_lst.get(i).toString()+")");
        }
    }
    /**
     * Any selection in the section combo, including the placeholder, re-enables Submit.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton1.setEnabled(true);
    }
    /**
     * Scans the grouped (type, gender, count) rows for the first row whose type matches schtype,
     * ignoring case, and whose gender is "Male", "M" or "Boy" in any case, and returns that row's
     * count as text. It returns "0" when any list is null or no row matches. With rows (MERIT, F,
     * 4) and (MERIT, M, 7) and type "merit", it returns "7". gender_g and count_g must be at least
     * as long as schtype_g.
     */
    String get_male_cnt(List schtype_g,List gender_g,List count_g,String schtype)
    {
        String ret="0";
        if((schtype_g==null)||(gender_g==null)||(count_g==null))
        {
            return ret;
        }
        for(int i=0;i<schtype_g.size();i++)
        {
            if(schtype.equalsIgnoreCase(schtype_g.get(i).toString()))
            {
                 if((gender_g.get(i).toString().equalsIgnoreCase("Male"))||(gender_g.get(i).toString().equalsIgnoreCase("M"))||(gender_g.get(i).toString().equalsIgnoreCase("Boy")))
                 {
                     return count_g.get(i).toString();
                 }
            }
        }
        return ret;
    }
    /**
     * Returns the count paired with the first type equal to schtype, ignoring case, or "0" when
     * either list is null or no type matches. With types [A, B], counts [3, 5] and type "b", it
     * returns "5".
     */
    String get_tot_cnt(List tot_schtype,List tot_studs_lst,String schtype)
    {
       String ret="0";
       if((tot_schtype==null)||(tot_studs_lst==null))
        {
            return ret;
        }
       for(int i=0;i<tot_schtype.size();i++)
       {
            if(schtype.equalsIgnoreCase(tot_schtype.get(i).toString()))
            {                
                return tot_studs_lst.get(i).toString();                
            }
       }
       return ret;
    }
    /**
     * Works the same way as get_male_cnt but accepts "Female", "F" or "Girl". With rows (MERIT, F,
     * 4) and (MERIT, M, 7) and type "MERIT", it returns "4". Only the first matching row's count
     * is returned.
     */
    String get_female_cnt(List schtype_g,List gender_g,List count_g,String schtype)
    {
        String ret="0";
        if((schtype_g==null)||(gender_g==null)||(count_g==null))
        {
            return ret;
        }
        for(int i=0;i<schtype_g.size();i++)
        {
            if(schtype.equalsIgnoreCase(schtype_g.get(i).toString()))
            {
                 if((gender_g.get(i).toString().equalsIgnoreCase("Female"))||(gender_g.get(i).toString().equalsIgnoreCase("F"))||(gender_g.get(i).toString().equalsIgnoreCase("Girl")))
                 {
                     return count_g.get(i).toString();
                 }
            }
        }
        return ret;
    }
   /**
    * Checks the class, section and report type, then builds the SQL text for the chosen report
    * into admin.glbObj.tlvStr2 and runs it through admin.get_generic_ex. It turns the result lists
    * from genMap into an HTML table, saves it as scholarship.html and opens it with
    * HtmlEditorKitTest. Summary Report runs two more grouped queries to fill its M, F and Total
    * columns.
    */
   private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int class_indx = jComboBox1.getSelectedIndex();
        // Index 0 is the placeholder and -1 means the class combo is empty; both stop with the
        // same message.
        if(class_indx==0)
        {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the class first");
            return;            
        }
        else if(class_indx==-1)
        {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the class first");
            return;            
        }
        // These three globals are set before the section is checked, so they change even when
        // Submit then stops because no section was chosen.
        admin.glbObj.ClassIds_cur=admin.glbObj.classid_lst.get(class_indx-1).toString(); 
        admin.glbObj.batch_id=admin.glbObj.batch_id_lst.get(class_indx-1).toString();
        admin.glbObj.class_type_cur=admin.glbObj.ctype_lst.get(class_indx-1).toString();
        int sec_indx = jComboBox2.getSelectedIndex();
        if(sec_indx==0)
        {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the section first");
            return; 
        }
        else if(sec_indx==-1)
        {
            jButton1.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the section first");
            return; 
        }
         // sec_indx-1 indexes sec_id_lst, the same list Load Section used to fill jComboBox2.
         admin.glbObj.SecIds_cur=admin.glbObj.sec_id_lst.get(sec_indx-1).toString();
        // jComboBox3 has a fixed, non-empty model, so DefaultComboBoxModel always has a selected
        // item and this never reads null.
        String target=jComboBox3.getSelectedItem().toString();
       
        if(target.equalsIgnoreCase("Select"))
        {
            JOptionPane.showMessageDialog(null," Please Select Report Type");
            return;
        }
        // Limits rows to the chosen section and class. The summary count queries below swap
        // tstudenttbl for tscholarshiptbl in this text, because they do not join tstudenttbl. For
        // example, "and tstudenttbl.classid='C'" becomes "and tscholarshiptbl.classid='C'".
        String filter = " and tscholarshiptbl.secdesc='"+admin.glbObj.SecIds_cur+"' and tstudenttbl.classid='"+admin.glbObj.ClassIds_cur+"'";
        // The three list reports select the same eleven columns in the same order, so one block of
        // genMap reads below serves them all. Sanctioned and UnSanctioned differ from Full List by
        // adding sancstatus '1' or '0'.
        if(target.equalsIgnoreCase("Full List"))
        {
            admin.glbObj.tlvStr2 = "select usrname,schtype,appyear,appdate,sancstatus,sancdate,sancamount,dispamount,remamount,dispersestatus,afps from trueguide.tusertbl,trueguide.tstudenttbl,trueguide.tscholarshiptbl where tscholarshiptbl.instid='"+admin.glbObj.instid+"' "+filter+" and tstudenttbl.classid=tscholarshiptbl.classid and   tscholarshiptbl.batchid='"+admin.glbObj.batch_id+"' and tscholarshiptbl.ctype='0' and tstudenttbl.batchid=tscholarshiptbl.batchid and tstudenttbl.instid=tscholarshiptbl.instid and tscholarshiptbl.secdesc=tstudenttbl.secdesc and tusertbl.usrid=tstudenttbl.usrid and tscholarshiptbl.studid=tstudenttbl.studid";
        }
        else if(target.equalsIgnoreCase("Sanctioned List"))
        {
            admin.glbObj.tlvStr2 = "select usrname,schtype,appyear,appdate,sancstatus,sancdate,sancamount,dispamount,remamount,dispersestatus,afps from trueguide.tusertbl,trueguide.tstudenttbl,trueguide.tscholarshiptbl where tscholarshiptbl.instid='"+admin.glbObj.instid+"' "+filter+" and tstudenttbl.classid='"+admin.glbObj.ClassIds_cur+"' and tstudenttbl.classid=tscholarshiptbl.classid and   tscholarshiptbl.batchid='"+admin.glbObj.batch_id+"' and tscholarshiptbl.ctype='0' and tstudenttbl.batchid=tscholarshiptbl.batchid and tstudenttbl.instid=tscholarshiptbl.instid and tscholarshiptbl.secdesc=tstudenttbl.secdesc and tusertbl.usrid=tstudenttbl.usrid and tscholarshiptbl.studid=tstudenttbl.studid and sancstatus='1'";
        }
        else if(target.equalsIgnoreCase("UnSanctioned List"))
        {
            admin.glbObj.tlvStr2 = "select usrname,schtype,appyear,appdate,sancstatus,sancdate,sancamount,dispamount,remamount,dispersestatus,afps from trueguide.tusertbl,trueguide.tstudenttbl,trueguide.tscholarshiptbl where tscholarshiptbl.instid='"+admin.glbObj.instid+"' "+filter+" and tstudenttbl.classid=tscholarshiptbl.classid and   tscholarshiptbl.batchid='"+admin.glbObj.batch_id+"' and tscholarshiptbl.ctype='0' and tstudenttbl.batchid=tscholarshiptbl.batchid and tstudenttbl.instid=tscholarshiptbl.instid and tscholarshiptbl.secdesc=tstudenttbl.secdesc and tusertbl.usrid=tstudenttbl.usrid and tscholarshiptbl.studid=tstudenttbl.studid and sancstatus='0'";
        }
        else if(target.equalsIgnoreCase("Summary Report"))
        {
            // Grouping by schtype gives one row per scholarship type, with the summed sanctioned,
            // dispensed and remaining amounts as the next three columns.
            admin.glbObj.tlvStr2 = "select schtype,sum(sancamount),sum(dispamount),sum(remamount) from trueguide.tusertbl,trueguide.tstudenttbl,trueguide.tscholarshiptbl where tscholarshiptbl.instid='"+admin.glbObj.instid+"' "+filter+" and tstudenttbl.classid=tscholarshiptbl.classid and   tscholarshiptbl.batchid='"+admin.glbObj.batch_id+"'  and tscholarshiptbl.ctype='0' and tstudenttbl.batchid=tscholarshiptbl.batchid and tstudenttbl.instid=tscholarshiptbl.instid and tscholarshiptbl.secdesc=tstudenttbl.secdesc and tusertbl.usrid=tstudenttbl.usrid and tscholarshiptbl.studid=tstudenttbl.studid group by schtype";
        }
		// These stay null unless the query succeeds. The row loops below test schtype for null, so
		// a missing type column produces an empty table body.
		String tableStr = "";
        String row="";
		 List uname = null;
         List schtype = null;
         List appyear = null;
         List appdate = null;
		 List sancstatus = null;
         List sancdate = null;
         List sancamount = null;
		 List dispamount = null;
		 List remamount = null;
		  List dispersestatus = null;
		 List afps = null;
         // Since "Select" has already returned, tlvStr2 holds one of the four report queries here.
         // When error_code is non-zero, no table header is built, and the file written below holds
         // only the closing table tag.
         admin.get_generic_ex("");
		   if (admin.log.error_code == 0)
		 {
		 
		if(target.equalsIgnoreCase("Summary Report"))
		{
		   // genMap keys follow select-list positions from "1", so key "1" holds the types and
		   // keys "2" to "4" hold the three sums.
		   schtype = (List) admin.glbObj.genMap.get("1");
           sancamount = (List) admin.glbObj.genMap.get("2");
		   dispamount = (List) admin.glbObj.genMap.get("3");
		   remamount = (List) admin.glbObj.genMap.get("4");

            // per scholarship type and gender counts
            List schtype_g =null;
            List gender_g = null;
            List count_g =null;

            // Counts rows per type and gender, joining tstudinfotbl on institution and user id. If
            // this query fails, the gender lists stay null and every M and F cell shows "0".
            admin.glbObj.tlvStr2 = "select schtype,gender,count(*) from trueguide.tstudinfotbl,trueguide.tscholarshiptbl where tscholarshiptbl.instid='"+admin.glbObj.instid+"' "+filter.replaceAll("tstudenttbl","tscholarshiptbl")+" and    tscholarshiptbl.batchid='"+admin.glbObj.batch_id+"'  and tscholarshiptbl.ctype='0'   and  tstudinfotbl.instid=tscholarshiptbl.instid and tstudinfotbl.usrid=tscholarshiptbl.usrid  group by schtype,gender";
            admin.get_generic_ex("");
            if(admin.log.error_code==0)
            {
               schtype_g = (List) admin.glbObj.genMap.get("1");
               gender_g = (List) admin.glbObj.genMap.get("2");
               count_g = (List) admin.glbObj.genMap.get("3");

		    }

            List tot_studs_lst = null;
            List tot_schtype =null;
            // Counts applications per type for the Total column; if this query fails, Total shows
            // "0" for every type.
            admin.glbObj.tlvStr2 = "select schtype,count(*) from trueguide.tscholarshiptbl where tscholarshiptbl.instid='"+admin.glbObj.instid+"' "+filter.replaceAll("tstudenttbl","tscholarshiptbl")+" and    tscholarshiptbl.batchid='"+admin.glbObj.batch_id+"'  and tscholarshiptbl.ctype='0'    group by schtype";
            admin.get_generic_ex("");
            if(admin.log.error_code==0)
            {
               tot_schtype = (List) admin.glbObj.genMap.get("1");
               tot_studs_lst = (List) admin.glbObj.genMap.get("2");		       
		    }

            // The header repeats the class and section exactly as the combos display them, for
            // example "DETAINED: X(B)".
            tableStr="<br><br><center><b><h1>  Scholarship "+target+" </b></h1></center>"
                    + "\n<p align=\"center\"><b>CLASSNAME : "+jComboBox1.getSelectedItem().toString()+"</b></p>"
                    + "\n<p align=\"center\"><b>SECTION : "+jComboBox2.getSelectedItem().toString()+"</b></p>"
                    + "\n<table style=\"width:80%\" border=\"1\">\n";
            tableStr=tableStr+"<th>SLNo</th><th>Scholarship Type</th><th>M</th><th>F</th><th>Total</th><th>Sanction Amount</th><th>Dispense Amount</th><th>Remaining Amount</th>";
            row="";
           // Rows are numbered from 1 in the order of the summary query. The gender and total
           // columns are looked up by type name, because their queries return groups in their own
           // order and may leave a type out. For example, type MERIT with grouped rows (MERIT, M,
           // 7), (MERIT, F, 4) and total (MERIT, 11) gives the row 1, MERIT, 7, 4, 11, then the
           // three sums.
           for(int i =0;(schtype!=null)&&(i<schtype.size());i++)
                {
                   row=row+"<tr><td>"+(i+1)+"</td><td>"+schtype.get(i).toString().toUpperCase()+"</td><td>"+get_male_cnt(schtype_g,gender_g,count_g,schtype.get(i).toString())+"</td><td>"+get_female_cnt(schtype_g,gender_g,count_g,schtype.get(i).toString())+"</td><td>"+get_tot_cnt(tot_schtype,tot_studs_lst,schtype.get(i).toString())+"</td><td>"+sancamount.get(i).toString()+"</td><td>"+dispamount.get(i).toString()+"</td><td>"+remamount.get(i).toString()+"</td></tr>";
                }
		
		 }
		else if(!target.equalsIgnoreCase("Summary Report"))
		{
			 admin.get_generic_ex("");
            uname = (List) admin.glbObj.genMap.get("1");
            schtype = (List) admin.glbObj.genMap.get("2");
            appyear = (List) admin.glbObj.genMap.get("3");
            appdate = (List) admin.glbObj.genMap.get("4");
            sancstatus = (List) admin.glbObj.genMap.get("5");
            // Key "6" (sancdate) is skipped. Keys "7" to "9" are the sanctioned, dispensed and
            // remaining amounts, matching their positions in the select list.
            sancamount = (List) admin.glbObj.genMap.get("7");
            dispamount = (List) admin.glbObj.genMap.get("8");
            remamount = (List) admin.glbObj.genMap.get("9");
        tableStr="<br><br><center><b><h1>  Scholarship "+target+" </b></h1></center>"
                    + "\n<p align=\"center\"><b>CLASSNAME : "+jComboBox1.getSelectedItem().toString()+"</b></p>"
                    + "\n<p align=\"center\"><b>SECTION : "+jComboBox2.getSelectedItem().toString()+"</b></p>"
                    + "\n<table style=\"width:80%\" border=\"1\">\n";
        tableStr=tableStr+"<th>SLNo</th><th>User Name</th><th>Scholarship Type</th><th>Applied Year</th><th>Applied Date</th><th>Sanction Amount</th><th>Dispense Amount</th><th>Remaining Amount</th>";
        row="";
		
        // One row per record, numbered from 1. uname, appyear, appdate and the amount lists must
        // be at least as long as schtype. sancstatus is read but not shown.
        for(int i =0;(schtype!=null)&&(i<schtype.size());i++)
                  {
                   row=row+"<tr><td>"+(i+1)+"</td><td>"+uname.get(i).toString()+"</td><td>"+schtype.get(i).toString()+"</td><td>"+appyear.get(i).toString()+"</td><td>"+appdate.get(i).toString()+"</td><td>"+sancamount.get(i).toString()+"</td><td>"+dispamount.get(i).toString()+"</td><td>"+remamount.get(i).toString()+"</td></tr>";
                  }
		}
       }
        // The rows, possibly none, and the closing tag are appended on every path that reaches
        // here.
        tableStr = tableStr + row + "</table>";
        String fileName = "scholarship.html";
        // Every run writes to the same name, scholarship.html, in ./concepts_reports, and the
        // viewer below is given that same directory and file name joined with "/".
        admin.ReportsObj.filepath = "./concepts_reports";
        
        admin.ReportsObj.createReport(tableStr, fileName);
        try {                  
                // A URISyntaxException is only logged, so the user sees no message if the viewer
                // cannot be opened.
                new HtmlEditorKitTest(admin.ReportsObj.filepath+"/"+fileName);
        } catch (URISyntaxException ex) {
                   Logger.getLogger(New_Student_Scholarships.class.getName()).log(Level.SEVERE, null, ex);
        }         
            
    }
    /**
     * Ticking the box sets visible to false and unticking sets it back to true. Either way the
     * class combo is cleared, so Load Classes has to run again.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
       if (jCheckBox1.isSelected())
       {
           admin.glbObj.visible = false;
           jComboBox1.removeAllItems();
       }
       if (!jCheckBox1.isSelected())
       {
           admin.glbObj.visible = true;
           jComboBox1.removeAllItems();
       }
    }
    /**
     * Calls get_all_batches_for_the_institution twice, first with ids_only true and then false. It
     * stops with a message on code 2 (no batches) or any other non-zero code, then rebuilds
     * jComboBox6 with the same labels the constructor uses.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {
        admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Scholarships.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2)
        {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        // If the first pass returns early, ids_only is still true on the shared object.
        admin.glbObj.ids_only = false;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            Logger.getLogger(New_Student_Scholarships.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2)
        {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        }
        else if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        }
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
        // Entry i+1 of the combo stands for batchid_lst element i, which Load Classes relies on
        // when it subtracts one.
        for(int i =0;i<admin.glbObj.batchid_lst.size();i++)
        {
            if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1"))
            {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
            }
            else if(admin.glbObj.status_lst.get(i).toString().equals("2"))
            {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
            }
            else
            {
                jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }              
        }        
    }
    /**
     * A new batch choice empties the class combo, so Load Classes must be pressed again before
     * picking a class.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox1.removeAllItems();
    }
    private HtmlEditorKitTest htmlPane;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;

  

    /**
     * Frame whose start() builds an HTML table of scholarship records in a local string, one row
     * per entry of sch_usr_lst, from the sch_* lists and username_lst in admin.glbObj. Any
     * exception, such as a list shorter than sch_usr_lst, is printed and logged instead of being
     * thrown.
     */
    public class HtmlContent extends JFrame {

        void start() {

        try{
        String html = ("<TABLE BORDER=\"5\" WIDTH=\"50%\"   CELLPADDING=\"4\" CELLSPACING=\"3\">");
	
	// top panel
	html=html+("<TR>");
	html=html+("<TH COLSPAN=\"2\">"+"<BR><H3>Scholarships "+"</H3>");
	html=html+("</TH>");
	html=html+("</TR>");
        
	// middle panel
	html=html+("<TR>");
	html=html+("<TH>Sr.No "+"</TH>");
        html=html+("<TH>Student Name "+"</TH>");
        html=html+("<TH>Roll Number "+"</TH>");
        html=html+("<TH>Class Name"+"</TH>");
        html=html+("<TH>Scholarship Type"+"</TH>");
        html=html+("<TH>Applied Date "+"</TH>");
        html=html+("<TH>Sanctioned Date "+"</TH>");
        html=html+("<TH>Sanctioned Amount "+"</TH>");
        html=html+("<TH>Cheque No. "+"</TH>");
        html=html+("<TH>Cheque Date "+"</TH>");
        html=html+("<TH>Bank Name "+"</TH>");
		html=html+("</TR>");
        // The loop bound comes from sch_usr_lst, but each cell is read from a different list.
        // Every one of those lists needs at least as many entries.
        for(int i=0;i<admin.glbObj.sch_usr_lst.size();i++)
        {						
            html=html+("<TR>");
            html=html+("<TD>");
            html=html+(i+1);
            html=html+("</TD>");
            html=html+("<TD>");
            html=html+(admin.glbObj.username_lst.get(i).toString());
            html=html+("</TD>");
            html=html+("<TD>");
            html=html+(admin.glbObj.sch_rollno_lst.get(i).toString());
            html=html+("</TD>");
            html=html+("<TD>");
            // The Class Name column shows SecIds_cur, the current section id, and it is the same
            // value in every row.
            html=html+(admin.glbObj.SecIds_cur);
            html=html+("</TD>");
            html=html+("<TD>");
            html=html+(admin.glbObj.schtype_lst.get(i).toString());
            html=html+("</TD>");
            html=html+("<TD>");
            html=html+(admin.glbObj.sch_appdate_lst.get(i).toString());
            html=html+("</TD>");
            html=html+("<TD>");
            html=html+(admin.glbObj.sch_sancdate_lst.get(i).toString());
            html=html+("</TD>");
            html=html+("<TD>");
            html=html+(admin.glbObj.sch_sancamount_lst.get(i).toString());
            html=html+("</TD>");
            html=html+("<TD>");
            html=html+(admin.glbObj.sch_chqno_lst.get(i).toString());   
            html=html+("</TD>");
            html=html+("<TD>");
            html=html+(admin.glbObj.sch_chqdate_lst.get(i).toString());
            html=html+("</TD>");
            html=html+("<TD>");
            html=html+(admin.glbObj.sch_bankname_lst.get(i).toString());
            html=html+("</TD>");
	    html=html+("</TR>");
        }
	html=html+("</TABLE>");
        }
         catch (Exception e) {
            e.printStackTrace();
              admin.log.println("Some problem has occured"+ e.getMessage()); 
        }
    }
    }
    /**
     * Switches to the Nimbus look and feel when it is installed. Any failure is logged and startup
     * continues with the default. The frame is then created on the event dispatch thread through
     * invokeLater.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_Scholarships.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Scholarships.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Scholarships.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Scholarships.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        EventQueue.invokeLater(new Runnable() {

            public void run() {

                new New_Student_Scholarships().setVisible(true);
            }
        });
    }
}
