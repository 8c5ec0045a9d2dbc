/*
 * Runs a Swing screen where a warden browses and edits three nested levels: premises, the floors
 * of the chosen premise, and the flats of the chosen floor. Each level has a table, an entry
 * panel, an add button and an alter button. Every handler passes its inputs through the shared
 * ward.glbObj object, calls a ward method, and judges the outcome by ward.log.error_code. After a
 * change it refetches the lists and rebuilds that level's table, so table row i always matches
 * element i of the parallel glbObj lists. The selection indexes hostel_table_indx,
 * floor_table_indx and room_table_indx hold -1 when nothing is chosen, and choosing or clearing a
 * row at one level resets every level beneath it. The expected order is Get Premises, click a
 * premise, Get Floors, click a floor, Get Flat No, then click a flat to edit it.
 */
package miderex;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import tgwardenlibrary.TGWardenLibrary;

public class New_Warden_Hostel_Management extends javax.swing.JFrame 
{
   /**
    * Copied from a static field of New_Login_MideRex when the frame is built, so the login screen
    * must have set that field first; if it is null, the constructor fails at glb.populate_menu.
    */
   public glbUI glb=New_Login_MideRex.glb;    
   /**
    * Also copied from New_Login_MideRex, so every screen that reads that field works on the same
    * object. Its glbObj carries inputs, fetched lists and selections between this frame and the
    * ward calls, and its log carries the error_code each handler checks.
    */
   public TGWardenLibrary ward=New_Login_MideRex.ward; 
    /**
     * Builds the widgets, adds the shared menu, sizes the frame to the whole screen, and puts the
     * form into its starting state, in which only Get Premises can start a request.
     */
    public New_Warden_Hostel_Management()
    {
        initComponents();
        glb.populate_menu(this);
         setSize(Toolkit.getDefaultToolkit().getScreenSize());
       // This runs after initComponents, so it replaces the EXIT_ON_CLOSE set there. The window's
       // close control then does nothing, and the back arrow is the way to leave this screen.
       setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
         // glbObj is shared with other screens and may still hold row indexes from an earlier
         // visit. Setting all three to -1 makes Get Floors and Get Flat No refuse to run until a
         // fresh row is clicked here.
         ward.glbObj.hostel_table_indx=-1;
        ward.glbObj.floor_table_indx=-1;
        ward.glbObj.room_table_indx=-1;
        // The heading depends on warden_verticle. The value "non_academic" gives "Premises
        // Management" and any other value gives "Hostel Management", which replaces the text set
        // in initComponents.
        if(ward.glbObj.warden_verticle.equals("non_academic"))
        {
            jLabel1.setText("Premises Management");
        }
        else
        {
        jLabel1.setText("Hostel Management");
        }
        // Get Floors and Get Flat No stay disabled until a premise row and a floor row are
        // clicked. Add Premise stays disabled until Get Premises has run.
        jButton4.setEnabled(false);
        jButton6.setEnabled(false);
        jTextField74.setText("");
        jButton26.setEnabled(false);
        jButton27.setEnabled(false);
        
        jTextField75.setText("");
        jButton28.setEnabled(false);
        jButton29.setEnabled(false);
        
        jTextField76.setText("");
        jTextField77.setText("");
        jButton30.setEnabled(false);
        jButton31.setEnabled(false);
        
        
        
    }

    /**
     * Builds every widget and places it at fixed pixel coordinates with AbsoluteLayout inside one
     * scroll pane. Each listener only forwards its event to the matching handler method below.
     */
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jButton5 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        jLabel99 = new javax.swing.JLabel();
        jTextField74 = new javax.swing.JTextField();
        jButton26 = new javax.swing.JButton();
        jButton27 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jLabel100 = new javax.swing.JLabel();
        jLabel102 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jPanel4 = new javax.swing.JPanel();
        jLabel103 = new javax.swing.JLabel();
        jTextField75 = new javax.swing.JTextField();
        jButton28 = new javax.swing.JButton();
        jButton29 = new javax.swing.JButton();
        jLabel104 = new javax.swing.JLabel();
        jLabel105 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jPanel5 = new javax.swing.JPanel();
        jLabel106 = new javax.swing.JLabel();
        jTextField76 = new javax.swing.JTextField();
        jLabel107 = new javax.swing.JLabel();
        jTextField77 = new javax.swing.JTextField();
        jButton30 = new javax.swing.JButton();
        jButton31 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();

