/*
 * Swing screen for building a weekly time table through an Excel sheet. The user loads classes and
 * sections from the shared admin library, and the selections are written into admin.glbObj. The
 * screen can export a .xls template that lists the chosen class's subjects under eight fixed
 * headers, or read such a sheet back. On import, each day column's "start-end" strings are split
 * into glbObj time fields, and Monday slots also get a duration in minutes. Every library call
 * reports its result through admin.log.error_code and the shared lists in admin.glbObj, so the
 * buttons depend on each other's order: classes must be loaded first, and import reads the subject
 * lists that an earlier subject query left in glbObj.
 */
package miderex;

import java.awt.Toolkit;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import jxl.write.WriteException;

import tgadminlibrary.TGAdminLib;

/**
 * Each combo box keeps a "select" placeholder at index 0. Combo index n therefore maps to element
 * n-1 of the parallel glbObj lists, and every handler relies on that offset.
 */
public class New_Add_Time_Table_Excel extends javax.swing.JFrame 
{
    /**
     * Both references are copied from static fields of the login frame when this frame is
     * constructed, so those fields must already be set by then.
     */
    public  glbUI glb = New_Login_MideRex.glb;
    public  TGAdminLib  admin =  New_Login_MideRex.admin;
      /**
       * sdf and edf parse a slot's start and end text. The "hh" pattern is the 12-hour hour field.
       */
      SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
    /**
     * sdf1 and edf1 are only used for their internal calendars: formatting a parsed Date loads it
     * into that calendar, and the hour, minute and second are then read back from it.
     */
    SimpleDateFormat sdf1 =new SimpleDateFormat("hh:mm");
    Date std;
    SimpleDateFormat edf= new SimpleDateFormat("hh:mm");
    SimpleDateFormat edf1= new SimpleDateFormat("hh:mm");
    Date etd;
    /**
     * The end and start parts of the current slot are kept as fields, not locals. If a later parse
     * fails, the values from the previous slot, or 0 before any slot, stay in place and feed the
     * duration.
     */
    int ehour;
    int eminute;
    int esec;
    int shour;
    int sminute;
    int ssec;
     /**
     * Creates new form Time Table
     */
    public New_Add_Time_Table_Excel() 
    {
        // Components must exist before the frame is handed to glb.populate_menu, and before the
        // size is set to fill the screen.
        initComponents();
        glb.populate_menu(this);
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // This overrides the EXIT_ON_CLOSE set in initComponents, so the window's close button
        // does nothing and the back arrow is the way out.
        setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
    }

  
    /**
     * NetBeans-generated layout. Every widget sits at fixed pixel coordinates inside
     * AbsoluteLayout panels, and the action and mouse listeners only forward to the handler
     * methods below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() 
    {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jButton6 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton9 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton10 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel2.setToolTipText("Back");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent evt) 
            {
                jLabel2MouseClicked(evt);
            }
        });
        // In AbsoluteConstraints a width or height of -1 means the component's preferred size.
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, -1, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 130, 113, 34));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 130, 222, 34));

        jButton9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton9.setText("Load Sections");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 210, -1, 33));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox3.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 210, 222, 33));

        jButton10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton10.setText("Create Excel Sheet");
        jButton10.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 300, -1, 34));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Import Excel Sheet");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 300, 145, 34));

        // The inner bordered panel holds the two combo boxes and four buttons, placed on the outer
        // panel at (320,120) with size 950x560.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 120, 950, 560));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 1380, -1));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Time Table.png"))); // NOI18N
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 150, 200, 180));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Add Time Table through Excel");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(556, 23, 293, 49));

        // The outer panel goes inside a scroll pane, so the fixed layout can still be reached on
        // screens smaller than it.
        jScrollPane1.setViewportView(jPanel1);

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

        // pack() gives a first size, which the constructor then replaces with the full screen
        // size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Fills the class combo. The button is disabled while the queries run and re-enabled on every
     * exit path, so a second click cannot start an overlapping load.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) 
    {                                        
       jButton6.setEnabled(false);
      
        admin.glbObj.visible =true;
        try 
        {
            // The first query is a probe: error_code 2 afterwards means the institution has no
            // classes, and the fuller query is skipped.
            admin.FacultyPaneObj.get_classids_from_instid_opt();
        } catch (IOException ex) 
        {
            // An IOException is only logged. What happens next is decided by the error_code the
            // library set, not by the exception.
            Logger.getLogger(New_Add_Time_Table_Excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code==2)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Sorry No classes found!!!");
            return;
        }
        try 
        {
            admin.FacultyPaneObj.get_classids_from_instid();
        } 
        catch (IOException ex)
        {
            Logger.getLogger(New_Add_Time_Table_Excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Copies whatever classid the previous query left into the time-table class field.
        admin.glbObj.tt_classid = admin.glbObj.classid;
        if (admin.log.error_code == 101) 
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        /*collect class names and details*/
        try 
        {
            // Fills class_names_list and batch_name_lst. These are read below along with
            // classid_lst, batch_id_lst and ctype_lst, all taken to be in the same order.
            admin.FacultyPaneObj.get_classname_from_classid_studereg();
        } catch (IOException ex)
        {
            Logger.getLogger(New_Add_Time_Table_Excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (admin.log.error_code == 101) 
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) 
        {
            //if no records found
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "no data found");
            return;
        }
        // Any nonzero code other than 101 and 2 is reported as a generic database failure.
        if (admin.log.error_code != 0)
        {
            jButton6.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        // Clearing first keeps a repeated load from appending duplicates. The placeholder keeps
        // the index offset of one described on the class.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("select");
        for(int i=0;i<admin.glbObj.class_names_list.size();i++)
        {
            // Each entry is the class name followed by its batch name in parentheses, for example
            // a class "X" with batch "B" shows as "X(B)".
            jComboBox1.addItem(admin.glbObj.class_names_list.get(i).toString()+"("+admin.glbObj.batch_name_lst.get(i).toString()+")");
        }
        jButton6.setEnabled(true);
    }                                       

