/*
 * Drives a menu-editing screen with three dependent levels: categories attached to an institution,
 * items under a selected category, and priced packages under a selected item. Each read puts an
 * SQL string in hotel.glbObj.tlvStr2, calls get_generic_ex, checks hotel.log.error_code (101 means
 * no connection, 2 means no rows) and then takes one list per selected column from glbObj.genMap
 * under the keys "1", "2" and so on. Writes go through non_select and are checked the same way.
 * Row and combo indexes are turned into ids through list fields that run parallel to those
 * widgets, so a category row must be chosen before items load, and an item row before packages
 * load.
 */
package miderex;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * Frame for the screen; every database call and the current institution id pass through the shared
 * hotel object.
 */
public class MenuCreation extends javax.swing.JFrame {
    
     /**
      * Shared with the login frame, so an institution chosen here through glbObj.instid also
      * changes what the rest of the program sees.
      */
     public static TGAdminLib hotel = New_Login_MideRex.admin;
     
     /**
      * catid_lst/catname_lst run parallel to jTable1 rows, and tcat lists hold the master category
      * list. The rem lists hold master categories not yet attached, parallel to jComboBox1 entries
      * after its placeholder, so combo index i maps to list index i-1.
      */
     private List catid_lst=null,catname_lst=null,tcatid_lst=null,tcatname_lst=null,rem_catid_lst=new ArrayList(),rem_catname_lst=new ArrayList();
     /**
      * Master items not yet attached to the selected category, parallel to jComboBox2 entries
      * after its placeholder (combo index i maps to list index i-1).
      */
     private List rem_itemid_lst=new ArrayList(),rem_itemname_lst=new ArrayList();
     
    /**
     * pitem lists hold master items and titem lists match jTable2 rows. itemcost through qty_lst
     * (plus unit_lst1, unitid_lst1, unitmultiplier_lst) match jTable3 rows. unitid_lst,
     * unitname_lst and multiplier match jComboBox4 entries after its "UNIT" placeholder.
     */
    private List pitemid_lst=null,pitemname_lst=null,titemid_lst=null,titemname_lst=null,itemcost_lst=null,descrption_lst=null,status_lst=null,pkgid_lst=null,unitid_lst=null,unitname_lst=null,multiplier=null,unit_lst1=null,unitid_lst1=null,unitmultiplier_lst=null,qty_lst=null;
    /**
     * Institution name captured before the combo is refilled, so it can be reselected afterwards.
     */
    String temp_instname="";
    
