/*
 * Walks the user through a batch, then a class, then a section, and on Submit fetches hostel
 * details for that section and builds an HTML report from them. Selections are passed on through
 * fields of admin.glbObj (selected_batchid, batch_id, classid, class_type_cur, secdesc), and each
 * library call reports its outcome only through admin.log.error_code, which every handler checks
 * right after the call. Each combo keeps a placeholder at index 0, so a selected index i maps to
 * position i - 1 of the matching parallel lists. Changing a higher-level choice empties the combo
 * below it, so the buttons must be used in order: batches, Load Classes, Load Section, Submit.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import tgadminlibrary.TGAdminLib;

/**
 * Full-screen report frame whose instance field initializers read New_Login_MideRex.glb and
 * New_Login_MideRex.admin, so both must be set before the frame is constructed.
 */
public class New_Student_Hostel_Details_Report extends javax.swing.JFrame {
   /**
    * Used in the constructor to attach the shared menu to this frame.
    */
   public glbUI glb=New_Login_MideRex.glb;
     /**
      * Replaced by a new pane on each successful Submit; if that constructor throws, the previous
      * value stays.
      */
     private HtmlEditorKitTest htmlPane;
         /**
          * Shared object: glbObj carries the lists and current selections, and log.error_code
          * holds the result of the most recent call.
          */
         public TGAdminLib admin=New_Login_MideRex.admin;
public String html=""; 
    /**
     * Builds the components, adds the menu and sizes the frame to the screen before the batch
     * combo is filled.
     */
    public New_Student_Hostel_Details_Report() {
        initComponents();
        glb.populate_menu(this);
        // Runs after initComponents, so it replaces the EXIT_ON_CLOSE set there and the close
        // button has no effect; the back arrow is the exit shown on this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        admin.log.println("Institute name is========"+admin.glbObj.inst_name);
        jLabel13.setText(admin.glbObj.inst_name);
        // Submit stays disabled until the section combo fires an action event.
        jButton3.setEnabled(false);
        // visible starts true, which matches the unticked detained-classes checkbox whose handler
        // toggles it.
        admin.glbObj.visible=true;
        admin.glbObj.stud_control_panel=true;
        
         // Batches already in shared state are reused directly and Load All Batches is disabled;
         // with an empty list the combo stays empty until that button is pressed.
         if(admin.glbObj.batchid_lst.size() > 0){
             jButton17.setEnabled(false);
             jComboBox6.removeAllItems();
                jComboBox6.addItem("Select");       
                for(int i=0;i<admin.glbObj.batchid_lst.size();i++)
               {
                
                 // batchid_lst, prevbatch_lst, status_lst and btc_year_lst are read at the same
                 // index. prevbatch "1" is checked before status "2", so a batch matching both is
                 // labelled "- DATA ENTRY", not "- LATEST BATCH".
                 if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1")){
                 jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                 }
                 else if(admin.glbObj.status_lst.get(i).toString().equals("2")){
                 jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                 }
                 else{
                  jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                 }
                  } 
                // Leaves the placeholder selected, so the user has to pick a batch before classes
                // can load.
                jComboBox6.setSelectedIndex(0); 
         }
   
        
    }
 

    /**
     * Generated layout: every control sits at fixed pixel coordinates in an AbsoluteLayout, and
     * each listener just forwards to its handler method below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jButton6 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel16 = new javax.swing.JLabel();
        jButton17 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();

        // Overridden by the constructor, which sets DO_NOTHING_ON_CLOSE after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 76, 1370, 10));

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
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(282, 236, 160, 31));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(512, 236, 300, 31));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Load Section");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(282, 333, 160, 32));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(512, 333, 300, 32));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Submit");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(404, 425, 150, 38));

        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(282, 48, -1, -1));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Load Detained Classes:");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(321, 48, -1, -1));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(282, 140, 156, 29));

        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(512, 141, 300, 29));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(257, 104, 1060, 560));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.setText("jLabel1");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(21, 13, 60, 54));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Student Hostel Details Report");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(558, 51, 290, -1));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Hostel.png"))); // NOI18N
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(21, 183, 197, 171));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Institute name");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 13, 1100, 30));

        // The absolutely positioned panel sits inside a scroll pane, so its content can still be
        // reached when the window is smaller than the layout.
        jScrollPane1.setViewportView(jPanel1);

        // GroupLayout stretches the scroll pane to fill the whole content pane in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 735, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Back arrow: goes back to the student reports screen and only hides this frame, without
     * disposing of it.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        	if(!jLabel1.isEnabled()){
	return;
	}
	// Disabled on the first click, so repeated clicks before the frame hides cannot open several
	// report screens.
	jLabel1.setEnabled(false);
            
         New_Student_Reports obj= new New_Student_Reports();
      obj.setVisible(true);
      this.setVisible(false);
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Load Classes: needs a chosen batch, then runs three library calls in a fixed order, each
     * checked through error_code, before it fills the class combo.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        
             int ind=jComboBox6.getSelectedIndex();
                
                // -1 means the batch combo is empty and 0 is the "Select" placeholder; either one
                // stops here.
                if (ind == 0 || ind == -1) {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
              // Example: choosing the third combo entry (index 3) stores batchid_lst.get(2) before
              // the class queries run.
              admin.glbObj.selected_batchid=admin.glbObj.batchid_lst.get(ind - 1).toString(); 
                           {
                     // IOException is swallowed, so the outcome is judged only by error_code: 101
                     // is reported as no connection, 2 as no data, and any other non-zero code as
                     // a general failure.
                     try 
		{
		admin.FacultyPaneObj.get_classids_from_instid_opt();
		}
		catch (IOException e){}
		if(admin.log.error_code==101){
		    JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
		    return; 
		}
		else if(admin.log.error_code==2){
		    JOptionPane.showMessageDialog(null,"No Data Found");
		    return;
		}
		else if(admin.log.error_code!=0){
		 JOptionPane.showMessageDialog(null,"Something Went Wrong");
		 return;
		}
                
                
                  try 
		{
		admin.FacultyPaneObj.get_classids_from_instid();
		}
		catch (IOException e){}
		if(admin.log.error_code==101){
		    JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
		    return; 
		}
		else if(admin.log.error_code==2){
		    JOptionPane.showMessageDialog(null,"No Data Found");
		    return;
		}
		else if(admin.log.error_code!=0){
		 JOptionPane.showMessageDialog(null,"Something Went Wrong");
		 return;
		}
	                    
                      try 
		{
		admin.FacultyPaneObj.get_classname_from_classid_studereg();
		}
		catch (IOException e){}
		if(admin.log.error_code==101){
		    JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
		    return; 
		}
		
		// Cleared after the third call but before its code-2 and general checks, so those failures
		// leave only the placeholder, while a code-101 return keeps the old list.
		jComboBox2.removeAllItems();
                jComboBox2.addItem("select");
              
                if(admin.log.error_code==2){
		    JOptionPane.showMessageDialog(null,"no data found");
		    return;
		}
		else if(admin.log.error_code!=0){
		 JOptionPane.showMessageDialog(null,"Something Went Wrong");
		 return;
		}
                
                 // class_names_list, class_op_lst and batch_name_lst are read at the same index.
                 // class_op "1" adds a "DETAINED: " prefix, "0" adds "DELAYED: ", and any other
                 // value adds none; e.g. name N with batch B and op "1" shows "DETAINED: N(B)".
                 for(int i=0;i<admin.glbObj.class_names_list.size();i++)
                  {
                     if(admin.glbObj.class_op_lst.get(i).toString().equals("1")){
			jComboBox2.addItem("DETAINED: " +admin.glbObj.class_names_list.get(i).toString() + 
				"(" +admin.glbObj.batch_name_lst.get(i).toString() + ")" );
		    }
                    else if(admin.glbObj.class_op_lst.get(i).toString().equals("0")){
			  jComboBox2.addItem("DELAYED: " +admin.glbObj.class_names_list.get(i).toString() + 
			         "(" +admin.glbObj.batch_name_lst.get(i).toString() + ")" );
		       }
		    else{
		     jComboBox2.addItem(admin.glbObj.class_names_list.get(i).toString() + 
			        "(" +admin.glbObj.batch_name_lst.get(i).toString() + ")" );
		    }
	           }
                jComboBox2.setSelectedIndex(0);
                // Sections belong to the previously chosen class, so they are dropped and Load
                // Section has to be pressed again.
                jComboBox3.removeAllItems();
                }
				 
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Any action on the class combo empties the section combo, so a new class cannot be paired
     * with sections that were loaded for another class.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        jComboBox3.removeAllItems();
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Load Section: checks the class choice, stores that class's batch, id and type from the lists
     * at the same index - 1, then loads its sections in two passes.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
          int index=jComboBox2.getSelectedIndex();
                
                // -1 means classes were never loaded or were cleared; 0 is the placeholder.
                if (index == -1) {
            JOptionPane.showMessageDialog(null, "Please Load the Class First");
            return;
        }

        if (index == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Class First");
            return;
        }
    admin.glbObj.batch_id=admin.glbObj.batch_id_lst.get(index - 1).toString();
    admin.glbObj.classid=admin.glbObj.classid_lst.get(index - 1).toString();
    admin.glbObj.class_type_cur=admin.glbObj.ctype_lst.get(index - 1).toString();
    
            

        // First pass runs with ids_only true and stops only on codes 101 and 2; any other code
        // falls through to the second pass, whose check covers every non-zero code.
        admin.glbObj.ids_only = true;
		try
		{
		admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
		}
		catch (IOException e){}
		if(admin.log.error_code==101)
		{
		  jButton7.setEnabled(true);
		  JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
		  return;
		}
		if(admin.log.error_code==2)
		{
		  jButton7.setEnabled(true);
		  JOptionPane.showMessageDialog(null,"No Section Found");
		  return;
		}
		// ids_only is reset before the second pass, which fetches the section details the combo
		// shows.
		admin.glbObj.ids_only = false;
                admin.log.println(" admin.glbObj.class_name====="+ admin.glbObj.class_name);
                	try
			{
                            admin.FacultyPaneObj.select_secdesc_tclasectbl();
			}
			catch (IOException e){}
			if(admin.log.error_code==101)
			{   
		            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
		             return;
		        }
		        if(admin.log.error_code==2)
			{
		            JOptionPane.showMessageDialog(null,"No section Found");
			    return;
		        }
		        if(admin.log.error_code!=0)
		        {
		            JOptionPane.showMessageDialog(null,"Something Went Wrong");
		            return;
		        }
			jComboBox3.removeAllItems();
			jComboBox3.addItem("Select");
			// sec_id_lst and sec_desc_batch_lst are read at the same index, and each entry shows
			// as "id(description)".
			for(int i=0;i<admin.glbObj.sec_id_lst.size();i++)
			{
                             admin.log.println("admin.glbObj.sec_id_lst=="+admin.glbObj.sec_id_lst);
			jComboBox3.addItem(admin.glbObj.sec_id_lst.get(i).toString() + 
				"(" +admin.glbObj.sec_desc_batch_lst.get(i).toString()+ ")" );
			}

           
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Any action event from the section combo enables Submit, including ones raised while items
     * are added; Submit checks both selections again, so the placeholder cannot get through.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        jButton3.setEnabled(true);
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Submit: checks the class and section choices, stores them, shows a wait dialog, runs two
     * fetches, then builds the hostel report HTML.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        
                // Disabled first; if a check below fails it stays disabled until the section combo
                // fires again.
                jButton3.setEnabled(false);
                int index=jComboBox2.getSelectedIndex();
                
                if (index == -1) {
            JOptionPane.showMessageDialog(null, "Please Load the Classes First");
            return;
        }

        if (index == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Classes First");
            return;
        }
         // classid is taken again from the class combo, so Submit uses the class that is currently
         // selected.
         admin.glbObj.classid=admin.glbObj.classid_lst.get(index - 1).toString();
               
                
                int index_sec=jComboBox3.getSelectedIndex();
                
                if (index_sec == -1) {
            JOptionPane.showMessageDialog(null, "Please Load the Section First");
            return;
        }

        if (index_sec == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        }
          // The section entry from sec_id_lst is what is stored as secdesc for the fetches below.
          admin.glbObj.secdesc=admin.glbObj.sec_id_lst.get(index_sec - 1).toString();
            final javax.swing.JDialog dlg = new javax.swing.JDialog();
           JPanel sliderPanel = new javax.swing.JPanel();
          
        // Both the panel and the label are added at CENTER; BorderLayout lays out only the last
        // component added there, so the label is what the user sees.
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();       
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        // Replaces the fixed location set above, centring the dialog over this frame.
        dlg.setLocationRelativeTo(this);
        // The wait dialog is modal, so it is shown from a separate thread
        Thread t =new Thread(new Runnable() {
            @Override
            public void run() {
                dlg.setVisible(true);
            }
        });
        // setVisible on a modal dialog blocks until the dialog is hidden, so calling it here would
        // stop the fetches below from running; the thread takes that block instead.
        t.start();
                      
                         try 
		{
		// Every failure branch hides the dialog before its message, so the modal wait dialog does
		// not stay open over the message box.
		admin.get_student_hostel_details_tstudentroutetbl();
		}
		catch (IOException e){}
		if(admin.log.error_code==101){
		    dlg.setVisible(false);
		    JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
		    return;
		}
		if(admin.log.error_code==2){
		    dlg.setVisible(false);
		    JOptionPane.showMessageDialog(null,"No data found returning");
		    return;
		}
		if(admin.log.error_code!=0){
		    dlg.setVisible(false);
		    JOptionPane.showMessageDialog(null,"Something went wrong with db");
		    return;
		}
    try {
            // Second fetch, for the student and user ids of the chosen section; it is checked the
            // same way as the first.
            admin.StudentPanelObj.get_studentids_userids_for_particular_section();
            }
            catch (IOException e){}
                        if(admin.log.error_code == 101){
                            dlg.setVisible(false);
                            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
                            return;
                            }
                        if(admin.log.error_code == 2){
                             dlg.setVisible(false);
                            JOptionPane.showMessageDialog(null,"No data found returning");
                            return;
                            }

                        if(admin.log.error_code !=0){
                            dlg.setVisible(false);
                            JOptionPane.showMessageDialog(null,"Something went wrong with db");
                            return;
                            }
                        // Reached only when both fetches returned code 0.
                        dlg.setVisible(false);
            
            // The delete call runs first, then the create call returns the report HTML as a
            // string.
            admin.delete_create_Student_Hostel_Details_html() ;
             
             String Student_Hostel_html=admin.create_Student_Hostel_Details_html();
             
               try {
                        // A URISyntaxException is ignored, leaving htmlPane as it was.
                        htmlPane = new HtmlEditorKitTest(Student_Hostel_html);
                    } catch (URISyntaxException e) {
                    }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Ticked sets visible false, unticked sets it true; both clear the class combo, so classes
     * must be loaded again under the new setting.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        if(jCheckBox2.isSelected()){
        admin.glbObj.visible=false;
        jComboBox2.removeAllItems();
        
        } 
        if(!jCheckBox2.isSelected()){
        admin.glbObj.visible=true;
        jComboBox2.removeAllItems();
        
        }
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Load All Batches: runs the batch query twice, first with ids_only true and then false, fills
     * the batch combo with the same labels the constructor uses, and then disables itself.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
             admin.glbObj.ids_only = true;
	         try
		 {
			  admin.FacultyPaneObj.get_all_batches_for_the_institution();
		 }
		catch (IOException e){}
		// Code 2 re-enables the button so the user can retry; any other non-zero code, including
		// 101, gets the generic db/query message.
		if(admin.log.error_code==2)
		{
		  jButton17.setEnabled(true);
		  JOptionPane.showMessageDialog(null,"No Batches Found!!!");
		  return;
		}
		if(admin.log.error_code!=0)
		{
		  JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!");
		  return;
		}
				
		// Reset before the second pass, which fetches the batch details behind the combo labels.
		admin.glbObj.ids_only = false;
		try
		{
		  admin.FacultyPaneObj.get_all_batches_for_the_institution();
		}
	          catch (IOException e){}
		if(admin.log.error_code==2)
		{
		  jButton17.setEnabled(true);
		  JOptionPane.showMessageDialog(null,"No Batches Found!!!");
		  return;
		}
		if(admin.log.error_code!=0)
		{
		  JOptionPane.showMessageDialog(null,"Something went wrong with db/query!!!");
		  return;
		}

          // Rebuilt from scratch with the placeholder first, so combo index i matches batchid_lst
          // position i - 1.
          jComboBox6.removeAllItems();
            jComboBox6.addItem("Select");       
            for(int i=0;i<admin.glbObj.batchid_lst.size();i++)
            {
                
                 if(admin.glbObj.prevbatch_lst.get(i).toString().equals("1")){
                 jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                 }
                 else if(admin.glbObj.status_lst.get(i).toString().equals("2")){
                 jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                 }
                 else{
                  jComboBox6.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                 }
            } 
            // Disabled only after a successful load, so batches are fetched once per screen unless
            // a load fails.
            jButton17.setEnabled(false);
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * A new batch choice makes the loaded classes stale, so the class combo is emptied and Load
     * Classes must be pressed again.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox6ActionPerformed
        jComboBox2.removeAllItems();
    }//GEN-LAST:event_jComboBox6ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays, and any
            // exception here is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Student_Hostel_Details_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Student_Hostel_Details_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Student_Hostel_Details_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Student_Hostel_Details_Report.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread; its field initializers still
                // need the login screen's static objects to be set.
                new New_Student_Hostel_Details_Report().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton17;
    /**
     * Submit: disabled at start, enabled by the section combo, and disabled again at the start of
     * each submit.
     */
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * Class combo: index 0 is "select", and index i maps to position i - 1 of the class lists.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    /**
     * Section combo: index 0 is "Select", and index i maps to sec_id_lst position i - 1.
     */
    private javax.swing.JComboBox<String> jComboBox3;
    /**
     * Batch combo: index 0 is "Select", and index i maps to batchid_lst position i - 1.
     */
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
    // End of variables declaration//GEN-END:variables
}
