/*
 * Lists the institutions the logged-in user is registered to as a clerk, and lets them pick one
 * before the main window opens. The constructor runs one query and splits its rows into two groups
 * of parallel lists on `admin.glbObj`: rows whose unit type is not "0" go to the `non_academic_*`
 * lists, and the rest stay in the main lists. For each unit it also fetches linked institutions
 * into a map. `add_into_table` then shows either the unit names or the main names. A click copies
 * that row's values into the `admin.glbObj` "current" fields and opens `Welcome_New`. All of this
 * state is shared through the static `admin` object, so the lists must be built before the table
 * is filled or clicked.
 */
package miderex;

import java.awt.Color;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

/**
 * The frame's table row order is kept equal to the order of one group of parallel lists, which is
 * how a clicked row is turned back into list entries.
 */
public class New_Institution_List extends javax.swing.JFrame {

    
    /**
     * Static field copied from `New_Login_MideRex.admin` when this class is initialised, so the
     * login class must already hold its `admin` by then; every query and result below goes through
     * it.
     */
    public static TGAdminLib admin = New_Login_MideRex.admin;
    /**
     * Guard that makes clicks after a selection do nothing. It is set to true before `Welcome_New`
     * opens on the multi-unit and main-list paths, and set back to false only just before exiting
     * on a blocked institution.
     */
    public boolean mouse_clicked=false;
    
    
    
    public New_Institution_List() {
        initComponents();
        // Runs after `pack()` in `initComponents`, so the window takes the full screen size
        // instead of the packed size.
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());

        // Cleared first so a code left by an earlier call is not mistaken for a failure of this
        // query.
        admin.log.error_code=0;
        admin.FacultyPaneObj.glbObj.batchid_lst=new java.util.ArrayList();
        