    /**
     * Builds the widgets, fills the institution combo so that combo index i maps to instid_lst
     * index i-1, restores the current institution as the selection, then loads the unit list used
     * by the package editor.
     */
    public MenuCreation() {
        initComponents();
        // Both values are copied before the combo is touched, because refilling and selecting it
        // can run jComboBox9ActionPerformed, which rewrites glbObj.instid.
        hotel.glbObj.temp_instid_stud_search = hotel.glbObj.instid;
        temp_instname = hotel.glbObj.inst_name;
       
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");
        // Iterates by the size of instid_lst but reads instname_lst, so the two lists must have
        // the same length and order.
        for(int x=0; x< hotel.glbObj.instid_lst.size(); x++) {
            jComboBox9.addItem(hotel.glbObj.instname_lst.get(x).toString());
        }
        hotel.glbObj.hid=hotel.glbObj.instid;
        hotel.glbObj.hname=hotel.glbObj.instname;
        
        // JComboBox.setSelectedItem fires an action event, so this runs jComboBox9ActionPerformed.
        // That sets instid and hid from instid_lst when the name is found in the combo.
        jComboBox9.setSelectedItem(temp_instname);
        
        // Units are loaded once here and not again, so jComboBox4 and the unit lists stay fixed
        // for the life of the frame.
        load_units();
    }
    
    
    
    
    /**
     * Lays out a left panel (institution, category combo and table) and a right panel (item combo
     * and table, package table and package editor) on absolute coordinates, and routes each
     * listener to its handler method below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton8 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton10 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jPanel3 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton9 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();

        // Closing this window ends the whole application, not just this screen; the back arrow is
        // the way to return.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Dialog", 1, 24)); // NOI18N
        jLabel1.setText("MENU CREATION");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 10, 210, 26));
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 250, -1, -1));

        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel6MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jPanel2.setBackground(new java.awt.Color(204, 255, 204));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton8.setText("Load CATEGORY");
        jButton8.setToolTipText("");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, 30));

        // Placeholder only; load_cats replaces the contents, keeping a placeholder at index 0 that
        // the add handler rejects.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT FROM MASTER LIST OF CATEGORY" }));
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 340, 30));

        jButton1.setText("ADD");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 50, 90, 30));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "CATEGORY Name"
            }
        ) {
            // Every column is read-only, so a click only selects a row, and the handlers read that
            // row's index to look up ids.
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 590, 500));

        jButton10.setText("Delete Category");
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 600, 180, 30));

        jLabel12.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel12.setText("Institution :");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 10, -1, 20));

        // Changing the institution only updates the global ids. The category, item and package
        // tables keep showing the old data until Load CATEGORY is pressed.
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 330, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 610, 630));

        jPanel3.setBackground(new java.awt.Color(255, 179, 255));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton2.setText("Load Items");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 110, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "ITEM NAME"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false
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
        jScrollPane2.setViewportView(jTable2);

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 690, 220));

        jButton3.setText("Delete Items");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, 120, 30));

        jButton4.setText("Load Packages");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 273, -1, 30));

        jButton5.setText("Delete Package");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 580, 220, 30));

        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL_NO", "Package Name", "Price", "Status"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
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
        jScrollPane3.setViewportView(jTable3);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 310, -1, 300));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel2.setText("Enter Package Name :");
        jPanel3.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 290, 170, 20));
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 310, 220, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel4.setText("Enter Package Price :");
        jPanel3.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 340, 140, 20));
        jPanel3.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 360, 220, 30));

        jButton6.setText("Add Package");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 520, 220, 30));

        jButton7.setText("Upadate Package");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 550, 220, 30));

        // Placeholder only; load_items replaces the entries, and index 0 stays a placeholder that
        // jButton9ActionPerformed rejects.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item Super Set" }));
        jPanel3.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 10, 340, 30));

        jButton9.setText("ADD ITEM");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 10, -1, 30));

        jLabel7.setText("...");
        jPanel3.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 280, 300, 20));

        // Index 0 is saved as status "1" and index 1 as "0" by the add and update handlers, and
        // jButton4ActionPerformed maps them back to AVAILABLE/UNAVAILABLE.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Available", "Unavalable" }));
        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 480, 220, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel8.setText("Quantity :");
        jPanel3.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 400, 60, 30));

        // No model is set here, so if load_units fails this combo stays empty, its selected index
        // is -1, and the unit check in the add and update handlers stops them.
        jPanel3.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 440, 160, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 12)); // NOI18N
        jLabel9.setText("Unit :");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 440, 60, 30));

        jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField3KeyTyped(evt);
            }
        });
        jPanel3.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 400, 160, 30));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 90, 720, 630));

        jLabel5.setText("..");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 34, 350, 20));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1370, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 742, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Category loading is shared with the add-category handler, which calls load_cats after a
     * successful insert.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        load_cats();
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Opens a new Inventory frame and only hides this one, so this frame and its loaded lists stay
     * in memory.
     */
    private void jLabel6MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseClicked
        Inventory obj =new Inventory();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel6MouseClicked

