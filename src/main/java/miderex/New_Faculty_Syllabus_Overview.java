/*
 * Runs a Swing screen where the user picks a batch, then a class, then a section, and then gets a
 * faculty syllabus report built as HTML and shown in an HtmlEditorKitTest pane. Each step goes
 * through the shared TGAdminLib object. A handler stores the chosen ids in admin.glbObj, calls a
 * fetch method, and reads admin.log.error_code: 0 goes on, 2 is reported as nothing found, 101 as
 * no connection, and any other value as a failure. It then fills the next combo box from lists
 * left in admin.glbObj. The boxes form a chain: changing an earlier choice clears the later ones,
 * so the buttons have to be used from top to bottom.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import tgadminlibrary.TGAdminLib;

/**
 * One window holds the whole batch to class to section to report flow. Its handlers share state
 * only through admin.glbObj and admin.log, not through fields of this class.
 */
public class New_Faculty_Syllabus_Overview extends javax.swing.JFrame {

    /**
     * Creates new form New_Faculty_Syllabus_Overview
     */
    public glbUI glb = New_Login_MideRex.glb;
    /**
     * This static field is read once, when the class is first loaded. New_Login_MideRex.admin must
     * be set before then, or every handler here would work on a null reference.
     */
    public static TGAdminLib admin = New_Login_MideRex.admin;
    
