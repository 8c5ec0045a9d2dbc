/*
 * A Swing screen that prepares and loads per-section attendance or height/weight records through
 * Excel sheets. The user loads batches, then classes, then sections, and each step fills a combo
 * that the next step reads. Export writes a sheet of roll numbers and names with empty value
 * columns, and import reads the filled columns back and sends one insert per student. All server
 * work goes through the shared admin object, which fills lists in admin.glbObj and reports its
 * result in admin.log.error_code. The handlers read that code and ignore the IOException.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import jxl.write.WriteException;

import tgadminlibrary.TGAdminLib;

public class Console_Attendence_And_Health extends javax.swing.JFrame {

        /**
         * The screen reads the shared admin object once, when the frame is built. Every handler
         * talks to the server through it, and the lists and flags in admin.glbObj are how one
         * handler's result reaches the next.
         */
        public TGAdminLib admin = New_Login_MideRex.admin;
        /**
         * Shared UI helper taken from the login screen in the same way. Here it is used only to
         * build the menu bar in the constructor.
         */
        public glbUI glb = New_Login_MideRex.glb;

     
    /**
     * The constructor builds the generated components, adds the common menu and sizes the frame to
     * the whole screen. It then sets the global flags that the rest of the application reads while
     * this panel is active.
     */
    public Console_Attendence_And_Health() {
        initComponents();
         glb.populate_menu(this);
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
         // This must run after initComponents, which sets EXIT_ON_CLOSE. With this setting the
         // window's close button does nothing, and the back arrow is the way out of the screen.
         this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // Both flags stay set for as long as the frame lives, except that the detained-classes
        // checkbox later switches visible between false and true.
        admin.glbObj.visible = true;
        admin.glbObj.stud_control_panel = true;
        // The working-days field stays disabled until the consolidated-attendance checkbox is
        // ticked, so the value it holds only applies to attendance.
        jTextField1.setEnabled(false);
    }

    /**
     * Generated layout code. Every component sits at fixed pixel coordinates inside one panel, and
     * the combos start empty until the Load buttons fill them.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jCheckBox4 = new javax.swing.JCheckBox();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton17 = new javax.swing.JButton();
        jComboBox12 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton4 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jCheckBox6 = new javax.swing.JCheckBox();
        jCheckBox7 = new javax.swing.JCheckBox();
        jLabel17 = new javax.swing.JLabel();
        jCheckBox8 = new javax.swing.JCheckBox();
        jButton3 = new javax.swing.JButton();

        // This value is replaced by DO_NOTHING_ON_CLOSE in the constructor, which runs after this
        // method.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // AbsoluteLayout places each component by the x, y, width and height in its constraints,
        // and -1 means the preferred size. Moving a control means editing these numbers.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 85, 1370, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Attendence / Health Record");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(621, 22, 290, 45));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel2MouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel2MousePressed(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(23, 11, 61, 56));

        jCheckBox1.setText("HIEGHT AND WIEGHT");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 310, 180, -1));

        jCheckBox2.setText("CONSOLIDATED ATTENDENCE");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 310, 180, -1));

        jCheckBox3.setText("TERM 1");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 390, 80, -1));

        jCheckBox4.setText("TERM 2");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 430, 80, -1));

        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("TOTAL WORKING DAYS:");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 350, 150, 27));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 350, 180, 27));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Load All Batches");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 150, 170, 29));

        jComboBox12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox12ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox12, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 150, 180, 29));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 200, 170, 33));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 200, 180, 33));

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Load Sections");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 250, 170, 34));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 250, 180, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Create Excel Sheet");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 560, 200, 33));

        jCheckBox6.setText("Show Students in Alphabetical Order");
        jCheckBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox6ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 520, -1, -1));

        jCheckBox7.setText("Show Students Order By Roll No");
        jCheckBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox7ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 480, 200, -1));

        jLabel17.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Load Detained Classes:");
        jPanel1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 120, -1, -1));

        jCheckBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox8ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 120, -1, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Import Excel Sheet");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 560, 180, 33));

        // The panel sits inside a scroll pane, so on screens smaller than the fixed coordinates
        // the user can still scroll to the lower buttons.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 759, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // pack sizes the frame to the 759-pixel-high scroll pane, and the constructor then
        // enlarges it to the full screen size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Back arrow handler. It chooses which earlier screen to reopen from
     * admin.glbObj.from_feature, then hides this frame without disposing it.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        
           // The label is disabled on the first click. A second click that arrives before the
           // frame is hidden returns here, so only one new window is opened.
           if (!jLabel2.isEnabled()) return;
        jLabel2.setEnabled(false);
    
             
    // When the screen was reached from the faculty marks flow, the flag is cleared before the
    // faculty panel opens, so a later visit that came by another route falls back to exam
    // management.
    if (admin.glbObj.from_feature.equals("faculty_addmarks")) {
       
        admin.glbObj.from_feature = "";
        New_Faculty_Panel obj = new New_Faculty_Panel();
        obj.setVisible(true);
        this.setVisible(false);
    } else {
        New_Exam_Management obj = new New_Exam_Management();
        obj.setVisible(true);
        this.setVisible(false);
    }

        
        
        
        
    }//GEN-LAST:event_jLabel2MouseClicked

    private void jLabel2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseEntered
    }//GEN-LAST:event_jLabel2MouseEntered

    private void jLabel2MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MousePressed
    }//GEN-LAST:event_jLabel2MousePressed

    /**
     * Loads the institution's batches in two passes over the same server call. The first pass runs
     * with ids_only true and the second with ids_only false, and after each pass error_code 2
     * means no batches and any other non-zero code means a query failure.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
            // The first pass only checks that ids exist. Its failure codes stop the handler before
            // the full fetch is attempted.
            admin.glbObj.ids_only = true;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
            
        }  
    // IOExceptions are swallowed above, so error_code is the only signal read here. Code 2 keeps
    // the button enabled so the user can try again.
    if (admin.log.error_code == 2) {
        jButton17.setEnabled(true);
        JOptionPane.showMessageDialog(null, "No Batches Found!!!");
        return;
    } else if (admin.log.error_code != 0) {
        JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
        return;
    } else {
        // Second pass, which fills batchid_lst, btc_year_lst, prevbatch_lst and status_lst as
        // parallel lists that the loop below indexes together.
        admin.glbObj.ids_only = false;
        try {
            admin.FacultyPaneObj.get_all_batches_for_the_institution();
        } catch (IOException ex) {
          
        }
        if (admin.log.error_code == 2) {
            jButton17.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Batches Found!!!");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db/query!!!");
            return;
        } else {
            // Item 0 is always "Select", so combo index k maps to list index k-1. For example,
            // picking index 3 uses batchid_lst.get(2) in the class and export handlers.
            jComboBox12.removeAllItems();
            jComboBox12.addItem("Select");
            for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {
                // The checks run in order, so a batch with prevbatch "1" is labelled DATA ENTRY
                // even if its status is also "2". Only batches that fail both checks show the bare
                // year.
                if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                    jComboBox12.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");
                } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                    jComboBox12.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                } else {
                    jComboBox12.addItem(admin.glbObj.btc_year_lst.get(i).toString());
                }
            }
             // The button is disabled only after a successful fill, so the batch list is loaded
             // once per frame and the combo indexes stay tied to the current batchid_lst.
             jButton17.setEnabled(false);

        }

    }
    
    }//GEN-LAST:event_jButton17ActionPerformed

    private void jComboBox12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox12ActionPerformed
    }//GEN-LAST:event_jComboBox12ActionPerformed

    /**
     * Loads the classes of the selected batch through three server calls in a row. Each call must
     * end with error_code 0 before the next one runs: 101 means no connection, 2 means no classes,
     * and any other non-zero code means a database error.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
           int ind = jComboBox12.getSelectedIndex();
    if(ind== 0 || ind==-1)
    {
    JOptionPane.showMessageDialog(null, "Please select the batch first!!");
    }
    else
    {
    // Index 0 is the "Select" item and -1 means the combo is empty; both are rejected above. Any
    // other index is shifted down by one into batchid_lst.
    admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind-1).toString();
    try {
        // A failure of this first call is logged, while the two later calls ignore their
        // IOExceptions. All three report their outcome through error_code.
        admin.FacultyPaneObj.get_classids_from_instid_opt();
    } catch (IOException ex) {
        Logger.getLogger(Console_Attendence_And_Health.class.getName()).log(Level.SEVERE, null, ex);
    }
   
    if(admin.log.error_code == 101)
    {
    JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection");
   return;
    }
    else if(admin.log.error_code == 2)
    {
    JOptionPane.showMessageDialog(null,"Sorry No classes found!!!");
    return;
    }
    else if(admin.log.error_code != 0)
    {
    JOptionPane.showMessageDialog(null,"Something Went Wrong With DB...");
    return;
    }
    else
    {
    try {
        // This call runs only after the optimized lookup succeeded. It fills the class ids that
        // the name lookup below depends on.
        admin.FacultyPaneObj.get_classids_from_instid();
    } catch (IOException ex) {
       
    }
   
          
   if(admin.log.error_code == 101)
   {
   JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection");
   return;
   }
   else if(admin.log.error_code == 2)
   {
   JOptionPane.showMessageDialog(null,"Sorry No classes found!!!");
   return;
   }
   else if(admin.log.error_code != 0)
   {
   JOptionPane.showMessageDialog(null,"Something Went Wrong With DB...");
   return;
   }
   else
   {
     try {
         // Fills class_names_list and batch_name_lst. Per the loop below, it also fills
         // classid_lst, batch_id_lst and ctype_lst, which the section and export handlers read at
         // the same positions.
         admin.FacultyPaneObj.get_classname_from_classid_studereg();
     } catch (IOException ex) {
        
     }
   
    if(admin.log.error_code == 101)
        {
        JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection");
        return;
        }
         
   // The combo is cleared and reseeded with "Select" before the error checks, so on code 2 or any
   // other failure it is left holding only "Select".
   jComboBox1.removeAllItems();
   jComboBox1.addItem("Select"); 
   if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "no data found");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            } else {
                for (int i = 0; i < admin.glbObj.class_names_list.size(); i++) {
                 // Each entry reads as class name followed by batch name in parentheses, for
                 // example "V(2019)". Combo index k matches list index k-1.
                 jComboBox1.addItem(admin.glbObj.class_names_list.get(i).toString() + "(" + admin.glbObj.batch_name_lst.get(i).toString() + ")");

                }

            }
                
     
            }
        }
    }
        
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Runs when the class combo's selection changes, including when the combo is refilled. It
     * empties the section combo so sections have to be loaded again for the new class, which keeps
     * section indexes tied to the current class.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
           jComboBox3.removeAllItems();
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Loads the sections of the selected class, again in an ids pass followed by a full pass. It
     * first copies the class's id, batch id and class type from the parallel class lists into the
     * globals that the section queries read.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
          int cls = jComboBox1.getSelectedIndex();
    if (cls != -1 && cls != 0) {
        int class_indx = jComboBox1.getSelectedIndex();
        // class_indx - 1 undoes the "Select" offset. The three lists must share the order of
        // class_names_list for the ids to belong to the chosen entry.
        admin.glbObj.classid = admin.glbObj.classid_lst.get(class_indx - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(class_indx - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(class_indx - 1).toString();

         // After the ids pass only 101 and 2 stop the handler. Any other non-zero code still goes
         // on to the full query, whose own checks then decide.
         admin.glbObj.ids_only = true;
      
         try {
             admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
         } catch (IOException ex) {
          
         }
      

        if (admin.log.error_code == 101) {

            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Section Found");
            return;
        } else {
 
              admin.glbObj.ids_only = false;
            try {
                admin.FacultyPaneObj.select_secdesc_tclasectbl();
            } catch (IOException ex) {
              
            }
   
            if (admin.log.error_code == 101) {
        
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (admin.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No section Found");
                return;
            } else if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong!!!");
                return;
            } else {
                // The combo and the two mirror lists are cleared together. Combo index k then
                // lines up with sec_id_lst, sec_id_prof and section_desc_batch_lst at index k-1.
                jComboBox3.removeAllItems();
                jComboBox3.addItem("Select");
                admin.glbObj.sec_id_prof.clear();
                
       
                admin.glbObj.section_desc_batch_lst.clear();
          
                for (int i = 0; i < admin.glbObj.sec_id_lst.size(); i++) {
                   
                    admin.log.println("admin.glbObj.sec_id_lst==" + admin.glbObj.sec_id_lst);
                    // Each item shows the section id followed by its description in parentheses.
                    // Export reads sec_id_lst by position, not by parsing this text.
                    jComboBox3.addItem(admin.glbObj.sec_id_lst.get(i).toString()+ "(" + admin.glbObj.sec_desc_batch_lst.get(i).toString()+ ")");
                    admin.glbObj.sec_id_prof.add(admin.glbObj.sec_id_lst.get(i).toString());
                    admin.glbObj.section_desc_batch_lst.add(admin.glbObj.sec_desc_batch_lst.get(i).toString());

                }
               
            }
        }
    } else {
        JOptionPane.showMessageDialog(null, "Please Select the Class First");
        return;
    }
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
    }//GEN-LAST:event_jComboBox3ActionPerformed

    /**
     * Exports a template sheet for the chosen section. It checks the options in a fixed order
     * (record type, term, working days, student order, batch, class, section), stores each choice
     * in admin.glbObj, asks for a save path, then fetches the students and writes roll numbers and
     * names.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
           // The two record-type checkboxes exclude each other through their handlers, so at most
           // one branch below normally sets the mode flags.
           if(jCheckBox2.isSelected() == false &&  jCheckBox1.isSelected() == false)
    {
    JOptionPane.showMessageDialog(null,"Please  one of the options Attendence/Health");
    return;
    }
  else if(jCheckBox2.isSelected())
    {
    
    
    if(jCheckBox3.isSelected()==false && jCheckBox4.isSelected()==false)
    {
    admin.glbObj.attend_term="";
    JOptionPane.showMessageDialog(null,"Please select the term");
    return;
    }
    else
    {
    
    // If both term boxes were somehow ticked, the second assignment wins and the term is "TERM 2".
    // Their handlers normally allow only one.
    if(jCheckBox3.isSelected())
    admin.glbObj.attend_term = "TERM 1";
    if(jCheckBox4.isSelected())
    admin.glbObj.attend_term = "TERM 2";
    // Only an empty field is rejected. Any other text is stored as it stands in
    // total_working_days.
    admin.glbObj.total_working_days = jTextField1.getText().toString();
    if( admin.glbObj.total_working_days.length()==0)
        {
        JOptionPane.showMessageDialog(null,"Please provide number of working days!!");
        return;
        }
    // add_console_attnd and add_health_stats choose the header set here and the columns that
    // import reads back, so they are always set as a pair.
    admin.glbObj.add_console_attnd = true;
    admin.glbObj.add_health_stats = false;
    
    }
    
    
    }
    if(jCheckBox1.isSelected())
    {
    admin.glbObj.add_console_attnd = false;
    admin.glbObj.add_health_stats = true;
    }
    // Roll-number order is checked first, so it wins if both order boxes are ticked. With neither
    // ticked the flags are reset and export stops.
    if(jCheckBox7.isSelected())
    {
    admin.glbObj.oby_rollno = true;
    admin.glbObj.oby_aplha = false;
    }
    else if(jCheckBox6.isSelected())
    {
    admin.glbObj.oby_rollno = false;
    admin.glbObj.oby_aplha = true;
    }
    else
    {
    admin.glbObj.oby_rollno = false;
    admin.glbObj.oby_aplha = false;
    JOptionPane.showMessageDialog(null,"Please select how students should appear in excel sheet");
    return;
    }
      
    // The batch, class and section are read again from the combos at export time, so the globals
    // match what is on screen even if the Load handlers ran with other selections.
    int ind =  jComboBox12.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();

        int class_indx = jComboBox1.getSelectedIndex();
        if (class_indx == -1 || class_indx == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(class_indx - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(class_indx - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(class_indx - 1).toString();

        // -1 means the section combo is empty, which jComboBox1ActionPerformed causes whenever the
        // class changes, and 0 means "Select" is still chosen.
        int index_sec =  jComboBox3.getSelectedIndex();
        if (index_sec == -1) {
            JOptionPane.showMessageDialog(null, "Please load the Section First");
            return;
        } else if (index_sec == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        } else {
            admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();

        }
       
        // The suggested file name carries the mode and the section id. For section id 12 it is
        // "console_attendence_12.xls" or "health_12.xls".
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        if(admin.glbObj.add_console_attnd)
        fileChooser.setSelectedFile(new File("console_attendence_" + admin.glbObj.Section_cur + ".xls"));
        if(admin.glbObj.add_health_stats)
        fileChooser.setSelectedFile(new File("health_" + admin.glbObj.Section_cur + ".xls"));
        fileChooser.setFileFilter(filter);
        // If the user cancels, the handler returns before any server call and before the progress
        // dialog is created.
        int rVal = fileChooser.showSaveDialog(Console_Attendence_And_Health.this);
        if (rVal != JFileChooser.APPROVE_OPTION) {
            return;
        }
        
        
  
        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave=====" + excelfile_tosave);
       
        admin.log.println("======== here==================");
       admin.log.println("admin.glbObj.secid_search===="+admin.glbObj.secid_search);
                // Modal "Please Wait" dialog. Every return after it is shown hides it first,
                // including the error paths.
                final JDialog dlg = new JDialog();
                JPanel sliderPanel = new JPanel();
                Label progressLabel = new Label("Fetching Data From Server And Generating Excel Sheet...");
                progressLabel.setBackground(Color.WHITE);
                dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                dlg.setModal(true);
                dlg.add(sliderPanel, BorderLayout.CENTER);
                dlg.add(progressLabel, BorderLayout.CENTER);
                dlg.pack();
                dlg.setLocation(100, 100);
                dlg.setResizable(false);
                dlg.setTitle("Please Wait");
                dlg.setLocationRelativeTo(this);
                // setVisible(true) on a modal dialog blocks until the dialog is hidden, so it runs
                // on its own thread and this handler can keep going with the fetch and the write.
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        dlg.setVisible(true);
                    }
                });
                t.start();
            String hdr[] = null;
            List cols[] = null;
           // Header names carry numeric prefixes, and import finds the value columns by these
           // exact strings ("3_Present_Days", "3_Hieght", "4_Wieght"). Renaming a header here
           // breaks import of sheets made by this export.
           if(admin.glbObj.add_console_attnd)
           {
          cols = new List[3];
          hdr = new String[3];
          hdr[0] = "1_Roll_No";
          hdr[1] = "2_Name";
          hdr[2] = "3_Present_Days";
          
          cols[0] = null;
          cols[1] = null;
          cols[2] = null;
          
          cols[0] = new ArrayList();
          cols[1] = new ArrayList();
          cols[2] = new ArrayList();
           }
           
           // Health mode replaces the arrays with four columns. Only the first two are filled
           // below, so height and weight come out as empty columns.
           if(admin.glbObj.add_health_stats)
           {
          cols = new List[4];
          hdr = new String[4];
          hdr[0] = "1_Roll_No";
          hdr[1] = "2_Name";
          hdr[2] = "3_Hieght";
          hdr[3] = "4_Wieght";
          
          cols[0] = null;
          cols[1] = null;
          cols[2] = null;
          cols[3] = null;
          
          cols[0] = new ArrayList();
          cols[1] = new ArrayList();
          cols[2] = new ArrayList();
          cols[3] = new ArrayList();
           }
          
          for(int z=0;z<hdr.length;z++)
          {
          admin.log.println("hdr======"+hdr[z]);
          }
             
                    // Fetches the section's students in the order chosen above, using the batch,
                    // class, section and order flags stored in admin.glbObj.
                    try {
                        admin.FacultyPaneObj.get_student_ids_from_server_for_particular_section_opt_2();
                    } catch (IOException ex) {
                    }
                    if (admin.log.error_code == 101) {
                        dlg.setVisible(false);
                        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                        return;
                    } else if (admin.log.error_code == 2) {

                        dlg.setVisible(false);
                        JOptionPane.showMessageDialog(null, "No data found returning");
                        return;
                    } else if (admin.log.error_code == 3) {
                        dlg.setVisible(false);
                        if (admin.glbObj.oby_rollno == true) {
                            JOptionPane.showMessageDialog(null, "To Make Students Order By Roll No. Please assign all roll nos to integer value!!!");
                            return;
                        } else {
                            JOptionPane.showMessageDialog(null, "Something went wrong" + admin.log.error_code);
                            return;
                        }

                    } else if (admin.log.error_code != 0) {
                        dlg.setVisible(false);
                        JOptionPane.showMessageDialog(null, "Something went wrong with db");
                        return;
                    } else {

                       
                        try {
                            // This call also fills the user ids and roll numbers of those students.
                            admin.StudentPanelObj.get_studentids_userids_for_particular_section();
                        } catch (IOException ex) {
               
                        }

                        // Only a lost connection stops export at this step. Any other result goes
                        // on to build rows from the roll number list.
                        if (admin.log.error_code == 101) {
                            dlg.setVisible(false);
                            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                            return;
                        } 

                        // The roll and name columns are cleared so they hold exactly one entry per
                        // roll number. The value columns stay empty for the user to fill in.
                        cols[0].clear();
                        cols[1].clear();


                        String rollNo = null;
                        String name = "";
                       

                            admin.log.println("Roll no list=======" + admin.glbObj.stud_rollno_lst+"------size------"+admin.glbObj.stud_rollno_lst.size());

                            // Each roll number gives one row, and the name comes from
                            // admin.getRollToName. With 35 roll numbers both columns end up with
                            // 35 entries.
                            for (int i = 0; i < admin.glbObj.stud_rollno_lst.size(); i++) {

                                 rollNo = admin.glbObj.stud_rollno_lst.get(i).toString();
                                 name = admin.getRollToName(rollNo);
                                 cols[0].add(rollNo+"");
                                 cols[1].add(name);
                                 
                            }
                            admin.log.println("roll column size----------" + cols[0].size());
                            admin.log.println("name column size----------" + cols[1].size());
            
                        admin.log.println("subid list****" + admin.glbObj.add_marks_subid_lst);
                        admin.log.println("subname list****" + admin.glbObj.subname_lst);
                        admin.log.println("heder length****" + hdr.length);
                        admin.log.println("column length****" + cols.length);
                        for (int z = 0; z < hdr.length; z++) {
                            admin.log.println("hdr****" + hdr[z]);
                        }
                        // Headers and column lists are paired by position. hdr[k] becomes the
                        // title of cols[k], so the two arrays must have the same length.
                        Map<String, List> createExcelHeader = admin.excel.createExcelHeader2(hdr, cols);
                        try {
                      
                            // The jxl writer can fail with an I/O error or a WriteException. Both
                            // hide the dialog and show the exception message.
                            admin.excel.exportToExcel(excelfile_tosave, createExcelHeader);
                            
                        } catch (IOException ex) {
                            dlg.setVisible(false);
                            JOptionPane.showMessageDialog(null, "Excel Sheet could not be created: " + ex.getMessage());
                            return;
                        } catch (WriteException ex) {
                            dlg.setVisible(false);
                            JOptionPane.showMessageDialog(null, "Excel Sheet could not be created: " + ex.getMessage());
                            return;
                        }
   
                        dlg.setVisible(false);
                        JOptionPane.showMessageDialog(null, "Excel Sheet Created Successfully!!!");
                        return;
                    }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Alphabetical order cannot be ticked while roll-number order is ticked, so roll-number order
     * wins.
     */
    private void jCheckBox6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox6ActionPerformed
        if(jCheckBox7.isSelected())
        {
        jCheckBox6.setSelected(false);
      
        }
    }//GEN-LAST:event_jCheckBox6ActionPerformed

    /**
     * Ticking or unticking roll-number order always clears the alphabetical box, so at most one
     * order box stays ticked.
     */
    private void jCheckBox7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox7ActionPerformed
        if(jCheckBox6.isSelected())
        {
        jCheckBox6.setSelected(false);
     
        }
    }//GEN-LAST:event_jCheckBox7ActionPerformed

    /**
     * Consolidated attendance and health exclude each other. Ticking attendance clears the
     * working-days field, enables it, unticks and disables the health box, and enables both term
     * boxes unticked. Unticking it reverses this and disables the field and both term boxes.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
           if (jCheckBox2.isSelected() == true) {
            jTextField1.setText("");
            jTextField1.setEnabled(true);
            
             // setSelected does not fire action events, so the health box's own handler does not
             // run when it is unticked here.
             jCheckBox1.setEnabled(true);
        jCheckBox1.setSelected(false);
        jCheckBox1.setEnabled(false);
        
       
        jCheckBox3.setEnabled(true);
        jCheckBox3.setSelected(false);
     
        jCheckBox4.setEnabled(true);
        jCheckBox4.setSelected(false);
      
        } 
    if (jCheckBox2.isSelected() == false) {
        jTextField1.setText("");   
        jTextField1.setEnabled(false);
        
          jCheckBox1.setEnabled(true);
        jCheckBox1.setSelected(false);
        
       
        jCheckBox3.setEnabled(true);
        jCheckBox3.setSelected(false);
        jCheckBox3.setEnabled(false);
        
        jCheckBox4.setEnabled(true);
        jCheckBox4.setSelected(false);
        jCheckBox4.setEnabled(false);
        
        }
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * Ticking health unticks and disables the attendance box, and unticking health makes it
     * available again. Because setSelected fires no action event, the attendance handler does not
     * run, so the working-days field and term boxes keep whatever state they had.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
           if (jCheckBox1.isSelected() == true) {
        jCheckBox2.setEnabled(true);
        jCheckBox2.setSelected(false);
        jCheckBox2.setEnabled(false); 
        } 
    if (jCheckBox1.isSelected() == false) {
        jCheckBox2.setEnabled(true);
        jCheckBox2.setSelected(false);
        
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Term 1 and Term 2 exclude each other. Ticking one unticks and disables the other, and
     * unticking it re-enables the other, still unticked.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
           if (jCheckBox3.isSelected() == true) {
        jCheckBox4.setEnabled(true);
        jCheckBox4.setSelected(false);
        jCheckBox4.setEnabled(false); 
        } 
    if (jCheckBox3.isSelected() == false) {
        jCheckBox4.setEnabled(true);
        jCheckBox4.setSelected(false);
        
        }
    }//GEN-LAST:event_jCheckBox3ActionPerformed

    private void jCheckBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
        if (jCheckBox4.isSelected() == true) {
        jCheckBox3.setEnabled(true);
        jCheckBox3.setSelected(false);
        jCheckBox3.setEnabled(false); 
        } 
    if (jCheckBox4.isSelected() == false) {
        jCheckBox3.setEnabled(true);
        jCheckBox3.setSelected(false);
        
        }
    }//GEN-LAST:event_jCheckBox4ActionPerformed

    /**
     * Switches admin.glbObj.visible off while detained classes are requested and back on
     * otherwise. Both branches leave manage_detaine_classes false.
     */
    private void jCheckBox8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox8ActionPerformed
        if (jCheckBox8.isSelected() == true) {
        admin.glbObj.visible = false;
        admin.glbObj.manage_detaine_classes = false;
        } 
     if (jCheckBox8.isSelected() == false) {
        admin.glbObj.visible = true;
        admin.glbObj.manage_detaine_classes = false;
        
        }
      // The class combo is emptied whichever way the box goes, so classes must be loaded again
      // under the new flag value before a class can be chosen.
      jComboBox1.removeAllItems();
    }//GEN-LAST:event_jCheckBox8ActionPerformed

    /**
     * Imports a filled sheet for the chosen section. It runs the same validation as export,
     * fetches the students in the same order, checks that the needed columns exist and have one
     * value per student, then sends one insert per student.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
      // This validation repeats export's, so both handlers set the same mode, order, batch, class
      // and section globals from the same controls. A change to one should be made to the other.
      if(jCheckBox2.isSelected() == false &&  jCheckBox1.isSelected() == false)
    {
    JOptionPane.showMessageDialog(null,"Please  one of the options Attendence/Health");
    return;
    }
  else if(jCheckBox2.isSelected())
    {
    
    
    if(jCheckBox3.isSelected()==false && jCheckBox4.isSelected()==false)
    {
    admin.glbObj.attend_term="";
    JOptionPane.showMessageDialog(null,"Please select the term");
    return;
    }
    else
    {
    
    if(jCheckBox3.isSelected())
    admin.glbObj.attend_term = "TERM 1";
    if(jCheckBox4.isSelected())
    admin.glbObj.attend_term = "TERM 2";
    admin.glbObj.total_working_days = jTextField1.getText().toString();
    if( admin.glbObj.total_working_days.length()==0)
        {
        JOptionPane.showMessageDialog(null,"Please provide number of working days!!");
        return;
        }
    admin.glbObj.add_console_attnd = true;
    admin.glbObj.add_health_stats = false;
    
    }
    
    
    }
    if(jCheckBox1.isSelected())
    {
    admin.glbObj.add_console_attnd = false;
    admin.glbObj.add_health_stats = true;
    }
    if(jCheckBox7.isSelected())
    {
    admin.glbObj.oby_rollno = true;
    admin.glbObj.oby_aplha = false;
    }
    else if(jCheckBox6.isSelected())
    {
    admin.glbObj.oby_rollno = false;
    admin.glbObj.oby_aplha = true;
    }
    else
    {
    admin.glbObj.oby_rollno = false;
    admin.glbObj.oby_aplha = false;
    JOptionPane.showMessageDialog(null,"Please select how students should appear in excel sheet");
    return;
    }
      
    int ind =  jComboBox12.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "Please select the batch first!!");
            return;
        }
        admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();

        int class_indx = jComboBox1.getSelectedIndex();
        if (class_indx == -1 || class_indx == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Class First");
            return;
        }
        admin.glbObj.classid = admin.glbObj.classid_lst.get(class_indx - 1).toString();
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(class_indx - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(class_indx - 1).toString();

        int index_sec =  jComboBox3.getSelectedIndex();
        if (index_sec == -1) {
            JOptionPane.showMessageDialog(null, "Please load the Section First");
            return;
        } else if (index_sec == 0) {
            JOptionPane.showMessageDialog(null, "Please select the Section First");
            return;
        } else {
            admin.glbObj.Section_cur = admin.glbObj.sec_id_lst.get(index_sec - 1).toString();

        }
       
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        // An open dialog is used here instead of a save dialog. The sheet's file name is not
        // checked, so the columns found inside decide what is imported.
        int rVal = fileChooser.showOpenDialog(Console_Attendence_And_Health.this);
        if (rVal != JFileChooser.APPROVE_OPTION) {
            return;
        }
        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path=======" + excelfile_path);
       
       
        
        // The students of the chosen section are fetched in the chosen order, as the export lists
        // them. Rows are matched by position to studids_lst and stud_userids_lst, so the sheet's
        // row order must match those lists.
        try {
            admin.FacultyPaneObj.get_student_ids_from_server_for_particular_section_opt_2();
        } catch (IOException ex) {
        }
        // Code 3 is not handled apart from other failures here. A non-integer roll number under
        // roll-number ordering shows "Something went wrong3".
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No data found returning");
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong" + admin.log.error_code);
            return;
        }
        // The sheet is read into a map from column title to list of cell values. getListByName
        // returns null when a title is missing.
        Map<String, List> readExcelMap = admin.excel.readExcel(excelfile_path);
        
         
      List present_days_lst = null, hieght_lst = null, wieght_lst = null;
    if(admin.glbObj.add_console_attnd)
    {
    // The present-days column is located by the numbered header written by export. A sheet whose
    // header was renamed is rejected with the "not responded properly" message.
    present_days_lst =  admin.excel.getListByName(readExcelMap, "3_Present_Days");
       if(present_days_lst == null)
       {
       JOptionPane.showMessageDialog(null, "Sorry Excel Sheet not responded properly, try importing again");
       return;
       }
       // Rows are matched to students by position only. With 40 students and 39 filled rows the
       // sizes differ, the import stops, and nothing has been inserted yet.
       if(admin.glbObj.studids_lst.size() != present_days_lst.size())
    {
     JOptionPane.showMessageDialog(null, "Sorry Excel Data Error");
       return;
    }
    }
    
    // Health mode needs both columns, each with exactly one value per student, before any insert
    // runs.
    if(admin.glbObj.add_health_stats)
    {
     hieght_lst = admin.excel.getListByName(readExcelMap, "3_Hieght");
     wieght_lst = admin.excel.getListByName(readExcelMap, "4_Wieght");
    
       if((hieght_lst == null || wieght_lst == null) )
       {
       JOptionPane.showMessageDialog(null, "Sorry Excel Sheet not responded properly, try importing again");
       return;
       }
       if(admin.glbObj.studids_lst.size() != hieght_lst.size() || admin.glbObj.studids_lst.size() != wieght_lst.size() )
       {
       JOptionPane.showMessageDialog(null, "Sorry Excel Data Error");
       return;
       }
    
    
    }
         
         
         
               // The progress dialog appears only after every check has passed, so validation
               // failures never leave a dialog to hide.
               final JDialog dlg = new JDialog();
                JPanel sliderPanel = new JPanel();
                Label progressLabel = new Label("Fetching Data From Server...");
                progressLabel.setBackground(Color.WHITE);
                dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                dlg.setModal(true);
                dlg.add(sliderPanel, BorderLayout.CENTER);
                dlg.add(progressLabel, BorderLayout.CENTER);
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
            
              // For each student i, the loop loads the ids and the row-i values into the
              // current-record globals that insert_attendence_hight_wight reads, then inserts.
              for (int i = 0; i < admin.glbObj.studids_lst.size(); i++) {

                        admin.glbObj.stdids_cur = admin.glbObj.studids_lst.get(i).toString();
                        // stud_userids_lst is read at the same index as studids_lst, so the two
                        // lists must have the same length and order.
                        admin.glbObj.userid_ha_cur = admin.glbObj.stud_userids_lst.get(i).toString();
                        if(admin.glbObj.add_console_attnd)
                         admin.glbObj.present_days_cur = present_days_lst.get(i).toString();
                        if(admin.glbObj.add_health_stats)
                        {
                          admin.glbObj.hieght_cur = hieght_lst.get(i).toString();
                          admin.glbObj.weight_cur = wieght_lst.get(i).toString();
                        }

                        //insert the values into the database

                       
                       
                        try {
                      
                            // One server call per student. For 40 students the loop makes 40
                            // calls, one after another.
                            admin.insert_attendence_hight_wight();
                        } catch (IOException ex) {
                  
                        }
                      

                        // The first failing insert stops the loop. Rows before it have already
                        // been sent and are not undone here.
                        if (admin.log.error_code == 101) {
                            dlg.setVisible(false);
                            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                            return;
                        } else if (admin.log.error_code == 2) {
                            dlg.setVisible(false);
                            JOptionPane.showMessageDialog(null, "No data found" );
                            return;
                        } else if (admin.log.error_code != 0) {
                            dlg.setVisible(false);
                            JOptionPane.showMessageDialog(null, "something wrong" );
                            return;
                        }


                    }
             
                // This point is reached only when every student's insert ended with error_code 0.
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, " Excel Sheet Imported Successfully... ");
                return;
    }//GEN-LAST:event_jButton3ActionPerformed



    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Nimbus is applied only when it is installed. Otherwise the loop finds nothing and
            // the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Console_Attendence_And_Health.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Console_Attendence_And_Health.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Console_Attendence_And_Health.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Console_Attendence_And_Health.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread. Its constructor reads the admin
                // and glb objects from New_Login_MideRex.
                new Console_Attendence_And_Health().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton6;
    /**
     * Health mode (height and weight), which excludes consolidated attendance through the two
     * checkbox handlers.
     */
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * Term boxes that set attend_term to "TERM 1" or "TERM 2". They are enabled only while
     * attendance is ticked.
     */
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    /**
     * Student order boxes for alphabetical and roll-number order. The handlers keep at most one of
     * them ticked, and roll number wins.
     */
    private javax.swing.JCheckBox jCheckBox6;
    private javax.swing.JCheckBox jCheckBox7;
    /**
     * Detained-classes toggle. Changing it clears the class combo.
     */
    private javax.swing.JCheckBox jCheckBox8;
    /**
     * Class combo, filled by Load Classes. Index k maps to position k-1 of classid_lst,
     * batch_id_lst and ctype_lst.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Batch combo. Index 0 is "Select", and index k maps to batchid_lst.get(k-1).
     */
    private javax.swing.JComboBox jComboBox12;
    /**
     * Section combo, filled by Load Sections and emptied on any class change. Index k maps to
     * sec_id_lst.get(k-1).
     */
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Total working days for attendance export and import. It is enabled only while consolidated
     * attendance is ticked.
     */
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