        // This setting is overwritten by the constructor, which calls setDefaultCloseOperation
        // after initComponents returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The icon is loaded from the classpath under /img, so the image file must be packaged
        // with the classes.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        // The back arrow is a label, not a button, so clicks reach it through a mouse listener and
        // its enabled state is checked by hand in jLabel2MouseClicked.
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(19, 11, -1, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("Hostel management");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(574, 24, 208, -1));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 66, 1420, 10));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton5.setText("Get Premises");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 17, 135, -1));

        // The canEdit array needs one entry per column, because isCellEditable indexes it by
        // column number. With every entry false, the premise name can only change through the
        // entry field and Alter.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Premise Name "
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A mouse click selects a premise, and any key press on the table clears the selection
        // (see jTable1KeyPressed).
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        // keyPressed does not look at which key was pressed, so even an arrow key or Tab on this
        // table drops the premise selection and everything below it.
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 53, 432, 168));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel99.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel99.setForeground(new java.awt.Color(255, 255, 255));
        jLabel99.setText("Enter the Premise Name :");
        jPanel3.add(jLabel99, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 44, -1, -1));

        // This listener forwards Enter in the premise field to an empty handler, so pressing Enter
        // does not add or alter anything.
        jTextField74.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField74ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField74, new org.netbeans.lib.awtextra.AbsoluteConstraints(182, 38, 149, 31));

        jButton26.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton26.setText("Add Premise");
        jButton26.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton26ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton26, new org.netbeans.lib.awtextra.AbsoluteConstraints(42, 87, 265, -1));

        jButton27.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton27.setText("Alter Premise Name");
        jButton27.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton27ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton27, new org.netbeans.lib.awtextra.AbsoluteConstraints(42, 130, 265, -1));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(488, 53, 370, 169));

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Hostel.png"))); // NOI18N
        jLabel3.setText("jLabel3");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(987, 53, 164, 169));

        jLabel100.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel100.setForeground(new java.awt.Color(255, 255, 255));
        jLabel100.setText("Selected Premise:");
        jPanel2.add(jLabel100, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 253, -1, -1));

        jLabel102.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel102.setForeground(new java.awt.Color(255, 255, 255));
        jLabel102.setText("--");
        jPanel2.add(jLabel102, new org.netbeans.lib.awtextra.AbsoluteConstraints(123, 253, 93, -1));

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Get Floors");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(264, 249, 142, -1));

        // A single column again, filled by add_into_floor_table in the order of
        // premi_floorname_lst.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Floor Name"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 301, 435, 172));

        jPanel4.setBackground(new java.awt.Color(0, 153, 153));
        jPanel4.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel103.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel103.setForeground(new java.awt.Color(255, 255, 255));
        jLabel103.setText("Enter the Floor Name:");
        jPanel4.add(jLabel103, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 39, -1, -1));
        jPanel4.add(jTextField75, new org.netbeans.lib.awtextra.AbsoluteConstraints(183, 25, 149, 31));

        jButton28.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton28.setText("Add Floor To Premise");
        jButton28.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton28ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton28, new org.netbeans.lib.awtextra.AbsoluteConstraints(49, 74, 271, -1));

        jButton29.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton29.setText("Alter Floor Name");
        jButton29.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton29ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton29, new org.netbeans.lib.awtextra.AbsoluteConstraints(49, 122, 271, -1));

        jPanel2.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(488, 301, 374, 170));

        jLabel104.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel104.setForeground(new java.awt.Color(255, 255, 255));
        jLabel104.setText("Selected Floor:");
        jPanel2.add(jLabel104, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 480, -1, -1));

        jLabel105.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel105.setForeground(new java.awt.Color(255, 255, 255));
        jLabel105.setText("--");
        jPanel2.add(jLabel105, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 480, 93, -1));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Get Flat No");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 480, 154, -1));

        // Three columns. add_into_room_table fills them with the flat name, the description and
        // the status word, in that order; canEdit below has three entries to match.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Flat Name/No   ", "Description", "Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jTable3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable3KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel2.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 520, 433, 240));

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel106.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel106.setForeground(new java.awt.Color(255, 255, 255));
        jLabel106.setText("Enter the Flat Name/No:");
        jPanel5.add(jLabel106, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 43, -1, -1));
        jPanel5.add(jTextField76, new org.netbeans.lib.awtextra.AbsoluteConstraints(187, 37, 149, 31));

        jLabel107.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel107.setForeground(new java.awt.Color(255, 255, 255));
        jLabel107.setText("Enter Description:");
        jPanel5.add(jLabel107, new org.netbeans.lib.awtextra.AbsoluteConstraints(27, 86, -1, -1));

        // This key listener forwards to an empty handler, so typing in the description field is
        // not filtered. The flat handlers check that text only when a button is pressed.
        jTextField77.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField77KeyTyped(evt);
            }
        });
        jPanel5.add(jTextField77, new org.netbeans.lib.awtextra.AbsoluteConstraints(187, 80, 149, 31));

        jButton30.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton30.setText("Add Flat Details");
        jButton30.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton30ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton30, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 160, 271, -1));

        jButton31.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton31.setText("Alter Flat Name ");
        jButton31.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton31ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton31, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 200, 271, -1));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Select Status :");
        jPanel5.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 130, -1, -1));

        // Sold and Un Sold act as a pair that allows at most one tick: each box's handler unticks
        // the other. The flat handlers turn Sold into status code "1" and Un Sold into "2".
        jCheckBox1.setText("Sold");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 130, 60, -1));

        jCheckBox2.setText("Un Sold");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 130, 70, -1));

        jPanel2.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 520, 374, 240));

        // The inner panel has a fixed size of 1171 by 800 at an absolute position. The enclosing
        // scroll pane is what keeps it reachable on screens smaller than that.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(32, 94, 1171, 800));

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane gets a fixed width of 1361 and stretches vertically with the frame.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 1361, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1017, Short.MAX_VALUE)
        );

        // pack sizes the frame to the layout, but the constructor then calls setSize with the full
        // screen size, which takes over.
        pack();
    }

    /**
     * Opens the welcome screen and hides this one. The frame is hidden, not disposed, so it stays
     * in memory.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) 
    {
       // A disabled label still receives mouse events, so this guard is what stops a second click
       // from opening a second welcome screen. The label is disabled right after the first click
       // passes the guard.
       if(!jLabel2.isEnabled())
       {
         return;  
       }
       jLabel2.setEnabled(false);
        New_Hostel_Welcome obj=new New_Hostel_Welcome();
        obj.setVisible(true);
        setVisible(false);
        
    }

    /**
     * Loads the premise list and resets the whole form. Any floor or flat rows on screen belonged
     * to the previous list, so they are cleared and the entry panels return to add mode.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        // ids_only is set to true just before the fetch.
        ward.glbObj.ids_only=true;
        try 
        {
            // An IOException is only logged and does not stop the handler. The result is then
            // judged solely by ward.log.error_code.
            ward.get_added_hostels_for_institute();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
         // Code 101 is reported as a lost connection, and the tables are left exactly as they
         // were.
         if(ward.log.error_code==101)
         {
             JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
             return;
         } 
         // Code 2 means no premises were found. Add Premise is still enabled so that the first
         // premise can be created from the empty state.
         if(ward.log.error_code==2)
         {
             jButton26.setEnabled(true);
             jButton27.setEnabled(false);
             jTextField74.setText("");
             JOptionPane.showMessageDialog(null, "No Hostels Found");
             return;
               
         }
         ward.log.println("hostel id list ---------"+ward.glbObj.premi_hostelid_lst);
         ward.log.println("hostel name list========"+ward.glbObj.premi_hostelname_lst);
         // On success the entry panels for all three levels return to add mode and both check
         // boxes are cleared.
         jButton26.setEnabled(true);
             jButton27.setEnabled(false);
             jTextField74.setText("");
             jLabel105.setText("");
        
  
        jTextField75.setText("");
        jButton28.setEnabled(false);
        jButton29.setEnabled(false);
        
        jTextField76.setText("");
        jTextField77.setText("");
        jCheckBox1.setSelected(false);
        jCheckBox2.setSelected(false);
        jButton30.setEnabled(false);
        jButton31.setEnabled(false);
             
             
         
         // Rows are removed from the front one at a time until the model is empty. The floor table
         // and the flat table are cleared the same way.
         DefaultTableModel model=(DefaultTableModel)jTable2.getModel();
         while(model.getRowCount()>0)
         {
          model.removeRow(0); 
         }
         
        DefaultTableModel model3=(DefaultTableModel)jTable3.getModel();
         while(model3.getRowCount()>0)
         {
          model3.removeRow(0); 
         }
         
        // Rebuilds the premise table from premi_hostelid_lst and premi_hostelname_lst, which the
        // fetch above has just refilled.
        add_into_hostel_table(); 
         
    }

    /**
     * rowAtPoint turns the click position into a view row index, and that index is used directly
     * against the glbObj lists. This works because add_into_hostel_table adds rows in list order
     * and the table is not sorted. For example, a click on the third row gives index 2, so the id
     * and name come from element 2 of each list.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        ward.glbObj.hostel_table_indx=jTable1.rowAtPoint(evt.getPoint());
        ward.log.println("hostel id list ---------"+ward.glbObj.premi_hostelid_lst);
         ward.log.println("hostel name list========"+ward.glbObj.premi_hostelname_lst);
        // These two values are what the later floor calls in this class leave in glbObj as the
        // chosen premise. Alter Premise is enabled only here, so a rename always has a stored
        // selected_hostelid.
        ward.glbObj.selected_hostelid=ward.glbObj.premi_hostelid_lst.get(ward.glbObj.hostel_table_indx).toString();
        ward.glbObj.selected_hostelname=ward.glbObj.premi_hostelname_lst.get(ward.glbObj.hostel_table_indx).toString();
        // The name is copied into the entry field so it can be edited in place. Add Premise is
        // disabled and Alter Premise enabled to match.
        jTextField74.setText(ward.glbObj.selected_hostelname);
        jButton26.setEnabled(false);
        jButton27.setEnabled(true);
        // A black selection background marks an active choice. A key press on the table turns it
        // back to gray.
        jTable1.setSelectionBackground(Color.BLACK);
        jButton4.setEnabled(true);
        jLabel102.setText(ward.glbObj.selected_hostelname);
        
        // Floors and flats on screen belonged to the premise chosen before. They are cleared along
        // with the floor selection, so Get Flat No cannot run with a floor from another premise.
        DefaultTableModel model=(DefaultTableModel)jTable2.getModel();
        while(model.getRowCount()>0)
        {
            model.removeRow(0);
        }
        model=(DefaultTableModel)jTable3.getModel();
        while(model.getRowCount()>0)
        {
            model.removeRow(0);
        }
        jTextField75.setText("");
        jLabel105.setText("");
        ward.glbObj.floor_table_indx=-1;
        ward.glbObj.selected_floorid="";
        ward.glbObj.selected_floorname="";
        jButton6.setEnabled(false);
        // Add Floor is enabled at once, so a floor can be added to this premise before its
        // existing floors are fetched.
        jButton28.setEnabled(true);
        jButton29.setEnabled(false);
        jTextField76.setText("");
        jTextField77.setText("");
        jButton30.setEnabled(false);
        jButton31.setEnabled(false);
        
        
        
       
        
    }

    /**
     * Clears the premise selection and everything that depends on it, leaving the premise panel in
     * add mode and the floor and flat panels disabled.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
       // With the index back at -1, Get Floors and Get Flat No both refuse to run until another
       // premise row is clicked.
       ward.glbObj.hostel_table_indx=-1;
        ward.log.println("hostel id list ---------"+ward.glbObj.premi_hostelid_lst);
         ward.log.println("hostel name list========"+ward.glbObj.premi_hostelname_lst);
        ward.glbObj.selected_hostelid="";
        ward.glbObj.selected_hostelname="";
        jTextField74.setText("");
        jButton26.setEnabled(true);
        jButton27.setEnabled(false);
        jButton4.setEnabled(false);
        jLabel102.setText("");
        
        DefaultTableModel dm = (DefaultTableModel)jTable2.getModel(); 
        while(dm.getRowCount()>0) 
        {
        dm.removeRow(0); 
        }
        jTextField75.setText("");
        jButton28.setEnabled(false);
        jButton29.setEnabled(false);
        
        jButton6.setEnabled(false);
        jLabel105.setText("");
        dm = (DefaultTableModel)jTable3.getModel(); 
        while(dm.getRowCount()>0) 
        {
        dm.removeRow(0); 
        }
        jTextField76.setText("");
        jTextField77.setText("");
        jButton30.setEnabled(false);
        jButton31.setEnabled(false);
        // A gray selection background shows that the highlighted row is no longer the active
        // choice.
        jTable1.setSelectionBackground(Color.gray);
        
        
        
    }

    /**
     * This handler is empty, so pressing Enter in the premise field has no effect.
     */
    private void jTextField74ActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    

    /**
     * Adds a premise in four steps: reject an empty name, refuse a name that already exists,
     * insert it, then refetch and rebuild the table. Each step stops at the first failing
     * error_code, so a refused or failed insert never reaches the refetch.
     */
    private void jButton26ActionPerformed(java.awt.event.ActionEvent evt) 
    {
        ward.glbObj.hostelname=jTextField74.getText().toString();
        if(ward.glbObj.hostelname.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter All The Fields");
            return;
        }
         //for check duplicate start
         ward.glbObj.dup_hostel_name=true;
           try 
           {
               // The check's result is read back from dup_hostel_count below as a string count.
               ward.check_duplicate_division();
           } 
           catch (IOException ex)
           {
               Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
           }
           if(ward.log.error_code==101)
           {
              JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
              return;
           }
           // Code 2 stops the add with "No Data Found". Any other non-zero code stops it with a
           // database message. Only code 0 reaches the count.
           if(ward.log.error_code==2)
           {
              JOptionPane.showMessageDialog(null, "No Data Found");
              return;
           }
           if(ward.log.error_code!=0)
           {
              JOptionPane.showMessageDialog(null, "Something Went Wrong With DB");
              return;
           }
           
           ward.log.println("glbObj.dup_hostel_count=="+ward.glbObj.dup_hostel_count);
           // For example, "0" lets the add go ahead, while "1" means that name is already taken
           // and the add stops here.
           int count= Integer.parseInt(ward.glbObj.dup_hostel_count);
           if(count>0)
           {
              JOptionPane.showMessageDialog(null, "Already Hostel Name Exists... Please Give Different Name");
              return;
           } 
         ward.glbObj.dup_hostel_name=false;
        try 
        {
            // The insert takes the new name from ward.glbObj.hostelname, set from the entry field
            // at the start of this handler.
            ward.add_hostel_to_institute();
        } 
        catch (IOException ex)
       {
        Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Any non-zero code after the insert stops the handler before the refetch, so the table is
        // not rebuilt from stale lists.
        if(ward.log.error_code==101)
        {
        JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
        return;
        }
         if(ward.log.error_code!=0)
        {
        JOptionPane.showMessageDialog(null, "Something Went Wrong With DB");
       return;
       }
       // Refetches the premise list so the new premise appears in the table with its id at the
       // matching index.
       ward.glbObj.ids_only=true;
        try {
            ward.get_added_hostels_for_institute();
        } catch (IOException ex) {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
         if(ward.log.error_code==101)
         {
             JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
             return;
         }
         if(ward.log.error_code==2)
         {
             JOptionPane.showMessageDialog(null, "No Hostels Found");
             return;

         }
         ward.log.println("hostel id list ---------"+ward.glbObj.premi_hostelid_lst);
         ward.log.println("hostel name list========"+ward.glbObj.premi_hostelname_lst);
         jButton26.setEnabled(true);
             jButton27.setEnabled(false);
             jTextField74.setText("");
             // The rebuild below replaces every row, so any old row index would point at the wrong
             // premise; it is reset to -1.
             ward.glbObj.hostel_table_indx=-1;
        
         
         // The whole table is rebuilt so that row i matches premise id i of the refetched lists.
         add_into_hostel_table();
         JOptionPane.showMessageDialog(null, "Created Successfully");

    }

    /**
     * Renames the selected premise. It repeats the empty-name check and the duplicate-name check
     * from Add Premise, then calls the alter method and refetches. The premise being changed is
     * the one whose id the last row click stored in selected_hostelid.
     */
    private void jButton27ActionPerformed(java.awt.event.ActionEvent evt) 
    {
         ward.glbObj.hostelname=jTextField74.getText().toString();
        if(ward.glbObj.hostelname.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter All The Fields");
            return;
        }
         //for check duplicate start
         ward.glbObj.dup_hostel_name=true;
           try 
           {
               ward.check_duplicate_division();
           } 
           catch (IOException ex)
           {
               Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
           }
           if(ward.log.error_code==101)
           {
              JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
              return;
           }
           if(ward.log.error_code==2)
           {
              JOptionPane.showMessageDialog(null, "No Data Found");
              return;
           }
           if(ward.log.error_code!=0)
           {
              JOptionPane.showMessageDialog(null, "Something Went Wrong With DB");
              return;
           }
           
           // The same count rule as in Add Premise applies: any count above zero refuses the new
           // name.
           ward.log.println("glbObj.dup_hostel_count=="+ward.glbObj.dup_hostel_count);
           int count= Integer.parseInt(ward.glbObj.dup_hostel_count);
           if(count>0)
           {
              JOptionPane.showMessageDialog(null, "Already Hostel Name Exists... Please Give Different Name");
              return;
           } 
         ward.glbObj.dup_hostel_name=false;

        try 
        {
            // The alter call reads the new name from ward.glbObj.hostelname, set from the entry
            // field above.
            ward.alter_hostel_to_institute();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        // After the alter, only code 101 stops the handler; the refetch below then sets error_code
        // afresh.
        if(ward.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        try {
            // Refetches so the table shows the new name at the same list index as its id.
            ward.get_added_hostels_for_institute();
        } catch (IOException ex) {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
         if(ward.log.error_code==101)
         {
             JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
             return;
         }
         if(ward.log.error_code==2)
         {
             JOptionPane.showMessageDialog(null, "No Hostels Found");
             return;

         }
         ward.log.println("hostel id list ---------"+ward.glbObj.premi_hostelid_lst);
         ward.log.println("hostel name list========"+ward.glbObj.premi_hostelname_lst);
         jButton26.setEnabled(true);
             jButton27.setEnabled(false);
             jTextField74.setText("");
             // The premise selection is dropped and the "Selected Premise" label is blanked, so
             // Get Floors refuses to run until a row is clicked again.
             ward.glbObj.hostel_table_indx=-1;
             jLabel102.setText("");
         
         add_into_hostel_table();
         JOptionPane.showMessageDialog(null, "Updated Successfully");

    }

    /**
     * Loads the floors of the chosen premise into the floor table and puts the floor panel into
     * add mode.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        ward.glbObj.ids_only=true;
        // -1 means no premise row has been clicked since Get Premises ran, or a key press on the
        // premise table cleared the choice.
        if(ward.glbObj.hostel_table_indx==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Select Premises Name from tbale...");
            return;
        }
        try
        {
            // The premise is the one the last row click stored in ward.glbObj; only the returned
            // lists are read here.
            ward.get_added_floors_to_the_hostel();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 means the premise has no floors yet. Add Floor is enabled so the first floor can
        // be created.
        if(ward.log.error_code==2)
        {
            jButton28.setEnabled(true);
            jButton29.setEnabled(false);
            jTextField75.setText("");
            JOptionPane.showMessageDialog(null, "No Floors Found");
            return;
            
        }
        jButton28.setEnabled(true);
            jButton29.setEnabled(false);
            jTextField75.setText("");
        
        // Rebuilds the floor table so that its row i matches element i of premi_floorid_lst and
        // premi_floorname_lst.
        add_into_floor_table();
        
        
        
    }

    /**
     * Maps the clicked row to the floor lists the same way the premise table does, e.g. the first
     * row gives index 0 in premi_floorid_lst and premi_floorname_lst.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt)
    {
        ward.glbObj.floor_table_indx=jTable2.rowAtPoint(evt.getPoint());
        ward.glbObj.selected_floorid=ward.glbObj.premi_floorid_lst.get(ward.glbObj.floor_table_indx).toString();
        ward.glbObj.selected_floorname=ward.glbObj.premi_floorname_lst.get(ward.glbObj.floor_table_indx).toString();
        // The floor name goes into the entry field so it can be edited in place. Add Floor is
        // disabled and Alter Floor enabled.
        jTextField75.setText(ward.glbObj.selected_floorname);
        jButton28.setEnabled(false);
        jButton29.setEnabled(true);
        jTable2.setSelectionBackground(Color.BLACK);
        jButton6.setEnabled(true);
        jLabel105.setText(ward.glbObj.selected_floorname);
        // Any flats on screen belonged to the previously chosen floor, so the flat table is
        // emptied. Add Flat is enabled right away for the new floor.
        DefaultTableModel model=(DefaultTableModel)jTable3.getModel();
        while(model.getRowCount()>0)
        {
             model.removeRow(0);
        }
        
        
        jTextField76.setText("");
        jTextField77.setText("");
        jButton30.setEnabled(true);
        jButton31.setEnabled(false);
        
        
        
    }
            
    /**
     * Clears the floor selection and the flat level below it. The floor table's rows stay, but Get
     * Flat No refuses to run until a floor is clicked again.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) 
    {
        ward.glbObj.floor_table_indx=-1;
        ward.glbObj.selected_floorid="";
        ward.glbObj.selected_floorname="";
        jTextField75.setText("");
        jButton28.setEnabled(false);
        jButton29.setEnabled(false);
        jTable2.setSelectionBackground(Color.gray);
        
        jButton6.setEnabled(false);
        jLabel105.setText("");
        jTextField76.setText("");
        jTextField77.setText("");
        jButton30.setEnabled(false);
        jButton31.setEnabled(false);
        
        DefaultTableModel dm = (DefaultTableModel)jTable3.getModel(); 
        while(dm.getRowCount()>0) 
        {
        dm.removeRow(0); 
        }
        
        
        
        
        
        
        
    }

    /**
     * Adds a floor to the chosen premise, then refetches and rebuilds the floor table. There is no
     * duplicate-name check at this level.
     */
    private void jButton28ActionPerformed(java.awt.event.ActionEvent evt) 
    {
        ward.glbObj.floor_name=jTextField75.getText().toString();
        if(ward.glbObj.floor_name.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter the Floor Name!!");
            return;
            
        }
        try 
        {
            // The insert reads the floor name from ward.glbObj.floor_name, set from the entry
            // field above.
            ward.insert_floor_to_selected_hostel();
        } 
        catch (IOException ex)
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Any non-zero code stops the handler before the refetch, so a failed insert never
        // rebuilds the table.
        if(ward.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong With DB");
            return;
        }
        try 
        {
            // Refetches so the new floor appears with its id at the matching list index.
            ward.get_added_floors_to_the_hostel();
        } 
        catch (IOException ex)
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 on the refetch leaves the table and the entry field as they were.
        if(ward.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No Floors Found");
            return;
            
        }
        jTextField75.setText("");
        jButton28.setEnabled(true);
        jButton29.setEnabled(false);
        // The rebuild replaces every row, so the old index would no longer match; it is reset to
        // -1.
        ward.glbObj.floor_table_indx=-1;
        
        // The whole floor table is rebuilt so that row i matches floor id i of the refetched lists.
        add_into_floor_table();
        JOptionPane.showMessageDialog(null, "Created Successfully");
        
        
    }

    /**
     * Renames the floor whose id the last row click stored in selected_floorid, then refetches and
     * rebuilds the table.
     */
    private void jButton29ActionPerformed(java.awt.event.ActionEvent evt) 
    {
         ward.glbObj.floor_name=jTextField75.getText().toString();
        if(ward.glbObj.floor_name.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Enter the Floor Name!!");
            return;
            
        }
        try 
        {
            // The alter call reads the new name from ward.glbObj.floor_name.
            ward.alter_floor_to_selected_hostel();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        // After the alter, only code 101 stops the handler; the refetch below sets error_code
        // again.
        if(ward.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        try 
        {
            ward.get_added_floors_to_the_hostel();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(ward.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No Floors Found");
            return;
            
        }
        
            jButton28.setEnabled(true);
            jButton29.setEnabled(false);
            jTextField75.setText("");
            // Clearing the index and the "Selected Floor" label means Get Flat No needs a new
            // floor click after every rename.
            ward.glbObj.floor_table_indx=-1;
            jLabel105.setText("");
            add_into_floor_table();
            JOptionPane.showMessageDialog(null, "Updated Successfully");
     
        
        
        
    
    }

    /**
     * Loads the flats of the chosen floor and puts the flat panel into add mode. Both a premise
     * and a floor must be chosen first.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) 
    {
        if(ward.glbObj.hostel_table_indx==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Select Premises Name from tbale...");
            return;
        }
         // The floor index is reset to -1 by a premise click, a key press on either table, and
         // every floor add or rename. Each of those needs a fresh floor click before this runs.
         if(ward.glbObj.floor_table_indx==-1)
        {
            JOptionPane.showMessageDialog(null, "Please Select Floor Name tbale...");
            return;
        }
        ward.glbObj.ids_only=true;
        try 
        {
            ward.get_added_rooms_to_floor();
        } 
        catch (IOException ex) 
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Code 2 means the floor has no flats yet. Add Flat is enabled and both entry fields are
        // cleared so the first flat can be entered.
        if(ward.log.error_code==2)
        {
            jButton30.setEnabled(true);
            jButton31.setEnabled(false);
            jTextField76.setText("");
            jTextField77.setText("");
            JOptionPane.showMessageDialog(null, "No Rooms Found");
            return;
            
        }
        jButton30.setEnabled(true);
            jButton31.setEnabled(false);
            jTextField76.setText("");
            jTextField77.setText("");
        
        // Rebuilds the flat table from the four parallel flat lists that the fetch refilled.
        add_into_room_table();
        
        
       
        
        
        
        
       
        
        
    }

    /**
     * Maps the clicked row to the four parallel flat lists (ids, names, descriptions and status
     * codes) at the same index, then loads the form for editing. For example, a click on the
     * second row reads element 1 of each list.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) 
    {
        ward.glbObj.room_table_indx=jTable3.rowAtPoint(evt.getPoint());
        ward.glbObj.selected_roomid=ward.glbObj.premi_flatid_lst.get(ward.glbObj.room_table_indx).toString();
        ward.glbObj.selected_roomname=ward.glbObj.premi_flat_name_lst.get(ward.glbObj.room_table_indx).toString();
        ward.glbObj.selected_desc=ward.glbObj.premi_descr_lst.get(ward.glbObj.room_table_indx).toString();
        ward.glbObj.selected_stat=ward.glbObj.premi_stat_lst.get(ward.glbObj.room_table_indx).toString();
        // Status "3", shown as "On Rent" in the table, cannot be edited here. The selection is
        // undone, the index goes back to -1 and the form returns to add mode before the handler
        // returns.
        if(ward.glbObj.selected_stat.equals("3"))
        {
             JOptionPane.showMessageDialog(null, "Can't Update...");
            jTable3.clearSelection();
             ward.glbObj.room_table_indx=-1;
            jCheckBox1.setSelected(false);
            jCheckBox2.setSelected(false);
            jButton30.setEnabled(true);
            jButton31.setEnabled(false);
            
            jTextField76.setText("");
            jTextField77.setText("");
            
            return;
        }  
        // "1" ticks Sold. Every other code that gets this far, such as "2", ticks Un Sold.
        if(ward.glbObj.selected_stat.equals("1"))
        {
            jCheckBox1.setSelected(true);
            jCheckBox2.setSelected(false);
            
        }
        else
        {
            jCheckBox2.setSelected(true);
            jCheckBox1.setSelected(false);
            
        }
        // The name and description fields are filled from the chosen row. Add Flat is disabled and
        // Alter Flat enabled, so the next change targets selected_roomid.
        jTextField76.setText(ward.glbObj.selected_roomname);
        jTextField77.setText(ward.glbObj.selected_desc);
        jButton30.setEnabled(false);
        jButton31.setEnabled(true);
        jTable3.setSelectionBackground(Color.BLACK);
        
    }

    /**
     * Clears the flat selection and returns the panel to add mode. The check boxes keep their
     * ticks.
     */
    private void jTable3KeyPressed(java.awt.event.KeyEvent evt) {
        ward.glbObj.room_table_indx=-1;
        ward.glbObj.selected_roomid="";
        ward.glbObj.selected_roomname="";
        ward.glbObj.selected_desc="";
        ward.glbObj.selected_stat="";
        jTextField76.setText("");
        jTextField77.setText("");
        jButton30.setEnabled(true);
        jButton31.setEnabled(false);
        jTable3.setSelectionBackground(Color.gray);
        
    }

    /**
     * This handler is empty, so keystrokes in the description field are accepted as typed.
     */
    private void jTextField77KeyTyped(java.awt.event.KeyEvent evt) 
    {
        
    }

    /**
     * Adds a flat to the chosen floor. The checks run in a fixed order, each stopping at the first
     * failure: a non-empty name, a non-empty second field, a whole number that is not zero, and
     * one status box ticked. The text from jTextField77 is stored in glbObj.bedcount.
     */
    private void jButton30ActionPerformed(java.awt.event.ActionEvent evt) {
        ward.glbObj.roomname=jTextField76.getText().toString();
        ward.glbObj.bedcount=jTextField77.getText().toString();
        if(ward.glbObj.roomname.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Eneter the room name");
            return;
        }
        if(ward.glbObj.bedcount.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Eneter the number of beds");
            return;
        }
        // Text that is not a whole number is refused with a message. For example,
        // "4" gives 4 and "0" is rejected below.
        Integer bedcount=parse_count(ward.glbObj.bedcount);
        if(bedcount==null)
        {
            return;
        }
        if(bedcount==0)
        {
           JOptionPane.showMessageDialog(null, "Zero beds cannot be inserted");
            return; 
        } 
        // Zero ticks is refused. The check box handlers keep at most one ticked, so one of the two
        // branches below sets the code.
        if(!(jCheckBox1.isSelected()||jCheckBox2.isSelected()))
            {
                 JOptionPane.showMessageDialog(null, "Please Select Status");
                 return;
            }
        // Sold becomes "1" and Un Sold becomes "2", the same codes add_into_room_table turns back
        // into words.
        if(jCheckBox1.isSelected()) 
            {
                ward.glbObj.selected_stat="1"; 
            }
            if(jCheckBox2.isSelected()) 
            {
                ward.glbObj.selected_stat="2";
            }
        try
        {
            // The insert reads roomname, bedcount and selected_stat from ward.glbObj, all set
            // above.
            ward.add_room_to_selected_floor();
        } 
        catch (IOException ex)
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Any non-zero code stops the handler before the refetch.
        if(ward.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something Went Wrong With DB");
            return;
        }
        ward.glbObj.ids_only=true;
        try 
        {
            // Refetches so the new flat appears with its id, description and status at the
            // matching list index.
            ward.get_added_rooms_to_floor();
        }
        catch (IOException ex) 
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(ward.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No Rooms Found");
            return;
        } 
        
        jTextField76.setText("");
        jTextField77.setText("");
        
        jButton30.setEnabled(true);
        jButton31.setEnabled(false);
        jCheckBox1.setSelected(false);
        jCheckBox2.setSelected(false);
        
        // The rebuild replaces every row, so the old row index is reset to -1.
        ward.glbObj.room_table_indx=-1;
        
        // The whole flat table is rebuilt so that row i matches flat id i of the refetched lists.
        add_into_room_table();
        JOptionPane.showMessageDialog(null, "Created Successfully");
        
        
        
        
        
    }

    /**
     * Changes the flat whose id the last row click stored in selected_roomid. It runs the same
     * checks as Add Flat plus one more: selected_stat must be non-empty. That value is set by a
     * row click and emptied by a key press on the flat table.
     */
    private void jButton31ActionPerformed(java.awt.event.ActionEvent evt) 
    {
         ward.glbObj.roomname=jTextField76.getText().toString();
        ward.glbObj.bedcount=jTextField77.getText().toString();
        if(ward.glbObj.roomname.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Eneter the room name");
            return;
        }
        // This check runs before the check box test, so a selection already cleared by a key press
        // is refused here.
        if(ward.glbObj.selected_stat.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Eneter the Status");
            return;
        }
        if(ward.glbObj.bedcount.length()==0)
        {
            JOptionPane.showMessageDialog(null, "Please Eneter the number of beds");
            return;
        }
        Integer bedcount=parse_count(ward.glbObj.bedcount);
        if(bedcount==null)
        {
            return;
        }
        if(bedcount==0)
        {
           JOptionPane.showMessageDialog(null, "Zero beds cannot be inserted");
            return; 
        } 
        if(!(jCheckBox1.isSelected()||jCheckBox2.isSelected()))
            {
                 JOptionPane.showMessageDialog(null, "Please Select Status");
                 return;
            }
        // The else branch gives "2" because the test above guarantees that, if Sold is not ticked,
        // Un Sold is.
        if(jCheckBox1.isSelected()) 
            {
                ward.glbObj.selected_stat="1"; 
            }
            else
            {
               ward.glbObj.selected_stat="2"; 
            }
        
        try 
        {
            // The alter call reads roomname, bedcount and selected_stat from ward.glbObj.
            ward.alter_room_to_selected_floor();
        } 
        catch (IOException ex)
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        // After the alter, only code 101 stops the handler; the refetch below sets error_code
        // afresh.
        if(ward.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        ward.glbObj.ids_only=true;
        try
        {
            ward.get_added_rooms_to_floor();
        } 
        catch (IOException ex)
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(ward.log.error_code==101)
        {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(ward.log.error_code==2)
        {
            JOptionPane.showMessageDialog(null, "No Rooms Found");
            return;
        } 
        jButton30.setEnabled(true);
            jButton31.setEnabled(false);
            jTextField76.setText("");
            jTextField77.setText("");
            jCheckBox1.setSelected(false);
            jCheckBox2.setSelected(false);
            
           // The rebuild replaces every row, so the old index is reset and a new row click is
           // needed before another alter.
           ward.glbObj.room_table_indx=-1;
            
            add_into_room_table();
            JOptionPane.showMessageDialog(null, "Updated Successfully");
             
        
       
        
    
    }

    /**
     * Ticking Sold unticks Un Sold, so at most one status box is ticked at a time.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) 
    {
       if(jCheckBox1.isSelected()) 
       {
           jCheckBox2.setSelected(false);
       }  
       else
       {
           jCheckBox1.setSelected(false);
       }
    }

    /**
     * Ticking Un Sold unticks Sold, the mirror of the Sold handler.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        if(jCheckBox2.isSelected()) 
       {
           jCheckBox1.setSelected(false);
       }  
        else
       {
           jCheckBox1.setEnabled(true);
       }
        
    }

    /**
     * Empties the premise table, then adds one row per element of premi_hostelid_lst, showing the
     * name at the same index. The loop bound comes from the id list, so the name list must be at
     * least as long. For example, two ids and names "A" and "B" give two rows, "A" then "B".
     */
    public void add_into_hostel_table() 
    {
        DefaultTableModel model= (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0)
        {
            model.removeRow(0);
        }
            for (int i = 0; i < ward.glbObj.premi_hostelid_lst.size(); i++) 
            {
                
                model.addRow(new Object[]{ward.glbObj.premi_hostelname_lst.get(i).toString()});
            }
        
    }
    /**
     * Appends ward.glbObj.hostelname as a new last row without clearing the table or changing any
     * glbObj list.
     */
    public void add_row_to_hostel_table() 
    {
        ward.log.println("Table model-====" );
        DefaultTableModel model= (DefaultTableModel) jTable1.getModel();
        model.addRow(new Object[]{ward.glbObj.hostelname});
    }
    /**
     * Rebuilds the floor table the same way as the premise table. The loop bound comes from
     * premi_floorid_lst, and the names are read at the same index from premi_floorname_lst.
     */
    public void add_into_floor_table()
    {
        DefaultTableModel model= (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0)
        {
            model.removeRow(0);
        }
            for (int i = 0; i < ward.glbObj.premi_floorid_lst.size(); i++) 
            {
                
                model.addRow(new Object[]{ward.glbObj.premi_floorname_lst.get(i).toString()});
            }
        
        
        
    }
    /**
     * Appends ward.glbObj.floor_name as a new last row without clearing the table or changing the
     * floor lists.
     */
    public void add_row_to_floor_table()
    {
        ward.log.println("Table model-====" );
        DefaultTableModel model= (DefaultTableModel) jTable2.getModel();
        model.addRow(new Object[]{ward.glbObj.floor_name});
        
        
    }
    /**
     * Appends one flat row without a rebuild. It first overwrites selected_stat with the display
     * word "Sold" or "Unsold" in place of the numeric code, and puts bedcount in the Description
     * column.
     */
    public void add_row_into_room_table()
    {
        DefaultTableModel model= (DefaultTableModel) jTable3.getModel();
        if(jCheckBox1.isSelected()) 
        {
            ward.glbObj.selected_stat="Sold";
            ward.log.println("ward.glbObj.selected_stat=="+ward.glbObj.selected_stat);
        }
        
            if(jCheckBox2.isSelected()) 
            {
                ward.glbObj.selected_stat="Unsold";
                ward.log.println("ward.glbObj.selected_stat=="+ward.glbObj.selected_stat);
        }
                
        model.addRow(new Object[]{ward.glbObj.roomname,ward.glbObj.bedcount,ward.glbObj.selected_stat});
        
        
    }
    /**
     * Rebuilds the flat table. For each element of premi_flatid_lst it reads the name, description
     * and status code at the same index and turns the code into a word: "1" becomes Sold, "3"
     * becomes On Rent, and anything else becomes UnSold. For example, codes "1", "2", "3" show as
     * Sold, UnSold, On Rent.
     */
    public void add_into_room_table()
    {
        
        DefaultTableModel model= (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0)
        {
            model.removeRow(0);
        }
            for (int i = 0; i < ward.glbObj.premi_flatid_lst.size(); i++) 
            { 
                String stat=ward.glbObj.premi_stat_lst.get(i).toString();
                if(stat.equals("1"))
                {
                    stat="Sold";
                }
                else if(stat.equals("3"))
                {
                    stat="On Rent";
                }
                else
                {
                    stat="UnSold";
                }
                model.addRow(new Object[]{ward.glbObj.premi_flat_name_lst.get(i).toString(),
                ward.glbObj.premi_descr_lst.get(i).toString(),stat});
            }
        
        
        
        
    }
    // the bed count typed in the description field, or null after a message when it is not a whole number
    private Integer parse_count(String s)
    {
        // Integer.parseInt trims nothing and accepts only an optional sign followed by digits that
        // fit in an int. So "4" gives 4, while " 4", "4a" and "99999999999" all reach the catch
        // block.
        try
        {
            return Integer.parseInt(s);
        }
        catch (NumberFormatException ex)
        {
            // The message is shown here, so callers only need to return on null.
            JOptionPane.showMessageDialog(null, "Please Eneter the number of beds");
            return null;
        }
    }
    /**
     * Starts this screen on its own. The frame still takes glb and ward from New_Login_MideRex's
     * static fields, so they must be non-null for the constructor to succeed.
     */
    public static void main(String args[]) {
        
        try 
        {
            // Nimbus is used when it is installed. Otherwise the loop ends without a change and
            // the default look and feel stays; any failure while switching is only logged.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
            {
                if ("Nimbus".equals(info.getName())) 
                {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        }
        catch (ClassNotFoundException ex) 
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex) 
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex) 
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (javax.swing.UnsupportedLookAndFeelException ex) 
        {
            Logger.getLogger(New_Warden_Hostel_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // The frame is created on the event dispatch thread, where Swing components are meant to
        // be built and used.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new New_Warden_Hostel_Management().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButton26;
    private javax.swing.JButton jButton27;
    private javax.swing.JButton jButton28;
    private javax.swing.JButton jButton29;
    private javax.swing.JButton jButton30;
    private javax.swing.JButton jButton31;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    /**
     * Sold and Un Sold status boxes. The handlers keep at most one of them ticked.
     */
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel100;
    /**
     * Shows the name of the chosen premise; it is blanked whenever the premise selection is
     * cleared.
     */
    private javax.swing.JLabel jLabel102;
    private javax.swing.JLabel jLabel103;
    private javax.swing.JLabel jLabel104;
    /**
     * Shows the name of the chosen floor; it is blanked whenever the floor selection is cleared.
     */
    private javax.swing.JLabel jLabel105;
    private javax.swing.JLabel jLabel106;
    private javax.swing.JLabel jLabel107;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel99;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    /**
     * The premise, floor and flat tables. Their row order must match the glbObj lists, because row
     * indexes are used directly as list indexes.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    /**
     * Entry field for the premise name, used by both Add Premise and Alter Premise.
     */
    private javax.swing.JTextField jTextField74;
    /**
     * Entry field for the floor name, used by both Add Floor and Alter Floor.
     */
    private javax.swing.JTextField jTextField75;
    private javax.swing.JTextField jTextField76;
    /**
     * Description field of the flat panel. The add and alter handlers store its text in
     * glbObj.bedcount and require a non-zero whole number.
     */
    private javax.swing.JTextField jTextField77;
}