    /**
     * The order of steps matters. initComponents must run first because it creates every widget
     * touched below, and it sets EXIT_ON_CLOSE, which the later DO_NOTHING_ON_CLOSE replaces. The
     * frame is then sized to the whole screen, and the batch box is filled from lists a previous
     * screen may already have loaded.
     */
    public New_Faculty_Syllabus_Overview() {
        initComponents();
        
        glb.populate_menu(this);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(dim);
        admin.log.println("Institute name is========" + admin.glbObj.inst_name);
        jLabel13.setText(admin.glbObj.inst_name);
        
        // Submit stays disabled until a section box event turns it on. Both flags are reset here:
        // visible = true matches the detained-classes checkbox starting unchecked.
        jButton1.setEnabled(false);
        admin.glbObj.visible  = true;
        admin.glbObj.stud_control_panel = true;
        // Batches are listed only when batchid_lst already holds data. In that case the Load All
        // Batches button is disabled, because the box below is filled straight from that list.
        if(admin.glbObj.batchid_lst != null && admin.glbObj.batchid_lst.size() > 0){
            jButton17.setEnabled(false);
            jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");

            // prevbatch_lst, status_lst and btc_year_lst are read with the same index as
            // batchid_lst, so all four lists must have the same length and order. The prevbatch
            // test comes first, so a batch with prevbatch "1" and status "2" is shown as "- DATA
            // ENTRY", not as "- LATEST BATCH".
            for(int i = 0; i < admin.glbObj.batchid_lst.size(); i++){
                if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1")){
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+ "- DATA ENTRY");
                }else if(admin.glbObj.status_lst.get(i).toString().equals("2")){
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+ "- LATEST BATCH");
                }else{
                    jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                }
            }
            // Index 0 is the "Select" placeholder. Handlers map box index i to list index i-1:
            // picking box index 3 reads batchid_lst.get(2).
            jComboBox6.setSelectedIndex(0);        
        }
    }

    /**
     * Builds the widget tree. jPanel1 and jPanel2 use absolute pixel positions, and jPanel1 sits
     * inside a scroll pane, so parts of the fixed layout stay reachable on screens smaller than
     * it.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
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
        jLabel2 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();

        // This close operation lasts only until the constructor replaces it with
        // DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // getResource returns null if the image is not on the classpath, and the ImageIcon
        // constructor then throws, so the frame cannot be built without the image.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        // A mouse listener is used instead of a button, so this label acts as the back control.
        // Its handler uses the label's enabled state to ignore repeat clicks.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 23, 60, 54));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Faculty Syllabus Overview");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(573, 51, 290, -1));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 87, 1370, 10));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 260, 156, 34));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 260, 300, 35));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Load Section");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 360, 156, 34));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 360, 300, 35));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Submit");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 470, 149, 37));

        // The checkbox has no text of its own. jLabel16, placed beside it, supplies the visible
        // caption.
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 70, -1, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Load Detained Classes:");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 70, -1, -1));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 160, 156, 34));

        // Each combo box listener clears the box after it in the chain (batch clears class, class
        // clears section), and the section box enables Submit. So a change anywhere upstream
        // forces the downstream loads to run again.
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 160, 300, 34));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(251, 115, 1070, 570));

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Subjects.png"))); // NOI18N
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 170, 199, 183));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Institute name");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 13, 1100, 30));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>                        

    /**
     * Disables itself first, so a second click that arrives before the frame is hidden returns at
     * once. It then clears stud_control_panel and opens a new New_Student_Reports frame. This
     * frame is hidden but not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if(!jLabel1.isEnabled()){return;}
        jLabel1.setEnabled(false);
        admin.glbObj.stud_control_panel = false;
        New_Student_Reports obj = new New_Student_Reports();
        obj.setVisible(true);
        this.setVisible(false);
    }                                    

    /**
     * Loads the classes for the chosen batch with three fetches in a row:
     * get_classids_from_instid_opt, get_classids_from_instid and
     * get_classname_from_classid_studereg. Any nonzero error code stops the chain, and the class
     * box is then left as it was.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton1.setEnabled(false);
        //get batchid
        int ind = jComboBox6.getSelectedIndex();
        if(ind == 0 || ind == -1){
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null,"Please select the batch first!!");
            return;
        }
        // The batch box index minus one selects the entry in batchid_lst, because the "Select"
        // placeholder sits at index 0.
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind-1).toString();
        //get class name list option 1 or 0...i.e detained or delayed
        try{
            admin.FacultyPaneObj.get_classids_from_instid_opt();
        }catch (IOException ex) {
            Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(Level.SEVERE, null, ex);
        }
        // An IOException is only logged, so the outcome of each call is judged by
        // admin.log.error_code alone. The code is checked right after each call, before the next
        // call can overwrite it.
        if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null,"Sorry No classes found!!!");
            return;
        }else if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null,"Something Went Wrong!!!");
            return;
        }
        
        // get classes here
        try{
           admin.FacultyPaneObj.get_classids_from_instid();
        }catch(IOException ex){
           Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(Level.SEVERE, null, ex);
        }

        if(admin.log.error_code == 101){
           JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
           return;
        }else if(admin.log.error_code == 2){
           JOptionPane.showMessageDialog(null,"No Data Found!!!");
           return;
        }else if(admin.log.error_code != 0){
           JOptionPane.showMessageDialog(null,"Something Went Wrong...!!!");
           return;
        }

        try{
            admin.FacultyPaneObj.get_classname_from_classid_studereg();
        }catch( IOException ex ){
            Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(Level.SEVERE, null, ex);
        }

        if( admin.log.error_code == 101 ){
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }else if( admin.log.error_code == 2 ){
            JOptionPane.showMessageDialog(null,"No Data Found");
            return;
        }else if( admin.log.error_code != 0 ){
            JOptionPane.showMessageDialog(null,"Something Went Wrong...");
            return;
        }        
        
        jComboBox1.removeAllItems();
        jComboBox1.addItem("select");

        // class_op_lst, class_names_list and batch_name_lst are read with the same index, so they
        // must line up. An option of "1" adds the "DETAINED: " prefix, "0" adds "DELAYED: ", and
        // any other value shows the plain name followed by the batch name in brackets.
        for( int i = 0; i < admin.glbObj.class_names_list.size(); i++ ){
            if( admin.glbObj.class_op_lst.get(i).toString().equals("1") ){
                jComboBox1.addItem("DETAINED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }else if( admin.glbObj.class_op_lst.get(i).toString().equals("0") ){
                jComboBox1.addItem("DELAYED: " + admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }else{
               jComboBox1.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");
            }
        }
        // Selecting the placeholder and then emptying the section box makes sure no section from
        // an earlier class stays selectable.
        jComboBox1.setSelectedIndex(0);
        jComboBox2.removeAllItems();
    }                                        

    /**
     * Fires on any change of the class box, including the events Swing raises while the box is
     * emptied or refilled. So the section box is emptied whenever the class list or its selection
     * changes.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        jComboBox2.removeAllItems();
    }                                          

    /**
     * Index -1 means the class box is empty, and index 0 means the placeholder is selected. Only a
     * real class reaches the fetch. Its list entry is class box index minus one, so box index 2
     * reads classid_lst.get(1).
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int index = jComboBox1.getSelectedIndex();
        if(index == 0){
            JOptionPane.showMessageDialog(null,"Please select the Class First");
            return;
        }else if(index == -1){
            JOptionPane.showMessageDialog(null,"Please Load the Class First");
            return;
        }
        // batch_id_lst, classid_lst and ctype_lst must line up with the class lists used to fill
        // the box. Otherwise the ids stored here would belong to a different row than the label
        // the user picked.
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(index - 1).toString();
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index - 1).toString();
        
        // The section fetch runs twice: first with ids_only set to true, then with it set back to
        // false. The flag lives in shared state, so each call runs under the value set just before
        // it.
        admin.glbObj.ids_only = true;
        try{
            admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
        }catch(IOException ex){
            Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(Level.SEVERE, null, ex);
        }

        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }else if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null,"No Section Found");
            return;
        }

        admin.glbObj.ids_only = false;
        admin.log.println(" admin.glbObj.class_name=====" +  admin.glbObj.class_name);
        try{
            admin.FacultyPaneObj.select_secdesc_tclasectbl();
        }catch(IOException ex){
            Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(Level.SEVERE, null, ex);
        }

        if(admin.log.error_code == 101){
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }else if(admin.log.error_code == 2){
            JOptionPane.showMessageDialog(null,"No Section Found");
            return;
        }else if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null,"Something Went Wrong");
            return;
        }

        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        // Each entry shows the section id followed by its description in brackets. The same
        // section id is later read back by position, so sec_id_lst and sec_desc_batch_lst must
        // have equal length.
        for(int i = 0; i < admin.glbObj.sec_id_lst.size(); i++ ){
            jComboBox2.addItem(admin.glbObj.sec_id_lst.get(i).toString() + "("+admin.glbObj.sec_desc_batch_lst.get(i).toString()+")" );
        }
        jComboBox2.setSelectedIndex(0);
    }                                        

    /**
     * Any action event on the section box enables Submit, including one fired when "Select" is
     * added. For this reason jButton1ActionPerformed checks both selections again before it uses
     * them.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        jButton1.setEnabled(true);
    }                                          

    /**
     * Disables itself first, then reads the class and the section again from their boxes. It runs
     * five fetches, each checked through admin.log.error_code, and then builds the report. The
     * button is enabled again only by a later section box event.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton1.setEnabled(false);
        int class_indx = jComboBox1.getSelectedIndex(); 
        if(class_indx == 0){
            JOptionPane.showMessageDialog(null,"Please select the class first");
            return;
        }else if(class_indx == -1){
            JOptionPane.showMessageDialog(null,"Please Load the class first");
            return;    
        }
        
        admin.glbObj.classid = admin.glbObj.classid_lst.get(class_indx - 1).toString() ;
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(class_indx - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(class_indx - 1).toString();
        
        int sec_indx =jComboBox2.getSelectedIndex();
        
        if(sec_indx == 0){
            JOptionPane.showMessageDialog(null,"Please select the Section first");
            return;   
        }else if(sec_indx == -1){
            JOptionPane.showMessageDialog(null,"Please Load the Section first");
            return;    
        }
        
        // The chosen section id goes into admin.glbObj.Section, where the fetch calls below can
        // reach it through the shared object.
        admin.glbObj.Section = admin.glbObj.sec_id_lst.get(sec_indx - 1).toString() ;
        
        // Builds a modal "Please Wait" dialog. Under BorderLayout the second add to CENTER takes
        // that region, so the label is what the dialog shows. setLocationRelativeTo runs last and
        // decides the final position.
        final JDialog dlg = new JDialog();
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
        // A modal setVisible(true) blocks until the dialog is hidden. Calling it from a separate
        // thread lets this handler go on with the fetches, and each exit path then closes the
        // dialog with setVisible(false).
        Thread t = new Thread(new Runnable() {
            public void run() {
                dlg.setVisible(true);
            }
        });
        t.start();
        
        admin.log.println("section====" + admin.glbObj.Section);
        
        try{
            // The five fetches run in a fixed order: subject and teacher joins, all teacher ids,
            // personal details, subject names, and distinct syllabus subject indices. Each one
            // must return code 0 before the next starts.
            admin.get_join_subjectids_teacherid_tteacherdcstbl();
        }catch( IOException ex ){
            Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        if( admin.log.error_code == 2 ){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"No data found....");
            return;
        }else if(admin.log.error_code == 101){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return; 
        }else if( admin.log.error_code != 0 ){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"Something went wrong with db....");
            return;
        }
        
        try{
            admin.get_all_teacherid();
        }catch(IOException ex){
            Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(Level.SEVERE, null, ex);
        }

        if( admin.log.error_code == 2 ){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"No data found....");
            return;
        }else if( admin.log.error_code == 101 ){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }else if( admin.log.error_code != 0 ){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"Something went wrong with db....");
            return;
        }

        //get personal details from userid
        try{
            admin.get_personal_details_from_userid();
        }catch(IOException ex){
            Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(Level.SEVERE, null, ex);
        }

        if( admin.log.error_code == 2 ){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"No data found....");
            return;
        }else if( admin.log.error_code == 101 ){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }else if( admin.log.error_code != 0 ){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"Something went wrong with db....");
            return;
        }

        //get subnames from subid
        try{
            admin.get_subnames_from_subid_other();
        }catch(IOException ex){
            Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(Level.SEVERE, null, ex);
        }


        if( admin.log.error_code == 2 ){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"No data found....");
            return;
        }else if( admin.log.error_code == 101 ){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }else if( admin.log.error_code != 0 ){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"Something went wrong with db....");
            return;
        }

        //get distinct subject indices for all teachers from the syllabus binding table
        try{
            admin.get_distinct_subindx_for_all_teacheridtsyllbusbndgtbl();
        }catch(IOException ex){
            Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(Level.SEVERE, null, ex);
        }

        if(admin.log.error_code == 2){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"No data found....");
            return;
        }else if(admin.log.error_code == 101){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }else if(admin.log.error_code != 0){
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null,"Something went wrong with db....");
            return;
        }
        // The wait dialog is hidden here and on every early exit above.
        dlg.setVisible(false);
        
        // create html here................................................... 
        //delete file
        admin.ReportsObj.delete_create_faculty_syllabus_html();
        
        String   faculty_html = admin.ReportsObj.create_faculty_syllabus_html();
        
        try{
            // The viewer is kept in htmlPane. If its constructor throws URISyntaxException,
            // htmlPane keeps its previous value and no message is shown.
            htmlPane = new HtmlEditorKitTest(faculty_html);
        }catch(URISyntaxException e) {
        }     
    }
    
    /**
     * Holds the most recent report viewer. It stays null until Submit has passed every fetch.
     */
    private HtmlEditorKitTest htmlPane;
    
    /**
     * Checked sets admin.glbObj.visible to false and unchecked sets it to true, matching the
     * constructor default of true. Either way the class box is emptied, so Load Classes must run
     * again under the new setting.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if(jCheckBox1.isSelected()){
            admin.glbObj.visible = false;
            jComboBox1.removeAllItems();
        } 
        if(!jCheckBox1.isSelected()){
            admin.glbObj.visible = true;
            jComboBox1.removeAllItems();
        }
    }                                          

    /**
     * Like the section fetch, this calls get_all_batches_for_the_institution twice: first with
     * ids_only set to true, then with it set to false. Each result is checked before going on, and
     * the batch box is rebuilt only after both calls return 0.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        //get number of batches
        admin.glbObj.ids_only = true;
        try{
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        }catch(IOException ex){
            Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Code 2 enables the button again so the user can retry. Other failures only show a
        // message.
        if(admin.log.error_code == 2){
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null,"No Batches Found!!!");
            return;
        }else if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!");
            return;
        }

        admin.glbObj.ids_only = false;
        try{
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        }catch(IOException ex){
            Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(Level.SEVERE, null, ex);
        }

        if(admin.log.error_code == 2){
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null,"No Batches Found!!!");
            return;
        }else if(admin.log.error_code != 0){
            JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!");
            return;
        }

        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");

        // The labels follow the same rules as in the constructor: prevbatch "1" is marked "- DATA
        // ENTRY", and otherwise status "2" is marked "- LATEST BATCH". The four lists are read
        // with the same index.
        for(int i = 0; i < admin.glbObj.batchid_lst.size(); i++){
         if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {   
             jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+ "- DATA ENTRY");
         } else if(admin.glbObj.status_lst.get(i).toString().equals("2")) { 
            jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString()+ "- LATEST BATCH");
         } else {
             jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
         }    
        }
        // The button is disabled once the batch list has been filled, as the constructor does when
        // batches are already known.
        jButton17.setEnabled(false);
    }                                         

    /**
     * Changing the batch empties the class box. That in turn fires the class box listener, which
     * empties the section box, so the whole chain below the batch is reset.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        jComboBox1.removeAllItems();
    }                                          

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus if the platform has it installed. Otherwise the default look and feel
            // stays, and any of the four exceptions below is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Faculty_Syllabus_Overview.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread. The constructor still needs
                // New_Login_MideRex.admin and glb to be set, which this entry point does not do
                // itself.
                new New_Faculty_Syllabus_Overview().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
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
    // End of variables declaration                   
}