    /**
     * Table rows were added in the same order as catname_lst, so the selected row index is also
     * the list index.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int row=jTable1.getSelectedRow();
        if(row >= 0){
            jLabel5.setText("Selected Cat is : "+ catname_lst.get(row).toString());
        }
    }//GEN-LAST:event_jTable1MouseClicked

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        load_items();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Loads the packages of the item selected in jTable2. The package table is emptied first, so a
     * failed or empty lookup leaves it blank rather than showing the previous item's packages.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String itemid="" ;
        int row = jTable2.getSelectedRow();
        if(row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item Name from table");
            return;
        }
        
        // titemid_lst matches jTable2 rows, so the selected row gives the attached item's pitemid.
        itemid=titemid_lst.get(row).toString();
        
        // The select column order fixes the genMap keys read below: 1 cost, 2 description, 3
        // status, 4 pkgid, 5 unit, 6 unitid, 7 multiplier, 8 qty.
        hotel.glbObj.tlvStr2 = "select itemcost,descrption,status,pkgid,unit,unitid,unitmultiplier,qty from trueguide.titempackagetbl where hid='"+hotel.glbObj.instid+"' and pitemid='"+itemid+"' ";
        hotel.get_generic_ex("");

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        // Code 2 means no rows; the table has already been cleared, and the package lists keep
        // their previous contents.
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Packages Not Found for Selected Item");
            return;
        }
        // Each list is cleared before it is reassigned, so a key missing from genMap leaves that
        // list null rather than holding an older result.
        qty_lst=null;unitmultiplier_lst=null;unitid_lst1 =null; unit_lst1=null;pkgid_lst =null;status_lst=null;descrption_lst=null;itemcost_lst=null;
        itemcost_lst = (List) hotel.glbObj.genMap.get("1");
        descrption_lst = (List) hotel.glbObj.genMap.get("2");
        status_lst=(List) hotel.glbObj.genMap.get("3");
        pkgid_lst=(List) hotel.glbObj.genMap.get("4");
        unit_lst1=(List) hotel.glbObj.genMap.get("5");
        unitid_lst1=(List) hotel.glbObj.genMap.get("6");
        unitmultiplier_lst =(List) hotel.glbObj.genMap.get("7");
        qty_lst = (List) hotel.glbObj.genMap.get("8");
        
        String stat="" ;
        // pkgid_lst controls the loop, and every other package list is indexed with the same j, so
        // all eight columns must have equal length.
        if(pkgid_lst != null){
            for (int j = 0; j < pkgid_lst.size(); j++) {
                if(status_lst.get(j).toString().equalsIgnoreCase("1")){
                    stat = "AVAILABLE";
                }if(status_lst.get(j).toString().equalsIgnoreCase("0")){
                    stat = "UNAVAILABLE";
                }
                // Displayed numbers start at 1, but row j in jTable3 still matches index j in
                // every package list, which the click, update and delete handlers rely on.
                model1.addRow(new Object[]{(j + 1), descrption_lst.get(j).toString(),itemcost_lst.get(j).toString(),stat});
                
            }
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Row index equals the titemname_lst index because load_items adds rows in list order.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        int row=jTable2.getSelectedRow();
        if(row >= 0){
            jLabel7.setText("Selected Item is : "+titemname_lst.get(row).toString());
        }
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Copies the clicked package into the editor fields. Quantity is stored in base units (entered
     * quantity times the unit multiplier), so it is divided back for display: a stored qty of 2500
     * with multiplier 1000 shows 2.5. The unit and status combos are not changed here.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        double qty=0,mult=0;
        int row=jTable3.getSelectedRow();
        if(row >= 0){
            jTextField1.setText(descrption_lst.get(row).toString());
            jTextField2.setText(itemcost_lst.get(row).toString());
            qty=Double.parseDouble(qty_lst.get(row).toString());
            mult=Double.parseDouble(unitmultiplier_lst.get(row).toString());
            qty=qty/mult;
            jTextField3.setText(""+qty);
        }
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Adds a package to the item selected in jTable2. The name is upper-cased, price and name are
     * required, a unit must be chosen, and the quantity is scaled to base units before insert.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String pack_name="",pack_price="",status="",itemid="",unit="";
        int unitid=-1;
        double qty=0,mult=0;
        
        
        
        int row = jTable2.getSelectedRow();
        if(row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item Name from table");
            return;
        }
        itemid=titemid_lst.get(row).toString();
        
        pack_name=jTextField1.getText().toString().trim().toUpperCase();
        if(pack_name.equalsIgnoreCase("")){
            JOptionPane.showMessageDialog(null, "Please Enter The Package Name");
            return;
        }
        pack_price=jTextField2.getText().toString().trim();
        if(pack_price.equalsIgnoreCase("")){
            JOptionPane.showMessageDialog(null, "Please Enter The Package Price");
            return;
        }
        
        // Status combo index 0 becomes "1" and index 1 becomes "0"; the combo has only these two
        // entries.
        int ind=jComboBox3.getSelectedIndex();
        if(ind == 0) {
            status="1";
        }if(ind == 1) {
            status="0";
        }
        
        int ind1=jComboBox4.getSelectedIndex();
        // Index 0 is the "UNIT" placeholder and -1 means the combo is empty, so both are rejected.
        if(ind1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Unit");
            return;
        }
        unit=jComboBox4.getSelectedItem().toString();
        // The combo is offset by one for its placeholder: combo index 3 reads unitid_lst and
        // multiplier at index 2.
        unitid=Integer.parseInt(unitid_lst.get(ind1-1).toString());
        mult=Double.parseDouble(multiplier.get(ind1-1).toString());
        
        String qt=jTextField3.getText().toString();
        if(qt.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Quantity");
            return;
        }
        // Double.parseDouble throws NumberFormatException for text that is not a number, and that
        // exception is not caught in this method.
        qty=Double.parseDouble(qt);
        // Stores quantity in base units, for example 1.5 entered with multiplier 1000 is saved as
        // 1500.0; jTable3MouseClicked divides by the stored multiplier to show 1.5 again.
        qty=qty*mult;
        // Free-text values go through sqlText to double single quotes; the ids and numbers are
        // inserted as they are.
        String q = "insert into trueguide.titempackagetbl (hid,itemcost,descrption,pitemid,status,unit,unitid,unitmultiplier,qty) values('"+hotel.glbObj.instid+"','"+sqlText(pack_price)+"','"+sqlText(pack_name)+"','"+itemid+"','"+status+"','"+sqlText(unit)+"','"+unitid+"','"+mult+"','"+qty+"'); ";
        hotel.non_select(q);
            // Code 101 is tested first so a lost connection gets its own message; any other
            // nonzero code falls to the generic message.
            if (hotel.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            if (hotel.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            }
            if (hotel.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Package Inserted Sucessfully");
            }
            // Reloads the package table by clicking the load button, which reads the item row
            // still selected in jTable2.
            jButton4.doClick();
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Rewrites every editable column of the package selected in jTable3, identified by pkgid
     * alone. The validation and quantity scaling are the same as in jButton6ActionPerformed.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        String pack_name="",pack_price="",status="",pack_id="",itemid="",unit="";
        int unitid=-1;
        double qty=0,mult=0;
        
        int row = jTable3.getSelectedRow();
       
        if(row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Package from table");
            return;
        }
        // pkgid_lst matches jTable3 rows as last filled by jButton4ActionPerformed, so the table
        // must have been loaded for the current item.
        pack_id=pkgid_lst.get(row).toString();
        
        pack_name=jTextField1.getText().toString().trim().toUpperCase();
        if(pack_name.equalsIgnoreCase("")){
            JOptionPane.showMessageDialog(null, "Please Enter The Package Name");
            return;
        }
        pack_price=jTextField2.getText().toString().trim();
        if(pack_price.equalsIgnoreCase("")){
            JOptionPane.showMessageDialog(null, "Please Enter The Package Price");
            return;
        }
        
        int ind=jComboBox3.getSelectedIndex();
        if(ind == 0) {
            status="1";
        }if(ind == 1) {
            status="0";
        }
        
        int ind1=jComboBox4.getSelectedIndex();
        if(ind1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Unit");
            return;
        }
        unit=jComboBox4.getSelectedItem().toString();
        
        unitid=Integer.parseInt(unitid_lst.get(ind1-1).toString());
        mult=Double.parseDouble(multiplier.get(ind1-1).toString());
        
        String qt=jTextField3.getText().toString();
        if(qt.isEmpty()){
            JOptionPane.showMessageDialog(null, "Please Enter Quantity");
            return;
        }
        qty=Double.parseDouble(qt);
        qty=qty*mult;
        
        // The row is matched only by pkgid, so hid and pitemid stay unchanged.
        String q = "update trueguide.titempackagetbl set itemcost='"+sqlText(pack_price)+"',descrption='"+sqlText(pack_name)+"',status='"+status+"',unit='"+sqlText(unit)+"',unitid='"+unitid+"',unitmultiplier='"+mult+"',qty='"+qty+"' where pkgid='"+pack_id+"'; ";
        hotel.non_select(q);
            if (hotel.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            if (hotel.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            }
            if (hotel.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Package Details Updated Sucessfully");
            }
            // The reload uses the item row selected in jTable2, not the package that was just
            // edited.
            jButton4.doClick();
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Deletes the package selected in jTable3 by its pkgid and then reloads the package table for
     * the item selected in jTable2.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        String pack_id="";
        int row = jTable3.getSelectedRow();
        if(row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Package from table");
            return;
        }
        pack_id=pkgid_lst.get(row).toString();
        String q = "delete from trueguide.titempackagetbl where pkgid='"+pack_id+"' ; ";
        hotel.non_select(q);
            if (hotel.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            if (hotel.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            }
            if (hotel.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Package Deleted Sucessfully");
            }
            jButton4.doClick();
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Detaches the selected item from this institution by deleting its titemtbl row for the
     * current hid. The item's packages are not touched here.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        String item_id="";
        int row = jTable2.getSelectedRow();
        if(row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item from table");
            return;
        }
        item_id=titemid_lst.get(row).toString();
        String q = "delete from trueguide.titemtbl where pitemid='"+item_id+"' and hid ='"+hotel.glbObj.instid+"' ; ";
        hotel.non_select(q);
            if (hotel.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            if (hotel.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            }
            if (hotel.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "Item Deleted Sucessfully");
            }
            // After the reload the deleted item reappears in jComboBox2 as an item that can be
            // added back.
            load_items();
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Attaches the master item chosen in jComboBox2 to the category selected in jTable1 for the
     * current institution, then reloads items so it moves from the combo into jTable2.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        String item_nmae="",item_id="",catid="";
        int ind=jComboBox2.getSelectedIndex();
        if(ind <= 0){
            JOptionPane.showMessageDialog(null, "Select Item from ComboBox");
            return;
        }
        // Combo index 0 is the placeholder, so combo index i reads rem lists at i-1; those lists
        // must come from the latest load_items call.
        item_id=rem_itemid_lst.get(ind-1).toString();
        item_nmae=rem_itemname_lst.get(ind-1).toString();
        
        int row = jTable1.getSelectedRow();
        if(row < 0) {
            JOptionPane.showMessageDialog(null, "Select Category from Table");
            return;
        }
        // catid_lst matches jTable1 rows, so the category row chosen for the insert is the one
        // currently highlighted.
        catid=catid_lst.get(row).toString();
        
        String q = "insert into trueguide.titemtbl (hid,itemname,categoryid,pitemid) values('"+hotel.glbObj.instid+"','"+item_nmae+"','"+catid+"','"+item_id+"');";
        hotel.non_select(q);
            if (hotel.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            if (hotel.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            }
            if (hotel.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "New Item Inserted Sucessfully");
            }
            load_items();
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Attaches the master category chosen in jComboBox1 to the current institution, then reloads
     * so it moves from the combo into jTable1.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String cat_name="",cat_id="";
        int ind=jComboBox1.getSelectedIndex();
        if(ind <= 0){
            JOptionPane.showMessageDialog(null, "Select Category from ComboBox");
            return;
        }
        // rem lists line up with combo entries after the placeholder, for example combo index 1
        // reads index 0.
        cat_id=rem_catid_lst.get(ind-1).toString();
        cat_name=rem_catname_lst.get(ind-1).toString();
        String q = "insert into trueguide.thotelcategorytbl ( hid,category,categoryid) values('"+hotel.glbObj.instid+"','"+cat_name+"','"+cat_id+"');";
        hotel.non_select(q);
            if (hotel.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
                return;
            }
            if (hotel.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went Wrong");
                return;
            }
            if (hotel.log.error_code == 0) {
                JOptionPane.showMessageDialog(null, "New Item Inserted Sucessfully");
            }
            load_cats();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jTextField3KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField3KeyTyped
    }//GEN-LAST:event_jTextField3KeyTyped

    /**
     * Returns "" for null and doubles each single quote so the text stays inside an SQL string
     * literal, for example chef's becomes chef''s.
     */
    private static String sqlText(String s) {
        return s == null ? "" : s.replace("'", "''");
    }