        // Joins the clerk rows to the institution rows on `instid` for the current `userid`. The
        // fourteen selected columns come back in this order, and the code reads column n from
        // `genMap` key "n".
        admin.glbObj.tlvStr2 ="select clerkrid,tclerktbl.instid,prevlg,instname,type,expiry,pinsttbl.status,branchcode,assesstype,mainbranch,ip1,cid,unittype,unitdesc from trueguide.tclerktbl,trueguide.pinsttbl where usrid='"+admin.glbObj.userid+"' and tclerktbl.instid=pinsttbl.instid";
        admin.get_generic_ex("");
        // Any non-zero code ends the constructor here with a message, leaving the table empty.
        if (admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null, "U r not yet registered as clerk");
            return;
        }
        
        // These lists are parallel: index m in each one belongs to the same clerk/institution row,
        // and later removals keep them aligned.
        admin.glbObj.clerk_id_lst=(List)admin.glbObj.genMap.get("1");
        admin.glbObj.instid_lst=(List)admin.glbObj.genMap.get("2");
        admin.glbObj.restricted_prev_lst=(List)admin.glbObj.genMap.get("3");
        admin.glbObj.inst_name_lst=(List)admin.glbObj.genMap.get("4");
        admin.glbObj.inst_type_lst=(List)admin.glbObj.genMap.get("5");
        admin.glbObj.inst_expiry_lst=(List)admin.glbObj.genMap.get("6");
        admin.glbObj.inst_status_lst=(List)admin.glbObj.genMap.get("7");     
        admin.glbObj.branch_code_lst=(List)admin.glbObj.genMap.get("8");
        admin.glbObj.assess_type_lst=(List)admin.glbObj.genMap.get("9");
        admin.glbObj.mainbranch_lst=(List)admin.glbObj.genMap.get("10");        
        // Only the first row's value is kept, as a single string rather than a list.
        admin.glbObj.ip1=((ArrayList)admin.glbObj.genMap.get("11")).get(0).toString();    
        admin.glbObj.inst_cid_lst=(List)admin.glbObj.genMap.get("12");    
        admin.glbObj.unittype_lst=(List)admin.glbObj.genMap.get("13");        
        admin.glbObj.unitdesc_lst=(List)admin.glbObj.genMap.get("14");
        
        if (admin.log.error_code==101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code==2){
            JOptionPane.showMessageDialog(null, "U r not yet registered as clerk");
            return;
        }
        admin.log.println("clerk id============="+admin.glbObj.clerk_id);
        System.out.println("instid ------"+admin.glbObj.instid);
        
        System.out.println("assessment_instid_lst==============="+admin.glbObj.assessment_instid_lst);

        // A new map and cleared lists, so opening this frame again does not add to unit rows from
        // an earlier run.
        admin.glbObj.non_academic_unit_to_inst_details_map=new HashMap<>();
        admin.glbObj.non_academic_clerk_id_lst.clear();
        admin.glbObj.non_academic_instid_lst.clear();
        admin.glbObj.non_academic_restricted_prev_lst.clear();
        admin.glbObj.non_academic_inst_name_lst.clear();
        admin.glbObj.non_academic_inst_type_lst.clear();
        admin.glbObj.non_academic_inst_expiry_lst.clear();
        admin.glbObj.non_academic_inst_status_lst.clear();
        admin.glbObj.non_academic_branch_code_lst.clear();
        admin.glbObj.non_academic_assess_type_lst.clear();
        admin.glbObj.non_academic_mainbranch_lst.clear();
        admin.glbObj.non_academic_inst_cid_lst.clear();
        admin.glbObj.non_academic_unittype_lst.clear();
        admin.glbObj.non_academic_unit_desc.clear();
        List<String> unit_confirm_lst=new ArrayList<>();
        {
            // First pass: copies every unit row into the `non_academic_*` lists in the same order,
            // one entry per list per row, so they stay parallel to each other.
            for (int m = 0; m < admin.glbObj.instid_lst.size(); m++) {
                String itr_instid=admin.glbObj.instid_lst.get(m).toString();
                String itr_unittype=admin.glbObj.unittype_lst.get(m).toString();
                // Case-insensitive compare with "0"; rows with unit type "0" stay only in the main
                // lists.
                if (!itr_unittype.equalsIgnoreCase("0")){ //only units will be considered
                
                    admin.glbObj.non_academic_clerk_id_lst.add(admin.glbObj.clerk_id_lst.get(m).toString());
                    admin.glbObj.non_academic_instid_lst.add(admin.glbObj.instid_lst.get(m).toString());
                    admin.glbObj.non_academic_restricted_prev_lst.add(admin.glbObj.restricted_prev_lst.get(m).toString());
                    admin.glbObj.non_academic_inst_name_lst.add(admin.glbObj.inst_name_lst.get(m).toString());
                    admin.glbObj.non_academic_inst_type_lst.add(admin.glbObj.inst_type_lst.get(m).toString());
                    admin.glbObj.non_academic_inst_expiry_lst.add(admin.glbObj.inst_expiry_lst.get(m).toString());
                    admin.glbObj.non_academic_inst_status_lst.add(admin.glbObj.inst_status_lst.get(m).toString());
                    admin.glbObj.non_academic_branch_code_lst.add(admin.glbObj.branch_code_lst.get(m).toString());
                    admin.glbObj.non_academic_assess_type_lst.add(admin.glbObj.assess_type_lst.get(m).toString());
                    admin.glbObj.non_academic_mainbranch_lst.add(admin.glbObj.mainbranch_lst.get(m).toString());
                    admin.glbObj.non_academic_inst_cid_lst.add(admin.glbObj.inst_cid_lst.get(m).toString());
                    admin.glbObj.non_academic_unittype_lst.add(admin.glbObj.unittype_lst.get(m).toString());
                    admin.glbObj.non_academic_unit_desc.add(admin.glbObj.unitdesc_lst.get(m).toString());   
                    
                    // Reset before each per-unit query so the checks below reflect only this
                    // unit's lookup.
                    admin.log.error_code=0;
                    // Fetches the institutions linked to this unit, with their names and cid
                    // values, by joining the link table to `pinsttbl`.
                    admin.glbObj.tlvStr2 ="select linkedinstid,instname,cid from trueguide.nonacademicunitinstlinktbl,trueguide.pinsttbl where nauinstid='"+itr_instid+"' and pinsttbl.instid=nonacademicunitinstlinktbl.linkedinstid";
                    admin.get_generic_ex("");
                    // A `LinkedUnitsObj` is stored under the unit's `instid` only when the query
                    // succeeded, so a unit with no entry in the map had no successful result.
                    if (admin.log.error_code==0){
                        LinkedUnitsObj obj=new LinkedUnitsObj();
                        obj.LinkedInstid=(List)admin.glbObj.genMap.get("1");
                        obj.LinkedInstNames=(List)admin.glbObj.genMap.get("2");
                        obj.LinkedInstCid=(List)admin.glbObj.genMap.get("3");
                        admin.glbObj.non_academic_unit_to_inst_details_map.put(itr_instid, obj);
                    }
                
                    // Code 2 is turned into 0 here, so only other non-zero codes reach the message
                    // and stop the constructor.
                    if (admin.log.error_code==2){
                        admin.log.error_code=0;
                    }                
                    // Returning here happens before the removal pass and the table fill, so the
                    // main lists still hold the unit rows and the table stays empty.
                    if (admin.log.error_code!=0){
                        JOptionPane.showMessageDialog(null, "Something went wrong");
                        return;
                    }
                }
            }
            
            // Second pass: each unit row is removed from all thirteen main lists at the same
            // index. For example, with `instid_lst` [A, U, B] and U's unit type "2", the unit
            // lists become [U] and the main lists become [A, B]. `indexOf` removes the first
            // matching entry.
            for (int i = 0; i < admin.glbObj.non_academic_instid_lst.size(); i++) {
                    String non_academic_unitid_cur=admin.glbObj.non_academic_instid_lst.get(i).toString();
                    int ind=admin.glbObj.instid_lst.indexOf(non_academic_unitid_cur);
                    if (ind==-1){
                        JOptionPane.showMessageDialog(null, "FATAL==");
                        return;
                    }
                    admin.glbObj.instid_lst.remove(ind);                    
                    admin.glbObj.clerk_id_lst.remove(ind);
                    admin.glbObj.restricted_prev_lst.remove(ind);
                    admin.glbObj.inst_name_lst.remove(ind);
                    admin.glbObj.inst_type_lst.remove(ind);
                    admin.glbObj.inst_expiry_lst.remove(ind);
                    admin.glbObj.inst_status_lst.remove(ind);
                    admin.glbObj.branch_code_lst.remove(ind);
                    admin.glbObj.assess_type_lst.remove(ind);
                    admin.glbObj.mainbranch_lst.remove(ind);
                    admin.glbObj.inst_cid_lst.remove(ind);
                    admin.glbObj.unittype_lst.remove(ind);
                    admin.glbObj.unitdesc_lst.remove(ind);
            }
        }
        
        // Called only after both passes, so the main lists now hold just the rows with unit type
        // "0".
        add_into_table();
    }
    
    
    /**
     * Rebuilds the table from the split lists in one of three cases. With exactly one unit and no
     * main rows, that unit is selected at once. With only units, every unit is listed. Otherwise
     * only the main rows are listed. Row i always matches index i of whichever group is shown, and
     * `jTable1MouseClicked` relies on that.
     */
    public  void add_into_table(){
        
        System.out.println("admin.glbObj.instid_lst==="+admin.glbObj.instid_lst.size());
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        // Removes row 0 until none remain, clearing rows from any earlier fill.
        while(model.getRowCount()>0)
        {
            model.removeRow(0);
        }
        
       // A single unit and no main rows: its values are copied into the current fields here,
       // before any click, so the click handler only has to open the next window.
       if(admin.glbObj.non_academic_instid_lst !=null && admin.glbObj.non_academic_instid_lst.size()==1 && admin.glbObj.instid_lst.size()==0) {
            System.out.println("In here");
            
            admin.glbObj.userid=admin.glbObj.userid;
            admin.glbObj.instid=admin.glbObj.non_academic_instid_lst.get(0).toString();
            admin.glbObj.inst_name=admin.glbObj.non_academic_inst_name_lst.get(0).toString();
            admin.glbObj.inst_type=admin.glbObj.non_academic_inst_type_lst.get(0).toString();
            admin.glbObj.branch_code=admin.glbObj.non_academic_branch_code_lst.get(0).toString();
            admin.glbObj.inst_expiry=admin.glbObj.non_academic_inst_expiry_lst.get(0).toString();
            admin.glbObj.inst_status=admin.glbObj.non_academic_inst_status_lst.get(0).toString();
            admin.glbObj.clerk_id=admin.glbObj.non_academic_clerk_id_lst.get(0).toString();
            admin.glbObj.assess_type_cur=admin.glbObj.non_academic_assess_type_lst.get(0).toString();
            admin.glbObj.mainbranch_cur=admin.glbObj.non_academic_mainbranch_lst.get(0).toString();
            admin.glbObj.restricted_prev_cur=admin.glbObj.non_academic_restricted_prev_lst.get(0).toString();
            admin.glbObj.inst_cid_cur=admin.glbObj.non_academic_inst_cid_lst.get(0).toString();
            admin.glbObj.unit_type_cur=admin.glbObj.non_academic_unittype_lst.get(0).toString();
            admin.glbObj.allumini_instid=admin.glbObj.instid;
            
            // A status of "0" shows the blocked message and ends the whole process through
            // `System.exit`.
            if(admin.glbObj.inst_status.equals("0")) {
                     mouse_clicked=false;
                     JOptionPane.showMessageDialog(null, "Your Institution has been blocked plz contact customer care");
                     System.exit(0);
                     return;
                }
            
            // The table gets one row, holding the selected unit's name.
            model.addRow(new Object[]{
                admin.glbObj.inst_name
                
            });
        }
        else {
            // Units are listed only when the main list is empty, so when main rows exist the units
            // are left out of the table.
            if(admin.glbObj.non_academic_instid_lst !=null && admin.glbObj.instid_lst.size()==0)
            {
                for(int i=0;i<admin.glbObj.non_academic_instid_lst.size();i++)
                {
                    model.addRow(new Object[]{
                        admin.glbObj.non_academic_inst_name_lst.get(i).toString()
                    });
                }
            }
            // Adds nothing when the main list is empty, so the units-only case above is not mixed
            // with main rows.
            for(int i=0;i<admin.glbObj.instid_lst.size();i++)
            {
                model.addRow(new Object[]{
                    admin.glbObj.inst_name_lst.get(i).toString()
                });
            } 
        }
                
    }
    
    /**
     * Builds the form: a teal panel inside a scroll pane, with a heading, an image and a
     * one-column table of institution names at fixed absolute positions.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();

        // Closing this window ends the application, not just the frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 102, 1440, -1));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Please Select Institution From the List :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(455, 31, 363, 53));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Institute.png"))); // NOI18N
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 229, 213));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The table model starts with no rows and one column. Rows are added only by
        // `add_into_table`.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Institution Names"
            }
        ) {
            // Edit flags indexed by column; the single false entry makes every cell read-only, so
            // a click only selects.
            boolean[] canEdit = new boolean [] {
                false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Every mouse click on the table is passed to `jTable1MouseClicked`, which decides what
        // the click means.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 18, 1005, 600));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(257, 150, 1030, 640));

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1350, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 810, Short.MAX_VALUE)
        );

        // Sizes the frame to the preferred layout sizes; the constructor then replaces this with
        // the screen size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Handles a row click along three paths that mirror the cases in `add_into_table`.
     * `rowAtPoint` gives the clicked row, and that number is used directly as an index into the
     * list group the table was filled from.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
       System.out.println("mouse_clicked=="+mouse_clicked);
        if(!mouse_clicked) {
            
             // Single-unit case: the current fields were already set and the blocked status
             // checked in `add_into_table`, so this only opens `Welcome_New` and leaves
             // `mouse_clicked` unchanged.
             if(admin.glbObj.non_academic_instid_lst !=null && admin.glbObj.non_academic_instid_lst.size()==1 && admin.glbObj.instid_lst.size()==0) {
                 Welcome_New obj=new Welcome_New();
                 obj.setVisible(true);
                 this.setVisible(false);
                 return;
             }
             // Units-only case with several units: the clicked row indexes the `non_academic_*`
             // lists.
             if(admin.glbObj.non_academic_instid_lst !=null && admin.glbObj.non_academic_instid_lst.size()>1 && admin.glbObj.instid_lst.size()==0) {
                 int unit_indx = jTable1.rowAtPoint(evt.getPoint());
                 admin.glbObj.instid=admin.glbObj.non_academic_instid_lst.get(unit_indx).toString();
                 admin.glbObj.inst_name=admin.glbObj.non_academic_inst_name_lst.get(unit_indx).toString();
                 admin.glbObj.inst_type=admin.glbObj.non_academic_inst_type_lst.get(unit_indx).toString();
                 admin.glbObj.branch_code=admin.glbObj.non_academic_branch_code_lst.get(unit_indx).toString();
                 admin.glbObj.inst_expiry=admin.glbObj.non_academic_inst_expiry_lst.get(unit_indx).toString();
                 admin.glbObj.inst_status=admin.glbObj.non_academic_inst_status_lst.get(unit_indx).toString();
                 admin.glbObj.clerk_id=admin.glbObj.non_academic_clerk_id_lst.get(unit_indx).toString();
                 admin.glbObj.assess_type_cur=admin.glbObj.non_academic_assess_type_lst.get(unit_indx).toString();
                 admin.glbObj.mainbranch_cur=admin.glbObj.non_academic_mainbranch_lst.get(unit_indx).toString();
                 admin.glbObj.restricted_prev_cur=admin.glbObj.non_academic_restricted_prev_lst.get(unit_indx).toString();
                 admin.glbObj.inst_cid_cur=admin.glbObj.non_academic_inst_cid_lst.get(unit_indx).toString();
                 admin.glbObj.unit_type_cur=admin.glbObj.non_academic_unittype_lst.get(unit_indx).toString();
                 // `allumini_instid` is given the same value as the selected `instid`.
                 admin.glbObj.allumini_instid=admin.glbObj.instid;
                 if(admin.glbObj.inst_status.equals("0")) {
                     JOptionPane.showMessageDialog(null, "Your Institution has been blocked plz contact customer care");
                     System.exit(0);
                     return;
                 }
                 // Set before the new window opens, so further clicks on this hidden frame do
                 // nothing.
                 mouse_clicked=true;
                 Welcome_New obj=new Welcome_New();
                 obj.setVisible(true);
                 this.setVisible(false);
                 return;
             }
             // Main-list case. The flag is set before the row is read, and the blocked check below
             // resets it before exiting.
             mouse_clicked=true;
             int inst_list_table_indx = jTable1.rowAtPoint(evt.getPoint());
             // The row's `instid`, also stored in `allumini_instid` below.
             String instid=admin.glbObj.instid_lst.get(inst_list_table_indx).toString();
             
             admin.glbObj.userid=admin.glbObj.userid;
             admin.glbObj.instid=admin.glbObj.instid_lst.get(inst_list_table_indx).toString();
             admin.glbObj.inst_name=admin.glbObj.inst_name_lst.get(inst_list_table_indx).toString();
             admin.glbObj.inst_type=admin.glbObj.inst_type_lst.get(inst_list_table_indx).toString();
             admin.glbObj.branch_code=admin.glbObj.branch_code_lst.get(inst_list_table_indx).toString();
             admin.glbObj.inst_expiry=admin.glbObj.inst_expiry_lst.get(inst_list_table_indx).toString();
             admin.glbObj.inst_status=admin.glbObj.inst_status_lst.get(inst_list_table_indx).toString();
             admin.glbObj.clerk_id=admin.glbObj.clerk_id_lst.get(inst_list_table_indx).toString();
             admin.glbObj.assess_type_cur=admin.glbObj.assess_type_lst.get(inst_list_table_indx).toString();
             admin.glbObj.mainbranch_cur=admin.glbObj.mainbranch_lst.get(inst_list_table_indx).toString();
             admin.glbObj.restricted_prev_cur=admin.glbObj.restricted_prev_lst.get(inst_list_table_indx).toString();
             admin.glbObj.inst_cid_cur=admin.glbObj.inst_cid_lst.get(inst_list_table_indx).toString();
             admin.glbObj.unit_type_cur=admin.glbObj.unittype_lst.get(inst_list_table_indx).toString();
             admin.glbObj.allumini_instid=instid;
            admin.log.println("instid======"+instid);
            
            // Changes the selection colour for the clicked row while the next window is created.
            jTable1.setSelectionBackground(Color.BLACK);
            
            admin.log.println("admin==>"+admin);
            admin.log.println("instname="+admin.glbObj.inst_name);
            // The blocked check runs only after all current fields are copied, so they already
            // hold the blocked institution's values when the process exits.
            if(admin.glbObj.inst_status.equals("0")) {
                mouse_clicked=false;
                JOptionPane.showMessageDialog(null, "Your Institution has been blocked plz contact customer care");
                System.exit(0);
                return;
            }
            // Opens the main window with the selected institution in `admin.glbObj`, then hides
            // this frame instead of disposing it.
            Welcome_New obj=new Welcome_New();
            obj.setVisible(true);
            this.setVisible(false);
            
        }
        
        
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Uses the Nimbus look and feel if it is installed; otherwise the loop ends and the
            // default stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Any failure to set the look and feel is only logged, and start-up continues with the
            // default.
            java.util.logging.Logger.getLogger(New_Institution_List.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Institution_List.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Institution_List.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Institution_List.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread, so its constructor's queries and
            // dialogs run there too.
            public void run() {
                new New_Institution_List().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Table whose row positions match list indexes, as set up by `add_into_table` and read by the
     * click handler.
     */
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