    /**
     * Selecting a class does nothing by itself; the selected index is read when a button is
     * pressed.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) 
    {                                           
     
    }                                          

    /**
     * Fills the section combo for the selected class, and stores that class's id, type and batch
     * in glbObj for the section queries.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) 
    {                                        
        jButton9.setEnabled(false);
        int index = jComboBox1.getSelectedIndex();

        // -1 means the combo is empty because classes were never loaded; 0 is the placeholder.
        if (index == -1)
        {
            jButton9.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }
        if (index == 0) 
        {
            jButton9.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Please select the Class first");
            return;
        }

        // The index offset of one: picking the third entry (index 2) reads element 1 of each list.
        admin.glbObj.classid = admin.glbObj.classid_lst.get(index - 1).toString();
        admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index-1).toString();
        admin.glbObj.tt_classid = admin.glbObj.classid;
        admin.log.println(" admin.glbObj.class_name====="+admin.glbObj.class_name);
        admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(index-1).toString();

        // ids_only is shared state. It is true for the ids-only section query and reset to false
        // before the full query, so these two calls must stay in this order.
        admin.glbObj.ids_only = true;
        try 
        {
            admin.FacultyPaneObj.select_secdesc_tclasectbl_ids();
        } catch (IOException ex) 
        {
            Logger.getLogger(New_Add_Time_Table_Excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(admin.log.error_code == 101)
        {
           jButton9.setEnabled(true);
           JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
           return;
        }
        if(admin.log.error_code==2)
        {
            jButton9.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Section Found");
            return;
        }
        admin.glbObj.ids_only = false;
        /*get section id and description for the given section*/
        try 
        {
            admin.FacultyPaneObj.select_secdesc_tclasectbl();
        } catch (IOException ex)
        {
            Logger.getLogger(New_Add_Time_Table_Excel.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (admin.log.error_code == 101) 
        {
            jButton9.setEnabled(true);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        if(admin.log.error_code == 2)
        {
           jButton9.setEnabled(true);
           JOptionPane.showMessageDialog(null, "No Section Found");
           return;  
        }
        if(admin.log.error_code != 0)
        {
           jButton9.setEnabled(true);
           JOptionPane.showMessageDialog(null, "Something went wrong with db...");
           return; 
        }
        // The same placeholder and offset rule as the class combo, which Import relies on when it
        // picks sec_id_lst.get(section-1).
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
        for(int i=0;i<admin.glbObj.sec_id_lst.size();i++)
        {
            // Each entry is the section id followed by its description in parentheses.
            jComboBox3.addItem(admin.glbObj.sec_id_lst.get(i).toString()+"("+admin.glbObj.sec_desc_batch_lst.get(i).toString()+")");
        }
        jButton9.setEnabled(true);
    }                                       

    /**
     * Selecting a section does nothing by itself; Import reads the index.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) 
    {                                           
    
    }                                          

    /**
     * Back arrow: opens the faculty panel and hides this frame without disposing it.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) 
    {                                     
       // A disabled component still receives mouse events, so the enabled flag is checked by hand.
       // After the first click, later clicks are ignored.
       if(!jLabel2.isEnabled())
       {
           return; 
       }
       jLabel2.setEnabled(false);
       New_Faculty_Panel obj = new New_Faculty_Panel();
       obj.setVisible(true);
       this.setVisible(false);
     
    }                                    

    /**
     * Exports the template. The file name is asked for first, then the subject ids and names of
     * the selected class are fetched, and a sheet is written with subject names in the first
     * column and one empty-headed column per weekday.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) 
    {                                          
      JFileChooser fileChooser = new JFileChooser();
        // The filter only changes which files the dialog shows. The chosen path is used as typed,
        // and no ".xls" is appended.
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter); //only xls files selectable

        // Cancelling or closing the dialog returns before any query runs.
        if (fileChooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION || fileChooser.getSelectedFile() == null)
            return;
        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave====="+excelfile_tosave);

        // Checked after the dialog, so a user with no class selected picks a file before being
        // told.
        if(jComboBox1.getSelectedIndex() < 1)
        {
            JOptionPane.showMessageDialog(null, "Please select the class First");
            return;
        }
        // The sheet lists the subjects of the class chosen in the class combo.
        admin.glbObj.classid_cncp = admin.glbObj.classid_lst.get(jComboBox1.getSelectedIndex() - 1).toString();
        // Both shared fields are set before get_subid_to_get_subnames runs. That call fills
        // cncpt_subid_lst, which Import later walks in step with subname_lst.
        admin.glbObj.from_feature="stud_sub_alot";
        try
        {
            admin.FacultyPaneObj.get_subid_to_get_subnames();  
        } 
        catch (IOException ex) 
        {
             Logger.getLogger(New_Add_Time_Table_Excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.log.println("glbObj.cncpt_subid_lst==="+ admin.glbObj.cncpt_subid_lst);
        if(admin.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        // Nonzero codes other than 2 end the export silently, with no dialog.
        if(admin.log.error_code != 0)
            return;
        try 
        {
            admin.FacultyPaneObj.get_all_subjects();
        } catch (IOException ex) 
        {
            Logger.getLogger(New_Add_Time_Table_Excel.class.getName()).log(Level.SEVERE, null, ex);
        }
        admin.log.println("glbObj.subname_lst=="+admin.glbObj.subname_lst);
        if(admin.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if(admin.log.error_code != 0)
            return;
       int subsz=admin.glbObj.subname_lst.size();
       String[] hdr = null;
         // With no subjects nothing is written, and the only record is a log line.
         if(subsz==0)
         {
            admin.log.println("No Exam found so not exporting exel sheet");
            return;
        }
        // One slot per subject plus one, but only cols[0], the subject-name column, is filled. The
        // other slots stay null.
        List[] cols = new List[subsz+1];
        admin.log.println("cols=="+cols.length);
        // The numbered header strings are also the keys that Import looks up, so any change here
        // must be made there too, with exactly the same spelling.
        hdr = new String[8];
        hdr[0]="1_Subject Name";
       hdr[1]="2_Mon";
       hdr[2]="3_Tue";
       hdr[3]="4_Wend";
       hdr[4]="5_Thru";
       hdr[5]="6_Fri";
       hdr[6]="7_Sat";
       hdr[7]="8_Sun";
       cols[0] = null;
         cols[0] = new ArrayList<String>();
 
        for(int i=0;i<admin.glbObj.subname_lst.size();i++)
        {
            cols[0].add(admin.glbObj.subname_lst.get(i).toString());
        }
       // Pairs each header with its column list to form the map passed to the writer.
       Map<String, List> columnsMap =  admin.excel.createExcelHeader2(hdr,cols);
        try
        {
            // Either write failure shows the exception message and returns, so the success dialog
            // only appears after a complete export.
            admin.excel.exportToExcel(excelfile_tosave,columnsMap);
        } catch (IOException ex) 
        {
            Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Excel Sheet could not be created: " + ex.getMessage());
            return;
        } catch (WriteException ex) 
        {
            Logger.getLogger(Create_Schedule_exam_through_excel.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Excel Sheet could not be created: " + ex.getMessage());
            return;
        } 
        JOptionPane.showMessageDialog(null, "Excel Sheet Created Successfully!!!");
      }                                         

    /**
     * Imports a filled sheet. The class and section are validated and stored in glbObj, the eight
     * columns are read by header name, and then every subject is paired with every day's slots.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) 
    {                                         
       int index = jComboBox1.getSelectedIndex();

       if(index == -1)
       {
           JOptionPane.showMessageDialog(null, "Please select the class First");
           return; 
       }
       if(index == 0)
       {
           JOptionPane.showMessageDialog(null, "Please select the class First");
           return; 
       }
       // The same index offset as the other handlers: the selected entry minus one selects the
       // class id, batch id and class type.
       admin.glbObj.classid = admin.glbObj.classid_lst.get(index-1).toString();
       admin.glbObj.batch_id = admin.glbObj.batch_id_lst.get(index-1).toString();
       admin.glbObj.class_type_cur = admin.glbObj.ctype_lst.get(index-1).toString();
       
       admin.log.println("admin.glbObj.class_type_cur=="+admin.glbObj.class_type_cur);
      
       int section  = jComboBox3.getSelectedIndex();
       if(section == -1)
       {
           JOptionPane.showMessageDialog(null, "Please select the Section First");
           return;
       }
       if(section == 0)
           {
               JOptionPane.showMessageDialog(null, "Please select the Section First");
           return;
           }
       // The chained assignment stores the selected section id in both tt_section and section.
       admin.glbObj.tt_section=admin.glbObj.section = admin.glbObj.sec_id_lst.get(section-1).toString();
       
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter); //only xls files selectable
        
        // Cancelling the open dialog returns after the class and section fields have already been
        // written to glbObj.
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION || fileChooser.getSelectedFile() == null)
            return;
        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path======="+excelfile_path);
        
      
     // The sheet is read into a map of column lists keyed by header text. Each day list is then
     // fetched with the same header strings used by the export.
     Map<String, List> readExcelMap = admin.excel.readExcel(excelfile_path);
     List sub_name = admin.excel.getListByName(readExcelMap,"1_Subject Name");
     admin.log.println("admin.glbObj.sub_name="+sub_name);
     List mon = admin.excel.getListByName(readExcelMap,"2_Mon");
     admin.log.println("admin.glbObj.mon="+mon);
     List tue = admin.excel.getListByName(readExcelMap,"3_Tue");
     admin.log.println("admin.glbObj.tue="+tue);
     List wend = admin.excel.getListByName(readExcelMap,"4_Wend");
     admin.log.println("admin.glbObj.wend="+wend);
     List thru = admin.excel.getListByName(readExcelMap,"5_Thru");
     admin.log.println("admin.glbObj.thru="+thru);
     List fri = admin.excel.getListByName(readExcelMap,"6_Fri");
     admin.log.println("admin.glbObj.fri="+fri);
     List sat = admin.excel.getListByName(readExcelMap,"7_Sat");
     admin.log.println("admin.glbObj.sat="+sat);
     List sun = admin.excel.getListByName(readExcelMap,"8_Sun");
     admin.log.println("admin.glbObj.sun="+sun);
        
    // The subject count comes from glbObj.subname_lst, the list from the last subject query, not
    // from the sheet's rows.
    int tot_opt = admin.glbObj.subname_lst.size();
    admin.glbObj.subtype = "1";
    // For each subject j, every row of every day column is walked. Row k of the sheet is not tied
    // to subject j inside this loop.
    for(int j=0;j<tot_opt;j++)
          {
              // excl_subid and cncpt_subid receive the same subject id.
              admin.glbObj.cncpt_subid = admin.glbObj.excl_subid = admin.glbObj.cncpt_subid_lst.get(j).toString();
              admin.log.println("subid=="+admin.glbObj.cncpt_subid);
              admin.log.println("glbObj.cncpt_subid_lst==import=="+admin.glbObj.cncpt_subid_lst);
              String subname=admin.glbObj.subname_lst.get(j).toString();
              admin.log.println("glbObj.subname_lst==import=="+admin.glbObj.subname_lst);
      
    // i runs over 0..6, matching Mon..Sun. days_cur is set before each day's column is walked, so
    // it names the day of every slot parsed inside that branch.
    for(int i=0;i<7;i++)
    {
        if(i==0)
        {
            admin.glbObj.days_cur="Mon";
            for(int k=0;k<mon.size();k++)
            {
                String time_str=mon.get(k).toString();
                // "NA" (in any case) marks a free slot on every day.
                if(!time_str.equalsIgnoreCase("NA"))
                {
                            // Splits "09:30-10:15" into "09:30" and "10:15". A cell with no "-"
                            // yields one part, and reading split_time[1] then throws
                            // ArrayIndexOutOfBoundsException out of this handler.
                            String split_time[]=time_str.split("-");
                            admin.log.println("time_str=="+time_str);
                            admin.glbObj.time_table_stime=split_time[0].trim();
                            admin.log.println("admin.glbObj.time_table_stime="+admin.glbObj.time_table_stime);
                            admin.glbObj.time_table_etime=split_time[1].trim();
                            admin.log.println("admin.glbObj.time_table_etime="+admin.glbObj.time_table_etime);
                            // end time minus start time
                            
                            try
                        {
                            // The 12-hour "hh" pattern parses the trimmed text; the date parts
                            // default to the epoch day.
                            std  = sdf.parse(admin.glbObj.time_table_stime);
                            sdf1.format(std);
                            admin.log.println("std=>"+ std);
                            // Calendar.HOUR is 0-11, so "12:15" reads as hour 0 and "01:00" as 1,
                            // which is why the difference is taken modulo 12.
                            shour =sdf1.getCalendar().get(Calendar.HOUR);
                            admin.log.println("sdf1 hour="+shour);
                            sminute =sdf1.getCalendar().get(Calendar.MINUTE);
                            admin.log.println("sdf1 min="+sminute);
                            // The pattern has no seconds field, so ssec and esec are always 0 for
                            // parsed values.
                            ssec=sdf1.getCalendar().get(Calendar.SECOND);
                            admin.log.println("sdf1 sec="+ssec);
                        } catch (ParseException e) 
                       {
                        // On a parse failure only the stack trace is printed. The start fields
                        // keep their previous values and the duration is still computed from them.
                        e.printStackTrace();
                       } 
                        try
                     {
                        etd  = edf.parse(admin.glbObj.time_table_etime);
                        admin.log.println("admin.glbObj.time_table_etime=="+admin.glbObj.time_table_etime);
                       edf1.format(etd);
                       admin.log.println("etd=>"+ etd);
                      ehour =edf1.getCalendar().get(Calendar.HOUR);
                      admin.log.println("edf1 hour="+ehour);
                      eminute =edf1.getCalendar().get(Calendar.MINUTE);
                      admin.log.println("edf1 min="+eminute);
                      esec =edf1.getCalendar().get(Calendar.SECOND);
                      admin.log.println("edf1 sec="+esec);
                     } catch (ParseException e) 
                    {
                      e.printStackTrace();
                    }
                      // Duration in minutes is the hour difference on the 12-hour clock, taken
                      // modulo 12 so that a slot crossing 12 such as "11:30-12:30" gives 60, times
                      // 60, plus (eminute - sminute) + (esec - ssec) / 60. For "09:30-10:15" this
                      // gives 1*60 + (15-30) + 0 = 45.
                      int final_hour=(ehour-shour+12)%12;
                      admin.log.println("Final hour=>"+final_hour);
                      // Converts the whole-hour difference to minutes, for example 1 hour becomes
                      // 60.
                      final_hour = final_hour*60;
                      int final_min=eminute-sminute;
                      admin.log.println("Final min=>"+final_min);
                      // With zero seconds this is 0, and the integer division by 60 below keeps it
                      // 0.
                      int final_sec=esec-ssec;
                      admin.log.println("Final hour=>"+final_sec);
                      final_sec = final_sec/60;
                      // Stored as a String. Each Monday slot overwrites it, so after the loop only
                      // the last slot's duration remains.
                      admin.glbObj.edt_minutes=final_hour+final_min+final_sec+"";
                      admin.log.println("admin.glbObj.edt_minutes="+admin.glbObj.edt_minutes);
                      
         }
                
        }
              
        }
        // Tuesday through Sunday only split each non-"NA" cell into time_table_stime and
        // time_table_etime. No duration is worked out for these days.
        if(i==1)
        {
         admin.glbObj.days_cur="Tue";
          for(int k=0;k<tue.size();k++)
            {
                String time_str=tue.get(k).toString();
                 if(!time_str.equalsIgnoreCase("NA"))
                 {
                  // The same split rule as Monday: a cell with no "-" throws when the end part is
                  // read.
                  String split_time[]=time_str.split("-");
                  admin.glbObj.time_table_stime=split_time[0].trim();
                  admin.log.println("admin.glbObj.time_table_stime="+admin.glbObj.time_table_stime);
                  admin.glbObj.time_table_etime=split_time[1].trim();            
                   admin.log.println("admin.glbObj.time_table_etime="+admin.glbObj.time_table_etime);
                 }
                 
            }
           
        }
          if(i==2)
        {
            admin.glbObj.days_cur="Wed";
             for(int k=0;k<wend.size();k++)
            {
                String time_str=wend.get(k).toString();
                 if(!time_str.equalsIgnoreCase("NA"))
                 {
                String split_time[]=time_str.split("-");
                admin.glbObj.time_table_stime=split_time[0].trim();
                admin.log.println("admin.glbObj.time_table_stime="+admin.glbObj.time_table_stime);
                admin.glbObj.time_table_etime=split_time[1].trim();
                admin.log.println("admin.glbObj.time_table_etime="+admin.glbObj.time_table_etime);
                 } 
            }
        }
           if(i==3)
        {
        admin.glbObj.days_cur="Thu";
         for(int k=0;k<thru.size();k++)
          {
             String time_str=thru.get(k).toString();
             if(!time_str.equalsIgnoreCase("NA"))
             {
                String split_time[]=time_str.split("-");
                admin.glbObj.time_table_stime=split_time[0].trim();
                admin.log.println("admin.glbObj.time_table_stime="+admin.glbObj.time_table_stime);
                admin.glbObj.time_table_etime=split_time[1].trim();
                admin.log.println("admin.glbObj.time_table_etime="+admin.glbObj.time_table_etime);
             }
          }
         }
            if(i==4)
          
        {
            admin.glbObj.days_cur="Fri";
             for(int k=0;k<fri.size();k++)
            {
            String time_str=fri.get(k).toString();
            if(!time_str.equalsIgnoreCase("NA"))
            {
            String split_time[]=time_str.split("-");
            admin.glbObj.time_table_stime=split_time[0].trim();
            admin.log.println("admin.glbObj.time_table_stime="+admin.glbObj.time_table_stime);
            admin.glbObj.time_table_etime=split_time[1].trim();
            admin.log.println("admin.glbObj.time_table_etime="+admin.glbObj.time_table_etime);
            }
            }
        
              
        }
            if(i==5)
        {
         admin.glbObj.days_cur="Sat";
         for(int k=0;k<sat.size();k++)
         {
             String time_str=sat.get(k).toString();
             if(!time_str.equalsIgnoreCase("NA"))
             {
                String split_time[]=time_str.split("-");
                admin.glbObj.time_table_stime=split_time[0].trim();
                admin.log.println("admin.glbObj.time_table_stime="+admin.glbObj.time_table_stime);
                admin.glbObj.time_table_etime=split_time[1].trim();
                admin.log.println("admin.glbObj.time_table_etime="+admin.glbObj.time_table_etime);
             } 
          }
          
        }
          if(i==6)
        {
            admin.glbObj.days_cur="Sun";
            for(int k=0;k<sun.size();k++)
            {
               String time_str=sun.get(k).toString();
               if(!time_str.equalsIgnoreCase("NA"))
               {
                String split_time[]=time_str.split("-");
                admin.glbObj.time_table_stime=split_time[0].trim();
                admin.log.println("admin.glbObj.time_table_stime="+admin.glbObj.time_table_stime);
                admin.glbObj.time_table_etime=split_time[1].trim();
                admin.log.println("admin.glbObj.time_table_etime="+admin.glbObj.time_table_etime);
               }  
            }
           
        }
       
           
        }
            
          } 
    }

    /**
     * Standalone launcher: it applies the Nimbus look and feel if installed, otherwise the default
     * stays, and then builds the frame on the event dispatch thread.
     */
    public static void main(String args[]) 
    {
     
        try {
            // Each exception from setting the look and feel is only logged, and startup continues
            // with the default.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(New_Add_Time_Table_Excel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(New_Add_Time_Table_Excel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(New_Add_Time_Table_Excel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(New_Add_Time_Table_Excel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // Swing components must be created on the event dispatch thread, so construction is queued
        // with invokeLater.
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() 
            {
                new New_Add_Time_Table_Excel().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton9;
    /**
     * Class combo: index 0 is the placeholder, and entry n maps to element n-1 of the glbObj class
     * lists.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Section combo: index 0 is the placeholder, and entry n maps to element n-1 of sec_id_lst.
     */
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    // End of variables declaration//GEN-END:variables
}