    /**
     * Index 0 is the "Select" placeholder and -1 means the combo is empty; both set instid and hid
     * to "-1", and load_cats then refuses to run.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox9ActionPerformed
        int ind=jComboBox9.getSelectedIndex();
        if(ind==0 || ind ==-1) {
            hotel.glbObj.instid=hotel.glbObj.hid="-1";
            return;
        }
        
        // The combo is offset by one for the placeholder, so combo index 3 selects instid_lst
        // index 2.
        hotel.glbObj.instid=hotel.glbObj.hid=hotel.glbObj.instid_lst.get(ind-1).toString();
        hotel.glbObj.hname=jComboBox9.getSelectedItem().toString();
        
        System.out.println("admin.glbObj.inst_combo in search======"+hotel.glbObj.instid);
    }//GEN-LAST:event_jComboBox9ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Builds and shows the frame on the Swing event thread; hotel comes from the login
            // frame's static field, so it reflects whatever state that class holds.
            public void run() {
                new MenuCreation().setVisible(true);
            }
        });
    }

    /**
     * Fills jTable1 with the categories attached to the selected institution, and fills jComboBox1
     * with master categories for glbObj.vtype that are not yet attached. The master list is read
     * first because both the attached and not-attached cases need it.
     */
    private void load_cats() {
        
        int indx = jComboBox9.getSelectedIndex();
        // Index 0 is the placeholder and -1 an empty combo; without a real institution, instid
        // would be "-1".
        if(indx <= 0) {

            JOptionPane.showMessageDialog(null, "Please select the Institute!");
            return;
        }

        hotel.glbObj.tlvStr2 = "select categoryid,category from trueguide.pfoodcategorytbl where vtype='"+hotel.glbObj.vtype+"' order by category";
        hotel.get_generic_ex("");

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        // An empty master list only warns, and the method goes on to read attached categories; the
        // master lists may then be null or left over in genMap.
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found In Super Set");
        }
        
        tcatname_lst = tcatid_lst =null;
        tcatid_lst = (List) hotel.glbObj.genMap.get("1");
        tcatname_lst = (List) hotel.glbObj.genMap.get("2");
        
        jComboBox1.removeAllItems();
        jComboBox1.addItem("SELECT FROM MASTER LIST OF CATEGORY");
        // Second query; genMap is overwritten, which is why the master columns were copied into
        // tcat lists first.
        hotel.glbObj.tlvStr2 = "select categoryid,category from trueguide.thotelcategorytbl where hid='"+hotel.glbObj.instid+"' order by category";
        hotel.get_generic_ex("");

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        // With nothing attached, every master category can be added, so the combo gets all of
        // them. The rem lists point at the same list objects as the master lists, the table is
        // cleared, and catid_lst is set to null.
        if (hotel.log.error_code == 2) {
            for(int i=0;i<tcatid_lst.size();i++){
                jComboBox1.addItem(tcatname_lst.get(i).toString());
            }
            rem_catid_lst =tcatid_lst;
            rem_catname_lst =tcatname_lst;
            ((DefaultTableModel) jTable1.getModel()).setRowCount(0);
            catname_lst = catid_lst =null;
            JOptionPane.showMessageDialog(null, "No Category Found in Shop. Please add from ComboBox");
            return;
        }
        
        // Reached on success or any code other than 101 and 2; lists taken from genMap match
        // jTable1 row order.
        catname_lst = catid_lst =null;
        catid_lst = (List) hotel.glbObj.genMap.get("1");
        catname_lst = (List) hotel.glbObj.genMap.get("2");
        
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        if(catid_lst != null){
            for (int j = 0; j < catid_lst.size(); j++) {
                model1.addRow(new Object[]{(j + 1), catname_lst.get(j).toString()});
            }
        }
        // The rem lists are emptied and rebuilt, so they must be list objects that support clear
        // and add.
        rem_catid_lst.clear();
        rem_catname_lst.clear();
        if(tcatid_lst != null){
            for(int j=0;j<tcatid_lst.size();j++){
                String tcatid_cur = tcatid_lst.get(j).toString();
                String tcatname = tcatname_lst.get(j).toString();
                if(catid_lst !=null){
                    // indexOf compares by equals against the stored attached ids. For example,
                    // master ids [1,2,3] with attached [2] leave combo entries for 1 and 3 and
                    // rem_catid_lst [1,3].
                    int ind = catid_lst.indexOf(tcatid_cur);
                    if(ind == -1){
                        jComboBox1.addItem(tcatname_lst.get(j).toString());
                        rem_catid_lst.add(tcatid_cur);
                        rem_catname_lst.add(tcatname);
                    }
                }
            }
            // The master lists are dropped after use; the rem lists keep everything the add
            // handler needs.
            tcatid_lst =tcatname_lst =null;
        }
        
    }

    /**
     * Works like load_cats one level down: master items of the category selected in jTable1 come
     * from pitemtbl, items attached for this institution come from titemtbl, and jComboBox2 lists
     * the master items not yet attached.
     */
    private void load_items() {
        
        String catid="";
        
        int row = jTable1.getSelectedRow();
        if(row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Category from table");
            return;
        }
        // catid_lst matches jTable1 rows, so the category must have been loaded by load_cats and a
        // row selected.
        catid=catid_lst.get(row).toString();

        hotel.glbObj.tlvStr2 = "select itemid,itemname from trueguide.pitemtbl where catid='"+catid+"'  order by itemname ";
        hotel.get_generic_ex("");

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        // An empty master list only warns; the method still reads attached items, and pitem lists
        // may then be null or stale.
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found In Super Set");
        }
        
        pitemname_lst=pitemid_lst=null;
        pitemid_lst = (List) hotel.glbObj.genMap.get("1");
        pitemname_lst = (List) hotel.glbObj.genMap.get("2");
        
        jComboBox2.removeAllItems();
        jComboBox2.addItem("SELECT FROM MASTER LIST OF ITEMS");
        // Filtered by both category and institution, so the same master item can be attached under
        // several institutions.
        hotel.glbObj.tlvStr2 = "select pitemid,itemname from trueguide.titemtbl where categoryid='"+catid+"' and hid='"+hotel.glbObj.instid+"' order by itemname";
        hotel.get_generic_ex("");

        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        // With no attached items, all master items go into the combo, the rem lists point at the
        // master list objects, and jTable2 is cleared along with titem lists.
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found in selected Category. Please add from ComboBox");
            
            for(int i=0;i<pitemid_lst.size();i++){
                jComboBox2.addItem(pitemname_lst.get(i).toString());
            }
            rem_itemid_lst=pitemid_lst;
            rem_itemname_lst=pitemname_lst;
            ((DefaultTableModel) jTable2.getModel()).setRowCount(0);
            titemname_lst =titemid_lst =null;
            return;
        }

        titemname_lst =titemid_lst =null;
        titemid_lst = (List) hotel.glbObj.genMap.get("1");
        titemname_lst = (List) hotel.glbObj.genMap.get("2");
        
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        if(titemid_lst != null){
            for (int j = 0; j < titemid_lst.size(); j++) {
                model1.addRow(new Object[]{(j + 1), titemname_lst.get(j).toString()});
            }
        }
        
        rem_itemid_lst.clear();
        rem_itemname_lst.clear();
        if(pitemid_lst != null){
            for(int j=0;j<pitemid_lst.size();j++){
                String titemid_cur = pitemid_lst.get(j).toString();
                String titemname = pitemname_lst.get(j).toString();
                if(titemid_lst !=null){
                    // A master item is offered only if its id is absent from the attached ids; for
                    // example master [10,11] with attached [11] offers only 10, at combo index 1.
                    int ind = titemid_lst.indexOf(titemid_cur);
                    if(ind == -1){
                        jComboBox2.addItem(pitemname_lst.get(j).toString());
                        rem_itemid_lst.add(titemid_cur);
                        rem_itemname_lst.add(titemname);
                    }
                }
            }
            pitemid_lst =pitemname_lst =null;
        }
    }

    /**
     * Loads the unit master into jComboBox4 with a "UNIT" placeholder at index 0, so combo index i
     * maps to index i-1 of unitid_lst, unitname_lst and multiplier.
     */
    private void load_units() {
        hotel.glbObj.tlvStr2 = "select unitid,unit,multiplier from trueguide.punittbl";
       
        hotel.get_generic_ex("");
        if (hotel.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");
            return;
        }

        // On code 2 or 101 the combo keeps its empty initial model and the unit lists stay null,
        // so adding or updating a package stops at the unit check.
        if (hotel.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found ");
            return;
        }
        // Lists are reassigned only on a clean result, so any other error code leaves the previous
        // unit lists and combo entries.
        if(hotel.log.error_code == 0){
            multiplier =unitname_lst =unitid_lst =null;
            unitid_lst = (List) hotel.glbObj.genMap.get("1");
            unitname_lst = (List) hotel.glbObj.genMap.get("2");
            multiplier = (List) hotel.glbObj.genMap.get("3");
            jComboBox4.removeAllItems();
            jComboBox4.addItem("UNIT");
            for(int i=0;i<unitid_lst.size();i++){
               jComboBox4.addItem(unitname_lst.get(i).toString());
            }   
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration//GEN-END:variables
}
